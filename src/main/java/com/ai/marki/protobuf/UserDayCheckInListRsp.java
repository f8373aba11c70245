/*
 * Holds a check-in list response made of an integer code, a text message and an ordered list of
 * UserShiftInfo entries, and converts it to and from the protobuf wire format. Callers cannot
 * change an instance: the private setters only run on a copy owned by a Builder, which calls
 * copyOnWrite before every change. The static parseFrom overloads go through GeneratedMessageLite,
 * which calls dynamicMethod to create a new instance and fill it from the stream. writeTo and
 * getSerializedSize walk the same three fields in field-number order. One shared default instance,
 * frozen at class load, is the starting point for every builder and parser.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

public final class UserDayCheckInListRsp extends
        GeneratedMessageLite<UserDayCheckInListRsp, UserDayCheckInListRsp.Builder> implements
        UserDayCheckInListRspOrBuilder {
    private int bitField0_;
    public static final int CODE_FIELD_NUMBER = 1;
    /**
     * Field 1. Zero is the default and is left out of the encoded bytes.
     */
    private int code_;

    public static final int MSG_FIELD_NUMBER = 2;
    /**
     * Field 2. It is never null, because the constructor sets it to the empty string and both
     * setters reject null.
     */
    private java.lang.String msg_;

    public static final int DAYSHIFTINFO_FIELD_NUMBER = 3;
    /**
     * Field 3. It starts as the shared empty list, which cannot be modified, so every mutator
     * first swaps in a modifiable copy.
     */
    private com.google.protobuf.Internal.ProtobufList<UserShiftInfo> dayShiftInfo_;

    /**
     * Private, so new values come only from the builder, the parser or the default instance.
     */
    private UserDayCheckInListRsp() {
        msg_ = "";
        dayShiftInfo_ = emptyProtobufList();
    }

    @java.lang.Override
    public int getCode() {
        return code_;
    }

    private void setCode(int value) {

        code_ = value;
    }

    private void clearCode() {

        code_ = 0;
    }

    @java.lang.Override
    public java.lang.String getMsg() {
        return msg_;
    }

    @java.lang.Override
    public com.google.protobuf.ByteString
    getMsgBytes() {
        // Encodes on each call, so every call allocates a new ByteString.
        return com.google.protobuf.ByteString.copyFromUtf8(msg_);
    }

    private void setMsg(
            java.lang.String value) {
        // Throws NullPointerException on null, which keeps msg_ non-null so writeTo and
        // getSerializedSize can call isEmpty on it.
        java.util.Objects.requireNonNull(value);

        msg_ = value;
    }

    private void clearMsg() {

        // The default instance's message is the empty string, so this resets msg_ to "" and the
        // field is then skipped on output.
        msg_ = getDefaultInstance().getMsg();
    }

    private void setMsgBytes(
            com.google.protobuf.ByteString value) {
        java.util.Objects.requireNonNull(value);
        // Throws if the bytes are not valid UTF-8. This matches readStringRequireUtf8 on the parse
        // side, so text stored here can be read back after a round trip.
        checkByteStringIsUtf8(value);

        msg_ = value.toStringUtf8();
    }

    @java.lang.Override
    public java.util.List<UserShiftInfo> getDayShiftInfoList() {
        return dayShiftInfo_;
    }

    public java.util.List<? extends UserShiftInfoOrBuilder>
    getDayShiftInfoOrBuilderList() {
        return dayShiftInfo_;
    }

    @java.lang.Override
    public int getDayShiftInfoCount() {
        return dayShiftInfo_.size();
    }

    @java.lang.Override
    public UserShiftInfo getDayShiftInfo(int index) {
        return dayShiftInfo_.get(index);
    }

    public UserShiftInfoOrBuilder getDayShiftInfoOrBuilder(
            int index) {
        return dayShiftInfo_.get(index);
    }

    private void ensureDayShiftInfoIsMutable() {

        // The list is unmodifiable when it is the shared empty list or after MAKE_IMMUTABLE has
        // frozen it. Copying here leaves those shared or published lists unchanged.
        if (!dayShiftInfo_.isModifiable()) {
            dayShiftInfo_ =
                    mutableCopy(dayShiftInfo_);
        }
    }

    private void setDayShiftInfo(
            int index, UserShiftInfo value) {
        java.util.Objects.requireNonNull(value);
        ensureDayShiftInfoIsMutable();
        dayShiftInfo_.set(index, value);
    }

    private void setDayShiftInfo(
            int index, UserShiftInfo.Builder builderForValue) {
        ensureDayShiftInfoIsMutable();
        // The element is built at the time of this call, so later changes to the builder do not
        // reach the stored element.
        dayShiftInfo_.set(index, builderForValue.build());
    }

    private void addDayShiftInfo(UserShiftInfo value) {
        java.util.Objects.requireNonNull(value);
        ensureDayShiftInfoIsMutable();
        dayShiftInfo_.add(value);
    }

    private void addDayShiftInfo(
            int index, UserShiftInfo value) {
        java.util.Objects.requireNonNull(value);
        ensureDayShiftInfoIsMutable();
        dayShiftInfo_.add(index, value);
    }

    private void addDayShiftInfo(
            UserShiftInfo.Builder builderForValue) {
        ensureDayShiftInfoIsMutable();
        dayShiftInfo_.add(builderForValue.build());
    }

    private void addDayShiftInfo(
            int index, UserShiftInfo.Builder builderForValue) {
        ensureDayShiftInfoIsMutable();
        dayShiftInfo_.add(index, builderForValue.build());
    }

    /**
     * Makes the list modifiable once, then appends each element in iteration order.
     */
    private void addAllDayShiftInfo(
            Iterable<? extends UserShiftInfo> values) {
        ensureDayShiftInfoIsMutable();
        com.google.protobuf.AbstractMessageLite.addAll(
                values, dayShiftInfo_);
    }

    private void clearDayShiftInfo() {
        // Swaps in the shared empty list instead of clearing in place, so a list still shared with
        // another instance is left as it is.
        dayShiftInfo_ = emptyProtobufList();
    }

    private void removeDayShiftInfo(int index) {
        ensureDayShiftInfoIsMutable();
        dayShiftInfo_.remove(index);
    }

    @java.lang.Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // A zero code and an empty message are not written, and a reader gets the same defaults
        // back, so leaving them out loses nothing.
        if (code_ != 0) {
            output.writeInt32(1, code_);
        }
        if (!msg_.isEmpty()) {
            output.writeString(2, getMsg());
        }
        // Each element is written as its own field-3 entry in list order, and the parser's tag 26
        // case appends them back in that same order.
        for (int i = 0; i < dayShiftInfo_.size(); i++) {
            output.writeMessage(3, dayShiftInfo_.get(i));
        }
    }

    @java.lang.Override
    public int getSerializedSize() {
        // A cached value of -1 means the size has not been computed yet. The cache is valid only
        // because a built message does not change afterwards.
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        if (code_ != 0) {
            // For code 5 this adds 2 bytes: one for the key (field 1, varint) and one for the
            // value. A negative code takes 10 bytes for the value, because int32 is sign-extended
            // to 64 bits.
            size += CodedOutputStream.computeInt32Size(1, code_);
        }
        if (!msg_.isEmpty()) {
            // For the message "ok" this adds 4 bytes: the key, the length 2, and the two
            // characters. Together with code 5, the total is 6.
            size += CodedOutputStream.computeStringSize(2, getMsg());
        }
        for (int i = 0; i < dayShiftInfo_.size(); i++) {
            size += CodedOutputStream.computeMessageSize(3, dayShiftInfo_.get(i));
        }
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * Each parseFrom overload passes DEFAULT_INSTANCE to GeneratedMessageLite as the prototype,
     * which creates a new instance through dynamicMethod and fills it from the input.
     */
    public static UserDayCheckInListRsp parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static UserDayCheckInListRsp parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static UserDayCheckInListRsp parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static UserDayCheckInListRsp parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static UserDayCheckInListRsp parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static UserDayCheckInListRsp parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Reads a length prefix first and then only that many bytes, so several messages can be read
     * one after another from one stream.
     */
    public static UserDayCheckInListRsp parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static UserDayCheckInListRsp parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static UserDayCheckInListRsp parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static UserDayCheckInListRsp parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * The builder starts out wrapping the frozen default instance, and its first setter call
     * copies it.
     */
    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }
    /**
     * Merges the prototype into an empty builder: its non-default code and message are taken over,
     * and its list entries are appended.
     */
    public static Builder newBuilder(UserDayCheckInListRsp prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Each setter calls copyOnWrite before changing the wrapped instance, so a message already
     * returned by build is not changed by later calls on the same builder.
     */
    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    UserDayCheckInListRsp, Builder> implements
            UserDayCheckInListRspOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        @java.lang.Override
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

        @java.lang.Override
        public java.lang.String getMsg() {
            return instance.getMsg();
        }

        @java.lang.Override
        public com.google.protobuf.ByteString
        getMsgBytes() {
            return instance.getMsgBytes();
        }

        public Builder setMsg(
                java.lang.String value) {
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
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setMsgBytes(value);
            return this;
        }

        @java.lang.Override
        public java.util.List<UserShiftInfo> getDayShiftInfoList() {
            // Wrapped read-only so that callers must change entries through the builder methods,
            // which copy the instance first.
            return java.util.Collections.unmodifiableList(
                    instance.getDayShiftInfoList());
        }

        @java.lang.Override
        public int getDayShiftInfoCount() {
            return instance.getDayShiftInfoCount();
        }
        @java.lang.Override
        public UserShiftInfo getDayShiftInfo(int index) {
            return instance.getDayShiftInfo(index);
        }

        public Builder setDayShiftInfo(
                int index, UserShiftInfo value) {
            copyOnWrite();
            instance.setDayShiftInfo(index, value);
            return this;
        }
        public Builder setDayShiftInfo(
                int index, UserShiftInfo.Builder builderForValue) {
            copyOnWrite();
            instance.setDayShiftInfo(index, builderForValue);
            return this;
        }
        public Builder addDayShiftInfo(UserShiftInfo value) {
            copyOnWrite();
            instance.addDayShiftInfo(value);
            return this;
        }
        public Builder addDayShiftInfo(
                int index, UserShiftInfo value) {
            copyOnWrite();
            instance.addDayShiftInfo(index, value);
            return this;
        }
        public Builder addDayShiftInfo(
                UserShiftInfo.Builder builderForValue) {
            copyOnWrite();
            instance.addDayShiftInfo(builderForValue);
            return this;
        }
        public Builder addDayShiftInfo(
                int index, UserShiftInfo.Builder builderForValue) {
            copyOnWrite();
            instance.addDayShiftInfo(index, builderForValue);
            return this;
        }
        public Builder addAllDayShiftInfo(
                Iterable<? extends UserShiftInfo> values) {
            copyOnWrite();
            instance.addAllDayShiftInfo(values);
            return this;
        }
        public Builder clearDayShiftInfo() {
            copyOnWrite();
            instance.clearDayShiftInfo();
            return this;
        }
        public Builder removeDayShiftInfo(int index) {
            copyOnWrite();
            instance.removeDayShiftInfo(index);
            return this;
        }

    }
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    public final java.lang.Object dynamicMethod(
            com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
            java.lang.Object arg0, java.lang.Object arg1) {
        // The single entry point through which GeneratedMessageLite asks for instances, builders,
        // merging, parsing and the parser. Any method not handled here ends in
        // UnsupportedOperationException.
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new UserDayCheckInListRsp();
            }
            case IS_INITIALIZED: {
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // Freezes the list, so later mutators and the parser's tag 26 case must take a
                // copy before adding.
                dayShiftInfo_.makeImmutable();
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                UserDayCheckInListRsp other = (UserDayCheckInListRsp) arg1;
                // With the merge visitor, a non-zero code or non-empty message from the other
                // instance replaces this one's. Default values on the other side leave this one's
                // values in place.
                code_ = visitor.visitInt(code_ != 0, code_,
                        other.code_ != 0, other.code_);
                msg_ = visitor.visitString(!msg_.isEmpty(), msg_,
                        !other.msg_.isEmpty(), other.msg_);
                // When merging, the other instance's entries are added after this one's, so
                // repeated entries accumulate instead of being replaced.
                dayShiftInfo_ = visitor.visitList(dayShiftInfo_, other.dayShiftInfo_);
                if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                    bitField0_ |= other.bitField0_;
                }
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                // Reads one tag at a time until the end of input (tag 0), or until skipField
                // returns false on an end-group tag.
                boolean done = false;
                while (!done) {
                    try {
                        // A tag is the field number shifted left by three plus the wire type. So 8
                        // is field 1 as a varint, 18 is field 2 length-delimited, and 26 is field
                        // 3 length-delimited.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 8:
                                // If field 1 appears more than once, the last value read wins.
                                code_ = input.readInt32();
                                break;
                            case 18:
                                msg_ = input.readStringRequireUtf8();
                                break;
                            case 26:
                                if (!dayShiftInfo_.isModifiable()) {
                                    dayShiftInfo_ = mutableCopy(dayShiftInfo_);
                                }
                                // Each field-3 entry is parsed as a nested UserShiftInfo with the
                                // same extension registry and appended, so entries keep their
                                // order from the wire.
                                dayShiftInfo_.add(input.readMessage(UserShiftInfo.parser(), extensionRegistry));
                                break;
                            default:
                                // Unknown fields are skipped and not kept, so data from a sender
                                // with more fields still parses.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // The unchecked wrapper carries the partly filled message, so a caller can
                        // unwrap the cause and see what was read before the failure.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        // Other I/O errors are first converted to InvalidProtocolBufferException,
                        // so callers see a single exception type.
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                    }
                }
            }
            //noinspection fallthrough
            case GET_DEFAULT_INSTANCE: {
                // Reached both directly and by fall-through once stream merging ends. In the
                // fall-through case the returned value is the default instance, not the merged
                // one.
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<UserDayCheckInListRsp> parser = PARSER;
                // Double-checked locking: the volatile read skips the lock once PARSER is set, and
                // the second check inside the lock stops two threads from each creating a parser.
                if (parser == null) {
                    synchronized (UserDayCheckInListRsp.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<UserDayCheckInListRsp>(
                                            DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
        }
        throw new UnsupportedOperationException();
    }


    private static final UserDayCheckInListRsp DEFAULT_INSTANCE;

    static {
        UserDayCheckInListRsp defaultInstance = new UserDayCheckInListRsp();
        DEFAULT_INSTANCE = defaultInstance;
        // Freezing the default instance means any builder or setter that starts from it copies the
        // list before writing.
        defaultInstance.makeImmutable();
    }

    public static UserDayCheckInListRsp getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Created lazily by the GET_PARSER case and shared by all threads.
     */
    private static volatile com.google.protobuf.Parser<UserDayCheckInListRsp> PARSER;

    /**
     * Returns the parser built in the GET_PARSER case of dynamicMethod, creating it on first use.
     */
    public static com.google.protobuf.Parser<UserDayCheckInListRsp> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
