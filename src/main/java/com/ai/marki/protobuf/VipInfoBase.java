/*
 * Holds a three-field protobuf-lite message: a 64-bit bindID, a TeamVipStatus number and a 64-bit
 * expireTime, all kept as primitives on an immutable instance. Callers build one through the
 * nested Builder, whose setters copy the instance before changing it and then call the private
 * mutators here. Reading from bytes or streams goes through the static parseFrom methods, which
 * hand DEFAULT_INSTANCE to the library; the library then calls dynamicMethod to make a fresh
 * instance and run the tag loop in MERGE_FROM_STREAM. writeTo and getSerializedSize skip any field
 * equal to its default, so a message with all defaults encodes to zero bytes.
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
 * <pre>
 *VIP信息基础信息
 * </pre>
 */
public final class VipInfoBase extends
        com.google.protobuf.GeneratedMessageLite<
                VipInfoBase, VipInfoBase.Builder> implements
        VipInfoBaseOrBuilder {
    /**
     * Kept private so instances come only from the builder, the parsers or dynamicMethod's
     * NEW_MUTABLE_INSTANCE branch; every field starts at zero.
     */
    private VipInfoBase() {
    }

    /**
     * Field numbers fix the wire tags; changing one breaks compatibility with data already
     * encoded, since the parse loop matches tags built from these numbers.
     */
    public static final int BINDID_FIELD_NUMBER = 1;
    private long bindID_;

    /**
     * <code>int64 bindID = 1;</code>
     * @return The bindID.
     */
    @java.lang.Override
    public long getBindID() {
        // Returns 0 when the field was never set or was absent from the parsed input, since proto3
        // scalars have no separate presence flag.
        return bindID_;
    }

    /**
     * <code>int64 bindID = 1;</code>
     * @param value The bindID to set.
     */
    private void setBindID(long value) {

        bindID_ = value;
    }

    /**
     * <code>int64 bindID = 1;</code>
     */
    private void clearBindID() {

        bindID_ = 0L;
    }

    public static final int VIPSTATUS_FIELD_NUMBER = 2;
    /**
     * Holds the raw wire number rather than the enum constant, so a number unknown to
     * TeamVipStatus survives a parse and is written back unchanged.
     */
    private int vipStatus_;

    /**
     * <code>TeamVipStatus vipStatus = 2;</code>
     * @return The enum numeric value on the wire for vipStatus.
     */
    @java.lang.Override
    public int getVipStatusValue() {
        return vipStatus_;
    }

    /**
     * <code>TeamVipStatus vipStatus = 2;</code>
     * @return The vipStatus.
     */
    @java.lang.Override
    public TeamVipStatus getVipStatus() {
        // forNumber returns null for numbers with no constant; mapping that to UNRECOGNIZED means
        // callers get a non-null value and can still read the raw number through
        // getVipStatusValue.
        TeamVipStatus result = TeamVipStatus.forNumber(vipStatus_);
        return result == null ? TeamVipStatus.UNRECOGNIZED : result;
    }

    /**
     * <code>TeamVipStatus vipStatus = 2;</code>
     * @param value The enum numeric value on the wire for vipStatus to set.
     */
    private void setVipStatusValue(int value) {
        // Accepts any int, including numbers with no TeamVipStatus constant; getVipStatus then
        // reports UNRECOGNIZED for them.
        vipStatus_ = value;
    }

    /**
     * <code>TeamVipStatus vipStatus = 2;</code>
     * @param value The vipStatus to set.
     */
    private void setVipStatus(TeamVipStatus value) {
        // A null enum throws NullPointerException here, before the field changes, so a failed call
        // leaves the old value in place.
        Objects.requireNonNull(value);
        vipStatus_ = value.getNumber();

    }

    /**
     * <code>TeamVipStatus vipStatus = 2;</code>
     */
    private void clearVipStatus() {

        vipStatus_ = 0;
    }

    public static final int EXPIRETIME_FIELD_NUMBER = 3;
    private long expireTime_;

    /**
     * <code>int64 expireTime = 3;</code>
     * @return The expireTime.
     */
    @java.lang.Override
    public long getExpireTime() {
        return expireTime_;
    }

    /**
     * <code>int64 expireTime = 3;</code>
     * @param value The expireTime to set.
     */
    private void setExpireTime(long value) {

        expireTime_ = value;
    }

    /**
     * <code>int64 expireTime = 3;</code>
     */
    private void clearExpireTime() {

        expireTime_ = 0L;
    }

    /**
     * Fields go out in ascending field-number order, and each is skipped when it holds its
     * default, matching the checks in getSerializedSize so the two never disagree.
     */
    @java.lang.Override
    public void writeTo(CodedOutputStream output) throws IOException {
        if (bindID_ != 0L) {
            output.writeInt64(1, bindID_);
        }
        // The default for vipStatus is taken from TeamVipStatus.VSNoVip's number rather than a
        // literal, so the skip follows whatever number that constant carries.
        if (vipStatus_ != TeamVipStatus.VSNoVip.getNumber()) {
            output.writeEnum(2, vipStatus_);
        }
        if (expireTime_ != 0L) {
            output.writeInt64(3, expireTime_);
        }
    }

    @java.lang.Override
    public int getSerializedSize() {
        // memoizedSerializedSize is -1 until first computed; the cache holds because fields change
        // only through the Builder, which works on its own copy.
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        if (bindID_ != 0L) {
            // computeInt64Size counts the tag plus the varint; a negative int64 always takes ten
            // varint bytes, so for example bindID -1 adds eleven bytes in all.
            size += CodedOutputStream.computeInt64Size(1, bindID_);
        }
        if (vipStatus_ != TeamVipStatus.VSNoVip.getNumber()) {
            size += CodedOutputStream.computeEnumSize(2, vipStatus_);
        }
        if (expireTime_ != 0L) {
            size += CodedOutputStream.computeInt64Size(3, expireTime_);
        }
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * Every parseFrom overload passes DEFAULT_INSTANCE as the prototype; the library creates a new
     * mutable instance from it and fills it through MERGE_FROM_STREAM.
     */
    public static VipInfoBase parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static VipInfoBase parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static VipInfoBase parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static VipInfoBase parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static VipInfoBase parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static VipInfoBase parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix first and then only that many bytes, so several messages can be
     * read one after another from one stream.
     */
    public static VipInfoBase parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static VipInfoBase parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static VipInfoBase parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static VipInfoBase parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(VipInfoBase prototype) {
        // Starts from the defaults and merges prototype over them; because the merge uses the
        // nonzero checks in VISIT, zero fields in prototype contribute nothing.
        return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * <pre>
     *VIP信息基础信息
     * </pre>
     */
    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    VipInfoBase, Builder> implements
            VipInfoBaseOrBuilder {
        // Construct using com.ai.marki.protobuf.VipInfoBase.newBuilder()
        private Builder() {
            // The builder starts out wrapping the shared DEFAULT_INSTANCE; the first copyOnWrite
            // swaps in a private copy, so the default itself is never changed.
            super(DEFAULT_INSTANCE);
        }


        /**
         * <code>int64 bindID = 1;</code>
         * @return The bindID.
         */
        @java.lang.Override
        public long getBindID() {
            return instance.getBindID();
        }
        /**
         * <code>int64 bindID = 1;</code>
         * @param value The bindID to set.
         */
        public Builder setBindID(long value) {
            // copyOnWrite must run before any mutation; without it a setter could change an
            // instance that has already been built and handed out.
            copyOnWrite();
            instance.setBindID(value);
            return this;
        }
        /**
         * <code>int64 bindID = 1;</code>
         */
        public Builder clearBindID() {
            copyOnWrite();
            instance.clearBindID();
            return this;
        }

        /**
         * <code>TeamVipStatus vipStatus = 2;</code>
         * @return The enum numeric value on the wire for vipStatus.
         */
        @java.lang.Override
        public int getVipStatusValue() {
            return instance.getVipStatusValue();
        }
        /**
         * <code>TeamVipStatus vipStatus = 2;</code>
         * @param value The enum numeric value on the wire for vipStatus to set.
         */
        public Builder setVipStatusValue(int value) {
            copyOnWrite();
            instance.setVipStatusValue(value);
            return this;
        }
        /**
         * <code>TeamVipStatus vipStatus = 2;</code>
         * @return The vipStatus.
         */
        @java.lang.Override
        public TeamVipStatus getVipStatus() {
            return instance.getVipStatus();
        }
        /**
         * <code>TeamVipStatus vipStatus = 2;</code>
         * @param value The enum to set.
         */
        public Builder setVipStatus(TeamVipStatus value) {
            // Delegates the null check to the message's setVipStatus, so a null value throws
            // before anything is stored.
            copyOnWrite();
            instance.setVipStatus(value);
            return this;
        }
        /**
         * <code>TeamVipStatus vipStatus = 2;</code>
         */
        public Builder clearVipStatus() {
            copyOnWrite();
            instance.clearVipStatus();
            return this;
        }

        /**
         * <code>int64 expireTime = 3;</code>
         * @return The expireTime.
         */
        @java.lang.Override
        public long getExpireTime() {
            return instance.getExpireTime();
        }
        /**
         * <code>int64 expireTime = 3;</code>
         * @param value The expireTime to set.
         */
        public Builder setExpireTime(long value) {
            copyOnWrite();
            instance.setExpireTime(value);
            return this;
        }
        /**
         * <code>int64 expireTime = 3;</code>
         */
        public Builder clearExpireTime() {
            copyOnWrite();
            instance.clearExpireTime();
            return this;
        }
    }
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        // The library calls this single dispatcher for every generic operation: creating
        // instances, merging, parsing and fetching the parser.
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new VipInfoBase();
            }
            case IS_INITIALIZED: {
                // Returns the default instance as a non-null answer; with no required fields in
                // this message, nothing is checked.
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                VipInfoBase other = (VipInfoBase) arg1;
                // Each field passes whether this and other hold a nonzero value, so a merging
                // visitor can keep this value where other's is zero; for example, this bindID 5
                // merged with other bindID 0 stays 5.
                bindID_ = visitor.visitLong(bindID_ != 0L, bindID_,
                        other.bindID_ != 0L, other.bindID_);
                vipStatus_ = visitor.visitInt(vipStatus_ != 0, vipStatus_,
                        other.vipStatus_ != 0, other.vipStatus_);
                expireTime_ = visitor.visitLong(expireTime_ != 0L, expireTime_,
                        other.expireTime_ != 0L, other.expireTime_);
                if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                    // scalar fields need no extra merge bookkeeping
                }
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                boolean done = false;
                try {
                    while (!done) {
                        // readTag returns 0 at end of input, which ends the loop through case 0.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            // Tags are field number shifted left three bits plus wire type 0 for
                            // varints: field 1 gives 8, field 2 gives 16, field 3 gives 24. A
                            // repeated tag overwrites the earlier value.
                            case 8:
                                bindID_ = input.readInt64();
                                break;
                            case 16:
                                vipStatus_ = input.readEnum();
                                break;
                            case 24:
                                expireTime_ = input.readInt64();
                                break;
                            default:
                                // Unknown fields are skipped and dropped; skipField returns false
                                // on an end-group tag, which also ends the loop.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // Parse errors escape as RuntimeException wrapping an
                    // InvalidProtocolBufferException that carries this partly filled message, so
                    // the library can unwrap them for callers.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (IOException e) {
                    throw new RuntimeException(
                            new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                }
            }
            // fall through
            case GET_DEFAULT_INSTANCE: {
                // Reached both directly and by falling through after a finished stream merge; the
                // returned value is then only the method's return and does not replace the merged
                // instance.
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<VipInfoBase> parser = PARSER;
                // Double-checked locking: the volatile PARSER lets later calls skip the lock, and
                // the second read inside the lock keeps two threads from each creating a parser.
                if (parser == null) {
                    synchronized (VipInfoBase.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<VipInfoBase>(
                                            DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            default:
                throw new UnsupportedOperationException();
        }
    }


    private static final VipInfoBase DEFAULT_INSTANCE;
    static {
        // The default instance keeps every field at zero and is frozen by makeImmutable before any
        // builder or parser can use it.
        DEFAULT_INSTANCE = new VipInfoBase();
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static VipInfoBase getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<VipInfoBase> PARSER;

    public static com.google.protobuf.Parser<VipInfoBase> parser() {
        // getParserForType resolves through dynamicMethod's GET_PARSER branch, so this returns the
        // same lazily created parser shared by all callers.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
