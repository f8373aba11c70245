/*
 * Models one response message for the protobuf-lite runtime. It carries a status code and text, a
 * repeated list of UnVisitSum entries, a next-query string, a has-more flag and a total. The
 * message is read through public getters, while every change goes through the nested Builder,
 * which copies the wrapped instance on write and then calls the private mutators. Parsing hands
 * the shared default instance to the library, which then calls dynamicMethod to create, fill and
 * freeze new instances. writeTo and getSerializedSize must agree field by field, because the size
 * is cached after the first call and reused by later writes.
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
 * Implements the same read interface as Builder, so code that only reads fields works with either
 * a finished message or one still being built.
 */
public final class GetTeamUnVisitSumListRsp extends GeneratedMessageLite<GetTeamUnVisitSumListRsp, GetTeamUnVisitSumListRsp.Builder> implements GetTeamUnVisitSumListRspOrBuilder {
    /**
     * These field numbers must match the numbers written in writeTo and getSerializedSize and the
     * tags decoded in MERGE_FROM_STREAM. Changing one without the others breaks compatibility with
     * encoded data.
     */
    public static final int CODE_FIELD_NUMBER = 1;
    /**
     * Every parse, newBuilder and clearMsg or clearNextQuery call starts from this instance, so it
     * must stay unchanged. The static block at the end of the class freezes it.
     */
    private static final GetTeamUnVisitSumListRsp DEFAULT_INSTANCE = new GetTeamUnVisitSumListRsp();
    public static final int HASMORE_FIELD_NUMBER = 5;
    public static final int LIST_FIELD_NUMBER = 3;
    public static final int MSG_FIELD_NUMBER = 2;
    public static final int NEXTQUERY_FIELD_NUMBER = 4;
    /**
     * Filled lazily in GET_PARSER. It is volatile so the double-checked lock there publishes a
     * fully built parser to other threads.
     */
    private static volatile Parser<GetTeamUnVisitSumListRsp> PARSER = null;
    public static final int TOTAL_FIELD_NUMBER = 6;
    private int bitField0_;
    private int code_;
    private boolean hasMore_;
    /**
     * Starts as the library's shared empty list, which cannot be modified. ensureListIsMutable
     * swaps in a private copy before the first write.
     */
    private Internal.ProtobufList<UnVisitSum> list_ = emptyProtobufList();
    /**
     * Never null, because both setters reject null. writeTo and getSerializedSize test isEmpty to
     * decide whether the field is written at all.
     */
    private String msg_ = "";
    private String nextQuery_ = "";
    private int total_;

    private GetTeamUnVisitSumListRsp() {
    }

    public int getCode() {
        return this.code_;
    }

    private void setCode(int value) {
        this.code_ = value;
    }

    private void clearCode() {
        this.code_ = 0;
    }

    public String getMsg() {
        return this.msg_;
    }

    /**
     * Encodes msg_ to UTF-8 on every call, so each call returns a new ByteString rather than a
     * cached one.
     */
    public ByteString getMsgBytes() {
        return ByteString.copyFromUtf8(this.msg_);
    }

    private void setMsg(String value) {
        Objects.requireNonNull(value);
        this.msg_ = value;
    }

    private void clearMsg() {
        // Takes the default instance's value, which makes a cleared field once again skipped by
        // writeTo.
        this.msg_ = getDefaultInstance().getMsg();
    }

    private void setMsgBytes(ByteString value) {
        Objects.requireNonNull(value);
        // Throws IllegalArgumentException for bytes that are not valid UTF-8 before msg_ is
        // assigned, so a failed call leaves the old text in place.
        checkByteStringIsUtf8(value);
        this.msg_ = value.toStringUtf8();
    }

    public List<UnVisitSum> getListList() {
        return this.list_;
    }

    /**
     * Returns the same list object as getListList. The wider element type only lets callers treat
     * the entries as read views.
     */
    public List<? extends UnVisitSumOrBuilder> getListOrBuilderList() {
        return this.list_;
    }

