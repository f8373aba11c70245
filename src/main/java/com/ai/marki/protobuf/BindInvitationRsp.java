/*
 * Holds a protobuf-lite response message with an int32 code (field 1) and a string msg (field 2).
 * It follows the same pattern as its request counterpart. Builder copies on write and calls
 * private mutators, dynamicMethod serves the library's dispatch calls including stream parsing,
 * and writeTo and getSerializedSize emit only a non-zero code and a non-empty msg.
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

public final class BindInvitationRsp extends GeneratedMessageLite<BindInvitationRsp, BindInvitationRsp.Builder> implements BindInvitationRspOrBuilder {
    /**
     * These numbers must match the tags decoded in MERGE_FROM_STREAM: (1<<3)|0 = 8 for the varint
     * code and (2<<3)|2 = 18 for the length-delimited msg.
     */
    public static final int CODE_FIELD_NUMBER = 1;
    public static final int MSG_FIELD_NUMBER = 2;
    private static final BindInvitationRsp DEFAULT_INSTANCE = new BindInvitationRsp();
    private static volatile Parser<BindInvitationRsp> PARSER;
    /**
     * Zero and the empty string are defaults and are never written, so a receiver cannot tell a
     * sent 0 or "" from an absent field.
     */
    private int code_;
    private String msg_ = "";

    static {
        DEFAULT_INSTANCE.makeImmutable();
    }

    private BindInvitationRsp() {
    }

    private void clearCode() {
        this.code_ = 0;
    }

    private void clearMsg() {
        // Resets to the default instance's empty string rather than null, keeping the isEmpty
        // checks safe from null.
        this.msg_ = getDefaultInstance().getMsg();
    }

    public static BindInvitationRsp getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Starts from the empty default and merges the given response into the builder's own instance.
     */
    public static Builder newBuilder(BindInvitationRsp bindInvitationRsp) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(bindInvitationRsp);
    }

    /**
     * Reads a varint length prefix before the message, for streams holding several messages in a
     * row.
     */
    public static BindInvitationRsp parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static BindInvitationRsp parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static BindInvitationRsp parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static BindInvitationRsp parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static BindInvitationRsp parseFrom(CodedInputStream codedInputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static BindInvitationRsp parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static BindInvitationRsp parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static BindInvitationRsp parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static BindInvitationRsp parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public static BindInvitationRsp parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistryLite);
    }

    public static Parser<BindInvitationRsp> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setCode(int code) {
        this.code_ = code;
    }

    private void setMsg(String msg) {
        // Null is rejected; clearing msg goes through clearMsg instead.
        Objects.requireNonNull(msg);
        this.msg_ = msg;
    }

    private void setMsgBytes(ByteString byteString) {
        Objects.requireNonNull(byteString);
        // Invalid UTF-8 is rejected before decoding, so msg always round-trips to the same bytes.
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.msg_ = byteString.toStringUtf8();
    }

    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object firstArg, Object secondArg) {
        // flag serves two roles. In VISIT it marks whether other has a code; in MERGE_FROM_STREAM
        // it is the loop's done flag. One call runs only one case, so starting false works for
        // both.
        boolean flag = false;
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new BindInvitationRsp();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT:
                Visitor visitor = (Visitor) firstArg;
                BindInvitationRsp other = (BindInvitationRsp) secondArg;
                int code = this.code_;
                boolean hasCode = code != 0;
                int otherCode = other.code_;
                if (otherCode != 0) {
                    flag = true;
                }
                // For example, code_ 0 and other.code_ 3 pass (false, 0, true, 3), and a merging
                // visitor yields 3. If other.code_ is 0, the current code is kept.
                this.code_ = visitor.visitInt(hasCode, code, flag, otherCode);
                String msg = this.msg_;
                boolean hasMsg = msg.isEmpty() ^ true;
                String otherMsg = other.msg_;
                this.msg_ = visitor.visitString(hasMsg, msg, true ^ otherMsg.isEmpty(), otherMsg);
                MergeFromVisitor mergeFromVisitor = MergeFromVisitor.INSTANCE;
                return this;
            case MERGE_FROM_STREAM:
                CodedInputStream codedInputStream = (CodedInputStream) firstArg;
                ExtensionRegistryLite extensionRegistryLite = (ExtensionRegistryLite) secondArg;
                // Loops until end of input (tag 0) or until skipField reports an end-group tag.
                while (!flag) {
                    try {
                        int readTag = codedInputStream.readTag();
                        if (readTag == 0) {
                            flag = true;
                        } else if (readTag == 8) {
                            // Repeated occurrences overwrite, so the last code and msg in the
                            // stream win.
                            this.code_ = codedInputStream.readInt32();
                        } else if (readTag == 18) {
                            // Invalid UTF-8 in msg fails the parse instead of being stored.
                            this.msg_ = codedInputStream.readStringRequireUtf8();
                        } else if (!codedInputStream.skipField(readTag)) {
                            flag = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Wrapped in RuntimeException, carrying the partial message, because
                        // dynamicMethod declares no checked exceptions.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException ioe) {
                        throw new RuntimeException(new InvalidProtocolBufferException(ioe.getMessage()).setUnfinishedMessage(this));
                    } catch (Throwable throwable) {
                        throw throwable;
                    }
                }
                break;
            case GET_DEFAULT_INSTANCE:
                break;
            case GET_PARSER:
                // Double-checked locking builds the parser once; the volatile field makes the
                // unlocked read see it fully constructed.
                if (PARSER == null) {
                    synchronized (BindInvitationRsp.class) {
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

    public int getCode() {
        return this.code_;
    }

    public String getMsg() {
        return this.msg_;
    }

    public ByteString getMsgBytes() {
        return ByteString.copyFromUtf8(this.msg_);
    }

    public int getSerializedSize() {
        // Returns the cached size once computed (-1 means not yet). For example, code 200 with msg
        // "ok" gives 1 tag + 2 varint bytes = 3, plus 1 tag + 1 length + 2 = 4, so 7. A negative
        // code takes 10 varint bytes plus the tag.
        int memoized = this.memoizedSerializedSize;
        if (memoized != -1) {
            return memoized;
        }
        int size = 0;
        int code = this.code_;
        if (code != 0) {
            size = 0 + CodedOutputStream.computeInt32Size(1, code);
        }
        if (!this.msg_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(2, getMsg());
        }
        this.memoizedSerializedSize = size;
        return size;
    }

    /**
     * Must skip exactly the fields getSerializedSize skips, so the computed size matches the bytes
     * written. A default response writes nothing.
     */
    public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
        int code = this.code_;
        if (code != 0) {
            codedOutputStream.writeInt32(1, code);
        }
        if (!this.msg_.isEmpty()) {
            codedOutputStream.writeString(2, getMsg());
        }
    }

    /**
     * Each mutator calls copyOnWrite first, so messages already built are unaffected, then
     * delegates to the private method and returns this for chaining.
     */
    public static final class Builder extends GeneratedMessageLite.Builder<BindInvitationRsp, Builder> implements BindInvitationRspOrBuilder {
        private Builder() {
            super(BindInvitationRsp.DEFAULT_INSTANCE);
        }

        public Builder clearCode() {
            copyOnWrite();
            this.instance.clearCode();
            return this;
        }

        public Builder clearMsg() {
            copyOnWrite();
            this.instance.clearMsg();
            return this;
        }

        public Builder setCode(int code) {
            copyOnWrite();
            this.instance.setCode(code);
            return this;
        }

        public Builder setMsg(String msg) {
            copyOnWrite();
            this.instance.setMsg(msg);
            return this;
        }

        public Builder setMsgBytes(ByteString byteString) {
            copyOnWrite();
            this.instance.setMsgBytes(byteString);
            return this;
        }

        /**
         * Getters read the builder's current instance directly.
         */
        public int getCode() {
            return this.instance.getCode();
        }

        public String getMsg() {
            return this.instance.getMsg();
        }

        public ByteString getMsgBytes() {
            return this.instance.getMsgBytes();
        }
    }
}
