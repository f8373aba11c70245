/*
 * Holds a flat message of three scalar fields, an int64 id and two strings img and link, and
 * converts it to and from the protobuf wire format. None of the fields tracks presence: 0 and the
 * empty string are both the default and the unset value, so writeTo and getSerializedSize leave
 * them out and parsing restores them as defaults. Reads run on immutable instances, while the
 * nested Builder makes every change by calling copyOnWrite and then a private setter.
 * dynamicMethod serves the lite runtime for creating instances and builders, merging, reading
 * streams and giving out the parser, all based on the shared DEFAULT_INSTANCE.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

import java.io.IOException;

/**
 * Protobuf type {@code FlowWindowInfo}
 */
public  final class FlowWindowInfo extends
        GeneratedMessageLite<FlowWindowInfo, FlowWindowInfo.Builder> implements
    // @@protoc_insertion_point(message_implements:FlowWindowInfo)
        FlowWindowInfoOrBuilder {
/**
 * Private; a new instance starts with id 0 and both strings empty.
 */
private FlowWindowInfo() {
}
    /**
     * Field number 1, written as tag 8, that is (1 << 3) | 0 for a varint.
     */
    public static final int ID_FIELD_NUMBER = 1;
    /**
     * 0 is both the default and the value that is never written.
     */
    private long id_;
/**
 * <code>int64 id = 1;</code>
 */
    @java.lang.Override
    public long getId() {
        // There is no has method, so an id of 0 cannot be told apart from an unset id.
        return id_;
    }
    /**
     * <code>int64 id = 1;</code>
     */
    private void setId(long value) {

        // Any long is accepted, negatives included; setting 0 has the same effect as clearId.
        id_ = value;
    }
    /**
     * <code>int64 id = 1;</code>
     */
    private void clearId() {

        id_ = 0L;
    }

    /**
     * Field number 2, written as tag 18, that is (2 << 3) | 2 for a length-delimited string.
     */
    public static final int IMG_FIELD_NUMBER = 2;
    /**
     * Starts as "", the setters refuse null and parsing assigns a read string, so this is never
     * null.
     */
    private String img_ = "";
/**
 * <code>string img = 2;</code>
 */
    @java.lang.Override
    public String getImg() {
        return img_;
    }
    /**
     * <code>string img = 2;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
    getImgBytes() {
        // Encodes img_ as UTF-8 again on each call, so each call returns a new ByteString; "abc"
        // gives 3 bytes.
        return com.google.protobuf.ByteString.copyFromUtf8(img_);
    }
    /**
     * <code>string img = 2;</code>
     */
    private void setImg(
            String value) {
        // Null is refused; clearImg or an empty string unsets the field.
        if (value == null) {
            throw new NullPointerException();
        }

        img_ = value;
    }
    /**
     * <code>string img = 2;</code>
     */
    private void clearImg() {

        // The default instance's img is never set, so this resets to "".
        img_ = getDefaultInstance().getImg();
    }
    /**
     * <code>string img = 2;</code>
     */
    private void setImgBytes(
            com.google.protobuf.ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // Bytes that are not valid UTF-8 are refused here instead of being turned into text.
        checkByteStringIsUtf8(value);

        img_ = value.toStringUtf8();
    }

    /**
     * Field number 3, written as tag 26, that is (3 << 3) | 2.
     */
    public static final int LINK_FIELD_NUMBER = 3;
    private String link_ = "";
/**
 * <code>string link = 3;</code>
 */
    @java.lang.Override
    public String getLink() {
        return link_;
    }
    /**
     * <code>string link = 3;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
    getLinkBytes() {
        // Encodes link_ again on each call, like getImgBytes.
        return com.google.protobuf.ByteString.copyFromUtf8(link_);
    }
    /**
     * <code>string link = 3;</code>
     */
    private void setLink(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        link_ = value;
    }
    /**
     * <code>string link = 3;</code>
     */
    private void clearLink() {

        // Resets to the default instance's empty link.
        link_ = getDefaultInstance().getLink();
    }
    /**
     * <code>string link = 3;</code>
     */
    private void setLinkBytes(
            com.google.protobuf.ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // Refuses bytes that are not valid UTF-8, as setImgBytes does.
        checkByteStringIsUtf8(value);

        link_ = value.toStringUtf8();
    }

    @java.lang.Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Default values produce no bytes: with id 0 and both strings empty the message serializes
        // to zero bytes; set fields go out in the order 1, 2, 3.
        if (id_ != 0L) {
            output.writeInt64(1, id_);
        }
        if (!img_.isEmpty()) {
            output.writeString(2, getImg());
        }
        if (!link_.isEmpty()) {
            output.writeString(3, getLink());
        }
    }

    @java.lang.Override
    public int getSerializedSize() {
        // -1 means not yet computed; once computed, the cached total is returned as is.
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        if (id_ != 0L) {
            // computeInt64Size counts a one-byte tag plus the varint: id 1 takes 2 bytes, id 300
            // takes 1 + 2 = 3, and any negative id takes 1 + 10 = 11, because int64 is
            // sign-extended to 64 bits.
            size += CodedOutputStream.computeInt64Size(1, id_);
        }
        if (!img_.isEmpty()) {
            // computeStringSize adds the tag, a varint length of the UTF-8 bytes and the bytes
            // themselves: img "abc" adds 1 + 1 + 3 = 5, so id 1 with img "abc" totals 7.
            size += CodedOutputStream.computeStringSize(2, getImg());
        }
        if (!link_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(3, getLink());
        }
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * Each parseFrom overload hands DEFAULT_INSTANCE to the runtime as the type prototype;
     * malformed input surfaces as InvalidProtocolBufferException.
     */
    public static FlowWindowInfo parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static FlowWindowInfo parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static FlowWindowInfo parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static FlowWindowInfo parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static FlowWindowInfo parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static FlowWindowInfo parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix and then that many bytes, so messages can be read in sequence
     * from one stream.
     */
    public static FlowWindowInfo parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static FlowWindowInfo parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static FlowWindowInfo parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static FlowWindowInfo parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(FlowWindowInfo prototype) {
        // Starting from the default and merging prototype copies every non-default field of
        // prototype into the builder.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    @Override
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        // Any operation not handled below reaches the UnsupportedOperationException at the end.
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new FlowWindowInfo();
            }
            case IS_INITIALIZED: {
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                FlowWindowInfo other = (FlowWindowInfo) arg1;
                // Each side's set flag is its value being nonzero, so a merging visitor lets
                // other's id replace this one only when other's id is not 0; the two strings
                // follow the same rule with non-empty.
                id_ = visitor.visitLong(id_ != 0, id_,
                        other.id_ != 0, other.id_);
                img_ = visitor.visitString(!img_.isEmpty(), img_,
                        !other.img_.isEmpty(), other.img_);
                link_ = visitor.visitString(!link_.isEmpty(), link_,
                        !other.link_.isEmpty(), other.link_);
                return this;
            }
            case MERGE_FROM_STREAM: {
                com.google.protobuf.CodedInputStream input =
                        (com.google.protobuf.CodedInputStream) arg0;
                com.google.protobuf.ExtensionRegistryLite extensionRegistry =
                        (com.google.protobuf.ExtensionRegistryLite) arg1;
                // Reads tag after tag until readTag returns 0 at the end of input.
                boolean done = false;
                while (!done) {
                    try {
                        int tag = input.readTag();
                        if (tag == 0) {
                            done = true;
                        } else {
                            switch (tag) {
                                case 8: {

                                    // If tag 8 appears more than once, the last value read wins.
                                    id_ = input.readInt64();
                                    break;
                                }
                                case 18: {
                                    // readStringRequireUtf8 throws InvalidProtocolBufferException
                                    // on invalid UTF-8, which the catch below rethrows wrapped in
                                    // RuntimeException.
                                    String s = input.readStringRequireUtf8();

                                    img_ = s;
                                    break;
                                }
                                case 26: {
                                    String s = input.readStringRequireUtf8();

                                    link_ = s;
                                    break;
                                }
                                // Unknown tags are skipped so that data carrying other fields
                                // still parses; an end-group tag makes skipField return false and
                                // ends the loop.
                                default: {
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                    break;
                                }
                            }
                        }
                    } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                        // The partly filled message travels with the error; a plain IOException is
                        // converted first so both paths carry InvalidProtocolBufferException.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (java.io.IOException e) {
                        throw new RuntimeException(
                                new com.google.protobuf.InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    } finally {
                    }
                }
            }
            // falls through: merging returns the default instance
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking on the volatile PARSER, so at most one parser is created
                // and later calls skip the lock.
                if (PARSER == null) {
                    synchronized (FlowWindowInfo.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            }
        }
        throw new UnsupportedOperationException();
    }

    private static final FlowWindowInfo DEFAULT_INSTANCE;
    static {
        // Created and frozen when the class loads; it keeps id 0 and empty strings for good.
        DEFAULT_INSTANCE = new FlowWindowInfo();
        DEFAULT_INSTANCE.makeImmutable();
    }

    private static volatile Parser<FlowWindowInfo> PARSER;

    public static FlowWindowInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<FlowWindowInfo> parser() {
        // Goes through the GET_PARSER case, so this returns the shared lazily created parser.
        return DEFAULT_INSTANCE.getParserForType();
    }
    /**
     * Protobuf type {@code FlowWindowInfo}
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    FlowWindowInfo, Builder> implements
        // @@protoc_insertion_point(builder_implements:FlowWindowInfo)
            FlowWindowInfoOrBuilder {


        // Construct using com.ai.marki.protobuf.FlowWindowInfo.newBuilder()
        private Builder() {
            // Starts on the shared default; copyOnWrite in each mutator swaps in a private copy
            // before the first change, so built messages and the default stay unchanged.
            super(DEFAULT_INSTANCE);
        }

        /**
         * <code>int64 id = 1;</code>
         */
        @java.lang.Override
        public long getId() {
            return instance.getId();
        }
        /**
         * <code>int64 id = 1;</code>
         */
        public Builder setId(long value) {
            // The copy must come before the setter, or the change would land on a possibly shared
            // instance.
            copyOnWrite();
            instance.setId(value);
            return this;
        }
        /**
         * <code>int64 id = 1;</code>
         */
        public Builder clearId() {
            copyOnWrite();
            instance.clearId();
            return this;
        }

        /**
         * <code>string img = 2;</code>
         */
        @java.lang.Override
        public String getImg() {
            return instance.getImg();
        }
        /**
         * <code>string img = 2;</code>
         */
        @java.lang.Override
        public com.google.protobuf.ByteString
        getImgBytes() {
            return instance.getImgBytes();
        }
        /**
         * <code>string img = 2;</code>
         */
        public Builder setImg(
                String value) {
            // A null value still throws NullPointerException, after the copy is made.
            copyOnWrite();
            instance.setImg(value);
            return this;
        }
        /**
         * <code>string img = 2;</code>
         */
        public Builder clearImg() {
            copyOnWrite();
            instance.clearImg();
            return this;
        }
        /**
         * <code>string img = 2;</code>
         */
        public Builder setImgBytes(
                com.google.protobuf.ByteString value) {
            // Bytes that are not valid UTF-8 are refused by the instance's setImgBytes after the
            // copy.
            copyOnWrite();
            instance.setImgBytes(value);
            return this;
        }

        /**
         * <code>string link = 3;</code>
         */
        @java.lang.Override
        public String getLink() {
            return instance.getLink();
        }
        /**
         * <code>string link = 3;</code>
         */
        @java.lang.Override
        public com.google.protobuf.ByteString
        getLinkBytes() {
            return instance.getLinkBytes();
        }
        /**
         * <code>string link = 3;</code>
         */
        public Builder setLink(
                String value) {
            copyOnWrite();
            // A null link throws NullPointerException from the instance's setter.
            instance.setLink(value);
            return this;
        }
        /**
         * <code>string link = 3;</code>
         */
        public Builder clearLink() {
            copyOnWrite();
            instance.clearLink();
            return this;
        }
        /**
         * <code>string link = 3;</code>
         */
        public Builder setLinkBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            // Invalid UTF-8 is refused as in setImgBytes.
            instance.setLinkBytes(value);
            return this;
        }

        // @@protoc_insertion_point(builder_scope:FlowWindowInfo)
    }

}

// @@protoc_insertion_point(class_scope:FlowWindowInfo)
