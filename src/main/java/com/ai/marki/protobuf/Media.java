/*
 * Holds one media record as a protobuf-lite message with fourteen fields: numeric IDs and codes,
 * four text fields, and four nested messages (VideoBase, LocationInf, MomUserInfo, ImageBase).
 * Callers read an immutable instance through public getters and make changes through the nested
 * Builder. The Builder copies its working instance and then calls the private setters declared
 * here. writeTo and getSerializedSize walk the same fields in the same order and skip any value
 * equal to its proto3 default. dynamicMethod supplies instance creation, merging and stream
 * parsing to the GeneratedMessageLite runtime. DEFAULT_INSTANCE is the starting template for
 * builders, parsers and the string clear methods.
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
import java.util.Objects;

public final class Media extends GeneratedMessageLite<Media, Media.Builder>
        implements MediaOrBuilder {

    /**
     * Private, so instances come only from the static block, the Builder machinery or the
     * NEW_MUTABLE_INSTANCE case of dynamicMethod; every field starts at its default of 0, empty
     * string or null.
     */
    private Media() {
    }

    /**
     * A field number forms the upper bits of its wire tag, computed as number << 3 | wire type, so
     * field 1 stored as a varint appears as tag 8 in MERGE_FROM_STREAM.
     */
    public static final int ID_FIELD_NUMBER = 1;
    /**
     * Zero means unset: writeTo and getSerializedSize skip it, so on the wire an ID of 0 cannot be
     * told apart from a missing one.
     */
    private long id_;
    /**
     * <pre>
     * 媒体ID
     * </pre>
     */
    @Override
    public long getID() {
        return id_;
    }

    /**
     * Private: the Builder calls it only after copyOnWrite. Any long is accepted, and a negative
     * value costs ten bytes as an int64 varint.
     */
    private void setID(long value) {

        id_ = value;
    }

    private void clearID() {

        // Resetting to 0 drops field 1 from the next serialization.
        id_ = 0L;
    }

    public static final int TYPE_FIELD_NUMBER = 2;
    /**
     * Held as a plain int, so a parse round trip keeps any numeric value; 0 is the unset default
     * and is not written.
     */
    private int type_;
    /**
     * <pre>
     * 多媒体类型
     * </pre>
     */
    @Override
    public int getType() {
        return type_;
    }

    /**
     * Accepts any int without a range check; negative values serialize as ten-byte int32 varints.
     */
    private void setType(int value) {

        type_ = value;
    }

    private void clearType() {

        type_ = 0;
    }

    public static final int ICONURL_FIELD_NUMBER = 3;
    /**
     * Never null: it starts empty, the setters reject null, and parsing stores only decoded
     * strings. The empty string also stands for unset when serializing.
     */
    private String iconURL_ = "";
    /**
     * <pre>
     * 媒体地址
     * </pre>
     */
    @Override
    public String getIconURL() {
        return iconURL_;
    }

    /**
     * <pre>
     * 媒体地址
     * </pre>
     */
    @Override
    public ByteString
    getIconURLBytes() {
        // Encodes the stored String to UTF-8 on every call and returns a new ByteString, so
        // callers that need the bytes repeatedly should keep the result.
        return ByteString.copyFromUtf8(iconURL_);
    }

    private void setIconURL(
            String value) {
        // Throws NullPointerException before assigning, which keeps the never-null rule that
        // writeTo's isEmpty check depends on.
        Objects.requireNonNull(value);

        iconURL_ = value;
    }

    private void clearIconURL() {

        // The default instance holds the empty string from the field initializer, so after this
        // call field 3 is omitted on write.
        iconURL_ = getDefaultInstance().getIconURL();
    }

    /**
     * <pre>
     * 媒体地址
     * </pre>
     */
    private void setIconURLBytes(
            ByteString value) {
        Objects.requireNonNull(value);
        // Throws if the bytes are not valid UTF-8, for example a lone 0xFF byte, so the stored
        // String always encodes back to the same bytes; the field is left unchanged on failure.
        checkByteStringIsUtf8(value);

        iconURL_ = value.toStringUtf8();
    }

    public static final int VIDEO_FIELD_NUMBER = 4;
    /**
     * Null means absent. hasVideo reports this, and field 4 is written whenever the field is
     * non-null, even if it holds an all-default VideoBase.
     */
    private VideoBase video_;
    /**
     * <pre>
     * 视频信息Video
     * </pre>
     */
    @Override
    public boolean hasVideo() {
        return video_ != null;
    }

    /**
     * <pre>
     * 视频信息Video
     * </pre>
     */
    @Override
    public VideoBase getVideo() {
        // Never returns null: an absent video yields the shared VideoBase default instance, so
        // only hasVideo can tell absent from empty.
        return video_ == null ? VideoBase.getDefaultInstance() : video_;
    }

    /**
     * <pre>
     * 视频信息Video
     * </pre>
     */
    private void setVideo(VideoBase value) {
        // Null is refused; clearVideo is the way to make the field absent.
        Objects.requireNonNull(value);
        video_ = value;

    }

    /**
     * <pre>
     * 视频信息Video
     * </pre>
     */
    private void setVideo(
            VideoBase.Builder builderForValue) {
        // Builds the given builder at once and stores the result, so later edits to that builder
        // do not reach this field without another set call.
        video_ = builderForValue.build();

    }

    /**
     * <pre>
     * 视频信息Video
     * </pre>
     */
    private void mergeVideo(VideoBase value) {
        // Merges only into a real existing value; if the field is absent or holds the shared
        // default, the argument replaces it. Otherwise set fields of the argument overwrite the
        // matching fields of the existing one. For example, an existing video with two fields set,
        // merged with one that sets only the first, keeps its second field and takes the new
        // first.
        if (video_ != null &&
                video_ != VideoBase.getDefaultInstance()) {
            // buildPartial skips the initialization check, which matches how parsing rebuilds
            // merged sub-messages.
            video_ =
                    VideoBase.newBuilder(video_).mergeFrom(value).buildPartial();
        } else {
            video_ = value;
        }

    }

    /**
     * <pre>
     * 视频信息Video
     * </pre>
     */
    private void clearVideo() {
        // Back to null: hasVideo turns false and field 4 leaves the serialized form.
        video_ = null;

    }

    public static final int LOCATION_FIELD_NUMBER = 5;
    /**
     * Follows the same presence rule as video_: null is absent, and field 5 is written whenever
     * the field is non-null.
     */
    private LocationInf location_;
    @Override
    public boolean hasLocation() {
        return location_ != null;
    }

    @Override
    public LocationInf getLocation() {
        // Returns the LocationInf default instance, not null, when absent; use hasLocation to test
        // presence.
        return location_ == null ? LocationInf.getDefaultInstance() : location_;
    }

    private void setLocation(LocationInf value) {
        Objects.requireNonNull(value);
        // After the null check, the reference is stored as given.
        location_ = value;

    }

    private void setLocation(
            LocationInf.Builder builderForValue) {
        // The builder is built now, so it is a snapshot of the builder's state at this call.
        location_ = builderForValue.build();

    }

    /**
     * Replaces the field when it is absent or holds the shared default; otherwise merges the
     * argument into the existing location field by field, as mergeVideo does.
     */
    private void mergeLocation(LocationInf value) {
        if (location_ != null &&
                location_ != LocationInf.getDefaultInstance()) {
            location_ =
                    LocationInf.newBuilder(location_).mergeFrom(value).buildPartial();
        } else {
            location_ = value;
        }

    }

    private void clearLocation() {
        // Clearing to null removes field 5 from writeTo and from the size sum.
        location_ = null;

    }

    public static final int CTIME_FIELD_NUMBER = 6;
    /**
     * Stored as an int and treated as unset at 0, like the other numeric fields.
     */
    private int cTime_;
    /**
     * <pre>
     * 创建时间
     * </pre>
     */
    @Override
    public int getCTime() {
        return cTime_;
    }

    /**
     * <pre>
     * 创建时间
     * </pre>
     */
    private void setCTime(int value) {

        // No validation; any int, including 0, is stored, and 0 is then left out on the wire.
        cTime_ = value;
    }

    /**
     * <pre>
     * 创建时间
     * </pre>
     */
    private void clearCTime() {

        cTime_ = 0;
    }

    public static final int USER_FIELD_NUMBER = 7;
    /**
     * Null-means-absent holder for field 7, checked by hasUser and by writeTo.
     */
    private MomUserInfo user_;
    /**
     * <pre>
     * 用户
     * </pre>
     */
    @Override
    public boolean hasUser() {
        return user_ != null;
    }

    /**
     * <pre>
     * 用户
     * </pre>
     */
    @Override
    public MomUserInfo getUser() {
        // Returns the MomUserInfo default instance when unset, so a chained call on the result
        // does not hit a null reference.
        return user_ == null ? MomUserInfo.getDefaultInstance() : user_;
    }

    /**
     * <pre>
     * 用户
     * </pre>
     */
    private void setUser(MomUserInfo value) {
        Objects.requireNonNull(value);
        user_ = value;

    }

    /**
     * <pre>
     * 用户
     * </pre>
     */
    private void setUser(
            MomUserInfo.Builder builderForValue) {
        // Stores the snapshot returned by builderForValue.build().
        user_ = builderForValue.build();

    }

    /**
     * <pre>
     * 用户
     * </pre>
     */
    private void mergeUser(MomUserInfo value) {
        // Merges into the current user only when it exists and is not the shared default;
        // otherwise the argument becomes the user as is.
        if (user_ != null &&
                user_ != MomUserInfo.getDefaultInstance()) {
            user_ =
                    MomUserInfo.newBuilder(user_).mergeFrom(value).buildPartial();
        } else {
            user_ = value;
        }

    }

    /**
     * <pre>
     * 用户
     * </pre>
     */
    private void clearUser() {
        // Nulling the reference is what makes hasUser return false.
        user_ = null;

    }

    public static final int STATE_FIELD_NUMBER = 8;
    /**
     * Another int that is omitted from output when it is 0.
     */
    private int state_;
    /**
     * <pre>
     * 状态
     * </pre>
     */
    @Override
    public int getState() {
        return state_;
    }

    /**
     * <pre>
     * 状态
     * </pre>
     */
    private void setState(int value) {

        // The value is stored unchecked; whatever int is given is written as field 8 unless it is
        // 0.
        state_ = value;
    }

    /**
     * <pre>
     * 状态
     * </pre>
     */
    private void clearState() {

        state_ = 0;
    }

    public static final int MARKID_FIELD_NUMBER = 9;
    /**
     * Never null, for the same reasons as iconURL_; empty means not written.
     */
    private String markID_ = "";
    /**
     * <pre>
     * 酯图标识
     * </pre>
     */
    @Override
    public String getMarkID() {
        return markID_;
    }

    /**
     * <pre>
     * 酯图标识
     * </pre>
     */
    @Override
    public ByteString
    getMarkIDBytes() {
        // Produces fresh UTF-8 bytes on each call, not a cached copy.
        return ByteString.copyFromUtf8(markID_);
    }

    private void setMarkID(
            String value) {
        Objects.requireNonNull(value);

        // Null is rejected before assignment; an empty string is allowed and behaves like
        // clearMarkID.
        markID_ = value;
    }

    private void clearMarkID() {

        // Takes the empty string from the default instance, so field 9 disappears from output.
        markID_ = getDefaultInstance().getMarkID();
    }

    /**
     * <pre>
     * 酯图标识
     * </pre>
     */
    private void setMarkIDBytes(
            ByteString value) {
        Objects.requireNonNull(value);
        // Validates the encoding before decoding; on invalid input the field is left as it was.
        checkByteStringIsUtf8(value);

        markID_ = value.toStringUtf8();
    }

    public static final int MARKNAME_FIELD_NUMBER = 10;
    /**
     * Text field 10, following the same empty-means-unset rule as the other strings.
     */
    private String markName_ = "";
    /**
     * <pre>
     * 酯图名称
     * </pre>
     */
    @Override
    public String getMarkName() {
        return markName_;
    }

    /**
     * <pre>
     * 酯图名称
     * </pre>
     */
    @Override
    public ByteString
    getMarkNameBytes() {
        return ByteString.copyFromUtf8(markName_);
    }

    private void setMarkName(
            String value) {
        Objects.requireNonNull(value);

        // Assigns directly after the null check; the String is converted to bytes only when
        // serialized or when getMarkNameBytes is called.
        markName_ = value;
    }

    private void clearMarkName() {

        markName_ = getDefaultInstance().getMarkName();
    }

    /**
     * <pre>
     * 酯图名称
     * </pre>
     */
    private void setMarkNameBytes(
            ByteString value) {
        Objects.requireNonNull(value);
        // Bytes that are not valid UTF-8 raise an exception here rather than being stored and then
        // failing on write.
        checkByteStringIsUtf8(value);

        markName_ = value.toStringUtf8();
    }

    public static final int MARKCONTENT_FIELD_NUMBER = 11;
    /**
     * Text field 11, never null, omitted from output when empty.
     */
    private String markContent_ = "";
    /**
     * <pre>
     * 酯图内容
     * </pre>
     */
    @Override
    public String getMarkContent() {
        return markContent_;
    }

    /**
     * <pre>
     * 酯图内容
     * </pre>
     */
    @Override
    public ByteString
    getMarkContentBytes() {
        return ByteString.copyFromUtf8(markContent_);
    }

    private void setMarkContent(
            String value) {
        Objects.requireNonNull(value);

        // An empty string is accepted and is equivalent to clearing the field.
        markContent_ = value;
    }

    private void clearMarkContent() {

        markContent_ = getDefaultInstance().getMarkContent();
    }

    /**
     * <pre>
     * 酯图内容
     * </pre>
     */
    private void setMarkContentBytes(
            ByteString value) {
        Objects.requireNonNull(value);
        // Only well-formed UTF-8 gets through the check above to be decoded and stored.
        checkByteStringIsUtf8(value);

        markContent_ = value.toStringUtf8();
    }

    public static final int MOMID_FIELD_NUMBER = 12;
    /**
     * A long like id_, written as an int64 varint and skipped at 0.
     */
    private long momID_;
    /**
     * <pre>
     * 内容ID
     * </pre>
     */
    @Override
    public long getMomID() {
        return momID_;
    }

    /**
     * <pre>
     * 内容ID
     * </pre>
     */
    private void setMomID(long value) {

        // Stores any long; 0 leaves field 12 out of the encoding.
        momID_ = value;
    }

    /**
     * <pre>
     * 内容ID
     * </pre>
     */
    private void clearMomID() {

        momID_ = 0L;
    }

    public static final int SRC_FIELD_NUMBER = 13;
    /**
     * Int field 13, skipped when 0.
     */
    private int src_;
    /**
     * <pre>
     * 画质
     * </pre>
     */
    @Override
    public int getSrc() {
        return src_;
    }

    /**
     * <pre>
     * 画质
     * </pre>
     */
    private void setSrc(int value) {

        // Unchecked assignment; the caller is responsible for the value's meaning.
        src_ = value;
    }

    /**
     * <pre>
     * 画质
     * </pre>
     */
    private void clearSrc() {

        src_ = 0;
    }

    public static final int IMAGE_FIELD_NUMBER = 14;
    /**
     * Presence holder for field 14, null when absent.
     */
    private ImageBase image_;
    /**
     * <pre>
     * 图片
     * </pre>
     */
    @Override
    public boolean hasImage() {
        return image_ != null;
    }

    /**
     * <pre>
     * 图片
     * </pre>
     */
    @Override
    public ImageBase getImage() {
        // Returns the ImageBase default instance when unset.
        return image_ == null ? ImageBase.getDefaultInstance() : image_;
    }

    /**
     * <pre>
     * 图片
     * </pre>
     */
    private void setImage(ImageBase value) {
        // The null check keeps absence expressible only through clearImage.
        Objects.requireNonNull(value);
        image_ = value;

    }

    /**
     * <pre>
     * 图片
     * </pre>
     */
    private void setImage(
            ImageBase.Builder builderForValue) {
        // Builds the passed builder immediately; later builder edits are not seen.
        image_ = builderForValue.build();

    }

    /**
     * <pre>
     * 图片
     * </pre>
     */
    private void mergeImage(ImageBase value) {
        // Replaces the field when there is nothing real to merge into; otherwise set fields of the
        // argument win over existing ones.
        if (image_ != null &&
                image_ != ImageBase.getDefaultInstance()) {
            image_ =
                    ImageBase.newBuilder(image_).mergeFrom(value).buildPartial();
        } else {
            image_ = value;
        }

    }

    /**
     * <pre>
     * 图片
     * </pre>
     */
    private void clearImage() {
        // Null makes hasImage false and skips field 14 on write.
        image_ = null;

    }

    /**
     * Writes fields in ascending number order, and only those that differ from their default. Each
     * condition here must match getSerializedSize exactly, or a length prefix computed from that
     * size would disagree with the bytes written. For example, a Media with only id_ = 5 writes
     * tag 8 and then the value 5, two bytes in all.
     */
    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        if (id_ != 0L) {
            output.writeInt64(1, id_);
        }
        if (type_ != 0) {
            output.writeInt32(2, type_);
        }
        if (!iconURL_.isEmpty()) {
            // Strings are written with their UTF-8 byte length as a prefix after tag 26.
            output.writeString(3, getIconURL());
        }
        if (video_ != null) {
            // Presence decides, not content: a set but empty video still writes tag 34 followed by
            // a zero length, two bytes.
            output.writeMessage(4, getVideo());
        }
        if (location_ != null) {
            output.writeMessage(5, getLocation());
        }
        if (cTime_ != 0) {
            output.writeInt32(6, cTime_);
        }
        if (user_ != null) {
            output.writeMessage(7, getUser());
        }
        if (state_ != 0) {
            output.writeInt32(8, state_);
        }
        if (!markID_.isEmpty()) {
            output.writeString(9, getMarkID());
        }
        if (!markName_.isEmpty()) {
            output.writeString(10, getMarkName());
        }
        if (!markContent_.isEmpty()) {
            output.writeString(11, getMarkContent());
        }
        if (momID_ != 0L) {
            output.writeInt64(12, momID_);
        }
        if (src_ != 0) {
            output.writeInt32(13, src_);
        }
        if (image_ != null) {
            output.writeMessage(14, getImage());
        }
    }

    /**
     * Caches the total in memoizedSerializedSize, where -1 means not yet computed, and on the
     * first call sums the tag-plus-value size of each present field. For example, id_ = 300 alone
     * costs one tag byte plus two varint bytes, 3 in total.
     */
    @Override
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        if (id_ != 0L) {
            size += CodedOutputStream.computeInt64Size(1, id_);
        }
        if (type_ != 0) {
            size += CodedOutputStream.computeInt32Size(2, type_);
        }
        if (!iconURL_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(3, getIconURL());
        }
        if (video_ != null) {
            // computeMessageSize counts the tag, the length prefix and the nested message's own
            // serialized size.
            size += CodedOutputStream.computeMessageSize(4, getVideo());
        }
        if (location_ != null) {
            size += CodedOutputStream.computeMessageSize(5, getLocation());
        }
        if (cTime_ != 0) {
            size += CodedOutputStream.computeInt32Size(6, cTime_);
        }
        if (user_ != null) {
            size += CodedOutputStream.computeMessageSize(7, getUser());
        }
        if (state_ != 0) {
            size += CodedOutputStream.computeInt32Size(8, state_);
        }
        if (!markID_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(9, getMarkID());
        }
        if (!markName_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(10, getMarkName());
        }
        if (!markContent_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(11, getMarkContent());
        }
        if (momID_ != 0L) {
            size += CodedOutputStream.computeInt64Size(12, momID_);
        }
        if (src_ != 0) {
            size += CodedOutputStream.computeInt32Size(13, src_);
        }
        if (image_ != null) {
            size += CodedOutputStream.computeMessageSize(14, getImage());
        }
        // Stored so that later calls return at the early check above without walking the fields
        // again.
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * Every parseFrom overload hands DEFAULT_INSTANCE to the library as its template. Malformed
     * input surfaces as InvalidProtocolBufferException, and fields missing from the input keep
     * their defaults.
     */
    public static Media parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Media parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        // The registry is passed through to nested message reads in MERGE_FROM_STREAM.
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Media parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Media parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Media parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Media parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix and then that many bytes as one Media, which lets several
     * messages share one stream.
     */
    public static Media parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Media parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Media parseFrom(
            CodedInputStream input)
            throws IOException {
        // Parses from the stream's current position.
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Media parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Starts from the empty default, so every field begins unset.
     */
    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(Media prototype) {
        // Merges the prototype's fields onto an empty builder.
        return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Mutable view over a Media held in instance. Reads delegate straight to instance, and each
     * mutator calls copyOnWrite first so that messages already returned by build are not altered
     * by later edits.
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    Media, Builder>
            implements
            MediaOrBuilder {
        private Builder() {
            // The library builder starts from the default instance as its template.
            super(DEFAULT_INSTANCE);
        }


        /**
         * <pre>
         * 媒体ID
         * </pre>
         */
        @Override
        public long getID() {
            // Reads instance without copying, so it sees every edit made through this builder so
            // far.
            return instance.getID();
        }

        /**
         * <pre>
         * 媒体ID
         * </pre>
         */
        public Builder setID(long value) {
            // Must come before the setter: mutating instance in place could change a message
            // previously produced by build.
            copyOnWrite();
            instance.setID(value);
            // Returning this allows chained calls such as setID(1).setType(2).
            return this;
        }

        /**
         * <pre>
         * 媒体ID
         * </pre>
         */
        public Builder clearID() {
            copyOnWrite();
            // Resets instance's id_ to 0 on the builder's own copy.
            instance.clearID();
            return this;
        }


        /**
         * <pre>
         * 多媒体类型
         * </pre>
         */
        @Override
        public int getType() {
            return instance.getType();
        }

        /**
         * <pre>
         * 多媒体类型
         * </pre>
         */
        public Builder setType(int value) {
            copyOnWrite();
            // Passes any int through unchecked to Media.setType.
            instance.setType(value);
            return this;
        }

        /**
         * <pre>
         * 多媒体类型
         * </pre>
         */
        public Builder clearType() {
            copyOnWrite();
            instance.clearType();
            return this;
        }


        /**
         * <pre>
         * 媒体地址
         * </pre>
         */
        @Override
        public String getIconURL() {
            return instance.getIconURL();
        }

        /**
         * <pre>
         * 媒体地址
         * </pre>
         */
        @Override
        public ByteString
        getIconURLBytes() {
            return instance.getIconURLBytes();
        }

        /**
         * <pre>
         * 媒体地址
         * </pre>
         */
        public Builder setIconURL(
                String value) {
            copyOnWrite();
            // A null value reaches Media.setIconURL, which throws before assigning, so the
            // builder's visible value stays unchanged.
            instance.setIconURL(value);
            return this;
        }

        /**
         * <pre>
         * 媒体地址
         * </pre>
         */
        public Builder clearIconURL() {
            copyOnWrite();
            instance.clearIconURL();
            return this;
        }

        /**
         * <pre>
         * 媒体地址
         * </pre>
         */
        public Builder setIconURLBytes(
                ByteString value) {
            copyOnWrite();
            // Invalid UTF-8 is rejected inside Media.setIconURLBytes, leaving the previous value
            // in place.
            instance.setIconURLBytes(value);
            return this;
        }


        /**
         * <pre>
         * 视频信息Video
         * </pre>
         */
        @Override
        public boolean hasVideo() {
            return instance.hasVideo();
        }

        /**
         * <pre>
         * 视频信息Video
         * </pre>
         */
        @Override
        public VideoBase getVideo() {
            return instance.getVideo();
        }

        /**
         * <pre>
         * 视频信息Video
         * </pre>
         */
        public Builder setVideo(VideoBase value) {
            copyOnWrite();
            // A null argument throws from Media.setVideo after the copy has been made.
            instance.setVideo(value);
            return this;
        }

        /**
         * <pre>
         * 视频信息Video
         * </pre>
         */
        public Builder setVideo(
                VideoBase.Builder builderForValue) {
            copyOnWrite();
            // The passed builder is built at this point; edits made to it afterwards need another
            // setVideo call to take effect.
            instance.setVideo(builderForValue);
            return this;
        }

        /**
         * <pre>
         * 视频信息Video
         * </pre>
         */
        public Builder mergeVideo(VideoBase value) {
            copyOnWrite();
            // The merge-or-replace decision is made by Media.mergeVideo against the builder's
            // current video.
            instance.mergeVideo(value);
            return this;
        }

        /**
         * <pre>
         * 视频信息Video
         * </pre>
         */
        public Builder clearVideo() {
            copyOnWrite();
            // After this call hasVideo on the builder returns false.
            instance.clearVideo();
            return this;
        }


        @Override
        public boolean hasLocation() {
            return instance.hasLocation();
        }

        @Override
        public LocationInf getLocation() {
            return instance.getLocation();
        }

        public Builder setLocation(LocationInf value) {
            copyOnWrite();
            // Replaces any existing location outright; use mergeLocation to combine values
            // instead.
            instance.setLocation(value);
            return this;
        }

        public Builder setLocation(
                LocationInf.Builder builderForValue) {
            copyOnWrite();
            instance.setLocation(builderForValue);
            return this;
        }

        public Builder mergeLocation(LocationInf value) {
            copyOnWrite();
            // Combines with the current location as Media.mergeLocation describes, not a plain
            // replacement.
            instance.mergeLocation(value);
            return this;
        }

        public Builder clearLocation() {
            copyOnWrite();
            instance.clearLocation();
            return this;
        }


        /**
         * <pre>
         * 创建时间
         * </pre>
         */
        @Override
        public int getCTime() {
            // Returns 0 both when the field was never set and when it was set to 0.
            return instance.getCTime();
        }

        /**
         * <pre>
         * 创建时间
         * </pre>
         */
        public Builder setCTime(int value) {
            copyOnWrite();
            instance.setCTime(value);
            return this;
        }

        /**
         * <pre>
         * 创建时间
         * </pre>
         */
        public Builder clearCTime() {
            copyOnWrite();
            instance.clearCTime();
            return this;
        }


        /**
         * <pre>
         * 用户
         * </pre>
         */
        @Override
        public boolean hasUser() {
            // Reports presence on the builder's current instance, not on any message built
            // earlier.
            return instance.hasUser();
        }

        /**
         * <pre>
         * 用户
         * </pre>
         */
        @Override
        public MomUserInfo getUser() {
            return instance.getUser();
        }

        /**
         * <pre>
         * 用户
         * </pre>
         */
        public Builder setUser(MomUserInfo value) {
            copyOnWrite();
            // The stored reference replaces any earlier user completely.
            instance.setUser(value);
            return this;
        }

        /**
         * <pre>
         * 用户
         * </pre>
         */
        public Builder setUser(
                MomUserInfo.Builder builderForValue) {
            copyOnWrite();
            instance.setUser(builderForValue);
            return this;
        }

        /**
         * <pre>
         * 用户
         * </pre>
         */
        public Builder mergeUser(MomUserInfo value) {
            copyOnWrite();
            // Keeps existing user fields that the argument leaves unset.
            instance.mergeUser(value);
            return this;
        }

        /**
         * <pre>
         * 用户
         * </pre>
         */
        public Builder clearUser() {
            copyOnWrite();
            instance.clearUser();
            return this;
        }


        /**
         * <pre>
         * 状态
         * </pre>
         */
        @Override
        public int getState() {
            return instance.getState();
        }

        /**
         * <pre>
         * 状态
         * </pre>
         */
        public Builder setState(int value) {
            copyOnWrite();
            // Any int is accepted; validation, if needed, falls to the caller.
            instance.setState(value);
            return this;
        }

        /**
         * <pre>
         * 状态
         * </pre>
         */
        public Builder clearState() {
            copyOnWrite();
            instance.clearState();
            return this;
        }


        /**
         * <pre>
         * 酯图标识
         * </pre>
         */
        @Override
        public String getMarkID() {
            return instance.getMarkID();
        }

        /**
         * <pre>
         * 酯图标识
         * </pre>
         */
        @Override
        public ByteString
        getMarkIDBytes() {
            return instance.getMarkIDBytes();
        }

        /**
         * <pre>
         * 酯图标识
         * </pre>
         */
        public Builder setMarkID(
                String value) {
            copyOnWrite();
            // Null throws from Media.setMarkID; empty clears the field in effect.
            instance.setMarkID(value);
            return this;
        }

        /**
         * <pre>
         * 酯图标识
         * </pre>
         */
        public Builder clearMarkID() {
            copyOnWrite();
            instance.clearMarkID();
            return this;
        }

        /**
         * <pre>
         * 酯图标识
         * </pre>
         */
        public Builder setMarkIDBytes(
                ByteString value) {
            copyOnWrite();
            // Fails on bytes that are not UTF-8, with the old value kept.
            instance.setMarkIDBytes(value);
            return this;
        }


        /**
         * <pre>
         * 酯图名称
         * </pre>
         */
        @Override
        public String getMarkName() {
            return instance.getMarkName();
        }

        /**
         * <pre>
         * 酯图名称
         * </pre>
         */
        @Override
        public ByteString
        getMarkNameBytes() {
            return instance.getMarkNameBytes();
        }

        /**
         * <pre>
         * 酯图名称
         * </pre>
         */
        public Builder setMarkName(
                String value) {
            copyOnWrite();
            // Same null and empty rules as setMarkID.
            instance.setMarkName(value);
            return this;
        }

        /**
         * <pre>
         * 酯图名称
         * </pre>
         */
        public Builder clearMarkName() {
            copyOnWrite();
            instance.clearMarkName();
            return this;
        }

        /**
         * <pre>
         * 酯图名称
         * </pre>
         */
        public Builder setMarkNameBytes(
                ByteString value) {
            copyOnWrite();
            // UTF-8 is checked in Media.setMarkNameBytes before the value is stored.
            instance.setMarkNameBytes(value);
            return this;
        }


        /**
         * <pre>
         * 酯图内容
         * </pre>
         */
        @Override
        public String getMarkContent() {
            return instance.getMarkContent();
        }

        /**
         * <pre>
         * 酯图内容
         * </pre>
         */
        @Override
        public ByteString
        getMarkContentBytes() {
            return instance.getMarkContentBytes();
        }

        /**
         * <pre>
         * 酯图内容
         * </pre>
         */
        public Builder setMarkContent(
                String value) {
            copyOnWrite();
            // Null is refused by Media.setMarkContent.
            instance.setMarkContent(value);
            return this;
        }

        /**
         * <pre>
         * 酯图内容
         * </pre>
         */
        public Builder clearMarkContent() {
            copyOnWrite();
            instance.clearMarkContent();
            return this;
        }

        /**
         * <pre>
         * 酯图内容
         * </pre>
         */
        public Builder setMarkContentBytes(
                ByteString value) {
            copyOnWrite();
            // Rejects invalid UTF-8 before storing.
            instance.setMarkContentBytes(value);
            return this;
        }


        /**
         * <pre>
         * 内容ID
         * </pre>
         */
        @Override
        public long getMomID() {
            return instance.getMomID();
        }

        /**
         * <pre>
         * 内容ID
         * </pre>
         */
        public Builder setMomID(long value) {
            copyOnWrite();
            // Any long, including negative ones, is stored as is.
            instance.setMomID(value);
            return this;
        }

        /**
         * <pre>
         * 内容ID
         * </pre>
         */
        public Builder clearMomID() {
            copyOnWrite();
            instance.clearMomID();
            return this;
        }


        /**
         * <pre>
         * 画质
         * </pre>
         */
        @Override
        public int getSrc() {
            return instance.getSrc();
        }

        /**
         * <pre>
         * 画质
         * </pre>
         */
        public Builder setSrc(int value) {
            copyOnWrite();
            // Stored unchecked, like the other int fields.
            instance.setSrc(value);
            return this;
        }

        /**
         * <pre>
         * 画质
         * </pre>
         */
        public Builder clearSrc() {
            copyOnWrite();
            instance.clearSrc();
            return this;
        }


        /**
         * <pre>
         * 图片
         * </pre>
         */
        @Override
        public boolean hasImage() {
            return instance.hasImage();
        }

        /**
         * <pre>
         * 图片
         * </pre>
         */
        @Override
        public ImageBase getImage() {
            return instance.getImage();
        }

        /**
         * <pre>
         * 图片
         * </pre>
         */
        public Builder setImage(ImageBase value) {
            copyOnWrite();
            // Replaces the image; mergeImage combines instead.
            instance.setImage(value);
            return this;
        }

        /**
         * <pre>
         * 图片
         * </pre>
         */
        public Builder setImage(
                ImageBase.Builder builderForValue) {
            copyOnWrite();
            // Snapshots builderForValue at this moment.
            instance.setImage(builderForValue);
            return this;
        }

        /**
         * <pre>
         * 图片
         * </pre>
         */
        public Builder mergeImage(ImageBase value) {
            copyOnWrite();
            // Merges into the current image only when one is present and is not the default.
            instance.mergeImage(value);
            return this;
        }

        /**
         * <pre>
         * 图片
         * </pre>
         */
        public Builder clearImage() {
            copyOnWrite();
            // Makes hasImage false on the builder.
            instance.clearImage();
            return this;
        }
    }

    /**
     * Single entry point through which the GeneratedMessageLite runtime asks for new instances,
     * builders, merges, stream parsing, the default instance and the parser. Any request not
     * handled here reaches the UnsupportedOperationException at the end.
     */
    @Override
    @SuppressWarnings("unchecked")
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                // A fresh all-default mutable Media, which the runtime then fills by parsing or
                // merging.
                return new Media();
            }
            case IS_INITIALIZED: {
                // No field is checked; the default instance is returned here whatever the message
                // holds.
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // No per-field work is done when an instance is made immutable.
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            // Combines this message with other, field by field, through the visitor. For each
            // scalar or string, both sides are passed along with whether each differs from its
            // default, and the visitor returns the result. With a visitor that prefers other's set
            // values, this.id_ = 3 and other.id_ = 0 keep 3, while other.id_ = 7 gives 7.
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                Media other = (Media) arg1;
                id_ = visitor.visitLong(id_ != 0, id_,
                        other.id_ != 0, other.id_);
                type_ = visitor.visitInt(type_ != 0, type_,
                        other.type_ != 0, other.type_);
                iconURL_ = visitor.visitString(!iconURL_.isEmpty(), iconURL_,
                        !other.iconURL_.isEmpty(), other.iconURL_);
                // Sub-messages are passed as whole references, including null, and the visitor
                // decides how to combine them.
                video_ = (VideoBase) visitor.visitMessage(video_, other.video_);
                location_ = (LocationInf) visitor.visitMessage(location_, other.location_);
                cTime_ = visitor.visitInt(cTime_ != 0, cTime_,
                        other.cTime_ != 0, other.cTime_);
                user_ = (MomUserInfo) visitor.visitMessage(user_, other.user_);
                state_ = visitor.visitInt(state_ != 0, state_,
                        other.state_ != 0, other.state_);
                markID_ = visitor.visitString(!markID_.isEmpty(), markID_,
                        !other.markID_.isEmpty(), other.markID_);
                markName_ = visitor.visitString(!markName_.isEmpty(), markName_,
                        !other.markName_.isEmpty(), other.markName_);
                markContent_ = visitor.visitString(!markContent_.isEmpty(), markContent_,
                        !other.markContent_.isEmpty(), other.markContent_);
                momID_ = visitor.visitLong(momID_ != 0, momID_,
                        other.momID_ != 0, other.momID_);
                src_ = visitor.visitInt(src_ != 0, src_,
                        other.src_ != 0, other.src_);
                image_ = (ImageBase) visitor.visitMessage(image_, other.image_);
                return this;
            }
            // Reads tags until the input ends. Each known field is assigned; a repeated scalar or
            // string field is overwritten by its later value, while a repeated sub-message field
            // is merged.
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                try {
                    boolean done = false;
                    while (!done) {
                        // readTag returns 0 at the end of input, which the case below turns into
                        // the loop's exit.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            default: {
                                // Unknown fields are skipped and not stored. skipField returns
                                // false on an end-group tag, which also ends this message.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                            // Tags combine the field number and wire type: 8 is field 1 as a
                            // varint, and 26 is field 3 as a length-delimited string, from 3 << 3
                            // | 2.
                            case 8: {

                                id_ = input.readInt64();
                                break;
                            }
                            case 16: {

                                type_ = input.readInt32();
                                break;
                            }
                            case 26: {
                                // readStringRequireUtf8 throws InvalidProtocolBufferException on
                                // bad UTF-8, which the first catch below wraps.
                                String s = input.readStringRequireUtf8();

                                iconURL_ = s;
                                break;
                            }
                            case 34: {
                                // If field 4 appears more than once, the later copy is merged into
                                // the earlier one rather than replacing it: the old value is
                                // captured as a builder before reading, and the new value is
                                // merged onto it.
                                VideoBase.Builder subBuilder = null;
                                if (video_ != null) {
                                    subBuilder = video_.toBuilder();
                                }
                                video_ = input.readMessage(VideoBase.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(video_);
                                    video_ = subBuilder.buildPartial();
                                }

                                break;
                            }
                            case 42: {
                                LocationInf.Builder subBuilder = null;
                                if (location_ != null) {
                                    subBuilder = location_.toBuilder();
                                }
                                // Same merge-on-repeat handling as video, for field 5, tag 42.
                                location_ = input.readMessage(LocationInf.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(location_);
                                    location_ = subBuilder.buildPartial();
                                }

                                break;
                            }
                            case 48: {

                                cTime_ = input.readInt32();
                                break;
                            }
                            case 58: {
                                MomUserInfo.Builder subBuilder = null;
                                if (user_ != null) {
                                    subBuilder = user_.toBuilder();
                                }
                                // Field 7, tag 58: a second occurrence is merged into the first.
                                user_ = input.readMessage(MomUserInfo.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(user_);
                                    user_ = subBuilder.buildPartial();
                                }

                                break;
                            }
                            case 64: {

                                state_ = input.readInt32();
                                break;
                            }
                            case 74: {
                                String s = input.readStringRequireUtf8();

                                markID_ = s;
                                break;
                            }
                            case 82: {
                                String s = input.readStringRequireUtf8();

                                markName_ = s;
                                break;
                            }
                            case 90: {
                                String s = input.readStringRequireUtf8();

                                markContent_ = s;
                                break;
                            }
                            case 96: {

                                momID_ = input.readInt64();
                                break;
                            }
                            case 104: {

                                src_ = input.readInt32();
                                break;
                            }
                            case 114: {
                                ImageBase.Builder subBuilder = null;
                                if (image_ != null) {
                                    subBuilder = image_.toBuilder();
                                }
                                // Field 14, tag 114 (14 << 3 | 2), with the same merge-on-repeat
                                // handling.
                                image_ = input.readMessage(ImageBase.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(image_);
                                    image_ = subBuilder.buildPartial();
                                }

                                break;
                            }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // Attaches the partly filled message to the exception before wrapping it in an
                    // unchecked exception, which lets the error leave dynamicMethod.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (IOException e) {
                    // Plain I/O failures are converted to InvalidProtocolBufferException with the
                    // same message and the partial result, so both failure kinds share one inner
                    // type.
                    throw new RuntimeException(
                            new InvalidProtocolBufferException(
                                    e.getMessage()).setUnfinishedMessage(this));
                }
            }
            // MERGE_FROM_STREAM has no return of its own; after a successful parse, control falls
            // into this case and returns the default instance.
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Lazy creation with double-checked locking: the volatile PARSER field makes the
                // instance set inside the lock visible to threads that read it outside, and the
                // second null check stops two racing threads from each creating one.
                if (PARSER == null) {
                    synchronized (Media.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            }
        }
        throw new UnsupportedOperationException();
    }


    /**
     * Shared all-default Media, returned by getDefaultInstance and used as the template for
     * builders and parsers and as the source of the string clear values.
     */
    private static final Media DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE = new Media();
        // Made immutable so that shared use through builders and parsers cannot change its fields.
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static Media getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Null until the first GET_PARSER request creates it.
     */
    private static volatile Parser<Media> PARSER;

    public static Parser<Media> parser() {
        // getParserForType goes through dynamicMethod's GET_PARSER case, so the lazy creation
        // there runs on first use.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
