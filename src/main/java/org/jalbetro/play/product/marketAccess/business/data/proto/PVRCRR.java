package org.jalbetro.play.product.marketAccess.business.data.proto;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class PVRCRR extends
    GeneratedMessageLite<PVRCRR, PVRCRR.Builder> implements
    PVRCRROrBuilder {
  private PVRCRR() {
    sm_ = "";
  }

  public static final int IC_FIELD_NUMBER = 1;
  private int ic_;
  /**
   * <code>int32 ic = 1;</code>
   * @return The ic.
   */
  @Override
  public int getIc() {
    return ic_;
  }

  /**
   * <code>int32 ic = 1;</code>
   * @param value The ic to set.
   */
  private void setIc(int value) {

    ic_ = value;
  }

  private void clearIc() {
    ic_ = 0;
  }

  public static final int SM_FIELD_NUMBER = 2;
  private String sm_;
  /**
   * <code>string sm = 2;</code>
   * @return The sm.
   */
  @Override
  public String getSm() {
    return sm_;
  }
  /**
   * <code>string sm = 2;</code>
   * @return The bytes for sm.
   */
  @Override
  public ByteString
      getSmBytes() {
    return ByteString.copyFromUtf8(sm_);
  }
  /**
   * <code>string sm = 2;</code>
   * @param value The sm to set.
   */
  private void setSm(
      String value) {
    value.getClass();
  
    sm_ = value;
  }
  /**
   * <code>string sm = 2;</code>
   * @param value The bytes for sm to set.
   */
  private void setSmBytes(
      ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);
    sm_ = value.toStringUtf8();
  }
  /**
   * <code>string sm = 2;</code>
   */
  private void clearSm() {
    sm_ = getDefaultInstance().getSm();
  }

  public static final int BR_FIELD_NUMBER = 3;
  private boolean br_;
  /**
   * <code>bool br = 3;</code>
   * @return The br.
   */
  @Override
  public boolean getBr() {
    return br_;
  }
  /**
   * <code>bool br = 3;</code>
   * @param value The br to set.
   */
  private void setBr(
      boolean value) {
    
    br_ = value;
  }
  /**
   * <code>bool br = 3;</code>
   */
  private void clearBr() {

    br_ = false;
  }

  public static PVRCRR parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static PVRCRR parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static PVRCRR parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static PVRCRR parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static PVRCRR parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static PVRCRR parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static PVRCRR parseFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static PVRCRR parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static PVRCRR parseDelimitedFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static PVRCRR parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static PVRCRR parseFrom(
      CodedInputStream input)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static PVRCRR parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(PVRCRR prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
          PVRCRR, Builder> implements
      PVRCRROrBuilder {
    // Construct using org.jalbetro.play.product.marketAccess.business.data.proto.PVRCRR.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>int32 ic = 1;</code>
     * @return The ic.
     */
    @Override
    public int getIc() {
      return instance.getIc();
    }
    /**
     * <code>int32 ic = 1;</code>
     * @param value The ic to set.
     * @return This builder for chaining.
     */
    public Builder setIc(int value) {
      copyOnWrite();
      instance.setIc(value);
      return this;
    }
    /**
     * <code>int32 ic = 1;</code>
     * @return This builder for chaining.
     */
    public Builder clearIc() {
      copyOnWrite();
      instance.clearIc();
      return this;
    }

    /**
     * <code>string sm = 2;</code>
     * @return The sm.
     */
    @Override
    public String getSm() {
      return instance.getSm();
    }
    /**
     * <code>string sm = 2;</code>
     * @return The bytes for sm.
     */
    @Override
    public ByteString
        getSmBytes() {
      return instance.getSmBytes();
    }
    /**
     * <code>string sm = 2;</code>
     * @param value The sm to set.
     * @return This builder for chaining.
     */
    public Builder setSm(
        String value) {
      copyOnWrite();
      instance.setSm(value);
      return this;
    }
    /**
     * <code>string sm = 2;</code>
     * @param value The bytes for sm to set.
     * @return This builder for chaining.
     */
    public Builder setSmBytes(
        ByteString value) {
      copyOnWrite();
      instance.setSmBytes(value);
      return this;
    }
    /**
     * <code>string sm = 2;</code>
     * @return This builder for chaining.
     */
    public Builder clearSm() {
      copyOnWrite();
      instance.clearSm();
      return this;
    }

    /**
     * <code>bool br = 3;</code>
     * @return The br.
     */
    @Override
    public boolean getBr() {
      return instance.getBr();
    }
    /**
     * <code>bool br = 3;</code>
     * @param value The br to set.
     * @return This builder for chaining.
     */
    public Builder setBr(boolean value) {
      copyOnWrite();
      instance.setBr(value);
      return this;
    }
    /**
     * <code>bool br = 3;</code>
     * @return This builder for chaining.
     */
    public Builder clearBr() {
      copyOnWrite();
      instance.clearBr();
      return this;
    }

  }
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new PVRCRR();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "ic_",
            "sm_",
            "br_",
          };
          String info =
              "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0004\u0002\u0208" +
              "\u0003\u0007";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<PVRCRR> parser = PARSER;
        if (parser == null) {
          synchronized (PVRCRR.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }


        return parser;
    }
    case GET_MEMOIZED_IS_INITIALIZED: {
      return (byte) 1;
    }
    case SET_MEMOIZED_IS_INITIALIZED: {
      return null;
    }
    }
    throw new UnsupportedOperationException();
  }


  private static final PVRCRR DEFAULT_INSTANCE;
  static {
    PVRCRR defaultInstance = new PVRCRR();
    // New instances are implicitly immutable so no need to make
    // immutable.
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      PVRCRR.class, defaultInstance);
  }

  public static PVRCRR getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<PVRCRR> PARSER;

  public static Parser<PVRCRR> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
