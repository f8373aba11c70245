/*
 * Holds a flat record of twenty protobuf fields (int32 values, booleans and UTF-8 strings) as an
 * immutable protobuf-lite message, with a nested Builder for making new ones. Parsing runs from
 * the static parseFrom helpers into GeneratedMessageLite, which calls back into dynamicMethod to
 * create a blank instance and fill it tag by tag. Serializing goes through writeTo and
 * getSerializedSize, which both omit any field still at its default. The Builder changes a message
 * only through the private setters after copyOnWrite, and DEFAULT_INSTANCE, built in the static
 * block, is the shared starting point for parsing and building.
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
 * Instances are only created inside this class because the constructor is private, so outside code
 * gets one from parseFrom, getDefaultInstance or a Builder. Every String field starts as the empty
 * string and its setters reject null, which keeps the unguarded isEmpty calls in writeTo,
 * getSerializedSize and VISIT from throwing.
 */
public final class GetAdvertisingSwitchRsp extends
        GeneratedMessageLite<GetAdvertisingSwitchRsp, GetAdvertisingSwitchRsp.Builder> implements
        GetAdvertisingSwitchRspOrBuilder {

    /**
     * Shared empty message created in the static block; parsing and builders start from it, and
     * the string clear methods read their empty value from it.
     */
    private static final GetAdvertisingSwitchRsp DEFAULT_INSTANCE;
    /**
     * Each *_FIELD_NUMBER constant is the protobuf field number of the field declared below it;
     * writeTo, getSerializedSize and MERGE_FROM_STREAM repeat these numbers as literals, so
     * changing a constant alone does not change the wire format.
     */
    public static final int CODE_FIELD_NUMBER = 1;
    private int code_;
    public static final int MSG_FIELD_NUMBER = 2;
    /**
     * Never null: the setters reject null and clearing restores the empty string, which is also
     * the value treated as unset.
     */
    private String msg_ = "";
    public static final int SWITCHON_FIELD_NUMBER = 3;
    private boolean switchOn_;
    public static final int ADVERTISINGNUM_FIELD_NUMBER = 4;
    private int advertisingNum_;
    public static final int JIGSAWADVERTISINGSWITCH_FIELD_NUMBER = 5;
    private boolean jigsawAdvertisingSwitch_;
    public static final int JIGSAWADVERTISINGNUM_FIELD_NUMBER = 6;
    private int jigsawAdvertisingNum_;
    public static final int SHOWINTERVAL_FIELD_NUMBER = 7;
    private int showInterval_;
    public static final int INTERVALSKIPNUM_FIELD_NUMBER = 8;
    private int intervalSkipNum_;
    public static final int ISWHITEADV_FIELD_NUMBER = 9;
    private boolean isWhiteAdv_;
    public static final int TOPBUTTONTEXT_FIELD_NUMBER = 10;
    private String topButtonText_ = "";
    public static final int TOPBUTTONJUMPLINK_FIELD_NUMBER = 11;
    private String topButtonJumpLink_ = "";
    public static final int BOTTOMBUTTONTEXT_FIELD_NUMBER = 12;
    private String bottomButtonText_ = "";
    public static final int BOTTOMBUTTONJUMPLINK_FIELD_NUMBER = 13;
    private String bottomButtonJumpLink_ = "";
    public static final int REMOVEADTEXT_FIELD_NUMBER = 14;
    private String removeAdText_ = "";
    public static final int REMOVEADJUMPLINK_FIELD_NUMBER = 15;
    private String removeAdJumpLink_ = "";
    public static final int CLOSETIME_FIELD_NUMBER = 16;
    private int closeTime_;
    public static final int HOTSTARTADSWITCHON_FIELD_NUMBER = 17;
    private boolean hotStartAdSwitchOn_;
    public static final int HOTSTARTADTIME_FIELD_NUMBER = 18;
    private int hotStartAdTime_;
    public static final int ABTESTBUCKET_FIELD_NUMBER = 19;
    private String abTestBucket_ = "";
    public static final int ISWHITEFALLBACK_FIELD_NUMBER = 20;
    private boolean isWhiteFallback_;
    /**
     * Created lazily in the GET_PARSER case; volatile is what makes the double-checked locking
     * there publish a fully built parser to other threads.
     */
    private static volatile Parser<GetAdvertisingSwitchRsp> PARSER;

    /**
     * Called only from the static block and from NEW_MUTABLE_INSTANCE; every field starts at its
     * default of 0, false or the empty string.
     */
    private GetAdvertisingSwitchRsp() {
    }

    public int getCode() {
        return this.code_;
    }

    /**
     * Setters on the message are private; only the nested Builder calls them, after copyOnWrite
     * has given it a writable copy, which is how finished messages stay unchanged.
     */
    private void setCode(int value) {
        this.code_ = value;
    }

    /**
     * Clearing a numeric field sets it to 0, the proto3 default, so writeTo omits it afterwards.
     */
    private void clearCode() {
        this.code_ = 0;
    }

    public String getMsg() {
        return this.msg_;
    }

    /**
     * Encodes the current String into a new UTF-8 ByteString on each call; nothing is cached, so
     * repeated calls repeat the encoding.
     */
    public ByteString getMsgBytes() {
        return ByteString.copyFromUtf8(this.msg_);
    }

    private void setMsg(String value) {
        // Null is rejected with NullPointerException because the serializer calls msg_.isEmpty()
        // without a null check; an empty string is allowed and simply means the field is not
        // written.
        Objects.requireNonNull(value);
        this.msg_ = value;
    }

    private void clearMsg() {
        // Resets to the default instance's value, the empty string, rather than null, keeping the
        // non-null rule.
        this.msg_ = getDefaultInstance().getMsg();
    }

    private void setMsgBytes(ByteString value) {
        Objects.requireNonNull(value);
        // Bytes that are not valid UTF-8 throw IllegalArgumentException before the assignment, so
        // a failed call leaves the old text in place.
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.msg_ = value.toStringUtf8();
    }

    /**
     * Reads false both when the sender sent false and when the field was absent, since proto3
     * booleans here carry no separate presence bit.
     */
    public boolean getSwitchOn() {
        return this.switchOn_;
    }

    private void setSwitchOn(boolean value) {
        this.switchOn_ = value;
    }

    private void clearSwitchOn() {
        this.switchOn_ = false;
    }

    public int getAdvertisingNum() {
        return this.advertisingNum_;
    }

    private void setAdvertisingNum(int value) {
        this.advertisingNum_ = value;
    }

    private void clearAdvertisingNum() {
        this.advertisingNum_ = 0;
    }

    public boolean getJigsawAdvertisingSwitch() {
        return this.jigsawAdvertisingSwitch_;
    }

    private void setJigsawAdvertisingSwitch(boolean value) {
        this.jigsawAdvertisingSwitch_ = value;
    }

    private void clearJigsawAdvertisingSwitch() {
        this.jigsawAdvertisingSwitch_ = false;
    }

    public int getJigsawAdvertisingNum() {
        return this.jigsawAdvertisingNum_;
    }

    private void setJigsawAdvertisingNum(int value) {
        this.jigsawAdvertisingNum_ = value;
    }

    private void clearJigsawAdvertisingNum() {
        this.jigsawAdvertisingNum_ = 0;
    }

    public int getShowInterval() {
        return this.showInterval_;
    }

    private void setShowInterval(int value) {
        this.showInterval_ = value;
    }

    private void clearShowInterval() {
        this.showInterval_ = 0;
    }

    public int getIntervalSkipNum() {
        return this.intervalSkipNum_;
    }

    private void setIntervalSkipNum(int value) {
        this.intervalSkipNum_ = value;
    }

    private void clearIntervalSkipNum() {
        this.intervalSkipNum_ = 0;
    }

    public boolean getIsWhiteAdv() {
        return this.isWhiteAdv_;
    }

    private void setIsWhiteAdv(boolean value) {
        this.isWhiteAdv_ = value;
    }

    private void clearIsWhiteAdv() {
        this.isWhiteAdv_ = false;
    }

    public String getTopButtonText() {
        return this.topButtonText_;
    }

    public ByteString getTopButtonTextBytes() {
        return ByteString.copyFromUtf8(this.topButtonText_);
    }

    private void setTopButtonText(String value) {
        Objects.requireNonNull(value);
        this.topButtonText_ = value;
    }

    private void clearTopButtonText() {
        this.topButtonText_ = getDefaultInstance().getTopButtonText();
    }

    private void setTopButtonTextBytes(ByteString value) {
        Objects.requireNonNull(value);
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.topButtonText_ = value.toStringUtf8();
    }

    /**
     * The link fields are plain strings with no format check in this class; any UTF-8 text,
     * including empty, is accepted and round-trips unchanged.
     */
    public String getTopButtonJumpLink() {
        return this.topButtonJumpLink_;
    }

    public ByteString getTopButtonJumpLinkBytes() {
        return ByteString.copyFromUtf8(this.topButtonJumpLink_);
    }

    private void setTopButtonJumpLink(String value) {
        Objects.requireNonNull(value);
        this.topButtonJumpLink_ = value;
    }

    private void clearTopButtonJumpLink() {
        this.topButtonJumpLink_ = getDefaultInstance().getTopButtonJumpLink();
    }

    private void setTopButtonJumpLinkBytes(ByteString value) {
        Objects.requireNonNull(value);
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.topButtonJumpLink_ = value.toStringUtf8();
    }

    public String getBottomButtonText() {
        return this.bottomButtonText_;
    }

    public ByteString getBottomButtonTextBytes() {
        return ByteString.copyFromUtf8(this.bottomButtonText_);
    }

    private void setBottomButtonText(String value) {
        Objects.requireNonNull(value);
        this.bottomButtonText_ = value;
    }

    private void clearBottomButtonText() {
        this.bottomButtonText_ = getDefaultInstance().getBottomButtonText();
    }

    private void setBottomButtonTextBytes(ByteString value) {
        Objects.requireNonNull(value);
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.bottomButtonText_ = value.toStringUtf8();
    }

    public String getBottomButtonJumpLink() {
        return this.bottomButtonJumpLink_;
    }

    public ByteString getBottomButtonJumpLinkBytes() {
        return ByteString.copyFromUtf8(this.bottomButtonJumpLink_);
    }

    private void setBottomButtonJumpLink(String value) {
        Objects.requireNonNull(value);
        this.bottomButtonJumpLink_ = value;
    }

    private void clearBottomButtonJumpLink() {
        this.bottomButtonJumpLink_ = getDefaultInstance().getBottomButtonJumpLink();
    }

    private void setBottomButtonJumpLinkBytes(ByteString value) {
        Objects.requireNonNull(value);
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.bottomButtonJumpLink_ = value.toStringUtf8();
    }

    public String getRemoveAdText() {
        return this.removeAdText_;
    }

    public ByteString getRemoveAdTextBytes() {
        return ByteString.copyFromUtf8(this.removeAdText_);
    }

    private void setRemoveAdText(String value) {
        Objects.requireNonNull(value);
        this.removeAdText_ = value;
    }

    private void clearRemoveAdText() {
        this.removeAdText_ = getDefaultInstance().getRemoveAdText();
    }

    private void setRemoveAdTextBytes(ByteString value) {
        Objects.requireNonNull(value);
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.removeAdText_ = value.toStringUtf8();
    }

    public String getRemoveAdJumpLink() {
        return this.removeAdJumpLink_;
    }

    public ByteString getRemoveAdJumpLinkBytes() {
        return ByteString.copyFromUtf8(this.removeAdJumpLink_);
    }

    private void setRemoveAdJumpLink(String value) {
        Objects.requireNonNull(value);
        this.removeAdJumpLink_ = value;
    }

    private void clearRemoveAdJumpLink() {
        this.removeAdJumpLink_ = getDefaultInstance().getRemoveAdJumpLink();
    }

    private void setRemoveAdJumpLinkBytes(ByteString value) {
        Objects.requireNonNull(value);
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.removeAdJumpLink_ = value.toStringUtf8();
    }

    /**
     * Like the other int fields this is written as an int32 varint; negative values are accepted
     * and cost ten bytes on the wire, as getSerializedSize shows.
     */
    public int getCloseTime() {
        return this.closeTime_;
    }

    private void setCloseTime(int value) {
        this.closeTime_ = value;
    }

    private void clearCloseTime() {
        this.closeTime_ = 0;
    }

    public boolean getHotStartAdSwitchOn() {
        return this.hotStartAdSwitchOn_;
    }

    private void setHotStartAdSwitchOn(boolean value) {
        this.hotStartAdSwitchOn_ = value;
    }

    private void clearHotStartAdSwitchOn() {
        this.hotStartAdSwitchOn_ = false;
    }

    public int getHotStartAdTime() {
        return this.hotStartAdTime_;
    }

    private void setHotStartAdTime(int value) {
        this.hotStartAdTime_ = value;
    }

    private void clearHotStartAdTime() {
        this.hotStartAdTime_ = 0;
    }

    public String getAbTestBucket() {
        return this.abTestBucket_;
    }

    public ByteString getAbTestBucketBytes() {
        return ByteString.copyFromUtf8(this.abTestBucket_);
    }

    private void setAbTestBucket(String value) {
        Objects.requireNonNull(value);
        this.abTestBucket_ = value;
    }

    private void clearAbTestBucket() {
        this.abTestBucket_ = getDefaultInstance().getAbTestBucket();
    }

    private void setAbTestBucketBytes(ByteString value) {
        Objects.requireNonNull(value);
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.abTestBucket_ = value.toStringUtf8();
    }

    public boolean getIsWhiteFallback() {
        return this.isWhiteFallback_;
    }

    private void setIsWhiteFallback(boolean value) {
        this.isWhiteFallback_ = value;
    }

    private void clearIsWhiteFallback() {
        this.isWhiteFallback_ = false;
    }

    /**
     * Emits fields in ascending field-number order, skipping values equal to their default, so a
     * fresh or fully cleared message serializes to zero bytes. The skip tests here must match
     * those in getSerializedSize exactly; if one writes a field the other does not count,
     * length-prefixed output such as writeDelimitedTo would carry a wrong length.
     */
    public void writeTo(CodedOutputStream output) throws IOException {
        // Example: code_ = 200 is written as tag byte 8 (field 1, varint) followed by the two-byte
        // varint of 200, three bytes in all.
        if (this.code_ != 0) {
            output.writeInt32(1, this.code_);
        }
        if (!this.msg_.isEmpty()) {
            // getMsg() returns the same field, so this writes msg_ as a length-prefixed UTF-8
            // string under field 2.
            output.writeString(2, getMsg());
        }
        // Booleans are written only when true, as one tag byte and one value byte; false is never
        // sent.
        if (this.switchOn_) {
            output.writeBool(3, this.switchOn_);
        }
        if (this.advertisingNum_ != 0) {
            output.writeInt32(4, this.advertisingNum_);
        }
        if (this.jigsawAdvertisingSwitch_) {
            output.writeBool(5, this.jigsawAdvertisingSwitch_);
        }
        if (this.jigsawAdvertisingNum_ != 0) {
            output.writeInt32(6, this.jigsawAdvertisingNum_);
        }
        if (this.showInterval_ != 0) {
            output.writeInt32(7, this.showInterval_);
        }
        if (this.intervalSkipNum_ != 0) {
            output.writeInt32(8, this.intervalSkipNum_);
        }
        if (this.isWhiteAdv_) {
            output.writeBool(9, this.isWhiteAdv_);
        }
        if (!this.topButtonText_.isEmpty()) {
            output.writeString(10, getTopButtonText());
        }
        if (!this.topButtonJumpLink_.isEmpty()) {
            output.writeString(11, getTopButtonJumpLink());
        }
        if (!this.bottomButtonText_.isEmpty()) {
            output.writeString(12, getBottomButtonText());
        }
        if (!this.bottomButtonJumpLink_.isEmpty()) {
            output.writeString(13, getBottomButtonJumpLink());
        }
        if (!this.removeAdText_.isEmpty()) {
            output.writeString(14, getRemoveAdText());
        }
        if (!this.removeAdJumpLink_.isEmpty()) {
            output.writeString(15, getRemoveAdJumpLink());
        }
        // From field 16 on the tag takes two bytes, because 16 shifted left by three is 128, which
        // needs a second varint byte.
        if (this.closeTime_ != 0) {
            output.writeInt32(16, this.closeTime_);
        }
        if (this.hotStartAdSwitchOn_) {
            output.writeBool(17, this.hotStartAdSwitchOn_);
        }
        if (this.hotStartAdTime_ != 0) {
            output.writeInt32(18, this.hotStartAdTime_);
        }
        if (!this.abTestBucket_.isEmpty()) {
            output.writeString(19, getAbTestBucket());
        }
        if (this.isWhiteFallback_) {
            output.writeBool(20, this.isWhiteFallback_);
        }
    }

    /**
     * Sums the encoded size of each non-default field using the same tests as writeTo and caches
     * the total in the inherited memoizedSerializedSize. The private setters leave that cache
     * untouched, so the stored total relies on the message not changing once its size has been
     * asked for.
     */
    public int getSerializedSize() {
        int size = this.memoizedSerializedSize;
        // -1 marks the size as not yet computed; any other value is returned without recounting.
        if (size != -1) {
            return size;
        }
        size = 0;
        // Worked numbers: code_ = 1 adds 2 bytes (tag plus one-byte varint), code_ = -1 adds 11
        // because a negative int32 is sign-extended to a ten-byte varint, and msg_ = "ok" below
        // adds 4 (tag, length 2, two bytes).
        if (this.code_ != 0) {
            size += CodedOutputStream.computeInt32Size(1, this.code_);
        }
        if (!this.msg_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(2, getMsg());
        }
        // A true value adds 2 bytes here: one tag byte and one value byte.
        if (this.switchOn_) {
            size += CodedOutputStream.computeBoolSize(3, this.switchOn_);
        }
        if (this.advertisingNum_ != 0) {
            size += CodedOutputStream.computeInt32Size(4, this.advertisingNum_);
        }
        if (this.jigsawAdvertisingSwitch_) {
            size += CodedOutputStream.computeBoolSize(5, this.jigsawAdvertisingSwitch_);
        }
        if (this.jigsawAdvertisingNum_ != 0) {
            size += CodedOutputStream.computeInt32Size(6, this.jigsawAdvertisingNum_);
        }
        if (this.showInterval_ != 0) {
            size += CodedOutputStream.computeInt32Size(7, this.showInterval_);
        }
        if (this.intervalSkipNum_ != 0) {
            size += CodedOutputStream.computeInt32Size(8, this.intervalSkipNum_);
        }
        if (this.isWhiteAdv_) {
            size += CodedOutputStream.computeBoolSize(9, this.isWhiteAdv_);
        }
        if (!this.topButtonText_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(10, getTopButtonText());
        }
        if (!this.topButtonJumpLink_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(11, getTopButtonJumpLink());
        }
        if (!this.bottomButtonText_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(12, getBottomButtonText());
        }
        if (!this.bottomButtonJumpLink_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(13, getBottomButtonJumpLink());
        }
        if (!this.removeAdText_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(14, getRemoveAdText());
        }
        if (!this.removeAdJumpLink_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(15, getRemoveAdJumpLink());
        }
        if (this.closeTime_ != 0) {
            size += CodedOutputStream.computeInt32Size(16, this.closeTime_);
        }
        // Field 17 needs a two-byte tag, so a true value here adds 3 bytes rather than 2.
        if (this.hotStartAdSwitchOn_) {
            size += CodedOutputStream.computeBoolSize(17, this.hotStartAdSwitchOn_);
        }
        if (this.hotStartAdTime_ != 0) {
            size += CodedOutputStream.computeInt32Size(18, this.hotStartAdTime_);
        }
        if (!this.abTestBucket_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(19, getAbTestBucket());
        }
        if (this.isWhiteFallback_) {
            size += CodedOutputStream.computeBoolSize(20, this.isWhiteFallback_);
        }
        // Stored only after the full sum, so later calls return this total without walking the
        // fields again.
        this.memoizedSerializedSize = size;
        return size;
    }

    /**
     * All parseFrom overloads hand DEFAULT_INSTANCE to GeneratedMessageLite, which obtains a new
     * mutable instance and merges the input into it through dynamicMethod; malformed input
     * surfaces as InvalidProtocolBufferException.
     */
    public static GetAdvertisingSwitchRsp parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    /**
     * The registry argument is part of the common parse API; this message extends
     * GeneratedMessageLite directly and declares no extensions.
     */
    public static GetAdvertisingSwitchRsp parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetAdvertisingSwitchRsp parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetAdvertisingSwitchRsp parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    /**
     * Stream variants read to the end of the stream, so a second message following in the same
     * stream would be merged into the first; parseDelimitedFrom handles streams carrying several
     * messages.
     */
    public static GetAdvertisingSwitchRsp parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GetAdvertisingSwitchRsp parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Reads a varint length first and then exactly that many bytes, matching output from
     * writeDelimitedTo; at end of stream it returns null instead of throwing.
     */
    public static GetAdvertisingSwitchRsp parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static GetAdvertisingSwitchRsp parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Reads from the stream's current position; any size or recursion limits are whatever the
     * caller set on the CodedInputStream.
     */
    public static GetAdvertisingSwitchRsp parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GetAdvertisingSwitchRsp parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Starts a builder over DEFAULT_INSTANCE, so every field begins at its default.
     */
    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Copies the prototype's non-default fields into a fresh builder through mergeFrom, which runs
     * the VISIT case below; default values in the prototype match the fresh builder anyway.
     */
    public static Builder newBuilder(GetAdvertisingSwitchRsp prototype) {
        return ((GetAdvertisingSwitchRsp.Builder)DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
    }

    /**
     * The shared empty message; it is made immutable in the static block and must not be passed to
     * the private setters.
     */
    public static GetAdvertisingSwitchRsp getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Returns the lazily created shared parser from the GET_PARSER case.
     */
    public static Parser<GetAdvertisingSwitchRsp> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    /**
     * Single dispatch point that GeneratedMessageLite calls for its generic operations; each case
     * either answers a query or acts on this instance, and any operation not listed throws
     * UnsupportedOperationException.
     */
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch(method) {
            // The message has no required fields, so it reports itself initialized by returning a
            // non-null value regardless of content.
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            // Used for merging and equality: for each field the visitor gets whether this and
            // other hold a non-default value plus both values, and returns the value to keep. With
            // the merge visitor, merging code_ = 5 into code_ = 3 gives 5, while merging code_ = 0
            // leaves 3.
            case VISIT:
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                GetAdvertisingSwitchRsp other = (GetAdvertisingSwitchRsp)arg1;
                this.code_ = visitor.visitInt(this.code_ != 0, this.code_, other.code_ != 0, other.code_);
                this.msg_ = visitor.visitString(!this.msg_.isEmpty(), this.msg_, !other.msg_.isEmpty(), other.msg_);
                // For booleans the value doubles as the presence flag, so true counts as set and
                // false as unset; merging false into true keeps true.
                this.switchOn_ = visitor.visitBoolean(this.switchOn_, this.switchOn_, other.switchOn_, other.switchOn_);
                this.advertisingNum_ = visitor.visitInt(this.advertisingNum_ != 0, this.advertisingNum_, other.advertisingNum_ != 0, other.advertisingNum_);
                this.jigsawAdvertisingSwitch_ = visitor.visitBoolean(this.jigsawAdvertisingSwitch_, this.jigsawAdvertisingSwitch_, other.jigsawAdvertisingSwitch_, other.jigsawAdvertisingSwitch_);
                this.jigsawAdvertisingNum_ = visitor.visitInt(this.jigsawAdvertisingNum_ != 0, this.jigsawAdvertisingNum_, other.jigsawAdvertisingNum_ != 0, other.jigsawAdvertisingNum_);
                this.showInterval_ = visitor.visitInt(this.showInterval_ != 0, this.showInterval_, other.showInterval_ != 0, other.showInterval_);
                this.intervalSkipNum_ = visitor.visitInt(this.intervalSkipNum_ != 0, this.intervalSkipNum_, other.intervalSkipNum_ != 0, other.intervalSkipNum_);
                this.isWhiteAdv_ = visitor.visitBoolean(this.isWhiteAdv_, this.isWhiteAdv_, other.isWhiteAdv_, other.isWhiteAdv_);
                // Strings count as set only when non-empty, so merging an empty text never wipes a
                // text already present.
                this.topButtonText_ = visitor.visitString(!this.topButtonText_.isEmpty(), this.topButtonText_, !other.topButtonText_.isEmpty(), other.topButtonText_);
                this.topButtonJumpLink_ = visitor.visitString(!this.topButtonJumpLink_.isEmpty(), this.topButtonJumpLink_, !other.topButtonJumpLink_.isEmpty(), other.topButtonJumpLink_);
                this.bottomButtonText_ = visitor.visitString(!this.bottomButtonText_.isEmpty(), this.bottomButtonText_, !other.bottomButtonText_.isEmpty(), other.bottomButtonText_);
                this.bottomButtonJumpLink_ = visitor.visitString(!this.bottomButtonJumpLink_.isEmpty(), this.bottomButtonJumpLink_, !other.bottomButtonJumpLink_.isEmpty(), other.bottomButtonJumpLink_);
                this.removeAdText_ = visitor.visitString(!this.removeAdText_.isEmpty(), this.removeAdText_, !other.removeAdText_.isEmpty(), other.removeAdText_);
                this.removeAdJumpLink_ = visitor.visitString(!this.removeAdJumpLink_.isEmpty(), this.removeAdJumpLink_, !other.removeAdJumpLink_.isEmpty(), other.removeAdJumpLink_);
                this.closeTime_ = visitor.visitInt(this.closeTime_ != 0, this.closeTime_, other.closeTime_ != 0, other.closeTime_);
                this.hotStartAdSwitchOn_ = visitor.visitBoolean(this.hotStartAdSwitchOn_, this.hotStartAdSwitchOn_, other.hotStartAdSwitchOn_, other.hotStartAdSwitchOn_);
                this.hotStartAdTime_ = visitor.visitInt(this.hotStartAdTime_ != 0, this.hotStartAdTime_, other.hotStartAdTime_ != 0, other.hotStartAdTime_);
                this.abTestBucket_ = visitor.visitString(!this.abTestBucket_.isEmpty(), this.abTestBucket_, !other.abTestBucket_.isEmpty(), other.abTestBucket_);
                this.isWhiteFallback_ = visitor.visitBoolean(this.isWhiteFallback_, this.isWhiteFallback_, other.isWhiteFallback_, other.isWhiteFallback_);
                GeneratedMessageLite.MergeFromVisitor mergeFromVisitor = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
                // Returns this, the instance now holding the merged values.
                return this;
            // Reads tags until end of input or an end-group tag, overwriting a field each time its
            // tag appears, so when a field occurs twice the last value wins.
            case MERGE_FROM_STREAM:
                CodedInputStream input = (CodedInputStream)arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite)arg1;
                boolean done = false;

                while(!done) {
                    try {
                        // A tag is the field number shifted left by three, ORed with the wire type
                        // (0 for varint, 2 for length-delimited).
                        int tag = input.readTag();
                        switch(tag) {
                            // readTag returns 0 at end of input, which ends the loop.
                            case 0:
                                done = true;
                                break;
                            // 8 = (1 << 3) | 0: field 1 as a varint.
                            case 8:
                                this.code_ = input.readInt32();
                                break;
                            // 18 = (2 << 3) | 2: field 2 as a length-delimited string;
                            // readStringRequireUtf8 throws InvalidProtocolBufferException on
                            // invalid UTF-8.
                            case 18:
                                this.msg_ = input.readStringRequireUtf8();
                                break;
                            // 24 = (3 << 3) | 0; readBool treats any non-zero varint as true.
                            case 24:
                                this.switchOn_ = input.readBool();
                                break;
                            case 32:
                                this.advertisingNum_ = input.readInt32();
                                break;
                            case 40:
                                this.jigsawAdvertisingSwitch_ = input.readBool();
                                break;
                            case 48:
                                this.jigsawAdvertisingNum_ = input.readInt32();
                                break;
                            case 56:
                                this.showInterval_ = input.readInt32();
                                break;
                            case 64:
                                this.intervalSkipNum_ = input.readInt32();
                                break;
                            case 72:
                                this.isWhiteAdv_ = input.readBool();
                                break;
                            case 82:
                                this.topButtonText_ = input.readStringRequireUtf8();
                                break;
                            case 90:
                                this.topButtonJumpLink_ = input.readStringRequireUtf8();
                                break;
                            case 98:
                                this.bottomButtonText_ = input.readStringRequireUtf8();
                                break;
                            case 106:
                                this.bottomButtonJumpLink_ = input.readStringRequireUtf8();
                                break;
                            case 114:
                                this.removeAdText_ = input.readStringRequireUtf8();
                                break;
                            case 122:
                                this.removeAdJumpLink_ = input.readStringRequireUtf8();
                                break;
                            // 128 = 16 << 3; readTag returns the decoded number, so the two-byte
                            // encoding of this tag does not matter here.
                            case 128:
                                this.closeTime_ = input.readInt32();
                                break;
                            case 136:
                                this.hotStartAdSwitchOn_ = input.readBool();
                                break;
                            case 144:
                                this.hotStartAdTime_ = input.readInt32();
                                break;
                            case 154:
                                this.abTestBucket_ = input.readStringRequireUtf8();
                                break;
                            // 160 = 20 << 3, the highest field number this class reads.
                            case 160:
                                this.isWhiteFallback_ = input.readBool();
                                break;
                            // Unknown tags land here and are skipped, including a known field sent
                            // with another wire type (field 1 sent as a string gives tag 10);
                            // skipField returns false on an end-group tag, which also ends the
                            // loop.
                            default:
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // dynamicMethod declares no checked exceptions, so parse errors are
                        // wrapped in RuntimeException with this partly filled instance attached as
                        // the unfinished message.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        // Other I/O failures are turned into InvalidProtocolBufferException with
                        // the same message text, so callers see one exception type.
                        throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                    }
                }
                return DEFAULT_INSTANCE;
            // Creates the blank instance that parsing fills and that copyOnWrite copies into.
            case NEW_MUTABLE_INSTANCE:
                return new GetAdvertisingSwitchRsp();
            // Double-checked locking: the unsynchronized read skips the lock once PARSER exists,
            // and the second check under the class lock stops two threads from each creating one.
            case GET_PARSER:
                if (PARSER == null) {
                    synchronized(GetAdvertisingSwitchRsp.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }

                return PARSER;
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            // There are no repeated, map or message fields, so there is nothing to freeze.
            case MAKE_IMMUTABLE:
                return null;
            // newBuilder above reaches this through toBuilder.
            case NEW_BUILDER:
                return new GetAdvertisingSwitchRsp.Builder();
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        // Runs when the class loads, before any static method can be called, so DEFAULT_INSTANCE
        // is set before the parse helpers or builders use it.
        DEFAULT_INSTANCE = new GetAdvertisingSwitchRsp();
        // Marks the shared instance as finished so the library treats it as an immutable message.
        DEFAULT_INSTANCE.makeImmutable();
    }

    /**
     * Mutable front end: reads go straight to the wrapped instance, and each change first calls
     * copyOnWrite and then the matching private setter, returning this so calls can be chained.
     */
    public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<GetAdvertisingSwitchRsp, GetAdvertisingSwitchRsp.Builder> implements GetAdvertisingSwitchRspOrBuilder {
        private Builder() {
            // Starts by wrapping the shared default instance; the first copyOnWrite replaces it
            // with a private copy, so the default itself is not written.
            super(GetAdvertisingSwitchRsp.DEFAULT_INSTANCE);
        }

        /**
         * Getters read the current wrapped instance and so reflect every change made so far.
         */
        public int getCode() {
            return this.instance.getCode();
        }

        public GetAdvertisingSwitchRsp.Builder setCode(int value) {
            // copyOnWrite must precede the setter: without it the first change would be written
            // into DEFAULT_INSTANCE or into a message already returned by build().
            this.copyOnWrite();
            ((GetAdvertisingSwitchRsp) this.instance).setCode(value);
            return this;
        }

        public GetAdvertisingSwitchRsp.Builder clearCode() {
            this.copyOnWrite();
            ((GetAdvertisingSwitchRsp) this.instance).clearCode();
            return this;
        }

        public String getMsg() {
            return this.instance.getMsg();
        }

        public ByteString getMsgBytes() {
            return this.instance.getMsgBytes();
        }

        /**
         * Passing null throws NullPointerException from the message setter; copyOnWrite has
         * already run by then, but no field has changed.
         */
        public GetAdvertisingSwitchRsp.Builder setMsg(String value) {
            this.copyOnWrite();
            ((GetAdvertisingSwitchRsp) this.instance).setMsg(value);
            return this;
        }

        public GetAdvertisingSwitchRsp.Builder clearMsg() {
            this.copyOnWrite();
            ((GetAdvertisingSwitchRsp) this.instance).clearMsg();
            return this;
        }

        /**
         * Throws IllegalArgumentException for bytes that are not valid UTF-8, leaving the text
         * unchanged.
         */
        public GetAdvertisingSwitchRsp.Builder setMsgBytes(ByteString value) {
            this.copyOnWrite();
            ((GetAdvertisingSwitchRsp) this.instance).setMsgBytes(value);
            return this;
        }

        public boolean getSwitchOn() {
            return this.instance.getSwitchOn();
        }

        /**
         * Setting false is indistinguishable on the wire from never setting it, because writeTo
         * omits false.
         */
        public GetAdvertisingSwitchRsp.Builder setSwitchOn(boolean value) {
            this.copyOnWrite();
            ((GetAdvertisingSwitchRsp) this.instance).setSwitchOn(value);
            return this;
        }

        public GetAdvertisingSwitchRsp.Builder clearSwitchOn() {
            this.copyOnWrite();
            ((GetAdvertisingSwitchRsp) this.instance).clearSwitchOn();
            return this;
        }

        public int getAdvertisingNum() {
            return this.instance.getAdvertisingNum();
        }

        /**
         * Any int is accepted, including negatives; 0 has the same effect as clearing the field.
         */
        public GetAdvertisingSwitchRsp.Builder setAdvertisingNum(int value) {
            this.copyOnWrite();
            ((GetAdvertisingSwitchRsp) this.instance).setAdvertisingNum(value);
            return this;
        }

        public GetAdvertisingSwitchRsp.Builder clearAdvertisingNum() {
            this.copyOnWrite();
            ((GetAdvertisingSwitchRsp) this.instance).clearAdvertisingNum();
            return this;
        }

        public boolean getJigsawAdvertisingSwitch() {
            return this.instance.getJigsawAdvertisingSwitch();
        }

        public GetAdvertisingSwitchRsp.Builder setJigsawAdvertisingSwitch(boolean value) {
            this.copyOnWrite();
            ((GetAdvertisingSwitchRsp) this.instance).setJigsawAdvertisingSwitch(value);
            return this;
        }

        public GetAdvertisingSwitchRsp.Builder clearJigsawAdvertisingSwitch() {
            this.copyOnWrite();
            ((GetAdvertisingSwitchRsp) this.instance).clearJigsawAdvertisingSwitch();
            return this;
        }

        public int getJigsawAdvertisingNum() {
            return this.instance.getJigsawAdvertisingNum();
        }

        public GetAdvertisingSwitchRsp.Builder setJigsawAdvertisingNum(int value) {
            this.copyOnWrite();
            ((GetAdvertisingSwitchRsp) this.instance).setJigsawAdvertisingNum(value);
            return this;
        }

        public GetAdvertisingSwitchRsp.Builder clearJigsawAdvertisingNum() {
            this.copyOnWrite();
            ((GetAdvertisingSwitchRsp) this.instance).clearJigsawAdvertisingNum();
            return this;
        }

        public int getShowInterval() {
            return this.instance.getShowInterval();
        }

        public GetAdvertisingSwitchRsp.Builder setShowInterval(int value) {
            this.copyOnWrite();
            ((GetAdvertisingSwitchRsp) this.instance).setShowInterval(value);
            return this;
        }

        public GetAdvertisingSwitchRsp.Builder clearShowInterval() {
            this.copyOnWrite();
            ((GetAdvertisingSwitchRsp) this.instance).clearShowInterval();
            return this;
        }

        public int getIntervalSkipNum() {
            return this.instance.getIntervalSkipNum();
        }

        /**
         * As with the other int fields there is no range check; the value is stored and serialized
         * as given.
         */
        public GetAdvertisingSwitchRsp.Builder setIntervalSkipNum(int value) {
            this.copyOnWrite();
            ((GetAdvertisingSwitchRsp) this.instance).setIntervalSkipNum(value);
            return this;
        }

        public GetAdvertisingSwitchRsp.Builder clearIntervalSkipNum() {
            this.copyOnWrite();
            ((GetAdvertisingSwitchRsp) this.instance).clearIntervalSkipNum();
            return this;
        }

        public boolean getIsWhiteAdv() {
            return this.instance.getIsWhiteAdv();
        }

        public GetAdvertisingSwitchRsp.Builder setIsWhiteAdv(boolean value) {
            this.copyOnWrite();
            ((GetAdvertisingSwitchRsp) this.instance).setIsWhiteAdv(value);
            return this;
        }

        public GetAdvertisingSwitchRsp.Builder clearIsWhiteAdv() {
            this.copyOnWrite();
            ((GetAdvertisingSwitchRsp) this.instance).clearIsWhiteAdv();
            return this;
        }

        public String getTopButtonText() {
            return this.instance.getTopButtonText();
        }

        public ByteString getTopButtonTextBytes() {
            return this.instance.getTopButtonTextBytes();
        }

        public GetAdvertisingSwitchRsp.Builder setTopButtonText(String value) {
            this.copyOnWrite();
            ((GetAdvertisingSwitchRsp) this.instance).setTopButtonText(value);
            return this;
        }

        /**
         * Clearing resets to the empty string, which writeTo then omits.
         */
        public GetAdvertisingSwitchRsp.Builder clearTopButtonText() {
            this.copyOnWrite();
            ((GetAdvertisingSwitchRsp) this.instance).clearTopButtonText();
            return this;
        }

        public GetAdvertisingSwitchRsp.Builder setTopButtonTextBytes(ByteString value) {
            this.copyOnWrite();
            ((GetAdvertisingSwitchRsp) this.instance).setTopButtonTextBytes(value);
            return this;
        }

        public String getTopButtonJumpLink() {
            return this.instance.getTopButtonJumpLink();
        }

        public ByteString getTopButtonJumpLinkBytes() {
            return this.instance.getTopButtonJumpLinkBytes();
        }

        public GetAdvertisingSwitchRsp.Builder setTopButtonJumpLink(String value) {
            this.copyOnWrite();
            ((GetAdvertisingSwitchRsp) this.instance).setTopButtonJumpLink(value);
            return this;
        }

        public GetAdvertisingSwitchRsp.Builder clearTopButtonJumpLink() {
            this.copyOnWrite();
            ((GetAdvertisingSwitchRsp) this.instance).clearTopButtonJumpLink();
            return this;
        }

        public GetAdvertisingSwitchRsp.Builder setTopButtonJumpLinkBytes(ByteString value) {
            this.copyOnWrite();
            ((GetAdvertisingSwitchRsp) this.instance).setTopButtonJumpLinkBytes(value);
            return this;
        }

        public String getBottomButtonText() {
            return this.instance.getBottomButtonText();
        }

        public ByteString getBottomButtonTextBytes() {
            return this.instance.getBottomButtonTextBytes();
        }

        public GetAdvertisingSwitchRsp.Builder setBottomButtonText(String value) {
            this.copyOnWrite();
            ((GetAdvertisingSwitchRsp) this.instance).setBottomButtonText(value);
            return this;
        }

        public GetAdvertisingSwitchRsp.Builder clearBottomButtonText() {
            this.copyOnWrite();
            ((GetAdvertisingSwitchRsp) this.instance).clearBottomButtonText();
            return this;
        }

        public GetAdvertisingSwitchRsp.Builder setBottomButtonTextBytes(ByteString value) {
            this.copyOnWrite();
            ((GetAdvertisingSwitchRsp) this.instance).setBottomButtonTextBytes(value);
            return this;
        }

        public String getBottomButtonJumpLink() {
            return this.instance.getBottomButtonJumpLink();
        }

        public ByteString getBottomButtonJumpLinkBytes() {
            return this.instance.getBottomButtonJumpLinkBytes();
        }

        public GetAdvertisingSwitchRsp.Builder setBottomButtonJumpLink(String value) {
            this.copyOnWrite();
            ((GetAdvertisingSwitchRsp) this.instance).setBottomButtonJumpLink(value);
            return this;
        }

        public GetAdvertisingSwitchRsp.Builder clearBottomButtonJumpLink() {
            this.copyOnWrite();
            ((GetAdvertisingSwitchRsp) this.instance).clearBottomButtonJumpLink();
            return this;
        }

        public GetAdvertisingSwitchRsp.Builder setBottomButtonJumpLinkBytes(ByteString value) {
            this.copyOnWrite();
            ((GetAdvertisingSwitchRsp) this.instance).setBottomButtonJumpLinkBytes(value);
            return this;
        }

        public String getRemoveAdText() {
            return this.instance.getRemoveAdText();
        }

        public ByteString getRemoveAdTextBytes() {
            return this.instance.getRemoveAdTextBytes();
        }

        public GetAdvertisingSwitchRsp.Builder setRemoveAdText(String value) {
            this.copyOnWrite();
            ((GetAdvertisingSwitchRsp) this.instance).setRemoveAdText(value);
            return this;
        }

        public GetAdvertisingSwitchRsp.Builder clearRemoveAdText() {
            this.copyOnWrite();
            ((GetAdvertisingSwitchRsp) this.instance).clearRemoveAdText();
            return this;
        }

        public GetAdvertisingSwitchRsp.Builder setRemoveAdTextBytes(ByteString value) {
            this.copyOnWrite();
            ((GetAdvertisingSwitchRsp) this.instance).setRemoveAdTextBytes(value);
            return this;
        }

        public String getRemoveAdJumpLink() {
            return this.instance.getRemoveAdJumpLink();
        }

        public ByteString getRemoveAdJumpLinkBytes() {
            return this.instance.getRemoveAdJumpLinkBytes();
        }

        public GetAdvertisingSwitchRsp.Builder setRemoveAdJumpLink(String value) {
            this.copyOnWrite();
            ((GetAdvertisingSwitchRsp) this.instance).setRemoveAdJumpLink(value);
            return this;
        }

        public GetAdvertisingSwitchRsp.Builder clearRemoveAdJumpLink() {
            this.copyOnWrite();
            ((GetAdvertisingSwitchRsp) this.instance).clearRemoveAdJumpLink();
            return this;
        }

        public GetAdvertisingSwitchRsp.Builder setRemoveAdJumpLinkBytes(ByteString value) {
            this.copyOnWrite();
            ((GetAdvertisingSwitchRsp) this.instance).setRemoveAdJumpLinkBytes(value);
            return this;
        }

        public int getCloseTime() {
            return this.instance.getCloseTime();
        }

        /**
         * Field 16: a non-zero value adds a two-byte tag plus its varint to the output.
         */
        public GetAdvertisingSwitchRsp.Builder setCloseTime(int value) {
            this.copyOnWrite();
            ((GetAdvertisingSwitchRsp) this.instance).setCloseTime(value);
            return this;
        }

        public GetAdvertisingSwitchRsp.Builder clearCloseTime() {
            this.copyOnWrite();
            ((GetAdvertisingSwitchRsp) this.instance).clearCloseTime();
            return this;
        }

        public boolean getHotStartAdSwitchOn() {
            return this.instance.getHotStartAdSwitchOn();
        }

        public GetAdvertisingSwitchRsp.Builder setHotStartAdSwitchOn(boolean value) {
            this.copyOnWrite();
            ((GetAdvertisingSwitchRsp) this.instance).setHotStartAdSwitchOn(value);
            return this;
        }

        public GetAdvertisingSwitchRsp.Builder clearHotStartAdSwitchOn() {
            this.copyOnWrite();
            ((GetAdvertisingSwitchRsp) this.instance).clearHotStartAdSwitchOn();
            return this;
        }

        public int getHotStartAdTime() {
            return this.instance.getHotStartAdTime();
        }

        public GetAdvertisingSwitchRsp.Builder setHotStartAdTime(int value) {
            this.copyOnWrite();
            ((GetAdvertisingSwitchRsp) this.instance).setHotStartAdTime(value);
            return this;
        }

        public GetAdvertisingSwitchRsp.Builder clearHotStartAdTime() {
            this.copyOnWrite();
            ((GetAdvertisingSwitchRsp) this.instance).clearHotStartAdTime();
            return this;
        }

        public String getAbTestBucket() {
            return this.instance.getAbTestBucket();
        }

        public ByteString getAbTestBucketBytes() {
            return this.instance.getAbTestBucketBytes();
        }

        /**
         * Stored as given; an empty string is treated as unset in merges and serialization.
         */
        public GetAdvertisingSwitchRsp.Builder setAbTestBucket(String value) {
            this.copyOnWrite();
            ((GetAdvertisingSwitchRsp) this.instance).setAbTestBucket(value);
            return this;
        }

        public GetAdvertisingSwitchRsp.Builder clearAbTestBucket() {
            this.copyOnWrite();
            ((GetAdvertisingSwitchRsp) this.instance).clearAbTestBucket();
            return this;
        }

        public GetAdvertisingSwitchRsp.Builder setAbTestBucketBytes(ByteString value) {
            this.copyOnWrite();
            ((GetAdvertisingSwitchRsp) this.instance).setAbTestBucketBytes(value);
            return this;
        }

        public boolean getIsWhiteFallback() {
            return this.instance.getIsWhiteFallback();
        }

        /**
         * Field 20, the last one: only a true value is serialized, as three bytes.
         */
        public GetAdvertisingSwitchRsp.Builder setIsWhiteFallback(boolean value) {
            this.copyOnWrite();
            ((GetAdvertisingSwitchRsp) this.instance).setIsWhiteFallback(value);
            return this;
        }

        /**
         * Resets to false, the same state as a newly built message.
         */
        public GetAdvertisingSwitchRsp.Builder clearIsWhiteFallback() {
            this.copyOnWrite();
            ((GetAdvertisingSwitchRsp) this.instance).clearIsWhiteFallback();
            return this;
        }
    }
}
