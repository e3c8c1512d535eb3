package app.res;

public abstract class ValueIds {

  /**
   * Both fields are mutable statics; nothing here ties valueA to valueB.
   */
  public static int valueA = 2131099702;

  public static int valueB = 2131099703;
}
