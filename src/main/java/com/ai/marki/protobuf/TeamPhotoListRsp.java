/*
 * Holds one list response as a protobuf-lite message with seven fields: a status code, a text
 * message, one Album, a paging id, a repeated list of Media, and two further long values. Values
 * are changed only through private mutators, which the nested Builder calls after copyOnWrite so
 * that it works on its own copy. writeTo and getSerializedSize emit the fields in ascending number
 * order and skip any that hold zero, an empty string or a null Album. Parsing runs through
 * dynamicMethod's MERGE_FROM_STREAM case, reading tagged fields into a fresh instance.
 * DEFAULT_INSTANCE is frozen at class load and serves as the starting point for builders and
 * parsers.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

/**
 * Built instances are treated as read-only because every mutator is private. Builder reaches them
 * on an instance it owns, and the parse path writes fields directly into a new instance.
 */
public final class TeamPhotoListRsp extends
        com.google.protobuf.GeneratedMessageLite<
                TeamPhotoListRsp, TeamPhotoListRsp.Builder> implements
        TeamPhotoListRspOrBuilder {
    /**
     * Starting msg_ at "" and media_ at the shared empty list lets writeTo and getSerializedSize
     * call isEmpty and size without null checks. album_ stays null, which marks the Album as
     * unset.
     */
    private TeamPhotoListRsp() {
        msg_ = "";
        media_ = emptyProtobufList();
    }

    private int bitField0_;
    public static final int CODE_FIELD_NUMBER = 1;
    /**
     * Zero also means "not set": writeTo skips it, so a code of 0 and an absent code look the same
     * on the wire and both read back as 0.
     */
    private int code_;

    /**
     * <code>int32 Code = 1;</code>
     */
    @Override
    public int getCode() {
        return code_;
    }

    /**
     * <code>int32 Code = 1;</code>
     */
    private void setCode(int value) {

        code_ = value;
    }

    /**
     * <code>int32 Code = 1;</code>
     */
    private void clearCode() {

        code_ = 0;
    }

    public static final int MSG_FIELD_NUMBER = 2;
    private String msg_;

    /**
     * <code>string Msg = 2;</code>
     */
    @Override
    public String getMsg() {
        return msg_;
    }

    /**
     * <code>string Msg = 2;</code>
     */
    @Override
    public com.google.protobuf.ByteString
    getMsgBytes() {
        // Encodes msg_ again on every call and returns a new ByteString each time, so callers that
        // need the bytes repeatedly should keep the result.
        return com.google.protobuf.ByteString.copyFromUtf8(msg_);
    }

    /**
     * <code>string Msg = 2;</code>
     */
    private void setMsg(
            String value) {
        // Null is rejected because writeTo and getSerializedSize call msg_.isEmpty(). To reset the
        // field, use clearMsg.
        if (value == null) {
            throw new NullPointerException();
        }

        msg_ = value;
    }

    /**
     * <code>string Msg = 2;</code>
     */
    private void clearMsg() {

        // The default instance holds "", so this restores the empty string, and writeTo then
        // leaves field 2 out.
        msg_ = getDefaultInstance().getMsg();
    }

    /**
     * <code>string Msg = 2;</code>
     */
    private void setMsgBytes(
            com.google.protobuf.ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // Bytes that are not valid UTF-8 are refused before they are stored. This matches the
        // check that parsing applies through readStringRequireUtf8.
        checkByteStringIsUtf8(value);
        msg_ = value.toStringUtf8();

    }

    public static final int ALBUM_FIELD_NUMBER = 3;
    private Album album_;

    /**
     * <pre>
     * 相册信息
     * </pre>
     * <p>
     * <code>Album Album = 3;</code>
     */
    @Override
    public boolean hasAlbum() {
        // Presence is tracked by null, not by a bit. After setAlbum with an empty Album, this
        // still returns true and field 3 is written as a zero-length message.
        return album_ != null;
    }

    /**
     * <pre>
     * 相册信息
     * </pre>
     * <p>
     * <code>Album Album = 3;</code>
     */
    @Override
    public Album getAlbum() {
        // Never returns null: an unset album yields Album's shared default instance, so callers
        // need hasAlbum to tell "absent" from "empty".
        return album_ == null ? Album.getDefaultInstance() : album_;
    }

    /**
     * <pre>
     * 相册信息
     * </pre>
     * <p>
     * <code>Album Album = 3;</code>
     */
    private void setAlbum(Album value) {
        if (value == null) {
            throw new NullPointerException();
        }
        album_ = value;

    }

    /**
     * <pre>
     * 相册信息
     * </pre>
     * <p>
     * <code>Album Album = 3;</code>
     */
    private void setAlbum(
            Album.Builder builderForValue) {
        // Captures the builder's state at the moment of the call. Later changes to that builder do
        // not reach this message.
        album_ = builderForValue.build();

    }

    /**
     * <pre>
     * 相册信息
     * </pre>
     * <p>
     * <code>Album Album = 3;</code>
     */
    private void mergeAlbum(Album value) {
        // Merges only into a real existing album. If album_ is null or is the default instance,
        // value is stored as it is. Otherwise, fields set in value override those in album_ and
        // its repeated fields are appended. buildPartial skips the initialization check.
        if (album_ != null &&
                album_ != Album.getDefaultInstance()) {
            album_ =
                    Album.newBuilder(album_).mergeFrom(value).buildPartial();
        } else {
            album_ = value;
        }

    }

    /**
     * <pre>
     * 相册信息
     * </pre>
     * <p>
     * <code>Album Album = 3;</code>
     */
    private void clearAlbum() {
        // Back to null, so hasAlbum returns false and field 3 is omitted from output.
        album_ = null;

    }

    public static final int NEXTID_FIELD_NUMBER = 4;
    /**
     * Like code_, a zero value is never written and is indistinguishable from an absent field.
     */
    private long nextID_;

    /**
     * <pre>
     * 用于分页
     * </pre>
     * <p>
     * <code>int64 NextID = 4;</code>
     */
    @Override
    public long getNextID() {
        return nextID_;
    }

    /**
     * <pre>
     * 用于分页
     * </pre>
     * <p>
     * <code>int64 NextID = 4;</code>
     */
    private void setNextID(long value) {

        nextID_ = value;
    }

    /**
     * <pre>
     * 用于分页
     * </pre>
     * <p>
     * <code>int64 NextID = 4;</code>
     */
    private void clearNextID() {

        nextID_ = 0L;
    }

    public static final int MEDIA_FIELD_NUMBER = 5;
    private com.google.protobuf.Internal.ProtobufList<Media> media_;

    /**
     * <pre>
     * 具体的相册图片或视频
     * </pre>
     * <p>
     * <code>repeated Media Media = 5;</code>
     */
    @Override
    public List<Media> getMediaList() {
        // Returns the backing list itself. On a built message, MAKE_IMMUTABLE has frozen that
        // list, so any attempt to modify it through this view throws
        // UnsupportedOperationException.
        return media_;
    }

    /**
     * <pre>
     * 具体的相册图片或视频
     * </pre>
     * <p>
     * <code>repeated Media Media = 5;</code>
     */
    public List<? extends MediaOrBuilder>
    getMediaOrBuilderList() {
        return media_;
    }

    /**
     * <pre>
     * 具体的相册图片或视频
     * </pre>
     * <p>
     * <code>repeated Media Media = 5;</code>
     */
    @Override
    public int getMediaCount() {
        return media_.size();
    }

    /**
     * <pre>
     * 具体的相册图片或视频
     * </pre>
     * <p>
     * <code>repeated Media Media = 5;</code>
     */
    @Override
    public Media getMedia(int index) {
        // An index outside 0 to getMediaCount()-1 throws IndexOutOfBoundsException from the list.
        return media_.get(index);
    }

    /**
     * <pre>
     * 具体的相册图片或视频
     * </pre>
     * <p>
     * <code>repeated Media Media = 5;</code>
     */
    public MediaOrBuilder getMediaOrBuilder(
            int index) {
        return media_.get(index);
    }

    /**
     * media_ may be the shared empty list or a list frozen by MAKE_IMMUTABLE. Each media mutator
     * calls this first so that changes go to a modifiable copy and never to a list another
     * instance still holds.
     */
    private void ensureMediaIsMutable() {
        if (!media_.isModifiable()) {
            media_ =
                    com.google.protobuf.GeneratedMessageLite.mutableCopy(media_);
        }
    }

    /**
     * <pre>
     * 具体的相册图片或视频
     * </pre>
     * <p>
     * <code>repeated Media Media = 5;</code>
     */
    private void setMedia(
            int index, Media value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureMediaIsMutable();
        // Replaces the element in place. The index must already exist, so this cannot grow the
        // list.
        media_.set(index, value);
    }

    /**
     * <pre>
     * 具体的相册图片或视频
     * </pre>
     * <p>
     * <code>repeated Media Media = 5;</code>
     */
    private void setMedia(
            int index, Media.Builder builderForValue) {
        ensureMediaIsMutable();
        media_.set(index, builderForValue.build());
    }

    /**
     * <pre>
     * 具体的相册图片或视频
     * </pre>
     * <p>
     * <code>repeated Media Media = 5;</code>
     */
    private void addMedia(Media value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureMediaIsMutable();
        media_.add(value);
    }

    /**
     * <pre>
     * 具体的相册图片或视频
     * </pre>
     * <p>
     * <code>repeated Media Media = 5;</code>
     */
    private void addMedia(
            int index, Media value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureMediaIsMutable();
        // Inserts at index and shifts later elements up. An index equal to the current size
        // appends.
        media_.add(index, value);
    }

    /**
     * <pre>
     * 具体的相册图片或视频
     * </pre>
     * <p>
     * <code>repeated Media Media = 5;</code>
     */
    private void addMedia(
            Media.Builder builderForValue) {
        ensureMediaIsMutable();
        media_.add(builderForValue.build());
    }

    /**
     * <pre>
     * 具体的相册图片或视频
     * </pre>
     * <p>
     * <code>repeated Media Media = 5;</code>
     */
    private void addMedia(
            int index, Media.Builder builderForValue) {
        ensureMediaIsMutable();
        media_.add(index, builderForValue.build());
    }

    /**
     * <pre>
     * 具体的相册图片或视频
     * </pre>
     * <p>
     * <code>repeated Media Media = 5;</code>
     */
    private void addAllMedia(
            Iterable<? extends Media> values) {
        ensureMediaIsMutable();
        // Appends the elements in the iteration order of values after the existing ones. The list
        // was made modifiable just above.
        com.google.protobuf.AbstractMessageLite.addAll(
                values, media_);
    }

    /**
     * <pre>
     * 具体的相册图片或视频
     * </pre>
     * <p>
     * <code>repeated Media Media = 5;</code>
     */
    private void clearMedia() {
        // Swaps in the empty list instead of clearing in place, so no copy is made. The next add
        // goes through ensureMediaIsMutable again.
        media_ = emptyProtobufList();
    }

    /**
     * <pre>
     * 具体的相册图片或视频
     * </pre>
     * <p>
     * <code>repeated Media Media = 5;</code>
     */
    private void removeMedia(int index) {
        ensureMediaIsMutable();
        // Removing shifts every later element down by one, so indices held by callers become
        // stale.
        media_.remove(index);
    }

    public static final int LASTMOMID_FIELD_NUMBER = 6;
    /**
     * Zero is the default here too and is omitted on the wire, as with the other long fields.
     */
    private long lastMomID_;

    /**
     * <code>int64 LastMomID = 6;</code>
     */
    @Override
    public long getLastMomID() {
        return lastMomID_;
    }

    /**
     * <code>int64 LastMomID = 6;</code>
     */
    private void setLastMomID(long value) {

        lastMomID_ = value;
    }

    /**
     * <code>int64 LastMomID = 6;</code>
     */
    private void clearLastMomID() {

        lastMomID_ = 0L;
    }

    public static final int LASTMOMCTIME_FIELD_NUMBER = 7;
    private long lastMomCtime_;

    /**
     * <code>int64 LastMomCtime = 7;</code>
     */
    @Override
    public long getLastMomCtime() {
        return lastMomCtime_;
    }

    /**
     * <code>int64 LastMomCtime = 7;</code>
     */
    private void setLastMomCtime(long value) {

        lastMomCtime_ = value;
    }

    /**
     * <code>int64 LastMomCtime = 7;</code>
     */
    private void clearLastMomCtime() {

        lastMomCtime_ = 0L;
    }

    /**
     * Writes fields in ascending number order, skipping default values. Each Media element becomes
     * its own field-5 record in list order. This method must stay in step with getSerializedSize,
     * because callers size their buffers from it.
     */
    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        if (code_ != 0) {
            output.writeInt32(1, code_);
        }
        if (!msg_.isEmpty()) {
            output.writeString(2, getMsg());
        }
        if (album_ != null) {
            // album_ is non-null here, so getAlbum returns album_ itself rather than the default.
            output.writeMessage(3, getAlbum());
        }
        if (nextID_ != 0L) {
            output.writeInt64(4, nextID_);
        }
        for (int i = 0; i < media_.size(); i++) {
            output.writeMessage(5, media_.get(i));
        }
        if (lastMomID_ != 0L) {
            output.writeInt64(6, lastMomID_);
        }
        if (lastMomCtime_ != 0L) {
            output.writeInt64(7, lastMomCtime_);
        }
    }

    @Override
    public int getSerializedSize() {
        // memoizedSerializedSize starts at -1, meaning not computed yet. After the first call the
        // stored size is returned unchanged, so it reflects the field values at the moment of that
        // first computation.
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        if (code_ != 0) {
            // Each field costs a one-byte tag plus its varint. For example, code 5 takes 1+1 = 2
            // bytes, while code -1 takes 1+10 = 11 bytes, because a negative int32 is
            // sign-extended to 64 bits before varint encoding.
            size += CodedOutputStream.computeInt32Size(1, code_);
        }
        if (!msg_.isEmpty()) {
            // Counts the tag, a varint length and the UTF-8 bytes. For example, "ok" takes 1+1+2 =
            // 4 bytes.
            size += CodedOutputStream.computeStringSize(2, getMsg());
        }
        if (album_ != null) {
            size += CodedOutputStream.computeMessageSize(3, getAlbum());
        }
        if (nextID_ != 0L) {
            size += CodedOutputStream.computeInt64Size(4, nextID_);
        }
        for (int i = 0; i < media_.size(); i++) {
            // Each element costs a tag, a length prefix and its own serialized size. For example,
            // a Media whose body is 3 bytes adds 1+1+3 = 5.
            size += CodedOutputStream.computeMessageSize(5, media_.get(i));
        }
        if (lastMomID_ != 0L) {
            size += CodedOutputStream.computeInt64Size(6, lastMomID_);
        }
        if (lastMomCtime_ != 0L) {
            size += CodedOutputStream.computeInt64Size(7, lastMomCtime_);
        }
        memoizedSerializedSize = size;
        return size;
    }

    public static TeamPhotoListRsp parseFrom(
            com.google.protobuf.ByteString data)
            throws InvalidProtocolBufferException {
        // Each parseFrom overload hands DEFAULT_INSTANCE to the inherited GeneratedMessageLite
        // helper, which creates a new instance and fills it through dynamicMethod. Malformed input
        // surfaces as InvalidProtocolBufferException.
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static TeamPhotoListRsp parseFrom(
            com.google.protobuf.ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static TeamPhotoListRsp parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static TeamPhotoListRsp parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static TeamPhotoListRsp parseFrom(java.io.InputStream input)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static TeamPhotoListRsp parseFrom(
            java.io.InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static TeamPhotoListRsp parseDelimitedFrom(java.io.InputStream input)
            throws IOException {
        // Expects a varint byte count before the message bytes, so several messages can be read
        // one after another from the same stream.
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static TeamPhotoListRsp parseDelimitedFrom(
            java.io.InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static TeamPhotoListRsp parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static TeamPhotoListRsp parseFrom(
            com.google.protobuf.CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        // Starts from the frozen default instance. The builder copies it before its first change,
        // so the shared default is never altered.
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(TeamPhotoListRsp prototype) {
        // Copies the prototype's non-default scalar values and Album into the new builder and
        // appends its Media elements to the empty list.
        return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code TeamPhotoListRsp}
     */
    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    TeamPhotoListRsp, Builder> implements
            com.ai.marki.protobuf.TeamPhotoListRspOrBuilder {
        // Construct using com.ai.marki.protobuf.TeamPhotoListRsp.newBuilder()
        private Builder() {
            // The builder begins on DEFAULT_INSTANCE. Each setter below calls copyOnWrite first so
            // that edits land on a private copy, which also keeps a message already returned by
            // build() unchanged.
            super(DEFAULT_INSTANCE);
        }

        /**
         * <code>int32 Code = 1;</code>
         */
        @Override
        public int getCode() {
            return instance.getCode();
        }

        /**
         * <code>int32 Code = 1;</code>
         */
        public Builder setCode(int value) {
            // copyOnWrite must come before the instance mutator. Without it, the change would hit
            // the shared default or an already built message.
            copyOnWrite();
            instance.setCode(value);
            return this;
        }

        /**
         * <code>int32 Code = 1;</code>
         */
        public Builder clearCode() {
            copyOnWrite();
            instance.clearCode();
            return this;
        }

        /**
         * <code>string Msg = 2;</code>
         */
        @Override
        public String getMsg() {
            return instance.getMsg();
        }

        /**
         * <code>string Msg = 2;</code>
         */
        @Override
        public com.google.protobuf.ByteString
        getMsgBytes() {
            return instance.getMsgBytes();
        }

        /**
         * <code>string Msg = 2;</code>
         */
        public Builder setMsg(
                String value) {
            copyOnWrite();
            instance.setMsg(value);
            return this;
        }

        /**
         * <code>string Msg = 2;</code>
         */
        public Builder clearMsg() {
            copyOnWrite();
            instance.clearMsg();
            return this;
        }

        /**
         * <code>string Msg = 2;</code>
         */
        public Builder setMsgBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setMsgBytes(value);
            return this;
        }

        /**
         * <pre>
         * 相册信息
         * </pre>
         * <p>
         * <code>Album Album = 3;</code>
         */
        @Override
        public boolean hasAlbum() {
            return instance.hasAlbum();
        }

        /**
         * <pre>
         * 相册信息
         * </pre>
         * <p>
         * <code>Album Album = 3;</code>
         */
        @Override
        public Album getAlbum() {
            return instance.getAlbum();
        }

        /**
         * <pre>
         * 相册信息
         * </pre>
         * <p>
         * <code>Album Album = 3;</code>
         */
        public Builder setAlbum(Album value) {
            copyOnWrite();
            instance.setAlbum(value);
            return this;
        }

        /**
         * <pre>
         * 相册信息
         * </pre>
         * <p>
         * <code>Album Album = 3;</code>
         */
        public Builder setAlbum(
                Album.Builder builderForValue) {
            copyOnWrite();
            instance.setAlbum(builderForValue);
            return this;
        }

        /**
         * <pre>
         * 相册信息
         * </pre>
         * <p>
         * <code>Album Album = 3;</code>
         */
        public Builder mergeAlbum(Album value) {
            copyOnWrite();
            instance.mergeAlbum(value);
            return this;
        }

        /**
         * <pre>
         * 相册信息
         * </pre>
         * <p>
         * <code>Album Album = 3;</code>
         */
        public Builder clearAlbum() {
            copyOnWrite();
            instance.clearAlbum();
            return this;
        }

        /**
         * <pre>
         * 用于分页
         * </pre>
         * <p>
         * <code>int64 NextID = 4;</code>
         */
        @Override
        public long getNextID() {
            return instance.getNextID();
        }

        /**
         * <pre>
         * 用于分页
         * </pre>
         * <p>
         * <code>int64 NextID = 4;</code>
         */
        public Builder setNextID(long value) {
            copyOnWrite();
            instance.setNextID(value);
            return this;
        }

        /**
         * <pre>
         * 用于分页
         * </pre>
         * <p>
         * <code>int64 NextID = 4;</code>
         */
        public Builder clearNextID() {
            copyOnWrite();
            instance.clearNextID();
            return this;
        }

        /**
         * <pre>
         * 具体的相册图片或视频
         * </pre>
         * <p>
         * <code>repeated Media Media = 5;</code>
         */
        @Override
        public List<Media> getMediaList() {
            // Wrapped read-only so callers cannot edit the instance's list directly and thereby
            // bypass copyOnWrite.
            return Collections.unmodifiableList(
                    instance.getMediaList());
        }

        /**
         * <pre>
         * 具体的相册图片或视频
         * </pre>
         * <p>
         * <code>repeated Media Media = 5;</code>
         */
        @Override
        public int getMediaCount() {
            return instance.getMediaCount();
        }

        /**
         * <pre>
         * 具体的相册图片或视频
         * </pre>
         * <p>
         * <code>repeated Media Media = 5;</code>
         */
        @Override
        public Media getMedia(int index) {
            return instance.getMedia(index);
        }

        /**
         * <pre>
         * 具体的相册图片或视频
         * </pre>
         * <p>
         * <code>repeated Media Media = 5;</code>
         */
        public Builder setMedia(
                int index, Media value) {
            copyOnWrite();
            instance.setMedia(index, value);
            return this;
        }

        /**
         * <pre>
         * 具体的相册图片或视频
         * </pre>
         * <p>
         * <code>repeated Media Media = 5;</code>
         */
        public Builder setMedia(
                int index, Media.Builder builderForValue) {
            copyOnWrite();
            instance.setMedia(index, builderForValue);
            return this;
        }

        /**
         * <pre>
         * 具体的相册图片或视频
         * </pre>
         * <p>
         * <code>repeated Media Media = 5;</code>
         */
        public Builder addMedia(Media value) {
            copyOnWrite();
            instance.addMedia(value);
            return this;
        }

        /**
         * <pre>
         * 具体的相册图片或视频
         * </pre>
         * <p>
         * <code>repeated Media Media = 5;</code>
         */
        public Builder addMedia(
                int index, Media value) {
            copyOnWrite();
            instance.addMedia(index, value);
            return this;
        }

        /**
         * <pre>
         * 具体的相册图片或视频
         * </pre>
         * <p>
         * <code>repeated Media Media = 5;</code>
         */
        public Builder addMedia(
                Media.Builder builderForValue) {
            copyOnWrite();
            instance.addMedia(builderForValue);
            return this;
        }

        /**
         * <pre>
         * 具体的相册图片或视频
         * </pre>
         * <p>
         * <code>repeated Media Media = 5;</code>
         */
        public Builder addMedia(
                int index, Media.Builder builderForValue) {
            copyOnWrite();
            instance.addMedia(index, builderForValue);
            return this;
        }

        /**
         * <pre>
         * 具体的相册图片或视频
         * </pre>
         * <p>
         * <code>repeated Media Media = 5;</code>
         */
        public Builder addAllMedia(
                Iterable<? extends Media> values) {
            copyOnWrite();
            instance.addAllMedia(values);
            return this;
        }

        /**
         * <pre>
         * 具体的相册图片或视频
         * </pre>
         * <p>
         * <code>repeated Media Media = 5;</code>
         */
        public Builder clearMedia() {
            copyOnWrite();
            instance.clearMedia();
            return this;
        }

        /**
         * <pre>
         * 具体的相册图片或视频
         * </pre>
         * <p>
         * <code>repeated Media Media = 5;</code>
         */
        public Builder removeMedia(int index) {
            copyOnWrite();
            instance.removeMedia(index);
            return this;
        }

        /**
         * <code>int64 LastMomID = 6;</code>
         */
        @Override
        public long getLastMomID() {
            return instance.getLastMomID();
        }

        /**
         * <code>int64 LastMomID = 6;</code>
         */
        public Builder setLastMomID(long value) {
            copyOnWrite();
            instance.setLastMomID(value);
            return this;
        }

        /**
         * <code>int64 LastMomID = 6;</code>
         */
        public Builder clearLastMomID() {
            copyOnWrite();
            instance.clearLastMomID();
            return this;
        }

        /**
         * <code>int64 LastMomCtime = 7;</code>
         */
        @Override
        public long getLastMomCtime() {
            return instance.getLastMomCtime();
        }

        /**
         * <code>int64 LastMomCtime = 7;</code>
         */
        public Builder setLastMomCtime(long value) {
            copyOnWrite();
            instance.setLastMomCtime(value);
            return this;
        }

        /**
         * <code>int64 LastMomCtime = 7;</code>
         */
        public Builder clearLastMomCtime() {
            copyOnWrite();
            instance.clearLastMomCtime();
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
                return new TeamPhotoListRsp();
            }
            case IS_INITIALIZED: {
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // Only media_ needs freezing. The other fields are primitives, a String, or an
                // Album message that is already built.
                media_.makeImmutable();
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                TeamPhotoListRsp other = (TeamPhotoListRsp) arg1;
                // For each scalar, the visitor gets whether each side holds a non-default value
                // along with both values, and returns the value to keep. Lists and the Album are
                // handed over whole.
                code_ = visitor.visitInt(code_ != 0, code_,
                        other.code_ != 0, other.code_);
                msg_ = visitor.visitString(!msg_.isEmpty(), msg_,
                        !other.msg_.isEmpty(), other.msg_);
                album_ = visitor.visitMessage(album_, other.album_);
                nextID_ = visitor.visitLong(nextID_ != 0L, nextID_,
                        other.nextID_ != 0L, other.nextID_);
                media_ = visitor.visitList(media_, other.media_);
                lastMomID_ = visitor.visitLong(lastMomID_ != 0L, lastMomID_,
                        other.lastMomID_ != 0L, other.lastMomID_);
                lastMomCtime_ = visitor.visitLong(lastMomCtime_ != 0L, lastMomCtime_,
                        other.lastMomCtime_ != 0L, other.lastMomCtime_);
                // bitField0_ is combined only when merging, not for other visitors.
                if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                    bitField0_ |= other.bitField0_;
                }
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                try {
                    boolean done = false;
                    while (!done) {
                        // Each tag packs the field number and wire type as number<<3 | type. For
                        // example, 8 = 1<<3|0 is Code as a varint, 26 = 3<<3|2 is the
                        // length-delimited Album, and 0 marks the end of input.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 8: {
                                code_ = input.readInt32();
                                break;
                            }
                            case 18: {
                                // Input whose bytes are not valid UTF-8 fails here with
                                // InvalidProtocolBufferException rather than storing a damaged
                                // string.
                                msg_ = input.readStringRequireUtf8();
                                break;
                            }
                            case 26: {
                                Album.Builder subBuilder = null;
                                // If field 3 appears more than once, each later occurrence is
                                // merged into the earlier one instead of replacing it, following
                                // protobuf's rule for embedded messages.
                                if (album_ != null) {
                                    subBuilder = album_.toBuilder();
                                }
                                album_ = input.readMessage(Album.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(album_);
                                    album_ = subBuilder.buildPartial();
                                }
                                break;
                            }
                            case 32: {
                                nextID_ = input.readInt64();
                                break;
                            }
                            case 42: {
                                // media_ starts as the shared empty list, so the first element
                                // forces a modifiable copy. Each field-5 record then appends one
                                // element in wire order.
                                if (!media_.isModifiable()) {
                                    media_ =
                                            com.google.protobuf.GeneratedMessageLite.mutableCopy(media_);
                                }
                                media_.add(
                                        input.readMessage(Media.parser(), extensionRegistry));
                                break;
                            }
                            case 48: {
                                lastMomID_ = input.readInt64();
                                break;
                            }
                            case 56: {
                                lastMomCtime_ = input.readInt64();
                                break;
                            }
                            default: {
                                // Unknown fields are skipped and dropped, not kept for
                                // re-serialization. skipField returns false on an end-group tag,
                                // which ends the loop.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // The partly filled message is attached to the exception so callers can see
                    // what was read before the failure. RuntimeException carries it out, since
                    // dynamicMethod declares no checked exceptions.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (IOException e) {
                    // Other I/O errors are turned into InvalidProtocolBufferException with the
                    // same message, so callers see a single parse exception type.
                    throw new RuntimeException(
                            new InvalidProtocolBufferException(
                                    e.getMessage()).setUnfinishedMessage(this));
                }
            }
            // fall through
            case GET_DEFAULT_INSTANCE: {
                // A successful parse falls through to here, so MERGE_FROM_STREAM returns
                // DEFAULT_INSTANCE. The parsed values are in this instance itself.
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking: once PARSER is set, no lock is taken. The re-read inside
                // the lock ensures that racing threads create only one parser.
                com.google.protobuf.Parser<TeamPhotoListRsp> parser = PARSER;
                if (parser == null) {
                    synchronized (TeamPhotoListRsp.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<TeamPhotoListRsp>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
        }
        // Any MethodToInvoke value without a case above ends here.
        throw new UnsupportedOperationException();
    }


    private static final TeamPhotoListRsp DEFAULT_INSTANCE;

    static {
        // Created and frozen at class load. Because the instance is frozen, its empty media list
        // cannot be modified by code that reaches it through getDefaultInstance, newBuilder or
        // clearMsg.
        DEFAULT_INSTANCE = new TeamPhotoListRsp();
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static TeamPhotoListRsp getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * volatile lets the lock-free read in GET_PARSER see a fully constructed parser published by
     * another thread.
     */
    private static volatile com.google.protobuf.Parser<TeamPhotoListRsp> PARSER;

    public static com.google.protobuf.Parser<TeamPhotoListRsp> parser() {
        // Goes through GET_PARSER, so the first call creates the shared parser and later calls
        // reuse it.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
