/*
 * Creates one composable lambda with Compose's composableLambdaInstance at class load, wrapping
 * BottomSheetLambda.instance, and returns it from getLambda1.
 */
package app.ui.compose;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;

public final class BottomSheetComposables {
    public static final BottomSheetComposables instance = new BottomSheetComposables();
    private static Function2 lambda1 = ComposableLambdaKt.composableLambdaInstance(-113713028, false, BottomSheetLambda.instance);

    public final Function2 getLambda1() {
        return lambda1;
    }
}
