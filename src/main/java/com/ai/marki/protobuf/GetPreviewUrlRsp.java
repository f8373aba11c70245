/*
 * Holds a three-field protobuf-lite response (an integer code, a message string and a preview URL
 * string) stored in proto3 style, where zero and the empty string mean unset. Every static parse
 * method passes the shared immutable DEFAULT_INSTANCE to the GeneratedMessageLite helpers, which
 * call dynamicMethod to create a fresh instance and fill it in the MERGE_FROM_STREAM loop. The
 * message's own setters are private, so callers change fields through the nested Builder, which
 * copies its wrapped instance before each write and then forwards to those setters. writeTo and
 * getSerializedSize skip default-valued fields, so a message with code 0 and both strings empty
 * encodes to zero bytes.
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

public final class GetPreviewUrlRsp extends GeneratedMessageLite<GetPreviewUrlRsp, GetPreviewUrlRsp.Builder>
        implements GetPreviewUrlRspOrBuilder {

    /**
     * Each field number fixes its wire tag as (number << 3) | wire type, so field 1 as a varint is
     * tag 8, and fields 2 and 3 as length-delimited data are tags 18 and 26, the cases matched in
     * the parse loop.
     */
    public static final int CODE_FIELD_NUMBER = 1;
    private int code_;

    public static final int MSG_FIELD_NUMBER = 2;
    private String msg_;

    public static final int PREVIEWURL_FIELD_NUMBER = 3;
    private String previewUrl_;


    /**
     * Both strings start empty rather than null, and the null checks in the setters keep it that
     * way, because writeTo, getSerializedSize and the visitor call isEmpty on them without
     * checking for null.
     */
    private GetPreviewUrlRsp() {
        msg_ = "";
        previewUrl_ = "";
    }

    public static GetPreviewUrlRsp.Builder newBuilder() {
        // The builder wraps the shared default instance, and its first write copies that instance,
        // so the default itself is never changed.
        return (GetPreviewUrlRsp.Builder) DEFAULT_INSTANCE.toBuilder();
    }

    public static GetPreviewUrlRsp.Builder newBuilder(GetPreviewUrlRsp prototype) {
        // Merging copies only the prototype's non-default fields, so a builder starting from the
        // default ends up with the prototype's values.
        return (GetPreviewUrlRsp.Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    public static GetPreviewUrlRsp parseDelimitedFrom(InputStream input)
            throws IOException {
        // The delimited form reads a varint length prefix before the message body, so several
        // messages written one after another can be read back from one stream.
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static GetPreviewUrlRsp parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GetPreviewUrlRsp parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetPreviewUrlRsp parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetPreviewUrlRsp parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetPreviewUrlRsp parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetPreviewUrlRsp parseFrom(InputStream input)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GetPreviewUrlRsp parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GetPreviewUrlRsp parseFrom(CodedInputStream input)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GetPreviewUrlRsp parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * The field setters are private and only reached through the Builder, after copyOnWrite has
     * given it its own instance.
     */
    private void setCode(int value) {
        this.code_ = value;
    }

    private void clearCode() {
        this.code_ = 0;
    }

    private void setMsg(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.msg_ = value;
    }

    private void clearMsg() {

        // Resets to the default instance's value, which is the empty string set in the
        // constructor.
        this.msg_ = getDefaultInstance().getMsg();
    }

    private void setMsgBytes(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // Throws instead of storing bytes that are not valid UTF-8, so the field always holds
        // decodable text.
        checkByteStringIsUtf8(value);

        this.msg_ = value.toStringUtf8();
    }

    private void setPreviewUrl(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.previewUrl_ = value;
    }

    private void clearPreviewUrl() {

        this.previewUrl_ = getDefaultInstance().getPreviewUrl();
    }

    private void setPreviewUrlBytes(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);

        this.previewUrl_ = value.toStringUtf8();
    }

    public static GetPreviewUrlRsp getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<GetPreviewUrlRsp> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    public int getCode() {
        return code_;
    }

    @Override
    public String getMsg() {
        return msg_;
    }

    @Override
    public ByteString getMsgBytes() {
        // Encodes the string again on every call and returns a new ByteString each time.
        return ByteString.copyFromUtf8(msg_);
    }

    @Override
    public String getPreviewUrl() {
        return previewUrl_;
    }

    @Override
    public ByteString getPreviewUrlBytes() {
        return ByteString.copyFromUtf8(previewUrl_);
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {

        // Default values are left out, as proto3 requires, and fields are written in ascending
        // number order.
        if (this.code_ != 0) {
            output.writeInt32(1, this.code_);
        }
        if (!this.msg_.isEmpty()) {
            output.writeString(2, getMsg());
        }
        if (!this.previewUrl_.isEmpty()) {
            output.writeString(3, getPreviewUrl());
        }
    }

    @Override
    public int getSerializedSize() {
        // -1 means the size has not been computed yet; once it is, the stored value is returned on
        // later calls.
        int size = this.memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;

        if (this.code_ != 0) {

            // Example: code 5 costs one tag byte plus one varint byte, 2 in all; a negative code
            // is sign-extended to a 10-byte varint, giving 11.
            size += CodedOutputStream
                    .computeInt32Size(1, this.code_);
        }

        if (!this.msg_.isEmpty()) {
            // Example: msg "ok" costs one tag byte, one length byte and two data bytes, 4 in all.
            size += CodedOutputStream.computeStringSize(2, getMsg());
        }


        if (!this.previewUrl_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(3, getPreviewUrl());
        }
        this.memoizedSerializedSize = size;
        return size;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        // The lite runtime sends its generic operations through this switch instead of calling
        // per-class methods.
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                // Gives a blank instance with code 0 and empty strings, used as the target for
                // parsing and copying.
                return new GetPreviewUrlRsp();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new GetPreviewUrlRsp.Builder();
            case VISIT:
                Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                GetPreviewUrlRsp other = (GetPreviewUrlRsp) arg1;
                // The visitor chooses each field's result from the two "is set" flags and both
                // values; when merging, a field that is set in other replaces this one.
                this.code_ = visitor.visitInt(this.code_ != 0, this.code_, other.code_ != 0, other.code_);
                this.msg_ = visitor.visitString(!this.msg_.isEmpty(), this.msg_, !other.msg_.isEmpty(), other.msg_);
                this.previewUrl_ = visitor.visitString(!this.previewUrl_.isEmpty(), this.previewUrl_, !other.previewUrl_.isEmpty(), other.previewUrl_);
                MergeFromVisitor mergeFromVisitor = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
                return this;
            case MERGE_FROM_STREAM:
                CodedInputStream codedInputStream = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistryLite = (ExtensionRegistryLite) arg1;
                try {
                    boolean done = false;
                    // The loop runs until readTag returns 0 at the end of input, or until
                    // skipField returns false on an end-group tag.
                    while (!done) {
                        int tag = codedInputStream.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            default:
                                // Unrecognised fields are skipped and dropped, so they do not
                                // survive a parse followed by a re-serialize.
                                if (!codedInputStream.skipField(tag)) done = true;

                                break;
                            // When a field appears more than once, the last occurrence wins,
                            // because each case simply overwrites the field.
                            case 8:
                                this.code_ = codedInputStream.readInt32();
                                break;
                            case 18:
                                // Fails with InvalidProtocolBufferException if the bytes are not
                                // valid UTF-8.
                                this.msg_ = codedInputStream.readStringRequireUtf8();
                                break;
                            case 26:
                                this.previewUrl_ = codedInputStream.readStringRequireUtf8();
                                break;
                        }
                    }
                    return DEFAULT_INSTANCE;
                } catch (InvalidProtocolBufferException e) {
                    // The partly filled message is attached to the exception, which is then
                    // wrapped unchecked because dynamicMethod cannot throw checked exceptions.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (IOException e) {
                    // Plain I/O failures are turned into InvalidProtocolBufferException with the
                    // same message, so callers see one exception type.
                    throw new RuntimeException((new InvalidProtocolBufferException(e.getMessage())).setUnfinishedMessage(this));
                }


            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked locking: a first unlocked read of the volatile PARSER, then a
                // second read under the class lock, so at most one parser is created and every
                // thread sees it fully built.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (GetPreviewUrlRsp.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);

                            PARSER = parser;
                        }
                    }
                }
                return parser;
        }
        // Any operation kind not handled above is rejected.
        throw new UnsupportedOperationException();
    }

    /**
     * Holds a mutable instance that starts as the shared default; each setter and clear calls
     * copyOnWrite first, so neither the default nor an already built message is changed later.
     */
    public static final class Builder extends GeneratedMessageLite.Builder<GetPreviewUrlRsp, GetPreviewUrlRsp.Builder> implements GetPreviewUrlRspOrBuilder {
        private Builder() {
            super(GetPreviewUrlRsp.DEFAULT_INSTANCE);
        }

        @Override
        public int getCode() {
            return ((GetPreviewUrlRsp) this.instance).getCode();
        }

        public GetPreviewUrlRsp.Builder setCode(int value) {
            // Without this copy, the write would go straight into DEFAULT_INSTANCE or into a
            // message that was already handed out.
            copyOnWrite();
            ((GetPreviewUrlRsp) this.instance).setCode(value);
            return this;
        }

        public GetPreviewUrlRsp.Builder clearCode() {
            copyOnWrite();
            ((GetPreviewUrlRsp) this.instance).clearCode();
            return this;
        }

        @Override
        public String getMsg() {
            return ((GetPreviewUrlRsp) this.instance).getMsg();
        }

        @Override
        public ByteString getMsgBytes() {
            return ((GetPreviewUrlRsp) this.instance).getMsgBytes();
        }

        public GetPreviewUrlRsp.Builder setMsg(String value) {
            copyOnWrite();
            ((GetPreviewUrlRsp) this.instance).setMsg(value);
            return this;
        }

        public GetPreviewUrlRsp.Builder clearMsg() {
            copyOnWrite();
            ((GetPreviewUrlRsp) this.instance).clearMsg();
            return this;
        }

        public GetPreviewUrlRsp.Builder setMsgBytes(ByteString value) {
            copyOnWrite();
            ((GetPreviewUrlRsp) this.instance).setMsgBytes(value);
            return this;
        }

        @Override
        public String getPreviewUrl() {
            return ((GetPreviewUrlRsp) this.instance).getPreviewUrl();
        }

        @Override
        public ByteString getPreviewUrlBytes() {
            return ((GetPreviewUrlRsp) this.instance).getPreviewUrlBytes();
        }

        public GetPreviewUrlRsp.Builder setPreviewUrl(String value) {
            copyOnWrite();
            ((GetPreviewUrlRsp) this.instance).setPreviewUrl(value);
            return this;
        }

        public GetPreviewUrlRsp.Builder clearPreviewUrl() {
            copyOnWrite();
            ((GetPreviewUrlRsp) this.instance).clearPreviewUrl();
            return this;
        }

        public GetPreviewUrlRsp.Builder setPreviewUrlBytes(ByteString value) {
            copyOnWrite();
            ((GetPreviewUrlRsp) this.instance).setPreviewUrlBytes(value);
            return this;
        }
    }

    /**
     * Created during class initialisation, before the static block runs; parse, newBuilder and
     * getDefaultInstance all start from it.
     */
    private static final GetPreviewUrlRsp DEFAULT_INSTANCE = new GetPreviewUrlRsp();
    /**
     * Volatile so that the lazy publication in GET_PARSER is visible to other threads.
     */
    private static volatile Parser<GetPreviewUrlRsp> PARSER;

    static {
        // Frozen so that every Builder and parse copies it rather than writing into the shared
        // instance.
        DEFAULT_INSTANCE.makeImmutable();
    }
}
