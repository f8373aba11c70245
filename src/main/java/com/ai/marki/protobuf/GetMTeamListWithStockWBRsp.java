/*
 * Holds a response carrying an integer code, a message string, a repeated list of TeamInfo
 * entries, a has-more flag and a next-index string, and converts it to and from
 * protocol-buffers-lite wire bytes. A built message is read-only: the private setters change state
 * only through the nested Builder, which calls copyOnWrite before each one so that a message
 * already handed out is not altered. The static parseFrom overloads give DEFAULT_INSTANCE to the
 * library parser, which fills a new instance through the MERGE_FROM_STREAM branch of
 * dynamicMethod. writeTo and getSerializedSize walk the same five fields in field-number order.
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

/**
 * Only the private setters and the VISIT and MERGE_FROM_STREAM branches of dynamicMethod write the
 * fields, so a new field must be added to writeTo, getSerializedSize, both of those branches and
 * the Builder together.
 */
public final class GetMTeamListWithStockWBRsp extends GeneratedMessageLite<GetMTeamListWithStockWBRsp, GetMTeamListWithStockWBRsp.Builder> implements GetMTeamListWithStockWBRspOrBuilder {
    /**
     * Wire field numbers: each combines with a wire type to give the tag matched in
     * MERGE_FROM_STREAM, e.g. field 1 as a varint gives (1 << 3) | 0 = 8.
     */
    public static final int CODE_FIELD_NUMBER = 1;
    /**
     * Shared empty instance that is frozen in the static block at the end; it is the prototype for
     * newBuilder and for parsing, and it supplies the defaults that clearMsg and clearNextIndex
     * restore.
     */
    private static final GetMTeamListWithStockWBRsp DEFAULT_INSTANCE;
    public static final int HASMORE_FIELD_NUMBER = 4;
    public static final int MSG_FIELD_NUMBER = 2;
    public static final int NEXTINDEX_FIELD_NUMBER = 5;
    /**
     * Created lazily in GET_PARSER; volatile so that the double-checked locking there hands a
     * fully built parser to other threads.
     */
    private static volatile Parser<GetMTeamListWithStockWBRsp> PARSER = null;
    public static final int TEAMLIST_FIELD_NUMBER = 3;
    private int bitField0_;
    private int code_;
    private boolean hasMore_;
    /**
     * The empty string is the default, and writeTo and getSerializedSize skip the field when it is
     * empty, so an empty msg and an absent one look the same on the wire.
     */
    private String msg_ = "";
    /**
     * Starts as the shared empty immutable list; ensureTeamListIsMutable swaps in a modifiable
     * copy on the first change, and MAKE_IMMUTABLE freezes it again.
     */
    private Internal.ProtobufList<TeamInfo> teamList_ = GeneratedMessageLite.emptyProtobufList();
    /**
     * Follows the same empty-means-absent rule as msg_.
     */
    private String nextIndex_ = "";

    private GetMTeamListWithStockWBRsp() {
    }

    @Override // com.ai.marki.protobuf.GetMTeamListWithStockWBRspOrBuilder
    public int getCode() {
        return this.code_;
    }

    /**
     * Private mutators like this one run only through the Builder, after copyOnWrite has given the
     * Builder an instance of its own.
     */
    private void setCode(int value) {
        this.code_ = value;
    }

    private void clearCode() {
        this.code_ = 0;
    }

    @Override // com.ai.marki.protobuf.GetMTeamListWithStockWBRspOrBuilder
    public String getMsg() {
        return this.msg_;
    }

    @Override // com.ai.marki.protobuf.GetMTeamListWithStockWBRspOrBuilder
    public ByteString getMsgBytes() {
        // Encodes the stored string to UTF-8 again on every call; only the String form is kept.
        return ByteString.copyFromUtf8(this.msg_);
    }

    private void setMsg(String value) {
        // A null value is rejected with a NullPointerException; clearMsg is the way back to the
        // empty default.
        Objects.requireNonNull(value);
        this.msg_ = value;
    }

    private void clearMsg() {
        // Restores the default instance's value, which is the empty string.
        this.msg_ = getDefaultInstance().getMsg();
    }

    private void setMsgBytes(ByteString value) {
        Objects.requireNonNull(value);
        // Bytes that are not valid UTF-8 are refused here instead of being decoded with
        // replacement characters by toStringUtf8.
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.msg_ = value.toStringUtf8();
    }

