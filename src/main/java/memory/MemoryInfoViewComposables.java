/*
 * Keeps five shared ActionWithInt values, one for each of MemoryInfoViewLambda1 through
 * MemoryInfoViewLambda5, each built once when the class loads and returned by its own getter.
 */
package memory;

import app.compose.ActionWithInt;

public final class MemoryInfoViewComposables {

  public static final MemoryInfoViewComposables INSTANCE = new MemoryInfoViewComposables();
  /**
   * Each key passed to f3.v_2.b equals the one its lambda passes to w_2.Y, for example -600034920
   * for MemoryInfoViewLambda1.
   */
  private static ActionWithInt lambda1 = f3.v_2.b(-600034920, false, MemoryInfoViewLambda1.INSTANCE);
  private static ActionWithInt lambda2 = f3.v_2.b(-1024044366, false, MemoryInfoViewLambda2.INSTANCE);
  private static ActionWithInt lambda3 = f3.v_2.b(-446848653, false, MemoryInfoViewLambda3.INSTANCE);
  private static ActionWithInt lambda4 = f3.v_2.b(-384186133, false, MemoryInfoViewLambda4.INSTANCE);
  private static ActionWithInt lambda5 = f3.v_2.b(-942170196, false, MemoryInfoViewLambda5.INSTANCE);

  public final ActionWithInt getLambda1() { return lambda1; }
  public final ActionWithInt getLambda2() { return lambda2; }
  public final ActionWithInt getLambda3() { return lambda3; }
  public final ActionWithInt getLambda4() { return lambda4; }
  public final ActionWithInt getLambda5() { return lambda5; }
}
