/*
 * Holds one lite protobuf message describing a tag by numeric id, owning team id and name, and
 * converts it to and from the protobuf wire format. Values change only through the nested Builder.
 * Its setters copy the wrapped instance, then call the private setters here. Each static parse
 * method passes the immutable DEFAULT_INSTANCE to GeneratedMessageLite, which calls dynamicMethod
 * to create a fresh instance and read fields into it. Encoding leaves out any field at its default
 * (0 or empty string), so writeTo, getSerializedSize and the tags matched in MERGE_FROM_STREAM
 * must agree.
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
import java.util.Objects;

/**
 *
 * 标签数据模型
 *
 * Protobuf type {@code CustomTag}
 */
public final class CustomTag extends
        GeneratedMessageLite<CustomTag, CustomTag.Builder> implements
        CustomTagOrBuilder {

    /**
     * Private, so instances come only from the static initializer and from the
     * NEW_MUTABLE_INSTANCE case of dynamicMethod.
     */
    private CustomTag() {
    }

    /**
     * Field numbers 1 to 3 are fixed in encoded data. Each becomes a tag as number << 3 | wire
     * type, matching the cases in MERGE_FROM_STREAM.
     */
    public static final int ID_FIELD_NUMBER = 1;
    /**
     * 0 is both the default and the unset marker, so an id of 0 is never written.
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

        id_ = value;
    }

    /**
     * <code>int64 id = 1;</code>
     */
    private void clearId() {

        id_ = 0L;
    }

    public static final int TEAMID_FIELD_NUMBER = 2;
    /**
     * Same rule as id: 0 means unset and produces no bytes.
     */
    private long teamId_;

    /**
     * <pre>
     * 团队id
     * </pre>
     *
     * <code>int64 teamId = 2;</code>
     *
     * @return The teamId.
     */
    @Override
    public long getTeamId() {
        return teamId_;
    }

    /**
     * <pre>
     * 团队id
     * </pre>
     *
     * <code>int64 teamId = 2;</code>
     *
     * @param value The teamId to set.
     */
    private void setTeamId(long value) {

        teamId_ = value;
    }

    /**
     * <pre>
     * 团队id
     * </pre>
     *
     * <code>int64 teamId = 2;</code>
     */
    private void clearTeamId() {

        teamId_ = 0L;
    }

    public static final int NAME_FIELD_NUMBER = 3;
    /**
     * The empty string is both the starting value and the unset value.
     */
    private String name_ = "";

    /**
     * <pre>
     * 标签名称
     * </pre>
     *
     * <code>string name = 3;</code>
     *
     * @return The name.
     */
    @Override
    public String getName() {
        return name_;
    }

    /**
     * <pre>
     * 标签名称
     * </pre>
     *
     * <code>string name = 3;</code>
     *
     * @return The bytes for name.
     */
    @Override
    public ByteString
    getNameBytes() {
        // A new UTF-8 encoding is made on every call; nothing is cached.
        return ByteString.copyFromUtf8(name_);
    }

    /**
     * <pre>
     * 标签名称
     * </pre>
     *
     * <code>string name = 3;</code>
     *
     * @param value The name to set.
     */
    private void setName(
            String value) {
        // Null throws a NullPointerException. An empty name is accepted and removes the field from
        // the encoded output.
        Objects.requireNonNull(value);

        name_ = value;
    }

    /**
     * <pre>
     * 标签名称
     * </pre>
     *
     * <code>string name = 3;</code>
     */
    private void clearName() {

        // Resets to the default instance's name, the empty string.
        name_ = getDefaultInstance().getName();
    }

    /**
     * <pre>
     * 标签名称
     * </pre>
     *
     * <code>string name = 3;</code>
     *
     * @param value The bytes for name to set.
     */
    private void setNameBytes(
            ByteString value) {
        Objects.requireNonNull(value);
        // Bytes that are not valid UTF-8 throw here, before name_ is assigned, so the old value
        // stays.
        AbstractMessageLite.checkByteStringIsUtf8(value);

        name_ = value.toStringUtf8();

    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Fields are written in field-number order, each only when non-default. Example: id 7,
        // teamId 300 and name "x" give 2 + 3 + 3 = 8 bytes, because 300 needs a two-byte varint.
        if (id_ != 0L) {
            // Negative ids are written as ten-byte varints, since int64 does not use zigzag
            // encoding.
            output.writeInt64(1, id_);
        }
        if (teamId_ != 0L) {
            output.writeInt64(2, teamId_);
        }
        if (!name_.isEmpty()) {
            output.writeString(3, getName());
        }
    }

    @Override
    public int getSerializedSize() {
        // -1 means the size has not been computed yet. Once computed, it is stored and returned
        // directly.
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        // Must match writeTo exactly, because callers use this value to size buffers and length
        // prefixes before writing.
        if (id_ != 0L) {
            size += CodedOutputStream
                    .computeInt64Size(1, id_);
        }
        if (teamId_ != 0L) {
            size += CodedOutputStream
                    .computeInt64Size(2, teamId_);
        }
        if (!name_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(3, getName());
        }
        memoizedSerializedSize = size;
        return size;
    }

    public static CustomTag parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        // All parseFrom overloads delegate to the library with DEFAULT_INSTANCE as the prototype.
        // Malformed input surfaces as InvalidProtocolBufferException.
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static CustomTag parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static CustomTag parseFrom(
            byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static CustomTag parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static CustomTag parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static CustomTag parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static CustomTag parseDelimitedFrom(InputStream input)
            throws IOException {
        // Expects a varint byte length before the message, so several tags can be read one after
        // another from one stream.
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static CustomTag parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static CustomTag parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static CustomTag parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        // The builder starts over the immutable default, and its first setter makes a private
        // copy.
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(CustomTag prototype) {
        // Merges prototype into a default-based builder through the VISIT case. Only prototype
        // fields that are non-zero or non-empty are taken.
        return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     *
     * 标签数据模型
     *
     * Protobuf type {@code CustomTag}
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    CustomTag, Builder> implements
            // @@protoc_insertion_point(builder_implements:CustomTag)
            CustomTagOrBuilder {
        // Construct using CustomTag.newBuilder()
        private Builder() {
            // Each setter below calls copyOnWrite before changing the wrapped instance, because
            // that instance starts out as the shared immutable default.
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
            copyOnWrite();
            // The private setter runs on the copy made just before, so messages already built are
            // not altered.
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
         * <pre>
         * 团队id
         * </pre>
         *
         * <code>int64 teamId = 2;</code>
         *
         * @return The teamId.
         */
        @Override
        public long getTeamId() {
            return instance.getTeamId();
        }

        /**
         * <pre>
         * 团队id
         * </pre>
         *
         * <code>int64 teamId = 2;</code>
         *
         * @param value The teamId to set.
         * @return This builder for chaining.
         */
        public Builder setTeamId(long value) {
            copyOnWrite();
            instance.setTeamId(value);
            return this;
        }

        /**
         * <pre>
         * 团队id
         * </pre>
         *
         * <code>int64 teamId = 2;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearTeamId() {
            copyOnWrite();
            instance.clearTeamId();
            return this;
        }

        /**
         * <pre>
         * 标签名称
         * </pre>
         *
         * <code>string name = 3;</code>
         *
         * @return The name.
         */
        @Override
        public String getName() {
            return instance.getName();
        }

        /**
         * <pre>
         * 标签名称
         * </pre>
         *
         * <code>string name = 3;</code>
         *
         * @return The bytes for name.
         */
        @Override
        public ByteString
        getNameBytes() {
            return instance.getNameBytes();
        }

        /**
         * <pre>
         * 标签名称
         * </pre>
         *
         * <code>string name = 3;</code>
         *
         * @param value The name to set.
         * @return This builder for chaining.
         */
        public Builder setName(
                String value) {
            copyOnWrite();
            // Delegates to the private setter, so a null name throws here, after the copy has been
            // made.
            instance.setName(value);
            return this;
        }

        /**
         * <pre>
         * 标签名称
         * </pre>
         *
         * <code>string name = 3;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearName() {
            copyOnWrite();
            instance.clearName();
            return this;
        }

        /**
         * <pre>
         * 标签名称
         * </pre>
         *
         * <code>string name = 3;</code>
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

        // @@protoc_insertion_point(builder_scope:CustomTag)
    }

    /**
     * The one callback GeneratedMessageLite uses for instance creation, builders, merging, stream
     * reading and the parser.
     */
    @Override
    public final Object dynamicMethod(
            GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new CustomTag();
            }
            case IS_INITIALIZED: {
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // id, teamId and name are primitives or strings, so there is nothing to freeze.
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                CustomTag other = (CustomTag) arg1;
                // Presence is inferred from non-default values. When merging, other's id or teamId
                // replaces this one only if it is non-zero, and other's name only if non-empty.
                id_ = visitor.visitLong(id_ != 0L, id_,
                        other.id_ != 0L, other.id_);
                teamId_ = visitor.visitLong(teamId_ != 0L, teamId_,
                        other.teamId_ != 0L, other.teamId_);
                name_ = visitor.visitString(!name_.isEmpty(), name_,
                        !other.name_.isEmpty(), other.name_);
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                boolean done = false;
                // Loops until readTag returns 0 at end of input, or skipField signals a tag that
                // ends the message.
                while (!done) {
                    try {
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            // Tags: 8 = 1<<3|0 (varint id), 16 = 2<<3|0 (varint teamId), 26 =
                            // 3<<3|2 (length-delimited name). The same field number with a
                            // different wire type falls to default.
                            case 8:
                                id_ = input.readInt64();
                                break;
                            case 16:
                                teamId_ = input.readInt64();
                                break;
                            case 26:
                                // A later occurrence overwrites an earlier one. Invalid UTF-8
                                // raises InvalidProtocolBufferException, which is handled below.
                                name_ = input.readStringRequireUtf8();
                                break;
                            default:
                                // Unrecognized fields are skipped and not stored, so re-encoding a
                                // parsed message drops them.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Checked exceptions cannot leave dynamicMethod, so they are wrapped in
                        // RuntimeException with this partly read instance attached.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    }
                }
                // Parsing filled this instance in place. The case then shares the final return
                // DEFAULT_INSTANCE with GET_DEFAULT_INSTANCE.
                break;
            }
            case GET_DEFAULT_INSTANCE: {
                break;
            }
            case GET_PARSER: {
                // Lazy creation with double-checked locking on the class. The volatile PARSER
                // field makes the published parser visible to readers that do not take the lock.
                com.google.protobuf.Parser<CustomTag> parser = PARSER;
                if (parser == null) {
                    synchronized (CustomTag.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<CustomTag>(
                                            DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            default:
                // MethodToInvoke values without a case here are unsupported.
                throw new UnsupportedOperationException();
        }
        return DEFAULT_INSTANCE;
    }


    // @@protoc_insertion_point(class_scope:CustomTag)
    private static final CustomTag DEFAULT_INSTANCE;

    static {
        // Built once at class load with all defaults and frozen; every builder and parse starts
        // from it.
        DEFAULT_INSTANCE = new CustomTag();
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static CustomTag getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<CustomTag> PARSER;

    public static com.google.protobuf.Parser<CustomTag> parser() {
        // Returns the lazily created shared parser from the GET_PARSER case.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
