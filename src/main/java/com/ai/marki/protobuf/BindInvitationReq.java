/*
 * Holds a protobuf-lite request message with four fields: a UserId (field 1), a UserBase (field
 * 2), a 64-bit team ID (field 3) and an invite code string (field 4). Callers cannot change an
 * instance directly. Changes go through Builder, which copies its wrapped instance on write and
 * then calls the private setters, clearers and mergers here. The static parseFrom overloads hand
 * the bytes to the library, which drives the MERGE_FROM_STREAM case of dynamicMethod on a fresh
 * instance. writeTo and getSerializedSize emit and size the same four fields in field-number
 * order, skipping defaults.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.AbstractMessageLite;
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

/**
 * 关联邀请码
 */
public final class BindInvitationReq extends GeneratedMessageLite<BindInvitationReq, BindInvitationReq.Builder> implements BindInvitationReqOrBuilder {
    /**
     * Field numbers are the wire identifiers. They must match the tags decoded in dynamicMethod
     * and the numbers passed in writeTo and getSerializedSize; changing one here without the
     * others breaks the wire format.
     */
    public static final int BASE_FIELD_NUMBER = 2;
    public static final int INVITECODE_FIELD_NUMBER = 4;
    public static final int TEAMID_FIELD_NUMBER = 3;
    public static final int USER_FIELD_NUMBER = 1;
    /**
     * Shared empty prototype. getDefaultInstance returns it, newBuilder starts from it, and the
     * parser is built around it, so it is frozen in the static block and must not be mutated.
     */
    private static final BindInvitationReq DEFAULT_INSTANCE = new BindInvitationReq();
    /**
     * Created lazily in the GET_PARSER case under a class lock; volatile so the unlocked null test
     * sees a fully constructed parser.
     */
    private static volatile Parser<BindInvitationReq> PARSER;
    /**
     * base_ and user_ stay null until set. The getters hide this by returning the sub-message's
     * default instance, while hasBase and hasUser report the null check itself.
     */
    private UserBase base_;
    private String inviteCode_ = "";
    /**
     * Zero doubles as "unset": writeTo and getSerializedSize skip it, so an explicitly set 0 is
     * never sent.
     */
    private long teamID_;
    private UserId user_;

    static {
        DEFAULT_INSTANCE.makeImmutable();
    }

    private BindInvitationReq() {
    }

    private void clearBase() {
        this.base_ = null;
    }

    private void clearInviteCode() {
        // Resets to the default instance's value, the empty string rather than null, so
        // getInviteCode and the isEmpty checks elsewhere never see null.
        this.inviteCode_ = getDefaultInstance().getInviteCode();
    }

    private void clearTeamID() {
        this.teamID_ = 0;
    }

    private void clearUser() {
        this.user_ = null;
    }

    public static BindInvitationReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * If there is no current base, or it is the shared default instance, the incoming message is
     * adopted as is. Otherwise the current value is copied into a builder and userBase is merged
     * over it, so fields set in userBase win and unset ones keep their current values.
     * buildPartial skips the initialization check.
     */
    private void mergeBase(UserBase userBase) {
        UserBase currentBase = this.base_;
        if (currentBase == null || currentBase == UserBase.getDefaultInstance()) {
            this.base_ = userBase;
        } else {
            this.base_ = UserBase.newBuilder(this.base_).mergeFrom(userBase).buildPartial();
        }
    }

    /**
     * Same rule as mergeBase, applied to the user field.
     */
    private void mergeUser(UserId userId) {
        UserId currentUser = this.user_;
        if (currentUser == null || currentUser == UserId.getDefaultInstance()) {
            this.user_ = userId;
        } else {
            this.user_ = UserId.newBuilder(this.user_).mergeFrom(userId).buildPartial();
        }
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Starts from the empty default and merges the given message into the builder's own instance.
     */
    public static Builder newBuilder(BindInvitationReq bindInvitationReq) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(bindInvitationReq);
    }

