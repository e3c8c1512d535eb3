package org.jalbetro.play.product.marketAccess.business.data.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read-only view shared by PALQ and its Builder.
 */
public interface PALQOrBuilder extends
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
