/*
 * Holds a list response for the protocol buffers lite runtime: an int status code, a text message,
 * a repeated list of AlbumMark entries and a long cursor, with conversion to and from the wire
 * format. Outside code can only read an instance. The nested Builder owns a working instance and
 * changes it only through the private setters, calling copyOnWrite first so that built messages
 * and the shared default instance keep their values. Parsing runs through dynamicMethod's stream
 * case, which fills a fresh instance tag by tag, while getSerializedSize and writeTo encode only
 * fields that hold non-default values, in field-number order. Marks live in a ProtobufList that is
 * frozen by makeImmutable and copied before its first change.
 */
package com.ai.marki.protobuf;

/**
 * <pre>
 **
 * AlbumMarkList
 * </pre>
 */
public  final class AlbumMarkListRsp extends
        com.google.protobuf.GeneratedMessageLite<
                AlbumMarkListRsp, AlbumMarkListRsp.Builder> implements
        AlbumMarkListRspOrBuilder {
    /**
     * Starts msg_ as a non-null string and mark_ as the library's shared empty list, so the
     * isEmpty and size calls elsewhere never meet null. The shared list cannot be modified, which
     * is why every list change goes through ensureMarkIsMutable first.
     */
    private AlbumMarkListRsp() {
        msg_ = "";
        mark_ = emptyProtobufList();
    }
    /**
     * None of this class's setters assign it; its only use is being OR-ed with another instance's
     * bits when the merge visitor runs in dynamicMethod.
     */
    private int bitField0_;
    /**
     * A field number combines with a wire type into the tags the parser switches on: (1 << 3) | 0
     * gives tag 8 for this varint field.
     */
    public static final int CODE_FIELD_NUMBER = 1;
    private int code_;
    /**
     * <pre>
     * 0表示成功，其它异常
     * </pre>
     *
     * <code>int32 Code = 1;</code>
     *
     * @return The code.
     */
    @java.lang.Override
    public int getCode() {
        return code_;
    }
    /**
     * <pre>
     * 0表示成功，其它异常
     * </pre>
     *
     * <code>int32 Code = 1;</code>
     *
     * @param value The code to set.
     */
    private void setCode(int value) {

        // Any int is accepted, but zero equals the unset state, so a code of 0 is not written to
        // the wire and reads back as 0.
        code_ = value;
    }
    /**
     * <pre>
     * 0表示成功，其它异常
     * </pre>
     *
     * <code>int32 Code = 1;</code>
     */
    private void clearCode() {

        code_ = 0;
    }

    public static final int MSG_FIELD_NUMBER = 2;
    private java.lang.String msg_;
    /**
     * <code>string Msg = 2;</code>
     *
     * @return The msg.
     */
    @java.lang.Override
    public java.lang.String getMsg() {
        return msg_;
    }
    /**
     * <code>string Msg = 2;</code>
     *
     * @return The bytes for msg.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
    getMsgBytes() {
        // Encodes the string again on every call, so each call builds a new ByteString; an ASCII
        // character takes one byte, and a non-ASCII character takes two to four.
        return com.google.protobuf.ByteString.copyFromUtf8(msg_);
    }
    /**
     * <code>string Msg = 2;</code>
     *
     * @param value The msg to set.
     */
    private void setMsg(
            java.lang.String value) {
        // getClass on a null reference throws NullPointerException, so a null value is rejected
        // before msg_ changes.
        value.getClass();

        msg_ = value;
    }
    /**
     * <code>string Msg = 2;</code>
     */
    private void clearMsg() {

        // Resets to the default instance's text, which is the value the constructor sets; the
        // default instance is frozen at class load, so this value does not change.
        msg_ = getDefaultInstance().getMsg();
    }
    /**
     * <code>string Msg = 2;</code>
     *
     * @param value The bytes for msg to set.
     */
    private void setMsgBytes(
            com.google.protobuf.ByteString value) {
        value.getClass();
        // Throws IllegalArgumentException for bytes that are not valid UTF-8, leaving msg_
        // unchanged; valid bytes are decoded and stored as a String, the same form setMsg and the
        // parser use.
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
        msg_ = value.toStringUtf8();
    }

    /**
     * Tag 26 in the stream parser comes from (3 << 3) | 2, the length-delimited wire type that
     * each embedded AlbumMark uses.
     */
    public static final int MARK_FIELD_NUMBER = 3;
    private com.google.protobuf.Internal.ProtobufList<AlbumMark> mark_;
    /**
     * <code>repeated AlbumMark Mark = 3;</code>
     */
    @java.lang.Override
    public java.util.List<AlbumMark> getMarkList() {
        // Returns the stored list itself rather than a copy; the Builder wraps it in an
        // unmodifiable view before handing it out.
        return mark_;
    }
    /**
     * <code>repeated AlbumMark Mark = 3;</code>
     */
    public java.util.List<? extends AlbumMarkOrBuilder>
    getMarkOrBuilderList() {
        return mark_;
    }
    /**
     * <code>repeated AlbumMark Mark = 3;</code>
     */
    @java.lang.Override
    public int getMarkCount() {
        return mark_.size();
    }
    /**
     * <code>repeated AlbumMark Mark = 3;</code>
     */
    @java.lang.Override
    public AlbumMark getMark(int index) {
        // Throws IndexOutOfBoundsException when index is negative or not below getMarkCount().
        return mark_.get(index);
    }
    /**
     * <code>repeated AlbumMark Mark = 3;</code>
     */
    public AlbumMarkOrBuilder getMarkOrBuilder(
            int index) {
        return mark_.get(index);
    }
    /**
     * Replaces mark_ with a modifiable copy when the current list is frozen or is the shared empty
     * list, so a change never reaches a list that another instance may hold. Once the list is
     * copied, later calls skip the copy. Every private list mutator calls this before touching
     * mark_.
     */
    private void ensureMarkIsMutable() {
        com.google.protobuf.Internal.ProtobufList<AlbumMark> tmp = mark_;
        if (!tmp.isModifiable()) {
            mark_ = com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    /**
     * <code>repeated AlbumMark Mark = 3;</code>
     */
    private void setMark(
            int index, AlbumMark value) {
        value.getClass();
        ensureMarkIsMutable();
        mark_.set(index, value);
    }
    /**
     * <code>repeated AlbumMark Mark = 3;</code>
     */
    private void setMark(
            int index, AlbumMark.Builder builderForValue) {
        // There is no null check here: a null builder fails with NullPointerException on build(),
        // after the list copy but before any element changes.
        ensureMarkIsMutable();
        mark_.set(index, builderForValue.build());
    }
    /**
     * <code>repeated AlbumMark Mark = 3;</code>
     */
    private void addMark(AlbumMark value) {
        value.getClass();
        ensureMarkIsMutable();
        mark_.add(value);
    }
    /**
     * <code>repeated AlbumMark Mark = 3;</code>
     */
    private void addMark(
            int index, AlbumMark value) {
        value.getClass();
        ensureMarkIsMutable();
        // index may equal getMarkCount() to append at the end; a larger or negative index throws
        // IndexOutOfBoundsException.
        mark_.add(index, value);
    }
    /**
     * <code>repeated AlbumMark Mark = 3;</code>
     */
    private void addMark(
            AlbumMark.Builder builderForValue) {
        ensureMarkIsMutable();
        mark_.add(builderForValue.build());
    }
    /**
     * <code>repeated AlbumMark Mark = 3;</code>
     */
    private void addMark(
            int index, AlbumMark.Builder builderForValue) {
        ensureMarkIsMutable();
        mark_.add(index, builderForValue.build());
    }
    /**
     * <code>repeated AlbumMark Mark = 3;</code>
     */
    private void addAllMark(
            java.lang.Iterable<? extends AlbumMark> values) {
        ensureMarkIsMutable();
        // Appends the elements in iteration order; an empty iterable leaves the elements as they
        // were.
        com.google.protobuf.AbstractMessageLite.addAll(
                values, mark_);
    }
    /**
     * <code>repeated AlbumMark Mark = 3;</code>
     */
    private void clearMark() {
        // Swaps in the shared empty list instead of clearing in place, so a list object that other
        // code still holds keeps its elements; the next add copies it again through
        // ensureMarkIsMutable.
        mark_ = emptyProtobufList();
    }
    /**
     * <code>repeated AlbumMark Mark = 3;</code>
     */
    private void removeMark(int index) {
        ensureMarkIsMutable();
        // Shifts the later elements down by one; an index outside 0 to size minus 1 throws
        // IndexOutOfBoundsException.
        mark_.remove(index);
    }

    /**
     * Tag 32 in the parser comes from (4 << 3) | 0, a varint.
     */
    public static final int NEXTID_FIELD_NUMBER = 4;
    private long nextID_;
    /**
     * <pre>
     * items 游标
     * </pre>
     *
     * <code>int64 NextID = 4;</code>
     *
     * @return The nextID.
     */
    @java.lang.Override
    public long getNextID() {
        return nextID_;
    }
    /**
     * <pre>
     * items 游标
     * </pre>
     *
     * <code>int64 NextID = 4;</code>
     *
     * @param value The nextID to set.
     */
    private void setNextID(long value) {

        // Zero means no value on the wire: getSerializedSize and writeTo skip it, so a cursor of 0
        // cannot be told apart from an absent one.
        nextID_ = value;
    }
    /**
     * <pre>
     * items 游标
     * </pre>
     *
     * <code>int64 NextID = 4;</code>
     */
    private void clearNextID() {

        nextID_ = 0L;
    }

    public static AlbumMarkListRsp parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        // Each parseFrom overload hands the default instance to the library as the prototype. The
        // library makes a fresh instance through NEW_MUTABLE_INSTANCE, fills it through
        // MERGE_FROM_STREAM and throws InvalidProtocolBufferException for malformed input.
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static AlbumMarkListRsp parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        // The registry reaches readMessage for each nested AlbumMark in MERGE_FROM_STREAM.
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static AlbumMarkListRsp parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static AlbumMarkListRsp parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static AlbumMarkListRsp parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static AlbumMarkListRsp parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static AlbumMarkListRsp parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        // Reads a varint length prefix and then exactly that many bytes as one message, so several
        // messages can share one stream; at end of stream, before any byte is read, it returns
        // null instead of throwing.
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static AlbumMarkListRsp parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static AlbumMarkListRsp parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static AlbumMarkListRsp parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        // toBuilder on the frozen default runs NEW_BUILDER, and the builder's first setter copies
        // the default before changing anything.
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(AlbumMarkListRsp prototype) {
        // mergeFrom goes through the VISIT case with the merge visitor. The prototype's non-zero
        // scalars and non-empty msg replace the builder's values, and its marks are appended, so
        // starting from the default gives a copy of prototype.
        return ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
    }
    /**
     * <pre>
     **
     * AlbumMarkList
     * </pre>
     */
    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    AlbumMarkListRsp, Builder> implements
            AlbumMarkListRspOrBuilder {
        // Construct using com.ai.marki.protobuf.AlbumMarkListRsp.newBuilder()
        private Builder() {
            // The builder starts out pointing at the shared default instance, and copyOnWrite
            // swaps in a mutable copy on the first change.
            super(DEFAULT_INSTANCE);
        }


        /**
         * <pre>
         * 0表示成功，其它异常
         * </pre>
         *
         * <code>int32 Code = 1;</code>
         *
         * @return The code.
         */
        @java.lang.Override
        public int getCode() {
            return instance.getCode();
        }
        /**
         * <pre>
         * 0表示成功，其它异常
         * </pre>
         *
         * <code>int32 Code = 1;</code>
         *
         * @param value The code to set.
         * @return This builder for chaining.
         */
        public Builder setCode(int value) {
            // copyOnWrite must come before each private setter so that neither the shared default
            // nor a message already returned by build() is changed; every mutating Builder method
            // keeps this order.
            copyOnWrite();
            instance.setCode(value);
            return this;
        }
        /**
         * <pre>
         * 0表示成功，其它异常
         * </pre>
         *
         * <code>int32 Code = 1;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearCode() {
            copyOnWrite();
            instance.clearCode();
            return this;
        }

        /**
         * <code>string Msg = 2;</code>
         *
         * @return The msg.
         */
        @java.lang.Override
        public java.lang.String getMsg() {
            return instance.getMsg();
        }
        /**
         * <code>string Msg = 2;</code>
         *
         * @return The bytes for msg.
         */
        @java.lang.Override
        public com.google.protobuf.ByteString
        getMsgBytes() {
            return instance.getMsgBytes();
        }
        /**
         * <code>string Msg = 2;</code>
         *
         * @param value The msg to set.
         * @return This builder for chaining.
         */
        public Builder setMsg(
                java.lang.String value) {
            copyOnWrite();
            instance.setMsg(value);
            return this;
        }
        /**
         * <code>string Msg = 2;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearMsg() {
            copyOnWrite();
            instance.clearMsg();
            return this;
        }
        /**
         * <code>string Msg = 2;</code>
         *
         * @param value The bytes for msg to set.
         * @return This builder for chaining.
         */
        public Builder setMsgBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setMsgBytes(value);
            return this;
        }

        /**
         * <code>repeated AlbumMark Mark = 3;</code>
         */
        @java.lang.Override
        public java.util.List<AlbumMark> getMarkList() {
            // The view stops callers from changing the builder's list directly and bypassing
            // copyOnWrite, which could alter a message that shares the list.
            return java.util.Collections.unmodifiableList(
                    instance.getMarkList());
        }
        /**
         * <code>repeated AlbumMark Mark = 3;</code>
         */
        @java.lang.Override
        public int getMarkCount() {
            return instance.getMarkCount();
        }/**
         * <code>repeated AlbumMark Mark = 3;</code>
         */
        @java.lang.Override
        public AlbumMark getMark(int index) {
            return instance.getMark(index);
        }
        /**
         * <code>repeated AlbumMark Mark = 3;</code>
         */
        public Builder setMark(
                int index, AlbumMark value) {
            copyOnWrite();
            instance.setMark(index, value);
            return this;
        }
        /**
         * <code>repeated AlbumMark Mark = 3;</code>
         */
        public Builder setMark(
                int index, AlbumMark.Builder builderForValue) {
            copyOnWrite();
            instance.setMark(index, builderForValue);
            return this;
        }
        /**
         * <code>repeated AlbumMark Mark = 3;</code>
         */
        public Builder addMark(AlbumMark value) {
            copyOnWrite();
            instance.addMark(value);
            return this;
        }
        /**
         * <code>repeated AlbumMark Mark = 3;</code>
         */
        public Builder addMark(
                int index, AlbumMark value) {
            copyOnWrite();
            instance.addMark(index, value);
            return this;
        }
        /**
         * <code>repeated AlbumMark Mark = 3;</code>
         */
        public Builder addMark(
                AlbumMark.Builder builderForValue) {
            copyOnWrite();
            instance.addMark(builderForValue);
            return this;
        }
        /**
         * <code>repeated AlbumMark Mark = 3;</code>
         */
        public Builder addMark(
                int index, AlbumMark.Builder builderForValue) {
            copyOnWrite();
            instance.addMark(index, builderForValue);
            return this;
        }
        /**
         * <code>repeated AlbumMark Mark = 3;</code>
         */
        public Builder addAllMark(
                java.lang.Iterable<? extends AlbumMark> values) {
            copyOnWrite();
            instance.addAllMark(values);
            return this;
        }
        /**
         * <code>repeated AlbumMark Mark = 3;</code>
         */
        public Builder clearMark() {
            copyOnWrite();
            instance.clearMark();
            return this;
        }
        /**
         * <code>repeated AlbumMark Mark = 3;</code>
         */
        public Builder removeMark(int index) {
            copyOnWrite();
            instance.removeMark(index);
            return this;
        }

        /**
         * <pre>
         * items 游标
         * </pre>
         *
         * <code>int64 NextID = 4;</code>
         *
         * @return The nextID.
         */
        @java.lang.Override
        public long getNextID() {
            return instance.getNextID();
        }
        /**
         * <pre>
         * items 游标
         * </pre>
         *
         * <code>int64 NextID = 4;</code>
         *
         * @param value The nextID to set.
         * @return This builder for chaining.
         */
        public Builder setNextID(long value) {
            copyOnWrite();
            instance.setNextID(value);
            return this;
        }
        /**
         * <pre>
         * items 游标
         * </pre>
         *
         * <code>int64 NextID = 4;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearNextID() {
            copyOnWrite();
            instance.clearNextID();
            return this;
        }
    }
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    public final java.lang.Object dynamicMethod(
            com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
            java.lang.Object arg0, java.lang.Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                // Gives the parser and copyOnWrite a fresh instance holding the constructor's
                // defaults.
                return new AlbumMarkListRsp();
            }
            case IS_INITIALIZED: {
                // A non-null result reports the message as initialized; no field here is required,
                // so every instance passes.
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // Only mark_ needs freezing, since the other fields hold immutable values; after
                // this, a list change must copy the list first.
                mark_.makeImmutable();
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                AlbumMarkListRsp other = (AlbumMarkListRsp) arg1;
                // Each visit call gets a flag saying whether each side differs from its default.
                // With the merge visitor, code_ = 5 and other.code_ = 0 keeps 5, while other.code_
                // = 3 gives 3, so a zero in other never overwrites.
                code_ = visitor.visitInt(code_ != 0, code_,
                        other.code_ != 0, other.code_);
                msg_ = visitor.visitString(
                        !msg_.isEmpty(), msg_,
                        !other.msg_.isEmpty(), other.msg_);
                // Under merge, other's marks are appended after this message's own, so two entries
                // plus three give five; a frozen mark_ is copied before the append.
                mark_= visitor.visitList(mark_, other.mark_);
                nextID_ = visitor.visitLong(nextID_ != 0L, nextID_,
                        other.nextID_ != 0L, other.nextID_);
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
                        // readTag returns 0 at end of input, which ends the loop; every other tag
                        // is the field number shifted left three bits, plus the wire type.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 8: {
                                int readInt32 = input.readInt32();
                                // A scalar field that appears twice keeps its last value, so later
                                // bytes override earlier ones.
                                code_ = readInt32;
                                break;
                            }
                            case 18: {
                                // Invalid UTF-8 throws InvalidProtocolBufferException, which the
                                // catch below handles.
                                java.lang.String s = input.readStringRequireUtf8();

                                msg_ = s;
                                break;
                            }
                            case 26: {
                                // A fresh instance starts with the shared frozen empty list, so
                                // the list is copied before its first append; each record with tag
                                // 26 adds one AlbumMark.
                                if (!mark_.isModifiable()) {
                                    mark_ =
                                            com.google.protobuf.GeneratedMessageLite.mutableCopy(mark_);
                                }
                                mark_.add(
                                        input.readMessage(AlbumMark.parser(), extensionRegistry));
                                break;
                            }
                            case 32: {
                                long readInt64 = input.readInt64();
                                nextID_ = readInt64;
                                break;
                            }
                            default: {
                                // Tags this class does not know are skipped, so input that carries
                                // extra fields still parses; skipField returns false for an
                                // end-group tag, which ends the loop.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                        }
                    }
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    // The exception is wrapped in a RuntimeException with the partly filled
                    // message attached; the library's parse methods unwrap it for their callers.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (java.io.IOException e) {
                    // A plain IOException becomes an InvalidProtocolBufferException with the same
                    // message, so callers see one exception type.
                    throw new RuntimeException(
                            new com.google.protobuf.InvalidProtocolBufferException(
                                    e.getMessage()).setUnfinishedMessage(this));
                }
                // falls through to return the default instance
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking: because PARSER is volatile, a thread that sees it
                // non-null also sees a fully built parser, and the lock lets only one thread
                // create it.
                if (PARSER == null) {
                    synchronized (AlbumMarkListRsp.class) {//double-lock
                        if (PARSER == null) {
                            PARSER =
                                    new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            }
            default:{
                throw new UnsupportedOperationException();
            }
        }
    }

    @java.lang.Override
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        // memoizedSerializedSize holds -1 until the first call, and the cached size is returned
        // after that, so the fields must not change once it is computed.
        if (size != -1) return size;

        size = 0;
        if (code_ != 0) {
            // A field that holds its default adds nothing. code_ = 1 costs 2 bytes, one tag byte
            // and one varint byte, while code_ = -1 costs 11 because a negative int32 is
            // sign-extended to ten varint bytes.
            size += com.google.protobuf.CodedOutputStream.computeInt32Size(1, code_);
        }
        if (!msg_.isEmpty()) {
            size += com.google.protobuf.CodedOutputStream.computeStringSize(2, getMsg());
        }
        for (int i = 0; i < mark_.size(); i++) {
            // Each mark costs its tag byte, a length varint and its own serialized size.
            size += com.google.protobuf.CodedOutputStream
                    .computeMessageSize(3, mark_.get(i));
        }
        if (nextID_ != 0L) {
            // nextID_ = 300 costs 3 bytes: one tag byte and a two-byte varint.
            size += com.google.protobuf.CodedOutputStream.computeInt64Size(4, nextID_);
        }
        memoizedSerializedSize = size;
        return size;
    }

    @java.lang.Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
            throws java.io.IOException {

        // Must test the same conditions in the same field order as getSerializedSize, because the
        // computed size is what an enclosing message writes as this message's length prefix.
        if (code_ != 0) {
            output.writeInt32(1, code_);
        }
        if (!msg_.isEmpty()) {
            output.writeString(2, getMsg());
        }
        for (int i = 0; i < mark_.size(); i++) {
            output.writeMessage(3, mark_.get(i));
        }
        if (nextID_ != 0L) {
            output.writeInt64(4, nextID_);
        }
    }

    public static AlbumMarkListRsp getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static com.google.protobuf.Parser<AlbumMarkListRsp> parser() {
        // Goes through GET_PARSER, so the parser is created lazily and shared by every caller.
        return DEFAULT_INSTANCE.getParserForType();
    }

    private static final AlbumMarkListRsp DEFAULT_INSTANCE;
    static {
        // The default is frozen right after creation: makeImmutable reaches MAKE_IMMUTABLE, so
        // nothing that holds the shared default can change its mark list.
        AlbumMarkListRsp defaultInstance = new AlbumMarkListRsp();
        DEFAULT_INSTANCE = defaultInstance;
        DEFAULT_INSTANCE.makeImmutable();
    }


    private static volatile com.google.protobuf.Parser<AlbumMarkListRsp> PARSER;
}
