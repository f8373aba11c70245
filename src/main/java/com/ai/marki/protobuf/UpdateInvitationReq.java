/*
 * Holds a lite protobuf request with three fields: a nested UserId message as field 1 and two
 * UTF-8 strings as fields 2 and 3. It converts the request to and from the protobuf wire format.
 * Field 1 uses a null reference to mean unset, so hasUser can tell absence apart; the strings use
 * "" for unset and are never null. Changes go only through Builder, whose methods call copyOnWrite
 * and then the private setters, clearers and mergeUser. Parsing runs through the static parseFrom
 * overloads into MERGE_FROM_STREAM, where a repeated field 1 is merged into the user already read.
 * writeTo and the memoized getSerializedSize emit fields in number order and skip unset ones.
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

/**
 * <pre>
 *邀请好友拉新
 *</pre>
 *
 * Protobuf type {@code com.ai.marki.protobuf.UpdateInvitationReq}
 */
public final class UpdateInvitationReq extends
        GeneratedMessageLite<UpdateInvitationReq,
                UpdateInvitationReq.Builder> implements
        UpdateInvitationReqOrBuilder {


    private UpdateInvitationReq() {
        // Both strings start as "" so that writeTo, getSerializedSize and VISIT can call isEmpty
        // without a null check. user_ is left null, which means unset.
        userPhone_ = "";
        newPhone_ = "";
    }

    public static final int USER_FIELD_NUMBER = 1;
    /**
     * A null here means field 1 is absent. This is the only field in the message whose presence is
     * tracked apart from its value.
     */
    private UserId user_;

    /**
     * <pre>
     *用户id
     * </pre>
     *
     * <code>.com.ai.marki.protobuf.UserId user = 1;</code>
     */
    public boolean hasUser() {
        // Only null counts as absent. A user set to an empty UserId still reports true, and it is
        // still written.
        return user_ != null;
    }

    /**
     * <pre>
     *用户id
     * </pre>
     *
     * <code>.com.ai.marki.protobuf.UserId user = 1;</code>
     */
    public UserId getUser() {
        // Never returns null: when the field is unset, callers get UserId's shared default
        // instance. hasUser is therefore the only way to tell an unset user from an empty one.
        return user_ == null ? UserId.getDefaultInstance() : user_;
    }

    /**
     * <pre>
     *用户id
     * </pre>
     *
     * <code>.com.ai.marki.protobuf.UserId user = 1;</code>
     */
    private void setUser(UserId value) {
        // A null value is refused; use clearUser to unset the field.
        Objects.requireNonNull(value);
        user_ = value;
    }

    /**
     * <pre>
     *用户id
     * </pre>
     *
     * <code>.com.ai.marki.protobuf.UserId user = 1;</code>
     */
    private void setUser(
            UserId.Builder builderForValue) {
        // Calls build() once at this point and stores the result; the builder itself is not kept.
        user_ = builderForValue.build();
    }

    /**
     * <pre>
     *用户id
     * </pre>
     *
     * <code>.com.ai.marki.protobuf.UserId user = 1;</code>
     */
    private void mergeUser(UserId value) {
        // Merging applies only onto a real, non-default user; when the field is unset or default,
        // value simply replaces it. Example: if the current user has one field set and value has
        // another, the result carries both. Where both set the same scalar field, value's entry
        // wins.
        if (user_ != null &&
                user_ != UserId.getDefaultInstance()) {
            user_ =
                    UserId.newBuilder(user_).mergeFrom(value).buildPartial();
        } else {
            user_ = value;
        }
    }

    /**
     * <pre>
     *用户id
     * </pre>
     *
     * <code>.com.ai.marki.protobuf.UserId user = 1;</code>
     */
    private void clearUser() {  user_ = null;
    }

    /**
     * This number is the tag number used for userPhone_ in writeTo and getSerializedSize.
     */
    public static final int USERPHONE_FIELD_NUMBER = 2;
    private String userPhone_;

    /**
     * <pre>
     *用户手机号
     * </pre>
     *
     * <code>string userPhone = 2;</code>
     * @return The userPhone.
     */
    public String getUserPhone() {
        return userPhone_;
    }

    /**
     * <pre>
     *用户手机号
     * </pre>
     *
     * <code>string userPhone = 2;</code>
     * @return The bytes for userPhone.
     */
    public ByteString getUserPhoneBytes() {
        // Encodes userPhone_ as UTF-8 again on every call, so each call returns a new ByteString.
        return ByteString.copyFromUtf8(userPhone_);
    }

    /**
     * <pre>
     *用户手机号
     * </pre>
     *
     * <code>string userPhone = 2;</code>
     * @param value The userPhone to set.
     */
    private void setUserPhone(
            String value) {
        // A null value is refused. To leave the field empty, use clearUserPhone, which stores "".
        Objects.requireNonNull(value);

        userPhone_ = value;
    }

    /**
     * <pre>
     *用户手机号
     * </pre>
     *
     * <code>string userPhone = 2;</code>
     */
    private void clearUserPhone() {

        // Resets to the default instance's value, which the constructor set to "".
        userPhone_ = getDefaultInstance().getUserPhone();
    }

    /**
     * <pre>
     *用户手机号
     * </pre>
     *
     * <code>string userPhone = 2;</code>
     * @param value The bytes for userPhone to set.
     */
    private void setUserPhoneBytes(
            ByteString value) {
        Objects.requireNonNull(value);
        // Bytes that are not valid UTF-8 are rejected before decoding, so invalid sequences never
        // reach userPhone_.
        checkByteStringIsUtf8(value);

        userPhone_ = value.toStringUtf8();
    }

    /**
     * This number is the tag number used for newPhone_. Like userPhone_, the field is unset when
     * it holds "".
     */
    public static final int NEWPHONE_FIELD_NUMBER = 3;
    private String newPhone_;

    /**
     * <pre>
     *受邀人手机号
     * </pre>
     *
     * <code>string newPhone = 3;</code>
     * @return The newPhone.
     */
    public String getNewPhone() {
        return newPhone_;
    }

    /**
     * <pre>
     *受邀人手机号
     * </pre>
     *
     * <code>string newPhone = 3;</code>
     * @return The bytes for newPhone.
     */
    public ByteString getNewPhoneBytes() {
        // Each call encodes newPhone_ again and returns a new ByteString.
        return ByteString.copyFromUtf8(newPhone_);
    }

    /**
     * <pre>
     *受邀人手机号
     * </pre>
     *
     * <code>string newPhone = 3;</code>
     * @param value The newPhone to set.
     */
    private void setNewPhone(
            String value) {
        // A null value is refused with a NullPointerException; clearNewPhone is the way to empty
        // the field.
        Objects.requireNonNull(value);

        newPhone_ = value;
    }

    /**
     * <pre>
     *受邀人手机号
     * </pre>
     *
     * <code>string newPhone = 3;</code>
     */
    private void clearNewPhone() {

        // Resets to "", the value the constructor gave the default instance.
        newPhone_ = getDefaultInstance().getNewPhone();
    }

    /**
     * <pre>
     *受邀人手机号
     * </pre>
     *
     * <code>string newPhone = 3;</code>
     * @param value The bytes for newPhone to set.
     */
    private void setNewPhoneBytes(
            ByteString value) {
        Objects.requireNonNull(value);
        // Checks the bytes for valid UTF-8 before newPhone_ is changed, so a rejected call leaves
        // the old value in place.
        checkByteStringIsUtf8(value);

        newPhone_ = value.toStringUtf8();
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // The user is written whenever it is set, even if empty, while each string is written only
        // when it is non-empty.
        if (user_ != null) {
            // Writes the tag, then the length of the user's bytes, then the user's bytes
            // themselves.
            output.writeMessage(1, getUser());
        }
        if (!userPhone_.isEmpty()) {
            output.writeString(2, getUserPhone());
        }
        if (!newPhone_.isEmpty()) {
            output.writeString(3, getNewPhone());
        }
    }

    @Override
    public int getSerializedSize() {
        // A value of -1 means the size has not been computed yet. After the first computation, the
        // stored size is returned without looking at the fields.
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        if (user_ != null) {
            // The size is the tag, the length varint and the nested bytes. A user set to an empty
            // UserId gives 1 + 1 + 0 = 2 bytes.
            size += CodedOutputStream.computeMessageSize(1, getUser());
        }
        if (!userPhone_.isEmpty()) {
            // An 11-character ASCII userPhone gives 1 tag byte + 1 length byte + 11 bytes = 13.
            size += CodedOutputStream.computeStringSize(2, getUserPhone());
        }
        if (!newPhone_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(3, getNewPhone());
        }
        memoizedSerializedSize = size;
        return size;
    }

    public static UpdateInvitationReq parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        // DEFAULT_INSTANCE is only a template here; the library parses into a new message and
        // throws InvalidProtocolBufferException on malformed input.
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static UpdateInvitationReq parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static UpdateInvitationReq parseFrom(
            byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static UpdateInvitationReq parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static UpdateInvitationReq parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static UpdateInvitationReq parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static UpdateInvitationReq parseDelimitedFrom(InputStream input)
            throws IOException {
        // Reads a varint length prefix first, then that many bytes, so several requests can share
        // one stream.
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static UpdateInvitationReq parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static UpdateInvitationReq parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static UpdateInvitationReq parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        // Starts from the default instance, so a new builder has no user and two empty strings.
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(UpdateInvitationReq prototype) {
        // Merges the prototype into a fresh builder: a set user is merged in, and each non-empty
        // string is taken over.
        return (Builder) DEFAULT_INSTANCE.toBuilder()
                .mergeFrom(prototype);
    }

    /**
     * <pre>
     *邀请好友拉新
     * </pre>
     *
     * Protobuf type {@code com.ai.marki.protobuf.UpdateInvitationReq}
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    UpdateInvitationReq, Builder> implements
            UpdateInvitationReqOrBuilder {
        // Construct using com.ai.marki.protobuf.UpdateInvitationReq.newBuilder()
        private Builder() {
            // The builder wraps an instance based on DEFAULT_INSTANCE; that wrapped instance is
            // the message it edits.
            super(DEFAULT_INSTANCE);
        }


        /**
         * <pre>
         *用户id
         * </pre>
         *
         * <code>.com.ai.marki.protobuf.UserId user = 1;</code>
         */
        public boolean hasUser() {
            return instance.hasUser();
        }

        /**
         * <pre>
         *用户id
         * </pre>
         *
         * <code>.com.ai.marki.protobuf.UserId user = 1;</code>
         */
        public UserId getUser() {
            return instance.getUser();
        }

        /**
         * <pre>
         *用户id
         * </pre>
         *
         * <code>.com.ai.marki.protobuf.UserId user = 1;</code>
         */
        public Builder setUser(UserId value) {
            // copyOnWrite gives the builder its own instance first, so a message returned earlier
            // by build() is not altered.
            copyOnWrite();
            instance.setUser(value);
            return this;
        }
        /**
         * <pre>
         *用户id
         * </pre>
         *
         * <code>.com.ai.marki.protobuf.UserId user = 1;</code>
         */
        public Builder setUser(
                UserId.Builder builderForValue) {
            // Delegates to the private overload, which stores the result of
            // builderForValue.build().
            copyOnWrite();
            instance.setUser(builderForValue);
            return this;
        }
        /**
         * <pre>
         *用户id
         * </pre>
         *
         * <code>.com.ai.marki.protobuf.UserId user = 1;</code>
         */
        public Builder mergeUser(UserId value) {
            // Merges into the builder's own copy. With no user set yet, value is stored as is.
            copyOnWrite();
            instance.mergeUser(value);
            return this;
        }
        /**
         * <pre>
         *用户id
         * </pre>
         *
         * <code>.com.ai.marki.protobuf.UserId user = 1;</code>
         */
        public Builder clearUser() {  copyOnWrite();
            // Setting the field to null makes hasUser false and drops field 1 from the output.
            instance.clearUser();
            return this;
        }

        /**
         * <pre>
         *用户手机号
         * </pre>
         *
         * <code>string userPhone = 2;</code>
         * @return The userPhone.
         */
        public String getUserPhone() {
            return instance.getUserPhone();
        }

        /**
         * <pre>
         *用户手机号
         * </pre>
         *
         * <code>string userPhone = 2;</code>
         * @return The bytes for userPhone.
         */
        public ByteString getUserPhoneBytes() {
            return instance.getUserPhoneBytes();
        }

        /**
         * <pre>
         *用户手机号
         * </pre>
         *
         * <code>string userPhone = 2;</code>
         * @param value The userPhone to set.
         * @return This builder for chaining.
         */
        public Builder setUserPhone(
                String value) {
            copyOnWrite();
            instance.setUserPhone(value);
            return this;
        }

        /**
         * <pre>
         *用户手机号
         * </pre>
         *
         * <code>string userPhone = 2;</code>
         * @return This builder for chaining.
         */
        public Builder clearUserPhone() {
            copyOnWrite();
            instance.clearUserPhone();
            return this;
        }

        /**
         * <pre>
         *用户手机号
         * </pre>
         *
         * <code>string userPhone = 2;</code>
         * @param value The bytes for userPhone to set.
         * @return This builder for chaining.
         */
        public Builder setUserPhoneBytes(
                ByteString value) {
            copyOnWrite();
            instance.setUserPhoneBytes(value);
            return this;
        }

        /**
         * <pre>
         *受邀人手机号
         * </pre>
         *
         * <code>string newPhone = 3;</code>
         * @return The newPhone.
         */
        public String getNewPhone() {
            return instance.getNewPhone();
        }

        /**
         * <pre>
         *受邀人手机号
         * </pre>
         *
         * <code>string newPhone = 3;</code>
         * @return The bytes for newPhone.
         */
        public ByteString getNewPhoneBytes() {
            return instance.getNewPhoneBytes();
        }

        /**
         * <pre>
         *受邀人手机号
         * </pre>
         *
         * <code>string newPhone = 3;</code>
         * @param value The newPhone to set.
         * @return This builder for chaining.
         */
        public Builder setNewPhone(
                String value) {
            copyOnWrite();
            instance.setNewPhone(value);
            return this;
        }

        /**
         * <pre>
         *受邀人手机号
         * </pre>
         *
         * <code>string newPhone = 3;</code>
         * @return This builder for chaining.
         */
        public Builder clearNewPhone() {
            copyOnWrite();
            instance.clearNewPhone();
            return this;
        }

        /**
         * <pre>
         *受邀人手机号
         * </pre>
         *
         * <code>string newPhone = 3;</code>
         * @param value The bytes for newPhone to set.
         * @return This builder for chaining.
         */
        public Builder setNewPhoneBytes(
                ByteString value) {
            copyOnWrite();
            instance.setNewPhoneBytes(value);
            return this;
        }

    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        // The lite runtime calls this for each operation it cannot do generically. Cases that
        // break instead of returning reach the final return of DEFAULT_INSTANCE.
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new UpdateInvitationReq();
            }
            case IS_INITIALIZED: {
                // A non-null answer reports the message as initialized. No field here is required,
                // so there is nothing to check.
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
                UpdateInvitationReq other = (UpdateInvitationReq) arg1;
                // The visitor receives both user references and picks the result. During a merge,
                // if only one side is set that one is kept, and if both are set they are combined.
                user_ = visitor.visitMessage(user_, other.user_);
                // For each string, presence means non-empty, so an empty string in other does not
                // overwrite a set value during a merge.
                userPhone_ = visitor.visitString(!userPhone_.isEmpty(), userPhone_,
                        !other.userPhone_.isEmpty(), other.userPhone_);
                newPhone_ = visitor.visitString(!newPhone_.isEmpty(), newPhone_,
                        !other.newPhone_.isEmpty(), other.newPhone_);
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                try {
                    boolean done = false;
                    while (!done) {
                        // readTag returns 0 at the end of input, which ends the loop.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            // Tag 10 is (1 << 3) | 2, meaning field 1, length-delimited.
                            case 10: {
                                // merge into an already present user instead of replacing it
                                UserId.Builder subBuilder = null;
                                if (user_ != null) {
                                    subBuilder = user_.toBuilder();
                                }
                                // readMessage parses a whole nested UserId from its
                                // length-prefixed bytes.
                                user_ = input.readMessage(UserId.parser(), extensionRegistry);
                                // Example: if field 1 occurs twice in the input, the first setting
                                // one UserId field and the second another, user_ ends up carrying
                                // both.
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(user_);
                                    user_ = subBuilder.buildPartial();
                                }
                                break;
                            }
                            // Tag 18 is (2 << 3) | 2. Invalid UTF-8 makes the read throw, and a
                            // repeated field 2 overwrites the earlier value.
                            case 18: {
                                userPhone_ = input.readStringRequireUtf8();
                                break;
                            }
                            // Tag 26 is (3 << 3) | 2, meaning field 3, length-delimited. The last
                            // occurrence wins.
                            case 26: {
                                newPhone_ = input.readStringRequireUtf8();
                                break;
                            }
                            default: {
                                // Unknown fields are skipped and dropped. skipField returns false
                                // on an end-group tag, which also stops reading.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // dynamicMethod cannot throw checked exceptions, so the error is wrapped, with
                    // the partly filled message attached.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (IOException e) {
                    // Any other I/O failure is first converted to an
                    // InvalidProtocolBufferException carrying the partial message, so callers see
                    // one error type.
                    throw new RuntimeException(
                            new InvalidProtocolBufferException(
                                    e.getMessage()).setUnfinishedMessage(this));
                }
                break;
            }
            case GET_DEFAULT_INSTANCE: {
                break;
            }
            case GET_PARSER: {
                // PARSER is volatile and is checked again inside the class lock, so concurrent
                // first calls still create only one parser.
                if (PARSER == null) {
                    synchronized (UpdateInvitationReq.class) {
                        if (PARSER == null) {
                            PARSER =
                                    new DefaultInstanceBasedParser<UpdateInvitationReq>(
                                            DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            }
            default:
                throw new UnsupportedOperationException();
        }
        return DEFAULT_INSTANCE;
    }


    private static final UpdateInvitationReq DEFAULT_INSTANCE;
    static {
        // Created and frozen once at class load. Parsing, newBuilder and getUser's fallback for
        // unset fields all start from defaults, so this instance must not be changed.
        DEFAULT_INSTANCE = new UpdateInvitationReq();
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static UpdateInvitationReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<UpdateInvitationReq> PARSER;

    public static com.google.protobuf.Parser<UpdateInvitationReq> parser() {
        // Goes through getParserForType to GET_PARSER in dynamicMethod, so it shares the lazily
        // created PARSER.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
