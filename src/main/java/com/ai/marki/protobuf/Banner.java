/*
 * Holds a banner record with a numeric id, a name, an image string and a jump link string, and
 * converts it to and from the protocol buffer wire format on top of GeneratedMessageLite. Values
 * are built through Builder, whose setters each call copyOnWrite and then the matching private
 * setter on the builder's instance, so a built Banner is not changed by later builder calls.
 * writeTo and getSerializedSize emit the four fields in number order and leave out any that hold 0
 * or the empty string. The static parse methods hand DEFAULT_INSTANCE to the library, which calls
 * dynamicMethod to create a fresh instance and fill it tag by tag.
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

/**
 * <pre>
 * banner内容
 * </pre>
 * <p>
 * Protobuf type {@code Banner}
 */
public final class Banner extends
        GeneratedMessageLite<Banner, Banner.Builder> implements
        BannerOrBuilder {
    /**
     * The three strings start empty rather than null, which the isEmpty checks in writeTo,
     * getSerializedSize and VISIT depend on; id_ starts at 0 by Java default.
     */
    private Banner() {
        name_ = "";
        image_ = "";
        jumpLink_ = "";
    }

    public static final int ID_FIELD_NUMBER = 1;
    /**
     * Holds the full 64-bit range; 0 counts as unset and is never written out.
     */
    private long id_;

    /**
     * <pre>
     * banner id
     * </pre>
     * <p>
     * <code>int64 id = 1;</code>
     */
    @Override
    public long getId() {
        return id_;
    }

    /**
     * <pre>
     * banner id
     * </pre>
     * <p>
     * <code>int64 id = 1;</code>
     */
    private void setId(long value) {

        // Private, so only Builder reaches it after copyOnWrite; any long is accepted.
        id_ = value;
    }

    /**
     * <pre>
     * banner id
     * </pre>
     * <p>
     * <code>int64 id = 1;</code>
     */
    private void clearId() {

        // Writing 0L puts the id back to the default, so the field disappears from the next
        // serialization.
        id_ = 0L;
    }

    public static final int NAME_FIELD_NUMBER = 2;
    private String name_;

    /**
     * <pre>
     * banner名称
     * </pre>
     * <p>
     * <code>string name = 2;</code>
     */
    @Override
    public String getName() {
        return name_;
    }

    /**
     * <pre>
     * banner名称
     * </pre>
     * <p>
     * <code>string name = 2;</code>
     */
    @Override
    public ByteString
    getNameBytes() {
        // Builds a new UTF-8 ByteString from name_ on each call rather than caching one.
        return ByteString.copyFromUtf8(name_);
    }

    /**
     * <pre>
     * banner名称
     * </pre>
     * <p>
     * <code>string name = 2;</code>
     */
    private void setName(
            String value) {
        // Null is refused with a NullPointerException before name_ changes, keeping the rule that
        // every string field is non-null.
        Objects.requireNonNull(value);

        name_ = value;
    }

    /**
     * <pre>
     * banner名称
     * </pre>
     * <p>
     * <code>string name = 2;</code>
     */
    private void clearName() {

        // Reads the empty string the constructor gave the default instance.
        name_ = getDefaultInstance().getName();
    }

    /**
     * <pre>
     * banner名称
     * </pre>
     * <p>
     * <code>string name = 2;</code>
     */
    private void setNameBytes(
            ByteString value) {
        Objects.requireNonNull(value);
        // Throws when the bytes are not valid UTF-8, so name_ never holds text that would not
        // survive a round trip.
        checkByteStringIsUtf8(value);

        name_ = value.toStringUtf8();
    }

    public static final int IMAGE_FIELD_NUMBER = 3;
    private String image_;

    /**
     * <pre>
     * imgage地址
     * </pre>
     * <p>
     * <code>string image = 3;</code>
     */
    @Override
    public String getImage() {
        return image_;
    }

    /**
     * <pre>
     * imgage地址
     * </pre>
     * <p>
     * <code>string image = 3;</code>
     */
    @Override
    public ByteString
    getImageBytes() {
        return ByteString.copyFromUtf8(image_);
    }

    /**
     * <pre>
     * imgage地址
     * </pre>
     * <p>
     * <code>string image = 3;</code>
     */
    private void setImage(
            String value) {
        // Same null rule as setName; an empty string is allowed and simply means the field is left
        // out of the output.
        Objects.requireNonNull(value);

        image_ = value;
    }

    /**
     * <pre>
     * imgage地址
     * </pre>
     * <p>
     * <code>string image = 3;</code>
     */
    private void clearImage() {

        // Back to the default empty string, so field 3 is omitted on the next write.
        image_ = getDefaultInstance().getImage();
    }

    /**
     * <pre>
     * imgage地址
     * </pre>
     * <p>
     * <code>string image = 3;</code>
     */
    private void setImageBytes(
            ByteString value) {
        Objects.requireNonNull(value);
        // Invalid UTF-8 is rejected before image_ is touched, so a failed call leaves the old
        // value in place.
        checkByteStringIsUtf8(value);

        image_ = value.toStringUtf8();
    }

    public static final int JUMPLINK_FIELD_NUMBER = 4;
    private String jumpLink_;

    /**
     * <pre>
     * 跳转链接
     * </pre>
     * <p>
     * <code>string jumpLink = 4;</code>
     */
    @Override
    public String getJumpLink() {
        return jumpLink_;
    }

    /**
     * <pre>
     * 跳转链接
     * </pre>
     * <p>
     * <code>string jumpLink = 4;</code>
     */
    @Override
    public ByteString
    getJumpLinkBytes() {
        return ByteString.copyFromUtf8(jumpLink_);
    }

    /**
     * <pre>
     * 跳转链接
     * </pre>
     * <p>
     * <code>string jumpLink = 4;</code>
     */
    private void setJumpLink(
            String value) {
        Objects.requireNonNull(value);

        // No check on the link's form is made here; any non-null string is stored as given.
        jumpLink_ = value;
    }

    /**
     * <pre>
     * 跳转链接
     * </pre>
     * <p>
     * <code>string jumpLink = 4;</code>
     */
    private void clearJumpLink() {

        jumpLink_ = getDefaultInstance().getJumpLink();
    }

    /**
     * <pre>
     * 跳转链接
     * </pre>
     * <p>
     * <code>string jumpLink = 4;</code>
     */
    private void setJumpLinkBytes(
            ByteString value) {
        Objects.requireNonNull(value);
        // As with the other byte setters, invalid UTF-8 throws and jumpLink_ keeps its previous
        // value.
        checkByteStringIsUtf8(value);

        jumpLink_ = value.toStringUtf8();
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Each field is written only when it differs from its default, so an all-default Banner
        // serializes to zero bytes and parses back with the same values.
        if (id_ != 0L) {
            output.writeInt64(1, id_);
        }
        if (!name_.isEmpty()) {
            output.writeString(2, getName());
        }
        if (!image_.isEmpty()) {
            output.writeString(3, getImage());
        }
        if (!jumpLink_.isEmpty()) {
            output.writeString(4, getJumpLink());
        }
    }

    @Override
    public int getSerializedSize() {
        // -1 marks a size not yet computed; later calls return the cached total, which stays right
        // only while the instance is not changed after building.
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        if (id_ != 0L) {
            // Tag byte plus varint: id 300 needs two varint bytes and costs 3; a negative id costs
            // 11 because int64 values are sign-extended to 10 bytes.
            size += CodedOutputStream
                    .computeInt64Size(1, id_);
        }
        if (!name_.isEmpty()) {
            // Tag, length varint and UTF-8 bytes: name "ab" costs 1 + 1 + 2 = 4; a string of 128
            // bytes or more needs a two-byte length.
            size += CodedOutputStream
                    .computeStringSize(2, getName());
        }
        if (!image_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(3, getImage());
        }
        if (!jumpLink_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(4, getJumpLink());
        }
        // Stored so the next call returns early and skips the field walk above.
        memoizedSerializedSize = size;
        return size;
    }

    public static Banner parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Banner parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Banner parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Banner parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Banner parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static Banner parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Banner parseDelimitedFrom(InputStream input)
            throws IOException {
        // Reads a varint length prefix and then exactly that many bytes, which lets one stream
        // carry several banners back to back.
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Banner parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Banner parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static Banner parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(Banner prototype) {
        // Copies each non-default field of the prototype onto the default state; fields the
        // prototype leaves at 0 or empty add nothing.
        return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * <pre>
     * banner内容
     * </pre>
     * <p>
     * Protobuf type {@code Banner}
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    Banner, Builder> implements
            BannerOrBuilder {
        // Construct using com.ai.marki.protobuf.Banner.newBuilder()
        private Builder() {
            // Starts from DEFAULT_INSTANCE; the first setter call replaces it with a mutable copy
            // through copyOnWrite.
            super(DEFAULT_INSTANCE);
        }


        /**
         * <pre>
         * banner id
         * </pre>
         * <p>
         * <code>int64 id = 1;</code>
         */
        @Override
        public long getId() {
            // Reads straight from the builder's current instance, so it reflects every set and
            // clear made so far.
            return instance.getId();
        }

        /**
         * <pre>
         * banner id
         * </pre>
         * <p>
         * <code>int64 id = 1;</code>
         */
        public Builder setId(long value) {
            // copyOnWrite has to run before the change: it gives the builder its own instance when
            // the current one may already belong to a built Banner.
            copyOnWrite();
            instance.setId(value);
            return this;
        }

        /**
         * <pre>
         * banner id
         * </pre>
         * <p>
         * <code>int64 id = 1;</code>
         */
        public Builder clearId() {
            copyOnWrite();
            instance.clearId();
            return this;
        }

        /**
         * <pre>
         * banner名称
         * </pre>
         * <p>
         * <code>string name = 2;</code>
         */
        @Override
        public String getName() {
            return instance.getName();
        }

        /**
         * <pre>
         * banner名称
         * </pre>
         * <p>
         * <code>string name = 2;</code>
         */
        @Override
        public ByteString
        getNameBytes() {
            return instance.getNameBytes();
        }

        /**
         * <pre>
         * banner名称
         * </pre>
         * <p>
         * <code>string name = 2;</code>
         */
        public Builder setName(
                String value) {
            copyOnWrite();
            // Throws on null after copyOnWrite has run, so the builder may hold a fresh copy while
            // its name stays unchanged.
            instance.setName(value);
            return this;
        }

        /**
         * <pre>
         * banner名称
         * </pre>
         * <p>
         * <code>string name = 2;</code>
         */
        public Builder clearName() {
            copyOnWrite();
            instance.clearName();
            return this;
        }

        /**
         * <pre>
         * banner名称
         * </pre>
         * <p>
         * <code>string name = 2;</code>
         */
        public Builder setNameBytes(
                ByteString value) {
            copyOnWrite();
            instance.setNameBytes(value);
            return this;
        }

        /**
         * <pre>
         * imgage地址
         * </pre>
         * <p>
         * <code>string image = 3;</code>
         */
        @Override
        public String getImage() {
            return instance.getImage();
        }

        /**
         * <pre>
         * imgage地址
         * </pre>
         * <p>
         * <code>string image = 3;</code>
         */
        @Override
        public ByteString
        getImageBytes() {
            return instance.getImageBytes();
        }

        /**
         * <pre>
         * imgage地址
         * </pre>
         * <p>
         * <code>string image = 3;</code>
         */
        public Builder setImage(
                String value) {
            copyOnWrite();
            instance.setImage(value);
            return this;
        }

        /**
         * <pre>
         * imgage地址
         * </pre>
         * <p>
         * <code>string image = 3;</code>
         */
        public Builder clearImage() {
            copyOnWrite();
            instance.clearImage();
            return this;
        }

        /**
         * <pre>
         * imgage地址
         * </pre>
         * <p>
         * <code>string image = 3;</code>
         */
        public Builder setImageBytes(
                ByteString value) {
            copyOnWrite();
            // The UTF-8 check happens in the message's setImageBytes; on failure the builder keeps
            // its old image.
            instance.setImageBytes(value);
            return this;
        }

        /**
         * <pre>
         * 跳转链接
         * </pre>
         * <p>
         * <code>string jumpLink = 4;</code>
         */
        @Override
        public String getJumpLink() {
            return instance.getJumpLink();
        }

        /**
         * <pre>
         * 跳转链接
         * </pre>
         * <p>
         * <code>string jumpLink = 4;</code>
         */
        @Override
        public ByteString
        getJumpLinkBytes() {
            return instance.getJumpLinkBytes();
        }

        /**
         * <pre>
         * 跳转链接
         * </pre>
         * <p>
         * <code>string jumpLink = 4;</code>
         */
        public Builder setJumpLink(
                String value) {
            copyOnWrite();
            instance.setJumpLink(value);
            return this;
        }

        /**
         * <pre>
         * 跳转链接
         * </pre>
         * <p>
         * <code>string jumpLink = 4;</code>
         */
        public Builder clearJumpLink() {
            copyOnWrite();
            instance.clearJumpLink();
            return this;
        }

        /**
         * <pre>
         * 跳转链接
         * </pre>
         * <p>
         * <code>string jumpLink = 4;</code>
         */
        public Builder setJumpLinkBytes(
                ByteString value) {
            copyOnWrite();
            instance.setJumpLinkBytes(value);
            return this;
        }
    }

    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        // The library routes each per-type operation through here; method names the action and
        // arg0 and arg1 carry its inputs.
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new Banner();
            }
            case IS_INITIALIZED: {
                // Returns the default instance whatever the field contents; none of the four
                // fields is checked here.
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // Nothing to freeze: the fields are a long and immutable strings.
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                Banner other = (Banner) arg1;
                // The flags say which side holds a non-default value, so a merge lets a set field
                // of other replace this one and keeps this field when other's is 0 or empty.
                id_ = visitor.visitLong(id_ != 0L, id_, other.id_ != 0L, other.id_);
                name_ = visitor.visitString(!name_.isEmpty(), name_,
                        !other.name_.isEmpty(), other.name_);
                image_ = visitor.visitString(!image_.isEmpty(), image_,
                        !other.image_.isEmpty(), other.image_);
                jumpLink_ = visitor.visitString(!jumpLink_.isEmpty(), jumpLink_,
                        !other.jumpLink_.isEmpty(), other.jumpLink_);
                MergeFromVisitor
                        mergeFromVisitor = MergeFromVisitor.INSTANCE;
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry =
                        (ExtensionRegistryLite) arg1;
                try {
                    boolean done = false;
                    while (!done) {
                        // Tags are field number * 8 + wire type: 8 is id as a varint, and 18, 26
                        // and 34 are name, image and jumpLink as length-delimited data; 0 means
                        // the input has ended.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            default: {
                                // Unknown or mistyped fields are skipped and not kept; a false
                                // result marks an end-group tag and stops reading.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                            case 8: {

                                // The last occurrence wins: each read overwrites whatever an
                                // earlier tag for the same field left.
                                id_ = input.readInt64();
                                break;
                            }
                            case 18: {
                                // The string must be valid UTF-8 or an
                                // InvalidProtocolBufferException ends the parse.
                                String s = input.readStringRequireUtf8();

                                name_ = s;
                                break;
                            }
                            case 26: {
                                String s = input.readStringRequireUtf8();

                                image_ = s;
                                break;
                            }
                            case 34: {
                                String s = input.readStringRequireUtf8();

                                jumpLink_ = s;
                                break;
                            }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // Parse errors are rethrown as RuntimeException carrying the partly filled
                    // Banner; on normal completion the case falls through and returns
                    // DEFAULT_INSTANCE from the next case.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (IOException e) {
                    throw new RuntimeException(
                            new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                }
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking on the volatile field creates a single shared parser on
                // first use; the inner check keeps a second thread from replacing it.
                if (PARSER == null) {
                    synchronized (Banner.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            }
            default:
                throw new UnsupportedOperationException();
        }
    }


    private static final Banner DEFAULT_INSTANCE;

    static {
        Banner defaultInstance = new Banner();
        DEFAULT_INSTANCE = defaultInstance;
        // Made immutable in the static block, before any parse, builder or clear call can reach
        // it.
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static Banner getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<Banner> PARSER;

    public static Parser<Banner> parser() {
        // Goes through GET_PARSER in dynamicMethod, so it returns the same lazily built parser.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
