/*
 * Holds a two-field reply, an int code and a String msg, and converts it to and from the protocol
 * buffer wire format with the lite runtime. Callers set values through the nested Builder, which
 * changes its own copy of the message through the private setters. Both the message and the
 * Builder read values through the getters declared in the OrBuilder interface. The static
 * parseFrom overloads hand the frozen DEFAULT_INSTANCE to the runtime, which then calls
 * dynamicMethod to create instances, merge stream bytes into them and fetch the shared parser.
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

public  final class EditProjectRsp extends
        GeneratedMessageLite<EditProjectRsp,
                EditProjectRsp.Builder> implements
        EditProjectRspOrBuilder {
    /**
     * Private, so instances come only from the runtime and the Builder; msg_ starts as the empty
     * string so the isEmpty checks in writeTo, getSerializedSize and VISIT never meet null.
     */
    private EditProjectRsp() {
        msg_ = "";
    }
    /**
     * Field 1 is a varint (wire type 0), so its tag is (1 << 3) | 0 = 8, the case matched in
     * MERGE_FROM_STREAM.
     */
    public static final int CODE_FIELD_NUMBER = 1;
    private int code_;
    @Override
    public int getCode() {
        return code_;
    }
    /**
     * Private: outside callers change code only through Builder.setCode, which calls copyOnWrite
     * first.
     */
    private void setCode(int value) {

        code_ = value;
    }
    private void clearCode() {

        code_ = 0;
    }

    /**
     * Field 2 is length-delimited (wire type 2), so its tag is (2 << 3) | 2 = 18.
     */
    public static final int MSG_FIELD_NUMBER = 2;
    private String msg_;
    @Override
    public String getMsg() {
        return msg_;
    }
    @Override
    public ByteString
    getMsgBytes() {
        // Encodes msg_ as UTF-8 afresh on each call; the bytes are not kept.
        return ByteString.copyFromUtf8(msg_);
    }
    private void setMsg(
            String value) {
        // A null would break the isEmpty calls during serialization, so it is refused here.
        if (value == null) {
            throw new NullPointerException();
        }

        msg_ = value;
    }
    private void clearMsg() {

        // The default instance holds the empty string set by the constructor, so this has the same
        // effect as msg_ = "".
        msg_ = getDefaultInstance().getMsg();
    }
    private void setMsgBytes(
            ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // Throws IllegalArgumentException for bytes that are not valid UTF-8, so msg_ always stays
        // decodable text.
        checkByteStringIsUtf8(value);
        msg_ = value.toStringUtf8();

    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Values equal to their default (0 or empty) are left out; a reader that finds no tag
        // keeps the default, so the value still survives a round trip.
        if (code_ != 0) {
            output.writeInt32(1, code_);
        }
        if (!msg_.isEmpty()) {
            output.writeString(2, getMsg());
        }
    }

    @Override
    public int getSerializedSize() {
        // memoizedSerializedSize is -1 until the first call; after that the stored total is
        // returned without recounting.
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (code_ != 0) {
            // Tag plus varint: code 5 costs 1 + 1 = 2 bytes, while a negative code is
            // sign-extended to 10 varint bytes, 11 in all.
            size += CodedOutputStream
                    .computeInt32Size(1, code_);
        }
        if (!msg_.isEmpty()) {
            // Tag, length prefix and UTF-8 bytes: msg "ok" costs 1 + 1 + 2 = 4, so code 5 with msg
            // "ok" totals 6.
            size += CodedOutputStream
                    .computeStringSize(2, getMsg());
        }
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * Each overload passes DEFAULT_INSTANCE as the template the runtime copies and fills;
     * malformed or non-UTF-8 input ends in InvalidProtocolBufferException.
     */
    public static EditProjectRsp parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static EditProjectRsp parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static EditProjectRsp parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static EditProjectRsp parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static EditProjectRsp parseFrom(InputStream input)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static EditProjectRsp parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix first and then exactly that many bytes, so several messages can
     * follow each other in one stream.
     */
    public static EditProjectRsp parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static EditProjectRsp parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static EditProjectRsp parseFrom(
            CodedInputStream input)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static EditProjectRsp parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(EditProjectRsp prototype) {
        // Values the prototype holds that are non-default replace the defaults through the VISIT
        // merge; a prototype value of 0 or empty looks the same as an unset one.
        return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Wraps one message instance; each setter calls copyOnWrite first so a message already
     * returned by build() keeps its values.
     */
    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    EditProjectRsp, Builder> implements
            EditProjectRspOrBuilder {
        // Construct using com.ai.marki.protobuf.EditProjectRsp.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        @Override
        public int getCode() {
            // Reads straight from the wrapped instance, so it reflects every setter called so far.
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

        @Override
        public String getMsg() {
            return instance.getMsg();
        }
        @Override
        public ByteString
        getMsgBytes() {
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

    }
    /**
     * Single entry point the lite runtime calls to create, merge and parse instances and to look
     * up the parser; method picks the action and arg0 and arg1 carry its inputs.
     */
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new EditProjectRsp();
            }
            case IS_INITIALIZED: {
                // A non-null reply counts as initialized; no field is required, so this reply is
                // always non-null.
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // Nothing to freeze, since the fields are a primitive and an immutable String.
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                EditProjectRsp other = (EditProjectRsp) arg1;
                // Under the merge visitor a non-default value in other replaces this one and a
                // default leaves it alone: code 3 merged with other code 0 stays 3, with other
                // code 7 becomes 7.
                code_ = visitor.visitInt(code_ != 0, code_,
                        other.code_ != 0, other.code_);
                msg_ = visitor.visitString(!msg_.isEmpty(), msg_,
                        !other.msg_.isEmpty(), other.msg_);
                MergeFromVisitor mergeFromVisitor = MergeFromVisitor.INSTANCE;
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry =
                        (ExtensionRegistryLite) arg1;
                try {
                    boolean done = false;
                    while (!done) {
                        // readTag returns 0 at the end of input, which ends the loop.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            default: {
                                // Any other tag, including field 1 or 2 sent with a different wire
                                // type, is skipped and dropped; skipField returns false on an
                                // end-group tag, which also stops reading.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                            case 8: {

                                // A repeated tag overwrites the earlier value, so the last
                                // occurrence wins.
                                code_ = input.readInt32();
                                break;
                            }
                            case 18: {
                                // Invalid UTF-8 fails with InvalidProtocolBufferException instead
                                // of being stored.
                                String s = input.readStringRequireUtf8();

                                msg_ = s;
                                break;
                            }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // dynamicMethod declares no checked exceptions, so the error is wrapped,
                    // carrying this partly filled message.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (IOException e) {
                    // Plain I/O failures become an InvalidProtocolBufferException with the same
                    // text before wrapping.
                    throw new RuntimeException(
                            new InvalidProtocolBufferException(
                                    e.getMessage()).setUnfinishedMessage(this));
                } finally {
                }
            }
            // Also reached by fall-through once MERGE_FROM_STREAM finishes without error, so that
            // case returns DEFAULT_INSTANCE too.
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking: the volatile PARSER lets the unlocked read see a fully
                // built parser, and the lock stops two threads from each creating one.
                if (PARSER == null) {
                    synchronized (EditProjectRsp.class) {
                        if (PARSER == null) {
                            PARSER =
                                    new DefaultInstanceBasedParser<EditProjectRsp>(
                                            DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            }
        }
        throw new UnsupportedOperationException();
    }


    private static final EditProjectRsp DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE = new EditProjectRsp();
        // Frozen before any parse or builder can use it as a template.
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static EditProjectRsp getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<EditProjectRsp> PARSER;

    public static Parser<EditProjectRsp> parser() {
        // Goes through dynamicMethod with GET_PARSER, which builds the shared parser on first use.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
