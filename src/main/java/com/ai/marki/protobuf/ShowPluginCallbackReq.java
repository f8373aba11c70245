/*
 * Holds a request made of a nested UserId (field 1) and two 64-bit ids, team (field 2) and plugin
 * (field 3), and moves it to and from the protobuf wire format through the lite runtime. One
 * immutable default instance seeds the parser and each builder. The Builder edits its own copy
 * through the private setters here. Parsing runs through the MERGE_FROM_STREAM case of
 * dynamicMethod. Serialization runs through getSerializedSize and writeTo, which skip ids equal to
 * 0, so on the wire an id of 0 cannot be told from an absent one.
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

public final class ShowPluginCallbackReq extends
        GeneratedMessageLite<ShowPluginCallbackReq, ShowPluginCallbackReq.Builder> implements
        ShowPluginCallbackReqOrBuilder {
    /**
     * Shared, empty, immutable message created in the static block; getDefaultInstance returns it,
     * and getUser does the same for the nested type when no user is set.
     */
    private static final ShowPluginCallbackReq DEFAULT_INSTANCE;
    public static final int PLUGINID_FIELD_NUMBER = 3;
    /**
     * Built lazily in the GET_PARSER case; volatile so the double-checked lock there hands other
     * threads a fully constructed parser.
     */
    private static volatile Parser<ShowPluginCallbackReq> PARSER = null;
    public static final int TEAMID_FIELD_NUMBER = 2;
    public static final int USER_FIELD_NUMBER = 1;
    /**
     * The ids have no presence flag: 0 means unset, so an id of 0 is never written and reads back
     * as 0.
     */
    private long pluginId_;
    private long teamId_;
    /**
     * Null means no user was set; hasUser reports this while getUser substitutes the default
     * UserId.
     */
    private UserId user_;

    /**
     * Private, so within this class instances come only from the static block and the
     * NEW_MUTABLE_INSTANCE case.
     */
    private ShowPluginCallbackReq() {
    }

    private void clearPluginId() {
        this.pluginId_ = 0L;
    }

    private void clearTeamId() {
        this.teamId_ = 0L;
    }

    private void clearUser() {
        this.user_ = null;
    }

    public static ShowPluginCallbackReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Merges rather than replaces. With no user yet, or only the shared default, the argument is
     * stored as is. Otherwise a builder over the current user merges the argument in, so fields
     * the argument leaves unset keep their current values.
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
        // Starts from the default instance, so every field begins at 0 or null.
        return DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Reads a varint length prefix and then exactly that many bytes, so several requests can
     * follow each other on one stream.
     */
    public static ShowPluginCallbackReq parseDelimitedFrom(InputStream inputStream)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static ShowPluginCallbackReq parseFrom(ByteString byteString)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static Parser<ShowPluginCallbackReq> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setPluginId(long pluginId) {
        this.pluginId_ = pluginId;
    }

    private void setTeamId(long teamId) {
        this.teamId_ = teamId;
    }

    /**
     * Null raises NullPointerException; clearUser is the way to unset the field.
     */
    private void setUser(UserId userId) {
        if (userId != null) {
            this.user_ = userId;
            return;
        }
        throw new NullPointerException();
    }

    /**
     * Single entry point the lite runtime calls for per-type behaviour; arg0 and arg1 carry
     * case-specific inputs, such as the visitor and the other message, or the stream and the
     * extension registry.
     */
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new ShowPluginCallbackReq();
            // Any non-null result reports the message as initialized; this case checks no fields.
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new Builder();
            // Combines this message with arg1 field by field. For the ids, the presence flags
            // passed to visitLong are just "non-zero". Under a merge visitor, this teamId 5 with
            // other 7 gives 7, while other 0 keeps 5.
            case VISIT:
                Visitor visitor = (Visitor) arg0;
                ShowPluginCallbackReq showPluginCallbackReq = (ShowPluginCallbackReq) arg1;
                // The nested user goes to visitMessage as is, null included, so the visitor
                // decides what happens when either side has no user.
                this.user_ = (UserId) visitor.visitMessage(this.user_, showPluginCallbackReq.user_);
                long teamId = this.teamId_;
                boolean hasTeamId = teamId != 0;
                long otherTeamId = showPluginCallbackReq.teamId_;
                this.teamId_ = visitor.visitLong(
                        hasTeamId,
                        teamId,
                        otherTeamId != 0,
                        otherTeamId);
                long pluginId = this.pluginId_;
                boolean hasPluginId = pluginId != 0;
                long otherPluginId = showPluginCallbackReq.pluginId_;
                this.pluginId_ = visitor.visitLong(
                        hasPluginId,
                        pluginId,
                        otherPluginId != 0,
                        otherPluginId);
                MergeFromVisitor mergeFromVisitor = MergeFromVisitor.INSTANCE;
                return this;
            // Reads tags until end of input (tag 0) or until skipField declines a tag, filling
            // this mutable instance in place; unknown field numbers are skipped and not kept.
            case MERGE_FROM_STREAM:
                CodedInputStream codedInputStream = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistryLite = (ExtensionRegistryLite) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        int readTag = codedInputStream.readTag();
                        if (readTag == 0) {
                            done = true;
                        } else if (readTag == 10) {
                            // Each tag is the field number shifted left 3 bits plus the wire type:
                            // 10 = 1<<3|2 is the length-prefixed user, and 16 = 2<<3|0 and 24 =
                            // 3<<3|0 are the varint ids. When a user is already present, its
                            // builder is kept so the newly read user merges into it instead of
                            // replacing it.
                            UserId.Builder builder = this.user_ != null ? (UserId.Builder) this.user_.toBuilder() : null;
                            this.user_ = (UserId) codedInputStream.readMessage(
                                    UserId.parser(),
                                    extensionRegistryLite);
                            if (builder != null) {
                                builder.mergeFrom((UserId) this.user_);
                                this.user_ = (UserId) builder.buildPartial();
                            }
                        } else if (readTag == 16) {
                            // A later occurrence of the same id tag overwrites the earlier value.
                            this.teamId_ = codedInputStream.readInt64();
                        } else if (readTag == 24) {
                            this.pluginId_ = codedInputStream.readInt64();
                        } else if (!codedInputStream.skipField(readTag)) {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // dynamicMethod declares no checked exceptions, so parse errors leave as
                        // RuntimeException with the partly filled message attached via
                        // setUnfinishedMessage.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException ioException) {
                        // Plain I/O failures become InvalidProtocolBufferException with the same
                        // text before wrapping, so one exception type comes out of both paths.
                        throw new RuntimeException(new InvalidProtocolBufferException(
                                ioException.getMessage()).setUnfinishedMessage(this));
                    }
                }
                return DEFAULT_INSTANCE;
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // The unsynchronized check avoids locking once the parser exists; the second check
                // inside the lock stops two threads from each creating one.
                if (PARSER == null) {
                    synchronized (ShowPluginCallbackReq.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public long getPluginId() {
        return this.pluginId_;
    }

    /**
     * Computed once and cached in memoizedSerializedSize, where -1 means not yet computed. Each id
     * that is present costs a one-byte tag plus a varint: teamId 300 adds 1 + 2 = 3 bytes, and a
     * negative id adds 1 + 10 = 11.
     */
    public int getSerializedSize() {
        int memoized = this.memoizedSerializedSize;
        if (memoized != -1) {
            return memoized;
        }
        // Tests user_ directly, so a user that is set but empty still costs its tag plus a zero
        // length, 2 bytes.
        int size = this.user_ != null ? 0 + CodedOutputStream.computeMessageSize(
                1,
                getUser()) : 0;
        long teamId = this.teamId_;
        if (teamId != 0) {
            size += CodedOutputStream.computeInt64Size(
                    2,
                    teamId);
        }
        long pluginId = this.pluginId_;
        if (pluginId != 0) {
            size += CodedOutputStream.computeInt64Size(
                    3,
                    pluginId);
        }
        this.memoizedSerializedSize = size;
        return size;
    }

    public long getTeamId() {
        return this.teamId_;
    }

    /**
     * Never returns null: an unset user reads as the default UserId, so use hasUser to tell unset
     * from empty.
     */
    public UserId getUser() {
        UserId userId = this.user_;
        return userId == null ? UserId.getDefaultInstance() : userId;
    }

    public boolean hasUser() {
        return this.user_ != null;
    }

    /**
     * Writes fields in field-number order under the same skip rules as getSerializedSize; the two
     * must stay in step, or the bytes written will not match the size computed for them.
     */
    public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
        if (this.user_ != null) {
            codedOutputStream.writeMessage(1, getUser());
        }
        long teamId = this.teamId_;
        if (teamId != 0) {
            codedOutputStream.writeInt64(2, teamId);
        }
        long pluginId = this.pluginId_;
        if (pluginId != 0) {
            codedOutputStream.writeInt64(3, pluginId);
        }
    }

    /**
     * Mutable front end: each mutator calls copyOnWrite first, so a message already built from
     * this builder is not altered, then delegates to the message's private method of the same
     * name.
     */
    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<ShowPluginCallbackReq, Builder> implements
            ShowPluginCallbackReqOrBuilder {
        private Builder() {
            super(ShowPluginCallbackReq.DEFAULT_INSTANCE);
        }

        public Builder clearPluginId() {
            copyOnWrite();
            ((ShowPluginCallbackReq) this.instance).clearPluginId();
            return this;
        }

        public Builder clearTeamId() {
            copyOnWrite();
            ((ShowPluginCallbackReq) this.instance).clearTeamId();
            return this;
        }

        public Builder clearUser() {
            copyOnWrite();
            ((ShowPluginCallbackReq) this.instance).clearUser();
            return this;
        }

        public long getPluginId() {
            return ((ShowPluginCallbackReq) this.instance).getPluginId();
        }

        public long getTeamId() {
            return ((ShowPluginCallbackReq) this.instance).getTeamId();
        }

        public UserId getUser() {
            return ((ShowPluginCallbackReq) this.instance).getUser();
        }

        public boolean hasUser() {
            return ((ShowPluginCallbackReq) this.instance).hasUser();
        }

        public Builder mergeUser(UserId userId) {
            copyOnWrite();
            ((ShowPluginCallbackReq) this.instance).mergeUser(userId);
            return this;
        }

        public Builder setPluginId(long value) {
            copyOnWrite();
            ((ShowPluginCallbackReq) this.instance).setPluginId(value);
            return this;
        }

        public Builder setTeamId(long value) {
            copyOnWrite();
            ((ShowPluginCallbackReq) this.instance).setTeamId(value);
            return this;
        }

        public Builder setUser(UserId userId) {
            copyOnWrite();
            ((ShowPluginCallbackReq) this.instance).setUser(userId);
            return this;
        }

        /**
         * The passed builder is built at call time, so later edits to it do not reach this
         * message.
         */
        public Builder setUser(UserId.Builder builder) {
            copyOnWrite();
            ((ShowPluginCallbackReq) this.instance).setUser(builder);
            return this;
        }
    }

    /**
     * Starts from the default and merges the argument in, giving a builder prefilled with its user
     * and its non-zero ids.
     */
    public static Builder newBuilder(ShowPluginCallbackReq showPluginCallbackReq) {
        return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(showPluginCallbackReq);
    }

    public static ShowPluginCallbackReq parseDelimitedFrom(
            InputStream inputStream,
            ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static ShowPluginCallbackReq parseFrom(
            ByteString byteString,
            ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static ShowPluginCallbackReq parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ShowPluginCallbackReq parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistryLite);
    }

    public static ShowPluginCallbackReq parseFrom(InputStream inputStream) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static ShowPluginCallbackReq parseFrom(
            InputStream inputStream,
            ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static ShowPluginCallbackReq parseFrom(CodedInputStream codedInputStream)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static ShowPluginCallbackReq parseFrom(
            CodedInputStream codedInputStream,
            ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    static {
        // Runs before any parse or builder call can reach DEFAULT_INSTANCE; makeImmutable freezes
        // it so it can be shared.
        ShowPluginCallbackReq showPluginCallbackReq = new ShowPluginCallbackReq();
        DEFAULT_INSTANCE = showPluginCallbackReq;
        showPluginCallbackReq.makeImmutable();
    }

    /**
     * Uses build() rather than buildPartial(), so a UserId builder that fails its initialization
     * check throws here instead of being stored.
     */
    private void setUser(UserId.Builder builder) {
        this.user_ = (UserId) builder.build();
    }
}
