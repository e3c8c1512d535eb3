/*
 * Draws the footer glyph from the alternate icon set, tinted with the theme's icon color and with
 * no description. It is a composable body that is skipped when the composer allows it.
 */
package ui.page.main;

import kotlin.k0_2;

import iconsets.IconSets;

import functions.ActionWithInt;

import alternateicons.FooterGlyph;

import material.IconViews;
import material.ThemeValues;

import runtime.Composer;
import runtime.ComposerKt;

public final class DrawerContent6 implements ActionWithInt {
    public static final DrawerContent6 INSTANCE = new DrawerContent6();

    public final void render(Composer any, int index) {

        // For example, index 6 (6 & 3 = 2) together with a skipping composer jumps to the group
        // end. Index 4 (4 & 3 = 0) draws the icon.
        if ((index & 3) == 2 && any.getSkipping()) {
            any.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(126007463, index, -1, "org.jalbetro.play.product.ma.ui.page.main.ComposableSingletons$MainDrawerKt.lambda-6.<anonymous> (MainDrawer.kt:290)");
            }

            // This entry takes its glyph from the alternate set, while most of the other themed
            // entries use the standard set.
            IconViews.vectorIcon(FooterGlyph.get(IconSets.AlternateStyle.INSTANCE), null, null, ThemeValues.INSTANCE.getColorScheme(any, ThemeValues.stable).getIconColor(), any, 48, 4);

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    /**
     * Adapts the two-argument call to render and returns k0_2.a.
     */
    @Override
    public Object invoke(Object p1, Object p2) {
        render((Composer) p1, ((Number) p2).intValue());
        return k0_2.a;
    }
}
