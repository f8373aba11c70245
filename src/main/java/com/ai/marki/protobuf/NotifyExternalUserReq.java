/*
 * Holds a five-field protobuf-lite request message and converts it to and from the protobuf wire
 * format: a UserId message, a 64-bit work order id, an external user id string, a 32-bit from type
 * and a phone string. The private setters can be reached only from this class and its nested
 * Builder, which copies its working instance before each change. Parsing enters through the static
 * parseFrom and parseDelimitedFrom methods, which pass DEFAULT_INSTANCE to the library. The
 * library then calls back into dynamicMethod to create instances, read fields from a
 * CodedInputStream and supply the shared parser. Serialization goes through getSerializedSize and
 * writeTo, and both skip any field still at its default value.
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

/**
 * Scalar and string fields have no presence flag, so a zero or empty value cannot be told apart
 * from an unset one; only user_ tracks presence, through null.
 */
public final class NotifyExternalUserReq extends GeneratedMessageLite<NotifyExternalUserReq, NotifyExternalUserReq.Builder> implements NotifyExternalUserReqOrBuilder {
    /**
     * Field numbers match the wire tags read in dynamicMethod: a tag is the field number shifted
     * left by three plus the wire type, so field 3 with length-delimited type 2 gives 26.
     */
    public static final int EXTERNALUSERID_FIELD_NUMBER = 3;
    public static final int FROMTYPE_FIELD_NUMBER = 4;
    private static final NotifyExternalUserReq DEFAULT_INSTANCE;
    /**
     * Created lazily by the GET_PARSER branch; volatile so the double-checked locking there
     * publishes a fully built parser to other threads.
     */
    private static volatile Parser<NotifyExternalUserReq> PARSER = null;
    public static final int PHONE_FIELD_NUMBER = 5;
    public static final int USER_FIELD_NUMBER = 1;
    public static final int WORKORDERID_FIELD_NUMBER = 2;
    private String externalUserId_ = "";
    private int fromType_;
    private String phone_ = "";
    /**
     * Null means the message field is absent; getUser substitutes UserId's default instance, and
     * hasUser reports the null check.
     */
    private UserId user_;
    private long workOrderId_;

    private NotifyExternalUserReq() {
    }

    private void clearExternalUserId() {
        // Resets to the default instance's value, which is the field initializer's value, so
        // writeTo then skips the field.
        this.externalUserId_ = getDefaultInstance().getExternalUserId();
    }

    private void clearFromType() {
        this.fromType_ = 0;
    }

    private void clearPhone() {
        this.phone_ = getDefaultInstance().getPhone();
    }

    private void clearUser() {
        this.user_ = null;
    }

    private void clearWorkOrderId() {
        this.workOrderId_ = 0;
    }

    public static NotifyExternalUserReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * If no user is set, or the current one is the shared UserId default, the value is stored as
     * is. Otherwise the existing message is copied into a builder and the value is merged into it,
     * and buildPartial skips the initialization check.
     */
    private void mergeUser(UserId value) {
        if (this.user_ == null || this.user_ == UserId.getDefaultInstance()) {
            this.user_ = value;
        } else {
            this.user_ = UserId.newBuilder(this.user_).mergeFrom((UserId) value).buildPartial();
        }
    }

    public static Builder newBuilder() {
        // Each builder starts on the immutable default and copies it on its first write, so the
        // default itself is never changed.
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(NotifyExternalUserReq prototype) {
        // Starting from the default and merging the prototype gives a builder holding the
        // prototype's non-default fields and its user, if one is set.
        return (Builder) ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
    }

    public static NotifyExternalUserReq parseDelimitedFrom(InputStream input) throws IOException {
        // Delimited forms expect a varint length prefix before the message bytes, so several
        // messages can follow one another in one stream.
        return (NotifyExternalUserReq) parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static NotifyExternalUserReq parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (NotifyExternalUserReq) parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static NotifyExternalUserReq parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (NotifyExternalUserReq) parseFrom(DEFAULT_INSTANCE, data);
    }

    public static NotifyExternalUserReq parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (NotifyExternalUserReq) parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static NotifyExternalUserReq parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (NotifyExternalUserReq) parseFrom(DEFAULT_INSTANCE, data);
    }

