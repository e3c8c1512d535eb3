/*
 * Singleton two-argument function object; u casts its arguments to a composer and an int and runs
 * Content. Content makes only the x2.w_2.Y and X calls under x2.w_2.P(). It is wrapped in
 * VirtualSpaceCardSingletons.lambda6 with the same key, -812393179.
 */
package app.designsystem.components;

import kotlin.k0_2;

import mk.p_2;

import x2.m_2;

public final class VirtualSpaceCardLambda6 implements p_2 {
   public static final VirtualSpaceCardLambda6 INSTANCE = new VirtualSpaceCardLambda6();

   public final void Content(m_2 $composer, int $changed) {
      // If $changed & 3 equals 2 and $composer.i() is true, only $composer.K() runs.
      if (($changed & 3) != 2 || !$composer.i()) {
         if (x2.w_2.P()) {
            x2.w_2.Y(-812393179, $changed, -1, "org.jalbetro.play.core.designSystem.components.ComposableSingletons$VirtualSpaceCardKt.lambda-6.<anonymous> (VirtualSpaceCard.kt:123)");
         }

         if (x2.w_2.P()) {
            x2.w_2.X();
         }

      } else {
         $composer.K();
      }
   }

   @Override
   public Object u(Object var1, Object var2) {
      this.Content((m_2)var1, ((Number)var2).intValue());
      return k0_2.a;
   }
}
