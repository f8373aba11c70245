/*
 * A protobuf-lite response message with six scalar fields: a result code, a text message, a
 * boolean switch, a day count and two 64-bit limits. Callers change values only through the nested
 * Builder, which copies on write and then calls the private setters. Parsing goes from the static
 * parseFrom overloads into the lite runtime, which calls dynamicMethod with MERGE_FROM_STREAM to
 * fill a fresh mutable instance one tag at a time. writeTo emits only fields that differ from
 * their defaults (0, "", false), in field-number order. DEFAULT_INSTANCE, built once in the static
 * block, backs getDefaultInstance, every new Builder and the lazily created shared parser.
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

public final class GetTeamVipConfRsp extends
        GeneratedMessageLite<GetTeamVipConfRsp, GetTeamVipConfRsp.Builder> implements
        GetTeamVipConfRspOrBuilder {
    /**
     * msg_ starts as "" rather than null because writeTo, getSerializedSize and VISIT call
     * msg_.isEmpty() with no null check. The numeric and boolean fields keep Java's defaults of 0
     * and false, which are also the values left off the wire.
     */
    private GetTeamVipConfRsp() {
        msg_ = "";
    }

    /**
     * The field numbers feed the wire tags as (number << 3) | wire type, so code (field 1, varint
     * type 0) is read as tag 8 in MERGE_FROM_STREAM.
     */
    public static final int CODE_FIELD_NUMBER = 1;
    private int code_;

    @Override
    public int getCode() {
        return code_;
    }

    /**
     * The private setters are reached only from the Builder and do no range check, so any int is
     * stored, including negatives.
     */
    private void setCode(int value) {

        code_ = value;
    }

    private void clearCode() {

        code_ = 0;
    }

    public static final int MSG_FIELD_NUMBER = 2;
    private String msg_;

    @Override
    public String getMsg() {
        return msg_;
    }

    @Override
    public ByteString getMsgBytes() {
        // Encodes the string into a new ByteString on every call, so repeated calls repeat the
        // UTF-8 encoding.
        return ByteString.copyFromUtf8(msg_);
    }

    private void setMsg(
            String value) {
        // Rejecting null keeps msg_ non-null, which the isEmpty() checks in serialization and
        // merging depend on.
        if (value == null) {
            throw new NullPointerException();
        }

        msg_ = value;
    }

    private void clearMsg() {

        // Resets to the default instance's value, which is the "" set in the constructor.
        msg_ = getDefaultInstance().getMsg();
    }

    private void setMsgBytes(
            ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // Bytes that are not valid UTF-8 are rejected before decoding, so msg_ never holds text
        // from a lossy decode.
        checkByteStringIsUtf8(value);
        msg_ = value.toStringUtf8();
    }

    public static final int TEAMVIPSWITCH_FIELD_NUMBER = 3;
    private boolean teamVipSwitch_;

    @Override
    public boolean getTeamVipSwitch() {
        return teamVipSwitch_;
    }

    private void setTeamVipSwitch(boolean value) {

        teamVipSwitch_ = value;
    }

    private void clearTeamVipSwitch() {

        teamVipSwitch_ = false;
    }

    public static final int FREEDAYNUM_FIELD_NUMBER = 4;
    private int freeDayNum_;

    @Override
    public int getFreeDayNum() {
        return freeDayNum_;
    }

    private void setFreeDayNum(int value) {

        freeDayNum_ = value;
    }

    private void clearFreeDayNum() {

        freeDayNum_ = 0;
    }

    public static final int MOMLIMITCOMMLEVEL_FIELD_NUMBER = 5;
    /**
     * Stored as int64 and written as a varint, so 300 takes two value bytes plus one tag byte.
     */
    private long momLimitCommLevel_;

    @Override
    public long getMomLimitCommLevel() {
        return momLimitCommLevel_;
    }

    private void setMomLimitCommLevel(long value) {

        momLimitCommLevel_ = value;
    }

    private void clearMomLimitCommLevel() {

        momLimitCommLevel_ = 0L;
    }

    public static final int MOMLIMITVIPLEVEL_FIELD_NUMBER = 6;
    private long momLimitVipLevel_;

    @Override
    public long getMomLimitVipLevel() {
        return momLimitVipLevel_;
    }

    private void setMomLimitVipLevel(long value) {

        momLimitVipLevel_ = value;
    }

    private void clearMomLimitVipLevel() {

        momLimitVipLevel_ = 0L;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Fields equal to their default are skipped, so a reader cannot tell an explicit 0 or
        // false from an unset field. The conditions here must match those in getSerializedSize, or
        // the computed size and the bytes written would disagree.
        if (code_ != 0) {
            output.writeInt32(1, code_);
        }
        if (!msg_.isEmpty()) {
            // The string goes out as tag 18, a length varint, then its UTF-8 bytes.
            output.writeString(2, getMsg());
        }
        if (teamVipSwitch_ != false) {
            output.writeBool(3, teamVipSwitch_);
        }
        if (freeDayNum_ != 0) {
            output.writeInt32(4, freeDayNum_);
        }
        if (momLimitCommLevel_ != 0L) {
            output.writeInt64(5, momLimitCommLevel_);
        }
        if (momLimitVipLevel_ != 0L) {
            output.writeInt64(6, momLimitVipLevel_);
        }
    }

    @Override
    public int getSerializedSize() {
        // memoizedSerializedSize is -1 until the first computation, and later calls return the
        // cached total.
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        // Worked example: code 200 and msg "ok" with the rest at default give 1 tag byte + 2
        // varint bytes (200 is at least 128) + 1 tag byte + 1 length byte + 2 bytes = 7.
        size = 0;
        if (code_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(1, code_);
        }
        if (!msg_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(2, getMsg());
        }
        if (teamVipSwitch_ != false) {
            size += CodedOutputStream
                    .computeBoolSize(3, teamVipSwitch_);
        }
        if (freeDayNum_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(4, freeDayNum_);
        }
        if (momLimitCommLevel_ != 0L) {
            size += CodedOutputStream
                    .computeInt64Size(5, momLimitCommLevel_);
        }
        if (momLimitVipLevel_ != 0L) {
            size += CodedOutputStream
                    .computeInt64Size(6, momLimitVipLevel_);
        }
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * Each parseFrom overload hands DEFAULT_INSTANCE to the GeneratedMessageLite helpers as the
     * prototype. Malformed input surfaces as InvalidProtocolBufferException.
     */
    public static GetTeamVipConfRsp parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetTeamVipConfRsp parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetTeamVipConfRsp parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetTeamVipConfRsp parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetTeamVipConfRsp parseFrom(InputStream input)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GetTeamVipConfRsp parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix and then that many bytes, so several messages can be read one
     * after another from one stream.
     */
    public static GetTeamVipConfRsp parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static GetTeamVipConfRsp parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GetTeamVipConfRsp parseFrom(CodedInputStream input)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GetTeamVipConfRsp parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        // toBuilder on the default instance reaches dynamicMethod's NEW_BUILDER case.
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(GetTeamVipConfRsp prototype) {
        // Merging uses the VISIT rules, so only the prototype's non-default fields are copied in.
        return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }


    /**
     * Holds a mutable instance and calls copyOnWrite before each change, so a message already
     * returned by build() is not altered afterwards. Getters read the current instance directly.
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    GetTeamVipConfRsp, Builder> implements
            GetTeamVipConfRspOrBuilder {
        // Construct using com.ai.marki.protobuf.GetTeamVipConfRsp.newBuilder()
        private Builder() {
            // Starts from the shared default instance, which the first copyOnWrite replaces with a
            // private copy.
            super(DEFAULT_INSTANCE);
        }


        @Override
        public int getCode() {
            return instance.getCode();
        }

        public Builder setCode(int value) {
            // copyOnWrite must come before the setter. Without it the write could land in
            // DEFAULT_INSTANCE or in a message already handed out.
            copyOnWrite();
            instance.setCode(value);
            return this;
        }

        public Builder clearCode() {
            copyOnWrite();
            instance.clearCode();
            return this;
        }

        @Override
        public String getMsg() {
            return instance.getMsg();
        }

        @Override
        public ByteString getMsgBytes() {
            return instance.getMsgBytes();
        }

        public Builder setMsg(
                String value) {
            copyOnWrite();
            instance.setMsg(value);
            return this;
        }

        public Builder clearMsg() {
            copyOnWrite();
            instance.clearMsg();
            return this;
        }

        public Builder setMsgBytes(
                ByteString value) {
            copyOnWrite();
            instance.setMsgBytes(value);
            return this;
        }

        @Override
        public boolean getTeamVipSwitch() {
            return instance.getTeamVipSwitch();
        }

        public Builder setTeamVipSwitch(boolean value) {
            copyOnWrite();
            instance.setTeamVipSwitch(value);
            return this;
        }

        public Builder clearTeamVipSwitch() {
            copyOnWrite();
            instance.clearTeamVipSwitch();
            return this;
        }

        @Override
        public int getFreeDayNum() {
            return instance.getFreeDayNum();
        }

        public Builder setFreeDayNum(int value) {
            copyOnWrite();
            instance.setFreeDayNum(value);
            return this;
        }

        public Builder clearFreeDayNum() {
            copyOnWrite();
            instance.clearFreeDayNum();
            return this;
        }

        @Override
        public long getMomLimitCommLevel() {
            return instance.getMomLimitCommLevel();
        }

        public Builder setMomLimitCommLevel(long value) {
            copyOnWrite();
            instance.setMomLimitCommLevel(value);
            return this;
        }

        public Builder clearMomLimitCommLevel() {
            copyOnWrite();
            instance.clearMomLimitCommLevel();
            return this;
        }

        @Override
        public long getMomLimitVipLevel() {
            return instance.getMomLimitVipLevel();
        }

        public Builder setMomLimitVipLevel(long value) {
            copyOnWrite();
            instance.setMomLimitVipLevel(value);
            return this;
        }

        public Builder clearMomLimitVipLevel() {
            copyOnWrite();
            instance.clearMomLimitVipLevel();
            return this;
        }
    }

    /**
     * The lite runtime routes construction, merging, parsing and parser lookup through this switch
     * instead of through separate overridden methods.
     */
    @SuppressWarnings("unchecked")
    @Override
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new GetTeamVipConfRsp();
            }
            // A non-null result signals that the message is initialized. It has no required
            // fields, so the answer never depends on field values.
            case IS_INITIALIZED: {
                return DEFAULT_INSTANCE;
            }
            // There are no repeated, map or nested message fields, so there is nothing to freeze.
            case MAKE_IMMUTABLE: {
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            // VISIT merges or compares field by field, passing each side's value and whether it
            // differs from its default. When merging, a non-default value in other wins:
            // this.code_ 5 with other.code_ 0 stays 5, while other.code_ 7 gives 7.
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                GetTeamVipConfRsp other = (GetTeamVipConfRsp) arg1;
                code_ = visitor.visitInt(
                        this.code_ != 0,
                        this.code_,
                        other.code_ != 0,
                        other.code_);
                msg_ = visitor.visitString(
                        !this.msg_.isEmpty(),
                        this.msg_,
                        !other.msg_.isEmpty(),
                        other.msg_);
                teamVipSwitch_ = visitor.visitBoolean(
                        this.teamVipSwitch_ != false,
                        this.teamVipSwitch_,
                        other.teamVipSwitch_ != false,
                        other.teamVipSwitch_);
                freeDayNum_ = visitor.visitInt(
                        this.freeDayNum_ != 0,
                        this.freeDayNum_,
                        other.freeDayNum_ != 0,
                        other.freeDayNum_);
                momLimitCommLevel_ = visitor.visitLong(
                        this.momLimitCommLevel_ != 0L,
                        this.momLimitCommLevel_,
                        other.momLimitCommLevel_ != 0L,
                        other.momLimitCommLevel_);
                momLimitVipLevel_ = visitor.visitLong(
                        this.momLimitVipLevel_ != 0L,
                        this.momLimitVipLevel_,
                        other.momLimitVipLevel_ != 0L,
                        other.momLimitVipLevel_);
                if (visitor == MergeFromVisitor
                        .INSTANCE) {

                }
                return this;
            }
            // Reads tags until tag 0 (end of input) or until skipField returns false on an
            // end-group tag. Tags combine field number and wire type: 8, 24, 32, 40 and 48 are
            // varints for fields 1, 3, 4, 5 and 6, and 18 is the length-delimited field 2.
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            default: {
                                // Unknown field numbers are skipped and not kept, so they are lost
                                // if the message is written out again.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                            case 8: {

                                // If a field appears more than once in the input, the later value
                                // overwrites the earlier one.
                                code_ = input.readInt32();
                                break;
                            }
                            case 18: {
                                // Invalid UTF-8 throws here, the same rule setMsgBytes enforces
                                // for values set through the Builder.
                                String s = input.readStringRequireUtf8();

                                msg_ = s;
                                break;
                            }
                            case 24: {

                                teamVipSwitch_ = input.readBool();
                                break;
                            }
                            case 32: {

                                freeDayNum_ = input.readInt32();
                                break;
                            }
                            case 40: {

                                momLimitCommLevel_ = input.readInt64();
                                break;
                            }
                            case 48: {

                                momLimitVipLevel_ = input.readInt64();
                                break;
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // dynamicMethod cannot declare checked exceptions, so the error is
                        // wrapped. setUnfinishedMessage attaches the fields read so far.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        // A plain IOException is first turned into an
                        // InvalidProtocolBufferException with the same message, so callers see a
                        // single exception type.
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(e.getMessage())
                                        .setUnfinishedMessage(this));
                    }
                }
                // falls through to return the default instance
            }
            // Also the result of a completed MERGE_FROM_STREAM. The parsed values live in the
            // instance the runtime passed in, not in the returned object.
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking on the class, together with the volatile PARSER field,
                // creates a single parser even when several threads ask at once.
                if (PARSER == null) {
                    synchronized (GetTeamVipConfRsp.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser(
                                    DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            }
        }
        // Reached for any MethodToInvoke value that the switch does not handle.
        throw new UnsupportedOperationException();
    }


    private static final GetTeamVipConfRsp DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new GetTeamVipConfRsp();
        // Marks the shared default as immutable. Builders only copy it and never write to it.
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static GetTeamVipConfRsp getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * volatile makes a parser assigned inside the synchronized block visible to threads that read
     * PARSER without taking the lock.
     */
    private static volatile Parser<GetTeamVipConfRsp> PARSER;

    public static Parser<GetTeamVipConfRsp> parser() {
        // getParserForType reaches dynamicMethod's GET_PARSER case, so this returns the same
        // lazily created parser each time.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
