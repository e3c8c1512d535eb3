/*
 * Wraps the app bar content (lambda2) in MarketBackground, forming the layer between the theme in
 * ComposableLambda4 and the app bar. Like the other lambdas, it skips its body when the composer
 * reports nothing to recompose, and it emits trace events only while tracing is active.
 */
package app.detail;

import app.designsystem.components.MarketBackgroundKt;
import functions.ActionWithInt;
import kotlin.Unit;
import runtime.Composer;
import runtime.ComposerKt;

public final class ComposableLambda3 implements ActionWithInt {
    public static final ComposableLambda3 INSTANCE = new ComposableLambda3();

    public final void Content(Composer composer, int changedFlags) {
        if ((changedFlags & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            // The trace key matches the key lambda3 is created with in ComposableSingletons.
            ComposerKt.traceEventStart(-1057898083, changedFlags, -1, "org.jalbetro.play.product.ma.ui.page.router.appDetail.ComposableSingletons$VirtualAppDetailFragmentKt.lambda-3.<anonymous> (VirtualAppDetailFragment.kt:126)");
        }
        MarketBackgroundKt.MarketBackground(null, ComposableSingletons.INSTANCE.getLambda2(), composer, 48, 1);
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
