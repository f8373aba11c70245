/*
 * Holds a response with three fields, an int32 code (field 1), a UTF-8 string msg (field 2) and an
 * embedded MarkiMaterial info (field 3), and converts it to and from the protobuf binary wire
 * format with the lite runtime. Reading starts in the static parseFrom overloads. They hand
 * DEFAULT_INSTANCE to the base class, which calls dynamicMethod with MERGE_FROM_STREAM to fill a
 * fresh mutable instance tag by tag. Writing uses getSerializedSize and writeTo, which emit only
 * fields that differ from their defaults, in field-number order. Values are changed only through
 * the nested Builder, which runs copyOnWrite on its wrapped instance before each setter.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.AbstractMessageLite;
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

public final class GetMaterialInfoBySerialRsp extends
        GeneratedMessageLite<GetMaterialInfoBySerialRsp, GetMaterialInfoBySerialRsp.Builder> implements
        GetMaterialInfoBySerialRspOrBuilder {
    /**
     * Shared immutable instance with every field at its default; created in the static block and
     * used as the prototype for parsing, for new builders and for the parser.
     */
    private static final GetMaterialInfoBySerialRsp DEFAULT_INSTANCE;
    public static final int CODE_FIELD_NUMBER = 1;
    public static final int MSG_FIELD_NUMBER = 2;
    public static final int INFO_FIELD_NUMBER = 3;
    /**
     * Created lazily in the GET_PARSER branch under a class lock; volatile so the double-checked
     * null test sees a fully constructed parser.
     */
    private static volatile Parser<GetMaterialInfoBySerialRsp> PARSER;
    /**
     * Zero doubles as unset: proto3 scalars carry no separate presence, so a zero code is not
     * written and reads back the same as an absent one.
     */
    private int code_;
    private String msg_ = "";
    /**
     * Null means the field is absent; getInfo returns the MarkiMaterial default in that case, so
     * presence must be tested with hasInfo.
     */
    private MarkiMaterial info_;

    private GetMaterialInfoBySerialRsp() {
    }

    @Override
    public int getCode() {
        return this.code_;
    }

    /**
     * Private, so outside code can change this field only through Builder, which calls copyOnWrite
     * first.
     */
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
        // Encodes msg_ to UTF-8 on each call and returns a new ByteString each time.
        return ByteString.copyFromUtf8(this.msg_);
    }

    private void setMsg(String value) {
        // A null value throws NullPointerException; clearMsg is the way to reset the field.
        Objects.requireNonNull(value);
        this.msg_ = value;
    }

    private void clearMsg() {
        this.msg_ = getDefaultInstance().getMsg();
    }

    private void setMsgBytes(ByteString value) {
        Objects.requireNonNull(value);
        // Bytes that are not valid UTF-8 are refused here, before decoding, instead of being
        // stored with replacement characters.
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.msg_ = value.toStringUtf8();
    }

    @Override
    public MarkiMaterial getInfo() {
        return this.info_ == null ? MarkiMaterial.getDefaultInstance() : this.info_;
    }

    private void setInfo(MarkiMaterial value) {
        Objects.requireNonNull(value);
        this.info_ = value;
    }

    private void setInfo(MarkiMaterial.Builder builderForValue) {
        // Takes a snapshot with build() at call time; the builder passed in is not kept.
        this.info_ = builderForValue.build();
    }

    private void mergeInfo(MarkiMaterial value) {
        // Compares by identity: when nothing is set or the stored value is the shared default,
        // value is stored as is. Otherwise the two are combined with MarkiMaterial's mergeFrom
        // rules, and buildPartial skips the initialization check.
        if (this.info_ != null && this.info_ != MarkiMaterial.getDefaultInstance()) {
            this.info_ = MarkiMaterial.newBuilder(this.info_).mergeFrom(value).buildPartial();
        } else {
            this.info_ = value;
        }

    }

    private void clearInfo() {
        this.info_ = null;
    }

    @Override
    public boolean hasInfo() {
        // True after any setInfo, mergeInfo or parsed field 3, even when the stored MarkiMaterial
        // has all default values; false on a fresh instance and after clearInfo.
        return this.info_ != null;
    }

    public static GetMaterialInfoBySerialRsp getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<GetMaterialInfoBySerialRsp> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new GetMaterialInfoBySerialRsp();
            case IS_INITIALIZED:
                // There are no required fields, so this branch returns a non-null value
                // unconditionally, which the base class reads as initialized.
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                // Nothing needs freezing, because the message holds no repeated or map fields.
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT: {
                GetMaterialInfoBySerialRsp.Visitor visitor =
                        (GetMaterialInfoBySerialRsp.Visitor) arg0;
                GetMaterialInfoBySerialRsp other =
                        (GetMaterialInfoBySerialRsp) arg1;
                // Presence for the scalars is taken from non-default values, non-zero code and
                // non-empty msg; the visitor decides how each this/other pair is combined.
                this.code_ = visitor.visitInt(this.code_ != 0, this.code_,
                        other.code_ != 0, other.code_);
                this.msg_ = visitor.visitString(!this.msg_.isEmpty(),
                        this.msg_, !other.msg_.isEmpty(), other.msg_);
                this.info_ = (MarkiMaterial) visitor.visitMessage(this.info_, other.info_);
                MergeFromVisitor mergeVisitor = MergeFromVisitor.INSTANCE;
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                boolean done = false;

                while (!done) {
                    try {
                        // A tag packs the field number and wire type as (field << 3) | type: 8 is
                        // field 1 as a varint, 18 is field 2 length-delimited, 26 is field 3
                        // length-delimited, and 0 means the input has ended.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 8:
                                this.code_ = input.readInt32();
                                break;
                            case 18:
                                // Throws on invalid UTF-8 instead of substituting characters.
                                this.msg_ = input.readStringRequireUtf8();
                                break;
                            case 26:
                                MarkiMaterial.Builder subBuilder = null;
                                // If field 3 was already read, a second occurrence on the wire is
                                // merged into the first rather than replacing it, as the protobuf
                                // format requires for embedded messages.
                                if (this.info_ != null) {
                                    subBuilder = (MarkiMaterial.Builder)
                                            this.info_.toBuilder();
                                }

                                this.info_ = (MarkiMaterial) input.readMessage(
                                        MarkiMaterial.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(this.info_);
                                    this.info_ = (MarkiMaterial) subBuilder.buildPartial();
                                }
                                break;
                            default:
                                // Unknown fields are skipped and discarded; skipField returns
                                // false on an end-group tag, which ends this message.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Parse errors leave the loop as unchecked exceptions that carry the
                        // partly filled message; a plain IOException is first wrapped as
                        // InvalidProtocolBufferException.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage())
                                .setUnfinishedMessage(this));
                    }
                }
                // The parsed values are in this instance's fields, not in the returned object.
                return DEFAULT_INSTANCE;
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked locking: the lock is taken only while PARSER is still null, and
                // the inner test keeps two threads from each creating one.
                if (PARSER == null) {
                    synchronized (com.ai.marki.protobuf.GetMaterialInfoBySerialRsp.class) {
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

    @Override
    public int getSerializedSize() {
        // -1 marks a size not yet computed; after the first computation later calls return the
        // stored total.
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        } else {
            size = 0;
            // Example: code_ = 1 and msg_ = "ok" cost 2 bytes (tag plus a one-byte varint) and 4
            // bytes (tag, length, two characters), so 6 in total. A negative code costs 11,
            // because int32 varints sign-extend to ten bytes.
            if (this.code_ != 0) {
                size += CodedOutputStream.computeInt32Size(1, this.code_);
            }

            if (!this.msg_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(2, this.getMsg());
            }

            // An info_ that is set but all-default still counts: 2 bytes for its tag and a zero
            // length.
            if (this.info_ != null) {
                size += CodedOutputStream.computeMessageSize(3, this.getInfo());
            }

            this.memoizedSerializedSize = size;
            return size;
        }
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Must match getSerializedSize field for field, because callers size their buffers from
        // that total before calling this.
        if (this.code_ != 0) {
            output.writeInt32(1, this.code_);
        }

        if (!this.msg_.isEmpty()) {
            output.writeString(2, this.getMsg());
        }

        if (this.info_ != null) {
            output.writeMessage(3, this.getInfo());
        }

    }

    public static Builder newBuilder() {
        // toBuilder on the default instance returns a Builder created through the NEW_BUILDER
        // branch of dynamicMethod.
        return (Builder) ((Builder) DEFAULT_INSTANCE.toBuilder());
    }

    public static Builder newBuilder(GetMaterialInfoBySerialRsp prototype) {
        // Copies the prototype's fields into a fresh builder with merge rules; the prototype
        // itself is left unchanged.
        return (Builder) ((Builder) DEFAULT_INSTANCE.toBuilder())
                .mergeFrom(prototype);
    }

    public static GetMaterialInfoBySerialRsp parseFrom(
            ByteString data) throws InvalidProtocolBufferException {
        // Each parse overload passes DEFAULT_INSTANCE to the base class, which fills a new
        // instance through MERGE_FROM_STREAM and throws InvalidProtocolBufferException on
        // malformed input.
        return (GetMaterialInfoBySerialRsp) parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetMaterialInfoBySerialRsp parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return (GetMaterialInfoBySerialRsp) parseFrom(DEFAULT_INSTANCE, data,
                extensionRegistry);
    }

    public static GetMaterialInfoBySerialRsp parseFrom(
            byte[] data) throws InvalidProtocolBufferException {
        return (GetMaterialInfoBySerialRsp) parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetMaterialInfoBySerialRsp parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return (GetMaterialInfoBySerialRsp) parseFrom(DEFAULT_INSTANCE, data,
                extensionRegistry);
    }

    public static GetMaterialInfoBySerialRsp parseFrom(
            InputStream input)
            throws IOException {
        return (GetMaterialInfoBySerialRsp) parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GetMaterialInfoBySerialRsp parseFrom(InputStream input,
                                                       ExtensionRegistryLite extensionRegistry) throws IOException {
        return (GetMaterialInfoBySerialRsp) parseFrom(DEFAULT_INSTANCE,
                input, extensionRegistry);
    }

    public static GetMaterialInfoBySerialRsp parseDelimitedFrom(
            InputStream input)
            throws IOException {
        // Reads a varint length prefix first, then parses only that many bytes, so several
        // messages can follow one another in one stream.
        return (GetMaterialInfoBySerialRsp) parseDelimitedFrom(DEFAULT_INSTANCE,
                input);
    }

    public static GetMaterialInfoBySerialRsp parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return (GetMaterialInfoBySerialRsp) parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GetMaterialInfoBySerialRsp parseFrom(CodedInputStream input)
            throws IOException {
        return (GetMaterialInfoBySerialRsp) parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GetMaterialInfoBySerialRsp parseFrom(CodedInputStream input,
                                                       ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return (GetMaterialInfoBySerialRsp) parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    static {
        // Made immutable at once, so the shared default cannot be changed afterwards.
        DEFAULT_INSTANCE = new GetMaterialInfoBySerialRsp();
        DEFAULT_INSTANCE.makeImmutable();
    }

    /**
     * Mutable wrapper around a message instance. Each setter runs copyOnWrite before calling the
     * private setter, so a message already returned by build() keeps its values.
     */
    public static final class Builder
            extends
            GeneratedMessageLite.Builder<GetMaterialInfoBySerialRsp, Builder>
            implements
            GetMaterialInfoBySerialRspOrBuilder {
        private Builder() {
            // Starts out wrapping DEFAULT_INSTANCE; the first copyOnWrite swaps in a private copy
            // before any change is made.
            super(DEFAULT_INSTANCE);
        }

        @Override
        public int getCode() {
            // Getters read the wrapped instance directly and copy nothing.
            return ((GetMaterialInfoBySerialRsp) this.instance).getCode();
        }

        public GetMaterialInfoBySerialRsp.Builder setCode(int value) {
            this.copyOnWrite();
            ((GetMaterialInfoBySerialRsp) this.instance).setCode(value);
            return this;
        }

        public GetMaterialInfoBySerialRsp.Builder clearCode() {
            this.copyOnWrite();
            ((GetMaterialInfoBySerialRsp) this.instance).clearCode();
            return this;
        }

        @Override
        public String getMsg() {
            return ((GetMaterialInfoBySerialRsp) this.instance).getMsg();
        }

        @Override
        public ByteString getMsgBytes() {
            return ((GetMaterialInfoBySerialRsp) this.instance).getMsgBytes();
        }

        public GetMaterialInfoBySerialRsp.Builder setMsg(String value) {
            this.copyOnWrite();
            ((GetMaterialInfoBySerialRsp) this.instance).setMsg(value);
            return this;
        }

        public GetMaterialInfoBySerialRsp.Builder clearMsg() {
            this.copyOnWrite();
            ((GetMaterialInfoBySerialRsp) this.instance).clearMsg();
            return this;
        }

        public GetMaterialInfoBySerialRsp.Builder setMsgBytes(ByteString value) {
            this.copyOnWrite();
            ((GetMaterialInfoBySerialRsp) this.instance).setMsgBytes(value);
            return this;
        }

        @Override
        public MarkiMaterial getInfo() {
            return ((GetMaterialInfoBySerialRsp) this.instance).getInfo();
        }

        public GetMaterialInfoBySerialRsp.Builder setInfo(MarkiMaterial value) {
            this.copyOnWrite();
            ((GetMaterialInfoBySerialRsp) this.instance).setInfo(value);
            return this;
        }

        public GetMaterialInfoBySerialRsp.Builder setInfo(MarkiMaterial.Builder builderForValue) {
            this.copyOnWrite();
            ((GetMaterialInfoBySerialRsp) this.instance).setInfo(builderForValue);
            return this;
        }

        public GetMaterialInfoBySerialRsp.Builder mergeInfo(MarkiMaterial value) {
            this.copyOnWrite();
            ((GetMaterialInfoBySerialRsp) this.instance).mergeInfo(value);
            return this;
        }

        public GetMaterialInfoBySerialRsp.Builder clearInfo() {
            this.copyOnWrite();
            ((GetMaterialInfoBySerialRsp) this.instance).clearInfo();
            return this;
        }

        @Override
        public boolean hasInfo() {
            return ((GetMaterialInfoBySerialRsp) this.instance).hasInfo();
        }
    }
}
