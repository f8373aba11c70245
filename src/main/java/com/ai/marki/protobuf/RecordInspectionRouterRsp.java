/*
 * Holds one response record: an integer code, a text message, two repeated lists of nested route
 * records, two repeated string lists and an enum error type, and converts it to and from the
 * protobuf wire format. All setters on the message are private; outside code changes fields only
 * through the nested Builder, which calls copyOnWrite and then forwards to those setters. Output
 * goes through writeTo and getSerializedSize, which skip scalar fields at their default value and
 * must agree byte for byte. Input goes through the MERGE_FROM_STREAM case of dynamicMethod,
 * reached from the static parseFrom helpers with DEFAULT_INSTANCE as template. Repeated fields
 * start as shared empty lists and are copied into mutable lists only on first change.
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
 * Implements the same OrBuilder interface as its Builder, so read-only code can accept either a
 * finished message or a builder still being filled.
 */
public final class RecordInspectionRouterRsp extends GeneratedMessageLite<RecordInspectionRouterRsp, RecordInspectionRouterRsp.Builder> implements RecordInspectionRouterRspOrBuilder {
    /**
     * The field numbers below match the literal numbers passed to the writers in writeTo and the
     * tags matched in MERGE_FROM_STREAM; for example, code is field 1 and is read at tag 8, which
     * is 1 shifted left by 3 with wire type 0.
     */
    public static final int CODE_FIELD_NUMBER = 1;
    /**
     * Shared template for parsing, builders and getDefaultInstance; the static block freezes its
     * lists, so no caller can change this shared instance.
     */
    private static final RecordInspectionRouterRsp DEFAULT_INSTANCE = new RecordInspectionRouterRsp();
    public static final int ERRTYPE_FIELD_NUMBER = 7;
    public static final int FAILLIST_FIELD_NUMBER = 4;
    public static final int MSG_FIELD_NUMBER = 2;
    public static final int NOCHECKLIST_FIELD_NUMBER = 5;
    /**
     * Created lazily in the GET_PARSER case; volatile so the double-checked locking there
     * publishes a fully built parser to other threads.
     */
    private static volatile Parser<RecordInspectionRouterRsp> PARSER = null;
    public static final int SUCCESSLIST_FIELD_NUMBER = 3;
    public static final int TEAMNAMELIST_FIELD_NUMBER = 6;
    /**
     * Read and written only in the VISIT case, where a merge ORs in the other message's bits.
     */
    private int bitField0_;
    /**
     * Zero is the default value and is left out of the encoded bytes.
     */
    private int code_;
    /**
     * Raw enum number, kept even when RecordInsErrType has no constant for it, so an unknown value
     * still round-trips through writeTo.
     */
    private int errType_;
    private Internal.ProtobufList<FailRouteInfo> failList_;
    /**
     * Never null: the constructor starts it as an empty string and both setters reject null.
     */
    private String msg_;
    private Internal.ProtobufList<String> noCheckList_;
    /**
     * Each repeated field starts as the library's shared empty list and must pass through its
     * ensure method before any in-place change.
     */
    private Internal.ProtobufList<RouteBriefInfo> successList_;
    private Internal.ProtobufList<String> teamNameList_;

    /**
     * Private so that new instances come only from DEFAULT_INSTANCE's static setup and the
     * NEW_MUTABLE_INSTANCE case of dynamicMethod.
     */
    private RecordInspectionRouterRsp() {
        this.msg_ = "";
        this.successList_ = emptyProtobufList();
        this.failList_ = emptyProtobufList();
        this.noCheckList_ = emptyProtobufList();
        this.teamNameList_ = emptyProtobufList();
    }

    @Override // com.ai.marki.protobuf.RecordInspectionRouterRspOrBuilder
    public int getCode() {
        return this.code_;
    }

    /**
     * Reached only from Builder.setCode, which has already called copyOnWrite, so a message handed
     * out earlier never sees this change.
     */
    private void setCode(int value) {
        this.code_ = value;
    }

    /**
     * Resetting to 0 makes writeTo and getSerializedSize skip field 1 again.
     */
    private void clearCode() {
        this.code_ = 0;
    }

    @Override // com.ai.marki.protobuf.RecordInspectionRouterRspOrBuilder
    public String getMsg() {
        return this.msg_;
    }

    @Override // com.ai.marki.protobuf.RecordInspectionRouterRspOrBuilder
    public ByteString getMsgBytes() {
        // Encodes the stored string to UTF-8 on every call, so each call builds a new ByteString
        // rather than returning a cached one.
        return ByteString.copyFromUtf8(this.msg_);
    }

    private void setMsg(String value) {
        Objects.requireNonNull(value);
        this.msg_ = value;
    }

    private void clearMsg() {
        // Copies the default instance's value, which puts field 2 back into the skipped state in
        // writeTo.
        this.msg_ = getDefaultInstance().getMsg();
    }

