package aboutus;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.outlined.UpdateKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import androidx.compose.ui.res.StringResources_androidKt;

import app.resources.StringIds;

import t2.d3_2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

public final class AboutUsLambda1 implements Function2 {

    public final void content(Composer composer, int i2) {
        // When i2 & 3 equals 2 and composer.i() is true, nothing is emitted and K() is called
        // instead.
        if (((i2 & 3) ^ 2) == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            // The key here must match the one used for lambda1 in AboutUsComposables.
            ComposerKt.traceEventStart(876646555, i2, -1, "org.example.app.product.ma.ui.page.router.about.ComposableSingletons$AboutUsFragmentKt.lambda-1.<anonymous> (AboutUsFragment.kt:39)");
        }
        d3_2.b(StringResources_androidKt.stringResource(StringIds.about_us, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        // This adapts the generic two-argument call, so p2 must be a Number.
        content((Composer) p1, ((Number) p2).intValue());
        return Unit.INSTANCE;
    }


    public static final AboutUsLambda1 INSTANCE = new AboutUsLambda1();

    /**
     * The leading image of About-us row 1 (moved here from AboutUsLambda1.2.java, the
     * ComposableSingletons of AboutUsView.kt; it was q2.m_2.a(c_2.b_2.a), an outlined icon
     * whose real name is not known: the one here is a guess). Skips drawing only when the low two bits of changed equal 2 and the composer is skipping.
     */
    public static final class Leading implements Function2 {
        public static final Leading INSTANCE = new Leading();

        public final void Content(Composer composer, int changed) {
            if ((changed & 3) != 2 || !composer.getSkipping()) {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(1529335766, changed, -1, "org.jalbetro.play.product.ma.ui.page.router.about.ComposableSingletons$AboutUsViewKt.lambda-1.<anonymous> (AboutUsView.kt:228)");
                }

                AboutUsViewKt.AboutUsLeadingImage(UpdateKt.getUpdate(Icons.Outlined.INSTANCE), composer, 0);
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
