/*
 * Holds a protobuf lite reply with four fields, int32 iRet and iOK and UTF-8 strings sMsg and
 * sPicUrl, and converts it to and from the protobuf wire format. The nested Builder is the only
 * public way to change it: each mutator calls copyOnWrite and then the matching private setter of
 * its wrapped instance. The static parse methods pass DEFAULT_INSTANCE to the library, which fills
 * an instance through the MERGE_FROM_STREAM case of dynamicMethod. A field equal to its default, 0
 * or the empty string, is treated as absent by merging, size counting and writing alike, so a
 * reply with iRet 0 and one without iRet look the same on the wire.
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

public final class GetLightPicRsp extends
        GeneratedMessageLite<GetLightPicRsp, GetLightPicRsp.Builder> implements
        GetLightPicRspOrBuilder {
    private GetLightPicRsp() {
        sMsg_ = "";
        sPicUrl_ = "";
    }

    public static final int IRET_FIELD_NUMBER = 1;
    /**
     * Zero doubles as "not set": there is no has-method, and a zero value is neither written nor
     * allowed to override another value in a merge.
     */
    private int iRet_;

    /**
     * <pre>
     *返回码 
     * </pre>
     *
     * <code>optional int32 iRet = 1;</code>
     */
    public int getIRet() {
        return iRet_;
    }

    /**
     * <pre>
     *返回码 
     * </pre>
     *
     * <code>optional int32 iRet = 1;</code>
     */
    private void setIRet(int value) {

        // Accepts any int, negative ones included; negatives cost the most bytes on the wire.
        iRet_ = value;
    }

    /**
     * <pre>
     *返回码 
     * </pre>
     *
     * <code>optional int32 iRet = 1;</code>
     */
    private void clearIRet() {

        iRet_ = 0;
    }

    public static final int SMSG_FIELD_NUMBER = 2;
    /**
     * Initialized to "" in the constructor and kept non-null by the null checks in both setters.
     */
    private String sMsg_;

    /**
     * <pre>
     *返回消息 
     * </pre>
     *
     * <code>optional string sMsg = 2;</code>
     */
    public String getSMsg() {
        return sMsg_;
    }

    /**
     * <pre>
     *返回消息 
     * </pre>
     *
     * <code>optional string sMsg = 2;</code>
     */
    public ByteString
            getSMsgBytes() {
        // Builds a new UTF-8 ByteString on each call rather than caching one.
        return ByteString.copyFromUtf8(sMsg_);
    }

    /**
     * <pre>
     *返回消息 
     * </pre>
     *
     * <code>optional string sMsg = 2;</code>
     */
    private void setSMsg(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        sMsg_ = value;
    }

    /**
     * <pre>
     *返回消息 
     * </pre>
     *
     * <code>optional string sMsg = 2;</code>
     */
    private void clearSMsg() {

        // Resets to the default instance's value, the empty string set in its constructor.
        sMsg_ = getDefaultInstance().getSMsg();
    }

    /**
     * <pre>
     *返回消息 
     * </pre>
     *
     * <code>optional string sMsg = 2;</code>
     */
    private void setSMsgBytes(
            ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // Malformed UTF-8 is rejected before decoding, so sMsg_ only holds text decoded from
        // well-formed bytes.
        checkByteStringIsUtf8(value);

        sMsg_ = value.toStringUtf8();

    }

    public static final int IOK_FIELD_NUMBER = 3;
    /**
     * Same zero-means-absent rule as iRet; the two ints are independent and nothing here checks
     * one against the other.
     */
    private int iOK_;

    /**
     * <code>optional int32 iOK = 3;</code>
     */
    public int getIOK() {
        return iOK_;
    }

    /**
     * <code>optional int32 iOK = 3;</code>
     */
    private void setIOK(int value) {

        iOK_ = value;
    }

    /**
     * <code>optional int32 iOK = 3;</code>
     */
    private void clearIOK() {

        iOK_ = 0;
    }

    public static final int SPICURL_FIELD_NUMBER = 4;
    /**
     * Like sMsg_, never null and treated as absent when empty.
     */
    private String sPicUrl_;

    /**
     * <pre>
     *图片地址 
     * </pre>
     *
     * <code>optional string sPicUrl = 4;</code>
     */
    public String getSPicUrl() {
        return sPicUrl_;
    }

    /**
     * <pre>
     *图片地址 
     * </pre>
     *
     * <code>optional string sPicUrl = 4;</code>
     */
    public ByteString
            getSPicUrlBytes() {
        return ByteString.copyFromUtf8(sPicUrl_);
    }

    /**
     * <pre>
     *图片地址 
     * </pre>
     *
     * <code>optional string sPicUrl = 4;</code>
     */
    private void setSPicUrl(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        sPicUrl_ = value;
    }

    /**
     * <pre>
     *图片地址 
     * </pre>
     *
     * <code>optional string sPicUrl = 4;</code>
     */
    private void clearSPicUrl() {

        sPicUrl_ = getDefaultInstance().getSPicUrl();
    }

    /**
     * <pre>
     *图片地址 
     * </pre>
     *
     * <code>optional string sPicUrl = 4;</code>
     */
    private void setSPicUrlBytes(
            ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);

        sPicUrl_ = value.toStringUtf8();

    }

    /**
     * Each parseFrom overload delegates to the GeneratedMessageLite helper with DEFAULT_INSTANCE
     * as the prototype; the registry variants pass the extension registry on.
     */
    public static GetLightPicRsp parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetLightPicRsp parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetLightPicRsp parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetLightPicRsp parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetLightPicRsp parseFrom(InputStream input)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GetLightPicRsp parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix first, so consecutive replies can share one stream.
     */
    public static GetLightPicRsp parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static GetLightPicRsp parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GetLightPicRsp parseFrom(
            CodedInputStream input)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GetLightPicRsp parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(GetLightPicRsp prototype) {
        // Starts from an empty builder and merges in prototype's non-default fields, producing an
        // editable copy.
        return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }


    /**
     * Protobuf <code>GetLightPicRsp</code>
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    GetLightPicRsp, Builder> implements
            // @@protoc_insertion_point(builder_implements:GetLightPicRsp)
            GetLightPicRspOrBuilder {
        // Construct using GetLightPicRsp.newBuilder()
        private Builder() {
            // The builder wraps DEFAULT_INSTANCE until its first change, when copyOnWrite replaces
            // it with a private copy.
            super(DEFAULT_INSTANCE);
        }


        /**
         * <pre>
         *返回码 
         * </pre>
         *
         * <code>optional int32 iRet = 1;</code>
         */
        public int getIRet() {
            return instance.getIRet();
        }

        /**
         * <pre>
         *返回码 
         * </pre>
         *
         * <code>optional int32 iRet = 1;</code>
         */
        public Builder setIRet(int value) {
            // copyOnWrite has to come first so the change lands on the builder's own copy and not
            // on a shared or already built message.
            copyOnWrite();
            instance.setIRet(value);
            return this;
        }

        /**
         * <pre>
         *返回码 
         * </pre>
         *
         * <code>optional int32 iRet = 1;</code>
         */
        public Builder clearIRet() {
            copyOnWrite();
            instance.clearIRet();
            return this;
        }

        /**
         * <pre>
         *返回消息 
         * </pre>
         *
         * <code>optional string sMsg = 2;</code>
         */
        public String getSMsg() {
            return instance.getSMsg();
        }

        /**
         * <pre>
         *返回消息 
         * </pre>
         *
         * <code>optional string sMsg = 2;</code>
         */
        public ByteString
                getSMsgBytes() {
            return instance.getSMsgBytes();
        }

        /**
         * <pre>
         *返回消息 
         * </pre>
         *
         * <code>optional string sMsg = 2;</code>
         */
        public Builder setSMsg(
                String value) {
            copyOnWrite();
            instance.setSMsg(value);
            return this;
        }

        /**
         * <pre>
         *返回消息 
         * </pre>
         *
         * <code>optional string sMsg = 2;</code>
         */
        public Builder clearSMsg() {
            copyOnWrite();
            instance.clearSMsg();
            return this;
        }

        /**
         * <pre>
         *返回消息 
         * </pre>
         *
         * <code>optional string sMsg = 2;</code>
         */
        public Builder setSMsgBytes(
                ByteString value) {
            copyOnWrite();
            instance.setSMsgBytes(value);
            return this;
        }

        /**
         * <code>optional int32 iOK = 3;</code>
         */
        public int getIOK() {
            return instance.getIOK();
        }

        /**
         * <code>optional int32 iOK = 3;</code>
         */
        public Builder setIOK(int value) {
            copyOnWrite();
            instance.setIOK(value);
            return this;
        }

        /**
         * <code>optional int32 iOK = 3;</code>
         */
        public Builder clearIOK() {
            copyOnWrite();
            instance.clearIOK();
            return this;
        }

        /**
         * <pre>
         *图片地址 
         * </pre>
         *
         * <code>optional string sPicUrl = 4;</code>
         */
        public String getSPicUrl() {
            return instance.getSPicUrl();
        }

        /**
         * <pre>
         *图片地址 
         * </pre>
         *
         * <code>optional string sPicUrl = 4;</code>
         */
        public ByteString
                getSPicUrlBytes() {
            return instance.getSPicUrlBytes();
        }

        /**
         * <pre>
         *图片地址 
         * </pre>
         *
         * <code>optional string sPicUrl = 4;</code>
         */
        public Builder setSPicUrl(
                String value) {
            copyOnWrite();
            instance.setSPicUrl(value);
            return this;
        }

        /**
         * <pre>
         *图片地址 
         * </pre>
         *
         * <code>optional string sPicUrl = 4;</code>
         */
        public Builder clearSPicUrl() {
            copyOnWrite();
            instance.clearSPicUrl();
            return this;
        }

        /**
         * <pre>
         *图片地址 
         * </pre>
         *
         * <code>optional string sPicUrl = 4;</code>
         */
        public Builder setSPicUrlBytes(
                ByteString value) {
            copyOnWrite();
            instance.setSPicUrlBytes(value);
            return this;
        }

        // @@protoc_insertion_point(Builder:GetLightPicRsp)
    }

    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        // Entry point the lite runtime uses for creation, merging, parsing and parser lookup; a
        // method value not listed ends in UnsupportedOperationException.
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new GetLightPicRsp();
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
                GetLightPicRsp other = (GetLightPicRsp) arg1;
                // Each visit call gets its presence flags from the zero and empty-string checks; a
                // merge visitor keeps the current value when the other side's flag is false, so
                // merging in a reply whose iRet is 0 leaves iRet unchanged.
                iRet_ = visitor.visitInt(iRet_ != 0, iRet_, other.iRet_ != 0, other.iRet_);
                sMsg_ = visitor.visitString(!sMsg_.isEmpty(), sMsg_, !other.sMsg_.isEmpty(), other.sMsg_);
                iOK_ = visitor.visitInt(iOK_ != 0, iOK_, other.iOK_ != 0, other.iOK_);
                sPicUrl_ = visitor.visitString(!sPicUrl_.isEmpty(), sPicUrl_, !other.sPicUrl_.isEmpty(), other.sPicUrl_);
                if (visitor == MergeFromVisitor
                        .INSTANCE) {
                }
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry =
                        (ExtensionRegistryLite) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        // readTag yields 0 at end of input, handled by case 0.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            default: {
                                // Unknown fields are skipped without being kept; a false result
                                // from skipField, seen on an end-group tag, also stops the loop.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                            // Tag 8 is field 1 with varint wire type (1 << 3 | 0); a later
                            // occurrence overwrites an earlier one.
                            case 8: {
                                iRet_ = input.readInt32();
                                break;
                            }
                            // Tag 18 is field 2, length-prefixed (2 << 3 | 2);
                            // readStringRequireUtf8 throws on malformed UTF-8.
                            case 18: {
                                String s = input.readStringRequireUtf8();

                                sMsg_ = s;
                                break;
                            }
                            // Tag 24 is field 3, varint (3 << 3 | 0).
                            case 24: {
                                iOK_ = input.readInt32();
                                break;
                            }
                            // Tag 34 is field 4, length-prefixed (4 << 3 | 2), read with the same
                            // UTF-8 check as sMsg.
                            case 34: {
                                String s = input.readStringRequireUtf8();

                                sPicUrl_ = s;
                                break;
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Parse failures leave as a RuntimeException around an
                        // InvalidProtocolBufferException carrying this partly filled reply; a
                        // plain IOException is converted to that type first.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(e.getMessage())
                                        .setUnfinishedMessage(this));
                    }
                }
                // fall through
            }
            // MERGE_FROM_STREAM falls through to here after its loop, so it returns
            // DEFAULT_INSTANCE; the parsed values live in this instance.
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking on the volatile PARSER creates one parser lazily even if
                // several threads ask at once.
                if (PARSER == null) {
                    synchronized (GetLightPicRsp.class) {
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

    // @@protoc_insertion_point(class_scope:GetLightPicRsp)
    private static final GetLightPicRsp DEFAULT_INSTANCE;

    static {
        // Created once at class load and frozen; it is the shared empty reply used by builders,
        // parsers and the string clear methods.
        DEFAULT_INSTANCE = new GetLightPicRsp();
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static GetLightPicRsp getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<GetLightPicRsp> PARSER;

    public static Parser<GetLightPicRsp> parser() {
        // Resolves through the GET_PARSER case, so the first call builds the shared parser.
        return DEFAULT_INSTANCE.getParserForType();
    }

    public int getSerializedSize() {
        // -1 marks a size not yet computed; once stored, the value is returned without recounting.
        int size = memoizedSerializedSize;
        if (size != -1) return size;
        size = 0;
        // Example: iRet 150 costs 3 bytes, 1 tag byte and a 2-byte varint; iRet -1 costs 11, since
        // a negative int32 is written as a 10-byte varint.
        if (iRet_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(1, iRet_);
        }
        if (!sMsg_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(2, getSMsg());
        }
        if (iOK_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(3, iOK_);
        }
        // Example: an sPicUrl of 10 ASCII characters costs 12 bytes, 1 for tag 34, 1 for the
        // length and 10 for the text; an all-default reply counts 0 bytes.
        if (!sPicUrl_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(4, getSPicUrl());
        }
        memoizedSerializedSize = size;
        return size;
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Writes fields in field-number order under exactly the conditions used by
        // getSerializedSize; the two must change together or the counted size will disagree with
        // the output.
        if (iRet_ != 0) {
            output.writeInt32(1, iRet_);
        }
        if (!sMsg_.isEmpty()) {
            output.writeString(2, getSMsg());
        }
        if (iOK_ != 0) {
            output.writeInt32(3, iOK_);
        }
        if (!sPicUrl_.isEmpty()) {
            output.writeString(4, getSPicUrl());
        }
    }

}
