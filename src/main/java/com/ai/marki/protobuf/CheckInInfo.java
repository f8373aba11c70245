/*
 * Holds one check-in record as a lite protocol buffer message and converts it to and from the
 * protobuf wire format. It has four nested message fields, one plain int32 field and one enum
 * field kept as its raw number. From outside, instances can only be read: every setter is private
 * and is reached only through Builder, which calls copyOnWrite before passing the change to its
 * held instance. Parsing goes from the static parseFrom methods into the MERGE_FROM_STREAM loop of
 * dynamicMethod. Writing goes through writeTo, and getSerializedSize repeats its field checks to
 * count the same bytes. A single immutable DEFAULT_INSTANCE seeds builders and the parser, and
 * supplies the values getters return for absent fields.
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
import java.util.Objects;

/**
 * Implements CheckInInfoOrBuilder, so code that only reads fields can accept either a finished
 * message or a Builder.
 */
public final class CheckInInfo extends
        GeneratedMessageLite<CheckInInfo, CheckInInfo.Builder> implements
        CheckInInfoOrBuilder {
    /**
     * Private, so instances come only from DEFAULT_INSTANCE, the NEW_MUTABLE_INSTANCE case of
     * dynamicMethod and parsing. Every field starts null or zero, which is the empty message.
     */
    private CheckInInfo() {
    }

    /**
     * Field numbers match the tags read in MERGE_FROM_STREAM, where tag = number << 3 | wire type.
     * Field 1 carries a length-delimited message (type 2), so it arrives as 8 + 2 = 10.
     */
    public static final int TUSERINFO_FIELD_NUMBER = 1;
    /**
     * Null means the field is absent. Presence is tracked only by this reference, so hasTUserInfo,
     * writeTo and getSerializedSize all test it against null.
     */
    private MomUserInfo tUserInfo_;

    /**
     * <code>.MomUserInfo tUserInfo = 1;</code>
     */
    @Override
    public boolean hasTUserInfo() {
        return tUserInfo_ != null;
    }

    /**
     * <code>.MomUserInfo tUserInfo = 1;</code>
     */
    @Override
    public MomUserInfo getTUserInfo() {
        // Never returns null: an absent field reads as the shared empty MomUserInfo. Callers must
        // use hasTUserInfo to tell unset apart from set to an empty message.
        return tUserInfo_ == null ? MomUserInfo.getDefaultInstance() : tUserInfo_;
    }

    /**
     * <code>.MomUserInfo tUserInfo = 1;</code>
     */
    private void setTUserInfo(MomUserInfo value) {
        // Rejects null so that presence is not dropped by accident; clearTUserInfo is the way to
        // remove the field.
        Objects.requireNonNull(value);
        tUserInfo_ = value;
    }

    /**
     * <code>.MomUserInfo tUserInfo = 1;</code>
     */
    private void setTUserInfo(MomUserInfo.Builder builderForValue) {
        // build() takes a snapshot of the builder's current state, so edits made to that builder
        // later do not reach this field.
        tUserInfo_ = builderForValue.build();
    }

    /**
     * <code>.MomUserInfo tUserInfo = 1;</code>
     */
    private void mergeTUserInfo(MomUserInfo value) {
        // Merges only when a real value is already stored. The identity check treats a stored
        // default instance like an absent field, so the incoming value replaces it without
        // building a copy.
        if (tUserInfo_ != null &&
                tUserInfo_ != MomUserInfo.getDefaultInstance()) {
            // Fields set in value overwrite the ones already held, fields unset in value keep the
            // current contents, and buildPartial skips the required-field check.
            tUserInfo_ =
                    MomUserInfo.newBuilder(tUserInfo_).mergeFrom(value).buildPartial();
        } else {
            tUserInfo_ = value;
        }
    }

    /**
     * <code>.MomUserInfo tUserInfo = 1;</code>
     */
    private void clearTUserInfo() {
        // Resets to null, so hasTUserInfo turns false and writeTo leaves field 1 out entirely.
        tUserInfo_ = null;
    }

    public static final int TTIMEINFO_FIELD_NUMBER = 2;
    /**
     * Works like tUserInfo_: null means absent, and the getter falls back to WorkTimeInfo's
     * default instance.
     */
    private WorkTimeInfo tTimeInfo_;

    /**
     * <code>.WorkTimeInfo tTimeInfo = 2;</code>
     */
    @Override
    public boolean hasTTimeInfo() {
        return tTimeInfo_ != null;
    }

    /**
     * <code>.WorkTimeInfo tTimeInfo = 2;</code>
     */
    @Override
    public WorkTimeInfo getTTimeInfo() {
        return tTimeInfo_ == null ? WorkTimeInfo.getDefaultInstance() : tTimeInfo_;
    }

    /**
     * <code>.WorkTimeInfo tTimeInfo = 2;</code>
     */
    private void setTTimeInfo(WorkTimeInfo value) {
        Objects.requireNonNull(value);
        tTimeInfo_ = value;
    }

    /**
     * <code>.WorkTimeInfo tTimeInfo = 2;</code>
     */
    private void setTTimeInfo(WorkTimeInfo.Builder builderForValue) {
        tTimeInfo_ = builderForValue.build();
    }

    /**
     * <code>.WorkTimeInfo tTimeInfo = 2;</code>
     */
    private void mergeTTimeInfo(WorkTimeInfo value) {
        // Same rule as mergeTUserInfo: a stored value that is null or the default instance is
        // replaced outright; otherwise the set fields of value are laid over it.
        if (tTimeInfo_ != null &&
                tTimeInfo_ != WorkTimeInfo.getDefaultInstance()) {
            tTimeInfo_ =
                    WorkTimeInfo.newBuilder(tTimeInfo_).mergeFrom(value).buildPartial();
        } else {
            tTimeInfo_ = value;
        }
    }

    /**
     * <code>.WorkTimeInfo tTimeInfo = 2;</code>
     */
    private void clearTTimeInfo() {
        tTimeInfo_ = null;
    }

    public static final int LEAVE_FIELD_NUMBER = 3;
    /**
     * Null means absent, as for the other message fields; hasLeave and writeTo both depend on
     * that.
     */
    private LeaveInfo leave_;

    /**
     * <code>.LeaveInfo leave = 3;</code>
     */
    @Override
    public boolean hasLeave() {
        return leave_ != null;
    }

    /**
     * <code>.LeaveInfo leave = 3;</code>
     */
    @Override
    public LeaveInfo getLeave() {
        return leave_ == null ? LeaveInfo.getDefaultInstance() : leave_;
    }

    /**
     * <code>.LeaveInfo leave = 3;</code>
     */
    private void setLeave(LeaveInfo value) {
        Objects.requireNonNull(value);
        leave_ = value;
    }

    /**
     * <code>.LeaveInfo leave = 3;</code>
     */
    private void setLeave(LeaveInfo.Builder builderForValue) {
        leave_ = builderForValue.build();
    }

    /**
     * <code>.LeaveInfo leave = 3;</code>
     */
    private void mergeLeave(LeaveInfo value) {
        if (leave_ != null &&
                leave_ != LeaveInfo.getDefaultInstance()) {
            leave_ =
                    LeaveInfo.newBuilder(leave_).mergeFrom(value).buildPartial();
        } else {
            leave_ = value;
        }
    }

    /**
     * <code>.LeaveInfo leave = 3;</code>
     */
    private void clearLeave() {
        leave_ = null;
    }

    public static final int LATE_FIELD_NUMBER = 4;
    /**
     * Null means absent; mergeLate follows the same replace-or-merge rule as the other message
     * fields.
     */
    private LateInfo late_;

    /**
     * <code>.LateInfo late = 4;</code>
     */
    @Override
    public boolean hasLate() {
        return late_ != null;
    }

    /**
     * <code>.LateInfo late = 4;</code>
     */
    @Override
    public LateInfo getLate() {
        return late_ == null ? LateInfo.getDefaultInstance() : late_;
    }

    /**
     * <code>.LateInfo late = 4;</code>
     */
    private void setLate(LateInfo value) {
        Objects.requireNonNull(value);
        late_ = value;
    }

    /**
     * <code>.LateInfo late = 4;</code>
     */
    private void setLate(LateInfo.Builder builderForValue) {
        late_ = builderForValue.build();
    }

    /**
     * <code>.LateInfo late = 4;</code>
     */
    private void mergeLate(LateInfo value) {
        if (late_ != null &&
                late_ != LateInfo.getDefaultInstance()) {
            late_ =
                    LateInfo.newBuilder(late_).mergeFrom(value).buildPartial();
        } else {
            late_ = value;
        }
    }

    /**
     * <code>.LateInfo late = 4;</code>
     */
    private void clearLate() {
        late_ = null;
    }

    public static final int WORKSTATUS_FIELD_NUMBER = 5;
    /**
     * A plain int32 with no presence flag, so 0 is both the default and unset. A workStatus of 0
     * is never written and, after parsing, cannot be told apart from absence.
     */
    private int workStatus_;

    /**
     * <code>int32 workStatus = 5;</code>
     */
    @Override
    public int getWorkStatus() {
        return workStatus_;
    }

    /**
     * <code>int32 workStatus = 5;</code>
     */
    private void setWorkStatus(int value) {

        workStatus_ = value;
    }

    /**
     * <code>int32 workStatus = 5;</code>
     */
    private void clearWorkStatus() {

        workStatus_ = 0;
    }

    public static final int STATUS_FIELD_NUMBER = 6;
    /**
     * Stored as the raw wire number rather than the enum, so numbers that ECheckInStatus does not
     * know survive a parse and are written back unchanged.
     */
    private int status_;

    /**
     * <code>.ECheckInStatus status = 6;</code>
     */
    @Override
    public int getStatusValue() {
        return status_;
    }

    /**
     * <code>.ECheckInStatus status = 6;</code>
     */
    private void setStatusValue(int value) {
        // Accepts any int, including numbers with no ECheckInStatus constant. For such a number
        // getStatus reports UNRECOGNIZED while getStatusValue still returns the number.
        status_ = value;
    }

    /**
     * <code>.ECheckInStatus status = 6;</code>
     */
    @Override
    public ECheckInStatus getStatus() {
        // forNumber gives null for a number it does not know, and that case maps to UNRECOGNIZED,
        // so this getter never returns null.
        ECheckInStatus result = ECheckInStatus.forNumber(status_);
        return result == null ? ECheckInStatus.UNRECOGNIZED : result;
    }

    /**
     * <code>.ECheckInStatus status = 6;</code>
     */
    private void setStatus(ECheckInStatus value) {
        Objects.requireNonNull(value);
        status_ = value.getNumber();
    }

    /**
     * <code>.ECheckInStatus status = 6;</code>
     */
    private void clearStatus() {
        // Resets to number 0.
        status_ = 0;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Fields go out in ascending field-number order, each only when it is not at its default,
        // so an empty message writes no bytes. The getters return the stored reference here
        // because null has already been excluded.
        if (tUserInfo_ != null) {
            output.writeMessage(1, getTUserInfo());
        }
        if (tTimeInfo_ != null) {
            output.writeMessage(2, getTTimeInfo());
        }
        if (leave_ != null) {
            output.writeMessage(3, getLeave());
        }
        if (late_ != null) {
            output.writeMessage(4, getLate());
        }
        // 0 is left out. writeInt32 sign-extends negative values, so -1 takes a 10-byte varint
        // plus 1 tag byte.
        if (workStatus_ != 0) {
            output.writeInt32(5, workStatus_);
        }
        // getSerializedSize makes the same comparison with ECHECKIN_NULL's number. The two checks
        // must stay in step, or the declared size will not match the bytes written.
        if (status_ != ECheckInStatus.ECHECKIN_NULL.getNumber()) {
            output.writeEnum(6, status_);
        }
    }

    @Override
    public int getSerializedSize() {
        // memoizedSerializedSize holds -1 until the first computation, and later calls reuse the
        // stored total. For example, a message holding only workStatus = 5 costs 1 tag byte + 1
        // varint byte = 2.
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }

        // Each term mirrors a branch of writeTo. Message terms include the tag bytes, the length
        // prefix and the nested message's own size.
        size = 0;
        if (tUserInfo_ != null) {
            size += CodedOutputStream.computeMessageSize(1, getTUserInfo());
        }
        if (tTimeInfo_ != null) {
            size += CodedOutputStream.computeMessageSize(2, getTTimeInfo());
        }
        if (leave_ != null) {
            size += CodedOutputStream.computeMessageSize(3, getLeave());
        }
        if (late_ != null) {
            size += CodedOutputStream.computeMessageSize(4, getLate());
        }
        if (workStatus_ != 0) {
            size += CodedOutputStream.computeInt32Size(5, workStatus_);
        }
        if (status_ != ECheckInStatus.ECHECKIN_NULL.getNumber()) {
            size += CodedOutputStream.computeEnumSize(6, status_);
        }
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * Each parseFrom hands DEFAULT_INSTANCE to GeneratedMessageLite, which fills a fresh mutable
     * instance through MERGE_FROM_STREAM. Malformed input surfaces as
     * InvalidProtocolBufferException.
     */
    public static CheckInInfo parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    /**
     * The registry is passed down to the readMessage calls for nested fields.
     */
    public static CheckInInfo parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static CheckInInfo parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static CheckInInfo parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    /**
     * Reads the stream until it ends, so all the remaining input must be this one message.
     */
    public static CheckInInfo parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static CheckInInfo parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Expects a varint length before the message bytes and reads only that many bytes, which lets
     * several messages be read one after another from one stream.
     */
    public static CheckInInfo parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static CheckInInfo parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Takes an already wrapped CodedInputStream, whose current position is where reading begins.
     */
    public static CheckInInfo parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static CheckInInfo parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Each call returns a new Builder that starts from the empty message. The shared default is
     * not modified, because the builder works on its own copy before its first change.
     */
    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(CheckInInfo prototype) {
        // Merges the set fields of prototype into an empty builder. The result starts equal to
        // prototype and can be edited without touching it.
        return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code CheckInInfo}
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    CheckInInfo, Builder> implements
            CheckInInfoOrBuilder {
        // Construct using CheckInInfo.newBuilder()
        private Builder() {
            // The base class is given the default instance as its starting point; edits go to a
            // mutable instance of the builder's own, not to the shared default.
            super(DEFAULT_INSTANCE);
        }


        /**
         * <code>.MomUserInfo tUserInfo = 1;</code>
         */
        @Override
        public boolean hasTUserInfo() {
            // Reads go straight to the held instance without copying; only the mutators call
            // copyOnWrite.
            return instance.hasTUserInfo();
        }

        /**
         * <code>.MomUserInfo tUserInfo = 1;</code>
         */
        @Override
        public MomUserInfo getTUserInfo() {
            return instance.getTUserInfo();
        }

        /**
         * <code>.MomUserInfo tUserInfo = 1;</code>
         */
        public Builder setTUserInfo(MomUserInfo value) {
            // copyOnWrite must come first. If build() has already handed the held instance out, it
            // is replaced by a fresh copy, so a built message stays unchanged. Without the call,
            // later setters would alter messages already returned.
            copyOnWrite();
            instance.setTUserInfo(value);
            return this;
        }

        /**
         * <code>.MomUserInfo tUserInfo = 1;</code>
         */
        public Builder setTUserInfo(
                MomUserInfo.Builder builderForValue) {
            copyOnWrite();
            instance.setTUserInfo(builderForValue);
            return this;
        }

        /**
         * <code>.MomUserInfo tUserInfo = 1;</code>
         */
        public Builder mergeTUserInfo(MomUserInfo value) {
            // Uses the instance's merge rule: a stored value that is absent or default is
            // replaced, and any other stored value has the set fields of value merged in.
            copyOnWrite();
            instance.mergeTUserInfo(value);
            return this;
        }

        /**
         * <code>.MomUserInfo tUserInfo = 1;</code>
         */
        public Builder clearTUserInfo() {
            copyOnWrite();
            instance.clearTUserInfo();
            return this;
        }

        /**
         * <code>.WorkTimeInfo tTimeInfo = 2;</code>
         */
        @Override
        public boolean hasTTimeInfo() {
            return instance.hasTTimeInfo();
        }

        /**
         * <code>.WorkTimeInfo tTimeInfo = 2;</code>
         */
        @Override
        public WorkTimeInfo getTTimeInfo() {
            return instance.getTTimeInfo();
        }

        /**
         * <code>.WorkTimeInfo tTimeInfo = 2;</code>
         */
        public Builder setTTimeInfo(WorkTimeInfo value) {
            copyOnWrite();
            instance.setTTimeInfo(value);
            return this;
        }
        /**
         * <code>.WorkTimeInfo tTimeInfo = 2;</code>
         */
        public Builder setTTimeInfo(
                WorkTimeInfo.Builder builderForValue) {
            copyOnWrite();
            instance.setTTimeInfo(builderForValue);
            return this;
        }

        /**
         * <code>.WorkTimeInfo tTimeInfo = 2;</code>
         */
        public Builder mergeTTimeInfo(WorkTimeInfo value) {
            copyOnWrite();
            instance.mergeTTimeInfo(value);
            return this;
        }

        /**
         * <code>.WorkTimeInfo tTimeInfo = 2;</code>
         */
        public Builder clearTTimeInfo() {
            copyOnWrite();
            instance.clearTTimeInfo();
            return this;
        }

        /**
         * <code>.LeaveInfo leave = 3;</code>
         */
        @Override
        public boolean hasLeave() {
            return instance.hasLeave();
        }

        /**
         * <code>.LeaveInfo leave = 3;</code>
         */
        @Override
        public LeaveInfo getLeave() {
            return instance.getLeave();
        }

        /**
         * <code>.LeaveInfo leave = 3;</code>
         */
        public Builder setLeave(LeaveInfo value) {
            copyOnWrite();
            instance.setLeave(value);
            return this;
        }
        /**
         * <code>.LeaveInfo leave = 3;</code>
         */
        public Builder setLeave(
                LeaveInfo.Builder builderForValue) {
            copyOnWrite();
            instance.setLeave(builderForValue);
            return this;
        }

        /**
         * <code>.LeaveInfo leave = 3;</code>
         */
        public Builder mergeLeave(LeaveInfo value) {
            copyOnWrite();
            instance.mergeLeave(value);
            return this;
        }

        /**
         * <code>.LeaveInfo leave = 3;</code>
         */
        public Builder clearLeave() {
            copyOnWrite();
            instance.clearLeave();
            return this;
        }

        /**
         * <code>.LateInfo late = 4;</code>
         */
        @Override
        public boolean hasLate() {
            return instance.hasLate();
        }

        /**
         * <code>.LateInfo late = 4;</code>
         */
        @Override
        public LateInfo getLate() {
            return instance.getLate();
        }

        /**
         * <code>.LateInfo late = 4;</code>
         */
        public Builder setLate(LateInfo value) {
            copyOnWrite();
            instance.setLate(value);
            return this;
        }

        /**
         * <code>.LateInfo late = 4;</code>
         */
        public Builder setLate(
                LateInfo.Builder builderForValue) {
            copyOnWrite();
            instance.setLate(builderForValue);
            return this;
        }

        /**
         * <code>.LateInfo late = 4;</code>
         */
        public Builder mergeLate(LateInfo value) {
            copyOnWrite();
            instance.mergeLate(value);
            return this;
        }

        /**
         * <code>.LateInfo late = 4;</code>
         */
        public Builder clearLate() {
            copyOnWrite();
            instance.clearLate();
            return this;
        }

        /**
         * <code>int32 workStatus = 5;</code>
         */
        @Override
        public int getWorkStatus() {
            return instance.getWorkStatus();
        }

        /**
         * <code>int32 workStatus = 5;</code>
         */
        public Builder setWorkStatus(int value) {
            // Any int is accepted, and setting 0 has the same effect as clearWorkStatus.
            copyOnWrite();
            instance.setWorkStatus(value);
            return this;
        }

        /**
         * <code>int32 workStatus = 5;</code>
         */
        public Builder clearWorkStatus() {
            copyOnWrite();
            instance.clearWorkStatus();
            return this;
        }

        /**
         * <code>.ECheckInStatus status = 6;</code>
         */
        @Override
        public int getStatusValue() {
            return instance.getStatusValue();
        }

        /**
         * <code>.ECheckInStatus status = 6;</code>
         */
        public Builder setStatusValue(int value) {
            // Stores the number as given; numbers unknown to ECheckInStatus are kept and read back
            // as UNRECOGNIZED by getStatus.
            copyOnWrite();
            instance.setStatusValue(value);
            return this;
        }

        /**
         * <code>.ECheckInStatus status = 6;</code>
         */
        @Override
        public ECheckInStatus getStatus() {
            return instance.getStatus();
        }

        /**
         * <code>.ECheckInStatus status = 6;</code>
         */
        public Builder setStatus(ECheckInStatus value) {
            copyOnWrite();
            instance.setStatus(value);
            return this;
        }

        /**
         * <code>.ECheckInStatus status = 6;</code>
         */
        public Builder clearStatus() {
            copyOnWrite();
            instance.clearStatus();
            return this;
        }
    }

    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        // The runtime routes generic operations through this one dispatcher, and each case returns
        // what the base class expects for that request.
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                // A fresh instance with every field null or zero, which builders and parsing fill.
                return new CheckInInfo();
            }
            case IS_INITIALIZED: {
                // Returns a non-null object to report the message as initialized; no field is
                // checked.
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // This message holds no list or map fields, so it has nothing of its own to
                // freeze.
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            // Combines this message with other field by field through the visitor, which is how
            // merging is done. For the two int fields the presence flags mean "value is nonzero",
            // so in a merge a zero in other counts as absent. For example, workStatus_ = 3 merged
            // with other's 0 stays 3, while other's 7 gives 7.
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                CheckInInfo other = (CheckInInfo) arg1;
                tUserInfo_ = visitor.visitMessage(tUserInfo_, other.tUserInfo_);
                tTimeInfo_ = visitor.visitMessage(tTimeInfo_, other.tTimeInfo_);
                leave_ = visitor.visitMessage(leave_, other.leave_);
                late_ = visitor.visitMessage(late_, other.late_);
                workStatus_ = visitor.visitInt(workStatus_ != 0, workStatus_, other.workStatus_ != 0, other.workStatus_);
                status_ = visitor.visitInt(status_ != 0, status_, other.status_ != 0, other.status_);
                if (visitor == MergeFromVisitor.INSTANCE) {
                }
                // The combined values are written into this instance, which is also returned.
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                // Reads tag after tag until the end of input (tag 0) or until skipField reports an
                // end-group tag.
                boolean done = false;
                while (!done) {
                    try {
                        // A tag packs field number and wire type as number << 3 | type. For
                        // example, 40 = 5 << 3 | 0 is field 5 as a varint.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            // 10 = 1 << 3 | 2: field 1 as a length-delimited message.
                            case 10: {
                                MomUserInfo.Builder subBuilder = null;
                                // If field 1 appears again in the same input, the earlier value is
                                // kept in subBuilder and the new one is merged on top. Repeated
                                // occurrences of a message field therefore combine rather than
                                // replace each other.
                                if (tUserInfo_ != null) {
                                    subBuilder = tUserInfo_.toBuilder();
                                }
                                // readMessage reads the length prefix and parses exactly that many
                                // bytes with MomUserInfo's parser.
                                tUserInfo_ = input.readMessage(MomUserInfo.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(tUserInfo_);
                                    tUserInfo_ = subBuilder.buildPartial();
                                }

                                break;
                            }
                            // 18 = 2 << 3 | 2; repeated occurrences are merged the same way as for
                            // field 1.
                            case 18: {
                                WorkTimeInfo.Builder subBuilder = null;
                                if (tTimeInfo_ != null) {
                                    subBuilder = tTimeInfo_.toBuilder();
                                }
                                tTimeInfo_ = input.readMessage(WorkTimeInfo.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(tTimeInfo_);
                                    tTimeInfo_ = subBuilder.buildPartial();
                                }

                                break;
                            }
                            // 26 = 3 << 3 | 2, handled the same way as field 1.
                            case 26: {
                                LeaveInfo.Builder subBuilder = null;
                                if (leave_ != null) {
                                    subBuilder = leave_.toBuilder();
                                }
                                leave_ = input.readMessage(LeaveInfo.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(leave_);
                                    leave_ = subBuilder.buildPartial();
                                }

                                break;
                            }
                            // 34 = 4 << 3 | 2, handled the same way as field 1.
                            case 34: {
                                LateInfo.Builder subBuilder = null;
                                if (late_ != null) {
                                    subBuilder = late_.toBuilder();
                                }
                                late_ = input.readMessage(LateInfo.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(late_);
                                    late_ = subBuilder.buildPartial();
                                }

                                break;
                            }
                            // 40 = 5 << 3 | 0. For this scalar field, when the tag repeats, the
                            // last value read wins.
                            case 40: {

                                workStatus_ = input.readInt32();
                                break;
                            }
                            // 48 = 6 << 3 | 0. The number is stored as read, without checking it
                            // against ECheckInStatus, so unknown values are kept.
                            case 48: {
                                int rawValue = input.readEnum();

                                status_ = rawValue;
                                break;
                            }
                            // Fields with other tags are skipped and not stored, so writeTo does
                            // not write them back.
                            default: {
                                // skipField returns false for an end-group tag, which ends this
                                // message.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // The partly filled instance is attached to the exception, so the fields
                        // read before the failure can still be inspected. The exception is wrapped
                        // unchecked because dynamicMethod declares no checked exceptions.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        // Other I/O failures are turned into InvalidProtocolBufferException that
                        // keeps only the message text, with the partial instance attached as well.
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    }
                }
            }
            // fall through
            case GET_DEFAULT_INSTANCE: {
                // Reached directly and also by falling through after a finished MERGE_FROM_STREAM.
                // The parsed data is then in this instance, not in the returned value.
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking: the lock is taken only while PARSER is still null, and
                // the second check inside keeps a racing thread from replacing a parser that was
                // just created.
                if (PARSER == null) {
                    synchronized (CheckInInfo.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser<CheckInInfo>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            }
            default:
                // Any request not handled above is rejected.
                throw new UnsupportedOperationException();
        }
    }

    /**
     * Volatile, so a thread that sees a non-null PARSER also sees it fully constructed.
     */
    private static volatile Parser<CheckInInfo> PARSER;
    private static final CheckInInfo DEFAULT_INSTANCE = new CheckInInfo();

    static {
        // Marked immutable once at class load, because it is shared by every getter fallback,
        // newBuilder and the parser.
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static CheckInInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<CheckInInfo> parser() {
        // Goes through the GET_PARSER case, so the parser is created on first use and shared after
        // that.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
