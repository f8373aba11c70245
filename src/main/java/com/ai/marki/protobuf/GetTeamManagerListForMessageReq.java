/*
 * Holds a request message with three fields: a nested user identifier, a 64-bit team id and a text
 * separator, all on the protobuf lite runtime. Its setters are private, so callers change values
 * only through the nested Builder, which calls copyOnWrite before each change so an already built
 * message is not altered. Serialization writes only fields that differ from their defaults, and
 * the encoded size is computed once and cached. Every static parse method hands DEFAULT_INSTANCE
 * to the runtime, which calls dynamicMethod to create a fresh instance and fill it from the wire.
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

public final class GetTeamManagerListForMessageReq extends GeneratedMessageLite<GetTeamManagerListForMessageReq, GetTeamManagerListForMessageReq.Builder> implements GetTeamManagerListForMessageReqOrBuilder {
    /**
     * Wire field numbers; each encoded tag combines one of them with a wire type as number * 8 +
     * type, which gives the tags 10, 16 and 26 matched while parsing.
     */
    public static final int SEP_FIELD_NUMBER = 3;
    public static final int TEAMID_FIELD_NUMBER = 2;
    public static final int USER_FIELD_NUMBER = 1;
    /**
     * Shared prototype with every field at its default; it is frozen in the static block and used
     * as the start of every builder and parse.
     */
    private static final GetTeamManagerListForMessageReq DEFAULT_INSTANCE = new GetTeamManagerListForMessageReq();
    /**
     * Created lazily under a lock in the GET_PARSER case; volatile so a thread that skips the lock
     * still sees a fully built parser.
     */
    private static volatile Parser<GetTeamManagerListForMessageReq> PARSER;
    private long teamId_;
    /**
     * Null means the field is unset, which hasUser reports and writeTo uses to skip the field.
     */
    private UserId user_;
    /**
     * Never null, because both setters reject null; an empty string counts as unset and is not
     * written.
     */
    private String sep_ = "";

    private GetTeamManagerListForMessageReq() {
    }

    @Override // com.ai.marki.protobuf.GetTeamManagerListForMessageReqOrBuilder
    public boolean hasUser() {
        return this.user_ != null;
    }

    @Override // com.ai.marki.protobuf.GetTeamManagerListForMessageReqOrBuilder
    public UserId getUser() {
        UserId userId = this.user_;
        // Returns the shared default instead of null, so callers can read nested values without
        // checking hasUser first.
        return userId == null ? UserId.getDefaultInstance() : userId;
    }

    private void setUser(UserId value) {
        Objects.requireNonNull(value);
        this.user_ = value;
    }

    private void setUser(UserId.Builder builderForValue) {
        this.user_ = builderForValue.build();
    }

    private void mergeUser(UserId value) {
        UserId userId = this.user_;
        // Identity check against the default: an unset or default current value is simply replaced
        // by the incoming one.
        if (userId == null || userId == UserId.getDefaultInstance()) {
            this.user_ = value;
        } else {
            // Otherwise merges field by field into a copy; buildPartial builds without checking
            // required fields.
            this.user_ = UserId.newBuilder(this.user_).mergeFrom(value).buildPartial();
        }
    }

    private void clearUser() {
        this.user_ = null;
    }

    @Override // com.ai.marki.protobuf.GetTeamManagerListForMessageReqOrBuilder
    public long getTeamId() {
        return this.teamId_;
    }

    private void setTeamId(long value) {
        this.teamId_ = value;
    }

    private void clearTeamId() {
        this.teamId_ = 0;
    }

    @Override // com.ai.marki.protobuf.GetTeamManagerListForMessageReqOrBuilder
    public String getSep() {
        return this.sep_;
    }

    @Override // com.ai.marki.protobuf.GetTeamManagerListForMessageReqOrBuilder
    public ByteString getSepBytes() {
        // Encodes a new ByteString from the stored string on every call, so nothing is cached.
        return ByteString.copyFromUtf8(this.sep_);
    }

    private void setSep(String value) {
        Objects.requireNonNull(value);
        this.sep_ = value;
    }

    private void clearSep() {
        // The default instance's separator is the empty string, so clearing makes the field unset.
        this.sep_ = getDefaultInstance().getSep();
    }

    private void setSepBytes(ByteString value) {
        Objects.requireNonNull(value);
        // Rejects bytes that are not valid UTF-8 before decoding, so the assignment below never
        // runs on bad input.
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.sep_ = value.toStringUtf8();
    }

    @Override // com.google.protobuf.MessageLite
    public void writeTo(CodedOutputStream output) throws IOException {
        // Fields go out in field-number order and defaults are skipped: with no user, team id 0
        // and an empty separator, nothing is written and the message encodes to zero bytes.
        if (this.user_ != null) {
            output.writeMessage(1, getUser());
        }
        long j = this.teamId_;
        if (j != 0) {
            output.writeInt64(2, j);
        }
        if (!this.sep_.isEmpty()) {
            output.writeString(3, getSep());
        }
    }

    @Override // com.google.protobuf.MessageLite
    public int getSerializedSize() {
        // The value -1 marks the size as not yet computed; any other value is returned straight
        // from the cache.
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        int size2 = 0;
        if (this.user_ != null) {
            size2 = 0 + CodedOutputStream.computeMessageSize(1, getUser());
        }
        long j = this.teamId_;
        if (j != 0) {
            // Tag byte plus varint: team id 5 takes 1 + 1 = 2 bytes, while any negative id takes 1
            // + 10 = 11 bytes, because int64 negatives are sign-extended.
            size2 += CodedOutputStream.computeInt64Size(2, j);
        }
        if (!this.sep_.isEmpty()) {
            // Tag, then length varint, then UTF-8 bytes: a separator of "," costs 1 + 1 + 1 = 3
            // bytes.
            size2 += CodedOutputStream.computeStringSize(3, getSep());
        }
        this.memoizedSerializedSize = size2;
        return size2;
    }

    /**
     * Each parseFrom overload delegates to the runtime and throws InvalidProtocolBufferException
     * on malformed input.
     */
    public static GetTeamManagerListForMessageReq parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (GetTeamManagerListForMessageReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetTeamManagerListForMessageReq parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (GetTeamManagerListForMessageReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetTeamManagerListForMessageReq parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (GetTeamManagerListForMessageReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetTeamManagerListForMessageReq parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (GetTeamManagerListForMessageReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetTeamManagerListForMessageReq parseFrom(InputStream input) throws IOException {
        return (GetTeamManagerListForMessageReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GetTeamManagerListForMessageReq parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (GetTeamManagerListForMessageReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix first and then only that many bytes, so several messages can
     * share one stream.
     */
    public static GetTeamManagerListForMessageReq parseDelimitedFrom(InputStream input) throws IOException {
        return (GetTeamManagerListForMessageReq) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static GetTeamManagerListForMessageReq parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (GetTeamManagerListForMessageReq) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GetTeamManagerListForMessageReq parseFrom(CodedInputStream input) throws IOException {
        return (GetTeamManagerListForMessageReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GetTeamManagerListForMessageReq parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (GetTeamManagerListForMessageReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(GetTeamManagerListForMessageReq prototype) {
        // Starts from the default and copies in the prototype's set fields, giving an editable
        // copy of it.
        return (Builder) ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
    }

    /**
     * Edits a private message held in this.instance; every mutator calls copyOnWrite first, so a
     * message returned by an earlier build stays unchanged when the builder is reused.
     */
    public static final class Builder extends GeneratedMessageLite.Builder<GetTeamManagerListForMessageReq, Builder> implements GetTeamManagerListForMessageReqOrBuilder {
        private Builder() {
            super(GetTeamManagerListForMessageReq.DEFAULT_INSTANCE);
        }

        @Override // com.ai.marki.protobuf.GetTeamManagerListForMessageReqOrBuilder
        public boolean hasUser() {
            return ((GetTeamManagerListForMessageReq) this.instance).hasUser();
        }

        @Override // com.ai.marki.protobuf.GetTeamManagerListForMessageReqOrBuilder
        public UserId getUser() {
            return ((GetTeamManagerListForMessageReq) this.instance).getUser();
        }

        public Builder setUser(UserId value) {
            copyOnWrite();
            ((GetTeamManagerListForMessageReq) this.instance).setUser(value);
            return this;
        }

        public Builder setUser(UserId.Builder builderForValue) {
            copyOnWrite();
            ((GetTeamManagerListForMessageReq) this.instance).setUser(builderForValue);
            return this;
        }

        public Builder mergeUser(UserId value) {
            copyOnWrite();
            ((GetTeamManagerListForMessageReq) this.instance).mergeUser(value);
            return this;
        }

        public Builder clearUser() {
            copyOnWrite();
            ((GetTeamManagerListForMessageReq) this.instance).clearUser();
            return this;
        }

        @Override // com.ai.marki.protobuf.GetTeamManagerListForMessageReqOrBuilder
        public long getTeamId() {
            return ((GetTeamManagerListForMessageReq) this.instance).getTeamId();
        }

        public Builder setTeamId(long value) {
            copyOnWrite();
            ((GetTeamManagerListForMessageReq) this.instance).setTeamId(value);
            return this;
        }

        public Builder clearTeamId() {
            copyOnWrite();
            ((GetTeamManagerListForMessageReq) this.instance).clearTeamId();
            return this;
        }

        @Override // com.ai.marki.protobuf.GetTeamManagerListForMessageReqOrBuilder
        public String getSep() {
            return ((GetTeamManagerListForMessageReq) this.instance).getSep();
        }

        @Override // com.ai.marki.protobuf.GetTeamManagerListForMessageReqOrBuilder
        public ByteString getSepBytes() {
            return ((GetTeamManagerListForMessageReq) this.instance).getSepBytes();
        }

        public Builder setSep(String value) {
            copyOnWrite();
            ((GetTeamManagerListForMessageReq) this.instance).setSep(value);
            return this;
        }

        public Builder clearSep() {
            copyOnWrite();
            ((GetTeamManagerListForMessageReq) this.instance).clearSep();
            return this;
        }

        public Builder setSepBytes(ByteString value) {
            copyOnWrite();
            ((GetTeamManagerListForMessageReq) this.instance).setSepBytes(value);
            return this;
        }
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new GetTeamManagerListForMessageReq();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT:
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                GetTeamManagerListForMessageReq other = (GetTeamManagerListForMessageReq) arg1;
                // Merges arg1 into this message; for each field the visitor chooses the result
                // from both values and whether each side is set, meaning nonzero or non-empty for
                // the scalars.
                this.user_ = visitor.visitMessage(this.user_, other.user_);
                this.teamId_ = visitor.visitLong(this.teamId_ != 0, this.teamId_, other.teamId_ != 0, other.teamId_);
                this.sep_ = visitor.visitString(!this.sep_.isEmpty(), this.sep_, !other.sep_.isEmpty(), other.sep_);
                GeneratedMessageLite.MergeFromVisitor mergeFromVisitor = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
                return this;
            case MERGE_FROM_STREAM:
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                boolean done = false;
                // Reads one tag at a time until the input ends or an end-group tag is met.
                while (!done) {
                    try {
                        int tag = input.readTag();
                        // A tag of 0 means the end of the input.
                        if (tag == 0) {
                            done = true;
                        } else if (tag == 10) {
                            // Tag 10 is field 1 with wire type 2 (length-delimited); if user was
                            // already set, for example by an earlier occurrence, the new value is
                            // merged into it instead of replacing it.
                            UserId.Builder subBuilder = this.user_ != null ? (UserId.Builder) this.user_.toBuilder() : null;
                            this.user_ = (UserId) input.readMessage(UserId.parser(), extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(this.user_);
                                this.user_ = (UserId) subBuilder.buildPartial();
                            }
                        } else if (tag == 16) {
                            // Tag 16 is field 2 as a varint; a later occurrence overwrites an
                            // earlier one.
                            this.teamId_ = input.readInt64();
                        } else if (tag == 26) {
                            // Tag 26 is field 3 as length-delimited text; input that is not valid
                            // UTF-8 fails the parse.
                            this.sep_ = input.readStringRequireUtf8();
                        } else if (!input.skipField(tag)) {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // dynamicMethod cannot throw checked exceptions, so the error is wrapped
                        // and carries the partly filled message.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e2) {
                        // Other I/O errors are turned into a protocol error in the same form, with
                        // the partial message attached.
                        throw new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this));
                    }
                }
                // The returned value is not the parsed data; the fields were filled into this
                // instance above.
                return DEFAULT_INSTANCE;
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked locking creates a single parser shared by all threads.
                if (PARSER == null) {
                    synchronized (GetTeamManagerListForMessageReq.class) {
                        if (PARSER == null) {
                            PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        // Freezes the shared default so that no caller can change the prototype behind every
        // builder and parse.
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static GetTeamManagerListForMessageReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<GetTeamManagerListForMessageReq> parser() {
        // Goes through the GET_PARSER case, so every call returns the same lazily created parser.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
