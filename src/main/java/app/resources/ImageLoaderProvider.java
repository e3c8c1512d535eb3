package app.resources;

import imageloader.ImageLoader;
import imageloader.ImageLoaderImpl;

public abstract class ImageLoaderProvider {

    /**
     * Returns a new ImageLoaderImpl on every call. ViewIds.viewIdLowerM is read at call time.
     */
    public static ImageLoader create() {
        return new ImageLoaderImpl(ViewIds.viewIdLowerM);
    }
}
