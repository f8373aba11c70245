/*
 * Holds a request with three optional fields (a user message, an inspection route info message and
 * a platform string) and converts it to and from the protobuf wire format through the lite
 * runtime. The message's own setters are private, so callers change fields only through the nested
 * Builder, which copies the instance before each write and then forwards to them. Every static
 * parse method and the parser start from the shared immutable default instance. The runtime calls
 * dynamicMethod to create instances, merge one into another and read fields tag by tag from a
 * stream.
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

public final class AddInspectionRouteInfoReq extends
        GeneratedMessageLite<AddInspectionRouteInfoReq, AddInspectionRouteInfoReq.Builder> implements AddInspectionRouteInfoReqOrBuilder {
    /**
     * Shared empty instance made immutable in the static block; parsing, builders and
     * clearPlatform all start from it.
     */
    private static final AddInspectionRouteInfoReq DEFAULT_INSTANCE;
    public static final int USER_FIELD_NUMBER = 1;
    /**
     * Null means field 1 is unset; getUser then returns the UserId default instead of null, so
     * only hasUser tells an unset field from an empty one.
     */
    private UserId user_;
    public static final int DATA_FIELD_NUMBER = 2;
    private InspectionRouteInfo data_;
    public static final int PLATFORM_FIELD_NUMBER = 3;
    /**
     * An empty platform is never written to the wire, so after a round trip empty and unset look
     * the same.
     */
    private String platform_ = "";
    /**
     * Created on first request in dynamicMethod; volatile so the double-checked null test never
     * sees a half-built parser.
     */
    private static volatile Parser<AddInspectionRouteInfoReq> PARSER;

    private AddInspectionRouteInfoReq() {
    }

    @Override
    public boolean hasUser() {
        return this.user_ != null;
    }

    @Override
    public UserId getUser() {
        return this.user_ == null ? UserId.getDefaultInstance() : this.user_;
    }

    /**
     * A null value throws NullPointerException; clearUser is the way to unset the field.
     */
    private void setUser(UserId value) {
        Objects.requireNonNull(value);
        this.user_ = value;
    }

    private void setUser(UserId.Builder builderForValue) {
        this.user_ = builderForValue.build();
    }

    /**
     * When a user other than the default is already stored, value's set fields are merged onto a
     * copy of it; otherwise value simply replaces it. buildPartial skips the initialization check.
     */
    private void mergeUser(UserId value) {
        if (this.user_ != null && this.user_ != UserId.getDefaultInstance()) {
            this.user_ = UserId.newBuilder(this.user_).mergeFrom(value).buildPartial();
        } else {
            this.user_ = value;
        }

    }

    /**
     * Back to null, so hasUser turns false and writeTo leaves field 1 out.
     */
    private void clearUser() {
        this.user_ = null;
    }

    @Override
    public boolean hasData() {
        return this.data_ != null;
    }

    @Override
    public InspectionRouteInfo getData() {
        return this.data_ == null ? InspectionRouteInfo.getDefaultInstance() : this.data_;
    }

    private void setData(InspectionRouteInfo value) {
        Objects.requireNonNull(value);
        this.data_ = value;
    }

    private void setData(InspectionRouteInfo.Builder builderForValue) {
        this.data_ = builderForValue.build();
    }

    /**
     * Same merge rule as mergeUser: copy-and-merge onto a stored non-default value, plain
     * assignment otherwise.
     */
    private void mergeData(InspectionRouteInfo value) {
        if (this.data_ != null && this.data_ != InspectionRouteInfo.getDefaultInstance()) {
            this.data_ = InspectionRouteInfo.newBuilder(this.data_).mergeFrom(value).buildPartial();
        } else {
            this.data_ = value;
        }

    }

    private void clearData() {
        this.data_ = null;
    }

    @Override
    public String getPlatform() {
        return this.platform_;
    }

    @Override
    public ByteString getPlatformBytes() {
        // Encodes the string as UTF-8 anew on every call; nothing is cached.
        return ByteString.copyFromUtf8(this.platform_);
    }

    private void setPlatform(String value) {
        Objects.requireNonNull(value);
        this.platform_ = value;
    }

    private void clearPlatform() {
        // The default instance's platform is the empty string from the field initializer.
        this.platform_ = getDefaultInstance().getPlatform();
    }

    private void setPlatformBytes(ByteString value) {
        Objects.requireNonNull(value);
        // Invalid UTF-8 throws before anything is stored, so platform_ keeps its old value on
        // failure.
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.platform_ = value.toStringUtf8();
    }

    /**
     * Writes only fields that are set, in field-number order. It must emit exactly the bytes
     * getSerializedSize counts, because length-prefixed framing of this message depends on that
     * size.
     */
    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        if (this.user_ != null) {
            output.writeMessage(1, this.getUser());
        }
        if (this.data_ != null) {
            output.writeMessage(2, this.getData());
        }
        if (!this.platform_.isEmpty()) {
            output.writeString(3, this.getPlatform());
        }
    }

    @Override
    public int getSerializedSize() {
        // -1 marks the size as not yet computed; after the first call the sum is cached on the
        // instance.
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if (this.user_ != null) {
            size += CodedOutputStream.computeMessageSize(1, this.getUser());
        }
        if (this.data_ != null) {
            size += CodedOutputStream.computeMessageSize(2, this.getData());
        }
        if (!this.platform_.isEmpty()) {
            // For a three-character ASCII platform this adds 5: one tag byte, one length byte and
            // three data bytes.
            size += CodedOutputStream.computeStringSize(3, this.getPlatform());
        }
        this.memoizedSerializedSize = size;
        return size;
    }

    /**
     * Each parseFrom overload parses into a fresh message using the default instance as template;
     * malformed input raises InvalidProtocolBufferException.
     */
    public static AddInspectionRouteInfoReq parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (AddInspectionRouteInfoReq)parseFrom(DEFAULT_INSTANCE, data);
    }

    public static AddInspectionRouteInfoReq parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (AddInspectionRouteInfoReq)parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static AddInspectionRouteInfoReq parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (AddInspectionRouteInfoReq)parseFrom(DEFAULT_INSTANCE, data);
    }

    public static AddInspectionRouteInfoReq parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (AddInspectionRouteInfoReq)parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static AddInspectionRouteInfoReq parseFrom(InputStream input) throws IOException {
        return (AddInspectionRouteInfoReq)parseFrom(DEFAULT_INSTANCE, input);
    }

    public static AddInspectionRouteInfoReq parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (AddInspectionRouteInfoReq)parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix first, then exactly that many bytes as one message, so several
     * messages can follow one another in a single stream.
     */
    public static AddInspectionRouteInfoReq parseDelimitedFrom(InputStream input) throws IOException {
        return (AddInspectionRouteInfoReq)parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static AddInspectionRouteInfoReq parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (AddInspectionRouteInfoReq)parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static AddInspectionRouteInfoReq parseFrom(CodedInputStream input) throws IOException {
        return (AddInspectionRouteInfoReq)parseFrom(DEFAULT_INSTANCE, input);
    }

    public static AddInspectionRouteInfoReq parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (AddInspectionRouteInfoReq)parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static AddInspectionRouteInfoReq.Builder newBuilder() {
        return (AddInspectionRouteInfoReq.Builder)DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Starts from the empty default and merges prototype in, giving a builder that holds
     * prototype's set fields.
     */
    public static AddInspectionRouteInfoReq.Builder newBuilder(AddInspectionRouteInfoReq prototype) {
        return (AddInspectionRouteInfoReq.Builder)((AddInspectionRouteInfoReq.Builder)DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object firstArg, Object secondArg) {
        switch(method) {
            case NEW_MUTABLE_INSTANCE:
                return new AddInspectionRouteInfoReq();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new AddInspectionRouteInfoReq.Builder();
            // Combines other into this field by field. Under the merge visitor, a set message
            // field in other is merged into this one's and a non-empty platform in other replaces
            // this one's.
            case VISIT:
                Visitor visitor = (Visitor)firstArg;
                AddInspectionRouteInfoReq other = (AddInspectionRouteInfoReq)secondArg;
                this.user_ = (UserId)visitor.visitMessage(this.user_, other.user_);
                this.data_ = (InspectionRouteInfo)visitor.visitMessage(this.data_, other.data_);
                this.platform_ = visitor.visitString(!this.platform_.isEmpty(), this.platform_, !other.platform_.isEmpty(), other.platform_);
                if (visitor == MergeFromVisitor.INSTANCE) {
                }

                return this;
            // Tags are the field number shifted left three bits plus the wire type, read until the
            // input ends.
            case MERGE_FROM_STREAM:
                CodedInputStream input = (CodedInputStream)firstArg;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite)secondArg;
                boolean done = false;

                while(!done) {
                    try {
                        // readTag returns 0 at end of input, which ends the loop.
                        int tag = input.readTag();
                        switch(tag) {
                            case 0:
                                done = true;
                                break;
                            // 10 = 1 << 3 | 2: field 1, length-delimited.
                            case 10:
                                UserId.Builder subBuilder = null;
                                // If user is already set, the newly read message is merged onto
                                // the old one instead of replacing it, so a field that repeats in
                                // the input accumulates.
                                if (this.user_ != null) {
                                    subBuilder = (UserId.Builder)this.user_.toBuilder();
                                }

                                this.user_ = (UserId)input.readMessage(UserId.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(this.user_);
                                    this.user_ = (UserId)subBuilder.buildPartial();
                                }
                                break;
                            // 18 = 2 << 3 | 2: field 2, length-delimited, handled with the same
                            // merge-on-repeat rule as field 1.
                            case 18:
                                InspectionRouteInfo.Builder subBuilder1 = null;
                                if (this.data_ != null) {
                                    subBuilder1 = (InspectionRouteInfo.Builder)this.data_.toBuilder();
                                }

                                this.data_ = (InspectionRouteInfo)input.readMessage(InspectionRouteInfo.parser(), extensionRegistry);
                                if (subBuilder1 != null) {
                                    subBuilder1.mergeFrom(this.data_);
                                    this.data_ = (InspectionRouteInfo)subBuilder1.buildPartial();
                                }
                                break;
                            // 26 = 3 << 3 | 2: field 3. The last occurrence wins, and invalid
                            // UTF-8 is rejected.
                            case 26:
                                this.platform_ = input.readStringRequireUtf8();
                                break;
                            default:
                                // Unknown tags are skipped and not kept. skipField returns false
                                // on an end-group tag, which also ends this message.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // dynamicMethod declares no checked exceptions, so the parse error leaves
                        // wrapped in a RuntimeException with the partly read message attached.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        // Plain I/O failures are turned into InvalidProtocolBufferException with
                        // the same text, so callers see one error type.
                        throw new RuntimeException((new InvalidProtocolBufferException(e.getMessage())).setUnfinishedMessage(this));
                    }
                }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked locking: the lock is taken only while PARSER is still null.
                if (PARSER == null) {
                    synchronized(AddInspectionRouteInfoReq.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }

                return PARSER;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        // Built once at class load and frozen, so every caller can share it.
        DEFAULT_INSTANCE = new AddInspectionRouteInfoReq();
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static AddInspectionRouteInfoReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<AddInspectionRouteInfoReq> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }


    /**
     * Wraps a message in instance. Each mutator calls copyOnWrite first, so a message already
     * handed out by build is copied, not changed, and each returns this for chaining.
     */
    public static final class Builder extends GeneratedMessageLite.Builder<AddInspectionRouteInfoReq, AddInspectionRouteInfoReq.Builder> implements AddInspectionRouteInfoReqOrBuilder {
        private Builder() {
            super(AddInspectionRouteInfoReq.DEFAULT_INSTANCE);
        }

        @Override
        public boolean hasUser() {
            return ((AddInspectionRouteInfoReq)this.instance).hasUser();
        }

        @Override
        public UserId getUser() {
            return ((AddInspectionRouteInfoReq)this.instance).getUser();
        }

        public AddInspectionRouteInfoReq.Builder setUser(UserId value) {
            // Copies the wrapped message if it is shared before writing; a null value throws from
            // the message's own setUser.
            this.copyOnWrite();
            ((AddInspectionRouteInfoReq)this.instance).setUser(value);
            return this;
        }

        public AddInspectionRouteInfoReq.Builder setUser(UserId.Builder builderForValue) {
            this.copyOnWrite();
            ((AddInspectionRouteInfoReq)this.instance).setUser(builderForValue);
            return this;
        }

        public AddInspectionRouteInfoReq.Builder mergeUser(UserId value) {
            // Applies the message's merge rule: merge onto a stored non-default user, plain
            // assignment otherwise.
            this.copyOnWrite();
            ((AddInspectionRouteInfoReq)this.instance).mergeUser(value);
            return this;
        }

        public AddInspectionRouteInfoReq.Builder clearUser() {
            this.copyOnWrite();
            ((AddInspectionRouteInfoReq)this.instance).clearUser();
            return this;
        }

        @Override
        public boolean hasData() {
            return ((AddInspectionRouteInfoReq)this.instance).hasData();
        }

        @Override
        public InspectionRouteInfo getData() {
            return ((AddInspectionRouteInfoReq)this.instance).getData();
        }

        public AddInspectionRouteInfoReq.Builder setData(InspectionRouteInfo value) {
            this.copyOnWrite();
            ((AddInspectionRouteInfoReq)this.instance).setData(value);
            return this;
        }

        public AddInspectionRouteInfoReq.Builder setData(InspectionRouteInfo.Builder builderForValue) {
            this.copyOnWrite();
            ((AddInspectionRouteInfoReq)this.instance).setData(builderForValue);
            return this;
        }

        public AddInspectionRouteInfoReq.Builder mergeData(InspectionRouteInfo value) {
            // Applies the same merge rule to data.
            this.copyOnWrite();
            ((AddInspectionRouteInfoReq)this.instance).mergeData(value);
            return this;
        }

        public AddInspectionRouteInfoReq.Builder clearData() {
            this.copyOnWrite();
            ((AddInspectionRouteInfoReq)this.instance).clearData();
            return this;
        }

        @Override
        public String getPlatform() {
            return ((AddInspectionRouteInfoReq)this.instance).getPlatform();
        }

        @Override
        public ByteString getPlatformBytes() {
            return ((AddInspectionRouteInfoReq)this.instance).getPlatformBytes();
        }

        public AddInspectionRouteInfoReq.Builder setPlatform(String value) {
            // A null platform throws NullPointerException.
            this.copyOnWrite();
            ((AddInspectionRouteInfoReq)this.instance).setPlatform(value);
            return this;
        }

        /**
         * Resets platform to the empty string, so it will not be written.
         */
        public AddInspectionRouteInfoReq.Builder clearPlatform() {
            this.copyOnWrite();
            ((AddInspectionRouteInfoReq)this.instance).clearPlatform();
            return this;
        }

        public AddInspectionRouteInfoReq.Builder setPlatformBytes(ByteString value) {
            // Bytes must be valid UTF-8, or the call throws and the builder keeps its old
            // platform.
            this.copyOnWrite();
            ((AddInspectionRouteInfoReq)this.instance).setPlatformBytes(value);
            return this;
        }
    }
}
