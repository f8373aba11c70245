/*
 * Holds one immutable protocol-buffer lite message of thirteen scalar fields (six int64, three
 * int32 and four UTF-8 strings), with a nested Builder as the only public way to set them. A
 * Builder changes values by calling the private setters on its own instance, after copyOnWrite.
 * writeTo and getSerializedSize turn the fields into wire format and skip any field still at zero
 * or empty. The MERGE_FROM_STREAM case of dynamicMethod reads those fields back by tag for every
 * parseFrom overload, each of which starts from the shared DEFAULT_INSTANCE. The static block
 * makes the default instance immutable during class initialisation; the parser is created lazily
 * on first request.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.util.Objects;

public final class GroupVipLog extends
        GeneratedMessageLite<GroupVipLog, GroupVipLog.Builder> implements
        GroupVipLogOrBuilder {
    /**
     * Private, so new instances come only from the static block and from dynamicMethod's
     * NEW_MUTABLE_INSTANCE case, which parsing and builders use.
     */
    private GroupVipLog() {}

    /**
     * Each field number must match the number passed to writeTo and to the computeXSize calls. It
     * must also match the tag in MERGE_FROM_STREAM, where tag = number << 3 | wire type; for id, 1
     * << 3 | 0 gives case 8.
     */
    public static final int ID_FIELD_NUMBER = 1;
    /**
     * Zero stands for "not set": writeTo omits it and VISIT treats it as absent.
     */
    private long id_;

    @Override
    public long getId() {
        return id_;
    }

    /**
     * Private, so it is reached only through Builder.setId, which calls copyOnWrite first; a
     * message already handed out is therefore not changed.
     */
    private void setId(long value) {
        id_ = value;
    }

    private void clearId() {

        // After a clear the field is back at zero, so writeTo and getSerializedSize leave it out
        // entirely.
        id_ = 0L;
    }

    public static final int ITEMID_FIELD_NUMBER = 2;
    private long itemId_;

    @Override
    public long getItemId() {
        return itemId_;
    }

    private void setItemId(long value) {
        itemId_ = value;
    }

    private void clearItemId() {

        itemId_ = 0L;
    }

    public static final int ITEMTYPE_FIELD_NUMBER = 3;
    /**
     * int32 field; a negative value is still legal, but it costs ten varint bytes on the wire (see
     * writeTo).
     */
    private int itemType_;

    @Override
    public int getItemType() {
        return itemType_;
    }

    private void setItemType(int value) {
        itemType_ = value;
    }

    private void clearItemType() {

        itemType_ = 0;
    }

    public static final int NUM_FIELD_NUMBER = 4;
    private int num_;

    @Override
    public int getNum() {
        return num_;
    }

    private void setNum(int value) {
        num_ = value;
    }

    private void clearNum() {

        num_ = 0;
    }

    public static final int AMOUNT_FIELD_NUMBER = 5;
    private long amount_;

    @Override
    public long getAmount() {
        return amount_;
    }

    private void setAmount(long value) {
        amount_ = value;
    }

    private void clearAmount() {

        amount_ = 0L;
    }

    public static final int PAYTIME_FIELD_NUMBER = 6;
    private long payTime_;

    @Override
    public long getPayTime() {
        return payTime_;
    }

    private void setPayTime(long value) {
        payTime_ = value;
    }

    private void clearPayTime() {

        payTime_ = 0L;
    }

    public static final int STARTTIME_FIELD_NUMBER = 7;
    private long startTime_;

    @Override
    public long getStartTime() {
        return startTime_;
    }

    private void setStartTime(long value) {
        startTime_ = value;
    }

    private void clearStartTime() {

        startTime_ = 0L;
    }

    public static final int ENDTIME_FIELD_NUMBER = 8;
    private long endTime_;

    @Override
    public long getEndTime() {
        return endTime_;
    }

    private void setEndTime(long value) {
        endTime_ = value;
    }

    private void clearEndTime() {

        endTime_ = 0L;
    }

    public static final int PAYNAME_FIELD_NUMBER = 9;
    /**
     * Starts as an empty string rather than null, so the isEmpty checks in writeTo,
     * getSerializedSize and VISIT never meet null; the setters below keep that invariant.
     */
    private String payName_ = "";

    @Override
    public String getPayName() {
        return payName_;
    }

    @Override
    public com.google.protobuf.ByteString
    getPayNameBytes() {
        // Encodes the string to UTF-8 on every call, building a new ByteString each time, so a
        // caller that needs the bytes repeatedly should keep the result.
        return com.google.protobuf.ByteString.copyFromUtf8(payName_);
    }

    private void setPayName(
            String value) {
        // Throws NullPointerException before the assignment, so the field is left unchanged and
        // never becomes null.
        Objects.requireNonNull(value);

        payName_ = value;
    }

    private void clearPayName() {

        // Resets to the default instance's value, the same empty string a new message starts with,
        // so the field is again omitted from output.
        payName_ = getDefaultInstance().getPayName();
    }

    private void setPayNameBytes(
            com.google.protobuf.ByteString value) {
        Objects.requireNonNull(value);
        // Throws IllegalArgumentException on malformed UTF-8 before the field is touched. This
        // holds the bytes path to the same UTF-8 rule that readStringRequireUtf8 applies when
        // parsing.
        checkByteStringIsUtf8(value);

        payName_ = value.toStringUtf8();
    }

    public static final int COMPANYNAME_FIELD_NUMBER = 10;
    /**
     * Follows the same non-null, UTF-8-checked rules as payName_, with field number 10.
     */
    private String companyName_ = "";

    @Override
    public String getCompanyName() {
        return companyName_;
    }

    @Override
    public com.google.protobuf.ByteString
    getCompanyNameBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(companyName_);
    }

    private void setCompanyName(
            String value) {
        Objects.requireNonNull(value);

        companyName_ = value;
    }

    private void clearCompanyName() {

        companyName_ = getDefaultInstance().getCompanyName();
    }

    private void setCompanyNameBytes(
            com.google.protobuf.ByteString value) {
        Objects.requireNonNull(value);
        checkByteStringIsUtf8(value);

        companyName_ = value.toStringUtf8();
    }

    public static final int JOB_FIELD_NUMBER = 11;
    /**
     * Same rules as payName_, with field number 11.
     */
    private String job_ = "";

    @Override
    public String getJob() {
        return job_;
    }

    @Override
    public com.google.protobuf.ByteString
    getJobBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(job_);
    }

    private void setJob(
            String value) {
        Objects.requireNonNull(value);

        job_ = value;
    }

    private void clearJob() {

        job_ = getDefaultInstance().getJob();
    }

    private void setJobBytes(
            com.google.protobuf.ByteString value) {
        Objects.requireNonNull(value);
        checkByteStringIsUtf8(value);

        job_ = value.toStringUtf8();
    }

    public static final int PHONE_FIELD_NUMBER = 12;
    /**
     * Same rules as payName_, with field number 12.
     */
    private String phone_ = "";

    @Override
    public String getPhone() {
        return phone_;
    }

    @Override
    public com.google.protobuf.ByteString
    getPhoneBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(phone_);
    }

    private void setPhone(
            String value) {
        Objects.requireNonNull(value);

        phone_ = value;
    }

    private void clearPhone() {

        phone_ = getDefaultInstance().getPhone();
    }

    private void setPhoneBytes(
            com.google.protobuf.ByteString value) {
        Objects.requireNonNull(value);
        checkByteStringIsUtf8(value);

        phone_ = value.toStringUtf8();
    }

    public static final int STATUS_FIELD_NUMBER = 13;
    /**
     * int32 field written last (field 13). Like the other scalars, zero means absent.
     */
    private int status_;

    @Override
    public int getStatus() {
        return status_;
    }

    private void setStatus(int value) {
        status_ = value;
    }

    private void clearStatus() {

        status_ = 0;
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Fields go out in ascending number order, and only when they are non-default, so a
        // message with every field at zero or empty writes no bytes. getSerializedSize must test
        // exactly the same conditions, or its cached size will not match the bytes actually
        // written.
        if (id_ != 0L) {
            output.writeInt64(1, id_);
        }
        if (itemId_ != 0L) {
            output.writeInt64(2, itemId_);
        }
        if (itemType_ != 0) {
            // writeInt32 sign-extends negative values, so itemType -1 takes a ten-byte varint plus
            // one tag byte, eleven bytes in all.
            output.writeInt32(3, itemType_);
        }
        if (num_ != 0) {
            output.writeInt32(4, num_);
        }
        if (amount_ != 0L) {
            output.writeInt64(5, amount_);
        }
        if (payTime_ != 0L) {
            output.writeInt64(6, payTime_);
        }
        if (startTime_ != 0L) {
            output.writeInt64(7, startTime_);
        }
        if (endTime_ != 0L) {
            output.writeInt64(8, endTime_);
        }
        if (!payName_.isEmpty()) {
            // Writes the tag, a varint length and then the UTF-8 bytes; the string was already
            // checked non-empty one line above.
            output.writeString(9, getPayName());
        }
        if (!companyName_.isEmpty()) {
            output.writeString(10, getCompanyName());
        }
        if (!job_.isEmpty()) {
            output.writeString(11, getJob());
        }
        if (!phone_.isEmpty()) {
            output.writeString(12, getPhone());
        }
        if (status_ != 0) {
            output.writeInt32(13, status_);
        }
    }

    @Override
    public int getSerializedSize() {
        // -1 means the size has not been computed yet; any other value is returned at once. That
        // cache is only correct because fields do not change once a builder has produced the
        // message.
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (id_ != 0L) {
            // Example: id_ = 150 gives one tag byte plus a two-byte varint, so 3 bytes.
            size += CodedOutputStream.computeInt64Size(1, id_);
        }
        if (itemId_ != 0L) {
            size += CodedOutputStream.computeInt64Size(2, itemId_);
        }
        if (itemType_ != 0) {
            size += CodedOutputStream.computeInt32Size(3, itemType_);
        }
        if (num_ != 0) {
            size += CodedOutputStream.computeInt32Size(4, num_);
        }
        if (amount_ != 0L) {
            size += CodedOutputStream.computeInt64Size(5, amount_);
        }
        if (payTime_ != 0L) {
            size += CodedOutputStream.computeInt64Size(6, payTime_);
        }
        if (startTime_ != 0L) {
            size += CodedOutputStream.computeInt64Size(7, startTime_);
        }
        if (endTime_ != 0L) {
            size += CodedOutputStream.computeInt64Size(8, endTime_);
        }
        if (!payName_.isEmpty()) {
            // Counts the tag, the length prefix and the UTF-8 byte length. For example, payName
            // "abc" gives 1 + 1 + 3 = 5 bytes.
            size += CodedOutputStream.computeStringSize(9, getPayName());
        }
        if (!companyName_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(10, getCompanyName());
        }
        if (!job_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(11, getJob());
        }
        if (!phone_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(12, getPhone());
        }
        if (status_ != 0) {
            size += CodedOutputStream.computeInt32Size(13, status_);
        }
        // Cached here so that repeated calls, such as one made before writeTo to size a buffer,
        // skip the recomputation.
        memoizedSerializedSize = size;
        return size;
    }

    public static GroupVipLog parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        // Each parseFrom overload hands DEFAULT_INSTANCE to the GeneratedMessageLite static of the
        // same shape. That static fills a new mutable instance through dynamicMethod's
        // MERGE_FROM_STREAM case, and malformed input surfaces as InvalidProtocolBufferException.
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GroupVipLog parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        // Same as the plain ByteString overload, with the registry handed on to the base-class
        // parser.
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GroupVipLog parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GroupVipLog parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GroupVipLog parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        // Reads the stream to its end as one message; use parseDelimitedFrom when several messages
        // share a stream.
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GroupVipLog parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GroupVipLog parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GroupVipLog parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GroupVipLog parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        // Reads a varint length prefix first and then exactly that many bytes, so consecutive
        // messages written with a length prefix can be read one by one from the same stream.
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static GroupVipLog parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        // The cast is needed because toBuilder returns the base builder type. The new builder
        // starts on the default instance, so every field begins at zero or empty.
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(GroupVipLog prototype) {
        // Copies each non-default field of the prototype into a fresh builder; fields that are
        // zero or empty in the prototype stay at their defaults.
        return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    GroupVipLog, Builder> implements
            GroupVipLogOrBuilder {
        /**
         * Starts by pointing at the shared immutable default instance; the first setter or clear
         * call copies it through copyOnWrite before anything is written.
         */
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        @Override
        public long getId() {
            return instance.getId();
        }

        public Builder setId(long value) {
            // copyOnWrite must run before the instance setter. Otherwise the write would land on
            // the shared default instance or on a message already returned by build.
            copyOnWrite();
            instance.setId(value);
            return this;
        }

        public Builder clearId() {
            copyOnWrite();
            instance.clearId();
            return this;
        }

        @Override
        public long getItemId() {
            return instance.getItemId();
        }

        public Builder setItemId(long value) {
            copyOnWrite();
            instance.setItemId(value);
            return this;
        }

        public Builder clearItemId() {
            copyOnWrite();
            instance.clearItemId();
            return this;
        }

        @Override
        public int getItemType() {
            return instance.getItemType();
        }

        public Builder setItemType(int value) {
            copyOnWrite();
            instance.setItemType(value);
            return this;
        }

        public Builder clearItemType() {
            copyOnWrite();
            instance.clearItemType();
            return this;
        }

        @Override
        public int getNum() {
            return instance.getNum();
        }

        public Builder setNum(int value) {
            copyOnWrite();
            instance.setNum(value);
            return this;
        }

        public Builder clearNum() {
            copyOnWrite();
            instance.clearNum();
            return this;
        }

        @Override
        public long getAmount() {
            return instance.getAmount();
        }

        public Builder setAmount(long value) {
            copyOnWrite();
            instance.setAmount(value);
            return this;
        }

        public Builder clearAmount() {
            copyOnWrite();
            instance.clearAmount();
            return this;
        }

        @Override
        public long getPayTime() {
            return instance.getPayTime();
        }

        public Builder setPayTime(long value) {
            copyOnWrite();
            instance.setPayTime(value);
            return this;
        }

        public Builder clearPayTime() {
            copyOnWrite();
            instance.clearPayTime();
            return this;
        }

        @Override
        public long getStartTime() {
            return instance.getStartTime();
        }

        public Builder setStartTime(long value) {
            copyOnWrite();
            instance.setStartTime(value);
            return this;
        }

        public Builder clearStartTime() {
            copyOnWrite();
            instance.clearStartTime();
            return this;
        }

        @Override
        public long getEndTime() {
            return instance.getEndTime();
        }

        public Builder setEndTime(long value) {
            copyOnWrite();
            instance.setEndTime(value);
            return this;
        }

        public Builder clearEndTime() {
            copyOnWrite();
            instance.clearEndTime();
            return this;
        }

        @Override
        public String getPayName() {
            return instance.getPayName();
        }

        @Override
        public com.google.protobuf.ByteString
        getPayNameBytes() {
            return instance.getPayNameBytes();
        }

        public Builder setPayName(
                String value) {
            // If value is null, the instance setter throws after the copy has been made, and the
            // builder's payName stays as it was.
            copyOnWrite();
            instance.setPayName(value);
            return this;
        }

        public Builder clearPayName() {
            copyOnWrite();
            instance.clearPayName();
            return this;
        }

        public Builder setPayNameBytes(
                com.google.protobuf.ByteString value) {
            // Malformed UTF-8 makes the instance setter throw IllegalArgumentException, leaving
            // the builder's payName unchanged.
            copyOnWrite();
            instance.setPayNameBytes(value);
            return this;
        }

        @Override
        public String getCompanyName() {
            return instance.getCompanyName();
        }

        @Override
        public com.google.protobuf.ByteString
        getCompanyNameBytes() {
            return instance.getCompanyNameBytes();
        }

        public Builder setCompanyName(
                String value) {
            copyOnWrite();
            instance.setCompanyName(value);
            return this;
        }

        public Builder clearCompanyName() {
            copyOnWrite();
            instance.clearCompanyName();
            return this;
        }

        public Builder setCompanyNameBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setCompanyNameBytes(value);
            return this;
        }

        @Override
        public String getJob() {
            return instance.getJob();
        }

        @Override
        public com.google.protobuf.ByteString
        getJobBytes() {
            return instance.getJobBytes();
        }

        public Builder setJob(
                String value) {
            copyOnWrite();
            instance.setJob(value);
            return this;
        }

        public Builder clearJob() {
            copyOnWrite();
            instance.clearJob();
            return this;
        }

        public Builder setJobBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setJobBytes(value);
            return this;
        }

        @Override
        public String getPhone() {
            return instance.getPhone();
        }

        @Override
        public com.google.protobuf.ByteString
        getPhoneBytes() {
            return instance.getPhoneBytes();
        }

        public Builder setPhone(
                String value) {
            copyOnWrite();
            instance.setPhone(value);
            return this;
        }

        public Builder clearPhone() {
            copyOnWrite();
            instance.clearPhone();
            return this;
        }

        public Builder setPhoneBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setPhoneBytes(value);
            return this;
        }

        @Override
        public int getStatus() {
            return instance.getStatus();
        }

        public Builder setStatus(int value) {
            copyOnWrite();
            instance.setStatus(value);
            return this;
        }

        public Builder clearStatus() {
            copyOnWrite();
            instance.clearStatus();
            return this;
        }
    }

    /**
     * GeneratedMessageLite sends its lifecycle operations through this switch: creating instances
     * and builders, merging, parsing, and getting the default instance and parser.
     */
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                // Gives a mutable instance with every field at zero or empty, which parsing and
                // copyOnWrite then fill.
                return new GroupVipLog();
            }
            case IS_INITIALIZED: {
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // All fields are scalars or strings, so there is nothing nested to freeze and the
                // result is unused.
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            // Merges other into this one field at a time. Each visitor call is given a "present"
            // flag: non-zero for numbers, non-empty for strings.
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                GroupVipLog other = (GroupVipLog) arg1;
                // With a merge visitor, a present value in other replaces this one, and an absent
                // one keeps the current value. For example, id_ 5 merged with other.id_ 0 stays 5,
                // while other.id_ 7 would give 7.
                id_ = visitor.visitLong(id_ != 0L, id_, other.id_ != 0L, other.id_);
                itemId_ = visitor.visitLong(itemId_ != 0L, itemId_, other.itemId_ != 0L, other.itemId_);
                itemType_ = visitor.visitInt(itemType_ != 0, itemType_, other.itemType_ != 0, other.itemType_);
                num_ = visitor.visitInt(num_ != 0, num_, other.num_ != 0, other.num_);
                amount_ = visitor.visitLong(amount_ != 0L, amount_, other.amount_ != 0L, other.amount_);
                payTime_ = visitor.visitLong(payTime_ != 0L, payTime_, other.payTime_ != 0L, other.payTime_);
                startTime_ = visitor.visitLong(startTime_ != 0L, startTime_, other.startTime_ != 0L, other.startTime_);
                endTime_ = visitor.visitLong(endTime_ != 0L, endTime_, other.endTime_ != 0L, other.endTime_);
                payName_ = visitor.visitString(!payName_.isEmpty(), payName_, !other.payName_.isEmpty(), other.payName_);
                companyName_ = visitor.visitString(!companyName_.isEmpty(), companyName_, !other.companyName_.isEmpty(), other.companyName_);
                job_ = visitor.visitString(!job_.isEmpty(), job_, !other.job_.isEmpty(), other.job_);
                phone_ = visitor.visitString(!phone_.isEmpty(), phone_, !other.phone_.isEmpty(), other.phone_);
                status_ = visitor.visitInt(status_ != 0, status_, other.status_ != 0, other.status_);
                GeneratedMessageLite.MergeFromVisitor
                        mergeFromVisitor = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
                return this;
            }
            case MERGE_FROM_STREAM: {
                com.google.protobuf.CodedInputStream input =
                        (com.google.protobuf.CodedInputStream) arg0;
                com.google.protobuf.ExtensionRegistryLite extensionRegistry =
                        (com.google.protobuf.ExtensionRegistryLite) arg1;
                try {
                    boolean done = false;
                    while (!done) {
                        // readTag returns 0 at the end of the input, which is the normal way out
                        // of the loop.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            default: {
                                // Unknown field numbers are skipped and not kept. skipField
                                // returns false on an end-group tag, which also stops the loop.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                            // Tag 8 = field 1 << 3 | wire type 0 (varint). The tags that follow
                            // step by 8 per field number, up to 64 for field 8.
                            case 8: {

                                // A field that appears more than once keeps the last value read,
                                // because each case simply overwrites.
                                id_ = input.readInt64();
                                break;
                            }
                            case 16: {

                                itemId_ = input.readInt64();
                                break;
                            }
                            case 24: {

                                itemType_ = input.readInt32();
                                break;
                            }
                            case 32: {

                                num_ = input.readInt32();
                                break;
                            }
                            case 40: {

                                amount_ = input.readInt64();
                                break;
                            }
                            case 48: {

                                payTime_ = input.readInt64();
                                break;
                            }
                            case 56: {

                                startTime_ = input.readInt64();
                                break;
                            }
                            case 64: {

                                endTime_ = input.readInt64();
                                break;
                            }
                            // Tag 74 = field 9 << 3 | wire type 2 (length-delimited).
                            // readStringRequireUtf8 throws InvalidProtocolBufferException if the
                            // bytes are not valid UTF-8.
                            case 74: {
                                String s = input.readStringRequireUtf8();

                                payName_ = s;
                                break;
                            }
                            case 82: {
                                String s = input.readStringRequireUtf8();

                                companyName_ = s;
                                break;
                            }
                            case 90: {
                                String s = input.readStringRequireUtf8();

                                job_ = s;
                                break;
                            }
                            case 98: {
                                String s = input.readStringRequireUtf8();

                                phone_ = s;
                                break;
                            }
                            // Tag 104 = field 13 << 3 | wire type 0.
                            case 104: {

                                status_ = input.readInt32();
                                break;
                            }
                        }
                    }
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    // The error is wrapped in RuntimeException so that it can leave dynamicMethod,
                    // with this partly filled message attached. Fields read before the failure
                    // keep their values in that attached message.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (java.io.IOException e) {
                    // Any other IOException is turned into an InvalidProtocolBufferException that
                    // keeps the original message text, so callers see one exception type for all
                    // parse failures.
                    throw new RuntimeException(
                            new com.google.protobuf.InvalidProtocolBufferException(
                                    e.getMessage()).setUnfinishedMessage(this));
                } finally {
                }
            }
            // MERGE_FROM_STREAM has no return of its own, so after a normal parse it falls through
            // to here and returns DEFAULT_INSTANCE. The parsed values live in this instance, not
            // in the returned object.
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked creation: the volatile PARSER lets a thread that skips the lock
                // still see a fully built parser, and the second null check inside the lock stops
                // two threads from each creating one.
                if (PARSER == null) {
                    synchronized (GroupVipLog.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            }
        }
        // Reached for any operation not listed above.
        throw new UnsupportedOperationException();
    }


    /**
     * One immutable all-default message, shared by the parsers, newBuilder, clear of the string
     * fields and the Builder constructor.
     */
    private static final GroupVipLog DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new GroupVipLog();
        // Frozen during class initialisation, before any other code can get hold of it.
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static GroupVipLog getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Null until the first GET_PARSER request, then set once and reused.
     */
    private static volatile Parser<GroupVipLog> PARSER;

    public static Parser<GroupVipLog> parser() {
        // Goes through dynamicMethod's GET_PARSER case, so the first call here is what creates the
        // shared parser.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
