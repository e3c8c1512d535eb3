package aboutus;

import b.r0_2;
import b.t0_2;

import c.r_2;

import app.designsystem.components.MarketAppBarKt;

import kotlin.Unit;

import mk.a_2;
import mk.p_2;

import x2.m_2;
import x2.w_2;

public final class AboutUsLambda2 implements p_2 {

    // Forwards a back press to the dispatcher, if there is one.
    private static final Unit onBack(r0_2 navigator) {
        if (navigator != null) {
            navigator.s();
        }
        return Unit.INSTANCE;
    }

    public final void content(m_2 composer, int i2) {
        if (((i2 & 3) ^ 2) == 0 && composer.i()) {
            composer.K();
            return;
        }
        if (w_2.P()) {
            w_2.Y(1093962310, i2, -1, "org.example.app.product.ma.ui.page.router.about.ComposableSingletons$AboutUsFragmentKt.lambda-2.<anonymous> (AboutUsFragment.kt:36)");
        }
        // When there is no owner, current is null and the back action does nothing.
        t0_2 owner = r_2.a.c(composer, r_2.c);
        r0_2 current = owner != null ? owner.p() : null;
        composer.U(-572633712);
        // The callback is rebuilt only when current changes or the slot is still empty. Otherwise
        // the cached instance is reused across recompositions.
        boolean changed = composer.E(current);
        Object cached = composer.C();
        if (changed || cached == m_2.a.a()) {
            // This copy gives the lambda an effectively final variable to capture.
            r0_2 navigator = current;
            cached = (a_2) () -> onBack(navigator);
            composer.t(cached);
        }
        a_2 action = (a_2) cached;
        composer.O();
        // The bar receives the cached action and Lambda1's content.
        MarketAppBarKt.marketNavAppBar(null, null, action, AboutUsComposables.INSTANCE.getLambda1(), null, composer, 3072, 19);
        if (w_2.P()) {
            w_2.X();
        }
    }

    @Override
    public Object u(Object p1, Object p2) {
        content((m_2) p1, ((Number) p2).intValue());
        return Unit.INSTANCE;
    }


    public static final AboutUsLambda2 INSTANCE = new AboutUsLambda2();
}
