package aboutus;

import kotlin.k0_2;

import m2.c_2;

import mk.p_2;

import x2.w_2;

public final class AboutUsLambda4 implements p_2 {
   public static final AboutUsLambda4 INSTANCE = new AboutUsLambda4();

   /**
    * The image comes from q2.c_2.a. Drawing is skipped, and composer.K() called, only when the low
    * bits of changed are 2 and composer.i() holds.
    */
   public final void Content(x2.m_2 composer, int changed) {
      if ((changed & 3) != 2 || !composer.i()) {
         if (w_2.P()) {
            w_2.Y(1286515230, changed, -1, "org.jalbetro.play.product.ma.ui.page.router.about.ComposableSingletons$AboutUsViewKt.lambda-4.<anonymous> (AboutUsView.kt:255)");
         }

         AboutUsView.showLeadingImage(q2.c_2.a(c_2.b_2.a), composer, 0);
         if (w_2.P()) {
            w_2.X();
         }
      } else {
         composer.K();
      }
   }

   /**
    * Untyped entry point: changed must be a Number, and the result is always k0_2.a.
    */
   @Override
   public Object u(Object composer, Object changed) {
      this.Content((x2.m_2)composer, ((Number)changed).intValue());
      return k0_2.a;
   }
}
