package app.resources;

import androidx.navigation.NavDirections;
import androidx.navigation.ActionOnlyNavDirections;

public abstract class ImageLoaderProvider {

    /**
     * Returns a new ImageLoaderImpl on every call. ViewIds.viewIdLowerM is read at call time.
     */
    public static NavDirections create() {
        return new ActionOnlyNavDirections(ViewIds.viewIdLowerM);
    }
}
