package org.jalbetro.play.product.marketAccess.business.data.proto;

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

public final class PALQR extends
        com.google.protobuf.GeneratedMessageLite<
                PALQR, PALQR.Builder> implements
        PALQROrBuilder {
    private PALQR() {
    }

    public interface PTAIOrBuilder extends
            MessageLiteOrBuilder {

        /**
         * <code>bool be = 1;</code>
         *
         * @return The be.
         */
        boolean getBe();

        MessageLite getDefaultInstanceForType();

        /**
         * <code>string st = 2;</code>
         *
         * @return The st.
         */
        String getSt();

        /**
         * <code>string st = 2;</code>
         *
         * @return The bytes for st.
         */
        ByteString
        getStBytes();

        /**
         * <code>string snu = 3;</code>
         *
         * @return The snu.
         */
        String getSnu();

        /**
         * <code>string snu = 3;</code>
         *
         * @return The bytes for snu.
         */
        ByteString
        getSnuBytes();

        /**
         * <code>string siu = 4;</code>
         *
         * @return The siu.
         */
        String getSiu();

        /**
         * <code>string siu = 4;</code>
         *
         * @return The bytes for siu.
         */
        ByteString
        getSiuBytes();

        /**
         * <code>string sf = 5;</code>
         *
         * @return The sf.
         */
        String getSf();

        /**
         * <code>string sf = 5;</code>
         *
         * @return The bytes for sf.
         */
        ByteString
        getSfBytes();

        @Override
        boolean isInitialized();
    }

    public static final class PTAI extends
            GeneratedMessageLite<
                    PTAI, PTAI.Builder> implements
            PTAIOrBuilder {
        private PTAI() {
            st_ = "";
            snu_ = "";
            siu_ = "";
            sf_ = "";
        }

        public static final int BE_FIELD_NUMBER = 1;
        private boolean be_;

        /**
         * <code>bool be = 1;</code>
         *
         * @return The be.
         */
        @Override
        public boolean getBe() {
            return be_;
        }

        /**
         * <code>bool be = 1;</code>
         *
         * @param value The be to set.
         */
        private void setBe(boolean value) {

            be_ = value;
        }

        /**
         * <code>bool be = 1;</code>
         */
        public static void resetBe(PTAI instance) {
            instance.clearBe();
        }

        private void clearBe() {

            be_ = false;
        }


        public static final int ST_FIELD_NUMBER = 2;
        private String st_;

        /**
         * <code>string st = 2;</code>
         *
         * @return The st.
         */
        @Override
        public String getSt() {
            return st_;
        }

        /**
         * <code>string st = 2;</code>
         *
         * @return The bytes for st.
         */
        @Override
        public ByteString
        getStBytes() {
            return ByteString.copyFromUtf8(st_);
        }

        /**
         * <code>string st = 2;</code>
         *
         * @param value The st to set.
         */
        private void setSt(String value) {
            value.getClass();

            st_ = value;
        }

        /**
         * <code>string st = 2;</code>
         */
        public static void resetSt(PTAI instance) {
            instance.clearSt();
        }

        private void clearSt() {

            st_ = getDefaultInstance().getSt();
        }

        /**
         * <code>string st = 2;</code>
         *
         * @param value The bytes for st to set.
         */
        private void setStBytes(ByteString value) {
            AbstractMessageLite.checkByteStringIsUtf8(value);

            st_ = value.toStringUtf8();
        }


        public static final int SNU_FIELD_NUMBER = 3;
        private String snu_;

        /**
         * <code>string snu = 3;</code>
         *
         * @return The snu.
         */
        @Override
        public String getSnu() {
            return snu_;
        }

        /**
         * <code>string snu = 3;</code>
         *
         * @return The bytes for snu.
         */
        @Override
        public ByteString
        getSnuBytes() {
            return ByteString.copyFromUtf8(snu_);
        }

        /**
         * <code>string snu = 3;</code>
         *
         * @param value The snu to set.
         */
        private void setSnu(String value) {
            value.getClass();

            snu_ = value;
        }

        /**
         * <code>string snu = 3;</code>
         */
        public static void resetSnu(PTAI instance) {
            instance.clearSnu();
        }

        private void clearSnu() {

            snu_ = getDefaultInstance().getSnu();
        }

        /**
         * <code>string snu = 3;</code>
         *
         * @param value The bytes for snu to set.
         */
        private void setSnuBytes(ByteString value) {
            AbstractMessageLite.checkByteStringIsUtf8(value);

            snu_ = value.toStringUtf8();
        }


        public static final int SIU_FIELD_NUMBER = 4;
        private String siu_;

        /**
         * <code>string siu = 4;</code>
         *
         * @return The siu.
         */
        @Override
        public String getSiu() {
            return siu_;
        }

        /**
         * <code>string siu = 4;</code>
         *
         * @return The bytes for siu.
         */
        @Override
        public ByteString
        getSiuBytes() {
            return ByteString.copyFromUtf8(siu_);
        }

        /**
         * <code>string siu = 4;</code>
         *
         * @param value The siu to set.
         */
        private void setSiu(String value) {
            value.getClass();

            siu_ = value;
        }

        /**
         * <code>string siu = 4;</code>
         */
        public static void resetSiu(PTAI instance) {
            instance.clearSiu();
        }

        private void clearSiu() {

            siu_ = getDefaultInstance().getSiu();
        }

        /**
         * <code>string siu = 4;</code>
         *
         * @param value The bytes for siu to set.
         */
        private void setSiuBytes(ByteString value) {
            AbstractMessageLite.checkByteStringIsUtf8(value);

            siu_ = value.toStringUtf8();
        }


        public static final int SF_FIELD_NUMBER = 5;
        private String sf_;

        /**
         * <code>string sf = 5;</code>
         *
         * @return The sf.
         */
        @Override
        public String getSf() {
            return sf_;
        }

        /**
         * <code>string sf = 5;</code>
         *
         * @return The bytes for sf.
         */
        @Override
        public ByteString
        getSfBytes() {
            return ByteString.copyFromUtf8(sf_);
        }

        /**
         * <code>string sf = 5;</code>
         *
         * @param value The sf to set.
         */
        private void setSf(String value) {
            value.getClass();

            sf_ = value;
        }

        /**
         * <code>string sf = 5;</code>
         */
        public static void resetSf(PTAI instance) {
            instance.clearSf();
        }

        private void clearSf() {

            sf_ = getDefaultInstance().getSf();
        }

        /**
         * <code>string sf = 5;</code>
         *
         * @param value The bytes for sf to set.
         */
        private void setSfBytes(ByteString value) {
            AbstractMessageLite.checkByteStringIsUtf8(value);

            sf_ = value.toStringUtf8();
        }

        public static PTAI parseFrom(
                ByteBuffer data)
                throws InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }

        public static PTAI parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static PTAI parseFrom(ByteString data)
                throws InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }

        public static PTAI parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static PTAI parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }

        public static PTAI parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static PTAI parseFrom(InputStream input)
                throws InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }

        public static PTAI parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static PTAI parseDelimitedFrom(InputStream input)
                throws InvalidProtocolBufferException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static PTAI parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static PTAI parseFrom(
                CodedInputStream input)
                throws InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }

        public static PTAI parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(PTAI prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends
                com.google.protobuf.GeneratedMessageLite.Builder<
                        PTAI, Builder> implements
                PTAIOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            /**
             * <code>bool be = 1;</code>
             *
             * @return The be.
             */
            @Override
            public boolean getBe() {
                return instance.getBe();
            }

            /**
             * <code>bool be = 1;</code>
             *
             * @param value The be to set.
             * @return This builder for chaining.
             */
            public Builder setBe(boolean value) {
                copyOnWrite();
                instance.setBe(value);
                return this;
            }

            /**
             * <code>bool be = 1;</code>
             *
             * @return This builder for chaining.
             */
            public Builder clearBe() {
                copyOnWrite();
                PTAI.resetBe(instance);
                return this;
            }

            /**
             * <code>string st = 2;</code>
             *
             * @return The st.
             */
            @Override
            public String getSt() {
                return instance.getSt();
            }

            /**
             * <code>string st = 2;</code>
             *
             * @return The bytes for st.
             */
            @Override
            public ByteString
            getStBytes() {
                return instance.getStBytes();
            }

            /**
             * <code>string st = 2;</code>
             *
             * @param value The st to set.
             * @return This builder for chaining.
             */
            public Builder setSt(
                    String value) {
                copyOnWrite();
                instance.setSt(value);
                return this;
            }

            /**
             * <code>string st = 2;</code>
             *
             * @return This builder for chaining.
             */
            public Builder clearSt() {
                copyOnWrite();
                PTAI.resetSt(instance);
                return this;
            }

            /**
             * <code>string st = 2;</code>
             *
             * @param value The bytes for st to set.
             * @return This builder for chaining.
             */
            public Builder setStBytes(
                    ByteString value) {
                copyOnWrite();
                instance.setStBytes(value);
                return this;
            }

            /**
             * <code>string snu = 3;</code>
             *
             * @return The snu.
             */
            @Override
            public String getSnu() {
                return instance.getSnu();
            }

            /**
             * <code>string snu = 3;</code>
             *
             * @return The bytes for snu.
             */
            @Override
            public ByteString
            getSnuBytes() {
                return instance.getSnuBytes();
            }

            /**
             * <code>string snu = 3;</code>
             *
             * @param value The snu to set.
             * @return This builder for chaining.
             */
            public Builder setSnu(
                    String value) {
                copyOnWrite();
                instance.setSnu(value);
                return this;
            }

            /**
             * <code>string snu = 3;</code>
             *
             * @return This builder for chaining.
             */
            public Builder clearSnu() {
                copyOnWrite();
                PTAI.resetSnu(instance);
                return this;
            }

            /**
             * <code>string snu = 3;</code>
             *
             * @param value The bytes for snu to set.
             * @return This builder for chaining.
             */
            public Builder setSnuBytes(
                    ByteString value) {
                copyOnWrite();
                instance.setSnuBytes(value);
                return this;
            }

            /**
             * <code>string siu = 4;</code>
             *
             * @return The siu.
             */
            @Override
            public String getSiu() {
                return instance.getSiu();
            }

            /**
             * <code>string siu = 4;</code>
             *
             * @return The bytes for siu.
             */
            @Override
            public ByteString
            getSiuBytes() {
                return instance.getSiuBytes();
            }

            /**
             * <code>string siu = 4;</code>
             *
             * @param value The siu to set.
             * @return This builder for chaining.
             */
            public Builder setSiu(
                    String value) {
                copyOnWrite();
                instance.setSiu(value);
                return this;
            }

            /**
             * <code>string siu = 4;</code>
             *
             * @return This builder for chaining.
             */
            public Builder clearSiu() {
                copyOnWrite();
                PTAI.resetSiu(instance);
                return this;
            }

            /**
             * <code>string siu = 4;</code>
             *
             * @param value The bytes for siu to set.
             * @return This builder for chaining.
             */
            public Builder setSiuBytes(
                    ByteString value) {
                copyOnWrite();
                instance.setSiuBytes(value);
                return this;
            }

            /**
             * <code>string sf = 5;</code>
             *
             * @return The sf.
             */
            @Override
            public String getSf() {
                return instance.getSf();
            }

            /**
             * <code>string sf = 5;</code>
             *
             * @return The bytes for sf.
             */
            @Override
            public ByteString
            getSfBytes() {
                return instance.getSfBytes();
            }

            /**
             * <code>string sf = 5;</code>
             *
             * @param value The sf to set.
             * @return This builder for chaining.
             */
            public Builder setSf(
                    String value) {
                copyOnWrite();
                instance.setSf(value);
                return this;
            }

            /**
             * <code>string sf = 5;</code>
             *
             * @return This builder for chaining.
             */
            public Builder clearSf() {
                copyOnWrite();
                PTAI.resetSf(instance);
                return this;
            }

            /**
             * <code>string sf = 5;</code>
             *
             * @param value The bytes for sf to set.
             * @return This builder for chaining.
             */
            public Builder setSfBytes(
                    ByteString value) {
                copyOnWrite();
                instance.setSfBytes(value);
                return this;
            }
        }

        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        public final Object dynamicMethod(
                GeneratedMessageLite.MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new PTAI();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[]{
                            "be_",
                            "st_",
                            "snu_",
                            "siu_",
                            "sf_",
                    };
                    String info =
                            "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0000\u0000\u0001\u0007\u0002\u0208" +
                                    "\u0003\u0208\u0004\u0208\u0005\u0208";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    Parser<PTAI> parser = PARSER;
                    if (parser == null) {
                        synchronized (PTAI.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<PTAI>(
                                                DEFAULT_INSTANCE);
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


        private static final PTAI DEFAULT_INSTANCE;

        static {
            PTAI defaultInstance = new PTAI();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(
                    PTAI.class, defaultInstance);
        }

        public static PTAI getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<PTAI> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private static volatile Parser<PTAI> PARSER;
    }

    public interface PRLOrBuilder extends
            MessageLiteOrBuilder {

        MessageLite getDefaultInstanceForType();

        /**
         * <code>repeated PTAI ptai = 1;</code>
         */
        java.util.List<PTAI>
        getPtaiList();

        /**
         * <code>repeated PTAI ptai = 1;</code>
         */
        PTAI getPtai(int index);

        /**
         * <code>repeated PTAI ptai = 1;</code>
         */
        int getPtaiCount();

        @Override
        boolean isInitialized();
    }

    public static final class PRL extends
            GeneratedMessageLite<
                    PRL, PRL.Builder> implements
            PRLOrBuilder {
        private PRL() {
            ptai_ = emptyProtobufList();
        }

        public static final int PTAI_FIELD_NUMBER = 1;
        private Internal.ProtobufList<PTAI> ptai_;

        /**
         * <code>repeated PTAI ptai = 1;</code>
         */
        @Override
        public java.util.List<PTAI> getPtaiList() {
            return ptai_;
        }

        /**
         * <code>repeated PTAI ptai = 1;</code>
         */
        public java.util.List<? extends PTAIOrBuilder>
        getPtaiOrBuilderList() {
            return ptai_;
        }

        /**
         * <code>repeated PTAI ptai = 1;</code>
         */
        @Override
        public int getPtaiCount() {
            return ptai_.size();
        }

        /**
         * <code>repeated PTAI ptai = 1;</code>
         */
        @Override
        public PTAI getPtai(int index) {
            return ptai_.get(index);
        }

        /**
         * <code>repeated PTAI ptai = 1;</code>
         */
        public PTAIOrBuilder getPtaiOrBuilder(
                int index) {
            return ptai_.get(index);
        }

        private void ensurePtaiIsMutable() {
            Internal.ProtobufList<PTAI> tmp = ptai_;
            if (!tmp.isModifiable()) {
                ptai_ = mutableCopy(tmp);
            }
        }

        /**
         * <code>repeated PTAI ptai = 1;</code>
         */
        private void setPtai(
                int index, PTAI value) {
            value.getClass();
            ensurePtaiIsMutable();
            ptai_.set(index, value);
        }

        /**
         * <code>repeated PTAI ptai = 1;</code>
         */
        private void addPtai(PTAI value) {
            value.getClass();
            ensurePtaiIsMutable();
            ptai_.add(value);
        }

        /**
         * <code>repeated PTAI ptai = 1;</code>
         */
        private void addPtai(
                int index, PTAI value) {
            value.getClass();
            ensurePtaiIsMutable();
            ptai_.add(index, value);
        }

        /**
         * <code>repeated PTAI ptai = 1;</code>
         */
        private void addAllPtai(
                Iterable<? extends PTAI> values) {
            ensurePtaiIsMutable();
            AbstractMessageLite.addAll(
                    values, ptai_);
        }

        /**
         * <code>repeated PTAI ptai = 1;</code>
         */
        private void clearPtai() {
            ptai_ = emptyProtobufList();
        }

        /**
         * <code>repeated PTAI ptai = 1;</code>
         */
        private void removePtai(int index) {
            ensurePtaiIsMutable();
            ptai_.remove(index);
        }

        public static PRL parseFrom(
                ByteBuffer data)
                throws InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }

        public static PRL parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static PRL parseFrom(ByteString data)
                throws InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }

        public static PRL parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static PRL parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }

        public static PRL parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static PRL parseFrom(InputStream input)
                throws InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }

        public static PRL parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static PRL parseDelimitedFrom(InputStream input)
                throws InvalidProtocolBufferException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static PRL parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static PRL parseFrom(
                CodedInputStream input)
                throws InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }

        public static PRL parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(PRL prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        PRL, Builder> implements
                PRLOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            /**
             * <code>repeated PTAI ptai = 1;</code>
             */
            @Override
            public java.util.List<PTAI> getPtaiList() {
                return java.util.Collections.unmodifiableList(
                        instance.getPtaiList());
            }

            /**
             * <code>repeated PTAI ptai = 1;</code>
             */
            @Override
            public int getPtaiCount() {
                return instance.getPtaiCount();
            }
            /**
             * <code>repeated PTAI ptai = 1;</code>
             */
            @Override
            public PTAI getPtai(int index) {
                return instance.getPtai(index);
            }

            /**
             * <code>repeated PTAI ptai = 1;</code>
             */
            public Builder setPtai(
                    int index, PTAI value) {
                copyOnWrite();
                instance.setPtai(index, value);
                return this;
            }

            /**
             * <code>repeated PTAI ptai = 1;</code>
             */
            public Builder setPtai(
                    int index, PTAI.Builder builderForValue) {
                copyOnWrite();
                instance.setPtai(index, builderForValue.build());
                return this;
            }

            /**
             * <code>repeated PTAI ptai = 1;</code>
             */
            public Builder addPtai(PTAI value) {
                copyOnWrite();
                instance.addPtai(value);
                return this;
            }

            /**
             * <code>repeated PTAI ptai = 1;</code>
             */
            public Builder addPtai(
                    int index, PTAI value) {
                copyOnWrite();
                instance.addPtai(index, value);
                return this;
            }

            /**
             * <code>repeated PTAI ptai = 1;</code>
             */
            public Builder addPtai(
                    PTAI.Builder builderForValue) {
                copyOnWrite();
                instance.addPtai(builderForValue.build());
                return this;
            }

            /**
             * <code>repeated PTAI ptai = 1;</code>
             */
            public Builder addPtai(
                    int index, PTAI.Builder builderForValue) {
                copyOnWrite();
                instance.addPtai(index, builderForValue.build());
                return this;
            }

            /**
             * <code>repeated PTAI ptai = 1;</code>
             */
            public Builder addAllPtai(
                    Iterable<? extends PTAI> values) {
                copyOnWrite();
                instance.addAllPtai(values);
                return this;
            }

            /**
             * <code>repeated PTAI ptai = 1;</code>
             */
            public Builder clearPtai() {
                copyOnWrite();
                instance.clearPtai();
                return this;
            }

            /**
             * <code>repeated PTAI ptai = 1;</code>
             */
            public Builder removePtai(int index) {
                copyOnWrite();
                instance.removePtai(index);
                return this;
            }
        }

        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        public final Object dynamicMethod(
                GeneratedMessageLite.MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new PRL();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[]{
                            "ptai_",
                            PTAI.class,
                    };
                    String info =
                            "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001" +
                                    "\u0000\u0001\u001b";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    Parser<PRL> parser = PARSER;
                    if (parser == null) {
                        synchronized (PRL.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<PRL>(
                                                DEFAULT_INSTANCE);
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


        private static final PRL DEFAULT_INSTANCE;

        static {
            PRL defaultInstance = new PRL();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(
                    PRL.class, defaultInstance);
        }

        public static PRL getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<PRL> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private static volatile Parser<PRL> PARSER;
    }

    private int bitField0_;

    public static final int IC_FIELD_NUMBER = 1;
    private int ic_;

    /**
     * <code>int32 ic = 1;</code>
     *
     * @return The ic.
     */
    @Override
    public int getIc() {
        return ic_;
    }

    /**
     * <code>int32 ic = 1;</code>
     *
     * @param value The ic to set.
     */
    private void setIc(int value) {

        ic_ = value;
    }

    /**
     * <code>int32 ic = 1;</code>
     */
    public static void resetIc(PALQR instance) {
        instance.clearIc();
    }

    private void clearIc() {

        ic_ = 0;
    }

    public static final int SM_FIELD_NUMBER = 2;
    private String sm_ = "";

    /**
     * <code>string sm = 2;</code>
     *
     * @return The sm.
     */
    @Override
    public String getSm() {
        return sm_;
    }

    /**
     * <code>string sm = 2;</code>
     *
     * @return The bytes for sm.
     */
    @Override
    public ByteString
    getSmBytes() {
        return ByteString.copyFromUtf8(sm_);
    }

    /**
     * <code>string sm = 2;</code>
     *
     * @param value The sm to set.
     */
    private void setSm(
            String value) {
        value.getClass();

        sm_ = value;
    }

    /**
     * <code>string sm = 2;</code>
     */
    public static void resetSm(PALQR instance) {
        instance.clearSm();
    }

    private void clearSm() {

        sm_ = getDefaultInstance().getSm();
    }

    /**
     * <code>string sm = 2;</code>
     *
     * @param value The bytes for sm to set.
     */
    private void setSmBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);

        sm_ = value.toStringUtf8();
    }

    public static final int PR_FIELD_NUMBER = 3;
    private PRL pr_;

    /**
     * <code>PRL pr = 3;</code>
     *
     * @return Whether the pr field is set.
     */
    @Override
    public boolean hasPr() {
        return ((bitField0_ & 0x00000001) != 0);
    }

    /**
     * <code>PRL pr = 3;</code>
     *
     * @return The pr.
     */
    @Override
    public PRL getPr() {
        return pr_ == null ? PRL.getDefaultInstance() : pr_;
    }

    /**
     * <code>PRL pr = 3;</code>
     */
    private void setPr(PRL value) {
        value.getClass();
        pr_ = value;
        bitField0_ |= 0x00000001;
    }

    /**
     * <code>PRL pr = 3;</code>
     */
    private void mergePr(PRL value) {
        value.getClass();
        if (pr_ != null &&
                pr_ != PRL.getDefaultInstance()) {
            pr_ =
                    PRL.newBuilder(pr_).mergeFrom(value).buildPartial();
        } else {
            pr_ = value;
        }
        bitField0_ |= 0x00000001;
    }

    /**
     * <code>PRL pr = 3;</code>
     */
    public static void resetPr(PALQR instance) {
        instance.clearPr();
    }

    private void clearPr() {
        pr_ = null;
        bitField0_ = (bitField0_ & ~0x00000001);
    }

    public static PALQR parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static PALQR parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PALQR parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static PALQR parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PALQR parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static PALQR parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PALQR parseFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static PALQR parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static PALQR parseDelimitedFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static PALQR parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static PALQR parseFrom(
            CodedInputStream input)
            throws InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static PALQR parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(PALQR prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    PALQR, Builder> implements
            PALQROrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * <code>int32 ic = 1;</code>
         *
         * @return The ic.
         */
        @Override
        public int getIc() {
            return instance.getIc();
        }

        /**
         * <code>int32 ic = 1;</code>
         *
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
         *
         * @return This builder for chaining.
         */
        public Builder clearIc() {
            copyOnWrite();
            PALQR.resetIc(instance);
            return this;
        }

        /**
         * <code>string sm = 2;</code>
         *
         * @return The sm.
         */
        @Override
        public String getSm() {
            return instance.getSm();
        }

        /**
         * <code>string sm = 2;</code>
         *
         * @return The bytes for sm.
         */
        @Override
        public ByteString
        getSmBytes() {
            return instance.getSmBytes();
        }

        /**
         * <code>string sm = 2;</code>
         *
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
         *
         * @return This builder for chaining.
         */
        public Builder clearSm() {
            copyOnWrite();
            PALQR.resetSm(instance);
            return this;
        }

        /**
         * <code>string sm = 2;</code>
         *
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
         * <code>PRL pr = 3;</code>
         *
         * @return Whether the pr field is set.
         */
        @Override
        public boolean hasPr() {
            return instance.hasPr();
        }

        /**
         * <code>PRL pr = 3;</code>
         *
         * @return The pr.
         */
        @Override
        public PRL getPr() {
            return instance.getPr();
        }

        /**
         * <code>PRL pr = 3;</code>
         */
        public Builder setPr(PRL value) {
            copyOnWrite();
            instance.setPr(value);
            return this;
        }

        /**
         * <code>PRL pr = 3;</code>
         */
        public Builder setPr(
                PRL.Builder builderForValue) {
            copyOnWrite();
            instance.setPr(builderForValue.build());
            return this;
        }

        /**
         * <code>PRL pr = 3;</code>
         */
        public Builder mergePr(PRL value) {
            copyOnWrite();
            instance.mergePr(value);
            return this;
        }

        /**
         * <code>PRL pr = 3;</code>
         */
        public Builder clearPr() {
            copyOnWrite();
            PALQR.resetPr(instance);
            return this;
        }
    }

    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new PALQR();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "bitField0_",
                        "ic_",
                        "sm_",
                        "pr_",
                };
                String info =
                        "\u0000\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0004\u0002\u0208" +
                                "\u0003\u1009\u0000";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<PALQR> parser = PARSER;
                if (parser == null) {
                    synchronized (PALQR.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<PALQR>(
                                            DEFAULT_INSTANCE);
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


    private static final PALQR DEFAULT_INSTANCE;

    static {
        PALQR defaultInstance = new PALQR();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                PALQR.class, defaultInstance);
    }

    public static PALQR getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<PALQR> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private static volatile Parser<PALQR> PARSER;

}
