package aboutus;

import androidx.activity.OnBackPressedDispatcher;
import androidx.activity.OnBackPressedDispatcherOwner;

import androidx.activity.compose.LocalOnBackPressedDispatcherOwner;

import app.designsystem.components.MarketAppBarKt;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.outlined.InfoKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

public final class AboutUsLambda2 implements Function2 {

    // Forwards a back press to the dispatcher, if there is one.
    private static final Unit onBack(OnBackPressedDispatcher navigator) {
        if (navigator != null) {
            navigator.onBackPressed();
        }
        return Unit.INSTANCE;
    }

    public final void content(Composer composer, int i2) {
        if (((i2 & 3) ^ 2) == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1093962310, i2, -1, "org.example.app.product.ma.ui.page.router.about.ComposableSingletons$AboutUsFragmentKt.lambda-2.<anonymous> (AboutUsFragment.kt:36)");
        }
        // When there is no owner, current is null and the back action does nothing.
        OnBackPressedDispatcherOwner owner = LocalOnBackPressedDispatcherOwner.INSTANCE.getCurrent(composer, LocalOnBackPressedDispatcherOwner.$stable);
        OnBackPressedDispatcher current = owner != null ? owner.getOnBackPressedDispatcher() : null;
        composer.startReplaceGroup(-572633712);
        // The callback is rebuilt only when current changes or the slot is still empty. Otherwise
        // the cached instance is reused across recompositions.
        boolean changed = composer.changedInstance(current);
        Object cached = composer.rememberedValue();
        if (changed || cached == Composer.Companion.getEmpty()) {
            // This copy gives the lambda an effectively final variable to capture.
            OnBackPressedDispatcher navigator = current;
            cached = (Function0) () -> onBack(navigator);
            composer.updateRememberedValue(cached);
        }
        Function0 action = (Function0) cached;
        composer.endReplaceGroup();
        // The bar receives the cached action and Lambda1's content.
        MarketAppBarKt.MarketNavAppBar(null, null, action, AboutUsComposables.INSTANCE.getLambda1(), null, composer, 3072, 19);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        content((Composer) p1, ((Number) p2).intValue());
        return Unit.INSTANCE;
    }


    public static final AboutUsLambda2 INSTANCE = new AboutUsLambda2();

    /**
     * The leading image of About-us row 2 (moved here from AboutUsLambda2.2.java, the
     * ComposableSingletons of AboutUsView.kt; it was k_2.a(c_2.b_2.a), an outlined icon
     * whose real name is not known: the one here is a guess). Skips drawing only when the low two bits of changed equal 2 and the composer is skipping.
     */
    public static final class Leading implements Function2 {
        public static final Leading INSTANCE = new Leading();

        public final void Content(Composer composer, int changed) {
            if ((changed & 3) != 2 || !composer.getSkipping()) {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(1957355590, changed, -1, "org.jalbetro.play.product.ma.ui.page.router.about.ComposableSingletons$AboutUsViewKt.lambda-2.<anonymous> (AboutUsView.kt:237)");
                }

                AboutUsViewKt.AboutUsLeadingImage(InfoKt.getInfo(Icons.Outlined.INSTANCE), composer, 0);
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
