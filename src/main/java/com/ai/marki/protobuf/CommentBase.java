/*
 * Holds one comment record as a protocol buffers lite message. It carries numeric ids, a post time
 * and a state, four UTF-8 strings, and a repeated list of UserBase entries under field 13. Outside
 * parsing and merging, field writes go through Builder: each Builder mutator calls copyOnWrite and
 * then forwards to a private setter on its wrapped instance. Binary decoding reaches the
 * MERGE_FROM_STREAM branch of dynamicMethod through the static parseFrom helpers and the shared
 * parser. Encoding goes through writeTo and getSerializedSize, which must agree field for field.
 * Zero numbers and empty strings are never written, so they read back the same as absent fields,
 * and one frozen DEFAULT_INSTANCE serves as the base for builders, parsing and the string clear
 * methods.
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
 * A message instance cannot be changed from outside except through Builder. Builder works on a
 * copy whenever copyOnWrite decides one is needed.
 */
public final class CommentBase extends GeneratedMessageLite<CommentBase, CommentBase.Builder> implements CommentBaseOrBuilder {
    /**
     * Wire field numbers, one per field. They match the numbers in writeTo and getSerializedSize
     * and the tag values in the stream decoder. A tag there is the field number shifted left by
     * three plus a wire type, so field 7 with length-delimited type 2 gives 58.
     */
    public static final int AVATARURL_FIELD_NUMBER = 7;
    public static final int COMMID_FIELD_NUMBER = 1;
    public static final int CONTENT_FIELD_NUMBER = 4;
    /**
     * Shared empty message: every number is zero, every string is "" and the list is empty.
     * Builders start from it, the parser is created from it and the string clear methods copy
     * their value from it, so it must not change after the static block freezes it.
     */
    private static final CommentBase DEFAULT_INSTANCE = new CommentBase();
    public static final int GROUPID_FIELD_NUMBER = 2;
    public static final int MENTIONEDUSERS_FIELD_NUMBER = 13;
    public static final int NICKNAME_FIELD_NUMBER = 6;
    /**
     * Created lazily in the GET_PARSER branch. It is volatile so the double-checked locking there
     * publishes a fully built parser to other threads.
     */
    private static volatile Parser<CommentBase> PARSER = null;
    public static final int POSTTIME_FIELD_NUMBER = 5;
    public static final int REPLYTOCOMID_FIELD_NUMBER = 10;
    public static final int REPLYTONAME_FIELD_NUMBER = 9;
    public static final int REPLYTOUID_FIELD_NUMBER = 8;
    public static final int STATE_FIELD_NUMBER = 11;
    public static final int TEAMID_FIELD_NUMBER = 12;
    public static final int UID_FIELD_NUMBER = 3;
    /**
     * Only touched when the merge visitor ORs in the other message's value; no setter in this
     * class assigns it.
     */
    private int bitField0_;
    private long commId_;
    private long groupId_;
    private int postTime_;
    private long replyToComId_;
    private long replyToUid_;
    private int state_;
    private long teamId_;
    private long uid_;
    /**
     * String fields start as "" rather than null, and every string setter refuses null. As a
     * result, the getters and the isEmpty checks in writeTo and getSerializedSize never meet null.
     */
    private String content_ = "";
    private String nickName_ = "";
    private String avatarURL_ = "";
    private String replyToName_ = "";
    /**
     * Starts as the library's shared empty list, which cannot be modified. Any in-place change
     * must first go through ensureMentionedUsersIsMutable or the matching check in the stream
     * decoder.
     */
    private Internal.ProtobufList<UserBase> mentionedUsers_ = GeneratedMessageLite.emptyProtobufList();

    /**
     * Private, so new instances come only from the default, the NEW_MUTABLE_INSTANCE branch and
     * parsing.
     */
    private CommentBase() {
    }

    static {
        // Freezes the default's list through the MAKE_IMMUTABLE branch. A stray add on the shared
        // instance then throws instead of leaking into every later message.
        DEFAULT_INSTANCE.makeImmutable();
    }

    @Override // com.ai.marki.protobuf.CommentBaseOrBuilder
    public long getCommId() {
        return this.commId_;
    }

    /**
     * Private: from outside, values change only through Builder, which copies the instance first.
     * The same holds for every private setter and clear method in this class.
     */
    private void setCommId(long value) {
        this.commId_ = value;
    }

    /**
     * Clearing a number means storing 0, which writeTo then omits from the output entirely.
     */
    private void clearCommId() {
        this.commId_ = 0;
    }

    @Override // com.ai.marki.protobuf.CommentBaseOrBuilder
    public long getGroupId() {
        return this.groupId_;
    }

