/*
 * Builds four f_2 values once in a static initializer, each from four h_2.x results passed to
 * g_2.d. Only smallPadding and topCornerShape have getters.
 */
package app.ui.compose;

import i5.h_2;

import y1.f_2;
import y1.g_2;

public final class CornerShapes {
    public static final CornerShapes instance = new CornerShapes();
    private static final f_2 topCornerShape;
    private static final f_2 bottomCornerShape;
    private static final f_2 smallPadding;
    private static final f_2 cornerShape;

    static {
        // 28 feeds the first two arguments of topCornerShape, the last two of bottomCornerShape
        // and all four of cornerShape. smallPadding uses 4 for every argument.
        float cornerRadius = 28;
        float float1 = h_2.x(cornerRadius);
        float float2 = h_2.x(cornerRadius);
        float float3 = h_2.x(0);
        topCornerShape = g_2.d(float1, float2, float3, h_2.x(0));
        bottomCornerShape = g_2.d(h_2.x(0), h_2.x(0), h_2.x(cornerRadius), h_2.x(cornerRadius));
        smallPadding = g_2.d(h_2.x(4), h_2.x(4), h_2.x(4), h_2.x(4));
        cornerShape = g_2.d(h_2.x(cornerRadius), h_2.x(cornerRadius), h_2.x(cornerRadius), h_2.x(cornerRadius));
    }

    public final f_2 getSmallPadding() {
        return smallPadding;
    }

    public final f_2 getTopCornerShape() {
        return topCornerShape;
    }
}
