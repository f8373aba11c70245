/*
 * Holds a request message with six fields and converts it to and from the protocol buffer wire
 * format on the lite runtime. The six fields are a nested UserId, a team number, an album string
 * and three more int64 values. Callers change values only through Builder: each Builder setter
 * first copies the wrapped instance and then calls one of the private mutators here, so a message
 * already returned by build is not changed by later setter calls. writeTo and getSerializedSize
 * skip every field that is still zero, empty or unset, and the computed size is cached. The static
 * parseFrom overloads pass DEFAULT_INSTANCE to the runtime, which then calls dynamicMethod for
 * fresh instances, builders, the parser and the stream-reading loop.
 */
package com.ai.marki.protobuf;

public final class DIYPhotoListReq extends
        com.google.protobuf.GeneratedMessageLite<
                DIYPhotoListReq, DIYPhotoListReq.Builder> implements
        DIYPhotoListReqOrBuilder {
    /**
     * Only the string field needs setting here, because the longs already default to 0L and user_
     * to null; albumID_ must never be null, since writeTo and getSerializedSize call isEmpty on
     * it.
     */
    private DIYPhotoListReq() {
        albumID_ = "";
    }

    public static final int USER_FIELD_NUMBER = 1;
    /**
     * A null reference means the field is unset; presence is tracked this way only for this
     * message field, because the int64 and string fields have no has-method.
     */
    private UserId user_;
    /**
     * <code>optional .UserId user = 1;</code>
     */
    public boolean hasUser() {
        return user_ != null;
    }
    /**
     * <code>optional .UserId user = 1;</code>
     */
    public UserId getUser() {
        // Returns the shared default UserId instead of null when the field is unset, so a caller
        // can chain reads without a null check, while hasUser still reports the field as absent.
        return user_ == null ? UserId.getDefaultInstance() : user_;
    }
    /**
     * <code>optional .UserId user = 1;</code>
     */
    private void setUser(UserId value) {
        // The field stores no null values, because null is reserved to mean "unset"; clearUser is
        // the way to unset it.
        if (value == null) {
            throw new NullPointerException();
        }
        user_ = value;

    }
    /**
     * <code>optional .UserId user = 1;</code>
     */
    private void setUser(
            UserId.Builder builderForValue) {
        // The builder is built at once, so later changes to builderForValue do not reach this
        // message.
        user_ = builderForValue.build();

    }
    /**
     * <code>optional .UserId user = 1;</code>
     */
    @SuppressWarnings("ReferenceEquality")
    private void mergeUser(UserId value) {
        // A reference comparison is used on purpose, which is why the equality warning is
        // suppressed. If the current value is unset or is the default instance, value simply
        // replaces it. Otherwise the fields of value are merged over a copy of the existing user,
        // so fields set only in the old user survive.
        if (user_ != null &&
                user_ != UserId.getDefaultInstance()) {
            user_ =
                    UserId.newBuilder(user_).mergeFrom(value).buildPartial();
        } else {
            user_ = value;
        }

    }
    /**
     * <code>optional .UserId user = 1;</code>
     */
    private void clearUser() {
        // Setting null makes hasUser return false and makes writeTo and getSerializedSize leave
        // field 1 out.
        user_ = null;

    }

    public static final int TEAMID_FIELD_NUMBER = 2;
    private long teamID_;
    /**
     * <code>optional int64 teamID = 2;</code>
     */
    public long getTeamID() {
        return teamID_;
    }
    /**
     * <code>optional int64 teamID = 2;</code>
     */
    private void setTeamID(long value) {

        teamID_ = value;

    }
    /**
     * <code>optional int64 teamID = 2;</code>
     */
    private void clearTeamID() {

        // Zero is both the default and the value writeTo omits, so after clearing, field 2 no
        // longer appears in the encoded bytes.
        teamID_ = 0L;

    }

    public static final int ALBUMID_FIELD_NUMBER = 3;
    private String albumID_;
    /**
     * <code>optional string albumID = 3;</code>
     */
    public String getAlbumID() {
        return albumID_;
    }
    /**
     * <code>optional string albumID = 3;</code>
     */
    public com.google.protobuf.ByteString
    getAlbumIDBytes() {
        // Encodes the stored String to UTF-8 on every call instead of keeping a cached byte form.
        return com.google.protobuf.ByteString.copyFromUtf8(albumID_);
    }
    /**
     * <code>optional string albumID = 3;</code>
     */
    private void setAlbumID(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        albumID_ = value;
    }
    /**
     * <code>optional string albumID = 3;</code>
     */
    private void clearAlbumID() {

        // Resets to the default instance's value, which the constructor sets, so a cleared field
        // counts as empty and writeTo leaves it out.
        albumID_ = getDefaultInstance().getAlbumID();
    }
    /**
     * <code>optional string albumID = 3;</code>
     */
    private void setAlbumIDBytes(
            com.google.protobuf.ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // Rejects bytes that are not valid UTF-8 before they are stored, matching the
        // readStringRequireUtf8 check that parsing applies to field 3.
        checkByteStringIsUtf8(value);

        albumID_ = value.toStringUtf8();

    }

    public static final int NEXTID_FIELD_NUMBER = 4;
    private long nextID_;
    /**
     * <code>optional int64 nextID = 4;</code>
     */
    public long getNextID() {
        return nextID_;
    }
    /**
     * <code>optional int64 nextID = 4;</code>
     */
    private void setNextID(long value) {

        nextID_ = value;

    }
    /**
     * <code>optional int64 nextID = 4;</code>
     */
    private void clearNextID() {

        nextID_ = 0L;

    }

    public static final int LASTMOMID_FIELD_NUMBER = 5;
    private long lastMomID_;
    /**
     * <code>optional int64 lastMomID = 5;</code>
     */
    public long getLastMomID() {
        return lastMomID_;
    }
    /**
     * <code>optional int64 lastMomID = 5;</code>
     */
    private void setLastMomID(long value) {

        lastMomID_ = value;

    }
    /**
     * <code>optional int64 lastMomID = 5;</code>
     */
    private void clearLastMomID() {

        lastMomID_ = 0L;

    }

    public static final int LASTMOMCTIME_FIELD_NUMBER = 6;
    private long lastMomCtime_;
    /**
     * <code>optional int64 lastMomCtime = 6;</code>
     */
    public long getLastMomCtime() {
        return lastMomCtime_;
    }
    /**
     * <code>optional int64 lastMomCtime = 6;</code>
     */
    private void setLastMomCtime(long value) {

        lastMomCtime_ = value;

    }
    /**
     * <code>optional int64 lastMomCtime = 6;</code>
     */
    private void clearLastMomCtime() {

        lastMomCtime_ = 0L;

    }

    @Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
            throws java.io.IOException {
        // Fields are written in field-number order, and each one is written only when it differs
        // from its default, so a message with every field at its default encodes to zero bytes.
        if (user_ != null) {
            output.writeMessage(1, getUser());
        }
        // For example, with teamID_ equal to 1, field 2 is written as one tag byte and one varint
        // byte; a negative int64 always takes ten varint bytes.
        if (teamID_ != 0L) {
            output.writeInt64(2, teamID_);
        }
        // getAlbumID is used instead of the field, but it returns the same String.
        if (!albumID_.isEmpty()) {
            output.writeString(3, getAlbumID());
        }
        if (nextID_ != 0L) {
            output.writeInt64(4, nextID_);
        }
        if (lastMomID_ != 0L) {
            output.writeInt64(5, lastMomID_);
        }
        if (lastMomCtime_ != 0L) {
            output.writeInt64(6, lastMomCtime_);
        }
    }

    @Override
    public int getSerializedSize() {
        // The base class holds -1 until the size has been computed; after that the stored value is
        // returned without recounting, which relies on this instance not changing once it is in
        // use.
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (user_ != null) {
            // The size covers the tag, a length prefix and the nested message's own serialized
            // size.
            size += com.google.protobuf.CodedOutputStream
                    .computeMessageSize(1, getUser());
        }
        // Each condition here must match the one in writeTo exactly; if they differ, the cached
        // size disagrees with the bytes that writeTo actually writes.
        if (teamID_ != 0L) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt64Size(2, teamID_);
        }
        if (!albumID_.isEmpty()) {
            size += com.google.protobuf.CodedOutputStream
                    .computeStringSize(3, getAlbumID());
        }
        if (nextID_ != 0L) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt64Size(4, nextID_);
        }
        if (lastMomID_ != 0L) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt64Size(5, lastMomID_);
        }
        if (lastMomCtime_ != 0L) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt64Size(6, lastMomCtime_);
        }
        // Cached so that later calls, including the length prefix that writeDelimitedTo writes,
        // skip the recount.
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * Each parseFrom overload hands DEFAULT_INSTANCE to the runtime as the prototype for the new
     * message and throws InvalidProtocolBufferException when the input is malformed.
     */
    public static DIYPhotoListReq parseFrom(
            byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static DIYPhotoListReq parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static DIYPhotoListReq parseFrom(com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static DIYPhotoListReq parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static DIYPhotoListReq parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static DIYPhotoListReq parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix first and then only that many bytes, so several messages can
     * follow one another on one stream.
     */
    public static DIYPhotoListReq parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static DIYPhotoListReq parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static DIYPhotoListReq parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static DIYPhotoListReq parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Every builder starts from a copy of the immutable default instance, never from the default
     * itself.
     */
    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(DIYPhotoListReq prototype) {
        // Field values set in prototype are merged into a fresh builder; fields that are still
        // zero, empty or unset in prototype remain at their defaults.
        return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code DIYPhotoListReq}
     */
    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    DIYPhotoListReq, Builder> implements
            DIYPhotoListReqOrBuilder {
        // Construct using DIYPhotoListReq.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * <code>optional .UserId user = 1;</code>
         */
        @Override
        public boolean hasUser() {
            return instance.hasUser();
        }
        /**
         * <code>optional .UserId user = 1;</code>
         */
        @Override
        public UserId getUser() {
            return instance.getUser();
        }
        /**
         * <code>optional .UserId user = 1;</code>
         */
        public Builder setUser(UserId value) {
            // copyOnWrite must run before the mutator, so that a message already returned by build
            // keeps its old values.
            copyOnWrite();
            instance.setUser(value);
            return this;
        }
        /**
         * <code>optional .UserId user = 1;</code>
         */
        public Builder setUser(
                UserId.Builder builderForValue) {
            copyOnWrite();
            instance.setUser(builderForValue);
            return this;
        }
        /**
         * <code>optional .UserId user = 1;</code>
         */
        public Builder mergeUser(UserId value) {
            // Applies the merge rules of the private mergeUser to the builder's own copy.
            copyOnWrite();
            instance.mergeUser(value);
            return this;
        }
        /**
         * <code>optional .UserId user = 1;</code>
         */
        public Builder clearUser() {
            copyOnWrite();
            instance.clearUser();
            return this;
        }

        /**
         * <code>optional int64 teamID = 2;</code>
         */
        @Override
        public long getTeamID() {
            return instance.getTeamID();
        }
        /**
         * <code>optional int64 teamID = 2;</code>
         */
        public Builder setTeamID(long value) {
            copyOnWrite();
            instance.setTeamID(value);
            return this;
        }
        /**
         * <code>optional int64 teamID = 2;</code>
         */
        public Builder clearTeamID() {
            copyOnWrite();
            instance.clearTeamID();
            return this;
        }

        /**
         * <code>optional string albumID = 3;</code>
         */
        @Override
        public String getAlbumID() {
            return instance.getAlbumID();
        }
        /**
         * <code>optional string albumID = 3;</code>
         */
        @Override
        public com.google.protobuf.ByteString
        getAlbumIDBytes() {
            return instance.getAlbumIDBytes();
        }
        /**
         * <code>optional string albumID = 3;</code>
         */
        public Builder setAlbumID(
                String value) {
            // A null value makes the private setter throw NullPointerException; the copy has
            // already been made by then, and the field is left unchanged.
            copyOnWrite();
            instance.setAlbumID(value);
            return this;
        }
        /**
         * <code>optional string albumID = 3;</code>
         */
        public Builder clearAlbumID() {
            copyOnWrite();
            instance.clearAlbumID();
            return this;
        }
        /**
         * <code>optional string albumID = 3;</code>
         */
        public Builder setAlbumIDBytes(
                com.google.protobuf.ByteString value) {
            // Bytes that are not valid UTF-8 are rejected by the private setter before anything is
            // stored.
            copyOnWrite();
            instance.setAlbumIDBytes(value);
            return this;
        }

        /**
         * <code>optional int64 nextID = 4;</code>
         */
        @Override
        public long getNextID() {
            return instance.getNextID();
        }
        /**
         * <code>optional int64 nextID = 4;</code>
         */
        public Builder setNextID(long value) {
            copyOnWrite();
            instance.setNextID(value);
            return this;
        }
        /**
         * <code>optional int64 nextID = 4;</code>
         */
        public Builder clearNextID() {
            copyOnWrite();
            instance.clearNextID();
            return this;
        }

        /**
         * <code>optional int64 lastMomID = 5;</code>
         */
        @Override
        public long getLastMomID() {
            return instance.getLastMomID();
        }
        /**
         * <code>optional int64 lastMomID = 5;</code>
         */
        public Builder setLastMomID(long value) {
            copyOnWrite();
            instance.setLastMomID(value);
            return this;
        }
        /**
         * <code>optional int64 lastMomID = 5;</code>
         */
        public Builder clearLastMomID() {
            copyOnWrite();
            instance.clearLastMomID();
            return this;
        }

        /**
         * <code>optional int64 lastMomCtime = 6;</code>
         */
        @Override
        public long getLastMomCtime() {
            return instance.getLastMomCtime();
        }
        /**
         * <code>optional int64 lastMomCtime = 6;</code>
         */
        public Builder setLastMomCtime(long value) {
            copyOnWrite();
            instance.setLastMomCtime(value);
            return this;
        }
        /**
         * <code>optional int64 lastMomCtime = 6;</code>
         */
        public Builder clearLastMomCtime() {
            copyOnWrite();
            instance.clearLastMomCtime();
            return this;
        }

    }
    /**
     * The lite runtime calls this single dispatch method for all per-type work, choosing the
     * operation by method and passing operation-specific arguments in arg0 and arg1.
     */
    @Override
    @SuppressWarnings("unchecked")
    public final Object dynamicMethod(
            com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                // Returns a new, mutable, all-default instance for the runtime to fill.
                return new DIYPhotoListReq();
            }
            case IS_INITIALIZED: {
                // The message has no required fields, so any non-null reply counts as
                // "initialized".
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // Nothing needs freezing, because no field holds a mutable collection.
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                // The visitor combines this instance with other field by field; each visitLong and
                // visitString call receives a flag saying whether each side's value is
                // non-default.
                Visitor visitor = (Visitor) arg0;
                DIYPhotoListReq other = (DIYPhotoListReq) arg1;
                // Message fields are combined by the visitor itself, while the scalar fields rely
                // on the presence flags.
                user_ = visitor.visitMessage(user_, other.user_);
                teamID_ = visitor.visitLong(teamID_ != 0L, teamID_,
                        other.teamID_ != 0L, other.teamID_);
                albumID_ = visitor.visitString(!albumID_.isEmpty(), albumID_,
                        !other.albumID_.isEmpty(), other.albumID_);
                nextID_ = visitor.visitLong(nextID_ != 0L, nextID_,
                        other.nextID_ != 0L, other.nextID_);
                lastMomID_ = visitor.visitLong(lastMomID_ != 0L, lastMomID_,
                        other.lastMomID_ != 0L, other.lastMomID_);
                lastMomCtime_ = visitor.visitLong(lastMomCtime_ != 0L, lastMomCtime_,
                        other.lastMomCtime_ != 0L, other.lastMomCtime_);
                if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor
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
                        // A tag is the field number shifted left three bits, combined with the
                        // wire type; for example, field 3 with the length-delimited type gives 3 ×
                        // 8 + 2 = 26.
                        int tag = input.readTag();
                        switch (tag) {
                            // A tag of 0 means the input has ended.
                            case 0:
                                done = true;
                                break;
                            default: {
                                // Unknown fields are skipped rather than kept; skipField returns
                                // false on an end-group tag, which also ends the loop.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                            // Tag 10 is field 1 with wire type 2. If the field appears more than
                            // once, each later copy is merged into the earlier one instead of
                            // replacing it.
                            case 10: {
                                UserId.Builder subBuilder = null;
                                // The builder is taken from the existing value before readMessage
                                // overwrites user_.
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
                            // Tags 16, 32, 40 and 48 are fields 2, 4, 5 and 6 with varint wire
                            // type 0; a field that repeats keeps its last value.
                            case 16: {

                                teamID_ = input.readInt64();
                                break;
                            }
                            case 26: {
                                // Invalid UTF-8 throws here, ending the parse through the catch
                                // block below.
                                String s = input.readStringRequireUtf8();

                                albumID_ = s;
                                break;
                            }
                            case 32: {

                                nextID_ = input.readInt64();
                                break;
                            }
                            case 40: {

                                lastMomID_ = input.readInt64();
                                break;
                            }
                            case 48: {

                                lastMomCtime_ = input.readInt64();
                                break;
                            }
                        }
                    }
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    // Parse errors are wrapped in unchecked exceptions because this method
                    // declares no checked ones; the partly filled instance is attached to them.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (java.io.IOException e) {
                    // Other I/O failures are first turned into InvalidProtocolBufferException
                    // carrying the same text, so both error paths throw the same kind of
                    // exception.
                    throw new RuntimeException(
                            new com.google.protobuf.InvalidProtocolBufferException(
                                    e.getMessage()).setUnfinishedMessage(this));
                }
            }
            // fall through
            case GET_DEFAULT_INSTANCE: {
                // A successful stream merge falls through to here, so it also returns
                // DEFAULT_INSTANCE; its return value is not the parsed message.
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking on the class, together with the volatile field, creates
                // at most one parser even when threads race.
                if (PARSER == null) {
                    synchronized (DIYPhotoListReq.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            }
        }
        // Reached only for an operation that no case above handles.
        throw new UnsupportedOperationException();
    }


    /**
     * The shared, immutable all-default message; it is returned for unset user reads, serves as
     * the parse prototype and is the source every Builder copies.
     */
    private static final DIYPhotoListReq DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE = new DIYPhotoListReq();
        // Freezes the instance before any other code can reach it, so the parse and builder paths
        // never change it.
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static DIYPhotoListReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Created lazily in GET_PARSER and kept volatile, so other threads see the fully built parser.
     */
    private static volatile com.google.protobuf.Parser<DIYPhotoListReq> PARSER;

    public static com.google.protobuf.Parser<DIYPhotoListReq> parser() {
        // Goes through dynamicMethod's GET_PARSER case, so this and the runtime share the same
        // parser instance.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
