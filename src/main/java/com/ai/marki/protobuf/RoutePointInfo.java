/*
 * Defines an immutable protobuf-lite message with eighteen scalar, string, nested-message and
 * repeated fields, plus a Builder that is the only public way to change them. Builder calls first
 * run copyOnWrite and then reach the private setters on its working instance, so a message that
 * was already built never changes. writeTo and getSerializedSize encode only non-default fields,
 * in ascending field-number order, and the size is cached after the first computation. Parsing,
 * merging, freezing and parser creation all go through dynamicMethod, which the protobuf library
 * calls with a MethodToInvoke code. The shared DEFAULT_INSTANCE is the prototype for parsing and
 * builders, and it supplies the values the clear methods reset to.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

/**
 * Field values sit in plain instance fields with proto3 presence: a scalar or string equal to its
 * default counts as unset and is not serialized. Only checkUser_ has real presence, because null
 * marks it absent. Every mutator is private, so code outside this file changes a message only
 * through a Builder, which leaves instances handed out earlier untouched.
 */
public final  class RoutePointInfo extends
        GeneratedMessageLite<RoutePointInfo, RoutePointInfo.Builder> implements
        RoutePointInfoOrBuilder {
    private int bitField0_;

    /**
     * Strings start as "" and lists start as the library's shared empty list, so no field except
     * checkUser_ is ever null. The isEmpty and size calls in writeTo, getSerializedSize and the
     * VISIT branch depend on this and never meet null.
     */
    private RoutePointInfo() {
        sn_ = "";
        name_ = "";
        errItemList_ = emptyProtobufList();
        abnormalItemInfo_ = "";
        reportMediaList_ = emptyProtobufList();
        signImg_ = "";
        liveImg_ = "";
    }

    /**
     * The field-number constants match the numbers passed to writeTo and getSerializedSize. Each
     * read tag in MERGE_FROM_STREAM is (number << 3) | wire type; for field 13, a length-delimited
     * string, that gives (13 << 3) | 2 = 106.
     */
    public static final int ABNORMALITEMINFO_FIELD_NUMBER = 13;
    private String abnormalItemInfo_;
    /**
     * <pre>
     *抽查报告Begin
     * </pre>
     *
     * <code>string AbnormalItemInfo = 13;</code>
     */
    public java.lang.String getAbnormalItemInfo() {
        // Returns the stored String itself, with no decoding. An unset field gives "" rather than
        // null.
        return abnormalItemInfo_;
    }
    /**
     * <pre>
     *抽查报告Begin
     * </pre>
     *
     * <code>string AbnormalItemInfo = 13;</code>
     */
    public com.google.protobuf.ByteString
    getAbnormalItemInfoBytes() {
        // A new ByteString is built from the UTF-8 encoding on every call, so calling this in a
        // loop re-encodes the string each time.
        return com.google.protobuf.ByteString.copyFromUtf8(abnormalItemInfo_);
    }
    /**
     * <pre>
     *抽查报告Begin
     * </pre>
     *
     * <code>string AbnormalItemInfo = 13;</code>
     */
    private void setAbnormalItemInfo(
            String value) {
        // Calling getClass on the argument throws NullPointerException for null before the field
        // is touched. A failed call therefore leaves the old value in place, and the field can
        // never hold null.
        value.getClass();
        abnormalItemInfo_ = value;

    }
    /**
     * <pre>
     *抽查报告Begin
     * </pre>
     *
     * <code>string AbnormalItemInfo = 13;</code>
     */
    private void clearAbnormalItemInfo() {

        // Resets to the default instance's value, which the constructor set to "". A cleared field
        // is then skipped by writeTo, exactly like a field that was never set.
        abnormalItemInfo_ = getDefaultInstance().getAbnormalItemInfo();
    }
    /**
     * <pre>
     *抽查报告Begin
     * </pre>
     *
     * <code>string AbnormalItemInfo = 13;</code>
     */
    private void setAbnormalItemInfoBytes(
            ByteString value) {
        value.getClass();
        // The bytes are checked as UTF-8 before any assignment, so invalid input is rejected and
        // the field keeps its previous value. Passing ByteString.EMPTY has the same effect as
        // clearing the field.
        checkByteStringIsUtf8(value);
        abnormalItemInfo_ = value.toStringUtf8();

    }

    public static final int CHECKTIME_FIELD_NUMBER = 7;
    private long checkTime_;
    /**
     * <pre>
     *抽检时间
     * </pre>
     *
     * <code>int64 CheckTime = 7;</code>
     */
    public long getCheckTime() {
        return checkTime_;
    }
    /**
     * <pre>
     *抽检时间
     * </pre>
     *
     * <code>int64 CheckTime = 7;</code>
     */
    private void setCheckTime(long value) {

        // Any long is accepted. A negative value is still written, because writeTo only skips 0,
        // and as a varint it takes 10 bytes plus one tag byte.
        checkTime_ = value;
    }
    /**
     * <pre>
     *抽检时间
     * </pre>
     *
     * <code>int64 CheckTime = 7;</code>
     */
    private void clearCheckTime() {

        // Once reset to 0, the field is not serialized and cannot be told apart from a field that
        // was never set.
        checkTime_ = 0L;
    }

    public static final int CHECKUSER_FIELD_NUMBER = 6;
    private UserBase checkUser_;
    /**
     * <pre>
     *抽检人
     * </pre>
     *
     * <code>.com.ai.marki.protobuf.UserBase CheckUser = 6;</code>
     */
    public boolean hasCheckUser() {
        // Presence here depends only on the reference. Storing UserBase.getDefaultInstance()
        // explicitly counts as present, and writeTo then emits field 6 with an empty body.
        return checkUser_ != null;
    }
    /**
     * <pre>
     *抽检人
     * </pre>
     *
     * <code>.com.ai.marki.protobuf.UserBase CheckUser = 6;</code>
     */
    public UserBase getCheckUser() {
        // Never returns null. When the field is unset, callers get the UserBase default instance,
        // so hasCheckUser is the only way to tell "absent" from "present but empty".
        return checkUser_ == null ? UserBase.getDefaultInstance() : checkUser_;
    }
    /**
     * <pre>
     *抽检人
     * </pre>
     *
     * <code>.com.ai.marki.protobuf.UserBase CheckUser = 6;</code>
     */
    private void setCheckUser(UserBase value) {
        // A null argument throws NullPointerException at this point, so clearCheckUser is the only
        // way to make the field absent again.
        value.getClass();
        checkUser_ = value;

    }
    /**
     * <pre>
     *抽检人
     * </pre>
     *
     * <code>.com.ai.marki.protobuf.UserBase CheckUser = 6;</code>
     */

    private void setCheckUser(
            UserBase.Builder builderForValue) {
        // Stores the result of build(), which is a snapshot. Later changes to builderForValue do
        // not reach this message. This overload has no explicit null check; a null builder fails
        // on the build() call.
        checkUser_ = builderForValue.build();

    }
    /**
     * <pre>
     *抽检人
     * </pre>
     *
     * <code>.com.ai.marki.protobuf.UserBase CheckUser = 6;</code>
     */

    private void mergeCheckUser(UserBase value) {
        // Merges only into a real existing value. If checkUser_ is null, or is the shared default
        // instance, the argument simply replaces it. Otherwise a UserBase builder seeded with the
        // current value takes the argument's fields on top of it. For example, if the current user
        // has only one field set and the argument sets a different one, the result holds both.
        // buildPartial returns the merged value without an initialization check.
        if (checkUser_ != null &&
                checkUser_ != UserBase.getDefaultInstance()) {
            checkUser_ =
                    UserBase.newBuilder(checkUser_).mergeFrom(value).buildPartial();
        } else {
            checkUser_ = value;
        }

    }
    /**
     * <pre>
     *抽检人
     * </pre>
     *
     * <code>.com.ai.marki.protobuf.UserBase CheckUser = 6;</code>
     */
    private void clearCheckUser() {  checkUser_ = null;

    }

    public static final int ERRITEMLIST_FIELD_NUMBER = 10;
    private com.google.protobuf.Internal.ProtobufList<String> errItemList_;
    /**
     * <pre>
     *抽检不合格列表id
     * </pre>
     *
     * <code>repeated string ErrItemList = 10;</code>
     */
    @Override
    public java.util.List<String>
    getErrItemListList() {
        // Hands out the internal list itself, not a copy. Once the message is frozen by
        // MAKE_IMMUTABLE the list rejects changes; the Builder wraps it in an unmodifiable view
        // instead.
        return errItemList_;
    }
    /**
     * <pre>
     *抽检不合格列表id
     * </pre>
     *
     * <code>repeated string ErrItemList = 10;</code>
     */
    public int getErrItemListCount() {
        return errItemList_.size();
    }
    /**
     * <pre>
     *抽检不合格列表id
     * </pre>
     *
     * <code>repeated string ErrItemList = 10;</code>
     */
    public String getErrItemList(int index) {
        // The index must lie in 0 to count - 1, or the list throws IndexOutOfBoundsException. For
        // an empty list every index is out of range.
        return errItemList_.get(index);
    }
    /**
     * <pre>
     *抽检不合格列表id
     * </pre>
     *
     * <code>repeated string ErrItemList = 10;</code>
     */
    public com.google.protobuf.ByteString
    getErrItemListBytes(int index) {
        // Encodes the chosen element to UTF-8 on each call; an invalid index fails in get before
        // any encoding happens.
        return com.google.protobuf.ByteString.copyFromUtf8(
                errItemList_.get(index));
    }
    private void ensureErrItemListIsMutable() {
        // The shared empty list and any frozen list report not modifiable. A mutable copy replaces
        // them before the first write, so a list shared with the default instance or with a built
        // message is never changed in place. Once the copy exists, later writes skip this step.
        if (!errItemList_.isModifiable()) {
            errItemList_ =
                    mutableCopy(errItemList_);
        }
    }
    /**
     * <pre>
     *抽检不合格列表id
     * </pre>
     *
     * <code>repeated string ErrItemList = 10;</code>
     */
    private void setErrItemList(
            int index, String value) {
        // The null check runs before the list is copied, so a null argument changes nothing. The
        // index must already exist; set never grows the list.
        value.getClass();
        ensureErrItemListIsMutable();
        errItemList_.set(index, value);

    }
    /**
     * <pre>
     *抽检不合格列表id
     * </pre>
     *
     * <code>repeated string ErrItemList = 10;</code>
     */
    private void addErrItemList(
            String value) {
        // Duplicates are kept. Adding the same id twice stores and serializes it twice, in
        // insertion order.
        value.getClass();
        ensureErrItemListIsMutable();
        errItemList_.add(value);

    }
    /**
     * <pre>
     *抽检不合格列表id
     * </pre>
     *
     * <code>repeated string ErrItemList = 10;</code>
     */
    private void addAllErrItemList(
            Iterable<String> values) {
        ensureErrItemListIsMutable();
        // The list is made mutable before the library appends each element of values to it, so
        // adding to a list shared with another message changes only this one.
        com.google.protobuf.AbstractMessageLite.addAll(
                values, errItemList_);

    }
    /**
     * <pre>
     *抽检不合格列表id
     * </pre>
     *
     * <code>repeated string ErrItemList = 10;</code>
     */
    private void clearErrItemList() {
        // Swaps in the shared empty list instead of clearing in place. Any list reference handed
        // out earlier keeps its elements, and the next add goes through ensureErrItemListIsMutable
        // again.
        errItemList_ = emptyProtobufList();

    }
    /**
     * <pre>
     *抽检不合格列表id
     * </pre>
     *
     * <code>repeated string ErrItemList = 10;</code>
     */
    private void addErrItemListBytes(
            com.google.protobuf.ByteString value) {
        value.getClass();
        // The UTF-8 check comes before ensureErrItemListIsMutable, so invalid bytes throw without
        // copying or changing the list.
        checkByteStringIsUtf8(value);
        ensureErrItemListIsMutable();
        errItemList_.add(value.toStringUtf8());

    }

    public static final int ID_FIELD_NUMBER = 1;
    private long id_;
    /**
     * <pre>
     *点位Id
     * </pre>
     *
     * <code>int64 Id = 1;</code>
     */
    public long getId() {
        return id_;
    }
    /**
     * <pre>
     *点位Id
     * </pre>
     *
     * <code>int64 Id = 1;</code>
     */
    private void setId(long value) {

        // Accepts any long, including 0, which afterwards reads the same as unset because writeTo
        // omits zero-valued fields.
        id_ = value;
    }
    /**
     * <pre>
     *点位Id
     * </pre>
     *
     * <code>int64 Id = 1;</code>
     */
    private void clearId() {

        id_ = 0L;
    }

    public static final int INSITEMNUM_FIELD_NUMBER = 9;
    private int insItemNum_;
    /**
     * <pre>
     *必检项数量
     * </pre>
     *
     * <code>int32 InsItemNum = 9;</code>
     */
    public int getInsItemNum() {
        return insItemNum_;
    }
    /**
     * <pre>
     *必检项数量
     * </pre>
     *
     * <code>int32 InsItemNum = 9;</code>
     */
    private void setInsItemNum(int value) {

        // Any int is stored, including negatives. As an int32 varint a negative value is
        // sign-extended to 10 bytes on the wire.
        insItemNum_ = value;
    }
    /**
     * <pre>
     *必检项数量
     * </pre>
     *
     * <code>int32 InsItemNum = 9;</code>
     */
    private void clearInsItemNum() {

        insItemNum_ = 0;
    }

    public static final int ITEMSTATUS_FIELD_NUMBER = 12;
    private int itemStatus_;
    /**
     * <pre>
     *生成抽检踩点报告时的任务状态
     * </pre>
     *
     * <code>int32 ItemStatus = 12;</code>
     */
    public int getItemStatus() {
        return itemStatus_;
    }
    /**
     * <pre>
     *生成抽检踩点报告时的任务状态
     * </pre>
     *
     * <code>int32 ItemStatus = 12;</code>
     */
    private void setItemStatus(int value) {

        itemStatus_ = value;
    }
    /**
     * <pre>
     *生成抽检踩点报告时的任务状态
     * </pre>
     *
     * <code>int32 ItemStatus = 12;</code>
     */
    private void clearItemStatus() {

        itemStatus_ = 0;
    }

    public static final int LIVEIMG_FIELD_NUMBER = 17;
    private String liveImg_;
    /**
     * <pre>
     *抽检组件实时照片
     * </pre>
     *
     * <code>string LiveImg = 17;</code>
     */
    public String getLiveImg() {
        // Returns "" when unset, never null.
        return liveImg_;
    }
    /**
     * <pre>
     *抽检组件实时照片
     * </pre>
     *
     * <code>string LiveImg = 17;</code>
     */
    public com.google.protobuf.ByteString
    getLiveImgBytes() {
        // Like the other Bytes getters, builds a fresh UTF-8 ByteString on each call.
        return com.google.protobuf.ByteString.copyFromUtf8(liveImg_);
    }
    /**
     * <pre>
     *抽检组件实时照片
     * </pre>
     *
     * <code>string LiveImg = 17;</code>
     */
    private void setLiveImg(
            String value) {
        value.getClass();
        // Rejects null before assignment, which keeps the isEmpty test in writeTo valid for field
        // 17.
        liveImg_ = value;

    }
    /**
     * <pre>
     *抽检组件实时照片
     * </pre>
     *
     * <code>string LiveImg = 17;</code>
     */
    private void clearLiveImg() {

        // Clearing restores "" from the default instance, so field 17 disappears from the encoded
        // output.
        liveImg_ = getDefaultInstance().getLiveImg();
    }
    /**
     * <pre>
     *抽检组件实时照片
     * </pre>
     *
     * <code>string LiveImg = 17;</code>
     */
    private void setLiveImgBytes(
            com.google.protobuf.ByteString value) {
        value.getClass();
        checkByteStringIsUtf8(value);
        // Only validated UTF-8 is converted and stored; a failing check leaves name-like string
        // fields such as this one unchanged.
        liveImg_ = value.toStringUtf8();

    }

    public static final int NAME_FIELD_NUMBER = 4;
    private String name_;
    /**
     * <pre>
     *安装点名称
     * </pre>
     *
     * <code>string Name = 4;</code>
     */
    public String getName() {
        return name_;
    }
    /**
     * <pre>
     *安装点名称
     * </pre>
     *
     * <code>string Name = 4;</code>
     */
    public com.google.protobuf.ByteString
    getNameBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(name_);
    }
    /**
     * <pre>
     *安装点名称
     * </pre>
     *
     * <code>string Name = 4;</code>
     */
    private void setName(
            String value) {
        value.getClass();
        name_ = value;

    }
    /**
     * <pre>
     *安装点名称
     * </pre>
     *
     * <code>string Name = 4;</code>
     */
    private void clearName() {

        name_ = getDefaultInstance().getName();
    }
    /**
     * <pre>
     *安装点名称
     * </pre>
     *
     * <code>string Name = 4;</code>
     */
    private void setNameBytes(
            com.google.protobuf.ByteString value) {
        value.getClass();
        checkByteStringIsUtf8(value);
        name_ = value.toStringUtf8();

    }

    public static final int RECORDID_FIELD_NUMBER = 11;
    private long recordID_;
    /**
     * <pre>
     *抽检上报ID
     * </pre>
     *
     * <code>int64 RecordID = 11;</code>
     */
    public long getRecordID() {
        return recordID_;
    }
    /**
     * <pre>
     *抽检上报ID
     * </pre>
     *
     * <code>int64 RecordID = 11;</code>
     */
    private void setRecordID(long value) {

        recordID_ = value;
    }
    /**
     * <pre>
     *抽检上报ID
     * </pre>
     *
     * <code>int64 RecordID = 11;</code>
     */
    private void clearRecordID() {

        recordID_ = 0L;
    }

    public static final int REPORTMEDIALIST_FIELD_NUMBER = 14;
    private com.google.protobuf.Internal.ProtobufList<MediaInfo> reportMediaList_;
    /**
     * <pre>
     *抽检上报场地图片列表
     * </pre>
     *
     * <code>repeated .com.ai.marki.protobuf.MediaInfo ReportMediaList = 14;</code>
     */
    public java.util.List<MediaInfo> getReportMediaListList() {
        // Returns the internal list without copying. getReportMediaListOrBuilderList below returns
        // the same object, typed for read-only access through MediaInfoOrBuilder.
        return reportMediaList_;
    }
    /**
     * <pre>
     *抽检上报场地图片列表
     * </pre>
     *
     * <code>repeated .com.ai.marki.protobuf.MediaInfo ReportMediaList = 14;</code>
     */
    public java.util.List<? extends MediaInfoOrBuilder>
    getReportMediaListOrBuilderList() {
        return reportMediaList_;
    }
    /**
     * <pre>
     *抽检上报场地图片列表
     * </pre>
     *
     * <code>repeated .com.ai.marki.protobuf.MediaInfo ReportMediaList = 14;</code>
     */
    public int getReportMediaListCount() {
        return reportMediaList_.size();
    }
    /**
     * <pre>
     *抽检上报场地图片列表
     * </pre>
     *
     * <code>repeated .com.ai.marki.protobuf.MediaInfo ReportMediaList = 14;</code>
     */
    @Override
    public MediaInfo getReportMediaList(int index) {
        // Throws IndexOutOfBoundsException outside 0 to count - 1; the stored MediaInfo objects
        // are shared, not copied.
        return reportMediaList_.get(index);
    }
    /**
     * <pre>
     *抽检上报场地图片列表
     * </pre>
     *
     * <code>repeated .com.ai.marki.protobuf.MediaInfo ReportMediaList = 14;</code>
     */
    public MediaInfoOrBuilder getReportMediaListOrBuilder(
            int index) {
        return reportMediaList_.get(index);
    }
    private void ensureReportMediaListIsMutable() {
        // Same copy-before-write rule as for field 10. The shared empty list or a frozen list is
        // replaced by a mutable copy before any set, add or remove.
        if (!reportMediaList_.isModifiable()) {
            reportMediaList_ =
                    mutableCopy(reportMediaList_);
        }
    }
    /**
     * <pre>
     *抽检上报场地图片列表
     * </pre>
     *
     * <code>repeated .com.ai.marki.protobuf.MediaInfo ReportMediaList = 14;</code>
     */
    private void setReportMediaList(
            int index, MediaInfo value) {
        // The null check comes before the copy, so a failed call leaves the list exactly as it
        // was. set replaces an existing element and never grows the list.
        value.getClass();
        ensureReportMediaListIsMutable();
        reportMediaList_.set(index, value);

    }
    /**
     * <pre>
     *抽检上报场地图片列表
     * </pre>
     *
     * <code>repeated .com.ai.marki.protobuf.MediaInfo ReportMediaList = 14;</code>
     */
    private void setReportMediaList(
            int index, MediaInfo.Builder builderForValue) {
        ensureReportMediaListIsMutable();
        // The element stored is a build() snapshot of the builder. This overload performs no null
        // check of its own before the list is made mutable.
        reportMediaList_.set(index, builderForValue.build());

    }
    /**
     * <pre>
     *抽检上报场地图片列表
     * </pre>
     *
     * <code>repeated .com.ai.marki.protobuf.MediaInfo ReportMediaList = 14;</code>
     */
    private void addReportMediaList(MediaInfo value) {
        value.getClass();
        ensureReportMediaListIsMutable();
        reportMediaList_.add(value);

    }
    /**
     * <pre>
     *抽检上报场地图片列表
     * </pre>
     *
     * <code>repeated .com.ai.marki.protobuf.MediaInfo ReportMediaList = 14;</code>
     */
    private void addReportMediaList(
            int index, MediaInfo value) {
        value.getClass();
        ensureReportMediaListIsMutable();
        // Inserting shifts later elements up by one. index may equal the current count, which
        // appends; for a list of 2, index 2 appends and index 3 throws.
        reportMediaList_.add(index, value);

    }
    /**
     * <pre>
     *抽检上报场地图片列表
     * </pre>
     *
     * <code>repeated .com.ai.marki.protobuf.MediaInfo ReportMediaList = 14;</code>
     */
    private void addReportMediaList(
            MediaInfo.Builder builderForValue) {
        ensureReportMediaListIsMutable();
        reportMediaList_.add(builderForValue.build());

    }
    /**
     * <pre>
     *抽检上报场地图片列表
     * </pre>
     *
     * <code>repeated .com.ai.marki.protobuf.MediaInfo ReportMediaList = 14;</code>
     */
    private void addReportMediaList(
            int index, MediaInfo.Builder builderForValue) {
        ensureReportMediaListIsMutable();
        reportMediaList_.add(index, builderForValue.build());

    }
    /**
     * <pre>
     *抽检上报场地图片列表
     * </pre>
     *
     * <code>repeated .com.ai.marki.protobuf.MediaInfo ReportMediaList = 14;</code>
     */
    private void addAllReportMediaList(
            Iterable<? extends MediaInfo> values) {
        ensureReportMediaListIsMutable();
        // Appends all the values after the mutable copy is in place, keeping their iteration
        // order. Existing elements stay in front.
        com.google.protobuf.AbstractMessageLite.addAll(
                values, reportMediaList_);

    }
    /**
     * <pre>
     *抽检上报场地图片列表
     * </pre>
     *
     * <code>repeated .com.ai.marki.protobuf.MediaInfo ReportMediaList = 14;</code>
     */
    private void clearReportMediaList() {
        // Replaces the list with the shared empty list, as clearErrItemList does, so lists handed
        // out earlier keep their contents.
        reportMediaList_ = emptyProtobufList();

    }
    /**
     * <pre>
     *抽检上报场地图片列表
     * </pre>
     *
     * <code>repeated .com.ai.marki.protobuf.MediaInfo ReportMediaList = 14;</code>
     */
    private void removeReportMediaList(int index) {
        // Removing shifts later elements down by one. An index outside 0 to count - 1 throws only
        // after the list has already been made mutable.
        ensureReportMediaListIsMutable();
        reportMediaList_.remove(index);

    }

    public static final int SIGNIMG_FIELD_NUMBER = 16;
    private String signImg_;
    /**
     * <pre>
     *抽检组件签字照片
     * </pre>
     *
     * <code>string SignImg = 16;</code>
     */
    public String getSignImg() {
        return signImg_;
    }
    /**
     * <pre>
     *抽检组件签字照片
     * </pre>
     *
     * <code>string SignImg = 16;</code>
     */
    public com.google.protobuf.ByteString
    getSignImgBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(signImg_);
    }
    /**
     * <pre>
     *抽检组件签字照片
     * </pre>
     *
     * <code>string SignImg = 16;</code>
     */
    private void setSignImg(
            String value) {
        value.getClass();
        signImg_ = value;

    }
    /**
     * <pre>
     *抽检组件签字照片
     * </pre>
     *
     * <code>string SignImg = 16;</code>
     */
    private void clearSignImg() {

        signImg_ = getDefaultInstance().getSignImg();
    }
    /**
     * <pre>
     *抽检组件签字照片
     * </pre>
     *
     * <code>string SignImg = 16;</code>
     */
    private void setSignImgBytes(
            com.google.protobuf.ByteString value) {
        value.getClass();
        checkByteStringIsUtf8(value);
        signImg_ = value.toStringUtf8();

    }

    public static final int SIGNSTATUS_FIELD_NUMBER = 15;
    private int signStatus_;
    /**
     * <pre>
     *抽检组件签字状态
     * </pre>
     *
     * <code>int32 SignStatus = 15;</code>
     */
    public int getSignStatus() {
        return signStatus_;
    }
    /**
     * <pre>
     *抽检组件签字状态
     * </pre>
     *
     * <code>int32 SignStatus = 15;</code>
     */
    private void setSignStatus(int value) {

        signStatus_ = value;
    }
    /**
     * <pre>
     *抽检组件签字状态
     * </pre>
     *
     * <code>int32 SignStatus = 15;</code>
     */
    private void clearSignStatus() {

        signStatus_ = 0;
    }

    public static final int SN_FIELD_NUMBER = 2;
    private String sn_;
    /**
     * <pre>
     *场地Sn
     * </pre>
     *
     * <code>string Sn = 2;</code>
     */
    public String getSn() {
        return sn_;
    }
    /**
     * <pre>
     *场地Sn
     * </pre>
     *
     * <code>string Sn = 2;</code>
     */
    public com.google.protobuf.ByteString
    getSnBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(sn_);
    }
    /**
     * <pre>
     *场地Sn
     * </pre>
     *
     * <code>string Sn = 2;</code>
     */
    private void setSn(
            String value) {
        value.getClass();
        sn_ = value;

    }
    /**
     * <pre>
     *场地Sn
     * </pre>
     *
     * <code>string Sn = 2;</code>
     */
    private void clearSn() {

        sn_ = getDefaultInstance().getSn();
    }
    /**
     * <pre>
     *场地Sn
     * </pre>
     *
     * <code>string Sn = 2;</code>
     */
    private void setSnBytes(
            com.google.protobuf.ByteString value) {
        value.getClass();
        checkByteStringIsUtf8(value);
        sn_ = value.toStringUtf8();

    }

    public static final int SORT_FIELD_NUMBER = 5;
    private int sort_;
    /**
     * <pre>
     *安装点顺序
     * </pre>
     *
     * <code>int32 Sort = 5;</code>
     */
    public int getSort() {
        return sort_;
    }
    /**
     * <pre>
     *安装点顺序
     * </pre>
     *
     * <code>int32 Sort = 5;</code>
     */
    private void setSort(int value) {

        sort_ = value;
    }
    /**
     * <pre>
     *安装点顺序
     * </pre>
     *
     * <code>int32 Sort = 5;</code>
     */
    private void clearSort() {

        sort_ = 0;
    }

    public static final int STATUS_FIELD_NUMBER = 8;
    private int status_;
    /**
     * <pre>
     *点位抽检状态
     * </pre>
     *
     * <code>int32 Status = 8;</code>
     */
    public int getStatus() {
        return status_;
    }
    /**
     * <pre>
     *点位抽检状态
     * </pre>
     *
     * <code>int32 Status = 8;</code>
     */
    private void setStatus(int value) {

        status_ = value;
    }
    /**
     * <pre>
     *点位抽检状态
     * </pre>
     *
     * <code>int32 Status = 8;</code>
     */
    private void clearStatus() {

        status_ = 0;
    }

    public static final int SYNCLIVEIMG_FIELD_NUMBER = 18;
    private boolean syncLiveImg_;
    /**
     * <pre>
     *是否需要同步抽检组件图片到场地
     * </pre>
     *
     * <code>bool SyncLiveImg = 18;</code>
     */
    public boolean getSyncLiveImg() {
        return syncLiveImg_;
    }
    /**
     * <pre>
     *是否需要同步抽检组件图片到场地
     * </pre>
     *
     * <code>bool SyncLiveImg = 18;</code>
     */
    private void setSyncLiveImg(boolean value) {

        syncLiveImg_ = value;
    }
    /**
     * <pre>
     *是否需要同步抽检组件图片到场地
     * </pre>
     *
     * <code>bool SyncLiveImg = 18;</code>
     */
    private void clearSyncLiveImg() {

        syncLiveImg_ = false;
    }

    public static final int TEAMID_FIELD_NUMBER = 3;
    private long teamId_;
    /**
     * <pre>
     *巡检队伍Id
     * </pre>
     *
     * <code>int64 TeamId = 3;</code>
     */
    public long getTeamId() {
        return teamId_;
    }
    /**
     * <pre>
     *巡检队伍Id
     * </pre>
     *
     * <code>int64 TeamId = 3;</code>
     */
    private void setTeamId(long value) {

        teamId_ = value;
    }
    /**
     * <pre>
     *巡检队伍Id
     * </pre>
     *
     * <code>int64 TeamId = 3;</code>
     */
    private void clearTeamId() {

        teamId_ = 0L;
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Writes fields in ascending number order and skips every scalar or string equal to its
        // default. Changing any condition here needs the same change in getSerializedSize, because
        // a mismatch would break the length prefix when this message is nested inside another.
        if (id_ != 0L) {
            output.writeInt64(1, id_);
        }
        if (!sn_.isEmpty()) {
            output.writeString(2, getSn());
        }
        if (teamId_ != 0L) {
            output.writeInt64(3, teamId_);
        }
        if (!name_.isEmpty()) {
            output.writeString(4, getName());
        }
        if (sort_ != 0) {
            output.writeInt32(5, sort_);
        }
        if (checkUser_ != null) {
            // A nested message is written as tag, length prefix and body. The length comes from
            // the UserBase size computation, and the field is written whenever the reference is
            // non-null, even if every UserBase field is unset.
            output.writeMessage(6, getCheckUser());
        }
        if (checkTime_ != 0L) {
            output.writeInt64(7, checkTime_);
        }
        if (status_ != 0) {
            output.writeInt32(8, status_);
        }
        if (insItemNum_ != 0) {
            output.writeInt32(9, insItemNum_);
        }
        // Repeated strings are written as one tag and length-delimited value per element, not
        // packed. An empty list writes nothing, while an empty string inside the list is still
        // written as a zero-length entry.
        for (int i = 0; i < errItemList_.size(); i++) {
            output.writeString(10, errItemList_.get(i));
        }
        if (recordID_ != 0L) {
            output.writeInt64(11, recordID_);
        }
        if (itemStatus_ != 0) {
            output.writeInt32(12, itemStatus_);
        }
        if (!abnormalItemInfo_.isEmpty()) {
            output.writeString(13, getAbnormalItemInfo());
        }
        // Each MediaInfo is written as its own field-14 entry in list order; decoding appends them
        // back in the same order.
        for (int i = 0; i < reportMediaList_.size(); i++) {
            output.writeMessage(14, reportMediaList_.get(i));
        }
        if (signStatus_ != 0) {
            output.writeInt32(15, signStatus_);
        }
        if (!signImg_.isEmpty()) {
            output.writeString(16, getSignImg());
        }
        if (!liveImg_.isEmpty()) {
            output.writeString(17, getLiveImg());
        }
        // A bool has only one non-default value, so the field appears on the wire only when it is
        // true.
        if (syncLiveImg_) {
            output.writeBool(18, syncLiveImg_);
        }
    }

    @Override
    public int getSerializedSize() {
        // -1 marks a size not yet computed. After the first call the cached value is returned
        // unchanged, so it stays correct only while no field is modified afterward.
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        // Worked number: for id_ = 300 the tag (1 << 3) | 0 takes 1 byte and the varint for 300
        // takes 2, so field 1 adds 3 bytes.
        if (id_ != 0L) {
            size += CodedOutputStream.computeInt64Size(1, id_);
        }
        if (!sn_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(2, getSn());
        }
        if (teamId_ != 0L) {
            size += CodedOutputStream.computeInt64Size(3, teamId_);
        }
        if (!name_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(4, getName());
        }
        if (sort_ != 0) {
            // For sort_ = -1 the int32 is sign-extended to a 10-byte varint, so this adds 11
            // bytes, the same as a negative int64.
            size += CodedOutputStream.computeInt32Size(5, sort_);
        }
        if (checkUser_ != null) {
            size += CodedOutputStream.computeMessageSize(6, getCheckUser());
        }
        if (checkTime_ != 0L) {
            size += CodedOutputStream.computeInt64Size(7, checkTime_);
        }
        if (status_ != 0) {
            size += CodedOutputStream.computeInt32Size(8, status_);
        }
        if (insItemNum_ != 0) {
            size += CodedOutputStream.computeInt32Size(9, insItemNum_);
        }
        {
            // Each element costs a varint length plus its UTF-8 bytes. For the list ["ab", ""],
            // dataSize is (1 + 2) + (1 + 0) = 4, and the two tag bytes make 6.
            int dataSize = 0;
            for (int i = 0; i < errItemList_.size(); i++) {
                dataSize += CodedOutputStream.computeStringSizeNoTag(errItemList_.get(i));
            }
            size += dataSize;
            // one tag byte per element of field 10
            size += 1 * getErrItemListList().size();
        }
        if (recordID_ != 0L) {
            size += CodedOutputStream.computeInt64Size(11, recordID_);
        }
        if (itemStatus_ != 0) {
            size += CodedOutputStream.computeInt32Size(12, itemStatus_);
        }
        if (!abnormalItemInfo_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(13, getAbnormalItemInfo());
        }
        for (int i = 0; i < reportMediaList_.size(); i++) {
            // computeMessageSize counts the tag, the length varint and the MediaInfo's own
            // serialized size, matching the writeMessage loop in writeTo.
            size += CodedOutputStream.computeMessageSize(14, reportMediaList_.get(i));
        }
        if (signStatus_ != 0) {
            size += CodedOutputStream.computeInt32Size(15, signStatus_);
        }
        if (!signImg_.isEmpty()) {
            // Fields 16 to 18 need a two-byte tag, because (16 << 3) | 2 = 130 is at least 128.
            // computeStringSize accounts for that by itself.
            size += CodedOutputStream.computeStringSize(16, getSignImg());
        }
        if (!liveImg_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(17, getLiveImg());
        }
        if (syncLiveImg_) {
            size += CodedOutputStream.computeBoolSize(18, syncLiveImg_);
        }
        // The total is cached in memoizedSerializedSize so that writeTo and nested length prefixes
        // do not recompute it.
        memoizedSerializedSize = size;
        return size;
    }

    public static RoutePointInfo parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        // The library uses DEFAULT_INSTANCE as the prototype: it creates a new mutable instance,
        // runs the MERGE_FROM_STREAM branch of dynamicMethod on it and returns it. Malformed input
        // surfaces as InvalidProtocolBufferException.
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static RoutePointInfo parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        // The registry is passed down to the nested readMessage calls for fields 6 and 14 in
        // MERGE_FROM_STREAM.
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static RoutePointInfo parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static RoutePointInfo parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static RoutePointInfo parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        // Reads to the end of the stream, so all remaining bytes must belong to this single
        // message.
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static RoutePointInfo parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static RoutePointInfo parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        // Reads a varint length prefix first and then exactly that many bytes. Several messages
        // written with a length prefix can therefore follow one another in the same stream.
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static RoutePointInfo parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseDelimitedFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static RoutePointInfo parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        // Parsing starts at the stream's current position and stops at a zero tag, the stream's
        // end, or an end-group tag.
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static RoutePointInfo parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        // The new Builder starts from the shared default instance. Its first mutation goes through
        // copyOnWrite, so the default itself is never changed.
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(RoutePointInfo prototype) {
        // Merging follows the VISIT rules in dynamicMethod: the prototype's non-default scalars
        // and strings are taken, its lists are appended, and its check user is merged in. The
        // result starts out equal to the prototype.
        return  (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Holds a working instance. Reads delegate to it directly, and each mutator calls copyOnWrite
     * before the private setter of the same name, then returns this for chaining.
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    RoutePointInfo, Builder> implements
            RoutePointInfoOrBuilder {
        // Construct using com.ai.marki.protobuf.RoutePointInfo.newBuilder()
        private Builder() {
            // Seeds the builder with DEFAULT_INSTANCE. The library copies it before the first
            // write, because the default is frozen.
            super(DEFAULT_INSTANCE);
        }


        /**
         * <pre>
         *抽查报告Begin
         * </pre>
         *
         * <code>string AbnormalItemInfo = 13;</code>
         */
        @Override
        public String getAbnormalItemInfo() {
            return instance.getAbnormalItemInfo();
        }
        /**
         * <pre>
         *抽查报告Begin
         * </pre>
         *
         * <code>string AbnormalItemInfo = 13;</code>
         */
        @Override
        public com.google.protobuf.ByteString
        getAbnormalItemInfoBytes() {
            return instance.getAbnormalItemInfoBytes();
        }
        /**
         * <pre>
         *抽查报告Begin
         * </pre>
         *
         * <code>string AbnormalItemInfo = 13;</code>
         */
        public Builder setAbnormalItemInfo(
                String value) {
            // copyOnWrite comes first so that a message returned by an earlier build() stays
            // unchanged. For example, after build() and then setAbnormalItemInfo("x"), the built
            // message still returns its old value.
            copyOnWrite();
            // The private setter throws NullPointerException for null after copyOnWrite has run;
            // the copy then just holds the unchanged fields.
            instance.setAbnormalItemInfo(value);
            return this;
        }
        /**
         * <pre>
         *抽查报告Begin
         * </pre>
         *
         * <code>string AbnormalItemInfo = 13;</code>
         */
        public Builder clearAbnormalItemInfo() {
            copyOnWrite();
            instance.clearAbnormalItemInfo();
            return this;
        }
        /**
         * <pre>
         *抽查报告Begin
         * </pre>
         *
         * <code>string AbnormalItemInfo = 13;</code>
         */
        public Builder setAbnormalItemInfoBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setAbnormalItemInfoBytes(value);
            return this;
        }

        /**
         * <pre>
         *抽检时间
         * </pre>
         *
         * <code>int64 CheckTime = 7;</code>
         */
        @Override
        public long getCheckTime() {
            return instance.getCheckTime();
        }
        /**
         * <pre>
         *抽检时间
         * </pre>
         *
         * <code>int64 CheckTime = 7;</code>
         */
        public Builder setCheckTime(long value) {
            copyOnWrite();
            instance.setCheckTime(value);
            return this;
        }
        /**
         * <pre>
         *抽检时间
         * </pre>
         *
         * <code>int64 CheckTime = 7;</code>
         */
        public Builder clearCheckTime() {
            copyOnWrite();
            instance.clearCheckTime();
            return this;
        }

        /**
         * <pre>
         *抽检人
         * </pre>
         *
         * <code>.com.ai.marki.protobuf.UserBase CheckUser = 6;</code>
         */
        @Override
        public boolean hasCheckUser() {
            return instance.hasCheckUser();
        }
        /**
         * <pre>
         *抽检人
         * </pre>
         *
         * <code>.com.ai.marki.protobuf.UserBase CheckUser = 6;</code>
         */
        public UserBase getCheckUser() {
            return instance.getCheckUser();
        }
        /**
         * <pre>
         *抽检人
         * </pre>
         *
         * <code>.com.ai.marki.protobuf.UserBase CheckUser = 6;</code>
         */
        public Builder setCheckUser(UserBase value) {
            copyOnWrite();
            // Null is rejected by the private setter. To drop the check user, use clearCheckUser
            // instead.
            instance.setCheckUser(value);
            return this;
        }
        /**
         * <pre>
         *抽检人
         * </pre>
         *
         * <code>.com.ai.marki.protobuf.UserBase CheckUser = 6;</code>
         */
        public Builder setCheckUser(
                UserBase.Builder builderForValue) {
            copyOnWrite();
            instance.setCheckUser(builderForValue);
            return this;
        }
        /**
         * <pre>
         *抽检人
         * </pre>
         *
         * <code>.com.ai.marki.protobuf.UserBase CheckUser = 6;</code>
         */
        public Builder mergeCheckUser(UserBase value) {
            copyOnWrite();
            // The merge rules are those of the private mergeCheckUser: an unset or default value
            // is replaced, and a real one gets the argument's fields merged on top.
            instance.mergeCheckUser(value);
            return this;
        }
        /**
         * <pre>
         *抽检人
         * </pre>
         *
         * <code>.com.ai.marki.protobuf.UserBase CheckUser = 6;</code>
         */
        public Builder clearCheckUser() {  copyOnWrite();
            instance.clearCheckUser();
            return this;
        }

        /**
         * <pre>
         *抽检不合格列表id
         * </pre>
         *
         * <code>repeated string ErrItemList = 10;</code>
         */
        @Override
        public java.util.List<String>
        getErrItemListList() {
            // Wraps the list held at this moment. A later builder mutation may replace that list
            // with a copy, so fetch the view again after changes instead of keeping it.
            return java.util.Collections.unmodifiableList(
                    instance.getErrItemListList());
        }
        /**
         * <pre>
         *抽检不合格列表id
         * </pre>
         *
         * <code>repeated string ErrItemList = 10;</code>
         */
        public int getErrItemListCount() {
            return instance.getErrItemListCount();
        }
        /**
         * <pre>
         *抽检不合格列表id
         * </pre>
         *
         * <code>repeated string ErrItemList = 10;</code>
         */
        public String getErrItemList(int index) {
            return instance.getErrItemList(index);
        }
        /**
         * <pre>
         *抽检不合格列表id
         * </pre>
         *
         * <code>repeated string ErrItemList = 10;</code>
         */
        public com.google.protobuf.ByteString
        getErrItemListBytes(int index) {
            return instance.getErrItemListBytes(index);
        }
        /**
         * <pre>
         *抽检不合格列表id
         * </pre>
         *
         * <code>repeated string ErrItemList = 10;</code>
         */
        public Builder setErrItemList(
                int index, String value) {
            copyOnWrite();
            // The index must already exist in the list, as for List.set; out-of-range indexes
            // throw.
            instance.setErrItemList(index, value);
            return this;
        }
        /**
         * <pre>
         *抽检不合格列表id
         * </pre>
         *
         * <code>repeated string ErrItemList = 10;</code>
         */
        public Builder addErrItemList(
                String value) {
            copyOnWrite();
            instance.addErrItemList(value);
            return this;
        }
        /**
         * <pre>
         *抽检不合格列表id
         * </pre>
         *
         * <code>repeated string ErrItemList = 10;</code>
         */
        public Builder addAllErrItemList(
                Iterable<String> values) {
            copyOnWrite();
            // After copyOnWrite, the values are appended in iteration order after any existing
            // elements.
            instance.addAllErrItemList(values);
            return this;
        }
        /**
         * <pre>
         *抽检不合格列表id
         * </pre>
         *
         * <code>repeated string ErrItemList = 10;</code>
         */
        public Builder clearErrItemList() {
            copyOnWrite();
            instance.clearErrItemList();
            return this;
        }
        /**
         * <pre>
         *抽检不合格列表id
         * </pre>
         *
         * <code>repeated string ErrItemList = 10;</code>
         */
        public Builder addErrItemListBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.addErrItemListBytes(value);
            return this;
        }

        /**
         * <pre>
         *点位Id
         * </pre>
         *
         * <code>int64 Id = 1;</code>
         */
        @Override
        public long getId() {
            return instance.getId();
        }
        /**
         * <pre>
         *点位Id
         * </pre>
         *
         * <code>int64 Id = 1;</code>
         */
        public Builder setId(long value) {
            copyOnWrite();
            instance.setId(value);
            return this;
        }
        /**
         * <pre>
         *点位Id
         * </pre>
         *
         * <code>int64 Id = 1;</code>
         */
        public Builder clearId() {
            copyOnWrite();
            instance.clearId();
            return this;
        }


        /**
         * <pre>
         *必检项数量
         * </pre>
         *
         * <code>int32 InsItemNum = 9;</code>
         */
        @Override
        public int getInsItemNum() {
            return instance.getInsItemNum();
        }
        /**
         * <pre>
         *必检项数量
         * </pre>
         *
         * <code>int32 InsItemNum = 9;</code>
         */
        public Builder setInsItemNum(int value) {
            copyOnWrite();
            instance.setInsItemNum(value);
            return this;
        }
        /**
         * <pre>
         *必检项数量
         * </pre>
         *
         * <code>int32 InsItemNum = 9;</code>
         */
        public Builder clearInsItemNum() {
            copyOnWrite();
            instance.clearInsItemNum();
            return this;
        }

        /**
         * <pre>
         *生成抽检踩点报告时的任务状态
         * </pre>
         *
         * <code>int32 ItemStatus = 12;</code>
         */
        @Override
        public int getItemStatus() {
            return instance.getItemStatus();
        }
        /**
         * <pre>
         *生成抽检踩点报告时的任务状态
         * </pre>
         *
         * <code>int32 ItemStatus = 12;</code>
         */
        public Builder setItemStatus(int value) {
            copyOnWrite();
            instance.setItemStatus(value);
            return this;
        }
        /**
         * <pre>
         *生成抽检踩点报告时的任务状态
         * </pre>
         *
         * <code>int32 ItemStatus = 12;</code>
         */
        public Builder clearItemStatus() {
            copyOnWrite();
            instance.clearItemStatus();
            return this;
        }

        /**
         * <pre>
         *抽检组件实时照片
         * </pre>
         *
         * <code>string LiveImg = 17;</code>
         */
        @Override
        public String getLiveImg() {
            return instance.getLiveImg();
        }
        /**
         * <pre>
         *抽检组件实时照片
         * </pre>
         *
         * <code>string LiveImg = 17;</code>
         */
        @Override
        public com.google.protobuf.ByteString
        getLiveImgBytes() {
            return instance.getLiveImgBytes();
        }
        /**
         * <pre>
         *抽检组件实时照片
         * </pre>
         *
         * <code>string LiveImg = 17;</code>
         */
        public Builder setLiveImg(
                String value) {
            copyOnWrite();
            instance.setLiveImg(value);
            return this;
        }
        /**
         * <pre>
         *抽检组件实时照片
         * </pre>
         *
         * <code>string LiveImg = 17;</code>
         */
        public Builder clearLiveImg() {
            copyOnWrite();
            instance.clearLiveImg();
            return this;
        }
        /**
         * <pre>
         *抽检组件实时照片
         * </pre>
         *
         * <code>string LiveImg = 17;</code>
         */
        public Builder setLiveImgBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setLiveImgBytes(value);
            return this;
        }

        /**
         * <pre>
         *安装点名称
         * </pre>
         *
         * <code>string Name = 4;</code>
         */
        @Override
        public String getName() {
            return instance.getName();
        }
        /**
         * <pre>
         *安装点名称
         * </pre>
         *
         * <code>string Name = 4;</code>
         */
        @Override
        public com.google.protobuf.ByteString
        getNameBytes() {
            return instance.getNameBytes();
        }
        /**
         * <pre>
         *安装点名称
         * </pre>
         *
         * <code>string Name = 4;</code>
         */
        public Builder setName(
                String value) {
            copyOnWrite();
            instance.setName(value);
            return this;
        }
        /**
         * <pre>
         *安装点名称
         * </pre>
         *
         * <code>string Name = 4;</code>
         */
        public Builder clearName() {
            copyOnWrite();
            instance.clearName();
            return this;
        }
        /**
         * <pre>
         *安装点名称
         * </pre>
         *
         * <code>string Name = 4;</code>
         */
        public Builder setNameBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setNameBytes(value);
            return this;
        }


        /**
         * <pre>
         *抽检上报ID
         * </pre>
         *
         * <code>int64 RecordID = 11;</code>
         */
        @Override
        public long getRecordID() {
            return instance.getRecordID();
        }
        /**
         * <pre>
         *抽检上报ID
         * </pre>
         *
         * <code>int64 RecordID = 11;</code>
         */
        public Builder setRecordID(long value) {
            copyOnWrite();
            instance.setRecordID(value);
            return this;
        }
        /**
         * <pre>
         *抽检上报ID
         * </pre>
         *
         * <code>int64 RecordID = 11;</code>
         */
        public Builder clearRecordID() {
            copyOnWrite();
            instance.clearRecordID();
            return this;
        }

        /**
         * <pre>
         *抽检上报场地图片列表
         * </pre>
         *
         * <code>repeated .com.ai.marki.protobuf.MediaInfo ReportMediaList = 14;</code>
         */
        @Override
        public java.util.List<MediaInfo> getReportMediaListList() {
            // Read-only view of the working instance's current list. Changes must go through the
            // add, set and remove methods so that copyOnWrite runs first.
            return java.util.Collections.unmodifiableList(
                    instance.getReportMediaListList());
        }
        /**
         * <pre>
         *抽检上报场地图片列表
         * </pre>
         *
         * <code>repeated .com.ai.marki.protobuf.MediaInfo ReportMediaList = 14;</code>
         */
        @Override
        public int getReportMediaListCount() {
            return instance.getReportMediaListCount();
        }
        /**
         * <pre>
         *抽检上报场地图片列表
         * </pre>
         *
         * <code>repeated .com.ai.marki.protobuf.MediaInfo ReportMediaList = 14;</code>
         */
        @Override
        public MediaInfo getReportMediaList(int index) {
            // Returns the stored element itself, not a copy; out-of-range indexes throw.
            return instance.getReportMediaList(index);
        }
        /**
         * <pre>
         *抽检上报场地图片列表
         * </pre>
         *
         * <code>repeated .com.ai.marki.protobuf.MediaInfo ReportMediaList = 14;</code>
         */
        public Builder setReportMediaList(
                int index, MediaInfo value) {
            copyOnWrite();
            instance.setReportMediaList(index, value);
            return this;
        }
        /**
         * <pre>
         *抽检上报场地图片列表
         * </pre>
         *
         * <code>repeated .com.ai.marki.protobuf.MediaInfo ReportMediaList = 14;</code>
         */
        public Builder setReportMediaList(
                int index, MediaInfo.Builder builderForValue) {
            copyOnWrite();
            instance.setReportMediaList(index, builderForValue);
            return this;
        }
        /**
         * <pre>
         *抽检上报场地图片列表
         * </pre>
         *
         * <code>repeated .com.ai.marki.protobuf.MediaInfo ReportMediaList = 14;</code>
         */
        public Builder addReportMediaList(MediaInfo value) {
            copyOnWrite();
            instance.addReportMediaList(value);
            return this;
        }
        /**
         * <pre>
         *抽检上报场地图片列表
         * </pre>
         *
         * <code>repeated .com.ai.marki.protobuf.MediaInfo ReportMediaList = 14;</code>
         */
        public Builder addReportMediaList(
                int index, MediaInfo value) {
            copyOnWrite();
            instance.addReportMediaList(index, value);
            return this;
        }
        /**
         * <pre>
         *抽检上报场地图片列表
         * </pre>
         *
         * <code>repeated .com.ai.marki.protobuf.MediaInfo ReportMediaList = 14;</code>
         */
        public Builder addReportMediaList(
                MediaInfo.Builder builderForValue) {
            copyOnWrite();
            instance.addReportMediaList(builderForValue);
            return this;
        }
        /**
         * <pre>
         *抽检上报场地图片列表
         * </pre>
         *
         * <code>repeated .com.ai.marki.protobuf.MediaInfo ReportMediaList = 14;</code>
         */
        public Builder addReportMediaList(
                int index, MediaInfo.Builder builderForValue) {
            copyOnWrite();
            instance.addReportMediaList(index, builderForValue);
            return this;
        }
        /**
         * <pre>
         *抽检上报场地图片列表
         * </pre>
         *
         * <code>repeated .com.ai.marki.protobuf.MediaInfo ReportMediaList = 14;</code>
         */
        public Builder addAllReportMediaList(
                Iterable<? extends MediaInfo> values) {
            copyOnWrite();
            instance.addAllReportMediaList(values);
            return this;
        }
        /**
         * <pre>
         *抽检上报场地图片列表
         * </pre>
         *
         * <code>repeated .com.ai.marki.protobuf.MediaInfo ReportMediaList = 14;</code>
         */
        public Builder clearReportMediaList() {
            copyOnWrite();
            instance.clearReportMediaList();
            return this;
        }
        /**
         * <pre>
         *抽检上报场地图片列表
         * </pre>
         *
         * <code>repeated .com.ai.marki.protobuf.MediaInfo ReportMediaList = 14;</code>
         */
        public Builder removeReportMediaList(int index) {
            copyOnWrite();
            // Removes at the given index and shifts the rest down. Indexes outside 0 to count - 1
            // throw.
            instance.removeReportMediaList(index);
            return this;
        }

        /**
         * <pre>
         *抽检组件签字照片
         * </pre>
         *
         * <code>string SignImg = 16;</code>
         */
        @Override
        public String getSignImg() {
            return instance.getSignImg();
        }
        /**
         * <pre>
         *抽检组件签字照片
         * </pre>
         *
         * <code>string SignImg = 16;</code>
         */
        @Override
        public com.google.protobuf.ByteString
        getSignImgBytes() {
            return instance.getSignImgBytes();
        }
        /**
         * <pre>
         *抽检组件签字照片
         * </pre>
         *
         * <code>string SignImg = 16;</code>
         */
        public Builder setSignImg(
                String value) {
            copyOnWrite();
            instance.setSignImg(value);
            return this;
        }
        /**
         * <pre>
         *抽检组件签字照片
         * </pre>
         *
         * <code>string SignImg = 16;</code>
         */
        public Builder clearSignImg() {
            copyOnWrite();
            instance.clearSignImg();
            return this;
        }
        /**
         * <pre>
         *抽检组件签字照片
         * </pre>
         *
         * <code>string SignImg = 16;</code>
         */
        public Builder setSignImgBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setSignImgBytes(value);
            return this;
        }

        /**
         * <pre>
         *抽检组件签字状态
         * </pre>
         *
         * <code>int32 SignStatus = 15;</code>
         */
        @Override
        public int getSignStatus() {
            return instance.getSignStatus();
        }
        /**
         * <pre>
         *抽检组件签字状态
         * </pre>
         *
         * <code>int32 SignStatus = 15;</code>
         */
        public Builder setSignStatus(int value) {
            copyOnWrite();
            instance.setSignStatus(value);
            return this;
        }
        /**
         * <pre>
         *抽检组件签字状态
         * </pre>
         *
         * <code>int32 SignStatus = 15;</code>
         */
        public Builder clearSignStatus() {
            copyOnWrite();
            instance.clearSignStatus();
            return this;
        }

        /**
         * <pre>
         *场地Sn
         * </pre>
         *
         * <code>string Sn = 2;</code>
         */
        @Override
        public String getSn() {
            return instance.getSn();
        }
        /**
         * <pre>
         *场地Sn
         * </pre>
         *
         * <code>string Sn = 2;</code>
         */
        @Override
        public com.google.protobuf.ByteString
        getSnBytes() {
            return instance.getSnBytes();
        }
        /**
         * <pre>
         *场地Sn
         * </pre>
         *
         * <code>string Sn = 2;</code>
         */
        public Builder setSn(
                String value) {
            copyOnWrite();
            instance.setSn(value);
            return this;
        }
        /**
         * <pre>
         *场地Sn
         * </pre>
         *
         * <code>string Sn = 2;</code>
         */
        public Builder clearSn() {
            copyOnWrite();
            instance.clearSn();
            return this;
        }
        /**
         * <pre>
         *场地Sn
         * </pre>
         *
         * <code>string Sn = 2;</code>
         */
        public Builder setSnBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setSnBytes(value);
            return this;
        }

        /**
         * <pre>
         *安装点顺序
         * </pre>
         *
         * <code>int32 Sort = 5;</code>
         */
        @Override
        public int getSort() {
            return instance.getSort();
        }
        /**
         * <pre>
         *安装点顺序
         * </pre>
         *
         * <code>int32 Sort = 5;</code>
         */
        public Builder setSort(int value) {
            copyOnWrite();
            instance.setSort(value);
            return this;
        }
        /**
         * <pre>
         *安装点顺序
         * </pre>
         *
         * <code>int32 Sort = 5;</code>
         */
        public Builder clearSort() {
            copyOnWrite();
            instance.clearSort();
            return this;
        }

        /**
         * <pre>
         *点位抽检状态
         * </pre>
         *
         * <code>int32 Status = 8;</code>
         */
        @Override
        public int getStatus() {
            return instance.getStatus();
        }
        /**
         * <pre>
         *点位抽检状态
         * </pre>
         *
         * <code>int32 Status = 8;</code>
         */
        public Builder setStatus(int value) {
            copyOnWrite();
            instance.setStatus(value);
            return this;
        }
        /**
         * <pre>
         *点位抽检状态
         * </pre>
         *
         * <code>int32 Status = 8;</code>
         */
        public Builder clearStatus() {
            copyOnWrite();
            instance.clearStatus();
            return this;
        }

        /**
         * <pre>
         *是否需要同步抽检组件图片到场地
         * </pre>
         *
         * <code>bool SyncLiveImg = 18;</code>
         */
        @Override
        public boolean getSyncLiveImg() {
            return instance.getSyncLiveImg();
        }
        /**
         * <pre>
         *是否需要同步抽检组件图片到场地
         * </pre>
         *
         * <code>bool SyncLiveImg = 18;</code>
         */
        public Builder setSyncLiveImg(boolean value) {
            copyOnWrite();
            // Only true is ever serialized, so setting false has the same encoded result as
            // clearSyncLiveImg.
            instance.setSyncLiveImg(value);
            return this;
        }
        /**
         * <pre>
         *是否需要同步抽检组件图片到场地
         * </pre>
         *
         * <code>bool SyncLiveImg = 18;</code>
         */
        public Builder clearSyncLiveImg() {
            copyOnWrite();
            instance.clearSyncLiveImg();
            return this;
        }

        /**
         * <pre>
         *巡检队伍Id
         * </pre>
         *
         * <code>int64 TeamId = 3;</code>
         */
        @Override
        public long getTeamId() {
            return instance.getTeamId();
        }
        /**
         * <pre>
         *巡检队伍Id
         * </pre>
         *
         * <code>int64 TeamId = 3;</code>
         */
        public Builder setTeamId(long value) {
            copyOnWrite();
            instance.setTeamId(value);
            return this;
        }
        /**
         * <pre>
         *巡检队伍Id
         * </pre>
         *
         * <code>int64 TeamId = 3;</code>
         */
        public Builder clearTeamId() {
            copyOnWrite();
            instance.clearTeamId();
            return this;
        }

    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        // The protobuf library calls this single entry point for creating instances and builders,
        // checking initialization, freezing, merging, parsing and fetching the parser or default
        // instance. Any code without a branch ends in UnsupportedOperationException.
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new RoutePointInfo();
            }
            case IS_INITIALIZED: {
                // Returns a non-null value in every case, so the library treats every instance as
                // initialized; no field is checked here.
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // Freezes both lists in place. After this, list writes on this instance throw
                // unless the ensure...IsMutable helpers first swap in a copy.
                errItemList_.makeImmutable();
                reportMediaList_.makeImmutable();
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                // arg0 is the visitor and arg1 is the other message. The visitor decides each
                // field's result from "has" flags built with the same default tests that writeTo
                // uses.
                Visitor visitor = (Visitor) arg0;
                RoutePointInfo other = (RoutePointInfo) arg1;
                // Worked case under the merge visitor: with id_ = 3 and other.id_ = 0 the result
                // stays 3, because other has no value; with other.id_ = 7 it becomes 7.
                id_ = visitor.visitLong(id_ != 0L, id_,
                        other.id_ != 0L, other.id_);
                sn_ = visitor.visitString(!sn_.isEmpty(), sn_,
                        !other.sn_.isEmpty(), other.sn_);
                teamId_ = visitor.visitLong(teamId_ != 0L, teamId_,
                        other.teamId_ != 0L, other.teamId_);
                name_ = visitor.visitString(!name_.isEmpty(), name_,
                        !other.name_.isEmpty(), other.name_);
                sort_ = visitor.visitInt(sort_ != 0, sort_,
                        other.sort_ != 0, other.sort_);
                // The nested check user is passed as both references, so the visitor can combine
                // the two messages rather than just pick one.
                checkUser_ = visitor.visitMessage(checkUser_, other.checkUser_);
                checkTime_ = visitor.visitLong(checkTime_ != 0L, checkTime_,
                        other.checkTime_ != 0L, other.checkTime_);
                status_ = visitor.visitInt(status_ != 0, status_,
                        other.status_ != 0, other.status_);
                insItemNum_ = visitor.visitInt(insItemNum_ != 0, insItemNum_,
                        other.insItemNum_ != 0, other.insItemNum_);
                // Repeated fields are handed over whole; under merging, other's elements are
                // appended after this one's.
                errItemList_ = visitor.visitList(errItemList_, other.errItemList_);
                recordID_ = visitor.visitLong(recordID_ != 0L, recordID_,
                        other.recordID_ != 0L, other.recordID_);
                itemStatus_ = visitor.visitInt(itemStatus_ != 0, itemStatus_,
                        other.itemStatus_ != 0, other.itemStatus_);
                abnormalItemInfo_ = visitor.visitString(!abnormalItemInfo_.isEmpty(), abnormalItemInfo_,
                        !other.abnormalItemInfo_.isEmpty(), other.abnormalItemInfo_);
                reportMediaList_ = visitor.visitList(reportMediaList_, other.reportMediaList_);
                signStatus_ = visitor.visitInt(signStatus_ != 0, signStatus_,
                        other.signStatus_ != 0, other.signStatus_);
                signImg_ = visitor.visitString(!signImg_.isEmpty(), signImg_,
                        !other.signImg_.isEmpty(), other.signImg_);
                liveImg_ = visitor.visitString(!liveImg_.isEmpty(), liveImg_,
                        !other.liveImg_.isEmpty(), other.liveImg_);
                // The bool value doubles as its own presence flag, so a false in the other message
                // never overrides a true here.
                syncLiveImg_ = visitor.visitBoolean(syncLiveImg_, syncLiveImg_,
                        other.syncLiveImg_, other.syncLiveImg_);
                if (visitor == MergeFromVisitor.INSTANCE) {
                    bitField0_ |= other.bitField0_;
                }
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                try {
                    boolean done = false;
                    while (!done) {
                        // readTag returns 0 at the end of the input, which the next branch turns
                        // into loop exit.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            // Each case label is (field number << 3) | wire type. Here 8 = (1 <<
                            // 3) | 0 is a varint for field 1, and 18 below is (2 << 3) | 2 for a
                            // length-delimited string.
                            case 8: {
                                id_ = input.readInt64();
                                break;
                            }
                            case 18: {
                                // Invalid UTF-8 throws InvalidProtocolBufferException, which the
                                // catch below rethrows wrapped.
                                sn_ = input.readStringRequireUtf8();
                                break;
                            }
                            case 24: {
                                teamId_ = input.readInt64();
                                break;
                            }
                            case 34: {
                                name_ = input.readStringRequireUtf8();
                                break;
                            }
                            case 40: {
                                sort_ = input.readInt32();
                                break;
                            }
                            case 50: {
                                // If field 6 was already read, the new occurrence is merged into
                                // it instead of replacing it. Two partial UserBase entries in the
                                // stream therefore combine into one value.
                                UserBase.Builder subBuilder = null;
                                if (checkUser_ != null) {
                                    subBuilder = checkUser_.toBuilder();
                                }
                                checkUser_ = input.readMessage(UserBase.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(checkUser_);
                                    checkUser_ = subBuilder.buildPartial();
                                }
                                break;
                            }
                            case 56: {
                                checkTime_ = input.readInt64();
                                break;
                            }
                            case 64: {
                                status_ = input.readInt32();
                                break;
                            }
                            case 72: {
                                insItemNum_ = input.readInt32();
                                break;
                            }
                            // 82 = (10 << 3) | 2. Every occurrence appends one string, after the
                            // list is made mutable because it may still be the shared empty list.
                            case 82: {
                                String s = input.readStringRequireUtf8();
                                if (!errItemList_.isModifiable()) {
                                    errItemList_ = mutableCopy(errItemList_);
                                }
                                errItemList_.add(s);
                                break;
                            }
                            case 88: {
                                recordID_ = input.readInt64();
                                break;
                            }
                            case 96: {
                                itemStatus_ = input.readInt32();
                                break;
                            }
                            case 106: {
                                abnormalItemInfo_ = input.readStringRequireUtf8();
                                break;
                            }
                            // 114 = (14 << 3) | 2. Each occurrence parses a complete MediaInfo
                            // with the same extension registry and appends it.
                            case 114: {
                                if (!reportMediaList_.isModifiable()) {
                                    reportMediaList_ = mutableCopy(reportMediaList_);
                                }
                                reportMediaList_.add(input.readMessage(MediaInfo.parser(), extensionRegistry));
                                break;
                            }
                            case 120: {
                                signStatus_ = input.readInt32();
                                break;
                            }
                            // 130 = (16 << 3) | 2 needs two varint bytes on the wire, but readTag
                            // returns it as one int, so it matches a plain case label.
                            case 130: {
                                signImg_ = input.readStringRequireUtf8();
                                break;
                            }
                            case 138: {
                                liveImg_ = input.readStringRequireUtf8();
                                break;
                            }
                            case 144: {
                                // 144 = (18 << 3) | 0, a varint read as a bool; any non-zero value
                                // reads as true.
                                syncLiveImg_ = input.readBool();
                                break;
                            }
                            default: {
                                // Unknown tags are skipped and their data discarded. skipField
                                // returns false for an end-group tag, which also stops the loop.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // The partly filled message is attached to the exception, and the whole is
                    // wrapped in RuntimeException because this method cannot declare checked
                    // exceptions.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (IOException e) {
                    // Other I/O failures become InvalidProtocolBufferException, keeping the same
                    // message text and the partial message, and are wrapped the same way.
                    throw new RuntimeException(
                            new InvalidProtocolBufferException(
                                    e.getMessage()).setUnfinishedMessage(this));
                }
            }
            // fall through
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Creates the parser lazily with double-checked locking. The local copy keeps the
                // number of volatile reads of PARSER down, and the second check inside the lock
                // stops two threads from each installing a parser.
                com.google.protobuf.Parser<RoutePointInfo> parser = PARSER;
                if (parser == null) {
                    synchronized (RoutePointInfo.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<RoutePointInfo>(
                                            DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
        }
        // Reached for any MethodToInvoke code without a branch above.
        throw new UnsupportedOperationException();
    }


    private static final RoutePointInfo DEFAULT_INSTANCE;
    static {
        // The default instance is created once, with empty strings, empty lists and a null check
        // user, and frozen before any caller can reach it through getDefaultInstance.
        RoutePointInfo defaultInstance = new RoutePointInfo();
        DEFAULT_INSTANCE = defaultInstance;
        defaultInstance.makeImmutable();
    }

    public static RoutePointInfo getDefaultInstance() {
        // Every call returns the same shared frozen instance. It serializes to zero bytes, because
        // every field holds its default.
        return DEFAULT_INSTANCE;
    }

    /**
     * Declared volatile so that a parser assigned inside the synchronized block is seen fully
     * built by threads that read it without locking.
     */
    private static volatile com.google.protobuf.Parser<RoutePointInfo> PARSER;

    public static com.google.protobuf.Parser<RoutePointInfo> parser() {
        // Goes through the GET_PARSER branch of dynamicMethod, which creates the shared parser on
        // first use.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
