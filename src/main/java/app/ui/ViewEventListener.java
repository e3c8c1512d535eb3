/*
 * Callback that receives a view together with a string naming the kind of event.
 */
package app.ui;

import android.view.View;

public interface ViewEventListener {
    void onViewEvent(View v, String eventType);
}
