/*
 * Immutable protobuf-lite message with seven fields: an int code, a UTF-8 string, a repeated list
 * of TeamMoment, a long, an optional TeamStaticInfo sub-message, another int and a boolean.
 * Callers read it through the getters and change it only through Builder, whose setters copy the
 * wrapped instance and then call the private setters here. The static parseFrom methods hand
 * DEFAULT_INSTANCE to the library, which creates a fresh instance and fills it in dynamicMethod's
 * MERGE_FROM_STREAM case. writeTo and getSerializedSize emit fields in number order, skip any
 * field still at its default, and the size is cached on the instance.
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
import java.util.List;
import java.util.Objects;

/**
 * The private setters below are called only from Builder, each after copyOnWrite; parsing and
 * merging in dynamicMethod assign the fields directly instead.
 */
public  final class TeamMomentListRsp extends
        GeneratedMessageLite<TeamMomentListRsp, TeamMomentListRsp.Builder> implements
        TeamMomentListRspOrBuilder {
    /**
     * Starts every field at its proto3 default; the string and list must be non-null because
     * writeTo, getSerializedSize and the visitor call methods on them without null checks.
     */
    private TeamMomentListRsp() {
        sMsg_ = "";
        vMoments_ = emptyProtobufList();
    }

    private int bitField0_;

    /**
     * These numbers match the tags in writeTo and the parse switch: field 1 sent as a varint gives
     * tag 1<<3|0 = 8.
     */
    public static final int IRET_FIELD_NUMBER = 1;
    private int iRet_;
    @Override
    public int getIRet() {
        return iRet_;
    }
    private void setIRet(int value) {

        iRet_ = value;
    }
    private void clearIRet() {

        iRet_ = 0;
    }

    public static final int SMSG_FIELD_NUMBER = 2;
    private String sMsg_;
    @Override
    public String getSMsg() {
        return sMsg_;
    }
    @Override
    public ByteString
    getSMsgBytes() {
        // Encodes a new ByteString on every call rather than caching one, so repeated calls repeat
        // the UTF-8 encoding.
        return ByteString.copyFromUtf8(sMsg_);
    }
    private void setSMsg(
            String value) {
        // Null is rejected; to unset the field use clearSMsg, which restores the empty string.
        Objects.requireNonNull(value);

        sMsg_ = value;
    }
    private void clearSMsg() {

        // The default instance holds the empty string, which writeTo then omits entirely.
        sMsg_ = getDefaultInstance().getSMsg();
    }
    private void setSMsgBytes(
            ByteString value) {
        Objects.requireNonNull(value);
        // Rejects bytes that are not valid UTF-8 before decoding, matching readStringRequireUtf8
        // used when parsing field 2.
        checkByteStringIsUtf8(value);

        sMsg_ = value.toStringUtf8();
    }

    public static final int VMOMENTS_FIELD_NUMBER = 3;
    private Internal.ProtobufList<TeamMoment> vMoments_;
    @Override
    public List<TeamMoment> getVMomentsList() {
        // Returns the backing list itself; once built, the message has passed MAKE_IMMUTABLE, so
        // the list cannot be changed through this reference.
        return vMoments_;
    }
    public List<? extends TeamMomentOrBuilder>
    getVMomentsOrBuilderList() {
        return vMoments_;
    }
    @Override
    public int getVMomentsCount() {
        return vMoments_.size();
    }
    @Override
    public TeamMoment getVMoments(int index) {
        return vMoments_.get(index);
    }
    public TeamMomentOrBuilder getVMomentsOrBuilder(
            int index) {
        return vMoments_.get(index);
    }
    /**
     * Copy-on-write for the list: the shared empty list and any list frozen by MAKE_IMMUTABLE are
     * not modifiable, so every mutator calls this first to swap in a private mutable copy; without
     * it, add, set or remove would throw or touch a list another instance still holds.
     */
    private void ensureVMomentsIsMutable() {
        if (!vMoments_.isModifiable()) {
            vMoments_ =
                    GeneratedMessageLite.mutableCopy(vMoments_);
        }
    }
    private void setVMoments(
            int index, TeamMoment value) {
        Objects.requireNonNull(value);
        ensureVMomentsIsMutable();
        vMoments_.set(index, value);
    }
    private void setVMoments(
            int index, TeamMoment.Builder builderForValue) {
        ensureVMomentsIsMutable();
        // build() takes a snapshot, so later changes to the passed builder do not reach this list.
        vMoments_.set(index, builderForValue.build());
    }
    private void addVMoments(TeamMoment value) {
        Objects.requireNonNull(value);
        ensureVMomentsIsMutable();
        vMoments_.add(value);
    }
    private void addVMoments(
            int index, TeamMoment value) {
        Objects.requireNonNull(value);
        ensureVMomentsIsMutable();
        // Inserting shifts later elements right; index must lie in 0..size or List.add throws
        // IndexOutOfBoundsException.
        vMoments_.add(index, value);
    }
    private void addVMoments(
            TeamMoment.Builder builderForValue) {
        ensureVMomentsIsMutable();
        vMoments_.add(builderForValue.build());
    }
    private void addVMoments(
            int index, TeamMoment.Builder builderForValue) {
        ensureVMomentsIsMutable();
        vMoments_.add(index, builderForValue.build());
    }
    private void addAllVMoments(
            Iterable<? extends TeamMoment> values) {
        ensureVMomentsIsMutable();
        // Appends the elements of values in iteration order after the existing ones.
        AbstractMessageLite.addAll(
                values, vMoments_);
    }
    private void clearVMoments() {
        // Swaps in the shared empty list instead of clearing in place, so a list shared with
        // another instance is left untouched.
        vMoments_ = emptyProtobufList();
    }
    private void removeVMoments(int index) {
        ensureVMomentsIsMutable();
        vMoments_.remove(index);
    }

    public static final int LNEXTID_FIELD_NUMBER = 4;
    private long lNextId_;
    @Override
    public long getLNextId() {
        return lNextId_;
    }
    private void setLNextId(long value) {

        lNextId_ = value;
    }
    private void clearLNextId() {

        lNextId_ = 0L;
    }

    public static final int TSTATICINFO_FIELD_NUMBER = 5;
    private TeamStaticInfo tStaticInfo_;
    @Override
    public boolean hasTStaticInfo() {
        // Presence of field 5 is tracked by null; because getTStaticInfo never returns null, this
        // is the only way to tell an unset field from a set but empty one, and the latter is still
        // written as tag 42 with length 0.
        return tStaticInfo_ != null;
    }
    @Override
    public TeamStaticInfo getTStaticInfo() {
        return tStaticInfo_ == null ? TeamStaticInfo.getDefaultInstance() : tStaticInfo_;
    }
    private void setTStaticInfo(TeamStaticInfo value) {
        Objects.requireNonNull(value);
        tStaticInfo_ = value;
    }
    private void setTStaticInfo(
            TeamStaticInfo.Builder builderForValue) {
        tStaticInfo_ = builderForValue.build();
    }
    /**
     * When a non-default value is already present, value is merged onto it field by field through
     * a sub-builder, so fields not set in value keep their old contents; when nothing is set or
     * the current value is the shared default, value simply replaces it.
     */
    private void mergeTStaticInfo(TeamStaticInfo value) {
        if (tStaticInfo_ != null &&
                tStaticInfo_ != TeamStaticInfo.getDefaultInstance()) {
            tStaticInfo_ =
                    TeamStaticInfo.newBuilder(tStaticInfo_).mergeFrom(value).buildPartial();
        } else {
            tStaticInfo_ = value;
        }
    }
    /**
     * Null marks field 5 absent, so writeTo and getSerializedSize both skip it.
     */
    private void clearTStaticInfo() {  tStaticInfo_ = null;
    }

    public static final int IPREDAYTIME_FIELD_NUMBER = 6;
    private int iPreDayTime_;
    @Override
    public int getIPreDayTime() {
        return iPreDayTime_;
    }
    private void setIPreDayTime(int value) {

        iPreDayTime_ = value;
    }
    private void clearIPreDayTime() {

        iPreDayTime_ = 0;
    }

    public static final int TABOFF_FIELD_NUMBER = 7;
    private boolean tabOff_;
    @Override
    public boolean getTabOff() {
        return tabOff_;
    }
    private void setTabOff(boolean value) {

        tabOff_ = value;
    }
    private void clearTabOff() {

        tabOff_ = false;
    }

    /**
     * Scalars are written only when they differ from 0, the empty string or false, so a message
     * with every field at default serializes to zero bytes and a zero iRet_ cannot be told apart
     * from an absent one after parsing. Any field added here needs the same condition in
     * getSerializedSize, since the library sizes its output from that result.
     */
    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        if (iRet_ != 0) {
            output.writeInt32(1, iRet_);
        }
        if (!sMsg_.isEmpty()) {
            output.writeString(2, getSMsg());
        }
        // Repeated messages are not packed: each element gets its own tag 26 and length prefix.
        for (int i = 0; i < vMoments_.size(); i++) {
            output.writeMessage(3, vMoments_.get(i));
        }
        if (lNextId_ != 0L) {
            output.writeInt64(4, lNextId_);
        }
        if (tStaticInfo_ != null) {
            output.writeMessage(5, getTStaticInfo());
        }
        if (iPreDayTime_ != 0) {
            output.writeInt32(6, iPreDayTime_);
        }
        if (tabOff_) {
            output.writeBool(7, tabOff_);
        }
    }

    /**
     * The cached size is never reset here, so it relies on the message not changing after the
     * first call. Example: with only iRet_ = 1 set, the size is one tag byte plus one varint byte,
     * 2 in total.
     */
    @Override
    public int getSerializedSize() {
        // -1 means the size has not been computed yet
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        // A negative iRet_ costs ten varint bytes, because int32 values are sign-extended to 64
        // bits on the wire.
        if (iRet_ != 0) {
            size += CodedOutputStream.computeInt32Size(1, iRet_);
        }
        if (!sMsg_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(2, getSMsg());
        }
        for (int i = 0; i < vMoments_.size(); i++) {
            size += CodedOutputStream.computeMessageSize(3, vMoments_.get(i));
        }
        if (lNextId_ != 0L) {
            size += CodedOutputStream.computeInt64Size(4, lNextId_);
        }
        if (tStaticInfo_ != null) {
            size += CodedOutputStream.computeMessageSize(5, getTStaticInfo());
        }
        if (iPreDayTime_ != 0) {
            size += CodedOutputStream.computeInt32Size(6, iPreDayTime_);
        }
        if (tabOff_) {
            size += CodedOutputStream.computeBoolSize(7, tabOff_);
        }
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * Every parseFrom overload delegates to GeneratedMessageLite with DEFAULT_INSTANCE as the
     * prototype, which reaches NEW_MUTABLE_INSTANCE and MERGE_FROM_STREAM in dynamicMethod;
     * malformed input surfaces as InvalidProtocolBufferException.
     */
    public static TeamMomentListRsp parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static TeamMomentListRsp parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static TeamMomentListRsp parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static TeamMomentListRsp parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static TeamMomentListRsp parseFrom(InputStream input)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static TeamMomentListRsp parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix first, so several messages can be read one after another from
     * the same stream.
     */
    public static TeamMomentListRsp parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static TeamMomentListRsp parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static TeamMomentListRsp parseFrom(
            CodedInputStream input)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static TeamMomentListRsp parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        // The builder starts over the immutable default; its first setter call copies it, so the
        // default itself is never modified.
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(TeamMomentListRsp prototype) {
        // Fields set in prototype are merged onto the defaults, so the builder starts as a copy of
        // prototype.
        return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Each mutator first calls copyOnWrite, which gives the builder its own instance when the
     * current one may be shared, so a message already returned by build() keeps its values;
     * getters read straight from the wrapped instance.
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    TeamMomentListRsp, Builder> implements
            TeamMomentListRspOrBuilder {
        // Construct using com.ai.marki.protobuf.TeamMomentListRsp.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        @Override
        public int getIRet() {
            return instance.getIRet();
        }
        public Builder setIRet(int value) {
            copyOnWrite();
            instance.setIRet(value);
            return this;
        }
        public Builder clearIRet() {
            copyOnWrite();
            instance.clearIRet();
            return this;
        }

        @Override
        public String getSMsg() {
            return instance.getSMsg();
        }
        @Override
        public ByteString
        getSMsgBytes() {
            return instance.getSMsgBytes();
        }
        public Builder setSMsg(
                String value) {
            copyOnWrite();
            instance.setSMsg(value);
            return this;
        }
        public Builder clearSMsg() {
            copyOnWrite();
            instance.clearSMsg();
            return this;
        }
        public Builder setSMsgBytes(
                ByteString value) {
            copyOnWrite();
            instance.setSMsgBytes(value);
            return this;
        }

        @Override
        public List<TeamMoment> getVMomentsList() {
            // Read-only wrapper, so elements must be changed through the add, set and remove
            // methods, which go through copyOnWrite.
            return Collections.unmodifiableList(
                    instance.getVMomentsList());
        }
        @Override
        public int getVMomentsCount() {
            return instance.getVMomentsCount();
        }
        @Override
        public TeamMoment getVMoments(int index) {
            return instance.getVMoments(index);
        }
        public Builder setVMoments(
                int index, TeamMoment value) {
            copyOnWrite();
            instance.setVMoments(index, value);
            return this;
        }
        public Builder setVMoments(
                int index, TeamMoment.Builder builderForValue) {
            copyOnWrite();
            instance.setVMoments(index, builderForValue);
            return this;
        }
        public Builder addVMoments(TeamMoment value) {
            copyOnWrite();
            instance.addVMoments(value);
            return this;
        }
        public Builder addVMoments(
                int index, TeamMoment value) {
            copyOnWrite();
            instance.addVMoments(index, value);
            return this;
        }
        public Builder addVMoments(
                TeamMoment.Builder builderForValue) {
            copyOnWrite();
            instance.addVMoments(builderForValue);
            return this;
        }
        public Builder addVMoments(
                int index, TeamMoment.Builder builderForValue) {
            copyOnWrite();
            instance.addVMoments(index, builderForValue);
            return this;
        }
        public Builder addAllVMoments(
                Iterable<? extends TeamMoment> values) {
            copyOnWrite();
            instance.addAllVMoments(values);
            return this;
        }
        public Builder clearVMoments() {
            copyOnWrite();
            instance.clearVMoments();
            return this;
        }
        public Builder removeVMoments(int index) {
            copyOnWrite();
            instance.removeVMoments(index);
            return this;
        }

        @Override
        public long getLNextId() {
            return instance.getLNextId();
        }
        public Builder setLNextId(long value) {
            copyOnWrite();
            instance.setLNextId(value);
            return this;
        }
        public Builder clearLNextId() {
            copyOnWrite();
            instance.clearLNextId();
            return this;
        }

        @Override
        public boolean hasTStaticInfo() {
            return instance.hasTStaticInfo();
        }
        @Override
        public TeamStaticInfo getTStaticInfo() {
            return instance.getTStaticInfo();
        }
        public Builder setTStaticInfo(TeamStaticInfo value) {
            copyOnWrite();
            instance.setTStaticInfo(value);
            return this;
        }
        public Builder setTStaticInfo(
                TeamStaticInfo.Builder builderForValue) {
            copyOnWrite();
            instance.setTStaticInfo(builderForValue);
            return this;
        }
        public Builder mergeTStaticInfo(TeamStaticInfo value) {
            copyOnWrite();
            instance.mergeTStaticInfo(value);
            return this;
        }
        public Builder clearTStaticInfo() {  copyOnWrite();
            instance.clearTStaticInfo();
            return this;
        }

        @Override
        public int getIPreDayTime() {
            return instance.getIPreDayTime();
        }
        public Builder setIPreDayTime(int value) {
            copyOnWrite();
            instance.setIPreDayTime(value);
            return this;
        }
        public Builder clearIPreDayTime() {
            copyOnWrite();
            instance.clearIPreDayTime();
            return this;
        }

        @Override
        public boolean getTabOff() {
            return instance.getTabOff();
        }
        public Builder setTabOff(boolean value) {
            copyOnWrite();
            instance.setTabOff(value);
            return this;
        }
        public Builder clearTabOff() {
            copyOnWrite();
            instance.clearTabOff();
            return this;
        }
    }
    /**
     * Single dispatch point the protobuf-lite runtime calls for each lifecycle step; it declares
     * no checked exceptions, which is why the stream case wraps IOException in RuntimeException.
     */
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new TeamMomentListRsp();
            }
            // A non-null result tells the runtime the message is initialized; no field is checked,
            // so every instance counts as initialized.
            case IS_INITIALIZED: {
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // Only the list needs freezing; the other fields hold immutable values or
                // sub-messages.
                vMoments_.makeImmutable();
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            // Field-by-field merge or comparison driven by the visitor; each scalar passes whether
            // it is non-default, so when merging only other's non-default values replace this
            // one's. For tabOff_, other.tabOff_ false leaves this value as is and true sets it.
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                TeamMomentListRsp other = (TeamMomentListRsp) arg1;
                iRet_ = visitor.visitInt(iRet_ != 0, iRet_,
                        other.iRet_ != 0, other.iRet_);
                sMsg_ = visitor.visitString(!sMsg_.isEmpty(), sMsg_,
                        !other.sMsg_.isEmpty(), other.sMsg_);
                // When merging, other's elements are added to this instance's list.
                vMoments_= visitor.visitList(vMoments_, other.vMoments_);
                lNextId_ = visitor.visitLong(lNextId_ != 0, lNextId_,
                        other.lNextId_ != 0, other.lNextId_);
                tStaticInfo_ = (TeamStaticInfo) visitor.visitMessage(tStaticInfo_, other.tStaticInfo_);
                iPreDayTime_ = visitor.visitInt(iPreDayTime_ != 0, iPreDayTime_,
                        other.iPreDayTime_ != 0, other.iPreDayTime_);
                tabOff_ = visitor.visitBoolean(tabOff_, tabOff_,
                        other.tabOff_, other.tabOff_);
                if (visitor == MergeFromVisitor
                        .INSTANCE) {
                    bitField0_ |= other.bitField0_;
                }
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry =
                        (ExtensionRegistryLite) arg1;
                boolean done = false;
                // Reads tags until the end of input, where readTag returns 0, or an end-group tag;
                // fields may come in any order, and a repeated scalar field simply overwrites the
                // earlier value, so the last occurrence wins.
                while (!done) {
                    try {
                        // tag = (field number << 3) | wire type
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            default: {
                                // Unknown field numbers, and known numbers sent with an unexpected
                                // wire type, are skipped and not kept; skipField returns false on
                                // an end-group tag, which ends this message.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                            // Tag values: 8 is field 1 as a varint, 18 field 2 length-delimited,
                            // 26 field 3, 32 field 4, 42 field 5, 48 field 6 and 56 field 7.
                            case 8: {

                                iRet_ = input.readInt32();
                                break;
                            }
                            case 18: {
                                String s = input.readStringRequireUtf8();

                                sMsg_ = s;
                                break;
                            }
                            case 26: {
                                // Each occurrence of field 3 appends one element, so three entries
                                // in the stream give a three-element list in stream order.
                                if (!vMoments_.isModifiable()) {
                                    vMoments_ =
                                            GeneratedMessageLite.mutableCopy(vMoments_);
                                }
                                vMoments_.add(
                                        input.readMessage(TeamMoment.parser(), extensionRegistry));
                                break;
                            }
                            case 32: {

                                lNextId_ = input.readInt64();
                                break;
                            }
                            case 42: {
                                // If field 5 appears more than once, the earlier value is turned
                                // into a builder and the newly read message is merged onto it
                                // rather than replacing it.
                                TeamStaticInfo.Builder subBuilder = null;
                                if (tStaticInfo_ != null) {
                                    subBuilder = (TeamStaticInfo.Builder) tStaticInfo_.toBuilder();
                                }
                                tStaticInfo_ = input.readMessage(TeamStaticInfo.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(tStaticInfo_);
                                    tStaticInfo_ = subBuilder.buildPartial();
                                }

                                break;
                            }
                            case 48: {

                                iPreDayTime_ = input.readInt32();
                                break;
                            }
                            case 56: {

                                tabOff_ = input.readBool();
                                break;
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // setUnfinishedMessage attaches this partly filled instance to the error
                        // before it is wrapped.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        // Plain I/O failures become InvalidProtocolBufferException carrying only
                        // the original exception's message text.
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    }
                }
            }
            // Also reached by fall-through when the MERGE_FROM_STREAM loop ends; the parsed values
            // stay in this instance.
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking: PARSER is volatile, so a thread that sees it non-null
                // also sees a fully built parser, and the lock keeps two threads from each
                // creating one.
                if (PARSER == null) {    synchronized (TeamMomentListRsp.class) {
                    if (PARSER == null) {
                        PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                    }
                }
                }
                return PARSER;
            }
        }
        // Reached for any MethodToInvoke value not handled above.
        throw new UnsupportedOperationException();
    }


    /**
     * Shared instance with every field at its default; parsers and builders start from it and
     * clearSMsg reads its string.
     */
    private static final TeamMomentListRsp DEFAULT_INSTANCE;

    static {
        // Frozen in the static initializer, which runs before any static parse or builder method
        // can use the instance.
        DEFAULT_INSTANCE = new TeamMomentListRsp();
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static TeamMomentListRsp getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<TeamMomentListRsp> PARSER;

    public static Parser<TeamMomentListRsp> parser() {
        // getParserForType reaches GET_PARSER in dynamicMethod, so the parser is created on the
        // first call.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
