package app.textmenu;

import functions.Action;
import functions.ActionWithFive;

import input.TextFieldState;

import kotlin.Unit;

import layout.ColumnScope;

import runtime.Composer;
import runtime.ComposerKt;

public final class TextMenuComposableA implements ActionWithFive {
    public static final TextMenuComposableA INSTANCE = new TextMenuComposableA();

    public final void content(ColumnScope scope, TextFieldState textFieldState, Action onDismissRequest, Composer composer, int changed) {
        int dirty = changed;
        // Each parameter owns a bit pair in changed: 6 for scope, 48 for textFieldState, 384 for
        // onDismissRequest. A pair of 0 means the caller gave no state, so it is compared here,
        // setting the upper bit if changed, the lower if not.
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(scope) : composer.changedInstance(scope)) ? 4 : 2) | changed;
        }

        if ((changed & 48) == 0) {
            dirty |= ((changed & 64) == 0 ? composer.changed(textFieldState) : composer.changedInstance(textFieldState)) ? 32 : 16;
        }

        if ((changed & 384) == 0) {
            dirty |= composer.changedInstance(onDismissRequest) ? 256 : 128;
        }

        // The body runs unless dirty masked by 1171 equals 1170, that is bits 2, 16, 128 and 1024
        // set and bit 1 clear.
        if (composer.shouldExecute((dirty & 1171) != 1170, dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1357803046, dirty, -1, "androidx.compose.foundation.text.contextmenu.internal.ComposableSingletons$DefaultTextContextMenuDropdownProvider_androidKt.lambda$-1357803046.<anonymous> (DefaultTextContextMenuDropdownProvider.android.kt:99)");
            }

            // Bits 1 to 9 (mask 1022) pass on to showDropdown so it can skip the same way.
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
