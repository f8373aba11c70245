/*
 * Holds a refund request made of a user record, refund details, a callback string, a
 * string-to-string context map and a list of int64 bill IDs, and converts it to and from the
 * protobuf wire format through the lite runtime. The nested Builder keeps a private RefundReq as
 * `instance`. Before each change it calls copyOnWrite, and then it calls the message's private
 * setters. writeTo and getSerializedSize share the memoized size and emit fields 1 to 5 in order.
 * dynamicMethod handles object creation, freezing, merging and stream parsing. Parsing accepts
 * bill IDs either one per tag or packed. One frozen DEFAULT_INSTANCE backs the parsers, newBuilder
 * and the values returned for unset message fields.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MapEntryLite;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.WireFormat;

import java.io.IOException;
import java.util.Map;
import java.util.Objects;

/**
 * 退款请求
 *
 */
public final class RefundReq extends
        GeneratedMessageLite<RefundReq, RefundReq.Builder> implements
        RefundReqOrBuilder {
    /**
     * Only this class creates instances: the static default and the NEW_MUTABLE_INSTANCE case of
     * dynamicMethod. Every field starts unset, with null messages, an empty callback, and the
     * shared empty map and list.
     */
    private RefundReq() {
    }

    private int bitField0_;
    public static final int USER_FIELD_NUMBER = 1;
    /**
     * Null means field 1 is unset. Presence is tracked by nullness alone, which is why getUser can
     * return a default object while hasUser still reports false.
     */
    private OrderUser user_;

    /**
     * <pre>
     *用户信息
     * </pre>
     *
     * <code>.OrderUser user = 1;</code>
     */
    @Override

    public boolean hasUser() {
        // This is the only way to tell an absent user from one that is present but has every field
        // at its default, because getUser never returns null.
        return user_ != null;
    }

    /**
     * <pre>
     *用户信息
     * </pre>
     *
     * <code>.OrderUser user = 1;</code>
     */
    @Override

    public OrderUser getUser() {
        // Substitutes the shared OrderUser default when unset, so callers can chain getters
        // without null checks.
        return user_ == null ? OrderUser.getDefaultInstance() : user_;
    }

    /**
     * <pre>
     *用户信息
     * </pre>
     *
     * <code>.OrderUser user = 1;</code>
     */
    private void setUser(OrderUser value) {
        // getClass serves as a null check: a null argument throws NullPointerException before the
        // assignment, so user_ only becomes null through clearUser.
        value.getClass();
        user_ = value;

    }

    /**
     * <pre>
     *用户信息
     * </pre>
     *
     * <code>.OrderUser user = 1;</code>
     */
    private void setUser(
            OrderUser.Builder builderForValue) {
        // Stores the message built from the builder, not the builder itself.
        user_ = builderForValue.build();

    }

    /**
     * <pre>
     *用户信息
     * </pre>
     *
     * <code>.OrderUser user = 1;</code>
     */
    private void mergeUser(OrderUser value) {
        // Merges field by field only when a real, non-default user is already stored. In every
        // other case, including a stored user that is the shared default, value simply replaces
        // it. buildPartial skips the initialization check when producing the merged copy.
        if (user_ != null &&
                user_ != OrderUser.getDefaultInstance()) {
            user_ =
                    OrderUser.newBuilder(user_).mergeFrom(value).buildPartial();
        } else {
            user_ = value;
        }

    }

    /**
     * <pre>
     *用户信息
     * </pre>
     *
     * <code>.OrderUser user = 1;</code>
     */
    private void clearUser() {
        // Null makes hasUser return false, and it makes writeTo and getSerializedSize skip field 1
        // entirely.
        user_ = null;

    }

    public static final int REFUND_FIELD_NUMBER = 2;
    /**
     * Null means field 2 is unset, following the same presence-by-nullness rule as user_.
     */
    private RefundInfo refund_;

    /**
     * <pre>
     *退款信息
     * </pre>
     *
     * <code>.RefundInfo refund = 2;</code>
     */
    @Override

    public boolean hasRefund() {
        return refund_ != null;
    }

    /**
     * <pre>
     *退款信息
     * </pre>
     *
     * <code>.RefundInfo refund = 2;</code>
     */
    @Override

    public RefundInfo getRefund() {
        // Never returns null. An unset refund yields the shared RefundInfo default.
        return refund_ == null ? RefundInfo.getDefaultInstance() : refund_;
    }

    /**
     * <pre>
     *退款信息
     * </pre>
     *
     * <code>.RefundInfo refund = 2;</code>
     */
    private void setRefund(RefundInfo value) {
        // Rejects null through the getClass call before anything is stored.
        value.getClass();
        refund_ = value;

    }

    /**
     * <pre>
     *退款信息
     * </pre>
     *
     * <code>.RefundInfo refund = 2;</code>
     */
    private void setRefund(
            RefundInfo.Builder builderForValue) {
        refund_ = builderForValue.build();

    }

    /**
     * <pre>
     *退款信息
     * </pre>
     *
     * <code>.RefundInfo refund = 2;</code>
     */
    private void mergeRefund(RefundInfo value) {
        // Merges into a copy only when a non-default refund is already present. Otherwise value
        // replaces the field outright, just as in mergeUser.
        if (refund_ != null &&
                refund_ != RefundInfo.getDefaultInstance()) {
            refund_ =
                    RefundInfo.newBuilder(refund_).mergeFrom(value).buildPartial();
        } else {
            refund_ = value;
        }

    }

    /**
     * <pre>
     *退款信息
     * </pre>
     *
     * <code>.RefundInfo refund = 2;</code>
     */
    private void clearRefund() {
        // Clearing to null drops field 2 from serialization and makes hasRefund return false.
        refund_ = null;

    }

    public static final int CALLBACK_FIELD_NUMBER = 3;
    /**
     * Never null. An empty string counts as unset: writeTo and getSerializedSize omit field 3 when
     * it is empty.
     */
    private String callback_ = "";

    /**
     * <pre>
     *回调地址
     * </pre>
     *
     * <code>string callback = 3;</code>
     */
    @Override

    public String getCallback() {
        return callback_;
    }

    /**
     * <pre>
     *回调地址
     * </pre>
     *
     * <code>string callback = 3;</code>
     */
    @Override

    public ByteString
    getCallbackBytes() {
        // Encodes the string to UTF-8 on every call and returns a new ByteString. Nothing is
        // cached, so repeated calls repeat the encoding.
        return ByteString.copyFromUtf8(callback_);
    }

    /**
     * <pre>
     *回调地址
     * </pre>
     *
     * <code>string callback = 3;</code>
     */
    private void setCallback(
            String value) {
        // Null is rejected through getClass, which keeps the isEmpty checks in writeTo and
        // getSerializedSize from ever meeting a null.
        value.getClass();

        callback_ = value;
    }

    /**
     * <pre>
     *回调地址
     * </pre>
     *
     * <code>string callback = 3;</code>
     */
    private void clearCallback() {

        // Resets to the default instance's value, which equals the field initializer, so field 3
        // is no longer written.
        callback_ = getDefaultInstance().getCallback();
    }

    /**
     * <pre>
     *回调地址
     * </pre>
     *
     * <code>string callback = 3;</code>
     */
    private void setCallbackBytes(
            ByteString value) {
        // Null and byte sequences that are not valid UTF-8 are rejected before decoding. This
        // matches the parser, which reads field 3 with readStringRequireUtf8.
        Objects.requireNonNull(value);
        checkByteStringIsUtf8(value);
        callback_ = value.toStringUtf8();

    }

    public static final int CONTEXT_FIELD_NUMBER = 4;

    /**
     * Prototype map entry with string keys and string values and empty defaults. writeTo,
     * getSerializedSize and the tag 34 parse branch all use it to encode, size and decode each
     * context entry as a nested field 4 record. As a nested holder class, it is only loaded on
     * first use.
     */
    public static final class ContextDefaultEntryHolder {
        public static final MapEntryLite<
                String, String> defaultEntry =
                MapEntryLite.newDefaultInstance(
                        WireFormat.FieldType.STRING,
                        "",
                        WireFormat.FieldType.STRING,
                        "");

        private ContextDefaultEntryHolder() {
        }
    }

    /**
     * Starts as the library's shared empty map field, which is immutable. Any write must first
     * obtain a private copy through internalGetMutableContext.
     */
    private MapFieldLite<
            String, String> context_ =
            MapFieldLite.emptyMapField();

    private MapFieldLite<String, String>
    internalGetContext() {
        return context_;
    }

    private MapFieldLite<String, String>
    internalGetMutableContext() {
        // Copies on the first write. A fresh message holds the shared empty map, and the first put
        // replaces it with a private mutable copy. The shared map is never changed, and neither is
        // a map frozen by MAKE_IMMUTABLE.
        if (!context_.isMutable()) {
            context_ = context_.mutableCopy();
        }
        return context_;
    }

    @Override

    public int getContextCount() {
        return internalGetContext().size();
    }

    /**
     * <pre>
     *扩展字段
     * </pre>
     *
     * <code>map&lt;string, string&gt; context = 4;</code>
     */

    @Override
    public boolean containsContext(
            String key) {
        // A null key throws NullPointerException instead of returning false.
        Objects.requireNonNull(key);
        return internalGetContext().containsKey(key);
    }

    /**
     * Use {@link #getContextMap()} instead.
     */
    @Override

    @Deprecated
    public Map<String, String> getContext() {
        return getContextMap();
    }

    /**
     * <pre>
     *扩展字段
     * </pre>
     *
     * <code>map&lt;string, string&gt; context = 4;</code>
     */
    @Override

    public Map<String, String> getContextMap() {
        // Returns a read-only view of the live map, so writes through it throw
        // UnsupportedOperationException.
        return java.util.Collections.unmodifiableMap(
                internalGetContext());
    }

    /**
     * <pre>
     *扩展字段
     * </pre>
     *
     * <code>map&lt;string, string&gt; context = 4;</code>
     */
    @Override

    public String getContextOrDefault(
            String key,

            String defaultValue) {
        Objects.requireNonNull(key);
        Map<String, String> map = internalGetContext();
        // Checks containsKey before get, so a present key returns its stored value and a missing
        // key returns defaultValue, which may itself be null.
        return map.containsKey(key) ? map.get(key) : defaultValue;
    }

    /**
     * <pre>
     *扩展字段
     * </pre>
     *
     * <code>map&lt;string, string&gt; context = 4;</code>
     */
    @Override

    public String getContextOrThrow(
            String key) {
        Objects.requireNonNull(key);
        Map<String, String> map = internalGetContext();
        if (!map.containsKey(key)) {
            // A missing key is an error here and throws IllegalArgumentException with no message.
            // Use getContextOrDefault when absence is expected.
            throw new IllegalArgumentException();
        }
        return map.get(key);
    }

    /**
     * Private entry point that the Builder's put, remove and clear methods use after calling
     * copyOnWrite. It hands back the private mutable copy.
     */
    private Map<String, String>
    getMutableContextMap() {
        return internalGetMutableContext();
    }

    public static final int BILLIDLIST_FIELD_NUMBER = 5;
    /**
     * Starts as the shared empty LongList. ensureBillIDListIsMutable replaces it with a private
     * copy before the first change.
     */
    private Internal.LongList billIDList_ =
            emptyLongList();

    /**
     * <pre>
     *订单 bill id 队列
     * </pre>
     *
     * <code>repeated int64 billIDList = 5;</code>
     */
    @Override
    public java.util.List<Long>
    getBillIDListList() {
        // Returns the list itself, not a copy. Changes go through the private mutators, and a list
        // frozen by MAKE_IMMUTABLE refuses direct modification.
        return billIDList_;
    }

    /**
     * <pre>
     *订单 bill id 队列
     * </pre>
     *
     * <code>repeated int64 billIDList = 5;</code>
     */
    @Override
    public int getBillIDListCount() {
        return billIDList_.size();
    }

    /**
     * <pre>
     *订单 bill id 队列
     * </pre>
     *
     * <code>repeated int64 billIDList = 5;</code>
     */
    @Override
    public long getBillIDList(int index) {
        // An index outside 0 to size minus 1 throws from the list.
        return billIDList_.getLong(index);
    }

    private void ensureBillIDListIsMutable() {
        // Copies the list before the first write, whether it is the shared empty list or one
        // frozen by MAKE_IMMUTABLE, so no other message sees the change.
        if (!billIDList_.isModifiable()) {
            billIDList_ =
                    mutableCopy(billIDList_);
        }
    }

    /**
     * <pre>
     *订单 bill id 队列
     * </pre>
     *
     * <code>repeated int64 billIDList = 5;</code>
     */
    private void setBillIDList(
            int index, long value) {
        ensureBillIDListIsMutable();
        // The index must already exist. This replaces an element and never extends the list.
        billIDList_.setLong(index, value);
    }

    /**
     * <pre>
     *订单 bill id 队列
     * </pre>
     *
     * <code>repeated int64 billIDList = 5;</code>
     */
    private void addBillIDList(long value) {
        ensureBillIDListIsMutable();
        billIDList_.addLong(value);
    }

    /**
     * <pre>
     *订单 bill id 队列
     * </pre>
     *
     * <code>repeated int64 billIDList = 5;</code>
     */
    private void addAllBillIDList(
            Iterable<? extends Long> values) {
        ensureBillIDListIsMutable();
        // The library's addAll appends every element and rejects null elements.
        com.google.protobuf.AbstractMessageLite.addAll(
                values, billIDList_);
    }

    /**
     * <pre>
     *订单 bill id 队列
     * </pre>
     *
     * <code>repeated int64 billIDList = 5;</code>
     */
    private void clearBillIDList() {
        // Swaps in the shared empty list instead of clearing in place, so a frozen or shared list
        // is left untouched.
        billIDList_ = emptyLongList();
    }

    @Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
            throws java.io.IOException {
        // Computes and memoizes the size first. computeMessageSize also computes the nested
        // messages' sizes before any bytes are written.
        getSerializedSize();
        if (user_ != null) {
            output.writeMessage(1, getUser());
        }
        if (refund_ != null) {
            output.writeMessage(2, getRefund());
        }
        // An empty callback is omitted from the output, matching its treatment as unset.
        if (!callback_.isEmpty()) {
            output.writeString(3, getCallback());
        }
        // Each context entry is written as its own length-delimited field 4 record, in the map's
        // iteration order.
        for (Map.Entry<String, String> entry
                : internalGetContext().entrySet()) {
            ContextDefaultEntryHolder.defaultEntry.serializeTo(
                    output,
                    4,
                    entry.getKey(),
                    entry.getValue());
        }
        // Bill IDs are written unpacked, with a separate field 5 tag before each value.
        // getSerializedSize counts these tags as one byte each.
        for (int i = 0; i < billIDList_.size(); i++) {
            output.writeInt64(5, billIDList_.getLong(i));
        }
    }

    @Override
    public int getSerializedSize() {
        // A value of -1 means the size has not been computed yet. Once stored, the value is
        // returned without being recomputed.
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (user_ != null) {
            // Covers the tag, the length prefix and the nested message's own serialized size.
            size += com.google.protobuf.CodedOutputStream
                    .computeMessageSize(1, getUser());
        }
        if (refund_ != null) {
            size += com.google.protobuf.CodedOutputStream
                    .computeMessageSize(2, getRefund());
        }
        if (!callback_.isEmpty()) {
            size += com.google.protobuf.CodedOutputStream
                    .computeStringSize(3, getCallback());
        }
        for (Map.Entry<String, String> entry
                : internalGetContext().entrySet()) {
            // Each entry's size includes its field 4 tag, its length prefix, and the encoded key
            // and value.
            size += ContextDefaultEntryHolder.defaultEntry
                    .computeMessageSize(
                            4,
                            entry.getKey(),
                            entry.getValue());
        }
        {
            int dataSize = 0;
            for (int i = 0; i < billIDList_.size(); i++) {
                // Varint width depends on the value. For example, 1 takes one byte, 300 takes two
                // bytes, and any negative ID takes ten bytes.
                dataSize += com.google.protobuf.CodedOutputStream
                        .computeInt64SizeNoTag(billIDList_.getLong(i));
            }
            size += dataSize;
            // Adds one tag byte per element, because tag 40 is below 128 and fits in one varint
            // byte. For IDs 1 and 300, the data size is 1 + 2 = 3 and the tag bytes add 2, for a
            // total of 5.
            size += 1 * getBillIDListList().size();
        }
        memoizedSerializedSize = size;
        return size;
    }

    public static RefundReq parseFrom(
            ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        // Every parseFrom overload hands DEFAULT_INSTANCE to the lite runtime, which creates a new
        // instance and fills it through the MERGE_FROM_STREAM case of dynamicMethod.
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static RefundReq parseFrom(

            ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static RefundReq parseFrom(
            byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static RefundReq parseFrom(

            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static RefundReq parseFrom(
            java.io.InputStream input)
            throws java.io.IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static RefundReq parseFrom(

            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static RefundReq parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        // Reads a varint length prefix before the message body, so several messages can follow one
        // another in one stream.
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static RefundReq parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static RefundReq parseFrom(
            CodedInputStream input)
            throws java.io.IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static RefundReq parseFrom(

            CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        // Starts from the default instance, so every field begins unset.
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(RefundReq prototype) {
        // Copies every set field of the prototype into a fresh builder, following the same merge
        // rules as the VISIT case.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Reads go straight to `instance`. Each mutator first calls copyOnWrite, so a message already
     * returned by build is not altered. It then calls the matching private setter and returns this
     * for chaining.
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    RefundReq, Builder> implements
            RefundReqOrBuilder {
        // Construct using RefundReq.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        /**
         * <pre>
         *用户信息
         * </pre>
         *
         * <code>.OrderUser user = 1;</code>
         */
        @Override

        public boolean hasUser() {
            return instance.hasUser();
        }

        /**
         * <pre>
         *用户信息
         * </pre>
         *
         * <code>.OrderUser user = 1;</code>
         */
        @Override

        public OrderUser getUser() {
            return instance.getUser();
        }

        /**
         * <pre>
         *用户信息
         * </pre>
         *
         * <code>.OrderUser user = 1;</code>
         */
        public Builder setUser(OrderUser value) {
            // copyOnWrite must come before the setter. Otherwise a message produced by an earlier
            // build would change along with the builder.
            copyOnWrite();
            instance.setUser(value);
            return this;
        }

        /**
         * <pre>
         *用户信息
         * </pre>
         *
         * <code>.OrderUser user = 1;</code>
         */
        public Builder setUser(
                OrderUser.Builder builderForValue) {
            copyOnWrite();
            instance.setUser(builderForValue);
            return this;
        }

        /**
         * <pre>
         *用户信息
         * </pre>
         *
         * <code>.OrderUser user = 1;</code>
         */
        public Builder mergeUser(OrderUser value) {
            copyOnWrite();
            instance.mergeUser(value);
            return this;
        }

        /**
         * <pre>
         *用户信息
         * </pre>
         *
         * <code>.OrderUser user = 1;</code>
         */
        public Builder clearUser() {
            copyOnWrite();
            instance.clearUser();
            return this;
        }

        /**
         * <pre>
         *退款信息
         * </pre>
         *
         * <code>.RefundInfo refund = 2;</code>
         */
        @Override

        public boolean hasRefund() {
            return instance.hasRefund();
        }

        /**
         * <pre>
         *退款信息
         * </pre>
         *
         * <code>.RefundInfo refund = 2;</code>
         */
        @Override

        public RefundInfo getRefund() {
            return instance.getRefund();
        }

        /**
         * <pre>
         *退款信息
         * </pre>
         *
         * <code>.RefundInfo refund = 2;</code>
         */
        public Builder setRefund(RefundInfo value) {
            copyOnWrite();
            instance.setRefund(value);
            return this;
        }

        /**
         * <pre>
         *退款信息
         * </pre>
         *
         * <code>.RefundInfo refund = 2;</code>
         */
        public Builder setRefund(
                RefundInfo.Builder builderForValue) {
            copyOnWrite();
            instance.setRefund(builderForValue);
            return this;
        }

        /**
         * <pre>
         *退款信息
         * </pre>
         *
         * <code>.RefundInfo refund = 2;</code>
         */
        public Builder mergeRefund(RefundInfo value) {
            copyOnWrite();
            instance.mergeRefund(value);
            return this;
        }

        /**
         * <pre>
         *退款信息
         * </pre>
         *
         * <code>.RefundInfo refund = 2;</code>
         */
        public Builder clearRefund() {
            copyOnWrite();
            instance.clearRefund();
            return this;
        }

        /**
         * <pre>
         *回调地址
         * </pre>
         *
         * <code>string callback = 3;</code>
         */
        @Override

        public String getCallback() {
            return instance.getCallback();
        }

        /**
         * <pre>
         *回调地址
         * </pre>
         *
         * <code>string callback = 3;</code>
         */
        @Override

        public ByteString
        getCallbackBytes() {
            return instance.getCallbackBytes();
        }

        /**
         * <pre>
         *回调地址
         * </pre>
         *
         * <code>string callback = 3;</code>
         */
        public Builder setCallback(
                String value) {
            copyOnWrite();
            instance.setCallback(value);
            return this;
        }

        /**
         * <pre>
         *回调地址
         * </pre>
         *
         * <code>string callback = 3;</code>
         */
        public Builder clearCallback() {
            copyOnWrite();
            instance.clearCallback();
            return this;
        }

        /**
         * <pre>
         *回调地址
         * </pre>
         *
         * <code>string callback = 3;</code>
         */
        public Builder setCallbackBytes(
                ByteString value) {
            copyOnWrite();
            instance.setCallbackBytes(value);
            return this;
        }

        @Override

        public int getContextCount() {
            // Counts through the read-only map view of the current instance.
            return instance.getContextMap().size();
        }

        /**
         * <pre>
         *扩展字段
         * </pre>
         *
         * <code>map&lt;string, string&gt; context = 4;</code>
         */
        @Override

        public boolean containsContext(
                String key) {
            Objects.requireNonNull(key);
            // A null key is rejected before the lookup, just as in the message's own
            // containsContext.
            return instance.getContextMap().containsKey(key);
        }

        /**
         * Use {@link #getContextMap()} instead.
         */
        @Override

        @Deprecated
        public Map<String, String> getContext() {
            return getContextMap();
        }

        /**
         * <pre>
         *扩展字段
         * </pre>
         *
         * <code>map&lt;string, string&gt; context = 4;</code>
         */
        @Override

        public Map<String, String> getContextMap() {
            // Wraps the instance's map view again, so callers cannot change the builder's map
            // through it.
            return java.util.Collections.unmodifiableMap(
                    instance.getContextMap());
        }

        /**
         * <pre>
         *扩展字段
         * </pre>
         *
         * <code>map&lt;string, string&gt; context = 4;</code>
         */
        @Override

        public String getContextOrDefault(
                String key,

                String defaultValue) {
            Objects.requireNonNull(key);
            Map<String, String> map =
                    instance.getContextMap();
            // A missing key returns defaultValue, and a present key returns its stored value.
            return map.containsKey(key) ? map.get(key) : defaultValue;
        }

        /**
         * <pre>
         *扩展字段
         * </pre>
         *
         * <code>map&lt;string, string&gt; context = 4;</code>
         */
        @Override

        public String getContextOrThrow(
                String key) {
            Objects.requireNonNull(key);
            Map<String, String> map =
                    instance.getContextMap();
            if (!map.containsKey(key)) {
                // Throws IllegalArgumentException without a message when the key is absent.
                throw new IllegalArgumentException();
            }
            return map.get(key);
        }

        public Builder clearContext() {
            copyOnWrite();
            // Clears only the builder's private copy, never a map shared with a built message.
            instance.getMutableContextMap().clear();
            return this;
        }

        /**
         * <pre>
         *扩展字段
         * </pre>
         *
         * <code>map&lt;string, string&gt; context = 4;</code>
         */
        public Builder removeContext(
                String key) {
            Objects.requireNonNull(key);
            copyOnWrite();
            // Removing a key that is not present leaves the map unchanged.
            instance.getMutableContextMap().remove(key);
            return this;
        }

        /**
         * <pre>
         *扩展字段
         * </pre>
         *
         * <code>map&lt;string, string&gt; context = 4;</code>
         */
        public Builder putContext(
                String key,
                String value) {
            // Both checks run before copyOnWrite, so a null key or value throws before anything is
            // copied or stored.
            Objects.requireNonNull(key);
            Objects.requireNonNull(value);
            copyOnWrite();
            instance.getMutableContextMap().put(key, value);
            return this;
        }

        /**
         * <pre>
         *扩展字段
         * </pre>
         *
         * <code>map&lt;string, string&gt; context = 4;</code>
         */
        public Builder putAllContext(
                Map<String, String> values) {
            copyOnWrite();
            // Keys that are already present take the new values from the argument map.
            instance.getMutableContextMap().putAll(values);
            return this;
        }

        /**
         * <pre>
         *订单 bill id 队列
         * </pre>
         *
         * <code>repeated int64 billIDList = 5;</code>
         */
        @Override
        public java.util.List<Long>
        getBillIDListList() {
            // Read-only wrapper over the current instance's list, so all changes must go through
            // the builder methods.
            return java.util.Collections.unmodifiableList(
                    instance.getBillIDListList());
        }

        /**
         * <pre>
         *订单 bill id 队列
         * </pre>
         *
         * <code>repeated int64 billIDList = 5;</code>
         */
        @Override
        public int getBillIDListCount() {
            return instance.getBillIDListCount();
        }

        /**
         * <pre>
         *订单 bill id 队列
         * </pre>
         *
         * <code>repeated int64 billIDList = 5;</code>
         */
        @Override
        public long getBillIDList(int index) {
            return instance.getBillIDList(index);
        }

        /**
         * <pre>
         *订单 bill id 队列
         * </pre>
         *
         * <code>repeated int64 billIDList = 5;</code>
         */
        public Builder setBillIDList(
                int index, long value) {
            copyOnWrite();
            // Fails if index is beyond the current list size. Use addBillIDList to append.
            instance.setBillIDList(index, value);
            return this;
        }

        /**
         * <pre>
         *订单 bill id 队列
         * </pre>
         *
         * <code>repeated int64 billIDList = 5;</code>
         */
        public Builder addBillIDList(long value) {
            copyOnWrite();
            instance.addBillIDList(value);
            return this;
        }

        /**
         * <pre>
         *订单 bill id 队列
         * </pre>
         *
         * <code>repeated int64 billIDList = 5;</code>
         */
        public Builder addAllBillIDList(
                Iterable<? extends Long> values) {
            copyOnWrite();
            instance.addAllBillIDList(values);
            return this;
        }

        /**
         * <pre>
         *订单 bill id 队列
         * </pre>
         *
         * <code>repeated int64 billIDList = 5;</code>
         */
        public Builder clearBillIDList() {
            copyOnWrite();
            instance.clearBillIDList();
            return this;
        }
    }

    /**
     * Single entry point through which the lite runtime creates, freezes, merges, parses and
     * describes this message type, chosen by the method argument.
     */
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                // A blank mutable instance, used when parsing starts and when copyOnWrite needs a
                // fresh copy.
                return new RefundReq();
            }
            case IS_INITIALIZED: {
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // Freezes the map and the list. Later writes then go through
                // internalGetMutableContext or ensureBillIDListIsMutable, which copy first.
                context_.makeImmutable();
                billIDList_.makeImmutable();
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                // Applies the visitor to each field pair in turn. During a merge, messages are
                // combined, a non-empty callback from other replaces this one, context entries are
                // added with other's values taking precedence, and bill IDs are appended.
                Visitor visitor = (Visitor) arg0;
                RefundReq other = (RefundReq) arg1;
                user_ = visitor.visitMessage(user_, other.user_);
                refund_ = visitor.visitMessage(refund_, other.refund_);
                callback_ = visitor.visitString(!callback_.isEmpty(), callback_,
                        !other.callback_.isEmpty(), other.callback_);
                context_ = visitor.visitMap(
                        context_, other.internalGetContext());
                billIDList_ = visitor.visitLongList(billIDList_, other.billIDList_);
                // bitField0_ is combined only for the merge visitor, not for other visitors such
                // as equality checks.
                if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor
                        .INSTANCE) {
                    bitField0_ |= other.bitField0_;
                }
                return this;
            }
            case MERGE_FROM_STREAM: {
                com.google.protobuf.CodedInputStream input =
                        (com.google.protobuf.CodedInputStream) arg0;
                com.google.protobuf.ExtensionRegistryLite extensionRegistry =
                        (com.google.protobuf.ExtensionRegistryLite) arg1;

                boolean done = false;
                try {
                    while (!done) {
                        // A tag is the field number shifted left by three, OR'd with the wire
                        // type. Tags 10, 18, 26 and 34 are fields 1 to 4 as length-delimited data,
                        // 40 is field 5 as a single varint, and 42 is field 5 packed. A tag of 0
                        // means the input has ended.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 10: {
                                OrderUser.Builder subBuilder = null;
                                // A second occurrence of field 1 is merged into the user already
                                // read instead of replacing it. The same applies to field 2 below.
                                if (user_ != null) {
                                    subBuilder = user_.toBuilder();
                                }
                                user_ = input.readMessage(OrderUser.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(user_);
                                    user_ = subBuilder.buildPartial();
                                }

                                break;
                            }
                            case 18: {
                                RefundInfo.Builder subBuilder = null;
                                if (refund_ != null) {
                                    subBuilder = refund_.toBuilder();
                                }
                                refund_ = input.readMessage(RefundInfo.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(refund_);
                                    refund_ = subBuilder.buildPartial();
                                }

                                break;
                            }
                            case 26: {
                                // Invalid UTF-8 fails the parse. If the field appears more than
                                // once, the last occurrence wins.
                                String s = input.readStringRequireUtf8();

                                callback_ = s;
                                break;
                            }
                            case 34: {
                                // Obtains a private map before adding to it. Each field 4 record
                                // adds one entry, and a repeated key overwrites the earlier value.
                                if (!context_.isMutable()) {
                                    context_ =
                                            context_.mutableCopy();
                                }
                                ContextDefaultEntryHolder.defaultEntry.parseInto(
                                        context_, input, extensionRegistry);
                                break;
                            }
                            case 40: {
                                // Unpacked form: one value per tag, appended after making sure the
                                // list is a private copy.
                                if (!billIDList_.isModifiable()) {
                                    billIDList_ =
                                            mutableCopy(billIDList_);
                                }
                                billIDList_.addLong(input.readInt64());
                                break;
                            }
                            case 42: {
                                // Packed form: a byte length followed by back-to-back varints. The
                                // limit keeps reads inside that run. A copy is made only if bytes
                                // remain, so an empty run leaves the shared list alone.
                                int length = input.readRawVarint32();
                                int limit = input.pushLimit(length);
                                if (!billIDList_.isModifiable() &&
                                        input.getBytesUntilLimit() > 0) {
                                    billIDList_ =
                                            mutableCopy(billIDList_);
                                }
                                while (input.getBytesUntilLimit() > 0) {
                                    billIDList_.addLong(input.readInt64());
                                }
                                // Restores the outer limit so the loop can go on reading the tags
                                // that follow.
                                input.popLimit(limit);
                                break;
                            }
                            default: {
                                // Unknown fields are skipped, and their data is not kept.
                                // skipField returns false at an end-group tag, which also stops
                                // the loop.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // Parse failures are rethrown as unchecked exceptions carrying the partly
                    // filled message. A plain IOException is first wrapped as
                    // InvalidProtocolBufferException.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (IOException e) {
                    throw new RuntimeException(
                            new InvalidProtocolBufferException(
                                    e.getMessage()).setUnfinishedMessage(this));
                }
                return DEFAULT_INSTANCE;
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                if (PARSER == null) {
                    // Double-checked locking on the volatile PARSER creates the parser once, even
                    // when threads race on the first request.
                    synchronized (RefundReq.class) {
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


    private static final RefundReq DEFAULT_INSTANCE;

    static {
        // Created and frozen while the class loads. Its map and list are then immutable, so any
        // instance sharing them has to copy before writing.
        DEFAULT_INSTANCE = new RefundReq();
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static RefundReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Volatile so that a thread skipping the lock still sees a fully built parser.
     */
    private static volatile com.google.protobuf.Parser<RefundReq> PARSER;

    public static com.google.protobuf.Parser<RefundReq> parser() {
        // Routes through getParserForType, which reaches the GET_PARSER case above.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
