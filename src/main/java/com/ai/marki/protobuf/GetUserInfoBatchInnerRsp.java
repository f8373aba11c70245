/*
 * Holds a batch user-info response and reads and writes it in protobuf wire format on top of
 * GeneratedMessageLite. The response has a status code, a text message, an ordered list of User
 * messages and a map from int64 keys to User messages. Callers change it only through the nested
 * Builder, whose setters call copyOnWrite before delegating to the private setters, so a message
 * already returned by build is not changed. Output flows through writeTo and getSerializedSize,
 * which skip zero or empty scalars, and input enters dynamicMethod's MERGE_FROM_STREAM branch
 * through the static parse overloads anchored on DEFAULT_INSTANCE.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.CodedOutputStream;

import java.io.IOException;
import java.util.Map;
import java.util.Objects;

/**
 * Protobuf type {@code com.ai.marki.protobuf.GetUserInfoBatchInnerRsp}
 */
public  final class GetUserInfoBatchInnerRsp extends
        com.google.protobuf.GeneratedMessageLite<
                GetUserInfoBatchInnerRsp, GetUserInfoBatchInnerRsp.Builder> implements
        // @@protoc_insertion_point(message_implements:com.ai.marki.protobuf.GetUserInfoBatchInnerRsp)
        GetUserInfoBatchInnerRspOrBuilder {
    /**
     * Sets msg_ to an empty string and userList_ to the shared empty list, so getters never see
     * null and the isEmpty and size checks in writeTo work; code_ keeps Java's default of 0.
     */
    private GetUserInfoBatchInnerRsp() {
        msg_ = "";
        userList_ = emptyProtobufList();
    }
    /**
     * The only code that touches these bits is the merge visit, which ORs in the other message's
     * bits.
     */
    private int bitField0_;
    public static final int CODE_FIELD_NUMBER = 1;
    /**
     * Zero is the default and is treated as absent, so it is never written to the wire.
     */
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

        // A cleared code is 0, which writeTo skips, so the field disappears from the encoded
        // bytes.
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
    public com.google.protobuf.ByteString
    getMsgBytes() {
        // Encodes msg_ as UTF-8 on every call, so a one-character message such as "é" yields two
        // bytes.
        return com.google.protobuf.ByteString.copyFromUtf8(msg_);
    }
    /**
     * <code>string msg = 2;</code>
     */
    private void setMsg(
            String value) {
        // Null is rejected, but an empty string is accepted and is indistinguishable from an unset
        // message on the wire.
        Objects.requireNonNull(value);

        msg_ = value;
    }
    /**
     * <code>string msg = 2;</code>
     */
    private void clearMsg() {

        // The default instance's msg is the empty string set in the constructor, so this resets
        // msg_ to "".
        msg_ = getDefaultInstance().getMsg();
    }
    /**
     * <code>string msg = 2;</code>
     */
    private void setMsgBytes(
            com.google.protobuf.ByteString value) {
        Objects.requireNonNull(value);
        // Rejects bytes that are not valid UTF-8 before msg_ is assigned, so on failure the old
        // value stays.
        checkByteStringIsUtf8(value);
        msg_ = value.toStringUtf8();
    }

    public static final int USERLIST_FIELD_NUMBER = 3;
    /**
     * May hold the shared immutable empty list or a frozen list, so every mutator must call
     * ensureUserListIsMutable before touching it.
     */
    private com.google.protobuf.Internal.ProtobufList<User> userList_;
    /**
     * <code>repeated .com.ai.marki.protobuf.User userList = 3;</code>
     */
    @Override
    public java.util.List<User> getUserListList() {
        // Returns the backing list itself, not a view; the Builder's version wraps it as
        // unmodifiable.
        return userList_;
    }
    /**
     * <code>repeated .com.ai.marki.protobuf.User userList = 3;</code>
     */
    public java.util.List<? extends UserOrBuilder>
    getUserListOrBuilderList() {
        return userList_;
    }
    /**
     * <code>repeated .com.ai.marki.protobuf.User userList = 3;</code>
     */
    @Override
    public int getUserListCount() {
        return userList_.size();
    }
    /**
     * <code>repeated .com.ai.marki.protobuf.User userList = 3;</code>
     */
    @Override
    public User getUserList(int index) {
        // Valid indexes run from 0 to getUserListCount() minus one; any other index throws
        // IndexOutOfBoundsException.
        return userList_.get(index);
    }
    /**
     * <code>repeated .com.ai.marki.protobuf.User userList = 3;</code>
     */
    public UserOrBuilder getUserListOrBuilder(
            int index) {
        return userList_.get(index);
    }
    /**
     * Copies only when the current list is not modifiable, so a run of adds on one instance copies
     * at most once.
     */
    private void ensureUserListIsMutable() {
        if (!userList_.isModifiable()) {
            userList_ =
                    com.google.protobuf.GeneratedMessageLite.mutableCopy(userList_);
        }
    }

    /**
     * <code>repeated .com.ai.marki.protobuf.User userList = 3;</code>
     */
    private void setUserList(
            int index, User value) {
        // The null check runs before the copy, so a rejected call leaves the list as it was.
        if (value == null) {
            throw new NullPointerException();
        }
        ensureUserListIsMutable();
        userList_.set(index, value);
    }
    /**
     * <code>repeated .com.ai.marki.protobuf.User userList = 3;</code>
     */
    private void setUserList(
            int index, User.Builder builderForValue) {
        ensureUserListIsMutable();
        // Stores the User built from builderForValue at this call, not the builder itself.
        userList_.set(index, builderForValue.build());
    }
    /**
     * <code>repeated .com.ai.marki.protobuf.User userList = 3;</code>
     */
    private void addUserList(User value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureUserListIsMutable();
        userList_.add(value);
    }
    /**
     * <code>repeated .com.ai.marki.protobuf.User userList = 3;</code>
     */
    private void addUserList(
            int index, User value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureUserListIsMutable();
        // Inserts at index and shifts later elements right; an index equal to the count appends.
        userList_.add(index, value);
    }
    /**
     * <code>repeated .com.ai.marki.protobuf.User userList = 3;</code>
     */
    private void addUserList(
            User.Builder builderForValue) {
        ensureUserListIsMutable();
        userList_.add(builderForValue.build());
    }
    /**
     * <code>repeated .com.ai.marki.protobuf.User userList = 3;</code>
     */
    private void addUserList(
            int index, User.Builder builderForValue) {
        ensureUserListIsMutable();
        userList_.add(index, builderForValue.build());
    }
    /**
     * <code>repeated .com.ai.marki.protobuf.User userList = 3;</code>
     */
    private void addAllUserList(
            Iterable<? extends User> values) {
        ensureUserListIsMutable();
        // Delegates to AbstractMessageLite.addAll, which appends each element of values in
        // iteration order.
        com.google.protobuf.AbstractMessageLite.addAll(
                values, userList_);
    }
    /**
     * <code>repeated .com.ai.marki.protobuf.User userList = 3;</code>
     */
    private void clearUserList() {
        // Swaps in the shared empty list instead of clearing in place, so a frozen list is never
        // altered; the next add copies again.
        userList_ = emptyProtobufList();
    }
    /**
     * <code>repeated .com.ai.marki.protobuf.User userList = 3;</code>
     */
    private void removeUserList(int index) {
        ensureUserListIsMutable();
        // Removes the element at index and shifts later elements left by one.
        userList_.remove(index);
    }

    public static final int USERMAP_FIELD_NUMBER = 4;
    /**
     * The entry prototype encodes each map entry as a nested message with an int64 key defaulting
     * to 0 and a User value defaulting to User's default instance. It is used to write, size and
     * parse field 4.
     */
    public static final class UserMapDefaultEntryHolder {
        public static final com.google.protobuf.MapEntryLite<
                Long, User> defaultEntry =
                com.google.protobuf.MapEntryLite
                        .<Long, User>newDefaultInstance(
                                com.google.protobuf.WireFormat.FieldType.INT64,
                                0L,
                                com.google.protobuf.WireFormat.FieldType.MESSAGE,
                                User.getDefaultInstance());

        private UserMapDefaultEntryHolder() {}
    }
    /**
     * Starts as the shared empty map field and is replaced by a mutable copy on first write.
     */
    private com.google.protobuf.MapFieldLite<
            Long, User> userMap_ =
            com.google.protobuf.MapFieldLite.emptyMapField();
    private com.google.protobuf.MapFieldLite<Long, User>
    internalGetUserMap() {
        return userMap_;
    }
    private com.google.protobuf.MapFieldLite<Long, User>
    internalGetMutableUserMap() {
        // Copies only if the map is frozen, as ensureUserListIsMutable does for the list.
        if (!userMap_.isMutable()) {
            userMap_ = userMap_.mutableCopy();
        }
        return userMap_;
    }
    /**
     * Returns the mutable map itself; Builder mutators call it only after copyOnWrite.
     */
    private Map<Long, User> getMutableUserMapMap() {
        return internalGetMutableUserMap();
    }
    @Override

    public int getUserMapCount() {
        return internalGetUserMap().size();
    }
    @Override

    public boolean containsUserMap(
            long key) {

        return internalGetUserMap().containsKey(key);
    }
    /**
     * Use {@link #getUserMapMap()} instead.
     */
    @Override
    @Deprecated
    public java.util.Map<Long, User> getUserMap() {
        return getUserMapMap();
    }
    @Override

    public java.util.Map<Long, User> getUserMapMap() {
        // Read-only view over the live map; writes through it throw UnsupportedOperationException.
        return java.util.Collections.unmodifiableMap(
                internalGetUserMap());
    }
    @Override

    public User getUserMapOrDefault(
            long key,
            User defaultValue) {

            java.util.Map<Long, User> map =
                    internalGetUserMap();
            // Looks up the key twice; a missing key returns defaultValue, which may be null.
            return map.containsKey(key) ? map.get(key) : defaultValue;

    }
    @Override

    public User getUserMapOrThrow(
            long key) {

            java.util.Map<Long, User> map =
                    internalGetUserMap();
            if (!map.containsKey(key)) {
                // A missing key, for example 5L on an empty map, throws IllegalArgumentException
                // with no message.
                throw new IllegalArgumentException();
            }
            return map.get(key);
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Fields are written in the order 1, 2, 3, 4, and a zero code or empty msg is left out
        // entirely.
        if (code_ != 0) {
            output.writeInt32(1, code_);
        }
        if (!msg_.isEmpty()) {
            output.writeString(2, getMsg());
        }
        for (int i = 0; i < userList_.size(); i++) {
            output.writeMessage(3, userList_.get(i));
        }
        for (Map.Entry<Long, User> entry : internalGetUserMap().entrySet()) {
            // Each map entry becomes its own length-delimited record under field 4, written in the
            // map's iteration order.
            UserMapDefaultEntryHolder.defaultEntry.serializeTo(
                    output, 4, entry.getKey(), entry.getValue());
        }
    }

    @Override
    public int getSerializedSize() {
        // memoizedSerializedSize holds -1 until the size is first computed; after that the cached
        // value is returned without walking the fields.
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        if (code_ != 0) {
            // Counts tag and varint, so code_ = 1 adds 2 bytes, while a negative code is
            // sign-extended to 10 varint bytes, adding 11.
            size += CodedOutputStream.computeInt32Size(1, code_);
        }
        if (!msg_.isEmpty()) {
            // Counts tag, length prefix and UTF-8 bytes, so msg "ok" adds 1 + 1 + 2 = 4 bytes.
            size += CodedOutputStream.computeStringSize(2, getMsg());
        }
        for (int i = 0; i < userList_.size(); i++) {
            size += CodedOutputStream.computeMessageSize(3, userList_.get(i));
        }
        for (Map.Entry<Long, User> entry : internalGetUserMap().entrySet()) {
            size += UserMapDefaultEntryHolder.defaultEntry.computeMessageSize(
                    4, entry.getKey(), entry.getValue());
        }
        memoizedSerializedSize = size;
        return size;
    }

    public static GetUserInfoBatchInnerRsp parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        // Each parse overload hands DEFAULT_INSTANCE to GeneratedMessageLite.parseFrom, which
        // drives MERGE_FROM_STREAM below and throws InvalidProtocolBufferException on malformed
        // input.
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static GetUserInfoBatchInnerRsp parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GetUserInfoBatchInnerRsp parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static GetUserInfoBatchInnerRsp parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GetUserInfoBatchInnerRsp parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static GetUserInfoBatchInnerRsp parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static GetUserInfoBatchInnerRsp parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        // Reads a varint length prefix, then exactly that many bytes; returns null if the stream
        // is already at its end.
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static GetUserInfoBatchInnerRsp parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static GetUserInfoBatchInnerRsp parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static GetUserInfoBatchInnerRsp parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        // The builder starts from a copy of the default instance, so every field begins at 0,
        // empty or no entries.
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(GetUserInfoBatchInnerRsp prototype) {
        // Merging follows the VISIT rules below, for example a prototype with code 0 and two users
        // gives a code of 0 and a list of those two users.
        return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code com.ai.marki.protobuf.GetUserInfoBatchInnerRsp}
     */
    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    GetUserInfoBatchInnerRsp, Builder> implements
            // @@protoc_insertion_point(builder_implements:com.ai.marki.protobuf.GetUserInfoBatchInnerRsp)
            GetUserInfoBatchInnerRspOrBuilder {
        // Construct using com.ai.marki.protobuf.GetUserInfoBatchInnerRsp.newBuilder()
        private Builder() {
            // Wraps DEFAULT_INSTANCE; copyOnWrite swaps in a mutable copy before the first change.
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
            // copyOnWrite must come first, or the instance returned by an earlier build would be
            // mutated.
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
        public com.google.protobuf.ByteString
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
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setMsgBytes(value);
            return this;
        }

        /**
         * <code>repeated .com.ai.marki.protobuf.User userList = 3;</code>
         */
        @Override
        public java.util.List<User> getUserListList() {
            // Wraps the list so callers cannot change it without going through copyOnWrite.
            return java.util.Collections.unmodifiableList(
                    instance.getUserListList());
        }
        /**
         * <code>repeated .com.ai.marki.protobuf.User userList = 3;</code>
         */
        @Override
        public int getUserListCount() {
            return instance.getUserListCount();
        }/**
         * <code>repeated .com.ai.marki.protobuf.User userList = 3;</code>
         */
        @Override
        public User getUserList(int index) {
            return instance.getUserList(index);
        }
        /**
         * <code>repeated .com.ai.marki.protobuf.User userList = 3;</code>
         */
        public Builder setUserList(
                int index, User value) {
            copyOnWrite();
            instance.setUserList(index, value);
            return this;
        }
        /**
         * <code>repeated .com.ai.marki.protobuf.User userList = 3;</code>
         */
        public Builder setUserList(
                int index, User.Builder builderForValue) {
            copyOnWrite();
            instance.setUserList(index, builderForValue);
            return this;
        }
        /**
         * <code>repeated .com.ai.marki.protobuf.User userList = 3;</code>
         */
        public Builder addUserList(User value) {
            copyOnWrite();
            instance.addUserList(value);
            return this;
        }
        /**
         * <code>repeated .com.ai.marki.protobuf.User userList = 3;</code>
         */
        public Builder addUserList(
                int index, User value) {
            copyOnWrite();
            instance.addUserList(index, value);
            return this;
        }
        /**
         * <code>repeated .com.ai.marki.protobuf.User userList = 3;</code>
         */
        public Builder addUserList(
                User.Builder builderForValue) {
            copyOnWrite();
            instance.addUserList(builderForValue);
            return this;
        }
        /**
         * <code>repeated .com.ai.marki.protobuf.User userList = 3;</code>
         */
        public Builder addUserList(
                int index, User.Builder builderForValue) {
            copyOnWrite();
            instance.addUserList(index, builderForValue);
            return this;
        }
        /**
         * <code>repeated .com.ai.marki.protobuf.User userList = 3;</code>
         */
        public Builder addAllUserList(
                Iterable<? extends User> values) {
            copyOnWrite();
            instance.addAllUserList(values);
            return this;
        }
        /**
         * <code>repeated .com.ai.marki.protobuf.User userList = 3;</code>
         */
        public Builder clearUserList() {
            copyOnWrite();
            instance.clearUserList();
            return this;
        }
        /**
         * <code>repeated .com.ai.marki.protobuf.User userList = 3;</code>
         */
        public Builder removeUserList(int index) {
            copyOnWrite();
            instance.removeUserList(index);
            return this;
        }


        /**
         * <code>map&lt;int64, .com.ai.marki.protobuf.User&gt; userMap = 4;</code>
         */
        @Override
        public int getUserMapCount() {
            // Counts through the instance's read-only map view, which matches the instance's own
            // count.
            return instance.getUserMapMap().size();
        }
        /**
         * <code>map&lt;int64, .com.ai.marki.protobuf.User&gt; userMap = 4;</code>
         */
        @Override

        public boolean containsUserMap(
                long key) {

            return instance.getUserMapMap().containsKey(key);
        }

        @Override
        @Deprecated
        public java.util.Map<Long, User> getUserMap() {
            return getUserMapMap();
        }
        /**
         * <code>map&lt;int64, .com.ai.marki.protobuf.User&gt; userMap = 4;</code>
         */
        @Override
        public java.util.Map<Long, User> getUserMapMap() {
            return java.util.Collections.unmodifiableMap(
                    instance.getUserMapMap());
        }
        /**
         * <code>map&lt;int64, .com.ai.marki.protobuf.User&gt; userMap = 4;</code>
         */
        @Override

        public User getUserMapOrDefault(
                long key,
                User defaultValue) {

            java.util.Map<Long, User> map =
                    instance.getUserMapMap();
            return map.containsKey(key) ? map.get(key) : defaultValue;

        }
        /**
         * <code>map&lt;int64, .com.ai.marki.protobuf.User&gt; userMap = 4;</code>
         */
        @Override

        public User getUserMapOrThrow(
                long key) {

            java.util.Map<Long, User> map =
                    instance.getUserMapMap();
            if (!map.containsKey(key)) {
                throw new IllegalArgumentException();
            }
            return map.get(key);
        }

        public Builder clearUserMap() {
            copyOnWrite();
            // Clears the mutable map obtained after copyOnWrite, leaving earlier built messages
            // intact.
            instance.getMutableUserMapMap().clear();
            return this;
        }
        /**
         * <code>map&lt;int64, .com.ai.marki.protobuf.User&gt; userMap = 4;</code>
         */

        public Builder removeUserMap(
                long key) {

            copyOnWrite();
            instance.getMutableUserMapMap().remove(key);
            return this;
        }
        /**
         * <code>map&lt;int64, .com.ai.marki.protobuf.User&gt; userMap = 4;</code>
         */

        public Builder putUserMap(
                long key,
                User value) {
            // Null is rejected before copyOnWrite, so a failed put leaves the builder untouched.
            if (value == null) { throw new NullPointerException();  }

            copyOnWrite();
            // Putting a key that already exists replaces its User.
            instance.getMutableUserMapMap().put(key, value);
            return this;
        }
        /**
         * <code>map&lt;int64, .com.ai.marki.protobuf.User&gt; userMap = 4;</code>
         */

        public Builder putAllUserMap(
                java.util.Map<Long, User> values) {
            copyOnWrite();
            // Entries whose keys already exist replace the Users stored under them.
            instance.getMutableUserMapMap().putAll(values);
            return this;
        }

        // @@protoc_insertion_point(builder_scope:com.ai.marki.protobuf.GetUserInfoBatchInnerRsp)
    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        // The library calls this with an operation code and dispatches each message operation
        // here.
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                // Supplies the fresh instance that copyOnWrite and parsing fill in.
                return new GetUserInfoBatchInnerRsp();
            }
            case IS_INITIALIZED: {
                // A non-null result reports the message as initialized; no fields are checked.
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // Freezing both collections makes any later mutator take a copy instead of
                // changing shared state.
                userList_.makeImmutable();
                userMap_.makeImmutable();
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                GetUserInfoBatchInnerRsp other = (GetUserInfoBatchInnerRsp) arg1;
                // When merging, a nonzero code from other replaces this one, so this 3 with other
                // 0 keeps 3 and this 3 with other 7 gives 7.
                code_ = visitor.visitInt(code_ != 0, code_, other.code_ != 0, other.code_);
                msg_ = visitor.visitString(!msg_.isEmpty(), msg_, !other.msg_.isEmpty(), other.msg_);
                // When merging, other's users are appended after this message's users.
                userList_= visitor.visitList(userList_, other.userList_);
                // When merging, other's entries are put into this map, so a shared key takes
                // other's User.
                userMap_ = visitor.visitMap(
                        userMap_, other.internalGetUserMap());
                if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor
                        .INSTANCE) {
                    // Only the merge visitor combines presence bits; other visitors leave them
                    // unchanged.
                    bitField0_ |= other.bitField0_;
                }
                return this;
            }
            case MERGE_FROM_STREAM: {
                com.google.protobuf.CodedInputStream input =
                        (com.google.protobuf.CodedInputStream) arg0;
                com.google.protobuf.ExtensionRegistryLite extensionRegistry =
                        (com.google.protobuf.ExtensionRegistryLite) arg1;
                try {
                    boolean done = false;
                    while (!done) {
                        // readTag returns 0 at the end of input, which ends the loop.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            default: {
                                // Unknown fields are skipped; skipField returns false on an
                                // end-group tag, which also ends the loop.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                            // Tag 8 is field 1 shifted left three bits with wire type 0, a varint;
                            // a repeated occurrence overwrites code_.
                            case 8: {

                                code_ = input.readInt32();
                                break;
                            }
                            case 18: {
                                // Throws InvalidProtocolBufferException if the bytes are not valid
                                // UTF-8, leaving msg_ unchanged.
                                String s = input.readStringRequireUtf8();

                                msg_ = s;
                                break;
                            }
                            // Tag 26 is field 3 with wire type 2, length-delimited; each
                            // occurrence appends one User, so order on the wire is list order.
                            case 26: {
                                if (!userList_.isModifiable()) {
                                    userList_ =
                                            com.google.protobuf.GeneratedMessageLite.mutableCopy(userList_);
                                }
                                userList_.add(
                                        input.readMessage(User.parser(), extensionRegistry));
                                break;
                            }
                            // Tag 34 is field 4 with wire type 2; each occurrence is one entry,
                            // and a key seen again overwrites the earlier User.
                            case 34: {
                                if (!userMap_.isMutable()) {
                                    userMap_ =
                                            userMap_.mutableCopy();
                                }
                                UserMapDefaultEntryHolder.defaultEntry.parseInto(
                                        userMap_, input, extensionRegistry);
                                break;
                            }
                        }
                    }
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    // Wraps the parse error in an unchecked exception that carries this partly
                    // filled message; the library's parse methods rethrow it as
                    // InvalidProtocolBufferException.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (java.io.IOException e) {
                    // Any other I/O failure is converted into InvalidProtocolBufferException with
                    // the same text before wrapping.
                    throw new RuntimeException(
                            new com.google.protobuf.InvalidProtocolBufferException(
                                    e.getMessage()).setUnfinishedMessage(this));
                }
            }
            // MERGE_FROM_STREAM has no return, so when its loop ends control falls through here
            // and returns DEFAULT_INSTANCE.
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking on the class, with PARSER volatile, so concurrent first
                // calls create only one parser.
                if (PARSER == null) {    synchronized (GetUserInfoBatchInnerRsp.class) {
                    if (PARSER == null) {
                        PARSER = new DefaultInstanceBasedParser<GetUserInfoBatchInnerRsp>(DEFAULT_INSTANCE);
                    }
                }
                }
                return PARSER;
            }
        }
        // Any operation code without a case here throws UnsupportedOperationException.
        throw new UnsupportedOperationException();
    }


    // @@protoc_insertion_point(class_scope:com.ai.marki.protobuf.GetUserInfoBatchInnerRsp)
    private static final GetUserInfoBatchInnerRsp DEFAULT_INSTANCE;
    static {
        // The default instance is built and then frozen, so its empty list and map are shared
        // read-only and any writer must copy them first.
        GetUserInfoBatchInnerRsp defaultInstance = new GetUserInfoBatchInnerRsp();
        DEFAULT_INSTANCE = defaultInstance;
        defaultInstance.makeImmutable();
    }

    public static GetUserInfoBatchInnerRsp getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<GetUserInfoBatchInnerRsp> PARSER;

    public static com.google.protobuf.Parser<GetUserInfoBatchInnerRsp> parser() {
        // Reaches the GET_PARSER case through getParserForType, so every caller shares the single
        // lazily created parser.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
