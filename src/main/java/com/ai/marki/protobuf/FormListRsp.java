/*
 * Holds a response made of an integer code, a text message and an ordered list of FormItem
 * records, and converts it to and from the protobuf wire format through the lite runtime. Values
 * change only through the nested Builder, whose public methods call copyOnWrite and then the
 * matching private setter on its working instance, so a message already returned by build is left
 * as it was. The runtime drives creation, freezing, merging and stream parsing through
 * dynamicMethod, while writeTo and getSerializedSize encode the fields in field-number order. A
 * frozen DEFAULT_INSTANCE is the prototype for each parse method, for newBuilder and for the
 * lazily created parser.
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
import java.util.Objects;

public final class FormListRsp extends
        GeneratedMessageLite<FormListRsp, FormListRsp.Builder> implements
        FormListRspOrBuilder {
    /**
     * Starts with non-null defaults, an empty string and the shared empty list, so getters,
     * writeTo and getSerializedSize can use msg_ and items_ without null checks.
     */
    private FormListRsp() {
        msg_ = "";
        items_ = emptyProtobufList();
    }

    private int bitField0_;
    public static final int CODE_FIELD_NUMBER = 1;
    /**
     * Zero is the proto3 default, so a code of 0 is never written and reads back as 0 when the
     * field is absent.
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

        code_ = 0;
    }

    public static final int MSG_FIELD_NUMBER = 2;
    /**
     * Kept non-null: the constructor sets it, both setters reject null and clearMsg restores the
     * default, which writeTo's isEmpty check relies on.
     */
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
    public ByteString
    getMsgBytes() {
        // Encodes the string to UTF-8 on every call; no byte form is cached.
        return ByteString.copyFromUtf8(msg_);
    }

    /**
     * <code>string msg = 2;</code>
     */
    private void setMsg(
            String value) {
        // Rejecting null here keeps msg_ non-null for the isEmpty checks in writeTo and
        // getSerializedSize.
        Objects.requireNonNull(value);

        msg_ = value;
    }

    /**
     * <code>string msg = 2;</code>
     */
    private void clearMsg() {

        // The default instance's msg is the empty string set in its constructor, so this is the
        // same as assigning "".
        msg_ = getDefaultInstance().getMsg();
    }

    /**
     * <code>string msg = 2;</code>
     */
    private void setMsgBytes(
            ByteString value) {
        Objects.requireNonNull(value);
        // The UTF-8 check runs before the assignment, so bytes that are not valid UTF-8 are
        // refused and msg_ keeps its old value.
        checkByteStringIsUtf8(value);

        msg_ = value.toStringUtf8();
    }

    public static final int ITEMS_FIELD_NUMBER = 3;
    /**
     * Either the shared empty list or a list copied by mutableCopy; after MAKE_IMMUTABLE it can no
     * longer be changed, and every change path goes through ensureItemsIsMutable first.
     */
    private Internal.ProtobufList<FormItem> items_;

    /**
     * <pre>
     * 表单项目集合
     * </pre>
     *
     * <code>repeated .FormItem items = 3;</code>
     */
    @Override
    public java.util.List<FormItem> getItemsList() {
        // Returns the field itself rather than a copy; the Builder wraps it in an unmodifiable
        // view before handing it out.
        return items_;
    }

    /**
     * <pre>
     * 表单项目集合
     * </pre>
     *
     * <code>repeated .FormItem items = 3;</code>
     */
    public java.util.List<? extends FormItemOrBuilder>
    getItemsOrBuilderList() {
        return items_;
    }

    /**
     * <pre>
     * 表单项目集合
     * </pre>
     *
     * <code>repeated .FormItem items = 3;</code>
     */
    @Override
    public int getItemsCount() {
        return items_.size();
    }

    /**
     * <pre>
     * 表单项目集合
     * </pre>
     *
     * <code>repeated .FormItem items = 3;</code>
     */
    @Override
    public FormItem getItems(int index) {
        // The index must be within 0 to getItemsCount() - 1, or the list's get throws
        // IndexOutOfBoundsException.
        return items_.get(index);
    }

    /**
     * <pre>
     * 表单项目集合
     * </pre>
     *
     * <code>repeated .FormItem items = 3;</code>
     */
    public FormItemOrBuilder getItemsOrBuilder(
            int index) {
        return items_.get(index);
    }

    /**
     * Before any change, swaps a frozen list (the shared empty list or one frozen by
     * MAKE_IMMUTABLE) for a modifiable copy, so lists held by other instances are never altered in
     * place.
     */
    private void ensureItemsIsMutable() {
        if (!items_.isModifiable()) {
            items_ =
                    GeneratedMessageLite.mutableCopy(items_);
        }
    }

    /**
     * <pre>
     * 表单项目集合
     * </pre>
     *
     * <code>repeated .FormItem items = 3;</code>
     */
    private void setItems(
            int index, FormItem value) {
        Objects.requireNonNull(value);
        ensureItemsIsMutable();
        items_.set(index, value);
    }

    /**
     * <pre>
     * 表单项目集合
     * </pre>
     *
     * <code>repeated .FormItem items = 3;</code>
     */
    private void setItems(
            int index, FormItem.Builder builderForValue) {
        ensureItemsIsMutable();
        // The builder is built at call time, so later changes to builderForValue do not reach the
        // stored item.
        items_.set(index, builderForValue.build());
    }

    /**
     * <pre>
     * 表单项目集合
     * </pre>
     *
     * <code>repeated .FormItem items = 3;</code>
     */
    private void addItems(FormItem value) {
        Objects.requireNonNull(value);
        ensureItemsIsMutable();
        items_.add(value);
    }

    /**
     * <pre>
     * 表单项目集合
     * </pre>
     *
     * <code>repeated .FormItem items = 3;</code>
     */
    private void addItems(
            int index, FormItem value) {
        Objects.requireNonNull(value);
        ensureItemsIsMutable();
        // Inserting at index shifts the item there and every later item one place right; index may
        // equal the size to append.
        items_.add(index, value);
    }

    /**
     * <pre>
     * 表单项目集合
     * </pre>
     *
     * <code>repeated .FormItem items = 3;</code>
     */
    private void addItems(
            FormItem.Builder builderForValue) {
        ensureItemsIsMutable();
        items_.add(builderForValue.build());
    }

    /**
     * <pre>
     * 表单项目集合
     * </pre>
     *
     * <code>repeated .FormItem items = 3;</code>
     */
    private void addItems(
            int index, FormItem.Builder builderForValue) {
        ensureItemsIsMutable();
        items_.add(index, builderForValue.build());
    }

    /**
     * <pre>
     * 表单项目集合
     * </pre>
     *
     * <code>repeated .FormItem items = 3;</code>
     */
    private void addAllItems(
            Iterable<? extends FormItem> values) {
        ensureItemsIsMutable();
        // Appends the values in iteration order after any items already in the list.
        AbstractMessageLite.addAll(
                values, items_);
    }

    /**
     * <pre>
     * 表单项目集合
     * </pre>
     *
     * <code>repeated .FormItem items = 3;</code>
     */
    private void clearItems() {
        // Replaces the list with the shared empty list instead of clearing it, so a list another
        // instance may still hold is not emptied.
        items_ = emptyProtobufList();
    }

    /**
     * <pre>
     * 表单项目集合
     * </pre>
     *
     * <code>repeated .FormItem items = 3;</code>
     */
    private void removeItems(int index) {
        ensureItemsIsMutable();
        // Later items move one place left; an index outside the list throws
        // IndexOutOfBoundsException.
        items_.remove(index);
    }

    /**
     * Writes fields in field-number order and leaves out proto3 defaults, so a message with code
     * 0, an empty msg and no items encodes to zero bytes.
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
        // Each item is written as its own length-delimited record with field 3, in list order; an
        // empty list writes nothing.
        for (int i = 0; i < items_.size(); i++) {
            output.writeMessage(3, items_.get(i));
        }
    }

    @Override
    public int getSerializedSize() {
        // A value of -1 means the size has not been computed yet; any other value is returned at
        // once.
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (code_ != 0) {
            // Tag byte plus varint value: for code 5 this is 1 + 1 = 2 bytes, while a negative
            // int32 takes 1 + 10 bytes because it is sign-extended to 64 bits.
            size += CodedOutputStream
                    .computeInt32Size(1, code_);
        }
        if (!msg_.isEmpty()) {
            // Tag, length varint and UTF-8 bytes: msg "ok" adds 1 + 1 + 2 = 4, so code 5 with msg
            // "ok" totals 6 bytes.
            size += CodedOutputStream
                    .computeStringSize(2, getMsg());
        }
        for (int i = 0; i < items_.size(); i++) {
            size += CodedOutputStream
                    .computeMessageSize(3, items_.get(i));
        }
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * Every parse overload delegates to the runtime with DEFAULT_INSTANCE as prototype; the
     * runtime then runs NEW_MUTABLE_INSTANCE, MERGE_FROM_STREAM and MAKE_IMMUTABLE through
     * dynamicMethod.
     */
    public static FormListRsp parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static FormListRsp parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static FormListRsp parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static FormListRsp parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static FormListRsp parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static FormListRsp parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix first and parses exactly that many bytes as one message.
     */
    public static FormListRsp parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static FormListRsp parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static FormListRsp parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static FormListRsp parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(FormListRsp prototype) {
        // Starts from an empty builder and merges the prototype into it, so the prototype itself
        // is left unchanged.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code FormListRsp}
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    FormListRsp, Builder> implements
            // @@protoc_insertion_point(builder_implements:FormListRsp)
            FormListRspOrBuilder {
        // Construct using FormListRsp.newBuilder()
        private Builder() {
            // The builder's working instance begins as DEFAULT_INSTANCE; copyOnWrite swaps it for
            // a mutable copy before the first change.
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
            // copyOnWrite must come before the setter so that a message returned earlier by build
            // is not changed through this builder.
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
        public ByteString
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
                ByteString value) {
            copyOnWrite();
            instance.setMsgBytes(value);
            return this;
        }

        /**
         * <pre>
         * 表单项目集合
         * </pre>
         *
         * <code>repeated .FormItem items = 3;</code>
         */
        @Override
        public java.util.List<FormItem> getItemsList() {
            // Wrapped so callers cannot change the list directly and skip copyOnWrite.
            return java.util.Collections.unmodifiableList(
                    instance.getItemsList());
        }

        /**
         * <pre>
         * 表单项目集合
         * </pre>
         *
         * <code>repeated .FormItem items = 3;</code>
         */
        @Override
        public int getItemsCount() {
            return instance.getItemsCount();
        }

        /**
         * <pre>
         * 表单项目集合
         * </pre>
         *
         * <code>repeated .FormItem items = 3;</code>
         */
        @Override
        public FormItem getItems(int index) {
            return instance.getItems(index);
        }

        /**
         * <pre>
         * 表单项目集合
         * </pre>
         *
         * <code>repeated .FormItem items = 3;</code>
         */
        public Builder setItems(
                int index, FormItem value) {
            copyOnWrite();
            instance.setItems(index, value);
            return this;
        }

        /**
         * <pre>
         * 表单项目集合
         * </pre>
         *
         * <code>repeated .FormItem items = 3;</code>
         */
        public Builder setItems(
                int index, FormItem.Builder builderForValue) {
            copyOnWrite();
            instance.setItems(index, builderForValue);
            return this;
        }

        /**
         * <pre>
         * 表单项目集合
         * </pre>
         *
         * <code>repeated .FormItem items = 3;</code>
         */
        public Builder addItems(FormItem value) {
            copyOnWrite();
            instance.addItems(value);
            return this;
        }

        /**
         * <pre>
         * 表单项目集合
         * </pre>
         *
         * <code>repeated .FormItem items = 3;</code>
         */
        public Builder addItems(
                int index, FormItem value) {
            copyOnWrite();
            instance.addItems(index, value);
            return this;
        }

        /**
         * <pre>
         * 表单项目集合
         * </pre>
         *
         * <code>repeated .FormItem items = 3;</code>
         */
        public Builder addItems(
                FormItem.Builder builderForValue) {
            copyOnWrite();
            instance.addItems(builderForValue);
            return this;
        }

        /**
         * <pre>
         * 表单项目集合
         * </pre>
         *
         * <code>repeated .FormItem items = 3;</code>
         */
        public Builder addItems(
                int index, FormItem.Builder builderForValue) {
            copyOnWrite();
            instance.addItems(index, builderForValue);
            return this;
        }

        /**
         * <pre>
         * 表单项目集合
         * </pre>
         *
         * <code>repeated .FormItem items = 3;</code>
         */
        public Builder addAllItems(
                Iterable<? extends FormItem> values) {
            copyOnWrite();
            instance.addAllItems(values);
            return this;
        }

        /**
         * <pre>
         * 表单项目集合
         * </pre>
         *
         * <code>repeated .FormItem items = 3;</code>
         */
        public Builder clearItems() {
            copyOnWrite();
            instance.clearItems();
            return this;
        }

        /**
         * <pre>
         * 表单项目集合
         * </pre>
         *
         * <code>repeated .FormItem items = 3;</code>
         */
        public Builder removeItems(int index) {
            copyOnWrite();
            instance.removeItems(index);
            return this;
        }

        // @@protoc_insertion_point(builder_scope:FormListRsp)
    }

    /**
     * Single entry point through which the lite runtime asks for instances, builders, freezing,
     * merging, parsing and the parser.
     */
    @Override
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new FormListRsp();
            }
            case IS_INITIALIZED: {
                // Returns a non-null value; the message has no required fields to check.
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // Only the list needs freezing; code_ and msg_ hold immutable values.
                items_.makeImmutable();
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                FormListRsp other = (FormListRsp) arg1;
                // For each scalar the visitor gets both presence flags and both values, where
                // presence means not zero or not empty.
                code_ = visitor.visitInt(code_ != 0, code_,
                        other.code_ != 0, other.code_);
                msg_ = visitor.visitString(!msg_.isEmpty(), msg_,
                        !other.msg_.isEmpty(), other.msg_);
                // A merge visitor appends the other message's items after this message's items.
                items_ = visitor.visitList(items_, other.items_);
                if (visitor == MergeFromVisitor.INSTANCE) {
                    bitField0_ |= other.bitField0_;
                }
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        // A tag packs the field number and wire type as (field << 3) | type, and 0
                        // means the input has ended.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            // Tag 8 is field 1 with wire type 0 (varint): 1 << 3 | 0.
                            case 8: {
                                code_ = input.readInt32();
                                break;
                            }
                            // Tag 18 is field 2 with wire type 2 (length-delimited): 2 << 3 | 2;
                            // the read throws when the bytes are not valid UTF-8.
                            case 18: {
                                String s = input.readStringRequireUtf8();

                                msg_ = s;
                                break;
                            }
                            // Tag 26 is field 3, wire type 2; each occurrence appends one parsed
                            // FormItem, so repeated records add up in stream order.
                            case 26: {
                                if (!items_.isModifiable()) {
                                    items_ =
                                            GeneratedMessageLite.mutableCopy(items_);
                                }
                                items_.add(
                                        input.readMessage(FormItem.parser(), extensionRegistry));
                                break;
                            }
                            default: {
                                // Unknown fields are skipped and dropped; skipField returns false
                                // on an end-group tag, which also ends the loop.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // dynamicMethod declares no checked exceptions, so parse errors are
                        // wrapped in RuntimeException with the partly filled message attached.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    }
                }
            }
            // No return follows the parse loop, so after it ends control falls into this case and
            // returns DEFAULT_INSTANCE.
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked creation: the volatile field and the lock on the class make sure
                // only one parser is created and published fully built.
                if (PARSER == null) {
                    synchronized (FormListRsp.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser<FormListRsp>(
                                    DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            }
            default:
                throw new UnsupportedOperationException();
        }
    }

    // @@protoc_insertion_point(class_scope:FormListRsp)
    private static final FormListRsp DEFAULT_INSTANCE = new FormListRsp();

    static {
        // Freezes the shared prototype once, at class load, before any builder or parser can use
        // it.
        DEFAULT_INSTANCE.makeImmutable();
    }

    private static volatile Parser<FormListRsp> PARSER;

    public static FormListRsp getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<FormListRsp> parser() {
        // Goes through the runtime to dynamicMethod's GET_PARSER case, which creates the parser on
        // first use.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
