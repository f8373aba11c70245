/*
 * Holds a request with four fields and converts it to and from the protobuf lite wire format: a
 * nested UserId, two UTF-8 strings (scene and page), and a boolean uploadCdn. Callers fill it
 * through the nested Builder. Each public Builder setter calls copyOnWrite and then the matching
 * private setter on the message it wraps. Parsing goes from the static parseFrom overloads into
 * GeneratedMessageLite, which calls back into dynamicMethod to create an instance and fill it tag
 * by tag. writeTo and getSerializedSize skip every field left at its default, so an empty message
 * encodes to zero bytes.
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
 * Protobuf type {@code com.ai.marki.protobuf.UnlimitedQRCodeReq}
 */
public final class UnlimitedQRCodeReq extends
        GeneratedMessageLite<UnlimitedQRCodeReq, UnlimitedQRCodeReq.Builder> implements
        UnlimitedQRCodeReqOrBuilder {
    /**
     * <code>.com.ai.marki.protobuf.UserId user = 1;</code>
     */
    public static final int USER_FIELD_NUMBER = 1;
    /**
     * <code>string scene = 2;</code>
     */
    public static final int SCENE_FIELD_NUMBER = 2;
    /**
     * <code>string page = 3;</code>
     */
    public static final int PAGE_FIELD_NUMBER = 3;
    /**
     * <pre>
     * 是否上传云存储
     * </pre>
     * <p>
     * <code>bool uploadCdn = 4;</code>
     */
    public static final int UPLOADCDN_FIELD_NUMBER = 4;
    /**
     * Shared empty, immutable prototype. getDefaultInstance returns it, every parse and every new
     * Builder start from it, and clearScene and clearPage take their reset values from it.
     */
    private static final UnlimitedQRCodeReq DEFAULT_INSTANCE;
    /**
     * Created lazily on the first GET_PARSER request. It is volatile so the double-checked locking
     * there hands other threads a fully built parser.
     */
    private static volatile Parser<UnlimitedQRCodeReq> PARSER;

    static {
        // Must be set before any parse or builder call. makeImmutable freezes it, so builders copy
        // it instead of writing into the shared default.
        DEFAULT_INSTANCE = new UnlimitedQRCodeReq();
        DEFAULT_INSTANCE.makeImmutable();
    }

    /**
     * Null means the field is absent. hasUser, writeTo and getSerializedSize all test for null
     * rather than comparing with the default UserId.
     */
    private UserId user_;
    /**
     * Strings start empty, not null, and the setters reject null, so the isEmpty checks in
     * writeTo, getSerializedSize and VISIT never meet null. An empty string counts as unset and is
     * not written.
     */
    private String scene_ = "";
    private String page_ = "";
    private boolean uploadCdn_;

    private UnlimitedQRCodeReq() {
    }

    /**
     * <code>.com.ai.marki.protobuf.UserId user = 1;</code>
     */
    @Override
    public boolean hasUser() {
        return user_ != null;
    }

    /**
     * <code>.com.ai.marki.protobuf.UserId user = 1;</code>
     */
    @Override
    public UserId getUser() {
        // When unset, returns the shared default UserId so callers never get null. Use hasUser to
        // tell an absent user from an empty one.
        return user_ == null ? UserId.getDefaultInstance() : user_;
    }

    /**
     * <code>.com.ai.marki.protobuf.UserId user = 1;</code>
     */
    private void setUser(UserId value) {
        if (value == null) {
            throw new NullPointerException();
        }
        user_ = value;
    }

    /**
     * <code>.com.ai.marki.protobuf.UserId user = 1;</code>
     */
    private void setUser(
            UserId.Builder builderForValue) {
        // Builds the value at this moment, so later changes to builderForValue do not reach this
        // message.
        user_ = builderForValue.build();
    }

    /**
     * <code>.com.ai.marki.protobuf.UserId user = 1;</code>
     */
    private void mergeUser(UserId value) {
        // Example: if user_ already holds two fields and value sets only one of them, that one is
        // overwritten and the other is kept. When user_ is null or the default, value replaces it
        // outright. buildPartial skips the initialization check.
        if (user_ != null &&
                user_ != UserId.getDefaultInstance()) {
            user_ =
                    UserId.newBuilder(user_).mergeFrom(value).buildPartial();
        } else {
            user_ = value;
        }
    }

    /**
     * <code>.com.ai.marki.protobuf.UserId user = 1;</code>
     */
    private void clearUser() {
        user_ = null;
    }

    /**
     * <code>string scene = 2;</code>
     */
    @Override
    public String getScene() {
        return scene_;
    }

    /**
     * <code>string scene = 2;</code>
     */
    @Override
    public ByteString
    getSceneBytes() {
        // Encodes scene_ afresh on each call and returns a new ByteString; nothing is cached.
        return ByteString.copyFromUtf8(scene_);
    }

    /**
     * <code>string scene = 2;</code>
     */
    private void setScene(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        scene_ = value;
    }

    /**
     * <code>string scene = 2;</code>
     */
    private void clearScene() {

        // Resets to the default instance's value, the empty string, which drops the field from the
        // encoding.
        scene_ = getDefaultInstance().getScene();
    }

    /**
     * <code>string scene = 2;</code>
     */
    private void setSceneBytes(
            ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // Throws on bytes that are not valid UTF-8 before decoding them, so scene_ always holds
        // text that re-encodes to the same bytes.
        checkByteStringIsUtf8(value);

        scene_ = value.toStringUtf8();
    }

    /**
     * <code>string page = 3;</code>
     */
    @Override
    public String getPage() {
        return page_;
    }

    /**
     * <code>string page = 3;</code>
     */
    @Override
    public ByteString
    getPageBytes() {
        return ByteString.copyFromUtf8(page_);
    }

    /**
     * <code>string page = 3;</code>
     */
    private void setPage(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        page_ = value;
    }

    /**
     * <code>string page = 3;</code>
     */
    private void clearPage() {

        page_ = getDefaultInstance().getPage();
    }

    /**
     * <code>string page = 3;</code>
     */
    private void setPageBytes(
            ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // Same UTF-8 check as setSceneBytes, applied to page_.
        checkByteStringIsUtf8(value);

        page_ = value.toStringUtf8();
    }

    /**
     * <pre>
     * 是否上传云存储
     * </pre>
     * <p>
     * <code>bool uploadCdn = 4;</code>
     */
    @Override
    public boolean getUploadCdn() {
        return uploadCdn_;
    }

    /**
     * <pre>
     * 是否上传云存储
     * </pre>
     * <p>
     * <code>bool uploadCdn = 4;</code>
     */
    private void setUploadCdn(boolean value) {

        uploadCdn_ = value;
    }

    /**
     * <pre>
     * 是否上传云存储
     * </pre>
     * <p>
     * <code>bool uploadCdn = 4;</code>
     */
    private void clearUploadCdn() {

        // False is both the default and the unset state, so a false value is never written to the
        // wire.
        uploadCdn_ = false;
    }

    /**
     * Every parseFrom overload passes DEFAULT_INSTANCE to GeneratedMessageLite as the template,
     * and that call drives the MERGE_FROM_STREAM case below. Malformed input surfaces as
     * InvalidProtocolBufferException.
     */
    public static UnlimitedQRCodeReq parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UnlimitedQRCodeReq parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UnlimitedQRCodeReq parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UnlimitedQRCodeReq parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UnlimitedQRCodeReq parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static UnlimitedQRCodeReq parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix and then only that many bytes, so several messages can be read
     * one after another from one stream.
     */
    public static UnlimitedQRCodeReq parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static UnlimitedQRCodeReq parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static UnlimitedQRCodeReq parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static UnlimitedQRCodeReq parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        // The builder wraps the default instance, and its first setter call copies that default
        // before writing.
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(UnlimitedQRCodeReq prototype) {
        // Starts from the empty default and merges prototype in, so prototype's set fields are
        // copied and the rest stay at their defaults.
        return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    public static UnlimitedQRCodeReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<UnlimitedQRCodeReq> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        // GeneratedMessageLite calls this one method to get instances, builders, merges, parsing
        // and the parser. Any method constant not handled here reaches the
        // UnsupportedOperationException at the end.
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new UnlimitedQRCodeReq();
            }
            case IS_INITIALIZED: {
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // There are no repeated or map fields, so making the message immutable needs no
                // extra work here.
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                // arg0 is the visitor and arg1 the other message. The visitor combines each field
                // pair, and the presence flags passed with each value decide which side wins.
                Visitor visitor = (Visitor) arg0;
                UnlimitedQRCodeReq other = (UnlimitedQRCodeReq) arg1;
                user_ = visitor.visitMessage(user_, other.user_);
                // A string counts as present only when non-empty, so merging in an other whose
                // scene_ is empty keeps this scene_.
                scene_ = visitor.visitString(!scene_.isEmpty(), scene_,
                        !other.scene_.isEmpty(), other.scene_);
                page_ = visitor.visitString(!page_.isEmpty(), page_,
                        !other.page_.isEmpty(), other.page_);
                // The value also serves as its own presence flag, so a false in other counts as
                // unset and cannot clear a true here.
                uploadCdn_ = visitor.visitBoolean(uploadCdn_, uploadCdn_, other.uploadCdn_, other.uploadCdn_);
                if (visitor == MergeFromVisitor.INSTANCE) {

                }
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                // Loops until readTag returns 0 at end of input, or until skipField returns false
                // on an end-group tag. Unknown fields are skipped and not kept.
                boolean done = false;
                while (!done) {
                    try {
                        int tag = input.readTag();
                        // Each tag is the field number shifted left by three, plus the wire type.
                        // 10 = 1<<3|2 is the length-delimited user message, 18 and 26 are fields 2
                        // and 3 as strings, and 32 = 4<<3|0 is the varint bool.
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
                                UserId.Builder subBuilder = null;
                                // If a user was already read, for example because the field
                                // appears twice in the input, the new occurrence is merged into
                                // the earlier one rather than replacing it.
                                if (user_ != null) {
                                    subBuilder = user_.toBuilder();
                                }
                                user_ = input.readMessage(UserId.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(user_);
                                    user_ = subBuilder.buildPartial();
                                }

                                break;
                            }
                            case 18: {
                                // Throws InvalidProtocolBufferException on invalid UTF-8. If the
                                // field repeats, the last value wins.
                                String s = input.readStringRequireUtf8();

                                scene_ = s;
                                break;
                            }
                            case 26: {
                                String s = input.readStringRequireUtf8();

                                page_ = s;
                                break;
                            }
                            case 32: {

                                uploadCdn_ = input.readBool();
                                break;
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // dynamicMethod cannot throw checked exceptions, so parse errors are
                        // wrapped in RuntimeException with the partly filled message attached.
                        // GeneratedMessageLite unwraps them for the caller.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        // Other I/O errors are first turned into InvalidProtocolBufferException
                        // with the same message, so callers see one exception type.
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    }
                }
            }
            // MERGE_FROM_STREAM has no return of its own. When its loop ends, control falls
            // through to this case and returns DEFAULT_INSTANCE.
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking. The outer test avoids taking the lock after the first
                // call, and the inner test stops two threads that both saw null from creating two
                // parsers.
                if (PARSER == null) {
                    synchronized (UnlimitedQRCodeReq.class) {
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

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Fields are written in field-number order and only when set. getSerializedSize must use
        // the same conditions, or a length prefix written for this message would not match its
        // body.
        if (user_ != null) {
            output.writeMessage(1, getUser());
        }
        if (!scene_.isEmpty()) {
            output.writeString(2, getScene());
        }
        if (!page_.isEmpty()) {
            output.writeString(3, getPage());
        }
        if (uploadCdn_) {
            output.writeBool(4, uploadCdn_);
        }
    }

    @Override
    public int getSerializedSize() {
        // The value -1 means the size has not been computed yet. Once computed, the size is cached
        // and reused, so it stays right only while the fields do not change afterwards.
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        // Example: with only uploadCdn true, the result is one tag byte plus one value byte, 2 in
        // total.
        if (user_ != null) {
            size += CodedOutputStream.computeMessageSize(1, getUser());
        }
        if (!scene_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(2, getScene());
        }
        if (!page_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(3, getPage());
        }
        if (uploadCdn_) {
            size += CodedOutputStream.computeBoolSize(4, uploadCdn_);
        }
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * Protobuf type {@code com.ai.marki.protobuf.UnlimitedQRCodeReq}
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    UnlimitedQRCodeReq, Builder> implements
            UnlimitedQRCodeReqOrBuilder {
        /**
         * The builder starts from DEFAULT_INSTANCE. The library's copyOnWrite makes a private copy
         * before the first change, so the shared default is never written.
         */
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        /**
         * <code>.com.ai.marki.protobuf.UserId user = 1;</code>
         */
        @Override
        public boolean hasUser() {
            // Getters read the wrapped instance directly without copying it.
            return instance.hasUser();
        }

        /**
         * <code>.com.ai.marki.protobuf.UserId user = 1;</code>
         */
        @Override
        public UserId getUser() {
            return instance.getUser();
        }

        /**
         * <code>.com.ai.marki.protobuf.UserId user = 1;</code>
         */
        public Builder setUser(UserId value) {
            // Copies before writing so that a message already returned by build keeps its values.
            copyOnWrite();
            instance.setUser(value);
            return this;
        }

        /**
         * <code>.com.ai.marki.protobuf.UserId user = 1;</code>
         */
        public Builder setUser(
                UserId.Builder builderForValue) {
            copyOnWrite();
            instance.setUser(builderForValue);
            return this;
        }

        /**
         * <code>.com.ai.marki.protobuf.UserId user = 1;</code>
         */
        public Builder mergeUser(UserId value) {
            // Same merge rules as the message's mergeUser: field-by-field into an existing user,
            // or plain replacement when none is set.
            copyOnWrite();
            instance.mergeUser(value);
            return this;
        }

        /**
         * <code>.com.ai.marki.protobuf.UserId user = 1;</code>
         */
        public Builder clearUser() {
            copyOnWrite();
            instance.clearUser();
            return this;
        }

        /**
         * <code>string scene = 2;</code>
         */
        @Override
        public String getScene() {
            return instance.getScene();
        }

        /**
         * <code>string scene = 2;</code>
         */
        @Override
        public ByteString
        getSceneBytes() {
            return instance.getSceneBytes();
        }

        /**
         * <code>string scene = 2;</code>
         */
        public Builder setScene(
                String value) {
            // A null value throws NullPointerException from the message setter. The copy has
            // already been made at that point, but no field changes.
            copyOnWrite();
            instance.setScene(value);
            return this;
        }

        /**
         * <code>string scene = 2;</code>
         */
        public Builder clearScene() {
            copyOnWrite();
            instance.clearScene();
            return this;
        }

        /**
         * <code>string scene = 2;</code>
         */
        public Builder setSceneBytes(
                ByteString value) {
            // Invalid UTF-8 throws inside the message setter, and scene_ keeps its previous value.
            copyOnWrite();
            instance.setSceneBytes(value);
            return this;
        }

        /**
         * <code>string page = 3;</code>
         */
        @Override
        public String getPage() {
            return instance.getPage();
        }

        /**
         * <code>string page = 3;</code>
         */
        @Override
        public ByteString
        getPageBytes() {
            return instance.getPageBytes();
        }

        /**
         * <code>string page = 3;</code>
         */
        public Builder setPage(
                String value) {
            copyOnWrite();
            instance.setPage(value);
            return this;
        }

        /**
         * <code>string page = 3;</code>
         */
        public Builder clearPage() {
            copyOnWrite();
            instance.clearPage();
            return this;
        }

        /**
         * <code>string page = 3;</code>
         */
        public Builder setPageBytes(
                ByteString value) {
            copyOnWrite();
            instance.setPageBytes(value);
            return this;
        }

        /**
         * <pre>
         * 是否上传云存储
         * </pre>
         * <p>
         * <code>bool uploadCdn = 4;</code>
         */
        @Override
        public boolean getUploadCdn() {
            return instance.getUploadCdn();
        }

        /**
         * <pre>
         * 是否上传云存储
         * </pre>
         * <p>
         * <code>bool uploadCdn = 4;</code>
         */
        public Builder setUploadCdn(boolean value) {
            // Setting false has the same effect on the wire as clearUploadCdn: the field is not
            // written.
            copyOnWrite();
            instance.setUploadCdn(value);
            return this;
        }

        /**
         * <pre>
         * 是否上传云存储
         * </pre>
         * <p>
         * <code>bool uploadCdn = 4;</code>
         */
        public Builder clearUploadCdn() {
            copyOnWrite();
            instance.clearUploadCdn();
            return this;
        }
    }
}
