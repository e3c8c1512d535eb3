package settings;

public abstract class CharConstants {

  // Key passed to the settings codec
  private static final char[] chars = new char[] {
    'x',
    'x',
    'x',
    'x'
  };

  public static final char[] getChars() { return chars; }
}
