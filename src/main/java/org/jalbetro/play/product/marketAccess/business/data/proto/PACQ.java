package org.jalbetro.play.product.marketAccess.business.data.proto;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.nio.ByteBuffer;

/**
 * Protobuf lite message {@code PACQ} with a single string field {@code sr}.
 */
public final class PACQ extends
    GeneratedMessageLite<PACQ, PACQ.Builder> implements
    PACQOrBuilder {
    /**
     * Field number for the "sr" field.
     */
    public static final int SR_FIELD_NUMBER = 1;

    private static final PACQ DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new PACQ();
        // New instances are implicitly immutable so no need to make
        // immutable.
        GeneratedMessageLite.registerDefaultInstance(PACQ.class,
            DEFAULT_INSTANCE);
    }

    /**
     * string sr = 1;
     */
    private String sr_ = "";

    /**
     * Creates a new builder.
     */
    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static PACQ parseDelimitedFrom(java.io.InputStream input)
            throws InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static PACQ parseFrom(ByteBuffer data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Builder newBuilder(PACQ prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static PACQ parseDelimitedFrom(java.io.InputStream input,
                                          ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Resets the 'sr' field to its default value.
     */
    private void clearSr() {
        sr_ = getDefaultInstance().getSr();
    }

    public static PACQ parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    private void setSr(
        String value) {
        value.getClass();
        sr_ = value;
    }

    private void setSrBytes(
        ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        sr_ = value.toStringUtf8();
    }

    public static final class Builder extends
        GeneratedMessageLite.Builder<
            PACQ, Builder> implements
        PACQOrBuilder {
        public PACQ.Builder clearSr() {
            copyOnWrite();
            instance.clearSr();
            return this;
        }

        @Override
        public String getSr() {
            return instance.getSr();
        }

        @Override
        public ByteString getSrBytes() {
            return instance.getSrBytes();
        }

        public PACQ.Builder setSrBytes(
            ByteString value) {
            copyOnWrite();
            instance.setSrBytes(value);
            return this;
        }

        public PACQ.Builder setSr(String value) {
            copyOnWrite();
            instance.setSr(value);
            return this;
        }

        // Construct using org.jalbetro.play.product.marketAccess.business.data.proto.PACQ.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }
    }

    private PACQ() {
    }

    public static PACQ parseFrom(
        ByteString data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PACQ parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PACQ parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PACQ parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PACQ parseFrom(java.io.InputStream input)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static PACQ parseFrom(
        java.io.InputStream input,
        ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static PACQ parseFrom(CodedInputStream input)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    /**
     * @return The parser for this type of message.
     */
    public static Parser<PACQ> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static PACQ parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static PACQ getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    @SuppressWarnings("fallthrough")
    public final Object dynamicMethod(
        GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
        switch (method) {
            case BUILD_MESSAGE_INFO:
                Object[] fields = new Object[] {"sr_"};
                String info =
                    "\0\u0001\0\0\u0001\u0001\u0001\0\0\0\u0001\u0208";
                return newMessageInfo(DEFAULT_INSTANCE, info, fields);

            case NEW_BUILDER:
                return new Builder();

            case NEW_MUTABLE_INSTANCE:
                return new PACQ();

            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;

            case GET_PARSER:
                // Lazily create the shared parser with double-checked locking.
                Parser<PACQ> parser =
                    PARSER;
                if (parser == null) {
                    synchronized (PACQ.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<PACQ>(DEFAULT_INSTANCE);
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

    private static volatile Parser<PACQ> PARSER;

    @Override
    public String getSr() {
        return sr_;
    }

    @Override
    public ByteString
    getSrBytes() {
        return ByteString.copyFromUtf8(sr_);
    }
}
