package com.ai.marki.protobuf;

import java.io.IOException;
import java.io.InputStream;
import java.util.Objects;

/**
 * Message holding one repeated string field, list = 1. A built or parsed instance cannot be
 * changed through its own API; all changes go through Builder, which copies before each write.
 */
public final class List extends
        com.google.protobuf.GeneratedMessageLite<
                List, List.Builder> implements
        ListOrBuilder {
    /**
     * Starts with the shared empty list, so a fresh message allocates nothing until the first add;
     * ensureListIsMutable swaps in a private copy at that point.
     */
    private List() {
        list_ = emptyProtobufList();
    }

    public static final int LIST_FIELD_NUMBER = 1;
    private com.google.protobuf.Internal.ProtobufList<String> list_;

    /**
     * <code>repeated string list = 1;</code>
     *
     * @return A list containing the list.
     */
    @java.lang.Override
    public
    java.util.List<String>
    getListList() {
        // Returns the backing list itself, not a copy. Once the message has been made immutable,
        // writes through it throw.
        return list_;
    }

    /**
     * <code>repeated string list = 1;</code>
     *
     * @return The count of list.
     */
    @java.lang.Override
    public int getListCount() {
        return list_.size();
    }

    /**
     * <code>repeated string list = 1;</code>
     *
     * @param index The index of the element to return.
     * @return The list at the given index.
     */
    @java.lang.Override
    public String getList(int index) {
        // Throws IndexOutOfBoundsException for an index outside 0 to count - 1.
        return list_.get(index);
    }

    /**
     * <code>repeated string list = 1;</code>
     *
     * @param index The index of the value to return.
     * @return The bytes of the list at the given index.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
    getListBytes(int index) {
        // Encodes on every call, so each call returns a new ByteString and repeats the UTF-8
        // encoding.
        return com.google.protobuf.ByteString.copyFromUtf8(
                list_.get(index));
    }

    /**
     * The shared empty list and lists frozen by makeImmutable report not modifiable. Copying them
     * here keeps the default instance and already built messages unchanged.
     */
    private void ensureListIsMutable() {
        if (!list_.isModifiable()) {
            list_ =
                    com.google.protobuf.GeneratedMessageLite.mutableCopy(list_);
        }
    }

    /**
     * <code>repeated string list = 1;</code>
     *
     * @param index The index to set the value at.
     * @param value The list to set.
     */
    private void setList(
            int index,
            String value) {
        // Null is rejected before any copy is made, so a failed call leaves the list as it was.
        Objects.requireNonNull(value);
        ensureListIsMutable();
        list_.set(index, value);
    }

    /**
     * <code>repeated string list = 1;</code>
     *
     * @param value The list to add.
     */
    private void addList(
            String value) {
        Objects.requireNonNull(value);
        ensureListIsMutable();
        list_.add(value);
    }

    /**
     * <code>repeated string list = 1;</code>
     *
     * @param values The list to add.
     */
    private void addAllList(
            Iterable<String> values) {
        // Elements are not checked here; null handling is left to AbstractMessageLite.addAll. An
        // empty iterable still triggers the copy.
        ensureListIsMutable();
        com.google.protobuf.AbstractMessageLite.addAll(
                values, list_);
    }

    /**
     * <code>repeated string list = 1;</code>
     */
    private void clearList() {
        // Swaps in the shared empty list instead of clearing in place, so a list still referenced
        // by another message is left intact.
        list_ = emptyProtobufList();
    }

    /**
     * <code>repeated string list = 1;</code>
     *
     * @param value The bytes of the list to add.
     */
    private void addListBytes(
            com.google.protobuf.ByteString value) {
        Objects.requireNonNull(value);
        // Invalid UTF-8 throws IllegalArgumentException before the list is touched. The value is
        // stored as a decoded String, so getListBytes encodes it again on read.
        checkByteStringIsUtf8(value);
        ensureListIsMutable();
        list_.add(value.toStringUtf8());
    }

    /**
     * Every parseFrom overload reads into a new message and throws InvalidProtocolBufferException
     * on malformed input. An empty input gives a message with an empty list.
     */
    public static List parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static List parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static List parseFrom(com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static List parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static List parseFrom(InputStream input)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static List parseFrom(
            InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix, then that many bytes. Returns null if the stream is already at
     * its end.
     */
    public static List parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static List
    parseDelimitedFrom(
            InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static List parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static List parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        // The cast holds because NEW_BUILDER returns this class's Builder.
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(List prototype) {
        // Starts empty and merges the prototype in, so its elements are appended. The prototype
        // itself is not changed.
        return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Every mutator calls copyOnWrite first, so a message returned earlier by build() is not
     * affected by later changes to the builder.
     */
    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    List, Builder> implements
            ListOrBuilder {
        // Construct using List.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        /**
         * <code>repeated string list = 1;</code>
         *
         * @return A list containing the list.
         */
        @java.lang.Override
        public
        java.util.List<String>
        getListList() {
            // Read-only view, so callers cannot edit the list directly and bypass copyOnWrite.
            return java.util.Collections.unmodifiableList(
                    instance.getListList());
        }

        /**
         * <code>repeated string list = 1;</code>
         *
         * @return The count of list.
         */
        @java.lang.Override
        public int getListCount() {
            return instance.getListCount();
        }

        /**
         * <code>repeated string list = 1;</code>
         *
         * @param index The index of the element to return.
         * @return The list at the given index.
         */
        @java.lang.Override
        public String getList(int index) {
            return instance.getList(index);
        }

        /**
         * <code>repeated string list = 1;</code>
         *
         * @param index The index of the value to return.
         * @return The bytes of the list at the given index.
         */
        @java.lang.Override
        public com.google.protobuf.ByteString
        getListBytes(int index) {
            return instance.getListBytes(index);
        }

        /**
         * <code>repeated string list = 1;</code>
         *
         * @param index The index to set the value at.
         * @param value The list to set.
         * @return This builder for chaining.
         */
        public Builder setList(
                int index, String value) {
            copyOnWrite();
            instance.setList(index, value);
            return this;
        }

        /**
         * <code>repeated string list = 1;</code>
         *
         * @param value The list to add.
         * @return This builder for chaining.
         */
        public Builder addList(
                String value) {
            copyOnWrite();
            instance.addList(value);
            return this;
        }

        /**
         * <code>repeated string list = 1;</code>
         *
         * @param values The list to add.
         * @return This builder for chaining.
         */
        public Builder addAllList(
                Iterable<String> values) {
            copyOnWrite();
            instance.addAllList(values);
            return this;
        }

        /**
         * <code>repeated string list = 1;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearList() {
            copyOnWrite();
            instance.clearList();
            return this;
        }

        /**
         * <code>repeated string list = 1;</code>
         *
         * @param value The bytes of the list to add.
         * @return This builder for chaining.
         */
        public Builder addListBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.addListBytes(value);
            return this;
        }
    }

    @java.lang.Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new List();
            }
            case IS_INITIALIZED: {
                // Any non-null result is read as initialized. This message has no required fields,
                // so the check always passes.
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // Freezes the list, so later writes through getListList fail instead of altering a
                // shared message.
                list_.makeImmutable();
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                List other = (List) arg1;
                // With MergeFromVisitor, visitList appends other's elements after this one's.
                // Duplicates are kept.
                list_ = visitor.visitList(list_, other.list_);
                if (visitor == MergeFromVisitor.INSTANCE) {
                }
                return this;
            }
            case MERGE_FROM_STREAM: {
                com.google.protobuf.CodedInputStream input =
                        (com.google.protobuf.CodedInputStream) arg0;
                try {
                    boolean done = false;
                    while (!done) {
                        // Tag 0 marks the end of input. Tag 10 is field 1 with wire type 2 (1 << 3
                        // | 2), the length-delimited form used for strings.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 10: {
                                // Rejects bytes that are not valid UTF-8, matching the check in
                                // addListBytes.
                                String s = input.readStringRequireUtf8();
                                if (!list_.isModifiable()) {
                                    list_ =
                                            com.google.protobuf.GeneratedMessageLite.mutableCopy(list_);
                                }
                                list_.add(s);
                                break;
                            }
                            default: {
                                // Unknown fields are skipped and not kept. skipField returns false
                                // on an end-group tag, which also ends the loop.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                        }
                    }
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    // Wrapped in RuntimeException because dynamicMethod cannot throw checked
                    // exceptions. The partly read message travels in the cause.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (IOException e) {
                    throw new RuntimeException(
                            new com.google.protobuf.InvalidProtocolBufferException(
                                    e.getMessage()).setUnfinishedMessage(this));
                }
            }
            // fall through
            case GET_DEFAULT_INSTANCE: {
                // Reached by fall-through after a complete read. The parsed data stays in this
                // object; the return value is only the default instance.
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking. PARSER is volatile, so only one parser is created, and
                // threads that already see it skip the lock.
                if (PARSER == null) {
                    synchronized (List.class) {
                        if (PARSER == null) {
                            PARSER =
                                    new DefaultInstanceBasedParser<List>(
                                            DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            }
        }
        // Any method kind not handled above ends here.
        throw new UnsupportedOperationException();
    }

    private static final List DEFAULT_INSTANCE;

    static {
        // Assigned before makeImmutable freezes its list. This shared instance backs parsing and
        // newBuilder and must never be mutated.
        List defaultInstance = new List();
        DEFAULT_INSTANCE = defaultInstance;
        defaultInstance.makeImmutable();
    }

    public static List getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<List> PARSER;

    public static com.google.protobuf.Parser<List> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @java.lang.Override
    public int getSerializedSize() {
        // -1 means not yet computed. After the first call the result is cached for this instance.
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        {
            int dataSize = 0;
            for (int i = 0; i < list_.size(); i++) {
                dataSize += com.google.protobuf.CodedOutputStream
                        .computeStringSizeNoTag(list_.get(i));
            }
            size = dataSize;
            // Each element costs a one-byte tag (10), a length varint and its UTF-8 bytes.
            // Example: ["ab", "c"] gives data 3 + 2 = 5, plus 2 tag bytes, 7 in all.
            size += 1 * getListList().size();
        }
        memoizedSerializedSize = size;
        return size;
    }

    @java.lang.Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
            throws IOException {

        // Writes elements in list order, empty strings included; an empty list writes nothing.
        // This must stay in step with getSerializedSize.
        for (int i = 0; i < list_.size(); i++) {
            output.writeString(1, list_.get(i));
        }
    }
}
