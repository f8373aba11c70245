/*
 * Holds a two-field request message, a string sn (field 1) and a 64-bit teamId (field 2), in
 * protobuf-lite form, and converts it to and from the protobuf wire format. Callers change it only
 * through the nested Builder, whose setters call copyOnWrite before forwarding to the private
 * setters, and every static parse method delegates to the base class with the shared default
 * instance as the prototype. Decoding runs through dynamicMethod's MERGE_FROM_STREAM case,
 * encoding through writeTo and getSerializedSize, and the latter two omit any field holding its
 * default (empty string, zero).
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

public final class GetInspectionExistStateReq extends
        GeneratedMessageLite<GetInspectionExistStateReq, GetInspectionExistStateReq.Builder> implements
        GetInspectionExistStateReqOrBuilder {
    /**
     * Shared empty instance built and frozen in the static block; the parse methods, newBuilder
     * and clearSn all start from or read it.
     */
    private static final GetInspectionExistStateReq DEFAULT_INSTANCE;
    public static final int SN_FIELD_NUMBER = 1;
    public static final int TEAMID_FIELD_NUMBER = 2;
    /**
     * Created lazily in the GET_PARSER case; volatile so the double-checked locking there hands
     * other threads a fully built parser.
     */
    private static volatile Parser<GetInspectionExistStateReq> PARSER;
    /**
     * Starts as the empty string rather than null, so writeTo, getSerializedSize and VISIT can
     * call isEmpty without a null check; the setters keep it non-null.
     */
    private String sn_ = "";
    /**
     * Zero means unset: it is neither written nor counted in the serialized size.
     */
    private long teamId_;

    /**
     * Mutable front for building a request: each setter or clearer calls copyOnWrite first, so a
     * message already returned from build is not changed by later calls on the same builder, then
     * forwards to the message's private setter.
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<GetInspectionExistStateReq, Builder> implements
            GetInspectionExistStateReqOrBuilder {
        private Builder() {
            super(GetInspectionExistStateReq.DEFAULT_INSTANCE);
        }

        public String getSn() {
            return ((GetInspectionExistStateReq) this.instance).getSn();
        }

        public ByteString getSnBytes() {
            return ((GetInspectionExistStateReq) this.instance).getSnBytes();
        }

        public Builder setSn(String value) {
            copyOnWrite();
            ((GetInspectionExistStateReq) this.instance).setSn(value);
            return this;
        }

        public Builder clearSn() {
            copyOnWrite();
            ((GetInspectionExistStateReq) this.instance).clearSn();
            return this;
        }

        public Builder setSnBytes(ByteString value) {
            copyOnWrite();
            ((GetInspectionExistStateReq) this.instance).setSnBytes(value);
            return this;
        }

        public long getTeamId() {
            return ((GetInspectionExistStateReq) this.instance).getTeamId();
        }

        public Builder setTeamId(long value) {
            copyOnWrite();
            ((GetInspectionExistStateReq) this.instance).setTeamId(value);
            return this;
        }

        public Builder clearTeamId() {
            copyOnWrite();
            ((GetInspectionExistStateReq) this.instance).clearTeamId();
            return this;
        }
    }

    private GetInspectionExistStateReq() {
    }

    public String getSn() {
        return this.sn_;
    }

    public ByteString getSnBytes() {
        // Encodes sn as UTF-8 anew on every call, returning a fresh ByteString each time.
        return ByteString.copyFromUtf8(this.sn_);
    }

    private void setSn(String value) {
        // Null is rejected with NullPointerException so sn_ stays non-null for the isEmpty checks.
        if (value != null) {
            this.sn_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void clearSn() {
        // Resets to the default instance's empty string, which makes writeTo omit field 1.
        this.sn_ = getDefaultInstance().getSn();
    }

    private void setSnBytes(ByteString value) {
        if (value != null) {
            // Throws if the bytes are not valid UTF-8, so only decodable text is stored.
            checkByteStringIsUtf8(value);
            this.sn_ = value.toStringUtf8();
            return;
        }
        throw new NullPointerException();
    }

    public long getTeamId() {
        return this.teamId_;
    }

    private void setTeamId(long value) {
        this.teamId_ = value;
    }

    private void clearTeamId() {
        // Zero is the unset value, so writeTo will then omit field 2.
        this.teamId_ = 0;
    }

    public void writeTo(CodedOutputStream output) throws IOException {
        // Field 1 is written only when non-empty, so an empty sn and an absent one read back the
        // same.
        if (!this.sn_.isEmpty()) {
            output.writeString(1, getSn());
        }
        long teamId = this.teamId_;
        // Zero is omitted; negative values are written as int64 varints, which take ten bytes.
        if (teamId != 0) {
            output.writeInt64(2, teamId);
        }
    }

    public int getSerializedSize() {
        // memoizedSerializedSize is -1 until computed; after that the cached value is returned
        // without walking the fields.
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if (!this.sn_.isEmpty()) {
            // Example: sn "AB" costs 1 tag byte + 1 length byte + 2 data bytes = 4; teamId 5 then
            // adds 1 tag byte + 1 varint byte = 2, giving 6.
            size = 0 + CodedOutputStream.computeStringSize(1, getSn());
        }
        long teamId = this.teamId_;
        if (teamId != 0) {
            // These conditions must mirror writeTo exactly or the size would disagree with the
            // bytes written; teamId -1 counts 1 + 10 = 11 bytes.
            size += CodedOutputStream.computeInt64Size(2, teamId);
        }
        this.memoizedSerializedSize = size;
        return size;
    }

    public static GetInspectionExistStateReq parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (GetInspectionExistStateReq) parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetInspectionExistStateReq parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (GetInspectionExistStateReq) parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetInspectionExistStateReq parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (GetInspectionExistStateReq) parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetInspectionExistStateReq parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (GetInspectionExistStateReq) parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetInspectionExistStateReq parseFrom(InputStream input) throws IOException {
        return (GetInspectionExistStateReq) parseFrom(DEFAULT_INSTANCE, (InputStream) input);
    }

    public static GetInspectionExistStateReq parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (GetInspectionExistStateReq) parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GetInspectionExistStateReq parseDelimitedFrom(InputStream input) throws IOException {
        return (GetInspectionExistStateReq) parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static GetInspectionExistStateReq parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (GetInspectionExistStateReq) parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GetInspectionExistStateReq parseFrom(CodedInputStream input) throws IOException {
        return (GetInspectionExistStateReq) parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GetInspectionExistStateReq parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (GetInspectionExistStateReq) parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(GetInspectionExistStateReq prototype) {
        // Merges the prototype onto a fresh builder, so fields the prototype leaves at their
        // default stay at default.
        return (Builder) ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
    }

    /**
     * Single dispatch point the base class calls for instance creation, merging, stream decoding
     * and parser lookup; MERGE_FROM_STREAM leaves the switch with break and so returns the default
     * instance.
     */
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        boolean otherHasTeamId = false;
        boolean hasTeamId;
        Visitor visitor;
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new GetInspectionExistStateReq();
            case IS_INITIALIZED:
                // A non-null result reads as initialized; there are no required fields, so this
                // check always passes.
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                // There are no repeated or map fields, so there is nothing to freeze.
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT:
                visitor = (Visitor) arg0;
                GetInspectionExistStateReq other = (GetInspectionExistStateReq) arg1;
                // Each field is passed with a presence flag (non-empty or non-zero) beside its
                // value, so the visitor can tell set values from defaults on both sides.
                this.sn_ = visitor.visitString(!this.sn_.isEmpty(), this.sn_, !other.sn_.isEmpty(), other.sn_);
                if (this.teamId_ != 0) {
                    hasTeamId = true;
                } else {
                    hasTeamId = false;
                }
                long teamId = this.teamId_;
                if (other.teamId_ != 0) {
                    otherHasTeamId = true;
                }
                this.teamId_ = visitor.visitLong(hasTeamId, teamId, otherHasTeamId, other.teamId_);
                return this;
            case MERGE_FROM_STREAM:
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistryLite = (ExtensionRegistryLite) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        // Tags are (field number << 3) | wire type: 10 is field 1 length-delimited
                        // (sn), 16 is field 2 varint (teamId), and 0 marks the end of input.
                        int tag = input.readTag();
                        if (tag != 0) {
                            if (tag != 10) {
                                if (tag != 16) {
                                    // Unknown fields are skipped; skipField returns false on an
                                    // end-group tag, which also stops the loop.
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                } else {
                                    // A repeated field overwrites the earlier value, so the last
                                    // occurrence wins.
                                    this.teamId_ = input.readInt64();
                                }
                            } else {
                                // Fails on invalid UTF-8 instead of storing replacement
                                // characters.
                                this.sn_ = input.readStringRequireUtf8();
                            }
                        } else {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Attaches the partly read message to the exception and wraps it
                        // unchecked, since dynamicMethod declares no checked exceptions.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        // Plain I/O failures become InvalidProtocolBufferException first, so both
                        // paths carry the same exception type with the partial message.
                        throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                    }
                }
                break;
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked locking: the first read skips the lock once the parser exists,
                // and the second check stops two threads from each creating one.
                if (PARSER == null) {
                    synchronized (GetInspectionExistStateReq.class) {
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

    static {
        GetInspectionExistStateReq defaultInstance = new GetInspectionExistStateReq();
        DEFAULT_INSTANCE = defaultInstance;
        // Freezes the default instance before any builder or parser can use it as a prototype.
        defaultInstance.makeImmutable();
    }

    public static GetInspectionExistStateReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<GetInspectionExistStateReq> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
