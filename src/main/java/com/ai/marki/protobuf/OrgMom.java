/*
 * Holds a message with two repeated message lists (Moment and OrgMomTeam records), two optional
 * sub-messages (LocationInf and MomUserInfo), one int32 value and a map from int64 keys to
 * OrgMomTeamList values, and converts it to and from the protobuf binary wire format. The
 * message's own mutators are all private; the nested Builder calls copyOnWrite and then forwards
 * each change to its working instance. Output goes through writeTo and getSerializedSize, which
 * must skip exactly the same fields. Parsing enters through the static parseFrom methods and ends
 * in the MERGE_FROM_STREAM branch of dynamicMethod. One frozen DEFAULT_INSTANCE serves as the
 * empty value, the parsing prototype and the starting point of every builder.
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
import java.util.Map;
import java.util.Objects;

/**
 * Protobuf type {@code com.ai.marki.protobuf.OrgMom}
 */
public final class OrgMom extends
        GeneratedMessageLite<OrgMom, OrgMom.Builder> implements
        OrgMomOrBuilder {
    /**
     * Both lists start as the library's shared empty list, which cannot be modified. The first add
     * or set swaps in a modifiable copy through ensureMomListIsMutable or
     * ensureSorceTeamListIsMutable, so an empty message allocates no list of its own.
     */
    private OrgMom() {
        momList_ = emptyProtobufList();
        sorceTeamList_ = emptyProtobufList();
    }
    /**
     * Only the VISIT branch of dynamicMethod touches this field, OR-ing in the other message's
     * bits when merging.
     */
    private int bitField0_;
    public static final int MOMLIST_FIELD_NUMBER = 1;
    /**
     * Elements of field 1 in wire order. While this is the immutable list set by the constructor,
     * by clearMomList or by MAKE_IMMUTABLE, any write must first pass through
     * ensureMomListIsMutable.
     */
    private Internal.ProtobufList<Moment> momList_;
    /**
     * <code>repeated .com.ai.marki.protobuf.Moment MomList = 1;</code>
     */
    public java.util.List<Moment> getMomListList() {
        // Returns the live field, not a copy; once MAKE_IMMUTABLE has run, the list rejects
        // changes, and the Builder wraps it in an unmodifiable view before handing it out.
        return momList_;
    }
    /**
     * <code>repeated .com.ai.marki.protobuf.Moment MomList = 1;</code>
     */
    public java.util.List<? extends MomentOrBuilder>
    getMomListOrBuilderList() {
        return momList_;
    }
    /**
     * <code>repeated .com.ai.marki.protobuf.Moment MomList = 1;</code>
     */
    public int getMomListCount() {
        return momList_.size();
    }
    /**
     * <code>repeated .com.ai.marki.protobuf.Moment MomList = 1;</code>
     */
    public Moment getMomList(int index) {
        // Follows the List contract: an index outside 0 to count minus one throws
        // IndexOutOfBoundsException.
        return momList_.get(index);
    }
    /**
     * <code>repeated .com.ai.marki.protobuf.Moment MomList = 1;</code>
     */
    public MomentOrBuilder getMomListOrBuilder(
            int index) {
        return momList_.get(index);
    }
    /**
     * Copy-on-write for the list. A list that is not modifiable (the shared empty one or one
     * frozen by MAKE_IMMUTABLE) is replaced by a modifiable copy with the same elements. A list
     * that is already modifiable is kept, so a run of adds copies at most once.
     */
    private void ensureMomListIsMutable() {
        if (!momList_.isModifiable()) {
            momList_ =
                    GeneratedMessageLite.mutableCopy(momList_);
        }
    }
    /**
     * <code>repeated .com.ai.marki.protobuf.Moment MomList = 1;</code>
     */
    private void setMomList(
            int index, Moment value) {
        // The null check runs before the list is copied, so a null value throws
        // NullPointerException and leaves momList_ as it was.
        Objects.requireNonNull(value);
        ensureMomListIsMutable();
        momList_.set(index, value);
    }
    /**
     * <code>repeated .com.ai.marki.protobuf.Moment MomList = 1;</code>
     */
    private void setMomList(
            int index, Moment.Builder builderForValue) {
        ensureMomListIsMutable();
        // The builder is built into a message at call time, so later edits to builderForValue do
        // not reach the stored element.
        momList_.set(index, builderForValue.build());
    }
    /**
     * <code>repeated .com.ai.marki.protobuf.Moment MomList = 1;</code>
     */
    private void addMomList(Moment value) {
        Objects.requireNonNull(value);
        ensureMomListIsMutable();
        momList_.add(value);
    }
    /**
     * <code>repeated .com.ai.marki.protobuf.Moment MomList = 1;</code>
     */
    private void addMomList(
            int index, Moment value) {
        Objects.requireNonNull(value);
        ensureMomListIsMutable();
        // Inserting shifts later elements up by one; an index equal to the count appends at the
        // end.
        momList_.add(index, value);
    }
    /**
     * <code>repeated .com.ai.marki.protobuf.Moment MomList = 1;</code>
     */
    private void addMomList(
            Moment.Builder builderForValue) {
        ensureMomListIsMutable();
        momList_.add(builderForValue.build());
    }
    /**
     * <code>repeated .com.ai.marki.protobuf.Moment MomList = 1;</code>
     */
    private void addMomList(
            int index, Moment.Builder builderForValue) {
        ensureMomListIsMutable();
        momList_.add(index, builderForValue.build());
    }
    /**
     * <code>repeated .com.ai.marki.protobuf.Moment MomList = 1;</code>
     */
    private void addAllMomList(
            Iterable<? extends Moment> values) {
        // Elements of values are appended after the existing ones, in the iteration order of
        // values.
        ensureMomListIsMutable();
        AbstractMessageLite.addAll(
                values, momList_);
    }
    /**
     * <code>repeated .com.ai.marki.protobuf.Moment MomList = 1;</code>
     */
    private void clearMomList() {
        // Clearing swaps in the shared empty list rather than emptying the current one, so a list
        // still held by another message is never altered. It costs the same for any list length.
        momList_ = emptyProtobufList();
    }
    /**
     * <code>repeated .com.ai.marki.protobuf.Moment MomList = 1;</code>
     */
    private void removeMomList(int index) {
        ensureMomListIsMutable();
        // Later elements shift down by one; an out-of-range index throws from the list.
        momList_.remove(index);
    }
    public static final int SORCETEAMLIST_FIELD_NUMBER = 2;
    /**
     * Elements of field 2 in wire order, under the same copy-on-write rule as momList_.
     */
    private Internal.ProtobufList<OrgMomTeam> sorceTeamList_;
    /**
     * <code>repeated .com.ai.marki.protobuf.OrgMomTeam SorceTeamList = 2;</code>
     */
    public java.util.List<OrgMomTeam> getSorceTeamListList() {
        return sorceTeamList_;
    }
    /**
     * <code>repeated .com.ai.marki.protobuf.OrgMomTeam SorceTeamList = 2;</code>
     */
    public java.util.List<? extends OrgMomTeamOrBuilder>
    getSorceTeamListOrBuilderList() {
        return sorceTeamList_;
    }
    /**
     * <code>repeated .com.ai.marki.protobuf.OrgMomTeam SorceTeamList = 2;</code>
     */
    public int getSorceTeamListCount() {
        return sorceTeamList_.size();
    }
    /**
     * <code>repeated .com.ai.marki.protobuf.OrgMomTeam SorceTeamList = 2;</code>
     */
    public OrgMomTeam getSorceTeamList(int index) {
        return sorceTeamList_.get(index);
    }
    /**
     * <code>repeated .com.ai.marki.protobuf.OrgMomTeam SorceTeamList = 2;</code>
     */
    public OrgMomTeamOrBuilder getSorceTeamListOrBuilder(
            int index) {
        return sorceTeamList_.get(index);
    }
    /**
     * Same copy-on-write rule as ensureMomListIsMutable, applied to field 2.
     */
    private void ensureSorceTeamListIsMutable() {
        if (!sorceTeamList_.isModifiable()) {
            sorceTeamList_ =
                    GeneratedMessageLite.mutableCopy(sorceTeamList_);
        }
    }
    /**
     * <code>repeated .com.ai.marki.protobuf.OrgMomTeam SorceTeamList = 2;</code>
     */
    private void setSorceTeamList(
            int index, OrgMomTeam value) {
        // As with field 1, a null value is rejected before any copy is made.
        Objects.requireNonNull(value);
        ensureSorceTeamListIsMutable();
        sorceTeamList_.set(index, value);
    }
    /**
     * <code>repeated .com.ai.marki.protobuf.OrgMomTeam SorceTeamList = 2;</code>
     */
    private void setSorceTeamList(
            int index, OrgMomTeam.Builder builderForValue) {
        ensureSorceTeamListIsMutable();
        sorceTeamList_.set(index, builderForValue.build());
    }
    /**
     * <code>repeated .com.ai.marki.protobuf.OrgMomTeam SorceTeamList = 2;</code>
     */
    private void addSorceTeamList(OrgMomTeam value) {
        Objects.requireNonNull(value);
        ensureSorceTeamListIsMutable();
        sorceTeamList_.add(value);
    }
    /**
     * <code>repeated .com.ai.marki.protobuf.OrgMomTeam SorceTeamList = 2;</code>
     */
    private void addSorceTeamList(
            int index, OrgMomTeam value) {
        Objects.requireNonNull(value);
        ensureSorceTeamListIsMutable();
        sorceTeamList_.add(index, value);
    }
    /**
     * <code>repeated .com.ai.marki.protobuf.OrgMomTeam SorceTeamList = 2;</code>
     */
    private void addSorceTeamList(
            OrgMomTeam.Builder builderForValue) {
        ensureSorceTeamListIsMutable();
        sorceTeamList_.add(builderForValue.build());
    }
    /**
     * <code>repeated .com.ai.marki.protobuf.OrgMomTeam SorceTeamList = 2;</code>
     */
    private void addSorceTeamList(
            int index, OrgMomTeam.Builder builderForValue) {
        ensureSorceTeamListIsMutable();
        sorceTeamList_.add(index, builderForValue.build());
    }
    /**
     * <code>repeated .com.ai.marki.protobuf.OrgMomTeam SorceTeamList = 2;</code>
     */
    private void addAllSorceTeamList(
            Iterable<? extends OrgMomTeam> values) {
        ensureSorceTeamListIsMutable();
        // Appends in the iteration order of values, after the existing elements.
        AbstractMessageLite.addAll(
                values, sorceTeamList_);
    }
    /**
     * <code>repeated .com.ai.marki.protobuf.OrgMomTeam SorceTeamList = 2;</code>
     */
    private void clearSorceTeamList() {
        // Swaps in the shared empty list instead of emptying the current one.
        sorceTeamList_ = emptyProtobufList();
    }
    /**
     * <code>repeated .com.ai.marki.protobuf.OrgMomTeam SorceTeamList = 2;</code>
     */
    private void removeSorceTeamList(int index) {
        ensureSorceTeamListIsMutable();
        sorceTeamList_.remove(index);
    }
    public static final int LOCATION_FIELD_NUMBER = 3;
    /**
     * Null means unset; hasLocation tests only this reference.
     */
    private LocationInf location_;
    /**
     * <code>.com.ai.marki.protobuf.LocationInf Location = 3;</code>
     */
    public boolean hasLocation() {
        return location_ != null;
    }
    /**
     * <code>.com.ai.marki.protobuf.LocationInf Location = 3;</code>
     */
    public LocationInf getLocation() {
        // An unset location reads as LocationInf's default instance rather than null, so chained
        // getters need no null check; use hasLocation to tell an unset field from one set to an
        // empty value.
        return location_ == null ? LocationInf.getDefaultInstance() : location_;
    }
    /**
     * <code>.com.ai.marki.protobuf.LocationInf Location = 3;</code>
     */
    private void setLocation(LocationInf value) {
        Objects.requireNonNull(value);
        location_ = value;
    }
    /**
     * <code>.com.ai.marki.protobuf.LocationInf Location = 3;</code>
     */
    private void setLocation(
            LocationInf.Builder builderForValue) {
        // The builder's contents are built into a message now; later edits to builderForValue do
        // not change location_.
        location_ = builderForValue.build();
    }
    /**
     * <code>.com.ai.marki.protobuf.LocationInf Location = 3;</code>
     */
    private void mergeLocation(LocationInf value) {
        // Merge rule: when a non-default location is already present, the fields set in value are
        // merged over it through a LocationInf builder, and buildPartial skips the initialization
        // check. When location_ is null or the default instance, value simply replaces it; for
        // example, merging into an unset location stores value itself.
        if (location_ != null &&
                location_ != LocationInf.getDefaultInstance()) {
            location_ =
                    LocationInf.newBuilder(location_).mergeFrom(value).buildPartial();
        } else {
            location_ = value;
        }
    }
    /**
     * <code>.com.ai.marki.protobuf.LocationInf Location = 3;</code>
     */
    private void clearLocation() {  location_ = null;
    }
    public static final int PTIME_FIELD_NUMBER = 4;
    /**
     * Zero is both the default and the value of an unset field; writeTo and getSerializedSize omit
     * it when zero.
     */
    private int pTime_;
    /**
     * <code>int32 PTime = 4;</code>
     */
    public int getPTime() {
        return pTime_;
    }
    /**
     * <code>int32 PTime = 4;</code>
     */
    private void setPTime(int value) {

        // Any int is accepted, negative values included.
        pTime_ = value;
    }
    /**
     * <code>int32 PTime = 4;</code>
     */
    private void clearPTime() {

        pTime_ = 0;
    }
    public static final int MOMUSER_FIELD_NUMBER = 5;
    /**
     * Null means unset; hasMomUser tests only this reference.
     */
    private MomUserInfo momUser_;
    /**
     * <code>.com.ai.marki.protobuf.MomUserInfo MomUser = 5;</code>
     */
    public boolean hasMomUser() {
        return momUser_ != null;
    }
    /**
     * <code>.com.ai.marki.protobuf.MomUserInfo MomUser = 5;</code>
     */
    public MomUserInfo getMomUser() {
        // An unset user reads as MomUserInfo's default instance rather than null.
        return momUser_ == null ? MomUserInfo.getDefaultInstance() : momUser_;
    }
    /**
     * <code>.com.ai.marki.protobuf.MomUserInfo MomUser = 5;</code>
     */
    private void setMomUser(MomUserInfo value) {
        Objects.requireNonNull(value);
        momUser_ = value;
    }
    /**
     * <code>.com.ai.marki.protobuf.MomUserInfo MomUser = 5;</code>
     */
    private void setMomUser(
            MomUserInfo.Builder builderForValue) {
        // Built at call time; later edits to builderForValue do not change momUser_.
        momUser_ = builderForValue.build();
    }
    /**
     * <code>.com.ai.marki.protobuf.MomUserInfo MomUser = 5;</code>
     */
    private void mergeMomUser(MomUserInfo value) {
        // Same merge rule as mergeLocation: merge over an existing non-default value, otherwise
        // replace.
        if (momUser_ != null &&
                momUser_ != MomUserInfo.getDefaultInstance()) {
            momUser_ =
                    MomUserInfo.newBuilder(momUser_).mergeFrom(value).buildPartial();
        } else {
            momUser_ = value;
        }
    }
    /**
     * <code>.com.ai.marki.protobuf.MomUserInfo MomUser = 5;</code>
     */
    private void clearMomUser() {  momUser_ = null;
    }

    public static final int ORGMOMTEAMINFO_FIELD_NUMBER = 6;
    /**
     * Describes each entry of map field 6 as a nested message with an int64 key and an
     * OrgMomTeamList value, with 0L and OrgMomTeamList's default instance standing for a key or
     * value missing from the wire. Keeping it in its own class means it is built only when first
     * used by serialization or parsing.
     */
    public static final class OrgMomTeamInfoDefaultEntryHolder {
        public static final MapEntryLite<
                Long, OrgMomTeamList> defaultEntry =
                MapEntryLite
                        .<Long, OrgMomTeamList>newDefaultInstance(
                                WireFormat.FieldType.INT64,
                                0L,
                                WireFormat.FieldType.MESSAGE,
                                OrgMomTeamList.getDefaultInstance());

        private OrgMomTeamInfoDefaultEntryHolder() {}
    }
    /**
     * Starts as the library's shared empty map field, which is immutable;
     * internalGetMutableOrgMomTeamInfo or the MERGE_FROM_STREAM branch replaces it with a mutable
     * copy before any put.
     */
    private MapFieldLite<
            Long, OrgMomTeamList> orgMomTeamInfo_ =
            MapFieldLite.emptyMapField();

    /**
     * Read-only access path; never copies.
     */
    private MapFieldLite<Long, OrgMomTeamList>
    internalGetOrgMomTeamInfo() {
        return orgMomTeamInfo_;
    }

    /**
     * Copy-on-write for the map, like ensureMomListIsMutable: an immutable map field (the empty
     * one or one frozen by MAKE_IMMUTABLE) is replaced by a mutable copy, and the mutable field is
     * returned.
     */
    private MapFieldLite<Long, OrgMomTeamList>
    internalGetMutableOrgMomTeamInfo() {
        if (!orgMomTeamInfo_.isMutable()) {
            orgMomTeamInfo_ = orgMomTeamInfo_.mutableCopy();
        }
        return orgMomTeamInfo_;
    }

    /**
     * Hands out the mutable map itself; the Builder calls this only after copyOnWrite.
     */
    private Map<Long, OrgMomTeamList> getMutableOrgMomTeamInfoMap() {
        return internalGetMutableOrgMomTeamInfo();
    }

    /**
     * <code>map&lt;int64, .com.ai.marki.protobuf.OrgMomTeamList&gt; OrgMomTeamInfo = 6;</code>
     */

    public int getOrgMomTeamInfoCount() {
        // Counts distinct keys; putting an existing key again does not raise it.
        return internalGetOrgMomTeamInfo().size();
    }
    /**
     * <code>map&lt;int64, .com.ai.marki.protobuf.OrgMomTeamList&gt; OrgMomTeamInfo = 6;</code>
     */

    public boolean containsOrgMomTeamInfo(
            long key) {


        // The long key is boxed to Long for the lookup.
        return internalGetOrgMomTeamInfo().containsKey(key);
    }
    /**
     * Use {@link #getOrgMomTeamInfoMap()} instead.
     */
    @Deprecated
    public Map<Long, OrgMomTeamList> getOrgMomTeamInfo() {
        // Returns the same unmodifiable view as getOrgMomTeamInfoMap.
        return getOrgMomTeamInfoMap();
    }
    /**
     * <code>map&lt;int64, .com.ai.marki.protobuf.OrgMomTeamList&gt; OrgMomTeamInfo = 6;</code>
     */

    public Map<Long, OrgMomTeamList> getOrgMomTeamInfoMap() {
        // The view rejects changes but is backed by the live map field rather than being a
        // snapshot.
        return java.util.Collections.unmodifiableMap(
                internalGetOrgMomTeamInfo());
    }
    /**
     * <code>map&lt;int64, .com.ai.marki.protobuf.OrgMomTeamList&gt; OrgMomTeamInfo = 6;</code>
     */

    public OrgMomTeamList getOrgMomTeamInfoOrDefault(
            long key,
            OrgMomTeamList defaultValue) {


        Map<Long, OrgMomTeamList> map =
                internalGetOrgMomTeamInfo();
        // An absent key yields defaultValue as passed, null included; for example, with only key 7
        // stored, a lookup of 8 returns defaultValue.
        return map.containsKey(key) ? map.get(key) : defaultValue;
    }
    /**
     * <code>map&lt;int64, .com.ai.marki.protobuf.OrgMomTeamList&gt; OrgMomTeamInfo = 6;</code>
     */

    public OrgMomTeamList getOrgMomTeamInfoOrThrow(
            long key) {

        Map<Long, OrgMomTeamList> map =
                internalGetOrgMomTeamInfo();
        // An absent key throws IllegalArgumentException with no message.
        if (!map.containsKey(key)) {
            throw new IllegalArgumentException();
        }
        return map.get(key);
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Fields are written in field-number order, 1 through 6. Each list element becomes its own
        // length-delimited record carrying the same field number, in list order.
        for (int i = 0; i < momList_.size(); i++) {
            output.writeMessage(1, momList_.get(i));
        }
        for (int i = 0; i < sorceTeamList_.size(); i++) {
            output.writeMessage(2, sorceTeamList_.get(i));
        }
        // A location is written whenever the reference is non-null, even when it equals
        // LocationInf's default instance. An explicitly set empty location therefore comes back as
        // present after a round trip.
        if (location_ != null) {
            output.writeMessage(3, getLocation());
        }
        // A zero pTime_ is omitted, so after a round trip 0 and never-set cannot be told apart.
        if (pTime_ != 0) {
            output.writeInt32(4, pTime_);
        }
        if (momUser_ != null) {
            output.writeMessage(5, getMomUser());
        }
        // Each map entry is written as a separate field-6 record holding its key and value, in the
        // map's iteration order.
        for (Map.Entry<Long, OrgMomTeamList> entry
                : internalGetOrgMomTeamInfo().entrySet()) {
            OrgMomTeamInfoDefaultEntryHolder.defaultEntry.serializeTo(
                    output, 6, entry.getKey(), entry.getValue());
        }
    }

    @Override
    public int getSerializedSize() {
        // Cached in memoizedSerializedSize, which holds -1 until the first computation stores a
        // total; later calls return it without walking the fields.
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        // Each term must use the same skip conditions as writeTo, or length prefixes written by
        // enclosing messages would disagree with the bytes. For example, one Moment whose own
        // encoding is 5 bytes adds 1 tag byte, 1 length byte and 5, giving 7.
        size = 0;
        for (int i = 0; i < momList_.size(); i++) {
            size += CodedOutputStream
                    .computeMessageSize(1, momList_.get(i));
        }
        for (int i = 0; i < sorceTeamList_.size(); i++) {
            size += CodedOutputStream
                    .computeMessageSize(2, sorceTeamList_.get(i));
        }
        if (location_ != null) {
            size += CodedOutputStream
                    .computeMessageSize(3, getLocation());
        }
        // Counts the tag plus a varint. pTime_ = 150 costs 1 + 2 = 3 bytes, while any negative
        // value is sign-extended to a 10-byte varint and costs 11.
        if (pTime_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(4, pTime_);
        }
        if (momUser_ != null) {
            size += CodedOutputStream
                    .computeMessageSize(5, getMomUser());
        }
        for (Map.Entry<Long, OrgMomTeamList> entry
                : internalGetOrgMomTeamInfo().entrySet()) {
            // Each entry's size covers its tag, its length prefix and the encoded key and value.
            size += OrgMomTeamInfoDefaultEntryHolder.defaultEntry.computeMessageSize(
                    6, entry.getKey(), entry.getValue());
        }
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * All parse methods delegate to GeneratedMessageLite.parseFrom with DEFAULT_INSTANCE as the
     * prototype; malformed input raises InvalidProtocolBufferException.
     */
    public static OrgMom parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    /**
     * The registry is passed on to the nested readMessage calls in MERGE_FROM_STREAM.
     */
    public static OrgMom parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static OrgMom parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static OrgMom parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    /**
     * Reads the stream to its end; stream failures surface as IOException.
     */
    public static OrgMom parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static OrgMom parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix first, then parses exactly that many bytes, so several messages
     * can be read one after another from one stream.
     */
    public static OrgMom parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static OrgMom parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Reads from the CodedInputStream's current position until its end or its current limit.
     */
    public static OrgMom parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static OrgMom parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        // toBuilder on the default instance yields a builder whose working copy starts empty.
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(OrgMom prototype) {
        // The prototype's fields are merged onto an empty builder, so the builder starts as a copy
        // of prototype; later changes go to the builder's copy, never to prototype.
        return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code com.ai.marki.protobuf.OrgMom}
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    OrgMom, Builder> implements
            OrgMomOrBuilder {
        // Construct using com.ai.marki.protobuf.OrgMom.newBuilder()
        private Builder() {
            // The builder starts on the default instance, and copyOnWrite replaces it with a fresh
            // copy before the first write, so DEFAULT_INSTANCE itself is never modified.
            super(DEFAULT_INSTANCE);
        }


        /**
         * <code>repeated .com.ai.marki.protobuf.Moment MomList = 1;</code>
         */
        public java.util.List<Moment> getMomListList() {
            // Wrapped in an unmodifiable view so the list can change only through the builder's
            // methods, each of which runs copyOnWrite first.
            return java.util.Collections.unmodifiableList(
                    instance.getMomListList());
        }
        /**
         * <code>repeated .com.ai.marki.protobuf.Moment MomList = 1;</code>
         */
        public int getMomListCount() {
            return instance.getMomListCount();
        }/**
         * <code>repeated .com.ai.marki.protobuf.Moment MomList = 1;</code>
         */
        public Moment getMomList(int index) {
            return instance.getMomList(index);
        }
        /**
         * <code>repeated .com.ai.marki.protobuf.Moment MomList = 1;</code>
         */
        public Builder setMomList(
                int index, Moment value) {
            // copyOnWrite must precede each private mutator: when the working instance has already
            // been returned by build, it makes a fresh copy, so a built message never changes
            // afterwards.
            copyOnWrite();
            instance.setMomList(index, value);
            return this;
        }
        /**
         * <code>repeated .com.ai.marki.protobuf.Moment MomList = 1;</code>
         */
        public Builder setMomList(
                int index, Moment.Builder builderForValue) {
            copyOnWrite();
            // builderForValue is built at this call; later edits to it do not affect the stored
            // element.
            instance.setMomList(index,
                    builderForValue);
            return this;
        }
        /**
         * <code>repeated .com.ai.marki.protobuf.Moment MomList = 1;</code>
         */
        public Builder addMomList(Moment value) {
            copyOnWrite();
            // A null value throws NullPointerException from the private mutator, leaving the list
            // unchanged.
            instance.addMomList(value);
            return this;
        }
        /**
         * <code>repeated .com.ai.marki.protobuf.Moment MomList = 1;</code>
         */
        public Builder addMomList(
                int index, Moment value) {
            copyOnWrite();
            instance.addMomList(index, value);
            return this;
        }
        /**
         * <code>repeated .com.ai.marki.protobuf.Moment MomList = 1;</code>
         */
        public Builder addMomList(
                Moment.Builder builderForValue) {
            copyOnWrite();
            instance.addMomList(builderForValue);
            return this;
        }
        /**
         * <code>repeated .com.ai.marki.protobuf.Moment MomList = 1;</code>
         */
        public Builder addMomList(
                int index, Moment.Builder builderForValue) {
            copyOnWrite();
            instance.addMomList(index,
                    builderForValue);
            return this;
        }
        /**
         * <code>repeated .com.ai.marki.protobuf.Moment MomList = 1;</code>
         */
        public Builder addAllMomList(
                Iterable<? extends Moment> values) {
            copyOnWrite();
            // Appends every element of values after the existing ones, in iteration order.
            instance.addAllMomList(values);
            return this;
        }
        /**
         * <code>repeated .com.ai.marki.protobuf.Moment MomList = 1;</code>
         */
        public Builder clearMomList() {
            copyOnWrite();
            // Swaps in the shared empty list, so clearing costs the same for any list length.
            instance.clearMomList();
            return this;
        }
        /**
         * <code>repeated .com.ai.marki.protobuf.Moment MomList = 1;</code>
         */
        public Builder removeMomList(int index) {
            copyOnWrite();
            // An index outside 0 to count minus one throws from the list.
            instance.removeMomList(index);
            return this;
        }

        /**
         * <code>repeated .com.ai.marki.protobuf.OrgMomTeam SorceTeamList = 2;</code>
         */
        public java.util.List<OrgMomTeam> getSorceTeamListList() {
            // Unmodifiable view of field 2, for the same reason as getMomListList.
            return java.util.Collections.unmodifiableList(
                    instance.getSorceTeamListList());
        }
        /**
         * <code>repeated .com.ai.marki.protobuf.OrgMomTeam SorceTeamList = 2;</code>
         */
        public int getSorceTeamListCount() {
            return instance.getSorceTeamListCount();
        }/**
         * <code>repeated .com.ai.marki.protobuf.OrgMomTeam SorceTeamList = 2;</code>
         */
        public OrgMomTeam getSorceTeamList(int index) {
            return instance.getSorceTeamList(index);
        }
        /**
         * <code>repeated .com.ai.marki.protobuf.OrgMomTeam SorceTeamList = 2;</code>
         */
        public Builder setSorceTeamList(
                int index, OrgMomTeam value) {
            copyOnWrite();
            // Same order as field 1: copyOnWrite, then the private mutator with its null check.
            instance.setSorceTeamList(index, value);
            return this;
        }
        /**
         * <code>repeated .com.ai.marki.protobuf.OrgMomTeam SorceTeamList = 2;</code>
         */
        public Builder setSorceTeamList(
                int index, OrgMomTeam.Builder builderForValue) {
            copyOnWrite();
            instance.setSorceTeamList(index,
                    builderForValue);
            return this;
        }
        /**
         * <code>repeated .com.ai.marki.protobuf.OrgMomTeam SorceTeamList = 2;</code>
         */
        public Builder addSorceTeamList(OrgMomTeam value) {
            copyOnWrite();
            instance.addSorceTeamList(value);
            return this;
        }
        /**
         * <code>repeated .com.ai.marki.protobuf.OrgMomTeam SorceTeamList = 2;</code>
         */
        public Builder addSorceTeamList(
                int index, OrgMomTeam value) {
            copyOnWrite();
            instance.addSorceTeamList(index, value);
            return this;
        }
        /**
         * <code>repeated .com.ai.marki.protobuf.OrgMomTeam SorceTeamList = 2;</code>
         */
        public Builder addSorceTeamList(
                OrgMomTeam.Builder builderForValue) {
            copyOnWrite();
            instance.addSorceTeamList(builderForValue);
            return this;
        }
        /**
         * <code>repeated .com.ai.marki.protobuf.OrgMomTeam SorceTeamList = 2;</code>
         */
        public Builder addSorceTeamList(
                int index, OrgMomTeam.Builder builderForValue) {
            copyOnWrite();
            instance.addSorceTeamList(index,
                    builderForValue);
            return this;
        }
        /**
         * <code>repeated .com.ai.marki.protobuf.OrgMomTeam SorceTeamList = 2;</code>
         */
        public Builder addAllSorceTeamList(
                Iterable<? extends OrgMomTeam> values) {
            copyOnWrite();
            instance.addAllSorceTeamList(values);
            return this;
        }
        /**
         * <code>repeated .com.ai.marki.protobuf.OrgMomTeam SorceTeamList = 2;</code>
         */
        public Builder clearSorceTeamList() {
            copyOnWrite();
            instance.clearSorceTeamList();
            return this;
        }
        /**
         * <code>repeated .com.ai.marki.protobuf.OrgMomTeam SorceTeamList = 2;</code>
         */
        public Builder removeSorceTeamList(int index) {
            copyOnWrite();
            // Later elements shift down by one.
            instance.removeSorceTeamList(index);
            return this;
        }

        /**
         * <code>.com.ai.marki.protobuf.LocationInf Location = 3;</code>
         */
        public boolean hasLocation() {
            // Reads the working instance, which reflects every change made so far through this
            // builder.
            return instance.hasLocation();
        }
        /**
         * <code>.com.ai.marki.protobuf.LocationInf Location = 3;</code>
         */
        public LocationInf getLocation() {
            return instance.getLocation();
        }
        /**
         * <code>.com.ai.marki.protobuf.LocationInf Location = 3;</code>
         */
        public Builder setLocation(LocationInf value) {
            copyOnWrite();
            // A null value throws NullPointerException; any earlier location stays in place.
            instance.setLocation(value);
            return this;
        }
        /**
         * <code>.com.ai.marki.protobuf.LocationInf Location = 3;</code>
         */
        public Builder setLocation(
                LocationInf.Builder builderForValue) {
            copyOnWrite();
            instance.setLocation(builderForValue);
            return this;
        }
        /**
         * <code>.com.ai.marki.protobuf.LocationInf Location = 3;</code>
         */
        public Builder mergeLocation(LocationInf value) {
            copyOnWrite();
            // Follows OrgMom.mergeLocation: merges over a non-default location, otherwise replaces
            // it.
            instance.mergeLocation(value);
            return this;
        }
        /**
         * <code>.com.ai.marki.protobuf.LocationInf Location = 3;</code>
         */
        public Builder clearLocation() {  copyOnWrite();
            // Resets the reference to null, so hasLocation returns false and getLocation returns
            // the default instance.
            instance.clearLocation();
            return this;
        }

        /**
         * <code>int32 PTime = 4;</code>
         */
        public int getPTime() {
            return instance.getPTime();
        }
        /**
         * <code>int32 PTime = 4;</code>
         */
        public Builder setPTime(int value) {
            copyOnWrite();
            // setPTime(0) has the same effect on the wire as clearPTime, since zero is never
            // written.
            instance.setPTime(value);
            return this;
        }
        /**
         * <code>int32 PTime = 4;</code>
         */
        public Builder clearPTime() {  copyOnWrite();
            instance.clearPTime();
            return this;
        }

        /**
         * <code>.com.ai.marki.protobuf.MomUserInfo MomUser = 5;</code>
         */
        public boolean hasMomUser() {
            return instance.hasMomUser();
        }
        /**
         * <code>.com.ai.marki.protobuf.MomUserInfo MomUser = 5;</code>
         */
        public MomUserInfo getMomUser() {
            return instance.getMomUser();
        }
        /**
         * <code>.com.ai.marki.protobuf.MomUserInfo MomUser = 5;</code>
         */
        public Builder setMomUser(MomUserInfo value) {
            copyOnWrite();
            // A null value throws NullPointerException; any earlier user stays in place.
            instance.setMomUser(value);
            return this;
        }
        /**
         * <code>.com.ai.marki.protobuf.MomUserInfo MomUser = 5;</code>
         */
        public Builder setMomUser(
                MomUserInfo.Builder builderForValue) {
            copyOnWrite();
            instance.setMomUser(builderForValue);
            return this;
        }
        /**
         * <code>.com.ai.marki.protobuf.MomUserInfo MomUser = 5;</code>
         */
        public Builder mergeMomUser(MomUserInfo value) {
            copyOnWrite();
            // Follows OrgMom.mergeMomUser: merges over a non-default user, otherwise replaces it.
            instance.mergeMomUser(value);
            return this;
        }
        /**
         * <code>.com.ai.marki.protobuf.MomUserInfo MomUser = 5;</code>
         */
        public Builder clearMomUser() {  copyOnWrite();
            // Resets the reference to null, so hasMomUser returns false afterwards.
            instance.clearMomUser();
            return this;
        }

        /**
         * <code>map&lt;int64, .com.ai.marki.protobuf.OrgMomTeamList&gt; OrgMomTeamInfo = 6;</code>
         */
        public int getOrgMomTeamInfoCount() {
            // Counts through the working instance's unmodifiable view.
            return instance.getOrgMomTeamInfoMap().size();
        }
        /**
         * <code>map&lt;int64, .com.ai.marki.protobuf.OrgMomTeamList&gt; OrgMomTeamInfo = 6;</code>
         */
        public boolean containsOrgMomTeamInfo(
                long key) {

            return instance.getOrgMomTeamInfoMap().containsKey(key);
        }
        /**
         * Use {@link #getOrgMomTeamInfoMap()} instead.
         */
        @Deprecated

        public Map<Long, OrgMomTeamList> getOrgMomTeamInfo() {
            return getOrgMomTeamInfoMap();
        }
        /**
         * <code>map&lt;int64, .com.ai.marki.protobuf.OrgMomTeamList&gt; OrgMomTeamInfo = 6;</code>
         */
        public Map<Long, OrgMomTeamList> getOrgMomTeamInfoMap() {
            // Wraps the instance's unmodifiable view once more; the result rejects every change.
            return java.util.Collections.unmodifiableMap(
                    instance.getOrgMomTeamInfoMap());
        }
        /**
         * <code>map&lt;int64, .com.ai.marki.protobuf.OrgMomTeamList&gt; OrgMomTeamInfo = 6;</code>
         */

        public OrgMomTeamList getOrgMomTeamInfoOrDefault(
                long key,
                OrgMomTeamList defaultValue) {

            Map<Long, OrgMomTeamList> map =
                    instance.getOrgMomTeamInfoMap();
            // An absent key returns defaultValue as passed, null included.
            return map.containsKey(key) ? map.get(key) : defaultValue;
        }
        /**
         * <code>map&lt;int64, .com.ai.marki.protobuf.OrgMomTeamList&gt; OrgMomTeamInfo = 6;</code>
         */

        public OrgMomTeamList getOrgMomTeamInfoOrThrow(
                long key) {

            Map<Long, OrgMomTeamList> map =
                    instance.getOrgMomTeamInfoMap();
            if (!map.containsKey(key)) {
                // An absent key throws IllegalArgumentException with no message.
                throw new IllegalArgumentException();
            }
            return map.get(key);
        }

        public Builder clearOrgMomTeamInfo() {
            // getMutableOrgMomTeamInfoMap may copy the frozen map field first, so clearing never
            // touches a map held by a built message.
            copyOnWrite();
            instance.getMutableOrgMomTeamInfoMap().clear();
            return this;
        }
        /**
         * <code>map&lt;int64, .com.ai.marki.protobuf.OrgMomTeamList&gt; OrgMomTeamInfo = 6;</code>
         */

        public Builder removeOrgMomTeamInfo(
                long key) {

            copyOnWrite();
            // Removing an absent key leaves the map unchanged.
            instance.getMutableOrgMomTeamInfoMap().remove(key);
            return this;
        }
        /**
         * <code>map&lt;int64, .com.ai.marki.protobuf.OrgMomTeamList&gt; OrgMomTeamInfo = 6;</code>
         */
        public Builder putOrgMomTeamInfo(
                long key,
                OrgMomTeamList value) {

            // A null value is rejected before copyOnWrite, so a failed put leaves the builder as
            // it was. A key already present has its value replaced.
            if (value == null) {
                throw new NullPointerException();
            }
            copyOnWrite();
            instance.getMutableOrgMomTeamInfoMap().put(key, value);
            return this;
        }
        /**
         * <code>map&lt;int64, .com.ai.marki.protobuf.OrgMomTeamList&gt; OrgMomTeamInfo = 6;</code>
         */




        public Builder putAllOrgMomTeamInfo(
                Map<Long, OrgMomTeamList> values) {
            copyOnWrite();
            // Entries from values replace the values of keys already present.
            instance.getMutableOrgMomTeamInfoMap().putAll(values);
            return this;
        }
    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        // The library calls this single method for per-type operations, selected by the
        // MethodToInvoke constant.
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                // A new instance starts with the shared empty lists and map, null sub-messages and
                // pTime_ at zero.
                return new OrgMom();
            }
            case IS_INITIALIZED: {
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // Freezes the three collections; later writes must go through copies. location_,
                // momUser_ and pTime_ need no freezing, since they are either message references
                // or an int.
                momList_.makeImmutable();
                sorceTeamList_.makeImmutable();
                orgMomTeamInfo_.makeImmutable();
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                // The visitor combines each field of this with the same field of other. For
                // pTime_, presence is passed as value != 0, so when merging, a zero in other never
                // overwrites a non-zero value here.
                Visitor visitor = (Visitor) arg0;
                OrgMom other = (OrgMom) arg1;
                momList_= visitor.visitList(momList_, other.momList_);
                sorceTeamList_= visitor.visitList(sorceTeamList_, other.sorceTeamList_);
                location_ = (LocationInf) visitor.visitMessage(location_, other.location_);
                pTime_ = visitor.visitInt(pTime_ != 0, pTime_, other.pTime_ != 0, other.pTime_);
                momUser_ = (MomUserInfo) visitor.visitMessage(momUser_, other.momUser_);
                orgMomTeamInfo_= visitor.visitMap(
                        orgMomTeamInfo_, other.internalGetOrgMomTeamInfo());
                // Bits are combined only when the visitor is the merging one.
                if (visitor == MergeFromVisitor
                        .INSTANCE) {
                    bitField0_ |= other.bitField0_;
                }
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                try {
                    // Reads records until the input ends or an end-group tag is met; each case
                    // adds to the fields already present rather than resetting them.
                    boolean done = false;
                    while (!done) {
                        // Each tag packs the field number and wire type as (number << 3) | type:
                        // 10 is field 1 length-delimited (1 << 3 | 2), 32 is field 4 varint (4 <<
                        // 3 | 0), and 50 is field 6 length-delimited (6 << 3 | 2).
                        int tag = input.readTag();
                        switch (tag) {
                            // readTag returns 0 at the end of input.
                            case 0:
                                done = true;
                                break;
                            default: {
                                // Unknown field numbers, or known ones with an unexpected wire
                                // type, are skipped and not kept. skipField returns false on an
                                // end-group tag, which also ends the loop.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                            case 10: {
                                // Repeated records accumulate: each field-1 record appends one
                                // Moment, making the list modifiable first if needed.
                                if (!momList_.isModifiable()) {
                                    momList_ =
                                            GeneratedMessageLite.mutableCopy(momList_);
                                }
                                momList_.add(
                                        input.readMessage(Moment.parser(), extensionRegistry));
                                break;
                            }
                            case 18: {
                                // Each field-2 record appends one OrgMomTeam in the same way.
                                if (!sorceTeamList_.isModifiable()) {
                                    sorceTeamList_ =
                                            GeneratedMessageLite.mutableCopy(sorceTeamList_);
                                }
                                sorceTeamList_.add(
                                        input.readMessage(OrgMomTeam.parser(), extensionRegistry));
                                break;
                            }
                            case 26: {
                                LocationInf.Builder subBuilder = null;
                                // When field 3 arrives more than once, or the parse merges into a
                                // message that already has a location, the new value is merged
                                // over the existing one instead of replacing it.
                                if (location_ != null) {
                                    subBuilder = location_.toBuilder();
                                }
                                location_ = input.readMessage(LocationInf.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(location_);
                                    location_ = subBuilder.buildPartial();
                                }

                                break;
                            }
                            case 32: {

                                // A scalar field keeps only its last occurrence on the wire.
                                pTime_ = input.readInt32();
                                break;
                            }
                            case 42: {
                                MomUserInfo.Builder subBuilder = null;
                                // Same merge-over-existing handling for field 5 as for the
                                // location.
                                if (momUser_ != null) {
                                    subBuilder = momUser_.toBuilder();
                                }
                                momUser_ = input.readMessage(MomUserInfo.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(momUser_);
                                    momUser_ = subBuilder.buildPartial();
                                }

                                break;
                            }
                            case 50: {
                                if (!orgMomTeamInfo_.isMutable()) {
                                    orgMomTeamInfo_ =
                                            orgMomTeamInfo_.mutableCopy();
                                }
                                // Each record holds one key and value; a key seen again later
                                // replaces the earlier value.
                                OrgMomTeamInfoDefaultEntryHolder.defaultEntry.parseInto(orgMomTeamInfo_, input, extensionRegistry);
                                break;
                            }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // dynamicMethod declares no checked exceptions, so parse errors travel wrapped
                    // in RuntimeException, with setUnfinishedMessage attaching this partly filled
                    // message.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (IOException e) {
                    // A plain IOException is first turned into an InvalidProtocolBufferException
                    // carrying the same text.
                    throw new RuntimeException(
                            new InvalidProtocolBufferException(
                                    e.getMessage()).setUnfinishedMessage(this));
                }
            }
            // MERGE_FROM_STREAM has no return, so after its loop control falls through to this
            // case and the call returns DEFAULT_INSTANCE; the parsed data stays in this.
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking on the class: the volatile PARSER lets other threads see
                // a fully built parser, and at most one is ever created.
                if (PARSER == null) {    synchronized (OrgMom.class) {
                    if (PARSER == null) {
                        PARSER = new DefaultInstanceBasedParser<OrgMom>(
                                DEFAULT_INSTANCE);
                    }
                }
                }
                return PARSER;
            }
        }
        // Reached for any MethodToInvoke value that no case above handles.
        throw new UnsupportedOperationException();
    }


    private static final OrgMom DEFAULT_INSTANCE;
    static {
        // Built and frozen once when the class is initialized; every builder and parse starts from
        // it, so it must never be mutated.
        DEFAULT_INSTANCE = new OrgMom();
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static OrgMom getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Null until the first GET_PARSER request creates it.
     */
    private static volatile Parser<OrgMom> PARSER;

    public static Parser<OrgMom> parser() {
        // Asks the default instance for its parser, which dynamicMethod creates once, on first
        // use, in the GET_PARSER case.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
