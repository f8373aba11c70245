/*
 * Holds a response with an integer code, two text fields, a boolean flag and a repeated list of
 * MockSub entries, and converts it to and from the protocol buffer wire format using the lite
 * runtime. Every setter on the message is private and is called from Builder, which runs
 * copyOnWrite before each write. Parsing enters through the static parseFrom overloads, which hand
 * the shared frozen default instance to the library. The library then calls dynamicMethod to
 * create a fresh instance and fill it from the input. Serializing walks the five fields in number
 * order, skips any scalar still at its default, and caches the computed size.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.Objects;

/**
 * Extends the lite message base, which supplies the memoized size field and the copy-on-write
 * builder support used below. MockRspOrBuilder is the read-only view that this class and Builder
 * both implement.
 */
public final class MockRsp extends
        GeneratedMessageLite<MockRsp, MockRsp.Builder> implements
        // @@protoc_insertion_point(message_implements:com.ai.marki.protobuf.MockRsp)
        MockRspOrBuilder {
    /**
     * Starts every field at its proto3 default. code_ and check_ get the Java defaults, and both
     * strings are set explicitly. sheetData_ points at the library's shared immutable empty list,
     * which is copied before the first add.
     */
    private MockRsp() {
        msg_ = "";
        checkMsg_ = "";
        sheetData_ = emptyProtobufList();
    }

    /**
     * Combined with the other message's value only during a merge in dynamicMethod.
     */
    private int bitField0_;
    public static final int CODE_FIELD_NUMBER = 1;
    private int code_;

    /**
     * <code>int32 code = 1;</code>
     */
    @Override
    public int getCode() {
        return code_;
    }

    /**
     * <code>int32 code = 1;</code>
     */
    private void setCode(int value) {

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
     */
    @Override
    public String getMsg() {
        return msg_;
    }

    /**
     * <code>string msg = 2;</code>
     */
    @Override
    public ByteString
    getMsgBytes() {
        // Encodes msg_ anew on every call and caches nothing, so repeated calls each allocate a
        // new ByteString.
        return ByteString.copyFromUtf8(msg_);
    }

    /**
     * <code>string msg = 2;</code>
     */
    private void setMsg(
            String value) {
        // A null stored here would later fail in writeTo at msg_.isEmpty(), so it is rejected at
        // the point of the call instead.
        Objects.requireNonNull(value);

        msg_ = value;
    }

    /**
     * <code>string msg = 2;</code>
     */
    private void clearMsg() {

        // Resets to the default instance's value, the same one the constructor assigns, so a
        // cleared field is again skipped by writeTo and getSerializedSize.
        msg_ = getDefaultInstance().getMsg();
    }

    /**
     * <code>string msg = 2;</code>
     */
    private void setMsgBytes(
            ByteString value) {
        Objects.requireNonNull(value);
        // Rejects bytes that are not valid UTF-8 before decoding, matching the
        // readStringRequireUtf8 check applied when msg is parsed from a stream.
        checkByteStringIsUtf8(value);

        msg_ = value.toStringUtf8();
    }

    public static final int CHECK_FIELD_NUMBER = 3;
    private boolean check_;

    /**
     * <code>bool check = 3;</code>
     */
    @Override
    public boolean getCheck() {
        return check_;
    }

    /**
     * <code>bool check = 3;</code>
     */
    private void setCheck(boolean value) {

        check_ = value;
    }

    /**
     * <code>bool check = 3;</code>
     */
    private void clearCheck() {

        check_ = false;
    }

    public static final int CHECKMSG_FIELD_NUMBER = 4;
    private String checkMsg_;

    /**
     * <code>string checkMsg = 4;</code>
     */
    @Override
    public String getCheckMsg() {
        return checkMsg_;
    }

    /**
     * <code>string checkMsg = 4;</code>
     */
    @Override
    public ByteString
    getCheckMsgBytes() {
        // Like getMsgBytes, this encodes on each call without caching.
        return ByteString.copyFromUtf8(checkMsg_);
    }

    /**
     * <code>string checkMsg = 4;</code>
     */
    private void setCheckMsg(
            String value) {
        Objects.requireNonNull(value);

        checkMsg_ = value;
    }

    /**
     * <code>string checkMsg = 4;</code>
     */
    private void clearCheckMsg() {

        // Same reset as clearMsg, keeping the cleared value equal to the constructor's.
        checkMsg_ = getDefaultInstance().getCheckMsg();
    }

    /**
     * <code>string checkMsg = 4;</code>
     */
    private void setCheckMsgBytes(
            ByteString value) {
        Objects.requireNonNull(value);
        checkByteStringIsUtf8(value);

        checkMsg_ = value.toStringUtf8();
    }

    public static final int SHEETDATA_FIELD_NUMBER = 5;
    /**
     * Holds the repeated entries in insertion order. The field may point at an unmodifiable list,
     * such as the shared empty list or a list frozen by MAKE_IMMUTABLE, so every writer goes
     * through ensureSheetDataIsMutable first.
     */
    private Internal.ProtobufList<MockSub> sheetData_;

    /**
     * <code>repeated .com.ai.marki.protobuf.MockSub sheetData = 5;</code>
     */
    @Override
    public java.util.List<MockSub> getSheetDataList() {
        // Returns the backing list itself without wrapping; Builder.getSheetDataList adds an
        // unmodifiable view for builder callers.
        return sheetData_;
    }

    /**
     * <code>repeated .com.ai.marki.protobuf.MockSub sheetData = 5;</code>
     */
    public java.util.List<? extends MockSubOrBuilder>
    getSheetDataOrBuilderList() {
        return sheetData_;
    }

    /**
     * <code>repeated .com.ai.marki.protobuf.MockSub sheetData = 5;</code>
     */
    @Override
    public int getSheetDataCount() {
        return sheetData_.size();
    }

    /**
     * <code>repeated .com.ai.marki.protobuf.MockSub sheetData = 5;</code>
     */
    @Override
    public MockSub getSheetData(int index) {
        // An index outside 0 to getSheetDataCount() - 1 throws from the list.
        return sheetData_.get(index);
    }

    /**
     * <code>repeated .com.ai.marki.protobuf.MockSub sheetData = 5;</code>
     */
    public MockSubOrBuilder getSheetDataOrBuilder(
            int index) {
        return sheetData_.get(index);
    }

    /**
     * Replaces an unmodifiable list with a modifiable copy before any write, so a shared or frozen
     * list is never changed in place. Once copied, later writes reuse the same list with no
     * further copying.
     */
    private void ensureSheetDataIsMutable() {
        if (!sheetData_.isModifiable()) {
            sheetData_ =
                    mutableCopy(sheetData_);
        }
    }

    /**
     * <code>repeated .com.ai.marki.protobuf.MockSub sheetData = 5;</code>
     */
    private void setSheetData(
            int index, MockSub value) {
        // The element is checked for null before the list is copied, so a rejected call leaves
        // sheetData_ untouched.
        Objects.requireNonNull(value);
        ensureSheetDataIsMutable();
        sheetData_.set(index, value);
    }

    /**
     * <code>repeated .com.ai.marki.protobuf.MockSub sheetData = 5;</code>
     */
    private void addSheetData(MockSub value) {
        Objects.requireNonNull(value);
        ensureSheetDataIsMutable();
        sheetData_.add(value);
    }

    /**
     * <code>repeated .com.ai.marki.protobuf.MockSub sheetData = 5;</code>
     */
    private void addSheetData(
            int index, MockSub value) {
        Objects.requireNonNull(value);
        ensureSheetDataIsMutable();
        sheetData_.add(index, value);
    }

    /**
     * <code>repeated .com.ai.marki.protobuf.MockSub sheetData = 5;</code>
     */
    private void addSheetData(
            MockSub.Builder builderForValue) {
        ensureSheetDataIsMutable();
        // Stores the message built at this moment rather than the builder itself.
        sheetData_.add(builderForValue.build());
    }

    /**
     * <code>repeated .com.ai.marki.protobuf.MockSub sheetData = 5;</code>
     */
    private void setSheetData(
            int index, MockSub.Builder builderForValue) {
        ensureSheetDataIsMutable();
        sheetData_.set(index, builderForValue.build());
    }

    /**
     * <code>repeated .com.ai.marki.protobuf.MockSub sheetData = 5;</code>
     */
    private void addSheetData(
            int index, MockSub.Builder builderForValue) {
        ensureSheetDataIsMutable();
        sheetData_.add(index, builderForValue.build());
    }

    /**
     * <code>repeated .com.ai.marki.protobuf.MockSub sheetData = 5;</code>
     */
    private void addAllSheetData(
            Iterable<? extends MockSub> values) {
        ensureSheetDataIsMutable();
        // Appends every element of values, in iteration order, after the existing entries via the
        // library helper.
        AbstractMessageLite.addAll(
                values, sheetData_);
    }

    /**
     * <code>repeated .com.ai.marki.protobuf.MockSub sheetData = 5;</code>
     */
    private void clearSheetData() {
        // Points back to the shared empty list instead of clearing in place, so no copy is made
        // until the next add.
        sheetData_ = emptyProtobufList();
    }

    /**
     * <code>repeated .com.ai.marki.protobuf.MockSub sheetData = 5;</code>
     */
    private void removeSheetData(int index) {
        ensureSheetDataIsMutable();
        sheetData_.remove(index);
    }

    /**
     * Omits any scalar equal to its default. A message with code 0, empty msg, check false and
     * empty checkMsg writes only its sheetData entries, or nothing at all. For example, msg "ok"
     * alone writes tag byte 18, length byte 2 and the two characters, four bytes in total.
     */
    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        if (code_ != 0) {
            output.writeInt32(1, code_);
        }
        if (!msg_.isEmpty()) {
            output.writeString(2, getMsg());
        }
        if (check_) {
            output.writeBool(3, check_);
        }
        if (!checkMsg_.isEmpty()) {
            output.writeString(4, getCheckMsg());
        }
        // Each entry is written as its own length-prefixed field 5. List order is kept on the
        // wire, and the parser's case 42 appends the entries back in the same order.
        for (int i = 0; i < sheetData_.size(); i++) {
            output.writeMessage(5, sheetData_.get(i));
        }
    }

    @Override
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        // A value other than -1 is a size already computed for this instance, and it is returned
        // without walking the fields again.
        if (size != -1) return size;

        size = 0;
        // These conditions must mirror writeTo exactly, or a length prefix written for this
        // message would disagree with its bytes. Example: code 5 costs computeInt32Size(1, 5) = 2
        // bytes, one tag byte and one value byte. A negative code takes 11 bytes, because int32
        // varints sign-extend to ten bytes.
        if (code_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(1, code_);
        }
        if (!msg_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(2, getMsg());
        }
        if (check_) {
            size += CodedOutputStream
                    .computeBoolSize(3, check_);
        }
        if (!checkMsg_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(4, getCheckMsg());
        }
        for (int i = 0; i < sheetData_.size(); i++) {
            size += CodedOutputStream
                    .computeMessageSize(5, sheetData_.get(i));
        }
        memoizedSerializedSize = size;
        return size;
    }

    public static MockRsp parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        // Each parseFrom overload passes the frozen default instance to the library, which gets a
        // new mutable instance through dynamicMethod, fills it from the input and returns it.
        // Malformed input raises InvalidProtocolBufferException.
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static MockRsp parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static MockRsp parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static MockRsp parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static MockRsp parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static MockRsp parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static MockRsp parseDelimitedFrom(InputStream input)
            throws IOException {
        // Reads a varint length prefix first and then exactly that many bytes, so several messages
        // can be read one after another from one stream. At end of stream it returns null instead
        // of throwing.
        return GeneratedMessageLite.parseDelimitedFrom(
                DEFAULT_INSTANCE, input);
    }

    public static MockRsp parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static MockRsp parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static MockRsp parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        // Every builder starts from the frozen default instance through NEW_BUILDER in
        // dynamicMethod, so all fields begin at their defaults.
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(MockRsp prototype) {
        // Copies the prototype's non-default fields and its sheetData entries into a fresh
        // builder; the prototype itself is not changed.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code com.ai.marki.protobuf.MockRsp}
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    MockRsp, Builder> implements
            // @@protoc_insertion_point(builder_implements:com.ai.marki.protobuf.MockRsp)
            MockRspOrBuilder {
        // Construct using com.ai.marki.protobuf.MockRsp.newBuilder()
        private Builder() {
            // Wraps the frozen default instance until the first write, when copyOnWrite gives the
            // builder its own copy.
            super(DEFAULT_INSTANCE);
        }


        /**
         * <code>int32 code = 1;</code>
         */
        @Override
        public int getCode() {
            // Getters read the wrapped instance directly and need no copy.
            return instance.getCode();
        }

        /**
         * <code>int32 code = 1;</code>
         */
        public Builder setCode(int value) {
            // copyOnWrite must precede the call into instance; otherwise the write could land on a
            // message already returned by build.
            copyOnWrite();
            instance.setCode(value);
            return this;
        }

        /**
         * <code>int32 code = 1;</code>
         */
        public Builder clearCode() {
            copyOnWrite();
            instance.clearCode();
            return this;
        }


        /**
         * <code>string msg = 2;</code>
         */
        @Override
        public String getMsg() {
            return instance.getMsg();
        }

        /**
         * <code>string msg = 2;</code>
         */
        @Override
        public ByteString
        getMsgBytes() {
            return instance.getMsgBytes();
        }

        /**
         * <code>string msg = 2;</code>
         */
        public Builder setMsg(
                String value) {
            copyOnWrite();
            instance.setMsg(value);
            return this;
        }

        /**
         * <code>string msg = 2;</code>
         */
        public Builder clearMsg() {
            copyOnWrite();
            instance.clearMsg();
            return this;
        }

        /**
         * <code>string msg = 2;</code>
         */
        public Builder setMsgBytes(
                ByteString value) {
            copyOnWrite();
            instance.setMsgBytes(value);
            return this;
        }


        /**
         * <code>bool check = 3;</code>
         */
        @Override
        public boolean getCheck() {
            return instance.getCheck();
        }

        /**
         * <code>bool check = 3;</code>
         */
        public Builder setCheck(boolean value) {
            copyOnWrite();
            instance.setCheck(value);
            return this;
        }

        /**
         * <code>bool check = 3;</code>
         */
        public Builder clearCheck() {
            copyOnWrite();
            instance.clearCheck();
            return this;
        }


        /**
         * <code>string checkMsg = 4;</code>
         */
        @Override
        public String getCheckMsg() {
            return instance.getCheckMsg();
        }

        /**
         * <code>string checkMsg = 4;</code>
         */
        @Override
        public ByteString
        getCheckMsgBytes() {
            return instance.getCheckMsgBytes();
        }

        /**
         * <code>string checkMsg = 4;</code>
         */
        public Builder setCheckMsg(
                String value) {
            copyOnWrite();
            instance.setCheckMsg(value);
            return this;
        }

        /**
         * <code>string checkMsg = 4;</code>
         */
        public Builder clearCheckMsg() {
            copyOnWrite();
            instance.clearCheckMsg();
            return this;
        }

        /**
         * <code>string checkMsg = 4;</code>
         */
        public Builder setCheckMsgBytes(
                ByteString value) {
            copyOnWrite();
            instance.setCheckMsgBytes(value);
            return this;
        }


        /**
         * <code>repeated .com.ai.marki.protobuf.MockSub sheetData = 5;</code>
         */
        @Override
        public java.util.List<MockSub> getSheetDataList() {
            // Wraps the list so builder callers cannot add to it directly and skip copyOnWrite.
            return Collections.unmodifiableList(
                    instance.getSheetDataList());
        }

        /**
         * <code>repeated .com.ai.marki.protobuf.MockSub sheetData = 5;</code>
         */
        @Override
        public int getSheetDataCount() {
            return instance.getSheetDataCount();
        }

        /**
         * <code>repeated .com.ai.marki.protobuf.MockSub sheetData = 5;</code>
         */
        @Override
        public MockSub getSheetData(int index) {
            return instance.getSheetData(index);
        }

        /**
         * <code>repeated .com.ai.marki.protobuf.MockSub sheetData = 5;</code>
         */
        public Builder setSheetData(
                int index, MockSub value) {
            copyOnWrite();
            instance.setSheetData(index, value);
            return this;
        }

        /**
         * <code>repeated .com.ai.marki.protobuf.MockSub sheetData = 5;</code>
         */
        public Builder setSheetData(
                int index, MockSub.Builder builderForValue) {
            copyOnWrite();
            instance.setSheetData(index, builderForValue);
            return this;
        }

        /**
         * <code>repeated .com.ai.marki.protobuf.MockSub sheetData = 5;</code>
         */
        public Builder addSheetData(MockSub value) {
            copyOnWrite();
            instance.addSheetData(value);
            return this;
        }

        /**
         * <code>repeated .com.ai.marki.protobuf.MockSub sheetData = 5;</code>
         */
        public Builder addSheetData(
                int index, MockSub value) {
            copyOnWrite();
            instance.addSheetData(index, value);
            return this;
        }

        /**
         * <code>repeated .com.ai.marki.protobuf.MockSub sheetData = 5;</code>
         */
        public Builder addSheetData(
                MockSub.Builder builderForValue) {
            copyOnWrite();
            instance.addSheetData(builderForValue);
            return this;
        }

        /**
         * <code>repeated .com.ai.marki.protobuf.MockSub sheetData = 5;</code>
         */
        public Builder addSheetData(
                int index, MockSub.Builder builderForValue) {
            copyOnWrite();
            instance.addSheetData(index, builderForValue);
            return this;
        }

        /**
         * <code>repeated .com.ai.marki.protobuf.MockSub sheetData = 5;</code>
         */
        public Builder addAllSheetData(
                Iterable<? extends MockSub> values) {
            copyOnWrite();
            instance.addAllSheetData(values);
            return this;
        }

        /**
         * <code>repeated .com.ai.marki.protobuf.MockSub sheetData = 5;</code>
         */
        public Builder clearSheetData() {
            copyOnWrite();
            instance.clearSheetData();
            return this;
        }

        /**
         * <code>repeated .com.ai.marki.protobuf.MockSub sheetData = 5;</code>
         */
        public Builder removeSheetData(int index) {
            // Later entries shift down by one, as with java.util.List.remove.
            copyOnWrite();
            instance.removeSheetData(index);
            return this;
        }

        // @@protoc_insertion_point(builder_scope:com.ai.marki.protobuf.MockRsp)
    }

    /**
     * Single entry point through which the lite base class reaches this type's per-message
     * operations. The MethodToInvoke value selects the operation, and the meaning of arg0 and arg1
     * depends on it.
     */
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new MockRsp();
            }
            case IS_INITIALIZED: {
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // Only the repeated list needs freezing; the scalar and string fields can be
                // written only through the private setters or the parse and merge branches here.
                sheetData_.makeImmutable();
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                MockRsp other = (MockRsp) arg1;
                // Each visit passes a has-flag and a value for this and other, and a scalar counts
                // as present only when it differs from its default. In a merge, this.code_ 3 with
                // other.code_ 0 keeps 3, while other.code_ 7 replaces it with 7.
                code_ = visitor.visitInt(code_ != 0, code_,
                        other.code_ != 0, other.code_);
                msg_ = visitor.visitString(!msg_.isEmpty(), msg_,
                        !other.msg_.isEmpty(), other.msg_);
                check_ = visitor.visitBoolean(check_, check_,
                        other.check_, other.check_);
                checkMsg_ = visitor.visitString(!checkMsg_.isEmpty(), checkMsg_,
                        !other.checkMsg_.isEmpty(), other.checkMsg_);
                // In a merge, other's entries are appended after this message's entries rather
                // than replacing them.
                sheetData_ = visitor.visitList(sheetData_, other.sheetData_);
                if (visitor == MergeFromVisitor.INSTANCE) {
                    bitField0_ |= other.bitField0_;
                }
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry =
                        (ExtensionRegistryLite) arg1;
                try {
                    boolean done = false;
                    while (!done) {
                        // Each tag is the field number shifted left three bits plus the wire type.
                        // For example, 8 is field 1 varint (1 << 3 | 0) and 18 is field 2
                        // length-delimited (2 << 3 | 2). readTag returns 0 at end of input, which
                        // ends the loop.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 8: {

                                // A scalar that appears more than once keeps the last value read,
                                // while each tag-42 entry appends.
                                code_ = input.readInt32();
                                break;
                            }
                            case 18: {
                                // Invalid UTF-8 fails here with InvalidProtocolBufferException,
                                // which the catch below handles.
                                String s = input.readStringRequireUtf8();

                                msg_ = s;
                                break;
                            }
                            case 24: {

                                check_ = input.readBool();
                                break;
                            }
                            case 34: {
                                String s = input.readStringRequireUtf8();

                                checkMsg_ = s;
                                break;
                            }
                            case 42: {
                                // Performs the same copy step as ensureSheetDataIsMutable, needed
                                // because a new instance starts with the shared immutable empty
                                // list.
                                if (!sheetData_.isModifiable()) {
                                    sheetData_ =
                                            GeneratedMessageLite.mutableCopy(sheetData_);
                                }
                                sheetData_.add(
                                        input.readMessage(MockSub.parser(), extensionRegistry));
                                break;
                            }
                            default: {
                                // Unknown fields are skipped and not kept, so re-serializing drops
                                // them. skipField returns false on an end-group tag, which also
                                // ends the loop.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // Wrapped in an unchecked exception because dynamicMethod declares none. The
                    // partly filled message is attached, carrying whatever was read before the
                    // error.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (IOException e) {
                    // Other I/O errors become InvalidProtocolBufferException with the same text,
                    // so both failure kinds surface in one form.
                    throw new RuntimeException(
                            new InvalidProtocolBufferException(
                                    e.getMessage()).setUnfinishedMessage(this));
                }
            }
            // Also reached by falling through from MERGE_FROM_STREAM once its loop ends without
            // error, so that case returns the default instance while the parsed data stays in
            // this.
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Lazily created with double-checked locking. The volatile PARSER field ensures
                // that a thread seeing a non-null value also sees a fully built parser.
                if (PARSER == null) {
                    synchronized (MockRsp.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser(
                                    DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            }
            default:
                // Any MethodToInvoke value not handled above fails here.
                throw new UnsupportedOperationException();
        }
    }


    // @@protoc_insertion_point(class_scope:com.ai.marki.protobuf.MockRsp)
    private static final MockRsp DEFAULT_INSTANCE;
    static {
        // Built and frozen once when the class loads. The parseFrom overloads, newBuilder and the
        // msg and checkMsg clear methods all read it, so it must be set before any of them runs.
        DEFAULT_INSTANCE = new MockRsp();
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static MockRsp getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<MockRsp> PARSER;

    public static Parser<MockRsp> parser() {
        // Returns, through the base class, the same cached parser that the GET_PARSER branch
        // creates.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
