package app.textmenu;

import functions.Action;
import functions.ActionWithFive;

import input.TextFieldState;

import kotlin.Unit;

import layout.ColumnScope;

import runtime.Composer;
import runtime.ComposerKt;

public final class TextMenuComposableB implements ActionWithFive {
    public static final TextMenuComposableB INSTANCE = new TextMenuComposableB();

    public final void content(ColumnScope scope, TextFieldState textFieldState, Action onDismissRequest, Composer composer, int changed) {
        int dirty = changed;
        // Pairs 6, 48 and 384 in changed belong to scope, textFieldState and onDismissRequest.
        // When a pair is 0 the value is compared here: the upper bit of the pair means changed,
        // the lower unchanged.
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(scope) : composer.changedInstance(scope)) ? 4 : 2) | changed;
        }

        if ((changed & 48) == 0) {
            dirty |= ((changed & 64) == 0 ? composer.changed(textFieldState) : composer.changedInstance(textFieldState)) ? 32 : 16;
        }

        if ((changed & 384) == 0) {
            dirty |= composer.changedInstance(onDismissRequest) ? 256 : 128;
        }

        // The body is skipped only when dirty & 1171 equals 1170, meaning bits 2, 16, 128 and 1024
        // are set and bit 1 is clear.
        if (composer.shouldExecute((dirty & 1171) != 1170, dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(129995601, dirty, -1, "androidx.compose.foundation.text.contextmenu.internal.ComposableSingletons$DefaultTextContextMenuDropdownProvider_androidKt.lambda$129995601.<anonymous> (DefaultTextContextMenuDropdownProvider.android.kt:75)");
            }

            // Mask 1022 keeps bits 1 to 9, handing showDropdown what is already known about its
            // parameters.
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
