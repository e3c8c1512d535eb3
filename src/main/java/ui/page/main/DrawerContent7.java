/*
 * Draws the upperEntry drawable from resources as a painter, tinted with the theme's icon color
 * and with no description. It is a skippable composable body.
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

public final class DrawerContent7 implements ActionWithInt {
    public static final DrawerContent7 INSTANCE = new DrawerContent7();

    public final void render(Composer any, int index) {

        // For example, index 2 with a skipping composer skips the body; index 3 (3 & 3 = 3) draws
        // it even while the composer is skipping.
        if ((index & 3) == 2 && any.getSkipping()) {
            any.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(228484456, index, -1, "org.jalbetro.play.product.ma.ui.page.main.ComposableSingletons$MainDrawerKt.lambda-7.<anonymous> (MainDrawer.kt:304)");
            }

            // The painter is loaded through the composer at each run of the body. The other
            // arguments match the vector icon entries.
            IconViews.painterIcon(PainterResources.getPainter(DrawerIcons.upperEntry, any, 0), null, null, ThemeValues.INSTANCE.getColorScheme(any, ThemeValues.stable).getIconColor(), any, 48, 4);

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    /**
     * Casts the arguments and forwards them to render; the return value is always k0_2.a.
     */
    @Override
    public Object invoke(Object p1, Object p2) {
        render((Composer) p1, ((Number) p2).intValue());
        return k0_2.a;
    }
}
