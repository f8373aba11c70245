/*
 * Holds a reply carrying a numeric code, a text message and a check-in type, and converts it to
 * and from the protocol buffer binary format through the lite runtime. Callers read it through the
 * getters and change it only via the nested Builder. The Builder's setters call copyOnWrite and
 * then the private setters on its working instance. Every static parse overload starts from
 * DEFAULT_INSTANCE, and the MERGE_FROM_STREAM branch of dynamicMethod fills a new object.
 * getSerializedSize and writeTo both leave out default values, so an all-default reply encodes to
 * zero bytes.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.util.Objects;

public final class GetTeamCheckInSettingRsp extends
        GeneratedMessageLite<GetTeamCheckInSettingRsp, GetTeamCheckInSettingRsp.Builder> implements
        GetTeamCheckInSettingRspOrBuilder {

    /**
     * Shared, frozen empty reply made in the static block. Parsing, newBuilder and clearMsg all
     * rely on it.
     */
    private static final GetTeamCheckInSettingRsp DEFAULT_INSTANCE;

    public static final int CODE_FIELD_NUMBER = 1;
    /**
     * Zero is both the default and the unset value, and it is not written.
     */
    private int code_;
    public static final int MSG_FIELD_NUMBER = 2;
    /**
     * Set to the empty string in the constructor, and each setter rejects null. That lets the code
     * here call isEmpty on it without a null check.
     */
    private String msg_;
    public static final int CHECKTYPE_FIELD_NUMBER = 3;
    /**
     * Kept as the raw wire number instead of the enum, so numbers ECheckInType has no constant for
     * survive parsing and re-encoding.
     */
    private int checkType_;
    private static volatile Parser<GetTeamCheckInSettingRsp> PARSER;

    private GetTeamCheckInSettingRsp() {
        msg_ = "";
    }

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

    @Override
    public String getMsg() {
        return msg_;
    }

    @Override
    public ByteString
    getMsgBytes() {
        // Re-encodes msg_ to UTF-8 on every call instead of caching the bytes.
        return ByteString.copyFromUtf8(msg_);
    }

    private void setMsg(
            String value) {
        Objects.requireNonNull(value);

        msg_ = value;
    }

    private void clearMsg() {

        // The default instance's text is the empty string set in its constructor, so this amounts
        // to assigning "".
        msg_ = getDefaultInstance().getMsg();
    }

    private void setMsgBytes(
            ByteString value) {
        Objects.requireNonNull(value);
        // Throws on bytes that are not valid UTF-8, before msg_ is touched.
        AbstractMessageLite.checkByteStringIsUtf8(value);
        msg_ = value.toStringUtf8();

    }

    @Override
    public int getCheckTypeValue() {
        // Returns the stored number unchanged, including numbers without an ECheckInType constant.
        return checkType_;
    }

    @Override
    public ECheckInType getCheckType() {
        // forNumber yields null for a number without a constant. That case is reported as
        // UNRECOGNIZED, so this getter does not return null.
        ECheckInType result = ECheckInType.forNumber(checkType_);
        return result == null ? ECheckInType.UNRECOGNIZED : result;
    }

    private void setCheckTypeValue(int value) {
        // No range check: any int is accepted and later written as is.
        checkType_ = value;
    }

    private void setCheckType(ECheckInType value) {
        Objects.requireNonNull(value);
        // Stores only the number, the same form the parser and the writer use.
        checkType_ = value.getNumber();

    }

    private void clearCheckType() {

        checkType_ = 0;
    }

    /**
     * Each parse overload hands DEFAULT_INSTANCE to the base class. Malformed bytes surface as
     * InvalidProtocolBufferException, and stream failures as IOException.
     */
    public static GetTeamCheckInSettingRsp parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetTeamCheckInSettingRsp parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetTeamCheckInSettingRsp parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetTeamCheckInSettingRsp parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetTeamCheckInSettingRsp parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GetTeamCheckInSettingRsp parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix first and then only that many bytes, so consecutive replies can
     * share one stream.
     */
    public static GetTeamCheckInSettingRsp parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static GetTeamCheckInSettingRsp parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GetTeamCheckInSettingRsp parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GetTeamCheckInSettingRsp parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(GetTeamCheckInSettingRsp prototype) {
        // Copies in only the prototype's non-default fields, by merging it into an empty builder.
        return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Forwards each getter to its working instance. Each setter calls copyOnWrite first, so a
     * reply already returned by build() keeps its values.
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    GetTeamCheckInSettingRsp, Builder> implements
            GetTeamCheckInSettingRspOrBuilder {
        // Construct using com.ai.marki.protobuf.GetTeamCheckInSettingRsp.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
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

        @Override
        public int getCheckTypeValue() {
            return instance.getCheckTypeValue();
        }

        public Builder setCheckTypeValue(int value) {
            copyOnWrite();
            instance.setCheckTypeValue(value);
            return this;
        }

        @Override
        public ECheckInType getCheckType() {
            return instance.getCheckType();
        }

        public Builder setCheckType(ECheckInType value) {
            copyOnWrite();
            instance.setCheckType(value);
            return this;
        }

        public Builder clearCheckType() {
            copyOnWrite();
            instance.clearCheckType();
            return this;
        }

    }

    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new GetTeamCheckInSettingRsp();
            }
            case IS_INITIALIZED: {
                // A non-null answer marks the reply as initialized. No field here is required, so
                // the same answer is always given.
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
                GetTeamCheckInSettingRsp other = (GetTeamCheckInSettingRsp) arg1;
                // Each field goes to the visitor with flags saying whether this side and the other
                // hold a value: non-zero for the ints and non-empty for the string.
                code_ = visitor.visitInt(code_ != 0, code_,
                        other.code_ != 0, other.code_);
                msg_ = visitor.visitString(!msg_.isEmpty(), msg_,
                        !other.msg_.isEmpty(), other.msg_);
                checkType_ = visitor.visitInt(checkType_ != 0, checkType_,
                        other.checkType_ != 0, other.checkType_);
                if (visitor ==
                        MergeFromVisitor
                                .INSTANCE) {

                }
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input =
                        (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry =
                        (ExtensionRegistryLite) arg1;
                try {
                    boolean done = false;
                    while (!done) {
                        // readTag returns 0 at the end of input. Any other tag is the field number
                        // times 8 plus the wire type.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            default: {
                                // Unknown fields are skipped. skipField returns false on an
                                // end-group tag, which ends the loop.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                            // Tag 8 is field 1 as a varint (1 * 8 + 0).
                            case 8: {

                                code_ = input.readInt32();
                                break;
                            }
                            // Tag 18 is field 2, length-delimited (2 * 8 + 2). Text that is not
                            // valid UTF-8 makes readStringRequireUtf8 throw
                            // InvalidProtocolBufferException, which is caught below.
                            case 18: {
                                String s = input.readStringRequireUtf8();

                                msg_ = s;
                                break;
                            }
                            // Tag 24 is field 3 as a varint (3 * 8 + 0). The number is stored
                            // without checking it against ECheckInType.
                            case 24: {
                                int rawValue = input.readEnum();

                                checkType_ = rawValue;
                                break;
                            }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // The partly filled reply is attached, then wrapped unchecked, because
                    // dynamicMethod declares no checked exceptions.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (IOException e) {
                    // Plain I/O errors become InvalidProtocolBufferException with the same text,
                    // so both failures arrive in one form.
                    throw new RuntimeException(
                            new InvalidProtocolBufferException(
                                    e.getMessage()).setUnfinishedMessage(this));
                }
                // falls through: parsing returns the default instance
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked creation: a lock-free read once the parser exists, and a second
                // check inside the lock so only one parser is made.
                if (PARSER == null) {
                    synchronized (GetTeamCheckInSettingRsp.class) {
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

    @Override
    public int getSerializedSize() {
        // A value of -1 means not yet computed. The cached size stays valid because a built reply
        // does not change.
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (code_ != 0) {
            // Example: code_ = 200 takes 3 bytes (tag 8 plus a 2-byte varint, since 200 exceeds
            // 127). A negative code takes 11 bytes, because int32 negatives are sign-extended to
            // 10 varint bytes.
            size += CodedOutputStream
                    .computeInt32Size(1, code_);
        }
        if (!msg_.isEmpty()) {
            // Example: msg_ = "ok" takes 4 bytes: tag 18, length 2 and the two UTF-8 bytes.
            size += CodedOutputStream
                    .computeStringSize(2, getMsg());
        }
        // Field 3 is left out only when it equals ECHECKIN_DEFAULT's number, the same test writeTo
        // applies.
        if (checkType_ != ECheckInType.ECHECKIN_DEFAULT.getNumber()) {
            size += CodedOutputStream
                    .computeEnumSize(3, checkType_);
        }
        memoizedSerializedSize = size;
        return size;
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Same conditions and field order as getSerializedSize, so the bytes written match the
        // cached size.
        if (code_ != 0) {
            output.writeInt32(1, code_);
        }
        if (!msg_.isEmpty()) {
            output.writeString(2, getMsg());
        }
        if (checkType_ != ECheckInType.ECHECKIN_DEFAULT.getNumber()) {
            output.writeEnum(3, checkType_);
        }
    }

    public static GetTeamCheckInSettingRsp getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<GetTeamCheckInSettingRsp> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    static {
        // Runs once at class load. makeImmutable freezes the shared reply, so builders made from
        // it copy it before changing anything.
        DEFAULT_INSTANCE = new GetTeamCheckInSettingRsp();
        DEFAULT_INSTANCE.makeImmutable();
    }

}
