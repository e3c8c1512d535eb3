/*
 * Holds nine prebuilt settings-menu lambdas: lambda1 draws an icon, and lambda2 through lambda9
 * draw the first through eighth settings labels in order. Each is created once during static
 * initialisation by v_2.b, with false and the same key that its Content class passes to w_2.Y.
 * Each getter returns the stored object unchanged.
 */
package app.ads2;

import f3.v_2;

import mk.p_2;

public final class PrivateSpaceSettingsMenuSingletons {
    public static final PrivateSpaceSettingsMenuSingletons INSTANCE = new PrivateSpaceSettingsMenuSingletons();
    /**
     * Each key matches its class, for example lambda3 and PrivateSpaceSettingsMenuLambda3 both use
     * 1708072407.
     */
    private static p_2 lambda1 = v_2.b(-1385474278, false, PrivateSpaceSettingsMenuLambda1.INSTANCE);
    private static p_2 lambda2 = v_2.b(-1960241390, false, PrivateSpaceSettingsMenuLambda2.INSTANCE);
    private static p_2 lambda3 = v_2.b(1708072407, false, PrivateSpaceSettingsMenuLambda3.INSTANCE);
    private static p_2 lambda4 = v_2.b(-1725746596, false, PrivateSpaceSettingsMenuLambda4.INSTANCE);
    private static p_2 lambda5 = v_2.b(552042419, false, PrivateSpaceSettingsMenuLambda5.INSTANCE);
    private static p_2 lambda6 = v_2.b(748477422, false, PrivateSpaceSettingsMenuLambda6.INSTANCE);
    private static p_2 lambda7 = v_2.b(-855946117, false, PrivateSpaceSettingsMenuLambda7.INSTANCE);
    private static p_2 lambda8 = v_2.b(-1774537216, false, PrivateSpaceSettingsMenuLambda8.INSTANCE);
    private static p_2 lambda9 = v_2.b(1913690040, false, PrivateSpaceSettingsMenuLambda9.INSTANCE);

    /**
     * No shown code reassigns these private fields, so every call returns the same object.
     */
    public final p_2 getLambda1() {
        return lambda1;
    }

    public final p_2 getLambda2() {
        return lambda2;
    }

    public final p_2 getLambda3() {
        return lambda3;
    }

    public final p_2 getLambda4() {
        return lambda4;
    }

    public final p_2 getLambda5() {
        return lambda5;
    }

    public final p_2 getLambda6() {
        return lambda6;
    }

    public final p_2 getLambda7() {
        return lambda7;
    }

    public final p_2 getLambda8() {
        return lambda8;
    }

    public final p_2 getLambda9() {
        return lambda9;
    }
}
