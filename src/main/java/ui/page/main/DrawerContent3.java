/*
 * Draws the detail glyph from the standard icon set, tinted with the theme's icon color and with
 * no description. It is a composable body that is skipped when unchanged.
 */
package ui.page.main;

import kotlin.k0_2;

import iconsets.IconSets;

import functions.ActionWithInt;

import standardicons.DetailGlyph;

import material.IconViews;
import material.ThemeValues;

import runtime.Composer;
import runtime.ComposerKt;

public final class DrawerContent3 implements ActionWithInt {
    public static final DrawerContent3 INSTANCE = new DrawerContent3();

    public final void render(Composer any, int index) {

        // For example, index 10 gives 10 & 3 = 2, so the body is skipped if the composer is
        // skipping; index 9 gives 1 and always draws.
        if ((index & 3) == 2 && any.getSkipping()) {
            any.skipToGroupEnd();
        } else {
            // The trace start is paired with the end call below, and both run only while tracing
            // is in progress.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-181423516, index, -1, "org.jalbetro.play.product.ma.ui.page.main.ComposableSingletons$MainDrawerKt.lambda-3.<anonymous> (MainDrawer.kt:161)");
            }

            IconViews.vectorIcon(DetailGlyph.get(IconSets.StandardStyle.INSTANCE), null, null,
                    ThemeValues.INSTANCE.getColorScheme(any, ThemeValues.stable).getIconColor(), any, 48, 4);

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    /**
     * Adapts the untyped call: the first argument is cast to Composer and the second is unboxed
     * from Number to int.
     */
    @Override
    public Object invoke(Object p1, Object p2) {
        render((Composer) p1, ((Number) p2).intValue());
        return k0_2.a;
    }
}
