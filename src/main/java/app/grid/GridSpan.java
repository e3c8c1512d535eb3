/*
 * Mutable width and height pair implementing GridSpec, with public fields.
 */
package app.grid;

public final class GridSpan implements GridSpec {
    public int width;
    public int height;

    public    GridSpan(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
