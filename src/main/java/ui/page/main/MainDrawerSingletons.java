/*
 * Builds all eight drawer icon bodies once, when the class is initialized, by passing each
 * DrawerContent singleton to ComposableLambdaFactory.create with an integer key and false. The
 * getters return those stored objects, so every caller shares the same eight instances, regardless
 * of which MainDrawerSingletons instance it uses.
 */
package ui.page.main;

import lambdas.ComposableLambdaFactory;

import functions.ActionWithInt;

public final class MainDrawerSingletons {
    public static final MainDrawerSingletons INSTANCE;
    /**
     * Private static and assigned only in the static block. Instance getters read these class-wide
     * fields, so all instances see the same values.
     */
    private static ActionWithInt lambda1;
    private static ActionWithInt lambda2;
    private static ActionWithInt lambda3;
    private static ActionWithInt lambda4;
    private static ActionWithInt lambda5;
    private static ActionWithInt lambda6;
    private static ActionWithInt lambda7;
    private static ActionWithInt lambda8;

    static {
        // INSTANCE is assigned before the lambdas are built; both happen during class
        // initialization.
        MainDrawerSingletons mainDrawerSingletons = new MainDrawerSingletons();
        INSTANCE = mainDrawerSingletons;
        // Each key is the same number that the wrapped render passes to traceEventStart. For
        // example, 350639558 appears in both DrawerContent1 and here, so a change to one should be
        // made to the other as well.
        lambda1 = ComposableLambdaFactory.create(350639558, false, DrawerContent1.INSTANCE);
        lambda2 = ComposableLambdaFactory.create(1733623725, false, DrawerContent2.INSTANCE);
        lambda3 = ComposableLambdaFactory.create(-181423516, false, DrawerContent3.INSTANCE);
        lambda4 = ComposableLambdaFactory.create(-78946523, false, DrawerContent4.INSTANCE);
        lambda5 = ComposableLambdaFactory.create(23530470, false, DrawerContent5.INSTANCE);
        lambda6 = ComposableLambdaFactory.create(126007463, false, DrawerContent6.INSTANCE);
        lambda7 = ComposableLambdaFactory.create(228484456, false, DrawerContent7.INSTANCE);
        lambda8 = ComposableLambdaFactory.create(330961449, false, DrawerContent8.INSTANCE);
    }

    /**
     * Getters one through eight map directly to DrawerContent1 through DrawerContent8.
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
