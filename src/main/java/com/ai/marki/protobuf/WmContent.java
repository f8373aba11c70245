/*
 * Holds one record of four text fields (x, y, height and width), an enum-coded content type and a
 * format string, and converts it to and from the protobuf wire format. Only the private setters
 * change an instance, and the nested Builder calls copyOnWrite before each of them so that a
 * message already handed out stays unchanged. Parsing starts in the static parseFrom methods,
 * which pass DEFAULT_INSTANCE to the library; the library then calls dynamicMethod to create a
 * mutable instance and fill it from the stream. writeTo and getSerializedSize walk the fields in
 * the same order and skip each one that holds its default.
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
 * <pre>
 * 配置项
 * </pre>
 */
public  final class WmContent extends
        GeneratedMessageLite<WmContent, WmContent.Builder> implements
        WmContentOrBuilder {
    /**
     * Every string starts empty rather than null, which the isEmpty checks in writeTo,
     * getSerializedSize and the VISIT merge depend on. Content type starts at 0, the number of
     * WmContentTypeDefault.
     */
    private WmContent() {
        x_ = "";
        y_ = "";
        height_ = "";
        width_ = "";
        contentType_ = 0;
        format_ = "";
    }

    /**
     * The tag read during parsing is this number shifted left by three plus the wire type, so
     * field 1 as a length-delimited string gives tag 1*8+2 = 10.
     */
    public static final int X_FIELD_NUMBER = 1;
    /**
     * Never null, because the constructor sets it to empty and every setter rejects null; empty
     * means the field is left out of the encoded output.
     */
    private String x_;
    /**
     * <pre>
     * x坐标
     * </pre>
     *
     * <code>string x = 1;</code>
     */
    @Override
    public String getX() {
        return x_;
    }
    /**
     * <pre>
     * x坐标
     * </pre>
     *
     * <code>string x = 1;</code>
     */
    @Override
    public ByteString
    getXBytes() {
        // Encodes the stored String to UTF-8 again on each call, so each call returns a new
        // ByteString and nothing is cached on the message.
        return ByteString.copyFromUtf8(x_);
    }
    /**
     * <pre>
     * x坐标
     * </pre>
     *
     * <code>string x = 1;</code>
     */
    private void setX(
            String value) {
        // A null here would break the isEmpty checks used when writing and sizing, so it is
        // rejected up front with NullPointerException.
        if (value == null) {
            throw new NullPointerException();
        }

        x_ = value;
    }
    /**
     * <pre>
     * x坐标
     * </pre>
     *
     * <code>string x = 1;</code>
     */
    private void clearX() {

        // The default instance's x_ was set to empty by the constructor, so this resets the field
        // to the empty string, which writeTo then omits.
        x_ = getDefaultInstance().getX();
    }
    /**
     * <pre>
     * x坐标
     * </pre>
     *
     * <code>string x = 1;</code>
     */
    private void setXBytes(
            ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // Throws if the bytes are not valid UTF-8, before x_ is assigned, so the field keeps its
        // old value on failure.
        checkByteStringIsUtf8(value);

        x_ = value.toStringUtf8();

    }

    public static final int Y_FIELD_NUMBER = 2;
    /**
     * Same rules as x_: never null, and empty counts as unset and is not written.
     */
    private String y_;
    /**
     * <pre>
     * y坐标
     * </pre>
     *
     * <code>string y = 2;</code>
     */
    @Override
    public String getY() {
        return y_;
    }
    /**
     * <pre>
     * y坐标
     * </pre>
     *
     * <code>string y = 2;</code>
     */
    @Override
    public ByteString
    getYBytes() {
        return ByteString.copyFromUtf8(y_);
    }
    /**
     * <pre>
     * y坐标
     * </pre>
     *
     * <code>string y = 2;</code>
     */
    private void setY(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        y_ = value;
    }
    /**
     * <pre>
     * y坐标
     * </pre>
     *
     * <code>string y = 2;</code>
     */
    private void clearY() {

        y_ = getDefaultInstance().getY();
    }
    /**
     * <pre>
     * y坐标
     * </pre>
     *
     * <code>string y = 2;</code>
     */
    private void setYBytes(
            ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // Same UTF-8 check as setXBytes; y_ is untouched if it fails.
        checkByteStringIsUtf8(value);

        y_ = value.toStringUtf8();

    }

    public static final int HEIGHT_FIELD_NUMBER = 3;
    private String height_;
    /**
     * <pre>
     * 高
     * </pre>
     *
     * <code>string height = 3;</code>
     */
    @Override
    public String getHeight() {
        return height_;
    }
    /**
     * <pre>
     * 高
     * </pre>
     *
     * <code>string height = 3;</code>
     */
    @Override
    public ByteString
    getHeightBytes() {
        return ByteString.copyFromUtf8(height_);
    }
    /**
     * <pre>
     * 高
     * </pre>
     *
     * <code>string height = 3;</code>
     */
    private void setHeight(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        height_ = value;
    }
    /**
     * <pre>
     * 高
     * </pre>
     *
     * <code>string height = 3;</code>
     */
    private void clearHeight() {

        height_ = getDefaultInstance().getHeight();
    }
    /**
     * <pre>
     * 高
     * </pre>
     *
     * <code>string height = 3;</code>
     */
    private void setHeightBytes(
            ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);

        height_ = value.toStringUtf8();

    }

    public static final int WIDTH_FIELD_NUMBER = 4;
    private String width_;
    /**
     * <pre>
     * 宽
     * </pre>
     *
     * <code>string width = 4;</code>
     */
    @Override
    public String getWidth() {
        return width_;
    }
    /**
     * <pre>
     * 宽
     * </pre>
     *
     * <code>string width = 4;</code>
     */
    @Override
    public ByteString
    getWidthBytes() {
        return ByteString.copyFromUtf8(width_);
    }
    /**
     * <pre>
     * 宽
     * </pre>
     *
     * <code>string width = 4;</code>
     */
    private void setWidth(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        width_ = value;
    }
    /**
     * <pre>
     * 宽
     * </pre>
     *
     * <code>string width = 4;</code>
     */
    private void clearWidth() {

        width_ = getDefaultInstance().getWidth();
    }
    /**
     * <pre>
     * 宽
     * </pre>
     *
     * <code>string width = 4;</code>
     */
    private void setWidthBytes(
            ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);

        width_ = value.toStringUtf8();

    }

    /**
     * Field 5 is a varint, so its tag is 5*8+0 = 40, which is the case the stream parser matches.
     */
    public static final int CONTENTTYPE_FIELD_NUMBER = 5;
    /**
     * Holds the raw enum number rather than the constant, so a number with no WmContentType
     * constant survives a parse and is written back unchanged.
     */
    private int contentType_;
    /**
     * <pre>
     * 水印内容类型
     * </pre>
     */
    @Override
    public int getContentTypeValue() {
        return contentType_;
    }
    /**
     * <pre>
     * 水印内容类型
     * </pre>
     */
    @Override
    public WmContentType getContentType() {
        // A stored number such as 7 has no constant, so forNumber returns null and the caller gets
        // UNRECOGNIZED; the raw 7 is still available from getContentTypeValue.
        WmContentType result = WmContentType.forNumber(contentType_);
        return result == null ? WmContentType.UNRECOGNIZED : result;
    }
    /**
     * <pre>
     * 水印内容类型
     * </pre>
     */
    private void setContentTypeValue(int value) {
        // Stores any int without checking it against the known constants; getContentType later
        // maps unknown numbers to UNRECOGNIZED.
        contentType_ = value;
    }
    /**
     * <pre>
     * 水印内容类型
     * </pre>
     */
    private void setContentType(WmContentType value) {
        if (value == null) {
            throw new NullPointerException();
        }

        // Passing UNRECOGNIZED makes getNumber throw IllegalArgumentException before the field is
        // assigned, so this setter can only store the numbered constants.
        contentType_ = value.getNumber();
    }
    /**
     * <pre>
     * 水印内容类型
     * </pre>
     */
    private void clearContentType() {

        // Zero is the number of WmContentTypeDefault, the value that writeTo and getSerializedSize
        // leave out.
        contentType_ = 0;
    }

    /**
     * The tag for this length-delimited field is 6*8+2 = 50.
     */
    public static final int FORMAT_FIELD_NUMBER = 6;
    private String format_;
    /**
     * <pre>
     * 水印内容参数
     * </pre>
     *
     * <code>string format = 6;</code>
     */
    @Override
    public String getFormat() {
        return format_;
    }
    /**
     * <pre>
     * 水印内容参数
     * </pre>
     *
     * <code>string format = 6;</code>
     */
    @Override
    public ByteString
    getFormatBytes() {
        return ByteString.copyFromUtf8(format_);
    }
    /**
     * <pre>
     * 水印内容参数
     * </pre>
     *
     * <code>string format = 6;</code>
     */
    private void setFormat(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        format_ = value;
    }
    /**
     * <pre>
     * 水印内容参数
     * </pre>
     *
     * <code>string format = 6;</code>
     */
    private void clearFormat() {

        format_ = getDefaultInstance().getFormat();
    }
    /**
     * <pre>
     * 水印内容参数
     * </pre>
     *
     * <code>string format = 6;</code>
     */
    private void setFormatBytes(
            ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);

        format_ = value.toStringUtf8();

    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Fields are written in ascending field-number order, and each one is skipped when it
        // holds its default, so a message with every field at default encodes to zero bytes.
        if (!x_.isEmpty()) {
            output.writeString(1, getX());
        }
        if (!y_.isEmpty()) {
            output.writeString(2, getY());
        }
        if (!height_.isEmpty()) {
            output.writeString(3, getHeight());
        }
        if (!width_.isEmpty()) {
            output.writeString(4, getWidth());
        }
        // Compares the raw number with 0, so an unrecognized number such as 7 is still written
        // exactly as stored.
        if (contentType_ != WmContentType.WmContentTypeDefault.getNumber()) {
            output.writeEnum(5, contentType_);
        }
        if (!format_.isEmpty()) {
            output.writeString(6, getFormat());
        }
    }

    @Override
    public int getSerializedSize() {
        // memoizedSerializedSize is -1 until the first call. After that, the cached total is
        // returned without rescanning the fields, so the result is only correct if the fields do
        // not change after sizing.
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }

        // Each condition mirrors the matching one in writeTo; if the two differ, a length prefix
        // taken from this size would not match the bytes actually written.
        size = 0;
        if (!x_.isEmpty()) {
            // For example, x = "12" costs one tag byte, one length byte and two UTF-8 bytes, 4
            // bytes in all.
            size += CodedOutputStream.computeStringSize(1, getX());
        }
        if (!y_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(2, getY());
        }
        if (!height_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(3, getHeight());
        }
        if (!width_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(4, getWidth());
        }
        if (contentType_ != WmContentType.WmContentTypeDefault.getNumber()) {
            // An enum costs its tag byte plus its varint, so content type 1 adds 2 bytes.
            size += CodedOutputStream.computeEnumSize(5, contentType_);
        }
        if (!format_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(6, getFormat());
        }
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * Every parseFrom overload passes DEFAULT_INSTANCE to the matching library helper, which
     * obtains a new mutable instance from it and fills that instance through dynamicMethod's
     * MERGE_FROM_STREAM branch.
     */
    public static WmContent parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static WmContent parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static WmContent parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static WmContent parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static WmContent parseFrom(InputStream input)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static WmContent parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix first and then parses only that many bytes, so several messages
     * can follow one another on one stream.
     */
    public static WmContent parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static WmContent parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static WmContent parseFrom(
            CodedInputStream input)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static WmContent parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        // Starts from the default instance, so every field of a new builder begins at its default.
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(WmContent prototype) {
        // Merges the prototype through the VISIT branch: each field the prototype holds with a
        // non-default value replaces the builder's value, and its default fields leave the
        // builder's value alone.
        return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * <pre>
     * 配置项
     * </pre>
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    WmContent, Builder> implements
            WmContentOrBuilder {
        private Builder() {
            // The builder starts out wrapping DEFAULT_INSTANCE itself; copyOnWrite in each mutator
            // swaps in a private copy before the first change.
            super(DEFAULT_INSTANCE);
        }


        /**
         * <pre>
         * x坐标
         * </pre>
         *
         * <code>string x = 1;</code>
         */
        @Override
        public String getX() {
            // Reads go straight to the wrapped instance and need no copy.
            return instance.getX();
        }
        /**
         * <pre>
         * x坐标
         * </pre>
         *
         * <code>string x = 1;</code>
         */
        @Override
        public ByteString
        getXBytes() {
            return instance.getXBytes();
        }
        /**
         * <pre>
         * x坐标
         * </pre>
         *
         * <code>string x = 1;</code>
         */
        public Builder setX(
                String value) {
            // Must run before the private setter so the change lands on the builder's own copy
            // rather than on DEFAULT_INSTANCE or on a message that was already built.
            copyOnWrite();
            instance.setX(value);
            return this;
        }
        /**
         * <pre>
         * x坐标
         * </pre>
         *
         * <code>string x = 1;</code>
         */
        public Builder clearX() {
            copyOnWrite();
            instance.clearX();
            return this;
        }
        /**
         * <pre>
         * x坐标
         * </pre>
         *
         * <code>string x = 1;</code>
         */
        public Builder setXBytes(
                ByteString value) {
            copyOnWrite();
            instance.setXBytes(value);
            return this;
        }

        /**
         * <pre>
         * y坐标
         * </pre>
         *
         * <code>string y = 2;</code>
         */
        @Override
        public String getY() {
            return instance.getY();
        }
        /**
         * <pre>
         * y坐标
         * </pre>
         *
         * <code>string y = 2;</code>
         */
        @Override
        public ByteString
        getYBytes() {
            return instance.getYBytes();
        }
        /**
         * <pre>
         * y坐标
         * </pre>
         *
         * <code>string y = 2;</code>
         */
        public Builder setY(
                String value) {
            copyOnWrite();
            instance.setY(value);
            return this;
        }
        /**
         * <pre>
         * y坐标
         * </pre>
         *
         * <code>string y = 2;</code>
         */
        public Builder clearY() {
            copyOnWrite();
            instance.clearY();
            return this;
        }
        /**
         * <pre>
         * y坐标
         * </pre>
         *
         * <code>string y = 2;</code>
         */
        public Builder setYBytes(
                ByteString value) {
            copyOnWrite();
            instance.setYBytes(value);
            return this;
        }

        /**
         * <pre>
         * 高
         * </pre>
         *
         * <code>string height = 3;</code>
         */
        @Override
        public String getHeight() {
            return instance.getHeight();
        }
        /**
         * <pre>
         * 高
         * </pre>
         *
         * <code>string height = 3;</code>
         */
        @Override
        public ByteString
        getHeightBytes() {
            return instance.getHeightBytes();
        }
        /**
         * <pre>
         * 高
         * </pre>
         *
         * <code>string height = 3;</code>
         */
        public Builder setHeight(
                String value) {
            copyOnWrite();
            instance.setHeight(value);
            return this;
        }
        /**
         * <pre>
         * 高
         * </pre>
         *
         * <code>string height = 3;</code>
         */
        public Builder clearHeight() {
            copyOnWrite();
            instance.clearHeight();
            return this;
        }
        /**
         * <pre>
         * 高
         * </pre>
         *
         * <code>string height = 3;</code>
         */
        public Builder setHeightBytes(
                ByteString value) {
            copyOnWrite();
            instance.setHeightBytes(value);
            return this;
        }

        /**
         * <pre>
         * 宽
         * </pre>
         *
         * <code>string width = 4;</code>
         */
        @Override
        public String getWidth() {
            return instance.getWidth();
        }
        /**
         * <pre>
         * 宽
         * </pre>
         *
         * <code>string width = 4;</code>
         */
        @Override
        public ByteString
        getWidthBytes() {
            return instance.getWidthBytes();
        }
        /**
         * <pre>
         * 宽
         * </pre>
         *
         * <code>string width = 4;</code>
         */
        public Builder setWidth(
                String value) {
            copyOnWrite();
            instance.setWidth(value);
            return this;
        }
        /**
         * <pre>
         * 宽
         * </pre>
         *
         * <code>string width = 4;</code>
         */
        public Builder clearWidth() {
            copyOnWrite();
            instance.clearWidth();
            return this;
        }
        /**
         * <pre>
         * 宽
         * </pre>
         *
         * <code>string width = 4;</code>
         */
        public Builder setWidthBytes(
                ByteString value) {
            copyOnWrite();
            instance.setWidthBytes(value);
            return this;
        }

        /**
         * <pre>
         * 水印内容类型
         * </pre>
         */
        @Override
        public int getContentTypeValue() {
            return instance.getContentTypeValue();
        }
        /**
         * <pre>
         * 水印内容类型
         * </pre>
         */
        public Builder setContentTypeValue(int value) {
            // Unlike setContentType, any int is stored here, including numbers that have no
            // constant.
            copyOnWrite();
            instance.setContentTypeValue(value);
            return this;
        }
        /**
         * <pre>
         * 水印内容类型
         * </pre>
         */
        @Override
        public WmContentType getContentType() {
            return instance.getContentType();
        }
        /**
         * <pre>
         * 水印内容类型
         * </pre>
         */
        public Builder setContentType(WmContentType value) {
            copyOnWrite();
            instance.setContentType(value);
            return this;
        }
        /**
         * <pre>
         * 水印内容类型
         * </pre>
         */
        public Builder clearContentType() {
            copyOnWrite();
            instance.clearContentType();
            return this;
        }

        /**
         * <pre>
         * 水印内容参数
         * </pre>
         *
         * <code>string format = 6;</code>
         */
        @Override
        public String getFormat() {
            return instance.getFormat();
        }
        /**
         * <pre>
         * 水印内容参数
         * </pre>
         *
         * <code>string format = 6;</code>
         */
        @Override
        public ByteString
        getFormatBytes() {
            return instance.getFormatBytes();
        }
        /**
         * <pre>
         * 水印内容参数
         * </pre>
         *
         * <code>string format = 6;</code>
         */
        public Builder setFormat(
                String value) {
            copyOnWrite();
            instance.setFormat(value);
            return this;
        }
        /**
         * <pre>
         * 水印内容参数
         * </pre>
         *
         * <code>string format = 6;</code>
         */
        public Builder clearFormat() {
            copyOnWrite();
            instance.clearFormat();
            return this;
        }
        /**
         * <pre>
         * 水印内容参数
         * </pre>
         *
         * <code>string format = 6;</code>
         */
        public Builder setFormatBytes(
                ByteString value) {
            copyOnWrite();
            instance.setFormatBytes(value);
            return this;
        }
    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        // Single entry point the library calls for per-type work. The method argument selects the
        // branch, and arg0 and arg1 carry inputs only for VISIT and MERGE_FROM_STREAM.
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new WmContent();
            }
            case IS_INITIALIZED: {
                // No field is required, so the message reports itself initialized by returning a
                // non-null value.
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // There are no repeated or nested fields to freeze, so nothing needs to be done.
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                // For each field, the visitor gets a has-value flag for this and for other: a
                // string has a value when it is non-empty and the enum when it is non-zero. In a
                // merge, other's value wins only when its flag is set, so an empty other.x_ leaves
                // x_ as it was.
                Visitor visitor = (Visitor) arg0;
                WmContent other = (WmContent) arg1;
                x_ = visitor.visitString(!x_.isEmpty(), x_,
                        !other.x_.isEmpty(), other.x_);
                y_ = visitor.visitString(!y_.isEmpty(), y_,
                        !other.y_.isEmpty(), other.y_);
                height_ = visitor.visitString(!height_.isEmpty(), height_,
                        !other.height_.isEmpty(), other.height_);
                width_ = visitor.visitString(!width_.isEmpty(), width_,
                        !other.width_.isEmpty(), other.width_);
                contentType_ = visitor.visitInt(contentType_ != 0, contentType_,
                        other.contentType_ != 0, other.contentType_);
                format_ = visitor.visitString(!format_.isEmpty(), format_,
                        !other.format_.isEmpty(), other.format_);
                if (visitor == MergeFromVisitor
                        .INSTANCE) {

                }
                // Returns this because the visited instance holds the result; other is only read.
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry =
                        (ExtensionRegistryLite) arg1;
                try {
                    boolean done = false;
                    while (!done) {
                        // Tags are read until readTag returns 0 at end of input. A repeated tag
                        // overwrites the earlier value, so the last occurrence of a field wins.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            default: {
                                // Unknown tags are skipped and their data is not kept, so parsing
                                // and then writing drops them. skipField returns false on an
                                // end-group tag, which also stops the loop.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                            case 10: {
                                // Throws InvalidProtocolBufferException if the bytes are not valid
                                // UTF-8; the handler below catches it.
                                String s = input.readStringRequireUtf8();

                                x_ = s;
                                break;
                            }
                            case 18: {
                                String s = input.readStringRequireUtf8();

                                y_ = s;
                                break;
                            }
                            case 26: {
                                String s = input.readStringRequireUtf8();

                                height_ = s;
                                break;
                            }
                            case 34: {
                                String s = input.readStringRequireUtf8();

                                width_ = s;
                                break;
                            }
                            case 40: {
                                // The raw number is stored without checking it against
                                // WmContentType, so 7 stays 7.
                                int rawValue = input.readEnum();

                                contentType_ = rawValue;
                                break;
                            }
                            case 50: {
                                String s = input.readStringRequireUtf8();

                                format_ = s;
                                break;
                            }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // Errors leave this branch unchecked. The partly filled instance is attached
                    // to the exception so that the fields read so far can be recovered.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (IOException e) {
                    // Plain I/O failures become InvalidProtocolBufferException with the same
                    // message, so callers receive one exception type, wrapped the same way.
                    throw new RuntimeException(
                            new InvalidProtocolBufferException(
                                    e.getMessage()).setUnfinishedMessage(this));
                } finally {
                }
            }
            case GET_DEFAULT_INSTANCE: {
                // A stream merge that ends normally has no return of its own and falls through to
                // here. The call therefore returns DEFAULT_INSTANCE, while the parsed fields live
                // in the instance dynamicMethod ran on.
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // The first null check avoids taking the lock once PARSER exists. The second stops
                // two threads that both saw null from creating two parsers, and volatile on PARSER
                // makes the finished object visible to other threads.
                if (PARSER == null) {    synchronized (WmContent.class) {
                    if (PARSER == null) {
                        PARSER = new DefaultInstanceBasedParser<WmContent>(
                                DEFAULT_INSTANCE);
                    }
                }
                }
                return PARSER;
            }
        }
        // Reached only for a MethodToInvoke value that none of the cases above handles.
        throw new UnsupportedOperationException();
    }


    private static final WmContent DEFAULT_INSTANCE;
    static {
        // Created in the static block so that it exists before any parseFrom, newBuilder or clear
        // call reads it; makeImmutable marks it as the shared instance that builders copy before
        // changing anything.
        DEFAULT_INSTANCE = new WmContent();
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static WmContent getDefaultInstance() {
        // The shared instance with every field at its default; the clear methods read their reset
        // values from it.
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<WmContent> PARSER;

    public static Parser<WmContent> parser() {
        // Goes through the GET_PARSER branch, so the parser is created on first use and shared
        // after that.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
