/*
 * Represents a team announcement as a protobuf lite message. It holds three 64-bit ids, a
 * nickname, content, a creation time, a status, a nested TeamInfo, a repeated MediaItem list, read
 * and unread counts and an avatar URL. A built message is not changed again; callers make changes
 * only through the nested Builder, which copies its wrapped instance on write and then calls the
 * private mutators of this class. Every static parse method and parser() starts from
 * DEFAULT_INSTANCE and hands control to the protobuf library, which calls back into dynamicMethod
 * to create instances, read fields from a stream and freeze the media list. writeTo and
 * getSerializedSize walk the fields in the same number order and skip zero, empty or absent
 * values, so the two must always change together.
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

/**
 * The message keeps proto3-style presence: numbers and strings count as set only when nonzero or
 * non-empty, while teamInfo_ counts as set when it is non-null.
 */
public final class TeamAnnouncementInfo extends GeneratedMessageLite<TeamAnnouncementInfo, TeamAnnouncementInfo.Builder> implements TeamAnnouncementInfoOrBuilder {
    /**
     * Wire field numbers. Each one must match the number passed to writeTo and getSerializedSize
     * and the tag cases in dynamicMethod, where tag = number << 3 | wire type; for example, field
     * 12 with wire type 2 gives tag 98.
     */
    public static final int AVATARURL_FIELD_NUMBER = 12;
    public static final int CONTENT_FIELD_NUMBER = 5;
    public static final int CREATETIME_FIELD_NUMBER = 6;
    /**
     * Shared empty prototype behind newBuilder, every parse method and the getters of absent
     * values; the static block freezes it.
     */
    private static final TeamAnnouncementInfo DEFAULT_INSTANCE = new TeamAnnouncementInfo();
    public static final int ID_FIELD_NUMBER = 1;
    public static final int MEDIAITEMS_FIELD_NUMBER = 9;
    public static final int NICKNAME_FIELD_NUMBER = 4;
    /**
     * Created lazily by the GET_PARSER branch of dynamicMethod; volatile so the double-checked
     * lock there publishes a fully built parser to other threads.
     */
    private static volatile Parser<TeamAnnouncementInfo> PARSER = null;
    public static final int READCOUNT_FIELD_NUMBER = 10;
    public static final int STATUS_FIELD_NUMBER = 7;
    public static final int TEAMID_FIELD_NUMBER = 2;
    public static final int TEAMINFO_FIELD_NUMBER = 8;
    public static final int UID_FIELD_NUMBER = 3;
    public static final int UNREADCOUNT_FIELD_NUMBER = 11;
    /**
     * In the code shown here it is only OR-combined with the other message's bits during a merge
     * visit; no field setter or getter reads it.
     */
    private int bitField0_;
    private int createTime_;
    private long id_;
    private int readCount_;
    private int status_;
    private long teamID_;
    /**
     * Null means the nested message is absent: hasTeamInfo tests for null, and getTeamInfo returns
     * the TeamInfo default instead.
     */
    private TeamInfo teamInfo_;
    private long uid_;
    private int unreadCount_;
    /**
     * Strings start empty rather than null, and every setter rejects null, so the isEmpty checks
     * in writeTo and getSerializedSize never see null.
     */
    private String nickname_ = "";
    private String content_ = "";
    /**
     * Starts as the library's shared empty list, which is not modifiable;
     * ensureMediaItemsIsMutable swaps in a private copy before the first change.
     */
    private Internal.ProtobufList<MediaItem> mediaItems_ = emptyProtobufList();
    private String avatarURL_ = "";

    static {
        // Freezing the prototype makes its media list unmodifiable, so a stray mutation of the
        // shared instance fails instead of leaking into every new builder.
        DEFAULT_INSTANCE.makeImmutable();
    }

    private TeamAnnouncementInfo() {
    }

    /**
     * Makes the list writable first, then appends the elements in iteration order; duplicates are
     * kept.
     */
    private void addAllMediaItems(Iterable<? extends MediaItem> iterable) {
        ensureMediaItemsIsMutable();
        AbstractMessageLite.addAll(iterable, this.mediaItems_);
    }

    /**
     * Null is rejected so the list never holds a null element, which writeTo would otherwise hit
     * when it serializes field 9.
     */
    private void addMediaItems(MediaItem mediaItem) {
        if (mediaItem != null) {
            ensureMediaItemsIsMutable();
            this.mediaItems_.add(mediaItem);
            return;
        }
        throw new NullPointerException();
    }

    /**
     * Resets to the prototype's value, the same initial value the field starts with, so writeTo
     * and getSerializedSize skip field 12 again.
     */
    private void clearAvatarURL() {
        this.avatarURL_ = getDefaultInstance().getAvatarURL();
    }

    private void clearContent() {
        this.content_ = getDefaultInstance().getContent();
    }

