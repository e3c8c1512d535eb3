/*
 * Draws the extra glyph from the standard icon set, tinted with the theme's icon color and with no
 * description. It is a skippable composable body.
 */
package ui.page.main;

import kotlin.k0_2;

import iconsets.IconSets;

import functions.ActionWithInt;

import standardicons.ExtraGlyph;

import material.IconViews;
import material.ThemeValues;

import runtime.Composer;
import runtime.ComposerKt;

public final class DrawerContent5 implements ActionWithInt {
    public static final DrawerContent5 INSTANCE = new DrawerContent5();

    public final void render(Composer any, int index) {

        // For example, index 2 combined with a skipping composer keeps the earlier output. Any
        // index whose low bits are not 2, such as 5 (5 & 3 = 1), draws the icon.
        if ((index & 3) == 2 && any.getSkipping()) {
            any.skipToGroupEnd();
        } else {
            // Tracing is bracketed by start and end calls, so that it wraps exactly the icon call.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(23530470, index, -1, "org.jalbetro.play.product.ma.ui.page.main.ComposableSingletons$MainDrawerKt.lambda-5.<anonymous> (MainDrawer.kt:210)");
            }

            IconViews.vectorIcon(ExtraGlyph.get(IconSets.StandardStyle.INSTANCE), null, null, ThemeValues.INSTANCE.getColorScheme(any, ThemeValues.stable).getIconColor(), any, 48, 4);

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    /**
     * Casts the first argument to Composer and the second to Number, then delegates to render.
     */
    @Override
    public Object invoke(Object p1, Object p2) {
        render((Composer) p1, ((Number) p2).intValue());
        return k0_2.a;
    }
}
