/*
 * Holds a request message with four fields (a nested UserId, a team id, a date string and a target
 * uid) and converts it to and from the protobuf binary format. Fields live in the message; a
 * Builder edits a private copy and forwards each change to private setters. Serialization and size
 * computation skip any field that is zero, empty or null, so only fields that were set go on the
 * wire. Parsing goes through dynamicMethod, which reads tags from the stream and stores each known
 * field. A single immutable default instance is the template for builders and parsers.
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

public final class GetUserFenceListReq extends GeneratedMessageLite<GetUserFenceListReq, GetUserFenceListReq.Builder> implements GetUserFenceListReqOrBuilder {
    /**
     * These field numbers are the ones passed to the coded stream in writeTo and
     * getSerializedSize, and they are the high bits of the tags matched in MERGE_FROM_STREAM.
     */
    public static final int FORMATDATE_FIELD_NUMBER = 3;
    /**
     * Empty message shared by getDefaultInstance, newBuilder and every parseFrom overload; the
     * static block makes it immutable before any caller can reach it.
     */
    private static final GetUserFenceListReq DEFAULT_INSTANCE = new GetUserFenceListReq();
    /**
     * Created lazily under the class lock in GET_PARSER; volatile so that another thread sees the
     * fully built parser once the field is non-null.
     */
    private static volatile Parser<GetUserFenceListReq> PARSER = null;
    public static final int TARGETUID_FIELD_NUMBER = 4;
    public static final int TEAMID_FIELD_NUMBER = 2;
    public static final int USER_FIELD_NUMBER = 1;
    /**
     * Never null, because both setters reject null; the empty string counts as unset and is left
     * out of the encoding.
     */
    private String formatDate_ = "";
    private long targetUID_;
    private long teamID_;
    /**
     * Null means the field is absent: hasUser tests exactly this, getUser substitutes the default
     * UserId, and writeTo omits field 1.
     */
    private UserId user_;

    /**
     * Each mutator calls copyOnWrite before touching the instance, so a message already returned
     * by build is not changed by later builder calls; the getters read the builder's current
     * instance.
     */
    public static final class Builder extends GeneratedMessageLite.Builder<GetUserFenceListReq, Builder> implements GetUserFenceListReqOrBuilder {
        private Builder() {
            super(GetUserFenceListReq.DEFAULT_INSTANCE);
        }

        public UserId getUser() {
            return ((GetUserFenceListReq) this.instance).getUser();
        }

        public boolean hasUser() {
            return ((GetUserFenceListReq) this.instance).hasUser();
        }

        public long getTeamID() {
            return ((GetUserFenceListReq) this.instance).getTeamID();
        }

        public String getFormatDate() {
            return ((GetUserFenceListReq) this.instance).getFormatDate();
        }

        public ByteString getFormatDateBytes() {
            return ((GetUserFenceListReq) this.instance).getFormatDateBytes();
        }

        public long getTargetUID() {
            return ((GetUserFenceListReq) this.instance).getTargetUID();
        }

        public Builder setUser(UserId value) {
            copyOnWrite();
            ((GetUserFenceListReq) this.instance).setUser(value);
            return this;
        }

        public Builder setUser(com.ai.marki.protobuf.UserId.Builder builderForValue) {
            copyOnWrite();
            ((GetUserFenceListReq) this.instance).setUser(builderForValue);
            return this;
        }

        public Builder mergeUser(UserId value) {
            copyOnWrite();
            ((GetUserFenceListReq) this.instance).mergeUser(value);
            return this;
        }

        public Builder clearUser() {
            copyOnWrite();
            ((GetUserFenceListReq) this.instance).clearUser();
            return this;
        }

        public Builder setTeamID(long value) {
            copyOnWrite();
            ((GetUserFenceListReq) this.instance).setTeamID(value);
            return this;
        }

        public Builder clearTeamID() {
            copyOnWrite();
            ((GetUserFenceListReq) this.instance).clearTeamID();
            return this;
        }

        public Builder setFormatDate(String value) {
            copyOnWrite();
            ((GetUserFenceListReq) this.instance).setFormatDate(value);
            return this;
        }

        public Builder setFormatDateBytes(ByteString value) {
            copyOnWrite();
            ((GetUserFenceListReq) this.instance).setFormatDateBytes(value);
            return this;
        }

        public Builder clearFormatDate() {
            copyOnWrite();
            ((GetUserFenceListReq) this.instance).clearFormatDate();
            return this;
        }

        public Builder setTargetUID(long value) {
            copyOnWrite();
            ((GetUserFenceListReq) this.instance).setTargetUID(value);
            return this;
        }

        public Builder clearTargetUID() {
            copyOnWrite();
            ((GetUserFenceListReq) this.instance).clearTargetUID();
            return this;
        }
    }

    private GetUserFenceListReq() {
    }

    /**
     * Never returns null; an absent user reads as the empty default UserId, so use hasUser to tell
     * absent from empty.
     */
    public UserId getUser() {
        UserId userId = this.user_;
        return userId == null ? UserId.getDefaultInstance() : userId;
    }

    public boolean hasUser() {
        return this.user_ != null;
    }

    private void setUser(UserId value) {
        if (value != null) {
            this.user_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void setUser(com.ai.marki.protobuf.UserId.Builder builderForValue) {
        // The builder is built at call time, so later changes to that builder do not reach this
        // message.
        this.user_ = (UserId) builderForValue.build();
    }

    private void mergeUser(UserId value) {
        UserId userId = this.user_;
        // An absent or default user is replaced outright; otherwise fields set in value overwrite
        // those in the current user and the rest are kept, e.g. a current user with two fields
        // set, merged with a value that sets only one of them, keeps the other.
        if (userId == null || userId == UserId.getDefaultInstance()) {
            this.user_ = value;
        } else {
            this.user_ = UserId.newBuilder(this.user_).mergeFrom(value).buildPartial();
        }
    }

    private void clearUser() {
        this.user_ = null;
    }

    public long getTeamID() {
        return this.teamID_;
    }

    private void setTeamID(long value) {
        this.teamID_ = value;
    }

    private void clearTeamID() {
        this.teamID_ = 0;
    }

    public String getFormatDate() {
        return this.formatDate_;
    }

    public ByteString getFormatDateBytes() {
        // Encodes the stored String to UTF-8 on every call and returns a new ByteString each time.
        return ByteString.copyFromUtf8(this.formatDate_);
    }

    private void setFormatDate(String value) {
        if (value != null) {
            this.formatDate_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void setFormatDateBytes(ByteString value) {
        if (value != null) {
            // Bytes that are not valid UTF-8 cause an exception instead of being stored, so
            // formatDate_ always holds a string that round-trips through writeString.
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.formatDate_ = value.toStringUtf8();
            return;
        }
        throw new NullPointerException();
    }

    private void clearFormatDate() {
        // Resets to the default instance's value, the empty string, which writeTo then skips.
        this.formatDate_ = getDefaultInstance().getFormatDate();
    }

    public long getTargetUID() {
        return this.targetUID_;
    }

    private void setTargetUID(long value) {
        this.targetUID_ = value;
    }

    private void clearTargetUID() {
        this.targetUID_ = 0;
    }

    /**
     * Fields are written in ascending number order, and zero or empty scalars are skipped. A
     * non-null user is written even if all of its own fields are empty, so presence survives a
     * round trip.
     */
    public void writeTo(CodedOutputStream output) throws IOException {
        if (this.user_ != null) {
            output.writeMessage(1, getUser());
        }
        long j = this.teamID_;
        if (j != 0) {
            output.writeInt64(2, j);
        }
        if (!this.formatDate_.isEmpty()) {
            output.writeString(3, getFormatDate());
        }
        long j2 = this.targetUID_;
        if (j2 != 0) {
            output.writeInt64(4, j2);
        }
    }

    public int getSerializedSize() {
        // -1 means the size is not yet computed; the cached value is reused afterwards, so this
        // relies on the fields not changing after the first call.
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        int size2 = 0;
        if (this.user_ != null) {
            // Worked example: with only teamID_ = 5 set, field 2 costs one tag byte plus one
            // varint byte, 2 bytes in total; a negative teamID_ costs 11 bytes, because int64
            // varints sign-extend to ten bytes.
            size2 = 0 + CodedOutputStream.computeMessageSize(1, getUser());
        }
        long j = this.teamID_;
        if (j != 0) {
            size2 += CodedOutputStream.computeInt64Size(2, j);
        }
        if (!this.formatDate_.isEmpty()) {
            size2 += CodedOutputStream.computeStringSize(3, getFormatDate());
        }
        long j2 = this.targetUID_;
        if (j2 != 0) {
            size2 += CodedOutputStream.computeInt64Size(4, j2);
        }
        this.memoizedSerializedSize = size2;
        return size2;
    }

    /**
     * Every parseFrom overload passes DEFAULT_INSTANCE as the prototype, and the library then runs
     * MERGE_FROM_STREAM on a fresh mutable instance.
     */
    public static GetUserFenceListReq parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (GetUserFenceListReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetUserFenceListReq parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (GetUserFenceListReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetUserFenceListReq parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (GetUserFenceListReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetUserFenceListReq parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (GetUserFenceListReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetUserFenceListReq parseFrom(InputStream input) throws IOException {
        return (GetUserFenceListReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GetUserFenceListReq parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (GetUserFenceListReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix first and then parses exactly that many bytes, so several
     * messages can be read one after another from one stream.
     */
    public static GetUserFenceListReq parseDelimitedFrom(InputStream input) throws IOException {
        return (GetUserFenceListReq) parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static GetUserFenceListReq parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (GetUserFenceListReq) parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GetUserFenceListReq parseFrom(CodedInputStream input) throws IOException {
        return (GetUserFenceListReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GetUserFenceListReq parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (GetUserFenceListReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(GetUserFenceListReq prototype) {
        // Starts from the empty default and merges prototype in, so the builder begins as a copy
        // of prototype's set fields.
        return (Builder) ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
    }

    public static GetUserFenceListReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<GetUserFenceListReq> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    /**
     * Single dispatch point the protobuf lite runtime calls for creation, merging, parsing and
     * parser lookup; cases that do not return break out and return DEFAULT_INSTANCE.
     */
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new GetUserFenceListReq();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new Builder();
            // Merges other into this message: the user goes through visitMessage, and each scalar
            // passes a flag saying whether it is non-zero or non-empty so the visitor can decide
            // which side's value to keep.
            case VISIT:
                Visitor visitor = (Visitor) arg0;
                GetUserFenceListReq other = (GetUserFenceListReq) arg1;
                this.user_ = (UserId) visitor.visitMessage(this.user_, other.user_);
                long j = this.teamID_;
                boolean z = j != 0;
                long j2 = other.teamID_;
                this.teamID_ = visitor.visitLong(z, j, j2 != 0, j2);
                this.formatDate_ = visitor.visitString(!this.formatDate_.isEmpty(), this.formatDate_, !other.formatDate_.isEmpty(), other.formatDate_);
                long j3 = this.targetUID_;
                boolean z2 = j3 != 0;
                long j4 = other.targetUID_;
                this.targetUID_ = visitor.visitLong(z2, j3, j4 != 0, j4);
                MergeFromVisitor mergeFromVisitor = MergeFromVisitor.INSTANCE;
                return this;
            case MERGE_FROM_STREAM:
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistryLite = (ExtensionRegistryLite) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        // A tag is the field number shifted left three bits, OR'd with the wire
                        // type: 10 is field 1 length-delimited, 16 is field 2 varint, 26 is field
                        // 3 length-delimited, 32 is field 4 varint, and 0 marks end of input.
                        int tag = input.readTag();
                        if (tag != 0) {
                            if (tag == 10) {
                                com.ai.marki.protobuf.UserId.Builder subBuilder = null;
                                // If field 1 shows up more than once, the new occurrence is merged
                                // into the user already read rather than replacing it, as protobuf
                                // requires for message fields.
                                if (this.user_ != null) {
                                    subBuilder = (com.ai.marki.protobuf.UserId.Builder) this.user_.toBuilder();
                                }
                                this.user_ = (UserId) input.readMessage(UserId.parser(), extensionRegistryLite);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(this.user_);
                                    this.user_ = (UserId) subBuilder.buildPartial();
                                }
                            } else if (tag != 16) {
                                if (tag == 26) {
                                    // Rejects bytes that are not valid UTF-8, matching the check
                                    // in setFormatDateBytes.
                                    this.formatDate_ = input.readStringRequireUtf8();
                                } else if (tag != 32) {
                                    // Unknown fields are skipped and dropped; skipField returns
                                    // false on an end-group tag, which also ends the loop.
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                } else {
                                    this.targetUID_ = input.readInt64();
                                }
                            } else {
                                this.teamID_ = input.readInt64();
                            }
                        } else {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Parse errors are wrapped in RuntimeException with the partly filled
                        // message attached, so the caller can inspect the fields read before the
                        // failure.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e2) {
                        throw new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this));
                    }
                }
                break;
            case GET_DEFAULT_INSTANCE:
                break;
            case GET_PARSER:
                // Double-checked locking: the unsynchronized test avoids taking the lock after the
                // first call, and the second test stops two threads from both creating a parser.
                if (PARSER == null) {
                    synchronized (GetUserFenceListReq.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            default:
                throw new UnsupportedOperationException();
        }
        return DEFAULT_INSTANCE;
    }

    static {
        // Runs once at class load, so no code can modify the shared default through this class.
        DEFAULT_INSTANCE.makeImmutable();
    }
}
