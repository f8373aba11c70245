/*
 * Holds a protocol-buffer message with two fields, a UserId at field 1 and a string at field 2,
 * along with its parsing and serialization. Outside code cannot change an instance: the private
 * setters are reached only through the nested Builder, which calls copyOnWrite before each change.
 * The static parseFrom overloads hand DEFAULT_INSTANCE to the library, which reads the wire data
 * through the MERGE_FROM_STREAM case of dynamicMethod. writeTo and getSerializedSize emit tId only
 * when it is set and sIMSI only when it is non-empty.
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
 * Public code only reads instances; every mutation goes through Builder, so a message that has
 * been handed out keeps its values.
 */
public final class LaunchReq extends GeneratedMessageLite<LaunchReq, LaunchReq.Builder> implements LaunchReqOrBuilder {
    public static final int SIMSI_FIELD_NUMBER = 2;
    public static final int TID_FIELD_NUMBER = 1;
    /**
     * DEFAULT_INSTANCE serves as the empty value returned by getters, the prototype for new
     * builders and parsers, and the sink passed to the library's static parse helpers.
     */
    private static final LaunchReq DEFAULT_INSTANCE = new LaunchReq();
    /**
     * Declared volatile so the double-checked locking in GET_PARSER publishes a fully built parser
     * to other threads.
     */
    private static volatile Parser<LaunchReq> PARSER;
    private String sIMSI_ = "";
    /**
     * Null means the field is unset. hasTId reports this state, while getTId substitutes UserId's
     * default instance.
     */
    private UserId tId_;

    private LaunchReq() {
    }

    /**
     * Rejects null with NullPointerException; use clearTId to unset the field.
     */
    private void setTId(UserId value) {
        if (value != null) {
            this.tId_ = value;
            return;
        }
        throw new NullPointerException();
    }

    /**
     * Stores a snapshot built now, so later changes to builderForValue do not reach this message.
     */
    private void setTId(UserId.Builder builderForValue) {
        this.tId_ = builderForValue.build();
    }

    /**
     * Follows protobuf merge rules. An unset or default tId is simply replaced, and otherwise
     * fields set in value overwrite or add to the existing ones.
     */
    private void mergeTId(UserId value) {
        UserId userId = this.tId_;
        if (userId == null || userId == UserId.getDefaultInstance()) {
            this.tId_ = value;
        } else {
            // buildPartial skips the required-field check, so merging never fails on an incomplete
            // UserId.
            this.tId_ = UserId.newBuilder(this.tId_).mergeFrom(value).buildPartial();
        }
    }

    private void clearTId() {
        this.tId_ = null;
    }

    private void setSIMSI(String value) {
        if (value != null) {
            this.sIMSI_ = value;
            return;
        }
        throw new NullPointerException();
    }

    /**
     * Restores the default instance's value rather than null, which keeps getSIMSI and writeTo
     * free of null checks.
     */
    private void clearSIMSI() {
        this.sIMSI_ = getDefaultInstance().getSIMSI();
    }

    private void setSIMSIBytes(ByteString value) {
        if (value != null) {
            // Rejects bytes that are not valid UTF-8, so readStringRequireUtf8 can always read the
            // stored string back.
            checkByteStringIsUtf8(value);
            this.sIMSI_ = value.toStringUtf8();
            return;
        }
        throw new NullPointerException();
    }

    public static LaunchReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Each mutator calls copyOnWrite first, so an instance returned by an earlier build() is not
     * changed by later edits.
     */
    public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<LaunchReq, Builder> implements LaunchReqOrBuilder {
        private Builder() {
            super(LaunchReq.DEFAULT_INSTANCE);
        }

        public boolean hasTId() {
            return ((LaunchReq) this.instance).hasTId();
        }

        public UserId getTId() {
            return ((LaunchReq) this.instance).getTId();
        }

        public Builder setTId(UserId value) {
            copyOnWrite();
            ((LaunchReq) this.instance).setTId(value);
            return this;
        }

        public Builder setTId(UserId.Builder builderForValue) {
            copyOnWrite();
            ((LaunchReq) this.instance).setTId(builderForValue);
            return this;
        }

        public Builder mergeTId(UserId value) {
            copyOnWrite();
            ((LaunchReq) this.instance).mergeTId(value);
            return this;
        }

        public Builder clearTId() {
            copyOnWrite();
            ((LaunchReq) this.instance).clearTId();
            return this;
        }

        public String getSIMSI() {
            return ((LaunchReq) this.instance).getSIMSI();
        }

        public ByteString getSIMSIBytes() {
            return ((LaunchReq) this.instance).getSIMSIBytes();
        }

        public Builder setSIMSI(String value) {
            copyOnWrite();
            ((LaunchReq) this.instance).setSIMSI(value);
            return this;
        }

        public Builder clearSIMSI() {
            copyOnWrite();
            ((LaunchReq) this.instance).clearSIMSI();
            return this;
        }

        public Builder setSIMSIBytes(ByteString value) {
            copyOnWrite();
            ((LaunchReq) this.instance).setSIMSIBytes(value);
            return this;
        }
    }

