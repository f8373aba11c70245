/*
 * Holds one message of 21 numbered fields (two 64-bit integers, eight 32-bit integers, eight UTF-8
 * strings and three nested messages) and converts it to and from the protobuf wire format through
 * the lite runtime. Callers build instances with the nested Builder. Each of its public setters
 * calls copyOnWrite and then the matching private mutator on its own working instance, so edits
 * made after build() do not reach a message already returned. writeTo and getSerializedSize
 * serialize the message and must apply identical skip rules. The static parseFrom methods hand
 * DEFAULT_INSTANCE to the library, which fills a fresh instance in the MERGE_FROM_STREAM branch of
 * dynamicMethod. Numbers equal to zero and empty strings count as absent, while a nested message
 * counts as present whenever its reference is non-null.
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

/**
 * Implements MomentOrBuilder so fields read the same way from a built message and from a Builder.
 * The private mutators below are reached only through Builder or from the parsing branch of
 * dynamicMethod working on a fresh mutable instance.
 */
public final class Moment extends GeneratedMessageLite<Moment, Moment.Builder> implements MomentOrBuilder {
    /**
     * Wire field numbers. Each one matches the number passed in writeTo and getSerializedSize,
     * and, shifted left three bits with the wire type added, the tag values matched in
     * MERGE_FROM_STREAM. Changing any of them makes this class unable to read data encoded with
     * the old number.
     */
    public static final int CTIME_FIELD_NUMBER = 21;
    /**
     * Shared all-default message created in the static block. Every parseFrom, newBuilder and
     * parser call starts from it, and the string clear methods copy their values back from it.
     */
    private static final Moment DEFAULT_INSTANCE;
    public static final int IAUDITSTATE_FIELD_NUMBER = 5;
    public static final int IPOSTTIME_FIELD_NUMBER = 6;
    public static final int ISTATE_FIELD_NUMBER = 4;
    public static final int ITYPE_FIELD_NUMBER = 3;
    public static final int IUPLOADSRC_FIELD_NUMBER = 7;
    public static final int LMOMID_FIELD_NUMBER = 1;
    public static final int LUID_FIELD_NUMBER = 2;
    public static final int MARKID_FIELD_NUMBER = 15;
    public static final int MARKNAME_FIELD_NUMBER = 16;
    public static final int MARKTIME_FIELD_NUMBER = 18;
    /**
     * Created lazily in GET_PARSER. It is volatile so the double-checked locking there hands other
     * threads a fully constructed parser.
     */
    private static volatile Parser<Moment> PARSER = null;
    public static final int SCONTENT_FIELD_NUMBER = 14;
    public static final int SCOUNTRY_FIELD_NUMBER = 9;
    public static final int SEXT_FIELD_NUMBER = 19;
    public static final int STAR_FIELD_NUMBER = 17;
    public static final int STITLE_FIELD_NUMBER = 13;
    public static final int SUPLOADIP_FIELD_NUMBER = 8;
    public static final int SVERSION_FIELD_NUMBER = 20;
    public static final int TIMAGE_FIELD_NUMBER = 11;
    public static final int TLOCATION_FIELD_NUMBER = 12;
    public static final int TVIDEO_FIELD_NUMBER = 10;
    /**
     * Numeric backing fields use zero as the unset value, so a field explicitly set to 0 cannot be
     * told apart from an unset one when written or visited. lMomId_ and lUid_ are 64-bit and
     * written with writeInt64; the others are int32.
     */
    private int cTime_;
    private int iAuditState_;
    private int iPostTime_;
    private int iState_;
    private int iType_;
    private int iUploadSrc_;
    private long lMomId_;
    private long lUid_;
    private int markTime_;
    private int star_;
    /**
     * Nested messages use null for absent. The getters substitute the type's default instance, and
     * the has methods test only the reference.
     */
    private ImageBase tImage_;
    private LocationInf tLocation_;
    private VideoBase tVideo_;
    /**
     * Strings start empty and their setters reject null, which lets writeTo, getSerializedSize and
     * VISIT call isEmpty() without a null check.
     */
    private String sUploadIP_ = "";
    private String sCountry_ = "";
    private String sTitle_ = "";
    private String sContent_ = "";
    private String markID_ = "";
    private String markName_ = "";
    private String sExt_ = "";
    private String sVersion_ = "";

    /**
     * New instances come only from the static block and from NEW_MUTABLE_INSTANCE, which the
     * library calls when a Builder or parser needs a working copy.
     */
    private Moment() {
    }

    @Override
    public long getLMomId() {
        return this.lMomId_;
    }

    /**
     * Mutates this instance in place with no copy, so it must only run on a working instance that
     * is still being built. Builder ensures this by calling copyOnWrite first.
     */
    private void setLMomId(long value) {
        this.lMomId_ = value;
    }

    /**
     * Zero is the proto default, so after this writeTo omits field 1 entirely.
     */
    private void clearLMomId() {
        this.lMomId_ = 0;
    }

    @Override
    public long getLUid() {
        return this.lUid_;
    }

    private void setLUid(long value) {
        this.lUid_ = value;
    }

    private void clearLUid() {
        this.lUid_ = 0;
    }

    @Override
    public int getIType() {
        return this.iType_;
    }

    private void setIType(int value) {
        this.iType_ = value;
    }

    private void clearIType() {
        this.iType_ = 0;
    }

    @Override
    public int getIState() {
        return this.iState_;
    }

    private void setIState(int value) {
        this.iState_ = value;
    }

    private void clearIState() {
        this.iState_ = 0;
    }

    @Override
    public int getIAuditState() {
        return this.iAuditState_;
    }

    private void setIAuditState(int value) {
        this.iAuditState_ = value;
    }

    private void clearIAuditState() {
        this.iAuditState_ = 0;
    }

    @Override
    public int getIPostTime() {
        return this.iPostTime_;
    }

    private void setIPostTime(int value) {
        this.iPostTime_ = value;
    }

    private void clearIPostTime() {
        this.iPostTime_ = 0;
    }

