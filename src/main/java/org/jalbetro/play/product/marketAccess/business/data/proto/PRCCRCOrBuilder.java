package org.jalbetro.play.product.marketAccess.business.data.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read-only view shared by PRCCRC and its Builder.
 */
public interface PRCCRCOrBuilder extends
    MessageLiteOrBuilder {

  /**
   * <code>string sc = 1;</code>
   * @return The sc.
   */
  String getSc();

  /**
   * <code>string sc = 1;</code>
   * @return The bytes for sc.
   */
  ByteString
      getScBytes();

  /**
   * <code>string sd = 2;</code>
   * @return The sd.
   */
  String getSd();

  /**
   * <code>string sd = 2;</code>
   * @return The bytes for sd.
   */
  ByteString
      getSdBytes();


}
