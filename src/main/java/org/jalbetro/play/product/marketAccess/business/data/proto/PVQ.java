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
 * Request of /user/info/vip/query: sd is the device name, si the device id.
 */
public final class PVQ extends GeneratedMessageLite<PVQ, PVQ.Builder> implements PVQOrBuilder {
    public static final int SD_FIELD_NUMBER = 1;
    private String sd_;
    public static final int SI_FIELD_NUMBER = 2;
    private String si_;
    private static final PVQ DEFAULT_INSTANCE = new PVQ();
    private static volatile Parser PARSER;

    private PVQ() {
        this.sd_ = "";
        this.si_ = "";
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

    @Override
    public String getSi() {
        return this.si_;
    }

    @Override
    public ByteString getSiBytes() {
        return ByteString.copyFromUtf8(this.si_);
    }

    private void setSi(String value) {
        if (value == null) {
            throw new NullPointerException();
        } else {
            this.si_ = value;
        }
    }

    private void setSiBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        this.si_ = value.toStringUtf8();
    }

    private void clearSi() {
        this.si_ = getDefaultInstance().getSi();
    }

    public static PVQ parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PVQ parseFrom(ByteString data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, registry);
    }

    public static PVQ parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PVQ parseFrom(byte[] data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, registry);
    }

    public static PVQ parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static PVQ parseFrom(InputStream input, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input, registry);
    }

    public static PVQ parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static PVQ parseFrom(CodedInputStream input, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input, registry);
    }

    public static PVQ parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PVQ parseFrom(ByteBuffer data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, registry);
    }

    public static PVQ parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(PVQ prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new PVQ();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                Object[] objects = new Object[]{"sd_", "si_"};
                String info = "\0\u0002\0\0\u0001\u0002\u0002\0\0\0\u0001\u0208\u0002\u0208";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (PVQ.class) {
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
        GeneratedMessageLite.registerDefaultInstance(PVQ.class, DEFAULT_INSTANCE);
    }

    public static PVQ getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<PVQ, Builder> implements PVQOrBuilder {
        private Builder() {
            super(PVQ.DEFAULT_INSTANCE);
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

        @Override
        public String getSi() {
            return this.instance.getSi();
        }

        public Builder setSi(String value) {
            this.copyOnWrite();
            this.instance.setSi(value);
            return this;
        }

        public Builder clearSi() {
            this.copyOnWrite();
            this.instance.clearSi();
            return this;
        }

        @Override
        public ByteString getSiBytes() {
            return this.instance.getSiBytes();
        }

        public Builder setSiBytes(ByteString value) {
            this.copyOnWrite();
            this.instance.setSiBytes(value);
            return this;
        }

    }
}
