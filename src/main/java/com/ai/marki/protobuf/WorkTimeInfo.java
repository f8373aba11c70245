/*
 * Defines the lite protobuf message WorkTimeInfo with seven scalar fields, five int32 and two
 * int64, numbered 1 to 7. Outside code cannot change a message directly: the private setters and
 * clearers are reached only through the nested Builder, which calls copyOnWrite before each change
 * so the instance it started from is left as it was. writeTo and getSerializedSize emit and
 * measure only fields whose value is non-zero. dynamicMethod is the one entry point the protobuf
 * runtime calls to create instances, builders and the parser, to merge two messages and to read
 * fields from a stream. DEFAULT_INSTANCE, built once in the static block, is the starting point
 * for every parse and builder path.
 */
package com.ai.marki.protobuf;

/**
 * Protobuf type {@code WorkTimeInfo}
 */
public final class WorkTimeInfo extends
        com.google.protobuf.GeneratedMessageLite<
                WorkTimeInfo, WorkTimeInfo.Builder> implements
        WorkTimeInfoOrBuilder {
    /**
     * Private so new objects come only from the static block, the NEW_MUTABLE_INSTANCE case of
     * dynamicMethod, or the runtime working from DEFAULT_INSTANCE; every field starts at zero.
     */
    private WorkTimeInfo() {
    }
    /**
     * Field numbers are combined with the wire type to form the tags matched in MERGE_FROM_STREAM;
     * for a varint field the tag is the number shifted left by three, so field 1 gives tag 8.
     */
    public static final int ISTARTTIME_FIELD_NUMBER = 1;
    /**
     * Zero means unset here: writeTo and getSerializedSize skip a zero value, and the VISIT case
     * treats zero as absent.
     */
    private int iStartTime_;
    /**
     * <code>int32 iStartTime = 1;</code>
     */
    @java.lang.Override
    public int getIStartTime() {
        return iStartTime_;
    }
    /**
     * <code>int32 iStartTime = 1;</code>
     */
    private void setIStartTime(int value) {

        // Private so only Builder, after its copyOnWrite, can assign; any int is accepted,
        // including negatives.
        iStartTime_ = value;
    }
    /**
     * <code>int32 iStartTime = 1;</code>
     */
    private void clearIStartTime() {

        // Resetting to zero is the same as never having set the field, so the value disappears
        // from the serialized output.
        iStartTime_ = 0;
    }

    public static final int IENDTIME_FIELD_NUMBER = 2;
    private int iEndTime_;
    /**
     * <code>int32 iEndTime = 2;</code>
     */
    @java.lang.Override
    public int getIEndTime() {
        return iEndTime_;
    }
    /**
     * <code>int32 iEndTime = 2;</code>
     */
    private void setIEndTime(int value) {

        iEndTime_ = value;
    }
    /**
     * <code>int32 iEndTime = 2;</code>
     */
    private void clearIEndTime() {

        iEndTime_ = 0;
    }

    public static final int IDURATION_FIELD_NUMBER = 3;
    private int iDuration_;
    /**
     * <code>int32 iDuration = 3;</code>
     */
    @java.lang.Override
    public int getIDuration() {
        return iDuration_;
    }
    /**
     * <code>int32 iDuration = 3;</code>
     */
    private void setIDuration(int value) {

        iDuration_ = value;
    }
    /**
     * <code>int32 iDuration = 3;</code>
     */
    private void clearIDuration() {

        iDuration_ = 0;
    }

    public static final int IPHOTONUM_FIELD_NUMBER = 4;
    private int iPhotoNum_;
    /**
     * <code>int32 iPhotoNum = 4;</code>
     */
    @java.lang.Override
    public int getIPhotoNum() {
        return iPhotoNum_;
    }
    /**
     * <code>int32 iPhotoNum = 4;</code>
     */
    private void setIPhotoNum(int value) {

        iPhotoNum_ = value;
    }
    /**
     * <code>int32 iPhotoNum = 4;</code>
     */
    private void clearIPhotoNum() {

        iPhotoNum_ = 0;
    }

    public static final int LSTARTMOMID_FIELD_NUMBER = 5;
    /**
     * Stored as a 64-bit long and written with writeInt64, unlike the four int32 fields before it,
     * so its varint can need up to ten bytes.
     */
    private long lStartMomId_;
    /**
     * <code>int64 lStartMomId = 5;</code>
     */
    @java.lang.Override
    public long getLStartMomId() {
        return lStartMomId_;
    }
    /**
     * <code>int64 lStartMomId = 5;</code>
     */
    private void setLStartMomId(long value) {

        lStartMomId_ = value;
    }
    /**
     * <code>int64 lStartMomId = 5;</code>
     */
    private void clearLStartMomId() {

        // The 0L literal matches the long type that the writeTo and getSerializedSize checks
        // compare against.
        lStartMomId_ = 0L;
    }

    public static final int LENDMOMID_FIELD_NUMBER = 6;
    private long lEndMomId_;
    /**
     * <code>int64 lEndMomId = 6;</code>
     */
    @java.lang.Override
    public long getLEndMomId() {
        return lEndMomId_;
    }
    /**
     * <code>int64 lEndMomId = 6;</code>
     */
    private void setLEndMomId(long value) {

        lEndMomId_ = value;
    }
    /**
     * <code>int64 lEndMomId = 6;</code>
     */
    private void clearLEndMomId() {

        lEndMomId_ = 0L;
    }

    public static final int DAYPHOTONUM_FIELD_NUMBER = 7;
    private int dayPhotoNum_;
    /**
     * <code>int32 dayPhotoNum = 7;</code>
     */
    @java.lang.Override
    public int getDayPhotoNum() {
        return dayPhotoNum_;
    }
    /**
     * <code>int32 dayPhotoNum = 7;</code>
     */
    private void setDayPhotoNum(int value) {

        dayPhotoNum_ = value;
    }
    /**
     * <code>int32 dayPhotoNum = 7;</code>
     */
    private void clearDayPhotoNum() {

        dayPhotoNum_ = 0;
    }

    @java.lang.Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
            throws java.io.IOException {
        // Each field is written only when non-zero, in ascending field-number order, so an
        // all-zero message serializes to zero bytes.
        if (iStartTime_ != 0) {
            output.writeInt32(1, iStartTime_);
        }
        if (iEndTime_ != 0) {
            output.writeInt32(2, iEndTime_);
        }
        if (iDuration_ != 0) {
            output.writeInt32(3, iDuration_);
        }
        if (iPhotoNum_ != 0) {
            output.writeInt32(4, iPhotoNum_);
        }
        if (lStartMomId_ != 0L) {
            // Field 5 is written with tag 40, which is 5 shifted left by three with wire type 0.
            output.writeInt64(5, lStartMomId_);
        }
        if (lEndMomId_ != 0L) {
            output.writeInt64(6, lEndMomId_);
        }
        if (dayPhotoNum_ != 0) {
            output.writeInt32(7, dayPhotoNum_);
        }
    }

    @java.lang.Override
    public int getSerializedSize() {
        // memoizedSerializedSize holds -1 until a size has been computed; after that the cached
        // value is returned without walking the fields again.
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (iStartTime_ != 0) {
            // Each entry adds tag bytes plus varint bytes; for example iStartTime = 5 adds one tag
            // byte and one value byte, 2 in all, while iStartTime = -1 adds 1 + 10 = 11 because
            // negative int32 values are sign-extended to 64 bits.
            size += com.google.protobuf.CodedOutputStream
                    .computeInt32Size(1, iStartTime_);
        }
        if (iEndTime_ != 0) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt32Size(2, iEndTime_);
        }
        if (iDuration_ != 0) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt32Size(3, iDuration_);
        }
        if (iPhotoNum_ != 0) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt32Size(4, iPhotoNum_);
        }
        if (lStartMomId_ != 0L) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt64Size(5, lStartMomId_);
        }
        if (lEndMomId_ != 0L) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt64Size(6, lEndMomId_);
        }
        if (dayPhotoNum_ != 0) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt32Size(7, dayPhotoNum_);
        }
        // Caching is consistent because the public API cannot mutate this object; changes go
        // through Builder, which works on a copy.
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * Every parseFrom overload hands DEFAULT_INSTANCE to the runtime as the prototype, so parsed
     * messages start from all-zero fields and only tags present in the input change them.
     */
    public static WorkTimeInfo parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static WorkTimeInfo parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static WorkTimeInfo parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static WorkTimeInfo parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static WorkTimeInfo parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static WorkTimeInfo parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix first, then exactly that many bytes as one message, which lets
     * several messages share one stream.
     */
    public static WorkTimeInfo parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static WorkTimeInfo parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static WorkTimeInfo parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static WorkTimeInfo parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        // toBuilder on the default instance gives a builder whose fields are all zero.
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(WorkTimeInfo prototype) {
        // Merging copies the prototype's non-zero fields over the zero defaults; zero fields in
        // the prototype stay zero either way.
        return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code WorkTimeInfo}
     */
    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    WorkTimeInfo, Builder> implements
            WorkTimeInfoOrBuilder {
        /**
         * The builder starts from DEFAULT_INSTANCE; its first setter call copies that instance, so
         * the shared default is not modified.
         */
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * <code>int32 iStartTime = 1;</code>
         */
        @java.lang.Override
        public int getIStartTime() {
            // Builder getters read the builder's current working instance, so they reflect every
            // set or clear call made so far.
            return instance.getIStartTime();
        }
        /**
         * <code>int32 iStartTime = 1;</code>
         */
        public Builder setIStartTime(int value) {
            // copyOnWrite must come before the private setter; without it the write could land on
            // an instance that other code already holds.
            copyOnWrite();
            instance.setIStartTime(value);
            // Returning the builder lets calls be chained, such as
            // newBuilder().setIStartTime(a).setIEndTime(b).
            return this;
        }
        /**
         * <code>int32 iStartTime = 1;</code>
         */
        public Builder clearIStartTime() {
            copyOnWrite();
            instance.clearIStartTime();
            return this;
        }

        /**
         * <code>int32 iEndTime = 2;</code>
         */
        @java.lang.Override
        public int getIEndTime() {
            return instance.getIEndTime();
        }
        /**
         * <code>int32 iEndTime = 2;</code>
         */
        public Builder setIEndTime(int value) {
            copyOnWrite();
            instance.setIEndTime(value);
            return this;
        }
        /**
         * <code>int32 iEndTime = 2;</code>
         */
        public Builder clearIEndTime() {
            copyOnWrite();
            instance.clearIEndTime();
            return this;
        }

        /**
         * <code>int32 iDuration = 3;</code>
         */
        @java.lang.Override
        public int getIDuration() {
            return instance.getIDuration();
        }
        /**
         * <code>int32 iDuration = 3;</code>
         */
        public Builder setIDuration(int value) {
            copyOnWrite();
            instance.setIDuration(value);
            return this;
        }
        /**
         * <code>int32 iDuration = 3;</code>
         */
        public Builder clearIDuration() {
            copyOnWrite();
            instance.clearIDuration();
            return this;
        }

        /**
         * <code>int32 iPhotoNum = 4;</code>
         */
        @java.lang.Override
        public int getIPhotoNum() {
            return instance.getIPhotoNum();
        }
        /**
         * <code>int32 iPhotoNum = 4;</code>
         */
        public Builder setIPhotoNum(int value) {
            copyOnWrite();
            instance.setIPhotoNum(value);
            return this;
        }
        /**
         * <code>int32 iPhotoNum = 4;</code>
         */
        public Builder clearIPhotoNum() {
            copyOnWrite();
            instance.clearIPhotoNum();
            return this;
        }

        /**
         * <code>int64 lStartMomId = 5;</code>
         */
        @java.lang.Override
        public long getLStartMomId() {
            return instance.getLStartMomId();
        }
        /**
         * <code>int64 lStartMomId = 5;</code>
         */
        public Builder setLStartMomId(long value) {
            copyOnWrite();
            instance.setLStartMomId(value);
            return this;
        }
        /**
         * <code>int64 lStartMomId = 5;</code>
         */
        public Builder clearLStartMomId() {
            copyOnWrite();
            instance.clearLStartMomId();
            return this;
        }

        /**
         * <code>int64 lEndMomId = 6;</code>
         */
        @java.lang.Override
        public long getLEndMomId() {
            return instance.getLEndMomId();
        }
        /**
         * <code>int64 lEndMomId = 6;</code>
         */
        public Builder setLEndMomId(long value) {
            copyOnWrite();
            instance.setLEndMomId(value);
            return this;
        }
        /**
         * <code>int64 lEndMomId = 6;</code>
         */
        public Builder clearLEndMomId() {
            copyOnWrite();
            instance.clearLEndMomId();
            return this;
        }

        /**
         * <code>int32 dayPhotoNum = 7;</code>
         */
        @java.lang.Override
        public int getDayPhotoNum() {
            return instance.getDayPhotoNum();
        }
        /**
         * <code>int32 dayPhotoNum = 7;</code>
         */
        public Builder setDayPhotoNum(int value) {
            copyOnWrite();
            instance.setDayPhotoNum(value);
            return this;
        }
        /**
         * <code>int32 dayPhotoNum = 7;</code>
         */
        public Builder clearDayPhotoNum() {
            copyOnWrite();
            instance.clearDayPhotoNum();
            return this;
        }
    }
    /**
     * The runtime calls this with a MethodToInvoke value; arg0 and arg1 carry the visitor and
     * other message for VISIT, or the input stream and extension registry for MERGE_FROM_STREAM,
     * and are unused by the other cases.
     */
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    public final java.lang.Object dynamicMethod(
            com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
            java.lang.Object arg0, java.lang.Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                // Gives the runtime a fresh, zero-filled object to fill during parsing or copying.
                return new WorkTimeInfo();
            }
            case IS_INITIALIZED: {
                // No field here is checked for initialization, so the shared default instance is
                // returned whatever the field values are.
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // All fields are primitives, so there is nothing nested or repeated to freeze.
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                com.google.protobuf.GeneratedMessageLite.Visitor visitor =
                        (com.google.protobuf.GeneratedMessageLite.Visitor) arg0;
                WorkTimeInfo other = (WorkTimeInfo) arg1;
                // For each field the visitor receives whether this side and the other side are
                // non-zero, plus both values, and the result is stored back in this object; a zero
                // value is passed as absent.
                iStartTime_ = visitor.visitInt(iStartTime_ != 0, iStartTime_,
                        other.iStartTime_ != 0, other.iStartTime_);
                iEndTime_ = visitor.visitInt(iEndTime_ != 0, iEndTime_,
                        other.iEndTime_ != 0, other.iEndTime_);
                iDuration_ = visitor.visitInt(iDuration_ != 0, iDuration_,
                        other.iDuration_ != 0, other.iDuration_);
                iPhotoNum_ = visitor.visitInt(iPhotoNum_ != 0, iPhotoNum_,
                        other.iPhotoNum_ != 0, other.iPhotoNum_);
                lStartMomId_ = visitor.visitLong(lStartMomId_ != 0L, lStartMomId_,
                        other.lStartMomId_ != 0L, other.lStartMomId_);
                lEndMomId_ = visitor.visitLong(lEndMomId_ != 0L, lEndMomId_,
                        other.lEndMomId_ != 0L, other.lEndMomId_);
                dayPhotoNum_ = visitor.visitInt(dayPhotoNum_ != 0, dayPhotoNum_,
                        other.dayPhotoNum_ != 0, other.dayPhotoNum_);
                com.google.protobuf.GeneratedMessageLite.MergeFromVisitor
                        mergeVisitor = com.google.protobuf.GeneratedMessageLite.MergeFromVisitor
                        .INSTANCE;

                // The visited fields were assigned on this object, so it is returned as the
                // result.
                return this;
            }
            case MERGE_FROM_STREAM: {
                com.google.protobuf.CodedInputStream input =
                        (com.google.protobuf.CodedInputStream) arg0;
                com.google.protobuf.ExtensionRegistryLite extensionRegistry =
                        (com.google.protobuf.ExtensionRegistryLite) arg1;
                // Keeps reading tags until end of input, tag 0, or a field that skipField reports
                // should end the loop.
                boolean done = false;
                while (!done) {
                    try {
                        // A tag packs field number and wire type; for example 24 is field 3 with
                        // wire type 0.
                        int tag = input.readTag();
                        switch (tag) {
                            // readTag returns 0 at end of input, which ends parsing normally.
                            case 0:
                                done = true;
                                break;
                            default: {
                                // Tags not listed below, including known numbers arriving with a
                                // different wire type, are skipped and their bytes discarded; a
                                // false return from skipField ends the loop.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                            // A repeated tag overwrites the field, so when a field appears twice
                            // in the input the last value wins.
                            case 8: {

                                iStartTime_ = input.readInt32();
                                break;
                            }
                            case 16: {

                                iEndTime_ = input.readInt32();
                                break;
                            }
                            case 24: {

                                iDuration_ = input.readInt32();
                                break;
                            }
                            case 32: {

                                iPhotoNum_ = input.readInt32();
                                break;
                            }
                            case 40: {

                                // Tag 40 is field 5 read as int64; an int32 read here would
                                // truncate large ids.
                                lStartMomId_ = input.readInt64();
                                break;
                            }
                            case 48: {

                                lEndMomId_ = input.readInt64();
                                break;
                            }
                            case 56: {

                                dayPhotoNum_ = input.readInt32();
                                break;
                            }
                        }
                    } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                        // The checked parse error is wrapped in RuntimeException because
                        // dynamicMethod declares no exceptions; setUnfinishedMessage attaches the
                        // partly filled object.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (java.io.IOException e) {
                        // Any other IOException is first converted into
                        // InvalidProtocolBufferException keeping its message, so callers see one
                        // exception type holding the partial message.
                        throw new RuntimeException(
                                new com.google.protobuf.InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    }
                }
            }
            // After the read loop ends, control falls through into this case, which the
            // fallthrough suppression covers, so MERGE_FROM_STREAM also returns DEFAULT_INSTANCE.
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking: the volatile PARSER is tested once without the lock and
                // again inside it, so at most one parser is created when threads race.
                if (PARSER == null) {    synchronized (WorkTimeInfo.class) {
                    if (PARSER == null) {
                        PARSER = new DefaultInstanceBasedParser<WorkTimeInfo>(
                                DEFAULT_INSTANCE);
                    }
                }
                }
                return PARSER;
            }
        }
        // Reached only for MethodToInvoke values not handled above.
        throw new UnsupportedOperationException();
    }


    private static final WorkTimeInfo DEFAULT_INSTANCE;
    static {
        // The static block runs once at class load, so every parse and builder path sees the same
        // default object.
        DEFAULT_INSTANCE = new WorkTimeInfo();
        // Marking it immutable before anyone can use it keeps the shared default fixed for all
        // callers.
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static WorkTimeInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Volatile so a parser assigned inside the synchronized block is seen fully built by threads
     * that skip the lock.
     */
    private static volatile com.google.protobuf.Parser<WorkTimeInfo> PARSER;

    public static com.google.protobuf.Parser<WorkTimeInfo> parser() {
        // Goes through the GET_PARSER case of dynamicMethod, which builds the shared parser on
        // first use.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
