/*
 * Draws the lowerEntry drawable from resources as a painter, tinted with the theme's icon color
 * and with no description. It is a composable body that can be skipped.
 */
package ui.page.main;

import kotlin.k0_2;

import functions.ActionWithInt;

import res.PainterResources;

import drawables.DrawerIcons;

import material.IconViews;
import material.ThemeValues;

import runtime.Composer;
import runtime.ComposerKt;

public final class DrawerContent8 implements ActionWithInt {
    public static final DrawerContent8 INSTANCE = new DrawerContent8();

    public final void render(Composer any, int index) {

        // For example, index 10 (10 & 3 = 2) skips while the composer is skipping; index 8 (8 & 3
        // = 0) draws the icon.
        if ((index & 3) == 2 && any.getSkipping()) {
            any.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(330961449, index, -1, "org.jalbetro.play.product.ma.ui.page.main.ComposableSingletons$MainDrawerKt.lambda-8.<anonymous> (MainDrawer.kt:318)");
            }

            // Differs from DrawerContent7 only in the drawable it loads and in its trace key.
            IconViews.painterIcon(PainterResources.getPainter(DrawerIcons.lowerEntry, any, 0), null, null, ThemeValues.INSTANCE.getColorScheme(any, ThemeValues.stable).getIconColor(), any, 48, 4);

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    /**
     * Casts the first argument to Composer, unboxes the second as an int and delegates to render.
     */
    @Override
    public Object invoke(Object p1, Object p2) {
        render((Composer) p1, ((Number) p2).intValue());
        return k0_2.a;
    }
}
