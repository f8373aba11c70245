/*
 * Holds one image's address, buffer size, width and height as a protobuf-lite message, and
 * converts it to and from the protobuf wire format. Instances are read-only from outside: changes
 * go through Builder, which calls copyOnWrite and then the private setters on its own instance.
 * Encoding runs through writeTo and getSerializedSize, which both leave out any field still at its
 * default (empty string or zero). Decoding runs from the parseFrom methods into the
 * MERGE_FROM_STREAM branch of dynamicMethod. DEFAULT_INSTANCE is built once in the static block
 * and is the shared prototype for parsing, for builders and for clearing fields.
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

public  final class ImgInfo extends
        GeneratedMessageLite<ImgInfo, ImgInfo.Builder> implements
        ImgInfoOrBuilder {
    /**
     * Starts the string at "" so imgUrl_ is never null; writeTo, getSerializedSize and VISIT call
     * isEmpty on it without a null check. The numeric fields keep Java's zero defaults.
     */
    private ImgInfo() {
        imgUrl_ = "";
    }
    public static final int IMGURL_FIELD_NUMBER = 1;
    private String imgUrl_;
    /**
     * <pre>
     * 图片地址
     * </pre>
     *
     * <code>string imgUrl = 1;</code>
     */
    public String getImgUrl() {
        return imgUrl_;
    }
    /**
     * <pre>
     * 图片地址
     * </pre>
     *
     * <code>string imgUrl = 1;</code>
     */
    public ByteString
    getImgUrlBytes() {
        // Encodes the string to UTF-8 anew on each call, so a URL "a.png" yields a new 5-byte
        // ByteString every time.
        return ByteString.copyFromUtf8(imgUrl_);
    }
    /**
     * <pre>
     * 图片地址
     * </pre>
     *
     * <code>string imgUrl = 1;</code>
     */
    private void setImgUrl(
            String value) {
        // Null is rejected here instead of being stored, which keeps the never-null rule that the
        // encoders depend on.
        if (value == null) {
            throw new NullPointerException();
        }

        imgUrl_ = value;
    }
    /**
     * <pre>
     * 图片地址
     * </pre>
     *
     * <code>string imgUrl = 1;</code>
     */
    private void clearImgUrl() {

        // Resets the field to the immutable default instance's value, which is the empty string
        // set by the constructor.
        imgUrl_ = getDefaultInstance().getImgUrl();
    }
    /**
     * <pre>
     * 图片地址
     * </pre>
     *
     * <code>string imgUrl = 1;</code>
     */
    private void setImgUrlBytes(
            ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // Rejects bytes that are not valid UTF-8 before decoding them, so the stored string always
        // re-encodes to the same bytes.
        checkByteStringIsUtf8(value);
        imgUrl_ = value.toStringUtf8();
    }

    public static final int BUFSIZE_FIELD_NUMBER = 2;
    private long bufSize_;
    /**
     * <pre>
     * 图片buf大小
     * </pre>
     *
     * <code>int64 bufSize = 2;</code>
     */
    public long getBufSize() {
        return bufSize_;
    }
    /**
     * <pre>
     * 图片buf大小
     * </pre>
     *
     * <code>int64 bufSize = 2;</code>
     */
    private void setBufSize(long value) {

        bufSize_ = value;
    }
    /**
     * <pre>
     * 图片buf大小
     * </pre>
     *
     * <code>int64 bufSize = 2;</code>
     */
    private void clearBufSize() {

        // Zero is the default, so once cleared the field is omitted from the encoded form.
        bufSize_ = 0L;
    }

    public static final int WIDTH_FIELD_NUMBER = 3;
    private int width_;
    /**
     * <pre>
     * 图片宽度
     * </pre>
     *
     * <code>int32 width = 3;</code>
     */
    public int getWidth() {
        return width_;
    }
    /**
     * <pre>
     * 图片宽度
     * </pre>
     *
     * <code>int32 width = 3;</code>
     */
    private void setWidth(int value) {

        width_ = value;
    }
    /**
     * <pre>
     * 图片宽度
     * </pre>
     *
     * <code>int32 width = 3;</code>
     */
    private void clearWidth() {

        width_ = 0;
    }

    public static final int HEIGHT_FIELD_NUMBER = 4;
    private int height_;
    /**
     * <pre>
     * 图片高度
     * </pre>
     *
     * <code>int32 height = 4;</code>
     */
    public int getHeight() {
        return height_;
    }
    /**
     * <pre>
     * 图片高度
     * </pre>
     *
     * <code>int32 height = 4;</code>
     */
    private void setHeight(int value) {

        height_ = value;
    }
    /**
     * <pre>
     * 图片高度
     * </pre>
     *
     * <code>int32 height = 4;</code>
     */
    private void clearHeight() {

        height_ = 0;
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Fields equal to their default are skipped, so a message with all four fields at default
        // encodes to zero bytes, and a fresh instance on the reading side already holds those
        // defaults.
        if (!imgUrl_.isEmpty()) {
            output.writeString(1, getImgUrl());
        }
        if (bufSize_ != 0L) {
            output.writeInt64(2, bufSize_);
        }
        if (width_ != 0) {
            output.writeInt32(3, width_);
        }
        if (height_ != 0) {
            output.writeInt32(4, height_);
        }
    }

    @Override
    public int getSerializedSize() {
        // memoizedSerializedSize holds -1 until the size is first computed; after that the cached
        // total is returned without recounting.
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (!imgUrl_.isEmpty()) {
            // Each term is a tag plus a payload. For example, imgUrl "abc" costs 1 tag byte, 1
            // length byte and 3 bytes of text, 5 in all. Width 100 costs 1 tag byte and a 1-byte
            // varint, 2 in all. A negative int32 or int64 takes a 10-byte varint, so width -1
            // costs 11.
            size += CodedOutputStream
                    .computeStringSize(1, getImgUrl());
        }
        if (bufSize_ != 0L) {
            size += CodedOutputStream
                    .computeInt64Size(2, bufSize_);
        }
        if (width_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(3, width_);
        }
        if (height_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(4, height_);
        }
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * Each parseFrom overload decodes one whole message from its source, using DEFAULT_INSTANCE as
     * the prototype that supplies a fresh mutable instance. Malformed input raises
     * InvalidProtocolBufferException.
     */
    public static ImgInfo parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static ImgInfo parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ImgInfo parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static ImgInfo parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ImgInfo parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static ImgInfo parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix first and then exactly that many bytes, so several messages can
     * be read one after another from the same stream.
     */
    public static ImgInfo parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static ImgInfo parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static ImgInfo parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static ImgInfo parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        // Returns a builder whose working instance begins with every field at its default.
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(ImgInfo prototype) {
        // Merging copies only fields that are non-default in the prototype, and default ones
        // already match, so the builder ends up equal to the prototype field by field.
        return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Owns one working ImgInfo in instance. Getters read it directly, while every setter and clear
     * calls copyOnWrite first, so a message already returned by build is not changed by later
     * calls on the same builder. Setters return the builder so calls can be chained.
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    ImgInfo, Builder> implements
            ImgInfoOrBuilder {
        // Construct using com.ai.marki.protobuf.ImgInfo.newBuilder()
        private Builder() {
            // Starts from the default instance as prototype, so all four fields begin at their
            // defaults.
            super(DEFAULT_INSTANCE);
        }


        /**
         * <pre>
         * 图片地址
         * </pre>
         *
         * <code>string imgUrl = 1;</code>
         */
        public String getImgUrl() {
            return instance.getImgUrl();
        }
        /**
         * <pre>
         * 图片地址
         * </pre>
         *
         * <code>string imgUrl = 1;</code>
         */
        public ByteString
        getImgUrlBytes() {
            return instance.getImgUrlBytes();
        }
        /**
         * <pre>
         * 图片地址
         * </pre>
         *
         * <code>string imgUrl = 1;</code>
         */
        public Builder setImgUrl(
                String value) {
            // The copy happens first and the set second. A null value makes the private setter
            // throw NullPointerException after the copy, and the previous URL stays in place.
            copyOnWrite();
            instance.setImgUrl(value);
            return this;
        }
        /**
         * <pre>
         * 图片地址
         * </pre>
         *
         * <code>string imgUrl = 1;</code>
         */
        public Builder clearImgUrl() {
            copyOnWrite();
            instance.clearImgUrl();
            return this;
        }
        /**
         * <pre>
         * 图片地址
         * </pre>
         *
         * <code>string imgUrl = 1;</code>
         */
        public Builder setImgUrlBytes(
                ByteString value) {
            copyOnWrite();
            instance.setImgUrlBytes(value);
            return this;
        }

        /**
         * <pre>
         * 图片buf大小
         * </pre>
         *
         * <code>int64 bufSize = 2;</code>
         */
        public long getBufSize() {
            return instance.getBufSize();
        }
        /**
         * <pre>
         * 图片buf大小
         * </pre>
         *
         * <code>int64 bufSize = 2;</code>
         */
        public Builder setBufSize(long value) {
            // Any value is accepted, including negatives; setting zero has the same effect as
            // clearing the field.
            copyOnWrite();
            instance.setBufSize(value);
            return this;
        }
        /**
         * <pre>
         * 图片buf大小
         * </pre>
         *
         * <code>int64 bufSize = 2;</code>
         */
        public Builder clearBufSize() {
            copyOnWrite();
            instance.clearBufSize();
            return this;
        }

        /**
         * <pre>
         * 图片宽度
         * </pre>
         *
         * <code>int32 width = 3;</code>
         */
        public int getWidth() {
            return instance.getWidth();
        }
        /**
         * <pre>
         * 图片宽度
         * </pre>
         *
         * <code>int32 width = 3;</code>
         */
        public Builder setWidth(int value) {
            copyOnWrite();
            instance.setWidth(value);
            return this;
        }
        /**
         * <pre>
         * 图片宽度
         * </pre>
         *
         * <code>int32 width = 3;</code>
         */
        public Builder clearWidth() {
            copyOnWrite();
            instance.clearWidth();
            return this;
        }

        /**
         * <pre>
         * 图片高度
         * </pre>
         *
         * <code>int32 height = 4;</code>
         */
        public int getHeight() {
            return instance.getHeight();
        }
        /**
         * <pre>
         * 图片高度
         * </pre>
         *
         * <code>int32 height = 4;</code>
         */
        public Builder setHeight(int value) {
            copyOnWrite();
            instance.setHeight(value);
            return this;
        }
        /**
         * <pre>
         * 图片高度
         * </pre>
         *
         * <code>int32 height = 4;</code>
         */
        public Builder clearHeight() {
            copyOnWrite();
            instance.clearHeight();
            return this;
        }
    }
    /**
     * Single entry point the protobuf-lite runtime uses for creating instances and builders,
     * merging, parsing and looking up the parser. The method value picks the branch, and arg0 and
     * arg1 carry that branch's inputs.
     */
    @Override
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new ImgInfo();
            }
            case IS_INITIALIZED: {
                return DEFAULT_INSTANCE;
            }
            // All fields are scalars or strings, so there is nothing to freeze and the branch does
            // no work.
            case MAKE_IMMUTABLE: {
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                // The visitor receives each field together with a flag saying whether it is
                // non-default on this side and on the other side. In a merge, the other side's
                // value replaces this one only when its flag is true, so merging width 0 onto
                // width 640 keeps 640.
                Visitor visitor = (Visitor) arg0;
                ImgInfo other = (ImgInfo) arg1;
                imgUrl_ = visitor.visitString(!imgUrl_.isEmpty(), imgUrl_,
                        !other.imgUrl_.isEmpty(), other.imgUrl_);
                bufSize_ = visitor.visitLong(bufSize_ != 0L, bufSize_,
                        other.bufSize_ != 0L, other.bufSize_);
                width_ = visitor.visitInt(width_ != 0, width_,
                        other.width_ != 0, other.width_);
                height_ = visitor.visitInt(height_ != 0, height_,
                        other.height_ != 0, other.height_);
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry =
                        (ExtensionRegistryLite) arg1;
                boolean done = false;
                try {
                    // Reads tags until the input ends. Tag 0 marks the end of input, and skipField
                    // returns false on an end-group tag, which also stops the loop.
                    while (!done) {
                        // A tag is the field number times eight plus the wire type. Tag 10 is
                        // field 1 as length-delimited (1*8+2), while 16, 24 and 32 are fields 2, 3
                        // and 4 as varints. Any other number or wire type falls to default and is
                        // skipped without being kept.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            default: {
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                            case 10: {
                                // Throws InvalidProtocolBufferException when the bytes are not
                                // valid UTF-8, so a bad URL fails the whole parse.
                                String s = input.readStringRequireUtf8();

                                imgUrl_ = s;
                                break;
                            }
                            case 16: {

                                // A field number that appears more than once simply overwrites, so
                                // the last occurrence in the input wins.
                                bufSize_ = input.readInt64();
                                break;
                            }
                            case 24: {

                                width_ = input.readInt32();
                                break;
                            }
                            case 32: {

                                height_ = input.readInt32();
                                break;
                            }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // dynamicMethod declares no checked exceptions, so parse errors travel wrapped
                    // in RuntimeException, with the partly filled message attached.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (IOException e) {
                    // Plain I/O failures become InvalidProtocolBufferException with the same
                    // message text, so the wrapper always holds a single exception type.
                    throw new RuntimeException(
                            new InvalidProtocolBufferException(
                                    e.getMessage()).setUnfinishedMessage(this));
                }
                // falls through to return the default instance
            }
            // Reached directly, and also by fall-through after a stream merge completes.
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking: PARSER is volatile, so the unlocked first read sees a
                // fully built parser. The second check inside the lock ensures that only one
                // parser is created when threads race.
                if (PARSER == null) {    synchronized (ImgInfo.class) {
                    if (PARSER == null) {
                        PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                    }
                }
                }
                return PARSER;
            }
        }
        // Reached for any method value that has no branch above.
        throw new UnsupportedOperationException();
    }


    private static final ImgInfo DEFAULT_INSTANCE;
    static {
        // Made immutable right after creation, so its shared use as prototype and as the source of
        // clear defaults cannot alter it.
        DEFAULT_INSTANCE = new ImgInfo();
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static ImgInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<ImgInfo> PARSER;

    public static Parser<ImgInfo> parser() {
        // Returns the same lazily created parser that the GET_PARSER branch builds.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
