/*
 * A protobuf-lite request message that carries an optional UserId sub-message as field 1 and a
 * keyword string as field 2. Callers only change it through Builder, which calls copyOnWrite
 * before each change and then reaches the private setters on its held instance. writeTo and
 * getSerializedSize skip an unset user and an empty keyword, so default values cost no bytes. The
 * static parseFrom overloads hand DEFAULT_INSTANCE to the library, which creates and fills
 * messages through dynamicMethod. The shared DEFAULT_INSTANCE and the lazily built PARSER back
 * both the parsing and the building paths.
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

public final class SearchMusicReq extends
        GeneratedMessageLite<SearchMusicReq, SearchMusicReq.Builder> implements SearchMusicReqOrBuilder {
    /**
     * Starting keyword_ at the empty string lets writeTo, getSerializedSize and VISIT call isEmpty
     * without a null check. user_ stays null, which hasUser reports as unset.
     */
    private SearchMusicReq() {
        keyword_ ="";
    }
    public static final int USER_FIELD_NUMBER = 1;
    /**
     * Null means the field is absent. getUser hides this by returning UserId's default instance,
     * so only hasUser can tell an absent user from an empty one.
     */
    private UserId user_;
    @Override
    public boolean hasUser() {
        return user_ != null;
    }
    @Override
    public UserId getUser() {
        return user_ == null ? UserId.getDefaultInstance() : user_;
    }
    /**
     * Rejecting null keeps null meaning only "cleared"; use clearUser to unset the field.
     */
    private void setUser(UserId value) {
        if (value == null) {
            throw new NullPointerException();
        }
        user_ = value;

    }
    private void setUser(
            UserId.Builder builderForValue) {
        user_ = builderForValue.build();

    }
    /**
     * When a non-default user is already set, the fields of value are merged into it, so an
     * existing user with one field set merged with a value holding another field ends up with
     * both. Otherwise value simply replaces the field.
     */
    private void mergeUser(UserId value) {
        if (user_ != null &&
                user_ != UserId.getDefaultInstance()) {
            user_ =
                    UserId.newBuilder(user_).mergeFrom(value).buildPartial();
        } else {
            user_ = value;
        }

    }
    private void clearUser() {
        user_ = null;

    }

    public static final int KEYWORD_FIELD_NUMBER = 2;
    /**
     * Never null: the constructor sets it to the empty string, both setters reject null, and
     * clearKeyword copies the default's value.
     */
    private String keyword_;
    @Override
    public String getKeyword() {
        return keyword_;
    }
    @Override
    public ByteString
    getKeywordBytes() {
        // Encodes the string anew on each call; the result is not cached.
        return ByteString.copyFromUtf8(keyword_);
    }
    private void setKeyword(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        keyword_ = value;
    }
    private void clearKeyword() {

        // The default instance was built by the constructor, so this resets the keyword to the
        // empty string.
        keyword_ = getDefaultInstance().getKeyword();
    }
    private void setKeywordBytes(
            ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // Invalid UTF-8 makes this throw before keyword_ is touched, so the field only holds text
        // decoded from well-formed bytes.
        checkByteStringIsUtf8(value);
        keyword_ = value.toStringUtf8();

    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Fields are written in field-number order. A null user or an empty keyword writes
        // nothing, so an empty message serializes to zero bytes.
        if (user_ != null) {
            output.writeMessage(1, getUser());
        }
        if (!keyword_.isEmpty()) {
            output.writeString(2, getKeyword());
        }
    }

    @Override
    public int getSerializedSize() {
        // A value of -1 marks the size as not yet computed. After the first call the stored size
        // is returned without recomputing.
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if (user_ != null) {
            // The counted size covers the tag, the length prefix and the sub-message's own bytes.
            size += CodedOutputStream.computeMessageSize(1, getUser());
        }
        if (!keyword_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(2, getKeyword());
        }
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * Each parseFrom overload passes DEFAULT_INSTANCE to the library, which uses it to make the
     * new message. Malformed input surfaces as InvalidProtocolBufferException.
     */
    public static SearchMusicReq parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static SearchMusicReq parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static SearchMusicReq parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static SearchMusicReq parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static SearchMusicReq parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static SearchMusicReq parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * The delimited form reads a varint length prefix first, so several messages can follow one
     * another in a single stream.
     */
    public static SearchMusicReq parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static SearchMusicReq parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static SearchMusicReq parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static SearchMusicReq parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(SearchMusicReq prototype) {
        // Starts from an empty builder and merges prototype in, so fields left unset in prototype
        // stay at their defaults.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Getters read the wrapped instance directly. Every setter calls copyOnWrite before mutating,
     * so a message already returned from build is not altered by later calls on the builder.
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    SearchMusicReq, Builder>
            implements
            SearchMusicReqOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        @Override
        public boolean hasUser() {
            return instance.hasUser();
        }
        @Override
        public UserId getUser() {
            return instance.getUser();
        }
        public Builder setUser(UserId value) {
            copyOnWrite();
            instance.setUser(value);
            return this;
        }
        public Builder setUser(
                UserId.Builder builderForValue) {
            copyOnWrite();
            instance.setUser(builderForValue);
            return this;
        }
        public Builder mergeUser(UserId value) {
            copyOnWrite();
            instance.mergeUser(value);
            return this;
        }
        public Builder clearUser() {
            copyOnWrite();
            instance.clearUser();
            return this;
        }

        @Override
        public String getKeyword() {
            return instance.getKeyword();
        }
        @Override
        public ByteString
        getKeywordBytes() {
            return instance.getKeywordBytes();
        }
        public Builder setKeyword(
                String value) {
            copyOnWrite();
            instance.setKeyword(value);
            return this;
        }
        public Builder clearKeyword() {
            copyOnWrite();
            instance.clearKeyword();
            return this;
        }
        public Builder setKeywordBytes(
                ByteString value) {
            copyOnWrite();
            instance.setKeywordBytes(value);
            return this;
        }

    }
    @Override
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        // The library routes creation, builders, merging, stream parsing and parser lookup through
        // this one switch.
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new SearchMusicReq();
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
                SearchMusicReq other = (SearchMusicReq) arg1;
                // visitString gets a presence flag computed with isEmpty for each side, so an
                // empty keyword is treated as unset when merging or comparing.
                user_ = visitor.visitMessage(user_, other.user_);
                keyword_ = visitor.visitString(!keyword_.isEmpty(), keyword_, !other.keyword_.isEmpty(), other.keyword_);
                if (visitor == MergeFromVisitor.INSTANCE) {

                }
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                // The loop runs until readTag returns 0 at the end of input or skipField returns
                // false, which ends the loop.
                boolean done = false;
                while (!done) {
                    try {
                        // A tag is the field number shifted left three bits, OR'd with the wire
                        // type. Case 10 is 1<<3|2, field 1 length-delimited, and case 18 is
                        // 2<<3|2, field 2.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            default: {
                                // Fields with unrecognised tags are skipped and not kept on the
                                // message.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                            case 10: {
                                // If field 1 appears again in the stream, the new UserId is merged
                                // into the one already read instead of replacing it.
                                UserId.Builder subBuilder = null;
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
                                // Invalid UTF-8 throws here. A later occurrence of field 2
                                // overwrites an earlier one.
                                String s = input.readStringRequireUtf8();

                                keyword_ = s;
                                break;
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // The message filled so far is attached to the exception so the caller can
                        // see what was read before the failure.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                    }
                }
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking creates the parser only once. Because PARSER is volatile,
                // a thread that sees it as non-null also sees a fully built parser.
                if (PARSER == null) {
                    synchronized (SearchMusicReq.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            }
        }
        // Any MethodToInvoke value without a case above is rejected.
        throw new UnsupportedOperationException();
    }


    private static final SearchMusicReq DEFAULT_INSTANCE;
    static {
        // The static initializer builds the shared empty message and makes it immutable. getUser,
        // clearKeyword, newBuilder and every parse method rely on it.
        DEFAULT_INSTANCE = new SearchMusicReq();
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static SearchMusicReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<SearchMusicReq> PARSER;

    public static Parser<SearchMusicReq> parser() {
        // Goes through the GET_PARSER case, so every caller shares the one lazily created parser.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
