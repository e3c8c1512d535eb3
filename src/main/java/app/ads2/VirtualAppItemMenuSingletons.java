/*
 * Builds the five virtual-app menu lambdas once with v_2.b during static initialisation, each with
 * false and the key its Content class passes to w_2.Y; the getters return the stored objects
 * unchanged.
 */
package app.ads2;

import f3.v_2;

import mk.p_2;

public final class VirtualAppItemMenuSingletons {
    public static final VirtualAppItemMenuSingletons INSTANCE = new VirtualAppItemMenuSingletons();
    private static p_2 lambda1 = v_2.b(2021644162, false, VirtualAppItemMenuLambda1.INSTANCE);
    private static p_2 lambda2 = v_2.b(2022330699, false, VirtualAppItemMenuLambda2.INSTANCE);
    private static p_2 lambda3 = v_2.b(-466400893, false, VirtualAppItemMenuLambda3.INSTANCE);
    /**
     * lambda4 and lambda5 show the same label strings as the private-space item menu, but their
     * keys differ from those in PrivateSpaceItemMenuSingletons.
     */
    private static p_2 lambda4 = v_2.b(2026947505, false, VirtualAppItemMenuLambda4.INSTANCE);
    private static p_2 lambda5 = v_2.b(-1371240472, false, VirtualAppItemMenuLambda5.INSTANCE);

    public final p_2 getLambda3() {
        return lambda3;
    }

    public final p_2 getLambda4() {
        return lambda4;
    }

    public final p_2 getLambda5() {
        return lambda5;
    }
}
