/*
 * Draws the entry glyph from the standard icon set, with no description and tinted with the icon
 * color of the current theme, as a composable body that the composer can skip.
 */
package ui.page.main;

import kotlin.k0_2;

import iconsets.IconSets;

import functions.ActionWithInt;

import standardicons.EntryGlyph;

import material.IconViews;
import material.ThemeValues;

import runtime.Composer;
import runtime.ComposerKt;

public final class DrawerContent2 implements ActionWithInt {
    public static final DrawerContent2 INSTANCE = new DrawerContent2();

    public final void render(Composer any, int index) {

        // Skips only when index & 3 is 2 and the composer is skipping. For example, index 2 skips,
        // while index 0 (0 & 3 = 0) always draws.
        if ((index & 3) == 2 && any.getSkipping()) {
            any.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1733623725, index, -1, "org.jalbetro.play.product.ma.ui.page.main.ComposableSingletons$MainDrawerKt.lambda-2.<anonymous> (MainDrawer.kt:150)");
            }

            // The color scheme is read through the composer each time the body runs, so the tint
            // follows whatever theme is in effect at that point.
            IconViews.vectorIcon(EntryGlyph.get(IconSets.StandardStyle.INSTANCE), null, null,
                    ThemeValues.INSTANCE.getColorScheme(any, ThemeValues.stable).getIconColor(), any, 48, 4);

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    /**
     * This is the generic entry point: it casts the arguments and delegates to render.
     */
    @Override
    public Object invoke(Object p1, Object p2) {
        render((Composer) p1, ((Number) p2).intValue());
        return k0_2.a;
    }
}
