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
 * Protobuf type {@code AttachInfo}
 */
public final class AttachInfo extends
        GeneratedMessageLite<AttachInfo, AttachInfo.Builder> implements
        // @@protoc_insertion_point(message_implements:AttachInfo)
        AttachInfoOrBuilder {
    /**
     * String fields start non-null so writeTo, getSerializedSize and the VISIT merge can call
     * isEmpty without a null check. The setters keep this rule by rejecting null.
     */
    private AttachInfo() {
        name_ = "";
        attachUrl_ = "";
        md5_ = "";
    }

    public static final int ID_FIELD_NUMBER = 1;
    /**
     * Zero is the wire default, so writeTo leaves it out and a reader cannot tell zero from never
     * set. The same holds for every field here.
     */
    private long id_;

    /**
     * <code>int64 id = 1;</code>
     *
     * @return The id.
     */
    @Override
    public long getId() {
        return id_;
    }

    /**
     * <code>int64 id = 1;</code>
     *
     * @param value The id to set.
     */
    private void setId(long value) {

        // Setters are private, so changes go only through Builder. Builder calls copyOnWrite
        // first, so a built message that is shared elsewhere never changes.
        id_ = value;
    }

    /**
     * <code>int64 id = 1;</code>
     */
    private void clearId() {

        id_ = 0L;
    }

    public static final int NAME_FIELD_NUMBER = 2;
    private String name_;

    /**
     * <code>string name = 2;</code>
     *
     * @return The name.
     */
    @Override
    public String getName() {
        return name_;
    }

    /**
     * <code>string name = 2;</code>
     *
     * @return The bytes for name.
     */
    @Override
    public ByteString
    getNameBytes() {
        // Encodes a new copy on every call, so a caller that needs the bytes more than once should
        // keep the result.
        return ByteString.copyFromUtf8(name_);
    }

    /**
     * <code>string name = 2;</code>
     *
     * @param value The name to set.
     */
    private void setName(
            String value) {
        java.util.Objects.requireNonNull(value);

        name_ = value;
    }

    /**
     * <code>string name = 2;</code>
     */
    private void clearName() {

        // Resets to the value the default instance holds, which is the value the constructor
        // gives.
        name_ = getDefaultInstance().getName();
    }

    /**
     * <code>string name = 2;</code>
     *
     * @param value The bytes for name to set.
     */
    private void setNameBytes(
            ByteString value) {
        java.util.Objects.requireNonNull(value);
        // Rejects bytes that are not valid UTF-8 before the field is touched, so a failed call
        // leaves the old value in place.
        checkByteStringIsUtf8(value);

        name_ = value.toStringUtf8();
    }

    public static final int ATTACHURL_FIELD_NUMBER = 3;
    private String attachUrl_;

    /**
     * <code>string attachUrl = 3;</code>
     *
     * @return The attachUrl.
     */
    @Override
    public String getAttachUrl() {
        return attachUrl_;
    }

    /**
     * <code>string attachUrl = 3;</code>
     *
     * @return The bytes for attachUrl.
     */
    @Override
    public ByteString
    getAttachUrlBytes() {
        return ByteString.copyFromUtf8(attachUrl_);
    }

    /**
     * <code>string attachUrl = 3;</code>
     *
     * @param value The attachUrl to set.
     */
    private void setAttachUrl(
            String value) {
        java.util.Objects.requireNonNull(value);

        attachUrl_ = value;
    }

    /**
     * <code>string attachUrl = 3;</code>
     */
    private void clearAttachUrl() {

        attachUrl_ = getDefaultInstance().getAttachUrl();
    }

    /**
     * <code>string attachUrl = 3;</code>
     *
     * @param value The bytes for attachUrl to set.
     */
    private void setAttachUrlBytes(
            ByteString value) {
        java.util.Objects.requireNonNull(value);
        checkByteStringIsUtf8(value);

        attachUrl_ = value.toStringUtf8();
    }

    public static final int ADDTIME_FIELD_NUMBER = 4;
    /**
     * This is int32, so a negative value goes on the wire as a ten-byte varint rather than five.
     */
    private int addTime_;

    /**
     * <code>int32 addTime = 4;</code>
     *
     * @return The addTime.
     */
    @Override
    public int getAddTime() {
        return addTime_;
    }

    /**
     * <code>int32 addTime = 4;</code>
     *
     * @param value The addTime to set.
     */
    private void setAddTime(int value) {

        addTime_ = value;
    }

    /**
     * <code>int32 addTime = 4;</code>
     */
    private void clearAddTime() {

        addTime_ = 0;
    }

    public static final int MD5_FIELD_NUMBER = 5;
    private String md5_;

    /**
     * <code>string md5 = 5;</code>
     *
     * @return The md5.
     */
    @Override
    public String getMd5() {
        return md5_;
    }

    /**
     * <code>string md5 = 5;</code>
     *
     * @return The bytes for md5.
     */
    @Override
    public ByteString
    getMd5Bytes() {
        return ByteString.copyFromUtf8(md5_);
    }

    /**
     * <code>string md5 = 5;</code>
     *
     * @param value The md5 to set.
     */
    private void setMd5(
            String value) {
        java.util.Objects.requireNonNull(value);

        md5_ = value;
    }

    /**
     * <code>string md5 = 5;</code>
     */
    private void clearMd5() {

        md5_ = getDefaultInstance().getMd5();
    }

    /**
     * <code>string md5 = 5;</code>
     *
     * @param value The bytes for md5 to set.
     */
    private void setMd5Bytes(
            ByteString value) {
        java.util.Objects.requireNonNull(value);
        checkByteStringIsUtf8(value);

        md5_ = value.toStringUtf8();
    }

    public static final int ATTACHTYPE_FIELD_NUMBER = 6;
    private int attachType_;

    /**
     * <code>int32 attachType = 6;</code>
     *
     * @return The attachType.
     */
    @Override
    public int getAttachType() {
        return attachType_;
    }

    /**
     * <code>int32 attachType = 6;</code>
     *
     * @param value The attachType to set.
     */
    private void setAttachType(int value) {

        attachType_ = value;
    }

    /**
     * <code>int32 attachType = 6;</code>
     */
    private void clearAttachType() {

        attachType_ = 0;
    }

    /**
     * Fields are written in field-number order, each only when it differs from its default. Any
     * change to these conditions must also be made in getSerializedSize, or the computed size will
     * not match the bytes written.
     */
    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        if (id_ != 0L) {
            output.writeInt64(1, id_);
        }
        if (!name_.isEmpty()) {
            output.writeString(2, getName());
        }
        if (!attachUrl_.isEmpty()) {
            output.writeString(3, getAttachUrl());
        }
        if (addTime_ != 0) {
            output.writeInt32(4, addTime_);
        }
        if (!md5_.isEmpty()) {
            output.writeString(5, getMd5());
        }
        if (attachType_ != 0) {
            output.writeInt32(6, attachType_);
        }
    }

    @Override
    public int getSerializedSize() {
        // -1 marks a size not yet computed. The cached value stays valid only because a built
        // message is never mutated (see the private setters).
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }

        // Each present field costs a tag plus its payload. For example, id 1 takes 1 tag byte and
        // 1 varint byte, 2 in all; name "abc" takes 1 tag byte, 1 length byte and 3 data bytes, 5
        // in all.
        size = 0;
        if (id_ != 0L) {
            size += CodedOutputStream.computeInt64Size(1, id_);
        }
        if (!name_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(2, getName());
        }
        if (!attachUrl_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(3, getAttachUrl());
        }
        if (addTime_ != 0) {
            size += CodedOutputStream.computeInt32Size(4, addTime_);
        }
        if (!md5_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(5, getMd5());
        }
        if (attachType_ != 0) {
            size += CodedOutputStream.computeInt32Size(6, attachType_);
        }
        memoizedSerializedSize = size;
        return size;
    }

    public static AttachInfo parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static AttachInfo parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static AttachInfo parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static AttachInfo parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static AttachInfo parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static AttachInfo parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static AttachInfo parseDelimitedFrom(InputStream input)
            throws IOException {
        // Reads a varint length prefix first, so several messages can be read one after another
        // from the same stream.
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static AttachInfo parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static AttachInfo parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static AttachInfo parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        // Starts from the frozen default instance. copyOnWrite gives the builder its own copy
        // before the first change.
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(AttachInfo prototype) {
        // Copies the prototype's non-default fields into a new builder and leaves the prototype
        // itself unchanged.
        return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code AttachInfo}
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    AttachInfo, Builder>
            implements
            // @@protoc_insertion_point(builder_implements:AttachInfo)
            AttachInfoOrBuilder {
        // Construct using com.ai.marki.protobuf.AttachInfo.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * <code>int64 id = 1;</code>
         *
         * @return The id.
         */
        @Override
        public long getId() {
            return instance.getId();
        }

        /**
         * <code>int64 id = 1;</code>
         *
         * @param value The id to set.
         * @return This builder for chaining.
         */
        public Builder setId(long value) {
            // copyOnWrite must come before the change. Once build() has handed out the instance,
            // writing to it in place would alter a message already in use.
            copyOnWrite();
            instance.setId(value);
            return this;
        }

        /**
         * <code>int64 id = 1;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearId() {
            copyOnWrite();
            instance.clearId();
            return this;
        }

        /**
         * <code>string name = 2;</code>
         *
         * @return The name.
         */
        @Override
        public String getName() {
            return instance.getName();
        }

        /**
         * <code>string name = 2;</code>
         *
         * @return The bytes for name.
         */
        @Override
        public ByteString
        getNameBytes() {
            return instance.getNameBytes();
        }

        /**
         * <code>string name = 2;</code>
         *
         * @param value The name to set.
         * @return This builder for chaining.
         */
        public Builder setName(
                String value) {
            copyOnWrite();
            instance.setName(value);
            return this;
        }

        /**
         * <code>string name = 2;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearName() {
            copyOnWrite();
            instance.clearName();
            return this;
        }

        /**
         * <code>string name = 2;</code>
         *
         * @param value The bytes for name to set.
         * @return This builder for chaining.
         */
        public Builder setNameBytes(
                ByteString value) {
            copyOnWrite();
            instance.setNameBytes(value);
            return this;
        }

        /**
         * <code>string attachUrl = 3;</code>
         *
         * @return The attachUrl.
         */
        @Override
        public String getAttachUrl() {
            return instance.getAttachUrl();
        }

        /**
         * <code>string attachUrl = 3;</code>
         *
         * @return The bytes for attachUrl.
         */
        @Override
        public ByteString
        getAttachUrlBytes() {
            return instance.getAttachUrlBytes();
        }

        /**
         * <code>string attachUrl = 3;</code>
         *
         * @param value The attachUrl to set.
         * @return This builder for chaining.
         */
        public Builder setAttachUrl(
                String value) {
            copyOnWrite();
            instance.setAttachUrl(value);
            return this;
        }

        /**
         * <code>string attachUrl = 3;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearAttachUrl() {
            copyOnWrite();
            instance.clearAttachUrl();
            return this;
        }

        /**
         * <code>string attachUrl = 3;</code>
         *
         * @param value The bytes for attachUrl to set.
         * @return This builder for chaining.
         */
        public Builder setAttachUrlBytes(
                ByteString value) {
            copyOnWrite();
            instance.setAttachUrlBytes(value);
            return this;
        }

        /**
         * <code>int32 addTime = 4;</code>
         *
         * @return The addTime.
         */
        @Override
        public int getAddTime() {
            return instance.getAddTime();
        }

        /**
         * <code>int32 addTime = 4;</code>
         *
         * @param value The addTime to set.
         * @return This builder for chaining.
         */
        public Builder setAddTime(int value) {
            copyOnWrite();
            instance.setAddTime(value);
            return this;
        }

        /**
         * <code>int32 addTime = 4;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearAddTime() {
            copyOnWrite();
            instance.clearAddTime();
            return this;
        }

        /**
         * <code>string md5 = 5;</code>
         *
         * @return The md5.
         */
        @Override
        public String getMd5() {
            return instance.getMd5();
        }

        /**
         * <code>string md5 = 5;</code>
         *
         * @return The bytes for md5.
         */
        @Override
        public ByteString
        getMd5Bytes() {
            return instance.getMd5Bytes();
        }

        /**
         * <code>string md5 = 5;</code>
         *
         * @param value The md5 to set.
         * @return This builder for chaining.
         */
        public Builder setMd5(
                String value) {
            copyOnWrite();
            instance.setMd5(value);
            return this;
        }

        /**
         * <code>string md5 = 5;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearMd5() {
            copyOnWrite();
            instance.clearMd5();
            return this;
        }

        /**
         * <code>string md5 = 5;</code>
         *
         * @param value The bytes for md5 to set.
         * @return This builder for chaining.
         */
        public Builder setMd5Bytes(
                ByteString value) {
            copyOnWrite();
            instance.setMd5Bytes(value);
            return this;
        }

        /**
         * <code>int32 attachType = 6;</code>
         *
         * @return The attachType.
         */
        @Override
        public int getAttachType() {
            return instance.getAttachType();
        }

        /**
         * <code>int32 attachType = 6;</code>
         *
         * @param value The attachType to set.
         * @return This builder for chaining.
         */
        public Builder setAttachType(int value) {
            copyOnWrite();
            instance.setAttachType(value);
            return this;
        }

        /**
         * <code>int32 attachType = 6;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearAttachType() {
            copyOnWrite();
            instance.clearAttachType();
            return this;
        }

        // @@protoc_insertion_point(builder_scope:AttachInfo)
    }
    @SuppressWarnings("unchecked")
    @Override
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            // The library drives creation, merging, parsing and freezing through these cases. arg0
            // and arg1 mean something different in each case.
            case NEW_MUTABLE_INSTANCE: {
                return new AttachInfo();
            }
            // Any non-null result counts as initialized. No field here is required, so the answer
            // is always yes.
            case IS_INITIALIZED: {
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // There is nothing to freeze: every field is a primitive or a String, and none is
                // a list or map.
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                AttachInfo other = (AttachInfo) arg1;
                // Merge rule: a field counts as present when it is non-zero or non-empty, the same
                // tests writeTo uses.
                id_ = visitor.visitLong(id_ != 0L, id_,
                        other.id_ != 0L, other.id_);
                name_ = visitor.visitString(!name_.isEmpty(), name_,
                        !other.name_.isEmpty(), other.name_);
                attachUrl_ = visitor.visitString(!attachUrl_.isEmpty(), attachUrl_,
                        !other.attachUrl_.isEmpty(), other.attachUrl_);
                addTime_ = visitor.visitInt(addTime_ != 0, addTime_,
                        other.addTime_ != 0, other.addTime_);
                md5_ = visitor.visitString(!md5_.isEmpty(), md5_,
                        !other.md5_.isEmpty(), other.md5_);
                attachType_ = visitor.visitInt(attachType_ != 0, attachType_,
                        other.attachType_ != 0, other.attachType_);
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                boolean done = false;
                while (!done) {
                    try {
                        // A tag is the field number shifted left three bits, ORed with the wire
                        // type. 8 is field 1 as a varint (1<<3|0), 18 is field 2 length-delimited
                        // (2<<3|2), and 26, 32, 42 and 48 follow the same rule for fields 3 to 6.
                        // Changing a field's number or type means changing its case here.
                        int tag = input.readTag();
                        switch (tag) {
                            // Tag 0 means the input has ended.
                            case 0:
                                done = true;
                                break;
                            case 8: {
                                // A repeated tag overwrites the earlier value, so the last
                                // occurrence wins.
                                id_ = input.readInt64();
                                break;
                            }
                            case 18: {
                                // Invalid UTF-8 makes the read fail rather than store a damaged
                                // string.
                                name_ = input.readStringRequireUtf8();
                                break;
                            }
                            case 26: {
                                attachUrl_ = input.readStringRequireUtf8();
                                break;
                            }
                            case 32: {
                                addTime_ = input.readInt32();
                                break;
                            }
                            case 42: {
                                md5_ = input.readStringRequireUtf8();
                                break;
                            }
                            case 48: {
                                attachType_ = input.readInt32();
                                break;
                            }
                            default: {
                                // Unknown fields are skipped, not kept, so they are lost if the
                                // message is written out again. skipField returns false on an
                                // end-group tag, which ends this message.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // dynamicMethod declares no checked exceptions, so parse errors leave
                        // wrapped in a RuntimeException, with the partly filled message attached.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    }
                }
            }
            // fall through
            case GET_DEFAULT_INSTANCE: {
                // Also reached after MERGE_FROM_STREAM. The merged data lives in this instance,
                // and the value returned is only the default instance.
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked lazy set-up: the volatile PARSER is read once into a local, and
                // the lock is taken only while it is still null.
                Parser<AttachInfo> parser = PARSER;
                if (parser == null) {
                    synchronized (AttachInfo.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<AttachInfo>(
                                            DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            default:
                throw new UnsupportedOperationException();
        }
    }


    // @@protoc_insertion_point(class_scope:AttachInfo)
    private static final AttachInfo DEFAULT_INSTANCE;
    static {
        // Built once at class load and then frozen. Every builder starts from it, and the clear
        // methods read their defaults from it.
        DEFAULT_INSTANCE = new AttachInfo();
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static AttachInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<AttachInfo> PARSER;

    public static Parser<AttachInfo> parser() {
        // Returns the same parser object that GET_PARSER creates on first use.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
