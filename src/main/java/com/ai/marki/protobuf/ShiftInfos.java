/*
 * Holds an ordered, repeated list of ShiftInfo messages as field 1 and converts it to and from the
 * protobuf wire format using the lite runtime. The static parseFrom overloads hand the shared,
 * frozen DEFAULT_INSTANCE to the runtime. The runtime then calls dynamicMethod to create a fresh
 * instance, fill it from the input and freeze it. Output goes through getSerializedSize and
 * writeTo, which must walk list_ the same way. The message's own mutators are private, so callers
 * change the list only through Builder, which copies its instance before each change so built
 * messages stay fixed.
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

public final class ShiftInfos extends
        GeneratedMessageLite<ShiftInfos, ShiftInfos.Builder> implements
        ShiftInfosOrBuilder {
    /**
     * Starts each new instance with the runtime's shared empty list, which reports itself as not
     * modifiable, so the first mutation replaces it with a private copy through
     * ensureListIsMutable.
     */
    private ShiftInfos() {
        list_ = emptyProtobufList();
    }

    /**
     * Combined with wire type 2 (length-delimited), this field number gives the tag value 10 read
     * in MERGE_FROM_STREAM, since 1 << 3 | 2 = 10.
     */
    public static final int LIST_FIELD_NUMBER = 1;
    private Internal.ProtobufList<ShiftInfo> list_;

    /**
     * Returns the backing list itself; once the message has been frozen by MAKE_IMMUTABLE, that
     * list rejects changes, so a finished message cannot be altered through it.
     */
    public List<ShiftInfo> getListList() {
        return list_;
    }

    public List<? extends ShiftInfoOrBuilder>
    getListOrBuilderList() {
        return list_;
    }

    public int getListCount() {
        return list_.size();
    }
    /**
     * Indexes straight into the list, so an index outside 0 to getListCount() - 1 throws from the
     * list rather than returning a default.
     */
    public ShiftInfo getList(int index) {
        return list_.get(index);
    }
    /**
     * <code>repeated .ShiftInfo list = 1;</code>
     */
    public ShiftInfoOrBuilder getListOrBuilder(
            int index) {
        return list_.get(index);
    }
    /**
     * Called before every in-place change. A list that is the shared empty list or has been frozen
     * is replaced with a modifiable copy, so the original is never written.
     */
    private void ensureListIsMutable() {
        if (!list_.isModifiable()) {
            list_ =
                    GeneratedMessageLite.mutableCopy(list_);
        }
    }

    /**
     * <code>repeated .ShiftInfo list = 1;</code>
     */
    private void setList(
            int index, ShiftInfo value) {
        // Nulls are rejected up front so the list never holds a null element, which writeTo and
        // getSerializedSize would later reach.
        if (value == null) {
            throw new NullPointerException();
        }
        ensureListIsMutable();
        list_.set(index, value);
    }
    /**
     * <code>repeated .ShiftInfo list = 1;</code>
     */
    private void setList(
            int index, ShiftInfo.Builder builderForValue) {
        ensureListIsMutable();
        // The builder is built at this point, so later changes to that builder do not reach the
        // stored element.
        list_.set(index, builderForValue.build());
    }
    /**
     * <code>repeated .ShiftInfo list = 1;</code>
     */
    private void addList(ShiftInfo value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureListIsMutable();
        list_.add(value);
    }
    /**
     * <code>repeated .ShiftInfo list = 1;</code>
     */
    private void addList(
            int index, ShiftInfo value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureListIsMutable();
        // Inserts before the given position; an index equal to the current size appends, and a
        // larger one throws from the list.
        list_.add(index, value);
    }
    /**
     * <code>repeated .ShiftInfo list = 1;</code>
     */
    private void addList(
            ShiftInfo.Builder builderForValue) {
        ensureListIsMutable();
        list_.add(builderForValue.build());
    }
    /**
     * <code>repeated .ShiftInfo list = 1;</code>
     */
    private void addList(
            int index, ShiftInfo.Builder builderForValue) {
        ensureListIsMutable();
        list_.add(index, builderForValue.build());
    }
    /**
     * <code>repeated .ShiftInfo list = 1;</code>
     */
    private void addAllList(
            Iterable<? extends ShiftInfo> values) {
        ensureListIsMutable();
        // Appends every element of values in iteration order, after making sure the list can be
        // written.
        AbstractMessageLite.addAll(
                values, list_);
    }
    /**
     * <code>repeated .ShiftInfo list = 1;</code>
     */
    private void clearList() {
        // Swaps in the shared empty list rather than clearing in place, so a list object handed
        // out earlier keeps its elements.
        list_ = emptyProtobufList();
    }
    /**
     * <code>repeated .ShiftInfo list = 1;</code>
     */
    private void removeList(int index) {
        ensureListIsMutable();
        list_.remove(index);
    }

    public static ShiftInfos parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        // DEFAULT_INSTANCE serves only as a template: the runtime asks it for a new mutable
        // instance, fills that from the input and returns it, throwing
        // InvalidProtocolBufferException for malformed bytes.
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static ShiftInfos parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ShiftInfos parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static ShiftInfos parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ShiftInfos parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static ShiftInfos parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static ShiftInfos parseDelimitedFrom(InputStream input)
            throws IOException {
        // Reads a varint length prefix and then exactly that many bytes as one message, so several
        // messages can share one stream; it returns null when the stream is already at its end.
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static ShiftInfos parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static ShiftInfos parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static ShiftInfos parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        // Starts from the empty default instance; the builder copies it before its first change,
        // so DEFAULT_INSTANCE itself is never modified.
        return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(ShiftInfos prototype) {
        // Under merge rules, the prototype's elements are appended to the builder's empty list,
        // which yields a copy of prototype.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code ShiftInfos}
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    ShiftInfos, Builder> implements
            ShiftInfosOrBuilder {
        // Construct using ShiftInfos.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        /**
         * <code>repeated .ShiftInfo list = 1;</code>
         */
        @Override
        public List<ShiftInfo> getListList() {
            // Wraps the list so that callers of the builder cannot change the message under
            // construction without going through copyOnWrite.
            return Collections.unmodifiableList(
                    instance.getListList());
        }
        /**
         * <code>repeated .ShiftInfo list = 1;</code>
         */
        @Override
        public int getListCount() {
            return instance.getListCount();
        }
        /**
         * <code>repeated .ShiftInfo list = 1;</code>
         */
        @Override
        public ShiftInfo getList(int index) {
            return instance.getList(index);
        }
        /**
         * <code>repeated .ShiftInfo list = 1;</code>
         */
        public Builder setList(
                int index, ShiftInfo value) {
            // copyOnWrite must run before the instance mutator: if build() has already returned
            // this instance, the builder moves to a fresh copy so the built message does not
            // change.
            copyOnWrite();
            instance.setList(index, value);
            return this;
        }
        /**
         * <code>repeated .ShiftInfo list = 1;</code>
         */
        public Builder setList(
                int index, ShiftInfo.Builder builderForValue) {
            copyOnWrite();
            instance.setList(index, builderForValue);
            return this;
        }
        /**
         * <code>repeated .ShiftInfo list = 1;</code>
         */
        public Builder addList(ShiftInfo value) {
            copyOnWrite();
            instance.addList(value);
            return this;
        }
        /**
         * <code>repeated .ShiftInfo list = 1;</code>
         */
        public Builder addList(
                int index, ShiftInfo value) {
            copyOnWrite();
            instance.addList(index, value);
            return this;
        }
        /**
         * <code>repeated .ShiftInfo list = 1;</code>
         */
        public Builder addList(
                ShiftInfo.Builder builderForValue) {
            copyOnWrite();
            instance.addList(builderForValue);
            return this;
        }
        /**
         * <code>repeated .ShiftInfo list = 1;</code>
         */
        public Builder addList(
                int index, ShiftInfo.Builder builderForValue) {
            copyOnWrite();
            instance.addList(index, builderForValue);
            return this;
        }
        /**
         * <code>repeated .ShiftInfo list = 1;</code>
         */
        public Builder addAllList(
                Iterable<? extends ShiftInfo> values) {
            copyOnWrite();
            instance.addAllList(values);
            return this;
        }
        /**
         * <code>repeated .ShiftInfo list = 1;</code>
         */
        public Builder clearList() {
            copyOnWrite();
            instance.clearList();
            return this;
        }
        /**
         * <code>repeated .ShiftInfo list = 1;</code>
         */
        public Builder removeList(int index) {
            copyOnWrite();
            instance.removeList(index);
            return this;
        }
    }

    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        // The lite runtime drives creation, freezing, merging, parsing and parser lookup through
        // this one switch, and any operation not listed ends in UnsupportedOperationException.
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new ShiftInfos();
            }
            case IS_INITIALIZED: {
                // A non-null result reports the message as initialized; with no required fields
                // there is nothing to check.
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // Freezes the list so that the finished message, DEFAULT_INSTANCE included,
                // rejects later changes to it.
                list_.makeImmutable();
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                ShiftInfos other = (ShiftInfos) arg1;
                // With the merge visitor, other's elements are placed after this message's own;
                // for example, merging 2 elements into a message holding 3 yields 5 in that order.
                list_ = visitor.visitList(list_, other.list_);
                if (visitor == MergeFromVisitor.INSTANCE) {
                }
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                boolean done = false;
                try {
                    while (!done) {
                        // readTag returns 0 at the end of the input, which ends the loop.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            // Each occurrence of tag 10 adds one element, so entries accumulate in
                            // wire order instead of replacing each other.
                            case 10: {
                                if (!list_.isModifiable()) {
                                    list_ =
                                            GeneratedMessageLite.mutableCopy(list_);
                                }
                                list_.add(
                                        input.readMessage(ShiftInfo.parser(), extensionRegistry));
                                break;
                            }
                            default: {
                                // Fields this message does not declare are skipped and dropped, so
                                // such input still parses; skipField returns false on an end-group
                                // tag, which also ends the loop.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // Parse errors leave as unchecked exceptions carrying the partly filled
                    // message, and an IOException is first turned into an
                    // InvalidProtocolBufferException.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (IOException e) {
                    throw new RuntimeException(
                            new InvalidProtocolBufferException(
                                    e.getMessage()).setUnfinishedMessage(this));
                } finally {
                }
            }
            // A completed stream merge falls through into this case, so MERGE_FROM_STREAM also
            // returns the default instance while the parsed data sits in this instance.
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking on the volatile PARSER means only one parser is created
                // when threads race, and later calls skip the lock.
                if (PARSER == null) {    synchronized (ShiftInfos.class ) {
                    if (PARSER == null) {
                        PARSER = new DefaultInstanceBasedParser<ShiftInfos>(
                                DEFAULT_INSTANCE);
                    }
                }
                }
                return PARSER;
            }
        }
        throw new UnsupportedOperationException();
    }

    private static final ShiftInfos DEFAULT_INSTANCE;
    static {
        // Built once at class load and then frozen; parseFrom, newBuilder and getDefaultInstance
        // all share it, so it must never be mutated.
        DEFAULT_INSTANCE = new ShiftInfos();
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static ShiftInfos getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<ShiftInfos> PARSER;

    public static Parser<ShiftInfos> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    public int getSerializedSize() {
        // The memo holds -1 until the size is first computed; after that the cached value is
        // returned, which relies on the message no longer changing.
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        // Each element costs its tag byte, a varint length and its own size; for example, an
        // element of 20 bytes adds 1 + 1 + 20 = 22. An empty list gives 0.
        for (int i = 0; i < list_.size(); i++) {
            size += CodedOutputStream
                    .computeMessageSize(1, list_.get(i));
        }
        memoizedSerializedSize = size;
        return size;
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Writes the elements in list order under the same field number that getSerializedSize
        // counts, so the two methods must stay in step.
        for (int i = 0; i < list_.size(); i++) {
            output.writeMessage(1, list_.get(i));
        }
    }
}
