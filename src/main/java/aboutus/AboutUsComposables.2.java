package aboutus;

import f3.v_2;

import mk.p_2;

/**
 * Seven shared p_2 instances, one per AboutUsLambda class. They are built once in the static
 * initializer, so every getter returns the same object.
 */
public final class AboutUsComposables {
   public static final AboutUsComposables INSTANCE = new AboutUsComposables();
   private static p_2 LAMBDA_1;
   private static p_2 LAMBDA_2;
   private static p_2 LAMBDA_3;
   private static p_2 LAMBDA_4;
   private static p_2 LAMBDA_5;
   private static p_2 LAMBDA_6;
   private static p_2 LAMBDA_7;

   static {
      // Each key here matches the key its lambda passes to w_2.Y. Keep them paired when adding or
      // reordering entries.
      LAMBDA_1 = v_2.b(1529335766, false, AboutUsLambda1.INSTANCE);
      LAMBDA_2 = v_2.b(1957355590, false, AboutUsLambda2.INSTANCE);
      LAMBDA_3 = v_2.b(-72068965, false, AboutUsLambda3.INSTANCE);
      LAMBDA_4 = v_2.b(1286515230, false, AboutUsLambda4.INSTANCE);
      LAMBDA_5 = v_2.b(715452736, false, AboutUsLambda5.INSTANCE);
      LAMBDA_6 = v_2.b(-7407396, false, AboutUsLambda6.INSTANCE);
      LAMBDA_7 = v_2.b(-208011627, false, AboutUsLambda7.INSTANCE);
   }

   public final p_2 getLambda1() {
      return LAMBDA_1;
   }

   public final p_2 getLambda2() {
      return LAMBDA_2;
   }

   public final p_2 getLambda3() {
      return LAMBDA_3;
   }

   public final p_2 getLambda4() {
      return LAMBDA_4;
   }

   public final p_2 getLambda5() {
      return LAMBDA_5;
   }

   public final p_2 getLambda6() {
      return LAMBDA_6;
   }

   public final p_2 getLambda7() {
      return LAMBDA_7;
   }
}
