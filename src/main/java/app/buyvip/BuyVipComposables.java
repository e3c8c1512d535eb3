/*
 * Builds four stateless callbacks that nest into one screen: the fourth passes the third to
 * PreferenceList.Content, the third passes the second to MarketBackground, the second builds a
 * back callback and passes the first to marketNavAppBar, and the first shows the
 * StringIds.buy_vip_title text. Each callback is a singleton wrapped once by v_2.b in the static
 * initializer. Each is read back through a getter only when its parent runs.
 */
package app.buyvip;

import app.designsystem.components.MarketAppBarKt;
import app.designsystem.components.MarketBackgroundKt;
import app.resources.StringIds;
import app.theme.PreferenceList;

import b.r0_2;
import b.t0_2;

import c.r_2;

import f3.v_2;

import kotlin.Unit;

import mk.a_2;
import mk.p_2;

import t2.d3_2;

import x2.m_2;
import x2.w_2;

public final class BuyVipComposables {

    /**
     * Set only in the static initializer; each holds one wrapped singleton callback, exposed
     * through its matching getter.
     */
    private static p_2 lambda1;
    private static p_2 lambda2;
    private static p_2 lambda3;
    private static p_2 lambda4;

    public static final BuyVipComposables INSTANCE;
    static {
        BuyVipComposables instance = new BuyVipComposables();
        INSTANCE = instance;
        // Each int passed to v_2.b is the same one that callback later passes to w_2.Y, so a key
        // must be changed in both places together.
        lambda1 = v_2.b(-1017892839, false, BuyVipComposables.BuyVipLambda1.INSTANCE);
        lambda2 = v_2.b(-1703619314, false, BuyVipComposables.BuyVipLambda2.INSTANCE);
        lambda3 = v_2.b(646028214, false, BuyVipComposables.BuyVipLambda3.INSTANCE);
        lambda4 = v_2.b(-755762888, false, BuyVipComposables.BuyVipLambda4.INSTANCE);
    }

    public final p_2 getLambda1() {
        return lambda1;
    }

    public final p_2 getLambda2() {
        return lambda2;
    }

    public final p_2 getLambda3() {
        return lambda3;
    }

    public final p_2 getLambda4() {
        return lambda4;
    }

    public static final class BuyVipLambda4 implements p_2 {

        public static final BuyVipLambda4 INSTANCE;

        /**
         * Casts the first argument to m_2, unboxes the second as the change bits, then returns
         * Unit; the other three callbacks have the same shape.
         */
        @Override
        public Object u(Object composer, Object changed) {
            this.drawTopBar((m_2) composer, ((Number) changed).intValue());
            return Unit.INSTANCE;
        }

        public final void drawTopBar(m_2 $composer, int $changed) {
            // The body runs unless the low two bits of $changed equal 2 and $composer.i() returns
            // true; in that case only $composer.K() is called. Example: $changed 6 gives 6 & 3 =
            // 2, so i() decides, while $changed 0 gives 0 and the body runs.
            if (($changed & 3) != 2 || !$composer.i()) {
                if (w_2.P()) {
                    w_2.Y(-755762888, $changed, -1, "org.jalbetro.play.product.ma.ui.page.router.buyVip.ComposableSingletons$BuyVipFragmentKt.lambda-4.<anonymous> (BuyVipFragment.kt:48)");
                }

                // Hands the third callback to PreferenceList.Content, making it the next level of
                // the nesting.
                PreferenceList.Content(BuyVipComposables.INSTANCE.getLambda3(), $composer, 6);

                if (w_2.P()) {
                    w_2.X();
                }
            } else {
                $composer.K();
            }
        }

        static  {
            BuyVipLambda4 instance = new BuyVipLambda4();
            INSTANCE = instance;
        }

    }
    public static final class BuyVipLambda3 implements p_2 {

        public static final BuyVipLambda3 INSTANCE;

        @Override
        public Object u(Object composer, Object changed) {
            this.drawPriceDisplay((m_2) composer, ((Number) changed).intValue());
            return Unit.INSTANCE;
        }

