/*
 * Draws the header glyph from the alternate icon set, labelled with a description string from
 * resources, as a composable body. The body is drawn only when the composer is not skipping it.
 */
package ui.page.main;

import kotlin.k0_2;

import iconsets.IconSets;

import functions.ActionWithInt;

import app.resources.StringIds;

import res.StringResources;

import alternateicons.HeaderGlyph;

import material.IconViews;

import runtime.Composer;
import runtime.ComposerKt;

public final class DrawerContent1 implements ActionWithInt {
    public static final DrawerContent1 INSTANCE = new DrawerContent1();

    public final void render(Composer any, int index) {

        // The body is skipped only when the low two bits of index equal 2 and the composer reports
        // skipping. For example, index 6 gives 6 & 3 = 2, so the previous output stays; index 7
        // gives 3, so the icon is drawn.
        if ((index & 3) == 2 && any.getSkipping()) {
            any.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(350639558, index, -1, "org.jalbetro.play.product.ma.ui.page.main.ComposableSingletons$MainDrawerKt.lambda-1.<anonymous> (MainDrawer.kt:133)");
            }

            // Unlike the other drawer entries, this one supplies a content description and passes
            // 0L where they pass the theme icon color.
            IconViews.vectorIcon(HeaderGlyph.get(IconSets.AlternateStyle.INSTANCE), StringResources.getString(StringIds.drawerHeaderDescription, any, 0), null, 0L, any, 0, 12);

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    /**
     * Casts the first argument to Composer, unboxes the second as an int and returns k0_2.a.
     */
    @Override
    public Object invoke(Object p1, Object p2) {
        render((Composer) p1, ((Number) p2).intValue());
        return k0_2.a;
    }
}
