/*
 * Holds one team post record as an immutable protocol-buffers lite message with fourteen numbered
 * fields: eight scalar ids, counters and state values, three optional nested messages, and three
 * repeated lists of nested messages. Every mutator on the message itself is private, so changes go
 * through the nested Builder, which calls copyOnWrite before delegating to those private methods
 * on its working instance. writeTo and getSerializedSize walk the fields in field-number order and
 * skip zero scalars, null messages and empty lists, while the MERGE_FROM_STREAM branch of
 * dynamicMethod reads tags back into the same fields. A shared immutable DEFAULT_INSTANCE seeds
 * parsing, new builders and the lazily created parser.
 */
package com.ai.marki.protobuf;

import java.util.Objects;

/**
 * <pre>
 * 动态消息体
 * </pre>
 */
public  final class TeamMoment extends
        com.google.protobuf.GeneratedMessageLite<
                TeamMoment, TeamMoment.Builder> implements
        TeamMomentOrBuilder {
    /**
     * All three repeated fields start as the library's shared empty list, so a fresh instance
     * allocates no list storage; the matching ensure...IsMutable method swaps in a modifiable copy
     * on the first write.
     */
    private TeamMoment() {
        vMoment_ = emptyProtobufList();
        comments_ = emptyProtobufList();
        favor_ = emptyProtobufList();
    }
    /**
     * In this class the bits are only touched in the VISIT branch of dynamicMethod, where a merge
     * ORs in the other message's bits.
     */
    private int bitField0_;
    /**
     * Each *_FIELD_NUMBER constant is the number used on the wire; the tag written or matched is
     * this number shifted left three bits plus the wire type, so field 1 encoded as a varint gives
     * tag 8, the value matched in MERGE_FROM_STREAM.
     */
    public static final int LTEAMID_FIELD_NUMBER = 1;
    /**
     * Plain int64 with no presence tracking: 0 means unset, and writeTo and getSerializedSize skip
     * it, so an explicit 0 and a never-set value produce the same bytes.
     */
    private long lTeamId_;
    /**
     * <pre>
     * 组队号
     * </pre>
     *
     * <code>int64 lTeamId = 1;</code>
     */
    @Override
    public long getLTeamId() {
        return lTeamId_;
    }
    /**
     * <pre>
     * 组队号
     * </pre>
     *
     * <code>int64 lTeamId = 1;</code>
     */
    private void setLTeamId(long value) {

        // Reached only through Builder.setLTeamId after copyOnWrite, so the instance written here
        // is never one already returned by build().
        lTeamId_ = value;
    }
    /**
     * <pre>
     * 组队号
     * </pre>
     *
     * <code>int64 lTeamId = 1;</code>
     */
    private void clearLTeamId() {

        // Resetting to 0 is all clearing takes, because zero scalars are never written and the
        // field disappears from the encoded output.
        lTeamId_ = 0L;
    }

    /**
     * Field 2 is a nested message, so unlike the scalars it can be told apart as absent (null) or
     * present but empty.
     */
    public static final int TUSERINFO_FIELD_NUMBER = 2;
    /**
     * Null means absent; every write path stores a non-null MomUserInfo except clearTUserInfo and
     * a merge with a null argument.
     */
    private MomUserInfo tUserInfo_;
    /**
     * <pre>
     * 当前的发布用户信息
     * </pre>
     *
     * <code>MomUserInfo tUserInfo = 2;</code>
     */
    @Override
    public boolean hasTUserInfo() {
        // Presence is decided by reference alone: a field set to MomUserInfo.getDefaultInstance()
        // counts as present and is still written, as tag 18 followed by a zero length.
        return tUserInfo_ != null;
    }
    /**
     * <pre>
     * 当前的发布用户信息
     * </pre>
     *
     * <code>MomUserInfo tUserInfo = 2;</code>
     */
    @Override
    public MomUserInfo getTUserInfo() {
        // Never returns null; an absent field reads as the shared default instance, so callers can
        // chain getters safely but must use hasTUserInfo to tell absent from empty.
        return tUserInfo_ == null ? MomUserInfo.getDefaultInstance() : tUserInfo_;
    }
    /**
     * <pre>
     * 当前的发布用户信息
     * </pre>
     *
     * <code>MomUserInfo tUserInfo = 2;</code>
     */
    private void setTUserInfo(MomUserInfo value) {
        // A null argument fails with NullPointerException before the assignment, leaving the
        // previous value in place.
        Objects.requireNonNull(value);
        tUserInfo_ = value;

    }
    /**
     * <pre>
     * 当前的发布用户信息
     * </pre>
     *
     * <code>MomUserInfo tUserInfo = 2;</code>
     */
    private void setTUserInfo(
            MomUserInfo.Builder builderForValue) {
        // The builder is built at call time, so later changes to builderForValue never reach this
        // field.
        tUserInfo_ = builderForValue.build();

    }
    /**
     * <pre>
     * 当前的发布用户信息
     * </pre>
     *
     * <code>MomUserInfo tUserInfo = 2;</code>
     */
    private void mergeTUserInfo(MomUserInfo value) {
        // A real merge only happens when a prior value exists and is not the shared default
        // instance; in either of those cases the incoming value simply replaces the field.
        if (tUserInfo_ != null &&
                tUserInfo_ != MomUserInfo.getDefaultInstance()) {
            // Copies the current value into a builder, lets the library's mergeFrom fold in value
            // (non-zero scalars overwrite, lists append), then uses buildPartial so no
            // initialization check runs.
            tUserInfo_ =
                    MomUserInfo.newBuilder(tUserInfo_).mergeFrom(value).buildPartial();
        } else {
            // Assigned as given with no null check in this branch, so a null argument here leaves
            // the field unset.
            tUserInfo_ = value;
        }

    }
    /**
     * <pre>
     * 当前的发布用户信息
     * </pre>
     *
     * <code>MomUserInfo tUserInfo = 2;</code>
     */
    private void clearTUserInfo() {  tUserInfo_ = null;

    }

    /**
     * Field 3 is repeated; each element goes on the wire as its own tag-26 record.
     */
    public static final int VMOMENT_FIELD_NUMBER = 3;
    /**
     * Holds either the shared empty list, a modifiable copy owned by this instance, or a list
     * frozen by MAKE_IMMUTABLE once the message is built.
     */
    private com.google.protobuf.Internal.ProtobufList<Moment> vMoment_;
    /**
     * <pre>
     * moment内容
     * </pre>
     *
     * <code>repeated Moment vMoment = 3;</code>
     */
    @Override
    public java.util.List<Moment> getVMomentList() {
        // Returns the backing list itself rather than a copy; on a built message that list has
        // been frozen, and the Builder's version wraps it in an unmodifiable view.
        return vMoment_;
    }
    /**
     * <pre>
     * moment内容
     * </pre>
     *
     * <code>repeated Moment vMoment = 3;</code>
     */
    public java.util.List<? extends MomentOrBuilder>
    getVMomentOrBuilderList() {
        // Same backing list, only typed as the OrBuilder view, so nothing is copied or converted.
        return vMoment_;
    }
    /**
     * <pre>
     * moment内容
     * </pre>
     *
     * <code>repeated Moment vMoment = 3;</code>
     */
    @Override
    public int getVMomentCount() {
        // Yields 0 both for a never-filled list and after clearVMoment, since both leave the
        // shared empty list in place.
        return vMoment_.size();
    }
    /**
     * <pre>
     * moment内容
     * </pre>
     *
     * <code>repeated Moment vMoment = 3;</code>
     */
    @Override
    public Moment getVMoment(int index) {
        // index must lie in 0..count-1; anything else fails with the List contract's
        // IndexOutOfBoundsException.
        return vMoment_.get(index);
    }
    /**
     * <pre>
     * moment内容
     * </pre>
     *
     * <code>repeated Moment vMoment = 3;</code>
     */
    public MomentOrBuilder getVMomentOrBuilder(
            int index) {
        return vMoment_.get(index);
    }
    /**
     * Copy on first write: the shared empty list and any list frozen in a built message report
     * themselves unmodifiable, so the first mutation replaces the field with a private modifiable
     * copy and leaves the original untouched.
     */
    private void ensureVMomentIsMutable() {
        // Already-modifiable lists are reused, so a run of adds on one instance copies at most
        // once.
        if (!vMoment_.isModifiable()) {
            vMoment_ =
                    com.google.protobuf.GeneratedMessageLite.mutableCopy(vMoment_);
        }
    }

    /**
     * <pre>
     * moment内容
     * </pre>
     *
     * <code>repeated Moment vMoment = 3;</code>
     */
    private void setVMoment(
            int index, Moment value) {
        // The null check runs before ensureVMomentIsMutable, so a bad argument fails before any
        // list copy is made.
        Objects.requireNonNull(value);
        ensureVMomentIsMutable();
        // Replaces an existing slot only; index must already exist (0..size-1), unlike the indexed
        // add which also accepts size.
        vMoment_.set(index, value);

    }
    /**
     * <pre>
     * moment内容
     * </pre>
     *
     * <code>repeated Moment vMoment = 3;</code>
     */
    private  void setVMoment(
            int index, Moment.Builder builderForValue) {
        // No null check on the builder; build() takes a snapshot before it is stored.
        ensureVMomentIsMutable();
        vMoment_.set(index, builderForValue.build());

    }
    /**
     * <pre>
     * moment内容
     * </pre>
     *
     * <code>repeated Moment vMoment = 3;</code>
     */
    private void addVMoment(Moment value) {
        // Appends at the end: with two moments present, the new one lands at index 2 and the count
        // becomes 3.
        Objects.requireNonNull(value);
        ensureVMomentIsMutable();
        vMoment_.add(value);

    }
    /**
     * <pre>
     * moment内容
     * </pre>
     *
     * <code>repeated Moment vMoment = 3;</code>
     */
    private void addVMoment(
            int index, Moment value) {
        Objects.requireNonNull(value);
        ensureVMomentIsMutable();
        // index may range from 0 to size inclusive; elements from index on shift up, so adding X
        // at 0 to [A,B] gives [X,A,B].
        vMoment_.add(index, value);

    }
    /**
     * <pre>
     * moment内容
     * </pre>
     *
     * <code>repeated Moment vMoment = 3;</code>
     */
    private  void addVMoment(
            Moment.Builder builderForValue) {
        ensureVMomentIsMutable();
        vMoment_.add(builderForValue.build());

    }
    /**
     * <pre>
     * moment内容
     * </pre>
     *
     * <code>repeated Moment vMoment = 3;</code>
     */
    private  void addVMoment(
            int index, Moment.Builder builderForValue) {
        ensureVMomentIsMutable();
        vMoment_.add(index, builderForValue.build());

    }
    /**
     * <pre>
     * moment内容
     * </pre>
     *
     * <code>repeated Moment vMoment = 3;</code>
     */
    private  void addAllVMoment(
            Iterable<? extends Moment> values) {
        ensureVMomentIsMutable();
        // Appends each element of values after the existing ones, in iteration order, through the
        // library's addAll helper.
        com.google.protobuf.AbstractMessageLite.addAll(
                values, vMoment_);
    }
    /**
     * <pre>
     * moment内容
     * </pre>
     *
     * <code>repeated Moment vMoment = 3;</code>
     */
    private void clearVMoment() {
        // Swaps in the shared empty list instead of clearing in place, so a list previously
        // returned by getVMomentList keeps its elements.
        vMoment_ = emptyProtobufList();
    }
    /**
     * <pre>
     * moment内容
     * </pre>
     *
     * <code>repeated Moment vMoment = 3;</code>
     */
    private void removeVMoment(int index) {
        // Removal also needs a modifiable list; later elements shift down, so removing index 0
        // from [A,B,C] leaves [B,C].
        ensureVMomentIsMutable();
        vMoment_.remove(index);
    }

    /**
     * Field 4 follows the same rules as field 2: null means absent, reads fall back to the default
     * instance, writes are guarded by a null check.
     */
    public static final int TLASTINFO_FIELD_NUMBER = 4;
    private LastMomInfo tLastInfo_;
    /**
     * <pre>
     * 最后发布的公告哟
     * </pre>
     *
     * <code>LastMomInfo tLastInfo = 4;</code>
     */
    @Override
    public boolean hasTLastInfo() {
        // True for any non-null reference, including one that equals the default instance.
        return tLastInfo_ != null;
    }
    /**
     * <pre>
     * 最后发布的公告哟
     * </pre>
     *
     * <code>LastMomInfo tLastInfo = 4;</code>
     */
    @Override
    public LastMomInfo getTLastInfo() {
        // Never null for callers; use hasTLastInfo to tell an absent field from an empty one.
        return tLastInfo_ == null ? LastMomInfo.getDefaultInstance() : tLastInfo_;
    }
    /**
     * <pre>
     * 最后发布的公告哟
     * </pre>
     *
     * <code>LastMomInfo tLastInfo = 4;</code>
     */
    private void setTLastInfo(LastMomInfo value) {
        // A null argument throws before the field changes.
        Objects.requireNonNull(value);
        tLastInfo_ = value;

    }
    /**
     * <pre>
     * 最后发布的公告哟
     * </pre>
     *
     * <code>LastMomInfo tLastInfo = 4;</code>
     */
    private void setTLastInfo(
            LastMomInfo.Builder builderForValue) {
        // Snapshot of the builder taken now; later edits to it are not seen here.
        tLastInfo_ = builderForValue.build();

    }
    /**
     * <pre>
     * 最后发布的公告哟
     * </pre>
     *
     * <code>LastMomInfo tLastInfo = 4;</code>
     */
    private void mergeTLastInfo(LastMomInfo value) {
        // Same rule as mergeTUserInfo: an existing non-default value is merged field by field,
        // anything else is replaced by value.
        if (tLastInfo_ != null &&
                tLastInfo_ != LastMomInfo.getDefaultInstance()) {
            // Current fields survive unless value carries non-zero scalars or list entries of its
            // own, which overwrite or append.
            tLastInfo_ =
                    LastMomInfo.newBuilder(tLastInfo_).mergeFrom(value).buildPartial();
        } else {
            // Stored without a null check, so a null value here leaves the field absent.
            tLastInfo_ = value;
        }

    }
    /**
     * <pre>
     * 最后发布的公告哟
     * </pre>
     *
     * <code>LastMomInfo tLastInfo = 4;</code>
     */
    private void clearTLastInfo() {  tLastInfo_ = null;

    }

    /**
     * Field 5, a nested message with the same null-means-absent handling as fields 2 and 4.
     */
    public static final int TLOCATION_FIELD_NUMBER = 5;
    private LocationInf tLocation_;
    /**
     * <pre>
     * 标记
     * </pre>
     *
     * <code>LocationInf tLocation = 5;</code>
     */
    @Override
    public boolean hasTLocation() {
        // Presence is by reference, so a default instance set explicitly is still written as tag
        // 42 with a zero length.
        return tLocation_ != null;
    }
    /**
     * <pre>
     * 标记
     * </pre>
     *
     * <code>LocationInf tLocation = 5;</code>
     */
    @Override
    public LocationInf getTLocation() {
        // Falls back to LocationInf.getDefaultInstance() so reads never return null.
        return tLocation_ == null ? LocationInf.getDefaultInstance() : tLocation_;
    }
    /**
     * <pre>
     * 标记
     * </pre>
     *
     * <code>LocationInf tLocation = 5;</code>
     */
    private void setTLocation(LocationInf value) {
        // Rejects null with NullPointerException before assignment.
        Objects.requireNonNull(value);
        tLocation_ = value;

    }
    /**
     * <pre>
     * 标记
     * </pre>
     *
     * <code>LocationInf tLocation = 5;</code>
     */
    private void setTLocation(
            LocationInf.Builder builderForValue) {
        // Builds the builder immediately; the stored message does not track further builder
        // changes.
        tLocation_ = builderForValue.build();

    }
    /**
     * <pre>
     * 标记
     * </pre>
     *
     * <code>LocationInf tLocation = 5;</code>
     */
    private void mergeTLocation(LocationInf value) {
        // Merges only into a real prior value; null or the default instance is replaced outright.
        if (tLocation_ != null &&
                tLocation_ != LocationInf.getDefaultInstance()) {
            tLocation_ =
                    LocationInf.newBuilder(tLocation_).mergeFrom(value).buildPartial();
        } else {
            // No null check here, so a null value clears the field.
            tLocation_ = value;
        }

    }
    /**
     * <pre>
     * 标记
     * </pre>
     *
     * <code>LocationInf tLocation = 5;</code>
     */
    private void clearTLocation() {  tLocation_ = null;

    }

    /**
     * Field 6 is an int32 varint; negative values are sign-extended and take ten bytes on the
     * wire, while 0 is not written at all.
     */
    public static final int IPOSTTIME_FIELD_NUMBER = 6;
    private int iPostTime_;
    /**
     * <pre>
     * 发布时间
     * </pre>
     *
     * <code>int32 iPostTime = 6;</code>
     */
    @Override
    public int getIPostTime() {
        return iPostTime_;
    }
    /**
     * <pre>
     * 发布时间
     * </pre>
     *
     * <code>int32 iPostTime = 6;</code>
     */
    private void setIPostTime(int value) {

        // Any int is accepted, including negatives; no range check is made.
        iPostTime_ = value;
    }
    /**
     * <pre>
     * 发布时间
     * </pre>
     *
     * <code>int32 iPostTime = 6;</code>
     */
    private void clearIPostTime() {

        // Zero means unset, so clearing and setting 0 are indistinguishable after serialization.
        iPostTime_ = 0;
    }

    /**
     * Field 7, another int32 with zero meaning unset.
     */
    public static final int ISTATE_FIELD_NUMBER = 7;
    private int iState_;
    /**
     * <pre>
     * 动态状态
     * </pre>
     *
     * <code>int32 iState = 7;</code>
     */
    @Override
    public int getIState() {
        // Returns 0 both when the value was never set and when it was set to 0.
        return iState_;
    }
    /**
     * <pre>
     * 动态状态
     * </pre>
     *
     * <code>int32 iState = 7;</code>
     */
    private void setIState(int value) {

        // No validation: any int, including ones the rest of the program may not recognize, is
        // stored as given.
        iState_ = value;
    }
    /**
     * <pre>
     * 动态状态
     * </pre>
     *
     * <code>int32 iState = 7;</code>
     */
    private void clearIState() {

        iState_ = 0;
    }

    /**
     * Field 8 is an int64 varint; 0 is omitted on write.
     */
    public static final int GROUPID_FIELD_NUMBER = 8;
    private long groupId_;
    /**
     * <pre>
     * 社区id 
     * </pre>
     *
     * <code>int64 groupId = 8;</code>
     */
    @Override
    public long getGroupId() {
        // Returns 0 for a message where field 8 never appeared on the wire.
        return groupId_;
    }
    /**
     * <pre>
     * 社区id 
     * </pre>
     *
     * <code>int64 groupId = 8;</code>
     */
    private void setGroupId(long value) {

        // Stored as given; zero is equivalent to clearing.
        groupId_ = value;
    }
    /**
     * <pre>
     * 社区id 
     * </pre>
     *
     * <code>int64 groupId = 8;</code>
     */
    private void clearGroupId() {

        groupId_ = 0L;
    }

    /**
     * Field 9 is repeated; each entry is written as its own tag-74 record and re-added one by one
     * while parsing.
     */
    public static final int COMMENTS_FIELD_NUMBER = 9;
    private com.google.protobuf.Internal.ProtobufList<CommentBase> comments_;
    /**
     * <pre>
     * 评论数据
     * </pre>
     *
     * <code>repeated CommentBase comments = 9;</code>
     */
    @Override
    public java.util.List<CommentBase> getCommentsList() {
        // Returns the backing list, which is frozen once the message is built.
        return comments_;
    }
    /**
     * <pre>
     * 评论数据
     * </pre>
     *
     * <code>repeated CommentBase comments = 9;</code>
     */
    public java.util.List<? extends CommentBaseOrBuilder>
    getCommentsOrBuilderList() {
        return comments_;
    }
    /**
     * <pre>
     * 评论数据
     * </pre>
     *
     * <code>repeated CommentBase comments = 9;</code>
     */
    @Override
    public int getCommentsCount() {
        // Counts the entries actually held here, which is separate from the commentNum field.
        return comments_.size();
    }
    /**
     * <pre>
     * 评论数据
     * </pre>
     *
     * <code>repeated CommentBase comments = 9;</code>
     */
    @Override
    public CommentBase getComments(int index) {
        return comments_.get(index);
    }
    /**
     * <pre>
     * 评论数据
     * </pre>
     *
     * <code>repeated CommentBase comments = 9;</code>
     */
    public CommentBaseOrBuilder getCommentsOrBuilder(
            int index) {
        return comments_.get(index);
    }
    /**
     * Same copy-on-first-write scheme as vMoment_: the shared empty list or a frozen list is
     * replaced by a private modifiable copy before mutation.
     */
    private void ensureCommentsIsMutable() {
        if (!comments_.isModifiable()) {
            comments_ =
                    com.google.protobuf.GeneratedMessageLite.mutableCopy(comments_);
        }
    }

    /**
     * <pre>
     * 评论数据
     * </pre>
     *
     * <code>repeated CommentBase comments = 9;</code>
     */
    private void setComments(
            int index, CommentBase value) {
        // Null is rejected before the list is copied or changed.
        Objects.requireNonNull(value);
        ensureCommentsIsMutable();
        // index must already exist; set never grows the list.
        comments_.set(index, value);

    }
    /**
     * <pre>
     * 评论数据
     * </pre>
     *
     * <code>repeated CommentBase comments = 9;</code>
     */
    private  void setComments(
            int index, CommentBase.Builder builderForValue) {
        ensureCommentsIsMutable();
        comments_.set(index, builderForValue.build());

    }
    /**
     * <pre>
     * 评论数据
     * </pre>
     *
     * <code>repeated CommentBase comments = 9;</code>
     */
    private void addComments(CommentBase value) {
        Objects.requireNonNull(value);
        ensureCommentsIsMutable();
        // Appends one comment, raising the count by one; commentNum_ is not changed.
        comments_.add(value);

    }
    /**
     * <pre>
     * 评论数据
     * </pre>
     *
     * <code>repeated CommentBase comments = 9;</code>
     */
    private void addComments(
            int index, CommentBase value) {
        Objects.requireNonNull(value);
        ensureCommentsIsMutable();
        // Indexed insert accepts 0..size; later comments shift up by one.
        comments_.add(index, value);

    }
    /**
     * <pre>
     * 评论数据
     * </pre>
     *
     * <code>repeated CommentBase comments = 9;</code>
     */
    private  void addComments(
            CommentBase.Builder builderForValue) {
        ensureCommentsIsMutable();
        comments_.add(builderForValue.build());

    }
    /**
     * <pre>
     * 评论数据
     * </pre>
     *
     * <code>repeated CommentBase comments = 9;</code>
     */
    private  void addComments(
            int index, CommentBase.Builder builderForValue) {
        ensureCommentsIsMutable();
        comments_.add(index, builderForValue.build());

    }
    /**
     * <pre>
     * 评论数据
     * </pre>
     *
     * <code>repeated CommentBase comments = 9;</code>
     */
    private  void addAllComments(
            Iterable<? extends CommentBase> values) {
        ensureCommentsIsMutable();
        // Appends in the iteration order of values, after any existing comments.
        com.google.protobuf.AbstractMessageLite.addAll(
                values, comments_);
    }
    /**
     * <pre>
     * 评论数据
     * </pre>
     *
     * <code>repeated CommentBase comments = 9;</code>
     */
    private void clearComments() {
        // Reassigns to the shared empty list, leaving any previously returned list unchanged.
        comments_ = emptyProtobufList();
    }
    /**
     * <pre>
     * 评论数据
     * </pre>
     *
     * <code>repeated CommentBase comments = 9;</code>
     */
    private void removeComments(int index) {
        ensureCommentsIsMutable();
        // Later comments shift down one position after removal.
        comments_.remove(index);
    }

    /**
     * Field 10, an int64 with zero meaning unset.
     */
    public static final int NEXTCOMID_FIELD_NUMBER = 10;
    private long nextComId_;
    /**
     * <pre>
     * 下一条评论id
     * </pre>
     *
     * <code>int64 nextComId = 10;</code>
     */
    @Override
    public long getNextComId() {
        // Reads 0 when the field is absent.
        return nextComId_;
    }
    /**
     * <pre>
     * 下一条评论id
     * </pre>
     *
     * <code>int64 nextComId = 10;</code>
     */
    private void setNextComId(long value) {

        // Stored as given with no relation enforced to the ids inside comments_.
        nextComId_ = value;
    }
    /**
     * <pre>
     * 下一条评论id
     * </pre>
     *
     * <code>int64 nextComId = 10;</code>
     */
    private void clearNextComId() {

        nextComId_ = 0L;
    }

    /**
     * Field 11, an int32 stored as a plain number; no enum mapping is applied here.
     */
    public static final int MOMTYPE_FIELD_NUMBER = 11;
    private int momType_;
    /**
     *
     * 动态类型
     *
     * <code>int32 momType = 11;</code>
     */
    @Override
    public int getMomType() {
        // Returns 0 when unset.
        return momType_;
    }
    /**
     *
     * 动态类型
     *
     * <code>int32 momType = 11;</code>
     */
    private void setMomType(int value) {

        // Any int is accepted without a range check.
        momType_ = value;
    }
    /**
     *
     * 动态类型
     *
     * <code>int32 momType = 11;</code>
     */
    private void clearMomType() {

        momType_ = 0;
    }

    /**
     * Field 12 is repeated; each entry becomes its own tag-98 record.
     */
    public static final int FAVOR_FIELD_NUMBER = 12;
    private com.google.protobuf.Internal.ProtobufList<FavorWrap> favor_;
    /**
     * <pre>
     * 点赞
     * </pre>
     *
     * <code>repeated FavorWrap favor = 12;</code>
     */
    @Override
    public java.util.List<FavorWrap> getFavorList() {
        // Returns the backing list, frozen on built messages.
        return favor_;
    }
    /**
     * <pre>
     * 点赞
     * </pre>
     *
     * <code>repeated FavorWrap favor = 12;</code>
     */
    public java.util.List<? extends FavorWrapOrBuilder>
    getFavorOrBuilderList() {
        return favor_;
    }
    /**
     * <pre>
     * 点赞
     * </pre>
     *
     * <code>repeated FavorWrap favor = 12;</code>
     */
    @Override
    public int getFavorCount() {
        // Counts the held entries only; favNum_ is a separate value.
        return favor_.size();
    }
    /**
     * <pre>
     * 点赞
     * </pre>
     *
     * <code>repeated FavorWrap favor = 12;</code>
     */
    @Override
    public FavorWrap getFavor(int index) {
        return favor_.get(index);
    }
    /**
     * <pre>
     * 点赞
     * </pre>
     *
     * <code>repeated FavorWrap favor = 12;</code>
     */
    public FavorWrapOrBuilder getFavorOrBuilder(
            int index) {
        return favor_.get(index);
    }
    /**
     * Same copy-on-first-write guard as the other two lists.
     */
    private void ensureFavorIsMutable() {
        if (!favor_.isModifiable()) {
            favor_ =
                    com.google.protobuf.GeneratedMessageLite.mutableCopy(favor_);
        }
    }

    /**
     * <pre>
     * 点赞
     * </pre>
     *
     * <code>repeated FavorWrap favor = 12;</code>
     */
    private void setFavor(
            int index, FavorWrap value) {
        // Null is rejected before any copy or change.
        Objects.requireNonNull(value);
        ensureFavorIsMutable();
        favor_.set(index, value);

    }
    /**
     * <pre>
     * 点赞
     * </pre>
     *
     * <code>repeated FavorWrap favor = 12;</code>
     */
    private  void setFavor(
            int index, FavorWrap.Builder builderForValue) {
        ensureFavorIsMutable();
        favor_.set(index, builderForValue.build());

    }
    /**
     * <pre>
     * 点赞
     * </pre>
     *
     * <code>repeated FavorWrap favor = 12;</code>
     */
    private void addFavor(FavorWrap value) {
        Objects.requireNonNull(value);
        ensureFavorIsMutable();
        // Appends one entry; favNum_ is not touched.
        favor_.add(value);

    }
    /**
     * <pre>
     * 点赞
     * </pre>
     *
     * <code>repeated FavorWrap favor = 12;</code>
     */
    private void addFavor(
            int index, FavorWrap value) {
        Objects.requireNonNull(value);
        ensureFavorIsMutable();
        // Indexed insert shifts later entries up; index may equal size.
        favor_.add(index, value);

    }
    /**
     * <pre>
     * 点赞
     * </pre>
     *
     * <code>repeated FavorWrap favor = 12;</code>
     */
    private  void addFavor(
            FavorWrap.Builder builderForValue) {
        ensureFavorIsMutable();
        favor_.add(builderForValue.build());

    }
    /**
     * <pre>
     * 点赞
     * </pre>
     *
     * <code>repeated FavorWrap favor = 12;</code>
     */
    private  void addFavor(
            int index, FavorWrap.Builder builderForValue) {
        ensureFavorIsMutable();
        favor_.add(index, builderForValue.build());

    }
    /**
     * <pre>
     * 点赞
     * </pre>
     *
     * <code>repeated FavorWrap favor = 12;</code>
     */
    private  void addAllFavor(
            Iterable<? extends FavorWrap> values) {
        ensureFavorIsMutable();
        // Appends in iteration order after existing entries.
        com.google.protobuf.AbstractMessageLite.addAll(
                values, favor_);
    }
    /**
     * <pre>
     * 点赞
     * </pre>
     *
     * <code>repeated FavorWrap favor = 12;</code>
     */
    private void clearFavor() {
        // Reassigns to the shared empty list rather than clearing in place.
        favor_ = emptyProtobufList();
    }
    /**
     * <pre>
     * 点赞
     * </pre>
     *
     * <code>repeated FavorWrap favor = 12;</code>
     */
    private void removeFavor(int index) {
        ensureFavorIsMutable();
        // Later entries shift down after removal.
        favor_.remove(index);
    }

    /**
     * Field 13, an int32 counter independent of comments_: nothing in this class ties the two, so
     * commentNum_ of 57 with three entries in comments_ is a valid message.
     */
    public static final int COMMENTNUM_FIELD_NUMBER = 13;
    private int commentNum_;
    /**
     * <pre>
     * 评论总个数
     * </pre>
     *
     * <code>int32 commentNum = 13;</code>
     */
    @Override
    public int getCommentNum() {
        // Returns the stored counter, not comments_.size().
        return commentNum_;
    }
    /**
     * <pre>
     * 评论总个数
     * </pre>
     *
     * <code>int32 commentNum = 13;</code>
     */
    private void setCommentNum(int value) {

        // Not checked against comments_; callers keep the two consistent if they need to.
        commentNum_ = value;
    }
    /**
     * <pre>
     * 评论总个数
     * </pre>
     *
     * <code>int32 commentNum = 13;</code>
     */
    private void clearCommentNum() {

        commentNum_ = 0;
    }

    /**
     * Field 14, an int32 counter that, like commentNum_, is kept separately from the favor_ list
     * size.
     */
    public static final int FAVNUM_FIELD_NUMBER = 14;
    private int favNum_;
    /**
     * <pre>
     *点赞总个数
     * </pre>
     *
     * <code>int32 favNum = 14;</code>
     */
    @Override
    public int getFavNum() {
        // Returns the stored counter, not favor_.size().
        return favNum_;
    }
    /**
     * <pre>
     *点赞总个数
     * </pre>
     *
     * <code>int32 favNum = 14;</code>
     */
    private void setFavNum(int value) {

        // Any int is stored; no check against favor_.
        favNum_ = value;
    }
    /**
     * <pre>
     *点赞总个数
     * </pre>
     *
     * <code>int32 favNum = 14;</code>
     */
    private void clearFavNum() {

        favNum_ = 0;
    }

    /**
     * Writes fields in ascending field-number order; the skip conditions must match
     * getSerializedSize exactly, otherwise the cached size would disagree with the bytes written.
     */
    @Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
            throws java.io.IOException {
        // Zero scalars are skipped, so a message with only zero scalars and no messages or list
        // entries encodes to zero bytes.
        if (lTeamId_ != 0L) {
            output.writeInt64(1, lTeamId_);
        }
        // The guard tests the field, not the getter, because the getter never returns null and
        // would always write.
        if (tUserInfo_ != null) {
            output.writeMessage(2, getTUserInfo());
        }
        // Elements are written in list order, each with tag 26, so parsing rebuilds the list in
        // the same order.
        for (int i = 0; i < vMoment_.size(); i++) {
            output.writeMessage(3, vMoment_.get(i));
        }
        if (tLastInfo_ != null) {
            output.writeMessage(4, getTLastInfo());
        }
        if (tLocation_ != null) {
            output.writeMessage(5, getTLocation());
        }
        if (iPostTime_ != 0) {
            output.writeInt32(6, iPostTime_);
        }
        if (iState_ != 0) {
            output.writeInt32(7, iState_);
        }
        if (groupId_ != 0L) {
            output.writeInt64(8, groupId_);
        }
        // Same per-element pattern with tag 74 for comments.
        for (int i = 0; i < comments_.size(); i++) {
            output.writeMessage(9, comments_.get(i));
        }
        if (nextComId_ != 0L) {
            output.writeInt64(10, nextComId_);
        }
        if (momType_ != 0) {
            output.writeInt32(11, momType_);
        }
        // Same per-element pattern with tag 98 for favors.
        for (int i = 0; i < favor_.size(); i++) {
            output.writeMessage(12, favor_.get(i));
        }
        if (commentNum_ != 0) {
            output.writeInt32(13, commentNum_);
        }
        if (favNum_ != 0) {
            output.writeInt32(14, favNum_);
        }
    }

    /**
     * Mirrors writeTo field for field to compute the encoded length, then caches it.
     */
    @Override
    public int getSerializedSize() {
        // memoizedSerializedSize holds -1 until a size has been computed.
        int size = memoizedSerializedSize;
        // Returning the cached value is sound because a built message's fields do not change;
        // Builder mutations always work on a copy.
        if (size != -1) return size;

        // Starts from zero: an all-default message has size 0.
        size = 0;
        if (lTeamId_ != 0L) {
            // Tag plus varint: lTeamId_ of 300 costs 1 tag byte and 2 varint bytes, 3 in total.
            size += com.google.protobuf.CodedOutputStream
                    .computeInt64Size(1, lTeamId_);
        }
        if (tUserInfo_ != null) {
            // computeMessageSize counts the tag, the length varint and the nested size, so an
            // empty default instance still costs 2 bytes.
            size += com.google.protobuf.CodedOutputStream
                    .computeMessageSize(2, getTUserInfo());
        }
        // Each element adds its own tag and length prefix, so three empty moments add 6 bytes.
        for (int i = 0; i < vMoment_.size(); i++) {
            size += com.google.protobuf.CodedOutputStream
                    .computeMessageSize(3, vMoment_.get(i));
        }
        if (tLastInfo_ != null) {
            size += com.google.protobuf.CodedOutputStream
                    .computeMessageSize(4, getTLastInfo());
        }
        if (tLocation_ != null) {
            size += com.google.protobuf.CodedOutputStream
                    .computeMessageSize(5, getTLocation());
        }
        if (iPostTime_ != 0) {
            // A negative int32 is sign-extended to ten varint bytes, so iPostTime_ of -1 costs 1 +
            // 10 = 11 bytes.
            size += com.google.protobuf.CodedOutputStream
                    .computeInt32Size(6, iPostTime_);
        }
        if (iState_ != 0) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt32Size(7, iState_);
        }
        if (groupId_ != 0L) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt64Size(8, groupId_);
        }
        for (int i = 0; i < comments_.size(); i++) {
            size += com.google.protobuf.CodedOutputStream
                    .computeMessageSize(9, comments_.get(i));
        }
        if (nextComId_ != 0L) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt64Size(10, nextComId_);
        }
        if (momType_ != 0) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt32Size(11, momType_);
        }
        for (int i = 0; i < favor_.size(); i++) {
            size += com.google.protobuf.CodedOutputStream
                    .computeMessageSize(12, favor_.get(i));
        }
        if (commentNum_ != 0) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt32Size(13, commentNum_);
        }
        if (favNum_ != 0) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt32Size(14, favNum_);
        }
        // Cached so repeated writes or delimited output do not walk the nested messages again.
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * Every parseFrom overload hands DEFAULT_INSTANCE to the library, which parses into a new
     * mutable instance through dynamicMethod and reports malformed input as
     * InvalidProtocolBufferException.
     */
    public static TeamMoment parseFrom(com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static TeamMoment parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static TeamMoment parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static TeamMoment parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static TeamMoment parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static TeamMoment parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix first, then parses exactly that many following bytes as one
     * message.
     */
    public static TeamMoment parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static TeamMoment parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static TeamMoment parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static TeamMoment parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Starts a builder from the empty default instance; copyOnWrite clones it before the first
     * change.
     */
    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    /**
     * Copies the prototype in through a merge: non-zero scalars and present messages are taken,
     * and its list entries are appended to the empty lists.
     */
    public static Builder newBuilder(TeamMoment prototype) {
        return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * <pre>
     * 动态消息体
     * </pre>
     */
    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    TeamMoment, Builder> implements
            TeamMomentOrBuilder {
        // Construct using com.ai.marki.protobuf.TeamMoment.newBuilder()
        private Builder() {
            // The builder starts on the shared default instance, so no copy is made until a setter
            // runs.
            super(DEFAULT_INSTANCE);
        }


        /**
         * <pre>
         * 组队号
         * </pre>
         *
         * <code>int64 lTeamId = 1;</code>
         */
        @Override
        public long getLTeamId() {
            // Reads go straight to the working instance without copying.
            return instance.getLTeamId();
        }
        /**
         * <pre>
         * 组队号
         * </pre>
         *
         * <code>int64 lTeamId = 1;</code>
         */
        public Builder setLTeamId(long value) {
            // copyOnWrite clones the working instance if it has already been handed out by
            // build(), so earlier built messages stay unchanged.
            copyOnWrite();
            instance.setLTeamId(value);
            // Returns this so setters can be chained.
            return this;
        }
        /**
         * <pre>
         * 组队号
         * </pre>
         *
         * <code>int64 lTeamId = 1;</code>
         */
        public Builder clearLTeamId() {
            copyOnWrite();
            instance.clearLTeamId();
            return this;
        }

        /**
         * <pre>
         * 当前的发布用户信息
         * </pre>
         *
         * <code>MomUserInfo tUserInfo = 2;</code>
         */
        @Override
        public boolean hasTUserInfo() {
            // Delegates to the working instance, so the same null-reference presence rule applies.
            return instance.hasTUserInfo();
        }
        /**
         * <pre>
         * 当前的发布用户信息
         * </pre>
         *
         * <code>MomUserInfo tUserInfo = 2;</code>
         */
        @Override
        public MomUserInfo getTUserInfo() {
            return instance.getTUserInfo();
        }
        /**
         * <pre>
         * 当前的发布用户信息
         * </pre>
         *
         * <code>MomUserInfo tUserInfo = 2;</code>
         */
        public Builder setTUserInfo(MomUserInfo value) {
            copyOnWrite();
            // The private setter's null check still applies; a null argument throws after the copy
            // has been made but before the field changes.
            instance.setTUserInfo(value);
            return this;
        }
        /**
         * <pre>
         * 当前的发布用户信息
         * </pre>
         *
         * <code>MomUserInfo tUserInfo = 2;</code>
         */
        public Builder setTUserInfo(
                MomUserInfo.Builder builderForValue) {
            copyOnWrite();
            instance.setTUserInfo(builderForValue);
            return this;
        }
        /**
         * <pre>
         * 当前的发布用户信息
         * </pre>
         *
         * <code>MomUserInfo tUserInfo = 2;</code>
         */
        public Builder mergeTUserInfo(MomUserInfo value) {
            copyOnWrite();
            // The merge rule of the message's mergeTUserInfo applies unchanged.
            instance.mergeTUserInfo(value);
            return this;
        }
        /**
         * <pre>
         * 当前的发布用户信息
         * </pre>
         *
         * <code>MomUserInfo tUserInfo = 2;</code>
         */
        public Builder clearTUserInfo() {
            copyOnWrite();
            // Sets the field back to null, making it absent.
            instance.clearTUserInfo();
            return this;
        }

        /**
         * <pre>
         * moment内容
         * </pre>
         *
         * <code>repeated Moment vMoment = 3;</code>
         */
        @Override
        public java.util.List<Moment> getVMomentList() {
            // Wrapped in an unmodifiable view so callers cannot change the list without going
            // through copyOnWrite.
            return java.util.Collections.unmodifiableList(
                    instance.getVMomentList());
        }
        /**
         * <pre>
         * moment内容
         * </pre>
         *
         * <code>repeated Moment vMoment = 3;</code>
         */
        @Override
        public int getVMomentCount() {
            // Reads the working instance's list size directly.
            return instance.getVMomentCount();
        }/**
         * <pre>
         * moment内容
         * </pre>
         *
         * <code>repeated Moment vMoment = 3;</code>
         */
        @Override
        public Moment getVMoment(int index) {
            return instance.getVMoment(index);
        }
        /**
         * <pre>
         * moment内容
         * </pre>
         *
         * <code>repeated Moment vMoment = 3;</code>
         */
        public Builder setVMoment(
                int index, Moment value) {
            copyOnWrite();
            // The working instance is known to be private after copyOnWrite; the list itself is
            // copied on first write by ensureVMomentIsMutable.
            instance.setVMoment(index, value);
            return this;
        }
        /**
         * <pre>
         * moment内容
         * </pre>
         *
         * <code>repeated Moment vMoment = 3;</code>
         */
        public Builder setVMoment(
                int index, Moment.Builder builderForValue) {
            copyOnWrite();
            instance.setVMoment(index, builderForValue);
            return this;
        }
        /**
         * <pre>
         * moment内容
         * </pre>
         *
         * <code>repeated Moment vMoment = 3;</code>
         */
        public Builder addVMoment(Moment value) {
            copyOnWrite();
            // Each add needs copyOnWrite because the working instance may have been returned by an
            // earlier build().
            instance.addVMoment(value);
            return this;
        }
        /**
         * <pre>
         * moment内容
         * </pre>
         *
         * <code>repeated Moment vMoment = 3;</code>
         */
        public Builder addVMoment(
                int index, Moment value) {
            copyOnWrite();
            instance.addVMoment(index, value);
            return this;
        }
        /**
         * <pre>
         * moment内容
         * </pre>
         *
         * <code>repeated Moment vMoment = 3;</code>
         */
        public Builder addVMoment(
                Moment.Builder builderForValue) {
            copyOnWrite();
            instance.addVMoment(builderForValue);
            return this;
        }
        /**
         * <pre>
         * moment内容
         * </pre>
         *
         * <code>repeated Moment vMoment = 3;</code>
         */
        public Builder addVMoment(
                int index, Moment.Builder builderForValue) {
            copyOnWrite();
            instance.addVMoment(index, builderForValue);
            return this;
        }
        /**
         * <pre>
         * moment内容
         * </pre>
         *
         * <code>repeated Moment vMoment = 3;</code>
         */
        public Builder addAllVMoment(
                Iterable<? extends Moment> values) {
            copyOnWrite();
            // Appends every element of values in order after the current ones.
            instance.addAllVMoment(values);
            return this;
        }
        /**
         * <pre>
         * moment内容
         * </pre>
         *
         * <code>repeated Moment vMoment = 3;</code>
         */
        public Builder clearVMoment() {
            copyOnWrite();
            // Leaves the list empty; the count drops to 0.
            instance.clearVMoment();
            return this;
        }
        /**
         * <pre>
         * moment内容
         * </pre>
         *
         * <code>repeated Moment vMoment = 3;</code>
         */
        public Builder removeVMoment(int index) {
            copyOnWrite();
            // Out-of-range indexes fail in the List's remove after the copy has been made.
            instance.removeVMoment(index);
            return this;
        }

        /**
         * <pre>
         * 最后发布的公告哟
         * </pre>
         *
         * <code>LastMomInfo tLastInfo = 4;</code>
         */
        @Override
        public boolean hasTLastInfo() {
            // Presence follows the null-reference rule of the message.
            return instance.hasTLastInfo();
        }
        /**
         * <pre>
         * 最后发布的公告哟
         * </pre>
         *
         * <code>LastMomInfo tLastInfo = 4;</code>
         */
        @Override
        public LastMomInfo getTLastInfo() {
            return instance.getTLastInfo();
        }
        /**
         * <pre>
         * 最后发布的公告哟
         * </pre>
         *
         * <code>LastMomInfo tLastInfo = 4;</code>
         */
        public Builder setTLastInfo(LastMomInfo value) {
            copyOnWrite();
            // Null is rejected by the message's setter.
            instance.setTLastInfo(value);
            return this;
        }
        /**
         * <pre>
         * 最后发布的公告哟
         * </pre>
         *
         * <code>LastMomInfo tLastInfo = 4;</code>
         */
        public Builder setTLastInfo(
                LastMomInfo.Builder builderForValue) {
            copyOnWrite();
            instance.setTLastInfo(builderForValue);
            return this;
        }
        /**
         * <pre>
         * 最后发布的公告哟
         * </pre>
         *
         * <code>LastMomInfo tLastInfo = 4;</code>
         */
        public Builder mergeTLastInfo(LastMomInfo value) {
            copyOnWrite();
            // Merges into an existing non-default value, otherwise replaces it.
            instance.mergeTLastInfo(value);
            return this;
        }
        /**
         * <pre>
         * 最后发布的公告哟
         * </pre>
         *
         * <code>LastMomInfo tLastInfo = 4;</code>
         */
        public Builder clearTLastInfo() {
            copyOnWrite();
            instance.clearTLastInfo();
            return this;
        }

        /**
         * <pre>
         * 标记
         * </pre>
         *
         * <code>LocationInf tLocation = 5;</code>
         */
        @Override
        public boolean hasTLocation() {
            // Same presence rule for field 5.
            return instance.hasTLocation();
        }
        /**
         * <pre>
         * 标记
         * </pre>
         *
         * <code>LocationInf tLocation = 5;</code>
         */
        @Override
        public LocationInf getTLocation() {
            return instance.getTLocation();
        }
        /**
         * <pre>
         * 标记
         * </pre>
         *
         * <code>LocationInf tLocation = 5;</code>
         */
        public Builder setTLocation(LocationInf value) {
            copyOnWrite();
            // Null is rejected by the message's setter.
            instance.setTLocation(value);
            return this;
        }
        /**
         * <pre>
         * 标记
         * </pre>
         *
         * <code>LocationInf tLocation = 5;</code>
         */
        public Builder setTLocation(
                LocationInf.Builder builderForValue) {
            copyOnWrite();
            instance.setTLocation(builderForValue);
            return this;
        }
        /**
         * <pre>
         * 标记
         * </pre>
         *
         * <code>LocationInf tLocation = 5;</code>
         */
        public Builder mergeTLocation(LocationInf value) {
            copyOnWrite();
            // Same merge-or-replace rule as the other nested messages.
            instance.mergeTLocation(value);
            return this;
        }
        /**
         * <pre>
         * 标记
         * </pre>
         *
         * <code>LocationInf tLocation = 5;</code>
         */
        public Builder clearTLocation() {
            copyOnWrite();
            instance.clearTLocation();
            return this;
        }

        /**
         * <pre>
         * 发布时间
         * </pre>
         *
         * <code>int32 iPostTime = 6;</code>
         */
        @Override
        public int getIPostTime() {
            // Returns 0 when unset.
            return instance.getIPostTime();
        }
        /**
         * <pre>
         * 发布时间
         * </pre>
         *
         * <code>int32 iPostTime = 6;</code>
         */
        public Builder setIPostTime(int value) {
            copyOnWrite();
            // Negative values are allowed and cost ten varint bytes when written.
            instance.setIPostTime(value);
            return this;
        }
        /**
         * <pre>
         * 发布时间
         * </pre>
         *
         * <code>int32 iPostTime = 6;</code>
         */
        public Builder clearIPostTime() {
            copyOnWrite();
            instance.clearIPostTime();
            return this;
        }

        /**
         * <pre>
         * 动态状态
         * </pre>
         *
         * <code>int32 iState = 7;</code>
         */
        @Override
        public int getIState() {
            // Returns 0 when unset.
            return instance.getIState();
        }
        /**
         * <pre>
         * 动态状态
         * </pre>
         *
         * <code>int32 iState = 7;</code>
         */
        public Builder setIState(int value) {
            copyOnWrite();
            // Stored without validation.
            instance.setIState(value);
            return this;
        }
        /**
         * <pre>
         * 动态状态
         * </pre>
         *
         * <code>int32 iState = 7;</code>
         */
        public Builder clearIState() {
            copyOnWrite();
            instance.clearIState();
            return this;
        }

        /**
         * <pre>
         * 社区id 
         * </pre>
         *
         * <code>int64 groupId = 8;</code>
         */
        @Override
        public long getGroupId() {
            return instance.getGroupId();
        }
        /**
         * <pre>
         * 社区id 
         * </pre>
         *
         * <code>int64 groupId = 8;</code>
         */
        public Builder setGroupId(long value) {
            copyOnWrite();
            // Stored as given; 0 is equivalent to clearing.
            instance.setGroupId(value);
            return this;
        }
        /**
         * <pre>
         * 社区id 
         * </pre>
         *
         * <code>int64 groupId = 8;</code>
         */
        public Builder clearGroupId() {
            copyOnWrite();
            instance.clearGroupId();
            return this;
        }

        /**
         * <pre>
         * 评论数据
         * </pre>
         *
         * <code>repeated CommentBase comments = 9;</code>
         */
        @Override
        public java.util.List<CommentBase> getCommentsList() {
            // Unmodifiable view, so edits must go through the Builder methods.
            return java.util.Collections.unmodifiableList(
                    instance.getCommentsList());
        }
        /**
         * <pre>
         * 评论数据
         * </pre>
         *
         * <code>repeated CommentBase comments = 9;</code>
         */
        @Override
        public int getCommentsCount() {
            return instance.getCommentsCount();
        }/**
         * <pre>
         * 评论数据
         * </pre>
         *
         * <code>repeated CommentBase comments = 9;</code>
         */
        @Override
        public CommentBase getComments(int index) {
            return instance.getComments(index);
        }
        /**
         * <pre>
         * 评论数据
         * </pre>
         *
         * <code>repeated CommentBase comments = 9;</code>
         */
        public Builder setComments(
                int index, CommentBase value) {
            copyOnWrite();
            // Replaces an existing comment; index must be in 0..count-1.
            instance.setComments(index, value);
            return this;
        }
        /**
         * <pre>
         * 评论数据
         * </pre>
         *
         * <code>repeated CommentBase comments = 9;</code>
         */
        public Builder setComments(
                int index, CommentBase.Builder builderForValue) {
            copyOnWrite();
            instance.setComments(index, builderForValue);
            return this;
        }
        /**
         * <pre>
         * 评论数据
         * </pre>
         *
         * <code>repeated CommentBase comments = 9;</code>
         */
        public Builder addComments(CommentBase value) {
            copyOnWrite();
            // Does not change commentNum; the counter is updated separately with setCommentNum.
            instance.addComments(value);
            return this;
        }
        /**
         * <pre>
         * 评论数据
         * </pre>
         *
         * <code>repeated CommentBase comments = 9;</code>
         */
        public Builder addComments(
                int index, CommentBase value) {
            copyOnWrite();
            instance.addComments(index, value);
            return this;
        }
        /**
         * <pre>
         * 评论数据
         * </pre>
         *
         * <code>repeated CommentBase comments = 9;</code>
         */
        public Builder addComments(
                CommentBase.Builder builderForValue) {
            copyOnWrite();
            instance.addComments(builderForValue);
            return this;
        }
        /**
         * <pre>
         * 评论数据
         * </pre>
         *
         * <code>repeated CommentBase comments = 9;</code>
         */
        public Builder addComments(
                int index, CommentBase.Builder builderForValue) {
            copyOnWrite();
            instance.addComments(index, builderForValue);
            return this;
        }
        /**
         * <pre>
         * 评论数据
         * </pre>
         *
         * <code>repeated CommentBase comments = 9;</code>
         */
        public Builder addAllComments(
                Iterable<? extends CommentBase> values) {
            copyOnWrite();
            // Appends in the iteration order of values.
            instance.addAllComments(values);
            return this;
        }
        /**
         * <pre>
         * 评论数据
         * </pre>
         *
         * <code>repeated CommentBase comments = 9;</code>
         */
        public Builder clearComments() {
            copyOnWrite();
            // Empties the comments list; commentNum is left as it was.
            instance.clearComments();
            return this;
        }
        /**
         * <pre>
         * 评论数据
         * </pre>
         *
         * <code>repeated CommentBase comments = 9;</code>
         */
        public Builder removeComments(int index) {
            copyOnWrite();
            instance.removeComments(index);
            return this;
        }

        /**
         * <pre>
         * 下一条评论id
         * </pre>
         *
         * <code>int64 nextComId = 10;</code>
         */
        @Override
        public long getNextComId() {
            return instance.getNextComId();
        }
        /**
         * <pre>
         * 下一条评论id
         * </pre>
         *
         * <code>int64 nextComId = 10;</code>
         */
        public Builder setNextComId(long value) {
            copyOnWrite();
            // Stored without any link to the comments list.
            instance.setNextComId(value);
            return this;
        }
        /**
         * <pre>
         * 下一条评论id
         * </pre>
         *
         * <code>int64 nextComId = 10;</code>
         */
        public Builder clearNextComId() {
            copyOnWrite();
            instance.clearNextComId();
            return this;
        }

        /**
         *
         * 动态类型
         *
         * <code>int32 momType = 11;</code>
         */
        @Override
        public int getMomType() {
            return instance.getMomType();
        }
        /**
         *
         * 动态类型
         *
         * <code>int32 momType = 11;</code>
         */
        public Builder setMomType(int value) {
            copyOnWrite();
            // Stored as a raw int with no range check.
            instance.setMomType(value);
            return this;
        }
        /**
         *
         * 动态类型
         *
         * <code>int32 momType = 11;</code>
         */
        public Builder clearMomType() {
            copyOnWrite();
            instance.clearMomType();
            return this;
        }

        /**
         * <pre>
         * 点赞
         * </pre>
         *
         * <code>repeated FavorWrap favor = 12;</code>
         */
        @Override
        public java.util.List<FavorWrap> getFavorList() {
            // Unmodifiable view over the working instance's favor list.
            return java.util.Collections.unmodifiableList(
                    instance.getFavorList());
        }
        /**
         * <pre>
         * 点赞
         * </pre>
         *
         * <code>repeated FavorWrap favor = 12;</code>
         */
        @Override
        public int getFavorCount() {
            return instance.getFavorCount();
        }/**
         * <pre>
         * 点赞
         * </pre>
         *
         * <code>repeated FavorWrap favor = 12;</code>
         */
        @Override
        public FavorWrap getFavor(int index) {
            return instance.getFavor(index);
        }
        /**
         * <pre>
         * 点赞
         * </pre>
         *
         * <code>repeated FavorWrap favor = 12;</code>
         */
        public Builder setFavor(
                int index, FavorWrap value) {
            copyOnWrite();
            // Replaces an existing entry; index must be in 0..count-1.
            instance.setFavor(index, value);
            return this;
        }
        /**
         * <pre>
         * 点赞
         * </pre>
         *
         * <code>repeated FavorWrap favor = 12;</code>
         */
        public Builder setFavor(
                int index, FavorWrap.Builder builderForValue) {
            copyOnWrite();
            instance.setFavor(index, builderForValue);
            return this;
        }
        /**
         * <pre>
         * 点赞
         * </pre>
         *
         * <code>repeated FavorWrap favor = 12;</code>
         */
        public Builder addFavor(FavorWrap value) {
            copyOnWrite();
            // Does not change favNum; that counter is set separately.
            instance.addFavor(value);
            return this;
        }
        /**
         * <pre>
         * 点赞
         * </pre>
         *
         * <code>repeated FavorWrap favor = 12;</code>
         */
        public Builder addFavor(
                int index, FavorWrap value) {
            copyOnWrite();
            instance.addFavor(index, value);
            return this;
        }
        /**
         * <pre>
         * 点赞
         * </pre>
         *
         * <code>repeated FavorWrap favor = 12;</code>
         */
        public Builder addFavor(
                FavorWrap.Builder builderForValue) {
            copyOnWrite();
            instance.addFavor(builderForValue);
            return this;
        }
        /**
         * <pre>
         * 点赞
         * </pre>
         *
         * <code>repeated FavorWrap favor = 12;</code>
         */
        public Builder addFavor(
                int index, FavorWrap.Builder builderForValue) {
            copyOnWrite();
            instance.addFavor(index, builderForValue);
            return this;
        }
        /**
         * <pre>
         * 点赞
         * </pre>
         *
         * <code>repeated FavorWrap favor = 12;</code>
         */
        public Builder addAllFavor(
                Iterable<? extends FavorWrap> values) {
            copyOnWrite();
            // Appends each entry of values in iteration order.
            instance.addAllFavor(values);
            return this;
        }
        /**
         * <pre>
         * 点赞
         * </pre>
         *
         * <code>repeated FavorWrap favor = 12;</code>
         */
        public Builder clearFavor() {
            copyOnWrite();
            // Empties the favor list; favNum is left unchanged.
            instance.clearFavor();
            return this;
        }
        /**
         * <pre>
         * 点赞
         * </pre>
         *
         * <code>repeated FavorWrap favor = 12;</code>
         */
        public Builder removeFavor(int index) {
            copyOnWrite();
            instance.removeFavor(index);
            return this;
        }

        /**
         * <pre>
         * 评论总个数
         * </pre>
         *
         * <code>int32 commentNum = 13;</code>
         */
        @Override
        public int getCommentNum() {
            return instance.getCommentNum();
        }
        /**
         * <pre>
         * 评论总个数
         * </pre>
         *
         * <code>int32 commentNum = 13;</code>
         */
        public Builder setCommentNum(int value) {
            copyOnWrite();
            // Not checked against the number of comments held.
            instance.setCommentNum(value);
            return this;
        }
        /**
         * <pre>
         * 评论总个数
         * </pre>
         *
         * <code>int32 commentNum = 13;</code>
         */
        public Builder clearCommentNum() {
            copyOnWrite();
            instance.clearCommentNum();
            return this;
        }

        /**
         * <pre>
         *点赞总个数
         * </pre>
         *
         * <code>int32 favNum = 14;</code>
         */
        @Override
        public int getFavNum() {
            return instance.getFavNum();
        }
        /**
         * <pre>
         *点赞总个数
         * </pre>
         *
         * <code>int32 favNum = 14;</code>
         */
        public Builder setFavNum(int value) {
            copyOnWrite();
            // Not checked against the number of favor entries held.
            instance.setFavNum(value);
            return this;
        }
        /**
         * <pre>
         *点赞总个数
         * </pre>
         *
         * <code>int32 favNum = 14;</code>
         */
        public Builder clearFavNum() {
            copyOnWrite();
            instance.clearFavNum();
            return this;
        }

    }
    /**
     * Single dispatch point the lite library calls to create instances and builders, freeze,
     * merge, parse and fetch the default instance or parser.
     */
    @Override
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        // Each supported operation returns from its case; any other value reaches the throw at the
        // end.
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                // A fresh mutable instance with zero scalars, null messages and shared empty
                // lists, which the parser then fills.
                return new TeamMoment();
            }
            case IS_INITIALIZED: {
                // Returns a non-null object without inspecting any field.
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // Only the three lists need freezing; scalars and nested message references are
                // not changed after build.
                vMoment_.makeImmutable();
                comments_.makeImmutable();
                favor_.makeImmutable();
                return null;
            }
            case NEW_BUILDER: {
                // Builder starts on DEFAULT_INSTANCE through its private constructor.
                return new Builder();
            }
            case VISIT: {
                // arg0 is the visitor and arg1 the message whose fields are combined into this
                // one.
                Visitor visitor = (Visitor) arg0;
                TeamMoment other = (TeamMoment) arg1;
                // Presence for scalars is just non-zero: under a merge visitor this value is kept
                // when other's is 0, so iState_ 2 merged with 0 stays 2, but merged with 5 becomes
                // 5.
                lTeamId_ = visitor.visitLong(lTeamId_ != 0L, lTeamId_, other.lTeamId_ != 0L, other.lTeamId_);
                // Nested messages are passed as raw references, where null means absent on either
                // side.
                tUserInfo_ = visitor.visitMessage(tUserInfo_, other.tUserInfo_);
                // The visitor combines the two lists; a merge appends other's elements after this
                // one's.
                vMoment_= visitor.visitList(vMoment_, other.vMoment_);
                tLastInfo_ = visitor.visitMessage(tLastInfo_, other.tLastInfo_);
                tLocation_ = visitor.visitMessage(tLocation_, other.tLocation_);
                iPostTime_ = visitor.visitInt(iPostTime_ != 0, iPostTime_, other.iPostTime_ != 0, other.iPostTime_);
                iState_ = visitor.visitInt(iState_ != 0, iState_, other.iState_ != 0, other.iState_);
                groupId_ = visitor.visitLong(groupId_ != 0L, groupId_, other.groupId_ != 0L, other.groupId_);
                comments_= visitor.visitList(comments_, other.comments_);
                nextComId_ = visitor.visitLong(nextComId_ != 0L, nextComId_, other.nextComId_ != 0L, other.nextComId_);
                momType_ = visitor.visitInt(momType_ != 0, momType_, other.momType_ != 0, other.momType_);
                favor_= visitor.visitList(favor_, other.favor_);
                commentNum_ = visitor.visitInt(commentNum_ != 0, commentNum_, other.commentNum_ != 0, other.commentNum_);
                favNum_ = visitor.visitInt(favNum_ != 0, favNum_, other.favNum_ != 0, other.favNum_);
                // Identity check against the library's single merge visitor, so other visitors
                // never change the presence bits.
                if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor
                        .INSTANCE) {
                    // Merged presence is the union of both messages' bits.
                    bitField0_ |= other.bitField0_;
                }
                // The visited instance itself is returned.
                return this;
            }
            case MERGE_FROM_STREAM: {
                // arg0 carries the input stream and arg1 the extension registry.
                com.google.protobuf.CodedInputStream input =
                        (com.google.protobuf.CodedInputStream) arg0;
                com.google.protobuf.ExtensionRegistryLite extensionRegistry =
                        (com.google.protobuf.ExtensionRegistryLite) arg1;
                try {
                    boolean done = false;
                    // Loops tag by tag until end of input or an end-group marker.
                    while (!done) {
                        // readTag returns 0 at end of input, which the case 0 branch uses to stop.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            // Unrecognized tags, including a known field number with an unexpected
                            // wire type such as tag 10, are skipped and not kept, so they are not
                            // written back by writeTo.
                            default: {
                                // skipField returns false on an end-group tag, which ends this
                                // message.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                            case 8: {

                                // Scalars take the last occurrence: two tag-8 records leave the
                                // second value.
                                lTeamId_ = input.readInt64();
                                break;
                            }
                            case 18: {
                                // A repeated occurrence of field 2 is merged into the earlier
                                // value rather than replacing it.
                                MomUserInfo.Builder subBuilder = null;
                                if (tUserInfo_ != null) {
                                    subBuilder = tUserInfo_.toBuilder();
                                }
                                // Reads the nested message through MomUserInfo's parser using the
                                // same registry.
                                tUserInfo_ = input.readMessage(MomUserInfo.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    // Folds the newly read message into the prior one, so later
                                    // fields override and lists append.
                                    subBuilder.mergeFrom(tUserInfo_);
                                    tUserInfo_ = subBuilder.buildPartial();
                                }

                                break;
                            }
                            case 26: {
                                // On a fresh instance the first tag-26 record sees the shared
                                // empty list and must copy it before adding.
                                if (!vMoment_.isModifiable()) {
                                    vMoment_ =
                                            com.google.protobuf.GeneratedMessageLite.mutableCopy(vMoment_);
                                }
                                // Each tag-26 record adds exactly one moment, in stream order.
                                vMoment_.add(
                                        input.readMessage(Moment.parser(), extensionRegistry));
                                break;
                            }
                            case 34: {
                                // Same merge-on-repeat handling as field 2, for tag 34.
                                LastMomInfo.Builder subBuilder = null;
                                if (tLastInfo_ != null) {
                                    subBuilder = tLastInfo_.toBuilder();
                                }
                                tLastInfo_ = input.readMessage(LastMomInfo.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(tLastInfo_);
                                    tLastInfo_ = subBuilder.buildPartial();
                                }

                                break;
                            }
                            case 42: {
                                // Same merge-on-repeat handling for tag 42.
                                LocationInf.Builder subBuilder = null;
                                if (tLocation_ != null) {
                                    subBuilder = tLocation_.toBuilder();
                                }
                                tLocation_ = input.readMessage(LocationInf.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(tLocation_);
                                    tLocation_ = subBuilder.buildPartial();
                                }

                                break;
                            }
                            case 48: {

                                // Tag 48 (field 6, varint); a later occurrence overwrites an
                                // earlier one.
                                iPostTime_ = input.readInt32();
                                break;
                            }
                            case 56: {

                                iState_ = input.readInt32();
                                break;
                            }
                            case 64: {

                                groupId_ = input.readInt64();
                                break;
                            }
                            case 74: {
                                // Same copy-before-first-add guard for comments on tag 74.
                                if (!comments_.isModifiable()) {
                                    comments_ =
                                            com.google.protobuf.GeneratedMessageLite.mutableCopy(comments_);
                                }
                                comments_.add(
                                        input.readMessage(CommentBase.parser(), extensionRegistry));
                                break;
                            }
                            case 80: {

                                // Tag 80 (field 10, varint) is read as an int64.
                                nextComId_ = input.readInt64();
                                break;
                            }
                            case 88: {

                                momType_ = input.readInt32();
                                break;
                            }
                            case 98: {
                                // Same copy-before-first-add guard for favors on tag 98.
                                if (!favor_.isModifiable()) {
                                    favor_ =
                                            com.google.protobuf.GeneratedMessageLite.mutableCopy(favor_);
                                }
                                favor_.add(
                                        input.readMessage(FavorWrap.parser(), extensionRegistry));
                                break;
                            }
                            case 104: {

                                // Tag 104 (field 13, varint); no check against the comments read.
                                commentNum_ = input.readInt32();
                                break;
                            }
                            case 112: {

                                // Tag 112 (field 14, varint); no check against the favors read.
                                favNum_ = input.readInt32();
                                break;
                            }
                        }
                    }
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    // Attaches this partly filled message to the exception and rethrows it
                    // unchecked out of dynamicMethod.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (java.io.IOException e) {
                    // Other I/O failures are converted to InvalidProtocolBufferException carrying
                    // the same message and the partial instance.
                    throw new RuntimeException(
                            new com.google.protobuf.InvalidProtocolBufferException(
                                    e.getMessage()).setUnfinishedMessage(this));
                }
                // falls through: parsing ends by returning the default instance
            }
            case GET_DEFAULT_INSTANCE: {
                // Shared frozen instance, also what a finished parse falls through to.
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked lazy creation: the volatile PARSER lets the unsynchronized first
                // check see a fully built parser.
                if (PARSER == null) {
                    synchronized (TeamMoment.class) {
                        if (PARSER == null) {
                            // The parser is based on DEFAULT_INSTANCE, so every parse starts from
                            // a NEW_MUTABLE_INSTANCE of it.
                            PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            }
        }
        // Reached only for operations none of the cases handle.
        throw new UnsupportedOperationException();
    }


    /**
     * Assigned once in the static block below and frozen before any other code can use it.
     */
    private static final TeamMoment DEFAULT_INSTANCE;
    static {
        // Created with the private constructor, so all scalars are zero and all lists empty.
        DEFAULT_INSTANCE = new TeamMoment();
        // Freezes the instance through MAKE_IMMUTABLE so its shared empty lists can never be
        // changed.
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static TeamMoment getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Null until the first GET_PARSER call creates it.
     */
    private static volatile com.google.protobuf.Parser<TeamMoment> PARSER;

    public static com.google.protobuf.Parser<TeamMoment> parser() {
        // Goes through getParserForType, which asks dynamicMethod for GET_PARSER and so creates
        // the parser on first use.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
