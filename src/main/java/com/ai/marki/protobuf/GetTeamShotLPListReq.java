/*
 * Holds a protobuf-lite request with a user message, a team ID, start and end date strings, a
 * next-ID value and a page size, and converts it to and from the protobuf wire format. Callers
 * cannot change a message directly, because its setters are private; public changes go through
 * Builder, which calls copyOnWrite before touching its wrapped instance. The static parseFrom
 * methods hand off to GeneratedMessageLite, which calls dynamicMethod with MERGE_FROM_STREAM to
 * fill a fresh instance tag by tag. writeTo and getSerializedSize walk the same six fields in
 * field-number order and skip any field left at zero, empty or null.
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

public final class GetTeamShotLPListReq extends GeneratedMessageLite<GetTeamShotLPListReq, GetTeamShotLPListReq.Builder> implements GetTeamShotLPListReqOrBuilder {
    /**
     * Each wire tag read in MERGE_FROM_STREAM is field number * 8 + wire type, so ENDDATE (4) as a
     * length-delimited string (type 2) arrives as tag 34, and NEXTID (5) as a varint (type 0)
     * arrives as tag 40.
     */
    public static final int ENDDATE_FIELD_NUMBER = 4;
    public static final int NEXTID_FIELD_NUMBER = 5;
    public static final int PAGESIZE_FIELD_NUMBER = 6;
    /**
     * Shared empty instance, frozen by the static block; it is the prototype for every parse,
     * builder and parser, and the value getUser-style defaults compare against.
     */
    private static final GetTeamShotLPListReq DEFAULT_INSTANCE = new GetTeamShotLPListReq();
    /**
     * Created lazily in GET_PARSER under a class lock; volatile makes the published reference
     * visible to threads that skip the lock.
     */
    private static volatile Parser<GetTeamShotLPListReq> PARSER = null;
    public static final int STARTDATE_FIELD_NUMBER = 3;
    public static final int TEAMID_FIELD_NUMBER = 2;
    public static final int USER_FIELD_NUMBER = 1;
    /**
     * String fields start as empty rather than null, so writeTo, getSerializedSize and VISIT can
     * call isEmpty without a null check.
     */
    private String endDate_ = "";
    private long nextID_;
    private long pageSize_;
    private String startDate_ = "";
    private long teamID_;
    /**
     * Null means the user field is unset; hasUser reports that and getUser substitutes UserId's
     * default instance.
     */
    private UserId user_;

    private GetTeamShotLPListReq() {
    }

    /**
     * Null is rejected with NullPointerException, so clearing the field must go through clearUser
     * instead.
     */
    private void setUser(UserId value) {
        if (value != null) {
            this.user_ = value;
            return;
        }
        throw new NullPointerException();
    }

    /**
     * Builds the value at once, so later changes to builderForValue do not reach this message.
     */
    private void setUser(UserId.Builder builderForValue) {
        this.user_ = builderForValue.build();
    }

    /**
     * With no user yet, or only the shared default, value simply replaces it; otherwise the
     * existing user is copied into a builder and value's set fields are merged over it, and
     * buildPartial skips the initialization check.
     */
    private void mergeUser(UserId value) {
        UserId userId = this.user_;
        if (userId == null || userId == UserId.getDefaultInstance()) {
            this.user_ = value;
        } else {
            this.user_ = UserId.newBuilder(this.user_).mergeFrom(value).buildPartial();
        }
    }

    /**
     * Back to null, so hasUser turns false and writeTo omits field 1 entirely.
     */
    private void clearUser() {
        this.user_ = null;
    }

    @Override // com.ai.marki.protobuf.GetTeamShotLPListReqOrBuilder
    public boolean hasUser() {
        return this.user_ != null;
    }

    @Override // com.ai.marki.protobuf.GetTeamShotLPListReqOrBuilder
    public UserId getUser() {
        UserId userId = this.user_;
        // Callers always get a non-null UserId, even when the field was never set.
        return userId == null ? UserId.getDefaultInstance() : userId;
    }

    private void setTeamID(long value) {
        this.teamID_ = value;
    }

    private void clearTeamID() {
        this.teamID_ = 0;
    }

    @Override // com.ai.marki.protobuf.GetTeamShotLPListReqOrBuilder
    public long getTeamID() {
        return this.teamID_;
    }

    private void setStartDate(String value) {
        if (value != null) {
            this.startDate_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void clearStartDate() {
        // Resets to the default instance's value, which is the empty string, so the field is
        // dropped from serialization.
        this.startDate_ = getDefaultInstance().getStartDate();
    }

    private void setStartDateBytes(ByteString value) {
        if (value != null) {
            // Invalid UTF-8 makes checkByteStringIsUtf8 throw IllegalArgumentException before the
            // field is touched, matching the readStringRequireUtf8 check used when parsing.
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.startDate_ = value.toStringUtf8();
            return;
        }
        throw new NullPointerException();
    }

    @Override // com.ai.marki.protobuf.GetTeamShotLPListReqOrBuilder
    public String getStartDate() {
        return this.startDate_;
    }

    @Override // com.ai.marki.protobuf.GetTeamShotLPListReqOrBuilder
    public ByteString getStartDateBytes() {
        // Encodes a new ByteString from the stored string on every call.
        return ByteString.copyFromUtf8(this.startDate_);
    }

    private void setEndDate(String value) {
        if (value != null) {
            this.endDate_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void clearEndDate() {
        this.endDate_ = getDefaultInstance().getEndDate();
    }

    private void setEndDateBytes(ByteString value) {
        if (value != null) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.endDate_ = value.toStringUtf8();
            return;
        }
        throw new NullPointerException();
    }

    @Override // com.ai.marki.protobuf.GetTeamShotLPListReqOrBuilder
    public String getEndDate() {
        return this.endDate_;
    }

    @Override // com.ai.marki.protobuf.GetTeamShotLPListReqOrBuilder
    public ByteString getEndDateBytes() {
        return ByteString.copyFromUtf8(this.endDate_);
    }

    /**
     * No range check: any long is stored, and 0 is indistinguishable from unset on the wire.
     */
    private void setNextID(long value) {
        this.nextID_ = value;
    }

    private void clearNextID() {
        this.nextID_ = 0;
    }

    @Override // com.ai.marki.protobuf.GetTeamShotLPListReqOrBuilder
    public long getNextID() {
        return this.nextID_;
    }

    /**
     * Any long is accepted here, including 0 and negatives; 0 means the field is not serialized.
     */
    private void setPageSize(long value) {
        this.pageSize_ = value;
    }

    private void clearPageSize() {
        this.pageSize_ = 0;
    }

    @Override // com.ai.marki.protobuf.GetTeamShotLPListReqOrBuilder
    public long getPageSize() {
        return this.pageSize_;
    }

    @Override // com.google.protobuf.GeneratedMessageLite, com.google.protobuf.AbstractMessageLite
    public void writeTo(CodedOutputStream output) throws IOException {
        UserId userId = this.user_;
        if (userId != null) {
            // Only null is tested, so an explicitly set empty UserId is still written as tag 10
            // plus a zero length, two bytes in all.
            output.writeMessage(1, getUser());
        }
        long teamId = this.teamID_;
        if (teamId != 0) {
            // A negative ID is sign-extended to a 10-byte varint; for example, -1 costs 11 bytes
            // with its tag, while 5 costs 2.
            output.writeInt64(2, teamId);
        }
        if (!this.startDate_.isEmpty()) {
            output.writeString(3, getStartDate());
        }
        if (!this.endDate_.isEmpty()) {
            output.writeString(4, getEndDate());
        }
        long nextId = this.nextID_;
        if (nextId != 0) {
            output.writeInt64(5, nextId);
        }
        long pageSize = this.pageSize_;
        if (pageSize != 0) {
            output.writeInt64(6, pageSize);
        }
    }

    @Override // com.google.protobuf.GeneratedMessageLite, com.google.protobuf.AbstractMessageLite
    public int getSerializedSize() {
        // -1 marks the size as not yet computed; once computed it is cached in
        // memoizedSerializedSize and returned directly.
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        // Sums per-field sizes under the same skip rules as writeTo; for example, teamID 5 plus
        // startDate "abc" gives 2 (tag, varint) + 5 (tag, length, three bytes) = 7.
        int size2 = 0;
        UserId userId = this.user_;
        if (userId != null) {
            size2 = 0 + CodedOutputStream.computeMessageSize(1, getUser());
        }
        long teamId = this.teamID_;
        if (teamId != 0) {
            size2 += CodedOutputStream.computeInt64Size(2, teamId);
        }
        if (!this.startDate_.isEmpty()) {
            size2 += CodedOutputStream.computeStringSize(3, getStartDate());
        }
        if (!this.endDate_.isEmpty()) {
            size2 += CodedOutputStream.computeStringSize(4, getEndDate());
        }
        long nextId = this.nextID_;
        if (nextId != 0) {
            size2 += CodedOutputStream.computeInt64Size(5, nextId);
        }
        long pageSize = this.pageSize_;
        if (pageSize != 0) {
            size2 += CodedOutputStream.computeInt64Size(6, pageSize);
        }
        this.memoizedSerializedSize = size2;
        return size2;
    }

    /**
     * Each parseFrom overload delegates with DEFAULT_INSTANCE as the prototype and reports
     * malformed input as InvalidProtocolBufferException.
     */
    public static GetTeamShotLPListReq parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (GetTeamShotLPListReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetTeamShotLPListReq parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (GetTeamShotLPListReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetTeamShotLPListReq parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (GetTeamShotLPListReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetTeamShotLPListReq parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (GetTeamShotLPListReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetTeamShotLPListReq parseFrom(InputStream input) throws IOException {
        return (GetTeamShotLPListReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GetTeamShotLPListReq parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (GetTeamShotLPListReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix first and then exactly that many bytes, so several messages can
     * share one stream.
     */
    public static GetTeamShotLPListReq parseDelimitedFrom(InputStream input) throws IOException {
        return (GetTeamShotLPListReq) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static GetTeamShotLPListReq parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (GetTeamShotLPListReq) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GetTeamShotLPListReq parseFrom(CodedInputStream input) throws IOException {
        return (GetTeamShotLPListReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GetTeamShotLPListReq parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (GetTeamShotLPListReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Starts from an empty copy of the default; the prototype overload then merges in the
     * prototype's set fields.
     */
    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(GetTeamShotLPListReq prototype) {
        return ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
    }

    /**
     * Wraps a message instance; every setter calls copyOnWrite first so that messages already
     * built from this builder keep their values, while getters read the instance directly.
     */
    public static final class Builder extends GeneratedMessageLite.Builder<GetTeamShotLPListReq, Builder> implements GetTeamShotLPListReqOrBuilder {
        private Builder() {
            super(GetTeamShotLPListReq.DEFAULT_INSTANCE);
        }

        @Override // com.ai.marki.protobuf.GetTeamShotLPListReqOrBuilder
        public boolean hasUser() {
            return ((GetTeamShotLPListReq) this.instance).hasUser();
        }

        @Override // com.ai.marki.protobuf.GetTeamShotLPListReqOrBuilder
        public UserId getUser() {
            return ((GetTeamShotLPListReq) this.instance).getUser();
        }

        public Builder setUser(UserId value) {
            // copyOnWrite must run before the private setter, or the change would land on an
            // instance that may already be shared.
            copyOnWrite();
            ((GetTeamShotLPListReq) this.instance).setUser(value);
            return this;
        }

        public Builder setUser(UserId.Builder builderForValue) {
            copyOnWrite();
            ((GetTeamShotLPListReq) this.instance).setUser(builderForValue);
            return this;
        }

        public Builder mergeUser(UserId value) {
            copyOnWrite();
            ((GetTeamShotLPListReq) this.instance).mergeUser(value);
            return this;
        }

        public Builder clearUser() {
            copyOnWrite();
            ((GetTeamShotLPListReq) this.instance).clearUser();
            return this;
        }

        @Override // com.ai.marki.protobuf.GetTeamShotLPListReqOrBuilder
        public long getTeamID() {
            return ((GetTeamShotLPListReq) this.instance).getTeamID();
        }

        public Builder setTeamID(long value) {
            copyOnWrite();
            ((GetTeamShotLPListReq) this.instance).setTeamID(value);
            return this;
        }

        public Builder clearTeamID() {
            copyOnWrite();
            ((GetTeamShotLPListReq) this.instance).clearTeamID();
            return this;
        }

        @Override // com.ai.marki.protobuf.GetTeamShotLPListReqOrBuilder
        public String getStartDate() {
            return ((GetTeamShotLPListReq) this.instance).getStartDate();
        }

        @Override // com.ai.marki.protobuf.GetTeamShotLPListReqOrBuilder
        public ByteString getStartDateBytes() {
            return ((GetTeamShotLPListReq) this.instance).getStartDateBytes();
        }

        public Builder setStartDate(String value) {
            copyOnWrite();
            ((GetTeamShotLPListReq) this.instance).setStartDate(value);
            return this;
        }

        public Builder clearStartDate() {
            copyOnWrite();
            ((GetTeamShotLPListReq) this.instance).clearStartDate();
            return this;
        }

        public Builder setStartDateBytes(ByteString value) {
            copyOnWrite();
            ((GetTeamShotLPListReq) this.instance).setStartDateBytes(value);
            return this;
        }

        @Override // com.ai.marki.protobuf.GetTeamShotLPListReqOrBuilder
        public String getEndDate() {
            return ((GetTeamShotLPListReq) this.instance).getEndDate();
        }

        @Override // com.ai.marki.protobuf.GetTeamShotLPListReqOrBuilder
        public ByteString getEndDateBytes() {
            return ((GetTeamShotLPListReq) this.instance).getEndDateBytes();
        }

        public Builder setEndDate(String value) {
            copyOnWrite();
            ((GetTeamShotLPListReq) this.instance).setEndDate(value);
            return this;
        }

        public Builder clearEndDate() {
            copyOnWrite();
            ((GetTeamShotLPListReq) this.instance).clearEndDate();
            return this;
        }

        public Builder setEndDateBytes(ByteString value) {
            copyOnWrite();
            ((GetTeamShotLPListReq) this.instance).setEndDateBytes(value);
            return this;
        }

        @Override // com.ai.marki.protobuf.GetTeamShotLPListReqOrBuilder
        public long getNextID() {
            return ((GetTeamShotLPListReq) this.instance).getNextID();
        }

        public Builder setNextID(long value) {
            copyOnWrite();
            ((GetTeamShotLPListReq) this.instance).setNextID(value);
            return this;
        }

        public Builder clearNextID() {
            copyOnWrite();
            ((GetTeamShotLPListReq) this.instance).clearNextID();
            return this;
        }

        @Override // com.ai.marki.protobuf.GetTeamShotLPListReqOrBuilder
        public long getPageSize() {
            return ((GetTeamShotLPListReq) this.instance).getPageSize();
        }

        public Builder setPageSize(long value) {
            copyOnWrite();
            ((GetTeamShotLPListReq) this.instance).setPageSize(value);
            return this;
        }

        public Builder clearPageSize() {
            copyOnWrite();
            ((GetTeamShotLPListReq) this.instance).clearPageSize();
            return this;
        }
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        // GeneratedMessageLite routes its generic operations through this switch, choosing
        // behavior by the MethodToInvoke constant.
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new GetTeamShotLPListReq();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT:
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                GetTeamShotLPListReq other = (GetTeamShotLPListReq) arg1;
                // VISIT combines other into this field by field; for scalars, a nonzero number or
                // nonempty string counts as present, so a 0 or empty field in other never
                // overwrites a set value.
                this.user_ = (UserId) visitor.visitMessage(this.user_, other.user_);
                long thisTeamId = this.teamID_;
                boolean hasThisTeamId = thisTeamId != 0;
                long otherTeamId = other.teamID_;
                this.teamID_ = visitor.visitLong(hasThisTeamId, thisTeamId, otherTeamId != 0, otherTeamId);
                this.startDate_ = visitor.visitString(!this.startDate_.isEmpty(), this.startDate_, !other.startDate_.isEmpty(), other.startDate_);
                this.endDate_ = visitor.visitString(!this.endDate_.isEmpty(), this.endDate_, !other.endDate_.isEmpty(), other.endDate_);
                long thisNextId = this.nextID_;
                boolean hasThisNextId = thisNextId != 0;
                long otherNextId = other.nextID_;
                this.nextID_ = visitor.visitLong(hasThisNextId, thisNextId, otherNextId != 0, otherNextId);
                long thisPageSize = this.pageSize_;
                boolean hasThisPageSize = thisPageSize != 0;
                long otherPageSize = other.pageSize_;
                this.pageSize_ = visitor.visitLong(hasThisPageSize, thisPageSize, otherPageSize != 0, otherPageSize);
                if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                    return this;
                }
                return this;
            case MERGE_FROM_STREAM:
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistryLite = (ExtensionRegistryLite) arg1;
                boolean done = false;
                // Reads fields until tag 0 (end of input) or a field that cannot be skipped.
                while (!done) {
                    try {
                        // readTag returns 0 at end of input; otherwise the tag packs number and
                        // type, such as 10 = field 1 (user) with wire type 2.
                        int tag = input.readTag();
                        if (tag == 0) {
                            done = true;
                        } else if (tag == 10) {
                            // When a user is already set, the newly read one is merged over it
                            // rather than replacing it, so field 1 appearing twice in a stream
                            // combines both.
                            UserId.Builder builder = this.user_ != null ? (UserId.Builder) this.user_.toBuilder() : null;
                            this.user_ = (UserId) input.readMessage(UserId.parser(), extensionRegistryLite);
                            if (builder != null) {
                                builder.mergeFrom(this.user_);
                                this.user_ = (UserId) builder.buildPartial();
                            }
                        } else if (tag == 16) {
                            // For scalar fields the last occurrence in the stream wins.
                            this.teamID_ = input.readInt64();
                        } else if (tag == 26) {
                            // Invalid UTF-8 aborts the parse with InvalidProtocolBufferException,
                            // caught just below.
                            this.startDate_ = input.readStringRequireUtf8();
                        } else if (tag == 34) {
                            this.endDate_ = input.readStringRequireUtf8();
                        } else if (tag == 40) {
                            this.nextID_ = input.readInt64();
                        } else if (tag == 48) {
                            this.pageSize_ = input.readInt64();
                        } else if (!input.skipField(tag)) {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Both failures are rethrown unchecked with the partly filled message
                        // attached; an IOException is first wrapped in
                        // InvalidProtocolBufferException carrying its message.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                    }
                }
                break;
            case GET_DEFAULT_INSTANCE:
                break;
            case GET_PARSER:
                // Double-checked locking: the outer test avoids the lock once PARSER exists, and
                // the inner test stops two threads from each creating one.
                if (PARSER == null) {
                    synchronized (GetTeamShotLPListReq.class) {
                        if (PARSER == null) {
                            PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            default:
                throw new UnsupportedOperationException();
        }
        // MERGE_FROM_STREAM and GET_DEFAULT_INSTANCE both break out of the switch and reach this
        // return.
        return DEFAULT_INSTANCE;
    }

    static {
        // Runs after the field initializers above, so DEFAULT_INSTANCE already exists and is
        // frozen before any caller can reach it.
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static GetTeamShotLPListReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Goes through getParserForType, which reaches GET_PARSER and returns the lazily created
     * shared parser.
     */
    public static Parser<GetTeamShotLPListReq> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
