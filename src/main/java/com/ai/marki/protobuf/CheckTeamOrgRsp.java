/*
 * Holds an immutable three-field response (an int32 code, a string msg and a bool hasOrg) and
 * converts it to and from the protobuf wire format through the lite runtime. Values are set only
 * through the nested Builder, whose public setters call copyOnWrite and then the private setters
 * on its working instance, so a message built earlier is not changed. Every parse starts from
 * DEFAULT_INSTANCE and fills a fresh instance in the MERGE_FROM_STREAM case of dynamicMethod.
 * Serialization goes through writeTo and the cached getSerializedSize, and fields at their
 * defaults (0, empty string, false) are left off the wire.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.GeneratedMessageLite;

import java.io.IOException;

public final class CheckTeamOrgRsp extends
        GeneratedMessageLite<CheckTeamOrgRsp, CheckTeamOrgRsp.Builder> implements
        CheckTeamOrgRspOrBuilder {
    /**
     * Only msg_ needs a starting value here, because code_ and hasOrg_ already default to 0 and
     * false, while a null msg_ would break the isEmpty checks in writeTo, getSerializedSize and
     * VISIT.
     */
    private CheckTeamOrgRsp() {
        msg_ = "";
    }

    public static final int CODE_FIELD_NUMBER = 1;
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

    public java.lang.String getMsg() {
        return msg_;
    }

    public com.google.protobuf.ByteString
    getMsgBytes() {
        // Encodes msg_ into a new UTF-8 ByteString on every call; nothing is cached, so repeated
        // calls repeat the encoding.
        return com.google.protobuf.ByteString.copyFromUtf8(msg_);
    }

    private void setMsg(
            java.lang.String value) {
        // Null is rejected so msg_ stays non-null, which the isEmpty checks elsewhere depend on;
        // use clearMsg to reset the field instead.
        if (value == null) {
            throw new NullPointerException();
        }

        msg_ = value;
    }

    private void clearMsg() {

        // Resets to the default instance's msg, which the constructor set to the empty string, so
        // the field is again left out of the wire form.
        msg_ = getDefaultInstance().getMsg();
    }

    private void setMsgBytes(
            com.google.protobuf.ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // Rejects bytes that are not valid UTF-8 before decoding, so a value set from bytes
        // matches what readStringRequireUtf8 accepts when parsing.
        checkByteStringIsUtf8(value);
        msg_ = value.toStringUtf8();

    }

    public static final int HASORG_FIELD_NUMBER = 3;
    private boolean hasOrg_;

    public boolean getHasOrg() {
        return hasOrg_;
    }

    private void setHasOrg(boolean value) {

        hasOrg_ = value;
    }

    private void clearHasOrg() {

        hasOrg_ = false;
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
            throws IOException {
        // Zero, empty and false values are skipped, so a default message writes no bytes and a
        // reader sees those fields as their defaults; fields are written in field-number order 1,
        // 2, 3.
        if (code_ != 0) {
            output.writeInt32(1, code_);
        }
        if (!msg_.isEmpty()) {
            output.writeString(2, getMsg());
        }
        if (hasOrg_ != false) {
            output.writeBool(3, hasOrg_);
        }
    }

    public int getSerializedSize() {
        // memoizedSerializedSize is -1 until the first call, and later calls return the stored
        // size; this holds because built messages are not changed in place.
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (code_ != 0) {
            // Each field costs its tag byte plus its value: code 1 gives 1 + 1 = 2 bytes, but a
            // negative code such as -1 is sign-extended to a 10-byte varint and gives 11.
            size += com.google.protobuf.CodedOutputStream
                    .computeInt32Size(1, code_);
        }
        if (!msg_.isEmpty()) {
            // A string adds tag, length varint and UTF-8 bytes: msg "ok" gives 1 + 1 + 2 = 4, so
            // with code 1 (2 bytes) and hasOrg true (2 bytes) the total is 8.
            size += com.google.protobuf.CodedOutputStream
                    .computeStringSize(2, getMsg());
        }
        if (hasOrg_ != false) {
            size += com.google.protobuf.CodedOutputStream
                    .computeBoolSize(3, hasOrg_);
        }
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * All parseFrom and parseDelimitedFrom overloads pass DEFAULT_INSTANCE to the lite runtime as
     * the prototype, and the runtime parses into a fresh instance through dynamicMethod.
     */
    public static CheckTeamOrgRsp parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static CheckTeamOrgRsp parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static CheckTeamOrgRsp parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static CheckTeamOrgRsp parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static CheckTeamOrgRsp parseFrom(java.io.InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static CheckTeamOrgRsp parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Expects a varint length before the message bytes, so several messages can follow one another
     * in one stream.
     */
    public static CheckTeamOrgRsp parseDelimitedFrom(java.io.InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static CheckTeamOrgRsp parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static CheckTeamOrgRsp parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static CheckTeamOrgRsp parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Starts from an empty builder and merges the prototype into it, so only the fields the
     * prototype holds at non-default values are copied.
     */
    public static Builder newBuilder(CheckTeamOrgRsp prototype) {
        return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }


    /**
     * Every setter and clearer calls copyOnWrite before touching the working instance, so a
     * message already returned by build is not affected; getters read the working instance
     * directly.
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    CheckTeamOrgRsp, Builder> implements
            com.ai.marki.protobuf.CheckTeamOrgRspOrBuilder {
        // Construct using com.ai.marki.protobuf.CheckTeamOrgRsp.newBuilder()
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

        public java.lang.String getMsg() {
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

        public boolean getHasOrg() {
            return instance.getHasOrg();
        }

        public Builder setHasOrg(boolean value) {
            copyOnWrite();
            instance.setHasOrg(value);
            return this;
        }

        public Builder clearHasOrg() {
            copyOnWrite();
            instance.clearHasOrg();
            return this;
        }
    }

    /**
     * Single entry point the lite runtime calls for instance creation, building, merging, parsing
     * and parser lookup; a MethodToInvoke not handled below throws UnsupportedOperationException.
     */
    @Override
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        boolean isDone = false;
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new CheckTeamOrgRsp();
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
                CheckTeamOrgRsp other = (CheckTeamOrgRsp) arg1;
                // A field counts as present only when it differs from its default, so when
                // merging, a 0, empty or false value in other does not replace the value here.
                code_ = visitor.visitInt(code_ != 0, code_, other.code_ != 0, other.code_);
                msg_ = visitor.visitString(!msg_.isEmpty(), msg_, !other.msg_.isEmpty(), other.msg_);
                hasOrg_ = visitor.visitBoolean(hasOrg_ != false, hasOrg_, other.hasOrg_ != false, other.hasOrg_);
                MergeFromVisitor mergeFromVisitor = MergeFromVisitor.INSTANCE;
                return this;
            }
            case MERGE_FROM_STREAM: {
                com.google.protobuf.CodedInputStream input = (com.google.protobuf.CodedInputStream) arg0;
                com.google.protobuf.ExtensionRegistryLite extensionRegistry = (com.google.protobuf.ExtensionRegistryLite) arg1;
                try {
                    while (!isDone) {
                        // A tag is the field number shifted left three bits plus the wire type: 8
                        // is field 1 as a varint (1 << 3 | 0), 18 is field 2 length-delimited (2
                        // << 3 | 2) and 24 is field 3 as a varint; readTag returns 0 at end of
                        // input.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                isDone = true;
                                break;
                            default: {
                                // Unknown fields are skipped so data written with extra fields
                                // still parses; skipField returns false on an end-group tag, which
                                // also ends the loop.
                                if (!input.skipField(tag)) {
                                    isDone = true;
                                }
                                break;
                            }
                            case 8: {

                                code_ = input.readInt32();
                                break;
                            }
                            case 18: {
                                String s = input.readStringRequireUtf8();

                                msg_ = s;
                                break;
                            }
                            case 24: {

                                hasOrg_ = input.readBool();
                                break;
                            }
                        }
                    }
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    // dynamicMethod declares no checked exceptions, so parse errors leave wrapped
                    // in a RuntimeException with the partly filled message attached by
                    // setUnfinishedMessage; a plain IOException is first turned into an
                    // InvalidProtocolBufferException.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (IOException e) {
                    throw new RuntimeException(
                            new com.google.protobuf.InvalidProtocolBufferException(
                                    e.getMessage()).setUnfinishedMessage(this));
                }
            }
            // When the MERGE_FROM_STREAM loop ends, control falls through into this case and
            // returns DEFAULT_INSTANCE.
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking on the class, together with the volatile PARSER field,
                // creates the parser once even when several threads ask at the same time.
                if (PARSER == null) {
                    synchronized (CheckTeamOrgRsp.class) {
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


    private static final CheckTeamOrgRsp DEFAULT_INSTANCE;

    static {
        // DEFAULT_INSTANCE is assigned before makeImmutable runs; it serves as the prototype for
        // every parse, for newBuilder and for clearMsg.
        CheckTeamOrgRsp defaultInstance = new CheckTeamOrgRsp();
        DEFAULT_INSTANCE = defaultInstance;
        defaultInstance.makeImmutable();
    }

    public static CheckTeamOrgRsp getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<CheckTeamOrgRsp> PARSER;

    /**
     * getParserForType reaches the GET_PARSER case of dynamicMethod, so the parser is created
     * lazily on first use.
     */
    public static com.google.protobuf.Parser<CheckTeamOrgRsp> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
