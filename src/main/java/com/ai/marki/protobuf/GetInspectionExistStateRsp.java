/*
 * Holds a three-field response message, an int32 code (field 1), a string msg (field 2) and a
 * boolean teamExist (field 3), in protobuf-lite form, and converts it to and from the protobuf
 * wire format. Callers change it only through the nested Builder, whose setters call copyOnWrite
 * before forwarding to the private setters, and every static parse method delegates to the base
 * class with the shared default instance as prototype. writeTo and getSerializedSize omit fields
 * at their default (zero, empty string, false), while dynamicMethod handles instance creation,
 * merging, stream decoding and parser lookup.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;

public final class GetInspectionExistStateRsp extends
        GeneratedMessageLite<GetInspectionExistStateRsp, GetInspectionExistStateRsp.Builder> implements
        GetInspectionExistStateRspOrBuilder {
    public static final int CODE_FIELD_NUMBER = 1;
    /**
     * Shared empty instance built and frozen in the static block; the parse methods, newBuilder
     * and clearMsg start from or read it.
     */
    private static final GetInspectionExistStateRsp DEFAULT_INSTANCE;
    public static final int MSG_FIELD_NUMBER = 2;
    /**
     * Created lazily in the GET_PARSER case; volatile so the double-checked locking there hands
     * other threads a fully built parser.
     */
    private static volatile Parser<GetInspectionExistStateRsp> PARSER;
    public static final int TEAMEXIST_FIELD_NUMBER = 3;
    /**
     * Zero means unset and is not written; a negative code costs ten varint bytes on the wire.
     */
    private int code_;
    /**
     * Starts as the empty string rather than null so the isEmpty checks in writeTo,
     * getSerializedSize and VISIT need no null test.
     */
    private String msg_ = "";
    /**
     * False is the unset value and is never written.
     */
    private boolean teamExist_;

    /**
     * Mutable front for building a response: each setter or clearer calls copyOnWrite first, so a
     * message already returned from build is not changed by later builder calls, then forwards to
     * the message's private setter.
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<GetInspectionExistStateRsp, Builder> implements
            GetInspectionExistStateRspOrBuilder {
        private Builder() {
            super(GetInspectionExistStateRsp.DEFAULT_INSTANCE);
        }

        public int getCode() {
            return ((GetInspectionExistStateRsp) this.instance).getCode();
        }

        public Builder setCode(int value) {
            copyOnWrite();
            ((GetInspectionExistStateRsp) this.instance).setCode(value);
            return this;
        }

        public Builder clearCode() {
            copyOnWrite();
            ((GetInspectionExistStateRsp) this.instance).clearCode();
            return this;
        }

        public String getMsg() {
            return ((GetInspectionExistStateRsp) this.instance).getMsg();
        }

        public ByteString getMsgBytes() {
            return ((GetInspectionExistStateRsp) this.instance).getMsgBytes();
        }

        public Builder setMsg(String value) {
            copyOnWrite();
            ((GetInspectionExistStateRsp) this.instance).setMsg(value);
            return this;
        }

        public Builder clearMsg() {
            copyOnWrite();
            ((GetInspectionExistStateRsp) this.instance).clearMsg();
            return this;
        }

        public Builder setMsgBytes(ByteString value) {
            copyOnWrite();
            ((GetInspectionExistStateRsp) this.instance).setMsgBytes(value);
            return this;
        }

        public boolean getTeamExist() {
            return ((GetInspectionExistStateRsp) this.instance).getTeamExist();
        }

        public Builder setTeamExist(boolean value) {
            copyOnWrite();
            ((GetInspectionExistStateRsp) this.instance).setTeamExist(value);
            return this;
        }

        public Builder clearTeamExist() {
            copyOnWrite();
            ((GetInspectionExistStateRsp) this.instance).clearTeamExist();
            return this;
        }
    }

    private GetInspectionExistStateRsp() {
    }

    public int getCode() {
        return this.code_;
    }

    private void setCode(int value) {
        this.code_ = value;
    }

    private void clearCode() {
        this.code_ = 0;
    }

    public String getMsg() {
        return this.msg_;
    }

    public ByteString getMsgBytes() {
        // Encodes msg as UTF-8 anew on every call, returning a fresh ByteString each time.
        return ByteString.copyFromUtf8(this.msg_);
    }

    private void setMsg(String value) {
        // Null is rejected with NullPointerException so msg_ stays non-null for the isEmpty
        // checks.
        if (value != null) {
            this.msg_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void clearMsg() {
        // Resets to the default instance's empty string, which makes writeTo omit field 2.
        this.msg_ = getDefaultInstance().getMsg();
    }

    private void setMsgBytes(ByteString value) {
        if (value != null) {
            // Throws if the bytes are not valid UTF-8, so only decodable text is stored.
            checkByteStringIsUtf8(value);
            this.msg_ = value.toStringUtf8();
            return;
        }
        throw new NullPointerException();
    }

    public boolean getTeamExist() {
        return this.teamExist_;
    }

    private void setTeamExist(boolean value) {
        this.teamExist_ = value;
    }

    private void clearTeamExist() {
        this.teamExist_ = false;
    }

    public void writeTo(CodedOutputStream output) throws IOException {
        int code = this.code_;
        // Field 1 is written only when non-zero, so a zero code and an absent one read back the
        // same.
        if (code != 0) {
            output.writeInt32(1, code);
        }
        // An empty msg is skipped, matching the empty default a reader gets when field 2 is
        // absent.
        if (!this.msg_.isEmpty()) {
            output.writeString(2, getMsg());
        }
        boolean teamExist = this.teamExist_;
        // Only true is written, as one tag byte plus one value byte, since false is the default.
        if (teamExist) {
            output.writeBool(3, teamExist);
        }
    }

    public int getSerializedSize() {
        // memoizedSerializedSize is -1 until computed; after that the cached value is returned
        // without walking the fields.
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        int code = this.code_;
        if (code != 0) {
            // Example: code 200 needs 1 tag byte + 2 varint bytes (200 is over 127) = 3; msg "ok"
            // adds 1 + 1 + 2 = 4; teamExist true adds 2, for 9 in all.
            size = 0 + CodedOutputStream.computeInt32Size(1, code);
        }
        if (!this.msg_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(2, getMsg());
        }
        boolean teamExist = this.teamExist_;
        if (teamExist) {
            // These conditions must mirror writeTo exactly or the reported size would disagree
            // with the bytes written.
            size += CodedOutputStream.computeBoolSize(3, teamExist);
        }
        this.memoizedSerializedSize = size;
        return size;
    }

    public static GetInspectionExistStateRsp parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (GetInspectionExistStateRsp) parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetInspectionExistStateRsp parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (GetInspectionExistStateRsp) parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetInspectionExistStateRsp parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (GetInspectionExistStateRsp) parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetInspectionExistStateRsp parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (GetInspectionExistStateRsp) parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetInspectionExistStateRsp parseFrom(InputStream input) throws IOException {
        return (GetInspectionExistStateRsp) parseFrom(DEFAULT_INSTANCE, (InputStream) input);
    }

    public static GetInspectionExistStateRsp parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (GetInspectionExistStateRsp) parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GetInspectionExistStateRsp parseDelimitedFrom(InputStream input) throws IOException {
        return (GetInspectionExistStateRsp) parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static GetInspectionExistStateRsp parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (GetInspectionExistStateRsp) parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GetInspectionExistStateRsp parseFrom(CodedInputStream input) throws IOException {
        return (GetInspectionExistStateRsp) parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GetInspectionExistStateRsp parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (GetInspectionExistStateRsp) parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(GetInspectionExistStateRsp prototype) {
        // Merges the prototype onto a fresh builder, so fields the prototype leaves at their
        // default stay at default.
        return (Builder) ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
    }

    /**
     * Single dispatch point the base class calls for instance creation, merging, stream decoding
     * and parser lookup; MERGE_FROM_STREAM leaves the switch with break and so returns the default
     * instance.
     */
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        Visitor visitor;
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new GetInspectionExistStateRsp();
            case IS_INITIALIZED:
                // A non-null result reads as initialized; there are no required fields, so this
                // check always passes.
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                // There are no repeated or map fields, so there is nothing to freeze.
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT:
                boolean hasCode;
                visitor = (Visitor) arg0;
                GetInspectionExistStateRsp other = (GetInspectionExistStateRsp) arg1;
                if (this.code_ != 0) {
                    hasCode = true;
                } else {
                    hasCode = false;
                }
                // Code and msg go to the visitor with presence flags (non-zero, non-empty) so it
                // can tell set values from defaults on both sides.
                this.code_ = visitor.visitInt(hasCode, this.code_, other.code_ != 0 ? true : false, other.code_);
                this.msg_ = visitor.visitString(!this.msg_.isEmpty(), this.msg_, !other.msg_.isEmpty(), other.msg_);
                boolean teamExist = this.teamExist_;
                // The boolean's own value doubles as its presence flag, so false is treated as
                // unset, the same as the default.
                this.teamExist_ = visitor.visitBoolean(teamExist, teamExist, other.teamExist_, other.teamExist_);
                return this;
            case MERGE_FROM_STREAM:
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistryLite = (ExtensionRegistryLite) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        // Tags are (field number << 3) | wire type: 8 is field 1 varint (code), 18
                        // is field 2 length-delimited (msg), 24 is field 3 varint (teamExist), and
                        // 0 marks the end of input.
                        int tag = input.readTag();
                        if (tag != 0) {
                            if (tag != 8) {
                                if (tag != 18) {
                                    if (tag != 24) {
                                        // Unknown fields are skipped; skipField returns false on
                                        // an end-group tag, which also stops the loop.
                                        if (!input.skipField(tag)) {
                                            done = true;
                                        }
                                    } else {
                                        // Each known field overwrites any earlier value, so a
                                        // repeated field keeps its last occurrence.
                                        this.teamExist_ = input.readBool();
                                    }
                                } else {
                                    // Fails on invalid UTF-8 instead of storing replacement
                                    // characters.
                                    this.msg_ = input.readStringRequireUtf8();
                                }
                            } else {
                                this.code_ = input.readInt32();
                            }
                        } else {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Attaches the partly read message to the exception and wraps it
                        // unchecked, since dynamicMethod declares no checked exceptions.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        // Plain I/O failures become InvalidProtocolBufferException first, so both
                        // paths carry the same exception type with the partial message.
                        throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                    }
                }
                break;
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked locking: the first read skips the lock once the parser exists,
                // and the second check stops two threads from each creating one.
                if (PARSER == null) {
                    synchronized (GetInspectionExistStateRsp.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            default:
                throw new UnsupportedOperationException();
        }
        return DEFAULT_INSTANCE;
    }

    static {
        GetInspectionExistStateRsp defaultInstance = new GetInspectionExistStateRsp();
        DEFAULT_INSTANCE = defaultInstance;
        // Freezes the default instance before any builder or parser can use it as a prototype.
        defaultInstance.makeImmutable();
    }

    public static GetInspectionExistStateRsp getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<GetInspectionExistStateRsp> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
