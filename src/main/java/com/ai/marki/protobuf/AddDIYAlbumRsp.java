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
import java.util.Collections;
import java.util.Objects;

/**
 * Response message for field numbers 1 to 11. A built instance is immutable, and zero or empty
 * values are not serialized.
 */
public final class AddDIYAlbumRsp extends
        GeneratedMessageLite<AddDIYAlbumRsp, AddDIYAlbumRsp.Builder> implements
                AddDIYAlbumRspOrBuilder {
    /**
     * Strings start as "" rather than null. writeTo and getSerializedSize call isEmpty on them
     * directly.
     */
    private AddDIYAlbumRsp() {
        msg_ = "";
        albumName_ = "";
        albumID_ = "";
        mark_ = "";
        keyWord_ = "";
        // Starts with the shared immutable empty list. The first mutation goes through a copy.
        media_ = emptyProtobufList();
    }

    private int bitField0_;

    public static final int CODE_FIELD_NUMBER = 1;
    private int code_;
    /**
     * <code>int32 code = 1;</code>
     * @return The code.
     */
    @Override
    public int getCode() {
        return code_;
    }
    /**
     * <code>int32 code = 1;</code>
     * @param value The code to set.
     */
    private void setCode(int value) {
        
        code_ = value;
    }
    /**
     * <code>int32 code = 1;</code>
     */
    private void clearCode() {
        
        code_ = 0;
    }

    public static final int MSG_FIELD_NUMBER = 2;
    private String msg_;
    /**
     * <code>string msg = 2;</code>
     * @return The msg.
     */
    @Override
    public String getMsg() {
        return msg_;
    }
    /**
     * <code>string msg = 2;</code>
     * @return The bytes for msg.
     */
    @Override
    public ByteString
        getMsgBytes() {
        // Encodes again on each call and returns a new ByteString.
        return ByteString.copyFromUtf8(msg_);
    }
    /**
     * <code>string msg = 2;</code>
     * @param value The msg to set.
     */
    private void setMsg(
            String value) {
        // null is rejected with NullPointerException. Use clearMsg to reset the field to "".
        Objects.requireNonNull(value);

        msg_ = value;
    }
    /**
     * <code>string msg = 2;</code>
     */
    private void clearMsg() {

        // The default instance's value is "", so this empties the field and writeTo then omits it.
        msg_ = getDefaultInstance().getMsg();
    }
    /**
     * <code>string msg = 2;</code>
     * @param value The bytes for msg to set.
     */
    private void setMsgBytes(
            ByteString value) {
        Objects.requireNonNull(value);
        // Bytes that are not valid UTF-8 are rejected before the field changes.
        checkByteStringIsUtf8(value);
        msg_ = value.toStringUtf8();

    }

    public static final int ALBUMNAME_FIELD_NUMBER = 3;
    private String albumName_;
    /**
     * <code>string albumName = 3;</code>
     * @return The albumName.
     */
    @Override
    public String getAlbumName() {
        return albumName_;
    }
    /**
     * <code>string albumName = 3;</code>
     * @return The bytes for albumName.
     */
    @Override
    public ByteString
        getAlbumNameBytes() {
        return ByteString.copyFromUtf8(albumName_);
    }
    /**
     * <code>string albumName = 3;</code>
     * @param value The albumName to set.
     */
    private void setAlbumName(
            String value) {
        // null is rejected. Use clearAlbumName to reset the field.
        Objects.requireNonNull(value);

        albumName_ = value;
    }
    /**
     * <code>string albumName = 3;</code>
     */
    private void clearAlbumName() {

        albumName_ = getDefaultInstance().getAlbumName();
    }
    /**
     * <code>string albumName = 3;</code>
     * @param value The bytes for albumName to set.
     */
    private void setAlbumNameBytes(
            ByteString value) {
        Objects.requireNonNull(value);
        // Bytes that are not valid UTF-8 are rejected before the field changes.
        checkByteStringIsUtf8(value);
        albumName_ = value.toStringUtf8();

    }

    public static final int ALBUMID_FIELD_NUMBER = 4;
    private String albumID_;
    /**
     * <code>string albumID = 4;</code>
     * @return The albumID.
     */
    @Override
    public String getAlbumID() {
        return albumID_;
    }
    /**
     * <code>string albumID = 4;</code>
     * @return The bytes for albumID.
     */
    @Override
    public ByteString
        getAlbumIDBytes() {
        return ByteString.copyFromUtf8(albumID_);
    }
    /**
     * <code>string albumID = 4;</code>
     * @param value The albumID to set.
     */
    private void setAlbumID(
            String value) {
        Objects.requireNonNull(value);

        albumID_ = value;
    }
    /**
     * <code>string albumID = 4;</code>
     */
    private void clearAlbumID() {

        albumID_ = getDefaultInstance().getAlbumID();
    }
    /**
     * <code>string albumID = 4;</code>
     * @param value The bytes for albumID to set.
     */
    private void setAlbumIDBytes(
            ByteString value) {
        Objects.requireNonNull(value);
        // Bytes that are not valid UTF-8 are rejected before the field changes.
        checkByteStringIsUtf8(value);
        albumID_ = value.toStringUtf8();

    }

    public static final int STARTTIME_FIELD_NUMBER = 5;
    private int startTime_;
    /**
     * <code>int32 startTime = 5;</code>
     * @return The startTime.
     */
    @Override
    public int getStartTime() {
        return startTime_;
    }
    /**
     * <code>int32 startTime = 5;</code>
     * @param value The startTime to set.
     */
    private void setStartTime(int value) {

        startTime_ = value;
    }
    /**
     * <code>int32 startTime = 5;</code>
     */
    private void clearStartTime() {

        startTime_ = 0;
    }

    public static final int ENDTIME_FIELD_NUMBER = 6;
    private int endTime_;
    /**
     * <code>int32 endTime = 6;</code>
     * @return The endTime.
     */
    @Override
    public int getEndTime() {
        return endTime_;
    }
    /**
     * <code>int32 endTime = 6;</code>
     * @param value The endTime to set.
     */
    private void setEndTime(int value) {

        endTime_ = value;
    }
    /**
     * <code>int32 endTime = 6;</code>
     */
    private void clearEndTime() {

        endTime_ = 0;
    }

    public static final int MARK_FIELD_NUMBER = 7;
    private String mark_;
    /**
     * <code>string mark = 7;</code>
     * @return The mark.
     */
    @Override
    public String getMark() {
        return mark_;
    }
    /**
     * <code>string mark = 7;</code>
     * @return The bytes for mark.
     */
    @Override
    public ByteString
        getMarkBytes() {
        return ByteString.copyFromUtf8(mark_);
    }
    /**
     * <code>string mark = 7;</code>
     * @param value The mark to set.
     */
    private void setMark(
            String value) {
        Objects.requireNonNull(value);

        mark_ = value;
    }
    /**
     * <code>string mark = 7;</code>
     */
    private void clearMark() {

        mark_ = getDefaultInstance().getMark();
    }
    /**
     * <code>string mark = 7;</code>
     * @param value The bytes for mark to set.
     */
    private void setMarkBytes(
            ByteString value) {
        Objects.requireNonNull(value);
        // Bytes that are not valid UTF-8 are rejected before the field changes.
        checkByteStringIsUtf8(value);
        mark_ = value.toStringUtf8();

    }

    public static final int KEYWORD_FIELD_NUMBER = 8;
    private String keyWord_;
    /**
     * <code>string keyWord = 8;</code>
     * @return The keyWord.
     */
    @Override
    public String getKeyWord() {
        return keyWord_;
    }
    /**
     * <code>string keyWord = 8;</code>
     * @return The bytes for keyWord.
     */
    @Override
    public ByteString
        getKeyWordBytes() {
        return ByteString.copyFromUtf8(keyWord_);
    }
    /**
     * <code>string keyWord = 8;</code>
     * @param value The keyWord to set.
     */
    private void setKeyWord(
            String value) {
        Objects.requireNonNull(value);

        keyWord_ = value;
    }
    /**
     * <code>string keyWord = 8;</code>
     */
    private void clearKeyWord() {

        keyWord_ = getDefaultInstance().getKeyWord();
    }
    /**
     * <code>string keyWord = 8;</code>
     * @param value The bytes for keyWord to set.
     */
    private void setKeyWordBytes(
            ByteString value) {
        Objects.requireNonNull(value);
        // Bytes that are not valid UTF-8 are rejected before the field changes.
        checkByteStringIsUtf8(value);
        keyWord_ = value.toStringUtf8();

    }

    public static final int MEDIA_FIELD_NUMBER = 9;
    private Internal.ProtobufList<Media> media_;
    /**
     * <code>repeated Media media = 9;</code>
     */
    @Override
    public java.util.List<Media> getMediaList() {
        // This returns the internal list itself. On a built message that list is frozen, so
        // callers cannot change it.
        return media_;
    }
    /**
     * <code>repeated Media media = 9;</code>
     */
    public java.util.List<? extends MediaOrBuilder>
            getMediaOrBuilderList() {
        return media_;
    }
    /**
     * <code>repeated Media media = 9;</code>
     */
    @Override
    public int getMediaCount() {
        return media_.size();
    }
    /**
     * <code>repeated Media media = 9;</code>
     */
    @Override
    public Media getMedia(int index) {
        return media_.get(index);
    }
    /**
     * <code>repeated Media media = 9;</code>
     */
    public MediaOrBuilder getMediaOrBuilder(
            int index) {
        return media_.get(index);
    }
    /**
     * The list may be shared or frozen. It is copied once before the first in-place change, and
     * later changes reuse that copy.
     */
    private void ensureMediaIsMutable() {
        if (!media_.isModifiable()) {
            media_ =
                    GeneratedMessageLite.mutableCopy(media_);
        }
    }

    /**
     * <code>repeated Media media = 9;</code>
     */
    private void setMedia(
            int index, Media value) {
        // null elements are rejected, so the list never holds null.
        Objects.requireNonNull(value);
        ensureMediaIsMutable();
        // index must be within 0..size-1, otherwise the list throws IndexOutOfBoundsException.
        media_.set(index, value);
    }
    /**
     * <code>repeated Media media = 9;</code>
     */
    private void setMedia(
            int index, Media.Builder builderForValue) {
        ensureMediaIsMutable();
        // The builder is built at call time. Later changes to that builder do not reach this list.
        media_.set(index, builderForValue.build());
    }
    /**
     * <code>repeated Media media = 9;</code>
     */
    private void addMedia(Media value) {
        // null elements are rejected, so the list never holds null.
        Objects.requireNonNull(value);
        ensureMediaIsMutable();
        media_.add(value);
    }
    /**
     * <code>repeated Media media = 9;</code>
     */
    private void addMedia(
            int index, Media value) {
        Objects.requireNonNull(value);
        ensureMediaIsMutable();
        // index may equal size, which appends.
        media_.add(index, value);
    }
    /**
     * <code>repeated Media media = 9;</code>
     */
    private void addMedia(
            Media.Builder builderForValue) {
        ensureMediaIsMutable();
        media_.add(builderForValue.build());
    }
    /**
     * <code>repeated Media media = 9;</code>
     */
    private void addMedia(
            int index, Media.Builder builderForValue) {
        ensureMediaIsMutable();
        media_.add(index, builderForValue.build());
    }
    /**
     * <code>repeated Media media = 9;</code>
     */
    private void addAllMedia(
            Iterable<? extends Media> values) {
        ensureMediaIsMutable();
        // Null elements in values are rejected with an exception.
        AbstractMessageLite.addAll(
                values, media_);
    }
    /**
     * <code>repeated Media media = 9;</code>
     */
    private void clearMedia() {
        // Replaces the list instead of clearing it in place. A list handed out earlier keeps its
        // elements.
        media_ = emptyProtobufList();
    }
    /**
     * <code>repeated Media media = 9;</code>
     */
    private void removeMedia(int index) {
        ensureMediaIsMutable();
        media_.remove(index);
    }

    public static final int TOTAL_FIELD_NUMBER = 10;
    private int total_;
    /**
     * <code>int32 total = 10;</code>
     * @return The total.
     */
    @Override
    public int getTotal() {
        return total_;
    }
    /**
     * <code>int32 total = 10;</code>
     * @param value The total to set.
     */
    private void setTotal(int value) {

        total_ = value;
    }
    /**
     * <code>int32 total = 10;</code>
     */
    private void clearTotal() {

        total_ = 0;
    }

    public static final int NEXTID_FIELD_NUMBER = 11;
    private long nextID_;
    /**
     * <code>int64 nextID = 11;</code>
     * @return The nextID.
     */
    @Override
    public long getNextID() {
        return nextID_;
    }
    /**
     * <code>int64 nextID = 11;</code>
     * @param value The nextID to set.
     */
    private void setNextID(long value) {

        nextID_ = value;
    }
    /**
     * <code>int64 nextID = 11;</code>
     */
    private void clearNextID() {

        nextID_ = 0L;
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Fields are written in ascending field-number order. A zero or empty value is omitted,
        // and a reader then sees the same default.
        if (code_ != 0) {
            output.writeInt32(1, code_);
        }
        if (!msg_.isEmpty()) {
            output.writeString(2, getMsg());
        }
        if (!albumName_.isEmpty()) {
            output.writeString(3, getAlbumName());
        }
        if (!albumID_.isEmpty()) {
            output.writeString(4, getAlbumID());
        }
        if (startTime_ != 0) {
            output.writeInt32(5, startTime_);
        }
        if (endTime_ != 0) {
            output.writeInt32(6, endTime_);
        }
        if (!mark_.isEmpty()) {
            output.writeString(7, getMark());
        }
        if (!keyWord_.isEmpty()) {
            output.writeString(8, getKeyWord());
        }
        // Each element goes out as its own field-9 record. An empty list writes nothing.
        for (int i = 0; i < media_.size(); i++) {
            output.writeMessage(9, media_.get(i));
        }
        if (total_ != 0) {
            output.writeInt32(10, total_);
        }
        if (nextID_ != 0L) {
            output.writeInt64(11, nextID_);
        }
    }

    @Override
    public int getSerializedSize() {
        // -1 marks the size as not yet computed. Afterwards the cached value is returned without
        // re-walking the fields.
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        // Every condition and field here must match writeTo exactly. The cached size is used to
        // size output buffers, and any mismatch corrupts the encoding. Example: code = -1 is
        // sign-extended to a 10-byte varint, so it costs 1 + 10 = 11 bytes.
        if (code_ != 0) {
            size += CodedOutputStream.computeInt32Size(1, code_);
        }
        if (!msg_.isEmpty()) {
            // A string costs tag + length varint + UTF-8 bytes. msg = "ok" costs 1 + 1 + 2 = 4
            // bytes.
            size += CodedOutputStream.computeStringSize(2, getMsg());
        }
        if (!albumName_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(3, getAlbumName());
        }
        if (!albumID_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(4, getAlbumID());
        }
        if (startTime_ != 0) {
            size += CodedOutputStream.computeInt32Size(5, startTime_);
        }
        if (endTime_ != 0) {
            size += CodedOutputStream.computeInt32Size(6, endTime_);
        }
        if (!mark_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(7, getMark());
        }
        if (!keyWord_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(8, getKeyWord());
        }
        for (int i = 0; i < media_.size(); i++) {
            size += CodedOutputStream.computeMessageSize(9, media_.get(i));
        }
        if (total_ != 0) {
            size += CodedOutputStream.computeInt32Size(10, total_);
        }
        if (nextID_ != 0L) {
            size += CodedOutputStream.computeInt64Size(11, nextID_);
        }
        memoizedSerializedSize = size;
        return size;
    }

    public static AddDIYAlbumRsp parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        // Malformed bytes throw InvalidProtocolBufferException. Empty input yields a message with
        // every field at its default.
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static AddDIYAlbumRsp parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static AddDIYAlbumRsp parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static AddDIYAlbumRsp parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static AddDIYAlbumRsp parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static AddDIYAlbumRsp parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static AddDIYAlbumRsp parseDelimitedFrom(InputStream input)
            throws IOException {
        // Reads a varint length prefix and then exactly that many bytes. At end of stream it
        // returns null instead of a message.
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static AddDIYAlbumRsp parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static AddDIYAlbumRsp parseFrom(CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static AddDIYAlbumRsp parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        // Every builder starts from the shared default instance and copies it before its first
        // write.
        return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(AddDIYAlbumRsp prototype) {
        // Only the prototype's non-default fields are taken, and its media elements are appended.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    AddDIYAlbumRsp, Builder> implements
                    AddDIYAlbumRspOrBuilder {
        // Construct using com.ai.marki.protobuf.AddDIYAlbumRsp.newBuilder()
        private Builder() {
            // The builder's working instance begins as the shared default and is copied before any
            // change.
            super(DEFAULT_INSTANCE);
        }


        /**
         * <code>int32 code = 1;</code>
         * @return The code.
         */
        @Override
        public int getCode() {
            return instance.getCode();
        }
        /**
         * <code>int32 code = 1;</code>
         * @param value The code to set.
         * @return This builder for chaining.
         */
        public Builder setCode(int value) {
            // copyOnWrite copies the instance first when a message has already been built from
            // this builder. A built message therefore never changes after build().
            copyOnWrite();
            instance.setCode(value);
            return this;
        }
        /**
         * <code>int32 code = 1;</code>
         * @return This builder for chaining.
         */
        public Builder clearCode() {
            copyOnWrite();
            instance.clearCode();
            return this;
        }

        /**
         * <code>string msg = 2;</code>
         * @return The msg.
         */
        @Override
        public String getMsg() {
            return instance.getMsg();
        }
        /**
         * <code>string msg = 2;</code>
         * @return The bytes for msg.
         */
        @Override
        public ByteString
        getMsgBytes() {
            return instance.getMsgBytes();
        }
        /**
         * <code>string msg = 2;</code>
         * @param value The msg to set.
         * @return This builder for chaining.
         */
        public Builder setMsg(
                String value) {
            copyOnWrite();
            instance.setMsg(value);
            return this;
        }
        /**
         * <code>string msg = 2;</code>
         * @return This builder for chaining.
         */
        public Builder clearMsg() {
            copyOnWrite();
            instance.clearMsg();
            return this;
        }
        /**
         * <code>string msg = 2;</code>
         * @param value The bytes for msg to set.
         * @return This builder for chaining.
         */
        public Builder setMsgBytes(
                ByteString value) {
            copyOnWrite();
            instance.setMsgBytes(value);
            return this;
        }

        /**
         * <code>string albumName = 3;</code>
         * @return The albumName.
         */
        @Override
        public String getAlbumName() {
            return instance.getAlbumName();
        }
        /**
         * <code>string albumName = 3;</code>
         * @return The bytes for albumName.
         */
        @Override
        public ByteString
        getAlbumNameBytes() {
            return instance.getAlbumNameBytes();
        }
        /**
         * <code>string albumName = 3;</code>
         * @param value The albumName to set.
         * @return This builder for chaining.
         */
        public Builder setAlbumName(
                String value) {
            copyOnWrite();
            instance.setAlbumName(value);
            return this;
        }
        /**
         * <code>string albumName = 3;</code>
         * @return This builder for chaining.
         */
        public Builder clearAlbumName() {
            copyOnWrite();
            instance.clearAlbumName();
            return this;
        }
        /**
         * <code>string albumName = 3;</code>
         * @param value The bytes for albumName to set.
         * @return This builder for chaining.
         */
        public Builder setAlbumNameBytes(
                ByteString value) {
            copyOnWrite();
            instance.setAlbumNameBytes(value);
            return this;
        }

        /**
         * <code>string albumID = 4;</code>
         * @return The albumID.
         */
        @Override
        public String getAlbumID() {
            return instance.getAlbumID();
        }
        /**
         * <code>string albumID = 4;</code>
         * @return The bytes for albumID.
         */
        @Override
        public ByteString
        getAlbumIDBytes() {
            return instance.getAlbumIDBytes();
        }
        /**
         * <code>string albumID = 4;</code>
         * @param value The albumID to set.
         * @return This builder for chaining.
         */
        public Builder setAlbumID(
                String value) {
            copyOnWrite();
            instance.setAlbumID(value);
            return this;
        }
        /**
         * <code>string albumID = 4;</code>
         * @return This builder for chaining.
         */
        public Builder clearAlbumID() {
            copyOnWrite();
            instance.clearAlbumID();
            return this;
        }
        /**
         * <code>string albumID = 4;</code>
         * @param value The bytes for albumID to set.
         * @return This builder for chaining.
         */
        public Builder setAlbumIDBytes(
                ByteString value) {
            copyOnWrite();
            instance.setAlbumIDBytes(value);
            return this;
        }

        /**
         * <code>int32 startTime = 5;</code>
         * @return The startTime.
         */
        @Override
        public int getStartTime() {
            return instance.getStartTime();
        }
        /**
         * <code>int32 startTime = 5;</code>
         * @param value The startTime to set.
         * @return This builder for chaining.
         */
        public Builder setStartTime(int value) {
            copyOnWrite();
            instance.setStartTime(value);
            return this;
        }
        /**
         * <code>int32 startTime = 5;</code>
         * @return This builder for chaining.
         */
        public Builder clearStartTime() {
            copyOnWrite();
            instance.clearStartTime();
            return this;
        }

        /**
         * <code>int32 endTime = 6;</code>
         * @return The endTime.
         */
        @Override
        public int getEndTime() {
            return instance.getEndTime();
        }
        /**
         * <code>int32 endTime = 6;</code>
         * @param value The endTime to set.
         * @return This builder for chaining.
         */
        public Builder setEndTime(int value) {
            copyOnWrite();
            instance.setEndTime(value);
            return this;
        }
        /**
         * <code>int32 endTime = 6;</code>
         * @return This builder for chaining.
         */
        public Builder clearEndTime() {
            copyOnWrite();
            instance.clearEndTime();
            return this;
        }

        /**
         * <code>string mark = 7;</code>
         * @return The mark.
         */
        @Override
        public String getMark() {
            return instance.getMark();
        }
        /**
         * <code>string mark = 7;</code>
         * @return The bytes for mark.
         */
        @Override
        public ByteString
        getMarkBytes() {
            return instance.getMarkBytes();
        }
        /**
         * <code>string mark = 7;</code>
         * @param value The mark to set.
         * @return This builder for chaining.
         */
        public Builder setMark(
                String value) {
            copyOnWrite();
            instance.setMark(value);
            return this;
        }
        /**
         * <code>string mark = 7;</code>
         * @return This builder for chaining.
         */
        public Builder clearMark() {
            copyOnWrite();
            instance.clearMark();
            return this;
        }
        /**
         * <code>string mark = 7;</code>
         * @param value The bytes for mark to set.
         * @return This builder for chaining.
         */
        public Builder setMarkBytes(
                ByteString value) {
            copyOnWrite();
            instance.setMarkBytes(value);
            return this;
        }

        /**
         * <code>string keyWord = 8;</code>
         * @return The keyWord.
         */
        @Override
        public String getKeyWord() {
            return instance.getKeyWord();
        }
        /**
         * <code>string keyWord = 8;</code>
         * @return The bytes for keyWord.
         */
        @Override
        public ByteString
        getKeyWordBytes() {
            return instance.getKeyWordBytes();
        }
        /**
         * <code>string keyWord = 8;</code>
         * @param value The keyWord to set.
         * @return This builder for chaining.
         */
        public Builder setKeyWord(
                String value) {
            copyOnWrite();
            instance.setKeyWord(value);
            return this;
        }
        /**
         * <code>string keyWord = 8;</code>
         * @return This builder for chaining.
         */
        public Builder clearKeyWord() {
            copyOnWrite();
            instance.clearKeyWord();
            return this;
        }
        /**
         * <code>string keyWord = 8;</code>
         * @param value The bytes for keyWord to set.
         * @return This builder for chaining.
         */
        public Builder setKeyWordBytes(
                ByteString value) {
            copyOnWrite();
            instance.setKeyWordBytes(value);
            return this;
        }

        /**
         * <code>repeated Media media = 9;</code>
         */
        @Override
        public java.util.List<Media> getMediaList() {
            // Wrapped because the instance list inside a builder may be modifiable. Callers must
            // go through the builder methods to change it.
            return Collections.unmodifiableList(
                    instance.getMediaList());
        }
        /**
         * <code>repeated Media media = 9;</code>
         */
        @Override
        public int getMediaCount() {
            return instance.getMediaCount();
        }
        /**
         * <code>repeated Media media = 9;</code>
         */
        @Override
        public Media getMedia(int index) {
            return instance.getMedia(index);
        }
        /**
         * <code>repeated Media media = 9;</code>
         */
        public Builder setMedia(
                int index, Media value) {
            copyOnWrite();
            instance.setMedia(index, value);
            return this;
        }
        /**
         * <code>repeated Media media = 9;</code>
         */
        public Builder setMedia(
                int index, Media.Builder builderForValue) {
            copyOnWrite();
            instance.setMedia(index, builderForValue);
            return this;
        }
        /**
         * <code>repeated Media media = 9;</code>
         */
        public Builder addMedia(Media value) {
            copyOnWrite();
            instance.addMedia(value);
            return this;
        }
        /**
         * <code>repeated Media media = 9;</code>
         */
        public Builder addMedia(
                int index, Media value) {
            copyOnWrite();
            instance.addMedia(index, value);
            return this;
        }
        /**
         * <code>repeated Media media = 9;</code>
         */
        public Builder addMedia(
                Media.Builder builderForValue) {
            copyOnWrite();
            instance.addMedia(builderForValue);
            return this;
        }
        /**
         * <code>repeated Media media = 9;</code>
         */
        public Builder addMedia(
                int index, Media.Builder builderForValue) {
            copyOnWrite();
            instance.addMedia(index, builderForValue);
            return this;
        }
        /**
         * <code>repeated Media media = 9;</code>
         */
        public Builder addAllMedia(
                Iterable<? extends Media> values) {
            copyOnWrite();
            instance.addAllMedia(values);
            return this;
        }
        /**
         * <code>repeated Media media = 9;</code>
         */
        public Builder clearMedia() {
            copyOnWrite();
            instance.clearMedia();
            return this;
        }
        /**
         * <code>repeated Media media = 9;</code>
         */
        public Builder removeMedia(int index) {
            copyOnWrite();
            instance.removeMedia(index);
            return this;
        }

        /**
         * <code>int32 total = 10;</code>
         * @return The total.
         */
        @Override
        public int getTotal() {
            return instance.getTotal();
        }
        /**
         * <code>int32 total = 10;</code>
         * @param value The total to set.
         * @return This builder for chaining.
         */
        public Builder setTotal(int value) {
            copyOnWrite();
            instance.setTotal(value);
            return this;
        }
        /**
         * <code>int32 total = 10;</code>
         * @return This builder for chaining.
         */
        public Builder clearTotal() {
            copyOnWrite();
            instance.clearTotal();
            return this;
        }

        /**
         * <code>int64 nextID = 11;</code>
         * @return The nextID.
         */
        @Override
        public long getNextID() {
            return instance.getNextID();
        }
        /**
         * <code>int64 nextID = 11;</code>
         * @param value The nextID to set.
         * @return This builder for chaining.
         */
        public Builder setNextID(long value) {
            copyOnWrite();
            instance.setNextID(value);
            return this;
        }
        /**
         * <code>int64 nextID = 11;</code>
         * @return This builder for chaining.
         */
        public Builder clearNextID() {
            copyOnWrite();
            instance.clearNextID();
            return this;
        }
    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                // A fresh instance with all defaults, used as the target for parsing and builders.
                return new AddDIYAlbumRsp();
            }
            case IS_INITIALIZED: {
                // There are no required fields, so a non-null result reports every instance as
                // initialized.
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // Only the list needs freezing, because strings and primitives cannot be changed
                // in place. After this, any add on media_ outside a copy fails.
                media_.makeImmutable();
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                AddDIYAlbumRsp other = (AddDIYAlbumRsp) arg1;
                // Presence is judged by comparing with the default. A field holding 0 or "" counts
                // as unset, so during a merge it never overrides the other side's value. A proto3
                // field cannot tell zero from absent.
                code_ = visitor.visitInt(code_ != 0, code_,
                        other.code_ != 0, other.code_);
                msg_ = visitor.visitString(!msg_.isEmpty(), msg_,
                        !other.msg_.isEmpty(), other.msg_);
                albumName_ = visitor.visitString(!albumName_.isEmpty(), albumName_,
                        !other.albumName_.isEmpty(), other.albumName_);
                albumID_ = visitor.visitString(!albumID_.isEmpty(), albumID_,
                        !other.albumID_.isEmpty(), other.albumID_);
                startTime_ = visitor.visitInt(startTime_ != 0, startTime_,
                        other.startTime_ != 0, other.startTime_);
                endTime_ = visitor.visitInt(endTime_ != 0, endTime_,
                        other.endTime_ != 0, other.endTime_);
                mark_ = visitor.visitString(!mark_.isEmpty(), mark_,
                        !other.mark_.isEmpty(), other.mark_);
                keyWord_ = visitor.visitString(!keyWord_.isEmpty(), keyWord_,
                        !other.keyWord_.isEmpty(), other.keyWord_);
                // When merging, the other message's media elements are appended after this one's
                // rather than replacing them.
                media_ = visitor.visitList(media_, other.media_);
                total_ = visitor.visitInt(total_ != 0, total_,
                        other.total_ != 0, other.total_);
                nextID_ = visitor.visitLong(nextID_ != 0L, nextID_,
                        other.nextID_ != 0L, other.nextID_);
                // Presence bits are combined only for a merge, not for other visitors.
                if (visitor == MergeFromVisitor.INSTANCE) {
                    bitField0_ |= other.bitField0_;
                }
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                // Loops until end of input, or until an end-group tag stops it in the default
                // branch.
                boolean done = false;
                while (!done) {
                    try {
                        // each tag is (field number << 3) | wire type
                        int tag = input.readTag();
                        switch (tag) {
                            // readTag returns 0 at the end of input, which is the normal way this
                            // loop stops.
                            case 0:
                                done = true;
                                break;
                            // Tag 8 is 1 << 3 | 0: field 1 with varint wire type. Strings and
                            // messages use wire type 2, so field 2 is 2 << 3 | 2 = 18. A field
                            // number added to the schema needs its own case, computed the same
                            // way.
                            case 8:
                                code_ = input.readInt32();
                                break;
                            case 18:
                                // Bytes that are not valid UTF-8 fail the parse here instead of
                                // being decoded with replacement characters.
                                msg_ = input.readStringRequireUtf8();
                                break;
                            case 26:
                                albumName_ = input.readStringRequireUtf8();
                                break;
                            case 34:
                                albumID_ = input.readStringRequireUtf8();
                                break;
                            case 40:
                                startTime_ = input.readInt32();
                                break;
                            case 48:
                                endTime_ = input.readInt32();
                                break;
                            case 58:
                                mark_ = input.readStringRequireUtf8();
                                break;
                            case 66:
                                keyWord_ = input.readStringRequireUtf8();
                                break;
                            // Tag 74 is 9 << 3 | 2: a length-delimited Media record. Nested
                            // messages count against the input's recursion limit.
                            case 74:
                                // Field 9 may arrive many times and each occurrence appends one
                                // element. Scalar fields, by contrast, keep the last value read.
                                // The list may still be the shared immutable empty list from the
                                // constructor, or a frozen one, so it is copied before the first
                                // add.
                                if (!media_.isModifiable()) {
                                    media_ = GeneratedMessageLite.mutableCopy(media_);
                                }
                                media_.add(input.readMessage(Media.parser(), extensionRegistry));
                                break;
                            case 80:
                                total_ = input.readInt32();
                                break;
                            // Tag 88 is 11 << 3 | 0. The same varint wire type carries int64, so
                            // it reads as a long.
                            case 88:
                                nextID_ = input.readInt64();
                                break;
                            default:
                                // Unknown tags are skipped and discarded, so fields this class
                                // does not know are lost when the message is re-serialized.
                                // skipField returns false only on an end-group tag, which also
                                // stops this loop.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Parse errors leave this method as unchecked exceptions. The partly
                        // filled message is attached, so callers can inspect what was read before
                        // the failure.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                    }
                }
                // By this point the fields of this instance hold the parsed values.
                return DEFAULT_INSTANCE;
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked lazy creation. The volatile read is repeated under the lock, so
                // two threads racing here still publish a single parser.
                Parser<AddDIYAlbumRsp> parser = PARSER;
                if (parser == null) {
                    synchronized (AddDIYAlbumRsp.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
        }
        // Reached only for a MethodToInvoke value not handled above.
        throw new UnsupportedOperationException();
    }


    /**
     * One shared immutable instance serves as the default for getters, clears, parsers and every
     * new builder. It must never be mutated.
     */
    private static final AddDIYAlbumRsp DEFAULT_INSTANCE;
    static {
        // Built with all defaults before freezing.
        DEFAULT_INSTANCE = new AddDIYAlbumRsp();
        // Freezes the shared empty media list, so builders must copy it before changing it.
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static AddDIYAlbumRsp getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<AddDIYAlbumRsp> PARSER;

    public static Parser<AddDIYAlbumRsp> parser() {
        // Goes through GET_PARSER, so the parser is created on first use and then shared.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
