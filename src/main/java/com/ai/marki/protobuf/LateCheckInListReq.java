/*
 * Holds a protobuf-lite request message made of a nested UserId and four numeric fields, and
 * handles its binary encoding and decoding. Message instances change only through private setters,
 * and the public Builder calls copyOnWrite before forwarding to those setters on the instance it
 * wraps. writeTo and getSerializedSize emit a field only when it differs from its default, and
 * they must stay in step with each other. dynamicMethod is the single entry point the protobuf
 * runtime uses to create instances, merge, parse and fetch the parser.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

import java.io.IOException;

public final class LateCheckInListReq extends
        GeneratedMessageLite<LateCheckInListReq, LateCheckInListReq.Builder> implements
        LateCheckInListReqOrBuilder {
    /**
     * Private so that new instances come only from the static block, the NEW_MUTABLE_INSTANCE case
     * and parsing. Every field starts out null or zero.
     */
    private LateCheckInListReq() {
    }

    public static final int USER_FIELD_NUMBER = 1;
    /**
     * Null means the field is absent. getUser hides this by returning UserId's default instance,
     * so hasUser is the only way to tell an absent user from an empty one.
     */
    private com.ai.marki.protobuf.UserId user_;

    @Override
    public boolean hasUser() {
        return user_ != null;
    }

    @Override
    public com.ai.marki.protobuf.UserId getUser() {
        return user_ == null ? com.ai.marki.protobuf.UserId.getDefaultInstance() : user_;
    }

    private void setUser(com.ai.marki.protobuf.UserId value) {
        // Null is refused here; clearing the field goes through clearUser instead.
        if (value == null) {
            throw new NullPointerException();
        }
        user_ = value;
    }

    private void setUser(
            com.ai.marki.protobuf.UserId.Builder builderForValue) {
        // Stores whatever build() returns on the given builder. A null builder fails with a
        // NullPointerException from that call.
        user_ = builderForValue.build();
    }

    private void mergeUser(com.ai.marki.protobuf.UserId value) {
        // Merges rather than replaces when a non-default user is already stored: the result keeps
        // the stored fields and lets value's non-default fields win where both are set. When
        // nothing or only the default instance is stored, value is taken as it is.
        if (user_ != null &&
                user_ != com.ai.marki.protobuf.UserId.getDefaultInstance()) {
            user_ =
                    com.ai.marki.protobuf.UserId.newBuilder(user_).mergeFrom(value).buildPartial();
        } else {
            user_ = value;
        }
    }

    private void clearUser() {
        user_ = null;
    }

    public static final int TEAMID_FIELD_NUMBER = 2;
    /**
     * Zero also means unset: writeTo, getSerializedSize and the VISIT merge all treat 0 as absent,
     * so a team ID of 0 never reaches the wire.
     */
    private long teamID_;

    @Override
    public long getTeamID() {
        return teamID_;
    }

    private void setTeamID(long value) {

        teamID_ = value;
    }

    private void clearTeamID() {

        teamID_ = 0L;
    }

    public static final int DAY_FIELD_NUMBER = 3;
    /**
     * As with teamID_, 0 is never encoded and is read back as "not sent".
     */
    private int day_;

    @Override
    public int getDay() {
        return day_;
    }

    private void setDay(int value) {

        day_ = value;
    }

    private void clearDay() {

        day_ = 0;
    }

    public static final int SHIFTID_FIELD_NUMBER = 4;
    /**
     * Same zero-means-absent rule as teamID_.
     */
    private long shiftID_;

    @Override
    public long getShiftID() {
        return shiftID_;
    }

    private void setShiftID(long value) {

        shiftID_ = value;
    }

    private void clearShiftID() {

        shiftID_ = 0L;
    }

    public static final int NEXTID_FIELD_NUMBER = 5;
    /**
     * Same zero-means-absent rule as teamID_; a 0 here is never written.
     */
    private long nextID_;

    @Override
    public long getNextID() {
        return nextID_;
    }

    private void setNextID(long value) {

        nextID_ = value;
    }

    private void clearNextID() {

        nextID_ = 0L;
    }

    /**
     * Writes the fields in ascending field-number order and skips any field still at its default.
     * The byte count must match what getSerializedSize computes, so both methods change together
     * when a field is added.
     */
    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        if (user_ != null) {
            // user_ is non-null here, so getUser returns user_ itself and not the default.
            output.writeMessage(1, getUser());
        }
        if (teamID_ != 0L) {
            output.writeInt64(2, teamID_);
        }
        if (day_ != 0) {
            output.writeInt32(3, day_);
        }
        if (shiftID_ != 0L) {
            output.writeInt64(4, shiftID_);
        }
        if (nextID_ != 0L) {
            output.writeInt64(5, nextID_);
        }
    }

    @Override
    public int getSerializedSize() {
        // memoizedSerializedSize stays -1 until the first computation, and the cached total is
        // reused after that. The cache is valid only because a built message is not mutated
        // afterwards.
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        if (user_ != null) {
            size += CodedOutputStream.computeMessageSize(1, getUser());
        }
        if (teamID_ != 0L) {
            // Worked example: teamID_ 300 costs 1 tag byte (16) plus 2 varint bytes, 3 in all. A
            // negative int64 always takes 10 varint bytes.
            size += CodedOutputStream.computeInt64Size(2, teamID_);
        }
        if (day_ != 0) {
            size += CodedOutputStream.computeInt32Size(3, day_);
        }
        if (shiftID_ != 0L) {
            size += CodedOutputStream.computeInt64Size(4, shiftID_);
        }
        if (nextID_ != 0L) {
            size += CodedOutputStream.computeInt64Size(5, nextID_);
        }
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * Each parseFrom overload passes DEFAULT_INSTANCE to the runtime, which creates a fresh
     * instance through dynamicMethod and fills it through MERGE_FROM_STREAM. The overloads differ
     * only in the input source and in whether an extension registry is supplied.
     */
    public static LateCheckInListReq parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static LateCheckInListReq parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static LateCheckInListReq parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static LateCheckInListReq parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static LateCheckInListReq parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static LateCheckInListReq parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix before the message body, so several messages can be read one
     * after another from the same stream.
     */
    public static LateCheckInListReq parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static LateCheckInListReq parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static LateCheckInListReq parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static LateCheckInListReq parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        // Starts from the immutable default instance; the Builder's first mutator call copies it
        // through copyOnWrite before changing anything.
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(LateCheckInListReq prototype) {
        // Copies the prototype by merging it into an empty builder. Fields that are zero in the
        // prototype stay zero, since the merge skips default values.
        return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Wraps a message instance and forwards every getter and mutator to it. Each mutator calls
     * copyOnWrite first, so a message that build() has already returned, or the default instance,
     * is never changed in place.
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    LateCheckInListReq, Builder> implements
            LateCheckInListReqOrBuilder {
        // Construct using com.ai.marki.protobuf.LateCheckInListReq.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        @Override
        public boolean hasUser() {
            return instance.hasUser();
        }

        @Override
        public com.ai.marki.protobuf.UserId getUser() {
            return instance.getUser();
        }

        public Builder setUser(com.ai.marki.protobuf.UserId value) {
            // Must run before instance.setUser; skipping it would modify a message that was
            // already handed out.
            copyOnWrite();
            instance.setUser(value);
            return this;
        }

        public Builder setUser(
                com.ai.marki.protobuf.UserId.Builder builderForValue) {
            copyOnWrite();
            instance.setUser(builderForValue);
            return this;
        }

        public Builder mergeUser(com.ai.marki.protobuf.UserId value) {
            copyOnWrite();
            instance.mergeUser(value);
            return this;
        }

        public Builder clearUser() {
            copyOnWrite();
            instance.clearUser();
            return this;
        }

        @Override
        public long getTeamID() {
            return instance.getTeamID();
        }

        public Builder setTeamID(long value) {
            copyOnWrite();
            instance.setTeamID(value);
            return this;
        }

        public Builder clearTeamID() {
            copyOnWrite();
            instance.clearTeamID();
            return this;
        }

        @Override
        public int getDay() {
            return instance.getDay();
        }

        public Builder setDay(int value) {
            copyOnWrite();
            instance.setDay(value);
            return this;
        }

        public Builder clearDay() {
            copyOnWrite();
            instance.clearDay();
            return this;
        }

        @Override
        public long getShiftID() {
            return instance.getShiftID();
        }

        public Builder setShiftID(long value) {
            copyOnWrite();
            instance.setShiftID(value);
            return this;
        }

        public Builder clearShiftID() {
            copyOnWrite();
            instance.clearShiftID();
            return this;
        }

        @Override
        public long getNextID() {
            return instance.getNextID();
        }

        public Builder setNextID(long value) {
            copyOnWrite();
            instance.setNextID(value);
            return this;
        }

        public Builder clearNextID() {
            copyOnWrite();
            instance.clearNextID();
            return this;
        }
    }

    /**
     * Dispatches the runtime's generic operations. Every case returns directly except
     * MERGE_FROM_STREAM, which falls through, and that is why fallthrough warnings are suppressed.
     */
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new LateCheckInListReq();
            }
            case IS_INITIALIZED: {
                // A non-null answer reports the message as initialized; no field is checked.
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // There is nothing to freeze, because the message has no repeated or map fields
                // whose contents would need locking.
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                // Used for merging and equality. Each scalar passes "nonzero" as its presence
                // flag, so a merge overwrites a field only with a nonzero value from other: day_ 5
                // merged with other.day_ 0 stays 5, while other.day_ 7 gives 7.
                Visitor visitor = (Visitor) arg0;
                LateCheckInListReq other = (LateCheckInListReq) arg1;
                // When both sides hold a user, visitMessage merges the two nested values instead
                // of replacing one with the other.
                user_ = visitor.visitMessage(user_, other.user_);
                teamID_ = visitor.visitLong(teamID_ != 0, teamID_,
                        other.teamID_ != 0, other.teamID_);
                day_ = visitor.visitInt(day_ != 0, day_,
                        other.day_ != 0, other.day_);
                shiftID_ = visitor.visitLong(shiftID_ != 0, shiftID_,
                        other.shiftID_ != 0, other.shiftID_);
                nextID_ = visitor.visitLong(nextID_ != 0, nextID_,
                        other.nextID_ != 0, other.nextID_);
                if (visitor == MergeFromVisitor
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
                        // A tag packs fieldNumber << 3 with the wire type. For example, 10 is
                        // field 1 length-delimited (1*8+2), and 16, 24, 32 and 40 are fields 2 to
                        // 5 as varints (n*8+0). A tag of 0 marks the end of the input.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            default: {
                                // Unknown fields are skipped, so input carrying extra fields still
                                // parses. skipField returns false on an end-group tag, which also
                                // ends this message.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                            case 10: {
                                com.ai.marki.protobuf.UserId.Builder subBuilder = null;
                                // If field 1 appears more than once in the input, each later
                                // occurrence is merged into the earlier user rather than replacing
                                // it, following protobuf's rule for embedded messages.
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
                            case 16: {

                                // A later occurrence of the same scalar field simply overwrites
                                // the earlier value.
                                teamID_ = input.readInt64();
                                break;
                            }
                            case 24: {

                                day_ = input.readInt32();
                                break;
                            }
                            case 32: {

                                shiftID_ = input.readInt64();
                                break;
                            }
                            case 40: {

                                nextID_ = input.readInt64();
                                break;
                            }
                        }
                    }
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    // dynamicMethod cannot throw checked exceptions, so parse errors are wrapped
                    // in a RuntimeException carrying the partly filled message; the runtime's
                    // parse methods unwrap it again.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (java.io.IOException e) {
                    // Plain I/O errors are turned into InvalidProtocolBufferException with the
                    // same message text, so callers see a single exception type.
                    throw new RuntimeException(
                            new com.google.protobuf.InvalidProtocolBufferException(
                                    e.getMessage()).setUnfinishedMessage(this));
                }
            }
            case GET_DEFAULT_INSTANCE: {
                // Reached directly and also by falling through from MERGE_FROM_STREAM, so a
                // completed stream merge returns the default instance.
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked lazy creation. The volatile field together with the class lock
                // ensures only one parser is created and that other threads see it fully built.
                if (PARSER == null) {
                    synchronized (LateCheckInListReq.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            }
            default: {
                throw new UnsupportedOperationException();
            }
        }
    }

    /**
     * Shared empty message with every field at its default. It is made immutable once in the
     * static block and serves as the template for builders, parsers and getDefaultInstance.
     */
    private static final LateCheckInListReq DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new LateCheckInListReq();
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static LateCheckInListReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<LateCheckInListReq> PARSER;

    public static com.google.protobuf.Parser<LateCheckInListReq> parser() {
        // Goes through getParserForType, which ends up in the GET_PARSER case of dynamicMethod.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
