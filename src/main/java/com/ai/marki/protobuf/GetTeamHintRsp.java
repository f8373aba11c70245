/*
 * Holds a response message with an int32 code, a UTF-8 text msg and an optional nested Hint, and
 * converts it to and from the protocol buffers lite wire format. Code and msg count as unset when
 * they are zero or empty, while hint uses null for absence and exposes hasHint. The Builder copies
 * the shared instance before calling the private setters here. writeTo and getSerializedSize skip
 * the same unset fields in field-number order. dynamicMethod handles parsing, merging and parser
 * creation, starting from the immutable DEFAULT_INSTANCE.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;

import java.io.IOException;

public final class GetTeamHintRsp extends
        GeneratedMessageLite<GetTeamHintRsp, GetTeamHintRsp.Builder> implements
        GetTeamHintRspOrBuilder {
    private GetTeamHintRsp() {
        // msg_ is never left null. It starts empty here, setMsg and setMsgBytes refuse null, and
        // clearMsg restores this value, so writeTo can call isEmpty without a check.
        msg_ = "";
    }

    public static final int CODE_FIELD_NUMBER = 1;
    /**
     * Zero doubles as unset: a code of 0 is not serialized, and the VISIT merge treats it as
     * absent.
     */
    private int code_;

    @Override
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

    @Override
    public String getMsg() {
        return msg_;
    }

    @Override
    public com.google.protobuf.ByteString
    getMsgBytes() {
        // Encodes msg_ to UTF-8 again on every call; the bytes are not cached.
        return com.google.protobuf.ByteString.copyFromUtf8(msg_);
    }

    private void setMsg(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        msg_ = value;
    }

    private void clearMsg() {

        // Resets to the default instance's value, which is the empty string set in the
        // constructor.
        msg_ = getDefaultInstance().getMsg();
    }

    private void setMsgBytes(
            com.google.protobuf.ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // checkByteStringIsUtf8 rejects bytes that are not valid UTF-8 before they are decoded
        // into msg_.
        checkByteStringIsUtf8(value);

        msg_ = value.toStringUtf8();
    }

    public static final int HINT_FIELD_NUMBER = 3;
    /**
     * Null means absent. getHint then returns Hint's default instance instead of null, so callers
     * need hasHint to tell an unset hint from an empty one.
     */
    private Hint hint_;

    @Override
    public Hint getHint() {
        return hint_ == null ? Hint.getDefaultInstance() : hint_;
    }

    private void setHint(Hint value) {
        if (value == null) {
            throw new NullPointerException();
        }
        hint_ = value;
    }

    private void setHint(
            Hint.Builder builderForValue) {
        hint_ = builderForValue.build();
    }

    /**
     * Merges field by field when hint_ already holds a non-default value, and otherwise stores
     * value as it is. With hint_ = h, the result is a copy of h overlaid with value's set fields.
     * buildPartial skips the initialization check.
     */
    private void mergeHint(Hint value) {
        if (hint_ != null &&
                hint_ != Hint.getDefaultInstance()) {
            hint_ =
                    Hint.newBuilder(hint_).mergeFrom(value).buildPartial();
        } else {
            hint_ = value;
        }
    }

    @Override
    public boolean hasHint() {
        return hint_ != null;
    }

    private void clearHint() {
        hint_ = null;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Fields are written in number order and only when not default. For code = 5, an empty msg
        // and no hint, the output is the two bytes 0x08 0x05.
        if (code_ != 0) {
            output.writeInt32(1, code_);
        }
        if (!msg_.isEmpty()) {
            output.writeString(2, getMsg());
        }
        if (hint_ != null) {
            output.writeMessage(3, getHint());
        }
    }

    @Override
    public int getSerializedSize() {
        // A value other than -1 is a size cached by an earlier call. For code = 300, field 1 costs
        // 1 tag byte plus 2 varint bytes, giving 3. A negative code costs 11 bytes, because int32
        // values below zero are encoded as ten-byte varints.
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if (code_ != 0) {
            size += CodedOutputStream.computeInt32Size(1, code_);
        }
        if (!msg_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(2, getMsg());
        }
        if (hint_ != null) {
            size += CodedOutputStream.computeMessageSize(3, getHint());
        }
        memoizedSerializedSize = size;
        return size;
    }

    public static GetTeamHintRsp parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetTeamHintRsp parseFrom(
            com.google.protobuf.ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetTeamHintRsp parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetTeamHintRsp parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetTeamHintRsp parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GetTeamHintRsp parseFrom(
            java.io.InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GetTeamHintRsp parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static GetTeamHintRsp parseDelimitedFrom(
            java.io.InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GetTeamHintRsp parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GetTeamHintRsp parseFrom(
            com.google.protobuf.CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        // Starts from the shared immutable default; the builder copies it before its first change.
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(GetTeamHintRsp prototype) {
        // Copies the set fields of prototype onto a new builder based on the default instance.
        return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    GetTeamHintRsp, Builder> implements
            GetTeamHintRspOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        @Override
        public int getCode() {
            return instance.getCode();
        }

        public Builder setCode(int value) {
            // copyOnWrite gives the builder its own copy before mutating, so messages already
            // returned by build() do not change.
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

        @Override
        public Hint getHint() {
            return instance.getHint();
        }

        public Builder setHint(Hint value) {
            copyOnWrite();
            instance.setHint(value);
            return this;
        }

        public Builder setHint(
                Hint.Builder builderForValue) {
            copyOnWrite();
            instance.setHint(builderForValue);
            return this;
        }

        public Builder mergeHint(Hint value) {
            copyOnWrite();
            instance.mergeHint(value);
            return this;
        }

        @Override
        public boolean hasHint() {
            return instance.hasHint();
        }

        public Builder clearHint() {
            copyOnWrite();
            instance.clearHint();
            return this;
        }
    }

    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        // Single entry point through which the lite runtime asks for new instances, builders,
        // merging, stream parsing and the parser. Any operation not listed reaches the
        // UnsupportedOperationException at the end.
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new GetTeamHintRsp();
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
                Visitor visitor = (Visitor) arg0;
                GetTeamHintRsp other = (GetTeamHintRsp) arg1;
                // Presence flags for code and msg come from the non-zero and non-empty rules, so a
                // 0 code or an empty msg in other counts as unset when the visitor combines the
                // values.
                code_ = visitor.visitInt(code_ != 0, code_, other.code_ != 0, other.code_);
                msg_ = visitor.visitString(!msg_.isEmpty(), msg_, !other.msg_.isEmpty(), other.msg_);
                hint_ = visitor.visitMessage(hint_, other.hint_);
                if (visitor == MergeFromVisitor
                        .INSTANCE) {

                }
                return this;
            }
            case MERGE_FROM_STREAM: {
                com.google.protobuf.CodedInputStream input =
                        (com.google.protobuf.CodedInputStream) arg0;
                com.google.protobuf.ExtensionRegistryLite extensionRegistry =
                        (com.google.protobuf.ExtensionRegistryLite) arg1;
                boolean done = false;
                // Reads tags until tag 0, which marks the end of input, or until skipField returns
                // false for an end-group tag. Fields with unknown tags are skipped and not kept.
                while (!done) {
                    try {
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            default: {
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                            // Tag 8 is field 1 as a varint (1 << 3 | 0). A later occurrence
                            // overwrites an earlier one.
                            case 8: {

                                code_ = input.readInt32();
                                break;
                            }
                            // Tag 18 is field 2, length-delimited (2 << 3 | 2). Text that is not
                            // valid UTF-8 makes parsing fail here.
                            case 18: {
                                msg_ = input.readStringRequireUtf8();
                                break;
                            }
                            // Tag 26 is field 3, length-delimited (3 << 3 | 2). A repeated hint
                            // field is merged onto the earlier value kept in subBuilder instead of
                            // replacing it.
                            case 26: {
                                Hint.Builder subBuilder = null;
                                if (hint_ != null) {
                                    subBuilder = hint_.toBuilder();
                                }
                                hint_ = input.readMessage(Hint.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(hint_);
                                    hint_ = subBuilder.buildPartial();
                                }

                                break;
                            }
                        }
                    } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                        // Parse errors leave this method as a RuntimeException with the partly
                        // filled message attached. Plain I/O errors are first turned into an
                        // InvalidProtocolBufferException with the same message text.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (java.io.IOException e) {
                        throw new RuntimeException(
                                new com.google.protobuf.InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    }
                }
            }
            // When the read loop ends, control falls through into this case, so MERGE_FROM_STREAM
            // returns the default instance.
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking on the class object. Because PARSER is volatile, a thread
                // that sees it non-null also sees the fully built parser.
                if (PARSER == null) {
                    synchronized (GetTeamHintRsp.class) {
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

    private static final GetTeamHintRsp DEFAULT_INSTANCE;

    static {
        // Frozen once at class load; it backs getDefaultInstance, clearMsg, every parseFrom helper
        // and every new builder.
        DEFAULT_INSTANCE = new GetTeamHintRsp();
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static GetTeamHintRsp getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<GetTeamHintRsp> PARSER;

    public static com.google.protobuf.Parser<GetTeamHintRsp> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