    @Override
    public int getIUploadSrc() {
        return this.iUploadSrc_;
    }

    private void setIUploadSrc(int value) {
        this.iUploadSrc_ = value;
    }

    private void clearIUploadSrc() {
        this.iUploadSrc_ = 0;
    }

    @Override
    public String getSUploadIP() {
        return this.sUploadIP_;
    }

    /**
     * Encodes the string into a new UTF-8 ByteString on every call. Nothing is cached, so repeated
     * calls repeat the encoding.
     */
    @Override
    public ByteString getSUploadIPBytes() {
        return ByteString.copyFromUtf8(this.sUploadIP_);
    }

    /**
     * Null is refused with a NullPointerException. An empty string is accepted and, on the wire,
     * has the same effect as clearSUploadIP.
     */
    private void setSUploadIP(String value) {
        Objects.requireNonNull(value);
        this.sUploadIP_ = value;
    }

    /**
     * Restores the default instance's value. No setter ever runs on that instance, so this equals
     * the field's initializer.
     */
    private void clearSUploadIP() {
        this.sUploadIP_ = getDefaultInstance().getSUploadIP();
    }

    /**
     * Rejects bytes that are not valid UTF-8 before decoding, so the decode cannot silently
     * substitute replacement characters.
     */
    private void setSUploadIPBytes(ByteString value) {
        Objects.requireNonNull(value);
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.sUploadIP_ = value.toStringUtf8();
    }

    @Override
    public String getSCountry() {
        return this.sCountry_;
    }

    @Override
    public ByteString getSCountryBytes() {
        return ByteString.copyFromUtf8(this.sCountry_);
    }

    private void setSCountry(String value) {
        Objects.requireNonNull(value);
        this.sCountry_ = value;
    }

    private void clearSCountry() {
        this.sCountry_ = getDefaultInstance().getSCountry();
    }

    private void setSCountryBytes(ByteString value) {
        Objects.requireNonNull(value);
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.sCountry_ = value.toStringUtf8();
    }

    /**
     * Presence is the non-null reference, not content. A video set to VideoBase's default instance
     * still reports true and is still written as field 10.
     */
    @Override
    public boolean hasTVideo() {
        return this.tVideo_ != null;
    }

    /**
     * Falls back to the default instance so callers can read nested fields without a null check.
     * Use hasTVideo to tell an absent video from an empty one.
     */
    @Override
    public VideoBase getTVideo() {
        VideoBase videoBase = this.tVideo_;
        return videoBase == null ? VideoBase.getDefaultInstance() : videoBase;
    }

    private void setTVideo(VideoBase value) {
        Objects.requireNonNull(value);
        this.tVideo_ = value;
    }

    /**
     * Calls build() on the given builder now, so later edits to that builder are not seen by this
     * field.
     */
    private void setTVideo(VideoBase.Builder builderForValue) {
        this.tVideo_ = builderForValue.build();
    }

    /**
     * If nothing is stored, the argument is stored as is. Otherwise the stored message is copied
     * into a VideoBase builder, the argument's set fields are merged over it, and buildPartial
     * returns the result without an initialization check. Where both messages set the same scalar,
     * the argument's value wins; fields set only in the stored message survive.
     */
    private void mergeTVideo(VideoBase value) {
        VideoBase videoBase = this.tVideo_;
        // This is an identity comparison, not equals, so only the shared default object counts as
        // empty here.
        if (videoBase == null || videoBase == VideoBase.getDefaultInstance()) {
            this.tVideo_ = value;
        } else {
            // newBuilder copies the current value, so the previous VideoBase object is left as it
            // was and may still be referenced elsewhere.
            this.tVideo_ = VideoBase.newBuilder(this.tVideo_).mergeFrom(value).buildPartial();
        }
    }

    /**
     * Sets the field to null rather than the default instance, so hasTVideo becomes false and
     * field 10 is no longer written.
     */
    private void clearTVideo() {
        this.tVideo_ = null;
    }

    @Override
    public boolean hasTImage() {
        return this.tImage_ != null;
    }

    @Override
    public ImageBase getTImage() {
        ImageBase imageBase = this.tImage_;
        return imageBase == null ? ImageBase.getDefaultInstance() : imageBase;
    }

    private void setTImage(ImageBase value) {
        Objects.requireNonNull(value);
        this.tImage_ = value;
    }

    private void setTImage(ImageBase.Builder builderForValue) {
        this.tImage_ = builderForValue.build();
    }

    /**
     * Same replace-or-merge rule as mergeTVideo, applied to ImageBase on field 11.
     */
    private void mergeTImage(ImageBase value) {
        ImageBase imageBase = this.tImage_;
        if (imageBase == null || imageBase == ImageBase.getDefaultInstance()) {
            this.tImage_ = value;
        } else {
            this.tImage_ = ImageBase.newBuilder(this.tImage_).mergeFrom(value).buildPartial();
        }
    }

    private void clearTImage() {
        this.tImage_ = null;
    }

    @Override
    public boolean hasTLocation() {
        return this.tLocation_ != null;
    }

    @Override
    public LocationInf getTLocation() {
        LocationInf locationInf = this.tLocation_;
        return locationInf == null ? LocationInf.getDefaultInstance() : locationInf;
    }

    private void setTLocation(LocationInf value) {
        Objects.requireNonNull(value);
        this.tLocation_ = value;
    }

    private void setTLocation(LocationInf.Builder builderForValue) {
        this.tLocation_ = builderForValue.build();
    }

    /**
     * Same replace-or-merge rule as mergeTVideo, applied to LocationInf on field 12.
     */
    private void mergeTLocation(LocationInf value) {
        LocationInf locationInf = this.tLocation_;
        if (locationInf == null || locationInf == LocationInf.getDefaultInstance()) {
            this.tLocation_ = value;
        } else {
            this.tLocation_ = LocationInf.newBuilder(this.tLocation_).mergeFrom(value).buildPartial();
        }
    }

    private void clearTLocation() {
        this.tLocation_ = null;
    }

    @Override
    public String getSTitle() {
        return this.sTitle_;
    }