    private void clearCreateTime() {
        this.createTime_ = 0;
    }

    private void clearId() {
        this.id_ = 0;
    }

    /**
     * Swaps in the shared empty list instead of clearing in place, so a list handed out earlier
     * through getMediaItemsList keeps its elements.
     */
    private void clearMediaItems() {
        this.mediaItems_ = emptyProtobufList();
    }

    private void clearNickname() {
        this.nickname_ = getDefaultInstance().getNickname();
    }

    private void clearReadCount() {
        this.readCount_ = 0;
    }

    private void clearStatus() {
        this.status_ = 0;
    }

    private void clearTeamID() {
        this.teamID_ = 0;
    }

    /**
     * Setting null makes hasTeamInfo false and drops field 8 from the output entirely, unlike
     * setting an empty TeamInfo, which is still written.
     */
    private void clearTeamInfo() {
        this.teamInfo_ = null;
    }

    private void clearUid() {
        this.uid_ = 0;
    }

    private void clearUnreadCount() {
        this.unreadCount_ = 0;
    }

    /**
     * The list is unmodifiable while it is the shared empty list or after MAKE_IMMUTABLE froze it;
     * mutableCopy gives this instance its own writable copy with the same elements.
     */
    private void ensureMediaItemsIsMutable() {
        if (!this.mediaItems_.isModifiable()) {
            this.mediaItems_ = GeneratedMessageLite.mutableCopy(this.mediaItems_);
        }
    }

    public static TeamAnnouncementInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * If there is no current value, or only the default one, the argument simply replaces it.
     * Otherwise the argument is merged field by field into a copy of the current value: with a
     * current name "A" and an argument that sets only an id, the result keeps "A" and takes the
     * new id.
     */
    private void mergeTeamInfo(TeamInfo teamInfo) {
        TeamInfo current = this.teamInfo_;
        if (current == null || current == TeamInfo.getDefaultInstance()) {
            this.teamInfo_ = teamInfo;
            return;
        }
        this.teamInfo_ = TeamInfo.newBuilder(this.teamInfo_).mergeFrom(teamInfo).buildPartial();
    }

    /**
     * Returns a builder that starts from the empty prototype; the prototype itself is copied
     * before the first change, so it is never modified.
     */
    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Reads a varint length prefix and then exactly that many bytes as one message, so several
     * messages can be read back to back from one stream.
     */
    public static TeamAnnouncementInfo parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static TeamAnnouncementInfo parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    /**
     * The list reports an index outside 0..count-1 as IndexOutOfBoundsException; later items shift
     * down by one.
     */
    private void removeMediaItems(int i) {
        ensureMediaItemsIsMutable();
        this.mediaItems_.remove(i);
    }

    private void setAvatarURL(String str) {
        if (str != null) {
            this.avatarURL_ = str;
            return;
        }
        throw new NullPointerException();
    }

    /**
     * Rejects byte strings that are not valid UTF-8 by throwing, matching the UTF-8 check that the
     * stream reader applies to field 12.
     */
    private void setAvatarURLBytes(ByteString byteString) {
        if (byteString != null) {
            AbstractMessageLite.checkByteStringIsUtf8(byteString);
            this.avatarURL_ = byteString.toStringUtf8();
            return;
        }
        throw new NullPointerException();
    }

    private void setContent(String str) {
        if (str != null) {
            this.content_ = str;
            return;
        }
        throw new NullPointerException();
    }

    private void setContentBytes(ByteString byteString) {
        if (byteString != null) {
            AbstractMessageLite.checkByteStringIsUtf8(byteString);
            this.content_ = byteString.toStringUtf8();
            return;
        }
        throw new NullPointerException();
    }

    /**
     * Zero is the same as unset: after setCreateTime(0) field 6 is not written, and a reader sees
     * 0.
     */
    private void setCreateTime(int value) {
        this.createTime_ = value;
    }

    private void setId(long value) {
        this.id_ = value;
    }

    private void setMediaItems(int i, MediaItem mediaItem) {
        if (mediaItem != null) {
            ensureMediaItemsIsMutable();
            this.mediaItems_.set(i, mediaItem);
            return;
        }
        throw new NullPointerException();
    }

    private void setNickname(String str) {
        if (str != null) {
            this.nickname_ = str;
            return;
        }
        throw new NullPointerException();
    }

    private void setNicknameBytes(ByteString byteString) {
        if (byteString != null) {
            AbstractMessageLite.checkByteStringIsUtf8(byteString);
            this.nickname_ = byteString.toStringUtf8();
            return;
        }
        throw new NullPointerException();
    }

    private void setReadCount(int value) {
        this.readCount_ = value;
    }

    private void setStatus(int value) {
        this.status_ = value;
    }

    private void setTeamID(long value) {
        this.teamID_ = value;
    }

