/*
 * Outermost layer of the detail screen's content: applies PreferenceList.Theme around lambda3, so
 * the resulting tree is theme, then background, then app bar, then icon. The invoke bridge unboxes
 * the flags and returns Unit so a generic two-argument call can reach Content.
 */
package app.detail;

import functions.ActionWithInt;
import kotlin.Unit;
import runtime.Composer;
import runtime.ComposerKt;
import app.theme.PreferenceList;

public final class ComposableLambda4 implements ActionWithInt {
    public static final ComposableLambda4 INSTANCE = new ComposableLambda4();

    public final void Content(Composer composer, int changedFlags) {
        if ((changedFlags & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1108258341, changedFlags, -1, "org.jalbetro.play.product.ma.ui.page.router.appDetail.ComposableSingletons$VirtualAppDetailFragmentKt.lambda-4.<anonymous> (VirtualAppDetailFragment.kt:125)");
        }
        PreferenceList.Theme(ComposableSingletons.INSTANCE.getLambda3(), composer, 6);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        // Flags arrive boxed as a Number and are unboxed before Content runs.
        Content((Composer) composer, ((Number) flags).intValue());
        return Unit.INSTANCE;
    }
}
