package org.jalbetro.play.product.marketAccess.business.data.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read-only view shared by PVQ and its Builder.
 */
public interface PVQOrBuilder extends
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

  /**
   * <code>string si = 2;</code>
   * @return The si.
   */
  String getSi();

  /**
   * <code>string si = 2;</code>
   * @return The bytes for si.
   */
  ByteString
      getSiBytes();


}
