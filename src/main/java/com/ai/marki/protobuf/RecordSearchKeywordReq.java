/*
 * Holds a keyword-search request made of an optional UserId and a keyword string, and converts it
 * to and from protobuf wire bytes. Callers read a built message through its public getters and
 * change it only through Builder. The protobuf-lite runtime calls dynamicMethod to create
 * instances, combine them and parse input. Every parser and builder starts from the shared
 * DEFAULT_INSTANCE.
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

public final class RecordSearchKeywordReq extends
        GeneratedMessageLite<
                RecordSearchKeywordReq, RecordSearchKeywordReq.Builder> implements
        RecordSearchKeywordReqOrBuilder {
    /**
     * Keyword starts as an empty String rather than null, so the isEmpty checks in size, write and
     * visit never meet null; user stays null, which means absent.
     */
    private RecordSearchKeywordReq() {
        keyword_ = "";
    }
    public static final int USER_FIELD_NUMBER = 1;
    /**
     * Null whenever field 1 is absent; hasUser tests exactly this, while getUser substitutes the
     * default UserId so callers never receive null.
     */
    private UserId user_;
    /**
     * <code>UserId user = 1;</code>
     */
    @Override
    public boolean hasUser() {
        return user_ != null;
    }
    /**
     * <code>UserId user = 1;</code>
     */
    @Override
    public UserId getUser() {
        return user_ == null ? UserId.getDefaultInstance() : user_;
    }
    /**
     * <code>UserId user = 1;</code>
     */
    private void setUser(UserId value) {
        // A null value throws here; removing the user goes through clearUser instead.
        Objects.requireNonNull(value);
        user_ = value;

    }
    /**
     * <code>UserId user = 1;</code>
     */
    private void setUser(
            UserId.Builder builderForValue) {
        user_ = builderForValue.build();
    }
    /**
     * <code>UserId user = 1;</code>
     */
    private void mergeUser(UserId value) {
        // Merges only into a user that is set and is not the shared default instance; otherwise
        // value replaces it outright. Example: an existing user with one field set merged with a
        // value that sets another field ends up with both, and where both set the same singular
        // field, value's wins.
        if (user_ != null &&
                user_ != UserId.getDefaultInstance()) {
            user_ =
                    UserId.newBuilder(user_).mergeFrom(value).buildPartial();
        } else {
            user_ = value;
        }

    }
    /**
     * <code>UserId user = 1;</code>
     */
    private void clearUser() {  user_ = null;

    }

    public static final int KEYWORD_FIELD_NUMBER = 2;
    /**
     * Never null: the constructor sets a String and both setters reject null before assigning.
     */
    private String keyword_;
    /**
     * <code>string keyword = 2;</code>
     */
    @Override
    public String getKeyword() {
        return keyword_;
    }
    /**
     * <code>string keyword = 2;</code>
     */
    @Override
    public ByteString
    getKeywordBytes() {
        // Encodes to UTF-8 on every call and returns a new ByteString each time; nothing is
        // cached.
        return ByteString.copyFromUtf8(keyword_);
    }
    /**
     * <code>string keyword = 2;</code>
     */
    private void setKeyword(
            String value) {
        Objects.requireNonNull(value);

        keyword_ = value;
    }
    /**
     * <code>string keyword = 2;</code>
     */
    private void clearKeyword() {

        // Resets to the default instance's keyword, which is empty, so field 2 is left out when
        // writing.
        keyword_ = getDefaultInstance().getKeyword();
    }
    /**
     * <code>string keyword = 2;</code>
     */
    private void setKeywordBytes(
            ByteString value) {
        Objects.requireNonNull(value);
        // Rejects bytes that are not valid UTF-8 before decoding, so keyword_ only holds text that
        // encodes back to the same bytes.
        AbstractMessageLite.checkByteStringIsUtf8(value);

        keyword_ = value.toStringUtf8();

    }

    @Override
    public int getSerializedSize() {
        // A cached size of -1 means not yet computed; after the first count the stored value is
        // returned, which holds only because a built message is not changed afterwards.
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        // A field counts only when it differs from its default, the same test writeTo uses.
        // Example: with user absent and keyword "abc", the size is 1 tag byte + 1 length byte + 3
        // text bytes = 5.
        if (user_ != null) {
            size += CodedOutputStream
                    .computeMessageSize(1, getUser());
        }
        if (!keyword_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(2, getKeyword());
        }
        memoizedSerializedSize = size;
        return size;
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Writes fields in ascending field number and skips the same defaults getSerializedSize
        // skips, so the bytes written match the size computed.
        if (user_ != null) {
            output.writeMessage(1, getUser());
        }
        if (!keyword_.isEmpty()) {
            output.writeString(2, getKeyword());
        }
    }

    /**
     * Each parse overload hands the input to the library with DEFAULT_INSTANCE as the type
     * template; malformed input raises InvalidProtocolBufferException.
     */
    public static RecordSearchKeywordReq parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static RecordSearchKeywordReq parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static RecordSearchKeywordReq parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static RecordSearchKeywordReq parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static RecordSearchKeywordReq parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static RecordSearchKeywordReq parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix and then exactly that many bytes, so several messages can
     * follow one another on one stream.
     */
    public static RecordSearchKeywordReq parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static RecordSearchKeywordReq parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static RecordSearchKeywordReq parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static RecordSearchKeywordReq parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * A new builder starts from the default instance, so the user is absent and the keyword empty.
     */
    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    /**
     * Copies the prototype's fields onto a default-based builder; any field the prototype leaves
     * at its default stays at default.
     */
    public static Builder newBuilder(RecordSearchKeywordReq prototype) {
        return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Every mutator calls copyOnWrite before changing instance, so the builder edits its own copy
     * and messages it already returned are left untouched; getters read instance directly, and
     * mutators return this for chaining.
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    RecordSearchKeywordReq, Builder> implements
            RecordSearchKeywordReqOrBuilder {
        // Construct using com.ai.marki.protobuf.RecordSearchKeywordReq.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * <code>UserId user = 1;</code>
         */
        @Override
        public boolean hasUser() {
            return instance.hasUser();
        }
        /**
         * <code>UserId user = 1;</code>
         */
        @Override
        public UserId getUser() {
            return instance.getUser();
        }
        /**
         * <code>UserId user = 1;</code>
         */
        public Builder setUser(UserId value) {
            copyOnWrite();
            instance.setUser(value);
            return this;
        }
        /**
         * <code>UserId user = 1;</code>
         */
        public Builder setUser(
                UserId.Builder builderForValue) {
            copyOnWrite();
            instance.setUser(builderForValue);
            return this;
        }
        /**
         * <code>UserId user = 1;</code>
         */
        public Builder mergeUser(UserId value) {
            copyOnWrite();
            instance.mergeUser(value);
            return this;
        }
        /**
         * <code>UserId user = 1;</code>
         */
        public Builder clearUser() {  copyOnWrite();
            instance.clearUser();
            return this;
        }

        /**
         * <code>string keyword = 2;</code>
         */
        @Override
        public String getKeyword() {
            return instance.getKeyword();
        }
        /**
         * <code>string keyword = 2;</code>
         */
        @Override
        public ByteString
        getKeywordBytes() {
            return instance.getKeywordBytes();
        }
        /**
         * <code>string keyword = 2;</code>
         */
        public Builder setKeyword(
                String value) {
            copyOnWrite();
            instance.setKeyword(value);
            return this;
        }
        /**
         * <code>string keyword = 2;</code>
         */
        public Builder clearKeyword() {
            copyOnWrite();
            instance.clearKeyword();
            return this;
        }
        /**
         * <code>string keyword = 2;</code>
         */
        public Builder setKeywordBytes(
                ByteString value) {
            copyOnWrite();
            instance.setKeywordBytes(value);
            return this;
        }

    }
    /**
     * Answers the runtime's requests by MethodToInvoke constant; any constant not handled reaches
     * the UnsupportedOperationException at the end.
     */
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new RecordSearchKeywordReq();
            }
            case IS_INITIALIZED: {
                return DEFAULT_INSTANCE;
            }
            // There are no list fields to freeze, so this case has nothing to do.
            case MAKE_IMMUTABLE: {
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            // Combines this message with other field by field through the visitor; the flags
            // passed tell it whether each side holds a non-empty keyword, and the results are
            // written back into this object.
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                RecordSearchKeywordReq other = (RecordSearchKeywordReq) arg1;
                user_ = visitor.visitMessage(user_, other.user_);
                keyword_ = visitor.visitString(!keyword_.isEmpty(), keyword_,
                        !other.keyword_.isEmpty(), other.keyword_);
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                try {
                    boolean done = false;
                    while (!done) {
                        // readTag returns 0 at end of input, ending the loop. A tag is the field
                        // number times 8 plus the wire type: 10 is field 1 length-delimited
                        // (1*8+2) and 18 is field 2 length-delimited (2*8+2).
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 10: {
                                GeneratedMessageLite.Builder subBuilder = null;
                                // When field 1 appears more than once in the input, the later copy
                                // is merged into the earlier one rather than replacing it.
                                if (user_ != null) {
                                    subBuilder = user_.toBuilder();
                                }
                                user_ = input.readMessage(UserId.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(user_);
                                    user_ = (UserId) subBuilder.buildPartial();
                                }

                                break;
                            }
                            case 18: {
                                // Invalid UTF-8 here raises InvalidProtocolBufferException, which
                                // the handler below catches; a repeated field 2 simply overwrites,
                                // so the last value wins.
                                String s = input.readStringRequireUtf8();

                                keyword_ = s;
                                break;
                            }
                            default: {
                                // Fields with unknown tags are skipped and not kept; skipField
                                // returns false on an end-group tag, which also stops the loop.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // Parse failures leave as unchecked exceptions that carry the partly filled
                    // message; a plain IOException is first rewrapped as
                    // InvalidProtocolBufferException with the same text.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (IOException e) {
                    throw new RuntimeException(
                            new InvalidProtocolBufferException(
                                    e.getMessage()).setUnfinishedMessage(this));
                }
            }
            // Reached directly and also by falling through after stream parsing ends, so
            // MERGE_FROM_STREAM returns DEFAULT_INSTANCE while the parsed values stay in this
            // object.
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking on the class, together with the volatile field, creates
                // one shared parser on first use even when several threads ask at once.
                if (PARSER == null) {    synchronized (RecordSearchKeywordReq.class) {
                    if (PARSER == null) {
                        PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                    }
                }
                }
                return PARSER;
            }
        }
        throw new UnsupportedOperationException();
    }


    private static final RecordSearchKeywordReq DEFAULT_INSTANCE;
    static {
        // DEFAULT_INSTANCE is assigned and then made immutable; parsers and builders both take it
        // as their template, so it must never be changed afterwards.
        RecordSearchKeywordReq defaultInstance = new RecordSearchKeywordReq();
        DEFAULT_INSTANCE = defaultInstance;
        defaultInstance.makeImmutable();
    }

    public static RecordSearchKeywordReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<RecordSearchKeywordReq> PARSER;

    public static Parser<RecordSearchKeywordReq> parser() {
        // Reaches the same lazily created parser as the GET_PARSER case, by way of the default
        // instance.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
