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
import java.util.Objects;

/**
 * Protobuf type {@code VisitSum}
 */
public  final class VisitSum extends
        GeneratedMessageLite<VisitSum,
                VisitSum.Builder> implements
        VisitSumOrBuilder {
    /**
     * Strings start as "" rather than null because writeTo, getSerializedSize and VISIT call
     * isEmpty() on them without a null check. Every setter keeps this rule by rejecting null.
     */
    private VisitSum() {
        storeName_ = "";
        visitorName_ = "";
        custLocation_ = "";
    }
    /**
     * Field numbers are part of the wire format. Each must match the tag cases in
     * MERGE_FROM_STREAM (tag = number << 3 | wire type), and changing one makes bytes already
     * encoded decode into the wrong field.
     */
    public static final int STOREID_FIELD_NUMBER = 1;
    private long storeID_;
    /**
     * <pre>
     * 店铺ID
     * </pre>
     *
     * <code>int64 storeID = 1;</code>
     * @return The storeID.
     */
    @java.lang.Override
    public long getStoreID() {
        return storeID_;
    }
    /**
     * <pre>
     * 店铺ID
     * </pre>
     *
     * <code>int64 storeID = 1;</code>
     * @param value The storeID to set.
     */
    private void setStoreID(long value) {

        storeID_ = value;
    }
    private void clearStoreID() {

        storeID_ = 0L;
    }

    public static final int STORENAME_FIELD_NUMBER = 2;
    private String storeName_;
    /**
     * <pre>
     * 店铺名称
     * </pre>
     *
     * <code>string storeName = 2;</code>
     * @return The storeName.
     */
    @java.lang.Override
    public String getStoreName() {
        return storeName_;
    }
    /**
     * <pre>
     * 店铺名称
     * </pre>
     *
     * <code>string storeName = 2;</code>
     * @return The bytes for storeName.
     */
    @java.lang.Override
    public ByteString
    getStoreNameBytes() {
        // A new UTF-8 encoding is built on every call, so callers that need the bytes repeatedly
        // should keep the result.
        return ByteString.copyFromUtf8(storeName_);
    }
    /**
     * <pre>
     * 店铺名称
     * </pre>
     *
     * <code>string storeName = 2;</code>
     * @param value The storeName to set.
     */
    private void setStoreName(
            String value) {
        // A null value throws NullPointerException here, which keeps the non-null invariant the
        // serializer relies on.
        Objects.requireNonNull(value);

        storeName_ = value;
    }
    /**
     * <pre>
     * 店铺名称
     * </pre>
     *
     * <code>string storeName = 2;</code>
     * @param value The bytes for storeName to set.
     */
    private void setStoreNameBytes(
            ByteString value) {
        Objects.requireNonNull(value);
        // Bytes that are not valid UTF-8 are rejected before conversion, so the field never holds
        // replacement characters.
        checkByteStringIsUtf8(value);
        storeName_ = value.toStringUtf8();
    }
    private void clearStoreName() {

        // This resets the field to the default instance's value, which is "" because of the
        // constructor.
        storeName_ = getDefaultInstance().getStoreName();
    }

    public static final int VISITORUID_FIELD_NUMBER = 3;
    private long visitorUID_;
    /**
     * <pre>
     * 访客UID
     * </pre>
     *
     * <code>int64 visitorUID = 3;</code>
     * @return The visitorUID.
     */
    @java.lang.Override
    public long getVisitorUID() {
        return visitorUID_;
    }
    /**
     * <pre>
     * 访客UID
     * </pre>
     *
     * <code>int64 visitorUID = 3;</code>
     * @param value The visitorUID to set.
     */
    private void setVisitorUID(long value) {

        visitorUID_ = value;
    }
    private void clearVisitorUID() {

        visitorUID_ = 0L;
    }

    public static final int VISITORNAME_FIELD_NUMBER = 4;
    private String visitorName_;
    /**
     * <pre>
     * 访客姓名
     * </pre>
     *
     * <code>string visitorName = 4;</code>
     * @return The visitorName.
     */
    @java.lang.Override
    public String getVisitorName() {
        return visitorName_;
    }
    /**
     * <pre>
     * 访客姓名
     * </pre>
     *
     * <code>string visitorName = 4;</code>
     * @return The bytes for visitorName.
     */
    @java.lang.Override
    public ByteString
    getVisitorNameBytes() {
        return ByteString.copyFromUtf8(visitorName_);
    }
    /**
     * <pre>
     * 访客姓名
     * </pre>
     *
     * <code>string visitorName = 4;</code>
     * @param value The visitorName to set.
     */
    private void setVisitorName(
            String value) {
        Objects.requireNonNull(value);

        visitorName_ = value;
    }
    /**
     * <pre>
     * 访客姓名
     * </pre>
     *
     * <code>string visitorName = 4;</code>
     * @param value The bytes for visitorName to set.
     */
    private void setVisitorNameBytes(
            ByteString value) {
        Objects.requireNonNull(value);
        checkByteStringIsUtf8(value);
        visitorName_ = value.toStringUtf8();
    }
    private void clearVisitorName() {

        visitorName_ = getDefaultInstance().getVisitorName();
    }

    public static final int VISITNUM_FIELD_NUMBER = 5;
    private int visitNum_;
    /**
     * <pre>
     * 访问次数
     * </pre>
     *
     * <code>int32 visitNum = 5;</code>
     * @return The visitNum.
     */
    @java.lang.Override
    public int getVisitNum() {
        return visitNum_;
    }
    /**
     * <pre>
     * 访问次数
     * </pre>
     *
     * <code>int32 visitNum = 5;</code>
     * @param value The visitNum to set.
     */
    private void setVisitNum(int value) {

        visitNum_ = value;
    }
    private void clearVisitNum() {

        visitNum_ = 0;
    }

    public static final int VISITPHOTONUM_FIELD_NUMBER = 6;
    private int visitPhotoNum_;
    /**
     * <pre>
     * 照片数量
     * </pre>
     *
     * <code>int32 visitPhotoNum = 6;</code>
     * @return The visitPhotoNum.
     */
    @java.lang.Override
    public int getVisitPhotoNum() {
        return visitPhotoNum_;
    }
    /**
     * <pre>
     * 照片数量
     * </pre>
     *
     * <code>int32 visitPhotoNum = 6;</code>
     * @param value The visitPhotoNum to set.
     */
    private void setVisitPhotoNum(int value) {

        visitPhotoNum_ = value;
    }
    private void clearVisitPhotoNum() {

        visitPhotoNum_ = 0;
    }

    public static final int STATUS_FIELD_NUMBER = 7;
    private int status_;
    /**
     * <code>int32 status = 7;</code>
     * @return The status.
     */
    @java.lang.Override
    public int getStatus() {
        return status_;
    }
    /**
     * <code>int32 status = 7;</code>
     * @param value The status to set.
     */
    private void setStatus(int value) {

        status_ = value;
    }
    private void clearStatus() {

        status_ = 0;
    }

    public static final int CUSTLOCATION_FIELD_NUMBER = 8;
    private String custLocation_;
    /**
     * <pre>
     * 客户位置
     * </pre>
     *
     * <code>string custLocation = 8;</code>
     * @return The custLocation.
     */
    @java.lang.Override
    public String getCustLocation() {
        return custLocation_;
    }
    /**
     * <pre>
     * 客户位置
     * </pre>
     *
     * <code>string custLocation = 8;</code>
     * @return The bytes for custLocation.
     */
    @java.lang.Override
    public ByteString
    getCustLocationBytes() {
        return ByteString.copyFromUtf8(custLocation_);
    }
    /**
     * <pre>
     * 客户位置
     * </pre>
     *
     * <code>string custLocation = 8;</code>
     * @param value The custLocation to set.
     */
    private void setCustLocation(
            String value) {
        Objects.requireNonNull(value);

        custLocation_ = value;
    }
    /**
     * <pre>
     * 客户位置
     * </pre>
     *
     * <code>string custLocation = 8;</code>
     * @param value The bytes for custLocation to set.
     */
    private void setCustLocationBytes(
            ByteString value) {
        Objects.requireNonNull(value);
        checkByteStringIsUtf8(value);
        custLocation_ = value.toStringUtf8();
    }
    private void clearCustLocation() {

        custLocation_ = getDefaultInstance().getCustLocation();
    }

    public static final int STATE_FIELD_NUMBER = 9;
    private int state_;
    /**
     * <code>int32 state = 9;</code>
     * @return The state.
     */
    @java.lang.Override
    public int getState() {
        return state_;
    }
    /**
     * <code>int32 state = 9;</code>
     * @param value The state to set.
     */
    private void setState(int value) {

        state_ = value;
    }
    private void clearState() {

        state_ = 0;
    }

    /**
     * Fields still holding 0 or "" are not written at all, so a proto3 reader sees them as unset
     * and gets the same default back. Fields go out in ascending number order. The conditions here
     * must stay identical to those in getSerializedSize, or the length written before a delimited
     * message will not match its body.
     */
    @java.lang.Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        if (storeID_ != 0L) {
            output.writeInt64(1, storeID_);
        }
        if (!storeName_.isEmpty()) {
            output.writeString(2, getStoreName());
        }
        if (visitorUID_ != 0L) {
            output.writeInt64(3, visitorUID_);
        }
        if (!visitorName_.isEmpty()) {
            output.writeString(4, getVisitorName());
        }
        if (visitNum_ != 0) {
            output.writeInt32(5, visitNum_);
        }
        if (visitPhotoNum_ != 0) {
            output.writeInt32(6, visitPhotoNum_);
        }
        if (status_ != 0) {
            output.writeInt32(7, status_);
        }
        if (!custLocation_.isEmpty()) {
            output.writeString(8, getCustLocation());
        }
        if (state_ != 0) {
            output.writeInt32(9, state_);
        }
    }

    /**
     * The size is cached in memoizedSerializedSize, where -1 means not yet computed. The cache is
     * only valid because a built message never changes; the private setters run only after the
     * Builder has called copyOnWrite.
     */
    @java.lang.Override
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        // An int64 costs one tag byte plus its varint. For example, storeID = 150 gives 1 + 2 = 3
        // bytes.
        if (storeID_ != 0L) {
            size += CodedOutputStream
                    .computeInt64Size(1, storeID_);
        }
        // A string costs a tag, a length varint, and the UTF-8 bytes. For example, "abc" gives 1 +
        // 1 + 3 = 5 bytes.
        if (!storeName_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(2, getStoreName());
        }
        if (visitorUID_ != 0L) {
            size += CodedOutputStream
                    .computeInt64Size(3, visitorUID_);
        }
        if (!visitorName_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(4, getVisitorName());
        }
        // A negative int32 is sign-extended to a 10-byte varint. For example, visitNum = -1 takes
        // 1 + 10 = 11 bytes, while 1 takes 2.
        if (visitNum_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(5, visitNum_);
        }
        if (visitPhotoNum_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(6, visitPhotoNum_);
        }
        if (status_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(7, status_);
        }
        if (!custLocation_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(8, getCustLocation());
        }
        if (state_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(9, state_);
        }
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * Each parseFrom overload throws InvalidProtocolBufferException when the input is malformed or
     * a string field is not valid UTF-8.
     */
    public static VisitSum parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static VisitSum parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static VisitSum parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static VisitSum parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static VisitSum parseFrom(
            InputStream input)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static VisitSum parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * This reads a varint length prefix and then that many bytes. It returns null if the stream is
     * already at its end before the prefix.
     */
    public static VisitSum parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static VisitSum parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static VisitSum parseFrom(
            CodedInputStream input)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static VisitSum parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        // The cast is needed because toBuilder() is declared on the generic base type.
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(VisitSum prototype) {
        // Only fields of the prototype that hold non-default values are copied.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code VisitSum}
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    VisitSum, Builder> implements
            VisitSumOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * <pre>
         * 店铺ID
         * </pre>
         *
         * <code>int64 storeID = 1;</code>
         * @return The storeID.
         */
        @java.lang.Override
        public long getStoreID() {
            return instance.getStoreID();
        }
        /**
         * <pre>
         * 店铺ID
         * </pre>
         *
         * <code>int64 storeID = 1;</code>
         * @param value The storeID to set.
         * @return This builder for chaining.
         */
        public Builder setStoreID(long value) {
            // copyOnWrite copies the wrapped instance if it may already be shared with a built
            // message, so setting a field never changes a message returned earlier.
            copyOnWrite();
            instance.setStoreID(value);
            return this;
        }
        /**
         * <pre>
         * 店铺ID
         * </pre>
         *
         * <code>int64 storeID = 1;</code>
         * @return This builder for chaining.
         */
        public Builder clearStoreID() {
            copyOnWrite();
            instance.clearStoreID();
            return this;
        }

        /**
         * <pre>
         * 店铺名称
         * </pre>
         *
         * <code>string storeName = 2;</code>
         * @return The storeName.
         */
        @java.lang.Override
        public String getStoreName() {
            return instance.getStoreName();
        }
        /**
         * <pre>
         * 店铺名称
         * </pre>
         *
         * <code>string storeName = 2;</code>
         * @return The bytes for storeName.
         */
        @java.lang.Override
        public ByteString
        getStoreNameBytes() {
            return instance.getStoreNameBytes();
        }
        /**
         * <pre>
         * 店铺名称
         * </pre>
         *
         * <code>string storeName = 2;</code>
         * @param value The storeName to set.
         * @return This builder for chaining.
         */
        public Builder setStoreName(
                String value) {
            copyOnWrite();
            instance.setStoreName(value);
            return this;
        }
        /**
         * <pre>
         * 店铺名称
         * </pre>
         *
         * <code>string storeName = 2;</code>
         * @return This builder for chaining.
         */
        public Builder clearStoreName() {
            copyOnWrite();
            instance.clearStoreName();
            return this;
        }
        /**
         * <pre>
         * 店铺名称
         * </pre>
         *
         * <code>string storeName = 2;</code>
         * @param value The bytes for storeName to set.
         * @return This builder for chaining.
         */
        public Builder setStoreNameBytes(
                ByteString value) {
            copyOnWrite();
            instance.setStoreNameBytes(value);
            return this;
        }

        /**
         * <pre>
         * 访客UID
         * </pre>
         *
         * <code>int64 visitorUID = 3;</code>
         * @return The visitorUID.
         */
        @java.lang.Override
        public long getVisitorUID() {
            return instance.getVisitorUID();
        }
        /**
         * <pre>
         * 访客UID
         * </pre>
         *
         * <code>int64 visitorUID = 3;</code>
         * @param value The visitorUID to set.
         * @return This builder for chaining.
         */
        public Builder setVisitorUID(long value) {
            copyOnWrite();
            instance.setVisitorUID(value);
            return this;
        }
        /**
         * <pre>
         * 访客UID
         * </pre>
         *
         * <code>int64 visitorUID = 3;</code>
         * @return This builder for chaining.
         */
        public Builder clearVisitorUID() {
            copyOnWrite();
            instance.clearVisitorUID();
            return this;
        }

        /**
         * <pre>
         * 访客姓名
         * </pre>
         *
         * <code>string visitorName = 4;</code>
         * @return The visitorName.
         */
        @java.lang.Override
        public String getVisitorName() {
            return instance.getVisitorName();
        }
        /**
         * <pre>
         * 访客姓名
         * </pre>
         *
         * <code>string visitorName = 4;</code>
         * @return The bytes for visitorName.
         */
        @java.lang.Override
        public ByteString
        getVisitorNameBytes() {
            return instance.getVisitorNameBytes();
        }
        /**
         * <pre>
         * 访客姓名
         * </pre>
         *
         * <code>string visitorName = 4;</code>
         * @param value The visitorName to set.
         * @return This builder for chaining.
         */
        public Builder setVisitorName(
                String value) {
            copyOnWrite();
            instance.setVisitorName(value);
            return this;
        }
        /**
         * <pre>
         * 访客姓名
         * </pre>
         *
         * <code>string visitorName = 4;</code>
         * @return This builder for chaining.
         */
        public Builder clearVisitorName() {
            copyOnWrite();
            instance.clearVisitorName();
            return this;
        }
        /**
         * <pre>
         * 访客姓名
         * </pre>
         *
         * <code>string visitorName = 4;</code>
         * @param value The bytes for visitorName to set.
         * @return This builder for chaining.
         */
        public Builder setVisitorNameBytes(
                ByteString value) {
            copyOnWrite();
            instance.setVisitorNameBytes(value);
            return this;
        }

        /**
         * <pre>
         * 访问次数
         * </pre>
         *
         * <code>int32 visitNum = 5;</code>
         * @return The visitNum.
         */
        @java.lang.Override
        public int getVisitNum() {
            return instance.getVisitNum();
        }
        /**
         * <pre>
         * 访问次数
         * </pre>
         *
         * <code>int32 visitNum = 5;</code>
         * @param value The visitNum to set.
         * @return This builder for chaining.
         */
        public Builder setVisitNum(int value) {
            copyOnWrite();
            instance.setVisitNum(value);
            return this;
        }
        /**
         * <pre>
         * 访问次数
         * </pre>
         *
         * <code>int32 visitNum = 5;</code>
         * @return This builder for chaining.
         */
        public Builder clearVisitNum() {
            copyOnWrite();
            instance.clearVisitNum();
            return this;
        }

        /**
         * <pre>
         * 照片数量
         * </pre>
         *
         * <code>int32 visitPhotoNum = 6;</code>
         * @return The visitPhotoNum.
         */
        @java.lang.Override
        public int getVisitPhotoNum() {
            return instance.getVisitPhotoNum();
        }
        /**
         * <pre>
         * 照片数量
         * </pre>
         *
         * <code>int32 visitPhotoNum = 6;</code>
         * @param value The visitPhotoNum to set.
         * @return This builder for chaining.
         */
        public Builder setVisitPhotoNum(int value) {
            copyOnWrite();
            instance.setVisitPhotoNum(value);
            return this;
        }
        /**
         * <pre>
         * 照片数量
         * </pre>
         *
         * <code>int32 visitPhotoNum = 6;</code>
         * @return This builder for chaining.
         */
        public Builder clearVisitPhotoNum() {
            copyOnWrite();
            instance.clearVisitPhotoNum();
            return this;
        }

        /**
         * <code>int32 status = 7;</code>
         * @return The status.
         */
        @java.lang.Override
        public int getStatus() {
            return instance.getStatus();
        }
        /**
         * <code>int32 status = 7;</code>
         * @param value The status to set.
         * @return This builder for chaining.
         */
        public Builder setStatus(int value) {
            copyOnWrite();
            instance.setStatus(value);
            return this;
        }
        /**
         * <code>int32 status = 7;</code>
         * @return This builder for chaining.
         */
        public Builder clearStatus() {
            copyOnWrite();
            instance.clearStatus();
            return this;
        }

        /**
         * <pre>
         * 客户位置
         * </pre>
         *
         * <code>string custLocation = 8;</code>
         * @return The custLocation.
         */
        @java.lang.Override
        public String getCustLocation() {
            return instance.getCustLocation();
        }
        /**
         * <pre>
         * 客户位置
         * </pre>
         *
         * <code>string custLocation = 8;</code>
         * @return The bytes for custLocation.
         */
        @java.lang.Override
        public ByteString
        getCustLocationBytes() {
            return instance.getCustLocationBytes();
        }
        /**
         * <pre>
         * 客户位置
         * </pre>
         *
         * <code>string custLocation = 8;</code>
         * @param value The custLocation to set.
         * @return This builder for chaining.
         */
        public Builder setCustLocation(
                String value) {
            copyOnWrite();
            instance.setCustLocation(value);
            return this;
        }
        /**
         * <pre>
         * 客户位置
         * </pre>
         *
         * <code>string custLocation = 8;</code>
         * @return This builder for chaining.
         */
        public Builder clearCustLocation() {
            copyOnWrite();
            instance.clearCustLocation();
            return this;
        }
        /**
         * <pre>
         * 客户位置
         * </pre>
         *
         * <code>string custLocation = 8;</code>
         * @param value The bytes for custLocation to set.
         * @return This builder for chaining.
         */
        public Builder setCustLocationBytes(
                ByteString value) {
            copyOnWrite();
            instance.setCustLocationBytes(value);
            return this;
        }

        /**
         * <code>int32 state = 9;</code>
         * @return The state.
         */
        @java.lang.Override
        public int getState() {
            return instance.getState();
        }
        /**
         * <code>int32 state = 9;</code>
         * @param value The state to set.
         * @return This builder for chaining.
         */
        public Builder setState(int value) {
            copyOnWrite();
            instance.setState(value);
            return this;
        }
        /**
         * <code>int32 state = 9;</code>
         * @return This builder for chaining.
         */
        public Builder clearState() {
            copyOnWrite();
            instance.clearState();
            return this;
        }
    }
    /**
     * This single dispatch method serves every runtime operation on the lite message. Any
     * operation not listed here throws UnsupportedOperationException.
     */
    @java.lang.Override
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new VisitSum();
            }
            // The result is always non-null. No field is required, so every instance counts as
            // initialized.
            case IS_INITIALIZED: {
                return DEFAULT_INSTANCE;
            }
            // There is nothing to freeze, because every field is a scalar or a string.
            case MAKE_IMMUTABLE: {
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            // The presence flags are derived from the values: a nonzero number or a non-empty
            // string counts as set. A field explicitly set to 0 or "" therefore looks the same as
            // one never set.
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                VisitSum other = (VisitSum) arg1;
                storeID_ = visitor.visitLong(storeID_ != 0L, storeID_,
                        other.storeID_ != 0L, other.storeID_);
                storeName_ = visitor.visitString(!storeName_.isEmpty(), storeName_,
                        !other.storeName_.isEmpty(), other.storeName_);
                visitorUID_ = visitor.visitLong(visitorUID_ != 0L, visitorUID_,
                        other.visitorUID_ != 0L, other.visitorUID_);
                visitorName_ = visitor.visitString(!visitorName_.isEmpty(), visitorName_,
                        !other.visitorName_.isEmpty(), other.visitorName_);
                visitNum_ = visitor.visitInt(visitNum_ != 0, visitNum_,
                        other.visitNum_ != 0, other.visitNum_);
                visitPhotoNum_ = visitor.visitInt(visitPhotoNum_ != 0, visitPhotoNum_,
                        other.visitPhotoNum_ != 0, other.visitPhotoNum_);
                status_ = visitor.visitInt(status_ != 0, status_,
                        other.status_ != 0, other.status_);
                custLocation_ = visitor.visitString(!custLocation_.isEmpty(), custLocation_,
                        !other.custLocation_.isEmpty(), other.custLocation_);
                state_ = visitor.visitInt(state_ != 0, state_,
                        other.state_ != 0, other.state_);
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        // readTag returns 0 at the end of the input, which ends the loop through
                        // case 0.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            // 8 = field 1 << 3 | wire type 0 (varint).
                            case 8: {
                                storeID_ = input.readInt64();
                                break;
                            }
                            // 18 = field 2 << 3 | wire type 2 (length-delimited).
                            case 18: {
                                // Invalid UTF-8 throws here, and the exception is wrapped below.
                                storeName_ = input.readStringRequireUtf8();
                                break;
                            }
                            // 24 = field 3 << 3 | 0.
                            case 24: {
                                visitorUID_ = input.readInt64();
                                break;
                            }
                            // 34 = field 4 << 3 | 2.
                            case 34: {
                                visitorName_ = input.readStringRequireUtf8();
                                break;
                            }
                            // 40 = field 5 << 3 | 0.
                            case 40: {
                                visitNum_ = input.readInt32();
                                break;
                            }
                            // 48 = field 6 << 3 | 0.
                            case 48: {
                                visitPhotoNum_ = input.readInt32();
                                break;
                            }
                            // 56 = field 7 << 3 | 0.
                            case 56: {
                                status_ = input.readInt32();
                                break;
                            }
                            // 66 = field 8 << 3 | 2.
                            case 66: {
                                custLocation_ = input.readStringRequireUtf8();
                                break;
                            }
                            // 72 = field 9 << 3 | 0. A field that appears more than once is
                            // overwritten each time, so the last value in the stream wins.
                            case 72: {
                                state_ = input.readInt32();
                                break;
                            }
                            default: {
                                // unknown fields are skipped; the end of the group stops reading
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // The unchecked wrapper leaves the InvalidProtocolBufferException as its
                        // cause, with this partly filled message attached, so fields read before
                        // the error can still be recovered from the exception.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        // Plain I/O errors are converted to InvalidProtocolBufferException so that
                        // callers see a single parse error type.
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    }
                }
                return DEFAULT_INSTANCE;
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // This is double-checked locking. Because PARSER is volatile, the unlocked read
                // sees either null or a fully built parser, and the second read inside the lock
                // stops two threads from each creating one.
                Parser<VisitSum> parser = PARSER;
                if (parser == null) {
                    synchronized (VisitSum.class) {
                        parser = PARSER;
                        if (parser == null) {
                            PARSER =
                                    parser = new DefaultInstanceBasedParser<VisitSum>(
                                            DEFAULT_INSTANCE);
                        }
                    }
                }
                return parser;
            }
            default:
                throw new UnsupportedOperationException();
        }
    }


    private static final VisitSum DEFAULT_INSTANCE;
    static {
        // The default instance is created and frozen once, at class load. It is the base for every
        // builder, parser and clear method, so it must never be modified.
        DEFAULT_INSTANCE = new VisitSum();
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static VisitSum getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<VisitSum> PARSER;

    public static Parser<VisitSum> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
