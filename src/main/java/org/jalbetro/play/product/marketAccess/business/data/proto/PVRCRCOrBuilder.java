package org.jalbetro.play.product.marketAccess.business.data.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read-only view shared by PVRCRC and its builder; sc and sd each read as a String or as UTF-8
 * bytes.
 */
public interface PVRCRCOrBuilder extends
    MessageLiteOrBuilder {

  MessageLite getDefaultInstanceForType();

  /**
   * @return The sc.
   */
  String getSc();
  /**
   * @return The bytes for sc.
   */
  ByteString
      getScBytes();

  /**
   * @return The sd.
   */
  String getSd();
  /**
   * @return The bytes for sd.
   */
  ByteString
      getSdBytes();

  @Override
  boolean isInitialized();
}
