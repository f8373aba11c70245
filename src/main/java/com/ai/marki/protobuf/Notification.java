/*
 * Holds one notification record as a protocol buffer lite message with 38 numbered fields: numeric
 * ids and flags, strings, three enums kept as raw ints, eight nested messages and three repeated
 * lists. The static parse methods give DEFAULT_INSTANCE to the library, and the bytes are read
 * through the MERGE_FROM_STREAM branch of dynamicMethod. getSerializedSize and writeTo turn the
 * message back into bytes in field-number order and skip fields left at their default. All
 * mutators are private, so outside the parse loop and VISIT, changes go through Builder: each
 * changing Builder method calls copyOnWrite and then forwards to the matching private mutator on
 * the builder's instance. DEFAULT_INSTANCE is shared and supplies default values, new builders and
 * the lazily created PARSER.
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

/**
 * Read access for callers comes through the NotificationOrBuilder getters, which this class and
 * Builder both implement. Builder reads pass straight through to its instance. The three list
 * fields are frozen by the MAKE_IMMUTABLE branch, and the class offers no public setter.
 */
public final class Notification
        extends GeneratedMessageLite<Notification, Notification.Builder>
        implements NotificationOrBuilder {
    /**
     * The wire tag combines field number and wire type as number times 8 plus type. Comment is
     * field 4 with type 2 (length-delimited), so its tag is 4·8+2 = 34, which is the case the
     * parse loop matches.
     */
    public static final int COMMENT_FIELD_NUMBER = 4;

    public static final int CONTENT_FIELD_NUMBER = 10;

    public static final int CURRENTNAME_FIELD_NUMBER = 26;

    /**
     * Expand is field 21, a string, so its tag is 21·8+2 = 170. Because 170 is at least 128, the
     * tag takes two varint bytes on the wire, unlike the tags of fields 1 to 15.
     */
    public static final int EXPAND_FIELD_NUMBER = 21;

    public static final int EXTEND_FIELD_NUMBER = 37;

    public static final int FAVORWRAP_FIELD_NUMBER = 13;

    public static final int FENCENAME_FIELD_NUMBER = 29;

    /**
     * isAdd is a plain varint (wire type 0), so its tag is 27·8+0 = 216, matching case 216 in the
     * parse loop.
     */
    public static final int ISADD_FIELD_NUMBER = 27;

    public static final int ISREAD_FIELD_NUMBER = 31;

    public static final int JOINSTATE_FIELD_NUMBER = 23;

    public static final int JUMPLINK_FIELD_NUMBER = 30;

    public static final int LEAVEINFO_FIELD_NUMBER = 16;

    public static final int MEMBERUID_FIELD_NUMBER = 12;

    /**
     * mentionedUsers is repeated: every element is written as its own tag 114 (14·8+2) record, and
     * the parse loop appends one UserBase each time it meets that tag.
     */
    public static final int MENTIONEDUSERS_FIELD_NUMBER = 14;

    public static final int MOMID_FIELD_NUMBER = 32;

    /**
     * noticeID is field 1 with varint type, giving tag 8, the first case after the end marker in
     * the parse loop.
     */
    public static final int NOTICEID_FIELD_NUMBER = 1;

    public static final int OPID_FIELD_NUMBER = 24;

    public static final int ORGANIZATIONID_FIELD_NUMBER = 18;

    public static final int ORGANIZATIONNAME_FIELD_NUMBER = 19;

    public static final int ORIGINALNAME_FIELD_NUMBER = 25;

    public static final int PARENTID_FIELD_NUMBER = 20;

    public static final int POSTTIME_FIELD_NUMBER = 9;

    /**
     * recvUids is a repeated int64 and is accepted under two tags: 288 (36·8+0) for one value per
     * record and 290 (36·8+2) for a packed run. writeTo emits only the 288 form.
     */
    public static final int RECVUIDS_FIELD_NUMBER = 36;

    public static final int REMARK_FIELD_NUMBER = 22;

    /**
     * subTitle has the highest field number, so it is read under tag 38·8+2 = 306 and is the last
     * field writeTo emits.
     */
    public static final int SUBTITLE_FIELD_NUMBER = 38;

    public static final int SUMMARYINFO_FIELD_NUMBER = 33;

    public static final int TEAMANNOUNCEMENT_FIELD_NUMBER = 15;

    public static final int TEAMINFO_FIELD_NUMBER = 3;

    /**
     * teamMemberUIDs is read as tag 224 (28·8+0) per single value or 226 (28·8+2) for a packed
     * run. These are the same two encodings as recvUids.
     */
    public static final int TEAMMEMBERUIDS_FIELD_NUMBER = 28;

    public static final int TITLE_FIELD_NUMBER = 35;

    /**
     * type is field 2 and is sent as a varint enum number, so the parse loop reads it under tag
     * 16.
     */
    public static final int TYPE_FIELD_NUMBER = 2;

    public static final int UID_FIELD_NUMBER = 5;

    public static final int USERICON_FIELD_NUMBER = 7;

    public static final int USERNAME_FIELD_NUMBER = 6;

    public static final int USERPHONENUMBER_FIELD_NUMBER = 8;

    public static final int USERROLE_FIELD_NUMBER = 11;

    public static final int VIOLATEINFO_FIELD_NUMBER = 34;

    public static final int WORKORDERINFO_FIELD_NUMBER = 17;

    /**
     * Shared prototype instance. The clear methods read their default strings from it, newBuilder
     * starts from it, every parse method hands it to the library as the template, and
     * dynamicMethod returns it for GET_DEFAULT_INSTANCE.
     */
    private static final Notification DEFAULT_INSTANCE;

    /**
     * Created on first GET_PARSER request. The field is volatile so the double-checked locking in
     * that branch publishes a fully built parser to other threads.
     */
    private static volatile Parser<Notification> PARSER;

    static {
        // The constructor fills the string and list defaults, so the prototype never exposes a
        // null string or list.
        DEFAULT_INSTANCE = new Notification();
        // Freezes the prototype's three empty lists through the MAKE_IMMUTABLE branch. Any later
        // instance that shares those lists must copy them before adding, which the
        // ensure...IsMutable helpers do.
        DEFAULT_INSTANCE.makeImmutable();
    }

    private int bitField0_;

    private int bitField1_;

    /**
     * Null means unset. getComment substitutes CommentWrap's default instance, while hasComment,
     * getSerializedSize and writeTo all test for null. The seven other nested message fields below
     * follow the same rule.
     */
    private CommentWrap comment_;

    private FavorWrap favorWrap_;

    /**
     * Plain int32 flag read with readInt32 and written only when non-zero. No enum type checks its
     * range, so any int is kept.
     */
    private int isAdd_;

    private int isRead_;

    /**
     * Raw enum number, not the enum constant. Numbers without a JoinTeamStateType constant are
     * still stored and written back, and getJoinState reports them as UNRECOGNIZED.
     */
    private int joinState_;

    private LeaveInfo leaveInfo_;

    /**
     * Int64 identifiers such as this one are varint encoded, so small positive values cost few
     * bytes. A negative value always takes ten bytes on the wire.
     */
    private long memberUid_;

    private long noticeID_;

    private long organizationID_;

    private long parentId_;

    /**
     * Stored as a 32-bit int and read with readInt32. A value above Integer.MAX_VALUE cannot be
     * represented here.
     */
    private int postTime_;

    private int userRole_;

    /**
     * Raw NotificationType number, kept even when no constant matches, so setTypeValue and parsing
     * can hold values getType cannot name.
     */
    private int type_;

    private long opid_;

    private long uid_;

    private long momID_;

    private WorkSummaryInfo summaryInfo_;

    private TeamAnnouncementInfo teamAnnouncement_;

    private TeamInfo teamInfo_;

    private ViolateInfo violateInfo_;

    private WorkOrderNotificationInfo workOrderInfo_;

    /**
     * String fields are never null: the constructor sets them, the String setters reject null with
     * requireNonNull, and the parse loop assigns only decoded strings.
     */
    private String username_;

    private String userIcon_;

    private String userPhoneNumber_;

    private String content_;

    /**
     * Starts as the library's shared empty list. Every mutation path calls
     * ensureMentionedUsersIsMutable or makes the same check inline, so a frozen list is copied
     * before it is written to.
     */
    private Internal.ProtobufList<UserBase> mentionedUsers_;

    private String organizationName_;

    private String expand_;

    private String remark_;

    private String originalName_;

    private String currentName_;

    /**
     * Primitive long list, read with getLong and written with addLong or setLong. Its List<Long>
     * view is what getTeamMemberUIDsList returns.
     */
    private Internal.LongList teamMemberUIDs_;

    private String fenceName_;

    private String jumpLink_;

    private String title_;

    /**
     * Same storage and copy-before-write rule as teamMemberUIDs_. Only the two list helpers, the
     * parse loop and VISIT replace or grow it.
     */
    private Internal.LongList recvUids_;

    private String extend_;

    private String subTitle_;

    /**
     * Numeric fields keep Java's zero defaults and nested messages stay null, so only strings and
     * lists need explicit starting values here.
     */
    private Notification() {
        username_ = "";
        userIcon_ = "";
        userPhoneNumber_ = "";
        content_ = "";
        // emptyProtobufList and emptyLongList give shared unmodifiable lists, which is why the
        // mutators copy before they add.
        mentionedUsers_ = emptyProtobufList();
        organizationName_ = "";
        expand_ = "";
        remark_ = "";
        originalName_ = "";
        currentName_ = "";
        teamMemberUIDs_ = emptyLongList();
        fenceName_ = "";
        jumpLink_ = "";
        title_ = "";
        recvUids_ = emptyLongList();
        extend_ = "";
        subTitle_ = "";
    }

    public static Notification getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * toBuilder on the prototype gives a builder whose instance starts with every field at its
     * default.
     */
    public static Builder newBuilder() {
        return ((Builder) (DEFAULT_INSTANCE.toBuilder()));
    }

    /**
     * Starts from defaults and then merges the prototype in. Scalars and strings are taken only
     * where the prototype holds a non-zero or non-empty value, nested messages are merged, and
     * lists are appended to the empty ones.
     */
    public static Builder newBuilder(Notification prototype) {
        return ((Builder) (DEFAULT_INSTANCE.toBuilder())).mergeFrom(prototype);
    }

    /**
     * Expects a varint byte count in front of the message, so several messages can be read one
     * after another from the same stream.
     */
    public static Notification parseDelimitedFrom(InputStream input)
            throws IOException {
        return ((Notification) parseDelimitedFrom(DEFAULT_INSTANCE, input));
    }

    public static Notification parseDelimitedFrom(InputStream input,
                                                  ExtensionRegistryLite extensionRegistry)
            throws IOException {
        // The registry is passed along for extension lookup. This message declares no extensions
        // of its own.
        return ((Notification) parseDelimitedFrom(DEFAULT_INSTANCE, input,
                extensionRegistry));
    }

    /**
     * Throws InvalidProtocolBufferException for malformed bytes, including string fields that are
     * not valid UTF-8, because the parse loop uses readStringRequireUtf8.
     */
    public static Notification parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        return ((Notification) parseFrom(DEFAULT_INSTANCE, data));
    }

    public static Notification parseFrom(ByteString data,
                                         ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return ((Notification) parseFrom(DEFAULT_INSTANCE, data,
                extensionRegistry));
    }

    public static Notification parseFrom(CodedInputStream input)
            throws IOException {
        // Reads from the stream's current position until a zero tag or the stream's limit ends the
        // parse loop.
        return ((Notification) parseFrom(DEFAULT_INSTANCE, input));
    }

    public static Notification parseFrom(CodedInputStream input,
                                         ExtensionRegistryLite extensionRegistry) throws IOException {
        return ((Notification) parseFrom(DEFAULT_INSTANCE, input,
                extensionRegistry));
    }

    public static Notification parseFrom(InputStream input) throws IOException {
        // Consumes the whole stream as one message, so it cannot be used for back-to-back
        // messages. Use parseDelimitedFrom for that.
        return ((Notification) parseFrom(DEFAULT_INSTANCE, input));
    }

    public static Notification parseFrom(InputStream input,
                                         ExtensionRegistryLite extensionRegistry) throws IOException {
        return ((Notification) parseFrom(DEFAULT_INSTANCE, input,
                extensionRegistry));
    }

    public static Notification parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        // The whole array is taken as one message. An empty array yields a message with every
        // field at its default.
        return ((Notification) parseFrom(DEFAULT_INSTANCE, data));
    }

    public static Notification parseFrom(byte[] data,
                                         ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return ((Notification) parseFrom(DEFAULT_INSTANCE, data,
                extensionRegistry));
    }

    public static Parser<Notification> parser() {
        // Returns the shared PARSER, creating it on the first call through the GET_PARSER branch.
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void addAllMentionedUsers(Iterable<? extends UserBase> values) {
        // Makes the list writable first; AbstractMessageLite.addAll then appends the values in
        // iteration order after any existing elements.
        ensureMentionedUsersIsMutable();
        AbstractMessageLite.addAll(values, mentionedUsers_);
    }

    private void addAllRecvUids(Iterable<? extends Long> values) {
        ensureRecvUidsIsMutable();
        AbstractMessageLite.addAll(values, recvUids_);
    }

    /**
     * Used by Builder.addAllTeamMemberUIDs. A mutable copy is made once, and each value is
     * appended as a primitive long.
     */
    private void addAllTeamMemberUIDs(Iterable<? extends Long> values) {
        ensureTeamMemberUIDsIsMutable();
        AbstractMessageLite.addAll(values, teamMemberUIDs_);
    }

    private void addMentionedUsers(int index, UserBase user) {
        // Null elements are refused before the list is touched, so a failed call leaves the list
        // unchanged.
        Objects.requireNonNull(user);
        ensureMentionedUsersIsMutable();
        // List insertion semantics: index may range from 0 to the current size, and later elements
        // shift right by one.
        mentionedUsers_.add(index, user);
    }

    private void addMentionedUsers(int index, UserBase.Builder builder) {
        ensureMentionedUsersIsMutable();
        // The builder is built now, and the resulting message is stored. This variant does no null
        // check of its own.
        mentionedUsers_.add(index, builder.build());
    }

    private void addMentionedUsers(UserBase user) {
        Objects.requireNonNull(user);
        ensureMentionedUsersIsMutable();
        // Appends at the end. Insertion order is also wire order, because writeTo walks the list
        // by index.
        mentionedUsers_.add(user);
    }

    private void addMentionedUsers(UserBase.Builder builder) {
        ensureMentionedUsersIsMutable();
        mentionedUsers_.add(builder.build());
    }

    private void addRecvUids(long value) {
        ensureRecvUidsIsMutable();
        // Any long is accepted, including zero and duplicates. Unlike single scalar fields, list
        // elements are written even when zero.
        recvUids_.addLong(value);
    }

    private void addTeamMemberUIDs(long value) {
        ensureTeamMemberUIDsIsMutable();
        teamMemberUIDs_.addLong(value);
    }

    private void clearComment() {
        // Null is the unset state, so hasComment turns false and getComment falls back to the
        // default CommentWrap.
        this.comment_ = null;
    }

    private void clearContent() {
        // Takes the default from the prototype instead of a literal, so a cleared string matches a
        // fresh message and is skipped by writeTo.
        this.content_ = getDefaultInstance().getContent();
    }

    private void clearCurrentName() {
        this.currentName_ = getDefaultInstance().getCurrentName();
    }

    private void clearExpand() {
        this.expand_ = getDefaultInstance().getExpand();
    }

    private void clearExtend() {
        this.extend_ = getDefaultInstance().getExtend();
    }

    private void clearFavorWrap() {
        this.favorWrap_ = null;
    }

    private void clearFenceName() {
        this.fenceName_ = getDefaultInstance().getFenceName();
    }

    private void clearIsAdd() {
        // Zero is the value getSerializedSize and writeTo treat as absent, so a cleared flag
        // disappears from the encoded form.
        this.isAdd_ = 0;
    }

    private void clearIsRead() {
        this.isRead_ = 0;
    }

    private void clearJoinState() {
        // Stores the raw number 0 directly. getJoinState then maps it through
        // JoinTeamStateType.forNumber like any other stored number.
        this.joinState_ = 0;
    }

    private void clearJumpLink() {
        this.jumpLink_ = getDefaultInstance().getJumpLink();
    }

    private void clearLeaveInfo() {
        this.leaveInfo_ = null;
    }

    private void clearMemberUid() {
        this.memberUid_ = 0L;
    }

    private void clearMentionedUsers() {
        // Replaces the list rather than emptying it in place. A list returned earlier by
        // getMentionedUsersList keeps its elements.
        this.mentionedUsers_ = emptyProtobufList();
    }

    private void clearMomID() {
        this.momID_ = 0L;
    }

    private void clearNoticeID() {
        this.noticeID_ = 0L;
    }

    private void clearOpid() {
        this.opid_ = 0L;
    }

    private void clearOrganizationID() {
        this.organizationID_ = 0L;
    }

    private void clearOrganizationName() {
        this.organizationName_ = getDefaultInstance().getOrganizationName();
    }

    private void clearOriginalName() {
        this.originalName_ = getDefaultInstance().getOriginalName();
    }

    private void clearParentId() {
        this.parentId_ = 0L;
    }

    private void clearPostTime() {
        this.postTime_ = 0;
    }

    private void clearRecvUids() {
        // Swaps in the shared empty list, so the next add goes through ensureRecvUidsIsMutable and
        // makes a fresh copy.
        this.recvUids_ = emptyLongList();
    }

    private void clearRemark() {
        this.remark_ = getDefaultInstance().getRemark();
    }

    private void clearSubTitle() {
        this.subTitle_ = getDefaultInstance().getSubTitle();
    }

    private void clearSummaryInfo() {
        this.summaryInfo_ = null;
    }

    private void clearTeamAnnouncement() {
        this.teamAnnouncement_ = null;
    }

    private void clearTeamInfo() {
        this.teamInfo_ = null;
    }

    private void clearTeamMemberUIDs() {
        this.teamMemberUIDs_ = emptyLongList();
    }

    private void clearTitle() {
        this.title_ = getDefaultInstance().getTitle();
    }

    private void clearType() {
        // Resets to the raw number 0, the same value a new message holds before any setter or
        // parse.
        this.type_ = 0;
    }

    private void clearUid() {
        this.uid_ = 0L;
    }

    private void clearUserIcon() {
        this.userIcon_ = getDefaultInstance().getUserIcon();
    }

    private void clearUserPhoneNumber() {
        this.userPhoneNumber_ = getDefaultInstance().getUserPhoneNumber();
    }

    private void clearUserRole() {
        this.userRole_ = 0;
    }

    private void clearUsername() {
        this.username_ = getDefaultInstance().getUsername();
    }

    private void clearViolateInfo() {
        this.violateInfo_ = null;
    }

    private void clearWorkOrderInfo() {
        this.workOrderInfo_ = null;
    }

    private void ensureMentionedUsersIsMutable() {
        // Lists that are frozen or shared, such as the prototype's empty list, report isModifiable
        // false. Copying here means a builder never writes into a list another message still
        // holds.
        if (!mentionedUsers_.isModifiable())
            mentionedUsers_ = mutableCopy(mentionedUsers_);
    }

    private void ensureRecvUidsIsMutable() {
        // Called before every single-element write to recvUids_. When the list is already
        // writable, the existing one is reused without copying.
        if (!recvUids_.isModifiable())
            recvUids_ = mutableCopy(recvUids_);
    }

    private void ensureTeamMemberUIDsIsMutable() {
        if (!teamMemberUIDs_.isModifiable())
            teamMemberUIDs_ = mutableCopy(teamMemberUIDs_);
    }

    private void mergeComment(CommentWrap value) {
        // Mirrors the nested-message merge of the parse loop, applied to a value supplied by the
        // caller.
        CommentWrap commentWrap;
        // When nothing is set yet, or only the default instance is held, there is nothing to
        // combine, so value is stored as is.
        if (this.comment_ != null && this.comment_ != CommentWrap.getDefaultInstance()) {
            // Otherwise the current comment is copied into a builder and value's set fields are
            // laid over it. For example, a current comment with two fields set, merged with a
            // value that sets only one of them, keeps the other field as it was.
            commentWrap = CommentWrap.newBuilder(this.comment_)
                    .mergeFrom(value).buildPartial();
        } else {
            commentWrap = value;
        }
        this.comment_ = commentWrap;
    }

    private void mergeFavorWrap(FavorWrap value) {
        // Same merge rule as mergeComment: value replaces an unset or default favorWrap_, and
        // otherwise is merged field by field over the existing one.
        FavorWrap favorWrap;
        if (this.favorWrap_ != null && this.favorWrap_ != FavorWrap.getDefaultInstance()) {
            favorWrap = FavorWrap.newBuilder(this.favorWrap_).mergeFrom(value)
                    .buildPartial();
        } else {
            favorWrap = value;
        }
        this.favorWrap_ = favorWrap;
    }

    private void mergeLeaveInfo(LeaveInfo value) {
        LeaveInfo leaveInfo;
        // The default-instance check compares by reference, so only the shared LeaveInfo prototype
        // counts as empty here.
        if (this.leaveInfo_ != null && this.leaveInfo_ != LeaveInfo.getDefaultInstance()) {
            leaveInfo = LeaveInfo.newBuilder(this.leaveInfo_).mergeFrom(value)
                    .buildPartial();
        } else {
            leaveInfo = value;
        }
        this.leaveInfo_ = leaveInfo;
    }

    private void mergeSummaryInfo(WorkSummaryInfo value) {
        WorkSummaryInfo workSummaryInfo;
        // buildPartial finishes the merged WorkSummaryInfo without running the initialization
        // check that build performs.
        if (this.summaryInfo_ != null && this.summaryInfo_ != WorkSummaryInfo.getDefaultInstance()) {
            workSummaryInfo = WorkSummaryInfo.newBuilder(this.summaryInfo_)
                    .mergeFrom(value).buildPartial();
        } else {
            workSummaryInfo = value;
        }
        this.summaryInfo_ = workSummaryInfo;
    }

    private void mergeTeamAnnouncement(TeamAnnouncementInfo value) {
        TeamAnnouncementInfo teamAnnouncementInfo;
        // The merge result is a new message; the previously stored teamAnnouncement_ object is not
        // changed by it.
        if (this.teamAnnouncement_ != null &&
                this.teamAnnouncement_ != TeamAnnouncementInfo.getDefaultInstance()) {
            teamAnnouncementInfo = TeamAnnouncementInfo.newBuilder(this.teamAnnouncement_)
                    .mergeFrom(value).buildPartial();
        } else {
            teamAnnouncementInfo = value;
        }
        this.teamAnnouncement_ = teamAnnouncementInfo;
    }

    private void mergeTeamInfo(TeamInfo value) {
        TeamInfo teamInfo;
        // Same pattern for teamInfo_. With no current value, the incoming TeamInfo becomes the
        // field itself.
        if (this.teamInfo_ != null && this.teamInfo_ != TeamInfo.getDefaultInstance()) {
            teamInfo = TeamInfo.newBuilder(this.teamInfo_).mergeFrom(value)
                    .buildPartial();
        } else {
            teamInfo = value;
        }
        this.teamInfo_ = teamInfo;
    }

    private void mergeViolateInfo(ViolateInfo value) {
        ViolateInfo violateInfo;
        // Existing violateInfo_ contents survive wherever the incoming value leaves a field at its
        // default.
        if (this.violateInfo_ != null && this.violateInfo_ != ViolateInfo.getDefaultInstance()) {
            violateInfo = ViolateInfo.newBuilder(this.violateInfo_).mergeFrom(value)
                    .buildPartial();
        } else {
            violateInfo = value;
        }
        this.violateInfo_ = violateInfo;
    }

    private void mergeWorkOrderInfo(WorkOrderNotificationInfo value) {
        WorkOrderNotificationInfo workOrderNotificationInfo;
        // Last of the eight nested-message merges, all of which share this reference check against
        // the type's default instance.
        if (this.workOrderInfo_ != null &&
                this.workOrderInfo_ != WorkOrderNotificationInfo.getDefaultInstance()) {
            workOrderNotificationInfo = WorkOrderNotificationInfo.newBuilder(this.workOrderInfo_)
                    .mergeFrom(value).buildPartial();
        } else {
            workOrderNotificationInfo = value;
        }
        this.workOrderInfo_ = workOrderNotificationInfo;
    }

    private void removeMentionedUsers(int index) {
        // Copies a frozen list first; removal then shifts later elements left. An index outside 0
        // to size-1 fails with the usual List exception.
        ensureMentionedUsersIsMutable();
        mentionedUsers_.remove(index);
    }

    private void setComment(CommentWrap value) {
        // The plain-value setters for nested messages refuse null. clearComment is the way to
        // unset the field.
        Objects.requireNonNull(value);
        this.comment_ = value;
    }

    private void setComment(CommentWrap.Builder builder) {
        // Builder variant: build() produces the message that is stored, and later changes to that
        // builder do not reach this field.
        this.comment_ = (CommentWrap) builder.build();
    }

    private void setContent(String value) {
        // Rejects null so the field keeps the non-null rule that writeTo relies on when it calls
        // isEmpty.
        Objects.requireNonNull(value);
        this.content_ = value;
    }

    private void setContentBytes(ByteString bytes) {
        Objects.requireNonNull(bytes);
        // Bytes that are not valid UTF-8 are rejected before decoding, so every stored string can
        // be encoded again without loss.
        checkByteStringIsUtf8(bytes);
        this.content_ = bytes.toStringUtf8();
    }

    private void setCurrentName(String value) {
        // Like the other String setters: the value is stored as given, and an empty value means
        // writeTo leaves the field out.
        Objects.requireNonNull(value);
        this.currentName_ = value;
    }

    private void setCurrentNameBytes(ByteString bytes) {
        // The Bytes setters decode with toStringUtf8 after the validity check. A later
        // getCurrentNameBytes re-encodes the string.
        Objects.requireNonNull(bytes);
        checkByteStringIsUtf8(bytes);
        this.currentName_ = bytes.toStringUtf8();
    }

    private void setExpand(String value) {
        Objects.requireNonNull(value);
        this.expand_ = value;
    }

    private void setExpandBytes(ByteString bytes) {
        Objects.requireNonNull(bytes);
        checkByteStringIsUtf8(bytes);
        this.expand_ = bytes.toStringUtf8();
    }

    private void setExtend(String value) {
        Objects.requireNonNull(value);
        this.extend_ = value;
    }

    private void setExtendBytes(ByteString bytes) {
        Objects.requireNonNull(bytes);
        checkByteStringIsUtf8(bytes);
        this.extend_ = bytes.toStringUtf8();
    }

    private void setFavorWrap(FavorWrap value) {
        // Replaces any existing favorWrap_ outright; use mergeFavorWrap to combine the two
        // instead.
        Objects.requireNonNull(value);
        this.favorWrap_ = value;
    }

    private void setFavorWrap(FavorWrap.Builder builder) {
        this.favorWrap_ = (FavorWrap) builder.build();
    }

    private void setFenceName(String value) {
        Objects.requireNonNull(value);
        this.fenceName_ = value;
    }

    private void setFenceNameBytes(ByteString bytes) {
        Objects.requireNonNull(bytes);
        checkByteStringIsUtf8(bytes);
        this.fenceName_ = bytes.toStringUtf8();
    }

    private void setIsAdd(int value) {
        // No range check: any int is stored, and only zero is left off the wire.
        this.isAdd_ = value;
    }

    private void setIsRead(int value) {
        this.isRead_ = value;
    }

    private void setJoinState(JoinTeamStateType value) {
        // Stores the constant's number. The Value variant below skips the enum and takes any int.
        Objects.requireNonNull(value);
        this.joinState_ = value.getNumber();
    }

    private void setJoinStateValue(int value) {
        // Allows numbers that JoinTeamStateType does not define. getJoinState reports them as
        // UNRECOGNIZED, while getJoinStateValue returns them unchanged.
        this.joinState_ = value;
    }

    private void setJumpLink(String value) {
        Objects.requireNonNull(value);
        this.jumpLink_ = value;
    }

    private void setJumpLinkBytes(ByteString bytes) {
        Objects.requireNonNull(bytes);
        checkByteStringIsUtf8(bytes);
        this.jumpLink_ = bytes.toStringUtf8();
    }

    private void setLeaveInfo(LeaveInfo value) {
        Objects.requireNonNull(value);
        this.leaveInfo_ = value;
    }

    private void setLeaveInfo(LeaveInfo.Builder builder) {
        this.leaveInfo_ = (LeaveInfo) builder.build();
    }

    private void setMemberUid(long value) {
        this.memberUid_ = value;
    }

    private void setMentionedUsers(int index, UserBase user) {
        // Replaces the element at an existing index; unlike add, it cannot extend the list, so the
        // index must be below the current size.
        Objects.requireNonNull(user);
        ensureMentionedUsersIsMutable();
        mentionedUsers_.set(index, user);
    }

    private void setMentionedUsers(int index, UserBase.Builder builder) {
        // Builds the given builder at call time and stores the result in place of the element at
        // index.
        ensureMentionedUsersIsMutable();
        mentionedUsers_.set(index, builder.build());
    }

    private void setMomID(long value) {
        this.momID_ = value;
    }

    private void setNoticeID(long value) {
        // Zero here equals the default, so a notice id of 0 is not written at all and reads back
        // as unset.
        this.noticeID_ = value;
    }

    private void setOpid(long value) {
        this.opid_ = value;
    }

    private void setOrganizationID(long value) {
        this.organizationID_ = value;
    }

    private void setOrganizationName(String value) {
        Objects.requireNonNull(value);
        this.organizationName_ = value;
    }

    private void setOrganizationNameBytes(ByteString bytes) {
        Objects.requireNonNull(bytes);
        checkByteStringIsUtf8(bytes);
        this.organizationName_ = bytes.toStringUtf8();
    }

    private void setOriginalName(String value) {
        Objects.requireNonNull(value);
        this.originalName_ = value;
    }

    private void setOriginalNameBytes(ByteString bytes) {
        Objects.requireNonNull(bytes);
        checkByteStringIsUtf8(bytes);
        this.originalName_ = bytes.toStringUtf8();
    }

    private void setParentId(long value) {
        this.parentId_ = value;
    }

    private void setPostTime(int value) {
        this.postTime_ = value;
    }

    private void setRecvUids(int index, long value) {
        // Overwrites one existing element. The index must already exist, so use addRecvUids to
        // grow the list.
        ensureRecvUidsIsMutable();
        recvUids_.setLong(index, value);
    }

    private void setRemark(String value) {
        Objects.requireNonNull(value);
        this.remark_ = value;
    }

    private void setRemarkBytes(ByteString bytes) {
        Objects.requireNonNull(bytes);
        checkByteStringIsUtf8(bytes);
        this.remark_ = bytes.toStringUtf8();
    }

    private void setSubTitle(String value) {
        Objects.requireNonNull(value);
        this.subTitle_ = value;
    }

    private void setSubTitleBytes(ByteString bytes) {
        Objects.requireNonNull(bytes);
        checkByteStringIsUtf8(bytes);
        this.subTitle_ = bytes.toStringUtf8();
    }

    private void setSummaryInfo(WorkSummaryInfo value) {
        Objects.requireNonNull(value);
        this.summaryInfo_ = value;
    }

    private void setSummaryInfo(WorkSummaryInfo.Builder builder) {
        this.summaryInfo_ = (WorkSummaryInfo) builder.build();
    }

    private void setTeamAnnouncement(TeamAnnouncementInfo value) {
        Objects.requireNonNull(value);
        this.teamAnnouncement_ = value;
    }

    private void setTeamAnnouncement(TeamAnnouncementInfo.Builder builder) {
        this.teamAnnouncement_ = (TeamAnnouncementInfo) builder.build();
    }

    private void setTeamInfo(TeamInfo value) {
        Objects.requireNonNull(value);
        this.teamInfo_ = value;
    }

    private void setTeamInfo(TeamInfo.Builder builder) {
        this.teamInfo_ = (TeamInfo) builder.build();
    }

    private void setTeamMemberUIDs(int index, long value) {
        // Copy-before-write keeps any list shared with another message untouched while this one
        // changes.
        ensureTeamMemberUIDsIsMutable();
        teamMemberUIDs_.setLong(index, value);
    }

    private void setTitle(String value) {
        Objects.requireNonNull(value);
        this.title_ = value;
    }

    private void setTitleBytes(ByteString bytes) {
        Objects.requireNonNull(bytes);
        checkByteStringIsUtf8(bytes);
        this.title_ = bytes.toStringUtf8();
    }

    private void setType(NotificationType value) {
        // Stores the enum constant's number into type_, the same raw form the parse loop reads
        // with readEnum.
        Objects.requireNonNull(value);
        this.type_ = value.getNumber();
    }

    private void setTypeValue(int value) {
        // Raw store of any int. A number with no NotificationType constant makes getType return
        // UNRECOGNIZED.
        this.type_ = value;
    }

    private void setUid(long value) {
        this.uid_ = value;
    }

    private void setUserIcon(String value) {
        Objects.requireNonNull(value);
        this.userIcon_ = value;
    }

    private void setUserIconBytes(ByteString bytes) {
        Objects.requireNonNull(bytes);
        checkByteStringIsUtf8(bytes);
        this.userIcon_ = bytes.toStringUtf8();
    }

    private void setUserPhoneNumber(String value) {
        Objects.requireNonNull(value);
        this.userPhoneNumber_ = value;
    }

    private void setUserPhoneNumberBytes(ByteString bytes) {
        Objects.requireNonNull(bytes);
        checkByteStringIsUtf8(bytes);
        this.userPhoneNumber_ = bytes.toStringUtf8();
    }

    private void setUserRole(ETeamMemberType value) {
        // Stores the enum constant's number into userRole_, the same raw form the parse loop reads
        // with readEnum.
        Objects.requireNonNull(value);
        this.userRole_ = value.getNumber();
    }

    private void setUserRoleValue(int value) {
        // Raw store of any int into userRole_. A number with no ETeamMemberType constant makes
        // getUserRole return UNRECOGNIZED.
        this.userRole_ = value;
    }

    private void setUsername(String value) {
        Objects.requireNonNull(value);
        this.username_ = value;
    }

    private void setUsernameBytes(ByteString bytes) {
        Objects.requireNonNull(bytes);
        checkByteStringIsUtf8(bytes);
        this.username_ = bytes.toStringUtf8();
    }

    private void setViolateInfo(ViolateInfo value) {
        Objects.requireNonNull(value);
        this.violateInfo_ = value;
    }

    private void setViolateInfo(ViolateInfo.Builder builder) {
        this.violateInfo_ = (ViolateInfo) builder.build();
    }

    private void setWorkOrderInfo(WorkOrderNotificationInfo value) {
        Objects.requireNonNull(value);
        this.workOrderInfo_ = value;
    }

    private void setWorkOrderInfo(WorkOrderNotificationInfo.Builder builder) {
        // Last of the builder-based setters; like the others it does no null check of its own
        // before building.
        this.workOrderInfo_ = (WorkOrderNotificationInfo) builder.build();
    }

    /**
     * Single entry point through which the library asks for parsing, freezing, new instances,
     * merging, the parser and the default instance. arg0 and arg1 change meaning per branch.
     */
    public final Object dynamicMethod(MethodToInvoke method,
                                      Object arg0, Object arg1) {
        Visitor visitor;
        Notification other;
        switch (method) {
            default:
                // Any operation this message does not handle fails immediately instead of
                // returning a wrong result.
                throw new UnsupportedOperationException();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            // Reads fields into this instance until the end of input. Fields already present are
            // overwritten for scalars, merged for nested messages and appended for lists.
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                try {
                    boolean done = false;
                    while (!done) {
                        // readTag returns 0 at the end of the input, which is the only case
                        // besides a false skipField that ends the loop.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 8:
                                // Scalars keep the last occurrence: if tag 8 appears twice, the
                                // second value replaces the first.
                                this.noticeID_ = input.readInt64();
                                break;
                            case 16:
                                // readEnum returns the raw number without checking it against
                                // NotificationType, so unknown kinds are kept.
                                this.type_ = input.readEnum();
                                break;
                            case 26: {
                                TeamInfo.Builder subBuilder = null;
                                // A TeamInfo already read earlier in the same input is turned into
                                // a builder so it can be combined with the next occurrence.
                                if (this.teamInfo_ != null)
                                    subBuilder = this.teamInfo_.toBuilder();
                                // readMessage reads a length prefix and parses exactly that many
                                // bytes as a TeamInfo.
                                this.teamInfo_ = input.readMessage(TeamInfo.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    // The later occurrence is merged over the earlier one. Fields
                                    // it sets win, fields it leaves at default keep the first
                                    // occurrence's values, and lists in it are appended.
                                    subBuilder.mergeFrom(this.teamInfo_);
                                    this.teamInfo_ = subBuilder.buildPartial();
                                }
                                break;
                            }
                            case 34: {
                                CommentWrap.Builder subBuilder = null;
                                if (this.comment_ != null)
                                    subBuilder = this.comment_.toBuilder();
                                // Field 4 follows the same read-then-merge rule as teamInfo, so
                                // split CommentWrap data across records combines into one value.
                                this.comment_ = input.readMessage(CommentWrap.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(this.comment_);
                                    this.comment_ = subBuilder.buildPartial();
                                }
                                break;
                            }
                            case 40:
                                // Each int64 case reads a varint up to ten bytes long. A negative
                                // uid arrives as a ten-byte two's-complement value.
                                this.uid_ = input.readInt64();
                                break;
                            case 50:
                                // readStringRequireUtf8 throws InvalidProtocolBufferException on
                                // malformed UTF-8, which the catch below turns into a
                                // RuntimeException.
                                this.username_ = input.readStringRequireUtf8();
                                break;
                            case 58:
                                this.userIcon_ = input.readStringRequireUtf8();
                                break;
                            case 66:
                                this.userPhoneNumber_ = input.readStringRequireUtf8();
                                break;
                            case 72:
                                // Tag 72 is 9·8+0: a varint decoded as a signed 32-bit int.
                                this.postTime_ = input.readInt32();
                                break;
                            case 82:
                                this.content_ = input.readStringRequireUtf8();
                                break;
                            case 88:
                                // userRole is stored as its raw number, like type_ and joinState_.
                                this.userRole_ = input.readEnum();
                                break;
                            case 96:
                                this.memberUid_ = input.readInt64();
                                break;
                            case 106: {
                                FavorWrap.Builder subBuilder = null;
                                if (this.favorWrap_ != null)
                                    subBuilder = this.favorWrap_.toBuilder();
                                this.favorWrap_ = input.readMessage(FavorWrap.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(this.favorWrap_);
                                    this.favorWrap_ = subBuilder.buildPartial();
                                }
                                break;
                            }
                            // Each tag 114 record is one whole UserBase, so n mentioned users
                            // arrive as n separate records.
                            case 114:
                                // The list may still be the frozen shared empty one from the
                                // constructor, so it is copied on first use.
                                if (!this.mentionedUsers_.isModifiable())
                                    this.mentionedUsers_ = mutableCopy(this.mentionedUsers_);
                                this.mentionedUsers_.add(input.readMessage(UserBase.parser(), extensionRegistry));
                                break;
                            case 122: {
                                TeamAnnouncementInfo.Builder subBuilder = null;
                                if (this.teamAnnouncement_ != null)
                                    subBuilder = this.teamAnnouncement_.toBuilder();
                                this.teamAnnouncement_ = input.readMessage(TeamAnnouncementInfo.parser(),
                                        extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(this.teamAnnouncement_);
                                    this.teamAnnouncement_ = subBuilder.buildPartial();
                                }
                                break;
                            }
                            case 130: {
                                LeaveInfo.Builder subBuilder = null;
                                if (this.leaveInfo_ != null)
                                    subBuilder = this.leaveInfo_.toBuilder();
                                // LeaveInfo, like the other nested fields, is read with its own
                                // static parser and the same registry.
                                this.leaveInfo_ = input.readMessage(LeaveInfo.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(this.leaveInfo_);
                                    this.leaveInfo_ = subBuilder.buildPartial();
                                }
                                break;
                            }
                            case 138: {
                                WorkOrderNotificationInfo.Builder subBuilder = null;
                                if (this.workOrderInfo_ != null)
                                    subBuilder = this.workOrderInfo_.toBuilder();
                                this.workOrderInfo_ = input.readMessage(WorkOrderNotificationInfo.parser(),
                                        extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(this.workOrderInfo_);
                                    this.workOrderInfo_ = subBuilder.buildPartial();
                                }
                                break;
                            }
                            case 144:
                                this.organizationID_ = input.readInt64();
                                break;
                            case 154:
                                this.organizationName_ = input.readStringRequireUtf8();
                                break;
                            case 160:
                                this.parentId_ = input.readInt64();
                                break;
                            case 170:
                                this.expand_ = input.readStringRequireUtf8();
                                break;
                            case 178:
                                this.remark_ = input.readStringRequireUtf8();
                                break;
                            case 184:
                                this.joinState_ = input.readEnum();
                                break;
                            case 192:
                                this.opid_ = input.readInt64();
                                break;
                            case 202:
                                this.originalName_ = input.readStringRequireUtf8();
                                break;
                            case 210:
                                this.currentName_ = input.readStringRequireUtf8();
                                break;
                            case 216:
                                // Tag 216 (27·8+0) carries isAdd as a signed 32-bit varint.
                                this.isAdd_ = input.readInt32();
                                break;
                            case 224:
                                // Tag 224 carries one unpacked value. The list is copied only
                                // while it is still frozen.
                                if (!this.teamMemberUIDs_.isModifiable())
                                    this.teamMemberUIDs_ = mutableCopy(this.teamMemberUIDs_);
                                this.teamMemberUIDs_.addLong(input.readInt64());
                                break;
                            case 226: {
                                // packed encoding of teamMemberUIDs
                                int limit = input.pushLimit(input.readRawVarint32());
                                // An empty packed run (length 0) leaves the frozen list as it is
                                // instead of copying it for nothing.
                                if (!this.teamMemberUIDs_.isModifiable() && input.getBytesUntilLimit() > 0)
                                    this.teamMemberUIDs_ = mutableCopy(this.teamMemberUIDs_);
                                while (input.getBytesUntilLimit() > 0)
                                    this.teamMemberUIDs_.addLong(input.readInt64());
                                // Restores the outer limit, so the fields after the packed run are
                                // read against the whole message again.
                                input.popLimit(limit);
                                break;
                            }
                            case 234:
                                this.fenceName_ = input.readStringRequireUtf8();
                                break;
                            case 242:
                                this.jumpLink_ = input.readStringRequireUtf8();
                                break;
                            case 248:
                                this.isRead_ = input.readInt32();
                                break;
                            case 256:
                                this.momID_ = input.readInt64();
                                break;
                            case 266: {
                                WorkSummaryInfo.Builder subBuilder = null;
                                if (this.summaryInfo_ != null)
                                    subBuilder = this.summaryInfo_.toBuilder();
                                // Without the merge step below, a second tag 266 record would
                                // silently replace the first summary instead of combining with it.
                                this.summaryInfo_ = input.readMessage(WorkSummaryInfo.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(this.summaryInfo_);
                                    this.summaryInfo_ = subBuilder.buildPartial();
                                }
                                break;
                            }
                            case 274: {
                                ViolateInfo.Builder subBuilder = null;
                                if (this.violateInfo_ != null)
                                    subBuilder = this.violateInfo_.toBuilder();
                                this.violateInfo_ = input.readMessage(ViolateInfo.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(this.violateInfo_);
                                    this.violateInfo_ = subBuilder.buildPartial();
                                }
                                break;
                            }
                            case 282:
                                this.title_ = input.readStringRequireUtf8();
                                break;
                            case 288:
                                // Tag 288 gives one recvUids value per record. Mixing this form
                                // with packed runs in the same input simply appends all values in
                                // order.
                                if (!this.recvUids_.isModifiable())
                                    this.recvUids_ = mutableCopy(this.recvUids_);
                                this.recvUids_.addLong(input.readInt64());
                                break;
                            case 290: {
                                // packed encoding of recvUids
                                int limit = input.pushLimit(input.readRawVarint32());
                                if (!this.recvUids_.isModifiable() && input.getBytesUntilLimit() > 0)
                                    this.recvUids_ = mutableCopy(this.recvUids_);
                                while (input.getBytesUntilLimit() > 0)
                                    this.recvUids_.addLong(input.readInt64());
                                input.popLimit(limit);
                                break;
                            }
                            case 298:
                                this.extend_ = input.readStringRequireUtf8();
                                break;
                            case 306:
                                // Tag 306 is the highest this loop knows; anything above falls to
                                // the default branch.
                                this.subTitle_ = input.readStringRequireUtf8();
                                break;
                            default:
                                // Unknown tags are skipped and not stored, so re-serializing this
                                // message drops them. skipField returns false on an end-group tag,
                                // which also stops the loop.
                                if (!input.skipField(tag))
                                    done = true;
                                break;
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // Attaches the half-filled message to the exception before wrapping it, so
                    // whatever was parsed before the failure goes with the error.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (IOException e) {
                    // Plain I/O failures are turned into an InvalidProtocolBufferException
                    // carrying the same partial message, so callers see one kind of parse error.
                    throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage())
                            .setUnfinishedMessage(this));
                }
                break;
            }
            // Freezes only the three lists. Strings and numbers need nothing, and nested messages
            // are not walked from here.
            case MAKE_IMMUTABLE:
                this.mentionedUsers_.makeImmutable();
                this.teamMemberUIDs_.makeImmutable();
                this.recvUids_.makeImmutable();
                return null;
            case NEW_MUTABLE_INSTANCE:
                // A bare instance with constructor defaults, which the library fills when it
                // parses or builds.
                return new Notification();
            case NEW_BUILDER:
                // The builder starts from DEFAULT_INSTANCE through Builder's private constructor.
                return new Builder();
            // Visits every field against the other message. For scalars and strings, the boolean
            // flags tell the visitor whether each side holds a non-default value.
            case VISIT:
                visitor = (Visitor) arg0;
                other = (Notification) arg1;
                // A zero id counts as absent, so when merging, a zero in other leaves this
                // noticeID_ in place and a non-zero one takes over.
                this.noticeID_ = visitor.visitLong((this.noticeID_ != 0L),
                        this.noticeID_, (other.noticeID_ != 0L), other.noticeID_);
                this.type_ = visitor.visitInt((this.type_ != 0),
                        this.type_, (other.type_ != 0), other.type_);
                // Nested messages go through visitMessage, which decides how the two TeamInfo
                // values combine; null on either side stands for unset.
                this.teamInfo_ = (TeamInfo) visitor
                        .visitMessage(this.teamInfo_, other.teamInfo_);
                this.comment_ = (CommentWrap) visitor
                        .visitMessage(this.comment_, other.comment_);
                this.uid_ = visitor.visitLong((this.uid_ != 0L),
                        this.uid_, (other.uid_ != 0L), other.uid_);
                // Strings use isEmpty as their presence test, the same test getSerializedSize and
                // writeTo use to decide whether to write the field.
                this.username_ = visitor.visitString(!this.username_.isEmpty(),
                        this.username_, !other.username_.isEmpty(), other.username_);
                this.userIcon_ = visitor.visitString(!this.userIcon_.isEmpty(),
                        this.userIcon_, !other.userIcon_.isEmpty(), other.userIcon_);
                this.userPhoneNumber_ = visitor
                        .visitString(!this.userPhoneNumber_.isEmpty(), this.userPhoneNumber_,
                                !other.userPhoneNumber_.isEmpty(), other.userPhoneNumber_);
                this.postTime_ = visitor.visitInt((this.postTime_ != 0),
                        this.postTime_, (other.postTime_ != 0), other.postTime_);
                this.content_ = visitor.visitString(!this.content_.isEmpty(),
                        this.content_, !other.content_.isEmpty(), other.content_);
                this.userRole_ = visitor.visitInt((this.userRole_ != 0),
                        this.userRole_, (other.userRole_ != 0), other.userRole_);
                this.memberUid_ = visitor.visitLong((this.memberUid_ != 0L),
                        this.memberUid_, (other.memberUid_ != 0L), other.memberUid_);
                this.favorWrap_ = (FavorWrap) visitor
                        .visitMessage(this.favorWrap_, other.favorWrap_);
                // Lists have no presence flags; visitList combines the two UserBase lists as whole
                // lists.
                this.mentionedUsers_ = visitor
                        .visitList(this.mentionedUsers_, other.mentionedUsers_);
                this.teamAnnouncement_ = (TeamAnnouncementInfo) visitor
                        .visitMessage(this.teamAnnouncement_, other.teamAnnouncement_);
                this.leaveInfo_ = (LeaveInfo) visitor
                        .visitMessage(this.leaveInfo_, other.leaveInfo_);
                this.workOrderInfo_ = (WorkOrderNotificationInfo) visitor
                        .visitMessage(this.workOrderInfo_, other.workOrderInfo_);
                this.organizationID_ = visitor
                        .visitLong((this.organizationID_ != 0L), this.organizationID_,
                                (other.organizationID_ != 0L), other.organizationID_);
                this.organizationName_ = visitor
                        .visitString(!this.organizationName_.isEmpty(), this.organizationName_,
                                !other.organizationName_.isEmpty(), other.organizationName_);
                this.parentId_ = visitor.visitLong((this.parentId_ != 0L),
                        this.parentId_, (other.parentId_ != 0L), other.parentId_);
                this.expand_ = visitor.visitString(!this.expand_.isEmpty(),
                        this.expand_, !other.expand_.isEmpty(), other.expand_);
                this.remark_ = visitor.visitString(!this.remark_.isEmpty(),
                        this.remark_, !other.remark_.isEmpty(), other.remark_);
                this.joinState_ = visitor.visitInt((this.joinState_ != 0),
                        this.joinState_, (other.joinState_ != 0), other.joinState_);
                this.opid_ = visitor.visitLong((this.opid_ != 0L), this.opid_,
                        (other.opid_ != 0L), other.opid_);
                this.originalName_ = visitor
                        .visitString(!this.originalName_.isEmpty(), this.originalName_,
                                !other.originalName_.isEmpty(), other.originalName_);
                this.currentName_ = visitor
                        .visitString(!this.currentName_.isEmpty(), this.currentName_,
                                !other.currentName_.isEmpty(), other.currentName_);
                this.isAdd_ = visitor.visitInt((this.isAdd_ != 0),
                        this.isAdd_, (other.isAdd_ != 0), other.isAdd_);
                // Primitive long lists use visitLongList, the same treatment as mentionedUsers but
                // without boxing.
                this.teamMemberUIDs_ = visitor
                        .visitLongList(this.teamMemberUIDs_, other.teamMemberUIDs_);
                this.fenceName_ = visitor
                        .visitString(!this.fenceName_.isEmpty(), this.fenceName_,
                                !other.fenceName_.isEmpty(), other.fenceName_);
                this.jumpLink_ = visitor
                        .visitString(!this.jumpLink_.isEmpty(), this.jumpLink_,
                                !other.jumpLink_.isEmpty(), other.jumpLink_);
                this.isRead_ = visitor.visitInt((this.isRead_ != 0),
                        this.isRead_, (other.isRead_ != 0), other.isRead_);
                this.momID_ = visitor.visitLong((this.momID_ != 0L),
                        this.momID_, (other.momID_ != 0L), other.momID_);
                this.summaryInfo_ = (WorkSummaryInfo) visitor
                        .visitMessage(this.summaryInfo_, other.summaryInfo_);
                this.violateInfo_ = (ViolateInfo) visitor
                        .visitMessage(this.violateInfo_, other.violateInfo_);
                this.title_ = visitor.visitString(!this.title_.isEmpty(),
                        this.title_, !other.title_.isEmpty(), other.title_);
                this.recvUids_ = visitor.visitLongList(this.recvUids_,
                        other.recvUids_);
                this.extend_ = visitor.visitString(!this.extend_.isEmpty(),
                        this.extend_, !other.extend_.isEmpty(), other.extend_);
                this.subTitle_ = visitor
                        .visitString(!this.subTitle_.isEmpty(), this.subTitle_,
                                !other.subTitle_.isEmpty(), other.subTitle_);
                // Compared by identity with the merge visitor's single instance. Other visitors
                // leave both bit fields unchanged.
                if (visitor ==
                        MergeFromVisitor.INSTANCE) {
                    this.bitField0_ |= other.bitField0_;
                    this.bitField1_ |= other.bitField1_;
                }
                return this;
            case GET_PARSER:
                // Double-checked locking: the unlocked check avoids the lock once PARSER exists,
                // and the second check inside the lock keeps two racing threads from each storing
                // a parser.
                if (PARSER == null)
                    synchronized (Notification.class) {
                        if (PARSER == null)
                            PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                    }
                return PARSER;
            case GET_DEFAULT_INSTANCE:
                // Breaks out to the final return, which hands back DEFAULT_INSTANCE.
                break;
        }
        return DEFAULT_INSTANCE;
    }

    /**
     * forNumber returns null for a number without a constant; that case is reported as
     * UNRECOGNIZED instead of null. getJoinStateValue still gives the raw number.
     */
    public JoinTeamStateType getJoinState() {
        JoinTeamStateType state = JoinTeamStateType.forNumber(this.joinState_);
        JoinTeamStateType result = state;
        if (state == null)
            result = JoinTeamStateType.UNRECOGNIZED;
        return result;
    }

    /**
     * Size in bytes of what writeTo will emit, computed once and cached in memoizedSerializedSize.
     */
    public int getSerializedSize() {
        int size = this.memoizedSerializedSize;
        // -1 marks the cache as empty; any other value is returned as is, so the message must not
        // change after the first call.
        if (size != -1)
            return size;
        size = 0;
        if (this.noticeID_ != 0L)
            size += CodedOutputStream.computeInt64Size(1, this.noticeID_);
        // The enum is left out when it equals NotificationType.Add's number, mirroring the same
        // test in writeTo.
        if (this.type_ != NotificationType.Add.getNumber())
            size += CodedOutputStream.computeEnumSize(2, this.type_);
        // Presence is non-null, not non-default: a teamInfo set to an empty TeamInfo still costs 2
        // bytes, one for the tag and one for a zero length.
        if (this.teamInfo_ != null)
            size += CodedOutputStream.computeMessageSize(3, getTeamInfo());
        if (this.comment_ != null)
            size += CodedOutputStream.computeMessageSize(4, getComment());
        if (this.uid_ != 0L)
            size += CodedOutputStream.computeInt64Size(5, this.uid_);
        if (!this.username_.isEmpty())
            size += CodedOutputStream.computeStringSize(6, getUsername());
        if (!this.userIcon_.isEmpty())
            size += CodedOutputStream.computeStringSize(7, getUserIcon());
        if (!this.userPhoneNumber_.isEmpty())
            size += CodedOutputStream.computeStringSize(8, getUserPhoneNumber());
        if (this.postTime_ != 0)
            size += CodedOutputStream.computeInt32Size(9, this.postTime_);
        if (!this.content_.isEmpty())
            size += CodedOutputStream.computeStringSize(10, getContent());
        // userRole is left out when it equals ETeamMemberType.ETM_NULLMB's number, the same test
        // writeTo uses.
        if (this.userRole_ != ETeamMemberType.ETM_NULLMB.getNumber())
            size += CodedOutputStream.computeEnumSize(11, this.userRole_);
        if (this.memberUid_ != 0L)
            size += CodedOutputStream.computeInt64Size(12, this.memberUid_);
        if (this.favorWrap_ != null)
            size += CodedOutputStream.computeMessageSize(13, getFavorWrap());
        for (int i = 0; i < this.mentionedUsers_.size(); i++)
            size += CodedOutputStream.computeMessageSize(14, this.mentionedUsers_.get(i));
        if (this.teamAnnouncement_ != null)
            size += CodedOutputStream.computeMessageSize(15, getTeamAnnouncement());
        if (this.leaveInfo_ != null)
            size += CodedOutputStream.computeMessageSize(16, getLeaveInfo());
        if (this.workOrderInfo_ != null)
            size += CodedOutputStream.computeMessageSize(17, getWorkOrderInfo());
        if (this.organizationID_ != 0L)
            size += CodedOutputStream.computeInt64Size(18, this.organizationID_);
        if (!this.organizationName_.isEmpty())
            size += CodedOutputStream.computeStringSize(19, getOrganizationName());
        if (this.parentId_ != 0L)
            size += CodedOutputStream.computeInt64Size(20, this.parentId_);
        if (!this.expand_.isEmpty())
            size += CodedOutputStream.computeStringSize(21, getExpand());
        if (!this.remark_.isEmpty())
            size += CodedOutputStream.computeStringSize(22, getRemark());
        // joinState is left out when it equals JoinTeamStateType.E_APPROVAL_NULL's number.
        if (this.joinState_ != JoinTeamStateType.E_APPROVAL_NULL.getNumber())
            size += CodedOutputStream.computeEnumSize(23, this.joinState_);
        if (this.opid_ != 0L)
            size += CodedOutputStream.computeInt64Size(24, this.opid_);
        if (!this.originalName_.isEmpty())
            size += CodedOutputStream.computeStringSize(25, getOriginalName());
        if (!this.currentName_.isEmpty())
            size += CodedOutputStream.computeStringSize(26, getCurrentName());
        if (this.isAdd_ != 0)
            size += CodedOutputStream.computeInt32Size(27, this.isAdd_);
        int dataSize = 0;
        // Example: teamMemberUIDs {5, 300} gives dataSize 1+2 = 3, and the line below adds 3 + 2·2
        // = 7 bytes. An empty list adds 0.
        for (int i = 0; i < this.teamMemberUIDs_.size(); i++)
            dataSize += CodedOutputStream.computeInt64SizeNoTag(this.teamMemberUIDs_.getLong(i));
        // each element of field 28 carries a two-byte tag
        size += dataSize + getTeamMemberUIDsList().size() * 2;
        if (!this.fenceName_.isEmpty())
            size += CodedOutputStream.computeStringSize(29, getFenceName());
        if (!this.jumpLink_.isEmpty())
            size += CodedOutputStream.computeStringSize(30, getJumpLink());
        if (this.isRead_ != 0)
            size += CodedOutputStream.computeInt32Size(31, this.isRead_);
        if (this.momID_ != 0L)
            size += CodedOutputStream.computeInt64Size(32, this.momID_);
        if (this.summaryInfo_ != null)
            size += CodedOutputStream.computeMessageSize(33, getSummaryInfo());
        if (this.violateInfo_ != null)
            size += CodedOutputStream.computeMessageSize(34, getViolateInfo());
        if (!this.title_.isEmpty())
            size += CodedOutputStream.computeStringSize(35, getTitle());
        dataSize = 0;
        // dataSize is reused for recvUids; the reset above keeps the teamMemberUIDs bytes from
        // being counted twice.
        for (int i = 0; i < this.recvUids_.size(); i++)
            dataSize += CodedOutputStream.computeInt64SizeNoTag(this.recvUids_.getLong(i));
        // each element of field 36 carries a two-byte tag
        size += dataSize + getRecvUidsList().size() * 2;
        if (!this.extend_.isEmpty())
            size += CodedOutputStream.computeStringSize(37, getExtend());
        if (!this.subTitle_.isEmpty())
            size += CodedOutputStream.computeStringSize(38, getSubTitle());
        // Stored only after every field is counted, so an exception part-way leaves the cache
        // empty.
        this.memoizedSerializedSize = size;
        return size;
    }

    /**
     * Same fallback as getJoinState: a number without a NotificationType constant gives
     * UNRECOGNIZED, never null.
     */
    public NotificationType getType() {
        NotificationType type = NotificationType.forNumber(this.type_);
        NotificationType result = type;
        if (type == null)
            result = NotificationType.UNRECOGNIZED;
        return result;
    }

    /**
     * Unknown role numbers map to UNRECOGNIZED; getUserRoleValue gives the stored number
     * unchanged.
     */
    public ETeamMemberType getUserRole() {
        ETeamMemberType role = ETeamMemberType.forNumber(this.userRole_);
        ETeamMemberType result = role;
        if (role == null)
            result = ETeamMemberType.UNRECOGNIZED;
        return result;
    }

    /**
     * Writes fields in ascending field-number order using the same skip rules as
     * getSerializedSize, so the two must be changed together or the cached size will not match the
     * output.
     */
    public void writeTo(CodedOutputStream output) throws IOException {
        // Fills the cached size before writing; the returned value is not used here.
        getSerializedSize();
        // One local long is reused for each int64 field to read it once before the zero test.
        long l = this.noticeID_;
        if (l != 0L)
            output.writeInt64(1, l);
        // Must use the same default test as getSerializedSize, or the computed size would differ
        // from the bytes written.
        if (this.type_ != NotificationType.Add.getNumber())
            output.writeEnum(2, this.type_);
        if (this.teamInfo_ != null)
            output.writeMessage(3, getTeamInfo());
        if (this.comment_ != null)
            output.writeMessage(4, getComment());
        l = this.uid_;
        if (l != 0L)
            output.writeInt64(5, l);
        if (!this.username_.isEmpty())
            output.writeString(6, getUsername());
        if (!this.userIcon_.isEmpty())
            output.writeString(7, getUserIcon());
        if (!this.userPhoneNumber_.isEmpty())
            output.writeString(8, getUserPhoneNumber());
        if (this.postTime_ != 0)
            output.writeInt32(9, this.postTime_);
        if (!this.content_.isEmpty())
            output.writeString(10, getContent());
        if (this.userRole_ != ETeamMemberType.ETM_NULLMB.getNumber())
            output.writeEnum(11, this.userRole_);
        l = this.memberUid_;
        if (l != 0L)
            output.writeInt64(12, l);
        if (this.favorWrap_ != null)
            output.writeMessage(13, getFavorWrap());
        // Writes each UserBase as its own tag 114 record, in list order.
        for (int i = 0; i < this.mentionedUsers_.size(); i++)
            output.writeMessage(14, this.mentionedUsers_.get(i));
        if (this.teamAnnouncement_ != null)
            output.writeMessage(15, getTeamAnnouncement());
        if (this.leaveInfo_ != null)
            output.writeMessage(16, getLeaveInfo());
        if (this.workOrderInfo_ != null)
            output.writeMessage(17, getWorkOrderInfo());
        l = this.organizationID_;
        if (l != 0L)
            output.writeInt64(18, l);
        if (!this.organizationName_.isEmpty())
            output.writeString(19, getOrganizationName());
        l = this.parentId_;
        if (l != 0L)
            output.writeInt64(20, l);
        if (!this.expand_.isEmpty())
            output.writeString(21, getExpand());
        if (!this.remark_.isEmpty())
            output.writeString(22, getRemark());
        if (this.joinState_ != JoinTeamStateType.E_APPROVAL_NULL.getNumber())
            output.writeEnum(23, this.joinState_);
        l = this.opid_;
        if (l != 0L)
            output.writeInt64(24, l);
        if (!this.originalName_.isEmpty())
            output.writeString(25, getOriginalName());
        if (!this.currentName_.isEmpty())
            output.writeString(26, getCurrentName());
        if (this.isAdd_ != 0)
            output.writeInt32(27, this.isAdd_);
        // Writes one tag 224 record per value (the unpacked form), although the parse loop also
        // accepts packed 226 runs.
        for (int i = 0; i < this.teamMemberUIDs_.size(); i++)
            output.writeInt64(28, this.teamMemberUIDs_.getLong(i));
        if (!this.fenceName_.isEmpty())
            output.writeString(29, getFenceName());
        if (!this.jumpLink_.isEmpty())
            output.writeString(30, getJumpLink());
        if (this.isRead_ != 0)
            output.writeInt32(31, this.isRead_);
        l = this.momID_;
        if (l != 0L)
            output.writeInt64(32, l);
        if (this.summaryInfo_ != null)
            output.writeMessage(33, getSummaryInfo());
        if (this.violateInfo_ != null)
            output.writeMessage(34, getViolateInfo());
        if (!this.title_.isEmpty())
            output.writeString(35, getTitle());
        // recvUids are written unpacked as well, each value under tag 288.
        for (int i = 0; i < this.recvUids_.size(); i++)
            output.writeInt64(36, this.recvUids_.getLong(i));
        if (!this.extend_.isEmpty())
            output.writeString(37, getExtend());
        // subTitle, field 38, is the last field written.
        if (!this.subTitle_.isEmpty())
            output.writeString(38, getSubTitle());
    }

    /**
     * Never returns null: an unset comment reads as CommentWrap's default instance, so use
     * hasComment to tell unset from empty.
     */
    public CommentWrap getComment() {
        CommentWrap commentWrap = this.comment_;
        return commentWrap == null ? CommentWrap.getDefaultInstance() : commentWrap;
    }

    public String getContent() {
        return this.content_;
    }

    public ByteString getContentBytes() {
        // Builds a new UTF-8 ByteString on every call; the stored form is the String.
        return ByteString.copyFromUtf8(this.content_);
    }

    public String getCurrentName() {
        return this.currentName_;
    }

    public ByteString getCurrentNameBytes() {
        return ByteString.copyFromUtf8(this.currentName_);
    }

    public String getExpand() {
        return this.expand_;
    }

    public ByteString getExpandBytes() {
        return ByteString.copyFromUtf8(this.expand_);
    }

    public String getExtend() {
        return this.extend_;
    }

    public ByteString getExtendBytes() {
        return ByteString.copyFromUtf8(this.extend_);
    }

    /**
     * Returns the shared FavorWrap default instance when unset, the same object mergeFavorWrap
     * tests against.
     */
    public FavorWrap getFavorWrap() {
        FavorWrap favorWrap = this.favorWrap_;
        return favorWrap == null ? FavorWrap.getDefaultInstance() : favorWrap;
    }

    public String getFenceName() {
        return this.fenceName_;
    }

    public ByteString getFenceNameBytes() {
        return ByteString.copyFromUtf8(this.fenceName_);
    }

    public int getIsAdd() {
        return this.isAdd_;
    }

    public int getIsRead() {
        return this.isRead_;
    }

    /**
     * Raw stored number, including numbers getJoinState would report as UNRECOGNIZED.
     */
    public int getJoinStateValue() {
        return this.joinState_;
    }

    public String getJumpLink() {
        return this.jumpLink_;
    }

    public ByteString getJumpLinkBytes() {
        return ByteString.copyFromUtf8(this.jumpLink_);
    }

    public LeaveInfo getLeaveInfo() {
        LeaveInfo leaveInfo = this.leaveInfo_;
        return leaveInfo == null ? LeaveInfo.getDefaultInstance() : leaveInfo;
    }

    public long getMemberUid() {
        return this.memberUid_;
    }

    /**
     * Plain list access: index must be between 0 and count-1.
     */
    public UserBase getMentionedUsers(int index) {
        return this.mentionedUsers_.get(index);
    }

    public int getMentionedUsersCount() {
        return this.mentionedUsers_.size();
    }

    /**
     * Returns the field's own list, not a copy. Once frozen by MAKE_IMMUTABLE it rejects changes.
     */
    public List<UserBase> getMentionedUsersList() {
        return this.mentionedUsers_;
    }

    /**
     * The stored UserBase doubles as its own OrBuilder view, so this returns the same element as
     * getMentionedUsers.
     */
    public UserBaseOrBuilder getMentionedUsersOrBuilder(int index) {
        return this.mentionedUsers_.get(index);
    }

    public List<? extends UserBaseOrBuilder> getMentionedUsersOrBuilderList() {
        return this.mentionedUsers_;
    }

    public long getMomID() {
        return this.momID_;
    }

    public long getNoticeID() {
        return this.noticeID_;
    }

    public long getOpid() {
        return this.opid_;
    }

    public long getOrganizationID() {
        return this.organizationID_;
    }

    public String getOrganizationName() {
        return this.organizationName_;
    }

    public ByteString getOrganizationNameBytes() {
        return ByteString.copyFromUtf8(this.organizationName_);
    }

    public String getOriginalName() {
        return this.originalName_;
    }

    public ByteString getOriginalNameBytes() {
        return ByteString.copyFromUtf8(this.originalName_);
    }

    public long getParentId() {
        return this.parentId_;
    }

    public int getPostTime() {
        return this.postTime_;
    }

    /**
     * Reads a primitive long by index without boxing; the index must be below getRecvUidsCount.
     */
    public long getRecvUids(int index) {
        return this.recvUids_.getLong(index);
    }

    public int getRecvUidsCount() {
        return this.recvUids_.size();
    }

    /**
     * Boxed List<Long> view of the primitive list itself, not a copy.
     */
    public List<Long> getRecvUidsList() {
        return this.recvUids_;
    }

    public String getRemark() {
        return this.remark_;
    }

    public ByteString getRemarkBytes() {
        return ByteString.copyFromUtf8(this.remark_);
    }

    public String getSubTitle() {
        return this.subTitle_;
    }

    public ByteString getSubTitleBytes() {
        return ByteString.copyFromUtf8(this.subTitle_);
    }

    public WorkSummaryInfo getSummaryInfo() {
        WorkSummaryInfo summaryInfo = this.summaryInfo_;
        return summaryInfo == null ? WorkSummaryInfo.getDefaultInstance() : summaryInfo;
    }

    public TeamAnnouncementInfo getTeamAnnouncement() {
        TeamAnnouncementInfo teamAnnouncement = this.teamAnnouncement_;
        return teamAnnouncement == null ? TeamAnnouncementInfo.getDefaultInstance() : teamAnnouncement;
    }

    public TeamInfo getTeamInfo() {
        TeamInfo teamInfo = this.teamInfo_;
        return teamInfo == null ? TeamInfo.getDefaultInstance() : teamInfo;
    }

    public long getTeamMemberUIDs(int index) {
        return this.teamMemberUIDs_.getLong(index);
    }

    public int getTeamMemberUIDsCount() {
        return this.teamMemberUIDs_.size();
    }

    /**
     * Same as getRecvUidsList: the stored list itself, which is frozen on a finished message.
     */
    public List<Long> getTeamMemberUIDsList() {
        return this.teamMemberUIDs_;
    }

    public String getTitle() {
        return this.title_;
    }

    public ByteString getTitleBytes() {
        return ByteString.copyFromUtf8(this.title_);
    }

    /**
     * Raw number as stored, even when getType would say UNRECOGNIZED.
     */
    public int getTypeValue() {
        return this.type_;
    }

    public long getUid() {
        return this.uid_;
    }

    public String getUserIcon() {
        return this.userIcon_;
    }

    public ByteString getUserIconBytes() {
        return ByteString.copyFromUtf8(this.userIcon_);
    }

    public String getUserPhoneNumber() {
        return this.userPhoneNumber_;
    }

    public ByteString getUserPhoneNumberBytes() {
        return ByteString.copyFromUtf8(this.userPhoneNumber_);
    }

    public int getUserRoleValue() {
        return this.userRole_;
    }

    public String getUsername() {
        return this.username_;
    }

    public ByteString getUsernameBytes() {
        return ByteString.copyFromUtf8(this.username_);
    }

    public ViolateInfo getViolateInfo() {
        ViolateInfo violateInfo = this.violateInfo_;
        return violateInfo == null ? ViolateInfo.getDefaultInstance() : violateInfo;
    }

    public WorkOrderNotificationInfo getWorkOrderInfo() {
        WorkOrderNotificationInfo workOrderInfo = this.workOrderInfo_;
        return workOrderInfo == null ? WorkOrderNotificationInfo.getDefaultInstance() : workOrderInfo;
    }

    /**
     * Tests for null only, so a comment explicitly set to CommentWrap's default instance still
     * reports true and is still written.
     */
    public boolean hasComment() {
        return this.comment_ != null;
    }

    public boolean hasFavorWrap() {
        return this.favorWrap_ != null;
    }

    public boolean hasLeaveInfo() {
        return this.leaveInfo_ != null;
    }

    public boolean hasSummaryInfo() {
        return this.summaryInfo_ != null;
    }

    public boolean hasTeamAnnouncement() {
        return this.teamAnnouncement_ != null;
    }

    public boolean hasTeamInfo() {
        return this.teamInfo_ != null;
    }

    public boolean hasViolateInfo() {
        return this.violateInfo_ != null;
    }

    public boolean hasWorkOrderInfo() {
        return this.workOrderInfo_ != null;
    }

    /**
     * Wraps a Notification instance and changes it only through the private mutators above. Each
     * changing method calls copyOnWrite first and returns this so calls can be chained.
     */
    public static final class Builder
            extends GeneratedMessageLite.Builder<Notification, Notification.Builder>
            implements NotificationOrBuilder {
        /**
         * Private; obtain builders through newBuilder, toBuilder or the NEW_BUILDER branch.
         */
        private Builder() {
            super(Notification.DEFAULT_INSTANCE);
        }

        public Builder addAllMentionedUsers(Iterable<? extends UserBase> values) {
            // copyOnWrite gives the builder a private instance before the first change, so the
            // message it started from is not altered.
            copyOnWrite();
            ((Notification) this.instance).addAllMentionedUsers(values);
            return this;
        }

        public Builder addAllRecvUids(Iterable<? extends Long> values) {
            // The copy step happens before the list helper, which then copies the list itself if
            // it is still frozen.
            copyOnWrite();
            ((Notification) this.instance).addAllRecvUids(values);
            return this;
        }

        public Builder addAllTeamMemberUIDs(Iterable<? extends Long> values) {
            copyOnWrite();
            ((Notification) this.instance).addAllTeamMemberUIDs(values);
            return this;
        }

        public Builder addMentionedUsers(int index, UserBase user) {
            // Delegates the null check and index rule to the private addMentionedUsers(int,
            // UserBase).
            copyOnWrite();
            ((Notification) this.instance).addMentionedUsers(index, user);
            return this;
        }

        public Builder addMentionedUsers(int index, UserBase.Builder builder) {
            copyOnWrite();
            ((Notification) this.instance).addMentionedUsers(index, builder);
            return this;
        }

        public Builder addMentionedUsers(UserBase user) {
            // Appends after copyOnWrite; the element goes to the end of the list.
            copyOnWrite();
            ((Notification) this.instance).addMentionedUsers(user);
            return this;
        }

        public Builder addMentionedUsers(UserBase.Builder builder) {
            copyOnWrite();
            ((Notification) this.instance).addMentionedUsers(builder);
            return this;
        }

        public Builder addRecvUids(long value) {
            // Zero and repeated values are kept; the list is not de-duplicated.
            copyOnWrite();
            ((Notification) this.instance).addRecvUids(value);
            return this;
        }

        public Builder addTeamMemberUIDs(long value) {
            copyOnWrite();
            ((Notification) this.instance).addTeamMemberUIDs(value);
            return this;
        }

        public Builder clearComment() {
            // Clearing also counts as a change, so it copies first just like a setter.
            copyOnWrite();
            ((Notification) this.instance).clearComment();
            return this;
        }

        public Builder clearContent() {
            copyOnWrite();
            ((Notification) this.instance).clearContent();
            return this;
        }

        public Builder clearCurrentName() {
            copyOnWrite();
            ((Notification) this.instance).clearCurrentName();
            return this;
        }

        public Builder clearExpand() {
            copyOnWrite();
            ((Notification) this.instance).clearExpand();
            return this;
        }

        public Builder clearExtend() {
            copyOnWrite();
            ((Notification) this.instance).clearExtend();
            return this;
        }

        public Builder clearFavorWrap() {
            copyOnWrite();
            ((Notification) this.instance).clearFavorWrap();
            return this;
        }

        public Builder clearFenceName() {
            copyOnWrite();
            ((Notification) this.instance).clearFenceName();
            return this;
        }

        public Builder clearIsAdd() {
            copyOnWrite();
            ((Notification) this.instance).clearIsAdd();
            return this;
        }

        public Builder clearIsRead() {
            copyOnWrite();
            ((Notification) this.instance).clearIsRead();
            return this;
        }

        public Builder clearJoinState() {
            copyOnWrite();
            ((Notification) this.instance).clearJoinState();
            return this;
        }

        public Builder clearJumpLink() {
            copyOnWrite();
            ((Notification) this.instance).clearJumpLink();
            return this;
        }

        public Builder clearLeaveInfo() {
            copyOnWrite();
            ((Notification) this.instance).clearLeaveInfo();
            return this;
        }

        public Builder clearMemberUid() {
            copyOnWrite();
            ((Notification) this.instance).clearMemberUid();
            return this;
        }

        public Builder clearMentionedUsers() {
            // Swaps in an empty list on the builder's instance, leaving any earlier built message
            // untouched.
            copyOnWrite();
            ((Notification) this.instance).clearMentionedUsers();
            return this;
        }

        public Builder clearMomID() {
            copyOnWrite();
            ((Notification) this.instance).clearMomID();
            return this;
        }

        public Builder clearNoticeID() {
            copyOnWrite();
            ((Notification) this.instance).clearNoticeID();
            return this;
        }

        public Builder clearOpid() {
            copyOnWrite();
            ((Notification) this.instance).clearOpid();
            return this;
        }

        public Builder clearOrganizationID() {
            copyOnWrite();
            ((Notification) this.instance).clearOrganizationID();
            return this;
        }

        public Builder clearOrganizationName() {
            copyOnWrite();
            ((Notification) this.instance).clearOrganizationName();
            return this;
        }

        public Builder clearOriginalName() {
            copyOnWrite();
            ((Notification) this.instance).clearOriginalName();
            return this;
        }

        public Builder clearParentId() {
            copyOnWrite();
            ((Notification) this.instance).clearParentId();
            return this;
        }

        public Builder clearPostTime() {
            copyOnWrite();
            ((Notification) this.instance).clearPostTime();
            return this;
        }

        public Builder clearRecvUids() {
            // Same swap for recvUids; the next add will copy the shared empty list.
            copyOnWrite();
            ((Notification) this.instance).clearRecvUids();
            return this;
        }

        public Builder clearRemark() {
            copyOnWrite();
            ((Notification) this.instance).clearRemark();
            return this;
        }

        public Builder clearSubTitle() {
            copyOnWrite();
            ((Notification) this.instance).clearSubTitle();
            return this;
        }

        public Builder clearSummaryInfo() {
            copyOnWrite();
            ((Notification) this.instance).clearSummaryInfo();
            return this;
        }

        public Builder clearTeamAnnouncement() {
            copyOnWrite();
            ((Notification) this.instance).clearTeamAnnouncement();
            return this;
        }

        public Builder clearTeamInfo() {
            copyOnWrite();
            ((Notification) this.instance).clearTeamInfo();
            return this;
        }

        public Builder clearTeamMemberUIDs() {
            copyOnWrite();
            ((Notification) this.instance).clearTeamMemberUIDs();
            return this;
        }

        public Builder clearTitle() {
            copyOnWrite();
            ((Notification) this.instance).clearTitle();
            return this;
        }

        public Builder clearType() {
            // Resets the type to the raw number 0.
            copyOnWrite();
            ((Notification) this.instance).clearType();
            return this;
        }

        public Builder clearUid() {
            copyOnWrite();
            ((Notification) this.instance).clearUid();
            return this;
        }

        public Builder clearUserIcon() {
            copyOnWrite();
            ((Notification) this.instance).clearUserIcon();
            return this;
        }

        public Builder clearUserPhoneNumber() {
            copyOnWrite();
            ((Notification) this.instance).clearUserPhoneNumber();
            return this;
        }

        public Builder clearUserRole() {
            copyOnWrite();
            ((Notification) this.instance).clearUserRole();
            return this;
        }

        public Builder clearUsername() {
            copyOnWrite();
            ((Notification) this.instance).clearUsername();
            return this;
        }

        public Builder clearViolateInfo() {
            copyOnWrite();
            ((Notification) this.instance).clearViolateInfo();
            return this;
        }

        public Builder clearWorkOrderInfo() {
            copyOnWrite();
            ((Notification) this.instance).clearWorkOrderInfo();
            return this;
        }

        public CommentWrap getComment() {
            // Getters read the current instance directly and never call copyOnWrite.
            return ((Notification) this.instance).getComment();
        }

        public String getContent() {
            return ((Notification) this.instance).getContent();
        }

        public ByteString getContentBytes() {
            return ((Notification) this.instance).getContentBytes();
        }

        public String getCurrentName() {
            return ((Notification) this.instance).getCurrentName();
        }

        public ByteString getCurrentNameBytes() {
            return ((Notification) this.instance).getCurrentNameBytes();
        }

        public String getExpand() {
            return ((Notification) this.instance).getExpand();
        }

        public ByteString getExpandBytes() {
            return ((Notification) this.instance).getExpandBytes();
        }

        public String getExtend() {
            return ((Notification) this.instance).getExtend();
        }

        public ByteString getExtendBytes() {
            return ((Notification) this.instance).getExtendBytes();
        }

        public FavorWrap getFavorWrap() {
            return ((Notification) this.instance).getFavorWrap();
        }

        public String getFenceName() {
            return ((Notification) this.instance).getFenceName();
        }

        public ByteString getFenceNameBytes() {
            return ((Notification) this.instance).getFenceNameBytes();
        }

        public int getIsAdd() {
            return ((Notification) this.instance).getIsAdd();
        }

        public int getIsRead() {
            return ((Notification) this.instance).getIsRead();
        }

        public JoinTeamStateType getJoinState() {
            // Reflects the builder's current value, including UNRECOGNIZED for raw numbers set
            // through setJoinStateValue.
            return ((Notification) this.instance).getJoinState();
        }

        public int getJoinStateValue() {
            return ((Notification) this.instance).getJoinStateValue();
        }

        public String getJumpLink() {
            return ((Notification) this.instance).getJumpLink();
        }

        public ByteString getJumpLinkBytes() {
            return ((Notification) this.instance).getJumpLinkBytes();
        }

        public LeaveInfo getLeaveInfo() {
            return ((Notification) this.instance).getLeaveInfo();
        }

        public long getMemberUid() {
            return ((Notification) this.instance).getMemberUid();
        }

        public UserBase getMentionedUsers(int index) {
            return ((Notification) this.instance).getMentionedUsers(index);
        }

        public int getMentionedUsersCount() {
            return ((Notification) this.instance).getMentionedUsersCount();
        }

        public List<UserBase> getMentionedUsersList() {
            // Wraps the current list in a read-only view so callers cannot change it without going
            // through copyOnWrite.
            return Collections.unmodifiableList(((Notification) this.instance).getMentionedUsersList());
        }

        public long getMomID() {
            return ((Notification) this.instance).getMomID();
        }

        public long getNoticeID() {
            return ((Notification) this.instance).getNoticeID();
        }

        public long getOpid() {
            return ((Notification) this.instance).getOpid();
        }

        public long getOrganizationID() {
            return ((Notification) this.instance).getOrganizationID();
        }

        public String getOrganizationName() {
            return ((Notification) this.instance).getOrganizationName();
        }

        public ByteString getOrganizationNameBytes() {
            return ((Notification) this.instance).getOrganizationNameBytes();
        }

        public String getOriginalName() {
            return ((Notification) this.instance).getOriginalName();
        }

        public ByteString getOriginalNameBytes() {
            return ((Notification) this.instance).getOriginalNameBytes();
        }

        public long getParentId() {
            return ((Notification) this.instance).getParentId();
        }

        public int getPostTime() {
            return ((Notification) this.instance).getPostTime();
        }

        public long getRecvUids(int index) {
            return ((Notification) this.instance).getRecvUids(index);
        }

        public int getRecvUidsCount() {
            return ((Notification) this.instance).getRecvUidsCount();
        }

        public List<Long> getRecvUidsList() {
            // Read-only view of the current recvUids list; add through addRecvUids or
            // addAllRecvUids instead.
            return Collections.unmodifiableList(((Notification) this.instance).getRecvUidsList());
        }

        public String getRemark() {
            return ((Notification) this.instance).getRemark();
        }

        public ByteString getRemarkBytes() {
            return ((Notification) this.instance).getRemarkBytes();
        }

        public String getSubTitle() {
            return ((Notification) this.instance).getSubTitle();
        }

        public ByteString getSubTitleBytes() {
            return ((Notification) this.instance).getSubTitleBytes();
        }

        public WorkSummaryInfo getSummaryInfo() {
            return ((Notification) this.instance).getSummaryInfo();
        }

        public TeamAnnouncementInfo getTeamAnnouncement() {
            return ((Notification) this.instance).getTeamAnnouncement();
        }

        public TeamInfo getTeamInfo() {
            return ((Notification) this.instance).getTeamInfo();
        }

        public long getTeamMemberUIDs(int index) {
            return ((Notification) this.instance).getTeamMemberUIDs(index);
        }

        public int getTeamMemberUIDsCount() {
            return ((Notification) this.instance).getTeamMemberUIDsCount();
        }

        public List<Long> getTeamMemberUIDsList() {
            // Read-only view of the current teamMemberUIDs list, matching the other list getters
            // of Builder.
            return Collections.unmodifiableList(((Notification) this.instance).getTeamMemberUIDsList());
        }

        public String getTitle() {
            return ((Notification) this.instance).getTitle();
        }

        public ByteString getTitleBytes() {
            return ((Notification) this.instance).getTitleBytes();
        }

        public NotificationType getType() {
            return ((Notification) this.instance).getType();
        }

        public int getTypeValue() {
            return ((Notification) this.instance).getTypeValue();
        }

        public long getUid() {
            return ((Notification) this.instance).getUid();
        }

        public String getUserIcon() {
            return ((Notification) this.instance).getUserIcon();
        }

        public ByteString getUserIconBytes() {
            return ((Notification) this.instance).getUserIconBytes();
        }

        public String getUserPhoneNumber() {
            return ((Notification) this.instance).getUserPhoneNumber();
        }

        public ByteString getUserPhoneNumberBytes() {
            return ((Notification) this.instance).getUserPhoneNumberBytes();
        }

        public ETeamMemberType getUserRole() {
            return ((Notification) this.instance).getUserRole();
        }

        public int getUserRoleValue() {
            return ((Notification) this.instance).getUserRoleValue();
        }

        public String getUsername() {
            return ((Notification) this.instance).getUsername();
        }

        public ByteString getUsernameBytes() {
            return ((Notification) this.instance).getUsernameBytes();
        }

        public ViolateInfo getViolateInfo() {
            return ((Notification) this.instance).getViolateInfo();
        }

        public WorkOrderNotificationInfo getWorkOrderInfo() {
            return ((Notification) this.instance).getWorkOrderInfo();
        }

        public boolean hasComment() {
            // True whenever the instance holds a non-null comment, even the default one.
            return ((Notification) this.instance).hasComment();
        }

        public boolean hasFavorWrap() {
            return ((Notification) this.instance).hasFavorWrap();
        }

        public boolean hasLeaveInfo() {
            return ((Notification) this.instance).hasLeaveInfo();
        }

        public boolean hasSummaryInfo() {
            return ((Notification) this.instance).hasSummaryInfo();
        }

        public boolean hasTeamAnnouncement() {
            return ((Notification) this.instance).hasTeamAnnouncement();
        }

        public boolean hasTeamInfo() {
            return ((Notification) this.instance).hasTeamInfo();
        }

        public boolean hasViolateInfo() {
            return ((Notification) this.instance).hasViolateInfo();
        }

        public boolean hasWorkOrderInfo() {
            return ((Notification) this.instance).hasWorkOrderInfo();
        }

        public Builder mergeComment(CommentWrap value) {
            // Merges value over the current comment as mergeComment describes; an unset comment is
            // replaced by value.
            copyOnWrite();
            ((Notification) this.instance).mergeComment(value);
            return this;
        }

        public Builder mergeFavorWrap(FavorWrap value) {
            copyOnWrite();
            ((Notification) this.instance).mergeFavorWrap(value);
            return this;
        }

        public Builder mergeLeaveInfo(LeaveInfo value) {
            copyOnWrite();
            ((Notification) this.instance).mergeLeaveInfo(value);
            return this;
        }

        public Builder mergeSummaryInfo(WorkSummaryInfo value) {
            copyOnWrite();
            ((Notification) this.instance).mergeSummaryInfo(value);
            return this;
        }

        public Builder mergeTeamAnnouncement(TeamAnnouncementInfo value) {
            // Merge, not replace: fields value leaves at default keep the builder's current
            // announcement data.
            copyOnWrite();
            ((Notification) this.instance).mergeTeamAnnouncement(value);
            return this;
        }

        public Builder mergeTeamInfo(TeamInfo value) {
            copyOnWrite();
            ((Notification) this.instance).mergeTeamInfo(value);
            return this;
        }

        public Builder mergeViolateInfo(ViolateInfo value) {
            copyOnWrite();
            ((Notification) this.instance).mergeViolateInfo(value);
            return this;
        }

        public Builder mergeWorkOrderInfo(WorkOrderNotificationInfo value) {
            copyOnWrite();
            ((Notification) this.instance).mergeWorkOrderInfo(value);
            return this;
        }

        public Builder removeMentionedUsers(int index) {
            // Removes one mentioned user and shifts the rest left; an index outside 0 to count-1
            // fails.
            copyOnWrite();
            ((Notification) this.instance).removeMentionedUsers(index);
            return this;
        }

        public Builder setComment(CommentWrap value) {
            // Null is refused by the private setter; call clearComment to unset.
            copyOnWrite();
            ((Notification) this.instance).setComment(value);
            return this;
        }

        public Builder setComment(CommentWrap.Builder builder) {
            copyOnWrite();
            ((Notification) this.instance).setComment(builder);
            return this;
        }

        public Builder setContent(String value) {
            copyOnWrite();
            ((Notification) this.instance).setContent(value);
            return this;
        }

        public Builder setContentBytes(ByteString bytes) {
            // The bytes must be valid UTF-8; they are decoded once and stored as a String.
            copyOnWrite();
            ((Notification) this.instance).setContentBytes(bytes);
            return this;
        }

        public Builder setCurrentName(String value) {
            copyOnWrite();
            ((Notification) this.instance).setCurrentName(value);
            return this;
        }

        public Builder setCurrentNameBytes(ByteString bytes) {
            copyOnWrite();
            ((Notification) this.instance).setCurrentNameBytes(bytes);
            return this;
        }

        public Builder setExpand(String value) {
            copyOnWrite();
            ((Notification) this.instance).setExpand(value);
            return this;
        }

        public Builder setExpandBytes(ByteString bytes) {
            copyOnWrite();
            ((Notification) this.instance).setExpandBytes(bytes);
            return this;
        }

        public Builder setExtend(String value) {
            copyOnWrite();
            ((Notification) this.instance).setExtend(value);
            return this;
        }

        public Builder setExtendBytes(ByteString bytes) {
            copyOnWrite();
            ((Notification) this.instance).setExtendBytes(bytes);
            return this;
        }

        public Builder setFavorWrap(FavorWrap value) {
            copyOnWrite();
            ((Notification) this.instance).setFavorWrap(value);
            return this;
        }

        public Builder setFavorWrap(FavorWrap.Builder builder) {
            copyOnWrite();
            ((Notification) this.instance).setFavorWrap(builder);
            return this;
        }

        public Builder setFenceName(String value) {
            copyOnWrite();
            ((Notification) this.instance).setFenceName(value);
            return this;
        }

        public Builder setFenceNameBytes(ByteString bytes) {
            copyOnWrite();
            ((Notification) this.instance).setFenceNameBytes(bytes);
            return this;
        }

        public Builder setIsAdd(int value) {
            copyOnWrite();
            ((Notification) this.instance).setIsAdd(value);
            return this;
        }

        public Builder setIsRead(int value) {
            copyOnWrite();
            ((Notification) this.instance).setIsRead(value);
            return this;
        }

        public Builder setJoinState(JoinTeamStateType value) {
            // Enum form; setJoinStateValue below takes a raw number instead.
            copyOnWrite();
            ((Notification) this.instance).setJoinState(value);
            return this;
        }

        public Builder setJoinStateValue(int value) {
            copyOnWrite();
            ((Notification) this.instance).setJoinStateValue(value);
            return this;
        }

        public Builder setJumpLink(String value) {
            copyOnWrite();
            ((Notification) this.instance).setJumpLink(value);
            return this;
        }

        public Builder setJumpLinkBytes(ByteString bytes) {
            copyOnWrite();
            ((Notification) this.instance).setJumpLinkBytes(bytes);
            return this;
        }

        public Builder setLeaveInfo(LeaveInfo value) {
            copyOnWrite();
            ((Notification) this.instance).setLeaveInfo(value);
            return this;
        }

        public Builder setLeaveInfo(LeaveInfo.Builder builder) {
            copyOnWrite();
            ((Notification) this.instance).setLeaveInfo(builder);
            return this;
        }

        public Builder setMemberUid(long value) {
            copyOnWrite();
            ((Notification) this.instance).setMemberUid(value);
            return this;
        }

        public Builder setMentionedUsers(int index, UserBase user) {
            // Replaces an existing element; the index must already exist.
            copyOnWrite();
            ((Notification) this.instance).setMentionedUsers(index, user);
            return this;
        }

        public Builder setMentionedUsers(int index, UserBase.Builder builder) {
            copyOnWrite();
            ((Notification) this.instance).setMentionedUsers(index, builder);
            return this;
        }

        public Builder setMomID(long value) {
            copyOnWrite();
            ((Notification) this.instance).setMomID(value);
            return this;
        }

        public Builder setNoticeID(long value) {
            copyOnWrite();
            ((Notification) this.instance).setNoticeID(value);
            return this;
        }

        public Builder setOpid(long value) {
            copyOnWrite();
            ((Notification) this.instance).setOpid(value);
            return this;
        }

        public Builder setOrganizationID(long value) {
            copyOnWrite();
            ((Notification) this.instance).setOrganizationID(value);
            return this;
        }

        public Builder setOrganizationName(String value) {
            copyOnWrite();
            ((Notification) this.instance).setOrganizationName(value);
            return this;
        }

        public Builder setOrganizationNameBytes(ByteString bytes) {
            copyOnWrite();
            ((Notification) this.instance).setOrganizationNameBytes(bytes);
            return this;
        }

        public Builder setOriginalName(String value) {
            copyOnWrite();
            ((Notification) this.instance).setOriginalName(value);
            return this;
        }

        public Builder setOriginalNameBytes(ByteString bytes) {
            copyOnWrite();
            ((Notification) this.instance).setOriginalNameBytes(bytes);
            return this;
        }

        public Builder setParentId(long value) {
            copyOnWrite();
            ((Notification) this.instance).setParentId(value);
            return this;
        }

        public Builder setPostTime(int value) {
            copyOnWrite();
            ((Notification) this.instance).setPostTime(value);
            return this;
        }

        public Builder setRecvUids(int index, long value) {
            // Overwrites an existing recvUids element at index; it does not append.
            copyOnWrite();
            ((Notification) this.instance).setRecvUids(index, value);
            return this;
        }

        public Builder setRemark(String value) {
            copyOnWrite();
            ((Notification) this.instance).setRemark(value);
            return this;
        }

        public Builder setRemarkBytes(ByteString bytes) {
            copyOnWrite();
            ((Notification) this.instance).setRemarkBytes(bytes);
            return this;
        }

        public Builder setSubTitle(String value) {
            copyOnWrite();
            ((Notification) this.instance).setSubTitle(value);
            return this;
        }

        public Builder setSubTitleBytes(ByteString bytes) {
            copyOnWrite();
            ((Notification) this.instance).setSubTitleBytes(bytes);
            return this;
        }

        public Builder setSummaryInfo(WorkSummaryInfo value) {
            copyOnWrite();
            ((Notification) this.instance).setSummaryInfo(value);
            return this;
        }

        public Builder setSummaryInfo(WorkSummaryInfo.Builder builder) {
            copyOnWrite();
            ((Notification) this.instance).setSummaryInfo(builder);
            return this;
        }

        public Builder setTeamAnnouncement(TeamAnnouncementInfo value) {
            copyOnWrite();
            ((Notification) this.instance).setTeamAnnouncement(value);
            return this;
        }

        public Builder setTeamAnnouncement(TeamAnnouncementInfo.Builder builder) {
            copyOnWrite();
            ((Notification) this.instance).setTeamAnnouncement(builder);
            return this;
        }

        public Builder setTeamInfo(TeamInfo value) {
            copyOnWrite();
            ((Notification) this.instance).setTeamInfo(value);
            return this;
        }

        public Builder setTeamInfo(TeamInfo.Builder builder) {
            copyOnWrite();
            ((Notification) this.instance).setTeamInfo(builder);
            return this;
        }

        public Builder setTeamMemberUIDs(int index, long value) {
            // Overwrites an existing teamMemberUIDs element at index; it does not append.
            copyOnWrite();
            ((Notification) this.instance).setTeamMemberUIDs(index, value);
            return this;
        }

        public Builder setTitle(String value) {
            copyOnWrite();
            ((Notification) this.instance).setTitle(value);
            return this;
        }

        public Builder setTitleBytes(ByteString bytes) {
            copyOnWrite();
            ((Notification) this.instance).setTitleBytes(bytes);
            return this;
        }

        public Builder setType(NotificationType value) {
            // Stores the constant's number; getType reads it back through forNumber.
            copyOnWrite();
            ((Notification) this.instance).setType(value);
            return this;
        }

        public Builder setTypeValue(int value) {
            // Any int is accepted here, including numbers NotificationType does not define.
            copyOnWrite();
            ((Notification) this.instance).setTypeValue(value);
            return this;
        }

        public Builder setUid(long value) {
            copyOnWrite();
            ((Notification) this.instance).setUid(value);
            return this;
        }

        public Builder setUserIcon(String value) {
            copyOnWrite();
            ((Notification) this.instance).setUserIcon(value);
            return this;
        }

        public Builder setUserIconBytes(ByteString bytes) {
            copyOnWrite();
            ((Notification) this.instance).setUserIconBytes(bytes);
            return this;
        }

        public Builder setUserPhoneNumber(String value) {
            copyOnWrite();
            ((Notification) this.instance).setUserPhoneNumber(value);
            return this;
        }

        public Builder setUserPhoneNumberBytes(ByteString bytes) {
            copyOnWrite();
            ((Notification) this.instance).setUserPhoneNumberBytes(bytes);
            return this;
        }

        public Builder setUserRole(ETeamMemberType value) {
            copyOnWrite();
            ((Notification) this.instance).setUserRole(value);
            return this;
        }

        public Builder setUserRoleValue(int value) {
            // Raw role number; getUserRole maps unknown numbers to UNRECOGNIZED.
            copyOnWrite();
            ((Notification) this.instance).setUserRoleValue(value);
            return this;
        }

        public Builder setUsername(String value) {
            copyOnWrite();
            ((Notification) this.instance).setUsername(value);
            return this;
        }

        public Builder setUsernameBytes(ByteString bytes) {
            copyOnWrite();
            ((Notification) this.instance).setUsernameBytes(bytes);
            return this;
        }

        public Builder setViolateInfo(ViolateInfo value) {
            copyOnWrite();
            ((Notification) this.instance).setViolateInfo(value);
            return this;
        }

        public Builder setViolateInfo(ViolateInfo.Builder builder) {
            copyOnWrite();
            ((Notification) this.instance).setViolateInfo(builder);
            return this;
        }

        public Builder setWorkOrderInfo(WorkOrderNotificationInfo value) {
            copyOnWrite();
            ((Notification) this.instance).setWorkOrderInfo(value);
            return this;
        }

        public Builder setWorkOrderInfo(WorkOrderNotificationInfo.Builder builder) {
            // Builds the given WorkOrderNotificationInfo builder now and stores the result,
            // replacing any earlier value without merging.
            copyOnWrite();
            ((Notification) this.instance).setWorkOrderInfo(builder);
            return this;
        }
    }
}
