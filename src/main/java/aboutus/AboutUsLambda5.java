package aboutus;

import kotlin.Unit;

import mk.p_2;

import x2.m_2;
import x2.w_2;

public final class AboutUsLambda5 implements p_2 {

    public final void content(m_2 composer, int i2) {
        if (((i2 & 3) ^ 2) == 0 && composer.i()) {
            composer.K();
            return;
        }
        if (w_2.P()) {
            // The key must match lambda5's key in AboutUsComposables, and each Y is closed by X.
            w_2.Y(-726804227, i2, -1, "org.example.app.product.ma.ui.page.router.about.ComposableSingletons$AboutUsFragmentKt.lambda-5.<anonymous> (AboutUsFragment.kt:48)");
        }
        // This is the innermost content of the chain 7, 6, 5.
        AboutUsView.AboutUsView(composer, 0);
        if (w_2.P()) {
            w_2.X();
        }
    }

    @Override
    public Object u(Object p1, Object p2) {
        content((m_2) p1, ((Number) p2).intValue());
        return Unit.INSTANCE;
    }


    public static final AboutUsLambda5 INSTANCE = new AboutUsLambda5();
}
