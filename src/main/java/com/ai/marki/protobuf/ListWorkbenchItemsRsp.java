/*
 * Holds a response message with three fields (an integer code, a text message and a repeated list
 * of WrapWorkbenchItem entries) and converts it to and from the protobuf binary wire format using
 * the lite runtime. The message's setters are private; outside code changes values only through
 * the nested Builder, which calls copyOnWrite before each change and then calls the matching
 * private setter on its instance. Parsing, merging, freezing and parser lookup all go through
 * dynamicMethod, which GeneratedMessageLite calls with a MethodToInvoke selector. A single frozen
 * DEFAULT_INSTANCE is the template for new builders and parsers and is returned for every unset
 * value.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.util.Objects;

/**
 * Protobuf type {@code com.ai.marki.protobuf.ListWorkbenchItemsRsp}
 */
public  final class ListWorkbenchItemsRsp extends
        com.google.protobuf.GeneratedMessageLite<
                ListWorkbenchItemsRsp, ListWorkbenchItemsRsp.Builder> implements
        // @@protoc_insertion_point(message_implements:com.ai.marki.protobuf.ListWorkbenchItemsRsp)
        ListWorkbenchItemsRspOrBuilder {
    /**
     * Starts msg_ as an empty string and items_ as an empty list, so the getters and writeTo never
     * see null; writeTo calls msg_.isEmpty() and items_.size() without null checks.
     */
    private ListWorkbenchItemsRsp() {
        msg_ = "";
        items_ = emptyProtobufList();
    }
    /**
     * Only written in the VISIT branch, where a merge ORs in the other message's bits; no accessor
     * shown here reads it.
     */
    private int bitField0_;
    public static final int CODE_FIELD_NUMBER = 1;
    /**
     * Zero is the default, and a zero code is never written to the wire, so an explicit 0 and an
     * unset code look the same after parsing.
     */
    private int code_;
    /**
     * <code>int32 code = 1;</code>
     */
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

        code_ = 0;
    }

    public static final int MSG_FIELD_NUMBER = 2;
    private String msg_;
    /**
     * <code>string msg = 2;</code>
     */
    public String getMsg() {
        return msg_;
    }
    /**
     * <code>string msg = 2;</code>
     */
    public com.google.protobuf.ByteString
    getMsgBytes() {
        // Encodes the string again on every call, so each call returns a new ByteString; callers
        // that need the bytes repeatedly should keep the result.
        return com.google.protobuf.ByteString.copyFromUtf8(msg_);
    }
    /**
     * <code>string msg = 2;</code>
     */
    private void setMsg(
            String value) {
        Objects.requireNonNull(value);

        msg_ = value;
    }
    /**
     * <code>string msg = 2;</code>
     */
    private void clearMsg() {

        // The default instance's msg is the empty string set in the constructor, so clearing makes
        // writeTo skip field 2.
        msg_ = getDefaultInstance().getMsg();
    }
    /**
     * <code>string msg = 2;</code>
     */
    private void setMsgBytes(
            com.google.protobuf.ByteString value) {
        Objects.requireNonNull(value);
        // Rejects bytes that are not valid UTF-8 before they are decoded, matching the parse path,
        // which reads field 2 with readStringRequireUtf8.
        checkByteStringIsUtf8(value);

        msg_ = value.toStringUtf8();
    }

    public static final int ITEMS_FIELD_NUMBER = 3;
    /**
     * Shared and unmodifiable while the message is frozen; every mutator first calls
     * ensureItemsIsMutable, which swaps in a private modifiable copy.
     */
    private com.google.protobuf.Internal.ProtobufList<WrapWorkbenchItem> items_;
    /**
     * <code>repeated .com.ai.marki.protobuf.WrapWorkbenchItem items = 3;</code>
     */
    public java.util.List<WrapWorkbenchItem> getItemsList() {
        // Returns the backing list itself; on a built message MAKE_IMMUTABLE has frozen it, so a
        // caller who tries to modify it gets an exception instead of changing the message.
        return items_;
    }
    /**
     * <code>repeated .com.ai.marki.protobuf.WrapWorkbenchItem items = 3;</code>
     */
    public java.util.List<? extends WrapWorkbenchItemOrBuilder>
    getItemsOrBuilderList() {
        return items_;
    }
    /**
     * <code>repeated .com.ai.marki.protobuf.WrapWorkbenchItem items = 3;</code>
     */
    public int getItemsCount() {
        return items_.size();
    }
    /**
     * <code>repeated .com.ai.marki.protobuf.WrapWorkbenchItem items = 3;</code>
     */
    public WrapWorkbenchItem getItems(int index) {
        return items_.get(index);
    }
    /**
     * <code>repeated .com.ai.marki.protobuf.WrapWorkbenchItem items = 3;</code>
     */
    public WrapWorkbenchItemOrBuilder getItemsOrBuilder(
            int index) {
        return items_.get(index);
    }
    /**
     * Copies only when the current list is frozen, for example the shared empty list or one
     * inherited from a frozen message. Later edits then change only this instance's own copy.
     */
    private void ensureItemsIsMutable() {
        if (!items_.isModifiable()) {
            items_ = mutableCopy(items_);
        }
    }

    /**
     * <code>repeated .com.ai.marki.protobuf.WrapWorkbenchItem items = 3;</code>
     */
    private void setItems(
            int index, WrapWorkbenchItem value) {
        // Null elements are refused here, so the list never holds null and writeTo can serialize
        // each element without checking for null.
        Objects.requireNonNull(value);
        ensureItemsIsMutable();
        items_.set(index, value);
    }
    /**
     * <code>repeated .com.ai.marki.protobuf.WrapWorkbenchItem items = 3;</code>
     */
    private void addItems(WrapWorkbenchItem value) {
        Objects.requireNonNull(value);
        ensureItemsIsMutable();
        items_.add(value);
    }
    /**
     * <code>repeated .com.ai.marki.protobuf.WrapWorkbenchItem items = 3;</code>
     */
    private void addItems(
            int index, WrapWorkbenchItem value) {
        Objects.requireNonNull(value);
        ensureItemsIsMutable();
        items_.add(index, value);
    }
    /**
     * <code>repeated .com.ai.marki.protobuf.WrapWorkbenchItem items = 3;</code>
     */
    private void addItems(
            WrapWorkbenchItem.Builder builderForValue) {
        // Takes a snapshot with build() at the moment of the call; later changes to
        // builderForValue do not reach the stored element.
        ensureItemsIsMutable();
        items_.add(builderForValue.build());
    }
    /**
     * <code>repeated .com.ai.marki.protobuf.WrapWorkbenchItem items = 3;</code>
     */
    private void setItems(
            int index, WrapWorkbenchItem.Builder builderForValue) {
        ensureItemsIsMutable();
        items_.set(index, builderForValue.build());
    }
    /**
     * <code>repeated .com.ai.marki.protobuf.WrapWorkbenchItem items = 3;</code>
     */
    private void addItems(
            int index, WrapWorkbenchItem.Builder builderForValue) {
        ensureItemsIsMutable();
        items_.add(index, builderForValue.build());
    }
    /**
     * <code>repeated .com.ai.marki.protobuf.WrapWorkbenchItem items = 3;</code>
     */
    private void addAllItems(
            Iterable<? extends WrapWorkbenchItem> values) {
        ensureItemsIsMutable();
        // Appends every element of values in iteration order to the list, which
        // ensureItemsIsMutable has just made modifiable.
        com.google.protobuf.AbstractMessageLite.addAll(
                values, items_);
    }
    /**
     * <code>repeated .com.ai.marki.protobuf.WrapWorkbenchItem items = 3;</code>
     */
    private void clearItems() {
        // Assigns the shared empty list rather than emptying the current one in place, so the next
        // add goes through ensureItemsIsMutable and copies.
        items_ = emptyProtobufList();
    }
    /**
     * <code>repeated .com.ai.marki.protobuf.WrapWorkbenchItem items = 3;</code>
     */
    private void removeItems(int index) {
        ensureItemsIsMutable();
        // An index outside 0 to size minus 1 throws IndexOutOfBoundsException from the list, and
        // the message is left unchanged.
        items_.remove(index);
    }

    /**
     * Writes fields in ascending number order and skips scalars that still hold their default
     * value. Each item is written length-delimited under field 3, so an empty list writes nothing.
     */
    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        if (code_ != 0) {
            output.writeInt32(1, code_);
        }
        if (!msg_.isEmpty()) {
            output.writeString(2, getMsg());
        }
        for (int i = 0; i < items_.size(); i++) {
            output.writeMessage(3, items_.get(i));
        }
    }

    @Override
    public int getSerializedSize() {
        // A value of -1 means the size has not been computed yet; any other value is reused, which
        // assumes the message is no longer changed after serialization starts.
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (code_ != 0) {
            // Tag plus varint value, for example code 5 costs 1 tag byte plus 1 value byte, so 2
            // bytes; a negative int32 is sign-extended and always costs 10 value bytes.
            size += CodedOutputStream
                    .computeInt32Size(1, code_);
        }
        if (!msg_.isEmpty()) {
            // Tag plus length prefix plus UTF-8 bytes, for example "hi" costs 1 + 1 + 2 = 4 bytes,
            // giving a total of 6 together with code 5.
            size += CodedOutputStream
                    .computeStringSize(2, getMsg());
        }
        for (int i = 0; i < items_.size(); i++) {
            // Each element adds its tag, a varint length and its own serialized size, computed
            // recursively.
            size += CodedOutputStream
                    .computeMessageSize(3, items_.get(i));
        }
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * Each parseFrom overload hands DEFAULT_INSTANCE to the runtime as the template; the runtime
     * creates a new mutable instance and fills it through the MERGE_FROM_STREAM branch.
     */
    public static ListWorkbenchItemsRsp parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static ListWorkbenchItemsRsp parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ListWorkbenchItemsRsp parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static ListWorkbenchItemsRsp parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ListWorkbenchItemsRsp parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static ListWorkbenchItemsRsp parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Reads a varint byte count first and then parses exactly that many bytes, so several messages
     * can be read one after another from a single stream.
     */
    public static ListWorkbenchItemsRsp parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static ListWorkbenchItemsRsp parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static ListWorkbenchItemsRsp parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static ListWorkbenchItemsRsp parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        // The builder starts from a copy of the default instance; copyOnWrite keeps the shared
        // default from ever being changed.
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(ListWorkbenchItemsRsp prototype) {
        // Starts from the defaults and merges the prototype into them, so its non-default scalars
        // and all of its items are copied in.
        return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code com.ai.marki.protobuf.ListWorkbenchItemsRsp}
     */
    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    ListWorkbenchItemsRsp, Builder> implements
            // @@protoc_insertion_point(builder_implements:com.ai.marki.protobuf.ListWorkbenchItemsRsp)
            ListWorkbenchItemsRspOrBuilder {
        // Construct using com.ai.marki.protobuf.ListWorkbenchItemsRsp.newBuilder()
        private Builder() {
            // Wraps DEFAULT_INSTANCE; the first change made through copyOnWrite replaces it with a
            // private mutable copy.
            super(DEFAULT_INSTANCE);
        }


        /**
         * <code>int32 code = 1;</code>
         */
        public int getCode() {
            return instance.getCode();
        }
        /**
         * <code>int32 code = 1;</code>
         */
        public Builder setCode(int value) {
            // Needed before every change so that a message already returned by build() is never
            // changed by later builder calls.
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
        public String getMsg() {
            return instance.getMsg();
        }
        /**
         * <code>string msg = 2;</code>
         */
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
         * <code>repeated .com.ai.marki.protobuf.WrapWorkbenchItem items = 3;</code>
         */
        public java.util.List<WrapWorkbenchItem> getItemsList() {
            // Wrapped so callers cannot edit the instance's list directly and skip copyOnWrite;
            // the wrapper is a view, so it shows changes the builder makes later.
            return java.util.Collections.unmodifiableList(
                    instance.getItemsList());
        }
        /**
         * <code>repeated .com.ai.marki.protobuf.WrapWorkbenchItem items = 3;</code>
         */
        public int getItemsCount() {
            return instance.getItemsCount();
        }/**
         * <code>repeated .com.ai.marki.protobuf.WrapWorkbenchItem items = 3;</code>
         */
        public WrapWorkbenchItem getItems(int index) {
            return instance.getItems(index);
        }
        /**
         * <code>repeated .com.ai.marki.protobuf.WrapWorkbenchItem items = 3;</code>
         */
        public Builder setItems(
                int index, WrapWorkbenchItem value) {
            copyOnWrite();
            instance.setItems(index, value);
            return this;
        }
        /**
         * <code>repeated .com.ai.marki.protobuf.WrapWorkbenchItem items = 3;</code>
         */
        public Builder addItems(WrapWorkbenchItem value) {
            copyOnWrite();
            instance.addItems(value);
            return this;
        }
        /**
         * <code>repeated .com.ai.marki.protobuf.WrapWorkbenchItem items = 3;</code>
         */
        public Builder addItems(
                int index, WrapWorkbenchItem value) {
            copyOnWrite();
            instance.addItems(index, value);
            return this;
        }
        /**
         * <code>repeated .com.ai.marki.protobuf.WrapWorkbenchItem items = 3;</code>
         */
        public Builder setItems(
                int index, WrapWorkbenchItem.Builder builderForValue) {
            copyOnWrite();
            instance.setItems(index,
                    builderForValue);
            return this;
        }
        /**
         * <code>repeated .com.ai.marki.protobuf.WrapWorkbenchItem items = 3;</code>
         */
        public Builder addItems(WrapWorkbenchItem.Builder builderForValue) {
            copyOnWrite();
            instance.addItems(builderForValue);
            return this;
        }
        /**
         * <code>repeated .com.ai.marki.protobuf.WrapWorkbenchItem items = 3;</code>
         */
        public Builder addItems(
                int index, WrapWorkbenchItem.Builder builderForValue) {
            copyOnWrite();
            instance.addItems(index,
                    builderForValue);
            return this;
        }
        /**
         * <code>repeated .com.ai.marki.protobuf.WrapWorkbenchItem items = 3;</code>
         */
        public Builder addAllItems(
                Iterable<? extends WrapWorkbenchItem> values) {
            copyOnWrite();
            instance.addAllItems(values);
            return this;
        }
        /**
         * <code>repeated .com.ai.marki.protobuf.WrapWorkbenchItem items = 3;</code>
         */
        public Builder clearItems() {
            copyOnWrite();
            instance.clearItems();
            return this;
        }
        /**
         * <code>repeated .com.ai.marki.protobuf.WrapWorkbenchItem items = 3;</code>
         */
        public Builder removeItems(int index) {
            copyOnWrite();
            instance.removeItems(index);
            return this;
        }

        // @@protoc_insertion_point(builder_scope:com.ai.marki.protobuf.ListWorkbenchItemsRsp)
    }
    /**
     * Single dispatch point the lite runtime uses in place of reflection; each MethodToInvoke
     * value maps to one branch, and unknown values reach the final throw.
     */
    @SuppressWarnings("unchecked")
    @Override
    public final Object dynamicMethod(
            com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new ListWorkbenchItemsRsp();
            }
            case IS_INITIALIZED: {
                // Returns the default instance without looking at any field; the message declares
                // no required fields to check.
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // Freezes the items list so that a built or parsed message cannot be changed
                // through getItemsList.
                items_.makeImmutable();
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                ListWorkbenchItemsRsp other = (ListWorkbenchItemsRsp) arg1;
                // For a merge, a non-zero code in other replaces this one; a zero in other keeps
                // the current value.
                code_ = visitor.visitInt(code_ != 0, code_,
                        other.code_ != 0, other.code_);
                msg_ = visitor.visitString(!msg_.isEmpty(), msg_,
                        !other.msg_.isEmpty(), other.msg_);
                // A merge appends other's items after this message's items; it does not replace
                // them.
                items_ = visitor.visitList(items_, other.items_);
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
                        // A tag is the field number shifted left by 3, combined with the wire
                        // type; 0 means the input has ended.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            // Field 1 with wire type 0 (varint): (1 << 3) | 0 = 8.
                            case 8: {
                                code_ = input.readInt32();
                                break;
                            }
                            // Field 2 with wire type 2 (length-delimited): (2 << 3) | 2 = 18;
                            // invalid UTF-8 makes the read throw.
                            case 18: {
                                msg_ = input.readStringRequireUtf8();
                                break;
                            }
                            // Field 3 with wire type 2: (3 << 3) | 2 = 26. Each occurrence appends
                            // one item, so repeated entries build up in wire order.
                            case 26: {
                                if (!items_.isModifiable()) {
                                    items_ = mutableCopy(items_);
                                }
                                items_.add(input.readMessage(WrapWorkbenchItem.parser(), extensionRegistry));
                                break;
                            }
                            default: {
                                // Unknown fields are skipped and not kept; skipField returns false
                                // on an end-group tag, which also ends the loop.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // Attaches the partly filled message to the exception and wraps it unchecked,
                    // because dynamicMethod cannot declare checked exceptions.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (IOException e) {
                    // Turns a plain I/O failure into a protocol error that carries the partial
                    // message, then wraps it the same way.
                    throw new RuntimeException(
                            new InvalidProtocolBufferException(
                                    e.getMessage()).setUnfinishedMessage(this));
                }
            }
            // fall through
            case GET_DEFAULT_INSTANCE: {
                // A successful stream merge falls through to here, so that branch also returns
                // DEFAULT_INSTANCE; the parsed data stays in this instance.
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking: the volatile read lets later calls skip the lock, and
                // the second check inside the lock ensures only one parser is ever stored.
                com.google.protobuf.Parser<ListWorkbenchItemsRsp> parser = PARSER;
                if (parser == null) {
                    synchronized (ListWorkbenchItemsRsp.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<ListWorkbenchItemsRsp>(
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


    // @@protoc_insertion_point(class_scope:com.ai.marki.protobuf.ListWorkbenchItemsRsp)
    private static final ListWorkbenchItemsRsp DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE = new ListWorkbenchItemsRsp();
        // Freezes the shared default's empty list, so no instance that shares it can change it.
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static ListWorkbenchItemsRsp getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Created lazily in the GET_PARSER branch; volatile so other threads see the fully built
     * parser once it is published.
     */
    private static volatile com.google.protobuf.Parser<ListWorkbenchItemsRsp> PARSER;

    public static com.google.protobuf.Parser<ListWorkbenchItemsRsp> parser() {
        // Goes through getParserForType, which reaches the GET_PARSER branch and returns the one
        // shared parser.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
