/*
 * Holds a four-field protobuf-lite message (a 64-bit id, a 32-bit plugin type and two UTF-8
 * strings) and converts it to and from the wire format. Outside code sets values through the
 * nested Builder: each builder setter calls copyOnWrite and then the message's private mutator.
 * Serialization writes only fields that differ from their defaults (zero or empty), and
 * getSerializedSize caches its result. Parsing goes through the library's static helpers, which
 * get DEFAULT_INSTANCE as a template and call back into dynamicMethod to create, fill and look up
 * the message.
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

public final class RecommendPlugin extends
        GeneratedMessageLite<RecommendPlugin, RecommendPlugin.Builder> implements
        RecommendPluginOrBuilder {
    /**
     * Shared empty message, created and frozen in the static block at the end of the class;
     * builders start from it and every parse call passes it as the template.
     */
    private static final RecommendPlugin DEFAULT_INSTANCE;
    /**
     * These field numbers match the literal numbers used in writeTo, getSerializedSize and the
     * tags in MERGE_FROM_STREAM: 1 id, 2 pluginType, 3 image, 4 jumpUrl.
     */
    public static final int ID_FIELD_NUMBER = 1;
    public static final int IMAGE_FIELD_NUMBER = 3;
    public static final int JUMPURL_FIELD_NUMBER = 4;
    /**
     * Created lazily on the first GET_PARSER request; volatile so the double-checked lock in
     * dynamicMethod hands out a fully built parser.
     */
    private static volatile Parser<RecommendPlugin> PARSER = null;
    public static final int PLUGINTYPE_FIELD_NUMBER = 2;
    /**
     * Zero for the numbers and empty for the strings mean unset: such values are not written and
     * count as absent when merging.
     */
    private long id_;
    private int pluginType_;
    private String image_ = "";
    private String jumpUrl_ = "";

    /**
     * Mutable wrapper around a RecommendPlugin; each setter or clear calls copyOnWrite before
     * delegating to the message's private mutator, then returns this so calls can be chained.
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<RecommendPlugin, Builder> implements RecommendPluginOrBuilder {
        public Builder setId(long value) {
            copyOnWrite();
            ((RecommendPlugin) this.instance).setId(value);
            return this;
        }

        public Builder clearId() {
            copyOnWrite();
            ((RecommendPlugin) this.instance).clearId();
            return this;
        }

        public Builder setPluginType(int value) {
            copyOnWrite();
            ((RecommendPlugin) this.instance).setPluginType(value);
            return this;
        }

        public Builder clearPluginType() {
            copyOnWrite();
            ((RecommendPlugin) this.instance).clearPluginType();
            return this;
        }

        /**
         * Getters read straight from the held instance and make no copy.
         */
        public String getImage() {
            return ((RecommendPlugin) this.instance).getImage();
        }

        public ByteString getImageBytes() {
            return ((RecommendPlugin) this.instance).getImageBytes();
        }

        /**
         * A null value ends in a NullPointerException from the message's setter.
         */
        public Builder setImage(String value) {
            copyOnWrite();
            ((RecommendPlugin) this.instance).setImage(value);
            return this;
        }

        public Builder setImageBytes(ByteString value) {
            copyOnWrite();
            ((RecommendPlugin) this.instance).setImageBytes(value);
            return this;
        }

        public Builder clearImage() {
            copyOnWrite();
            ((RecommendPlugin) this.instance).clearImage();
            return this;
        }

        public String getJumpUrl() {
            return ((RecommendPlugin) this.instance).getJumpUrl();
        }

        public ByteString getJumpUrlBytes() {
            return ((RecommendPlugin) this.instance).getJumpUrlBytes();
        }

        public Builder setJumpUrl(String value) {
            copyOnWrite();
            ((RecommendPlugin) this.instance).setJumpUrl(value);
            return this;
        }

        public Builder setJumpUrlBytes(ByteString value) {
            copyOnWrite();
            ((RecommendPlugin) this.instance).setJumpUrlBytes(value);
            return this;
        }

        public Builder clearJumpUrl() {
            copyOnWrite();
            ((RecommendPlugin) this.instance).clearJumpUrl();
            return this;
        }

        public long getId() {
            return ((RecommendPlugin) this.instance).getId();
        }

        public int getPluginType() {
            return ((RecommendPlugin) this.instance).getPluginType();
        }

        /**
         * Starts from the default instance; copyOnWrite takes a mutable copy before the first
         * change.
         */
        private Builder() {
            super(RecommendPlugin.DEFAULT_INSTANCE);
        }
    }

    /**
     * Private, so instances come only from the default instance, NEW_MUTABLE_INSTANCE, builders or
     * parsing.
     */
    private RecommendPlugin() {
    }

    public long getId() {
        return this.id_;
    }

    private void setId(long value) {
        this.id_ = value;
    }

    private void clearId() {
        this.id_ = 0;
    }

    public int getPluginType() {
        return this.pluginType_;
    }

    private void setPluginType(int value) {
        this.pluginType_ = value;
    }

    private void clearPluginType() {
        this.pluginType_ = 0;
    }

    public String getImage() {
        return this.image_;
    }

    /**
     * Encodes the stored String as UTF-8 on each call, so every call builds a new ByteString.
     */
    public ByteString getImageBytes() {
        return ByteString.copyFromUtf8(this.image_);
    }

    /**
     * Accepts any non-null string; null reaches throw null, which the JVM raises as a
     * NullPointerException.
     */
    private void setImage(String value) {
        if (value != null) {
            this.image_ = value;
            return;
        }
        throw null;
    }

    /**
     * Bytes that are not valid UTF-8 are rejected before decoding, so image_ holds only decoded
     * text.
     */
    private void setImageBytes(ByteString value) {
        if (value != null) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.image_ = value.toStringUtf8();
            return;
        }
        throw null;
    }

    /**
     * Resets to the default instance's value, the empty string from the field initializer, which
     * writeTo then skips.
     */
    private void clearImage() {
        this.image_ = getDefaultInstance().getImage();
    }

    public String getJumpUrl() {
        return this.jumpUrl_;
    }

    public ByteString getJumpUrlBytes() {
        return ByteString.copyFromUtf8(this.jumpUrl_);
    }

    /**
     * Same null rule as setImage.
     */
    private void setJumpUrl(String value) {
        if (value != null) {
            this.jumpUrl_ = value;
            return;
        }
        throw null;
    }

    /**
     * Same UTF-8 check and decoding as setImageBytes.
     */
    private void setJumpUrlBytes(ByteString value) {
        if (value != null) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.jumpUrl_ = value.toStringUtf8();
            return;
        }
        throw null;
    }

    private void clearJumpUrl() {
        this.jumpUrl_ = getDefaultInstance().getJumpUrl();
    }

    /**
     * Writes fields in ascending field number and skips defaults, so a message with nothing set
     * writes no bytes. The skip conditions must stay the same as in getSerializedSize, or the
     * cached size will not match the bytes written.
     */
    public void writeTo(CodedOutputStream output) throws IOException {
        if (this.id_ != 0) {
            output.writeInt64(1, this.id_);
        }
        if (this.pluginType_ != 0) {
            output.writeInt32(2, this.pluginType_);
        }
        if (!this.image_.isEmpty()) {
            output.writeString(3, getImage());
        }
        if (!this.jumpUrl_.isEmpty()) {
            output.writeString(4, getJumpUrl());
        }
    }

    public int getSerializedSize() {
        // -1 means not yet computed; once the sum is stored, later calls return it without
        // recomputing.
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if (this.id_ != 0) {
            // Example: id 5 with all else unset gives computeInt64Size(1, 5) = 1 tag byte plus 1
            // varint byte = 2.
            size += CodedOutputStream.computeInt64Size(1, this.id_);
        }
        if (this.pluginType_ != 0) {
            size += CodedOutputStream.computeInt32Size(2, this.pluginType_);
        }
        if (!this.image_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(3, getImage());
        }
        if (!this.jumpUrl_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(4, getJumpUrl());
        }
        this.memoizedSerializedSize = size;
        return size;
    }

    /**
     * Every parseFrom overload passes DEFAULT_INSTANCE to the library helper as the template for
     * the new message.
     */
    public static RecommendPlugin parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (RecommendPlugin) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static RecommendPlugin parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (RecommendPlugin) GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static RecommendPlugin parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (RecommendPlugin) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static RecommendPlugin parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (RecommendPlugin) GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static RecommendPlugin parseFrom(InputStream input) throws IOException {
        return (RecommendPlugin) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static RecommendPlugin parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry) throws IOException {
        return (RecommendPlugin) GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix first, so several messages can be read one after another from
     * one stream.
     */
    public static RecommendPlugin parseDelimitedFrom(InputStream input) throws IOException {
        return (RecommendPlugin) parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static RecommendPlugin parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry) throws IOException {
        return (RecommendPlugin) parseDelimitedFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static RecommendPlugin parseFrom(CodedInputStream input) throws IOException {
        return (RecommendPlugin) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static RecommendPlugin parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry) throws IOException {
        return (RecommendPlugin) GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Builder starting from all-default values.
     */
    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Copies the prototype's set fields into a fresh builder; the prototype is not changed.
     */
    public static Builder newBuilder(RecommendPlugin prototype) {
        return (Builder) ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
    }

    /**
     * Single entry point the protobuf-lite runtime calls for its generic operations; the method
     * argument picks the case, and arg0 and arg1 carry its inputs.
     */
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        boolean done = false;
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new RecommendPlugin();
            // No field is required, so no check is made and the default instance is returned.
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            // Nothing to freeze: the message has no repeated or nested fields.
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new Builder();
            // Merges other into this: each field passes whether this and other hold a non-default
            // value, plus both values, to the visitor, and the visitor's result replaces the field
            // here.
            case VISIT:
                Visitor visitor = (Visitor) arg0;
                RecommendPlugin other = (RecommendPlugin) arg1;
                boolean hasId = this.id_ != 0;
                long id = this.id_;
                boolean otherHasId = other.id_ != 0;
                this.id_ = visitor.visitLong(hasId, id, otherHasId, other.id_);
                boolean hasPluginType = this.pluginType_ != 0;
                int pluginType = this.pluginType_;
                boolean otherHasPluginType = other.pluginType_ != 0;
                this.pluginType_ = visitor.visitInt(hasPluginType, pluginType, otherHasPluginType, other.pluginType_);
                this.image_ = visitor.visitString(!this.image_.isEmpty(), this.image_, !other.image_.isEmpty(), other.image_);
                this.jumpUrl_ = visitor.visitString(!this.jumpUrl_.isEmpty(), this.jumpUrl_, !other.jumpUrl_.isEmpty(), other.jumpUrl_);
                MergeFromVisitor mergeFromVisitor = MergeFromVisitor.INSTANCE;
                return this;
            // Reads tag-value pairs until the input ends. A tag is the field number shifted left
            // three bits plus the wire type, so 8 = field 1 varint, 16 = field 2 varint, 26 =
            // field 3 length-delimited and 34 = field 4 length-delimited.
            case MERGE_FROM_STREAM:
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistryLite = (ExtensionRegistryLite) arg1;
                while (!done) {
                    try {
                        int tag = input.readTag();
                        // readTag returns 0 at the end of the input.
                        if (tag == 0) {
                            done = true;
                        } else if (tag == 8) {
                            this.id_ = input.readInt64();
                        } else if (tag == 16) {
                            this.pluginType_ = input.readInt32();
                        } else if (tag == 26) {
                            this.image_ = input.readStringRequireUtf8();
                        } else if (tag == 34) {
                            this.jumpUrl_ = input.readStringRequireUtf8();
                        } else if (!input.skipField(tag)) {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Parse errors leave as a RuntimeException carrying the partly filled
                        // message; a plain IOException is first wrapped in an
                        // InvalidProtocolBufferException.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException ioException) {
                        throw new RuntimeException(new InvalidProtocolBufferException(ioException.getMessage()).setUnfinishedMessage(this));
                    }
                }
                // Leads to the shared return of DEFAULT_INSTANCE below.
                break;
            case GET_DEFAULT_INSTANCE:
                break;
            case GET_PARSER:
                // Double-checked locking, so the parser is built once even when the first calls
                // arrive at the same time.
                if (PARSER == null) {
                    synchronized (RecommendPlugin.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            default:
                throw new UnsupportedOperationException();
        }
        return DEFAULT_INSTANCE;
    }

    static {
        // Runs at class load; makeImmutable marks the shared default as immutable before builders
        // and parsers use it.
        RecommendPlugin defaultInstance = new RecommendPlugin();
        DEFAULT_INSTANCE = defaultInstance;
        defaultInstance.makeImmutable();
    }

    public static RecommendPlugin getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Returns the same lazily created parser as GET_PARSER.
     */
    public static Parser<RecommendPlugin> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
