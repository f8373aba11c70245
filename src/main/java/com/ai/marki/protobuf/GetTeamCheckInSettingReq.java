/*
 * Holds a request naming a user and a team ID, and converts it to and from the protocol buffer
 * binary format through the lite runtime. Callers cannot change the message directly because its
 * setters are private. Changes go through the nested Builder, which calls copyOnWrite and then
 * mutates its working instance. Every static parse overload passes DEFAULT_INSTANCE to the base
 * class, which fills a blank object in the MERGE_FROM_STREAM branch of dynamicMethod. writeTo and
 * getSerializedSize skip the same defaults, so a request with no user and team ID 0 encodes to
 * zero bytes.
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

public final class GetTeamCheckInSettingReq extends
        GeneratedMessageLite<GetTeamCheckInSettingReq, GetTeamCheckInSettingReq.Builder> implements
        GetTeamCheckInSettingReqOrBuilder {

    /**
     * Shared empty message, built and frozen in the static block at the end. Every parse overload,
     * newBuilder and parser() start from it, so it must exist before any of them run.
     */
    private static final GetTeamCheckInSettingReq DEFAULT_INSTANCE;

    public static final int USER_FIELD_NUMBER = 1;
    /**
     * Null means the user field was never set. hasUser reports that, and getUser substitutes an
     * empty UserId instead of returning null.
     */
    private UserId user_;
    public static final int TEAMID_FIELD_NUMBER = 2;
    /**
     * Zero doubles as unset: it is not written, so after a round trip it cannot be told apart from
     * an explicit 0.
     */
    private long teamID_;
    /**
     * Created lazily in the GET_PARSER branch. It is volatile so that the double-checked locking
     * there publishes a fully built parser to other threads.
     */
    private static volatile Parser<GetTeamCheckInSettingReq> PARSER;

    private GetTeamCheckInSettingReq() {
    }

    @Override
    public boolean hasUser() {
        return user_ != null;
    }

    @Override
    public UserId getUser() {
        return user_ == null ? UserId.getDefaultInstance() : user_;
    }

    private void setUser(UserId value) {
        // A null argument fails here with NullPointerException; removing the user goes through
        // clearUser instead.
        Objects.requireNonNull(value);
        user_ = value;

    }

    private void setUser(UserId.Builder builderForValue) {
        // The builder is built at this point, so later changes to that builder do not reach this
        // message.
        user_ = builderForValue.build();

    }

    private void mergeUser(UserId value) {
        // When a non-empty user is already present, the two are merged field by field through a
        // UserId builder, and buildPartial skips the initialization check. Otherwise the incoming
        // value simply replaces the absent or empty one.
        if (user_ != null &&
                user_ != UserId.getDefaultInstance()) {
            user_ =
                    UserId.newBuilder(user_).mergeFrom(value).buildPartial();
        } else {
            user_ = value;
        }

    }

    private void clearUser() {
        // Back to null, so hasUser becomes false and field 1 is left out of the encoding.
        user_ = null;
    }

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

    /**
     * Each parse overload delegates to the base class with DEFAULT_INSTANCE as the prototype. The
     * byte and ByteString forms report malformed data as InvalidProtocolBufferException, and the
     * stream forms report it as IOException.
     */
    public static GetTeamCheckInSettingReq parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetTeamCheckInSettingReq parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetTeamCheckInSettingReq parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetTeamCheckInSettingReq parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetTeamCheckInSettingReq parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GetTeamCheckInSettingReq parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix and then only that many bytes, so several messages can be read
     * one after another from one stream.
     */
    public static GetTeamCheckInSettingReq parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static GetTeamCheckInSettingReq parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GetTeamCheckInSettingReq parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GetTeamCheckInSettingReq parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        // The builder wraps the frozen default, and its first setter call copies it, so
        // DEFAULT_INSTANCE itself is left untouched.
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(GetTeamCheckInSettingReq prototype) {
        // Starts from an empty builder and merges the prototype, so only the prototype's
        // non-default fields are copied in.
        return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Forwards each getter to its working instance. Each setter first calls copyOnWrite, so a
     * message already returned by build() is not altered by later changes to this builder.
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    GetTeamCheckInSettingReq, Builder> implements
            GetTeamCheckInSettingReqOrBuilder {
        // Construct using com.ai.marki.protobuf.GetTeamCheckInSettingReq.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        @Override
        public boolean hasUser() {
            return instance.hasUser();
        }

        @Override
        public UserId getUser() {
            return instance.getUser();
        }

        public Builder setUser(UserId value) {
            copyOnWrite();
            instance.setUser(value);
            return this;
        }

        public Builder setUser(
                UserId.Builder builderForValue) {
            copyOnWrite();
            instance.setUser(builderForValue);
            return this;
        }

        public Builder mergeUser(UserId value) {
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

    }

    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new GetTeamCheckInSettingReq();
            }
            case IS_INITIALIZED: {
                // A non-null answer tells the base class the message is initialized. No field here
                // is required, so the same answer is given every time.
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
                GetTeamCheckInSettingReq other = (GetTeamCheckInSettingReq) arg1;
                // Each field goes to the visitor along with whether this side and the other side
                // hold a value. For the long, non-zero counts as present, so a zero team ID is
                // treated as absent.
                user_ = visitor.visitMessage(user_, other.user_);
                teamID_ = visitor.visitLong(teamID_ != 0L, teamID_,
                        other.teamID_ != 0L, other.teamID_);
                if (visitor ==
                        MergeFromVisitor
                                .INSTANCE) {

                }
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input =
                        (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry =
                        (ExtensionRegistryLite) arg1;
                try {
                    boolean done = false;
                    while (!done) {
                        // readTag returns 0 at the end of input, which ends the loop. Any other
                        // tag packs field number times 8 plus the wire type.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            default: {
                                // Unknown fields are skipped. skipField returns false on an
                                // end-group tag, which also stops the loop.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                            // Tag 10 is field 1 with wire type 2 (1 * 8 + 2), a length-prefixed
                            // UserId.
                            case 10: {
                                UserId.Builder subBuilder = null;
                                // If field 1 appears more than once, the earlier value is kept in
                                // a builder and the new one is merged into it, so fields missing
                                // from the later occurrence are not lost.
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
                            // Tag 16 is field 2 as a varint (2 * 8 + 0); a later occurrence
                            // overwrites an earlier one.
                            case 16: {

                                teamID_ = input.readInt64();
                                break;
                            }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // The partly filled message is attached, then wrapped in an unchecked
                    // exception, because dynamicMethod declares no checked exceptions.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (IOException e) {
                    // Plain I/O errors are first turned into InvalidProtocolBufferException with
                    // the same text, so both failures reach the caller in the same form.
                    throw new RuntimeException(
                            new InvalidProtocolBufferException(
                                    e.getMessage()).setUnfinishedMessage(this));
                }
                // falls through: parsing returns the default instance
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // The unsynchronized read avoids locking once the parser exists. The second check
                // inside the lock stops two threads from each creating one.
                if (PARSER == null) {
                    synchronized (GetTeamCheckInSettingReq.class) {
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

    @Override
    public int getSerializedSize() {
        // A value of -1 marks the size as not yet computed. The result is cached because the
        // fields do not change once the message is built.
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (user_ != null) {
            // Counted whenever user_ is non-null, even if it is empty: an empty UserId still costs
            // 2 bytes (tag 10 and length 0).
            size += CodedOutputStream
                    .computeMessageSize(1, getUser());
        }
        if (teamID_ != 0L) {
            // Example: teamID_ = 5 takes 2 bytes (tag 16 and varint 5). A negative ID takes 11
            // bytes, because int64 varints of negative numbers use 10 bytes.
            size += CodedOutputStream
                    .computeInt64Size(2, teamID_);
        }
        memoizedSerializedSize = size;
        return size;
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Must test the same conditions as getSerializedSize, or the cached size and the bytes
        // written would disagree. Fields are written in number order.
        if (user_ != null) {
            output.writeMessage(1, getUser());
        }
        if (teamID_ != 0L) {
            output.writeInt64(2, teamID_);
        }
    }

    public static GetTeamCheckInSettingReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<GetTeamCheckInSettingReq> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    static {
        // Runs once at class load. makeImmutable freezes the shared instance, so builders made
        // from it copy it before any change.
        DEFAULT_INSTANCE = new GetTeamCheckInSettingReq();
        DEFAULT_INSTANCE.makeImmutable();
    }

}
