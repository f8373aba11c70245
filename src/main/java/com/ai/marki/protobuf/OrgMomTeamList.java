/*
 * Holds an ordered, repeated list of OrgMomTeam messages under field 1 and converts it to and from
 * the protobuf wire format. Each element is written as a separate length-delimited entry, and
 * parsing appends one element per entry, so order is kept and duplicates are allowed. The list
 * starts as the library's shared empty list. Each private mutator except clearList first calls
 * ensureListIsMutable to swap in a writable copy, and MAKE_IMMUTABLE freezes the list again.
 * Builder reaches these mutators only after copyOnWrite, while the static parse methods pass
 * DEFAULT_INSTANCE to the library, which calls back into dynamicMethod.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

public final class OrgMomTeamList extends
        GeneratedMessageLite<OrgMomTeamList, OrgMomTeamList.Builder> implements
        OrgMomTeamListOrBuilder {
    /**
     * Starts on the shared immutable empty list; no copy is made until the first write.
     */
    private OrgMomTeamList() {
        list_ = emptyProtobufList();
    }

    /**
     * Field 1 is length-delimited, so its tag is (1 << 3) | 2 = 10.
     */
    public static final int LIST_FIELD_NUMBER = 1;
    private Internal.ProtobufList<com.ai.marki.protobuf.OrgMomTeam> list_;

    /**
     * Returns the internal list itself, not a copy. Once MAKE_IMMUTABLE has run, that list rejects
     * changes.
     */
    @Override
    public List<com.ai.marki.protobuf.OrgMomTeam> getListList() {
        return list_;
    }

    /**
     * The same list, typed through the read-only interface that OrgMomTeam implements.
     */
    public List<? extends com.ai.marki.protobuf.OrgMomTeamOrBuilder>
    getListOrBuilderList() {
        return list_;
    }

    @Override
    public int getListCount() {
        return list_.size();
    }

    @Override
    public com.ai.marki.protobuf.OrgMomTeam getList(int index) {
        return list_.get(index);
    }

    public com.ai.marki.protobuf.OrgMomTeamOrBuilder getListOrBuilder(
            int index) {
        return list_.get(index);
    }

    /**
     * Replaces a frozen or shared-empty list with a writable copy before the first change. An
     * unmodifiable ProtobufList throws on writes, so every mutator below except clearList calls
     * this first.
     */
    private void ensureListIsMutable() {
        if (!list_.isModifiable()) {
            list_ = GeneratedMessageLite.mutableCopy(list_);
        }
    }

    /**
     * The index must lie in 0..size-1, or the list throws IndexOutOfBoundsException. Null values
     * are refused here, so nulls never reach writeTo.
     */
    private void setList(
            int index, com.ai.marki.protobuf.OrgMomTeam value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureListIsMutable();
        list_.set(index, value);
    }

    /**
     * The builder is built at this call, so later changes to that builder do not reach the stored
     * element.
     */
    private void setList(
            int index, com.ai.marki.protobuf.OrgMomTeam.Builder builderForValue) {
        ensureListIsMutable();
        list_.set(index, builderForValue.build());
    }

    private void addList(com.ai.marki.protobuf.OrgMomTeam value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureListIsMutable();
        list_.add(value);
    }

    /**
     * Inserts at index and shifts later elements right. An index equal to size appends.
     */
    private void addList(
            int index, com.ai.marki.protobuf.OrgMomTeam value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureListIsMutable();
        list_.add(index, value);
    }

    private void addList(
            com.ai.marki.protobuf.OrgMomTeam.Builder builderForValue) {
        ensureListIsMutable();
        list_.add(builderForValue.build());
    }

    private void addList(
            int index, com.ai.marki.protobuf.OrgMomTeam.Builder builderForValue) {
        ensureListIsMutable();
        list_.add(index, builderForValue.build());
    }

    /**
     * Appends the values in iteration order after making the list writable.
     */
    private void addAllList(
            Iterable<? extends com.ai.marki.protobuf.OrgMomTeam> values) {
        ensureListIsMutable();
        AbstractMessageLite.addAll(
                values, list_);
    }

    /**
     * Swaps in the shared empty list instead of clearing in place. The next add copies it through
     * ensureListIsMutable.
     */
    private void clearList() {
        list_ = emptyProtobufList();
    }

    /**
     * Shifts later elements left by one. An out-of-range index throws from the list.
     */
    private void removeList(int index) {
        ensureListIsMutable();
        list_.remove(index);
    }

    /**
     * Each element becomes its own field-1 entry: tag 10, then a length, then the element's bytes.
     * An empty list writes nothing.
     */
    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        for (int i = 0; i < list_.size(); i++) {
            output.writeMessage(1, list_.get(i));
        }
    }

    /**
     * Cached in memoizedSerializedSize, with -1 meaning not computed yet. Each element adds 1 tag
     * byte, the varint length of its size, and the size itself. For example, two teams of 6 bytes
     * each give (1 + 1 + 6) * 2 = 16.
     */
    @Override
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        for (int i = 0; i < list_.size(); i++) {
            size += CodedOutputStream.computeMessageSize(1, list_.get(i));
        }
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * Each parse overload delegates to the library with DEFAULT_INSTANCE as the prototype, and the
     * library drives MERGE_FROM_STREAM below.
     */
    public static OrgMomTeamList parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static OrgMomTeamList parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static OrgMomTeamList parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static OrgMomTeamList parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static OrgMomTeamList parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static OrgMomTeamList parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix first, so several lists can follow one another in the same
     * stream.
     */
    public static OrgMomTeamList parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static OrgMomTeamList parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static OrgMomTeamList parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static OrgMomTeamList parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * A new builder shares DEFAULT_INSTANCE until copyOnWrite gives it its own instance.
     */
    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Merges the prototype into a fresh builder, which then holds the prototype's elements in the
     * same order.
     */
    public static Builder newBuilder(OrgMomTeamList prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    OrgMomTeamList, Builder> implements
            OrgMomTeamListOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        /**
         * Wrapped in unmodifiableList so callers cannot change the builder's working list without
         * going through copyOnWrite.
         */
        @Override
        public List<com.ai.marki.protobuf.OrgMomTeam> getListList() {
            return Collections.unmodifiableList(
                    instance.getListList());
        }

        @Override
        public int getListCount() {
            return instance.getListCount();
        }

        @Override
        public com.ai.marki.protobuf.OrgMomTeam getList(int index) {
            return instance.getList(index);
        }

        /**
         * Each mutator calls copyOnWrite before forwarding, so a change never lands in a message
         * already built from this builder or in DEFAULT_INSTANCE.
         */
        public Builder setList(
                int index, com.ai.marki.protobuf.OrgMomTeam value) {
            copyOnWrite();
            instance.setList(index, value);
            return this;
        }

        public Builder setList(
                int index, com.ai.marki.protobuf.OrgMomTeam.Builder builderForValue) {
            copyOnWrite();
            instance.setList(index, builderForValue);
            return this;
        }

        public Builder addList(com.ai.marki.protobuf.OrgMomTeam value) {
            copyOnWrite();
            instance.addList(value);
            return this;
        }

        public Builder addList(
                int index, com.ai.marki.protobuf.OrgMomTeam value) {
            copyOnWrite();
            instance.addList(index, value);
            return this;
        }

        public Builder addList(
                com.ai.marki.protobuf.OrgMomTeam.Builder builderForValue) {
            copyOnWrite();
            instance.addList(builderForValue);
            return this;
        }

        public Builder addList(
                int index, com.ai.marki.protobuf.OrgMomTeam.Builder builderForValue) {
            copyOnWrite();
            instance.addList(index, builderForValue);
            return this;
        }

        /**
         * Same copy-then-forward pattern; the whole iterable is appended in one call.
         */
        public Builder addAllList(
                Iterable<? extends com.ai.marki.protobuf.OrgMomTeam> values) {
            copyOnWrite();
            instance.addAllList(values);
            return this;
        }

        public Builder clearList() {
            copyOnWrite();
            instance.clearList();
            return this;
        }

        /**
         * Removes by position, not by value; later elements move down one index.
         */
        public Builder removeList(int index) {
            copyOnWrite();
            instance.removeList(index);
            return this;
        }
    }

    /**
     * The library's hook for instance-level operations. Any operation not listed ends in
     * UnsupportedOperationException.
     */
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new OrgMomTeamList();
            }
            case IS_INITIALIZED: {
                return DEFAULT_INSTANCE;
            }
            // Freezes the list so a finished message cannot be changed through getListList. Any
            // later write goes to a copy made by ensureListIsMutable.
            case MAKE_IMMUTABLE: {
                list_.makeImmutable();
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            // Hands both lists to the visitor, which decides how they combine and returns the list
            // to keep.
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                OrgMomTeamList other = (OrgMomTeamList) arg1;
                list_ = visitor.visitList(list_, other.list_);
                MergeFromVisitor mfv = MergeFromVisitor.INSTANCE;
                return this;
            }
            // Reads tags until tag 0 or an end-group tag. Each tag 10 reads a length-prefixed
            // OrgMomTeam with that type's parser and appends it. For example, the bytes 0A 02 08
            // 05 add one team with ID 5. Unknown fields are skipped and not kept, and merging into
            // a non-empty list appends after the existing elements.
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                try {
                    boolean done = false;
                    while (!done) {
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            default: {
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                            case 10: {
                                // The list may still be the shared empty list or a frozen one, so
                                // it is copied before the first append.
                                if (!list_.isModifiable()) {
                                    list_ =
                                            GeneratedMessageLite.mutableCopy(list_);
                                }
                                list_.add(
                                        input.readMessage(com.ai.marki.protobuf.OrgMomTeam.parser(), extensionRegistry));
                                break;
                            }
                        }
                    }
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    // Wrapped because dynamicMethod declares no checked exceptions. The partly
                    // parsed list is attached as the unfinished message.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (java.io.IOException e) {
                    throw new RuntimeException(
                            new com.google.protobuf.InvalidProtocolBufferException(
                                    e.getMessage()).setUnfinishedMessage(this));
                } finally {
                }
            }
            // A completed stream merge falls through into this case too and returns
            // DEFAULT_INSTANCE.
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            // Lazy creation with double-checked locking. The volatile PARSER makes a non-null read
            // safe to use without taking the lock.
            case GET_PARSER: {
                if (PARSER == null) {
                    synchronized (OrgMomTeamList.class) {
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


    /**
     * An empty message whose list is frozen by makeImmutable in the static block. It serves as the
     * parse prototype and the seed for every builder.
     */
    private static final OrgMomTeamList DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new OrgMomTeamList();
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static OrgMomTeamList getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<OrgMomTeamList> PARSER;

    /**
     * Returns the same lazily created parser that GET_PARSER builds.
     */
    public static Parser<OrgMomTeamList> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
