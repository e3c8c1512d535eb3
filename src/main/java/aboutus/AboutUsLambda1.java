package aboutus;

import kotlin.Unit;

import mk.p_2;

import q4.f_2;

import app.resources.StringIds;

import t2.d3_2;

import x2.m_2;
import x2.w_2;

public final class AboutUsLambda1 implements p_2 {

    public final void content(m_2 composer, int i2) {
        // When i2 & 3 equals 2 and composer.i() is true, nothing is emitted and K() is called
        // instead.
        if (((i2 & 3) ^ 2) == 0 && composer.i()) {
            composer.K();
            return;
        }
        if (w_2.P()) {
            // The key here must match the one used for lambda1 in AboutUsComposables.
            w_2.Y(876646555, i2, -1, "org.example.app.product.ma.ui.page.router.about.ComposableSingletons$AboutUsFragmentKt.lambda-1.<anonymous> (AboutUsFragment.kt:39)");
        }
        d3_2.b(f_2.a(StringIds.about_us, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        if (w_2.P()) {
            w_2.X();
        }
    }

    @Override
    public Object u(Object p1, Object p2) {
        // This adapts the generic two-argument call, so p2 must be a Number.
        content((m_2) p1, ((Number) p2).intValue());
        return Unit.INSTANCE;
    }


    public static final AboutUsLambda1 INSTANCE = new AboutUsLambda1();
}
