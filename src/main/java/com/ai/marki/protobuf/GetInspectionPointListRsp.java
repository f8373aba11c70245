/*
 * A protobuf-lite message holding a response: an int32 code, a string msg, a repeated list of
 * PointInfo entries and an int64 nextId. Its mutators are private and reached only through the
 * nested Builder, which calls copyOnWrite before each change, so a built message is not altered.
 * writeTo and getSerializedSize share one rule: a field at its default value (zero, empty string,
 * empty list) is left off the wire. Parsing goes through the library's parseFrom helpers, which
 * use DEFAULT_INSTANCE as a template and fill a fresh instance in dynamicMethod's
 * MERGE_FROM_STREAM case. DEFAULT_INSTANCE is built once, made immutable, and is also the base for
 * newBuilder and for the lazily created PARSER.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * Protobuf type {@code com.ai.marki.protobuf.GetInspectionPointListRsp}
 */
public final class GetInspectionPointListRsp extends
        com.google.protobuf.GeneratedMessageLite<
                GetInspectionPointListRsp, GetInspectionPointListRsp.Builder> implements
        GetInspectionPointListRspOrBuilder {

    /**
     * Sets msg_ to the empty string and list_ to the shared empty list so that getters, writeTo
     * and getSerializedSize never see null; code_ and nextId_ keep Java's zero default.
     */
    private GetInspectionPointListRsp() {
        msg_ = "";
        list_ = emptyProtobufList();
    }
    /**
     * No field accessor sets this; the only write is in VISIT, which ORs in the other message's
     * bits during a merge.
     */
    private int bitField0_;
    public static final int CODE_FIELD_NUMBER = 1;
    /**
     * Zero doubles as "absent": writeTo omits it, so a received 0 cannot be told apart from a
     * missing field.
     */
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

        // Only Builder.setCode calls this, after copyOnWrite has given the builder its own
        // instance.
        code_ = value;
    }
    /**
     * <code>int32 code = 1;</code>
     */
    private void clearCode() {

        // Back at 0, the field drops out of writeTo and getSerializedSize.
        code_ = 0;
    }

    public static final int MSG_FIELD_NUMBER = 2;
    /**
     * Kept non-null: the constructor sets it to the empty string and both setters reject null,
     * which writeTo relies on when calling msg_.isEmpty().
     */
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
        // Encodes the String anew on every call, so each call allocates a new ByteString.
        return com.google.protobuf.ByteString.copyFromUtf8(msg_);
    }
    /**
     * <code>string msg = 2;</code>
     */
    private void setMsg(
            String value) {
        // A null value throws NullPointerException before msg_ is touched.
        Objects.requireNonNull(value);

        msg_ = value;
    }
    /**
     * <code>string msg = 2;</code>
     */
    private void clearMsg() {

        // The default instance's msg is the empty string, so this restores it.
        msg_ = getDefaultInstance().getMsg();
    }
    /**
     * <code>string msg = 2;</code>
     */
    private void setMsgBytes(
            com.google.protobuf.ByteString value) {
        Objects.requireNonNull(value);
        // Invalid UTF-8 throws IllegalArgumentException here, before msg_ is assigned.
        checkByteStringIsUtf8(value);

        msg_ = value.toStringUtf8();
    }

    public static final int LIST_FIELD_NUMBER = 3;
    /**
     * This may be the shared immutable empty list or a list frozen by MAKE_IMMUTABLE, so every
     * mutator must first call ensureListIsMutable.
     */
    private Internal.ProtobufList<PointInfo> list_;
    /**
     * <code>repeated .com.ai.marki.protobuf.PointInfo list = 3;</code>
     */
    @Override
    public List<PointInfo> getListList() {
        // Returns the internal list itself, not a copy; the Builder wraps it before handing it
        // out.
        return list_;
    }
    /**
     * <code>repeated .com.ai.marki.protobuf.PointInfo list = 3;</code>
     */
    public List<? extends PointInfoOrBuilder>
    getListOrBuilderList() {
        return list_;
    }
    /**
     * <code>repeated .com.ai.marki.protobuf.PointInfo list = 3;</code>
     */
    @Override
    public int getListCount() {
        return list_.size();
    }
    /**
     * <code>repeated .com.ai.marki.protobuf.PointInfo list = 3;</code>
     */
    @Override
    public PointInfo getList(int index) {
        // Throws IndexOutOfBoundsException for an index outside 0 to getListCount() - 1.
        return list_.get(index);
    }
    /**
     * <code>repeated .com.ai.marki.protobuf.PointInfo list = 3;</code>
     */
    public PointInfoOrBuilder getListOrBuilder(
            int index) {
        return list_.get(index);
    }
    /**
     * Swaps in a mutable copy only when the current list cannot be modified. This keeps the shared
     * empty list and frozen lists from ever being written. Once copied, later calls reuse the same
     * list without copying again.
     */
    private void ensureListIsMutable() {
        if (!list_.isModifiable()) {
            list_ =
                    GeneratedMessageLite.mutableCopy(list_);
        }
    }

    /**
     * <code>repeated .com.ai.marki.protobuf.PointInfo list = 3;</code>
     */
    private void setList(
            int index, PointInfo value) {
        // The null check runs before ensureListIsMutable, so a rejected value does not trigger a
        // needless copy.
        Objects.requireNonNull(value);
        ensureListIsMutable();
        list_.set(index, value);
    }
    /**
     * <code>repeated .com.ai.marki.protobuf.PointInfo list = 3;</code>
     */
    private void addList(PointInfo value) {
        Objects.requireNonNull(value);
        ensureListIsMutable();
        list_.add(value);
    }
    /**
     * <code>repeated .com.ai.marki.protobuf.PointInfo list = 3;</code>
     */
    private void addList(
            int index, PointInfo value) {
        Objects.requireNonNull(value);
        ensureListIsMutable();
        list_.add(index, value);
    }
    /**
     * <code>repeated .com.ai.marki.protobuf.PointInfo list = 3;</code>
     */
    private void addList(
            PointInfo.Builder builderForValue) {
        ensureListIsMutable();
        // Stores the message the builder produces at this moment as the new element.
        list_.add(builderForValue.build());
    }
    /**
     * <code>repeated .com.ai.marki.protobuf.PointInfo list = 3;</code>
     */
    private void setList(
            int index, PointInfo.Builder builderForValue) {
        ensureListIsMutable();
        list_.set(index, builderForValue.build());
    }
    /**
     * <code>repeated .com.ai.marki.protobuf.PointInfo list = 3;</code>
     */
    private void addList(
            int index, PointInfo.Builder builderForValue) {
        ensureListIsMutable();
        list_.add(index, builderForValue.build());
    }
    /**
     * <code>repeated .com.ai.marki.protobuf.PointInfo list = 3;</code>
     */
    private void addAllList(
            Iterable<? extends PointInfo> values) {
        ensureListIsMutable();
        // The library helper appends values in iteration order onto the now-mutable list.
        com.google.protobuf.AbstractMessageLite.addAll(
                values, list_);
    }
    /**
     * <code>repeated .com.ai.marki.protobuf.PointInfo list = 3;</code>
     */
    private void clearList() {
        // Replaces the list with the shared empty one instead of clearing it in place, so a list
        // that may be immutable is never modified.
        list_ = emptyProtobufList();
    }
    /**
     * <code>repeated .com.ai.marki.protobuf.PointInfo list = 3;</code>
     */
    private void removeList(int index) {
        ensureListIsMutable();
        // Later elements shift down by one; an index outside the list throws
        // IndexOutOfBoundsException.
        list_.remove(index);
    }

    public static final int NEXTID_FIELD_NUMBER = 4;
    /**
     * As with code_, 0 means absent on the wire.
     */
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
        // Fields go out in field-number order 1 to 4, and each scalar at its default is skipped.
        if (code_ != 0) {
            output.writeInt32(1, code_);
        }
        if (!msg_.isEmpty()) {
            output.writeString(2, getMsg());
        }
        // Each element is written as its own length-delimited field 3 record, in list order; an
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
        // A value of -1 means the size has not been computed yet; any other value is returned from
        // the cache.
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (code_ != 0) {
            // Counts one tag byte plus the varint. For example, code_ = 5 takes 2 bytes, while a
            // negative int32 is sign-extended to a 10-byte varint, giving 11.
            size += CodedOutputStream
                    .computeInt32Size(1, code_);
        }
        if (!msg_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(2, getMsg());
        }
        for (int i = 0; i < list_.size(); i++) {
            // Each element adds its tag, its length prefix and its own serialized size.
            size += CodedOutputStream
                    .computeMessageSize(3, list_.get(i));
        }
        if (nextId_ != 0L) {
            // For example, nextId_ = 300 needs one tag byte plus a 2-byte varint, so 3 bytes.
            size += CodedOutputStream
                    .computeInt64Size(4, nextId_);
        }
        // The cached total must match what writeTo emits; both methods skip exactly the same
        // default-valued fields.
        memoizedSerializedSize = size;
        return size;
    }

    public static GetInspectionPointListRsp parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        // The template instance supplies a fresh mutable instance, which the MERGE_FROM_STREAM
        // case in dynamicMethod then fills.
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static GetInspectionPointListRsp parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GetInspectionPointListRsp parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static GetInspectionPointListRsp parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GetInspectionPointListRsp parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static GetInspectionPointListRsp parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static GetInspectionPointListRsp parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        // Expects a varint length prefix ahead of the message bytes, which lets several messages
        // share one stream.
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static GetInspectionPointListRsp parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static GetInspectionPointListRsp parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static GetInspectionPointListRsp parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        // The builder starts with every field at its default.
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(GetInspectionPointListRsp prototype) {
        // Merging copies the prototype's non-default scalars and appends its list entries onto the
        // builder's empty state.
        return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code com.ai.marki.protobuf.GetInspectionPointListRsp}
     */
    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    GetInspectionPointListRsp, Builder> implements
            GetInspectionPointListRspOrBuilder {
        // Construct using com.ai.marki.protobuf.GetInspectionPointListRsp.newBuilder()
        private Builder() {
            // The builder's instance starts as DEFAULT_INSTANCE; the first copyOnWrite gives it
            // its own mutable copy, so the shared default is never written.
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
            // copyOnWrite must come before the private setter; without it, the write would land in
            // a message already returned by build() or in DEFAULT_INSTANCE.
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
         * <code>repeated .com.ai.marki.protobuf.PointInfo list = 3;</code>
         */
        @Override
        public List<PointInfo> getListList() {
            // Wrapped because the builder's instance may hold a modifiable list, so callers must
            // change it through the builder's own methods.
            return Collections.unmodifiableList(
                    instance.getListList());
        }
        /**
         * <code>repeated .com.ai.marki.protobuf.PointInfo list = 3;</code>
         */
        @Override
        public int getListCount() {
            return instance.getListCount();}
        /**
         * <code>repeated .com.ai.marki.protobuf.PointInfo list = 3;</code>
         */
        @Override
        public PointInfo getList(int index) {
            return instance.getList(index);
        }
        /**
         * <code>repeated .com.ai.marki.protobuf.PointInfo list = 3;</code>
         */
        public Builder setList(
                int index, PointInfo value) {
            copyOnWrite();
            instance.setList(index, value);
            return this;
        }
        /**
         * <code>repeated .com.ai.marki.protobuf.PointInfo list = 3;</code>
         */
        public Builder setList(
                int index, PointInfo.Builder builderForValue) {
            copyOnWrite();
            // The PointInfo builder is built inside the private setter, after the copy has been
            // made.
            instance.setList(index,
                    builderForValue);
            return this;
        }
        /**
         * <code>repeated .com.ai.marki.protobuf.PointInfo list = 3;</code>
         */
        public Builder addList(PointInfo value) {
            copyOnWrite();
            instance.addList(value);
            return this;
        }
        /**
         * <code>repeated .com.ai.marki.protobuf.PointInfo list = 3;</code>
         */
        public Builder addList(
                int index, PointInfo value) {
            copyOnWrite();
            instance.addList(index, value);
            return this;
        }
        /**
         * <code>repeated .com.ai.marki.protobuf.PointInfo list = 3;</code>
         */
        public Builder addList(
                PointInfo.Builder builderForValue) {
            copyOnWrite();
            instance.addList(builderForValue);
            return this;
        }
        /**
         * <code>repeated .com.ai.marki.protobuf.PointInfo list = 3;</code>
         */
        public Builder addList(
                int index, PointInfo.Builder builderForValue) {
            copyOnWrite();
            instance.addList(index,
                    builderForValue);
            return this;
        }
        /**
         * <code>repeated .com.ai.marki.protobuf.PointInfo list = 3;</code>
         */
        public Builder addAllList(
                Iterable<? extends PointInfo> values) {
            copyOnWrite();
            instance.addAllList(values);
            return this;
        }
        /**
         * <code>repeated .com.ai.marki.protobuf.PointInfo list = 3;</code>
         */
        public Builder clearList() {
            copyOnWrite();
            instance.clearList();
            return this;
        }
        /**
         * <code>repeated .com.ai.marki.protobuf.PointInfo list = 3;</code>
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
     * GeneratedMessageLite routes its generic operations (creating, freezing, merging, parsing,
     * supplying the parser) through this one switch on MethodToInvoke.
     */
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new GetInspectionPointListRsp();
            }
            case IS_INITIALIZED: {
                // A non-null result reports the message as initialized; with no required fields,
                // there is nothing to check.
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // Only the list needs freezing; the int, long and String fields cannot be changed
                // in place.
                list_.makeImmutable();
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                GetInspectionPointListRsp other = (GetInspectionPointListRsp) arg1;
                // Each visit receives presence flags derived from non-default values. In a merge,
                // the other value wins only when it is present: with code_ 3, other 0 leaves 3,
                // while other 7 gives 7.
                code_ = visitor.visitInt(code_ != 0, code_,
                        other.code_ != 0, other.code_);
                msg_ = visitor.visitString(!msg_.isEmpty(), msg_,
                        !other.msg_.isEmpty(), other.msg_);
                // In a merge, the other message's entries are appended after this list's own.
                list_ = visitor.visitList(list_, other.list_);
                nextId_ = visitor.visitLong(nextId_ != 0L, nextId_,
                        other.nextId_ != 0L, other.nextId_);
                // Bits are combined only for the merge visitor, not for other visitors.
                if (visitor == MergeFromVisitor.INSTANCE) {
                    bitField0_ |= other.bitField0_;
                }
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                boolean done = false;
                try {
                    while (!done) {
                        // A tag is field number times 8 plus wire type, so 8 is field 1 varint, 18
                        // is field 2 length-delimited, 26 is field 3 length-delimited and 32 is
                        // field 4 varint. A tag of 0 marks the end of input.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 8: {
                                // If a scalar field appears more than once, the last value read is
                                // kept.
                                code_ = input.readInt32();
                                break;
                            }
                            case 18: {
                                // Invalid UTF-8 throws InvalidProtocolBufferException and ends the
                                // parse.
                                msg_ = input.readStringRequireUtf8();
                                break;
                            }
                            case 26: {
                                // Each field 3 record appends exactly one element, so repeated
                                // records accumulate.
                                ensureListIsMutable();
                                list_.add(
                                        input.readMessage(PointInfo.parser(), extensionRegistry));
                                break;
                            }
                            case 32: {
                                nextId_ = input.readInt64();
                                break;
                            }
                            default: {
                                // Unknown fields are read past and not kept. skipField returns
                                // false on an end-group tag, which stops the loop.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // dynamicMethod declares no checked exceptions, so the error leaves wrapped in
                    // a RuntimeException and carries the partly filled message.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (IOException e) {
                    // Any other I/O failure is turned into InvalidProtocolBufferException with the
                    // same message text.
                    throw new RuntimeException(
                            new InvalidProtocolBufferException(
                                    e.getMessage()).setUnfinishedMessage(this));
                }
            }
            // fall through
            case GET_DEFAULT_INSTANCE: {
                // A completed stream merge also falls through to here. The parsed data stays in
                // this instance, and DEFAULT_INSTANCE is only the return value.
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // This is double-checked locking on a volatile field: the unlocked read avoids the
                // lock once a parser exists, and the check inside the lock ensures only one parser
                // is ever stored.
                com.google.protobuf.Parser<GetInspectionPointListRsp> parser = PARSER;
                if (parser == null) {
                    synchronized (GetInspectionPointListRsp.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<GetInspectionPointListRsp>(
                                            DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
        }
        // Reached only for MethodToInvoke values that no case above handles.
        throw new UnsupportedOperationException();
    }


    private static final GetInspectionPointListRsp DEFAULT_INSTANCE;
    static {
        // Runs once, at class initialization.
        GetInspectionPointListRsp defaultInstance = new GetInspectionPointListRsp();
        DEFAULT_INSTANCE = defaultInstance;
        // Freezes the empty list through MAKE_IMMUTABLE, so this one instance can be shared as
        // every builder's starting point and as the parsing template.
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static GetInspectionPointListRsp getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<GetInspectionPointListRsp> PARSER;

    public static com.google.protobuf.Parser<GetInspectionPointListRsp> parser() {
        // Goes through GET_PARSER, so the shared PARSER is created on first use.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
