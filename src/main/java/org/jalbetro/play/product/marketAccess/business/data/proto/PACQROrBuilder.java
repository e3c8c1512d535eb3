package org.jalbetro.play.product.marketAccess.business.data.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read-only view shared by PACQR and its Builder.
 */
public interface PACQROrBuilder extends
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


}
