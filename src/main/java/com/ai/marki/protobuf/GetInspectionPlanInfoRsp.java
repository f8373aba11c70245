/*
 * Holds a response with an int code in field 1, a text msg in field 2 and an InspectionRouteInfo
 * data message in field 3, and converts it to and from the protobuf wire format through the lite
 * runtime. Callers change values only through Builder, which calls copyOnWrite before forwarding
 * to the private setters. Parsing goes through the static parseFrom overloads, which hand the
 * shared default instance to the runtime; the runtime then calls dynamicMethod to create a new
 * instance and fill it in the MERGE_FROM_STREAM loop. Scalars at their defaults (0 and the empty
 * string) and an absent data message are left out of the output, and the serialized size is cached
 * once computed.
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

public final class GetInspectionPlanInfoRsp extends
        GeneratedMessageLite<GetInspectionPlanInfoRsp, GetInspectionPlanInfoRsp.Builder> implements
        GetInspectionPlanInfoRspOrBuilder {
    public static final int CODE_FIELD_NUMBER = 1;
    /**
     * Shared empty instance, created and frozen in the static block; builders and parsers start
     * from it.
     */
    private static final GetInspectionPlanInfoRsp DEFAULT_INSTANCE;
    public static final int DATA_FIELD_NUMBER = 3;
    /**
     * Null means absent; hasData tests this, and getData substitutes the default
     * InspectionRouteInfo.
     */
    private InspectionRouteInfo data_;
    /**
     * Zero counts as unset and is not written.
     */
    private int code_;
    public static final int MSG_FIELD_NUMBER = 2;
    /**
     * Never null: the constructor sets it to the empty string and setMsg and setMsgBytes reject
     * null, so isEmpty calls below need no null check.
     */
    private String msg_;
    private static volatile Parser<GetInspectionPlanInfoRsp> PARSER;

    private GetInspectionPlanInfoRsp() {
        // The empty string is the default returned by clearMsg and treated as unset by writeTo and
        // VISIT.
        this.msg_ = "";
    }

    @Override
    public int getCode() {
        return this.code_;
    }

    private void setCode(final int value) {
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
        // Encodes the string as UTF-8 on every call; the result is not cached.
        return ByteString.copyFromUtf8(this.msg_);
    }

    private void setMsg(final String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.msg_ = value;
    }

    private void clearMsg() {
        // Resets to the default instance's msg, the empty string set by the constructor.
        this.msg_ = getDefaultInstance().getMsg();
    }

    private void setMsgBytes(final ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // Bytes that are not valid UTF-8 are rejected before they are stored, keeping msg_ a
        // proper string.
        checkByteStringIsUtf8(value);
        this.msg_ = value.toStringUtf8();
    }

    @Override
    public InspectionRouteInfo getData() {
        // Returns the default InspectionRouteInfo instead of null; hasData tells an absent value
        // from an empty one.
        return this.data_ == null ? InspectionRouteInfo.getDefaultInstance()
                : (InspectionRouteInfo) this.data_;
    }

    private void setData(final InspectionRouteInfo value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.data_ = ((InspectionRouteInfo) value);
    }

    private void setData(final InspectionRouteInfo.Builder builderForValue) {
        // The value is built at this moment, so later changes to builderForValue do not reach this
        // message.
        this.data_ = builderForValue.build();
    }

    private void mergeData(final InspectionRouteInfo value) {
        // With no data held, or only the shared default, the incoming value is taken as is;
        // otherwise its set fields are merged over a copy of the current data, and buildPartial
        // builds without the required-field check.
        if ((this.data_ == null)
                || (this.data_ == InspectionRouteInfo.getDefaultInstance())) {
            this.data_ = ((InspectionRouteInfo) value);
        } else {
            this.data_ = ((InspectionRouteInfo) ((InspectionRouteInfo.Builder) InspectionRouteInfo
                    .newBuilder((InspectionRouteInfo) this.data_).mergeFrom(value)).buildPartial());
        }
    }

    private void clearData() {
        // Restores the absent state: hasData turns false and writeTo omits field 3.
        this.data_ = null;
    }

    @Override
    public boolean hasData() {
        return this.data_ != null;
    }

    /**
     * Each parseFrom overload passes DEFAULT_INSTANCE to the runtime's static parser, which fills
     * a new message from the input; malformed bytes raise InvalidProtocolBufferException.
     */
    public static GetInspectionPlanInfoRsp parseFrom(final ByteString data) throws InvalidProtocolBufferException {
        return (GetInspectionPlanInfoRsp) parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static GetInspectionPlanInfoRsp parseFrom(final ByteString data,
                                                     final ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return (GetInspectionPlanInfoRsp) parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetInspectionPlanInfoRsp parseFrom(final byte[] data) throws InvalidProtocolBufferException {
        return (GetInspectionPlanInfoRsp) parseFrom(DEFAULT_INSTANCE,
                data);
    }

    public static GetInspectionPlanInfoRsp parseFrom(final byte[] data,
                                                     final ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return (GetInspectionPlanInfoRsp) parseFrom(DEFAULT_INSTANCE,
                data, extensionRegistry);
    }

    public static GetInspectionPlanInfoRsp parseFrom(final InputStream input) throws IOException {
        return (GetInspectionPlanInfoRsp) parseFrom(DEFAULT_INSTANCE,
                input);
    }

    public static GetInspectionPlanInfoRsp parseFrom(final InputStream input,
                                                     final ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return (GetInspectionPlanInfoRsp) parseFrom(DEFAULT_INSTANCE,
                input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix first and then parses only that many bytes, so several messages
     * can share one stream.
     */
    public static GetInspectionPlanInfoRsp parseDelimitedFrom(final InputStream input) throws IOException {
        return (GetInspectionPlanInfoRsp) parseDelimitedFrom(
                DEFAULT_INSTANCE, input);
    }

    public static GetInspectionPlanInfoRsp parseDelimitedFrom(final InputStream input,
                                                              final ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return (GetInspectionPlanInfoRsp) parseDelimitedFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GetInspectionPlanInfoRsp parseFrom(final CodedInputStream input) throws IOException {
        return (GetInspectionPlanInfoRsp) parseFrom(DEFAULT_INSTANCE,
                input);
    }

    public static GetInspectionPlanInfoRsp parseFrom(final CodedInputStream input,
                                                     final ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return (GetInspectionPlanInfoRsp) parseFrom(DEFAULT_INSTANCE,
                input, extensionRegistry);
    }

    public static Builder newBuilder() {
        // Starts from the frozen default; the builder copies it before the first change.
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(final GetInspectionPlanInfoRsp prototype) {
        // Copies the prototype's set fields into a fresh builder using the same merge rules as the
        // VISIT branch.
        return (Builder) ((Builder) DEFAULT_INSTANCE
                .toBuilder()).mergeFrom(prototype);
    }

    public static GetInspectionPlanInfoRsp getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<GetInspectionPlanInfoRsp> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    /**
     * Single entry point the lite runtime uses for instance creation, builder creation, merging,
     * parsing and parser lookup, selected by method.
     */
    public final Object dynamicMethod(
            final GeneratedMessageLite.MethodToInvoke method, final Object arg0,
            final Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new GetInspectionPlanInfoRsp();
            case IS_INITIALIZED:
                // A non-null result tells the runtime the message is initialized; no field here is
                // required.
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                // Nothing to freeze: the message has no repeated or map fields.
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT:
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                GetInspectionPlanInfoRsp other = (GetInspectionPlanInfoRsp) arg1;
                // The non-zero flags mark which side holds a code; when merging, code 3 with other
                // code 0 stays 3, while other code 5 gives 5.
                this.code_ = visitor.visitInt(this.code_ != 0, this.code_, other.code_ != 0, other.code_);
                // An empty string counts as unset, so merging a response whose msg is empty keeps
                // the current text.
                this.msg_ = visitor.visitString(!this.msg_.isEmpty(), this.msg_, !other.msg_.isEmpty(), other.msg_);
                // Both sides are passed as messages, null meaning absent; when merging, present
                // data on both sides is combined.
                this.data_ = ((InspectionRouteInfo) visitor.visitMessage(
                        (GeneratedMessageLite) this.data_, (GeneratedMessageLite) other.data_));
                GeneratedMessageLite.MergeFromVisitor mv = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
                return this;
            case MERGE_FROM_STREAM:
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                boolean done = false;
                // Reads tags until the input ends or a tag cannot be skipped.
                while (!done) {
                    boolean z;

                    try {
                        int tag = input.readTag();
                        switch (tag) {
                            // Tag 0 is returned at end of input and ends the loop.
                            case 0:
                                z = true;
                                break;
                            // Tag 8 is field 1 with varint wire type, (1 << 3) | 0; a later
                            // occurrence overwrites an earlier one.
                            case 8:
                                this.code_ = input.readInt32();
                                z = done;
                                break;
                            // Tag 18 is field 2, length-delimited, (2 << 3) | 2.
                            case 18:
                                // Fails with InvalidProtocolBufferException if the bytes are not
                                // valid UTF-8, which is wrapped in the catch below.
                                this.msg_ = input.readStringRequireUtf8();
                                z = done;
                                break;
                            // Tag 26 is field 3, length-delimited, (3 << 3) | 2.
                            case 26:
                                InspectionRouteInfo.Builder subBuilder = null;
                                // When the data field occurs more than once, the new occurrence is
                                // merged into the earlier one instead of replacing it.
                                if (this.data_ != null) {
                                    subBuilder = (InspectionRouteInfo.Builder) this.data_
                                            .toBuilder();
                                }
                                this.data_ = ((InspectionRouteInfo) input.readMessage(
                                        InspectionRouteInfo.parser(), extensionRegistry));
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom((InspectionRouteInfo) this.data_);
                                    this.data_ = ((InspectionRouteInfo) subBuilder
                                            .buildPartial());
                                }
                                z = done;
                                break;
                            default:
                                // Unknown fields are skipped and not kept; skipField returns false
                                // on an end-group tag, which also ends the loop.
                                if (!input.skipField(tag)) {
                                    z = true;
                                } else {
                                    z = done;
                                }
                                break;
                        }
                        done = z;
                    } catch (InvalidProtocolBufferException e) {
                        // Parse errors leave the dynamicMethod signature as unchecked exceptions,
                        // carrying the partly filled message for the caller.
                        throw new RuntimeException(
                                e.setUnfinishedMessage(this));
                    } catch (IOException e2) {
                        throw new RuntimeException(new InvalidProtocolBufferException(e2
                                .getMessage()).setUnfinishedMessage(this));
                    }
                }
                // The parsed values live in this instance; control falls through to the final
                // return.
                break;
            case GET_DEFAULT_INSTANCE:
                break;
            case GET_PARSER:
                // Double-checked locking: only the first caller takes the class lock and creates
                // the parser; later calls read the volatile field.
                if (PARSER == null) {
                    synchronized (GetInspectionPlanInfoRsp.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser(
                                    DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            default:
                throw new UnsupportedOperationException();
        }
        return DEFAULT_INSTANCE;
    }

    public void writeTo(final CodedOutputStream output) throws IOException {
        // A negative code is sign-extended and written as a ten-byte varint.
        if (this.code_ != 0) {
            output.writeInt32(1, this.code_);
        }
        // Presence tests here must match getSerializedSize, or the precomputed size would disagree
        // with the bytes written.
        if (!this.msg_.isEmpty()) {
            output.writeString(2, getMsg());
        }
        if (this.data_ != null) {
            output.writeMessage(3, getData());
        }
    }

    public int getSerializedSize() {
        // -1 means the size has not been computed yet; afterwards the cached value is returned as
        // is.
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if (this.code_ != 0) {
            size += CodedOutputStream.computeInt32Size(1, this.code_);
        }
        if (!this.msg_.isEmpty()) {
            // Example: code 1 and msg "ok" with no data give 2 bytes for field 1 plus tag, length
            // and two characters, 4 bytes, for a size of 6.
            size += CodedOutputStream.computeStringSize(2, getMsg());
        }
        if (this.data_ != null) {
            size += CodedOutputStream.computeMessageSize(3, getData());
        }
        this.memoizedSerializedSize = size;
        return size;
    }

    static {
        DEFAULT_INSTANCE = new GetInspectionPlanInfoRsp();
        // Freezes the shared default so no builder or parse can change it.
        DEFAULT_INSTANCE.makeImmutable();
    }

    /**
     * Mutable front for the response: reads go straight to the wrapped instance, and each change
     * first calls copyOnWrite so a message already returned by build keeps its values.
     */
    public static final class Builder
            extends GeneratedMessageLite.Builder<GetInspectionPlanInfoRsp, Builder>
            implements GetInspectionPlanInfoRspOrBuilder {
        private Builder() {
            super(GetInspectionPlanInfoRsp.DEFAULT_INSTANCE);
        }

        public int getCode() {
            return ((GetInspectionPlanInfoRsp) this.instance).getCode();
        }

        public Builder setCode(final int value) {
            copyOnWrite();
            ((GetInspectionPlanInfoRsp) this.instance).setCode(value);
            return this;
        }

        public Builder clearCode() {
            copyOnWrite();
            ((GetInspectionPlanInfoRsp) this.instance).clearCode();
            return this;
        }

        public String getMsg() {
            return ((GetInspectionPlanInfoRsp) this.instance).getMsg();
        }

        public ByteString getMsgBytes() {
            return ((GetInspectionPlanInfoRsp) this.instance).getMsgBytes();
        }

        public Builder setMsg(final String value) {
            copyOnWrite();
            ((GetInspectionPlanInfoRsp) this.instance).setMsg(value);
            return this;
        }

        public Builder clearMsg() {
            copyOnWrite();
            ((GetInspectionPlanInfoRsp) this.instance).clearMsg();
            return this;
        }

        public Builder setMsgBytes(final ByteString value) {
            copyOnWrite();
            ((GetInspectionPlanInfoRsp) this.instance).setMsgBytes(value);
            return this;
        }

        public InspectionRouteInfo getData() {
            return ((GetInspectionPlanInfoRsp) this.instance).getData();
        }

        public Builder setData(final InspectionRouteInfo value) {
            copyOnWrite();
            ((GetInspectionPlanInfoRsp) this.instance).setData(value);
            return this;
        }

        public Builder setData(final InspectionRouteInfo.Builder builderForValue) {
            copyOnWrite();
            ((GetInspectionPlanInfoRsp) this.instance).setData(builderForValue);
            return this;
        }

        public Builder mergeData(final InspectionRouteInfo value) {
            copyOnWrite();
            ((GetInspectionPlanInfoRsp) this.instance).mergeData(value);
            return this;
        }

        public Builder clearData() {
            copyOnWrite();
            ((GetInspectionPlanInfoRsp) this.instance).clearData();
            return this;
        }

        public boolean hasData() {
            return ((GetInspectionPlanInfoRsp) this.instance).hasData();
        }
    }
}
