package aboutus;

import f3.v_2;

import mk.p_2;

public final class AboutUsComposables {

    /**
     * Each key must match the key that class passes to w_2.Y. Lambda4 nests 3, which nests 2,
     * which nests 1. Lambda7 nests 6, which nests 5.
     */
    private static p_2 lambda1 = v_2.b(876646555, false, AboutUsLambda1.INSTANCE);
    private static p_2 lambda2 = v_2.b(1093962310, false, AboutUsLambda2.INSTANCE);
    private static p_2 lambda3 = v_2.b(918591646, false, AboutUsLambda3.INSTANCE);
    private static p_2 lambda4 = v_2.b(412740444, false, AboutUsLambda4.INSTANCE);
    private static p_2 lambda5 = v_2.b(-726804227, false, AboutUsLambda5.INSTANCE);
    private static p_2 lambda6 = v_2.b(-1754287787, false, AboutUsLambda6.INSTANCE);
    private static p_2 lambda7 = v_2.b(1748978835, false, AboutUsLambda7.INSTANCE);

    public final p_2 getLambda1() {
        return lambda1;
    }

    public final p_2 getLambda2() {
        return lambda2;
    }

    public final p_2 getLambda3() {
        return lambda3;
    }

    public final p_2 getLambda4() {
        return lambda4;
    }

    public final p_2 getLambda5() {
        return lambda5;
    }

    public final p_2 getLambda6() {
        return lambda6;
    }

    public final p_2 getLambda7() {
        return lambda7;
    }

    /**
     * All the getters return the static fields, so any instance gives the same values.
     */
    public static final AboutUsComposables INSTANCE = new AboutUsComposables();
}
