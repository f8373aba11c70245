/*
 * Holds one course record of five fields, a 64-bit id and four UTF-8 strings, as an immutable
 * protobuf-lite message, and converts it to and from the protobuf wire format. The static
 * parseFrom methods hand DEFAULT_INSTANCE to the runtime, which calls dynamicMethod to create a
 * mutable instance and fill it from the stream. Changes go through Builder, whose mutators copy
 * the wrapped instance and then call the private setters at the bottom of the class, which enforce
 * the non-null and UTF-8 rules. writeTo and getSerializedSize must skip the same default values so
 * that the computed size matches the bytes written.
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

public  final class WorkbenchItemCourse extends
        GeneratedMessageLite<WorkbenchItemCourse,
                WorkbenchItemCourse.Builder> implements
        WorkbenchItemCourseOrBuilder {
    /**
     * Private, so instances come only from the static initializer, dynamicMethod and Builder
     * copies. The strings start as "" rather than null, so the isEmpty checks in writeTo,
     * getSerializedSize and VISIT can run without a null test.
     */
    private WorkbenchItemCourse() {
        title_ = "";
        content_ = "";
        imageUrl_ = "";
        videoUrl_ = "";
    }
    public static final int ID_FIELD_NUMBER = 1;
    /**
     * Zero counts as unset under proto3 rules, so an id of 0 is never put on the wire and reads
     * back as 0.
     */
    private long id_;
    /**
     * <code>int64 id = 1;</code>
     */
    public long getId() {
        return id_;
    }

    public static final int TITLE_FIELD_NUMBER = 2;
    private String title_;
    /**
     * <code>string title = 2;</code>
     */
    public String getTitle() {
        return title_;
    }
    /**
     * <code>string title = 2;</code>
     */
    public ByteString
    getTitleBytes() {
        // Encodes title_ again on every call because nothing is cached, so each call repeats the
        // UTF-8 encoding work; the other *Bytes getters behave the same way.
        return ByteString.copyFromUtf8(title_);
    }

    public static final int CONTENT_FIELD_NUMBER = 3;
    private String content_;
    /**
     * <code>string content = 3;</code>
     */
    public String getContent() {
        return content_;
    }
    /**
     * <code>string content = 3;</code>
     */
    public ByteString
    getContentBytes() {
        return ByteString.copyFromUtf8(content_);
    }

    public static final int IMAGE_URL_FIELD_NUMBER = 4;
    private String imageUrl_;
    /**
     * <code>string image_url = 4;</code>
     */
    public String getImageUrl() {
        return imageUrl_;
    }
    /**
     * <code>string image_url = 4;</code>
     */
    public ByteString
    getImageUrlBytes() {
        return ByteString.copyFromUtf8(imageUrl_);
    }

    public static final int VIDEO_URL_FIELD_NUMBER = 5;
    private String videoUrl_;
    /**
     * <code>string video_url = 5;</code>
     */
    public String getVideoUrl() {
        return videoUrl_;
    }
    /**
     * <code>string video_url = 5;</code>
     */
    public ByteString
    getVideoUrlBytes() {
        return ByteString.copyFromUtf8(videoUrl_);
    }

    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Only non-default values are written, meaning 0 for the id and "" for the text fields, in
        // ascending field-number order; an all-default message writes zero bytes.
        if (id_ != 0L) {
            output.writeInt64(1, id_);
        }
        if (!title_.isEmpty()) {
            output.writeString(2, getTitle());
        }
        if (!content_.isEmpty()) {
            output.writeString(3, getContent());
        }
        if (!imageUrl_.isEmpty()) {
            output.writeString(4, getImageUrl());
        }
        if (!videoUrl_.isEmpty()) {
            output.writeString(5, getVideoUrl());
        }
    }

    public int getSerializedSize() {
        // memoizedSerializedSize holds -1 until the size is first computed, and the cache relies
        // on the fields not changing after that point.
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        // Each condition here must mirror the one in writeTo, or the size given to length-prefixed
        // writers stops matching the bytes actually written. Example: with id 5 and title "ab",
        // computeInt64Size(1, 5) is 2 (one tag byte plus one varint byte) and computeStringSize(2,
        // "ab") is 4 (tag, length, two bytes), for a total of 6.
        size = 0;
        if (id_ != 0L) {
            size += CodedOutputStream
                    .computeInt64Size(1, id_);
        }
        if (!title_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(2, getTitle());
        }
        if (!content_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(3, getContent());
        }
        if (!imageUrl_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(4, getImageUrl());
        }
        if (!videoUrl_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(5, getVideoUrl());
        }
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * The protobuf-lite runtime calls this single entry point to create instances and builders,
     * merge, parse and fetch the parser; the enum selects the action, and firstArg and secondArg
     * carry its inputs.
     */
    public final Object dynamicMethod(
            GeneratedMessageLite.MethodToInvoke method,
            Object firstArg, Object secondArg) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new WorkbenchItemCourse();
            }
            // A non-null result tells the runtime that the message is initialized; with no
            // required fields there is nothing to check.
            case IS_INITIALIZED: {
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            // Merges other into this message field by field. The visitor receives each side's
            // value plus whether it differs from the default, so when merging, a non-default field
            // in other replaces this one and a default field leaves this value in place.
            case VISIT: {
                Visitor visitor = (Visitor) firstArg;
                WorkbenchItemCourse other = (WorkbenchItemCourse) secondArg;
                id_ = visitor.visitLong(id_ != 0L, id_,
                        other.id_ != 0L, other.id_);
                title_ = visitor.visitString(!title_.isEmpty(), title_,
                        !other.title_.isEmpty(), other.title_);
                content_ = visitor.visitString(!content_.isEmpty(), content_,
                        !other.content_.isEmpty(), other.content_);
                imageUrl_ = visitor.visitString(!imageUrl_.isEmpty(), imageUrl_,
                        !other.imageUrl_.isEmpty(), other.imageUrl_);
                videoUrl_ = visitor.visitString(!videoUrl_.isEmpty(), videoUrl_,
                        !other.videoUrl_.isEmpty(), other.videoUrl_);
                MergeFromVisitor mergeVisitor = MergeFromVisitor.INSTANCE;
                return this;
            }
            // Reads tag and value pairs until the input ends; each tag is the field number shifted
            // left three bits, ORed with the wire type.
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) firstArg;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) secondArg;
                boolean done = false;
                while (!done) {
                    try {
                        int tag = input.readTag();
                        switch (tag) {
                            // readTag returns 0 at the end of input, which ends the loop.
                            case 0:
                                done = true;
                                break;
                            // Here 8 = (1 << 3) | 0, meaning field 1 as a varint. If id appears
                            // twice, the last value read wins.
                            case 8: {

                                id_ = input.readInt64();
                                break;
                            }
                            // Here 18 = (2 << 3) | 2, meaning field 2 as length-delimited.
                            // readStringRequireUtf8 fails on invalid UTF-8 instead of substituting
                            // characters. Tags 26, 34 and 42 follow the same pattern for fields 3,
                            // 4 and 5.
                            case 18: {
                                String s = input.readStringRequireUtf8();

                                title_ = s;
                                break;
                            }
                            case 26: {
                                String s = input.readStringRequireUtf8();

                                content_ = s;
                                break;
                            }
                            case 34: {
                                String s = input.readStringRequireUtf8();

                                imageUrl_ = s;
                                break;
                            }
                            case 42: {
                                String s = input.readStringRequireUtf8();

                                videoUrl_ = s;
                                break;
                            }
                            // Unknown field numbers, or known numbers with an unexpected wire
                            // type, are skipped so the rest of the message still parses. A false
                            // result from skipField marks an end-group tag, which also stops
                            // reading.
                            default: {
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // The parse error is wrapped in a RuntimeException, with the partly filled
                        // message attached as the unfinished message.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        // Any other I/O failure is turned into an InvalidProtocolBufferException
                        // carrying the same message text and the partial message, then wrapped the
                        // same way.
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    }
                }
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // PARSER is built lazily with double-checked locking. The volatile field makes the
                // parser created inside the lock visible to threads that read it without locking.
                if (PARSER == null) {    synchronized (WorkbenchItemCourse.class) {
                    if (PARSER == null) {
                        PARSER = new DefaultInstanceBasedParser<WorkbenchItemCourse>(
                                DEFAULT_INSTANCE);
                    }
                }
                }
                return PARSER;
            }
        }
        throw new UnsupportedOperationException();
    }


    /**
     * Shared empty message that serves as the template for parsing and builders, as the source of
     * the defaults used by the clear methods, and as the result of getDefaultInstance.
     */
    private static final WorkbenchItemCourse DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE = new WorkbenchItemCourse();
        // Frozen before any builder or parser uses it as a template.
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static WorkbenchItemCourse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<WorkbenchItemCourse> PARSER;

    public static Parser<WorkbenchItemCourse> parser() {
        // getParserForType reaches the GET_PARSER case of dynamicMethod, so every call after the
        // first returns the same parser.
        return DEFAULT_INSTANCE.getParserForType();
    }
    /**
     * Each mutator calls copyOnWrite first, so the wrapped instance is copied before the first
     * change after a build and already built messages keep their values; it then forwards to the
     * message's private setter. Getters read the wrapped instance directly.
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    WorkbenchItemCourse, Builder> implements
            WorkbenchItemCourseOrBuilder {
        // Construct using com.ai.marki.protobuf.WorkbenchItemCourse.newBuilder()
        private Builder() {
            // Starts by wrapping the shared DEFAULT_INSTANCE, and the first copyOnWrite swaps in a
            // fresh mutable copy so the shared default is never changed.
            super(DEFAULT_INSTANCE);
        }


        /**
         * <code>int64 id = 1;</code>
         */
        public long getId() {
            return instance.getId();
        }
        /**
         * <code>int64 id = 1;</code>
         */
        public Builder setId(long value) {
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
         * <code>string title = 2;</code>
         */
        public String getTitle() {
            return instance.getTitle();
        }
        /**
         * <code>string title = 2;</code>
         */
        public ByteString
        getTitleBytes() {
            return instance.getTitleBytes();
        }
        /**
         * <code>string title = 2;</code>
         */
        public Builder setTitle(
                String value) {
            copyOnWrite();
            instance.setTitle(value);
            return this;
        }
        /**
         * <code>string title = 2;</code>
         */
        public Builder clearTitle() {
            copyOnWrite();
            instance.clearTitle();
            return this;
        }
        /**
         * <code>string title = 2;</code>
         */
        public Builder setTitleBytes(
                ByteString value) {
            copyOnWrite();
            instance.setTitleBytes(value);
            return this;
        }

        /**
         * <code>string content = 3;</code>
         */
        public String getContent() {
            return instance.getContent();
        }
        /**
         * <code>string content = 3;</code>
         */
        public ByteString
        getContentBytes() {
            return instance.getContentBytes();
        }
        /**
         * <code>string content = 3;</code>
         */
        public Builder setContent(
                String value) {
            copyOnWrite();
            instance.setContent(value);
            return this;
        }
        /**
         * <code>string content = 3;</code>
         */
        public Builder clearContent() {
            copyOnWrite();
            instance.clearContent();
            return this;
        }
        /**
         * <code>string content = 3;</code>
         */
        public Builder setContentBytes(
                ByteString value) {
            copyOnWrite();
            instance.setContentBytes(value);
            return this;
        }

        /**
         * <code>string image_url = 4;</code>
         */
        public String getImageUrl() {
            return instance.getImageUrl();
        }
        /**
         * <code>string image_url = 4;</code>
         */
        public ByteString
        getImageUrlBytes() {
            return instance.getImageUrlBytes();
        }
        /**
         * <code>string image_url = 4;</code>
         */
        public Builder setImageUrl(
                String value) {
            copyOnWrite();
            instance.setImageUrl(value);
            return this;
        }
        /**
         * <code>string image_url = 4;</code>
         */
        public Builder clearImageUrl() {
            copyOnWrite();
            instance.clearImageUrl();
            return this;
        }
        /**
         * <code>string image_url = 4;</code>
         */
        public Builder setImageUrlBytes(
                ByteString value) {
            copyOnWrite();
            instance.setImageUrlBytes(value);
            return this;
        }

        /**
         * <code>string video_url = 5;</code>
         */
        public String getVideoUrl() {
            return instance.getVideoUrl();
        }
        /**
         * <code>string video_url = 5;</code>
         */
        public ByteString
        getVideoUrlBytes() {
            return instance.getVideoUrlBytes();
        }
        /**
         * <code>string video_url = 5;</code>
         */
        public Builder setVideoUrl(
                String value) {
            copyOnWrite();
            instance.setVideoUrl(value);
            return this;
        }
        /**
         * <code>string video_url = 5;</code>
         */
        public Builder clearVideoUrl() {
            copyOnWrite();
            instance.clearVideoUrl();
            return this;
        }
        /**
         * <code>string video_url = 5;</code>
         */
        public Builder setVideoUrlBytes(
                ByteString value) {
            copyOnWrite();
            instance.setVideoUrlBytes(value);
            return this;
        }

    }


    /**
     * Every static parse helper passes DEFAULT_INSTANCE as the template; the runtime creates a new
     * instance through dynamicMethod and fills it from the input.
     */
    public static WorkbenchItemCourse parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static WorkbenchItemCourse parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static WorkbenchItemCourse parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static WorkbenchItemCourse parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static WorkbenchItemCourse parseFrom(InputStream input) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static WorkbenchItemCourse parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Reads a varint byte length first and then exactly that many bytes, so several messages
     * written one after another can be read back from one stream.
     */
    public static WorkbenchItemCourse parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static WorkbenchItemCourse parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static WorkbenchItemCourse parseFrom(
            CodedInputStream input)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static WorkbenchItemCourse parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * The private setters are reachable only through Builder, which has already called
     * copyOnWrite.
     */
    private void setId(long value) {

        id_ = value;
    }
    private void clearId() {

        id_ = 0L;
    }

    /**
     * Rejecting null keeps every string field non-null, which the isEmpty checks in serialization
     * depend on; setContent, setImageUrl and setVideoUrl follow the same rule.
     */
    private void setTitle(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        title_ = value;
    }
    private void clearTitle() {

        // Resets to the default instance's title, which the constructor sets to "". The other
        // clear methods reset their fields the same way.
        title_ = getDefaultInstance().getTitle();
    }
    private void setTitleBytes(
            ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // Invalid UTF-8 is rejected before conversion, matching the check the parser applies when
        // reading this field.
        checkByteStringIsUtf8(value);

        title_ = value.toStringUtf8();
    }

    private void setContent(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        content_ = value;
    }
    private void clearContent() {

        content_ = getDefaultInstance().getContent();
    }
    private void setContentBytes(
            ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);

        content_ = value.toStringUtf8();
    }

    private void setImageUrl(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        imageUrl_ = value;
    }
    private void clearImageUrl() {

        imageUrl_ = getDefaultInstance().getImageUrl();
    }
    private void setImageUrlBytes(
            ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);

        imageUrl_ = value.toStringUtf8();
    }

    private void setVideoUrl(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        videoUrl_ = value;
    }
    private void clearVideoUrl() {

        videoUrl_ = getDefaultInstance().getVideoUrl();
    }
    private void setVideoUrlBytes(
            ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);

        videoUrl_ = value.toStringUtf8();
    }

    public static Builder newBuilder() {
        // The new builder wraps DEFAULT_INSTANCE until its first mutation makes a private copy.
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(WorkbenchItemCourse prototype) {
        // Copies every non-default field of prototype into a new builder, and later builder
        // changes leave the prototype itself untouched.
        return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

}
