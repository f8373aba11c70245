/*
 * Holds one attendance record as an immutable protocol-buffer lite message of 28 fields numbered 1
 * through 28: 12 int32 values, 7 int64 values, 7 UTF-8 strings and 2 nested SimpleMom messages.
 * Callers read values through the getters and change them only through Builder, whose public
 * methods call copyOnWrite and then the private mutator of the same name on a working copy.
 * getSerializedSize and writeTo emit fields in ascending number order and skip any field at its
 * zero, empty or null default. The protobuf runtime drives parsing, merging, builder creation and
 * parser lookup through dynamicMethod, with DEFAULT_INSTANCE as the shared prototype.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.util.Objects;

public final class Attendance extends GeneratedMessageLite<Attendance, Attendance.Builder> implements AttendanceOrBuilder {
    /**
     * Wire field numbers. writeTo, getSerializedSize and the tag switch in dynamicMethod repeat
     * these numbers as literals rather than reading the constants, so changing one here does not
     * reach those sites and all of them must change together to stay compatible with already
     * encoded data.
     */
    public static final int CHECKINTYPE_FIELD_NUMBER = 25;
    public static final int DATE_FIELD_NUMBER = 5;
    public static final int DAYPHOTONUM_FIELD_NUMBER = 23;
    /**
     * Shared prototype: frozen in the static block, returned by getDefaultInstance, passed to
     * every parseFrom overload and used as the starting state of each Builder. Its fields keep
     * their initial values, and the string clear methods copy their reset value from it.
     */
    private static final Attendance DEFAULT_INSTANCE = new Attendance();
    public static final int DURATION_FIELD_NUMBER = 3;
    public static final int EARLYTIME_FIELD_NUMBER = 14;
    public static final int FIRSTLOCATION_FIELD_NUMBER = 8;
    public static final int FIRSTMOMID_FIELD_NUMBER = 16;
    public static final int FIRSTRESULT_FIELD_NUMBER = 19;
    public static final int FIRSTTIME_FIELD_NUMBER = 1;
    public static final int LASTLOCATION_FIELD_NUMBER = 9;
    public static final int LASTMOMID_FIELD_NUMBER = 17;
    public static final int LASTRESULT_FIELD_NUMBER = 20;
    public static final int LASTTIME_FIELD_NUMBER = 2;
    public static final int LATETIME_FIELD_NUMBER = 13;
    public static final int LEAVEID_FIELD_NUMBER = 15;
    public static final int MANUALSHIFTSTATUS_FIELD_NUMBER = 26;
    /**
     * Built lazily in the GET_PARSER branch under the class lock; volatile so that a thread seeing
     * a non-null value outside the lock also sees a fully constructed parser.
     */
    private static volatile Parser<Attendance> PARSER = null;
    public static final int PHOTONUM_FIELD_NUMBER = 4;
    public static final int RESTENDINFO_FIELD_NUMBER = 28;
    public static final int RESTSTARTINFO_FIELD_NUMBER = 27;
    public static final int SHIFTID_FIELD_NUMBER = 12;
    public static final int SHIFTNAME_FIELD_NUMBER = 11;
    public static final int SUMOVERTIME_FIELD_NUMBER = 24;
    public static final int TEAMID_FIELD_NUMBER = 21;
    public static final int TEAMNAME_FIELD_NUMBER = 22;
    public static final int UID_FIELD_NUMBER = 7;
    public static final int USERNAME_FIELD_NUMBER = 10;
    public static final int WEEK_FIELD_NUMBER = 6;
    public static final int WORKSTATUS_FIELD_NUMBER = 18;
    /**
     * Scalar fields carry no presence bit: 0 counts as unset, so it is neither written nor
     * reported as present to the merge visitor, and an explicitly stored 0 cannot be told apart
     * from an absent field after a round trip.
     */
    private int checkInType_;
    private int date_;
    private int dayPhotoNum_;
    private int duration_;
    private int earlyTime_;
    /**
     * String fields start empty and stay non-null because every setter rejects null; an empty
     * string is treated as unset and skipped by writeTo and getSerializedSize.
     */
    private String firstLocation_ = "";
    private long firstMomID_;
    private String firstResult_ = "";
    private int firstTime_;
    private String lastLocation_ = "";
    private long lastMomID_;
    private String lastResult_ = "";
    private int lastTime_;
    private int lateTime_;
    private long leaveID_;
    private int manualShiftStatus_;
    private int photoNum_;
    /**
     * The two nested messages are the only fields with real presence: null means absent, and the
     * getters substitute SimpleMom.getDefaultInstance() so callers never receive null.
     */
    private SimpleMom restEndInfo_;
    private SimpleMom restStartInfo_;
    private long shiftID_;
    private String shiftName_ = "";
    private long sumOverTime_;
    private long teamID_;
    private String teamName_ = "";
    private long uid_;
    private String userName_ = "";
    private int week_;
    private int workStatus_;

    /**
     * Private, so instances come only from DEFAULT_INSTANCE, the NEW_MUTABLE_INSTANCE branch of
     * dynamicMethod, or parsing through that branch.
     */
    private Attendance() {
    }

    /**
     * Field 1, int32 varint; its tag is (1 << 3) | 0 = 8, the value the parse switch matches.
     */
    @Override // com.ai.marki.protobuf.AttendanceOrBuilder
    public int getFirstTime() {
        return this.firstTime_;
    }

    /**
     * Private mutators like this one are called only by Builder, after copyOnWrite, so a message
     * already handed out by build() or parsing is never changed in place.
     */
    private void setFirstTime(int value) {
        this.firstTime_ = value;
    }

    /**
     * Resetting to 0 makes the field unset: writeTo then omits it and getSerializedSize adds
     * nothing for it.
     */
    private void clearFirstTime() {
        this.firstTime_ = 0;
    }

    /**
     * Field 2, int32 varint, tag (2 << 3) | 0 = 16.
     */
    @Override // com.ai.marki.protobuf.AttendanceOrBuilder
    public int getLastTime() {
        return this.lastTime_;
    }

    private void setLastTime(int value) {
        this.lastTime_ = value;
    }

    private void clearLastTime() {
        this.lastTime_ = 0;
    }

    /**
     * Field 3, int32 varint, tag 24.
     */
    @Override // com.ai.marki.protobuf.AttendanceOrBuilder
    public int getDuration() {
        return this.duration_;
    }

    private void setDuration(int value) {
        this.duration_ = value;
    }

    private void clearDuration() {
        this.duration_ = 0;
    }

    /**
     * Field 4, int32 varint, tag 32.
     */
    @Override // com.ai.marki.protobuf.AttendanceOrBuilder
    public int getPhotoNum() {
        return this.photoNum_;
    }

    private void setPhotoNum(int value) {
        this.photoNum_ = value;
    }

    private void clearPhotoNum() {
        this.photoNum_ = 0;
    }

    /**
     * Field 5, int32 varint, tag 40.
     */
    @Override // com.ai.marki.protobuf.AttendanceOrBuilder
    public int getDate() {
        return this.date_;
    }

    private void setDate(int value) {
        this.date_ = value;
    }

    private void clearDate() {
        this.date_ = 0;
    }

    /**
     * Field 6, int32 varint, tag 48.
     */
    @Override // com.ai.marki.protobuf.AttendanceOrBuilder
    public int getWeek() {
        return this.week_;
    }

    private void setWeek(int value) {
        this.week_ = value;
    }

    private void clearWeek() {
        this.week_ = 0;
    }

    /**
     * Field 7, int64 varint, tag 56; the full 64-bit range is kept, unlike the int32 fields.
     */
    @Override // com.ai.marki.protobuf.AttendanceOrBuilder
    public long getUid() {
        return this.uid_;
    }

    private void setUid(long value) {
        this.uid_ = value;
    }

    /**
     * Setting 0 drops the field from the encoding, just as for the int32 fields.
     */
    private void clearUid() {
        this.uid_ = 0;
    }

    /**
     * Field 8, length-delimited wire type 2, so its tag is (8 << 3) | 2 = 66 rather than 64.
     */
    @Override // com.ai.marki.protobuf.AttendanceOrBuilder
    public String getFirstLocation() {
        return this.firstLocation_;
    }

    /**
     * Encodes the stored String to UTF-8 on each call instead of keeping the bytes, so every call
     * builds a new ByteString whose size is the encoded length.
     */
    @Override // com.ai.marki.protobuf.AttendanceOrBuilder
    public ByteString getFirstLocationBytes() {
        return ByteString.copyFromUtf8(this.firstLocation_);
    }

    /**
     * A null argument throws NullPointerException before the field changes, which keeps the
     * non-null rule that the isEmpty checks in writeTo and getSerializedSize depend on.
     */
    private void setFirstLocation(String str) {
        Objects.requireNonNull(str);
        this.firstLocation_ = str;
    }

    /**
     * Takes the reset value from the default instance instead of a literal, so it always equals
     * whatever the field initializer gave that instance.
     */
    private void clearFirstLocation() {
        this.firstLocation_ = getDefaultInstance().getFirstLocation();
    }

    /**
     * Validates before converting: bytes that are not valid UTF-8 are rejected with an exception
     * and the field keeps its old value, matching the readStringRequireUtf8 check applied when
     * parsing.
     */
    private void setFirstLocationBytes(ByteString byteString) {
        Objects.requireNonNull(byteString);
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.firstLocation_ = byteString.toStringUtf8();
    }

    /**
     * Field 9, length-delimited, tag (9 << 3) | 2 = 74.
     */
    @Override // com.ai.marki.protobuf.AttendanceOrBuilder
    public String getLastLocation() {
        return this.lastLocation_;
    }

    @Override // com.ai.marki.protobuf.AttendanceOrBuilder
    public ByteString getLastLocationBytes() {
        return ByteString.copyFromUtf8(this.lastLocation_);
    }

    /**
     * Same null rule as the other string setters: the check runs before assignment.
     */
    private void setLastLocation(String str) {
        Objects.requireNonNull(str);
        this.lastLocation_ = str;
    }

    private void clearLastLocation() {
        this.lastLocation_ = getDefaultInstance().getLastLocation();
    }

    /**
     * Same UTF-8 check as setFirstLocationBytes; the field is left unchanged if it fails.
     */
    private void setLastLocationBytes(ByteString byteString) {
        Objects.requireNonNull(byteString);
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.lastLocation_ = byteString.toStringUtf8();
    }

    /**
     * Field 10, length-delimited, tag 82.
     */
    @Override // com.ai.marki.protobuf.AttendanceOrBuilder
    public String getUserName() {
        return this.userName_;
    }

    @Override // com.ai.marki.protobuf.AttendanceOrBuilder
    public ByteString getUserNameBytes() {
        return ByteString.copyFromUtf8(this.userName_);
    }

    /**
     * Null is rejected before assignment, so userName_ never becomes null.
     */
    private void setUserName(String str) {
        Objects.requireNonNull(str);
        this.userName_ = str;
    }

    private void clearUserName() {
        this.userName_ = getDefaultInstance().getUserName();
    }

    private void setUserNameBytes(ByteString byteString) {
        Objects.requireNonNull(byteString);
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.userName_ = byteString.toStringUtf8();
    }

    /**
     * Field 11, length-delimited, tag 90.
     */
    @Override // com.ai.marki.protobuf.AttendanceOrBuilder
    public String getShiftName() {
        return this.shiftName_;
    }

    @Override // com.ai.marki.protobuf.AttendanceOrBuilder
    public ByteString getShiftNameBytes() {
        return ByteString.copyFromUtf8(this.shiftName_);
    }

    private void setShiftName(String str) {
        Objects.requireNonNull(str);
        this.shiftName_ = str;
    }

    private void clearShiftName() {
        this.shiftName_ = getDefaultInstance().getShiftName();
    }

    /**
     * Invalid UTF-8 is rejected before toStringUtf8 runs, so the stored string always round-trips
     * through the wire check in readStringRequireUtf8.
     */
    private void setShiftNameBytes(ByteString byteString) {
        Objects.requireNonNull(byteString);
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.shiftName_ = byteString.toStringUtf8();
    }

    /**
     * Field 12, int64 varint, tag 96.
     */
    @Override // com.ai.marki.protobuf.AttendanceOrBuilder
    public long getShiftID() {
        return this.shiftID_;
    }

    private void setShiftID(long value) {
        this.shiftID_ = value;
    }

    private void clearShiftID() {
        this.shiftID_ = 0;
    }

    /**
     * Field 13, int32 varint, tag 104.
     */
    @Override // com.ai.marki.protobuf.AttendanceOrBuilder
    public int getLateTime() {
        return this.lateTime_;
    }

    private void setLateTime(int value) {
        this.lateTime_ = value;
    }

    private void clearLateTime() {
        this.lateTime_ = 0;
    }

    /**
     * Field 14, int32 varint, tag 112.
     */
    @Override // com.ai.marki.protobuf.AttendanceOrBuilder
    public int getEarlyTime() {
        return this.earlyTime_;
    }

    private void setEarlyTime(int value) {
        this.earlyTime_ = value;
    }

    private void clearEarlyTime() {
        this.earlyTime_ = 0;
    }

    /**
     * Field 15, int64 varint, tag 120, the highest tag in this message that still fits in one
     * varint byte.
     */
    @Override // com.ai.marki.protobuf.AttendanceOrBuilder
    public long getLeaveID() {
        return this.leaveID_;
    }

    private void setLeaveID(long value) {
        this.leaveID_ = value;
    }

    private void clearLeaveID() {
        this.leaveID_ = 0;
    }

    /**
     * Field 16, int64 varint, tag 128; from here on every tag needs two varint bytes (128 is
     * written as 0x80 0x01), which getSerializedSize accounts for through CodedOutputStream.
     */
    @Override // com.ai.marki.protobuf.AttendanceOrBuilder
    public long getFirstMomID() {
        return this.firstMomID_;
    }

    private void setFirstMomID(long value) {
        this.firstMomID_ = value;
    }

    private void clearFirstMomID() {
        this.firstMomID_ = 0;
    }

    /**
     * Field 17, int64 varint, tag 136.
     */
    @Override // com.ai.marki.protobuf.AttendanceOrBuilder
    public long getLastMomID() {
        return this.lastMomID_;
    }

    private void setLastMomID(long value) {
        this.lastMomID_ = value;
    }

    private void clearLastMomID() {
        this.lastMomID_ = 0;
    }

    /**
     * Field 18, int32 varint, tag 144.
     */
    @Override // com.ai.marki.protobuf.AttendanceOrBuilder
    public int getWorkStatus() {
        return this.workStatus_;
    }

    private void setWorkStatus(int value) {
        this.workStatus_ = value;
    }

    private void clearWorkStatus() {
        this.workStatus_ = 0;
    }

    /**
     * Field 19, length-delimited, tag (19 << 3) | 2 = 154.
     */
    @Override // com.ai.marki.protobuf.AttendanceOrBuilder
    public String getFirstResult() {
        return this.firstResult_;
    }

    @Override // com.ai.marki.protobuf.AttendanceOrBuilder
    public ByteString getFirstResultBytes() {
        return ByteString.copyFromUtf8(this.firstResult_);
    }

    private void setFirstResult(String str) {
        Objects.requireNonNull(str);
        this.firstResult_ = str;
    }

    private void clearFirstResult() {
        this.firstResult_ = getDefaultInstance().getFirstResult();
    }

    private void setFirstResultBytes(ByteString byteString) {
        Objects.requireNonNull(byteString);
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.firstResult_ = byteString.toStringUtf8();
    }

    /**
     * Field 20, length-delimited, tag 162.
     */
    @Override // com.ai.marki.protobuf.AttendanceOrBuilder
    public String getLastResult() {
        return this.lastResult_;
    }

    @Override // com.ai.marki.protobuf.AttendanceOrBuilder
    public ByteString getLastResultBytes() {
        return ByteString.copyFromUtf8(this.lastResult_);
    }

    private void setLastResult(String str) {
        Objects.requireNonNull(str);
        this.lastResult_ = str;
    }

    private void clearLastResult() {
        this.lastResult_ = getDefaultInstance().getLastResult();
    }

    private void setLastResultBytes(ByteString byteString) {
        Objects.requireNonNull(byteString);
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.lastResult_ = byteString.toStringUtf8();
    }

    /**
     * Field 21, int64 varint, tag 168.
     */
    @Override // com.ai.marki.protobuf.AttendanceOrBuilder
    public long getTeamID() {
        return this.teamID_;
    }

    private void setTeamID(long value) {
        this.teamID_ = value;
    }

    private void clearTeamID() {
        this.teamID_ = 0;
    }

    /**
     * Field 22, length-delimited, tag 178.
     */
    @Override // com.ai.marki.protobuf.AttendanceOrBuilder
    public String getTeamName() {
        return this.teamName_;
    }

    @Override // com.ai.marki.protobuf.AttendanceOrBuilder
    public ByteString getTeamNameBytes() {
        return ByteString.copyFromUtf8(this.teamName_);
    }

    private void setTeamName(String str) {
        Objects.requireNonNull(str);
        this.teamName_ = str;
    }

    private void clearTeamName() {
        this.teamName_ = getDefaultInstance().getTeamName();
    }

    private void setTeamNameBytes(ByteString byteString) {
        Objects.requireNonNull(byteString);
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.teamName_ = byteString.toStringUtf8();
    }

    /**
     * Field 23, int32 varint, tag 184.
     */
    @Override // com.ai.marki.protobuf.AttendanceOrBuilder
    public int getDayPhotoNum() {
        return this.dayPhotoNum_;
    }

    private void setDayPhotoNum(int value) {
        this.dayPhotoNum_ = value;
    }

    private void clearDayPhotoNum() {
        this.dayPhotoNum_ = 0;
    }

    /**
     * Field 24, int64 varint, tag 192.
     */
    @Override // com.ai.marki.protobuf.AttendanceOrBuilder
    public long getSumOverTime() {
        return this.sumOverTime_;
    }

    private void setSumOverTime(long value) {
        this.sumOverTime_ = value;
    }

    private void clearSumOverTime() {
        this.sumOverTime_ = 0;
    }

    /**
     * Field 25, int32 varint, tag 200.
     */
    @Override // com.ai.marki.protobuf.AttendanceOrBuilder
    public int getCheckInType() {
        return this.checkInType_;
    }

    private void setCheckInType(int value) {
        this.checkInType_ = value;
    }

    private void clearCheckInType() {
        this.checkInType_ = 0;
    }

    /**
     * Field 26, int32 varint, tag 208; the last scalar field before the two nested messages.
     */
    @Override // com.ai.marki.protobuf.AttendanceOrBuilder
    public int getManualShiftStatus() {
        return this.manualShiftStatus_;
    }

    private void setManualShiftStatus(int value) {
        this.manualShiftStatus_ = value;
    }

    private void clearManualShiftStatus() {
        this.manualShiftStatus_ = 0;
    }

    /**
     * Presence is the null check alone: a SimpleMom equal to its own default instance still counts
     * as present and is written as field 27 with length 0, costing 3 bytes (2 for tag 218, 1 for
     * the zero length).
     */
    @Override // com.ai.marki.protobuf.AttendanceOrBuilder
    public boolean hasRestStartInfo() {
        return this.restStartInfo_ != null;
    }

    /**
     * Field 27, length-delimited nested message, tag (27 << 3) | 2 = 218; absent values read as
     * the SimpleMom default instance, never null.
     */
    @Override // com.ai.marki.protobuf.AttendanceOrBuilder
    public SimpleMom getRestStartInfo() {
        SimpleMom simpleMom = this.restStartInfo_;
        return simpleMom == null ? SimpleMom.getDefaultInstance() : simpleMom;
    }

    /**
     * Null is rejected here; clearRestStartInfo is the way to make the field absent.
     */
    private void setRestStartInfo(SimpleMom simpleMom) {
        Objects.requireNonNull(simpleMom);
        this.restStartInfo_ = simpleMom;
    }

    /**
     * No explicit null check: a null builder fails at builder.build() with NullPointerException
     * before the field changes.
     */
    private void setRestStartInfo(SimpleMom.Builder builder) {
        this.restStartInfo_ = builder.build();
    }

    /**
     * With nothing or only the default instance stored, the argument replaces it outright;
     * otherwise the argument's set fields are laid over the stored message through a SimpleMom
     * builder, and buildPartial skips the initialization check. With no stored value, a null
     * argument is stored as is and the field stays absent.
     */
    private void mergeRestStartInfo(SimpleMom simpleMom) {
        SimpleMom simpleMom2 = this.restStartInfo_;
        if (simpleMom2 == null || simpleMom2 == SimpleMom.getDefaultInstance()) {
            this.restStartInfo_ = simpleMom;
        } else {
            this.restStartInfo_ = SimpleMom.newBuilder(this.restStartInfo_).mergeFrom(simpleMom).buildPartial();
        }
    }

    /**
     * Null rather than the default instance, so hasRestStartInfo turns false and writeTo omits
     * field 27 entirely.
     */
    private void clearRestStartInfo() {
        this.restStartInfo_ = null;
    }

    /**
     * Same null-only presence rule as hasRestStartInfo, applied to field 28.
     */
    @Override // com.ai.marki.protobuf.AttendanceOrBuilder
    public boolean hasRestEndInfo() {
        return this.restEndInfo_ != null;
    }

    /**
     * Field 28, length-delimited nested message, tag (28 << 3) | 2 = 226.
     */
    @Override // com.ai.marki.protobuf.AttendanceOrBuilder
    public SimpleMom getRestEndInfo() {
        SimpleMom simpleMom = this.restEndInfo_;
        return simpleMom == null ? SimpleMom.getDefaultInstance() : simpleMom;
    }

    /**
     * Null is rejected; clearRestEndInfo is the way to remove the value.
     */
    private void setRestEndInfo(SimpleMom simpleMom) {
        Objects.requireNonNull(simpleMom);
        this.restEndInfo_ = simpleMom;
    }

    /**
     * A null builder fails at builder.build() with NullPointerException before the field changes.
     */
    private void setRestEndInfo(SimpleMom.Builder builder) {
        this.restEndInfo_ = builder.build();
    }

    /**
     * Same replace-or-merge rule as mergeRestStartInfo: replace when nothing or the default
     * instance is stored, otherwise merge field by field into a new SimpleMom.
     */
    private void mergeRestEndInfo(SimpleMom simpleMom) {
        SimpleMom simpleMom2 = this.restEndInfo_;
        if (simpleMom2 == null || simpleMom2 == SimpleMom.getDefaultInstance()) {
            this.restEndInfo_ = simpleMom;
        } else {
            this.restEndInfo_ = SimpleMom.newBuilder(this.restEndInfo_).mergeFrom(simpleMom).buildPartial();
        }
    }

    /**
     * Setting null makes the field absent, so field 28 is left out of the encoding.
     */
    private void clearRestEndInfo() {
        this.restEndInfo_ = null;
    }

    /**
     * Computes the encoded byte count once and caches it in memoizedSerializedSize, where -1 means
     * not yet computed; the cache stays correct only because the private mutators are reached
     * through copyOnWrite and never touch a message that has already been sized.
     */
    @Override
    public int getSerializedSize() {
        int memoizedSize = this.memoizedSerializedSize;
        if (memoizedSize != -1) {
            return memoizedSize;
        }
        int firstTime = this.firstTime_;
        // computeInt32Size is the running total for all 28 fields, not only the int32 ones. It
        // starts with field 1's cost, e.g. firstTime_ = 5 costs 1 tag byte plus 1 value byte = 2,
        // while a negative int32 is sign-extended and costs 1 + 10 = 11 bytes.
        int computeInt32Size = firstTime != 0 ? CodedOutputStream.computeInt32Size(1, firstTime) : 0;
        int lastTime = this.lastTime_;
        if (lastTime != 0) {
            computeInt32Size += CodedOutputStream.computeInt32Size(2, lastTime);
        }
        int duration = this.duration_;
        if (duration != 0) {
            computeInt32Size += CodedOutputStream.computeInt32Size(3, duration);
        }
        int photoNum = this.photoNum_;
        if (photoNum != 0) {
            computeInt32Size += CodedOutputStream.computeInt32Size(4, photoNum);
        }
        int date = this.date_;
        if (date != 0) {
            computeInt32Size += CodedOutputStream.computeInt32Size(5, date);
        }
        int week = this.week_;
        if (week != 0) {
            computeInt32Size += CodedOutputStream.computeInt32Size(6, week);
        }
        long uid = this.uid_;
        if (uid != 0) {
            // int64 fields are sized with computeInt64Size; uid_ = 300 costs 1 tag byte plus 2
            // varint bytes = 3.
            computeInt32Size += CodedOutputStream.computeInt64Size(7, uid);
        }
        if (!this.firstLocation_.isEmpty()) {
            // A string costs tag plus length varint plus UTF-8 bytes, e.g. "abc" gives 1 + 1 + 3 =
            // 5; multi-byte characters count by their encoded length, not by String.length().
            computeInt32Size += CodedOutputStream.computeStringSize(8, getFirstLocation());
        }
        if (!this.lastLocation_.isEmpty()) {
            computeInt32Size += CodedOutputStream.computeStringSize(9, getLastLocation());
        }
        if (!this.userName_.isEmpty()) {
            computeInt32Size += CodedOutputStream.computeStringSize(10, getUserName());
        }
        if (!this.shiftName_.isEmpty()) {
            computeInt32Size += CodedOutputStream.computeStringSize(11, getShiftName());
        }
        long shiftID = this.shiftID_;
        if (shiftID != 0) {
            computeInt32Size += CodedOutputStream.computeInt64Size(12, shiftID);
        }
        int lateTime = this.lateTime_;
        if (lateTime != 0) {
            computeInt32Size += CodedOutputStream.computeInt32Size(13, lateTime);
        }
        int earlyTime = this.earlyTime_;
        if (earlyTime != 0) {
            computeInt32Size += CodedOutputStream.computeInt32Size(14, earlyTime);
        }
        long leaveID = this.leaveID_;
        if (leaveID != 0) {
            computeInt32Size += CodedOutputStream.computeInt64Size(15, leaveID);
        }
        long firstMomID = this.firstMomID_;
        if (firstMomID != 0) {
            // Field 16 is the first with a two-byte tag, so firstMomID_ = 1 costs 2 + 1 = 3 bytes.
            computeInt32Size += CodedOutputStream.computeInt64Size(16, firstMomID);
        }
        long lastMomID = this.lastMomID_;
        if (lastMomID != 0) {
            computeInt32Size += CodedOutputStream.computeInt64Size(17, lastMomID);
        }
        int workStatus = this.workStatus_;
        if (workStatus != 0) {
            computeInt32Size += CodedOutputStream.computeInt32Size(18, workStatus);
        }
        if (!this.firstResult_.isEmpty()) {
            // Field 19 and later strings also carry two-byte tags: "ok" costs 2 + 1 + 2 = 5 bytes.
            computeInt32Size += CodedOutputStream.computeStringSize(19, getFirstResult());
        }
        if (!this.lastResult_.isEmpty()) {
            computeInt32Size += CodedOutputStream.computeStringSize(20, getLastResult());
        }
        long teamID = this.teamID_;
        if (teamID != 0) {
            computeInt32Size += CodedOutputStream.computeInt64Size(21, teamID);
        }
        if (!this.teamName_.isEmpty()) {
            computeInt32Size += CodedOutputStream.computeStringSize(22, getTeamName());
        }
        int dayPhotoNum = this.dayPhotoNum_;
        if (dayPhotoNum != 0) {
            computeInt32Size += CodedOutputStream.computeInt32Size(23, dayPhotoNum);
        }
        long sumOverTime = this.sumOverTime_;
        if (sumOverTime != 0) {
            computeInt32Size += CodedOutputStream.computeInt64Size(24, sumOverTime);
        }
        int checkInType = this.checkInType_;
        if (checkInType != 0) {
            computeInt32Size += CodedOutputStream.computeInt32Size(25, checkInType);
        }
        int manualShiftStatus = this.manualShiftStatus_;
        if (manualShiftStatus != 0) {
            computeInt32Size += CodedOutputStream.computeInt32Size(26, manualShiftStatus);
        }
        if (this.restStartInfo_ != null) {
            // A nested message costs its 2-byte tag, a length varint and SimpleMom's own
            // serialized size; the null check mirrors the one in writeTo so both agree on whether
            // field 27 is present.
            computeInt32Size += CodedOutputStream.computeMessageSize(27, getRestStartInfo());
        }
        if (this.restEndInfo_ != null) {
            computeInt32Size += CodedOutputStream.computeMessageSize(28, getRestEndInfo());
        }
        // Stored only after every field is added, so a partially computed sum is never cached.
        this.memoizedSerializedSize = computeInt32Size;
        return computeInt32Size;
    }

    @Override
    public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
        int firstTime = this.firstTime_;
        if (firstTime != 0) {
            codedOutputStream.writeInt32(1, firstTime);
        }
        int lastTime = this.lastTime_;
        if (lastTime != 0) {
            codedOutputStream.writeInt32(2, lastTime);
        }
        int duration = this.duration_;
        if (duration != 0) {
            codedOutputStream.writeInt32(3, duration);
        }
        int photoNum = this.photoNum_;
        if (photoNum != 0) {
            codedOutputStream.writeInt32(4, photoNum);
        }
        int date = this.date_;
        if (date != 0) {
            codedOutputStream.writeInt32(5, date);
        }
        int week = this.week_;
        if (week != 0) {
            codedOutputStream.writeInt32(6, week);
        }
        long uid = this.uid_;
        if (uid != 0) {
            // int64 values go out as plain varints, so a negative uid_ always takes 10 bytes.
            codedOutputStream.writeInt64(7, uid);
        }
        if (!this.firstLocation_.isEmpty()) {
            // The string is written as tag 66, a length varint, then its UTF-8 bytes.
            codedOutputStream.writeString(8, getFirstLocation());
        }
        if (!this.lastLocation_.isEmpty()) {
            codedOutputStream.writeString(9, getLastLocation());
        }
        if (!this.userName_.isEmpty()) {
            codedOutputStream.writeString(10, getUserName());
        }
        if (!this.shiftName_.isEmpty()) {
            codedOutputStream.writeString(11, getShiftName());
        }
        long shiftID = this.shiftID_;
        if (shiftID != 0) {
            codedOutputStream.writeInt64(12, shiftID);
        }
        int lateTime = this.lateTime_;
        if (lateTime != 0) {
            codedOutputStream.writeInt32(13, lateTime);
        }
        int earlyTime = this.earlyTime_;
        if (earlyTime != 0) {
            codedOutputStream.writeInt32(14, earlyTime);
        }
        long leaveID = this.leaveID_;
        if (leaveID != 0) {
            codedOutputStream.writeInt64(15, leaveID);
        }
        long firstMomID = this.firstMomID_;
        if (firstMomID != 0) {
            // Tag 128 is emitted as two bytes here; the value follows as a varint.
            codedOutputStream.writeInt64(16, firstMomID);
        }
        long lastMomID = this.lastMomID_;
        if (lastMomID != 0) {
            codedOutputStream.writeInt64(17, lastMomID);
        }
        int workStatus = this.workStatus_;
        if (workStatus != 0) {
            codedOutputStream.writeInt32(18, workStatus);
        }
        if (!this.firstResult_.isEmpty()) {
            codedOutputStream.writeString(19, getFirstResult());
        }
        if (!this.lastResult_.isEmpty()) {
            codedOutputStream.writeString(20, getLastResult());
        }
        long teamID = this.teamID_;
        if (teamID != 0) {
            codedOutputStream.writeInt64(21, teamID);
        }
        if (!this.teamName_.isEmpty()) {
            codedOutputStream.writeString(22, getTeamName());
        }
        int dayPhotoNum = this.dayPhotoNum_;
        if (dayPhotoNum != 0) {
            codedOutputStream.writeInt32(23, dayPhotoNum);
        }
        long sumOverTime = this.sumOverTime_;
        if (sumOverTime != 0) {
            codedOutputStream.writeInt64(24, sumOverTime);
        }
        int checkInType = this.checkInType_;
        if (checkInType != 0) {
            codedOutputStream.writeInt32(25, checkInType);
        }
        int manualShiftStatus = this.manualShiftStatus_;
        if (manualShiftStatus != 0) {
            codedOutputStream.writeInt32(26, manualShiftStatus);
        }
        if (this.restStartInfo_ != null) {
            // writeMessage writes tag 218, then the nested length, then the SimpleMom body;
            // getRestStartInfo is non-null here because of the enclosing check.
            codedOutputStream.writeMessage(27, getRestStartInfo());
        }
        if (this.restEndInfo_ != null) {
            // Last field written; nothing follows, so the output ends right after field 28 or the
            // last non-default field before it.
            codedOutputStream.writeMessage(28, getRestEndInfo());
        }
    }

    /**
     * Every parseFrom overload hands DEFAULT_INSTANCE to the runtime as the prototype, and the
     * runtime fills a new instance through dynamicMethod; malformed input surfaces as
     * InvalidProtocolBufferException.
     */
    public static Attendance parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    /**
     * The registry is passed down to the nested readMessage calls for fields 27 and 28; this class
     * itself declares no extensions.
     */
    public static Attendance parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    /**
     * Parses the entire array as one message; trailing bytes are read as further fields, not
     * ignored.
     */
    public static Attendance parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static Attendance parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    /**
     * Reads the stream to its end as a single message, so it cannot be used for several messages
     * back to back on one stream.
     */
    public static Attendance parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static Attendance parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    /**
     * Reads a varint length prefix first and then exactly that many bytes, so several messages can
     * follow one another on a stream; at end of stream it returns null instead of a message.
     */
    public static Attendance parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static Attendance parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    /**
     * Reads from the current position of an already open coded stream; the stream's own size and
     * recursion limits apply.
     */
    public static Attendance parseFrom(CodedInputStream codedInputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static Attendance parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    /**
     * Starts from DEFAULT_INSTANCE; the builder copies it on the first write, so the shared
     * default itself is never modified.
     */
    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Copies every set field of the argument into a fresh builder, following the same rules as the
     * VISIT branch: zero and empty values in the argument are not copied over.
     */
    public static Builder newBuilder(Attendance attendance) {
        return ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(attendance);
    }

    /**
     * Mutable front end. Getters read this.instance directly; every setter, clear and merge first
     * calls copyOnWrite, which swaps in a private copy when the current instance may be shared,
     * then calls the private mutator of the same name and returns this for chaining.
     */
    public static final class Builder extends GeneratedMessageLite.Builder<Attendance, Builder> implements AttendanceOrBuilder {
        /**
         * Begins pointing at the frozen default instance; no copy is made until the first
         * mutation.
         */
        private Builder() {
            super(Attendance.DEFAULT_INSTANCE);
        }

        @Override // com.ai.marki.protobuf.AttendanceOrBuilder
        public int getFirstTime() {
            return this.instance.getFirstTime();
        }

        public Builder setFirstTime(int value) {
            // copyOnWrite must come before the mutator: without it this call could change
            // DEFAULT_INSTANCE or a message already returned by build().
            copyOnWrite();
            ((Attendance) this.instance).setFirstTime(value);
            return this;
        }

        public Builder clearFirstTime() {
            // Clearing goes through copyOnWrite as well, even though it only writes a zero.
            copyOnWrite();
            ((Attendance) this.instance).clearFirstTime();
            return this;
        }

        @Override // com.ai.marki.protobuf.AttendanceOrBuilder
        public int getLastTime() {
            return this.instance.getLastTime();
        }

        public Builder setLastTime(int value) {
            copyOnWrite();
            ((Attendance) this.instance).setLastTime(value);
            return this;
        }

        public Builder clearLastTime() {
            copyOnWrite();
            ((Attendance) this.instance).clearLastTime();
            return this;
        }

        @Override // com.ai.marki.protobuf.AttendanceOrBuilder
        public int getDuration() {
            return this.instance.getDuration();
        }

        public Builder setDuration(int value) {
            copyOnWrite();
            ((Attendance) this.instance).setDuration(value);
            return this;
        }

        public Builder clearDuration() {
            copyOnWrite();
            ((Attendance) this.instance).clearDuration();
            return this;
        }

        @Override // com.ai.marki.protobuf.AttendanceOrBuilder
        public int getPhotoNum() {
            return this.instance.getPhotoNum();
        }

        public Builder setPhotoNum(int value) {
            copyOnWrite();
            ((Attendance) this.instance).setPhotoNum(value);
            return this;
        }

        public Builder clearPhotoNum() {
            copyOnWrite();
            ((Attendance) this.instance).clearPhotoNum();
            return this;
        }

        @Override // com.ai.marki.protobuf.AttendanceOrBuilder
        public int getDate() {
            return this.instance.getDate();
        }

        public Builder setDate(int value) {
            copyOnWrite();
            ((Attendance) this.instance).setDate(value);
            return this;
        }

        public Builder clearDate() {
            copyOnWrite();
            ((Attendance) this.instance).clearDate();
            return this;
        }

        @Override // com.ai.marki.protobuf.AttendanceOrBuilder
        public int getWeek() {
            return this.instance.getWeek();
        }

        public Builder setWeek(int value) {
            copyOnWrite();
            ((Attendance) this.instance).setWeek(value);
            return this;
        }

        public Builder clearWeek() {
            copyOnWrite();
            ((Attendance) this.instance).clearWeek();
            return this;
        }

        /**
         * Reads from the current working instance, so it reflects earlier setter calls on this
         * builder.
         */
        @Override // com.ai.marki.protobuf.AttendanceOrBuilder
        public long getUid() {
            return this.instance.getUid();
        }

        public Builder setUid(long value) {
            copyOnWrite();
            ((Attendance) this.instance).setUid(value);
            return this;
        }

        public Builder clearUid() {
            copyOnWrite();
            ((Attendance) this.instance).clearUid();
            return this;
        }

        @Override // com.ai.marki.protobuf.AttendanceOrBuilder
        public String getFirstLocation() {
            return this.instance.getFirstLocation();
        }

        @Override // com.ai.marki.protobuf.AttendanceOrBuilder
        public ByteString getFirstLocationBytes() {
            return this.instance.getFirstLocationBytes();
        }

        public Builder setFirstLocation(String str) {
            // A null argument throws from the private setter after copyOnWrite has run, so the
            // builder then holds a fresh copy whose values are unchanged.
            copyOnWrite();
            ((Attendance) this.instance).setFirstLocation(str);
            return this;
        }

        public Builder clearFirstLocation() {
            copyOnWrite();
            ((Attendance) this.instance).clearFirstLocation();
            return this;
        }

        public Builder setFirstLocationBytes(ByteString byteString) {
            // Invalid UTF-8 is rejected by the private setter and the builder's value stays as it
            // was.
            copyOnWrite();
            ((Attendance) this.instance).setFirstLocationBytes(byteString);
            return this;
        }

        @Override // com.ai.marki.protobuf.AttendanceOrBuilder
        public String getLastLocation() {
            return this.instance.getLastLocation();
        }

        @Override // com.ai.marki.protobuf.AttendanceOrBuilder
        public ByteString getLastLocationBytes() {
            return this.instance.getLastLocationBytes();
        }

        public Builder setLastLocation(String str) {
            copyOnWrite();
            ((Attendance) this.instance).setLastLocation(str);
            return this;
        }

        public Builder clearLastLocation() {
            copyOnWrite();
            ((Attendance) this.instance).clearLastLocation();
            return this;
        }

        public Builder setLastLocationBytes(ByteString byteString) {
            copyOnWrite();
            ((Attendance) this.instance).setLastLocationBytes(byteString);
            return this;
        }

        @Override // com.ai.marki.protobuf.AttendanceOrBuilder
        public String getUserName() {
            return this.instance.getUserName();
        }

        @Override // com.ai.marki.protobuf.AttendanceOrBuilder
        public ByteString getUserNameBytes() {
            return this.instance.getUserNameBytes();
        }

        public Builder setUserName(String str) {
            // Same order as the other string setters: copy first, then the null-checked
            // assignment.
            copyOnWrite();
            ((Attendance) this.instance).setUserName(str);
            return this;
        }

        public Builder clearUserName() {
            copyOnWrite();
            ((Attendance) this.instance).clearUserName();
            return this;
        }

        public Builder setUserNameBytes(ByteString byteString) {
            copyOnWrite();
            ((Attendance) this.instance).setUserNameBytes(byteString);
            return this;
        }

        @Override // com.ai.marki.protobuf.AttendanceOrBuilder
        public String getShiftName() {
            return this.instance.getShiftName();
        }

        @Override // com.ai.marki.protobuf.AttendanceOrBuilder
        public ByteString getShiftNameBytes() {
            return this.instance.getShiftNameBytes();
        }

        public Builder setShiftName(String str) {
            copyOnWrite();
            ((Attendance) this.instance).setShiftName(str);
            return this;
        }

        public Builder clearShiftName() {
            copyOnWrite();
            ((Attendance) this.instance).clearShiftName();
            return this;
        }

        public Builder setShiftNameBytes(ByteString byteString) {
            copyOnWrite();
            ((Attendance) this.instance).setShiftNameBytes(byteString);
            return this;
        }

        @Override // com.ai.marki.protobuf.AttendanceOrBuilder
        public long getShiftID() {
            return this.instance.getShiftID();
        }

        public Builder setShiftID(long value) {
            copyOnWrite();
            ((Attendance) this.instance).setShiftID(value);
            return this;
        }

        public Builder clearShiftID() {
            copyOnWrite();
            ((Attendance) this.instance).clearShiftID();
            return this;
        }

        @Override // com.ai.marki.protobuf.AttendanceOrBuilder
        public int getLateTime() {
            return this.instance.getLateTime();
        }

        public Builder setLateTime(int value) {
            copyOnWrite();
            ((Attendance) this.instance).setLateTime(value);
            return this;
        }

        public Builder clearLateTime() {
            copyOnWrite();
            ((Attendance) this.instance).clearLateTime();
            return this;
        }

        @Override // com.ai.marki.protobuf.AttendanceOrBuilder
        public int getEarlyTime() {
            return this.instance.getEarlyTime();
        }

        public Builder setEarlyTime(int value) {
            copyOnWrite();
            ((Attendance) this.instance).setEarlyTime(value);
            return this;
        }

        public Builder clearEarlyTime() {
            copyOnWrite();
            ((Attendance) this.instance).clearEarlyTime();
            return this;
        }

        @Override // com.ai.marki.protobuf.AttendanceOrBuilder
        public long getLeaveID() {
            return this.instance.getLeaveID();
        }

        public Builder setLeaveID(long value) {
            copyOnWrite();
            ((Attendance) this.instance).setLeaveID(value);
            return this;
        }

        public Builder clearLeaveID() {
            copyOnWrite();
            ((Attendance) this.instance).clearLeaveID();
            return this;
        }

        @Override // com.ai.marki.protobuf.AttendanceOrBuilder
        public long getFirstMomID() {
            return this.instance.getFirstMomID();
        }

        public Builder setFirstMomID(long value) {
            // Any long is accepted; 0 makes the field unset, the same as clearFirstMomID.
            copyOnWrite();
            ((Attendance) this.instance).setFirstMomID(value);
            return this;
        }

        public Builder clearFirstMomID() {
            copyOnWrite();
            ((Attendance) this.instance).clearFirstMomID();
            return this;
        }

        @Override // com.ai.marki.protobuf.AttendanceOrBuilder
        public long getLastMomID() {
            return this.instance.getLastMomID();
        }

        public Builder setLastMomID(long value) {
            copyOnWrite();
            ((Attendance) this.instance).setLastMomID(value);
            return this;
        }

        public Builder clearLastMomID() {
            copyOnWrite();
            ((Attendance) this.instance).clearLastMomID();
            return this;
        }

        @Override // com.ai.marki.protobuf.AttendanceOrBuilder
        public int getWorkStatus() {
            return this.instance.getWorkStatus();
        }

        public Builder setWorkStatus(int value) {
            copyOnWrite();
            ((Attendance) this.instance).setWorkStatus(value);
            return this;
        }

        public Builder clearWorkStatus() {
            copyOnWrite();
            ((Attendance) this.instance).clearWorkStatus();
            return this;
        }

        @Override // com.ai.marki.protobuf.AttendanceOrBuilder
        public String getFirstResult() {
            return this.instance.getFirstResult();
        }

        @Override // com.ai.marki.protobuf.AttendanceOrBuilder
        public ByteString getFirstResultBytes() {
            return this.instance.getFirstResultBytes();
        }

        public Builder setFirstResult(String str) {
            // The null check happens inside the private setter, after copyOnWrite.
            copyOnWrite();
            ((Attendance) this.instance).setFirstResult(str);
            return this;
        }

        public Builder clearFirstResult() {
            copyOnWrite();
            ((Attendance) this.instance).clearFirstResult();
            return this;
        }

        public Builder setFirstResultBytes(ByteString byteString) {
            copyOnWrite();
            ((Attendance) this.instance).setFirstResultBytes(byteString);
            return this;
        }

        @Override // com.ai.marki.protobuf.AttendanceOrBuilder
        public String getLastResult() {
            return this.instance.getLastResult();
        }

        @Override // com.ai.marki.protobuf.AttendanceOrBuilder
        public ByteString getLastResultBytes() {
            return this.instance.getLastResultBytes();
        }

        public Builder setLastResult(String str) {
            copyOnWrite();
            ((Attendance) this.instance).setLastResult(str);
            return this;
        }

        public Builder clearLastResult() {
            copyOnWrite();
            ((Attendance) this.instance).clearLastResult();
            return this;
        }

        public Builder setLastResultBytes(ByteString byteString) {
            copyOnWrite();
            ((Attendance) this.instance).setLastResultBytes(byteString);
            return this;
        }

        @Override // com.ai.marki.protobuf.AttendanceOrBuilder
        public long getTeamID() {
            return this.instance.getTeamID();
        }

        public Builder setTeamID(long value) {
            copyOnWrite();
            ((Attendance) this.instance).setTeamID(value);
            return this;
        }

        public Builder clearTeamID() {
            copyOnWrite();
            ((Attendance) this.instance).clearTeamID();
            return this;
        }

        @Override // com.ai.marki.protobuf.AttendanceOrBuilder
        public String getTeamName() {
            return this.instance.getTeamName();
        }

        @Override // com.ai.marki.protobuf.AttendanceOrBuilder
        public ByteString getTeamNameBytes() {
            return this.instance.getTeamNameBytes();
        }

        public Builder setTeamName(String str) {
            copyOnWrite();
            ((Attendance) this.instance).setTeamName(str);
            return this;
        }

        public Builder clearTeamName() {
            copyOnWrite();
            ((Attendance) this.instance).clearTeamName();
            return this;
        }

        public Builder setTeamNameBytes(ByteString byteString) {
            // UTF-8 validation happens on the copied instance; a failure leaves teamName_
            // unchanged.
            copyOnWrite();
            ((Attendance) this.instance).setTeamNameBytes(byteString);
            return this;
        }

        @Override // com.ai.marki.protobuf.AttendanceOrBuilder
        public int getDayPhotoNum() {
            return this.instance.getDayPhotoNum();
        }

        public Builder setDayPhotoNum(int value) {
            copyOnWrite();
            ((Attendance) this.instance).setDayPhotoNum(value);
            return this;
        }

        public Builder clearDayPhotoNum() {
            copyOnWrite();
            ((Attendance) this.instance).clearDayPhotoNum();
            return this;
        }

        @Override // com.ai.marki.protobuf.AttendanceOrBuilder
        public long getSumOverTime() {
            return this.instance.getSumOverTime();
        }

        public Builder setSumOverTime(long value) {
            // Any long value is stored as is; there is no range check.
            copyOnWrite();
            ((Attendance) this.instance).setSumOverTime(value);
            return this;
        }

        public Builder clearSumOverTime() {
            copyOnWrite();
            ((Attendance) this.instance).clearSumOverTime();
            return this;
        }

        @Override // com.ai.marki.protobuf.AttendanceOrBuilder
        public int getCheckInType() {
            return this.instance.getCheckInType();
        }

        public Builder setCheckInType(int value) {
            copyOnWrite();
            ((Attendance) this.instance).setCheckInType(value);
            return this;
        }

        public Builder clearCheckInType() {
            copyOnWrite();
            ((Attendance) this.instance).clearCheckInType();
            return this;
        }

        @Override // com.ai.marki.protobuf.AttendanceOrBuilder
        public int getManualShiftStatus() {
            return this.instance.getManualShiftStatus();
        }

        public Builder setManualShiftStatus(int value) {
            copyOnWrite();
            ((Attendance) this.instance).setManualShiftStatus(value);
            return this;
        }

        public Builder clearManualShiftStatus() {
            copyOnWrite();
            ((Attendance) this.instance).clearManualShiftStatus();
            return this;
        }

        @Override // com.ai.marki.protobuf.AttendanceOrBuilder
        public boolean hasRestStartInfo() {
            return this.instance.hasRestStartInfo();
        }

        @Override // com.ai.marki.protobuf.AttendanceOrBuilder
        public SimpleMom getRestStartInfo() {
            return this.instance.getRestStartInfo();
        }

        public Builder setRestStartInfo(SimpleMom simpleMom) {
            // The stored SimpleMom is used as given; null throws NullPointerException inside the
            // private setter.
            copyOnWrite();
            ((Attendance) this.instance).setRestStartInfo(simpleMom);
            return this;
        }

        public Builder setRestStartInfo(SimpleMom.Builder builder) {
            // Builds the SimpleMom immediately, so later calls on the passed builder do not change
            // this field through this call.
            copyOnWrite();
            ((Attendance) this.instance).setRestStartInfo(builder);
            return this;
        }

        public Builder mergeRestStartInfo(SimpleMom simpleMom) {
            // Uses the replace-or-merge rule of the private mergeRestStartInfo on the copied
            // instance.
            copyOnWrite();
            ((Attendance) this.instance).mergeRestStartInfo(simpleMom);
            return this;
        }

        public Builder clearRestStartInfo() {
            // Makes field 27 absent; hasRestStartInfo returns false afterwards.
            copyOnWrite();
            ((Attendance) this.instance).clearRestStartInfo();
            return this;
        }

        @Override // com.ai.marki.protobuf.AttendanceOrBuilder
        public boolean hasRestEndInfo() {
            return this.instance.hasRestEndInfo();
        }

        @Override // com.ai.marki.protobuf.AttendanceOrBuilder
        public SimpleMom getRestEndInfo() {
            return this.instance.getRestEndInfo();
        }

        public Builder setRestEndInfo(SimpleMom simpleMom) {
            // Null is rejected by the private setter after the copy is made.
            copyOnWrite();
            ((Attendance) this.instance).setRestEndInfo(simpleMom);
            return this;
        }

        public Builder setRestEndInfo(SimpleMom.Builder builder) {
            copyOnWrite();
            ((Attendance) this.instance).setRestEndInfo(builder);
            return this;
        }

        public Builder mergeRestEndInfo(SimpleMom simpleMom) {
            // Merges into the stored rest-end message, or replaces it when none or only the
            // default is stored.
            copyOnWrite();
            ((Attendance) this.instance).mergeRestEndInfo(simpleMom);
            return this;
        }

        public Builder clearRestEndInfo() {
            // Makes field 28 absent, so it is left out of the encoding.
            copyOnWrite();
            ((Attendance) this.instance).clearRestEndInfo();
            return this;
        }
    }

    /**
     * Single entry point through which the runtime requests type-specific behaviour; obj and other
     * carry branch-specific arguments, such as a visitor and the other message for VISIT, or the
     * input stream and extension registry for MERGE_FROM_STREAM.
     */
    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object other) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                // A fresh instance with every field at its default; parsing fills such an instance
                // in place.
                return new Attendance();
            case IS_INITIALIZED:
                // Returns a non-null value whatever the field contents are, so every instance is
                // reported as initialized.
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                // Nothing needs freezing: all 28 fields are scalars, strings or single message
                // references, with no repeated or map containers.
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT:
                // VISIT passes each field to the visitor with a present flag for both sides
                // (nonzero or nonempty) and both values, and keeps the value it returns. With the
                // merge visitor used by mergeFrom, the other side wins only when present:
                // duration_ = 30 with other 0 stays 30, while other 45 gives 45.
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) obj;
                Attendance attendance = (Attendance) other;
                int firstTime = this.firstTime_;
                boolean hasFirstTime = firstTime != 0;
                int otherFirstTime = attendance.firstTime_;
                this.firstTime_ = visitor.visitInt(hasFirstTime, firstTime, otherFirstTime != 0, otherFirstTime);
                int lastTime = this.lastTime_;
                boolean hasLastTime = lastTime != 0;
                int otherLastTime = attendance.lastTime_;
                this.lastTime_ = visitor.visitInt(hasLastTime, lastTime, otherLastTime != 0, otherLastTime);
                int duration = this.duration_;
                boolean hasDuration = duration != 0;
                int otherDuration = attendance.duration_;
                this.duration_ = visitor.visitInt(hasDuration, duration, otherDuration != 0, otherDuration);
                int photoNum = this.photoNum_;
                boolean hasPhotoNum = photoNum != 0;
                int otherPhotoNum = attendance.photoNum_;
                this.photoNum_ = visitor.visitInt(hasPhotoNum, photoNum, otherPhotoNum != 0, otherPhotoNum);
                int date = this.date_;
                boolean hasDate = date != 0;
                int otherDate = attendance.date_;
                this.date_ = visitor.visitInt(hasDate, date, otherDate != 0, otherDate);
                int week = this.week_;
                boolean hasWeek = week != 0;
                int otherWeek = attendance.week_;
                this.week_ = visitor.visitInt(hasWeek, week, otherWeek != 0, otherWeek);
                long uid = this.uid_;
                boolean hasUid = uid != 0;
                long otherUid = attendance.uid_;
                this.uid_ = visitor.visitLong(hasUid, uid, otherUid != 0, otherUid);
                // String presence is non-emptiness, so an empty string in the other message never
                // overwrites a non-empty one here.
                this.firstLocation_ = visitor.visitString(!this.firstLocation_.isEmpty(), this.firstLocation_, !attendance.firstLocation_.isEmpty(), attendance.firstLocation_);
                this.lastLocation_ = visitor.visitString(!this.lastLocation_.isEmpty(), this.lastLocation_, !attendance.lastLocation_.isEmpty(), attendance.lastLocation_);
                this.userName_ = visitor.visitString(!this.userName_.isEmpty(), this.userName_, !attendance.userName_.isEmpty(), attendance.userName_);
                this.shiftName_ = visitor.visitString(!this.shiftName_.isEmpty(), this.shiftName_, !attendance.shiftName_.isEmpty(), attendance.shiftName_);
                long shiftID = this.shiftID_;
                boolean hasShiftID = shiftID != 0;
                long otherShiftID = attendance.shiftID_;
                this.shiftID_ = visitor.visitLong(hasShiftID, shiftID, otherShiftID != 0, otherShiftID);
                int lateTime = this.lateTime_;
                boolean hasLateTime = lateTime != 0;
                int otherLateTime = attendance.lateTime_;
                this.lateTime_ = visitor.visitInt(hasLateTime, lateTime, otherLateTime != 0, otherLateTime);
                int earlyTime = this.earlyTime_;
                boolean hasEarlyTime = earlyTime != 0;
                int otherEarlyTime = attendance.earlyTime_;
                this.earlyTime_ = visitor.visitInt(hasEarlyTime, earlyTime, otherEarlyTime != 0, otherEarlyTime);
                long leaveID = this.leaveID_;
                boolean hasLeaveID = leaveID != 0;
                long otherLeaveID = attendance.leaveID_;
                this.leaveID_ = visitor.visitLong(hasLeaveID, leaveID, otherLeaveID != 0, otherLeaveID);
                long firstMomID = this.firstMomID_;
                boolean hasFirstMomID = firstMomID != 0;
                long otherFirstMomID = attendance.firstMomID_;
                this.firstMomID_ = visitor.visitLong(hasFirstMomID, firstMomID, otherFirstMomID != 0, otherFirstMomID);
                long lastMomID = this.lastMomID_;
                boolean hasLastMomID = lastMomID != 0;
                long otherLastMomID = attendance.lastMomID_;
                this.lastMomID_ = visitor.visitLong(hasLastMomID, lastMomID, otherLastMomID != 0, otherLastMomID);
                int workStatus = this.workStatus_;
                boolean hasWorkStatus = workStatus != 0;
                int otherWorkStatus = attendance.workStatus_;
                this.workStatus_ = visitor.visitInt(hasWorkStatus, workStatus, otherWorkStatus != 0, otherWorkStatus);
                this.firstResult_ = visitor.visitString(!this.firstResult_.isEmpty(), this.firstResult_, !attendance.firstResult_.isEmpty(), attendance.firstResult_);
                this.lastResult_ = visitor.visitString(!this.lastResult_.isEmpty(), this.lastResult_, !attendance.lastResult_.isEmpty(), attendance.lastResult_);
                long teamID = this.teamID_;
                boolean hasTeamID = teamID != 0;
                long otherTeamID = attendance.teamID_;
                this.teamID_ = visitor.visitLong(hasTeamID, teamID, otherTeamID != 0, otherTeamID);
                this.teamName_ = visitor.visitString(!this.teamName_.isEmpty(), this.teamName_, !attendance.teamName_.isEmpty(), attendance.teamName_);
                int dayPhotoNum = this.dayPhotoNum_;
                boolean hasDayPhotoNum = dayPhotoNum != 0;
                int otherDayPhotoNum = attendance.dayPhotoNum_;
                this.dayPhotoNum_ = visitor.visitInt(hasDayPhotoNum, dayPhotoNum, otherDayPhotoNum != 0, otherDayPhotoNum);
                long sumOverTime = this.sumOverTime_;
                boolean hasSumOverTime = sumOverTime != 0;
                long otherSumOverTime = attendance.sumOverTime_;
                this.sumOverTime_ = visitor.visitLong(hasSumOverTime, sumOverTime, otherSumOverTime != 0, otherSumOverTime);
                int checkInType = this.checkInType_;
                boolean hasCheckInType = checkInType != 0;
                int otherCheckInType = attendance.checkInType_;
                this.checkInType_ = visitor.visitInt(hasCheckInType, checkInType, otherCheckInType != 0, otherCheckInType);
                int manualShiftStatus = this.manualShiftStatus_;
                boolean hasManualShiftStatus = manualShiftStatus != 0;
                int otherManualShiftStatus = attendance.manualShiftStatus_;
                this.manualShiftStatus_ = visitor.visitInt(hasManualShiftStatus, manualShiftStatus, otherManualShiftStatus != 0, otherManualShiftStatus);
                // Nested messages are handed over as references; when both sides are non-null the
                // merge visitor combines their fields rather than picking one.
                this.restStartInfo_ = visitor.visitMessage(this.restStartInfo_, attendance.restStartInfo_);
                this.restEndInfo_ = visitor.visitMessage(this.restEndInfo_, attendance.restEndInfo_);
                GeneratedMessageLite.MergeFromVisitor mergeFromVisitor = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
                // Returns the instance itself, which was updated in place.
                return this;
            case MERGE_FROM_STREAM:
                // Parses tag/value pairs until end of input; later occurrences of a scalar or
                // string field overwrite earlier ones.
                CodedInputStream codedInputStream = (CodedInputStream) obj;
                ExtensionRegistryLite extensionRegistryLite = (ExtensionRegistryLite) other;
                boolean done = false;
                while (!done) {
                    try {
                        // readTag returns 0 at end of input, which ends the loop through case 0.
                        int readTag = codedInputStream.readTag();
                        switch (readTag) {
                            case 0:
                                done = true;
                                break;
                            // 8 = field 1 with wire type 0 (varint).
                            case 8:
                                this.firstTime_ = codedInputStream.readInt32();
                                break;
                            case 16:
                                this.lastTime_ = codedInputStream.readInt32();
                                break;
                            case 24:
                                this.duration_ = codedInputStream.readInt32();
                                break;
                            case 32:
                                this.photoNum_ = codedInputStream.readInt32();
                                break;
                            case 40:
                                this.date_ = codedInputStream.readInt32();
                                break;
                            case 48:
                                this.week_ = codedInputStream.readInt32();
                                break;
                            // 56 = field 7 varint, read as int64.
                            case 56:
                                this.uid_ = codedInputStream.readInt64();
                                break;
                            // 66 = field 8 with wire type 2; readStringRequireUtf8 rejects invalid
                            // UTF-8 with InvalidProtocolBufferException.
                            case 66:
                                this.firstLocation_ = codedInputStream.readStringRequireUtf8();
                                break;
                            case 74:
                                this.lastLocation_ = codedInputStream.readStringRequireUtf8();
                                break;
                            case 82:
                                this.userName_ = codedInputStream.readStringRequireUtf8();
                                break;
                            case 90:
                                this.shiftName_ = codedInputStream.readStringRequireUtf8();
                                break;
                            case 96:
                                this.shiftID_ = codedInputStream.readInt64();
                                break;
                            case 104:
                                this.lateTime_ = codedInputStream.readInt32();
                                break;
                            case 112:
                                this.earlyTime_ = codedInputStream.readInt32();
                                break;
                            case 120:
                                this.leaveID_ = codedInputStream.readInt64();
                                break;
                            // 128 = field 16 varint, the first tag that arrives as two bytes on
                            // the wire.
                            case 128:
                                this.firstMomID_ = codedInputStream.readInt64();
                                break;
                            case 136:
                                this.lastMomID_ = codedInputStream.readInt64();
                                break;
                            case 144:
                                this.workStatus_ = codedInputStream.readInt32();
                                break;
                            case 154:
                                this.firstResult_ = codedInputStream.readStringRequireUtf8();
                                break;
                            case 162:
                                this.lastResult_ = codedInputStream.readStringRequireUtf8();
                                break;
                            case 168:
                                this.teamID_ = codedInputStream.readInt64();
                                break;
                            case 178:
                                this.teamName_ = codedInputStream.readStringRequireUtf8();
                                break;
                            case 184:
                                this.dayPhotoNum_ = codedInputStream.readInt32();
                                break;
                            case 192:
                                this.sumOverTime_ = codedInputStream.readInt64();
                                break;
                            case 200:
                                this.checkInType_ = codedInputStream.readInt32();
                                break;
                            case 208:
                                this.manualShiftStatus_ = codedInputStream.readInt32();
                                break;
                            // 218 = field 27 as length-delimited. When the field was already
                            // present, the newly read message is merged into the earlier one
                            // instead of replacing it, so two partial occurrences combine their
                            // set fields.
                            case 218:
                                SimpleMom simpleMom = this.restStartInfo_;
                                SimpleMom.Builder builder = simpleMom != null ? (SimpleMom.Builder) simpleMom.toBuilder() : null;
                                this.restStartInfo_ = codedInputStream.readMessage(SimpleMom.parser(), extensionRegistryLite);
                                if (builder == null) {
                                    break;
                                } else {
                                    builder.mergeFrom(this.restStartInfo_);
                                    this.restStartInfo_ = (SimpleMom) builder.buildPartial();
                                    break;
                                }
                            // 226 = field 28, handled with the same merge-on-repeat rule as field
                            // 27.
                            case 226:
                                SimpleMom simpleMom2 = this.restEndInfo_;
                                SimpleMom.Builder builder2 = simpleMom2 != null ? (SimpleMom.Builder) simpleMom2.toBuilder() : null;
                                this.restEndInfo_ = codedInputStream.readMessage(SimpleMom.parser(), extensionRegistryLite);
                                if (builder2 == null) {
                                    break;
                                } else {
                                    builder2.mergeFrom(this.restEndInfo_);
                                    this.restEndInfo_ = (SimpleMom) builder2.buildPartial();
                                    break;
                                }
                            // Unknown tags are skipped and discarded; skipField returns false on
                            // an end-group tag, which also ends the loop.
                            default:
                                if (codedInputStream.skipField(readTag)) {
                                    break;
                                } else {
                                    done = true;
                                    break;
                                }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // dynamicMethod cannot throw checked exceptions, so the error is wrapped;
                        // setUnfinishedMessage attaches what was parsed so far.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        // Other I/O failures are turned into InvalidProtocolBufferException
                        // carrying the same message and partial result before wrapping.
                        throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                    }
                }
                // The parsed values live in this instance, which was filled in place; the branch
                // then ends at the shared return below.
                break;
            case GET_DEFAULT_INSTANCE:
                // Reaches the final return of DEFAULT_INSTANCE.
                break;
            case GET_PARSER:
                // Double-checked lazy creation: the unlocked check avoids locking after the first
                // call, and the second check inside the lock keeps two threads from each creating
                // a parser.
                if (PARSER == null) {
                    synchronized (Attendance.class) {
                        if (PARSER == null) {
                            PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            default:
                // Any method the runtime asks for that is not listed above throws.
                throw new UnsupportedOperationException();
        }
        return DEFAULT_INSTANCE;
    }

    static {
        // Marks the shared default instance immutable once, when the class loads, so
        // Builder.copyOnWrite copies it before any write.
        DEFAULT_INSTANCE.makeImmutable();
    }

    /**
     * Every field of the returned message is at its default and both nested messages are absent;
     * it is never null.
     */
    public static Attendance getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Goes through the GET_PARSER branch, so every call returns the same lazily created parser.
     */
    public static Parser<Attendance> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
