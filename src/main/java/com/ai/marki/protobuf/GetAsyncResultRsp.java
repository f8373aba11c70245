/*
 * Holds a response message with four fields (int code, strings msg and data, raw bytes buff) and
 * converts it to and from the protocol buffer wire format on the lite runtime. Static parse
 * methods pass the frozen default instance to GeneratedMessageLite, which calls dynamicMethod to
 * create a mutable instance, read tags into the fields and freeze the result. A field is written
 * only when it differs from its default (0, empty string, empty bytes). getSerializedSize and
 * writeTo apply the same tests in the same field order. The nested Builder calls copyOnWrite
 * before delegating to the private setters and clears.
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

public final class GetAsyncResultRsp extends
        GeneratedMessageLite<GetAsyncResultRsp, GetAsyncResultRsp.Builder> implements
        GetAsyncResultRspOrBuilder {

    /**
     * Wire field numbers are code 1, msg 2, data 3 and buff 4. The tags matched in
     * MERGE_FROM_STREAM and the numbers passed in writeTo follow from these.
     */
    public static final int BUFF_FIELD_NUMBER = 4;
    public static final int CODE_FIELD_NUMBER = 1;
    public static final int DATA_FIELD_NUMBER = 3;
    private static final GetAsyncResultRsp DEFAULT_INSTANCE;
    public static final int MSG_FIELD_NUMBER = 2;
    private static volatile Parser<GetAsyncResultRsp> PARSER;
    /**
     * buff_, msg_ and data_ are never null: the constructor sets empty values and each of their
     * setters rejects null.
     */
    private ByteString buff_;
    /**
     * 0 counts as unset and is not written, so a code of 0 and an absent code read back the same.
     */
    private int code_;
    private String data_;
    private String msg_;

    static {
        DEFAULT_INSTANCE = new GetAsyncResultRsp();
        DEFAULT_INSTANCE.makeImmutable();
    }

    private GetAsyncResultRsp() {
        this.buff_ = ByteString.EMPTY;
        this.msg_ = "";
        this.data_ = "";
    }

    public static GetAsyncResultRsp.Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static GetAsyncResultRsp parseDelimitedFrom(InputStream stream)
            throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream);
    }

    public static GetAsyncResultRsp parseFrom(ByteString bytes)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    /**
     * Stores the given ByteString reference; null throws NullPointerException.
     */
    private void setBuff(ByteString bytes) {
        if (bytes != null) {
            this.buff_ = bytes;
            return;
        }
        throw new NullPointerException();
    }

    private void setData(String value) {
        if (value != null) {
            this.data_ = value;
            return;
        }
        throw new NullPointerException();
    }

    /**
     * Rejects invalid UTF-8 before decoding, so data_ holds decoded text; null throws
     * NullPointerException.
     */
    private void setDataBytes(ByteString bytes) {
        if (bytes != null) {
            checkByteStringIsUtf8(bytes);
            this.data_ = bytes.toStringUtf8();
            return;
        }
        throw new NullPointerException();
    }

    private void setMsg(String value) {
        if (value != null) {
            this.msg_ = value;
            return;
        }
        throw new NullPointerException();
    }

    /**
     * Applies the same UTF-8 check and null rule as setDataBytes, this time to msg_.
     */
    private void setMsgBytes(ByteString bytes) {
        if (bytes != null) {
            checkByteStringIsUtf8(bytes);
            this.msg_ = bytes.toStringUtf8();
            return;
        }
        throw new NullPointerException();
    }

    /**
     * Lite-runtime dispatch. Cases that break out of the switch return DEFAULT_INSTANCE.
     */
    public final Object dynamicMethod(MethodToInvoke method, Object arg0,
            Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new GetAsyncResultRsp();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new GetAsyncResultRsp.Builder();
            case VISIT: {
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                GetAsyncResultRsp other = (GetAsyncResultRsp) arg1;
                // Presence of each field is passed as "differs from its default". Under a merge,
                // only non-default values in other replace this message's values; a code of 0 or
                // an empty string in other leaves the current value.
                this.code_ = visitor
                        .visitInt(this.code_ != 0, this.code_, other.code_ != 0, other.code_);
                this.msg_ = visitor
                        .visitString(!this.msg_.isEmpty(), this.msg_, !other.msg_.isEmpty(), other.msg_);
                this.data_ = visitor
                        .visitString(!this.data_.isEmpty(), this.data_, !other.data_.isEmpty(), other.data_);
                // Presence for buff_ is a reference comparison with ByteString.EMPTY, the value
                // the constructor assigns.
                this.buff_ = visitor
                        .visitByteString(this.buff_ != ByteString.EMPTY, this.buff_,
                                other.buff_ != ByteString.EMPTY, other.buff_);
                GeneratedMessageLite.MergeFromVisitor mergeFromVisitor =
                        GeneratedMessageLite.MergeFromVisitor.INSTANCE;
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite registry = (ExtensionRegistryLite) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        // readTag returns 0 at end of input. Each known tag below equals (field
                        // number << 3) | wire type.
                        int tag = input.readTag();
                        if (tag != 0) {
                            // Tag 8 is field 1 as a varint. A negative code travels as a 10-byte
                            // varint and reads back as the same int.
                            if (tag == 8) {
                                this.code_ = input.readInt32();
                                continue;
                            }
                            // Tags 18, 26 and 34 are fields 2, 3 and 4, all length-delimited. The
                            // two string fields require valid UTF-8, while buff takes raw bytes.
                            if (tag == 18) {
                                this.msg_ = input.readStringRequireUtf8();
                                continue;
                            }
                            if (tag == 26) {
                                this.data_ = input.readStringRequireUtf8();
                                continue;
                            }
                            if (tag == 34) {
                                this.buff_ = input.readBytes();
                                continue;
                            }
                            // Unknown tags are skipped and dropped. A false result from skipField
                            // (an end-group tag) ends the loop just like tag 0.
                            if (input.skipField(tag)) {
                                continue;
                            }
                        }
                        done = true;
                    } catch (InvalidProtocolBufferException e) {
                        // Both failure kinds carry the partly read message and are thrown wrapped
                        // in RuntimeException.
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
                // Double-checked locking around lazy creation of the shared parser.
                if (PARSER == null) {
                    synchronized (GetAsyncResultRsp.class) {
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

    public int getSerializedSize() {
        // -1 means not yet measured; otherwise the cached size is returned.
        int i = this.memoizedSerializedSize;
        if (i != -1) {
            return i;
        }
        int j = this.code_;
        if (j != 0) {
            j = CodedOutputStream.computeInt32Size(1, j) + 0;
        } else {
            j = 0;
        }
        // i, j and k carry the running total from field to field. Each if either adds that field's
        // size or passes the total on unchanged. Example: code 200, msg "", data "{}", empty buff
        // gives 3 (1 tag + 2 varint bytes) + 4 (1 tag + 1 length + 2) = 7.
        i = j;
        if (!this.msg_.isEmpty()) {
            i = j + CodedOutputStream.computeStringSize(2, getMsg());
        }
        int k = i;
        if (!this.data_.isEmpty()) {
            k = i + CodedOutputStream.computeStringSize(3, getData());
        }
        j = k;
        if (!this.buff_.isEmpty()) {
            j = k + CodedOutputStream.computeBytesSize(4, this.buff_);
        }
        this.memoizedSerializedSize = j;
        return j;
    }

    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Writes fields in number order using the same non-default tests as getSerializedSize, so
        // the byte count matches its result.
        int i = this.code_;
        if (i != 0) {
            output.writeInt32(1, i);
        }
        if (!this.msg_.isEmpty()) {
            output.writeString(2, getMsg());
        }
        if (!this.data_.isEmpty()) {
            output.writeString(3, getData());
        }
        if (!this.buff_.isEmpty()) {
            output.writeBytes(4, this.buff_);
        }
    }

    /**
     * Starts from the empty default and merges prototype into it.
     */
    public static GetAsyncResultRsp.Builder newBuilder(GetAsyncResultRsp prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    public static GetAsyncResultRsp parseDelimitedFrom(InputStream stream,
            ExtensionRegistryLite registry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream, registry);
    }

    public static GetAsyncResultRsp parseFrom(ByteString bytes, ExtensionRegistryLite registry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, registry);
    }

    public static GetAsyncResultRsp parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetAsyncResultRsp parseFrom(byte[] data, ExtensionRegistryLite registry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, registry);
    }

    public static GetAsyncResultRsp parseFrom(InputStream stream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream);
    }

    public static GetAsyncResultRsp parseFrom(InputStream stream, ExtensionRegistryLite registry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream, registry);
    }

    public static GetAsyncResultRsp parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GetAsyncResultRsp parseFrom(CodedInputStream input, ExtensionRegistryLite registry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, registry);
    }

    private void clearBuff() {
        this.buff_ = getDefaultInstance().getBuff();
    }

    private void clearCode() {
        // 0 is the int default, so after clearing, code is no longer written.
        this.code_ = 0;
    }

    private void clearData() {
        this.data_ = getDefaultInstance().getData();
    }

    private void clearMsg() {
        this.msg_ = getDefaultInstance().getMsg();
    }

    public static GetAsyncResultRsp getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<GetAsyncResultRsp> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setCode(int value) {
        this.code_ = value;
    }

    public ByteString getBuff() {
        return this.buff_;
    }

    public int getCode() {
        return this.code_;
    }

    public String getData() {
        return this.data_;
    }

    public ByteString getDataBytes() {
        // Encodes a fresh UTF-8 ByteString on each call.
        return ByteString.copyFromUtf8(this.data_);
    }

    public String getMsg() {
        return this.msg_;
    }

    public ByteString getMsgBytes() {
        return ByteString.copyFromUtf8(this.msg_);
    }

    /**
     * Mutable wrapper around an instance held by the base builder. Each mutator calls copyOnWrite
     * before delegating to the message's private method.
     */
    public static final class Builder
            extends GeneratedMessageLite.Builder<GetAsyncResultRsp, GetAsyncResultRsp.Builder>
            implements GetAsyncResultRspOrBuilder {

        private Builder() {
            super(GetAsyncResultRsp.DEFAULT_INSTANCE);
        }

        public Builder clearBuff() {
            copyOnWrite();
            ((GetAsyncResultRsp) this.instance).clearBuff();
            return this;
        }

        public Builder clearCode() {
            copyOnWrite();
            ((GetAsyncResultRsp) this.instance).clearCode();
            return this;
        }

        public Builder clearData() {
            copyOnWrite();
            ((GetAsyncResultRsp) this.instance).clearData();
            return this;
        }

        public Builder clearMsg() {
            copyOnWrite();
            ((GetAsyncResultRsp) this.instance).clearMsg();
            return this;
        }

        public ByteString getBuff() {
            return ((GetAsyncResultRsp) this.instance).getBuff();
        }

        public int getCode() {
            return ((GetAsyncResultRsp) this.instance).getCode();
        }

        public String getData() {
            return ((GetAsyncResultRsp) this.instance).getData();
        }

        public ByteString getDataBytes() {
            return ((GetAsyncResultRsp) this.instance).getDataBytes();
        }

        public String getMsg() {
            return ((GetAsyncResultRsp) this.instance).getMsg();
        }

        public ByteString getMsgBytes() {
            return ((GetAsyncResultRsp) this.instance).getMsgBytes();
        }

        /**
         * Unlike the string setters, this does no UTF-8 check; any byte content is accepted.
         */
        public Builder setBuff(ByteString bytes) {
            copyOnWrite();
            ((GetAsyncResultRsp) this.instance).setBuff(bytes);
            return this;
        }

        /**
         * Any int is accepted; a value of 0 means the field is left out when serialized.
         */
        public Builder setCode(int value) {
            copyOnWrite();
            ((GetAsyncResultRsp) this.instance).setCode(value);
            return this;
        }

        public Builder setData(String value) {
            copyOnWrite();
            ((GetAsyncResultRsp) this.instance).setData(value);
            return this;
        }

        public Builder setDataBytes(ByteString bytes) {
            copyOnWrite();
            ((GetAsyncResultRsp) this.instance).setDataBytes(bytes);
            return this;
        }

        public Builder setMsg(String value) {
            copyOnWrite();
            ((GetAsyncResultRsp) this.instance).setMsg(value);
            return this;
        }

        public Builder setMsgBytes(ByteString bytes) {
            copyOnWrite();
            ((GetAsyncResultRsp) this.instance).setMsgBytes(bytes);
            return this;
        }
    }
}