    private void setMsgBytes(ByteString value) {
        Objects.requireNonNull(value);
        // Throws before the assignment when the bytes are not valid UTF-8, so msg_ keeps its old
        // value on bad input.
        checkByteStringIsUtf8(value);
        this.msg_ = value.toStringUtf8();
    }

    @Override // com.ai.marki.protobuf.RecordInspectionRouterRspOrBuilder
    public List<RouteBriefInfo> getSuccessListList() {
        // Returns the backing list itself, not a copy; only the Builder's version wraps it in a
        // read-only view.
        return this.successList_;
    }

    /**
     * Same list as getSuccessListList, typed with the OrBuilder element interface for callers that
     * only read.
     */
    public List<? extends RouteBriefInfoOrBuilder> getSuccessListOrBuilderList() {
        return this.successList_;
    }

    @Override // com.ai.marki.protobuf.RecordInspectionRouterRspOrBuilder
    public int getSuccessListCount() {
        return this.successList_.size();
    }

    @Override // com.ai.marki.protobuf.RecordInspectionRouterRspOrBuilder
    public RouteBriefInfo getSuccessList(int index) {
        // Throws IndexOutOfBoundsException when index is negative or not below
        // getSuccessListCount().
        return this.successList_.get(index);
    }

    public RouteBriefInfoOrBuilder getSuccessListOrBuilder(int index) {
        return this.successList_.get(index);
    }

    /**
     * A list is unmodifiable while it is the shared empty list or after MAKE_IMMUTABLE froze it;
     * mutableCopy then makes a private copy so the frozen list, possibly shared with other
     * messages, is left as it was.
     */
    private void ensureSuccessListIsMutable() {
        Internal.ProtobufList<RouteBriefInfo> protobufList = this.successList_;
        if (!protobufList.isModifiable()) {
            this.successList_ = GeneratedMessageLite.mutableCopy(protobufList);
        }
    }

    /**
     * Replaces an existing element, so index must already be in range; null is rejected before any
     * copy is made.
     */
    private void setSuccessList(int index, RouteBriefInfo value) {
        Objects.requireNonNull(value);
        ensureSuccessListIsMutable();
        this.successList_.set(index, value);
    }

    private void addSuccessList(RouteBriefInfo value) {
        Objects.requireNonNull(value);
        ensureSuccessListIsMutable();
        this.successList_.add(value);
    }

    /**
     * Unlike set, insertion allows index equal to the current size, which appends at the end.
     */
    private void addSuccessList(int index, RouteBriefInfo value) {
        Objects.requireNonNull(value);
        ensureSuccessListIsMutable();
        this.successList_.add(index, value);
    }

    /**
     * The builder is built at the moment of this call, so later changes to builderForValue do not
     * reach this list.
     */
    private void setSuccessList(int index, RouteBriefInfo.Builder builderForValue) {
        ensureSuccessListIsMutable();
        this.successList_.set(index, builderForValue.build());
    }

    private void addSuccessList(RouteBriefInfo.Builder builderForValue) {
        ensureSuccessListIsMutable();
        this.successList_.add(builderForValue.build());
    }

    private void addSuccessList(int index, RouteBriefInfo.Builder builderForValue) {
        ensureSuccessListIsMutable();
        this.successList_.add(index, builderForValue.build());
    }

    /**
     * Appends the values in iteration order after the existing elements; it does not replace them.
     */
    private void addAllSuccessList(Iterable<? extends RouteBriefInfo> values) {
        ensureSuccessListIsMutable();
        AbstractMessageLite.addAll(values, this.successList_);
    }

    /**
     * Swaps in the empty list rather than clearing in place, so a list that another message may
     * still share is left untouched.
     */
    private void clearSuccessList() {
        this.successList_ = emptyProtobufList();
    }

    /**
     * Later elements shift down by one, so indexes above the removed one change.
     */
    private void removeSuccessList(int index) {
        ensureSuccessListIsMutable();
        this.successList_.remove(index);
    }

    /**
     * Backing list of failed route records, returned without copying, as for the success list.
     */
    @Override // com.ai.marki.protobuf.RecordInspectionRouterRspOrBuilder
    public List<FailRouteInfo> getFailListList() {
        return this.failList_;
    }

    public List<? extends FailRouteInfoOrBuilder> getFailListOrBuilderList() {
        return this.failList_;
    }

    @Override // com.ai.marki.protobuf.RecordInspectionRouterRspOrBuilder
    public int getFailListCount() {
        return this.failList_.size();
    }

    @Override // com.ai.marki.protobuf.RecordInspectionRouterRspOrBuilder
    public FailRouteInfo getFailList(int index) {
        return this.failList_.get(index);
    }

    public FailRouteInfoOrBuilder getFailListOrBuilder(int index) {
        return this.failList_.get(index);
    }

    /**
     * Same copy-before-first-change rule as ensureSuccessListIsMutable, applied to the failure
     * list.
     */
    private void ensureFailListIsMutable() {
        Internal.ProtobufList<FailRouteInfo> protobufList = this.failList_;
        if (!protobufList.isModifiable()) {
            this.failList_ = GeneratedMessageLite.mutableCopy(protobufList);
        }
    }

