/*
 * Renders one menu button labelled with the StringIds.lambda6Text resource as a composable content
 * block. invoke casts the composer, unboxes the flags and calls render, which either skips or
 * emits the button between optional trace markers.
 */
package app.ads2;

import kotlin.Unit;

import functions.ActionWithInt;

import app.resources.StringIds;

import res.ResourcePainter;

import material.MaterialButton2;

import runtime.Composer;
import runtime.ComposerKt;

public final class VirtualSpaceCardMenuLambda6 implements ActionWithInt {
    public static final VirtualSpaceCardMenuLambda6 INSTANCE = new VirtualSpaceCardMenuLambda6();

    @Override
    public Object invoke(Object composer, Object changed) {
        this.render((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
    public final void render(Composer $composer, int $changed) {
        // The short-circuit && only asks isSkipping when the low two bits equal 2, e.g. $changed 2
        // or 6, and then the method returns before emitting.
        if (($changed & 3) == 2 && $composer.isSkipping()) {
            $composer.skipToGroupEnd();
            return;
        }

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1141810065, $changed, -1, "org.example.play.product.ma.ui.page.components.ComposableSingletons$VirtualSpaceCardMenuKt.lambda-6.<anonymous> (VirtualSpaceCardMenu.kt:126)");
        }

        // Apart from the label and composer, the arguments are null, zero or false, and the mask
        // 131070 is passed through unchanged.
        MaterialButton2.button(ResourcePainter.stringResource(StringIds.lambda6Text, $composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 131070);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }

    }


}
