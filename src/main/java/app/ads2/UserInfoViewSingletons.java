/*
 * Creates the single user-info icon lambda once through v_2.b with key 202765949, and getLambda1
 * hands out that same object on every call.
 */
package app.ads2;

import f3.v_2;

import mk.p_2;

/* compiled from: UserInfoView.kt */
public final class UserInfoViewSingletons {
    public static final UserInfoViewSingletons INSTANCE = new UserInfoViewSingletons();
    private static p_2 lambda1 = v_2.b(202765949, false, UserInfoViewLambda1.INSTANCE);

    public final p_2 getLambda1() {
        return lambda1;
    }
}
