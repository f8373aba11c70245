/*
 * Holds a protobuf-lite response message and converts it to and from the wire format. The message
 * has four fields: an int32 code, a string msg, an int64 index and a repeated list of
 * ScheduleWorkOrderInfo. Callers build instances through the nested Builder, whose setters call
 * copyOnWrite before delegating to the private mutators below, so a message already returned by
 * build is left untouched. Parsing enters through the static parseFrom overloads, which hand
 * DEFAULT_INSTANCE to the library. The library then calls dynamicMethod to create a mutable
 * instance, fill it in MERGE_FROM_STREAM and freeze its list with MAKE_IMMUTABLE. writeTo and
 * getSerializedSize leave out fields that hold default values.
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

public final class ListScheduleWORsp extends GeneratedMessageLite<ListScheduleWORsp, ListScheduleWORsp.Builder> implements ListScheduleWORspOrBuilder {
    /**
     * Field numbers used on the wire: code 1, msg 2, index 3, list 4. Each tag is (number << 3) |
     * wire type, which is how MERGE_FROM_STREAM tells the fields apart.
     */
    public static final int CODE_FIELD_NUMBER = 1;
    /**
     * A shared empty message, frozen by the static block at the bottom. It is the prototype for
     * every builder and parser, and clearMsg reads its msg value.
     */
    private static final ListScheduleWORsp DEFAULT_INSTANCE = new ListScheduleWORsp();
    public static final int INDEX_FIELD_NUMBER = 3;
    public static final int LIST_FIELD_NUMBER = 4;
    public static final int MSG_FIELD_NUMBER = 2;
    /**
     * Created lazily in GET_PARSER. It is volatile so that the double-checked lock publishes a
     * fully built parser to other threads.
     */
    private static volatile Parser<ListScheduleWORsp> PARSER;
    /**
     * Only combined during a merge in VISIT; no accessor here reads it.
     */
    private int bitField0_;
    private int code_;
    private long index_;
    /**
     * Starts as the library's shared empty list, which cannot be modified. ensureListIsMutable
     * swaps in a copy before the first edit.
     */
    private Internal.ProtobufList<ScheduleWorkOrderInfo> list_ = emptyProtobufList();
    private String msg_ = "";

    private ListScheduleWORsp() {
    }

    /**
     * Every mutating method calls copyOnWrite first, so the instance it edits is a private copy
     * rather than DEFAULT_INSTANCE or a message already handed out. Getters read the current
     * instance without copying.
     */
    public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<ListScheduleWORsp, Builder> implements ListScheduleWORspOrBuilder {
        private Builder() {
            super(ListScheduleWORsp.DEFAULT_INSTANCE);
        }

        @Override
        public int getCode() {
            return ((ListScheduleWORsp) this.instance).getCode();
        }

        public Builder setCode(int value) {
            copyOnWrite();
            ((ListScheduleWORsp) this.instance).setCode(value);
            return this;
        }

        public Builder clearCode() {
            copyOnWrite();
            ((ListScheduleWORsp) this.instance).clearCode();
            return this;
        }

        @Override
        public String getMsg() {
            return ((ListScheduleWORsp) this.instance).getMsg();
        }

        @Override
        public ByteString getMsgBytes() {
            return ((ListScheduleWORsp) this.instance).getMsgBytes();
        }

        public Builder setMsg(String value) {
            copyOnWrite();
            ((ListScheduleWORsp) this.instance).setMsg(value);
            return this;
        }

        public Builder clearMsg() {
            copyOnWrite();
            ((ListScheduleWORsp) this.instance).clearMsg();
            return this;
        }

        public Builder setMsgBytes(ByteString value) {
            copyOnWrite();
            ((ListScheduleWORsp) this.instance).setMsgBytes(value);
            return this;
        }

        @Override
        public long getIndex() {
            return ((ListScheduleWORsp) this.instance).getIndex();
        }

        public Builder setIndex(long value) {
            copyOnWrite();
            ((ListScheduleWORsp) this.instance).setIndex(value);
            return this;
        }

        public Builder clearIndex() {
            copyOnWrite();
            ((ListScheduleWORsp) this.instance).clearIndex();
            return this;
        }

        @Override
        public List<ScheduleWorkOrderInfo> getListList() {
            // Wrapped so that callers cannot edit the instance's list directly, which would bypass
            // copyOnWrite.
            return Collections.unmodifiableList(((ListScheduleWORsp) this.instance).getListList());
        }

        @Override
        public int getListCount() {
            return ((ListScheduleWORsp) this.instance).getListCount();
        }

        @Override
        public ScheduleWorkOrderInfo getList(int index) {
            return ((ListScheduleWORsp) this.instance).getList(index);
        }

        public Builder setList(int index, ScheduleWorkOrderInfo value) {
            copyOnWrite();
            ((ListScheduleWORsp) this.instance).setList(index, value);
            return this;
        }

        public Builder setList(int index, ScheduleWorkOrderInfo.Builder builderForValue) {
            copyOnWrite();
            ((ListScheduleWORsp) this.instance).setList(index, builderForValue);
            return this;
        }

        public Builder addList(ScheduleWorkOrderInfo value) {
            copyOnWrite();
            ((ListScheduleWORsp) this.instance).addList(value);
            return this;
        }

        public Builder addList(int index, ScheduleWorkOrderInfo value) {
            copyOnWrite();
            ((ListScheduleWORsp) this.instance).addList(index, value);
            return this;
        }

        public Builder addList(ScheduleWorkOrderInfo.Builder builderForValue) {
            copyOnWrite();
            ((ListScheduleWORsp) this.instance).addList(builderForValue);
            return this;
        }

        public Builder addList(int index, ScheduleWorkOrderInfo.Builder builderForValue) {
            copyOnWrite();
            ((ListScheduleWORsp) this.instance).addList(index, builderForValue);
            return this;
        }

        public Builder addAllList(Iterable<? extends ScheduleWorkOrderInfo> values) {
            copyOnWrite();
            ((ListScheduleWORsp) this.instance).addAllList(values);
            return this;
        }

        public Builder removeList(int index) {
            copyOnWrite();
            ((ListScheduleWORsp) this.instance).removeList(index);
            return this;
        }

        public Builder clearList() {
            copyOnWrite();
            ((ListScheduleWORsp) this.instance).clearList();
            return this;
        }
    }

    public static ListScheduleWORsp getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public int getCode() {
        return this.code_;
    }

    private void setCode(int value) {
        this.code_ = value;
    }

    private void clearCode() {
        this.code_ = 0;
    }

    @Override
    public String getMsg() {
        return this.msg_;
    }

    @Override
    public ByteString getMsgBytes() {
        // Encodes to UTF-8 afresh on each call; the bytes are not cached.
        return ByteString.copyFromUtf8(this.msg_);
    }

    /**
     * A null value throws NullPointerException and leaves msg_ unchanged. An empty string is
     * accepted and has the same effect as clearMsg.
     */
    private void setMsg(String value) {
        if (value != null) {
            this.msg_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void clearMsg() {
        // Resets msg_ to the default instance's value, which is the same as its initial value, so
        // writeTo omits the field.
        this.msg_ = getDefaultInstance().getMsg();
    }

    private void setMsgBytes(ByteString value) {
        if (value != null) {
            // Rejects bytes that are not valid UTF-8 before decoding, so msg_ only ever holds text
            // that writeString can re-encode.
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.msg_ = value.toStringUtf8();
            return;
        }
        throw new NullPointerException();
    }

    @Override
    public long getIndex() {
        return this.index_;
    }

    private void setIndex(long value) {
        this.index_ = value;
    }

    private void clearIndex() {
        this.index_ = 0;
    }

    @Override
    public List<ScheduleWorkOrderInfo> getListList() {
        return this.list_;
    }

    /**
     * Returns the same backing list as getListList, typed for read access through the OrBuilder
     * interface.
     */
    public List<? extends ScheduleWorkOrderInfoOrBuilder> getListOrBuilderList() {
        return this.list_;
    }

    @Override
    public int getListCount() {
        return this.list_.size();
    }

    @Override
    public ScheduleWorkOrderInfo getList(int index) {
        // Throws IndexOutOfBoundsException for any index outside 0 to getListCount() - 1.
        return this.list_.get(index);
    }

    public ScheduleWorkOrderInfoOrBuilder getListOrBuilder(int index) {
        return this.list_.get(index);
    }

    /**
     * Needed because list_ may be the shared empty list or a list frozen by MAKE_IMMUTABLE.
     * mutableCopy copies the entries, so the frozen list, which other messages may share, stays as
     * it was.
     */
    private void ensureListIsMutable() {
        if (!this.list_.isModifiable()) {
            this.list_ = GeneratedMessageLite.mutableCopy(this.list_);
        }
    }

    /**
     * The null check runs before ensureListIsMutable, so a rejected call neither copies nor
     * changes list_.
     */
    private void setList(int index, ScheduleWorkOrderInfo value) {
        if (value != null) {
            ensureListIsMutable();
            this.list_.set(index, value);
            return;
        }
        throw new NullPointerException();
    }

    private void setList(int index, ScheduleWorkOrderInfo.Builder builderForValue) {
        ensureListIsMutable();
        // build() runs at call time, so later edits to builderForValue do not reach this list.
        this.list_.set(index, builderForValue.build());
    }

    private void addList(ScheduleWorkOrderInfo value) {
        if (value != null) {
            ensureListIsMutable();
            this.list_.add(value);
            return;
        }
        throw new NullPointerException();
    }

    private void addList(int index, ScheduleWorkOrderInfo value) {
        if (value != null) {
            ensureListIsMutable();
            this.list_.add(index, value);
            return;
        }
        throw new NullPointerException();
    }

    private void addList(ScheduleWorkOrderInfo.Builder builderForValue) {
        ensureListIsMutable();
        this.list_.add(builderForValue.build());
    }

    private void addList(int index, ScheduleWorkOrderInfo.Builder builderForValue) {
        ensureListIsMutable();
        this.list_.add(index, builderForValue.build());
    }

    private void addAllList(Iterable<? extends ScheduleWorkOrderInfo> values) {
        ensureListIsMutable();
        // Appends the values in iteration order after the existing entries.
        AbstractMessageLite.addAll(values, this.list_);
    }

    private void removeList(int index) {
        ensureListIsMutable();
        this.list_.remove(index);
    }

    private void clearList() {
        // Replaces the list instead of clearing it in place, so a list shared with another message
        // is not emptied.
        this.list_ = emptyProtobufList();
    }

    public static ListScheduleWORsp parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ListScheduleWORsp parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ListScheduleWORsp parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ListScheduleWORsp parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ListScheduleWORsp parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ListScheduleWORsp parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix first and then exactly that many bytes, so several messages can
     * be read one after another from one stream.
     */
    public static ListScheduleWORsp parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static ListScheduleWORsp parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ListScheduleWORsp parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ListScheduleWORsp parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(ListScheduleWORsp prototype) {
        // Starts from an empty builder and merges prototype into it: non-default scalars are
        // copied and list entries are appended.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new ListScheduleWORsp();
            case NEW_BUILDER:
                return new Builder();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                ListScheduleWORsp other = (ListScheduleWORsp) arg1;
                // Each "has" flag means the value differs from its default. With the merge
                // visitor, the other message's value replaces this one only when it is
                // non-default, so merging code 0 into code 7 keeps 7. Lists are combined by
                // visitList.
                this.code_ = visitor.visitInt(this.code_ != 0, this.code_, other.code_ != 0, other.code_);
                this.msg_ = visitor.visitString(!this.msg_.isEmpty(), this.msg_, !other.msg_.isEmpty(), other.msg_);
                this.index_ = visitor.visitLong(this.index_ != 0, this.index_, other.index_ != 0, other.index_);
                this.list_ = visitor.visitList(this.list_, other.list_);
                if (visitor == MergeFromVisitor.INSTANCE) {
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
                        // Tags decode as number << 3 | wire type. 8 is field 1 as a varint, 18 is
                        // field 2 length-delimited, 24 is field 3 as a varint and 34 is field 4
                        // length-delimited. A tag of 0 marks the end of the input.
                        int tag = input.readTag();
                        if (tag == 0) {
                            done = true;
                        } else if (tag != 8) {
                            if (tag != 18) {
                                if (tag == 24) {
                                    // When a scalar field appears more than once in the input,
                                    // each occurrence overwrites the last, so the final one wins.
                                    this.index_ = input.readInt64();
                                } else if (tag == 34) {
                                    // Each field 4 record appends one entry. The list may be
                                    // frozen, so it is copied first, as ensureListIsMutable does.
                                    if (!this.list_.isModifiable()) {
                                        this.list_ = GeneratedMessageLite.mutableCopy(this.list_);
                                    }
                                    this.list_.add(input.readMessage(ScheduleWorkOrderInfo.parser(), extensionRegistry));
                                } else if (!input.skipField(tag)) {
                                    done = true;
                                }
                            } else {
                                // Invalid UTF-8 makes parsing fail here rather than storing a
                                // damaged string.
                                String s = input.readStringRequireUtf8();
                                this.msg_ = s;
                            }
                        } else {
                            this.code_ = input.readInt32();
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // The exception is wrapped in RuntimeException because dynamicMethod
                        // declares no checked exceptions. setUnfinishedMessage attaches the partly
                        // filled message to it.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e2) {
                        throw new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this));
                    }
                }
                break;
            }
            case MAKE_IMMUTABLE:
                // Only the list needs freezing; the scalar fields change only through the copying
                // setters.
                this.list_.makeImmutable();
                return null;
            case GET_DEFAULT_INSTANCE:
                break;
            case GET_PARSER:
                // The unsynchronized check avoids taking the lock once the parser exists. The
                // inner check stops two racing threads from each creating a parser.
                if (PARSER == null) {
                    synchronized (ListScheduleWORsp.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            default:
                throw new UnsupportedOperationException();
        }
        return DEFAULT_INSTANCE;
    }

    static {
        // Runs after DEFAULT_INSTANCE is assigned, because static initializers execute in textual
        // order. Freezing it means any edit must first copy its list.
        DEFAULT_INSTANCE.makeImmutable();
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Fields holding defaults are not written. List entries are written in order, each as tag
        // 34, then a length, then the body.
        if (this.code_ != 0) {
            output.writeInt32(1, this.code_);
        }
        if (!this.msg_.isEmpty()) {
            output.writeString(2, getMsg());
        }
        if (this.index_ != 0) {
            output.writeInt64(3, this.index_);
        }
        for (int i = 0; i < this.list_.size(); i++) {
            output.writeMessage(4, this.list_.get(i));
        }
    }

    @Override
    public int getSerializedSize() {
        // memoizedSerializedSize is -1 until first computed, and the result is then cached. The
        // instance therefore must not change after it has been sized.
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        int size2 = 0;
        if (this.code_ != 0) {
            // Example: with code 5, empty msg, index 0 and an empty list, computeInt32Size(1, 5)
            // gives 1 tag byte plus 1 value byte, so the total is 2. A negative code takes 10
            // value bytes, because int32 values are sign-extended to 64 bits.
            size2 = 0 + CodedOutputStream.computeInt32Size(1, this.code_);
        }
        if (!this.msg_.isEmpty()) {
            size2 += CodedOutputStream.computeStringSize(2, getMsg());
        }
        if (this.index_ != 0) {
            size2 += CodedOutputStream.computeInt64Size(3, this.index_);
        }
        for (int i = 0; i < this.list_.size(); i++) {
            size2 += CodedOutputStream.computeMessageSize(4, this.list_.get(i));
        }
        this.memoizedSerializedSize = size2;
        return size2;
    }

    public static Parser<ListScheduleWORsp> parser() {
        // Returns the PARSER that GET_PARSER creates, reached through getParserForType.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
