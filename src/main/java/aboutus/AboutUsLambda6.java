package aboutus;

import app.designsystem.components.MarketBackgroundKt;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.outlined.GroupKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

public final class AboutUsLambda6 implements Function2 {

    public final void content(Composer composer, int i2) {
        if (((i2 & 3) ^ 2) == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            // The key must match lambda6's key in AboutUsComposables, and each Y is closed by X.
            ComposerKt.traceEventStart(-1754287787, i2, -1, "org.example.app.product.ma.ui.page.router.about.ComposableSingletons$AboutUsFragmentKt.lambda-6.<anonymous> (AboutUsFragment.kt:47)");
        }
        // This wraps Lambda5's view in MarketBackground. Changing the getter breaks the chain 7,
        // 6, 5.
        MarketBackgroundKt.MarketBackground(null, AboutUsComposables.INSTANCE.getLambda5(), composer, 48, 1);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        content((Composer) p1, ((Number) p2).intValue());
        return Unit.INSTANCE;
    }


    public static final AboutUsLambda6 INSTANCE = new AboutUsLambda6();

    /**
     * The leading image of About-us row 6 (moved here from AboutUsLambda6.2.java, the
     * ComposableSingletons of AboutUsView.kt; it was h_2.a(c_2.b_2.a), an outlined icon
     * whose real name is not known: the one here is a guess). Skips drawing only when the low two bits of changed equal 2 and the composer is skipping.
     */
    public static final class Leading implements Function2 {
        public static final Leading INSTANCE = new Leading();

        public final void Content(Composer composer, int changed) {
            if ((changed & 3) != 2 || !composer.getSkipping()) {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-7407396, changed, -1, "org.jalbetro.play.product.ma.ui.page.router.about.ComposableSingletons$AboutUsViewKt.lambda-6.<anonymous> (AboutUsView.kt:273)");
                }

                AboutUsViewKt.AboutUsLeadingImage(GroupKt.getGroup(Icons.Outlined.INSTANCE), composer, 0);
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
