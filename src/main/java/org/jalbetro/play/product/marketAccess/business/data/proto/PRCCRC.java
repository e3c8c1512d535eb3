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
 * Request of /redeem/code/consume: sc is the code, sd the device name (as in PVRCRC).
 */
public final class PRCCRC extends GeneratedMessageLite<PRCCRC, PRCCRC.Builder> implements PRCCRCOrBuilder {
    public static final int SC_FIELD_NUMBER = 1;
    private String sc_;
    public static final int SD_FIELD_NUMBER = 2;
    private String sd_;
    private static final PRCCRC DEFAULT_INSTANCE = new PRCCRC();
    private static volatile Parser PARSER;

    private PRCCRC() {
        this.sc_ = "";
        this.sd_ = "";
    }

    @Override
    public String getSc() {
        return this.sc_;
    }

    @Override
    public ByteString getScBytes() {
        return ByteString.copyFromUtf8(this.sc_);
    }

    private void setSc(String value) {
        if (value == null) {
            throw new NullPointerException();
        } else {
            this.sc_ = value;
        }
    }

    private void setScBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        this.sc_ = value.toStringUtf8();
    }

    private void clearSc() {
        this.sc_ = getDefaultInstance().getSc();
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

    public static PRCCRC parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PRCCRC parseFrom(ByteString data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, registry);
    }

    public static PRCCRC parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PRCCRC parseFrom(byte[] data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, registry);
    }

    public static PRCCRC parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static PRCCRC parseFrom(InputStream input, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input, registry);
    }

    public static PRCCRC parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static PRCCRC parseFrom(CodedInputStream input, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input, registry);
    }

    public static PRCCRC parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PRCCRC parseFrom(ByteBuffer data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, registry);
    }

    public static PRCCRC parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(PRCCRC prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new PRCCRC();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                Object[] objects = new Object[]{"sc_", "sd_"};
                String info = "\0\u0002\0\0\u0001\u0002\u0002\0\0\0\u0001\u0208\u0002\u0208";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (PRCCRC.class) {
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
        GeneratedMessageLite.registerDefaultInstance(PRCCRC.class, DEFAULT_INSTANCE);
    }

    public static PRCCRC getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<PRCCRC, Builder> implements PRCCRCOrBuilder {
        private Builder() {
            super(PRCCRC.DEFAULT_INSTANCE);
        }

        @Override
        public String getSc() {
            return this.instance.getSc();
        }

        public Builder setSc(String value) {
            this.copyOnWrite();
            this.instance.setSc(value);
            return this;
        }

        public Builder clearSc() {
            this.copyOnWrite();
            this.instance.clearSc();
            return this;
        }

        @Override
        public ByteString getScBytes() {
            return this.instance.getScBytes();
        }

        public Builder setScBytes(ByteString value) {
            this.copyOnWrite();
            this.instance.setScBytes(value);
            return this;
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
