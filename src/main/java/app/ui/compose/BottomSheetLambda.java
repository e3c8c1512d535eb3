/*
 * Compose lambda body that emits no UI. Outside the skip path, it only opens and closes a trace
 * section when tracing is active.
 */
package app.ui.compose;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

public final class BottomSheetLambda implements Function2 {
    public static final BottomSheetLambda instance = new BottomSheetLambda();

    @Override
    public Object invoke(Object composer, Object changed) {
        Content((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void Content(Composer composer, int changed) {
        // Skips to the group end only when changed & 3 equals 2 and the composer is skipping. For
        // example, changed 2 can skip, while changed 1 or 3 always runs.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        }
        else {
            // Start and end are each guarded by isTraceInProgress, so the trace events stay
            // paired.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-113713028, changed, -1, "org.jalbetro.play.credentialmanager.ui.ComposableSingletons$BottomSheetKt.lambda-1.<anonymous> (BottomSheet.kt:55)");
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }
}
