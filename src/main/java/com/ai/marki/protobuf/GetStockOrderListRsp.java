/*
 * Holds one response message with a status code, a text message, a list of StockOrder entries and
 * a more-data flag, and converts it to and from the protocol buffer wire format using the lite
 * runtime. The message's own setters are private, so callers change values only through the nested
 * Builder, which copies its working instance before a change so that a message already built stays
 * as it was. Parsing, merging, freezing and parser creation all pass through dynamicMethod, which
 * the runtime calls with an operation code. One immutable default instance, made in the static
 * block, is the starting point for every builder and parse in this class.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * Protobuf type {@code com.ai.marki.protobuf.GetStockOrderListRsp}
 */
public final class GetStockOrderListRsp extends
        GeneratedMessageLite<GetStockOrderListRsp, GetStockOrderListRsp.Builder> implements
        GetStockOrderListRspOrBuilder {

    /**
     * Private, so instances come only from the static default, from NEW_MUTABLE_INSTANCE in
     * dynamicMethod, or through a builder. Starting msg_ at an empty string and orderList_ at the
     * shared empty list keeps both non-null, which writeTo and getSerializedSize rely on when they
     * call isEmpty and size.
     */
    private GetStockOrderListRsp() {
        msg_ = "";
        orderList_ = emptyProtobufList();
    }

    /**
     * Read and written only in the VISIT merge, where the other message's bits are OR-ed in; no
     * accessor in this class reads it.
     */
    private int bitField0_;

    /**
     * Field numbers match the tags read in MERGE_FROM_STREAM: a tag is the field number shifted
     * left by three, plus the wire type, so field 1 as a varint gives 8.
     */
    public static final int CODE_FIELD_NUMBER = 1;
    private int code_;

    /**
     * <code>int32 code = 1;</code>
     */
    @Override
    public int getCode() {
        return code_;
    }

    /**
     * <code>int32 code = 1;</code>
     */
    private void setCode(int value) {

        code_ = value;
    }

    /**
     * <code>int32 code = 1;</code>
     */
    private void clearCode() {

        code_ = 0;
    }

    public static final int MSG_FIELD_NUMBER = 2;
    private String msg_;

    /**
     * <code>string msg = 2;</code>
     */
    @Override
    public String getMsg() {
        return msg_;
    }

    /**
     * <code>string msg = 2;</code>
     */
    @Override
    public ByteString
    getMsgBytes() {
        // Encodes the string again on every call, so a caller that needs the bytes often should
        // keep the result.
        return ByteString.copyFromUtf8(msg_);
    }

    /**
     * <code>string msg = 2;</code>
     */
    private void setMsg(
            String value) {
        // Rejects null with a NullPointerException, because a null msg_ would make writeTo fail on
        // isEmpty.
        Objects.requireNonNull(value);

        msg_ = value;
    }

    /**
     * <code>string msg = 2;</code>
     */
    private void clearMsg() {

        // The default instance's msg is the empty string, so clearing stores "", and writeTo then
        // leaves field 2 out.
        msg_ = getDefaultInstance().getMsg();
    }

    /**
     * <code>string msg = 2;</code>
     */
    private void setMsgBytes(
            ByteString value) {
        Objects.requireNonNull(value);
        // Throws if the bytes aren't valid UTF-8, keeping msg_ equal to what readStringRequireUtf8
        // would accept on parse.
        checkByteStringIsUtf8(value);

        msg_ = value.toStringUtf8();
    }

    public static final int ORDERLIST_FIELD_NUMBER = 3;
    private Internal.ProtobufList<StockOrder> orderList_;

    /**
     * <code>repeated .com.ai.marki.protobuf.StockOrder orderList = 3;</code>
     */
    @Override
    public List<StockOrder> getOrderListList() {
        // Returns the backing list itself; once the message is frozen by MAKE_IMMUTABLE that list
        // refuses changes.
        return orderList_;
    }

    /**
     * <code>repeated .com.ai.marki.protobuf.StockOrder orderList = 3;</code>
     */
    public List<? extends StockOrderOrBuilder>
    getOrderListOrBuilderList() {
        return orderList_;
    }

    /**
     * <code>repeated .com.ai.marki.protobuf.StockOrder orderList = 3;</code>
     */
    @Override
    public int getOrderListCount() {
        return orderList_.size();
    }

    /**
     * <code>repeated .com.ai.marki.protobuf.StockOrder orderList = 3;</code>
     */
    @Override
    public StockOrder getOrderList(int index) {
        // An index outside 0 to count minus one throws IndexOutOfBoundsException from the list.
        return orderList_.get(index);
    }

    /**
     * <code>repeated .com.ai.marki.protobuf.StockOrder orderList = 3;</code>
     */
    public StockOrderOrBuilder getOrderListOrBuilder(
            int index) {
        return orderList_.get(index);
    }

    /**
     * The shared empty list and the list of a frozen message are unmodifiable, so the first change
     * makes a private mutable copy and later changes reuse it.
     */
    private void ensureOrderListIsMutable() {
        if (!orderList_.isModifiable()) {
            orderList_ = GeneratedMessageLite.mutableCopy(orderList_);
        }
    }

    /**
     * <code>repeated .com.ai.marki.protobuf.StockOrder orderList = 3;</code>
     */
    private void setOrderList(
            int index, StockOrder value) {
        Objects.requireNonNull(value);
        ensureOrderListIsMutable();
        // Replaces an existing element only; the index must already be in range.
        orderList_.set(index, value);
    }

    /**
     * <code>repeated .com.ai.marki.protobuf.StockOrder orderList = 3;</code>
     */
    private void setOrderList(
            int index, StockOrder.Builder builderForValue) {
        ensureOrderListIsMutable();
        // build() takes a snapshot when this runs, so later changes to that builder don't reach
        // this list.
        orderList_.set(index, builderForValue.build());
    }

    /**
     * <code>repeated .com.ai.marki.protobuf.StockOrder orderList = 3;</code>
     */
    private void addOrderList(StockOrder value) {
        Objects.requireNonNull(value);
        ensureOrderListIsMutable();
        orderList_.add(value);
    }

    /**
     * <code>repeated .com.ai.marki.protobuf.StockOrder orderList = 3;</code>
     */
    private void addOrderList(
            int index, StockOrder value) {
        Objects.requireNonNull(value);
        ensureOrderListIsMutable();
        orderList_.add(index, value);
    }

    /**
     * <code>repeated .com.ai.marki.protobuf.StockOrder orderList = 3;</code>
     */
    private void addOrderList(
            StockOrder.Builder builderForValue) {
        ensureOrderListIsMutable();
        orderList_.add(builderForValue.build());
    }

    /**
     * <code>repeated .com.ai.marki.protobuf.StockOrder orderList = 3;</code>
     */
    private void addOrderList(
            int index, StockOrder.Builder builderForValue) {
        ensureOrderListIsMutable();
        orderList_.add(index, builderForValue.build());
    }

    /**
     * <code>repeated .com.ai.marki.protobuf.StockOrder orderList = 3;</code>
     */
    private void addAllOrderList(
            Iterable<? extends StockOrder> values) {
        ensureOrderListIsMutable();
        // Appends the values in iteration order after the current elements.
        AbstractMessageLite.addAll(
                values, orderList_);
    }

    /**
     * <code>repeated .com.ai.marki.protobuf.StockOrder orderList = 3;</code>
     */
    private void clearOrderList() {
        // Swaps in the shared empty list instead of clearing in place, so a list still held by
        // another instance isn't emptied.
        orderList_ = emptyProtobufList();
    }

    /**
     * <code>repeated .com.ai.marki.protobuf.StockOrder orderList = 3;</code>
     */
    private void removeOrderList(
            int index) {
        ensureOrderListIsMutable();
        // Later elements shift down by one, so an index taken before the removal may now point to
        // a different order.
        orderList_.remove(index);
    }

    public static final int HASMORE_FIELD_NUMBER = 4;
    private boolean hasMore_;

    /**
     * <pre>
     *是否有更多的数据
     * </pre>
     *
     * <code>bool hasMore = 4;</code>
     */
    @Override
    public boolean getHasMore() {
        return hasMore_;
    }

    /**
     * <pre>
     *是否有更多的数据
     * </pre>
     *
     * <code>bool hasMore = 4;</code>
     */
    private void setHasMore(boolean value) {

        hasMore_ = value;
    }

    /**
     * <pre>
     *是否有更多的数据
     * </pre>
     *
     * <code>bool hasMore = 4;</code>
     */
    private void clearHasMore() {

        hasMore_ = false;
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Fields at their default value are left out of the output: code 0, an empty msg, no
        // orders and hasMore false together serialize to zero bytes.
        if (code_ != 0) {
            output.writeInt32(1, code_);
        }
        if (!msg_.isEmpty()) {
            output.writeString(2, getMsg());
        }
        // Each order is written as its own length-delimited record under tag 26, so three orders
        // give three field-3 records in list order, which parsing appends back in the same order.
        for (int i = 0; i < orderList_.size(); i++) {
            output.writeMessage(3, orderList_.get(i));
        }
        if (hasMore_) {
            output.writeBool(4, hasMore_);
        }
    }

    /**
     * Has to add up the same fields under the same conditions as writeTo, or a length prefix
     * written from this size won't match the bytes that follow.
     */
    @Override
    public int getSerializedSize() {
        // A value of -1 means the size hasn't been computed yet; any other value is reused.
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (code_ != 0) {
            // One tag byte plus the varint: code 5 costs 2 bytes, while a negative code is
            // sign-extended to ten varint bytes, so code -1 costs 11.
            size += CodedOutputStream
                    .computeInt32Size(1, code_);
        }
        if (!msg_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(2, getMsg());
        }
        for (int i = 0; i < orderList_.size(); i++) {
            size += CodedOutputStream
                    .computeMessageSize(3, orderList_.get(i));
        }
        // A true hasMore adds one tag byte and one value byte, so code 5 with hasMore true totals
        // 4 bytes.
        if (hasMore_) {
            size += CodedOutputStream
                    .computeBoolSize(4, hasMore_);
        }
        memoizedSerializedSize = size;
        return size;
    }

    public static GetStockOrderListRsp parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        // Each parseFrom hands DEFAULT_INSTANCE to the runtime, which asks it through
        // dynamicMethod for a new mutable instance, fills it from MERGE_FROM_STREAM and then
        // freezes it.
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static GetStockOrderListRsp parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetStockOrderListRsp parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static GetStockOrderListRsp parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetStockOrderListRsp parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static GetStockOrderListRsp parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Expects a varint length before the message bytes, the form that writeDelimitedTo produces.
     */
    public static GetStockOrderListRsp parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static GetStockOrderListRsp parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GetStockOrderListRsp parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static GetStockOrderListRsp parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        // The builder starts on the shared default instance; copyOnWrite copies it before the
        // first change, so the default is never changed.
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(GetStockOrderListRsp prototype) {
        // Copies the prototype's set fields into a fresh builder; its orders are appended to the
        // empty list.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code com.ai.marki.protobuf.GetStockOrderListRsp}
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    GetStockOrderListRsp, Builder> implements
            GetStockOrderListRspOrBuilder {
        // Construct using com.ai.marki.protobuf.GetStockOrderListRsp.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * <code>int32 code = 1;</code>
         */
        @Override
        public int getCode() {
            return instance.getCode();
        }

        /**
         * <code>int32 code = 1;</code>
         */
        public Builder setCode(int value) {
            // Must come before the change to instance, so a message already returned by build() is
            // not changed through this builder.
            copyOnWrite();
            instance.setCode(value);
            return this;
        }

        /**
         * <code>int32 code = 1;</code>
         */
        public Builder clearCode() {
            copyOnWrite();
            instance.clearCode();
            return this;
        }

        /**
         * <code>string msg = 2;</code>
         */
        @Override
        public String getMsg() {
            return instance.getMsg();
        }

        /**
         * <code>string msg = 2;</code>
         */
        @Override
        public ByteString
        getMsgBytes() {
            return instance.getMsgBytes();
        }

        /**
         * <code>string msg = 2;</code>
         */
        public Builder setMsg(
                String value) {
            copyOnWrite();
            instance.setMsg(value);
            return this;
        }

        /**
         * <code>string msg = 2;</code>
         */
        public Builder clearMsg() {
            copyOnWrite();
            instance.clearMsg();
            return this;
        }

        /**
         * <code>string msg = 2;</code>
         */
        public Builder setMsgBytes(
                ByteString value) {
            copyOnWrite();
            instance.setMsgBytes(value);
            return this;
        }

        /**
         * <code>repeated .com.ai.marki.protobuf.StockOrder orderList = 3;</code>
         */
        @Override
        public List<StockOrder> getOrderListList() {
            // Wrapped because the builder's instance list may still be mutable, and changes must
            // go through the builder's methods.
            return Collections.unmodifiableList(instance.getOrderListList());
        }

        /**
         * <code>repeated .com.ai.marki.protobuf.StockOrder orderList = 3;</code>
         */
        @Override
        public int getOrderListCount() {
            return instance.getOrderListCount();
        }

        /**
         * <code>repeated .com.ai.marki.protobuf.StockOrder orderList = 3;</code>
         */
        @Override
        public StockOrder getOrderList(int index) {
            return instance.getOrderList(index);
        }

        /**
         * <code>repeated .com.ai.marki.protobuf.StockOrder orderList = 3;</code>
         */
        public Builder setOrderList(
                int index, StockOrder value) {
            copyOnWrite();
            instance.setOrderList(index, value);
            return this;
        }

        /**
         * <code>repeated .com.ai.marki.protobuf.StockOrder orderList = 3;</code>
         */
        public Builder setOrderList(
                int index, StockOrder.Builder builderForValue) {
            copyOnWrite();
            instance.setOrderList(index, builderForValue);
            return this;
        }

        /**
         * <code>repeated .com.ai.marki.protobuf.StockOrder orderList = 3;</code>
         */
        public Builder addOrderList(StockOrder value) {
            copyOnWrite();
            instance.addOrderList(value);
            return this;
        }

        /**
         * <code>repeated .com.ai.marki.protobuf.StockOrder orderList = 3;</code>
         */
        public Builder addOrderList(
                int index, StockOrder value) {
            copyOnWrite();
            instance.addOrderList(index, value);
            return this;
        }

        /**
         * <code>repeated .com.ai.marki.protobuf.StockOrder orderList = 3;</code>
         */
        public Builder addOrderList(
                StockOrder.Builder builderForValue) {
            copyOnWrite();
            instance.addOrderList(builderForValue);
            return this;
        }

        /**
         * <code>repeated .com.ai.marki.protobuf.StockOrder orderList = 3;</code>
         */
        public Builder addOrderList(
                int index, StockOrder.Builder builderForValue) {
            copyOnWrite();
            instance.addOrderList(index, builderForValue);
            return this;
        }

        /**
         * <code>repeated .com.ai.marki.protobuf.StockOrder orderList = 3;</code>
         */
        public Builder addAllOrderList(
                Iterable<? extends StockOrder> values) {
            copyOnWrite();
            instance.addAllOrderList(values);
            return this;
        }

        /**
         * <code>repeated .com.ai.marki.protobuf.StockOrder orderList = 3;</code>
         */
        public Builder clearOrderList() {
            copyOnWrite();
            instance.clearOrderList();
            return this;
        }

        /**
         * <code>repeated .com.ai.marki.protobuf.StockOrder orderList = 3;</code>
         */
        public Builder removeOrderList(
                int index) {
            copyOnWrite();
            instance.removeOrderList(index);
            return this;
        }

        /**
         * <pre>
         *是否有更多的数据
         * </pre>
         *
         * <code>bool hasMore = 4;</code>
         */
        @Override
        public boolean getHasMore() {
            return instance.getHasMore();
        }

        /**
         * <pre>
         *是否有更多的数据
         * </pre>
         *
         * <code>bool hasMore = 4;</code>
         */
        public Builder setHasMore(boolean value) {
            copyOnWrite();
            instance.setHasMore(value);
            return this;
        }

        /**
         * <pre>
         *是否有更多的数据
         * </pre>
         *
         * <code>bool hasMore = 4;</code>
         */
        public Builder clearHasMore() {
            copyOnWrite();
            instance.clearHasMore();
            return this;
        }
    }

    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        // Operation codes are handled by the runtime; each case either returns a result or, in
        // MERGE_FROM_STREAM, falls through to the next case.
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new GetStockOrderListRsp();
            }
            case IS_INITIALIZED: {
                // There are no required fields to check; this case returns the shared default
                // instance.
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // Freezes the order list; the other fields are primitives or an immutable String
                // and need no step.
                orderList_.makeImmutable();
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                GetStockOrderListRsp other = (GetStockOrderListRsp) arg1;
                // Each visit call gets a has-value flag per side, here "not the default", so a
                // merge takes the other message's code only when it is non-zero; for example 7
                // merged with 0 stays 7.
                code_ = visitor.visitInt(code_ != 0, code_,
                        other.code_ != 0, other.code_);
                msg_ = visitor.visitString(!msg_.isEmpty(), msg_,
                        !other.msg_.isEmpty(), other.msg_);
                // Under a merge this appends the other message's orders after this message's own.
                orderList_ = visitor.visitList(orderList_, other.orderList_);
                // The flag itself serves as the has-value test, so a merge can set hasMore from
                // false to true but never back from true to false.
                hasMore_ = visitor.visitBoolean(hasMore_, hasMore_,
                        other.hasMore_, other.hasMore_);
                // Only a merge combines the bits; any other visitor leaves bitField0_ alone.
                if (visitor == MergeFromVisitor
                        .INSTANCE) {
                    bitField0_ |= other.bitField0_;
                }
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        // readTag returns 0 at the end of the input, which case 0 turns into the
                        // end of the loop.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 8: {

                                code_ = input.readInt32();
                                break;
                            }
                            case 18: {
                                // Tag 18 is field 2 with wire type 2; invalid UTF-8 throws here,
                                // before msg_ changes.
                                String s = input.readStringRequireUtf8();

                                msg_ = s;
                                break;
                            }
                            case 26: {
                                // The first order read meets the unmodifiable initial list and
                                // copies it; later orders reuse the copy.
                                if (!orderList_.isModifiable()) {
                                    orderList_ =
                                            GeneratedMessageLite.mutableCopy(orderList_);
                                }
                                // Tag 26 is field 3 with wire type 2; each record adds one order,
                                // so repeated records build the list in wire order.
                                orderList_.add(
                                        input.readMessage(StockOrder.parser(), extensionRegistry));
                                break;
                            }
                            case 32: {

                                hasMore_ = input.readBool();
                                break;
                            }
                            default: {
                                // Unknown fields are skipped and not stored by this class;
                                // skipField returns false on an end-group tag, which also ends the
                                // loop.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Wrapped in a RuntimeException because dynamicMethod declares no checked
                        // exceptions; the partly filled message is attached to the cause.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        // Other I/O failures are recast as InvalidProtocolBufferException so
                        // callers meet one exception type, again with the partial message
                        // attached.
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    }
                }
            }
            // Also reached by fall-through once MERGE_FROM_STREAM ends its loop, so a completed
            // stream merge returns the default instance.
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking builds the parser once; the volatile field makes a parser
                // built by one thread visible to the others.
                if (PARSER == null) {
                    synchronized (GetStockOrderListRsp.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            }
        }
        // Any operation code without a case here ends in this exception.
        throw new UnsupportedOperationException();
    }


    private static final GetStockOrderListRsp DEFAULT_INSTANCE;

    static {
        // Must run before any builder or parse, since all of them start from this instance;
        // freezing it makes its lists refuse changes.
        DEFAULT_INSTANCE = new GetStockOrderListRsp();
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static GetStockOrderListRsp getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<GetStockOrderListRsp> PARSER;

    public static Parser<GetStockOrderListRsp> parser() {
        // getParserForType reaches GET_PARSER in dynamicMethod, so this returns the same lazily
        // made parser that the runtime uses.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
