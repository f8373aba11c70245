/*
 * Holds one mall order as an immutable protocol buffer lite message with four fields: a trade
 * number string and three nested messages for the good, the chosen address and the way. Callers
 * change values only through Builder, whose setters copy the wrapped instance and then call this
 * class's private mutators. writeTo and getSerializedSize encode the fields in field-number order,
 * skipping an empty trade number and any unset nested message. dynamicMethod answers the runtime's
 * requests for instances, builders, merges, stream parsing and the shared parser, and
 * DEFAULT_INSTANCE from the static block seeds every builder and parse.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;

/**
 * <pre>
 * 商城订单
 * </pre>
 */
public final class MallOrderInfo extends
        GeneratedMessageLite<MallOrderInfo,
                MallOrderInfo.Builder> implements
        MallOrderInfoOrBuilder {
    /**
     * Instances come only from NEW_MUTABLE_INSTANCE and the static block, and the trade number
     * starts non-null so writeTo, getSerializedSize and VISIT can call isEmpty on it without a
     * null check.
     */
    private MallOrderInfo() {
        tradeNo_ = "";
    }

    /**
     * Field 1 appears on the wire inside tag 10, that is 1 << 3 with the length-delimited wire
     * type 2.
     */
    public static final int TRADENO_FIELD_NUMBER = 1;
    /**
     * Kept non-null: the constructor, both setters, clearTradeNo and stream parsing all store a
     * string.
     */
    private String tradeNo_;

    /**
     * <pre>
     * 订单编号
     * </pre>
     *
     * <code>string tradeNo = 1;</code>
     */
    public String getTradeNo() {
        return tradeNo_;
    }

    /**
     * <pre>
     * 订单编号
     * </pre>
     *
     * <code>string tradeNo = 1;</code>
     */
    public ByteString
    getTradeNoBytes() {
        // Encodes the stored string to UTF-8 on each call, so each call builds a new ByteString
        // rather than returning a cached one.
        return ByteString.copyFromUtf8(tradeNo_);
    }

    /**
     * <pre>
     * 订单编号
     * </pre>
     *
     * <code>string tradeNo = 1;</code>
     */
    private void setTradeNo(
            String value) {
        // Null is rejected because the field relies on holding a string; an empty string is
        // accepted and makes writeTo leave field 1 out.
        if (value == null) {
            throw new NullPointerException();
        }

        tradeNo_ = value;
    }

    /**
     * <pre>
     * 订单编号
     * </pre>
     *
     * <code>string tradeNo = 1;</code>
     */
    private void clearTradeNo() {

        // Resets to the default instance's value, which is what the private constructor assigns,
        // so writeTo then omits field 1.
        tradeNo_ = getDefaultInstance().getTradeNo();
    }

    /**
     * <pre>
     * 订单编号
     * </pre>
     *
     * <code>string tradeNo = 1;</code>
     */
    private void setTradeNoBytes(
            ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // Throws IllegalArgumentException for bytes that are not valid UTF-8 before the field is
        // touched, so a failed call keeps the old value.
        checkByteStringIsUtf8(value);

        tradeNo_ = value.toStringUtf8();
    }

    /**
     * Field 2 travels in tag 18, that is 2 << 3 | 2.
     */
    public static final int GOOD_FIELD_NUMBER = 2;
    /**
     * Null means unset; hasGood tests only this, so storing an empty MarkiGood still counts as
     * set.
     */
    private MarkiGood good_;

    /**
     * <pre>
     * 商品信息
     * </pre>
     *
     * <code>MarkiGood good = 2;</code>
     */
    public boolean hasGood() {
        return good_ != null;
    }

    /**
     * <pre>
     * 商品信息
     * </pre>
     *
     * <code>MarkiGood good = 2;</code>
     */
    public MarkiGood getGood() {
        // Never returns null: an unset field reads as MarkiGood's shared default instance, so
        // callers need hasGood to tell unset from empty.
        return good_ == null ? MarkiGood.getDefaultInstance() : good_;
    }

    /**
     * <pre>
     * 商品信息
     * </pre>
     *
     * <code>MarkiGood good = 2;</code>
     */
    private void setGood(MarkiGood value) {
        if (value == null) {
            throw new NullPointerException();
        }
        good_ = value;

    }

    /**
     * <pre>
     * 商品信息
     * </pre>
     *
     * <code>MarkiGood good = 2;</code>
     */
    private void setGood(
            MarkiGood.Builder builderForValue) {
        good_ = builderForValue.build();

    }

    /**
     * <pre>
     * 商品信息
     * </pre>
     *
     * <code>MarkiGood good = 2;</code>
     */
    private void mergeGood(MarkiGood value) {
        // Merges field by field only when a real value is already stored; if the field is unset or
        // holds the shared default, value replaces it. Example: stored good has A and B set, value
        // sets only B differently; the result keeps A and takes value's B.
        if (good_ != null &&
                good_ != MarkiGood.getDefaultInstance()) {
            good_ =
                    MarkiGood.newBuilder(good_).mergeFrom(value).buildPartial();
        } else {
            good_ = value;
        }

    }

    /**
     * <pre>
     * 商品信息
     * </pre>
     *
     * <code>MarkiGood good = 2;</code>
     */
    private void clearGood() {
        // Back to null, so hasGood turns false and writeTo no longer emits tag 18.
        good_ = null;

    }

    /**
     * Field 3 uses tag 26 (3 << 3 | 2).
     */
    public static final int ADDRESSINFO_FIELD_NUMBER = 3;
    private MallAddress addressInfo_;

    /**
     * <pre>
     * 下单时所选择的地址
     * </pre>
     *
     * <code>MallAddress addressInfo = 3;</code>
     */
    public boolean hasAddressInfo() {
        return addressInfo_ != null;
    }

    /**
     * <pre>
     * 下单时所选择的地址
     * </pre>
     *
     * <code>MallAddress addressInfo = 3;</code>
     */
    public MallAddress getAddressInfo() {
        // Same pattern as good: unset reads as MallAddress's default instance and hasAddressInfo
        // tells the two apart.
        return addressInfo_ == null ? MallAddress.getDefaultInstance() : addressInfo_;
    }

    /**
     * <pre>
     * 下单时所选择的地址
     * </pre>
     *
     * <code>MallAddress addressInfo = 3;</code>
     */
    private void setAddressInfo(MallAddress value) {
        if (value == null) {
            throw new NullPointerException();
        }
        addressInfo_ = value;

    }

    /**
     * <pre>
     * 下单时所选择的地址
     * </pre>
     *
     * <code>MallAddress addressInfo = 3;</code>
     */
    private void setAddressInfo(
            MallAddress.Builder builderForValue) {
        addressInfo_ = builderForValue.build();

    }

    /**
     * <pre>
     * 下单时所选择的地址
     * </pre>
     *
     * <code>MallAddress addressInfo = 3;</code>
     */
    private void mergeAddressInfo(MallAddress value) {
        // Same rule as mergeGood: merge into a copy of a real stored address, otherwise replace
        // it.
        if (addressInfo_ != null &&
                addressInfo_ != MallAddress.getDefaultInstance()) {
            addressInfo_ =
                    MallAddress.newBuilder(addressInfo_).mergeFrom(value).buildPartial();
        } else {
            addressInfo_ = value;
        }

    }

    /**
     * <pre>
     * 下单时所选择的地址
     * </pre>
     *
     * <code>MallAddress addressInfo = 3;</code>
     */
    private void clearAddressInfo() {
        addressInfo_ = null;

    }

    /**
     * Field 4 uses tag 34 (4 << 3 | 2).
     */
    public static final int WAY_FIELD_NUMBER = 4;
    private WayInfo way_;

    /**
     * <code>WayInfo way = 4;</code>
     */
    public boolean hasWay() {
        return way_ != null;
    }

    /**
     * <code>WayInfo way = 4;</code>
     */
    public WayInfo getWay() {
        return way_ == null ? WayInfo.getDefaultInstance() : way_;
    }

    /**
     * <code>WayInfo way = 4;</code>
     */
    private void setWay(WayInfo value) {
        if (value == null) {
            throw new NullPointerException();
        }
        way_ = value;

    }

    /**
     * <code>WayInfo way = 4;</code>
     */
    private void setWay(
            WayInfo.Builder builderForValue) {
        way_ = builderForValue.build();

    }

    /**
     * <code>WayInfo way = 4;</code>
     */
    private void mergeWay(WayInfo value) {
        if (way_ != null &&
                way_ != WayInfo.getDefaultInstance()) {
            way_ =
                    WayInfo.newBuilder(way_).mergeFrom(value).buildPartial();
        } else {
            way_ = value;
        }

    }

    /**
     * <code>WayInfo way = 4;</code>
     */
    private void clearWay() {
        way_ = null;

    }

    /**
     * Writes fields in ascending field number; this method and getSerializedSize must test the
     * same conditions or the cached size will disagree with the bytes written.
     */
    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        if (!tradeNo_.isEmpty()) {
            output.writeString(1, getTradeNo());
        }
        // A set nested message is written even when empty: an empty MarkiGood still costs two
        // bytes, one for tag 18 and one for length 0.
        if (good_ != null) {
            output.writeMessage(2, getGood());
        }
        if (addressInfo_ != null) {
            output.writeMessage(3, getAddressInfo());
        }
        if (way_ != null) {
            output.writeMessage(4, getWay());
        }
    }

    @Override
    public int getSerializedSize() {
        // -1 marks a size not yet computed; later calls return the cached total, which stays valid
        // because built messages change only through a builder's copy.
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        // Example: tradeNo "AB" adds 4 bytes, one for tag 10, one for the length 2 and two for the
        // characters; with nothing else set the total is 4.
        if (!tradeNo_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(1, getTradeNo());
        }
        if (good_ != null) {
            size += CodedOutputStream.computeMessageSize(2, getGood());
        }
        if (addressInfo_ != null) {
            size += CodedOutputStream.computeMessageSize(3, getAddressInfo());
        }
        if (way_ != null) {
            size += CodedOutputStream.computeMessageSize(4, getWay());
        }
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * Each parseFrom overload hands DEFAULT_INSTANCE to the library, which makes a fresh mutable
     * instance from it and fills it through the MERGE_FROM_STREAM case, throwing
     * InvalidProtocolBufferException on malformed input.
     */
    public static MallOrderInfo parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static MallOrderInfo parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static MallOrderInfo parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static MallOrderInfo parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static MallOrderInfo parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static MallOrderInfo parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix first and then exactly that many bytes, so several messages can
     * be read one after another from one stream.
     */
    public static MallOrderInfo parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static MallOrderInfo parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static MallOrderInfo parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static MallOrderInfo parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Starts from the immutable default, so a fresh builder has every field unset.
     */
    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    /**
     * Copies the prototype's set fields into the new builder through the VISIT merge; the
     * prototype itself is not changed.
     */
    public static Builder newBuilder(MallOrderInfo prototype) {
        return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * <pre>
     * 商城订单
     * </pre>
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    MallOrderInfo, Builder> implements
            MallOrderInfoOrBuilder {
        // Construct using com.ai.marki.protobuf.MallOrderInfo.newBuilder()
        private Builder() {
            // The builder wraps an instance seeded from DEFAULT_INSTANCE; getters read it
            // directly, while each mutator first calls copyOnWrite.
            super(DEFAULT_INSTANCE);
        }


        /**
         * <pre>
         * 订单编号
         * </pre>
         *
         * <code>string tradeNo = 1;</code>
         */
        @Override
        public String getTradeNo() {
            return instance.getTradeNo();
        }

        /**
         * <pre>
         * 订单编号
         * </pre>
         *
         * <code>string tradeNo = 1;</code>
         */
        @Override
        public ByteString
        getTradeNoBytes() {
            return instance.getTradeNoBytes();
        }

        /**
         * <pre>
         * 订单编号
         * </pre>
         *
         * <code>string tradeNo = 1;</code>
         */
        public Builder setTradeNo(
                String value) {
            // copyOnWrite must come first: if build has already handed out the current instance,
            // the builder switches to its own copy, so messages built earlier never see this
            // change.
            copyOnWrite();
            instance.setTradeNo(value);
            return this;
        }

        /**
         * <pre>
         * 订单编号
         * </pre>
         *
         * <code>string tradeNo = 1;</code>
         */
        public Builder clearTradeNo() {
            copyOnWrite();
            instance.clearTradeNo();
            return this;
        }

        /**
         * <pre>
         * 订单编号
         * </pre>
         *
         * <code>string tradeNo = 1;</code>
         */
        public Builder setTradeNoBytes(
                ByteString value) {
            copyOnWrite();
            instance.setTradeNoBytes(value);
            return this;
        }


        /**
         * <pre>
         * 商品信息
         * </pre>
         *
         * <code>MarkiGood good = 2;</code>
         */
        @Override
        public boolean hasGood() {
            return instance.hasGood();
        }

        /**
         * <pre>
         * 商品信息
         * </pre>
         *
         * <code>MarkiGood good = 2;</code>
         */
        @Override
        public MarkiGood getGood() {
            return instance.getGood();
        }

        /**
         * <pre>
         * 商品信息
         * </pre>
         *
         * <code>MarkiGood good = 2;</code>
         */
        public Builder setGood(MarkiGood value) {
            copyOnWrite();
            instance.setGood(value);
            return this;
        }

        /**
         * <pre>
         * 商品信息
         * </pre>
         *
         * <code>MarkiGood good = 2;</code>
         */
        public Builder setGood(
                MarkiGood.Builder builderForValue) {
            copyOnWrite();
            instance.setGood(builderForValue);
            return this;
        }

        /**
         * <pre>
         * 商品信息
         * </pre>
         *
         * <code>MarkiGood good = 2;</code>
         */
        public Builder mergeGood(MarkiGood value) {
            // The merge happens on the builder's own copy, following the rule at the private
            // mergeGood.
            copyOnWrite();
            instance.mergeGood(value);
            return this;
        }

        /**
         * <pre>
         * 商品信息
         * </pre>
         *
         * <code>MarkiGood good = 2;</code>
         */
        public Builder clearGood() {
            copyOnWrite();
            instance.clearGood();
            return this;
        }


        /**
         * <pre>
         * 下单时所选择的地址
         * </pre>
         *
         * <code>MallAddress addressInfo = 3;</code>
         */
        @Override
        public boolean hasAddressInfo() {
            return instance.hasAddressInfo();
        }

        /**
         * <pre>
         * 下单时所选择的地址
         * </pre>
         *
         * <code>MallAddress addressInfo = 3;</code>
         */
        @Override
        public MallAddress getAddressInfo() {
            return instance.getAddressInfo();
        }

        /**
         * <pre>
         * 下单时所选择的地址
         * </pre>
         *
         * <code>MallAddress addressInfo = 3;</code>
         */
        public Builder setAddressInfo(MallAddress value) {
            copyOnWrite();
            instance.setAddressInfo(value);
            return this;
        }

        /**
         * <pre>
         * 下单时所选择的地址
         * </pre>
         *
         * <code>MallAddress addressInfo = 3;</code>
         */
        public Builder setAddressInfo(
                MallAddress.Builder builderForValue) {
            copyOnWrite();
            instance.setAddressInfo(builderForValue);
            return this;
        }

        /**
         * <pre>
         * 下单时所选择的地址
         * </pre>
         *
         * <code>MallAddress addressInfo = 3;</code>
         */
        public Builder mergeAddressInfo(MallAddress value) {
            copyOnWrite();
            instance.mergeAddressInfo(value);
            return this;
        }

        /**
         * <pre>
         * 下单时所选择的地址
         * </pre>
         *
         * <code>MallAddress addressInfo = 3;</code>
         */
        public Builder clearAddressInfo() {
            copyOnWrite();
            instance.clearAddressInfo();
            return this;
        }


        /**
         * <code>WayInfo way = 4;</code>
         */
        @Override
        public boolean hasWay() {
            return instance.hasWay();
        }

        /**
         * <code>WayInfo way = 4;</code>
         */
        @Override
        public WayInfo getWay() {
            return instance.getWay();
        }

        /**
         * <code>WayInfo way = 4;</code>
         */
        public Builder setWay(WayInfo value) {
            copyOnWrite();
            instance.setWay(value);
            return this;
        }

        /**
         * <code>WayInfo way = 4;</code>
         */
        public Builder setWay(
                WayInfo.Builder builderForValue) {
            copyOnWrite();
            instance.setWay(builderForValue);
            return this;
        }

        /**
         * <code>WayInfo way = 4;</code>
         */
        public Builder mergeWay(WayInfo value) {
            copyOnWrite();
            instance.mergeWay(value);
            return this;
        }

        /**
         * <code>WayInfo way = 4;</code>
         */
        public Builder clearWay() {
            copyOnWrite();
            instance.clearWay();
            return this;
        }
    }

    /**
     * Single entry point through which the lite runtime asks this class for instances, builders,
     * merges, parsing and the parser, chosen by method.
     */
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new MallOrderInfo();
            }
            case IS_INITIALIZED: {
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            // Combines this and other field by field with the given visitor; the trade number's
            // presence flag is non-emptiness, so a merge visitor keeps this value when other's is
            // empty.
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                MallOrderInfo other = (MallOrderInfo) arg1;
                tradeNo_ = visitor.visitString(!tradeNo_.isEmpty(), tradeNo_,
                        !other.tradeNo_.isEmpty(), other.tradeNo_);
                // Nested fields are passed raw, null meaning unset, so the visitor can tell an
                // absent message from an empty one.
                good_ = visitor.visitMessage(good_, other.good_);
                addressInfo_ = visitor.visitMessage(addressInfo_, other.addressInfo_);
                way_ = visitor.visitMessage(way_, other.way_);
                if (visitor == MergeFromVisitor
                        .INSTANCE) {

                }
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                boolean done = false;
                // Tags are (field number << 3) | wire type; 0 marks the end of input
                while (!done) {
                    try {
                        // Returns 0 at end of input, which ends the loop.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            default: {
                                // Unknown tags are skipped, not kept; skipField returns false for
                                // an end-group tag, which also ends this message.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                            // Tag 10 is field 1 as a string; its bytes must be valid UTF-8 or
                            // parsing fails, and a repeat simply overwrites the earlier value.
                            case 10: {
                                String s = input.readStringRequireUtf8();

                                tradeNo_ = s;
                                break;
                            }
                            // When field 2 was already read earlier in the stream, the new copy is
                            // merged into the old one instead of replacing it. Example: two field
                            // 2 records, the first setting A and the second B, leave a good with
                            // both A and B set.
                            case 18: {
                                MarkiGood.Builder subBuilder = null;
                                if (good_ != null) {
                                    subBuilder = good_.toBuilder();
                                }
                                good_ = input.readMessage(MarkiGood.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(good_);
                                    good_ = subBuilder.buildPartial();
                                }

                                break;
                            }
                            // Same merge-on-repeat rule for tag 26, the address.
                            case 26: {
                                MallAddress.Builder subBuilder = null;
                                if (addressInfo_ != null) {
                                    subBuilder = addressInfo_.toBuilder();
                                }
                                addressInfo_ = input.readMessage(MallAddress.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(addressInfo_);
                                    addressInfo_ = subBuilder.buildPartial();
                                }

                                break;
                            }
                            // Same merge-on-repeat rule for tag 34, the way.
                            case 34: {
                                WayInfo.Builder subBuilder = null;
                                if (way_ != null) {
                                    subBuilder = way_.toBuilder();
                                }
                                way_ = input.readMessage(WayInfo.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(way_);
                                    way_ = subBuilder.buildPartial();
                                }

                                break;
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // The partly filled message is attached, then wrapped as unchecked because
                        // dynamicMethod declares no checked exceptions.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        // Plain I/O failures become InvalidProtocolBufferException first, so
                        // callers see one exception type carrying the partial message.
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    } finally {
                    }
                }
            }
            // Also reached by falling through from MERGE_FROM_STREAM once its loop ends; the
            // parsed data stays in this instance.
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking: the outer check skips the lock once a parser exists, the
                // inner one stops two threads that both saw null from each creating one, and
                // volatile on PARSER publishes the stored parser to other threads.
                if (PARSER == null) {
                    synchronized (MallOrderInfo.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            }
        }
        throw new UnsupportedOperationException();
    }


    /**
     * Shared instance with every field unset; builders, parsers and getDefaultInstance callers all
     * start from it.
     */
    private static final MallOrderInfo DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new MallOrderInfo();
        // Frozen before any use so the one instance can be shared by all callers.
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static MallOrderInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<MallOrderInfo> PARSER;

    /**
     * Goes through the default instance to the GET_PARSER case, so once created the same parser
     * object is returned on each call.
     */
    public static Parser<MallOrderInfo> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
