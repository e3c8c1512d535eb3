package org.jalbetro.play.product.ma.business.data.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class PVQR extends GeneratedMessageLite<PVQR, PVQR.Builder> implements PVQROrBuilder {
    private int bitField0_;
    public static final int IC_FIELD_NUMBER = 1;
    private int ic_;
    public static final int SM_FIELD_NUMBER = 2;
    private String sm_;
    public static final int PR_FIELD_NUMBER = 3;
    private PVI pr_;
    private static final PVQR DEFAULT_INSTANCE = new PVQR();
    private static volatile Parser PARSER;

    private PVQR() {
        this.sm_ = "";
    }

    private void clearIc() {
        this.ic_ = 0;
    }

    private void setIc(int value) {
        this.ic_ = value;
    }

    @Override
    public int getIc() {
        return this.ic_;
    }

    private void clearSm() {
        this.sm_ = getDefaultInstance().getSm();
    }

    private void setSm(String value) {
        if (value == null) {
            throw new NullPointerException();
        } else {
            this.sm_ = value;
        }
    }

    @Override
    public String getSm() {
        return this.sm_;
    }

    @Override
    public ByteString getSmBytes() {
        return ByteString.copyFromUtf8(this.sm_);
    }

    private void setSmBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        this.sm_ = value.toStringUtf8();
    }

    private void clearPr() {
        this.pr_ = null;
        this.bitField0_ &= -2;
    }

    private void setPr(PVI value) {
        if (value == null) {
            throw new NullPointerException();
        } else {
            this.pr_ = value;
            this.bitField0_ |= 1;
        }
    }

    private void mergePr(PVI value) {
        if (value == null) {
            throw new NullPointerException();
        } else {
            if (this.pr_ != null && this.pr_ != PVI.getDefaultInstance()) {
                this.pr_ = PVI.newBuilder(this.pr_).mergeFrom(value).buildPartial();
            } else {
                this.pr_ = value;
            }

            this.bitField0_ |= 1;
        }
    }

    @Override
    public boolean hasPr() {
        return (this.bitField0_ & 1) != 0;
    }

    @Override
    public PVI getPr() {
        return this.pr_ == null ? PVI.getDefaultInstance() : this.pr_;
    }

    public static PVQR parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PVQR parseFrom(ByteString data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, registry);
    }

    public static PVQR parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PVQR parseFrom(byte[] data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, registry);
    }

    public static PVQR parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static PVQR parseFrom(InputStream input, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input, registry);
    }

    public static PVQR parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static PVQR parseDelimitedFrom(InputStream input, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, registry);
    }

    public static PVQR parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static PVQR parseFrom(CodedInputStream input, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input, registry);
    }

    public static PVQR parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PVQR parseFrom(ByteBuffer data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, registry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(PVQR prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new PVQR();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                Object[] objects = new Object[]{"bitField0_", "ic_", "sm_", "pr_"};
                String info = "\0\u0003\0\u0001\u0001\u0003\u0003\0\0\0\u0001\u0004\u0002\u0208\u0003\u1009\0";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (PVQR.class) {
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
        GeneratedMessageLite.registerDefaultInstance(PVQR.class, DEFAULT_INSTANCE);
    }

    public static PVQR getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<PVQR, Builder> implements PVQROrBuilder {
        private Builder() {
            super(PVQR.DEFAULT_INSTANCE);
        }

        public Builder clearIc() {
            this.copyOnWrite();
            this.instance.clearIc();
            return this;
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

        public Builder clearSm() {
            this.copyOnWrite();
            this.instance.clearSm();
            return this;
        }

        @Override
        public String getSm() {
            return this.instance.getSm();
        }

        @Override
        public ByteString getSmBytes() {
            return this.instance.getSmBytes();
        }

        public Builder setSm(String value) {
            this.copyOnWrite();
            this.instance.setSm(value);
            return this;
        }

        public Builder setSmBytes(ByteString value) {
            this.copyOnWrite();
            this.instance.setSmBytes(value);
            return this;
        }

        public Builder clearPr() {
            this.copyOnWrite();
            this.instance.clearPr();
            return this;
        }

        public Builder setPr(PVI value) {
            this.copyOnWrite();
            this.instance.setPr(value);
            return this;
        }

        public Builder setPr(PVI.Builder builderForValue) {
            this.copyOnWrite();
            this.instance.setPr(builderForValue.build());
            return this;
        }

        public Builder mergePr(PVI value) {
            this.copyOnWrite();
            this.instance.mergePr(value);
            return this;
        }

        @Override
        public boolean hasPr() {
            return this.instance.hasPr();
        }

        @Override
        public PVI getPr() {
            return this.instance.getPr();
        }

    }

    public static final class PVI extends GeneratedMessageLite<PVI, PVI.Builder> implements PVIOrBuilder {
        public static final int IVT_FIELD_NUMBER = 1;
        private int ivt_;
        public static final int IVE_FIELD_NUMBER = 2;
        private long ive_;
        private static final PVI DEFAULT_INSTANCE = new PVI();
        private static volatile Parser PARSER;

        private PVI() {
        }

        private void clearIvt() {
            this.ivt_ = 0;
        }

        private void setIvt(int value) {
            this.ivt_ = value;
        }

        @Override
        public int getIvt() {
            return this.ivt_;
        }

        private void clearIve() {
            this.ive_ = 0L;
        }

        private void setIve(long value) {
            this.ive_ = value;
        }

        @Override
        public long getIve() {
            return this.ive_;
        }

        public static PVI parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static PVI parseFrom(ByteString data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, registry);
        }

        public static PVI parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static PVI parseFrom(byte[] data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, registry);
        }

        public static PVI parseFrom(InputStream input) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }

        public static PVI parseFrom(InputStream input, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, input, registry);
        }

        public static PVI parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static PVI parseDelimitedFrom(InputStream input, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, registry);
        }

        public static PVI parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }

        public static PVI parseFrom(CodedInputStream input, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, input, registry);
        }

        public static PVI parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static PVI parseFrom(ByteBuffer data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, registry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(PVI prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        @Override
        public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new PVI();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    Object[] objects = new Object[]{"ivt_", "ive_"};
                    String info = "\0\u0002\0\0\u0001\u0002\u0002\0\0\0\u0001\u0004\u0002\u0002";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser parser = PARSER;
                    if (parser == null) {
                        synchronized (PVI.class) {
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
            GeneratedMessageLite.registerDefaultInstance(PVI.class, DEFAULT_INSTANCE);
        }

        public static Parser parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static PVI getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static final class Builder extends GeneratedMessageLite.Builder<PVI, Builder> implements PVIOrBuilder {
            private Builder() {
                super(PVI.DEFAULT_INSTANCE);
            }

            public Builder clearIvt() {
                this.copyOnWrite();
                this.instance.clearIvt();
                return this;
            }

            @Override
            public int getIvt() {
                return this.instance.getIvt();
            }

            public Builder setIvt(int value) {
                this.copyOnWrite();
                this.instance.setIvt(value);
                return this;
            }

            public Builder clearIve() {
                this.copyOnWrite();
                this.instance.clearIve();
                return this;
            }

            @Override
            public long getIve() {
                return this.instance.getIve();
            }

            public Builder setIve(long value) {
                this.copyOnWrite();
                this.instance.setIve(value);
                return this;
            }

        }
    }

    public interface PVIOrBuilder extends MessageLiteOrBuilder {
        MessageLite getDefaultInstanceForType();

        int getIvt();

        long getIve();

        @Override
        boolean isInitialized();
    }
}
