/*
 * Callback contract pairing an event notification with a Payload it can supply.
 */
package callbacks;

import model.Payload;

public interface EventCallback {
    void onEvent();

    Payload getPayload();
}
