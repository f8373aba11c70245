/*
 * A protobuf-lite response message with three fields: an int32 code (field 1), a UTF-8 string msg
 * (field 2) and a repeated list of WorkOrderExtraInfo messages (field 3). Callers change it only
 * through the nested Builder, which copies its wrapped message before each change and then calls
 * that message's private setters. The static parse methods hand DEFAULT_INSTANCE to
 * GeneratedMessageLite, which calls back into dynamicMethod to create, fill, merge and freeze
 * instances. writeTo and getSerializedSize walk the same fields in the same order and skip a zero
 * code and an empty msg. The list starts as the shared empty list and is copied into a modifiable
 * one before its first change.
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

public final class WorkOrderExtraInfoRsp extends GeneratedMessageLite<WorkOrderExtraInfoRsp, WorkOrderExtraInfoRsp.Builder> implements WorkOrderExtraInfoRspOrBuilder {

    public static final int CODE_FIELD_NUMBER = 1;
    /**
     * Changed only in the VISIT branch, where a merge ORs in the other message's bits.
     */
    private int bitField0_;
    /**
     * Zero is the field's default, so a zero code is neither written nor counted in the size.
     */
    private int code_;
    public static final int MSG_FIELD_NUMBER = 2;
    /**
     * Never null: the constructor sets it to "", and both setters reject null.
     */
    private String msg_;
    public static final int LIST_FIELD_NUMBER = 3;
    /**
     * Starts as the shared unmodifiable empty list, so every mutator first goes through
     * ensureListIsMutable.
     */
    private Internal.ProtobufList<WorkOrderExtraInfo> list_;
    /**
     * Built lazily in the GET_PARSER branch; volatile lets other threads see the finished parser
     * once the double-checked lock has set it.
     */
    private static volatile Parser<WorkOrderExtraInfoRsp> PARSER;

    /**
     * Called only by the NEW_MUTABLE_INSTANCE branch and the static initializer, so every instance
     * starts with code 0, msg "" and an empty list.
     */
    private WorkOrderExtraInfoRsp() {
        msg_ = "";
        list_ = GeneratedMessageLite.emptyProtobufList();
    }

    @Override
    public int getCode() {
        return code_;
    }

    /**
     * The private setters are reached only through Builder, which calls copyOnWrite first, so a
     * message already handed out by build is left unchanged.
     */
    private void setCode(int value) {
        code_ = value;
    }

    private void clearCode() {
        code_ = 0;
    }

    @Override
    public String getMsg() {
        return msg_;
    }

    @Override
    public ByteString getMsgBytes() {
        // Encodes again on each call and returns a new ByteString; for example "é" gives two
        // bytes.
        return ByteString.copyFromUtf8(msg_);
    }

    private void setMsg(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        msg_ = value;
    }

    private void clearMsg() {

        // Resets to the default instance's msg, which the constructor set to "".
        msg_ = getDefaultInstance().getMsg();
    }

    private void setMsgBytes(
            ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // Rejects bytes that are not valid UTF-8 by throwing, so msg_ only ever holds text that
        // round-trips to the same bytes.
        checkByteStringIsUtf8(value);
        msg_ = value.toStringUtf8();
    }

    @Override
    public List<WorkOrderExtraInfo> getListList() {
        // Returns the backing list itself, so after MAKE_IMMUTABLE has frozen it, callers cannot
        // modify it through this reference.
        return list_;
    }


    /**
     * The same list, typed as the OrBuilder interface that the elements implement.
     */
    public List<? extends WorkOrderExtraInfoOrBuilder>
    getListOrBuilderList() {
        return list_;
    }

    @Override
    public int getListCount() {
        return list_.size();
    }

    @Override
    public WorkOrderExtraInfo getList(int index) {
        // An index outside 0 to getListCount() - 1 throws IndexOutOfBoundsException from the list.
        return list_.get(index);
    }


    public WorkOrderExtraInfoOrBuilder getListOrBuilder(
            int index) {
        return list_.get(index);
    }

    private void ensureListIsMutable() {

        // The shared empty list and any list frozen by MAKE_IMMUTABLE report not modifiable;
        // mutableCopy puts the elements into a new list and leaves the frozen one intact for the
        // instances that share it.
        if (!list_.isModifiable()) {
            list_ =
                    GeneratedMessageLite.mutableCopy(list_);
        }

    }

    private void setList(
            int index, WorkOrderExtraInfo value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureListIsMutable();
        list_.set(index, value);

    }

    private void setList(
            int index, WorkOrderExtraInfo.Builder builderForValue) {

        ensureListIsMutable();
        // build() takes a snapshot, so later changes to builderForValue do not reach this list; a
        // null builder fails here with NullPointerException.
        list_.set(index, builderForValue.build());

    }

    private void addList(WorkOrderExtraInfo value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureListIsMutable();
        list_.add(value);
    }

    private void addList(
            int index, WorkOrderExtraInfo value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureListIsMutable();
        list_.add(index, value);
    }

    private void addList(
            WorkOrderExtraInfo.Builder builderForValue) {

        ensureListIsMutable();
        list_.add(builderForValue.build());

    }

    private void addList(
            int index, WorkOrderExtraInfo.Builder builderForValue) {
        ensureListIsMutable();
        list_.add(index, builderForValue.build());

    }

    private void addAllList(
            Iterable<? extends WorkOrderExtraInfo> values) {
        ensureListIsMutable();
        // Appends the values in iteration order after any existing elements.
        AbstractMessageLite.addAll(values, list_);
    }

    private void clearList() {
        // Swaps in the shared empty list instead of clearing in place, so no copy of the old list
        // is made.
        list_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void removeList(int index) {
        ensureListIsMutable();
        // The int argument selects List.remove(int), which removes by position, not by value.
        list_.remove(index);
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Field 1 uses varint wire type, tag byte 8; for example code_ = 5 writes the bytes 8 then
        // 5.
        if (code_ != 0) {
            output.writeInt32(1, code_);
        }
        if (!msg_.isEmpty()) {
            output.writeString(2, getMsg());
        }
        // Each element is written as its own length-delimited field 3, in list order, so an empty
        // list writes nothing.
        for (int i = 0; i < list_.size(); i++) {
            output.writeMessage(3, list_.get(i));
        }
    }

    @Override
    public int getSerializedSize() {
        // -1 means not yet computed; the cached value is valid only while the fields stay as they
        // were when it was computed.
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        // Must mirror writeTo field for field, or length prefixes written for this message would
        // not match its bytes. Example: code_ = 5 adds 2 bytes (tag and value); any negative code
        // adds 11, because a negative int32 takes a 10-byte varint.
        if (code_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(1, code_);
        }
        if (!msg_.isEmpty()) {
            // Counts tag, length varint and UTF-8 bytes; for example "ok" adds 1 + 1 + 2 = 4.
            size += CodedOutputStream
                    .computeStringSize(2, getMsg());
        }
        for (int i = 0; i < list_.size(); i++) {
            // Includes each nested message's length prefix as well as its tag and body.
            size += CodedOutputStream
                    .computeMessageSize(3, list_.get(i));
        }
        memoizedSerializedSize = size;
        return size;
    }

    public static WorkOrderExtraInfoRsp parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        // Malformed input throws InvalidProtocolBufferException instead of returning a partial
        // message.
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static WorkOrderExtraInfoRsp parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static WorkOrderExtraInfoRsp parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static WorkOrderExtraInfoRsp parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static WorkOrderExtraInfoRsp parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static WorkOrderExtraInfoRsp parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static WorkOrderExtraInfoRsp parseDelimitedFrom(InputStream input)
            throws IOException {
        // Reads a varint length prefix and then that many bytes as one message; at end of stream
        // protobuf returns null here instead of a message.
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static WorkOrderExtraInfoRsp parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static WorkOrderExtraInfoRsp parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static WorkOrderExtraInfoRsp parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        // Starts from the default instance, so a new builder holds code 0, msg "" and no list
        // elements.
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(WorkOrderExtraInfoRsp prototype) {
        // The merge copies a nonzero code and a non-empty msg from prototype and appends its list
        // elements.
        return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Holds the message it edits in instance; each setter calls copyOnWrite first, so a message
     * returned by an earlier build() is not changed.
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    WorkOrderExtraInfoRsp, Builder> implements
            WorkOrderExtraInfoRspOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        @Override
        public int getCode() {
            // Getters read the wrapped message directly and need no copy.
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
        public ByteString getMsgBytes() {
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

        @Override
        public List<WorkOrderExtraInfo> getListList() {
            // Wrapped as unmodifiable so callers cannot change the list without going through
            // copyOnWrite.
            return Collections.unmodifiableList(
                    instance.getListList());
        }

        @Override
        public int getListCount() {
            return instance.getListCount();
        }

        @Override
        public WorkOrderExtraInfo getList(int index) {
            return instance.getList(index);
        }

        public Builder setList(
                int index, WorkOrderExtraInfo value) {
            copyOnWrite();
            instance.setList(index, value);
            return this;
        }

        public Builder setList(
                int index, WorkOrderExtraInfo.Builder builderForValue) {
            copyOnWrite();
            instance.setList(index, builderForValue);
            return this;
        }

        public Builder addList(WorkOrderExtraInfo value) {
            copyOnWrite();
            instance.addList(value);
            return this;
        }

        public Builder addList(
                int index, WorkOrderExtraInfo value) {
            copyOnWrite();
            instance.addList(index, value);
            return this;
        }

        public Builder addList(
                WorkOrderExtraInfo.Builder builderForValue) {
            copyOnWrite();
            instance.addList(builderForValue);
            return this;
        }

        public Builder addList(
                int index, WorkOrderExtraInfo.Builder builderForValue) {
            copyOnWrite();
            instance.addList(index, builderForValue);
            return this;
        }

        public Builder addAllList(
                Iterable<? extends WorkOrderExtraInfo> values) {
            copyOnWrite();
            instance.addAllList(values);
            return this;
        }

        public Builder clearList() {
            copyOnWrite();
            instance.clearList();
            return this;
        }

        public Builder removeList(int index) {
            copyOnWrite();
            instance.removeList(index);
            return this;
        }
    }

    /**
     * GeneratedMessageLite calls this with one MethodToInvoke value to create, check, freeze,
     * merge, parse or describe instances of this message.
     */
    @Override
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new WorkOrderExtraInfoRsp();
            }
            case IS_INITIALIZED: {
                // The message has no required fields, so a non-null reply reports it as
                // initialized.
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // Freezes the list; a later change to this instance goes through
                // ensureListIsMutable and works on a copy.
                list_.makeImmutable();
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                WorkOrderExtraInfoRsp other = (WorkOrderExtraInfoRsp) arg1;
                // In a merge a nonzero code in other wins: with this code 3, other 0 keeps 3,
                // other 7 gives 7.
                code_ = visitor.visitInt(code_ != 0, code_,
                        other.code_ != 0, other.code_);
                msg_ = visitor.visitString(!msg_.isEmpty(), msg_,
                        !other.msg_.isEmpty(), other.msg_);
                // In a merge the lists are joined: [a] with [b, c] gives [a, b, c].
                list_ = visitor.visitList(list_, other.list_);
                // Only the merge visitor ORs the bits; other visitors leave bitField0_ as it was.
                if (visitor == GeneratedMessageLite.MergeFromVisitor
                        .INSTANCE) {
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
                        // readTag returns 0 at end of input, which ends the loop.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            default: {
                                // Unknown fields are skipped; skipField returns false on an
                                // end-group tag, which also ends this message.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                            // Tags are field number times 8 plus wire type: 8 is field 1 as
                            // varint, 18 is field 2 and 26 is field 3, both length-delimited.
                            case 8: {

                                // A repeated field 1 overwrites the earlier value, so the last one
                                // read wins.
                                code_ = input.readInt32();
                                break;
                            }
                            case 18: {
                                // Throws on invalid UTF-8, so a bad msg fails the whole parse.
                                String s = input.readStringRequireUtf8();

                                msg_ = s;
                                break;
                            }
                            case 26: {
                                // The same copy step as ensureListIsMutable, since a frozen or
                                // shared empty list cannot take elements.
                                if (!list_.isModifiable()) {
                                    list_ =
                                            GeneratedMessageLite.mutableCopy(list_);
                                }
                                list_.add(
                                        input.readMessage(WorkOrderExtraInfo.parser(), extensionRegistry));
                                break;
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // dynamicMethod declares no checked exceptions, so parse errors travel
                        // wrapped in a RuntimeException with the partly read message attached.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        // Plain I/O failures become InvalidProtocolBufferException too, so callers
                        // see one exception type.
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    }
                }
            }
            // MERGE_FROM_STREAM has no return of its own and falls through to here after its loop;
            // the parsed data stays in this instance.
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // The first check avoids locking once PARSER is set; the second stops two threads
                // that passed the first from each building a parser.
                if (PARSER == null) {
                    synchronized (WorkOrderExtraInfoRsp.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser<WorkOrderExtraInfoRsp>(
                                    DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            }
        }
        // Reached only by a MethodToInvoke value that no case above handles.
        throw new UnsupportedOperationException();
    }


    private static final WorkOrderExtraInfoRsp DEFAULT_INSTANCE;

    static {
        // Freezing the default instance lets it be shared by every builder and parser; changes to
        // it go through copies.
        DEFAULT_INSTANCE = new WorkOrderExtraInfoRsp();
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static WorkOrderExtraInfoRsp getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<WorkOrderExtraInfoRsp> parser() {
        // getParserForType comes back here through the GET_PARSER branch, so every caller receives
        // the one lazily built parser.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
