/*
 * Holds one exported work-order record as an immutable protocol-buffer lite message with
 * twenty-four fields: text, enum and integer values plus five repeated lists, two of which hold
 * nested WorkMediumInfo and AttachInfo messages. Getters read the private fields directly. Outside
 * parsing, every change goes through the nested Builder, which calls copyOnWrite and then one of
 * the private mutators on its working instance, so a message already built does not change
 * afterwards. writeTo and getSerializedSize encode fields in field-number order and skip scalars
 * left at their defaults. Parsing runs through the MERGE_FROM_STREAM case of dynamicMethod, which
 * switches on raw wire tags, and a single shared immutable DEFAULT_INSTANCE seeds builders,
 * parsers and the string clear methods.
 */
package com.ai.marki.protobuf;

/**
 * Inherits parsing, builder creation and merge plumbing from GeneratedMessageLite. The runtime
 * reaches this type's own behaviour through dynamicMethod, so any new field has to be wired into
 * the field storage, writeTo, getSerializedSize and every switch case of dynamicMethod together.
 */
public final class WorkOrderExportInfo extends
        com.google.protobuf.GeneratedMessageLite<
                WorkOrderExportInfo, WorkOrderExportInfo.Builder> implements
        WorkOrderExportInfoOrBuilder {
    /**
     * Starts every string at the empty string and every list at the shared empty protobuf list, so
     * no getter ever returns null; int and long fields keep Java's zero defaults. DEFAULT_INSTANCE
     * and each NEW_MUTABLE_INSTANCE come from this constructor, which is why the string clear
     * methods can reset by reading the default instance and get an empty string back.
     */
    private WorkOrderExportInfo() {
        content_ = "";
        statusDesc_ = "";
        addTime_ = "";
        startTime_ = "";
        expireDesc_ = "";
        creator_ = "";
        worker_ = "";
        progressDesc_ = "";
        teamName_ = "";
        // The shared empty list is not modifiable, so every mutator of this list first calls
        // ensureImagesIsMutable to swap in a private copy; the same holds for the other four lists
        // set below.
        images_ = emptyProtobufList();
        updateTime_ = "";
        endTime_ = "";
        date_ = "";
        commentImgs_ = emptyProtobufList();
        media_ = emptyProtobufList();
        showId_ = "";
        attach_ = emptyProtobufList();
        attachInfo_ = emptyProtobufList();
    }

    private int bitField0_;
    /**
     * Field numbers are the keys used on the wire. The tags matched in MERGE_FROM_STREAM are these
     * numbers shifted left by three with the wire type in the low three bits: content is (1 << 3)
     * | 2 = 10, because strings use the length-delimited wire type 2.
     */
    public static final int CONTENT_FIELD_NUMBER = 1;
    /**
     * Never null. The constructor sets it to an empty string and both setters refuse null. An
     * empty value counts as unset, so writeTo leaves field 1 out of the encoding.
     */
    private java.lang.String content_;

    /**
     * <code>string content = 1;</code>
     */
    public java.lang.String getContent() {
        // Returns the stored reference as is; because empty means unset, a caller cannot tell an
        // explicitly empty content from one that was never set.
        return content_;
    }

    /**
     * <code>string content = 1;</code>
     */
    public com.google.protobuf.ByteString
    getContentBytes() {
        // Encodes to UTF-8 anew on every call instead of caching the bytes, so each call builds a
        // fresh ByteString; callers that need the bytes repeatedly should keep the result.
        return com.google.protobuf.ByteString.copyFromUtf8(content_);
    }

    /**
     * <code>string content = 1;</code>
     */
    private void setContent(
            java.lang.String value) {
        // Private because only the Builder, after copyOnWrite, and the parser may change a
        // message. A null argument throws NullPointerException before the field is touched, so the
        // previous value survives a failed call.
        if (value == null) {
            throw new NullPointerException();
        }

        content_ = value;
    }

    /**
     * <code>string content = 1;</code>
     */
    private void clearContent() {
        // Resets by reading the default instance, whose constructor left an empty string, so after
        // this call writeTo omits field 1 and getSerializedSize stops counting it.
        content_ = getDefaultInstance().getContent();
    }

    /**
     * <code>string content = 1;</code>
     */
    private void setContentBytes(
            com.google.protobuf.ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // checkByteStringIsUtf8 throws before any assignment when the bytes are not valid UTF-8.
        // This keeps content_ a well-formed string that writeTo can encode; valid bytes are then
        // decoded into a new String.
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
        content_ = value.toStringUtf8();

    }

    public static final int STATUS_FIELD_NUMBER = 2;
    /**
     * Holds the raw enum number rather than the enum constant, so a number with no
     * EWorkOrderStatus constant still survives parsing and re-encoding unchanged.
     */
    private int status_;

    /**
     * <code>EWorkOrderStatus status = 2;</code>
     */
    public int getStatusValue() {
        // Returns the raw number, including values that have no constant. Use this instead of
        // getStatus when the exact wire value must be kept, for instance when copying into another
        // message.
        return status_;
    }

    /**
     * <code>EWorkOrderStatus status = 2;</code>
     */
    private void setStatusValue(int value) {
        // Stores any int without checking it against EWorkOrderStatus. Afterwards getStatus may
        // report UNRECOGNIZED while writeTo still emits the number as given.
        status_ = value;
    }

    /**
     * <code>EWorkOrderStatus status = 2;</code>
     */
    public com.ai.marki.protobuf.EWorkOrderStatus getStatus() {
        // forNumber yields null for a number with no matching constant. That case is mapped to
        // UNRECOGNIZED below, so this getter never returns null even after parsing data written
        // with a newer set of statuses.
        com.ai.marki.protobuf.EWorkOrderStatus result = com.ai.marki.protobuf.EWorkOrderStatus.forNumber(status_);
        return result == null ? com.ai.marki.protobuf.EWorkOrderStatus.UNRECOGNIZED : result;
    }

    /**
     * <code>EWorkOrderStatus status = 2;</code>
     */
    private void setStatus(com.ai.marki.protobuf.EWorkOrderStatus value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // Keeps only the constant's number; a null argument throws before status_ changes, leaving
        // the old value in place.
        status_ = value.getNumber();

    }

    /**
     * <code>EWorkOrderStatus status = 2;</code>
     */
    private void clearStatus() {
        // Writes 0 directly, the same zero the constructor leaves and the VISIT case treats as
        // "not set".
        status_ = 0;
    }

    public static final int STATUSDESC_FIELD_NUMBER = 3;
    /**
     * Same contract as content_: empty means unset and is omitted from the encoding, and null is
     * never stored. On the wire it is tag 26, that is (3 << 3) | 2.
     */
    private java.lang.String statusDesc_;

    /**
     * <pre>
     * 状态描叙
     * </pre>
     *
     * <code>string statusDesc = 3;</code>
     */
    public java.lang.String getStatusDesc() {
        return statusDesc_;
    }

    /**
     * <pre>
     * 状态描叙
     * </pre>
     *
     * <code>string statusDesc = 3;</code>
     */
    public com.google.protobuf.ByteString
    getStatusDescBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(statusDesc_);
    }

    /**
     * <pre>
     * 状态描叙
     * </pre>
     *
     * <code>string statusDesc = 3;</code>
     */
    private void setStatusDesc(
            java.lang.String value) {
        // The null check comes before the assignment, so a rejected call leaves statusDesc_ as it
        // was.
        if (value == null) {
            throw new NullPointerException();
        }

        statusDesc_ = value;
    }

    /**
     * <pre>
     * 状态描叙
     * </pre>
     *
     * <code>string statusDesc = 3;</code>
     */
    private void clearStatusDesc() {
        // Goes back to the default instance's empty string instead of assigning a literal, so the
        // string clear methods all share the constructor's single source of defaults.
        statusDesc_ = getDefaultInstance().getStatusDesc();
    }

    /**
     * <pre>
     * 状态描叙
     * </pre>
     *
     * <code>string statusDesc = 3;</code>
     */
    private void setStatusDescBytes(
            com.google.protobuf.ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // Bytes that are not valid UTF-8 are rejected here, so the parser's readStringRequireUtf8
        // and this setter enforce the same rule on statusDesc_.
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
        statusDesc_ = value.toStringUtf8();

    }

    public static final int ADDTIME_FIELD_NUMBER = 4;
    /**
     * Stored as free text with no format check anywhere in this class; the message neither parses
     * nor orders the value. Tag 34 on the wire, (4 << 3) | 2.
     */
    private java.lang.String addTime_;

    /**
     * <pre>
     * 创建时间
     * </pre>
     *
     * <code>string addTime = 4;</code>
     */
    public java.lang.String getAddTime() {
        return addTime_;
    }

    /**
     * <pre>
     * 创建时间
     * </pre>
     *
     * <code>string addTime = 4;</code>
     */
    public com.google.protobuf.ByteString
    getAddTimeBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(addTime_);
    }

    /**
     * <pre>
     * 创建时间
     * </pre>
     *
     * <code>string addTime = 4;</code>
     */
    private void setAddTime(
            java.lang.String value) {
        // Rejects null so the isEmpty checks in writeTo and getSerializedSize can never hit a null
        // reference.
        if (value == null) {
            throw new NullPointerException();
        }

        addTime_ = value;
    }

    /**
     * <pre>
     * 创建时间
     * </pre>
     *
     * <code>string addTime = 4;</code>
     */
    private void clearAddTime() {
        // After clearing, the field is absent from the encoding; a reader of the bytes gets the
        // empty string, which is the same thing it would see had the field never been set.
        addTime_ = getDefaultInstance().getAddTime();
    }

    /**
     * <pre>
     * 创建时间
     * </pre>
     *
     * <code>string addTime = 4;</code>
     */
    private void setAddTimeBytes(
            com.google.protobuf.ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // A valid ByteString is decoded into a new String, so later changes to the caller's
        // buffers cannot reach addTime_.
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
        addTime_ = value.toStringUtf8();

    }

    public static final int STARTTIME_FIELD_NUMBER = 5;
    /**
     * Another unparsed text field with tag 42, (5 << 3) | 2. Empty means absent, exactly as for
     * the other strings.
     */
    private java.lang.String startTime_;

    /**
     * <pre>
     * 开始时间
     * </pre>
     *
     * <code>string startTime = 5;</code>
     */
    public java.lang.String getStartTime() {
        return startTime_;
    }

    /**
     * <pre>
     * 开始时间
     * </pre>
     *
     * <code>string startTime = 5;</code>
     */
    public com.google.protobuf.ByteString
    getStartTimeBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(startTime_);
    }

    /**
     * <pre>
     * 开始时间
     * </pre>
     *
     * <code>string startTime = 5;</code>
     */
    private void setStartTime(
            java.lang.String value) {
        // Rejects null before assigning; the check keeps the rule that every string field holds a
        // non-null value.
        if (value == null) {
            throw new NullPointerException();
        }

        startTime_ = value;
    }

    /**
     * <pre>
     * 开始时间
     * </pre>
     *
     * <code>string startTime = 5;</code>
     */
    private void clearStartTime() {
        // Resets to the empty default, which drops field 5 from the next serialization.
        startTime_ = getDefaultInstance().getStartTime();
    }

    /**
     * <pre>
     * 开始时间
     * </pre>
     *
     * <code>string startTime = 5;</code>
     */
    private void setStartTimeBytes(
            com.google.protobuf.ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // Validation runs before the assignment, so a failure leaves startTime_ unchanged.
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
        startTime_ = value.toStringUtf8();

    }

    public static final int EXPIRETIME_FIELD_NUMBER = 6;
    /**
     * Signed 32-bit value with 0 as the unset marker, so a stored zero is never written. On the
     * wire it uses plain int32 varint encoding: 300 costs tag 48 (one byte) plus two varint bytes,
     * 3 in all, while a negative value such as -1 is sign-extended to a ten-byte varint, 11 bytes
     * in all.
     */
    private int expireTime_;

    /**
     * <pre>
     * 临期剩余时间
     * </pre>
     *
     * <code>int32 expireTime = 6;</code>
     */
    public int getExpireTime() {
        return expireTime_;
    }

    /**
     * <pre>
     * 临期剩余时间
     * </pre>
     *
     * <code>int32 expireTime = 6;</code>
     */
    private void setExpireTime(int value) {

        // No range check: any int is accepted, including negatives, which cost ten varint bytes on
        // the wire.
        expireTime_ = value;
    }

    /**
     * <pre>
     * 临期剩余时间
     * </pre>
     *
     * <code>int32 expireTime = 6;</code>
     */
    private void clearExpireTime() {

        // Zero is also the value writeTo treats as absent, so clearing removes field 6 from the
        // encoding.
        expireTime_ = 0;
    }

    public static final int EXPIREDESC_FIELD_NUMBER = 7;
    /**
     * Text companion to expireTime_; nothing in this class keeps the two fields consistent. Tag
     * 58, (7 << 3) | 2.
     */
    private java.lang.String expireDesc_;

    /**
     * <pre>
     * 临期剩余时长的描叙
     * </pre>
     *
     * <code>string expireDesc = 7;</code>
     */
    public java.lang.String getExpireDesc() {
        return expireDesc_;
    }

    /**
     * <pre>
     * 临期剩余时长的描叙
     * </pre>
     *
     * <code>string expireDesc = 7;</code>
     */
    public com.google.protobuf.ByteString
    getExpireDescBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(expireDesc_);
    }

    /**
     * <pre>
     * 临期剩余时长的描叙
     * </pre>
     *
     * <code>string expireDesc = 7;</code>
     */
    private void setExpireDesc(
            java.lang.String value) {
        // Rejects null before touching the field, so expireDesc_ stays non-null.
        if (value == null) {
            throw new NullPointerException();
        }

        expireDesc_ = value;
    }

    /**
     * <pre>
     * 临期剩余时长的描叙
     * </pre>
     *
     * <code>string expireDesc = 7;</code>
     */
    private void clearExpireDesc() {
        // Resets to the shared empty default rather than null, keeping getExpireDesc non-null.
        expireDesc_ = getDefaultInstance().getExpireDesc();
    }

    /**
     * <pre>
     * 临期剩余时长的描叙
     * </pre>
     *
     * <code>string expireDesc = 7;</code>
     */
    private void setExpireDescBytes(
            com.google.protobuf.ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // Bytes that are not valid UTF-8 cause a throw here instead of being stored.
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
        expireDesc_ = value.toStringUtf8();

    }

    public static final int UID_FIELD_NUMBER = 8;
    /**
     * 64-bit id where 0 means unset. Tag 64 is (8 << 3) | 0, wire type 0 being varint: uid 1
     * encodes as one tag byte and one value byte, 2 bytes in all.
     */
    private long uid_;

    /**
     * <pre>
     * 创建者用户id
     * </pre>
     *
     * <code>int64 uid = 8;</code>
     */
    public long getUid() {
        return uid_;
    }

    /**
     * <pre>
     * 创建者用户id
     * </pre>
     *
     * <code>int64 uid = 8;</code>
     */
    private void setUid(long value) {

        // Any long is accepted, negatives included. A negative int64 always takes the full ten
        // varint bytes.
        uid_ = value;
    }

    /**
     * <pre>
     * 创建者用户id
     * </pre>
     *
     * <code>int64 uid = 8;</code>
     */
    private void clearUid() {

        // After this call writeTo omits field 8, since it only writes a non-zero uid_.
        uid_ = 0L;
    }

    public static final int CREATOR_FIELD_NUMBER = 9;
    /**
     * Free text with tag 74, (9 << 3) | 2. Multibyte text grows on the wire: a two-character CJK
     * name is 6 UTF-8 bytes, so computeStringSize(9, name) is 1 tag + 1 length + 6 = 8 bytes.
     */
    private java.lang.String creator_;

    /**
     * <pre>
     * 创建者姓名
     * </pre>
     *
     * <code>string creator = 9;</code>
     */
    public java.lang.String getCreator() {
        return creator_;
    }

    /**
     * <pre>
     * 创建者姓名
     * </pre>
     *
     * <code>string creator = 9;</code>
     */
    public com.google.protobuf.ByteString
    getCreatorBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(creator_);
    }

    /**
     * <pre>
     * 创建者姓名
     * </pre>
     *
     * <code>string creator = 9;</code>
     */
    private void setCreator(
            java.lang.String value) {
        // Null is refused so creator_ never needs a null check elsewhere in the class.
        if (value == null) {
            throw new NullPointerException();
        }

        creator_ = value;
    }

    /**
     * <pre>
     * 创建者姓名
     * </pre>
     *
     * <code>string creator = 9;</code>
     */
    private void clearCreator() {
        // Back to the empty default; a reader of the encoding then sees no creator at all.
        creator_ = getDefaultInstance().getCreator();
    }

    /**
     * <pre>
     * 创建者姓名
     * </pre>
     *
     * <code>string creator = 9;</code>
     */
    private void setCreatorBytes(
            com.google.protobuf.ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // The check walks every byte of the input before decoding, so invalid sequences never
        // reach creator_.
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
        creator_ = value.toStringUtf8();

    }

    public static final int WORKERUID_FIELD_NUMBER = 10;
    /**
     * Same encoding rules as uid_ but under tag 80, (10 << 3) | 0; 0 is treated as unset and not
     * written.
     */
    private long workerUid_;

    /**
     * <pre>
     * 施工者用户id
     * </pre>
     *
     * <code>int64 workerUid = 10;</code>
     */
    public long getWorkerUid() {
        return workerUid_;
    }

    /**
     * <pre>
     * 施工者用户id
     * </pre>
     *
     * <code>int64 workerUid = 10;</code>
     */
    private void setWorkerUid(long value) {

        // Stores the long as given, with no relation to worker_ checked anywhere in this class.
        workerUid_ = value;
    }

    /**
     * <pre>
     * 施工者用户id
     * </pre>
     *
     * <code>int64 workerUid = 10;</code>
     */
    private void clearWorkerUid() {

        // Zero here means absent on the wire, exactly as for the other int64 fields.
        workerUid_ = 0L;
    }

    public static final int WORKER_FIELD_NUMBER = 11;
    /**
     * Text field with tag 90, (11 << 3) | 2; nothing links it to workerUid_.
     */
    private java.lang.String worker_;

    /**
     * <pre>
     * 施工人员
     * </pre>
     *
     * <code>string worker = 11;</code>
     */
    public java.lang.String getWorker() {
        return worker_;
    }

    /**
     * <pre>
     * 施工人员
     * </pre>
     *
     * <code>string worker = 11;</code>
     */
    public com.google.protobuf.ByteString
    getWorkerBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(worker_);
    }

    /**
     * <pre>
     * 施工人员
     * </pre>
     *
     * <code>string worker = 11;</code>
     */
    private void setWorker(
            java.lang.String value) {
        // Rejects null before assigning, keeping worker_ non-null for the encoders.
        if (value == null) {
            throw new NullPointerException();
        }

        worker_ = value;
    }

    /**
     * <pre>
     * 施工人员
     * </pre>
     *
     * <code>string worker = 11;</code>
     */
    private void clearWorker() {
        // Resets to the empty default, dropping field 11 from the encoding.
        worker_ = getDefaultInstance().getWorker();
    }

    /**
     * <pre>
     * 施工人员
     * </pre>
     *
     * <code>string worker = 11;</code>
     */
    private void setWorkerBytes(
            com.google.protobuf.ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // Invalid UTF-8 throws here, matching what readStringRequireUtf8 does for this field when
        // parsing.
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
        worker_ = value.toStringUtf8();

    }

    public static final int PROGRESSDESC_FIELD_NUMBER = 12;
    /**
     * Free text with tag 98, (12 << 3) | 2; empty means absent.
     */
    private java.lang.String progressDesc_;

    /**
     * <pre>
     * 进度描叙
     * </pre>
     *
     * <code>string progressDesc = 12;</code>
     */
    public java.lang.String getProgressDesc() {
        return progressDesc_;
    }

    /**
     * <pre>
     * 进度描叙
     * </pre>
     *
     * <code>string progressDesc = 12;</code>
     */
    public com.google.protobuf.ByteString
    getProgressDescBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(progressDesc_);
    }

    /**
     * <pre>
     * 进度描叙
     * </pre>
     *
     * <code>string progressDesc = 12;</code>
     */
    private void setProgressDesc(
            java.lang.String value) {
        // The null check precedes the assignment so the old value survives a rejected call.
        if (value == null) {
            throw new NullPointerException();
        }

        progressDesc_ = value;
    }

    /**
     * <pre>
     * 进度描叙
     * </pre>
     *
     * <code>string progressDesc = 12;</code>
     */
    private void clearProgressDesc() {
        // Clears to the shared empty default; the field then costs nothing in getSerializedSize.
        progressDesc_ = getDefaultInstance().getProgressDesc();
    }

    /**
     * <pre>
     * 进度描叙
     * </pre>
     *
     * <code>string progressDesc = 12;</code>
     */
    private void setProgressDescBytes(
            com.google.protobuf.ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // Validates before decoding, so progressDesc_ only ever receives a well-formed string.
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
        progressDesc_ = value.toStringUtf8();

    }

    public static final int TEAMNAME_FIELD_NUMBER = 13;
    /**
     * Tag 106, (13 << 3) | 2. Stored independently of teamId_; this class never checks that the
     * two fit together.
     */
    private java.lang.String teamName_;

    /**
     * <pre>
     * 团队名称
     * </pre>
     *
     * <code>string teamName = 13;</code>
     */
    public java.lang.String getTeamName() {
        return teamName_;
    }

    /**
     * <pre>
     * 团队名称
     * </pre>
     *
     * <code>string teamName = 13;</code>
     */
    public com.google.protobuf.ByteString
    getTeamNameBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(teamName_);
    }

    /**
     * <pre>
     * 团队名称
     * </pre>
     *
     * <code>string teamName = 13;</code>
     */
    private void setTeamName(
            java.lang.String value) {
        // Null is refused before assignment, keeping teamName_ non-null.
        if (value == null) {
            throw new NullPointerException();
        }

        teamName_ = value;
    }

    /**
     * <pre>
     * 团队名称
     * </pre>
     *
     * <code>string teamName = 13;</code>
     */
    private void clearTeamName() {
        // Back to the empty default, which omits field 13 from the next encoding.
        teamName_ = getDefaultInstance().getTeamName();
    }

    /**
     * <pre>
     * 团队名称
     * </pre>
     *
     * <code>string teamName = 13;</code>
     */
    private void setTeamNameBytes(
            com.google.protobuf.ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // Rejects invalid UTF-8 before assignment, the same rule the parser applies.
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
        teamName_ = value.toStringUtf8();

    }

    public static final int TEAMID_FIELD_NUMBER = 14;
    /**
     * int64 with tag 112, (14 << 3) | 0; 0 is the unset marker and is not written.
     */
    private long teamId_;

    /**
     * <pre>
     * 团队ID
     * </pre>
     *
     * <code>int64 teamId = 14;</code>
     */
    public long getTeamId() {
        return teamId_;
    }

    /**
     * <pre>
     * 团队ID
     * </pre>
     *
     * <code>int64 teamId = 14;</code>
     */
    private void setTeamId(long value) {

        // No validation; any long, negative ones included, is stored as is.
        teamId_ = value;
    }

    /**
     * <pre>
     * 团队ID
     * </pre>
     *
     * <code>int64 teamId = 14;</code>
     */
    private void clearTeamId() {

        // Clearing to 0 removes field 14 from the wire form.
        teamId_ = 0L;
    }

    public static final int IMAGES_FIELD_NUMBER = 15;
    /**
     * Repeated strings keep their order. Each element is written with its own tag, so duplicates
     * and empty strings are all kept and come back in the same order after a round trip.
     */
    private com.google.protobuf.Internal.ProtobufList<java.lang.String> images_;

    /**
     * <code>repeated string images = 15;</code>
     */
    public java.util.List<java.lang.String>
    getImagesList() {
        // Returns the internal list itself, not a copy. Once the message is built, MAKE_IMMUTABLE
        // has frozen it, so an attempt to modify it through this reference throws instead of
        // changing the message.
        return images_;
    }

    /**
     * <code>repeated string images = 15;</code>
     */
    public int getImagesCount() {
        // Zero for an untouched message, because the field starts as the shared empty list.
        return images_.size();
    }

    /**
     * <code>repeated string images = 15;</code>
     */
    public java.lang.String getImages(int index) {
        // An index outside 0..count-1 throws IndexOutOfBoundsException from the underlying list.
        return images_.get(index);
    }

    /**
     * <code>repeated string images = 15;</code>
     */
    public com.google.protobuf.ByteString
    getImagesBytes(int index) {
        // Re-encodes the chosen element to UTF-8 on every call; a bad index throws before any
        // encoding happens.
        return com.google.protobuf.ByteString.copyFromUtf8(
                images_.get(index));
    }

    private void ensureImagesIsMutable() {
        // mutableCopy returns a new modifiable list with the same elements, so a list shared with
        // the default instance or with an already built message is left as it was. Once the copy
        // is modifiable, later calls skip this step.
        if (!images_.isModifiable()) {
            images_ =
                    com.google.protobuf.GeneratedMessageLite.mutableCopy(images_);
        }
    }

    /**
     * <code>repeated string images = 15;</code>
     */
    private void setImages(
            int index, java.lang.String value) {
        // The null check runs before the copy, so a rejected value neither copies nor changes the
        // list.
        if (value == null) {
            throw new NullPointerException();
        }
        ensureImagesIsMutable();
        // set only replaces an existing element; it cannot grow the list, so index must be in
        // 0..count-1 or the list throws.
        images_.set(index, value);
    }

    /**
     * <code>repeated string images = 15;</code>
     */
    private void addImages(
            java.lang.String value) {
        // Rejects null because writeTo would otherwise fail on it while encoding.
        if (value == null) {
            throw new NullPointerException();
        }
        ensureImagesIsMutable();
        // Appends at the end; repeated calls with the same string add duplicates rather than
        // merging them.
        images_.add(value);
    }

    /**
     * <code>repeated string images = 15;</code>
     */
    private void addAllImages(
            java.lang.Iterable<java.lang.String> values) {
        // There is no up-front null check on values here. The list is made mutable first, then the
        // library helper appends the elements in iteration order.
        ensureImagesIsMutable();
        com.google.protobuf.AbstractMessageLite.addAll(
                values, images_);
    }

    /**
     * <code>repeated string images = 15;</code>
     */
    private void clearImages() {
        // Points back at the shared empty list instead of clearing in place, so no other holder of
        // the old list sees a change; the next add copies the empty list again.
        images_ = emptyProtobufList();
    }

    /**
     * <code>repeated string images = 15;</code>
     */
    private void addImagesBytes(
            com.google.protobuf.ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // Validates UTF-8 before making the list mutable, so a rejected value leaves images_
        // untouched and uncopied.
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
        ensureImagesIsMutable();
        // Decodes the bytes into a new String, so the list holds text only and never the caller's
        // ByteString.
        images_.add(value.toStringUtf8());
    }

    public static final int UPDATETIME_FIELD_NUMBER = 16;
    /**
     * Free text with tag 130, (16 << 3) | 2. Because that tag is 128 or more, its varint needs two
     * bytes, so every non-empty value costs two tag bytes.
     */
    private java.lang.String updateTime_;

    /**
     * <pre>
     * 工单修改时间
     * </pre>
     *
     * <code>string updateTime = 16;</code>
     */
    public java.lang.String getUpdateTime() {
        return updateTime_;
    }

    /**
     * <pre>
     * 工单修改时间
     * </pre>
     *
     * <code>string updateTime = 16;</code>
     */
    public com.google.protobuf.ByteString
    getUpdateTimeBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(updateTime_);
    }

    /**
     * <pre>
     * 工单修改时间
     * </pre>
     *
     * <code>string updateTime = 16;</code>
     */
    private void setUpdateTime(
            java.lang.String value) {
        // Rejects null before assigning, so updateTime_ is never null.
        if (value == null) {
            throw new NullPointerException();
        }

        updateTime_ = value;
    }

    /**
     * <pre>
     * 工单修改时间
     * </pre>
     *
     * <code>string updateTime = 16;</code>
     */
    private void clearUpdateTime() {
        // Resets to the empty default and so drops field 16 from the encoding.
        updateTime_ = getDefaultInstance().getUpdateTime();
    }

    /**
     * <pre>
     * 工单修改时间
     * </pre>
     *
     * <code>string updateTime = 16;</code>
     */
    private void setUpdateTimeBytes(
            com.google.protobuf.ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // Invalid UTF-8 is refused here, before updateTime_ is overwritten.
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
        updateTime_ = value.toStringUtf8();

    }

    public static final int ID_FIELD_NUMBER = 17;
    /**
     * int64 with tag 136, (17 << 3) | 0, which also needs two varint bytes: id 5 costs 2 tag bytes
     * + 1 value byte = 3 bytes. The value 0 is treated as unset and never written.
     */
    private long id_;

    /**
     * <pre>
     *工单ID
     * </pre>
     *
     * <code>int64 id = 17;</code>
     */
    public long getId() {
        return id_;
    }

    /**
     * <pre>
     *工单ID
     * </pre>
     *
     * <code>int64 id = 17;</code>
     */
    private void setId(long value) {

        // Any long is accepted; this class does not check uniqueness or sign.
        id_ = value;
    }

    /**
     * <pre>
     *工单ID
     * </pre>
     *
     * <code>int64 id = 17;</code>
     */
    private void clearId() {

        // Clearing to 0 means writeTo omits field 17 entirely.
        id_ = 0L;
    }

    public static final int ENDTIME_FIELD_NUMBER = 18;
    /**
     * Free text with tag 146, (18 << 3) | 2, two tag bytes on the wire.
     */
    private java.lang.String endTime_;

    /**
     * <pre>
     * 结束时间
     * </pre>
     *
     * <code>string endTime = 18;</code>
     */
    public java.lang.String getEndTime() {
        return endTime_;
    }

    /**
     * <pre>
     * 结束时间
     * </pre>
     *
     * <code>string endTime = 18;</code>
     */
    public com.google.protobuf.ByteString
    getEndTimeBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(endTime_);
    }

    /**
     * <pre>
     * 结束时间
     * </pre>
     *
     * <code>string endTime = 18;</code>
     */
    private void setEndTime(
            java.lang.String value) {
        // Rejects null so the isEmpty checks on endTime_ are always valid.
        if (value == null) {
            throw new NullPointerException();
        }

        endTime_ = value;
    }

    /**
     * <pre>
     * 结束时间
     * </pre>
     *
     * <code>string endTime = 18;</code>
     */
    private void clearEndTime() {
        // Back to the empty default, which omits field 18.
        endTime_ = getDefaultInstance().getEndTime();
    }

    /**
     * <pre>
     * 结束时间
     * </pre>
     *
     * <code>string endTime = 18;</code>
     */
    private void setEndTimeBytes(
            com.google.protobuf.ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // Rejects invalid UTF-8 before decoding into endTime_.
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
        endTime_ = value.toStringUtf8();

    }

    public static final int DATE_FIELD_NUMBER = 19;
    /**
     * Plain string with tag 154, (19 << 3) | 2; this class places no format on it, and empty means
     * absent.
     */
    private java.lang.String date_;

    /**
     * <code>string date = 19;</code>
     */
    public java.lang.String getDate() {
        return date_;
    }

    /**
     * <code>string date = 19;</code>
     */
    public com.google.protobuf.ByteString
    getDateBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(date_);
    }

    /**
     * <code>string date = 19;</code>
     */
    private void setDate(
            java.lang.String value) {
        // Null is rejected before the assignment.
        if (value == null) {
            throw new NullPointerException();
        }

        date_ = value;
    }

    /**
     * <code>string date = 19;</code>
     */
    private void clearDate() {
        // Resets to the shared empty default.
        date_ = getDefaultInstance().getDate();
    }

    /**
     * <code>string date = 19;</code>
     */
    private void setDateBytes(
            com.google.protobuf.ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // Validates before decoding, as every string setter in this class does.
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
        date_ = value.toStringUtf8();

    }

    public static final int COMMENTIMGS_FIELD_NUMBER = 20;
    /**
     * Repeated strings under field 20. Its tag 162 is at least 128, so each element carries two
     * tag bytes, unlike images_.
     */
    private com.google.protobuf.Internal.ProtobufList<java.lang.String> commentImgs_;

    /**
     * <code>repeated string commentImgs = 20;</code>
     */
    public java.util.List<java.lang.String>
    getCommentImgsList() {
        // Returns the internal list, frozen once the message is built, so writes through this
        // reference throw rather than change the message.
        return commentImgs_;
    }

    /**
     * <code>repeated string commentImgs = 20;</code>
     */
    public int getCommentImgsCount() {
        return commentImgs_.size();
    }

    /**
     * <code>repeated string commentImgs = 20;</code>
     */
    public java.lang.String getCommentImgs(int index) {
        // Out-of-range indexes throw from the list.
        return commentImgs_.get(index);
    }

    /**
     * <code>repeated string commentImgs = 20;</code>
     */
    public com.google.protobuf.ByteString
    getCommentImgsBytes(int index) {
        return com.google.protobuf.ByteString.copyFromUtf8(
                commentImgs_.get(index));
    }

    private void ensureCommentImgsIsMutable() {
        // Copies the list only when it is still the frozen shared or built one; after the first
        // copy further edits go straight to it.
        if (!commentImgs_.isModifiable()) {
            commentImgs_ =
                    com.google.protobuf.GeneratedMessageLite.mutableCopy(commentImgs_);
        }
    }

    /**
     * <code>repeated string commentImgs = 20;</code>
     */
    private void setCommentImgs(
            int index, java.lang.String value) {
        // The null check precedes the copy, so a failed call leaves the list as it was.
        if (value == null) {
            throw new NullPointerException();
        }
        ensureCommentImgsIsMutable();
        // Replaces in place; the index must already exist.
        commentImgs_.set(index, value);
    }

    /**
     * <code>repeated string commentImgs = 20;</code>
     */
    private void addCommentImgs(
            java.lang.String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureCommentImgsIsMutable();
        // Appends at the end and keeps duplicates.
        commentImgs_.add(value);
    }

    /**
     * <code>repeated string commentImgs = 20;</code>
     */
    private void addAllCommentImgs(
            java.lang.Iterable<java.lang.String> values) {
        // Appends every element of values in order after the existing ones.
        ensureCommentImgsIsMutable();
        com.google.protobuf.AbstractMessageLite.addAll(
                values, commentImgs_);
    }

    /**
     * <code>repeated string commentImgs = 20;</code>
     */
    private void clearCommentImgs() {
        // Swaps in the shared empty list rather than emptying the current one.
        commentImgs_ = emptyProtobufList();
    }

    /**
     * <code>repeated string commentImgs = 20;</code>
     */
    private void addCommentImgsBytes(
            com.google.protobuf.ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // UTF-8 is checked before the copy, so bad input costs no allocation.
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
        ensureCommentImgsIsMutable();
        commentImgs_.add(value.toStringUtf8());
    }

    public static final int MEDIA_FIELD_NUMBER = 21;
    /**
     * Repeated nested messages. Each element is a complete WorkMediumInfo, written
     * length-delimited under tag 170, (21 << 3) | 2.
     */
    private com.google.protobuf.Internal.ProtobufList<com.ai.marki.protobuf.WorkMediumInfo> media_;

    /**
     * <code>repeated WorkMediumInfo media = 21;</code>
     */
    public java.util.List<com.ai.marki.protobuf.WorkMediumInfo> getMediaList() {
        // Returns the internal list; after build it is frozen, and the elements are messages that
        // cannot be changed through this list.
        return media_;
    }

    /**
     * <code>repeated WorkMediumInfo media = 21;</code>
     */
    public java.util.List<? extends com.ai.marki.protobuf.WorkMediumInfoOrBuilder>
    getMediaOrBuilderList() {
        // The same list object as getMediaList, only typed through the OrBuilder interface.
        return media_;
    }

    /**
     * <code>repeated WorkMediumInfo media = 21;</code>
     */
    public int getMediaCount() {
        // Zero for an untouched message.
        return media_.size();
    }

    /**
     * <code>repeated WorkMediumInfo media = 21;</code>
     */
    public com.ai.marki.protobuf.WorkMediumInfo getMedia(int index) {
        // Throws IndexOutOfBoundsException for an index outside 0..count-1.
        return media_.get(index);
    }

    /**
     * <code>repeated WorkMediumInfo media = 21;</code>
     */
    public com.ai.marki.protobuf.WorkMediumInfoOrBuilder getMediaOrBuilder(
            int index) {
        // Returns the same element as getMedia, under the OrBuilder interface.
        return media_.get(index);
    }

    private void ensureMediaIsMutable() {
        // Makes a private modifiable copy before any edit so shared or built lists are left
        // untouched.
        if (!media_.isModifiable()) {
            media_ =
                    com.google.protobuf.GeneratedMessageLite.mutableCopy(media_);
        }
    }

    /**
     * <code>repeated WorkMediumInfo media = 21;</code>
     */
    private void setMedia(
            int index, com.ai.marki.protobuf.WorkMediumInfo value) {
        // Rejects null before copying, so a rejected value changes nothing.
        if (value == null) {
            throw new NullPointerException();
        }
        ensureMediaIsMutable();
        // Replaces an existing element; the index must be in range.
        media_.set(index, value);
    }

    /**
     * <code>repeated WorkMediumInfo media = 21;</code>
     */
    private void setMedia(
            int index, com.ai.marki.protobuf.WorkMediumInfo.Builder builderForValue) {
        // There is no explicit null check here. build() is called at once, so the list stores a
        // snapshot, and later edits to the builder passed in do not show up in this message.
        ensureMediaIsMutable();
        // A null builder ends in NullPointerException from this build() call.
        media_.set(index, builderForValue.build());
    }

    /**
     * <code>repeated WorkMediumInfo media = 21;</code>
     */
    private void addMedia(com.ai.marki.protobuf.WorkMediumInfo value) {
        // Rejects null because writeMessage would otherwise fail while encoding.
        if (value == null) {
            throw new NullPointerException();
        }
        ensureMediaIsMutable();
        media_.add(value);
    }

    /**
     * <code>repeated WorkMediumInfo media = 21;</code>
     */
    private void addMedia(
            int index, com.ai.marki.protobuf.WorkMediumInfo value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureMediaIsMutable();
        // Inserts at index and shifts later elements right; index may equal the count to append,
        // and anything outside 0..count throws.
        media_.add(index, value);
    }

    /**
     * <code>repeated WorkMediumInfo media = 21;</code>
     */
    private void addMedia(
            com.ai.marki.protobuf.WorkMediumInfo.Builder builderForValue) {
        ensureMediaIsMutable();
        // Builds the given builder now and appends the resulting message.
        media_.add(builderForValue.build());
    }

    /**
     * <code>repeated WorkMediumInfo media = 21;</code>
     */
    private void addMedia(
            int index, com.ai.marki.protobuf.WorkMediumInfo.Builder builderForValue) {
        ensureMediaIsMutable();
        // Builds first, then inserts at index with the same range rule as the other indexed add.
        media_.add(index, builderForValue.build());
    }

    /**
     * <code>repeated WorkMediumInfo media = 21;</code>
     */
    private void addAllMedia(
            java.lang.Iterable<? extends com.ai.marki.protobuf.WorkMediumInfo> values) {
        // Appends the given messages in iteration order after the existing elements.
        ensureMediaIsMutable();
        com.google.protobuf.AbstractMessageLite.addAll(
                values, media_);
    }

    /**
     * <code>repeated WorkMediumInfo media = 21;</code>
     */
    private void clearMedia() {
        // Drops all elements by pointing back at the shared empty list.
        media_ = emptyProtobufList();
    }

    /**
     * <code>repeated WorkMediumInfo media = 21;</code>
     */
    private void removeMedia(int index) {
        // Copies first if needed, then removes the element and shifts later ones left; an index
        // outside 0..count-1 throws from the list.
        ensureMediaIsMutable();
        media_.remove(index);
    }

    public static final int SHOWID_FIELD_NUMBER = 22;
    /**
     * Free text with tag 178, (22 << 3) | 2; it is separate from the numeric id_ and nothing here
     * ties the two together.
     */
    private java.lang.String showId_;

    /**
     * <pre>
     * 展示id
     * </pre>
     *
     * <code>string showId = 22;</code>
     */
    public java.lang.String getShowId() {
        return showId_;
    }

    /**
     * <pre>
     * 展示id
     * </pre>
     *
     * <code>string showId = 22;</code>
     */
    public com.google.protobuf.ByteString
    getShowIdBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(showId_);
    }

    /**
     * <pre>
     * 展示id
     * </pre>
     *
     * <code>string showId = 22;</code>
     */
    private void setShowId(
            java.lang.String value) {
        // Rejects null before assigning.
        if (value == null) {
            throw new NullPointerException();
        }

        showId_ = value;
    }

    /**
     * <pre>
     * 展示id
     * </pre>
     *
     * <code>string showId = 22;</code>
     */
    private void clearShowId() {
        // Resets to the empty default, omitting field 22.
        showId_ = getDefaultInstance().getShowId();
    }

    /**
     * <pre>
     * 展示id
     * </pre>
     *
     * <code>string showId = 22;</code>
     */
    private void setShowIdBytes(
            com.google.protobuf.ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // Rejects invalid UTF-8 before decoding into showId_.
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
        showId_ = value.toStringUtf8();

    }

    public static final int ATTACH_FIELD_NUMBER = 23;
    /**
     * Repeated strings under tag 186, (23 << 3) | 2, two tag bytes per element. No link to
     * attachInfo_ is enforced, so the two lists may differ in length.
     */
    private com.google.protobuf.Internal.ProtobufList<java.lang.String> attach_;

    /**
     * <pre>
     * 附件集合
     * </pre>
     *
     * <code>repeated string attach = 23;</code>
     */
    public java.util.List<java.lang.String>
    getAttachList() {
        // Returns the internal list, which is frozen once the message is built.
        return attach_;
    }

    /**
     * <pre>
     * 附件集合
     * </pre>
     *
     * <code>repeated string attach = 23;</code>
     */
    public int getAttachCount() {
        return attach_.size();
    }

    /**
     * <pre>
     * 附件集合
     * </pre>
     *
     * <code>repeated string attach = 23;</code>
     */
    public java.lang.String getAttach(int index) {
        // Throws for an index outside 0..count-1.
        return attach_.get(index);
    }

    /**
     * <pre>
     * 附件集合
     * </pre>
     *
     * <code>repeated string attach = 23;</code>
     */
    public com.google.protobuf.ByteString
    getAttachBytes(int index) {
        // Re-encodes the chosen element to UTF-8 on each call.
        return com.google.protobuf.ByteString.copyFromUtf8(
                attach_.get(index));
    }

    private void ensureAttachIsMutable() {
        // Replaces a frozen list with a modifiable copy before any edit.
        if (!attach_.isModifiable()) {
            attach_ =
                    com.google.protobuf.GeneratedMessageLite.mutableCopy(attach_);
        }
    }

    /**
     * <pre>
     * 附件集合
     * </pre>
     *
     * <code>repeated string attach = 23;</code>
     */
    private void setAttach(
            int index, java.lang.String value) {
        // The null check comes before the copy.
        if (value == null) {
            throw new NullPointerException();
        }
        ensureAttachIsMutable();
        // Replaces an existing element only.
        attach_.set(index, value);
    }

    /**
     * <pre>
     * 附件集合
     * </pre>
     *
     * <code>repeated string attach = 23;</code>
     */
    private void addAttach(
            java.lang.String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureAttachIsMutable();
        // Appends at the end and keeps duplicates.
        attach_.add(value);
    }

    /**
     * <pre>
     * 附件集合
     * </pre>
     *
     * <code>repeated string attach = 23;</code>
     */
    private void addAllAttach(
            java.lang.Iterable<java.lang.String> values) {
        // Appends all of values in order.
        ensureAttachIsMutable();
        com.google.protobuf.AbstractMessageLite.addAll(
                values, attach_);
    }

    /**
     * <pre>
     * 附件集合
     * </pre>
     *
     * <code>repeated string attach = 23;</code>
     */
    private void clearAttach() {
        // Points back at the shared empty list.
        attach_ = emptyProtobufList();
    }

    /**
     * <pre>
     * 附件集合
     * </pre>
     *
     * <code>repeated string attach = 23;</code>
     */
    private void addAttachBytes(
            com.google.protobuf.ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // Validates first, then copies the list if needed and appends the decoded text.
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
        ensureAttachIsMutable();
        attach_.add(value.toStringUtf8());
    }

    public static final int ATTACHINFO_FIELD_NUMBER = 24;
    /**
     * Repeated nested AttachInfo messages under tag 194, (24 << 3) | 2, each written
     * length-delimited.
     */
    private com.google.protobuf.Internal.ProtobufList<com.ai.marki.protobuf.AttachInfo> attachInfo_;

    /**
     * <pre>
     * 附件集合信息
     * </pre>
     *
     * <code>repeated AttachInfo attachInfo = 24;</code>
     */
    public java.util.List<com.ai.marki.protobuf.AttachInfo> getAttachInfoList() {
        // Returns the internal list, frozen once the message is built.
        return attachInfo_;
    }

    /**
     * <pre>
     * 附件集合信息
     * </pre>
     *
     * <code>repeated AttachInfo attachInfo = 24;</code>
     */
    public java.util.List<? extends com.ai.marki.protobuf.AttachInfoOrBuilder>
    getAttachInfoOrBuilderList() {
        // The same list object, exposed through the OrBuilder interface.
        return attachInfo_;
    }

    /**
     * <pre>
     * 附件集合信息
     * </pre>
     *
     * <code>repeated AttachInfo attachInfo = 24;</code>
     */
    public int getAttachInfoCount() {
        return attachInfo_.size();
    }

    /**
     * <pre>
     * 附件集合信息
     * </pre>
     *
     * <code>repeated AttachInfo attachInfo = 24;</code>
     */
    public com.ai.marki.protobuf.AttachInfo getAttachInfo(int index) {
        // Throws for an index outside 0..count-1.
        return attachInfo_.get(index);
    }

    /**
     * <pre>
     * 附件集合信息
     * </pre>
     *
     * <code>repeated AttachInfo attachInfo = 24;</code>
     */
    public com.ai.marki.protobuf.AttachInfoOrBuilder getAttachInfoOrBuilder(
            int index) {
        return attachInfo_.get(index);
    }

    private void ensureAttachInfoIsMutable() {
        // Copy-before-write step shared by every attachInfo_ mutator.
        if (!attachInfo_.isModifiable()) {
            attachInfo_ =
                    com.google.protobuf.GeneratedMessageLite.mutableCopy(attachInfo_);
        }
    }

    /**
     * <pre>
     * 附件集合信息
     * </pre>
     *
     * <code>repeated AttachInfo attachInfo = 24;</code>
     */
    private void setAttachInfo(
            int index, com.ai.marki.protobuf.AttachInfo value) {
        // Rejects null before the list is copied.
        if (value == null) {
            throw new NullPointerException();
        }
        ensureAttachInfoIsMutable();
        attachInfo_.set(index, value);
    }

    /**
     * <pre>
     * 附件集合信息
     * </pre>
     *
     * <code>repeated AttachInfo attachInfo = 24;</code>
     */
    private void setAttachInfo(
            int index, com.ai.marki.protobuf.AttachInfo.Builder builderForValue) {
        // Builds the given builder immediately, so later edits to it are not reflected here; there
        // is no explicit null check on builderForValue.
        ensureAttachInfoIsMutable();
        attachInfo_.set(index, builderForValue.build());
    }

    /**
     * <pre>
     * 附件集合信息
     * </pre>
     *
     * <code>repeated AttachInfo attachInfo = 24;</code>
     */
    private void addAttachInfo(com.ai.marki.protobuf.AttachInfo value) {
        // Rejects null elements, which could not be encoded.
        if (value == null) {
            throw new NullPointerException();
        }
        ensureAttachInfoIsMutable();
        attachInfo_.add(value);
    }

    /**
     * <pre>
     * 附件集合信息
     * </pre>
     *
     * <code>repeated AttachInfo attachInfo = 24;</code>
     */
    private void addAttachInfo(
            int index, com.ai.marki.protobuf.AttachInfo value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureAttachInfoIsMutable();
        // Inserts at index, where 0..count is valid, and shifts the later elements right.
        attachInfo_.add(index, value);
    }

    /**
     * <pre>
     * 附件集合信息
     * </pre>
     *
     * <code>repeated AttachInfo attachInfo = 24;</code>
     */
    private void addAttachInfo(
            com.ai.marki.protobuf.AttachInfo.Builder builderForValue) {
        ensureAttachInfoIsMutable();
        // Stores a snapshot built from the given builder at the end of the list.
        attachInfo_.add(builderForValue.build());
    }

    /**
     * <pre>
     * 附件集合信息
     * </pre>
     *
     * <code>repeated AttachInfo attachInfo = 24;</code>
     */
    private void addAttachInfo(
            int index, com.ai.marki.protobuf.AttachInfo.Builder builderForValue) {
        ensureAttachInfoIsMutable();
        // Builds, then inserts at index under the usual insertion range rule.
        attachInfo_.add(index, builderForValue.build());
    }

    /**
     * <pre>
     * 附件集合信息
     * </pre>
     *
     * <code>repeated AttachInfo attachInfo = 24;</code>
     */
    private void addAllAttachInfo(
            java.lang.Iterable<? extends com.ai.marki.protobuf.AttachInfo> values) {
        ensureAttachInfoIsMutable();
        // Appends the given messages in iteration order.
        com.google.protobuf.AbstractMessageLite.addAll(
                values, attachInfo_);
    }

    /**
     * <pre>
     * 附件集合信息
     * </pre>
     *
     * <code>repeated AttachInfo attachInfo = 24;</code>
     */
    private void clearAttachInfo() {
        // Resets to the shared empty list.
        attachInfo_ = emptyProtobufList();
    }

    /**
     * <pre>
     * 附件集合信息
     * </pre>
     *
     * <code>repeated AttachInfo attachInfo = 24;</code>
     */
    private void removeAttachInfo(int index) {
        ensureAttachInfoIsMutable();
        // Removes one element after making the list mutable; later elements shift left.
        attachInfo_.remove(index);
    }

    /**
     * Writes fields in ascending field number and skips each scalar that holds its default: an
     * empty string, a zero number, or the status number of DEFAULT_WORK_ORDER_STATUS. Every skip
     * here must match a check in getSerializedSize, because the computed size frames this message
     * when it is nested or length-delimited, and a mismatch would corrupt the framing.
     */
    @java.lang.Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
            throws java.io.IOException {
        if (!content_.isEmpty()) {
            output.writeString(1, getContent());
        }
        // Compares against the number of DEFAULT_WORK_ORDER_STATUS and not against UNRECOGNIZED,
        // so unknown raw numbers kept in status_ are still written.
        if (status_ != com.ai.marki.protobuf.EWorkOrderStatus.DEFAULT_WORK_ORDER_STATUS.getNumber()) {
            output.writeEnum(2, status_);
        }
        if (!statusDesc_.isEmpty()) {
            output.writeString(3, getStatusDesc());
        }
        if (!addTime_.isEmpty()) {
            output.writeString(4, getAddTime());
        }
        if (!startTime_.isEmpty()) {
            output.writeString(5, getStartTime());
        }
        if (expireTime_ != 0) {
            output.writeInt32(6, expireTime_);
        }
        if (!expireDesc_.isEmpty()) {
            output.writeString(7, getExpireDesc());
        }
        if (uid_ != 0L) {
            output.writeInt64(8, uid_);
        }
        if (!creator_.isEmpty()) {
            output.writeString(9, getCreator());
        }
        if (workerUid_ != 0L) {
            output.writeInt64(10, workerUid_);
        }
        if (!worker_.isEmpty()) {
            output.writeString(11, getWorker());
        }
        if (!progressDesc_.isEmpty()) {
            output.writeString(12, getProgressDesc());
        }
        if (!teamName_.isEmpty()) {
            output.writeString(13, getTeamName());
        }
        if (teamId_ != 0L) {
            output.writeInt64(14, teamId_);
        }
        // Repeated strings are not packed: each element gets its own tag 122 and length prefix, so
        // even an empty-string element is written and survives a round trip.
        for (int i = 0; i < images_.size(); i++) {
            output.writeString(15, images_.get(i));
        }
        if (!updateTime_.isEmpty()) {
            output.writeString(16, getUpdateTime());
        }
        if (id_ != 0L) {
            output.writeInt64(17, id_);
        }
        if (!endTime_.isEmpty()) {
            output.writeString(18, getEndTime());
        }
        if (!date_.isEmpty()) {
            output.writeString(19, getDate());
        }
        for (int i = 0; i < commentImgs_.size(); i++) {
            output.writeString(20, commentImgs_.get(i));
        }
        for (int i = 0; i < media_.size(); i++) {
            // writeMessage writes tag 170, then the nested message's serialized size, then its
            // bytes, which is why computeMessageSize below has to count all three parts.
            output.writeMessage(21, media_.get(i));
        }
        if (!showId_.isEmpty()) {
            output.writeString(22, getShowId());
        }
        for (int i = 0; i < attach_.size(); i++) {
            output.writeString(23, attach_.get(i));
        }
        for (int i = 0; i < attachInfo_.size(); i++) {
            output.writeMessage(24, attachInfo_.get(i));
        }
    }

    @java.lang.Override
    public int getSerializedSize() {
        // memoizedSerializedSize holds -1 until the first computation. The cache stays correct
        // only because a message is not changed once sizes may be read from it; the Builder copies
        // its instance before editing one that was already built.
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        // Example: content "abc" gives computeStringSize(1, "abc") = 1 tag byte + 1 length byte +
        // 3 data bytes = 5.
        if (!content_.isEmpty()) {
            size += com.google.protobuf.CodedOutputStream
                    .computeStringSize(1, getContent());
        }
        if (status_ != com.ai.marki.protobuf.EWorkOrderStatus.DEFAULT_WORK_ORDER_STATUS.getNumber()) {
            size += com.google.protobuf.CodedOutputStream
                    .computeEnumSize(2, status_);
        }
        if (!statusDesc_.isEmpty()) {
            size += com.google.protobuf.CodedOutputStream
                    .computeStringSize(3, getStatusDesc());
        }
        if (!addTime_.isEmpty()) {
            size += com.google.protobuf.CodedOutputStream
                    .computeStringSize(4, getAddTime());
        }
        if (!startTime_.isEmpty()) {
            size += com.google.protobuf.CodedOutputStream
                    .computeStringSize(5, getStartTime());
        }
        // Mirrors the expireTime_ != 0 check in writeTo; computeInt32Size counts ten value bytes
        // for any negative value.
        if (expireTime_ != 0) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt32Size(6, expireTime_);
        }
        if (!expireDesc_.isEmpty()) {
            size += com.google.protobuf.CodedOutputStream
                    .computeStringSize(7, getExpireDesc());
        }
        if (uid_ != 0L) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt64Size(8, uid_);
        }
        if (!creator_.isEmpty()) {
            size += com.google.protobuf.CodedOutputStream
                    .computeStringSize(9, getCreator());
        }
        if (workerUid_ != 0L) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt64Size(10, workerUid_);
        }
        if (!worker_.isEmpty()) {
            size += com.google.protobuf.CodedOutputStream
                    .computeStringSize(11, getWorker());
        }
        if (!progressDesc_.isEmpty()) {
            size += com.google.protobuf.CodedOutputStream
                    .computeStringSize(12, getProgressDesc());
        }
        if (!teamName_.isEmpty()) {
            size += com.google.protobuf.CodedOutputStream
                    .computeStringSize(13, getTeamName());
        }
        if (teamId_ != 0L) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt64Size(14, teamId_);
        }
        {
            // Sums element lengths without tags, then adds the tag bytes separately. For images
            // ["a", "bc"]: the tagless sizes are 1+1 and 1+2, so dataSize is 5, and adding 1 × 2
            // tag bytes gives 7.
            int dataSize = 0;
            for (int i = 0; i < images_.size(); i++) {
                dataSize += com.google.protobuf.CodedOutputStream
                        .computeStringSizeNoTag(images_.get(i));
            }
            size += dataSize;
            // one tag byte per element
            size += 1 * getImagesList().size();
        }
        if (!updateTime_.isEmpty()) {
            size += com.google.protobuf.CodedOutputStream
                    .computeStringSize(16, getUpdateTime());
        }
        // Field 17's tag 136 takes two varint bytes, so a non-zero id_ counts for at least 3
        // bytes.
        if (id_ != 0L) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt64Size(17, id_);
        }
        if (!endTime_.isEmpty()) {
            size += com.google.protobuf.CodedOutputStream
                    .computeStringSize(18, getEndTime());
        }
        if (!date_.isEmpty()) {
            size += com.google.protobuf.CodedOutputStream
                    .computeStringSize(19, getDate());
        }
        {
            // Same scheme as images, except that field 20's tag 162 needs two bytes. For
            // commentImgs ["x"]: dataSize is 1+1 = 2, plus 2 × 1 tag bytes, giving 4.
            int dataSize = 0;
            for (int i = 0; i < commentImgs_.size(); i++) {
                dataSize += com.google.protobuf.CodedOutputStream
                        .computeStringSizeNoTag(commentImgs_.get(i));
            }
            size += dataSize;
            // two tag bytes per element
            size += 2 * getCommentImgsList().size();
        }
        // computeMessageSize counts the two-byte tag, the length varint and the nested message's
        // own size, so that size gets computed and cached inside each WorkMediumInfo as well.
        for (int i = 0; i < media_.size(); i++) {
            size += com.google.protobuf.CodedOutputStream
                    .computeMessageSize(21, media_.get(i));
        }
        if (!showId_.isEmpty()) {
            size += com.google.protobuf.CodedOutputStream
                    .computeStringSize(22, getShowId());
        }
        {
            // Field 23's tag 186 is also two varint bytes, hence the factor of 2 applied below.
            int dataSize = 0;
            for (int i = 0; i < attach_.size(); i++) {
                dataSize += com.google.protobuf.CodedOutputStream
                        .computeStringSizeNoTag(attach_.get(i));
            }
            size += dataSize;
            // two tag bytes per element
            size += 2 * getAttachList().size();
        }
        // The nested AttachInfo sizes include tag 194, a length varint and each element's body.
        for (int i = 0; i < attachInfo_.size(); i++) {
            size += com.google.protobuf.CodedOutputStream
                    .computeMessageSize(24, attachInfo_.get(i));
        }
        // Caches the total so that later calls return at the early check; without the cache every
        // nested write would recompute every size.
        memoizedSerializedSize = size;
        return size;
    }

    public static com.ai.marki.protobuf.WorkOrderExportInfo parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        // Parses one complete encoding using DEFAULT_INSTANCE as the template; the runtime drives
        // MERGE_FROM_STREAM on a new mutable instance and freezes the result. Malformed input,
        // including invalid UTF-8 in any string field, surfaces as InvalidProtocolBufferException.
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static com.ai.marki.protobuf.WorkOrderExportInfo parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        // The registry is handed down to the nested readMessage calls; no extension fields are
        // declared in this message.
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static com.ai.marki.protobuf.WorkOrderExportInfo parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        // Reads the whole array as one message; bytes past the last field are read as more fields,
        // not ignored.
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static com.ai.marki.protobuf.WorkOrderExportInfo parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        // Array variant that passes the extension registry through to the nested parses.
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static com.ai.marki.protobuf.WorkOrderExportInfo parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        // Reads until the stream ends and treats everything it reads as one message, so it cannot
        // separate several messages written back to back.
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static com.ai.marki.protobuf.WorkOrderExportInfo parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        // Same as the plain stream variant, with the registry passed to nested parses.
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static com.ai.marki.protobuf.WorkOrderExportInfo parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        // Reads a varint length prefix first and then exactly that many bytes, so several messages
        // can sit one after another in one stream.
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static com.ai.marki.protobuf.WorkOrderExportInfo parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        // Length-prefixed variant that also passes the extension registry through.
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static com.ai.marki.protobuf.WorkOrderExportInfo parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        // Parses from a caller-supplied CodedInputStream, so the caller's size and recursion
        // limits apply.
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static com.ai.marki.protobuf.WorkOrderExportInfo parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        // CodedInputStream variant with the extension registry.
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        // Starts from the all-default instance. The cast is needed because toBuilder is declared
        // with the library's Builder type, while NEW_BUILDER creates this class's Builder.
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(com.ai.marki.protobuf.WorkOrderExportInfo prototype) {
        // Merges the prototype into a builder that starts at all defaults. Every non-default
        // scalar of the prototype is taken and its lists are appended onto empty ones, so the
        // result starts as a field-by-field copy.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Wraps a working instance and forwards each call to it: getters read the instance, and
     * mutators call copyOnWrite first and then return this for chaining. copyOnWrite replaces the
     * instance with a fresh copy once it has been handed out by build(), so messages already built
     * never see later edits.
     */
    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    com.ai.marki.protobuf.WorkOrderExportInfo, Builder> implements
            com.ai.marki.protobuf.WorkOrderExportInfoOrBuilder {
        // Construct using com.ai.marki.protobuf.WorkOrderExportInfo.newBuilder()
        private Builder() {
            // Private, so builders come only from newBuilder or toBuilder. The library derives the
            // first working instance from DEFAULT_INSTANCE.
            super(DEFAULT_INSTANCE);
        }


        /**
         * <code>string content = 1;</code>
         */
        public java.lang.String getContent() {
            // Reads the working instance directly without copying, so reads never allocate.
            return instance.getContent();
        }

        /**
         * <code>string content = 1;</code>
         */
        public com.google.protobuf.ByteString
        getContentBytes() {
            return instance.getContentBytes();
        }

        /**
         * <code>string content = 1;</code>
         */
        public Builder setContent(
                java.lang.String value) {
            // copyOnWrite runs before delegating. If the null check inside then throws, the copy
            // has been made but no field has changed.
            copyOnWrite();
            instance.setContent(value);
            return this;
        }

        /**
         * <code>string content = 1;</code>
         */
        public Builder clearContent() {
            copyOnWrite();
            // Resets only the working instance; messages built earlier keep their content.
            instance.clearContent();
            return this;
        }

        /**
         * <code>string content = 1;</code>
         */
        public Builder setContentBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            // UTF-8 validation happens inside the delegated call, after copyOnWrite.
            instance.setContentBytes(value);
            return this;
        }

        /**
         * <code>EWorkOrderStatus status = 2;</code>
         */
        public int getStatusValue() {
            // Returns the raw number, even one that has no EWorkOrderStatus constant.
            return instance.getStatusValue();
        }

        /**
         * <code>EWorkOrderStatus status = 2;</code>
         */
        public Builder setStatusValue(int value) {
            copyOnWrite();
            // Stores the raw number unchecked; later reads through getStatus may give
            // UNRECOGNIZED.
            instance.setStatusValue(value);
            return this;
        }

        /**
         * <code>EWorkOrderStatus status = 2;</code>
         */
        public com.ai.marki.protobuf.EWorkOrderStatus getStatus() {
            // Maps unknown numbers to UNRECOGNIZED rather than returning null.
            return instance.getStatus();
        }

        /**
         * <code>EWorkOrderStatus status = 2;</code>
         */
        public Builder setStatus(com.ai.marki.protobuf.EWorkOrderStatus value) {
            copyOnWrite();
            // Delegates after copyOnWrite; a null constant throws inside the delegated call.
            instance.setStatus(value);
            return this;
        }

        /**
         * <code>EWorkOrderStatus status = 2;</code>
         */
        public Builder clearStatus() {
            copyOnWrite();
            // Sets the working instance's status back to 0.
            instance.clearStatus();
            return this;
        }

        /**
         * <pre>
         * 状态描叙
         * </pre>
         *
         * <code>string statusDesc = 3;</code>
         */
        public java.lang.String getStatusDesc() {
            return instance.getStatusDesc();
        }

        /**
         * <pre>
         * 状态描叙
         * </pre>
         *
         * <code>string statusDesc = 3;</code>
         */
        public com.google.protobuf.ByteString
        getStatusDescBytes() {
            return instance.getStatusDescBytes();
        }

        /**
         * <pre>
         * 状态描叙
         * </pre>
         *
         * <code>string statusDesc = 3;</code>
         */
        public Builder setStatusDesc(
                java.lang.String value) {
            copyOnWrite();
            // Every setter from here on follows the same pattern of copyOnWrite, delegate, return
            // this; the null and UTF-8 checks live in the message's private methods.
            instance.setStatusDesc(value);
            return this;
        }

        /**
         * <pre>
         * 状态描叙
         * </pre>
         *
         * <code>string statusDesc = 3;</code>
         */
        public Builder clearStatusDesc() {
            copyOnWrite();
            instance.clearStatusDesc();
            return this;
        }

        /**
         * <pre>
         * 状态描叙
         * </pre>
         *
         * <code>string statusDesc = 3;</code>
         */
        public Builder setStatusDescBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setStatusDescBytes(value);
            return this;
        }

        /**
         * <pre>
         * 创建时间
         * </pre>
         *
         * <code>string addTime = 4;</code>
         */
        public java.lang.String getAddTime() {
            return instance.getAddTime();
        }

        /**
         * <pre>
         * 创建时间
         * </pre>
         *
         * <code>string addTime = 4;</code>
         */
        public com.google.protobuf.ByteString
        getAddTimeBytes() {
            return instance.getAddTimeBytes();
        }

        /**
         * <pre>
         * 创建时间
         * </pre>
         *
         * <code>string addTime = 4;</code>
         */
        public Builder setAddTime(
                java.lang.String value) {
            copyOnWrite();
            instance.setAddTime(value);
            return this;
        }

        /**
         * <pre>
         * 创建时间
         * </pre>
         *
         * <code>string addTime = 4;</code>
         */
        public Builder clearAddTime() {
            copyOnWrite();
            instance.clearAddTime();
            return this;
        }

        /**
         * <pre>
         * 创建时间
         * </pre>
         *
         * <code>string addTime = 4;</code>
         */
        public Builder setAddTimeBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setAddTimeBytes(value);
            return this;
        }

        /**
         * <pre>
         * 开始时间
         * </pre>
         *
         * <code>string startTime = 5;</code>
         */
        public java.lang.String getStartTime() {
            return instance.getStartTime();
        }

        /**
         * <pre>
         * 开始时间
         * </pre>
         *
         * <code>string startTime = 5;</code>
         */
        public com.google.protobuf.ByteString
        getStartTimeBytes() {
            return instance.getStartTimeBytes();
        }

        /**
         * <pre>
         * 开始时间
         * </pre>
         *
         * <code>string startTime = 5;</code>
         */
        public Builder setStartTime(
                java.lang.String value) {
            copyOnWrite();
            instance.setStartTime(value);
            return this;
        }

        /**
         * <pre>
         * 开始时间
         * </pre>
         *
         * <code>string startTime = 5;</code>
         */
        public Builder clearStartTime() {
            copyOnWrite();
            instance.clearStartTime();
            return this;
        }

        /**
         * <pre>
         * 开始时间
         * </pre>
         *
         * <code>string startTime = 5;</code>
         */
        public Builder setStartTimeBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setStartTimeBytes(value);
            return this;
        }

        /**
         * <pre>
         * 临期剩余时间
         * </pre>
         *
         * <code>int32 expireTime = 6;</code>
         */
        public int getExpireTime() {
            return instance.getExpireTime();
        }

        /**
         * <pre>
         * 临期剩余时间
         * </pre>
         *
         * <code>int32 expireTime = 6;</code>
         */
        public Builder setExpireTime(int value) {
            copyOnWrite();
            // Accepts any int, with no range check at either level.
            instance.setExpireTime(value);
            return this;
        }

        /**
         * <pre>
         * 临期剩余时间
         * </pre>
         *
         * <code>int32 expireTime = 6;</code>
         */
        public Builder clearExpireTime() {
            copyOnWrite();
            instance.clearExpireTime();
            return this;
        }

        /**
         * <pre>
         * 临期剩余时长的描叙
         * </pre>
         *
         * <code>string expireDesc = 7;</code>
         */
        public java.lang.String getExpireDesc() {
            return instance.getExpireDesc();
        }

        /**
         * <pre>
         * 临期剩余时长的描叙
         * </pre>
         *
         * <code>string expireDesc = 7;</code>
         */
        public com.google.protobuf.ByteString
        getExpireDescBytes() {
            return instance.getExpireDescBytes();
        }

        /**
         * <pre>
         * 临期剩余时长的描叙
         * </pre>
         *
         * <code>string expireDesc = 7;</code>
         */
        public Builder setExpireDesc(
                java.lang.String value) {
            copyOnWrite();
            instance.setExpireDesc(value);
            return this;
        }

        /**
         * <pre>
         * 临期剩余时长的描叙
         * </pre>
         *
         * <code>string expireDesc = 7;</code>
         */
        public Builder clearExpireDesc() {
            copyOnWrite();
            instance.clearExpireDesc();
            return this;
        }

        /**
         * <pre>
         * 临期剩余时长的描叙
         * </pre>
         *
         * <code>string expireDesc = 7;</code>
         */
        public Builder setExpireDescBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setExpireDescBytes(value);
            return this;
        }

        /**
         * <pre>
         * 创建者用户id
         * </pre>
         *
         * <code>int64 uid = 8;</code>
         */
        public long getUid() {
            return instance.getUid();
        }

        /**
         * <pre>
         * 创建者用户id
         * </pre>
         *
         * <code>int64 uid = 8;</code>
         */
        public Builder setUid(long value) {
            copyOnWrite();
            // Stores any long; 0 is the only value that writeTo leaves out.
            instance.setUid(value);
            return this;
        }

        /**
         * <pre>
         * 创建者用户id
         * </pre>
         *
         * <code>int64 uid = 8;</code>
         */
        public Builder clearUid() {
            copyOnWrite();
            instance.clearUid();
            return this;
        }

        /**
         * <pre>
         * 创建者姓名
         * </pre>
         *
         * <code>string creator = 9;</code>
         */
        public java.lang.String getCreator() {
            return instance.getCreator();
        }

        /**
         * <pre>
         * 创建者姓名
         * </pre>
         *
         * <code>string creator = 9;</code>
         */
        public com.google.protobuf.ByteString
        getCreatorBytes() {
            return instance.getCreatorBytes();
        }

        /**
         * <pre>
         * 创建者姓名
         * </pre>
         *
         * <code>string creator = 9;</code>
         */
        public Builder setCreator(
                java.lang.String value) {
            copyOnWrite();
            instance.setCreator(value);
            return this;
        }

        /**
         * <pre>
         * 创建者姓名
         * </pre>
         *
         * <code>string creator = 9;</code>
         */
        public Builder clearCreator() {
            copyOnWrite();
            instance.clearCreator();
            return this;
        }

        /**
         * <pre>
         * 创建者姓名
         * </pre>
         *
         * <code>string creator = 9;</code>
         */
        public Builder setCreatorBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setCreatorBytes(value);
            return this;
        }

        /**
         * <pre>
         * 施工者用户id
         * </pre>
         *
         * <code>int64 workerUid = 10;</code>
         */
        public long getWorkerUid() {
            return instance.getWorkerUid();
        }

        /**
         * <pre>
         * 施工者用户id
         * </pre>
         *
         * <code>int64 workerUid = 10;</code>
         */
        public Builder setWorkerUid(long value) {
            copyOnWrite();
            instance.setWorkerUid(value);
            return this;
        }

        /**
         * <pre>
         * 施工者用户id
         * </pre>
         *
         * <code>int64 workerUid = 10;</code>
         */
        public Builder clearWorkerUid() {
            copyOnWrite();
            instance.clearWorkerUid();
            return this;
        }

        /**
         * <pre>
         * 施工人员
         * </pre>
         *
         * <code>string worker = 11;</code>
         */
        public java.lang.String getWorker() {
            return instance.getWorker();
        }

        /**
         * <pre>
         * 施工人员
         * </pre>
         *
         * <code>string worker = 11;</code>
         */
        public com.google.protobuf.ByteString
        getWorkerBytes() {
            return instance.getWorkerBytes();
        }

        /**
         * <pre>
         * 施工人员
         * </pre>
         *
         * <code>string worker = 11;</code>
         */
        public Builder setWorker(
                java.lang.String value) {
            copyOnWrite();
            instance.setWorker(value);
            return this;
        }

        /**
         * <pre>
         * 施工人员
         * </pre>
         *
         * <code>string worker = 11;</code>
         */
        public Builder clearWorker() {
            copyOnWrite();
            instance.clearWorker();
            return this;
        }

        /**
         * <pre>
         * 施工人员
         * </pre>
         *
         * <code>string worker = 11;</code>
         */
        public Builder setWorkerBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setWorkerBytes(value);
            return this;
        }

        /**
         * <pre>
         * 进度描叙
         * </pre>
         *
         * <code>string progressDesc = 12;</code>
         */
        public java.lang.String getProgressDesc() {
            return instance.getProgressDesc();
        }

        /**
         * <pre>
         * 进度描叙
         * </pre>
         *
         * <code>string progressDesc = 12;</code>
         */
        public com.google.protobuf.ByteString
        getProgressDescBytes() {
            return instance.getProgressDescBytes();
        }

        /**
         * <pre>
         * 进度描叙
         * </pre>
         *
         * <code>string progressDesc = 12;</code>
         */
        public Builder setProgressDesc(
                java.lang.String value) {
            copyOnWrite();
            instance.setProgressDesc(value);
            return this;
        }

        /**
         * <pre>
         * 进度描叙
         * </pre>
         *
         * <code>string progressDesc = 12;</code>
         */
        public Builder clearProgressDesc() {
            copyOnWrite();
            instance.clearProgressDesc();
            return this;
        }

        /**
         * <pre>
         * 进度描叙
         * </pre>
         *
         * <code>string progressDesc = 12;</code>
         */
        public Builder setProgressDescBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setProgressDescBytes(value);
            return this;
        }

        /**
         * <pre>
         * 团队名称
         * </pre>
         *
         * <code>string teamName = 13;</code>
         */
        public java.lang.String getTeamName() {
            return instance.getTeamName();
        }

        /**
         * <pre>
         * 团队名称
         * </pre>
         *
         * <code>string teamName = 13;</code>
         */
        public com.google.protobuf.ByteString
        getTeamNameBytes() {
            return instance.getTeamNameBytes();
        }

        /**
         * <pre>
         * 团队名称
         * </pre>
         *
         * <code>string teamName = 13;</code>
         */
        public Builder setTeamName(
                java.lang.String value) {
            copyOnWrite();
            instance.setTeamName(value);
            return this;
        }

        /**
         * <pre>
         * 团队名称
         * </pre>
         *
         * <code>string teamName = 13;</code>
         */
        public Builder clearTeamName() {
            copyOnWrite();
            instance.clearTeamName();
            return this;
        }

        /**
         * <pre>
         * 团队名称
         * </pre>
         *
         * <code>string teamName = 13;</code>
         */
        public Builder setTeamNameBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setTeamNameBytes(value);
            return this;
        }

        /**
         * <pre>
         * 团队ID
         * </pre>
         *
         * <code>int64 teamId = 14;</code>
         */
        public long getTeamId() {
            return instance.getTeamId();
        }

        /**
         * <pre>
         * 团队ID
         * </pre>
         *
         * <code>int64 teamId = 14;</code>
         */
        public Builder setTeamId(long value) {
            copyOnWrite();
            instance.setTeamId(value);
            return this;
        }

        /**
         * <pre>
         * 团队ID
         * </pre>
         *
         * <code>int64 teamId = 14;</code>
         */
        public Builder clearTeamId() {
            copyOnWrite();
            instance.clearTeamId();
            return this;
        }

        /**
         * <code>repeated string images = 15;</code>
         */
        public java.util.List<java.lang.String>
        getImagesList() {
            // Wraps the list in an unmodifiable view, because the working instance's list may be
            // modifiable and must not be changed behind the builder's copyOnWrite step.
            return java.util.Collections.unmodifiableList(
                    instance.getImagesList());
        }

        /**
         * <code>repeated string images = 15;</code>
         */
        public int getImagesCount() {
            // Counts the working instance's list as it stands now.
            return instance.getImagesCount();
        }

        /**
         * <code>repeated string images = 15;</code>
         */
        public java.lang.String getImages(int index) {
            return instance.getImages(index);
        }

        /**
         * <code>repeated string images = 15;</code>
         */
        public com.google.protobuf.ByteString
        getImagesBytes(int index) {
            return instance.getImagesBytes(index);
        }

        /**
         * <code>repeated string images = 15;</code>
         */
        public Builder setImages(
                int index, java.lang.String value) {
            copyOnWrite();
            // Index rules are those of the message's setImages: only existing positions can be
            // replaced.
            instance.setImages(index, value);
            return this;
        }

        /**
         * <code>repeated string images = 15;</code>
         */
        public Builder addImages(
                java.lang.String value) {
            copyOnWrite();
            // Appends after copyOnWrite; the message's addImages makes the list mutable if needed.
            instance.addImages(value);
            return this;
        }

        /**
         * <code>repeated string images = 15;</code>
         */
        public Builder addAllImages(
                java.lang.Iterable<java.lang.String> values) {
            copyOnWrite();
            // Appends all values to the working instance's list in order.
            instance.addAllImages(values);
            return this;
        }

        /**
         * <code>repeated string images = 15;</code>
         */
        public Builder clearImages() {
            copyOnWrite();
            // The working instance's list becomes the shared empty list again.
            instance.clearImages();
            return this;
        }

        /**
         * <code>repeated string images = 15;</code>
         */
        public Builder addImagesBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            // Validates UTF-8 inside the delegated call before anything is appended.
            instance.addImagesBytes(value);
            return this;
        }

        /**
         * <pre>
         * 工单修改时间
         * </pre>
         *
         * <code>string updateTime = 16;</code>
         */
        public java.lang.String getUpdateTime() {
            return instance.getUpdateTime();
        }

        /**
         * <pre>
         * 工单修改时间
         * </pre>
         *
         * <code>string updateTime = 16;</code>
         */
        public com.google.protobuf.ByteString
        getUpdateTimeBytes() {
            return instance.getUpdateTimeBytes();
        }

        /**
         * <pre>
         * 工单修改时间
         * </pre>
         *
         * <code>string updateTime = 16;</code>
         */
        public Builder setUpdateTime(
                java.lang.String value) {
            copyOnWrite();
            instance.setUpdateTime(value);
            return this;
        }

        /**
         * <pre>
         * 工单修改时间
         * </pre>
         *
         * <code>string updateTime = 16;</code>
         */
        public Builder clearUpdateTime() {
            copyOnWrite();
            instance.clearUpdateTime();
            return this;
        }

        /**
         * <pre>
         * 工单修改时间
         * </pre>
         *
         * <code>string updateTime = 16;</code>
         */
        public Builder setUpdateTimeBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setUpdateTimeBytes(value);
            return this;
        }

        /**
         * <pre>
         *工单ID
         * </pre>
         *
         * <code>int64 id = 17;</code>
         */
        public long getId() {
            return instance.getId();
        }

        /**
         * <pre>
         *工单ID
         * </pre>
         *
         * <code>int64 id = 17;</code>
         */
        public Builder setId(long value) {
            copyOnWrite();
            instance.setId(value);
            return this;
        }

        /**
         * <pre>
         *工单ID
         * </pre>
         *
         * <code>int64 id = 17;</code>
         */
        public Builder clearId() {
            copyOnWrite();
            instance.clearId();
            return this;
        }

        /**
         * <pre>
         * 结束时间
         * </pre>
         *
         * <code>string endTime = 18;</code>
         */
        public java.lang.String getEndTime() {
            return instance.getEndTime();
        }

        /**
         * <pre>
         * 结束时间
         * </pre>
         *
         * <code>string endTime = 18;</code>
         */
        public com.google.protobuf.ByteString
        getEndTimeBytes() {
            return instance.getEndTimeBytes();
        }

        /**
         * <pre>
         * 结束时间
         * </pre>
         *
         * <code>string endTime = 18;</code>
         */
        public Builder setEndTime(
                java.lang.String value) {
            copyOnWrite();
            instance.setEndTime(value);
            return this;
        }

        /**
         * <pre>
         * 结束时间
         * </pre>
         *
         * <code>string endTime = 18;</code>
         */
        public Builder clearEndTime() {
            copyOnWrite();
            instance.clearEndTime();
            return this;
        }

        /**
         * <pre>
         * 结束时间
         * </pre>
         *
         * <code>string endTime = 18;</code>
         */
        public Builder setEndTimeBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setEndTimeBytes(value);
            return this;
        }

        /**
         * <code>string date = 19;</code>
         */
        public java.lang.String getDate() {
            return instance.getDate();
        }

        /**
         * <code>string date = 19;</code>
         */
        public com.google.protobuf.ByteString
        getDateBytes() {
            return instance.getDateBytes();
        }

        /**
         * <code>string date = 19;</code>
         */
        public Builder setDate(
                java.lang.String value) {
            copyOnWrite();
            instance.setDate(value);
            return this;
        }

        /**
         * <code>string date = 19;</code>
         */
        public Builder clearDate() {
            copyOnWrite();
            instance.clearDate();
            return this;
        }

        /**
         * <code>string date = 19;</code>
         */
        public Builder setDateBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setDateBytes(value);
            return this;
        }

        /**
         * <code>repeated string commentImgs = 20;</code>
         */
        public java.util.List<java.lang.String>
        getCommentImgsList() {
            // Unmodifiable view for the same reason as getImagesList.
            return java.util.Collections.unmodifiableList(
                    instance.getCommentImgsList());
        }

        /**
         * <code>repeated string commentImgs = 20;</code>
         */
        public int getCommentImgsCount() {
            return instance.getCommentImgsCount();
        }

        /**
         * <code>repeated string commentImgs = 20;</code>
         */
        public java.lang.String getCommentImgs(int index) {
            return instance.getCommentImgs(index);
        }

        /**
         * <code>repeated string commentImgs = 20;</code>
         */
        public com.google.protobuf.ByteString
        getCommentImgsBytes(int index) {
            return instance.getCommentImgsBytes(index);
        }

        /**
         * <code>repeated string commentImgs = 20;</code>
         */
        public Builder setCommentImgs(
                int index, java.lang.String value) {
            copyOnWrite();
            // Replaces an existing element of the working instance's list.
            instance.setCommentImgs(index, value);
            return this;
        }

        /**
         * <code>repeated string commentImgs = 20;</code>
         */
        public Builder addCommentImgs(
                java.lang.String value) {
            copyOnWrite();
            // Appends one string; null throws inside the delegated call.
            instance.addCommentImgs(value);
            return this;
        }

        /**
         * <code>repeated string commentImgs = 20;</code>
         */
        public Builder addAllCommentImgs(
                java.lang.Iterable<java.lang.String> values) {
            copyOnWrite();
            // Bulk append delegated after copyOnWrite.
            instance.addAllCommentImgs(values);
            return this;
        }

        /**
         * <code>repeated string commentImgs = 20;</code>
         */
        public Builder clearCommentImgs() {
            copyOnWrite();
            // Resets the working instance's list to the shared empty list.
            instance.clearCommentImgs();
            return this;
        }

        /**
         * <code>repeated string commentImgs = 20;</code>
         */
        public Builder addCommentImgsBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.addCommentImgsBytes(value);
            return this;
        }

        /**
         * <code>repeated WorkMediumInfo media = 21;</code>
         */
        public java.util.List<com.ai.marki.protobuf.WorkMediumInfo> getMediaList() {
            // Read-only view over the nested messages of the working instance.
            return java.util.Collections.unmodifiableList(
                    instance.getMediaList());
        }

        /**
         * <code>repeated WorkMediumInfo media = 21;</code>
         */
        public int getMediaCount() {
            return instance.getMediaCount();
        }

        /**
         * <code>repeated WorkMediumInfo media = 21;</code>
         */
        public com.ai.marki.protobuf.WorkMediumInfo getMedia(int index) {
            return instance.getMedia(index);
        }

        /**
         * <code>repeated WorkMediumInfo media = 21;</code>
         */
        public Builder setMedia(
                int index, com.ai.marki.protobuf.WorkMediumInfo value) {
            copyOnWrite();
            // Replaces the element at index; null is rejected inside the delegated call.
            instance.setMedia(index, value);
            return this;
        }

        /**
         * <code>repeated WorkMediumInfo media = 21;</code>
         */
        public Builder setMedia(
                int index, com.ai.marki.protobuf.WorkMediumInfo.Builder builderForValue) {
            copyOnWrite();
            // Hands the builder itself to the message, which calls build() on it, so this list
            // holds a snapshot taken at this moment.
            instance.setMedia(index, builderForValue);
            return this;
        }

        /**
         * <code>repeated WorkMediumInfo media = 21;</code>
         */
        public Builder addMedia(com.ai.marki.protobuf.WorkMediumInfo value) {
            copyOnWrite();
            // Appends one nested message after copyOnWrite.
            instance.addMedia(value);
            return this;
        }

        /**
         * <code>repeated WorkMediumInfo media = 21;</code>
         */
        public Builder addMedia(
                int index, com.ai.marki.protobuf.WorkMediumInfo value) {
            copyOnWrite();
            // Inserts at index, where 0..count is valid.
            instance.addMedia(index, value);
            return this;
        }

        /**
         * <code>repeated WorkMediumInfo media = 21;</code>
         */
        public Builder addMedia(
                com.ai.marki.protobuf.WorkMediumInfo.Builder builderForValue) {
            copyOnWrite();
            // Appends a snapshot of the given builder's current state.
            instance.addMedia(builderForValue);
            return this;
        }

        /**
         * <code>repeated WorkMediumInfo media = 21;</code>
         */
        public Builder addMedia(
                int index, com.ai.marki.protobuf.WorkMediumInfo.Builder builderForValue) {
            copyOnWrite();
            // Inserts a snapshot at index.
            instance.addMedia(index, builderForValue);
            return this;
        }

        /**
         * <code>repeated WorkMediumInfo media = 21;</code>
         */
        public Builder addAllMedia(
                java.lang.Iterable<? extends com.ai.marki.protobuf.WorkMediumInfo> values) {
            copyOnWrite();
            // Appends all the given messages in order.
            instance.addAllMedia(values);
            return this;
        }

        /**
         * <code>repeated WorkMediumInfo media = 21;</code>
         */
        public Builder clearMedia() {
            copyOnWrite();
            // Empties the list by resetting it to the shared empty list.
            instance.clearMedia();
            return this;
        }

        /**
         * <code>repeated WorkMediumInfo media = 21;</code>
         */
        public Builder removeMedia(int index) {
            copyOnWrite();
            // Removes one element; a bad index throws inside the delegated call, after the copy
            // has been made.
            instance.removeMedia(index);
            return this;
        }

        /**
         * <pre>
         * 展示id
         * </pre>
         *
         * <code>string showId = 22;</code>
         */
        public java.lang.String getShowId() {
            return instance.getShowId();
        }

        /**
         * <pre>
         * 展示id
         * </pre>
         *
         * <code>string showId = 22;</code>
         */
        public com.google.protobuf.ByteString
        getShowIdBytes() {
            return instance.getShowIdBytes();
        }

        /**
         * <pre>
         * 展示id
         * </pre>
         *
         * <code>string showId = 22;</code>
         */
        public Builder setShowId(
                java.lang.String value) {
            copyOnWrite();
            instance.setShowId(value);
            return this;
        }

        /**
         * <pre>
         * 展示id
         * </pre>
         *
         * <code>string showId = 22;</code>
         */
        public Builder clearShowId() {
            copyOnWrite();
            instance.clearShowId();
            return this;
        }

        /**
         * <pre>
         * 展示id
         * </pre>
         *
         * <code>string showId = 22;</code>
         */
        public Builder setShowIdBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setShowIdBytes(value);
            return this;
        }

        /**
         * <pre>
         * 附件集合
         * </pre>
         *
         * <code>repeated string attach = 23;</code>
         */
        public java.util.List<java.lang.String>
        getAttachList() {
            // Read-only view over the working instance's attach list.
            return java.util.Collections.unmodifiableList(
                    instance.getAttachList());
        }

        /**
         * <pre>
         * 附件集合
         * </pre>
         *
         * <code>repeated string attach = 23;</code>
         */
        public int getAttachCount() {
            return instance.getAttachCount();
        }

        /**
         * <pre>
         * 附件集合
         * </pre>
         *
         * <code>repeated string attach = 23;</code>
         */
        public java.lang.String getAttach(int index) {
            return instance.getAttach(index);
        }

        /**
         * <pre>
         * 附件集合
         * </pre>
         *
         * <code>repeated string attach = 23;</code>
         */
        public com.google.protobuf.ByteString
        getAttachBytes(int index) {
            return instance.getAttachBytes(index);
        }

        /**
         * <pre>
         * 附件集合
         * </pre>
         *
         * <code>repeated string attach = 23;</code>
         */
        public Builder setAttach(
                int index, java.lang.String value) {
            copyOnWrite();
            // Replaces an existing element only.
            instance.setAttach(index, value);
            return this;
        }

        /**
         * <pre>
         * 附件集合
         * </pre>
         *
         * <code>repeated string attach = 23;</code>
         */
        public Builder addAttach(
                java.lang.String value) {
            copyOnWrite();
            // Appends one string; null throws inside the delegated call.
            instance.addAttach(value);
            return this;
        }

        /**
         * <pre>
         * 附件集合
         * </pre>
         *
         * <code>repeated string attach = 23;</code>
         */
        public Builder addAllAttach(
                java.lang.Iterable<java.lang.String> values) {
            copyOnWrite();
            instance.addAllAttach(values);
            return this;
        }

        /**
         * <pre>
         * 附件集合
         * </pre>
         *
         * <code>repeated string attach = 23;</code>
         */
        public Builder clearAttach() {
            copyOnWrite();
            instance.clearAttach();
            return this;
        }

        /**
         * <pre>
         * 附件集合
         * </pre>
         *
         * <code>repeated string attach = 23;</code>
         */
        public Builder addAttachBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.addAttachBytes(value);
            return this;
        }

        /**
         * <pre>
         * 附件集合信息
         * </pre>
         *
         * <code>repeated AttachInfo attachInfo = 24;</code>
         */
        public java.util.List<com.ai.marki.protobuf.AttachInfo> getAttachInfoList() {
            // Read-only view over the working instance's AttachInfo list.
            return java.util.Collections.unmodifiableList(
                    instance.getAttachInfoList());
        }

        /**
         * <pre>
         * 附件集合信息
         * </pre>
         *
         * <code>repeated AttachInfo attachInfo = 24;</code>
         */
        public int getAttachInfoCount() {
            return instance.getAttachInfoCount();
        }

        /**
         * <pre>
         * 附件集合信息
         * </pre>
         *
         * <code>repeated AttachInfo attachInfo = 24;</code>
         */
        public com.ai.marki.protobuf.AttachInfo getAttachInfo(int index) {
            return instance.getAttachInfo(index);
        }

        /**
         * <pre>
         * 附件集合信息
         * </pre>
         *
         * <code>repeated AttachInfo attachInfo = 24;</code>
         */
        public Builder setAttachInfo(
                int index, com.ai.marki.protobuf.AttachInfo value) {
            copyOnWrite();
            // Replaces the element at index.
            instance.setAttachInfo(index, value);
            return this;
        }

        /**
         * <pre>
         * 附件集合信息
         * </pre>
         *
         * <code>repeated AttachInfo attachInfo = 24;</code>
         */
        public Builder setAttachInfo(
                int index, com.ai.marki.protobuf.AttachInfo.Builder builderForValue) {
            copyOnWrite();
            // Stores a snapshot built from the given builder.
            instance.setAttachInfo(index, builderForValue);
            return this;
        }

        /**
         * <pre>
         * 附件集合信息
         * </pre>
         *
         * <code>repeated AttachInfo attachInfo = 24;</code>
         */
        public Builder addAttachInfo(com.ai.marki.protobuf.AttachInfo value) {
            copyOnWrite();
            // Appends one AttachInfo after copyOnWrite.
            instance.addAttachInfo(value);
            return this;
        }

        /**
         * <pre>
         * 附件集合信息
         * </pre>
         *
         * <code>repeated AttachInfo attachInfo = 24;</code>
         */
        public Builder addAttachInfo(
                int index, com.ai.marki.protobuf.AttachInfo value) {
            copyOnWrite();
            instance.addAttachInfo(index, value);
            return this;
        }

        /**
         * <pre>
         * 附件集合信息
         * </pre>
         *
         * <code>repeated AttachInfo attachInfo = 24;</code>
         */
        public Builder addAttachInfo(
                com.ai.marki.protobuf.AttachInfo.Builder builderForValue) {
            copyOnWrite();
            instance.addAttachInfo(builderForValue);
            return this;
        }

        /**
         * <pre>
         * 附件集合信息
         * </pre>
         *
         * <code>repeated AttachInfo attachInfo = 24;</code>
         */
        public Builder addAttachInfo(
                int index, com.ai.marki.protobuf.AttachInfo.Builder builderForValue) {
            copyOnWrite();
            instance.addAttachInfo(index, builderForValue);
            return this;
        }

        /**
         * <pre>
         * 附件集合信息
         * </pre>
         *
         * <code>repeated AttachInfo attachInfo = 24;</code>
         */
        public Builder addAllAttachInfo(
                java.lang.Iterable<? extends com.ai.marki.protobuf.AttachInfo> values) {
            copyOnWrite();
            // Appends all the given messages in order.
            instance.addAllAttachInfo(values);
            return this;
        }

        /**
         * <pre>
         * 附件集合信息
         * </pre>
         *
         * <code>repeated AttachInfo attachInfo = 24;</code>
         */
        public Builder clearAttachInfo() {
            copyOnWrite();
            instance.clearAttachInfo();
            return this;
        }

        /**
         * <pre>
         * 附件集合信息
         * </pre>
         *
         * <code>repeated AttachInfo attachInfo = 24;</code>
         */
        public Builder removeAttachInfo(int index) {
            copyOnWrite();
            // Removes the element at index and shifts the later ones left.
            instance.removeAttachInfo(index);
            return this;
        }
    }

    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    public final java.lang.Object dynamicMethod(
            com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
            java.lang.Object arg0, java.lang.Object arg1) {
        // The lite runtime's single entry point for per-type operations. Every case returns except
        // MERGE_FROM_STREAM, which after parsing falls through into GET_DEFAULT_INSTANCE; any
        // method value not handled reaches the UnsupportedOperationException at the end.
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                // A blank message from the private constructor, used as the target for parsing and
                // as a builder's working instance.
                return new com.ai.marki.protobuf.WorkOrderExportInfo();
            }
            case IS_INITIALIZED: {
                // Returns a non-null value without checking any field, since this message declares
                // no required fields.
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // Freezes only the five lists; the scalar fields need no freezing because their
                // setters are private and reachable only through a Builder after copyOnWrite.
                images_.makeImmutable();
                commentImgs_.makeImmutable();
                media_.makeImmutable();
                attach_.makeImmutable();
                attachInfo_.makeImmutable();
                return null;
            }
            case NEW_BUILDER: {
                // Gives the runtime a new Builder for toBuilder and newBuilder.
                return new Builder();
            }
            case VISIT: {
                // Applies a visitor field by field against other, taking each side's non-default
                // test as its presence flag. In a merge, a field present in other replaces this
                // one and lists are appended.
                Visitor visitor = (Visitor) arg0;
                com.ai.marki.protobuf.WorkOrderExportInfo other = (com.ai.marki.protobuf.WorkOrderExportInfo) arg1;
                content_ = visitor.visitString(!content_.isEmpty(), content_,
                        !other.content_.isEmpty(), other.content_);
                // Presence is tested as a non-zero raw number, so a status equal to 0 in other
                // never overwrites this one during a merge.
                status_ = visitor.visitInt(status_ != 0, status_, other.status_ != 0, other.status_);
                statusDesc_ = visitor.visitString(!statusDesc_.isEmpty(), statusDesc_,
                        !other.statusDesc_.isEmpty(), other.statusDesc_);
                addTime_ = visitor.visitString(!addTime_.isEmpty(), addTime_,
                        !other.addTime_.isEmpty(), other.addTime_);
                startTime_ = visitor.visitString(!startTime_.isEmpty(), startTime_,
                        !other.startTime_.isEmpty(), other.startTime_);
                expireTime_ = visitor.visitInt(expireTime_ != 0, expireTime_,
                        other.expireTime_ != 0, other.expireTime_);
                expireDesc_ = visitor.visitString(!expireDesc_.isEmpty(), expireDesc_,
                        !other.expireDesc_.isEmpty(), other.expireDesc_);
                uid_ = visitor.visitLong(uid_ != 0L, uid_, other.uid_ != 0L, other.uid_);
                creator_ = visitor.visitString(!creator_.isEmpty(), creator_,
                        !other.creator_.isEmpty(), other.creator_);
                workerUid_ = visitor.visitLong(workerUid_ != 0L, workerUid_,
                        other.workerUid_ != 0L, other.workerUid_);
                worker_ = visitor.visitString(!worker_.isEmpty(), worker_,
                        !other.worker_.isEmpty(), other.worker_);
                progressDesc_ = visitor.visitString(!progressDesc_.isEmpty(), progressDesc_,
                        !other.progressDesc_.isEmpty(), other.progressDesc_);
                teamName_ = visitor.visitString(!teamName_.isEmpty(), teamName_,
                        !other.teamName_.isEmpty(), other.teamName_);
                teamId_ = visitor.visitLong(teamId_ != 0L, teamId_,
                        other.teamId_ != 0L, other.teamId_);
                // In a merge, the elements of other are appended after the existing ones, and a
                // frozen list is copied before the append.
                images_ = visitor.visitList(images_, other.images_);
                updateTime_ = visitor.visitString(!updateTime_.isEmpty(), updateTime_,
                        !other.updateTime_.isEmpty(), other.updateTime_);
                id_ = visitor.visitLong(id_ != 0L, id_,
                        other.id_ != 0L, other.id_);
                endTime_ = visitor.visitString(!endTime_.isEmpty(), endTime_,
                        !other.endTime_.isEmpty(), other.endTime_);
                date_ = visitor.visitString(!date_.isEmpty(), date_,
                        !other.date_.isEmpty(), other.date_);
                commentImgs_ = visitor.visitList(commentImgs_, other.commentImgs_);
                media_ = visitor.visitList(media_, other.media_);
                showId_ = visitor.visitString(!showId_.isEmpty(), showId_,
                        !other.showId_.isEmpty(), other.showId_);
                attach_ = visitor.visitList(attach_, other.attach_);
                attachInfo_ = visitor.visitList(attachInfo_, other.attachInfo_);
                if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor
                        .INSTANCE) {
                    bitField0_ |= other.bitField0_;
                }
                // Returns this so the caller gets back the instance that was changed.
                return this;
            }
            case MERGE_FROM_STREAM: {
                com.google.protobuf.CodedInputStream input =
                        (com.google.protobuf.CodedInputStream) arg0;
                com.google.protobuf.ExtensionRegistryLite extensionRegistry =
                        (com.google.protobuf.ExtensionRegistryLite) arg1;
                try {
                    boolean done = false;
                    // Loops until readTag returns 0 at the end of input, or until skipField
                    // reports an end-group tag by returning false.
                    while (!done) {
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            default: {
                                // Tags that do not match any case below are skipped and dropped
                                // rather than kept, so re-encoding the message loses them.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                            case 10: {
                                // readStringRequireUtf8 throws InvalidProtocolBufferException on
                                // invalid UTF-8. A singular field seen twice keeps its last value.
                                java.lang.String s = input.readStringRequireUtf8();

                                content_ = s;
                                break;
                            }
                            case 16: {
                                // readEnum returns the raw number without checking it against
                                // EWorkOrderStatus; 16 is (2 << 3) | 0.
                                int rawValue = input.readEnum();

                                status_ = rawValue;
                                break;
                            }
                            case 26: {
                                java.lang.String s = input.readStringRequireUtf8();

                                statusDesc_ = s;
                                break;
                            }
                            case 34: {
                                java.lang.String s = input.readStringRequireUtf8();

                                addTime_ = s;
                                break;
                            }
                            case 42: {
                                java.lang.String s = input.readStringRequireUtf8();

                                startTime_ = s;
                                break;
                            }
                            case 48: {

                                // Tag 48 is (6 << 3) | 0; a negative value arrives as a ten-byte
                                // varint and is read back to the same int.
                                expireTime_ = input.readInt32();
                                break;
                            }
                            case 58: {
                                java.lang.String s = input.readStringRequireUtf8();

                                expireDesc_ = s;
                                break;
                            }
                            case 64: {

                                // Tag 64 is (8 << 3) | 0, an int64 varint.
                                uid_ = input.readInt64();
                                break;
                            }
                            case 74: {
                                java.lang.String s = input.readStringRequireUtf8();

                                creator_ = s;
                                break;
                            }
                            case 80: {

                                // Tag 80 is (10 << 3) | 0.
                                workerUid_ = input.readInt64();
                                break;
                            }
                            case 90: {
                                java.lang.String s = input.readStringRequireUtf8();

                                worker_ = s;
                                break;
                            }
                            case 98: {
                                java.lang.String s = input.readStringRequireUtf8();

                                progressDesc_ = s;
                                break;
                            }
                            case 106: {
                                java.lang.String s = input.readStringRequireUtf8();

                                teamName_ = s;
                                break;
                            }
                            case 112: {

                                // Tag 112 is (14 << 3) | 0.
                                teamId_ = input.readInt64();
                                break;
                            }
                            case 122: {
                                // Tag 122 is (15 << 3) | 2. Each occurrence appends one element,
                                // so the order on the wire becomes the order of the list.
                                java.lang.String s = input.readStringRequireUtf8();
                                // The list may still be the shared empty list, so it is copied
                                // before the first append.
                                if (!images_.isModifiable()) {
                                    images_ =
                                            com.google.protobuf.GeneratedMessageLite.mutableCopy(images_);
                                }
                                images_.add(s);
                                break;
                            }
                            case 130: {
                                // Tag 130 is (16 << 3) | 2, the first tag here that takes two
                                // varint bytes.
                                java.lang.String s = input.readStringRequireUtf8();

                                updateTime_ = s;
                                break;
                            }
                            case 136: {

                                // Tag 136 is (17 << 3) | 0.
                                id_ = input.readInt64();
                                break;
                            }
                            case 146: {
                                java.lang.String s = input.readStringRequireUtf8();

                                endTime_ = s;
                                break;
                            }
                            case 154: {
                                java.lang.String s = input.readStringRequireUtf8();

                                date_ = s;
                                break;
                            }
                            case 162: {
                                // Tag 162 is (20 << 3) | 2; each occurrence appends one comment
                                // image string.
                                java.lang.String s = input.readStringRequireUtf8();
                                if (!commentImgs_.isModifiable()) {
                                    commentImgs_ =
                                            com.google.protobuf.GeneratedMessageLite.mutableCopy(commentImgs_);
                                }
                                commentImgs_.add(s);
                                break;
                            }
                            case 170: {
                                // Tag 170 is (21 << 3) | 2. The copy is made before reading, so
                                // the list is ready when the nested message comes back.
                                if (!media_.isModifiable()) {
                                    media_ =
                                            com.google.protobuf.GeneratedMessageLite.mutableCopy(media_);
                                }
                                // readMessage limits the nested parser to the element's length
                                // prefix and parses it with WorkMediumInfo's own parser.
                                media_.add(
                                        input.readMessage(com.ai.marki.protobuf.WorkMediumInfo.parser(), extensionRegistry));
                                break;
                            }
                            case 178: {
                                java.lang.String s = input.readStringRequireUtf8();

                                showId_ = s;
                                break;
                            }
                            case 186: {
                                // Tag 186 is (23 << 3) | 2; each occurrence appends one attach
                                // string.
                                java.lang.String s = input.readStringRequireUtf8();
                                if (!attach_.isModifiable()) {
                                    attach_ =
                                            com.google.protobuf.GeneratedMessageLite.mutableCopy(attach_);
                                }
                                attach_.add(s);
                                break;
                            }
                            case 194: {
                                // Tag 194 is (24 << 3) | 2; each occurrence appends one parsed
                                // AttachInfo.
                                if (!attachInfo_.isModifiable()) {
                                    attachInfo_ =
                                            com.google.protobuf.GeneratedMessageLite.mutableCopy(attachInfo_);
                                }
                                attachInfo_.add(
                                        input.readMessage(com.ai.marki.protobuf.AttachInfo.parser(), extensionRegistry));
                                break;
                            }
                        }
                    }
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    // dynamicMethod declares no checked exceptions, so the parse error is wrapped
                    // in a RuntimeException. The partly filled message is attached through
                    // setUnfinishedMessage.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (java.io.IOException e) {
                    // Other I/O failures are first turned into InvalidProtocolBufferException with
                    // the same message, and then wrapped the same way.
                    throw new RuntimeException(
                            new com.google.protobuf.InvalidProtocolBufferException(
                                    e.getMessage()).setUnfinishedMessage(this));
                }
            }
            case GET_DEFAULT_INSTANCE: {
                // Also reached after a stream merge by falling through. The parsed data lives in
                // this instance, not in the value returned here.
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking: PARSER is volatile, so a thread that sees it non-null
                // also sees the fully built parser, and the lock stops two threads from each
                // creating one.
                if (PARSER == null) {
                    synchronized (com.ai.marki.protobuf.WorkOrderExportInfo.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            }
        }
        // Reached for any method value that no case handles.
        throw new UnsupportedOperationException();
    }


    /**
     * The shared all-default message, used as the template for parsers and builders and as the
     * source of the string defaults in the clear methods.
     */
    private static final com.ai.marki.protobuf.WorkOrderExportInfo DEFAULT_INSTANCE;

    static {
        // Built through the private constructor, so every string starts empty and every list
        // starts as the shared empty list.
        DEFAULT_INSTANCE = new com.ai.marki.protobuf.WorkOrderExportInfo();
        // Frozen at once, because it is shared by every builder and parser and must never be
        // changed; MAKE_IMMUTABLE locks its lists.
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static com.ai.marki.protobuf.WorkOrderExportInfo getDefaultInstance() {
        // Returns the single shared instance and never creates a new one.
        return DEFAULT_INSTANCE;
    }

    /**
     * Created lazily in GET_PARSER and stays null until the first request for a parser.
     */
    private static volatile com.google.protobuf.Parser<WorkOrderExportInfo> PARSER;

    public static com.google.protobuf.Parser<WorkOrderExportInfo> parser() {
        // Goes through getParserForType, which asks dynamicMethod for GET_PARSER, so the parser is
        // created once and shared.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
