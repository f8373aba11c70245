/*
 * Holds a single protobuf-lite message of thirteen scalar fields: three 64-bit integers, two
 * 32-bit integers, one enum and seven strings. It also converts that message to and from the
 * protobuf wire format. Callers can only read it, because every setter is private; changes go
 * through Builder, which copies its instance before each write and then calls those setters.
 * writeTo and getSerializedSize emit only fields that differ from their zero or empty default, in
 * field-number order. The static parseFrom methods hand DEFAULT_INSTANCE to GeneratedMessageLite,
 * which creates, fills and looks up parsers through the single dispatch method dynamicMethod.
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

public final class TeamMomMarkInfo extends GeneratedMessageLite<TeamMomMarkInfo, TeamMomMarkInfo.Builder> implements TeamMomMarkInfoOrBuilder {
    /**
     * Each constant is a field's wire number. A tag on the wire is the number shifted left three
     * bits plus the wire type, so field 5, a length-delimited string of type 2, reads as tag 5*8+2
     * = 42 in MERGE_FROM_STREAM.
     */
    public static final int COVERURL_FIELD_NUMBER = 5;
    /**
     * This is the shared empty prototype, built and frozen in the static block. Builders start
     * from it, the parser copies it, and the clear methods read their string defaults from it.
     */
    private static final TeamMomMarkInfo DEFAULT_INSTANCE;
    public static final int MARKCONTENT_FIELD_NUMBER = 9;
    public static final int MARKID_FIELD_NUMBER = 7;
    public static final int MARKNAME_FIELD_NUMBER = 8;
    public static final int MOMHEIGHT_FIELD_NUMBER = 13;
    public static final int MOMID_FIELD_NUMBER = 1;
    public static final int MOMTYPE_FIELD_NUMBER = 2;
    public static final int MOMWIDTH_FIELD_NUMBER = 12;
    public static final int ORIURL_FIELD_NUMBER = 6;
    /**
     * The parser is created lazily in GET_PARSER. It is volatile so that the double-checked
     * locking there publishes a fully built parser to other threads.
     */
    private static volatile Parser<TeamMomMarkInfo> PARSER = null;
    public static final int POSTLOCATION_FIELD_NUMBER = 11;
    public static final int POSTTIME_FIELD_NUMBER = 10;
    public static final int UID_FIELD_NUMBER = 3;
    public static final int USERNAME_FIELD_NUMBER = 4;
    /**
     * String fields start empty and can never become null, because every string setter throws on
     * null. The empty string also means "absent": writeTo, getSerializedSize and VISIT all treat
     * an empty value as unset.
     */
    private String coverUrl_ = "";
    private String markContent_ = "";
    private String markID_ = "";
    private String markName_ = "";
    /**
     * Numeric fields default to 0, and 0 counts as unset; a field explicitly set to 0 is
     * indistinguishable from one never set and is never written.
     */
    private int momHeight_;
    private long momID_;
    /**
     * This holds the raw enum number rather than an EMomentType. Numbers unknown to this build
     * survive parsing and re-serialisation unchanged.
     */
    private int momType_;
    private int momWidth_;
    private String oriUrl_ = "";
    private String postLocation_ = "";
    private long postTime_;
    private long uid_;
    private String userName_ = "";

    /**
     * The constructor is private, so instances come only from the static block,
     * NEW_MUTABLE_INSTANCE, or the parser.
     */
    private TeamMomMarkInfo() {
    }

    public long getMomID() {
        return this.momID_;
    }

    public int getMomTypeValue() {
        return this.momType_;
    }

    /**
     * Any int is stored without checking it against EMomentType. An unknown number is kept as-is
     * and shows up as UNRECOGNIZED only through getMomType.
     */
    private void setMomTypeValue(int value) {
        this.momType_ = value;
    }

    /**
     * EMomentType.forNumber yields null for a number the enum does not define, so the fallback to
     * UNRECOGNIZED keeps this getter from ever returning null.
     */
    public EMomentType getMomType() {
        EMomentType result = EMomentType.forNumber(this.momType_);
        return result == null ? EMomentType.UNRECOGNIZED : result;
    }

    /**
     * A null enum is rejected with NullPointerException instead of being mapped to a default. To
     * reset the field, call clearMomType, which writes 0.
     */
    private void setMomType(EMomentType value) {
        if (value != null) {
            this.momType_ = value.getNumber();
            return;
        }
        throw new NullPointerException();
    }

    private void clearMomType() {
        this.momType_ = 0;
    }

    private void clearMomID() {
        this.momID_ = 0;
    }

    private void setMomID(long value) {
        this.momID_ = value;
    }

    public long getUid() {
        return this.uid_;
    }

    private void setUid(long value) {
        this.uid_ = value;
    }

    private void clearUid() {
        this.uid_ = 0;
    }

    /**
     * Clearing copies the default instance's value, which is the empty string, so the field is
     * then treated as unset on the wire.
     */
    private void clearUserName() {
        this.userName_ = getDefaultInstance().getUserName();
    }

    public String getUserName() {
        return this.userName_;
    }

    /**
     * Each call encodes the string to UTF-8 afresh; nothing is cached, so repeated calls repeat
     * the work.
     */
    public ByteString getUserNameBytes() {
        return ByteString.copyFromUtf8(this.userName_);
    }

    private void setUserName(String value) {
        if (value != null) {
            this.userName_ = value;
            return;
        }
        throw new NullPointerException();
    }

    /**
     * Invalid UTF-8 is refused up front by checkByteStringIsUtf8. This keeps the field consistent
     * with readStringRequireUtf8, which rejects the same input when parsing.
     */
    private void setUserNameBytes(ByteString value) {
        if (value != null) {
            checkByteStringIsUtf8(value);
            this.userName_ = value.toStringUtf8();
            return;
        }
        throw new NullPointerException();
    }

    private void clearCoverUrl() {
        this.coverUrl_ = getDefaultInstance().getCoverUrl();
    }

    public String getCoverUrl() {
        return this.coverUrl_;
    }

    public ByteString getCoverUrlBytes() {
        return ByteString.copyFromUtf8(this.coverUrl_);
    }

    private void setCoverUrl(String value) {
        if (value != null) {
            this.coverUrl_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void setCoverUrlBytes(ByteString value) {
        if (value != null) {
            checkByteStringIsUtf8(value);
            this.coverUrl_ = value.toStringUtf8();
            return;
        }
        throw new NullPointerException();
    }

    private void clearOriUrl() {
        this.oriUrl_ = getDefaultInstance().getOriUrl();
    }

    public String getOriUrl() {
        return this.oriUrl_;
    }

    public ByteString getOriUrlBytes() {
        return ByteString.copyFromUtf8(this.oriUrl_);
    }

    private void setOriUrl(String value) {
        if (value != null) {
            this.oriUrl_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void setOriUrlBytes(ByteString value) {
        if (value != null) {
            checkByteStringIsUtf8(value);
            this.oriUrl_ = value.toStringUtf8();
            return;
        }
        throw new NullPointerException();
    }

    private void clearMarkID() {
        this.markID_ = getDefaultInstance().getMarkID();
    }

    public String getMarkID() {
        return this.markID_;
    }

    public ByteString getMarkIDBytes() {
        return ByteString.copyFromUtf8(this.markID_);
    }

    private void setMarkID(String value) {
        if (value != null) {
            this.markID_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void setMarkIDBytes(ByteString value) {
        if (value != null) {
            checkByteStringIsUtf8(value);
            this.markID_ = value.toStringUtf8();
            return;
        }
        throw new NullPointerException();
    }

    private void clearMarkName() {
        this.markName_ = getDefaultInstance().getMarkName();
    }

    public String getMarkName() {
        return this.markName_;
    }

    public ByteString getMarkNameBytes() {
        return ByteString.copyFromUtf8(this.markName_);
    }

    private void setMarkName(String value) {
        if (value != null) {
            this.markName_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void setMarkNameBytes(ByteString value) {
        if (value != null) {
            checkByteStringIsUtf8(value);
            this.markName_ = value.toStringUtf8();
            return;
        }
        throw new NullPointerException();
    }

    private void clearMarkContent() {
        this.markContent_ = getDefaultInstance().getMarkContent();
    }

    public String getMarkContent() {
        return this.markContent_;
    }

    public ByteString getMarkContentBytes() {
        return ByteString.copyFromUtf8(this.markContent_);
    }

    private void setMarkContent(String value) {
        if (value != null) {
            this.markContent_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void setMarkContentBytes(ByteString value) {
        if (value != null) {
            checkByteStringIsUtf8(value);
            this.markContent_ = value.toStringUtf8();
            return;
        }
        throw new NullPointerException();
    }

    /**
     * The 64-bit value is returned exactly as stored. Like every numeric field here, 0 means both
     * "not set" and "set to zero".
     */
    public long getPostTime() {
        return this.postTime_;
    }

    private void setPostTime(long value) {
        this.postTime_ = value;
    }

    private void clearPostTime() {
        this.postTime_ = 0;
    }

    private void clearPostLocation() {
        this.postLocation_ = getDefaultInstance().getPostLocation();
    }

    public String getPostLocation() {
        return this.postLocation_;
    }

    public ByteString getPostLocationBytes() {
        return ByteString.copyFromUtf8(this.postLocation_);
    }

    private void setPostLocation(String value) {
        if (value != null) {
            this.postLocation_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void setPostLocationBytes(ByteString value) {
        if (value != null) {
            checkByteStringIsUtf8(value);
            this.postLocation_ = value.toStringUtf8();
            return;
        }
        throw new NullPointerException();
    }

    /**
     * A negative width is stored as given. On the wire, a negative int32 is sign-extended to ten
     * varint bytes.
     */
    public int getMomWidth() {
        return this.momWidth_;
    }

    private void setMomWidth(int value) {
        this.momWidth_ = value;
    }

    private void clearMomWidth() {
        this.momWidth_ = 0;
    }

    public int getMomHeight() {
        return this.momHeight_;
    }

    private void setMomHeight(int value) {
        this.momHeight_ = value;
    }

    private void clearMomHeight() {
        this.momHeight_ = 0;
    }

    /**
     * Fields are written in ascending field-number order, and each is skipped when it holds its
     * default. An all-default message therefore writes zero bytes. The bytes written must match
     * getSerializedSize field for field, because delimited writes rely on the size computed there.
     */
    public void writeTo(CodedOutputStream output) throws IOException {
        // The value is copied to a local before the zero test and write, a pattern repeated for
        // each numeric field below.
        long momId = this.momID_;
        if (momId != 0) {
            output.writeInt64(1, momId);
        }
        // The enum is compared with E_MOMENT_NULL's number, whereas VISIT and clearMomType use the
        // literal 0 for the same field.
        if (this.momType_ != EMomentType.E_MOMENT_NULL.getNumber()) {
            output.writeEnum(2, this.momType_);
        }
        long uid = this.uid_;
        if (uid != 0) {
            output.writeInt64(3, uid);
        }
        // getUserName returns the same field just tested, so an empty name is never written. A
        // one-character name costs 3 bytes: tag 34, length 1, one data byte.
        if (!this.userName_.isEmpty()) {
            output.writeString(4, getUserName());
        }
        if (!this.coverUrl_.isEmpty()) {
            output.writeString(5, getCoverUrl());
        }
        if (!this.oriUrl_.isEmpty()) {
            output.writeString(6, getOriUrl());
        }
        if (!this.markID_.isEmpty()) {
            output.writeString(7, getMarkID());
        }
        if (!this.markName_.isEmpty()) {
            output.writeString(8, getMarkName());
        }
        if (!this.markContent_.isEmpty()) {
            output.writeString(9, getMarkContent());
        }
        long postTime = this.postTime_;
        if (postTime != 0) {
            output.writeInt64(10, postTime);
        }
        if (!this.postLocation_.isEmpty()) {
            output.writeString(11, getPostLocation());
        }
        // computeInt32Size and writeInt32 sign-extend negative values. momWidth -1 therefore costs
        // 11 bytes (1 tag byte plus 10 varint bytes), while 100 costs 2.
        int momWidth = this.momWidth_;
        if (momWidth != 0) {
            output.writeInt32(12, momWidth);
        }
        int momHeight = this.momHeight_;
        if (momHeight != 0) {
            output.writeInt32(13, momHeight);
        }
    }

    /**
     * The size is computed once and cached in memoizedSerializedSize, with -1 meaning not yet
     * known. It adds the same per-field sizes, under the same conditions, that writeTo uses.
     */
    public int getSerializedSize() {
        // The cache is never reset here, so a value computed before a later private setter call
        // would go stale. Builder's copyOnWrite keeps built messages from being changed that way.
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        int size2 = 0;
        long momId = this.momID_;
        if (momId != 0) {
            // Worked example: momID_ 300 becomes a two-byte varint (0xAC 0x02) plus a one-byte
            // tag, giving 3. A negative momID_ takes 1 + 10 = 11 bytes.
            size2 = 0 + CodedOutputStream.computeInt64Size(1, momId);
        }
        if (this.momType_ != EMomentType.E_MOMENT_NULL.getNumber()) {
            size2 += CodedOutputStream.computeEnumSize(2, this.momType_);
        }
        long uid = this.uid_;
        if (uid != 0) {
            size2 += CodedOutputStream.computeInt64Size(3, uid);
        }
        if (!this.userName_.isEmpty()) {
            size2 += CodedOutputStream.computeStringSize(4, getUserName());
        }
        if (!this.coverUrl_.isEmpty()) {
            size2 += CodedOutputStream.computeStringSize(5, getCoverUrl());
        }
        if (!this.oriUrl_.isEmpty()) {
            size2 += CodedOutputStream.computeStringSize(6, getOriUrl());
        }
        if (!this.markID_.isEmpty()) {
            size2 += CodedOutputStream.computeStringSize(7, getMarkID());
        }
        if (!this.markName_.isEmpty()) {
            size2 += CodedOutputStream.computeStringSize(8, getMarkName());
        }
        if (!this.markContent_.isEmpty()) {
            size2 += CodedOutputStream.computeStringSize(9, getMarkContent());
        }
        long postTime = this.postTime_;
        if (postTime != 0) {
            size2 += CodedOutputStream.computeInt64Size(10, postTime);
        }
        if (!this.postLocation_.isEmpty()) {
            size2 += CodedOutputStream.computeStringSize(11, getPostLocation());
        }
        int momWidth = this.momWidth_;
        if (momWidth != 0) {
            size2 += CodedOutputStream.computeInt32Size(12, momWidth);
        }
        int momHeight = this.momHeight_;
        if (momHeight != 0) {
            size2 += CodedOutputStream.computeInt32Size(13, momHeight);
        }
        // The cache is stored only after every field has been summed; an all-default message
        // caches 0.
        this.memoizedSerializedSize = size2;
        return size2;
    }

    /**
     * All parseFrom overloads pass DEFAULT_INSTANCE as the prototype. The library creates a new
     * mutable instance from it and fills that instance through dynamicMethod's MERGE_FROM_STREAM.
     */
    public static TeamMomMarkInfo parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (TeamMomMarkInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static TeamMomMarkInfo parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (TeamMomMarkInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static TeamMomMarkInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (TeamMomMarkInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static TeamMomMarkInfo parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (TeamMomMarkInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static TeamMomMarkInfo parseFrom(InputStream input) throws IOException {
        return (TeamMomMarkInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static TeamMomMarkInfo parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (TeamMomMarkInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * The delimited forms first read a varint length and then parse only that many bytes. This
     * lets several messages share one stream when each was written with its size prefix.
     */
    public static TeamMomMarkInfo parseDelimitedFrom(InputStream input) throws IOException {
        return (TeamMomMarkInfo) parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static TeamMomMarkInfo parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (TeamMomMarkInfo) parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static TeamMomMarkInfo parseFrom(CodedInputStream input) throws IOException {
        return (TeamMomMarkInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static TeamMomMarkInfo parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (TeamMomMarkInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * toBuilder on the frozen default gives a builder whose instance starts with every field at
     * its default.
     */
    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * The prototype is merged over an empty builder, which in the protobuf-lite library is done
     * through VISIT with the merge visitor. Only the prototype's non-zero and non-empty fields are
     * copied, and zero is already the default, so the result equals the prototype.
     */
    public static Builder newBuilder(TeamMomMarkInfo prototype) {
        return (Builder) ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
    }

    /**
     * This builder wraps one mutable TeamMomMarkInfo held in the library's instance field. Every
     * getter reads that instance directly, and every setter or clear calls copyOnWrite first, then
     * the message's private mutator.
     */
    public static final class Builder extends GeneratedMessageLite.Builder<TeamMomMarkInfo, Builder> implements TeamMomMarkInfoOrBuilder {
        /**
         * The builder starts from DEFAULT_INSTANCE. copyOnWrite replaces it with a mutable copy
         * before the first change, so the shared default is never modified.
         */
        private Builder() {
            super(TeamMomMarkInfo.DEFAULT_INSTANCE);
        }

        @Override // com.ai.marki.protobuf.TeamMomMarkInfoOrBuilder
        public long getMomID() {
            return ((TeamMomMarkInfo) this.instance).getMomID();
        }

        public Builder setMomID(long value) {
            // Once build() has handed out the current instance, copyOnWrite copies it before this
            // change. Without that step, a message already returned to a caller would change under
            // it.
            copyOnWrite();
            ((TeamMomMarkInfo) this.instance).setMomID(value);
            return this;
        }

        public Builder clearMomID() {
            copyOnWrite();
            ((TeamMomMarkInfo) this.instance).clearMomID();
            return this;
        }

        @Override // com.ai.marki.protobuf.TeamMomMarkInfoOrBuilder
        public int getMomTypeValue() {
            return ((TeamMomMarkInfo) this.instance).getMomTypeValue();
        }

        /**
         * Values outside EMomentType are accepted here and read back as UNRECOGNIZED from
         * getMomType.
         */
        public Builder setMomTypeValue(int value) {
            copyOnWrite();
            ((TeamMomMarkInfo) this.instance).setMomTypeValue(value);
            return this;
        }

        @Override // com.ai.marki.protobuf.TeamMomMarkInfoOrBuilder
        public EMomentType getMomType() {
            return ((TeamMomMarkInfo) this.instance).getMomType();
        }

        /**
         * A null value throws NullPointerException from the inner setter, after copyOnWrite has
         * already run.
         */
        public Builder setMomType(EMomentType value) {
            copyOnWrite();
            ((TeamMomMarkInfo) this.instance).setMomType(value);
            return this;
        }

        public Builder clearMomType() {
            copyOnWrite();
            ((TeamMomMarkInfo) this.instance).clearMomType();
            return this;
        }

        @Override // com.ai.marki.protobuf.TeamMomMarkInfoOrBuilder
        public long getUid() {
            return ((TeamMomMarkInfo) this.instance).getUid();
        }

        public Builder setUid(long value) {
            copyOnWrite();
            ((TeamMomMarkInfo) this.instance).setUid(value);
            return this;
        }

        public Builder clearUid() {
            copyOnWrite();
            ((TeamMomMarkInfo) this.instance).clearUid();
            return this;
        }

        @Override // com.ai.marki.protobuf.TeamMomMarkInfoOrBuilder
        public String getUserName() {
            return ((TeamMomMarkInfo) this.instance).getUserName();
        }

        @Override // com.ai.marki.protobuf.TeamMomMarkInfoOrBuilder
        public ByteString getUserNameBytes() {
            return ((TeamMomMarkInfo) this.instance).getUserNameBytes();
        }

        public Builder setUserName(String value) {
            copyOnWrite();
            ((TeamMomMarkInfo) this.instance).setUserName(value);
            return this;
        }

        /**
         * Malformed UTF-8 causes checkByteStringIsUtf8 in the inner setter to throw, and the
         * stored name is left unchanged.
         */
        public Builder setUserNameBytes(ByteString value) {
            copyOnWrite();
            ((TeamMomMarkInfo) this.instance).setUserNameBytes(value);
            return this;
        }

        /**
         * Clearing resets the name to the empty string, so build() and writeTo leave it off the
         * wire.
         */
        public Builder clearUserName() {
            copyOnWrite();
            ((TeamMomMarkInfo) this.instance).clearUserName();
            return this;
        }

        @Override // com.ai.marki.protobuf.TeamMomMarkInfoOrBuilder
        public String getCoverUrl() {
            return ((TeamMomMarkInfo) this.instance).getCoverUrl();
        }

        @Override // com.ai.marki.protobuf.TeamMomMarkInfoOrBuilder
        public ByteString getCoverUrlBytes() {
            return ((TeamMomMarkInfo) this.instance).getCoverUrlBytes();
        }

        public Builder setCoverUrl(String value) {
            copyOnWrite();
            ((TeamMomMarkInfo) this.instance).setCoverUrl(value);
            return this;
        }

        public Builder setCoverUrlBytes(ByteString value) {
            copyOnWrite();
            ((TeamMomMarkInfo) this.instance).setCoverUrlBytes(value);
            return this;
        }

        public Builder clearCoverUrl() {
            copyOnWrite();
            ((TeamMomMarkInfo) this.instance).clearCoverUrl();
            return this;
        }

        @Override // com.ai.marki.protobuf.TeamMomMarkInfoOrBuilder
        public String getOriUrl() {
            return ((TeamMomMarkInfo) this.instance).getOriUrl();
        }

        @Override // com.ai.marki.protobuf.TeamMomMarkInfoOrBuilder
        public ByteString getOriUrlBytes() {
            return ((TeamMomMarkInfo) this.instance).getOriUrlBytes();
        }

        public Builder setOriUrl(String value) {
            copyOnWrite();
            ((TeamMomMarkInfo) this.instance).setOriUrl(value);
            return this;
        }

        public Builder setOriUrlBytes(ByteString value) {
            copyOnWrite();
            ((TeamMomMarkInfo) this.instance).setOriUrlBytes(value);
            return this;
        }

        public Builder clearOriUrl() {
            copyOnWrite();
            ((TeamMomMarkInfo) this.instance).clearOriUrl();
            return this;
        }

        @Override // com.ai.marki.protobuf.TeamMomMarkInfoOrBuilder
        public String getMarkID() {
            return ((TeamMomMarkInfo) this.instance).getMarkID();
        }

        @Override // com.ai.marki.protobuf.TeamMomMarkInfoOrBuilder
        public ByteString getMarkIDBytes() {
            return ((TeamMomMarkInfo) this.instance).getMarkIDBytes();
        }

        public Builder setMarkID(String value) {
            copyOnWrite();
            ((TeamMomMarkInfo) this.instance).setMarkID(value);
            return this;
        }

        public Builder setMarkIDBytes(ByteString value) {
            copyOnWrite();
            ((TeamMomMarkInfo) this.instance).setMarkIDBytes(value);
            return this;
        }

        public Builder clearMarkID() {
            copyOnWrite();
            ((TeamMomMarkInfo) this.instance).clearMarkID();
            return this;
        }

        @Override // com.ai.marki.protobuf.TeamMomMarkInfoOrBuilder
        public String getMarkName() {
            return ((TeamMomMarkInfo) this.instance).getMarkName();
        }

        @Override // com.ai.marki.protobuf.TeamMomMarkInfoOrBuilder
        public ByteString getMarkNameBytes() {
            return ((TeamMomMarkInfo) this.instance).getMarkNameBytes();
        }

        public Builder setMarkName(String value) {
            copyOnWrite();
            ((TeamMomMarkInfo) this.instance).setMarkName(value);
            return this;
        }

        public Builder setMarkNameBytes(ByteString value) {
            copyOnWrite();
            ((TeamMomMarkInfo) this.instance).setMarkNameBytes(value);
            return this;
        }

        public Builder clearMarkName() {
            copyOnWrite();
            ((TeamMomMarkInfo) this.instance).clearMarkName();
            return this;
        }

        @Override // com.ai.marki.protobuf.TeamMomMarkInfoOrBuilder
        public String getMarkContent() {
            return ((TeamMomMarkInfo) this.instance).getMarkContent();
        }

        @Override // com.ai.marki.protobuf.TeamMomMarkInfoOrBuilder
        public ByteString getMarkContentBytes() {
            return ((TeamMomMarkInfo) this.instance).getMarkContentBytes();
        }

        public Builder setMarkContent(String value) {
            copyOnWrite();
            ((TeamMomMarkInfo) this.instance).setMarkContent(value);
            return this;
        }

        public Builder setMarkContentBytes(ByteString value) {
            copyOnWrite();
            ((TeamMomMarkInfo) this.instance).setMarkContentBytes(value);
            return this;
        }

        public Builder clearMarkContent() {
            copyOnWrite();
            ((TeamMomMarkInfo) this.instance).clearMarkContent();
            return this;
        }

        @Override // com.ai.marki.protobuf.TeamMomMarkInfoOrBuilder
        public long getPostTime() {
            return ((TeamMomMarkInfo) this.instance).getPostTime();
        }

        /**
         * Setting 0 is the same as clearPostTime: the value is then unset and is not serialised.
         */
        public Builder setPostTime(long value) {
            copyOnWrite();
            ((TeamMomMarkInfo) this.instance).setPostTime(value);
            return this;
        }

        public Builder clearPostTime() {
            copyOnWrite();
            ((TeamMomMarkInfo) this.instance).clearPostTime();
            return this;
        }

        @Override // com.ai.marki.protobuf.TeamMomMarkInfoOrBuilder
        public String getPostLocation() {
            return ((TeamMomMarkInfo) this.instance).getPostLocation();
        }

        @Override // com.ai.marki.protobuf.TeamMomMarkInfoOrBuilder
        public ByteString getPostLocationBytes() {
            return ((TeamMomMarkInfo) this.instance).getPostLocationBytes();
        }

        public Builder setPostLocation(String value) {
            copyOnWrite();
            ((TeamMomMarkInfo) this.instance).setPostLocation(value);
            return this;
        }

        public Builder setPostLocationBytes(ByteString value) {
            copyOnWrite();
            ((TeamMomMarkInfo) this.instance).setPostLocationBytes(value);
            return this;
        }

        public Builder clearPostLocation() {
            copyOnWrite();
            ((TeamMomMarkInfo) this.instance).clearPostLocation();
            return this;
        }

        @Override // com.ai.marki.protobuf.TeamMomMarkInfoOrBuilder
        public int getMomWidth() {
            return ((TeamMomMarkInfo) this.instance).getMomWidth();
        }

        /**
         * The width is stored as given; no range check applies, and 0 means unset.
         */
        public Builder setMomWidth(int value) {
            copyOnWrite();
            ((TeamMomMarkInfo) this.instance).setMomWidth(value);
            return this;
        }

        public Builder clearMomWidth() {
            copyOnWrite();
            ((TeamMomMarkInfo) this.instance).clearMomWidth();
            return this;
        }

        @Override // com.ai.marki.protobuf.TeamMomMarkInfoOrBuilder
        public int getMomHeight() {
            return ((TeamMomMarkInfo) this.instance).getMomHeight();
        }

        public Builder setMomHeight(int value) {
            copyOnWrite();
            ((TeamMomMarkInfo) this.instance).setMomHeight(value);
            return this;
        }

        /**
         * Like every clear here, this writes the default (0) instead of tracking presence, so a
         * cleared field and a never-set field look identical.
         */
        public Builder clearMomHeight() {
            copyOnWrite();
            ((TeamMomMarkInfo) this.instance).clearMomHeight();
            return this;
        }
    }

    /**
     * GeneratedMessageLite calls this single dispatcher for object creation, merging, parsing and
     * parser lookup; the method argument chooses the action. Cases that break out of the switch
     * return DEFAULT_INSTANCE.
     */
    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                // The parser and copyOnWrite use this fresh, all-default instance as the target
                // they fill or copy into.
                return new TeamMomMarkInfo();
            case IS_INITIALIZED:
                // A non-null result reports the message as initialised; with no required fields
                // there is nothing to check.
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                // No repeated or map fields exist, so there is nothing to freeze and no value is
                // returned.
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT:
                // VISIT merges or compares this message with other, field by field. Each call
                // passes whether each side "has" the field, judged only by a non-zero number or a
                // non-empty string. With the merge visitor, a set value in other replaces this
                // one, and an unset value in other keeps this one.
                Visitor visitor = (Visitor) arg0;
                TeamMomMarkInfo other = (TeamMomMarkInfo) arg1;
                long momId = this.momID_;
                // Presence is derived from the value itself, so momID 0 in other never overwrites
                // a non-zero momID here.
                boolean hasMomId = momId != 0;
                long otherMomId = other.momID_;
                this.momID_ = visitor.visitLong(hasMomId, momId, otherMomId != 0, otherMomId);
                int momType = this.momType_;
                boolean hasMomType = momType != 0;
                int otherMomType = other.momType_;
                this.momType_ = visitor.visitInt(hasMomType, momType, otherMomType != 0, otherMomType);
                long uid = this.uid_;
                boolean hasUid = uid != 0;
                long otherUid = other.uid_;
                this.uid_ = visitor.visitLong(hasUid, uid, otherUid != 0, otherUid);
                // Strings use emptiness as their presence flag, so merging an empty userName_ from
                // other keeps the current name.
                this.userName_ = visitor.visitString(!this.userName_.isEmpty(), this.userName_, !other.userName_.isEmpty(), other.userName_);
                this.coverUrl_ = visitor.visitString(!this.coverUrl_.isEmpty(), this.coverUrl_, !other.coverUrl_.isEmpty(), other.coverUrl_);
                this.oriUrl_ = visitor.visitString(!this.oriUrl_.isEmpty(), this.oriUrl_, !other.oriUrl_.isEmpty(), other.oriUrl_);
                this.markID_ = visitor.visitString(!this.markID_.isEmpty(), this.markID_, !other.markID_.isEmpty(), other.markID_);
                this.markName_ = visitor.visitString(!this.markName_.isEmpty(), this.markName_, !other.markName_.isEmpty(), other.markName_);
                this.markContent_ = visitor.visitString(!this.markContent_.isEmpty(), this.markContent_, !other.markContent_.isEmpty(), other.markContent_);
                long postTime = this.postTime_;
                boolean hasPostTime = postTime != 0;
                long otherPostTime = other.postTime_;
                this.postTime_ = visitor.visitLong(hasPostTime, postTime, otherPostTime != 0, otherPostTime);
                this.postLocation_ = visitor.visitString(!this.postLocation_.isEmpty(), this.postLocation_, !other.postLocation_.isEmpty(), other.postLocation_);
                int momWidth = this.momWidth_;
                boolean hasMomWidth = momWidth != 0;
                int otherMomWidth = other.momWidth_;
                this.momWidth_ = visitor.visitInt(hasMomWidth, momWidth, otherMomWidth != 0, otherMomWidth);
                int momHeight = this.momHeight_;
                boolean hasMomHeight = momHeight != 0;
                int otherMomHeight = other.momHeight_;
                this.momHeight_ = visitor.visitInt(hasMomHeight, momHeight, otherMomHeight != 0, otherMomHeight);
                GeneratedMessageLite.MergeFromVisitor unused = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
                return this;
            case MERGE_FROM_STREAM:
                // The loop reads one tag at a time until end of input or an end-group tag. Each
                // known tag overwrites its field, so when a field repeats in the input, the last
                // occurrence wins.
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistryLite = (ExtensionRegistryLite) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        // readTag returns 0 at the end of the input, which is the normal way this
                        // loop stops.
                        int tag = input.readTag();
                        if (tag == 0) {
                            done = true;
                        } else if (tag == 8) {
                            // Tag 8 is field 1 with wire type 0 (varint), computed as 1*8+0.
                            this.momID_ = input.readInt64();
                        } else if (tag == 16) {
                            this.momType_ = input.readEnum();
                        } else if (tag == 24) {
                            this.uid_ = input.readInt64();
                        } else if (tag == 34) {
                            // Tag 34 is field 4 with wire type 2, a length-delimited value.
                            // readStringRequireUtf8 throws InvalidProtocolBufferException on
                            // malformed UTF-8.
                            this.userName_ = input.readStringRequireUtf8();
                        } else if (tag == 42) {
                            this.coverUrl_ = input.readStringRequireUtf8();
                        } else if (tag == 50) {
                            this.oriUrl_ = input.readStringRequireUtf8();
                        } else if (tag == 58) {
                            this.markID_ = input.readStringRequireUtf8();
                        } else if (tag == 66) {
                            this.markName_ = input.readStringRequireUtf8();
                        } else if (tag == 74) {
                            this.markContent_ = input.readStringRequireUtf8();
                        } else if (tag == 80) {
                            this.postTime_ = input.readInt64();
                        } else if (tag == 90) {
                            this.postLocation_ = input.readStringRequireUtf8();
                        } else if (tag == 96) {
                            // Tag 96 is field 12 with varint type: 12*8+0.
                            this.momWidth_ = input.readInt32();
                        } else if (tag == 104) {
                            // Tag 104 is field 13 with varint type: 13*8+0.
                            this.momHeight_ = input.readInt32();
                        } else if (!input.skipField(tag)) {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Parse errors are rethrown unchecked, with this partially filled message
                        // attached, so the caller can see the fields read before the failure.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e2) {
                        // A plain IOException is first wrapped in InvalidProtocolBufferException
                        // so that callers receive one exception type with the partial message
                        // attached.
                        throw new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this));
                    }
                }
                // After parsing completes, execution leaves the switch and returns
                // DEFAULT_INSTANCE; the filled message is this instance, which the caller already
                // holds.
                break;
            case GET_DEFAULT_INSTANCE:
                // Breaking out of the switch returns DEFAULT_INSTANCE from the final return
                // statement.
                break;
            case GET_PARSER:
                // Double-checked locking: the unsynchronised read skips the lock once the parser
                // exists, and the second check inside the lock stops two threads from each
                // creating one.
                if (PARSER == null) {
                    synchronized (TeamMomMarkInfo.class) {
                        if (PARSER == null) {
                            PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            default:
                // Any other MethodToInvoke value is unsupported by this message.
                throw new UnsupportedOperationException();
        }
        return DEFAULT_INSTANCE;
    }

    static {
        // The default is created and then frozen once, at class load. Everything that refers to
        // DEFAULT_INSTANCE depends on this block having run first.
        TeamMomMarkInfo teamMomMarkInfo = new TeamMomMarkInfo();
        DEFAULT_INSTANCE = teamMomMarkInfo;
        teamMomMarkInfo.makeImmutable();
    }

    /**
     * The same frozen instance is returned on every call; its fields are all zero or empty.
     */
    public static TeamMomMarkInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Goes through getParserForType, which reaches GET_PARSER in dynamicMethod, so the lazily
     * created shared parser is returned.
     */
    public static Parser<TeamMomMarkInfo> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
