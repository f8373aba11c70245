/*
 * Holds a response with an integer code, a text message and two integer counts, inviteNum and
 * memNum, and converts it to and from the protobuf wire format using the lite runtime. Values are
 * built through the nested Builder, which copies its wrapped instance before each change and then
 * calls the private mutators, so built messages stay unchanged. writeTo and getSerializedSize skip
 * the same default-valued fields, keeping the reported size equal to the bytes written. The static
 * parse methods reach the stream case of dynamicMethod through the shared default instance.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.util.Objects;

public final class UserVIPCondRsp extends
        GeneratedMessageLite<UserVIPCondRsp, UserVIPCondRsp.Builder> implements
        UserVIPCondRspOrBuilder {
    private UserVIPCondRsp() {
        // msg_ starts as the empty string rather than null, so getMsg, writeTo and the isEmpty
        // checks never see null.
        msg_ = "";
    }
    public static final int CODE_FIELD_NUMBER = 1;
    /**
     * Zero is both the default and the unset value, and it is not written. A receiver therefore
     * cannot tell an explicit 0 code from a missing one, and the same holds for inviteNum_ and
     * memNum_.
     */
    private int code_;

    public int getCode() {
        return code_;
    }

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

    public com.google.protobuf.ByteString
    getMsgBytes() {
        // Encodes the string to UTF-8 on each call rather than caching the bytes.
        return com.google.protobuf.ByteString.copyFromUtf8(msg_);
    }

    private void setMsg(
            String value) {
        // Null is rejected; use clearMsg to reset the value to the empty string.
        Objects.requireNonNull(value);

        msg_ = value;
    }

    private void clearMsg() {

        // Resets to the default instance's value, which its constructor sets to the empty string.
        msg_ = getDefaultInstance().getMsg();
    }

    private void setMsgBytes(
            com.google.protobuf.ByteString value) {
        Objects.requireNonNull(value);
        // Rejects bytes that are not valid UTF-8 rather than decoding them with replacement
        // characters.
        AbstractMessageLite.checkByteStringIsUtf8(value);
        msg_ = value.toStringUtf8();

    }

    public static final int INVITENUM_FIELD_NUMBER = 3;
    private int inviteNum_;

    public int getInviteNum() {
        return inviteNum_;
    }

    private void setInviteNum(int value) {

        inviteNum_ = value;
    }

    private void clearInviteNum() {

        inviteNum_ = 0;
    }

    public static final int MEMNUM_FIELD_NUMBER = 4;
    private int memNum_;

    public int getMemNum() {
        return memNum_;
    }

    private void setMemNum(int value) {

        memNum_ = value;
    }

    private void clearMemNum() {

        memNum_ = 0;
    }

    @java.lang.Override
    public void writeTo(CodedOutputStream output) throws IOException {
        if (code_ != 0) {
            // Example: code 5 takes one tag byte and one varint byte, 2 bytes in all. A negative
            // int32 is sign-extended to ten varint bytes, so code -1 takes 11.
            output.writeInt32(1, code_);
        }
        // An empty msg is skipped just like a zero number, so "" and an unset msg look the same on
        // the wire.
        if (!msg_.isEmpty()) {
            output.writeString(2, getMsg());
        }
        if (inviteNum_ != 0) {
            output.writeInt32(3, inviteNum_);
        }
        if (memNum_ != 0) {
            output.writeInt32(4, memNum_);
        }
    }

    @java.lang.Override
    public int getSerializedSize() {
        // The library's memoized field holds -1 until the size is first computed. Reusing the
        // cached value is valid because a built message does not change.
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if (code_ != 0) {
            size += CodedOutputStream.computeInt32Size(1, code_);
        }
        if (!msg_.isEmpty()) {
            // computeStringSize counts the tag, a varint length and the UTF-8 bytes, so "ok" gives
            // 1 + 1 + 2 = 4.
            size += CodedOutputStream.computeStringSize(2, getMsg());
        }
        if (inviteNum_ != 0) {
            size += CodedOutputStream.computeInt32Size(3, inviteNum_);
        }
        if (memNum_ != 0) {
            size += CodedOutputStream.computeInt32Size(4, memNum_);
        }
        memoizedSerializedSize = size;
        return size;
    }

    public static UserVIPCondRsp parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        // Each parse overload gives the shared default instance to the library as the template for
        // a new message; malformed bytes raise InvalidProtocolBufferException.
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static UserVIPCondRsp parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static UserVIPCondRsp parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static UserVIPCondRsp parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static UserVIPCondRsp parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static UserVIPCondRsp parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static UserVIPCondRsp parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static UserVIPCondRsp parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static UserVIPCondRsp parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static UserVIPCondRsp parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(UserVIPCondRsp prototype) {
        // Starts from the empty default and merges prototype in, so later builder changes never
        // reach prototype.
        return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Reads go straight to the wrapped instance. Each setter and clear method calls copyOnWrite
     * first, so messages already built from this builder are not changed.
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    UserVIPCondRsp, Builder> implements
            UserVIPCondRspOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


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

        public String getMsg() {
            return instance.getMsg();
        }

        public com.google.protobuf.ByteString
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
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setMsgBytes(value);
            return this;
        }

        public int getInviteNum() {
            return instance.getInviteNum();
        }

        public Builder setInviteNum(int value) {
            copyOnWrite();
            instance.setInviteNum(value);
            return this;
        }

        public Builder clearInviteNum() {
            copyOnWrite();
            instance.clearInviteNum();
            return this;
        }

        public int getMemNum() {
            return instance.getMemNum();
        }

        public Builder setMemNum(int value) {
            copyOnWrite();
            instance.setMemNum(value);
            return this;
        }

        public Builder clearMemNum() {
            copyOnWrite();
            instance.clearMemNum();
            return this;
        }

    }
    /**
     * Single entry point the lite runtime uses to create instances and builders, merge, parse and
     * get the parser. A MethodToInvoke value with no case here throws
     * UnsupportedOperationException.
     */
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    @java.lang.Override
    public final java.lang.Object dynamicMethod(
            com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
            java.lang.Object arg0, java.lang.Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new UserVIPCondRsp();
            }
            case IS_INITIALIZED: {
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                UserVIPCondRsp other = (UserVIPCondRsp) arg1;
                // Presence for each field is judged by a non-zero number or a non-empty string,
                // the same rule writeTo uses.
                code_ = visitor.visitInt(code_ != 0, code_, other.code_ != 0, other.code_);
                msg_ = visitor.visitString(!msg_.isEmpty(), msg_, !other.msg_.isEmpty(), other.msg_);
                inviteNum_ = visitor.visitInt(inviteNum_ != 0, inviteNum_, other.inviteNum_ != 0, other.inviteNum_);
                memNum_ = visitor.visitInt(memNum_ != 0, memNum_, other.memNum_ != 0, other.memNum_);
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                boolean done = false;
                // Read tags until the end of input; unknown fields are skipped
                while (!done) {
                    try {
                        // Each tag is the field number times eight plus the wire type. So 8, 24
                        // and 32 are fields 1, 3 and 4 as varints, 18 is field 2 as
                        // length-delimited text, and 0 ends the input.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 8: {
                                // When any field occurs more than once, the last value read wins.
                                code_ = input.readInt32();
                                break;
                            }
                            case 18: {
                                // Input that is not valid UTF-8 fails the parse here rather than
                                // producing replacement characters.
                                msg_ = input.readStringRequireUtf8();
                                break;
                            }
                            case 24: {
                                inviteNum_ = input.readInt32();
                                break;
                            }
                            case 32: {
                                memNum_ = input.readInt32();
                                break;
                            }
                            default: {
                                // skipField returns false on an end-group tag, which ends the loop
                                // just as the end of input does.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // dynamicMethod cannot throw checked exceptions, so parse failures are
                        // wrapped unchecked with this partly filled message attached. Plain IO
                        // errors are first turned into InvalidProtocolBufferException.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                    }
                }
            }
            // fall through
            case GET_DEFAULT_INSTANCE: {
                // Reached by fall-through after parsing, which has already filled this instance in
                // place, so the default instance returned is not the parse result.
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking on the volatile PARSER creates one parser lazily, even
                // when several threads race to ask for it.
                com.google.protobuf.Parser<UserVIPCondRsp> parser = PARSER;
                if (parser == null) {
                    synchronized (UserVIPCondRsp.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<UserVIPCondRsp>(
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


    /**
     * Shared empty, immutable message from which parsing and new builders start, and from which
     * clearMsg reads its reset value.
     */
    private static final UserVIPCondRsp DEFAULT_INSTANCE;
    static {
        UserVIPCondRsp defaultInstance = new UserVIPCondRsp();
        DEFAULT_INSTANCE = defaultInstance;
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static UserVIPCondRsp getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<UserVIPCondRsp> PARSER;

    public static com.google.protobuf.Parser<UserVIPCondRsp> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