    private void setFailList(int index, FailRouteInfo value) {
        Objects.requireNonNull(value);
        ensureFailListIsMutable();
        this.failList_.set(index, value);
    }

    private void addFailList(FailRouteInfo value) {
        Objects.requireNonNull(value);
        ensureFailListIsMutable();
        this.failList_.add(value);
    }

    private void addFailList(int index, FailRouteInfo value) {
        Objects.requireNonNull(value);
        ensureFailListIsMutable();
        this.failList_.add(index, value);
    }

    /**
     * Builds builderForValue now; its later changes are not seen here.
     */
    private void setFailList(int index, FailRouteInfo.Builder builderForValue) {
        ensureFailListIsMutable();
        this.failList_.set(index, builderForValue.build());
    }

    private void addFailList(FailRouteInfo.Builder builderForValue) {
        ensureFailListIsMutable();
        this.failList_.add(builderForValue.build());
    }

    private void addFailList(int index, FailRouteInfo.Builder builderForValue) {
        ensureFailListIsMutable();
        this.failList_.add(index, builderForValue.build());
    }

    /**
     * Appends values in order after any existing failure records.
     */
    private void addAllFailList(Iterable<? extends FailRouteInfo> values) {
        ensureFailListIsMutable();
        AbstractMessageLite.addAll(values, this.failList_);
    }

    /**
     * Replaces the list reference instead of clearing it in place, for the same sharing reason as
     * clearSuccessList.
     */
    private void clearFailList() {
        this.failList_ = emptyProtobufList();
    }

    private void removeFailList(int index) {
        ensureFailListIsMutable();
        this.failList_.remove(index);
    }

    @Override // com.ai.marki.protobuf.RecordInspectionRouterRspOrBuilder
    public List<String> getNoCheckListList() {
        return this.noCheckList_;
    }

    @Override // com.ai.marki.protobuf.RecordInspectionRouterRspOrBuilder
    public int getNoCheckListCount() {
        return this.noCheckList_.size();
    }

    @Override // com.ai.marki.protobuf.RecordInspectionRouterRspOrBuilder
    public String getNoCheckList(int index) {
        return this.noCheckList_.get(index);
    }

    @Override // com.ai.marki.protobuf.RecordInspectionRouterRspOrBuilder
    public ByteString getNoCheckListBytes(int index) {
        // Encodes the stored element to a new UTF-8 ByteString on each call.
        return ByteString.copyFromUtf8(this.noCheckList_.get(index));
    }

    /**
     * Copy-before-first-change rule for the string list, as for the message lists.
     */
    private void ensureNoCheckListIsMutable() {
        Internal.ProtobufList<String> protobufList = this.noCheckList_;
        if (!protobufList.isModifiable()) {
            this.noCheckList_ = GeneratedMessageLite.mutableCopy(protobufList);
        }
    }

    private void setNoCheckList(int index, String value) {
        Objects.requireNonNull(value);
        ensureNoCheckListIsMutable();
        this.noCheckList_.set(index, value);
    }

    private void addNoCheckList(String value) {
        Objects.requireNonNull(value);
        ensureNoCheckListIsMutable();
        this.noCheckList_.add(value);
    }

    /**
     * Appends in iteration order; existing entries stay in front.
     */
    private void addAllNoCheckList(Iterable<String> values) {
        ensureNoCheckListIsMutable();
        AbstractMessageLite.addAll(values, this.noCheckList_);
    }

    private void clearNoCheckList() {
        this.noCheckList_ = emptyProtobufList();
    }

    /**
     * The UTF-8 check runs before the list is copied or changed, so a rejected ByteString leaves
     * the list exactly as it was.
     */
    private void addNoCheckListBytes(ByteString value) {
        Objects.requireNonNull(value);
        checkByteStringIsUtf8(value);
        ensureNoCheckListIsMutable();
        this.noCheckList_.add(value.toStringUtf8());
    }

    @Override // com.ai.marki.protobuf.RecordInspectionRouterRspOrBuilder
    public List<String> getTeamNameListList() {
        // Returns the backing list of team name strings without copying.
        return this.teamNameList_;
    }

    @Override // com.ai.marki.protobuf.RecordInspectionRouterRspOrBuilder
    public int getTeamNameListCount() {
        return this.teamNameList_.size();
    }

    @Override // com.ai.marki.protobuf.RecordInspectionRouterRspOrBuilder
    public String getTeamNameList(int index) {
        return this.teamNameList_.get(index);
    }

    @Override // com.ai.marki.protobuf.RecordInspectionRouterRspOrBuilder
    public ByteString getTeamNameListBytes(int index) {
        return ByteString.copyFromUtf8(this.teamNameList_.get(index));
    }

