/*
 * Callback for named events with a Bundle of parameters; AdManager starts with one that ignores
 * every event.
 */
package ads.core;

import android.os.Bundle;

public interface AdEventListener {
    void onEvent(String event, Bundle params);
}