    /**
     * The delimited forms first read a varint length prefix, so several messages can be read back
     * to back from one stream.
     */
    public static BindInvitationReq parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static BindInvitationReq parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static BindInvitationReq parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static BindInvitationReq parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static BindInvitationReq parseFrom(CodedInputStream codedInputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static BindInvitationReq parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static BindInvitationReq parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static BindInvitationReq parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static BindInvitationReq parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public static BindInvitationReq parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistryLite);
    }

    public static Parser<BindInvitationReq> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setBase(UserBase userBase) {
        // Null is rejected here; clearing the field goes through clearBase instead.
        Objects.requireNonNull(userBase);
        this.base_ = userBase;
    }

    private void setBase(UserBase.Builder builder) {
        this.base_ = builder.build();
    }

    private void setInviteCode(String inviteCode) {
        Objects.requireNonNull(inviteCode);
        this.inviteCode_ = inviteCode;
    }

    private void setInviteCodeBytes(ByteString byteString) {
        // Bytes that are not valid UTF-8 are rejected before decoding, so the stored string
        // round-trips to the same bytes.
        Objects.requireNonNull(byteString);
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.inviteCode_ = byteString.toStringUtf8();
    }

    private void setTeamID(long teamID) {
        this.teamID_ = teamID;
    }

    private void setUser(UserId userId) {
        Objects.requireNonNull(userId);
        this.user_ = userId;
    }

    private void setUser(UserId.Builder builder) {
        this.user_ = builder.build();
    }

    /**
     * Single dispatch point the library calls for instance creation, builders, merging, stream
     * parsing and parser lookup. Cases that break out of the switch fall through to returning
     * DEFAULT_INSTANCE.
     */
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object firstArg, Object secondArg) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new BindInvitationReq();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new Builder();
            // Merges other into this field by field through the visitor. Scalar "present" flags
            // come from non-default values. For example, teamID_ 0 and other.teamID_ 42 pass
            // (false, 0, true, 42), and a merging visitor yields 42.
            case VISIT:
                Visitor visitor = (Visitor) firstArg;
                BindInvitationReq other = (BindInvitationReq) secondArg;
                this.user_ = visitor.visitMessage(this.user_, other.user_);
                this.base_ = visitor.visitMessage(this.base_, other.base_);
                long teamID = this.teamID_;
                boolean hasTeamID = teamID != 0;
                long otherTeamID = other.teamID_;
                this.teamID_ = visitor.visitLong(hasTeamID, teamID, otherTeamID != 0, otherTeamID);
                String inviteCode = this.inviteCode_;
                // XOR with true is plain negation: a non-empty string counts as present.
                boolean hasInviteCode = inviteCode.isEmpty() ^ true;
                String otherInviteCode = other.inviteCode_;
                this.inviteCode_ = visitor.visitString(hasInviteCode, inviteCode, true ^ otherInviteCode.isEmpty(), otherInviteCode);
                MergeFromVisitor mergeFromVisitor = MergeFromVisitor.INSTANCE;
                return this;
            case MERGE_FROM_STREAM:
                CodedInputStream codedInputStream = (CodedInputStream) firstArg;
                ExtensionRegistryLite extensionRegistryLite = (ExtensionRegistryLite) secondArg;
                // Reads tag by tag until end of input (tag 0) or until skipField reports an
                // end-group tag. Each tag is the field number shifted left 3 plus the wire type:
                // 10 is field 1 length-delimited, 18 is field 2, 24 is field 3 varint and 34 is
                // field 4 length-delimited.
                boolean done = false;
                while (!done) {
                    try {
                        int readTag = codedInputStream.readTag();
                        if (readTag == 0) {
                            done = true;
                        } else if (readTag == 10) {
                            // If a user is already present, for example because the field appears
                            // twice in the stream, its builder is captured before reading. The new
                            // message is then merged over the old one rather than replacing it.
                            UserId.Builder userBuilder = this.user_ != null ? (UserId.Builder) this.user_.toBuilder() : null;
                            this.user_ = codedInputStream.readMessage(UserId.parser(), extensionRegistryLite);
                            if (userBuilder != null) {
                                userBuilder.mergeFrom(this.user_);
                                this.user_ = userBuilder.buildPartial();
                            }
                        } else if (readTag == 18) {
                            // Same capture-then-merge handling as the user field, for repeated
                            // occurrences of base.
                            UserBase.Builder baseBuilder = this.base_ != null ? (UserBase.Builder) this.base_.toBuilder() : null;
                            this.base_ = codedInputStream.readMessage(UserBase.parser(), extensionRegistryLite);
                            if (baseBuilder != null) {
                                baseBuilder.mergeFrom(this.base_);
                                this.base_ = baseBuilder.buildPartial();
                            }
                        } else if (readTag == 24) {
                            // Scalars simply overwrite, so the last occurrence in the stream wins.
                            this.teamID_ = codedInputStream.readInt64();
                        } else if (readTag == 34) {
                            this.inviteCode_ = codedInputStream.readStringRequireUtf8();
                        } else if (!codedInputStream.skipField(readTag)) {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Checked exceptions are wrapped in RuntimeException, carrying the partly
                        // filled message, because dynamicMethod declares none.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException ioe) {
                        // Plain I/O failures become InvalidProtocolBufferException with the same
                        // message before the same wrapping.
                        throw new RuntimeException(new InvalidProtocolBufferException(ioe.getMessage()).setUnfinishedMessage(this));
                    } catch (Throwable throwable) {
                        throw throwable;
                    }
                }
                break;
            case GET_DEFAULT_INSTANCE:
                break;
            case GET_PARSER:
                // The unlocked test avoids the lock once the parser exists. The locked second test
                // stops two threads from each creating one.
                if (PARSER == null) {
                    synchronized (BindInvitationReq.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            default:
                throw new UnsupportedOperationException();
        }
        return DEFAULT_INSTANCE;
    }

    public UserBase getBase() {
        UserBase userBase = this.base_;
        return userBase == null ? UserBase.getDefaultInstance() : userBase;
    }

    public String getInviteCode() {
        return this.inviteCode_;
    }

    public ByteString getInviteCodeBytes() {
        return ByteString.copyFromUtf8(this.inviteCode_);
    }

    public int getSerializedSize() {
        // Returns the cached size once computed; -1 means not yet computed. Each non-default field
        // adds tag, length and payload bytes. For example, teamID_ 5 alone gives 1 tag byte plus 1
        // varint byte, 2 in total.
        int memoized = this.memoizedSerializedSize;
        if (memoized != -1) {
            return memoized;
        }
        int size = 0;
        if (this.user_ != null) {
            size = 0 + CodedOutputStream.computeMessageSize(1, getUser());
        }
        if (this.base_ != null) {
            size += CodedOutputStream.computeMessageSize(2, getBase());
        }
        long teamID = this.teamID_;
        if (teamID != 0) {
            size += CodedOutputStream.computeInt64Size(3, teamID);
        }
        // Must skip exactly the fields writeTo skips, or a length prefix computed from this size
        // would not match the bytes written. An invite code "ab" adds 1 tag + 1 length + 2 = 4
        // bytes.
        if (!this.inviteCode_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(4, getInviteCode());
        }
        this.memoizedSerializedSize = size;
        return size;
    }

    public long getTeamID() {
        return this.teamID_;
    }

    public UserId getUser() {
        UserId userId = this.user_;
        return userId == null ? UserId.getDefaultInstance() : userId;
    }

    public boolean hasBase() {
        return this.base_ != null;
    }

    public boolean hasUser() {
        return this.user_ != null;
    }

    /**
     * Writes in ascending field-number order and skips null messages, a zero team ID and an empty
     * invite code, so a default message serializes to zero bytes.
     */
    public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
        if (this.user_ != null) {
            codedOutputStream.writeMessage(1, getUser());
        }
        if (this.base_ != null) {
            codedOutputStream.writeMessage(2, getBase());
        }
        long teamID = this.teamID_;
        if (teamID != 0) {
            codedOutputStream.writeInt64(3, teamID);
        }
        if (!this.inviteCode_.isEmpty()) {
            codedOutputStream.writeString(4, getInviteCode());
        }
    }

    /**
     * Each mutator first calls copyOnWrite, so a message already returned by build() is not
     * altered. It then delegates to the matching private method on its instance and returns this
     * for chaining.
     */
    public static final class Builder extends GeneratedMessageLite.Builder<BindInvitationReq, Builder> implements BindInvitationReqOrBuilder {
        private Builder() {
            super(BindInvitationReq.DEFAULT_INSTANCE);
        }

        public Builder clearBase() {
            copyOnWrite();
            this.instance.clearBase();
            return this;
        }

        public Builder clearInviteCode() {
            copyOnWrite();
            this.instance.clearInviteCode();
            return this;
        }

        public Builder clearTeamID() {
            copyOnWrite();
            this.instance.clearTeamID();
            return this;
        }

        public Builder clearUser() {
            copyOnWrite();
            this.instance.clearUser();
            return this;
        }

        public Builder mergeBase(UserBase userBase) {
            copyOnWrite();
            this.instance.mergeBase(userBase);
            return this;
        }

        public Builder mergeUser(UserId userId) {
            copyOnWrite();
            this.instance.mergeUser(userId);
            return this;
        }

        public Builder setBase(UserBase userBase) {
            copyOnWrite();
            this.instance.setBase(userBase);
            return this;
        }

        public Builder setBase(UserBase.Builder builder) {
            copyOnWrite();
            this.instance.setBase(builder);
            return this;
        }

        public Builder setInviteCode(String inviteCode) {
            copyOnWrite();
            this.instance.setInviteCode(inviteCode);
            return this;
        }

        public Builder setInviteCodeBytes(ByteString byteString) {
            copyOnWrite();
            this.instance.setInviteCodeBytes(byteString);
            return this;
        }

        public Builder setTeamID(long teamID) {
            copyOnWrite();
            this.instance.setTeamID(teamID);
            return this;
        }

        public Builder setUser(UserId userId) {
            copyOnWrite();
            this.instance.setUser(userId);
            return this;
        }

        public Builder setUser(UserId.Builder builder) {
            copyOnWrite();
            this.instance.setUser(builder);
            return this;
        }

        /**
         * Getters read the builder's current instance directly.
         */
        public UserBase getBase() {
            return this.instance.getBase();
        }

        public String getInviteCode() {
            return this.instance.getInviteCode();
        }

        public ByteString getInviteCodeBytes() {
            return this.instance.getInviteCodeBytes();
        }

        public long getTeamID() {
            return this.instance.getTeamID();
        }

        public UserId getUser() {
            return this.instance.getUser();
        }

        public boolean hasBase() {
            return this.instance.hasBase();
        }

        public boolean hasUser() {
            return this.instance.hasUser();
        }
    }
}
