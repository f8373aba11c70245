/*
 * Holds one immutable join-team request message with four fields (tId, lTeamId, remark, opUid),
 * plus a nested Builder that changes it through copy-on-write. Readers get instances from the
 * static parseFrom/parseDelimitedFrom methods or from Builder.build(). Those calls reach
 * dynamicMethod, which creates instances, merges them, and reads the wire format tag by tag.
 * writeTo and getSerializedSize produce the bytes and skip every field that holds its default
 * value. The private setters change only the instance that a Builder owns, and that instance is
 * copied before each change.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.AbstractMessageLite;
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
 * Protobuf type {@code com.ai.marki.protobuf.JoinTeamReq}
 */
public final class JoinTeamReq extends
        GeneratedMessageLite<JoinTeamReq, JoinTeamReq.Builder> implements
        JoinTeamReqOrBuilder {
    /**
     * remark_ starts as "" and the setters reject null, so it is never null; writeTo,
     * getSerializedSize and VISIT all call isEmpty on it without a null check.
     */
    private JoinTeamReq() {
        remark_ = "";
    }

    public static final int TID_FIELD_NUMBER = 1;
    /**
     * Null means unset, and hasTId tests only this, so setting an empty UserId still makes hasTId
     * true and writes field 1 as an empty message.
     */
    private UserId tId_;

    /**
     * <code>UserId tId = 1;</code>
     */
    public boolean hasTId() {
        return tId_ != null;
    }

    /**
     * <code>UserId tId = 1;</code>
     */
    public UserId getTId() {
        // Callers never see null: an unset field reads as the shared empty UserId.
        return tId_ == null ? UserId.getDefaultInstance() : tId_;
    }

    /**
     * <code>UserId tId = 1;</code>
     */
    private void setTId(UserId value) {
        // A null value would look the same as clearTId, so it is rejected here instead.
        Objects.requireNonNull(value);
        tId_ = value;

    }

    /**
     * <code>UserId tId = 1;</code>
     */
    private void setTId(UserId.Builder builderForValue) {
        // The builder is built at call time, so later changes to builderForValue do not reach this
        // message.
        tId_ = builderForValue.build();

    }

    /**
     * <code>UserId tId = 1;</code>
     */
    private void mergeTId(UserId value) {
        // An existing non-default value is combined field by field with value: for example, if the
        // stored UserId has only its first field set and value has only its second, both end up
        // set. An unset or default value is simply replaced by value.
        if (tId_ != null &&
                tId_ != UserId.getDefaultInstance()) {
            tId_ =
                    UserId.newBuilder(tId_).mergeFrom(value).buildPartial();
        } else {
            tId_ = value;
        }

    }

    /**
     * <code>UserId tId = 1;</code>
     */
    private void clearTId() {
        // Resetting to null makes hasTId false and drops field 1 from writeTo and
        // getSerializedSize.
        tId_ = null;

    }

    public static final int LTEAMID_FIELD_NUMBER = 2;
    /**
     * Zero is the default, so a zero lTeamId is not written and reads back the same as an absent
     * one.
     */
    private long lTeamId_;

    /**
     * <code>int64 lTeamId = 2;</code>
     */
    public long getLTeamId() {
        return lTeamId_;
    }

    /**
     * <code>int64 lTeamId = 2;</code>
     */
    private void setLTeamId(long value) {

        lTeamId_ = value;
    }

    /**
     * <code>int64 lTeamId = 2;</code>
     */
    private void clearLTeamId() {

        lTeamId_ = 0L;
    }

    public static final int REMARK_FIELD_NUMBER = 3;
    private String remark_;

    /**
     * <code>string remark = 3;</code>
     */
    public String getRemark() {
        return remark_;
    }

    /**
     * <code>string remark = 3;</code>
     */
    public ByteString
    getRemarkBytes() {
        // Each call encodes remark_ again as UTF-8, so callers that repeat the call pay for the
        // conversion each time.
        return ByteString.copyFromUtf8(remark_);
    }

    /**
     * <code>string remark = 3;</code>
     */
    private void setRemark(
            String value) {
        Objects.requireNonNull(value);

        remark_ = value;
    }

    /**
     * <code>string remark = 3;</code>
     */
    private void clearRemark() {

        // Takes the default instance's value, which is "" from the constructor, so the non-null
        // rule still holds.
        remark_ = getDefaultInstance().getRemark();
    }

    /**
     * <code>string remark = 3;</code>
     */
    private void setRemarkBytes(
            ByteString value) {
        Objects.requireNonNull(value);
        // Bytes that are not valid UTF-8 are rejected before decoding, so remark_ never holds a
        // lossy string.
        AbstractMessageLite.checkByteStringIsUtf8(value);

        remark_ = value.toStringUtf8();

    }

    public static final int OPUID_FIELD_NUMBER = 4;
    private long opUid_;

    /**
     * <code>int64 opUid = 4;</code>
     */
    public long getOpUid() {
        return opUid_;
    }

    /**
     * <code>int64 opUid = 4;</code>
     */
    private void setOpUid(long value) {

        opUid_ = value;
    }

    /**
     * <code>int64 opUid = 4;</code>
     */
    private void clearOpUid() {

        opUid_ = 0L;
    }

    /**
     * Fields go out in ascending number order, and each one is left out when it is null, 0 or
     * empty, so a fresh message writes zero bytes.
     */
    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        if (tId_ != null) {
            output.writeMessage(1, getTId());
        }
        if (lTeamId_ != 0L) {
            output.writeInt64(2, lTeamId_);
        }
        if (!remark_.isEmpty()) {
            output.writeString(3, getRemark());
        }
        if (opUid_ != 0L) {
            output.writeInt64(4, opUid_);
        }
    }

    @Override
    public int getSerializedSize() {
        // A value of -1 means the size has not been computed yet; after the first call the cached
        // total is returned without recounting.
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        // Example: with only lTeamId_ = 5 set, field 2 costs one tag byte plus one varint byte, so
        // the size is 2. A negative lTeamId_ takes ten varint bytes, giving 11.
        size = 0;
        if (tId_ != null) {
            size += CodedOutputStream
                    .computeMessageSize(1, getTId());
        }
        if (lTeamId_ != 0L) {
            size += CodedOutputStream
                    .computeInt64Size(2, lTeamId_);
        }
        if (!remark_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(3, getRemark());
        }
        if (opUid_ != 0L) {
            size += CodedOutputStream
                    .computeInt64Size(4, opUid_);
        }
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * Every parseFrom overload hands DEFAULT_INSTANCE to the base class as the prototype, and the
     * base class then drives MERGE_FROM_STREAM on a new mutable instance.
     */
    public static JoinTeamReq parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static JoinTeamReq parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static JoinTeamReq parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static JoinTeamReq parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static JoinTeamReq parseFrom(InputStream input)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static JoinTeamReq parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix first and then parses only that many bytes, so several messages
     * can share one stream.
     */
    public static JoinTeamReq parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static JoinTeamReq parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static JoinTeamReq parseFrom(
            CodedInputStream input)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static JoinTeamReq parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        // Starts from the empty default instance; the builder copies it before the first change.
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(JoinTeamReq prototype) {
        // Copies each non-default field of prototype into the new builder by the same VISIT merge
        // rules.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code com.ai.marki.protobuf.JoinTeamReq}
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    JoinTeamReq, Builder> implements
            JoinTeamReqOrBuilder {
        // Construct using com.ai.marki.protobuf.JoinTeamReq.newBuilder()
        private Builder() {
            // The builder starts out sharing DEFAULT_INSTANCE, and each setter calls copyOnWrite
            // first so the shared instance is never changed.
            super(DEFAULT_INSTANCE);
        }


        /**
         * <code>UserId tId = 1;</code>
         */
        public boolean hasTId() {
            return instance.hasTId();
        }

        /**
         * <code>UserId tId = 1;</code>
         */
        public UserId getTId() {
            return instance.getTId();
        }

        /**
         * <code>UserId tId = 1;</code>
         */
        public Builder setTId(UserId value) {
            // copyOnWrite gives the builder its own copy first, so a message that was already
            // built from this builder keeps its old values.
            copyOnWrite();
            instance.setTId(value);
            return this;
        }

        /**
         * <code>UserId tId = 1;</code>
         */
        public Builder setTId(
                UserId.Builder builderForValue) {
            copyOnWrite();
            instance.setTId(builderForValue);
            return this;
        }

        /**
         * <code>UserId tId = 1;</code>
         */
        public Builder mergeTId(UserId value) {
            copyOnWrite();
            instance.mergeTId(value);
            return this;
        }

        /**
         * <code>UserId tId = 1;</code>
         */
        public Builder clearTId() {
            copyOnWrite();
            instance.clearTId();
            return this;
        }

        /**
         * <code>int64 lTeamId = 2;</code>
         */
        public long getLTeamId() {
            return instance.getLTeamId();
        }

        /**
         * <code>int64 lTeamId = 2;</code>
         */
        public Builder setLTeamId(long value) {
            copyOnWrite();
            instance.setLTeamId(value);
            return this;
        }

        /**
         * <code>int64 lTeamId = 2;</code>
         */
        public Builder clearLTeamId() {
            copyOnWrite();
            instance.clearLTeamId();
            return this;
        }

        /**
         * <code>string remark = 3;</code>
         */
        public String getRemark() {
            return instance.getRemark();
        }

        /**
         * <code>string remark = 3;</code>
         */
        public ByteString
        getRemarkBytes() {
            return instance.getRemarkBytes();
        }

        /**
         * <code>string remark = 3;</code>
         */
        public Builder setRemark(
                String value) {
            copyOnWrite();
            instance.setRemark(value);
            return this;
        }

        /**
         * <code>string remark = 3;</code>
         */
        public Builder clearRemark() {
            copyOnWrite();
            instance.clearRemark();
            return this;
        }

        /**
         * <code>string remark = 3;</code>
         */
        public Builder setRemarkBytes(
                ByteString value) {
            copyOnWrite();
            instance.setRemarkBytes(value);
            return this;
        }

        /**
         * <code>int64 opUid = 4;</code>
         */
        public long getOpUid() {
            return instance.getOpUid();
        }

        /**
         * <code>int64 opUid = 4;</code>
         */
        public Builder setOpUid(long value) {
            copyOnWrite();
            instance.setOpUid(value);
            return this;
        }

        /**
         * <code>int64 opUid = 4;</code>
         */
        public Builder clearOpUid() {
            copyOnWrite();
            instance.clearOpUid();
            return this;
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        // The base class calls this one method for instance creation, merging, stream parsing and
        // parser lookup.
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new JoinTeamReq();
            }
            case IS_INITIALIZED: {
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // The message has no list fields, so there is nothing to freeze here.
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                // For each field, the visitor gets a flag for whether this side and the other side
                // hold non-default values. During a merge, a non-default value from other replaces
                // the value here, and tId_ is merged as a sub-message instead.
                Visitor visitor = (Visitor) arg0;
                JoinTeamReq other = (JoinTeamReq) arg1;
                tId_ = visitor.visitMessage(tId_, other.tId_);
                lTeamId_ = visitor.visitLong(lTeamId_ != 0L, lTeamId_,
                        other.lTeamId_ != 0L, other.lTeamId_);
                remark_ = visitor.visitString(!remark_.isEmpty(), remark_,
                        !other.remark_.isEmpty(), other.remark_);
                opUid_ = visitor.visitLong(opUid_ != 0L, opUid_,
                        other.opUid_ != 0L, other.opUid_);
                if (visitor == MergeFromVisitor
                        .INSTANCE) {

                }
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                boolean done = false;
                // Reads fields until the tag is 0 (end of input) or skipField reports an end-group
                // tag. Later occurrences of a scalar field overwrite earlier ones.
                while (!done) {
                    try {
                        // Each tag packs the field number and the wire type as number << 3 | type.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            default: {
                                // Unknown fields are skipped and discarded, not kept on the
                                // message.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                            // Tag 10 is field 1 with the length-delimited type (1 << 3 | 2). If
                            // tId_ is already set, the newly read UserId is merged onto it, so
                            // repeated copies of the field combine.
                            case 10: {
                                UserId.Builder subBuilder = null;
                                if (tId_ != null) {
                                    subBuilder = tId_.toBuilder();
                                }
                                tId_ = input.readMessage(UserId.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(tId_);
                                    tId_ = subBuilder.buildPartial();
                                }

                                break;
                            }
                            // Tag 16 is field 2 as a varint (2 << 3 | 0).
                            case 16: {

                                lTeamId_ = input.readInt64();
                                break;
                            }
                            case 26: {
                                // Tag 26 is field 3, length-delimited; the read fails when the
                                // bytes are not valid UTF-8.
                                String s = input.readStringRequireUtf8();

                                remark_ = s;
                                break;
                            }
                            // Tag 32 is field 4 as a varint (4 << 3 | 0).
                            case 32: {

                                opUid_ = input.readInt64();
                                break;
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Parse failures leave this method as unchecked exceptions that carry the
                        // partly filled message. An IOException is first wrapped in an
                        // InvalidProtocolBufferException so both kinds look the same.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    }
                }
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking on the volatile PARSER creates at most one parser, even
                // when threads race on the first call.
                com.google.protobuf.Parser<JoinTeamReq> parser = PARSER;
                if (parser == null) {
                    synchronized (JoinTeamReq.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<JoinTeamReq>(
                                            DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
        }
        throw new UnsupportedOperationException();
    }


    /**
     * Shared empty message: getters of unset fields, builders and parsers all start from it.
     */
    private static final JoinTeamReq DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new JoinTeamReq();
        // Frozen when the class loads, before any builder or parser can reach it.
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static JoinTeamReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<JoinTeamReq> PARSER;

    /**
     * Goes through getParserForType, which ends in the GET_PARSER case, so the lazily created
     * PARSER is the one returned.
     */
    public static com.google.protobuf.Parser<JoinTeamReq> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
