/*
 * Holds one file record (id, name, icon, cover, url, md5 text, size, upload time, an optional
 * sender of type UserBase and an ext string) and converts it to and from the protobuf wire format
 * using the lite runtime. Callers create and change records through the nested Builder, whose
 * mutators make the wrapped instance a private copy before calling the private setters here. They
 * read records through the public getters or the FileNodeOrBuilder interface. Parsing starts from
 * the immutable DEFAULT_INSTANCE and ends in the MERGE_FROM_STREAM branch of dynamicMethod, which
 * fills fields tag by tag. writeTo and getSerializedSize walk the fields in the same order and
 * skip any field still holding its default value.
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

public final class FileNode extends
        GeneratedMessageLite<FileNode, FileNode.Builder> implements
        FileNodeOrBuilder {

    /**
     * Reads the whole stream as one message, unlike parseDelimitedFrom, which reads a length
     * prefix first. Malformed bytes surface as an InvalidProtocolBufferException, which is an
     * IOException.
     */
    public static FileNode parseFrom(InputStream in) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, in);
    }

    /**
     * Every string field starts as the empty string, not null. This lets writeTo,
     * getSerializedSize and the VISIT branch call isEmpty without null checks. The clear methods
     * also depend on it, because they copy the default instance's value, which is therefore "".
     */
    private FileNode() {
        name_ = "";
        icon_ = "";
        cover_ = "";
        url_ = "";
        md5_ = "";
        ext_ = "";
    }

    /**
     * writeTo, getSerializedSize and the parse loop use literal numbers and tags, not these
     * constants, so changing a constant alone would not change the encoding.
     */
    public static final int ID_FIELD_NUMBER = 1;
    /**
     * Zero stands for unset: writeTo omits it, and during a merge a zero in the other message is
     * treated as absent, so it cannot overwrite a value here.
     */
    private long iD_;

    public long getID() {
        return iD_;
    }

    /**
     * <code>int64 iD=1;</code>
     */
    private void setID(long value) {
        this.iD_ = value;
    }

    /**
     * <code>int64 iD=1;</code>
     */
    private void clearID() {
        // Resetting to 0L makes the id indistinguishable from never having been set, so it
        // disappears from the next serialization.
        this.iD_ = 0L;
    }

    public static final int NAME_FIELD_NUMBER = 2;
    private String name_;

    /**
     * <code>string name=2;</code>
     */
    public String getName() {
        return name_;
    }

    /**
     * <code>string name=2;</code>
     */
    public ByteString
    getNameBytes() {
        // Encodes name_ to UTF-8 afresh on every call, so each call returns a new ByteString; for
        // example, the one-character name "é" yields two bytes.
        return ByteString.copyFromUtf8(name_);
    }

    /**
     * <code>string name=2;</code>
     */
    private void setName(
            String value) {
        // Null is rejected with a NullPointerException before the field is touched, which keeps
        // name_ non-null for the isEmpty checks elsewhere.
        Objects.requireNonNull(value);

        name_ = value;
    }

    /**
     * <code>string name=2;</code>
     */
    private void clearName() {
        // The default instance's name is "" (set by the constructor), so this is the same as
        // assigning the empty string and drops field 2 from the output.
        name_ = getDefaultInstance().getName();
    }

    /**
     * <code>string name=2;</code>
     */
    private void setNameBytes(
            ByteString value) {
        Objects.requireNonNull(value);
        // Bytes that are not valid UTF-8 are refused before decoding, so name_ only holds text
        // that getNameBytes can encode back to the same bytes.
        checkByteStringIsUtf8(value);
        this.name_ = value.toStringUtf8();
    }

    public static final int ICON_FIELD_NUMBER = 3;
    private String icon_;

    /**
     * <code>string icon=3;</code>
     */
    public String getIcon() {
        return icon_;
    }

    /**
     * <code>string icon=3;</code>
     */
    public ByteString
    getIconBytes() {
        return ByteString.copyFromUtf8(icon_);
    }

    /**
     * <code>string icon=3;</code>
     */
    private void setIcon(
            String value) {
        // Same rule as setName: null is refused, so icon_ stays non-empty-checkable; cover, url,
        // md5 and ext follow the same pattern.
        Objects.requireNonNull(value);

        icon_ = value;
    }

    /**
     * <code>string icon=3;</code>
     */
    private void clearIcon() {
        icon_ = getDefaultInstance().getIcon();
    }

    /**
     * <code>string icon=3;</code>
     */
    private void setIconBytes(
            ByteString value) {
        Objects.requireNonNull(value);
        // The UTF-8 check keeps a bad byte sequence from being silently replaced during
        // toStringUtf8.
        checkByteStringIsUtf8(value);
        this.icon_ = value.toStringUtf8();
    }

    public static final int COVER_FIELD_NUMBER = 4;
    private String cover_;

    /**
     * <code>string cover=4;</code>
     */
    public String getCover() {
        return cover_;
    }

    /**
     * <code>string cover=4;</code>
     */
    public ByteString
    getCoverBytes() {
        return ByteString.copyFromUtf8(cover_);
    }

    /**
     * <code>string cover=4;</code>
     */
    private void setCover(
            String value) {
        Objects.requireNonNull(value);

        cover_ = value;
    }

    /**
     * <code>string cover=4;</code>
     */
    private void clearCover() {
        cover_ = getDefaultInstance().getCover();
    }

    /**
     * <code>string cover=4;</code>
     */
    private void setCoverBytes(
            ByteString value) {
        Objects.requireNonNull(value);
        checkByteStringIsUtf8(value);
        this.cover_ = value.toStringUtf8();
    }

    public static final int URL_FIELD_NUMBER = 5;
    private String url_;

    /**
     * <code>string url=5;</code>
     */
    public String getUrl() {
        return url_;
    }

    /**
     * <code>string url=5;</code>
     */
    public ByteString
    getUrlBytes() {
        return ByteString.copyFromUtf8(url_);
    }

    /**
     * <code>string url=5;</code>
     */
    private void setUrl(
            String value) {
        Objects.requireNonNull(value);

        url_ = value;
    }

    /**
     * <code>string url=5;</code>
     */
    private void clearUrl() {
        url_ = getDefaultInstance().getUrl();
    }

    /**
     * <code>string url=5;</code>
     */
    private void setUrlBytes(
            ByteString value) {
        Objects.requireNonNull(value);
        checkByteStringIsUtf8(value);
        this.url_ = value.toStringUtf8();
    }

    public static final int MD5_FIELD_NUMBER = 6;
    /**
     * Held as text, not raw digest bytes, so it is written as a UTF-8 string under field 6 like
     * the other string fields.
     */
    private String md5_;

    /**
     * <code>string md5=6;</code>
     */
    public String getMd5() {
        return md5_;
    }

    /**
     * <code>string md5=6;</code>
     */
    public ByteString
    getMd5Bytes() {
        return ByteString.copyFromUtf8(md5_);
    }

    /**
     * <code>string md5=6;</code>
     */
    private void setMd5(
            String value) {
        Objects.requireNonNull(value);

        md5_ = value;
    }

    /**
     * <code>string md5=6;</code>
     */
    private void clearMd5() {
        md5_ = getDefaultInstance().getMd5();
    }

    /**
     * <code>string md5=6;</code>
     */
    private void setMd5Bytes(
            ByteString value) {
        Objects.requireNonNull(value);
        checkByteStringIsUtf8(value);
        this.md5_ = value.toStringUtf8();
    }

    public static final int SIZE_FIELD_NUMBER = 7;
    /**
     * Stored as int64 and written as a plain varint, so a negative size still counts as set and
     * costs ten bytes: computeInt64Size(7, -1) is 1 tag byte plus 10, giving 11.
     */
    private long size_;

    public long getSize() {
        return size_;
    }

    /**
     * <code>int64 size=7;</code>
     */
    private void setSize(long value) {
        this.size_ = value;
    }

    /**
     * <code>int64 size=7;</code>
     */
    private void clearSize() {
        this.size_ = 0L;
    }

    public static final int UPLOADTIME_FIELD_NUMBER = 8;
    /**
     * An int32 written with writeInt32; a negative value is sign-extended to a ten-byte varint,
     * and zero counts as unset.
     */
    private int uploadTime_;

    public int getUploadTime() {
        return uploadTime_;
    }

    /**
     * <code>int32 uploadTime=8;</code>
     */
    private void setUploadTime(int value) {
        this.uploadTime_ = value;
    }

    /**
     * <code>int32 uploadTime=8;</code>
     */
    private void clearUploadTime() {
        this.uploadTime_ = 0;
    }

    public static final int FROMUSER_FIELD_NUMBER = 9;
    /**
     * Unlike the scalar fields, presence is tracked explicitly: null means absent, while a
     * non-null but empty UserBase still counts as present and is written.
     */
    private UserBase fromUser_;

    public boolean hasFromUser() {
        return fromUser_ != null;
    }

    public UserBase getFromUser() {
        // Returns the shared default instead of null so callers can chain reads; hasFromUser is
        // the only way to tell an absent sender from an empty one.
        return fromUser_ == null ? UserBase.getDefaultInstance() : fromUser_;
    }

    private void setFromUser(UserBase value) {
        Objects.requireNonNull(value);
        fromUser_ = value;
    }

    private void setFromUser(
            UserBase.Builder builderForValue) {
        // The builder is built at the time of this call, so the stored sender reflects what the
        // builder held then.
        fromUser_ = builderForValue.build();
    }

    private void mergeFromUser(UserBase value) {
        // Merges only when a real sender is already stored. If fromUser_ is null or is the shared
        // default, the incoming value replaces it outright, so the shared default is never used as
        // a merge base.
        if (fromUser_ != null &&
                fromUser_ != UserBase.getDefaultInstance()) {
            // Copies the stored sender into a builder and overlays value on it; non-default fields
            // of value win, and fields value leaves at default keep the stored ones. buildPartial
            // is used so no initialization check can fail here.
            fromUser_ =
                    UserBase.newBuilder(fromUser_).mergeFrom(value).buildPartial();
        } else {
            fromUser_ = value;
        }
    }

    private void clearFromUser() {
        // Setting null, rather than the default instance, is what makes hasFromUser false again
        // and removes field 9 from the output.
        fromUser_ = null;
    }

    public static final int EXT_FIELD_NUMBER = 10;
    private String ext_;

    /**
     * <code>string ext=10;</code>
     */
    public String getExt() {
        return ext_;
    }

    /**
     * <code>string ext=10;</code>
     */
    public ByteString
    getExtBytes() {
        return ByteString.copyFromUtf8(ext_);
    }

    /**
     * <code>string ext=10;</code>
     */
    private void setExt(
            String value) {
        Objects.requireNonNull(value);

        ext_ = value;
    }

    /**
     * <code>string ext=10;</code>
     */
    private void clearExt() {
        ext_ = getDefaultInstance().getExt();
    }

    /**
     * <code>string ext=10;</code>
     */
    private void setExtBytes(
            ByteString value) {
        Objects.requireNonNull(value);
        checkByteStringIsUtf8(value);
        this.ext_ = value.toStringUtf8();
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Each field is written only when it differs from its default, in ascending field order;
        // for example, an id of 5 alone produces the two bytes 0x08 0x05 (tag 8, then varint 5).
        if (iD_ != 0L) {
            output.writeInt64(1, iD_);
        }
        if (!name_.isEmpty()) {
            output.writeString(2, getName());
        }
        if (!icon_.isEmpty()) {
            output.writeString(3, getIcon());
        }
        if (!cover_.isEmpty()) {
            output.writeString(4, getCover());
        }
        if (!url_.isEmpty()) {
            output.writeString(5, getUrl());
        }
        if (!md5_.isEmpty()) {
            output.writeString(6, getMd5());
        }
        if (size_ != 0L) {
            output.writeInt64(7, size_);
        }
        if (uploadTime_ != 0) {
            output.writeInt32(8, uploadTime_);
        }
        // Presence here is by non-null, so an empty sender is still written as tag 9 followed by a
        // zero length, two bytes in all.
        if (fromUser_ != null) {
            output.writeMessage(9, getFromUser());
        }
        if (!ext_.isEmpty()) {
            output.writeString(10, getExt());
        }
    }

    @Override
    public int getSerializedSize() {
        // The size is memoized in memoizedSerializedSize, with -1 meaning not yet computed. The
        // private setters do not reset it, so mutation is expected to go only through Builder,
        // which works on a copy.
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        // Every condition here must mirror writeTo exactly; otherwise the length declared for this
        // message inside an enclosing one would differ from the bytes actually written.
        if (iD_ != 0L) {
            size += CodedOutputStream
                    .computeInt64Size(1, iD_);
        }
        if (!name_.isEmpty()) {
            // Each string costs tag plus length prefix plus UTF-8 bytes; for example, name "abc"
            // adds 1 + 1 + 3 = 5.
            size += CodedOutputStream
                    .computeStringSize(2, getName());
        }
        if (!icon_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(3, getIcon());
        }
        if (!cover_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(4, getCover());
        }
        if (!url_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(5, getUrl());
        }
        if (!md5_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(6, getMd5());
        }
        if (size_ != 0L) {
            size += CodedOutputStream
                    .computeInt64Size(7, size_);
        }
        if (uploadTime_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(8, uploadTime_);
        }
        if (fromUser_ != null) {
            size += CodedOutputStream
                    .computeMessageSize(9, getFromUser());
        }
        if (!ext_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(10, getExt());
        }
        // Stored only after the full sum is known, so a later call returns this value at once.
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * Reads a varint length prefix first, then exactly that many bytes, which lets several
     * FileNode records share one stream.
     */
    public static FileNode parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static FileNode parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static FileNode parseFrom(
            CodedInputStream input)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static FileNode parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static FileNode parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static FileNode parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static FileNode parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static FileNode parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static FileNode parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        // Every builder starts from the immutable default, so a new builder has empty strings,
        // zeros and no sender.
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(FileNode prototype) {
        // The prototype is merged into a default copy. Fields left at their default in the
        // prototype carry no value anyway, so the builder ends with the prototype's field values.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Wraps a FileNode held in the inherited instance field. Getters read it directly, and every
     * mutator calls copyOnWrite before delegating to the matching private setter, then returns
     * this for chaining.
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    FileNode, Builder> implements
            FileNodeOrBuilder {
        private Builder() {
            // Starts by wrapping DEFAULT_INSTANCE; the first mutation's copyOnWrite replaces it
            // with a mutable copy, so the shared default is never changed.
            super(DEFAULT_INSTANCE);
        }


        /**
         * <code>int64 iD=1;</code>
         */
        public long getID() {
            return instance.getID();
        }

        /**
         * <code>int64 iD=1;</code>
         */
        public Builder setID(long value) {
            // Calling copyOnWrite before the change means a message already returned by build()
            // keeps its old values when this builder is modified afterwards.
            copyOnWrite();
            instance.setID(value);
            return this;
        }

        /**
         * <code>int64 iD=1;</code>
         */
        public Builder clearID() {
            copyOnWrite();
            instance.clearID();
            return this;
        }


        /**
         * <code>string name=2;</code>
         */
        public String getName() {
            return instance.getName();
        }

        /**
         * <code>string name=2;</code>
         */
        public ByteString
        getNameBytes() {
            return instance.getNameBytes();
        }

        /**
         * <code>string name=2;</code>
         */
        public Builder setName(
                String value) {
            copyOnWrite();
            instance.setName(value);
            return this;
        }

        /**
         * <code>string name=2;</code>
         */
        public Builder clearName() {
            copyOnWrite();
            instance.clearName();
            return this;
        }

        /**
         * <code>string name=2;</code>
         */
        public Builder setNameBytes(
                ByteString value) {
            copyOnWrite();
            instance.setNameBytes(value);
            return this;
        }


        /**
         * <code>string icon=3;</code>
         */
        public String getIcon() {
            return instance.getIcon();
        }

        /**
         * <code>string icon=3;</code>
         */
        public ByteString
        getIconBytes() {
            return instance.getIconBytes();
        }

        /**
         * <code>string icon=3;</code>
         */
        public Builder setIcon(
                String value) {
            copyOnWrite();
            instance.setIcon(value);
            return this;
        }

        /**
         * <code>string icon=3;</code>
         */
        public Builder clearIcon() {
            copyOnWrite();
            instance.clearIcon();
            return this;
        }

        /**
         * <code>string icon=3;</code>
         */
        public Builder setIconBytes(
                ByteString value) {
            copyOnWrite();
            instance.setIconBytes(value);
            return this;
        }


        /**
         * <code>string cover=4;</code>
         */
        public String getCover() {
            return instance.getCover();
        }

        /**
         * <code>string cover=4;</code>
         */
        public ByteString
        getCoverBytes() {
            return instance.getCoverBytes();
        }

        /**
         * <code>string cover=4;</code>
         */
        public Builder setCover(
                String value) {
            copyOnWrite();
            instance.setCover(value);
            return this;
        }

        /**
         * <code>string cover=4;</code>
         */
        public Builder clearCover() {
            copyOnWrite();
            instance.clearCover();
            return this;
        }

        /**
         * <code>string cover=4;</code>
         */
        public Builder setCoverBytes(
                ByteString value) {
            copyOnWrite();
            instance.setCoverBytes(value);
            return this;
        }


        /**
         * <code>string url=5;</code>
         */
        public String getUrl() {
            return instance.getUrl();
        }

        /**
         * <code>string url=5;</code>
         */
        public ByteString
        getUrlBytes() {
            return instance.getUrlBytes();
        }

        /**
         * <code>string url=5;</code>
         */
        public Builder setUrl(
                String value) {
            copyOnWrite();
            instance.setUrl(value);
            return this;
        }

        /**
         * <code>string url=5;</code>
         */
        public Builder clearUrl() {
            copyOnWrite();
            instance.clearUrl();
            return this;
        }

        /**
         * <code>string url=5;</code>
         */
        public Builder setUrlBytes(
                ByteString value) {
            copyOnWrite();
            instance.setUrlBytes(value);
            return this;
        }


        /**
         * <code>string md5=6;</code>
         */
        public String getMd5() {
            return instance.getMd5();
        }

        /**
         * <code>string md5=6;</code>
         */
        public ByteString
        getMd5Bytes() {
            return instance.getMd5Bytes();
        }

        /**
         * <code>string md5=6;</code>
         */
        public Builder setMd5(
                String value) {
            copyOnWrite();
            instance.setMd5(value);
            return this;
        }

        /**
         * <code>string md5=6;</code>
         */
        public Builder clearMd5() {
            copyOnWrite();
            instance.clearMd5();
            return this;
        }

        /**
         * <code>string md5=6;</code>
         */
        public Builder setMd5Bytes(
                ByteString value) {
            copyOnWrite();
            instance.setMd5Bytes(value);
            return this;
        }


        /**
         * <code>int64 size=7;</code>
         */
        public long getSize() {
            return instance.getSize();
        }

        /**
         * <code>int64 size=7;</code>
         */
        public Builder setSize(long value) {
            copyOnWrite();
            instance.setSize(value);
            return this;
        }

        /**
         * <code>int64 size=7;</code>
         */
        public Builder clearSize() {
            copyOnWrite();
            instance.clearSize();
            return this;
        }


        /**
         * <code>int32 uploadTime=8;</code>
         */
        public int getUploadTime() {
            return instance.getUploadTime();
        }

        /**
         * <code>int32 uploadTime=8;</code>
         */
        public Builder setUploadTime(int value) {
            copyOnWrite();
            instance.setUploadTime(value);
            return this;
        }

        /**
         * <code>int32 uploadTime=8;</code>
         */
        public Builder clearUploadTime() {
            copyOnWrite();
            instance.clearUploadTime();
            return this;
        }


        public boolean hasFromUser() {
            return instance.hasFromUser();
        }

        public UserBase getFromUser() {
            return instance.getFromUser();
        }

        public Builder setFromUser(UserBase value) {
            copyOnWrite();
            instance.setFromUser(value);
            return this;
        }

        public Builder setFromUser(
                UserBase.Builder builderForValue) {
            copyOnWrite();
            instance.setFromUser(builderForValue);
            return this;
        }

        /**
         * Delegates to the instance's merge rule, so merging into a builder with no sender simply
         * stores value.
         */
        public Builder mergeFromUser(UserBase value) {
            copyOnWrite();
            instance.mergeFromUser(value);
            return this;
        }

        public Builder clearFromUser() {
            copyOnWrite();
            instance.clearFromUser();
            return this;
        }


        /**
         * <code>string ext=10;</code>
         */
        public String getExt() {
            return instance.getExt();
        }

        /**
         * <code>string ext=10;</code>
         */
        public ByteString
        getExtBytes() {
            return instance.getExtBytes();
        }

        /**
         * <code>string ext=10;</code>
         */
        public Builder setExt(
                String value) {
            copyOnWrite();
            instance.setExt(value);
            return this;
        }

        /**
         * <code>string ext=10;</code>
         */
        public Builder clearExt() {
            copyOnWrite();
            instance.clearExt();
            return this;
        }

        /**
         * <code>string ext=10;</code>
         */
        public Builder setExtBytes(
                ByteString value) {
            copyOnWrite();
            instance.setExtBytes(value);
            return this;
        }
    }

    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        // The lite runtime calls this with a MethodToInvoke to create instances and builders,
        // merge, parse and fetch the parser. Any value not listed ends in the
        // UnsupportedOperationException at the bottom.
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new FileNode();
            }
            case IS_INITIALIZED: {
                // Answers with the shared default for every message; no field is inspected, so any
                // FileNode passes this check.
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // Nothing needs freezing, since every field is a scalar, a string or a message
                // reference.
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                // arg0 decides the merge policy and arg1 is the message being visited. Each field
                // is passed with a presence flag computed from whether it differs from its
                // default.
                Visitor visitor = (Visitor) arg0;
                FileNode other = (FileNode) arg1;
                // Presence is judged by the value itself, so a zero or empty field in other counts
                // as absent and cannot clear a field here.
                iD_ = visitor.visitLong(iD_ != 0L, iD_,
                        other.iD_ != 0L, other.iD_);
                name_ = visitor.visitString(!name_.isEmpty(), name_,
                        !other.name_.isEmpty(), other.name_);
                icon_ = visitor.visitString(!icon_.isEmpty(), icon_,
                        !other.icon_.isEmpty(), other.icon_);
                cover_ = visitor.visitString(!cover_.isEmpty(), cover_,
                        !other.cover_.isEmpty(), other.cover_);
                url_ = visitor.visitString(!url_.isEmpty(), url_,
                        !other.url_.isEmpty(), other.url_);
                md5_ = visitor.visitString(!md5_.isEmpty(), md5_,
                        !other.md5_.isEmpty(), other.md5_);
                size_ = visitor.visitLong(size_ != 0L, size_,
                        other.size_ != 0L, other.size_);
                uploadTime_ = visitor.visitInt(uploadTime_ != 0, uploadTime_,
                        other.uploadTime_ != 0, other.uploadTime_);
                // For the message field, the visitor gets both references directly, with null
                // standing for absent.
                fromUser_ = visitor.visitMessage(fromUser_, other.fromUser_);
                ext_ = visitor.visitString(!ext_.isEmpty(), ext_,
                        !other.ext_.isEmpty(), other.ext_);
                if (visitor == MergeFromVisitor
                        .INSTANCE) {
                }
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                // The loop runs until a zero tag (end of input) or a field skipField cannot
                // consume; a tag seen twice overwrites the earlier scalar or string value.
                boolean done = false;
                while (!done) {
                    try {
                        int tag = input.readTag();
                        switch (tag) {
                            // Tag 0 is what readTag returns when no bytes remain, so reaching the
                            // end of input ends the merge normally.
                            case 0:
                                done = true;
                                break;
                            default: {
                                // Tags for fields not listed here are skipped. skipField returns
                                // false on an end-group tag, which also stops the loop.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                            // A tag is the field number shifted left three bits plus the wire
                            // type: 8 is field 1 as a varint (1<<3 | 0).
                            case 8: {

                                iD_ = input.readInt64();
                                break;
                            }
                            // 18 is field 2 with wire type 2 (2<<3 | 2), a length-prefixed string.
                            // The remaining string cases follow the same rule: 26, 34, 42, 50 and
                            // 82 are fields 3, 4, 5, 6 and 10.
                            case 18: {
                                // Input that is not valid UTF-8 throws
                                // InvalidProtocolBufferException here instead of storing mangled
                                // text.
                                String s = input.readStringRequireUtf8();

                                name_ = s;
                                break;
                            }
                            case 26: {
                                String s = input.readStringRequireUtf8();

                                icon_ = s;
                                break;
                            }
                            case 34: {
                                String s = input.readStringRequireUtf8();

                                cover_ = s;
                                break;
                            }
                            case 42: {
                                String s = input.readStringRequireUtf8();

                                url_ = s;
                                break;
                            }
                            case 50: {
                                String s = input.readStringRequireUtf8();

                                md5_ = s;
                                break;
                            }
                            // 56 is field 7 as a varint (7<<3 | 0); 64 is likewise field 8.
                            case 56: {

                                size_ = input.readInt64();
                                break;
                            }
                            case 64: {

                                uploadTime_ = input.readInt32();
                                break;
                            }
                            // 74 is field 9, length-delimited (9<<3 | 2).
                            case 74: {
                                UserBase.Builder subBuilder = null;
                                if (fromUser_ != null) {
                                    subBuilder = fromUser_.toBuilder();
                                }
                                // If a sender was already read, this second occurrence is merged
                                // into the first rather than replacing it, following the wire rule
                                // for repeated message fields.
                                fromUser_ = input.readMessage(UserBase.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(fromUser_);
                                    fromUser_ = subBuilder.buildPartial();
                                }

                                break;
                            }
                            case 82: {
                                String s = input.readStringRequireUtf8();

                                ext_ = s;
                                break;
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // dynamicMethod declares no checked exceptions, so parse errors leave
                        // wrapped in a RuntimeException with the partly filled message attached.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        // Other I/O failures are first turned into an
                        // InvalidProtocolBufferException carrying the same text, so callers see
                        // one exception type.
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    }
                }
            }
            // Also reached by falling through from MERGE_FROM_STREAM once its loop ends, so a
            // stream merge answers with DEFAULT_INSTANCE rather than with this.
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking: the unlocked read avoids synchronizing after the first
                // call, and the second check inside the lock keeps two threads from each creating
                // a parser.
                if (PARSER == null) {
                    synchronized (FileNode.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser<FileNode>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            }
        }
        // Reached only for MethodToInvoke values that no case above handles.
        throw new UnsupportedOperationException();
    }


    private static final FileNode DEFAULT_INSTANCE;

    static {
        // Built through the private constructor, so its strings are "" and its numbers 0. The
        // clear methods and the builders depend on exactly these values.
        DEFAULT_INSTANCE = new FileNode();
        // Marks the shared default as immutable, since every builder and every parse starts from
        // it.
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static FileNode getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * volatile makes a parser published by one thread fully visible to others reading it outside
     * the lock.
     */
    private static volatile Parser<FileNode> PARSER;

    public static Parser<FileNode> parser() {
        // Resolves through the runtime to the GET_PARSER branch above, so the parser is created
        // lazily on first use and shared afterwards.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
