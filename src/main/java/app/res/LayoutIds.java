package app.res;

public abstract class LayoutIds {

  /**
   * Static and not final, so the value can be replaced at run time.
   */
  public static int layoutId = 2130968749;
}
