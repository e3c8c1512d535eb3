package aboutus;

import app.ui.theme.ThemeKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

public final class AboutUsLambda7 implements Function2 {

    public final void content(Composer composer, int i2) {
        if (((i2 & 3) ^ 2) == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            // The key must match lambda7's key in AboutUsComposables, and each Y is closed by X.
            ComposerKt.traceEventStart(1748978835, i2, -1, "org.example.app.product.ma.ui.page.router.about.ComposableSingletons$AboutUsFragmentKt.lambda-7.<anonymous> (AboutUsFragment.kt:46)");
        }
        // This is the outer end of the second chain. It hands Lambda6 to PreferenceList.Content.
        ThemeKt.AppTheme(false, false, AboutUsComposables.INSTANCE.getLambda6(), composer, 384, 3);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        content((Composer) p1, ((Number) p2).intValue());
        return Unit.INSTANCE;
    }


    public static final AboutUsLambda7 INSTANCE = new AboutUsLambda7();

    /**
     * The leading image of About-us row 7 (moved here from AboutUsLambda7.2.java, the
     * ComposableSingletons of AboutUsView.kt; it was the drawable field kp.a_2.c,
     * whose real name is not known: the one here is a guess). Skips drawing only when the low two bits of changed equal 2 and the composer is skipping.
     */
    public static final class Leading implements Function2 {
        public static final Leading INSTANCE = new Leading();

        public final void Content(Composer composer, int changed) {
            if ((changed & 3) != 2 || !composer.getSkipping()) {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-208011627, changed, -1, "org.jalbetro.play.product.ma.ui.page.router.about.ComposableSingletons$AboutUsViewKt.lambda-7.<anonymous> (AboutUsView.kt:282)");
                }

                AboutUsViewKt.AboutUsLeadingImage(org.jalbetro.play.market.R.drawable.ic_github, composer, 0);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            } else {
                composer.skipToGroupEnd();
            }
        }

        /**
         * Untyped entry point: changed must be a Number, and the result is always Unit.
         */
        @Override
        public Object invoke(Object composer, Object changed) {
            this.Content((Composer) composer, ((Number) changed).intValue());
            return Unit.INSTANCE;
        }
    }
}