    private void setGroupId(long value) {
        this.groupId_ = value;
    }

    private void clearGroupId() {
        this.groupId_ = 0;
    }

    @Override // com.ai.marki.protobuf.CommentBaseOrBuilder
    public long getUid() {
        return this.uid_;
    }

    private void setUid(long value) {
        this.uid_ = value;
    }

    private void clearUid() {
        this.uid_ = 0;
    }

    @Override // com.ai.marki.protobuf.CommentBaseOrBuilder
    public String getContent() {
        return this.content_;
    }

    @Override // com.ai.marki.protobuf.CommentBaseOrBuilder
    public ByteString getContentBytes() {
        // Encodes the current string into a new UTF-8 ByteString on each call, so repeated calls
        // pay for a copy each time.
        return ByteString.copyFromUtf8(this.content_);
    }

    /**
     * Null is refused with NullPointerException. An empty string is accepted and behaves like
     * clearing, because empty strings are not serialised.
     */
    private void setContent(String value) {
        if (value != null) {
            this.content_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void clearContent() {
        // The default instance's content is always "", so this resets the field to the empty
        // string.
        this.content_ = getDefaultInstance().getContent();
    }

    private void setContentBytes(ByteString byteString) {
        if (byteString != null) {
            // Rejects bytes that are not valid UTF-8 before decoding them. This matches the check
            // readStringRequireUtf8 makes during parsing, so a string field never holds text that
            // would fail to round-trip.
            AbstractMessageLite.checkByteStringIsUtf8(byteString);
            this.content_ = byteString.toStringUtf8();
            return;
        }
        throw new NullPointerException();
    }

    @Override // com.ai.marki.protobuf.CommentBaseOrBuilder
    public int getPostTime() {
        return this.postTime_;
    }

    /**
     * Stored and written as a 32-bit int. A negative value is sign-extended on the wire to a
     * ten-byte varint, so -1 costs 11 bytes including its tag.
     */
    private void setPostTime(int value) {
        this.postTime_ = value;
    }

    private void clearPostTime() {
        this.postTime_ = 0;
    }

    @Override // com.ai.marki.protobuf.CommentBaseOrBuilder
    public String getNickName() {
        return this.nickName_;
    }

    @Override // com.ai.marki.protobuf.CommentBaseOrBuilder
    public ByteString getNickNameBytes() {
        return ByteString.copyFromUtf8(this.nickName_);
    }

    private void setNickName(String value) {
        if (value != null) {
            this.nickName_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void clearNickName() {
        this.nickName_ = getDefaultInstance().getNickName();
    }

    private void setNickNameBytes(ByteString byteString) {
        if (byteString != null) {
            AbstractMessageLite.checkByteStringIsUtf8(byteString);
            this.nickName_ = byteString.toStringUtf8();
            return;
        }
        throw new NullPointerException();
    }

    @Override // com.ai.marki.protobuf.CommentBaseOrBuilder
    public String getAvatarURL() {
        return this.avatarURL_;
    }

    @Override // com.ai.marki.protobuf.CommentBaseOrBuilder
    public ByteString getAvatarURLBytes() {
        return ByteString.copyFromUtf8(this.avatarURL_);
    }

    private void setAvatarURL(String value) {
        if (value != null) {
            this.avatarURL_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void clearAvatarURL() {
        this.avatarURL_ = getDefaultInstance().getAvatarURL();
    }

    private void setAvatarURLBytes(ByteString byteString) {
        if (byteString != null) {
            AbstractMessageLite.checkByteStringIsUtf8(byteString);
            this.avatarURL_ = byteString.toStringUtf8();
            return;
        }
        throw new NullPointerException();
    }

    @Override // com.ai.marki.protobuf.CommentBaseOrBuilder
    public long getReplyToUid() {
        return this.replyToUid_;
    }

    private void setReplyToUid(long value) {
        this.replyToUid_ = value;
    }

    private void clearReplyToUid() {
        this.replyToUid_ = 0;
    }

    @Override // com.ai.marki.protobuf.CommentBaseOrBuilder
    public String getReplyToName() {
        return this.replyToName_;
    }

    @Override // com.ai.marki.protobuf.CommentBaseOrBuilder
    public ByteString getReplyToNameBytes() {
        return ByteString.copyFromUtf8(this.replyToName_);
    }

    private void setReplyToName(String value) {
        if (value != null) {
            this.replyToName_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void clearReplyToName() {
        this.replyToName_ = getDefaultInstance().getReplyToName();
    }

    private void setReplyToNameBytes(ByteString byteString) {
        if (byteString != null) {
            AbstractMessageLite.checkByteStringIsUtf8(byteString);
            this.replyToName_ = byteString.toStringUtf8();
            return;
        }
        throw new NullPointerException();
    }

    @Override // com.ai.marki.protobuf.CommentBaseOrBuilder
    public long getReplyToComId() {
        return this.replyToComId_;
    }

    private void setReplyToComId(long value) {
        this.replyToComId_ = value;
    }

    private void clearReplyToComId() {
        this.replyToComId_ = 0;
    }

    @Override // com.ai.marki.protobuf.CommentBaseOrBuilder
    public int getState() {
        return this.state_;
    }

    private void setState(int value) {
        this.state_ = value;
    }

    private void clearState() {
        this.state_ = 0;
    }

    @Override // com.ai.marki.protobuf.CommentBaseOrBuilder
    public long getTeamId() {
        return this.teamId_;
    }

    private void setTeamId(long value) {
        this.teamId_ = value;
    }

    private void clearTeamId() {
        this.teamId_ = 0;
    }

    @Override // com.ai.marki.protobuf.CommentBaseOrBuilder
    public List<UserBase> getMentionedUsersList() {
        // Returns the message's own list, not a copy. Once the message is frozen this list refuses
        // changes, whereas Builder hands out an unmodifiable view instead.
        return this.mentionedUsers_;
    }

    /**
     * Same list object as getMentionedUsersList, typed to the OrBuilder interface; no copy is
     * made.
     */
    public List<? extends UserBaseOrBuilder> getMentionedUsersOrBuilderList() {
        return this.mentionedUsers_;
    }

    @Override // com.ai.marki.protobuf.CommentBaseOrBuilder
    public int getMentionedUsersCount() {
        return this.mentionedUsers_.size();
    }

    @Override // com.ai.marki.protobuf.CommentBaseOrBuilder
    public UserBase getMentionedUsers(int i) {
        // Index must lie in 0..count-1, otherwise the list throws IndexOutOfBoundsException.
        return this.mentionedUsers_.get(i);
    }

    public UserBaseOrBuilder getMentionedUsersOrBuilder(int i) {
        return this.mentionedUsers_.get(i);
    }

    /**
     * Copies the list when it is the shared empty list or was frozen by makeImmutable. Once copied
     * it stays modifiable until the next MAKE_IMMUTABLE, so later edits do not copy again.
     */
    private void ensureMentionedUsersIsMutable() {
        if (!this.mentionedUsers_.isModifiable()) {
            this.mentionedUsers_ = GeneratedMessageLite.mutableCopy(this.mentionedUsers_);
        }
    }

    /**
     * Replaces an entry that must already exist at index i. Null entries are refused, so writeTo
     * never meets a null element.
     */
    private void setMentionedUsers(int i, UserBase userBase) {
        if (userBase != null) {
            ensureMentionedUsersIsMutable();
            this.mentionedUsers_.set(i, userBase);
            return;
        }
        throw new NullPointerException();
    }

    /**
     * The builder is built at call time, so only its state at that moment is stored in the list.
     */
    private void setMentionedUsers(int i, UserBase.Builder builder) {
        ensureMentionedUsersIsMutable();
        this.mentionedUsers_.set(i, builder.build());
    }

    private void addMentionedUsers(UserBase userBase) {
        if (userBase != null) {
            ensureMentionedUsersIsMutable();
            this.mentionedUsers_.add(userBase);
            return;
        }
        throw new NullPointerException();
    }

    /**
     * Inserts at i and shifts later entries right. Passing i equal to the current count appends.
     */
    private void addMentionedUsers(int i, UserBase userBase) {
        if (userBase != null) {
            ensureMentionedUsersIsMutable();
            this.mentionedUsers_.add(i, userBase);
            return;
        }
        throw new NullPointerException();
    }

    private void addMentionedUsers(UserBase.Builder builder) {
        ensureMentionedUsersIsMutable();
        this.mentionedUsers_.add(builder.build());
    }

    private void addMentionedUsers(int i, UserBase.Builder builder) {
        ensureMentionedUsersIsMutable();
        this.mentionedUsers_.add(i, builder.build());
    }

    /**
     * Copies the list first, then hands the iterable to the library helper, which appends its
     * elements in iteration order.
     */
    private void addAllMentionedUsers(Iterable<? extends UserBase> iterable) {
        ensureMentionedUsersIsMutable();
        AbstractMessageLite.addAll(iterable, this.mentionedUsers_);
    }

    /**
     * Swaps in the shared empty list instead of clearing in place. The next add therefore goes
     * through ensureMentionedUsersIsMutable and makes a fresh copy.
     */
    private void clearMentionedUsers() {
        this.mentionedUsers_ = GeneratedMessageLite.emptyProtobufList();
    }

    /**
     * Removes the entry at i and shifts later entries left; i must be in range.
     */
    private void removeMentionedUsers(int i) {
        ensureMentionedUsersIsMutable();
        this.mentionedUsers_.remove(i);
    }

    /**
     * Every static parse helper decodes against DEFAULT_INSTANCE and differs only in where the
     * bytes come from. Empty input yields a message with every field at zero or empty, and
     * malformed input surfaces as InvalidProtocolBufferException.
     */
    public static CommentBase parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return (CommentBase) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static CommentBase parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (CommentBase) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static CommentBase parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (CommentBase) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static CommentBase parseFrom(byte[] data, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (CommentBase) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistryLite);
    }

    public static CommentBase parseFrom(InputStream inputStream) throws IOException {
        return (CommentBase) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static CommentBase parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (CommentBase) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    /**
     * Reads a varint byte length first and then only that many bytes, so several messages can be
     * read one after another from one stream. parseFrom(InputStream), by contrast, consumes the
     * stream to its end.
     */
    public static CommentBase parseDelimitedFrom(InputStream inputStream) throws IOException {
        return (CommentBase) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static CommentBase parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (CommentBase) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static CommentBase parseFrom(CodedInputStream codedInputStream) throws IOException {
        return (CommentBase) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static CommentBase parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (CommentBase) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    /**
     * Starts a builder over the empty default. Nothing is copied until the first mutator calls
     * copyOnWrite.
     */
    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Merges the given message into a fresh builder. Nonzero numbers and nonempty strings are
     * taken from it and its mentioned users are appended, which on the empty base gives an equal
     * copy.
     */
    public static Builder newBuilder(CommentBase commentBase) {
        return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(commentBase);
    }

    /**
     * Each accessor reads through to the wrapped instance. Each mutator first calls copyOnWrite,
     * so a message already returned by build is not changed, then calls the matching private
     * method and returns this for chaining.
     */
    public static final class Builder extends GeneratedMessageLite.Builder<CommentBase, Builder> implements CommentBaseOrBuilder {
        private Builder() {
            // Gives the default to the library base class as the starting instance.
            super(CommentBase.DEFAULT_INSTANCE);
        }

        @Override // com.ai.marki.protobuf.CommentBaseOrBuilder
        public long getCommId() {
            return ((CommentBase) this.instance).getCommId();
        }

        public Builder setCommId(long value) {
            // copyOnWrite must run before the write; without it this setter could change a message
            // that build had already handed out.
            copyOnWrite();
            ((CommentBase) this.instance).setCommId(value);
            return this;
        }

        public Builder clearCommId() {
            copyOnWrite();
            ((CommentBase) this.instance).clearCommId();
            return this;
        }

        @Override // com.ai.marki.protobuf.CommentBaseOrBuilder
        public long getGroupId() {
            return ((CommentBase) this.instance).getGroupId();
        }

        public Builder setGroupId(long value) {
            copyOnWrite();
            ((CommentBase) this.instance).setGroupId(value);
            return this;
        }

        public Builder clearGroupId() {
            copyOnWrite();
            ((CommentBase) this.instance).clearGroupId();
            return this;
        }

        @Override // com.ai.marki.protobuf.CommentBaseOrBuilder
        public long getUid() {
            return ((CommentBase) this.instance).getUid();
        }

        public Builder setUid(long value) {
            copyOnWrite();
            ((CommentBase) this.instance).setUid(value);
            return this;
        }

        public Builder clearUid() {
            copyOnWrite();
            ((CommentBase) this.instance).clearUid();
            return this;
        }

        @Override // com.ai.marki.protobuf.CommentBaseOrBuilder
        public String getContent() {
            return ((CommentBase) this.instance).getContent();
        }

        @Override // com.ai.marki.protobuf.CommentBaseOrBuilder
        public ByteString getContentBytes() {
            return ((CommentBase) this.instance).getContentBytes();
        }

        /**
         * A null value still throws NullPointerException, but only after copyOnWrite has run.
         */
        public Builder setContent(String value) {
            copyOnWrite();
            ((CommentBase) this.instance).setContent(value);
            return this;
        }

        public Builder clearContent() {
            copyOnWrite();
            ((CommentBase) this.instance).clearContent();
            return this;
        }

        /**
         * The UTF-8 check happens after copyOnWrite. Invalid bytes leave the copied instance with
         * its previous value.
         */
        public Builder setContentBytes(ByteString byteString) {
            copyOnWrite();
            ((CommentBase) this.instance).setContentBytes(byteString);
            return this;
        }

        @Override // com.ai.marki.protobuf.CommentBaseOrBuilder
        public int getPostTime() {
            return ((CommentBase) this.instance).getPostTime();
        }

        public Builder setPostTime(int value) {
            copyOnWrite();
            ((CommentBase) this.instance).setPostTime(value);
            return this;
        }

        public Builder clearPostTime() {
            copyOnWrite();
            ((CommentBase) this.instance).clearPostTime();
            return this;
        }

        @Override // com.ai.marki.protobuf.CommentBaseOrBuilder
        public String getNickName() {
            return ((CommentBase) this.instance).getNickName();
        }

        @Override // com.ai.marki.protobuf.CommentBaseOrBuilder
        public ByteString getNickNameBytes() {
            return ((CommentBase) this.instance).getNickNameBytes();
        }

        public Builder setNickName(String value) {
            copyOnWrite();
            ((CommentBase) this.instance).setNickName(value);
            return this;
        }

        public Builder clearNickName() {
            copyOnWrite();
            ((CommentBase) this.instance).clearNickName();
            return this;
        }

        public Builder setNickNameBytes(ByteString byteString) {
            copyOnWrite();
            ((CommentBase) this.instance).setNickNameBytes(byteString);
            return this;
        }

        @Override // com.ai.marki.protobuf.CommentBaseOrBuilder
        public String getAvatarURL() {
            return ((CommentBase) this.instance).getAvatarURL();
        }

        @Override // com.ai.marki.protobuf.CommentBaseOrBuilder
        public ByteString getAvatarURLBytes() {
            return ((CommentBase) this.instance).getAvatarURLBytes();
        }

        public Builder setAvatarURL(String value) {
            copyOnWrite();
            ((CommentBase) this.instance).setAvatarURL(value);
            return this;
        }

        public Builder clearAvatarURL() {
            copyOnWrite();
            ((CommentBase) this.instance).clearAvatarURL();
            return this;
        }

        public Builder setAvatarURLBytes(ByteString byteString) {
            copyOnWrite();
            ((CommentBase) this.instance).setAvatarURLBytes(byteString);
            return this;
        }

        @Override // com.ai.marki.protobuf.CommentBaseOrBuilder
        public long getReplyToUid() {
            return ((CommentBase) this.instance).getReplyToUid();
        }

        public Builder setReplyToUid(long value) {
            copyOnWrite();
            ((CommentBase) this.instance).setReplyToUid(value);
            return this;
        }

        public Builder clearReplyToUid() {
            copyOnWrite();
            ((CommentBase) this.instance).clearReplyToUid();
            return this;
        }

        @Override // com.ai.marki.protobuf.CommentBaseOrBuilder
        public String getReplyToName() {
            return ((CommentBase) this.instance).getReplyToName();
        }

        @Override // com.ai.marki.protobuf.CommentBaseOrBuilder
        public ByteString getReplyToNameBytes() {
            return ((CommentBase) this.instance).getReplyToNameBytes();
        }

        public Builder setReplyToName(String value) {
            copyOnWrite();
            ((CommentBase) this.instance).setReplyToName(value);
            return this;
        }

        public Builder clearReplyToName() {
            copyOnWrite();
            ((CommentBase) this.instance).clearReplyToName();
            return this;
        }

        public Builder setReplyToNameBytes(ByteString byteString) {
            copyOnWrite();
            ((CommentBase) this.instance).setReplyToNameBytes(byteString);
            return this;
        }

        @Override // com.ai.marki.protobuf.CommentBaseOrBuilder
        public long getReplyToComId() {
            return ((CommentBase) this.instance).getReplyToComId();
        }

        public Builder setReplyToComId(long value) {
            copyOnWrite();
            ((CommentBase) this.instance).setReplyToComId(value);
            return this;
        }

        public Builder clearReplyToComId() {
            copyOnWrite();
            ((CommentBase) this.instance).clearReplyToComId();
            return this;
        }

        @Override // com.ai.marki.protobuf.CommentBaseOrBuilder
        public int getState() {
            return ((CommentBase) this.instance).getState();
        }

        public Builder setState(int value) {
            copyOnWrite();
            ((CommentBase) this.instance).setState(value);
            return this;
        }

        public Builder clearState() {
            copyOnWrite();
            ((CommentBase) this.instance).clearState();
            return this;
        }

        @Override // com.ai.marki.protobuf.CommentBaseOrBuilder
        public long getTeamId() {
            return ((CommentBase) this.instance).getTeamId();
        }

        public Builder setTeamId(long value) {
            copyOnWrite();
            ((CommentBase) this.instance).setTeamId(value);
            return this;
        }

        public Builder clearTeamId() {
            copyOnWrite();
            ((CommentBase) this.instance).clearTeamId();
            return this;
        }

        @Override // com.ai.marki.protobuf.CommentBaseOrBuilder
        public List<UserBase> getMentionedUsersList() {
            // Wrapped because the instance's list may be modifiable while building. Callers get a
            // read-only view that still reflects later builder changes.
            return Collections.unmodifiableList(((CommentBase) this.instance).getMentionedUsersList());
        }

        @Override // com.ai.marki.protobuf.CommentBaseOrBuilder
        public int getMentionedUsersCount() {
            return ((CommentBase) this.instance).getMentionedUsersCount();
        }

        @Override // com.ai.marki.protobuf.CommentBaseOrBuilder
        public UserBase getMentionedUsers(int i) {
            return ((CommentBase) this.instance).getMentionedUsers(i);
        }

        /**
         * Index i must already exist; an out-of-range index throws after the instance has been
         * copied.
         */
        public Builder setMentionedUsers(int i, UserBase userBase) {
            copyOnWrite();
            ((CommentBase) this.instance).setMentionedUsers(i, userBase);
            return this;
        }

        public Builder setMentionedUsers(int i, UserBase.Builder builder) {
            copyOnWrite();
            ((CommentBase) this.instance).setMentionedUsers(i, builder);
            return this;
        }

        public Builder addMentionedUsers(UserBase userBase) {
            copyOnWrite();
            ((CommentBase) this.instance).addMentionedUsers(userBase);
            return this;
        }

        public Builder addMentionedUsers(int i, UserBase userBase) {
            copyOnWrite();
            ((CommentBase) this.instance).addMentionedUsers(i, userBase);
            return this;
        }

        public Builder addMentionedUsers(UserBase.Builder builder) {
            copyOnWrite();
            ((CommentBase) this.instance).addMentionedUsers(builder);
            return this;
        }

        public Builder addMentionedUsers(int i, UserBase.Builder builder) {
            copyOnWrite();
            ((CommentBase) this.instance).addMentionedUsers(i, builder);
            return this;
        }

        /**
         * Appends every element of the iterable in order, after the instance has been copied.
         */
        public Builder addAllMentionedUsers(Iterable<? extends UserBase> iterable) {
            copyOnWrite();
            ((CommentBase) this.instance).addAllMentionedUsers(iterable);
            return this;
        }

        public Builder clearMentionedUsers() {
            copyOnWrite();
            ((CommentBase) this.instance).clearMentionedUsers();
            return this;
        }

        public Builder removeMentionedUsers(int i) {
            copyOnWrite();
            ((CommentBase) this.instance).removeMentionedUsers(i);
            return this;
        }
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object firstArg, Object secondArg) {
        boolean done = false;
        switch (methodToInvoke) {
            // A non-null answer means initialized. There are no required fields to check, so the
            // default instance is returned every time.
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            // Walks all thirteen fields with a visitor against another message. Each call passes
            // whether this side and the other side differ from the default. The merge visitor
            // takes the other value when it is set: merging commId 0 into 5 keeps 5, while merging
            // 7 into 5 gives 7.
            case VISIT:
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) firstArg;
                CommentBase commentBase = (CommentBase) secondArg;
                this.commId_ = visitor.visitLong(this.commId_ != 0, this.commId_, commentBase.commId_ != 0, commentBase.commId_);
                this.groupId_ = visitor.visitLong(this.groupId_ != 0, this.groupId_, commentBase.groupId_ != 0, commentBase.groupId_);
                this.uid_ = visitor.visitLong(this.uid_ != 0, this.uid_, commentBase.uid_ != 0, commentBase.uid_);
                this.content_ = visitor.visitString(!this.content_.isEmpty(), this.content_, !commentBase.content_.isEmpty(), commentBase.content_);
                this.postTime_ = visitor.visitInt(this.postTime_ != 0, this.postTime_, commentBase.postTime_ != 0, commentBase.postTime_);
                this.nickName_ = visitor.visitString(!this.nickName_.isEmpty(), this.nickName_, !commentBase.nickName_.isEmpty(), commentBase.nickName_);
                this.avatarURL_ = visitor.visitString(!this.avatarURL_.isEmpty(), this.avatarURL_, !commentBase.avatarURL_.isEmpty(), commentBase.avatarURL_);
                this.replyToUid_ = visitor.visitLong(this.replyToUid_ != 0, this.replyToUid_, commentBase.replyToUid_ != 0, commentBase.replyToUid_);
                this.replyToName_ = visitor.visitString(!this.replyToName_.isEmpty(), this.replyToName_, !commentBase.replyToName_.isEmpty(), commentBase.replyToName_);
                this.replyToComId_ = visitor.visitLong(this.replyToComId_ != 0, this.replyToComId_, commentBase.replyToComId_ != 0, commentBase.replyToComId_);
                this.state_ = visitor.visitInt(this.state_ != 0, this.state_, commentBase.state_ != 0, commentBase.state_);
                this.teamId_ = visitor.visitLong(this.teamId_ != 0, this.teamId_, commentBase.teamId_ != 0, commentBase.teamId_);
                // The list is handed over whole; for a merge, the other message's entries end up
                // after this one's.
                this.mentionedUsers_ = visitor.visitList(this.mentionedUsers_, commentBase.mentionedUsers_);
                // The bit field is combined only for merges; other visitors leave it untouched.
                if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                    this.bitField0_ |= commentBase.bitField0_;
                }
                return this;
            // Reads tag after tag, storing each known field straight into this instance. A scalar
            // field that appears more than once keeps the last value read.
            case MERGE_FROM_STREAM:
                CodedInputStream codedInputStream = (CodedInputStream) firstArg;
                ExtensionRegistryLite extensionRegistryLite = (ExtensionRegistryLite) secondArg;
                while (!done) {
                    try {
                        int readTag = codedInputStream.readTag();
                        // Tag 0 means the input has no more data.
                        if (readTag == 0) {
                            done = true;
                        } else if (readTag == 8) {
                            this.commId_ = codedInputStream.readInt64();
                        } else if (readTag == 16) {
                            this.groupId_ = codedInputStream.readInt64();
                        } else if (readTag == 24) {
                            this.uid_ = codedInputStream.readInt64();
                        } else if (readTag == 34) {
                            // Fails on invalid UTF-8 rather than storing it.
                            this.content_ = codedInputStream.readStringRequireUtf8();
                        } else if (readTag == 40) {
                            this.postTime_ = codedInputStream.readInt32();
                        } else if (readTag == 50) {
                            this.nickName_ = codedInputStream.readStringRequireUtf8();
                        } else if (readTag == 58) {
                            this.avatarURL_ = codedInputStream.readStringRequireUtf8();
                        } else if (readTag == 64) {
                            this.replyToUid_ = codedInputStream.readInt64();
                        } else if (readTag == 74) {
                            this.replyToName_ = codedInputStream.readStringRequireUtf8();
                        } else if (readTag == 80) {
                            this.replyToComId_ = codedInputStream.readInt64();
                        } else if (readTag == 88) {
                            this.state_ = codedInputStream.readInt32();
                        } else if (readTag == 96) {
                            this.teamId_ = codedInputStream.readInt64();
                        } else if (readTag == 106) {
                            // Tag 106 is field 13 length-delimited (13<<3 | 2), and each
                            // occurrence adds one UserBase, so entries accumulate in stream order.
                            // The list is copied first because it may still be the shared empty
                            // list.
                            if (!this.mentionedUsers_.isModifiable()) {
                                this.mentionedUsers_ = GeneratedMessageLite.mutableCopy(this.mentionedUsers_);
                            }
                            // Decodes the nested message with UserBase's own parser and the same
                            // extension registry.
                            this.mentionedUsers_.add(codedInputStream.readMessage(UserBase.parser(), extensionRegistryLite));
                        } else if (!codedInputStream.skipField(readTag)) {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // dynamicMethod declares no checked exceptions, so parse errors leave
                        // wrapped in RuntimeException. The partly filled message travels with them
                        // as the unfinished message.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        // Other I/O failures are turned into InvalidProtocolBufferException with
                        // the same message text before being wrapped.
                        throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                    } catch (Throwable t) {
                        // Any other throwable propagates unchanged.
                        throw t;
                    }
                }
                // The decoded fields were written into this instance; the returned value is not
                // the parsed result.
                return DEFAULT_INSTANCE;
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // The unsynchronized read skips locking once the parser exists. The second check
                // inside the lock stops two threads from both creating one.
                if (PARSER == null) {
                    synchronized (CommentBase.class) {
                        if (PARSER == null) {
                            PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            default:
                // Any MethodToInvoke value without its own case lands here, even though this label
                // is written before the last three cases.
                throw new UnsupportedOperationException();
            case MAKE_IMMUTABLE:
                // Only the list needs freezing; the other fields are primitives or immutable
                // strings.
                this.mentionedUsers_.makeImmutable();
                return null;
            case NEW_BUILDER:
                return new Builder();
            case NEW_MUTABLE_INSTANCE:
                // New instance with every field at its default, used when the library needs a
                // writable copy.
                return new CommentBase();
        }
    }

    @Override // com.google.protobuf.MessageLite
    public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
        // Fields are written in ascending field-number order, with zero numbers and empty strings
        // skipped. This matches the conditions in getSerializedSize exactly; changing one method
        // without the other would make length prefixes disagree with the bytes actually written.
        long commId = this.commId_;
        if (commId != 0) {
            codedOutputStream.writeInt64(1, commId);
        }
        long groupId = this.groupId_;
        if (groupId != 0) {
            codedOutputStream.writeInt64(2, groupId);
        }
        long uid = this.uid_;
        if (uid != 0) {
            codedOutputStream.writeInt64(3, uid);
        }
        if (!this.content_.isEmpty()) {
            codedOutputStream.writeString(4, getContent());
        }
        int postTime = this.postTime_;
        if (postTime != 0) {
            codedOutputStream.writeInt32(5, postTime);
        }
        if (!this.nickName_.isEmpty()) {
            codedOutputStream.writeString(6, getNickName());
        }
        if (!this.avatarURL_.isEmpty()) {
            codedOutputStream.writeString(7, getAvatarURL());
        }
        long replyToUid = this.replyToUid_;
        if (replyToUid != 0) {
            codedOutputStream.writeInt64(8, replyToUid);
        }
        if (!this.replyToName_.isEmpty()) {
            codedOutputStream.writeString(9, getReplyToName());
        }
        long replyToComId = this.replyToComId_;
        if (replyToComId != 0) {
            codedOutputStream.writeInt64(10, replyToComId);
        }
        int state = this.state_;
        if (state != 0) {
            codedOutputStream.writeInt32(11, state);
        }
        long teamId = this.teamId_;
        if (teamId != 0) {
            codedOutputStream.writeInt64(12, teamId);
        }
        // Every entry is written, including ones equal to the default. Each goes out as tag 106
        // followed by its length and its bytes.
        for (int i = 0; i < this.mentionedUsers_.size(); i++) {
            codedOutputStream.writeMessage(13, this.mentionedUsers_.get(i));
        }
    }

    @Override // com.google.protobuf.MessageLite
    public int getSerializedSize() {
        // The size is cached after the first computation, with -1 meaning not yet computed.
        // Nothing here resets the cache, so it relies on the message not changing once its size
        // has been taken.
        int memoizedSize = this.memoizedSerializedSize;
        if (memoizedSize != -1) {
            return memoizedSize;
        }
        long commId = this.commId_;
        int i = 0;
        // For example, commId 300 costs 1 tag byte plus a 2-byte varint, so size starts at 3. With
        // commId 0 the field adds nothing.
        int size = commId != 0 ? 0 + CodedOutputStream.computeInt64Size(1, commId) : 0;
        long groupId = this.groupId_;
        if (groupId != 0) {
            size += CodedOutputStream.computeInt64Size(2, groupId);
        }
        long uid = this.uid_;
        if (uid != 0) {
            size += CodedOutputStream.computeInt64Size(3, uid);
        }
        if (!this.content_.isEmpty()) {
            // A string costs its tag, a varint length and its UTF-8 bytes, so content "hi" adds 1
            // + 1 + 2 = 4.
            size += CodedOutputStream.computeStringSize(4, getContent());
        }
        int postTime = this.postTime_;
        if (postTime != 0) {
            size += CodedOutputStream.computeInt32Size(5, postTime);
        }
        if (!this.nickName_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(6, getNickName());
        }
        if (!this.avatarURL_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(7, getAvatarURL());
        }
        long replyToUid = this.replyToUid_;
        if (replyToUid != 0) {
            size += CodedOutputStream.computeInt64Size(8, replyToUid);
        }
        if (!this.replyToName_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(9, getReplyToName());
        }
        long replyToComId = this.replyToComId_;
        if (replyToComId != 0) {
            size += CodedOutputStream.computeInt64Size(10, replyToComId);
        }
        int state = this.state_;
        if (state != 0) {
            size += CodedOutputStream.computeInt32Size(11, state);
        }
        long teamId = this.teamId_;
        if (teamId != 0) {
            size += CodedOutputStream.computeInt64Size(12, teamId);
        }
        // Uses the counter declared above. Each entry adds its tag, a length varint and the
        // entry's own serialized size.
        while (i < this.mentionedUsers_.size()) {
            size += CodedOutputStream.computeMessageSize(13, this.mentionedUsers_.get(i));
            i++;
        }
        // Stored so later calls, including those made while writing length prefixes, return at
        // once.
        this.memoizedSerializedSize = size;
        return size;
    }

    public static CommentBase getDefaultInstance() {
        // Returns the same frozen instance every time; it is not a fresh message to fill in.
        return DEFAULT_INSTANCE;
    }

    public static Parser<CommentBase> parser() {
        // Returns the parser built lazily in the GET_PARSER branch, shared by all callers.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
