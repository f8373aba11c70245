/*
 * Holds a request message with an optional UserId and two double values, lng and lat, encoded as
 * protobuf-lite fields 1 to 3. Callers fill it through the nested Builder, which copies the
 * message before each change and then calls the private setters. The immutable DEFAULT_INSTANCE is
 * where every builder and every parse starts. dynamicMethod is the one entry point the
 * protobuf-lite runtime uses to create instances, visit, merge from a stream and fetch the parser.
 * writeTo and getSerializedSize emit only a non-null user and non-zero doubles.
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

/**
 * Once built, a message does not change; all edits go through Builder. A null user or a zero
 * double means the field is absent on the wire.
 */
public final class GetWeatherProInfoReq extends
        GeneratedMessageLite<GetWeatherProInfoReq, GetWeatherProInfoReq.Builder> implements
        GetWeatherProInfoReqOrBuilder {
    /**
     * An empty message built in the static block. The parse overloads, newBuilder and the Builder
     * constructor all start from it, so it must stay unchanged after makeImmutable.
     */
    private static final GetWeatherProInfoReq DEFAULT_INSTANCE;
    /**
     * Field numbers form the tags read in MERGE_FROM_STREAM as number << 3 | wire type, so user
     * (1, length-delimited type 2) arrives as tag 10.
     */
    public static final int USER_FIELD_NUMBER = 1;
    /**
     * Null means unset. getUser substitutes UserId's default instance, while hasUser, writeTo and
     * getSerializedSize test the raw null.
     */
    private UserId user_;
    public static final int LNG_FIELD_NUMBER = 2;
    /**
     * 0.0 is treated as absent and not written, and so is -0.0, because it compares equal to 0.0.
     */
    private double lng_;
    public static final int LAT_FIELD_NUMBER = 3;
    private double lat_;
    /**
     * Created lazily in GET_PARSER under the class lock; it is volatile so that the unlocked first
     * check sees a fully built parser.
     */
    private static volatile Parser<GetWeatherProInfoReq> PARSER;

    /**
     * Each mutator first calls copyOnWrite, so a message already returned by build is left
     * unchanged, then forwards to the message's private method of the same name. Getters read the
     * current copy without copying it.
     */
    public static final class Builder extends GeneratedMessageLite.Builder<GetWeatherProInfoReq, GetWeatherProInfoReq.Builder> implements
            GetWeatherProInfoReqOrBuilder {
        public double getLat() {
            return ((GetWeatherProInfoReq)this.instance).getLat();
        }

        public GetWeatherProInfoReq.Builder mergeUser(UserId value) {
            this.copyOnWrite();
            ((GetWeatherProInfoReq)this.instance).mergeUser(value);
            return this;
        }

        public double getLng() {
            return ((GetWeatherProInfoReq)this.instance).getLng();
        }

        public GetWeatherProInfoReq.Builder setUser(UserId value) {
            this.copyOnWrite();
            ((GetWeatherProInfoReq)this.instance).setUser(value);
            return this;
        }

        public boolean hasUser() {
            return ((GetWeatherProInfoReq)this.instance).hasUser();
        }

        /**
         * Starts on the shared default instance; the first mutating call swaps in a private copy
         * through copyOnWrite.
         */
        private Builder() {
            super(GetWeatherProInfoReq.DEFAULT_INSTANCE);
        }

        public GetWeatherProInfoReq.Builder setLat(double value) {
            this.copyOnWrite();
            ((GetWeatherProInfoReq)this.instance).setLat(value);
            return this;
        }

        public GetWeatherProInfoReq.Builder setLng(double value) {
            this.copyOnWrite();
            ((GetWeatherProInfoReq)this.instance).setLng(value);
            return this;
        }

        /**
         * The nested builder is built at this moment, so later edits to builderForValue do not
         * reach this message.
         */
        public GetWeatherProInfoReq.Builder setUser(UserId.Builder builderForValue) {
            this.copyOnWrite();
            ((GetWeatherProInfoReq)this.instance).setUser(builderForValue);
            return this;
        }

        public UserId getUser() {
            return ((GetWeatherProInfoReq)this.instance).getUser();
        }

        public GetWeatherProInfoReq.Builder clearUser() {
            this.copyOnWrite();
            ((GetWeatherProInfoReq)this.instance).clearUser();
            return this;
        }

        public GetWeatherProInfoReq.Builder clearLat() {
            this.copyOnWrite();
            ((GetWeatherProInfoReq)this.instance).clearLat();
            return this;
        }

        public GetWeatherProInfoReq.Builder clearLng() {
            this.copyOnWrite();
            ((GetWeatherProInfoReq)this.instance).clearLng();
            return this;
        }
    }

    private GetWeatherProInfoReq() {
    }

    private void setUser(UserId value) {
        // Null fails here with NullPointerException; clearUser is the way to unset the field.
        Objects.requireNonNull(value);
        this.user_ = value;
    }

    private void setUser(UserId.Builder builderForValue) {
        this.user_ = builderForValue.build();
    }

    /**
     * If a non-default user is already stored, value is merged into a copy of it: fields set in
     * value overwrite, the others keep their old values. Otherwise value replaces it outright.
     * buildPartial skips the initialization check.
     */
    private void mergeUser(UserId value) {
        if (this.user_ != null && this.user_ != UserId.getDefaultInstance()) {
            this.user_ = (UserId)((UserId.Builder)UserId.newBuilder(this.user_).mergeFrom(value)).buildPartial();
        } else {
            this.user_ = value;
        }
    }

    private void clearLng() {
        this.lng_ = 0.0D;
    }

    private void setLng(double value) {
        this.lng_ = value;
    }

    private void clearLat() {
        this.lat_ = 0.0D;
    }

    private void setLat(double value) {
        this.lat_ = value;
    }

    public static GetWeatherProInfoReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static GetWeatherProInfoReq.Builder newBuilder() {
        return (GetWeatherProInfoReq.Builder)DEFAULT_INSTANCE.toBuilder();
    }

    public static GetWeatherProInfoReq.Builder newBuilder(GetWeatherProInfoReq prototype) {
        // Copies the set fields of prototype into a fresh builder; prototype itself is not
        // modified.
        return (GetWeatherProInfoReq.Builder)((GetWeatherProInfoReq.Builder)DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
    }

    /**
     * Each parse overload hands DEFAULT_INSTANCE to the runtime as the type template. Malformed
     * bytes raise InvalidProtocolBufferException.
     */
    public static GetWeatherProInfoReq parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (GetWeatherProInfoReq)parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetWeatherProInfoReq parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (GetWeatherProInfoReq)parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetWeatherProInfoReq parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (GetWeatherProInfoReq)parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetWeatherProInfoReq parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (GetWeatherProInfoReq)parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetWeatherProInfoReq parseFrom(InputStream input) throws IOException {
        return (GetWeatherProInfoReq)parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GetWeatherProInfoReq parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (GetWeatherProInfoReq)parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix and then exactly that many bytes, so several messages can be
     * read in turn from one stream.
     */
    public static GetWeatherProInfoReq parseDelimitedFrom(InputStream input) throws IOException {
        return (GetWeatherProInfoReq)parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static GetWeatherProInfoReq parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (GetWeatherProInfoReq)parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GetWeatherProInfoReq parseFrom(CodedInputStream input) throws IOException {
        return (GetWeatherProInfoReq)parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GetWeatherProInfoReq parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (GetWeatherProInfoReq)parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * The runtime calls this with an operation code; arg0 and arg1 carry that operation's inputs,
     * cast as shown in each case.
     */
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new GetWeatherProInfoReq();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new GetWeatherProInfoReq.Builder();
            case VISIT:
                Visitor visitor = (Visitor)arg0;
                GetWeatherProInfoReq other = (GetWeatherProInfoReq)arg1;
                this.user_ = (UserId)visitor.visitMessage(this.user_, other.user_);
                // A double counts as present only when non-zero, and the visitor uses these flags
                // to choose between this and other.
                this.lng_ = visitor.visitDouble(this.lng_ != 0.0D, this.lng_, other.lng_ != 0.0D, other.lng_);
                this.lat_ = visitor.visitDouble(this.lat_ != 0.0D, this.lat_, other.lat_ != 0.0D, other.lat_);
                MergeFromVisitor mergeVisitor = MergeFromVisitor.INSTANCE;
                return this;
            case MERGE_FROM_STREAM:
                CodedInputStream input = (CodedInputStream)arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite)arg1;
                boolean done = false;

                try {
                    while(!done) {
                        // readTag returns 0 at end of input, which ends the loop.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 10:
                                UserId.Builder subBuilder = null;
                                // When user appears more than once in the stream, the later
                                // occurrence is merged into the earlier one instead of replacing
                                // it.
                                if (this.user_ != null) {
                                    subBuilder = (UserId.Builder)this.user_.toBuilder();
                                }

                                this.user_ = (UserId)input.readMessage(UserId.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(this.user_);
                                    this.user_ = (UserId)subBuilder.buildPartial();
                                }
                                break;
                            // Tag 17 is field 2 (2 << 3 = 16) with wire type 1, a fixed 64-bit
                            // value. Tag 25 is field 3 encoded the same way.
                            case 17:
                                this.lng_ = input.readDouble();
                                break;
                            case 25:
                                this.lat_ = input.readDouble();
                                break;
                            default:
                                // Unknown fields are skipped and not kept. skipField returns false
                                // on an end-group tag, which also stops the loop.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // Parse failures are rethrown unchecked and carry the partly filled message.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (IOException e) {
                    throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                if (PARSER == null) {
                    synchronized(GetWeatherProInfoReq.class) {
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

    public int getSerializedSize() {
        // -1 means not yet computed. The cached size is reused afterwards, which holds only
        // because a built message does not change.
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        } else {
            size = 0;
            if (this.user_ != null) {
                // Only null is skipped, so a set but empty user still costs its tag byte and a
                // zero-length byte.
                size += CodedOutputStream.computeMessageSize(1, this.getUser());
            }

            // Example: lng 1.5, lat 0.0 and no user gives 1 tag byte plus 8 data bytes, a total of
            // 9.
            if (this.lng_ != 0.0D) {
                size += CodedOutputStream.computeDoubleSize(2, this.lng_);
            }

            if (this.lat_ != 0.0D) {
                size += CodedOutputStream.computeDoubleSize(3, this.lat_);
            }

            this.memoizedSerializedSize = size;
            return size;
        }
    }

    /**
     * Writes the fields in ascending number order, using the same presence tests as
     * getSerializedSize, so the byte count matches it.
     */
    public void writeTo(CodedOutputStream output) throws IOException {
        if (this.user_ != null) {
            output.writeMessage(1, this.getUser());
        }

        if (this.lng_ != 0.0D) {
            output.writeDouble(2, this.lng_);
        }

        if (this.lat_ != 0.0D) {
            output.writeDouble(3, this.lat_);
        }

    }

    public double getLng() {
        return this.lng_;
    }

    public double getLat() {
        return this.lat_;
    }

    public boolean hasUser() {
        return this.user_ != null;
    }

    public UserId getUser() {
        // Never returns null, so callers must use hasUser to tell an unset user from an empty one.
        return this.user_ == null ? UserId.getDefaultInstance() : this.user_;
    }

    private void clearUser() {
        this.user_ = null;
    }

    public static Parser<GetWeatherProInfoReq> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    static {
        // All fields stay at null or 0.0, and makeImmutable freezes the instance before any
        // builder or parser uses it.
        DEFAULT_INSTANCE = new GetWeatherProInfoReq();
        DEFAULT_INSTANCE.makeImmutable();
    }
}
