/*
 * Holds a request message with five fields (a nested UserId, two 64-bit ids, a 32-bit review type
 * and a refusal-reason string) and converts it to and from the protobuf-lite binary format.
 * Instances are immutable from the outside: every private setter is reached only through Builder,
 * which calls copyOnWrite first and then edits its working instance. Parsing goes through
 * GeneratedMessageLite, which calls dynamicMethod with MERGE_FROM_STREAM to decode tags into the
 * fields. writeTo and getSerializedSize walk the same five fields in the same order and skip any
 * field that holds its default value.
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
 * <pre>
 ** 审批入库单 **
 * </pre>
 */
public final class ReviewStockInOrderReq extends
        GeneratedMessageLite<ReviewStockInOrderReq, ReviewStockInOrderReq.Builder> implements
        ReviewStockInOrderReqOrBuilder {
    /**
     * Starts the string field non-null so writeTo, getSerializedSize and VISIT can call isEmpty on
     * it without a null check; every other field starts at the Java default.
     */
    private ReviewStockInOrderReq() {
        refuseReason_ = "";
    }

    public static final int USER_FIELD_NUMBER = 1;
    /**
     * Null means the field is unset, which is why hasUser checks this reference rather than
     * comparing contents.
     */
    private UserId user_;

    /**
     * <code>UserId User = 1;</code>
     */
    public boolean hasUser() {
        return user_ != null;
    }

    /**
     * <code>UserId User = 1;</code>
     */
    public UserId getUser() {
        // Never returns null: an unset field reads as the shared UserId default instance, so
        // callers can chain getters without checking hasUser first.
        return user_ == null ? UserId.getDefaultInstance() : user_;
    }

    /**
     * <code>UserId User = 1;</code>
     */
    private void setUser(UserId value) {
        // Rejects null so that null keeps meaning "unset"; clearUser is the only way to reach that
        // state.
        if (value == null) {
            throw new NullPointerException();
        }
        user_ = value;

    }

    /**
     * <code>UserId User = 1;</code>
     */
    private void setUser(
            UserId.Builder builderForValue) {
        // Builds the nested message at call time, so later changes to builderForValue do not show
        // up in this message.
        user_ = builderForValue.build();

    }

    /**
     * <code>UserId User = 1;</code>
     */
    private void mergeUser(UserId value) {
        // Merges field by field only when a real, non-default value is already present; otherwise
        // the incoming value simply replaces it. For example, with no user set, mergeUser(u)
        // stores u itself.
        if (user_ != null &&
                user_ != UserId.getDefaultInstance()) {
            user_ =
                    UserId.newBuilder(user_).mergeFrom(value).buildPartial();
        } else {
            user_ = value;
        }

    }

    /**
     * <code>UserId User = 1;</code>
     */
    private void clearUser() {
        // Returns the field to the unset state, so hasUser becomes false and writeTo omits field
        // 1.
        user_ = null;

    }

    public static final int ID_FIELD_NUMBER = 2;
    private long id_;

    /**
     * <code>int64 Id = 2;</code>
     */
    public long getId() {
        return id_;
    }

    /**
     * <code>int64 Id = 2;</code>
     */
    private void setId(long value) {

        id_ = value;
    }

    /**
     * <code>int64 Id = 2;</code>
     */
    private void clearId() {

        // Zero is the proto3 default, so after clearing, writeTo and getSerializedSize both leave
        // field 2 out of the encoding.
        id_ = 0L;
    }

    public static final int TEAMID_FIELD_NUMBER = 3;
    private long teamId_;

    /**
     * <code>int64 TeamId = 3;</code>
     */
    public long getTeamId() {
        return teamId_;
    }

    /**
     * <code>int64 TeamId = 3;</code>
     */
    private void setTeamId(long value) {

        teamId_ = value;
    }

    /**
     * <code>int64 TeamId = 3;</code>
     */
    private void clearTeamId() {

        teamId_ = 0L;
    }

    public static final int REVIEWTYPE_FIELD_NUMBER = 4;
    private int reviewType_;

    /**
     * <code>int32 ReviewType = 4;</code>
     */
    public int getReviewType() {
        return reviewType_;
    }

    /**
     * <code>int32 ReviewType = 4;</code>
     */
    private void setReviewType(int value) {

        reviewType_ = value;
    }

    /**
     * <code>int32 ReviewType = 4;</code>
     */
    private void clearReviewType() {

        reviewType_ = 0;
    }

    public static final int REFUSEREASON_FIELD_NUMBER = 5;
    /**
     * Kept as a decoded Java String; the UTF-8 form is produced on demand by getRefuseReasonBytes
     * and by the output stream.
     */
    private String refuseReason_;

    /**
     * <code>string RefuseReason = 5;</code>
     */
    public String getRefuseReason() {
        return refuseReason_;
    }

    /**
     * <code>string RefuseReason = 5;</code>
     */
    public ByteString
    getRefuseReasonBytes() {
        // Encodes again on each call, so every call returns a fresh ByteString built from the
        // current string.
        return ByteString.copyFromUtf8(refuseReason_);
    }

    /**
     * <code>string RefuseReason = 5;</code>
     */
    private void setRefuseReason(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        refuseReason_ = value;
    }

    /**
     * <code>string RefuseReason = 5;</code>
     */
    private void clearRefuseReason() {

        // Resets to the value the private constructor gave the shared default instance, which
        // keeps the non-null rule in place.
        refuseReason_ = getDefaultInstance().getRefuseReason();
    }

    /**
     * <code>string RefuseReason = 5;</code>
     */
    private void setRefuseReasonBytes(
            ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // Rejects bytes that are not valid UTF-8 before decoding, so the stored String always
        // round-trips to the same bytes.
        checkByteStringIsUtf8(value);

        refuseReason_ = value.toStringUtf8();
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Only fields that differ from their defaults are emitted. A message with only id_ = 5
        // writes just tag 16 followed by the varint 5, which is two bytes.
        if (user_ != null) {
            output.writeMessage(1, getUser());
        }
        if (id_ != 0L) {
            output.writeInt64(2, id_);
        }
        if (teamId_ != 0L) {
            output.writeInt64(3, teamId_);
        }
        if (reviewType_ != 0) {
            output.writeInt32(4, reviewType_);
        }
        // An empty string is treated as unset and is not written, so a parsed message cannot tell
        // "" apart from a missing field.
        if (!refuseReason_.isEmpty()) {
            output.writeString(5, getRefuseReason());
        }
    }

    @Override
    public int getSerializedSize() {
        // The library keeps -1 in memoizedSerializedSize until a size has been computed. The
        // cached value is safe to reuse only because the message cannot change after it is built.
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (user_ != null) {
            size += CodedOutputStream
                    .computeMessageSize(1, getUser());
        }
        if (id_ != 0L) {
            size += CodedOutputStream
                    .computeInt64Size(2, id_);
        }
        if (teamId_ != 0L) {
            size += CodedOutputStream
                    .computeInt64Size(3, teamId_);
        }
        if (reviewType_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(4, reviewType_);
        }
        if (!refuseReason_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(5, getRefuseReason());
        }
        // Cached here so that writing with a length prefix does not walk the fields a second time.
        memoizedSerializedSize = size;
        return size;
    }

    public static ReviewStockInOrderReq parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        // Each parseFrom overload hands DEFAULT_INSTANCE to the library, which uses it to create a
        // fresh mutable instance and then fills that instance through MERGE_FROM_STREAM.
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static ReviewStockInOrderReq parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ReviewStockInOrderReq parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static ReviewStockInOrderReq parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ReviewStockInOrderReq parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static ReviewStockInOrderReq parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ReviewStockInOrderReq parseDelimitedFrom(InputStream input)
            throws IOException {
        // Reads a varint length prefix first and then parses exactly that many bytes, which lets
        // several messages share one stream.
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static ReviewStockInOrderReq parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ReviewStockInOrderReq parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static ReviewStockInOrderReq parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        // Starts from the default instance, so every field begins unset or zero.
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(ReviewStockInOrderReq prototype) {
        // The copy starts from defaults and then takes on the prototype's values, so the result
        // matches the prototype field for field.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * <pre>
     ** 审批入库单 **
     * </pre>
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    ReviewStockInOrderReq, Builder> implements
            ReviewStockInOrderReqOrBuilder {
        // Construct using com.ai.marki.protobuf.ReviewStockInOrderReq.newBuilder()
        private Builder() {
            // The builder's working instance starts out as the shared default; copyOnWrite
            // replaces it with a private copy before the first change, so the default itself is
            // never modified.
            super(DEFAULT_INSTANCE);
        }


        /**
         * <code>UserId User = 1;</code>
         */
        public boolean hasUser() {
            return instance.hasUser();
        }

        /**
         * <code>UserId User = 1;</code>
         */
        public UserId getUser() {
            return instance.getUser();
        }

        /**
         * <code>UserId User = 1;</code>
         */
        public Builder setUser(UserId value) {
            // Copies the current instance before changing it, so a message returned by an earlier
            // build() keeps its old values.
            copyOnWrite();
            instance.setUser(value);
            return this;
        }

        /**
         * <code>UserId User = 1;</code>
         */
        public Builder setUser(
                UserId.Builder builderForValue) {
            copyOnWrite();
            instance.setUser(builderForValue);
            return this;
        }

        /**
         * <code>UserId User = 1;</code>
         */
        public Builder mergeUser(UserId value) {
            copyOnWrite();
            instance.mergeUser(value);
            return this;
        }

        /**
         * <code>UserId User = 1;</code>
         */
        public Builder clearUser() {
            copyOnWrite();
            instance.clearUser();
            return this;
        }

        /**
         * <code>int64 Id = 2;</code>
         */
        public long getId() {
            return instance.getId();
        }

        /**
         * <code>int64 Id = 2;</code>
         */
        public Builder setId(long value) {
            copyOnWrite();
            instance.setId(value);
            return this;
        }

        /**
         * <code>int64 Id = 2;</code>
         */
        public Builder clearId() {
            copyOnWrite();
            instance.clearId();
            return this;
        }

        /**
         * <code>int64 TeamId = 3;</code>
         */
        public long getTeamId() {
            return instance.getTeamId();
        }

        /**
         * <code>int64 TeamId = 3;</code>
         */
        public Builder setTeamId(long value) {
            copyOnWrite();
            instance.setTeamId(value);
            return this;
        }

        /**
         * <code>int64 TeamId = 3;</code>
         */
        public Builder clearTeamId() {
            copyOnWrite();
            instance.clearTeamId();
            return this;
        }

        /**
         * <code>int32 ReviewType = 4;</code>
         */
        public int getReviewType() {
            return instance.getReviewType();
        }

        /**
         * <code>int32 ReviewType = 4;</code>
         */
        public Builder setReviewType(int value) {
            copyOnWrite();
            instance.setReviewType(value);
            return this;
        }

        /**
         * <code>int32 ReviewType = 4;</code>
         */
        public Builder clearReviewType() {
            copyOnWrite();
            instance.clearReviewType();
            return this;
        }

        /**
         * <code>string RefuseReason = 5;</code>
         */
        public String getRefuseReason() {
            return instance.getRefuseReason();
        }

        /**
         * <code>string RefuseReason = 5;</code>
         */
        public ByteString
        getRefuseReasonBytes() {
            return instance.getRefuseReasonBytes();
        }

        /**
         * <code>string RefuseReason = 5;</code>
         */
        public Builder setRefuseReason(
                String value) {
            copyOnWrite();
            instance.setRefuseReason(value);
            return this;
        }

        /**
         * <code>string RefuseReason = 5;</code>
         */
        public Builder clearRefuseReason() {
            copyOnWrite();
            instance.clearRefuseReason();
            return this;
        }

        /**
         * <code>string RefuseReason = 5;</code>
         */
        public Builder setRefuseReasonBytes(
                ByteString value) {
            copyOnWrite();
            instance.setRefuseReasonBytes(value);
            return this;
        }
    }

    /**
     * Single entry point the lite runtime calls to create instances, builders and parsers, and to
     * merge or decode data; the kind of operation is chosen by the method argument.
     */
    @Override
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new ReviewStockInOrderReq();
            }
            case IS_INITIALIZED: {
                // The message has no required fields, so a non-null result is returned to report
                // it as initialized.
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // Nothing needs freezing here: the only nested value is itself an immutable
                // message.
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                // arg1 is the other message being visited; each field is combined from this
                // message's value and the other's, together with flags that say whether each value
                // is set.
                Visitor visitor = (Visitor) arg0;
                ReviewStockInOrderReq other = (ReviewStockInOrderReq) arg1;
                // For the message field, the visitor can merge the two nested values rather than
                // just pick one of them.
                user_ = visitor.visitMessage(user_, other.user_);
                // For scalar fields, a non-zero value counts as present. When merging, a present
                // value in other overwrites this one, so merging in an id of 0 keeps the current
                // id.
                id_ = visitor.visitLong(id_ != 0L, id_, other.id_ != 0L, other.id_);
                teamId_ = visitor.visitLong(teamId_ != 0L, teamId_, other.teamId_ != 0L, other.teamId_);
                reviewType_ = visitor.visitInt(reviewType_ != 0, reviewType_, other.reviewType_ != 0, other.reviewType_);
                refuseReason_ = visitor.visitString(
                        !refuseReason_.isEmpty(), refuseReason_,
                        !other.refuseReason_.isEmpty(), other.refuseReason_);
                if (visitor == MergeFromVisitor.INSTANCE) {
                }
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                // Loops tag by tag until the input ends or an end-group tag is reached.
                boolean done = false;
                while (!done) {
                    try {
                        // A tag packs the field number and wire type as (number << 3) | type. For
                        // example, field 5 with the length-delimited type 2 gives 5*8+2 = 42.
                        int tag = input.readTag();
                        switch (tag) {
                            // readTag returns 0 at the end of input, which ends the loop normally.
                            case 0:
                                done = true;
                                break;
                            default: {
                                // Unknown fields are skipped and dropped. skipField returns false
                                // on an end-group tag, which also stops the loop.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                            // Tag 10 is field 1 with type 2. If field 1 appears more than once,
                            // each later copy is merged into the earlier one rather than replacing
                            // it.
                            case 10: {
                                UserId.Builder subBuilder = null;
                                if (user_ != null) {
                                    subBuilder = user_.toBuilder();
                                }
                                // Decodes the nested bytes into a fresh UserId; when an earlier
                                // value exists, the subBuilder made from it then absorbs this new
                                // value.
                                user_ = input.readMessage(UserId.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(user_);
                                    user_ = subBuilder.buildPartial();
                                }

                                break;
                            }
                            // Scalar tags 16, 24 and 32 are fields 2, 3 and 4 with varint type 0;
                            // if a field is repeated, the last value read wins.
                            case 16: {
                                id_ = input.readInt64();
                                break;
                            }
                            case 24: {
                                teamId_ = input.readInt64();
                                break;
                            }
                            case 32: {
                                reviewType_ = input.readInt32();
                                break;
                            }
                            // Rejects invalid UTF-8 while parsing, which matches the check made by
                            // setRefuseReasonBytes.
                            case 42: {
                                String s = input.readStringRequireUtf8();

                                refuseReason_ = s;
                                break;
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // The exception is wrapped because dynamicMethod cannot throw checked
                        // exceptions. The partly filled message is attached so the library can
                        // unwrap the exception and report what had been decoded so far.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        // Other I/O failures are turned into a protocol error that carries the
                        // same message text and the partial message.
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    } finally {
                    }
                }
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking creates the parser once; the volatile field makes the
                // fully built parser visible to other threads that skip the lock.
                if (PARSER == null) {
                    synchronized (ReviewStockInOrderReq.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser<ReviewStockInOrderReq>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            }
        }
        throw new UnsupportedOperationException();
    }


    /**
     * Shared, immutable template used for defaults, for new builders, for parsing, and as the
     * fallback value in getUser.
     */
    private static final ReviewStockInOrderReq DEFAULT_INSTANCE;

    static {
        ReviewStockInOrderReq defaultInstance = new ReviewStockInOrderReq();
        DEFAULT_INSTANCE = defaultInstance;
        // Frozen before any other code can reach it, so no caller can change the values every
        // other instance falls back to.
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static ReviewStockInOrderReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<ReviewStockInOrderReq> PARSER;

    public static Parser<ReviewStockInOrderReq> parser() {
        // Goes through dynamicMethod with GET_PARSER, so the same lazily created parser is
        // returned every time.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
