/*
 * Builds one i2_2 at class load from g_2.c of h_2.x(100), h_2.x(28) and h_2.x(0), and returns it
 * from getShape.
 */
package app.ui.compose;

import i5.h_2;

import t2.i2_2;

import y1.g_2;

public abstract class ShapeDefaultsKt {
    private static final i2_2 shape = new i2_2(null, g_2.c(h_2.x(100)), g_2.c(h_2.x(28)), g_2.c(h_2.x(0)), null, 17, null);

    public static final i2_2 getShape() {
        return shape;
    }
}
