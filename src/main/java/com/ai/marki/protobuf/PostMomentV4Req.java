/*
 * Holds a request message on the protobuf lite runtime with an optional user, a list of media
 * entries, a list of 64-bit team IDs, an int delay and a task ID string. Outside code can change
 * fields only through the nested Builder, because every mutator on the message is private. Each
 * Builder mutator calls copyOnWrite before delegating to those private mutators, so a message
 * already returned from build() is not altered. writeTo and getSerializedSize encode fields in
 * field-number order and leave out zero or empty scalars. dynamicMethod answers the runtime's
 * requests to create, freeze, merge, parse and supply a parser. A frozen DEFAULT_INSTANCE seeds
 * every builder and parser.
 */
package com.ai.marki.protobuf;

/**
 * <pre>
 * 定时发布
 * </pre>
 */
public  final class PostMomentV4Req extends
        com.google.protobuf.GeneratedMessageLite<
        PostMomentV4Req, PostMomentV4Req.Builder> implements
        PostMomentV4ReqOrBuilder {
    /**
     * Every field starts empty, and both list fields start as the runtime's shared empty lists.
     * Those lists are not modifiable, so the ensure...IsMutable helpers must copy them before the
     * first add, set or remove.
     */
    private PostMomentV4Req() {
        media_ = emptyProtobufList();
        teamID_ = emptyLongList();
        taskID_ = "";
    }
    public static final int USER_FIELD_NUMBER = 1;
    /**
     * Null means the user is unset. getUser then returns UserId's default instance instead of
     * null, so callers must use hasUser, not a null check, to test presence.
     */
    private UserId user_;
    /**
     * <pre>
     * 用户信息
     * </pre>
     */
    public UserId getUser() {
        return user_ == null ? UserId.getDefaultInstance() : user_;
    }
    /**
     * <pre>
     * 用户信息
     * </pre>
     */
    public boolean hasUser() {
        return user_ != null;
    }
    /**
     * Null is rejected here so that null keeps meaning "unset", a state reached only through
     * clearUser or construction.
     */
    private void setUser(UserId value) {
        if (value == null) {
            throw new NullPointerException();
        }
        user_ = value;

    }
    /**
     * <pre>
     * 用户信息
     * </pre>
     */
    private void setUser(
            UserId.Builder builderForValue) {
        // The builder is built once at this point, so later changes to builderForValue do not
        // reach this message.
        user_ = builderForValue.build();

    }
    /**
     * <pre>
     * 用户信息
     * </pre>
     */
    private void mergeUser(UserId value) {
        // When a non-default user is already present, value is merged over it through a UserId
        // builder, so fields left unset in value keep their current contents. Otherwise value
        // simply replaces user_. buildPartial skips the runtime's initialization check.
        if (user_ != null &&
                user_ != UserId.getDefaultInstance()) {
            user_ =
                    UserId.newBuilder(user_).mergeFrom(value).buildPartial();
        } else {
            user_ = value;
        }

    }
    /**
     * <pre>
     * 用户信息
     * </pre>
     */
    private void clearUser() {  user_ = null;

    }

    /**
     * These field numbers match the numbers passed to writeTo's write calls and the tag cases read
     * in MERGE_FROM_STREAM.
     */
    public static final int MEDIA_FIELD_NUMBER = 2;
    /**
     * This field holds either a frozen or shared list or a private modifiable copy. For that
     * reason clearMedia swaps in a new empty list rather than clearing the current one.
     */
    private com.google.protobuf.Internal.ProtobufList<PostMedia> media_;
    /**
     * <pre>
     * 发布列表
     * </pre>
     */
    public java.util.List<PostMedia> getMediaList() {
        // Returns the backing list without a wrapper. On a message frozen by MAKE_IMMUTABLE, any
        // write through this list throws.
        return media_;
    }
    /**
     * <pre>
     * 发布列表
     * </pre>
     */
    public java.util.List<? extends PostMediaOrBuilder>
    getMediaOrBuilderList() {
        return media_;
    }
    /**
     * <pre>
     * 发布列表
     * </pre>
     */
    public int getMediaCount() {
        return media_.size();
    }
    /**
     * <pre>
     * 发布列表
     * </pre>
     */
    public PostMedia getMedia(int index) {
        // Throws IndexOutOfBoundsException unless index lies in 0 to getMediaCount()-1.
        return media_.get(index);
    }
    /**
     * <pre>
     * 发布列表
     * </pre>
     */
    public PostMediaOrBuilder getMediaOrBuilder(
            int index) {
        return media_.get(index);
    }
    /**
     * Copies only when the list is frozen or shared. The first change after construction or
     * freezing costs one copy, and later changes go straight to the private copy.
     */
    private void ensureMediaIsMutable() {
        if (!media_.isModifiable()) {
            media_ =
                    com.google.protobuf.GeneratedMessageLite.mutableCopy(media_);
        }
    }
    /**
     * <pre>
     * 发布列表
     * </pre>
     */
    private void setMedia(
            int index, PostMedia value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureMediaIsMutable();
        // set replaces an element that already exists, so index must be below the current count.
        media_.set(index, value);
    }
    /**
     * <pre>
     * 发布列表
     * </pre>
     */
    private void setMedia(
            int index, PostMedia.Builder builderForValue) {
        ensureMediaIsMutable();
        media_.set(index, builderForValue.build());

    }
    /**
     * <pre>
     * 发布列表
     * </pre>
     */
    private void addMedia(PostMedia value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureMediaIsMutable();
        media_.add(value);
    }
    /**
     * <pre>
     * 发布列表
     * </pre>
     */
    private void addMedia(
            int index, PostMedia value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureMediaIsMutable();
        // Inserts before index and shifts later elements right. An index equal to the count
        // appends.
        media_.add(index, value);
    }
    /**
     * <pre>
     * 发布列表
     * </pre>
     */
    private void addMedia(
            PostMedia.Builder builderForValue) {
        ensureMediaIsMutable();
        media_.add(builderForValue.build());

    }
    /**
     * <pre>
     * 发布列表
     * </pre>
     */
    private void addMedia(
            int index, PostMedia.Builder builderForValue) {
        ensureMediaIsMutable();
        media_.add(index, builderForValue.build());

    }
    /**
     * <pre>
     * 发布列表
     * </pre>
     */
    private void addAllMedia(
            Iterable<? extends PostMedia> values) {
        ensureMediaIsMutable();
        // Appends each element of values in iteration order after the current entries.
        com.google.protobuf.AbstractMessageLite.addAll(
                values, media_);
    }
    /**
     * <pre>
     * 发布列表
     * </pre>
     */
    private void clearMedia() {
        // A new empty list is assigned instead of calling clear(), so a frozen or shared list is
        // never touched.
        media_ = emptyProtobufList();

    }
    /**
     * <pre>
     * 发布列表
     * </pre>
     */
    private void removeMedia(int index) {
        ensureMediaIsMutable();
        media_.remove(index);

    }

    public static final int TEAMID_FIELD_NUMBER = 3;
    /**
     * The primitive long list stores values without boxing. getTeamIDList exposes the same list as
     * List<Long>.
     */
    private com.google.protobuf.Internal.LongList teamID_;
    /**
     * <pre>
     * 团队ID
     * </pre>
     */
    public java.util.List<Long>
    getTeamIDList() {
        return teamID_;
    }
    /**
     * <pre>
     * 团队ID
     * </pre>
     */
    public int getTeamIDCount() {
        return teamID_.size();
    }
    /**
     * <pre>
     * 团队ID
     * </pre>
     */
    public long getTeamID(int index) {
        // getLong reads the primitive directly without boxing. An out-of-range index throws.
        return teamID_.getLong(index);
    }
    private void ensureTeamIDIsMutable() {
        if (!teamID_.isModifiable()) {
            teamID_ =
                    com.google.protobuf.GeneratedMessageLite.mutableCopy(teamID_);
        }
    }
    /**
     * <pre>
     * 团队ID
     * </pre>
     */
    private void setTeamID(
            int index, long value) {
        ensureTeamIDIsMutable();
        teamID_.setLong(index, value);
    }
    /**
     * <pre>
     * 团队ID
     * </pre>
     */
    private void addTeamID(long value) {
        ensureTeamIDIsMutable();
        teamID_.addLong(value);
    }
    /**
     * <pre>
     * 团队ID
     * </pre>
     */
    private void addAllTeamID(
            Iterable<? extends Long> values) {
        ensureTeamIDIsMutable();
        com.google.protobuf.AbstractMessageLite.addAll(
                values, teamID_);
    }
    /**
     * <pre>
     * 团队ID
     * </pre>
     */
    private void clearTeamID() {
        // As with clearMedia, the list is replaced rather than cleared so that a frozen or shared
        // list stays intact.
        teamID_ = emptyLongList();

    }

    public static final int DELAY_FIELD_NUMBER = 4;
    /**
     * Zero also means "unset". writeTo skips a zero delay, so a delay of 0 is never encoded and
     * reads back as 0.
     */
    private int delay_;
    /**
     * <pre>
     * 定时时间
     * </pre>
     */
    public int getDelay() {
        return delay_;
    }
    /**
     * <pre>
     * 定时时间
     * </pre>
     */
    private void setDelay(int value) {

        delay_ = value;
    }
    /**
     * <pre>
     * 定时时间
     * </pre>
     */
    private void clearDelay() {

        delay_ = 0;
    }

    public static final int TASKID_FIELD_NUMBER = 5;
    /**
     * This field is never null: the constructor assigns a string, and both setters reject null.
     */
    private String taskID_;
    /**
     * <pre>
     * 任务ID
     * </pre>
     */
    public String getTaskID() {
        return taskID_;
    }
    /**
     * <pre>
     * 任务ID
     * </pre>
     */
    public com.google.protobuf.ByteString
    getTaskIDBytes() {
        // Encodes to a new UTF-8 ByteString on every call, so repeated calls repeat the encoding.
        return com.google.protobuf.ByteString.copyFromUtf8(taskID_);
    }
    /**
     * <pre>
     * 任务ID
     * </pre>
     */
    private void setTaskID(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        taskID_ = value;
    }
    /**
     * <pre>
     * 任务ID
     * </pre>
     */
    private void clearTaskID() {

        // Resets to the default instance's value, which is the same string the constructor
        // assigns.
        taskID_ = getDefaultInstance().getTaskID();
    }
    /**
     * <pre>
     * 任务ID
     * </pre>
     */
    private void setTaskIDBytes(
            com.google.protobuf.ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // checkByteStringIsUtf8 throws IllegalArgumentException on malformed UTF-8, so taskID_
        // only ever holds bytes that decode.
        checkByteStringIsUtf8(value);
        taskID_ = value.toStringUtf8();

    }

    @Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
            throws java.io.IOException {
        // Computes and caches the total size in memoizedSerializedSize before any bytes are
        // written. The return value is not needed here.
        getSerializedSize();
        // The user is written whenever it is non-null, even if it equals the default instance.
        // Setting the default instance therefore encodes as a tag byte plus a zero length, 2 bytes
        // in all.
        if (user_ != null) {
            output.writeMessage(1, getUser());
        }
        for (int index = 0; index < media_.size(); index++) {
            output.writeMessage(2, media_.get(index));
        }
        // Team IDs are written unpacked, one tag-3 varint per element. This matches the one tag
        // byte per element that getSerializedSize counts, and the parser accepts both this form
        // and the packed form.
        for (int index = 0; index < teamID_.size(); index++) {
            output.writeInt64(3, teamID_.getLong(index));
        }
        // A negative delay still encodes: int32 varints sign-extend, so a negative value takes 10
        // bytes plus its tag.
        if (delay_ != 0) {
            output.writeInt32(4, delay_);
        }
        if (!taskID_.isEmpty()) {
            output.writeString(5, getTaskID());
        }
    }

    @Override
    public int getSerializedSize() {
        // -1 means the size has not been computed yet. This class never resets the cache, so it
        // relies on no field changing after the first size call.
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        if (user_ != null) {
            size += com.google.protobuf.CodedOutputStream
                    .computeMessageSize(1, getUser());
        }
        for (int index = 0; index < media_.size(); index++) {
            size += com.google.protobuf.CodedOutputStream
                    .computeMessageSize(2, media_.get(index));
        }
        // Example: team IDs {1, 200} give computeInt64SizeNoTag values 1 and 2, so teamIDSize is
        // 3. Adding 2 tag bytes contributes 5 to size.
        int teamIDSize = 0;
        for (int index = 0; index < teamID_.size(); index++) {
            teamIDSize += com.google.protobuf.CodedOutputStream
                    .computeInt64SizeNoTag(teamID_.getLong(index));
        }
        // one tag byte per teamID element
        size += teamIDSize + getTeamIDList().size() * 1;
        // Example: a delay of 300 needs 1 tag byte plus a 2-byte varint, because 300 lies between
        // 128 and 16383. That gives 3 bytes.
        if (delay_ != 0) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt32Size(4, delay_);
        }
        // The string size counts the tag, a varint length and the UTF-8 bytes. For example, "abc"
        // costs 1 + 1 + 3 = 5.
        if (!taskID_.isEmpty()) {
            size += com.google.protobuf.CodedOutputStream
                    .computeStringSize(5, getTaskID());
        }
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * Each parseFrom overload hands DEFAULT_INSTANCE to the runtime as the prototype. The runtime
     * creates a fresh instance through NEW_MUTABLE_INSTANCE and fills it through
     * MERGE_FROM_STREAM. The extensionRegistry overloads pass the registry on to that stream read.
     */
    public static PostMomentV4Req parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static PostMomentV4Req parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static PostMomentV4Req parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static PostMomentV4Req parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static PostMomentV4Req parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static PostMomentV4Req parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix and then parses exactly that many bytes, leaving the stream
     * after the message. It returns null if the stream is already at its end.
     */
    public static PostMomentV4Req parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static PostMomentV4Req parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static PostMomentV4Req parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static PostMomentV4Req parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * The builder starts on the frozen default instance, so its first mutation triggers a copy
     * through copyOnWrite.
     */
    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }
    /**
     * Merges prototype into a fresh builder. Non-zero and non-empty scalars are copied, the user
     * is merged, and both lists are appended, following the VISIT rules below.
     */
    public static Builder newBuilder(PostMomentV4Req prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * <pre>
     * 定时发布
     * </pre>
     */
    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    PostMomentV4Req, Builder> implements
                    PostMomentV4ReqOrBuilder {
        /**
         * instance starts as DEFAULT_INSTANCE. Every mutator below calls copyOnWrite first, so
         * neither the default instance nor a previously built message is changed.
         */
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * <pre>
         * 用户信息
         * </pre>
         */
        public UserId getUser() {
            return instance.getUser();
        }
        /**
         * <pre>
         * 用户信息
         * </pre>
         */
        public boolean hasUser() {
            return instance.hasUser();
        }
        /**
         * <pre>
         * 用户信息
         * </pre>
         */
        public Builder setUser(UserId value) {
            // copyOnWrite must come before the instance call. Without it, a message returned from
            // an earlier build() would change along with the builder.
            copyOnWrite();
            instance.setUser(value);
            return this;
        }
        /**
         * <pre>
         * 用户信息
         * </pre>
         */
        public Builder setUser(
                UserId.Builder builderForValue) {
            copyOnWrite();
            instance.setUser(builderForValue);
            return this;
        }
        /**
         * <pre>
         * 用户信息
         * </pre>
         */
        public Builder mergeUser(UserId value) {
            copyOnWrite();
            instance.mergeUser(value);
            return this;
        }
        /**
         * <pre>
         * 用户信息
         * </pre>
         */
        public Builder clearUser() {  copyOnWrite();
            instance.clearUser();
            return this;
        }

        /**
         * <pre>
         * 发布列表
         * </pre>
         */
        public java.util.List<PostMedia> getMediaList() {
            // The list is wrapped as unmodifiable so that edits cannot bypass copyOnWrite. All
            // changes must go through the Builder methods.
            return java.util.Collections.unmodifiableList(
                    instance.getMediaList());
        }
        /**
         * <pre>
         * 发布列表
         * </pre>
         */
        public int getMediaCount() {
            return instance.getMediaCount();
        }/**
         * <pre>
         * 发布列表
         * </pre>
         */
        public PostMedia getMedia(int index) {
            return instance.getMedia(index);
        }
        /**
         * <pre>
         * 发布列表
         * </pre>
         */
        public Builder setMedia(
                int index, PostMedia value) {
            copyOnWrite();
            instance.setMedia(index, value);
            return this;
        }
        /**
         * <pre>
         * 发布列表
         * </pre>
         */
        public Builder setMedia(
                int index, PostMedia.Builder builderForValue) {
            copyOnWrite();
            instance.setMedia(index, builderForValue);
            return this;
        }
        /**
         * <pre>
         * 发布列表
         * </pre>
         */
        public Builder addMedia(PostMedia value) {
            copyOnWrite();
            instance.addMedia(value);
            return this;
        }
        /**
         * <pre>
         * 发布列表
         * </pre>
         */
        public Builder addMedia(
                int index, PostMedia value) {
            copyOnWrite();
            instance.addMedia(index, value);
            return this;
        }
        /**
         * <pre>
         * 发布列表
         * </pre>
         */
        public Builder addMedia(
                PostMedia.Builder builderForValue) {
            copyOnWrite();
            instance.addMedia(builderForValue);
            return this;
        }
        /**
         * <pre>
         * 发布列表
         * </pre>
         */
        public Builder addMedia(
                int index, PostMedia.Builder builderForValue) {
            copyOnWrite();
            instance.addMedia(index, builderForValue);
            return this;
        }
        /**
         * <pre>
         * 发布列表
         * </pre>
         */
        public Builder addAllMedia(
                Iterable<? extends PostMedia> values) {
            copyOnWrite();
            instance.addAllMedia(values);
            return this;
        }
        /**
         * <pre>
         * 发布列表
         * </pre>
         */
        public Builder clearMedia() {
            copyOnWrite();
            instance.clearMedia();
            return this;
        }
        /**
         * <pre>
         * 发布列表
         * </pre>
         */
        public Builder removeMedia(int index) {
            copyOnWrite();
            instance.removeMedia(index);
            return this;
        }

        /**
         * <pre>
         * 团队ID
         * </pre>
         */
        public java.util.List<Long>
        getTeamIDList() {
            // Wrapped for the same reason as getMediaList: writes must go through the Builder so
            // that copyOnWrite runs.
            return java.util.Collections.unmodifiableList(
                    instance.getTeamIDList());
        }
        /**
         * <pre>
         * 团队ID
         * </pre>
         */
        public int getTeamIDCount() {
            return instance.getTeamIDCount();
        }/**
         * <pre>
         * 团队ID
         * </pre>
         */
        public long getTeamID(int index) {
            return instance.getTeamID(index);
        }
        /**
         * <pre>
         * 团队ID
         * </pre>
         */
        public Builder setTeamID(
                int index, long value) {
            copyOnWrite();
            instance.setTeamID(index, value);
            return this;
        }
        /**
         * <pre>
         * 团队ID
         * </pre>
         */
        public Builder addTeamID(long value) {
            copyOnWrite();
            instance.addTeamID(value);
            return this;
        }
        /**
         * <pre>
         * 团队ID
         * </pre>
         */
        public Builder addAllTeamID(
                Iterable<? extends Long> values) {
            copyOnWrite();
            instance.addAllTeamID(values);
            return this;
        }
        /**
         * <pre>
         * 团队ID
         * </pre>
         */
        public Builder clearTeamID() {
            copyOnWrite();
            instance.clearTeamID();
            return this;
        }

        /**
         * <pre>
         * 定时时间
         * </pre>
         */
        public int getDelay() {
            return instance.getDelay();
        }
        /**
         * <pre>
         * 定时时间
         * </pre>
         */
        public Builder setDelay(int value) {
            copyOnWrite();
            instance.setDelay(value);
            return this;
        }
        /**
         * <pre>
         * 定时时间
         * </pre>
         */
        public Builder clearDelay() {
            copyOnWrite();
            instance.clearDelay();
            return this;
        }

        /**
         * <pre>
         * 任务ID
         * </pre>
         */
        public String getTaskID() {
            return instance.getTaskID();
        }
        /**
         * <pre>
         * 任务ID
         * </pre>
         */
        public com.google.protobuf.ByteString
        getTaskIDBytes() {
            // This delegates to the message, so a new ByteString is encoded on each call.
            return instance.getTaskIDBytes();
        }
        /**
         * <pre>
         * 任务ID
         * </pre>
         */
        public Builder setTaskID(
                String value) {
            copyOnWrite();
            instance.setTaskID(value);
            return this;
        }
        /**
         * <pre>
         * 任务ID
         * </pre>
         */
        public Builder clearTaskID() {
            copyOnWrite();
            instance.clearTaskID();
            return this;
        }
        /**
         * <pre>
         * 任务ID
         * </pre>
         */
        public Builder setTaskIDBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setTaskIDBytes(value);
            return this;
        }

    }
    /**
     * Provides the runtime's single entry point for lifecycle operations. The MethodToInvoke value
     * picks the case, and arg0 and arg1 are cast according to that case.
     */
    @SuppressWarnings("unchecked")
    @Override
    public final Object dynamicMethod(
            com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                // The fresh instance starts with the shared empty lists. Parsing and merging copy
                // them on the first write.
                return new PostMomentV4Req();
            }
            case IS_INITIALIZED: {
                // Returns a non-null value without checking any field, so every instance of this
                // message is reported as initialized.
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // Freezes only the two lists. The scalar fields and user_ need no freezing,
                // because outside code changes them only through the private setters.
                media_.makeImmutable();
                teamID_.makeImmutable();
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            // The visitor is applied to each field in turn. For delay and taskID, presence means
            // non-zero or non-empty, the same rule writeTo uses. With the merge visitor, the other
            // message's present scalars overwrite this one's, lists are appended, and the user is
            // merged.
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                PostMomentV4Req other = (PostMomentV4Req) arg1;
                user_ = visitor.visitMessage(user_, other.user_);
                media_= visitor.visitList(media_, other.media_);
                teamID_= visitor.visitLongList(teamID_, other.teamID_);
                delay_ = visitor.visitInt(delay_ != 0, delay_,
                        other.delay_ != 0, other.delay_);
                taskID_ = visitor.visitString(!taskID_.isEmpty(), taskID_,
                        !other.taskID_.isEmpty(), other.taskID_);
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
                // The loop ends when readTag returns 0 at end of input, or when skipField reports
                // an end-group tag.
                while (!done) {
                    try {
                        // Each tag packs the field number and wire type as (field << 3) | type.
                        // For example, 10 is field 1 with wire type 2, which is length-delimited.
                        int tag = input.readTag();
                        switch (tag)  {
                            case 0: {
                                done = true;
                                break;
                            }
                            // A repeated occurrence of field 1 is merged into the user already
                            // read instead of replacing it, so fields from both occurrences are
                            // kept.
                            case 10: {
                                UserId.Builder subBuilder = null;
                                if (user_ != null) {
                                    subBuilder = user_.toBuilder();
                                }
                                user_ = input.readMessage(UserId.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(user_);
                                    user_ = subBuilder.buildPartial();
                                }

                                break;
                            }
                            // Tag 18 is field 2, length-delimited. Each occurrence appends one
                            // PostMedia after copying a frozen list.
                            case 18: {
                                if (!media_.isModifiable()) {
                                    media_ =
                                            com.google.protobuf.GeneratedMessageLite.mutableCopy(media_);
                                }
                                media_.add(
                                        input.readMessage(PostMedia.parser(), extensionRegistry));
                                break;
                            }
                            // Tag 24 is field 3 as a single varint, the unpacked form that writeTo
                            // produces. It appends one ID.
                            case 24: {
                                if (!teamID_.isModifiable()) {
                                    teamID_ =
                                            com.google.protobuf.GeneratedMessageLite.mutableCopy(teamID_);
                                }
                                teamID_.addLong(input.readInt64());
                                break;
                            }
                            // Tag 26 is field 3 in length-delimited form, carrying the packed IDs.
                            // Example: a length of 3 whose bytes hold 1 and 200 appends two IDs.
                            case 26: {
                                // packed teamID values
                                int length = input.readRawVarint32();
                                // pushLimit confines reads to the packed run and returns the outer
                                // limit. popLimit restores that limit so parsing resumes in the
                                // enclosing message.
                                int limit = input.pushLimit(length);
                                // The list is copied only if the run has bytes, so an empty packed
                                // run leaves a frozen list alone.
                                if (!teamID_.isModifiable() && input.getBytesUntilLimit() > 0) {
                                    teamID_ =
                                            com.google.protobuf.GeneratedMessageLite.mutableCopy(teamID_);
                                }
                                while (input.getBytesUntilLimit() > 0) {
                                    teamID_.addLong(input.readInt64());
                                }
                                input.popLimit(limit);
                                break;
                            }
                            // Tag 32 is field 4 as a varint. If the field appears more than once,
                            // the last occurrence wins.
                            case 32: {

                                delay_ = input.readInt32();
                                break;
                            }
                            // Tag 42 is field 5, length-delimited. readStringRequireUtf8 throws
                            // InvalidProtocolBufferException on malformed UTF-8.
                            case 42: {
                                String s = input.readStringRequireUtf8();

                                taskID_ = s;
                                break;
                            }
                            // Unknown fields are skipped and not stored. skipField returns false
                            // only for an end-group tag, and that ends the loop.
                            default: {
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                        }
                    } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                        // The partially filled message is attached to the exception before it is
                        // wrapped, so the fields read so far can be recovered from it.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (java.io.IOException e) {
                        // Plain I/O failures are converted to InvalidProtocolBufferException, so
                        // both failure paths surface in the same wrapped form.
                        throw new RuntimeException(
                                new com.google.protobuf.InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    }
                }
            }
            // Once the parse loop finishes, control falls through from MERGE_FROM_STREAM into this
            // case, so a merge from a stream also returns DEFAULT_INSTANCE.
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking creates the parser once. The lock is taken only while
                // PARSER is still null.
                if (PARSER == null) { synchronized (PostMomentV4Req.class) {
                    if (PARSER == null) {
                        PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                    }
                }
                }
                return PARSER;
            }
        }
        // Any MethodToInvoke value without a case above reaches this throw.
        throw new UnsupportedOperationException();
    }


    private int bitField0_;
    /**
     * Built and frozen in the static block before any other use. Its lists are therefore frozen,
     * which forces builders and parsers to copy them before writing.
     */
    private static final PostMomentV4Req DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE = new PostMomentV4Req();
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static PostMomentV4Req getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * volatile ensures that a thread reading PARSER outside the lock sees a fully constructed
     * parser.
     */
    private static volatile com.google.protobuf.Parser<PostMomentV4Req> PARSER;

    public static com.google.protobuf.Parser<PostMomentV4Req> parser() {
        // getParserForType goes through dynamicMethod's GET_PARSER case, which creates the parser
        // on first use.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
