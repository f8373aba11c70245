/*
 * Holds one team record as an immutable protobuf-lite message of forty numbered fields: int32 and
 * int64 scalars, bools, seven UTF-8 strings, two enum kinds stored as raw ints, one repeated int64
 * list and one nested TeamPhotoLimit message. Reads go through the public getters, while every
 * change goes through the nested Builder, which copies its wrapped instance on write and then
 * calls the message's private setters and clearers. writeTo and getSerializedSize walk the fields
 * in ascending number order and skip each one still at its default, and writeTo relies on the size
 * being computed and memoized first. Parsing, merging, builder creation and parser lookup all pass
 * through dynamicMethod, with DEFAULT_INSTANCE as the shared, frozen empty prototype that parsing,
 * builders and clearers start from.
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

/**
 * 团队信息
 * <p>
 * Protobuf type {@code TeamInfo}
 */
public  final class TeamInfo extends
        GeneratedMessageLite<TeamInfo, TeamInfo.Builder> implements
        TeamInfoOrBuilder {
    /**
     * Bit words that the merge branch of dynamicMethod combines with the other message's words by
     * bitwise OR; no accessor in this class reads or sets them.
     */
    private int bitField0_;
    private int bitField1_;

    /**
     * Private, so instances come only from NEW_MUTABLE_INSTANCE in dynamicMethod and from the
     * static initializer. All seven strings start empty and the manager list starts as the shared
     * empty list. That state is what getDefaultInstance exposes, and each string clearer restores
     * it.
     */
    private TeamInfo() {
        sName_ = "";
        sIconColor_ = "";
        sSecoIndustryType_ = "";
        vManagers_ = emptyLongList();
        extendInfo_ = "";
        teamShiftMarkId_ = "";
        teamOrgAdminName_ = "";
        teamAdminName_ = "";
    }
    /**
     * Field numbers are also packed into the wire tags that the parse switch matches: tag = number
     * × 8 + wire type, so field 1 read as a varint (wire type 0) arrives as tag 8.
     */
    public static final int LTEAMID_FIELD_NUMBER = 1;
    /**
     * Zero is the proto3 default and is neither written nor counted, so after a round trip a team
     * id of 0 cannot be told apart from an id that was never set.
     */
    private long lTeamId_;
    /**
     * <pre>
     *团队id
     * </pre>
     *
     * <code>int64 lTeamId = 1;</code>
     */
    public long getLTeamId() {
        // Plain field read; the message is immutable once built, so no synchronization is needed
        // to read it from several threads.
        return lTeamId_;
    }
    /**
     * <pre>
     *团队id
     * </pre>
     *
     * <code>int64 lTeamId = 1;</code>
     */
    private void setLTeamId(long value) {

        // Private and reachable only through Builder.setLTeamId, which first calls copyOnWrite so
        // an already built message is never altered.
        lTeamId_ = value;
    }
    /**
     * <pre>
     *团队id
     * </pre>
     *
     * <code>int64 lTeamId = 1;</code>
     */
    private void clearLTeamId() {

        // Back to 0L, the value writeTo skips, so a cleared id disappears from the encoded bytes
        // instead of being sent as zero.
        lTeamId_ = 0L;
    }

    public static final int LADMIN_FIELD_NUMBER = 2;
    /**
     * An int64 written as a plain varint without zigzag coding: small positive ids cost one or two
     * bytes, but any negative value costs ten payload bytes.
     */
    private long lAdmin_;
    /**
     * <pre>
     *队长id
     * </pre>
     *
     * <code>int64 lAdmin = 2;</code>
     */
    public long getLAdmin() {
        // Returns 0 when the field was absent from the parsed bytes, because absence and zero
        // share one representation.
        return lAdmin_;
    }
    /**
     * <pre>
     *队长id
     * </pre>
     *
     * <code>int64 lAdmin = 2;</code>
     */
    private void setLAdmin(long value) {

        // No range check, so any long is accepted, including negative ones.
        lAdmin_ = value;
    }
    /**
     * <pre>
     *队长id
     * </pre>
     *
     * <code>int64 lAdmin = 2;</code>
     */
    private void clearLAdmin() {

        // Cleared to zero, which makes writeTo and getSerializedSize skip field 2 entirely.
        lAdmin_ = 0L;
    }

    public static final int SNAME_FIELD_NUMBER = 3;
    /**
     * Never null: the constructor sets it to empty and both setters reject null, so writeTo,
     * getSerializedSize and the merge visitor can call isEmpty on it without a null check.
     */
    private String sName_;
    /**
     * <pre>
     *团队名称
     * </pre>
     *
     * <code>string sName = 3;</code>
     */
    public String getSName() {
        // Returns the stored String itself; no decoding happens on read, since parsing already
        // turned the bytes into a String.
        return sName_;
    }
    /**
     * <pre>
     *团队名称
     * </pre>
     *
     * <code>string sName = 3;</code>
     */
    public ByteString
    getSNameBytes() {
        // Encodes the String to UTF-8 again on every call and allocates a new ByteString each
        // time, so a caller that needs the bytes repeatedly should keep the result.
        return ByteString.copyFromUtf8(sName_);
    }
    /**
     * <pre>
     *团队名称
     * </pre>
     *
     * <code>string sName = 3;</code>
     */
    private void setSName(
            String value) {
        // Null is rejected before the field changes, which preserves the never-null rule that the
        // size and write code depend on.
        if (value == null) {
            throw new NullPointerException();
        }

        // An empty string is accepted here, but it makes the name indistinguishable from unset,
        // because writeTo omits empty strings.
        sName_ = value;
    }
    /**
     * <pre>
     *团队名称
     * </pre>
     *
     * <code>string sName = 3;</code>
     */
    private void clearSName() {

        // Reads the default instance's name, which its constructor left empty, so the field is
        // reset to empty and field 3 is no longer written.
        sName_ = getDefaultInstance().getSName();
    }
    /**
     * <pre>
     *团队名称
     * </pre>
     *
     * <code>string sName = 3;</code>
     */
    private void setSNameBytes(
            ByteString value) {
        // Null is checked first, so the UTF-8 check below never sees a null reference.
        if (value == null) {
            throw new NullPointerException();
        }
        // Throws if the bytes are not valid UTF-8, so malformed input never reaches the field and
        // is never re-encoded later by writeString.
        checkByteStringIsUtf8(value);

        // Decodes into a new Java String. Because ByteString is immutable, nothing the caller does
        // afterwards can change the stored name.
        sName_ = value.toStringUtf8();
    }

    public static final int SICONCOLOR_FIELD_NUMBER = 4;
    /**
     * Same never-null string rules as sName; it is parsed from tag 34 (4 × 8 + 2) and written only
     * when non-empty.
     */
    private String sIconColor_;
    /**
     * <pre>
     *团队头像前台生成
     * </pre>
     *
     * <code>string sIconColor = 4;</code>
     */
    public String getSIconColor() {
        // Returns the stored String; it is empty, not null, when the field was absent on the wire.
        return sIconColor_;
    }
    /**
     * <pre>
     *团队头像前台生成
     * </pre>
     *
     * <code>string sIconColor = 4;</code>
     */
    public ByteString
    getSIconColorBytes() {
        // Builds a fresh UTF-8 ByteString on each call, like the other Bytes getters.
        return ByteString.copyFromUtf8(sIconColor_);
    }
    /**
     * <pre>
     *团队头像前台生成
     * </pre>
     *
     * <code>string sIconColor = 4;</code>
     */
    private void setSIconColor(
            String value) {
        // Rejects null with NullPointerException and leaves the previous value in place.
        if (value == null) {
            throw new NullPointerException();
        }

        sIconColor_ = value;
    }
    /**
     * <pre>
     *团队头像前台生成
     * </pre>
     *
     * <code>string sIconColor = 4;</code>
     */
    private void clearSIconColor() {

        // Resets to the default instance's empty value, so writeTo drops field 4.
        sIconColor_ = getDefaultInstance().getSIconColor();
    }
    /**
     * <pre>
     *团队头像前台生成
     * </pre>
     *
     * <code>string sIconColor = 4;</code>
     */
    private void setSIconColorBytes(
            ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // Invalid UTF-8 fails here, before any assignment, so a failed call leaves the old value
        // untouched.
        checkByteStringIsUtf8(value);

        sIconColor_ = value.toStringUtf8();
    }

    public static final int SSECOINDUSTRYTYPE_FIELD_NUMBER = 5;
    /**
     * String field 5, parsed from tag 42 (5 × 8 + 2); like every string here it is never null and
     * is omitted from output when empty.
     */
    private String sSecoIndustryType_;
    /**
     * <pre>
     *团队类型， 企业分类
     * </pre>
     *
     * <code>string sSecoIndustryType = 5;</code>
     */
    public String getSSecoIndustryType() {
        // Returns the stored String as is; no validation happens on read.
        return sSecoIndustryType_;
    }
    /**
     * <pre>
     *团队类型， 企业分类
     * </pre>
     *
     * <code>string sSecoIndustryType = 5;</code>
     */
    public ByteString
    getSSecoIndustryTypeBytes() {
        // Re-encodes the string on each call; the result is equal to, but not the same object as,
        // the bytes originally parsed.
        return ByteString.copyFromUtf8(sSecoIndustryType_);
    }
    /**
     * <pre>
     *团队类型， 企业分类
     * </pre>
     *
     * <code>string sSecoIndustryType = 5;</code>
     */
    private void setSSecoIndustryType(
            String value) {
        // Null fails fast, so writeTo's isEmpty call can never meet a null.
        if (value == null) {
            throw new NullPointerException();
        }

        sSecoIndustryType_ = value;
    }
    /**
     * <pre>
     *团队类型， 企业分类
     * </pre>
     *
     * <code>string sSecoIndustryType = 5;</code>
     */
    private void clearSSecoIndustryType() {

        // Takes the empty default from getDefaultInstance instead of a literal, so every string
        // clearer resets to the default instance's value.
        sSecoIndustryType_ = getDefaultInstance().getSSecoIndustryType();
    }
    /**
     * <pre>
     *团队类型， 企业分类
     * </pre>
     *
     * <code>string sSecoIndustryType = 5;</code>
     */
    private void setSSecoIndustryTypeBytes(
            ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // The bytes must be valid UTF-8, the same requirement readStringRequireUtf8 applies when
        // parsing.
        checkByteStringIsUtf8(value);

        sSecoIndustryType_ = value.toStringUtf8();
    }

    public static final int ICRTTIME_FIELD_NUMBER = 6;
    /**
     * Signed int32 written as a varint: values from 0 to 127 cost one payload byte, and a negative
     * value is sign-extended to ten payload bytes.
     */
    private int iCrtTime_;
    /**
     * <pre>
     *团队创建时间
     * </pre>
     *
     * <code>int32 iCrtTime = 6;</code>
     */
    public int getICrtTime() {
        // Reads 0 when absent on the wire.
        return iCrtTime_;
    }
    /**
     * <pre>
     *团队创建时间
     * </pre>
     *
     * <code>int32 iCrtTime = 6;</code>
     */
    private void setICrtTime(int value) {

        // Accepts any int, including negative ones; no range check is applied.
        iCrtTime_ = value;
    }
    /**
     * <pre>
     *团队创建时间
     * </pre>
     *
     * <code>int32 iCrtTime = 6;</code>
     */
    private void clearICrtTime() {

        // Zero is the skip value in writeTo, so clearing removes field 6 from the output.
        iCrtTime_ = 0;
    }

    public static final int VMANAGERS_FIELD_NUMBER = 7;
    /**
     * Primitive long list, so no boxing occurs per element. It starts as the shared immutable
     * empty list, is swapped for a private modifiable copy before the first change, and is frozen
     * again by MAKE_IMMUTABLE.
     */
    private Internal.LongList vManagers_;
    /**
     * <pre>
     *管理员列表
     * </pre>
     *
     * <code>repeated int64 vManagers = 7;</code>
     */
    public int getVManagersCount() {
        // Counts duplicates too; the list keeps every entry that was added or parsed.
        return vManagers_.size();
    }
    /**
     * <pre>
     *管理员列表
     * </pre>
     *
     * <code>repeated int64 vManagers = 7;</code>
     */
    public long getVManagers(int index) {
        // getLong throws IndexOutOfBoundsException for any index outside 0 to count minus 1.
        return vManagers_.getLong(index);
    }
    /**
     * <pre>
     *管理员列表
     * </pre>
     *
     * <code>repeated int64 vManagers = 7;</code>
     */
    public java.util.List<Long>
    getVManagersList() {
        // Hands back the live internal list rather than a copy. The Builder's version wraps it as
        // unmodifiable, because the instance a builder holds may still own a modifiable list.
        return vManagers_;
    }
    private void ensureVManagersIsMutable() {
        // Copy-on-write for the list: the default and every built instance share a frozen list, so
        // a modifiable copy replaces it before the first mutation instead of changing it in place.
        if (!vManagers_.isModifiable()) {
            vManagers_ = mutableCopy(vManagers_);
        }
    }
    /**
     * <pre>
     *管理员列表
     * </pre>
     *
     * <code>repeated int64 vManagers = 7;</code>
     */
    private void setVManagers(
            int index, long value) {
        // setLong only replaces an existing element and cannot grow the list, so an index equal to
        // the current count fails.
        ensureVManagersIsMutable();
        vManagers_.setLong(index, value);
    }
    /**
     * <pre>
     *管理员列表
     * </pre>
     *
     * <code>repeated int64 vManagers = 7;</code>
     */
    private void addVManagers(long value) {
        // Appends one id to the end; duplicates are kept, since a repeated field is a list and not
        // a set.
        ensureVManagersIsMutable();
        vManagers_.addLong(value);
    }
    /**
     * <pre>
     *管理员列表
     * </pre>
     *
     * <code>repeated int64 vManagers = 7;</code>
     */
    private void addAllVManagers(
            Iterable<? extends Long> values) {
        // Appends the values in iteration order after the existing entries. The copy is made
        // first, so a shared list is never touched.
        ensureVManagersIsMutable();
        AbstractMessageLite.addAll(
                values, vManagers_);
    }
    /**
     * <pre>
     *管理员列表
     * </pre>
     *
     * <code>repeated int64 vManagers = 7;</code>
     */
    private void clearVManagers() {
        // Assigns the shared empty list instead of clearing in place, so a list still shared with
        // another instance is left intact.
        vManagers_ = emptyLongList();
    }

    public static final int IMEMBERNUM_FIELD_NUMBER = 8;
    /**
     * int32 field 8, parsed from tag 64 (8 × 8); written only when non-zero.
     */
    private int iMemberNum_;
    /**
     * <pre>
     *团队人数
     * </pre>
     *
     * <code>int32 iMemberNum = 8;</code>
     */
    public int getIMemberNum() {
        // Returns the stored int; a parsed message lacking field 8 reports 0.
        return iMemberNum_;
    }
    /**
     * <pre>
     *团队人数
     * </pre>
     *
     * <code>int32 iMemberNum = 8;</code>
     */
    private void setIMemberNum(int value) {

        // Any int is accepted, including a negative value that would then encode as ten payload
        // bytes.
        iMemberNum_ = value;
    }
    /**
     * <pre>
     *团队人数
     * </pre>
     *
     * <code>int32 iMemberNum = 8;</code>
     */
    private void clearIMemberNum() {

        // Back to zero, so field 8 is left out of writeTo.
        iMemberNum_ = 0;
    }

    public static final int IPHOTOUSER_FIELD_NUMBER = 9;
    /**
     * int32 field 9 with varint tag 72 (9 × 8); zero means absent.
     */
    private int iPhotoUser_;
    /**
     * <pre>
     *有拍照记录的人数
     * </pre>
     *
     * <code>int32 iPhotoUser = 9;</code>
     */
    public int getIPhotoUser() {
        // Returns 0 if field 9 was not in the input.
        return iPhotoUser_;
    }
    /**
     * <pre>
     *有拍照记录的人数
     * </pre>
     *
     * <code>int32 iPhotoUser = 9;</code>
     */
    private void setIPhotoUser(int value) {

        // No check ties this value to iMemberNum; the two fields are set independently.
        iPhotoUser_ = value;
    }
    /**
     * <pre>
     *有拍照记录的人数
     * </pre>
     *
     * <code>int32 iPhotoUser = 9;</code>
     */
    private void clearIPhotoUser() {

        // Zero clears the field from the encoding.
        iPhotoUser_ = 0;
    }

    public static final int IPHOTONUM_FIELD_NUMBER = 10;
    /**
     * int32 field 10 with tag 80 (10 × 8); the last group of one-byte tags runs through field 15.
     */
    private int iPhotoNum_;
    /**
     * <pre>
     *照片数
     * </pre>
     *
     * <code>int32 iPhotoNum = 10;</code>
     */
    public int getIPhotoNum() {
        // Returns the stored count, or 0 when it is absent.
        return iPhotoNum_;
    }
    /**
     * <pre>
     *照片数
     * </pre>
     *
     * <code>int32 iPhotoNum = 10;</code>
     */
    private void setIPhotoNum(int value) {

        // Plain assignment; no range check.
        iPhotoNum_ = value;
    }
    /**
     * <pre>
     *照片数
     * </pre>
     *
     * <code>int32 iPhotoNum = 10;</code>
     */
    private void clearIPhotoNum() {

        // Reset to zero, the omitted default.
        iPhotoNum_ = 0;
    }

    public static final int IUPDATETIME_FIELD_NUMBER = 11;
    /**
     * int32 field 11, tag 88 (11 × 8); int32 tops out at 2147483647, so larger values cannot be
     * stored here.
     */
    private int iUpdateTime_;
    /**
     * <pre>
     *更新时间
     * </pre>
     *
     * <code>int32 iUpdateTime = 11;</code>
     */
    public int getIUpdateTime() {
        // Returns 0 when the field is unset.
        return iUpdateTime_;
    }
    /**
     * <pre>
     *更新时间
     * </pre>
     *
     * <code>int32 iUpdateTime = 11;</code>
     */
    private void setIUpdateTime(int value) {

        // Stored as given; a negative value costs ten payload bytes when written.
        iUpdateTime_ = value;
    }
    /**
     * <pre>
     *更新时间
     * </pre>
     *
     * <code>int32 iUpdateTime = 11;</code>
     */
    private void clearIUpdateTime() {

        // Zero makes writeTo skip field 11.
        iUpdateTime_ = 0;
    }

    public static final int JOINTIME_FIELD_NUMBER = 12;
    /**
     * int32 field 12, tag 96 (12 × 8), omitted from output when zero.
     */
    private int joinTime_;
    /**
     * <pre>
     *加人时间
     * </pre>
     *
     * <code>int32 joinTime = 12;</code>
     */
    public int getJoinTime() {
        // Returns 0 when absent.
        return joinTime_;
    }
    /**
     * <pre>
     *加人时间
     * </pre>
     *
     * <code>int32 joinTime = 12;</code>
     */
    private void setJoinTime(int value) {

        // No validation of the value.
        joinTime_ = value;
    }
    /**
     * <pre>
     *加人时间
     * </pre>
     *
     * <code>int32 joinTime = 12;</code>
     */
    private void clearJoinTime() {

        // Cleared to the default zero.
        joinTime_ = 0;
    }

    public static final int SYNCMOMENT_FIELD_NUMBER = 13;
    /**
     * Bool field 13, tag 104 (13 × 8); only true is ever written, because false is the default.
     */
    private boolean syncMoment_;
    /**
     * <pre>
     *是否同步到朋友圈
     * </pre>
     *
     * <code>bool syncMoment = 13;</code>
     */
    public boolean getSyncMoment() {
        // Returns false both when the field was sent as false and when it was missing.
        return syncMoment_;
    }
    /**
     * <pre>
     *是否同步到朋友圈
     * </pre>
     *
     * <code>bool syncMoment = 13;</code>
     */
    private void setSyncMoment(boolean value) {

        // Setting false is the same as clearing, since false is never written.
        syncMoment_ = value;
    }
    /**
     * <pre>
     *是否同步到朋友圈
     * </pre>
     *
     * <code>bool syncMoment = 13;</code>
     */
    private void clearSyncMoment() {

        // Reset to false, so field 13 vanishes from the encoding.
        syncMoment_ = false;
    }

    public static final int MOMPERMISSION_FIELD_NUMBER = 14;
    /**
     * int32 field 14 with tag 112 (14 × 8), written only when non-zero.
     */
    private int momPermission_;
    /**
     * <pre>
     *朋友圈
     * </pre>
     *
     * <code>int32 momPermission = 14;</code>
     */
    public int getMomPermission() {
        // Returns 0 when absent.
        return momPermission_;
    }
    /**
     * <pre>
     *朋友圈
     * </pre>
     *
     * <code>int32 momPermission = 14;</code>
     */
    private void setMomPermission(int value) {

        // Stored without checking the value against any set of allowed values.
        momPermission_ = value;
    }
    /**
     * <pre>
     *朋友圈
     * </pre>
     *
     * <code>int32 momPermission = 14;</code>
     */
    private void clearMomPermission() {

        // Zero removes field 14 from output.
        momPermission_ = 0;
    }

    public static final int FILEPERMISSION_FIELD_NUMBER = 15;
    /**
     * int32 field 15, tag 120 (15 × 8), the last field whose tag fits in a single byte.
     */
    private int filePermission_;
    /**
     * <pre>
     * 文档 权限
     * </pre>
     *
     * <code>int32 filePermission = 15;</code>
     */
    public int getFilePermission() {
        // Returns the raw int with no interpretation applied.
        return filePermission_;
    }
    /**
     * <pre>
     * 文档 权限
     * </pre>
     *
     * <code>int32 filePermission = 15;</code>
     */
    private void setFilePermission(int value) {

        // Plain assignment; any int is accepted.
        filePermission_ = value;
    }
    /**
     * <pre>
     * 文档 权限
     * </pre>
     *
     * <code>int32 filePermission = 15;</code>
     */
    private void clearFilePermission() {

        // Cleared to zero.
        filePermission_ = 0;
    }

    public static final int TOPTIME_FIELD_NUMBER = 16;
    /**
     * int32 field 16 with tag 128 (16 × 8), which needs two varint bytes, so encoding this field
     * costs one byte more than fields 1 to 15.
     */
    private int topTime_;
    /**
     * <pre>
     * top时间戳
     * </pre>
     *
     * <code>int32 topTime = 16;</code>
     */
    public int getTopTime() {
        // Returns 0 when field 16 was not sent.
        return topTime_;
    }
    /**
     * <pre>
     * top时间戳
     * </pre>
     *
     * <code>int32 topTime = 16;</code>
     */
    private void setTopTime(int value) {

        // No check on the value; negative values encode as ten payload bytes.
        topTime_ = value;
    }
    /**
     * <pre>
     * top时间戳
     * </pre>
     *
     * <code>int32 topTime = 16;</code>
     */
    private void clearTopTime() {

        // Zero drops the field from writeTo.
        topTime_ = 0;
    }

    public static final int APPROVAL_FIELD_NUMBER = 17;
    /**
     * Bool field 17, tag 136 (17 × 8); written only when true, as a two-byte tag plus one value
     * byte.
     */
    private boolean approval_;
    /**
     * <pre>
     * approval 打开状态
     * </pre>
     *
     * <code>bool approval = 17;</code>
     */
    public boolean getApproval() {
        // Returns false when the field is missing or sent as false.
        return approval_;
    }
    /**
     * <pre>
     * approval 打开状态
     * </pre>
     *
     * <code>bool approval = 17;</code>
     */
    private void setApproval(boolean value) {

        // Passing false has the same effect as clearApproval.
        approval_ = value;
    }
    /**
     * <pre>
     * approval 打开状态
     * </pre>
     *
     * <code>bool approval = 17;</code>
     */
    private void clearApproval() {

        // Reset to false, which writeTo omits.
        approval_ = false;
    }

    public static final int DELPHOTOPERMISSION_FIELD_NUMBER = 18;
    /**
     * int32 field 18, tag 144 (18 × 8); omitted when zero.
     */
    private int delPhotoPermission_;
    /**
     * <pre>
     * 删除照片权限
     * </pre>
     *
     * <code>int32 delPhotoPermission = 18;</code>
     */
    public int getDelPhotoPermission() {
        // Returns 0 when absent.
        return delPhotoPermission_;
    }
    /**
     * <pre>
     * 删除照片权限
     * </pre>
     *
     * <code>int32 delPhotoPermission = 18;</code>
     */
    private void setDelPhotoPermission(int value) {

        // Raw int stored; any meaning of particular values is left to callers.
        delPhotoPermission_ = value;
    }
    /**
     * <pre>
     * 删除照片权限
     * </pre>
     *
     * <code>int32 delPhotoPermission = 18;</code>
     */
    private void clearDelPhotoPermission() {

        // Zero clears it.
        delPhotoPermission_ = 0;
    }

    public static final int DAILPHONEPERMISSION_FIELD_NUMBER = 19;
    /**
     * int32 field 19, tag 152 (19 × 8); omitted when zero.
     */
    private int dailPhonePermission_;
    /**
     * <pre>
     * 拨号权限
     * </pre>
     *
     * <code>int32 dailPhonePermission = 19;</code>
     */
    public int getDailPhonePermission() {
        // Returns 0 when field 19 is absent.
        return dailPhonePermission_;
    }
    /**
     * <pre>
     * 拨号权限
     * </pre>
     *
     * <code>int32 dailPhonePermission = 19;</code>
     */
    private void setDailPhonePermission(int value) {

        // Plain assignment without checks.
        dailPhonePermission_ = value;
    }
    /**
     * <pre>
     * 拨号权限
     * </pre>
     *
     * <code>int32 dailPhonePermission = 19;</code>
     */
    private void clearDailPhonePermission() {

        // Cleared to zero.
        dailPhonePermission_ = 0;
    }

    public static final int UPLOADPERMISSION_FIELD_NUMBER = 20;
    /**
     * int32 field 20, tag 160 (20 × 8).
     */
    private int uploadPermission_;
    /**
     * <pre>
     * 私有文件空间 权限
     * </pre>
     *
     * <code>int32 uploadPermission = 20;</code>
     */
    public int getUploadPermission() {
        // Returns 0 when unset.
        return uploadPermission_;
    }
    /**
     * <pre>
     * 私有文件空间 权限
     * </pre>
     *
     * <code>int32 uploadPermission = 20;</code>
     */
    private void setUploadPermission(int value) {

        // Stored as given.
        uploadPermission_ = value;
    }
    /**
     * <pre>
     * 私有文件空间 权限
     * </pre>
     *
     * <code>int32 uploadPermission = 20;</code>
     */
    private void clearUploadPermission() {

        // Zero omits field 20.
        uploadPermission_ = 0;
    }

    public static final int CHECKINTYPE_FIELD_NUMBER = 21;
    /**
     * int32 field 21, tag 168 (21 × 8); omitted when zero.
     */
    private int checkInType_;
    /**
     * <pre>
     * 签到抓拍
     * </pre>
     *
     * <code>int32 checkInType = 21;</code>
     */
    public int getCheckInType() {
        // Returns 0 when absent.
        return checkInType_;
    }
    /**
     * <pre>
     * 签到抓拍
     * </pre>
     *
     * <code>int32 checkInType = 21;</code>
     */
    private void setCheckInType(int value) {

        // Any int is accepted.
        checkInType_ = value;
    }
    /**
     * <pre>
     * 签到抓拍
     * </pre>
     *
     * <code>int32 checkInType = 21;</code>
     */
    private void clearCheckInType() {

        // Reset to zero.
        checkInType_ = 0;
    }

    public static final int ORDERPERMISSION_FIELD_NUMBER = 22;
    /**
     * int32 field 22, tag 176 (22 × 8).
     */
    private int orderPermission_;
    /**
     * <pre>
     * 电子账单 权限
     * </pre>
     *
     * <code>int32 orderPermission = 22;</code>
     */
    public int getOrderPermission() {
        // Returns 0 when field 22 is missing.
        return orderPermission_;
    }
    /**
     * <pre>
     * 电子账单 权限
     * </pre>
     *
     * <code>int32 orderPermission = 22;</code>
     */
    private void setOrderPermission(int value) {

        // No range check.
        orderPermission_ = value;
    }
    /**
     * <pre>
     * 电子账单 权限
     * </pre>
     *
     * <code>int32 orderPermission = 22;</code>
     */
    private void clearOrderPermission() {

        // Zero removes it from output.
        orderPermission_ = 0;
    }

    public static final int EXTENDINFO_FIELD_NUMBER = 23;
    /**
     * String field 23, parsed from tag 186 (23 × 8 + 2); never null and omitted when empty.
     */
    private String extendInfo_;
    /**
     * <pre>
     * 扩展信息
     * </pre>
     *
     * <code>string extendInfo = 23;</code>
     */
    public String getExtendInfo() {
        // Returns the stored String unchanged.
        return extendInfo_;
    }
    /**
     * <pre>
     * 扩展信息
     * </pre>
     *
     * <code>string extendInfo = 23;</code>
     */
    public ByteString
    getExtendInfoBytes() {
        // New ByteString per call; a long value is re-encoded on every call.
        return ByteString.copyFromUtf8(extendInfo_);
    }
    /**
     * <pre>
     * 扩展信息
     * </pre>
     *
     * <code>string extendInfo = 23;</code>
     */
    private void setExtendInfo(
            String value) {
        // Rejects null so the field keeps its never-null rule.
        if (value == null) {
            throw new NullPointerException();
        }

        extendInfo_ = value;
    }
    /**
     * <pre>
     * 扩展信息
     * </pre>
     *
     * <code>string extendInfo = 23;</code>
     */
    private void clearExtendInfo() {

        // Resets to the default instance's empty string.
        extendInfo_ = getDefaultInstance().getExtendInfo();
    }
    /**
     * <pre>
     * 扩展信息
     * </pre>
     *
     * <code>string extendInfo = 23;</code>
     */
    private void setExtendInfoBytes(
            ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // Rejects bytes that are not valid UTF-8 before assigning.
        checkByteStringIsUtf8(value);

        extendInfo_ = value.toStringUtf8();
    }

    public static final int TEAMMARKPERMISSION_FIELD_NUMBER = 24;
    /**
     * int32 field 24, tag 192 (24 × 8); omitted when zero.
     */
    private int teamMarkPermission_;
    /**
     * <pre>
     *团队工牌权限
     * </pre>
     *
     * <code>int32 teamMarkPermission = 24;</code>
     */
    public int getTeamMarkPermission() {
        // Returns 0 when absent.
        return teamMarkPermission_;
    }
    /**
     * <pre>
     *团队工牌权限
     * </pre>
     *
     * <code>int32 teamMarkPermission = 24;</code>
     */
    private void setTeamMarkPermission(int value) {

        // Plain assignment.
        teamMarkPermission_ = value;
    }
    /**
     * <pre>
     *团队工牌权限
     * </pre>
     *
     * <code>int32 teamMarkPermission = 24;</code>
     */
    private void clearTeamMarkPermission() {

        // Cleared to zero.
        teamMarkPermission_ = 0;
    }

    public static final int BINARYPERMISSION_FIELD_NUMBER = 25;
    /**
     * int32 field 25, tag 200 (25 × 8); omitted when zero.
     */
    private int binaryPermission_;
    /**
     * <code>int32 binaryPermission = 25;</code>
     */
    public int getBinaryPermission() {
        // Returns the stored int, or 0 when the field is absent.
        return binaryPermission_;
    }
    /**
     * <code>int32 binaryPermission = 25;</code>
     */
    private void setBinaryPermission(int value) {

        // Stored without any checks.
        binaryPermission_ = value;
    }
    /**
     * <code>int32 binaryPermission = 25;</code>
     */
    private void clearBinaryPermission() {

        // Zero clears it.
        binaryPermission_ = 0;
    }

    public static final int TMPUPDATETIME_FIELD_NUMBER = 26;
    /**
     * int64 field 26, tag 208 (26 × 8); the wider type means values above 2147483647 fit here,
     * unlike the int32 time fields.
     */
    private long tMPUpdateTime_;
    /**
     * <pre>
     *本地临时更新时间
     * </pre>
     *
     * <code>int64 tMPUpdateTime = 26;</code>
     */
    public long getTMPUpdateTime() {
        // Returns 0L when unset.
        return tMPUpdateTime_;
    }
    /**
     * <pre>
     *本地临时更新时间
     * </pre>
     *
     * <code>int64 tMPUpdateTime = 26;</code>
     */
    private void setTMPUpdateTime(long value) {

        // Stored as given; a negative value costs ten payload bytes.
        tMPUpdateTime_ = value;
    }
    /**
     * <pre>
     *本地临时更新时间
     * </pre>
     *
     * <code>int64 tMPUpdateTime = 26;</code>
     */
    private void clearTMPUpdateTime() {

        // Back to 0L, the skip value.
        tMPUpdateTime_ = 0L;
    }

    public static final int TEAMREGISTRATION_FIELD_NUMBER = 27;
    /**
     * int32 field 27, tag 216 (27 × 8).
     */
    private int teamRegistration_;
    /**
     * <code>int32 teamRegistration = 27;</code>
     */
    public int getTeamRegistration() {
        // Returns 0 when absent.
        return teamRegistration_;
    }
    /**
     * <code>int32 teamRegistration = 27;</code>
     */
    private void setTeamRegistration(int value) {

        // Plain assignment.
        teamRegistration_ = value;
    }
    /**
     * <code>int32 teamRegistration = 27;</code>
     */
    private void clearTeamRegistration() {

        // Zero omits it.
        teamRegistration_ = 0;
    }

    public static final int WOMSMPERMISSION_FIELD_NUMBER = 28;
    /**
     * int32 field 28, tag 224 (28 × 8).
     */
    private int woMsmPermission_;
    /**
     * <pre>
     * 工单权限
     * </pre>
     *
     * <code>int32 woMsmPermission = 28;</code>
     */
    public int getWoMsmPermission() {
        // Returns 0 when unset.
        return woMsmPermission_;
    }
    /**
     * <pre>
     * 工单权限
     * </pre>
     *
     * <code>int32 woMsmPermission = 28;</code>
     */
    private void setWoMsmPermission(int value) {

        // No validation.
        woMsmPermission_ = value;
    }
    /**
     * <pre>
     * 工单权限
     * </pre>
     *
     * <code>int32 woMsmPermission = 28;</code>
     */
    private void clearWoMsmPermission() {

        // Cleared to zero.
        woMsmPermission_ = 0;
    }

    public static final int VIPSTATUS_FIELD_NUMBER = 29;
    /**
     * Stored as the raw enum number rather than the constant, so numbers this build does not
     * recognize survive parsing and re-serialization unchanged.
     */
    private int vipStatus_;
    /**
     * <pre>
     *团队的VIP状态
     * </pre>
     *
     * <code>.TeamVipStatus vipStatus = 29;</code>
     */
    public int getVipStatusValue() {
        // Gives the raw number, including values that have no TeamVipStatus constant.
        return vipStatus_;
    }
    /**
     * <pre>
     *团队的VIP状态
     * </pre>
     *
     * <code>.TeamVipStatus vipStatus = 29;</code>
     */
    public TeamVipStatus getVipStatus() {
        // forNumber yields null for an unknown number, which is reported as UNRECOGNIZED. For
        // example, a parsed value with no matching constant returns UNRECOGNIZED here, while
        // getVipStatusValue still returns the number itself.
        TeamVipStatus result = TeamVipStatus.forNumber(vipStatus_);
        return result == null ? TeamVipStatus.UNRECOGNIZED : result;
    }
    /**
     * <pre>
     *团队的VIP状态
     * </pre>
     *
     * <code>.TeamVipStatus vipStatus = 29;</code>
     */
    private void setVipStatusValue(int value) {
        // Any int is stored without checking it against TeamVipStatus; this path is how
        // unrecognized values are kept.
        vipStatus_ = value;
    }
    /**
     * <pre>
     *团队的VIP状态
     * </pre>
     *
     * <code>.TeamVipStatus vipStatus = 29;</code>
     */
    private void setVipStatus(TeamVipStatus value) {
        // Null is rejected before getNumber is called on it.
        if (value == null) {
            throw new NullPointerException();
        }

        vipStatus_ = value.getNumber();
    }
    /**
     * <pre>
     *团队的VIP状态
     * </pre>
     *
     * <code>.TeamVipStatus vipStatus = 29;</code>
     */
    private void clearVipStatus() {

        // Resets to number 0.
        vipStatus_ = 0;
    }

    public static final int TEAMVIPEXPIRE_FIELD_NUMBER = 30;
    /**
     * int64 field 30, tag 240 (30 × 8); omitted when 0L.
     */
    private long teamVipExpire_;
    /**
     * <pre>
     *团队到期时间
     * </pre>
     *
     * <code>int64 teamVipExpire = 30;</code>
     */
    public long getTeamVipExpire() {
        // Returns 0L when absent.
        return teamVipExpire_;
    }
    /**
     * <pre>
     *团队到期时间
     * </pre>
     *
     * <code>int64 teamVipExpire = 30;</code>
     */
    private void setTeamVipExpire(long value) {

        // Any long is accepted.
        teamVipExpire_ = value;
    }
    /**
     * <pre>
     *团队到期时间
     * </pre>
     *
     * <code>int64 teamVipExpire = 30;</code>
     */
    private void clearTeamVipExpire() {

        // Back to 0L, so field 30 is dropped.
        teamVipExpire_ = 0L;
    }

    public static final int TEAMSHIFTMARKID_FIELD_NUMBER = 31;
    /**
     * String field 31, tag 250 (31 × 8 + 2); never null and omitted when empty.
     */
    private String teamShiftMarkId_;
    /**
     * <pre>
     *团队换班打卡
     * </pre>
     *
     * <code>string teamShiftMarkId = 31;</code>
     */
    public String getTeamShiftMarkId() {
        // Returns the stored String.
        return teamShiftMarkId_;
    }
    /**
     * <pre>
     *团队换班打卡
     * </pre>
     *
     * <code>string teamShiftMarkId = 31;</code>
     */
    public ByteString
    getTeamShiftMarkIdBytes() {
        // Re-encodes to UTF-8 on each call.
        return ByteString.copyFromUtf8(teamShiftMarkId_);
    }
    /**
     * <pre>
     *团队换班打卡
     * </pre>
     *
     * <code>string teamShiftMarkId = 31;</code>
     */
    private void setTeamShiftMarkId(
            String value) {
        // Null is rejected.
        if (value == null) {
            throw new NullPointerException();
        }

        teamShiftMarkId_ = value;
    }
    /**
     * <pre>
     *团队换班打卡
     * </pre>
     *
     * <code>string teamShiftMarkId = 31;</code>
     */
    private void clearTeamShiftMarkId() {

        // Reset to the default empty value.
        teamShiftMarkId_ = getDefaultInstance().getTeamShiftMarkId();
    }
    /**
     * <pre>
     *团队换班打卡
     * </pre>
     *
     * <code>string teamShiftMarkId = 31;</code>
     */
    private void setTeamShiftMarkIdBytes(
            ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // Validates UTF-8 before storing.
        checkByteStringIsUtf8(value);

        teamShiftMarkId_ = value.toStringUtf8();
    }

    public static final int EXPORTMOMENTPERMISSION_FIELD_NUMBER = 32;
    /**
     * int32 field 32, tag 256 (32 × 8); omitted when zero.
     */
    private int exportMomentPermission_;
    /**
     * <pre>
     * 导出团队会话
     * </pre>
     *
     * <code>int32 exportMomentPermission = 32;</code>
     */
    public int getExportMomentPermission() {
        // Returns 0 when absent.
        return exportMomentPermission_;
    }
    /**
     * <pre>
     * 导出团队会话
     * </pre>
     *
     * <code>int32 exportMomentPermission = 32;</code>
     */
    private void setExportMomentPermission(int value) {

        // Plain assignment.
        exportMomentPermission_ = value;
    }
    /**
     * <pre>
     * 导出团队会话
     * </pre>
     *
     * <code>int32 exportMomentPermission = 32;</code>
     */
    private void clearExportMomentPermission() {

        // Cleared to zero.
        exportMomentPermission_ = 0;
    }

    public static final int EDITMANAGERPERMISSION_FIELD_NUMBER = 33;
    /**
     * Enum field 33, held as a raw ETeamMemberType number so unknown numbers are preserved;
     * writeTo skips it when it equals ETM_NULLMB's number.
     */
    private int editManagerPermission_;
    /**
     * <pre>
     * 设置管理员仅队长
     * </pre>
     *
     * <code>.ETeamMemberType editManagerPermission = 33;</code>
     */
    public int getEditManagerPermissionValue() {
        // Raw number, including ones with no ETeamMemberType constant.
        return editManagerPermission_;
    }
    /**
     * <pre>
     * 设置管理员仅队长
     * </pre>
     *
     * <code>.ETeamMemberType editManagerPermission = 33;</code>
     */
    public ETeamMemberType getEditManagerPermission() {
        // Unknown numbers come back as UNRECOGNIZED instead of null.
        ETeamMemberType result = ETeamMemberType.forNumber(editManagerPermission_);
        return result == null ? ETeamMemberType.UNRECOGNIZED : result;
    }
    /**
     * <pre>
     * 设置管理员仅队长
     * </pre>
     *
     * <code>.ETeamMemberType editManagerPermission = 33;</code>
     */
    private void setEditManagerPermissionValue(int value) {
        // No check against ETeamMemberType; any int is stored.
        editManagerPermission_ = value;
    }
    /**
     * <pre>
     * 设置管理员仅队长
     * </pre>
     *
     * <code>.ETeamMemberType editManagerPermission = 33;</code>
     */
    private void setEditManagerPermission(ETeamMemberType value) {
        // Null is rejected before the number is read.
        if (value == null) {
            throw new NullPointerException();
        }

        editManagerPermission_ = value.getNumber();
    }
    /**
     * <pre>
     * 设置管理员仅队长
     * </pre>
     *
     * <code>.ETeamMemberType editManagerPermission = 33;</code>
     */
    private void clearEditManagerPermission() {

        // Resets to number 0.
        editManagerPermission_ = 0;
    }

    public static final int ORGANIZEEDITMANAGERPERMISSION_FIELD_NUMBER = 34;
    /**
     * Enum field 34 with the same raw-number storage and ETM_NULLMB skip rule as field 33.
     */
    private int organizeEditManagerPermission_;
    /**
     * <pre>
     * 架构管理员仅队长
     * </pre>
     *
     * <code>.ETeamMemberType organizeEditManagerPermission = 34;</code>
     */
    public int getOrganizeEditManagerPermissionValue() {
        // Raw stored number.
        return organizeEditManagerPermission_;
    }
    /**
     * <pre>
     * 架构管理员仅队长
     * </pre>
     *
     * <code>.ETeamMemberType organizeEditManagerPermission = 34;</code>
     */
    public ETeamMemberType getOrganizeEditManagerPermission() {
        // UNRECOGNIZED for numbers that forNumber does not know.
        ETeamMemberType result = ETeamMemberType.forNumber(organizeEditManagerPermission_);
        return result == null ? ETeamMemberType.UNRECOGNIZED : result;
    }
    /**
     * <pre>
     * 架构管理员仅队长
     * </pre>
     *
     * <code>.ETeamMemberType organizeEditManagerPermission = 34;</code>
     */
    private void setOrganizeEditManagerPermissionValue(int value) {
        // Unchecked int assignment.
        organizeEditManagerPermission_ = value;
    }
    /**
     * <pre>
     * 架构管理员仅队长
     * </pre>
     *
     * <code>.ETeamMemberType organizeEditManagerPermission = 34;</code>
     */
    private void setOrganizeEditManagerPermission(ETeamMemberType value) {
        // Null fails before the field changes.
        if (value == null) {
            throw new NullPointerException();
        }

        organizeEditManagerPermission_ = value.getNumber();
    }
    /**
     * <pre>
     * 架构管理员仅队长
     * </pre>
     *
     * <code>.ETeamMemberType organizeEditManagerPermission = 34;</code>
     */
    private void clearOrganizeEditManagerPermission() {

        // Resets to number 0.
        organizeEditManagerPermission_ = 0;
    }

    public static final int TEAMORGADMINNAME_FIELD_NUMBER = 35;
    /**
     * String field 35, tag 282 (35 × 8 + 2); never null and omitted when empty.
     */
    private String teamOrgAdminName_;
    /**
     * <pre>
     * 架构管理员名字
     * </pre>
     *
     * <code>string teamOrgAdminName = 35;</code>
     */
    public String getTeamOrgAdminName() {
        // Returns the stored String.
        return teamOrgAdminName_;
    }
    /**
     * <pre>
     * 架构管理员名字
     * </pre>
     *
     * <code>string teamOrgAdminName = 35;</code>
     */
    public ByteString
    getTeamOrgAdminNameBytes() {
        // New UTF-8 ByteString per call.
        return ByteString.copyFromUtf8(teamOrgAdminName_);
    }
    /**
     * <pre>
     * 架构管理员名字
     * </pre>
     *
     * <code>string teamOrgAdminName = 35;</code>
     */
    private void setTeamOrgAdminName(
            String value) {
        // Null is rejected.
        if (value == null) {
            throw new NullPointerException();
        }

        teamOrgAdminName_ = value;
    }
    /**
     * <pre>
     * 架构管理员名字
     * </pre>
     *
     * <code>string teamOrgAdminName = 35;</code>
     */
    private void clearTeamOrgAdminName() {

        // Reset to the default empty value.
        teamOrgAdminName_ = getDefaultInstance().getTeamOrgAdminName();
    }
    /**
     * <pre>
     * 架构管理员名字
     * </pre>
     *
     * <code>string teamOrgAdminName = 35;</code>
     */
    private void setTeamOrgAdminNameBytes(
            ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // Validates UTF-8 before storing.
        checkByteStringIsUtf8(value);

        teamOrgAdminName_ = value.toStringUtf8();
    }

    public static final int TEAMADMINNAME_FIELD_NUMBER = 36;
    /**
     * String field 36, tag 290 (36 × 8 + 2); same string rules as the fields above.
     */
    private String teamAdminName_;
    /**
     * <pre>
     * 其他管理员名字
     * </pre>
     *
     * <code>string teamAdminName = 36;</code>
     */
    public String getTeamAdminName() {
        // Returns the stored String.
        return teamAdminName_;
    }
    /**
     * <pre>
     * 其他管理员名字
     * </pre>
     *
     * <code>string teamAdminName = 36;</code>
     */
    public ByteString
    getTeamAdminNameBytes() {
        // Re-encodes on every call.
        return ByteString.copyFromUtf8(teamAdminName_);
    }
    /**
     * <pre>
     * 其他管理员名字
     * </pre>
     *
     * <code>string teamAdminName = 36;</code>
     */
    private void setTeamAdminName(
            String value) {
        // Null is rejected.
        if (value == null) {
            throw new NullPointerException();
        }

        teamAdminName_ = value;
    }
    /**
     * <pre>
     * 其他管理员名字
     * </pre>
     *
     * <code>string teamAdminName = 36;</code>
     */
    private void clearTeamAdminName() {

        // Reset to empty.
        teamAdminName_ = getDefaultInstance().getTeamAdminName();
    }
    /**
     * <pre>
     * 其他管理员名字
     * </pre>
     *
     * <code>string teamAdminName = 36;</code>
     */
    private void setTeamAdminNameBytes(
            ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // Invalid UTF-8 is rejected here.
        checkByteStringIsUtf8(value);

        teamAdminName_ = value.toStringUtf8();
    }

    public static final int MANAGERLIMIT_FIELD_NUMBER = 37;
    /**
     * int32 field 37, tag 296 (37 × 8). Nothing in this class checks it against the size of
     * vManagers.
     */
    private int managerLimit_;
    /**
     * <pre>
     * 队长数量限制
     * </pre>
     *
     * <code>int32 managerLimit = 37;</code>
     */
    public int getManagerLimit() {
        // Returns 0 when absent.
        return managerLimit_;
    }
    /**
     * <pre>
     * 队长数量限制
     * </pre>
     *
     * <code>int32 managerLimit = 37;</code>
     */
    private void setManagerLimit(int value) {

        // Plain assignment.
        managerLimit_ = value;
    }
    /**
     * <pre>
     * 队长数量限制
     * </pre>
     *
     * <code>int32 managerLimit = 37;</code>
     */
    private void clearManagerLimit() {

        // Zero omits it.
        managerLimit_ = 0;
    }

    public static final int VISITORMODE_FIELD_NUMBER = 38;
    /**
     * int32 field 38, tag 304 (38 × 8); omitted when zero.
     */
    private int visitorMode_;
    /**
     * <pre>
     * 邀请模式
     * </pre>
     *
     * <code>int32 visitorMode = 38;</code>
     */
    public int getVisitorMode() {
        // Returns 0 when unset.
        return visitorMode_;
    }
    /**
     * <pre>
     * 邀请模式
     * </pre>
     *
     * <code>int32 visitorMode = 38;</code>
     */
    private void setVisitorMode(int value) {

        // No validation.
        visitorMode_ = value;
    }
    /**
     * <pre>
     * 邀请模式
     * </pre>
     *
     * <code>int32 visitorMode = 38;</code>
     */
    private void clearVisitorMode() {

        // Cleared to zero.
        visitorMode_ = 0;
    }

    public static final int TEAMPHOTOLIMIT_FIELD_NUMBER = 39;
    /**
     * Null means absent, unlike the scalar fields whose presence is inferred from a non-default
     * value; hasTeamPhotoLimit tests exactly this null.
     */
    private TeamPhotoLimit teamPhotoLimit_;
    /**
     * <pre>
     * 查看拍照限制
     * </pre>
     *
     * <code>.TeamPhotoLimit teamPhotoLimit = 39;</code>
     */
    public boolean hasTeamPhotoLimit() {
        // True even when the stored sub-message is itself empty, because presence is tracked by
        // reference and not by content.
        return teamPhotoLimit_ != null;
    }
    /**
     * <pre>
     * 查看拍照限制
     * </pre>
     *
     * <code>.TeamPhotoLimit teamPhotoLimit = 39;</code>
     */
    public TeamPhotoLimit getTeamPhotoLimit() {
        // Never returns null: an absent sub-message reads as the shared default instance, so
        // callers need hasTeamPhotoLimit to tell absent apart from empty.
        return teamPhotoLimit_ == null ? TeamPhotoLimit.getDefaultInstance() : teamPhotoLimit_;
    }
    /**
     * <pre>
     * 查看拍照限制
     * </pre>
     *
     * <code>.TeamPhotoLimit teamPhotoLimit = 39;</code>
     */
    private void setTeamPhotoLimit(TeamPhotoLimit value) {
        // Null is rejected, so clearTeamPhotoLimit is the only way to make the field absent again.
        if (value == null) {
            throw new NullPointerException();
        }

        teamPhotoLimit_ = value;

    }
    private void setTeamPhotoLimit(
            TeamPhotoLimit.Builder builderForValue) {

        // The passed builder is built immediately, so later changes to that builder do not reach
        // this field.
        teamPhotoLimit_ = builderForValue.build();

    }
    private void mergeTeamPhotoLimit(TeamPhotoLimit value) {
        // Field-by-field merging happens only when a real sub-message is already present. When the
        // field is null or the shared default, the incoming value replaces it outright, since
        // merging into an empty message would give the same content.
        if (teamPhotoLimit_ != null &&
                teamPhotoLimit_ != TeamPhotoLimit.getDefaultInstance()) {
            // The current value is copied into a builder, the incoming fields are layered on top,
            // and buildPartial keeps the result without an initialization check.
            teamPhotoLimit_ =
                    TeamPhotoLimit.newBuilder(teamPhotoLimit_).mergeFrom(value).buildPartial();
        } else {
            teamPhotoLimit_ = value;
        }

    }
    /**
     * <pre>
     * 查看拍照限制
     * </pre>
     *
     * <code>.TeamPhotoLimit teamPhotoLimit = 39;</code>
     */
    private void clearTeamPhotoLimit() {
        // Back to null, so hasTeamPhotoLimit turns false and writeTo leaves out field 39.
        teamPhotoLimit_ = null;

    }

    public static final int PHOTONUM_FIELD_NUMBER = 40;
    /**
     * int32 field 40, tag 320 (40 × 8), the highest field number; omitted when zero.
     */
    private int photoNum_;
    /**
     * <pre>
     * 照片数量
     * </pre>
     *
     * <code>int32 photoNum = 40;</code>
     */
    public int getPhotoNum() {
        // Returns 0 when absent.
        return photoNum_;
    }
    /**
     * <pre>
     * 照片数量
     * </pre>
     *
     * <code>int32 photoNum = 40;</code>
     */
    private void setPhotoNum(int value) {

        // Plain assignment; no link to iPhotoNum is enforced.
        photoNum_ = value;
    }
    /**
     * <pre>
     * 照片数量
     * </pre>
     *
     * <code>int32 photoNum = 40;</code>
     */
    private void clearPhotoNum() {

        // Cleared to zero.
        photoNum_ = 0;
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Computing this size also computes and caches the nested TeamPhotoLimit size, which
        // writeMessage needs for the length prefix of field 39.
        getSerializedSize();
        // Fields go out in ascending number order, each skipped at its default, matching
        // getSerializedSize term by term. If the two ever disagreed, the memoized size would no
        // longer match the bytes written.
        if (lTeamId_ != 0L) {
            // Example: id 300 is tag 8 (one byte) plus a two-byte varint, three bytes in all.
            output.writeInt64(1, lTeamId_);
        }
        if (lAdmin_ != 0L) {
            output.writeInt64(2, lAdmin_);
        }
        if (!sName_.isEmpty()) {
            // Strings are length-prefixed: a name of "abc" writes tag 26, length 3, then the three
            // UTF-8 bytes.
            output.writeString(3, getSName());
        }
        if (!sIconColor_.isEmpty()) {
            output.writeString(4, getSIconColor());
        }
        if (!sSecoIndustryType_.isEmpty()) {
            output.writeString(5, getSSecoIndustryType());
        }
        if (iCrtTime_ != 0) {
            output.writeInt32(6, iCrtTime_);
        }
        // Written unpacked, with a tag 56 before every element even though the parser also accepts
        // the packed form; managers 1 and 2 become the bytes 56, 1, 56, 2.
        for (int i = 0; i < vManagers_.size(); i++) {
            output.writeInt64(7, vManagers_.getLong(i));
        }
        if (iMemberNum_ != 0) {
            output.writeInt32(8, iMemberNum_);
        }
        if (iPhotoUser_ != 0) {
            output.writeInt32(9, iPhotoUser_);
        }
        if (iPhotoNum_ != 0) {
            output.writeInt32(10, iPhotoNum_);
        }
        if (iUpdateTime_ != 0) {
            output.writeInt32(11, iUpdateTime_);
        }
        if (joinTime_ != 0) {
            output.writeInt32(12, joinTime_);
        }
        if (syncMoment_) {
            // A true bool costs two bytes here: tag 104 and the value 1.
            output.writeBool(13, syncMoment_);
        }
        if (momPermission_ != 0) {
            output.writeInt32(14, momPermission_);
        }
        if (filePermission_ != 0) {
            output.writeInt32(15, filePermission_);
        }
        if (topTime_ != 0) {
            // From field 16 on, each tag needs two varint bytes; 128 encodes as 0x80 0x01.
            output.writeInt32(16, topTime_);
        }
        if (approval_) {
            output.writeBool(17, approval_);
        }
        if (delPhotoPermission_ != 0) {
            output.writeInt32(18, delPhotoPermission_);
        }
        if (dailPhonePermission_ != 0) {
            output.writeInt32(19, dailPhonePermission_);
        }
        if (uploadPermission_ != 0) {
            output.writeInt32(20, uploadPermission_);
        }
        if (checkInType_ != 0) {
            output.writeInt32(21, checkInType_);
        }
        if (orderPermission_ != 0) {
            output.writeInt32(22, orderPermission_);
        }
        if (!extendInfo_.isEmpty()) {
            output.writeString(23, getExtendInfo());
        }
        if (teamMarkPermission_ != 0) {
            output.writeInt32(24, teamMarkPermission_);
        }
        if (binaryPermission_ != 0) {
            output.writeInt32(25, binaryPermission_);
        }
        if (tMPUpdateTime_ != 0L) {
            output.writeInt64(26, tMPUpdateTime_);
        }
        if (teamRegistration_ != 0) {
            output.writeInt32(27, teamRegistration_);
        }
        if (woMsmPermission_ != 0) {
            output.writeInt32(28, woMsmPermission_);
        }
        // Enum fields are skipped when they equal the default constant's number rather than a
        // literal zero.
        if (vipStatus_ != TeamVipStatus.VSNoVip.getNumber()) {
            output.writeEnum(29, vipStatus_);
        }
        if (teamVipExpire_ != 0L) {
            output.writeInt64(30, teamVipExpire_);
        }
        if (!teamShiftMarkId_.isEmpty()) {
            output.writeString(31, getTeamShiftMarkId());
        }
        if (exportMomentPermission_ != 0) {
            output.writeInt32(32, exportMomentPermission_);
        }
        if (editManagerPermission_ != ETeamMemberType.ETM_NULLMB.getNumber()) {
            output.writeEnum(33, editManagerPermission_);
        }
        if (organizeEditManagerPermission_ != ETeamMemberType.ETM_NULLMB.getNumber()) {
            output.writeEnum(34, organizeEditManagerPermission_);
        }
        if (!teamOrgAdminName_.isEmpty()) {
            output.writeString(35, getTeamOrgAdminName());
        }
        if (!teamAdminName_.isEmpty()) {
            output.writeString(36, getTeamAdminName());
        }
        if (managerLimit_ != 0) {
            output.writeInt32(37, managerLimit_);
        }
        if (visitorMode_ != 0) {
            output.writeInt32(38, visitorMode_);
        }
        if (teamPhotoLimit_ != null) {
            // The null check above means this getter returns the stored message, not the default.
            output.writeMessage(39, getTeamPhotoLimit());
        }
        if (photoNum_ != 0) {
            output.writeInt32(40, photoNum_);
        }
    }

    @Override
    public int getSerializedSize() {
        // -1 marks a size not yet computed; any other value is returned directly, so the sum below
        // runs once per instance.
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (lTeamId_ != 0L) {
            // computeInt64Size counts the tag and the varint payload together; id 300 adds 3.
            size += CodedOutputStream.computeInt64Size(1, lTeamId_);
        }
        if (lAdmin_ != 0L) {
            size += CodedOutputStream.computeInt64Size(2, lAdmin_);
        }
        if (!sName_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(3, getSName());
        }
        if (!sIconColor_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(4, getSIconColor());
        }
        if (!sSecoIndustryType_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(5, getSSecoIndustryType());
        }
        if (iCrtTime_ != 0) {
            size += CodedOutputStream.computeInt32Size(6, iCrtTime_);
        }
        {
            // No default check for the repeated field: every entry, including zero, is counted and
            // written.
            int dataSize = 0;
            for (int i = 0; i < vManagers_.size(); i++) {
                // The NoTag variant is used because the tags are added separately below; ids 1 and
                // 300 give a dataSize of 1 + 2 = 3.
                dataSize += CodedOutputStream.computeInt64SizeNoTag(vManagers_.getLong(i));
            }
            // With those two managers the block adds 3 data bytes here, plus 2 tag bytes below, 5
            // bytes in all.
            size += dataSize;
            // one tag byte per unpacked element
            size += 1 * getVManagersList().size();
        }
        if (iMemberNum_ != 0) {
            size += CodedOutputStream.computeInt32Size(8, iMemberNum_);
        }
        if (iPhotoUser_ != 0) {
            size += CodedOutputStream.computeInt32Size(9, iPhotoUser_);
        }
        if (iPhotoNum_ != 0) {
            size += CodedOutputStream.computeInt32Size(10, iPhotoNum_);
        }
        if (iUpdateTime_ != 0) {
            size += CodedOutputStream.computeInt32Size(11, iUpdateTime_);
        }
        if (joinTime_ != 0) {
            size += CodedOutputStream.computeInt32Size(12, joinTime_);
        }
        if (syncMoment_) {
            // A true bool adds 2: one tag byte and one value byte.
            size += CodedOutputStream.computeBoolSize(13, syncMoment_);
        }
        if (momPermission_ != 0) {
            size += CodedOutputStream.computeInt32Size(14, momPermission_);
        }
        if (filePermission_ != 0) {
            size += CodedOutputStream.computeInt32Size(15, filePermission_);
        }
        if (topTime_ != 0) {
            size += CodedOutputStream.computeInt32Size(16, topTime_);
        }
        if (approval_) {
            size += CodedOutputStream.computeBoolSize(17, approval_);
        }
        if (delPhotoPermission_ != 0) {
            size += CodedOutputStream.computeInt32Size(18, delPhotoPermission_);
        }
        if (dailPhonePermission_ != 0) {
            size += CodedOutputStream.computeInt32Size(19, dailPhonePermission_);
        }
        if (uploadPermission_ != 0) {
            size += CodedOutputStream.computeInt32Size(20, uploadPermission_);
        }
        if (checkInType_ != 0) {
            size += CodedOutputStream.computeInt32Size(21, checkInType_);
        }
        if (orderPermission_ != 0) {
            size += CodedOutputStream.computeInt32Size(22, orderPermission_);
        }
        if (!extendInfo_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(23, getExtendInfo());
        }
        if (teamMarkPermission_ != 0) {
            size += CodedOutputStream.computeInt32Size(24, teamMarkPermission_);
        }
        if (binaryPermission_ != 0) {
            size += CodedOutputStream.computeInt32Size(25, binaryPermission_);
        }
        if (tMPUpdateTime_ != 0L) {
            size += CodedOutputStream.computeInt64Size(26, tMPUpdateTime_);
        }
        if (teamRegistration_ != 0) {
            size += CodedOutputStream.computeInt32Size(27, teamRegistration_);
        }
        if (woMsmPermission_ != 0) {
            size += CodedOutputStream.computeInt32Size(28, woMsmPermission_);
        }
        if (vipStatus_ != TeamVipStatus.VSNoVip.getNumber()) {
            // computeEnumSize sizes the raw number as an int32 varint, so an unrecognized value
            // costs the same as a known one.
            size += CodedOutputStream.computeEnumSize(29, vipStatus_);
        }
        if (teamVipExpire_ != 0L) {
            size += CodedOutputStream.computeInt64Size(30, teamVipExpire_);
        }
        if (!teamShiftMarkId_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(31, getTeamShiftMarkId());
        }
        if (exportMomentPermission_ != 0) {
            size += CodedOutputStream.computeInt32Size(32, exportMomentPermission_);
        }
        if (editManagerPermission_ != ETeamMemberType.ETM_NULLMB.getNumber()) {
            size += CodedOutputStream.computeEnumSize(33, editManagerPermission_);
        }
        if (organizeEditManagerPermission_ != ETeamMemberType.ETM_NULLMB.getNumber()) {
            size += CodedOutputStream.computeEnumSize(34, organizeEditManagerPermission_);
        }
        if (!teamOrgAdminName_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(35, getTeamOrgAdminName());
        }
        if (!teamAdminName_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(36, getTeamAdminName());
        }
        if (managerLimit_ != 0) {
            size += CodedOutputStream.computeInt32Size(37, managerLimit_);
        }
        if (visitorMode_ != 0) {
            size += CodedOutputStream.computeInt32Size(38, visitorMode_);
        }
        if (teamPhotoLimit_ != null) {
            // Counts the two-byte tag for 39, the length varint and the nested message's own
            // memoized size.
            size += CodedOutputStream.computeMessageSize(39, getTeamPhotoLimit());
        }
        if (photoNum_ != 0) {
            size += CodedOutputStream.computeInt32Size(40, photoNum_);
        }
        // Caching is sound because a message does not change after being built; its private
        // setters are reached only through the Builder's copy-on-write path.
        memoizedSerializedSize = size;
        return size;
    }

    public static TeamInfo parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        // Each parseFrom overload hands the input to the library with DEFAULT_INSTANCE as the
        // prototype, and the library fills a fresh instance through MERGE_FROM_STREAM; malformed
        // bytes end in InvalidProtocolBufferException.
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static TeamInfo parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        // The registry is forwarded as far as the nested field 39 read; this message reads no
        // extensions of its own.
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static TeamInfo parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        // The array must hold exactly one message; trailing bytes would be read as further fields.
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static TeamInfo parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static TeamInfo parseFrom(InputStream input)
            throws IOException {
        // Reads until the stream ends, so the stream must contain only this message.
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static TeamInfo parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static TeamInfo parseDelimitedFrom(InputStream input)
            throws IOException {
        // Expects a varint length before the message, which lets several messages follow one
        // another in one stream, as written by writeDelimitedTo.
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static TeamInfo parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static TeamInfo parseFrom(
            CodedInputStream input)
            throws IOException {
        // Uses an existing CodedInputStream as is, keeping whatever limits the caller has already
        // set on it.
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static TeamInfo parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        // Starts from the empty default; the builder's first change copies it, so the default
        // itself is never modified.
        return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(TeamInfo prototype) {
        // Merge rules apply: only the prototype's non-default scalars and strings, its list
        // entries and a present sub-message are copied, which from a fresh builder reproduces the
        // prototype.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * <pre>
     *团队信息
     * </pre>
     * <p>
     * Protobuf type {@code TeamInfo}
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    TeamInfo, Builder>
            implements
            TeamInfoOrBuilder {
        private Builder() {
            // Wraps DEFAULT_INSTANCE until the first setter's copyOnWrite swaps in a private
            // mutable copy.
            super(DEFAULT_INSTANCE);
        }

        /**
         * <pre>
         *团队id
         * </pre>
         *
         * <code>int64 lTeamId = 1;</code>
         */
        public long getLTeamId() {
            // Reads go straight to the wrapped instance; no copy is needed.
            return instance.getLTeamId();
        }
        /**
         * <pre>
         *团队id
         * </pre>
         *
         * <code>int64 lTeamId = 1;</code>
         */
        public Builder setLTeamId(long value) {
            // copyOnWrite must run before the instance setter; without it, a message already
            // returned by build, or the shared default, would be changed.
            copyOnWrite();
            instance.setLTeamId(value);
            // Returns this so setter calls can be chained.
            return this;
        }
        /**
         * <pre>
         *团队id
         * </pre>
         *
         * <code>int64 lTeamId = 1;</code>
         */
        public Builder clearLTeamId() {
            // Copies first even when the value is already zero, so clearing always leaves the
            // builder with its own copy.
            copyOnWrite();
            instance.clearLTeamId();
            return this;
        }

        /**
         * <pre>
         *队长id
         * </pre>
         *
         * <code>int64 lAdmin = 2;</code>
         */
        public long getLAdmin() {
            return instance.getLAdmin();
        }
        /**
         * <pre>
         *队长id
         * </pre>
         *
         * <code>int64 lAdmin = 2;</code>
         */
        public Builder setLAdmin(long value) {
            // Same copy-then-set order as every builder mutator.
            copyOnWrite();
            instance.setLAdmin(value);
            return this;
        }
        /**
         * <pre>
         *队长id
         * </pre>
         *
         * <code>int64 lAdmin = 2;</code>
         */
        public Builder clearLAdmin() {
            copyOnWrite();
            instance.clearLAdmin();
            return this;
        }

        /**
         * <pre>
         *团队名称
         * </pre>
         *
         * <code>string sName = 3;</code>
         */
        public String getSName() {
            return instance.getSName();
        }
        /**
         * <pre>
         *团队名称
         * </pre>
         *
         * <code>string sName = 3;</code>
         */
        public ByteString
        getSNameBytes() {
            return instance.getSNameBytes();
        }
        /**
         * <pre>
         *团队名称
         * </pre>
         *
         * <code>string sName = 3;</code>
         */
        public Builder setSName(
                String value) {
            // A null value fails inside the instance setter after the copy has been made; the
            // builder's content is unchanged.
            copyOnWrite();
            instance.setSName(value);
            return this;
        }
        /**
         * <pre>
         *团队名称
         * </pre>
         *
         * <code>string sName = 3;</code>
         */
        public Builder clearSName() {
            copyOnWrite();
            // Resets to the default empty name on the builder's own copy.
            instance.clearSName();
            return this;
        }
        /**
         * <pre>
         *团队名称
         * </pre>
         *
         * <code>string sName = 3;</code>
         */
        public Builder setSNameBytes(
                ByteString value) {
            copyOnWrite();
            // Invalid UTF-8 throws from the instance setter, leaving the builder's copy as it was.
            instance.setSNameBytes(value);
            return this;
        }

        /**
         * <pre>
         *团队头像前台生成
         * </pre>
         *
         * <code>string sIconColor = 4;</code>
         */
        public String getSIconColor() {
            return instance.getSIconColor();
        }
        /**
         * <pre>
         *团队头像前台生成
         * </pre>
         *
         * <code>string sIconColor = 4;</code>
         */
        public ByteString
        getSIconColorBytes() {
            return instance.getSIconColorBytes();
        }
        /**
         * <pre>
         *团队头像前台生成
         * </pre>
         *
         * <code>string sIconColor = 4;</code>
         */
        public Builder setSIconColor(
                String value) {
            copyOnWrite();
            // Delegates after copying; null is rejected by the instance setter.
            instance.setSIconColor(value);
            return this;
        }
        /**
         * <pre>
         *团队头像前台生成
         * </pre>
         *
         * <code>string sIconColor = 4;</code>
         */
        public Builder clearSIconColor() {
            copyOnWrite();
            instance.clearSIconColor();
            return this;
        }
        /**
         * <pre>
         *团队头像前台生成
         * </pre>
         *
         * <code>string sIconColor = 4;</code>
         */
        public Builder setSIconColorBytes(
                ByteString value) {
            copyOnWrite();
            instance.setSIconColorBytes(value);
            return this;
        }

        /**
         * <pre>
         *团队类型， 企业分类
         * </pre>
         *
         * <code>string sSecoIndustryType = 5;</code>
         */
        public String getSSecoIndustryType() {
            return instance.getSSecoIndustryType();
        }
        /**
         * <pre>
         *团队类型， 企业分类
         * </pre>
         *
         * <code>string sSecoIndustryType = 5;</code>
         */
        public ByteString
        getSSecoIndustryTypeBytes() {
            return instance.getSSecoIndustryTypeBytes();
        }
        /**
         * <pre>
         *团队类型， 企业分类
         * </pre>
         *
         * <code>string sSecoIndustryType = 5;</code>
         */
        public Builder setSSecoIndustryType(
                String value) {
            copyOnWrite();
            // Same null rule as the other string setters.
            instance.setSSecoIndustryType(value);
            return this;
        }
        /**
         * <pre>
         *团队类型， 企业分类
         * </pre>
         *
         * <code>string sSecoIndustryType = 5;</code>
         */
        public Builder clearSSecoIndustryType() {
            copyOnWrite();
            instance.clearSSecoIndustryType();
            return this;
        }
        /**
         * <pre>
         *团队类型， 企业分类
         * </pre>
         *
         * <code>string sSecoIndustryType = 5;</code>
         */
        public Builder setSSecoIndustryTypeBytes(
                ByteString value) {
            copyOnWrite();
            instance.setSSecoIndustryTypeBytes(value);
            return this;
        }

        /**
         * <pre>
         *团队创建时间
         * </pre>
         *
         * <code>int32 iCrtTime = 6;</code>
         */
        public int getICrtTime() {
            return instance.getICrtTime();
        }
        /**
         * <pre>
         *团队创建时间
         * </pre>
         *
         * <code>int32 iCrtTime = 6;</code>
         */
        public Builder setICrtTime(int value) {
            copyOnWrite();
            // Stores the int on the builder's private copy.
            instance.setICrtTime(value);
            return this;
        }
        /**
         * <pre>
         *团队创建时间
         * </pre>
         *
         * <code>int32 iCrtTime = 6;</code>
         */
        public Builder clearICrtTime() {
            copyOnWrite();
            instance.clearICrtTime();
            return this;
        }

        /**
         * <pre>
         *管理员列表
         * </pre>
         *
         * <code>repeated int64 vManagers = 7;</code>
         */
        public java.util.List<Long>
        getVManagersList() {
            // Wrapped as unmodifiable because the instance may hold the modifiable copy this
            // builder owns; changes must go through set and add so copyOnWrite runs.
            return java.util.Collections.unmodifiableList(
                    instance.getVManagersList());
        }
        /**
         * <pre>
         *管理员列表
         * </pre>
         *
         * <code>repeated int64 vManagers = 7;</code>
         */
        public int getVManagersCount() {
            return instance.getVManagersCount();
        }
        /**
         * <pre>
         *管理员列表
         * </pre>
         *
         * <code>repeated int64 vManagers = 7;</code>
         */
        public long getVManagers(int index) {
            // Out-of-range indexes throw from the underlying list.
            return instance.getVManagers(index);
        }
        /**
         * <pre>
         *管理员列表
         * </pre>
         *
         * <code>repeated int64 vManagers = 7;</code>
         */
        public Builder setVManagers(
                int index, long value) {
            copyOnWrite();
            // An index out of range fails after the copy, leaving that copy equal to the previous
            // content.
            instance.setVManagers(index, value);
            return this;
        }
        /**
         * <pre>
         *管理员列表
         * </pre>
         *
         * <code>repeated int64 vManagers = 7;</code>
         */
        public Builder addVManagers(long value) {
            copyOnWrite();
            // Each call appends one element; calling it in a loop copies the message only once,
            // because later copyOnWrite calls find the builder's copy already private.
            instance.addVManagers(value);
            return this;
        }
        /**
         * <pre>
         *管理员列表
         * </pre>
         *
         * <code>repeated int64 vManagers = 7;</code>
         */
        public Builder addAllVManagers(
                Iterable<? extends Long> values) {
            copyOnWrite();
            // Bulk append after a single copy of the message.
            instance.addAllVManagers(values);
            return this;
        }
        /**
         * <pre>
         *管理员列表
         * </pre>
         *
         * <code>repeated int64 vManagers = 7;</code>
         */
        public Builder clearVManagers() {
            copyOnWrite();
            // Replaces the list with the shared empty one rather than emptying a list that a built
            // message may share.
            instance.clearVManagers();
            return this;
        }

        /**
         * <pre>
         *团队人数
         * </pre>
         *
         * <code>int32 iMemberNum = 8;</code>
         */
        public int getIMemberNum() {
            return instance.getIMemberNum();
        }
        /**
         * <pre>
         *团队人数
         * </pre>
         *
         * <code>int32 iMemberNum = 8;</code>
         */
        public Builder setIMemberNum(int value) {
            copyOnWrite();
            instance.setIMemberNum(value);
            return this;
        }
        /**
         * <pre>
         *团队人数
         * </pre>
         *
         * <code>int32 iMemberNum = 8;</code>
         */
        public Builder clearIMemberNum() {
            copyOnWrite();
            instance.clearIMemberNum();
            return this;
        }

        /**
         * <pre>
         *有拍照记录的人数
         * </pre>
         *
         * <code>int32 iPhotoUser = 9;</code>
         */
        public int getIPhotoUser() {
            return instance.getIPhotoUser();
        }
        /**
         * <pre>
         *有拍照记录的人数
         * </pre>
         *
         * <code>int32 iPhotoUser = 9;</code>
         */
        public Builder setIPhotoUser(int value) {
            copyOnWrite();
            instance.setIPhotoUser(value);
            return this;
        }
        /**
         * <pre>
         *有拍照记录的人数
         * </pre>
         *
         * <code>int32 iPhotoUser = 9;</code>
         */
        public Builder clearIPhotoUser() {
            copyOnWrite();
            instance.clearIPhotoUser();
            return this;
        }

        /**
         * <pre>
         *照片数
         * </pre>
         *
         * <code>int32 iPhotoNum = 10;</code>
         */
        public int getIPhotoNum() {
            return instance.getIPhotoNum();
        }
        /**
         * <pre>
         *照片数
         * </pre>
         *
         * <code>int32 iPhotoNum = 10;</code>
         */
        public Builder setIPhotoNum(int value) {
            copyOnWrite();
            instance.setIPhotoNum(value);
            return this;
        }
        /**
         * <pre>
         *照片数
         * </pre>
         *
         * <code>int32 iPhotoNum = 10;</code>
         */
        public Builder clearIPhotoNum() {
            copyOnWrite();
            instance.clearIPhotoNum();
            return this;
        }

        /**
         * <pre>
         *更新时间
         * </pre>
         *
         * <code>int32 iUpdateTime = 11;</code>
         */
        public int getIUpdateTime() {
            return instance.getIUpdateTime();
        }
        /**
         * <pre>
         *更新时间
         * </pre>
         *
         * <code>int32 iUpdateTime = 11;</code>
         */
        public Builder setIUpdateTime(int value) {
            copyOnWrite();
            instance.setIUpdateTime(value);
            return this;
        }
        /**
         * <pre>
         *更新时间
         * </pre>
         *
         * <code>int32 iUpdateTime = 11;</code>
         */
        public Builder clearIUpdateTime() {
            copyOnWrite();
            instance.clearIUpdateTime();
            return this;
        }

        /**
         * <pre>
         *加人时间
         * </pre>
         *
         * <code>int32 joinTime = 12;</code>
         */
        public int getJoinTime() {
            return instance.getJoinTime();
        }
        /**
         * <pre>
         *加人时间
         * </pre>
         *
         * <code>int32 joinTime = 12;</code>
         */
        public Builder setJoinTime(int value) {
            copyOnWrite();
            instance.setJoinTime(value);
            return this;
        }
        /**
         * <pre>
         *加人时间
         * </pre>
         *
         * <code>int32 joinTime = 12;</code>
         */
        public Builder clearJoinTime() {
            copyOnWrite();
            instance.clearJoinTime();
            return this;
        }

        /**
         * <pre>
         *是否同步到朋友圈
         * </pre>
         *
         * <code>bool syncMoment = 13;</code>
         */
        public boolean getSyncMoment() {
            return instance.getSyncMoment();
        }
        /**
         * <pre>
         *是否同步到朋友圈
         * </pre>
         *
         * <code>bool syncMoment = 13;</code>
         */
        public Builder setSyncMoment(boolean value) {
            copyOnWrite();
            // Setting false leaves the field identical to cleared.
            instance.setSyncMoment(value);
            return this;
        }
        /**
         * <pre>
         *是否同步到朋友圈
         * </pre>
         *
         * <code>bool syncMoment = 13;</code>
         */
        public Builder clearSyncMoment() {
            copyOnWrite();
            instance.clearSyncMoment();
            return this;
        }

        /**
         * <pre>
         *朋友圈
         * </pre>
         *
         * <code>int32 momPermission = 14;</code>
         */
        public int getMomPermission() {
            return instance.getMomPermission();
        }
        /**
         * <pre>
         *朋友圈
         * </pre>
         *
         * <code>int32 momPermission = 14;</code>
         */
        public Builder setMomPermission(int value) {
            copyOnWrite();
            instance.setMomPermission(value);
            return this;
        }
        /**
         * <pre>
         *朋友圈
         * </pre>
         *
         * <code>int32 momPermission = 14;</code>
         */
        public Builder clearMomPermission() {
            copyOnWrite();
            instance.clearMomPermission();
            return this;
        }

        /**
         * <pre>
         * 文档 权限
         * </pre>
         *
         * <code>int32 filePermission = 15;</code>
         */
        public int getFilePermission() {
            return instance.getFilePermission();
        }
        /**
         * <pre>
         * 文档 权限
         * </pre>
         *
         * <code>int32 filePermission = 15;</code>
         */
        public Builder setFilePermission(int value) {
            copyOnWrite();
            instance.setFilePermission(value);
            return this;
        }
        /**
         * <pre>
         * 文档 权限
         * </pre>
         *
         * <code>int32 filePermission = 15;</code>
         */
        public Builder clearFilePermission() {
            copyOnWrite();
            instance.clearFilePermission();
            return this;
        }

        /**
         * <pre>
         * top时间戳
         * </pre>
         *
         * <code>int32 topTime = 16;</code>
         */
        public int getTopTime() {
            return instance.getTopTime();
        }
        /**
         * <pre>
         * top时间戳
         * </pre>
         *
         * <code>int32 topTime = 16;</code>
         */
        public Builder setTopTime(int value) {
            copyOnWrite();
            instance.setTopTime(value);
            return this;
        }
        /**
         * <pre>
         * top时间戳
         * </pre>
         *
         * <code>int32 topTime = 16;</code>
         */
        public Builder clearTopTime() {
            copyOnWrite();
            instance.clearTopTime();
            return this;
        }

        /**
         * <pre>
         * approval 打开状态
         * </pre>
         *
         * <code>bool approval = 17;</code>
         */
        public boolean getApproval() {
            return instance.getApproval();
        }
        /**
         * <pre>
         * approval 打开状态
         * </pre>
         *
         * <code>bool approval = 17;</code>
         */
        public Builder setApproval(boolean value) {
            copyOnWrite();
            instance.setApproval(value);
            return this;
        }
        /**
         * <pre>
         * approval 打开状态
         * </pre>
         *
         * <code>bool approval = 17;</code>
         */
        public Builder clearApproval() {
            copyOnWrite();
            instance.clearApproval();
            return this;
        }

        /**
         * <pre>
         * 删除照片权限
         * </pre>
         *
         * <code>int32 delPhotoPermission = 18;</code>
         */
        public int getDelPhotoPermission() {
            return instance.getDelPhotoPermission();
        }
        /**
         * <pre>
         * 删除照片权限
         * </pre>
         *
         * <code>int32 delPhotoPermission = 18;</code>
         */
        public Builder setDelPhotoPermission(int value) {
            copyOnWrite();
            instance.setDelPhotoPermission(value);
            return this;
        }
        /**
         * <pre>
         * 删除照片权限
         * </pre>
         *
         * <code>int32 delPhotoPermission = 18;</code>
         */
        public Builder clearDelPhotoPermission() {
            copyOnWrite();
            instance.clearDelPhotoPermission();
            return this;
        }

        /**
         * <pre>
         * 拨号权限
         * </pre>
         *
         * <code>int32 dailPhonePermission = 19;</code>
         */
        public int getDailPhonePermission() {
            return instance.getDailPhonePermission();
        }
        /**
         * <pre>
         * 拨号权限
         * </pre>
         *
         * <code>int32 dailPhonePermission = 19;</code>
         */
        public Builder setDailPhonePermission(int value) {
            copyOnWrite();
            instance.setDailPhonePermission(value);
            return this;
        }
        /**
         * <pre>
         * 拨号权限
         * </pre>
         *
         * <code>int32 dailPhonePermission = 19;</code>
         */
        public Builder clearDailPhonePermission() {
            copyOnWrite();
            instance.clearDailPhonePermission();
            return this;
        }

        /**
         * <pre>
         * 私有文件空间 权限
         * </pre>
         *
         * <code>int32 uploadPermission = 20;</code>
         */
        public int getUploadPermission() {
            return instance.getUploadPermission();
        }
        /**
         * <pre>
         * 私有文件空间 权限
         * </pre>
         *
         * <code>int32 uploadPermission = 20;</code>
         */
        public Builder setUploadPermission(int value) {
            copyOnWrite();
            instance.setUploadPermission(value);
            return this;
        }
        /**
         * <pre>
         * 私有文件空间 权限
         * </pre>
         *
         * <code>int32 uploadPermission = 20;</code>
         */
        public Builder clearUploadPermission() {
            copyOnWrite();
            instance.clearUploadPermission();
            return this;
        }

        /**
         * <pre>
         * 签到抓拍
         * </pre>
         *
         * <code>int32 checkInType = 21;</code>
         */
        public int getCheckInType() {
            return instance.getCheckInType();
        }
        /**
         * <pre>
         * 签到抓拍
         * </pre>
         *
         * <code>int32 checkInType = 21;</code>
         */
        public Builder setCheckInType(int value) {
            copyOnWrite();
            instance.setCheckInType(value);
            return this;
        }
        /**
         * <pre>
         * 签到抓拍
         * </pre>
         *
         * <code>int32 checkInType = 21;</code>
         */
        public Builder clearCheckInType() {
            copyOnWrite();
            instance.clearCheckInType();
            return this;
        }

        /**
         * <pre>
         * 电子账单 权限
         * </pre>
         *
         * <code>int32 orderPermission = 22;</code>
         */
        public int getOrderPermission() {
            return instance.getOrderPermission();
        }
        /**
         * <pre>
         * 电子账单 权限
         * </pre>
         *
         * <code>int32 orderPermission = 22;</code>
         */
        public Builder setOrderPermission(int value) {
            copyOnWrite();
            instance.setOrderPermission(value);
            return this;
        }
        /**
         * <pre>
         * 电子账单 权限
         * </pre>
         *
         * <code>int32 orderPermission = 22;</code>
         */
        public Builder clearOrderPermission() {
            copyOnWrite();
            instance.clearOrderPermission();
            return this;
        }

        /**
         * <pre>
         * 扩展信息
         * </pre>
         *
         * <code>string extendInfo = 23;</code>
         */
        public String getExtendInfo() {
            return instance.getExtendInfo();
        }
        /**
         * <pre>
         * 扩展信息
         * </pre>
         *
         * <code>string extendInfo = 23;</code>
         */
        public ByteString
        getExtendInfoBytes() {
            return instance.getExtendInfoBytes();
        }
        /**
         * <pre>
         * 扩展信息
         * </pre>
         *
         * <code>string extendInfo = 23;</code>
         */
        public Builder setExtendInfo(
                String value) {
            copyOnWrite();
            instance.setExtendInfo(value);
            return this;
        }
        /**
         * <pre>
         * 扩展信息
         * </pre>
         *
         * <code>string extendInfo = 23;</code>
         */
        public Builder clearExtendInfo() {
            copyOnWrite();
            instance.clearExtendInfo();
            return this;
        }
        /**
         * <pre>
         * 扩展信息
         * </pre>
         *
         * <code>string extendInfo = 23;</code>
         */
        public Builder setExtendInfoBytes(
                ByteString value) {
            copyOnWrite();
            instance.setExtendInfoBytes(value);
            return this;
        }

        /**
         * <pre>
         *团队工牌权限
         * </pre>
         *
         * <code>int32 teamMarkPermission = 24;</code>
         */
        public int getTeamMarkPermission() {
            return instance.getTeamMarkPermission();
        }
        /**
         * <pre>
         *团队工牌权限
         * </pre>
         *
         * <code>int32 teamMarkPermission = 24;</code>
         */
        public Builder setTeamMarkPermission(int value) {
            copyOnWrite();
            instance.setTeamMarkPermission(value);
            return this;
        }
        /**
         * <pre>
         *团队工牌权限
         * </pre>
         *
         * <code>int32 teamMarkPermission = 24;</code>
         */
        public Builder clearTeamMarkPermission() {
            copyOnWrite();
            instance.clearTeamMarkPermission();
            return this;
        }

        /**
         * <code>int32 binaryPermission = 25;</code>
         */
        public int getBinaryPermission() {
            return instance.getBinaryPermission();
        }
        /**
         * <code>int32 binaryPermission = 25;</code>
         */
        public Builder setBinaryPermission(int value) {
            copyOnWrite();
            instance.setBinaryPermission(value);
            return this;
        }
        /**
         * <code>int32 binaryPermission = 25;</code>
         */
        public Builder clearBinaryPermission() {
            copyOnWrite();
            instance.clearBinaryPermission();
            return this;
        }

        /**
         * <pre>
         *本地临时更新时间
         * </pre>
         *
         * <code>int64 tMPUpdateTime = 26;</code>
         */
        public long getTMPUpdateTime() {
            return instance.getTMPUpdateTime();
        }
        /**
         * <pre>
         *本地临时更新时间
         * </pre>
         *
         * <code>int64 tMPUpdateTime = 26;</code>
         */
        public Builder setTMPUpdateTime(long value) {
            copyOnWrite();
            instance.setTMPUpdateTime(value);
            return this;
        }
        /**
         * <pre>
         *本地临时更新时间
         * </pre>
         *
         * <code>int64 tMPUpdateTime = 26;</code>
         */
        public Builder clearTMPUpdateTime() {
            copyOnWrite();
            instance.clearTMPUpdateTime();
            return this;
        }

        /**
         * <code>int32 teamRegistration = 27;</code>
         */
        public int getTeamRegistration() {
            return instance.getTeamRegistration();
        }
        /**
         * <code>int32 teamRegistration = 27;</code>
         */
        public Builder setTeamRegistration(int value) {
            copyOnWrite();
            instance.setTeamRegistration(value);
            return this;
        }
        /**
         * <code>int32 teamRegistration = 27;</code>
         */
        public Builder clearTeamRegistration() {
            copyOnWrite();
            instance.clearTeamRegistration();
            return this;
        }

        /**
         * <pre>
         * 工单权限
         * </pre>
         *
         * <code>int32 woMsmPermission = 28;</code>
         */
        public int getWoMsmPermission() {
            return instance.getWoMsmPermission();
        }
        /**
         * <pre>
         * 工单权限
         * </pre>
         *
         * <code>int32 woMsmPermission = 28;</code>
         */
        public Builder setWoMsmPermission(int value) {
            copyOnWrite();
            instance.setWoMsmPermission(value);
            return this;
        }
        /**
         * <pre>
         * 工单权限
         * </pre>
         *
         * <code>int32 woMsmPermission = 28;</code>
         */
        public Builder clearWoMsmPermission() {
            copyOnWrite();
            instance.clearWoMsmPermission();
            return this;
        }

        /**
         * <pre>
         *团队的VIP状态
         * </pre>
         *
         * <code>.TeamVipStatus vipStatus = 29;</code>
         */
        public int getVipStatusValue() {
            return instance.getVipStatusValue();
        }
        /**
         * <pre>
         *团队的VIP状态
         * </pre>
         *
         * <code>.TeamVipStatus vipStatus = 29;</code>
         */
        public Builder setVipStatusValue(int value) {
            copyOnWrite();
            // Lets callers store numbers with no TeamVipStatus constant, which setVipStatus cannot
            // do.
            instance.setVipStatusValue(value);
            return this;
        }
        /**
         * <pre>
         *团队的VIP状态
         * </pre>
         *
         * <code>.TeamVipStatus vipStatus = 29;</code>
         */
        public TeamVipStatus getVipStatus() {
            return instance.getVipStatus();
        }
        /**
         * <pre>
         *团队的VIP状态
         * </pre>
         *
         * <code>.TeamVipStatus vipStatus = 29;</code>
         */
        public Builder setVipStatus(TeamVipStatus value) {
            copyOnWrite();
            // Takes the number from the constant; null fails in the instance setter.
            instance.setVipStatus(value);
            return this;
        }
        /**
         * <pre>
         *团队的VIP状态
         * </pre>
         *
         * <code>.TeamVipStatus vipStatus = 29;</code>
         */
        public Builder clearVipStatus() {
            copyOnWrite();
            instance.clearVipStatus();
            return this;
        }

        /**
         * <pre>
         *团队到期时间
         * </pre>
         *
         * <code>int64 teamVipExpire = 30;</code>
         */
        public long getTeamVipExpire() {
            return instance.getTeamVipExpire();
        }
        /**
         * <pre>
         *团队到期时间
         * </pre>
         *
         * <code>int64 teamVipExpire = 30;</code>
         */
        public Builder setTeamVipExpire(long value) {
            copyOnWrite();
            instance.setTeamVipExpire(value);
            return this;
        }
        /**
         * <pre>
         *团队到期时间
         * </pre>
         *
         * <code>int64 teamVipExpire = 30;</code>
         */
        public Builder clearTeamVipExpire() {
            copyOnWrite();
            instance.clearTeamVipExpire();
            return this;
        }

        /**
         * <pre>
         *团队换班打卡
         * </pre>
         *
         * <code>string teamShiftMarkId = 31;</code>
         */
        public String getTeamShiftMarkId() {
            return instance.getTeamShiftMarkId();
        }
        /**
         * <pre>
         *团队换班打卡
         * </pre>
         *
         * <code>string teamShiftMarkId = 31;</code>
         */
        public ByteString
        getTeamShiftMarkIdBytes() {
            return instance.getTeamShiftMarkIdBytes();
        }
        /**
         * <pre>
         *团队换班打卡
         * </pre>
         *
         * <code>string teamShiftMarkId = 31;</code>
         */
        public Builder setTeamShiftMarkId(
                String value) {
            copyOnWrite();
            instance.setTeamShiftMarkId(value);
            return this;
        }
        /**
         * <pre>
         *团队换班打卡
         * </pre>
         *
         * <code>string teamShiftMarkId = 31;</code>
         */
        public Builder clearTeamShiftMarkId() {
            copyOnWrite();
            instance.clearTeamShiftMarkId();
            return this;
        }
        /**
         * <pre>
         *团队换班打卡
         * </pre>
         *
         * <code>string teamShiftMarkId = 31;</code>
         */
        public Builder setTeamShiftMarkIdBytes(
                ByteString value) {
            copyOnWrite();
            instance.setTeamShiftMarkIdBytes(value);
            return this;
        }

        /**
         * <pre>
         * 导出团队会话
         * </pre>
         *
         * <code>int32 exportMomentPermission = 32;</code>
         */
        public int getExportMomentPermission() {
            return instance.getExportMomentPermission();
        }
        /**
         * <pre>
         * 导出团队会话
         * </pre>
         *
         * <code>int32 exportMomentPermission = 32;</code>
         */
        public Builder setExportMomentPermission(int value) {
            copyOnWrite();
            instance.setExportMomentPermission(value);
            return this;
        }
        /**
         * <pre>
         * 导出团队会话
         * </pre>
         *
         * <code>int32 exportMomentPermission = 32;</code>
         */
        public Builder clearExportMomentPermission() {
            copyOnWrite();
            instance.clearExportMomentPermission();
            return this;
        }

        /**
         * <pre>
         * 设置管理员仅队长
         * </pre>
         *
         * <code>.ETeamMemberType editManagerPermission = 33;</code>
         */
        public int getEditManagerPermissionValue() {
            return instance.getEditManagerPermissionValue();
        }
        /**
         * <pre>
         * 设置管理员仅队长
         * </pre>
         *
         * <code>.ETeamMemberType editManagerPermission = 33;</code>
         */
        public Builder setEditManagerPermissionValue(int value) {
            copyOnWrite();
            // Raw-number path for field 33, accepting unknown numbers.
            instance.setEditManagerPermissionValue(value);
            return this;
        }
        /**
         * <pre>
         * 设置管理员仅队长
         * </pre>
         *
         * <code>.ETeamMemberType editManagerPermission = 33;</code>
         */
        public ETeamMemberType getEditManagerPermission() {
            return instance.getEditManagerPermission();
        }
        /**
         * <pre>
         * 设置管理员仅队长
         * </pre>
         *
         * <code>.ETeamMemberType editManagerPermission = 33;</code>
         */
        public Builder setEditManagerPermission(ETeamMemberType value) {
            copyOnWrite();
            instance.setEditManagerPermission(value);
            return this;
        }
        /**
         * <pre>
         * 设置管理员仅队长
         * </pre>
         *
         * <code>.ETeamMemberType editManagerPermission = 33;</code>
         */
        public Builder clearEditManagerPermission() {
            copyOnWrite();
            instance.clearEditManagerPermission();
            return this;
        }

        /**
         * <pre>
         * 架构管理员仅队长
         * </pre>
         *
         * <code>.ETeamMemberType organizeEditManagerPermission = 34;</code>
         */
        public int getOrganizeEditManagerPermissionValue() {
            return instance.getOrganizeEditManagerPermissionValue();
        }
        /**
         * <pre>
         * 架构管理员仅队长
         * </pre>
         *
         * <code>.ETeamMemberType organizeEditManagerPermission = 34;</code>
         */
        public Builder setOrganizeEditManagerPermissionValue(int value) {
            copyOnWrite();
            // Raw-number path for field 34.
            instance.setOrganizeEditManagerPermissionValue(value);
            return this;
        }
        /**
         * <pre>
         * 架构管理员仅队长
         * </pre>
         *
         * <code>.ETeamMemberType organizeEditManagerPermission = 34;</code>
         */
        public ETeamMemberType getOrganizeEditManagerPermission() {
            return instance.getOrganizeEditManagerPermission();
        }
        /**
         * <pre>
         * 架构管理员仅队长
         * </pre>
         *
         * <code>.ETeamMemberType organizeEditManagerPermission = 34;</code>
         */
        public Builder setOrganizeEditManagerPermission(ETeamMemberType value) {
            copyOnWrite();
            instance.setOrganizeEditManagerPermission(value);
            return this;
        }
        /**
         * <pre>
         * 架构管理员仅队长
         * </pre>
         *
         * <code>.ETeamMemberType organizeEditManagerPermission = 34;</code>
         */
        public Builder clearOrganizeEditManagerPermission() {
            copyOnWrite();
            instance.clearOrganizeEditManagerPermission();
            return this;
        }

        /**
         * <pre>
         * 架构管理员名字
         * </pre>
         *
         * <code>string teamOrgAdminName = 35;</code>
         */
        public String getTeamOrgAdminName() {
            return instance.getTeamOrgAdminName();
        }
        /**
         * <pre>
         * 架构管理员名字
         * </pre>
         *
         * <code>string teamOrgAdminName = 35;</code>
         */
        public ByteString
        getTeamOrgAdminNameBytes() {
            return instance.getTeamOrgAdminNameBytes();
        }
        /**
         * <pre>
         * 架构管理员名字
         * </pre>
         *
         * <code>string teamOrgAdminName = 35;</code>
         */
        public Builder setTeamOrgAdminName(
                String value) {
            copyOnWrite();
            instance.setTeamOrgAdminName(value);
            return this;
        }
        /**
         * <pre>
         * 架构管理员名字
         * </pre>
         *
         * <code>string teamOrgAdminName = 35;</code>
         */
        public Builder clearTeamOrgAdminName() {
            copyOnWrite();
            instance.clearTeamOrgAdminName();
            return this;
        }
        /**
         * <pre>
         * 架构管理员名字
         * </pre>
         *
         * <code>string teamOrgAdminName = 35;</code>
         */
        public Builder setTeamOrgAdminNameBytes(
                ByteString value) {
            copyOnWrite();
            instance.setTeamOrgAdminNameBytes(value);
            return this;
        }

        /**
         * <pre>
         * 其他管理员名字
         * </pre>
         *
         * <code>string teamAdminName = 36;</code>
         */
        public String getTeamAdminName() {
            return instance.getTeamAdminName();
        }
        /**
         * <pre>
         * 其他管理员名字
         * </pre>
         *
         * <code>string teamAdminName = 36;</code>
         */
        public ByteString
        getTeamAdminNameBytes() {
            return instance.getTeamAdminNameBytes();
        }
        /**
         * <pre>
         * 其他管理员名字
         * </pre>
         *
         * <code>string teamAdminName = 36;</code>
         */
        public Builder setTeamAdminName(
                String value) {
            copyOnWrite();
            instance.setTeamAdminName(value);
            return this;
        }
        /**
         * <pre>
         * 其他管理员名字
         * </pre>
         *
         * <code>string teamAdminName = 36;</code>
         */
        public Builder clearTeamAdminName() {
            copyOnWrite();
            instance.clearTeamAdminName();
            return this;
        }
        /**
         * <pre>
         * 其他管理员名字
         * </pre>
         *
         * <code>string teamAdminName = 36;</code>
         */
        public Builder setTeamAdminNameBytes(
                ByteString value) {
            copyOnWrite();
            instance.setTeamAdminNameBytes(value);
            return this;
        }

        /**
         * <pre>
         * 队长数量限制
         * </pre>
         *
         * <code>int32 managerLimit = 37;</code>
         */
        public int getManagerLimit() {
            return instance.getManagerLimit();
        }
        /**
         * <pre>
         * 队长数量限制
         * </pre>
         *
         * <code>int32 managerLimit = 37;</code>
         */
        public Builder setManagerLimit(int value) {
            copyOnWrite();
            instance.setManagerLimit(value);
            return this;
        }
        /**
         * <pre>
         * 队长数量限制
         * </pre>
         *
         * <code>int32 managerLimit = 37;</code>
         */
        public Builder clearManagerLimit() {
            copyOnWrite();
            instance.clearManagerLimit();
            return this;
        }

        /**
         * <pre>
         * 邀请模式
         * </pre>
         *
         * <code>int32 visitorMode = 38;</code>
         */
        public int getVisitorMode() {
            return instance.getVisitorMode();
        }
        /**
         * <pre>
         * 邀请模式
         * </pre>
         *
         * <code>int32 visitorMode = 38;</code>
         */
        public Builder setVisitorMode(int value) {
            copyOnWrite();
            instance.setVisitorMode(value);
            return this;
        }
        /**
         * <pre>
         * 邀请模式
         * </pre>
         *
         * <code>int32 visitorMode = 38;</code>
         */
        public Builder clearVisitorMode() {
            copyOnWrite();
            instance.clearVisitorMode();
            return this;
        }

        /**
         * <pre>
         * 查看拍照限制
         * </pre>
         *
         * <code>.TeamPhotoLimit teamPhotoLimit = 39;</code>
         */
        public boolean hasTeamPhotoLimit() {
            return instance.hasTeamPhotoLimit();
        }
        /**
         * <pre>
         * 查看拍照限制
         * </pre>
         *
         * <code>.TeamPhotoLimit teamPhotoLimit = 39;</code>
         */
        public TeamPhotoLimit getTeamPhotoLimit() {
            // Returns the default instance, never null, when the field is absent.
            return instance.getTeamPhotoLimit();
        }
        /**
         * <pre>
         * 查看拍照限制
         * </pre>
         *
         * <code>.TeamPhotoLimit teamPhotoLimit = 39;</code>
         */
        public Builder setTeamPhotoLimit(TeamPhotoLimit value) {
            copyOnWrite();
            // Stores the given message itself.
            instance.setTeamPhotoLimit(value);
            return this;
        }
        /**
         * <pre>
         * 查看拍照限制
         * </pre>
         *
         * <code>.TeamPhotoLimit teamPhotoLimit = 39;</code>
         */
        public Builder setTeamPhotoLimit(
                TeamPhotoLimit.Builder builderForValue) {
            copyOnWrite();
            // The given builder is built now; later changes to it do not reach this builder.
            instance.setTeamPhotoLimit(builderForValue);
            return this;
        }
        /**
         * <pre>
         * 查看拍照限制
         * </pre>
         *
         * <code>.TeamPhotoLimit teamPhotoLimit = 39;</code>
         */
        public Builder mergeTeamPhotoLimit(TeamPhotoLimit value) {
            copyOnWrite();
            // Merges into an existing sub-message, or simply sets the value when none is present.
            instance.mergeTeamPhotoLimit(value);
            return this;
        }
        /**
         * <pre>
         * 查看拍照限制
         * </pre>
         *
         * <code>.TeamPhotoLimit teamPhotoLimit = 39;</code>
         */
        public Builder clearTeamPhotoLimit() {  copyOnWrite();
            // Runs after the copyOnWrite on the line above and sets the field back to null.
            instance.clearTeamPhotoLimit();
            return this;
        }

        /**
         * <pre>
         * 照片数量
         * </pre>
         *
         * <code>int32 photoNum = 40;</code>
         */
        public int getPhotoNum() {
            return instance.getPhotoNum();
        }
        /**
         * <pre>
         * 照片数量
         * </pre>
         *
         * <code>int32 photoNum = 40;</code>
         */
        public Builder setPhotoNum(int value) {
            copyOnWrite();
            // Same copy-then-set pattern as the other builder setters.
            instance.setPhotoNum(value);
            return this;
        }
        /**
         * <pre>
         * 照片数量
         * </pre>
         *
         * <code>int32 photoNum = 40;</code>
         */
        public Builder clearPhotoNum() {
            copyOnWrite();
            instance.clearPhotoNum();
            return this;
        }
    }
    @Override
    @SuppressWarnings("unchecked")
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        // Single dispatch point through which the lite runtime requests instances, builders,
        // visits, parsing and the parser; an operation not listed here ends at the
        // UnsupportedOperationException below.
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                // A blank mutable instance, used as the target of builder copies and parsing.
                return new TeamInfo();
            }
            case IS_INITIALIZED: {
                // Answers without checking any field, since this message declares no required
                // fields.
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // Only the manager list needs freezing; strings and primitives cannot change
                // anyway.
                vManagers_.makeImmutable();
                return null;
            }
            case NEW_BUILDER: {
                // Each call makes a new builder wrapping DEFAULT_INSTANCE.
                return new Builder();
            }
            case VISIT: {
                // One visit pass covers merging and the library's other visitors: for each field
                // the visitor receives both sides' presence flags and values and returns the value
                // to keep.
                Visitor visitor = (Visitor) arg0;
                TeamInfo other = (TeamInfo) arg1;
                // Presence for scalars is a non-zero test: in a merge, other's lTeamId of 0 leaves
                // this id as it is, while other's 42 replaces it.
                lTeamId_ = visitor.visitLong(lTeamId_ != 0, lTeamId_,
                        other.lTeamId_ != 0, other.lTeamId_);
                lAdmin_ = visitor.visitLong(lAdmin_ != 0, lAdmin_,
                        other.lAdmin_ != 0, other.lAdmin_);
                // Presence for strings is non-emptiness, so merging an empty name never wipes a
                // set one.
                sName_ = visitor.visitString(!sName_.isEmpty(), sName_,
                        !other.sName_.isEmpty(), other.sName_);
                sIconColor_ = visitor.visitString(!sIconColor_.isEmpty(), sIconColor_,
                        !other.sIconColor_.isEmpty(), other.sIconColor_);
                sSecoIndustryType_ = visitor.visitString(!sSecoIndustryType_.isEmpty(), sSecoIndustryType_,
                        !other.sSecoIndustryType_.isEmpty(), other.sSecoIndustryType_);
                iCrtTime_ = visitor.visitInt(iCrtTime_ != 0, iCrtTime_,
                        other.iCrtTime_ != 0, other.iCrtTime_);
                // For a merge, the other list's elements are appended, so [1] merged with [2, 3]
                // gives [1, 2, 3].
                vManagers_= visitor.visitLongList(vManagers_, other.vManagers_);
                iMemberNum_ = visitor.visitInt(iMemberNum_ != 0, iMemberNum_,
                        other.iMemberNum_ != 0, other.iMemberNum_);
                iPhotoUser_ = visitor.visitInt(iPhotoUser_ != 0, iPhotoUser_,
                        other.iPhotoUser_ != 0, other.iPhotoUser_);
                iPhotoNum_ = visitor.visitInt(iPhotoNum_ != 0, iPhotoNum_,
                        other.iPhotoNum_ != 0, other.iPhotoNum_);
                iUpdateTime_ = visitor.visitInt(iUpdateTime_ != 0, iUpdateTime_,
                        other.iUpdateTime_ != 0, other.iUpdateTime_);
                joinTime_ = visitor.visitInt(joinTime_ != 0, joinTime_,
                        other.joinTime_ != 0, other.joinTime_);
                // A bool's presence flag is its own value, so merging other's false never clears
                // this side's true.
                syncMoment_ = visitor.visitBoolean(syncMoment_, syncMoment_,
                        other.syncMoment_, other.syncMoment_);
                momPermission_ = visitor.visitInt(momPermission_ != 0, momPermission_,
                        other.momPermission_ != 0, other.momPermission_);
                filePermission_ = visitor.visitInt(filePermission_ != 0, filePermission_,
                        other.filePermission_ != 0, other.filePermission_);
                topTime_ = visitor.visitInt(topTime_ != 0, topTime_,
                        other.topTime_ != 0, other.topTime_);
                approval_ = visitor.visitBoolean(approval_, approval_,
                        other.approval_, other.approval_);
                delPhotoPermission_ = visitor.visitInt(delPhotoPermission_ != 0, delPhotoPermission_,
                        other.delPhotoPermission_ != 0, other.delPhotoPermission_);
                dailPhonePermission_ = visitor.visitInt(dailPhonePermission_ != 0, dailPhonePermission_,
                        other.dailPhonePermission_ != 0, other.dailPhonePermission_);
                uploadPermission_ = visitor.visitInt(uploadPermission_ != 0, uploadPermission_,
                        other.uploadPermission_ != 0, other.uploadPermission_);
                checkInType_ = visitor.visitInt(checkInType_ != 0, checkInType_,
                        other.checkInType_ != 0, other.checkInType_);
                orderPermission_ = visitor.visitInt(orderPermission_ != 0, orderPermission_,
                        other.orderPermission_ != 0, other.orderPermission_);
                extendInfo_ = visitor.visitString(!extendInfo_.isEmpty(), extendInfo_,
                        !other.extendInfo_.isEmpty(), other.extendInfo_);
                teamMarkPermission_ = visitor.visitInt(teamMarkPermission_ != 0, teamMarkPermission_,
                        other.teamMarkPermission_ != 0, other.teamMarkPermission_);
                binaryPermission_ = visitor.visitInt(binaryPermission_ != 0, binaryPermission_,
                        other.binaryPermission_ != 0, other.binaryPermission_);
                tMPUpdateTime_ = visitor.visitLong(tMPUpdateTime_ != 0, tMPUpdateTime_,
                        other.tMPUpdateTime_ != 0, other.tMPUpdateTime_);
                teamRegistration_ = visitor.visitInt(teamRegistration_ != 0, teamRegistration_,
                        other.teamRegistration_ != 0, other.teamRegistration_);
                woMsmPermission_ = visitor.visitInt(woMsmPermission_ != 0, woMsmPermission_,
                        other.woMsmPermission_ != 0, other.woMsmPermission_);
                // Enum fields are visited as plain ints, with 0 treated as absent.
                vipStatus_ = visitor.visitInt(vipStatus_ != 0, vipStatus_,
                        other.vipStatus_ != 0, other.vipStatus_);
                teamVipExpire_ = visitor.visitLong(teamVipExpire_ != 0, teamVipExpire_,
                        other.teamVipExpire_ != 0, other.teamVipExpire_);
                teamShiftMarkId_ = visitor.visitString(!teamShiftMarkId_.isEmpty(), teamShiftMarkId_,
                        !other.teamShiftMarkId_.isEmpty(), other.teamShiftMarkId_);
                exportMomentPermission_ = visitor.visitInt(exportMomentPermission_ != 0, exportMomentPermission_,
                        other.exportMomentPermission_ != 0, other.exportMomentPermission_);
                editManagerPermission_ = visitor.visitInt(editManagerPermission_ != 0, editManagerPermission_,
                        other.editManagerPermission_ != 0, other.editManagerPermission_);
                organizeEditManagerPermission_ = visitor.visitInt(organizeEditManagerPermission_ != 0, organizeEditManagerPermission_,
                        other.organizeEditManagerPermission_ != 0, other.organizeEditManagerPermission_);
                teamOrgAdminName_ = visitor.visitString(!teamOrgAdminName_.isEmpty(), teamOrgAdminName_,
                        !other.teamOrgAdminName_.isEmpty(), other.teamOrgAdminName_);
                teamAdminName_ = visitor.visitString(!teamAdminName_.isEmpty(), teamAdminName_,
                        !other.teamAdminName_.isEmpty(), other.teamAdminName_);
                managerLimit_ = visitor.visitInt(managerLimit_ != 0, managerLimit_,
                        other.managerLimit_ != 0, other.managerLimit_);
                visitorMode_ = visitor.visitInt(visitorMode_ != 0, visitorMode_,
                        other.visitorMode_ != 0, other.visitorMode_);
                // Sub-messages are visited by reference; the visitor decides whether to keep,
                // replace or combine them.
                teamPhotoLimit_ = (TeamPhotoLimit) visitor.visitMessage(teamPhotoLimit_, other.teamPhotoLimit_);
                photoNum_ = visitor.visitInt(photoNum_ != 0, photoNum_,
                        other.photoNum_ != 0, other.photoNum_);
                // The bit words are combined only for a merge; other visitors leave them alone.
                if (visitor == MergeFromVisitor
                        .INSTANCE) {
                    bitField0_ |= other.bitField0_;
                    bitField1_ |= other.bitField1_;
                }
                // Returns this instance, now holding the visited result.
                return this;
            }
            case MERGE_FROM_STREAM: {
                // Parses into this instance in place; the input and registry arrive untyped
                // through arg0 and arg1.
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                boolean done = false;
                try {
                    while (!done) {
                        // Each tag is field number × 8 + wire type, for example 26 = 3 × 8 + 2 for
                        // the name; readTag returns 0 at the end of input.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            default: {
                                // Unknown fields are skipped without being stored. skipField
                                // returns false at an end-group tag, which also stops the loop.
                                // Placing default before the numbered cases has no effect, because
                                // Java matches case labels regardless of their order.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                            case 8: {

                                // A field seen twice keeps its last value, the protobuf rule for
                                // scalars.
                                lTeamId_ = input.readInt64();
                                break;
                            }
                            case 16: {

                                lAdmin_ = input.readInt64();
                                break;
                            }
                            case 26: {
                                // readStringRequireUtf8 fails the parse on invalid UTF-8 instead
                                // of substituting characters.
                                String s = input.readStringRequireUtf8();

                                sName_ = s;
                                break;
                            }
                            case 34: {
                                String s = input.readStringRequireUtf8();

                                sIconColor_ = s;
                                break;
                            }
                            case 42: {
                                String s = input.readStringRequireUtf8();

                                sSecoIndustryType_ = s;
                                break;
                            }
                            case 48: {

                                iCrtTime_ = input.readInt32();
                                break;
                            }
                            case 56: {
                                // Unpacked element (tag 56 = 7 × 8 + 0): one id per tag, and a
                                // shared list is copied before the first append.
                                if (!vManagers_.isModifiable()) {
                                    vManagers_ = mutableCopy(vManagers_);
                                }
                                vManagers_.addLong(input.readInt64());
                                break;
                            }
                            case 58: {
                                // Packed form (tag 58 = 7 × 8 + 2): a byte length, then varints
                                // until those bytes are used up. For example, a length of 3
                                // holding 1 and 300 appends two ids, and pushLimit stops the reads
                                // at that boundary.
                                int length = input.readRawVarint32();
                                int limit = input.pushLimit(length);
                                // Copies only when the packed block is non-empty, so an empty
                                // block keeps the shared empty list.
                                if (!vManagers_.isModifiable() &&
                                        input.getBytesUntilLimit() > 0) {
                                    vManagers_ = mutableCopy(vManagers_);
                                }
                                while (input.getBytesUntilLimit() > 0) {
                                    vManagers_.addLong(input.readInt64());
                                }
                                // Restores the outer limit saved by pushLimit; without this, the
                                // rest of the parse would be capped at this block's end.
                                input.popLimit(limit);
                                break;
                            }
                            case 64: {

                                iMemberNum_ = input.readInt32();
                                break;
                            }
                            case 72: {

                                iPhotoUser_ = input.readInt32();
                                break;
                            }
                            case 80: {

                                iPhotoNum_ = input.readInt32();
                                break;
                            }
                            case 88: {

                                iUpdateTime_ = input.readInt32();
                                break;
                            }
                            case 96: {

                                joinTime_ = input.readInt32();
                                break;
                            }
                            case 104: {

                                // Any non-zero varint reads as true.
                                syncMoment_ = input.readBool();
                                break;
                            }
                            case 112: {

                                momPermission_ = input.readInt32();
                                break;
                            }
                            case 120: {

                                filePermission_ = input.readInt32();
                                break;
                            }
                            case 128: {

                                // Tag 128 = 16 × 8 + 0, the first two-byte tag in this switch.
                                topTime_ = input.readInt32();
                                break;
                            }
                            case 136: {

                                approval_ = input.readBool();
                                break;
                            }
                            case 144: {

                                delPhotoPermission_ = input.readInt32();
                                break;
                            }
                            case 152: {

                                dailPhonePermission_ = input.readInt32();
                                break;
                            }
                            case 160: {

                                uploadPermission_ = input.readInt32();
                                break;
                            }
                            case 168: {

                                checkInType_ = input.readInt32();
                                break;
                            }
                            case 176: {

                                orderPermission_ = input.readInt32();
                                break;
                            }
                            case 186: {
                                String s = input.readStringRequireUtf8();

                                extendInfo_ = s;
                                break;
                            }
                            case 192: {

                                teamMarkPermission_ = input.readInt32();
                                break;
                            }
                            case 200: {

                                binaryPermission_ = input.readInt32();
                                break;
                            }
                            case 208: {

                                tMPUpdateTime_ = input.readInt64();
                                break;
                            }
                            case 216: {

                                teamRegistration_ = input.readInt32();
                                break;
                            }
                            case 224: {

                                woMsmPermission_ = input.readInt32();
                                break;
                            }
                            case 232: {
                                // Stored as read, without checking it against TeamVipStatus;
                                // getVipStatus maps unknown numbers to UNRECOGNIZED.
                                int rawValue = input.readEnum();

                                vipStatus_ = rawValue;
                                break;
                            }
                            case 240: {

                                teamVipExpire_ = input.readInt64();
                                break;
                            }
                            case 250: {
                                String s = input.readStringRequireUtf8();

                                teamShiftMarkId_ = s;
                                break;
                            }
                            case 256: {

                                exportMomentPermission_ = input.readInt32();
                                break;
                            }
                            case 264: {
                                // Raw number kept as is, for the same reason as vipStatus.
                                int rawValue = input.readEnum();

                                editManagerPermission_ = rawValue;
                                break;
                            }
                            case 272: {
                                int rawValue = input.readEnum();

                                organizeEditManagerPermission_ = rawValue;
                                break;
                            }
                            case 282: {
                                String s = input.readStringRequireUtf8();

                                teamOrgAdminName_ = s;
                                break;
                            }
                            case 290: {
                                String s = input.readStringRequireUtf8();

                                teamAdminName_ = s;
                                break;
                            }
                            case 296: {

                                managerLimit_ = input.readInt32();
                                break;
                            }
                            case 304: {

                                visitorMode_ = input.readInt32();
                                break;
                            }
                            case 314: {
                                // If field 39 has already appeared, the new occurrence is merged
                                // into the earlier one instead of replacing it, the protobuf rule
                                // for repeated embedded messages.
                                TeamPhotoLimit.Builder subBuilder = null;
                                if (teamPhotoLimit_ != null) {
                                    subBuilder = teamPhotoLimit_.toBuilder();
                                }
                                teamPhotoLimit_ = input.readMessage(TeamPhotoLimit.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(teamPhotoLimit_);
                                    // buildPartial keeps the merged sub-message without an
                                    // initialization check.
                                    teamPhotoLimit_ = subBuilder.buildPartial();
                                }

                                break;
                            }
                            case 320: {

                                photoNum_ = input.readInt32();
                                break;
                            }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // dynamicMethod declares no checked exceptions, so a parse error travels
                    // wrapped in a RuntimeException with the partly filled message attached.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (IOException e) {
                    // Plain I/O failures are first turned into InvalidProtocolBufferException, so
                    // callers see one exception type.
                    throw new RuntimeException(
                            new InvalidProtocolBufferException(
                                    e.getMessage()).setUnfinishedMessage(this));
                }
                // falls through to return the default instance
            }
            case GET_DEFAULT_INSTANCE: {
                // Reached both directly and by falling through from MERGE_FROM_STREAM, whose
                // parsed result lives in this instance rather than in the return value.
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking: the volatile PARSER lets readers skip the lock once it
                // is set, and the second null check inside the lock stops two threads from each
                // creating a parser.
                if (PARSER == null) {    synchronized (TeamInfo.class) {
                    if (PARSER == null) {
                        PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                    }
                }
                }
                // Every caller gets the same parser object.
                return PARSER;
            }
        }
        // Reached for any operation not handled above.
        throw new UnsupportedOperationException();
    }


    /**
     * Created and frozen once at class load. It is the shared empty message that clearers read
     * defaults from and that newBuilder and parseFrom start from.
     */
    private static final TeamInfo DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE = new TeamInfo();
        // Freezing makes the default's manager list immutable, so any instance sharing that list
        // must copy it before adding.
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static TeamInfo getDefaultInstance() {
        // Always returns the same frozen instance; it is never null.
        return DEFAULT_INSTANCE;
    }

    /**
     * Created lazily on the first GET_PARSER request; volatile so other threads see a fully
     * constructed parser.
     */
    private static volatile Parser<TeamInfo> PARSER;

    public static Parser<TeamInfo> parser() {
        // Goes through GET_PARSER in dynamicMethod, so the lazily created shared parser is
        // returned.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
