/*
 * Holds a protobuf lite message with seven fields: a nested UserId, four int64 ids, a UTF-8
 * content string and a repeated int64 list, numbered 1 to 7 on the wire. Instances are not changed
 * by callers: every mutator is private and is reached only through the nested Builder, which
 * copies the instance on write before calling it. The static parseFrom and parseDelimitedFrom
 * overloads pass DEFAULT_INSTANCE to the lite runtime. The runtime then calls dynamicMethod to
 * create instances, merge stream data, merge other messages and freeze lists. writeTo and
 * getSerializedSize both skip fields left at zero, empty or null, and the computed size is
 * memoized.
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

public final class PostCommentReq extends GeneratedMessageLite<PostCommentReq, PostCommentReq.Builder> implements PostCommentReqOrBuilder {
    /**
     * A wire tag is the field number shifted left three bits plus the wire type, so content (4,
     * length-delimited type 2) arrives as tag 34 in dynamicMethod.
     */
    public static final int CONTENT_FIELD_NUMBER = 4;
    /**
     * Shared prototype used by the parsers, by newBuilder and by clearContent; the static block
     * below freezes its list before any use.
     */
    private static final PostCommentReq DEFAULT_INSTANCE = new PostCommentReq();
    public static final int GROUPID_FIELD_NUMBER = 2;
    public static final int MENTIONEDUIDS_FIELD_NUMBER = 7;
    /**
     * Created lazily in GET_PARSER under double-checked locking; volatile makes the published
     * parser visible to other threads.
     */
    private static volatile Parser<PostCommentReq> PARSER = null;
    public static final int REPLYTOCOMID_FIELD_NUMBER = 6;
    public static final int REPLYTOUID_FIELD_NUMBER = 5;
    public static final int TEAMID_FIELD_NUMBER = 3;
    public static final int USRID_FIELD_NUMBER = 1;
    /**
     * Written only by the VISIT merge, which ORs in the other message's bits.
     */
    private int bitField0_;
    private String content_ = "";
    private long groupId_;
    /**
     * Starts as the shared empty list; every write path swaps in a mutable copy first, so the
     * shared list is never modified.
     */
    private Internal.LongList mentionedUids_ = emptyLongList();
    private long replyToComId_;
    private long replyToUid_;
    private long teamId_;
    /**
     * Null means unset: getUsrId then returns UserId's default instance, and hasUsrId reports
     * false.
     */
    private UserId usrId_;

    static {
        // Freezes the prototype's list so the shared instance cannot be changed through it.
        DEFAULT_INSTANCE.makeImmutable();
    }

    private PostCommentReq() {
    }

    /**
     * Makes the list writable first, then appends the values in iteration order after any existing
     * ones.
     */
    private void addAllMentionedUids(Iterable<? extends Long> values) {
        ensureMentionedUidsIsMutable();
        AbstractMessageLite.addAll(values, this.mentionedUids_);
    }

    private void addMentionedUids(long value) {
        ensureMentionedUidsIsMutable();
        this.mentionedUids_.addLong(value);
    }

    /**
     * Takes the default instance's value rather than a literal, so it matches what an unset
     * message reports.
     */
    private void clearContent() {
        this.content_ = getDefaultInstance().getContent();
    }

    private void clearGroupId() {
        this.groupId_ = 0;
    }

    /**
     * Swaps in the shared empty list instead of clearing in place, so a list already frozen is not
     * touched.
     */
    private void clearMentionedUids() {
        this.mentionedUids_ = emptyLongList();
    }

    private void clearReplyToComId() {
        this.replyToComId_ = 0;
    }

    private void clearReplyToUid() {
        this.replyToUid_ = 0;
    }

    private void clearTeamId() {
        this.teamId_ = 0;
    }

    private void clearUsrId() {
        this.usrId_ = null;
    }

    /**
     * Copy-on-write for the repeated field: an unmodifiable list, whether the shared empty one or
     * one frozen by MAKE_IMMUTABLE, is replaced with a mutable copy before any add or set.
     */
    private void ensureMentionedUidsIsMutable() {
        if (!this.mentionedUids_.isModifiable()) {
            this.mentionedUids_ = GeneratedMessageLite.mutableCopy(this.mentionedUids_);
        }
    }

    public static PostCommentReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * With no user id set, or only the default one, value is taken as is; otherwise value's set
     * fields are laid over the current ones through a builder, and buildPartial skips the
     * initialization check.
     */
    private void mergeUsrId(UserId value) {
        UserId userId = this.usrId_;
        if (userId == null || userId == UserId.getDefaultInstance()) {
            this.usrId_ = value;
        } else {
            this.usrId_ = UserId.newBuilder(this.usrId_).mergeFrom(value).buildPartial();
        }
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }

    public static PostCommentReq parseDelimitedFrom(InputStream input) throws IOException {
        return (PostCommentReq) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static PostCommentReq parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (PostCommentReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    /**
     * Null is rejected with NullPointerException and content stays unchanged.
     */
    private void setContent(String value) {
        if (value != null) {
            this.content_ = value;
            return;
        }
        throw new NullPointerException();
    }

    /**
     * The bytes must be valid UTF-8, otherwise checkByteStringIsUtf8 throws
     * IllegalArgumentException before content is replaced.
     */
    private void setContentBytes(ByteString value) {
        if (value != null) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.content_ = value.toStringUtf8();
            return;
        }
        throw new NullPointerException();
    }

    private void setGroupId(long value) {
        this.groupId_ = value;
    }

    /**
     * Index must lie within 0 to count minus one; the list is made writable before it is checked.
     */
    private void setMentionedUids(int index, long value) {
        ensureMentionedUidsIsMutable();
        this.mentionedUids_.setLong(index, value);
    }

    private void setReplyToComId(long value) {
        this.replyToComId_ = value;
    }

    private void setReplyToUid(long value) {
        this.replyToUid_ = value;
    }

    private void setTeamId(long value) {
        this.teamId_ = value;
    }

    private void setUsrId(UserId value) {
        if (value != null) {
            this.usrId_ = value;
            return;
        }
        throw new NullPointerException();
    }

    public static PostCommentReq parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (PostCommentReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    /**
     * The builder is built at call time, so later changes to that builder do not reach this
     * message.
     */
    private void setUsrId(UserId.Builder builderForValue) {
        this.usrId_ = (UserId) builderForValue.build();
    }

    public static PostCommentReq parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (PostCommentReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PostCommentReq parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (PostCommentReq) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static PostCommentReq parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (PostCommentReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PostCommentReq parseFrom(InputStream input) throws IOException {
        return (PostCommentReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static PostCommentReq parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (PostCommentReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static PostCommentReq parseFrom(CodedInputStream input) throws IOException {
        return (PostCommentReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    /**
     * Returns the lazily created parser shared by every caller.
     */
    public static Parser<PostCommentReq> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static PostCommentReq parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (PostCommentReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }


    /**
     * Single dispatch point through which the lite runtime asks for instances, builders, merges
     * and parsers; what arg0 and arg1 hold depends on method.
     */
    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new PostCommentReq();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            // Only the repeated list needs freezing; scalars and usrId can only change through
            // private setters, which the Builder calls on its own copies.
            case MAKE_IMMUTABLE:
                this.mentionedUids_.makeImmutable();
                return null;
            case NEW_BUILDER:
                return new Builder();
            // Merges other into this one field at a time; for scalars the visitor is told whether
            // each side is non-zero or non-empty, so a merge keeps groupId 5 when the other's is 0
            // but takes 7 when the other's is 7, and lists are joined.
            case VISIT:
                Visitor visitor = (Visitor) arg0;
                PostCommentReq other = (PostCommentReq) arg1;
                this.usrId_ = (UserId) visitor.visitMessage(this.usrId_, other.usrId_);
                this.groupId_ = visitor.visitLong(this.groupId_ != 0, this.groupId_, other.groupId_ != 0, other.groupId_);
                this.teamId_ = visitor.visitLong(this.teamId_ != 0, this.teamId_, other.teamId_ != 0, other.teamId_);
                this.content_ = visitor.visitString(!this.content_.isEmpty(), this.content_, !other.content_.isEmpty(), other.content_);
                this.replyToUid_ = visitor.visitLong(this.replyToUid_ != 0, this.replyToUid_, other.replyToUid_ != 0, other.replyToUid_);
                this.replyToComId_ = visitor.visitLong(this.replyToComId_ != 0, this.replyToComId_, other.replyToComId_ != 0, other.replyToComId_);
                this.mentionedUids_ = visitor.visitLongList(this.mentionedUids_, other.mentionedUids_);
                if (visitor == MergeFromVisitor.INSTANCE) {
                    this.bitField0_ |= other.bitField0_;
                }
                return this;
            // Reads tags until tag 0 at end of input or until skipField returns false;
            // unrecognized fields are skipped and not kept.
            case MERGE_FROM_STREAM:
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        int tag = input.readTag();
                        if (tag != 0) {
                            UserId.Builder subBuilder;
                            // Tag 10 is field 1 with wire type 2 (1 << 3 | 2).
                            if (tag == 10) {
                                // An already present usrId is merged with the one just read
                                subBuilder = this.usrId_ != null ? (UserId.Builder) this.usrId_.toBuilder() : null;
                                this.usrId_ = (UserId) input.readMessage(UserId.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(this.usrId_);
                                    this.usrId_ = (UserId) subBuilder.buildPartial();
                                }
                            } else if (tag == 16) {
                                this.groupId_ = input.readInt64();
                            } else if (tag == 24) {
                                this.teamId_ = input.readInt64();
                            } else if (tag == 34) {
                                this.content_ = input.readStringRequireUtf8();
                            } else if (tag == 40) {
                                this.replyToUid_ = input.readInt64();
                            } else if (tag == 48) {
                                this.replyToComId_ = input.readInt64();
                            } else if (tag == 56) {
                                // Tag 56 is field 7 unpacked, one value per tag; each occurrence
                                // appends.
                                if (!this.mentionedUids_.isModifiable()) {
                                    this.mentionedUids_ = GeneratedMessageLite.mutableCopy(this.mentionedUids_);
                                }
                                this.mentionedUids_.addLong(input.readInt64());
                            } else if (tag == 58) {
                                // Packed encoding of mentionedUids
                                int limit = input.pushLimit(input.readRawVarint32());
                                // Copies only when at least one value follows, so an empty packed
                                // run leaves the shared list untouched.
                                if (!this.mentionedUids_.isModifiable() && input.getBytesUntilLimit() > 0) {
                                    this.mentionedUids_ = GeneratedMessageLite.mutableCopy(this.mentionedUids_);
                                }
                                while (input.getBytesUntilLimit() > 0) {
                                    this.mentionedUids_.addLong(input.readInt64());
                                }
                                input.popLimit(limit);
                            } else if (!input.skipField(tag)) {
                                done = true;
                            }
                        } else {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                    }
                }
                return DEFAULT_INSTANCE;
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked locking: the second null test stops two threads that both passed
                // the first from each creating a parser.
                if (PARSER == null) {
                    synchronized (PostCommentReq.class) {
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

    @Override
    public String getContent() {
        return this.content_;
    }

    /**
     * Encodes a new ByteString on every call instead of caching one.
     */
    @Override
    public ByteString getContentBytes() {
        return ByteString.copyFromUtf8(this.content_);
    }

    @Override
    public long getGroupId() {
        return this.groupId_;
    }

    @Override
    public long getMentionedUids(int index) {
        return this.mentionedUids_.getLong(index);
    }

    @Override
    public int getMentionedUidsCount() {
        return this.mentionedUids_.size();
    }

    /**
     * Returns the internal list itself; the Builder wraps it read-only so callers cannot bypass
     * copyOnWrite.
     */
    @Override
    public List<Long> getMentionedUidsList() {
        return this.mentionedUids_;
    }

    @Override
    public long getReplyToComId() {
        return this.replyToComId_;
    }

    @Override
    public long getReplyToUid() {
        return this.replyToUid_;
    }

    /**
     * memoizedSerializedSize holds -1 until a size is computed.
     */
    @Override
    public int getSerializedSize() {
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        int dataSize;
        size = 0;
        if (this.usrId_ != null) {
            dataSize = 0 + CodedOutputStream.computeMessageSize(1, getUsrId());
        } else {
            dataSize = 0;
        }
        if (this.groupId_ != 0) {
            dataSize += CodedOutputStream.computeInt64Size(2, this.groupId_);
        }
        if (this.teamId_ != 0) {
            dataSize += CodedOutputStream.computeInt64Size(3, this.teamId_);
        }
        if (!this.content_.isEmpty()) {
            dataSize += CodedOutputStream.computeStringSize(4, getContent());
        }
        if (this.replyToUid_ != 0) {
            dataSize += CodedOutputStream.computeInt64Size(5, this.replyToUid_);
        }
        if (this.replyToComId_ != 0) {
            dataSize += CodedOutputStream.computeInt64Size(6, this.replyToComId_);
        }
        // Here size is reused to sum only the varint payloads of field 7, without tags; a negative
        // id takes 10 bytes.
        for (int i = 0; i < this.mentionedUids_.size(); i++) {
            size += CodedOutputStream.computeInt64SizeNoTag(this.mentionedUids_.getLong(i));
        }
        // Adds one tag byte per element for the unpacked tag 56; for ids 5 and 300 that is 1 + 2
        // payload bytes plus 2 tag bytes, giving 5.
        dataSize = (dataSize + size) + getMentionedUidsList().size();
        // Cached for later calls, including the one at the start of writeTo.
        this.memoizedSerializedSize = dataSize;
        return dataSize;
    }

    @Override
    public long getTeamId() {
        return this.teamId_;
    }

    @Override
    public UserId getUsrId() {
        UserId userId = this.usrId_;
        return userId == null ? UserId.getDefaultInstance() : userId;
    }

    @Override
    public boolean hasUsrId() {
        return this.usrId_ != null;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Called for its side effect of caching the sizes before anything is written.
        getSerializedSize();
        if (this.usrId_ != null) {
            output.writeMessage(1, getUsrId());
        }
        if (this.groupId_ != 0) {
            output.writeInt64(2, this.groupId_);
        }
        if (this.teamId_ != 0) {
            output.writeInt64(3, this.teamId_);
        }
        if (!this.content_.isEmpty()) {
            output.writeString(4, getContent());
        }
        if (this.replyToUid_ != 0) {
            output.writeInt64(5, this.replyToUid_);
        }
        if (this.replyToComId_ != 0) {
            output.writeInt64(6, this.replyToComId_);
        }
        // Each id gets its own tag 56 (unpacked), matching the one byte per element counted in
        // getSerializedSize; the parser accepts both this and the packed form.
        for (int i = 0; i < this.mentionedUids_.size(); i++) {
            output.writeInt64(7, this.mentionedUids_.getLong(i));
        }
    }

    /**
     * Copies the prototype's set fields onto a fresh builder through mergeFrom.
     */
    public static Builder newBuilder(PostCommentReq prototype) {
        return (Builder) ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
    }

    /**
     * Each mutator calls copyOnWrite before delegating to the private setter, so a message already
     * returned by build does not change when the builder is used again.
     */
    public static final class Builder extends GeneratedMessageLite.Builder<PostCommentReq, Builder> implements PostCommentReqOrBuilder {
        private Builder() {
            super(PostCommentReq.DEFAULT_INSTANCE);
        }

        public Builder addAllMentionedUids(Iterable<? extends Long> values) {
            copyOnWrite();
            ((PostCommentReq) this.instance).addAllMentionedUids(values);
            return this;
        }

        public Builder addMentionedUids(long value) {
            copyOnWrite();
            ((PostCommentReq) this.instance).addMentionedUids(value);
            return this;
        }

        public Builder clearContent() {
            copyOnWrite();
            ((PostCommentReq) this.instance).clearContent();
            return this;
        }

        public Builder clearGroupId() {
            copyOnWrite();
            ((PostCommentReq) this.instance).clearGroupId();
            return this;
        }

        public Builder clearMentionedUids() {
            copyOnWrite();
            ((PostCommentReq) this.instance).clearMentionedUids();
            return this;
        }

        public Builder clearReplyToComId() {
            copyOnWrite();
            ((PostCommentReq) this.instance).clearReplyToComId();
            return this;
        }

        public Builder clearReplyToUid() {
            copyOnWrite();
            ((PostCommentReq) this.instance).clearReplyToUid();
            return this;
        }

        public Builder clearTeamId() {
            copyOnWrite();
            ((PostCommentReq) this.instance).clearTeamId();
            return this;
        }

        public Builder clearUsrId() {
            copyOnWrite();
            ((PostCommentReq) this.instance).clearUsrId();
            return this;
        }

        @Override
        public String getContent() {
            return ((PostCommentReq) this.instance).getContent();
        }

        @Override
        public ByteString getContentBytes() {
            return ((PostCommentReq) this.instance).getContentBytes();
        }

        @Override
        public long getGroupId() {
            return ((PostCommentReq) this.instance).getGroupId();
        }

        @Override
        public long getMentionedUids(int index) {
            return ((PostCommentReq) this.instance).getMentionedUids(index);
        }

        @Override
        public int getMentionedUidsCount() {
            return ((PostCommentReq) this.instance).getMentionedUidsCount();
        }

        /**
         * Read-only wrapper, so the list cannot be changed without going through copyOnWrite.
         */
        @Override
        public List<Long> getMentionedUidsList() {
            return Collections.unmodifiableList(((PostCommentReq) this.instance).getMentionedUidsList());
        }

        @Override
        public long getReplyToComId() {
            return ((PostCommentReq) this.instance).getReplyToComId();
        }

        @Override
        public long getReplyToUid() {
            return ((PostCommentReq) this.instance).getReplyToUid();
        }

        @Override
        public long getTeamId() {
            return ((PostCommentReq) this.instance).getTeamId();
        }

        @Override
        public UserId getUsrId() {
            return ((PostCommentReq) this.instance).getUsrId();
        }

        @Override
        public boolean hasUsrId() {
            return ((PostCommentReq) this.instance).hasUsrId();
        }

        /**
         * Merges through the message's mergeUsrId, so an unset or default user id is replaced and
         * a set one is merged field by field.
         */
        public Builder mergeUsrId(UserId value) {
            copyOnWrite();
            ((PostCommentReq) this.instance).mergeUsrId(value);
            return this;
        }

        public Builder setContent(String value) {
            copyOnWrite();
            ((PostCommentReq) this.instance).setContent(value);
            return this;
        }

        public Builder setContentBytes(ByteString value) {
            copyOnWrite();
            ((PostCommentReq) this.instance).setContentBytes(value);
            return this;
        }

        public Builder setGroupId(long value) {
            copyOnWrite();
            ((PostCommentReq) this.instance).setGroupId(value);
            return this;
        }

        public Builder setMentionedUids(int index, long value) {
            copyOnWrite();
            ((PostCommentReq) this.instance).setMentionedUids(index, value);
            return this;
        }

        public Builder setReplyToComId(long value) {
            copyOnWrite();
            ((PostCommentReq) this.instance).setReplyToComId(value);
            return this;
        }

        public Builder setReplyToUid(long value) {
            copyOnWrite();
            ((PostCommentReq) this.instance).setReplyToUid(value);
            return this;
        }

        public Builder setTeamId(long value) {
            copyOnWrite();
            ((PostCommentReq) this.instance).setTeamId(value);
            return this;
        }

        /**
         * A null value throws NullPointerException after copyOnWrite has already run.
         */
        public Builder setUsrId(UserId value) {
            copyOnWrite();
            ((PostCommentReq) this.instance).setUsrId(value);
            return this;
        }

        public Builder setUsrId(UserId.Builder builderForValue) {
            copyOnWrite();
            ((PostCommentReq) this.instance).setUsrId(builderForValue);
            return this;
        }
    }
}
