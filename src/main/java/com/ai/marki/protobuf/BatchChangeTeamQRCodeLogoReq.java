/*
 * Defines an immutable protobuf lite request holding an optional user message (field 1), a list of
 * 64-bit team ids (field 2) and a logo URL string (field 3). The nested Builder wraps a private
 * instance, calls copyOnWrite before each change, and then delegates to the private mutators on
 * the outer class. The static parse methods pass DEFAULT_INSTANCE to the GeneratedMessageLite
 * runtime, which calls back into dynamicMethod to create instances, merge them and read tags from
 * a stream. For output, getSerializedSize computes and caches the byte count, and writeTo emits
 * the fields in number order, leaving out an unset user and an empty URL.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public final class BatchChangeTeamQRCodeLogoReq extends GeneratedMessageLite<BatchChangeTeamQRCodeLogoReq, BatchChangeTeamQRCodeLogoReq.Builder> implements BatchChangeTeamQRCodeLogoReqOrBuilder {
    /**
     * These numbers must agree with the tags decoded in MERGE_FROM_STREAM and with the field
     * numbers written in writeTo.
     */
    public static final int LOGOURL_FIELD_NUMBER = 3;
    public static final int TEAMID_FIELD_NUMBER = 2;
    public static final int USER_FIELD_NUMBER = 1;
    /**
     * Shared empty instance, made immutable in the static block; it is the starting point for
     * every Builder and parser, so it must never be changed.
     */
    private static final BatchChangeTeamQRCodeLogoReq DEFAULT_INSTANCE;
    /**
     * Created on first use in GET_PARSER under double-checked locking; volatile so other threads
     * see the parser only once it is fully built.
     */
    private static volatile Parser<BatchChangeTeamQRCodeLogoReq> PARSER;
    private int bitField0_;
    private String logoUrl_;
    /**
     * Starts as the shared empty list, which cannot be modified; every writer goes through
     * ensureTeamIdIsMutable, which swaps in a private copy first.
     */
    private Internal.LongList teamId_;
    /**
     * Null means unset: hasUser tests for it and getUser returns UserId's default in its place.
     */
    private UserId user_;

    /**
     * Fields start at proto3 defaults, an empty team list and an empty URL, while user stays null.
     */
    private BatchChangeTeamQRCodeLogoReq() {
        this.teamId_ = GeneratedMessageLite.emptyLongList();
        this.logoUrl_ = "";
    }

    private void addAllTeamId(Iterable<? extends Long> values) {
        ensureTeamIdIsMutable();
        AbstractMessageLite.addAll(values, this.teamId_);
    }

    private void addTeamId(long value) {
        ensureTeamIdIsMutable();
        this.teamId_.addLong(value);
    }

    private void clearLogoUrl() {
        this.logoUrl_ = getDefaultInstance().getLogoUrl();
    }

    private void clearTeamId() {
        // The list is replaced rather than emptied in place, so a list still held by another
        // message is not altered.
        this.teamId_ = GeneratedMessageLite.emptyLongList();
    }

    private void clearUser() {
        this.user_ = null;
    }

    /**
     * Copy-on-write: a frozen or shared list is copied on the first write only, and later writes
     * reuse that copy.
     */
    private void ensureTeamIdIsMutable() {
        if (!this.teamId_.isModifiable()) {
            this.teamId_ = GeneratedMessageLite.mutableCopy(this.teamId_);
        }
    }

    public static BatchChangeTeamQRCodeLogoReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void mergeUser(UserId value) {
        UserId userId = this.user_;
        // An unset or default user is simply replaced; otherwise the fields of value are merged
        // over the current user through a new builder, because the existing UserId cannot be
        // changed.
        if (userId == null || userId == UserId.getDefaultInstance()) {
            this.user_ = value;
        } else {
            this.user_ = (UserId) ((UserId.Builder) UserId.newBuilder(this.user_).mergeFrom(value)).buildPartial();
        }
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(BatchChangeTeamQRCodeLogoReq prototype) {
        // Copies each field of prototype onto a builder that starts from the empty default.
        return (Builder) ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
    }

    /**
     * The delimited variants first read a varint length prefix, so several messages can be read
     * one after another from one stream.
     */
    public static BatchChangeTeamQRCodeLogoReq parseDelimitedFrom(InputStream input) throws IOException {
        return (BatchChangeTeamQRCodeLogoReq) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static BatchChangeTeamQRCodeLogoReq parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (BatchChangeTeamQRCodeLogoReq) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static BatchChangeTeamQRCodeLogoReq parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (BatchChangeTeamQRCodeLogoReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static BatchChangeTeamQRCodeLogoReq parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (BatchChangeTeamQRCodeLogoReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static BatchChangeTeamQRCodeLogoReq parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (BatchChangeTeamQRCodeLogoReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static BatchChangeTeamQRCodeLogoReq parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (BatchChangeTeamQRCodeLogoReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static BatchChangeTeamQRCodeLogoReq parseFrom(InputStream input) throws IOException {
        return (BatchChangeTeamQRCodeLogoReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static BatchChangeTeamQRCodeLogoReq parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (BatchChangeTeamQRCodeLogoReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static BatchChangeTeamQRCodeLogoReq parseFrom(CodedInputStream input) throws IOException {
        return (BatchChangeTeamQRCodeLogoReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static BatchChangeTeamQRCodeLogoReq parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (BatchChangeTeamQRCodeLogoReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Parser<BatchChangeTeamQRCodeLogoReq> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setLogoUrl(String value) {
        // Null is rejected with NullPointerException; clearLogoUrl is the way to reset the field.
        Objects.requireNonNull(value);
        this.logoUrl_ = value;
    }

    private void setLogoUrlBytes(ByteString value) {
        Objects.requireNonNull(value);
        // Bytes that are not valid UTF-8 are rejected before decoding, so logoUrl_ always holds a
        // well-formed string.
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.logoUrl_ = value.toStringUtf8();
    }

    private void setTeamId(int index, long value) {
        ensureTeamIdIsMutable();
        // Replaces an existing entry and does not grow the list; an index at or past
        // getTeamIdCount fails.
        this.teamId_.setLong(index, value);
    }

    private void setUser(UserId value) {
        Objects.requireNonNull(value);
        this.user_ = value;
    }

    private void setUser(UserId.Builder builderForValue) {
        // build() fails if the builder's message is not initialized, unlike mergeUser, which uses
        // buildPartial.
        this.user_ = (UserId) builderForValue.build();
    }

    /**
     * Runtime hook that the GeneratedMessageLite base calls for instance creation, freezing,
     * merging, stream parsing and parser lookup.
     */
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new BatchChangeTeamQRCodeLogoReq();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                // After freezing, any later write must copy the list first, which
                // ensureTeamIdIsMutable handles.
                this.teamId_.makeImmutable();
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT:
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                BatchChangeTeamQRCodeLogoReq other = (BatchChangeTeamQRCodeLogoReq) arg1;
                // The visitor decides each field from both sides; for the string the flags mark a
                // side as set when it is non-empty.
                this.user_ = (UserId) visitor.visitMessage(this.user_, other.user_);
                this.teamId_ = visitor.visitLongList(this.teamId_, other.teamId_);
                this.logoUrl_ = visitor.visitString(!this.logoUrl_.isEmpty(), this.logoUrl_, !other.logoUrl_.isEmpty(), other.logoUrl_);
                // Presence bits are combined only on a merge, not for other visitors.
                if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                    this.bitField0_ |= other.bitField0_;
                }
                return this;
            case MERGE_FROM_STREAM:
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        // A tag is the field number shifted left by three, OR'd with the wire
                        // type; 0 marks the end of input.
                        int tag = input.readTag();
                        if (tag != 0) {
                            // 10 is field 1 with wire type 2, a length-prefixed user message.
                            if (tag == 10) {
                                // If a user was already read, the new one is merged over it rather
                                // than replacing it, so repeated occurrences combine.
                                UserId.Builder subBuilder = this.user_ != null ? (UserId.Builder) this.user_.toBuilder() : null;
                                this.user_ = (UserId) input.readMessage(UserId.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(this.user_);
                                    this.user_ = (UserId) subBuilder.buildPartial();
                                }
                            } else if (tag == 16) {
                                if (!this.teamId_.isModifiable()) {
                                    this.teamId_ = GeneratedMessageLite.mutableCopy(this.teamId_);
                                }
                                this.teamId_.addLong(input.readInt64());
                            } else if (tag == 18) {
                                int limit = input.pushLimit(input.readRawVarint32());
                                // The list is copied only when at least one id will be added, so
                                // an empty packed run leaves the shared list alone.
                                if (!this.teamId_.isModifiable() && input.getBytesUntilLimit() > 0) {
                                    this.teamId_ = GeneratedMessageLite.mutableCopy(this.teamId_);
                                }
                                while (input.getBytesUntilLimit() > 0) {
                                    this.teamId_.addLong(input.readInt64());
                                }
                                // Restores the outer limit so that reading goes on past the packed
                                // block.
                                input.popLimit(limit);
                            } else if (tag == 26) {
                                // 26 is field 3 with wire type 2; invalid UTF-8 fails the parse
                                // here.
                                this.logoUrl_ = input.readStringRequireUtf8();
                            } else if (!input.skipField(tag)) {
                                done = true;
                            }
                        } else {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // The checked exception is wrapped in an unchecked one, with the partly
                        // filled message attached.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e2) {
                        throw new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this));
                    } catch (Throwable th) {
                        throw th;
                    }
                }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                if (PARSER == null) {
                    synchronized (BatchChangeTeamQRCodeLogoReq.class) {
                        if (PARSER == null) {
                            PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public String getLogoUrl() {
        return this.logoUrl_;
    }

    public ByteString getLogoUrlBytes() {
        // Encodes the string into a new ByteString on every call.
        return ByteString.copyFromUtf8(this.logoUrl_);
    }

    public int getSerializedSize() {
        // A value of -1 means not yet computed; the cache holds because a built message is not
        // changed afterwards.
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        // The user counts only when set; computeMessageSize covers the tag, the length prefix and
        // the body.
        int size2 = this.user_ != null ? 0 + CodedOutputStream.computeMessageSize(1, getUser()) : 0;
        int dataSize = 0;
        for (int i = 0; i < this.teamId_.size(); i++) {
            dataSize += CodedOutputStream.computeInt64SizeNoTag(this.teamId_.getLong(i));
        }
        // Each id is written unpacked with its own one-byte tag, e.g. ids 5 and 300 cost
        // (1+1)+(1+2)=5 bytes, since 300 needs a two-byte varint.
        int size3 = size2 + dataSize + (getTeamIdList().size() * 1);
        // An empty URL is the proto3 default and adds nothing.
        if (!this.logoUrl_.isEmpty()) {
            size3 += CodedOutputStream.computeStringSize(3, getLogoUrl());
        }
        this.memoizedSerializedSize = size3;
        return size3;
    }

    public long getTeamId(int index) {
        return this.teamId_.getLong(index);
    }

    public int getTeamIdCount() {
        return this.teamId_.size();
    }

    /**
     * Returns the backing list itself; once the message is built the list is frozen.
     */
    public List<Long> getTeamIdList() {
        return this.teamId_;
    }

    public UserId getUser() {
        UserId userId = this.user_;
        // Never returns null, so callers must use hasUser to tell unset from default.
        return userId == null ? UserId.getDefaultInstance() : userId;
    }

    public boolean hasUser() {
        return this.user_ != null;
    }

    public void writeTo(CodedOutputStream output) throws IOException {
        // Called first so that sizes are computed and cached before writeMessage writes its length
        // prefix.
        getSerializedSize();
        if (this.user_ != null) {
            output.writeMessage(1, getUser());
        }
        // One tag per id, the unpacked form counted in getSerializedSize; MERGE_FROM_STREAM
        // accepts this and the packed form.
        for (int i = 0; i < this.teamId_.size(); i++) {
            output.writeInt64(2, this.teamId_.getLong(i));
        }
        if (!this.logoUrl_.isEmpty()) {
            output.writeString(3, getLogoUrl());
        }
    }

    static {
        // Built and then frozen once when the class loads, so builders and parsers can share it.
        BatchChangeTeamQRCodeLogoReq batchChangeTeamQRCodeLogoReq = new BatchChangeTeamQRCodeLogoReq();
        DEFAULT_INSTANCE = batchChangeTeamQRCodeLogoReq;
        batchChangeTeamQRCodeLogoReq.makeImmutable();
    }

    /**
     * Mutable front for the message: every setter calls copyOnWrite first, so an instance that was
     * already handed out by build is never changed.
     */
    public static final class Builder extends GeneratedMessageLite.Builder<BatchChangeTeamQRCodeLogoReq, Builder> implements BatchChangeTeamQRCodeLogoReqOrBuilder {
        private Builder() {
            // Starts out wrapping the shared default; the first copyOnWrite swaps in a private
            // mutable copy.
            super(BatchChangeTeamQRCodeLogoReq.DEFAULT_INSTANCE);
        }

        public Builder addAllTeamId(Iterable<? extends Long> values) {
            copyOnWrite();
            ((BatchChangeTeamQRCodeLogoReq) this.instance).addAllTeamId(values);
            return this;
        }

        public Builder addTeamId(long value) {
            copyOnWrite();
            ((BatchChangeTeamQRCodeLogoReq) this.instance).addTeamId(value);
            return this;
        }

        public Builder clearLogoUrl() {
            copyOnWrite();
            ((BatchChangeTeamQRCodeLogoReq) this.instance).clearLogoUrl();
            return this;
        }

        public Builder clearTeamId() {
            copyOnWrite();
            ((BatchChangeTeamQRCodeLogoReq) this.instance).clearTeamId();
            return this;
        }

        public Builder clearUser() {
            copyOnWrite();
            ((BatchChangeTeamQRCodeLogoReq) this.instance).clearUser();
            return this;
        }

        public String getLogoUrl() {
            return ((BatchChangeTeamQRCodeLogoReq) this.instance).getLogoUrl();
        }

        public ByteString getLogoUrlBytes() {
            return ((BatchChangeTeamQRCodeLogoReq) this.instance).getLogoUrlBytes();
        }

        public long getTeamId(int index) {
            return ((BatchChangeTeamQRCodeLogoReq) this.instance).getTeamId(index);
        }

        public int getTeamIdCount() {
            return ((BatchChangeTeamQRCodeLogoReq) this.instance).getTeamIdCount();
        }

        public List<Long> getTeamIdList() {
            // Read-only view, so callers cannot change the list without going through copyOnWrite.
            return Collections.unmodifiableList(((BatchChangeTeamQRCodeLogoReq) this.instance).getTeamIdList());
        }

        public UserId getUser() {
            return ((BatchChangeTeamQRCodeLogoReq) this.instance).getUser();
        }

        public boolean hasUser() {
            return ((BatchChangeTeamQRCodeLogoReq) this.instance).hasUser();
        }

        /**
         * Merges into the current user with the same rules as the outer mergeUser.
         */
        public Builder mergeUser(UserId value) {
            copyOnWrite();
            ((BatchChangeTeamQRCodeLogoReq) this.instance).mergeUser(value);
            return this;
        }

        public Builder setLogoUrl(String value) {
            copyOnWrite();
            ((BatchChangeTeamQRCodeLogoReq) this.instance).setLogoUrl(value);
            return this;
        }

        public Builder setLogoUrlBytes(ByteString value) {
            copyOnWrite();
            ((BatchChangeTeamQRCodeLogoReq) this.instance).setLogoUrlBytes(value);
            return this;
        }

        public Builder setTeamId(int index, long value) {
            copyOnWrite();
            ((BatchChangeTeamQRCodeLogoReq) this.instance).setTeamId(index, value);
            return this;
        }

        public Builder setUser(UserId value) {
            copyOnWrite();
            ((BatchChangeTeamQRCodeLogoReq) this.instance).setUser(value);
            return this;
        }

        public Builder setUser(UserId.Builder builderForValue) {
            copyOnWrite();
            ((BatchChangeTeamQRCodeLogoReq) this.instance).setUser(builderForValue);
            return this;
        }
    }
}
