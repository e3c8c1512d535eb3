package app.textmenu;

import functions.Action;
import functions.ActionWithFive;

import input.TextFieldState;

import kotlin.Unit;

import layout.ColumnScope;

import runtime.Composer;
import runtime.ComposerKt;

public final class TextMenuComposableC implements ActionWithFive {
    public static final TextMenuComposableC INSTANCE = new TextMenuComposableC();

    public final void content(ColumnScope scope, TextFieldState textFieldState, Action onDismissRequest, Composer composer, int changed) {
        int dirty = changed;
        // scope, textFieldState and onDismissRequest use the pairs 6, 48 and 384 of changed. A
        // zero pair triggers a comparison here, giving 4, 32 or 256 if changed and 2, 16 or 128 if
        // not.
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(scope) : composer.changedInstance(scope)) ? 4 : 2) | changed;
        }

        if ((changed & 48) == 0) {
            dirty |= ((changed & 64) == 0 ? composer.changed(textFieldState) : composer.changedInstance(textFieldState)) ? 32 : 16;
        }

        if ((changed & 384) == 0) {
            dirty |= composer.changedInstance(onDismissRequest) ? 256 : 128;
        }

        // Skipping requires dirty & 1171 to equal 1170: bits 2, 16, 128 and 1024 set and bit 1
        // clear.
        if (composer.shouldExecute((dirty & 1171) != 1170, dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(636288403, dirty, -1, "androidx.compose.foundation.text.contextmenu.internal.ComposableSingletons$DefaultTextContextMenuDropdownProvider_androidKt.lambda$636288403.<anonymous> (DefaultTextContextMenuDropdownProvider.android.kt:90)");
            }

            // dirty & 1022 keeps bits 1 to 9 so showDropdown receives the parameter state worked
            // out above.
            TextContextMenuDropdownKt.showDropdown(scope, textFieldState, onDismissRequest, composer, dirty & 1022);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }

        } else {
            composer.skipToGroupEnd();
        }
    }

    @Override
    public Object invoke(Object scope, Object textFieldState, Object onDismissRequest, Object composer, Object changed) {
        this.content((ColumnScope) scope, (TextFieldState) textFieldState, (Action) onDismissRequest, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
