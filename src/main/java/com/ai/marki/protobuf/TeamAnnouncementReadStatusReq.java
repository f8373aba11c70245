/*
 * Holds an immutable protobuf-lite message made of a nested UserId message and two 64-bit ids, one
 * for a team announcement and one for a team. Values are set only through the nested Builder,
 * which sends each change to private setters on its own working copy of the message. Writing puts
 * field 1 out as an embedded message and fields 2 and 3 as int64 varints, and it skips an unset
 * user or a zero id. Reading goes through the MERGE_FROM_STREAM branch of dynamicMethod, which
 * loops over tags until the input ends. One shared immutable default instance is the template for
 * builders and parsers, and it is also the answer for an unset user.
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

public final class TeamAnnouncementReadStatusReq extends GeneratedMessageLite<TeamAnnouncementReadStatusReq, TeamAnnouncementReadStatusReq.Builder> implements TeamAnnouncementReadStatusReqOrBuilder {
    /**
     * This shared empty message is made immutable in the static block at the end. Builders,
     * parsers and the parseFrom helpers all start from it, so it must never be changed after class
     * setup.
     */
    private static final TeamAnnouncementReadStatusReq DEFAULT_INSTANCE = new TeamAnnouncementReadStatusReq();
    /**
     * These wire field numbers must match the tags in writeTo and MERGE_FROM_STREAM. Field 2 with
     * varint wire type gives tag 2<<3|0 = 16.
     */
    public static final int TEAMANNOUNCEMENTID_FIELD_NUMBER = 2;
    public static final int TEAMID_FIELD_NUMBER = 3;
    public static final int USER_FIELD_NUMBER = 1;
    /**
     * It is created lazily in the GET_PARSER branch. It is volatile so the double-checked locking
     * there publishes a fully built parser to other threads.
     */
    private static volatile Parser<TeamAnnouncementReadStatusReq> PARSER;
    private long teamAnnouncementID_;
    private long teamID_;
    /**
     * A null value means the field is unset. This lets hasUser tell "absent" apart from "present
     * but empty", which the two long fields cannot do, because for them zero means unset.
     */
    private UserId user_;

    private TeamAnnouncementReadStatusReq() {
    }

    /**
     * The builder keeps a working message in instance. Each getter reads straight from it, and
     * each mutator first calls copyOnWrite and then calls the message's private setter.
     */
    public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<TeamAnnouncementReadStatusReq, Builder> implements TeamAnnouncementReadStatusReqOrBuilder {
        private Builder() {
            super(TeamAnnouncementReadStatusReq.DEFAULT_INSTANCE);
        }

        public long getTeamAnnouncementID() {
            return ((TeamAnnouncementReadStatusReq) this.instance).getTeamAnnouncementID();
        }

        public Builder setTeamAnnouncementID(long value) {
            // copyOnWrite gives the builder its own copy before the change. Without it, a message
            // already returned by build, or the shared default, could be changed afterwards.
            copyOnWrite();
            ((TeamAnnouncementReadStatusReq) this.instance).setTeamAnnouncementID(value);
            return this;
        }

        public Builder clearTeamAnnouncementID() {
            copyOnWrite();
            ((TeamAnnouncementReadStatusReq) this.instance).clearTeamAnnouncementID();
            return this;
        }

        public long getTeamID() {
            return ((TeamAnnouncementReadStatusReq) this.instance).getTeamID();
        }

        public Builder setTeamID(long value) {
            copyOnWrite();
            ((TeamAnnouncementReadStatusReq) this.instance).setTeamID(value);
            return this;
        }

        public Builder clearTeamID() {
            copyOnWrite();
            ((TeamAnnouncementReadStatusReq) this.instance).clearTeamID();
            return this;
        }

        public boolean hasUser() {
            return ((TeamAnnouncementReadStatusReq) this.instance).hasUser();
        }

        public UserId getUser() {
            return ((TeamAnnouncementReadStatusReq) this.instance).getUser();
        }

        public Builder setUser(UserId value) {
            copyOnWrite();
            ((TeamAnnouncementReadStatusReq) this.instance).setUser(value);
            return this;
        }

        /**
         * The given builder is built right away, so later changes to that UserId builder do not
         * reach this message.
         */
        public Builder setUser(com.ai.marki.protobuf.UserId.Builder builderForValue) {
            copyOnWrite();
            ((TeamAnnouncementReadStatusReq) this.instance).setUser(builderForValue);
            return this;
        }

        /**
         * This follows the rules of the private mergeUser below: an absent or default user is
         * replaced, and otherwise set fields of value override those of the current user.
         */
        public Builder mergeUser(UserId value) {
            copyOnWrite();
            ((TeamAnnouncementReadStatusReq) this.instance).mergeUser(value);
            return this;
        }

        public Builder clearUser() {
            copyOnWrite();
            ((TeamAnnouncementReadStatusReq) this.instance).clearUser();
            return this;
        }
    }

    public long getTeamAnnouncementID() {
        return this.teamAnnouncementID_;
    }

    private void setTeamAnnouncementID(long value) {
        this.teamAnnouncementID_ = value;
    }

    private void clearTeamAnnouncementID() {
        this.teamAnnouncementID_ = 0;
    }

    public long getTeamID() {
        return this.teamID_;
    }

    private void setTeamID(long value) {
        this.teamID_ = value;
    }

    private void clearTeamID() {
        this.teamID_ = 0;
    }

    public boolean hasUser() {
        return this.user_ != null;
    }

    /**
     * This never returns null. When the user is unset it returns the UserId default instance, so
     * callers who need to know whether a user was sent must check hasUser.
     */
    public UserId getUser() {
        if (this.user_ == null) {
            return UserId.getDefaultInstance();
        }
        return this.user_;
    }

    /**
     * A null argument is refused here. Passing null would otherwise look the same as clearing the
     * field.
     */
    private void setUser(UserId value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.user_ = value;
    }

    private void setUser(com.ai.marki.protobuf.UserId.Builder builderForValue) {
        this.user_ = (UserId) builderForValue.build();
    }

    private void mergeUser(UserId value) {
        // The identity check against the UserId default catches a user that holds no data, so
        // value is stored as given and no merge is run. For example, with user_ unset,
        // mergeUser(u) just stores u.
        if (this.user_ == null || this.user_ == UserId.getDefaultInstance()) {
            this.user_ = value;
        } else {
            // The existing user is copied into a UserId builder, and then value is merged over it.
            // buildPartial skips the initialization check.
            this.user_ = (UserId) ((com.ai.marki.protobuf.UserId.Builder) UserId.newBuilder(this.user_).mergeFrom(value)).buildPartial();
        }
    }

    private void clearUser() {
        this.user_ = null;
    }

    /**
     * Fields go out in number order. A zero id is left out, so a message with teamID_ = 0 carries
     * no field 3, and a reader gets 0 back from the default anyway.
     */
    public void writeTo(CodedOutputStream output) throws IOException {
        if (this.user_ != null) {
            output.writeMessage(1, getUser());
        }
        if (this.teamAnnouncementID_ != 0) {
            output.writeInt64(2, this.teamAnnouncementID_);
        }
        if (this.teamID_ != 0) {
            output.writeInt64(3, this.teamID_);
        }
    }

    public int getSerializedSize() {
        // -1 means the size has not been worked out yet. Caching is sound because a built message
        // no longer changes.
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        int size2 = 0;
        if (this.user_ != null) {
            size2 = 0 + CodedOutputStream.computeMessageSize(1, getUser());
        }
        if (this.teamAnnouncementID_ != 0) {
            // For example, teamAnnouncementID_ = 5 costs 1 tag byte plus 1 varint byte, so 2
            // bytes. A negative id is sign-extended as int64 and takes 10 varint bytes plus the
            // tag.
            size2 += CodedOutputStream.computeInt64Size(2, this.teamAnnouncementID_);
        }
        if (this.teamID_ != 0) {
            size2 += CodedOutputStream.computeInt64Size(3, this.teamID_);
        }
        this.memoizedSerializedSize = size2;
        return size2;
    }

    /**
     * Each parseFrom overload hands DEFAULT_INSTANCE to the library, and the library builds a new
     * mutable instance and fills it through MERGE_FROM_STREAM. Malformed bytes raise
     * InvalidProtocolBufferException.
     */
    public static TeamAnnouncementReadStatusReq parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (TeamAnnouncementReadStatusReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static TeamAnnouncementReadStatusReq parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (TeamAnnouncementReadStatusReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static TeamAnnouncementReadStatusReq parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (TeamAnnouncementReadStatusReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static TeamAnnouncementReadStatusReq parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (TeamAnnouncementReadStatusReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static TeamAnnouncementReadStatusReq parseFrom(InputStream input) throws IOException {
        return (TeamAnnouncementReadStatusReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static TeamAnnouncementReadStatusReq parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (TeamAnnouncementReadStatusReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * The delimited form first reads a varint length prefix and then only that many bytes. This
     * allows several messages to be read one after another from a single stream.
     */
    public static TeamAnnouncementReadStatusReq parseDelimitedFrom(InputStream input) throws IOException {
        return (TeamAnnouncementReadStatusReq) parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static TeamAnnouncementReadStatusReq parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (TeamAnnouncementReadStatusReq) parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static TeamAnnouncementReadStatusReq parseFrom(CodedInputStream input) throws IOException {
        return (TeamAnnouncementReadStatusReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static TeamAnnouncementReadStatusReq parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (TeamAnnouncementReadStatusReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * The prototype's fields are merged into a fresh builder, so the prototype itself is left
     * unchanged.
     */
    public static Builder newBuilder(TeamAnnouncementReadStatusReq prototype) {
        return (Builder) ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new TeamAnnouncementReadStatusReq();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT:
                com.google.protobuf.GeneratedMessageLite.Visitor visitor = (com.google.protobuf.GeneratedMessageLite.Visitor) arg0;
                TeamAnnouncementReadStatusReq other = (TeamAnnouncementReadStatusReq) arg1;
                // The user is merged as a message, while each long is taken from other only when
                // other holds a nonzero value, because zero counts as unset.
                this.user_ = (UserId) visitor.visitMessage(this.user_, other.user_);
                this.teamAnnouncementID_ = visitor.visitLong(this.teamAnnouncementID_ != 0, this.teamAnnouncementID_, other.teamAnnouncementID_ != 0, other.teamAnnouncementID_);
                this.teamID_ = visitor.visitLong(this.teamID_ != 0, this.teamID_, other.teamID_ != 0, other.teamID_);
                GeneratedMessageLite.MergeFromVisitor mergeVisitor = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
                return this;
            case MERGE_FROM_STREAM:
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistryLite = (ExtensionRegistryLite) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        // readTag returns 0 at end of input, which ends the loop. Tag 10 is field
                        // 1 with length-delimited wire type (1<<3|2), tag 16 is field 2 as a
                        // varint, and tag 24 is field 3 as a varint.
                        int tag = input.readTag();
                        if (tag != 0) {
                            if (tag != 10) {
                                if (tag != 16) {
                                    if (tag != 24) {
                                        // Unknown tags are skipped so that newer senders stay
                                        // readable. skipField returns false on an end-group tag,
                                        // which stops the loop.
                                        if (!input.skipField(tag)) {
                                            break;
                                        }
                                    } else {
                                        this.teamID_ = input.readInt64();
                                    }
                                } else {
                                    // A repeated scalar field keeps the last value read. For
                                    // example, if field 2 arrives with 7 and then with 9, the
                                    // message ends up holding 9.
                                    this.teamAnnouncementID_ = input.readInt64();
                                }
                            } else {
                                // If a user was already read, the new occurrence is merged onto it
                                // rather than replacing it, as the protobuf rule for repeated
                                // embedded messages requires.
                                com.ai.marki.protobuf.UserId.Builder subBuilder = this.user_ != null ? (com.ai.marki.protobuf.UserId.Builder) this.user_.toBuilder() : null;
                                this.user_ = (UserId) input.readMessage(UserId.parser(), extensionRegistryLite);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(this.user_);
                                    this.user_ = (UserId) subBuilder.buildPartial();
                                }
                            }
                        } else {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // The partly filled message is attached to the exception before it is
                        // wrapped, so a caller that unwraps it can still inspect the fields read
                        // so far.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e2) {
                        // Plain I/O failures are turned into InvalidProtocolBufferException so
                        // that every failure comes out the same way.
                        throw new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this));
                    }
                }
                break;
            case GET_DEFAULT_INSTANCE:
                break;
            case GET_PARSER:
                // This is double-checked locking. The second null check inside the lock stops two
                // threads from each creating a parser.
                if (PARSER == null) {
                    synchronized (TeamAnnouncementReadStatusReq.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            default:
                throw new UnsupportedOperationException();
        }
        return DEFAULT_INSTANCE;
    }

    static {
        // The shared default is frozen here, before any caller can get it through
        // getDefaultInstance, newBuilder or parser.
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static TeamAnnouncementReadStatusReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * This returns the same lazily created parser that the GET_PARSER branch builds from
     * DEFAULT_INSTANCE.
     */
    public static Parser<TeamAnnouncementReadStatusReq> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