    /**
     * Same copy-before-first-change rule, for the team name list.
     */
    private void ensureTeamNameListIsMutable() {
        Internal.ProtobufList<String> protobufList = this.teamNameList_;
        if (!protobufList.isModifiable()) {
            this.teamNameList_ = GeneratedMessageLite.mutableCopy(protobufList);
        }
    }

    private void setTeamNameList(int index, String value) {
        Objects.requireNonNull(value);
        ensureTeamNameListIsMutable();
        this.teamNameList_.set(index, value);
    }

    private void addTeamNameList(String value) {
        Objects.requireNonNull(value);
        ensureTeamNameListIsMutable();
        this.teamNameList_.add(value);
    }

    private void addAllTeamNameList(Iterable<String> values) {
        ensureTeamNameListIsMutable();
        AbstractMessageLite.addAll(values, this.teamNameList_);
    }

    private void clearTeamNameList() {
        this.teamNameList_ = emptyProtobufList();
    }

    /**
     * Validates the bytes as UTF-8 first, then stores the decoded string, so the list only ever
     * holds strings.
     */
    private void addTeamNameListBytes(ByteString value) {
        Objects.requireNonNull(value);
        checkByteStringIsUtf8(value);
        ensureTeamNameListIsMutable();
        this.teamNameList_.add(value.toStringUtf8());
    }

    @Override // com.ai.marki.protobuf.RecordInspectionRouterRspOrBuilder
    public int getErrTypeValue() {
        // Raw stored number, including numbers with no matching constant.
        return this.errType_;
    }

    @Override // com.ai.marki.protobuf.RecordInspectionRouterRspOrBuilder
    public RecordInsErrType getErrType() {
        // forNumber gives null for a number with no constant; for example, a stored value missing
        // from RecordInsErrType reads here as UNRECOGNIZED while getErrTypeValue still returns the
        // number itself.
        RecordInsErrType result = RecordInsErrType.forNumber(this.errType_);
        return result == null ? RecordInsErrType.UNRECOGNIZED : result;
    }

    private void setErrType(RecordInsErrType value) {
        Objects.requireNonNull(value);
        // Stores only the enum's number; the constant itself is not kept.
        this.errType_ = value.getNumber();
    }

    /**
     * Accepts any int without checking it against RecordInsErrType, and writeTo writes it as is.
     */
    private void setErrTypeValue(int value) {
        this.errType_ = value;
    }

    /**
     * Sets the raw number to 0.
     */
    private void clearErrType() {
        this.errType_ = 0;
    }

    @Override // com.google.protobuf.MessageLite
    public void writeTo(CodedOutputStream output) throws IOException {
        // A zero code writes nothing, so a reader sees the default 0 either way.
        if (this.code_ != 0) {
            output.writeInt32(1, this.code_);
        }
        if (!this.msg_.isEmpty()) {
            output.writeString(2, getMsg());
        }
        // Each element is written as its own length-delimited nested message under field 3, so
        // element order is kept.
        for (int index = 0; index < this.successList_.size(); index++) {
            output.writeMessage(3, this.successList_.get(index));
        }
        for (int index = 0; index < this.failList_.size(); index++) {
            output.writeMessage(4, this.failList_.get(index));
        }
        // Each string is written as a separate field 5 entry rather than as one packed block.
        for (int index = 0; index < this.noCheckList_.size(); index++) {
            output.writeString(5, this.noCheckList_.get(index));
        }
        for (int index = 0; index < this.teamNameList_.size(); index++) {
            output.writeString(6, this.teamNameList_.get(index));
        }
        // The error type is written only when it differs from RecordInsErrTypeDefault's number;
        // the default costs no bytes.
        if (this.errType_ != RecordInsErrType.RecordInsErrTypeDefault.getNumber()) {
            output.writeEnum(7, this.errType_);
        }
    }

    @Override // com.google.protobuf.MessageLite
    public int getSerializedSize() {
        // A cached value of -1 means the size has not been computed yet; any other value is
        // returned without re-walking the fields.
        int memoizedSize = this.memoizedSerializedSize;
        if (memoizedSize != -1) {
            return memoizedSize;
        }
        int size = 0;
        if (this.code_ != 0) {
            // The computed size includes the one-byte tag; for example, code 5 costs 1 tag byte
            // plus 1 value byte, 2 in all.
            size += CodedOutputStream.computeInt32Size(1, this.code_);
        }
        if (!this.msg_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(2, getMsg());
        }
        // Each nested message costs its tag, a length prefix and its own serialized size.
        for (int index = 0; index < this.successList_.size(); index++) {
            size += CodedOutputStream.computeMessageSize(3, this.successList_.get(index));
        }
        for (int index = 0; index < this.failList_.size(); index++) {
            size += CodedOutputStream.computeMessageSize(4, this.failList_.get(index));
        }
        // String payloads are summed without tags first, and tags are added per element
        // afterwards; for example, the entries "ab" and "c" give 3 plus 2 payload bytes and 2 tag
        // bytes, 7 in all.
        int noCheckDataSize = 0;
        for (int index = 0; index < this.noCheckList_.size(); index++) {
            noCheckDataSize += CodedOutputStream.computeStringSizeNoTag(this.noCheckList_.get(index));
        }
        // each repeated string element carries a one-byte tag
        size += noCheckDataSize + getNoCheckListList().size() * 1;
        int teamNameDataSize = 0;
        for (int index = 0; index < this.teamNameList_.size(); index++) {
            teamNameDataSize += CodedOutputStream.computeStringSizeNoTag(this.teamNameList_.get(index));
        }
        // Field 6 with wire type 2 gives tag 50, which also fits in one byte, so each team name
        // adds one byte on top of its payload.
        size += teamNameDataSize + getTeamNameListList().size() * 1;
        if (this.errType_ != RecordInsErrType.RecordInsErrTypeDefault.getNumber()) {
            size += CodedOutputStream.computeEnumSize(7, this.errType_);
        }
        // Caches the result for later calls; it is stored on this instance only.
        this.memoizedSerializedSize = size;
        return size;
    }

