/*
 * Calls w0_2.c with the result of q2.b_2.a between paired w_2 trace calls, which is the same call
 * MemoryInfoViewLambda4 makes under a different key.
 */
package memory;

import app.compose.ActionWithInt;

import kotlin.Unit;

import t2.w0_2;
import t2.z0_2;

import x2.m_2;
import x2.w_2;

public final class MemoryInfoViewLambda2 implements ActionWithInt {

  public static final MemoryInfoViewLambda2 INSTANCE = new MemoryInfoViewLambda2();

  public final void render(m_2 theComposer, int changed) {
    // With changed = 6, 6 & 3 = 2, so theComposer.i() decides between running the body and calling
    // K.
    if (((changed & 3) != 2) || (!theComposer.i())) {
      if (w_2.P()) { w_2.Y(-1024044366, changed, -1, "org.jalbetro.play.product.ma.ui.page.router.memory.ComposableSingletons$MemoryInfoViewKt.lambda-2.<anonymous> (MemoryInfoView.kt:295)"); }
      w0_2.c(q2.b_2.a(m2.c_2.b_2.a), null, null, z0_2.a.a(theComposer, z0_2.b).G(), theComposer, 48, 4);
      if (w_2.P()) { w_2.X(); }
    } else { theComposer.K(); }
  }
  @Override
  public Object invoke(Object p1, Object p2) {
    render((m_2)p1, ((Number)p2).intValue());
    return Unit.INSTANCE;
  }
}
