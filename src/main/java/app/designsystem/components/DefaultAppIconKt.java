/*
 * Shows an icon for an arbitrary model object by passing a padded and sized modifier, together
 * with the model, to DynamicAsyncImage. Bits from $changed and $default are folded into $dirty,
 * which decides whether the body runs or composer.K() is called instead. Afterwards a restart
 * lambda is registered, and it re-enters through DefaultAppIconScoped with the original $changed
 * and $default.
 */
package app.designsystem.components;

import androidx.compose.foundation.layout.v_2;
import androidx.compose.ui.d_2;

import kotlin.k0_2;

import x2.b4_2;
import x2.g3_2;
import x2.m_2;

public abstract class DefaultAppIconKt {
   public static final void DefaultAppIcon(Object model, d_2 modifier, m_2 $composer, int $changed, int $default) {
      m_2 composer = $composer.g(1422409534);
      int $dirty = $changed;
      // Bit 1 of $default marks model as omitted; bit 2 marks modifier as omitted, and in that
      // case d_2.a_5 is used. Example: $changed 0 with $default 3 gives $dirty 6, then 6 | 48 =
      // 54.
      if (($default & 1) != 0) {
         $dirty = $changed | 6;
      } else if (($changed & 6) == 0) {
         $dirty = $changed | (composer.E(model) ? 4 : 2);
      }

      int default$iv = $default & 2;
      if (default$iv != 0) {
         $dirty |= 48;
      } else if (($changed & 48) == 0) {
         $dirty |= composer.T(modifier) ? 32 : 16;
      }

      // With $dirty 54, 54 & 19 is 18, so the body runs only when composer.i() is false.
      if (($dirty & 19) != 18 || !composer.i()) {
         if (default$iv != 0) {
            modifier = d_2.a_5;
         }

         // x2.w_2.Y gets the same key passed to composer.g, and X below is called only under the
         // same P() check, so the two calls stay paired.
         if (x2.w_2.P()) {
            x2.w_2.Y(1422409534, $dirty, -1, "org.jalbetro.play.core.designSystem.components.DefaultAppIcon (DefaultAppIcon.kt:12)");
         }

         // $dirty << 3 & 112 moves the model bits into the next bit field. With $dirty 54 this is
         // 48, so the flags become 48 | 0x6180. The modifier bits are not forwarded because the
         // modifier passed on is a wrapped one.
         DynamicAsyncImageKt.DynamicAsyncImage(v_2.o(androidx.compose.foundation.layout.r_2.n(modifier, i5.h_2.x(10)), i5.h_2.x(32)), model, null, null, i5.h_2.x(32), null, composer, $dirty << 3 & 112 | 0x6180, 40);
         if (x2.w_2.P()) {
            x2.w_2.X();
         }
      } else {
         composer.K();
      }

      b4_2 scope = composer.l();
      if (scope != null) {
         // Java lambdas may capture only effectively final locals, and modifier is reassigned
         // above, so the resolved value is held here.
         d_2 finalModifier = modifier;
         // Re-invokes this composable when its restart scope is recomposed.
         scope.a((restartComposer, force) -> DefaultAppIconScoped(model, finalModifier, $changed, $default, (m_2) restartComposer, (Integer) force));
      }

   }

   /**
    * Passes the captured $$changed with bit 1 set through g3_2.a, rather than the computed $dirty,
    * together with the unchanged $$default.
    */
   public static final k0_2 DefaultAppIconScoped(final Object $model, final d_2 $modifier, final int $$changed, final int $$default, m_2 $composer, int $forceparam) {
      DefaultAppIcon($model, $modifier, $composer, g3_2.a($$changed | 1), $$default);
      return k0_2.a;
   }
}
