/*
 * Holds a request message with an optional `UserId` user (field 1) and an int32 QR code type
 * (field 2), built on the protobuf lite runtime. Instances are immutable once built; changes go
 * through the nested `Builder`, which calls `copyOnWrite()` and then the private mutators on its
 * own instance. The runtime reaches parsing, visiting and parser creation through `dynamicMethod`.
 * `getSerializedSize` and `writeTo` both skip a field left at its default, so an empty request
 * encodes to zero bytes.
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

public final class GetOfficialQRCodeReq extends
        GeneratedMessageLite<GetOfficialQRCodeReq, GetOfficialQRCodeReq.Builder> implements
        GetOfficialQRCodeReqOrBuilder {
    public static final int USER_FIELD_NUMBER = 1;
    public static final int QRCODETYPE_FIELD_NUMBER = 2;
    /**
     * Created and made immutable in the static block; it is also the prototype that every builder
     * and parser starts from.
     */
    private static final GetOfficialQRCodeReq DEFAULT_INSTANCE;
    /**
     * Created lazily under a class lock in the `GET_PARSER` case; `volatile` lets other threads
     * see the finished parser.
     */
    private static volatile Parser<GetOfficialQRCodeReq> PARSER;
    private UserId user;
    private int qrCodeType;

    private GetOfficialQRCodeReq() {
    }

    public static GetOfficialQRCodeReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<GetOfficialQRCodeReq> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void clearUser() {
        this.user = null;
    }

    private void clearQrCodeType() {
        this.qrCodeType = 0;
    }

    @Override
    public boolean hasUser() {
        return this.user != null;
    }

    /**
     * Never returns null: when no user is set, it returns the shared `UserId` default, so call
     * `hasUser()` to tell "absent" from "empty".
     */
    @Override
    public UserId getUser() {
        return this.user == null ? UserId.getDefaultInstance() : this.user;
    }

    private void setUser(UserId value) {
        if (value != null) {
            this.user = value;
            return;
        }
        // Null is rejected rather than stored, because a null `user` field means "absent".
        throw new NullPointerException();
    }

    private void setUser(UserId.Builder builderForValue) {
        this.user = (UserId) builderForValue.build();
    }

    /**
     * If no user is set, or only the shared default is held, the argument is stored as it is;
     * otherwise it is merged field by field into a copy of the current user.
     */
    private void mergeUser(UserId value) {
        UserId userId = this.user;
        if (userId == null || userId == UserId.getDefaultInstance()) {
            this.user = value;
            return;
        }
        this.user = (UserId) ((UserId.Builder) UserId.newBuilder(this.user).mergeFrom(value)).buildPartial();
    }

    @Override
    public int getQrCodeType() {
        return this.qrCodeType;
    }

    private void setQrCodeType(int value) {
        this.qrCodeType = value;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new GetOfficialQRCodeReq();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT: {
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                GetOfficialQRCodeReq other = (GetOfficialQRCodeReq) arg1;
                // Both fields go through the visitor; the int counts as present only when it is
                // nonzero, matching the rule that zero is never written.
                this.user = visitor.visitMessage(this.user, other.user);
                this.qrCodeType = visitor.visitInt(this.qrCodeType != 0, this.qrCodeType,
                        other.qrCodeType != 0, other.qrCodeType);
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                boolean done = false;
                // Reads tagged fields until end of input (tag 0) or an end-group tag that
                // `skipField` reports as false. A field that appears more than once merges (user)
                // or keeps the last value (qrCodeType).
                while (!done) {
                    try {
                        int tag = input.readTag();
                        if (tag == 0) {
                            // Tag 10 is field 1 with wire type 2 (1 << 3 | 2), a length-delimited
                            // submessage; tag 16 is field 2 with wire type 0 (2 << 3 | 0), a
                            // varint.
                            done = true;
                        } else if (tag == 10) {
                            // field 1: user, merged into any value already read
                            UserId.Builder subBuilder = null;
                            if (this.user != null) {
                                subBuilder = (UserId.Builder) this.user.toBuilder();
                            }
                            // The parsed user replaces the field and is then merged onto the
                            // builder of the earlier value, so repeated occurrences combine
                            // instead of the last one winning.
                            this.user = input.readMessage(UserId.parser(), extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(this.user);
                                this.user = (UserId) subBuilder.buildPartial();
                            }
                        } else if (tag == 16) {
                            // field 2: qrCodeType
                            this.qrCodeType = input.readInt32();
                        } else if (!input.skipField(tag)) {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // `dynamicMethod` declares no checked exceptions, so parse errors travel
                        // wrapped in `RuntimeException`, carrying the partly filled message.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage())
                                .setUnfinishedMessage(this));
                    }
                }
                break;
            }
            case GET_DEFAULT_INSTANCE:
                break;
            case GET_PARSER:
                // Double-checked locking: the unlocked read avoids taking the lock after the first
                // call, and the second check stops two threads from each creating a parser.
                if (PARSER == null) {
                    synchronized (GetOfficialQRCodeReq.class) {
                        if (PARSER == null) {
                            PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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
        // A value of -1 means "not yet computed"; caching is sound because a built message does
        // not change afterward.
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if (this.user != null) {
            size = 0 + CodedOutputStream.computeMessageSize(1, getUser());
        }
        int i = this.qrCodeType;
        // Zero is the default and is left out. Example: 5 costs 2 bytes (1 tag byte and 1 varint
        // byte), while a negative int32 costs 11 (1 tag byte and 10 varint bytes).
        if (i != 0) {
            size += CodedOutputStream.computeInt32Size(2, i);
        }
        this.memoizedSerializedSize = size;
        return size;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Same field order and same presence checks as `getSerializedSize`, so the bytes written
        // match the size it reported.
        if (this.user != null) {
            output.writeMessage(1, getUser());
        }
        int i = this.qrCodeType;
        if (i != 0) {
            output.writeInt32(2, i);
        }
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(GetOfficialQRCodeReq prototype) {
        // The builder starts from the empty default and merges the prototype in, so the prototype
        // itself is never changed.
        return (Builder) ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
    }

    static {
        GetOfficialQRCodeReq defaultInstance = new GetOfficialQRCodeReq();
        DEFAULT_INSTANCE = defaultInstance;
        // Freezing the shared default keeps builders from changing it; `copyOnWrite` copies it
        // before the first mutation.
        defaultInstance.makeImmutable();
    }

    public static GetOfficialQRCodeReq parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (GetOfficialQRCodeReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetOfficialQRCodeReq parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (GetOfficialQRCodeReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetOfficialQRCodeReq parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (GetOfficialQRCodeReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetOfficialQRCodeReq parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (GetOfficialQRCodeReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetOfficialQRCodeReq parseFrom(InputStream input) throws IOException {
        return (GetOfficialQRCodeReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GetOfficialQRCodeReq parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (GetOfficialQRCodeReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GetOfficialQRCodeReq parseDelimitedFrom(InputStream input) throws IOException {
        return (GetOfficialQRCodeReq) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static GetOfficialQRCodeReq parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (GetOfficialQRCodeReq) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GetOfficialQRCodeReq parseFrom(CodedInputStream input) throws IOException {
        return (GetOfficialQRCodeReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GetOfficialQRCodeReq parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (GetOfficialQRCodeReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<GetOfficialQRCodeReq, Builder> implements
            GetOfficialQRCodeReqOrBuilder {

        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder clearQrCodeType() {
            // Resetting to 0 means the field is left out on the next write, the same as never
            // setting it.
            copyOnWrite();
            ((GetOfficialQRCodeReq) this.instance).clearQrCodeType();
            return this;
        }

        public Builder clearUser() {
            copyOnWrite();
            ((GetOfficialQRCodeReq) this.instance).clearUser();
            return this;
        }

        public Builder mergeUser(UserId value) {
            // Delegates to the instance's `mergeUser`; passing null is not guarded here, unlike
            // `setUser(UserId)`.
            copyOnWrite();
            ((GetOfficialQRCodeReq) this.instance).mergeUser(value);
            return this;
        }

        public Builder setQrCodeType(int value) {
            copyOnWrite();
            ((GetOfficialQRCodeReq) this.instance).setQrCodeType(value);
            return this;
        }

        public Builder setUser(UserId value) {
            copyOnWrite();
            ((GetOfficialQRCodeReq) this.instance).setUser(value);
            return this;
        }

        public Builder setUser(UserId.Builder builderForValue) {
            // The builder's current state is built at call time; later changes to that builder do
            // not reach this message.
            copyOnWrite();
            ((GetOfficialQRCodeReq) this.instance).setUser(builderForValue);
            return this;
        }

        @Override
        public int getQrCodeType() {
            return ((GetOfficialQRCodeReq) this.instance).getQrCodeType();
        }

        @Override
        public UserId getUser() {
            return ((GetOfficialQRCodeReq) this.instance).getUser();
        }

        @Override
        public boolean hasUser() {
            return ((GetOfficialQRCodeReq) this.instance).hasUser();
        }
    }
}
