/*
 * Holds a work-order popup reference made of two 64-bit ids and a popup-type enum, and converts it
 * to and from the protobuf binary wire format. Message instances cannot be changed from outside
 * the class: the setters and clear methods are private, so callers change values only through the
 * nested Builder. The Builder mutates a private copy of the message and then hands it back.
 * Parsing goes from the static parseFrom overloads into the library, which calls dynamicMethod to
 * create a mutable instance and fill it tag by tag. The shared DEFAULT_INSTANCE is the template
 * for builders and the parser.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.util.Objects;

/**
 * Each field holds its proto3 default (0) until it is set, and writeTo and getSerializedSize omit
 * any field that still holds that default.
 */
public final class WorkOrderInfoID extends
        GeneratedMessageLite<WorkOrderInfoID, WorkOrderInfoID.Builder> implements
        WorkOrderInfoIDOrBuilder {
    /**
     * The constructor is private, so instances come only from DEFAULT_INSTANCE, the builder or the
     * parser.
     */
    private WorkOrderInfoID() {
    }

    public static final int WORKORDERID_FIELD_NUMBER = 1;
    /**
     * Field 1 is a varint on the wire, so its tag byte is (1 << 3) | 0 = 8, which is the value
     * MERGE_FROM_STREAM matches.
     */
    private long workOrderId_;

    /**
     * <pre>
     * 工单id
     * </pre>
     *
     * <code>int64 workOrderId = 1;</code>
     *
     * @return The workOrderId.
     */
    @java.lang.Override
    public long getWorkOrderId() {
        return workOrderId_;
    }

    /**
     * <pre>
     * 工单id
     * </pre>
     *
     * <code>int64 workOrderId = 1;</code>
     */
    private void clearWorkOrderId() {

        // Resetting the field to 0 makes writeTo skip it entirely, so a cleared value and a
        // never-set value give the same bytes.
        workOrderId_ = 0L;
    }

    /**
     * <pre>
     * 工单id
     * </pre>
     *
     * <code>int64 workOrderId = 1;</code>
     */
    private void setWorkOrderId(
            long value) {

        workOrderId_ = value;
    }


    public static final int PROGRESSID_FIELD_NUMBER = 2;
    /**
     * Field 2 is encoded with tag (2 << 3) | 0 = 16.
     */
    private long progressId_;

    /**
     * <pre>
     * 进度单id
     * </pre>
     *
     * <code>int64 progressId = 2;</code>
     *
     * @return The progressId.
     */
    @java.lang.Override
    public long getProgressId() {
        return progressId_;
    }

    /**
     * <pre>
     * 进度单id
     * </pre>
     *
     * <code>int64 progressId = 2;</code>
     */
    private void clearProgressId() {

        progressId_ = 0L;
    }

    /**
     * <pre>
     * 进度单id
     * </pre>
     *
     * <code>int64 progressId = 2;</code>
     */
    private void setProgressId(
            long value) {

        progressId_ = value;
    }


    public static final int NOTICETYPE_FIELD_NUMBER = 3;
    /**
     * The enum is kept as its raw wire number rather than as the enum object, so numbers this
     * build does not know survive a parse and re-serialize.
     */
    private int noticeType_;

    /**
     * <pre>
     * 工单提示弹框类型
     * </pre>
     *
     * <code>.marki.protobuf.WorkOrderPopupType noticeType = 3;</code>
     *
     * @return The enum numeric value on the wire for noticeType.
     */
    @java.lang.Override
    public int getNoticeTypeValue() {
        return noticeType_;
    }

    /**
     * <pre>
     * 工单提示弹框类型
     * </pre>
     *
     * <code>.marki.protobuf.WorkOrderPopupType noticeType = 3;</code>
     *
     * @return The noticeType.
     */
    @java.lang.Override
    public WorkOrderPopupType getNoticeType() {
        WorkOrderPopupType result = WorkOrderPopupType.forNumber(noticeType_);
        // When forNumber returns null because the stored number has no constant, UNRECOGNIZED is
        // returned; getNoticeTypeValue still gives the raw number.
        return result == null ? WorkOrderPopupType.UNRECOGNIZED : result;
    }

    /**
     * <pre>
     * 工单提示弹框类型
     * </pre>
     *
     * <code>.marki.protobuf.WorkOrderPopupType noticeType = 3;</code>
     *
     * @param value The enum numeric value on the wire for noticeType to set.
     */
    private void setNoticeTypeValue(int value) {
        // Any int is accepted here without a range check, and getNoticeType maps numbers outside
        // the enum to UNRECOGNIZED.
        noticeType_ = value;
    }

    /**
     * <pre>
     * 工单提示弹框类型
     * </pre>
     *
     * <code>.marki.protobuf.WorkOrderPopupType noticeType = 3;</code>
     *
     * @param value The noticeType to set.
     */
    private void setNoticeType(WorkOrderPopupType value) {
        // A null enum throws NullPointerException here, before the field is touched, so the old
        // value stays.
        Objects.requireNonNull(value);
        noticeType_ = value.getNumber();

    }

    /**
     * <pre>
     * 工单提示弹框类型
     * </pre>
     *
     * <code>.marki.protobuf.WorkOrderPopupType noticeType = 3;</code>
     */
    private void clearNoticeType() {

        // 0 is the same number writeTo compares against the DEFAULT_WO_POPUP_TYPE constant, so a
        // cleared type is not written.
        noticeType_ = 0;
    }

    @java.lang.Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Fields are written in field-number order and only when non-default. For example,
        // workOrderId = 5 alone produces two bytes: tag 8, then varint 5.
        if (workOrderId_ != 0L) {
            output.writeInt64(1, workOrderId_);
        }
        if (progressId_ != 0L) {
            output.writeInt64(2, progressId_);
        }
        // The enum is compared to the DEFAULT_WO_POPUP_TYPE number rather than to a literal, so a
        // value equal to that default is left off the wire.
        if (noticeType_ != WorkOrderPopupType.DEFAULT_WO_POPUP_TYPE.getNumber()) {
            output.writeEnum(3, noticeType_);
        }
    }

    @java.lang.Override
    public int getSerializedSize() {
        // The cached size is reused when it is not -1, so the three size computations run at most
        // once for each instance.
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }

        // This follows the same skip rules as writeTo, so the result matches the bytes writeTo
        // produces. For example, progressId = 300 costs 1 tag byte plus 2 varint bytes, for 3 in
        // total. A negative int64 costs 1 plus 10, for 11.
        size = 0;
        if (workOrderId_ != 0L) {
            size += CodedOutputStream.computeInt64Size(1, workOrderId_);
        }
        if (progressId_ != 0L) {
            size += CodedOutputStream.computeInt64Size(2, progressId_);
        }
        if (noticeType_ != WorkOrderPopupType.DEFAULT_WO_POPUP_TYPE.getNumber()) {
            size += CodedOutputStream.computeEnumSize(3, noticeType_);
        }
        // The size is cached on the instance, which relies on the message not changing after it is
        // built.
        memoizedSerializedSize = size;
        return size;
    }


    /**
     * Each parseFrom overload hands DEFAULT_INSTANCE to the library as the template for a new
     * instance, which dynamicMethod then fills in MERGE_FROM_STREAM. Malformed input throws
     * InvalidProtocolBufferException.
     */
    public static WorkOrderInfoID parseFrom(com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static WorkOrderInfoID parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static WorkOrderInfoID parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static WorkOrderInfoID parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static WorkOrderInfoID parseFrom(java.io.InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static WorkOrderInfoID parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Unlike parseFrom, the delimited forms first read a varint length prefix and then read only
     * that many bytes, so several messages can follow one another in one stream.
     */
    public static WorkOrderInfoID parseDelimitedFrom(java.io.InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static WorkOrderInfoID parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static WorkOrderInfoID parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static WorkOrderInfoID parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        // The builder starts from the immutable default instance, so every field starts at 0.
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(WorkOrderInfoID prototype) {
        // The prototype's non-default fields are merged over the defaults, which gives a builder
        // that starts with a copy of the prototype's values.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * <pre>
     *工单弹框id信息
     * </pre>
     * <p>
     * Protobuf type {@code com.ai.marki.protobuf.WorkOrderInfoID}
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    WorkOrderInfoID, Builder> implements
            WorkOrderInfoIDOrBuilder {
        // Construct using com.ai.marki.protobuf.WorkOrderInfoID.newBuilder()
        private Builder() {
            // The builder's instance starts as DEFAULT_INSTANCE itself, which is why each setter
            // must call copyOnWrite before changing anything.
            super(DEFAULT_INSTANCE);
        }


        /**
         * <pre>
         * 工单id
         * </pre>
         *
         * <code>int64 workOrderId = 1;</code>
         *
         * @return The workOrderId.
         */
        @Override
        public long getWorkOrderId() {
            return instance.getWorkOrderId();
        }

        /**
         * <pre>
         * 工单id
         * </pre>
         *
         * <code>int64 workOrderId = 1;</code>
         *
         * @param value The workOrderId to set.
         * @return This builder for chaining.
         */
        public Builder setWorkOrderId(long value) {
            // copyOnWrite swaps in a private mutable copy before the first change, so the shared
            // default instance and messages already built are not altered. Calling the private
            // setter before it would write into a shared object.
            copyOnWrite();
            instance.setWorkOrderId(value);
            return this;
        }

        /**
         * <pre>
         * 工单id
         * </pre>
         *
         * <code>int64 workOrderId = 1;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearWorkOrderId() {
            copyOnWrite();
            instance.clearWorkOrderId();
            return this;
        }


        /**
         * <pre>
         * 进度单id
         * </pre>
         *
         * <code>int64 progressId = 2;</code>
         *
         * @return The progressId.
         */
        @Override
        public long getProgressId() {
            return instance.getProgressId();
        }

        /**
         * <pre>
         * 进度单id
         * </pre>
         *
         * <code>int64 progressId = 2;</code>
         *
         * @param value The progressId to set.
         * @return This builder for chaining.
         */
        public Builder setProgressId(long value) {
            copyOnWrite();
            instance.setProgressId(value);
            return this;
        }

        /**
         * <pre>
         * 进度单id
         * </pre>
         *
         * <code>int64 progressId = 2;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearProgressId() {
            copyOnWrite();
            instance.clearProgressId();
            return this;
        }


        /**
         * <pre>
         * 工单提示弹框类型
         * </pre>
         *
         * <code>.marki.protobuf.WorkOrderPopupType noticeType = 3;</code>
         *
         * @return The enum numeric value on the wire for noticeType.
         */
        @Override
        public int getNoticeTypeValue() {
            return instance.getNoticeTypeValue();
        }

        /**
         * <pre>
         * 工单提示弹框类型
         * </pre>
         *
         * <code>.marki.protobuf.WorkOrderPopupType noticeType = 3;</code>
         *
         * @param value The enum numeric value on the wire for noticeType to set.
         * @return This builder for chaining.
         */
        public Builder setNoticeTypeValue(int value) {
            // The raw number is stored unchecked, so a number outside the enum later reads back as
            // UNRECOGNIZED from getNoticeType.
            copyOnWrite();
            instance.setNoticeTypeValue(value);
            return this;
        }

        /**
         * <pre>
         * 工单提示弹框类型
         * </pre>
         *
         * <code>.marki.protobuf.WorkOrderPopupType noticeType = 3;</code>
         *
         * @return The noticeType.
         */
        @Override
        public WorkOrderPopupType getNoticeType() {
            return instance.getNoticeType();
        }

        /**
         * <pre>
         * 工单提示弹框类型
         * </pre>
         *
         * <code>.marki.protobuf.WorkOrderPopupType noticeType = 3;</code>
         *
         * @param value The noticeType to set.
         * @return This builder for chaining.
         */
        public Builder setNoticeType(WorkOrderPopupType value) {
            // copyOnWrite runs before the null check inside the instance setter, so a null value
            // still leaves the builder on its own copy, with the field unchanged.
            copyOnWrite();
            instance.setNoticeType(value);
            return this;
        }

        /**
         * <pre>
         * 工单提示弹框类型
         * </pre>
         *
         * <code>.marki.protobuf.WorkOrderPopupType noticeType = 3;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearNoticeType() {
            copyOnWrite();
            instance.clearNoticeType();
            return this;
        }
    }

    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    public final java.lang.Object dynamicMethod(
            MethodToInvoke method,
            java.lang.Object arg0, java.lang.Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                // A fresh instance with all-zero fields is what the parser fills in and what
                // copyOnWrite copies into.
                return new WorkOrderInfoID();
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
                // Merging goes field by field. For each pair, the visitor gets whether each side
                // is non-zero plus both values, and the result is assigned back to this instance.
                Visitor visitor = (Visitor) arg0;
                WorkOrderInfoID other = (WorkOrderInfoID) arg1;
                workOrderId_ = visitor.visitLong(workOrderId_ != 0L, workOrderId_,
                        other.workOrderId_ != 0L, other.workOrderId_);
                progressId_ = visitor.visitLong(progressId_ != 0L, progressId_,
                        other.progressId_ != 0L, other.progressId_);
                // The enum is judged set by its raw number being non-zero, which is the same test
                // as the two id fields.
                noticeType_ = visitor.visitInt(noticeType_ != 0, noticeType_,
                        other.noticeType_ != 0, other.noticeType_);
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                boolean done = false;
                try {
                    while (!done) {
                        // readTag returns 0 at the end of the input, and that stops the loop.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            // Tags 8, 16 and 24 are fields 1, 2 and 3 with the varint wire type. A
                            // repeated tag overwrites the earlier value, so the last occurrence
                            // wins.
                            case 8:
                                workOrderId_ = input.readInt64();
                                break;
                            case 16:
                                progressId_ = input.readInt64();
                                break;
                            case 24:
                                // readEnum stores any number as read, so values unknown to
                                // WorkOrderPopupType are kept as-is.
                                noticeType_ = input.readEnum();
                                break;
                            default:
                                // Unknown tags are skipped without being kept on this instance.
                                // When skipField returns false, the loop stops.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // The parse error is wrapped unchecked and carries this partly filled
                    // instance, so the caller can see what was read before the failure.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (IOException e) {
                    // A plain IOException is turned into an InvalidProtocolBufferException with
                    // the same message, so both failure kinds reach the caller in one form.
                    throw new RuntimeException(
                            new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                }
            }
            // fall through
            case GET_DEFAULT_INSTANCE: {
                // A completed stream merge falls into this case and returns DEFAULT_INSTANCE; the
                // parsed data stays in this instance.
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking on the volatile PARSER builds the parser once. The second
                // read inside the lock stops two threads from each creating their own parser.
                com.google.protobuf.Parser<WorkOrderInfoID> parser = PARSER;
                if (parser == null) {
                    synchronized (WorkOrderInfoID.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<WorkOrderInfoID>(
                                            DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
        }
        // Any MethodToInvoke value without a case above ends here with an exception.
        throw new UnsupportedOperationException();
    }


    private static final WorkOrderInfoID DEFAULT_INSTANCE;

    static {
        // The template is built and frozen in static initialization, before any parse or builder
        // call can reach it.
        DEFAULT_INSTANCE = new WorkOrderInfoID();
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static WorkOrderInfoID getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * The field is volatile so that a parser published inside the lock is fully visible to threads
     * that read it without locking.
     */
    private static volatile com.google.protobuf.Parser<WorkOrderInfoID> PARSER;

    public static com.google.protobuf.Parser<WorkOrderInfoID> parser() {
        // This goes through getParserForType, which reaches the lazily built parser by way of the
        // GET_PARSER case.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