    @Override // com.ai.marki.protobuf.GetMTeamListWithStockWBRspOrBuilder
    public List<TeamInfo> getTeamListList() {
        // Returns the backing list itself with no copy; after MAKE_IMMUTABLE has run, that list
        // rejects changes.
        return this.teamList_;
    }

    /**
     * Returns the same list, typed as the read-only view interface.
     */
    public List<? extends TeamInfoOrBuilder> getTeamListOrBuilderList() {
        return this.teamList_;
    }

    @Override // com.ai.marki.protobuf.GetMTeamListWithStockWBRspOrBuilder
    public int getTeamListCount() {
        return this.teamList_.size();
    }

    @Override // com.ai.marki.protobuf.GetMTeamListWithStockWBRspOrBuilder
    public TeamInfo getTeamList(int index) {
        // The index must lie between 0 and getTeamListCount() minus 1, or the list throws.
        return this.teamList_.get(index);
    }

    public TeamInfoOrBuilder getTeamListOrBuilder(int index) {
        return this.teamList_.get(index);
    }

    private void ensureTeamListIsMutable() {
        // Copies only when needed: the shared empty list and a frozen list both report that they
        // are not modifiable, so the first edit copies and later edits reuse the copy.
        if (!this.teamList_.isModifiable()) {
            this.teamList_ = GeneratedMessageLite.mutableCopy(this.teamList_);
        }
    }

    private void setTeamList(int index, TeamInfo value) {
        Objects.requireNonNull(value);
        ensureTeamListIsMutable();
        // Replaces the entry at index and needs 0 <= index < size; it does not grow the list.
        this.teamList_.set(index, value);
    }

    private void setTeamList(int index, TeamInfo.Builder builderForValue) {
        ensureTeamListIsMutable();
        // Builds the nested message now, so later changes to builderForValue do not reach this
        // list.
        this.teamList_.set(index, builderForValue.build());
    }

    private void addTeamList(TeamInfo value) {
        Objects.requireNonNull(value);
        ensureTeamListIsMutable();
        this.teamList_.add(value);
    }

    private void addTeamList(int index, TeamInfo value) {
        Objects.requireNonNull(value);
        ensureTeamListIsMutable();
        // Inserts at index and shifts later entries right; an index equal to the size appends.
        this.teamList_.add(index, value);
    }

    private void addTeamList(TeamInfo.Builder builderForValue) {
        ensureTeamListIsMutable();
        this.teamList_.add(builderForValue.build());
    }

    private void addTeamList(int index, TeamInfo.Builder builderForValue) {
        ensureTeamListIsMutable();
        this.teamList_.add(index, builderForValue.build());
    }

    private void addAllTeamList(Iterable<? extends TeamInfo> values) {
        ensureTeamListIsMutable();
        // The list is made modifiable first because the library helper writes every element of
        // values straight into it.
        AbstractMessageLite.addAll(values, this.teamList_);
    }

    private void removeTeamList(int index) {
        ensureTeamListIsMutable();
        // Removes the entry and shifts later entries left; the list must already hold at least
        // index + 1 entries.
        this.teamList_.remove(index);
    }

    private void clearTeamList() {
        // Swaps in the shared empty list instead of clearing in place, so nothing is copied until
        // the next add.
        this.teamList_ = GeneratedMessageLite.emptyProtobufList();
    }

    @Override // com.ai.marki.protobuf.GetMTeamListWithStockWBRspOrBuilder
    public boolean getHasMore() {
        return this.hasMore_;
    }

    private void setHasMore(boolean value) {
        this.hasMore_ = value;
    }

    private void clearHasMore() {
        // false is the default and is never written to the wire.
        this.hasMore_ = false;
    }

    @Override // com.ai.marki.protobuf.GetMTeamListWithStockWBRspOrBuilder
    public String getNextIndex() {
        return this.nextIndex_;
    }

    @Override // com.ai.marki.protobuf.GetMTeamListWithStockWBRspOrBuilder
    public ByteString getNextIndexBytes() {
        return ByteString.copyFromUtf8(this.nextIndex_);
    }

    private void setNextIndex(String value) {
        Objects.requireNonNull(value);
        this.nextIndex_ = value;
    }

    private void clearNextIndex() {
        this.nextIndex_ = getDefaultInstance().getNextIndex();
    }

    private void setNextIndexBytes(ByteString value) {
        Objects.requireNonNull(value);
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.nextIndex_ = value.toStringUtf8();
    }

