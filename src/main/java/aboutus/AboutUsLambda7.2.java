package aboutus;

import kotlin.k0_2;

import mk.p_2;

import x2.w_2;

public final class AboutUsLambda7 implements p_2 {
   public static final AboutUsLambda7 INSTANCE = new AboutUsLambda7();

   /**
    * Unlike the others, this passes the field kp.a_2.c directly rather than calling a function.
    * The same skip gate applies.
    */
   public final void Content(x2.m_2 composer, int changed) {
      if ((changed & 3) != 2 || !composer.i()) {
         if (w_2.P()) {
            w_2.Y(-208011627, changed, -1, "org.jalbetro.play.product.ma.ui.page.router.about.ComposableSingletons$AboutUsViewKt.lambda-7.<anonymous> (AboutUsView.kt:282)");
         }

         AboutUsView.showLeadingImage(kp.a_2.c, composer, 0);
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
