/*
 * Singleton content function, held in VirtualSpaceCardSingletons.lambda11 under key 1677996903,
 * that shows VirtualSpaceCardWithTitle for the fixed text "9999" with lambda10 as its second
 * argument. Content runs from lambda11 to lambda10 to lambda9.
 */
package app.designsystem.components;

import kotlin.k0_2;

import mk.p_2;

import x2.m_2;

public final class VirtualSpaceCardLambda11 implements p_2 {
   public static final VirtualSpaceCardLambda11 INSTANCE = new VirtualSpaceCardLambda11();

   public final void Content(m_2 $composer, int $changed) {
      if (($changed & 3) != 2 || !$composer.i()) {
         if (x2.w_2.P()) {
            x2.w_2.Y(1677996903, $changed, -1, "org.jalbetro.play.core.designSystem.components.ComposableSingletons$VirtualSpaceCardKt.lambda-11.<anonymous> (VirtualSpaceCard.kt:177)");
         }

         // The third argument is null, and the trailing ints are 54 and 4.
         SpaceCardComponentsKt.VirtualSpaceCardWithTitle("9999", VirtualSpaceCardSingletons.INSTANCE.getLambda10(), null, $composer, 54, 4);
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