    @Override
    public ByteString getSTitleBytes() {
        return ByteString.copyFromUtf8(this.sTitle_);
    }

    private void setSTitle(String value) {
        Objects.requireNonNull(value);
        this.sTitle_ = value;
    }

    private void clearSTitle() {
        this.sTitle_ = getDefaultInstance().getSTitle();
    }

    private void setSTitleBytes(ByteString value) {
        Objects.requireNonNull(value);
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.sTitle_ = value.toStringUtf8();
    }

    @Override
    public String getSContent() {
        return this.sContent_;
    }

    @Override
    public ByteString getSContentBytes() {
        return ByteString.copyFromUtf8(this.sContent_);
    }

    private void setSContent(String value) {
        Objects.requireNonNull(value);
        this.sContent_ = value;
    }

    private void clearSContent() {
        this.sContent_ = getDefaultInstance().getSContent();
    }

    private void setSContentBytes(ByteString value) {
        Objects.requireNonNull(value);
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.sContent_ = value.toStringUtf8();
    }

    @Override
    public String getMarkID() {
        return this.markID_;
    }

    @Override
    public ByteString getMarkIDBytes() {
        return ByteString.copyFromUtf8(this.markID_);
    }

    private void setMarkID(String value) {
        Objects.requireNonNull(value);
        this.markID_ = value;
    }

    private void clearMarkID() {
        this.markID_ = getDefaultInstance().getMarkID();
    }

    private void setMarkIDBytes(ByteString value) {
        Objects.requireNonNull(value);
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.markID_ = value.toStringUtf8();
    }

    @Override
    public String getMarkName() {
        return this.markName_;
    }

    @Override
    public ByteString getMarkNameBytes() {
        return ByteString.copyFromUtf8(this.markName_);
    }

    private void setMarkName(String value) {
        Objects.requireNonNull(value);
        this.markName_ = value;
    }

    private void clearMarkName() {
        this.markName_ = getDefaultInstance().getMarkName();
    }

    private void setMarkNameBytes(ByteString value) {
        Objects.requireNonNull(value);
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.markName_ = value.toStringUtf8();
    }

    @Override
    public int getStar() {
        return this.star_;
    }

    /**
     * Stored as int32 on field 17. Because the field number is above 15, its tag takes two bytes
     * on the wire.
     */
    private void setStar(int value) {
        this.star_ = value;
    }

    private void clearStar() {
        this.star_ = 0;
    }

    @Override
    public int getMarkTime() {
        return this.markTime_;
    }

    private void setMarkTime(int value) {
        this.markTime_ = value;
    }

    private void clearMarkTime() {
        this.markTime_ = 0;
    }

    @Override
    public String getSExt() {
        return this.sExt_;
    }

    @Override
    public ByteString getSExtBytes() {
        return ByteString.copyFromUtf8(this.sExt_);
    }

    private void setSExt(String value) {
        Objects.requireNonNull(value);
        this.sExt_ = value;
    }

    private void clearSExt() {
        this.sExt_ = getDefaultInstance().getSExt();
    }

    private void setSExtBytes(ByteString value) {
        Objects.requireNonNull(value);
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.sExt_ = value.toStringUtf8();
    }

    @Override
    public String getSVersion() {
        return this.sVersion_;
    }

    @Override
    public ByteString getSVersionBytes() {
        return ByteString.copyFromUtf8(this.sVersion_);
    }

    private void setSVersion(String value) {
        Objects.requireNonNull(value);
        this.sVersion_ = value;
    }

    private void clearSVersion() {
        this.sVersion_ = getDefaultInstance().getSVersion();
    }

    private void setSVersionBytes(ByteString value) {
        Objects.requireNonNull(value);
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.sVersion_ = value.toStringUtf8();
    }

    @Override
    public int getCTime() {
        return this.cTime_;
    }

    /**
     * Field 21 is the highest number in this message. Its tag value 168 is 21 << 3 with varint
     * wire type 0.
     */
    private void setCTime(int value) {
        this.cTime_ = value;
    }

    private void clearCTime() {
        this.cTime_ = 0;
    }

