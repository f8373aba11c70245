/*
 * Holds one reply to a customer-list request as an immutable protobuf-lite message. It carries an
 * int32 code, a msg string, a repeated list of TeamCustomer messages, a boolean and a second
 * string (nextIndex). Private mutators change only a fresh instance, and the public Builder
 * reaches them after copyOnWrite, so a built message never changes. The library calls
 * dynamicMethod to create, freeze, merge and parse instances. writeTo and getSerializedSize emit
 * only fields that differ from their proto3 defaults, in ascending field-number order.
 */
package com.ai.marki.protobuf;

import java.util.Objects;

/**
 * <pre>
 * 获取客人模式的客户列表接口回包
 * </pre>
 */
public final class GetVisitorModeCustomerListRsp extends
        com.google.protobuf.GeneratedMessageLite<
                GetVisitorModeCustomerListRsp, GetVisitorModeCustomerListRsp.Builder> implements
        GetVisitorModeCustomerListRspOrBuilder {
    /**
     * This shared, frozen instance is the start point for every Builder, the prototype for all
     * parseFrom overloads, and the value clear methods reset to.
     */
    private static final GetVisitorModeCustomerListRsp DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new GetVisitorModeCustomerListRsp();
        // Freezing the default instance makes its list unmodifiable, so any later list write must
        // first take a private copy instead of touching this shared one.
        DEFAULT_INSTANCE.makeImmutable();
    }

    /**
     * Each field number combines with a wire type to form the tag read in MERGE_FROM_STREAM, as
     * (number << 3) | wireType; for example 1 << 3 | 0 = 8 for code.
     */
    public static final int CODE_FIELD_NUMBER = 1;
    /**
     * <code>int32 code = 1;</code>
     */
    private int code_;
    public static final int MSG_FIELD_NUMBER = 2;
    /**
     * <code>string msg = 2;</code>
     */
    private java.lang.String msg_ = "";
    /**
     * The list starts as the library's empty immutable list; ensureCustomerListIsMutable swaps in
     * a writable copy on the first write.
     */
    public static final int CUSTOMERLIST_FIELD_NUMBER = 3;
    /**
     * <pre>
     *客户列表
     * </pre>
     */
    private com.google.protobuf.Internal.ProtobufList<TeamCustomer> customerList_ =
            emptyProtobufList();
    public static final int HASMORE_FIELD_NUMBER = 4;
    /**
     * <pre>
     *是否有更多
     * </pre>
     */
    private boolean hasMore_;
    public static final int NEXTINDEX_FIELD_NUMBER = 5;
    /**
     * <pre>
     *下一页的起始索引
     * </pre>
     */
    private java.lang.String nextIndex_ = "";
    /**
     * Created lazily in GET_PARSER; volatile lets the double-checked lock publish it to other
     * threads without a race.
     */
    private static volatile com.google.protobuf.Parser<GetVisitorModeCustomerListRsp> PARSER;
    private int bitField0_;

    /**
     * Instances come only from the static default, NEW_MUTABLE_INSTANCE, parsing, or a Builder.
     */
    private GetVisitorModeCustomerListRsp() {
    }

    /**
     * <code>string msg = 2;</code>
     */
    @Override
    public java.lang.String getMsg() {
        return msg_;
    }

    /**
     * <code>string msg = 2;</code>
     */
    @Override
    public com.google.protobuf.ByteString getMsgBytes() {
        // Encodes msg_ again on every call and returns a new ByteString each time, so callers that
        // need the bytes often should keep the result.
        return com.google.protobuf.ByteString.copyFromUtf8(msg_);
    }

    /**
     * <code>string msg = 2;</code>
     */
    private void setMsg(
            java.lang.String value) {
        // A null value throws NullPointerException; an empty string is accepted but is then left
        // out of the serialized output.
        Objects.requireNonNull(value);

        msg_ = value;
    }

    /**
     * <code>string msg = 2;</code>
     */
    private void clearMsg() {

        // Resets to the default instance's value, which is also what writeTo treats as "not set".
        msg_ = getDefaultInstance().getMsg();
    }

    /**
     * <code>string msg = 2;</code>
     */
    private void setMsgBytes(
            com.google.protobuf.ByteString value) {
        Objects.requireNonNull(value);
        // Invalid UTF-8 is rejected before decoding, so msg_ only ever holds text that round-trips
        // through readStringRequireUtf8.
        checkByteStringIsUtf8(value);
        msg_ = value.toStringUtf8();

    }

    /**
     * <pre>
     *客户列表
     * </pre>
     */
    @Override
    public java.util.List<TeamCustomer> getCustomerListList() {
        // Returns the internal list itself; on a built message it has been frozen by
        // MAKE_IMMUTABLE, and the Builder adds an unmodifiable wrapper of its own.
        return customerList_;
    }

    /**
     * <pre>
     *客户列表
     * </pre>
     */
    public java.util.List<? extends TeamCustomerOrBuilder>
    getCustomerListOrBuilderList() {
        return customerList_;
    }

    /**
     * <pre>
     *客户列表
     * </pre>
     */
    @Override
    public int getCustomerListCount() {
        return customerList_.size();
    }

    /**
     * <pre>
     *客户列表
     * </pre>
     */
    @Override
    public TeamCustomer getCustomerList(int index) {
        // Throws IndexOutOfBoundsException unless 0 <= index < getCustomerListCount().
        return customerList_.get(index);
    }

    /**
     * <pre>
     *客户列表
     * </pre>
     */
    public TeamCustomerOrBuilder getCustomerListOrBuilder(
            int index) {
        return customerList_.get(index);
    }

    /**
     * Every list mutator calls this first; a frozen list, such as the default's or one taken over
     * from a built message, is replaced by a writable copy so the shared original stays untouched.
     */
    private void ensureCustomerListIsMutable() {
        if (!customerList_.isModifiable()) {
            customerList_ =
                    mutableCopy(customerList_);
        }
    }

    /**
     * <pre>
     *客户列表
     * </pre>
     */
    private void setCustomerList(
            int index, TeamCustomer value) {
        Objects.requireNonNull(value);
        ensureCustomerListIsMutable();
        // Replaces an existing element; the index must already exist, since set does not grow the
        // list.
        customerList_.set(index, value);
    }

    /**
     * <pre>
     *客户列表
     * </pre>
     */
    private void setCustomerList(
            int index, TeamCustomer.Builder builderForValue) {
        ensureCustomerListIsMutable();
        // build() takes a snapshot, so later changes to the passed builder do not reach this list;
        // a null builder fails with NullPointerException.
        customerList_.set(index, builderForValue.build());
    }

    /**
     * <pre>
     *客户列表
     * </pre>
     */
    private void addCustomerList(TeamCustomer value) {
        Objects.requireNonNull(value);
        ensureCustomerListIsMutable();
        customerList_.add(value);
    }

    /**
     * <pre>
     *客户列表
     * </pre>
     */
    private void addCustomerList(
            int index, TeamCustomer value) {
        Objects.requireNonNull(value);
        ensureCustomerListIsMutable();
        // Inserts and shifts later elements up by one; index may equal the current size to append.
        customerList_.add(index, value);
    }

    /**
     * <pre>
     *客户列表
     * </pre>
     */
    private void addCustomerList(
            TeamCustomer.Builder builderForValue) {
        ensureCustomerListIsMutable();
        customerList_.add(builderForValue.build());
    }

    /**
     * <pre>
     *客户列表
     * </pre>
     */
    private void addCustomerList(
            int index, TeamCustomer.Builder builderForValue) {
        ensureCustomerListIsMutable();
        customerList_.add(index, builderForValue.build());
    }

    /**
     * <pre>
     *客户列表
     * </pre>
     */
    private void addAllCustomerList(
            Iterable<? extends TeamCustomer> values) {
        ensureCustomerListIsMutable();
        // Appends the values in their iteration order after the existing elements.
        com.google.protobuf.AbstractMessageLite.addAll(
                values, customerList_);
    }

    /**
     * <pre>
     *客户列表
     * </pre>
     */
    private void clearCustomerList() {
        // Drops the reference instead of clearing in place, so a list still shared with a built
        // message is unaffected; the next add makes a fresh copy.
        customerList_ = emptyProtobufList();
    }

    /**
     * <pre>
     *客户列表
     * </pre>
     */
    private void removeCustomerList(int index) {
        ensureCustomerListIsMutable();
        // Shifts later elements down by one, so an index taken before the call can point at a
        // different customer after it.
        customerList_.remove(index);
    }

    /**
     * <pre>
     *是否有更多
     * </pre>
     */
    @Override
    public boolean getHasMore() {
        return hasMore_;
    }

    /**
     * <pre>
     *是否有更多
     * </pre>
     */
    private void setHasMore(boolean value) {

        hasMore_ = value;
    }

    /**
     * <pre>
     *是否有更多
     * </pre>
     */
    private void clearHasMore() {

        // false is the proto3 default, so after this the field is omitted by writeTo.
        hasMore_ = false;
    }

    /**
     * <pre>
     *下一页的起始索引
     * </pre>
     */
    @Override
    public java.lang.String getNextIndex() {
        return nextIndex_;
    }

    /**
     * <pre>
     *下一页的起始索引
     * </pre>
     */
    @Override
    public com.google.protobuf.ByteString getNextIndexBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(nextIndex_);
    }

    /**
     * <pre>
     *下一页的起始索引
     * </pre>
     */
    private void setNextIndex(
            java.lang.String value) {
        Objects.requireNonNull(value);

        nextIndex_ = value;
    }

    /**
     * <pre>
     *下一页的起始索引
     * </pre>
     */
    private void clearNextIndex() {

        nextIndex_ = getDefaultInstance().getNextIndex();
    }

    /**
     * <pre>
     *下一页的起始索引
     * </pre>
     */
    private void setNextIndexBytes(
            com.google.protobuf.ByteString value) {
        Objects.requireNonNull(value);
        checkByteStringIsUtf8(value);
        nextIndex_ = value.toStringUtf8();

    }

    /**
     * All parseFrom overloads pass DEFAULT_INSTANCE to the GeneratedMessageLite helpers, which
     * fill a new instance through dynamicMethod; malformed input ends in
     * InvalidProtocolBufferException.
     */
    public static GetVisitorModeCustomerListRsp parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetVisitorModeCustomerListRsp parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetVisitorModeCustomerListRsp parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetVisitorModeCustomerListRsp parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetVisitorModeCustomerListRsp parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GetVisitorModeCustomerListRsp parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix first and then only that many bytes, so several messages can
     * follow one another on one stream.
     */
    public static GetVisitorModeCustomerListRsp parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static GetVisitorModeCustomerListRsp parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GetVisitorModeCustomerListRsp parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GetVisitorModeCustomerListRsp parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(GetVisitorModeCustomerListRsp prototype) {
        // Starts from defaults, then merges the prototype: its non-default scalars and strings are
        // copied and its customers appended.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    public static GetVisitorModeCustomerListRsp getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static com.google.protobuf.Parser<GetVisitorModeCustomerListRsp> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    public final Object dynamicMethod(
            com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new GetVisitorModeCustomerListRsp();
            }
            case IS_INITIALIZED: {
                // Any non-null result means "initialized"; there are no required fields to check.
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // Only the list needs freezing, because the other fields are primitives or
                // immutable strings.
                customerList_.makeImmutable();
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                // The visitor decides the outcome, so the same code serves merging and
                // field-by-field comparison of this and other.
                Visitor visitor = (Visitor) arg0;
                GetVisitorModeCustomerListRsp other = (GetVisitorModeCustomerListRsp) arg1;
                // The booleans act as presence flags: in a merge a non-zero other.code_ replaces
                // this value, so code 5 merged with other 0 stays 5, while other 7 gives 7.
                code_ = visitor.visitInt(code_ != 0, code_,
                        other.code_ != 0, other.code_);
                msg_ = visitor.visitString(!msg_.isEmpty(), msg_,
                        !other.msg_.isEmpty(), other.msg_);
                // In a merge the other message's customers are appended after this message's, not
                // substituted.
                customerList_ = visitor.visitList(customerList_, other.customerList_);
                // The value itself is passed as its presence flag, so merging true into false
                // gives true, but a false never overwrites a true.
                hasMore_ = visitor.visitBoolean(hasMore_, hasMore_, other.hasMore_, other.hasMore_);
                nextIndex_ = visitor.visitString(!nextIndex_.isEmpty(), nextIndex_,
                        !other.nextIndex_.isEmpty(), other.nextIndex_);
                // The presence bits are combined only for a real merge, not for other visitors.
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
                // Reads tag by tag until end of input; fields may arrive in any order and a
                // repeated scalar keeps the last value read.
                while (!done) {
                    try {
                        int tag = input.readTag();
                        // readTag returns 0 at the end of the input, which ends the loop.
                        if (tag == 0) {
                            done = true;
                        } else {
                            switch (tag) {
                                // 8 = field 1 with wire type 0 (varint).
                                case 8: {
                                    code_ = input.readInt32();
                                    break;
                                }
                                // 18 = field 2 with wire type 2 (length-delimited); the read fails
                                // if the bytes are not valid UTF-8.
                                case 18: {
                                    java.lang.String s = input.readStringRequireUtf8();

                                    msg_ = s;
                                    break;
                                }
                                // 26 = field 3; each occurrence carries one TeamCustomer, so n
                                // records yield n list entries in stream order.
                                case 26: {
                                    // Same copy-on-write step as ensureCustomerListIsMutable,
                                    // needed because the new instance starts with the frozen empty
                                    // list.
                                    if (!customerList_.isModifiable()) {
                                        customerList_ =
                                                mutableCopy(customerList_);
                                    }
                                    customerList_.add(
                                            input.readMessage(TeamCustomer.parser(), extensionRegistry));
                                    break;
                                }
                                // 32 = field 4 as a varint; any non-zero value reads as true.
                                case 32: {

                                    hasMore_ = input.readBool();
                                    break;
                                }
                                // 42 = field 5, length-delimited, and also checked as UTF-8.
                                case 42: {
                                    java.lang.String s = input.readStringRequireUtf8();

                                    nextIndex_ = s;
                                    break;
                                }
                                default: {
                                    // Unknown fields are skipped, so data from newer senders still
                                    // parses; skipField returns false on an end-group tag, which
                                    // also stops the loop.
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                    break;
                                }
                            }
                        }
                    } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                        // dynamicMethod declares no checked exceptions, so the error is wrapped in
                        // a RuntimeException after the partly filled message is attached to it.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (java.io.IOException e) {
                        // Plain I/O failures are turned into InvalidProtocolBufferException first,
                        // so callers meet a single kind of wrapped error.
                        throw new RuntimeException(
                                new com.google.protobuf.InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    }
                }
            }
            // The stream case has no return of its own and falls through to here once the loop
            // ends; the parsed values sit in this instance, not in the returned default.
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking: only the first caller takes the class lock, and the
                // second null check stops two threads from each creating a parser.
                if (PARSER == null) {
                    synchronized (GetVisitorModeCustomerListRsp.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser<GetVisitorModeCustomerListRsp>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            }
        }
        // Reached for any method kind that this switch does not handle.
        throw new UnsupportedOperationException();
    }

    @Override
    public int getCode() {
        return code_;
    }

    @Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
            throws java.io.IOException {
        // Fields equal to their defaults (0, empty string, false, empty list) are left out
        // entirely, so an all-default message serializes to zero bytes.
        if (code_ != 0) {
            output.writeInt32(1, code_);
        }
        if (!msg_.isEmpty()) {
            output.writeString(2, getMsg());
        }
        // Each customer is written as its own field-3 record, matching the per-record add in
        // MERGE_FROM_STREAM.
        for (int i = 0; i < customerList_.size(); i++) {
            output.writeMessage(3, customerList_.get(i));
        }
        if (hasMore_ != false) {
            output.writeBool(4, hasMore_);
        }
        if (!nextIndex_.isEmpty()) {
            output.writeString(5, getNextIndex());
        }
    }

    @Override
    public int getSerializedSize() {
        // -1 means "not yet computed"; the cached size is kept for good, which holds because built
        // messages are immutable.
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        // For example, code_ = 1 costs 2 bytes (one tag byte, one value byte), while a negative
        // code costs 11, since negative int32 values are sign-extended to a 10-byte varint.
        if (code_ != 0) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt32Size(1, code_);
        }
        if (!msg_.isEmpty()) {
            size += com.google.protobuf.CodedOutputStream
                    .computeStringSize(2, getMsg());
        }
        // Each element adds its tag, a length prefix and its own serialized size.
        for (int i = 0; i < customerList_.size(); i++) {
            size += com.google.protobuf.CodedOutputStream
                    .computeMessageSize(3, customerList_.get(i));
        }
        if (hasMore_ != false) {
            // A true value always costs 2 bytes: one tag byte and one value byte.
            size += com.google.protobuf.CodedOutputStream
                    .computeBoolSize(4, hasMore_);
        }
        if (!nextIndex_.isEmpty()) {
            size += com.google.protobuf.CodedOutputStream
                    .computeStringSize(5, getNextIndex());
        }
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * <code>int32 code = 1;</code>
     */
    private void setCode(int value) {

        // Setting 0 makes the field indistinguishable from unset once serialized.
        code_ = value;
    }

    /**
     * <code>int32 code = 1;</code>
     */
    private void clearCode() {

        code_ = 0;
    }

    /**
     * Every mutator calls copyOnWrite and then the matching private method on instance; getters
     * read instance directly without copying.
     */
    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    GetVisitorModeCustomerListRsp, Builder> implements
            GetVisitorModeCustomerListRspOrBuilder {
        private Builder() {
            // The builder starts from the shared default; copyOnWrite gives it a private instance
            // before the first change.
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
            // copyOnWrite must run before every write; without it, changing instance after build()
            // would alter a message already handed out.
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
        public Builder clearMsg() {
            copyOnWrite();
            instance.clearMsg();
            return this;
        }

        /**
         * <code>string msg = 2;</code>
         */
        public Builder setMsgBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setMsgBytes(value);
            return this;
        }

        /**
         * <pre>
         *客户列表
         * </pre>
         */
        @Override
        public java.util.List<TeamCustomer> getCustomerListList() {
            // The wrapper stops callers from changing the list directly, which would bypass
            // copyOnWrite.
            return java.util.Collections.unmodifiableList(
                    instance.getCustomerListList());
        }

        /**
         * <pre>
         *客户列表
         * </pre>
         */
        public Builder clearCustomerList() {
            copyOnWrite();
            instance.clearCustomerList();
            return this;
        }

        /**
         * <pre>
         *客户列表
         * </pre>
         */
        @Override
        public int getCustomerListCount() {
            return instance.getCustomerListCount();
        }

        /**
         * <pre>
         *客户列表
         * </pre>
         */
        @Override
        public TeamCustomer getCustomerList(int index) {
            // Reads without copying, so the same index bounds as the message's own getter apply.
            return instance.getCustomerList(index);
        }

        /**
         * <pre>
         *客户列表
         * </pre>
         */
        public Builder setCustomerList(
                int index, TeamCustomer value) {
            copyOnWrite();
            instance.setCustomerList(index, value);
            return this;
        }

        /**
         * <pre>
         *客户列表
         * </pre>
         */
        public Builder setCustomerList(
                int index, TeamCustomer.Builder builderForValue) {
            copyOnWrite();
            instance.setCustomerList(index, builderForValue);
            return this;
        }

        /**
         * <pre>
         *客户列表
         * </pre>
         */
        public Builder addCustomerList(TeamCustomer value) {
            copyOnWrite();
            instance.addCustomerList(value);
            return this;
        }

        /**
         * <pre>
         *客户列表
         * </pre>
         */
        public Builder addCustomerList(
                int index, TeamCustomer value) {
            copyOnWrite();
            instance.addCustomerList(index, value);
            return this;
        }

        /**
         * <pre>
         *客户列表
         * </pre>
         */
        public Builder addCustomerList(
                TeamCustomer.Builder builderForValue) {
            copyOnWrite();
            instance.addCustomerList(builderForValue);
            return this;
        }

        /**
         * <pre>
         *客户列表
         * </pre>
         */
        public Builder addCustomerList(
                int index, TeamCustomer.Builder builderForValue) {
            copyOnWrite();
            instance.addCustomerList(index, builderForValue);
            return this;
        }

        /**
         * <pre>
         *客户列表
         * </pre>
         */
        public Builder addAllCustomerList(
                Iterable<? extends TeamCustomer> values) {
            copyOnWrite();
            // Goes through copyOnWrite and then the message's addAll, so the values are appended
            // only to this builder's private list.
            instance.addAllCustomerList(values);
            return this;
        }

        /**
         * <pre>
         *客户列表
         * </pre>
         */
        public Builder removeCustomerList(int index) {
            copyOnWrite();
            instance.removeCustomerList(index);
            return this;
        }

        /**
         * <pre>
         *是否有更多
         * </pre>
         */
        @Override
        public boolean getHasMore() {
            return instance.getHasMore();
        }

        /**
         * <pre>
         *是否有更多
         * </pre>
         */
        public Builder setHasMore(boolean value) {
            copyOnWrite();
            instance.setHasMore(value);
            return this;
        }

        /**
         * <pre>
         *是否有更多
         * </pre>
         */
        public Builder clearHasMore() {
            copyOnWrite();
            instance.clearHasMore();
            return this;
        }

        /**
         * <pre>
         *下一页的起始索引
         * </pre>
         */
        public Builder clearNextIndex() {
            copyOnWrite();
            instance.clearNextIndex();
            return this;
        }

        @Override
        public java.lang.String getMsg() {
            return instance.getMsg();
        }

        @Override
        public com.google.protobuf.ByteString getMsgBytes() {
            return instance.getMsgBytes();
        }

        /**
         * <code>string msg = 2;</code>
         */
        public Builder setMsg(
                java.lang.String value) {
            copyOnWrite();
            // A null value throws NullPointerException in the message's setMsg, after copyOnWrite
            // has already run.
            instance.setMsg(value);
            return this;
        }

        /**
         * <pre>
         *下一页的起始索引
         * </pre>
         */
        public Builder setNextIndex(
                java.lang.String value) {
            copyOnWrite();
            instance.setNextIndex(value);
            return this;
        }

        @Override
        public java.lang.String getNextIndex() {
            return instance.getNextIndex();
        }

        @Override
        public com.google.protobuf.ByteString getNextIndexBytes() {
            return instance.getNextIndexBytes();
        }

        /**
         * <pre>
         *下一页的起始索引
         * </pre>
         */
        public Builder setNextIndexBytes(
                com.google.protobuf.ByteString value) {
            // Invalid UTF-8 is rejected inside the message's setter, leaving the previous
            // nextIndex value in place.
            copyOnWrite();
            instance.setNextIndexBytes(value);
            return this;
        }
    }
}
