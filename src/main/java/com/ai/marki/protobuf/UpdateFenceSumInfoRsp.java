/*
 * Holds a lite protobuf message with an int32 field 1 and a UTF-8 string field 2, and converts it
 * to and from the protobuf wire format. Reads come straight from the message's fields. Every
 * change goes through Builder, which calls copyOnWrite before it reaches the private setters and
 * clearers. Parsing enters through the static parseFrom overloads, which hand DEFAULT_INSTANCE to
 * the library; the library then calls dynamicMethod to create a fresh instance and fill it in
 * MERGE_FROM_STREAM. Output uses writeTo and the memoized getSerializedSize, and both skip fields
 * that hold their default value.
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
 * Protobuf type {@code com.ai.marki.protobuf.UpdateFenceSumInfoRsp}
 */
public final class UpdateFenceSumInfoRsp extends
        GeneratedMessageLite<UpdateFenceSumInfoRsp,
                UpdateFenceSumInfoRsp.Builder> implements
        UpdateFenceSumInfoRspOrBuilder {


    private UpdateFenceSumInfoRsp() {
        // msg_ starts as "" rather than null, so the isEmpty checks in writeTo, getSerializedSize
        // and VISIT never meet a null value.
        msg_ = "";
    }

    /**
     * The number is used as the tag number in writeTo. A code_ of 0 is both the default and the
     * value that counts as absent.
     */
    public static final int CODE_FIELD_NUMBER = 1;
    private int code_;

    /**
     * <code>int32 code = 1;</code>
     */
    public int getCode() {
        return code_;
    }

    /**
     * <code>int32 code = 1;</code>
     * @param value The code to set.
     */
    private void setCode(int value) {

        // Only Builder.setCode reaches this setter, and it calls copyOnWrite first.
        code_ = value;
    }

    /**
     * <code>int32 code = 1;</code>
     */
    private void clearCode() {

        code_ = 0;
    }

    public static final int MSG_FIELD_NUMBER = 2;
    private String msg_;

    /**
     * <code>string msg = 2;</code>
     * @return The msg.
     */
    public String getMsg() {
        return msg_;
    }

    /**
     * <code>string msg = 2;</code>
     * @return The bytes for msg.
     */
    public ByteString getMsgBytes() {
        // Encodes msg_ as UTF-8 again on every call, so each call returns a new ByteString; ""
        // gives an empty one.
        return ByteString.copyFromUtf8(msg_);
    }

    /**
     * <code>string msg = 2;</code>
     * @param value The msg to set.
     */
    private void setMsg(
            String value) {
        // A null value is refused with a NullPointerException. To mean "no message", use clearMsg,
        // which stores "".
        Objects.requireNonNull(value);

        msg_ = value;
    }

    /**
     * <code>string msg = 2;</code>
     */
    private void clearMsg() {

        // Resets to the default instance's value, which the constructor set to "".
        msg_ = getDefaultInstance().getMsg();
    }

    /**
     * <code>string msg = 2;</code>
     * @param value The bytes for msg to set.
     */
    private void setMsgBytes(
            ByteString value) {
        Objects.requireNonNull(value);
        // Bytes that are not valid UTF-8 are rejected before decoding, so invalid sequences never
        // reach msg_.
        checkByteStringIsUtf8(value);

        msg_ = value.toStringUtf8();
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // A zero code is not written at all, and a reader falls back to 0 anyway, so the value
        // survives the round trip.
        if (code_ != 0) {
            output.writeInt32(1, code_);
        }
        // Fields go out in field-number order, 1 then 2. An empty msg is left out, just like a
        // zero code.
        if (!msg_.isEmpty()) {
            output.writeString(2, getMsg());
        }
    }

    @Override
    public int getSerializedSize() {
        // A value of -1 means the size has not been computed yet. Once stored, the size is
        // returned without looking at the fields again.
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        if (code_ != 0) {
            // The size is the tag byte plus the varint. A code of 5 gives 1 + 1 = 2 bytes. A
            // negative code such as -1 is sign-extended to 10 varint bytes, giving 11.
            size += CodedOutputStream.computeInt32Size(1, code_);
        }
        if (!msg_.isEmpty()) {
            // The size is the tag, the length varint and the UTF-8 bytes, so msg "ok" gives 1 + 1
            // + 2 = 4 bytes.
            size += CodedOutputStream.computeStringSize(2, getMsg());
        }
        memoizedSerializedSize = size;
        return size;
    }

    public static UpdateFenceSumInfoRsp parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        // DEFAULT_INSTANCE serves only as a template; the library builds a new message from it.
        // Malformed input ends in InvalidProtocolBufferException.
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static UpdateFenceSumInfoRsp parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static UpdateFenceSumInfoRsp parseFrom(
            byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static UpdateFenceSumInfoRsp parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static UpdateFenceSumInfoRsp parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static UpdateFenceSumInfoRsp parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static UpdateFenceSumInfoRsp parseDelimitedFrom(InputStream input)
            throws IOException {
        // Reads a varint length prefix first, then exactly that many bytes, so several messages
        // can follow one another in one stream.
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static UpdateFenceSumInfoRsp parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static UpdateFenceSumInfoRsp parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static UpdateFenceSumInfoRsp parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        // Starts from the default instance, so a new builder has code 0 and msg "".
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(UpdateFenceSumInfoRsp prototype) {
        // Merges rather than copies. Fields at their default in the prototype stay at their
        // default; the non-default ones are taken over.
        return (Builder) DEFAULT_INSTANCE.toBuilder()
                .mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code com.ai.marki.protobuf.UpdateFenceSumInfoRsp}
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    UpdateFenceSumInfoRsp, Builder> implements
            UpdateFenceSumInfoRspOrBuilder {
        // Construct using com.ai.marki.protobuf.UpdateFenceSumInfoRsp.newBuilder()
        private Builder() {
            // The builder wraps an instance based on DEFAULT_INSTANCE; that wrapped instance is
            // the message it edits.
            super(DEFAULT_INSTANCE);
        }


        /**
         * <code>int32 code = 1;</code>
         */
        public int getCode() {
            return instance.getCode();
        }

        /**
         * <code>int32 code = 1;</code>
         * @param value The code to set.
         * @return This builder for chaining.
         */
        public Builder setCode(int value) {
            // copyOnWrite gives the builder its own instance before the change, so a message
            // returned earlier by build() keeps its old values.
            copyOnWrite();
            instance.setCode(value);
            return this;
        }

        /**
         * <code>int32 code = 1;</code>
         * @return This builder for chaining.
         */
        public Builder clearCode() {
            copyOnWrite();
            instance.clearCode();
            return this;
        }

        /**
         * <code>string msg = 2;</code>
         * @return The msg.
         */
        public String getMsg() {
            return instance.getMsg();
        }

        /**
         * <code>string msg = 2;</code>
         * @return The bytes for msg.
         */
        public ByteString getMsgBytes() {
            return instance.getMsgBytes();
        }

        /**
         * <code>string msg = 2;</code>
         * @param value The msg to set.
         * @return This builder for chaining.
         */
        public Builder setMsg(
                String value) {
            copyOnWrite();
            instance.setMsg(value);
            return this;
        }

        /**
         * <code>string msg = 2;</code>
         * @return This builder for chaining.
         */
        public Builder clearMsg() {
            copyOnWrite();
            instance.clearMsg();
            return this;
        }

        /**
         * <code>string msg = 2;</code>
         * @param value The bytes for msg to set.
         * @return This builder for chaining.
         */
        public Builder setMsgBytes(
                ByteString value) {
            copyOnWrite();
            instance.setMsgBytes(value);
            return this;
        }

    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        // The lite runtime calls this for each operation it cannot do generically. Cases that
        // break instead of returning fall through to the final return of DEFAULT_INSTANCE.
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new UpdateFenceSumInfoRsp();
            }
            case IS_INITIALIZED: {
                // A non-null answer reports the message as initialized. No field here is required,
                // so there is nothing to check.
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // There are no repeated or map fields, so there is nothing to freeze.
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                UpdateFenceSumInfoRsp other = (UpdateFenceSumInfoRsp) arg1;
                // Presence here means a non-default value. The visitor receives both flags and
                // both values and picks the result; during a merge, for example, this code is kept
                // when other's code is 0.
                code_ = visitor.visitInt(code_ != 0, code_,
                        other.code_ != 0, other.code_);
                msg_ = visitor.visitString(!msg_.isEmpty(), msg_,
                        !other.msg_.isEmpty(), other.msg_);
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                try {
                    boolean done = false;
                    while (!done) {
                        // readTag returns 0 at the end of input, which ends the loop.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            // Tag 8 is (1 << 3) | 0, meaning field 1 as a varint. If field 1
                            // appears again, it overwrites the earlier value, so the last value
                            // read wins.
                            case 8: {
                                code_ = input.readInt32();
                                break;
                            }
                            // Tag 18 is (2 << 3) | 2, meaning field 2, length-delimited. Invalid
                            // UTF-8 makes the read throw InvalidProtocolBufferException.
                            case 18: {
                                msg_ = input.readStringRequireUtf8();
                                break;
                            }
                            default: {
                                // Unknown fields are skipped and dropped. skipField returns false
                                // on an end-group tag, which also stops reading.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // dynamicMethod cannot throw checked exceptions, so the error is wrapped, and
                    // the partly filled message is attached to it.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (IOException e) {
                    // Any other I/O failure is first turned into an InvalidProtocolBufferException
                    // carrying the partial message, so callers see one error type.
                    throw new RuntimeException(
                            new InvalidProtocolBufferException(
                                    e.getMessage()).setUnfinishedMessage(this));
                }
                break;
            }
            case GET_DEFAULT_INSTANCE: {
                break;
            }
            case GET_PARSER: {
                // This is double-checked locking on the class. Because PARSER is volatile and is
                // checked again inside the lock, only one parser is created even when several
                // threads call this first at the same time.
                if (PARSER == null) {
                    synchronized (UpdateFenceSumInfoRsp.class) {
                        if (PARSER == null) {
                            PARSER =
                                    new DefaultInstanceBasedParser<UpdateFenceSumInfoRsp>(
                                            DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            }
            default:
                throw new UnsupportedOperationException();
        }
        return DEFAULT_INSTANCE;
    }


    private static final UpdateFenceSumInfoRsp DEFAULT_INSTANCE;
    static {
        // Created and frozen once at class load. Every parse and every newBuilder starts from it,
        // so it must not be changed.
        DEFAULT_INSTANCE = new UpdateFenceSumInfoRsp();
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static UpdateFenceSumInfoRsp getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<UpdateFenceSumInfoRsp> PARSER;

    public static com.google.protobuf.Parser<UpdateFenceSumInfoRsp> parser() {
        // Goes through getParserForType to GET_PARSER in dynamicMethod, so it shares the lazily
        // created PARSER.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
