package app.textmenu;

import android.app.PendingIntent;
import android.content.Context;
import android.os.Build;
import android.view.textclassifier.TextClassification;

public final class TextClassificationIntents {
    public static final TextClassificationIntents INSTANCE = new TextClassificationIntents();

    public final void sendTextClassificationIntent(Context context, final TextClassification classification) {
        final var text = classification.getText();
        // The request code comes from the text's hash, 0 for null text, so different texts get
        // separate PendingIntents; FLAG_UPDATE_CURRENT refreshes one sharing a code.
        final var pi = PendingIntent.getActivity(context, text != null ? text.hashCode() : 0,
                classification.getIntent(), PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        sendPendingIntent(pi);
    }

    public final void sendPendingIntent(final PendingIntent pendingIntent) {
        try {
            // From API 34 the intent goes through ScrollHandler; older versions call send
            // directly.
            if (Build.VERSION.SDK_INT >= 34) {
                pendingIntent.send(android.app.ActivityOptions.makeBasic().setPendingIntentBackgroundActivityStartMode(android.app.ActivityOptions.MODE_BACKGROUND_ACTIVITY_START_ALLOWED).toBundle());
            } else {
                pendingIntent.send();
            }
        } catch (Throwable error) {
            // Any failure, checked or not, propagates unchanged instead of being wrapped.
            throw sneakyThrow(error);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked and erased, so the original throwable escapes as is and the return
        // value is never produced.
        throw (T) thrown;
    }
}