    /**
     * Each parse helper passes DEFAULT_INSTANCE as the template, so parsing always starts from
     * default field values; malformed bytes raise InvalidProtocolBufferException.
     */
    public static RecordInspectionRouterRsp parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static RecordInspectionRouterRsp parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static RecordInspectionRouterRsp parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static RecordInspectionRouterRsp parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static RecordInspectionRouterRsp parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static RecordInspectionRouterRsp parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix before the message bytes, so several messages written one after
     * another can be read from one stream.
     */
    public static RecordInspectionRouterRsp parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static RecordInspectionRouterRsp parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Parses straight from a CodedInputStream the caller already holds, reading until that stream
     * ends or a stop tag appears.
     */
    public static RecordInspectionRouterRsp parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static RecordInspectionRouterRsp parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * The builder starts from the default instance, with every field at its default.
     */
    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(RecordInspectionRouterRsp prototype) {
        // Merges the prototype into a fresh builder: non-default scalars are taken from it and its
        // lists are appended to the empty ones.
        return ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        boolean done = false;
        switch (method) {
            // Any non-null result counts as initialized; no field is checked here.
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case NEW_MUTABLE_INSTANCE:
                return new RecordInspectionRouterRsp();
            case NEW_BUILDER:
                return new Builder();
            // Freezes all four lists, after which each change must first go through the matching
            // ensure method to get a mutable copy.
            case MAKE_IMMUTABLE:
                this.successList_.makeImmutable();
                this.failList_.makeImmutable();
                this.noCheckList_.makeImmutable();
                this.teamNameList_.makeImmutable();
                return null;
            // The visitor decides each result; with the merge visitor a scalar takes the other
            // value when it is non-default, so code 5 merged with code 0 stays 5 but merged with 3
            // becomes 3, and lists are joined.
            case VISIT:
                Visitor visitor = (Visitor) arg0;
                RecordInspectionRouterRsp other = (RecordInspectionRouterRsp) arg1;
                int thisCode = this.code_;
                int otherCode = other.code_;
                this.code_ = visitor.visitInt(thisCode != 0, thisCode, otherCode != 0, otherCode);
                this.msg_ = visitor.visitString(!this.msg_.isEmpty(), this.msg_, !other.msg_.isEmpty(), other.msg_);
                this.successList_ = visitor.visitList(this.successList_, other.successList_);
                this.failList_ = visitor.visitList(this.failList_, other.failList_);
                this.noCheckList_ = visitor.visitList(this.noCheckList_, other.noCheckList_);
                this.teamNameList_ = visitor.visitList(this.teamNameList_, other.teamNameList_);
                int thisErrType = this.errType_;
                int otherErrType = other.errType_;
                this.errType_ = visitor.visitInt(thisErrType != 0, thisErrType, otherErrType != 0, otherErrType);
                // Presence bits are combined only during a merge, not for other visitor kinds.
                if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                    this.bitField0_ |= other.bitField0_;
                }
                return this;
            // Reads tag by tag into this instance until the stream ends or a field cannot be
            // skipped; repeated tags for a scalar overwrite and for a list append.
            case MERGE_FROM_STREAM:
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistryLite = (ExtensionRegistryLite) arg1;
                // tags are (field number << 3) | wire type
                while (!done) {
                    try {
                        int tag = input.readTag();
                        // readTag returns 0 at the end of input, which ends the loop normally.
                        if (tag == 0) {
                            done = true;
                        } else if (tag == 8) {
                            this.code_ = input.readInt32();
                        } else if (tag == 18) {
                            // Tag 18 is field 2, length-delimited; readStringRequireUtf8 throws on
                            // invalid UTF-8 instead of storing replacement characters.
                            this.msg_ = input.readStringRequireUtf8();
                        } else if (tag == 26) {
                            // The list may still be the frozen shared empty list, so it is copied
                            // before the first element is added.
                            if (!this.successList_.isModifiable()) {
                                this.successList_ = GeneratedMessageLite.mutableCopy(this.successList_);
                            }
                            // Tag 26 is field 3; each occurrence parses one nested record with the
                            // same extension registry and appends it.
                            this.successList_.add(input.readMessage(RouteBriefInfo.parser(), extensionRegistryLite));
                        } else if (tag == 34) {
                            if (!this.failList_.isModifiable()) {
                                this.failList_ = GeneratedMessageLite.mutableCopy(this.failList_);
                            }
                            this.failList_.add(input.readMessage(FailRouteInfo.parser(), extensionRegistryLite));
                        } else if (tag == 42) {
                            // The string is read and validated before the list is copied, so a bad
                            // string leaves the list unchanged.
                            String noCheck = input.readStringRequireUtf8();
                            if (!this.noCheckList_.isModifiable()) {
                                this.noCheckList_ = GeneratedMessageLite.mutableCopy(this.noCheckList_);
                            }
                            this.noCheckList_.add(noCheck);
                        } else if (tag == 50) {
                            String teamName = input.readStringRequireUtf8();
                            if (!this.teamNameList_.isModifiable()) {
                                this.teamNameList_ = GeneratedMessageLite.mutableCopy(this.teamNameList_);
                            }
                            this.teamNameList_.add(teamName);
                        } else if (tag != 56) {
                            if (!input.skipField(tag)) {
                                done = true;
                            }
                        } else {
                            // Tag 56 is field 7 as a varint; any number is stored, including ones
                            // RecordInsErrType does not define.
                            this.errType_ = input.readEnum();
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Attaches this partly filled message to the exception before wrapping it,
                        // so fields read before the error can still be recovered.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        // Other I/O failures are converted to InvalidProtocolBufferException with
                        // the same partial message attached, so callers see one exception type.
                        throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                    }
                }
                return DEFAULT_INSTANCE;
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked locking: the unsynchronized check avoids locking on each call
                // once the parser exists, and the inner check stops two threads from creating two
                // parsers.
                if (PARSER == null) {
                    synchronized (RecordInspectionRouterRsp.class) {
                        if (PARSER == null) {
                            PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            default:
                // Any other requested operation is rejected.
                throw new UnsupportedOperationException();
        }
    }

    static {
        // Runs once when the class loads, so the default instance's shared lists are frozen before
        // anyone can reach them.
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static RecordInspectionRouterRsp getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<RecordInspectionRouterRsp> parser() {
        // Gets the parser through the GET_PARSER case, creating it on first use.
        return DEFAULT_INSTANCE.getParserForType();
    }

    /**
     * Wraps one message instance; getters read it directly, while each changing method calls
     * copyOnWrite, forwards to the private setter and returns this for chaining.
     */
    public static final class Builder extends GeneratedMessageLite.Builder<RecordInspectionRouterRsp, Builder> implements RecordInspectionRouterRspOrBuilder {
        private Builder() {
            // Starts from the shared default, which copyOnWrite replaces with a private copy
            // before the first change.
            super(RecordInspectionRouterRsp.DEFAULT_INSTANCE);
        }

        @Override // com.ai.marki.protobuf.RecordInspectionRouterRspOrBuilder
        public int getCode() {
            return ((RecordInspectionRouterRsp) this.instance).getCode();
        }

        public Builder setCode(int value) {
            // copyOnWrite keeps a message already returned by build from seeing this change.
            copyOnWrite();
            ((RecordInspectionRouterRsp) this.instance).setCode(value);
            return this;
        }

        public Builder clearCode() {
            copyOnWrite();
            ((RecordInspectionRouterRsp) this.instance).clearCode();
            return this;
        }

        @Override // com.ai.marki.protobuf.RecordInspectionRouterRspOrBuilder
        public String getMsg() {
            return ((RecordInspectionRouterRsp) this.instance).getMsg();
        }

        @Override // com.ai.marki.protobuf.RecordInspectionRouterRspOrBuilder
        public ByteString getMsgBytes() {
            return ((RecordInspectionRouterRsp) this.instance).getMsgBytes();
        }

        public Builder setMsg(String value) {
            copyOnWrite();
            ((RecordInspectionRouterRsp) this.instance).setMsg(value);
            return this;
        }

        public Builder clearMsg() {
            copyOnWrite();
            ((RecordInspectionRouterRsp) this.instance).clearMsg();
            return this;
        }

        public Builder setMsgBytes(ByteString value) {
            copyOnWrite();
            ((RecordInspectionRouterRsp) this.instance).setMsgBytes(value);
            return this;
        }

        @Override // com.ai.marki.protobuf.RecordInspectionRouterRspOrBuilder
        public List<RouteBriefInfo> getSuccessListList() {
            // Wraps the list in a read-only view so callers cannot change the instance without
            // going through copyOnWrite.
            return Collections.unmodifiableList(((RecordInspectionRouterRsp) this.instance).getSuccessListList());
        }

        @Override // com.ai.marki.protobuf.RecordInspectionRouterRspOrBuilder
        public int getSuccessListCount() {
            return ((RecordInspectionRouterRsp) this.instance).getSuccessListCount();
        }

        @Override // com.ai.marki.protobuf.RecordInspectionRouterRspOrBuilder
        public RouteBriefInfo getSuccessList(int index) {
            return ((RecordInspectionRouterRsp) this.instance).getSuccessList(index);
        }

        public Builder setSuccessList(int index, RouteBriefInfo value) {
            copyOnWrite();
            ((RecordInspectionRouterRsp) this.instance).setSuccessList(index, value);
            return this;
        }

        /**
         * Builds builderForValue at this point; its later changes are not carried over.
         */
        public Builder setSuccessList(int index, RouteBriefInfo.Builder builderForValue) {
            copyOnWrite();
            ((RecordInspectionRouterRsp) this.instance).setSuccessList(index, builderForValue);
            return this;
        }

        public Builder addSuccessList(RouteBriefInfo value) {
            copyOnWrite();
            ((RecordInspectionRouterRsp) this.instance).addSuccessList(value);
            return this;
        }

        public Builder addSuccessList(int index, RouteBriefInfo value) {
            copyOnWrite();
            ((RecordInspectionRouterRsp) this.instance).addSuccessList(index, value);
            return this;
        }

        public Builder addSuccessList(RouteBriefInfo.Builder builderForValue) {
            copyOnWrite();
            ((RecordInspectionRouterRsp) this.instance).addSuccessList(builderForValue);
            return this;
        }

        public Builder addSuccessList(int index, RouteBriefInfo.Builder builderForValue) {
            copyOnWrite();
            ((RecordInspectionRouterRsp) this.instance).addSuccessList(index, builderForValue);
            return this;
        }

        /**
         * Appends values in iteration order after the current elements.
         */
        public Builder addAllSuccessList(Iterable<? extends RouteBriefInfo> values) {
            copyOnWrite();
            ((RecordInspectionRouterRsp) this.instance).addAllSuccessList(values);
            return this;
        }

        public Builder clearSuccessList() {
            copyOnWrite();
            ((RecordInspectionRouterRsp) this.instance).clearSuccessList();
            return this;
        }

        public Builder removeSuccessList(int index) {
            copyOnWrite();
            ((RecordInspectionRouterRsp) this.instance).removeSuccessList(index);
            return this;
        }

        @Override // com.ai.marki.protobuf.RecordInspectionRouterRspOrBuilder
        public List<FailRouteInfo> getFailListList() {
            // Read-only view of the failure list, for the same reason as getSuccessListList.
            return Collections.unmodifiableList(((RecordInspectionRouterRsp) this.instance).getFailListList());
        }

        @Override // com.ai.marki.protobuf.RecordInspectionRouterRspOrBuilder
        public int getFailListCount() {
            return ((RecordInspectionRouterRsp) this.instance).getFailListCount();
        }

        @Override // com.ai.marki.protobuf.RecordInspectionRouterRspOrBuilder
        public FailRouteInfo getFailList(int index) {
            return ((RecordInspectionRouterRsp) this.instance).getFailList(index);
        }

        public Builder setFailList(int index, FailRouteInfo value) {
            copyOnWrite();
            ((RecordInspectionRouterRsp) this.instance).setFailList(index, value);
            return this;
        }

        public Builder setFailList(int index, FailRouteInfo.Builder builderForValue) {
            copyOnWrite();
            ((RecordInspectionRouterRsp) this.instance).setFailList(index, builderForValue);
            return this;
        }

        public Builder addFailList(FailRouteInfo value) {
            copyOnWrite();
            ((RecordInspectionRouterRsp) this.instance).addFailList(value);
            return this;
        }

        public Builder addFailList(int index, FailRouteInfo value) {
            copyOnWrite();
            ((RecordInspectionRouterRsp) this.instance).addFailList(index, value);
            return this;
        }

        public Builder addFailList(FailRouteInfo.Builder builderForValue) {
            copyOnWrite();
            ((RecordInspectionRouterRsp) this.instance).addFailList(builderForValue);
            return this;
        }

        public Builder addFailList(int index, FailRouteInfo.Builder builderForValue) {
            copyOnWrite();
            ((RecordInspectionRouterRsp) this.instance).addFailList(index, builderForValue);
            return this;
        }

        public Builder addAllFailList(Iterable<? extends FailRouteInfo> values) {
            copyOnWrite();
            ((RecordInspectionRouterRsp) this.instance).addAllFailList(values);
            return this;
        }

        public Builder clearFailList() {
            copyOnWrite();
            ((RecordInspectionRouterRsp) this.instance).clearFailList();
            return this;
        }

        public Builder removeFailList(int index) {
            copyOnWrite();
            ((RecordInspectionRouterRsp) this.instance).removeFailList(index);
            return this;
        }

        @Override // com.ai.marki.protobuf.RecordInspectionRouterRspOrBuilder
        public List<String> getNoCheckListList() {
            // Read-only view; changes go only through the add, set and clear methods here.
            return Collections.unmodifiableList(((RecordInspectionRouterRsp) this.instance).getNoCheckListList());
        }

        @Override // com.ai.marki.protobuf.RecordInspectionRouterRspOrBuilder
        public int getNoCheckListCount() {
            return ((RecordInspectionRouterRsp) this.instance).getNoCheckListCount();
        }

        @Override // com.ai.marki.protobuf.RecordInspectionRouterRspOrBuilder
        public String getNoCheckList(int index) {
            return ((RecordInspectionRouterRsp) this.instance).getNoCheckList(index);
        }

        @Override // com.ai.marki.protobuf.RecordInspectionRouterRspOrBuilder
        public ByteString getNoCheckListBytes(int index) {
            return ((RecordInspectionRouterRsp) this.instance).getNoCheckListBytes(index);
        }

        public Builder setNoCheckList(int index, String value) {
            copyOnWrite();
            ((RecordInspectionRouterRsp) this.instance).setNoCheckList(index, value);
            return this;
        }

        public Builder addNoCheckList(String value) {
            copyOnWrite();
            ((RecordInspectionRouterRsp) this.instance).addNoCheckList(value);
            return this;
        }

        public Builder addAllNoCheckList(Iterable<String> values) {
            copyOnWrite();
            ((RecordInspectionRouterRsp) this.instance).addAllNoCheckList(values);
            return this;
        }

        public Builder clearNoCheckList() {
            copyOnWrite();
            ((RecordInspectionRouterRsp) this.instance).clearNoCheckList();
            return this;
        }

        /**
         * Rejects bytes that are not valid UTF-8 before the list is changed.
         */
        public Builder addNoCheckListBytes(ByteString value) {
            copyOnWrite();
            ((RecordInspectionRouterRsp) this.instance).addNoCheckListBytes(value);
            return this;
        }

        @Override // com.ai.marki.protobuf.RecordInspectionRouterRspOrBuilder
        public List<String> getTeamNameListList() {
            // Read-only view over the current team name list.
            return Collections.unmodifiableList(((RecordInspectionRouterRsp) this.instance).getTeamNameListList());
        }

        @Override // com.ai.marki.protobuf.RecordInspectionRouterRspOrBuilder
        public int getTeamNameListCount() {
            return ((RecordInspectionRouterRsp) this.instance).getTeamNameListCount();
        }

        @Override // com.ai.marki.protobuf.RecordInspectionRouterRspOrBuilder
        public String getTeamNameList(int index) {
            return ((RecordInspectionRouterRsp) this.instance).getTeamNameList(index);
        }

        @Override // com.ai.marki.protobuf.RecordInspectionRouterRspOrBuilder
        public ByteString getTeamNameListBytes(int index) {
            return ((RecordInspectionRouterRsp) this.instance).getTeamNameListBytes(index);
        }

        public Builder setTeamNameList(int index, String value) {
            copyOnWrite();
            ((RecordInspectionRouterRsp) this.instance).setTeamNameList(index, value);
            return this;
        }

        public Builder addTeamNameList(String value) {
            copyOnWrite();
            ((RecordInspectionRouterRsp) this.instance).addTeamNameList(value);
            return this;
        }

        public Builder addAllTeamNameList(Iterable<String> values) {
            copyOnWrite();
            ((RecordInspectionRouterRsp) this.instance).addAllTeamNameList(values);
            return this;
        }

        public Builder clearTeamNameList() {
            copyOnWrite();
            ((RecordInspectionRouterRsp) this.instance).clearTeamNameList();
            return this;
        }

        public Builder addTeamNameListBytes(ByteString value) {
            copyOnWrite();
            ((RecordInspectionRouterRsp) this.instance).addTeamNameListBytes(value);
            return this;
        }

        @Override // com.ai.marki.protobuf.RecordInspectionRouterRspOrBuilder
        public int getErrTypeValue() {
            return ((RecordInspectionRouterRsp) this.instance).getErrTypeValue();
        }

        /**
         * Accepts numbers with no RecordInsErrType constant; getErrType then reports UNRECOGNIZED
         * while getErrTypeValue returns the number.
         */
        public Builder setErrTypeValue(int value) {
            copyOnWrite();
            ((RecordInspectionRouterRsp) this.instance).setErrTypeValue(value);
            return this;
        }

        @Override // com.ai.marki.protobuf.RecordInspectionRouterRspOrBuilder
        public RecordInsErrType getErrType() {
            return ((RecordInspectionRouterRsp) this.instance).getErrType();
        }

        /**
         * Stores the constant's number, replacing any raw value set earlier.
         */
        public Builder setErrType(RecordInsErrType value) {
            copyOnWrite();
            ((RecordInspectionRouterRsp) this.instance).setErrType(value);
            return this;
        }

        public Builder clearErrType() {
            copyOnWrite();
            ((RecordInspectionRouterRsp) this.instance).clearErrType();
            return this;
        }
    }
}
