/*
 * Holds a batch of TeamStaticInfo records in two protobuf-lite fields: field 1 is a map keyed by a
 * 64-bit id, and field 2 is an ordered repeated list. Callers outside the class can only read the
 * message; all changes go through Builder, which calls copyOnWrite and then the private mutators
 * on its working instance. The static parseFrom and parseDelimitedFrom methods reach
 * dynamicMethod's MERGE_FROM_STREAM case through GeneratedMessageLite. getSerializedSize and
 * writeTo emit the map before the list. A shared DEFAULT_INSTANCE, frozen at class load, is the
 * starting point for builders and parsing.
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
import com.google.protobuf.MapEntryLite;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.Parser;
import com.google.protobuf.WireFormat;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class TeamStaticInfoBatchRsp extends GeneratedMessageLite<TeamStaticInfoBatchRsp, TeamStaticInfoBatchRsp.Builder> implements TeamStaticInfoBatchRspOrBuilder {

    /**
     * Wire field numbers. The tags 10 and 18 checked in MERGE_FROM_STREAM are these numbers
     * shifted left by three, ORed with the length-delimited wire type 2: 1<<3|2 = 10 and 2<<3|2 =
     * 18.
     */
    public static final int INFOMAP_FIELD_NUMBER = 1;

    public static final int INFO_FIELD_NUMBER = 2;

    /**
     * GET_PARSER creates this lazily under double-checked locking. It is volatile so that a thread
     * which sees it non-null also sees a fully built parser.
     */
    private static volatile Parser<TeamStaticInfoBatchRsp> PARSER;

    /**
     * Empty prototype shared by newBuilder, getDefaultInstance and every parse. The static block
     * below freezes it, so its map and list cannot be altered.
     */
    private static final TeamStaticInfoBatchRsp DEFAULT_INSTANCE = new TeamStaticInfoBatchRsp();

    /**
     * Starts as the shared empty map field. internalGetMutableInfoMap swaps in a mutable copy
     * before the first write, so the shared empty field is never written.
     */
    private MapFieldLite<Long, TeamStaticInfo> infoMap_ = MapFieldLite.emptyMapField();

    /**
     * Starts as the shared empty list. ensureInfoIsMutable replaces it with a modifiable copy
     * before any add, set or remove.
     */
    private Internal.ProtobufList<TeamStaticInfo> info_ = GeneratedMessageLite.emptyProtobufList();

    static {
        // Must run after DEFAULT_INSTANCE is assigned. It goes through the MAKE_IMMUTABLE case,
        // which freezes both fields.
        DEFAULT_INSTANCE.makeImmutable();
    }

    /**
     * Edits a private working copy of the message. Each mutator first calls copyOnWrite, so a
     * message already returned by build is not changed by later builder calls. The getters read
     * the current working instance without copying it.
     */
    public static final class Builder extends GeneratedMessageLite.Builder<TeamStaticInfoBatchRsp, Builder> implements TeamStaticInfoBatchRspOrBuilder {

        public Builder addAllInfo(Iterable<? extends TeamStaticInfo> iterable) {
            copyOnWrite();
            ((TeamStaticInfoBatchRsp) this.instance).addAllInfo(iterable);
            return this;
        }

        public Builder addInfo(TeamStaticInfo teamStaticInfo) {
            copyOnWrite();
            ((TeamStaticInfoBatchRsp) this.instance).addInfo(teamStaticInfo);
            return this;
        }

        public Builder clearInfo() {
            copyOnWrite();
            ((TeamStaticInfoBatchRsp) this.instance).clearInfo();
            return this;
        }

        public Builder clearInfoMap() {
            copyOnWrite();
            ((TeamStaticInfoBatchRsp) this.instance).getMutableInfoMapMap().clear();
            return this;
        }

        @Override
        public boolean containsInfoMap(long j) {
            // The map stores boxed Long keys, so the primitive id is boxed before lookup.
            return ((TeamStaticInfoBatchRsp) this.instance).getInfoMapMap().containsKey(Long.valueOf(j));
        }

        @Override
        public TeamStaticInfo getInfo(int i) {
            return ((TeamStaticInfoBatchRsp) this.instance).getInfo(i);
        }

        @Override
        public int getInfoCount() {
            return ((TeamStaticInfoBatchRsp) this.instance).getInfoCount();
        }

        @Override
        public List<TeamStaticInfo> getInfoList() {
            // Wrapped read-only so callers cannot change the working list without going through
            // copyOnWrite.
            return Collections.unmodifiableList(((TeamStaticInfoBatchRsp) this.instance).getInfoList());
        }

        @Override
        @Deprecated
        public Map<Long, TeamStaticInfo> getInfoMap() {
            return getInfoMapMap();
        }

        @Override
        public int getInfoMapCount() {
            return ((TeamStaticInfoBatchRsp) this.instance).getInfoMapMap().size();
        }

        @Override
        public Map<Long, TeamStaticInfo> getInfoMapMap() {
            // The read-only wrapper stops callers from bypassing copyOnWrite by writing into the
            // working map directly.
            return Collections.unmodifiableMap(((TeamStaticInfoBatchRsp) this.instance).getInfoMapMap());
        }

        @Override
        public TeamStaticInfo getInfoMapOrDefault(long j, TeamStaticInfo teamStaticInfo) {
            Map<Long, TeamStaticInfo> infoMapMap = ((TeamStaticInfoBatchRsp) this.instance).getInfoMapMap();
            // containsKey is checked before get, so an absent key yields the caller's fallback,
            // which may itself be null.
            return infoMapMap.containsKey(Long.valueOf(j)) ? (TeamStaticInfo) infoMapMap.get(Long.valueOf(j)) : teamStaticInfo;
        }

        @Override
        public TeamStaticInfo getInfoMapOrThrow(long j) {
            Map<Long, TeamStaticInfo> infoMapMap = ((TeamStaticInfoBatchRsp) this.instance).getInfoMapMap();
            if (infoMapMap.containsKey(Long.valueOf(j))) {
                return (TeamStaticInfo) infoMapMap.get(Long.valueOf(j));
            }
            // A missing key is reported as an IllegalArgumentException with no message, where
            // getInfoMapOrDefault would return the fallback instead.
            throw new IllegalArgumentException();
        }

        public Builder putAllInfoMap(Map<Long, TeamStaticInfo> map) {
            copyOnWrite();
            ((TeamStaticInfoBatchRsp) this.instance).getMutableInfoMapMap().putAll(map);
            return this;
        }

        public Builder putInfoMap(long j, TeamStaticInfo teamStaticInfo) {
            // A null value is refused before copyOnWrite runs, so a rejected call leaves the
            // builder's instance untouched.
            if (teamStaticInfo != null) {
                copyOnWrite();
                ((TeamStaticInfoBatchRsp) this.instance).getMutableInfoMapMap().put(Long.valueOf(j), teamStaticInfo);
                return this;
            }
            throw new NullPointerException();
        }

        public Builder removeInfo(int i) {
            copyOnWrite();
            ((TeamStaticInfoBatchRsp) this.instance).removeInfo(i);
            return this;
        }

        public Builder removeInfoMap(long j) {
            copyOnWrite();
            ((TeamStaticInfoBatchRsp) this.instance).getMutableInfoMapMap().remove(Long.valueOf(j));
            return this;
        }

        /**
         * The index must already exist in the list; set replaces an element and never grows the
         * list.
         */
        public Builder setInfo(int i, TeamStaticInfo teamStaticInfo) {
            copyOnWrite();
            ((TeamStaticInfoBatchRsp) this.instance).setInfo(i, teamStaticInfo);
            return this;
        }

        public Builder setInfo(int i, TeamStaticInfo.Builder builder) {
            copyOnWrite();
            ((TeamStaticInfoBatchRsp) this.instance).setInfo(i, builder);
            return this;
        }

        public Builder addInfo(int i, TeamStaticInfo teamStaticInfo) {
            copyOnWrite();
            ((TeamStaticInfoBatchRsp) this.instance).addInfo(i, teamStaticInfo);
            return this;
        }

        public Builder addInfo(TeamStaticInfo.Builder builder) {
            copyOnWrite();
            ((TeamStaticInfoBatchRsp) this.instance).addInfo(builder);
            return this;
        }

        public Builder addInfo(int i, TeamStaticInfo.Builder builder) {
            copyOnWrite();
            ((TeamStaticInfoBatchRsp) this.instance).addInfo(i, builder);
            return this;
        }

        private Builder() {
            // Starts from the frozen default; the first mutating call copies it into a fresh
            // instance.
            super(TeamStaticInfoBatchRsp.DEFAULT_INSTANCE);
        }
    }

    /**
     * Keeps the map entry prototype in its own nested class, so it is created only when first used
     * by parsing or size and write code.
     */
    public static final class InfoMapDefaultEntryHolder {

        /**
         * Each map pair travels as a small nested message with an int64 key and a TeamStaticInfo
         * value. A key or value missing from an entry on the wire takes these defaults: 0 and the
         * empty TeamStaticInfo.
         */
        public static final MapEntryLite<Long, TeamStaticInfo> defaultEntry = MapEntryLite.newDefaultInstance(WireFormat.FieldType.INT64, Long.valueOf(0), WireFormat.FieldType.MESSAGE, TeamStaticInfo.getDefaultInstance());

        private InfoMapDefaultEntryHolder() {
        }
    }

    private TeamStaticInfoBatchRsp() {
    }

    private void addAllInfo(Iterable<? extends TeamStaticInfo> iterable) {
        ensureInfoIsMutable();
        // The list is made modifiable first because the current list may be the shared frozen
        // empty list.
        AbstractMessageLite.addAll(iterable, this.info_);
    }

    private void addInfo(TeamStaticInfo teamStaticInfo) {
        if (teamStaticInfo != null) {
            ensureInfoIsMutable();
            this.info_.add(teamStaticInfo);
            return;
        }
        throw new NullPointerException();
    }

    private void clearInfo() {
        // Replaces the list rather than clearing it in place, so a list still shared with a frozen
        // message is never emptied.
        this.info_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void ensureInfoIsMutable() {
        // Copies only while the list is frozen, so repeated edits on one instance share one copy;
        // for example, three addInfo calls in a row copy once.
        if (!this.info_.isModifiable()) {
            this.info_ = GeneratedMessageLite.mutableCopy(this.info_);
        }
    }

    public static TeamStaticInfoBatchRsp getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private MapFieldLite<Long, TeamStaticInfo> internalGetMutableInfoMap() {
        // Same rule as ensureInfoIsMutable: copy only when frozen, then return the field for
        // editing.
        if (!this.infoMap_.isMutable()) {
            this.infoMap_ = this.infoMap_.mutableCopy();
        }
        return this.infoMap_;
    }

    public static Builder newBuilder() {
        // Every new builder starts from the frozen default, not from an empty instance built here.
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }

    public static TeamStaticInfoBatchRsp parseDelimitedFrom(InputStream inputStream) throws IOException {
        return (TeamStaticInfoBatchRsp) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static TeamStaticInfoBatchRsp parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return (TeamStaticInfoBatchRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    private void setInfo(int i, TeamStaticInfo teamStaticInfo) {
        if (teamStaticInfo != null) {
            ensureInfoIsMutable();
            this.info_.set(i, teamStaticInfo);
            return;
        }
        throw new NullPointerException();
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke invoke, Object arg0, Object arg1) {
        // The single hook GeneratedMessageLite calls to create, freeze, merge and parse instances
        // and to look up the parser. Cases that break out of the switch fall through to the
        // DEFAULT_INSTANCE return at the end.
        switch (invoke) {
            case NEW_MUTABLE_INSTANCE:
                return new TeamStaticInfoBatchRsp();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                // After freezing, any later write on this instance has to go through a mutable
                // copy first.
                this.infoMap_.makeImmutable();
                this.info_.makeImmutable();
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT: {
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                TeamStaticInfoBatchRsp other = (TeamStaticInfoBatchRsp) arg1;
                // Merges the other message's map and list into this one through the visitor passed
                // in.
                this.infoMap_ = visitor.visitMap(this.infoMap_, other.internalGetInfoMap());
                this.info_ = visitor.visitList(this.info_, other.info_);
                GeneratedMessageLite.MergeFromVisitor mergeVisitor = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                boolean done = false;
                // Reads tags until end of input (tag 0) or until skipField reports an end-group
                // tag. Fields may arrive in any order, and repeated field-2 entries are appended.
                while (!done) {
                    try {
                        int tag = input.readTag();
                        if (tag == 0) {
                            done = true;
                        } else if (tag == 10) {
                            // field 1: infoMap entry
                            if (!this.infoMap_.isMutable()) {
                                this.infoMap_ = this.infoMap_.mutableCopy();
                            }
                            // Parses one entry and puts it into the map, so a later entry with the
                            // same key replaces an earlier one.
                            InfoMapDefaultEntryHolder.defaultEntry.parseInto(this.infoMap_, input, extensionRegistry);
                        } else if (tag == 18) {
                            // field 2: repeated info
                            if (!this.info_.isModifiable()) {
                                this.info_ = GeneratedMessageLite.mutableCopy(this.info_);
                            }
                            // Each occurrence of field 2 appends one element, keeping wire order.
                            this.info_.add(input.readMessage(TeamStaticInfo.parser(), extensionRegistry));
                        } else if (!input.skipField(tag)) {
                            // skipField returns false on an end-group tag, which ends this
                            // message.
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Attaches the partly read message to the error and rethrows it unchecked,
                        // since dynamicMethod declares no checked exceptions.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        // Plain I/O failures become protocol errors that carry the same message
                        // text and the partial message.
                        throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                    }
                }
                break;
            }
            case GET_DEFAULT_INSTANCE:
                break;
            case GET_PARSER:
                // The first check avoids locking once the parser exists; the second stops two
                // threads from each creating one.
                if (PARSER == null) {
                    synchronized (TeamStaticInfoBatchRsp.class) {
                        if (PARSER == null) {
                            PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            default:
                throw new UnsupportedOperationException();
        }
        // Reached from the MERGE_FROM_STREAM and GET_DEFAULT_INSTANCE cases.
        return DEFAULT_INSTANCE;
    }

    @Override
    public boolean containsInfoMap(long j) {
        return internalGetInfoMap().containsKey(Long.valueOf(j));
    }

    @Override
    public TeamStaticInfo getInfo(int i) {
        return (TeamStaticInfo) this.info_.get(i);
    }

    @Override
    public int getInfoCount() {
        return this.info_.size();
    }

    @Override
    public List<TeamStaticInfo> getInfoList() {
        // Returns the live list; on a built message it is frozen.
        return this.info_;
    }

    @Override
    @Deprecated
    public Map<Long, TeamStaticInfo> getInfoMap() {
        return getInfoMapMap();
    }

    @Override
    public int getInfoMapCount() {
        return internalGetInfoMap().size();
    }

    @Override
    public Map<Long, TeamStaticInfo> getInfoMapMap() {
        // A read-only wrapper over the live map field, with no copy made.
        return Collections.unmodifiableMap(internalGetInfoMap());
    }

    @Override
    public TeamStaticInfo getInfoMapOrDefault(long j, TeamStaticInfo teamStaticInfo) {
        MapFieldLite<Long, TeamStaticInfo> internalGetInfoMap = internalGetInfoMap();
        return internalGetInfoMap.containsKey(Long.valueOf(j)) ? (TeamStaticInfo) internalGetInfoMap.get(Long.valueOf(j)) : teamStaticInfo;
    }

    @Override
    public TeamStaticInfo getInfoMapOrThrow(long j) {
        MapFieldLite<Long, TeamStaticInfo> internalGetInfoMap = internalGetInfoMap();
        if (internalGetInfoMap.containsKey(Long.valueOf(j))) {
            return (TeamStaticInfo) internalGetInfoMap.get(Long.valueOf(j));
        }
        throw new IllegalArgumentException();
    }

    public TeamStaticInfoOrBuilder getInfoOrBuilder(int i) {
        return (TeamStaticInfoOrBuilder) this.info_.get(i);
    }

    public List<? extends TeamStaticInfoOrBuilder> getInfoOrBuilderList() {
        return this.info_;
    }

    @Override
    public int getSerializedSize() {
        // A cached size of -1 means it has not yet been computed. The cache stays valid because a
        // built message's fields are frozen.
        int i = this.memoizedSerializedSize;
        if (i != -1) {
            return i;
        }
        int i2 = 0;
        for (Map.Entry<Long, TeamStaticInfo> entry : internalGetInfoMap().entrySet()) {
            // Each map pair counts as one field-1 entry message, including its tag and length
            // prefix.
            i2 += InfoMapDefaultEntryHolder.defaultEntry.computeMessageSize(1, entry.getKey(), entry.getValue());
        }
        for (int i3 = 0; i3 < this.info_.size(); i3++) {
            // Each element adds its tag, its length varint and its body. For example, a 5-byte
            // element under field 2 costs 1 + 1 + 5 = 7 bytes.
            i2 += CodedOutputStream.computeMessageSize(2, this.info_.get(i3));
        }
        this.memoizedSerializedSize = i2;
        return i2;
    }

    @Override
    public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
        // Writes map entries first and then the list, in the same order getSerializedSize sums
        // them. Map entries come out in the map's iteration order.
        for (Map.Entry<Long, TeamStaticInfo> entry : internalGetInfoMap().entrySet()) {
            InfoMapDefaultEntryHolder.defaultEntry.serializeTo(codedOutputStream, 1, entry.getKey(), entry.getValue());
        }
        for (int i = 0; i < this.info_.size(); i++) {
            // Each element is written with tag 18, a length prefix and its body.
            codedOutputStream.writeMessage(2, this.info_.get(i));
        }
    }

    private Map<Long, TeamStaticInfo> getMutableInfoMapMap() {
        // Goes through internalGetMutableInfoMap so a frozen map is copied before the builder
        // edits it.
        return internalGetMutableInfoMap();
    }

    private MapFieldLite<Long, TeamStaticInfo> internalGetInfoMap() {
        return this.infoMap_;
    }

    public static Builder newBuilder(TeamStaticInfoBatchRsp teamStaticInfoBatchRsp) {
        // The new builder starts from the default and merges in the given message's fields; the
        // argument itself is not changed.
        return (Builder) ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(teamStaticInfoBatchRsp);
    }

    public static Parser<TeamStaticInfoBatchRsp> parser() {
        // Returns the shared PARSER, created on demand by the GET_PARSER case.
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static TeamStaticInfoBatchRsp parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (TeamStaticInfoBatchRsp) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static TeamStaticInfoBatchRsp parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (TeamStaticInfoBatchRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static TeamStaticInfoBatchRsp parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return (TeamStaticInfoBatchRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    private void removeInfo(int i) {
        ensureInfoIsMutable();
        // The index must be in range; later elements shift down by one.
        this.info_.remove(i);
    }

    public static TeamStaticInfoBatchRsp parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (TeamStaticInfoBatchRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    public static TeamStaticInfoBatchRsp parseFrom(InputStream inputStream) throws IOException {
        return (TeamStaticInfoBatchRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static TeamStaticInfoBatchRsp parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (TeamStaticInfoBatchRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    private void setInfo(int i, TeamStaticInfo.Builder builder) {
        ensureInfoIsMutable();
        // The builder is built at call time, so later changes to that builder do not reach this
        // list.
        this.info_.set(i, builder.build());
    }

    public static TeamStaticInfoBatchRsp parseFrom(CodedInputStream codedInputStream) throws IOException {
        return (TeamStaticInfoBatchRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static TeamStaticInfoBatchRsp parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (TeamStaticInfoBatchRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    private void addInfo(int i, TeamStaticInfo teamStaticInfo) {
        if (teamStaticInfo != null) {
            ensureInfoIsMutable();
            // Inserts before index i and shifts later elements up; i may equal the count, which
            // appends.
            this.info_.add(i, teamStaticInfo);
            return;
        }
        throw new NullPointerException();
    }

    private void addInfo(TeamStaticInfo.Builder builder) {
        ensureInfoIsMutable();
        this.info_.add(builder.build());
    }

    private void addInfo(int i, TeamStaticInfo.Builder builder) {
        ensureInfoIsMutable();
        this.info_.add(i, builder.build());
    }
}
