/*
 * Holds a request carrying a nested UserId in field 1 and a 64-bit team number in field 2, and
 * converts it to and from the protobuf binary wire format. Outside callers cannot change a
 * message: the private setters are reached only through the nested Builder, which copies its
 * wrapped instance before each change. The protobuf lite runtime drives instance creation,
 * merging, stream parsing and parser creation through dynamicMethod. getSerializedSize and writeTo
 * must agree on which fields go on the wire, and a field at its default (null user, zero team) is
 * left off.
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

public final class GetTeamVipInfoReq extends
        GeneratedMessageLite<GetTeamVipInfoReq, GetTeamVipInfoReq.Builder> implements
        GetTeamVipInfoReqOrBuilder {
    /**
     * Shared empty message used as the parse template, as the Builder's starting point and as the
     * value returned for GET_DEFAULT_INSTANCE; the static block freezes it.
     */
    private static final GetTeamVipInfoReq DEFAULT_INSTANCE = new GetTeamVipInfoReq();
    /**
     * Created lazily in GET_PARSER under a class lock; volatile so the unlocked first check sees a
     * fully built parser.
     */
    private static volatile Parser<GetTeamVipInfoReq> PARSER;
    public static final int USER_FIELD_NUMBER = 1;
    /**
     * Null means the field is unset; getUser substitutes the UserId default, and hasUser is just
     * this null test.
     */
    private UserId user_;
    public static final int TEAMID_FIELD_NUMBER = 2;
    /**
     * Zero doubles as unset: a zero value is not sized, not written and not taken over from
     * another message in VISIT.
     */
    private long teamID_;

    private GetTeamVipInfoReq() {}

    private void clearTeamID() {
        this.teamID_ = 0;
    }

    private void clearUser() {
        this.user_ = null;
    }

    public static GetTeamVipInfoReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<GetTeamVipInfoReq> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setTeamID(long value) {
        this.teamID_ = value;
    }

    @Override
    public long getTeamID() {
        return this.teamID_;
    }

    private void setUser(UserId value) {
        // Null is refused here, so unsetting the field stays a separate call to clearUser.
        Objects.requireNonNull(value);
        this.user_ = value;
    }

    private void setUser(UserId.Builder builderForValue) {
        this.user_ = builderForValue.build();
    }

    /**
     * With no stored user, or only the default one, value simply replaces it; otherwise fields set
     * in value overwrite the stored ones, the rest stay, and buildPartial skips the initialization
     * check.
     */
    private void mergeUser(UserId value) {
        if (this.user_ != null && this.user_ != UserId.getDefaultInstance()) {
            this.user_ = UserId.newBuilder(this.user_).mergeFrom(value).buildPartial();
        } else {
            this.user_ = value;
        }
    }

    @Override
    public UserId getUser() {
        // Callers can read fields of an unset user without a null check.
        return this.user_ == null ? UserId.getDefaultInstance() : this.user_;
    }

    @Override
    public boolean hasUser() {
        return this.user_ != null;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        // Single entry point through which the lite runtime asks for new instances, builders,
        // merges, parsing and the parser; cases that break out of the switch return
        // DEFAULT_INSTANCE at the end.
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new GetTeamVipInfoReq();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT:
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                GetTeamVipInfoReq other = (GetTeamVipInfoReq) arg1;
                // In a merge, visitMessage keeps this user when other's is null and otherwise
                // folds other's user into it.
                this.user_ = visitor.visitMessage(this.user_, other.user_);
                boolean teamIDIsSet = this.teamID_ != 0;
                // Presence for the number is "non-zero", so merging with other.teamID_ = 0 keeps
                // the current value (5 stays 5), while other.teamID_ = 9 replaces it.
                this.teamID_ = visitor.visitLong(teamIDIsSet, this.teamID_, other.teamID_ != 0, other.teamID_);
                GeneratedMessageLite.MergeFromVisitor mergeVisitor = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
                return this;
            case MERGE_FROM_STREAM:
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                boolean done = false;
                // Reads tags until the end of input, signalled by tag 0, or until skipField
                // reports an end-group tag by returning false.
                while (!done) {
                    try {
                        int tag = input.readTag();
                        switch (tag) {
                            // Tag 10 is field 1 with wire type 2, (1 << 3) | 2, a length-delimited
                            // embedded message.
                            case 10:
                                UserId.Builder subBuilder = null;
                                // If field 1 occurs again in the stream, the new UserId is merged
                                // into the one already read instead of replacing it, as protobuf
                                // requires for embedded messages.
                                if (this.user_ != null) {
                                    subBuilder = this.user_.toBuilder();
                                }

                                this.user_ = input.readMessage(UserId.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(this.user_);
                                    this.user_ = subBuilder.buildPartial();
                                }
                                break;
                            // Tag 16 is field 2 with wire type 0, (2 << 3) | 0, a varint.
                            case 16:
                                this.teamID_ = input.readInt64();
                                break;
                            case 0:
                                done = true;
                                break;
                            default:
                                // Unknown fields are skipped and dropped, so extra fields from a
                                // newer sender do not stop parsing.
                                boolean skipped = input.skipField(tag);
                                if (!skipped) {
                                    done = true;
                                }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // dynamicMethod declares no checked exceptions, so parse errors leave
                        // wrapped in a RuntimeException, with the partly filled message attached
                        // to the cause.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        // Plain I/O failures are first turned into InvalidProtocolBufferException,
                        // so every failure carries the same exception type and the unfinished
                        // message.
                        throw new RuntimeException((new InvalidProtocolBufferException(e.getMessage())).setUnfinishedMessage(this));
                    }
                }
                break;
            case GET_DEFAULT_INSTANCE:
                break;
            case GET_PARSER:
                // Double-checked locking: the lock is taken only while no parser exists, and the
                // second check stops two threads from each creating one.
                if (PARSER == null) {
                    synchronized (GetTeamVipInfoReq.class) {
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
    public int getSerializedSize() {
        int size;
        int size1;
        // -1 marks a size not yet computed; later calls return the cached number, which holds only
        // because the message does not change after it is built.
        size1 = this.memoizedSerializedSize;
        if (size1 != -1) {
            return size1;
        } else {
            size = 0;
            if (this.user_ != null) {
                size += CodedOutputStream.computeMessageSize(1, this.getUser());
            }

            if (this.teamID_ != 0) {
                // Example: teamID_ = 7 costs 2 bytes, one for the tag and one for the varint; a
                // negative value is sign-extended to a 10-byte varint, giving 11.
                size += CodedOutputStream.computeInt64Size(2, this.teamID_);
            }

            this.memoizedSerializedSize = size;
            return size;
        }
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Writes exactly the fields that getSerializedSize counts, in field-number order, so the
        // two methods must change together.
        if (this.user_ != null) {
            output.writeMessage(1, this.getUser());
        }

        if (this.teamID_ != 0) {
            output.writeInt64(2, this.teamID_);
        }

    }

    public static Builder newBuilder() {
        // Starts from the empty default; the cast is needed because toBuilder returns the generic
        // builder type.
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(GetTeamVipInfoReq prototype) {
        // Copies every non-default field of prototype into a fresh builder.
        return (Builder) ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
    }

    public static GetTeamVipInfoReq parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (GetTeamVipInfoReq) parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetTeamVipInfoReq parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (GetTeamVipInfoReq) parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetTeamVipInfoReq parseFrom(ByteString bytes) throws InvalidProtocolBufferException {
        return (GetTeamVipInfoReq) parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public static GetTeamVipInfoReq parseFrom(ByteString bytes, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (GetTeamVipInfoReq) parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistry);
    }

    public static GetTeamVipInfoReq parseFrom(InputStream input) throws IOException {
        return (GetTeamVipInfoReq) parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GetTeamVipInfoReq parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (GetTeamVipInfoReq) parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GetTeamVipInfoReq parseDelimitedFrom(InputStream input) throws IOException {
        // Reads a varint length prefix first, so several messages can follow one another on one
        // stream.
        return (GetTeamVipInfoReq) parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static GetTeamVipInfoReq parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (GetTeamVipInfoReq) parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GetTeamVipInfoReq parseFrom(CodedInputStream input) throws IOException {
        return (GetTeamVipInfoReq) parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GetTeamVipInfoReq parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (GetTeamVipInfoReq) parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    static {
        // Runs once at class load, after DEFAULT_INSTANCE is created, so the shared default is
        // frozen before any builder or parser starts from it.
        DEFAULT_INSTANCE.makeImmutable();
    }

    /**
     * Mutable front for the message: each setter calls copyOnWrite before touching the wrapped
     * instance, so a message already returned by build is not changed by later edits.
     */
    public static final class Builder extends GeneratedMessageLite.Builder<GetTeamVipInfoReq, Builder> implements GetTeamVipInfoReqOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        @Override
        public long getTeamID() {
            return ((GetTeamVipInfoReq) this.instance).getTeamID();
        }

        public Builder setTeamID(long value) {
            this.copyOnWrite();
            ((GetTeamVipInfoReq) this.instance).setTeamID(value);
            return this;
        }

        public Builder clearTeamID() {
            this.copyOnWrite();
            ((GetTeamVipInfoReq) this.instance).clearTeamID();
            return this;
        }

        @Override
        public UserId getUser() {
            return ((GetTeamVipInfoReq) this.instance).getUser();
        }

        @Override
        public boolean hasUser() {
            return ((GetTeamVipInfoReq) this.instance).hasUser();
        }

        public Builder setUser(UserId value) {
            this.copyOnWrite();
            ((GetTeamVipInfoReq) this.instance).setUser(value);
            return this;
        }

        public Builder setUser(UserId.Builder builderForValue) {
            this.copyOnWrite();
            ((GetTeamVipInfoReq) this.instance).setUser(builderForValue);
            return this;
        }

        public Builder mergeUser(UserId value) {
            // A stored user that is the default instance is replaced by value rather than merged
            // with it.
            this.copyOnWrite();
            ((GetTeamVipInfoReq) this.instance).mergeUser(value);
            return this;
        }

        public Builder clearUser() {
            this.copyOnWrite();
            ((GetTeamVipInfoReq) this.instance).clearUser();
            return this;
        }
    }
}
