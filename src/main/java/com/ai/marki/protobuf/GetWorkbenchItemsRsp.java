/*
 * A protobuf-lite message holding an int code (field 1), a string msg (field 2) and a repeated
 * list of WorkbenchItem messages (field 3). Messages are not changed in place by callers: Builder
 * calls copyOnWrite and then the private mutators on the instance it wraps. The static parseFrom
 * overloads pass DEFAULT_INSTANCE to the library, which calls dynamicMethod to make a fresh
 * instance and fill it from the stream. writeTo and getSerializedSize emit fields in order 1, 2, 3
 * and leave out a zero code and an empty msg.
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
import java.util.Objects;

public final class GetWorkbenchItemsRsp extends
        GeneratedMessageLite<GetWorkbenchItemsRsp, GetWorkbenchItemsRsp.Builder> implements
        GetWorkbenchItemsRspOrBuilder {

    /**
     * Wire field numbers; they must match the tags decoded in MERGE_FROM_STREAM and written in
     * writeTo, where msg is field 2 and items is field 3.
     */
    public static final int CODE_FIELD_NUMBER = 1;
    public static final int ITEMS_FIELD_NUMBER = 3;
    public static final int MSG_FIELD_NUMBER = 2;
    /**
     * Frozen template built in the static block below; builders and parsers start from it, and
     * dynamicMethod returns it for GET_DEFAULT_INSTANCE and after a stream merge.
     */
    private static final GetWorkbenchItemsRsp DEFAULT_INSTANCE;
    /**
     * Built lazily in GET_PARSER under a class lock; volatile makes the double-checked null test
     * see a fully built parser.
     */
    private static volatile Parser<GetWorkbenchItemsRsp> PARSER;
    /**
     * Read only during a VISIT merge, where the other message's bits are ORed in.
     */
    private int bitField0_;
    private int code_;
    /**
     * Starts as the shared empty list, which is not modifiable, so every write path goes through
     * ensureItemsIsMutable first.
     */
    private Internal.ProtobufList<WorkbenchItem> items_ = GeneratedMessageLite.emptyProtobufList();
    private String msg_ = "";

    static {
        GetWorkbenchItemsRsp getWorkbenchItemsRsp = new GetWorkbenchItemsRsp();
        DEFAULT_INSTANCE = getWorkbenchItemsRsp;
        // Freezes the template's list through MAKE_IMMUTABLE, so no builder or parser can alter
        // the shared default.
        getWorkbenchItemsRsp.makeImmutable();
    }

    private GetWorkbenchItemsRsp() {
    }

    /**
     * Appends each element in iteration order after making the list writable.
     */
    private void addAllItems(Iterable<? extends WorkbenchItem> iterable) {
        ensureItemsIsMutable();
        AbstractMessageLite.addAll(iterable, this.items_);
    }

    /**
     * Inserts at index i; an index outside 0..size throws from the list, and a null item throws
     * before the list is touched.
     */
    private void addItems(int i, WorkbenchItem workbenchItem) {
        Objects.requireNonNull(workbenchItem);
        ensureItemsIsMutable();
        this.items_.add(i, workbenchItem);
    }

    /**
     * build() runs now, so later edits to the builder do not reach the stored item.
     */
    private void addItems(int i, WorkbenchItem.Builder builder) {
        ensureItemsIsMutable();
        this.items_.add(i, builder.build());
    }

    private void addItems(WorkbenchItem workbenchItem) {
        Objects.requireNonNull(workbenchItem);
        ensureItemsIsMutable();
        this.items_.add(workbenchItem);
    }

    private void addItems(WorkbenchItem.Builder builder) {
        ensureItemsIsMutable();
        this.items_.add(builder.build());
    }

    private void clearCode() {
        this.code_ = 0;
    }

    private void clearItems() {
        // Swaps in the shared empty list rather than clearing in place, so a list still held by
        // another instance is left as it was.
        this.items_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void clearMsg() {
        // Resets to the default instance's value, the field initializer's value.
        this.msg_ = getDefaultInstance().getMsg();
    }

    /**
     * Replaces a frozen list (the shared empty one, or one frozen by makeImmutable) with a
     * writable copy before any add, set or remove.
     */
    private void ensureItemsIsMutable() {
        if (!this.items_.isModifiable()) {
            this.items_ =
                    GeneratedMessageLite.mutableCopy(this.items_);
        }
    }

    public static GetWorkbenchItemsRsp getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        // Each builder starts from the frozen default, so all fields begin unset.
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static GetWorkbenchItemsRsp parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static GetWorkbenchItemsRsp parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static Parser<GetWorkbenchItemsRsp> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    /**
     * Index must be in 0..size-1 or the list throws.
     */
    private void removeItems(int i) {
        ensureItemsIsMutable();
        this.items_.remove(i);
    }

    private void setCode(int i) {
        this.code_ = i;
    }

    private void setItems(int i, WorkbenchItem workbenchItem) {
        Objects.requireNonNull(workbenchItem);
        ensureItemsIsMutable();
        this.items_.set(i, workbenchItem);
    }

    private void setItems(int i, WorkbenchItem.Builder builder) {
        ensureItemsIsMutable();
        this.items_.set(i, builder.build());
    }

    private void setMsg(String str) {
        Objects.requireNonNull(str);
        this.msg_ = str;
    }

    /**
     * Rejects bytes that are not valid UTF-8 before storing, so msg_ always holds a decodable
     * string.
     */
    private void setMsgBytes(ByteString byteString) {
        Objects.requireNonNull(byteString);
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.msg_ = byteString.toStringUtf8();
    }

    /**
     * Single dispatch point the protobuf-lite runtime calls for creation, freezing, merging,
     * parsing and parser lookup.
     */
    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new GetWorkbenchItemsRsp();
            // A non-null result reports the message as initialized; it has no required fields to
            // check.
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                // Only the list needs freezing; the int and String fields cannot be changed from
                // outside.
                this.items_.makeImmutable();
                return null;
            case NEW_BUILDER:
                return new Builder();
            // Merges or compares obj2 into this; each boolean tells the visitor whether that
            // side's value is set (code non-zero, msg non-empty). With the merge visitor, code 0
            // here and 5 there gives 5, while items from obj2 are appended.
            case VISIT:
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) obj;
                GetWorkbenchItemsRsp getWorkbenchItemsRsp = (GetWorkbenchItemsRsp) obj2;
                int i = this.code_;
                boolean z = i != 0;
                int i2 = getWorkbenchItemsRsp.code_;
                this.code_ = visitor.visitInt(z, i, i2 != 0, i2);
                this.msg_ = visitor.visitString(!this.msg_.isEmpty(), this.msg_, !getWorkbenchItemsRsp.msg_.isEmpty(), getWorkbenchItemsRsp.msg_);
                this.items_ = visitor.visitList(this.items_, getWorkbenchItemsRsp.items_);
                // Presence bits are combined only when merging, not for other visitors.
                if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                    this.bitField0_ |= getWorkbenchItemsRsp.bitField0_;
                }
                return this;
            // Reads tag by tag until end of input (tag 0); a tag is field number shifted left
            // three bits plus wire type, so 8 is field 1 varint, 18 field 2 and 26 field 3
            // length-delimited.
            case MERGE_FROM_STREAM:
                CodedInputStream codedInputStream = (CodedInputStream) obj;
                ExtensionRegistryLite extensionRegistryLite = (ExtensionRegistryLite) obj2;
                boolean z2 = false;
                while (!z2) {
                    try {
                        int readTag = codedInputStream.readTag();
                        if (readTag == 0) {
                            z2 = true;
                        } else if (readTag == 8) {
                            this.code_ = codedInputStream.readInt32();
                        } else if (readTag == 18) {
                            this.msg_ = codedInputStream.readStringRequireUtf8();
                        } else if (readTag != 26) {
                            // Unknown fields are skipped; skipField returns false on an end-group
                            // tag, which also ends the loop.
                            if (!codedInputStream.skipField(readTag)) {
                                z2 = true;
                            }
                        } else {
                            // Each occurrence of field 3 appends one item, so repeated entries
                            // accumulate rather than replace.
                            if (!this.items_.isModifiable()) {
                                this.items_ = GeneratedMessageLite.mutableCopy(this.items_);
                            }
                            this.items_.add(codedInputStream.readMessage(WorkbenchItem.parser(), extensionRegistryLite));
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Parse errors leave as a RuntimeException carrying the partly filled
                        // message.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e2) {
                        throw new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this));
                    }
                }
                // Falls through to return DEFAULT_INSTANCE.
                break;
            case GET_DEFAULT_INSTANCE:
                break;
            case GET_PARSER:
                if (PARSER == null) {
                    synchronized (GetWorkbenchItemsRsp.class) {
                        if (PARSER == null) {
                            PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            default:
                // Any other runtime request is refused.
                throw new UnsupportedOperationException();
        }
        return DEFAULT_INSTANCE;
    }

    @Override // com.ai.marki.protobuf.GetWorkbenchItemsRspOrBuilder
    public int getCode() {
        return this.code_;
    }

    @Override // com.ai.marki.protobuf.GetWorkbenchItemsRspOrBuilder
    public WorkbenchItem getItems(int i) {
        return this.items_.get(i);
    }

    @Override // com.ai.marki.protobuf.GetWorkbenchItemsRspOrBuilder
    public int getItemsCount() {
        return this.items_.size();
    }

    @Override // com.ai.marki.protobuf.GetWorkbenchItemsRspOrBuilder
    public List<WorkbenchItem> getItemsList() {
        // Returns the live list, not a wrapper; Builder wraps it to block edits.
        return this.items_;
    }

    public WorkbenchItemOrBuilder getItemsOrBuilder(int i) {
        return this.items_.get(i);
    }

    public List<? extends WorkbenchItemOrBuilder> getItemsOrBuilderList() {
        return this.items_;
    }

    @Override // com.ai.marki.protobuf.GetWorkbenchItemsRspOrBuilder
    public String getMsg() {
        return this.msg_;
    }

    @Override // com.ai.marki.protobuf.GetWorkbenchItemsRspOrBuilder
    public ByteString getMsgBytes() {
        // Encodes msg_ anew on each call.
        return ByteString.copyFromUtf8(this.msg_);
    }

    @Override // com.google.protobuf.MessageLite
    public int getSerializedSize() {
        // -1 means not yet computed; the size is cached after the first call, which depends on the
        // fields no longer changing. Example: code 1, empty msg, no items gives
        // computeInt32Size(1, 1) = 2 bytes, one for the tag and one for the value.
        int i2 = this.memoizedSerializedSize;
        if (i2 != -1) {
            return i2;
        }
        int i3 = this.code_;
        int computeInt32Size = i3 != 0 ? CodedOutputStream.computeInt32Size(1, i3) + 0 : 0;
        if (!this.msg_.isEmpty()) {
            computeInt32Size += CodedOutputStream.computeStringSize(2, getMsg());
        }
        // Each item adds its tag, length prefix and encoded body.
        for (int i4 = 0; i4 < this.items_.size(); i4++) {
            computeInt32Size += CodedOutputStream.computeMessageSize(3, this.items_.get(i4));
        }
        this.memoizedSerializedSize = computeInt32Size;
        return computeInt32Size;
    }

    @Override // com.google.protobuf.MessageLite
    public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
        // Same skip rules and field order as getSerializedSize, so the byte count written matches
        // the cached size.
        int i = this.code_;
        if (i != 0) {
            codedOutputStream.writeInt32(1, i);
        }
        if (!this.msg_.isEmpty()) {
            codedOutputStream.writeString(2, getMsg());
        }
        for (int i2 = 0; i2 < this.items_.size(); i2++) {
            codedOutputStream.writeMessage(3, this.items_.get(i2));
        }
    }

    /**
     * Mutable front for building messages: every setter calls copyOnWrite before touching the
     * wrapped instance, so a message already returned by build() stays unchanged.
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<GetWorkbenchItemsRsp, Builder> implements
            GetWorkbenchItemsRspOrBuilder {

        private Builder() {
            // Starts out wrapping the frozen default; the first write replaces it with a private
            // copy.
            super(GetWorkbenchItemsRsp.DEFAULT_INSTANCE);
        }

        public Builder addAllItems(Iterable<? extends WorkbenchItem> iterable) {
            copyOnWrite();
            ((GetWorkbenchItemsRsp) this.instance).addAllItems(iterable);
            return this;
        }

        public Builder addItems(int i, WorkbenchItem workbenchItem) {
            copyOnWrite();
            ((GetWorkbenchItemsRsp) this.instance).addItems(i, workbenchItem);
            return this;
        }

        public Builder addItems(int i, WorkbenchItem.Builder builder) {
            copyOnWrite();
            ((GetWorkbenchItemsRsp) this.instance).addItems(i, builder);
            return this;
        }

        public Builder addItems(WorkbenchItem workbenchItem) {
            copyOnWrite();
            ((GetWorkbenchItemsRsp) this.instance).addItems(workbenchItem);
            return this;
        }

        public Builder addItems(WorkbenchItem.Builder builder) {
            copyOnWrite();
            ((GetWorkbenchItemsRsp) this.instance).addItems(builder);
            return this;
        }

        public Builder clearCode() {
            copyOnWrite();
            ((GetWorkbenchItemsRsp) this.instance).clearCode();
            return this;
        }

        public Builder clearItems() {
            copyOnWrite();
            ((GetWorkbenchItemsRsp) this.instance).clearItems();
            return this;
        }

        public Builder clearMsg() {
            copyOnWrite();
            ((GetWorkbenchItemsRsp) this.instance).clearMsg();
            return this;
        }

        @Override // com.ai.marki.protobuf.GetWorkbenchItemsRspOrBuilder
        public int getCode() {
            return ((GetWorkbenchItemsRsp) this.instance).getCode();
        }

        @Override // com.ai.marki.protobuf.GetWorkbenchItemsRspOrBuilder
        public WorkbenchItem getItems(int i) {
            return ((GetWorkbenchItemsRsp) this.instance).getItems(i);
        }

        @Override // com.ai.marki.protobuf.GetWorkbenchItemsRspOrBuilder
        public int getItemsCount() {
            return ((GetWorkbenchItemsRsp) this.instance).getItemsCount();
        }

        @Override // com.ai.marki.protobuf.GetWorkbenchItemsRspOrBuilder
        public List<WorkbenchItem> getItemsList() {
            // Read-only view, so callers cannot bypass copyOnWrite by editing the list.
            return Collections.unmodifiableList(((GetWorkbenchItemsRsp) this.instance).getItemsList());
        }

        @Override // com.ai.marki.protobuf.GetWorkbenchItemsRspOrBuilder
        public String getMsg() {
            return ((GetWorkbenchItemsRsp) this.instance).getMsg();
        }

        @Override // com.ai.marki.protobuf.GetWorkbenchItemsRspOrBuilder
        public ByteString getMsgBytes() {
            return ((GetWorkbenchItemsRsp) this.instance).getMsgBytes();
        }

        public Builder removeItems(int i) {
            copyOnWrite();
            ((GetWorkbenchItemsRsp) this.instance).removeItems(i);
            return this;
        }

        public Builder setCode(int i) {
            copyOnWrite();
            ((GetWorkbenchItemsRsp) this.instance).setCode(i);
            return this;
        }

        public Builder setItems(int i, WorkbenchItem workbenchItem) {
            copyOnWrite();
            ((GetWorkbenchItemsRsp) this.instance).setItems(i, workbenchItem);
            return this;
        }

        public Builder setItems(int i, WorkbenchItem.Builder builder) {
            copyOnWrite();
            ((GetWorkbenchItemsRsp) this.instance).setItems(i, builder);
            return this;
        }

        public Builder setMsg(String str) {
            copyOnWrite();
            ((GetWorkbenchItemsRsp) this.instance).setMsg(str);
            return this;
        }

        public Builder setMsgBytes(ByteString byteString) {
            copyOnWrite();
            ((GetWorkbenchItemsRsp) this.instance).setMsgBytes(byteString);
            return this;
        }
    }

    /**
     * Copies set fields of the given message into a new builder; code and msg are taken when
     * non-default, and items are appended.
     */
    public static Builder newBuilder(GetWorkbenchItemsRsp getWorkbenchItemsRsp) {
        return ((Builder) DEFAULT_INSTANCE.toBuilder())
                .mergeFrom(getWorkbenchItemsRsp);
    }

    /**
     * Reads a varint length prefix first, so several messages can follow each other on one stream.
     */
    public static GetWorkbenchItemsRsp parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static GetWorkbenchItemsRsp parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    /**
     * Whole array must hold exactly one message; trailing bytes are read as more fields.
     */
    public static GetWorkbenchItemsRsp parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static GetWorkbenchItemsRsp parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    public static GetWorkbenchItemsRsp parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static GetWorkbenchItemsRsp parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static GetWorkbenchItemsRsp parseFrom(CodedInputStream codedInputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static GetWorkbenchItemsRsp parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }
}
