package org.jalbetro.play.product.marketAccess.business.data.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Request of /google/play/product/list/query: sd is the device name.
 */
public final class PPLQ extends GeneratedMessageLite<PPLQ, PPLQ.Builder> implements PPLQOrBuilder {
    public static final int SD_FIELD_NUMBER = 1;
    private String sd_;
    private static final PPLQ DEFAULT_INSTANCE = new PPLQ();
    private static volatile Parser PARSER;

    private PPLQ() {
        this.sd_ = "";
    }

    @Override
    public String getSd() {
        return this.sd_;
    }

    @Override
    public ByteString getSdBytes() {
        return ByteString.copyFromUtf8(this.sd_);
    }

    private void setSd(String value) {
        if (value == null) {
            throw new NullPointerException();
        } else {
            this.sd_ = value;
        }
    }

    private void setSdBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        this.sd_ = value.toStringUtf8();
    }

    private void clearSd() {
        this.sd_ = getDefaultInstance().getSd();
    }

    public static PPLQ parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PPLQ parseFrom(ByteString data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, registry);
    }

    public static PPLQ parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PPLQ parseFrom(byte[] data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, registry);
    }

    public static PPLQ parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static PPLQ parseFrom(InputStream input, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input, registry);
    }

    public static PPLQ parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static PPLQ parseFrom(CodedInputStream input, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input, registry);
    }

    public static PPLQ parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PPLQ parseFrom(ByteBuffer data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, registry);
    }

    public static PPLQ parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(PPLQ prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new PPLQ();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                Object[] objects = new Object[]{"sd_"};
                String info = "\0\u0001\0\0\u0001\u0001\u0001\0\0\0\u0001\u0208";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (PPLQ.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
        }
        throw new UnsupportedOperationException();
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(PPLQ.class, DEFAULT_INSTANCE);
    }

    public static PPLQ getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<PPLQ, Builder> implements PPLQOrBuilder {
        private Builder() {
            super(PPLQ.DEFAULT_INSTANCE);
        }

        @Override
        public String getSd() {
            return this.instance.getSd();
        }

        public Builder setSd(String value) {
            this.copyOnWrite();
            this.instance.setSd(value);
            return this;
        }

        public Builder clearSd() {
            this.copyOnWrite();
            this.instance.clearSd();
            return this;
        }

        @Override
        public ByteString getSdBytes() {
            return this.instance.getSdBytes();
        }

        public Builder setSdBytes(ByteString value) {
            this.copyOnWrite();
            this.instance.setSdBytes(value);
            return this;
        }

    }
}
