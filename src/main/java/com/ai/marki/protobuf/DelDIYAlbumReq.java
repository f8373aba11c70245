/*
 * Holds a request message with three optional fields (a nested UserId, a 64-bit team ID and an
 * album ID string) and converts it to and from the protobuf binary wire format using the lite
 * runtime. Built instances are not changed; edits go through the nested Builder, which calls
 * copyOnWrite and then the matching private setter on its own copy. Parsing starts at the static
 * parseFrom and parseDelimitedFrom methods, which hand the shared default instance to the runtime,
 * and the runtime calls dynamicMethod with MERGE_FROM_STREAM to fill fields by tag.
 * getSerializedSize and writeTo produce the wire form and skip any field that holds its default
 * value.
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

public final class DelDIYAlbumReq extends GeneratedMessageLite<DelDIYAlbumReq, DelDIYAlbumReq.Builder> implements DelDIYAlbumReqOrBuilder {
    /**
     * Field numbers 1, 2 and 3 must agree with the tags 10, 16 and 26 checked in MERGE_FROM_STREAM
     * and with the numbers passed in writeTo and getSerializedSize, so changing one means changing
     * all of them.
     */
    public static final int ALBUMID_FIELD_NUMBER = 3;
    /**
     * Shared prototype made immutable in the static block; parsing, newBuilder and
     * getDefaultInstance all start from it, and clearAlbumID copies its album ID.
     */
    private static final DelDIYAlbumReq DEFAULT_INSTANCE = new DelDIYAlbumReq();
    /**
     * Created lazily in GET_PARSER; volatile so the double-checked lock there hands a fully built
     * parser to other threads.
     */
    private static volatile Parser<DelDIYAlbumReq> PARSER;
    public static final int TEAMID_FIELD_NUMBER = 2;
    public static final int USER_FIELD_NUMBER = 1;
    private String albumID_ = "";
    private long teamID_;
    /**
     * Null means the user field is absent: hasUser tests exactly this, and getUser substitutes
     * UserId's default instance so callers never receive null.
     */
    private UserId user_;

    private DelDIYAlbumReq() {
    }

    /**
     * Replaces the user when none is set or it is the default instance; otherwise copies the
     * current user into a builder and merges value on top, so fields set in value win and fields
     * left unset keep their old values, and buildPartial returns the result without an
     * initialization check.
     */
    private void mergeUser(UserId value) {
        UserId userId = this.user_;
        if (userId == null || userId == UserId.getDefaultInstance()) {
            this.user_ = value;
            return;
        }
        this.user_ = UserId.newBuilder(this.user_).mergeFrom(value).buildPartial();
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }

    public static DelDIYAlbumReq parseDelimitedFrom(InputStream inputStream) throws IOException {
        return (DelDIYAlbumReq) parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static DelDIYAlbumReq parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (DelDIYAlbumReq) parseFrom(DEFAULT_INSTANCE, data);
    }

    private void setAlbumID(String value) {
        // Null is refused here because writeTo and getSerializedSize call isEmpty on this field.
        Objects.requireNonNull(value);
        this.albumID_ = value;
    }

    private void setAlbumIDBytes(ByteString value) {
        Objects.requireNonNull(value);
        // Invalid UTF-8 makes this throw before the field is touched, so the stored string is
        // always decodable text.
        checkByteStringIsUtf8(value);
        this.albumID_ = value.toStringUtf8();
    }

    private void setUser(UserId value) {
        Objects.requireNonNull(value);
        this.user_ = value;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new DelDIYAlbumReq();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT:
                Visitor visitor = (Visitor) arg0;
                DelDIYAlbumReq other = (DelDIYAlbumReq) arg1;
                // Presence flags passed to the visitor come from the values themselves: a team ID
                // of 0 and an empty album ID count as not set.
                this.user_ = visitor.visitMessage(this.user_, other.user_);
                boolean hasTeamID = this.teamID_ != 0;
                long teamID = this.teamID_;
                this.teamID_ = visitor.visitLong(hasTeamID, teamID, other.teamID_ != 0, other.teamID_);
                this.albumID_ = visitor.visitString(!this.albumID_.isEmpty(), this.albumID_, !other.albumID_.isEmpty(), other.albumID_);
                MergeFromVisitor mergeFromVisitor = MergeFromVisitor.INSTANCE;
                return this;
            case MERGE_FROM_STREAM:
                CodedInputStream codedInputStream = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistryLite = (ExtensionRegistryLite) arg1;
                boolean done = false;
                // Tag 0 marks the end of the input; unknown fields are skipped.
                while (!done) {
                    try {
                        // A tag is field number * 8 + wire type: 10 is field 1 length-delimited,
                        // 16 is field 2 varint, 26 is field 3 length-delimited, and 0 ends the
                        // input.
                        int readTag = codedInputStream.readTag();
                        if (readTag == 0) {
                            done = true;
                        } else if (readTag == 10) {
                            // When a user was already read, the new occurrence is merged into the
                            // earlier one instead of replacing it, so repeated user fields in one
                            // stream combine.
                            UserId.Builder builder = this.user_ != null ? (UserId.Builder) this.user_.toBuilder() : null;
                            this.user_ = (UserId) codedInputStream.readMessage(UserId.parser(), extensionRegistryLite);
                            if (builder != null) {
                                builder.mergeFrom(this.user_);
                                this.user_ = (UserId) builder.buildPartial();
                            }
                        } else if (readTag == 16) {
                            this.teamID_ = codedInputStream.readInt64();
                        } else if (readTag == 26) {
                            this.albumID_ = codedInputStream.readStringRequireUtf8();
                        } else if (!codedInputStream.skipField(readTag)) {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Wrapping in RuntimeException lets the checked exception leave
                        // dynamicMethod with the partly filled message attached.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        // Plain I/O failures are first turned into InvalidProtocolBufferException
                        // so both failure paths carry the same exception type and the partial
                        // message.
                        throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                    }
                }
                break;
            case GET_DEFAULT_INSTANCE:
                break;
            case GET_PARSER:
                // Double-checked locking: the outer check avoids the lock after first use, and the
                // inner check stops two threads creating separate parsers.
                if (PARSER == null) {
                    synchronized (DelDIYAlbumReq.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            default:
                throw new UnsupportedOperationException();
        }
        // MERGE_FROM_STREAM and GET_DEFAULT_INSTANCE break out of the switch and end here.
        return DEFAULT_INSTANCE;
    }

    @Override
    public int getSerializedSize() {
        // -1 marks a size not yet computed; the first result is cached, which holds only as long
        // as the message's fields do not change afterwards.
        int memoizedSize = this.memoizedSerializedSize;
        if (memoizedSize != -1) {
            return memoizedSize;
        }
        int size = 0;
        if (this.user_ != null) {
            // A present user costs a tag, a length prefix and its own size, even when every field
            // inside it is default.
            size = 0 + CodedOutputStream.computeMessageSize(1, getUser());
        }
        long teamID = this.teamID_;
        if (teamID != 0) {
            // int64 is written as a plain varint: 300 takes one tag byte plus two value bytes,
            // giving 3, while any negative value takes ten value bytes.
            size += CodedOutputStream.computeInt64Size(2, teamID);
        }
        if (!this.albumID_.isEmpty()) {
            // Tag byte, length varint, then the UTF-8 bytes: "abc" gives 1 + 1 + 3 = 5.
            size += CodedOutputStream.computeStringSize(3, getAlbumID());
        }
        this.memoizedSerializedSize = size;
        return size;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Fields go out in ascending number order and skip the same defaults getSerializedSize
        // skips; the two methods must change together or the computed size will disagree with the
        // bytes written.
        if (this.user_ != null) {
            output.writeMessage(1, getUser());
        }
        long teamID = this.teamID_;
        if (teamID != 0) {
            output.writeInt64(2, teamID);
        }
        if (!this.albumID_.isEmpty()) {
            output.writeString(3, getAlbumID());
        }
    }

    public static Builder newBuilder(DelDIYAlbumReq prototype) {
        // Starts from the default instance and merges prototype in, so edits to the returned
        // builder leave prototype untouched.
        return (Builder) ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
    }

    public static DelDIYAlbumReq parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (DelDIYAlbumReq) parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static DelDIYAlbumReq parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (DelDIYAlbumReq) parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DelDIYAlbumReq parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (DelDIYAlbumReq) parseFrom(DEFAULT_INSTANCE, data);
    }

    private void setUser(UserId.Builder builderForValue) {
        // Stores the result of build() taken at this call; later edits to builderForValue do not
        // reach this message.
        this.user_ = (UserId) builderForValue.build();
    }

    public static DelDIYAlbumReq parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (DelDIYAlbumReq) parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DelDIYAlbumReq parseFrom(InputStream input) throws IOException {
        return (DelDIYAlbumReq) parseFrom(DEFAULT_INSTANCE, input);
    }

    public static DelDIYAlbumReq parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (DelDIYAlbumReq) parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static DelDIYAlbumReq parseFrom(CodedInputStream input) throws IOException {
        return (DelDIYAlbumReq) parseFrom(DEFAULT_INSTANCE, input);
    }

    public static DelDIYAlbumReq parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (DelDIYAlbumReq) parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    private void clearAlbumID() {
        // Resets to the default instance's value, the empty string the field starts with, so
        // writeTo omits it.
        this.albumID_ = getDefaultInstance().getAlbumID();
    }

    private void clearTeamID() {
        this.teamID_ = 0;
    }

    private void clearUser() {
        this.user_ = null;
    }

    public static DelDIYAlbumReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<DelDIYAlbumReq> parser() {
        return (Parser) DEFAULT_INSTANCE.getParserForType();
    }

    private void setTeamID(long value) {
        this.teamID_ = value;
    }

    @Override // com.ai.marki.protobuf.DelDIYAlbumReqOrBuilder
    public String getAlbumID() {
        return this.albumID_;
    }

    @Override // com.ai.marki.protobuf.DelDIYAlbumReqOrBuilder
    public ByteString getAlbumIDBytes() {
        // Encodes a new ByteString on every call; no byte form is cached.
        return ByteString.copyFromUtf8(this.albumID_);
    }

    @Override // com.ai.marki.protobuf.DelDIYAlbumReqOrBuilder
    public long getTeamID() {
        return this.teamID_;
    }

    @Override // com.ai.marki.protobuf.DelDIYAlbumReqOrBuilder
    public UserId getUser() {
        UserId userId = this.user_;
        // An absent user yields UserId's default instance, so only hasUser tells absent apart from
        // empty.
        return userId == null ? UserId.getDefaultInstance() : userId;
    }

    @Override // com.ai.marki.protobuf.DelDIYAlbumReqOrBuilder
    public boolean hasUser() {
        return this.user_ != null;
    }

    static {
        // Freezes the shared prototype before any builder or parser starts from it.
        DEFAULT_INSTANCE.makeImmutable();
    }

    /**
     * Each mutator calls copyOnWrite first so a message already returned by build is not changed,
     * then delegates to the message's private method of the same name; getters read the builder's
     * current copy.
     */
    public static final class Builder extends GeneratedMessageLite.Builder<DelDIYAlbumReq, Builder> implements DelDIYAlbumReqOrBuilder {
        private Builder() {
            super(DelDIYAlbumReq.DEFAULT_INSTANCE);
        }

        @Override // com.ai.marki.protobuf.DelDIYAlbumReqOrBuilder
        public UserId getUser() {
            return ((DelDIYAlbumReq) this.instance).getUser();
        }

        @Override // com.ai.marki.protobuf.DelDIYAlbumReqOrBuilder
        public boolean hasUser() {
            return ((DelDIYAlbumReq) this.instance).hasUser();
        }

        @Override // com.ai.marki.protobuf.DelDIYAlbumReqOrBuilder
        public long getTeamID() {
            return ((DelDIYAlbumReq) this.instance).getTeamID();
        }

        @Override // com.ai.marki.protobuf.DelDIYAlbumReqOrBuilder
        public String getAlbumID() {
            return ((DelDIYAlbumReq) this.instance).getAlbumID();
        }

        @Override // com.ai.marki.protobuf.DelDIYAlbumReqOrBuilder
        public ByteString getAlbumIDBytes() {
            return ((DelDIYAlbumReq) this.instance).getAlbumIDBytes();
        }

        public Builder setUser(UserId value) {
            copyOnWrite();
            ((DelDIYAlbumReq) this.instance).setUser(value);
            return this;
        }

        public Builder mergeUser(UserId value) {
            copyOnWrite();
            ((DelDIYAlbumReq) this.instance).mergeUser(value);
            return this;
        }

        public Builder clearUser() {
            copyOnWrite();
            ((DelDIYAlbumReq) this.instance).clearUser();
            return this;
        }

        public Builder setTeamID(long value) {
            copyOnWrite();
            ((DelDIYAlbumReq) this.instance).setTeamID(value);
            return this;
        }

        public Builder clearTeamID() {
            copyOnWrite();
            ((DelDIYAlbumReq) this.instance).clearTeamID();
            return this;
        }

        public Builder setAlbumID(String value) {
            copyOnWrite();
            ((DelDIYAlbumReq) this.instance).setAlbumID(value);
            return this;
        }

        public Builder clearAlbumID() {
            copyOnWrite();
            ((DelDIYAlbumReq) this.instance).clearAlbumID();
            return this;
        }

        public Builder setAlbumIDBytes(ByteString value) {
            copyOnWrite();
            ((DelDIYAlbumReq) this.instance).setAlbumIDBytes(value);
            return this;
        }

        public Builder setUser(UserId.Builder builderForValue) {
            copyOnWrite();
            ((DelDIYAlbumReq) this.instance).setUser(builderForValue);
            return this;
        }
    }
}
