/*
 * Holds a request message with one nested UserId and three 64-bit integers, and converts it to and
 * from the protobuf wire format through the lite runtime. Instances are treated as immutable. The
 * private setters are reached only through Builder, which calls copyOnWrite before each change,
 * and the shared DEFAULT_INSTANCE is frozen when the class loads. Writing goes through writeTo and
 * getSerializedSize, which emit only fields that differ from their defaults. Every parseFrom
 * variant hands DEFAULT_INSTANCE to the runtime, which calls dynamicMethod to create a fresh
 * instance and fill it in the MERGE_FROM_STREAM loop.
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

public final class FavorListReq extends
        GeneratedMessageLite<FavorListReq, FavorListReq.Builder> implements
        FavorListReqOrBuilder {
    /**
     * Private, so new instances come only from DEFAULT_INSTANCE, the NEW_MUTABLE_INSTANCE case of
     * dynamicMethod, or the Builder.
     */
    private FavorListReq() {
    }

    public static final int USER_FIELD_NUMBER = 1;
    /**
     * Null means the field is unset. hasUser tests for this, while getUser substitutes the UserId
     * default instance so callers do not receive null.
     */
    private UserId user_;

    @Override
    public boolean hasUser() {
        return user_ != null;
    }

    @Override
    public UserId getUser() {
        return user_ == null ? UserId.getDefaultInstance() : user_;
    }

    /**
     * Rejects null up front, so clearing the field must go through clearUser instead.
     */
    private void setUser(UserId value) {
        Objects.requireNonNull(value);
        user_ = value;
    }

    /**
     * Stores the builder's built result as a snapshot, so later changes to that builder do not
     * reach this message.
     */
    private void setUser(UserId.Builder builderForValue) {
        user_ = builderForValue.build();
    }

    private void clearUser() {
        user_ = null;
    }

    /**
     * Combines value into the current user rather than replacing it. When a non-default user is
     * already present, fields set in value overwrite matching fields and the rest are kept;
     * otherwise value simply becomes the user.
     */
    private void mergeUser(UserId value) {
        if (user_ != null &&
                user_ != UserId.getDefaultInstance()) {
            // buildPartial skips the required-field check that build would perform.
            user_ =
                    UserId.newBuilder(user_).mergeFrom(value).buildPartial();
        } else {
            user_ = value;
        }
    }


    public static final int TEAMID_FIELD_NUMBER = 2;
    /**
     * Zero is both the default and the unset state, so a stored 0 is never written to the wire and
     * reads back as 0; the same holds for groupID_ and nextID_.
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


    public static final int GROUPID_FIELD_NUMBER = 3;
    private long groupID_;

    @Override
    public long getGroupID() {
        return groupID_;
    }

    private void setGroupID(long value) {

        groupID_ = value;
    }

    private void clearGroupID() {

        groupID_ = 0L;
    }


    public static final int NEXTID_FIELD_NUMBER = 4;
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
     * Writes fields in ascending field-number order and skips an unset user and any zero-valued
     * integers, which keeps the output consistent with what getSerializedSize counts.
     */
    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        if (user_ != null) {
            output.writeMessage(1, getUser());
        }
        if (teamID_ != 0L) {
            output.writeInt64(2, teamID_);
        }
        if (groupID_ != 0L) {
            output.writeInt64(3, groupID_);
        }
        if (nextID_ != 0L) {
            output.writeInt64(4, nextID_);
        }
    }

    @Override
    public int getSerializedSize() {
        // memoizedSerializedSize holds -1 until the first computation. Caching is valid because a
        // built message does not change afterwards.
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }

        // Each present field costs its tag plus its payload. For example, teamID_ = 5 gives
        // computeInt64Size(2, 5) = 1 tag byte + 1 varint byte = 2, while -1 takes 1 + 10 = 11
        // bytes because negative int64 values are encoded as ten-byte varints.
        size = 0;
        if (user_ != null) {
            size += CodedOutputStream.computeMessageSize(1, getUser());
        }
        if (teamID_ != 0L) {
            size += CodedOutputStream.computeInt64Size(2, teamID_);
        }
        if (groupID_ != 0L) {
            size += CodedOutputStream.computeInt64Size(3, groupID_);
        }
        if (nextID_ != 0L) {
            size += CodedOutputStream.computeInt64Size(4, nextID_);
        }
        memoizedSerializedSize = size;
        return size;
    }


    /**
     * All parseFrom overloads delegate to the runtime with DEFAULT_INSTANCE as the prototype.
     * Malformed input surfaces as InvalidProtocolBufferException, or as IOException for stream
     * sources.
     */
    public static FavorListReq parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static FavorListReq parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static FavorListReq parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static FavorListReq parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static FavorListReq parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static FavorListReq parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix before the message body, so it pairs with messages written in
     * delimited form.
     */
    public static FavorListReq parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static FavorListReq parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static FavorListReq parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static FavorListReq parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Starts from an empty message, since the default instance has every field unset.
     */
    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Copies the prototype's set fields onto a fresh builder and leaves the prototype itself
     * untouched.
     */
    public static Builder newBuilder(FavorListReq prototype) {
        return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code FavorListReq}
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    FavorListReq, Builder> implements
            FavorListReqOrBuilder {
        // Construct using FavorListReq.newBuilder()
        private Builder() {
            // The builder's working instance starts as the default. copyOnWrite replaces it with a
            // private copy before the first mutation, so DEFAULT_INSTANCE and messages already
            // built are not altered.
            super(DEFAULT_INSTANCE);
        }


        @Override
        public boolean hasUser() {
            return ((FavorListReq) instance).hasUser();
        }

        @Override
        public UserId getUser() {
            return ((FavorListReq) instance).getUser();
        }

        /**
         * Each mutator follows the same order: call copyOnWrite first, then delegate to the
         * message's private setter, then return this for chaining. Skipping copyOnWrite would
         * modify a shared instance.
         */
        public Builder setUser(UserId value) {
            copyOnWrite();
            ((FavorListReq) instance).setUser(value);
            return this;
        }

        public Builder setUser(
                UserId.Builder builderForValue) {
            copyOnWrite();
            ((FavorListReq) instance).setUser(builderForValue);
            return this;
        }

        public Builder mergeUser(UserId value) {
            copyOnWrite();
            ((FavorListReq) instance).mergeUser(value);
            return this;
        }

        public Builder clearUser() {
            copyOnWrite();
            ((FavorListReq) instance).clearUser();
            return this;
        }


        @Override
        public long getTeamID() {
            return ((FavorListReq) instance).getTeamID();
        }

        public Builder setTeamID(long value) {
            copyOnWrite();
            ((FavorListReq) instance).setTeamID(value);
            return this;
        }

        public Builder clearTeamID() {
            copyOnWrite();
            ((FavorListReq) instance).clearTeamID();
            return this;
        }


        @Override
        public long getGroupID() {
            return ((FavorListReq) instance).getGroupID();
        }

        public Builder setGroupID(long value) {
            copyOnWrite();
            ((FavorListReq) instance).setGroupID(value);
            return this;
        }

        public Builder clearGroupID() {
            copyOnWrite();
            ((FavorListReq) instance).clearGroupID();
            return this;
        }


        @Override
        public long getNextID() {
            return ((FavorListReq) instance).getNextID();
        }

        public Builder setNextID(long value) {
            copyOnWrite();
            ((FavorListReq) instance).setNextID(value);
            return this;
        }

        public Builder clearNextID() {
            copyOnWrite();
            ((FavorListReq) instance).clearNextID();
            return this;
        }
    }

    /**
     * The lite runtime drives construction, merging, parsing and parser lookup through this single
     * switch instead of reflection. Any method value without a case ends in
     * UnsupportedOperationException.
     */
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new FavorListReq();
            }
            case IS_INITIALIZED: {
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            // Merges other into this instance. The message visitor combines the two user values,
            // and each visitLong call receives a presence flag computed as value != 0, so zero is
            // treated as absent.
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                FavorListReq other = (FavorListReq) arg1;
                user_ = visitor.visitMessage(user_, other.user_);
                teamID_ = visitor.visitLong(teamID_ != 0L, teamID_, other.teamID_ != 0L, other.teamID_);
                groupID_ = visitor.visitLong(groupID_ != 0L, groupID_, other.groupID_ != 0L, other.groupID_);
                nextID_ = visitor.visitLong(nextID_ != 0L, nextID_, other.nextID_ != 0L, other.nextID_);
                GeneratedMessageLite.MergeFromVisitor mergeFromVisitor = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
                return this;
            }
            // Reads tag after tag until the stream ends or skipField reports an end-group tag. A
            // scalar field seen more than once keeps its last value.
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        // A tag is the field number shifted left three bits, ORed with the wire
                        // type. That gives the case labels below: 10 = 1<<3 | 2 for the
                        // length-delimited user, and 16, 24 and 32 are 2, 3 and 4 shifted left
                        // three bits, ORed with 0 for varint integers.
                        int tag = input.readTag();
                        switch (tag) {
                            // readTag returns 0 at the end of input, which finishes the loop.
                            case 0:
                                done = true;
                                break;
                            // Unknown field numbers are skipped, so data carrying extra fields
                            // still parses.
                            default: {
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                            // If user already arrived earlier in the stream, the new occurrence is
                            // merged into it rather than replacing it, as the wire format requires
                            // for a message field that appears more than once.
                            case 10: {
                                UserId.Builder subBuilder = null;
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
                            case 16: {
                                teamID_ = input.readInt64();
                                break;
                            }
                            case 24: {
                                groupID_ = input.readInt64();
                                break;
                            }
                            case 32: {
                                nextID_ = input.readInt64();
                                break;
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Wraps parse errors in an unchecked exception because dynamicMethod
                        // declares none, attaching this partly filled instance through
                        // setUnfinishedMessage.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        // Other I/O failures are converted to InvalidProtocolBufferException with
                        // the same message, so both paths carry one exception type.
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    }
                }
            }
            // fall through
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Uses double-checked locking. The volatile PARSER field lets the unsynchronized
                // first read see a fully built parser, and the second check inside the lock stops
                // two threads from each creating one.
                if (PARSER == null) {    // racy
                    synchronized (FavorListReq.class) {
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


    /**
     * A shared empty prototype that serves as the parse template, the source of new builders and
     * the fallback returned by getDefaultInstance.
     */
    private static final FavorListReq DEFAULT_INSTANCE = new FavorListReq();

    static {
        // Freezes the shared instance so it can be handed to any caller without a copy.
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static FavorListReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<FavorListReq> PARSER;

    /**
     * Returns the lazily created PARSER through getParserForType, which reaches the GET_PARSER
     * case.
     */
    public static Parser<FavorListReq> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
