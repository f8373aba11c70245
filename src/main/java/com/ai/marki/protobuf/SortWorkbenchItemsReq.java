/*
 * Holds a request message with one optional nested UserId and a list of 64-bit ids, built on the
 * protobuf lite runtime. Callers make instances through the Builder, whose mutators copy the
 * current message before changing it and then call this class's private setters. Parsing goes
 * through dynamicMethod, which reads tags from a CodedInputStream and fills the two fields.
 * writeTo emits the user as field 1 and each id as its own unpacked field 2 entry, while the
 * reader also accepts packed ids. One shared default instance, frozen in the static block, is the
 * starting point for builders and parsers.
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
import java.util.Collections;

/**
 * Protobuf type {@code SortWorkbenchItemsReq}
 */
public final class SortWorkbenchItemsReq extends
        GeneratedMessageLite<SortWorkbenchItemsReq, SortWorkbenchItemsReq.Builder> implements
        SortWorkbenchItemsReqOrBuilder {

    /**
     * The id list starts as the runtime's shared empty list, which cannot be modified, so every
     * write path first goes through a mutable copy.
     */
    private SortWorkbenchItemsReq() {
        ids_ = emptyLongList();
    }

    private int bitField0_;
    public static final int USER_FIELD_NUMBER = 1;
    /**
     * Null means field 1 is absent; hasUser tests exactly this, and getUser then falls back to the
     * UserId default instance rather than returning null.
     */
    private UserId user_;

    /**
     * <code>UserId user = 1;</code>
     */
    public boolean hasUser() {
        return user_ != null;
    }

    /**
     * <code>UserId user = 1;</code>
     */
    public UserId getUser() {
        return user_ == null ? UserId.getDefaultInstance() : user_;
    }

    /**
     * <code>UserId user = 1;</code>
     */
    private void setUser(UserId value) {
        value.getClass();  // minimal bytecode null check
        user_ = value;

    }

    /**
     * <code>UserId user = 1;</code>
     */
    private void setUser(UserId.Builder builderForValue) {
        // The nested message is built at the time of this call, so later changes to
        // builderForValue do not reach this field.
        user_ = builderForValue.build();

    }

    /**
     * <code>UserId user = 1;</code>
     */
    private void mergeUser(UserId value) {
        // A set, non-default user is merged field by field with value, so fields that value leaves
        // at their defaults keep their old content; an absent or default user is simply replaced.
        // For example, if user_ has field A set and value has only field B set, the result has
        // both A and B.
        if (user_ != null && user_ != UserId.getDefaultInstance()) {
            user_ = UserId.newBuilder(user_).mergeFrom(value).buildPartial();
        } else {
            user_ = value;
        }

    }

    /**
     * <code>UserId user = 1;</code>
     */
    private void clearUser() {
        // Clearing to null, not to the default instance, makes hasUser report false again.
        user_ = null;

    }

    public static final int IDS_FIELD_NUMBER = 2;
    private Internal.LongList ids_;

    /**
     * <code>repeated int64 ids = 2;</code>
     */
    public java.util.List<Long> getIdsList() {
        // Returns the backing list itself, not a copy; the Builder wraps it in an unmodifiable
        // view for its callers.
        return ids_;
    }

    /**
     * <code>repeated int64 ids = 2;</code>
     */
    public int getIdsCount() {
        return ids_.size();
    }

    /**
     * <code>repeated int64 ids = 2;</code>
     */
    public long getIds(int index) {
        // The index must lie between 0 and getIdsCount minus one.
        return ids_.getLong(index);
    }

    /**
     * Copies only when the list is frozen (the shared empty list, or one frozen by makeImmutable),
     * so a run of adds after the first copy does not copy again.
     */
    private void ensureIdsIsMutable() {
        if (!ids_.isModifiable()) {
            ids_ =
                    mutableCopy(ids_);
        }
    }

    /**
     * <code>repeated int64 ids = 2;</code>
     */
    private void setIds(
            int index, long value) {
        ensureIdsIsMutable();
        ids_.setLong(index, value);
    }

    /**
     * <code>repeated int64 ids = 2;</code>
     */
    private void addIds(long value) {
        ensureIdsIsMutable();
        ids_.addLong(value);
    }

    /**
     * <code>repeated int64 ids = 2;</code>
     */
    private void addAllIds(
            Iterable<? extends Long> values) {
        ensureIdsIsMutable();
        // Appends the values in iteration order after the ids already present.
        AbstractMessageLite.addAll(
                values, ids_);
    }

    /**
     * <code>repeated int64 ids = 2;</code>
     */
    private void clearIds() {
        // Resets to the shared empty list instead of clearing in place, because the current list
        // may be frozen.
        ids_ = emptyLongList();
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Fills the memoized size before writing; the bytes written do not depend on the returned
        // value.
        getSerializedSize();
        if (user_ != null) {
            output.writeMessage(1, getUser());
        }
        // Each id is written as tag 16 followed by its varint, never as one packed run, which
        // matches the size counted in getSerializedSize.
        for (int i = 0; i < ids_.size(); i++) {
            output.writeInt64(2, ids_.getLong(i));
        }
    }

    @Override
    public int getSerializedSize() {
        // -1 marks a size not yet computed; any other value is the cached total from an earlier
        // call and is returned without recomputing.
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (user_ != null) {
            size += CodedOutputStream.computeMessageSize(1, getUser());
        }
        // Varint length of each id without its tag: an id of 1 needs 1 byte, 300 needs 2, and any
        // negative id needs 10. For ids [1, 300] dataSize is 3, and the tag bytes added below
        // bring field 2 to 5 bytes.
        int dataSize = 0;
        for (int i = 0; i < ids_.size(); i++) {
            dataSize += CodedOutputStream.computeInt64SizeNoTag(ids_.getLong(i));
        }
        size += dataSize;
        // one tag byte per unpacked element
        size += 1 * getIdsList().size();
        memoizedSerializedSize = size;
        return size;
    }

    public static SortWorkbenchItemsReq parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        // Each parse variant hands the input to the runtime with DEFAULT_INSTANCE as the
        // prototype; malformed input ends in InvalidProtocolBufferException.
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static SortWorkbenchItemsReq parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static SortWorkbenchItemsReq parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static SortWorkbenchItemsReq parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static SortWorkbenchItemsReq parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static SortWorkbenchItemsReq parseFrom(
            java.io.InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static SortWorkbenchItemsReq parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        // Reads a varint length prefix first, then parses exactly that many following bytes as one
        // message.
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static SortWorkbenchItemsReq parseDelimitedFrom(
            java.io.InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static SortWorkbenchItemsReq parseFrom(
            CodedInputStream input)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static SortWorkbenchItemsReq parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        // A new builder starts from a copy of the frozen default; the prototype overload then
        // merges the prototype's fields into it.
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(SortWorkbenchItemsReq prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code SortWorkbenchItemsReq}
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    SortWorkbenchItemsReq, Builder> implements
            SortWorkbenchItemsReqOrBuilder {
        // Construct using com.ai.marki.protobuf.SortWorkbenchItemsReq.newBuilder()
        private Builder() {
            // The builder wraps a message instance; copyOnWrite before each change gives it a
            // private copy, so a message already returned by build is not altered.
            super(DEFAULT_INSTANCE);
        }


        /**
         * <code>UserId user = 1;</code>
         */
        public boolean hasUser() {
            return instance.hasUser();
        }

        /**
         * <code>UserId user = 1;</code>
         */
        public UserId getUser() {
            return instance.getUser();
        }

        /**
         * <code>UserId user = 1;</code>
         */
        public Builder setUser(UserId value) {
            copyOnWrite();
            instance.setUser(value);
            return this;
        }

        /**
         * <code>UserId user = 1;</code>
         */
        public Builder setUser(
                UserId.Builder builderForValue) {
            copyOnWrite();
            instance.setUser(builderForValue);
            return this;
        }

        /**
         * <code>UserId user = 1;</code>
         */
        public Builder mergeUser(UserId value) {
            copyOnWrite();
            instance.mergeUser(value);
            return this;
        }

        /**
         * <code>UserId user = 1;</code>
         */
        public Builder clearUser() {
            copyOnWrite();
            instance.clearUser();
            return this;
        }

        /**
         * <code>repeated int64 ids = 2;</code>
         */
        public java.util.List<Long>
        getIdsList() {
            // The unmodifiable view stops callers from changing the ids without going through
            // copyOnWrite.
            return Collections.unmodifiableList(
                    instance.getIdsList());
        }

        /**
         * <code>repeated int64 ids = 2;</code>
         */
        public int getIdsCount() {
            return instance.getIdsCount();
        }

        /**
         * <code>repeated int64 ids = 2;</code>
         */
        public long getIds(int index) {
            return instance.getIds(index);
        }

        /**
         * <code>repeated int64 ids = 2;</code>
         */
        public Builder setIds(
                int index, long value) {
            copyOnWrite();
            instance.setIds(index, value);
            return this;
        }

        /**
         * <code>repeated int64 ids = 2;</code>
         */
        public Builder addIds(long value) {
            copyOnWrite();
            instance.addIds(value);
            return this;
        }

        /**
         * <code>repeated int64 ids = 2;</code>
         */
        public Builder addAllIds(
                Iterable<? extends Long> values) {
            copyOnWrite();
            instance.addAllIds(values);
            return this;
        }

        /**
         * <code>repeated int64 ids = 2;</code>
         */
        public Builder clearIds() {
            copyOnWrite();
            instance.clearIds();
            return this;
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        // Single entry point the runtime calls for message operations; each case answers one
        // MethodToInvoke, and any value not listed throws UnsupportedOperationException.
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new SortWorkbenchItemsReq();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE: {
                // Only the id list is frozen here, so a built message shares no writable id list
                // with the builder.
                ids_.makeImmutable();
                return null;
            }
            case NEW_BUILDER:
                return new Builder();
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                SortWorkbenchItemsReq other = (SortWorkbenchItemsReq) arg1;
                // The visitor decides per field whether to keep this value, take other's, or merge
                // them, for example when a builder merges another message.
                user_ = visitor.visitMessage(user_, other.user_);
                ids_ = visitor.visitLongList(ids_, other.ids_);
                if (visitor == MergeFromVisitor.INSTANCE) {
                    bitField0_ |= other.bitField0_;
                }
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                try {
                    boolean done = false;
                    while (!done) {
                        // A tag is field number times 8 plus wire type: 10 is field 1
                        // length-delimited, 16 is field 2 as one varint, 18 is field 2 as a
                        // length-prefixed packed run, and 0 means the input has ended.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 10: {
                                // merge into an already present user
                                UserId.Builder subBuilder = null;
                                // The previous user is kept so that a repeated field 1 in the
                                // stream merges into it instead of replacing it.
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
                            case 16: {
                                // A frozen list is copied before the first append, as in
                                // ensureIdsIsMutable.
                                if (!ids_.isModifiable()) {
                                    ids_ = mutableCopy(ids_);
                                }
                                ids_.addLong(input.readInt64());
                                break;
                            }
                            case 18: {
                                // packed encoding
                                int limit = input.pushLimit(input.readRawVarint32());
                                // The copy is skipped for an empty packed run, leaving a shared
                                // list untouched.
                                if (!ids_.isModifiable() && input.getBytesUntilLimit() > 0) {
                                    ids_ = mutableCopy(ids_);
                                }
                                while (input.getBytesUntilLimit() > 0) {
                                    ids_.addLong(input.readInt64());
                                }
                                input.popLimit(limit);
                                break;
                            }
                            default:
                                // Unknown field numbers are skipped and not kept; skipField
                                // returning false (an end-group tag) stops the loop.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // Parse errors are rethrown unchecked with this partly filled message
                    // attached.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (IOException e) {
                    throw new RuntimeException(
                            new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                }
                return DEFAULT_INSTANCE;
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                // Double-checked locking on the volatile PARSER field creates the parser at most
                // once even when threads race.
                Parser<SortWorkbenchItemsReq> parser = PARSER;
                if (parser == null) {
                    synchronized (SortWorkbenchItemsReq.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<SortWorkbenchItemsReq>(
                                            DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
        }
        throw new UnsupportedOperationException();
    }


    private static final SortWorkbenchItemsReq DEFAULT_INSTANCE;

    static {
        // The default instance gets the empty fields from the constructor and is frozen before any
        // builder or parser uses it.
        SortWorkbenchItemsReq defaultInstance = new SortWorkbenchItemsReq();
        DEFAULT_INSTANCE = defaultInstance;
        defaultInstance.makeImmutable();
    }

    public static SortWorkbenchItemsReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<SortWorkbenchItemsReq> PARSER;

    public static Parser<SortWorkbenchItemsReq> parser() {
        // Returns the same lazily created parser that GET_PARSER hands out.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
