/*
 * Holds a response with an integer code, a text message, an ordered list of InspectionRouteInfo
 * entries and a 64-bit nextId, encoded with the protobuf lite runtime. The message's own setters
 * are private, so callers change values through the nested Builder, which calls copyOnWrite before
 * passing each change to its wrapped instance. writeTo and getSerializedSize emit scalars only
 * when they differ from their defaults, and emit every list element in order. The
 * MERGE_FROM_STREAM branch of dynamicMethod reads the same field tags back. The runtime reaches
 * construction, merging, freezing and parser creation through dynamicMethod, using the frozen
 * DEFAULT_INSTANCE as the template for builders and parsers.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * Protobuf type {@code GetInspectionPlanListRsp}
 */
public final class GetInspectionPlanListRsp extends
        com.google.protobuf.GeneratedMessageLite<
                GetInspectionPlanListRsp, GetInspectionPlanListRsp.Builder> implements
        GetInspectionPlanListRspOrBuilder {
    /**
     * Gives msg_ and list_ non-null starting values, since writeTo, getSerializedSize and the
     * VISIT merge call methods on them without null checks; code_ and nextId_ start at Java's
     * default of zero.
     */
    private GetInspectionPlanListRsp() {
        msg_ = "";
        list_ = emptyProtobufList();
    }

    /**
     * Read and written only in the VISIT branch of dynamicMethod, where a merge ORs in the other
     * message's bits.
     */
    private int bitField0_;
    /**
     * Each *_FIELD_NUMBER constant is the field number passed to the writer and size calculator,
     * and it is encoded into the tags matched during stream parsing.
     */
    public static final int CODE_FIELD_NUMBER = 1;
    private int code_;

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

        code_ = 0;
    }

    public static final int MSG_FIELD_NUMBER = 2;
    private String msg_;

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
    public com.google.protobuf.ByteString
    getMsgBytes() {
        // Encodes msg_ as UTF-8 into a new ByteString on each call, so a one-character string such
        // as "é" yields two bytes.
        return com.google.protobuf.ByteString.copyFromUtf8(msg_);
    }

    /**
     * <code>string msg = 2;</code>
     */
    private void setMsg(
            String value) {
        // Rejecting null keeps msg_ non-null, which the isEmpty checks in writeTo and
        // getSerializedSize depend on.
        Objects.requireNonNull(value);

        msg_ = value;
    }

    /**
     * <code>string msg = 2;</code>
     */
    private void clearMsg() {

        // The default instance's msg is the empty string set in the constructor, so clearing makes
        // writeTo skip field 2.
        msg_ = getDefaultInstance().getMsg();
    }

    /**
     * <code>string msg = 2;</code>
     */
    private void setMsgBytes(
            com.google.protobuf.ByteString value) {
        Objects.requireNonNull(value);
        // Throws on bytes that are not valid UTF-8 before the assignment, so a failed call leaves
        // msg_ unchanged.
        checkByteStringIsUtf8(value);

        msg_ = value.toStringUtf8();
    }

    public static final int LIST_FIELD_NUMBER = 3;
    /**
     * Starts as the shared empty protobuf list, which cannot be modified; the first write replaces
     * it with a mutable copy through ensureListIsMutable.
     */
    private com.google.protobuf.Internal.ProtobufList<InspectionRouteInfo> list_;

    /**
     *
     * <code>repeated .InspectionRouteInfo list = 3;</code>
     */
    @Override
    public List<InspectionRouteInfo> getListList() {
        // Returns the internal list itself rather than a copy; once MAKE_IMMUTABLE has run, that
        // list rejects modification.
        return list_;
    }

    /**
     *
     * <code>repeated .InspectionRouteInfo list = 3;</code>
     */
    public List<? extends InspectionRouteInfoOrBuilder>
    getListOrBuilderList() {
        return list_;
    }

    /**
     *
     * <code>repeated .InspectionRouteInfo list = 3;</code>
     */
    @Override
    public int getListCount() {
        return list_.size();
    }

    /**
     *
     * <code>repeated .InspectionRouteInfo list = 3;</code>
     */
    @Override
    public InspectionRouteInfo getList(int index) {
        return list_.get(index);
    }

    /**
     *
     * <code>repeated .InspectionRouteInfo list = 3;</code>
     */
    public InspectionRouteInfoOrBuilder getListOrBuilder(
            int index) {
        return list_.get(index);
    }

    /**
     * Every mutating list method calls this first, so writes never land in the shared empty list
     * or in a list frozen by makeImmutable; an already mutable list is kept and edited in place.
     */
    private void ensureListIsMutable() {
        if (!list_.isModifiable()) {
            list_ =
                    com.google.protobuf.GeneratedMessageLite.mutableCopy(list_);
        }
    }

    /**
     *
     * <code>repeated .InspectionRouteInfo list = 3;</code>
     */
    private void setList(
            int index, InspectionRouteInfo value) {
        Objects.requireNonNull(value);
        ensureListIsMutable();
        // An index outside 0..size-1 throws from the list, and the element at that position is
        // replaced without changing the size.
        list_.set(index, value);
    }

    /**
     *
     * <code>repeated .InspectionRouteInfo list = 3;</code>
     */
    private void setList(
            int index, InspectionRouteInfo.Builder builderForValue) {
        ensureListIsMutable();
        // The builder is built at this moment, so later changes to that builder do not affect the
        // stored element.
        list_.set(index, builderForValue.build());
    }

    /**
     *
     * <code>repeated .InspectionRouteInfo list = 3;</code>
     */
    private void addList(InspectionRouteInfo value) {
        Objects.requireNonNull(value);
        ensureListIsMutable();
        list_.add(value);
    }

    /**
     *
     * <code>repeated .InspectionRouteInfo list = 3;</code>
     */
    private void addList(
            int index, InspectionRouteInfo value) {
        Objects.requireNonNull(value);
        ensureListIsMutable();
        // Inserts at index and shifts later elements up by one; index equal to size appends.
        list_.add(index, value);
    }

    /**
     *
     * <code>repeated .InspectionRouteInfo list = 3;</code>
     */
    private void addList(
            InspectionRouteInfo.Builder builderForValue) {
        ensureListIsMutable();
        list_.add(builderForValue.build());
    }

    /**
     *
     * <code>repeated .InspectionRouteInfo list = 3;</code>
     */
    private void addList(
            int index, InspectionRouteInfo.Builder builderForValue) {
        ensureListIsMutable();
        list_.add(index, builderForValue.build());
    }

    /**
     *
     * <code>repeated .InspectionRouteInfo list = 3;</code>
     */
    private void addAllList(
            Iterable<? extends InspectionRouteInfo> values) {
        ensureListIsMutable();
        // Appends the values in iteration order onto the now mutable list_.
        com.google.protobuf.AbstractMessageLite.addAll(
                values, list_);
    }

    /**
     *
     * <code>repeated .InspectionRouteInfo list = 3;</code>
     */
    private void clearList() {
        // Swaps in the shared empty list instead of clearing in place, which also works when list_
        // is unmodifiable.
        list_ = emptyProtobufList();
    }

    /**
     *
     * <code>repeated .InspectionRouteInfo list = 3;</code>
     */
    private void removeList(int index) {
        ensureListIsMutable();
        // Later elements shift down by one; an out-of-range index throws from the list.
        list_.remove(index);
    }

    public static final int NEXTID_FIELD_NUMBER = 4;
    private long nextId_;

    /**
     * <code>int64 nextId = 4;</code>
     */
    @Override
    public long getNextId() {
        return nextId_;
    }

    /**
     * <code>int64 nextId = 4;</code>
     */
    private void setNextId(long value) {

        nextId_ = value;
    }

    /**
     * <code>int64 nextId = 4;</code>
     */
    private void clearNextId() {

        nextId_ = 0L;
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Zero is the proto3 default and is not written, so a reader that finds no field 1 gets 0
        // anyway.
        if (code_ != 0) {
            output.writeInt32(1, code_);
        }
        if (!msg_.isEmpty()) {
            output.writeString(2, getMsg());
        }
        // Each element is written as a separate length-delimited field 3 record in list order; an
        // empty list writes nothing.
        for (int i = 0; i < list_.size(); i++) {
            output.writeMessage(3, list_.get(i));
        }
        if (nextId_ != 0L) {
            output.writeInt64(4, nextId_);
        }
    }

    @Override
    public int getSerializedSize() {
        // -1 means the size has not been computed yet; any other value is returned as cached.
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        // Must mirror writeTo field for field, or the reported size would not match the bytes
        // written. For example, with only code_ = 5 set, computeInt32Size(1, 5) gives 1 tag byte
        // plus 1 value byte, for a total of 2.
        if (code_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(1, code_);
        }
        if (!msg_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(2, getMsg());
        }
        for (int i = 0; i < list_.size(); i++) {
            // Counts each element's tag, its length prefix and its own serialized size.
            size += CodedOutputStream
                    .computeMessageSize(3, list_.get(i));
        }
        if (nextId_ != 0L) {
            size += CodedOutputStream
                    .computeInt64Size(4, nextId_);
        }
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * Every parseFrom overload passes DEFAULT_INSTANCE to the runtime as the prototype for the
     * result and returns a new message; malformed input surfaces as InvalidProtocolBufferException
     * or IOException.
     */
    public static GetInspectionPlanListRsp parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static GetInspectionPlanListRsp parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GetInspectionPlanListRsp parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static GetInspectionPlanListRsp parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GetInspectionPlanListRsp parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static GetInspectionPlanListRsp parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix first and then parses exactly that many bytes, which allows
     * several messages to follow one another on one stream.
     */
    public static GetInspectionPlanListRsp parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static GetInspectionPlanListRsp parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static GetInspectionPlanListRsp parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static GetInspectionPlanListRsp parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        // toBuilder on the default instance reaches the NEW_BUILDER branch of dynamicMethod, so
        // the cast to this Builder holds.
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(GetInspectionPlanListRsp prototype) {
        // Merging the prototype copies its non-default scalars and appends its list elements,
        // following the VISIT branch.
        return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code GetInspectionPlanListRsp}
     */
    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    GetInspectionPlanListRsp, Builder> implements
            GetInspectionPlanListRspOrBuilder {
        /**
         * Wraps DEFAULT_INSTANCE at first; the first copyOnWrite gives the builder its own
         * instance, so the shared default is not edited.
         */
        private Builder() {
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
            // copyOnWrite has to run before the private setter, or the change could hit the
            // default instance or a message already returned by build.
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
        public com.google.protobuf.ByteString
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
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setMsgBytes(value);
            return this;
        }


        /**
         *
         * <code>repeated .InspectionRouteInfo list = 3;</code>
         */
        @Override
        public List<InspectionRouteInfo> getListList() {
            // An unmodifiable view stops callers from editing the list directly and bypassing
            // copyOnWrite.
            return Collections.unmodifiableList(
                    instance.getListList());
        }

        /**
         *
         * <code>repeated .InspectionRouteInfo list = 3;</code>
         */
        @Override
        public int getListCount() {
            return instance.getListCount();
        }
        /**
         *
         * <code>repeated .InspectionRouteInfo list = 3;</code>
         */
        @Override
        public InspectionRouteInfo getList(int index) {
            return instance.getList(index);
        }
        /**
         *
         * <code>repeated .InspectionRouteInfo list = 3;</code>
         */
        public Builder setList(
                int index, InspectionRouteInfo value) {
            copyOnWrite();
            instance.setList(index, value);
            return this;
        }
        /**
         *
         * <code>repeated .InspectionRouteInfo list = 3;</code>
         */
        public Builder setList(
                int index, InspectionRouteInfo.Builder builderForValue) {
            copyOnWrite();
            instance.setList(index, builderForValue);
            return this;
        }
        /**
         *
         * <code>repeated .InspectionRouteInfo list = 3;</code>
         */
        public Builder addList(InspectionRouteInfo value) {
            copyOnWrite();
            instance.addList(value);
            return this;
        }
        /**
         *
         * <code>repeated .InspectionRouteInfo list = 3;</code>
         */
        public Builder addList(
                int index, InspectionRouteInfo value) {
            copyOnWrite();
            instance.addList(index, value);
            return this;
        }
        /**
         *
         * <code>repeated .InspectionRouteInfo list = 3;</code>
         */
        public Builder addList(
                InspectionRouteInfo.Builder builderForValue) {
            copyOnWrite();
            instance.addList(builderForValue);
            return this;
        }
        /**
         *
         * <code>repeated .InspectionRouteInfo list = 3;</code>
         */
        public Builder addList(
                int index, InspectionRouteInfo.Builder builderForValue) {
            copyOnWrite();
            instance.addList(index, builderForValue);
            return this;
        }
        /**
         *
         * <code>repeated .InspectionRouteInfo list = 3;</code>
         */
        public Builder addAllList(
                Iterable<? extends InspectionRouteInfo> values) {
            copyOnWrite();
            instance.addAllList(values);
            return this;
        }
        /**
         *
         * <code>repeated .InspectionRouteInfo list = 3;</code>
         */
        public Builder clearList() {
            copyOnWrite();
            instance.clearList();
            return this;
        }
        /**
         *
         * <code>repeated .InspectionRouteInfo list = 3;</code>
         */
        public Builder removeList(int index) {
            copyOnWrite();
            instance.removeList(index);
            return this;
        }

        /**
         * <code>int64 nextId = 4;</code>
         */
        @Override
        public long getNextId() {
            return instance.getNextId();
        }

        /**
         * <code>int64 nextId = 4;</code>
         */
        public Builder setNextId(long value) {
            copyOnWrite();
            instance.setNextId(value);
            return this;
        }

        /**
         * <code>int64 nextId = 4;</code>
         */
        public Builder clearNextId() {
            copyOnWrite();
            instance.clearNextId();
            return this;
        }
    }

    /**
     * Single entry point the lite runtime uses for construction, freezing, merging, parsing and
     * parser lookup, selected by the MethodToInvoke value.
     */
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new GetInspectionPlanListRsp();
            }
            case IS_INITIALIZED: {
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // Only the list needs freezing, because the scalar fields have no public setters
                // on the message itself.
                list_.makeImmutable();
                return null;
            }
            case NEW_BUILDER: {
                return new GetInspectionPlanListRsp.Builder();
            }
            case VISIT: {
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                GetInspectionPlanListRsp other = (GetInspectionPlanListRsp) arg1;
                // With the merge visitor, a non-default value from other replaces ours, while a
                // default one keeps ours. For example, ours = 3 and other = 0 leaves code_ at 3.
                code_ = visitor.visitInt(code_ != 0, code_,
                        other.code_ != 0, other.code_);
                msg_ = visitor.visitString(!msg_.isEmpty(), msg_,
                        !other.msg_.isEmpty(), other.msg_);
                // During a merge, the other message's elements are appended after the existing
                // ones.
                list_ = visitor.visitList(list_, other.list_);
                nextId_ = visitor.visitLong(nextId_ != 0L, nextId_,
                        other.nextId_ != 0L, other.nextId_);
                if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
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
                        // readTag returns 0 at the end of input, which ends the loop through case
                        // 0.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            // Each tag is field number × 8 plus wire type. 8 is field 1 as a
                            // varint, 18 is field 2 length-delimited, 26 is field 3
                            // length-delimited and 32 is field 4 as a varint.
                            case 8: {
                                code_ = input.readInt32();
                                break;
                            }
                            case 18: {
                                // Invalid UTF-8 in the string raises
                                // InvalidProtocolBufferException, which is handled below.
                                msg_ = input.readStringRequireUtf8();
                                break;
                            }
                            case 26: {
                                // Same check as ensureListIsMutable, repeated inline so each
                                // repeated element can be appended to a writable list.
                                if (!list_.isModifiable()) {
                                    list_ = GeneratedMessageLite.mutableCopy(list_);
                                }
                                list_.add(input.readMessage(InspectionRouteInfo.parser(), extensionRegistry));
                                break;
                            }
                            case 32: {
                                nextId_ = input.readInt64();
                                break;
                            }
                            default: {
                                // Fields with unknown tags are skipped and not kept; skipField
                                // returns false for an end-group tag, which also ends the loop.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // dynamicMethod declares no checked exceptions, so parse errors are wrapped
                    // unchecked with the partly filled message attached; plain IOExceptions are
                    // first turned into InvalidProtocolBufferException so both paths carry that
                    // type.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (IOException e) {
                    throw new RuntimeException(
                            new InvalidProtocolBufferException(
                                    e.getMessage()).setUnfinishedMessage(this));
                }
            }
            // fall through
            case GET_DEFAULT_INSTANCE: {
                // A completed stream merge falls through to here; the parsed values stay in this
                // instance.
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking on the volatile PARSER creates the parser once and lets
                // later calls skip the lock.
                com.google.protobuf.Parser<GetInspectionPlanListRsp> parser = PARSER;
                if (parser == null) {
                    synchronized (GetInspectionPlanListRsp.class) {
                        parser = PARSER;
                        if (parser == null) {
                            PARSER =
                                    parser =
                                            new DefaultInstanceBasedParser<>(
                                                    DEFAULT_INSTANCE);
                        }
                    }
                }
                return parser;
            }
        }
        // Reached for any MethodToInvoke value without a case above.
        throw new UnsupportedOperationException();
    }


    private static final GetInspectionPlanListRsp DEFAULT_INSTANCE = new GetInspectionPlanListRsp();
    static {
        // Freezing in the static initializer makes the shared template's list unmodifiable, so
        // every builder and setter must copy before writing.
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static GetInspectionPlanListRsp getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<GetInspectionPlanListRsp> PARSER;

    public static com.google.protobuf.Parser<GetInspectionPlanListRsp> parser() {
        // Goes through the GET_PARSER branch, so the lazily created shared PARSER is returned.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
