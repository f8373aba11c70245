/*
 * Defines the LogoffRsp protobuf lite message, which has an int32 result code iRet (field 1) and a
 * string sMsg (field 2). Values change only through the nested Builder, which calls copyOnWrite
 * and then the private setters on its wrapped instance, so a message already handed out stays
 * fixed. writeTo and getSerializedSize leave out a zero iRet and an empty sMsg. The static parse
 * methods pass DEFAULT_INSTANCE to the library, which drives dynamicMethod to create, merge and
 * fill an instance. The immutable DEFAULT_INSTANCE and the lazily created PARSER are shared by all
 * of these.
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
 * Protobuf类型  {@code LogoffRsp}
 */
public  final class LogoffRsp extends
        GeneratedMessageLite<LogoffRsp,
        LogoffRsp.Builder> implements
        // @@protoc_insertion_point(message_implements:LogoffRsp)
        LogoffRspOrBuilder {
    private LogoffRsp() {
        // Sets sMsg_ to empty so that isEmpty checks never meet null. iRet_ keeps the Java default
        // of 0.
        sMsg_ = "";
    }
    public static final int IRET_FIELD_NUMBER = 1;
    /**
     * Zero also means unset: there is no presence flag, so a response carrying iRet 0 reads the
     * same as one without the field.
     */
    private int iRet_;
    /**
     * <code>int32 iRet = 1;</code>
     */
    public int getIRet() {
        return iRet_;
    }
    /**
     * <code>int32 iRet = 1;</code>
     */
    private void setIRet(int value) {

        iRet_ = value;
    }
    /**
     * <code>int32 iRet = 1;</code>
     */
    private void clearIRet() {

        iRet_ = 0;
    }

    public static final int SMSG_FIELD_NUMBER = 2;
    /**
     * Never null: the constructor sets it to empty, and both setters reject null.
     */
    private String sMsg_;
    /**
     * <code>string sMsg = 2;</code>
     */
    public String getSMsg() {
        return sMsg_;
    }
    /**
     * <code>string sMsg = 2;</code>
     */
    public ByteString
    getSMsgBytes() {
        // Encodes to UTF-8 again on every call; no byte form is kept.
        return ByteString.copyFromUtf8(sMsg_);
    }
    /**
     * <code>string sMsg = 2;</code>
     */
    private void setSMsg(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        sMsg_ = value;
    }
    /**
     * <code>string sMsg = 2;</code>
     */
    private void setSMsgBytes(
            ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // Rejects bytes that are not valid UTF-8 with an exception before decoding, so sMsg_ only
        // ever holds text decoded from valid UTF-8.
        checkByteStringIsUtf8(value);
        sMsg_ = value.toStringUtf8();

    }
    /**
     * <code>string sMsg = 2;</code>
     */
    private void clearSMsg() {

        // Resets to the default instance's value, the empty string.
        sMsg_ = getDefaultInstance().getSMsg();
    }

    public void writeTo(CodedOutputStream output)
            throws IOException {
        // A zero code is left off the wire. A negative code is written as a sign-extended 10-byte
        // varint.
        if (iRet_ != 0) {
            output.writeInt32(1, iRet_);
        }
        if (!sMsg_.isEmpty()) {
            output.writeString(2, getSMsg());
        }
    }

    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        // The cached size is reused; -1 means it has not been computed yet.
        if (size != -1) return size;

        size = 0;
        if (iRet_ != 0) {
            // Counts the tag byte plus the varint. For example, iRet 1 costs 2 bytes, iRet 300
            // costs 3, and any negative value costs 11.
            size += CodedOutputStream
                    .computeInt32Size(1, iRet_);
        }
        if (!sMsg_.isEmpty()) {
            // For example, an sMsg of "ok" costs 1 tag byte + 1 length byte + 2 data bytes = 4.
            size += CodedOutputStream
                    .computeStringSize(2, getSMsg());
        }
        memoizedSerializedSize = size;
        return size;
    }

    public static LogoffRsp parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        // Each overload hands DEFAULT_INSTANCE to the library, which gets fresh instances from it
        // through dynamicMethod and fills them from the input.
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static LogoffRsp parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static LogoffRsp parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static LogoffRsp parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static LogoffRsp parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static LogoffRsp parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static LogoffRsp parseDelimitedFrom(InputStream input)
            throws IOException {
        // Reads a varint length prefix and then exactly that many bytes, so several responses can
        // share one stream.
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static LogoffRsp parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static LogoffRsp parseFrom(CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static LogoffRsp parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        // Starts from the empty default. The cast narrows the library's builder type to this
        // Builder.
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(LogoffRsp prototype) {
        // Copies the prototype's non-default fields in through the VISIT merge below.
        return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf类型  {@code LogoffRsp}
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                LogoffRsp, Builder> implements
            // @@protoc_insertion_point(builder_implements:LogoffRsp)
            LogoffRspOrBuilder {
        // Construct using com.ai.marki.protobuf.LogoffRsp.newBuilder()
        private Builder() {
            // The mutators below call copyOnWrite before changing instance, so the shared default
            // passed here is not written to.
            super(DEFAULT_INSTANCE);
        }


        /**
         * <code>int32 iRet = 1;</code>
         */
        public int getIRet() {
            return instance.getIRet();
        }
        /**
         * <code>int32 iRet = 1;</code>
         */
        public Builder setIRet(int value) {
            // copyOnWrite has to come first so a message already built from this builder keeps its
            // old code.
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
        public String getSMsg() {
            return instance.getSMsg();
        }
        /**
         * <code>string sMsg = 2;</code>
         */
        public ByteString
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
                ByteString value) {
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

        // @@protoc_insertion_point(builder_scope:LogoffRsp)
    }
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        // The library routes its generic operations through this switch, chosen by method.
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new LogoffRsp();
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
                LogoffRsp other = (LogoffRsp) arg1;
                // With the merge visitor, other's iRet is taken when it is non-zero and this one
                // is kept otherwise. A non-empty sMsg in other replaces this one the same way.
                iRet_ = visitor.visitInt(iRet_ != 0, iRet_,
                        other.iRet_ != 0, other.iRet_);
                sMsg_ = visitor.visitString(!sMsg_.isEmpty(), sMsg_, !other.sMsg_.isEmpty(), other.sMsg_);
                if (visitor == MergeFromVisitor
                        .INSTANCE) {
                }
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                try {
                    boolean done = false;
                    // Loops until tag 0, the end of input.
                    while (!done) {
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            default: {
                                // Unknown fields are skipped. A false return, on an end-group tag,
                                // also stops reading.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                            // Tag 8 is (1 << 3) | 0: field 1 as a varint. readInt32 keeps the low
                            // 32 bits, and if the field repeats, the last value wins.
                            case 8: {

                                iRet_ = input.readInt32();
                                break;
                            }
                            // Tag 18 is (2 << 3) | 2, the length-delimited sMsg. Invalid UTF-8
                            // fails the parse.
                            case 18: {
                                String s = input.readStringRequireUtf8();

                                sMsg_ = s;
                                break;
                            }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // dynamicMethod cannot throw checked exceptions, so the error is wrapped
                    // unchecked, with the partial message attached.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (IOException e) {
                    // I/O errors are turned into the same protobuf error type before wrapping.
                    throw new RuntimeException(
                            new InvalidProtocolBufferException(
                                    e.getMessage()).setUnfinishedMessage(this));
                }
            }
            // fall through
            case GET_DEFAULT_INSTANCE: {
                // Also reached by falling through after a stream merge. The parsed fields are in
                // this message, not in the default that is returned.
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking on the class with the volatile PARSER, so at most one
                // parser is built even under concurrent first use.
                if (PARSER == null) {    synchronized (LogoffRsp.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser<LogoffRsp>(
                                    DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            }
        }
        // Any method not handled above raises an exception.
        throw new UnsupportedOperationException();
    }

    // @@protoc_insertion_point(class_scope:LogoffRsp)
    private static final LogoffRsp DEFAULT_INSTANCE;
    static {  LogoffRsp defaultInstance = new LogoffRsp();

        // Made immutable right after construction, because every builder and parse starts from
        // this shared object.
        DEFAULT_INSTANCE = defaultInstance;
        defaultInstance.makeImmutable();
    }

    public static LogoffRsp getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }


    /**
     * Filled lazily by GET_PARSER. volatile publishes the finished parser to other threads.
     */
    private static volatile Parser<LogoffRsp> PARSER;
    public static Parser<LogoffRsp> parser() {
        // Goes through getParserForType, which reaches the GET_PARSER case, so all callers get the
        // same parser.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
