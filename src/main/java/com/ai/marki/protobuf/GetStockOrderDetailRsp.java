/*
 * Holds a response carrying a numeric code, a text message, one optional StockOrder and a list of
 * StockOrderOpItem entries, and converts it to and from the protobuf wire format. The message
 * exposes only readers. All changes go through the nested Builder, whose public setters call
 * copyOnWrite and then the private mutators on the wrapped instance. Parsing starts from the
 * shared, frozen DEFAULT_INSTANCE and fills a new instance through the MERGE_FROM_STREAM branch of
 * dynamicMethod. getSerializedSize and writeTo must skip and order the same fields, because the
 * cached size has to match the bytes writeTo emits.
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
import java.util.Objects;

/**
 * Protobuf type {@code GetStockOrderDetailRsp}
 */
public  final class GetStockOrderDetailRsp extends
        GeneratedMessageLite<GetStockOrderDetailRsp, GetStockOrderDetailRsp.Builder> implements
        GetStockOrderDetailRspOrBuilder {
    /**
     * The constructor is private, so instances come only from DEFAULT_INSTANCE, parsing or a
     * Builder. msg_ and opItems_ start as an empty string and an empty list, so readers never see
     * null for them.
     */
    private GetStockOrderDetailRsp() {
        msg_ = "";
        opItems_ = emptyProtobufList();
    }
    private int bitField0_;
    public static final int CODE_FIELD_NUMBER = 1;
    /**
     * Zero counts as unset: it is not written, not counted in the size, and the merge visitor
     * treats it as absent.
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
    /**
     * Never null, because the setters reject null and the parser stores only what
     * readStringRequireUtf8 returns.
     */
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
    public ByteString
    getMsgBytes() {
        // Encodes msg_ to a new UTF-8 ByteString on every call, so callers that need the bytes
        // repeatedly should keep the result.
        return ByteString.copyFromUtf8(msg_);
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

        // The default instance holds the empty string set in its constructor, so this resets msg_
        // to "".
        msg_ = getDefaultInstance().getMsg();
    }
    /**
     * <code>string msg = 2;</code>
     */
    private void setMsgBytes(
            ByteString value) {
        Objects.requireNonNull(value);
        // Throws for bytes that are not valid UTF-8, so a malformed sequence is never decoded into
        // msg_.
        checkByteStringIsUtf8(value);

        msg_ = value.toStringUtf8();
    }

    public static final int ORDER_FIELD_NUMBER = 3;
    /**
     * Null means the field is absent: hasOrder tests for it, and getOrder substitutes the empty
     * default StockOrder so callers never receive null.
     */
    private StockOrder order_;
    /**
     * <code>StockOrder order = 3;</code>
     */
    @Override
    public boolean hasOrder() {
        return order_ != null;
    }
    /**
     * <code>StockOrder order = 3;</code>
     */
    @Override
    public StockOrder getOrder() {
        return order_ == null ? StockOrder.getDefaultInstance() : order_;
    }
    /**
     * <code>StockOrder order = 3;</code>
     */
    private void setOrder(StockOrder value) {
        Objects.requireNonNull(value);
        order_ = value;

    }
    /**
     * <code>StockOrder order = 3;</code>
     */
    private void setOrder(
            StockOrder.Builder builderForValue) {
        // Stores whatever the nested builder's build() returns; the value is not checked for null
        // here.
        order_ = builderForValue.build();

    }
    /**
     * <code>StockOrder order = 3;</code>
     */
    private void mergeOrder(StockOrder value) {
        // If a non-default order is already stored, value is merged into it field by field:
        // scalars set in value overwrite and lists are appended. If nothing or only the default is
        // stored, value is taken as is, which avoids a needless copy.
        if (order_ != null &&
                order_ != StockOrder.getDefaultInstance()) {
            order_ =
                    StockOrder.newBuilder(order_).mergeFrom(value).buildPartial();
        } else {
            order_ = value;

        }
    }
    /**
     * <code>StockOrder order = 3;</code>
     */
    private void clearOrder() {
        // Setting null rather than the default instance makes hasOrder false and keeps field 3 out
        // of the output.
        order_ = null;

    }

    public static final int OPITEMS_FIELD_NUMBER = 4;
    /**
     * Starts as the shared empty list and is frozen by makeImmutable, so every mutator calls
     * ensureOpItemsIsMutable before writing.
     */
    private Internal.ProtobufList<StockOrderOpItem> opItems_;
    /**
     * <code>repeated StockOrderOpItem opItems = 4;</code>
     */
    @Override
    public java.util.List<StockOrderOpItem> getOpItemsList() {
        // Returns the internal list itself, not a copy. For a built message the list has been
        // frozen, so writes through it fail.
        return opItems_;
    }
    /**
     * <code>repeated StockOrderOpItem opItems = 4;</code>
     */
    public java.util.List<? extends StockOrderOpItemOrBuilder>
    getOpItemsOrBuilderList() {
        return opItems_;
    }
    /**
     * <code>repeated StockOrderOpItem opItems = 4;</code>
     */
    @Override
    public int getOpItemsCount() {
        return opItems_.size();
    }
    /**
     * <code>repeated StockOrderOpItem opItems = 4;</code>
     */
    @Override
    public StockOrderOpItem getOpItems(int index) {
        // Throws IndexOutOfBoundsException for an index outside 0 to count minus 1.
        return opItems_.get(index);
    }
    /**
     * <code>repeated StockOrderOpItem opItems = 4;</code>
     */
    public StockOrderOpItemOrBuilder getOpItemsOrBuilder(
            int index) {
        return opItems_.get(index);
    }
    /**
     * Copies the list the first time a frozen or shared empty list is about to change, so the
     * default instance and built messages keep their contents.
     */
    private void ensureOpItemsIsMutable() {
        if (!opItems_.isModifiable()) {
            opItems_ =
                    GeneratedMessageLite.mutableCopy(opItems_);
        }
    }

    /**
     * <code>repeated StockOrderOpItem opItems = 4;</code>
     */
    private void setOpItems(
            int index, StockOrderOpItem value) {
        Objects.requireNonNull(value);
        ensureOpItemsIsMutable();
        // Replaces an element in place, so index must already exist in the list.
        opItems_.set(index, value);

    }
    /**
     * <code>repeated StockOrderOpItem opItems = 4;</code>
     */
    private void setOpItems(
            int index, StockOrderOpItem.Builder builderForValue) {
        ensureOpItemsIsMutable();
        opItems_.set(index, builderForValue.build());

    }
    /**
     * <code>repeated StockOrderOpItem opItems = 4;</code>
     */
    private void addOpItems(StockOrderOpItem value) {
        Objects.requireNonNull(value);
        ensureOpItemsIsMutable();
        opItems_.add(value);

    }
    /**
     * <code>repeated StockOrderOpItem opItems = 4;</code>
     */
    private void addOpItems(
            int index, StockOrderOpItem value) {
        Objects.requireNonNull(value);
        ensureOpItemsIsMutable();
        // Inserts before index, shifting later items up; index may equal the size, which appends.
        opItems_.add(index, value);

    }
    /**
     * <code>repeated StockOrderOpItem opItems = 4;</code>
     */
    private void addOpItems(
            StockOrderOpItem.Builder builderForValue) {
        ensureOpItemsIsMutable();
        opItems_.add(builderForValue.build());

    }
    /**
     * <code>repeated StockOrderOpItem opItems = 4;</code>
     */
    private void addOpItems(
            int index, StockOrderOpItem.Builder builderForValue) {
        ensureOpItemsIsMutable();
        opItems_.add(index, builderForValue.build());

    }
    /**
     * <code>repeated StockOrderOpItem opItems = 4;</code>
     */
    private void addAllOpItems(
            Iterable<? extends StockOrderOpItem> values) {
        ensureOpItemsIsMutable();
        AbstractMessageLite.addAll(
                values, opItems_);
    }
    /**
     * <code>repeated StockOrderOpItem opItems = 4;</code>
     */
    private void clearOpItems() {
        // Swaps in the shared empty list instead of clearing in place, so the next add copies it
        // again.
        opItems_ = emptyProtobufList();

    }
    /**
     * <code>repeated StockOrderOpItem opItems = 4;</code>
     */
    private void removeOpItems(int index) {
        ensureOpItemsIsMutable();
        // Later elements shift down by one position.
        opItems_.remove(index);

    }

    /**
     * Each parseFrom overload passes DEFAULT_INSTANCE as the prototype; the library builds a new
     * instance through dynamicMethod and throws InvalidProtocolBufferException on malformed input.
     */
    public static GetStockOrderDetailRsp parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static GetStockOrderDetailRsp parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GetStockOrderDetailRsp parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static GetStockOrderDetailRsp parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GetStockOrderDetailRsp parseFrom(java.io.InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static GetStockOrderDetailRsp parseFrom(
            java.io.InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix and then exactly that many bytes, so several messages can be
     * read in turn from one stream. Returns null if the stream is already at its end.
     */
    public static GetStockOrderDetailRsp parseDelimitedFrom(java.io.InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static GetStockOrderDetailRsp parseDelimitedFrom(
            java.io.InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static GetStockOrderDetailRsp parseFrom(CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static GetStockOrderDetailRsp parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        // toBuilder on the default instance produces a Builder through the NEW_BUILDER case.
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(GetStockOrderDetailRsp prototype) {
        // Starts from an empty message and merges prototype into it: zero code, empty msg and
        // absent order leave the defaults, and the prototype's items are appended.
        return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code GetStockOrderDetailRsp}
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    GetStockOrderDetailRsp, Builder> implements
            GetStockOrderDetailRspOrBuilder {
        // Construct using com.ai.marki.protobuf.GetStockOrderDetailRsp.newBuilder()
        private Builder() {
            // The builder first wraps the frozen default instance, and copyOnWrite replaces it
            // with a mutable copy before the first change.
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
            // copyOnWrite must run first so a message already returned from build() does not
            // change when this builder is reused.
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
         * <code>StockOrder order = 3;</code>
         */
        @Override
        public boolean hasOrder() {
            return instance.hasOrder();
        }
        /**
         * <code>StockOrder order = 3;</code>
         */
        @Override
        public StockOrder getOrder() {
            return instance.getOrder();
        }
        /**
         * <code>StockOrder order = 3;</code>
         */
        public Builder setOrder(StockOrder value) {
            copyOnWrite();
            instance.setOrder(value);
            return this;
        }
        /**
         * <code>StockOrder order = 3;</code>
         */
        public Builder setOrder(
                StockOrder.Builder builderForValue) {
            copyOnWrite();
            instance.setOrder(builderForValue);
            return this;
        }
        /**
         * <code>StockOrder order = 3;</code>
         */
        public Builder mergeOrder(StockOrder value) {
            copyOnWrite();
            instance.mergeOrder(value);
            return this;
        }
        /**
         * <code>StockOrder order = 3;</code>
         */
        public Builder clearOrder() {
            copyOnWrite();
            instance.clearOrder();
            return this;
        }

        /**
         * <code>repeated StockOrderOpItem opItems = 4;</code>
         */
        @Override
        public java.util.List<StockOrderOpItem> getOpItemsList() {
            // Wrapped read-only so callers cannot change the list without copyOnWrite running
            // first.
            return java.util.Collections.unmodifiableList(
                    instance.getOpItemsList());
        }
        /**
         * <code>repeated StockOrderOpItem opItems = 4;</code>
         */
        @Override
        public int getOpItemsCount() {
            return instance.getOpItemsCount();
        }/**
         * <code>repeated StockOrderOpItem opItems = 4;</code>
         */
        @Override
        public StockOrderOpItem getOpItems(int index) {
            return instance.getOpItems(index);
        }
        /**
         * <code>repeated StockOrderOpItem opItems = 4;</code>
         */
        public Builder setOpItems(
                int index, StockOrderOpItem value) {
            copyOnWrite();
            instance.setOpItems(index, value);
            return this;
        }
        /**
         * <code>repeated StockOrderOpItem opItems = 4;</code>
         */
        public Builder setOpItems(
                int index, StockOrderOpItem.Builder builderForValue) {
            copyOnWrite();
            instance.setOpItems(index, builderForValue);
            return this;
        }
        /**
         * <code>repeated StockOrderOpItem opItems = 4;</code>
         */
        public Builder addOpItems(StockOrderOpItem value) {
            copyOnWrite();
            instance.addOpItems(value);
            return this;
        }
        /**
         * <code>repeated StockOrderOpItem opItems = 4;</code>
         */
        public Builder addOpItems(
                int index, StockOrderOpItem value) {
            copyOnWrite();
            instance.addOpItems(index, value);
            return this;
        }
        /**
         * <code>repeated StockOrderOpItem opItems = 4;</code>
         */
        public Builder addOpItems(
                StockOrderOpItem.Builder builderForValue) {
            copyOnWrite();
            instance.addOpItems(builderForValue);
            return this;
        }
        /**
         * <code>repeated StockOrderOpItem opItems = 4;</code>
         */
        public Builder addOpItems(
                int index, StockOrderOpItem.Builder builderForValue) {
            copyOnWrite();
            instance.addOpItems(index, builderForValue);
            return this;
        }
        /**
         * <code>repeated StockOrderOpItem opItems = 4;</code>
         */
        public Builder addAllOpItems(
                Iterable<? extends StockOrderOpItem> values) {
            copyOnWrite();
            instance.addAllOpItems(values);
            return this;
        }
        /**
         * <code>repeated StockOrderOpItem opItems = 4;</code>
         */
        public Builder clearOpItems() {
            copyOnWrite();
            instance.clearOpItems();
            return this;
        }
        /**
         * <code>repeated StockOrderOpItem opItems = 4;</code>
         */
        public Builder removeOpItems(int index) {
            copyOnWrite();
            instance.removeOpItems(index);
            return this;
        }
    }
    /**
     * Single entry point the library calls to create instances, builders and parsers, to freeze,
     * to merge and to parse. Each case handles one MethodToInvoke.
     */
    @SuppressWarnings("unchecked")
    @Override
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new GetStockOrderDetailRsp();
            }
            case IS_INITIALIZED: {
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // Only the list needs freezing, because the other fields hold immutable strings,
                // ints or messages.
                opItems_.makeImmutable();
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                GetStockOrderDetailRsp other = (GetStockOrderDetailRsp) arg1;
                // Each field is passed with a "set" flag for both sides so the visitor can choose
                // between them. For example, when merging, other.code_ of 5 replaces this code_,
                // while other.code_ of 0 keeps it.
                code_ = visitor.visitInt(code_ != 0,
                        code_,
                        other.code_ != 0,
                        other.code_);
                msg_ = visitor.visitString(!msg_.isEmpty(),
                        msg_,
                        !other.msg_.isEmpty(),
                        other.msg_);
                // For a merge, visitMessage combines the two orders and visitList appends other's
                // items after this list's items.
                order_ = visitor.visitMessage(order_, other.order_);
                opItems_= visitor.visitList(opItems_, other.opItems_);
                if (visitor == MergeFromVisitor
                        .INSTANCE) {
                    bitField0_ |= other.bitField0_;
                }
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                boolean done = false;
                // Reads tags until input ends (tag 0) or skipField reports an end-group tag.
                while (!done) {
                    try {
                        int tag = input.readTag();
                        switch (tag) {
                            // A tag is the field number shifted left three bits, ORed with the
                            // wire type. So 8 is field 1 as a varint, and 18, 26 and 34 are fields
                            // 2, 3 and 4 length-delimited; for example, (4<<3)|2 = 34.
                            case 0:
                                done = true;
                                break;
                            default: {
                                // Unknown fields, and known numbers with an unexpected wire type,
                                // are skipped and not kept, so serializing again drops them.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                            case 8: {

                                code_ = input.readInt32();
                                break;
                            }
                            case 18: {
                                // Fails the parse on invalid UTF-8 instead of storing a damaged
                                // string.
                                String s = input.readStringRequireUtf8();

                                msg_ = s;
                                break;
                            }
                            case 26: {
                                // When field 3 appears more than once, the later copy is merged
                                // into the earlier one rather than replacing it.
                                StockOrder.Builder subBuilder = null;
                                if (order_ != null) {
                                    subBuilder = order_.toBuilder();
                                }
                                order_ = input.readMessage(StockOrder.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(order_);
                                    order_ = subBuilder.buildPartial();
                                }

                                break;
                            }
                            case 34: {
                                // Copies the list before the first item so the shared empty list
                                // is never modified; each tag 34 appends exactly one item.
                                if (!opItems_.isModifiable()) {
                                    opItems_ = mutableCopy(opItems_);
                                }
                                opItems_.add(
                                        input.readMessage(StockOrderOpItem.parser(), extensionRegistry));
                                break;
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Errors are wrapped in an unchecked exception that carries this partly
                        // filled message. IOExceptions are first turned into
                        // InvalidProtocolBufferException, so callers see one type.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    }
                }
            }
            // Also reached by falling through from the stream-merge case once its loop ends.
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking on the class, with PARSER volatile, so concurrent first
                // calls create at most one parser.
                if (PARSER == null) {    synchronized (GetStockOrderDetailRsp.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            }
            default:
                throw new UnsupportedOperationException();
        }
    }


    private static final GetStockOrderDetailRsp DEFAULT_INSTANCE;
    static {
        GetStockOrderDetailRsp defaultInstance = new GetStockOrderDetailRsp();
        DEFAULT_INSTANCE = defaultInstance;
        // Freezing makes the default instance's empty list unmodifiable, so it can be shared as
        // the starting point for every builder and parse.
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static GetStockOrderDetailRsp getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<GetStockOrderDetailRsp> PARSER;

    public static Parser<GetStockOrderDetailRsp> parser() {
        // Goes through the GET_PARSER case, which creates the shared parser on first use.
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    public int getSerializedSize() {
        // A value of -1 marks an uncached size. The computed size is stored in
        // memoizedSerializedSize, which relies on a built message no longer changing.
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        // For example, code_ of 150 adds 3 bytes (one tag byte plus a two-byte varint). A negative
        // code adds 11 bytes, because negative int32 values are sign-extended to ten varint bytes.
        if (code_ != 0) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt32Size(1, code_);
        }
        if (!msg_.isEmpty()) {
            size += com.google.protobuf.CodedOutputStream
                    .computeStringSize(2, getMsg());
        }
        // Counts the tag, a length prefix and the StockOrder's own bytes. A non-null order equal
        // to the default still counts as present.
        if (order_ != null) {
            size += com.google.protobuf.CodedOutputStream
                    .computeMessageSize(3, getOrder());
        }
        for (int i = 0; i < opItems_.size(); i++) {
            size += com.google.protobuf.CodedOutputStream
                    .computeMessageSize(4, opItems_.get(i));
        }
        memoizedSerializedSize = size;
        return size;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Uses the same fields, conditions and ascending field order as getSerializedSize.
        // Changing one without the other makes the cached size disagree with the written bytes.
        if (code_ != 0) {
            output.writeInt32(1, code_);
        }
        if (!msg_.isEmpty()) {
            output.writeString(2, getMsg());
        }
        if (order_ != null) {
            output.writeMessage(3, getOrder());
        }
        for (int i = 0; i < opItems_.size(); i++) {
            // Each item is written as its own field 4 entry, matching the parser's one item per
            // tag.
            output.writeMessage(4, opItems_.get(i));
        }
    }
}