    public int getListCount() {
        return this.list_.size();
    }

    public UnVisitSum getList(int index) {
        return this.list_.get(index);
    }

    public UnVisitSumOrBuilder getListOrBuilder(int index) {
        return this.list_.get(index);
    }

    /**
     * list_ may be the shared empty list or one frozen by MAKE_IMMUTABLE, and writing to either
     * would throw. Every list mutator calls this first so that writes land on a private mutable
     * copy.
     */
    private void ensureListIsMutable() {
        if (!this.list_.isModifiable()) {
            this.list_ = GeneratedMessageLite.mutableCopy(this.list_);
        }
    }

    private void setList(int index, UnVisitSum value) {
        Objects.requireNonNull(value);
        ensureListIsMutable();
        this.list_.set(index, value);
    }

    private void addList(UnVisitSum value) {
        Objects.requireNonNull(value);
        ensureListIsMutable();
        this.list_.add(value);
    }

    private void addList(int index, UnVisitSum value) {
        Objects.requireNonNull(value);
        ensureListIsMutable();
        this.list_.add(index, value);
    }

    /**
     * The value is built at call time, so later changes to builderForValue do not reach the stored
     * entry.
     */
    private void setList(int index, UnVisitSum.Builder builderForValue) {
        ensureListIsMutable();
        this.list_.set(index, builderForValue.build());
    }

    private void addList(UnVisitSum.Builder builderForValue) {
        ensureListIsMutable();
        this.list_.add(builderForValue.build());
    }

    private void addList(int index, UnVisitSum.Builder builderForValue) {
        ensureListIsMutable();
        this.list_.add(index, builderForValue.build());
    }

    private void addAllList(Iterable<? extends UnVisitSum> values) {
        ensureListIsMutable();
        AbstractMessageLite.addAll(values, this.list_);
    }

    /**
     * Replaces the list instead of clearing it in place, so a list that is frozen or shared is
     * never written to.
     */
    private void clearList() {
        this.list_ = emptyProtobufList();
    }

    /**
     * An out-of-range index throws IndexOutOfBoundsException from the list. Later entries shift
     * down by one.
     */
    private void removeList(int index) {
        ensureListIsMutable();
        this.list_.remove(index);
    }

    public String getNextQuery() {
        return this.nextQuery_;
    }

    public ByteString getNextQueryBytes() {
        return ByteString.copyFromUtf8(this.nextQuery_);
    }

    private void setNextQuery(String value) {
        Objects.requireNonNull(value);
        this.nextQuery_ = value;
    }

    private void clearNextQuery() {
        this.nextQuery_ = getDefaultInstance().getNextQuery();
    }

    private void setNextQueryBytes(ByteString value) {
        Objects.requireNonNull(value);
        checkByteStringIsUtf8(value);
        this.nextQuery_ = value.toStringUtf8();
    }

    public boolean getHasMore() {
        return this.hasMore_;
    }

    private void setHasMore(boolean value) {
        this.hasMore_ = value;
    }

    private void clearHasMore() {
        this.hasMore_ = false;
    }

    public int getTotal() {
        return this.total_;
    }

    private void setTotal(int value) {
        this.total_ = value;
    }

    private void clearTotal() {
        this.total_ = 0;
    }

