/*
 * Holds fixed sheet measurements and a scrim color computed during composition. Each measurement
 * is computed once, in static initialization, by passing a plain number to h_2.x, and the getters
 * return those constants.
 */
package bottomsheet;

import i5.h_2;

import r3.o1_2;

import t2.z0_2;

import x2.m_2;
import x2.w_2;

public final class ModalBottomSheetDefaults {

    public static final float CompactMaxWidth = h_2.x(600);
    public static final float ExpandedMaxWidth = h_2.x(640);
    public static final float CollapsedHeight = h_2.x(56);
    public static final float PeekHeight = h_2.x(56);
    /**
     * CollapsedHeight, PeekHeight and HalfExpandedHeight are built from the same input, 56, so all
     * three hold equal values.
     */
    public static final float HalfExpandedHeight = h_2.x(56);
    public static final float TopPadding = h_2.x(16);

    public final float getTopPadding() {
        return TopPadding;
    }

    public final float getHalfExpandedHeight() {
        return HalfExpandedHeight;
    }

    public final float getCompactMaxWidth() {
        return CompactMaxWidth;
    }

    public final float getExpandedMaxWidth() {
        return ExpandedMaxWidth;
    }

    public final float getCollapsedHeight() {
        return CollapsedHeight;
    }

    public final float getPeekHeight() {
        return PeekHeight;
    }


    /**
     * On its single path this method calls composer.U with the key -1193936934 on entry and
     * composer.O just before returning. Trace start and end run only while w_2.P() is true, and
     * the returned long comes from o1_2.m with 0.32f as its second argument.
     */
    public final long getScrimColor(m_2 composer, int i2) {
        composer.U(-1193936934);
        if (w_2.P()) {
            w_2.Y(-1193936934, i2, -1, "org.example.app.credentialmanager.material.ModalBottomSheetDefaults.<get-scrimColor> (ModalBottomSheet.kt:502)");
        }
        long m2 = o1_2.m(z0_2.a.a(composer, z0_2.b).O(), 0.32f, 0.0f, 0.0f, 0.0f, 14, null);
        if (w_2.P()) {
            w_2.X();
        }
        composer.O();
        return m2;
    }


    public static final ModalBottomSheetDefaults INSTANCE = new ModalBottomSheetDefaults();
}
