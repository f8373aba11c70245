/*
 * Defines a protobuf-lite request message with four fields: a nested UserId, a rank-type enum kept
 * as its raw wire number, a 64-bit team id and a UTF-8 city code. Every setter on the message is
 * private, so callers change fields only through the Builder. Each Builder setter first calls
 * copyOnWrite and then the matching private setter on the builder's working instance. writeTo and
 * getSerializedSize emit only fields that differ from their defaults, and the computed size is
 * cached. The static parse methods reach dynamicMethod, whose MERGE_FROM_STREAM branch decodes
 * wire tags; a shared immutable DEFAULT_INSTANCE seeds parsing, new builders and the lazily
 * created parser.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

public final class GetHonorRankReq extends
        GeneratedMessageLite<GetHonorRankReq, GetHonorRankReq.Builder> implements
        GetHonorRankReqOrBuilder {
    /**
     * cityCode_ starts as the empty string rather than null because writeTo, getSerializedSize and
     * VISIT call isEmpty on it without a null check; the other fields keep Java defaults (null and
     * zeros).
     */
    private GetHonorRankReq() {
        cityCode_ = "";
    }
    public static final int USER_FIELD_NUMBER = 1;
    /**
     * Null means the field is absent; hasUser and writeTo test this reference, not the contents of
     * the message.
     */
    private com.ai.marki.protobuf.UserId user_;
    /**
     * <code>UserId user = 1;</code>
     */
    public boolean hasUser() {
        return user_ != null;
    }
    /**
     * <code>UserId user = 1;</code>
     */
    @Override
    public com.ai.marki.protobuf.UserId getUser() {
        // Never returns null: an absent user reads as the shared UserId default, so callers need
        // hasUser to tell "not set" from "set but empty".
        return user_ == null ? com.ai.marki.protobuf.UserId.getDefaultInstance() : user_;
    }
    /**
     * <code>UserId user = 1;</code>
     */
    private void setUser(com.ai.marki.protobuf.UserId value) {
        // The getClass call throws NullPointerException on a null argument, so user_ can become
        // null only through clearUser.
        value.getClass();
        user_ = value;

    }
    /**
     * <code>UserId user = 1;</code>
     */
    @SuppressWarnings("ReferenceEquality")
    private void mergeUser(com.ai.marki.protobuf.UserId value) {
        // When a real user is already stored, the incoming message is merged into a copy of it,
        // keeping stored fields that the incoming one leaves unset; when the slot is empty or
        // holds the shared default, the incoming value simply replaces it.
        if (user_ != null &&
                user_ != com.ai.marki.protobuf.UserId.getDefaultInstance()) {
            user_ =
                    com.ai.marki.protobuf.UserId.newBuilder(user_).mergeFrom(value).buildPartial();
        } else {
            user_ = value;
        }

    }
    /**
     * <code>UserId user = 1;</code>
     */
    private void setUser(
            com.ai.marki.protobuf.UserId.Builder builderForValue) {
        // The builder is built at this point, so later changes to builderForValue do not reach
        // this message.
        user_ = builderForValue.build();

    }
    /**
     * <code>UserId user = 1;</code>
     */
    private void clearUser() { user_ = null;

    }

    public static final int RANKTYPE_FIELD_NUMBER = 2;
    /**
     * Holds the raw enum number, which may match no HonorRankType constant; keeping the int lets
     * unknown values survive parsing and reserialization.
     */
    private int rankType_;
    /**
     * <code>HonorRankType rankType = 2;</code>
     * @return The enum numeric value on the wire for rankType.
     */
    @Override
    public int getRankTypeValue() {
        return rankType_;
    }
    /**
     * <code>HonorRankType rankType = 2;</code>
     * @return The rankType.
     */
    @Override
    public com.ai.marki.protobuf.HonorRankType getRankType() {
        // forNumber yields null for a number with no matching constant; such a value then reads as
        // UNRECOGNIZED here while getRankTypeValue still returns the original number.
        com.ai.marki.protobuf.HonorRankType result = com.ai.marki.protobuf.HonorRankType.forNumber(rankType_);
        return result == null ? com.ai.marki.protobuf.HonorRankType.UNRECOGNIZED : result;
    }
    /**
     * <code>HonorRankType rankType = 2;</code>
     * @param value The enum numeric value on the wire for rankType to set.
     */
    private void setRankTypeValue(int value) {
        // No range check: any int is stored and later written to the wire as is.
        rankType_ = value;
    }
    /**
     * <code>HonorRankType rankType = 2;</code>
     * @param value The rankType to set.
     */
    private void setRankType(com.ai.marki.protobuf.HonorRankType value) {
        rankType_ = value.getNumber();

    }
    /**
     * <code>HonorRankType rankType = 2;</code>
     */
    private void clearRankType() {

        // Zero is the proto3 default, so a cleared rank type is treated as unset by VISIT.
        rankType_ = 0;
    }

    public static final int TEAMID_FIELD_NUMBER = 3;
    private long teamId_;
    /**
     * <code>int64 teamId = 3;</code>
     * @return The teamId.
     */
    @Override
    public long getTeamId() {
        return teamId_;
    }
    /**
     * <code>int64 teamId = 3;</code>
     * @param value The teamId to set.
     */
    private void setTeamId(long value) {
        teamId_ = value;
    }
    /**
     * <code>int64 teamId = 3;</code>
     */
    private void clearTeamId() {

        teamId_ = 0L;
    }

    public static final int CITYCODE_FIELD_NUMBER = 4;
    private String cityCode_;
    /**
     * <code>string cityCode = 4;</code>
     * @return The cityCode.
     */
    @Override
    public String getCityCode() {
        return cityCode_;
    }
    /**
     * <code>string cityCode = 4;</code>
     * @return The bytes for cityCode.
     */
    @Override
    public com.google.protobuf.ByteString
    getCityCodeBytes() {
        // Builds a new UTF-8 ByteString from the stored String on every call; nothing is cached.
        return com.google.protobuf.ByteString.copyFromUtf8(cityCode_);
    }
    /**
     * <code>string cityCode = 4;</code>
     * @param value The cityCode to set.
     */
    private void setCityCode(
            String value) {
        value.getClass();

        cityCode_ = value;
    }
    /**
     * <code>string cityCode = 4;</code>
     */
    private void clearCityCode() {

        // Takes the default instance's value, which is the empty string set in the constructor, so
        // a cleared city code is left out of serialization.
        cityCode_ = getDefaultInstance().getCityCode();
    }
    /**
     * <code>string cityCode = 4;</code>
     * @param value The bytes for cityCode to set.
     */
    private void setCityCodeBytes(
            com.google.protobuf.ByteString value) {
        value.getClass();
        // Invalid UTF-8 is rejected before anything is stored, so cityCode_ always holds text that
        // writeString can encode.
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
        cityCode_ = value.toStringUtf8();

    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Fields are written in ascending field-number order, each under the same non-default test
        // that getSerializedSize uses; the two methods must stay in step or the cached size will
        // disagree with the bytes written.
        if (user_ != null) {
            output.writeMessage(1, getUser());
        }
        // The rank type is omitted when it equals UnKnowRankType's number, so that value costs no
        // bytes on the wire.
        if (rankType_ != com.ai.marki.protobuf.HonorRankType.UnKnowRankType.getNumber()) {
            output.writeEnum(2, rankType_);
        }
        if (teamId_ != 0L) {
            output.writeInt64(3, teamId_);
        }
        if (!cityCode_.isEmpty()) {
            output.writeString(4, getCityCode());
        }
    }

    @Override
    public int getSerializedSize() {
        // -1 marks the size as not yet computed; once a size is stored it is returned without
        // recomputation, which assumes the fields no longer change.
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if (user_ != null) {
            size += CodedOutputStream.computeMessageSize(1, getUser());
        }
        if (rankType_ != com.ai.marki.protobuf.HonorRankType.UnKnowRankType.getNumber()) {
            size += CodedOutputStream.computeEnumSize(2, rankType_);
        }
        if (teamId_ != 0L) {
            size += CodedOutputStream.computeInt64Size(3, teamId_);
        }
        if (!cityCode_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(4, getCityCode());
        }
        memoizedSerializedSize = size;
        return size;
    }

    public static com.ai.marki.protobuf.GetHonorRankReq parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        // Each parseFrom overload hands DEFAULT_INSTANCE to GeneratedMessageLite as the prototype,
        // which in turn reaches dynamicMethod to create and fill a new instance.
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static com.ai.marki.protobuf.GetHonorRankReq parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.ai.marki.protobuf.GetHonorRankReq parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static com.ai.marki.protobuf.GetHonorRankReq parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.ai.marki.protobuf.GetHonorRankReq parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static com.ai.marki.protobuf.GetHonorRankReq parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.ai.marki.protobuf.GetHonorRankReq parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        // A delimited read first takes a varint length and then parses exactly that many bytes, so
        // several messages can be read one after another from a single stream.
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.ai.marki.protobuf.GetHonorRankReq parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.ai.marki.protobuf.GetHonorRankReq parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static com.ai.marki.protobuf.GetHonorRankReq parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        // A new builder starts from a copy of the all-default message.
        return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.ai.marki.protobuf.GetHonorRankReq prototype) {
        // The prototype's non-default fields are merged over the defaults, so the builder starts
        // as a copy of prototype.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Holds a working message in the inherited instance field; every getter reads it directly and
     * every mutator calls copyOnWrite first.
     */
    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    com.ai.marki.protobuf.GetHonorRankReq, Builder> implements
            com.ai.marki.protobuf.GetHonorRankReqOrBuilder {
        // Construct using GetHonorRankReq.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * <code>UserId user = 1;</code>
         */
        @Override
        public boolean hasUser() {
            return instance.hasUser();
        }
        /**
         * <code>UserId user = 1;</code>
         */
        @Override
        public com.ai.marki.protobuf.UserId getUser() {
            return instance.getUser();
        }
        /**
         * <code>UserId user = 1;</code>
         */
        public Builder setUser(com.ai.marki.protobuf.UserId value) {
            // copyOnWrite gives the builder its own mutable instance before the change, so a
            // message already returned by build stays unaltered.
            copyOnWrite();
            instance.setUser(value);
            return this;
        }
        /**
         * <code>UserId user = 1;</code>
         */
        public Builder setUser(
                com.ai.marki.protobuf.UserId.Builder builderForValue) {
            copyOnWrite();
            instance.setUser(builderForValue);
            return this;
        }
        /**
         * <code>UserId user = 1;</code>
         */
        public Builder mergeUser(com.ai.marki.protobuf.UserId value) {
            // Follows the same merge rule as the message's private mergeUser: merged into a stored
            // user, or replacing an absent or default one.
            copyOnWrite();
            instance.mergeUser(value);
            return this;
        }
        /**
         * <code>UserId user = 1;</code>
         */
        public Builder clearUser() {  copyOnWrite();
            instance.clearUser();
            return this;
        }

        /**
         * <code>HonorRankType rankType = 2;</code>
         * @return The enum numeric value on the wire for rankType.
         */
        @Override
        public int getRankTypeValue() {
            return instance.getRankTypeValue();
        }
        /**
         * <code>HonorRankType rankType = 2;</code>
         * @param value The enum numeric value on the wire for rankType to set.
         * @return This builder for chaining.
         */
        public Builder setRankTypeValue(int value) {
            // Unlike setRankType, this accepts any number, including ones with no HonorRankType
            // constant.
            copyOnWrite();
            instance.setRankTypeValue(value);
            return this;
        }
        /**
         * <code>HonorRankType rankType = 2;</code>
         * @return The rankType.
         */
        @Override
        public com.ai.marki.protobuf.HonorRankType getRankType() {
            return instance.getRankType();
        }
        /**
         * <code>HonorRankType rankType = 2;</code>
         * @param value The rankType to set.
         * @return This builder for chaining.
         */
        public Builder setRankType(com.ai.marki.protobuf.HonorRankType value) {
            copyOnWrite();
            instance.setRankType(value);
            return this;
        }
        /**
         * <code>HonorRankType rankType = 2;</code>
         * @return This builder for chaining.
         */
        public Builder clearRankType() {  copyOnWrite();
            instance.clearRankType();
            return this;
        }

        /**
         * <code>int64 teamId = 3;</code>
         * @return The teamId.
         */
        @Override
        public long getTeamId() {
            return instance.getTeamId();
        }
        /**
         * <code>int64 teamId = 3;</code>
         * @param value The teamId to set.
         * @return This builder for chaining.
         */
        public Builder setTeamId(long value) {
            copyOnWrite();
            instance.setTeamId(value);
            return this;
        }
        /**
         * <code>int64 teamId = 3;</code>
         * @return This builder for chaining.
         */
        public Builder clearTeamId() {  copyOnWrite();
            instance.clearTeamId();
            return this;
        }

        /**
         * <code>string cityCode = 4;</code>
         * @return The cityCode.
         */
        @Override
        public String getCityCode() {
            return instance.getCityCode();
        }
        /**
         * <code>string cityCode = 4;</code>
         * @return The bytes for cityCode.
         */
        @Override
        public com.google.protobuf.ByteString
        getCityCodeBytes() {
            return instance.getCityCodeBytes();
        }
        /**
         * <code>string cityCode = 4;</code>
         * @param value The cityCode to set.
         * @return This builder for chaining.
         */
        public Builder setCityCode(
                String value) {
            copyOnWrite();
            // A null value throws NullPointerException from the private setter after copyOnWrite
            // has already run.
            instance.setCityCode(value);

            return this;
        }
        /**
         * <code>string cityCode = 4;</code>
         * @return This builder for chaining.
         */
        public Builder clearCityCode() {  copyOnWrite();
            instance.clearCityCode();
            return this;
        }
        /**
         * <code>string cityCode = 4;</code>
         * @param value The bytes for cityCode to set.
         * @return This builder for chaining.
         */
        public Builder setCityCodeBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            // Bytes that are not valid UTF-8 cause the call to throw, leaving the earlier city
            // code in place.
            instance.setCityCodeBytes(value);
            return this;
        }
    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        // GeneratedMessageLite routes creation, merging, parsing and default lookup through this
        // switch; any operation not listed ends in UnsupportedOperationException.
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new com.ai.marki.protobuf.GetHonorRankReq();
            }
            case IS_INITIALIZED: {
                // The message has no required fields, so this check always returns a non-null
                // value.
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // There are no repeated or map fields to freeze, so making an instance immutable
                // needs no work here.
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                com.ai.marki.protobuf.GetHonorRankReq other = (com.ai.marki.protobuf.GetHonorRankReq) arg1;
                // For each field the visitor receives whether this side and the other side hold a
                // non-default value, plus both values, and returns the one to keep.
                user_ = visitor.visitMessage(user_, other.user_);
                rankType_ = visitor.visitInt(rankType_ != 0, rankType_,
                        other.rankType_ != 0, other.rankType_);
                teamId_ = visitor.visitLong(teamId_ != 0L, teamId_,
                        other.teamId_ != 0L, other.teamId_);
                cityCode_ = visitor.visitString(!cityCode_.isEmpty(), cityCode_,
                        !other.cityCode_.isEmpty(), other.cityCode_);
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                boolean done = false;
                // Reads one tag per pass and dispatches on it until the input ends or an end-group
                // tag stops the loop.
                while (!done) {
                    try {
                        // Tag = (field number << 3) | wire type
                        int tag = input.readTag();
                        switch (tag) {
                            // readTag returns 0 at the end of the input, which ends parsing
                            // normally.
                            case 0:
                                done = true;
                                break;
                            // Tag 10 is field 1 with wire type 2 (1 << 3 | 2), a length-delimited
                            // nested message; when the field appears more than once, the later
                            // copy is merged into the earlier one rather than replacing it.
                            case 10: {
                                com.ai.marki.protobuf.UserId.Builder subBuilder = null;
                                if (user_ != null) {
                                    subBuilder = user_.toBuilder();
                                }
                                user_ = input.readMessage(com.ai.marki.protobuf.UserId.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(user_);
                                    user_ = subBuilder.buildPartial();
                                }
                                break;
                            }
                            // Tag 16 is field 2 as a varint (2 << 3 | 0); the number is stored
                            // even if no enum constant matches it.
                            case 16: {
                                rankType_ = input.readEnum();
                                break;
                            }
                            // Tag 24 is field 3 as a varint (3 << 3 | 0); a later occurrence
                            // overwrites an earlier one.
                            case 24: {
                                teamId_ = input.readInt64();
                                break;
                            }
                            // Tag 34 is field 4, length-delimited (4 << 3 | 2);
                            // readStringRequireUtf8 fails on invalid UTF-8, which reaches the
                            // catch below.
                            case 34: {
                                cityCode_ = input.readStringRequireUtf8();
                                break;
                            }
                            default: {
                                // Fields with any other number are skipped and not kept; skipField
                                // returns false on an end-group tag, which also ends the loop.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // The partially filled message is attached to the exception, and the
                        // exception is wrapped unchecked because dynamicMethod declares no checked
                        // exceptions.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        // Any other I/O failure is turned into the same protocol exception type,
                        // so callers see a single kind of error.
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                    }
                }
            }
            // fall through
            case GET_DEFAULT_INSTANCE: {
                // After a stream merge the data is held in this instance, and the returned default
                // instance is not the merge result.
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<com.ai.marki.protobuf.GetHonorRankReq> parser = PARSER;
                // Double-checked locking on the volatile PARSER field creates the parser once even
                // when several threads ask at the same time.
                if (parser == null) {
                    synchronized (com.ai.marki.protobuf.GetHonorRankReq.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<com.ai.marki.protobuf.GetHonorRankReq>(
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


    private static final com.ai.marki.protobuf.GetHonorRankReq DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE = new com.ai.marki.protobuf.GetHonorRankReq();
        // Frozen as soon as it is created, since builders, parsers and clearCityCode all read this
        // shared instance.
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static com.ai.marki.protobuf.GetHonorRankReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<GetHonorRankReq> PARSER;

    public static com.google.protobuf.Parser<GetHonorRankReq> parser() {
        // getParserForType reaches the GET_PARSER branch of dynamicMethod, so the parser is
        // created on first use.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