    public static NotifyExternalUserReq parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (NotifyExternalUserReq) parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static NotifyExternalUserReq parseFrom(InputStream input) throws IOException {
        return (NotifyExternalUserReq) parseFrom(DEFAULT_INSTANCE, input);
    }

    public static NotifyExternalUserReq parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (NotifyExternalUserReq) parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static NotifyExternalUserReq parseFrom(CodedInputStream input) throws IOException {
        return (NotifyExternalUserReq) parseFrom(DEFAULT_INSTANCE, input);
    }

    public static NotifyExternalUserReq parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (NotifyExternalUserReq) parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Parser<NotifyExternalUserReq> parser() {
        // Returns the same lazily created parser that the GET_PARSER branch stores.
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setExternalUserId(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.externalUserId_ = value;
    }

    private void setExternalUserIdBytes(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // Rejects bytes that are not valid UTF-8 before storing them, the same check
        // readStringRequireUtf8 applies when parsing.
        checkByteStringIsUtf8(value);
        this.externalUserId_ = value.toStringUtf8();
    }

    /**
     * Any int is accepted; zero acts like clearing, because writeTo then omits the field.
     */
    private void setFromType(int value) {
        this.fromType_ = value;
    }

    private void setPhone(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.phone_ = value;
    }

    private void setPhoneBytes(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);
        this.phone_ = value.toStringUtf8();
    }

    private void setUser(UserId value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.user_ = value;
    }

    private void setUser(UserId.Builder builderForValue) {
        // No null check is made here; the builder's build() produces the stored UserId.
        this.user_ = (UserId) builderForValue.build();
    }

