package app.apps;

import design.Tokens;

import functions.ActionWithInt;

import kotlin.Unit;

import runtime.Composer;
import runtime.ComposerKt;

import theme.ColorSchemes;

import widgets.TextComposables;

public final class ApkLabelLambda implements ActionWithInt {

  public static final ApkLabelLambda INSTANCE = new ApkLabelLambda();

  public final void content(Composer composer, int changed) {
    // Skips only when the low two bits of changed equal 2 and the composer allows skipping;
    // otherwise the label is drawn.
    if ((changed & 3) == 2 && composer.getSkipping()) {
      composer.skipToGroupEnd();
    } else {
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventStart(-1061668221, changed, -1, "org.jalbetro.play.product.ma.ui.page.router.apps.ComposableSingletons$AppsFragmentKt.lambda-1.<anonymous> (AppsFragment.kt:179)");
      }

      // Draws the fixed label "File apk" in the color picked for Tokens.ColorRoles.
      TextComposables.text(ColorSchemes.colorFor(Tokens.ColorRoles.INSTANCE), "File apk", null, 0L, composer, 48, 12);
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventEnd();
      }

    }
  }

  @Override
  public Object invoke(Object composer, Object changed) {
    this.content((Composer) composer, ((Number) changed).intValue());
    return Unit.INSTANCE;
  }
}
