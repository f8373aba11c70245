/*
 * Holds one user-identity record of six scalar fields as a protobuf-lite message and converts it
 * to and from the protobuf wire format. Callers get instances from the static parseFrom and
 * parseDelimitedFrom methods, or build them with Builder, whose setters copy the shared instance
 * when needed and then call the private setters. The protobuf runtime drives parsing, building,
 * merging and parser lookup through dynamicMethod. writeTo and getSerializedSize emit only fields
 * that differ from zero or the empty string, and the size is cached after the first computation.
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

public final class UserId extends GeneratedMessageLite<UserId, UserId.Builder> implements UserIdOrBuilder {
    /**
     * Each field number, shifted left by three and combined with the wire type, gives the tag
     * matched in MERGE_FROM_STREAM.
     */
    public static final int ITZSEC_FIELD_NUMBER = 6;
    public static final int LUID_FIELD_NUMBER = 1;
    /**
     * Built lazily under a lock in the GET_PARSER branch; volatile so other threads see the
     * finished object after the null check.
     */
    private static volatile Parser<UserId> PARSER = null;
    public static final int SCOUNTRY_FIELD_NUMBER = 4;
    public static final int SGUID_FIELD_NUMBER = 3;
    public static final int STOKEN_FIELD_NUMBER = 5;
    public static final int SVERSION_FIELD_NUMBER = 2;
    /**
     * Shared prototype for every parse and every new Builder; the static block makes it immutable,
     * so Builders copy it before their first write.
     */
    private static final UserId DEFAULT_INSTANCE = new UserId();
    /**
     * Fields start at zero or the empty string, which is also the value writeTo treats as unset
     * and leaves out.
     */
    private int iTZSec_;
    private long lUid_;
    private String sVersion_ = "";
    private String sGuid_ = "";
    private String sCountry_ = "";
    private String sToken_ = "";

    private UserId() {
    }

    @Override // com.ai.marki.protobuf.UserIdOrBuilder
    public long getLUid() {
        return this.lUid_;
    }

    /**
     * Setters on the message are private; outside code changes fields only through Builder, which
     * calls copyOnWrite first.
     */
    private void setLUid(long value) {
        this.lUid_ = value;
    }

    private void clearLUid() {
        this.lUid_ = 0;
    }

    @Override // com.ai.marki.protobuf.UserIdOrBuilder
    public String getSVersion() {
        return this.sVersion_;
    }

    @Override // com.ai.marki.protobuf.UserIdOrBuilder
    public ByteString getSVersionBytes() {
        // Encodes the String again on each call, so every call allocates a new ByteString.
        return ByteString.copyFromUtf8(this.sVersion_);
    }

    private void setSVersion(String value) {
        // A null value throws NullPointerException before the field is touched, so the field never
        // holds null.
        Objects.requireNonNull(value);
        this.sVersion_ = value;
    }

    private void clearSVersion() {
        // Resets to the value held by the shared default instance, the same value a freshly
        // constructed message starts with.
        this.sVersion_ = getDefaultInstance().getSVersion();
    }

    private void setSVersionBytes(ByteString value) {
        Objects.requireNonNull(value);
        // Throws IllegalArgumentException on bytes that are not valid UTF-8, leaving the field
        // unchanged.
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.sVersion_ = value.toStringUtf8();
    }

    @Override // com.ai.marki.protobuf.UserIdOrBuilder
    public String getSGuid() {
        return this.sGuid_;
    }

    @Override // com.ai.marki.protobuf.UserIdOrBuilder
    public ByteString getSGuidBytes() {
        return ByteString.copyFromUtf8(this.sGuid_);
    }

    private void setSGuid(String value) {
        Objects.requireNonNull(value);
        this.sGuid_ = value;
    }

    private void clearSGuid() {
        this.sGuid_ = getDefaultInstance().getSGuid();
    }

    private void setSGuidBytes(ByteString value) {
        Objects.requireNonNull(value);
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.sGuid_ = value.toStringUtf8();
    }

    @Override // com.ai.marki.protobuf.UserIdOrBuilder
    public String getSCountry() {
        return this.sCountry_;
    }

    @Override // com.ai.marki.protobuf.UserIdOrBuilder
    public ByteString getSCountryBytes() {
        return ByteString.copyFromUtf8(this.sCountry_);
    }

    private void setSCountry(String value) {
        Objects.requireNonNull(value);
        this.sCountry_ = value;
    }

    private void clearSCountry() {
        this.sCountry_ = getDefaultInstance().getSCountry();
    }

    private void setSCountryBytes(ByteString value) {
        Objects.requireNonNull(value);
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.sCountry_ = value.toStringUtf8();
    }

    @Override // com.ai.marki.protobuf.UserIdOrBuilder
    public String getSToken() {
        return this.sToken_;
    }

    @Override // com.ai.marki.protobuf.UserIdOrBuilder
    public ByteString getSTokenBytes() {
        return ByteString.copyFromUtf8(this.sToken_);
    }

    private void setSToken(String value) {
        Objects.requireNonNull(value);
        this.sToken_ = value;
    }

    private void clearSToken() {
        this.sToken_ = getDefaultInstance().getSToken();
    }

    private void setSTokenBytes(ByteString value) {
        Objects.requireNonNull(value);
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.sToken_ = value.toStringUtf8();
    }

    @Override // com.ai.marki.protobuf.UserIdOrBuilder
    public int getITZSec() {
        return this.iTZSec_;
    }

    private void setITZSec(int value) {
        this.iTZSec_ = value;
    }

    private void clearITZSec() {
        this.iTZSec_ = 0;
    }

    public static UserId parseFrom(ByteString data) throws InvalidProtocolBufferException {
        // Every parse overload passes DEFAULT_INSTANCE so the runtime knows which message type to
        // create and fill.
        return (UserId) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UserId parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (UserId) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UserId parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (UserId) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UserId parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (UserId) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UserId parseFrom(InputStream input) throws IOException {
        return (UserId) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static UserId parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (UserId) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static UserId parseDelimitedFrom(InputStream input) throws IOException {
        // Reads a varint length prefix first and then only that many bytes, so several messages
        // can follow one another in a single stream.
        return (UserId) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static UserId parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (UserId) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static UserId parseFrom(CodedInputStream input) throws IOException {
        return (UserId) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static UserId parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (UserId) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        // Starts from the default instance, so every field begins at its zero or empty value.
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(UserId prototype) {
        // Merging copies only the prototype's non-default fields, so a zero or empty field in the
        // prototype leaves the builder's value as it is.
        return (Builder) ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
    }

    /**
     * Wraps a message in this.instance and forwards every getter and setter to it, returning
     * itself so calls can be chained.
     */
    public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<UserId, Builder> implements UserIdOrBuilder {
        private Builder() {
            super(UserId.DEFAULT_INSTANCE);
        }

        @Override
        public long getLUid() {
            return ((UserId) this.instance).getLUid();
        }

        public Builder setLUid(long value) {
            // Must come before the write: it replaces a shared or immutable instance with a
            // private copy, so a message already built is not changed.
            copyOnWrite();
            ((UserId) this.instance).setLUid(value);
            return this;
        }

        public Builder clearLUid() {
            copyOnWrite();
            ((UserId) this.instance).clearLUid();
            return this;
        }

        @Override
        public String getSVersion() {
            return ((UserId) this.instance).getSVersion();
        }

        @Override
        public ByteString getSVersionBytes() {
            return ((UserId) this.instance).getSVersionBytes();
        }

        public Builder setSVersion(String value) {
            copyOnWrite();
            ((UserId) this.instance).setSVersion(value);
            return this;
        }

        public Builder clearSVersion() {
            copyOnWrite();
            ((UserId) this.instance).clearSVersion();
            return this;
        }

        public Builder setSVersionBytes(ByteString value) {
            copyOnWrite();
            ((UserId) this.instance).setSVersionBytes(value);
            return this;
        }

        @Override
        public String getSGuid() {
            return ((UserId) this.instance).getSGuid();
        }

        @Override
        public ByteString getSGuidBytes() {
            return ((UserId) this.instance).getSGuidBytes();
        }

        public Builder setSGuid(String value) {
            copyOnWrite();
            ((UserId) this.instance).setSGuid(value);
            return this;
        }

        public Builder clearSGuid() {
            copyOnWrite();
            ((UserId) this.instance).clearSGuid();
            return this;
        }

        public Builder setSGuidBytes(ByteString value) {
            copyOnWrite();
            ((UserId) this.instance).setSGuidBytes(value);
            return this;
        }

        @Override
        public String getSCountry() {
            return ((UserId) this.instance).getSCountry();
        }

        @Override
        public ByteString getSCountryBytes() {
            return ((UserId) this.instance).getSCountryBytes();
        }

        public Builder setSCountry(String value) {
            copyOnWrite();
            ((UserId) this.instance).setSCountry(value);
            return this;
        }

        public Builder clearSCountry() {
            copyOnWrite();
            ((UserId) this.instance).clearSCountry();
            return this;
        }

        public Builder setSCountryBytes(ByteString value) {
            copyOnWrite();
            ((UserId) this.instance).setSCountryBytes(value);
            return this;
        }

        @Override
        public String getSToken() {
            return ((UserId) this.instance).getSToken();
        }

        @Override
        public ByteString getSTokenBytes() {
            return ((UserId) this.instance).getSTokenBytes();
        }

        public Builder setSToken(String value) {
            copyOnWrite();
            ((UserId) this.instance).setSToken(value);
            return this;
        }

        public Builder clearSToken() {
            copyOnWrite();
            ((UserId) this.instance).clearSToken();
            return this;
        }

        public Builder setSTokenBytes(ByteString value) {
            copyOnWrite();
            ((UserId) this.instance).setSTokenBytes(value);
            return this;
        }

        @Override
        public int getITZSec() {
            return ((UserId) this.instance).getITZSec();
        }

        public Builder setITZSec(int value) {
            copyOnWrite();
            ((UserId) this.instance).setITZSec(value);
            return this;
        }

        public Builder clearITZSec() {
            copyOnWrite();
            ((UserId) this.instance).clearITZSec();
            return this;
        }
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        // The protobuf-lite runtime calls this with an operation code in place of reflection; each
        // branch handles one operation.
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new UserId();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT:
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                UserId other = (UserId) arg1;
                // For each field the visitor gets whether this side and the other side hold a
                // non-default value, plus both values, and the result is stored back.
                this.lUid_ = visitor.visitLong(this.lUid_ != 0, this.lUid_, other.lUid_ != 0, other.lUid_);
                this.sVersion_ = visitor.visitString(!this.sVersion_.isEmpty(), this.sVersion_, !other.sVersion_.isEmpty(), other.sVersion_);
                this.sGuid_ = visitor.visitString(!this.sGuid_.isEmpty(), this.sGuid_, !other.sGuid_.isEmpty(), other.sGuid_);
                this.sCountry_ = visitor.visitString(!this.sCountry_.isEmpty(), this.sCountry_, !other.sCountry_.isEmpty(), other.sCountry_);
                this.sToken_ = visitor.visitString(!this.sToken_.isEmpty(), this.sToken_, !other.sToken_.isEmpty(), other.sToken_);
                this.iTZSec_ = visitor.visitInt(this.iTZSec_ != 0, this.iTZSec_, other.iTZSec_ != 0, other.iTZSec_);
                GeneratedMessageLite.MergeFromVisitor mergeFromVisitor = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
                return this;
            case MERGE_FROM_STREAM:
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistryLite = (ExtensionRegistryLite) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        // readTag returns 0 at the end of input, which ends the loop.
                        int tag = input.readTag();
                        if (tag == 0) {
                            done = true;
                        } else if (tag == 8) {
                            this.lUid_ = input.readInt64();
                        } else if (tag == 18) {
                            // Tag 18 is field 2 with wire type 2 (2 << 3 | 2), a length-prefixed
                            // string; invalid UTF-8 throws InvalidProtocolBufferException.
                            this.sVersion_ = input.readStringRequireUtf8();
                        } else if (tag == 26) {
                            this.sGuid_ = input.readStringRequireUtf8();
                        } else if (tag == 34) {
                            this.sCountry_ = input.readStringRequireUtf8();
                        } else if (tag == 42) {
                            this.sToken_ = input.readStringRequireUtf8();
                        } else if (tag == 48) {
                            // Tag 48 is field 6 with wire type 0 (6 << 3 | 0).
                            this.iTZSec_ = input.readInt32();
                        } else if (!input.skipField(tag)) {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Checked exceptions cannot leave this method, so they are wrapped, and
                        // the partly filled message is attached to the cause.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e2) {
                        // Plain I/O errors are first turned into InvalidProtocolBufferException,
                        // so both paths give the same kind of cause.
                        throw new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this));
                    }
                }
                return DEFAULT_INSTANCE;
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked locking: the unlocked check avoids the lock once the parser
                // exists, and the second check keeps two threads from both creating one.
                if (PARSER == null) {
                    synchronized (UserId.class) {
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
        // Runs after DEFAULT_INSTANCE is assigned, so the shared prototype is frozen before any
        // builder or parser uses it.
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static UserId getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<UserId> parser() {
        // Returns the parser through GET_PARSER, which creates it on first use.
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override // com.google.protobuf.MessageLite
    public void writeTo(CodedOutputStream output) throws IOException {
        // Fields are written in ascending field-number order, and zero or empty fields are left
        // out, so an all-default message writes no bytes.
        long j = this.lUid_;
        if (j != 0) {
            output.writeInt64(1, j);
        }
        if (!this.sVersion_.isEmpty()) {
            output.writeString(2, getSVersion());
        }
        if (!this.sGuid_.isEmpty()) {
            output.writeString(3, getSGuid());
        }
        if (!this.sCountry_.isEmpty()) {
            output.writeString(4, getSCountry());
        }
        if (!this.sToken_.isEmpty()) {
            output.writeString(5, getSToken());
        }
        int i = this.iTZSec_;
        if (i != 0) {
            // A negative value is sign-extended to 64 bits and takes a 10-byte varint; for
            // example, -3600 takes 11 bytes with its tag.
            output.writeInt32(6, i);
        }
    }

    @Override // com.google.protobuf.MessageLite
    public int getSerializedSize() {
        // A value of -1 means the size has not yet been computed; the cached value stays valid
        // because fields change only on builder-owned copies.
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        int size2 = 0;
        long j = this.lUid_;
        if (j != 0) {
            // Example: lUid_ = 300 costs 1 tag byte plus 2 varint bytes = 3, and sVersion_ = "1.0"
            // adds 1 tag + 1 length + 3 = 5, for a total of 8.
            size2 = 0 + CodedOutputStream.computeInt64Size(1, j);
        }
        if (!this.sVersion_.isEmpty()) {
            size2 += CodedOutputStream.computeStringSize(2, getSVersion());
        }
        if (!this.sGuid_.isEmpty()) {
            size2 += CodedOutputStream.computeStringSize(3, getSGuid());
        }
        if (!this.sCountry_.isEmpty()) {
            size2 += CodedOutputStream.computeStringSize(4, getSCountry());
        }
        if (!this.sToken_.isEmpty()) {
            size2 += CodedOutputStream.computeStringSize(5, getSToken());
        }
        int i = this.iTZSec_;
        if (i != 0) {
            size2 += CodedOutputStream.computeInt32Size(6, i);
        }
        // Cached so that later calls, such as those made while writing, return without
        // recomputing.
        this.memoizedSerializedSize = size2;
        return size2;
    }
}
