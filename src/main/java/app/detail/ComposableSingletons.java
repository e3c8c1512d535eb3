/*
 * Holds the four composable lambdas of the detail screen, each created once at class load by
 * ComposableLambdaFactory with the same key its Content passes to traceEventStart. The getters
 * hand out those same instances, which the lambdas fetch to nest inside one another: lambda4 holds
 * lambda3, lambda3 holds lambda2, and lambda2 holds lambda1.
 */
package app.detail;

import functions.ActionWithInt;
import lambdas.ComposableLambdaFactory;

public final class ComposableSingletons {
    public static final ComposableSingletons INSTANCE = new ComposableSingletons();

    private static ActionWithInt lambda1 = ComposableLambdaFactory.composableLambda(856878554, false, ComposableLambda1.INSTANCE);

    private static ActionWithInt lambda2 = ComposableLambdaFactory.composableLambda(-2064153275, false, ComposableLambda2.INSTANCE);

    private static ActionWithInt lambda3 = ComposableLambdaFactory.composableLambda(-1057898083, false, ComposableLambda3.INSTANCE);

    private static ActionWithInt lambda4 = ComposableLambdaFactory.composableLambda(-1108258341, false, ComposableLambda4.INSTANCE);

    public final ActionWithInt getLambda1() {
        return lambda1;
    }

    public final ActionWithInt getLambda2() {
        return lambda2;
    }

    public final ActionWithInt getLambda3() {
        return lambda3;
    }

    public final ActionWithInt getLambda4() {
        return lambda4;
    }
}
