/*
 * Renders one icon whose painter is loaded from StringIds.appDetailTitle. It is the innermost part
 * of the detail screen's content: ComposableSingletons wraps it as lambda1, and ComposableLambda2
 * passes it to the app bar.
 */
package app.detail;

import functions.ActionWithInt;
import kotlin.Unit;
import material.MaterialButton2;
import painter.ResourcePainter;
import app.resources.StringIds;
import runtime.Composer;
import runtime.ComposerKt;

public final class ComposableLambda1 implements ActionWithInt {
    public static final ComposableLambda1 INSTANCE = new ComposableLambda1();

    public final void Content(Composer composer, int changedFlags) {
        // When the low two bits of changedFlags equal 2 and the composer is skipping, nothing is
        // emitted and the composer jumps to the end of the group.
        if ((changedFlags & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(856878554, changedFlags, -1, "org.jalbetro.play.product.ma.ui.page.router.appDetail.ComposableSingletons$VirtualAppDetailFragmentKt.lambda-1.<anonymous> (VirtualAppDetailFragment.kt:130)");
        }
        MaterialButton2.Icon(ResourcePainter.load(StringIds.appDetailTitle, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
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
