/*
 * Holds a request with a user, a team id, a type, two lists of 64-bit ids, paging numbers and a
 * keyword, and converts it to and from the protocol buffer wire format. Built messages are not
 * changed by the public API: the private setters run only on a builder's working copy, and every
 * builder mutation calls copyOnWrite first. Parsing enters through the static parseFrom overloads,
 * which hand DEFAULT_INSTANCE to the library and end in the MERGE_FROM_STREAM branch of
 * dynamicMethod. Writing goes through getSerializedSize and then writeTo, and both skip scalar and
 * string fields that still hold their zero or empty defaults.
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

/**
 * Shares the read interface with Builder, so callers can read fields from either a message or a
 * builder.
 */
public final class GetMaterialListTReq extends
        GeneratedMessageLite<GetMaterialListTReq, GetMaterialListTReq.Builder> implements
        GetMaterialListTReqOrBuilder {

    /**
     * These are the wire field numbers. Each tag in MERGE_FROM_STREAM is the number shifted left
     * three bits plus the wire type: page, 6, with varint type 0 gives 48, and materialKeyWord, 8,
     * with length-delimited type 2 gives 66.
     */
    public static final int USER_FIELD_NUMBER = 1;
    public static final int TEAMID_FIELD_NUMBER = 2;
    public static final int TYPE_FIELD_NUMBER = 3;
    public static final int MATERIALIDS_FIELD_NUMBER = 4;
    public static final int CLASSIDS_FIELD_NUMBER = 5;
    public static final int PAGE_FIELD_NUMBER = 6;
    public static final int PAGESIZE_FIELD_NUMBER = 7;
    public static final int MATERIALKEYWORD_FIELD_NUMBER = 8;
    /**
     * Shared empty, frozen message. It is the starting point for every builder and every parse,
     * and getDefaultInstance returns it.
     */
    private static final GetMaterialListTReq DEFAULT_INSTANCE;
    /**
     * Created lazily in the GET_PARSER branch. It is volatile so the double-checked lock there
     * publishes a fully built parser to other threads.
     */
    private static volatile Parser<GetMaterialListTReq> PARSER;

    static {
        DEFAULT_INSTANCE = new GetMaterialListTReq();
        // Runs the MAKE_IMMUTABLE branch, which freezes both id lists so the shared default cannot
        // be changed in place.
        DEFAULT_INSTANCE.makeImmutable();
    }

    /**
     * Null means the user is unset. getUser hides that by returning UserId's default, so hasUser
     * is the only way to tell.
     */
    private UserId user_;
    /**
     * The scalar fields have no presence flag. A zero value is treated as unset and is neither
     * sized nor written.
     */
    private long teamId_;
    private int type_;
    /**
     * Both lists start as the empty list from emptyLongList, which is not modifiable. The ensure
     * methods and the parser swap in a mutable copy before the first write.
     */
    private Internal.LongList materialIds_ =  emptyLongList();
    private Internal.LongList classIds_ =  emptyLongList();
    private int page_;
    private int pageSize_;
    /**
     * Never null, because the setters reject null and clearing restores this initial value.
     */
    private String materialKeyWord_ = "";
    /**
     * Only read or written in the VISIT branch, where a merge ORs in the other message's bits.
     */
    private int bitField0_;

    /**
     * Private, so instances come only from DEFAULT_INSTANCE, NEW_MUTABLE_INSTANCE, builders and
     * parsers.
     */
    private GetMaterialListTReq() {
    }

    public static GetMaterialListTReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<GetMaterialListTReq> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(GetMaterialListTReq prototype) {
        // Starts from an empty builder and merges prototype in. Every field of prototype that
        // differs from its default is copied, and its list elements are appended.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Each parse overload passes DEFAULT_INSTANCE to the library helper, which fills a new
     * instance through the MERGE_FROM_STREAM branch.
     */
    public static GetMaterialListTReq parseFrom(CodedInputStream input) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GetMaterialListTReq parseFrom(CodedInputStream input,
                                                ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix and then exactly that many bytes, so several messages can
     * follow one another in one stream.
     */
    public static GetMaterialListTReq parseDelimitedFrom(InputStream input) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static GetMaterialListTReq parseDelimitedFrom(InputStream input,
                                                         ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GetMaterialListTReq parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetMaterialListTReq parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetMaterialListTReq parseFrom(ByteString data,
                                                ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetMaterialListTReq parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetMaterialListTReq parseFrom(InputStream input) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GetMaterialListTReq parseFrom(InputStream input,
                                                ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    @Override
    public UserId getUser() {
        // Never returns null. An unset user reads as UserId's default instance.
        return user_ == null ? UserId.getDefaultInstance() : user_;
    }

    /**
     * Reached only from Builder.setUser, after copyOnWrite. Null is rejected rather than stored,
     * because null in user_ means unset.
     */
    private void setUser(UserId value) {
        if (value == null) {
            throw new NullPointerException();
        }
        user_ = value;

    }

    private void setUser(UserId.Builder builderForValue) {
        // The builder is built at once, so later changes to that builder do not reach this
        // message.
        user_ = builderForValue.build();

    }

    private void mergeUser(UserId value) {
        // An unset or default user is simply replaced by value. Otherwise the two are merged
        // through a UserId builder, so the fields set in value are laid over the current ones;
        // buildPartial skips the initialization check.
        if (user_ != null
                && user_ != UserId.getDefaultInstance()) {
            user_ =
                    UserId.newBuilder(user_).mergeFrom(value).buildPartial();
        } else {
            user_ = value;
        }

    }

    private void clearUser() {
        // Null, not the default instance, marks the field unset. hasUser then turns false, and the
        // field is left out of both size and output.
        user_ = null;

    }

    @Override
    public boolean hasUser() {
        return user_ != null;
    }

    @Override
    public long getTeamId() {
        return teamId_;
    }

    private void setTeamId(long value) {
        // There is no range check, so any long is accepted, and zero behaves exactly like
        // clearTeamId.
        teamId_ = value;
    }

    private void clearTeamId() {

        teamId_ = 0L;
    }

    @Override
    public int getType() {
        return type_;
    }

    private void setType(int value) {

        // Negative values are accepted. Once stored, a negative int32 is sign-extended on the wire
        // to 10 varint bytes plus the tag byte.
        type_ = value;
    }

    private void clearType() {

        type_ = 0;
    }

    @Override
    public java.util.List<Long> getMaterialIdsList() {
        // Returns the backing list itself. On a built message it is frozen, and the builder wraps
        // it again as unmodifiable.
        return materialIds_;
    }

    @Override
    public int getMaterialIdsCount() {
        return materialIds_.size();
    }

    @Override
    public long getMaterialIds(int index) {
        // index must lie between 0 and count minus 1.
        return materialIds_.getLong(index);
    }

    /**
     * Copies on first write only. A frozen or empty shared list is replaced by a mutable copy with
     * the same elements, and later calls find it modifiable and do nothing.
     */
    private void ensureMaterialIdsIsMutable() {
        if (!materialIds_.isModifiable()) {
            materialIds_ =
                    mutableCopy(materialIds_);
        }
    }

    private void setMaterialIds(
            int index, long value) {
        ensureMaterialIdsIsMutable();
        // Replaces the value at an existing index. It does not grow the list.
        materialIds_.setLong(index, value);
    }

    private void addMaterialIds(long value) {
        ensureMaterialIdsIsMutable();
        materialIds_.addLong(value);
    }

    private void addAllMaterialIds(
            Iterable<? extends Long> values) {
        ensureMaterialIdsIsMutable();
        // Appends the values in iteration order. AbstractMessageLite.addAll rejects null elements.
        AbstractMessageLite.addAll(
                values, materialIds_);
    }

    private void clearMaterialIds() {
        // Reassigns rather than clearing in place, so a list already returned to a caller keeps
        // its elements.
        materialIds_ = emptyLongList();
    }

    @Override
    public java.util.List<Long> getClassIdsList() {
        return classIds_;
    }

    @Override
    public int getClassIdsCount() {
        return classIds_.size();
    }

    @Override
    public long getClassIds(int index) {
        return classIds_.getLong(index);
    }

    private void ensureClassIdsIsMutable() {
        // Follows the same copy-on-first-write rule as materialIds, applied to classIds.
        if (!classIds_.isModifiable()) {
            classIds_ =
                    mutableCopy(classIds_);
        }
    }

    private void setClassIds(
            int index, long value) {
        ensureClassIdsIsMutable();
        classIds_.setLong(index, value);
    }

    private void addClassIds(long value) {
        ensureClassIdsIsMutable();
        classIds_.addLong(value);
    }

    private void addAllClassIds(
            Iterable<? extends Long> values) {
        ensureClassIdsIsMutable();
        AbstractMessageLite.addAll(
                values, classIds_);
    }

    private void clearClassIds() {
        classIds_ = emptyLongList();
    }

    @Override
    public int getPage() {
        return page_;
    }

    private void setPage(int value) {

        // Not validated. Zero is indistinguishable from unset and is not written.
        page_ = value;
    }

    private void clearPage() {

        page_ = 0;
    }

    @Override
    public int getPageSize() {
        return pageSize_;
    }

    private void setPageSize(int value) {

        // Not validated either. Zero means unset, and it is omitted from the output just like
        // page.
        pageSize_ = value;
    }

    private void clearPageSize() {

        pageSize_ = 0;
    }

    @Override
    public String getMaterialKeyWord() {
        return materialKeyWord_;
    }

    @Override
    public ByteString
    getMaterialKeyWordBytes() {
        // Encodes afresh on every call, so each call allocates a new ByteString.
        return ByteString.copyFromUtf8(materialKeyWord_);
    }

    private void setMaterialKeyWord(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        materialKeyWord_ = value;
    }

    private void clearMaterialKeyWord() {

        // Restores the default instance's keyword, the field's initial value, so the field is
        // again skipped by size and write.
        materialKeyWord_ = getDefaultInstance().getMaterialKeyWord();
    }

    private void setMaterialKeyWordBytes(
            ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // Rejects bytes that are not valid UTF-8 before decoding, so no replacement characters
        // reach the stored text.
        checkByteStringIsUtf8(value);

        materialKeyWord_ = value.toStringUtf8();
    }

    @Override
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        // The library calls this single entry point for per-message work. Each case answers one
        // MethodToInvoke, and any other value reaches the UnsupportedOperationException at the
        // end.
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new GetMaterialListTReq();
            }
            case IS_INITIALIZED: {
                // Any non-null result reports the message as initialized. No field here is
                // required, so the answer does not depend on content.
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // The two lists are the only mutable containers this message owns, so they are the
                // only state frozen here.
                materialIds_.makeImmutable();
                classIds_.makeImmutable();
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                // Visits each field paired with the same field of other. A scalar or string counts
                // as present when non-zero or non-empty, so a merge copies only other's
                // non-default values. For example, page_ 2 merged with other.page_ 0 stays 2;
                // merged with 5 it becomes 5.
                Visitor visitor = (Visitor) arg0;
                GetMaterialListTReq other = (GetMaterialListTReq) arg1;
                this.user_ = visitor.visitMessage(this.user_, other.user_);
                this.teamId_ = visitor.visitLong(this.teamId_ != 0L, this.teamId_, other.teamId_ != 0L, other.teamId_);
                this.type_ = visitor.visitInt(this.type_ != 0, this.type_, other.type_ != 0, other.type_);
                this.materialIds_ = visitor.visitLongList(this.materialIds_, other.materialIds_);
                this.classIds_ = visitor.visitLongList(this.classIds_, other.classIds_);
                this.page_ = visitor.visitInt(this.page_ != 0, this.page_, other.page_ != 0, other.page_);
                this.pageSize_ = visitor.visitInt(this.pageSize_ != 0, this.pageSize_, other.pageSize_ != 0, other.pageSize_);
                this.materialKeyWord_ = visitor.visitString(!this.materialKeyWord_.isEmpty(), this.materialKeyWord_, !other.materialKeyWord_.isEmpty(), other.materialKeyWord_);
                if (visitor == MergeFromVisitor.INSTANCE) {
                    // Presence bits are combined only for the merge visitor, not for any other
                    // visitor.
                    this.bitField0_ |= other.bitField0_;
                }
                return this;
            }
            case MERGE_FROM_STREAM: {
                // Reads tags until the end of input, where readTag returns 0, or until skipField
                // reports an end-group tag. Fields may arrive in any order and may repeat; a later
                // scalar overwrites an earlier one.
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                try {
                    boolean done = false;
                    while (!done) {
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 10: {
                                // Field 1, length-delimited. If a user is already present, the new
                                // one is merged over it, so a user sent in several pieces ends up
                                // as one value.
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

                                // Field 2, a varint. A repeat overwrites the earlier value.
                                teamId_ = input.readInt64();
                                break;
                            }
                            case 24: {

                                type_ = input.readInt32();
                                break;
                            }
                            case 32: {
                                // Field 4 as one unpacked varint, the form writeTo produces.
                                if (!materialIds_.isModifiable()) {
                                    materialIds_ =
                                            mutableCopy(materialIds_);
                                }
                                materialIds_.addLong(input.readInt64());
                                break;
                            }
                            case 34: {
                                // Field 4 packed: a byte length followed by varints. pushLimit
                                // confines reading to that run, so length 3 with bytes 05 AC 02
                                // yields ids 5 and 300, and popLimit then restores the outer
                                // limit. No copy is made for an empty run.
                                int length = input.readRawVarint32();
                                int limit = input.pushLimit(length);
                                if (!materialIds_.isModifiable() && input.getBytesUntilLimit() > 0) {
                                    materialIds_ =
                                            mutableCopy(materialIds_);
                                }
                                while (input.getBytesUntilLimit() > 0) {
                                    materialIds_.addLong(input.readInt64());
                                }
                                input.popLimit(limit);
                                break;
                            }
                            case 40: {
                                // Field 5, unpacked and packed, is handled exactly like
                                // materialIds.
                                if (!classIds_.isModifiable()) {
                                    classIds_ =
                                            mutableCopy(classIds_);
                                }
                                classIds_.addLong(input.readInt64());
                                break;
                            }
                            case 42: {
                                int length = input.readRawVarint32();
                                int limit = input.pushLimit(length);
                                if (!classIds_.isModifiable() && input.getBytesUntilLimit() > 0) {
                                    classIds_ =
                                            mutableCopy(classIds_);
                                }
                                while (input.getBytesUntilLimit() > 0) {
                                    classIds_.addLong(input.readInt64());
                                }
                                input.popLimit(limit);
                                break;
                            }
                            case 48: {

                                page_ = input.readInt32();
                                break;
                            }
                            case 56: {

                                pageSize_ = input.readInt32();
                                break;
                            }
                            case 66: {
                                // readStringRequireUtf8 throws on invalid UTF-8, which ends
                                // parsing with an error.
                                String s = input.readStringRequireUtf8();

                                materialKeyWord_ = s;
                                break;
                            }
                            default: {
                                // Unknown fields are skipped and dropped, not kept. skipField
                                // returns false on an end-group tag, which also stops the loop.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // Parse errors leave as an unchecked RuntimeException with this partly filled
                    // message attached, so the caller can see what was read before the failure.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (IOException e) {
                    // Plain I/O errors are wrapped the same way and keep their message.
                    throw new RuntimeException(
                            new InvalidProtocolBufferException(
                                    e.getMessage()).setUnfinishedMessage(this));
                }
            }
            case GET_DEFAULT_INSTANCE: {
                // A completed MERGE_FROM_STREAM falls through into this case and therefore returns
                // the default instance, not this.
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking: the unsynchronized check avoids taking the lock once the
                // parser exists, and the second check stops two threads from each creating one.
                if (PARSER == null) {
                    synchronized (GetMaterialListTReq.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            }
        }
        throw new UnsupportedOperationException();
    }

    @Override
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        // memoizedSerializedSize holds -1 until it is first computed. After that the cached value
        // is returned without walking the fields.
        if (size != -1) return size;

        size = 0;
        if (user_ != null) {
            size += CodedOutputStream
                    .computeMessageSize(1, getUser());
        }
        if (teamId_ != 0L) {
            size += CodedOutputStream
                    .computeInt64Size(2, teamId_);
        }
        if (type_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(3, type_);
        }
        {
            // materialIds are sized unpacked: each element costs its varint length plus one tag
            // byte, since field 4 fits a one-byte tag. Ids 5 and 300 give 1 + 2 data bytes plus 2
            // tag bytes, 5 in all, while a negative id takes 10 data bytes.
            int dataSize = 0;
            for (int i = 0; i < materialIds_.size(); i++) {
                dataSize += CodedOutputStream
                        .computeInt64SizeNoTag(materialIds_.getLong(i));
            }
            size += dataSize;
            size += 1 * getMaterialIdsList().size();
        }
        {
            // classIds are sized the same way, and field 5 also fits a one-byte tag.
            int dataSize = 0;
            for (int i = 0; i < classIds_.size(); i++) {
                dataSize += CodedOutputStream
                        .computeInt64SizeNoTag(classIds_.getLong(i));
            }
            size += dataSize;
            size += 1 * getClassIdsList().size();
        }
        if (page_ != 0) {
            // A negative page still counts, at 10 varint bytes plus the tag.
            size += CodedOutputStream
                    .computeInt32Size(6, page_);
        }
        if (pageSize_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(7, pageSize_);
        }
        if (!materialKeyWord_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(8, getMaterialKeyWord());
        }
        memoizedSerializedSize = size;
        return size;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Called only to fill the size cache before any bytes are written. The returned size is
        // not used.
        getSerializedSize();
        if (user_ != null) {
            output.writeMessage(1, getUser());
        }
        if (teamId_ != 0L) {
            output.writeInt64(2, teamId_);
        }
        if (type_ != 0) {
            output.writeInt32(3, type_);
        }
        // Each element gets its own tag, matching the per-element tag byte counted in
        // getSerializedSize. A zero id is still written, unlike the zero scalar fields.
        for (int i = 0; i < materialIds_.size(); i++) {
            output.writeInt64(4, materialIds_.getLong(i));
        }
        for (int i = 0; i < classIds_.size(); i++) {
            output.writeInt64(5, classIds_.getLong(i));
        }
        if (page_ != 0) {
            output.writeInt32(6, page_);
        }
        if (pageSize_ != 0) {
            output.writeInt32(7, pageSize_);
        }
        if (!materialKeyWord_.isEmpty()) {
            // Written only when non-empty, matching the check in getSerializedSize.
            output.writeString(8, getMaterialKeyWord());
        }
    }

    /**
     * Builds by editing a working copy in instance. copyOnWrite clones that copy before the first
     * change after a build, so messages already built keep their values.
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<GetMaterialListTReq, Builder> implements
            GetMaterialListTReqOrBuilder {
        private Builder() {
            // Starts from DEFAULT_INSTANCE. The first copyOnWrite replaces it with a mutable copy,
            // so the shared default is never written.
            super(DEFAULT_INSTANCE);
        }


        @Override
        public UserId getUser() {
            return instance.getUser();
        }

        public Builder setUser(UserId value) {
            // Null throws NullPointerException from the message's setUser, after copyOnWrite has
            // already run.
            copyOnWrite();
            instance.setUser(value);
            return this;
        }

        public Builder setUser(UserId.Builder builderForValue) {
            copyOnWrite();
            instance.setUser(builderForValue);
            return this;
        }

        public Builder mergeUser(UserId value) {
            // Merges into the current user, or replaces it when the user is unset or default, as
            // the message-side mergeUser does.
            copyOnWrite();
            instance.mergeUser(value);
            return this;
        }

        public Builder clearUser() {
            copyOnWrite();
            instance.clearUser();
            return this;
        }

        @Override
        public boolean hasUser() {
            return instance.hasUser();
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

        public Builder clearTeamId() {
            copyOnWrite();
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

        public Builder clearType() {
            copyOnWrite();
            instance.clearType();
            return this;
        }

        @Override
        public java.util.List<Long> getMaterialIdsList() {
            // Wrapped as unmodifiable so callers cannot skip copyOnWrite by editing the working
            // copy's list directly.
            return java.util.Collections.unmodifiableList(
                    instance.getMaterialIdsList());
        }

        @Override
        public int getMaterialIdsCount() {
            return instance.getMaterialIdsCount();
        }

        @Override
        public long getMaterialIds(int index) {
            return instance.getMaterialIds(index);
        }

        public Builder setMaterialIds(
                int index, long value) {
            // index must already exist; addMaterialIds grows the list.
            copyOnWrite();
            instance.setMaterialIds(index, value);
            return this;
        }

        public Builder addMaterialIds(long value) {
            copyOnWrite();
            instance.addMaterialIds(value);
            return this;
        }

        public Builder addAllMaterialIds(
                Iterable<? extends Long> values) {
            copyOnWrite();
            instance.addAllMaterialIds(values);
            return this;
        }

        public Builder clearMaterialIds() {
            copyOnWrite();
            instance.clearMaterialIds();
            return this;
        }

        @Override
        public java.util.List<Long> getClassIdsList() {
            return java.util.Collections.unmodifiableList(
                    instance.getClassIdsList());
        }

        @Override
        public int getClassIdsCount() {
            return instance.getClassIdsCount();
        }

        @Override
        public long getClassIds(int index) {
            return instance.getClassIds(index);
        }

        public Builder setClassIds(
                int index, long value) {
            // index must already exist; addClassIds grows the list.
            copyOnWrite();
            instance.setClassIds(index, value);
            return this;
        }

        public Builder addClassIds(long value) {
            copyOnWrite();
            instance.addClassIds(value);
            return this;
        }

        public Builder addAllClassIds(
                Iterable<? extends Long> values) {
            copyOnWrite();
            instance.addAllClassIds(values);
            return this;
        }

        public Builder clearClassIds() {
            copyOnWrite();
            instance.clearClassIds();
            return this;
        }

        @Override
        public int getPage() {
            return instance.getPage();
        }

        public Builder setPage(int value) {
            copyOnWrite();
            instance.setPage(value);
            return this;
        }

        public Builder clearPage() {
            copyOnWrite();
            instance.clearPage();
            return this;
        }

        @Override
        public int getPageSize() {
            return instance.getPageSize();
        }

        public Builder setPageSize(int value) {
            copyOnWrite();
            instance.setPageSize(value);
            return this;
        }

        public Builder clearPageSize() {
            copyOnWrite();
            instance.clearPageSize();
            return this;
        }

        @Override
        public String getMaterialKeyWord() {
            return instance.getMaterialKeyWord();
        }

        @Override
        public ByteString
        getMaterialKeyWordBytes() {
            return instance.getMaterialKeyWordBytes();
        }

        public Builder setMaterialKeyWord(
                String value) {
            copyOnWrite();
            // Null throws NullPointerException; an empty string clears the field on the wire.
            instance.setMaterialKeyWord(value);
            return this;
        }

        public Builder clearMaterialKeyWord() {
            copyOnWrite();
            instance.clearMaterialKeyWord();
            return this;
        }

        public Builder setMaterialKeyWordBytes(
                ByteString value) {
            copyOnWrite();
            // Bytes that are not valid UTF-8 are rejected before they are stored.
            instance.setMaterialKeyWordBytes(value);
            return this;
        }

    }

}
