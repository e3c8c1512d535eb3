/*
 * Singleton content function that keeps a no-op click callback in the composer and passes it,
 * together with lambda9 from VirtualSpaceCardSingletons, to v0_2.c. It is held in
 * VirtualSpaceCardSingletons.lambda10 under key -787406750, and VirtualSpaceCardLambda11 passes it
 * on as content.
 */
package app.designsystem.components;

import kotlin.k0_2;

import mk.a_2;
import mk.p_2;

import t2.v0_2;

import x2.m_2;

public final class VirtualSpaceCardLambda10 implements p_2 {
   public static final VirtualSpaceCardLambda10 INSTANCE = new VirtualSpaceCardLambda10();

   /**
    * Target of the stored callback; it returns k0_2.a and does nothing else.
    */
   public static final k0_2 noOpClick() {
      return k0_2.a;
   }

   public final void Content(m_2 $composer, int $changed) {
      if (($changed & 3) != 2 || !$composer.i()) {
         if (x2.w_2.P()) {
            x2.w_2.Y(-787406750, $changed, -1, "org.jalbetro.play.core.designSystem.components.ComposableSingletons$VirtualSpaceCardKt.lambda-10.<anonymous> (VirtualSpaceCard.kt:180)");
         }

         // Remembers the click callback so it is created only once per composition.
         $composer.U(20408838);
         Object it$iv = $composer.C();
         // A new callback is built and handed to $composer.t only when C() returns m_2.a.a();
         // otherwise the stored one is cast and reused.
         if (it$iv == m_2.a.a()) {
            it$iv = (a_2) () -> noOpClick();
            $composer.t(it$iv);
         }

         a_2 onClick = (a_2)it$iv;
         $composer.O();
         // The flags 196614 and 30 accompany onClick and the lambda9 content; the three null
         // arguments and false fill the positions in between.
         v0_2.c(onClick, null, false, null, null, VirtualSpaceCardSingletons.INSTANCE.getLambda9(), $composer, 196614, 30);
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
