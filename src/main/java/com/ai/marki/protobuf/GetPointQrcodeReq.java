/*
 * Holds a request message made of an optional requesting user, a point number, a QR code type kept
 * as a raw enum number and a template number, and converts it to and from the protobuf wire
 * format. The message exposes only getters; its private setters are reached through Builder, which
 * calls copyOnWrite before each change so a message already returned by build() is left as it was.
 * Reading runs from the static parseFrom methods into the MERGE_FROM_STREAM case of dynamicMethod,
 * which fills a fresh mutable instance field by field. Writing runs through getSerializedSize and
 * writeTo, which use matching tests to skip fields holding their default value. One frozen
 * DEFAULT_INSTANCE backs getDefaultInstance, new builders and the lazily made shared parser.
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

/**
 * <pre>
 * 获取定点二维码请求结构
 * </pre>
 * <p>
 * Protobuf type {@code com.ai.marki.protobuf.GetPointQrcodeReq}
 */
public final class GetPointQrcodeReq extends
        GeneratedMessageLite<GetPointQrcodeReq, GetPointQrcodeReq.Builder> implements
        // @@protoc_insertion_point(message_implements:com.ai.marki.protobuf.GetPointQrcodeReq)
        GetPointQrcodeReqOrBuilder {
    /**
     * Private, so instances come only from DEFAULT_INSTANCE and the NEW_MUTABLE_INSTANCE case;
     * every field starts at null or zero, which the wire code treats as unset.
     */
    private GetPointQrcodeReq() {
    }

    public static final int USER_FIELD_NUMBER = 1;
    /**
     * Null means the user field is absent; hasUser tests for it, while getUser hides it behind
     * UserId's default instance.
     */
    private UserId user_;

    /**
     * <pre>
     * 请求用户
     * </pre>
     * <p>
     * <code>.com.ai.marki.protobuf.UserId user = 1;</code>
     */
    @Override
    public boolean hasUser() {
        return user_ != null;
    }

    /**
     * <pre>
     * 请求用户
     * </pre>
     * <p>
     * <code>.com.ai.marki.protobuf.UserId user = 1;</code>
     */
    @Override
    public com.ai.marki.protobuf.UserId getUser() {
        // Never yields null, so only hasUser can tell an absent user from a set user that happens
        // to be empty.
        return user_ == null ? com.ai.marki.protobuf.UserId.getDefaultInstance() : user_;
    }

    /**
     * <pre>
     * 请求用户
     * </pre>
     * <p>
     * <code>.com.ai.marki.protobuf.UserId user = 1;</code>
     */
    private void setUser(com.ai.marki.protobuf.UserId value) {
        // Null is kept to mean absent, so it is refused here; clearUser is the way to unset the
        // field.
        if (value == null) {
            throw new NullPointerException();
        }
        user_ = value;
    }

    /**
     * <pre>
     * 请求用户
     * </pre>
     * <p>
     * <code>.com.ai.marki.protobuf.UserId user = 1;</code>
     */
    @SuppressWarnings("unused")
    private void setUser(
            com.ai.marki.protobuf.UserId.Builder builderForValue) {
        // The given builder is built at this moment, so later edits to that builder do not reach
        // this message.
        user_ = builderForValue.build();
    }

    /**
     * <pre>
     * 请求用户
     * </pre>
     * <p>
     * <code>.com.ai.marki.protobuf.UserId user = 1;</code>
     */
    @SuppressWarnings("unused")
    private void mergeUser(com.ai.marki.protobuf.UserId value) {
        // A field-by-field merge happens only when a non-default user is already held: the fields
        // set in value overwrite those of user_ and the others are kept. When no user is held,
        // value simply replaces user_; for example, mergeUser(u) on an empty message leaves user_
        // == u.
        if (user_ != null &&
                user_ != com.ai.marki.protobuf.UserId.getDefaultInstance()) {
            user_ =
                    com.ai.marki.protobuf.UserId.newBuilder(user_).mergeFrom(value).buildPartial();
        } else {
            user_ = value;
        }
    }

    /**
     * <pre>
     * 请求用户
     * </pre>
     * <p>
     * <code>.com.ai.marki.protobuf.UserId user = 1;</code>
     */
    @SuppressWarnings("unused")
    private void clearUser() {
        // Null rather than the default instance is stored, which makes hasUser false and drops
        // field 1 from both the size and the output.
        user_ = null;
    }

    public static final int POINTID_FIELD_NUMBER = 2;
    /**
     * Zero doubles as unset: a zero pointID is neither counted by getSerializedSize nor written by
     * writeTo, and it reads back as zero.
     */
    private long pointID_;

    /**
     * <pre>
     * 二维码编号
     * </pre>
     * <p>
     * <code>int64 pointID = 2;</code>
     */
    @Override
    public long getPointID() {
        return pointID_;
    }

    /**
     * <pre>
     * 二维码编号
     * </pre>
     * <p>
     * <code>int64 pointID = 2;</code>
     */
    private void setPointID(long value) {

        pointID_ = value;
    }

    /**
     * <pre>
     * 二维码编号
     * </pre>
     * <p>
     * <code>int64 pointID = 2;</code>
     */
    @SuppressWarnings("unused")
    private void clearPointID() {

        pointID_ = 0L;
    }

    public static final int QRCODETYPE_FIELD_NUMBER = 3;
    /**
     * Stored as the raw number rather than a PointQrcodeType, so a number with no matching
     * constant survives a parse and can still be read through getQrcodeTypeValue.
     */
    private int qrcodeType_;

    /**
     * <pre>
     * 二维码类型
     * </pre>
     * <p>
     * <code>.com.ai.marki.protobuf.PointQrcodeType qrcodeType = 3;</code>
     */
    @Override
    public int getQrcodeTypeValue() {
        return qrcodeType_;
    }

    /**
     * <pre>
     * 二维码类型
     * </pre>
     * <p>
     * <code>.com.ai.marki.protobuf.PointQrcodeType qrcodeType = 3;</code>
     */
    @Override
    public com.ai.marki.protobuf.PointQrcodeType getQrcodeType() {
        com.ai.marki.protobuf.PointQrcodeType result =
                com.ai.marki.protobuf.PointQrcodeType.forNumber(qrcodeType_);
        // When forNumber yields null for a number with no constant, UNRECOGNIZED is returned
        // instead; for instance, if 99 had no constant, this would give UNRECOGNIZED while
        // getQrcodeTypeValue still gave 99.
        return result == null ? com.ai.marki.protobuf.PointQrcodeType.UNRECOGNIZED : result;
    }

    /**
     * <pre>
     * 二维码类型
     * </pre>
     * <p>
     * <code>.com.ai.marki.protobuf.PointQrcodeType qrcodeType = 3;</code>
     */
    private void setQrcodeTypeValue(int value) {
        // Any int is stored unchecked, including numbers that match no PointQrcodeType constant.
        qrcodeType_ = value;
    }

    /**
     * <pre>
     * 二维码类型
     * </pre>
     * <p>
     * <code>.com.ai.marki.protobuf.PointQrcodeType qrcodeType = 3;</code>
     */
    private void setQrcodeType(com.ai.marki.protobuf.PointQrcodeType value) {
        if (value == null) {
            throw new NullPointerException();
        }

        // Only the constant's number is kept; getQrcodeType maps it back to the constant on each
        // read.
        qrcodeType_ = value.getNumber();
    }

    /**
     * <pre>
     * 二维码类型
     * </pre>
     * <p>
     * <code>.com.ai.marki.protobuf.PointQrcodeType qrcodeType = 3;</code>
     */
    @SuppressWarnings("unused")
    private void clearQrcodeType() {

        // Resets to zero, the value the VISIT case treats as not set.
        qrcodeType_ = 0;
    }

    public static final int TEMPLATEID_FIELD_NUMBER = 4;
    /**
     * Like pointID_, a zero here is treated as unset and never written.
     */
    private long templateId_;

    /**
     * <pre>
     * 模板编号
     * </pre>
     * <p>
     * <code>int64 templateId = 4;</code>
     */
    @Override
    public long getTemplateId() {
        return templateId_;
    }

    /**
     * <pre>
     * 模板编号
     * </pre>
     * <p>
     * <code>int64 templateId = 4;</code>
     */
    private void setTemplateId(long value) {

        templateId_ = value;
    }

    /**
     * <pre>
     * 模板编号
     * </pre>
     * <p>
     * <code>int64 templateId = 4;</code>
     */
    @SuppressWarnings("unused")
    private void clearTemplateId() {

        templateId_ = 0L;
    }

    public static com.ai.marki.protobuf.GetPointQrcodeReq parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        // Each parseFrom overload passes DEFAULT_INSTANCE as the prototype, from which the library
        // makes a new mutable instance and fills it through MERGE_FROM_STREAM; malformed input
        // ends in InvalidProtocolBufferException.
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static com.ai.marki.protobuf.GetPointQrcodeReq parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static com.ai.marki.protobuf.GetPointQrcodeReq parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static com.ai.marki.protobuf.GetPointQrcodeReq parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static com.ai.marki.protobuf.GetPointQrcodeReq parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static com.ai.marki.protobuf.GetPointQrcodeReq parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static com.ai.marki.protobuf.GetPointQrcodeReq parseDelimitedFrom(InputStream input)
            throws IOException {
        // Reads a varint length prefix first and then only that many bytes, so several messages
        // written one after another can be read back from one stream.
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static com.ai.marki.protobuf.GetPointQrcodeReq parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static com.ai.marki.protobuf.GetPointQrcodeReq parseFrom(CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static com.ai.marki.protobuf.GetPointQrcodeReq parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        // The builder starts out pointing at DEFAULT_INSTANCE; its first change makes a private
        // copy through copyOnWrite, so the shared default is not altered.
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(com.ai.marki.protobuf.GetPointQrcodeReq prototype) {
        // Starts from the default and merges prototype in, so the prototype's non-default fields
        // are copied and a present user is carried over through the merge rules.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * <pre>
     * 获取定点二维码请求结构
     * </pre>
     * <p>
     * Protobuf type {@code com.ai.marki.protobuf.GetPointQrcodeReq}
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    com.ai.marki.protobuf.GetPointQrcodeReq, Builder> implements
            // @@protoc_insertion_point(builder_implements:com.ai.marki.protobuf.GetPointQrcodeReq)
            GetPointQrcodeReqOrBuilder {
        // Construct using com.ai.marki.protobuf.GetPointQrcodeReq.newBuilder()
        private Builder() {
            // DEFAULT_INSTANCE becomes the starting instance that copyOnWrite copies from.
            super(DEFAULT_INSTANCE);
        }


        /**
         * <pre>
         * 请求用户
         * </pre>
         * <p>
         * <code>.com.ai.marki.protobuf.UserId user = 1;</code>
         */
        @Override
        public boolean hasUser() {
            // Getters read instance directly with no copyOnWrite, since reading changes nothing.
            return instance.hasUser();
        }

        /**
         * <pre>
         * 请求用户
         * </pre>
         * <p>
         * <code>.com.ai.marki.protobuf.UserId user = 1;</code>
         */
        @Override
        public com.ai.marki.protobuf.UserId getUser() {
            return instance.getUser();
        }

        /**
         * <pre>
         * 请求用户
         * </pre>
         * <p>
         * <code>.com.ai.marki.protobuf.UserId user = 1;</code>
         */
        public Builder setUser(com.ai.marki.protobuf.UserId value) {
            // copyOnWrite has to come before every mutation: it gives this builder its own
            // instance, so an earlier build() result or the shared default is not changed under
            // its holder.
            copyOnWrite();
            instance.setUser(value);
            return this;
        }

        /**
         * <pre>
         * 请求用户
         * </pre>
         * <p>
         * <code>.com.ai.marki.protobuf.UserId user = 1;</code>
         */
        public Builder setUser(
                com.ai.marki.protobuf.UserId.Builder builderForValue) {
            copyOnWrite();
            // The passed builder's contents are captured now, through the message's own setUser
            // overload.
            instance.setUser(builderForValue);
            return this;
        }

        /**
         * <pre>
         * 请求用户
         * </pre>
         * <p>
         * <code>.com.ai.marki.protobuf.UserId user = 1;</code>
         */
        public Builder mergeUser(com.ai.marki.protobuf.UserId value) {
            copyOnWrite();
            // Follows the message's merge rules: a held non-default user is combined with value,
            // otherwise value replaces it.
            instance.mergeUser(value);
            return this;
        }

        /**
         * <pre>
         * 请求用户
         * </pre>
         * <p>
         * <code>.com.ai.marki.protobuf.UserId user = 1;</code>
         */
        public Builder clearUser() {
            copyOnWrite();
            instance.clearUser();
            return this;
        }


        /**
         * <pre>
         * 二维码编号
         * </pre>
         * <p>
         * <code>int64 pointID = 2;</code>
         */
        @Override
        public long getPointID() {
            return instance.getPointID();
        }

        /**
         * <pre>
         * 二维码编号
         * </pre>
         * <p>
         * <code>int64 pointID = 2;</code>
         */
        public Builder setPointID(long value) {
            // Any long is accepted, but zero is later treated as unset and left out of the output.
            copyOnWrite();
            instance.setPointID(value);
            return this;
        }

        /**
         * <pre>
         * 二维码编号
         * </pre>
         * <p>
         * <code>int64 pointID = 2;</code>
         */
        public Builder clearPointID() {
            copyOnWrite();
            instance.clearPointID();
            return this;
        }


        /**
         * <pre>
         * 二维码类型
         * </pre>
         * <p>
         * <code>.com.ai.marki.protobuf.PointQrcodeType qrcodeType = 3;</code>
         */
        @Override
        public int getQrcodeTypeValue() {
            return instance.getQrcodeTypeValue();
        }

        /**
         * <pre>
         * 二维码类型
         * </pre>
         * <p>
         * <code>.com.ai.marki.protobuf.PointQrcodeType qrcodeType = 3;</code>
         */
        @Override
        public com.ai.marki.protobuf.PointQrcodeType getQrcodeType() {
            return instance.getQrcodeType();
        }

        /**
         * <pre>
         * 二维码类型
         * </pre>
         * <p>
         * <code>.com.ai.marki.protobuf.PointQrcodeType qrcodeType = 3;</code>
         */
        @SuppressWarnings("unused")
        public Builder setQrcodeTypeValue(int value) {
            copyOnWrite();
            // Stores the number unchecked, which allows values that have no PointQrcodeType
            // constant.
            instance.setQrcodeTypeValue(value);
            return this;
        }

        /**
         * <pre>
         * 二维码类型
         * </pre>
         * <p>
         * <code>.com.ai.marki.protobuf.PointQrcodeType qrcodeType = 3;</code>
         */
        public Builder setQrcodeType(com.ai.marki.protobuf.PointQrcodeType value) {
            copyOnWrite();
            // A null value throws NullPointerException only after copyOnWrite has already run.
            instance.setQrcodeType(value);
            return this;
        }

        /**
         * <pre>
         * 二维码类型
         * </pre>
         * <p>
         * <code>.com.ai.marki.protobuf.PointQrcodeType qrcodeType = 3;</code>
         */
        public Builder clearQrcodeType() {
            copyOnWrite();
            instance.clearQrcodeType();
            return this;
        }


        /**
         * <pre>
         * 模板编号
         * </pre>
         * <p>
         * <code>int64 templateId = 4;</code>
         */
        @Override
        public long getTemplateId() {
            return instance.getTemplateId();
        }

        /**
         * <pre>
         * 模板编号
         * </pre>
         * <p>
         * <code>int64 templateId = 4;</code>
         */
        public Builder setTemplateId(long value) {
            copyOnWrite();
            instance.setTemplateId(value);
            return this;
        }

        /**
         * <pre>
         * 模板编号
         * </pre>
         * <p>
         * <code>int64 templateId = 4;</code>
         */
        public Builder clearTemplateId() {
            copyOnWrite();
            instance.clearTemplateId();
            return this;
        }

        // @@protoc_insertion_point(builder_scope:com.ai.marki.protobuf.GetPointQrcodeReq)
    }

    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        // Single entry point the library calls for each lifecycle step; every case answers one
        // MethodToInvoke, and a value not listed ends in UnsupportedOperationException.
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new com.ai.marki.protobuf.GetPointQrcodeReq();
            }
            case IS_INITIALIZED: {
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // With no repeated or map fields, there is nothing to freeze, so no work is done.
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                // Serves both merging and comparing: for each field it passes whether this and
                // other hold a non-zero value, plus both values, and stores what the visitor
                // returns. In a merge, a value other holds replaces this one: pointID_ 5 against
                // other 0 stays 5, while against other 7 it becomes 7. The user field goes through
                // visitMessage, which merges two present users.
                Visitor visitor = (Visitor) arg0;
                com.ai.marki.protobuf.GetPointQrcodeReq other = (com.ai.marki.protobuf.GetPointQrcodeReq) arg1;
                user_ = visitor.visitMessage(user_, other.user_);
                pointID_ = visitor.visitLong(pointID_ != 0L, pointID_,
                        other.pointID_ != 0L, other.pointID_);
                qrcodeType_ = visitor.visitInt(qrcodeType_ != 0, qrcodeType_,
                        other.qrcodeType_ != 0, other.qrcodeType_);
                templateId_ = visitor.visitLong(templateId_ != 0L, templateId_,
                        other.templateId_ != 0L, other.templateId_);
                if (visitor == MergeFromVisitor
                        .INSTANCE) {

                }
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                boolean done = false;
                try {
                    while (!done) {
                        // readTag returns 0 at end of input. Each tag is the field number shifted
                        // left three bits plus the wire type, so 10 is field 1 length-delimited,
                        // and 16, 24 and 32 are fields 2, 3 and 4 as varints.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            default: {
                                // Unknown fields are skipped and not kept; skipField returns false
                                // on an end-group tag, which also ends the loop.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                            case 10: {
                                com.ai.marki.protobuf.UserId.Builder subBuilder = null;
                                // If field 1 occurs more than once, the later copy is merged onto
                                // the earlier one instead of replacing it, so fields set only in
                                // the first copy survive.
                                if (user_ != null) {
                                    subBuilder = user_.toBuilder();
                                }
                                user_ = input.readMessage(com.ai.marki.protobuf.UserId.parser(),
                                        extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(user_);
                                    user_ = subBuilder.buildPartial();
                                }

                                break;
                            }
                            case 16: {

                                pointID_ = input.readInt64();
                                break;
                            }
                            case 24: {
                                // The number is stored as read, with no check against
                                // PointQrcodeType.
                                int rawValue = input.readEnum();

                                qrcodeType_ = rawValue;
                                break;
                            }
                            case 32: {

                                templateId_ = input.readInt64();
                                break;
                            }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // Exceptions leave as RuntimeException; the wrapped cause carries this partly
                    // filled message through setUnfinishedMessage.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (IOException e) {
                    // A plain I/O failure is turned into InvalidProtocolBufferException the same
                    // way, keeping only its message text.
                    throw new RuntimeException(
                            new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                }
                // fall through
            }
            // A finished MERGE_FROM_STREAM falls through to here, so it returns DEFAULT_INSTANCE
            // while the parsed data stays in this instance.
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking on the volatile PARSER creates one parser lazily, even
                // when the first calls come from several threads at once; the inner check keeps a
                // thread that waited from replacing a parser made meanwhile.
                if (PARSER == null) {
                    synchronized (com.ai.marki.protobuf.GetPointQrcodeReq.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser<com.ai.marki.protobuf.GetPointQrcodeReq>(
                                    DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            }
        }
        throw new UnsupportedOperationException();
    }

    @Override
    public int getSerializedSize() {
        // memoizedSerializedSize holds -1 until the first call and then caches the result, which
        // relies on the message not changing after it is built.
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (user_ != null) {
            // Counts the tag byte, the length varint and the user's own size.
            size += CodedOutputStream.computeMessageSize(1, getUser());
        }
        if (pointID_ != 0L) {
            // Varint length grows with the value: pointID 5 takes 1 tag byte plus 1 byte, 2 in
            // all, while 300 takes 1 plus 2, and any negative value takes 1 plus 10.
            size += CodedOutputStream
                    .computeInt64Size(2, pointID_);
        }
        // Skipped when equal to PQTDef's number; writeTo uses the same test, so the size matches
        // what gets written.
        if (qrcodeType_ != PointQrcodeType.PQTDef.getNumber()) {
            size += CodedOutputStream.computeEnumSize(3, qrcodeType_);
        }
        if (templateId_ != 0L) {
            size += CodedOutputStream
                    .computeInt64Size(4, templateId_);
        }
        memoizedSerializedSize = size;
        return size;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Fields are written in number order with the same skip tests as getSerializedSize; if the
        // two differed, a length prefix taken from getSerializedSize, as for a nested or delimited
        // message, would not match the bytes.
        if (user_ != null) {
            output.writeMessage(1, getUser());
        }
        if (pointID_ != 0L) {
            output.writeInt64(2, pointID_);
        }
        if (qrcodeType_ != PointQrcodeType.PQTDef.getNumber()) {
            output.writeEnum(3, qrcodeType_);
        }
        if (templateId_ != 0L) {
            output.writeInt64(4, templateId_);
        }
    }

    /**
     * Shared empty message with every field unset; it serves as the parse prototype, the starting
     * point of builders and the getDefaultInstance result.
     */
    private static final com.ai.marki.protobuf.GetPointQrcodeReq DEFAULT_INSTANCE = new GetPointQrcodeReq();

    static {
        // Frozen as the class loads, before any builder or parser can reach it.
        DEFAULT_INSTANCE.makeImmutable();
    }

    /**
     * Returns the same shared object on every call.
     */
    public static com.ai.marki.protobuf.GetPointQrcodeReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<com.ai.marki.protobuf.GetPointQrcodeReq> PARSER;

    public static Parser<com.ai.marki.protobuf.GetPointQrcodeReq> parser() {
        // Goes through the GET_PARSER case, so all callers share one lazily created parser.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
