/*
 * Holds a three-field response message (an int32 code, a string msg and a string codeURL) and
 * converts it to and from the protocol buffer wire format using the lite runtime. Callers read
 * through the public getters, and all changes go through the nested Builder, which copies its
 * wrapped instance before calling the private setters. Parsing enters through the static parseFrom
 * overloads, which hand DEFAULT_INSTANCE to the runtime. The runtime then calls dynamicMethod to
 * create a mutable instance and fill it in the MERGE_FROM_STREAM case. Serialization leaves out
 * any field still at its default of 0 or the empty string.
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

public  final class ChangeQRCodeLogoRsp extends
        GeneratedMessageLite<ChangeQRCodeLogoRsp, ChangeQRCodeLogoRsp.Builder> implements
        ChangeQRCodeLogoRspOrBuilder {
    /**
     * Strings start as "" rather than null, so the isEmpty checks in writeTo, getSerializedSize
     * and VISIT can never throw; DEFAULT_INSTANCE is built here too, so its msg and codeURL are
     * "".
     */
    private ChangeQRCodeLogoRsp() {
        msg_ = "";
        codeURL_ = "";
    }
    /**
     * Field number that writeTo and getSerializedSize pass as the first argument; on the wire it
     * becomes the tag byte 8, which MERGE_FROM_STREAM matches.
     */
    public static final int CODE_FIELD_NUMBER = 1;
    /**
     * A value of 0 counts as unset: writeTo omits it, and VISIT treats it as absent.
     */
    private int code_;
    /**
     * <code>int32 code = 1;</code>
     */
    public int getCode() {
        return code_;
    }
    /**
     * <code>int32 code = 1;</code>
     */
    private void setCode(int value) {

        // Private, so outside code changes the field only through Builder.setCode, which calls
        // copyOnWrite first.
        code_ = value;
    }
    /**
     * <code>int32 code = 1;</code>
     */
    private void clearCode() {

        // Resetting to 0 makes the field indistinguishable from one never set, since 0 is never
        // written.
        code_ = 0;
    }

    public static final int MSG_FIELD_NUMBER = 2;
    private String msg_;
    /**
     * <code>string msg = 2;</code>
     */
    public String getMsg() {
        return msg_;
    }
    /**
     * <code>string msg = 2;</code>
     */
    public ByteString
    getMsgBytes() {
        // Encodes the String again on every call, so each call builds a new ByteString of the
        // UTF-8 bytes.
        return ByteString.copyFromUtf8(msg_);
    }
    /**
     * <code>string msg = 2;</code>
     */
    private void setMsg(
            String value) {
        // Rejecting null keeps msg_ non-null, which writeTo and getSerializedSize rely on when
        // they call isEmpty.
        if (value == null) {
            throw new NullPointerException();
        }

        msg_ = value;
    }
    /**
     * <code>string msg = 2;</code>
     */
    private void clearMsg() {

        // The default instance's msg is "", so clearing leaves the field unset and it is dropped
        // from the output.
        msg_ = getDefaultInstance().getMsg();
    }
    /**
     * <code>string msg = 2;</code>
     */
    private void setMsgBytes(
            ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // Bytes that are not valid UTF-8 are rejected here, before msg_ is changed.
        checkByteStringIsUtf8(value);

        msg_ = value.toStringUtf8();
    }

    public static final int CODEURL_FIELD_NUMBER = 3;
    private String codeURL_;
    /**
     * <code>string codeURL = 3;</code>
     */
    public String getCodeURL() {
        return codeURL_;
    }
    /**
     * <code>string codeURL = 3;</code>
     */
    public ByteString
    getCodeURLBytes() {
        // Like getMsgBytes, encodes a fresh copy on each call.
        return ByteString.copyFromUtf8(codeURL_);
    }
    /**
     * <code>string codeURL = 3;</code>
     */
    private void setCodeURL(
            String value) {
        // Same null rule as setMsg; codeURL_ must stay non-null for the isEmpty checks.
        if (value == null) {
            throw new NullPointerException();
        }

        codeURL_ = value;
    }
    /**
     * <code>string codeURL = 3;</code>
     */
    private void clearCodeURL() {

        // Resets to "", the constructor's value held by the default instance.
        codeURL_ = getDefaultInstance().getCodeURL();
    }
    /**
     * <code>string codeURL = 3;</code>
     */
    private void setCodeURLBytes(
            ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // Invalid UTF-8 is refused before codeURL_ is touched.
        checkByteStringIsUtf8(value);

        codeURL_ = value.toStringUtf8();
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Fields are written in field-number order and only when not default; a message with code
        // 0 and two empty strings writes zero bytes.
        if (code_ != 0) {
            output.writeInt32(1, code_);
        }
        // Written as tag 18 (field 2, length-delimited), then a varint length, then the UTF-8
        // bytes.
        if (!msg_.isEmpty()) {
            output.writeString(2, getMsg());
        }
        if (!codeURL_.isEmpty()) {
            output.writeString(3, getCodeURL());
        }
    }

    @Override
    public int getSerializedSize() {
        // memoizedSerializedSize holds -1 until the first call; later calls return the cached
        // total without walking the fields.
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        // An int32 costs one tag byte plus its varint: code 5 gives 2 bytes, while a negative code
        // such as -1 is sign-extended to a 10-byte varint, giving 11.
        if (code_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(1, code_);
        }
        // String cost is tag plus length varint plus bytes: msg "ok" gives 1 + 1 + 2 = 4.
        if (!msg_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(2, getMsg());
        }
        if (!codeURL_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(3, getCodeURL());
        }
        // The private setters do not reset this cache, so a size is only valid for an instance
        // that is not changed afterwards, which the Builder's copyOnWrite ensures for messages
        // already handed out.
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * Each parse overload passes DEFAULT_INSTANCE as the prototype; the runtime builds a new
     * instance from it and fills it through dynamicMethod.
     */
    public static ChangeQRCodeLogoRsp parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static ChangeQRCodeLogoRsp parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ChangeQRCodeLogoRsp parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static ChangeQRCodeLogoRsp parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ChangeQRCodeLogoRsp parseFrom(InputStream input)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static ChangeQRCodeLogoRsp parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix first and then parses exactly that many bytes, so several
     * messages can share one stream.
     */
    public static ChangeQRCodeLogoRsp parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static ChangeQRCodeLogoRsp parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static ChangeQRCodeLogoRsp parseFrom(
            CodedInputStream input)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static ChangeQRCodeLogoRsp parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        // The builder starts from the default instance, so every field begins at 0 or "".
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(ChangeQRCodeLogoRsp prototype) {
        // Merging copies only the prototype's non-default fields into the fresh builder, via the
        // VISIT case.
        return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Mutable front end: getters read the wrapped instance and setters change it; each setter
     * returns this so calls can be chained.
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    ChangeQRCodeLogoRsp, Builder>
            implements
                    ChangeQRCodeLogoRspOrBuilder {
        // Construct using com.ai.marki.protobuf.ChangeQRCodeLogoRsp.newBuilder()
        private Builder() {
            // Wraps the shared immutable default; the first setter call replaces it with a private
            // copy.
            super(DEFAULT_INSTANCE);
        }


        /**
         * <code>int32 code = 1;</code>
         */
        public int getCode() {
            return instance.getCode();
        }
        /**
         * <code>int32 code = 1;</code>
         */
        public Builder setCode(int value) {
            // copyOnWrite must come before the change so that an instance already returned by
            // build(), or the default, is never modified.
            copyOnWrite();
            instance.setCode(value);
            return this;
        }
        /**
         * <code>int32 code = 1;</code>
         */
        public Builder clearCode() {
            copyOnWrite();
            instance.clearCode();
            return this;
        }

        /**
         * <code>string msg = 2;</code>
         */
        public String getMsg() {
            return instance.getMsg();
        }
        /**
         * <code>string msg = 2;</code>
         */
        public ByteString
        getMsgBytes() {
            return instance.getMsgBytes();
        }
        /**
         * <code>string msg = 2;</code>
         */
        public Builder setMsg(
                String value) {
            // A null value still throws NullPointerException from the instance setter, after the
            // copy but before any field changes.
            copyOnWrite();
            instance.setMsg(value);
            return this;
        }
        /**
         * <code>string msg = 2;</code>
         */
        public Builder clearMsg() {
            copyOnWrite();
            instance.clearMsg();
            return this;
        }
        /**
         * <code>string msg = 2;</code>
         */
        public Builder setMsgBytes(
                ByteString value) {
            // Invalid UTF-8 is rejected by the instance setter, leaving the builder's value as it
            // was.
            copyOnWrite();
            instance.setMsgBytes(value);
            return this;
        }

        /**
         * <code>string codeURL = 3;</code>
         */
        public String getCodeURL() {
            return instance.getCodeURL();
        }
        /**
         * <code>string codeURL = 3;</code>
         */
        public ByteString
        getCodeURLBytes() {
            return instance.getCodeURLBytes();
        }
        /**
         * <code>string codeURL = 3;</code>
         */
        public Builder setCodeURL(
                String value) {
            copyOnWrite();
            instance.setCodeURL(value);
            return this;
        }
        /**
         * <code>string codeURL = 3;</code>
         */
        public Builder clearCodeURL() {
            copyOnWrite();
            instance.clearCodeURL();
            return this;
        }
        /**
         * <code>string codeURL = 3;</code>
         */
        public Builder setCodeURLBytes(
                ByteString value) {
            copyOnWrite();
            instance.setCodeURLBytes(value);
            return this;
        }

    }
    @Override
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        // The lite runtime calls this single entry point for creation, merging, parsing and parser
        // lookup; any operation without a case here throws at the end.
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new ChangeQRCodeLogoRsp();
            }
            case IS_INITIALIZED: {
                // Always returns a non-null object; there are no required fields to check.
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // Returns null because every field is a primitive or an immutable String, so there
                // is nothing nested to freeze.
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                // Each visit call gets a has-value flag for both sides, where set means non-zero
                // or non-empty; when merging, a set field in other replaces this one, so a code of
                // 0 in other leaves this code as it was.
                Visitor visitor = (Visitor) arg0;
                ChangeQRCodeLogoRsp other = (ChangeQRCodeLogoRsp) arg1;
                code_ = visitor.visitInt(code_ != 0, code_,
                        other.code_ != 0, other.code_);
                msg_ = visitor.visitString(!msg_.isEmpty(), msg_,
                        !other.msg_.isEmpty(), other.msg_);
                codeURL_ = visitor.visitString(!codeURL_.isEmpty(), codeURL_,
                        !other.codeURL_.isEmpty(), other.codeURL_);
                MergeFromVisitor
                        mergeVisitor = MergeFromVisitor
                        .INSTANCE;
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                // Reads tagged fields until the input ends or an end-group tag is reached; a field
                // seen twice keeps its last value.
                boolean done = false;
                while (!done) {
                    try {
                        int tag = input.readTag();
                        switch (tag) {
                            // readTag returns 0 at the end of the input, which ends the loop.
                            case 0:
                                done = true;
                                break;
                            default: {
                                // Unknown fields are skipped and not kept; skipField returns false
                                // only on an end-group tag, which also ends parsing.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                            // 8 = (1 << 3) | 0: field 1 with varint wire type.
                            case 8: {

                                code_ = input.readInt32();
                                break;
                            }
                            // 18 = (2 << 3) | 2: field 2, length-delimited.
                            case 18: {
                                // Invalid UTF-8 makes this throw InvalidProtocolBufferException
                                // rather than store a damaged string.
                                String s = input.readStringRequireUtf8();

                                msg_ = s;
                                break;
                            }
                            case 26: {
                                String s = input.readStringRequireUtf8();

                                codeURL_ = s;
                                break;
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // The partly filled message is attached to the exception before it is
                        // wrapped, so the caller can see how far parsing got.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        // Plain I/O errors are turned into InvalidProtocolBufferException first,
                        // so callers see one exception type either way.
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    }
                }
            }
            // The merge case has no return of its own; once the loop ends, control falls through
            // to here and returns DEFAULT_INSTANCE.
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking: the volatile field is read without the lock, and the
                // parser is created only once, under the class lock.
                if (PARSER == null) {
                    synchronized (ChangeQRCodeLogoRsp.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser<ChangeQRCodeLogoRsp>(
                                    DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            }
        }
        throw new UnsupportedOperationException();
    }


    private static final ChangeQRCodeLogoRsp DEFAULT_INSTANCE;
    static {
        // Built with the constructor defaults and made immutable once, during class
        // initialization.
        ChangeQRCodeLogoRsp defaultInstance = new ChangeQRCodeLogoRsp();
        DEFAULT_INSTANCE = defaultInstance;
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static ChangeQRCodeLogoRsp getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * volatile so that a parser published under the lock is fully visible to threads that read it
     * without the lock.
     */
    private static volatile Parser<ChangeQRCodeLogoRsp> PARSER;

    public static Parser<ChangeQRCodeLogoRsp> parser() {
        // Goes through getParserForType, which reaches the GET_PARSER case above.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