    /**
     * The library calls this single dispatch point for instance creation, merging, parsing and
     * parser lookup, instead of using separate overrides.
     */
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new LaunchReq();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new Builder();
            // Merges other into this. tId is combined message-wise, and a non-empty string in
            // other replaces this one.
            case VISIT:
                Visitor visitor = (Visitor) arg0;
                LaunchReq other = (LaunchReq) arg1;
                this.tId_ = (UserId) visitor.visitMessage(this.tId_, other.tId_);
                // Presence for a string field is judged by non-emptiness, so an empty string in
                // other never overwrites this value.
                this.sIMSI_ = visitor.visitString(!this.sIMSI_.isEmpty(), this.sIMSI_, true ^ other.sIMSI_.isEmpty(), other.sIMSI_);
                return this;
            case MERGE_FROM_STREAM:
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistryLite = (ExtensionRegistryLite) arg1;
                boolean done = false;
                // Tag 10 is tId (field 1), tag 18 is sIMSI (field 2); tag 0 or an unskippable field ends the message
                while (!done) {
                    try {
                        // A tag is the field number shifted left by three bits, ORed with the wire
                        // type. Field 1 with the length-delimited type 2 gives 1*8+2 = 10, and
                        // field 2 gives 2*8+2 = 18.
                        int tag = input.readTag();
                        if (tag == 0) {
                            done = true;
                        } else if (tag == 10) {
                            // When tId appears more than once in the input, the copies are merged
                            // rather than the last one winning: the earlier value is saved here
                            // and the new one merged on top of it.
                            UserId.Builder subBuilder = null;
                            if (this.tId_ != null) {
                                subBuilder = (UserId.Builder) ((UserId) this.tId_).toBuilder();
                            }
                            this.tId_ = (UserId) input.readMessage(UserId.parser(), extensionRegistryLite);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom((UserId) this.tId_);
                                this.tId_ = (UserId) subBuilder.buildPartial();
                            }
                        } else if (tag == 18) {
                            this.sIMSI_ = input.readStringRequireUtf8();
                        } else if (!input.skipField(tag)) {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // The partly filled message is attached so a caller can see what was read
                        // before the failure.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e2) {
                        // Plain I/O errors are converted to InvalidProtocolBufferException, so
                        // callers see a single exception type for bad input.
                        throw new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this));
                    } catch (Throwable th) {
                        throw th;
                    }
                }
                return DEFAULT_INSTANCE;
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked locking: the unsynchronized check avoids taking the lock once the
                // parser exists, and the second check stops two threads from each creating one.
                if (PARSER == null) {
                    synchronized (LaunchReq.class) {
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

    public boolean hasTId() {
        return this.tId_ != null;
    }

    /**
     * Never returns null, so callers must use hasTId to tell an unset field from one set to an
     * empty UserId.
     */
    public UserId getTId() {
        UserId userId = this.tId_;
        return userId == null ? UserId.getDefaultInstance() : userId;
    }

    public String getSIMSI() {
        return this.sIMSI_;
    }

    /**
     * Encodes the string to UTF-8 again on every call, returning a new ByteString each time.
     */
    public ByteString getSIMSIBytes() {
        return ByteString.copyFromUtf8(this.sIMSI_);
    }

    /**
     * Field order is 1 then 2, which matches the tag order that MERGE_FROM_STREAM expects but does
     * not require.
     */
    public void writeTo(CodedOutputStream output) throws IOException {
        if (this.tId_ != null) {
            output.writeMessage(1, getTId());
        }
        if (!this.sIMSI_.isEmpty()) {
            output.writeString(2, getSIMSI());
        }
    }

    public int getSerializedSize() {
        int size = this.memoizedSerializedSize;
        // -1 means the size has not been computed yet. The cached result stays valid because an
        // instance is not mutated once built.
        if (size != -1) {
            return size;
        }
        int size2 = 0;
        if (this.tId_ != null) {
            size2 = 0 + CodedOutputStream.computeMessageSize(1, getTId());
        }
        if (!this.sIMSI_.isEmpty()) {
            size2 += CodedOutputStream.computeStringSize(2, getSIMSI());
        }
        this.memoizedSerializedSize = size2;
        return size2;
    }

    /**
     * Each parseFrom overload delegates to the library with DEFAULT_INSTANCE and throws
     * InvalidProtocolBufferException when the input is malformed.
     */
    public static LaunchReq parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (LaunchReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static LaunchReq parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (LaunchReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static LaunchReq parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (LaunchReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static LaunchReq parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (LaunchReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static LaunchReq parseFrom(InputStream input) throws IOException {
        return (LaunchReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static LaunchReq parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (LaunchReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix first and then exactly that many bytes, so several messages can
     * follow one another on one stream.
     */
    public static LaunchReq parseDelimitedFrom(InputStream input) throws IOException {
        return (LaunchReq) parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static LaunchReq parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (LaunchReq) parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static LaunchReq parseFrom(CodedInputStream input) throws IOException {
        return (LaunchReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static LaunchReq parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (LaunchReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Starts from an empty builder and merges prototype into it, so only fields set in prototype
     * are copied.
     */
    public static Builder newBuilder(LaunchReq prototype) {
        return (Builder) ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
    }

    /**
     * Returns the lazily created parser from GET_PARSER, shared by all callers.
     */
    public static Parser<LaunchReq> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    static {
        // Freezes the shared default when the class loads, before any builder or parser can use it
        // as a prototype.
        DEFAULT_INSTANCE.makeImmutable();
    }
}
