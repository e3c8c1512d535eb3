/*
 * Calls w0_2.c with the text "Free up all memory" between paired w_2 trace calls; invoke unpacks
 * its two arguments and forwards them to render.
 */
package memory;

import app.compose.ActionWithInt;

import kotlin.Unit;

import t2.w0_2;
import t2.z0_2;

import x2.m_2;
import x2.w_2;

public final class MemoryInfoFragmentLambda1 implements ActionWithInt {

  public static final MemoryInfoFragmentLambda1 INSTANCE = new MemoryInfoFragmentLambda1();

  public final void render(m_2 theComposer, int changed) {
    // With changed = 6, 6 & 3 = 2, so theComposer.i() decides; with changed = 1 the body always
    // runs.
    if (((changed & 3) != 2) || (!theComposer.i())) {
      if (w_2.P()) { w_2.Y(-2057738573, changed, -1, "org.jalbetro.play.product.ma.ui.page.router.memory.ComposableSingletons$MemoryInfoFragmentKt.lambda-1.<anonymous> (MemoryInfoFragment.kt:106)"); }
      w0_2.c(r2.i_2.a(m2.c_2.c_3.a), "Free up all memory", null, z0_2.a.a(theComposer, z0_2.b).G(), theComposer, 48, 4);
      if (w_2.P()) { w_2.X(); }
    } else { theComposer.K(); }
  }
  @Override
  public Object invoke(Object p1, Object p2) {
    render((m_2)p1, ((Number)p2).intValue());
    return Unit.INSTANCE;
  }
}
