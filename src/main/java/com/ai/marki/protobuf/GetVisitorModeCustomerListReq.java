/*
 * Holds a protobuf-lite request with three optional fields: a user submessage (field 1), a
 * location submessage (field 2) and an index string (field 3). Built messages are read through
 * public getters. Changes go through the nested Builder, which copies its wrapped message before
 * each write and then calls the private mutators. The library calls dynamicMethod to create
 * instances, merge one message into another, parse bytes, and create the shared parser. All of
 * these paths start from one frozen default instance, and serialization leaves out unset
 * submessages and an empty index.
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

public final class GetVisitorModeCustomerListReq extends
        GeneratedMessageLite<GetVisitorModeCustomerListReq, GetVisitorModeCustomerListReq.Builder> implements
        GetVisitorModeCustomerListReqOrBuilder {
    /**
     * Shared empty prototype: every parseFrom overload, newBuilder and Builder start from it, and
     * getters return related defaults instead of null.
     */
    private static final GetVisitorModeCustomerListReq DEFAULT_INSTANCE;
    public static final int INDEX_FIELD_NUMBER = 3;
    public static final int LOCATION_FIELD_NUMBER = 2;
    /**
     * Created on the first GET_PARSER request. It is volatile so that a thread skipping the lock
     * still sees a fully constructed parser.
     */
    private static volatile Parser<GetVisitorModeCustomerListReq> PARSER = null;
    public static final int USER_FIELD_NUMBER = 1;
    /**
     * Never null: the constructor sets it to the empty string and both setters reject null. An
     * empty string counts as unset and is not serialized.
     */
    private String index_;
    /**
     * Null means the field is absent; getLocation substitutes LocationInf's default instance, so
     * callers must use hasLocation to tell absent from empty.
     */
    private LocationInf location_;
    private UserId user_;

    private GetVisitorModeCustomerListReq() {
        this.index_ = "";
    }

    static {
        DEFAULT_INSTANCE = new GetVisitorModeCustomerListReq();
        // Frozen right after creation, because this one instance is shared by all parsers and
        // builders.
        DEFAULT_INSTANCE.makeImmutable();
    }

    public boolean hasUser() {
        return this.user_ != null;
    }

    public UserId getUser() {
        return this.user_ == null ? UserId.getDefaultInstance() : this.user_;
    }

    private void setUser(UserId value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.user_ = value;
    }

    /**
     * The builder is built at once, so later changes to that builder do not reach this message.
     */
    private void setUser(UserId.Builder builderForValue) {
        this.user_ = (UserId) builderForValue.build();
    }

    /**
     * If no user is set, or the current one is the shared default, value is stored as is.
     * Otherwise the two are merged, and fields set in value override those already present. Fields
     * set in only one side survive.
     */
    private void mergeUser(UserId value) {
        if (this.user_ == null || this.user_ == UserId.getDefaultInstance()) {
            this.user_ = value;
        } else {
            // buildPartial is used so the merge does not fail on uninitialized required fields of
            // the submessage.
            this.user_ = (UserId) ((UserId.Builder) UserId.newBuilder(this.user_).mergeFrom(value)).buildPartial();
        }
    }

    private void clearUser() {
        this.user_ = null;
    }

    public boolean hasLocation() {
        return this.location_ != null;
    }

    public LocationInf getLocation() {
        return this.location_ == null ? LocationInf.getDefaultInstance() : this.location_;
    }

    private void setLocation(LocationInf value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.location_ = value;
    }

    private void setLocation(LocationInf.Builder builderForValue) {
        this.location_ = (LocationInf) builderForValue.build();
    }

    /**
     * Follows the same rule as mergeUser: adopt value outright when unset or default, otherwise
     * merge with value's set fields winning.
     */
    private void mergeLocation(LocationInf value) {
        if (this.location_ == null || this.location_ == LocationInf.getDefaultInstance()) {
            this.location_ = value;
        } else {
            this.location_ = (LocationInf) ((LocationInf.Builder) LocationInf.newBuilder(this.location_).mergeFrom(value))
                    .buildPartial();
        }
    }

    private void clearLocation() {
        this.location_ = null;
    }

    public String getIndex() {
        return this.index_;
    }

    /**
     * Encodes afresh on each call, returning a new UTF-8 ByteString rather than a cached one.
     */
    public ByteString getIndexBytes() {
        return ByteString.copyFromUtf8(this.index_);
    }

    private void setIndex(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.index_ = value;
    }

    private void clearIndex() {
        // Resets to the default instance's index, which is the empty string, so the field stops
        // being serialized.
        this.index_ = getDefaultInstance().getIndex();
    }

    private void setIndexBytes(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // Rejects bytes that are not valid UTF-8 before decoding, so index_ only ever holds text
        // that round-trips.
        checkByteStringIsUtf8(value);
        this.index_ = value.toStringUtf8();
    }

    /**
     * Fields are written in ascending field-number order; absent submessages and an empty index
     * produce no bytes at all, so a fresh message serializes to zero bytes.
     */
    public void writeTo(CodedOutputStream output) throws IOException {
        if (this.user_ != null) {
            output.writeMessage(1, getUser());
        }
        if (this.location_ != null) {
            output.writeMessage(2, getLocation());
        }
        if (!this.index_.isEmpty()) {
            output.writeString(3, getIndex());
        }
    }

    public int getSerializedSize() {
        // memoizedSerializedSize caches the result, with -1 meaning not yet computed. The cache
        // relies on the message not changing once built.
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if (this.user_ != null) {
            // This is the first term, so it assigns rather than adds.
            size = 0 + CodedOutputStream.computeMessageSize(1, getUser());
        }
        if (this.location_ != null) {
            size += CodedOutputStream.computeMessageSize(2, getLocation());
        }
        if (!this.index_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(3, getIndex());
        }
        this.memoizedSerializedSize = size;
        return size;
    }

    /**
     * Each parse overload delegates to the library with DEFAULT_INSTANCE as the prototype, and
     * malformed input surfaces as InvalidProtocolBufferException.
     */
    public static GetVisitorModeCustomerListReq parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (GetVisitorModeCustomerListReq) parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetVisitorModeCustomerListReq parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (GetVisitorModeCustomerListReq) parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetVisitorModeCustomerListReq parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (GetVisitorModeCustomerListReq) parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetVisitorModeCustomerListReq parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (GetVisitorModeCustomerListReq) parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetVisitorModeCustomerListReq parseFrom(InputStream input) throws IOException {
        return (GetVisitorModeCustomerListReq) parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GetVisitorModeCustomerListReq parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (GetVisitorModeCustomerListReq) parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * The delimited forms first read a varint length prefix, then parse exactly that many bytes as
     * one message.
     */
    public static GetVisitorModeCustomerListReq parseDelimitedFrom(InputStream input) throws IOException {
        return (GetVisitorModeCustomerListReq) parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static GetVisitorModeCustomerListReq parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (GetVisitorModeCustomerListReq) parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GetVisitorModeCustomerListReq parseFrom(CodedInputStream input) throws IOException {
        return (GetVisitorModeCustomerListReq) parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GetVisitorModeCustomerListReq parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (GetVisitorModeCustomerListReq) parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) ((Builder) DEFAULT_INSTANCE.toBuilder());
    }

    public static Builder newBuilder(GetVisitorModeCustomerListReq prototype) {
        // Starts from the default instance and merges prototype in, so the builder begins as a
        // copy of prototype.
        return (Builder) ((Builder) ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype));
    }

    /**
     * Single entry point the library uses for instance creation, merging, parsing and parser
     * lookup; the method argument selects which.
     */
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new GetVisitorModeCustomerListReq();
            case IS_INITIALIZED:
                // Any non-null result means initialized; this message has no required fields, so
                // the check always passes.
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                // There are no repeated or map fields to freeze, so nothing is done.
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT:
                Visitor visitor = (Visitor) arg0;
                GetVisitorModeCustomerListReq other = (GetVisitorModeCustomerListReq) arg1;
                // Merges other into this: each submessage is combined through the visitor. Index
                // takes other's value only when other's is non-empty; for example, "a" merged with
                // "" stays "a", but merged with "b" becomes "b".
                this.user_ = visitor.visitMessage(this.user_, other.user_);
                this.location_ = visitor.visitMessage(this.location_, other.location_);
                this.index_ = visitor.visitString(!this.index_.isEmpty(), this.index_, true ^ other.index_.isEmpty(), other.index_);
                MergeFromVisitor mergeFromVisitor = MergeFromVisitor.INSTANCE;
                return this;
            case MERGE_FROM_STREAM:
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistryLite = (ExtensionRegistryLite) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        // Each tag is the field number shifted left three bits, OR'd with wire
                        // type 2 for length-delimited data: 1<<3|2 = 10, 2<<3|2 = 18, 3<<3|2 = 26.
                        // A tag of 0 marks the end of input.
                        int tag = input.readTag();
                        if (tag == 0) {
                            done = true;
                        } else if (tag == 10) {
                            // If a user was already read, the new occurrence is merged into it
                            // rather than replacing it. This matches protobuf's rule for repeated
                            // occurrences of a singular message field.
                            UserId.Builder subBuilder = null;
                            if (this.user_ != null) {
                                subBuilder = (UserId.Builder) this.user_.toBuilder();
                            }
                            this.user_ = (UserId) input.readMessage(UserId.parser(), extensionRegistryLite);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(this.user_);
                                this.user_ = (UserId) subBuilder.buildPartial();
                            }
                        } else if (tag == 18) {
                            // Repeated location occurrences are merged the same way as user.
                            LocationInf.Builder subBuilder2 = null;
                            if (this.location_ != null) {
                                subBuilder2 = (LocationInf.Builder) this.location_.toBuilder();
                            }
                            this.location_ = (LocationInf) input.readMessage(LocationInf.parser(), extensionRegistryLite);
                            if (subBuilder2 != null) {
                                subBuilder2.mergeFrom(this.location_);
                                this.location_ = (LocationInf) subBuilder2.buildPartial();
                            }
                        } else if (tag == 26) {
                            // A later occurrence replaces any earlier index. Invalid UTF-8 makes
                            // the read throw.
                            this.index_ = input.readStringRequireUtf8();
                        } else if (!input.skipField(tag)) {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Parse failures are wrapped in an unchecked exception, carrying the
                        // partly filled message, because this method cannot throw checked
                        // exceptions.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e2) {
                        throw new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this));
                    }
                }
                return DEFAULT_INSTANCE;
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked locking creates the parser once even when several threads ask at
                // the same time.
                if (PARSER == null) {
                    synchronized (GetVisitorModeCustomerListReq.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static GetVisitorModeCustomerListReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<GetVisitorModeCustomerListReq> parser() {
        // Routes through dynamicMethod's GET_PARSER case, so it returns the same lazily created
        // parser.
        return DEFAULT_INSTANCE.getParserForType();
    }

    /**
     * Mutable front end for the message. Each setter calls copyOnWrite before delegating to the
     * private mutator, so a message already returned by build() is never altered afterwards.
     * Getters read the current wrapped instance directly.
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<GetVisitorModeCustomerListReq, Builder> implements
            GetVisitorModeCustomerListReqOrBuilder {

        private Builder() {
            // Begins by wrapping the shared default; the first write replaces it with a private
            // copy.
            super(GetVisitorModeCustomerListReq.DEFAULT_INSTANCE);
        }

        public boolean hasUser() {
            return ((GetVisitorModeCustomerListReq) this.instance).hasUser();
        }

        public UserId getUser() {
            return ((GetVisitorModeCustomerListReq) this.instance).getUser();
        }

        public Builder setUser(UserId value) {
            // Copying must precede the mutation, or the write would land on a message that may
            // already be shared.
            copyOnWrite();
            ((GetVisitorModeCustomerListReq) this.instance).setUser(value);
            return this;
        }

        public Builder setUser(UserId.Builder builderForValue) {
            copyOnWrite();
            ((GetVisitorModeCustomerListReq) this.instance).setUser(builderForValue);
            return this;
        }

        public Builder mergeUser(UserId value) {
            copyOnWrite();
            ((GetVisitorModeCustomerListReq) this.instance).mergeUser(value);
            return this;
        }

        public Builder clearUser() {
            copyOnWrite();
            ((GetVisitorModeCustomerListReq) this.instance).clearUser();
            return this;
        }

        public boolean hasLocation() {
            return ((GetVisitorModeCustomerListReq) this.instance).hasLocation();
        }

        public LocationInf getLocation() {
            return ((GetVisitorModeCustomerListReq) this.instance).getLocation();
        }

        public Builder setLocation(LocationInf value) {
            copyOnWrite();
            ((GetVisitorModeCustomerListReq) this.instance).setLocation(value);
            return this;
        }

        public Builder setLocation(LocationInf.Builder builderForValue) {
            copyOnWrite();
            ((GetVisitorModeCustomerListReq) this.instance).setLocation(builderForValue);
            return this;
        }

        public Builder mergeLocation(LocationInf value) {
            copyOnWrite();
            ((GetVisitorModeCustomerListReq) this.instance).mergeLocation(value);
            return this;
        }

        public Builder clearLocation() {
            copyOnWrite();
            ((GetVisitorModeCustomerListReq) this.instance).clearLocation();
            return this;
        }

        public String getIndex() {
            return ((GetVisitorModeCustomerListReq) this.instance).getIndex();
        }

        public ByteString getIndexBytes() {
            return ((GetVisitorModeCustomerListReq) this.instance).getIndexBytes();
        }

        /**
         * Null is rejected by the message's setIndex with NullPointerException, after the copy has
         * been made.
         */
        public Builder setIndex(String value) {
            copyOnWrite();
            ((GetVisitorModeCustomerListReq) this.instance).setIndex(value);
            return this;
        }

        public Builder clearIndex() {
            copyOnWrite();
            ((GetVisitorModeCustomerListReq) this.instance).clearIndex();
            return this;
        }

        public Builder setIndexBytes(ByteString value) {
            copyOnWrite();
            ((GetVisitorModeCustomerListReq) this.instance).setIndexBytes(value);
            return this;
        }
    }
}
