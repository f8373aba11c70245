/*
 * Holds a request carrying a nested UserId, a 64-bit team number and a license plate string, and
 * converts it to and from the protobuf wire format. Callers cannot change a message directly: the
 * private setters are reached only through Builder, which calls copyOnWrite before each change.
 * writeTo and getSerializedSize emit only fields that differ from their defaults. The static
 * parseFrom overloads hand DEFAULT_INSTANCE to the base class, which builds a new message and
 * fills it through the MERGE_FROM_STREAM branch of dynamicMethod. The single DEFAULT_INSTANCE,
 * made immutable in the static block, seeds builders and the parser.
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

public final class GetPhoneByLicensePlateReq extends GeneratedMessageLite<GetPhoneByLicensePlateReq, GetPhoneByLicensePlateReq.Builder> implements GetPhoneByLicensePlateReqOrBuilder {
    /**
     * Wire field numbers; each one appears inside the tag values that writeTo emits and that
     * MERGE_FROM_STREAM matches.
     */
    public static final int LICENSEPLATE_FIELD_NUMBER = 3;
    public static final int TEAMID_FIELD_NUMBER = 2;
    public static final int USER_FIELD_NUMBER = 1;
    private static final GetPhoneByLicensePlateReq DEFAULT_INSTANCE;
    /**
     * Built lazily in GET_PARSER; volatile so the double-checked lock there hands other threads a
     * fully built parser.
     */
    private static volatile Parser<GetPhoneByLicensePlateReq> PARSER;
    /**
     * Empty is the default, and writeTo and VISIT treat an empty plate as unset, so it is never
     * written to the wire.
     */
    private String licensePlate_ = "";
    /**
     * Zero is the default and counts as unset, so a team number of 0 is not written.
     */
    private long teamID_;
    /**
     * Null means absent: hasUser reports false and getUser substitutes UserId's default instance.
     */
    private UserId user_;

    private GetPhoneByLicensePlateReq() {
    }

    private void setUser(UserId userId) {
        // Null is rejected with NullPointerException rather than stored, since null would mean the
        // user is unset.
        if (userId != null) {
            this.user_ = userId;
            return;
        }
        throw new NullPointerException();
    }

    private void setUser(UserId.Builder builder) {
        this.user_ = builder.build();
    }

    /**
     * If no user is set, or it is UserId's shared default, the argument is stored as it is;
     * otherwise the argument's set fields are merged over a copy of the current user. buildPartial
     * skips the required-field check.
     */
    private void mergeUser(UserId userId) {
        UserId currentUser = this.user_;
        if (currentUser == null || currentUser == UserId.getDefaultInstance()) {
            this.user_ = userId;
        } else {
            this.user_ = UserId.newBuilder(this.user_).mergeFrom(userId).buildPartial();
        }
    }

    private void clearUser() {
        this.user_ = null;
    }

    @Override // com.ai.marki.protobuf.GetPhoneByLicensePlateReqOrBuilder
    public long getTeamID() {
        return this.teamID_;
    }

    private void setTeamID(long teamID) {
        this.teamID_ = teamID;
    }

    private void clearTeamID() {
        this.teamID_ = 0;
    }

    @Override // com.ai.marki.protobuf.GetPhoneByLicensePlateReqOrBuilder
    public String getLicensePlate() {
        return this.licensePlate_;
    }

    @Override // com.ai.marki.protobuf.GetPhoneByLicensePlateReqOrBuilder
    public ByteString getLicensePlateBytes() {
        // Encodes a fresh UTF-8 ByteString on every call; nothing is cached.
        return ByteString.copyFromUtf8(this.licensePlate_);
    }

    private void setLicensePlate(String value) {
        if (value != null) {
            this.licensePlate_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void setLicensePlateBytes(ByteString byteString) {
        if (byteString != null) {
            // Throws on malformed UTF-8 instead of letting toStringUtf8 decode it with replacement
            // characters.
            AbstractMessageLite.checkByteStringIsUtf8(byteString);
            this.licensePlate_ = byteString.toStringUtf8();
            return;
        }
        throw new NullPointerException();
    }

    private void clearLicensePlate() {
        // Resets to the default instance's value, which is the empty string.
        this.licensePlate_ = getDefaultInstance().getLicensePlate();
    }

    @Override // com.ai.marki.protobuf.GetPhoneByLicensePlateReqOrBuilder
    public boolean hasUser() {
        return this.user_ != null;
    }

    @Override // com.ai.marki.protobuf.GetPhoneByLicensePlateReqOrBuilder
    public UserId getUser() {
        UserId userId = this.user_;
        return userId == null ? UserId.getDefaultInstance() : userId;
    }

    @Override // com.google.protobuf.MessageLite
    public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
        // Fields go out in field-number order and only when non-default: a null user, team number
        // 0 and an empty plate produce no bytes, so a freshly built message serializes to zero
        // bytes.
        if (this.user_ != null) {
            codedOutputStream.writeMessage(1, getUser());
        }
        long teamID = this.teamID_;
        if (teamID != 0) {
            codedOutputStream.writeInt64(2, teamID);
        }
        if (!this.licensePlate_.isEmpty()) {
            codedOutputStream.writeString(3, getLicensePlate());
        }
    }

    @Override
    public int getSerializedSize() {
        // The inherited memoizedSerializedSize holds -1 until a size has been computed; later
        // calls return the cached total.
        int memoized = this.memoizedSerializedSize;
        if (memoized != -1) {
            return memoized;
        }
        int size = 0;
        if (this.user_ != null) {
            size = 0 + CodedOutputStream.computeMessageSize(1, getUser());
        }
        long teamID = this.teamID_;
        if (teamID != 0) {
            // Each field costs its tag plus payload; for example, team number 5 takes 1 tag byte
            // and 1 varint byte, giving 2.
            size += CodedOutputStream.computeInt64Size(2, teamID);
        }
        if (!this.licensePlate_.isEmpty()) {
            // For example, plate "AB" takes 1 tag byte, 1 length byte and 2 data bytes, giving 4;
            // with team number 5 the total is 6.
            size += CodedOutputStream.computeStringSize(3, getLicensePlate());
        }
        this.memoizedSerializedSize = size;
        return size;
    }

    public static GetPhoneByLicensePlateReq parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return (GetPhoneByLicensePlateReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static GetPhoneByLicensePlateReq parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (GetPhoneByLicensePlateReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static GetPhoneByLicensePlateReq parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (GetPhoneByLicensePlateReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetPhoneByLicensePlateReq parseFrom(byte[] data, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (GetPhoneByLicensePlateReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistryLite);
    }

    public static GetPhoneByLicensePlateReq parseFrom(InputStream inputStream) throws IOException {
        return (GetPhoneByLicensePlateReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static GetPhoneByLicensePlateReq parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (GetPhoneByLicensePlateReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    /**
     * Reads a varint length prefix before the message body, so several messages can follow one
     * another on the same stream.
     */
    public static GetPhoneByLicensePlateReq parseDelimitedFrom(InputStream inputStream) throws IOException {
        return (GetPhoneByLicensePlateReq) parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static GetPhoneByLicensePlateReq parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (GetPhoneByLicensePlateReq) parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static GetPhoneByLicensePlateReq parseFrom(CodedInputStream codedInputStream) throws IOException {
        return (GetPhoneByLicensePlateReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static GetPhoneByLicensePlateReq parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (GetPhoneByLicensePlateReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new GetPhoneByLicensePlateReq();
            case IS_INITIALIZED:
                // A non-null result reports the message as initialized; no field here is required.
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                // Nothing to freeze, because the message has no repeated or map fields.
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT:
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) obj;
                GetPhoneByLicensePlateReq getPhoneByLicensePlateReq = (GetPhoneByLicensePlateReq) obj2;
                // Merges another message into this one field by field; the scalar fields count as
                // present only when they are non-zero or non-empty, and those flags let the
                // visitor choose which value to keep.
                this.user_ = (UserId) visitor.visitMessage(this.user_, getPhoneByLicensePlateReq.user_);
                long teamID = this.teamID_;
                boolean hasTeamID = teamID != 0;
                long otherTeamID = getPhoneByLicensePlateReq.teamID_;
                this.teamID_ = visitor.visitLong(hasTeamID, teamID, otherTeamID != 0, otherTeamID);
                boolean hasLicensePlate = !this.licensePlate_.isEmpty();
                String licensePlate = this.licensePlate_;
                boolean otherHasLicensePlate = true ^ getPhoneByLicensePlateReq.licensePlate_.isEmpty();
                String otherLicensePlate = getPhoneByLicensePlateReq.licensePlate_;
                this.licensePlate_ = visitor.visitString(hasLicensePlate, licensePlate, otherHasLicensePlate, otherLicensePlate);
                GeneratedMessageLite.MergeFromVisitor mergeFromVisitor = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
                return this;
            case MERGE_FROM_STREAM:
                CodedInputStream codedInputStream = (CodedInputStream) obj;
                ExtensionRegistryLite extensionRegistryLite = (ExtensionRegistryLite) obj2;
                boolean done = false;
                while (!done) {
                    try {
                        // readTag returns 0 at end of input, which ends the loop.
                        int readTag = codedInputStream.readTag();
                        if (readTag != 0) {
                            // A tag is the field number shifted left by 3, ORed with the wire
                            // type: 1<<3|2 gives 10 for the length-delimited user message.
                            if (readTag == 10) {
                                GeneratedMessageLite currentUser = this.user_;
                                UserId.Builder builder = null;
                                // If a user was already read, the new one is merged over it, so
                                // field 1 appearing twice on the wire combines instead of
                                // replacing.
                                if (currentUser != null) {
                                    builder = (UserId.Builder) currentUser.toBuilder();
                                }
                                this.user_ = (UserId) codedInputStream.readMessage(UserId.parser(), extensionRegistryLite);
                                if (builder != null) {
                                    builder.mergeFrom(this.user_);
                                    this.user_ = (UserId) builder.buildPartial();
                                }
                            } else if (readTag == 16) {
                                this.teamID_ = codedInputStream.readInt64();
                            } else if (readTag != 26) {
                                if (!codedInputStream.skipField(readTag)) {
                                    done = true;
                                }
                            } else {
                                // Malformed UTF-8 throws InvalidProtocolBufferException, which is
                                // caught below.
                                this.licensePlate_ = codedInputStream.readStringRequireUtf8();
                            }
                        } else {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // dynamicMethod declares no checked exceptions, so parse errors are
                        // wrapped unchecked with the partly filled message attached.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException ioException) {
                        // Plain I/O errors are first turned into InvalidProtocolBufferException,
                        // so both paths carry the same exception type.
                        throw new RuntimeException(new InvalidProtocolBufferException(ioException.getMessage()).setUnfinishedMessage(this));
                    }
                }
                break;
            case GET_DEFAULT_INSTANCE:
                break;
            case GET_PARSER:
                // Double-checked locking: the unlocked read avoids synchronizing once the parser
                // exists, and the second check stops two threads from each creating one.
                if (PARSER == null) {
                    synchronized (GetPhoneByLicensePlateReq.class) {
                        if (PARSER == null) {
                            PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            default:
                throw new UnsupportedOperationException();
        }
        // Both the stream merge and GET_DEFAULT_INSTANCE reach here; a merge leaves its result in
        // this instance, not in the return value.
        return DEFAULT_INSTANCE;
    }

    static {
        GetPhoneByLicensePlateReq getPhoneByLicensePlateReq = new GetPhoneByLicensePlateReq();
        DEFAULT_INSTANCE = getPhoneByLicensePlateReq;
        // Frozen because every builder and parser starts from this shared instance.
        getPhoneByLicensePlateReq.makeImmutable();
    }

    public static GetPhoneByLicensePlateReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Each setter calls copyOnWrite before changing the wrapped instance, so a message already
     * returned by build is copied rather than altered, and then returns this so calls can be
     * chained.
     */
    public static final class Builder extends GeneratedMessageLite.Builder<GetPhoneByLicensePlateReq, Builder> implements GetPhoneByLicensePlateReqOrBuilder {
        private Builder() {
            super(GetPhoneByLicensePlateReq.DEFAULT_INSTANCE);
        }

        @Override // com.ai.marki.protobuf.GetPhoneByLicensePlateReqOrBuilder
        public boolean hasUser() {
            return ((GetPhoneByLicensePlateReq) this.instance).hasUser();
        }

        @Override // com.ai.marki.protobuf.GetPhoneByLicensePlateReqOrBuilder
        public UserId getUser() {
            return ((GetPhoneByLicensePlateReq) this.instance).getUser();
        }

        public Builder setUser(UserId userId) {
            copyOnWrite();
            ((GetPhoneByLicensePlateReq) this.instance).setUser(userId);
            return this;
        }

        public Builder setUser(UserId.Builder builder) {
            copyOnWrite();
            ((GetPhoneByLicensePlateReq) this.instance).setUser(builder);
            return this;
        }

        public Builder mergeUser(UserId userId) {
            copyOnWrite();
            ((GetPhoneByLicensePlateReq) this.instance).mergeUser(userId);
            return this;
        }

        public Builder clearUser() {
            copyOnWrite();
            ((GetPhoneByLicensePlateReq) this.instance).clearUser();
            return this;
        }

        @Override // com.ai.marki.protobuf.GetPhoneByLicensePlateReqOrBuilder
        public long getTeamID() {
            return ((GetPhoneByLicensePlateReq) this.instance).getTeamID();
        }

        public Builder setTeamID(long teamID) {
            copyOnWrite();
            ((GetPhoneByLicensePlateReq) this.instance).setTeamID(teamID);
            return this;
        }

        public Builder clearTeamID() {
            copyOnWrite();
            ((GetPhoneByLicensePlateReq) this.instance).clearTeamID();
            return this;
        }

        @Override // com.ai.marki.protobuf.GetPhoneByLicensePlateReqOrBuilder
        public String getLicensePlate() {
            return ((GetPhoneByLicensePlateReq) this.instance).getLicensePlate();
        }

        @Override // com.ai.marki.protobuf.GetPhoneByLicensePlateReqOrBuilder
        public ByteString getLicensePlateBytes() {
            return ((GetPhoneByLicensePlateReq) this.instance).getLicensePlateBytes();
        }

        public Builder setLicensePlate(String value) {
            copyOnWrite();
            ((GetPhoneByLicensePlateReq) this.instance).setLicensePlate(value);
            return this;
        }

        public Builder setLicensePlateBytes(ByteString byteString) {
            copyOnWrite();
            ((GetPhoneByLicensePlateReq) this.instance).setLicensePlateBytes(byteString);
            return this;
        }

        public Builder clearLicensePlate() {
            copyOnWrite();
            ((GetPhoneByLicensePlateReq) this.instance).clearLicensePlate();
            return this;
        }
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(GetPhoneByLicensePlateReq getPhoneByLicensePlateReq) {
        // Copies the given message's set fields into a fresh builder through mergeFrom.
        return (Builder) ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(getPhoneByLicensePlateReq);
    }

    public static Parser<GetPhoneByLicensePlateReq> parser() {
        // Returns the parser that GET_PARSER creates lazily.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
