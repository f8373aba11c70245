/*
 * Holds a response message with an integer result code, a text message and eight more integer
 * settings, and converts it to and from the protocol-buffer binary format. Callers build instances
 * through the nested Builder, and read them through getters shared with GetUserMiscRspOrBuilder.
 * writeTo and getSerializedSize encode only non-default fields, in ascending field-number order.
 * Parsing goes through the static parseFrom methods, which hand a stream to the MERGE_FROM_STREAM
 * branch of dynamicMethod to decode tags into fields. A single immutable DEFAULT_INSTANCE is the
 * starting point for every builder, for parsing and for the lazily created shared PARSER.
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

public final class GetUserMiscRsp extends
        GeneratedMessageLite<GetUserMiscRsp, GetUserMiscRsp.Builder> implements
        GetUserMiscRspOrBuilder {
    /**
     * Starts msg_ as the empty string rather than null, so msg_.isEmpty() in writeTo,
     * getSerializedSize and VISIT never meets a null; every int field starts at 0.
     */
    private GetUserMiscRsp() {
        msg_ = "";
    }

    /**
     * The field number and the wire type make up the tag: field 1 as a varint gives (1 << 3) | 0 =
     * 8, which is the case label MERGE_FROM_STREAM matches.
     */
    public static final int CODE_FIELD_NUMBER = 1;
    /**
     * Holds 0 both when unset and when explicitly set to 0; the two cannot be told apart, because
     * 0 is never written to the wire.
     */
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

        // Private, so it is reached only through Builder.setCode after copyOnWrite, and messages
        // handed to callers are never changed in place by it.
        code_ = value;
    }
    /**
     * <code>int32 code = 1;</code>
     */
    private void clearCode() {

        code_ = 0;
    }

    public static final int MSG_FIELD_NUMBER = 2;
    /**
     * Never null: the constructor sets it to "", setMsg rejects null, and setMsgBytes and parsing
     * store only decoded strings.
     */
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
        // Encodes msg_ to UTF-8 on every call and does not cache it, so repeated calls repeat the
        // conversion; "ok" gives a two-byte ByteString.
        return ByteString.copyFromUtf8(msg_);
    }
    /**
     * <code>string msg = 2;</code>
     */
    private void setMsg(
            String value) {
        // Rejects null so that msg_ keeps its non-null rule; clearing the field goes through
        // clearMsg instead.
        if (value == null) {
            throw new NullPointerException();
        }

        msg_ = value;
    }
    /**
     * <code>string msg = 2;</code>
     */
    private void clearMsg() {

        // Resets to the default instance's value, which is the "" set by the constructor, so a
        // cleared message writes no field 2 at all.
        msg_ = getDefaultInstance().getMsg();
    }
    /**
     * <code>string msg = 2;</code>
     */
    private void setMsgBytes(
            ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // Throws IllegalArgumentException for bytes that are not valid UTF-8, before msg_ is
        // touched, so a failed call leaves the old text in place.
        checkByteStringIsUtf8(value);

        msg_ = value.toStringUtf8();
    }

    /**
     * Tag for field 3 is (3 << 3) | 0 = 24, as matched in MERGE_FROM_STREAM.
     */
    public static final int PERMISSION_FIELD_NUMBER = 3;
    private int permission_;
    /**
     * <code>int32 permission = 3;</code>
     */
    @Override
    public int getPermission() {
        return permission_;
    }
    /**
     * <code>int32 permission = 3;</code>
     */
    private void setPermission(int value) {

        permission_ = value;
    }
    /**
     * <code>int32 permission = 3;</code>
     */
    private void clearPermission() {

        permission_ = 0;
    }

    /**
     * Numbering skips 4: there is no field 4 here, so a tag 32 read from the wire falls to the
     * default branch of the parser and is skipped.
     */
    public static final int HIGHIMG_FIELD_NUMBER = 5;
    private int highImg_;
    /**
     * <code>int32 highImg = 5;</code>
     */
    @Override
    public int getHighImg() {
        return highImg_;
    }
    /**
     * <code>int32 highImg = 5;</code>
     */
    private void setHighImg(int value) {

        highImg_ = value;
    }
    /**
     * <code>int32 highImg = 5;</code>
     */
    private void clearHighImg() {

        highImg_ = 0;
    }

    public static final int ORIIMGSYNC_FIELD_NUMBER = 6;
    private int oriImgSync_;
    /**
     * <code>int32 oriImgSync = 6;</code>
     */
    @Override
    public int getOriImgSync() {
        return oriImgSync_;
    }
    /**
     * <code>int32 oriImgSync = 6;</code>
     */
    private void setOriImgSync(int value) {

        oriImgSync_ = value;
    }
    /**
     * <code>int32 oriImgSync = 6;</code>
     */
    private void clearOriImgSync() {

        oriImgSync_ = 0;
    }

    public static final int PUSHWEEKSUMMARY_FIELD_NUMBER = 7;
    private int pushWeekSummary_;
    /**
     * <code>int32 pushWeekSummary = 7;</code>
     */
    @Override
    public int getPushWeekSummary() {
        return pushWeekSummary_;
    }
    /**
     * <code>int32 pushWeekSummary = 7;</code>
     */
    private void setPushWeekSummary(int value) {

        pushWeekSummary_ = value;
    }
    /**
     * <code>int32 pushWeekSummary = 7;</code>
     */
    private void clearPushWeekSummary() {

        pushWeekSummary_ = 0;
    }

    public static final int HIDELOGOSTATUS_FIELD_NUMBER = 8;
    private int hideLogoStatus_;
    /**
     * <code>int32 hideLogoStatus = 8;</code>
     */
    @Override
    public int getHideLogoStatus() {
        return hideLogoStatus_;
    }
    /**
     * <code>int32 hideLogoStatus = 8;</code>
     */
    private void setHideLogoStatus(int value) {

        hideLogoStatus_ = value;
    }
    /**
     * <code>int32 hideLogoStatus = 8;</code>
     */
    private void clearHideLogoStatus() {

        hideLogoStatus_ = 0;
    }

    public static final int WORDORDERBROADCAST_FIELD_NUMBER = 9;
    private int wordOrderBroadcast_;
    /**
     * <code>int32 wordOrderBroadcast = 9;</code>
     */
    @Override
    public int getWordOrderBroadcast() {
        return wordOrderBroadcast_;
    }
    /**
     * <code>int32 wordOrderBroadcast = 9;</code>
     */
    private void setWordOrderBroadcast(int value) {

        wordOrderBroadcast_ = value;
    }
    /**
     * <code>int32 wordOrderBroadcast = 9;</code>
     */
    private void clearWordOrderBroadcast() {

        wordOrderBroadcast_ = 0;
    }

    public static final int PHOTOLINENEWGROUP_FIELD_NUMBER = 10;
    private int photoLineNewGroup_;
    /**
     * <code>int32 photoLineNewGroup = 10;</code>
     */
    @Override
    public int getPhotoLineNewGroup() {
        return photoLineNewGroup_;
    }
    /**
     * <code>int32 photoLineNewGroup = 10;</code>
     */
    private void setPhotoLineNewGroup(int value) {

        photoLineNewGroup_ = value;
    }
    /**
     * <code>int32 photoLineNewGroup = 10;</code>
     */
    private void clearPhotoLineNewGroup() {

        photoLineNewGroup_ = 0;
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Each field is written only when it differs from its default, so a message with all zeros
        // and an empty msg encodes to zero bytes and parses back to an equal message.
        if (code_ != 0) {
            output.writeInt32(1, code_);
        }
        // Reads getMsg() rather than msg_; both return the same string here.
        if (!msg_.isEmpty()) {
            output.writeString(2, getMsg());
        }
        if (permission_ != 0) {
            output.writeInt32(3, permission_);
        }
        if (highImg_ != 0) {
            output.writeInt32(5, highImg_);
        }
        if (oriImgSync_ != 0) {
            output.writeInt32(6, oriImgSync_);
        }
        if (pushWeekSummary_ != 0) {
            output.writeInt32(7, pushWeekSummary_);
        }
        if (hideLogoStatus_ != 0) {
            output.writeInt32(8, hideLogoStatus_);
        }
        if (wordOrderBroadcast_ != 0) {
            output.writeInt32(9, wordOrderBroadcast_);
        }
        if (photoLineNewGroup_ != 0) {
            output.writeInt32(10, photoLineNewGroup_);
        }
    }

    @Override
    public int getSerializedSize() {
        // memoizedSerializedSize is -1 until first computed; after that the cached value is
        // returned, which is sound because built messages are not mutated.
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        // Worked example: code 200 adds computeInt32Size(1, 200) = one tag byte plus two varint
        // bytes = 3; a negative int32 is sign-extended and takes ten varint bytes, so 11 in all.
        size = 0;
        if (code_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(1, code_);
        }
        if (!msg_.isEmpty()) {
            // String size is tag plus length prefix plus UTF-8 bytes: msg "ok" adds 1 + 1 + 2 = 4.
            size += CodedOutputStream
                    .computeStringSize(2, getMsg());
        }
        if (permission_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(3, permission_);
        }
        if (highImg_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(5, highImg_);
        }
        if (oriImgSync_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(6, oriImgSync_);
        }
        if (pushWeekSummary_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(7, pushWeekSummary_);
        }
        if (hideLogoStatus_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(8, hideLogoStatus_);
        }
        if (wordOrderBroadcast_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(9, wordOrderBroadcast_);
        }
        if (photoLineNewGroup_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(10, photoLineNewGroup_);
        }
        // Must stay in step with writeTo: a field written there but not counted here would make
        // length-prefixed output wrong.
        memoizedSerializedSize = size;
        return size;
    }

    public static com.ai.marki.protobuf.GetUserMiscRsp parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        // Each parseFrom overload passes DEFAULT_INSTANCE as the prototype, so parsing creates a
        // fresh mutable instance and fills it through MERGE_FROM_STREAM; malformed input surfaces
        // as InvalidProtocolBufferException or IOException.
        return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static com.ai.marki.protobuf.GetUserMiscRsp parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.ai.marki.protobuf.GetUserMiscRsp parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static com.ai.marki.protobuf.GetUserMiscRsp parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.ai.marki.protobuf.GetUserMiscRsp parseFrom(InputStream input)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static com.ai.marki.protobuf.GetUserMiscRsp parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.ai.marki.protobuf.GetUserMiscRsp parseDelimitedFrom(InputStream input)
            throws IOException {
        // Reads a varint length prefix first and then exactly that many bytes, so several messages
        // can be read one after another from one stream.
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.ai.marki.protobuf.GetUserMiscRsp parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.ai.marki.protobuf.GetUserMiscRsp parseFrom(
            CodedInputStream input)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static com.ai.marki.protobuf.GetUserMiscRsp parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        // The new builder starts as a copy-on-write view of the shared default instance, so all
        // fields begin at 0 or "".
        return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.ai.marki.protobuf.GetUserMiscRsp prototype) {
        // Merging copies in only the prototype's non-default fields; since the builder starts at
        // defaults, the result equals the prototype.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code com.ai.marki.protobuf.GetUserMiscRsp}
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    com.ai.marki.protobuf.GetUserMiscRsp, Builder> implements
            com.ai.marki.protobuf.GetUserMiscRspOrBuilder {
        // Construct using com.ai.marki.protobuf.GetUserMiscRsp.newBuilder()
        private Builder() {
            // The builder shares DEFAULT_INSTANCE until the first setter or clear, when
            // copyOnWrite gives it a private mutable copy.
            super(DEFAULT_INSTANCE);
        }


        /**
         * <code>int32 code = 1;</code>
         */
        @Override
        public int getCode() {
            // Reads straight from the builder's current instance, so it shows values set earlier
            // on this builder without building.
            return instance.getCode();
        }
        /**
         * <code>int32 code = 1;</code>
         */
        public Builder setCode(int value) {
            // Must run before the mutation: it copies the instance if it is still shared with the
            // default instance or with a message already built, so those are not changed.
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
            // A null value reaches the message's setMsg and throws NullPointerException after the
            // copy is made, leaving the field unchanged.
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
            // Invalid UTF-8 throws IllegalArgumentException from the message's setMsgBytes, so the
            // builder keeps its previous msg.
            instance.setMsgBytes(value);
            return this;
        }

        /**
         * <code>int32 permission = 3;</code>
         */
        @Override
        public int getPermission() {
            return instance.getPermission();
        }
        /**
         * <code>int32 permission = 3;</code>
         */
        public Builder setPermission(int value) {
            copyOnWrite();
            instance.setPermission(value);
            return this;
        }
        /**
         * <code>int32 permission = 3;</code>
         */
        public Builder clearPermission() {
            copyOnWrite();
            instance.clearPermission();
            return this;
        }

        /**
         * <code>int32 highImg = 5;</code>
         */
        @Override
        public int getHighImg() {
            return instance.getHighImg();
        }
        /**
         * <code>int32 highImg = 5;</code>
         */
        public Builder setHighImg(int value) {
            copyOnWrite();
            instance.setHighImg(value);
            return this;
        }
        /**
         * <code>int32 highImg = 5;</code>
         */
        public Builder clearHighImg() {
            copyOnWrite();
            instance.clearHighImg();
            return this;
        }

        /**
         * <code>int32 oriImgSync = 6;</code>
         */
        @Override
        public int getOriImgSync() {
            return instance.getOriImgSync();
        }
        /**
         * <code>int32 oriImgSync = 6;</code>
         */
        public Builder setOriImgSync(int value) {
            copyOnWrite();
            instance.setOriImgSync(value);
            return this;
        }
        /**
         * <code>int32 oriImgSync = 6;</code>
         */
        public Builder clearOriImgSync() {
            copyOnWrite();
            instance.clearOriImgSync();
            return this;
        }

        /**
         * <code>int32 pushWeekSummary = 7;</code>
         */
        @Override
        public int getPushWeekSummary() {
            return instance.getPushWeekSummary();
        }
        /**
         * <code>int32 pushWeekSummary = 7;</code>
         */
        public Builder setPushWeekSummary(int value) {
            copyOnWrite();
            instance.setPushWeekSummary(value);
            return this;
        }
        /**
         * <code>int32 pushWeekSummary = 7;</code>
         */
        public Builder clearPushWeekSummary() {
            copyOnWrite();
            instance.clearPushWeekSummary();
            return this;
        }

        /**
         * <code>int32 hideLogoStatus = 8;</code>
         */
        @Override
        public int getHideLogoStatus() {
            return instance.getHideLogoStatus();
        }
        /**
         * <code>int32 hideLogoStatus = 8;</code>
         */
        public Builder setHideLogoStatus(int value) {
            copyOnWrite();
            instance.setHideLogoStatus(value);
            return this;
        }
        /**
         * <code>int32 hideLogoStatus = 8;</code>
         */
        public Builder clearHideLogoStatus() {
            copyOnWrite();
            instance.clearHideLogoStatus();
            return this;
        }

        /**
         * <code>int32 wordOrderBroadcast = 9;</code>
         */
        @Override
        public int getWordOrderBroadcast() {
            return instance.getWordOrderBroadcast();
        }
        /**
         * <code>int32 wordOrderBroadcast = 9;</code>
         */
        public Builder setWordOrderBroadcast(int value) {
            copyOnWrite();
            instance.setWordOrderBroadcast(value);
            return this;
        }
        /**
         * <code>int32 wordOrderBroadcast = 9;</code>
         */
        public Builder clearWordOrderBroadcast() {
            copyOnWrite();
            instance.clearWordOrderBroadcast();
            return this;
        }

        /**
         * <code>int32 photoLineNewGroup = 10;</code>
         */
        @Override
        public int getPhotoLineNewGroup() {
            return instance.getPhotoLineNewGroup();
        }
        /**
         * <code>int32 photoLineNewGroup = 10;</code>
         */
        public Builder setPhotoLineNewGroup(int value) {
            copyOnWrite();
            instance.setPhotoLineNewGroup(value);
            return this;
        }
        /**
         * <code>int32 photoLineNewGroup = 10;</code>
         */
        public Builder clearPhotoLineNewGroup() {
            copyOnWrite();
            instance.clearPhotoLineNewGroup();
            return this;
        }
    }
    @Override
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        // Single entry point the protobuf-lite base class calls for creating, merging, parsing and
        // parser lookup; each case reads arg0 and arg1 according to its own needs.
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                // Gives a blank mutable instance, with msg "" and every int 0, for parsing or
                // copying into.
                return new com.ai.marki.protobuf.GetUserMiscRsp();
            }
            case IS_INITIALIZED: {
                // Any non-null result is taken as initialized; there are no required fields here
                // to check.
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // Has nothing to freeze: every field is a primitive or an immutable String.
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                // The visitor decides how each field pair combines; arg1 is the other message of
                // the same type.
                Visitor visitor = (Visitor) arg0;
                com.ai.marki.protobuf.GetUserMiscRsp other = (com.ai.marki.protobuf.GetUserMiscRsp) arg1;
                // Each call passes whether each side is non-default; with the merge visitor the
                // other message's value replaces this one only when the other is non-zero, so
                // zeros in the other message never overwrite.
                code_ = visitor.visitInt(code_ != 0, code_,
                        other.code_ != 0, other.code_);
                msg_ = visitor.visitString(!msg_.isEmpty(), msg_,
                        !other.msg_.isEmpty(), other.msg_);
                permission_ = visitor.visitInt(permission_ != 0, permission_,
                        other.permission_ != 0, other.permission_);
                highImg_ = visitor.visitInt(highImg_ != 0, highImg_,
                        other.highImg_ != 0, other.highImg_);
                oriImgSync_ = visitor.visitInt(oriImgSync_ != 0, oriImgSync_,
                        other.oriImgSync_ != 0, other.oriImgSync_);
                pushWeekSummary_ = visitor.visitInt(pushWeekSummary_ != 0, pushWeekSummary_,
                        other.pushWeekSummary_ != 0, other.pushWeekSummary_);
                hideLogoStatus_ = visitor.visitInt(hideLogoStatus_ != 0, hideLogoStatus_,
                        other.hideLogoStatus_ != 0, other.hideLogoStatus_);
                wordOrderBroadcast_ = visitor.visitInt(wordOrderBroadcast_ != 0, wordOrderBroadcast_,
                        other.wordOrderBroadcast_ != 0, other.wordOrderBroadcast_);
                photoLineNewGroup_ = visitor.visitInt(photoLineNewGroup_ != 0, photoLineNewGroup_,
                        other.photoLineNewGroup_ != 0, other.photoLineNewGroup_);
                if (visitor == MergeFromVisitor
                        .INSTANCE) {
                }
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                boolean done = false;
                // Reads tags until the input ends, so a field seen twice keeps its last value; for
                // example 8, 5, 8, 7 leaves code_ at 7.
                while (!done) {
                    try {
                        int tag = input.readTag();
                        // readTag returns 0 at the end of the input, which ends the loop.
                        if (tag != 0) {
                            switch (tag) {
                                // Tag 8 is field 1 as a varint; the same pattern gives 24, 40, 48,
                                // 56, 64, 72 and 80 for fields 3 and 5 to 10.
                                case 8: {

                                    code_ = input.readInt32();
                                    break;
                                }
                                case 18: {
                                    // Tag 18 is (2 << 3) | 2, a length-delimited field; the text
                                    // must be valid UTF-8 or parsing fails with
                                    // InvalidProtocolBufferException.
                                    String s = input.readStringRequireUtf8();

                                    msg_ = s;
                                    break;
                                }
                                case 24: {

                                    permission_ = input.readInt32();
                                    break;
                                }
                                case 40: {

                                    // Worked example: the bytes 40 then 3 decode as field 5,
                                    // varint 3, so highImg_ becomes 3.
                                    highImg_ = input.readInt32();
                                    break;
                                }
                                case 48: {

                                    oriImgSync_ = input.readInt32();
                                    break;
                                }
                                case 56: {

                                    pushWeekSummary_ = input.readInt32();
                                    break;
                                }
                                case 64: {

                                    hideLogoStatus_ = input.readInt32();
                                    break;
                                }
                                case 72: {

                                    wordOrderBroadcast_ = input.readInt32();
                                    break;
                                }
                                case 80: {

                                    photoLineNewGroup_ = input.readInt32();
                                    break;
                                }
                                default: {
                                    // Unknown fields, such as tag 32 for the missing field 4, are
                                    // skipped and dropped; skipField returns false on an end-group
                                    // tag, which also stops the loop.
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                    break;
                                }
                            }
                        } else {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Wrapped in an unchecked exception because dynamicMethod declares no
                        // checked ones; the partly filled message is attached to the exception.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        // Plain I/O errors are turned into InvalidProtocolBufferException with the
                        // same message, so callers see one exception type with the partial message
                        // attached.
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    } finally {
                    }
                }
            }
            case GET_DEFAULT_INSTANCE: {
                // MERGE_FROM_STREAM has no return of its own, so after its loop ends control falls
                // through to this case and returns DEFAULT_INSTANCE.
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking on the class: the volatile PARSER lets later calls skip
                // the lock, and the second check stops two threads from each creating a parser.
                if (PARSER == null) {    synchronized (com.ai.marki.protobuf.GetUserMiscRsp.class) {
                    if (PARSER == null) {
                        PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                    }
                }
                }
                return PARSER;
            }
        }
        // Reached only for a method kind with no case above.
        throw new UnsupportedOperationException();
    }


    private static final com.ai.marki.protobuf.GetUserMiscRsp DEFAULT_INSTANCE;
    static {
        // Built and made immutable once, when the class loads; clearMsg, the builders and the
        // parser all rely on it holding only defaults.
        GetUserMiscRsp defaultInstance = new GetUserMiscRsp();
        DEFAULT_INSTANCE = defaultInstance;
        defaultInstance.makeImmutable();
    }

    public static com.ai.marki.protobuf.GetUserMiscRsp getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Created on first GET_PARSER call and shared afterwards; volatile so other threads see the
     * fully built parser.
     */
    private static volatile Parser<GetUserMiscRsp> PARSER;

    public static Parser<GetUserMiscRsp> parser() {
        // Goes through dynamicMethod's GET_PARSER case, so every caller gets the same lazily
        // created parser.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