        public final void drawPriceDisplay(m_2 $composer, int $changed) {
            if (($changed & 3) != 2 || !$composer.i()) {
                if (w_2.P()) {
                    w_2.Y(646028214, $changed, -1, "org.jalbetro.play.product.ma.ui.page.router.buyVip.ComposableSingletons$BuyVipFragmentKt.lambda-3.<anonymous> (BuyVipFragment.kt:49)");
                }

                // Passes null as the first argument and the second callback as the content to
                // MarketBackground.
                MarketBackgroundKt.MarketBackground(null, BuyVipComposables.INSTANCE.getLambda2(), $composer, 48, 1);

                if (w_2.P()) {
                    w_2.X();
                }
            } else {
                $composer.K();
            }
        }

        static  {
            BuyVipLambda3 instance = new BuyVipLambda3();
            INSTANCE = instance;
        }

    }
    public static final class BuyVipLambda2 implements p_2 {

        public static final BuyVipLambda2 INSTANCE;

        // Forwards the app bar's back action to the back-press dispatcher, if there is one.
        private static Unit navigateBack(r0_2 dispatcher) {
            if (dispatcher != null) {
                dispatcher.s();
            }
            return Unit.INSTANCE;
        }

        @Override
        public Object u(Object composer, Object changed) {
            this.drawBottomBar((m_2) composer, ((Number) changed).intValue());
            return Unit.INSTANCE;
        }

        public final void drawBottomBar(m_2 $composer, int $changed) {
            if (($changed & 3) != 2 || !$composer.i()) {
                if (w_2.P()) {
                    w_2.Y(-1703619314, $changed, -1, "org.jalbetro.play.product.ma.ui.page.router.buyVip.ComposableSingletons$BuyVipFragmentKt.lambda-2.<anonymous> (BuyVipFragment.kt:50)");
                }

                // Looks up an owner from the composer; if none is found, current stays null and
                // the back callback later does nothing.
                t0_2 owner = r_2.a.c($composer, r_2.c);
                r0_2 current = owner != null ? owner.p() : null;
                // The block between U(1902172894) and O() either reuses the stored callback or
                // stores a new one.
                $composer.U(1902172894);
                boolean updated$iv = $composer.E(current);
                Object it$iv = $composer.C();
                // A new back callback is created and stored with t() only when E reports a change
                // for current or the stored value equals the m_2.a.a() marker; otherwise the
                // stored callback is reused.
                if (updated$iv || it$iv == m_2.a.a()) {
                    Object onBack = (a_2) () -> navigateBack(current);
                    $composer.t(onBack);
                    it$iv = onBack;
                }

                $composer.O();
                // The cached back callback is the app bar's third argument and the first callback
                // its fourth.
                MarketAppBarKt.marketNavAppBar(null, null, (a_2) it$iv, BuyVipComposables.INSTANCE.getLambda1(), null, $composer, 3072, 19);

                if (w_2.P()) {
                    w_2.X();
                }
            } else {
                $composer.K();
            }
        }

        static  {
            BuyVipLambda2 instance = new BuyVipLambda2();
            INSTANCE = instance;
        }

    }
    public static final class BuyVipLambda1 implements p_2 {

        public static final BuyVipLambda1 INSTANCE;

        @Override
        public Object u(Object composer, Object changed) {
            this.drawContent((m_2) composer, ((Number) changed).intValue());
            return Unit.INSTANCE;
        }

        public final void drawContent(m_2 $composer, int $changed) {
            if (($changed & 3) != 2 || !$composer.i()) {
                if (w_2.P()) {
                    w_2.Y(-1017892839, $changed, -1, "org.jalbetro.play.product.ma.ui.page.router.buyVip.ComposableSingletons$BuyVipFragmentKt.lambda-1.<anonymous> (BuyVipFragment.kt:53)");
                }

                // Resolves the buy_vip_title string and passes it as the first argument to d3_2.b,
                // with the optional arguments left null, zero or false.
                String text = q4.f_2.a(StringIds.buy_vip_title, $composer, 0);
                d3_2.b(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 131070);

                if (w_2.P()) {
                    w_2.X();
                }
            } else {
                $composer.K();
            }
        }

        static  {
            BuyVipLambda1 instance = new BuyVipLambda1();
            INSTANCE = instance;
        }

    }
}