    /**
     * Zero acts like clearing for serialization, because the field is then neither sized nor
     * written.
     */
    private void setWorkOrderId(long value) {
        this.workOrderId_ = value;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        // Presence flag for fromType_ in the VISIT branch; it becomes false when fromType_ is
        // zero.
        boolean z = true;
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new NotifyExternalUserReq();
            case IS_INITIALIZED:
                // Any non-null result reports the message as initialized to the runtime.
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                // No field holds a mutable collection, so there is nothing to freeze.
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT:
                Visitor visitor = (Visitor) arg0;
                NotifyExternalUserReq other = (NotifyExternalUserReq) arg1;
                // The visitor receives a presence flag for each scalar and string field that is
                // true only for a non-zero or non-empty value, so a field at its default counts as
                // unset; the message field is handed over whole through visitMessage.
                this.user_ = (UserId) visitor.visitMessage(this.user_, other.user_);
                this.workOrderId_ = visitor.visitLong(this.workOrderId_ != 0, this.workOrderId_, other.workOrderId_ != 0, other.workOrderId_);
                this.externalUserId_ = visitor.visitString(!this.externalUserId_.isEmpty(), this.externalUserId_, !other.externalUserId_.isEmpty(), other.externalUserId_);
                if (this.fromType_ == 0) {
                    z = false;
                }
                this.fromType_ = visitor.visitInt(z, this.fromType_, other.fromType_ != 0, other.fromType_);
                this.phone_ = visitor.visitString(!this.phone_.isEmpty(), this.phone_, true ^ other.phone_.isEmpty(), other.phone_);
                MergeFromVisitor mergeFromVisitor = MergeFromVisitor.INSTANCE;
                return this;
            case MERGE_FROM_STREAM:
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistryLite = (ExtensionRegistryLite) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        // readTag returns 0 at the end of input, which ends the loop.
                        int tag = input.readTag();
                        if (tag != 0) {
                            // Tag 10 is field 1, length-delimited. When a user is already set, the
                            // newly read UserId is merged into a builder of the existing one, so
                            // repeated occurrences of field 1 combine instead of the last one
                            // replacing the rest.
                            if (tag == 10) {
                                UserId.Builder subBuilder = this.user_ != null ? (UserId.Builder) this.user_.toBuilder() : null;
                                this.user_ = (UserId) input.readMessage(UserId.parser(), extensionRegistryLite);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(this.user_);
                                    this.user_ = (UserId) subBuilder.buildPartial();
                                }
                            } else if (tag == 16) {
                                // Tag 16 is field 2 as a varint; a later occurrence overwrites an
                                // earlier one.
                                this.workOrderId_ = input.readInt64();
                            } else if (tag == 26) {
                                // Tag 26 is field 3, length-delimited; invalid UTF-8 makes
                                // readStringRequireUtf8 throw, and the catch below wraps that.
                                this.externalUserId_ = input.readStringRequireUtf8();
                            } else if (tag == 32) {
                                this.fromType_ = input.readInt32();
                            } else if (tag == 42) {
                                this.phone_ = input.readStringRequireUtf8();
                            } else if (!input.skipField(tag)) {
                                done = true;
                            }
                        } else {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // The partly filled message travels with the error through
                        // setUnfinishedMessage; a plain IOException is first turned into an
                        // InvalidProtocolBufferException so both paths carry the same type.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e2) {
                        throw new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this));
                    }
                }
                break;
            case GET_DEFAULT_INSTANCE:
                break;
            case GET_PARSER:
                // The unsynchronized check avoids taking the class lock once the parser exists,
                // and the second check inside the lock keeps two racing threads from each creating
                // one.
                if (PARSER == null) {
                    synchronized (NotifyExternalUserReq.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            default:
                throw new UnsupportedOperationException();
        }
        // GET_DEFAULT_INSTANCE and a finished stream merge both break out to this return.
        return DEFAULT_INSTANCE;
    }

    public String getExternalUserId() {
        return this.externalUserId_;
    }

    public ByteString getExternalUserIdBytes() {
        // Encodes a new ByteString from the string on each call; nothing is cached.
        return ByteString.copyFromUtf8(this.externalUserId_);
    }

    public int getFromType() {
        return this.fromType_;
    }

    public String getPhone() {
        return this.phone_;
    }

    public ByteString getPhoneBytes() {
        return ByteString.copyFromUtf8(this.phone_);
    }

    public int getSerializedSize() {
        // memoizedSerializedSize is -1 until the first computation; later calls return the stored
        // sum.
        int i = this.memoizedSerializedSize;
        if (i != -1) {
            return i;
        }
        i = 0;
        if (this.user_ != null) {
            // Each present field adds its tag size plus its payload size; for example workOrderId_
            // = 5 adds one tag byte and one varint byte, 2 in all, while a negative value needs a
            // ten-byte varint, 11 in all.
            i = 0 + CodedOutputStream.computeMessageSize(1, getUser());
        }
        if (this.workOrderId_ != 0) {
            i += CodedOutputStream.computeInt64Size(2, this.workOrderId_);
        }
        if (!this.externalUserId_.isEmpty()) {
            i += CodedOutputStream.computeStringSize(3, getExternalUserId());
        }
        if (this.fromType_ != 0) {
            // Negative int32 values are sign-extended to ten-byte varints, so fromType_ = -1 costs
            // 11 bytes.
            i += CodedOutputStream.computeInt32Size(4, this.fromType_);
        }
        if (!this.phone_.isEmpty()) {
            i += CodedOutputStream.computeStringSize(5, getPhone());
        }
        this.memoizedSerializedSize = i;
        return i;
    }

    public UserId getUser() {
        // Never returns null; use hasUser to tell an absent user from a default one.
        return this.user_ == null ? UserId.getDefaultInstance() : this.user_;
    }

    public long getWorkOrderId() {
        return this.workOrderId_;
    }

    public boolean hasUser() {
        return this.user_ != null;
    }

    public void writeTo(CodedOutputStream output) throws IOException {
        // Fields are written in field-number order under the same non-default conditions
        // getSerializedSize uses; the two methods must stay in step, or the memoized size would
        // disagree with the bytes written.
        if (this.user_ != null) {
            output.writeMessage(1, getUser());
        }
        if (this.workOrderId_ != 0) {
            output.writeInt64(2, this.workOrderId_);
        }
        if (!this.externalUserId_.isEmpty()) {
            output.writeString(3, getExternalUserId());
        }
        if (this.fromType_ != 0) {
            output.writeInt32(4, this.fromType_);
        }
        if (!this.phone_.isEmpty()) {
            output.writeString(5, getPhone());
        }
    }

    static {
        // The default instance is built and frozen when the class loads, before any static method
        // or Builder can use it.
        NotifyExternalUserReq defaultInstance = new NotifyExternalUserReq();
        DEFAULT_INSTANCE = defaultInstance;
        defaultInstance.makeImmutable();
    }

    /**
     * Wraps a working instance; each setter, clearer and merge calls copyOnWrite first, so a
     * message already returned by build is not altered by later changes.
     */
    public static final class Builder extends GeneratedMessageLite.Builder<NotifyExternalUserReq, Builder> implements NotifyExternalUserReqOrBuilder {
        private Builder() {
            // The builder begins on the shared default instance, and copyOnWrite replaces it with
            // a private copy on the first change.
            super(NotifyExternalUserReq.DEFAULT_INSTANCE);
        }

        public Builder clearExternalUserId() {
            copyOnWrite();
            ((NotifyExternalUserReq) this.instance).clearExternalUserId();
            return this;
        }

        public Builder clearFromType() {
            copyOnWrite();
            ((NotifyExternalUserReq) this.instance).clearFromType();
            return this;
        }

        public Builder clearPhone() {
            copyOnWrite();
            ((NotifyExternalUserReq) this.instance).clearPhone();
            return this;
        }

        public Builder clearUser() {
            copyOnWrite();
            ((NotifyExternalUserReq) this.instance).clearUser();
            return this;
        }

        public Builder clearWorkOrderId() {
            copyOnWrite();
            ((NotifyExternalUserReq) this.instance).clearWorkOrderId();
            return this;
        }

        public Builder mergeUser(UserId value) {
            copyOnWrite();
            ((NotifyExternalUserReq) this.instance).mergeUser(value);
            return this;
        }

        public Builder setExternalUserId(String value) {
            copyOnWrite();
            ((NotifyExternalUserReq) this.instance).setExternalUserId(value);
            return this;
        }

        public Builder setExternalUserIdBytes(ByteString value) {
            copyOnWrite();
            ((NotifyExternalUserReq) this.instance).setExternalUserIdBytes(value);
            return this;
        }

        public Builder setFromType(int value) {
            copyOnWrite();
            ((NotifyExternalUserReq) this.instance).setFromType(value);
            return this;
        }

        public Builder setPhone(String value) {
            copyOnWrite();
            ((NotifyExternalUserReq) this.instance).setPhone(value);
            return this;
        }

        public Builder setPhoneBytes(ByteString value) {
            copyOnWrite();
            ((NotifyExternalUserReq) this.instance).setPhoneBytes(value);
            return this;
        }

        public Builder setUser(UserId value) {
            copyOnWrite();
            ((NotifyExternalUserReq) this.instance).setUser(value);
            return this;
        }

        public Builder setUser(UserId.Builder builderForValue) {
            copyOnWrite();
            ((NotifyExternalUserReq) this.instance).setUser(builderForValue);
            return this;
        }

        public Builder setWorkOrderId(long value) {
            copyOnWrite();
            ((NotifyExternalUserReq) this.instance).setWorkOrderId(value);
            return this;
        }

        public String getExternalUserId() {
            // Getters read the current working instance without copying it.
            return ((NotifyExternalUserReq) this.instance).getExternalUserId();
        }

        public ByteString getExternalUserIdBytes() {
            return ((NotifyExternalUserReq) this.instance).getExternalUserIdBytes();
        }

        public int getFromType() {
            return ((NotifyExternalUserReq) this.instance).getFromType();
        }

        public String getPhone() {
            return ((NotifyExternalUserReq) this.instance).getPhone();
        }

        public ByteString getPhoneBytes() {
            return ((NotifyExternalUserReq) this.instance).getPhoneBytes();
        }

        public UserId getUser() {
            return ((NotifyExternalUserReq) this.instance).getUser();
        }

        public long getWorkOrderId() {
            return ((NotifyExternalUserReq) this.instance).getWorkOrderId();
        }

        public boolean hasUser() {
            return ((NotifyExternalUserReq) this.instance).hasUser();
        }
    }
}
