/*
 * A lite protocol buffer message with ten fields (integer, string, and a repeated list of
 * OrderItemExt), plus static parse methods and a nested Builder. The message's own setters are
 * private, so callers change values only through Builder, which copies its wrapped instance on
 * write and then forwards to those setters. Parsing starts from the shared immutable
 * DEFAULT_INSTANCE, and dynamicMethod answers the runtime's requests: making instances, visiting
 * fields to merge them, reading tagged fields from a stream, and freezing the item list. writeTo
 * and getSerializedSize handle fields in ascending field-number order and skip any field left at
 * zero or empty, so default values cost no bytes.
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

public final class StockOrder extends GeneratedMessageLite<StockOrder, StockOrder.Builder>
        implements StockOrderOrBuilder {
    /**
     * Field numbers used on the wire. writeTo, getSerializedSize and the tag cases in
     * dynamicMethod repeat these numbers as literals, so changing a constant here does not change
     * the encoding.
     */
    public static final int APPLYER_FIELD_NUMBER = 5;
    public static final int APPLYNAME_FIELD_NUMBER = 6;
    public static final int APPLYTYPE_FIELD_NUMBER = 4;
    /**
     * A shared, frozen, empty message built in the static block. Every parseFrom, newBuilder and
     * string clear starts from it.
     */
    private static final StockOrder DEFAULT_INSTANCE;
    public static final int ID_FIELD_NUMBER = 1;
    public static final int ITEMLIST_FIELD_NUMBER = 10;
    public static final int ORDERID_FIELD_NUMBER = 3;
    public static final int ORDERTIMESTAMP_FIELD_NUMBER = 9;
    /**
     * Created lazily in the GET_PARSER case. It is volatile so that a thread reading a non-null
     * value also sees a fully built parser.
     */
    private static volatile Parser<StockOrder> PARSER = null;
    public static final int REMARK_FIELD_NUMBER = 11;
    public static final int STATUS_FIELD_NUMBER = 7;
    public static final int TEAMID_FIELD_NUMBER = 2;
    private int applyType_;
    private long applyer_;
    private int bitField0_;
    private long id_;
    private long orderTimeStamp_;
    private int status_;
    private long teamId_;
    /**
     * String fields start empty, never null. The setters reject null, so the isEmpty checks in
     * VISIT, writeTo and getSerializedSize never meet null.
     */
    private String orderId_ = "";
    private String applyName_ = "";
    /**
     * Starts as the shared empty list, which cannot be changed. Each mutator calls
     * ensureItemListIsMutable first, so the first change swaps in a private copy.
     */
    private Internal.ProtobufList<OrderItemExt> itemList_ = emptyProtobufList();
    private String remark_ = "";

    public int getApplyType() {
        return this.applyType_;
    }

    /**
     * Numeric setters store any value unchecked. They are reached only through Builder, after
     * copyOnWrite has given it its own instance.
     */
    private void setApplyType(int i) {
        this.applyType_ = i;
    }

    private void clearApplyType() {
        this.applyType_ = 0;
    }

    public long getApplyer() {
        return this.applyer_;
    }

    private void setApplyer(long j) {
        this.applyer_ = j;
    }

    private void clearApplyer() {
        this.applyer_ = 0;
    }

    public String getApplyName() {
        return this.applyName_;
    }

    /**
     * Encodes a new UTF-8 ByteString on every call; nothing is cached.
     */
    public ByteString getApplyNameBytes() {
        return ByteString.copyFromUtf8(this.applyName_);
    }

    /**
     * Null throws NullPointerException. An empty string is accepted and means the field is left
     * out when written.
     */
    private void setApplyName(String str) {
        if (str != null) {
            this.applyName_ = str;
            return;
        }
        throw new NullPointerException();
    }

    private void clearApplyName() {
        // Resets to the default instance's empty value, so the field is again omitted from the
        // encoding.
        this.applyName_ = getDefaultInstance().getApplyName();
    }

    private void setApplyNameBytes(ByteString byteString) {
        if (byteString != null) {
            // Bytes that are not valid UTF-8 throw here, before anything is stored. This keeps the
            // field in line with what readStringRequireUtf8 accepts when parsing.
            checkByteStringIsUtf8(byteString);
            this.applyName_ = byteString.toStringUtf8();
            return;
        }
        throw new NullPointerException();
    }

    /**
     * Returns the internal list itself. Builder.getItemListList wraps it read-only before handing
     * it out.
     */
    public List<OrderItemExt> getItemListList() {
        return this.itemList_;
    }

    public List<? extends OrderItemExtOrBuilder> getItemListOrBuilderList() {
        return this.itemList_;
    }

    public int getItemListCount() {
        return this.itemList_.size();
    }

    public OrderItemExt getItemList(int i) {
        return this.itemList_.get(i);
    }

    public OrderItemExtOrBuilder getItemListOrBuilder(int i) {
        return this.itemList_.get(i);
    }

    /**
     * Copies only when the current list is frozen, such as the shared empty default or a list
     * frozen by MAKE_IMMUTABLE. Later edits go to the copy and leave other holders of the old list
     * untouched.
     */
    private void ensureItemListIsMutable() {
        if (!this.itemList_.isModifiable()) {
            this.itemList_ = GeneratedMessageLite.mutableCopy(this.itemList_);
        }
    }

    private void setItemList(int i, OrderItemExt orderItemExt) {
        if (orderItemExt != null) {
            ensureItemListIsMutable();
            this.itemList_.set(i, orderItemExt);
            return;
        }
        throw new NullPointerException();
    }

    /**
     * Builds the item at once, so later edits to the builder do not reach this list. A null
     * builder fails at build() with NullPointerException instead of the explicit check used in the
     * other overload.
     */
    private void setItemList(int i, OrderItemExt.Builder builder) {
        ensureItemListIsMutable();
        this.itemList_.set(i, builder.build());
    }

    private void addItemList(OrderItemExt orderItemExt) {
        if (orderItemExt != null) {
            ensureItemListIsMutable();
            this.itemList_.add(orderItemExt);
            return;
        }
        throw new NullPointerException();
    }

    private void addItemList(int i, OrderItemExt orderItemExt) {
        if (orderItemExt != null) {
            ensureItemListIsMutable();
            this.itemList_.add(i, orderItemExt);
            return;
        }
        throw new NullPointerException();
    }

    private void addItemList(OrderItemExt.Builder builder) {
        ensureItemListIsMutable();
        this.itemList_.add(builder.build());
    }

    private void addItemList(int i, OrderItemExt.Builder builder) {
        ensureItemListIsMutable();
        this.itemList_.add(i, builder.build());
    }

    /**
     * Appends each element of the iterable in order, after making sure the list is a private copy.
     */
    private void addAllItemList(Iterable<? extends OrderItemExt> iterable) {
        ensureItemListIsMutable();
        AbstractMessageLite.addAll(iterable, this.itemList_);
    }

    /**
     * An index outside 0 to size-1 throws IndexOutOfBoundsException from the list.
     */
    private void removeItemList(int i) {
        ensureItemListIsMutable();
        this.itemList_.remove(i);
    }

    /**
     * Swaps in the shared empty list instead of clearing in place, so a list still held elsewhere
     * keeps its items.
     */
    private void clearItemList() {
        this.itemList_ = GeneratedMessageLite.emptyProtobufList();
    }

    public long getId() {
        return this.id_;
    }

    private void setId(long j) {
        this.id_ = j;
    }

    private void clearId() {
        this.id_ = 0;
    }

    public long getTeamId() {
        return this.teamId_;
    }

    private void setTeamId(long j) {
        this.teamId_ = j;
    }

    private void clearTeamId() {
        this.teamId_ = 0;
    }

    public String getOrderId() {
        return this.orderId_;
    }

    public ByteString getOrderIdBytes() {
        return ByteString.copyFromUtf8(this.orderId_);
    }

    private void setOrderId(String str) {
        if (str != null) {
            this.orderId_ = str;
            return;
        }
        throw new NullPointerException();
    }

    private void clearOrderId() {
        this.orderId_ = getDefaultInstance().getOrderId();
    }

    private void setOrderIdBytes(ByteString byteString) {
        if (byteString != null) {
            checkByteStringIsUtf8(byteString);
            this.orderId_ = byteString.toStringUtf8();
            return;
        }
        throw new NullPointerException();
    }

    public int getStatus() {
        return this.status_;
    }

    private void setStatus(int i) {
        this.status_ = i;
    }

    private void clearStatus() {
        this.status_ = 0;
    }

    public long getOrderTimeStamp() {
        return this.orderTimeStamp_;
    }

    private void setOrderTimeStamp(long j) {
        this.orderTimeStamp_ = j;
    }

    private void clearOrderTimeStamp() {
        this.orderTimeStamp_ = 0;
    }

    public String getRemark() {
        return this.remark_;
    }

    public ByteString getRemarkBytes() {
        return ByteString.copyFromUtf8(this.remark_);
    }

    private void setRemark(String str) {
        if (str != null) {
            this.remark_ = str;
            return;
        }
        throw new NullPointerException();
    }

    private void clearRemark() {
        this.remark_ = getDefaultInstance().getRemark();
    }

    private void setRemarkBytes(ByteString byteString) {
        if (byteString != null) {
            checkByteStringIsUtf8(byteString);
            this.remark_ = byteString.toStringUtf8();
            return;
        }
        throw new NullPointerException();
    }

    /**
     * Every parse overload hands DEFAULT_INSTANCE to the library as the prototype. The bytes are
     * read by the MERGE_FROM_STREAM case on a fresh instance, and malformed input ends as
     * InvalidProtocolBufferException.
     */
    public static StockOrder parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static StockOrder parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static StockOrder parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static StockOrder parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    public static StockOrder parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static StockOrder parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    /**
     * Reads a varint length prefix first, then only that many bytes. This lets several messages be
     * read one after another from one stream.
     */
    public static StockOrder parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static StockOrder parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static StockOrder parseFrom(CodedInputStream codedInputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static StockOrder parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    /**
     * toBuilder on the default instance gives a Builder whose message starts with every field at
     * its default.
     */
    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Merges the given message into an empty builder through the VISIT case. Its non-zero and
     * non-empty fields are taken, and its items are appended.
     */
    public static Builder newBuilder(StockOrder stockOrder) {
        return ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(stockOrder);
    }

    static {
        // The default instance is frozen at class load, so it can be shared. makeImmutable reaches
        // the MAKE_IMMUTABLE case, which freezes the item list.
        StockOrder stockOrder = new StockOrder();
        DEFAULT_INSTANCE = stockOrder;
        stockOrder.makeImmutable();
    }

    /**
     * Private, so new instances come only from NEW_MUTABLE_INSTANCE or the static block.
     */
    private StockOrder() {
    }

    /**
     * The runtime calls this one method for all per-type work. The MethodToInvoke value picks the
     * case, and the meaning of obj and obj2 depends on the case.
     */
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new StockOrder();
            case NEW_BUILDER:
                return new Builder();
            // Each field takes its value from the visitor, which is told whether this message and
            // the other one hold a non-default value. With the merge visitor, a set field in other
            // wins: this.id_ 5 with other.id_ 0 stays 5, while other.id_ 7 gives 7. Strings and
            // the item list follow the same rule, and other's items are appended after this
            // message's items.
            case VISIT: {
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) obj;
                StockOrder other = (StockOrder) obj2;
                this.id_ = visitor.visitLong(this.id_ != 0, this.id_, other.id_ != 0, other.id_);
                this.teamId_ = visitor.visitLong(this.teamId_ != 0, this.teamId_, other.teamId_ != 0, other.teamId_);
                this.orderId_ = visitor.visitString(!this.orderId_.isEmpty(), this.orderId_,
                        !other.orderId_.isEmpty(), other.orderId_);
                this.applyType_ = visitor.visitInt(this.applyType_ != 0, this.applyType_,
                        other.applyType_ != 0, other.applyType_);
                this.applyer_ = visitor.visitLong(this.applyer_ != 0, this.applyer_, other.applyer_ != 0, other.applyer_);
                this.applyName_ = visitor.visitString(!this.applyName_.isEmpty(), this.applyName_,
                        !other.applyName_.isEmpty(), other.applyName_);
                this.status_ = visitor.visitInt(this.status_ != 0, this.status_, other.status_ != 0, other.status_);
                this.orderTimeStamp_ = visitor.visitLong(this.orderTimeStamp_ != 0, this.orderTimeStamp_,
                        other.orderTimeStamp_ != 0, other.orderTimeStamp_);
                this.itemList_ = visitor.visitList(this.itemList_, other.itemList_);
                this.remark_ = visitor.visitString(!this.remark_.isEmpty(), this.remark_,
                        !other.remark_.isEmpty(), other.remark_);
                // Presence bits are combined only when the visitor is the merge visitor; other
                // visits leave them as they are.
                if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                    this.bitField0_ |= other.bitField0_;
                }
                return this;
            }
            // Reads tags until the input ends. Each tag is the field number shifted left by three,
            // ORed with the wire type: 8 is field 1 as a varint, 26 is field 3 length-delimited,
            // and 82 is field 10 as an embedded message. A single-valued field that appears twice
            // keeps the last value read.
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) obj;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) obj2;
                boolean done = false;
                while (!done) {
                    try {
                        int tag = input.readTag();
                        switch (tag) {
                            // A tag of 0 marks the end of the input or of the current length
                            // limit.
                            case 0:
                                done = true;
                                break;
                            case 8:
                                this.id_ = input.readInt64();
                                break;
                            case 16:
                                this.teamId_ = input.readInt64();
                                break;
                            case 26:
                                // Invalid UTF-8 throws InvalidProtocolBufferException here and is
                                // caught below.
                                this.orderId_ = input.readStringRequireUtf8();
                                break;
                            case 32:
                                this.applyType_ = input.readInt32();
                                break;
                            case 40:
                                this.applyer_ = input.readInt64();
                                break;
                            case 50:
                                this.applyName_ = input.readStringRequireUtf8();
                                break;
                            case 56:
                                this.status_ = input.readInt32();
                                break;
                            case 72:
                                this.orderTimeStamp_ = input.readInt64();
                                break;
                            // Each occurrence of field 10 appends one item. The list is first
                            // copied if it is still frozen, which is the same check
                            // ensureItemListIsMutable makes.
                            case 82:
                                if (!this.itemList_.isModifiable()) {
                                    this.itemList_ = GeneratedMessageLite.mutableCopy(this.itemList_);
                                }
                                this.itemList_.add(input.readMessage(OrderItemExt.parser(), extensionRegistry));
                                break;
                            case 90:
                                this.remark_ = input.readStringRequireUtf8();
                                break;
                            // Unknown field numbers, and known numbers with an unexpected wire
                            // type, are skipped. skipField returns false on an end-group tag,
                            // which ends this message.
                            default:
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // dynamicMethod declares no checked exceptions, so errors leave wrapped in
                        // a RuntimeException. The partly read message is attached to the wrapped
                        // exception.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        // Plain I/O errors are first turned into InvalidProtocolBufferException,
                        // keeping the original message text, so both error kinds leave in the same
                        // form.
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                    }
                }
                return DEFAULT_INSTANCE;
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked locking. The second read inside the lock stops two threads from
                // each installing a parser.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (StockOrder.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                // Only the item list needs freezing, since every other field is a primitive or an
                // immutable String.
                this.itemList_.makeImmutable();
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static StockOrder getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<StockOrder> parser() {
        // Gets the lazily created parser through GET_PARSER on the default instance.
        return DEFAULT_INSTANCE.getParserForType();
    }

    /**
     * Writes fields in ascending field-number order and skips zero and empty values. Each item is
     * written as one embedded message with its own tag and length prefix. This must stay in step
     * with getSerializedSize, because length prefixes for nested messages come from that size.
     */
    public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
        long j = this.id_;
        if (j != 0) {
            codedOutputStream.writeInt64(1, j);
        }
        j = this.teamId_;
        if (j != 0) {
            codedOutputStream.writeInt64(2, j);
        }
        if (!this.orderId_.isEmpty()) {
            codedOutputStream.writeString(3, getOrderId());
        }
        int i = this.applyType_;
        if (i != 0) {
            codedOutputStream.writeInt32(4, i);
        }
        j = this.applyer_;
        if (j != 0) {
            codedOutputStream.writeInt64(5, j);
        }
        if (!this.applyName_.isEmpty()) {
            codedOutputStream.writeString(6, getApplyName());
        }
        i = this.status_;
        if (i != 0) {
            codedOutputStream.writeInt32(7, i);
        }
        j = this.orderTimeStamp_;
        if (j != 0) {
            codedOutputStream.writeInt64(9, j);
        }
        for (int i2 = 0; i2 < this.itemList_.size(); i2++) {
            codedOutputStream.writeMessage(10, this.itemList_.get(i2));
        }
        if (!this.remark_.isEmpty()) {
            codedOutputStream.writeString(11, getRemark());
        }
    }

    public int getSerializedSize() {
        // Uses the size cached in memoizedSerializedSize, where -1 means not yet computed. Later
        // calls return the cached value without looking at the fields again.
        int i = this.memoizedSerializedSize;
        if (i != -1) {
            return i;
        }
        i = 0;
        long j = this.id_;
        if (j != 0) {
            // For example, id_ = 300 costs one tag byte plus a two-byte varint, 3 bytes in all. A
            // negative int64 always takes 10 varint bytes.
            i = 0 + CodedOutputStream.computeInt64Size(1, j);
        }
        j = this.teamId_;
        if (j != 0) {
            i += CodedOutputStream.computeInt64Size(2, j);
        }
        if (!this.orderId_.isEmpty()) {
            i += CodedOutputStream.computeStringSize(3, getOrderId());
        }
        int i2 = this.applyType_;
        if (i2 != 0) {
            // A negative applyType_ or status_ still costs 10 value bytes, because int32 varints
            // are sign-extended to 64 bits.
            i += CodedOutputStream.computeInt32Size(4, i2);
        }
        j = this.applyer_;
        if (j != 0) {
            i += CodedOutputStream.computeInt64Size(5, j);
        }
        if (!this.applyName_.isEmpty()) {
            i += CodedOutputStream.computeStringSize(6, getApplyName());
        }
        i2 = this.status_;
        if (i2 != 0) {
            i += CodedOutputStream.computeInt32Size(7, i2);
        }
        j = this.orderTimeStamp_;
        if (j != 0) {
            i += CodedOutputStream.computeInt64Size(9, j);
        }
        for (i2 = 0; i2 < this.itemList_.size(); i2++) {
            // Each item adds its tag, a varint length and its own size. For example, a 20-byte
            // item costs 1 + 1 + 20 = 22 bytes.
            i += CodedOutputStream.computeMessageSize(10, this.itemList_.get(i2));
        }
        if (!this.remark_.isEmpty()) {
            i += CodedOutputStream.computeStringSize(11, getRemark());
        }
        // The total is stored so that the next call, and writeTo for nested messages, can reuse
        // it.
        this.memoizedSerializedSize = i;
        return i;
    }

    /**
     * Gives a mutable view of StockOrder. Each mutator calls copyOnWrite first, so a message that
     * was already built or shared is copied before it is changed; the mutator then forwards to the
     * message's private method. Getters read the wrapped instance directly.
     */
    public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<StockOrder, Builder> implements StockOrderOrBuilder {
        private Builder() {
            // The library builder keeps DEFAULT_INSTANCE as its prototype and works on a separate
            // instance, so edits never reach the shared default.
            super(StockOrder.DEFAULT_INSTANCE);
        }

        public int getApplyType() {
            return this.instance.getApplyType();
        }

        public Builder setApplyType(int i) {
            // Every mutator below follows this pattern: copy on write, forward, then return this
            // so calls can be chained.
            copyOnWrite();
            ((StockOrder) this.instance).setApplyType(i);
            return this;
        }

        public Builder clearApplyType() {
            copyOnWrite();
            ((StockOrder) this.instance).clearApplyType();
            return this;
        }

        public long getApplyer() {
            return this.instance.getApplyer();
        }

        public Builder setApplyer(long j) {
            copyOnWrite();
            ((StockOrder) this.instance).setApplyer(j);
            return this;
        }

        public Builder clearApplyer() {
            copyOnWrite();
            ((StockOrder) this.instance).clearApplyer();
            return this;
        }

        public String getApplyName() {
            return this.instance.getApplyName();
        }

        public ByteString getApplyNameBytes() {
            return this.instance.getApplyNameBytes();
        }

        public Builder setApplyName(String str) {
            // A null name throws NullPointerException after copyOnWrite has already run, so the
            // builder may hold a fresh copy with no changes.
            copyOnWrite();
            ((StockOrder) this.instance).setApplyName(str);
            return this;
        }

        public Builder clearApplyName() {
            copyOnWrite();
            ((StockOrder) this.instance).clearApplyName();
            return this;
        }

        public Builder setApplyNameBytes(ByteString byteString) {
            copyOnWrite();
            ((StockOrder) this.instance).setApplyNameBytes(byteString);
            return this;
        }

        public List<OrderItemExt> getItemListList() {
            // Wraps the list read-only, so the items cannot be edited except through the builder's
            // own methods.
            return Collections.unmodifiableList(((StockOrder) this.instance).getItemListList());
        }

        public int getItemListCount() {
            return this.instance.getItemListCount();
        }

        public OrderItemExt getItemList(int i) {
            // An index outside 0 to count-1 throws IndexOutOfBoundsException.
            return this.instance.getItemList(i);
        }

        public Builder setItemList(int i, OrderItemExt orderItemExt) {
            copyOnWrite();
            ((StockOrder) this.instance).setItemList(i, orderItemExt);
            return this;
        }

        public Builder setItemList(int i, OrderItemExt.Builder builder) {
            // The item builder is built at this moment; changes made to it later are not seen
            // here.
            copyOnWrite();
            ((StockOrder) this.instance).setItemList(i, builder);
            return this;
        }

        public Builder addItemList(OrderItemExt orderItemExt) {
            copyOnWrite();
            ((StockOrder) this.instance).addItemList(orderItemExt);
            return this;
        }

        public Builder addItemList(int i, OrderItemExt orderItemExt) {
            copyOnWrite();
            ((StockOrder) this.instance).addItemList(i, orderItemExt);
            return this;
        }

        public Builder addItemList(OrderItemExt.Builder builder) {
            copyOnWrite();
            ((StockOrder) this.instance).addItemList(builder);
            return this;
        }

        public Builder addItemList(int i, OrderItemExt.Builder builder) {
            copyOnWrite();
            ((StockOrder) this.instance).addItemList(i, builder);
            return this;
        }

        public Builder addAllItemList(Iterable<? extends OrderItemExt> iterable) {
            // Adds the elements after any existing items, keeping their order.
            copyOnWrite();
            ((StockOrder) this.instance).addAllItemList(iterable);
            return this;
        }

        public Builder removeItemList(int i) {
            // Items after the removed index shift down by one.
            copyOnWrite();
            ((StockOrder) this.instance).removeItemList(i);
            return this;
        }

        public Builder clearItemList() {
            // Leaves the builder with the shared empty list, which is copied again on the next
            // add.
            copyOnWrite();
            ((StockOrder) this.instance).clearItemList();
            return this;
        }

        public long getId() {
            return this.instance.getId();
        }

        public Builder setId(long j) {
            // Any long is kept. Zero cannot be told apart from unset, since it is never written.
            copyOnWrite();
            ((StockOrder) this.instance).setId(j);
            return this;
        }

        public Builder clearId() {
            copyOnWrite();
            ((StockOrder) this.instance).clearId();
            return this;
        }

        public long getTeamId() {
            return this.instance.getTeamId();
        }

        public Builder setTeamId(long j) {
            // Like setId, a value of zero is treated as absent on the wire.
            copyOnWrite();
            ((StockOrder) this.instance).setTeamId(j);
            return this;
        }

        public Builder clearTeamId() {
            copyOnWrite();
            ((StockOrder) this.instance).clearTeamId();
            return this;
        }

        public String getOrderId() {
            return this.instance.getOrderId();
        }

        public ByteString getOrderIdBytes() {
            return this.instance.getOrderIdBytes();
        }

        public Builder setOrderId(String str) {
            // Setting an empty string has the same effect on the encoding as clearOrderId: the
            // field is not written.
            copyOnWrite();
            ((StockOrder) this.instance).setOrderId(str);
            return this;
        }

        public Builder clearOrderId() {
            copyOnWrite();
            ((StockOrder) this.instance).clearOrderId();
            return this;
        }

        public Builder setOrderIdBytes(ByteString byteString) {
            // Non-UTF-8 bytes throw IllegalArgumentException from the message's check; the string
            // is decoded only after that check passes.
            copyOnWrite();
            ((StockOrder) this.instance).setOrderIdBytes(byteString);
            return this;
        }

        public int getStatus() {
            return this.instance.getStatus();
        }

        public Builder setStatus(int i) {
            // Any int is kept unchecked. Zero is not written, and parsing leaves it at zero.
            copyOnWrite();
            ((StockOrder) this.instance).setStatus(i);
            return this;
        }

        public Builder clearStatus() {
            copyOnWrite();
            ((StockOrder) this.instance).clearStatus();
            return this;
        }

        public long getOrderTimeStamp() {
            return this.instance.getOrderTimeStamp();
        }

        public Builder setOrderTimeStamp(long j) {
            // The value is stored as given, with no unit or range check. Zero is omitted when
            // written.
            copyOnWrite();
            ((StockOrder) this.instance).setOrderTimeStamp(j);
            return this;
        }

        public Builder clearOrderTimeStamp() {
            copyOnWrite();
            ((StockOrder) this.instance).clearOrderTimeStamp();
            return this;
        }

        public String getRemark() {
            return this.instance.getRemark();
        }

        public ByteString getRemarkBytes() {
            return this.instance.getRemarkBytes();
        }

        public Builder setRemark(String str) {
            // Null throws NullPointerException. An empty remark is kept but not written.
            copyOnWrite();
            ((StockOrder) this.instance).setRemark(str);
            return this;
        }

        public Builder clearRemark() {
            copyOnWrite();
            ((StockOrder) this.instance).clearRemark();
            return this;
        }

        public Builder setRemarkBytes(ByteString byteString) {
            // Throws IllegalArgumentException for invalid UTF-8 and NullPointerException for null.
            // Either way, copyOnWrite has already run.
            copyOnWrite();
            ((StockOrder) this.instance).setRemarkBytes(byteString);
            return this;
        }
    }
}
