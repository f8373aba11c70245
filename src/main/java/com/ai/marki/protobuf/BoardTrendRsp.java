/*
 * Holds one Protocol Buffers lite response message with an int32 code, a string msg and a repeated
 * list of DateNum entries, plus the static entry points for parsing it and a Builder for creating
 * it. A finished message is read-only from outside, because its setters are private. Builder
 * methods call copyOnWrite and then those private setters on the builder's own instance. Parsing
 * goes through the parseFrom overloads into dynamicMethod's MERGE_FROM_STREAM branch, and output
 * goes through getSerializedSize and writeTo, which both skip fields that hold their default.
 * DEFAULT_INSTANCE is the shared empty message, the start of every builder and the prototype for
 * the lazily created parser.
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

public final class BoardTrendRsp extends
        GeneratedMessageLite<BoardTrendRsp, BoardTrendRsp.Builder> implements
        BoardTrendRspOrBuilder {
    /**
     * Starts msg at "" and data at the shared empty list, so the getters never return null; code_
     * starts at 0.
     */
    private BoardTrendRsp() {
        msg_ = "";
        data_ = emptyProtobufList();
    }
    /**
     * Only the merge path in VISIT touches this, by OR-ing in the other message's bits; no
     * accessor here reads it.
     */
    private int bitField0_;
    public static final int CODE_FIELD_NUMBER = 1;
    /**
     * A value of 0 counts as unset, so it is neither written nor allowed to override another value
     * during a merge.
     */
    private int code_;
    public int getCode() {
        return code_;
    }
    /**
     * Setters are private, so only the Builder (after copyOnWrite) or parsing can change a
     * message.
     */
    private void setCode(int value) {

        code_ = value;
    }
    private void clearCode() {

        code_ = 0;
    }

    public static final int MSG_FIELD_NUMBER = 2;
    private String msg_;
    public String getMsg() {
        return msg_;
    }

    public ByteString
    getMsgBytes() {
        // Encodes msg_ again on every call and returns a new ByteString each time.
        return ByteString.copyFromUtf8(msg_);
    }
    private void setMsg(
            String value) {
        // Null is rejected because serialization and merging call msg_.isEmpty() without a null
        // check.
        if (value == null) {
            throw new NullPointerException();
        }

        msg_ = value;
    }
    private void clearMsg() {

        // The default instance's msg is the "" set in the constructor, so this empties the field.
        msg_ = getDefaultInstance().getMsg();
    }
    private void setMsgBytes(
            ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // Invalid UTF-8 throws here, before the assignment, so msg_ keeps its old value.
        checkByteStringIsUtf8(value);

        msg_ = value.toStringUtf8();
    }

    public static final int DATA_FIELD_NUMBER = 3;
    /**
     * May hold a shared, unmodifiable list (the empty list or one frozen by MAKE_IMMUTABLE), so
     * every change must go through ensureDataIsMutable first.
     */
    private Internal.ProtobufList<DateNum> data_;
    public List<DateNum> getDataList() {
        // Returns the internal list itself, not a copy; the Builder wraps it before handing it
        // out.
        return data_;
    }
    public List<? extends DateNumOrBuilder>
    getDataOrBuilderList() {
        return data_;
    }
    public int getDataCount() {
        return data_.size();
    }
    public DateNum getData(int index) {
        return data_.get(index);
    }
    public DateNumOrBuilder getDataOrBuilder(
            int index) {
        return data_.get(index);
    }
    /**
     * Copies the list on first write, so that a shared or frozen list is never changed in place.
     */
    private void ensureDataIsMutable() {

        if (!data_.isModifiable()) {
            data_ =
                    GeneratedMessageLite.mutableCopy(data_);
        }
    }
    private void setData(
            int index, DateNum value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureDataIsMutable();
        data_.set(index, value);
    }
    private void setData(
            int index, DateNum.Builder builderForValue) {
        ensureDataIsMutable();
        // build() takes a snapshot, so later changes to builderForValue do not reach this list.
        data_.set(index, builderForValue.build());
    }
    private void addData(DateNum value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureDataIsMutable();
        data_.add(value);
    }
    private void addData(
            int index, DateNum value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureDataIsMutable();
        data_.add(index, value);
    }
    private void addData(
            DateNum.Builder builderForValue) {
        ensureDataIsMutable();
        data_.add(builderForValue.build());
    }
    private void addData(
            int index, DateNum.Builder builderForValue) {
        ensureDataIsMutable();
        data_.add(index, builderForValue.build());
    }
    private void addAllData(
            Iterable<? extends DateNum> values) {
        ensureDataIsMutable();
        AbstractMessageLite.addAll(
                values, data_);
    }
    private void clearData() {
        // Puts the shared empty list back instead of clearing in place, which avoids making a copy
        // just to empty it.
        data_ = emptyProtobufList();
    }
    /**
     * Later elements shift down by one; an index outside 0..size-1 throws from the list.
     */
    private void removeData(int index) {
        ensureDataIsMutable();
        data_.remove(index);
    }

    /**
     * Every parseFrom overload passes DEFAULT_INSTANCE as the prototype and throws
     * InvalidProtocolBufferException on malformed input.
     */
    public static BoardTrendRsp parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static BoardTrendRsp parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static BoardTrendRsp parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static BoardTrendRsp parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static BoardTrendRsp parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static BoardTrendRsp parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix first and then exactly that many bytes, so several messages can
     * follow each other on one stream.
     */
    public static BoardTrendRsp parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static BoardTrendRsp parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static BoardTrendRsp parseFrom(CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static BoardTrendRsp parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(BoardTrendRsp prototype) {
        // Merges prototype into an empty builder: non-default scalars are copied and data entries
        // are appended. For example, code 5, msg "" and data [a] give a builder with code 5, msg
        // "" and data [a].
        return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Keeps a private instance and calls copyOnWrite before each change, so a message that build()
     * has already returned is never changed afterwards.
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    BoardTrendRsp, Builder> implements
            BoardTrendRspOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        @Override
        public List<DateNum> getDataList() {
            // Wraps the list in an unmodifiable view so callers cannot change it without going
            // through copyOnWrite.
            return Collections.unmodifiableList(instance.getDataList());
        }
        @Override
        public int getDataCount() {
            return instance.getDataCount();
        }
        @Override
        public DateNum getData(int index) {
            return instance.getData(index);
        }
        public Builder setData(
                int index, DateNum value) {
            copyOnWrite();
            instance.setData(index, value);
            return this;
        }
        public Builder setData(
                int index, DateNum.Builder builderForValue) {
            copyOnWrite();
            instance.setData(index, builderForValue);
            return this;
        }
        public Builder addData(DateNum value) {
            copyOnWrite();
            instance.addData(value);
            return this;
        }
        public Builder addData(
                int index, DateNum value) {
            copyOnWrite();
            instance.addData(index, value);
            return this;
        }
        public Builder addData(
                DateNum.Builder builderForValue) {
            copyOnWrite();
            instance.addData(builderForValue);
            return this;
        }
        public Builder addData(
                int index, DateNum.Builder builderForValue) {
            copyOnWrite();
            instance.addData(index, builderForValue);
            return this;
        }
        public Builder addAllData(
                Iterable<? extends DateNum> values) {
            copyOnWrite();
            instance.addAllData(values);
            return this;
        }
        public Builder clearData() {
            copyOnWrite();
            instance.clearData();
            return this;
        }
        public Builder removeData(int index) {
            copyOnWrite();
            instance.removeData(index);
            return this;
        }

        @Override
        public int getCode() {
            return instance.getCode();
        }
        public Builder setCode(int value) {
            copyOnWrite();
            instance.setCode(value);
            return this;
        }
        public Builder clearCode() {
            copyOnWrite();
            instance.clearCode();
            return this;
        }

        @Override
        public String getMsg() {
            return instance.getMsg();
        }
        @Override
        public ByteString
        getMsgBytes() {
            return instance.getMsgBytes();
        }
        public Builder setMsg(
                String value) {
            copyOnWrite();
            instance.setMsg(value);
            return this;
        }
        public Builder clearMsg() {
            copyOnWrite();
            instance.clearMsg();
            return this;
        }
        public Builder setMsgBytes(
                ByteString value) {
            copyOnWrite();
            instance.setMsgBytes(value);
            return this;
        }
    }
    /**
     * Single dispatch point that GeneratedMessageLite uses to create, freeze, merge, parse and
     * supply parsers; any method not handled here throws UnsupportedOperationException.
     */
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new BoardTrendRsp();
            }
            case IS_INITIALIZED: {
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // Freezes the list, so later edits go through ensureDataIsMutable and get a copy.
                data_.makeImmutable();
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                BoardTrendRsp other = (BoardTrendRsp) arg1;
                // Non-zero or non-empty counts as set. With the merge visitor a set value from
                // other wins: this code 3 and other code 0 stays 3, while other code 7 gives 7.
                code_ = visitor.visitInt(code_ != 0,
                        code_, other.code_ != 0, other.code_);
                msg_ = visitor.visitString(!msg_.isEmpty(), msg_,
                        !other.msg_.isEmpty(), other.msg_);
                // For a merge, other's entries are appended after this message's own entries.
                data_= visitor.visitList(data_, other.data_);
                if (visitor == MergeFromVisitor
                        .INSTANCE) {
                    bitField0_ |= other.bitField0_;
                }
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry =
                        (ExtensionRegistryLite) arg1;
                try {
                    boolean done = false;
                    while (!done) {
                        // readTag returns 0 at end of input; any other tag is the field number
                        // shifted left by 3 and OR-ed with the wire type.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            default: {
                                // Unknown fields are skipped and not kept; skipField returns false
                                // on an end-group tag, which ends the loop.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                            // 8 = (1 << 3) | 0, which is field 1 as a varint.
                            case 8: {

                                code_ = input.readInt32();
                                break;
                            }
                            // 18 = (2 << 3) | 2, which is field 2 as length-delimited; invalid
                            // UTF-8 throws InvalidProtocolBufferException.
                            case 18: {
                                String s = input.readStringRequireUtf8();

                                msg_ = s;
                                break;
                            }
                            // 26 = (3 << 3) | 2; each occurrence appends one DateNum, so entries
                            // build up in stream order.
                            case 26: {
                                if (!data_.isModifiable()) {
                                    data_ =
                                            GeneratedMessageLite.mutableCopy(data_);
                                }
                                data_.add(
                                        input.readMessage(DateNum.parser(), extensionRegistry));
                                break;
                            }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // The exception is wrapped in a RuntimeException, and the partly filled
                    // message is attached to it.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (IOException e) {
                    throw new RuntimeException(
                            new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                }
            }
            // MERGE_FROM_STREAM also falls through to here when its loop ends, so a finished merge
            // returns DEFAULT_INSTANCE while the parsed data stays in this.
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking on the volatile PARSER: the outer check avoids locking
                // once the parser exists, and the inner check stops two threads from each creating
                // one.
                if (PARSER == null) {    synchronized (BoardTrendRsp.class) {
                    if (PARSER == null) {
                        PARSER =
                                new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                    }
                }
                }
                return PARSER;
            }
        }
        throw new UnsupportedOperationException();
    }

    public int getSerializedSize() {
        // -1 means the size has not been computed yet; after the first call the cached size is
        // returned.
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        // Defaults are omitted. For example, code 150 costs 1 tag byte plus 2 varint bytes, which
        // is 3; a negative code costs 11 bytes.
        if (code_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(1, code_);
        }
        if (!msg_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(2, getMsg());
        }
        for (int i = 0; i < data_.size(); i++) {
            // Each entry adds its tag, its length prefix and the DateNum's own serialized size.
            size += CodedOutputStream
                    .computeMessageSize(3, data_.get(i));
        }
        memoizedSerializedSize =
                size;
        return size;
    }

    /**
     * Writes under exactly the same conditions as getSerializedSize, so the computed size matches
     * the bytes written; fields go out in ascending field number.
     */
    public void writeTo(CodedOutputStream output)
            throws IOException {
        if (code_ != 0) {
            output.writeInt32(1, code_);
        }
        if (!msg_.isEmpty()) {
            output.writeString(2, getMsg());
        }
        for (int i = 0; i < data_.size(); i++) {
            output.writeMessage(3, data_.get(i));
        }
    }

    private static final BoardTrendRsp DEFAULT_INSTANCE;
    static {
        // Frozen once at class load, so it can be shared as the empty message by every thread.
        DEFAULT_INSTANCE = new BoardTrendRsp();
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static BoardTrendRsp getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<BoardTrendRsp> PARSER;

    public static Parser<BoardTrendRsp> parser() {
        // Goes through getParserForType, which reaches the GET_PARSER branch of dynamicMethod.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
