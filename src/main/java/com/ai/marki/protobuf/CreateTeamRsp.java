/*
 * Holds a reply made of an int32 code, a text message and an optional nested TeamInfo, and
 * converts it to and from the protobuf wire format. The message's own setters are private, so
 * changes go through Builder, which copies the wrapped instance before each write and then calls
 * those setters. Parsing runs through the MERGE_FROM_STREAM case of dynamicMethod, which fills the
 * instance tag by tag, while writeTo and getSerializedSize emit or measure only fields that differ
 * from their defaults. One immutable DEFAULT_INSTANCE serves as the empty value, the parse
 * prototype and the starting point of every builder.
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
import java.util.Objects;

public final class CreateTeamRsp extends
        GeneratedMessageLite<CreateTeamRsp, CreateTeamRsp.Builder> implements
        // @@protoc_insertion_point(message_implements:com.ai.marki.protobuf.CreateTeamRsp)
        CreateTeamRspOrBuilder {
    /**
     * Starts sMsg_ as the empty string rather than null, which the isEmpty() calls in writeTo,
     * getSerializedSize and VISIT rely on; tInfo_ stays null to mean unset.
     */
    private CreateTeamRsp() {
        sMsg_ = "";
    }

    /**
     * Field number 1 on the wire: (1 << 3) | 0 = 8, the varint tag matched when parsing.
     */
    public static final int IRET_FIELD_NUMBER = 1;
    /**
     * Zero is the default and is never written out, so a zero code and an absent code read back
     * the same.
     */
    private int iRet_;

    /**
     * <code>int32 iRet = 1;</code>
     *
     * @return The iRet.
     */
    @Override
    public int getIRet() {
        return iRet_;
    }

    /**
     * <code>int32 iRet = 1;</code>
     *
     * @param value The iRet to set.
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

    /**
     * Field 2, length-delimited: (2 << 3) | 2 = 18 is its tag.
     */
    public static final int SMSG_FIELD_NUMBER = 2;
    /**
     * Never null: the constructor sets it to "", the setters reject null, and parsing assigns only
     * strings read from the stream.
     */
    private String sMsg_;

    /**
     * <code>string sMsg = 2;</code>
     *
     * @return The sMsg.
     */
    @Override
    public String getSMsg() {
        return sMsg_;
    }

    /**
     * <code>string sMsg = 2;</code>
     *
     * @return The bytes for sMsg.
     */
    @Override
    public ByteString getSMsgBytes() {
        // Encodes the string anew on every call and returns a new ByteString; nothing is cached.
        return ByteString.copyFromUtf8(sMsg_);
    }

    /**
     * <code>string sMsg = 2;</code>
     *
     * @param value The sMsg to set.
     */
    private void setSMsg(
            String value) {
        // Null is rejected here, keeping the non-null rule that the isEmpty() checks depend on.
        Objects.requireNonNull(value);

        sMsg_ = value;
    }

    /**
     * <code>string sMsg = 2;</code>
     */
    private void clearSMsg() {

        // Resets to the default instance's value, the empty string set by the constructor, which
        // writeTo then omits.
        sMsg_ = getDefaultInstance().getSMsg();
    }

    /**
     * <code>string sMsg = 2;</code>
     *
     * @param value The bytes for sMsg to set.
     */
    private void setSMsgBytes(
            ByteString value) {
        Objects.requireNonNull(value);
        // Bytes that are not valid UTF-8 are refused before decoding, matching the check
        // readStringRequireUtf8 applies during parsing.
        checkByteStringIsUtf8(value);

        sMsg_ = value.toStringUtf8();
    }

    /**
     * Field 3, length-delimited: (3 << 3) | 2 = 26 is its tag.
     */
    public static final int TINFO_FIELD_NUMBER = 3;
    /**
     * Null means unset; hasTInfo reports that, while getTInfo hides it behind TeamInfo's default
     * instance.
     */
    private TeamInfo tInfo_;

    /**
     * <code>.com.ai.marki.protobuf.TeamInfo tInfo = 3;</code>
     */
    @Override
    public boolean hasTInfo() {
        return tInfo_ != null;
    }

    /**
     * <code>.com.ai.marki.protobuf.TeamInfo tInfo = 3;</code>
     */
    @Override
    public TeamInfo getTInfo() {
        // Never returns null: an unset field yields TeamInfo's default instance, so hasTInfo is
        // the only way to tell unset from set-but-empty.
        return tInfo_ == null ? TeamInfo.getDefaultInstance() : tInfo_;
    }

    /**
     * <code>.com.ai.marki.protobuf.TeamInfo tInfo = 3;</code>
     */
    private void setTInfo(TeamInfo value) {
        Objects.requireNonNull(value);
        tInfo_ = value;
    }

    /**
     * <code>.com.ai.marki.protobuf.TeamInfo tInfo = 3;</code>
     */
    private void setTInfo(
            TeamInfo.Builder builderForValue) {
        // Stores the result of building builderForValue at the moment of this call.
        tInfo_ = builderForValue.build();
    }

    /**
     * <code>.com.ai.marki.protobuf.TeamInfo tInfo = 3;</code>
     */
    private void mergeTInfo(TeamInfo value) {
        // Merges field by field only when a real value is already present; when the field is unset
        // or holds the default instance, the incoming value simply replaces it. In a merge, fields
        // the incoming message leaves at default keep their existing values.
        if (tInfo_ != null &&
                tInfo_ != TeamInfo.getDefaultInstance()) {
            // buildPartial skips the initialization check that build() would apply.
            tInfo_ =
                    TeamInfo.newBuilder(tInfo_).mergeFrom(value).buildPartial();
        } else {
            tInfo_ = value;
        }
    }

    /**
     * <code>.com.ai.marki.protobuf.TeamInfo tInfo = 3;</code>
     */
    private void clearTInfo() {
        // Back to unset: hasTInfo now returns false and writeTo omits field 3.
        tInfo_ = null;
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Default-valued fields are skipped, so an all-default message serializes to zero bytes.
        if (iRet_ != 0) {
            output.writeInt32(1, iRet_);
        }
        if (!sMsg_.isEmpty()) {
            output.writeString(2, getSMsg());
        }
        if (tInfo_ != null) {
            // A set but empty TeamInfo is still written, as tag 26 followed by length 0, so its
            // presence survives a round trip.
            output.writeMessage(3, getTInfo());
        }
    }

    @Override
    public int getSerializedSize() {
        // -1 marks the size as not yet computed; any other value is the cached result.
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }

        // For iRet 5, sMsg "ok" and no tInfo: field 1 costs 1 tag byte plus 1 varint byte, and
        // field 2 costs 1 tag byte, 1 length byte and 2 data bytes, for a total of 6. A negative
        // iRet is sign-extended and costs 10 varint bytes plus the tag.
        size = 0;
        if (iRet_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(1, iRet_);
        }
        if (!sMsg_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(2, getSMsg());
        }
        if (tInfo_ != null) {
            size += CodedOutputStream
                    .computeMessageSize(3, getTInfo());
        }
        // Stored so later calls return at the check above without recomputing.
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * Each parseFrom overload hands DEFAULT_INSTANCE to the library as the prototype, and the
     * library drives dynamicMethod to create and fill a new instance; malformed input surfaces as
     * InvalidProtocolBufferException.
     */
    public static CreateTeamRsp parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static CreateTeamRsp parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static CreateTeamRsp parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static CreateTeamRsp parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static CreateTeamRsp parseFrom(InputStream input)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static CreateTeamRsp parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix first and parses only that many bytes, so several messages can
     * be read one after another from one stream.
     */
    public static CreateTeamRsp parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static CreateTeamRsp parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static CreateTeamRsp parseFrom(
            CodedInputStream input)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static CreateTeamRsp parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Starts from the empty default, so unset fields read as 0, the empty string and no TeamInfo.
     */
    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(CreateTeamRsp prototype) {
        // Merging into the empty default copies every non-default field of prototype; fields at
        // their default stay default.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code com.ai.marki.protobuf.CreateTeamRsp}
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    CreateTeamRsp, Builder> implements
            // @@protoc_insertion_point(builder_implements:com.ai.marki.protobuf.CreateTeamRsp)
            CreateTeamRspOrBuilder {
        // Construct using com.ai.marki.protobuf.CreateTeamRsp.newBuilder()
        private Builder() {
            // The builder wraps DEFAULT_INSTANCE until its first write, when copyOnWrite replaces
            // it with a mutable copy.
            super(DEFAULT_INSTANCE);
        }


        /**
         * <code>int32 iRet = 1;</code>
         *
         * @return The iRet.
         */
        @Override
        public int getIRet() {
            // Getters read the wrapped instance directly and never copy it.
            return instance.getIRet();
        }

        /**
         * <code>int32 iRet = 1;</code>
         *
         * @param value The iRet to set.
         */
        public Builder setIRet(int value) {
            // Copying before writing keeps an instance already returned from build(), or the
            // shared default, from being changed.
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
         *
         * @return The sMsg.
         */
        @Override
        public String getSMsg() {
            return instance.getSMsg();
        }

        /**
         * <code>string sMsg = 2;</code>
         *
         * @return The bytes for sMsg.
         */
        @Override
        public ByteString getSMsgBytes() {
            return instance.getSMsgBytes();
        }

        /**
         * <code>string sMsg = 2;</code>
         *
         * @param value The sMsg to set.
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
         *
         * @param value The bytes for sMsg to set.
         */
        public Builder setSMsgBytes(
                ByteString value) {
            copyOnWrite();
            instance.setSMsgBytes(value);
            return this;
        }

        /**
         * <code>.com.ai.marki.protobuf.TeamInfo tInfo = 3;</code>
         */
        @Override
        public boolean hasTInfo() {
            return instance.hasTInfo();
        }

        /**
         * <code>.com.ai.marki.protobuf.TeamInfo tInfo = 3;</code>
         */
        @Override
        public TeamInfo getTInfo() {
            return instance.getTInfo();
        }

        /**
         * <code>.com.ai.marki.protobuf.TeamInfo tInfo = 3;</code>
         */
        public Builder setTInfo(TeamInfo value) {
            copyOnWrite();
            instance.setTInfo(value);
            return this;
        }

        /**
         * <code>.com.ai.marki.protobuf.TeamInfo tInfo = 3;</code>
         */
        public Builder setTInfo(
                TeamInfo.Builder builderForValue) {
            copyOnWrite();
            instance.setTInfo(builderForValue);
            return this;
        }

        /**
         * <code>.com.ai.marki.protobuf.TeamInfo tInfo = 3;</code>
         */
        public Builder mergeTInfo(TeamInfo value) {
            // Follows the rules of the message-level mergeTInfo: replace when unset or default,
            // merge field by field otherwise.
            copyOnWrite();
            instance.mergeTInfo(value);
            return this;
        }

        /**
         * <code>.com.ai.marki.protobuf.TeamInfo tInfo = 3;</code>
         */
        public Builder clearTInfo() {
            copyOnWrite();
            instance.clearTInfo();
            return this;
        }

        // @@protoc_insertion_point(builder_scope:com.ai.marki.protobuf.CreateTeamRsp)
    }

    /**
     * Single entry point the protobuf lite runtime calls for instance creation, merging, parsing
     * and parser lookup; the switch picks the behaviour by method, and any value not listed throws
     * UnsupportedOperationException.
     */
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new CreateTeamRsp();
            }
            case IS_INITIALIZED: {
                // Returns a non-null value without checking any field, so every instance counts as
                // initialized.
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
                CreateTeamRsp other = (CreateTeamRsp) arg1;
                // Each visit call receives presence flags built from the default checks, so a
                // merge keeps this value when the other side is at its default. For example,
                // merging other.iRet_ 7 into iRet_ 3 gives 7, while merging 0 into 3 keeps 3.
                iRet_ = visitor.visitInt(iRet_ != 0, iRet_,
                        other.iRet_ != 0, other.iRet_);
                sMsg_ = visitor.visitString(!sMsg_.isEmpty(), sMsg_,
                        !other.sMsg_.isEmpty(), other.sMsg_);
                // Null on either side counts as absent; when both are present the visitor combines
                // the two messages.
                tInfo_ = (TeamInfo) visitor.visitMessage(tInfo_, other.tInfo_);
                if (visitor == MergeFromVisitor
                        .INSTANCE) {

                }
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                boolean done = false;
                // Reads tags until end of input or a tag that ends the loop below.
                while (!done) {
                    try {
                        int tag = input.readTag();
                        switch (tag) {
                            // readTag returns 0 at end of input.
                            case 0:
                                done = true;
                                break;
                            // 8 = (1 << 3) | 0, field 1 as a varint; a value appearing twice
                            // overwrites, so the last one wins.
                            case 8: {
                                iRet_ = input.readInt32();
                                break;
                            }
                            case 18: {
                                // Invalid UTF-8 throws here and is caught below.
                                String s = input.readStringRequireUtf8();

                                sMsg_ = s;
                                break;
                            }
                            case 26: {
                                com.ai.marki.protobuf.TeamInfo.Builder subBuilder = null;
                                // A repeated occurrence of field 3 merges into the earlier value
                                // instead of replacing it, as the wire format requires for
                                // embedded messages.
                                if (tInfo_ != null) {
                                    subBuilder = tInfo_.toBuilder();
                                }
                                tInfo_ = input.readMessage(com.ai.marki.protobuf.TeamInfo.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(tInfo_);
                                    tInfo_ = subBuilder.buildPartial();
                                }

                                break;
                            }
                            default: {
                                // Unknown fields are skipped and dropped; skipField returns false
                                // on an end-group tag, which also stops the loop.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Wraps the failure in an unchecked exception carrying this partially
                        // filled instance, so the caller can see what was read before the error.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        // Other I/O failures become an InvalidProtocolBufferException with the
                        // same message before wrapping.
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    } finally {
                    }
                }
            }
            // MERGE_FROM_STREAM has no return, so after its loop control falls into this case and
            // returns DEFAULT_INSTANCE; the parsed data lives in the instance itself, not in the
            // return value.
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking: the volatile PARSER lets the unlocked first read see a
                // fully built parser, and the second check inside the lock stops two threads from
                // each creating one.
                if (PARSER == null) {
                    synchronized (CreateTeamRsp.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            }
        }
        throw new UnsupportedOperationException();
    }


    // @@protoc_insertion_point(class_scope:com.ai.marki.protobuf.CreateTeamRsp)
    private static final CreateTeamRsp DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new CreateTeamRsp();
        // Frozen once at class load; builders that start from it copy before any write.
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static CreateTeamRsp getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<CreateTeamRsp> PARSER;

    public static Parser<CreateTeamRsp> parser() {
        // getParserForType reaches the GET_PARSER case above, so every caller shares the one
        // lazily created parser.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
