/*
 * Wraps each of the eight render singletons in a composable lambda once, during class
 * initialisation, and hands them out through getters on the shared INSTANCE. Each int key given to
 * composableLambda equals the key that render passes to traceEventStart, so changing one key means
 * changing the other to keep them aligned. lambda1 wraps the icon renderer; lambda2 to lambda8
 * wrap the button renderers in order.
 */
package app.ads2;

import composition.ComposableLambdaFactory;

import functions.ActionWithInt;

// Composable content blocks of the virtual space card menu: the menu icon and the item labels.
public final class VirtualSpaceCardMenuLambdas {

    public final static VirtualSpaceCardMenuLambdas INSTANCE = new VirtualSpaceCardMenuLambdas();
    /**
     * The key and the false flag go to ComposableLambdaFactory unchanged; the wrapped object is
     * the renderer's shared INSTANCE, not a new one.
     */
    private static ActionWithInt lambda1 = ComposableLambdaFactory.composableLambda(-784084547, false, VirtualSpaceCardMenuLambda1.INSTANCE);
    private static ActionWithInt lambda2 = ComposableLambdaFactory.composableLambda(1955340213, false, VirtualSpaceCardMenuLambda2.INSTANCE);
    private static ActionWithInt lambda3 = ComposableLambdaFactory.composableLambda(-1748386374, false, VirtualSpaceCardMenuLambda3.INSTANCE);
    private static ActionWithInt lambda4 = ComposableLambdaFactory.composableLambda(-1584309889, false, VirtualSpaceCardMenuLambda4.INSTANCE);
    private static ActionWithInt lambda5 = ComposableLambdaFactory.composableLambda(1758338710, false, VirtualSpaceCardMenuLambda5.INSTANCE);
    private static ActionWithInt lambda6 = ComposableLambdaFactory.composableLambda(1141810065, false, VirtualSpaceCardMenuLambda6.INSTANCE);
    private static ActionWithInt lambda7 = ComposableLambdaFactory.composableLambda(1152597539, false, VirtualSpaceCardMenuLambda7.INSTANCE);
    private static ActionWithInt lambda8 = ComposableLambdaFactory.composableLambda(-670261797, false, VirtualSpaceCardMenuLambda8.INSTANCE);

    /**
     * Each getter returns the wrapper stored at class initialisation, and nothing in this class
     * reassigns the fields, so repeated calls return the same object.
     */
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

    public final ActionWithInt getLambda5() {
        return lambda5;
    }

    public final ActionWithInt getLambda6() {
        return lambda6;
    }

    public final ActionWithInt getLambda7() {
        return lambda7;
    }

    public final ActionWithInt getLambda8() {
        return lambda8;
    }


}
