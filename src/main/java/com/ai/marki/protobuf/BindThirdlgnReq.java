/*
 * Holds a protobuf-lite message with a nested UserId in field 1 and a UTF-8 string source in field
 * 2, and converts it to and from the protobuf wire format. Every mutator on the message is
 * private, so callers change values only through Builder, which calls copyOnWrite before touching
 * its wrapped instance. The static parseFrom and parseDelimitedFrom overloads hand
 * DEFAULT_INSTANCE to the library, which calls dynamicMethod with MERGE_FROM_STREAM to fill a
 * fresh instance tag by tag. getSerializedSize and writeTo must agree, and both skip a field left
 * at its default: a null user or an empty source.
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

public final class BindThirdlgnReq extends GeneratedMessageLite<BindThirdlgnReq, BindThirdlgnReq.Builder> implements BindThirdlgnReqOrBuilder {
    /**
     * Shared empty message, frozen by the static block at the end; builders and parsers start from
     * it, so it must not be changed.
     */
    private static final BindThirdlgnReq DEFAULT_INSTANCE = new BindThirdlgnReq();
    public static final int SOURCE_FIELD_NUMBER = 2;
    /**
     * Created lazily by the GET_PARSER branch of dynamicMethod; volatile so the double-checked
     * locking there publishes a fully built parser.
     */
    private static volatile Parser<BindThirdlgnReq> PARSER = null;
    public static final int USER_FIELD_NUMBER = 1;
    /**
     * Starts as "" rather than null, and the setters reject null, so the isEmpty checks in VISIT,
     * getSerializedSize and writeTo never meet null.
     */
    private String source_ = "";
    /**
     * Null means the user field is absent: hasUser tests for null, and getUser returns the UserId
     * default in its place.
     */
    private UserId user_;

    private BindThirdlgnReq() {
    }

    /**
     * With no user set, or only the shared default, value is taken as it is; otherwise value's set
     * fields are merged into a copy of the current user, and buildPartial skips the initialization
     * check.
     */
    private void mergeUser(UserId value) {
        UserId userId = this.user_;
        if (userId == null || userId == UserId.getDefaultInstance()) {
            this.user_ = value;
        } else {
            this.user_ = UserId.newBuilder(this.user_).mergeFrom(value).buildPartial();
        }
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static BindThirdlgnReq parseDelimitedFrom(InputStream input) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static BindThirdlgnReq parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    /**
     * Rejecting null keeps source_ non-null.
     */
    private void setSource(String value) {
        Objects.requireNonNull(value);
        this.source_ = value;
    }

    /**
     * The UTF-8 check throws before assignment, so source_ is left unchanged when the bytes are
     * invalid.
     */
    private void setSourceBytes(ByteString value) {
        Objects.requireNonNull(value);
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.source_ = value.toStringUtf8();
    }

    private void setUser(UserId value) {
        Objects.requireNonNull(value);
        this.user_ = value;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new BindThirdlgnReq();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new Builder();
            // Merges other into this; a non-empty string counts as set, so an empty source in
            // other never overwrites this one.
            case VISIT:
                Visitor visitor = (Visitor) arg0;
                BindThirdlgnReq other = (BindThirdlgnReq) arg1;
                this.user_ = visitor.visitMessage(this.user_, other.user_);
                this.source_ = visitor.visitString(!this.source_.isEmpty(), this.source_, !other.source_.isEmpty(), other.source_);
                return this;
            case MERGE_FROM_STREAM:
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistryLite = (ExtensionRegistryLite) arg1;
                // Reads tags until 0, which marks end of input, or until skipField returns false
                // on an end-group tag.
                boolean done = false;
                while (!done) {
                    try {
                        int tag = input.readTag();
                        if (tag == 0) {
                            done = true;
                        }
                        else if (tag == 10) {
                            // Tag 10 is (1 << 3) | 2, field 1 with a length-delimited value; if
                            // user_ is already set, for example when field 1 appears twice in the
                            // stream, the newly read UserId is merged into the earlier one instead
                            // of replacing it.
                            UserId.Builder subBuilder = null;
                            UserId userId = this.user_;
                            if (userId != null) {
                                subBuilder = (UserId.Builder) userId.toBuilder();
                            }
                            this.user_ = input.readMessage(UserId.parser(), extensionRegistryLite);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(this.user_);
                                this.user_ = subBuilder.buildPartial();
                            }
                        } else if (tag != 18) {
                            if (!input.skipField(tag)) {
                                done = true;
                            }
                        } else {
                            // Throws InvalidProtocolBufferException on invalid UTF-8, which the
                            // catch below wraps; the last occurrence of field 2 wins.
                            this.source_ = input.readStringRequireUtf8();
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // dynamicMethod declares no checked exceptions, so the error is wrapped in
                        // RuntimeException with this partly filled instance attached.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e2) {
                        // Other I/O failures become InvalidProtocolBufferException, which keeps
                        // only the original message text.
                        throw new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this));
                    } catch (Throwable th) {
                        throw th;
                    }
                }
                return DEFAULT_INSTANCE;
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked locking: the second null test stops two threads that both saw
                // null from each creating a parser.
                if (PARSER == null) {
                    synchronized (BindThirdlgnReq.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public int getSerializedSize() {
        // -1 means not yet computed; a later call returns the cached size, so the fields must not
        // change after the first size query.
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        // Example: with no user and source "ab", the size is 1 tag byte + 1 length byte + 2 data
        // bytes = 4.
        int size2 = this.user_ != null ? 0 + CodedOutputStream.computeMessageSize(1, getUser()) : 0;
        if (!this.source_.isEmpty()) {
            size2 += CodedOutputStream.computeStringSize(2, getSource());
        }
        this.memoizedSerializedSize = size2;
        return size2;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Fields go out in ascending number order under the same presence tests that
        // getSerializedSize uses, so the written length matches the cached size.
        if (this.user_ != null) {
            output.writeMessage(1, getUser());
        }
        if (!this.source_.isEmpty()) {
            output.writeString(2, getSource());
        }
    }

    /**
     * Each change runs copyOnWrite first, so a message this builder has already built is not
     * altered by later setter calls.
     */
    public static final class Builder extends GeneratedMessageLite.Builder<BindThirdlgnReq, Builder> implements BindThirdlgnReqOrBuilder {
        public Builder clearSource() {
            copyOnWrite();
            ((BindThirdlgnReq) this.instance).clearSource();
            return this;
        }

        public Builder clearUser() {
            copyOnWrite();
            ((BindThirdlgnReq) this.instance).clearUser();
            return this;
        }

        @Override
        public String getSource() {
            return this.instance.getSource();
        }

        @Override
        public ByteString getSourceBytes() {
            return this.instance.getSourceBytes();
        }

        @Override
        public UserId getUser() {
            return this.instance.getUser();
        }

        @Override
        public boolean hasUser() {
            return this.instance.hasUser();
        }

        public Builder mergeUser(UserId value) {
            copyOnWrite();
            ((BindThirdlgnReq) this.instance).mergeUser(value);
            return this;
        }

        public Builder setSource(String value) {
            copyOnWrite();
            ((BindThirdlgnReq) this.instance).setSource(value);
            return this;
        }

        public Builder setSourceBytes(ByteString value) {
            copyOnWrite();
            ((BindThirdlgnReq) this.instance).setSourceBytes(value);
            return this;
        }

        public Builder setUser(UserId value) {
            copyOnWrite();
            ((BindThirdlgnReq) this.instance).setUser(value);
            return this;
        }

        /**
         * The builder is built at call time; changes made to builderForValue afterwards do not
         * reach this message.
         */
        public Builder setUser(UserId.Builder builderForValue) {
            copyOnWrite();
            ((BindThirdlgnReq) this.instance).setUser(builderForValue);
            return this;
        }

        private Builder() {
            super(BindThirdlgnReq.DEFAULT_INSTANCE);
        }
    }

    /**
     * Starts from the empty default and merges in the prototype's set fields, following the same
     * rules as VISIT.
     */
    public static Builder newBuilder(BindThirdlgnReq prototype) {
        return ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
    }

    public static BindThirdlgnReq parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static BindThirdlgnReq parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static BindThirdlgnReq parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    private void setUser(UserId.Builder builderForValue) {
        this.user_ = builderForValue.build();
    }

    public static BindThirdlgnReq parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static BindThirdlgnReq parseFrom(InputStream input) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static BindThirdlgnReq parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static BindThirdlgnReq parseFrom(CodedInputStream input) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static BindThirdlgnReq parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    private void clearSource() {
        this.source_ = getDefaultInstance().getSource();
    }

    /**
     * Nulling the field makes hasUser false, and writeTo then omits field 1.
     */
    private void clearUser() {
        this.user_ = null;
    }

    public static BindThirdlgnReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<BindThirdlgnReq> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    public String getSource() {
        return this.source_;
    }

    @Override
    public ByteString getSourceBytes() {
        // Encodes a new ByteString from the string on each call.
        return ByteString.copyFromUtf8(this.source_);
    }

    @Override
    public UserId getUser() {
        UserId userId = this.user_;
        // Never returns null; callers must use hasUser to tell an absent user from an empty one.
        return userId == null ? UserId.getDefaultInstance() : userId;
    }

    @Override
    public boolean hasUser() {
        return this.user_ != null;
    }

    static {
        // Runs after DEFAULT_INSTANCE is assigned, freezing the shared default before any builder
        // or parser uses it.
        DEFAULT_INSTANCE.makeImmutable();
    }
}
