/*
 * Draws the action glyph from the standard icon set, tinted with the theme's icon color and with
 * no description. It is a composable body the composer can skip.
 */
package ui.page.main;

import kotlin.k0_2;

import iconsets.IconSets;

import functions.ActionWithInt;

import material.IconViews;
import material.ThemeValues;

import runtime.Composer;
import runtime.ComposerKt;

import standardicons.ActionGlyph;

public final class DrawerContent4 implements ActionWithInt {
    public static final DrawerContent4 INSTANCE = new DrawerContent4();

    public final void render(Composer any, int index) {

        // The body is skipped only when both conditions hold. For example, index 14 gives 14 & 3 =
        // 2, so it skips while the composer is skipping; index 12 gives 0 and draws.
        if ((index & 3) == 2 && any.getSkipping()) {
            any.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-78946523, index, -1, "org.jalbetro.play.product.ma.ui.page.main.ComposableSingletons$MainDrawerKt.lambda-4.<anonymous> (MainDrawer.kt:196)");
            }

            // The last three arguments, 48 and 4, match those of the other themed drawer icons.
            IconViews.vectorIcon(ActionGlyph.get(IconSets.StandardStyle.INSTANCE), null, null, ThemeValues.INSTANCE.getColorScheme(any, ThemeValues.stable).getIconColor(), any, 48, 4);

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    /**
     * Casts the arguments and forwards them to render, then returns k0_2.a.
     */
    @Override
    public Object invoke(Object p1, Object p2) {
        render((Composer) p1, ((Number) p2).intValue());
        return k0_2.a;
    }
}