    /**
     * Writes only fields that differ from their defaults of zero, empty or false, in field-number
     * order. Each list entry becomes its own field-3 record, so an empty list writes nothing. For
     * example, code 0, msg "ok" and an empty list produce only the field-2 record.
     */
    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        if (this.code_ != 0) {
            output.writeInt32(1, this.code_);
        }
        if (!this.msg_.isEmpty()) {
            output.writeString(2, getMsg());
        }
        for (int i = 0; i < this.list_.size(); i++) {
            output.writeMessage(3, this.list_.get(i));
        }
        if (!this.nextQuery_.isEmpty()) {
            output.writeString(4, getNextQuery());
        }
        if (this.hasMore_) {
            output.writeBool(5, this.hasMore_);
        }
        if (this.total_ != 0) {
            output.writeInt32(6, this.total_);
        }
    }

    @Override
    public int getSerializedSize() {
        // -1 means the size has not been computed yet. Reusing a cached size is valid only because
        // the message cannot change once built.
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
        // computeMessageSize counts each entry's tag and length prefix as well as its body.
        for (int i = 0; i < this.list_.size(); i++) {
            size += CodedOutputStream.computeMessageSize(3, this.list_.get(i));
        }
        if (!this.nextQuery_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(4, getNextQuery());
        }
        if (this.hasMore_) {
            size += CodedOutputStream.computeBoolSize(5, this.hasMore_);
        }
        if (this.total_ != 0) {
            size += CodedOutputStream.computeInt32Size(6, this.total_);
        }
        this.memoizedSerializedSize = size;
        return size;
    }

    /**
     * Each parse method delegates to the library with DEFAULT_INSTANCE as the template. The
     * library uses dynamicMethod below to create the new message and read fields into it.
     */
    public static GetTeamUnVisitSumListRsp parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetTeamUnVisitSumListRsp parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetTeamUnVisitSumListRsp parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetTeamUnVisitSumListRsp parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetTeamUnVisitSumListRsp parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GetTeamUnVisitSumListRsp parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix first and then only that many bytes, which lets several
     * messages follow one another on the same stream.
     */
    public static GetTeamUnVisitSumListRsp parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static GetTeamUnVisitSumListRsp parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GetTeamUnVisitSumListRsp parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GetTeamUnVisitSumListRsp parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * toBuilder on the default instance reaches NEW_BUILDER in dynamicMethod.
     */
    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(GetTeamUnVisitSumListRsp prototype) {
        // Merging into the default copies prototype's non-default scalars and strings and appends
        // its list entries.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Wraps a message instance. copyOnWrite runs before every change, so a message already
     * returned by build() is not altered by later setter calls on this builder.
     */
    public static final class Builder extends GeneratedMessageLite.Builder<GetTeamUnVisitSumListRsp, Builder> implements GetTeamUnVisitSumListRspOrBuilder {
        private Builder() {
            super(GetTeamUnVisitSumListRsp.DEFAULT_INSTANCE);
        }

        public int getCode() {
            return ((GetTeamUnVisitSumListRsp) this.instance).getCode();
        }

        public Builder setCode(int value) {
            copyOnWrite();
            ((GetTeamUnVisitSumListRsp) this.instance).setCode(value);
            return this;
        }

        public Builder clearCode() {
            copyOnWrite();
            ((GetTeamUnVisitSumListRsp) this.instance).clearCode();
            return this;
        }

        public String getMsg() {
            return ((GetTeamUnVisitSumListRsp) this.instance).getMsg();
        }

        public ByteString getMsgBytes() {
            return ((GetTeamUnVisitSumListRsp) this.instance).getMsgBytes();
        }

        public Builder setMsg(String value) {
            copyOnWrite();
            ((GetTeamUnVisitSumListRsp) this.instance).setMsg(value);
            return this;
        }

        public Builder clearMsg() {
            copyOnWrite();
            ((GetTeamUnVisitSumListRsp) this.instance).clearMsg();
            return this;
        }

        public Builder setMsgBytes(ByteString value) {
            copyOnWrite();
            ((GetTeamUnVisitSumListRsp) this.instance).setMsgBytes(value);
            return this;
        }

        public List<UnVisitSum> getListList() {
            // Wrapped read-only so that changes go through addList and removeList, which copy on
            // write first.
            return Collections.unmodifiableList(((GetTeamUnVisitSumListRsp) this.instance).getListList());
        }

        public int getListCount() {
            return ((GetTeamUnVisitSumListRsp) this.instance).getListCount();
        }

        public UnVisitSum getList(int index) {
            return ((GetTeamUnVisitSumListRsp) this.instance).getList(index);
        }

        public Builder setList(int index, UnVisitSum value) {
            copyOnWrite();
            ((GetTeamUnVisitSumListRsp) this.instance).setList(index, value);
            return this;
        }

        public Builder setList(int index, UnVisitSum.Builder builderForValue) {
            copyOnWrite();
            ((GetTeamUnVisitSumListRsp) this.instance).setList(index, builderForValue);
            return this;
        }

        public Builder addList(UnVisitSum value) {
            copyOnWrite();
            ((GetTeamUnVisitSumListRsp) this.instance).addList(value);
            return this;
        }

        public Builder addList(int index, UnVisitSum value) {
            copyOnWrite();
            ((GetTeamUnVisitSumListRsp) this.instance).addList(index, value);
            return this;
        }

        public Builder addList(UnVisitSum.Builder builderForValue) {
            copyOnWrite();
            ((GetTeamUnVisitSumListRsp) this.instance).addList(builderForValue);
            return this;
        }

        public Builder addList(int index, UnVisitSum.Builder builderForValue) {
            copyOnWrite();
            ((GetTeamUnVisitSumListRsp) this.instance).addList(index, builderForValue);
            return this;
        }

        public Builder addAllList(Iterable<? extends UnVisitSum> values) {
            copyOnWrite();
            ((GetTeamUnVisitSumListRsp) this.instance).addAllList(values);
            return this;
        }

        public Builder clearList() {
            copyOnWrite();
            ((GetTeamUnVisitSumListRsp) this.instance).clearList();
            return this;
        }

        public Builder removeList(int index) {
            copyOnWrite();
            ((GetTeamUnVisitSumListRsp) this.instance).removeList(index);
            return this;
        }

        public String getNextQuery() {
            return ((GetTeamUnVisitSumListRsp) this.instance).getNextQuery();
        }

        public ByteString getNextQueryBytes() {
            return ((GetTeamUnVisitSumListRsp) this.instance).getNextQueryBytes();
        }

        public Builder setNextQuery(String value) {
            copyOnWrite();
            ((GetTeamUnVisitSumListRsp) this.instance).setNextQuery(value);
            return this;
        }

        public Builder clearNextQuery() {
            copyOnWrite();
            ((GetTeamUnVisitSumListRsp) this.instance).clearNextQuery();
            return this;
        }

        public Builder setNextQueryBytes(ByteString value) {
            copyOnWrite();
            ((GetTeamUnVisitSumListRsp) this.instance).setNextQueryBytes(value);
            return this;
        }

        public boolean getHasMore() {
            return ((GetTeamUnVisitSumListRsp) this.instance).getHasMore();
        }

        public Builder setHasMore(boolean value) {
            copyOnWrite();
            ((GetTeamUnVisitSumListRsp) this.instance).setHasMore(value);
            return this;
        }

        public Builder clearHasMore() {
            copyOnWrite();
            ((GetTeamUnVisitSumListRsp) this.instance).clearHasMore();
            return this;
        }

        public int getTotal() {
            return ((GetTeamUnVisitSumListRsp) this.instance).getTotal();
        }

        public Builder setTotal(int value) {
            copyOnWrite();
            ((GetTeamUnVisitSumListRsp) this.instance).setTotal(value);
            return this;
        }

        public Builder clearTotal() {
            copyOnWrite();
            ((GetTeamUnVisitSumListRsp) this.instance).clearTotal();
            return this;
        }
    }

    /**
     * Single entry point through which the library creates, merges, parses and freezes instances
     * of this type, selected by the requested operation.
     */
    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new GetTeamUnVisitSumListRsp();
            case IS_INITIALIZED:
                // Any non-null result here signals an initialized message; the type has no
                // required fields to check.
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                // Only the list needs freezing, since scalar and string fields change only through
                // the private setters that Builder guards.
                this.list_.makeImmutable();
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT: {
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                GetTeamUnVisitSumListRsp other = (GetTeamUnVisitSumListRsp) arg1;
                // Under a merge visitor, each scalar or string takes other's value only when
                // other's is non-default, and the two lists are concatenated.
                this.code_ = visitor.visitInt(this.code_ != 0, this.code_, other.code_ != 0, other.code_);
                this.msg_ = visitor.visitString(!this.msg_.isEmpty(), this.msg_, !other.msg_.isEmpty(), other.msg_);
                this.list_ = visitor.visitList(this.list_, other.list_);
                this.nextQuery_ = visitor.visitString(!this.nextQuery_.isEmpty(), this.nextQuery_, !other.nextQuery_.isEmpty(), other.nextQuery_);
                // hasMore passes its own value as the presence flag, so merging a false from other
                // never overwrites a true.
                this.hasMore_ = visitor.visitBoolean(this.hasMore_, this.hasMore_, other.hasMore_, other.hasMore_);
                this.total_ = visitor.visitInt(this.total_ != 0, this.total_, other.total_ != 0, other.total_);
                if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                    this.bitField0_ |= other.bitField0_;
                }
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                boolean done = false;
                try {
                    while (!done) {
                        int tag = input.readTag();
                        // A tag is the field number shifted left by three, OR the wire type. So 8
                        // is (1<<3)|0 for code, 18 is (2<<3)|2 for msg, 26 is a list entry, 34 is
                        // nextQuery, 40 is hasMore and 48 is total.
                        switch (tag) {
                            // readTag returns 0 at the end of input, which ends the loop.
                            case 0:
                                done = true;
                                break;
                            case 8:
                                this.code_ = input.readInt32();
                                break;
                            case 18:
                                // Text that is not valid UTF-8 throws
                                // InvalidProtocolBufferException, which the handler below wraps.
                                this.msg_ = input.readStringRequireUtf8();
                                break;
                            case 26:
                                // Each field-3 record appends one entry, so repeated records
                                // accumulate instead of replacing one another.
                                if (!this.list_.isModifiable()) {
                                    this.list_ = GeneratedMessageLite.mutableCopy(this.list_);
                                }
                                this.list_.add(input.readMessage(UnVisitSum.parser(), extensionRegistry));
                                break;
                            case 34:
                                this.nextQuery_ = input.readStringRequireUtf8();
                                break;
                            case 40:
                                this.hasMore_ = input.readBool();
                                break;
                            case 48:
                                this.total_ = input.readInt32();
                                break;
                            default:
                                // Unknown fields are skipped; stop when the field cannot be skipped.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // The partly filled message is attached to the exception, so whatever was read
                    // before the failure is still reachable from it.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (IOException e) {
                    // Plain I/O failures are converted to InvalidProtocolBufferException with the
                    // same message text, so callers see one exception type.
                    throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                }
                // The parsed fields have already been written into this instance; the returned
                // value is not the parsed message.
                return DEFAULT_INSTANCE;
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // The volatile field is read once into a local, so the common path needs no lock.
                Parser<GetTeamUnVisitSumListRsp> parser = PARSER;
                if (parser == null) {
                    synchronized (GetTeamUnVisitSumListRsp.class) {
                        parser = PARSER;
                        if (parser == null) {
                            Parser<GetTeamUnVisitSumListRsp> defaultInstanceBasedParser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            parser = defaultInstanceBasedParser;
                            PARSER = defaultInstanceBasedParser;
                        }
                    }
                }
                return parser;
            default:
                // Any operation not listed above is rejected.
                throw new UnsupportedOperationException();
        }
    }

    static {
        // Freezes the shared default's list, so no caller can add entries to the template that
        // every parse and builder starts from.
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static GetTeamUnVisitSumListRsp getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Returns the same lazily created parser that GET_PARSER hands out.
     */
    public static Parser<GetTeamUnVisitSumListRsp> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
