/*
 * Holds a response message with an int32 code, a UTF-8 string msg and a repeated list of 64-bit
 * TeamID values, and converts it to and from the protobuf binary wire format. Callers change it
 * through the Builder, which copies its working instance with copyOnWrite and then calls the
 * private setters; the list setters also call ensureTeamIDIsMutable before writing. Parsing goes
 * through the library into the MERGE_FROM_STREAM loop of dynamicMethod, which accepts TeamID in
 * both unpacked and packed form. Writing always emits one tag per element, and getSerializedSize
 * counts the bytes the same way. The immutable DEFAULT_INSTANCE and the lazily built PARSER are
 * shared by all instances.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;

import java.io.IOException;

public final class GetTeamID4MomRsp extends
        GeneratedMessageLite<GetTeamID4MomRsp, GetTeamID4MomRsp.Builder> implements
        GetTeamID4MomRspOrBuilder {
    /**
     * msg_ starts as an empty string, never null, because writeTo, getSerializedSize and VISIT
     * call isEmpty on it. teamID_ starts as the library's shared empty list, which is copied
     * before the first add.
     */
    private GetTeamID4MomRsp() {
        msg_ = "";
        teamID_ = emptyLongList();
    }

    private int bitField0_;
    public static final int CODE_FIELD_NUMBER = 1;
    /**
     * Zero is the wire default, so a code of 0 is never written and reads back as 0.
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

        code_ = value;
    }

    /**
     * <code>int32 code = 1;</code>
     */
    private void clearCode() {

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
    public com.google.protobuf.ByteString
    getMsgBytes() {
        // Encodes msg_ to UTF-8 on every call, returning a new ByteString each time.
        return com.google.protobuf.ByteString.copyFromUtf8(msg_);
    }

    /**
     * <code>string msg = 2;</code>
     */
    private void setMsg(
            String value) {
        // Null is rejected; clearMsg resets the field to the empty string instead.
        if (value == null) {
            throw new NullPointerException();
        }

        msg_ = value;
    }

    /**
     * <code>string msg = 2;</code>
     */
    private void clearMsg() {

        // Resets to the default instance's value, which the constructor sets to the empty string.
        msg_ = getDefaultInstance().getMsg();
    }

    /**
     * <code>string msg = 2;</code>
     */
    private void setMsgBytes(
            com.google.protobuf.ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // Invalid UTF-8 throws here, before the assignment, so msg_ keeps its old value on
        // failure.
        checkByteStringIsUtf8(value);
        msg_ = value.toStringUtf8();

    }

    public static final int TEAMID_FIELD_NUMBER = 3;
    private Internal.LongList teamID_;

    /**
     * <code>repeated int64 TeamID = 3;</code>
     */
    public java.util.List<Long>
    getTeamIDList() {
        // Returns the internal list itself. On a parsed or built message the list has been frozen
        // by MAKE_IMMUTABLE, so attempts to change it throw.
        return teamID_;
    }

    /**
     * <code>repeated int64 TeamID = 3;</code>
     */
    public int getTeamIDCount() {
        return teamID_.size();
    }

    /**
     * <code>repeated int64 TeamID = 3;</code>
     */
    public long getTeamID(int index) {
        // An index outside 0 to count minus 1 throws.
        return teamID_.getLong(index);
    }

    private void ensureTeamIDIsMutable() {
        // Lists that are frozen or shared with the default instance cannot be changed, so they are
        // replaced with a changeable copy before every write; only this instance sees the copy.
        if (!teamID_.isModifiable()) {
            teamID_ =
                    mutableCopy(teamID_);
        }
    }

    /**
     * <code>repeated int64 TeamID = 3;</code>
     */
    private void setTeamID(
            int index, long value) {
        ensureTeamIDIsMutable();
        teamID_.setLong(index, value);
    }

    /**
     * <code>repeated int64 TeamID = 3;</code>
     */
    private void addTeamID(long value) {
        ensureTeamIDIsMutable();
        teamID_.addLong(value);
    }

    /**
     * <code>repeated int64 TeamID = 3;</code>
     */
    private void addAllTeamID(
            Iterable<? extends Long> values) {
        ensureTeamIDIsMutable();
        // Appends every value from the iterable to the end of the list in iteration order.
        AbstractMessageLite.addAll(
                values, teamID_);
    }

    /**
     * <code>repeated int64 TeamID = 3;</code>
     */
    private void clearTeamID() {
        // Puts back the shared empty list instead of emptying the current one, so no copy is made
        // until the next add.
        teamID_ = emptyLongList();
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws java.io.IOException {
        // Computes and caches the total size before any bytes are written.
        getSerializedSize();
        if (code_ != 0) {
            output.writeInt32(1, code_);
        }
        // An empty msg is the wire default and is left out.
        if (!msg_.isEmpty()) {
            output.writeString(2, getMsg());
        }
        // Each element is written with its own tag 24 (unpacked), so an empty list writes nothing.
        for (int i = 0; i < teamID_.size(); i++) {
            output.writeInt64(3, teamID_.getLong(i));
        }
    }

    @Override
    public int getSerializedSize() {
        // A value of -1 means the size has not been computed yet; the first call stores the result
        // for reuse.
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (code_ != 0) {
            // Negative codes take 11 bytes, one tag byte plus a 10-byte sign-extended varint.
            size += CodedOutputStream.computeInt32Size(1, code_);
        }
        if (!msg_.isEmpty()) {
            // Counts the tag, the length prefix and the UTF-8 byte length of msg.
            size += CodedOutputStream.computeStringSize(2, getMsg());
        }
        {
            int dataSize = 0;
            for (int i = 0; i < teamID_.size(); i++) {
                // For example, TeamID [5, 300] gives data sizes of 1 and 2 bytes, so dataSize is
                // 3. Adding one tag byte for each of the two elements gives 5.
                dataSize += CodedOutputStream.computeInt64SizeNoTag(teamID_.getLong(i));
            }
            size += dataSize;
            // one tag byte per element, written unpacked
            size += 1 * getTeamIDList().size();
        }
        memoizedSerializedSize = size;
        return size;
    }

    public static GetTeamID4MomRsp parseFrom(ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetTeamID4MomRsp parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetTeamID4MomRsp parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetTeamID4MomRsp parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetTeamID4MomRsp parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GetTeamID4MomRsp parseFrom(
            java.io.InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix and then parses exactly that many bytes. Returns null if the
     * stream is already at its end.
     */
    public static GetTeamID4MomRsp parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static GetTeamID4MomRsp parseDelimitedFrom(
            java.io.InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GetTeamID4MomRsp parseFrom(
            CodedInputStream input)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GetTeamID4MomRsp parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        // Starts from a copy of the empty default instance; the cast narrows the library's generic
        // builder type.
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(GetTeamID4MomRsp prototype) {
        // Copies the prototype's non-default fields and appends its TeamID list, following the
        // rules in VISIT.
        return (Builder) DEFAULT_INSTANCE.toBuilder()
                .mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code GetTeamID4MomRsp}
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    GetTeamID4MomRsp, Builder> implements
            GetTeamID4MomRspOrBuilder {
        // Construct using GetTeamID4MomRsp.newBuilder()
        private Builder() {
            // The builder keeps a working instance based on DEFAULT_INSTANCE and copies it before
            // the first write.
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
            // copyOnWrite runs before every change, so messages already returned by build stay
            // unchanged.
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
        public com.google.protobuf.ByteString
        getMsgBytes() {
            return instance.getMsgBytes();
        }

        /**
         * <code>string msg = 2;</code>
         */
        public Builder setMsg(
                String value) {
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
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setMsgBytes(value);
            return this;
        }

        /**
         * <code>repeated int64 TeamID = 3;</code>
         */
        public java.util.List<Long>
        getTeamIDList() {
            // Wrapped as read-only so callers cannot change the builder's list without going
            // through copyOnWrite.
            return java.util.Collections.unmodifiableList(
                    instance.getTeamIDList());
        }

        /**
         * <code>repeated int64 TeamID = 3;</code>
         */
        public int getTeamIDCount() {
            return instance.getTeamIDCount();
        }

        /**
         * <code>repeated int64 TeamID = 3;</code>
         */
        public long getTeamID(int index) {
            return instance.getTeamID(index);
        }

        /**
         * <code>repeated int64 TeamID = 3;</code>
         */
        public Builder setTeamID(
                int index, long value) {
            copyOnWrite();
            instance.setTeamID(index, value);
            return this;
        }

        /**
         * <code>repeated int64 TeamID = 3;</code>
         */
        public Builder addTeamID(long value) {
            copyOnWrite();
            instance.addTeamID(value);
            return this;
        }

        /**
         * <code>repeated int64 TeamID = 3;</code>
         */
        public Builder addAllTeamID(
                Iterable<? extends Long> values) {
            copyOnWrite();
            instance.addAllTeamID(values);
            return this;
        }

        /**
         * <code>repeated int64 TeamID = 3;</code>
         */
        public Builder clearTeamID() {
            copyOnWrite();
            instance.clearTeamID();
            return this;
        }
    }

    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new GetTeamID4MomRsp();
            }
            case IS_INITIALIZED: {
                // A non-null result tells the library the message is initialized; this message has
                // no required fields.
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // Freezes the TeamID list so a parsed or built message can be shared, and later
                // writes must copy it first.
                teamID_.makeImmutable();
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                GetTeamID4MomRsp other = (GetTeamID4MomRsp) arg1;
                // When merging, a non-zero code or a non-empty msg from other replaces this one,
                // and unset values in other leave this one as it is.
                code_ = visitor.visitInt(code_ != 0, code_,
                        other.code_ != 0, other.code_);
                msg_ = visitor.visitString(!msg_.isEmpty(), msg_,
                        !other.msg_.isEmpty(), other.msg_);
                // When merging, the lists are concatenated: [1, 2] merged with [3] gives [1, 2,
                // 3].
                teamID_ = visitor.visitLongList(teamID_, other.teamID_);
                if (visitor == MergeFromVisitor.INSTANCE) {
                    bitField0_ |= other.bitField0_;
                }
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        // A tag is the field number shifted left by 3, OR-ed with the wire type.
                        // Tag 0 marks the end of the input.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            default: {
                                // Unknown fields are skipped and not stored, so serializing again
                                // drops them. An end-group tag makes skipField return false and
                                // stops the loop.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                            // Tag 8 is field 1 with varint wire type 0. If the field repeats, the
                            // last value wins.
                            case 8: {

                                code_ = input.readInt32();
                                break;
                            }
                            case 18: {
                                // Tag 18 is field 2, length-delimited. Bytes that are not valid
                                // UTF-8 cause a parse error here.
                                String s = input.readStringRequireUtf8();

                                msg_ = s;
                                break;
                            }
                            // Tag 24 is field 3 in unpacked form, carrying one varint element for
                            // each tag.
                            case 24: {
                                if (!teamID_.isModifiable()) {
                                    teamID_ =
                                            mutableCopy(teamID_);
                                }
                                teamID_.addLong(input.readInt64());
                                break;
                            }
                            case 26: {
                                // Tag 26 is field 3 in packed form. For example, the bytes 26, 3,
                                // 5, 172, 2 give length 3, and the loop reads 5 and then 300 from
                                // those three bytes.
                                int length = input.readRawVarint32();
                                // pushLimit stops reads at the end of the packed run; popLimit
                                // afterwards restores the outer limit.
                                int limit = input.pushLimit(length);
                                // The list is copied only when the run has bytes, so an empty
                                // packed run keeps the shared empty list.
                                if (!teamID_.isModifiable() &&
                                        input.getBytesUntilLimit() > 0) {
                                    teamID_ =
                                            mutableCopy(teamID_);
                                }
                                while (input.getBytesUntilLimit() > 0) {
                                    teamID_.addLong(input.readInt64());
                                }
                                input.popLimit(limit);
                                break;
                            }
                        }
                    } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                        // Parse errors leave this method as RuntimeException, with the partly
                        // filled message attached to the cause.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException(
                                new com.google.protobuf.InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    }
                }
            }
            // When the read loop ends, control falls through into this case, so MERGE_FROM_STREAM
            // returns the default instance.
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking on the volatile PARSER creates at most one parser, and
                // later calls skip the lock.
                if (PARSER == null) {
                    synchronized (GetTeamID4MomRsp.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser<GetTeamID4MomRsp>(
                                    DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            }
        }
        throw new UnsupportedOperationException();
    }

    private static final GetTeamID4MomRsp DEFAULT_INSTANCE;

    static {
        GetTeamID4MomRsp defaultInstance = new GetTeamID4MomRsp();
        // Freezing the default instance, including its empty list, lets every caller share it.
        defaultInstance.makeImmutable();
        DEFAULT_INSTANCE = defaultInstance;
    }

    public static GetTeamID4MomRsp getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<GetTeamID4MomRsp> PARSER;

    public static com.google.protobuf.Parser<GetTeamID4MomRsp> parser() {
        // getParserForType dispatches to GET_PARSER in dynamicMethod.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
