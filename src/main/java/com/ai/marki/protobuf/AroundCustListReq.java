/*
 * Holds a request with two optional sub-messages, a UserId user and a LocationInf location, and
 * converts it to and from the protobuf wire format through the lite runtime. Unlike scalar fields,
 * each sub-message has explicit presence: a null field means unset, hasUser and hasLocation test
 * for null, and the getters substitute the sub-type's default instance so callers never see null.
 * The nested Builder is the only way to change a field, and it calls copyOnWrite before each
 * change. Merging, whether through mergeUser, the visitor or a field repeated on the wire,
 * combines sub-messages field by field instead of replacing them.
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
 * Protobuf type {@code com.ai.marki.protobuf.AroundCustListReq}
 */
public  final class AroundCustListReq extends
        GeneratedMessageLite<AroundCustListReq,
        AroundCustListReq.Builder> implements
        AroundCustListReqOrBuilder {
    /**
     * Both fields start null, which means unset.
     */
    private AroundCustListReq() {
    }
    /**
     * Field 1 is a length-delimited sub-message, so its tag on the wire is 1 << 3 | 2 = 10; field
     * 2 below uses 2 << 3 | 2 = 18.
     */
    public static final int USER_FIELD_NUMBER = 1;
    private UserId user_;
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
        // Never returns null: an unset field reads as UserId's default instance while hasUser
        // still reports false, so callers must use hasUser to tell the two cases apart.
        return user_ == null ? UserId.getDefaultInstance() : user_;
    }
    /**
     * <code>.com.ai.marki.protobuf.UserId user = 1;</code>
     */
    private void setUser(UserId value) {
        // Null is rejected with NullPointerException; clearUser is the way to unset the field.
        Objects.requireNonNull(value);
        user_ = value;
    }
    /**
     * <code>.com.ai.marki.protobuf.UserId user = 1;</code>
     */
    private void setUser(
            UserId.Builder builderForValue) {
        // Stores the built result, so later changes to builderForValue do not reach this message.
        user_ = builderForValue.build();
    }
    /**
     * <code>.com.ai.marki.protobuf.UserId user = 1;</code>
     */
    private void mergeUser(UserId value) {
        // When a value other than the shared default is already set, value is merged into it field
        // by field through a builder, so fields that value leaves at their defaults survive;
        // otherwise value simply replaces it. buildPartial skips the required-field check, so the
        // merge does not throw for an incomplete sub-message.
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
    private void clearUser() {  user_ = null;
    }

    public static final int LOCATION_FIELD_NUMBER = 2;
    private LocationInf location_;
    /**
     * <code>.com.ai.marki.protobuf.LocationInf location = 2;</code>
     */
    @Override
    public boolean hasLocation() {
        return location_ != null;
    }
    /**
     * <code>.com.ai.marki.protobuf.LocationInf location = 2;</code>
     */
    @Override
    public LocationInf getLocation() {
        return location_ == null ? LocationInf.getDefaultInstance() : location_;
    }
    /**
     * <code>.com.ai.marki.protobuf.LocationInf location = 2;</code>
     */
    private void setLocation(LocationInf value) {
        Objects.requireNonNull(value);
        location_ = value;
    }
    /**
     * <code>.com.ai.marki.protobuf.LocationInf location = 2;</code>
     */
    private void setLocation(
            LocationInf.Builder builderForValue) {
        location_ = builderForValue.build();
    }
    /**
     * <code>.com.ai.marki.protobuf.LocationInf location = 2;</code>
     */
    private void mergeLocation(LocationInf value) {
        // Same merge rule as mergeUser: combine with a set, non-default location, replace
        // otherwise.
        if (location_ != null &&
                location_ != LocationInf.getDefaultInstance()) {
            location_ =
                    LocationInf.newBuilder(location_).mergeFrom(value).buildPartial();
        } else {
            location_ = value;
        }
    }
    /**
     * <code>.com.ai.marki.protobuf.LocationInf location = 2;</code>
     */
    private void clearLocation() {  location_ = null;
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Presence, not content, decides what is written. A set sub-message is written even when
        // all its own fields are default, as a tag plus zero length, so hasUser stays true after a
        // round trip; a null field writes nothing.
        if (user_ != null) {
            output.writeMessage(1, getUser());
        }
        if (location_ != null) {
            output.writeMessage(2, getLocation());
        }
    }

    @Override
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        // Each set field costs a tag byte, a varint length and the nested message's own size; for
        // example an empty user alone gives 1 + 1 + 0 = 2 bytes.
        size = 0;
        if (user_ != null) {
            size += CodedOutputStream
                    .computeMessageSize(1, getUser());
        }
        if (location_ != null) {
            size += CodedOutputStream
                    .computeMessageSize(2, getLocation());
        }
        memoizedSerializedSize = size;
        return size;
    }

    public static AroundCustListReq parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        // Each parse overload passes DEFAULT_INSTANCE to the base class, which makes a mutable
        // instance and fills it through dynamicMethod.
        return parseFrom(AroundCustListReq.DEFAULT_INSTANCE, data);
    }
    public static AroundCustListReq parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(AroundCustListReq.DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static AroundCustListReq parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static AroundCustListReq parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(AroundCustListReq.DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static AroundCustListReq parseFrom(InputStream input)
            throws IOException {
        return parseFrom(AroundCustListReq.DEFAULT_INSTANCE, input);
    }
    public static AroundCustListReq parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(AroundCustListReq.DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static AroundCustListReq parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(AroundCustListReq.DEFAULT_INSTANCE, input);
    }
    public static AroundCustListReq parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(AroundCustListReq.DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static AroundCustListReq parseFrom(
            CodedInputStream input)
            throws IOException {
        return parseFrom(AroundCustListReq.DEFAULT_INSTANCE, input);
    }
    public static AroundCustListReq parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(AroundCustListReq.DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        // Starts from the immutable default instance; the builder works on a separate instance of
        // its own, so the default is never modified.
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(AroundCustListReq prototype) {
        // Merging into an empty builder takes over each sub-message that prototype has set; unset
        // ones stay null.
        return (Builder) ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code com.ai.marki.protobuf.AroundCustListReq}
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    AroundCustListReq, Builder> implements
            AroundCustListReqOrBuilder {
        // Construct using com.ai.marki.protobuf.AroundCustListReq.newBuilder()
        private Builder() {
            // super(DEFAULT_INSTANCE) gives the builder its own working message in instance; each
            // setter below calls copyOnWrite first, so a message already returned by build is not
            // changed by later builder calls.
            super(DEFAULT_INSTANCE);
        }

        /**
         * <code>.com.ai.marki.protobuf.UserId user = 1;</code>
         */
        @Override
        public boolean hasUser() {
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
            // Unlike setUser, this keeps the fields of the current user that value leaves at their
            // defaults.
            copyOnWrite();
            instance.mergeUser(value);
            return this;
        }
        /**
         * <code>.com.ai.marki.protobuf.UserId user = 1;</code>
         */
        public Builder clearUser() {  copyOnWrite();
            instance.clearUser();
            return this;
        }

        /**
         * <code>.com.ai.marki.protobuf.LocationInf location = 2;</code>
         */
        @Override
        public boolean hasLocation() {
            return instance.hasLocation();
        }
        /**
         * <code>.com.ai.marki.protobuf.LocationInf location = 2;</code>
         */
        @Override
        public LocationInf getLocation() {
            return instance.getLocation();
        }
        /**
         * <code>.com.ai.marki.protobuf.LocationInf location = 2;</code>
         */
        public Builder setLocation(LocationInf value) {
            copyOnWrite();
            instance.setLocation(value);
            return this;
        }
        /**
         * <code>.com.ai.marki.protobuf.LocationInf location = 2;</code>
         */
        public Builder setLocation(
                LocationInf.Builder builderForValue) {
            copyOnWrite();
            instance.setLocation(builderForValue);
            return this;
        }
        /**
         * <code>.com.ai.marki.protobuf.LocationInf location = 2;</code>
         */
        public Builder mergeLocation(LocationInf value) {
            copyOnWrite();
            instance.mergeLocation(value);
            return this;
        }
        /**
         * <code>.com.ai.marki.protobuf.LocationInf location = 2;</code>
         */
        public Builder clearLocation() {  copyOnWrite();
            instance.clearLocation();
            return this;
        }
    }
    @Override
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        // Single entry point through which the lite base class asks for new instances, builders,
        // merging, parsing and the parser; any other MethodToInvoke value reaches the
        // UnsupportedOperationException at the end.
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new AroundCustListReq();
            }
            // No field is required, so the non-null result that reports the message as initialized
            // is returned without any check.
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
                AroundCustListReq other = (AroundCustListReq) arg1;
                // For sub-messages the visitor judges presence by null; when merging, a set field
                // of other is merged into a set field here and copied over an unset one.
                user_ = visitor.visitMessage(user_, other.user_);
                location_ = visitor.visitMessage(location_, other.location_);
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
                        // readTag returns 0 at the end of the input, which ends the loop.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            default: {
                                // Unrecognised fields are skipped and not kept; skipField returns
                                // false on an end-group tag, which also stops reading.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                            case 10: {
                                // If user was already read earlier in the same stream, its builder
                                // is kept so the new occurrence merges into it rather than
                                // replacing it; on a first occurrence subBuilder stays null and
                                // the parsed value is stored directly.
                                UserId.Builder subBuilder = null;
                                if (user_ != null) {
                                    subBuilder = user_.toBuilder();
                                }
                                // readMessage reads the length prefix, then parses exactly that
                                // many bytes with UserId's parser and the given extension
                                // registry.
                                user_ = input.readMessage(UserId.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(user_);
                                    user_ = subBuilder.buildPartial();
                                }

                                break;
                            }
                            case 18: {
                                // Same merge-on-repeat handling as the user case.
                                LocationInf.Builder subBuilder = null;
                                if (location_ != null) {
                                    subBuilder = location_.toBuilder();
                                }
                                location_ = input.readMessage(LocationInf.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(location_);
                                    location_ = subBuilder.buildPartial();
                                }

                                break;
                            }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // dynamicMethod declares no checked exceptions, so parse errors leave it
                    // wrapped in RuntimeException, carrying this partly filled message.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (IOException e) {
                    throw new RuntimeException(
                            new InvalidProtocolBufferException(
                                    e.getMessage()).setUnfinishedMessage(this));
                }
            }
            // The stream case has no return, so after its loop control falls into this case and
            // returns DEFAULT_INSTANCE; the parsed values stay in this instance.
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking on the volatile PARSER creates it at most once, even when
                // threads race, and later calls skip the lock.
                if (PARSER == null) {    synchronized (AroundCustListReq.class) {
                    if (PARSER == null) {
                        PARSER = new DefaultInstanceBasedParser<AroundCustListReq>(
                                DEFAULT_INSTANCE);
                    }
                }
                }
                return PARSER;
            }
        }
        throw new UnsupportedOperationException();
    }


    private static final AroundCustListReq DEFAULT_INSTANCE;
    static {
        // Built and made immutable when the class loads, before any parse or builder call can use
        // it as a prototype.
        DEFAULT_INSTANCE = new AroundCustListReq();
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static AroundCustListReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<AroundCustListReq> PARSER;

    public static Parser<AroundCustListReq> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
