package app.ui.compose;

import f3.v_2;

import mk.p_2;

/**
 * Holds one cached lambda that wraps BottomSheetLambda.instance.
 */
public final class BottomSheetComposables {
    public static final BottomSheetComposables instance = new BottomSheetComposables();
    /**
     * The key -113713028 must match the one BottomSheetLambda passes to w_2.Y.
     */
    private static p_2 lambda1 = v_2.b(-113713028, false, BottomSheetLambda.instance);

    public final p_2 getLambda1() {
        return lambda1;
    }
}
