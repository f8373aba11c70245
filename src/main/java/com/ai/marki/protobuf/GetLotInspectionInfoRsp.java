/*
 * Holds a response with a result code, a text message, a nested PointInspectionInfo record and a
 * next identifier, and converts it to and from the protobuf binary wire format through the lite
 * runtime. All setters are private and are reached only through Builder, which copies the wrapped
 * instance before each change. writeTo and getSerializedSize leave out every field still at its
 * default value. Parsing runs through the MERGE_FROM_STREAM branch of dynamicMethod, which the
 * static parseFrom methods reach via DEFAULT_INSTANCE. That shared default instance also seeds new
 * builders and the lazily created parser.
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

public final class GetLotInspectionInfoRsp extends
        GeneratedMessageLite<GetLotInspectionInfoRsp, GetLotInspectionInfoRsp.Builder> implements
        GetLotInspectionInfoRspOrBuilder {

    /**
     * Starts msg_ as the empty string rather than null, so the isEmpty checks in writeTo,
     * getSerializedSize and VISIT never meet null; the other fields keep the Java defaults 0, null
     * and 0L.
     */
    private GetLotInspectionInfoRsp() {
        msg_ = "";
    }

    /**
     * Field 1 is a varint, so its wire tag is 1 << 3 | 0 = 8, the value matched in
     * MERGE_FROM_STREAM.
     */
    public static final int CODE_FIELD_NUMBER = 1;
    private int code_;

    public int getCode() {
        return code_;
    }

    private void setCode(int value) {

        code_ = value;
    }

    private void clearCode() {

        code_ = 0;
    }

    /**
     * Field 2 is length-delimited, so its tag is 2 << 3 | 2 = 18.
     */
    public static final int MSG_FIELD_NUMBER = 2;
    private String msg_;

    public String getMsg() {
        return msg_;
    }

    /**
     * Encodes the string to UTF-8 again on every call; the bytes are not cached.
     */
    public ByteString getMsgBytes() {
        return ByteString.copyFromUtf8(msg_);
    }

    private void setMsg(String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        msg_ = value;
    }

    private void clearMsg() {

        // The default instance's msg is the empty string set in the constructor.
        msg_ = getDefaultInstance().getMsg();
    }

    private void setMsgBytes(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // Throws on bytes that are not valid UTF-8 before decoding them, so msg_ only holds text
        // that decodes cleanly.
        checkByteStringIsUtf8(value);

        msg_ = value.toStringUtf8();
    }

    /**
     * This embedded message is length-delimited, giving the tag 3 << 3 | 2 = 26.
     */
    public static final int DATA_FIELD_NUMBER = 3;
    private PointInspectionInfo data_;

    /**
     * Presence is tracked by null. The scalar fields have no has-method and count as unset when
     * they are zero or empty.
     */
    public boolean hasData() {
        return data_ != null;
    }

    public PointInspectionInfo getData() {
        // Never returns null. An unset field reads as the shared PointInspectionInfo default, so
        // use hasData to tell the two cases apart.
        return data_ == null ? PointInspectionInfo.getDefaultInstance() : data_;
    }

    private void setData(PointInspectionInfo value) {
        if (value == null) {
            throw new NullPointerException();
        }
        data_ = value;

    }

    private void setData(PointInspectionInfo.Builder builderForValue) {
        data_ = builderForValue.build();

    }

    private void mergeData(PointInspectionInfo value) {
        // Merges field by field only when a real value is already held. When the field is unset or
        // still the default instance, the incoming value is taken as is. buildPartial skips the
        // initialization check.
        if (data_ != null && data_ != PointInspectionInfo.getDefaultInstance()) {
            data_ =
                    PointInspectionInfo.newBuilder(data_).mergeFrom(value).buildPartial();
        } else {
            data_ = value;
        }

    }

    private void clearData() {
        data_ = null;

    }

    /**
     * Field 4 is a varint, giving the tag 4 << 3 | 0 = 32.
     */
    public static final int NEXTID_FIELD_NUMBER = 4;
    private long nextID_;

    public long getNextID() {
        return nextID_;
    }

    private void setNextID(long value) {

        nextID_ = value;
    }

    private void clearNextID() {

        nextID_ = 0L;
    }

    /**
     * Writes fields in ascending number order and skips any that are at their default. A message
     * with code 0, an empty msg, no data and nextID 0 therefore writes zero bytes.
     */
    public void writeTo(CodedOutputStream output)
            throws IOException {
        if (code_ != 0) {
            output.writeInt32(1, code_);
        }
        if (!msg_.isEmpty()) {
            output.writeString(2, getMsg());
        }
        if (data_ != null) {
            // A present but empty data is still written, as the tag and a zero length prefix,
            // because presence depends on null and not on content.
            output.writeMessage(3, getData());
        }
        if (nextID_ != 0L) {
            output.writeInt64(4, nextID_);
        }
    }

    public int getSerializedSize() {
        // -1 marks the size as not yet computed. Once computed, the result is cached in
        // memoizedSerializedSize.
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        // Each condition here mirrors writeTo exactly; if one changes without the other, the
        // declared size and the bytes written disagree. Example: code 5 alone costs one tag byte
        // plus one varint byte, 2 bytes in all.
        size = 0;
        if (code_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(1, code_);
        }
        if (!msg_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(2, getMsg());
        }
        if (data_ != null) {
            size += CodedOutputStream
                    .computeMessageSize(3, getData());
        }
        if (nextID_ != 0L) {
            size += CodedOutputStream
                    .computeInt64Size(4, nextID_);
        }
        memoizedSerializedSize = size;
        return size;
    }

    public static GetLotInspectionInfoRsp parseFrom(
            byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    /**
     * Reads a varint length prefix and then exactly that many bytes, so several messages can be
     * placed back to back on one stream.
     */
    public static GetLotInspectionInfoRsp parseDelimitedFrom(
            java.io.InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static GetLotInspectionInfoRsp parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GetLotInspectionInfoRsp parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetLotInspectionInfoRsp parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetLotInspectionInfoRsp parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetLotInspectionInfoRsp parseFrom(
            InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GetLotInspectionInfoRsp parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GetLotInspectionInfoRsp parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GetLotInspectionInfoRsp parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        // Each builder starts from a copy of the default instance, with every field at its
        // default.
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(GetLotInspectionInfoRsp prototype) {
        // Merges the prototype in rather than copying it whole, so fields the prototype leaves at
        // their defaults stay at their defaults.
        return ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    GetLotInspectionInfoRsp, Builder> implements
            GetLotInspectionInfoRspOrBuilder {
        // Construct using com.ai.marki.protobuf.GetLotInspectionInfoRsp.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        public int getCode() {
            return instance.getCode();
        }

        public Builder setCode(int value) {
            // copyOnWrite gives the builder its own copy of the instance before the change, so
            // messages already returned by build keep their values.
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

        public Builder setMsg(String value) {
            copyOnWrite();
            instance.setMsg(value);
            return this;
        }

        public Builder clearMsg() {
            copyOnWrite();
            instance.clearMsg();
            return this;
        }

        public Builder setMsgBytes(ByteString value) {
            copyOnWrite();
            instance.setMsgBytes(value);
            return this;
        }

        public boolean hasData() {
            return instance.hasData();
        }

        public PointInspectionInfo getData() {
            return instance.getData();
        }

        public Builder setData(PointInspectionInfo value) {
            copyOnWrite();
            instance.setData(value);
            return this;
        }

        public Builder setData(
                PointInspectionInfo.Builder builderForValue) {
            copyOnWrite();
            // The passed builder is built at this moment, so later changes to that builder do not
            // reach this field.
            instance.setData(builderForValue);
            return this;
        }

        public Builder mergeData(PointInspectionInfo value) {
            copyOnWrite();
            instance.mergeData(value);
            return this;
        }

        public Builder clearData() {
            copyOnWrite();
            instance.clearData();
            return this;
        }

        public long getNextID() {
            return instance.getNextID();
        }

        public Builder setNextID(long value) {
            copyOnWrite();
            instance.setNextID(value);
            return this;
        }

        public Builder clearNextID() {
            copyOnWrite();
            instance.clearNextID();
            return this;
        }

        // @@protoc_insertion_point(builder_scope:com.ai.marki.protobuf.GetLotInspectionInfoRsp)
    }

    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        // Single entry point through which the lite runtime asks for new instances, builders,
        // merging, stream parsing, the default instance and the parser, chosen by method.
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new GetLotInspectionInfoRsp();
            }
            case IS_INITIALIZED: {
                // Any non-null return marks the message as initialized; none of the four fields is
                // checked.
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // No per-field freezing work is done for this message.
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                GetLotInspectionInfoRsp other = (GetLotInspectionInfoRsp) arg1;
                // Each scalar is passed to the visitor with a flag saying whether it is
                // non-default on each side, so a merge can keep this value when the other side is
                // unset.
                code_ = visitor.visitInt(code_ != 0, code_, other.code_ != 0, other.code_);
                msg_ = visitor.visitString(!msg_.isEmpty(), msg_, !other.msg_.isEmpty(), other.msg_);
                data_ = (PointInspectionInfo) visitor.visitMessage(data_, other.data_);
                nextID_ = visitor.visitLong(nextID_ != 0L, nextID_, other.nextID_ != 0L, other.nextID_);
                if (visitor == MergeFromVisitor.INSTANCE) {

                }
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                boolean done = false;
                // Reads tags until the tag is 0 at end of input or skipField stops the loop. Each
                // tag packs field number and wire type, so 8, 18, 26 and 32 are fields 1 through
                // 4.
                while (!done) {
                    try {
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            default: {
                                // Unknown fields are skipped and not kept. skipField returns false
                                // on an end-group tag, which ends this message.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                            case 8: {
                                code_ = input.readInt32();
                                break;
                            }
                            case 18: {
                                // Invalid UTF-8 throws InvalidProtocolBufferException here, which
                                // the catch below handles.
                                String s = input.readStringRequireUtf8();

                                msg_ = s;
                                break;
                            }
                            case 26: {
                                PointInspectionInfo.Builder subBuilder = null;
                                // When field 3 occurs more than once in the input, the new
                                // occurrence is merged into the earlier one instead of replacing
                                // it.
                                if (data_ != null) {
                                    subBuilder = data_.toBuilder();
                                }
                                data_ = input.readMessage(PointInspectionInfo.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(data_);
                                    data_ = subBuilder.buildPartial();
                                }

                                break;
                            }
                            case 32: {
                                nextID_ = input.readInt64();
                                break;
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Parse failures are rethrown as unchecked exceptions, with this partly
                        // filled message attached as the unfinished message.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        // Other I/O errors are wrapped in InvalidProtocolBufferException with the
                        // same attachment, so both kinds of failure surface in one form.
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    } finally {
                    }
                }
            }
            // MERGE_FROM_STREAM reaches this case by fallthrough once its loop ends, so a
            // completed stream merge returns DEFAULT_INSTANCE.
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking on the class creates one parser on first request. PARSER
                // is volatile, so other threads see the fully built parser.
                if (PARSER == null) {
                    synchronized (GetLotInspectionInfoRsp.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser(
                                    DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            }
        }
        // Any method value not handled by a case above ends here.
        throw new UnsupportedOperationException();
    }


    // @@protoc_insertion_point(class_scope:com.ai.marki.protobuf.GetLotInspectionInfoRsp)
    private static final GetLotInspectionInfoRsp DEFAULT_INSTANCE;

    static {
        // Built once when the class loads and then frozen by makeImmutable. getDefaultInstance,
        // newBuilder and the parser all share this one instance.
        DEFAULT_INSTANCE = new GetLotInspectionInfoRsp();
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static GetLotInspectionInfoRsp getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<GetLotInspectionInfoRsp> PARSER;

    public static Parser<GetLotInspectionInfoRsp> parser() {
        // Goes through the GET_PARSER branch of dynamicMethod, which creates the parser on first
        // use.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
