/*
 * Holds a response made of an int code (field 1) and a UTF-8 text message (field 2), and moves it
 * to and from the protobuf wire format through the lite runtime. An immutable default instance
 * seeds the parser and each builder, and the Builder edits its own copy through this class's
 * private setters. dynamicMethod handles parsing, field-by-field merging and parser creation.
 * getSerializedSize and writeTo emit only a non-zero code and a non-empty msg, so 0 and "" cannot
 * be told from absent.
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

public final class ShowPluginCallbackRsp extends
        GeneratedMessageLite<ShowPluginCallbackRsp, ShowPluginCallbackRsp.Builder> implements
        ShowPluginCallbackRspOrBuilder {
    public static final int CODE_FIELD_NUMBER = 1;
    /**
     * Empty, immutable shared instance; its msg_ is the empty string, which clearMsg copies.
     */
    private static final ShowPluginCallbackRsp DEFAULT_INSTANCE;
    public static final int MSG_FIELD_NUMBER = 2;
    private static volatile Parser<ShowPluginCallbackRsp> PARSER;
    private int code_;
    /**
     * Starts as "" rather than null, which every isEmpty test here relies on; setMsg and
     * setMsgBytes reject null, so the field stays non-null.
     */
    private String msg_ = "";

    static {
        // Runs before any method can reach DEFAULT_INSTANCE; makeImmutable marks the shared
        // instance read-only.
        ShowPluginCallbackRsp showPluginCallbackRsp = new ShowPluginCallbackRsp();
        DEFAULT_INSTANCE = showPluginCallbackRsp;
        showPluginCallbackRsp.makeImmutable();
    }

    private ShowPluginCallbackRsp() {
    }

    private void clearCode() {
        this.code_ = 0;
    }

    /**
     * Resets to the default's value, the empty string, never to null.
     */
    private void clearMsg() {
        this.msg_ = getDefaultInstance().getMsg();
    }

    public static ShowPluginCallbackRsp getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }

    public static ShowPluginCallbackRsp parseDelimitedFrom(InputStream inputStream)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static ShowPluginCallbackRsp parseFrom(ByteString byteString)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static Parser<ShowPluginCallbackRsp> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setCode(int code) {
        this.code_ = code;
    }

    /**
     * Null raises NullPointerException; clearMsg is the way to reset the text.
     */
    private void setMsg(String msg) {
        if (msg != null) {
            this.msg_ = msg;
            return;
        }
        throw new NullPointerException();
    }

    /**
     * Rejects bytes that are not valid UTF-8 before decoding, so msg_ holds only text that encodes
     * back to the same bytes.
     */
    private void setMsgBytes(ByteString byteString) {
        if (byteString != null) {
            checkByteStringIsUtf8(byteString);
            this.msg_ = byteString.toStringUtf8();
            return;
        }
        throw new NullPointerException();
    }

    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new ShowPluginCallbackRsp();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new Builder();
            // Presence is value-based: code counts as set when non-zero and msg when non-empty.
            // Under a merge visitor, this code 3 with other 0 stays 3, and an empty msg in the
            // other message keeps this side's text.
            case VISIT:
                Visitor visitor = (Visitor) arg0;
                ShowPluginCallbackRsp showPluginCallbackRsp = (ShowPluginCallbackRsp) arg1;
                int code = this.code_;
                boolean hasCode = code != 0;
                int otherCode = showPluginCallbackRsp.code_;
                this.code_ = visitor.visitInt(
                        hasCode,
                        code,
                        otherCode != 0,
                        otherCode);
                this.msg_ = visitor.visitString(
                        !this.msg_.isEmpty(),
                        this.msg_,
                        !showPluginCallbackRsp.msg_.isEmpty(),
                        showPluginCallbackRsp.msg_);
                MergeFromVisitor mergeFromVisitor = MergeFromVisitor.INSTANCE;
                return this;
            // Reads tags until end of input (tag 0) or until skipField declines a tag; unknown
            // fields are skipped and not kept.
            case MERGE_FROM_STREAM:
                CodedInputStream codedInputStream = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistryLite = (ExtensionRegistryLite) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        int readTag = codedInputStream.readTag();
                        if (readTag == 0) {
                            done = true;
                        } else if (readTag == 8) {
                            // Tag 8 is field 1 with wire type 0 (1<<3|0), a varint code; tag 18 is
                            // field 2 with wire type 2 (2<<3|2), a length-prefixed string.
                            this.code_ = codedInputStream.readInt32();
                        } else if (readTag == 18) {
                            // Malformed UTF-8 makes this throw InvalidProtocolBufferException
                            // instead of substituting characters; it then leaves wrapped by the
                            // handler below.
                            this.msg_ = codedInputStream.readStringRequireUtf8();
                        } else if (!codedInputStream.skipField(readTag)) {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // dynamicMethod declares no checked exceptions, so parse failures leave as
                        // RuntimeException with the partial message attached; I/O errors are first
                        // turned into InvalidProtocolBufferException.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException ioException) {
                        throw new RuntimeException(new InvalidProtocolBufferException(
                                ioException.getMessage()).setUnfinishedMessage(this));
                    }
                }
                return DEFAULT_INSTANCE;
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked locking on the volatile PARSER means at most one parser is ever
                // created.
                if (PARSER == null) {
                    synchronized (ShowPluginCallbackRsp.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public int getCode() {
        return this.code_;
    }

    /**
     * Cached after the first call, with -1 meaning not yet computed. A negative code is
     * sign-extended to a 10-byte varint, so code -1 costs 1 + 10 = 11 bytes while code 1 costs 2.
     * msg costs a tag, a varint byte length and its UTF-8 bytes, so "ok" is 1 + 1 + 2 = 4.
     */
    public int getSerializedSize() {
        int memoized = this.memoizedSerializedSize;
        if (memoized != -1) {
            return memoized;
        }
        int code = this.code_;
        int size = code != 0 ? 0 + CodedOutputStream.computeInt32Size(
                1,
                code) : 0;
        if (!this.msg_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(
                    2,
                    getMsg());
        }
        this.memoizedSerializedSize = size;
        return size;
    }

    public String getMsg() {
        return this.msg_;
    }

    /**
     * Encodes to UTF-8 on every call; the String is the only stored form.
     */
    public ByteString getMsgBytes() {
        return ByteString.copyFromUtf8(this.msg_);
    }

    /**
     * Must skip exactly the fields getSerializedSize skips, in the same order, so the written
     * bytes match the computed size.
     */
    public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
        int code = this.code_;
        if (code != 0) {
            codedOutputStream.writeInt32(
                    1,
                    code);
        }
        if (!this.msg_.isEmpty()) {
            codedOutputStream.writeString(
                    2,
                    getMsg());
        }
    }

    /**
     * Each mutator calls copyOnWrite first, so a message already built from this builder is not
     * altered, then delegates to the private setter of the same name.
     */
    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<ShowPluginCallbackRsp, Builder> implements
            ShowPluginCallbackRspOrBuilder {
        private Builder() {
            super(ShowPluginCallbackRsp.DEFAULT_INSTANCE);
        }

        public Builder clearCode() {
            copyOnWrite();
            ((ShowPluginCallbackRsp) this.instance).clearCode();
            return this;
        }

        public Builder clearMsg() {
            copyOnWrite();
            ((ShowPluginCallbackRsp) this.instance).clearMsg();
            return this;
        }

        public int getCode() {
            return ((ShowPluginCallbackRsp) this.instance).getCode();
        }

        public String getMsg() {
            return ((ShowPluginCallbackRsp) this.instance).getMsg();
        }

        public ByteString getMsgBytes() {
            return ((ShowPluginCallbackRsp) this.instance).getMsgBytes();
        }

        public Builder setCode(int value) {
            copyOnWrite();
            ((ShowPluginCallbackRsp) this.instance).setCode(value);
            return this;
        }

        public Builder setMsg(String value) {
            copyOnWrite();
            ((ShowPluginCallbackRsp) this.instance).setMsg(value);
            return this;
        }

        /**
         * Throws if byteString is null or not valid UTF-8, leaving msg unchanged.
         */
        public Builder setMsgBytes(ByteString byteString) {
            copyOnWrite();
            ((ShowPluginCallbackRsp) this.instance).setMsgBytes(byteString);
            return this;
        }
    }

    /**
     * Starts from the default and merges the argument in, giving a builder prefilled with its
     * non-zero code and non-empty msg.
     */
    public static Builder newBuilder(ShowPluginCallbackRsp showPluginCallbackRsp) {
        return (Builder) ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(showPluginCallbackRsp);
    }

    /**
     * Reads a varint length prefix and then that many bytes, so several responses can share one
     * stream.
     */
    public static ShowPluginCallbackRsp parseDelimitedFrom(
            InputStream inputStream,
            ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static ShowPluginCallbackRsp parseFrom(
            ByteString byteString,
            ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static ShowPluginCallbackRsp parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ShowPluginCallbackRsp parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistryLite);
    }

    public static ShowPluginCallbackRsp parseFrom(InputStream inputStream) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static ShowPluginCallbackRsp parseFrom(
            InputStream inputStream,
            ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static ShowPluginCallbackRsp parseFrom(CodedInputStream codedInputStream)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static ShowPluginCallbackRsp parseFrom(
            CodedInputStream codedInputStream,
            ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }
}
