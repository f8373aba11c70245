/*
 * Holds a protobuf lite request with four fields: an optional nested user message, a 64-bit team
 * id, a 32-bit type and a UTF-8 keyword string. Values live in private fields that only the nested
 * Builder changes, and each Builder setter calls copyOnWrite first so that a message already
 * handed out is not altered. Serialization skips any scalar at zero and an empty keyword, while
 * the user field is written whenever it is non-null. Parsing, builder creation, merging and parser
 * creation all go through dynamicMethod, which the protobuf lite runtime calls with an operation
 * code.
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

public final class GetMaterialClassListTReq extends GeneratedMessageLite<GetMaterialClassListTReq, GetMaterialClassListTReq.Builder> implements GetMaterialClassListTReqOrBuilder {
    /**
     * Shared empty message, made immutable in the static block; every parseFrom call and every new
     * Builder starts from it.
     */
    private static final GetMaterialClassListTReq DEFAULT_INSTANCE = new GetMaterialClassListTReq();
    /**
     * These wire field numbers fix the tags matched in MERGE_FROM_STREAM; for example, field 4
     * with length-delimited wire type 2 gives tag (4 << 3) | 2 = 34.
     */
    public static final int KEYWORD_FIELD_NUMBER = 4;
    /**
     * Created lazily in GET_PARSER under double-checked locking; it is volatile so other threads
     * see the parser only once it is fully built.
     */
    private static volatile Parser<GetMaterialClassListTReq> PARSER = null;
    public static final int TEAMID_FIELD_NUMBER = 2;
    public static final int TYPE_FIELD_NUMBER = 3;
    public static final int USER_FIELD_NUMBER = 1;
    /**
     * Never null, because both setters reject null; the empty string counts as unset and is not
     * written.
     */
    private String keyword_ = "";
    private long teamId_;
    private int type_;
    /**
     * Null means unset: hasUser reports that, and getUser substitutes the default instance.
     */
    private UserId user_;

    /**
     * Reads delegate to the wrapped instance, and every change calls copyOnWrite before forwarding
     * to the private setter, so an instance that was already built is copied rather than changed.
     */
    public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<GetMaterialClassListTReq, Builder> implements GetMaterialClassListTReqOrBuilder {
        private Builder() {
            super(GetMaterialClassListTReq.DEFAULT_INSTANCE);
        }

        @Override
        public boolean hasUser() {
            return ((GetMaterialClassListTReq) this.instance).hasUser();
        }

        @Override
        public UserId getUser() {
            return ((GetMaterialClassListTReq) this.instance).getUser();
        }

        public Builder setUser(UserId value) {
            copyOnWrite();
            ((GetMaterialClassListTReq) this.instance).setUser(value);
            return this;
        }

        /**
         * The given builder is built at call time, so later changes to that builder do not reach
         * this message.
         */
        public Builder setUser(UserId.Builder builderForValue) {
            copyOnWrite();
            ((GetMaterialClassListTReq) this.instance).setUser(builderForValue);
            return this;
        }

        public Builder mergeUser(UserId value) {
            copyOnWrite();
            ((GetMaterialClassListTReq) this.instance).mergeUser(value);
            return this;
        }

        public Builder clearUser() {
            copyOnWrite();
            ((GetMaterialClassListTReq) this.instance).clearUser();
            return this;
        }

        @Override
        public long getTeamId() {
            return ((GetMaterialClassListTReq) this.instance).getTeamId();
        }

        public Builder setTeamId(long value) {
            copyOnWrite();
            ((GetMaterialClassListTReq) this.instance).setTeamId(value);
            return this;
        }

        public Builder clearTeamId() {
            copyOnWrite();
            ((GetMaterialClassListTReq) this.instance).clearTeamId();
            return this;
        }

        @Override
        public int getType() {
            return ((GetMaterialClassListTReq) this.instance).getType();
        }

        public Builder setType(int value) {
            copyOnWrite();
            ((GetMaterialClassListTReq) this.instance).setType(value);
            return this;
        }

        public Builder clearType() {
            copyOnWrite();
            ((GetMaterialClassListTReq) this.instance).clearType();
            return this;
        }

        @Override
        public String getKeyword() {
            return ((GetMaterialClassListTReq) this.instance).getKeyword();
        }

        @Override
        public ByteString getKeywordBytes() {
            return ((GetMaterialClassListTReq) this.instance).getKeywordBytes();
        }

        /**
         * Null throws NullPointerException; an empty string is accepted and is treated as unset
         * when serializing.
         */
        public Builder setKeyword(String value) {
            copyOnWrite();
            ((GetMaterialClassListTReq) this.instance).setKeyword(value);
            return this;
        }

        /**
         * The bytes must be valid UTF-8, otherwise the check in the private setter throws.
         */
        public Builder setKeywordBytes(ByteString value) {
            copyOnWrite();
            ((GetMaterialClassListTReq) this.instance).setKeywordBytes(value);
            return this;
        }

        public Builder clearKeyword() {
            copyOnWrite();
            ((GetMaterialClassListTReq) this.instance).clearKeyword();
            return this;
        }
    }

    static {
        // Freezes the shared default, so a builder that starts from it must copy before writing.
        DEFAULT_INSTANCE.makeImmutable();
    }

    private GetMaterialClassListTReq() {
    }

    @Override
    public boolean hasUser() {
        return this.user_ != null;
    }

    @Override
    public UserId getUser() {
        // Never returns null, so callers that need presence must check hasUser first.
        return this.user_ == null ? UserId.getDefaultInstance() : this.user_;
    }

    private void setUser(UserId value) {
        if (value != null) {
            this.user_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void setUser(UserId.Builder builderForValue) {
        this.user_ = builderForValue.build();
    }

    private void mergeUser(UserId value) {
        // Replaces the field outright when nothing is set or it holds the shared default;
        // otherwise it copies the current user into a builder and merges value in, with fields set
        // in value overriding, and buildPartial skips the initialization check.
        if (this.user_ == null || this.user_ == UserId.getDefaultInstance()) {
            this.user_ = value;
        } else {
            this.user_ = UserId.newBuilder(this.user_).mergeFrom(value).buildPartial();
        }
    }

    private void clearUser() {
        this.user_ = null;
    }

    @Override
    public long getTeamId() {
        return this.teamId_;
    }

    private void setTeamId(long value) {
        this.teamId_ = value;
    }

    private void clearTeamId() {
        this.teamId_ = 0;
    }

    @Override
    public int getType() {
        return this.type_;
    }

    private void setType(int value) {
        this.type_ = value;
    }

    private void clearType() {
        this.type_ = 0;
    }

    @Override
    public String getKeyword() {
        return this.keyword_;
    }

    @Override
    public ByteString getKeywordBytes() {
        // Encodes the string afresh on each call, so repeated calls allocate a new ByteString.
        return ByteString.copyFromUtf8(this.keyword_);
    }

    private void setKeyword(String value) {
        if (value != null) {
            this.keyword_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void setKeywordBytes(ByteString value) {
        if (value != null) {
            // Throws IllegalArgumentException on malformed UTF-8 before the field is touched.
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.keyword_ = value.toStringUtf8();
            return;
        }
        throw new NullPointerException();
    }

    private void clearKeyword() {
        // Resets to the default instance's keyword, the empty string, which writeTo then omits.
        this.keyword_ = getDefaultInstance().getKeyword();
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Fields are written in order 1 to 4, matching getSerializedSize; zero scalars and an
        // empty keyword are left out, so a message with all defaults and no user writes zero
        // bytes.
        if (this.user_ != null) {
            output.writeMessage(1, getUser());
        }
        if (this.teamId_ != 0) {
            output.writeInt64(2, this.teamId_);
        }
        if (this.type_ != 0) {
            output.writeInt32(3, this.type_);
        }
        if (!this.keyword_.isEmpty()) {
            output.writeString(4, getKeyword());
        }
    }

    @Override
    public int getSerializedSize() {
        // -1 marks a size not yet computed; caching is sound because builders copy an instance
        // before changing it.
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if (this.user_ != null) {
            // The user field is summed first, so this assignment starts the total.
            size = 0 + CodedOutputStream.computeMessageSize(1, getUser());
        }
        if (this.teamId_ != 0) {
            size += CodedOutputStream.computeInt64Size(2, this.teamId_);
        }
        if (this.type_ != 0) {
            size += CodedOutputStream.computeInt32Size(3, this.type_);
        }
        if (!this.keyword_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(4, getKeyword());
        }
        this.memoizedSerializedSize = size;
        return size;
    }

    public static GetMaterialClassListTReq parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (GetMaterialClassListTReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetMaterialClassListTReq parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (GetMaterialClassListTReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetMaterialClassListTReq parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (GetMaterialClassListTReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetMaterialClassListTReq parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (GetMaterialClassListTReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetMaterialClassListTReq parseFrom(InputStream input) throws IOException {
        return (GetMaterialClassListTReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GetMaterialClassListTReq parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (GetMaterialClassListTReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GetMaterialClassListTReq parseFrom(CodedInputStream input) throws IOException {
        return (GetMaterialClassListTReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GetMaterialClassListTReq parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (GetMaterialClassListTReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * A varint length prefix is read first, so several messages written one after another can be
     * read back from one stream in order.
     */
    public static GetMaterialClassListTReq parseDelimitedFrom(InputStream input) throws IOException {
        return (GetMaterialClassListTReq) parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static GetMaterialClassListTReq parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (GetMaterialClassListTReq) parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(GetMaterialClassListTReq prototype) {
        // Starts a fresh builder from the default instance and copies each set field of prototype
        // onto it.
        return (Builder) ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        // z has two uses: in VISIT it marks a non-zero type, and in MERGE_FROM_STREAM it ends the
        // read loop; VISIT returns before reading, so the stream loop always starts with z false.
        boolean z = false;
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new GetMaterialClassListTReq();
            case IS_INITIALIZED:
                // A non-null result reports the message as initialized; no field here is required.
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT:
                // Combines other into this message field by field; the boolean before each value
                // says whether that side differs from its default, and the visitor uses it to
                // decide which value is kept.
                Visitor visitor = (Visitor) arg0;
                GetMaterialClassListTReq other = (GetMaterialClassListTReq) arg1;
                this.user_ = (UserId) visitor.visitMessage(this.user_, other.user_);
                this.teamId_ = visitor.visitLong(this.teamId_ != 0, this.teamId_, other.teamId_ != 0, other.teamId_);
                if (this.type_ != 0) {
                    z = true;
                }
                this.type_ = visitor.visitInt(z, this.type_, other.type_ != 0, other.type_);
                this.keyword_ = visitor.visitString(!this.keyword_.isEmpty(), this.keyword_, !other.keyword_.isEmpty(), other.keyword_);
                return this;
            case MERGE_FROM_STREAM:
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                while (!z) {
                    try {
                        // A tag is the field number shifted left by 3 plus the wire type: 10 is
                        // field 1 length-delimited, 16 is field 2 varint, 24 is field 3 varint, 34
                        // is field 4 length-delimited, and 0 means end of input.
                        int tag = input.readTag();
                        if (tag == 0) {
                            z = true;
                        } else if (tag == 10) {
                            // If a user was already read, the new occurrence is merged into it
                            // rather than replacing it, so a user split over two occurrences keeps
                            // the fields of both.
                            UserId.Builder subBuilder = this.user_ != null ? (UserId.Builder) this.user_.toBuilder() : null;
                            this.user_ = (UserId) input.readMessage(UserId.parser(), extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(this.user_);
                                this.user_ = (UserId) subBuilder.buildPartial();
                            }
                        } else if (tag == 16) {
                            this.teamId_ = input.readInt64();
                        } else if (tag == 24) {
                            this.type_ = input.readInt32();
                        } else if (tag == 34) {
                            // Malformed UTF-8 is rejected with InvalidProtocolBufferException.
                            this.keyword_ = input.readStringRequireUtf8();
                        } else if (!input.skipField(tag)) {
                            z = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // dynamicMethod declares no checked exceptions, so parse errors are
                        // wrapped as unchecked, carrying the partly filled message through
                        // setUnfinishedMessage.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e2) {
                        // A plain IOException is first turned into an
                        // InvalidProtocolBufferException, so both failure paths carry the same
                        // kind of cause.
                        throw new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this));
                    }
                }
                break;
            case GET_DEFAULT_INSTANCE:
                break;
            case GET_PARSER:
                if (PARSER == null) {
                    synchronized (GetMaterialClassListTReq.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            default:
                throw new UnsupportedOperationException();
        }
        // Reached by MERGE_FROM_STREAM and GET_DEFAULT_INSTANCE.
        return DEFAULT_INSTANCE;
    }

    public static GetMaterialClassListTReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<GetMaterialClassListTReq> parser() {
        // Returns the single parser that GET_PARSER creates lazily.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
