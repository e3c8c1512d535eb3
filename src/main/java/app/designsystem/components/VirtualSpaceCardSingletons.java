/*
 * Holds eleven p_2 values, each built once at class initialization by v_2.b from a key, false and
 * one VirtualSpaceCardLambdaN singleton. Eight of them are returned through getters called on
 * INSTANCE. Lambda10 and lambda11 read getLambda9 and getLambda10 while their content runs, which
 * happens after these fields are set.
 */
package app.designsystem.components;

import f3.v_2;

import mk.p_2;

public final class VirtualSpaceCardSingletons {
   public static final VirtualSpaceCardSingletons INSTANCE = new VirtualSpaceCardSingletons();
   /**
    * Each key here equals the key the matching lambda passes to x2.w_2.Y in its Content, so the
    * two should be changed together.
    */
   private static p_2 lambda1 = v_2.b(530557782, false, VirtualSpaceCardLambda1.INSTANCE);
   private static p_2 lambda2 = v_2.b(-138988590, false, VirtualSpaceCardLambda2.INSTANCE);
   private static p_2 lambda3 = v_2.b(976533987, false, VirtualSpaceCardLambda3.INSTANCE);
   private static p_2 lambda4 = v_2.b(-1161080993, false, VirtualSpaceCardLambda4.INSTANCE);
   private static p_2 lambda5 = v_2.b(-184547551, false, VirtualSpaceCardLambda5.INSTANCE);
   private static p_2 lambda6 = v_2.b(-812393179, false, VirtualSpaceCardLambda6.INSTANCE);
   private static p_2 lambda7 = v_2.b(-1749750989, false, VirtualSpaceCardLambda7.INSTANCE);
   private static p_2 lambda8 = v_2.b(1288334304, false, VirtualSpaceCardLambda8.INSTANCE);
   private static p_2 lambda9 = v_2.b(-1974363419, false, VirtualSpaceCardLambda9.INSTANCE);
   /**
    * The lambda10 content reads lambda9 through getLambda9, and the lambda11 content reads
    * lambda10 through getLambda10.
    */
   private static p_2 lambda10 = v_2.b(-787406750, false, VirtualSpaceCardLambda10.INSTANCE);
   private static p_2 lambda11 = v_2.b(1677996903, false, VirtualSpaceCardLambda11.INSTANCE);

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

   /**
    * Used by VirtualSpaceCardLambda10 as the content it passes to v0_2.c.
    */
   public final p_2 getLambda9() {
      return lambda9;
   }

   /**
    * Used by VirtualSpaceCardLambda11 as the second argument to VirtualSpaceCardWithTitle.
    */
   public final p_2 getLambda10() {
      return lambda10;
   }
}
