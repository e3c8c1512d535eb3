package app.textmenu;

import composable.ComposableLambdaKt;

import functions.ActionWithFive;

public final class TextMenuProviders {
    private static ActionWithFive dropdownFirstLambda;
    private static ActionWithFive dropdownSecondLambda;
    private static ActionWithFive dropdownLambda;
    public static final TextMenuProviders INSTANCE;

    public final ActionWithFive getDropdownLambda() {
        return TextMenuProviders.dropdownLambda;
    }

    public final ActionWithFive getDropdownSecondLambda() {
        return TextMenuProviders.dropdownSecondLambda;
    }

    static {
        // INSTANCE is built first, then the three lambdas; each key equals the trace key its
        // composable uses.
        INSTANCE = new TextMenuProviders();
        TextMenuProviders.dropdownFirstLambda = ComposableLambdaKt.composableLambdaInstance(129995601, false, TextMenuComposableB.INSTANCE);
        TextMenuProviders.dropdownSecondLambda = ComposableLambdaKt.composableLambdaInstance(636288403, false, TextMenuComposableC.INSTANCE);
        TextMenuProviders.dropdownLambda = ComposableLambdaKt.composableLambdaInstance(-1357803046, false, TextMenuComposableA.INSTANCE);
    }
}
