package org.jalbetro.play.product.marketAccess.business.data.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read-only view shared by PACQ and its Builder.
 */
public interface PACQOrBuilder extends
    MessageLiteOrBuilder {

  /**
   * <code>string sr = 1;</code>
   * @return The sr.
   */
  String getSr();

  /**
   * <code>string sr = 1;</code>
   * @return The bytes for sr.
   */
  ByteString
      getSrBytes();


}
