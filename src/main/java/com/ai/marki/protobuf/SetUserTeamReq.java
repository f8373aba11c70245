/*
 * Holds a request with a user, a team id, an integer type, two boolean flags and a list of team
 * ids, and converts it to and from the protobuf wire format. Outside callers change fields only
 * through the nested Builder, which copies its working instance before each change, so a built
 * message keeps its values. Serialization runs through getSerializedSize, which caches the byte
 * count, and then writeTo. Parsing enters through the static parseFrom methods and reaches the
 * MERGE_FROM_STREAM branch of dynamicMethod, which decodes each tag into its field. Fields left at
 * zero, false or empty are not written, so they read back as those same defaults.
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

public  final class SetUserTeamReq extends
        GeneratedMessageLite<SetUserTeamReq,SetUserTeamReq.Builder> implements
        SetUserTeamReqOrBuilder {
    /**
     * Starts the list as the shared empty list, which is replaced by a mutable copy on the first
     * add, so an instance that never gets team ids allocates no list of its own.
     */
    private SetUserTeamReq() {
        teamIdList_ = emptyLongList();
    }
    private int bitField0_;
    public static final int USER_FIELD_NUMBER = 1;
    private UserId user_;
    @Override
    public boolean hasUser() {
        // Presence is tracked by nullness alone, and getUser still returns a non-null value when
        // this is false.
        return user_ != null;
    }
    @Override
    public UserId getUser() {
        // Never returns null, so callers must use hasUser to tell an unset user from an empty one.
        return user_ == null ? UserId.getDefaultInstance() : user_;
    }
    private void setUser(UserId value) {
        // Null is rejected here, so clearUser is the way to unset the field.
        if (value == null) {
            throw new NullPointerException();
        }

        user_ = value;

    }
    private void setUser(
            UserId.Builder builderForValue) {
        user_ = builderForValue.build();
    }
    @SuppressWarnings("ReferenceEquality")
    private void mergeUser(UserId value) {
        // Merges field by field only when a real, non-default user is already present; otherwise
        // the argument replaces it. For example, an unset user merged with a value V leaves user_
        // holding V itself, not a merged copy.
        if (user_ != null &&
                user_ != UserId.getDefaultInstance()) {
            user_ =
                    UserId.newBuilder(user_).mergeFrom(value).buildPartial();
        } else {
            user_ = value;
        }

    }
    private void clearUser() {  user_ = null;

    }

    public static final int TEAMID_FIELD_NUMBER = 2;
    /**
     * Zero means unset: writeTo and getSerializedSize skip a zero teamId_, so it is not sent and
     * reads back as zero.
     */
    private long teamId_;
    @Override
    public long getTeamId() {
        return teamId_;
    }
    private void setTeamId(long value) {

        teamId_ = value;
    }
    private void clearTeamId() {

        teamId_ = 0L;
    }

    public static final int TYPE_FIELD_NUMBER = 3;
    private int type_;
    @Override
    public int getType() {
        return type_;
    }
    private void setType(int value) {

        type_ = value;
    }
    private void clearType() {

        type_ = 0;
    }

    public static final int SYNCMOMENT_FIELD_NUMBER = 4;
    private boolean syncMoment_;
    @Override
    public boolean getSyncMoment() {
        return syncMoment_;
    }
    private void setSyncMoment(boolean value) {

        syncMoment_ = value;
    }
    private void clearSyncMoment() {

        syncMoment_ = false;
    }

    public static final int SETTING_FIELD_NUMBER = 5;
    private boolean setting_;
    @Override
    public boolean getSetting() {
        return setting_;
    }
    private void setSetting(boolean value) {

        setting_ = value;
    }
    private void clearSetting() {

        setting_ = false;
    }

    public static final int TEAMIDLIST_FIELD_NUMBER = 6;
    private Internal.LongList teamIdList_;
    @Override
    public java.util.List<Long>
    getTeamIdListList() {
        return teamIdList_;
    }
    @Override
    public int getTeamIdListCount() {
        return teamIdList_.size();
    }
    @Override
    public long getTeamIdList(int index) {
        return teamIdList_.getLong(index);
    }
    private void ensureTeamIdListIsMutable() {
        // Copies only when the current list is frozen, as after MAKE_IMMUTABLE or while it is
        // still the shared empty list; later calls then change the copy in place.
        if (!teamIdList_.isModifiable()) {
            teamIdList_ =
                    GeneratedMessageLite.mutableCopy(teamIdList_);
        }
    }
    private void setTeamIdList(
            int index, long value) {
        ensureTeamIdListIsMutable();
        // setLong only replaces an existing element and throws for an index outside 0 to size
        // minus 1; it never grows the list.
        teamIdList_.setLong(index, value);
    }
    private void addTeamIdList(long value) {
        ensureTeamIdListIsMutable();
        teamIdList_.addLong(value);
    }
    private void addAllTeamIdList(
            Iterable<? extends Long> values) {
        ensureTeamIdListIsMutable();
        AbstractMessageLite.addAll(
                values, teamIdList_);
    }
    private void clearTeamIdList() {
        // Swaps in the shared empty list rather than clearing in place, so a list still referenced
        // by a built message is left unchanged.
        teamIdList_ = emptyLongList();
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Called first so that the cached sizes, including the nested user's length prefix, are
        // computed before any bytes are written.
        getSerializedSize();
        // Each scalar is written only when it differs from its default, so a message with every
        // field at default serializes to zero bytes.
        if (user_ != null) {
            output.writeMessage(1, getUser());
        }
        if (teamId_ != 0L) {
            output.writeInt64(2, teamId_);
        }
        if (type_ != 0) {
            output.writeInt32(3, type_);
        }
        if (syncMoment_) {
            output.writeBool(4, syncMoment_);
        }
        if (setting_) {
            output.writeBool(5, setting_);
        }
        // Team ids are written unpacked, with one tag per element rather than one length-prefixed
        // block.
        for (int i = 0; i < teamIdList_.size(); i++) {
            output.writeInt64(6, teamIdList_.getLong(i));
        }
    }

    @Override
    public int getSerializedSize() {
        // -1 marks the size as not yet computed; once stored, the cached value is returned
        // unchanged on later calls.
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (user_ != null) {
            size += CodedOutputStream
                    .computeMessageSize(1, getUser());
        }
        if (teamId_ != 0L) {
            // For example, teamId_ = 5 adds 2 bytes, one tag byte plus a one-byte varint, while a
            // negative id takes 10 varint bytes because int64 is not zigzag-encoded.
            size += CodedOutputStream
                    .computeInt64Size(2, teamId_);
        }
        if (type_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(3, type_);
        }
        if (syncMoment_) {
            size += CodedOutputStream
                    .computeBoolSize(4, syncMoment_);
        }
        if (setting_) {
            size += CodedOutputStream
                    .computeBoolSize(5, setting_);
        }
        {
            // Tag 48 (field 6, varint) is below 128, so each element's tag costs exactly one byte;
            // ids 1 and 300 cost 1 + 2 data bytes plus 2 tag bytes, 5 in total.
            int dataSize = 0;
            for (int i = 0; i < teamIdList_.size(); i++) {
                dataSize += CodedOutputStream
                        .computeInt64SizeNoTag(teamIdList_.getLong(i));
            }
            size += dataSize;
            // one tag byte per unpacked element
            size += 1 * getTeamIdListList().size();
        }
        memoizedSerializedSize = size;
        return size;
    }

    public static SetUserTeamReq parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        // Each overload parses against DEFAULT_INSTANCE, which supplies the parser; malformed
        // input raises InvalidProtocolBufferException.
        return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static SetUserTeamReq parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static SetUserTeamReq parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static SetUserTeamReq parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static SetUserTeamReq parseFrom(InputStream input)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static SetUserTeamReq parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix first and then exactly that many bytes, so several messages can
     * follow one another in a single stream.
     */
    public static SetUserTeamReq parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static SetUserTeamReq parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static SetUserTeamReq parseFrom(
            CodedInputStream input)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static SetUserTeamReq parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        // The builder starts from a copy of the default instance, so every field begins unset.
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(SetUserTeamReq prototype) {
        // Merges the prototype into a fresh default builder, so the result carries the prototype's
        // non-default fields.
        return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Every setter calls copyOnWrite before delegating to the private setters of its working
     * instance, so a message already returned by build is not altered by later changes.
     */
    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    SetUserTeamReq, Builder> implements
            SetUserTeamReqOrBuilder {
        // Construct using com.ai.marki.protobuf.SetUserTeamReq.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        @Override
        public boolean hasUser() {
            return instance.hasUser();
        }
        @Override
        public UserId getUser() {
            return instance.getUser();
        }
        public Builder setUser(UserId value) {
            copyOnWrite();
            instance.setUser(value);
            return this;
        }
        public Builder setUser(
                UserId.Builder builderForValue) {
            copyOnWrite();
            instance.setUser(builderForValue);
            return this;
        }
        public Builder mergeUser(UserId value) {
            copyOnWrite();
            instance.mergeUser(value);
            return this;
        }
        public Builder clearUser() {  copyOnWrite();
            instance.clearUser();
            return this;
        }

        @Override
        public long getTeamId() {
            return instance.getTeamId();
        }
        public Builder setTeamId(long value) {
            copyOnWrite();
            instance.setTeamId(value);
            return this;
        }
        public Builder clearTeamId() {  copyOnWrite();
            instance.clearTeamId();
            return this;
        }

        @Override
        public int getType() {
            return instance.getType();
        }
        public Builder setType(int value) {
            copyOnWrite();
            instance.setType(value);
            return this;
        }
        public Builder clearType() {  copyOnWrite();
            instance.clearType();
            return this;
        }

        @Override
        public boolean getSyncMoment() {
            return instance.getSyncMoment();
        }
        public Builder setSyncMoment(boolean value) {
            copyOnWrite();
            instance.setSyncMoment(value);
            return this;
        }
        public Builder clearSyncMoment() {  copyOnWrite();
            instance.clearSyncMoment();
            return this;
        }

        @Override
        public boolean getSetting() {
            return instance.getSetting();
        }
        public Builder setSetting(boolean value) {
            copyOnWrite();
            instance.setSetting(value);
            return this;
        }
        public Builder clearSetting() {  copyOnWrite();
            instance.clearSetting();
            return this;
        }

        @Override
        public java.util.List<Long> getTeamIdListList() {
            // Wrapped read-only so callers cannot edit the list directly and skip copyOnWrite.
            return Collections.unmodifiableList(instance.getTeamIdListList());
        }
        @Override
        public int getTeamIdListCount() {
            return instance.getTeamIdListCount();
        }
        @Override
        public long getTeamIdList(int index) {
            return instance.getTeamIdList(index);
        }
        /**
         * The index must already exist; addTeamIdList is the way to append.
         */
        public Builder setTeamIdList(
                int index, long value) {
            copyOnWrite();
            instance.setTeamIdList(index, value);
            return this;
        }
        public Builder addTeamIdList(long value) {
            copyOnWrite();
            instance.addTeamIdList(value);
            return this;
        }
        public Builder addAllTeamIdList(
                Iterable<? extends Long> values) {
            copyOnWrite();
            instance.addAllTeamIdList(values);
            return this;
        }
        public Builder clearTeamIdList() {
            copyOnWrite();
            instance.clearTeamIdList();
            return this;
        }

    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        // Single entry point the protobuf runtime uses for construction, merging, parsing and
        // parser lookup; any operation not handled here throws at the end.
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new SetUserTeamReq();
            }
            case IS_INITIALIZED: {
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // Only the team id list holds mutable state of its own, and freezing it makes
                // later builder changes work on a copy.
                teamIdList_.makeImmutable();
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                // In a merge, the visitor keeps this message's value unless the other's is set,
                // with presence tested as nonzero for numbers and as the value itself for
                // booleans, so a false flag in other never overwrites true; lists are appended, so
                // merging ids [1] with [2] gives [1, 2].
                Visitor visitor = (Visitor) arg0;
                SetUserTeamReq other = (SetUserTeamReq) arg1;
                user_ = visitor.visitMessage(user_, other.user_);
                teamId_ = visitor.visitLong(teamId_ != 0L, teamId_, other.teamId_ != 0L, other.teamId_);
                type_ = visitor.visitInt(type_ != 0, type_, other.type_ != 0, other.type_);
                syncMoment_ = visitor.visitBoolean(syncMoment_, syncMoment_, other.syncMoment_, other.syncMoment_);
                setting_ = visitor.visitBoolean(setting_, setting_, other.setting_, other.setting_);
                teamIdList_= visitor.visitLongList(teamIdList_, other.teamIdList_);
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
                try {
                    boolean done = false;
                    while (!done) {
                        // readTag returns 0 at the end of input, which ends the loop; each tag is
                        // the field number shifted left three bits plus the wire type, so 16 is
                        // field 2 as a varint.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            default: {
                                // Unknown fields are skipped rather than rejected; skipField
                                // returns false on an end-group tag, which also stops the loop.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                            case 10: {
                                // If a user was already read, the new occurrence is merged into
                                // it, so a user split across several field 1 entries combines
                                // instead of the last one replacing the rest.
                                UserId.Builder subBuilder = null;
                                if (user_ != null) {
                                    subBuilder = user_.toBuilder();
                                }
                                user_ = input.readMessage(UserId.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(user_);
                                    user_ = subBuilder.buildPartial();
                                }

                                break;
                            }
                            case 16: {

                                // A repeated occurrence of a scalar field overwrites the earlier
                                // value.
                                teamId_ = input.readInt64();
                                break;
                            }
                            case 24: {

                                type_ = input.readInt32();
                                break;
                            }
                            case 32: {

                                syncMoment_ = input.readBool();
                                break;
                            }
                            case 40: {

                                setting_ = input.readBool();
                                break;
                            }
                            case 48: {
                                // Tag 48 is a single unpacked element; the list is made mutable
                                // before appending because it may still be the frozen empty list.
                                if (!teamIdList_.isModifiable()) {
                                    teamIdList_ =
                                            GeneratedMessageLite.mutableCopy(teamIdList_);
                                }
                                teamIdList_.addLong(input.readInt64());
                                break;
                            }
                            case 50: {
                                // packed encoding
                                int length = input.readRawVarint32();
                                // Tag 50 carries several ids in one length-delimited block.
                                // pushLimit confines reads to that block and popLimit restores the
                                // outer limit afterward, and because both this case and tag 48 are
                                // handled, either encoding of field 6 parses to the same list.
                                int limit = input.pushLimit(length);
                                // The copy is skipped for an empty block, which leaves the shared
                                // empty list in place.
                                if (!teamIdList_.isModifiable() &&
                                        input.getBytesUntilLimit() > 0) {
                                    teamIdList_ =
                                            GeneratedMessageLite.mutableCopy(teamIdList_);
                                }
                                while (input.getBytesUntilLimit() > 0) {
                                    teamIdList_.addLong(input.readInt64());
                                }
                                input.popLimit(limit);
                                break;
                            }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // Parse errors are wrapped unchecked with the partly filled message attached
                    // through setUnfinishedMessage; plain I/O failures are first converted to the
                    // same form.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (IOException e) {
                    throw new RuntimeException(
                            new InvalidProtocolBufferException(
                                    e.getMessage()).setUnfinishedMessage(this));
                }
            }
            // Reached directly and also by fall-through once MERGE_FROM_STREAM finishes its loop,
            // which therefore returns the default instance.
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // The volatile field lets the unlocked check see a fully built parser, and the
                // recheck under the lock ensures only one parser is created.
                if (PARSER == null) {    synchronized (SetUserTeamReq.class) {
                    if (PARSER == null) {
                        PARSER = new DefaultInstanceBasedParser<SetUserTeamReq>(
                                DEFAULT_INSTANCE);
                    }
                }
                }
                return PARSER;
            }
        }
        throw new UnsupportedOperationException();
    }


    /**
     * Frozen empty message that builders, parsers and getDefaultInstance all start from.
     */
    private static final SetUserTeamReq DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE = new SetUserTeamReq();
        // Freezing it keeps the shared default from being changed through its list.
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static SetUserTeamReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<SetUserTeamReq> PARSER;

    public static Parser<SetUserTeamReq> parser() {
        // Goes through getParserForType, which reaches the GET_PARSER branch and its lazily
        // created parser.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
