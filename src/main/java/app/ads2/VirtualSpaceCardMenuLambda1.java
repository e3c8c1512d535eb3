/*
 * Renders the virtual space card menu icon as a composable content block. invoke casts the
 * composer, unboxes the change flags and hands both to render. render either skips or draws a
 * tinted menu icon with 32 dp padding, between optional trace markers.
 */
package app.ads2;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.ui.Modifier;

import unit.Dimens;

import kotlin.Unit;

import theme.ColorScheme;

import functions.ActionWithInt;

import res.ResourcePainter;

import graphics.ColorFilter;

import resids.IconDescriptions;

import material.MaterialIcon;

import runtime.Composer;
import runtime.ComposerKt;

public final class VirtualSpaceCardMenuLambda1 implements ActionWithInt {
    public static final VirtualSpaceCardMenuLambda1 INSTANCE = new VirtualSpaceCardMenuLambda1();

    @Override
    public Object invoke(Object composer, Object changed) {
        this.render((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
    public final void render(Composer $composer, int $changed) {
        // Skipping needs the low two bits of $changed to equal 2 and the composer to allow it;
        // e.g. $changed 6 gives 6 & 3 = 2, so a skipping composer jumps to the group end and emits
        // nothing.
        if (($changed & 3) == 2) {
            if ($composer.isSkipping()) {
                $composer.skipToGroupEnd();
                return;
            }
        }

        // This key matches the one VirtualSpaceCardMenuLambdas passes to composableLambda, and
        // traceEventEnd below sits behind the same check.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-784084547, $changed, -1, "org.example.play.product.ma.ui.page.components.ComposableSingletons$VirtualSpaceCardMenuKt.lambda-1.<anonymous> (VirtualSpaceCardMenu.kt:68)");
        }

        Modifier modifier = PaddingKt.padding(Modifier.Companion, Dimens.dp(32));
        ColorFilter filter = ColorFilter.tint(ColorScheme.Tokens.onSurface);
        String description = ResourcePainter.stringResource(IconDescriptions.menuIcon, $composer, 0);
        int changedFlags = 384;
        long color = 0L;
        // The flags 384 and 8 and the zero color go unchanged to MaterialIcon.icon, which decides
        // what they mean.
        MaterialIcon.icon(filter, description, modifier, color, $composer, changedFlags, 8);

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }

    }

}
