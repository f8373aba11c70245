/*
 * Defines a protobuf-lite message with three fields: an embedded UserId (field 1) and two UTF-8
 * strings (fields 2 and 3). Callers read it through public getters, but change it only through the
 * nested Builder, which calls copyOnWrite and then the message's private setters on its own
 * instance. Every static parseFrom overload hands DEFAULT_INSTANCE to the library helpers, which
 * fill a new instance through dynamicMethod's MERGE_FROM_STREAM branch. getSerializedSize and
 * writeTo walk the same fields in the same order and skip fields that are absent or empty.
 * DEFAULT_INSTANCE is built once in the static block, frozen, and shared as the prototype for
 * builders and parsers.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;

/**
 * Protobuf type {@code GetChannelJumpReq}
 */
public  final class GetChannelJumpReq extends
        GeneratedMessageLite<
        GetChannelJumpReq, GetChannelJumpReq.Builder> implements
        GetChannelJumpReqOrBuilder {
    /**
     * Starts both strings as "" so the isEmpty checks in VISIT, getSerializedSize and writeTo
     * never meet null; user_ stays null, which marks the embedded message as absent. Only
     * NEW_MUTABLE_INSTANCE and the static block construct instances.
     */
    private GetChannelJumpReq() {
        channelID_ = "";
        oaID_ = "";
    }
    public static final int USER_FIELD_NUMBER = 1;
    /**
     * Null means the field was never set; hasUser tests exactly that.
     */
    private UserId user_;
    /**
     * <code>UserId user = 1;</code>
     */
    public boolean hasUser() {
        return user_ != null;
    }
    /**
     * <code>UserId user = 1;</code>
     */
    public UserId getUser() {
        // Never returns null: an absent field yields UserId's default instance, so callers must
        // use hasUser rather than this result to detect presence.
        return user_ == null ? UserId.getDefaultInstance() : user_;
    }
    /**
     * <code>UserId user = 1;</code>
     */
    private void setUser(UserId value) {
        // Null is rejected here; unsetting the field goes through clearUser instead.
        if (value == null) {
            throw new NullPointerException();
        }
        user_ = value;

    }
    /**
     * <code>UserId user = 1;</code>
     */
    @SuppressWarnings("unused")
    private void setUser(
            UserId.Builder builderForValue) {
        // The builder is built at call time, so later changes to builderForValue do not reach this
        // message.
        user_ = builderForValue.build();

    }
    /**
     * <code>UserId user = 1;</code>
     */
    private void mergeUser(UserId value) {
        // Merges only when a real, non-default value is already present: value's set fields are
        // layered onto a copy of user_, and buildPartial skips the initialization check. Otherwise
        // value simply replaces user_.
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
    @SuppressWarnings("unused")
    private void clearUser() {  user_ = null;

    }

    public static final int CHANNELID_FIELD_NUMBER = 2;
    /**
     * Never null; an empty string counts as unset and is left out of serialization.
     */
    private String channelID_;
    /**
     * <code>string channelID = 2;</code>
     */
    public String getChannelID() {
        return channelID_;
    }
    /**
     * <code>string channelID = 2;</code>
     */
    public ByteString
    getChannelIDBytes() {
        // Encodes to UTF-8 on every call, so each call returns a new ByteString.
        return ByteString.copyFromUtf8(channelID_);
    }
    /**
     * <code>string channelID = 2;</code>
     */
    private void setChannelID(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        channelID_ = value;
    }
    /**
     * <code>string channelID = 2;</code>
     */
    private void clearChannelID() {

        // The default instance's value is the "" set by the constructor, so clearing makes the
        // field empty and therefore unwritten.
        channelID_ = getDefaultInstance().getChannelID();
    }
    /**
     * <code>string channelID = 2;</code>
     */
    private void setChannelIDBytes(
            ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // Invalid UTF-8 throws IllegalArgumentException before the assignment, so the field keeps
        // its old value on failure.
        checkByteStringIsUtf8(value);

        channelID_ = value.toStringUtf8();
    }

    public static final int OAID_FIELD_NUMBER = 3;
    /**
     * Same rules as channelID_: never null, and an empty value is not written.
     */
    private String oaID_;
    /**
     * <code>string oaID = 3;</code>
     */
    public String getOaID() {
        return oaID_;
    }
    /**
     * <code>string oaID = 3;</code>
     */
    public ByteString
    getOaIDBytes() {
        return ByteString.copyFromUtf8(oaID_);
    }
    /**
     * <code>string oaID = 3;</code>
     */
    private void setOaID(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        oaID_ = value;
    }
    /**
     * <code>string oaID = 3;</code>
     */
    private void clearOaID() {

        // Resets to "" through the default instance, as clearChannelID does.
        oaID_ = getDefaultInstance().getOaID();
    }
    /**
     * <code>string oaID = 3;</code>
     */
    private void setOaIDBytes(
            ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // Invalid UTF-8 throws before the assignment, which leaves oaID_ unchanged.
        checkByteStringIsUtf8(value);

        oaID_ = value.toStringUtf8();
    }

    /**
     * Each parseFrom overload passes DEFAULT_INSTANCE as the prototype; malformed input surfaces
     * as InvalidProtocolBufferException.
     */
    public static GetChannelJumpReq parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static GetChannelJumpReq parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GetChannelJumpReq parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static GetChannelJumpReq parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GetChannelJumpReq parseFrom(InputStream input)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static GetChannelJumpReq parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix and then exactly that many bytes; the library returns null when
     * the stream is already at its end.
     */
    public static GetChannelJumpReq parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static GetChannelJumpReq parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static GetChannelJumpReq parseFrom(
            CodedInputStream input)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static GetChannelJumpReq parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        // The builder wraps the shared default instance; its first mutation copies the instance,
        // so DEFAULT_INSTANCE itself is never written.
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(GetChannelJumpReq prototype) {
        // Starts from defaults and merges in prototype's set fields, so later builder changes do
        // not touch prototype.
        return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code GetChannelJumpReq}
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    GetChannelJumpReq, Builder> implements
            GetChannelJumpReqOrBuilder {
        /**
         * Only newBuilder and NEW_BUILDER create builders, each starting from the frozen default.
         */
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * <code>UserId user = 1;</code>
         */
        public boolean hasUser() {
            // Reads go straight to the current instance without copying.
            return instance.hasUser();
        }
        /**
         * <code>UserId user = 1;</code>
         */
        public UserId getUser() {
            return instance.getUser();
        }
        /**
         * <code>UserId user = 1;</code>
         */
        public Builder setUser(UserId value) {
            // copyOnWrite must run before every mutation: the instance may still be shared with
            // the default or with a message already built, and copying keeps those unchanged.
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
            // Delegates to the private overload, which builds builderForValue immediately.
            instance.setUser(builderForValue);
            return this;
        }
        /**
         * <code>UserId user = 1;</code>
         */
        public Builder mergeUser(UserId value) {
            copyOnWrite();
            // Same merge rule as the private mergeUser: a non-default existing value is merged
            // into, and anything else is replaced.
            instance.mergeUser(value);
            return this;
        }
        /**
         * <code>UserId user = 1;</code>
         */
        public Builder clearUser() {
            copyOnWrite();
            instance.clearUser();
            return this;
        }

        /**
         * <code>string channelID = 2;</code>
         */
        public String getChannelID() {
            return instance.getChannelID();
        }
        /**
         * <code>string channelID = 2;</code>
         */
        public ByteString
        getChannelIDBytes() {
            return instance.getChannelIDBytes();
        }
        /**
         * <code>string channelID = 2;</code>
         */
        public Builder setChannelID(
                String value) {
            // A null value throws NullPointerException, raised after copyOnWrite has already run.
            copyOnWrite();
            instance.setChannelID(value);
            return this;
        }
        /**
         * <code>string channelID = 2;</code>
         */
        public Builder clearChannelID() {
            copyOnWrite();
            instance.clearChannelID();
            return this;
        }
        /**
         * <code>string channelID = 2;</code>
         */
        public Builder setChannelIDBytes(
                ByteString value) {
            // Invalid UTF-8 throws IllegalArgumentException, and the builder's field keeps its old
            // value.
            copyOnWrite();
            instance.setChannelIDBytes(value);
            return this;
        }

        /**
         * <code>string oaID = 3;</code>
         */
        public String getOaID() {
            return instance.getOaID();
        }
        /**
         * <code>string oaID = 3;</code>
         */
        public ByteString
        getOaIDBytes() {
            return instance.getOaIDBytes();
        }
        /**
         * <code>string oaID = 3;</code>
         */
        public Builder setOaID(
                String value) {
            copyOnWrite();
            instance.setOaID(value);
            return this;
        }
        /**
         * <code>string oaID = 3;</code>
         */
        public Builder clearOaID() {
            copyOnWrite();
            instance.clearOaID();
            return this;
        }
        /**
         * <code>string oaID = 3;</code>
         */
        public Builder setOaIDBytes(
                ByteString value) {
            copyOnWrite();
            instance.setOaIDBytes(value);
            return this;
        }

    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        // The library calls this one dispatcher for construction, freezing, merging, parsing and
        // parser lookup, and picks the step through the method argument.
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new GetChannelJumpReq();
            }
            case IS_INITIALIZED: {
                // A non-null result signals "initialized"; with no required fields, this message
                // always answers that way.
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // No repeated or map fields exist, so there is nothing to freeze.
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                // Visitors drive equality, hashing and merging; for the strings, "present" means
                // non-empty. Example: under merge, this.channelID_ "a" and other.channelID_ ""
                // keeps "a", while other "b" replaces it.
                Visitor visitor = (Visitor) arg0;
                GetChannelJumpReq other = (GetChannelJumpReq) arg1;
                user_ = visitor.visitMessage(user_, other.user_);
                channelID_ = visitor.visitString(!channelID_.isEmpty(), channelID_, !other.channelID_.isEmpty(), other.channelID_);
                oaID_ = visitor.visitString(!oaID_.isEmpty(), oaID_, !other.oaID_.isEmpty(), other.oaID_);
                if (visitor == MergeFromVisitor
                        .INSTANCE) {

                }
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry =
                        (ExtensionRegistryLite) arg1;
                try {
                    boolean done = false;
                    while (!done) {
                        // A tag of 0 means the input is exhausted, which ends the loop.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            default: {
                                // Unknown tags are skipped and their data discarded; skipField
                                // returns false on an end-group tag, which also stops reading.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                            // 10 is field 1 shifted left by 3 and combined with wire type 2
                            // (length-delimited); likewise 18 is field 2 and 26 is field 3.
                            case 10: {
                                UserId.Builder subBuilder = null;
                                // When field 1 appears more than once, the new occurrence is
                                // merged into the earlier one rather than replacing it, as
                                // protobuf rules require for embedded messages.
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
                                // Rejects invalid UTF-8 with InvalidProtocolBufferException; if
                                // the field repeats, the last occurrence wins.
                                String s = input.readStringRequireUtf8();

                                channelID_ = s;
                                break;
                            }
                            case 26: {
                                String s = input.readStringRequireUtf8();

                                oaID_ = s;
                                break;
                            }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // dynamicMethod cannot throw checked exceptions, so the error is wrapped, and
                    // setUnfinishedMessage attaches the partly filled message.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (IOException e) {
                    // Other I/O errors are recast as InvalidProtocolBufferException with the same
                    // message, so both catch blocks report one exception type.
                    throw new RuntimeException(
                            new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                }
                // fall through
            }
            // A successful parse falls through to here; the parsed data lives in this, not in the
            // returned default instance.
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // The volatile field and the second null check under the class lock mean
                // concurrent first calls create only one parser.
                if (PARSER == null) {    synchronized (GetChannelJumpReq.class) {
                    if (PARSER == null) {
                        PARSER = new DefaultInstanceBasedParser<GetChannelJumpReq>(
                                DEFAULT_INSTANCE);
                    }
                }
                }
                return PARSER;
            }
            default: {
                // Any other method value reaching the dispatcher is rejected.
                throw new UnsupportedOperationException();
            }
        }
    }
    private static final GetChannelJumpReq DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE = new GetChannelJumpReq();
        // Freezing the shared default keeps every builder and parser starting from the same empty
        // state.
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static GetChannelJumpReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<GetChannelJumpReq> PARSER;

    public static com.google.protobuf.Parser<GetChannelJumpReq> parser() {
        // Goes through dynamicMethod's GET_PARSER branch, which creates the parser lazily.
        return DEFAULT_INSTANCE.getParserForType();
    }
    @Override
    @SuppressWarnings("unchecked")
    public int getSerializedSize() {
        // -1 means the size has not been computed yet; the cache holds because built messages no
        // longer change.
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        // Each field must be counted under the same condition that writeTo uses to write it.
        // Example: channelID "ab" adds 1 tag byte, 1 length byte and 2 data bytes, for 4 in total.
        if (user_ != null) {
            size += com.google.protobuf.CodedOutputStream
                    .computeMessageSize(1, getUser());
        }
        if (!channelID_.isEmpty()) {
            size += com.google.protobuf.CodedOutputStream
                    .computeStringSize(2, getChannelID());
        }
        if (!oaID_.isEmpty()) {
            size += com.google.protobuf.CodedOutputStream
                    .computeStringSize(3, getOaID());
        }
        memoizedSerializedSize = size;
        return size;
    }

    @Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
            throws IOException {
        // Fields are written in ascending field-number order, and absent or empty fields are
        // omitted, matching getSerializedSize.
        if (user_ != null) {
            output.writeMessage(1, getUser());
        }
        if (!channelID_.isEmpty()) {
            output.writeString(2, getChannelID());
        }
        if (!oaID_.isEmpty()) {
            output.writeString(3, getOaID());
        }
    }

}
