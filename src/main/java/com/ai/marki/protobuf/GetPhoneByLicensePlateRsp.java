/*
 * Holds a three-field response message (an int code, a text msg and a phone string) in the
 * protobuf lite runtime, and converts it to and from the wire format. The static parseFrom and
 * parseDelimitedFrom methods hand the shared immutable DEFAULT_INSTANCE to the library, which
 * calls back into dynamicMethod to create a fresh instance and fill it from the stream; writeTo
 * and getSerializedSize go the other way. Instances are changed through the nested Builder, whose
 * setters first copy the instance and then call the private setters here. Fields left at 0 or the
 * empty string are neither written nor counted in the size.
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

public final class GetPhoneByLicensePlateRsp extends
        GeneratedMessageLite<GetPhoneByLicensePlateRsp, GetPhoneByLicensePlateRsp.Builder> implements
        GetPhoneByLicensePlateRspOrBuilder {

    /**
     * Wire field numbers; they must match the tags decoded in MERGE_FROM_STREAM and the numbers
     * passed to writeTo and getSerializedSize.
     */
    public static final int CODE_FIELD_NUMBER = 1;
    public static final int MSG_FIELD_NUMBER = 2;
    public static final int PHONE_FIELD_NUMBER = 3;
    /**
     * Shared, immutable prototype used for parsing, for new builders and as the source of field
     * defaults in the clear methods.
     */
    private static final GetPhoneByLicensePlateRsp DEFAULT_INSTANCE;
    /**
     * Created lazily in the GET_PARSER branch; volatile so the double-checked lock there publishes
     * a fully built parser to other threads.
     */
    private static volatile Parser<GetPhoneByLicensePlateRsp> PARSER;

    static {
        // The default instance is frozen at class load, so later mutation goes only to copies
        // taken by builders.
        GetPhoneByLicensePlateRsp light = new GetPhoneByLicensePlateRsp();
        DEFAULT_INSTANCE = light;
        light.makeImmutable();
    }

    /**
     * Strings start as empty rather than null; the isEmpty checks in VISIT, writeTo and
     * getSerializedSize depend on that.
     */
    private String msg_ = "";
    private String phone_ = "";
    private int code_;

    private GetPhoneByLicensePlateRsp() {
    }

    /**
     * Starts from the default instance, so every field begins at 0 or "".
     */
    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }

    public static GetPhoneByLicensePlateRsp parseDelimitedFrom(InputStream input) throws IOException {
        return (GetPhoneByLicensePlateRsp) parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static GetPhoneByLicensePlateRsp parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (GetPhoneByLicensePlateRsp) parseFrom(DEFAULT_INSTANCE, data);
    }

    /**
     * Null is rejected here, which keeps the non-null invariant on msg_ that the isEmpty calls
     * rely on.
     */
    private void setMsg(String value) {
        if (value == null) {
            throw new NullPointerException();
        } else {
            this.msg_ = value;
        }
    }

    private void setMsgBytes(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        } else {
            // Throws before assignment if the bytes are not valid UTF-8, so msg_ is left unchanged
            // on bad input.
            checkByteStringIsUtf8(value);
            this.msg_ = value.toStringUtf8();
        }
    }

    private void setPhone(String value) {
        if (value == null) {
            throw new NullPointerException();
        } else {
            this.phone_ = value;
        }
    }

    private void setPhoneBytes(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        } else {
            checkByteStringIsUtf8(value);
            this.phone_ = value.toStringUtf8();
        }
    }

    /**
     * Single dispatch point the lite runtime calls for creation, merging, parsing and parser
     * lookup; arg0 and arg1 mean different things per operation.
     */
    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new GetPhoneByLicensePlateRsp();
            // A non-null return tells the runtime the message is initialized; there are no
            // required fields to check.
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new Builder();
            // For each field the visitor gets whether this and other hold a non-default value plus
            // both values, and its return is stored back into this.
            case VISIT:
                Visitor visitor = (Visitor) arg0;
                GetPhoneByLicensePlateRsp other = (GetPhoneByLicensePlateRsp) arg1;
                this.code_ = visitor.visitInt(this.code_ != 0, this.code_, other.code_ != 0, other.code_);
                this.msg_ = visitor.visitString(!this.msg_.isEmpty(), this.msg_, !other.msg_.isEmpty(), other.msg_);
                this.phone_ = visitor.visitString(!this.phone_.isEmpty(), this.phone_, !other.phone_.isEmpty(), other.phone_);
                MergeFromVisitor mergeVisitor = MergeFromVisitor.INSTANCE;
                return this;
            // Reads tag after tag into this instance until end of input or an end-group tag;
            // repeated fields simply overwrite, so the last value read wins.
            case MERGE_FROM_STREAM:
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                boolean done = false;

                while (!done) {
                    try {
                        // A tag is the field number shifted left three bits, ORed with the wire
                        // type; 0 means the input is exhausted.
                        int tag = input.readTag();
                        if (tag != 0) {
                            // 8 = field 1 with wire type 0 (varint), the int code.
                            if (tag == 8) {
                                this.code_ = input.readInt32();
                            } else if (tag == 18) {
                                // 18 = field 2 with wire type 2 (length-delimited), read as a
                                // UTF-8 string into msg.
                                this.msg_ = input.readStringRequireUtf8();
                            } else if (tag == 26) {
                                // 26 = field 3 with wire type 2, the phone string.
                                this.phone_ = input.readStringRequireUtf8();
                            } else if (!input.skipField(tag)) {
                                // Unknown tags are skipped and discarded; skipField returns false
                                // only for an end-group tag, which ends this message.
                                done = true;
                            }
                        } else {
                            // Tag 0 marks the end of the input.
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // dynamicMethod declares no checked exceptions, so parse errors are
                        // wrapped; setUnfinishedMessage attaches this partly filled message to the
                        // error.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException((new InvalidProtocolBufferException(e.getMessage())).setUnfinishedMessage(this));
                    }
                }
            // After the read loop, control falls through into this case and returns the default
            // instance; the parsed data lives in this.
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked locking: the second null test inside the lock stops two threads
                // from each installing a parser.
                if (PARSER == null) {
                    synchronized (GetPhoneByLicensePlateRsp.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        }
                    }
                }

                return PARSER;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public int getCode() {
        return this.code_;
    }

    /**
     * memoizedSerializedSize is -1 until computed, then cached; this holds because a built message
     * no longer changes.
     */
    public int getSerializedSize() {
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        } else {
            int total = 0;
            // Example: code 1 and msg "ok" give 2 bytes (tag + one-byte varint) plus 4 bytes (tag,
            // length, two chars) = 6; a negative code takes 10 varint bytes.
            if (this.code_ != 0) {
                total = 0 + CodedOutputStream.computeInt32Size(1, this.code_);
            }

            if (!this.msg_.isEmpty()) {
                total += CodedOutputStream.computeStringSize(2, this.getMsg());
            }

            if (!this.phone_.isEmpty()) {
                total += CodedOutputStream.computeStringSize(3, this.getPhone());
            }

            this.memoizedSerializedSize = total;
            return total;
        }
    }

    public String getMsg() {
        return this.msg_;
    }

    /**
     * Encodes the string into a new ByteString on each call.
     */
    public ByteString getMsgBytes() {
        return ByteString.copyFromUtf8(this.msg_);
    }

    public String getPhone() {
        return this.phone_;
    }

    public ByteString getPhoneBytes() {
        return ByteString.copyFromUtf8(this.phone_);
    }

    /**
     * Writes fields in field-number order and skips default values, matching what
     * getSerializedSize counts.
     */
    public void writeTo(CodedOutputStream output) throws IOException {
        if (this.code_ != 0) {
            output.writeInt32(1, this.code_);
        }

        if (!this.msg_.isEmpty()) {
            output.writeString(2, this.getMsg());
        }

        if (!this.phone_.isEmpty()) {
            output.writeString(3, this.getPhone());
        }

    }

    /**
     * Copies the prototype's non-default fields into a fresh builder via a merge.
     */
    public static Builder newBuilder(GetPhoneByLicensePlateRsp prototype) {
        return (Builder) ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
    }

    public static GetPhoneByLicensePlateRsp parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (GetPhoneByLicensePlateRsp) parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GetPhoneByLicensePlateRsp parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (GetPhoneByLicensePlateRsp) parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetPhoneByLicensePlateRsp parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (GetPhoneByLicensePlateRsp) parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetPhoneByLicensePlateRsp parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (GetPhoneByLicensePlateRsp) parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetPhoneByLicensePlateRsp parseFrom(InputStream input) throws IOException {
        return (GetPhoneByLicensePlateRsp) parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GetPhoneByLicensePlateRsp parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (GetPhoneByLicensePlateRsp) parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GetPhoneByLicensePlateRsp parseFrom(CodedInputStream input) throws IOException {
        return (GetPhoneByLicensePlateRsp) parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GetPhoneByLicensePlateRsp parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (GetPhoneByLicensePlateRsp) parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * The private clear and set methods are reached only through the Builder, after it has copied
     * the instance.
     */
    private void clearCode() {
        this.code_ = 0;
    }

    private void clearMsg() {
        // Resets to the default instance's msg, which is the empty string.
        this.msg_ = getDefaultInstance().getMsg();
    }

    private void clearPhone() {
        this.phone_ = getDefaultInstance().getPhone();
    }

    public static GetPhoneByLicensePlateRsp getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<GetPhoneByLicensePlateRsp> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setCode(int value) {
        this.code_ = value;
    }

    /**
     * Mutable front end for the message; it wraps an instance and builds by handing that instance
     * out.
     */
    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<GetPhoneByLicensePlateRsp, Builder> implements
            GetPhoneByLicensePlateRspOrBuilder {

        private Builder() {
            super(GetPhoneByLicensePlateRsp.DEFAULT_INSTANCE);
        }

        public Builder clearCode() {
            // copyOnWrite makes sure the builder holds its own mutable copy before the change, so
            // a message already built from it is not altered.
            this.copyOnWrite();
            ((GetPhoneByLicensePlateRsp) this.instance).clearCode();
            return this;
        }

        public Builder clearMsg() {
            this.copyOnWrite();
            ((GetPhoneByLicensePlateRsp) this.instance).clearMsg();
            return this;
        }

        public Builder clearPhone() {
            this.copyOnWrite();
            ((GetPhoneByLicensePlateRsp) this.instance).clearPhone();
            return this;
        }

        /**
         * Reads go straight to the wrapped instance without copying.
         */
        public int getCode() {
            return ((GetPhoneByLicensePlateRsp) this.instance).getCode();
        }

        public String getMsg() {
            return ((GetPhoneByLicensePlateRsp) this.instance).getMsg();
        }

        public ByteString getMsgBytes() {
            return ((GetPhoneByLicensePlateRsp) this.instance).getMsgBytes();
        }

        public String getPhone() {
            return ((GetPhoneByLicensePlateRsp) this.instance).getPhone();
        }

        public ByteString getPhoneBytes() {
            return ((GetPhoneByLicensePlateRsp) this.instance).getPhoneBytes();
        }

        public Builder setCode(int value) {
            this.copyOnWrite();
            ((GetPhoneByLicensePlateRsp) this.instance).setCode(value);
            return this;
        }

        public Builder setMsg(String value) {
            this.copyOnWrite();
            ((GetPhoneByLicensePlateRsp) this.instance).setMsg(value);
            return this;
        }

        public Builder setMsgBytes(ByteString value) {
            this.copyOnWrite();
            ((GetPhoneByLicensePlateRsp) this.instance).setMsgBytes(value);
            return this;
        }

        public Builder setPhone(String value) {
            this.copyOnWrite();
            ((GetPhoneByLicensePlateRsp) this.instance).setPhone(value);
            return this;
        }

        public Builder setPhoneBytes(ByteString value) {
            this.copyOnWrite();
            ((GetPhoneByLicensePlateRsp) this.instance).setPhoneBytes(value);
            return this;
        }
    }
}
