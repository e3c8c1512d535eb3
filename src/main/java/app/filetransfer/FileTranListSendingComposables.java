/*
 * Builds four composable lambdas once, at class load, and exposes them through getters. Each
 * lambda comes from v_2.b, given a key and one FileTranListSending lambda instance. They nest:
 * Lambda4 reads getLambda3, Lambda3 reads getLambda2, and Lambda2 reads getLambda1.
 */
package app.filetransfer;

import f3.v_2;

import mk.p_2;

public final class FileTranListSendingComposables {
    public static final FileTranListSendingComposables instance = new FileTranListSendingComposables();
    /**
     * This key is the same integer that FileTranListSendingLambda1 passes to w_2.Y.
     */
    private static p_2 lambda1 = v_2.b(-1613173835, false, FileTranListSendingLambda1.instance);
    private static p_2 lambda2 = v_2.b(-1696564054, false, FileTranListSendingLambda2.instance);
    private static p_2 lambda3 = v_2.b(1743299410, false, FileTranListSendingLambda3.instance);
    private static p_2 lambda4 = v_2.b(322205908, false, FileTranListSendingLambda4.instance);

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
}
