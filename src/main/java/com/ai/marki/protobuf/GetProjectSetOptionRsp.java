/*
 * Holds a response message with an int code, a UTF-8 text msg and an ordered list of QRCodeOption
 * entries, and converts it to and from the protobuf wire format. Built messages are read-only:
 * Builder methods call copyOnWrite and then the private setters on the builder's own instance.
 * writeTo and getSerializedSize emit fields in number order and skip a zero code and an empty msg.
 * Parsing enters through the static parseFrom methods, which pass the shared immutable
 * DEFAULT_INSTANCE to GeneratedMessageLite; that in turn calls dynamicMethod to create a mutable
 * instance, read tags into it and freeze the list.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.util.Objects;

/**
 * Only the private constructor creates instances, reached from NEW_MUTABLE_INSTANCE and the static
 * initializer, so outside code gets values only by parsing or through Builder.
 */
public final class GetProjectSetOptionRsp extends
        com.google.protobuf.GeneratedMessageLite<
                GetProjectSetOptionRsp, GetProjectSetOptionRsp.Builder> implements
        GetProjectSetOptionRspOrBuilder {
    /**
     * Starting msg_ at the empty string and option_ at the shared empty list keeps both non-null
     * for the getters, writeTo and getSerializedSize; code_ keeps the int default 0.
     */
    private GetProjectSetOptionRsp() {
        msg_ = "";
        option_ = emptyProtobufList();
    }

    /**
     * Nothing here sets this other than the OR with another message's bits during a merge visit,
     * and no field reads it.
     */
    private int bitField0_;

    public static final int CODE_FIELD_NUMBER = 1;
    /**
     * Zero stands for unset: writeTo and getSerializedSize skip it, and the merge visit treats a
     * zero in the other message as absent.
     */
    private int code_;
    /**
     * <code>int32 code = 1;</code>
     *
     * @return The code.
     */
    @java.lang.Override
    public int getCode() {
        return code_;
    }
    /**
     * <code>int32 code = 1;</code>
     * @param value The code to set.
     */
    private void setCode(int value) {

        // Any int is stored as given; a negative value is still written, as a ten-byte varint.
        code_ = value;
    }
    /**
     * <code>int32 code = 1;</code>
     */
    private void clearCode() {

        code_ = 0;
    }

    public static final int MSG_FIELD_NUMBER = 2;
    private java.lang.String msg_;
    /**
     * <code>string msg = 2;</code>
     *
     * @return The msg.
     */
    @java.lang.Override
    public java.lang.String getMsg() {
        return msg_;
    }
    /**
     * <code>string msg = 2;</code>
     *
     * @return The bytes for msg.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
    getMsgBytes() {
        // Encodes msg_ into a new ByteString on every call, so repeated calls each pay for a full
        // UTF-8 encoding.
        return com.google.protobuf.ByteString.copyFromUtf8(msg_);
    }
    /**
     * <code>string msg = 2;</code>
     * @param value The msg to set.
     */
    private void setMsg(
            java.lang.String value) {
        // Rejecting null here keeps the non-null invariant that writeTo and the merge visit depend
        // on when they call msg_.isEmpty().
        Objects.requireNonNull(value);

        msg_ = value;
    }
    /**
     * <code>string msg = 2;</code>
     */
    private void clearMsg() {

        // The default instance's msg is the empty string set by the constructor, so this clears
        // the field and writeTo then omits it.
        msg_ = getDefaultInstance().getMsg();
    }
    /**
     * <code>string msg = 2;</code>
     * @param value The bytes for msg to set.
     */
    private void setMsgBytes(
            com.google.protobuf.ByteString value) {
        Objects.requireNonNull(value);
        // Invalid UTF-8 throws here, before msg_ is touched, so a failed call leaves the old text
        // in place.
        checkByteStringIsUtf8(value);


        msg_ = value.toStringUtf8();
    }

    public static final int OPTION_FIELD_NUMBER = 3;
    /**
     * This may be the shared empty list or a list frozen by MAKE_IMMUTABLE, so every change must
     * first go through ensureOptionIsMutable.
     */
    private com.google.protobuf.Internal.ProtobufList<QRCodeOption> option_;
    /**
     * <code>repeated .QRCodeOption option = 3;</code>
     */
    @java.lang.Override
    public java.util.List<QRCodeOption> getOptionList() {
        // Returns the backing list itself rather than a copy; Builder wraps it in an unmodifiable
        // view before handing it out.
        return option_;
    }
    /**
     * <code>repeated .QRCodeOption option = 3;</code>
     */
    public java.util.List<? extends QRCodeOptionOrBuilder>
    getOptionOrBuilderList() {
        return option_;
    }
    /**
     * <code>repeated .QRCodeOption option = 3;</code>
     */
    @java.lang.Override
    public int getOptionCount() {
        return option_.size();
    }
    /**
     * <code>repeated .QRCodeOption option = 3;</code>
     */
    @java.lang.Override
    public QRCodeOption getOption(int index) {
        // An index outside 0 to count minus 1 throws IndexOutOfBoundsException from the list.
        return option_.get(index);
    }
    /**
     * <code>repeated .QRCodeOption option = 3;</code>
     */
    public QRCodeOptionOrBuilder getOptionOrBuilder(
            int index) {
        return option_.get(index);
    }
    /**
     * Copies only when the current list cannot be modified, so the shared empty list and frozen
     * lists are never changed in place; once a copy exists, later calls reuse it without copying
     * again.
     */
    private void ensureOptionIsMutable() {
        com.google.protobuf.Internal.ProtobufList<QRCodeOption> tmp = option_;
        if (!tmp.isModifiable()) {
            option_ =
                    com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    /**
     * <code>repeated .QRCodeOption option = 3;</code>
     */
    private void setOption(
            int index, QRCodeOption value) {
        Objects.requireNonNull(value);
        ensureOptionIsMutable();
        option_.set(index, value);
    }
    /**
     * <code>repeated .QRCodeOption option = 3;</code>
     */
    private void setOption(
            int index, QRCodeOption.Builder builderForValue) {
        // The builder is built anew on each call, so the stored element is a snapshot, and later
        // changes to builderForValue do not reach it.
        ensureOptionIsMutable();
        option_.set(index, builderForValue.build());
    }
    /**
     * <code>repeated .QRCodeOption option = 3;</code>
     */
    private void addOption(QRCodeOption value) {
        Objects.requireNonNull(value);
        ensureOptionIsMutable();
        option_.add(value);
    }
    /**
     * <code>repeated .QRCodeOption option = 3;</code>
     */
    private void addOption(
            int index, QRCodeOption value) {
        Objects.requireNonNull(value);
        ensureOptionIsMutable();
        // index may equal the current count to append at the end; anything larger throws
        // IndexOutOfBoundsException.
        option_.add(index, value);
    }
    /**
     * <code>repeated .QRCodeOption option = 3;</code>
     */
    private void addOption(
            QRCodeOption.Builder builderForValue) {
        ensureOptionIsMutable();
        option_.add(builderForValue.build());
    }
    /**
     * <code>repeated .QRCodeOption option = 3;</code>
     */
    private void addOption(
            int index, QRCodeOption.Builder builderForValue) {
        ensureOptionIsMutable();
        option_.add(index, builderForValue.build());
    }
    /**
     * <code>repeated .QRCodeOption option = 3;</code>
     */
    private void addAllOption(
            java.lang.Iterable<? extends QRCodeOption> values) {
        ensureOptionIsMutable();
        // Appends every element of values after the existing entries, in iteration order.
        com.google.protobuf.AbstractMessageLite.addAll(
                values, option_);
    }
    /**
     * <code>repeated .QRCodeOption option = 3;</code>
     */
    private void clearOption() {
        // Replaces the list with the shared empty one instead of clearing it, so a frozen list
        // that other messages may hold is left unchanged.
        option_ = emptyProtobufList();
    }
    /**
     * <code>repeated .QRCodeOption option = 3;</code>
     */
    private void removeOption(int index) {
        // Later elements shift down by one; for example removing index 0 from three options leaves
        // the old indices 1 and 2 at 0 and 1.
        ensureOptionIsMutable();
        option_.remove(index);
    }

    /**
     * Output follows field-number order; a message with code 0, empty msg and no options writes
     * zero bytes, and each option is written as its own length-delimited record under field 3.
     */
    @java.lang.Override
    public void writeTo(CodedOutputStream output) throws IOException {
        if (code_ != 0) {
            output.writeInt32(1, code_);
        }
        if (!msg_.isEmpty()) {
            output.writeString(2, getMsg());
        }
        for (int i = 0; i < option_.size(); i++) {
            output.writeMessage(3, option_.get(i));
        }
    }

    @java.lang.Override
    public int getSerializedSize() {
        // -1 means not yet computed; once cached, the size is returned without rechecking the
        // fields, so it is correct only while they stay unchanged.
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        if (code_ != 0) {
            // One tag byte plus the varint: code_ 1 gives 2 bytes, code_ 300 gives 3, and code_ -1
            // gives 11 because negative int32 values take ten varint bytes.
            size += CodedOutputStream.computeInt32Size(1, code_);
        }
        if (!msg_.isEmpty()) {
            // Tag byte, length varint, then the UTF-8 bytes: "ok" gives 1 + 1 + 2 = 4 bytes.
            size += CodedOutputStream.computeStringSize(2, getMsg());
        }
        for (int i = 0; i < option_.size(); i++) {
            // Each option adds a tag byte, a length varint and that option's own serialized size.
            size += CodedOutputStream.computeMessageSize(3, option_.get(i));
        }
        memoizedSerializedSize = size;
        return size;
    }

    public static GetProjectSetOptionRsp parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        // Every parseFrom overload passes DEFAULT_INSTANCE as the prototype; GeneratedMessageLite
        // then calls dynamicMethod to fill a new instance, and malformed input raises
        // InvalidProtocolBufferException.
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static GetProjectSetOptionRsp parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GetProjectSetOptionRsp parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static GetProjectSetOptionRsp parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GetProjectSetOptionRsp parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static GetProjectSetOptionRsp parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static GetProjectSetOptionRsp parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        // Reads a varint length prefix and then exactly that many bytes; per the protobuf API it
        // returns null when the stream is already at its end.
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static GetProjectSetOptionRsp parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static GetProjectSetOptionRsp parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static GetProjectSetOptionRsp parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        // The builder starts from the default's values: code 0, empty msg and no options.
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(GetProjectSetOptionRsp prototype) {
        // Merging copies the prototype's non-zero code and non-empty msg and appends its options
        // after the builder's (empty) list.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    /**
     * Protobuf type {@code GetProjectSetOptionRsp}
     */
    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    GetProjectSetOptionRsp, Builder> implements
            GetProjectSetOptionRspOrBuilder {
        /**
         * The builder's instance starts as the shared default; copyOnWrite in each setter replaces
         * it with a private mutable copy before any change.
         */
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * <code>int32 code = 1;</code>
         *
         * @return The code.
         */
        @java.lang.Override
        public int getCode() {
            return instance.getCode();
        }
        /**
         * <code>int32 code = 1;</code>
         * @param value The code to set.
         * @return This builder for chaining.
         */
        public Builder setCode(int value) {
            // copyOnWrite runs first so that the private setter changes only this builder's
            // instance, never DEFAULT_INSTANCE or a message already built from it.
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
         *
         * @return The msg.
         */
        @java.lang.Override
        public java.lang.String getMsg() {
            return instance.getMsg();
        }
        /**
         * <code>string msg = 2;</code>
         *
         * @return The bytes for msg.
         */
        @java.lang.Override
        public com.google.protobuf.ByteString
        getMsgBytes() {
            return instance.getMsgBytes();
        }
        /**
         * <code>string msg = 2;</code>
         * @param value The msg to set.
         * @return This builder for chaining.
         */
        public Builder setMsg(
                java.lang.String value) {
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
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setMsgBytes(value);
            return this;
        }

        /**
         * <code>repeated .QRCodeOption option = 3;</code>
         */
        @java.lang.Override
        public java.util.List<QRCodeOption> getOptionList() {
            // The unmodifiable view stops callers from editing the instance's list directly, which
            // would skip copyOnWrite.
            return java.util.Collections.unmodifiableList(
                    instance.getOptionList());
        }
        /**
         * <code>repeated .QRCodeOption option = 3;</code>
         */
        @java.lang.Override
        public int getOptionCount() {
            return instance.getOptionCount();
        }
        /**
         * <code>repeated .QRCodeOption option = 3;</code>
         */
        @java.lang.Override
        public QRCodeOption getOption(int index) {
            return instance.getOption(index);
        }
        /**
         * <code>repeated .QRCodeOption option = 3;</code>
         */
        public Builder setOption(
                int index, QRCodeOption value) {
            copyOnWrite();
            instance.setOption(index, value);
            return this;
        }
        /**
         * <code>repeated .QRCodeOption option = 3;</code>
         */
        public Builder setOption(
                int index, QRCodeOption.Builder builderForValue) {
            copyOnWrite();
            instance.setOption(index,
                    builderForValue);
            return this;
        }
        /**
         * <code>repeated .QRCodeOption option = 3;</code>
         */
        public Builder addOption(QRCodeOption value) {
            copyOnWrite();
            instance.addOption(value);
            return this;
        }
        /**
         * <code>repeated .QRCodeOption option = 3;</code>
         */
        public Builder addOption(
                int index, QRCodeOption value) {
            copyOnWrite();
            instance.addOption(index, value);
            return this;
        }
        /**
         * <code>repeated .QRCodeOption option = 3;</code>
         */
        public Builder addOption(
                QRCodeOption.Builder builderForValue) {
            copyOnWrite();
            instance.addOption(builderForValue);
            return this;
        }
        /**
         * <code>repeated .QRCodeOption option = 3;</code>
         */
        public Builder addOption(
                int index, QRCodeOption.Builder builderForValue) {
            copyOnWrite();
            instance.addOption(index, builderForValue);
            return this;
        }
        /**
         * <code>repeated .QRCodeOption option = 3;</code>
         */
        public Builder addAllOption(
                java.lang.Iterable<? extends QRCodeOption> values) {
            copyOnWrite();
            instance.addAllOption(values);
            return this;
        }
        /**
         * <code>repeated .QRCodeOption option = 3;</code>
         */
        public Builder clearOption() {
            copyOnWrite();
            instance.clearOption();
            return this;
        }
        /**
         * <code>repeated .QRCodeOption option = 3;</code>
         */
        public Builder removeOption(int index) {
            copyOnWrite();
            instance.removeOption(index);
            return this;
        }

    }
    /**
     * GeneratedMessageLite routes creation, initialization checks, freezing, merging, stream
     * parsing and parser lookup through this single switch.
     */
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    public final java.lang.Object dynamicMethod(
            com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
            java.lang.Object arg0, java.lang.Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new GetProjectSetOptionRsp();
            }
            case IS_INITIALIZED: {
                // No field here has a required check, so each call returns a non-null object.
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // Only the list needs freezing, because the int and the String are already
                // immutable.
                option_.makeImmutable();
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                GetProjectSetOptionRsp other = (GetProjectSetOptionRsp) arg1;
                // When merging, a non-zero code in other overwrites ours and a zero leaves ours
                // alone: ours 5 with other 0 stays 5, and with other 7 becomes 7.
                code_ = visitor.visitInt(code_ != 0, code_,
                        other.code_ != 0, other.code_);
                msg_ = visitor.visitString(!msg_.isEmpty(), msg_,
                        !other.msg_.isEmpty(), other.msg_);
                // When merging, other's options are appended after this message's own.
                option_ = visitor.visitList(option_, other.option_);
                // The bits are combined only for a merge; other visitors leave bitField0_ as it
                // is.
                if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                    bitField0_ |= other.bitField0_;
                }
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                try {
                    boolean done = false;
                    while (!done) {
                        // readTag returns 0 at end of input; the other tags are the field number
                        // shifted left by 3 plus the wire type, so 8 is field 1 as a varint, 18 is
                        // field 2 length-delimited, and 26 is field 3 length-delimited.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 8: {
                                // When field 1 appears more than once, the last value read wins.
                                code_ = input.readInt32();
                                break;
                            }
                            case 18: {
                                // Rejects bytes that are not valid UTF-8 instead of storing
                                // altered text.
                                msg_ = input.readStringRequireUtf8();
                                break;
                            }
                            case 26: {
                                // Does the same as ensureOptionIsMutable, because the list may
                                // still be the frozen shared empty one when the first option
                                // arrives.
                                if (!option_.isModifiable()) {
                                    option_ =
                                            com.google.protobuf.GeneratedMessageLite.mutableCopy(option_);
                                }
                                option_.add(
                                        input.readMessage(QRCodeOption.parser(), extensionRegistry));
                                break;
                            }
                            default: {
                                // Fields with unknown numbers are skipped and not kept; skipField
                                // returns false on an end-group tag, which also stops the loop.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // The partly filled message is attached to the exception, so fields read
                    // before the error remain reachable from it.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (IOException e) {
                    throw new RuntimeException(
                            new InvalidProtocolBufferException(
                                    e.getMessage()).setUnfinishedMessage(this));
                }
            }
            // fall through
            case GET_DEFAULT_INSTANCE: {
                // A successful stream merge falls through to here; the parsed data lives in this
                // instance, and the returned default only signals completion.
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking over the volatile PARSER creates a single parser lazily,
                // even when threads race on the first request.
                com.google.protobuf.Parser<GetProjectSetOptionRsp> parser = PARSER;
                if (parser == null) {
                    synchronized (GetProjectSetOptionRsp.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                            new DefaultInstanceBasedParser<GetProjectSetOptionRsp>(
                                    DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
        }
        // Reached only for a method value that no case above handles.
        throw new UnsupportedOperationException();
    }


    private static final GetProjectSetOptionRsp DEFAULT_INSTANCE;
    static {
        // Creating and freezing the default once, during class initialization, gives every parse
        // and newBuilder call the same immutable prototype.
        GetProjectSetOptionRsp defaultInstance = new GetProjectSetOptionRsp();
        DEFAULT_INSTANCE = defaultInstance;
        defaultInstance.makeImmutable();
    }

    public static GetProjectSetOptionRsp getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * volatile makes a parser assigned inside the synchronized block fully visible to threads that
     * read PARSER without taking the lock.
     */
    private static volatile com.google.protobuf.Parser<GetProjectSetOptionRsp> PARSER;

    public static com.google.protobuf.Parser<GetProjectSetOptionRsp> parser() {
        // getParserForType ends up in the GET_PARSER case, which creates the parser on first use.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
