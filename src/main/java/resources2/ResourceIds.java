/*
 * Collects int fields used as identifiers: buttonText is a string resource id taken from R, and
 * the others hold literal values.
 */
package resources2;

public abstract class ResourceIds {

    /**
     * None of these fields is final, so they are not compile-time constants: code reads the
     * current value at run time, and any assignment elsewhere changes it for every reader.
     */
    public static int res7f130096 = 2131951766;
    /**
     * Unlike its neighbours, this takes whatever value R.string.engine_request_button has when
     * this class is initialized.
     */
    public static int buttonText = app.R.string.engine_request_button;
    public static int res7f130097 = 2131951767;
    public static int res7f13007b = 2131951739;
    public static int res7f13007c = 2131951740;
    public static int res7f13007d = 2131951741;
    public static int res7f13007e = 2131951742;
    public static int res7f13007f = 2131951743;
    public static int res7f130080 = 2131951744;
    public static int res7f130081 = 2131951745;
    public static int res7f130082 = 2131951746;
    public static int res7f130084 = 2131951748;
    public static int res7f130085 = 2131951749;
    public static int res7f130086 = 2131951750;
    public static int res7f130087 = 2131951751;
    public static int res7f130088 = 2131951752;
    public static int res7f130089 = 2131951753;
    public static int res7f13008a = 2131951754;
    public static int res7f13008b = 2131951755;
    public static int res7f13008c = 2131951756;
    public static int res7f13008d = 2131951757;
    public static int res7f13008e = 2131951758;
    public static int res7f13008f = 2131951759;
    public static int res7f130090 = 2131951760;
    public static int res7f130091 = 2131951761;
    public static int res7f130092 = 2131951762;
    public static int res7f130093 = 2131951763;
    public static int res7f130094 = 2131951764;
    public static int res7f130095 = 2131951765;
}
