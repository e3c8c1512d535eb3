/*
 * Builds the detail screen's navigation app bar. It reads the current NavigationHost from
 * LocalNavigatorProvider and remembers a back action bound to that host's navigator. It then
 * passes that action, plus lambda1 as the icon, into marketNavAppBar. The remembered value sits
 * between startGroup and endGroup so the composer finds it again on the next recomposition.
 */
package app.detail;

import app.designsystem.components.MarketAppBarKt;
import functions.Action;
import functions.ActionWithInt;
import kotlin.Unit;
import navigation.NavigationHost;
import navigation.Navigator;
import navigationcompose.LocalNavigatorProvider;
import runtime.Composer;
import runtime.ComposerKt;

public final class ComposableLambda2 implements ActionWithInt {

    public static final ComposableLambda2 INSTANCE = new ComposableLambda2();

    /**
     * Pops the navigator when there is one; with a null navigator the back action does nothing but
     * still returns Unit.
     */
    private static final Unit invokeBackAction(Navigator navigator) {
        if (navigator != null) {
            navigator.pop();
        }
        return Unit.INSTANCE;
    }

    public final void Content(Composer composer, int changedFlags) {
        if ((changedFlags & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-2064153275, changedFlags, -1, "org.jalbetro.play.product.ma.ui.page.router.appDetail.ComposableSingletons$VirtualAppDetailFragmentKt.lambda-2.<anonymous> (VirtualAppDetailFragment.kt:127)");
        }
        NavigationHost navigationHost = LocalNavigatorProvider.Companion.current(composer, LocalNavigatorProvider.stable);
        Navigator navigator;
        // A missing host yields a null navigator, which composer.changed still tracks, so the
        // action is rebuilt once a host appears.
        if (navigationHost != null) {
            navigator = navigationHost.getNavigator();
        } else {
            navigator = null;
        }
        composer.startGroup(-789303489);
        boolean changed = composer.changed(navigator);
        Object rememberedValue = composer.rememberedValue();
        // Remember a back action bound to the current navigator
        if (changed || rememberedValue == Composer.Companion.getEmpty()) {
            // Copied into a local so the lambda captures this navigator and not a later one; the
            // action is rebuilt only when changed reports a different navigator or nothing was
            // remembered yet.
            Navigator backNavigator = navigator;
            rememberedValue = (Action) () -> invokeBackAction(backNavigator);
            composer.updateRememberedValue(rememberedValue);
        }
        Action backAction = (Action) rememberedValue;
        composer.endGroup();
        MarketAppBarKt.marketNavAppBar(null, null, backAction, ComposableSingletons.INSTANCE.getLambda1(), null, composer, 3072, 19);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        Content((Composer) composer, ((Number) flags).intValue());
        return Unit.INSTANCE;
    }
}
