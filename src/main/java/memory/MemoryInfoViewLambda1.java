/*
 * Passes the result of f_2.a for StringIds.action_label to d3_2.b, with most other arguments null,
 * zero or false; invoke unpacks its two arguments for render.
 */
package memory;

import app.compose.ActionWithInt;
import app.resources.StringIds;

import kotlin.Unit;

import q4.f_2;

import t2.d3_2;

import x2.m_2;
import x2.w_2;

public final class MemoryInfoViewLambda1 implements ActionWithInt {

  public static final MemoryInfoViewLambda1 INSTANCE = new MemoryInfoViewLambda1();

  public final void render(m_2 theComposer, int changed) {
    // The body runs unless changed & 3 equals 2 and theComposer.i() is true, as with changed = 2,
    // and then only K is called.
    if (((changed & 3) != 2) || (!theComposer.i())) {
      if (w_2.P()) { w_2.Y(-600034920, changed, -1, "org.jalbetro.play.product.ma.ui.page.router.memory.ComposableSingletons$MemoryInfoViewKt.lambda-1.<anonymous> (MemoryInfoView.kt:213)"); }
      d3_2.b(f_2.a(StringIds.action_label, theComposer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, theComposer, 0, 0, 131070);
      if (w_2.P()) { w_2.X(); }
    } else { theComposer.K(); }
  }
  @Override
  public Object invoke(Object p1, Object p2) {
    render((m_2)p1, ((Number)p2).intValue());
    return Unit.INSTANCE;
  }
}
