/*
 * Holds one immutable join-team response message with two fields: an int32 iRet and a string sMsg.
 * A nested Builder changes it through copy-on-write. The static parse methods and dynamicMethod
 * read it tag by tag, and writeTo and getSerializedSize write each field only when it differs from
 * its default of 0 or "".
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

/**
 * Protobuf type {@code com.ai.marki.protobuf.JoinTeamRsp}
 */
public final class JoinTeamRsp extends
        GeneratedMessageLite<JoinTeamRsp, JoinTeamRsp.Builder> implements
        JoinTeamRspOrBuilder {
    /**
     * sMsg_ starts as "" and the setters reject null, so isEmpty can always be called on it
     * safely.
     */
    private JoinTeamRsp() {
        sMsg_ = "";
    }

    public static final int IRET_FIELD_NUMBER = 1;
    /**
     * Zero is the default, so iRet_ = 0 is not written and reads back the same as an absent field.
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
        // Each call encodes sMsg_ again as UTF-8.
        return ByteString.copyFromUtf8(sMsg_);
    }

    /**
     * <code>string sMsg = 2;</code>
     */
    private void setSMsg(
            String value) {
        // Keeps sMsg_ non-null, which writeTo, getSerializedSize and VISIT rely on.
        Objects.requireNonNull(value);

        sMsg_ = value;
    }

    /**
     * <code>string sMsg = 2;</code>
     */
    private void clearSMsg() {

        // Resets to the default instance's "", so the message writes no field 2.
        sMsg_ = getDefaultInstance().getSMsg();
    }

    /**
     * <code>string sMsg = 2;</code>
     */
    private void setSMsgBytes(
            ByteString value) {
        Objects.requireNonNull(value);
        // Bytes that are not valid UTF-8 are rejected before decoding into sMsg_.
        AbstractMessageLite.checkByteStringIsUtf8(value);

        sMsg_ = value.toStringUtf8();

    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Field 1 comes before field 2, and each is left out at its default, so an empty response
        // serializes to zero bytes.
        if (iRet_ != 0) {
            output.writeInt32(1, iRet_);
        }
        if (!sMsg_.isEmpty()) {
            output.writeString(2, getSMsg());
        }
    }

    @Override
    public int getSerializedSize() {
        // -1 marks a size not yet computed; later calls return the cached total.
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        // Example: iRet_ = 1 with an empty sMsg_ costs a tag byte plus one varint byte, giving 2.
        // A negative iRet_ is sign-extended to ten varint bytes, giving 11.
        size = 0;
        if (iRet_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(1, iRet_);
        }
        if (!sMsg_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(2, getSMsg());
        }
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * Each parseFrom overload passes DEFAULT_INSTANCE as the prototype, and the base class then
     * fills a new instance through MERGE_FROM_STREAM.
     */
    public static JoinTeamRsp parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static JoinTeamRsp parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static JoinTeamRsp parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static JoinTeamRsp parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static JoinTeamRsp parseFrom(InputStream input)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static JoinTeamRsp parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix and parses only that many bytes.
     */
    public static JoinTeamRsp parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static JoinTeamRsp parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static JoinTeamRsp parseFrom(
            CodedInputStream input)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static JoinTeamRsp parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        // Starts from the empty default; the builder copies it before its first change.
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(JoinTeamRsp prototype) {
        // Copies the non-default fields of prototype by the VISIT merge rules.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code com.ai.marki.protobuf.JoinTeamRsp}
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    JoinTeamRsp, Builder> implements
            JoinTeamRspOrBuilder {
        // Construct using com.ai.marki.protobuf.JoinTeamRsp.newBuilder()
        private Builder() {
            // The builder shares DEFAULT_INSTANCE until a setter's copyOnWrite gives it a private
            // copy.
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
            // Copying first keeps any message already built from this builder unchanged.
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
        public Builder clearSMsg() {
            copyOnWrite();
            instance.clearSMsg();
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
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        // A single entry point that the base class uses for creation, merging, stream parsing and
        // parser lookup.
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new JoinTeamRsp();
            }
            case IS_INITIALIZED: {
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // There are no list fields, so nothing needs freezing.
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                // For each field, the visitor gets flags for whether either side holds a
                // non-default value; during a merge, a non-default iRet or sMsg from other
                // replaces the value here.
                Visitor visitor = (Visitor) arg0;
                JoinTeamRsp other = (JoinTeamRsp) arg1;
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
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                boolean done = false;
                // Loops until tag 0 or an end-group tag stops it; a repeated field number
                // overwrites the earlier value.
                while (!done) {
                    try {
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            default: {
                                // Unknown fields are skipped and dropped.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                            // Tag 8 is field 1 as a varint (1 << 3 | 0).
                            case 8: {

                                iRet_ = input.readInt32();
                                break;
                            }
                            // Tag 18 is field 2, length-delimited (2 << 3 | 2); invalid UTF-8
                            // makes the read fail.
                            case 18: {
                                String s = input.readStringRequireUtf8();

                                sMsg_ = s;
                                break;
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Errors leave as unchecked exceptions that carry the partly read message;
                        // an IOException is first wrapped as an InvalidProtocolBufferException.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    }
                }
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Volatile read plus a second check under the class lock, so only one parser is
                // ever stored.
                com.google.protobuf.Parser<JoinTeamRsp> parser = PARSER;
                if (parser == null) {
                    synchronized (JoinTeamRsp.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<JoinTeamRsp>(
                                            DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
        }
        throw new UnsupportedOperationException();
    }


    private static final JoinTeamRsp DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new JoinTeamRsp();
        // Frozen during class loading, before builders or parsers can use it.
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static JoinTeamRsp getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<JoinTeamRsp> PARSER;

    public static com.google.protobuf.Parser<JoinTeamRsp> parser() {
        // Resolves through the GET_PARSER case, so callers share the single lazily created parser.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
