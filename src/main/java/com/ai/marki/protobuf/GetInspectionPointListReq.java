/*
 * Holds a paged list request as a protobuf-lite message with six fields: a UserId sub-message, two
 * int64 ids, two int32 values and a repeated string list. Built messages are immutable; callers
 * change values only through Builder, whose setters call copyOnWrite and then the private setters
 * on its wrapped instance. writeTo and getSerializedSize emit only non-default fields in
 * field-number order, and the size is memoized after the first call. Parsing enters through the
 * static parseFrom overloads, which hand DEFAULT_INSTANCE to the library, and the library calls
 * back into dynamicMethod to create instances, read tags from the stream, merge and freeze.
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

public final class GetInspectionPointListReq extends
        GeneratedMessageLite<GetInspectionPointListReq, GetInspectionPointListReq.Builder> implements
        GetInspectionPointListReqOrBuilder {
    /**
     * Shared empty message, frozen in the static block; getDefaultInstance, newBuilder and every
     * parse overload start from it.
     */
    private static final GetInspectionPointListReq DEFAULT_INSTANCE;
    public static final int USER_FIELD_NUMBER = 1;
    public static final int TEAMID_FIELD_NUMBER = 2;
    public static final int NEXTID_FIELD_NUMBER = 3;
    public static final int PAGESIZE_FIELD_NUMBER = 4;
    public static final int SORT_FIELD_NUMBER = 5;
    public static final int KWLIST_FIELD_NUMBER = 6;
    /**
     * Created lazily under the class lock in dynamicMethod GET_PARSER; volatile so the unlocked
     * first check sees a fully built parser.
     */
    private static volatile Parser<GetInspectionPointListReq> PARSER;
    /**
     * OR-ed with the other message's bits when a merge visitor merges another message into this
     * one.
     */
    private int bitField0_;
    /**
     * Null means the field is absent; hasUser and writeTo test for null, while getUser substitutes
     * the UserId default instance.
     */
    private UserId user_;
    /**
     * Scalars follow proto3 rules: zero is the default and is never written, so a field set to 0
     * reads back the same as one never set.
     */
    private long teamId_;
    private long nextId_;
    private int pageSize_;
    private int sort_;
    /**
     * Starts as the library's shared empty list; ensureKwListIsMutable swaps in a private copy
     * before the first write, and MAKE_IMMUTABLE freezes it.
     */
    private Internal.ProtobufList<String> kwList_;

    static {
        DEFAULT_INSTANCE = new GetInspectionPointListReq();
        // Freezing lets this one instance be shared by all callers without any of them changing
        // its list.
        GetInspectionPointListReq.DEFAULT_INSTANCE.makeImmutable();
    }

    private GetInspectionPointListReq() {
        // Every new instance begins with the shared empty list rather than allocating one; writes
        // copy it first.
        this.kwList_ = GeneratedMessageLite.emptyProtobufList();
    }

    @Override
    public boolean hasUser() {
        return this.user_ != null;
    }

    @Override
    public UserId getUser() {
        return (this.user_ == null) ? UserId.getDefaultInstance() : this.user_;
    }

    /**
     * Rejects null outright; to drop the sub-message use clearUser, which sets the field back to
     * absent.
     */
    private void setUser(final UserId value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.user_ = value;
    }

    private void setUser(final UserId.Builder builderForValue) {
        // Stores the message built from the given builder; later changes to that builder copy its
        // instance first, so they do not reach this field.
        this.user_ = (UserId) builderForValue.build();
    }

    /**
     * Merges rather than replaces: when user_ is absent or the default instance, value is stored
     * as is; otherwise a builder seeded with the current user_ merges value's fields on top and
     * buildPartial returns the result without an initialization check.
     */
    private void mergeUser(final UserId value) {
        if (this.user_ == null || this.user_ == UserId.getDefaultInstance()) {
            this.user_ = value;
        } else {
            this.user_ = UserId.newBuilder(this.user_).mergeFrom(value).buildPartial();
        }
    }

    private void clearUser() {
        this.user_ = null;
    }

    @Override
    public long getTeamId() {
        return this.teamId_;
    }

    private void setTeamId(final long value) {
        this.teamId_ = value;
    }

    private void clearTeamId() {
        this.teamId_ = 0L;
    }

    @Override
    public long getNextId() {
        return this.nextId_;
    }

    private void setNextId(final long value) {
        this.nextId_ = value;
    }

    private void clearNextId() {
        this.nextId_ = 0L;
    }

    @Override
    public int getPageSize() {
        return this.pageSize_;
    }

    private void setPageSize(final int value) {
        this.pageSize_ = value;
    }

    private void clearPageSize() {
        this.pageSize_ = 0;
    }

    @Override
    public int getSort() {
        return this.sort_;
    }

    private void setSort(final int value) {
        this.sort_ = value;
    }

    private void clearSort() {
        this.sort_ = 0;
    }

    @Override
    public List<String> getKwListList() {
        // Returns the backing list itself; the Builder wraps it read-only, and on a built message
        // it is the list frozen by MAKE_IMMUTABLE.
        return (List<String>) this.kwList_;
    }

    @Override
    public int getKwListCount() {
        return this.kwList_.size();
    }

    @Override
    public String getKwList(final int index) {
        return (String) this.kwList_.get(index);
    }

    @Override
    public ByteString getKwListBytes(final int index) {
        // Encodes the stored String to UTF-8 on every call; nothing is cached.
        return ByteString.copyFromUtf8((String) this.kwList_.get(index));
    }

    /**
     * Copy-on-first-write: the shared empty list and any frozen list are replaced by a modifiable
     * copy, so the shared default and built messages stay unchanged.
     */
    private void ensureKwListIsMutable() {
        if (!this.kwList_.isModifiable()) {
            this.kwList_ = GeneratedMessageLite.mutableCopy(this.kwList_);
        }
    }

    private void setKwList(final int index, final String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.ensureKwListIsMutable();
        // The index must already exist; set does not grow the list, so an index equal to the size
        // throws.
        this.kwList_.set(index, value);
    }

    private void addKwList(final String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.ensureKwListIsMutable();
        this.kwList_.add(value);
    }

    private void addAllKwList(final Iterable<String> values) {
        this.ensureKwListIsMutable();
        // Appends in iteration order after any existing entries.
        AbstractMessageLite.addAll(values, this.kwList_);
    }

    private void clearKwList() {
        // Points back at the shared empty list instead of clearing in place, so the next add makes
        // a fresh copy.
        this.kwList_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void addKwListBytes(final ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // Validation comes first, so bytes that are not valid UTF-8 throw before the list is
        // copied or changed; valid bytes are stored decoded as a String.
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.ensureKwListIsMutable();
        this.kwList_.add(value.toStringUtf8());
    }

    @Override
    public void writeTo(final CodedOutputStream output) throws IOException {
        // Each field is written only if it differs from its default, so zero scalars and an absent
        // user produce no bytes at all.
        if (this.user_ != null) {
            output.writeMessage(1, this.getUser());
        }
        if (this.teamId_ != 0L) {
            output.writeInt64(2, this.teamId_);
        }
        if (this.nextId_ != 0L) {
            output.writeInt64(3, this.nextId_);
        }
        if (this.pageSize_ != 0) {
            output.writeInt32(4, this.pageSize_);
        }
        if (this.sort_ != 0) {
            output.writeInt32(5, this.sort_);
        }
        // Each keyword goes out as its own length-delimited field-6 entry; empty strings are still
        // written, since presence here is list membership, not a non-zero test.
        for (int i = 0; i < this.kwList_.size(); i++) {
            output.writeString(6, (String) this.kwList_.get(i));
        }
    }

    @Override
    public int getSerializedSize() {
        // -1 marks a size not yet computed; the stored value is reused on later calls since a
        // built message does not change.
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if (this.user_ != null) {
            size += CodedOutputStream.computeMessageSize(1, this.getUser());
        }
        if (this.teamId_ != 0L) {
            // For example teamId 7 costs 2 bytes: one tag byte for field 2 plus one varint byte
            // for 7; a negative value costs 11, since int64 varints of negatives take 10 bytes.
            size += CodedOutputStream.computeInt64Size(2, this.teamId_);
        }
        if (this.nextId_ != 0L) {
            size += CodedOutputStream.computeInt64Size(3, this.nextId_);
        }
        if (this.pageSize_ != 0) {
            // int32 negatives are sign-extended to 64 bits on the wire, so pageSize -1 costs 1 tag
            // byte plus 10 value bytes.
            size += CodedOutputStream.computeInt32Size(4, this.pageSize_);
        }
        if (this.sort_ != 0) {
            size += CodedOutputStream.computeInt32Size(5, this.sort_);
        }
        int dataSize = 0;
        for (int i = 0; i < this.kwList_.size(); i++) {
            // The NoTag size is the length prefix plus the UTF-8 bytes, so "ab" gives 1 + 2 = 3
            // here and 4 once its tag byte is added.
            dataSize += CodedOutputStream.computeStringSizeNoTag((String) this.kwList_.get(i));
        }
        // one tag byte per repeated kwList entry
        size += dataSize + this.getKwListList().size() * 1;
        this.memoizedSerializedSize = size;
        return size;
    }

    public static GetInspectionPointListReq parseFrom(final ByteString data)
            throws InvalidProtocolBufferException {
        // Each parse overload passes DEFAULT_INSTANCE as the prototype; the library creates a new
        // instance through dynamicMethod and fills it with MERGE_FROM_STREAM.
        return (GetInspectionPointListReq) GeneratedMessageLite
                .parseFrom(GetInspectionPointListReq.DEFAULT_INSTANCE, data);
    }

    public static GetInspectionPointListReq parseFrom(
            final ByteString data,
            final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (GetInspectionPointListReq) GeneratedMessageLite.parseFrom(
                GetInspectionPointListReq.DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetInspectionPointListReq parseFrom(final byte[] data)
            throws InvalidProtocolBufferException {
        return (GetInspectionPointListReq) GeneratedMessageLite
                .parseFrom(GetInspectionPointListReq.DEFAULT_INSTANCE, data);
    }

    public static GetInspectionPointListReq parseFrom(
            final byte[] data,
            final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (GetInspectionPointListReq) GeneratedMessageLite
                .parseFrom(GetInspectionPointListReq.DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetInspectionPointListReq parseFrom(final InputStream input) throws IOException {
        return (GetInspectionPointListReq) GeneratedMessageLite
                .parseFrom(GetInspectionPointListReq.DEFAULT_INSTANCE, input);
    }

    public static GetInspectionPointListReq parseFrom(
            final InputStream input,
            final ExtensionRegistryLite extensionRegistry) throws IOException {
        return (GetInspectionPointListReq) GeneratedMessageLite.parseFrom(
                GetInspectionPointListReq.DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GetInspectionPointListReq parseDelimitedFrom(final InputStream input)
            throws IOException {
        // Reads a varint length prefix first and parses only that many bytes, so several messages
        // can follow one another on one stream.
        return (GetInspectionPointListReq) GeneratedMessageLite
                .parseDelimitedFrom(GetInspectionPointListReq.DEFAULT_INSTANCE, input);
    }

    public static GetInspectionPointListReq parseDelimitedFrom(
            final InputStream input,
            final ExtensionRegistryLite extensionRegistry) throws IOException {
        return (GetInspectionPointListReq) GeneratedMessageLite.parseDelimitedFrom(
                GetInspectionPointListReq.DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GetInspectionPointListReq parseFrom(final CodedInputStream input)
            throws IOException {
        return (GetInspectionPointListReq) GeneratedMessageLite
                .parseFrom(GetInspectionPointListReq.DEFAULT_INSTANCE, input);
    }

    public static GetInspectionPointListReq parseFrom(
            final CodedInputStream input,
            final ExtensionRegistryLite extensionRegistry) throws IOException {
        return (GetInspectionPointListReq) GeneratedMessageLite.parseFrom(
                GetInspectionPointListReq.DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        // The Builder works on its own mutable instance, so its setters never touch
        // DEFAULT_INSTANCE.
        return (Builder) GetInspectionPointListReq.DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(final GetInspectionPointListReq prototype) {
        // Copies the non-default fields of prototype into a fresh builder through the merge
        // visitor, so scalars that are zero in prototype stay zero.
        return (Builder) ((Builder) GetInspectionPointListReq.DEFAULT_INSTANCE.toBuilder())
                .mergeFrom(prototype);
    }

    public static GetInspectionPointListReq getDefaultInstance() {
        return GetInspectionPointListReq.DEFAULT_INSTANCE;
    }

    public static Parser<GetInspectionPointListReq> parser() {
        return (Parser<GetInspectionPointListReq>) GetInspectionPointListReq.DEFAULT_INSTANCE
                .getParserForType();
    }

    @Override
    public final Object dynamicMethod(
            final MethodToInvoke method,
            final Object arg0,
            final Object arg1) {
        // Single entry point the library uses for per-type behaviour; each case answers one
        // library request, and arg0/arg1 carry that request's inputs.
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new GetInspectionPointListReq();
            }
            case IS_INITIALIZED: {
                return GetInspectionPointListReq.DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // Only the list needs freezing; the scalars and the UserId reference can change
                // only through the private setters.
                this.kwList_.makeImmutable();
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                final Visitor visitor = (Visitor) arg0;
                final GetInspectionPointListReq other = (GetInspectionPointListReq) arg1;
                // visitMessage merges the two sub-messages; the scalar visits pass "non-zero" as
                // each side's presence flag, so under a merge a non-zero value in other overrides
                // this one, while a zero in other keeps this value.
                this.user_ = visitor.visitMessage(this.user_, other.user_);
                this.teamId_ =
                        visitor.visitLong(this.teamId_ != 0L, this.teamId_, other.teamId_ != 0L,
                                other.teamId_);
                this.nextId_ =
                        visitor.visitLong(this.nextId_ != 0L, this.nextId_, other.nextId_ != 0L,
                                other.nextId_);
                this.pageSize_ =
                        visitor.visitInt(this.pageSize_ != 0, this.pageSize_,
                                other.pageSize_ != 0, other.pageSize_);
                this.sort_ =
                        visitor.visitInt(this.sort_ != 0, this.sort_, other.sort_ != 0, other.sort_);
                // Under a merge, other's entries are appended after this list's entries.
                this.kwList_ = visitor.visitList(this.kwList_, other.kwList_);
                if (visitor == MergeFromVisitor.INSTANCE) {
                    this.bitField0_ |= other.bitField0_;
                }
                return this;
            }
            case MERGE_FROM_STREAM: {
                final CodedInputStream input = (CodedInputStream) arg0;
                final ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                boolean done = false;
                // Reads tag by tag until end of input (tag 0) or an end-group tag; each case value
                // is the field number shifted left 3 plus the wire type, e.g. 10 = 1<<3|2 for the
                // length-delimited user and 16 = 2<<3|0 for the varint teamId.
                while (!done) {
                    try {
                        final int tag = input.readTag();
                        switch (tag) {
                            case 0: {
                                done = true;
                                continue;
                            }
                            case 10: {
                                UserId.Builder subBuilder = null;
                                // A second user entry on the wire is merged into the first rather
                                // than replacing it: the existing value becomes a builder, the
                                // newly read one is merged on top, and buildPartial stores the
                                // result.
                                if (this.user_ != null) {
                                    subBuilder = (UserId.Builder) this.user_.toBuilder();
                                }
                                this.user_ = input.readMessage(UserId.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(this.user_);
                                    this.user_ = (UserId) subBuilder.buildPartial();
                                    continue;
                                }
                                continue;
                            }
                            case 16: {
                                // When a scalar field occurs more than once on the wire, the last
                                // value read wins.
                                this.teamId_ = input.readInt64();
                                continue;
                            }
                            case 24: {
                                this.nextId_ = input.readInt64();
                                continue;
                            }
                            case 32: {
                                this.pageSize_ = input.readInt32();
                                continue;
                            }
                            case 40: {
                                this.sort_ = input.readInt32();
                                continue;
                            }
                            case 50: {
                                // Invalid UTF-8 throws here, before the list is touched; the list
                                // is copied on first add just as ensureKwListIsMutable does.
                                final String s = input.readStringRequireUtf8();
                                if (!this.kwList_.isModifiable()) {
                                    this.kwList_ = GeneratedMessageLite.mutableCopy(this.kwList_);
                                }
                                this.kwList_.add(s);
                                continue;
                            }
                            default: {
                                // Unknown fields are skipped and not kept; skipField returns false
                                // on an end-group tag, which also ends the loop.
                                if (!input.skipField(tag)) {
                                    done = true;
                                    continue;
                                }
                                continue;
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // The partly filled message is attached to the exception and wrapped in a
                        // RuntimeException, which the library's parse methods unwrap again.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e2) {
                        // Plain I/O errors are first turned into InvalidProtocolBufferException
                        // carrying the same message text, so callers see one exception type.
                        throw new RuntimeException(new InvalidProtocolBufferException(e2
                                .getMessage()).setUnfinishedMessage(this));
                    }
                }
            }
            case GET_DEFAULT_INSTANCE: {
                return GetInspectionPointListReq.DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking: the unlocked read is the fast path, and the second check
                // under the lock stops two threads from each creating a parser.
                if (GetInspectionPointListReq.PARSER == null) {
                    synchronized (GetInspectionPointListReq.class) {
                        if (GetInspectionPointListReq.PARSER == null) {
                            GetInspectionPointListReq.PARSER =
                                    new DefaultInstanceBasedParser<>(
                                            GetInspectionPointListReq.DEFAULT_INSTANCE);
                        }
                    }
                }
                return GetInspectionPointListReq.PARSER;
            }
            default: {
                throw new UnsupportedOperationException();
            }
        }
    }

    /**
     * Mutable front end for building a request; it holds one message instance, forwards every
     * getter to it, and routes every setter through copyOnWrite.
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<GetInspectionPointListReq, Builder> implements
            GetInspectionPointListReqOrBuilder {
        private Builder() {
            super(GetInspectionPointListReq.DEFAULT_INSTANCE);
        }

        @Override
        public boolean hasUser() {
            return ((GetInspectionPointListReq) this.instance).hasUser();
        }

        @Override
        public UserId getUser() {
            return ((GetInspectionPointListReq) this.instance).getUser();
        }

        public Builder setUser(final UserId value) {
            // copyOnWrite copies the instance first if build() has already returned it, so a
            // message handed out earlier keeps its values.
            this.copyOnWrite();
            ((GetInspectionPointListReq) this.instance).setUser(value);
            return this;
        }

        public Builder setUser(final UserId.Builder builderForValue) {
            this.copyOnWrite();
            ((GetInspectionPointListReq) this.instance).setUser(builderForValue);
            return this;
        }

        public Builder mergeUser(final UserId value) {
            this.copyOnWrite();
            ((GetInspectionPointListReq) this.instance).mergeUser(value);
            return this;
        }

        public Builder clearUser() {
            this.copyOnWrite();
            ((GetInspectionPointListReq) this.instance).clearUser();
            return this;
        }

        @Override
        public long getTeamId() {
            return ((GetInspectionPointListReq) this.instance).getTeamId();
        }

        public Builder setTeamId(final long value) {
            this.copyOnWrite();
            ((GetInspectionPointListReq) this.instance).setTeamId(value);
            return this;
        }

        public Builder clearTeamId() {
            this.copyOnWrite();
            ((GetInspectionPointListReq) this.instance).clearTeamId();
            return this;
        }

        @Override
        public long getNextId() {
            return ((GetInspectionPointListReq) this.instance).getNextId();
        }

        public Builder setNextId(final long value) {
            this.copyOnWrite();
            ((GetInspectionPointListReq) this.instance).setNextId(value);
            return this;
        }

        public Builder clearNextId() {
            this.copyOnWrite();
            ((GetInspectionPointListReq) this.instance).clearNextId();
            return this;
        }

        @Override
        public int getPageSize() {
            return ((GetInspectionPointListReq) this.instance).getPageSize();
        }

        public Builder setPageSize(final int value) {
            this.copyOnWrite();
            ((GetInspectionPointListReq) this.instance).setPageSize(value);
            return this;
        }

        public Builder clearPageSize() {
            this.copyOnWrite();
            ((GetInspectionPointListReq) this.instance).clearPageSize();
            return this;
        }

        @Override
        public int getSort() {
            return ((GetInspectionPointListReq) this.instance).getSort();
        }

        public Builder setSort(final int value) {
            this.copyOnWrite();
            ((GetInspectionPointListReq) this.instance).setSort(value);
            return this;
        }

        public Builder clearSort() {
            this.copyOnWrite();
            ((GetInspectionPointListReq) this.instance).clearSort();
            return this;
        }

        @Override
        public List<String> getKwListList() {
            // Wrapped read-only so the builder's list changes only through its setters and
            // therefore only after copyOnWrite.
            return Collections.unmodifiableList(((GetInspectionPointListReq) this.instance)
                    .getKwListList());
        }

        @Override
        public int getKwListCount() {
            return ((GetInspectionPointListReq) this.instance).getKwListCount();
        }

        @Override
        public String getKwList(final int index) {
            return ((GetInspectionPointListReq) this.instance).getKwList(index);
        }

        @Override
        public ByteString getKwListBytes(final int index) {
            return ((GetInspectionPointListReq) this.instance).getKwListBytes(index);
        }

        public Builder setKwList(final int index, final String value) {
            this.copyOnWrite();
            ((GetInspectionPointListReq) this.instance).setKwList(index, value);
            return this;
        }

        public Builder addKwList(final String value) {
            this.copyOnWrite();
            ((GetInspectionPointListReq) this.instance).addKwList(value);
            return this;
        }

        public Builder addAllKwList(final Iterable<String> values) {
            this.copyOnWrite();
            ((GetInspectionPointListReq) this.instance).addAllKwList(values);
            return this;
        }

        public Builder clearKwList() {
            this.copyOnWrite();
            ((GetInspectionPointListReq) this.instance).clearKwList();
            return this;
        }

        public Builder addKwListBytes(final ByteString value) {
            this.copyOnWrite();
            ((GetInspectionPointListReq) this.instance).addKwListBytes(value);
            return this;
        }
    }
}
