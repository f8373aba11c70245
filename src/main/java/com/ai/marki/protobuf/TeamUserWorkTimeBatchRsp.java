/*
 * Holds a batch response with two collections of WorkTimeInfo messages, an ordered list in field 1
 * and a map keyed by int64 in field 2, and converts it to and from the protobuf binary format.
 * Reads go through the public getters. Changes go through the nested Builder, which calls
 * copyOnWrite() and then the private mutators on its own instance. Parsing starts in the static
 * parseFrom overloads, which hand DEFAULT_INSTANCE to the library, which then drives dynamicMethod
 * with MERGE_FROM_STREAM to read tags into a fresh instance. Both collections start as shared
 * immutable empties and are copied the first time they are written.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.util.Map;
import java.util.Objects;

/**
 * The class is final and its constructor private, so instances are created inside this class only,
 * by the static initializer and the NEW_MUTABLE_INSTANCE case of dynamicMethod.
 */
public final class TeamUserWorkTimeBatchRsp extends
        com.google.protobuf.GeneratedMessageLite<
                TeamUserWorkTimeBatchRsp, TeamUserWorkTimeBatchRsp.Builder> implements
        TeamUserWorkTimeBatchRspOrBuilder {
    /**
     * Starts the repeated field as the shared immutable empty list; the map gets its empty value
     * from its field initializer, so both collections begin frozen and are copied on first write.
     */
    private TeamUserWorkTimeBatchRsp() {
        workInfo_ = emptyProtobufList();
    }

    /**
     * Wire field number of the map; its name differs from WORKINFO_FIELD_NUMBER (1, the list) only
     * by the trailing S, and the same holds for every accessor pair below.
     */
    public static final int WORKINFOS_FIELD_NUMBER = 2;
    /**
     * Keeps the map-entry prototype in its own class so it is built the first time writeTo,
     * getSerializedSize or parsing touches it, not when this class loads.
     */
    public static final class WorkInfosDefaultEntryHolder {
        /**
         * Describes one map entry on the wire: an int64 key with default 0 and a WorkTimeInfo
         * value defaulting to its empty instance; serializeTo, computeMessageSize and parseInto
         * all share this prototype, so its types must match the map's generic types.
         */
        public static final com.google.protobuf.MapEntryLite<
                Long, com.ai.marki.protobuf.WorkTimeInfo> defaultEntry =
                com.google.protobuf.MapEntryLite
                        .<Long, com.ai.marki.protobuf.WorkTimeInfo>newDefaultInstance(
                                com.google.protobuf.WireFormat.FieldType.INT64,
                                0L,
                                com.google.protobuf.WireFormat.FieldType.MESSAGE,
                                com.ai.marki.protobuf.WorkTimeInfo.getDefaultInstance());

        private WorkInfosDefaultEntryHolder() {}
    }
    /**
     * Backing store for the map; starts as the library's shared empty map, which is not mutable,
     * so writers must go through internalGetMutableWorkInfos.
     */
    private com.google.protobuf.MapFieldLite<
            Long, com.ai.marki.protobuf.WorkTimeInfo> workInfos_ =
            com.google.protobuf.MapFieldLite.emptyMapField();
    private com.google.protobuf.MapFieldLite<Long, com.ai.marki.protobuf.WorkTimeInfo>
    internalGetWorkInfos() {
        return workInfos_;
    }

    /**
     * Copy-on-write: if the current map is frozen (the shared empty map or one frozen by
     * MAKE_IMMUTABLE), the field is replaced by a mutable copy; later calls reuse that copy.
     */
    private com.google.protobuf.MapFieldLite<Long, com.ai.marki.protobuf.WorkTimeInfo>
    internalGetMutableWorkInfos() {
        if (!workInfos_.isMutable()) {
            workInfos_ = workInfos_.mutableCopy();
        }
        return workInfos_;
    }

    /**
     * Counts distinct keys; a key that arrives twice on the wire keeps one entry, so this can be
     * smaller than the number of entries read.
     */
    public int getWorkInfosCount() {
        return internalGetWorkInfos().size();
    }
    /**
     * <code>map&lt;int64, .WorkTimeInfo&gt; workInfos = 2;</code>
     */
    @Override

    public boolean containsWorkInfos(
            long key) {

        // Any long is a valid key, including 0 and negatives; it is boxed to Long for the lookup.
        return internalGetWorkInfos().containsKey(key);
    }
    /**
     * Use {@link #getWorkInfosMap()} instead.
     */
    @Override
    @Deprecated
    public java.util.Map<Long, com.ai.marki.protobuf.WorkTimeInfo> getWorkInfos() {
        return getWorkInfosMap();
    }
    /**
     * <code>map&lt;int64, .WorkTimeInfo&gt; workInfos = 2;</code>
     */
    @Override

    public java.util.Map<Long, com.ai.marki.protobuf.WorkTimeInfo> getWorkInfosMap() {
        // Returns a read-only view; put, remove or clear on it throws
        // UnsupportedOperationException.
        return java.util.Collections.unmodifiableMap(
                internalGetWorkInfos());
    }
    /**
     * <code>map&lt;int64, .WorkTimeInfo&gt; workInfos = 2;</code>
     */
    @Override

    public com.ai.marki.protobuf.WorkTimeInfo getWorkInfosOrDefault(
            long key,

            com.ai.marki.protobuf.WorkTimeInfo defaultValue) {

        // Uses two lookups with containsKey deciding, so for an absent key 7 the caller's
        // defaultValue comes back unchanged; nothing checks it, so it may be null.
        java.util.Map<Long, com.ai.marki.protobuf.WorkTimeInfo> map =
                internalGetWorkInfos();
        return map.containsKey(key) ? map.get(key) : defaultValue;
    }
    /**
     * <code>map&lt;int64, .WorkTimeInfo&gt; workInfos = 2;</code>
     */
    @Override

    public com.ai.marki.protobuf.WorkTimeInfo getWorkInfosOrThrow(
            long key) {

        java.util.Map<Long, com.ai.marki.protobuf.WorkTimeInfo> map =
                internalGetWorkInfos();
        // A missing key, say 7, throws IllegalArgumentException with no message; callers expecting
        // absence should use containsWorkInfos or getWorkInfosOrDefault.
        if (!map.containsKey(key)) {
            throw new IllegalArgumentException();
        }
        return map.get(key);
    }
    /**
     * <code>map&lt;int64, .WorkTimeInfo&gt; workInfos = 2;</code>
     */
    private java.util.Map<Long, com.ai.marki.protobuf.WorkTimeInfo>
    getMutableWorkInfosMap() {
        // Mutable map used by the Builder's put, remove and clear; it copies a frozen map first
        // and must only be reached after copyOnWrite has given the builder its own instance.
        return internalGetMutableWorkInfos();
    }

    /**
     * Wire field number of the repeated list; with the length-delimited wire type its tag is (1 <<
     * 3) | 2 = 10, the case MERGE_FROM_STREAM matches.
     */
    public static final int WORKINFO_FIELD_NUMBER = 1;
    /**
     * Set in the constructor and never null; may still be the shared empty list until
     * ensureWorkInfoIsMutable copies it.
     */
    private com.google.protobuf.Internal.ProtobufList<com.ai.marki.protobuf.WorkTimeInfo> workInfo_;
    /**
     * <code>repeated .WorkTimeInfo workInfo = 1;</code>
     */
    public java.util.List<com.ai.marki.protobuf.WorkTimeInfo> getWorkInfoList() {
        return workInfo_;
    }
    /**
     * <code>repeated .WorkTimeInfo workInfo = 1;</code>
     */
    public java.util.List<? extends com.ai.marki.protobuf.WorkTimeInfoOrBuilder>
    getWorkInfoOrBuilderList() {
        return workInfo_;
    }
    /**
     * <code>repeated .WorkTimeInfo workInfo = 1;</code>
     */
    public int getWorkInfoCount() {
        return workInfo_.size();
    }
    /**
     * <code>repeated .WorkTimeInfo workInfo = 1;</code>
     */
    public com.ai.marki.protobuf.WorkTimeInfo getWorkInfo(int index) {
        // Index must lie in 0 to getWorkInfoCount() - 1; on a two-element list, index 3 fails the
        // list's own bounds check.
        return workInfo_.get(index);
    }
    /**
     * <code>repeated .WorkTimeInfo workInfo = 1;</code>
     */
    public com.ai.marki.protobuf.WorkTimeInfoOrBuilder getWorkInfoOrBuilder(
            int index) {
        return workInfo_.get(index);
    }
    /**
     * isModifiable is false for the shared empty list and after MAKE_IMMUTABLE; only then is the
     * list copied, so repeated adds reuse one copy instead of copying each time.
     */
    private void ensureWorkInfoIsMutable() {
        if (!workInfo_.isModifiable()) {
            workInfo_ =
                    com.google.protobuf.GeneratedMessageLite.mutableCopy(workInfo_);
        }
    }
    /**
     * <code>repeated .WorkTimeInfo workInfo = 1;</code>
     */
    private void setWorkInfo(
            int index, com.ai.marki.protobuf.WorkTimeInfo value) {
        // The null check runs before the copy, so a rejected value leaves the list untouched;
        // index must already exist, since set cannot grow the list.
        Objects.requireNonNull(value);
        ensureWorkInfoIsMutable();
        workInfo_.set(index, value);
    }
    /**
     * <code>repeated .WorkTimeInfo workInfo = 1;</code>
     */
    private void setWorkInfo(
            int index, com.ai.marki.protobuf.WorkTimeInfo.Builder builderForValue) {
        ensureWorkInfoIsMutable();
        // Stores the built message, not the builder, so later edits to builderForValue do not
        // reach this list.
        workInfo_.set(index, builderForValue.build());
    }
    /**
     * <code>repeated .WorkTimeInfo workInfo = 1;</code>
     */
    private void addWorkInfo(com.ai.marki.protobuf.WorkTimeInfo value) {
        // Appends at the end; a null value is rejected before the list is copied.
        Objects.requireNonNull(value);
        ensureWorkInfoIsMutable();
        workInfo_.add(value);
    }
    /**
     * <code>repeated .WorkTimeInfo workInfo = 1;</code>
     */
    private void addWorkInfo(
            int index, com.ai.marki.protobuf.WorkTimeInfo value) {
        Objects.requireNonNull(value);
        ensureWorkInfoIsMutable();
        // Inserts at index and shifts later elements up; an index equal to the current size
        // appends.
        workInfo_.add(index, value);
    }
    /**
     * <code>repeated .WorkTimeInfo workInfo = 1;</code>
     */
    private void addWorkInfo(
            com.ai.marki.protobuf.WorkTimeInfo.Builder builderForValue) {
        ensureWorkInfoIsMutable();
        workInfo_.add(builderForValue.build());
    }
    /**
     * <code>repeated .WorkTimeInfo workInfo = 1;</code>
     */
    private void addWorkInfo(
            int index, com.ai.marki.protobuf.WorkTimeInfo.Builder builderForValue) {
        ensureWorkInfoIsMutable();
        workInfo_.add(index, builderForValue.build());
    }
    /**
     * <code>repeated .WorkTimeInfo workInfo = 1;</code>
     */
    private void addAllWorkInfo(
            Iterable<? extends com.ai.marki.protobuf.WorkTimeInfo> values) {
        ensureWorkInfoIsMutable();
        // Library helper that appends each element of values to the now-mutable list, in iteration
        // order.
        com.google.protobuf.AbstractMessageLite.addAll(
                values, workInfo_);
    }
    /**
     * <code>repeated .WorkTimeInfo workInfo = 1;</code>
     */
    private void clearWorkInfo() {
        // Swaps in the shared empty list instead of clearing in place, so the next add copies
        // again through ensureWorkInfoIsMutable.
        workInfo_ = emptyProtobufList();
    }
    /**
     * <code>repeated .WorkTimeInfo workInfo = 1;</code>
     */
    private void removeWorkInfo(int index) {
        ensureWorkInfoIsMutable();
        // Removes by position and shifts later elements down by one.
        workInfo_.remove(index);
    }

    /**
     * Writes every list element under field 1 in list order, then every map entry under field 2 in
     * map iteration order; getSerializedSize must add up the same pieces or outer length prefixes
     * will be wrong.
     */
    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        for (int i = 0; i < workInfo_.size(); i++) {
            output.writeMessage(1, workInfo_.get(i));
        }
        for (Map.Entry<Long, com.ai.marki.protobuf.WorkTimeInfo> entry
                : internalGetWorkInfos().entrySet()) {
            // Each entry goes out as its own length-delimited record holding key and value, so a
            // map with three keys produces three field-2 records.
            WorkInfosDefaultEntryHolder.defaultEntry.serializeTo(
                    output, 2, entry.getKey(), entry.getValue());
        }
    }

    @Override
    public int getSerializedSize() {
        // memoizedSerializedSize holds -1 until the first computation; after that the cached sum
        // is returned without walking either collection.
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        for (int i = 0; i < workInfo_.size(); i++) {
            // Each element costs its tag, a length varint and its body; a 5-byte WorkTimeInfo adds
            // 1 + 1 + 5 = 7.
            size += CodedOutputStream.computeMessageSize(1, workInfo_.get(i));
        }
        for (Map.Entry<Long, com.ai.marki.protobuf.WorkTimeInfo> entry
                : internalGetWorkInfos().entrySet()) {
            // Entry size covers the field-2 tag, the entry's length prefix and the encoded key and
            // value, matching what serializeTo writes.
            size += WorkInfosDefaultEntryHolder.defaultEntry.computeMessageSize(
                    2, entry.getKey(), entry.getValue());
        }
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * Every parseFrom overload delegates to the library with DEFAULT_INSTANCE as prototype;
     * malformed bytes surface as InvalidProtocolBufferException.
     */
    public static TeamUserWorkTimeBatchRsp parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    /**
     * The extension registry is passed on to the nested WorkTimeInfo reads; this message itself
     * extends the plain lite base, not an extendable one.
     */
    public static TeamUserWorkTimeBatchRsp parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static TeamUserWorkTimeBatchRsp parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static TeamUserWorkTimeBatchRsp parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static TeamUserWorkTimeBatchRsp parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static TeamUserWorkTimeBatchRsp parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix and then exactly that many bytes, so several messages can
     * follow one another on one stream.
     */
    public static TeamUserWorkTimeBatchRsp parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static TeamUserWorkTimeBatchRsp parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Parses from a caller-owned CodedInputStream; reading stops at tag 0 or at an end-group tag.
     */
    public static TeamUserWorkTimeBatchRsp parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static TeamUserWorkTimeBatchRsp parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Starts from the frozen default, so a new builder begins with an empty list and an empty map.
     */
    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(TeamUserWorkTimeBatchRsp prototype) {
        // Merges the prototype's fields into a fresh builder; the prototype itself is left
        // unchanged.
        return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code TeamUserWorkTimeBatchRsp}
     */
    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    TeamUserWorkTimeBatchRsp, Builder> implements
            TeamUserWorkTimeBatchRspOrBuilder {
        // Construct using com.ai.marki.protobuf.TeamUserWorkTimeBatchRsp.newBuilder()
        private Builder() {
            // Starts by wrapping DEFAULT_INSTANCE; each mutating method calls copyOnWrite before
            // it changes anything, so edits land on the builder's own instance.
            super(DEFAULT_INSTANCE);
        }


        public int getWorkInfosCount() {
            // Reads go straight to the wrapped instance, so they reflect every change made so far
            // through this builder.
            return instance.getWorkInfosMap().size();
        }
        /**
         * <code>map&lt;int64, .WorkTimeInfo&gt; workInfos = 2;</code>
         */
        @Override

        public boolean containsWorkInfos(
                long key) {
            return instance.getWorkInfosMap().containsKey(key);
        }
        /**
         * Use {@link #getWorkInfosMap()} instead.
         */
        @Override
        @Deprecated
        public java.util.Map<Long, com.ai.marki.protobuf.WorkTimeInfo> getWorkInfos() {
            return getWorkInfosMap();
        }
        /**
         * <code>map&lt;int64, .WorkTimeInfo&gt; workInfos = 2;</code>
         */
        @Override

        public java.util.Map<Long, com.ai.marki.protobuf.WorkTimeInfo> getWorkInfosMap() {
            // Wraps the instance's already read-only view; writing through it throws
            // UnsupportedOperationException.
            return java.util.Collections.unmodifiableMap(
                    instance.getWorkInfosMap());
        }
        /**
         * <code>map&lt;int64, .WorkTimeInfo&gt; workInfos = 2;</code>
         */
        @Override

        public com.ai.marki.protobuf.WorkTimeInfo getWorkInfosOrDefault(
                long key,

                com.ai.marki.protobuf.WorkTimeInfo defaultValue) {
            java.util.Map<Long, com.ai.marki.protobuf.WorkTimeInfo> map =
                    instance.getWorkInfosMap();
            // As in the message, an absent key yields defaultValue unchanged, which may be null.
            return map.containsKey(key) ? map.get(key) : defaultValue;
        }
        /**
         * <code>map&lt;int64, .WorkTimeInfo&gt; workInfos = 2;</code>
         */
        @Override

        public com.ai.marki.protobuf.WorkTimeInfo getWorkInfosOrThrow(
                long key) {
            java.util.Map<Long, com.ai.marki.protobuf.WorkTimeInfo> map =
                    instance.getWorkInfosMap();
            if (!map.containsKey(key)) {
                // An absent key throws IllegalArgumentException, as the message's
                // getWorkInfosOrThrow does.
                throw new IllegalArgumentException();
            }
            return map.get(key);
        }

        public Builder clearWorkInfos() {
            // copyOnWrite must come first; otherwise the change would land on an instance that a
            // built message or DEFAULT_INSTANCE may share.
            copyOnWrite();
            instance.getMutableWorkInfosMap().clear();
            return this;
        }
        /**
         * <code>map&lt;int64, .WorkTimeInfo&gt; workInfos = 2;</code>
         */

        public Builder removeWorkInfos(
                long key) {
            copyOnWrite();
            // Removing an absent key changes nothing and still returns this.
            instance.getMutableWorkInfosMap().remove(key);
            return this;
        }
        /**
         * <code>map&lt;int64, .WorkTimeInfo&gt; workInfos = 2;</code>
         */
        public Builder putWorkInfos(
                long key,
                com.ai.marki.protobuf.WorkTimeInfo value) {
            // The null check comes before copyOnWrite, so a rejected value leaves the builder
            // unchanged; an existing key has its value replaced.
            Objects.requireNonNull(value);copyOnWrite();
            instance.getMutableWorkInfosMap().put(key, value);
            return this;
        }
        /**
         * <code>map&lt;int64, .WorkTimeInfo&gt; workInfos = 2;</code>
         */

        public Builder putAllWorkInfos(
                java.util.Map<Long, com.ai.marki.protobuf.WorkTimeInfo> values) {
            copyOnWrite();
            // Entries in values overwrite same-key entries already present.
            instance.getMutableWorkInfosMap().putAll(values);
            return this;
        }


        /**
         * <code>repeated .WorkTimeInfo workInfo = 1;</code>
         */
        @Override
        public java.util.List<com.ai.marki.protobuf.WorkTimeInfo> getWorkInfoList() {
            // Unmodifiable wrapper over the instance's list, so callers cannot get around
            // copyOnWrite by editing the returned list.
            return java.util.Collections.unmodifiableList(
                    instance.getWorkInfoList());
        }
        /**
         * <code>repeated .WorkTimeInfo workInfo = 1;</code>
         */
        @Override
        public int getWorkInfoCount() {
            return instance.getWorkInfoCount();
        }        /**
         * <code>repeated .WorkTimeInfo workInfo = 1;</code>
         */
        @Override
        public com.ai.marki.protobuf.WorkTimeInfo getWorkInfo(int index) {
            return instance.getWorkInfo(index);
        }
        /**
         * <code>repeated .WorkTimeInfo workInfo = 1;</code>
         */
        public Builder setWorkInfo(
                int index, com.ai.marki.protobuf.WorkTimeInfo value) {
            // The null check on value happens inside the instance's setWorkInfo, after copyOnWrite
            // has run.
            copyOnWrite();
            instance.setWorkInfo(index, value);
            return this;
        }
        /**
         * <code>repeated .WorkTimeInfo workInfo = 1;</code>
         */
        public Builder setWorkInfo(
                int index, com.ai.marki.protobuf.WorkTimeInfo.Builder builderForValue) {
            copyOnWrite();
            instance.setWorkInfo(index, builderForValue);
            return this;
        }
        /**
         * <code>repeated .WorkTimeInfo workInfo = 1;</code>
         */
        public Builder addWorkInfo(com.ai.marki.protobuf.WorkTimeInfo value) {
            // A null value fails inside instance.addWorkInfo, after the copy has already been
            // made.
            copyOnWrite();
            instance.addWorkInfo(value);
            return this;
        }
        /**
         * <code>repeated .WorkTimeInfo workInfo = 1;</code>
         */
        public Builder addWorkInfo(
                int index, com.ai.marki.protobuf.WorkTimeInfo value) {
            copyOnWrite();
            instance.addWorkInfo(index, value);
            return this;
        }
        /**
         * <code>repeated .WorkTimeInfo workInfo = 1;</code>
         */
        public Builder addWorkInfo(
                com.ai.marki.protobuf.WorkTimeInfo.Builder builderForValue) {
            copyOnWrite();
            instance.addWorkInfo(builderForValue);
            return this;
        }
        /**
         * <code>repeated .WorkTimeInfo workInfo = 1;</code>
         */
        public Builder addWorkInfo(
                int index, com.ai.marki.protobuf.WorkTimeInfo.Builder builderForValue) {
            copyOnWrite();
            instance.addWorkInfo(index, builderForValue);
            return this;
        }
        /**
         * <code>repeated .WorkTimeInfo workInfo = 1;</code>
         */
        public Builder addAllWorkInfo(
                Iterable<? extends com.ai.marki.protobuf.WorkTimeInfo> values) {
            copyOnWrite();
            instance.addAllWorkInfo(values);
            return this;
        }
        /**
         * <code>repeated .WorkTimeInfo workInfo = 1;</code>
         */
        public Builder clearWorkInfo() {
            copyOnWrite();
            // Resets to the shared empty list; a later add triggers a fresh copy.
            instance.clearWorkInfo();
            return this;
        }
        /**
         * <code>repeated .WorkTimeInfo workInfo = 1;</code>
         */
        public Builder removeWorkInfo(int index) {
            copyOnWrite();
            // The list checks the index bounds; an out-of-range index throws after copyOnWrite has
            // already run.
            instance.removeWorkInfo(index);
            return this;
        }
    }
    /**
     * Single dispatch point the library calls for instance creation, freezing, merging, parsing
     * and parser lookup; arg0 and arg1 mean different things in each case.
     */
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            // Fresh instance with shared empty collections, used as the target for parsing and
            // builder copies.
            case NEW_MUTABLE_INSTANCE: {
                return new TeamUserWorkTimeBatchRsp();
            }
            case IS_INITIALIZED: {
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // Freezes both collections, so later writes on this instance must copy first; the
                // static initializer freezes DEFAULT_INSTANCE this way.
                workInfo_.makeImmutable();
                workInfos_.makeImmutable();
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                // arg0 is the visitor and arg1 the other message; each field is replaced by what
                // the visitor returns from combining this value with the other's.
                Visitor visitor = (Visitor) arg0;
                TeamUserWorkTimeBatchRsp other = (TeamUserWorkTimeBatchRsp) arg1;
                workInfo_ = visitor.visitList(workInfo_, other.workInfo_);
                workInfos_ = visitor.visitMap(workInfos_, other.internalGetWorkInfos());
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                boolean done = false;
                // Loops tag by tag until the input ends; fields may arrive in any order and may
                // repeat.
                while (!done) {
                    try {
                        int tag = input.readTag();
                        switch (tag) {
                            // readTag returns 0 at the end of input or at the current length
                            // limit, which ends parsing normally.
                            case 0:
                                done = true;
                                break;
                            // Tag 10 is field 1 with the length-delimited wire type ((1 << 3) |
                            // 2); each occurrence appends one WorkTimeInfo, so list order follows
                            // wire order.
                            case 10:
                                ensureWorkInfoIsMutable();
                                workInfo_.add(input.readMessage(
                                        com.ai.marki.protobuf.WorkTimeInfo.parser(), extensionRegistry));
                                break;
                            // Tag 18 is field 2 with the length-delimited wire type ((2 << 3) |
                            // 2), one map entry per occurrence.
                            case 18:
                                // The return value is discarded; the call only makes workInfos_
                                // mutable before parseInto writes into it, and a later entry with
                                // the same key replaces the earlier one.
                                internalGetMutableWorkInfos();
                                WorkInfosDefaultEntryHolder.defaultEntry.parseInto(
                                        workInfos_, input, extensionRegistry);
                                break;
                            default:
                                // Unknown fields are skipped and not kept; skipField returns false
                                // on an end-group tag, which ends the loop.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Both exception kinds are wrapped in RuntimeException carrying this
                        // partly filled instance as the unfinished message, so callers can see
                        // what was read before the failure.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(e.getMessage())
                                        .setUnfinishedMessage(this));
                    }
                }
            }
            // fall through
            case GET_DEFAULT_INSTANCE: {
                // Also reached by fall-through after MERGE_FROM_STREAM succeeds, so that case
                // returns DEFAULT_INSTANCE rather than the parsed instance.
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking: the volatile PARSER is read once outside the lock and
                // again inside it, so only one parser is created and published even under
                // concurrent calls.
                com.google.protobuf.Parser<TeamUserWorkTimeBatchRsp> parser = PARSER;
                if (parser == null) {
                    synchronized (TeamUserWorkTimeBatchRsp.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<TeamUserWorkTimeBatchRsp>(
                                            DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            default:
                // Any method the switch does not handle throws UnsupportedOperationException.
                throw new UnsupportedOperationException();
        }
    }


    private static final TeamUserWorkTimeBatchRsp DEFAULT_INSTANCE;
    static {
        // Runs at class initialization, before any static parse or builder call can reach
        // DEFAULT_INSTANCE; freezing it lets every builder and parser share it as a read-only
        // prototype.
        DEFAULT_INSTANCE = new TeamUserWorkTimeBatchRsp();
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static TeamUserWorkTimeBatchRsp getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Created lazily in GET_PARSER; volatile so that other threads see a parser assigned under the
     * lock fully built.
     */
    private static volatile com.google.protobuf.Parser<TeamUserWorkTimeBatchRsp> PARSER;

    public static com.google.protobuf.Parser<TeamUserWorkTimeBatchRsp> parser() {
        // Goes through the library, which asks dynamicMethod for GET_PARSER and so creates the
        // shared parser on first use.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
