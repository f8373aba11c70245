/*
 * Holds one immutable protocol-buffer request with eight fields (four nested messages, two int32
 * values, a string and a repeated int64 list) and converts it to and from the wire format through
 * the protobuf lite runtime. Callers fill a PostMomentReq.Builder, whose public mutators call
 * copyOnWrite() and then the private setters on the instance it wraps; build() hands that instance
 * out. writeTo and getSerializedSize turn the fields into tagged bytes, skipping null messages,
 * zero numbers and the empty string. The static parseFrom methods feed bytes back in through the
 * MERGE_FROM_STREAM case of dynamicMethod. A single frozen DEFAULT_INSTANCE serves as the empty
 * value, the starting point for builders and the prototype behind the lazily created parser.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.util.Objects;

/**
 * Messages that reach callers are read-only, because every setter, merge and clear on the message
 * itself is private, so changes go only through Builder. A nested message that is absent is a null
 * field, while scalars use 0 and the string uses empty. An int or string set to its zero value
 * therefore cannot be told apart from one that was never set.
 */
public  final class PostMomentReq extends
        com.google.protobuf.GeneratedMessageLite<
                PostMomentReq, PostMomentReq.Builder> implements
        PostMomentReqOrBuilder {
    /**
     * Only the list and the string need a starting value: nested message fields stay null (absent)
     * and ints start at 0. The shared list from emptyLongList() is unmodifiable, so every writer
     * must first go through ensureVTeamIdIsMutable or the matching check in the parser.
     */
    private PostMomentReq() {
        vTeamId_ = emptyLongList();
        sUploadIP_ = "";
    }
    /**
     * Bit flags touched only in the VISIT case, where a merge ORs in the other message's flags.
     */
    private int bitField0_;
    public static final int TID_FIELD_NUMBER = 1;
    /**
     * Null means field 1 is absent: hasTId tests for that, getTId substitutes UserId's default
     * instance, and writeTo and getSerializedSize leave the field out entirely.
     */
    private UserId tId_;
    /**
     * <pre>
     *用户id
     * </pre>
     *
     * <code>optional UserId tId = 1;</code>
     */
    public boolean hasTId() {
        return tId_ != null;
    }
    /**
     * <pre>
     *用户id
     * </pre>
     *
     * <code>optional UserId tId = 1;</code>
     */
    public UserId getTId() {
        // Never returns null, so callers can read sub-fields without a check; use hasTId to tell
        // an absent value from one set to an empty UserId.
        return tId_ == null ? UserId.getDefaultInstance() : tId_;
    }
    /**
     * <pre>
     *用户id
     * </pre>
     *
     * <code>optional UserId tId = 1;</code>
     */
    private void setTId(UserId value) {
        // Throws NullPointerException on null, because a stored null would silently mean "absent";
        // clearTId is the way to remove the field.
        Objects.requireNonNull(value);
        tId_ = value;
    }
    /**
     * <pre>
     *用户id
     * </pre>
     *
     * <code>optional UserId tId = 1;</code>
     */
    private void setTId(
            UserId.Builder builderForValue) {
        // Stores the result of building the builder now, so later edits to that UserId.Builder do
        // not reach this field.
        tId_ = builderForValue.build();
    }
    /**
     * <pre>
     *用户id
     * </pre>
     *
     * <code>optional UserId tId = 1;</code>
     */
    @SuppressWarnings("ReferenceEquality")
    private void mergeTId(UserId value) {
        // When the stored value is absent or is the default instance, the incoming message is
        // simply taken. Otherwise the stored value is copied into a UserId builder and the
        // incoming one is merged on top, so fields set in value win and fields it leaves unset
        // keep the stored data.
        if (tId_ != null &&
                tId_ != UserId.getDefaultInstance()) {
            tId_ =
                    UserId.newBuilder(tId_).mergeFrom(value).buildPartial();
        } else {
            tId_ = value;
        }
    }
    /**
     * <pre>
     *用户id
     * </pre>
     *
     * <code>optional UserId tId = 1;</code>
     */
    private void clearTId() {
        // Resetting to null, not to the default instance, is what makes hasTId report false and
        // drops field 1 from the output.
        tId_ = null;
    }
    public static final int ITYPE_FIELD_NUMBER = 2;
    /**
     * A plain int with no presence flag: 0 is both the default and the "not sent" value, so
     * writeTo omits it and a reader gets 0 either way.
     */
    private int iType_;
    /**
     * <code>optional int32 iType = 2;</code>
     */
    public int getIType() {
        return iType_;
    }
    /**
     * <code>optional int32 iType = 2;</code>
     */
    private void setIType(int value) {

        iType_ = value;
    }
    /**
     * <code>optional int32 iType = 2;</code>
     */
    private void clearIType() {

        iType_ = 0;
    }
    public static final int TVIDEO_FIELD_NUMBER = 3;
    /**
     * Same presence rule as tId_: null means field 3 is absent, and getTVideo falls back to
     * VideoBase's default instance.
     */
    private VideoBase tVideo_;
    /**
     * <pre>
     *视频
     * </pre>
     *
     * <code>optional VideoBase tVideo = 3;</code>
     */
    public boolean hasTVideo() {
        return tVideo_ != null;
    }
    /**
     * <pre>
     *视频
     * </pre>
     *
     * <code>optional VideoBase tVideo = 3;</code>
     */
    public VideoBase getTVideo() {
        return tVideo_ == null ? VideoBase.getDefaultInstance() : tVideo_;
    }
    /**
     * <pre>
     *视频
     * </pre>
     *
     * <code>optional VideoBase tVideo = 3;</code>
     */
    private void setTVideo(VideoBase value) {
        Objects.requireNonNull(value);
        tVideo_ = value;
    }
    /**
     * <pre>
     *视频
     * </pre>
     *
     * <code>optional VideoBase tVideo = 3;</code>
     */
    @SuppressWarnings("ReferenceEquality")
    private void setTVideo(
            VideoBase.Builder builderForValue) {
        tVideo_ = builderForValue.build();
    }
    /**
     * <pre>
     *视频
     * </pre>
     *
     * <code>optional VideoBase tVideo = 3;</code>
     */
    @SuppressWarnings("ReferenceEquality")
    private void mergeTVideo(VideoBase value) {
        // Same merge rule as mergeTId: an absent or default stored value is replaced outright, and
        // anything else is merged field by field with value on top.
        if (tVideo_ != null &&
                tVideo_ != VideoBase.getDefaultInstance()) {
            tVideo_ =
                    VideoBase.newBuilder(tVideo_).mergeFrom(value).buildPartial();
        } else {
            tVideo_ = value;
        }
    }
    /**
     * <pre>
     *视频
     * </pre>
     *
     * <code>optional VideoBase tVideo = 3;</code>
     */
    @SuppressWarnings("ReferenceEquality")
    private void clearTVideo() {
        tVideo_ = null;
    }
    public static final int TIMAGE_FIELD_NUMBER = 4;
    /**
     * Null means field 4 is absent; hasTImage, getTImage and the writers follow the same rules as
     * for tId_.
     */
    private ImageBase tImage_;
    /**
     * <pre>
     *图片
     * </pre>
     *
     * <code>optional ImageBase tImage = 4;</code>
     */
    public boolean hasTImage() {
        return tImage_ != null;
    }
    /**
     * <pre>
     *图片
     * </pre>
     *
     * <code>optional ImageBase tImage = 4;</code>
     */
    public ImageBase getTImage() {
        return tImage_ == null ? ImageBase.getDefaultInstance() : tImage_;
    }
    /**
     * <pre>
     *图片
     * </pre>
     *
     * <code>optional ImageBase tImage = 4;</code>
     */
    private void setTImage(ImageBase value) {
        Objects.requireNonNull(value);
        tImage_ = value;
    }
    /**
     * <pre>
     *图片
     * </pre>
     *
     * <code>optional ImageBase tImage = 4;</code>
     */
    @SuppressWarnings("ReferenceEquality")
    private void setTImage(
            ImageBase.Builder builderForValue) {
        tImage_ = builderForValue.build();
    }
    /**
     * <pre>
     *图片
     * </pre>
     *
     * <code>optional ImageBase tImage = 4;</code>
     */
    @SuppressWarnings("ReferenceEquality")
    private void mergeTImage(ImageBase value) {
        // Merges into an existing non-default image and otherwise takes value as is.
        if (tImage_ != null &&
                tImage_ != ImageBase.getDefaultInstance()) {
            tImage_ =
                    ImageBase.newBuilder(tImage_).mergeFrom(value).buildPartial();
        } else {
            tImage_ = value;
        }
    }
    /**
     * <pre>
     *图片
     * </pre>
     *
     * <code>optional ImageBase tImage = 4;</code>
     */
    private void clearTImage() {
        tImage_ = null;
    }
    // 动态数组，存储重复成员
    public static final int VTEAMID_FIELD_NUMBER = 5;
    /**
     * Holds the field 5 ids in order, duplicates kept. The list may be the frozen shared empty
     * list or a list frozen by MAKE_IMMUTABLE, so every change first swaps in a modifiable copy.
     */
    private com.google.protobuf.Internal.LongList vTeamId_;
    /**
     * <pre>
     *所属圈子列表
     * </pre>
     *
     * <code>repeated int64 vTeamId = 5;</code>
     */
    public java.util.List<Long>
    getVTeamIdList() {
        // Returns the internal list itself. On a built message that list has been made immutable,
        // and the Builder wraps its view in unmodifiableList before handing it out.
        return vTeamId_;
    }
    /**
     * <pre>
     *所属圈子列表
     * </pre>
     *
     * <code>repeated int64 vTeamId = 5;</code>
     */
    public int getVTeamIdCount() {
        return vTeamId_.size();
    }
    /**
     * <pre>
     *所属圈子列表
     * </pre>
     *
     * <code>repeated int64 vTeamId = 5;</code>
     */
    public long getVTeamId(int index) {
        // An index outside 0 to count minus 1 throws IndexOutOfBoundsException from the list.
        return vTeamId_.getLong(index);
    }
    // 确保数组是mutable的
    private void ensureVTeamIdIsMutable() {
        // A frozen list is replaced by a modifiable copy instead of being changed in place, so the
        // shared empty list and lists frozen in built messages stay untouched. A list that is
        // already modifiable is reused without copying.
        if (!vTeamId_.isModifiable()) {
            vTeamId_ =
                    mutableCopy(vTeamId_);
        }
    }
    /**
     * <pre>
     *所属圈子列表
     * </pre>
     *
     * <code>repeated int64 vTeamId = 5;</code>
     */
    private void setVTeamId(
            int index, long value) {
        // Replaces an existing element only and cannot grow the list, so index must already be
        // below getVTeamIdCount().
        ensureVTeamIdIsMutable();
        vTeamId_.setLong(index, value);
    }
    /**
     * <pre>
     *所属圈子列表
     * </pre>
     *
     * <code>repeated int64 vTeamId = 5;</code>
     */
    private void addVTeamId(long value) {
        ensureVTeamIdIsMutable();
        // Appends at the end; the same id may appear more than once.
        vTeamId_.addLong(value);
    }
    /**
     * <pre>
     *所属圈子列表
     * </pre>
     *
     * <code>repeated int64 vTeamId = 5;</code>
     */
    private void addAllVTeamId(
            Iterable<? extends Long> values) {
        ensureVTeamIdIsMutable();
        // Appends every value in iteration order after the existing ids, keeping duplicates.
        com.google.protobuf.AbstractMessageLite.addAll(
                values, vTeamId_);
    }
    /**
     * <pre>
     *所属圈子列表
     * </pre>
     *
     * <code>repeated int64 vTeamId = 5;</code>
     */
    private void clearVTeamId() {
        // Swaps in the shared frozen empty list instead of clearing in place; the next add copies
        // it through ensureVTeamIdIsMutable.
        vTeamId_ = emptyLongList();
    }
    public static final int TLOCATION_FIELD_NUMBER = 6;
    /**
     * Null means field 6 is absent; getTLocation then returns LocationInf's default instance.
     */
    private LocationInf tLocation_;
    /**
     * <pre>
     *定位数据
     * </pre>
     *
     * <code>optional LocationInf tLocation = 6;</code>
     */
    public boolean hasTLocation() {
        return tLocation_ != null;
    }
    /**
     * <pre>
     *定位数据
     * </pre>
     *
     * <code>optional LocationInf tLocation = 6;</code>
     */
    public LocationInf getTLocation() {
        return tLocation_ == null ? LocationInf.getDefaultInstance() : tLocation_;
    }
    /**
     * <pre>
     *定位数据
     * </pre>
     *
     * <code>optional LocationInf tLocation = 6;</code>
     */
    private void setTLocation(LocationInf value) {
        Objects.requireNonNull(value);
        tLocation_ = value;
    }
    /**
     * <pre>
     *定位数据
     * </pre>
     *
     * <code>optional LocationInf tLocation = 6;</code>
     */
    @SuppressWarnings("ReferenceEquality")
    private void setTLocation(
            LocationInf.Builder builderForValue) {
        tLocation_ = builderForValue.build();
    }
    /**
     * <pre>
     *定位数据
     * </pre>
     *
     * <code>optional LocationInf tLocation = 6;</code>
     */
    @SuppressWarnings("ReferenceEquality")
    private void mergeTLocation(LocationInf value) {
        // Same merge rule as the other nested messages: replace when absent or default, otherwise
        // merge field by field with value on top.
        if (tLocation_ != null &&
                tLocation_ != LocationInf.getDefaultInstance()) {
            tLocation_ =
                    LocationInf.newBuilder(tLocation_).mergeFrom(value).buildPartial();
        } else {
            tLocation_ = value;
        }
    }
    /**
     * <pre>
     *定位数据
     * </pre>
     *
     * <code>optional LocationInf tLocation = 6;</code>
     */
    private void clearTLocation() {
        tLocation_ = null;
    }
    public static final int SUPLOADIP_FIELD_NUMBER = 7;
    /**
     * Never null: the constructor and clearSUploadIP set it to empty, and both setters reject
     * null. An empty value is not sent.
     */
    private String sUploadIP_;
    /**
     * <code>optional string sUploadIP = 7;</code>
     */
    public String getSUploadIP() {
        return sUploadIP_;
    }
    /**
     * <code>optional string sUploadIP = 7;</code>
     */
    public com.google.protobuf.ByteString
    getSUploadIPBytes() {
        // Encodes the string again on every call, so each call allocates a new ByteString; the
        // UTF-8 form is not cached.
        return com.google.protobuf.ByteString.copyFromUtf8(sUploadIP_);
    }
    /**
     * <code>optional string sUploadIP = 7;</code>
     */
    private void setSUploadIP(
            String value) {
        // Rejects null so the field always holds a string; to remove the field, set it to empty or
        // call clearSUploadIP.
        Objects.requireNonNull(value);
        sUploadIP_ = value;
    }
    /**
     * <code>optional string sUploadIP = 7;</code>
     */
    private void setSUploadIPBytes(
            com.google.protobuf.ByteString value) {
        Objects.requireNonNull(value);
        // Rejects bytes that are not valid UTF-8 with an exception before storing them, matching
        // the parser's readStringRequireUtf8 check for field 7.
        checkByteStringIsUtf8(value);
        sUploadIP_ = value.toStringUtf8();

    }
    /**
     * <code>optional string sUploadIP = 7;</code>
     */
    private void clearSUploadIP() {

        // Reads the default instance, whose value is the empty string set in the constructor, so
        // the field ends up unsent.
        sUploadIP_ = getDefaultInstance().getSUploadIP();
    }
    public static final int IDELAY_FIELD_NUMBER = 8;
    /**
     * Like iType_, an int without presence: 0 is never written.
     */
    private int iDelay_;
    /**
     * <code>optional int32 iDelay = 8;</code>
     */
    public int getIDelay() {
        return iDelay_;
    }
    /**
     * <code>optional int32 iDelay = 8;</code>
     */
    private void setIDelay(int value) {

        iDelay_ = value;
    }
    /**
     * <code>optional int32 iDelay = 8;</code>
     */
    private void clearIDelay() {

        iDelay_ = 0;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Sizes are computed and cached first. writeMessage puts each nested message's byte length
        // before its body, and this pass leaves those lengths memoized in the nested messages so
        // they are not worked out again during the write.
        getSerializedSize();
        // Fields are written in field-number order. Each guard here mirrors the one in
        // getSerializedSize; if the two disagreed, the byte count reported for length-prefixed
        // embedding would not match what is written.
        if (tId_ != null) {
            output.writeMessage(1, getTId());
        }
        if (iType_ != 0) {
            output.writeInt32(2, iType_);
        }
        if (tVideo_ != null) {
            output.writeMessage(3, getTVideo());
        }
        if (tImage_ != null) {
            output.writeMessage(4, getTImage());
        }
        // Each id is written as its own tag-40 entry, not as one length-prefixed packed block; the
        // parser below accepts both forms.
        for (int i = 0; i < vTeamId_.size(); i++) {
            output.writeInt64(5, vTeamId_.getLong(i));
        }
        if (tLocation_ != null) {
            output.writeMessage(6, getTLocation());
        }
        if (!sUploadIP_.isEmpty()) {
            output.writeString(7, getSUploadIP());
        }
        if (iDelay_ != 0) {
            output.writeInt32(8, iDelay_);
        }
    }

    @Override
    public int getSerializedSize() {
        // -1 marks a size not yet computed for this object. Any other value is reused, which
        // relies on the message not changing after it is handed out.
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (tId_ != null) {
            size += CodedOutputStream.computeMessageSize(1, getTId());
        }
        if (iType_ != 0) {
            size += CodedOutputStream.computeInt32Size(2, iType_);
        }
        if (tVideo_ != null) {
            size += CodedOutputStream.computeMessageSize(3, getTVideo());
        }
        if (tImage_ != null) {
            size += CodedOutputStream.computeMessageSize(4, getTImage());
        }
        {
            // Worked example for ids [1, 300]: 1 takes one varint byte and 300 takes two, so
            // dataSize is 3; adding one tag byte per element gives 5. A negative id always costs
            // 10 data bytes, because int64 varints are sign-extended.
            int dataSize = 0;
            for (int i = 0; i < vTeamId_.size(); i++) {
                dataSize += CodedOutputStream.computeInt64SizeNoTag(vTeamId_.getLong(i));
            }
            size += dataSize;
            // 每个元素一个字节的标签
            size += 1 * getVTeamIdList().size();
        }
        if (tLocation_ != null) {
            size += CodedOutputStream.computeMessageSize(6, getTLocation());
        }
        if (!sUploadIP_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(7, getSUploadIP());
        }
        if (iDelay_ != 0) {
            size += CodedOutputStream.computeInt32Size(8, iDelay_);
        }
        // Cached so that writeTo and any enclosing message reuse the value; every branch above
        // must match a write in writeTo exactly.
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * Each parseFrom overload passes DEFAULT_INSTANCE to the runtime, which fills a new instance
     * through the MERGE_FROM_STREAM case of dynamicMethod. The registry variants only pass the
     * registry on to nested message reads.
     */
    public static PostMomentReq parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static PostMomentReq parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static PostMomentReq parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static PostMomentReq parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static PostMomentReq parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static PostMomentReq parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Expects a varint byte count before the message bytes, as written by writeDelimitedTo, so
     * that several messages can share one stream.
     */
    public static PostMomentReq parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static PostMomentReq parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static PostMomentReq parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static PostMomentReq parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * toBuilder on DEFAULT_INSTANCE goes through the NEW_BUILDER case; the builder starts out
     * wrapping the shared default and copies it on the first change.
     */
    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(PostMomentReq prototype) {
        // Copies the fields of prototype into a fresh builder through the merge visitor, so later
        // builder edits leave prototype unchanged.
        return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Each mutator calls copyOnWrite() before delegating, so a message already returned by build()
     * is not altered. Getters read the current instance directly, and mutators return this so
     * calls can be chained.
     */
    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    PostMomentReq, Builder> implements
            PostMomentReqOrBuilder {
        private Builder() {
            // Starts from the frozen default; nothing is copied until the first mutating call.
            super(DEFAULT_INSTANCE);
        }


        /**
         * <pre>
         *用户id
         * </pre>
         *
         * <code>optional UserId tId = 1;</code>
         */
        public boolean hasTId() {
            return instance.hasTId();
        }
        /**
         * <pre>
         *用户id
         * </pre>
         *
         * <code>optional UserId tId = 1;</code>
         */
        public UserId getTId() {
            return instance.getTId();
        }
        /**
         * <pre>
         *用户id
         * </pre>
         *
         * <code>optional UserId tId = 1;</code>
         */
        public Builder setTId(UserId value) {
            // copyOnWrite() must run before the call on the instance; otherwise the instance
            // setter would change a shared or already built message that other code holds.
            copyOnWrite();
            instance.setTId(value);
            return this;
        }
        /**
         * <pre>
         *用户id
         * </pre>
         *
         * <code>optional UserId tId = 1;</code>
         */
        public Builder setTId(
                UserId.Builder builderForValue) {
            copyOnWrite();
            instance.setTId(builderForValue);
            return this;
        }
        /**
         * <pre>
         *用户id
         * </pre>
         *
         * <code>optional UserId tId = 1;</code>
         */
        public Builder mergeTId(UserId value) {
            copyOnWrite();
            instance.mergeTId(value);
            return this;
        }
        /**
         * <pre>
         *用户id
         * </pre>
         *
         * <code>optional UserId tId = 1;</code>
         */
        public Builder clearTId() {
            copyOnWrite();
            instance.clearTId();
            return this;
        }




        /**
         * <code>optional int32 iType = 2;</code>
         */
        public int getIType() {
            return instance.getIType();
        }
        /**
         * <code>optional int32 iType = 2;</code>
         */
        public Builder setIType(int value) {
            copyOnWrite();
            instance.setIType(value);
            return this;
        }
        /**
         * <code>optional int32 iType = 2;</code>
         */
        public Builder clearIType() {
            copyOnWrite();
            instance.clearIType();
            return this;
        }

        /**
         * <pre>
         *视频
         * </pre>
         *
         * <code>optional VideoBase tVideo = 3;</code>
         */
        public boolean hasTVideo() {
            return instance.hasTVideo();
        }
        /**
         * <pre>
         *视频
         * </pre>
         *
         * <code>optional VideoBase tVideo = 3;</code>
         */
        public VideoBase getTVideo() {
            return instance.getTVideo();
        }
        /**
         * <pre>
         *视频
         * </pre>
         *
         * <code>optional VideoBase tVideo = 3;</code>
         */
        public Builder setTVideo(VideoBase value) {
            copyOnWrite();
            instance.setTVideo(value);
            return this;
        }
        /**
         * <pre>
         *视频
         * </pre>
         *
         * <code>optional VideoBase tVideo = 3;</code>
         */
        public Builder setTVideo(
                VideoBase.Builder builderForValue) {
            copyOnWrite();
            instance.setTVideo(builderForValue);
            return this;
        }
        /**
         * <pre>
         *视频
         * </pre>
         *
         * <code>optional VideoBase tVideo = 3;</code>
         */
        public Builder mergeTVideo(VideoBase value) {
            copyOnWrite();
            instance.mergeTVideo(value);
            return this;
        }
        /**
         * <pre>
         *视频
         * </pre>
         *
         * <code>optional VideoBase tVideo = 3;</code>
         */
        public Builder clearTVideo() {
            copyOnWrite();
            instance.clearTVideo();
            return this;
        }

        /**
         * <pre>
         *图片
         * </pre>
         *
         * <code>optional ImageBase tImage = 4;</code>
         */
        public boolean hasTImage() {
            return instance.hasTImage();
        }
        /**
         * <pre>
         *图片
         * </pre>
         *
         * <code>optional ImageBase tImage = 4;</code>
         */
        public ImageBase getTImage() {
            return instance.getTImage();
        }
        /**
         * <pre>
         *图片
         * </pre>
         *
         * <code>optional ImageBase tImage = 4;</code>
         */
        public Builder setTImage(ImageBase value) {
            copyOnWrite();
            instance.setTImage(value);
            return this;
        }
        /**
         * <pre>
         *图片
         * </pre>
         *
         * <code>optional ImageBase tImage = 4;</code>
         */
        public Builder setTImage(
                ImageBase.Builder builderForValue) {
            copyOnWrite();
            instance.setTImage(builderForValue);
            return this;
        }
        /**
         * <pre>
         *图片
         * </pre>
         *
         * <code>optional ImageBase tImage = 4;</code>
         */
        public Builder mergeTImage(ImageBase value) {
            copyOnWrite();
            instance.mergeTImage(value);
            return this;
        }
        /**
         * <pre>
         *图片
         * </pre>
         *
         * <code>optional ImageBase tImage = 4;</code>
         */
        public Builder clearTImage() {
            copyOnWrite();
            instance.clearTImage();
            return this;
        }

        /**
         * <pre>
         *所属圈子列表
         * </pre>
         *
         * <code>repeated int64 vTeamId = 5;</code>
         */
        public java.util.List<Long>
        getVTeamIdList() {
            // A read-only view, so the ids can change only through the builder's own methods,
            // which copy first.
            return java.util.Collections.unmodifiableList(
                    instance.getVTeamIdList());
        }
        /**
         * <pre>
         *所属圈子列表
         * </pre>
         *
         * <code>repeated int64 vTeamId = 5;</code>
         */
        public int getVTeamIdCount() {
            return instance.getVTeamIdCount();
        }
        /**
         * <pre>
         *所属圈子列表
         * </pre>
         *
         * <code>repeated int64 vTeamId = 5;</code>
         */
        public long getVTeamId(int index) {
            return instance.getVTeamId(index);
        }
        /**
         * <pre>
         *所属圈子列表
         * </pre>
         *
         * <code>repeated int64 vTeamId = 5;</code>
         */
        public Builder setVTeamId(
                int index, long value) {
            copyOnWrite();
            instance.setVTeamId(index, value);
            return this;
        }
        /**
         * <pre>
         *所属圈子列表
         * </pre>
         *
         * <code>repeated int64 vTeamId = 5;</code>
         */
        public Builder addVTeamId(long value) {
            copyOnWrite();
            instance.addVTeamId(value);
            return this;
        }
        /**
         * <pre>
         *所属圈子列表
         * </pre>
         *
         * <code>repeated int64 vTeamId = 5;</code>
         */
        public Builder addAllVTeamId(
                Iterable<? extends Long> values) {
            copyOnWrite();
            instance.addAllVTeamId(values);
            return this;
        }
        /**
         * <pre>
         *所属圈子列表
         * </pre>
         *
         * <code>repeated int64 vTeamId = 5;</code>
         */
        public Builder clearVTeamId() {
            copyOnWrite();
            instance.clearVTeamId();
            return this;
        }

        /**
         * <pre>
         *定位数据
         * </pre>
         *
         * <code>optional LocationInf tLocation = 6;</code>
         */
        public boolean hasTLocation() {
            return instance.hasTLocation();
        }
        /**
         * <pre>
         *定位数据
         * </pre>
         *
         * <code>optional LocationInf tLocation = 6;</code>
         */
        public LocationInf getTLocation() {
            return instance.getTLocation();
        }
        /**
         * <pre>
         *定位数据
         * </pre>
         *
         * <code>optional LocationInf tLocation = 6;</code>
         */
        public Builder setTLocation(LocationInf value) {
            copyOnWrite();
            instance.setTLocation(value);
            return this;
        }
        /**
         * <pre>
         *定位数据
         * </pre>
         *
         * <code>optional LocationInf tLocation = 6;</code>
         */
        public Builder setTLocation(
                LocationInf.Builder builderForValue) {
            copyOnWrite();
            instance.setTLocation(builderForValue);
            return this;
        }
        /**
         * <pre>
         *定位数据
         * </pre>
         *
         * <code>optional LocationInf tLocation = 6;</code>
         */
        public Builder mergeTLocation(LocationInf value) {
            copyOnWrite();
            instance.mergeTLocation(value);
            return this;
        }
        /**
         * <pre>
         *定位数据
         * </pre>
         *
         * <code>optional LocationInf tLocation = 6;</code>
         */
        public Builder clearTLocation() {
            copyOnWrite();
            instance.clearTLocation();
            return this;
        }

        /**
         * <code>optional string sUploadIP = 7;</code>
         */
        public String getSUploadIP() {
            return instance.getSUploadIP();
        }
        /**
         * <code>optional string sUploadIP = 7;</code>
         */
        public com.google.protobuf.ByteString
        getSUploadIPBytes() {
            return instance.getSUploadIPBytes();
        }
        /**
         * <code>optional string sUploadIP = 7;</code>
         */
        public Builder setSUploadIP(
                String value) {
            copyOnWrite();
            instance.setSUploadIP(value);
            return this;
        }
        /**
         * <code>optional string sUploadIP = 7;</code>
         */
        public Builder setSUploadIPBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setSUploadIPBytes(value);
            return this;
        }
        /**
         * <code>optional string sUploadIP = 7;</code>
         */
        public Builder clearSUploadIP() {
            copyOnWrite();
            instance.clearSUploadIP();
            return this;
        }

        /**
         * <code>optional int32 iDelay = 8;</code>
         */
        public int getIDelay() {
            return instance.getIDelay();
        }
        /**
         * <code>optional int32 iDelay = 8;</code>
         */
        public Builder setIDelay(int value) {
            copyOnWrite();
            instance.setIDelay(value);
            return this;
        }
        /**
         * <code>optional int32 iDelay = 8;</code>
         */
        public Builder clearIDelay() {
            copyOnWrite();
            instance.clearIDelay();
            return this;
        }

    }

    /**
     *动态方法，通过这个方法传入不同参数完成 GeneratedMessageLite类的相关成员方法
     */
    @SuppressWarnings({"unchecked", "fallthrough"})
    @Override
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        // The single entry point the lite runtime uses for construction, merging, parsing and
        // freezing; arg0 and arg1 mean different things in each case.
        switch (method) {                           // 针对MethodToInvoke 不同方法，执行相应操作
            case NEW_MUTABLE_INSTANCE: {            // 生成新的实例
                // Creates an unfrozen, empty instance for builders and parsing; its only tie to
                // DEFAULT_INSTANCE is the frozen empty list, which is copied on the first add.
                return new PostMomentReq();
            }
            // A non-null result reports the message as initialized. No field here is required, so
            // this case returns DEFAULT_INSTANCE without checking anything.
            case IS_INITIALIZED: {
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // Only the list has a frozen state to set; the other fields are ints, a string and
                // message references. Afterwards, any writer to vTeamId_ copies the list first.
                vTeamId_.makeImmutable();
                return null;
            }
            case NEW_BUILDER: {                     // 新建一个GeneratedMessageLite Builder 部分   用法  PostMomentReq.newBuilder
                return new Builder();
            }
            case VISIT: {
                // arg0 is the visitor and arg1 the other message. With the merge visitor, the
                // fields of other overwrite or extend this one; other visitors use the same walk.
                Visitor visitor = (Visitor) arg0;
                PostMomentReq other = (PostMomentReq) arg1;
                // When both sides hold a nested message, the merge visitor combines them field by
                // field; when only other holds one, it is taken as is.
                tId_ = visitor.visitMessage(tId_, other.tId_);
                // The booleans report presence as nonzero. Under merge, a nonzero other.iType_
                // replaces this value and a zero one leaves it: 5 merged with 0 stays 5, while 5
                // merged with 7 becomes 7.
                iType_ = visitor.visitInt(iType_ != 0, iType_,
                        other.iType_ != 0, other.iType_);
                tVideo_ = visitor.visitMessage(tVideo_, other.tVideo_);
                tImage_ = visitor.visitMessage(tImage_, other.tImage_);
                // Under merge the lists are joined with this message's ids first: [1, 2] merged
                // with [2, 3] gives [1, 2, 2, 3].
                vTeamId_ = visitor.visitLongList(vTeamId_, other.vTeamId_);
                tLocation_ = visitor.visitMessage(tLocation_, other.tLocation_);
                // Empty counts as absent, so an empty other.sUploadIP_ never clears a value that
                // is set.
                sUploadIP_ = visitor.visitString(!sUploadIP_.isEmpty(), sUploadIP_,
                        !other.sUploadIP_.isEmpty(), other.sUploadIP_);
                iDelay_ = visitor.visitInt(iDelay_ != 0, iDelay_,
                        other.iDelay_ != 0, other.iDelay_);
                // The flags are combined only when merging, so other visitors leave bitField0_ as
                // it was.
                if (visitor == MergeFromVisitor.INSTANCE) {
                    bitField0_ |= other.bitField0_;
                }
                return this;
            }
            case MERGE_FROM_STREAM: {               // 从输入流解析各字段
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                try {
                    boolean done = false;
                    while (!done) {
                        // Each tag packs the field number and wire type as (number << 3) | type.
                        // So 10 is field 1 length-delimited, 16 is field 2 as a varint, 40 is
                        // field 5 as a single varint and 42 is field 5 as a packed block.
                        int tag = input.readTag();
                        switch (tag) {
                            // Tag 0 marks the end of the input and is the normal way out of the
                            // loop.
                            case 0:
                                done = true;
                                break;
                            default: {
                                // Unknown fields are skipped and not kept. skipField returns false
                                // on an end-group tag, which also ends this message.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                            case 10: {
                                UserId.Builder subBuilder = null;
                                // A second occurrence of field 1 in the same stream is merged into
                                // the first instead of replacing it. The old value's builder is
                                // kept, the new value is read, and then it is merged on top.
                                if (tId_ != null) {
                                    subBuilder = tId_.toBuilder();
                                }
                                tId_ = input.readMessage(UserId.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(tId_);
                                    tId_ = subBuilder.buildPartial();
                                }
                                break;
                            }
                            case 16: {
                                // Repeated scalar tags simply overwrite, so the last value read
                                // wins.
                                iType_ = input.readInt32();
                                break;
                            }
                            case 26: {
                                VideoBase.Builder subBuilder = null;
                                if (tVideo_ != null) {
                                    subBuilder = tVideo_.toBuilder();
                                }
                                tVideo_ = input.readMessage(VideoBase.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(tVideo_);
                                    tVideo_ = subBuilder.buildPartial();
                                }
                                break;
                            }
                            case 34: {
                                ImageBase.Builder subBuilder = null;
                                if (tImage_ != null) {
                                    subBuilder = tImage_.toBuilder();
                                }
                                tImage_ = input.readMessage(ImageBase.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(tImage_);
                                    tImage_ = subBuilder.buildPartial();
                                }
                                break;
                            }
                            // Unpacked form: one varint id per tag, appended after any ids already
                            // present, including ids from earlier packed blocks.
                            case 40: {
                                if (!vTeamId_.isModifiable()) {
                                    vTeamId_ = mutableCopy(vTeamId_);
                                }
                                vTeamId_.addLong(input.readInt64());
                                break;
                            }
                            case 42: {                  // packed 编码
                                // Packed form, worked example: after the tag, bytes 03 01 AC 02
                                // give length 3 and then the ids 1 and 300, read until those three
                                // bytes are used up.
                                int length = input.readRawVarint32();
                                // pushLimit makes the stream report an end at this block's
                                // boundary, so the loop cannot read into the next field.
                                int limit = input.pushLimit(length);
                                // An empty packed block (length 0) leaves a frozen list alone and
                                // avoids a needless copy.
                                if (!vTeamId_.isModifiable() && input.getBytesUntilLimit() > 0) {
                                    vTeamId_ = mutableCopy(vTeamId_);
                                }
                                while (input.getBytesUntilLimit() > 0) {
                                    vTeamId_.addLong(input.readInt64());
                                }
                                // Restores the enclosing limit so that parsing continues with the
                                // rest of the message.
                                input.popLimit(limit);
                                break;
                            }
                            case 50: {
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
                            case 58: {
                                // Invalid UTF-8 fails the parse with
                                // InvalidProtocolBufferException instead of storing a damaged
                                // string.
                                sUploadIP_ = input.readStringRequireUtf8();
                                break;
                            }
                            case 64: {
                                iDelay_ = input.readInt32();
                                break;
                            }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // The partly filled message is attached to the exception before it is wrapped
                    // in a RuntimeException, so the fields read before the error stay reachable by
                    // whoever unwraps it.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (IOException e) {
                    // Other I/O failures are turned into the same exception type, carrying the
                    // partial message as well, so callers see one form of failure.
                    throw new RuntimeException(
                            new InvalidProtocolBufferException(
                                    e.getMessage()).setUnfinishedMessage(this));
                }
            }
            // fall through
            case GET_DEFAULT_INSTANCE: {
                // A successful parse falls through into this case, so its return value is
                // DEFAULT_INSTANCE; the parsed fields live in this object itself.
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {                      // 解析函数的获取
                // Double-checked lazy creation: the volatile PARSER is read once without the lock
                // and again under the class lock, so concurrent first calls create at most one
                // parser.
                com.google.protobuf.Parser<PostMomentReq> parser = PARSER;
                if (parser == null) {
                    synchronized (PostMomentReq.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<PostMomentReq>(
                                            DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            // Any other MethodToInvoke value is not handled by this message.
            default:
                throw new UnsupportedOperationException();
        }
    }


    private static final PostMomentReq DEFAULT_INSTANCE;              // 默认实例
    static {
        // Built once when the class loads and then frozen, so all threads can share it as the
        // empty message, the starting point for builders and the prototype for the parser.
        DEFAULT_INSTANCE = new PostMomentReq();
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static PostMomentReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Stays null until the first GET_PARSER request; it is volatile so that other threads see the
     * fully built parser.
     */
    private static volatile com.google.protobuf.Parser<PostMomentReq> PARSER;         // 解析实例

    public static com.google.protobuf.Parser<PostMomentReq> parser() {
        // getParserForType dispatches to GET_PARSER, so the first call creates the shared parser.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
