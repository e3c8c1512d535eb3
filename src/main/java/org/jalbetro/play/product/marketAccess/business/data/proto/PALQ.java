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
 * Request of /client/advertising/list: sd is the device name.
 */
public final class PALQ extends GeneratedMessageLite<PALQ, PALQ.Builder> implements PALQOrBuilder {
    public static final int SD_FIELD_NUMBER = 1;
    private String sd_;
    private static final PALQ DEFAULT_INSTANCE = new PALQ();
    private static volatile Parser PARSER;

    private PALQ() {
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

    public static PALQ parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PALQ parseFrom(ByteString data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, registry);
    }

    public static PALQ parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PALQ parseFrom(byte[] data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, registry);
    }

    public static PALQ parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static PALQ parseFrom(InputStream input, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input, registry);
    }

    public static PALQ parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static PALQ parseFrom(CodedInputStream input, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input, registry);
    }

    public static PALQ parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PALQ parseFrom(ByteBuffer data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, registry);
    }

    public static PALQ parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(PALQ prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new PALQ();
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
                    synchronized (PALQ.class) {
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
        GeneratedMessageLite.registerDefaultInstance(PALQ.class, DEFAULT_INSTANCE);
    }

    public static PALQ getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<PALQ, Builder> implements PALQOrBuilder {
        private Builder() {
            super(PALQ.DEFAULT_INSTANCE);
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
