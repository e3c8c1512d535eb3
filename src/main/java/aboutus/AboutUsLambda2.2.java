package aboutus;

import kotlin.k0_2;

import m2.c_2;

import mk.p_2;

import q2.k_2;

import x2.w_2;

public final class AboutUsLambda2 implements p_2 {
   public static final AboutUsLambda2 INSTANCE = new AboutUsLambda2();

   /**
    * Same gate as the other lambdas. The body runs unless the low two bits of changed are 2 and
    * composer.i() is true; otherwise composer.K() runs.
    */
   public final void Content(x2.m_2 composer, int changed) {
      if ((changed & 3) != 2 || !composer.i()) {
         if (w_2.P()) {
            w_2.Y(1957355590, changed, -1, "org.jalbetro.play.product.ma.ui.page.router.about.ComposableSingletons$AboutUsViewKt.lambda-2.<anonymous> (AboutUsView.kt:237)");
         }

         AboutUsView.showLeadingImage(k_2.a(c_2.b_2.a), composer, 0);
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
