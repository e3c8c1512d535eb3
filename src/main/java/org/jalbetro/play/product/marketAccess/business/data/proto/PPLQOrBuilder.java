package org.jalbetro.play.product.marketAccess.business.data.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read-only view shared by PPLQ and its Builder.
 */
public interface PPLQOrBuilder extends
    MessageLiteOrBuilder {

  /**
   * <code>string sd = 1;</code>
   * @return The sd.
   */
  String getSd();

  /**
   * <code>string sd = 1;</code>
   * @return The bytes for sd.
   */
  ByteString
      getSdBytes();


}
