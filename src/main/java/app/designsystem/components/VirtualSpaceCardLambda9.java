/*
 * Singleton content function, keyed -1974363419 like VirtualSpaceCardSingletons.lambda9, that
 * calls w0_2.c with a value built by r2.l_2.a from c_2.c_3.a and a value that q4.f_2.a resolves
 * from jn.h_2.c through the composer. VirtualSpaceCardLambda10 passes it as content to v0_2.c.
 */
package app.designsystem.components;

import kotlin.k0_2;

import m2.c_2;

import mk.p_2;

import t2.w0_2;

import x2.m_2;

public final class VirtualSpaceCardLambda9 implements p_2 {
   public static final VirtualSpaceCardLambda9 INSTANCE = new VirtualSpaceCardLambda9();

   public final void Content(m_2 $composer, int $changed) {
      if (($changed & 3) != 2 || !$composer.i()) {
         if (x2.w_2.P()) {
            x2.w_2.Y(-1974363419, $changed, -1, "org.jalbetro.play.core.designSystem.components.ComposableSingletons$VirtualSpaceCardKt.lambda-9.<anonymous> (VirtualSpaceCard.kt:183)");
         }

         // The third and fourth arguments are null and 0L, and the trailing ints are 0 and 12.
         w0_2.c(r2.l_2.a(c_2.c_3.a), q4.f_2.a(jn.h_2.c, $composer, 0), null, 0L, $composer, 0, 12);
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
