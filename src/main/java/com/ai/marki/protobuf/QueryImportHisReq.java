/*
 * Holds a two-field protocol buffer message (an embedded UserId and a phone string) and converts
 * it to and from the wire format through the lite runtime. The user field tracks presence with
 * null: hasUser reports it, getUser substitutes UserId's default instance, and serialization
 * writes the field whenever it is set, even if it is empty. Callers change values only through the
 * nested Builder, which copies its working instance before the first edit. dynamicMethod is the
 * hook the base class uses to create instances, merge, parse and obtain the shared parser, all
 * seeded from a frozen DEFAULT_INSTANCE.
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
 * Protobuf type {@code QueryImportHisReq}
 */
public final class QueryImportHisReq extends
        GeneratedMessageLite<QueryImportHisReq,
                QueryImportHisReq.Builder> implements QueryImportHisReqOrBuilder {
    private QueryImportHisReq() {
        // phone_ starts as the empty string so its isEmpty checks never meet null; user_ stays
        // null, which means the user is not set.
        phone_ = "";
    }

    public static final int USER_FIELD_NUMBER = 1;
    private UserId user_;
    /**
     * <code>.UserId user = 1;</code>
     */
    @Override
    public boolean hasUser() {
        // Presence is based on null, so a user set to an empty UserId still counts as present.
        return user_ != null;
    }
    /**
     * <code>.UserId user = 1;</code>
     */
    @Override
    public UserId getUser() {
        // Never returns null: an unset user reads as UserId's default instance, so only hasUser
        // can tell unset from empty.
        return user_ == null ? UserId.getDefaultInstance() : user_;
    }
    /**
     * <code>.UserId user = 1;</code>
     */
    private void setUser(UserId value) {
        // Null is rejected here; removing the user goes through clearUser instead.
        if (value == null) {
            throw new NullPointerException();
        }
        user_ = value;

    }
    /**
     * <code>.UserId user = 1;</code>
     */
    private void setUser(
            UserId.Builder builderForValue) {
        // The given builder is built right away, so later edits to that builder do not reach this
        // message; a null builder fails on this call.
        user_ = builderForValue.build();

    }
    /**
     * <code>.UserId user = 1;</code>
     */
    private void mergeUser(UserId value) {
        // If a real user is already present, value's non-default fields are merged into a copy of
        // it. If no user is set, or the user is the shared default instance, value replaces it
        // outright.
        if (user_ != null &&
                user_ != UserId.getDefaultInstance()) {
            user_ =
                    UserId.newBuilder(user_).mergeFrom(value).buildPartial();
        } else {
            user_ = value;
        }

    }
    /**
     * <code>.UserId user = 1;</code>
     */
    private void clearUser() {  user_ = null;

    }

    public static final int PHONE_FIELD_NUMBER = 2;
    private String phone_;
    /**
     * <code>string phone = 2;</code>
     */
    @Override
    public String getPhone() {
        return phone_;
    }
    /**
     * <code>string phone = 2;</code>
     */
    @Override
    public ByteString getPhoneBytes() {
        // Encodes phone_ to UTF-8 on every call and returns a new ByteString.
        return ByteString.copyFromUtf8(phone_);
    }
    /**
     * <code>string phone = 2;</code>
     */
    private void setPhone(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        phone_ = value;
    }
    /**
     * <code>string phone = 2;</code>
     */
    private void clearPhone() {

        // Resets to the default instance's value, the empty string, which writeTo then omits.
        phone_ = getDefaultInstance().getPhone();
    }
    /**
     * <code>string phone = 2;</code>
     */
    private void setPhoneBytes(
            ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // Invalid UTF-8 is rejected up front, so the stored phone always survives
        // readStringRequireUtf8 when parsed back.
        checkByteStringIsUtf8(value);

        phone_ = value.toStringUtf8();
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // The user is written whenever it is set, even when empty: an empty UserId still costs 2
        // bytes, tag 10 and length 0. An empty phone is left out.
        if (user_ != null) {
            output.writeMessage(1, getUser());
        }
        if (!phone_.isEmpty()) {
            output.writeString(2, getPhone());
        }
    }

    @Override
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        // This must match writeTo check by check. computeMessageSize counts the tag, the length
        // varint and the nested size, so an embedded UserId of 3 bytes adds 1 + 1 + 3 = 5.
        if (user_ != null) {
            size += CodedOutputStream
                    .computeMessageSize(1, getUser());
        }
        if (!phone_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(2, getPhone());
        }
        // Cached so that later calls skip the recount, including the nested UserId size.
        memoizedSerializedSize = size;
        return size;
    }

    public static QueryImportHisReq parseFrom(
            CodedInputStream input)
            throws IOException {
        // Each parseFrom overload passes DEFAULT_INSTANCE to the base class, which creates a
        // mutable instance and fills it through MERGE_FROM_STREAM below.
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static QueryImportHisReq parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static QueryImportHisReq parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static QueryImportHisReq parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static QueryImportHisReq parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static QueryImportHisReq parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static QueryImportHisReq parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static QueryImportHisReq parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static QueryImportHisReq parseDelimitedFrom(InputStream input)
            throws IOException {
        // Reads a varint length prefix and then that many bytes; at end of stream the base method
        // returns null.
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static QueryImportHisReq parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(QueryImportHisReq prototype) {
        // Merging the prototype into a fresh builder copies its user through VISIT and its phone
        // only when that phone is non-empty.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code QueryImportHisReq}
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    QueryImportHisReq, Builder> implements
            QueryImportHisReqOrBuilder {
        // Construct using QueryImportHisReq.newBuilder()
        private Builder() {
            // The working instance begins as DEFAULT_INSTANCE, so every mutator below must call
            // copyOnWrite first.
            super(DEFAULT_INSTANCE);
        }

        /**
         * <code>.UserId user = 1;</code>
         */
        @Override
        public boolean hasUser() {
            return instance.hasUser();
        }
        /**
         * <code>.UserId user = 1;</code>
         */
        @Override
        public UserId getUser() {
            return instance.getUser();
        }
        /**
         * <code>.UserId user = 1;</code>
         */
        public Builder setUser(UserId value) {
            // copyOnWrite gives the builder a private copy while its instance is still shared, so
            // building never hands out an object that a later setter could change.
            copyOnWrite();
            instance.setUser(value);
            return this;
        }
        /**
         * <code>.UserId user = 1;</code>
         */
        public Builder setUser(
                UserId.Builder builderForValue) {
            copyOnWrite();
            instance.setUser(builderForValue);
            return this;
        }
        /**
         * <code>.UserId user = 1;</code>
         */
        public Builder mergeUser(UserId value) {
            copyOnWrite();
            // Follows the private mergeUser rules: the new user is merged into a present one, or
            // it replaces an absent or default one.
            instance.mergeUser(value);
            return this;
        }
        /**
         * <code>.UserId user = 1;</code>
         */
        public Builder clearUser() {  copyOnWrite();
            instance.clearUser();
            return this;
        }

        /**
         * <code>string phone = 2;</code>
         */
        @Override
        public String getPhone() {
            return instance.getPhone();
        }
        /**
         * <code>string phone = 2;</code>
         */
        @Override
        public ByteString getPhoneBytes() {
            return instance.getPhoneBytes();
        }
        /**
         * <code>string phone = 2;</code>
         */
        public Builder setPhone(
                String value) {
            copyOnWrite();
            instance.setPhone(value);
            return this;
        }
        /**
         * <code>string phone = 2;</code>
         */
        public Builder clearPhone() {
            copyOnWrite();
            instance.clearPhone();
            return this;
        }
        /**
         * <code>string phone = 2;</code>
         */
        public Builder setPhoneBytes(
                ByteString value) {
            copyOnWrite();
            instance.setPhoneBytes(value);
            return this;
        }
    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                // A fresh, empty instance that parsing and builder copies fill in.
                return new QueryImportHisReq();
            }
            case IS_INITIALIZED: {
                // A non-null answer marks the message initialized; no field here is required.
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // There are no repeated or map fields, so there is nothing to freeze.
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                QueryImportHisReq other = (QueryImportHisReq) arg1;
                // When merging, visitMessage combines the two users if both are set and otherwise
                // keeps whichever one is non-null, so a merge never drops a present user.
                user_ = visitor.visitMessage(user_, other.user_);
                // A non-empty other.phone_ replaces phone_; an empty one leaves it as it is.
                phone_ = visitor.visitString(
                        !phone_.isEmpty(), phone_,
                        !other.phone_.isEmpty(), other.phone_);
                if (visitor == MergeFromVisitor
                        .INSTANCE) {
                }
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                try {
                    boolean done = false;
                    while (!done) {
                        // readTag returns 0 at the end of input, which ends the loop through case
                        // 0.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            default: {
                                // Unknown fields are skipped and lost; an end-group tag makes
                                // skipField return false and stops parsing.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                            // Tag 10 is field 1 << 3 | 2. When the user appears more than once,
                            // the earlier value's builder is taken before user_ is overwritten and
                            // the new value is merged into it, so the occurrences combine instead
                            // of the last one winning.
                            case 10: {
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
                            // Tag 18 is field 2 << 3 | 2; readStringRequireUtf8 throws on invalid
                            // UTF-8, which the catch below wraps.
                            case 18: {
                                String s = input.readStringRequireUtf8();

                                phone_ = s;
                                break;
                            }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // dynamicMethod cannot throw checked exceptions, so errors are wrapped, with
                    // the partly read message attached for inspection.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (IOException e) {
                    throw new RuntimeException(
                            new InvalidProtocolBufferException(
                                    e.getMessage()).setUnfinishedMessage(this));
                }
            }
            // MERGE_FROM_STREAM falls into this case after its loop, so a finished parse returns
            // DEFAULT_INSTANCE while the data stays in this.
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking on the volatile PARSER builds at most one parser, and
                // every thread sees it complete.
                if (PARSER == null) {    synchronized (QueryImportHisReq.class) {
                    if (PARSER == null) {
                        PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                    }
                }
                }
                return PARSER;
            }
            default: {
                throw new UnsupportedOperationException();
            }
        }
    }

    private static final QueryImportHisReq DEFAULT_INSTANCE;

    static {
        // Created once at class load and frozen, then shared by getDefaultInstance, the builders
        // and every parse.
        DEFAULT_INSTANCE = new QueryImportHisReq();
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static QueryImportHisReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<QueryImportHisReq> PARSER;

    public static Parser<QueryImportHisReq> parser() {
        // Reaches the GET_PARSER branch through getParserForType, so it returns the shared parser.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
