/*
 * Defines an immutable protocol-buffer lite request with a 64-bit team id (field 1) and an
 * embedded UserId message (field 2), plus its Builder. Callers get one in two ways: through
 * newBuilder, whose setters call copyOnWrite and then the message's private mutators, or through
 * the static parseFrom overloads, which pass the shared DEFAULT_INSTANCE to the library. The
 * library then calls dynamicMethod to create instances, builders and the parser, and to read wire
 * tags. getSerializedSize and writeTo emit only fields that differ from their defaults. The static
 * block freezes DEFAULT_INSTANCE, so every builder starts from zero and unset values.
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

public final class CheckVipOutAndPointOverLimitReq extends
        GeneratedMessageLite<CheckVipOutAndPointOverLimitReq, CheckVipOutAndPointOverLimitReq.Builder> implements
        CheckVipOutAndPointOverLimitReqOrBuilder {
    /**
     * Field number used on the wire; with varint wire type 0 it forms the tag (1 << 3) | 0 = 8,
     * which MERGE_FROM_STREAM matches.
     */
    public static final int TEAMID_FIELD_NUMBER = 1;
    /**
     * Zero counts as absent: writeTo and getSerializedSize skip it, and the merge visitor treats
     * it as unset.
     */
    private long teamId_;

    /**
     * Private, so instances come only from DEFAULT_INSTANCE, the NEW_MUTABLE_INSTANCE case or a
     * Builder.
     */
    private CheckVipOutAndPointOverLimitReq() {
    }

    public long getTeamId() {
        return this.teamId_;
    }

    /**
     * Private mutators are reached only through Builder, which calls copyOnWrite first so that a
     * message already built is not altered.
     */
    private void setTeamId(long value) {
        this.teamId_ = value;
    }

    private void clearTeamId() {
        this.teamId_ = 0L;
    }

    /**
     * Length-delimited wire type 2 gives this field the tag (2 << 3) | 2 = 18.
     */
    public static final int USER_FIELD_NUMBER = 2;
    /**
     * Null means unset; unlike teamId_, presence is tracked, so hasUser can tell an empty UserId
     * apart from no user at all.
     */
    private UserId user_;

    public boolean hasUser() {
        return this.user_ != null;
    }

    /**
     * Never returns null: an unset field reads as UserId's default instance, so use hasUser to
     * tell the two cases apart.
     */
    public UserId getUser() {
        return this.user_ == null ? UserId.getDefaultInstance() : this.user_;
    }

    /**
     * A null argument raises NullPointerException; clearUser is the way to unset the field.
     */
    private void setUser(UserId value) {
        if (value == null) {
            throw null;
        }

        this.user_ = value;
    }

    /**
     * The builder is built at call time and the resulting UserId is stored.
     */
    private void setUser(UserId.Builder builderForValue) {
        this.user_ = ((UserId) builderForValue.build());
    }

    /**
     * When a non-default user is already present, merges field by field, so fields set in value
     * overwrite and the rest are kept. When user_ is null or the default instance, value simply
     * replaces it. buildPartial skips the initialization check.
     */
    private void mergeUser(UserId value) {
        if ((this.user_ != null) && (this.user_ !=
                UserId.getDefaultInstance())) {
            this.user_ = ((UserId) ((UserId.Builder) UserId
                    .newBuilder(this.user_)).mergeFrom(value).buildPartial());
        } else {
            this.user_ = value;
        }
    }

    /**
     * Back to null, so hasUser turns false and getUser yields the default instance.
     */
    private void clearUser() {
        this.user_ = null;
    }

    /**
     * Each parse overload delegates to the library with DEFAULT_INSTANCE as the prototype;
     * malformed input surfaces as InvalidProtocolBufferException.
     */
    public static CheckVipOutAndPointOverLimitReq parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (CheckVipOutAndPointOverLimitReq) GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static CheckVipOutAndPointOverLimitReq parseFrom(ByteString data,
                                                            ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (CheckVipOutAndPointOverLimitReq) GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static CheckVipOutAndPointOverLimitReq parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (CheckVipOutAndPointOverLimitReq) GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static CheckVipOutAndPointOverLimitReq parseFrom(byte[] data,
                                                            ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (CheckVipOutAndPointOverLimitReq) GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static CheckVipOutAndPointOverLimitReq parseFrom(InputStream input)
            throws IOException {
        return (CheckVipOutAndPointOverLimitReq) GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static CheckVipOutAndPointOverLimitReq parseFrom(InputStream input,
                                                            ExtensionRegistryLite extensionRegistry) throws IOException {
        return (CheckVipOutAndPointOverLimitReq) GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix first and then that many bytes, so several messages can follow
     * one another in one stream.
     */
    public static CheckVipOutAndPointOverLimitReq parseDelimitedFrom(InputStream input) throws IOException {
        return (CheckVipOutAndPointOverLimitReq) parseDelimitedFrom(
                DEFAULT_INSTANCE, input);
    }

    public static CheckVipOutAndPointOverLimitReq parseDelimitedFrom(InputStream input,
                                                                     ExtensionRegistryLite extensionRegistry) throws IOException {
        return (CheckVipOutAndPointOverLimitReq) parseDelimitedFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static CheckVipOutAndPointOverLimitReq parseFrom(CodedInputStream input)
            throws IOException {
        return (CheckVipOutAndPointOverLimitReq) GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static CheckVipOutAndPointOverLimitReq parseFrom(CodedInputStream input,
                                                            ExtensionRegistryLite extensionRegistry) throws IOException {
        return (CheckVipOutAndPointOverLimitReq) GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * The builder starts from the frozen default, so teamId is 0 and user is unset.
     */
    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Copies the prototype's non-default fields onto a fresh builder through the VISIT merge in
     * dynamicMethod.
     */
    public static Builder newBuilder(CheckVipOutAndPointOverLimitReq prototype) {
        return (Builder) ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
    }

    /**
     * Works on a private copy held in the inherited instance field. Every mutator calls
     * copyOnWrite before changing it, so messages returned by earlier build calls stay as they
     * were.
     */
    public static final class Builder extends GeneratedMessageLite.Builder<CheckVipOutAndPointOverLimitReq, Builder> implements
            CheckVipOutAndPointOverLimitReqOrBuilder {
        private Builder() {
            super(CheckVipOutAndPointOverLimitReq.DEFAULT_INSTANCE);
        }

        public long getTeamId() {
            return ((CheckVipOutAndPointOverLimitReq) this.instance)
                    .getTeamId();
        }

        public Builder setTeamId(long value) {
            copyOnWrite();
            ((CheckVipOutAndPointOverLimitReq) this.instance)
                    .setTeamId(
                            value);
            return this;
        }


        public Builder clearTeamId() {
            copyOnWrite();
            ((CheckVipOutAndPointOverLimitReq) this.instance)
                    .clearTeamId();
            return this;
        }

        public boolean hasUser() {
            return ((CheckVipOutAndPointOverLimitReq) this.instance)
                    .hasUser();
        }

        public UserId getUser() {
            return ((CheckVipOutAndPointOverLimitReq) this.instance)
                    .getUser();
        }

        public Builder setUser(UserId value) {
            copyOnWrite();
            ((CheckVipOutAndPointOverLimitReq) this.instance)
                    .setUser(
                            value);
            return this;
        }

        public Builder setUser(UserId.Builder builderForValue) {
            copyOnWrite();
            ((CheckVipOutAndPointOverLimitReq) this.instance)
                    .setUser(builderForValue);
            return this;
        }

        public Builder mergeUser(UserId value) {
            copyOnWrite();
            ((CheckVipOutAndPointOverLimitReq) this.instance)
                    .mergeUser(value);
            return this;
        }

        public Builder clearUser() {
            copyOnWrite();
            ((CheckVipOutAndPointOverLimitReq) this.instance)
                    .clearUser();
            return this;
        }
    }


    /**
     * Single entry point the lite runtime uses in place of reflection; method selects the
     * operation and arg0/arg1 carry its inputs.
     */
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new CheckVipOutAndPointOverLimitReq();
            // A non-null result signals that the message is initialized, and this message has no
            // check that could fail.
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            // Returns null because there is no repeated or map field to lock down.
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new Builder();
            // Merge path: each flag says whether that side's teamId is non-zero, so an incoming 0
            // leaves this value alone. For example, with this side at 5, an incoming 0 stays 5 and
            // an incoming 7 gives 7.
            case VISIT:
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                CheckVipOutAndPointOverLimitReq otherMessage = (CheckVipOutAndPointOverLimitReq) arg1;
                this.teamId_ = visitor.visitLong(this.teamId_ != 0L, this.teamId_, otherMessage.teamId_ != 0L,
                        otherMessage.teamId_);

                // For the embedded user, the visitor combines this side's message with the other
                // side's.
                this.user_ = ((UserId) visitor.visitMessage(this.user_, otherMessage.user_));
                return this;
            case MERGE_FROM_STREAM:
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;

                // Reads tag by tag until the end of input; a repeated scalar field overwrites the
                // earlier value.
                boolean done = false;
                while (!done) {
                    try {
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;

                            case 8:
                                this.teamId_ = input.readInt64();
                                break;

                            // If a user was already read, the newly read one is merged into it, so
                            // two field-2 entries combine their fields instead of the second
                            // replacing the first.
                            case 18:
                                UserId.Builder subBuilder = null;
                                if (this.user_ != null) {
                                    subBuilder = (UserId.Builder) this.user_.toBuilder();
                                }

                                this.user_ = ((UserId) input.readMessage(
                                        UserId.parser(), extensionRegistry));
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(this.user_);
                                    this.user_ = ((UserId) subBuilder.buildPartial());
                                }
                                break;

                            // Unknown fields are skipped so newer senders can add fields;
                            // skipField returns false on an end-group tag, which ends the loop.
                            default:
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // dynamicMethod cannot throw checked exceptions, so the error is wrapped
                        // unchecked with the partly filled message attached.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        // Plain I/O errors become InvalidProtocolBufferException first, so callers
                        // see one kind of parse failure.
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                    }
                }
                break;
            // Falls through to the final return of DEFAULT_INSTANCE.
            case GET_DEFAULT_INSTANCE:
                break;
            case GET_PARSER:
                // Lazy creation with double-checked locking: the volatile field publishes the
                // finished parser to other threads, and the second null check inside the lock
                // stops two threads from each creating one.
                if (PARSER == null) {
                    synchronized (CheckVipOutAndPointOverLimitReq.class) {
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

    /**
     * Cached in memoizedSerializedSize, where -1 means not yet computed; the cache stays valid
     * because a built message's fields are not changed afterwards.
     */
    public int getSerializedSize() {
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        // Example: teamId 300 costs 1 tag byte plus a 2-byte varint, 3 bytes in total; a value of
        // 0 costs nothing because it is not written.
        if (this.teamId_ != 0L) {
            size += CodedOutputStream.computeInt64Size(1, this.teamId_);
        }
        if (this.user_ != null) {
            // Counts the tag, the length prefix and the nested UserId's own encoded size.
            size += CodedOutputStream.computeMessageSize(2, getUser());
        }
        this.memoizedSerializedSize = size;
        return size;
    }

    /**
     * Must write exactly the fields that getSerializedSize counts, in field-number order;
     * otherwise length prefixes taken from that size would not match the bytes.
     */
    public void writeTo(CodedOutputStream output) throws IOException {
        if (this.teamId_ != 0L) {
            output.writeInt64(1, this.teamId_);
        }
        if (this.user_ != null) {
            output.writeMessage(2, getUser());
        }
    }

    /**
     * Shared prototype that parsing and newBuilder start from.
     */
    private static final CheckVipOutAndPointOverLimitReq DEFAULT_INSTANCE = new CheckVipOutAndPointOverLimitReq();

    public static CheckVipOutAndPointOverLimitReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<CheckVipOutAndPointOverLimitReq> PARSER;

    /**
     * Goes through the GET_PARSER case, so the first call creates PARSER.
     */
    public static Parser<CheckVipOutAndPointOverLimitReq> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    static {
        // Runs after DEFAULT_INSTANCE is assigned. Freezing it lets builders and the parser share
        // it without copying.
        DEFAULT_INSTANCE.makeImmutable();
    }
}
