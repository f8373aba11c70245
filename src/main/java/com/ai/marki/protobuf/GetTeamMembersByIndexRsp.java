/*
 * Holds a response message with an int code, a text msg, a list of long values called mems and a
 * long index, and converts it to and from the protobuf wire format. Private setters change an
 * instance only through the nested Builder, which copies the instance before each change. Parsing
 * starts in the static parseFrom methods, which pass DEFAULT_INSTANCE to the library; the library
 * then calls dynamicMethod to create a fresh instance and fill it through MERGE_FROM_STREAM.
 * Serialization skips zero and empty values and writes each mems element under its own tag.
 */
package com.ai.marki.protobuf;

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

public final class GetTeamMembersByIndexRsp extends
        GeneratedMessageLite<GetTeamMembersByIndexRsp, GetTeamMembersByIndexRsp.Builder> implements
        GetTeamMembersByIndexRspOrBuilder {
    /**
     * These are field numbers on the wire; a tag is the number shifted left three bits plus a wire
     * type, e.g. code is 1<<3|0 = 8 and msg is 2<<3|2 = 18.
     */
    public static final int CODE_FIELD_NUMBER = 1;
    public static final int INDEX_FIELD_NUMBER = 4;
    public static final int MEMS_FIELD_NUMBER = 3;
    public static final int MSG_FIELD_NUMBER = 2;
    /**
     * Shared empty prototype, frozen in the static block; parsing and new builders start from it,
     * so it must never be changed.
     */
    private static final GetTeamMembersByIndexRsp DEFAULT_INSTANCE;
    /**
     * Created lazily in GET_PARSER; volatile so the double-checked lock there publishes a fully
     * built parser to other threads.
     */
    private static volatile Parser <GetTeamMembersByIndexRsp> PARSER;
    private int bitField0_;
    private int code_;
    private long index_;
    /**
     * Starts as the shared empty list, which cannot be modified, so every writer copies it first
     * through ensureMemsIsMutable or an inline copy.
     */
    private Internal.LongList mems_ = emptyLongList();
    /**
     * Kept non-null: the setters reject null and clearing restores the default empty string, so
     * the isEmpty checks in writeTo and VISIT are safe to call.
     */
    private String msg_ = "";

    private GetTeamMembersByIndexRsp() {
    }

    @Override // com.ai.marki.protobuf.GetTeamMembersByIndexRspOrBuilder
    public int getCode() {
        return this.code_;
    }

    private void setCode(int value) {
        this.code_ = value;
    }

    private void clearCode() {
        this.code_ = 0;
    }

    @Override // com.ai.marki.protobuf.GetTeamMembersByIndexRspOrBuilder
    public String getMsg() {
        return this.msg_;
    }

    @Override // com.ai.marki.protobuf.GetTeamMembersByIndexRspOrBuilder
    public ByteString getMsgBytes() {
        // Encodes a new UTF-8 ByteString on each call rather than caching one.
        return ByteString.copyFromUtf8(this.msg_);
    }

    /**
     * Throws NullPointerException for null so msg_ stays non-null.
     */
    private void setMsg(String value) {
        if (value != null) {
            this.msg_ = value;
            return;
        }
        throw new NullPointerException();
    }

    /**
     * Rejects bytes that are not valid UTF-8 before decoding them into msg_.
     */
    private void setMsgBytes(ByteString value) {
        if (value != null) {
            checkByteStringIsUtf8(value);
            this.msg_ = value.toStringUtf8();
            return;
        }
        throw new NullPointerException();
    }

    private void clearMsg() {
        // The default instance's msg is the empty string, so this resets msg to empty.
        this.msg_ = getDefaultInstance().getMsg();
    }

    @Override // com.ai.marki.protobuf.GetTeamMembersByIndexRspOrBuilder
    public List<Long> getMemsList() {
        // Returns the backing list itself; once the message is made immutable this list rejects
        // changes.
        return this.mems_;
    }

    @Override // com.ai.marki.protobuf.GetTeamMembersByIndexRspOrBuilder
    public int getMemsCount() {
        return this.mems_.size();
    }

    @Override // com.ai.marki.protobuf.GetTeamMembersByIndexRspOrBuilder
    public long getMems(int index) {
        return this.mems_.getLong(index);
    }

    /**
     * The index must be in 0..count-1, or the list's setLong throws.
     */
    private void setMems(int index, long value) {
        ensureMemsIsMutable();
        this.mems_.setLong(index, value);
    }

    private void addMems(long value) {
        ensureMemsIsMutable();
        this.mems_.addLong(value);
    }

    /**
     * Copies first so appending never touches the frozen shared empty list; the library's addAll
     * appends the values in order.
     */
    private void addAllMems(Iterable<? extends Long> values) {
        ensureMemsIsMutable();
        addAll(values, this.mems_);
    }

    private void clearMems() {
        // Swaps in the shared empty list instead of clearing in place, so a list a reader already
        // holds is left untouched.
        this.mems_ = emptyLongList();
    }

    /**
     * Copy-on-write for the list: the first change after construction, parsing or freezing
     * replaces an unmodifiable list with a modifiable copy.
     */
    private void ensureMemsIsMutable() {
        if (!this.mems_.isModifiable()) {
            this.mems_ = GeneratedMessageLite.mutableCopy(this.mems_);
        }
    }

    @Override // com.ai.marki.protobuf.GetTeamMembersByIndexRspOrBuilder
    public long getIndex() {
        return this.index_;
    }

    private void setIndex(long value) {
        this.index_ = value;
    }

    private void clearIndex() {
        this.index_ = 0;
    }

    /**
     * Every parseFrom overload passes DEFAULT_INSTANCE to identify the type; the library builds a
     * new instance, fills it through dynamicMethod and throws InvalidProtocolBufferException on
     * malformed input.
     */
    public static GetTeamMembersByIndexRsp parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (GetTeamMembersByIndexRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetTeamMembersByIndexRsp parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (GetTeamMembersByIndexRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetTeamMembersByIndexRsp parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (GetTeamMembersByIndexRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetTeamMembersByIndexRsp parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (GetTeamMembersByIndexRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetTeamMembersByIndexRsp parseFrom(InputStream input) throws IOException {
        return (GetTeamMembersByIndexRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GetTeamMembersByIndexRsp parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (GetTeamMembersByIndexRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix and then exactly that many bytes, so several messages can
     * follow one another in one stream.
     */
    public static GetTeamMembersByIndexRsp parseDelimitedFrom(InputStream input) throws IOException {
        return (GetTeamMembersByIndexRsp) parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static GetTeamMembersByIndexRsp parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (GetTeamMembersByIndexRsp) parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GetTeamMembersByIndexRsp parseFrom(CodedInputStream input) throws IOException {
        return (GetTeamMembersByIndexRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GetTeamMembersByIndexRsp parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (GetTeamMembersByIndexRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Each builder starts from a copy of DEFAULT_INSTANCE, so all fields begin at zero or empty.
     */
    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * The prototype is merged into a fresh builder through the VISIT case, so its non-default
     * scalars and msg are taken and its mems are combined with the empty list.
     */
    public static Builder newBuilder(GetTeamMembersByIndexRsp prototype) {
        return (Builder) ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
    }

    /**
     * Wraps one instance in this.instance; each setter calls copyOnWrite first, so a message
     * already returned by build is not changed when the builder keeps being used.
     */
    public static final class Builder extends GeneratedMessageLite.Builder<GetTeamMembersByIndexRsp, Builder> implements GetTeamMembersByIndexRspOrBuilder {
        private Builder() {
            super(GetTeamMembersByIndexRsp.DEFAULT_INSTANCE);
        }

        @Override // com.ai.marki.protobuf.GetTeamMembersByIndexRspOrBuilder
        public int getCode() {
            return ((GetTeamMembersByIndexRsp) this.instance).getCode();
        }

        public Builder setCode(int value) {
            copyOnWrite();
            ((GetTeamMembersByIndexRsp) this.instance).setCode(value);
            return this;
        }

        public Builder clearCode() {
            copyOnWrite();
            ((GetTeamMembersByIndexRsp) this.instance).clearCode();
            return this;
        }

        @Override // com.ai.marki.protobuf.GetTeamMembersByIndexRspOrBuilder
        public String getMsg() {
            return ((GetTeamMembersByIndexRsp) this.instance).getMsg();
        }

        @Override // com.ai.marki.protobuf.GetTeamMembersByIndexRspOrBuilder
        public ByteString getMsgBytes() {
            return ((GetTeamMembersByIndexRsp) this.instance).getMsgBytes();
        }

        public Builder setMsg(String value) {
            copyOnWrite();
            ((GetTeamMembersByIndexRsp) this.instance).setMsg(value);
            return this;
        }

        public Builder setMsgBytes(ByteString value) {
            copyOnWrite();
            ((GetTeamMembersByIndexRsp) this.instance).setMsgBytes(value);
            return this;
        }

        public Builder clearMsg() {
            copyOnWrite();
            ((GetTeamMembersByIndexRsp) this.instance).clearMsg();
            return this;
        }

        @Override // com.ai.marki.protobuf.GetTeamMembersByIndexRspOrBuilder
        public List<Long> getMemsList() {
            // Wrapped read-only so callers cannot edit the list without going through copyOnWrite.
            return Collections.unmodifiableList(((GetTeamMembersByIndexRsp) this.instance).getMemsList());
        }

        @Override // com.ai.marki.protobuf.GetTeamMembersByIndexRspOrBuilder
        public int getMemsCount() {
            return ((GetTeamMembersByIndexRsp) this.instance).getMemsCount();
        }

        @Override // com.ai.marki.protobuf.GetTeamMembersByIndexRspOrBuilder
        public long getMems(int index) {
            return ((GetTeamMembersByIndexRsp) this.instance).getMems(index);
        }

        public Builder setMems(int index, long value) {
            copyOnWrite();
            ((GetTeamMembersByIndexRsp) this.instance).setMems(index, value);
            return this;
        }

        public Builder addMems(long value) {
            copyOnWrite();
            ((GetTeamMembersByIndexRsp) this.instance).addMems(value);
            return this;
        }

        public Builder addAllMems(Iterable<? extends Long> values) {
            copyOnWrite();
            ((GetTeamMembersByIndexRsp) this.instance).addAllMems(values);
            return this;
        }

        public Builder clearMems() {
            copyOnWrite();
            ((GetTeamMembersByIndexRsp) this.instance).clearMems();
            return this;
        }

        @Override // com.ai.marki.protobuf.GetTeamMembersByIndexRspOrBuilder
        public long getIndex() {
            return ((GetTeamMembersByIndexRsp) this.instance).getIndex();
        }

        public Builder setIndex(long value) {
            copyOnWrite();
            ((GetTeamMembersByIndexRsp) this.instance).setIndex(value);
            return this;
        }

        public Builder clearIndex() {
            copyOnWrite();
            ((GetTeamMembersByIndexRsp) this.instance).clearIndex();
            return this;
        }
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new GetTeamMembersByIndexRsp();
            case NEW_BUILDER:
                return new Builder();
            case IS_INITIALIZED:
                // Any non-null result counts as initialized; no required fields exist to check.
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                // Only the list needs freezing, since the other fields are primitives or an
                // immutable String.
                this.mems_.makeImmutable();
                return null;
            case VISIT: {
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                GetTeamMembersByIndexRsp other = (GetTeamMembersByIndexRsp) arg1;
                // Presence is judged by value: zero and the empty string count as absent, so a
                // merge takes only non-default scalars and msg from other, while the visitor
                // decides how the two mems lists combine.
                this.code_ = visitor.visitInt(this.code_ != 0, this.code_, other.code_ != 0, other.code_);
                this.msg_ = visitor.visitString(!this.msg_.isEmpty(), this.msg_, !other.msg_.isEmpty(), other.msg_);
                this.mems_ = visitor.visitLongList(this.mems_, other.mems_);
                this.index_ = visitor.visitLong(this.index_ != 0, this.index_, other.index_ != 0, other.index_);
                if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                    this.bitField0_ |= other.bitField0_;
                }
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        // readTag returns 0 at end of input, which ends the loop.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 8:
                                this.code_ = input.readInt32();
                                break;
                            case 18:
                                this.msg_ = input.readStringRequireUtf8();
                                break;
                            // Tag 24 is one unpacked mems element (field 3, varint type); the list
                            // is copied before the first append.
                            case 24:
                                if (!this.mems_.isModifiable()) {
                                    this.mems_ = GeneratedMessageLite.mutableCopy(this.mems_);
                                }
                                this.mems_.addLong(input.readInt64());
                                break;
                            case 26: {
                                // packed encoding of the repeated mems field
                                int limit = input.pushLimit(input.readRawVarint32());
                                // The copy is skipped when the packed block is empty, so a
                                // zero-length block leaves the shared empty list in place.
                                if (!this.mems_.isModifiable() && input.getBytesUntilLimit() > 0) {
                                    this.mems_ = GeneratedMessageLite.mutableCopy(this.mems_);
                                }
                                // Reads values until the pushed limit is used up; e.g. a length of
                                // 3 holding 1 and 300 (1 + 2 varint bytes) adds two elements.
                                while (input.getBytesUntilLimit() > 0) {
                                    this.mems_.addLong(input.readInt64());
                                }
                                // Restores the outer limit so the fields after the packed block
                                // are read normally.
                                input.popLimit(limit);
                                break;
                            }
                            case 32:
                                this.index_ = input.readInt64();
                                break;
                            default:
                                // Unknown tags are skipped so input with other fields still
                                // parses; skipField returns false on an end-group tag, which also
                                // stops the loop.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // dynamicMethod cannot throw checked exceptions, so the error is wrapped
                        // in RuntimeException with the partially filled message attached.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        // Plain I/O errors are converted the same way, so callers see one
                        // exception type.
                        throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                    }
                }
                return DEFAULT_INSTANCE;
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked locking: the unsynchronized read keeps the common path lock-free,
                // and the second check stops two threads from each creating a parser.
                if (PARSER == null) {
                    synchronized (GetTeamMembersByIndexRsp.class) {
                        if (PARSER == null) {
                            PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser <> (DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Called for its side effect of computing and caching memoizedSerializedSize before any
        // bytes are written.
        getSerializedSize();
        int value = this.code_;
        if (value != 0) {
            output.writeInt32(1, value);
        }
        if (!this.msg_.isEmpty()) {
            output.writeString(2, getMsg());
        }
        // mems is written unpacked, one tag-3 varint per element, which matches the per-element
        // tag bytes counted in getSerializedSize.
        for (int i = 0; i < this.mems_.size(); i++) {
            output.writeInt64(3, this.mems_.getLong(i));
        }
        long value2 = this.index_;
        if (value2 != 0) {
            output.writeInt64(4, value2);
        }
    }

    @Override
    public int getSerializedSize() {
        // -1 marks the size as not yet computed; later calls return the cached value, so fields
        // must not change after the first call.
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        int size2 = 0;
        int value = this.code_;
        if (value != 0) {
            // For example, code 150 costs 1 tag byte plus 2 varint bytes, 3 in total.
            size2 = 0 + CodedOutputStream.computeInt32Size(1, value);
        }
        if (!this.msg_.isEmpty()) {
            size2 += CodedOutputStream.computeStringSize(2, getMsg());
        }
        int dataSize = 0;
        for (int i = 0; i < this.mems_.size(); i++) {
            // Each value costs its varint length, and a negative long always takes 10 bytes; e.g.
            // mems [1, 300] gives dataSize 1 + 2 = 3.
            dataSize += CodedOutputStream.computeInt64SizeNoTag(this.mems_.getLong(i));
        }
        // Adds one tag byte per element, because field 3 with varint type encodes as the single
        // byte 24; the example above totals 3 + 2 = 5.
        int size3 = size2 + dataSize + (getMemsList().size() * 1);
        long value2 = this.index_;
        if (value2 != 0) {
            size3 += CodedOutputStream.computeInt64Size(4, value2);
        }
        this.memoizedSerializedSize = size3;
        return size3;
    }

    public static GetTeamMembersByIndexRsp getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser <GetTeamMembersByIndexRsp> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    static {
        GetTeamMembersByIndexRsp defaultInstance = new GetTeamMembersByIndexRsp();
        DEFAULT_INSTANCE = defaultInstance;
        // Frozen right after creation so its mems list becomes unmodifiable and every builder or
        // parsed instance copies before writing.
        defaultInstance.makeImmutable();
    }
}