    /**
     * A null argument is rejected here; clearTeamInfo is the only way to make the field absent
     * again.
     */
    private void setTeamInfo(TeamInfo teamInfo) {
        if (teamInfo != null) {
            this.teamInfo_ = teamInfo;
            return;
        }
        throw new NullPointerException();
    }

    private void setUid(long value) {
        this.uid_ = value;
    }

    private void setUnreadCount(int value) {
        this.unreadCount_ = value;
    }

    /**
     * Single callback through which the library creates instances, builders and the parser, merges
     * messages and reads streams; the switch picks the operation and the two Object arguments are
     * cast according to it.
     */
    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object firstArg, Object secondArg) {
        boolean hasUnreadCount;
        switch (methodToInvoke) {
            // Returns a fresh empty instance; builders use it when they copy before a write, and
            // the parser uses it as the target for incoming fields.
            case NEW_MUTABLE_INSTANCE:
                return new TeamAnnouncementInfo();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            // Only the media list needs freezing; the strings and primitives cannot change, and
            // teamInfo_ always holds a message that was already built.
            case MAKE_IMMUTABLE:
                this.mediaItems_.makeImmutable();
                return null;
            case NEW_BUILDER:
                return new Builder();
            // Merges or compares this message with another, one field at a time, in the order of
            // the field numbers. Each scalar call passes whether this message and the other
            // message hold a nonzero or non-empty value.
            case VISIT:
                Visitor visitor = (Visitor) firstArg;
                TeamAnnouncementInfo teamAnnouncementInfo = (TeamAnnouncementInfo) secondArg;
                long id = this.id_;
                // Under the merge visitor a set value in the other message wins: with this id 5
                // and other id 7 the result is 7, while with other id 0 the value 5 stays.
                this.id_ = visitor.visitLong(id != 0, id, teamAnnouncementInfo.id_ != 0, teamAnnouncementInfo.id_);
                long teamID = this.teamID_;
                this.teamID_ = visitor.visitLong(teamID != 0, teamID, teamAnnouncementInfo.teamID_ != 0, teamAnnouncementInfo.teamID_);
                long uid = this.uid_;
                this.uid_ = visitor.visitLong(uid != 0, uid, teamAnnouncementInfo.uid_ != 0, teamAnnouncementInfo.uid_);
                this.nickname_ = visitor.visitString(!this.nickname_.isEmpty(), this.nickname_, !teamAnnouncementInfo.nickname_.isEmpty(), teamAnnouncementInfo.nickname_);
                this.content_ = visitor.visitString(!this.content_.isEmpty(), this.content_, !teamAnnouncementInfo.content_.isEmpty(), teamAnnouncementInfo.content_);
                int createTime = this.createTime_;
                this.createTime_ = visitor.visitInt(createTime != 0, createTime, teamAnnouncementInfo.createTime_ != 0, teamAnnouncementInfo.createTime_);
                int status = this.status_;
                this.status_ = visitor.visitInt(status != 0, status, teamAnnouncementInfo.status_ != 0, teamAnnouncementInfo.status_);
                // The message visit merges a nested TeamInfo into an existing one, and the list
                // visit appends the other message's media items after this message's own.
                this.teamInfo_ = visitor.visitMessage(this.teamInfo_, teamAnnouncementInfo.teamInfo_);
                this.mediaItems_ = visitor.visitList(this.mediaItems_, teamAnnouncementInfo.mediaItems_);
                int readCount = this.readCount_;
                this.readCount_ = visitor.visitInt(readCount != 0, readCount, teamAnnouncementInfo.readCount_ != 0, teamAnnouncementInfo.readCount_);
                int unreadCount = this.unreadCount_;
                // Same nonzero test as the other int fields, written out as a branch.
                if (this.unreadCount_ != 0) {
                    hasUnreadCount = true;
                } else {
                    hasUnreadCount = false;
                }
                this.unreadCount_ = visitor.visitInt(hasUnreadCount, unreadCount, teamAnnouncementInfo.unreadCount_ != 0, teamAnnouncementInfo.unreadCount_);
                this.avatarURL_ = visitor.visitString(!this.avatarURL_.isEmpty(), this.avatarURL_, !teamAnnouncementInfo.avatarURL_.isEmpty(), teamAnnouncementInfo.avatarURL_);
                // Presence bits are combined only for a real merge, not for other visitors that
                // reuse this branch.
                if (visitor == MergeFromVisitor.INSTANCE) {
                    this.bitField0_ |= teamAnnouncementInfo.bitField0_;
                }
                return this;
            // Reads fields until the end of the input. A scalar field that appears twice keeps its
            // last value, field 9 appends each occurrence, and field 8 merges each occurrence into
            // the one already read.
            case MERGE_FROM_STREAM:
                CodedInputStream codedInputStream = (CodedInputStream) firstArg;
                ExtensionRegistryLite extensionRegistryLite = (ExtensionRegistryLite) secondArg;
                boolean done = false;
                while (!done) {
                    try {
                        int readTag = codedInputStream.readTag();
                        switch (readTag) {
                            // readTag returns 0 at the end of the input, which ends the loop
                            // normally.
                            case 0:
                                done = true;
                                break;
                            // Tag 8 is field 1 with wire type 0 (varint); int64 values are read as
                            // plain varints, so a negative id takes 10 bytes on the wire.
                            case 8:
                                this.id_ = codedInputStream.readInt64();
                                break;
                            case 16:
                                this.teamID_ = codedInputStream.readInt64();
                                break;
                            case 24:
                                this.uid_ = codedInputStream.readInt64();
                                break;
                            // Tag 34 is field 4 with wire type 2 (length-delimited);
                            // readStringRequireUtf8 throws on bytes that are not valid UTF-8.
                            case 34:
                                this.nickname_ = codedInputStream.readStringRequireUtf8();
                                break;
                            case 42:
                                this.content_ = codedInputStream.readStringRequireUtf8();
                                break;
                            case 48:
                                this.createTime_ = codedInputStream.readInt32();
                                break;
                            case 56:
                                this.status_ = codedInputStream.readInt32();
                                break;
                            // Tag 66 is field 8. When a TeamInfo was already read, the new one is
                            // merged into a builder copy of it rather than replacing it.
                            case 66:
                                TeamInfo teamInfo = this.teamInfo_;
                                TeamInfo.Builder builder = teamInfo != null ? teamInfo.toBuilder() : null;
                                this.teamInfo_ = codedInputStream.readMessage(TeamInfo.parser(), extensionRegistryLite);
                                TeamInfo parsedTeamInfo = this.teamInfo_;
                                if (builder != null) {
                                    builder.mergeFrom(parsedTeamInfo);
                                    this.teamInfo_ = builder.buildPartial();
                                    break;
                                } else {
                                    break;
                                }
                            // Tag 74 is field 9. Each occurrence adds one MediaItem, and the list
                            // is copied first if it is still the shared or frozen one.
                            case 74:
                                if (!this.mediaItems_.isModifiable()) {
                                    this.mediaItems_ = GeneratedMessageLite.mutableCopy(this.mediaItems_);
                                }
                                this.mediaItems_.add(codedInputStream.readMessage(MediaItem.parser(), extensionRegistryLite));
                                break;
                            case 80:
                                this.readCount_ = codedInputStream.readInt32();
                                break;
                            case 88:
                                this.unreadCount_ = codedInputStream.readInt32();
                                break;
                            case 98:
                                this.avatarURL_ = codedInputStream.readStringRequireUtf8();
                                break;
                            // Unknown fields are skipped so that data written with extra fields
                            // still parses. skipField returns false on an end-group tag, which
                            // also ends the loop.
                            default:
                                if (codedInputStream.skipField(readTag)) {
                                    break;
                                } else {
                                    done = true;
                                }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // dynamicMethod cannot throw checked exceptions, so the error is wrapped
                        // in a RuntimeException and carries this partly filled message.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        // A plain I/O failure is turned into the same protocol-buffer exception
                        // type, also carrying the partial message, before it is wrapped.
                        throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                    }
                }
                break;
            // Falls through to the final return of DEFAULT_INSTANCE.
            case GET_DEFAULT_INSTANCE:
                break;
            // Double-checked locking: the second null test inside the lock stops two threads that
            // both saw null from each creating a parser.
            case GET_PARSER:
                if (PARSER == null) {
                    synchronized (TeamAnnouncementInfo.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            // Any operation not handled above is refused.
            default:
                throw new UnsupportedOperationException();
        }
        // Returned both for GET_DEFAULT_INSTANCE and after a stream merge, where the caller
        // already holds the merged instance.
        return DEFAULT_INSTANCE;
    }

    @Override // com.ai.marki.protobuf.TeamAnnouncementInfoOrBuilder
    public String getAvatarURL() {
        return this.avatarURL_;
    }

    @Override // com.ai.marki.protobuf.TeamAnnouncementInfoOrBuilder
    public ByteString getAvatarURLBytes() {
        // Encodes the string to UTF-8 on every call and returns a new ByteString; the string
        // itself is what is stored.
        return ByteString.copyFromUtf8(this.avatarURL_);
    }

    @Override // com.ai.marki.protobuf.TeamAnnouncementInfoOrBuilder
    public String getContent() {
        return this.content_;
    }

    @Override // com.ai.marki.protobuf.TeamAnnouncementInfoOrBuilder
    public ByteString getContentBytes() {
        return ByteString.copyFromUtf8(this.content_);
    }

    @Override // com.ai.marki.protobuf.TeamAnnouncementInfoOrBuilder
    public int getCreateTime() {
        return this.createTime_;
    }

    @Override // com.ai.marki.protobuf.TeamAnnouncementInfoOrBuilder
    public long getId() {
        return this.id_;
    }

    @Override // com.ai.marki.protobuf.TeamAnnouncementInfoOrBuilder
    public MediaItem getMediaItems(int i) {
        return this.mediaItems_.get(i);
    }

    @Override // com.ai.marki.protobuf.TeamAnnouncementInfoOrBuilder
    public int getMediaItemsCount() {
        return this.mediaItems_.size();
    }

    @Override // com.ai.marki.protobuf.TeamAnnouncementInfoOrBuilder
    public List<MediaItem> getMediaItemsList() {
        // Returns the internal list with no wrapper. On a built message MAKE_IMMUTABLE has frozen
        // the list, so attempts to modify it throw.
        return this.mediaItems_;
    }

    /**
     * Gives the same element as getMediaItems; each MediaItem also serves as its own read-only
     * view.
     */
    public MediaItemOrBuilder getMediaItemsOrBuilder(int i) {
        return this.mediaItems_.get(i);
    }

    public List<? extends MediaItemOrBuilder> getMediaItemsOrBuilderList() {
        return this.mediaItems_;
    }

    @Override // com.ai.marki.protobuf.TeamAnnouncementInfoOrBuilder
    public String getNickname() {
        return this.nickname_;
    }

    @Override // com.ai.marki.protobuf.TeamAnnouncementInfoOrBuilder
    public ByteString getNicknameBytes() {
        return ByteString.copyFromUtf8(this.nickname_);
    }

    @Override // com.ai.marki.protobuf.TeamAnnouncementInfoOrBuilder
    public int getReadCount() {
        return this.readCount_;
    }

    @Override // com.google.protobuf.MessageLite
    public int getSerializedSize() {
        // -1 marks a size that has not been computed yet; once computed, the size is cached, which
        // holds because a built message no longer changes.
        int memoizedSize = this.memoizedSerializedSize;
        if (memoizedSize != -1) {
            return memoizedSize;
        }
        long id = this.id_;
        int size = 0;
        if (id != 0) {
            // Each term is the tag bytes plus the value bytes: an id of 300 costs 1 tag byte plus
            // a 2-byte varint, so 3 bytes.
            size = 0 + CodedOutputStream.computeInt64Size(1, id);
        }
        long teamID = this.teamID_;
        if (teamID != 0) {
            size += CodedOutputStream.computeInt64Size(2, teamID);
        }
        long uid = this.uid_;
        if (uid != 0) {
            size += CodedOutputStream.computeInt64Size(3, uid);
        }
        if (!this.nickname_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(4, getNickname());
        }
        if (!this.content_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(5, getContent());
        }
        int createTime = this.createTime_;
        if (createTime != 0) {
            size += CodedOutputStream.computeInt32Size(6, createTime);
        }
        int status = this.status_;
        if (status != 0) {
            size += CodedOutputStream.computeInt32Size(7, status);
        }
        if (this.teamInfo_ != null) {
            // The size covers the tag, the length prefix and the nested message's own size; an
            // empty but non-null TeamInfo still adds at least 2 bytes.
            size += CodedOutputStream.computeMessageSize(8, getTeamInfo());
        }
        // Each media item is sized separately with its own tag and length, matching the one
        // writeMessage call per item in writeTo.
        for (int i = 0; i < this.mediaItems_.size(); i++) {
            size += CodedOutputStream.computeMessageSize(9, this.mediaItems_.get(i));
        }
        int readCount = this.readCount_;
        if (readCount != 0) {
            size += CodedOutputStream.computeInt32Size(10, readCount);
        }
        int unreadCount = this.unreadCount_;
        if (unreadCount != 0) {
            size += CodedOutputStream.computeInt32Size(11, unreadCount);
        }
        if (!this.avatarURL_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(12, getAvatarURL());
        }
        // Caching here relies on the instance no longer changing; a builder mutates a fresh copy,
        // so the cached value never goes stale.
        this.memoizedSerializedSize = size;
        return size;
    }

    @Override // com.ai.marki.protobuf.TeamAnnouncementInfoOrBuilder
    public TeamInfo getTeamInfo() {
        TeamInfo teamInfo = this.teamInfo_;
        // Never returns null, so callers can read nested fields without a presence check; use
        // hasTeamInfo to tell absence from an empty value.
        return teamInfo == null ? TeamInfo.getDefaultInstance() : teamInfo;
    }

    @Override // com.ai.marki.protobuf.TeamAnnouncementInfoOrBuilder
    public int getStatus() {
        return this.status_;
    }

    @Override // com.ai.marki.protobuf.TeamAnnouncementInfoOrBuilder
    public long getTeamID() {
        return this.teamID_;
    }

    @Override // com.ai.marki.protobuf.TeamAnnouncementInfoOrBuilder
    public long getUid() {
        return this.uid_;
    }

    @Override // com.ai.marki.protobuf.TeamAnnouncementInfoOrBuilder
    public int getUnreadCount() {
        return this.unreadCount_;
    }

    @Override // com.ai.marki.protobuf.TeamAnnouncementInfoOrBuilder
    public boolean hasTeamInfo() {
        return this.teamInfo_ != null;
    }

    private void addMediaItems(int i, MediaItem mediaItem) {
        if (mediaItem != null) {
            ensureMediaItemsIsMutable();
            this.mediaItems_.add(i, mediaItem);
            return;
        }
        throw new NullPointerException();
    }

    /**
     * The builder is built at this point, and later changes to that builder are not seen by this
     * message.
     */
    private void setTeamInfo(TeamInfo.Builder builder) {
        this.teamInfo_ = builder.build();
    }

    public static TeamAnnouncementInfo parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    /**
     * Stores a snapshot of the builder, just as setTeamInfo(Builder) does; the index must already
     * exist in the list.
     */
    private void setMediaItems(int i, MediaItem.Builder builder) {
        ensureMediaItemsIsMutable();
        this.mediaItems_.set(i, builder.build());
    }

    public static TeamAnnouncementInfo parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    private void addMediaItems(MediaItem.Builder builder) {
        ensureMediaItemsIsMutable();
        this.mediaItems_.add(builder.build());
    }

    public static TeamAnnouncementInfo parseFrom(CodedInputStream codedInputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    private void addMediaItems(int i, MediaItem.Builder builder) {
        ensureMediaItemsIsMutable();
        this.mediaItems_.add(i, builder.build());
    }

    @Override // com.google.protobuf.MessageLite
    public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
        long id = this.id_;
        if (id != 0) {
            codedOutputStream.writeInt64(1, id);
        }
        long teamID = this.teamID_;
        if (teamID != 0) {
            codedOutputStream.writeInt64(2, teamID);
        }
        long uid = this.uid_;
        if (uid != 0) {
            codedOutputStream.writeInt64(3, uid);
        }
        if (!this.nickname_.isEmpty()) {
            codedOutputStream.writeString(4, getNickname());
        }
        if (!this.content_.isEmpty()) {
            codedOutputStream.writeString(5, getContent());
        }
        int createTime = this.createTime_;
        if (createTime != 0) {
            codedOutputStream.writeInt32(6, createTime);
        }
        int status = this.status_;
        if (status != 0) {
            codedOutputStream.writeInt32(7, status);
        }
        // The null check, not hasTeamInfo, decides whether field 8 is written, so an explicitly
        // set empty TeamInfo is still written.
        if (this.teamInfo_ != null) {
            codedOutputStream.writeMessage(8, getTeamInfo());
        }
        // Each item is written as its own field 9 record, in list order, which the reader appends
        // back in the same order.
        for (int i = 0; i < this.mediaItems_.size(); i++) {
            codedOutputStream.writeMessage(9, this.mediaItems_.get(i));
        }
        int readCount = this.readCount_;
        if (readCount != 0) {
            codedOutputStream.writeInt32(10, readCount);
        }
        int unreadCount = this.unreadCount_;
        if (unreadCount != 0) {
            codedOutputStream.writeInt32(11, unreadCount);
        }
        if (!this.avatarURL_.isEmpty()) {
            codedOutputStream.writeString(12, getAvatarURL());
        }
    }

    /**
     * Mutable front end for the message. Every setter first calls copyOnWrite and then calls the
     * matching private mutator on the wrapped instance, and the getters read from that instance
     * directly.
     */
    public static final class Builder extends GeneratedMessageLite.Builder<TeamAnnouncementInfo, Builder> implements TeamAnnouncementInfoOrBuilder {
        private Builder() {
            // Starts by wrapping the frozen prototype; the first copyOnWrite replaces it with a
            // fresh mutable copy.
            super(TeamAnnouncementInfo.DEFAULT_INSTANCE);
        }

        public Builder addAllMediaItems(Iterable<? extends MediaItem> iterable) {
            // copyOnWrite gives the builder its own instance, so a message built earlier from this
            // builder is not changed by later calls.
            copyOnWrite();
            ((TeamAnnouncementInfo) this.instance).addAllMediaItems(iterable);
            return this;
        }

        public Builder addMediaItems(MediaItem mediaItem) {
            copyOnWrite();
            ((TeamAnnouncementInfo) this.instance).addMediaItems(mediaItem);
            return this;
        }

        public Builder clearAvatarURL() {
            copyOnWrite();
            ((TeamAnnouncementInfo) this.instance).clearAvatarURL();
            return this;
        }

        public Builder clearContent() {
            copyOnWrite();
            ((TeamAnnouncementInfo) this.instance).clearContent();
            return this;
        }

        public Builder clearCreateTime() {
            copyOnWrite();
            ((TeamAnnouncementInfo) this.instance).clearCreateTime();
            return this;
        }

        public Builder clearId() {
            copyOnWrite();
            ((TeamAnnouncementInfo) this.instance).clearId();
            return this;
        }

        public Builder clearMediaItems() {
            copyOnWrite();
            ((TeamAnnouncementInfo) this.instance).clearMediaItems();
            return this;
        }

        public Builder clearNickname() {
            copyOnWrite();
            ((TeamAnnouncementInfo) this.instance).clearNickname();
            return this;
        }

        public Builder clearReadCount() {
            copyOnWrite();
            ((TeamAnnouncementInfo) this.instance).clearReadCount();
            return this;
        }

        public Builder clearStatus() {
            copyOnWrite();
            ((TeamAnnouncementInfo) this.instance).clearStatus();
            return this;
        }

        public Builder clearTeamID() {
            copyOnWrite();
            ((TeamAnnouncementInfo) this.instance).clearTeamID();
            return this;
        }

        public Builder clearTeamInfo() {
            copyOnWrite();
            ((TeamAnnouncementInfo) this.instance).clearTeamInfo();
            return this;
        }

        public Builder clearUid() {
            copyOnWrite();
            ((TeamAnnouncementInfo) this.instance).clearUid();
            return this;
        }

        public Builder clearUnreadCount() {
            copyOnWrite();
            ((TeamAnnouncementInfo) this.instance).clearUnreadCount();
            return this;
        }

        @Override // com.ai.marki.protobuf.TeamAnnouncementInfoOrBuilder
        public String getAvatarURL() {
            return this.instance.getAvatarURL();
        }

        @Override // com.ai.marki.protobuf.TeamAnnouncementInfoOrBuilder
        public ByteString getAvatarURLBytes() {
            return this.instance.getAvatarURLBytes();
        }

        @Override // com.ai.marki.protobuf.TeamAnnouncementInfoOrBuilder
        public String getContent() {
            return this.instance.getContent();
        }

        @Override // com.ai.marki.protobuf.TeamAnnouncementInfoOrBuilder
        public ByteString getContentBytes() {
            return this.instance.getContentBytes();
        }

        @Override // com.ai.marki.protobuf.TeamAnnouncementInfoOrBuilder
        public int getCreateTime() {
            return this.instance.getCreateTime();
        }

        @Override // com.ai.marki.protobuf.TeamAnnouncementInfoOrBuilder
        public long getId() {
            return this.instance.getId();
        }

        @Override // com.ai.marki.protobuf.TeamAnnouncementInfoOrBuilder
        public MediaItem getMediaItems(int i) {
            return this.instance.getMediaItems(i);
        }

        @Override // com.ai.marki.protobuf.TeamAnnouncementInfoOrBuilder
        public int getMediaItemsCount() {
            return this.instance.getMediaItemsCount();
        }

        @Override // com.ai.marki.protobuf.TeamAnnouncementInfoOrBuilder
        public List<MediaItem> getMediaItemsList() {
            // Wrapped because the instance's list is still writable while building; callers must
            // change it through the builder's add, set and remove methods.
            return Collections.unmodifiableList(((TeamAnnouncementInfo) this.instance).getMediaItemsList());
        }

        @Override // com.ai.marki.protobuf.TeamAnnouncementInfoOrBuilder
        public String getNickname() {
            return this.instance.getNickname();
        }

        @Override // com.ai.marki.protobuf.TeamAnnouncementInfoOrBuilder
        public ByteString getNicknameBytes() {
            return this.instance.getNicknameBytes();
        }

        @Override // com.ai.marki.protobuf.TeamAnnouncementInfoOrBuilder
        public int getReadCount() {
            return this.instance.getReadCount();
        }

        @Override // com.ai.marki.protobuf.TeamAnnouncementInfoOrBuilder
        public int getStatus() {
            return this.instance.getStatus();
        }

        @Override // com.ai.marki.protobuf.TeamAnnouncementInfoOrBuilder
        public long getTeamID() {
            return this.instance.getTeamID();
        }

        @Override // com.ai.marki.protobuf.TeamAnnouncementInfoOrBuilder
        public TeamInfo getTeamInfo() {
            // Like the message getter, this returns the TeamInfo default rather than null when the
            // field is unset.
            return this.instance.getTeamInfo();
        }

        @Override // com.ai.marki.protobuf.TeamAnnouncementInfoOrBuilder
        public long getUid() {
            return this.instance.getUid();
        }

        @Override // com.ai.marki.protobuf.TeamAnnouncementInfoOrBuilder
        public int getUnreadCount() {
            return this.instance.getUnreadCount();
        }

        @Override // com.ai.marki.protobuf.TeamAnnouncementInfoOrBuilder
        public boolean hasTeamInfo() {
            return this.instance.hasTeamInfo();
        }

        public Builder mergeTeamInfo(TeamInfo teamInfo) {
            // Merges into an existing non-default TeamInfo; replaces a missing one or a default
            // one.
            copyOnWrite();
            ((TeamAnnouncementInfo) this.instance).mergeTeamInfo(teamInfo);
            return this;
        }

        public Builder removeMediaItems(int i) {
            copyOnWrite();
            ((TeamAnnouncementInfo) this.instance).removeMediaItems(i);
            return this;
        }

        public Builder setAvatarURL(String str) {
            copyOnWrite();
            ((TeamAnnouncementInfo) this.instance).setAvatarURL(str);
            return this;
        }

        public Builder setAvatarURLBytes(ByteString byteString) {
            copyOnWrite();
            ((TeamAnnouncementInfo) this.instance).setAvatarURLBytes(byteString);
            return this;
        }

        public Builder setContent(String str) {
            copyOnWrite();
            ((TeamAnnouncementInfo) this.instance).setContent(str);
            return this;
        }

        public Builder setContentBytes(ByteString byteString) {
            copyOnWrite();
            ((TeamAnnouncementInfo) this.instance).setContentBytes(byteString);
            return this;
        }

        public Builder setCreateTime(int value) {
            copyOnWrite();
            ((TeamAnnouncementInfo) this.instance).setCreateTime(value);
            return this;
        }

        public Builder setId(long value) {
            copyOnWrite();
            ((TeamAnnouncementInfo) this.instance).setId(value);
            return this;
        }

        /**
         * Throws on a null item, and the list rejects an index outside the current range.
         */
        public Builder setMediaItems(int i, MediaItem mediaItem) {
            copyOnWrite();
            ((TeamAnnouncementInfo) this.instance).setMediaItems(i, mediaItem);
            return this;
        }

        public Builder setNickname(String str) {
            copyOnWrite();
            ((TeamAnnouncementInfo) this.instance).setNickname(str);
            return this;
        }

        public Builder setNicknameBytes(ByteString byteString) {
            copyOnWrite();
            ((TeamAnnouncementInfo) this.instance).setNicknameBytes(byteString);
            return this;
        }

        public Builder setReadCount(int value) {
            copyOnWrite();
            ((TeamAnnouncementInfo) this.instance).setReadCount(value);
            return this;
        }

        public Builder setStatus(int value) {
            copyOnWrite();
            ((TeamAnnouncementInfo) this.instance).setStatus(value);
            return this;
        }

        public Builder setTeamID(long value) {
            copyOnWrite();
            ((TeamAnnouncementInfo) this.instance).setTeamID(value);
            return this;
        }

        public Builder setTeamInfo(TeamInfo teamInfo) {
            // Throws on null; call clearTeamInfo to remove the nested message instead.
            copyOnWrite();
            ((TeamAnnouncementInfo) this.instance).setTeamInfo(teamInfo);
            return this;
        }

        public Builder setUid(long value) {
            copyOnWrite();
            ((TeamAnnouncementInfo) this.instance).setUid(value);
            return this;
        }

        public Builder setUnreadCount(int value) {
            copyOnWrite();
            ((TeamAnnouncementInfo) this.instance).setUnreadCount(value);
            return this;
        }

        public Builder addMediaItems(int i, MediaItem mediaItem) {
            // Inserts at the index and shifts later items up; an index equal to the count appends
            // the item.
            copyOnWrite();
            ((TeamAnnouncementInfo) this.instance).addMediaItems(i, mediaItem);
            return this;
        }

        public Builder setMediaItems(int i, MediaItem.Builder builder) {
            copyOnWrite();
            ((TeamAnnouncementInfo) this.instance).setMediaItems(i, builder);
            return this;
        }

        public Builder setTeamInfo(TeamInfo.Builder builder) {
            copyOnWrite();
            ((TeamAnnouncementInfo) this.instance).setTeamInfo(builder);
            return this;
        }

        public Builder addMediaItems(MediaItem.Builder builder) {
            copyOnWrite();
            ((TeamAnnouncementInfo) this.instance).addMediaItems(builder);
            return this;
        }

        public Builder addMediaItems(int i, MediaItem.Builder builder) {
            copyOnWrite();
            ((TeamAnnouncementInfo) this.instance).addMediaItems(i, builder);
            return this;
        }
    }

    /**
     * Copies every set field of the given message into a new builder by merging it into the empty
     * prototype's builder.
     */
    public static Builder newBuilder(TeamAnnouncementInfo teamAnnouncementInfo) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(teamAnnouncementInfo);
    }

    public static TeamAnnouncementInfo parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static TeamAnnouncementInfo parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static TeamAnnouncementInfo parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistryLite);
    }

    public static TeamAnnouncementInfo parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static TeamAnnouncementInfo parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    /**
     * Returns the lazily created shared parser from the GET_PARSER branch; every call gets the
     * same instance.
     */
    public static Parser<TeamAnnouncementInfo> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
