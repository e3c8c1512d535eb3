/*
 * Draws a divider through f0_2.b, using the given modifier, or d_2.a_5 when bit 1 of $default is
 * set. The color argument is built from a theme value read through the composer. A restart lambda
 * re-enters through DividerItemScoped with the original $changed and $default.
 */
package app.designsystem.components;

import androidx.compose.ui.d_2;

import kotlin.k0_2;

import r3.o1_2;

import t2.f0_2;
import t2.z0_2;

import x2.b4_2;
import x2.g3_2;
import x2.m_2;

public abstract class DividerItemKt {
   public static final void DividerItem(d_2 modifier, m_2 $composer, int $changed, int $default) {
      m_2 composer = $composer.g(-1865658974);
      int $dirty = $changed;
      // Example: $changed 0 with $default 1 gives $dirty 6. Because 6 & 3 is 2, the body is then
      // skipped whenever composer.i() is true.
      if (($default & 1) != 0) {
         $dirty = $changed | 6;
      } else if (($changed & 6) == 0) {
         $dirty = $changed | (composer.T(modifier) ? 4 : 2);
      }

      if (($dirty & 3) != 2 || !composer.i()) {
         if (($default & 1) != 0) {
            modifier = d_2.a_5;
         }

         if (x2.w_2.P()) {
            x2.w_2.Y(-1865658974, $dirty, -1, "org.jalbetro.play.core.designSystem.components.DividerItem (DividerItem.kt:8)");
         }

         // Only the modifier bits, $dirty & 14, are forwarded. The theme value goes through o1_2.m
         // with 0.12F, followed by three zero floats and the int 14.
         f0_2.b(modifier, 0.0F, o1_2.m(z0_2.a.a(composer, z0_2.b).G(), 0.12F, 0.0F, 0.0F, 0.0F, 14, null), composer, $dirty & 14, 2);
         if (x2.w_2.P()) {
            x2.w_2.X();
         }
      } else {
         composer.K();
      }

      b4_2 scope = composer.l();
      if (scope != null) {
         d_2 finalModifier = modifier;
         // Re-invokes this composable when its restart scope is recomposed.
         scope.a((restartComposer, force) -> DividerItemScoped(finalModifier, $changed, $default, (m_2) restartComposer, (Integer) force));
      }

   }

   /**
    * Sets bit 1 of the captured $$changed through g3_2.a and returns k0_2.a.
    */
   public static final k0_2 DividerItemScoped(final d_2 modifier, final int $$changed, final int $$default, m_2 $composer, int $forceparam) {
      DividerItem(modifier, $composer, g3_2.a($$changed | 1), $$default);
      return k0_2.a;
   }
}
