/*
 * Returns a new, empty ApplicationMediaCapabilities.Builder on each call to createBuilder.
 */
package app.media;

import android.media.ApplicationMediaCapabilities;

public abstract class MediaCapabilitiesFactory {
    public static ApplicationMediaCapabilities.Builder createBuilder() {
        return new ApplicationMediaCapabilities.Builder();
    }

}
