/*
 * Holds a request message, serialized with the protobuf lite runtime, made of five fields: an
 * optional nested `UserId`, two 64-bit ids, an enum status and a name string. Callers build one
 * through `Builder`, whose mutators first call `copyOnWrite` and then forward to this class's
 * private setters. The class turns the fields into bytes with `writeTo` and `getSerializedSize`,
 * which must agree on which fields to skip. It reads bytes back through the static `parseFrom`
 * methods, which pass `DEFAULT_INSTANCE` to the runtime, and the runtime calls back into
 * `dynamicMethod` to create, merge, parse and hand out the shared parser.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

/**
 * Protobuf type {@code GetInspectionRouteListReq}
 */
public final class GetInspectionRouteListReq extends
        com.google.protobuf.GeneratedMessageLite<
                GetInspectionRouteListReq, GetInspectionRouteListReq.Builder> implements
        GetInspectionRouteListReqOrBuilder {
    /**
     * Starting the name at the empty string keeps `name_` non-null, which `writeTo`,
     * `getSerializedSize` and the VISIT merge depend on when they call `isEmpty()`.
     */
    private GetInspectionRouteListReq() {
        name_ = "";
    }

    public static final int USER_FIELD_NUMBER = 1;
    /**
     * A null value means the user field is absent: `hasUser` reports false and `writeTo` leaves
     * out field 1 altogether.
     */
    private UserId user_;

    /**
     * <code>.UserId user = 1;</code>
     */
    @Override
    public boolean hasUser() {
        return user_ != null;
    }

    /**
     * <code>.UserId user = 1;</code>
     */
    @Override
    public UserId getUser() {
        // Callers never get null here; an absent user reads as the shared empty `UserId`, so only
        // `hasUser` can tell absent apart from set-but-empty.
        return user_ == null ? UserId.getDefaultInstance() : user_;
    }

    /**
     * <code>.UserId user = 1;</code>
     */
    private void setUser(UserId value) {
        // `getClass()` on a null argument throws `NullPointerException` before the field is
        // touched, so a null user can't be stored through this path.
        value.getClass();
        user_ = value;

    }

    /**
     * <code>.UserId user = 1;</code>
     */
    private void setUser(
            UserId.Builder builderForValue) {
        user_ = builderForValue.build();

    }

    /**
     * <code>.UserId user = 1;</code>
     */
    private void mergeUser(UserId value) {
        // The existing user is merged field by field only when it is set and is not the shared
        // default; otherwise the incoming value just replaces it. `buildPartial` skips the
        // initialization check.
        if (user_ != null &&
                user_ != UserId.getDefaultInstance()) {
            user_ =
                    UserId.newBuilder(user_).mergeFrom(value).buildPartial();
        } else {
            user_ = value;
        }

    }

    /**
     * <code>.UserId user = 1;</code>
     */
    private void clearUser() {
        // Resetting to null, rather than to the default `UserId`, is what makes `hasUser` false
        // again.
        user_ = null;

    }

    public static final int TEAMID_FIELD_NUMBER = 2;
    /**
     * Zero is the default and is never written, so a teamId of 0 can't be told apart from one that
     * was never set.
     */
    private long teamId_;

    /**
     * <code>int64 teamId = 2;</code>
     *
     * @return The teamId.
     */
    @Override
    public long getTeamId() {
        return teamId_;
    }

    /**
     * <code>int64 teamId = 2;</code>
     *
     * @param value The teamId to set.
     */
    private void setTeamId(long value) {

        teamId_ = value;
    }

    /**
     * <code>int64 teamId = 2;</code>
     */
    private void clearTeamId() {

        teamId_ = 0L;
    }

    public static final int NEXTID_FIELD_NUMBER = 3;
    private long nextId_;

    /**
     * <code>int64 nextId = 3;</code>
     *
     * @return The nextId.
     */
    @Override
    public long getNextId() {
        return nextId_;
    }

    /**
     * <code>int64 nextId = 3;</code>
     *
     * @param value The nextId to set.
     */
    private void setNextId(long value) {

        nextId_ = value;
    }

    /**
     * <code>int64 nextId = 3;</code>
     */
    private void clearNextId() {

        nextId_ = 0L;
    }

    public static final int STATUS_FIELD_NUMBER = 4;
    /**
     * Holds the raw enum number, which may be a number that `EInspectionRouteStatus` doesn't
     * define, for example one read off the wire.
     */
    private int status_;

    /**
     * <code>.EInspectionRouteStatus status = 4;</code>
     *
     * @return The enum numeric value on the wire for status.
     */
    @Override
    public int getStatusValue() {
        return status_;
    }

    /**
     * <code>.EInspectionRouteStatus status = 4;</code>
     *
     * @param value The enum numeric value on the wire for status to set.
     */
    private void setStatusValue(int value) {
        // No range check: any int is stored and later written as-is, while `getStatus` reports
        // numbers it doesn't recognise as `UNRECOGNIZED`.
        status_ = value;
    }

    /**
     * <code>.EInspectionRouteStatus status = 4;</code>
     *
     * @return The status.
     */
    @Override
    public EInspectionRouteStatus getStatus() {
        // `forNumber` returns null for a number with no constant, which is mapped to
        // `UNRECOGNIZED` so callers never get null.
        EInspectionRouteStatus result = EInspectionRouteStatus.forNumber(status_);
        return result == null ? EInspectionRouteStatus.UNRECOGNIZED : result;
    }

    /**
     * <code>.EInspectionRouteStatus status = 4;</code>
     *
     * @param value The status to set.
     */
    private void setStatus(EInspectionRouteStatus value) {
        value.getClass();
        // Only the number is kept; the null check above throws before anything is stored.
        status_ = value.getNumber();

    }

    /**
     * <code>.EInspectionRouteStatus status = 4;</code>
     */
    private void clearStatus() {

        // Zero is the number the VISIT merge and the enum's number-to-constant mapping treat as
        // unset.
        status_ = 0;
    }

    public static final int NAME_FIELD_NUMBER = 5;
    private String name_;

    /**
     * <code>string name = 5;</code>
     *
     * @return The name.
     */
    @Override
    public String getName() {
        return name_;
    }

    /**
     * <code>string name = 5;</code>
     *
     * @return The bytes for name.
     */
    @Override
    public com.google.protobuf.ByteString
    getNameBytes() {
        // Encodes the string again on each call, so each call returns a new `ByteString`.
        return com.google.protobuf.ByteString.copyFromUtf8(name_);
    }

    /**
     * <code>string name = 5;</code>
     *
     * @param value The name to set.
     */
    private void setName(
            String value) {
        value.getClass();

        name_ = value;
    }

    /**
     * <code>string name = 5;</code>
     */
    private void clearName() {

        // The default instance's name is the empty string set in the constructor, so clearing
        // leaves `name_` empty and not null.
        name_ = getDefaultInstance().getName();
    }

    /**
     * <code>string name = 5;</code>
     *
     * @param value The bytes for name to set.
     */
    private void setNameBytes(
            com.google.protobuf.ByteString value) {
        value.getClass();
        // Bytes that are not valid UTF-8 are rejected with an exception here, so `name_` only ever
        // holds text that decoded cleanly.
        checkByteStringIsUtf8(value);
        name_ = value.toStringUtf8();

    }

    /**
     * Fields are written in ascending field-number order. A field equal to its default (null user,
     * zero ids, status equal to `DEFAULT_INSPECTION_ROUTE_STATUS`'s number, empty name) is left
     * out, so an all-default message serializes to zero bytes.
     */
    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        if (user_ != null) {
            output.writeMessage(1, getUser());
        }
        if (teamId_ != 0L) {
            output.writeInt64(2, teamId_);
        }
        if (nextId_ != 0L) {
            output.writeInt64(3, nextId_);
        }
        if (status_ != EInspectionRouteStatus.DEFAULT_INSPECTION_ROUTE_STATUS.getNumber()) {
            output.writeEnum(4, status_);
        }
        if (!name_.isEmpty()) {
            output.writeString(5, getName());
        }
    }

    @Override
    public int getSerializedSize() {
        // -1 marks the size as not computed yet; after the first call the stored value is
        // returned, so it is only right while the fields stay unchanged.
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        // Each condition must mirror `writeTo` exactly, or the length prefix written for a nested
        // or delimited message would not match the bytes that follow it.
        if (user_ != null) {
            size += CodedOutputStream.computeMessageSize(1, getUser());
        }
        if (teamId_ != 0L) {
            // For example, teamId 5 costs one tag byte plus one varint byte, 2 bytes, while a
            // negative teamId is sign-extended to a 10-byte varint, 11 bytes in all.
            size += CodedOutputStream.computeInt64Size(2, teamId_);
        }
        if (nextId_ != 0L) {
            size += CodedOutputStream.computeInt64Size(3, nextId_);
        }
        if (status_ != EInspectionRouteStatus.DEFAULT_INSPECTION_ROUTE_STATUS.getNumber()) {
            size += CodedOutputStream.computeEnumSize(4, status_);
        }
        if (!name_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(5, getName());
        }
        memoizedSerializedSize = size;
        return size;
    }

    public static GetInspectionRouteListReq parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        // Hands the default instance to the runtime, which makes a new mutable instance and fills
        // it through `dynamicMethod`'s MERGE_FROM_STREAM case; malformed input ends in
        // `InvalidProtocolBufferException`.
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static GetInspectionRouteListReq parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        // The registry is passed on to the nested `UserId` read in MERGE_FROM_STREAM.
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetInspectionRouteListReq parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static GetInspectionRouteListReq parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetInspectionRouteListReq parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static GetInspectionRouteListReq parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GetInspectionRouteListReq parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        // Reads a varint length first and then exactly that many bytes, so several messages can
        // follow one another on one stream; at end of stream the result is null, not an exception.
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static GetInspectionRouteListReq parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GetInspectionRouteListReq parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static GetInspectionRouteListReq parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        // The default instance's builder starts with every field at its default.
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(GetInspectionRouteListReq prototype) {
        // Copies the prototype's non-default fields into a fresh builder, following the merge
        // rules of the VISIT case.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code GetInspectionRouteListReq}
     */
    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    GetInspectionRouteListReq, Builder> implements
            GetInspectionRouteListReqOrBuilder {
        // Construct using com.ai.marki.protobuf.GetInspectionRouteListReq.newBuilder()
        private Builder() {
            // The builder starts out sharing the immutable default instance; the first
            // `copyOnWrite` gives it a mutable copy of its own.
            super(DEFAULT_INSTANCE);
        }


        /**
         * <code>.UserId user = 1;</code>
         */
        @Override
        public boolean hasUser() {
            // Reads go straight to the builder's current instance, so they show every change made
            // so far.
            return instance.hasUser();
        }

        /**
         * <code>.UserId user = 1;</code>
         */
        @Override
        public UserId getUser() {
            return instance.getUser();
        }

        /**
         * <code>.UserId user = 1;</code>
         */
        public Builder setUser(UserId value) {
            // `copyOnWrite` runs before each change so that a message already returned by `build`
            // is not altered by later builder calls.
            copyOnWrite();
            instance.setUser(value);
            return this;
        }

        /**
         * <code>.UserId user = 1;</code>
         */
        public Builder setUser(
                UserId.Builder builderForValue) {
            copyOnWrite();
            instance.setUser(builderForValue);
            return this;
        }

        /**
         * <code>.UserId user = 1;</code>
         */
        public Builder mergeUser(UserId value) {
            copyOnWrite();
            instance.mergeUser(value);
            return this;
        }

        /**
         * <code>.UserId user = 1;</code>
         */
        public Builder clearUser() {
            copyOnWrite();
            instance.clearUser();
            return this;
        }


        /**
         * <code>int64 teamId = 2;</code>
         *
         * @return The teamId.
         */
        @Override
        public long getTeamId() {
            return instance.getTeamId();
        }

        /**
         * <code>int64 teamId = 2;</code>
         *
         * @param value The teamId to set.
         */
        public Builder setTeamId(long value) {
            copyOnWrite();
            instance.setTeamId(value);
            return this;
        }

        /**
         * <code>int64 teamId = 2;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearTeamId() {
            copyOnWrite();
            instance.clearTeamId();
            return this;
        }


        /**
         * <code>int64 nextId = 3;</code>
         *
         * @return The nextId.
         */
        @Override
        public long getNextId() {
            return instance.getNextId();
        }

        /**
         * <code>int64 nextId = 3;</code>
         *
         * @param value The nextId to set.
         */
        public Builder setNextId(long value) {
            copyOnWrite();
            instance.setNextId(value);
            return this;
        }

        /**
         * <code>int64 nextId = 3;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearNextId() {
            copyOnWrite();
            instance.clearNextId();
            return this;
        }


        /**
         * <code>.EInspectionRouteStatus status = 4;</code>
         *
         * @return The enum numeric value on the wire for status.
         */
        @Override
        public int getStatusValue() {
            return instance.getStatusValue();
        }

        /**
         * <code>.EInspectionRouteStatus status = 4;</code>
         *
         * @param value The enum numeric value on the wire for status to set.
         * @return This builder for chaining.
         */
        public Builder setStatusValue(int value) {
            copyOnWrite();
            // Passes any int through unchecked; use `setStatus` to be limited to numbers the enum
            // defines.
            instance.setStatusValue(value);
            return this;
        }

        /**
         * <code>.EInspectionRouteStatus status = 4;</code>
         *
         * @return The status.
         */
        @Override
        public EInspectionRouteStatus getStatus() {
            return instance.getStatus();
        }

        /**
         * <code>.EInspectionRouteStatus status = 4;</code>
         *
         * @param value The status to set.
         * @return This builder for chaining.
         */
        public Builder setStatus(EInspectionRouteStatus value) {
            copyOnWrite();
            instance.setStatus(value);
            return this;
        }

        /**
         * <code>.EInspectionRouteStatus status = 4;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearStatus() {
            copyOnWrite();
            instance.clearStatus();
            return this;
        }


        /**
         * <code>string name = 5;</code>
         *
         * @return The name.
         */
        @Override
        public String getName() {
            return instance.getName();
        }

        /**
         * <code>string name = 5;</code>
         *
         * @return The bytes for name.
         */
        @Override
        public com.google.protobuf.ByteString
        getNameBytes() {
            return instance.getNameBytes();
        }

        /**
         * <code>string name = 5;</code>
         *
         * @param value The name to set.
         * @return This builder for chaining.
         */
        public Builder setName(
                String value) {
            copyOnWrite();
            instance.setName(value);
            return this;
        }

        /**
         * <code>string name = 5;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearName() {
            copyOnWrite();
            instance.clearName();
            return this;
        }

        /**
         * <code>string name = 5;</code>
         *
         * @param value The bytes for name to set.
         * @return This builder for chaining.
         */
        public Builder setNameBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            // The UTF-8 check happens in the message's setter, so invalid bytes throw here and
            // leave the previous name in place.
            instance.setNameBytes(value);
            return this;
        }
    }

    /**
     * Single entry point through which the lite runtime asks this type to create instances and
     * builders, merge, parse, and supply its default instance and parser; each case returns or
     * falls through as noted.
     */
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                // The new instance starts with `name_` as the empty string and all other fields at
                // zero or null.
                return new GetInspectionRouteListReq();
            }
            case IS_INITIALIZED: {
                // Returning a non-null value reports the message as initialized; nothing is
                // checked because no field here is required.
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // Nothing to freeze: the class holds no lists or maps, only scalars, a string and
                // an immutable nested message.
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                GetInspectionRouteListReq other = (GetInspectionRouteListReq) arg1;
                // For each field the visitor gets a "set" flag, meaning non-default, for both
                // sides. When merging, a field of `other` wins only when its flag is true, so
                // merging a teamId of 0 into one of 7 keeps 7.
                user_ = visitor.visitMessage(user_, other.user_);
                teamId_ = visitor.visitLong(teamId_ != 0L, teamId_,
                        other.teamId_ != 0L, other.teamId_);
                nextId_ = visitor.visitLong(nextId_ != 0L, nextId_,
                        other.nextId_ != 0L, other.nextId_);
                // Status counts as set when it is non-zero, while `writeTo` compares it with
                // `DEFAULT_INSPECTION_ROUTE_STATUS`'s number.
                status_ = visitor.visitInt(status_ != 0, status_,
                        other.status_ != 0, other.status_);
                name_ = visitor.visitString(!name_.isEmpty(), name_,
                        !other.name_.isEmpty(), other.name_);
                if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                    // no oneof or presence bits to merge
                }
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        // A tag is the field number shifted left three bits, OR'd with the wire
                        // type. So 10 is field 1 length-delimited, 16, 24 and 32 are fields 2 to 4
                        // as varints, 42 is field 5 length-delimited, and 0 means end of input.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 10: {
                                UserId.Builder subBuilder = null;
                                // If field 1 appears more than once, or the instance already holds
                                // a user, the new bytes are merged into the existing value instead
                                // of replacing it.
                                if (user_ != null) {
                                    subBuilder = user_.toBuilder();
                                }
                                user_ = input.readMessage(UserId.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(user_);
                                    user_ = subBuilder.buildPartial();
                                }
                                break;
                            }
                            case 16:
                                // A repeated scalar field just overwrites, so the last occurrence
                                // in the input wins.
                                teamId_ = input.readInt64();
                                break;
                            case 24:
                                nextId_ = input.readInt64();
                                break;
                            case 32:
                                // The raw number is kept even if the enum has no constant for it,
                                // so it is written back unchanged later.
                                status_ = input.readEnum();
                                break;
                            case 42:
                                // A name that is not valid UTF-8 throws
                                // `InvalidProtocolBufferException`, which the catch below wraps.
                                name_ = input.readStringRequireUtf8();
                                break;
                            default:
                                // Unknown fields are skipped rather than kept, so they are lost if
                                // the message is serialized again. `skipField` returns false on an
                                // end-group tag, which ends the loop.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // The partly filled instance is attached to the exception, so fields read
                        // before the error can still be reached from it.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                    }
                }
            }
            // fall through
            case GET_DEFAULT_INSTANCE: {
                // Reached for GET_DEFAULT_INSTANCE and also by falling through once
                // MERGE_FROM_STREAM is done; in that second case the parsed fields stay in this
                // instance and the returned value does not carry them.
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking: the volatile `PARSER` is read once without the lock, and
                // again under the class lock so that only one parser is ever created.
                com.google.protobuf.Parser<GetInspectionRouteListReq> parser = PARSER;
                if (parser == null) {
                    synchronized (GetInspectionRouteListReq.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<GetInspectionRouteListReq>(
                                            DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
        }
        // Thrown for any `MethodToInvoke` value not handled by a case above.
        throw new UnsupportedOperationException();
    }


    private static final GetInspectionRouteListReq DEFAULT_INSTANCE;

    static {
        // Built once at class load and made immutable, then shared as the empty value by
        // `getUser`-style defaults, `newBuilder`, every parse and `clearName`.
        DEFAULT_INSTANCE = new GetInspectionRouteListReq();
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static GetInspectionRouteListReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * `volatile` lets threads that skip the lock in GET_PARSER see a parser that has been fully
     * constructed.
     */
    private static volatile com.google.protobuf.Parser<GetInspectionRouteListReq> PARSER;

    public static com.google.protobuf.Parser<GetInspectionRouteListReq> parser() {
        // Goes through the runtime's `getParserForType`, which reaches the GET_PARSER case above
        // and so returns the same lazily created parser each time.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
