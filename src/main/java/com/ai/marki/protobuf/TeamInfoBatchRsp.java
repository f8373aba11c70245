/*
 * Holds a batch response of team records in two forms at once: an ordered repeated list under
 * field 1 and a map from 64-bit key to record under field 2, built on the protobuf lite runtime.
 * Readers use the public getters on an instance that is frozen once built or parsed. Every write
 * goes through Builder, which calls copyOnWrite and then the private mutators on its own working
 * instance. The dynamicMethod dispatcher gives the runtime new instances, freezing, merging and
 * stream parsing, and every static parse overload routes through DEFAULT_INSTANCE.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MapEntryLite;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.WireFormat;

import java.io.IOException;
import java.util.Map;

/**
 * Protobuf type {@code TeamInfoBatchRsp}
 */
public  final class TeamInfoBatchRsp extends
        GeneratedMessageLite<
                TeamInfoBatchRsp, TeamInfoBatchRsp.Builder> implements
        TeamInfoBatchRspOrBuilder {
    /**
     * Starts the list as the shared empty protobuf list, which is not modifiable, so the first
     * write in ensureTeamInfoIsMutable replaces it with a private copy.
     */
    private TeamInfoBatchRsp() {
        teamInfo_ = emptyProtobufList();
    }
    /**
     * Field 1 with the length-delimited wire type 2 gives the tag (1 << 3) | 2 = 10 matched in
     * MERGE_FROM_STREAM.
     */
    public static final int TEAMINFO_FIELD_NUMBER = 1;
    /**
     * May hold an immutable list shared with another message, so mutators swap in a copy and never
     * write to the list they find.
     */
    private Internal.ProtobufList<TeamInfo> teamInfo_;
    /**
     * <code>repeated .TeamInfo teamInfo = 1;</code>
     */
    public java.util.List<TeamInfo> getTeamInfoList() {
        // Returns the backing list itself, not a wrapper; once makeImmutable has run it rejects
        // writes, and Builder wraps it in an unmodifiable view.
        return teamInfo_;
    }
    /**
     * <code>repeated .TeamInfo teamInfo = 1;</code>
     */
    public java.util.List<? extends TeamInfoOrBuilder>
    getTeamInfoOrBuilderList() {
        // Exposes the same list under the wider element type; TeamInfo must be a
        // TeamInfoOrBuilder, since getTeamInfoOrBuilder returns a TeamInfo as one.
        return teamInfo_;
    }
    /**
     * <code>repeated .TeamInfo teamInfo = 1;</code>
     */
    public int getTeamInfoCount() {
        return teamInfo_.size();
    }
    /**
     * <code>repeated .TeamInfo teamInfo = 1;</code>
     */
    public TeamInfo getTeamInfo(int index) {
        // An index outside 0 to count - 1 throws IndexOutOfBoundsException under the List
        // contract.
        return teamInfo_.get(index);
    }
    /**
     * <code>repeated .TeamInfo teamInfo = 1;</code>
     */
    public TeamInfoOrBuilder getTeamInfoOrBuilder(
            int index) {
        return teamInfo_.get(index);
    }
    /**
     * Copy-on-first-write: a frozen or shared list is replaced by a mutable copy owned by this
     * message, so later writes never reach the original.
     */
    private void ensureTeamInfoIsMutable() {
        if (!teamInfo_.isModifiable()) {
            teamInfo_ =
                    GeneratedMessageLite.mutableCopy(teamInfo_);
        }
    }

    /**
     * <code>repeated .TeamInfo teamInfo = 1;</code>
     */
    private void setTeamInfo(
            int index, TeamInfo value) {
        // Null is rejected before the list is copied or changed, so a failed call leaves the field
        // as it was.
        if (value == null) {
            throw new NullPointerException();
        }
        ensureTeamInfoIsMutable();
        teamInfo_.set(index, value);
    }
    /**
     * <code>repeated .TeamInfo teamInfo = 1;</code>
     */
    private void setTeamInfo(
            int index, TeamInfo.Builder builderForValue) {
        // There is no null check here; a null builder throws NullPointerException at build(),
        // after the list has been copied but before any element changes.
        ensureTeamInfoIsMutable();
        // The stored element is the message built at the time of this call.
        teamInfo_.set(index, builderForValue.build());
    }
    /**
     * <code>repeated .TeamInfo teamInfo = 1;</code>
     */
    private void addTeamInfo(TeamInfo value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureTeamInfoIsMutable();
        teamInfo_.add(value);
    }
    /**
     * <code>repeated .TeamInfo teamInfo = 1;</code>
     */
    private void addTeamInfo(
            int index, TeamInfo value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureTeamInfoIsMutable();
        // Inserts before the element now at index and shifts later ones up; an index equal to the
        // count appends.
        teamInfo_.add(index, value);
    }
    /**
     * <code>repeated .TeamInfo teamInfo = 1;</code>
     */
    private void addTeamInfo(
            TeamInfo.Builder builderForValue) {
        ensureTeamInfoIsMutable();
        teamInfo_.add(builderForValue.build());
    }
    /**
     * <code>repeated .TeamInfo teamInfo = 1;</code>
     */
    private void addTeamInfo(
            int index, TeamInfo.Builder builderForValue) {
        ensureTeamInfoIsMutable();
        teamInfo_.add(index, builderForValue.build());
    }
    /**
     * <code>repeated .TeamInfo teamInfo = 1;</code>
     */
    private void addAllTeamInfo(
            Iterable<? extends TeamInfo> values) {
        ensureTeamInfoIsMutable();
        // Appends the elements in iteration order after the existing ones.
        com.google.protobuf.AbstractMessageLite.addAll(
                values, teamInfo_);
    }
    /**
     * <code>repeated .TeamInfo teamInfo = 1;</code>
     */
    private void clearTeamInfo() {
        // Swaps in the shared empty list instead of clearing in place, so no copy is made; the
        // next write copies again through ensureTeamInfoIsMutable.
        teamInfo_ = emptyProtobufList();
    }
    /**
     * <code>repeated .TeamInfo teamInfo = 1;</code>
     */
    private void removeTeamInfo(int index) {
        ensureTeamInfoIsMutable();
        // Removes by position and shifts later elements down one place.
        teamInfo_.remove(index);
    }

    /**
     * Field 2 with wire type 2 gives the tag (2 << 3) | 2 = 18 matched in MERGE_FROM_STREAM.
     */
    public static final int TEAMINFOS_FIELD_NUMBER = 2;
    /**
     * Prototype entry that encodes each map pair as a nested message: an INT64 key defaulting to 0
     * and a MESSAGE value defaulting to the empty TeamInfo. writeTo, getSerializedSize and the
     * stream parser all encode and decode pairs through it.
     */
    public static final class TeamInfosDefaultEntryHolder {
        public static final MapEntryLite<
                Long, TeamInfo> defaultEntry =
                MapEntryLite
                        .<Long, TeamInfo>newDefaultInstance(
                                WireFormat.FieldType.INT64,
                                0L,
                                WireFormat.FieldType.MESSAGE,
                                TeamInfo.getDefaultInstance());

        /**
         * Only holds the static entry; it is never instantiated.
         */
        private TeamInfosDefaultEntryHolder() {}
    }
    /**
     * Starts as the shared empty map field; internalGetMutableTeamInfos copies it before any
     * write.
     */
    private MapFieldLite<
            Long, TeamInfo> teamInfos_ =
            MapFieldLite.emptyMapField();
    private MapFieldLite<Long, TeamInfo>
    internalGetTeamInfos() {
        // Read path only; the returned map may be frozen.
        return teamInfos_;
    }
    private MapFieldLite<Long, TeamInfo>
    internalGetMutableTeamInfos() {
        // Same copy-on-first-write rule as the list: a frozen map is replaced by a mutable copy
        // before it is returned.
        if (!teamInfos_.isMutable()) {
            teamInfos_ = teamInfos_.mutableCopy();
        }
        return teamInfos_;
    }
    public int getTeamInfosCount() {
        // Counts distinct keys; putting the same key twice counts once.
        return internalGetTeamInfos().size();
    }
    /**
     * <code>map&lt;int64, .TeamInfo&gt; teamInfos = 2;</code>
     */

    public boolean containsTeamInfos(
            long key) {

        // The primitive key is boxed to Long for the lookup.
        return internalGetTeamInfos().containsKey(key);
    }
    /**
     * Use {@link #getTeamInfosMap()} instead.
     */
    @Deprecated
    public Map<Long, TeamInfo> getTeamInfos() {
        return getTeamInfosMap();
    }
    /**
     * <code>map&lt;int64, .TeamInfo&gt; teamInfos = 2;</code>
     */

    public java.util.Map<Long, TeamInfo> getTeamInfosMap() {
        // A read-only view over the live map rather than a snapshot.
        return java.util.Collections.unmodifiableMap(
                internalGetTeamInfos());
    }
    /**
     * <code>map&lt;int64, .TeamInfo&gt; teamInfos = 2;</code>
     */

    public TeamInfo getTeamInfosOrDefault(
            long key,
            TeamInfo defaultValue) {

        java.util.Map<Long, TeamInfo> map =
                internalGetTeamInfos();
        // Two lookups: a present key returns its stored value, an absent one returns defaultValue
        // as given, null included. With {5 -> a}, key 7 returns defaultValue and key 5 returns a.
        return map.containsKey(key) ? map.get(key) : defaultValue;
    }
    /**
     * <code>map&lt;int64, .TeamInfo&gt; teamInfos = 2;</code>
     */

    public TeamInfo getTeamInfosOrThrow(
            long key) {

        java.util.Map<Long, TeamInfo> map =
                internalGetTeamInfos();
        if (!map.containsKey(key)) {
            // An absent key throws IllegalArgumentException with no message instead of returning
            // null.
            throw new IllegalArgumentException();
        }
        return map.get(key);
    }

    /**
     * Private; only Builder reaches it, after copyOnWrite, so puts and removes change the
     * builder's own instance.
     */
    private java.util.Map<Long, TeamInfo>
    getMutableTeamInfosMap() {
        return internalGetMutableTeamInfos();
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Writes the list first, one length-delimited message per element under field 1, in list
        // order.
        for (int i = 0; i < teamInfo_.size(); i++) {
            output.writeMessage(1, teamInfo_.get(i));
        }
        // Then writes each map pair as a field 2 entry message, in the map's iteration order.
        for (Map.Entry<Long, TeamInfo> entry : internalGetTeamInfos().entrySet()) {
            TeamInfosDefaultEntryHolder.defaultEntry.serializeTo(
                    output, 2, entry.getKey(), entry.getValue());
        }
    }

    @Override
    public int getSerializedSize() {
        // Cached size; -1 marks a size not yet computed.
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        for (int i = 0; i < teamInfo_.size(); i++) {
            // computeMessageSize counts the tag, the length prefix and the body. A 3-byte element
            // under field 1 adds 1 + 1 + 3 = 5 bytes.
            size += CodedOutputStream.computeMessageSize(1, teamInfo_.get(i));
        }
        for (Map.Entry<Long, TeamInfo> entry : internalGetTeamInfos().entrySet()) {
            // Each pair is counted as a whole entry message holding its key and value.
            size += TeamInfosDefaultEntryHolder.defaultEntry.computeMessageSize(
                    2, entry.getKey(), entry.getValue());
        }
        // The cache is not cleared by later changes to the fields, so the value is only right
        // while the fields stay as they were when it was computed.
        memoizedSerializedSize = size;
        return size;
    }

    public static TeamInfoBatchRsp parseFrom(ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        // Every parseFrom overload hands DEFAULT_INSTANCE to the runtime as the prototype, which
        // fills a fresh instance through MERGE_FROM_STREAM; malformed input throws
        // InvalidProtocolBufferException.
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static TeamInfoBatchRsp parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static TeamInfoBatchRsp parseFrom(
            byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static TeamInfoBatchRsp parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static TeamInfoBatchRsp parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static TeamInfoBatchRsp parseFrom(
            java.io.InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix and then parses exactly that many bytes, so several messages
     * can share one stream; it returns null if the stream is already at its end.
     */
    public static TeamInfoBatchRsp parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static TeamInfoBatchRsp parseDelimitedFrom(
            java.io.InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static TeamInfoBatchRsp parseFrom(
            CodedInputStream input)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static TeamInfoBatchRsp parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        // toBuilder on the default instance creates the Builder through the NEW_BUILDER case.
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(TeamInfoBatchRsp prototype) {
        // Starts from an empty builder and merges the prototype in, so its list elements and map
        // entries are copied into the new builder.
        return (Builder) ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code TeamInfoBatchRsp}
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    TeamInfoBatchRsp, Builder> implements
            TeamInfoBatchRspOrBuilder {
        // Construct using com.ai.marki.protobuf.TeamInfoBatchRsp.newBuilder()
        private Builder() {
            // The working instance starts as DEFAULT_INSTANCE itself; copyOnWrite replaces it with
            // a private mutable copy before the first change.
            super(DEFAULT_INSTANCE);
        }

        /**
         * <code>repeated .TeamInfo teamInfo = 1;</code>
         */
        public java.util.List<TeamInfo> getTeamInfoList() {
            // Wrapped so a caller cannot add elements without passing through copyOnWrite.
            return java.util.Collections.unmodifiableList(
                    instance.getTeamInfoList());
        }
        /**
         * <code>repeated .TeamInfo teamInfo = 1;</code>
         */
        public int getTeamInfoCount() {
            return instance.getTeamInfoCount();
        }/**
         * <code>repeated .TeamInfo teamInfo = 1;</code>
         */
        public TeamInfo getTeamInfo(int index) {
            return instance.getTeamInfo(index);
        }
        /**
         * <code>repeated .TeamInfo teamInfo = 1;</code>
         */
        public Builder setTeamInfo(
                int index, TeamInfo value) {
            // copyOnWrite runs before every mutation, so a message already returned by build()
            // keeps its contents when the builder changes.
            copyOnWrite();
            // The private mutator checks for null and index bounds on the builder's own instance.
            instance.setTeamInfo(index, value);
            return this;
        }
        /**
         * <code>repeated .TeamInfo teamInfo = 1;</code>
         */
        public Builder setTeamInfo(
                int index, TeamInfo.Builder builderForValue) {
            copyOnWrite();
            instance.setTeamInfo(index, builderForValue);
            return this;
        }
        /**
         * <code>repeated .TeamInfo teamInfo = 1;</code>
         */
        public Builder addTeamInfo(TeamInfo value) {
            copyOnWrite();
            instance.addTeamInfo(value);
            return this;
        }
        /**
         * <code>repeated .TeamInfo teamInfo = 1;</code>
         */
        public Builder addTeamInfo(
                int index, TeamInfo value) {
            copyOnWrite();
            instance.addTeamInfo(index, value);
            return this;
        }
        /**
         * <code>repeated .TeamInfo teamInfo = 1;</code>
         */
        public Builder addTeamInfo(
                TeamInfo.Builder builderForValue) {
            copyOnWrite();
            instance.addTeamInfo(builderForValue);
            return this;
        }
        /**
         * <code>repeated .TeamInfo teamInfo = 1;</code>
         */
        public Builder addTeamInfo(
                int index, TeamInfo.Builder builderForValue) {
            copyOnWrite();
            instance.addTeamInfo(index, builderForValue);
            return this;
        }
        /**
         * <code>repeated .TeamInfo teamInfo = 1;</code>
         */
        public Builder addAllTeamInfo(
                Iterable<? extends TeamInfo> values) {
            copyOnWrite();
            // A single call appends all the values after copying the instance once.
            instance.addAllTeamInfo(values);
            return this;
        }
        /**
         * <code>repeated .TeamInfo teamInfo = 1;</code>
         */
        public Builder clearTeamInfo() {
            copyOnWrite();
            // Leaves the map field untouched; clearTeamInfos clears that one.
            instance.clearTeamInfo();
            return this;
        }
        /**
         * <code>repeated .TeamInfo teamInfo = 1;</code>
         */
        public Builder removeTeamInfo(int index) {
            copyOnWrite();
            instance.removeTeamInfo(index);
            return this;
        }


        public int getTeamInfosCount() {
            // Reads through the instance's read-only map view, so no copy is made.
            return instance.getTeamInfosMap().size();
        }
        /**
         * <code>map&lt;int64, .TeamInfo&gt; teamInfos = 2;</code>
         */

        public boolean containsTeamInfos(
                long key) {
            return instance.getTeamInfosMap().containsKey(key);
        }
        /**
         * Use {@link #getTeamInfosMap()} instead.
         */
        @Deprecated
        public Map<Long, TeamInfo> getTeamInfos() {
            return getTeamInfosMap();
        }
        /**
         * <code>map&lt;int64, .TeamInfo&gt; teamInfos = 2;</code>
         */

        public java.util.Map<Long, TeamInfo> getTeamInfosMap() {
            return java.util.Collections.unmodifiableMap(
                    instance.getTeamInfosMap());
        }
        /**
         * <code>map&lt;int64, .TeamInfo&gt; teamInfos = 2;</code>
         */

        public TeamInfo getTeamInfosOrDefault(
                long key,
                TeamInfo defaultValue) {

            java.util.Map<Long, TeamInfo> map =
                    instance.getTeamInfosMap();
            // Same rule as the message form: absent keys return defaultValue unchanged, including
            // null.
            return map.containsKey(key) ? map.get(key) : defaultValue;
        }
        /**
         * <code>map&lt;int64, .TeamInfo&gt; teamInfos = 2;</code>
         */

        public TeamInfo getTeamInfosOrThrow(
                long key) {

            java.util.Map<Long, TeamInfo> map =
                    instance.getTeamInfosMap();
            if (!map.containsKey(key)) {
                // As in the message form, a missing key throws IllegalArgumentException with no
                // message.
                throw new IllegalArgumentException();
            }
            return map.get(key);
        }

        public Builder clearTeamInfos() {
            copyOnWrite();
            // Clears the builder's mutable copy in place; messages built earlier keep their
            // entries.
            instance.getMutableTeamInfosMap().clear();
            return this;
        }
        /**
         * <code>map&lt;int64, .TeamInfo&gt; teamInfos = 2;</code>
         */

        public Builder removeTeamInfos(
                long key) {
            copyOnWrite();
            // Removing an absent key changes nothing.
            instance.getMutableTeamInfosMap().remove(key);
            return this;
        }
        /**
         * <code>map&lt;int64, .TeamInfo&gt; teamInfos = 2;</code>
         */
        public Builder putTeamInfos(
                long key,
                TeamInfo value) {
            // Null is rejected before copyOnWrite, so a failed put leaves the builder unchanged;
            // any long, 0 included, is a valid key.
            if (value == null) { throw new NullPointerException(); }
            copyOnWrite();
            // An existing key has its value replaced, so the count stays the same.
            instance.getMutableTeamInfosMap().put(key, value);
            return this;
        }
        /**
         * <code>map&lt;int64, .TeamInfo&gt; teamInfos = 2;</code>
         */

        public Builder putAllTeamInfos(
                Map<Long, TeamInfo> values) {
            copyOnWrite();
            // Keys already present are overwritten by the values from the argument.
            instance.getMutableTeamInfosMap().putAll(values);
            return this;
        }
    }
    /**
     * Single entry point the lite runtime calls for each lifecycle step; the method argument picks
     * the case.
     */
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                // Fresh instance whose list and map are the shared empty ones until written.
                return new TeamInfoBatchRsp();
            }
            case IS_INITIALIZED: {
                // There are no required fields to check, so this case always reports the message
                // as initialized by returning a non-null instance.
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // Freezes both containers; any later write must first replace them with copies.
                teamInfo_.makeImmutable();
                teamInfos_.makeImmutable();
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                // Combines this message with other according to the visitor; with the merge
                // visitor, other's list elements are appended after this one's and other's map
                // entries override entries with the same key.
                Visitor visitor = (Visitor) arg0;
                TeamInfoBatchRsp other = (TeamInfoBatchRsp) arg1;
                teamInfo_= visitor.visitList(teamInfo_, other.teamInfo_);
                teamInfos_= visitor.visitMap(
                        teamInfos_, other.internalGetTeamInfos());
                if (visitor == com.google.protobuf.GeneratedMessageLite
                        .MergeFromVisitor
                        .INSTANCE) {

                }
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                // Reads tags until tag 0 marks the end of input or skipField reports an end-group
                // tag.
                boolean done = false;
                try {
                    while (!done) {
                        // Each tag is (field number << 3) | wire type, so 10 and 18 are fields 1
                        // and 2 sent length-delimited.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            default: {
                                // Tags of unknown fields are skipped and their data dropped, not
                                // kept on the message.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                            case 10: {
                                // The list is copied only on the first element read, so an input
                                // with no field 1 keeps the shared empty list.
                                if (!teamInfo_.isModifiable()) {
                                    teamInfo_ =
                                            GeneratedMessageLite.mutableCopy(teamInfo_);
                                }
                                // Each occurrence appends one element, and these may arrive
                                // interleaved with map entries.
                                teamInfo_.add(
                                        input.readMessage(TeamInfo.parser(), extensionRegistry));
                                break;
                            }
                            case 18: {
                                if (!teamInfos_.isMutable()) {
                                    teamInfos_ =
                                            teamInfos_.mutableCopy();
                                }
                                // Reads one length-delimited entry and puts its pair into the map;
                                // when a key appears twice, the later value wins.
                                com.ai.marki.protobuf.TeamInfoBatchRsp.TeamInfosDefaultEntryHolder.defaultEntry.parseInto(
                                        teamInfos_, input, extensionRegistry);
                                break;
                            }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // Parse errors are rethrown wrapped, with this partly filled message attached
                    // as the unfinished message.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (IOException e) {
                    // Plain I/O failures are first turned into InvalidProtocolBufferException
                    // carrying the same text.
                    throw new RuntimeException(
                            new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                }
            }
            // A successful stream merge falls through into this case and returns DEFAULT_INSTANCE,
            // which the fallthrough suppression above allows.
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking on the volatile field builds the parser once even when
                // threads race here.
                if (PARSER == null) {    synchronized (TeamInfoBatchRsp.class) {
                    if (PARSER == null) {
                        PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                    }
                }
                }
                return PARSER;
            }
        }
        // Any method value without a case above ends here.
        throw new UnsupportedOperationException();
    }


    /**
     * Shared empty prototype used by the parse overloads, newBuilder and the parser.
     */
    private static final TeamInfoBatchRsp DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE = new TeamInfoBatchRsp();
        // Frozen so that no holder can change the shared instance or its empty list and map.
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static TeamInfoBatchRsp getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Set lazily by the GET_PARSER case; volatile so the double-checked lock sees a fully built
     * parser.
     */
    private static volatile com.google.protobuf.Parser<TeamInfoBatchRsp> PARSER;

    public static com.google.protobuf.Parser<TeamInfoBatchRsp> parser() {
        // Reaches the GET_PARSER case of dynamicMethod through the default instance.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
