/*
 * Holds a response with an integer code and a text message, and converts it to and from the
 * protocol buffer wire format. The nested Builder copies its instance on the first write and
 * forwards to private setters. Parsing goes through the static parseFrom overloads into
 * dynamicMethod, which fills a blank instance tag by tag. A zero code or an empty msg counts as
 * unset and is left out of both writeTo and getSerializedSize, which must stay in step.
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

public final class ModUserTrackAgreeRsp extends GeneratedMessageLite<ModUserTrackAgreeRsp, ModUserTrackAgreeRsp.Builder> implements ModUserTrackAgreeRspOrBuilder {
    public static final int CODE_FIELD_NUMBER = 1;
    private static final ModUserTrackAgreeRsp DEFAULT_INSTANCE = new ModUserTrackAgreeRsp();
    public static final int MSG_FIELD_NUMBER = 2;
    private static volatile Parser<ModUserTrackAgreeRsp> PARSER = null;
    private int code_;
    /**
     * Starts as the empty string, and the setters reject null, so the isEmpty checks in writeTo,
     * getSerializedSize and the visitor do not meet null from these paths.
     */
    private String msg_ = "";

    /**
     * Each mutator calls copyOnWrite before forwarding, so the shared default instance and already
     * built messages stay unchanged.
     */
    public static final class Builder extends GeneratedMessageLite.Builder<ModUserTrackAgreeRsp, Builder> implements ModUserTrackAgreeRspOrBuilder {
        private Builder() {
            super(ModUserTrackAgreeRsp.DEFAULT_INSTANCE);
        }

        public Builder clearCode() {
            copyOnWrite();
            ((ModUserTrackAgreeRsp) this.instance).clearCode();
            return this;
        }

        public Builder clearMsg() {
            copyOnWrite();
            ((ModUserTrackAgreeRsp) this.instance).clearMsg();
            return this;
        }

        public int getCode() {
            return ((ModUserTrackAgreeRsp) this.instance).getCode();
        }

        public String getMsg() {
            return ((ModUserTrackAgreeRsp) this.instance).getMsg();
        }

        public ByteString getMsgBytes() {
            return ((ModUserTrackAgreeRsp) this.instance).getMsgBytes();
        }

        public Builder setCode(int value) {
            copyOnWrite();
            ((ModUserTrackAgreeRsp) this.instance).setCode(value);
            return this;
        }

        public Builder setMsg(String value) {
            copyOnWrite();
            ((ModUserTrackAgreeRsp) this.instance).setMsg(value);
            return this;
        }

        public Builder setMsgBytes(ByteString value) {
            copyOnWrite();
            ((ModUserTrackAgreeRsp) this.instance).setMsgBytes(value);
            return this;
        }
    }

    static {
        // Made immutable so every builder and parse can share the default instance.
        DEFAULT_INSTANCE.makeImmutable();
    }

    private ModUserTrackAgreeRsp() {
    }

    private void clearCode() {
        this.code_ = 0;
    }

    private void clearMsg() {
        // Resets to the default instance's value, the empty initial string, so msg is again left
        // out on write.
        this.msg_ = getDefaultInstance().getMsg();
    }

    public static ModUserTrackAgreeRsp getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(ModUserTrackAgreeRsp prototype) {
        return (Builder) ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
    }

    /**
     * Expects a varint length prefix before the message bytes, so several responses can be read
     * from one stream.
     */
    public static ModUserTrackAgreeRsp parseDelimitedFrom(InputStream input) throws IOException {
        return (ModUserTrackAgreeRsp) parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static ModUserTrackAgreeRsp parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (ModUserTrackAgreeRsp) parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ModUserTrackAgreeRsp parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (ModUserTrackAgreeRsp) parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ModUserTrackAgreeRsp parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (ModUserTrackAgreeRsp) parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ModUserTrackAgreeRsp parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (ModUserTrackAgreeRsp) parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ModUserTrackAgreeRsp parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (ModUserTrackAgreeRsp) parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ModUserTrackAgreeRsp parseFrom(InputStream input) throws IOException {
        return (ModUserTrackAgreeRsp) parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ModUserTrackAgreeRsp parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (ModUserTrackAgreeRsp) parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ModUserTrackAgreeRsp parseFrom(CodedInputStream input) throws IOException {
        return (ModUserTrackAgreeRsp) parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ModUserTrackAgreeRsp parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (ModUserTrackAgreeRsp) parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Parser<ModUserTrackAgreeRsp> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setCode(int value) {
        this.code_ = value;
    }

    private void setMsg(String value) {
        // Null is rejected; clearMsg is the way to unset the text.
        if (value == null) {
            throw new NullPointerException();
        }
        this.msg_ = value;
    }

    private void setMsgBytes(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // Invalid UTF-8 is rejected before decoding, so msg_ only holds text that writeString can
        // encode back to the same bytes.
        checkByteStringIsUtf8(value);
        this.msg_ = value.toStringUtf8();
    }

    /**
     * Library entry point for construction, merging, stream parsing and parser lookup; any other
     * operation throws UnsupportedOperationException.
     */
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new ModUserTrackAgreeRsp();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT:
                Visitor visitor = (Visitor) arg0;
                ModUserTrackAgreeRsp other = (ModUserTrackAgreeRsp) arg1;
                this.code_ = visitor.visitInt(this.code_ != 0, this.code_, other.code_ != 0, other.code_);
                // A zero code or an empty msg is passed as unset, so the visitor can choose the
                // other side's value for that field.
                this.msg_ = visitor.visitString(!this.msg_.isEmpty(), this.msg_, !other.msg_.isEmpty(), other.msg_);
                MergeFromVisitor mergeFromVisitor = MergeFromVisitor.INSTANCE;
                return this;
            case MERGE_FROM_STREAM:
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        int tag = input.readTag();
                        if (tag != 0) {
                            // Tag 8 is field 1 as a varint, (1 << 3) | 0, and tag 18 is field 2
                            // length-delimited, (2 << 3) | 2; a tag of 0 ends the input.
                            if (tag == 8) {
                                this.code_ = input.readInt32();
                            } else if (tag == 18) {
                                // Fails with InvalidProtocolBufferException on invalid UTF-8
                                // instead of decoding it loosely.
                                this.msg_ = input.readStringRequireUtf8();
                            } else if (!input.skipField(tag)) {
                                done = true;
                            }
                        } else {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Errors leave as unchecked exceptions that carry the partly parsed
                        // message; IOExceptions are first wrapped as
                        // InvalidProtocolBufferException.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                    } catch (Throwable throwable) {
                        throw throwable;
                    }
                }
                break;
            case GET_DEFAULT_INSTANCE:
                break;
            case GET_PARSER:
                // Double-checked locking on the volatile PARSER builds the parser only once.
                if (PARSER == null) {
                    synchronized (ModUserTrackAgreeRsp.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            default:
                throw new UnsupportedOperationException();
        }
        // Stream merge and GET_DEFAULT_INSTANCE both return the shared default instance here.
        return DEFAULT_INSTANCE;
    }

    public int getCode() {
        return this.code_;
    }

    public String getMsg() {
        return this.msg_;
    }

    public ByteString getMsgBytes() {
        // Encodes a new ByteString on every call, so each caller pays for the UTF-8 encoding
        // again.
        return ByteString.copyFromUtf8(this.msg_);
    }

    public int getSerializedSize() {
        // A value of -1 means the size is not yet computed; after computing, the result is cached.
        int i = this.memoizedSerializedSize;
        if (i != -1) {
            return i;
        }
        int size = 0;
        if (this.code_ != 0) {
            // Example: code 200 costs 1 tag byte plus 2 varint bytes, 3 in all. A msg of "ok" adds
            // 1 tag byte, 1 length byte and 2 text bytes, 4 in all, for a total of 7.
            size = 0 + CodedOutputStream.computeInt32Size(1, this.code_);
        }
        if (!this.msg_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(2, getMsg());
        }
        this.memoizedSerializedSize = size;
        return size;
    }

    public void writeTo(CodedOutputStream output) throws IOException {
        // Must skip exactly the fields that getSerializedSize skips, or a delimited write would
        // announce the wrong length.
        if (this.code_ != 0) {
            output.writeInt32(1, this.code_);
        }
        if (!this.msg_.isEmpty()) {
            output.writeString(2, getMsg());
        }
    }
}
