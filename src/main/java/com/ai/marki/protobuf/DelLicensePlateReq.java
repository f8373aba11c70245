/*
 * Holds a request with a nested UserId, a 64-bit team id and a UTF-8 text field, on the
 * protobuf-lite runtime. The nested Builder copies its wrapped instance before each change and
 * calls the private setters, while parsing goes from the static parseFrom methods into
 * dynamicMethod. The scalar fields count as set when non-default, but the user field tracks
 * presence by null: hasUser reports it and getUser substitutes UserId's default instance. Parsing,
 * mergeUser and the merge visitor combine a new user with an existing one instead of replacing it.
 * Fields at their default are left out by writeTo and getSerializedSize.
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

public final class DelLicensePlateReq extends GeneratedMessageLite<DelLicensePlateReq, DelLicensePlateReq.Builder> implements DelLicensePlateReqOrBuilder {
    /**
     * Field numbers set the wire tags matched in MERGE_FROM_STREAM: user 1 << 3 | 2 = 10, teamID 2
     * << 3 | 0 = 16, licensePlate 3 << 3 | 2 = 26.
     */
    public static final int LICENSEPLATE_FIELD_NUMBER = 3;
    /**
     * Shared frozen prototype that every parse and builder starts from; clearLicensePlate reads
     * its value as the reset text.
     */
    private static final DelLicensePlateReq DEFAULT_INSTANCE = new DelLicensePlateReq();
    /**
     * Created lazily in the GET_PARSER case; volatile so the double-checked lock there hands a
     * fully built parser to other threads.
     */
    private static volatile Parser<DelLicensePlateReq> PARSER = null;
    public static final int TEAMID_FIELD_NUMBER = 2;
    public static final int USER_FIELD_NUMBER = 1;
    private String licensePlate_ = "";
    private long teamID_;
    /**
     * Null means the user is absent; writeTo and getSerializedSize test this reference directly
     * instead of calling getUser.
     */
    private UserId user_;

    static {
        DEFAULT_INSTANCE.makeImmutable();
    }

    /**
     * Each mutator calls copyOnWrite first so that a message already returned by build() is left
     * unchanged, then calls the matching private method on the outer class.
     */
    public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<DelLicensePlateReq, Builder> implements DelLicensePlateReqOrBuilder {
        private Builder() {
            super(DelLicensePlateReq.DEFAULT_INSTANCE);
        }

        @Override
        public boolean hasUser() {
            return ((DelLicensePlateReq) this.instance).hasUser();
        }

        @Override
        public UserId getUser() {
            return ((DelLicensePlateReq) this.instance).getUser();
        }

        public Builder setUser(UserId value) {
            copyOnWrite();
            ((DelLicensePlateReq) this.instance).setUser(value);
            return this;
        }

        public Builder setUser(UserId.Builder builderForValue) {
            // Builds the given builder right away; later changes to builderForValue do not reach
            // this message.
            copyOnWrite();
            ((DelLicensePlateReq) this.instance).setUser(builderForValue);
            return this;
        }

        /**
         * Combines value with any current user as the outer mergeUser describes.
         */
        public Builder mergeUser(UserId value) {
            copyOnWrite();
            ((DelLicensePlateReq) this.instance).mergeUser(value);
            return this;
        }

        public Builder clearUser() {
            copyOnWrite();
            ((DelLicensePlateReq) this.instance).clearUser();
            return this;
        }

        @Override
        public long getTeamID() {
            return ((DelLicensePlateReq) this.instance).getTeamID();
        }

        public Builder setTeamID(long value) {
            copyOnWrite();
            ((DelLicensePlateReq) this.instance).setTeamID(value);
            return this;
        }

        public Builder clearTeamID() {
            copyOnWrite();
            ((DelLicensePlateReq) this.instance).clearTeamID();
            return this;
        }

        @Override
        public String getLicensePlate() {
            return ((DelLicensePlateReq) this.instance).getLicensePlate();
        }

        @Override
        public ByteString getLicensePlateBytes() {
            return ((DelLicensePlateReq) this.instance).getLicensePlateBytes();
        }

        public Builder setLicensePlate(String value) {
            copyOnWrite();
            ((DelLicensePlateReq) this.instance).setLicensePlate(value);
            return this;
        }

        public Builder setLicensePlateBytes(ByteString value) {
            copyOnWrite();
            ((DelLicensePlateReq) this.instance).setLicensePlateBytes(value);
            return this;
        }

        public Builder clearLicensePlate() {
            copyOnWrite();
            ((DelLicensePlateReq) this.instance).clearLicensePlate();
            return this;
        }
    }

    private DelLicensePlateReq() {
    }

    @Override
    public boolean hasUser() {
        // Presence comes only from the reference, so a user set to UserId's default instance still
        // counts as present and is written as an empty nested message of two bytes.
        return this.user_ != null;
    }

    @Override
    public UserId getUser() {
        // Falls back to the default instance when absent so callers can read the user's fields
        // without a null check.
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
        this.user_ = (UserId) builderForValue.build();
    }

    private void mergeUser(UserId value) {
        // With no user or only the default instance there is nothing to keep, so value is taken as
        // is; otherwise value's set fields are laid over a copy of the current user, and
        // buildPartial skips the initialization check.
        if (this.user_ == null || this.user_ == UserId.getDefaultInstance()) {
            this.user_ = value;
        } else {
            this.user_ = UserId.newBuilder(this.user_).mergeFrom(value).buildPartial();
        }
    }

    private void clearUser() {
        // Sets null rather than the default instance, so hasUser turns false and field 1 is
        // dropped from output.
        this.user_ = null;
    }

    @Override
    public long getTeamID() {
        return this.teamID_;
    }

    private void setTeamID(long value) {
        this.teamID_ = value;
    }

    private void clearTeamID() {
        // 0 is the default and is left off the wire.
        this.teamID_ = 0;
    }

    @Override
    public String getLicensePlate() {
        return this.licensePlate_;
    }

    @Override
    public ByteString getLicensePlateBytes() {
        return ByteString.copyFromUtf8(this.licensePlate_);
    }

    private void setLicensePlate(String value) {
        if (value != null) {
            this.licensePlate_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void clearLicensePlate() {
        // Resets to the default instance's text, the same value a new instance starts with.
        this.licensePlate_ = getDefaultInstance().getLicensePlate();
    }

    private void setLicensePlateBytes(ByteString value) {
        if (value != null) {
            // Rejects bytes that are not valid UTF-8 before decoding; null was refused just above
            // with NullPointerException.
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.licensePlate_ = value.toStringUtf8();
            return;
        }
        throw new NullPointerException();
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Writes fields in ascending field-number order, each only when present or non-default.
        if (this.user_ != null) {
            // writeMessage prefixes the nested bytes with their length, taken from the nested
            // message's own serialized size.
            output.writeMessage(1, getUser());
        }
        if (this.teamID_ != 0) {
            // int64 varint: a non-negative id takes 1 to 9 bytes, a negative one takes 10.
            output.writeInt64(2, this.teamID_);
        }
        if (!this.licensePlate_.isEmpty()) {
            output.writeString(3, getLicensePlate());
        }
    }

    @Override
    public int getSerializedSize() {
        // -1 means the size is not yet computed; after the first call the total is cached, so the
        // fields must not change once the size has been taken.
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        int total = 0;
        if (this.user_ != null) {
            // Example: no user, teamID 300 and licensePlate "AB12": 300 needs two varint bytes, so
            // field 2 costs 1 + 2 = 3; field 3 costs tag 1 + length 1 + 4 = 6; total 9.
            total = 0 + CodedOutputStream.computeMessageSize(1, getUser());
        }
        if (this.teamID_ != 0) {
            total += CodedOutputStream.computeInt64Size(2, this.teamID_);
        }
        if (!this.licensePlate_.isEmpty()) {
            total += CodedOutputStream.computeStringSize(3, getLicensePlate());
        }
        this.memoizedSerializedSize = total;
        return total;
    }

    /**
     * Each parse overload passes DEFAULT_INSTANCE so the runtime can get a fresh mutable instance
     * through NEW_MUTABLE_INSTANCE and fill it through MERGE_FROM_STREAM.
     */
    public static DelLicensePlateReq parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (DelLicensePlateReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DelLicensePlateReq parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (DelLicensePlateReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DelLicensePlateReq parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (DelLicensePlateReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DelLicensePlateReq parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (DelLicensePlateReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DelLicensePlateReq parseFrom(InputStream input) throws IOException {
        return (DelLicensePlateReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static DelLicensePlateReq parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (DelLicensePlateReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix and then only that many bytes, so several requests can follow
     * one another in one stream.
     */
    public static DelLicensePlateReq parseDelimitedFrom(InputStream input) throws IOException {
        return (DelLicensePlateReq) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static DelLicensePlateReq parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (DelLicensePlateReq) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static DelLicensePlateReq parseFrom(CodedInputStream input) throws IOException {
        return (DelLicensePlateReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static DelLicensePlateReq parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (DelLicensePlateReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(DelLicensePlateReq prototype) {
        // Starts from the defaults and merges prototype in through the VISIT case, so its user,
        // team id and text are carried into the builder.
        return (Builder) ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        // Single entry point the protobuf-lite runtime calls for construction, parsing, merging
        // and parser lookup; any MethodToInvoke value without a case throws
        // UnsupportedOperationException.
        switch (method) {
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                DelLicensePlateReq other = (DelLicensePlateReq) arg1;
                // visitMessage decides from the null checks; under a merge, when both sides hold a
                // user, other's user is merged into this one instead of replacing it.
                this.user_ = (UserId) visitor.visitMessage(this.user_, other.user_);
                // Presence is judged as non-zero or non-empty, so under a merge a zero team id or
                // empty text in other leaves this one's value in place.
                this.teamID_ = visitor.visitLong(this.teamID_ != 0, this.teamID_, other.teamID_ != 0, other.teamID_);
                this.licensePlate_ = visitor.visitString(!this.licensePlate_.isEmpty(), this.licensePlate_, !other.licensePlate_.isEmpty(), other.licensePlate_);
                MergeFromVisitor mergeFromVisitor = MergeFromVisitor.INSTANCE;
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistryLite = (ExtensionRegistryLite) arg1;
                boolean done = false;
                // Reads tag by tag until end of input (tag 0) or an end-group tag, for which
                // skipField returns false.
                while (!done) {
                    try {
                        int tag = input.readTag();
                        if (tag == 0) {
                            done = true;
                        } else if (tag == 10) {
                            UserId.Builder subBuilder = null;
                            // The current user is taken as a builder before reading, because the
                            // field is overwritten with the newly read message next.
                            if (this.user_ != null) {
                                subBuilder = (UserId.Builder) this.user_.toBuilder();
                            }
                            // readMessage reads a length prefix and parses only that many bytes
                            // with UserId's parser.
                            UserId userId = input.readMessage(UserId.parser(), extensionRegistryLite);
                            this.user_ = userId;
                            // An already present user is merged with the newly read one
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(userId);
                                this.user_ = (UserId) subBuilder.buildPartial();
                            }
                        } else if (tag == 16) {
                            // A repeated field 2 or 3 overwrites the earlier value, unlike field
                            // 1, which is merged.
                            this.teamID_ = input.readInt64();
                        } else if (tag == 26) {
                            this.licensePlate_ = input.readStringRequireUtf8();
                        } else if (!input.skipField(tag)) {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // dynamicMethod declares no checked exceptions, so parse errors are
                        // wrapped in RuntimeException, carrying the partly filled message.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        // Plain I/O failures become InvalidProtocolBufferException first, so both
                        // catch paths carry the same exception type.
                        throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                    }
                }
                return DEFAULT_INSTANCE;
            }
            case NEW_MUTABLE_INSTANCE:
                return new DelLicensePlateReq();
            case NEW_BUILDER:
                return new Builder();
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                if (PARSER == null) {
                    synchronized (DelLicensePlateReq.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            // No list or map fields exist, so this case has no work.
            case MAKE_IMMUTABLE:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static DelLicensePlateReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<DelLicensePlateReq> parser() {
        // Returns the same lazily created parser as the GET_PARSER case.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
