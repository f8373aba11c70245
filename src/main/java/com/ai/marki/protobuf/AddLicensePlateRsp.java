/*
 * Holds a two-field response, an int code and a UTF-8 text msg, as an immutable protobuf lite
 * message whose setters are private and reached through the nested Builder. The static parse
 * methods and the protobuf runtime go through dynamicMethod, which creates instances, merges one
 * message into another and decodes the wire format tag by tag. writeTo and getSerializedSize
 * encode the same two fields, and the conditions in the two must agree. A field holding zero or an
 * empty string is left out of the encoding, so a message with both fields at their defaults
 * serializes to zero bytes. The shared DEFAULT_INSTANCE is the template for parsing, for building
 * and for clearMsg.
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

public final class AddLicensePlateRsp extends GeneratedMessageLite<AddLicensePlateRsp, AddLicensePlateRsp.Builder> implements AddLicensePlateRspOrBuilder {
    public static final int CODE_FIELD_NUMBER = 1;
    public static final int MSG_FIELD_NUMBER = 2;
    /**
     * Created at class load and frozen by the static block. Every parse, every new Builder and
     * clearMsg start from this instance, so its fields must stay at zero and empty.
     */
    private static final AddLicensePlateRsp DEFAULT_INSTANCE = new AddLicensePlateRsp();
    /**
     * Built lazily in the GET_PARSER branch under a class lock. Because the field is volatile,
     * other threads see the fully built parser without taking the lock.
     */
    private static volatile Parser<AddLicensePlateRsp> PARSER;
    private int code_;
    /**
     * Never null, because setMsg and setMsgBytes reject null and parsing stores only strings read
     * from the stream.
     */
    private String msg_ = "";

    private AddLicensePlateRsp() {
    }

    @Override
    public int getCode() {
        return this.code_;
    }

    private void setCode(int value) {
        this.code_ = value;
    }

    private void clearCode() {
        this.code_ = 0;
    }

    @Override
    public String getMsg() {
        return this.msg_;
    }

    @Override
    public ByteString getMsgBytes() {
        return ByteString.copyFromUtf8(this.msg_);
    }

    /**
     * Reached through Builder.setMsg after copyOnWrite. A null value throws NullPointerException,
     * so writeTo can call isEmpty without a null check.
     */
    private void setMsg(String value) {
        if (value != null) {
            this.msg_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void clearMsg() {
        // The frozen default instance's msg is empty, so this resets msg to "".
        this.msg_ = getDefaultInstance().getMsg();
    }

    private void setMsgBytes(ByteString value) {
        // checkByteStringIsUtf8 throws on malformed UTF-8 before msg_ is assigned, so a rejected
        // value leaves the old text in place.
        if (value != null) {
            checkByteStringIsUtf8(value);
            this.msg_ = value.toStringUtf8();
            return;
        }
        throw new NullPointerException();
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        int i = this.code_;
        if (i != 0) {
            output.writeInt32(1, i);
        }
        if (!this.msg_.isEmpty()) {
            output.writeString(2, getMsg());
        }
    }

    @Override
    public int getSerializedSize() {
        // memoizedSerializedSize starts at -1. The first call computes and stores the size, and
        // later calls return it without reading the fields again. Example: code 5 and msg "ok"
        // give 2 bytes (a tag plus a one-byte varint) plus 4 bytes (tag, length, two characters),
        // 6 in all. A negative code costs 11 bytes, because negative int32 values are
        // sign-extended to ten varint bytes.
        int i = this.memoizedSerializedSize;
        if (i != -1) {
            return i;
        }
        int size = 0;
        int i2 = this.code_;
        if (i2 != 0) {
            size = 0 + CodedOutputStream.computeInt32Size(1, i2);
        }
        if (!this.msg_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(2, getMsg());
        }
        this.memoizedSerializedSize = size;
        return size;
    }

    public static AddLicensePlateRsp parseFrom(ByteString data) throws InvalidProtocolBufferException {
        // Each parse overload passes DEFAULT_INSTANCE to the GeneratedMessageLite helper, which
        // parses into a new mutable message through the MERGE_FROM_STREAM branch.
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static AddLicensePlateRsp parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static AddLicensePlateRsp parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static AddLicensePlateRsp parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static AddLicensePlateRsp parseFrom(InputStream input) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static AddLicensePlateRsp parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static AddLicensePlateRsp parseDelimitedFrom(InputStream input) throws IOException {
        // Reads a varint length prefix first and then only that many bytes, so messages written
        // back to back can be read one at a time.
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static AddLicensePlateRsp parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static AddLicensePlateRsp parseFrom(CodedInputStream input) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static AddLicensePlateRsp parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(AddLicensePlateRsp prototype) {
        // Starts from the default instance and merges in the prototype's non-default fields.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    // Entry point through which the protobuf lite runtime creates, merges and parses this message.
    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new AddLicensePlateRsp();
            case NEW_BUILDER:
                return new Builder();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            // Merges other into this. Presence for each field is taken as nonzero or non-empty,
            // and the visitor chooses the resulting value from both sides. Writing true ^
            // isEmpty() is simply the negation of isEmpty().
            case VISIT:
                Visitor visitor = (Visitor) arg0;
                AddLicensePlateRsp other = (AddLicensePlateRsp) arg1;
                boolean z = true;
                boolean z2 = this.code_ != 0;
                int i = this.code_;
                if (other.code_ == 0) {
                    z = false;
                }
                this.code_ = visitor.visitInt(z2, i, z, other.code_);
                this.msg_ = visitor.visitString(true ^ this.msg_.isEmpty(), this.msg_, true ^ other.msg_.isEmpty(), other.msg_);
                MergeFromVisitor mergeFromVisitor = MergeFromVisitor.INSTANCE;
                return this;
            // Loops until tag 0 (end of input), or until skipField returns false at an end-group
            // tag. A repeated field keeps the last value read, and unknown tags are skipped
            // without being stored.
            case MERGE_FROM_STREAM:
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistryLite = (ExtensionRegistryLite) arg1;
                boolean done = false;
                while (true) {
                    if (done) {
                        break;
                    }
                    try {
                        int tag = input.readTag();
                        if (tag != 0) {
                            // A tag is (field number << 3) | wire type: 8 is field 1 as a varint
                            // (1<<3|0), and 18 is field 2 as length-delimited (2<<3|2).
                            if (tag != 8) {
                                if (tag != 18) {
                                    if (!input.skipField(tag)) {
                                        done = true;
                                        break;
                                    }
                                } else {
                                    // Malformed UTF-8 raises InvalidProtocolBufferException, which
                                    // the catch below wraps.
                                    this.msg_ = input.readStringRequireUtf8();
                                }
                            } else {
                                this.code_ = input.readInt32();
                            }
                        } else {
                            done = true;
                            break;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // dynamicMethod declares no checked exceptions, so decode errors are
                        // wrapped in RuntimeException. setUnfinishedMessage attaches the fields
                        // read so far.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e2) {
                        throw new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this));
                    }
                }
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                return null;
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked locking: the second null test inside the lock keeps two threads
                // that both saw null from each creating a parser.
                if (PARSER == null) {
                    synchronized (AddLicensePlateRsp.class) {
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

    public static AddLicensePlateRsp getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<AddLicensePlateRsp> parser() {
        // Returns the same lazily created parser as the GET_PARSER branch.
        return DEFAULT_INSTANCE.getParserForType();
    }

    static {
        // Freezes the shared default once, at class load, before any builder or parser can use it.
        DEFAULT_INSTANCE.makeImmutable();
    }

    /**
     * Every setter calls copyOnWrite before changing anything, so a message already returned from
     * build() is not altered. Getters read the builder's current working instance.
     */
    public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<AddLicensePlateRsp, Builder> implements AddLicensePlateRspOrBuilder {
        private Builder() {
            // Starts from the shared default, and copyOnWrite replaces it with a private copy
            // before the first change.
            super(AddLicensePlateRsp.DEFAULT_INSTANCE);
        }

        @Override
        public int getCode() {
            return ((AddLicensePlateRsp) this.instance).getCode();
        }

        public Builder setCode(int value) {
            copyOnWrite();
            ((AddLicensePlateRsp) this.instance).setCode(value);
            return this;
        }

        public Builder clearCode() {
            copyOnWrite();
            ((AddLicensePlateRsp) this.instance).clearCode();
            return this;
        }

        @Override
        public String getMsg() {
            return ((AddLicensePlateRsp) this.instance).getMsg();
        }

        @Override
        public ByteString getMsgBytes() {
            return ((AddLicensePlateRsp) this.instance).getMsgBytes();
        }

        /**
         * A null value still throws NullPointerException, after copyOnWrite has run.
         */
        public Builder setMsg(String value) {
            copyOnWrite();
            ((AddLicensePlateRsp) this.instance).setMsg(value);
            return this;
        }

        public Builder clearMsg() {
            copyOnWrite();
            ((AddLicensePlateRsp) this.instance).clearMsg();
            return this;
        }

        public Builder setMsgBytes(ByteString value) {
            copyOnWrite();
            ((AddLicensePlateRsp) this.instance).setMsgBytes(value);
            return this;
        }
    }
}
