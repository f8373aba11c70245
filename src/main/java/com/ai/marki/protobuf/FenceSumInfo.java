/*
 * Defines an immutable protobuf-lite message with twelve scalar fields (four int64, four int32 and
 * four UTF-8 strings), plus its Builder, its binary encoder and its parsers. Callers build values
 * through Builder, whose setters call copyOnWrite and then call the private mutators here.
 * Encoding runs through getSerializedSize and writeTo, and both skip any field still at zero or
 * empty. Decoding runs from the static parseFrom methods into the MERGE_FROM_STREAM branch of
 * dynamicMethod, which fills a fresh instance tag by tag. The frozen DEFAULT_INSTANCE is the
 * prototype for parsing and building, and each string clear method takes its empty value from it.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;

/**
 * Every mutator on the message itself is private, so outside code changes fields only through
 * Builder or by parsing.
 */
public final class FenceSumInfo extends
        GeneratedMessageLite<FenceSumInfo, FenceSumInfo.Builder> implements
        FenceSumInfoOrBuilder {
    /**
     * Starts each string field at empty rather than null. The encoder, the size calculation and
     * the VISIT branch all call isEmpty on these fields, and the setters refuse null, so no string
     * field is ever null.
     */
    private FenceSumInfo() {
        date_ = "";
        userName_ = "";
        userIcon_ = "";
        fenceName_ = "";
    }

    /**
     * Field numbers are part of the encoded tags matched in MERGE_FROM_STREAM, so renumbering a
     * field would stop it matching data encoded under the old number.
     */
    public static final int ID_FIELD_NUMBER = 1;
    /**
     * Zero counts as unset: the encoder omits it, so a value of 0 that was sent and a value that
     * is missing read back the same.
     */
    private long id_;

    public long getId() {
        return id_;
    }

    /**
     * <code>int64 id = 1;</code>
     */
    private void setId(long value) {

        id_ = value;
    }

    private void clearId() {

        // Gives the same 0 that a parse leaves when field 1 is absent from the input.
        id_ = 0L;
    }

    public static final int DATE_FIELD_NUMBER = 2;
    private String date_;

    public String getDate() {
        return date_;
    }

    /**
     * <code>string date = 2;</code>
     */
    public ByteString getDateBytes() {
        // Encodes the string into a new ByteString on each call, so repeated calls pay the UTF-8
        // encoding cost again.
        return ByteString.copyFromUtf8(date_);
    }

    /**
     * <code>string date = 2;</code>
     */
    private void setDate(
            String value) {
        // Rejecting null here keeps the isEmpty checks in getSerializedSize and writeTo from
        // failing later, far from the caller.
        if (value == null) {
            throw new NullPointerException();
        }

        date_ = value;
    }

    /**
     * <code>string date = 2;</code>
     */
    private void setDateBytes(
            ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // Bytes that are not valid UTF-8 are rejected before decoding, so the field never holds a
        // lossy decoding that would encode back to different bytes.
        checkByteStringIsUtf8(value);

        date_ = value.toStringUtf8();
    }

    /**
     * <code>string date = 2;</code>
     */
    private void clearDate() {

        // The default instance's date is the empty string set in the constructor, so after
        // clearing, field 2 drops out of the encoded output.
        date_ = getDefaultInstance().getDate();
    }

    public static final int UID_FIELD_NUMBER = 3;
    private long uid_;

    public long getUid() {
        return uid_;
    }

    /**
     * <code>int64 uid = 3;</code>
     */
    private void setUid(long value) {

        uid_ = value;
    }

    private void clearUid() {

        uid_ = 0L;
    }

    public static final int USERNAME_FIELD_NUMBER = 4;
    private String userName_;

    public String getUserName() {
        return userName_;
    }

    /**
     * <code>string userName = 4;</code>
     */
    public ByteString getUserNameBytes() {
        return ByteString.copyFromUtf8(userName_);
    }

    /**
     * <code>string userName = 4;</code>
     */
    private void setUserName(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        userName_ = value;
    }

    /**
     * <code>string userName = 4;</code>
     */
    private void setUserNameBytes(
            ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // Uses the same UTF-8 rule that readStringRequireUtf8 applies when parsing tag 34, so
        // userName_ accepts the same bytes on both paths.
        checkByteStringIsUtf8(value);

        userName_ = value.toStringUtf8();
    }

    /**
     * <code>string userName = 4;</code>
     */
    private void clearUserName() {

        userName_ = getDefaultInstance().getUserName();
    }

    public static final int USERICON_FIELD_NUMBER = 5;
    private String userIcon_;

    public String getUserIcon() {
        return userIcon_;
    }

    /**
     * <code>string userIcon = 5;</code>
     */
    public ByteString getUserIconBytes() {
        return ByteString.copyFromUtf8(userIcon_);
    }

    /**
     * <code>string userIcon = 5;</code>
     */
    private void setUserIcon(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        userIcon_ = value;
    }

    /**
     * <code>string userIcon = 5;</code>
     */
    private void setUserIconBytes(
            ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);

        userIcon_ = value.toStringUtf8();
    }

    /**
     * <code>string userIcon = 5;</code>
     */
    private void clearUserIcon() {

        // Restores the empty string, which getSerializedSize and writeTo then skip for field 5.
        userIcon_ = getDefaultInstance().getUserIcon();
    }

    public static final int FENCEID_FIELD_NUMBER = 6;
    private long fenceID_;

    public long getFenceID() {
        return fenceID_;
    }

    /**
     * <code>int64 fenceID = 6;</code>
     */
    private void setFenceID(long value) {

        fenceID_ = value;
    }

    private void clearFenceID() {

        fenceID_ = 0L;
    }

    public static final int FENCENAME_FIELD_NUMBER = 7;
    private String fenceName_;

    public String getFenceName() {
        return fenceName_;
    }

    /**
     * <code>string fenceName = 7;</code>
     */
    public ByteString getFenceNameBytes() {
        return ByteString.copyFromUtf8(fenceName_);
    }

    /**
     * <code>string fenceName = 7;</code>
     */
    private void setFenceName(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        fenceName_ = value;
    }

    /**
     * <code>string fenceName = 7;</code>
     */
    private void setFenceNameBytes(
            ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);

        fenceName_ = value.toStringUtf8();
    }

    /**
     * <code>string fenceName = 7;</code>
     */
    private void clearFenceName() {

        fenceName_ = getDefaultInstance().getFenceName();
    }

    public static final int TOTALPHOTONUM_FIELD_NUMBER = 8;
    /**
     * Stored as int32 but encoded as a varint, so the width on the wire depends on the value, not
     * on the Java type.
     */
    private int totalPhotoNum_;

    public int getTotalPhotoNum() {
        return totalPhotoNum_;
    }

    /**
     * <code>int32 totalPhotoNum = 8;</code>
     */
    private void setTotalPhotoNum(int value) {

        totalPhotoNum_ = value;
    }

    private void clearTotalPhotoNum() {

        totalPhotoNum_ = 0;
    }

    public static final int MOMGROUP_FIELD_NUMBER = 9;
    private int momGroup_;

    public int getMomGroup() {
        return momGroup_;
    }

    /**
     * <code>int32 momGroup = 9;</code>
     */
    private void setMomGroup(int value) {

        momGroup_ = value;
    }

    private void clearMomGroup() {

        momGroup_ = 0;
    }

    public static final int OUTFENCENUM_FIELD_NUMBER = 10;
    private int outFenceNum_;

    public int getOutFenceNum() {
        return outFenceNum_;
    }

    /**
     * <code>int32 outFenceNum = 10;</code>
     */
    private void setOutFenceNum(int value) {

        outFenceNum_ = value;
    }

    private void clearOutFenceNum() {

        outFenceNum_ = 0;
    }

    public static final int TIMESTAMP_FIELD_NUMBER = 11;
    private long timeStamp_;

    public long getTimeStamp() {
        return timeStamp_;
    }

    /**
     * <code>int64 timeStamp = 11;</code>
     */
    private void setTimeStamp(long value) {

        timeStamp_ = value;
    }

    private void clearTimeStamp() {

        timeStamp_ = 0L;
    }

    public static final int INBANNEDFENCENUM_FIELD_NUMBER = 12;
    private int inBannedFenceNum_;

    public int getInBannedFenceNum() {
        return inBannedFenceNum_;
    }

    /**
     * <code>int32 inBannedFenceNum = 12;</code>
     */
    private void setInBannedFenceNum(int value) {

        inBannedFenceNum_ = value;
    }

    private void clearInBannedFenceNum() {

        inBannedFenceNum_ = 0;
    }

    @Override
    public int getSerializedSize() {
        // memoizedSerializedSize holds -1 until the first full computation. After that the stored
        // total is returned as is, which stays correct only while the fields do not change, as on
        // a built message.
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        // Each field adds its tag plus its value only when it is not the default. For example, id_
        // = 300 adds one tag byte (field 1 with wire type 0 gives 8) and two varint bytes, 3 bytes
        // in all.
        if (id_ != 0L) {
            size += CodedOutputStream
                    .computeInt64Size(1, id_);
        }
        // A string adds its tag, a varint length and its UTF-8 bytes: date_ = "abc" adds 1 + 1 + 3
        // = 5 bytes.
        if (!date_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(2, getDate());
        }
        if (uid_ != 0L) {
            size += CodedOutputStream
                    .computeInt64Size(3, uid_);
        }
        if (!userName_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(4, getUserName());
        }
        if (!userIcon_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(5, getUserIcon());
        }
        if (fenceID_ != 0L) {
            size += CodedOutputStream
                    .computeInt64Size(6, fenceID_);
        }
        if (!fenceName_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(7, getFenceName());
        }
        // A negative int32 is sign-extended to 64 bits on the wire, so totalPhotoNum_ = -1 costs
        // one tag byte plus ten varint bytes.
        if (totalPhotoNum_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(8, totalPhotoNum_);
        }
        if (momGroup_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(9, momGroup_);
        }
        if (outFenceNum_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(10, outFenceNum_);
        }
        if (timeStamp_ != 0L) {
            size += CodedOutputStream
                    .computeInt64Size(11, timeStamp_);
        }
        if (inBannedFenceNum_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(12, inBannedFenceNum_);
        }
        // Caching the total lets later calls on the encoding path return at once instead of
        // walking all twelve fields again.
        memoizedSerializedSize = size;
        return size;
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Writes fields in ascending field number, using exactly the skip conditions in
        // getSerializedSize. The two methods must stay in step, because output sized from
        // getSerializedSize must receive exactly that many bytes.
        if (id_ != 0L) {
            output.writeInt64(1, id_);
        }
        if (!date_.isEmpty()) {
            output.writeString(2, getDate());
        }
        if (uid_ != 0L) {
            output.writeInt64(3, uid_);
        }
        if (!userName_.isEmpty()) {
            output.writeString(4, getUserName());
        }
        if (!userIcon_.isEmpty()) {
            output.writeString(5, getUserIcon());
        }
        if (fenceID_ != 0L) {
            output.writeInt64(6, fenceID_);
        }
        if (!fenceName_.isEmpty()) {
            output.writeString(7, getFenceName());
        }
        if (totalPhotoNum_ != 0) {
            output.writeInt32(8, totalPhotoNum_);
        }
        if (momGroup_ != 0) {
            output.writeInt32(9, momGroup_);
        }
        if (outFenceNum_ != 0) {
            output.writeInt32(10, outFenceNum_);
        }
        if (timeStamp_ != 0L) {
            output.writeInt64(11, timeStamp_);
        }
        if (inBannedFenceNum_ != 0) {
            output.writeInt32(12, inBannedFenceNum_);
        }
    }

    /**
     * Each parseFrom overload hands DEFAULT_INSTANCE to the library. The library makes a mutable
     * instance through NEW_MUTABLE_INSTANCE, fills it through MERGE_FROM_STREAM and returns it
     * frozen, and malformed input surfaces as InvalidProtocolBufferException.
     */
    public static FenceSumInfo parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static FenceSumInfo parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static FenceSumInfo parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static FenceSumInfo parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static FenceSumInfo parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static FenceSumInfo parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix and then that many bytes as one message, so several messages
     * can share one stream; it returns null if the stream is already at its end.
     */
    public static FenceSumInfo parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static FenceSumInfo parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static FenceSumInfo parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static FenceSumInfo parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * A new builder starts with every field at 0 or empty, the values DEFAULT_INSTANCE holds.
     */
    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * The builder starts at defaults, and merging takes only non-default values from prototype, so
     * the result matches prototype field for field.
     */
    public static Builder newBuilder(FenceSumInfo prototype) {
        return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Reads go straight to the wrapped instance. Each write first calls copyOnWrite, so a message
     * already returned by build is not altered by later calls on the same builder.
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    FenceSumInfo, Builder>
            implements
            FenceSumInfoOrBuilder {
        /**
         * Passes DEFAULT_INSTANCE to the library builder as the prototype it starts from.
         */
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public long getId() {
            return instance.getId();
        }

        /**
         * <code>int64 id = 1;</code>
         */
        public Builder setId(long value) {
            // copyOnWrite must run before the mutation, or the change could show up in a message
            // an earlier build returned. Returning this lets setter calls be chained.
            copyOnWrite();
            instance.setId(value);
            return this;
        }

        /**
         * <code>int64 id = 1;</code>
         */
        public Builder clearId() {
            copyOnWrite();
            instance.clearId();
            return this;
        }

        public String getDate() {
            return instance.getDate();
        }

        /**
         * <code>string date = 2;</code>
         */
        public ByteString getDateBytes() {
            return instance.getDateBytes();
        }

        /**
         * <code>string date = 2;</code>
         */
        public Builder setDate(
                String value) {
            copyOnWrite();
            // A null value throws NullPointerException from the instance setter, leaving date_ and
            // the other fields as they were.
            instance.setDate(value);
            return this;
        }

        /**
         * <code>string date = 2;</code>
         */
        public Builder setDateBytes(
                ByteString value) {
            copyOnWrite();
            // Invalid UTF-8 makes the instance check throw before date_ is assigned, so the
            // builder keeps its previous date.
            instance.setDateBytes(value);
            return this;
        }

        /**
         * <code>string date = 2;</code>
         */
        public Builder clearDate() {
            copyOnWrite();
            // Back to empty, so the built message leaves field 2 out of its encoding.
            instance.clearDate();
            return this;
        }

        public long getUid() {
            return instance.getUid();
        }

        /**
         * <code>int64 uid = 3;</code>
         */
        public Builder setUid(long value) {
            copyOnWrite();
            instance.setUid(value);
            return this;
        }

        /**
         * <code>int64 uid = 3;</code>
         */
        public Builder clearUid() {
            copyOnWrite();
            instance.clearUid();
            return this;
        }

        public String getUserName() {
            return instance.getUserName();
        }

        /**
         * <code>string userName = 4;</code>
         */
        public ByteString getUserNameBytes() {
            return instance.getUserNameBytes();
        }

        /**
         * <code>string userName = 4;</code>
         */
        public Builder setUserName(
                String value) {
            copyOnWrite();
            instance.setUserName(value);
            return this;
        }

        /**
         * <code>string userName = 4;</code>
         */
        public Builder setUserNameBytes(
                ByteString value) {
            copyOnWrite();
            instance.setUserNameBytes(value);
            return this;
        }

        /**
         * <code>string userName = 4;</code>
         */
        public Builder clearUserName() {
            copyOnWrite();
            instance.clearUserName();
            return this;
        }

        public String getUserIcon() {
            return instance.getUserIcon();
        }

        /**
         * <code>string userIcon = 5;</code>
         */
        public ByteString getUserIconBytes() {
            return instance.getUserIconBytes();
        }

        /**
         * <code>string userIcon = 5;</code>
         */
        public Builder setUserIcon(
                String value) {
            copyOnWrite();
            instance.setUserIcon(value);
            return this;
        }

        /**
         * <code>string userIcon = 5;</code>
         */
        public Builder setUserIconBytes(
                ByteString value) {
            copyOnWrite();
            instance.setUserIconBytes(value);
            return this;
        }

        /**
         * <code>string userIcon = 5;</code>
         */
        public Builder clearUserIcon() {
            copyOnWrite();
            instance.clearUserIcon();
            return this;
        }

        /**
         * Passes the read to the wrapped instance with no copy, since reading cannot change it.
         */
        public long getFenceID() {
            return instance.getFenceID();
        }

        /**
         * <code>int64 fenceID = 6;</code>
         */
        public Builder setFenceID(long value) {
            copyOnWrite();
            instance.setFenceID(value);
            return this;
        }

        /**
         * <code>int64 fenceID = 6;</code>
         */
        public Builder clearFenceID() {
            copyOnWrite();
            instance.clearFenceID();
            return this;
        }

        public String getFenceName() {
            return instance.getFenceName();
        }

        /**
         * <code>string fenceName = 7;</code>
         */
        public ByteString getFenceNameBytes() {
            return instance.getFenceNameBytes();
        }

        /**
         * <code>string fenceName = 7;</code>
         */
        public Builder setFenceName(
                String value) {
            copyOnWrite();
            instance.setFenceName(value);
            return this;
        }

        /**
         * <code>string fenceName = 7;</code>
         */
        public Builder setFenceNameBytes(
                ByteString value) {
            copyOnWrite();
            instance.setFenceNameBytes(value);
            return this;
        }

        /**
         * <code>string fenceName = 7;</code>
         */
        public Builder clearFenceName() {
            copyOnWrite();
            instance.clearFenceName();
            return this;
        }

        public int getTotalPhotoNum() {
            return instance.getTotalPhotoNum();
        }

        /**
         * <code>int32 totalPhotoNum = 8;</code>
         */
        public Builder setTotalPhotoNum(int value) {
            // Accepts any int, negative included; only 0 drops out of the encoded form.
            copyOnWrite();
            instance.setTotalPhotoNum(value);
            return this;
        }

        /**
         * <code>int32 totalPhotoNum = 8;</code>
         */
        public Builder clearTotalPhotoNum() {
            copyOnWrite();
            instance.clearTotalPhotoNum();
            return this;
        }

        public int getMomGroup() {
            return instance.getMomGroup();
        }

        /**
         * <code>int32 momGroup = 9;</code>
         */
        public Builder setMomGroup(int value) {
            copyOnWrite();
            instance.setMomGroup(value);
            return this;
        }

        /**
         * <code>int32 momGroup = 9;</code>
         */
        public Builder clearMomGroup() {
            copyOnWrite();
            instance.clearMomGroup();
            return this;
        }

        public int getOutFenceNum() {
            return instance.getOutFenceNum();
        }

        /**
         * <code>int32 outFenceNum = 10;</code>
         */
        public Builder setOutFenceNum(int value) {
            copyOnWrite();
            instance.setOutFenceNum(value);
            return this;
        }

        /**
         * <code>int32 outFenceNum = 10;</code>
         */
        public Builder clearOutFenceNum() {
            copyOnWrite();
            instance.clearOutFenceNum();
            return this;
        }

        public long getTimeStamp() {
            return instance.getTimeStamp();
        }

        /**
         * <code>int64 timeStamp = 11;</code>
         */
        public Builder setTimeStamp(long value) {
            // Any long is accepted, but a timeStamp of 0 is not encoded, so a receiver cannot tell
            // it apart from one that was never set.
            copyOnWrite();
            instance.setTimeStamp(value);
            return this;
        }

        /**
         * <code>int64 timeStamp = 11;</code>
         */
        public Builder clearTimeStamp() {
            copyOnWrite();
            instance.clearTimeStamp();
            return this;
        }

        public int getInBannedFenceNum() {
            return instance.getInBannedFenceNum();
        }

        /**
         * <code>int32 inBannedFenceNum = 12;</code>
         */
        public Builder setInBannedFenceNum(int value) {
            // Like the other int32 setters, this does no range check; a value written here
            // round-trips exactly because readInt32 keeps the low 32 bits.
            copyOnWrite();
            instance.setInBannedFenceNum(value);
            return this;
        }

        /**
         * <code>int32 inBannedFenceNum = 12;</code>
         */
        public Builder clearInBannedFenceNum() {
            copyOnWrite();
            instance.clearInBannedFenceNum();
            return this;
        }
    }

    /**
     * The library calls this single entry point for each generic operation, and the MethodToInvoke
     * value picks the branch. Any value without a case here ends in UnsupportedOperationException
     * at the bottom.
     */
    @SuppressWarnings("unchecked")
    @Override
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                // Returns a fresh instance with empty strings and zero numbers, and parsing fills
                // this object rather than the shared default.
                return new FenceSumInfo();
            }
            case IS_INITIALIZED: {
                // A non-null return tells the library the message is initialized. With no required
                // fields there is nothing to check.
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // There are no repeated or nested fields to freeze, so making the message
                // immutable needs no work here.
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                // The visitor settles each field from four values: whether this side is set, this
                // value, whether other is set, and other's value, where set means non-zero or
                // non-empty. Under the merge visitor a set value in other replaces this one: with
                // this.id_ = 5, other.id_ = 0 keeps 5, while other.id_ = 7 gives 7.
                Visitor visitor = (Visitor) arg0;
                FenceSumInfo other = (FenceSumInfo) arg1;
                id_ = visitor.visitLong(id_ != 0L, id_,
                        other.id_ != 0L, other.id_);
                date_ = visitor.visitString(!date_.isEmpty(), date_,
                        !other.date_.isEmpty(), other.date_);
                uid_ = visitor.visitLong(uid_ != 0L, uid_,
                        other.uid_ != 0L, other.uid_);
                userName_ = visitor.visitString(!userName_.isEmpty(), userName_,
                        !other.userName_.isEmpty(), other.userName_);
                userIcon_ = visitor.visitString(!userIcon_.isEmpty(), userIcon_,
                        !other.userIcon_.isEmpty(), other.userIcon_);
                fenceID_ = visitor.visitLong(fenceID_ != 0L, fenceID_,
                        other.fenceID_ != 0L, other.fenceID_);
                fenceName_ = visitor.visitString(!fenceName_.isEmpty(), fenceName_,
                        !other.fenceName_.isEmpty(), other.fenceName_);
                totalPhotoNum_ = visitor.visitInt(totalPhotoNum_ != 0, totalPhotoNum_,
                        other.totalPhotoNum_ != 0, other.totalPhotoNum_);
                momGroup_ = visitor.visitInt(momGroup_ != 0, momGroup_,
                        other.momGroup_ != 0, other.momGroup_);
                outFenceNum_ = visitor.visitInt(outFenceNum_ != 0, outFenceNum_,
                        other.outFenceNum_ != 0, other.outFenceNum_);
                timeStamp_ = visitor.visitLong(timeStamp_ != 0L, timeStamp_,
                        other.timeStamp_ != 0L, other.timeStamp_);
                inBannedFenceNum_ = visitor.visitInt(inBannedFenceNum_ != 0, inBannedFenceNum_,
                        other.inBannedFenceNum_ != 0, other.inBannedFenceNum_);
                if (visitor == MergeFromVisitor
                        .INSTANCE) {

                }
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                boolean done = false;
                // Loops until end of input (tag 0) or until skipField reports an end-group tag. A
                // field that appears twice keeps its last value, because each case simply
                // overwrites.
                while (!done) {
                    try {
                        // A tag is the field number shifted left three bits, plus the wire type.
                        // Field 2 sent length-delimited (type 2) gives 2 * 8 + 2 = 18, and field
                        // 12 sent as a varint gives 12 * 8 = 96.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            default: {
                                // Unknown field numbers land here, and so do known numbers with an
                                // unexpected wire type (field 1 sent length-delimited arrives as
                                // tag 10). They are skipped and kept nowhere, so writeTo never
                                // re-emits them.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                            case 8: {
                                id_ = input.readInt64();
                                break;
                            }
                            case 18: {
                                // readStringRequireUtf8 throws InvalidProtocolBufferException on
                                // bad UTF-8, the same rule setDateBytes enforces.
                                String s = input.readStringRequireUtf8();

                                date_ = s;
                                break;
                            }
                            case 24: {

                                uid_ = input.readInt64();
                                break;
                            }
                            case 34: {
                                String s = input.readStringRequireUtf8();

                                userName_ = s;
                                break;
                            }
                            case 42: {
                                String s = input.readStringRequireUtf8();

                                userIcon_ = s;
                                break;
                            }
                            case 48: {

                                fenceID_ = input.readInt64();
                                break;
                            }
                            case 58: {
                                String s = input.readStringRequireUtf8();

                                fenceName_ = s;
                                break;
                            }
                            case 64: {

                                // readInt32 keeps only the low 32 bits of the varint, so a value
                                // too large for int is cut rather than rejected.
                                totalPhotoNum_ = input.readInt32();
                                break;
                            }
                            case 72: {

                                momGroup_ = input.readInt32();
                                break;
                            }
                            case 80: {

                                outFenceNum_ = input.readInt32();
                                break;
                            }
                            case 88: {

                                timeStamp_ = input.readInt64();
                                break;
                            }
                            case 96: {

                                inBannedFenceNum_ = input.readInt32();
                                break;
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // A parse error leaves the loop wrapped in RuntimeException, with the
                        // partly filled message attached so a caller can inspect what was read.
                        // The library's parse entry points unwrap it back into the checked
                        // exception.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        // Plain I/O errors are first turned into InvalidProtocolBufferException
                        // with the same partial message, so both kinds of failure reach callers in
                        // one form.
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    } finally {
                    }
                }
            }
            // A finished stream merge falls through the end of its case into here, so
            // MERGE_FROM_STREAM also returns DEFAULT_INSTANCE. The parsed data stays in this
            // instance, not in the return value.
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking: the volatile PARSER is read once without the lock, and
                // the second check inside the lock stops two threads from each creating a parser.
                if (PARSER == null) {
                    synchronized (FenceSumInfo.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser(
                                    DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            }
        }
        // Reached only for a MethodToInvoke value that no case above handles.
        throw new UnsupportedOperationException();
    }

    private static final FenceSumInfo DEFAULT_INSTANCE;

    static {
        // Built once when the class loads and frozen with makeImmutable, which runs the
        // MAKE_IMMUTABLE branch. Parsing, builders and the string clear methods all read it, and
        // the static initializer guarantees it exists before any of them run.
        DEFAULT_INSTANCE = new FenceSumInfo();
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static FenceSumInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Created lazily on the first GET_PARSER request. It is volatile so that a thread seeing it
     * non-null also sees a fully built parser.
     */
    private static volatile Parser<FenceSumInfo> PARSER;

    public static Parser<FenceSumInfo> parser() {
        // Goes through getParserForType, which asks dynamicMethod for GET_PARSER, so this method
        // and the library share one parser object.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