    /**
     * Writes fields in ascending field-number order, skipping zero numbers, empty strings and null
     * messages. getSerializedSize must use exactly the same conditions, because the library sizes
     * the output buffer from it before calling this method.
     */
    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Emits tag byte 8 (field 1, wire type 0) followed by the varint value. A negative value
        // takes the full ten varint bytes.
        if (this.lMomId_ != 0) {
            output.writeInt64(1, this.lMomId_);
        }
        if (this.lUid_ != 0) {
            output.writeInt64(2, this.lUid_);
        }
        if (this.iType_ != 0) {
            output.writeInt32(3, this.iType_);
        }
        if (this.iState_ != 0) {
            output.writeInt32(4, this.iState_);
        }
        if (this.iAuditState_ != 0) {
            output.writeInt32(5, this.iAuditState_);
        }
        if (this.iPostTime_ != 0) {
            output.writeInt32(6, this.iPostTime_);
        }
        if (this.iUploadSrc_ != 0) {
            output.writeInt32(7, this.iUploadSrc_);
        }
        if (!this.sUploadIP_.isEmpty()) {
            // getSUploadIP returns the field itself, so this writes the same string that was
            // tested above.
            output.writeString(8, getSUploadIP());
        }
        if (!this.sCountry_.isEmpty()) {
            output.writeString(9, getSCountry());
        }
        // Written whenever the reference is non-null, even for a default-instance message that
        // encodes as zero length. Parsing that zero-length entry produces a non-null message, so
        // presence survives a round trip.
        if (this.tVideo_ != null) {
            output.writeMessage(10, getTVideo());
        }
        if (this.tImage_ != null) {
            output.writeMessage(11, getTImage());
        }
        if (this.tLocation_ != null) {
            output.writeMessage(12, getTLocation());
        }
        if (!this.sTitle_.isEmpty()) {
            output.writeString(13, getSTitle());
        }
        if (!this.sContent_.isEmpty()) {
            output.writeString(14, getSContent());
        }
        if (!this.markID_.isEmpty()) {
            output.writeString(15, getMarkID());
        }
        if (!this.markName_.isEmpty()) {
            output.writeString(16, getMarkName());
        }
        if (this.star_ != 0) {
            output.writeInt32(17, this.star_);
        }
        if (this.markTime_ != 0) {
            output.writeInt32(18, this.markTime_);
        }
        if (!this.sExt_.isEmpty()) {
            output.writeString(19, getSExt());
        }
        if (!this.sVersion_.isEmpty()) {
            output.writeString(20, getSVersion());
        }
        if (this.cTime_ != 0) {
            output.writeInt32(21, this.cTime_);
        }
    }

    @Override
    public int getSerializedSize() {
        // memoizedSerializedSize is -1 until the first computation. Later calls return the stored
        // total, which stays correct only while the instance does not change after that first
        // call.
        int memoizedSize = this.memoizedSerializedSize;
        if (memoizedSize != -1) {
            return memoizedSize;
        }
        int size = 0;
        if (this.lMomId_ != 0) {
            // Example: lMomId_ = 300 costs 1 tag byte plus 2 varint bytes, 3 bytes in all.
            size += CodedOutputStream.computeInt64Size(1, this.lMomId_);
        }
        if (this.lUid_ != 0) {
            size += CodedOutputStream.computeInt64Size(2, this.lUid_);
        }
        if (this.iType_ != 0) {
            // Negative int32 values are sign-extended to 64 bits and cost 10 value bytes. iType_ =
            // 1 costs 2 bytes in total, while iType_ = -1 costs 11.
            size += CodedOutputStream.computeInt32Size(3, this.iType_);
        }
        if (this.iState_ != 0) {
            size += CodedOutputStream.computeInt32Size(4, this.iState_);
        }
        if (this.iAuditState_ != 0) {
            size += CodedOutputStream.computeInt32Size(5, this.iAuditState_);
        }
        if (this.iPostTime_ != 0) {
            size += CodedOutputStream.computeInt32Size(6, this.iPostTime_);
        }
        if (this.iUploadSrc_ != 0) {
            size += CodedOutputStream.computeInt32Size(7, this.iUploadSrc_);
        }
        if (!this.sUploadIP_.isEmpty()) {
            // Cost is the tag byte, a length varint, then the UTF-8 bytes. A value of "abc" costs
            // 1 + 1 + 3 = 5 bytes.
            size += CodedOutputStream.computeStringSize(8, getSUploadIP());
        }
        if (!this.sCountry_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(9, getSCountry());
        }
        if (this.tVideo_ != null) {
            // Adds the tag, a length varint and the nested message's own serialized size.
            size += CodedOutputStream.computeMessageSize(10, getTVideo());
        }
        if (this.tImage_ != null) {
            size += CodedOutputStream.computeMessageSize(11, getTImage());
        }
        if (this.tLocation_ != null) {
            size += CodedOutputStream.computeMessageSize(12, getTLocation());
        }
        if (!this.sTitle_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(13, getSTitle());
        }
        if (!this.sContent_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(14, getSContent());
        }
        if (!this.markID_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(15, getMarkID());
        }
        if (!this.markName_.isEmpty()) {
            // Fields 16 and above need two tag bytes, so a markName_ of "ab" costs 2 + 1 + 2 = 5
            // bytes.
            size += CodedOutputStream.computeStringSize(16, getMarkName());
        }
        if (this.star_ != 0) {
            size += CodedOutputStream.computeInt32Size(17, this.star_);
        }
        if (this.markTime_ != 0) {
            size += CodedOutputStream.computeInt32Size(18, this.markTime_);
        }
        if (!this.sExt_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(19, getSExt());
        }
        if (!this.sVersion_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(20, getSVersion());
        }
        if (this.cTime_ != 0) {
            size += CodedOutputStream.computeInt32Size(21, this.cTime_);
        }
        // Stores the total, including 0 for an all-default message, so the next call returns
        // early.
        this.memoizedSerializedSize = size;
        return size;
    }

    /**
     * Each parse overload delegates to a GeneratedMessageLite helper with DEFAULT_INSTANCE as the
     * prototype. The helper creates a mutable instance, runs MERGE_FROM_STREAM on it, and throws
     * InvalidProtocolBufferException on malformed input.
     */
    public static Moment parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    /**
     * The registry is passed down to the nested readMessage calls; this message itself declares no
     * extensions.
     */
    public static Moment parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Moment parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Moment parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Moment parseFrom(InputStream input) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Moment parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix and then exactly that many bytes, so several messages can be
     * read one after another from one stream. Returns null when the stream is already at its end.
     */
    public static Moment parseDelimitedFrom(InputStream input) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Moment parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Moment parseFrom(CodedInputStream input) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Moment parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * toBuilder on the default instance yields a Builder whose working copy starts with every
     * field at its default.
     */
    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Merges the prototype into a fresh builder rather than sharing it. Fields that are zero or
     * empty in the prototype stay at their defaults, and nested messages follow the same merge
     * rule as mergeTVideo.
     */
    public static Builder newBuilder(Moment prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    public static Moment getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Returns PARSER, which the GET_PARSER branch creates on first use.
     */
    public static Parser<Moment> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    /**
     * Single entry point the lite runtime uses for per-type operations, with each MethodToInvoke
     * value selecting one branch. Branches that break instead of returning fall through to the
     * final return of DEFAULT_INSTANCE.
     */
    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            // Fresh mutable instance with every field at its default, used as the working copy for
            // builders and parsing.
            case NEW_MUTABLE_INSTANCE:
                return new Moment();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            // Nothing to freeze: this class holds no repeated or map fields whose containers would
            // need to be made read-only.
            case MAKE_IMMUTABLE:
                return null;
            // Builder's constructor ties the new builder to DEFAULT_INSTANCE.
            case NEW_BUILDER:
                return new Builder();
            // Copies or combines each field of other into this through the visitor, passing
            // presence by the wire rules: non-zero numbers, non-empty strings, non-null messages.
            // Under the library's merge visitor, a present value in other replaces this one. For
            // example, merging an other with lUid_ 7 into this with lUid_ 3 yields 7, while an
            // other with lUid_ 0 leaves 3.
            case VISIT:
                Visitor visitor = (Visitor) arg0;
                Moment other = (Moment) arg1;
                long thisLMomId = this.lMomId_;
                boolean thisHasLMomId = thisLMomId != 0;
                long otherLMomId = other.lMomId_;
                // The visitor receives presence flags as well as values, because this class has no
                // other way to tell an unset number from one that is merely zero.
                this.lMomId_ = visitor.visitLong(thisHasLMomId, thisLMomId, otherLMomId != 0, otherLMomId);
                long thisLUid = this.lUid_;
                boolean thisHasLUid = thisLUid != 0;
                long otherLUid = other.lUid_;
                this.lUid_ = visitor.visitLong(thisHasLUid, thisLUid, otherLUid != 0, otherLUid);
                int thisIType = this.iType_;
                boolean thisHasIType = thisIType != 0;
                int otherIType = other.iType_;
                this.iType_ = visitor.visitInt(thisHasIType, thisIType, otherIType != 0, otherIType);
                int thisIState = this.iState_;
                boolean thisHasIState = thisIState != 0;
                int otherIState = other.iState_;
                this.iState_ = visitor.visitInt(thisHasIState, thisIState, otherIState != 0, otherIState);
                int thisIAuditState = this.iAuditState_;
                boolean thisHasIAuditState = thisIAuditState != 0;
                int otherIAuditState = other.iAuditState_;
                this.iAuditState_ = visitor.visitInt(thisHasIAuditState, thisIAuditState, otherIAuditState != 0, otherIAuditState);
                int thisIPostTime = this.iPostTime_;
                boolean thisHasIPostTime = thisIPostTime != 0;
                int otherIPostTime = other.iPostTime_;
                this.iPostTime_ = visitor.visitInt(thisHasIPostTime, thisIPostTime, otherIPostTime != 0, otherIPostTime);
                int thisIUploadSrc = this.iUploadSrc_;
                boolean thisHasIUploadSrc = thisIUploadSrc != 0;
                int otherIUploadSrc = other.iUploadSrc_;
                this.iUploadSrc_ = visitor.visitInt(thisHasIUploadSrc, thisIUploadSrc, otherIUploadSrc != 0, otherIUploadSrc);
                // Strings use emptiness as presence, matching the isEmpty checks in writeTo.
                this.sUploadIP_ = visitor.visitString(!this.sUploadIP_.isEmpty(), this.sUploadIP_, !other.sUploadIP_.isEmpty(), other.sUploadIP_);
                this.sCountry_ = visitor.visitString(!this.sCountry_.isEmpty(), this.sCountry_, !other.sCountry_.isEmpty(), other.sCountry_);
                // visitMessage gets the raw references, so null on either side means absent. Under
                // the merge visitor, two non-null messages are merged field by field.
                this.tVideo_ = visitor.visitMessage(this.tVideo_, other.tVideo_);
                this.tImage_ = visitor.visitMessage(this.tImage_, other.tImage_);
                this.tLocation_ = visitor.visitMessage(this.tLocation_, other.tLocation_);
                this.sTitle_ = visitor.visitString(!this.sTitle_.isEmpty(), this.sTitle_, !other.sTitle_.isEmpty(), other.sTitle_);
                this.sContent_ = visitor.visitString(!this.sContent_.isEmpty(), this.sContent_, !other.sContent_.isEmpty(), other.sContent_);
                this.markID_ = visitor.visitString(!this.markID_.isEmpty(), this.markID_, !other.markID_.isEmpty(), other.markID_);
                this.markName_ = visitor.visitString(!this.markName_.isEmpty(), this.markName_, !other.markName_.isEmpty(), other.markName_);
                int thisStar = this.star_;
                boolean thisHasStar = thisStar != 0;
                int otherStar = other.star_;
                this.star_ = visitor.visitInt(thisHasStar, thisStar, otherStar != 0, otherStar);
                int thisMarkTime = this.markTime_;
                boolean thisHasMarkTime = thisMarkTime != 0;
                int otherMarkTime = other.markTime_;
                this.markTime_ = visitor.visitInt(thisHasMarkTime, thisMarkTime, otherMarkTime != 0, otherMarkTime);
                this.sExt_ = visitor.visitString(!this.sExt_.isEmpty(), this.sExt_, !other.sExt_.isEmpty(), other.sExt_);
                this.sVersion_ = visitor.visitString(!this.sVersion_.isEmpty(), this.sVersion_, !other.sVersion_.isEmpty(), other.sVersion_);
                int thisCTime = this.cTime_;
                boolean thisHasCTime = thisCTime != 0;
                int otherCTime = other.cTime_;
                this.cTime_ = visitor.visitInt(thisHasCTime, thisCTime, otherCTime != 0, otherCTime);
                MergeFromVisitor mergeFromVisitor = MergeFromVisitor.INSTANCE;
                return this;
            // Reads tags until the input ends or skipField refuses an end-group tag. Each tag is
            // the field number shifted left three bits plus the wire type, so 8 is field 1 as a
            // varint and 66 is field 8 (8 << 3 = 64) with length-delimited type 2. A scalar or
            // string seen twice keeps its last value.
            case MERGE_FROM_STREAM:
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistryLite = (ExtensionRegistryLite) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        int tag = input.readTag();
                        switch (tag) {
                            // readTag returns 0 at the end of input, which ends the loop normally.
                            case 0:
                                done = true;
                                break;
                            case 8:
                                this.lMomId_ = input.readInt64();
                                break;
                            case 16:
                                this.lUid_ = input.readInt64();
                                break;
                            case 24:
                                this.iType_ = input.readInt32();
                                break;
                            case 32:
                                this.iState_ = input.readInt32();
                                break;
                            case 40:
                                this.iAuditState_ = input.readInt32();
                                break;
                            case 48:
                                this.iPostTime_ = input.readInt32();
                                break;
                            case 56:
                                this.iUploadSrc_ = input.readInt32();
                                break;
                            // readStringRequireUtf8 throws InvalidProtocolBufferException on
                            // malformed UTF-8, which the catch below wraps.
                            case 66:
                                this.sUploadIP_ = input.readStringRequireUtf8();
                                break;
                            case 74:
                                this.sCountry_ = input.readStringRequireUtf8();
                                break;
                            // 82 is field 10 with wire type 2 (10 << 3 = 80, plus 2). The builder
                            // is taken from the old value before readMessage overwrites the field,
                            // because afterwards the old value would be lost.
                            case 82:
                                // A sub-message read again is merged into the one already present
                                VideoBase videoBase = this.tVideo_;
                                VideoBase.Builder videoBuilder = videoBase != null ? videoBase.toBuilder() : null;
                                this.tVideo_ = input.readMessage(VideoBase.parser(), extensionRegistryLite);
                                VideoBase parsedVideo = this.tVideo_;
                                if (videoBuilder != null) {
                                    videoBuilder.mergeFrom(parsedVideo);
                                    // buildPartial skips the initialization check, so a partly
                                    // filled nested message is still accepted.
                                    this.tVideo_ = videoBuilder.buildPartial();
                                    break;
                                }
                                break;
                            // Tag 90 is field 11, with the same merge-on-repeat handling as field
                            // 10.
                            case 90:
                                ImageBase imageBase = this.tImage_;
                                ImageBase.Builder imageBuilder = imageBase != null ? imageBase.toBuilder() : null;
                                this.tImage_ = input.readMessage(ImageBase.parser(), extensionRegistryLite);
                                ImageBase parsedImage = this.tImage_;
                                if (imageBuilder != null) {
                                    imageBuilder.mergeFrom(parsedImage);
                                    this.tImage_ = imageBuilder.buildPartial();
                                    break;
                                }
                                break;
                            // Tag 98 is field 12, with the same merge-on-repeat handling as field
                            // 10.
                            case 98:
                                LocationInf locationInf = this.tLocation_;
                                LocationInf.Builder locationBuilder = locationInf != null ? locationInf.toBuilder() : null;
                                this.tLocation_ = input.readMessage(LocationInf.parser(), extensionRegistryLite);
                                LocationInf parsedLocation = this.tLocation_;
                                if (locationBuilder != null) {
                                    locationBuilder.mergeFrom(parsedLocation);
                                    this.tLocation_ = locationBuilder.buildPartial();
                                    break;
                                }
                                break;
                            case 106:
                                this.sTitle_ = input.readStringRequireUtf8();
                                break;
                            case 114:
                                this.sContent_ = input.readStringRequireUtf8();
                                break;
                            case 122:
                                this.markID_ = input.readStringRequireUtf8();
                                break;
                            // Tags for fields 16 and above take two varint bytes, but readTag
                            // returns the full value: here 16 << 3 | 2 = 130.
                            case 130:
                                this.markName_ = input.readStringRequireUtf8();
                                break;
                            case 136:
                                this.star_ = input.readInt32();
                                break;
                            case 144:
                                this.markTime_ = input.readInt32();
                                break;
                            case 154:
                                this.sExt_ = input.readStringRequireUtf8();
                                break;
                            case 162:
                                this.sVersion_ = input.readStringRequireUtf8();
                                break;
                            // 168 = 21 << 3 with wire type 0.
                            case 168:
                                this.cTime_ = input.readInt32();
                                break;
                            // Unknown fields are skipped and not stored, so re-serializing a
                            // parsed message drops them. skipField returns false on an end-group
                            // tag, which also ends the loop.
                            default:
                                if (input.skipField(tag)) {
                                    break;
                                } else {
                                    done = true;
                                    break;
                                }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // dynamicMethod declares no checked exceptions, so parse failures travel
                        // as a RuntimeException that carries the partly filled message via
                        // setUnfinishedMessage.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        // Plain I/O failures are first turned into InvalidProtocolBufferException
                        // with the same message, so the wrapped cause is always that one type with
                        // the partial message attached.
                        throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                    }
                }
                break;
            // Breaks to the final return, which yields DEFAULT_INSTANCE.
            case GET_DEFAULT_INSTANCE:
                break;
            // Double-checked locking: the unsynchronized read avoids the lock once PARSER exists,
            // and the second check inside the lock stops two threads from each creating a parser.
            case GET_PARSER:
                if (PARSER == null) {
                    synchronized (Moment.class) {
                        if (PARSER == null) {
                            // This parser creates instances through NEW_MUTABLE_INSTANCE and fills
                            // them through MERGE_FROM_STREAM of this class.
                            PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            default:
                // Any operation not handled above is rejected instead of silently returning the
                // default instance.
                throw new UnsupportedOperationException();
        }
        return DEFAULT_INSTANCE;
    }

    static {
        // Runs at class load, before any static method can hand out DEFAULT_INSTANCE.
        // makeImmutable runs the MAKE_IMMUTABLE branch on the instance before it is shared.
        Moment moment = new Moment();
        DEFAULT_INSTANCE = moment;
        moment.makeImmutable();
    }

    /**
     * Each setter first calls copyOnWrite, which detaches the working instance from any message
     * already returned by build(), and then the matching private mutator on Moment. Getters read
     * the working instance directly. Setters return this so calls can be chained.
     */
    public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<Moment, Builder> implements MomentOrBuilder {
        /**
         * The base class creates the working instance from DEFAULT_INSTANCE, so a new builder
         * begins with all defaults.
         */
        private Builder() {
            super(Moment.DEFAULT_INSTANCE);
        }

        /**
         * Reads straight from the working instance; getters never trigger copyOnWrite.
         */
        @Override
        public long getLMomId() {
            return ((Moment) this.instance).getLMomId();
        }

        public Builder setLMomId(long value) {
            // Must come before the mutator. Without it, changing the builder after build() would
            // also change the message build() returned.
            copyOnWrite();
            ((Moment) this.instance).setLMomId(value);
            return this;
        }

        public Builder clearLMomId() {
            copyOnWrite();
            ((Moment) this.instance).clearLMomId();
            return this;
        }

        @Override
        public long getLUid() {
            return ((Moment) this.instance).getLUid();
        }

        public Builder setLUid(long value) {
            copyOnWrite();
            ((Moment) this.instance).setLUid(value);
            return this;
        }

        public Builder clearLUid() {
            copyOnWrite();
            ((Moment) this.instance).clearLUid();
            return this;
        }

        @Override
        public int getIType() {
            return ((Moment) this.instance).getIType();
        }

        public Builder setIType(int value) {
            copyOnWrite();
            ((Moment) this.instance).setIType(value);
            return this;
        }

        public Builder clearIType() {
            copyOnWrite();
            ((Moment) this.instance).clearIType();
            return this;
        }

        @Override
        public int getIState() {
            return ((Moment) this.instance).getIState();
        }

        public Builder setIState(int value) {
            copyOnWrite();
            ((Moment) this.instance).setIState(value);
            return this;
        }

        public Builder clearIState() {
            copyOnWrite();
            ((Moment) this.instance).clearIState();
            return this;
        }

        @Override
        public int getIAuditState() {
            return ((Moment) this.instance).getIAuditState();
        }

        public Builder setIAuditState(int value) {
            copyOnWrite();
            ((Moment) this.instance).setIAuditState(value);
            return this;
        }

        public Builder clearIAuditState() {
            copyOnWrite();
            ((Moment) this.instance).clearIAuditState();
            return this;
        }

        @Override
        public int getIPostTime() {
            return ((Moment) this.instance).getIPostTime();
        }

        public Builder setIPostTime(int value) {
            copyOnWrite();
            ((Moment) this.instance).setIPostTime(value);
            return this;
        }

        public Builder clearIPostTime() {
            copyOnWrite();
            ((Moment) this.instance).clearIPostTime();
            return this;
        }

        @Override
        public int getIUploadSrc() {
            return ((Moment) this.instance).getIUploadSrc();
        }

        public Builder setIUploadSrc(int value) {
            copyOnWrite();
            ((Moment) this.instance).setIUploadSrc(value);
            return this;
        }

        public Builder clearIUploadSrc() {
            copyOnWrite();
            ((Moment) this.instance).clearIUploadSrc();
            return this;
        }

        @Override
        public String getSUploadIP() {
            return ((Moment) this.instance).getSUploadIP();
        }

        @Override
        public ByteString getSUploadIPBytes() {
            return ((Moment) this.instance).getSUploadIPBytes();
        }

        /**
         * Null throws NullPointerException from Moment.setSUploadIP after copyOnWrite has already
         * run, so the working copy may have been replaced but its values are unchanged.
         */
        public Builder setSUploadIP(String value) {
            copyOnWrite();
            ((Moment) this.instance).setSUploadIP(value);
            return this;
        }

        public Builder clearSUploadIP() {
            copyOnWrite();
            ((Moment) this.instance).clearSUploadIP();
            return this;
        }

        /**
         * Invalid UTF-8 is refused by Moment.setSUploadIPBytes, and the field keeps its old value.
         */
        public Builder setSUploadIPBytes(ByteString value) {
            copyOnWrite();
            ((Moment) this.instance).setSUploadIPBytes(value);
            return this;
        }

        @Override
        public String getSCountry() {
            return ((Moment) this.instance).getSCountry();
        }

        @Override
        public ByteString getSCountryBytes() {
            return ((Moment) this.instance).getSCountryBytes();
        }

        public Builder setSCountry(String value) {
            copyOnWrite();
            ((Moment) this.instance).setSCountry(value);
            return this;
        }

        public Builder clearSCountry() {
            copyOnWrite();
            ((Moment) this.instance).clearSCountry();
            return this;
        }

        public Builder setSCountryBytes(ByteString value) {
            copyOnWrite();
            ((Moment) this.instance).setSCountryBytes(value);
            return this;
        }

        @Override
        public boolean hasTVideo() {
            return ((Moment) this.instance).hasTVideo();
        }

        /**
         * Never null: returns VideoBase's default instance when no video is set.
         */
        @Override
        public VideoBase getTVideo() {
            return ((Moment) this.instance).getTVideo();
        }

        public Builder setTVideo(VideoBase value) {
            copyOnWrite();
            ((Moment) this.instance).setTVideo(value);
            return this;
        }

        /**
         * Builds the given builder immediately, so later edits to that builder are not seen here.
         */
        public Builder setTVideo(VideoBase.Builder builderForValue) {
            copyOnWrite();
            ((Moment) this.instance).setTVideo(builderForValue);
            return this;
        }

        /**
         * Follows the replace-or-merge rule of Moment.mergeTVideo on the builder's working copy.
         */
        public Builder mergeTVideo(VideoBase value) {
            copyOnWrite();
            ((Moment) this.instance).mergeTVideo(value);
            return this;
        }

        /**
         * Sets the reference to null, so hasTVideo turns false; setting an empty VideoBase would
         * keep it true.
         */
        public Builder clearTVideo() {
            copyOnWrite();
            ((Moment) this.instance).clearTVideo();
            return this;
        }

        @Override
        public boolean hasTImage() {
            return ((Moment) this.instance).hasTImage();
        }

        @Override
        public ImageBase getTImage() {
            return ((Moment) this.instance).getTImage();
        }

        public Builder setTImage(ImageBase value) {
            copyOnWrite();
            ((Moment) this.instance).setTImage(value);
            return this;
        }

        public Builder setTImage(ImageBase.Builder builderForValue) {
            copyOnWrite();
            ((Moment) this.instance).setTImage(builderForValue);
            return this;
        }

        /**
         * Follows the replace-or-merge rule of Moment.mergeTImage for field 11.
         */
        public Builder mergeTImage(ImageBase value) {
            copyOnWrite();
            ((Moment) this.instance).mergeTImage(value);
            return this;
        }

        public Builder clearTImage() {
            copyOnWrite();
            ((Moment) this.instance).clearTImage();
            return this;
        }

        @Override
        public boolean hasTLocation() {
            return ((Moment) this.instance).hasTLocation();
        }

        @Override
        public LocationInf getTLocation() {
            return ((Moment) this.instance).getTLocation();
        }

        public Builder setTLocation(LocationInf value) {
            copyOnWrite();
            ((Moment) this.instance).setTLocation(value);
            return this;
        }

        public Builder setTLocation(LocationInf.Builder builderForValue) {
            copyOnWrite();
            ((Moment) this.instance).setTLocation(builderForValue);
            return this;
        }

        /**
         * Follows the replace-or-merge rule of Moment.mergeTLocation for field 12.
         */
        public Builder mergeTLocation(LocationInf value) {
            copyOnWrite();
            ((Moment) this.instance).mergeTLocation(value);
            return this;
        }

        public Builder clearTLocation() {
            copyOnWrite();
            ((Moment) this.instance).clearTLocation();
            return this;
        }

        @Override
        public String getSTitle() {
            return ((Moment) this.instance).getSTitle();
        }

        @Override
        public ByteString getSTitleBytes() {
            return ((Moment) this.instance).getSTitleBytes();
        }

        public Builder setSTitle(String value) {
            copyOnWrite();
            ((Moment) this.instance).setSTitle(value);
            return this;
        }

        public Builder clearSTitle() {
            copyOnWrite();
            ((Moment) this.instance).clearSTitle();
            return this;
        }

        public Builder setSTitleBytes(ByteString value) {
            copyOnWrite();
            ((Moment) this.instance).setSTitleBytes(value);
            return this;
        }

        @Override
        public String getSContent() {
            return ((Moment) this.instance).getSContent();
        }

        @Override
        public ByteString getSContentBytes() {
            return ((Moment) this.instance).getSContentBytes();
        }

        public Builder setSContent(String value) {
            copyOnWrite();
            ((Moment) this.instance).setSContent(value);
            return this;
        }

        public Builder clearSContent() {
            copyOnWrite();
            ((Moment) this.instance).clearSContent();
            return this;
        }

        public Builder setSContentBytes(ByteString value) {
            copyOnWrite();
            ((Moment) this.instance).setSContentBytes(value);
            return this;
        }

        @Override
        public String getMarkID() {
            return ((Moment) this.instance).getMarkID();
        }

        @Override
        public ByteString getMarkIDBytes() {
            return ((Moment) this.instance).getMarkIDBytes();
        }

        public Builder setMarkID(String value) {
            copyOnWrite();
            ((Moment) this.instance).setMarkID(value);
            return this;
        }

        public Builder clearMarkID() {
            copyOnWrite();
            ((Moment) this.instance).clearMarkID();
            return this;
        }

        public Builder setMarkIDBytes(ByteString value) {
            copyOnWrite();
            ((Moment) this.instance).setMarkIDBytes(value);
            return this;
        }

        @Override
        public String getMarkName() {
            return ((Moment) this.instance).getMarkName();
        }

        @Override
        public ByteString getMarkNameBytes() {
            return ((Moment) this.instance).getMarkNameBytes();
        }

        public Builder setMarkName(String value) {
            copyOnWrite();
            ((Moment) this.instance).setMarkName(value);
            return this;
        }

        public Builder clearMarkName() {
            copyOnWrite();
            ((Moment) this.instance).clearMarkName();
            return this;
        }

        public Builder setMarkNameBytes(ByteString value) {
            copyOnWrite();
            ((Moment) this.instance).setMarkNameBytes(value);
            return this;
        }

        @Override
        public int getStar() {
            return ((Moment) this.instance).getStar();
        }

        /**
         * Setting 0 has the same effect on the wire as clearStar, since zero is never written.
         */
        public Builder setStar(int value) {
            copyOnWrite();
            ((Moment) this.instance).setStar(value);
            return this;
        }

        public Builder clearStar() {
            copyOnWrite();
            ((Moment) this.instance).clearStar();
            return this;
        }

        @Override
        public int getMarkTime() {
            return ((Moment) this.instance).getMarkTime();
        }

        public Builder setMarkTime(int value) {
            copyOnWrite();
            ((Moment) this.instance).setMarkTime(value);
            return this;
        }

        public Builder clearMarkTime() {
            copyOnWrite();
            ((Moment) this.instance).clearMarkTime();
            return this;
        }

        @Override
        public String getSExt() {
            return ((Moment) this.instance).getSExt();
        }

        @Override
        public ByteString getSExtBytes() {
            return ((Moment) this.instance).getSExtBytes();
        }

        public Builder setSExt(String value) {
            copyOnWrite();
            ((Moment) this.instance).setSExt(value);
            return this;
        }

        public Builder clearSExt() {
            copyOnWrite();
            ((Moment) this.instance).clearSExt();
            return this;
        }

        public Builder setSExtBytes(ByteString value) {
            copyOnWrite();
            ((Moment) this.instance).setSExtBytes(value);
            return this;
        }

        @Override
        public String getSVersion() {
            return ((Moment) this.instance).getSVersion();
        }

        @Override
        public ByteString getSVersionBytes() {
            return ((Moment) this.instance).getSVersionBytes();
        }

        public Builder setSVersion(String value) {
            copyOnWrite();
            ((Moment) this.instance).setSVersion(value);
            return this;
        }

        public Builder clearSVersion() {
            copyOnWrite();
            ((Moment) this.instance).clearSVersion();
            return this;
        }

        public Builder setSVersionBytes(ByteString value) {
            copyOnWrite();
            ((Moment) this.instance).setSVersionBytes(value);
            return this;
        }

        @Override
        public int getCTime() {
            return ((Moment) this.instance).getCTime();
        }

        /**
         * Setting 0 has the same effect on the wire as clearCTime, since field 21 is then omitted.
         */
        public Builder setCTime(int value) {
            copyOnWrite();
            ((Moment) this.instance).setCTime(value);
            return this;
        }

        public Builder clearCTime() {
            copyOnWrite();
            ((Moment) this.instance).clearCTime();
            return this;
        }
    }
}
