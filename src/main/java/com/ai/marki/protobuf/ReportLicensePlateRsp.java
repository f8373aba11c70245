/*
 * Holds a response message with an int32 iRet and a string sMsg, and reads and writes it in the
 * protobuf wire format. The private setters are used only by the nested Builder, whose copyOnWrite
 * keeps built messages unchanged. writeTo and getSerializedSize skip default values and share the
 * same field rules, and the size is cached after the first call. Parsing goes from the static
 * parseFrom methods through GeneratedMessageLite into the MERGE_FROM_STREAM case of dynamicMethod.
 * The single frozen DEFAULT_INSTANCE serves as the template for parsers and builders and as the
 * source of cleared values.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;

import java.io.IOException;

/**
 * Protobuf type {@code ReportLicensePlateRsp}
 */
public final class ReportLicensePlateRsp extends
        GeneratedMessageLite<ReportLicensePlateRsp,
                ReportLicensePlateRsp.Builder> implements
        ReportLicensePlateRspOrBuilder {
    private ReportLicensePlateRsp() {
        // Keeps sMsg_ non-null from construction on, because serialization and merging call
        // isEmpty on it directly.
        sMsg_ = "";
    }

    /**
     * Field 1 on the wire; with varint wire type 0 its tag is 8.
     */
    public static final int IRET_FIELD_NUMBER = 1;
    /**
     * Zero doubles as unset, so iRet 0 is never written and an absent field reads as 0.
     */
    private int iRet_;
    /**
     * <code>int32 iRet = 1;</code>
     */
    @Override
    public int getIRet() {
        return iRet_;
    }
    /**
     * <code>int32 iRet = 1;</code>
     */
    private void setIRet(int value) {

        // Reached only through Builder.setIRet, after copyOnWrite has run.
        iRet_ = value;
    }
    /**
     * <code>int32 iRet = 1;</code>
     */
    private void clearIRet() {

        iRet_ = 0;
    }

    /**
     * Field 2 on the wire; with length-delimited wire type 2 its tag is 18.
     */
    public static final int SMSG_FIELD_NUMBER = 2;
    /**
     * The empty string means unset; both setters reject null, so this is never null.
     */
    private String sMsg_;
    /**
     * <code>string sMsg = 2;</code>
     */
    @Override
    public String getSMsg() {
        return sMsg_;
    }
    /**
     * <code>string sMsg = 2;</code>
     */
    @Override
    public com.google.protobuf.ByteString
    getSMsgBytes() {
        // Builds a fresh UTF-8 ByteString on every call rather than caching one.
        return com.google.protobuf.ByteString.copyFromUtf8(sMsg_);
    }
    /**
     * <code>string sMsg = 2;</code>
     */
    private void setSMsg(
            String value) {
        // Null would break the unguarded isEmpty calls later, so it throws instead.
        if (value == null) {
            throw new NullPointerException();
        }

        sMsg_ = value;
    }
    /**
     * <code>string sMsg = 2;</code>
     */
    private void setSMsgBytes(
            com.google.protobuf.ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // Throws on bytes that are not valid UTF-8, before sMsg_ is touched, so the stored text
        // always decodes again on read.
        checkByteStringIsUtf8(value);
        sMsg_ = value.toStringUtf8();

    }
    /**
     * <code>string sMsg = 2;</code>
     */
    private void clearSMsg() {

        // Takes the default instance's sMsg, the empty string set by the private constructor.
        sMsg_ = getDefaultInstance().getSMsg();
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // A default message (iRet 0, sMsg empty) writes nothing at all, and zero input bytes parse
        // back to it.
        if (iRet_ != 0) {
            output.writeInt32(1, iRet_);
        }
        if (!sMsg_.isEmpty()) {
            output.writeString(2, getSMsg());
        }
    }

    @Override
    public int getSerializedSize() {
        // -1 marks the size as not yet computed; any other value is returned directly.
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        if (iRet_ != 0) {
            // iRet 200 needs a two-byte varint, so with the tag byte it costs 3 bytes; a negative
            // iRet costs 11.
            size += CodedOutputStream.computeInt32Size(1, iRet_);
        }
        if (!sMsg_.isEmpty()) {
            // Tag byte, length varint, then the text: sMsg "fail" costs 1 + 1 + 4 = 6 bytes.
            size += CodedOutputStream.computeStringSize(2, getSMsg());
        }
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * Each parseFrom overload differs only in input type; all hand DEFAULT_INSTANCE to
     * GeneratedMessageLite as the template.
     */
    public static ReportLicensePlateRsp parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static ReportLicensePlateRsp parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ReportLicensePlateRsp parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static ReportLicensePlateRsp parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ReportLicensePlateRsp parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static ReportLicensePlateRsp parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Expects a varint byte count before the message, which lets one stream carry several messages
     * in a row.
     */
    public static ReportLicensePlateRsp parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static ReportLicensePlateRsp parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static ReportLicensePlateRsp parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static ReportLicensePlateRsp parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        // The builder begins on the shared default and copies it on the first change.
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(ReportLicensePlateRsp prototype) {
        // Merges prototype in, taking only its set fields (non-zero iRet, non-empty sMsg).
        return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code ReportLicensePlateRsp}
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    ReportLicensePlateRsp, Builder> implements
            ReportLicensePlateRspOrBuilder {
        private Builder() {
            // Wraps DEFAULT_INSTANCE directly, so writing without copyOnWrite first would alter
            // the shared default.
            super(DEFAULT_INSTANCE);
        }


        /**
         * <code>int32 iRet = 1;</code>
         */
        @Override
        public int getIRet() {
            return instance.getIRet();
        }
        /**
         * <code>int32 iRet = 1;</code>
         */
        public Builder setIRet(int value) {
            // Copy first, then write, so instances already handed out by build stay as they were.
            copyOnWrite();
            instance.setIRet(value);
            return this;
        }
        /**
         * <code>int32 iRet = 1;</code>
         */
        public Builder clearIRet() {
            copyOnWrite();
            instance.clearIRet();
            return this;
        }

        /**
         * <code>string sMsg = 2;</code>
         */
        @Override
        public String getSMsg() {
            // Reads need no copy and go straight to the working instance.
            return instance.getSMsg();
        }
        /**
         * <code>string sMsg = 2;</code>
         */
        @Override
        public com.google.protobuf.ByteString
        getSMsgBytes() {
            return instance.getSMsgBytes();
        }
        /**
         * <code>string sMsg = 2;</code>
         */
        public Builder setSMsg(
                String value) {
            copyOnWrite();
            instance.setSMsg(value);
            return this;
        }
        /**
         * <code>string sMsg = 2;</code>
         */
        public Builder setSMsgBytes(
                com.google.protobuf.ByteString value) {
            // If the bytes are not valid UTF-8, the instance setter throws after the copy and sMsg
            // keeps its old value.
            copyOnWrite();
            instance.setSMsgBytes(value);
            return this;
        }
        /**
         * <code>string sMsg = 2;</code>
         */
        public Builder clearSMsg() {
            copyOnWrite();
            instance.clearSMsg();
            return this;
        }
    }
    /**
     * GeneratedMessageLite calls this with a MethodToInvoke for each lifecycle step; unlisted
     * values end in UnsupportedOperationException.
     */
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new ReportLicensePlateRsp();
            }
            case IS_INITIALIZED: {
                // With no required fields to check, any non-null result is enough here.
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // Both fields are already immutable values, so nothing needs freezing.
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                ReportLicensePlateRsp other = (ReportLicensePlateRsp) arg1;
                // The visitor gets each field's set flag and value from both messages; a merge
                // keeps this value when other's is unset, so iRet 4 merged with iRet 0 stays 4.
                iRet_ = visitor.visitInt(iRet_ != 0, iRet_,
                        other.iRet_ != 0, other.iRet_);
                sMsg_ = visitor.visitString(!sMsg_.isEmpty(), sMsg_,
                        !other.sMsg_.isEmpty(), other.sMsg_);
                if (visitor == MergeFromVisitor
                        .INSTANCE) {

                }
                return this;
            }
            case MERGE_FROM_STREAM: {
                com.google.protobuf.CodedInputStream input =
                        (com.google.protobuf.CodedInputStream) arg0;
                com.google.protobuf.ExtensionRegistryLite extensionRegistry =
                        (com.google.protobuf.ExtensionRegistryLite) arg1;
                try {
                    boolean done = false;
                    while (!done) {
                        // A tag of 0 marks the end of input and stops the loop.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            default: {
                                // Fields with unrecognised tags are skipped and dropped; an
                                // end-group tag makes skipField return false and ends reading.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                            // Tag 8 is (1 << 3) | 0 for field 1 as a varint; a later copy of the
                            // field overwrites an earlier one.
                            case 8: {

                                iRet_ = input.readInt32();
                                break;
                            }
                            // Tag 18 is (2 << 3) | 2 for field 2 as a length-delimited string,
                            // which must be valid UTF-8 or an exception follows.
                            case 18: {
                                String s = input.readStringRequireUtf8();

                                sMsg_ = s;
                                break;
                            }
                        }
                    }
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    // The exception carries the partly parsed message and leaves wrapped in a
                    // RuntimeException.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (java.io.IOException e) {
                    // Plain I/O errors are first recast as InvalidProtocolBufferException, so the
                    // wrapped type is the same either way.
                    throw new RuntimeException(
                            new com.google.protobuf.InvalidProtocolBufferException(
                                    e.getMessage()).setUnfinishedMessage(this));
                } finally {

                }
            }
            // A completed MERGE_FROM_STREAM falls through to here and returns DEFAULT_INSTANCE,
            // while the parsed data stays in this instance.
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // PARSER is volatile, so the unlocked first check is sound; the second check under
                // the lock ensures only one parser is created.
                if (PARSER == null) {    synchronized (ReportLicensePlateRsp.class) {
                    if (PARSER == null) {
                        PARSER = new DefaultInstanceBasedParser<ReportLicensePlateRsp>(
                                DEFAULT_INSTANCE);
                    }
                }
                }
                return PARSER;
            }
        }
        throw new UnsupportedOperationException();
    }


    private static final ReportLicensePlateRsp DEFAULT_INSTANCE;
    static {
        // Set up once when the class loads and frozen before it is used as any template.
        DEFAULT_INSTANCE = new ReportLicensePlateRsp();
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static ReportLicensePlateRsp getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<ReportLicensePlateRsp> PARSER;

    public static com.google.protobuf.Parser<ReportLicensePlateRsp> parser() {
        // Reaches the GET_PARSER case through getParserForType, so it shares the one lazily made
        // PARSER.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
