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
 * Reply of /client/app/config: ic code, sm message.
 */
public final class PACQR extends GeneratedMessageLite<PACQR, PACQR.Builder> implements PACQROrBuilder {
    public static final int IC_FIELD_NUMBER = 1;
    private int ic_;
    public static final int SM_FIELD_NUMBER = 2;
    private String sm_;
    private static final PACQR DEFAULT_INSTANCE = new PACQR();
    private static volatile Parser PARSER;

    private PACQR() {
        this.sm_ = "";
    }

    @Override
    public int getIc() {
        return this.ic_;
    }

    private void setIc(int value) {
        this.ic_ = value;
    }

    private void clearIc() {
        this.ic_ = 0;
    }

    @Override
    public String getSm() {
        return this.sm_;
    }

    @Override
    public ByteString getSmBytes() {
        return ByteString.copyFromUtf8(this.sm_);
    }

    private void setSm(String value) {
        if (value == null) {
            throw new NullPointerException();
        } else {
            this.sm_ = value;
        }
    }

    private void setSmBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        this.sm_ = value.toStringUtf8();
    }

    private void clearSm() {
        this.sm_ = getDefaultInstance().getSm();
    }

    public static PACQR parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PACQR parseFrom(ByteString data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, registry);
    }

    public static PACQR parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PACQR parseFrom(byte[] data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, registry);
    }

    public static PACQR parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static PACQR parseFrom(InputStream input, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input, registry);
    }

    public static PACQR parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static PACQR parseFrom(CodedInputStream input, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input, registry);
    }

    public static PACQR parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PACQR parseFrom(ByteBuffer data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, registry);
    }

    public static PACQR parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(PACQR prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new PACQR();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                Object[] objects = new Object[]{"ic_", "sm_"};
                String info = "\0\u0002\0\0\u0001\u0002\u0002\0\0\0\u0001\u0004\u0002\u0208";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (PACQR.class) {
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
        GeneratedMessageLite.registerDefaultInstance(PACQR.class, DEFAULT_INSTANCE);
    }

    public static PACQR getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<PACQR, Builder> implements PACQROrBuilder {
        private Builder() {
            super(PACQR.DEFAULT_INSTANCE);
        }

        @Override
        public int getIc() {
            return this.instance.getIc();
        }

        public Builder setIc(int value) {
            this.copyOnWrite();
            this.instance.setIc(value);
            return this;
        }

        public Builder clearIc() {
            this.copyOnWrite();
            this.instance.clearIc();
            return this;
        }

        @Override
        public String getSm() {
            return this.instance.getSm();
        }

        public Builder setSm(String value) {
            this.copyOnWrite();
            this.instance.setSm(value);
            return this;
        }

        public Builder clearSm() {
            this.copyOnWrite();
            this.instance.clearSm();
            return this;
        }

        @Override
        public ByteString getSmBytes() {
            return this.instance.getSmBytes();
        }

        public Builder setSmBytes(ByteString value) {
            this.copyOnWrite();
            this.instance.setSmBytes(value);
            return this;
        }

    }
}
