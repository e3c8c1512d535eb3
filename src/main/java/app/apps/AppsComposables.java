package app.apps;

import composable.ComposableLambdaKt;

import functions.ActionWithInt;

public final class AppsComposables {

  public static final AppsComposables INSTANCE = new AppsComposables();

  /**
   * Built once when the class loads, so every caller shares one lambda; its key matches
   * ApkLabelLambda's trace key.
   */
  private static ActionWithInt apkLabelLambda = ComposableLambdaKt
      .composableLambdaInstance(-1061668221, false, ApkLabelLambda.INSTANCE);

  public final ActionWithInt getApkLabelLambda() {
    return apkLabelLambda;
  }
}
