/*
 * Holds a request with a nested UserId sub-message and a paging string, and converts it to and
 * from protocol buffer wire format with the lite runtime. Unlike the string, the user field tracks
 * presence by null: hasUser tests it, getUser substitutes UserId's default instance, and writeTo
 * emits it whenever it is non-null. Builder edits call copyOnWrite and then the private setters.
 * Parsing goes through DEFAULT_INSTANCE into the MERGE_FROM_STREAM loop, where a repeated user
 * field is merged into the earlier one rather than replacing it.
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

public final class getCustomerContactInfoReq extends GeneratedMessageLite<getCustomerContactInfoReq, getCustomerContactInfoReq.Builder> implements getCustomerContactInfoReqOrBuilder {
    /**
     * Only page_ needs a starting value; user_ stays null, which means no user is set.
     */
    private getCustomerContactInfoReq() {
        page_ = "";
    }

    /**
     * Each setter, clearer and merger calls copyOnWrite before touching instance, so messages
     * already built from this builder stay unchanged; the getters read instance directly.
     */
    public static final class Builder extends GeneratedMessageLite.Builder<getCustomerContactInfoReq, Builder> implements getCustomerContactInfoReqOrBuilder { private Builder() { super(DEFAULT_INSTANCE); }

        public Builder setUser(UserId.Builder builderForValue) {
            copyOnWrite();
            instance.setUser(builderForValue);
            return this;
        }
        public Builder setUser(UserId value) {
            copyOnWrite();
            instance.setUser(value);
            return this;
        }
        public boolean hasUser() {
            return instance.hasUser();
        }
        public UserId getUser() {
            return instance.getUser();
        }
        /**
         * <pre>
         * 用户id
         * </pre>
         *
         * <code>.com.ai.marki.protobuf.UserId user = 1;</code>
         */
        public Builder clearUser() {  copyOnWrite();
            instance.clearUser();
            return this;
        }

        /**
         * <pre>
         * 用户id
         * </pre>
         *
         * <code>.com.ai.marki.protobuf.UserId user = 1;</code>
         */
        public Builder mergeUser(UserId value) {
            // Combines value into any user already present, following the rules in the private
            // mergeUser.
            copyOnWrite();
            instance.mergeUser(value);
            return this;
        }

        public Builder setPage(
                String value) {
            copyOnWrite();
            instance.setPage(value);
            return this;
        }
        public Builder setPageBytes(ByteString value) {
            copyOnWrite();
            instance.setPageBytes(value);
            return this;
        }
        public String getPage() {
            return instance.getPage();
        }

        /**
         * <pre>
         * 分页标识
         * </pre>
         *
         * <code>string page = 2;</code>
         */
        public ByteString getPageBytes() {return instance.getPageBytes();}
        public Builder clearPage() {
            copyOnWrite();
            instance.clearPage();
            return this;
        }

    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new getCustomerContactInfoReq();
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
                getCustomerContactInfoReq other = (getCustomerContactInfoReq) arg1;
                // Both user messages are handed to the visitor, which decides how other's user is
                // combined in; page counts as set only when it is non-empty.
                user_= visitor.visitMessage(user_, other.user_);
                page_ = visitor.visitString(!page_.isEmpty(), page_, !other.page_.isEmpty(), other.page_);
                MergeFromVisitor mergeVisitor = MergeFromVisitor.INSTANCE;
                return this;
            }
            case MERGE_FROM_STREAM: {
                com.google.protobuf.CodedInputStream input = (com.google.protobuf.CodedInputStream) arg0;
                com.google.protobuf.ExtensionRegistryLite extensionRegistry = (com.google.protobuf.ExtensionRegistryLite) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        int tag = input.readTag();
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
                                // If a user is already present, its builder is taken before user_
                                // is overwritten and the new message is then merged into it. Two
                                // occurrences of field 1 therefore combine field by field instead
                                // of the last one replacing the first.
                                UserId.Builder subBuilder = null;
                                if (user_ != null) {
                                    subBuilder = user_.toBuilder();
                                }
                                // Reads a length-prefixed UserId with UserId's parser and the same
                                // extension registry.
                                user_ = input.readMessage(UserId.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(user_);
                                    user_ = subBuilder.buildPartial();
                                }

                                break;
                            }
                            // Tag 18 is page (field 2, length-delimited); invalid UTF-8 throws and
                            // ends the parse.
                            case 18: {
                                String s = input.readStringRequireUtf8();

                                page_ = s;
                                break;
                            }
                        }
                    } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                        // Parse errors leave as a RuntimeException wrapping
                        // InvalidProtocolBufferException, with this partly filled message
                        // attached; other I/O errors are converted the same way.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException(new com.google.protobuf.InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                    }
                }
            }
            // MERGE_FROM_STREAM falls through to here after its loop, so a finished merge returns
            // DEFAULT_INSTANCE.
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking on the volatile PARSER means only one parser is created
                // even under concurrent first calls.
                if (PARSER == null) {    synchronized (getCustomerContactInfoReq.class) {
                    if (PARSER == null) {
                        PARSER = new DefaultInstanceBasedParser<getCustomerContactInfoReq>(DEFAULT_INSTANCE);
                    }
                }
                }
                return PARSER;
            }
        }
        throw new UnsupportedOperationException();
    }


    /**
     * Built and made immutable once; it backs getDefaultInstance, clearPage, both newBuilder
     * methods and every parse.
     */
    private static final getCustomerContactInfoReq DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE = new getCustomerContactInfoReq();
        DEFAULT_INSTANCE.makeImmutable();
    }

    /**
     * Field 1 with the length-delimited wire type gives the tag 1 << 3 | 2 = 10.
     */
    public static final int USER_FIELD_NUMBER = 1;
    /**
     * null means absent; user is the only field here with explicit presence.
     */
    private UserId user_;
    /**
     * <pre>
     * 用户id
     * </pre>
     *
     * <code>.com.ai.marki.protobuf.UserId user = 1;</code>
     */
    public boolean hasUser() {
        return user_ != null;
    }
    /**
     * <pre>
     * 用户id
     * </pre>
     *
     * <code>.com.ai.marki.protobuf.UserId user = 1;</code>
     */
    public UserId getUser() {
        // Never returns null: an absent user reads as UserId's default instance, so use hasUser to
        // tell an absent user from an empty one.
        return user_ == null ? UserId.getDefaultInstance() : user_;
    }

    /**
     * <pre>
     * 用户id
     * </pre>
     *
     * <code>.com.ai.marki.protobuf.UserId user = 1;</code>
     */
    private void setUser(UserId value) {
        if (value == null) {
            throw new NullPointerException();
        }
        user_ = value;

    }
    /**
     * <pre>
     * 用户id
     * </pre>
     *
     * <code>.com.ai.marki.protobuf.UserId user = 1;</code>
     */
    private void clearUser() {
        // Setting null makes hasUser false and drops field 1 from writeTo and getSerializedSize.
        user_ = null;
    }
    /**
     * <pre>
     * 用户id
     * </pre>
     *
     * <code>.com.ai.marki.protobuf.UserId user = 1;</code>
     */
    private void setUser(
            UserId.Builder builderForValue) {
        user_ = builderForValue.build();

    }
    /**
     * <pre>
     * 用户id
     * </pre>
     *
     * <code>.com.ai.marki.protobuf.UserId user = 1;</code>
     */
    private void mergeUser(UserId value) {

        // The value is stored as is when nothing is set or the current user is UserId's default
        // instance, compared by reference. Otherwise the current user is copied into a builder,
        // value's fields are merged on top, and the partial build is stored; a current user with
        // one field set merged with a value with another yields a user with both.
        if (user_ != null &&
                user_ != UserId.getDefaultInstance()) {
            user_ =
                    UserId.newBuilder(user_).mergeFrom(value).buildPartial();
        } else {
            user_ = value;
        }

    }

    /**
     * Field 2 with the length-delimited wire type gives the tag 2 << 3 | 2 = 18.
     */
    public static final int PAGE_FIELD_NUMBER = 2;
    private String page_;
    /**
     * <pre>
     * 分页标识
     * </pre>
     *
     * <code>string page = 2;</code>
     */
    public String getPage() {
        return page_;
    }
    /**
     * <pre>
     * 分页标识
     * </pre>
     *
     * <code>string page = 2;</code>
     */
    public ByteString
    getPageBytes() {
        // The string is encoded to UTF-8 on each call, producing a new ByteString every time.
        return ByteString.copyFromUtf8(page_);
    }
    /**
     * <pre>
     * 分页标识
     * </pre>
     *
     * <code>string page = 2;</code>
     */
    private void setPage(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        page_ = value;
    }
    /**
     * <pre>
     * 分页标识
     * </pre>
     *
     * <code>string page = 2;</code>
     */
    private void clearPage() {

        // Resets to the default instance's page, the empty string set in the constructor.
        page_ = getDefaultInstance().getPage();
    }
    /**
     * <pre>
     * 分页标识
     * </pre>
     *
     * <code>string page = 2;</code>
     */
    private void setPageBytes(
            ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // Bytes that are not valid UTF-8 are rejected before decoding, so they never reach page_.
        checkByteStringIsUtf8(value);

        page_ = value.toStringUtf8();
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // user_ is written whenever it is non-null, even as an empty UserId, which then appears as
        // tag 10 with length 0; page is written only when non-empty.
        if (user_ != null) {
            output.writeMessage(1, getUser());
        }
        if (!page_.isEmpty()) {
            output.writeString(2, getPage());
        }
    }

    @Override
    public int getSerializedSize() {
        // -1 marks a size not yet counted; once counted, the cached value is returned without
        // recounting.
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (user_ != null) {
            // computeMessageSize counts the tag, the length prefix and the nested message's own
            // size, so an empty UserId costs 2 bytes.
            size += CodedOutputStream.computeMessageSize(1, getUser());
        }
        if (!page_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(2, getPage());
        }
        memoizedSerializedSize = size;
        return size;
    }

    public static getCustomerContactInfoReq parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        // Each parseFrom overload passes DEFAULT_INSTANCE to the library as the template for a
        // fresh message; they differ only in input type and optional extension registry.
        return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static getCustomerContactInfoReq parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static getCustomerContactInfoReq parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static getCustomerContactInfoReq parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static getCustomerContactInfoReq parseFrom(InputStream input)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static getCustomerContactInfoReq parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static getCustomerContactInfoReq parseDelimitedFrom(InputStream input)
            throws IOException {
        // Reads a varint length prefix and then exactly that many bytes, so consecutive messages
        // can share one stream.
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static getCustomerContactInfoReq parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static getCustomerContactInfoReq parseFrom(
            CodedInputStream input)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static getCustomerContactInfoReq parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        // The returned builder starts with user absent and page empty.
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(getCustomerContactInfoReq prototype) {
        // Starts from the defaults and merges prototype in, so a present user and a non-empty page
        // are taken over.
        return (Builder) ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
    }


    public static getCustomerContactInfoReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<getCustomerContactInfoReq> PARSER;

    public static Parser<getCustomerContactInfoReq> parser() {
        // Goes through the GET_PARSER case and returns the same lazily created PARSER.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
