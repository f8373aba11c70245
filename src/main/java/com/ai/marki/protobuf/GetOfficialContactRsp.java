/*
 * Holds a response message with a numeric code, a text message and a contact string (fields 1 to
 * 3), and moves it to and from the protobuf wire format. Callers read it through the getters and
 * change it only via the nested Builder, whose setters copy the working instance on write and then
 * call the private setters here. writeTo and getSerializedSize omit a zero code and empty strings.
 * Parsing runs through dynamicMethod's MERGE_FROM_STREAM case, which accepts only valid UTF-8 for
 * both strings. A shared immutable DEFAULT_INSTANCE with empty strings is the starting point for
 * builders, clears and parsing.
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

/**
 * Protobuf type {@code com.ai.marki.protobuf.GetOfficialContactRsp}
 */
public final class GetOfficialContactRsp extends
        GeneratedMessageLite<GetOfficialContactRsp, GetOfficialContactRsp.Builder> implements
        // @@protoc_insertion_point(message_implements:com.ai.marki.protobuf.GetOfficialContactRsp)
        GetOfficialContactRspOrBuilder {
    /**
     * Strings start empty rather than null, so the isEmpty checks in writeTo, getSerializedSize
     * and VISIT need no null tests.
     */
    private GetOfficialContactRsp() {
        msg_ = "";
        contact_ = "";
    }

    /**
     * Field 1 is a varint and is read under tag 8 (1 × 8 + 0).
     */
    public static final int CODE_FIELD_NUMBER = 1;
    /**
     * Zero means unset on the wire. writeTo omits it, so a response with code 0 and one with no
     * code parse identically.
     */
    private int code_;

    /**
     * <code>int32 code = 1;</code>
     */
    @Override
    public int getCode() {
        return code_;
    }

    /**
     * <code>int32 code = 1;</code>
     */
    private void setCode(int value) {

        code_ = value;
    }

    /**
     * <code>int32 code = 1;</code>
     */
    private void clearCode() {

        code_ = 0;
    }

    public static final int MSG_FIELD_NUMBER = 2;
    /**
     * Never null: the constructor sets it empty, both setters reject null, and parsing stores only
     * non-null strings.
     */
    private String msg_;

    /**
     * <pre>
     * 错误详细信息
     * </pre>
     * <p>
     * <code>string msg = 2;</code>
     */
    @Override
    public String getMsg() {
        return msg_;
    }

    /**
     * <pre>
     * 错误详细信息
     * </pre>
     * <p>
     * <code>string msg = 2;</code>
     */
    @Override
    public ByteString
    getMsgBytes() {
        // Encodes the string anew on each call, so the cost grows with text length. A
        // two-character Chinese text yields six bytes.
        return ByteString.copyFromUtf8(msg_);
    }

    /**
     * <pre>
     * 错误详细信息
     * </pre>
     * <p>
     * <code>string msg = 2;</code>
     */
    private void setMsg(
            String value) {
        // Null is rejected; clearMsg is the way to reset the field.
        if (value == null) {
            throw new NullPointerException();
        }

        msg_ = value;
    }

    /**
     * <pre>
     * 错误详细信息
     * </pre>
     * <p>
     * <code>string msg = 2;</code>
     */
    private void clearMsg() {

        // Resets to the default instance's value, the empty string set in its constructor, so
        // field 2 stops being written.
        msg_ = getDefaultInstance().getMsg();
    }

    /**
     * <pre>
     * 错误详细信息
     * </pre>
     * <p>
     * <code>string msg = 2;</code>
     */
    private void setMsgBytes(
            ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // Rejects bytes that are not valid UTF-8 before decoding, so the stored text encodes back
        // to the same bytes.
        checkByteStringIsUtf8(value);


        msg_ = value.toStringUtf8();
    }

    /**
     * Field 3 is read under tag 26 (3 × 8 + 2, length-delimited).
     */
    public static final int CONTACT_FIELD_NUMBER = 3;
    /**
     * Follows the same rules as msg_: never null, and empty means absent.
     */
    private String contact_;

    /**
     * <pre>
     * 官方客服联系方式
     * </pre>
     * <p>
     * <code>string contact = 3;</code>
     */
    @Override
    public String getContact() {
        return contact_;
    }

    /**
     * <pre>
     * 官方客服联系方式
     * </pre>
     * <p>
     * <code>string contact = 3;</code>
     */
    @Override
    public ByteString
    getContactBytes() {
        // Like getMsgBytes, builds a new UTF-8 copy on every call.
        return ByteString.copyFromUtf8(contact_);
    }

    /**
     * <pre>
     * 官方客服联系方式
     * </pre>
     * <p>
     * <code>string contact = 3;</code>
     */
    private void setContact(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        contact_ = value;
    }

    /**
     * <pre>
     * 官方客服联系方式
     * </pre>
     * <p>
     * <code>string contact = 3;</code>
     */
    private void clearContact() {

        // Like clearMsg, resets to the empty default so field 3 is dropped from the output.
        contact_ = getDefaultInstance().getContact();
    }

    /**
     * <pre>
     * 官方客服联系方式
     * </pre>
     * <p>
     * <code>string contact = 3;</code>
     */
    private void setContactBytes(
            ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // Applies the same UTF-8 check as setMsgBytes before storing the decoded text.
        checkByteStringIsUtf8(value);


        contact_ = value.toStringUtf8();
    }

    /**
     * Writes fields in number order and skips defaults. For example, code 0, empty msg and contact
     * "abc" produce five bytes: tag 26, length 3, then the three characters.
     */
    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        if (code_ != 0) {
            output.writeInt32(1, code_);
        }
        if (!msg_.isEmpty()) {
            output.writeString(2, getMsg());
        }
        if (!contact_.isEmpty()) {
            output.writeString(3, getContact());
        }
    }

    /**
     * Memoizes in memoizedSerializedSize, with -1 meaning not yet computed. For example, code 200
     * needs one tag byte plus a two-byte varint, because 200 exceeds 127: 3 bytes. Each string
     * costs a tag byte, a varint length and its UTF-8 bytes.
     */
    @Override
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (code_ != 0) {
            size += CodedOutputStream.computeInt32Size(1, code_);
        }
        if (!msg_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(2, getMsg());
        }
        if (!contact_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(3, getContact());
        }
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * All parse overloads delegate with DEFAULT_INSTANCE as the prototype. Invalid UTF-8 in msg or
     * contact makes the parse fail with InvalidProtocolBufferException.
     */
    public static GetOfficialContactRsp parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetOfficialContactRsp parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetOfficialContactRsp parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetOfficialContactRsp parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetOfficialContactRsp parseFrom(InputStream input) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GetOfficialContactRsp parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * The delimited variants read a varint length prefix first, which lets consecutive messages
     * share one stream.
     */
    public static GetOfficialContactRsp parseDelimitedFrom(InputStream input) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static GetOfficialContactRsp parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GetOfficialContactRsp parseFrom(CodedInputStream input) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GetOfficialContactRsp parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Starts from the empty default. newBuilder(prototype) merges the prototype's non-default
     * fields on top.
     */
    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(GetOfficialContactRsp prototype) {
        return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code com.ai.marki.protobuf.GetOfficialContactRsp}
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    GetOfficialContactRsp, Builder>implements
            // @@protoc_insertion_point(builder_implements:com.ai.marki.protobuf.GetOfficialContactRsp)
            GetOfficialContactRspOrBuilder {
        // Construct using com.ai.marki.protobuf.GetOfficialContactRsp.newBuilder()
        private Builder() {
            // The working message in instance is seeded from DEFAULT_INSTANCE, and the builder's
            // getters read it directly.
            super(DEFAULT_INSTANCE);
        }


        /**
         * <code>int32 code = 1;</code>
         */
        @Override
        public int getCode() {
            return instance.getCode();
        }

        /**
         * <code>int32 code = 1;</code>
         */
        public Builder setCode(int value) {
            // copyOnWrite comes first in every mutator so that a message already returned by build
            // is never altered through this builder.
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
         * <pre>
         * 错误详细信息
         * </pre>
         * <p>
         * <code>string msg = 2;</code>
         */
        @Override
        public String getMsg() {
            return instance.getMsg();
        }

        /**
         * <pre>
         * 错误详细信息
         * </pre>
         * <p>
         * <code>string msg = 2;</code>
         */
        @Override
        public ByteString
        getMsgBytes() {
            return instance.getMsgBytes();
        }

        /**
         * <pre>
         * 错误详细信息
         * </pre>
         * <p>
         * <code>string msg = 2;</code>
         */
        public Builder setMsg(
                String value) {
            // A null value throws in the private setter before any assignment, so the builder
            // keeps its previous msg.
            copyOnWrite();
            instance.setMsg(value);
            return this;
        }

        /**
         * <pre>
         * 错误详细信息
         * </pre>
         * <p>
         * <code>string msg = 2;</code>
         */
        public Builder clearMsg() {
            copyOnWrite();
            instance.clearMsg();
            return this;
        }

        /**
         * <pre>
         * 错误详细信息
         * </pre>
         * <p>
         * <code>string msg = 2;</code>
         */
        public Builder setMsgBytes(
                ByteString value) {
            // Invalid UTF-8 throws in setMsgBytes before any assignment, leaving the builder's msg
            // unchanged.
            copyOnWrite();
            instance.setMsgBytes(value);
            return this;
        }

        /**
         * <pre>
         * 官方客服联系方式
         * </pre>
         * <p>
         * <code>string contact = 3;</code>
         */
        @Override
        public String getContact() {
            return instance.getContact();
        }

        /**
         * <pre>
         * 官方客服联系方式
         * </pre>
         * <p>
         * <code>string contact = 3;</code>
         */
        @Override
        public ByteString
        getContactBytes() {
            return instance.getContactBytes();
        }

        /**
         * <pre>
         * 官方客服联系方式
         * </pre>
         * <p>
         * <code>string contact = 3;</code>
         */
        public Builder setContact(
                String value) {
            copyOnWrite();
            instance.setContact(value);
            return this;
        }

        /**
         * <pre>
         * 官方客服联系方式
         * </pre>
         * <p>
         * <code>string contact = 3;</code>
         */
        public Builder clearContact() {
            copyOnWrite();
            instance.clearContact();
            return this;
        }

        /**
         * <pre>
         * 官方客服联系方式
         * </pre>
         * <p>
         * <code>string contact = 3;</code>
         */
        public Builder setContactBytes(
                ByteString value) {
            // Like setMsgBytes, the copy happens first and invalid UTF-8 throws before contact
            // changes.
            copyOnWrite();
            instance.setContactBytes(value);
            return this;
        }

        // @@protoc_insertion_point(builder_scope:com.ai.marki.protobuf.GetOfficialContactRsp)
    }

    /**
     * Dispatches each runtime request kind to the behavior specific to this type.
     */
    @Override
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new GetOfficialContactRsp();
            }
            // Returns the default instance for the initialization check; none of the three fields
            // is declared required.
            case IS_INITIALIZED: {
                return DEFAULT_INSTANCE;
            }
            // Nothing needs freezing: the fields are an int and two immutable strings.
            case MAKE_IMMUTABLE: {
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            // Hands each field to the visitor along with flags saying whether this and other hold
            // a non-default value. For the strings, non-empty counts as set.
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                GetOfficialContactRsp other = (GetOfficialContactRsp) arg1;
                code_ = visitor.visitInt(code_ != 0, code_, other.code_ != 0, other.code_);
                msg_ = visitor.visitString(!msg_.isEmpty(), msg_, !other.msg_.isEmpty(), other.msg_);
                contact_ = visitor.visitString(!contact_.isEmpty(), contact_, !other.contact_.isEmpty(), other.contact_);
                MergeFromVisitor mergeVisitor = MergeFromVisitor.INSTANCE;
                return this;
            }
            // Loops until tag 0 or an end-group tag, then falls through to the next case and
            // returns DEFAULT_INSTANCE.
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        int tag = input.readTag();
                        if (tag != 0) {
                            switch (tag) {
                                // Tag 8 is field 1 as a varint; a later occurrence overwrites an
                                // earlier one.
                                case 8: {

                                    code_ = input.readInt32();
                                    break;
                                }
                                // Tag 18 is 2 × 8 + 2. readStringRequireUtf8 rejects invalid UTF-8
                                // with InvalidProtocolBufferException, which is caught below.
                                case 18: {
                                    String s = input.readStringRequireUtf8();

                                    msg_ = s;
                                    break;
                                }
                                // Tag 26 for contact has the same UTF-8 requirement, and the last
                                // occurrence wins.
                                case 26: {
                                    String s = input.readStringRequireUtf8();

                                    contact_ = s;
                                    break;
                                }
                                default: {
                                    // Unknown fields are skipped and discarded. An end-group tag
                                    // makes skipField return false and ends the loop.
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                    break;
                                }
                            }
                        } else {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Wrapped because dynamicMethod declares no checked exceptions; the partly
                        // filled response is attached.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        // I/O failures become InvalidProtocolBufferException with the same text,
                        // so callers see one exception type.
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    }
                }
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            // Lazy creation with double-checked locking. The volatile field publishes the parser
            // to other threads, and the inner check prevents a second instance.
            case GET_PARSER: {
                if (PARSER == null) {
                    synchronized (GetOfficialContactRsp.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser<GetOfficialContactRsp>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            }
            // Request kinds not listed above are unsupported.
            default: {
                throw new UnsupportedOperationException();
            }
        }
    }


    // @@protoc_insertion_point(class_scope:com.ai.marki.protobuf.GetOfficialContactRsp)
    private static final GetOfficialContactRsp DEFAULT_INSTANCE;

    static {
        // Created and frozen once at class load. clearMsg and clearContact read their empty
        // defaults from this instance.
        DEFAULT_INSTANCE = new GetOfficialContactRsp();
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static GetOfficialContactRsp getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<GetOfficialContactRsp> PARSER;

    /**
     * Reaches the GET_PARSER case through getParserForType, returning the shared lazily built
     * parser.
     */
    public static Parser<GetOfficialContactRsp> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
