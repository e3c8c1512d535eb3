package org.jalbetro.play.product.ma.business.data.proto;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

public final class PPLQR extends
 GeneratedMessageLite<PPLQR, PPLQR.Builder> implements
 PPLQROrBuilder {
    public static final int IC_FIELD_NUMBER = 1;
    public static final int PR_FIELD_NUMBER = 3;
    public static final int SM_FIELD_NUMBER = 2;
    private static final PPLQR DEFAULT_INSTANCE;
    private static volatile Parser<PPLQR> PARSER;
    private int bitField0_;
    private int ic_;
    private PPIL pr_;
    private String sm_ = "";

    public interface PPIOrBuilder extends MessageLiteOrBuilder {
        boolean getBde();

        MessageLite getDefaultInstanceForType();

        String getSds();

        ByteString getSdsBytes();

        String getSi();

        ByteString getSiBytes();

        String getSn();

        ByteString getSnBytes();

        String getSpn();

        ByteString getSpnBytes();

        String getSsk();

        ByteString getSskBytes();

        @Override
        boolean isInitialized();
    }

    public static final class PPI extends GeneratedMessageLite<PPI, PPI.Builder> implements PPIOrBuilder {
        public static final int BDE_FIELD_NUMBER = 5;
        private static final PPI DEFAULT_INSTANCE = new PPI();
        private static volatile Parser<PPI> PARSER = null;
        public static final int SDS_FIELD_NUMBER = 6;
        public static final int SI_FIELD_NUMBER = 4;
        public static final int SN_FIELD_NUMBER = 3;
        public static final int SPN_FIELD_NUMBER = 1;
        public static final int SSK_FIELD_NUMBER = 2;
        private boolean bde_;
        private String sds_ = "";
        private String si_ = "";
        private String sn_ = "";
        private String spn_ = "";
        private String ssk_ = "";

        private PPI() {
        }

        @Override
        public ByteString getSpnBytes() {
            return ByteString.copyFromUtf8(spn_);
        }

        private void setSpn(String str) {
            str.getClass();
            this.spn_ = str;
        }

        private void setSpnBytes(ByteString value) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            spn_ = value.toStringUtf8();
        }

        private void clearSpn() {
            spn_ = getDefaultInstance().getSpn();
        }

        @Override
        public ByteString getSskBytes() {
            return ByteString.copyFromUtf8(ssk_);
        }

        private void setSsk(String str) {
            str.getClass();
            ssk_ = str;
        }

        private void setSskBytes(ByteString value) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            ssk_ = value.toStringUtf8();
        }

        private void clearSsk() {
            ssk_ = getDefaultInstance().getSsk();
        }

        @Override
        public ByteString getSnBytes() {
            return ByteString.copyFromUtf8(sn_);
        }

        private void setSn(String str) {
            str.getClass();
            sn_ = str;
        }

        private void setSnBytes(ByteString value) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            sn_ = value.toStringUtf8();
        }

        private void clearSn() {
            sn_ = getDefaultInstance().getSn();
        }

        @Override
        public ByteString getSiBytes() {
            return ByteString.copyFromUtf8(si_);
        }

        private void setSi(String str) {
            str.getClass();
            si_ = str;
        }

        private void setSiBytes(ByteString value) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            si_ = value.toStringUtf8();
        }

        private void clearSi() {
            si_ = getDefaultInstance().getSi();
        }

        @Override
        public boolean getBde() {
            return bde_;
        }

        private void setBde(boolean z) {
            bde_ = z;
        }

        private void clearBde() {
            bde_ = false;
        }

        @Override
        public String getSds() {
            return sds_;
        }

        @Override
        public ByteString getSdsBytes() {
            return ByteString.copyFromUtf8(sds_);
        }

        private void setSds(String str) {
            str.getClass();
            sds_ = str;
        }

        private void setSdsBytes(ByteString value) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            sds_ = value.toStringUtf8();
        }

        private void clearSds() {
            sds_ = getDefaultInstance().getSds();
        }

        @Override
        public String getSpn() {
            return spn_;
        }

        @Override
        public String getSsk() {
            return ssk_;
        }

        @Override
        public String getSn() {
            return sn_;
        }

        @Override
        public String getSi() {
            return si_;
        }

        public static PPI parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static PPI parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static PPI parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
        }

        public static PPI parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistry);
        }

        public static PPI parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static PPI parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
        }

        public static PPI parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static PPI parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static PPI parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static PPI parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
        }

        public static PPI parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
        }

        public static PPI parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(PPI ppi) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(ppi);
        }

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object obj, Object obj2) {
            Parser<PPI> parser;
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new PPI();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    return GeneratedMessageLite.newMessageInfo(
                     DEFAULT_INSTANCE, "\0\u0006\0\0\u0001\u0006\u0006\0\0\0\u0001\u0208\u0002\u0208\u0003\u0208\u0004\u0208\u0005\u0007\u0006\u0208",
                     new Object[]{"spn_", "ssk_", "sn_", "si_", "bde_", "sds_"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<PPI> current = PARSER;
                    if (current == null) {
                        synchronized (PPI.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<PPI>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                        current = parser;
                    }
                    return current;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public static PPI getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<PPI> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        static {
            GeneratedMessageLite.registerDefaultInstance(PPI.class, DEFAULT_INSTANCE);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<PPI, PPI.Builder> implements PPIOrBuilder {
            @Override
            public ByteString getSpnBytes() {
                return instance.getSpnBytes();
            }

            public Builder setSpn(String str) {
                copyOnWrite();
                instance.setSpn(str);
                return this;
            }

            public Builder setSpnBytes(ByteString value) {
                copyOnWrite();
                instance.setSpnBytes(value);
                return this;
            }

            public Builder clearSpn() {
                copyOnWrite();
                instance.clearSpn();
                return this;
            }

            @Override
            public ByteString getSskBytes() {
                return instance.getSskBytes();
            }

            public Builder setSsk(String str) {
                copyOnWrite();
                instance.setSsk(str);
                return this;
            }

            public Builder setSskBytes(ByteString value) {
                copyOnWrite();
                instance.setSskBytes(value);
                return this;
            }

            public Builder clearSsk() {
                copyOnWrite();
                instance.clearSsk();
                return this;
            }

            @Override
            public ByteString getSnBytes() {
                return instance.getSnBytes();
            }

            public Builder setSn(String str) {
                copyOnWrite();
                instance.setSn(str);
                return this;
            }

            public Builder setSnBytes(ByteString value) {
                copyOnWrite();
                instance.setSnBytes(value);
                return this;
            }

            public Builder clearSn() {
                copyOnWrite();
                instance.clearSn();
                return this;
            }

            @Override
            public ByteString getSiBytes() {
                return instance.getSiBytes();
            }

            public Builder setSi(String str) {
                copyOnWrite();
                instance.setSi(str);
                return this;
            }

            public Builder setSiBytes(ByteString value) {
                copyOnWrite();
                instance.setSiBytes(value);
                return this;
            }

            public Builder clearSi() {
                copyOnWrite();
                instance.clearSi();
                return this;
            }

            @Override
            public boolean getBde() {
                return instance.getBde();
            }

            public Builder setBde(boolean z) {
                copyOnWrite();
                instance.setBde(z);
                return this;
            }

            public Builder clearBde() {
                copyOnWrite();
                instance.clearBde();
                return this;
            }

            @Override
            public String getSds() {
                return instance.getSds();
            }

            @Override
            public ByteString getSdsBytes() {
                return instance.getSdsBytes();
            }

            public Builder setSds(String str) {
                copyOnWrite();
                instance.setSds(str);
                return this;
            }

            public Builder setSdsBytes(ByteString value) {
                copyOnWrite();
                instance.setSdsBytes(value);
                return this;
            }

            public Builder clearSds() {
                copyOnWrite();
                instance.clearSds();
                return this;
            }

            @Override
            public String getSpn() {
                return instance.getSpn();
            }

            @Override
            public String getSsk() {
                return instance.getSsk();
            }

            @Override
            public String getSn() {
                return instance.getSn();
            }

            @Override
            public String getSi() {
                return instance.getSi();
            }

            private Builder() {
                super(PPI.getDefaultInstance());
            }
        }
    }

    public static final class PPIL extends GeneratedMessageLite<PPIL, PPIL.Builder> implements PPILOrBuilder {
        private static final PPIL DEFAULT_INSTANCE = new PPIL();
        private static volatile Parser<PPIL> PARSER = null;
        public static final int PPI_FIELD_NUMBER = 1;
        private Internal.ProtobufList<PPI> ppi_ = GeneratedMessageLite.emptyProtobufList();

        private PPIL() {
        }

        @Override
        public List<PPI> getPpiList() {
            return this.ppi_;
        }

        public List<? extends PPIOrBuilder> getPpiOrBuilderList() {
            return this.ppi_;
        }

        @Override
        public int getPpiCount() {
            return this.ppi_.size();
        }

        @Override
        public PPI getPpi(int i) {
            return (PPI) this.ppi_.get(i);
        }

        public PPIOrBuilder getPpiOrBuilder(int i) {
            return (PPIOrBuilder) this.ppi_.get(i);
        }

        private void ensurePpiIsMutable() {
            Internal.ProtobufList<PPI> list = this.ppi_;
            if (!list.isModifiable()) {
                this.ppi_ = GeneratedMessageLite.mutableCopy(list);
            }
        }

        private void setPpi(int i, PPI ppi) {
            ppi.getClass();
            ensurePpiIsMutable();
            this.ppi_.set(i, ppi);
        }

        private void addPpi(PPI ppi) {
            ppi.getClass();
            ensurePpiIsMutable();
            this.ppi_.add(ppi);
        }

        private void addPpi(int i, PPI ppi) {
            ppi.getClass();
            ensurePpiIsMutable();
            this.ppi_.add(i, ppi);
        }

        private void addAllPpi(Iterable<? extends PPI> iterable) {
            ensurePpiIsMutable();
            AbstractMessageLite.addAll(iterable, this.ppi_);
        }

        private void clearPpi() {
            this.ppi_ = GeneratedMessageLite.emptyProtobufList();
        }

        private void removePpi(int i) {
            ensurePpiIsMutable();
            this.ppi_.remove(i);
        }

        public static PPIL parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static PPIL parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static PPIL parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
        }

        public static PPIL parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistry);
        }

        public static PPIL parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static PPIL parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
        }

        public static PPIL parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static PPIL parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static PPIL parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static PPIL parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
        }

        public static PPIL parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
        }

        public static PPIL parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(PPIL ppil) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(ppil);
        }

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object obj, Object obj2) {
            Parser<PPIL> parser;
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new PPIL();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    return GeneratedMessageLite.newMessageInfo(
                     DEFAULT_INSTANCE, "\0\u0001\0\0\u0001\u0001\u0001\0\u0001\0\u0001\u001b", new Object[]{"ppi_", PPI.class});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<PPIL> current = PARSER;
                    if (current == null) {
                        synchronized (PPIL.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<PPIL>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                        current = parser;
                    }
                    return current;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public static PPIL getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<PPIL> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        static {
            GeneratedMessageLite.registerDefaultInstance(PPIL.class, DEFAULT_INSTANCE);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<PPIL, PPIL.Builder> implements PPILOrBuilder {
            @Override
            public List<PPI> getPpiList() {
                return Collections.unmodifiableList(instance.getPpiList());
            }

            @Override
            public int getPpiCount() {
                return instance.getPpiCount();
            }

            @Override
            public PPI getPpi(int i) {
                return instance.getPpi(i);
            }

            public Builder setPpi(int i, PPI ppi) {
                copyOnWrite();
                instance.setPpi(i, ppi);
                return this;
            }

            public Builder setPpi(int i, PPI.Builder builder) {
                copyOnWrite();
                instance.setPpi(i, builder.build());
                return this;
            }

            public Builder addPpi(PPI ppi) {
                copyOnWrite();
                instance.addPpi(ppi);
                return this;
            }

            public Builder addPpi(int i, PPI ppi) {
                copyOnWrite();
                instance.addPpi(i, ppi);
                return this;
            }

            public Builder addPpi(PPI.Builder builder) {
                copyOnWrite();
                instance.addPpi(builder.build());
                return this;
            }

            public Builder addPpi(int i, PPI.Builder builder) {
                copyOnWrite();
                instance.addPpi(i, builder.build());
                return this;
            }

            public Builder addAllPpi(Iterable<? extends PPI> iterable) {
                copyOnWrite();
                instance.addAllPpi(iterable);
                return this;
            }

            public Builder clearPpi() {
                copyOnWrite();
                instance.clearPpi();
                return this;
            }

            public Builder removePpi(int i) {
                copyOnWrite();
                instance.removePpi(i);
                return this;
            }

            private Builder() {
                super(PPIL.getDefaultInstance());
            }
        }
    }

    public interface PPILOrBuilder extends MessageLiteOrBuilder {
        MessageLite getDefaultInstanceForType();

        PPI getPpi(int i);

        int getPpiCount();

        List<PPI> getPpiList();

        @Override
        boolean isInitialized();
    }

    private PPLQR() {
    }

    @Override
    public int getIc() {
        return ic_;
    }

    private void setIc(int i) {
        ic_ = i;
    }

    private void clearIc() {
        ic_ = 0;
    }

    @Override
    public String getSm() {
        return sm_;
    }

    @Override
    public ByteString getSmBytes() {
        return ByteString.copyFromUtf8(sm_);
    }

    private void setSm(String str) {
        str.getClass();
        sm_ = str;
    }

    private void setSmBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        sm_ = value.toStringUtf8();
    }

    private void clearSm() {
        sm_ = getDefaultInstance().getSm();
    }

    @Override
    public boolean hasPr() {
        return (bitField0_ & 1) != 0;
    }

    @Override
    public PPIL getPr() {
        PPIL ppil = pr_;
        return ppil == null ? PPIL.getDefaultInstance() : ppil;
    }

    private void setPr(PPIL ppil) {
        ppil.getClass();
        pr_ = ppil;
        bitField0_ |= 1;
    }

    private void mergePr(PPIL ppil) {
        ppil.getClass();
        PPIL current = pr_;
        if (current == null || current == PPIL.getDefaultInstance()) {
            pr_ = ppil;
        } else {
            pr_ = PPIL.newBuilder(pr_).mergeFrom(ppil).buildPartial();
        }
        bitField0_ |= 1;
    }

    private void clearPr() {
        pr_ = null;
        bitField0_ &= -2;
    }

    public static PPLQR parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PPLQR parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PPLQR parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static PPLQR parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistry);
    }

    public static PPLQR parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static PPLQR parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static PPLQR parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static PPLQR parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static PPLQR parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static PPLQR parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static PPLQR parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static PPLQR parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(PPLQR pplqr) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(pplqr);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object obj, Object obj2) {
        Parser<PPLQR> parser;
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new PPLQR();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(
                 DEFAULT_INSTANCE, "\0\u0003\0\u0001\u0001\u0003\u0003\0\0\0\u0001\u0004\u0002\u0208\u0003\u1009\0", new Object[]{"bitField0_", "ic_", "sm_", "pr_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<PPLQR> current = PARSER;
                if (current == null) {
                    synchronized (PPLQR.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<PPLQR>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                    current = parser;
                }
                return current;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static PPLQR getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<PPLQR> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    static {
        PPLQR defaultInstance = new PPLQR();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(PPLQR.class, defaultInstance);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<PPLQR, PPLQR.Builder> implements
     PPLQROrBuilder {
        @Override
        public int getIc() {
            return instance.getIc();
        }

        public Builder setIc(int i) {
            copyOnWrite();
            instance.setIc(i);
            return this;
        }

        public Builder clearIc() {
            copyOnWrite();
            instance.clearIc();
            return this;
        }

        @Override
        public String getSm() {
            return instance.getSm();
        }

        @Override
        public ByteString getSmBytes() {
            return instance.getSmBytes();
        }

        public Builder setSm(String str) {
            copyOnWrite();
            instance.setSm(str);
            return this;
        }

        public Builder setSmBytes(ByteString value) {
            copyOnWrite();
            instance.setSmBytes(value);
            return this;
        }

        public Builder clearSm() {
            copyOnWrite();
            instance.clearSm();
            return this;
        }

        @Override
        public boolean hasPr() {
            return instance.hasPr();
        }

        @Override
        public PPIL getPr() {
            return instance.getPr();
        }

        public Builder setPr(PPIL ppil) {
            copyOnWrite();
            instance.setPr(ppil);
            return this;
        }

        public Builder setPr(PPIL.Builder builder) {
            copyOnWrite();
            instance.setPr(builder.build());
            return this;
        }

        public Builder mergePr(PPIL ppil) {
            copyOnWrite();
            instance.mergePr(ppil);
            return this;
        }

        public Builder clearPr() {
            copyOnWrite();
            instance.clearPr();
            return this;
        }

        private Builder() {
            super(PPLQR.getDefaultInstance());
        }
    }
}
