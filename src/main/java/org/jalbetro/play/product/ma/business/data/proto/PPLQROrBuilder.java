package org.jalbetro.play.product.ma.business.data.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read-only view shared by PPLQR and its Builder.
 */
public interface PPLQROrBuilder extends
    MessageLiteOrBuilder {

  /**
   * <code>int32 ic = 1;</code>
   * @return The ic.
   */
  int getIc();

  /**
   * <code>string sm = 2;</code>
   * @return The sm.
   */
  String getSm();

  /**
   * <code>string sm = 2;</code>
   * @return The bytes for sm.
   */
  ByteString
      getSmBytes();

  /**
   * <code>.PPLQR.PPIL pr = 3;</code>
   * @return Whether the pr field is set.
   */
  boolean hasPr();
  /**
   * <code>.PPLQR.PPIL pr = 3;</code>
   * @return The pr.
   */
  PPLQR.PPIL getPr();

}
