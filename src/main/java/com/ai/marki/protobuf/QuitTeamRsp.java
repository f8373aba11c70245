/*
 * Holds a reply made of an int32 result code iRet and a UTF-8 text sMsg, and converts it to and
 * from the protobuf wire format. Callers build instances through the nested Builder, which copies
 * its underlying message before each change and then calls that message's private setters. writeTo
 * and the memoized getSerializedSize handle output. The parseFrom and parseDelimitedFrom overloads
 * all pass DEFAULT_INSTANCE to the lite runtime, which calls dynamicMethod to create, merge and
 * parse instances. DEFAULT_INSTANCE is frozen when the class loads and also backs the lazily
 * created PARSER.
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

public final class QuitTeamRsp extends
        GeneratedMessageLite<QuitTeamRsp, QuitTeamRsp.Builder> implements
        QuitTeamRspOrBuilder {
    /**
     * sMsg_ starts as "" rather than null because writeTo, getSerializedSize and the VISIT merge
     * call sMsg_.isEmpty() without a null check.
     */
    private QuitTeamRsp() {
        sMsg_ = "";
    }

    public static final int IRET_FIELD_NUMBER = 1;
    /**
     * 0 means both "unset" and an explicit zero, so a result code of 0 is never written to the
     * wire and reads back as 0.
     */
    private int iRet_;

    /**
     * <code>optional int32 iRet = 1;</code>
     */
    public int getIRet() {
        return iRet_;
    }
    /**
     * <code>optional int32 iRet = 1;</code>
     */
    private void setIRet(int value) {

        iRet_ = value;
    }
    /**
     * <code>optional int32 iRet = 1;</code>
     */
    private void clearIRet() {

        iRet_ = 0;
    }

    public static final int SMSG_FIELD_NUMBER = 2;
    private String sMsg_;

    /**
     * <code>optional string sMsg = 2;</code>
     */
    public String getSMsg() {
        return sMsg_;
    }
    /**
     * <code>optional string sMsg = 2;</code>
     */
    public ByteString
    getSMsgBytes() {
        // Encodes the current string on every call, so repeated calls each build a new ByteString.
        return ByteString.copyFromUtf8(sMsg_);
    }
    /**
     * <code>optional string sMsg = 2;</code>
     */
    private void setSMsg(
            String value) {
        // Rejecting null keeps sMsg_ non-null, which the isEmpty checks in serialization and
        // merging depend on.
        if (value == null) {
            throw new NullPointerException();
        }

        sMsg_ = value;
    }
    /**
     * <code>optional string sMsg = 2;</code>
     */
    private void clearSMsg() {

        // Resets to the frozen default's value, which is the "" set in the private constructor.
        sMsg_ = getDefaultInstance().getSMsg();
    }
    /**
     * <code>optional string sMsg = 2;</code>
     */
    private void setSMsgBytes(
            ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // Bytes that are not valid UTF-8 are rejected here, before they can be stored as a String.
        checkByteStringIsUtf8(value);

        sMsg_ = value.toStringUtf8();
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Default values are skipped: with iRet 0 and sMsg "", the message serializes to zero
        // bytes.
        if (iRet_ != 0) {
            output.writeInt32(1, iRet_);
        }
        if (!sMsg_.isEmpty()) {
            output.writeString(2, getSMsg());
        }
    }

    @Override
    public int getSerializedSize() {
        // memoizedSerializedSize holds -1 until the first computation. After that the cached size
        // is returned, which is only correct because a built message is not mutated again.
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (iRet_ != 0) {
            // For example, iRet 5 costs 2 bytes (one tag byte and a one-byte varint), and sMsg
            // "ok" costs 4 (tag, length 2, and two bytes of text).
            size += CodedOutputStream.computeInt32Size(1, iRet_);
        }
        if (!sMsg_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(2, getSMsg());
        }
        memoizedSerializedSize = size;
        return size;
    }

    public static QuitTeamRsp parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static QuitTeamRsp parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static QuitTeamRsp parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static QuitTeamRsp parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static QuitTeamRsp parseFrom(InputStream input)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static QuitTeamRsp parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static QuitTeamRsp parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static QuitTeamRsp parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static QuitTeamRsp parseFrom(
            CodedInputStream input)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static QuitTeamRsp parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        // Starts from the empty default, so a new builder has iRet 0 and sMsg "".
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(QuitTeamRsp prototype) {
        // Copies the prototype's values through the VISIT merge below. Only the prototype's
        // non-default fields are passed on as set.
        return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code QuitTeamRsp}
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    QuitTeamRsp, Builder> implements
            QuitTeamRspOrBuilder {
        // Construct using com.ai.marki.protobuf.QuitTeamRsp.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * <code>optional int32 iRet = 1;</code>
         */
        public int getIRet() {
            return instance.getIRet();
        }
        /**
         * <code>optional int32 iRet = 1;</code>
         */
        public Builder setIRet(int value) {
            // copyOnWrite runs before each mutation, so a message already returned by build() is
            // not changed through this builder.
            copyOnWrite();
            instance.setIRet(value);
            return this;
        }
        /**
         * <code>optional int32 iRet = 1;</code>
         */
        public Builder clearIRet() {
            copyOnWrite();
            instance.clearIRet();
            return this;
        }

        /**
         * <code>optional string sMsg = 2;</code>
         */
        public String getSMsg() {
            return instance.getSMsg();
        }
        /**
         * <code>optional string sMsg = 2;</code>
         */
        public ByteString
        getSMsgBytes() {
            return instance.getSMsgBytes();
        }
        /**
         * <code>optional string sMsg = 2;</code>
         */
        public Builder setSMsg(
                String value) {
            copyOnWrite();
            instance.setSMsg(value);
            return this;
        }
        /**
         * <code>optional string sMsg = 2;</code>
         */
        public Builder clearSMsg() {
            copyOnWrite();
            instance.clearSMsg();
            return this;
        }
        /**
         * <code>optional string sMsg = 2;</code>
         */
        public Builder setSMsgBytes(
                ByteString value) {
            copyOnWrite();
            instance.setSMsgBytes(value);
            return this;
        }
    }
    @Override
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        // The lite runtime routes its generic operations through this switch. Any operation not
        // listed falls to the UnsupportedOperationException at the end.
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new QuitTeamRsp();
            }
            case IS_INITIALIZED: {
                // Returns DEFAULT_INSTANCE, a non-null value, because this message has no required
                // fields to check.
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // Nothing needs freezing, because both fields are a primitive and an immutable
                // String.
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                QuitTeamRsp other = (QuitTeamRsp) arg1;
                // For each field the visitor receives whether this side and the other side hold a
                // non-default value, and picks the value to keep. A merge uses this to let the
                // other message's set fields overwrite this one's.
                iRet_ = visitor.visitInt(iRet_ != 0, iRet_,
                        other.iRet_ != 0, other.iRet_);
                sMsg_ = visitor.visitString(!sMsg_.isEmpty(), sMsg_,
                        !other.sMsg_.isEmpty(), other.sMsg_);
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        // A tag of 0 marks the end of the input and stops the loop.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            default: {
                                // Unknown fields are skipped and not kept. skipField returns false
                                // on an end-group tag, which also stops the loop.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                            // Tag 8 is field 1 with varint wire type: (1 << 3) | 0.
                            case 8: {

                                iRet_ = input.readInt32();
                                break;
                            }
                            // Tag 18 is field 2 with length-delimited wire type: (2 << 3) | 2.
                            // readStringRequireUtf8 fails on invalid UTF-8.
                            case 18: {
                                String s = input.readStringRequireUtf8();

                                sMsg_ = s;
                                break;
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // The partly filled message is attached to the exception, which is wrapped
                        // unchecked because dynamicMethod declares no checked exceptions.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(e.getMessage())
                                        .setUnfinishedMessage(this));
                    }
                }
                // falls through: merging returns the default instance
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking on the volatile PARSER field, so that concurrent first
                // calls build only one parser.
                if (PARSER == null) {    synchronized (QuitTeamRsp.class) {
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

    private static final QuitTeamRsp DEFAULT_INSTANCE = new QuitTeamRsp();
    static {
        // The shared default is frozen once at class load, because every builder and parse starts
        // from it.
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static QuitTeamRsp getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<QuitTeamRsp> PARSER;

    public static Parser<QuitTeamRsp> parser() {
        // Goes through the instance's getParserForType, which in turn reaches the GET_PARSER case
        // above.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
