package aboutus;

import app.designsystem.components.MarketBackgroundKt;

import kotlin.Unit;

import mk.p_2;

import x2.m_2;
import x2.w_2;

public final class AboutUsLambda6 implements p_2 {

    public final void content(m_2 composer, int i2) {
        if (((i2 & 3) ^ 2) == 0 && composer.i()) {
            composer.K();
            return;
        }
        if (w_2.P()) {
            // The key must match lambda6's key in AboutUsComposables, and each Y is closed by X.
            w_2.Y(-1754287787, i2, -1, "org.example.app.product.ma.ui.page.router.about.ComposableSingletons$AboutUsFragmentKt.lambda-6.<anonymous> (AboutUsFragment.kt:47)");
        }
        // This wraps Lambda5's view in MarketBackground. Changing the getter breaks the chain 7,
        // 6, 5.
        MarketBackgroundKt.MarketBackground(null, AboutUsComposables.INSTANCE.getLambda5(), composer, 48, 1);
        if (w_2.P()) {
            w_2.X();
        }
    }

    @Override
    public Object u(Object p1, Object p2) {
        content((m_2) p1, ((Number) p2).intValue());
        return Unit.INSTANCE;
    }


    public static final AboutUsLambda6 INSTANCE = new AboutUsLambda6();
}
