/*
 * Keeps the two item-menu label lambdas, each wrapped once by v_2.b during static initialisation
 * with false and the key its Content passes to w_2.Y, and returns those same objects from the
 * getters.
 */
package app.ads2;

import f3.v_2;

import mk.p_2;

public final class PrivateSpaceItemMenuSingletons {
    public static final PrivateSpaceItemMenuSingletons INSTANCE = new PrivateSpaceItemMenuSingletons();
    private static p_2 lambda1 = v_2.b(837689870, false, PrivateSpaceItemMenuLambda1.INSTANCE);
    private static p_2 lambda2 = v_2.b(-1445176507, false, PrivateSpaceItemMenuLambda2.INSTANCE);

    public final p_2 getLambda1() {
        return lambda1;
    }

    public final p_2 getLambda2() {
        return lambda2;
    }
}
