/*
 * Holds a response of three fields in the protobuf lite wire format: an int32 code (field 1), a
 * UTF-8 string msg (field 2) and a repeated list of MarkiMaterialClass (field 3). Incoming bytes
 * enter through the static parseFrom and parseDelimitedFrom methods. These hand the shared
 * immutable DEFAULT_INSTANCE to the library, which calls dynamicMethod to create a fresh instance
 * and run MERGE_FROM_STREAM on it. Outgoing data goes through getSerializedSize and writeTo. The
 * message's own mutators are private, so values change only through Builder, which copies on write
 * and then delegates to them.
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

/**
 * Proto3 presence rules apply throughout: a code of 0 and an empty msg count as unset, so they are
 * not written out and do not overwrite another message's values when merging.
 */
public final class GetMaterialClassListTRsp extends
        GeneratedMessageLite<GetMaterialClassListTRsp, GetMaterialClassListTRsp.Builder> implements
        GetMaterialClassListTRspOrBuilder {
    /**
     * <code>int32 code = 1;</code>
     */
    public static final int CODE_FIELD_NUMBER = 1;
    /**
     * Holds code 0, an empty msg and an empty list; every parse, builder and clearMsg call starts
     * from or reads this one shared object.
     */
    private static final GetMaterialClassListTRsp DEFAULT_INSTANCE;
    public static final int MSG_FIELD_NUMBER = 2;
    /**
     * <code>repeated MarkiMaterialClass list = 3;</code>
     */
    public static final int LIST_FIELD_NUMBER = 3;
    /**
     * Created lazily in the GET_PARSER case; volatile so the double-checked locking there
     * publishes a fully built parser to other threads.
     */
    private static volatile Parser<GetMaterialClassListTRsp> PARSER;

    static {
        // makeImmutable runs the MAKE_IMMUTABLE case of dynamicMethod, freezing list_ so the
        // shared default cannot be altered through any caller.
        DEFAULT_INSTANCE = new GetMaterialClassListTRsp();
        DEFAULT_INSTANCE.makeImmutable();
    }

    private int bitField0_;
    private int code_;
    private String msg_;
    /**
     * <code>repeated MarkiMaterialClass list = 3;</code>
     */
    private Internal.ProtobufList<MarkiMaterialClass> list_;

    /**
     * Starting msg_ at the empty string means getMsg never returns null; list_ starts as the
     * library's shared unmodifiable empty list and is copied on first write.
     */
    private GetMaterialClassListTRsp() {
        msg_ = "";
        list_ = emptyProtobufList();
    }

    public static GetMaterialClassListTRsp getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<GetMaterialClassListTRsp> parser() {
        // getParserForType reaches the GET_PARSER case, so every call returns the same lazily
        // created parser.
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static GetMaterialClassListTRsp parseFrom(ByteString data) throws
            InvalidProtocolBufferException {
        // Each parseFrom overload passes DEFAULT_INSTANCE as the prototype to the library's static
        // parse, which fills a new instance through MERGE_FROM_STREAM; malformed bytes raise
        // InvalidProtocolBufferException.
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetMaterialClassListTRsp parseFrom(ByteString data, ExtensionRegistryLite
            extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetMaterialClassListTRsp parseFrom(byte[] data) throws
            InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetMaterialClassListTRsp parseFrom(byte[] data, ExtensionRegistryLite
            extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetMaterialClassListTRsp parseFrom(InputStream input) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GetMaterialClassListTRsp parseFrom(InputStream input,
                                                     ExtensionRegistryLite extensionRegistry) throws
            IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GetMaterialClassListTRsp parseDelimitedFrom(InputStream input) throws
            IOException {
        // Reads a varint length prefix first and then only that many bytes, so several messages
        // written one after another on a stream can be read back one by one.
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static GetMaterialClassListTRsp parseDelimitedFrom(InputStream input,
                                                              ExtensionRegistryLite
                                                                      extensionRegistry) throws
            IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GetMaterialClassListTRsp parseFrom(CodedInputStream input) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GetMaterialClassListTRsp parseFrom(CodedInputStream input,
                                                     ExtensionRegistryLite extensionRegistry) throws
            IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        // toBuilder on the default instance yields a Builder whose working instance starts with
        // all three fields at their defaults.
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(GetMaterialClassListTRsp prototype) {
        // Merging into an all-default builder gives a copy of prototype: its nonzero code and
        // nonempty msg are taken and its list elements are appended to an empty list.
        return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    @SuppressWarnings({"unchecked", "fallthrough"})
    @Override
    public final Object dynamicMethod(MethodToInvoke method,
                                      Object arg0, Object arg1) {
        // The library drives the message lifecycle through this single switch; any MethodToInvoke
        // not listed ends in UnsupportedOperationException.
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new GetMaterialClassListTRsp();
            }
            case IS_INITIALIZED: {
                // The message has no required fields, so this case checks nothing and returns the
                // default instance without looking at any field.
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // Only the list needs freezing; code_ and msg_ are an int and a String, neither of
                // which can be modified in place.
                list_.makeImmutable();
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                GetMaterialClassListTRsp other = (GetMaterialClassListTRsp) arg1;
                // The boolean arguments mark presence by value: with the merge visitor,
                // other.code_ replaces code_ only when it is nonzero, so merging code 7 into code
                // 3 gives 7, but merging 0 keeps 3.
                code_ = visitor.visitInt(code_ != 0,
                        code_, other.code_ != 0, other.code_);
                msg_ = visitor.visitString(!msg_.isEmpty(), msg_,
                        !other.msg_.isEmpty(), other.msg_);
                // For a merge the elements of other.list_ are appended after the existing ones
                // rather than replacing them.
                list_ = visitor.visitList(list_, other.list_);
                if (visitor == MergeFromVisitor
                        .INSTANCE) {
                    bitField0_ |= other.bitField0_;
                }
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                try {
                    boolean done = false;
                    while (!done) {
                        // readTag returns 0 once the input is exhausted, which ends the loop in
                        // case 0.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            default: {
                                // Fields with unknown numbers are skipped and not kept; skipField
                                // returns false on an end-group tag, which also stops reading.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                            // A tag is the field number shifted left by three, plus the wire type:
                            // field 1 as a varint is 1<<3|0 = 8, field 2 length-delimited is
                            // 2<<3|2 = 18, field 3 is 3<<3|2 = 26.
                            case 8: {
                                code_ = input.readInt32();
                                break;
                            }
                            case 18: {
                                // Invalid UTF-8 makes this throw instead of storing a garbled
                                // string; a repeated field 2 simply replaces the earlier value.
                                String s = input.readStringRequireUtf8();

                                msg_ = s;
                                break;
                            }
                            // A repeated field arrives as one tag 26 per element, each followed by
                            // its length and bytes, so elements are appended in wire order.
                            case 26: {
                                // A fresh instance still holds the shared unmodifiable empty list,
                                // so it must be copied before the first add.
                                if (!list_.isModifiable()) {
                                    list_ =
                                            mutableCopy(list_);
                                }
                                list_.add(
                                        input.readMessage(MarkiMaterialClass.parser(),
                                                extensionRegistry));
                                break;
                            }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // The partially filled message is attached so that whatever was read before
                    // the failure can still be inspected; plain IOExceptions are wrapped the same
                    // way.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (IOException e) {
                    throw new RuntimeException(
                            new InvalidProtocolBufferException(
                                    e.getMessage()).setUnfinishedMessage(this));
                }
            }
            // MERGE_FROM_STREAM has no return of its own and falls through to here, returning the
            // default instance; the merged values live in this.
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // The null check is repeated inside the lock so that two threads racing here still
                // create only one parser.
                if (PARSER == null) {
                    synchronized (GetMaterialClassListTRsp.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            }
        }
        throw new UnsupportedOperationException();
    }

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

        // Zero is the proto3 default, so after this call writeTo emits nothing for field 1.
        code_ = 0;
    }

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
        // The UTF-8 bytes are encoded anew on every call, since only the String form is stored.
        return ByteString.copyFromUtf8(msg_);
    }

    /**
     * <code>string msg = 2;</code>
     */
    private void setMsg(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        msg_ = value;
    }

    /**
     * <code>string msg = 2;</code>
     */
    private void clearMsg() {

        // Resets msg_ to the default instance's value, the empty string, which writeTo then omits.
        msg_ = getDefaultInstance().getMsg();
    }

    /**
     * <code>string msg = 2;</code>
     */
    private void setMsgBytes(
            ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // Throws if the bytes are not valid UTF-8, so msg_ only ever holds text that decoded
        // cleanly.
        checkByteStringIsUtf8(value);

        msg_ = value.toStringUtf8();
    }

    /**
     * <code>repeated MarkiMaterialClass list = 3;</code>
     */
    @Override
    public java.util.List<MarkiMaterialClass> getListList() {
        // Returns list_ itself; on a built message this is the frozen list, so callers cannot
        // modify it through the result.
        return list_;
    }

    /**
     * <code>repeated MarkiMaterialClass list = 3;</code>
     */
    public java.util.List<
            ? extends MarkiMaterialClassOrBuilder>
    getListOrBuilderList() {
        return list_;
    }

    /**
     * <code>repeated MarkiMaterialClass list = 3;</code>
     */
    @Override
    public int getListCount() {
        return list_.size();
    }

    /**
     * <code>repeated MarkiMaterialClass list = 3;</code>
     */
    @Override
    public MarkiMaterialClass getList(int index) {
        // An index outside 0 to getListCount() minus 1 throws IndexOutOfBoundsException from the
        // list.
        return list_.get(index);
    }

    /**
     * <code>repeated MarkiMaterialClass list = 3;</code>
     */
    public MarkiMaterialClassOrBuilder getListOrBuilder(
            int index) {
        return list_.get(index);
    }

    /**
     * Every list mutator calls this first, because list_ may be the shared empty list or a list
     * frozen by makeImmutable.
     */
    private void ensureListIsMutable() {
        if (!list_.isModifiable()) {
            list_ =
                    mutableCopy(list_);
        }
    }

    /**
     * <code>repeated MarkiMaterialClass list = 3;</code>
     */
    private void setList(
            int index, MarkiMaterialClass value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureListIsMutable();
        list_.set(index, value);
    }

    /**
     * <code>repeated MarkiMaterialClass list = 3;</code>
     */
    private void setList(
            int index, MarkiMaterialClass.Builder builderForValue) {
        ensureListIsMutable();
        // build() takes a snapshot of the nested builder, so later changes to builderForValue do
        // not reach this list.
        list_.set(index, builderForValue.build());
    }

    /**
     * <code>repeated MarkiMaterialClass list = 3;</code>
     */
    private void addList(MarkiMaterialClass value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureListIsMutable();
        list_.add(value);
    }

    /**
     * <code>repeated MarkiMaterialClass list = 3;</code>
     */
    private void addList(
            int index, MarkiMaterialClass value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureListIsMutable();
        list_.add(index, value);
    }

    /**
     * <code>repeated MarkiMaterialClass list = 3;</code>
     */
    private void addList(
            MarkiMaterialClass.Builder builderForValue) {
        ensureListIsMutable();
        list_.add(builderForValue.build());
    }

    /**
     * <code>repeated MarkiMaterialClass list = 3;</code>
     */
    private void addList(
            int index, MarkiMaterialClass.Builder builderForValue) {
        ensureListIsMutable();
        list_.add(index, builderForValue.build());
    }

    /**
     * <code>repeated MarkiMaterialClass list = 3;</code>
     */
    private void addAllList(
            Iterable<? extends MarkiMaterialClass> values) {
        ensureListIsMutable();
        // The library helper appends each element of values to list_ in iteration order.
        com.google.protobuf.AbstractMessageLite.
                addAll(values, list_);
    }

    /**
     * <code>repeated MarkiMaterialClass list = 3;</code>
     */
    private void clearList() {
        // Swaps in the shared empty list instead of clearing in place, so the next add copies it
        // again through ensureListIsMutable.
        list_ = emptyProtobufList();
    }

    /**
     * <code>repeated MarkiMaterialClass list = 3;</code>
     */
    private void removeList(int index) {
        ensureListIsMutable();
        // Later elements shift down by one, and an out-of-range index throws from the list.
        list_.remove(index);
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Fields are written in field-number order and defaults are skipped: code 5 with an empty
        // msg and list gives the two bytes 08 05.
        if (code_ != 0) {
            output.writeInt32(1, code_);
        }
        if (!msg_.isEmpty()) {
            output.writeString(2, getMsg());
        }
        // Each element is written as tag 26, its byte length, then its own encoding, keeping list
        // order.
        for (int i = 0; i < list_.size(); i++) {
            output.writeMessage(3, list_.get(i));
        }
    }

    @Override
    public int getSerializedSize() {
        // memoizedSerializedSize starts at -1, meaning not yet computed; any other value is the
        // cached size from an earlier call.
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        if (code_ != 0) {
            // A negative int32 is sign-extended to a ten-byte varint, so code -1 costs 1 tag byte
            // plus 10, giving 11, while code 5 costs 2.
            size += CodedOutputStream
                    .computeInt32Size(1, code_);
        }
        if (!msg_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(2, getMsg());
        }
        for (int i = 0; i < list_.size(); i++) {
            size += CodedOutputStream
                    .computeMessageSize(3, list_.get(i));
        }
        // The cached size is what the library relies on when it writes this message
        // length-delimited, for example as a nested or delimited message.
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * Holds a private working instance; reads delegate straight to it, and every write calls
     * copyOnWrite before calling the message's private mutator of the same name.
     */
    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    GetMaterialClassListTRsp, Builder> implements
            GetMaterialClassListTRspOrBuilder {
        // Construct using com.ai.marki.protobuf.GetMaterialClassListTRsp.newBuilder()
        private Builder() {
            // The library copies from DEFAULT_INSTANCE, so the builder never writes into the
            // shared default.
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
            // copyOnWrite copies the working instance first if build() has already handed it out,
            // so messages returned earlier keep their values.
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
         * <code>repeated MarkiMaterialClass list = 3;</code>
         */
        @Override
        public java.util.List<MarkiMaterialClass> getListList() {
            // Wrapped read-only because the working instance's list is still modifiable and could
            // otherwise be changed around copyOnWrite.
            return java.util.Collections.unmodifiableList(
                    instance.getListList());
        }

        /**
         * <code>repeated MarkiMaterialClass list = 3;</code>
         */
        @Override
        public int getListCount() {
            return instance.getListCount();
        }

        /**
         * <code>repeated MarkiMaterialClass list = 3;</code>
         */
        @Override
        public MarkiMaterialClass getList(int index) {
            return instance.getList(index);
        }

        /**
         * <code>repeated MarkiMaterialClass list = 3;</code>
         */
        public Builder setList(
                int index, MarkiMaterialClass value) {
            copyOnWrite();
            instance.setList(index, value);
            return this;
        }

        /**
         * <code>repeated MarkiMaterialClass list = 3;</code>
         */
        public Builder setList(
                int index, MarkiMaterialClass.Builder builderForValue) {
            copyOnWrite();
            instance.setList(index, builderForValue);
            return this;
        }

        /**
         * <code>repeated MarkiMaterialClass list = 3;</code>
         */
        public Builder addList(MarkiMaterialClass value) {
            copyOnWrite();
            instance.addList(value);
            return this;
        }

        /**
         * <code>repeated MarkiMaterialClass list = 3;</code>
         */
        public Builder addList(
                int index, MarkiMaterialClass value) {
            copyOnWrite();
            instance.addList(index, value);
            return this;
        }

        /**
         * <code>repeated MarkiMaterialClass list = 3;</code>
         */
        public Builder addList(
                MarkiMaterialClass.Builder builderForValue) {
            copyOnWrite();
            instance.addList(builderForValue);
            return this;
        }

        /**
         * <code>repeated MarkiMaterialClass list = 3;</code>
         */
        public Builder addList(
                int index, MarkiMaterialClass.Builder builderForValue) {
            copyOnWrite();
            instance.addList(index, builderForValue);
            return this;
        }

        /**
         * <code>repeated MarkiMaterialClass list = 3;</code>
         */
        public Builder addAllList(
                Iterable<? extends MarkiMaterialClass> values) {
            copyOnWrite();
            instance.addAllList(values);
            return this;
        }

        /**
         * <code>repeated MarkiMaterialClass list = 3;</code>
         */
        public Builder clearList() {
            copyOnWrite();
            instance.clearList();
            return this;
        }

        /**
         * <code>repeated MarkiMaterialClass list = 3;</code>
         */
        public Builder removeList(int index) {
            // Goes through copyOnWrite like every other mutator, so removing an element never
            // changes a message already returned by build().
            copyOnWrite();
            instance.removeList(index);
            return this;
        }
    }
}
