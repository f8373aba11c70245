/*
 * Holds a protobuf-lite request with five fields: a nested user id, a 64-bit team id, logo and
 * cover URL strings, and an int type. Readers go straight to the fields of the immutable message.
 * Writers go through the nested Builder, which copies its instance on write and then calls the
 * private setters here. writeTo and getSerializedSize emit only fields that differ from their
 * defaults, in field-number order. Parsing runs through the MERGE_FROM_STREAM branch of
 * dynamicMethod, reached from the static parseFrom overloads by way of the shared DEFAULT_INSTANCE
 * and a lazily built parser.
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

public final class UploadTeamLogoReq extends GeneratedMessageLite<UploadTeamLogoReq, UploadTeamLogoReq.Builder> implements UploadTeamLogoReqOrBuilder {
    public static final int COVERURL_FIELD_NUMBER = 4;
    /**
     * All-defaults prototype shared by every parser, builder and getDefaultInstance call. It is
     * frozen in the static block below.
     */
    private static final UploadTeamLogoReq DEFAULT_INSTANCE = new UploadTeamLogoReq();
    public static final int LOGOURL_FIELD_NUMBER = 3;
    /**
     * Volatile so that the double-checked locking in GET_PARSER publishes a fully built parser to
     * other threads.
     */
    private static volatile Parser<UploadTeamLogoReq> PARSER = null;
    public static final int TEAMID_FIELD_NUMBER = 2;
    public static final int TYPE_FIELD_NUMBER = 5;
    public static final int USER_FIELD_NUMBER = 1;
    /**
     * Strings start as "" rather than null, so the isEmpty checks in writeTo and VISIT never meet
     * null. An empty string counts as unset and is not written.
     */
    private String coverUrl_ = "";
    private String logoUrl_ = "";
    private long teamId_;
    private int type_;
    /**
     * Null means the user field is unset. hasUser relies on this to tell an unset field from one
     * set to a default UserId.
     */
    private UserId user_;

    static {
        // Freezes the shared prototype so that no caller can change the defaults it hands out.
        DEFAULT_INSTANCE.makeImmutable();
    }

    private UploadTeamLogoReq() {
    }

    /**
     * When the current user is unset or is the default instance, the value is adopted as is.
     * Otherwise the value's fields are merged into a builder of the current user, and buildPartial
     * produces the result without an initialization check. Merging null into an unset field leaves
     * it unset.
     */
    private void mergeUser(UserId value) {
        UserId userId = this.user_;
        if (userId == null || userId == UserId.getDefaultInstance()) {
            this.user_ = value;
            return;
        }
        this.user_ = (UserId) UserId.newBuilder(this.user_).mergeFrom(value).buildPartial();
    }

    /**
     * Wraps a mutable instance. Each mutator calls copyOnWrite first, so a message already
     * returned from build() is not changed by later builder calls. Getters read the wrapped
     * instance directly.
     */
    public static final class Builder extends GeneratedMessageLite.Builder<UploadTeamLogoReq, Builder> implements UploadTeamLogoReqOrBuilder {
        private Builder() {
            super(UploadTeamLogoReq.DEFAULT_INSTANCE);
        }

        @Override // com.ai.marki.protobuf.UploadTeamLogoReqOrBuilder
        public boolean hasUser() {
            return ((UploadTeamLogoReq) this.instance).hasUser();
        }

        @Override // com.ai.marki.protobuf.UploadTeamLogoReqOrBuilder
        public UserId getUser() {
            return ((UploadTeamLogoReq) this.instance).getUser();
        }

        public Builder setUser(UserId value) {
            copyOnWrite();
            ((UploadTeamLogoReq) this.instance).setUser(value);
            return this;
        }

        public Builder setUser(UserId.Builder builderForValue) {
            copyOnWrite();
            ((UploadTeamLogoReq) this.instance).setUser(builderForValue);
            return this;
        }

        public Builder mergeUser(UserId value) {
            copyOnWrite();
            ((UploadTeamLogoReq) this.instance).mergeUser(value);
            return this;
        }

        public Builder clearUser() {
            copyOnWrite();
            ((UploadTeamLogoReq) this.instance).clearUser();
            return this;
        }

        @Override // com.ai.marki.protobuf.UploadTeamLogoReqOrBuilder
        public long getTeamId() {
            return ((UploadTeamLogoReq) this.instance).getTeamId();
        }

        public Builder setTeamId(long value) {
            copyOnWrite();
            ((UploadTeamLogoReq) this.instance).setTeamId(value);
            return this;
        }

        public Builder clearTeamId() {
            copyOnWrite();
            ((UploadTeamLogoReq) this.instance).clearTeamId();
            return this;
        }

        @Override // com.ai.marki.protobuf.UploadTeamLogoReqOrBuilder
        public String getLogoUrl() {
            return ((UploadTeamLogoReq) this.instance).getLogoUrl();
        }

        @Override // com.ai.marki.protobuf.UploadTeamLogoReqOrBuilder
        public ByteString getLogoUrlBytes() {
            return ((UploadTeamLogoReq) this.instance).getLogoUrlBytes();
        }

        public Builder setLogoUrl(String value) {
            copyOnWrite();
            ((UploadTeamLogoReq) this.instance).setLogoUrl(value);
            return this;
        }

        public Builder clearLogoUrl() {
            copyOnWrite();
            ((UploadTeamLogoReq) this.instance).clearLogoUrl();
            return this;
        }

        public Builder setLogoUrlBytes(ByteString value) {
            copyOnWrite();
            ((UploadTeamLogoReq) this.instance).setLogoUrlBytes(value);
            return this;
        }

        @Override // com.ai.marki.protobuf.UploadTeamLogoReqOrBuilder
        public String getCoverUrl() {
            return ((UploadTeamLogoReq) this.instance).getCoverUrl();
        }

        @Override // com.ai.marki.protobuf.UploadTeamLogoReqOrBuilder
        public ByteString getCoverUrlBytes() {
            return ((UploadTeamLogoReq) this.instance).getCoverUrlBytes();
        }

        public Builder setCoverUrl(String value) {
            copyOnWrite();
            ((UploadTeamLogoReq) this.instance).setCoverUrl(value);
            return this;
        }

        public Builder clearCoverUrl() {
            copyOnWrite();
            ((UploadTeamLogoReq) this.instance).clearCoverUrl();
            return this;
        }

        public Builder setCoverUrlBytes(ByteString value) {
            copyOnWrite();
            ((UploadTeamLogoReq) this.instance).setCoverUrlBytes(value);
            return this;
        }

        @Override // com.ai.marki.protobuf.UploadTeamLogoReqOrBuilder
        public int getType() {
            return ((UploadTeamLogoReq) this.instance).getType();
        }

        public Builder setType(int value) {
            copyOnWrite();
            ((UploadTeamLogoReq) this.instance).setType(value);
            return this;
        }

        public Builder clearType() {
            copyOnWrite();
            ((UploadTeamLogoReq) this.instance).clearType();
            return this;
        }
    }

    @Override // com.ai.marki.protobuf.UploadTeamLogoReqOrBuilder
    public boolean hasUser() {
        return this.user_ != null;
    }

    @Override // com.ai.marki.protobuf.UploadTeamLogoReqOrBuilder
    public UserId getUser() {
        UserId userId = this.user_;
        // Never returns null: an unset field reads as the default UserId, so use hasUser to find
        // out whether it was set.
        return userId == null ? UserId.getDefaultInstance() : userId;
    }

    private void setUser(UserId value) {
        if (value != null) {
            this.user_ = value;
            return;
        }
        // Null is rejected rather than treated as a clear; use clearUser to unset the field.
        throw new NullPointerException();
    }

    private void setUser(UserId.Builder builderForValue) {
        // The builder is built at this point, so later changes to that builder do not reach this
        // field.
        this.user_ = (UserId) builderForValue.build();
    }

    private void clearUser() {
        this.user_ = null;
    }

    @Override // com.ai.marki.protobuf.UploadTeamLogoReqOrBuilder
    public long getTeamId() {
        return this.teamId_;
    }

    private void setTeamId(long value) {
        this.teamId_ = value;
    }

    private void clearTeamId() {
        this.teamId_ = 0;
    }

    @Override // com.ai.marki.protobuf.UploadTeamLogoReqOrBuilder
    public String getLogoUrl() {
        return this.logoUrl_;
    }

    @Override // com.ai.marki.protobuf.UploadTeamLogoReqOrBuilder
    public ByteString getLogoUrlBytes() {
        // Encodes the string again on each call, giving a new ByteString every time.
        return ByteString.copyFromUtf8(this.logoUrl_);
    }

    private void setLogoUrl(String value) {
        if (value != null) {
            this.logoUrl_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void clearLogoUrl() {
        // Resets to the prototype's value, which is "", so the field is omitted on the wire.
        this.logoUrl_ = getDefaultInstance().getLogoUrl();
    }

    private void setLogoUrlBytes(ByteString value) {
        if (value != null) {
            // checkByteStringIsUtf8 throws on invalid UTF-8, so the string field only ever holds
            // text that decodes cleanly.
            checkByteStringIsUtf8(value);
            this.logoUrl_ = value.toStringUtf8();
            return;
        }
        throw new NullPointerException();
    }

    @Override // com.ai.marki.protobuf.UploadTeamLogoReqOrBuilder
    public String getCoverUrl() {
        return this.coverUrl_;
    }

    @Override // com.ai.marki.protobuf.UploadTeamLogoReqOrBuilder
    public ByteString getCoverUrlBytes() {
        return ByteString.copyFromUtf8(this.coverUrl_);
    }

    private void setCoverUrl(String value) {
        if (value != null) {
            this.coverUrl_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void clearCoverUrl() {
        this.coverUrl_ = getDefaultInstance().getCoverUrl();
    }

    private void setCoverUrlBytes(ByteString value) {
        if (value != null) {
            checkByteStringIsUtf8(value);
            this.coverUrl_ = value.toStringUtf8();
            return;
        }
        throw new NullPointerException();
    }

    @Override // com.ai.marki.protobuf.UploadTeamLogoReqOrBuilder
    public int getType() {
        return this.type_;
    }

    private void setType(int value) {
        this.type_ = value;
    }

    private void clearType() {
        this.type_ = 0;
    }

    @Override // com.google.protobuf.GeneratedMessageLite, com.google.protobuf.MessageLite
    public void writeTo(CodedOutputStream output) throws IOException {
        // Fields equal to their defaults are skipped. For example, a teamId of 0 writes nothing,
        // and a reader still gets 0 because that is the default.
        if (this.user_ != null) {
            output.writeMessage(1, getUser());
        }
        long j = this.teamId_;
        if (j != 0) {
            output.writeInt64(2, j);
        }
        if (!this.logoUrl_.isEmpty()) {
            output.writeString(3, getLogoUrl());
        }
        if (!this.coverUrl_.isEmpty()) {
            output.writeString(4, getCoverUrl());
        }
        int i = this.type_;
        if (i != 0) {
            output.writeInt32(5, i);
        }
    }

    @Override // com.google.protobuf.GeneratedMessageLite, com.google.protobuf.MessageLite
    public int getSerializedSize() {
        // The value -1 means the size has not been computed yet. Any other value is the cached
        // result of an earlier call.
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        int size2 = 0;
        if (this.user_ != null) {
            // Each term counts the tag, any length prefix and the payload. The four checks below
            // must match the conditions in writeTo, or the size will disagree with the bytes
            // written.
            size2 = 0 + CodedOutputStream.computeMessageSize(1, getUser());
        }
        long j = this.teamId_;
        if (j != 0) {
            size2 += CodedOutputStream.computeInt64Size(2, j);
        }
        if (!this.logoUrl_.isEmpty()) {
            size2 += CodedOutputStream.computeStringSize(3, getLogoUrl());
        }
        if (!this.coverUrl_.isEmpty()) {
            size2 += CodedOutputStream.computeStringSize(4, getCoverUrl());
        }
        int i = this.type_;
        if (i != 0) {
            size2 += CodedOutputStream.computeInt32Size(5, i);
        }
        // Cached so that nested serialization, which asks for this size before writing, does not
        // walk the fields again.
        this.memoizedSerializedSize = size2;
        return size2;
    }

    public static UploadTeamLogoReq parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (UploadTeamLogoReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UploadTeamLogoReq parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (UploadTeamLogoReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UploadTeamLogoReq parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (UploadTeamLogoReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UploadTeamLogoReq parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (UploadTeamLogoReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UploadTeamLogoReq parseFrom(InputStream input) throws IOException {
        return (UploadTeamLogoReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static UploadTeamLogoReq parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (UploadTeamLogoReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static UploadTeamLogoReq parseDelimitedFrom(InputStream input) throws IOException {
        return (UploadTeamLogoReq) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static UploadTeamLogoReq parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (UploadTeamLogoReq) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static UploadTeamLogoReq parseFrom(CodedInputStream input) throws IOException {
        return (UploadTeamLogoReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static UploadTeamLogoReq parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (UploadTeamLogoReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(UploadTeamLogoReq prototype) {
        // Starts from defaults and merges the prototype into them, so only the prototype's
        // non-default fields and its set user are copied.
        return (Builder) ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new UploadTeamLogoReq();
            case IS_INITIALIZED:
                // A non-null return signals that the message is initialized. No field here is
                // checked, so it always reports initialized.
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT:
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                UploadTeamLogoReq other = (UploadTeamLogoReq) arg1;
                // Merges other into this. The user messages are combined by the visitor, and for
                // each scalar or string, other's value replaces this one only when other's value
                // is non-default. A 0 or "" in other leaves the current value as it is.
                this.user_ = (UserId) visitor.visitMessage(this.user_, other.user_);
                this.teamId_ = visitor.visitLong(this.teamId_ != 0, this.teamId_, other.teamId_ != 0, other.teamId_);
                this.logoUrl_ = visitor.visitString(!this.logoUrl_.isEmpty(), this.logoUrl_, !other.logoUrl_.isEmpty(), other.logoUrl_);
                this.coverUrl_ = visitor.visitString(!this.coverUrl_.isEmpty(), this.coverUrl_, !other.coverUrl_.isEmpty(), other.coverUrl_);
                this.type_ = visitor.visitInt(this.type_ != 0, this.type_, other.type_ != 0, other.type_);
                GeneratedMessageLite.MergeFromVisitor mergeFromVisitor = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
                return this;
            case MERGE_FROM_STREAM:
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistryLite = (ExtensionRegistryLite) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        // A tag is the field number shifted left by 3, ORed with the wire type.
                        // For example, 10 = 1<<3|2 is the length-delimited user, 16 = 2<<3|0 is
                        // the varint teamId, 26 and 34 are the strings for fields 3 and 4, and 40
                        // = 5<<3|0 is type. A tag of 0 marks the end of input.
                        int tag = input.readTag();
                        if (tag == 0) {
                            done = true;
                        } else if (tag == 10) {
                            // When a user was already read, a repeated field-1 entry is merged
                            // into it instead of replacing it. The builder is taken before the new
                            // value overwrites user_.
                            UserId.Builder subBuilder = this.user_ != null ? (UserId.Builder) this.user_.toBuilder() : null;
                            this.user_ = (UserId) input.readMessage(UserId.parser(), extensionRegistryLite);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(this.user_);
                                this.user_ = (UserId) subBuilder.buildPartial();
                            }
                        } else if (tag == 16) {
                            this.teamId_ = input.readInt64();
                        } else if (tag == 26) {
                            this.logoUrl_ = input.readStringRequireUtf8();
                        } else if (tag == 34) {
                            this.coverUrl_ = input.readStringRequireUtf8();
                        } else if (tag == 40) {
                            this.type_ = input.readInt32();
                        } else if (!input.skipField(tag)) {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // dynamicMethod cannot throw checked exceptions, so the parse error is
                        // wrapped together with the partly filled message.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e2) {
                        // Plain I/O failures are first turned into a protocol error, so callers
                        // see one exception type.
                        throw new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this));
                    } catch (Throwable th) {
                        throw th;
                    }
                }
                // Leaves the switch, and the method returns DEFAULT_INSTANCE. The parsed data
                // lives in this instance, which was filled in place.
                break;
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked locking: the class lock is taken only while the parser is still
                // null, so exactly one parser is created and then shared.
                if (PARSER == null) {
                    synchronized (UploadTeamLogoReq.class) {
                        if (PARSER == null) {
                            PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            default:
                // Any other MethodToInvoke value is not handled by this message.
                throw new UnsupportedOperationException();
        }
        return DEFAULT_INSTANCE;
    }

    public static UploadTeamLogoReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<UploadTeamLogoReq> parser() {
        // Goes through getParserForType, which reaches the GET_PARSER branch above and so returns
        // the same shared parser.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