    /**
     * Writes nothing for a field that holds its default, so a fresh message writes zero bytes, and
     * writes one length-delimited field 3 for each team entry, keeping list order.
     */
    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        if (this.code_ != 0) {
            output.writeInt32(1, this.code_);
        }
        if (!this.msg_.isEmpty()) {
            output.writeString(2, getMsg());
        }
        for (int i = 0; i < this.teamList_.size(); i++) {
            output.writeMessage(3, this.teamList_.get(i));
        }
        if (this.hasMore_) {
            output.writeBool(4, this.hasMore_);
        }
        if (!this.nextIndex_.isEmpty()) {
            output.writeString(5, getNextIndex());
        }
    }

    /**
     * Caches the total in memoizedSerializedSize, where -1 means not yet computed; e.g. code 5 and
     * hasMore true with all else default gives 2 + 2 = 4 bytes, one tag byte plus one value byte
     * for each field.
     */
    @Override
    public int getSerializedSize() {
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if (this.code_ != 0) {
            size += CodedOutputStream.computeInt32Size(1, this.code_);
        }
        if (!this.msg_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(2, getMsg());
        }
        for (int i = 0; i < this.teamList_.size(); i++) {
            // computeMessageSize counts the tag, the length prefix and the nested TeamInfo bytes
            // for each element.
            size += CodedOutputStream.computeMessageSize(3, this.teamList_.get(i));
        }
        if (this.hasMore_) {
            size += CodedOutputStream.computeBoolSize(4, this.hasMore_);
        }
        if (!this.nextIndex_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(5, getNextIndex());
        }
        this.memoizedSerializedSize = size;
        return size;
    }

    /**
     * Each parseFrom overload parses into a new instance, with DEFAULT_INSTANCE as the type
     * prototype, and throws InvalidProtocolBufferException on malformed bytes.
     */
    public static GetMTeamListWithStockWBRsp parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (GetMTeamListWithStockWBRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetMTeamListWithStockWBRsp parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (GetMTeamListWithStockWBRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetMTeamListWithStockWBRsp parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (GetMTeamListWithStockWBRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetMTeamListWithStockWBRsp parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (GetMTeamListWithStockWBRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetMTeamListWithStockWBRsp parseFrom(InputStream input) throws IOException {
        return (GetMTeamListWithStockWBRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GetMTeamListWithStockWBRsp parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (GetMTeamListWithStockWBRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix first and then that many bytes, so several messages can follow
     * one another in a single stream.
     */
    public static GetMTeamListWithStockWBRsp parseDelimitedFrom(InputStream input) throws IOException {
        return (GetMTeamListWithStockWBRsp) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static GetMTeamListWithStockWBRsp parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (GetMTeamListWithStockWBRsp) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GetMTeamListWithStockWBRsp parseFrom(CodedInputStream input) throws IOException {
        return (GetMTeamListWithStockWBRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GetMTeamListWithStockWBRsp parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (GetMTeamListWithStockWBRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        // Starts the builder from the empty default; copyOnWrite gives it its own instance before
        // the first change.
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(GetMTeamListWithStockWBRsp prototype) {
        // Merges prototype into a default-based builder through the VISIT branch, so non-default
        // scalars and strings are taken over and team entries are appended.
        return (Builder) ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
    }

    /**
     * Mutable front for the message: each setter calls copyOnWrite, then the matching private
     * setter on the held instance, and returns this so that calls can be chained, while the
     * getters read the held instance directly.
     */
    public static final class Builder extends GeneratedMessageLite.Builder<GetMTeamListWithStockWBRsp, Builder> implements GetMTeamListWithStockWBRspOrBuilder {
        private Builder() {
            super(GetMTeamListWithStockWBRsp.DEFAULT_INSTANCE);
        }

        @Override // com.ai.marki.protobuf.GetMTeamListWithStockWBRspOrBuilder
        public int getCode() {
            return ((GetMTeamListWithStockWBRsp) this.instance).getCode();
        }

        public Builder setCode(int value) {
            // copyOnWrite must come first, or the change could reach a message that build has
            // already returned.
            copyOnWrite();
            ((GetMTeamListWithStockWBRsp) this.instance).setCode(value);
            return this;
        }

        public Builder clearCode() {
            copyOnWrite();
            ((GetMTeamListWithStockWBRsp) this.instance).clearCode();
            return this;
        }

        @Override // com.ai.marki.protobuf.GetMTeamListWithStockWBRspOrBuilder
        public String getMsg() {
            return ((GetMTeamListWithStockWBRsp) this.instance).getMsg();
        }

        @Override // com.ai.marki.protobuf.GetMTeamListWithStockWBRspOrBuilder
        public ByteString getMsgBytes() {
            return ((GetMTeamListWithStockWBRsp) this.instance).getMsgBytes();
        }

        public Builder setMsg(String value) {
            copyOnWrite();
            ((GetMTeamListWithStockWBRsp) this.instance).setMsg(value);
            return this;
        }

        public Builder clearMsg() {
            copyOnWrite();
            ((GetMTeamListWithStockWBRsp) this.instance).clearMsg();
            return this;
        }

        public Builder setMsgBytes(ByteString value) {
            copyOnWrite();
            ((GetMTeamListWithStockWBRsp) this.instance).setMsgBytes(value);
            return this;
        }

        @Override // com.ai.marki.protobuf.GetMTeamListWithStockWBRspOrBuilder
        public List<TeamInfo> getTeamListList() {
            // Wrapped read-only so that callers must use the builder methods, which call
            // copyOnWrite, instead of editing the held list directly.
            return Collections.unmodifiableList(((GetMTeamListWithStockWBRsp) this.instance).getTeamListList());
        }

        @Override // com.ai.marki.protobuf.GetMTeamListWithStockWBRspOrBuilder
        public int getTeamListCount() {
            return ((GetMTeamListWithStockWBRsp) this.instance).getTeamListCount();
        }

        @Override // com.ai.marki.protobuf.GetMTeamListWithStockWBRspOrBuilder
        public TeamInfo getTeamList(int index) {
            return ((GetMTeamListWithStockWBRsp) this.instance).getTeamList(index);
        }

        public Builder setTeamList(int index, TeamInfo value) {
            copyOnWrite();
            ((GetMTeamListWithStockWBRsp) this.instance).setTeamList(index, value);
            return this;
        }

        public Builder setTeamList(int index, TeamInfo.Builder builderForValue) {
            copyOnWrite();
            ((GetMTeamListWithStockWBRsp) this.instance).setTeamList(index, builderForValue);
            return this;
        }

        public Builder addTeamList(TeamInfo value) {
            copyOnWrite();
            ((GetMTeamListWithStockWBRsp) this.instance).addTeamList(value);
            return this;
        }

        public Builder addTeamList(int index, TeamInfo value) {
            copyOnWrite();
            ((GetMTeamListWithStockWBRsp) this.instance).addTeamList(index, value);
            return this;
        }

        public Builder addTeamList(TeamInfo.Builder builderForValue) {
            copyOnWrite();
            ((GetMTeamListWithStockWBRsp) this.instance).addTeamList(builderForValue);
            return this;
        }

        public Builder addTeamList(int index, TeamInfo.Builder builderForValue) {
            copyOnWrite();
            ((GetMTeamListWithStockWBRsp) this.instance).addTeamList(index, builderForValue);
            return this;
        }

        public Builder addAllTeamList(Iterable<? extends TeamInfo> values) {
            copyOnWrite();
            ((GetMTeamListWithStockWBRsp) this.instance).addAllTeamList(values);
            return this;
        }

        public Builder removeTeamList(int index) {
            copyOnWrite();
            ((GetMTeamListWithStockWBRsp) this.instance).removeTeamList(index);
            return this;
        }

        public Builder clearTeamList() {
            copyOnWrite();
            ((GetMTeamListWithStockWBRsp) this.instance).clearTeamList();
            return this;
        }

        @Override // com.ai.marki.protobuf.GetMTeamListWithStockWBRspOrBuilder
        public boolean getHasMore() {
            return ((GetMTeamListWithStockWBRsp) this.instance).getHasMore();
        }

        public Builder setHasMore(boolean value) {
            copyOnWrite();
            ((GetMTeamListWithStockWBRsp) this.instance).setHasMore(value);
            return this;
        }

        public Builder clearHasMore() {
            copyOnWrite();
            ((GetMTeamListWithStockWBRsp) this.instance).clearHasMore();
            return this;
        }

        @Override // com.ai.marki.protobuf.GetMTeamListWithStockWBRspOrBuilder
        public String getNextIndex() {
            return ((GetMTeamListWithStockWBRsp) this.instance).getNextIndex();
        }

        @Override // com.ai.marki.protobuf.GetMTeamListWithStockWBRspOrBuilder
        public ByteString getNextIndexBytes() {
            return ((GetMTeamListWithStockWBRsp) this.instance).getNextIndexBytes();
        }

        public Builder setNextIndex(String value) {
            copyOnWrite();
            ((GetMTeamListWithStockWBRsp) this.instance).setNextIndex(value);
            return this;
        }

        public Builder clearNextIndex() {
            copyOnWrite();
            ((GetMTeamListWithStockWBRsp) this.instance).clearNextIndex();
            return this;
        }

        public Builder setNextIndexBytes(ByteString value) {
            copyOnWrite();
            ((GetMTeamListWithStockWBRsp) this.instance).setNextIndexBytes(value);
            return this;
        }
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new GetMTeamListWithStockWBRsp();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                // Only the list needs freezing, because the other fields are primitives or
                // immutable Strings.
                this.teamList_.makeImmutable();
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT: {
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                GetMTeamListWithStockWBRsp other = (GetMTeamListWithStockWBRsp) arg1;
                // Each side passes its value with a flag saying whether it differs from the
                // default; with the merge visitor, this.code_ 0 and other.code_ 7 give 7, while
                // other.code_ 0 leaves this.code_ unchanged.
                this.code_ = visitor.visitInt(this.code_ != 0, this.code_, other.code_ != 0, other.code_);
                this.msg_ = visitor.visitString(!this.msg_.isEmpty(), this.msg_, !other.msg_.isEmpty(), other.msg_);
                // With the merge visitor the two lists are concatenated, with this list's entries
                // first.
                this.teamList_ = visitor.visitList(this.teamList_, other.teamList_);
                this.hasMore_ = visitor.visitBoolean(this.hasMore_, this.hasMore_, other.hasMore_, other.hasMore_);
                this.nextIndex_ = visitor.visitString(!this.nextIndex_.isEmpty(), this.nextIndex_, !other.nextIndex_.isEmpty(), other.nextIndex_);
                if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                    this.bitField0_ |= other.bitField0_;
                }
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                // Reads tags until the input ends; each tag is (field number << 3) | wire type, so
                // 8, 18, 26, 32 and 42 are fields 1 to 5, and the string and message fields use
                // wire type 2.
                boolean done = false;
                while (!done) {
                    try {
                        int tag = input.readTag();
                        // Tag 0 marks the end of the input; unknown fields are skipped.
                        if (tag == 0) {
                            done = true;
                        } else if (tag == 8) {
                            // A later occurrence of a scalar field overwrites an earlier one.
                            this.code_ = input.readInt32();
                        } else if (tag == 18) {
                            // Invalid UTF-8 raises an error here instead of being decoded loosely.
                            this.msg_ = input.readStringRequireUtf8();
                        } else if (tag == 26) {
                            // Each occurrence of field 3 appends one TeamInfo in wire order; the
                            // list is copied first if it is still the shared empty list or a
                            // frozen one.
                            if (!this.teamList_.isModifiable()) {
                                this.teamList_ = GeneratedMessageLite.mutableCopy(this.teamList_);
                            }
                            this.teamList_.add(input.readMessage(TeamInfo.parser(), extensionRegistry));
                        } else if (tag == 32) {
                            this.hasMore_ = input.readBool();
                        } else if (tag == 42) {
                            this.nextIndex_ = input.readStringRequireUtf8();
                        } else if (!input.skipField(tag)) {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // The partly filled message is attached to the exception before it is
                        // rethrown as unchecked.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        // Plain I/O failures are turned into the protobuf exception type, so
                        // callers meet a single kind of parse error.
                        throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                    }
                }
                break;
            }
            case GET_DEFAULT_INSTANCE:
                break;
            case GET_PARSER:
                // Double-checked locking: the second read inside the lock stops two threads from
                // each creating a parser.
                Parser<GetMTeamListWithStockWBRsp> parser = PARSER;
                if (parser == null) {
                    synchronized (GetMTeamListWithStockWBRsp.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
        // Reached by MERGE_FROM_STREAM and GET_DEFAULT_INSTANCE; a merge's result lives in this,
        // not in the returned value.
        return DEFAULT_INSTANCE;
    }

    static {
        // makeImmutable freezes the empty list of the shared default, so no caller can add entries
        // to it.
        GetMTeamListWithStockWBRsp defaultInstance = new GetMTeamListWithStockWBRsp();
        DEFAULT_INSTANCE = defaultInstance;
        defaultInstance.makeImmutable();
    }

    public static GetMTeamListWithStockWBRsp getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<GetMTeamListWithStockWBRsp> parser() {
        // Returns the parser built lazily in GET_PARSER, which is the same object on every later
        // call.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
