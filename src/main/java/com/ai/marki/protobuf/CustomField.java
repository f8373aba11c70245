/*
 * Holds a pair of strings, a title and a content, and converts it to and from the protobuf wire
 * format. Both fields default to the empty string and are left out of the output when empty, so a
 * message with both empty serializes to zero bytes. Changes go through Builder, whose setters copy
 * the wrapped instance before calling the private setters, and parsing runs through the
 * MERGE_FROM_STREAM case of dynamicMethod, which reads tags until end of input. One immutable
 * DEFAULT_INSTANCE serves as the empty message, the parse prototype and the start of every
 * builder.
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

public final class CustomField extends
        GeneratedMessageLite<CustomField, CustomField.Builder> implements
        // @@protoc_insertion_point(message_implements:com.ai.marki.protobuf.CustomField)
        CustomFieldOrBuilder {
    /**
     * Both strings start empty, never null; the isEmpty() calls in writeTo, getSerializedSize and
     * VISIT depend on that.
     */
    private CustomField() {
        title_ = "";
        content_ = "";
    }

    /**
     * Field 1, length-delimited: (1 << 3) | 2 = 10 is the tag matched in MERGE_FROM_STREAM.
     */
    public static final int TITLE_FIELD_NUMBER = 1;
    private String title_;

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
    public ByteString getTitleBytes() {
        // Builds a fresh UTF-8 ByteString on every call; nothing is cached.
        return ByteString.copyFromUtf8(title_);
    }

    /**
     * <code>string title = 1;</code>
     *
     * @param value The title to set.
     */
    private void setTitle(
            String value) {
        // Null is rejected so that title_ keeps its non-null rule.
        Objects.requireNonNull(value);

        title_ = value;
    }

    /**
     * <code>string title = 1;</code>
     */
    private void clearTitle() {

        // Resets to the default instance's title, the empty string, which writeTo then omits.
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
        // Invalid UTF-8 is refused here, as it is by readStringRequireUtf8 during parsing, so a
        // title set from bytes always decodes.
        checkByteStringIsUtf8(value);

        title_ = value.toStringUtf8();
    }

    /**
     * Field 2, also length-delimited: (2 << 3) | 2 = 18.
     */
    public static final int CONTENT_FIELD_NUMBER = 2;
    private String content_;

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
    public ByteString getContentBytes() {
        // Like getTitleBytes, this encodes on each call.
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

        // Same default as title: the empty string.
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
        // Same UTF-8 check as setTitleBytes, applied before the bytes are decoded into content_.
        checkByteStringIsUtf8(value);

        content_ = value.toStringUtf8();
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // An empty title writes nothing, so a title set to "" and an unset one look the same on
        // the wire.
        if (!title_.isEmpty()) {
            output.writeString(1, getTitle());
        }
        if (!content_.isEmpty()) {
            // Fields are written in ascending field-number order, title then content.
            output.writeString(2, getContent());
        }
    }

    @Override
    public int getSerializedSize() {
        // -1 means the size has not been computed yet; any other value is returned as is.
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }

        // For title "Age" and content "42": field 1 takes 1 tag byte, 1 length byte and 3 data
        // bytes, and field 2 takes 1 + 1 + 2, so the total is 9. A string of 128 or more UTF-8
        // bytes needs a two-byte length prefix.
        size = 0;
        if (!title_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(1, getTitle());
        }
        if (!content_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(2, getContent());
        }
        // Cached so the next call returns at the check above.
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * Every parseFrom overload passes DEFAULT_INSTANCE as the prototype to the library, which
     * creates a new instance and fills it through dynamicMethod; bad input raises
     * InvalidProtocolBufferException.
     */
    public static CustomField parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static CustomField parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static CustomField parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static CustomField parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static CustomField parseFrom(InputStream input)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static CustomField parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Expects a varint length prefix before the message bytes and reads only that many, so
     * consecutive messages can share one stream.
     */
    public static CustomField parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static CustomField parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static CustomField parseFrom(
            CodedInputStream input)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static CustomField parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        // A new builder reads as two empty strings until something is set.
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(CustomField prototype) {
        // Copies only prototype's non-empty fields onto the empty default.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code com.ai.marki.protobuf.CustomField}
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    CustomField, Builder> implements
            // @@protoc_insertion_point(builder_implements:com.ai.marki.protobuf.CustomField)
            CustomFieldOrBuilder {
        // Construct using com.ai.marki.protobuf.CustomField.newBuilder()
        private Builder() {
            // Wraps DEFAULT_INSTANCE until the first setter forces a mutable copy.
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
        public ByteString getTitleBytes() {
            return instance.getTitleBytes();
        }

        /**
         * <code>string title = 1;</code>
         *
         * @param value The title to set.
         */
        public Builder setTitle(
                String value) {
            // copyOnWrite runs first so an instance already built or shared is never modified in
            // place.
            copyOnWrite();
            instance.setTitle(value);
            return this;
        }

        /**
         * <code>string title = 1;</code>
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
        public ByteString getContentBytes() {
            return instance.getContentBytes();
        }

        /**
         * <code>string content = 2;</code>
         *
         * @param value The content to set.
         */
        public Builder setContent(
                String value) {
            copyOnWrite();
            instance.setContent(value);
            return this;
        }

        /**
         * <code>string content = 2;</code>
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
         */
        public Builder setContentBytes(
                ByteString value) {
            copyOnWrite();
            instance.setContentBytes(value);
            return this;
        }

        // @@protoc_insertion_point(builder_scope:com.ai.marki.protobuf.CustomField)
    }

    /**
     * Runtime hook that the protobuf lite base class calls to create instances, merge, parse and
     * fetch the parser; a method value with no case here throws UnsupportedOperationException.
     */
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new CustomField();
            }
            case IS_INITIALIZED: {
                // A non-null result with no field checks means every instance is treated as
                // initialized.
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
                CustomField other = (CustomField) arg1;
                // Presence is judged by emptiness: merging other title "B" into title "A" yields
                // "B", while merging an empty other title keeps "A".
                title_ = visitor.visitString(!title_.isEmpty(), title_,
                        !other.title_.isEmpty(), other.title_);
                content_ = visitor.visitString(!content_.isEmpty(), content_,
                        !other.content_.isEmpty(), other.content_);
                if (visitor == MergeFromVisitor
                        .INSTANCE) {

                }
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                boolean done = false;
                // Loops until readTag signals end of input or skipField meets an end-group tag.
                while (!done) {
                    try {
                        int tag = input.readTag();
                        switch (tag) {
                            // Tag 0 is what readTag returns at end of input.
                            case 0:
                                done = true;
                                break;
                            // Tag 10 is field 1 as length-delimited; if the field appears more
                            // than once, the last occurrence wins.
                            case 10: {
                                String s = input.readStringRequireUtf8();

                                title_ = s;
                                break;
                            }
                            // Tag 18 is field 2; invalid UTF-8 throws from readStringRequireUtf8
                            // and is caught below.
                            case 18: {
                                String s = input.readStringRequireUtf8();

                                content_ = s;
                                break;
                            }
                            default: {
                                // Unknown fields are skipped and not kept; a false return from
                                // skipField ends the loop.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // The partially filled instance travels with the exception so a caller can
                        // recover what was read before the failure.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        // Non-protocol I/O errors are first wrapped as
                        // InvalidProtocolBufferException with the same message.
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    } finally {
                    }
                }
            }
            // Also reached by falling through from MERGE_FROM_STREAM after its loop, which
            // therefore returns DEFAULT_INSTANCE while the parsed values stay in this instance.
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // The volatile field plus a second check under the class lock ensures only one
                // parser is created even when threads race here.
                if (PARSER == null) {
                    synchronized (CustomField.class) {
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


    // @@protoc_insertion_point(class_scope:com.ai.marki.protobuf.CustomField)
    private static final CustomField DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new CustomField();
        // Made immutable once at class load; builders copy it before their first change.
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static CustomField getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<CustomField> PARSER;

    public static Parser<CustomField> parser() {
        // Resolves through GET_PARSER in dynamicMethod, so all callers get the same parser.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
