/*
 * Holds a protobuf-lite request message with three fields: a nested user (field 1), a 64-bit team
 * ID (field 2) and a string sn (field 3). Callers cannot change an instance, because its setters
 * are private. The nested Builder first copies its working instance through copyOnWrite, then
 * calls those private setters. The static parseFrom overloads hand the shared default instance to
 * the library, which uses dynamicMethod to create a mutable instance and run the MERGE_FROM_STREAM
 * loop. Output includes only fields that differ from their defaults, and getSerializedSize caches
 * its total in memoizedSerializedSize.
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

public final class CheckPointInRouteReq extends
        GeneratedMessageLite<CheckPointInRouteReq, CheckPointInRouteReq.Builder> implements
        CheckPointInRouteReqOrBuilder {
    /**
     * Shared empty message, made immutable in the static block; it is the prototype for
     * newBuilder, the parser and every parseFrom call.
     */
    private static final CheckPointInRouteReq DEFAULT_INSTANCE;
    /**
     * Field numbers form the wire tags as number shifted left by 3 and OR'd with the wire type,
     * e.g. sn is 3<<3|2 = 26.
     */
    public static final int SN_FIELD_NUMBER = 3;
    public static final int TEAMID_FIELD_NUMBER = 2;
    public static final int USER_FIELD_NUMBER = 1;
    /**
     * Volatile so the double-checked lazy creation in GET_PARSER publishes a fully built parser to
     * other threads.
     */
    private static volatile Parser<CheckPointInRouteReq> PARSER;
    private long teamID_;
    /**
     * Null means the field is absent: hasUser reports false, getUser substitutes the default
     * UserId, and field 1 is not written.
     */
    private UserId user_;
    private String sn_ = "";

    private void clearSn() {
        // Copies the default instance's value instead of storing null, so sn_ stays non-null for
        // the isEmpty checks in writeTo and getSerializedSize.
        this.sn_ = getDefaultInstance().getSn();
    }

    private void clearTeamID() {
        // Zero is the proto3 default, so after clearing, field 2 is left out of the output.
        this.teamID_ = 0;
    }

    private void clearUser() {
        this.user_ = null;
    }

    public static CheckPointInRouteReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<CheckPointInRouteReq> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setSn(String value) {
        // Null is rejected so that sn_ is never null.
        if (value != null) {
            this.sn_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void setSnBytes(ByteString value) {
        if (value != null) {
            // Rejects bytes that are not valid UTF-8 before decoding, so sn_ holds text that
            // encodes back to the same bytes.
            checkByteStringIsUtf8(value);
            this.sn_ = value.toStringUtf8();
            return;
        }
        throw new NullPointerException();
    }

    private void setTeamID(long value) {
        this.teamID_ = value;
    }

    private void setUser(UserId value) {
        if (value != null) {
            this.user_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void setUser(UserId.Builder builderForValue) {
        // The builder is built now; later changes to builderForValue do not reach this message.
        this.user_ = builderForValue.build();
    }

    // Merges into an existing non-default user, otherwise replaces it.
    private void mergeUser(UserId value) {
        UserId userId = this.user_;
        if (userId != null && userId != UserId.getDefaultInstance()) {
            // Fields set in value override those already held while unset ones are kept;
            // buildPartial skips the initialization check.
            this.user_ = UserId.newBuilder(this.user_).mergeFrom(value).buildPartial();
        } else {
            this.user_ = value;
        }
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        // Single entry point through which GeneratedMessageLite asks for instances, builders,
        // parsing and the parser.
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new CheckPointInRouteReq();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT:
                Visitor visitor = (Visitor) arg0;
                CheckPointInRouteReq other = (CheckPointInRouteReq) arg1;
                // For the scalar fields, presence is passed to the visitor as a non-zero or
                // non-empty test, so a zero teamID or empty sn in other counts as unset.
                this.user_ = (UserId) visitor.visitMessage(this.user_, other.user_);
                this.teamID_ = visitor.visitLong(this.teamID_ != 0, this.teamID_, other.teamID_ != 0, other.teamID_);
                this.sn_ = visitor.visitString(!this.sn_.isEmpty(), this.sn_, !other.sn_.isEmpty(), other.sn_);
                MergeFromVisitor mergeFromVisitor = MergeFromVisitor.INSTANCE;
                return this;
            case MERGE_FROM_STREAM:
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistryLite = (ExtensionRegistryLite) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        // readTag returns 0 at end of input, which ends the loop.
                        int tag = input.readTag();
                        if (tag != 0) {
                            // 10 is field 1 with wire type 2 (1<<3|2).
                            if (tag == 10) {
                                // A second occurrence of field 1 is merged into the first rather
                                // than replacing it, as protobuf requires for embedded messages.
                                UserId.Builder subBuilder = this.user_ != null ? (UserId.Builder) this.user_.toBuilder() : null;
                                this.user_ = input.readMessage(UserId.parser(), extensionRegistryLite);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(this.user_);
                                    this.user_ = subBuilder.buildPartial();
                                }
                            } else if (tag == 16) {
                                // Tag 16 is field 2 as a varint (2<<3|0).
                                this.teamID_ = input.readInt64();
                            } else if (tag == 26) {
                                // Tag 26 is field 3; reading fails with
                                // InvalidProtocolBufferException on invalid UTF-8.
                                this.sn_ = input.readStringRequireUtf8();
                            } else if (!input.skipField(tag)) {
                                done = true;
                            }
                        } else {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Attaches this partly filled message to the exception so the fields read
                        // before the error remain available.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e2) {
                        throw new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this));
                    }
                }
                // Leaves the switch and returns DEFAULT_INSTANCE below, as GET_DEFAULT_INSTANCE
                // also does.
                break;
            case GET_DEFAULT_INSTANCE:
                break;
            case GET_PARSER:
                // Double-checked locking: the lock is taken only while PARSER is still null.
                if (PARSER == null) {
                    synchronized (CheckPointInRouteReq.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            default:
                throw new UnsupportedOperationException();
        }
        return DEFAULT_INSTANCE;
    }

    @Override
    public String getSn() {
        return this.sn_;
    }

    @Override
    public ByteString getSnBytes() {
        return ByteString.copyFromUtf8(this.sn_);
    }

    @Override
    public long getTeamID() {
        return this.teamID_;
    }

    @Override
    public UserId getUser() {
        UserId userId = this.user_;
        // Never returns null, so callers must use hasUser to tell an absent user from an empty
        // one.
        return userId == null ? UserId.getDefaultInstance() : userId;
    }

    @Override
    public boolean hasUser() {
        return this.user_ != null;
    }

    static {
        // Runs once at class load, before any parse or builder call can use DEFAULT_INSTANCE.
        CheckPointInRouteReq defaultInstance = new CheckPointInRouteReq();
        DEFAULT_INSTANCE = defaultInstance;
        defaultInstance.makeImmutable();
    }

    private CheckPointInRouteReq() {
    }

    /**
     * Each mutator calls copyOnWrite first, so a message already returned by build, or the shared
     * default, is never changed.
     */
    public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<CheckPointInRouteReq, Builder> implements CheckPointInRouteReqOrBuilder {
        @Override
        public String getSn() {
            return ((CheckPointInRouteReq) this.instance).getSn();
        }

        @Override
        public ByteString getSnBytes() {
            return ((CheckPointInRouteReq) this.instance).getSnBytes();
        }

        @Override
        public long getTeamID() {
            return ((CheckPointInRouteReq) this.instance).getTeamID();
        }

        @Override
        public UserId getUser() {
            return ((CheckPointInRouteReq) this.instance).getUser();
        }

        @Override
        public boolean hasUser() {
            return ((CheckPointInRouteReq) this.instance).hasUser();
        }

        public Builder setUser(UserId value) {
            copyOnWrite();
            ((CheckPointInRouteReq) this.instance).setUser(value);
            return this;
        }

        public Builder setUser(UserId.Builder builderForValue) {
            copyOnWrite();
            ((CheckPointInRouteReq) this.instance).setUser(builderForValue);
            return this;
        }

        public Builder mergeUser(UserId value) {
            copyOnWrite();
            ((CheckPointInRouteReq) this.instance).mergeUser(value);
            return this;
        }

        public Builder clearUser() {
            copyOnWrite();
            ((CheckPointInRouteReq) this.instance).clearUser();
            return this;
        }

        public Builder setTeamID(long value) {
            copyOnWrite();
            ((CheckPointInRouteReq) this.instance).setTeamID(value);
            return this;
        }

        public Builder clearTeamID() {
            copyOnWrite();
            ((CheckPointInRouteReq) this.instance).clearTeamID();
            return this;
        }

        public Builder setSn(String value) {
            copyOnWrite();
            ((CheckPointInRouteReq) this.instance).setSn(value);
            return this;
        }

        public Builder clearSn() {
            copyOnWrite();
            ((CheckPointInRouteReq) this.instance).clearSn();
            return this;
        }

        public Builder setSnBytes(ByteString value) {
            copyOnWrite();
            ((CheckPointInRouteReq) this.instance).setSnBytes(value);
            return this;
        }

        private Builder() {
            // Starts out pointing at the shared default; the first write copies it.
            super(CheckPointInRouteReq.DEFAULT_INSTANCE);
        }
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(CheckPointInRouteReq prototype) {
        // Starts from an empty builder and merges in the fields the prototype has set.
        return (Builder) ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
    }

    public static CheckPointInRouteReq parseFrom(ByteString data) throws InvalidProtocolBufferException {
        // Each parseFrom overload throws InvalidProtocolBufferException when the bytes are
        // malformed.
        return (CheckPointInRouteReq) parseFrom(DEFAULT_INSTANCE, data);
    }

    public static CheckPointInRouteReq parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (CheckPointInRouteReq) parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static CheckPointInRouteReq parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (CheckPointInRouteReq) parseFrom(DEFAULT_INSTANCE, data);
    }

    public static CheckPointInRouteReq parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (CheckPointInRouteReq) parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static CheckPointInRouteReq parseFrom(InputStream input) throws IOException {
        return (CheckPointInRouteReq) parseFrom(DEFAULT_INSTANCE, input);
    }

    public static CheckPointInRouteReq parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (CheckPointInRouteReq) parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static CheckPointInRouteReq parseDelimitedFrom(InputStream input) throws IOException {
        // Reads a varint length prefix first, so several messages can follow one another in one
        // stream.
        return (CheckPointInRouteReq) parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static CheckPointInRouteReq parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (CheckPointInRouteReq) parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static CheckPointInRouteReq parseFrom(CodedInputStream input) throws IOException {
        return (CheckPointInRouteReq) parseFrom(DEFAULT_INSTANCE, input);
    }

    public static CheckPointInRouteReq parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (CheckPointInRouteReq) parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    @Override
    public int getSerializedSize() {
        // -1 means not yet computed; caching is sound because a built message no longer changes.
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        int size2 = 0;
        UserId userId = this.user_;
        if (userId != null) {
            size2 = 0 + CodedOutputStream.computeMessageSize(1, getUser());
        }
        long j = this.teamID_;
        if (j != 0) {
            // Example: teamID 5 takes one tag byte plus one varint byte, 2 in total; a negative
            // value takes a 10-byte varint, 11 in total.
            size2 += CodedOutputStream.computeInt64Size(2, j);
        }
        if (!this.sn_.isEmpty()) {
            size2 += CodedOutputStream.computeStringSize(3, getSn());
        }
        this.memoizedSerializedSize = size2;
        return size2;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Writes exactly the fields counted in getSerializedSize, in field-number order, and skips
        // the same defaults.
        UserId userId = this.user_;
        if (userId != null) {
            output.writeMessage(1, getUser());
        }
        long j = this.teamID_;
        if (j != 0) {
            output.writeInt64(2, j);
        }
        if (!this.sn_.isEmpty()) {
            output.writeString(3, getSn());
        }
    }
}
