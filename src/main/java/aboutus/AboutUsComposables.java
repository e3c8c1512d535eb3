/*
 * Holds fourteen shared composable lambda singletons for the About-us screen and hands them out
 * through getters on INSTANCE. The lambda fields form two nested chains: lambda7 puts lambda6
 * inside AppTheme, lambda6 puts lambda5 inside MarketBackground, and lambda5 renders AboutUsView.
 * In the same way, lambda4 puts lambda3 inside AppTheme, lambda3 puts lambda2 inside
 * MarketBackground, and lambda2 builds a MarketNavAppBar from a remembered back action and
 * lambda1, which shows the about_us string resource. Each leading field draws one row icon through
 * AboutUsViewKt.AboutUsLeadingImage. Every outer lambda fetches its inner one through these
 * getters each time it runs, rather than holding a reference to it.
 */
package aboutus;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;

public final class AboutUsComposables {

    /**
     * Each key equals the key that the matching AboutUsLambdaN.content passes to traceEventStart,
     * for example 876646555 for lambda1. The false argument is composableLambdaInstance's tracked
     * flag.
     */
    private static Function2 lambda1 = ComposableLambdaKt.composableLambdaInstance(876646555, false, AboutUsLambda1.INSTANCE);
    private static Function2 lambda2 = ComposableLambdaKt.composableLambdaInstance(1093962310, false, AboutUsLambda2.INSTANCE);
    private static Function2 lambda3 = ComposableLambdaKt.composableLambdaInstance(918591646, false, AboutUsLambda3.INSTANCE);
    private static Function2 lambda4 = ComposableLambdaKt.composableLambdaInstance(412740444, false, AboutUsLambda4.INSTANCE);
    private static Function2 lambda5 = ComposableLambdaKt.composableLambdaInstance(-726804227, false, AboutUsLambda5.INSTANCE);
    private static Function2 lambda6 = ComposableLambdaKt.composableLambdaInstance(-1754287787, false, AboutUsLambda6.INSTANCE);
    /**
     * lambda7 is the outermost entry of the chain that ends in AboutUsView, and lambda4 is the
     * outermost entry of the chain that ends in the app bar.
     */
    private static Function2 lambda7 = ComposableLambdaKt.composableLambdaInstance(1748978835, false, AboutUsLambda7.INSTANCE);

    public final Function2 getLambda1() {
        return lambda1;
    }

    public final Function2 getLambda2() {
        return lambda2;
    }

    public final Function2 getLambda3() {
        return lambda3;
    }

    public final Function2 getLambda4() {
        return lambda4;
    }

    public final Function2 getLambda5() {
        return lambda5;
    }

    public final Function2 getLambda6() {
        return lambda6;
    }

    public final Function2 getLambda7() {
        return lambda7;
    }

    /**
     * The leading images of the seven About-us rows (moved here from AboutUsComposables.2.java, the
     * ComposableSingletons of AboutUsView.kt). Each key matches the key its AboutUsLambdaN.Leading passes
     * to traceEventStart.
     */
    private static Function2 leading1 = ComposableLambdaKt.composableLambdaInstance(1529335766, false, AboutUsLambda1.Leading.INSTANCE);
    private static Function2 leading2 = ComposableLambdaKt.composableLambdaInstance(1957355590, false, AboutUsLambda2.Leading.INSTANCE);
    private static Function2 leading3 = ComposableLambdaKt.composableLambdaInstance(-72068965, false, AboutUsLambda3.Leading.INSTANCE);
    private static Function2 leading4 = ComposableLambdaKt.composableLambdaInstance(1286515230, false, AboutUsLambda4.Leading.INSTANCE);
    private static Function2 leading5 = ComposableLambdaKt.composableLambdaInstance(715452736, false, AboutUsLambda5.Leading.INSTANCE);
    private static Function2 leading6 = ComposableLambdaKt.composableLambdaInstance(-7407396, false, AboutUsLambda6.Leading.INSTANCE);
    private static Function2 leading7 = ComposableLambdaKt.composableLambdaInstance(-208011627, false, AboutUsLambda7.Leading.INSTANCE);

    public final Function2 getLeading1() {
        return leading1;
    }

    public final Function2 getLeading2() {
        return leading2;
    }

    public final Function2 getLeading3() {
        return leading3;
    }

    public final Function2 getLeading4() {
        return leading4;
    }

    public final Function2 getLeading5() {
        return leading5;
    }

    public final Function2 getLeading6() {
        return leading6;
    }

    public final Function2 getLeading7() {
        return leading7;
    }

    /**
     * INSTANCE is assigned after all fourteen fields, so it is still null while static
     * initialization runs; the getters must not be reached through it before the class is fully
     * initialized.
     */
    public static final AboutUsComposables INSTANCE = new AboutUsComposables();
}
