/*
 * Creates the p_2 backed by SnackBarLambda once at class load via v_2.b and returns it from
 * getLambda1.
 */
package app.ui.compose;

import f3.v_2;

import mk.p_2;

public final class SnackBarComposables {
    public static final SnackBarComposables instance = new SnackBarComposables();
    private static p_2 lambda1 = v_2.b(959289353, false, SnackBarLambda.instance);

    public final p_2 getLambda1() {
        return lambda1;
    }
}
