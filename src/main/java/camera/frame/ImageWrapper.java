/*
 * Holds an android.media.Image and passes calls for the image and its planes straight to it.
 */
package camera.frame;

import android.media.Image;

public final class ImageWrapper {
    public final Image image;

    public ImageWrapper(Image image) {
        this.image = image;
    }

    public final Image getImage() {
        return image;
    }

    public final Image.Plane[] getPlanes() {
        return image.getPlanes();
    }
}
