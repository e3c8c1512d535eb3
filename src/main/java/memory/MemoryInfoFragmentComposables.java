/*
 * Holds one shared ActionWithInt, built at class load by f3.v_2.b around MemoryInfoFragmentLambda1
 * with that lambda's key.
 */
package memory;

import app.compose.ActionWithInt;

public final class MemoryInfoFragmentComposables {

  public static final MemoryInfoFragmentComposables INSTANCE = new MemoryInfoFragmentComposables();
  private static ActionWithInt lambda1 = f3.v_2.b(-2057738573, false, MemoryInfoFragmentLambda1.INSTANCE);

  public final ActionWithInt getLambda1() { return lambda1; }
}
