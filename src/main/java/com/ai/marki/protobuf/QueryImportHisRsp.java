/*
 * Holds a response made of an integer code, a message string and a nickname string, and converts
 * it to and from the protocol buffer wire format through the lite runtime. Values live in the
 * immutable message, and the nested Builder changes a private copy through the private setters
 * before handing out finished messages. writeTo and getSerializedSize skip every field that holds
 * its default value. Parsing runs through the stream case of dynamicMethod, which the static
 * parseFrom overloads reach through the shared default instance and its lazily built parser.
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

public final class QueryImportHisRsp extends
        GeneratedMessageLite<QueryImportHisRsp, QueryImportHisRsp.Builder> implements
        QueryImportHisRspOrBuilder {
    /**
     * Strings start empty rather than null, so writeTo, getSerializedSize and the visitor can call
     * isEmpty on them without a null check; code_ keeps the Java default of 0.
     */
    private QueryImportHisRsp() {
        msg_ = "";
        nickName_ = "";
    }

    public static final int CODE_FIELD_NUMBER = 1;
    /**
     * Field 1 is written as a varint int32. The value 0 means unset and is never written, so a
     * parsed 0 and a missing code cannot be told apart.
     */
    private int code_;

    @Override
    public int getCode() {
        return code_;
    }

    /**
     * Private, like every setter in this class: outside code changes values only through the
     * Builder, which calls copyOnWrite before reaching this.
     */
    private void setCode(int value) {
        code_ = value;
    }

    private void clearCode() {

        code_ = 0;
    }

    public static final int MSG_FIELD_NUMBER = 2;
    /**
     * Never null, because the constructor sets it to an empty string and both setters reject null.
     */
    private String msg_;

    @Override
    public String getMsg() {
        return msg_;
    }

    @Override
    public ByteString getMsgBytes() {
        // Encodes the string afresh on each call, so a caller that needs the bytes repeatedly
        // should keep the result.
        return ByteString.copyFromUtf8(msg_);
    }

    private void setMsg(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        msg_ = value;
    }

    private void clearMsg() {

        // Reads the default instance, whose msg is the empty string set in the constructor.
        // Clearing therefore returns the field to its unset state, and writeTo stops writing it.
        msg_ = getDefaultInstance().getMsg();
    }

    private void setMsgBytes(
            ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // Rejects bytes that are not valid UTF-8 with an IllegalArgumentException before decoding,
        // so the field never holds a lossy replacement of malformed input.
        checkByteStringIsUtf8(value);

        msg_ = value.toStringUtf8();
    }

    public static final int NICKNAME_FIELD_NUMBER = 3;
    /**
     * Field 3 follows the same rules as msg: it is never null, and an empty value means unset.
     */
    private String nickName_;

    @Override
    public String getNickName() {
        return nickName_;
    }

    @Override
    public ByteString getNickNameBytes() {
        return ByteString.copyFromUtf8(nickName_);
    }

    private void setNickName(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        nickName_ = value;
    }

    private void clearNickName() {

        // Like clearMsg, this resets the field to the empty string, so field 3 is dropped from the
        // output.
        nickName_ = getDefaultInstance().getNickName();
    }

    private void setNickNameBytes(
            ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);

        nickName_ = value.toStringUtf8();
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Fields are written in ascending field-number order, and each one is skipped at its
        // default value. For example, a message with code 0, msg "ok" and an empty nickname writes
        // only field 2.
        if (code_ != 0) {
            output.writeInt32(1, code_);
        }
        if (!msg_.isEmpty()) {
            output.writeString(2, getMsg());
        }
        if (!nickName_.isEmpty()) {
            output.writeString(3, getNickName());
        }
    }

    @Override
    public int getSerializedSize() {
        // memoizedSerializedSize holds -1 until the first call computes it, and later calls return
        // the cached value. The fields must therefore not change once the size has been taken.
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        if (code_ != 0) {
            // The cost is one tag byte plus the varint of the value: code 5 costs 2 bytes. A
            // negative code is sign-extended to 10 varint bytes and costs 11.
            size += CodedOutputStream.computeInt32Size(1, code_);
        }
        if (!msg_.isEmpty()) {
            // The cost is the tag byte, the length varint and the UTF-8 bytes, so msg "ok" costs 1
            // + 1 + 2 = 4 bytes.
            size += CodedOutputStream.computeStringSize(2, getMsg());
        }
        if (!nickName_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(3, getNickName());
        }
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * Every parseFrom overload hands the default instance to the lite runtime. The runtime obtains
     * a mutable instance through NEW_MUTABLE_INSTANCE and fills it through MERGE_FROM_STREAM.
     */
    public static QueryImportHisRsp parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static QueryImportHisRsp parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static QueryImportHisRsp parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static QueryImportHisRsp parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static QueryImportHisRsp parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static QueryImportHisRsp parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix first, then exactly that many bytes as one message, so several
     * messages can follow each other on one stream.
     */
    public static QueryImportHisRsp parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static QueryImportHisRsp parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static QueryImportHisRsp parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static QueryImportHisRsp parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        // The builder starts from the frozen default instance and copies it on the first setter
        // call.
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(QueryImportHisRsp prototype) {
        // Merges the prototype into a fresh builder that holds only defaults, so the result
        // carries the prototype's non-default fields.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    @Override
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        // The lite runtime calls this for creation, merging, parsing and parser lookup. Any method
        // value not handled below ends in UnsupportedOperationException.
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new QueryImportHisRsp();
            }
            case IS_INITIALIZED: {
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                QueryImportHisRsp other = (QueryImportHisRsp) arg1;
                // Each visit call gets a has-flag for both sides, meaning "not at default". With a
                // merge visitor, other's value replaces this one only when other's flag is true,
                // so merging a message whose code is 0 leaves code_ as it was.
                code_ = visitor.visitInt(code_ != 0, code_, other.code_ != 0, other.code_);
                msg_ = visitor.visitString(!msg_.isEmpty(), msg_,
                        !other.msg_.isEmpty(), other.msg_);
                nickName_ = visitor.visitString(!nickName_.isEmpty(), nickName_,
                        !other.nickName_.isEmpty(), other.nickName_);
                GeneratedMessageLite.MergeFromVisitor
                        mergeVisitor = GeneratedMessageLite.MergeFromVisitor
                        .INSTANCE;

                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry =
                        (ExtensionRegistryLite) arg1;
                try {
                    boolean done = false;
                    // Reads tags until tag 0 (end of input) or until skipField returns false on an
                    // end-group tag. A field number that appears twice overwrites the earlier
                    // value, so the last occurrence wins.
                    while (!done) {
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            default: {
                                // Unknown tags are skipped and their data dropped, so a sender
                                // that adds new fields does not break parsing here.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                            // Tag 8 is field 1 with wire type 0 (1 << 3 | 0), the varint encoding
                            // used for int32.
                            case 8: {

                                code_ = input.readInt32();
                                break;
                            }
                            // Tag 18 is field 2 with wire type 2 (2 << 3 | 2), a length-delimited
                            // string. readStringRequireUtf8 fails on malformed UTF-8 instead of
                            // substituting characters.
                            case 18: {
                                String s = input.readStringRequireUtf8();

                                msg_ = s;
                                break;
                            }
                            // Tag 26 is field 3, also length-delimited (3 << 3 | 2), and it
                            // follows the same UTF-8 rule.
                            case 26: {
                                String s = input.readStringRequireUtf8();

                                nickName_ = s;
                                break;
                            }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // Wraps the error in an unchecked exception so it can leave dynamicMethod, and
                    // attaches this partly filled message to show what was read before the
                    // failure.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (java.io.IOException e) {
                    // Plain I/O errors are first turned into InvalidProtocolBufferException, so
                    // the wrapper always carries that one type with the partial message attached.
                    throw new RuntimeException(
                            new InvalidProtocolBufferException(
                                    e.getMessage()).setUnfinishedMessage(this));
                }
            }
            // MERGE_FROM_STREAM has no return of its own, so after a clean loop control falls
            // through to this case and returns the default instance.
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Uses double-checked locking. The volatile PARSER lets threads skip the lock once
                // it is set, and the second check inside the lock stops two threads from each
                // building a parser.
                if (PARSER == null) {
                    synchronized (QueryImportHisRsp.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser<QueryImportHisRsp>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            }
        }
        throw new UnsupportedOperationException();
    }

    private static final QueryImportHisRsp DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new QueryImportHisRsp();
        // The default instance is frozen at class load, and every builder, parser and clear call
        // reads from this one shared instance.
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static QueryImportHisRsp getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<QueryImportHisRsp> PARSER;

    public static Parser<QueryImportHisRsp> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }


    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    QueryImportHisRsp, Builder>
            implements
            QueryImportHisRspOrBuilder {
        /**
         * Each Builder wraps its own instance, which is the default one at first. Its setters call
         * copyOnWrite first, so messages already built from it are not changed by later edits.
         */
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public int getCode() {
            return instance.getCode();
        }

        public Builder setCode(int value) {
            copyOnWrite();
            instance.setCode(value);
            return this;
        }

        public Builder clearCode() {
            copyOnWrite();
            instance.clearCode();
            return this;
        }

        public String getMsg() {
            return instance.getMsg();
        }

        public ByteString getMsgBytes() {
            return instance.getMsgBytes();
        }

        public Builder setMsg(
                String value) {
            copyOnWrite();
            instance.setMsg(value);
            return this;
        }

        public Builder clearMsg() {
            copyOnWrite();
            instance.clearMsg();
            return this;
        }

        public Builder setMsgBytes(
                ByteString value) {
            copyOnWrite();
            instance.setMsgBytes(value);
            return this;
        }


        public String getNickName() {
            return instance.getNickName();
        }

        public ByteString getNickNameBytes() {
            return instance.getNickNameBytes();
        }

        public Builder setNickName(
                String value) {
            copyOnWrite();
            instance.setNickName(value);
            return this;
        }

        public Builder clearNickName() {
            copyOnWrite();
            instance.clearNickName();
            return this;
        }

        public Builder setNickNameBytes(
                ByteString value) {
            copyOnWrite();
            instance.setNickNameBytes(value);
            return this;
        }

    }

}
