/*
 * Holds one lite protobuf message with a title, a content string, a 64-bit id and a boolean flag,
 * and converts it to and from the protobuf wire format. Callers change values through the nested
 * Builder. Each Builder setter first copies the wrapped instance, then calls the matching private
 * setter here. Every parse method passes the shared immutable DEFAULT_INSTANCE to
 * GeneratedMessageLite, which calls back into dynamicMethod to make a fresh instance and fill it
 * from the stream. writeTo and getSerializedSize skip any field still at its default, so the two
 * methods and the tags read in MERGE_FROM_STREAM must stay in step.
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

public final class CustomItem extends
        GeneratedMessageLite<CustomItem, CustomItem.Builder> implements
        CustomItemOrBuilder {
    /**
     * Private, so new instances come only from the static initializer and from dynamicMethod's
     * NEW_MUTABLE_INSTANCE case, which builders and parsing use.
     */
    private CustomItem() {
    }

    /**
     * Field numbers are part of the wire format. Each is shifted left three bits and combined with
     * the wire type to form the tags matched in MERGE_FROM_STREAM, so changing one makes
     * already-encoded data read into the wrong field.
     */
    public static final int TITLE_FIELD_NUMBER = 1;
    /**
     * The empty string is both the starting value and the value treated as unset, so it is never
     * written out.
     */
    private String title_ = "";

    /**
     * <code>string title = 1;</code>
     *
     * @return The title.
     */
    @Override
    public String getTitle() {
        return title_;
    }

    /**
     * <code>string title = 1;</code>
     *
     * @return The bytes for title.
     */
    @Override
    public ByteString
    getTitleBytes() {
        // Encodes the string as UTF-8 again on every call, so each call returns a new ByteString
        // rather than a cached one.
        return ByteString.copyFromUtf8(title_);
    }

    /**
     * <code>string title = 1;</code>
     *
     * @param value The title to set.
     */
    private void setTitle(
            String value) {
        // Null is rejected with a NullPointerException. An empty string is accepted and simply
        // makes the field disappear from the encoded output.
        Objects.requireNonNull(value);

        title_ = value;
    }

    /**
     * <code>string title = 1;</code>
     */
    private void clearTitle() {

        // Resets to the default instance's value, the empty string, which writeTo then omits.
        title_ = getDefaultInstance().getTitle();
    }

    /**
     * <code>string title = 1;</code>
     *
     * @param value The bytes for title to set.
     */
    private void setTitleBytes(
            ByteString value) {
        Objects.requireNonNull(value);
        // Validation runs before decoding and assignment, so bytes that are not valid UTF-8 throw
        // and leave title_ unchanged.
        AbstractMessageLite.checkByteStringIsUtf8(value);

        title_ = value.toStringUtf8();

    }

    public static final int CONTENT_FIELD_NUMBER = 2;
    private String content_ = "";

    /**
     * <code>string content = 2;</code>
     *
     * @return The content.
     */
    @Override
    public String getContent() {
        return content_;
    }

    /**
     * <code>string content = 2;</code>
     *
     * @return The bytes for content.
     */
    @Override
    public ByteString
    getContentBytes() {
        return ByteString.copyFromUtf8(content_);
    }

    /**
     * <code>string content = 2;</code>
     *
     * @param value The content to set.
     */
    private void setContent(
            String value) {
        Objects.requireNonNull(value);

        content_ = value;
    }

    /**
     * <code>string content = 2;</code>
     */
    private void clearContent() {

        content_ = getDefaultInstance().getContent();
    }

    /**
     * <code>string content = 2;</code>
     *
     * @param value The bytes for content to set.
     */
    private void setContentBytes(
            ByteString value) {
        Objects.requireNonNull(value);
        // As with the title, invalid UTF-8 throws before content_ is touched.
        AbstractMessageLite.checkByteStringIsUtf8(value);

        content_ = value.toStringUtf8();

    }

    public static final int ID_FIELD_NUMBER = 3;
    /**
     * Zero is both the default and the unset marker, so a message whose id is 0 encodes nothing
     * for this field.
     */
    private long id_;

    /**
     * <code>int64 id = 3;</code>
     *
     * @return The id.
     */
    @Override
    public long getId() {
        return id_;
    }

    /**
     * <code>int64 id = 3;</code>
     *
     * @param value The id to set.
     */
    private void setId(long value) {

        id_ = value;
    }

    /**
     * <code>int64 id = 3;</code>
     */
    private void clearId() {

        id_ = 0L;
    }

    public static final int REQUIRED_FIELD_NUMBER = 4;
    /**
     * False is the default and is never written; only true appears on the wire.
     */
    private boolean required_;

    /**
     * <code>bool required = 4;</code>
     *
     * @return The required.
     */
    @Override
    public boolean getRequired() {
        return required_;
    }

    /**
     * <code>bool required = 4;</code>
     *
     * @param value The required to set.
     */
    private void setRequired(boolean value) {

        required_ = value;
    }

    /**
     * <code>bool required = 4;</code>
     */
    private void clearRequired() {

        required_ = false;
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Fields are written in field-number order, each only when non-default. For example, a
        // title "ab" becomes the tag byte 10, a length byte 2, then the two UTF-8 bytes.
        if (!title_.isEmpty()) {
            output.writeString(1, getTitle());
        }
        if (!content_.isEmpty()) {
            output.writeString(2, getContent());
        }
        if (id_ != 0L) {
            // int64 uses plain two's-complement varints rather than zigzag, so any negative id
            // takes ten payload bytes plus the tag byte.
            output.writeInt64(3, id_);
        }
        if (required_) {
            output.writeBool(4, required_);
        }
    }

    @Override
    public int getSerializedSize() {
        // memoizedSerializedSize holds -1 until the size has been computed once; after that the
        // cached value is returned without walking the fields.
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        // Mirrors writeTo branch for branch. Example: title "ab" adds 1 tag + 1 length + 2 bytes =
        // 4, id 5 adds 1 tag + 1 varint byte = 2, and required true adds 2, giving 8 in total.
        if (!title_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(1, getTitle());
        }
        if (!content_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(2, getContent());
        }
        if (id_ != 0L) {
            size += CodedOutputStream
                    .computeInt64Size(3, id_);
        }
        if (required_) {
            size += CodedOutputStream
                    .computeBoolSize(4, required_);
        }
        memoizedSerializedSize = size;
        return size;
    }

    public static CustomItem parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        // Every parseFrom overload delegates with DEFAULT_INSTANCE as the prototype. The library
        // fills a new instance through MERGE_FROM_STREAM and reports malformed input as
        // InvalidProtocolBufferException.
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static CustomItem parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static CustomItem parseFrom(
            byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static CustomItem parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static CustomItem parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static CustomItem parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static CustomItem parseDelimitedFrom(InputStream input)
            throws IOException {
        // Reads a varint length prefix first, then exactly that many bytes as one message, so
        // several messages can follow each other in a single stream.
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static CustomItem parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static CustomItem parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static CustomItem parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        // The returned builder wraps the immutable default instance. Its first setter call makes
        // the private copy that later changes go into.
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(CustomItem prototype) {
        // Starts from defaults and merges the prototype through the VISIT case. Every non-default
        // field of prototype is copied in, and fields left at their default stay as they are.
        return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code CustomItem}
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    CustomItem, Builder> implements
            // @@protoc_insertion_point(builder_implements:CustomItem)
            CustomItemOrBuilder {
        // Construct using CustomItem.newBuilder()
        private Builder() {
            // Since DEFAULT_INSTANCE is immutable, each setter below calls copyOnWrite before
            // mutating, so the shared default is never written to.
            super(DEFAULT_INSTANCE);
        }

        /**
         * <code>string title = 1;</code>
         *
         * @return The title.
         */
        @Override
        public String getTitle() {
            return instance.getTitle();
        }
        /**
         * <code>string title = 1;</code>
         *
         * @return The bytes for title.
         */
        @Override
        public ByteString
        getTitleBytes() {
            return instance.getTitleBytes();
        }
        /**
         * <code>string title = 1;</code>
         *
         * @param value The title to set.
         * @return This builder for chaining.
         */
        public Builder setTitle(
                String value) {
            // copyOnWrite must come before the private setter. Without it, the change would land
            // in an instance that may already be shared, such as the default or a previously built
            // message.
            copyOnWrite();
            instance.setTitle(value);
            return this;
        }
        /**
         * <code>string title = 1;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearTitle() {
            copyOnWrite();
            instance.clearTitle();
            return this;
        }
        /**
         * <code>string title = 1;</code>
         *
         * @param value The bytes for title to set.
         * @return This builder for chaining.
         */
        public Builder setTitleBytes(
                ByteString value) {
            copyOnWrite();
            instance.setTitleBytes(value);
            return this;
        }

        /**
         * <code>string content = 2;</code>
         *
         * @return The content.
         */
        @Override
        public String getContent() {
            return instance.getContent();
        }
        /**
         * <code>string content = 2;</code>
         *
         * @return The bytes for content.
         */
        @Override
        public ByteString
        getContentBytes() {
            return instance.getContentBytes();
        }
        /**
         * <code>string content = 2;</code>
         *
         * @param value The content to set.
         * @return This builder for chaining.
         */
        public Builder setContent(
                String value) {
            copyOnWrite();
            instance.setContent(value);
            return this;
        }
        /**
         * <code>string content = 2;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearContent() {
            copyOnWrite();
            instance.clearContent();
            return this;
        }
        /**
         * <code>string content = 2;</code>
         *
         * @param value The bytes for content to set.
         * @return This builder for chaining.
         */
        public Builder setContentBytes(
                ByteString value) {
            copyOnWrite();
            instance.setContentBytes(value);
            return this;
        }

        /**
         * <code>int64 id = 3;</code>
         *
         * @return The id.
         */
        @Override
        public long getId() {
            return instance.getId();
        }
        /**
         * <code>int64 id = 3;</code>
         *
         * @param value The id to set.
         * @return This builder for chaining.
         */
        public Builder setId(long value) {
            copyOnWrite();
            instance.setId(value);
            return this;
        }
        /**
         * <code>int64 id = 3;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearId() {
            copyOnWrite();
            instance.clearId();
            return this;
        }

        /**
         * <code>bool required = 4;</code>
         *
         * @return The required.
         */
        @Override
        public boolean getRequired() {
            return instance.getRequired();
        }
        /**
         * <code>bool required = 4;</code>
         *
         * @param value The required to set.
         * @return This builder for chaining.
         */
        public Builder setRequired(boolean value) {
            copyOnWrite();
            instance.setRequired(value);
            return this;
        }
        /**
         * <code>bool required = 4;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearRequired() {
            copyOnWrite();
            instance.clearRequired();
            return this;
        }

        // @@protoc_insertion_point(builder_scope:CustomItem)
    }

    /**
     * A single entry point through which GeneratedMessageLite asks for each per-type operation:
     * instances, builders, merging, stream parsing and the parser.
     */
    @Override
    public final Object dynamicMethod(
            GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                // A fresh mutable instance with all defaults, used as the target for parsing and
                // for builder copies.
                return new CustomItem();
            }
            case IS_INITIALIZED: {
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // All fields are strings or primitives, so there is nothing to freeze and null is
                // returned.
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                CustomItem other = (CustomItem) arg1;
                // Each field is passed with a presence flag: non-empty for strings, non-zero for
                // the id. The visitor chooses which value to keep. When merging, this lets other's
                // value replace this one only where other's flag is set.
                title_ = visitor.visitString(!title_.isEmpty(), title_,
                        !other.title_.isEmpty(), other.title_);
                content_ = visitor.visitString(!content_.isEmpty(), content_,
                        !other.content_.isEmpty(), other.content_);
                id_ = visitor.visitLong(id_ != 0L, id_,
                        other.id_ != 0L, other.id_);
                // The flag's own value serves as its presence bit, so merging in a false never
                // clears a true.
                required_ = visitor.visitBoolean(required_, required_,
                        other.required_, other.required_);
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                boolean done = false;
                // Reads tags until readTag returns 0 at end of input, or until skipField reports a
                // tag that ends the message.
                while (!done) {
                    try {
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            // Tag = field number << 3 | wire type. Here 10 = 1<<3|2
                            // (length-delimited title), 18 = 2<<3|2 (content), 24 = 3<<3|0 (varint
                            // id) and 32 = 4<<3|0 (varint bool).
                            case 10:
                                // If a field appears more than once, the last occurrence wins
                                // because each case simply overwrites. Invalid UTF-8 throws
                                // InvalidProtocolBufferException, which is caught below.
                                title_ = input.readStringRequireUtf8();
                                break;
                            case 18:
                                content_ = input.readStringRequireUtf8();
                                break;
                            case 24:
                                id_ = input.readInt64();
                                break;
                            case 32:
                                required_ = input.readBool();
                                break;
                            default:
                                // Unknown field numbers, or known numbers with another wire type,
                                // are skipped and discarded, since this class keeps no
                                // unknown-field storage.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // dynamicMethod cannot throw checked exceptions, so they are wrapped.
                        // setUnfinishedMessage attaches this partly filled instance to the error.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        // Plain IO failures are first turned into an
                        // InvalidProtocolBufferException with the same message, so both catch
                        // paths carry the same exception type.
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    }
                }
                // This instance was filled in place. Like GET_DEFAULT_INSTANCE, this case falls
                // through to the shared return DEFAULT_INSTANCE at the end.
                break;
            }
            case GET_DEFAULT_INSTANCE: {
                break;
            }
            case GET_PARSER: {
                // Double-checked locking: the parser is created at most once, on first request.
                // Reading PARSER again inside the lock keeps two racing threads from each creating
                // one.
                com.google.protobuf.Parser<CustomItem> parser = PARSER;
                if (parser == null) {
                    synchronized (CustomItem.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<CustomItem>(
                                            DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            default:
                // Any MethodToInvoke value not handled above is rejected.
                throw new UnsupportedOperationException();
        }
        return DEFAULT_INSTANCE;
    }


    // @@protoc_insertion_point(class_scope:CustomItem)
    private static final CustomItem DEFAULT_INSTANCE;

    static {
        // The default holds every field at its default value and is made immutable before any
        // builder or parse can start from it.
        DEFAULT_INSTANCE = new CustomItem();
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static CustomItem getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * volatile so that a parser published inside the synchronized block is fully visible to
     * threads reading it outside the lock.
     */
    private static volatile com.google.protobuf.Parser<CustomItem> PARSER;

    public static com.google.protobuf.Parser<CustomItem> parser() {
        // Goes through dynamicMethod's GET_PARSER case, which lazily creates the shared parser.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
