/*
 * Holds five scalar fields (a username, a change time, a change detail, a user id and an id) as an
 * immutable protobuf-lite message, with a nested Builder as the way to change values. The private
 * setters on the message are reached only through the Builder, which calls copyOnWrite before each
 * change so messages already handed out are not altered. writeTo and getSerializedSize must skip
 * the same default values (empty string or zero), because the size is cached and reused. Parsing
 * goes from the static parseFrom overloads into GeneratedMessageLite, which calls back into
 * dynamicMethod to create an instance and fill it from the stream. DEFAULT_INSTANCE is frozen once
 * in the static block and serves as the prototype for parsing, builders and clearing string
 * fields.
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

public final class LoginChangeDetail extends GeneratedMessageLite<LoginChangeDetail, LoginChangeDetail.Builder> implements LoginChangeDetailOrBuilder {
    /**
     * Wire field numbers; a tag read in MERGE_FROM_STREAM is the number shifted left by three,
     * plus the wire type, so field 3 (length-delimited, type 2) becomes tag 26.
     */
    public static final int CHANGEDETAIL_FIELD_NUMBER = 3;
    public static final int CHANGETIME_FIELD_NUMBER = 2;
    private static final LoginChangeDetail DEFAULT_INSTANCE = new LoginChangeDetail();
    public static final int ID_FIELD_NUMBER = 5;
    /**
     * Created lazily under GET_PARSER; volatile so the double-checked lock publishes a fully built
     * parser to other threads.
     */
    private static volatile Parser<LoginChangeDetail> PARSER = null;
    public static final int USERID_FIELD_NUMBER = 4;
    public static final int USERNAME_FIELD_NUMBER = 1;
    private long id_;
    private long changeTime_;
    /**
     * Strings start as "" rather than null, and the setters reject null, so the isEmpty checks in
     * writeTo, getSerializedSize and VISIT cannot hit a null.
     */
    private String username_ = "";
    private String changeDetail_ = "";
    private long userId_;

    static {
        DEFAULT_INSTANCE.makeImmutable();
    }

    private LoginChangeDetail() {
    }

    @Override // com.ai.marki.protobuf.LoginChangeDetailOrBuilder
    public String getUsername() {
        return this.username_;
    }

    @Override // com.ai.marki.protobuf.LoginChangeDetailOrBuilder
    public ByteString getUsernameBytes() {
        // A new ByteString is UTF-8 encoded from the stored String on each call.
        return ByteString.copyFromUtf8(this.username_);
    }

    /**
     * Throws NullPointerException on null and leaves the old value in place.
     */
    private void setUsername(String value) {
        if (value != null) {
            this.username_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void setUsernameBytes(ByteString value) {
        if (value != null) {
            // Rejects bytes that are not valid UTF-8 before the field is touched, so a failed call
            // leaves the old value.
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.username_ = value.toStringUtf8();
            return;
        }
        throw new NullPointerException();
    }

    private void clearUsername() {
        // The default instance's username is "", so this resets the field to the value writeTo
        // omits.
        this.username_ = getDefaultInstance().getUsername();
    }

    @Override // com.ai.marki.protobuf.LoginChangeDetailOrBuilder
    public long getChangeTime() {
        return this.changeTime_;
    }

    /**
     * Any long is accepted, but zero is treated as unset and is not serialized.
     */
    private void setChangeTime(long value) {
        this.changeTime_ = value;
    }

    private void clearChangeTime() {
        this.changeTime_ = 0;
    }

    @Override // com.ai.marki.protobuf.LoginChangeDetailOrBuilder
    public String getChangeDetail() {
        return this.changeDetail_;
    }

    @Override // com.ai.marki.protobuf.LoginChangeDetailOrBuilder
    public ByteString getChangeDetailBytes() {
        return ByteString.copyFromUtf8(this.changeDetail_);
    }

    private void setChangeDetail(String value) {
        if (value != null) {
            this.changeDetail_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void setChangeDetailBytes(ByteString value) {
        if (value != null) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.changeDetail_ = value.toStringUtf8();
            return;
        }
        throw new NullPointerException();
    }

    private void clearChangeDetail() {
        // Resets to the default instance's "", which is then skipped on output.
        this.changeDetail_ = getDefaultInstance().getChangeDetail();
    }

    @Override // com.ai.marki.protobuf.LoginChangeDetailOrBuilder
    public long getUserId() {
        return this.userId_;
    }

    private void setUserId(long value) {
        this.userId_ = value;
    }

    private void clearUserId() {
        this.userId_ = 0;
    }

    @Override // com.ai.marki.protobuf.LoginChangeDetailOrBuilder
    public long getId() {
        return this.id_;
    }

    private void setId(long value) {
        this.id_ = value;
    }

    private void clearId() {
        this.id_ = 0;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        if (!this.username_.isEmpty()) {
            output.writeString(1, getUsername());
        }
        if (this.changeTime_ != 0) {
            output.writeInt64(2, this.changeTime_);
        }
        if (!this.changeDetail_.isEmpty()) {
            output.writeString(3, getChangeDetail());
        }
        if (this.userId_ != 0) {
            output.writeInt64(4, this.userId_);
        }
        if (this.id_ != 0) {
            output.writeInt64(5, this.id_);
        }
    }

    @Override
    public int getSerializedSize() {
        // -1 means not yet computed; once set, the cached size is returned without looking at the
        // fields again.
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if (!this.username_.isEmpty()) {
            // For username "ab": one tag byte, one length byte and two data bytes, so 4 bytes.
            size += CodedOutputStream.computeStringSize(1, getUsername());
        }
        if (this.changeTime_ != 0) {
            // Int64 is written as a varint, so a negative change time costs 10 data bytes plus one
            // tag byte, for 11 in all.
            size += CodedOutputStream.computeInt64Size(2, this.changeTime_);
        }
        if (!this.changeDetail_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(3, getChangeDetail());
        }
        if (this.userId_ != 0) {
            size += CodedOutputStream.computeInt64Size(4, this.userId_);
        }
        if (this.id_ != 0) {
            size += CodedOutputStream.computeInt64Size(5, this.id_);
        }
        this.memoizedSerializedSize = size;
        return size;
    }

    public static LoginChangeDetail parseFrom(ByteString data) throws InvalidProtocolBufferException {
        // DEFAULT_INSTANCE is the prototype the library uses to create a fresh instance; malformed
        // input raises InvalidProtocolBufferException.
        return (LoginChangeDetail) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static LoginChangeDetail parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (LoginChangeDetail) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static LoginChangeDetail parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (LoginChangeDetail) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static LoginChangeDetail parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (LoginChangeDetail) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static LoginChangeDetail parseFrom(InputStream input) throws IOException {
        return (LoginChangeDetail) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static LoginChangeDetail parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (LoginChangeDetail) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix first, then parses exactly that many bytes, so several messages
     * can follow one another on one stream.
     */
    public static LoginChangeDetail parseDelimitedFrom(InputStream input) throws IOException {
        return (LoginChangeDetail) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static LoginChangeDetail parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (LoginChangeDetail) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static LoginChangeDetail parseFrom(CodedInputStream input) throws IOException {
        return (LoginChangeDetail) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static LoginChangeDetail parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (LoginChangeDetail) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        // toBuilder on the default instance reaches dynamicMethod's NEW_BUILDER case.
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(LoginChangeDetail prototype) {
        // Copies the prototype's non-default fields onto a fresh builder via the VISIT merge.
        return (Builder) ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
    }

    /**
     * Wraps a working instance; reads go straight to it, and each setter or clearer calls
     * copyOnWrite first so a message already built from this builder is not changed.
     */
    public static final class Builder extends GeneratedMessageLite.Builder<LoginChangeDetail, Builder> implements LoginChangeDetailOrBuilder {
        private Builder() {
            super(LoginChangeDetail.DEFAULT_INSTANCE);
        }

        @Override // com.ai.marki.protobuf.LoginChangeDetailOrBuilder
        public String getUsername() {
            // Reads from the wrapped instance, so it reflects every change made so far.
            return ((LoginChangeDetail) this.instance).getUsername();
        }

        @Override // com.ai.marki.protobuf.LoginChangeDetailOrBuilder
        public ByteString getUsernameBytes() {
            return ((LoginChangeDetail) this.instance).getUsernameBytes();
        }

        public Builder setUsername(String value) {
            // Must come before the mutation; skipping it would write into an instance that may
            // already be shared.
            copyOnWrite();
            ((LoginChangeDetail) this.instance).setUsername(value);
            // Returns this so calls can be chained.
            return this;
        }

        public Builder setUsernameBytes(ByteString value) {
            // Invalid UTF-8 or null is rejected by the private setter after the copy is made,
            // leaving the field value unchanged.
            copyOnWrite();
            ((LoginChangeDetail) this.instance).setUsernameBytes(value);
            return this;
        }

        public Builder clearUsername() {
            copyOnWrite();
            ((LoginChangeDetail) this.instance).clearUsername();
            return this;
        }

        @Override // com.ai.marki.protobuf.LoginChangeDetailOrBuilder
        public long getChangeTime() {
            return ((LoginChangeDetail) this.instance).getChangeTime();
        }

        public Builder setChangeTime(long value) {
            // Zero here has the same effect as clearChangeTime on output.
            copyOnWrite();
            ((LoginChangeDetail) this.instance).setChangeTime(value);
            return this;
        }

        public Builder clearChangeTime() {
            copyOnWrite();
            ((LoginChangeDetail) this.instance).clearChangeTime();
            return this;
        }

        @Override // com.ai.marki.protobuf.LoginChangeDetailOrBuilder
        public String getChangeDetail() {
            return ((LoginChangeDetail) this.instance).getChangeDetail();
        }

        @Override // com.ai.marki.protobuf.LoginChangeDetailOrBuilder
        public ByteString getChangeDetailBytes() {
            return ((LoginChangeDetail) this.instance).getChangeDetailBytes();
        }

        public Builder setChangeDetail(String value) {
            copyOnWrite();
            ((LoginChangeDetail) this.instance).setChangeDetail(value);
            return this;
        }

        public Builder setChangeDetailBytes(ByteString value) {
            copyOnWrite();
            ((LoginChangeDetail) this.instance).setChangeDetailBytes(value);
            return this;
        }

        public Builder clearChangeDetail() {
            copyOnWrite();
            ((LoginChangeDetail) this.instance).clearChangeDetail();
            return this;
        }

        @Override // com.ai.marki.protobuf.LoginChangeDetailOrBuilder
        public long getUserId() {
            return ((LoginChangeDetail) this.instance).getUserId();
        }

        public Builder setUserId(long value) {
            copyOnWrite();
            ((LoginChangeDetail) this.instance).setUserId(value);
            return this;
        }

        public Builder clearUserId() {
            copyOnWrite();
            ((LoginChangeDetail) this.instance).clearUserId();
            return this;
        }

        @Override // com.ai.marki.protobuf.LoginChangeDetailOrBuilder
        public long getId() {
            return ((LoginChangeDetail) this.instance).getId();
        }

        public Builder setId(long value) {
            copyOnWrite();
            ((LoginChangeDetail) this.instance).setId(value);
            return this;
        }

        public Builder clearId() {
            copyOnWrite();
            ((LoginChangeDetail) this.instance).clearId();
            return this;
        }
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new LoginChangeDetail();
            case IS_INITIALIZED:
                // No field is required, so a non-null value is returned unconditionally.
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                // There are no repeated or map fields to freeze, so nothing is done.
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT: {
                // For each field the visitor gets a "has value" flag (non-empty or non-zero) for
                // both sides; in a merge the other side's value replaces this one only when its
                // flag is set, so with this.id_ 5 and other.id_ 0 the id stays 5.
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                LoginChangeDetail other = (LoginChangeDetail) arg1;
                this.username_ = visitor.visitString(!this.username_.isEmpty(), this.username_, !other.username_.isEmpty(), other.username_);
                this.changeTime_ = visitor.visitLong(this.changeTime_ != 0, this.changeTime_, other.changeTime_ != 0, other.changeTime_);
                this.changeDetail_ = visitor.visitString(!this.changeDetail_.isEmpty(), this.changeDetail_, !other.changeDetail_.isEmpty(), other.changeDetail_);
                this.userId_ = visitor.visitLong(this.userId_ != 0, this.userId_, other.userId_ != 0, other.userId_);
                this.id_ = visitor.visitLong(this.id_ != 0, this.id_, other.id_ != 0, other.id_);
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                boolean done = false;
                // Reads fields until end of input or an unskippable tag
                while (!done) {
                    try {
                        // readTag returns 0 at end of input, which ends the loop normally.
                        int tag = input.readTag();
                        if (tag == 0) {
                            done = true;
                        } else if (tag == 10) {
                            // Tag 10 is field 1 with wire type 2; invalid UTF-8 makes this throw
                            // rather than store bad text.
                            this.username_ = input.readStringRequireUtf8();
                        } else if (tag == 16) {
                            // Tag 16 is field 2 as a varint; a field seen twice keeps the last
                            // value read.
                            this.changeTime_ = input.readInt64();
                        } else if (tag == 26) {
                            this.changeDetail_ = input.readStringRequireUtf8();
                        } else if (tag == 32) {
                            this.userId_ = input.readInt64();
                        } else if (tag == 40) {
                            this.id_ = input.readInt64();
                        } else if (!input.skipField(tag)) {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // dynamicMethod cannot throw checked exceptions, so the error is wrapped,
                        // with the partly filled message attached.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e2) {
                        // Other I/O failures are turned into InvalidProtocolBufferException with
                        // the same message before wrapping.
                        throw new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this));
                    }
                }
                // Falls to the final return, which yields DEFAULT_INSTANCE rather than this.
                break;
            }
            case GET_DEFAULT_INSTANCE:
                // Handled by the shared return of DEFAULT_INSTANCE below.
                break;
            case GET_PARSER:
                if (PARSER == null) {
                    synchronized (LoginChangeDetail.class) {
                        // Checked again under the lock so two threads racing here create only one
                        // parser.
                        if (PARSER == null) {
                            PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            default:
                // Any method kind not listed above is rejected.
                throw new UnsupportedOperationException();
        }
        return DEFAULT_INSTANCE;
    }

    public static LoginChangeDetail getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<LoginChangeDetail> parser() {
        // getParserForType reaches the GET_PARSER case, so this returns the same shared parser.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
