/*
 * Holds a batch of User records in two forms and moves them to and from the protobuf wire format:
 * an ordered list on field 1, and a map from 64-bit keys to User on field 2. Reads go straight to
 * the message's own fields. Every change goes through the nested Builder, which calls copyOnWrite
 * and then one of the message's private mutators. Those mutators copy a frozen list or map before
 * changing it, so frozen instances such as the shared default instance stay as they are. The
 * protobuf runtime reaches parsing, freezing, builder creation and parser lookup through
 * dynamicMethod, and writeTo and getSerializedSize walk the two fields in the same order.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.util.Map;
import java.util.Objects;

/**
 * Protobuf type {@code UserInfoBatchRsp}
 */
public  final class UserInfoBatchRsp extends
        GeneratedMessageLite<UserInfoBatchRsp, UserInfoBatchRsp.Builder> implements
        UserInfoBatchRspOrBuilder {
    /**
     * Called only by dynamicMethod and the static initializer; both fields start as shared empty
     * containers rather than null.
     */
    private UserInfoBatchRsp() {
        user_ = emptyProtobufList();
    }

    /**
     * Field numbers show up in the wire tags as (number << 3) | 2, where 2 marks length-delimited
     * data, so field 1 gives tag 10 and field 2 gives tag 18, the values matched while parsing.
     */
    public static final int USER_FIELD_NUMBER = 1;
    /**
     * May hold a frozen shared list, so every in-place change must pass through
     * ensureUserIsMutable first.
     */
    private com.google.protobuf.Internal.ProtobufList<User> user_;
    /**
     * <code>repeated User user = 1;</code>
     */
    public java.util.List<User> getUserList() {
        // Returns the backing list itself without a wrapper; the Builder wraps it as unmodifiable
        // before handing it out.
        return user_;
    }
    /**
     * <code>repeated User user = 1;</code>
     */
    public java.util.List<? extends UserOrBuilder>
    getUserOrBuilderList() {
        return user_;
    }
    /**
     * <code>repeated User user = 1;</code>
     */
    public int getUserCount() {
        return user_.size();
    }
    /**
     * <code>repeated User user = 1;</code>
     */
    public User getUser(int index) {
        // Throws IndexOutOfBoundsException for an index outside 0 to count minus one.
        return user_.get(index);
    }
    /**
     * <code>repeated User user = 1;</code>
     */
    public UserOrBuilder getUserOrBuilder(
            int index) {
        return user_.get(index);
    }
    /**
     * A frozen list (the shared empty one, or one frozen by MAKE_IMMUTABLE) is replaced by a
     * mutable copy with the same elements; a list that is already mutable is changed in place.
     */
    private void ensureUserIsMutable() {
        if (!user_.isModifiable()) {
            user_ =
                    GeneratedMessageLite.mutableCopy(user_);
        }
    }

    /**
     * <code>repeated User user = 1;</code>
     */
    private void setUser(
            int index, User value) {
        // Null is rejected before the list is touched, so a failed call leaves user_ unchanged.
        if (value == null) {
            throw new NullPointerException();
        }
        ensureUserIsMutable();
        user_.set(index, value);
    }
    /**
     * <code>repeated User user = 1;</code>
     */
    private void setUser(
            int index, User.Builder builderForValue) {
        ensureUserIsMutable();
        user_.set(index, builderForValue.build());
    }
    /**
     * <code>repeated User user = 1;</code>
     */
    private void addUser(User value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureUserIsMutable();
        user_.add(value);
    }
    /**
     * <code>repeated User user = 1;</code>
     */
    private void addUser(
            int index, User value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureUserIsMutable();
        // Inserts at index and shifts later elements up; an index equal to the count appends, and
        // any index above it throws IndexOutOfBoundsException.
        user_.add(index, value);
    }
    /**
     * <code>repeated User user = 1;</code>
     */
    private void addUser(
            User.Builder builderForValue) {
        ensureUserIsMutable();
        user_.add(builderForValue.build());
    }
    /**
     * <code>repeated User user = 1;</code>
     */
    private void addUser(
            int index, User.Builder builderForValue) {
        ensureUserIsMutable();
        user_.add(index, builderForValue.build());
    }
    /**
     * <code>repeated User user = 1;</code>
     */
    private void addAllUser(
            Iterable<? extends User> values) {
        ensureUserIsMutable();
        // Appends the elements of values in iteration order after the existing ones.
        AbstractMessageLite.addAll(
                values, user_);
    }
    /**
     * <code>repeated User user = 1;</code>
     */
    private void clearUser() {
        // Swaps in the shared empty list instead of clearing in place, so nothing is copied and a
        // previously frozen list keeps its contents.
        user_ = emptyProtobufList();
    }
    /**
     * <code>repeated User user = 1;</code>
     */
    private void removeUser(int index) {
        ensureUserIsMutable();
        // Shifts later elements down; with three elements, removing index 0 moves the old elements
        // 1 and 2 to indexes 0 and 1.
        user_.remove(index);
    }

    public static final int USERMAP_FIELD_NUMBER = 2;
    /**
     * Holds one prototype entry that describes how a map pair is encoded: the key as INT64 with
     * default 0L, and the value as a message with User's default instance as its default.
     */
    public static final class UserMapDefaultEntryHolder {
        /**
         * writeTo, getSerializedSize and the stream parser all use this entry, so each key/value
         * pair travels as its own nested record under field 2.
         */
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
     * Starts as the shared empty map field and is replaced by a mutable copy before the first
     * change.
     */
    private com.google.protobuf.MapFieldLite<
            Long, User> userMap_ =
            com.google.protobuf.MapFieldLite.emptyMapField();
    /**
     * The read path returns the current map as is, so lookups never copy it.
     */
    private com.google.protobuf.MapFieldLite<Long, User>
    internalGetUserMap() {
        return userMap_;
    }
    private com.google.protobuf.MapFieldLite<Long, User>
    internalGetMutableUserMap() {
        // Copies a frozen map once; later calls reuse the mutable copy until the message is frozen
        // again.
        if (!userMap_.isMutable()) {
            userMap_ = userMap_.mutableCopy();
        }
        return userMap_;
    }

    public int getUserMapCount() {
        return internalGetUserMap().size();
    }
    /**
     * <code>map&lt;int64, User&gt; userMap = 2;</code>
     */

    public boolean containsUserMap(
            long key) {

        // The long key is boxed to Long for the lookup, and any int64 value is accepted as a key,
        // including 0 and negatives.
        return internalGetUserMap().containsKey(key);
    }
    /**
     * Use {@link #getUserMapMap()} instead.
     */
    @Deprecated
    public java.util.Map<Long, User> getUserMap() {
        return getUserMapMap();
    }
    /**
     * <code>map&lt;int64, User&gt; userMap = 2;</code>
     */

    public java.util.Map<Long, User> getUserMapMap() {
        // Wrapped so that callers of the message cannot change the map, even while the underlying
        // map is still mutable.
        return java.util.Collections.unmodifiableMap(
                internalGetUserMap());
    }
    /**
     * <code>map&lt;int64, User&gt; userMap = 2;</code>
     */

    public User getUserMapOrDefault(
            long key,
            User defaultValue) {

        java.util.Map<Long, User> map =
                internalGetUserMap();
        // Tests for the key before calling get, so a present key returns its User and an absent
        // key returns defaultValue, which may be null.
        return map.containsKey(key) ? map.get(key) : defaultValue;
    }
    /**
     * <code>map&lt;int64, User&gt; userMap = 2;</code>
     */

    public User getUserMapOrThrow(
            long key) {

        java.util.Map<Long, User> map =
                internalGetUserMap();
        // An absent key throws IllegalArgumentException with no message; with only key 7 present,
        // a lookup of 8 throws.
        if (!map.containsKey(key)) {
            throw new IllegalArgumentException();
        }
        return map.get(key);
    }
    /**
     * Mutable view of the map, copying it first if it is immutable.
     */
    private java.util.Map<Long, User>
    getMutableUserMapMap() {
        // Only the Builder calls this, and only after copyOnWrite, so the map being changed
        // belongs to the builder's own instance.
        return internalGetMutableUserMap();
    }

    public void writeTo(CodedOutputStream output)
            throws IOException {
        // List elements are written first, in list order, each as a length-delimited message under
        // field 1.
        for (int i = 0; i < user_.size(); i++) {
            output.writeMessage(1, user_.get(i));
        }
        // Map entries follow in the map's iteration order, and each pair is encoded as one nested
        // record under field 2.
        for (Map.Entry<Long, User> entry
                : internalGetUserMap().entrySet()) {
            UserMapDefaultEntryHolder.defaultEntry.serializeTo(
                    output, 2, entry.getKey(), entry.getValue());
        }
    }

    public int getSerializedSize() {
        // memoizedSerializedSize holds -1 until the first computation, and the cached value is
        // returned after that; this is correct only because a built message no longer changes.
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        // Each term counts the tag, the length prefix and the message bytes; two Users of 4 bytes
        // each add (1 + 1 + 4) * 2 = 12.
        for (int i = 0; i < user_.size(); i++) {
            size += CodedOutputStream
                    .computeMessageSize(1, user_.get(i));
        }
        for (Map.Entry<Long, User> entry
                : internalGetUserMap().entrySet()) {
            // Sizes each pair exactly as defaultEntry.serializeTo writes it, so the total matches
            // the bytes writeTo produces.
            size += UserMapDefaultEntryHolder.defaultEntry.computeMessageSize(
                    2, entry.getKey(), entry.getValue());
        }
        memoizedSerializedSize = size;
        return size;
    }

    public static UserInfoBatchRsp parseFrom(
            ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        // Each parseFrom overload passes DEFAULT_INSTANCE to the inherited static parser as the
        // prototype; parsing then runs through dynamicMethod with MERGE_FROM_STREAM.
        return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static UserInfoBatchRsp parseFrom(
            ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static UserInfoBatchRsp parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static UserInfoBatchRsp parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static UserInfoBatchRsp parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static UserInfoBatchRsp parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static UserInfoBatchRsp parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static UserInfoBatchRsp parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static UserInfoBatchRsp parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        // Reads a varint length prefix and then that many bytes as one message, so several
        // messages can follow one another on a single stream.
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static UserInfoBatchRsp parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        // Starts from the empty default instance; the builder copies it before its first change,
        // so DEFAULT_INSTANCE stays empty.
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(UserInfoBatchRsp prototype) {
        // Merges the list elements and map entries of prototype into a fresh builder, so the
        // builder starts with the same content.
        return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code UserInfoBatchRsp}
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    UserInfoBatchRsp, Builder> implements
            UserInfoBatchRspOrBuilder {
        // Construct using com.ai.marki.protobuf.UserInfoBatchRsp.newBuilder()
        private Builder() {
            // The builder first points at DEFAULT_INSTANCE and relies on copyOnWrite to switch to
            // a private copy before any mutator runs.
            super(DEFAULT_INSTANCE);
        }


        /**
         * <code>repeated User user = 1;</code>
         */
        public java.util.List<User> getUserList() {
            // Wrapped so the list can only change through the builder's own methods.
            return java.util.Collections.unmodifiableList(
                    instance.getUserList());
        }
        /**
         * <code>repeated User user = 1;</code>
         */
        public int getUserCount() {
            return instance.getUserCount();
        }/**
         * <code>repeated User user = 1;</code>
         */
        public User getUser(int index) {
            return instance.getUser(index);
        }
        /**
         * <code>repeated User user = 1;</code>
         */
        public Builder setUser(
                int index, User value) {
            // Every mutating builder method calls copyOnWrite before touching instance; without
            // it, a message already returned by build(), or the shared default instance, would be
            // changed.
            copyOnWrite();
            instance.setUser(index, value);
            return this;
        }
        /**
         * <code>repeated User user = 1;</code>
         */
        public Builder setUser(
                int index, User.Builder builderForValue) {
            copyOnWrite();
            instance.setUser(index, builderForValue);
            return this;
        }
        /**
         * <code>repeated User user = 1;</code>
         */
        public Builder addUser(User value) {
            copyOnWrite();
            instance.addUser(value);
            return this;
        }
        /**
         * <code>repeated User user = 1;</code>
         */
        public Builder addUser(
                int index, User value) {
            copyOnWrite();
            instance.addUser(index, value);
            return this;
        }
        /**
         * <code>repeated User user = 1;</code>
         */
        public Builder addUser(
                User.Builder builderForValue) {
            copyOnWrite();
            instance.addUser(builderForValue);
            return this;
        }
        /**
         * <code>repeated User user = 1;</code>
         */
        public Builder addUser(
                int index, User.Builder builderForValue) {
            copyOnWrite();
            instance.addUser(index, builderForValue);
            return this;
        }
        /**
         * <code>repeated User user = 1;</code>
         */
        public Builder addAllUser(
                Iterable<? extends User> values) {
            copyOnWrite();
            instance.addAllUser(values);
            return this;
        }
        /**
         * <code>repeated User user = 1;</code>
         */
        public Builder clearUser() {
            // Resets the list to the shared empty list; the next addition copies it again through
            // ensureUserIsMutable.
            copyOnWrite();
            instance.clearUser();
            return this;
        }
        /**
         * <code>repeated User user = 1;</code>
         */
        public Builder removeUser(int index) {
            copyOnWrite();
            instance.removeUser(index);
            return this;
        }

        public int getUserMapCount() {
            // Reads through the unmodifiable view, so counting never copies the map.
            return instance.getUserMapMap().size();
        }
        /**
         * <code>map&lt;int64, User&gt; userMap = 2;</code>
         */
        public boolean containsUserMap(
                long key) {

            return instance.getUserMapMap().containsKey(key);
        }

        public Builder clearUserMap() {
            copyOnWrite();
            // Clears only the builder's own map, because copyOnWrite has already separated it from
            // any message built earlier.
            instance.getMutableUserMapMap().clear();
            return this;
        }
        /**
         * <code>map&lt;int64, User&gt; userMap = 2;</code>
         */

        public Builder removeUserMap(
                long key) {

            copyOnWrite();
            // Removing an absent key leaves the map unchanged and raises no error.
            instance.getMutableUserMapMap().remove(key);
            return this;
        }
        /**
         * Use {@link #getUserMapMap()} instead.
         */
        @Deprecated
        public java.util.Map<Long, User> getUserMap() {
            return getUserMapMap();
        }
        /**
         * <code>map&lt;int64, User&gt; userMap = 2;</code>
         */
        public java.util.Map<Long, User> getUserMapMap() {
            return java.util.Collections.unmodifiableMap(
                    instance.getUserMapMap());
        }
        /**
         * <code>map&lt;int64, User&gt; userMap = 2;</code>
         */

        public User getUserMapOrDefault(
                long key,
                User defaultValue) {

            java.util.Map<Long, User> map =
                    instance.getUserMapMap();
            return map.containsKey(key) ? map.get(key) : defaultValue;
        }
        /**
         * <code>map&lt;int64, User&gt; userMap = 2;</code>
         */

        public User getUserMapOrThrow(
                long key) {

            java.util.Map<Long, User> map =
                    instance.getUserMapMap();
            if (!map.containsKey(key)) {
                throw new IllegalArgumentException();
            }
            return map.get(key);
        }

        public Builder putUserMap(
                long key,
                User value) {
            // Null is refused before copyOnWrite, so a rejected call does not copy the instance.
            Objects.requireNonNull(value);
            copyOnWrite();
            instance.getMutableUserMapMap().put(key, value);
            return this;
        }

        public Builder putAllUserMap(
                java.util.Map<Long, User> values) {
            copyOnWrite();
            // Entries in values replace existing entries with equal keys; with keys 1 and 2
            // present and values holding keys 2 and 3, the result has 1, the new 2, and 3.
            instance.getMutableUserMapMap().putAll(values);
            return this;
        }
    }
    /**
     * The protobuf runtime calls this single entry point for new instances, builders, freezing,
     * visiting, stream parsing, the default instance and the parser; the meaning of arg0 and arg1
     * depends on the operation.
     */
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new UserInfoBatchRsp();
            }
            // Returns a non-null object without looking at any field, so the message counts as
            // initialized whatever it holds.
            case IS_INITIALIZED: {
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // Freezes both containers, so later changes must copy them first; the static
                // initializer relies on this for DEFAULT_INSTANCE.
                user_.makeImmutable();
                userMap_.makeImmutable();
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                UserInfoBatchRsp other = (UserInfoBatchRsp) arg1;
                // The visitor decides how each field of other is combined with, or compared
                // against, this one.
                user_= visitor.visitList(user_, other.user_);
                userMap_ = visitor.visitMap(
                        userMap_, other.internalGetUserMap());
                if (visitor == MergeFromVisitor
                        .INSTANCE) {

                }
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                // Keeps reading tags until readTag returns 0 at the end of input, or until
                // skipField stops the loop; fields may arrive in any order and may repeat.
                boolean done = false;
                while (!done) {
                    try {
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            default: {
                                // Unknown tags are skipped rather than rejected; skipField returns
                                // false on an end-group tag, and that ends this message.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                            // Tag 10 is field 1 as a length-delimited message, and each one
                            // appends a single User, so the list keeps wire order.
                            case 10: {
                                if (!user_.isModifiable()) {
                                    user_ =
                                            GeneratedMessageLite.mutableCopy(user_);
                                }
                                user_.add(
                                        input.readMessage(User.parser(), extensionRegistry));
                                break;
                            }
                            // Tag 18 is one map entry; parseInto puts its key and value into
                            // userMap_, so a key seen twice keeps the later User.
                            case 18: {
                                if (!userMap_.isMutable()) {
                                    userMap_ =
                                            userMap_.mutableCopy();
                                }
                                UserMapDefaultEntryHolder.defaultEntry.parseInto(
                                        userMap_, input, extensionRegistry);
                                break;
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Parse errors are rethrown unchecked, with the partly read message
                        // attached.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        // Plain I/O failures are first turned into InvalidProtocolBufferException
                        // with the same message, so both kinds of failure reach callers in the
                        // same form.
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    }
                }
            }
            // MERGE_FROM_STREAM has no return of its own; once its loop ends, control falls
            // through to here and returns the default instance.
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Uses double-checked locking: the volatile PARSER is read without the lock, and
                // only callers that find it null synchronize, so at most one parser is created.
                if (PARSER == null) {    synchronized (UserInfoBatchRsp.class) {
                    if (PARSER == null) {
                        PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                    }
                }
                }
                return PARSER;
            }
        }
        // Reached only for an operation not handled above.
        throw new UnsupportedOperationException();
    }


    private static final UserInfoBatchRsp DEFAULT_INSTANCE;
    static {
        // Created once when the class loads; because it is frozen, every builder or parse that
        // starts from it copies its empty containers rather than changing them.
        DEFAULT_INSTANCE = new UserInfoBatchRsp();
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static UserInfoBatchRsp getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<UserInfoBatchRsp> PARSER;

    /**
     * Goes through GET_PARSER, so every call returns the same lazily created parser.
     */
    public static com.google.protobuf.Parser<UserInfoBatchRsp> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
