/*
 * Holds a protobuf-lite response with three fields: a common response header (field 1), a repeated
 * list of rank items (field 2) and the caller's own rank item (field 3). Outside code cannot
 * change an instance; the private mutators are called only from the nested Builder, which calls
 * copyOnWrite before each change. Serialization writes the fields in field-number order and caches
 * the computed size. Parsing runs through the stream branch of dynamicMethod, which reads tags
 * until the input ends, and every parseFrom overload passes the shared default instance to the
 * library as the template.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

public final class GetHonorRankRsp extends
        com.google.protobuf.GeneratedMessageLite<
                GetHonorRankRsp, GetHonorRankRsp.Builder> implements
        GetHonorRankRspOrBuilder {
    /**
     * Starts the list as the shared empty protobuf list; the first write replaces it with a
     * mutable copy through ensureRankListIsMutable.
     */
    private GetHonorRankRsp() {
        rankList_ = emptyProtobufList();
    }
    private int bitField0_;
    public static final int COMMON_FIELD_NUMBER = 1;
    /**
     * Null means field 1 is absent: hasCommon, writeTo and getSerializedSize all test for null,
     * while getCommon returns the default instance so readers never receive null.
     */
    private CommonRsp common_;
    @Override
    public boolean hasCommon() {
        return common_ != null;
    }
    @Override
    public CommonRsp getCommon() {
        return common_ == null ? CommonRsp.getDefaultInstance() : common_;
    }
    private void setCommon(CommonRsp value) {
        // getClass() throws NullPointerException on a null argument, so null is rejected before it
        // can be stored; the other value setters use the same check.
        value.getClass();
        common_ = value;
    }
    private void setCommon(
            CommonRsp.Builder builderForValue) {
        common_ = builderForValue.build();
    }
    private void mergeCommon(CommonRsp value) {
        // Merges field by field only when a real value is already present; if common_ is null or
        // the default instance, value simply takes its place. Otherwise a builder seeded with the
        // current value takes value's set fields on top, and buildPartial builds without an
        // initialization check.
        if (common_ != null &&
                common_ != CommonRsp.getDefaultInstance()) {
            common_ =
                    CommonRsp.newBuilder(common_).mergeFrom(value).buildPartial();
        } else {
            common_ = value;
        }
    }
    private void clearCommon() {  common_ = null;
    }

    public static final int RANKLIST_FIELD_NUMBER = 2;
    /**
     * Never null: it starts as the empty list and clearRankList resets it to the empty list rather
     * than to null.
     */
    private com.google.protobuf.Internal.ProtobufList<RankItem> rankList_;
    @Override
    public java.util.List<RankItem> getRankListList() {
        // Returns the backing list itself; the Builder wraps the result in an unmodifiable view
        // before handing it out.
        return rankList_;
    }
    public java.util.List<? extends RankItemOrBuilder>
    getRankListOrBuilderList() {
        return rankList_;
    }
    @Override
    public int getRankListCount() {
        return rankList_.size();
    }
    @Override
    public RankItem getRankList(int index) {
        // Throws IndexOutOfBoundsException unless 0 <= index < getRankListCount().
        return rankList_.get(index);
    }
    public RankItemOrBuilder getRankListOrBuilder(
            int index) {
        return rankList_.get(index);
    }
    private void ensureRankListIsMutable() {
        // The shared empty list, and any list frozen by MAKE_IMMUTABLE, reports itself not
        // modifiable. The first mutation after either case therefore swaps in a mutable copy, and
        // the shared list is left untouched.
        if (!rankList_.isModifiable()) {
            rankList_ =
                    com.google.protobuf.GeneratedMessageLite.mutableCopy(rankList_);
        }
    }

    private void setRankList(
            int index, RankItem value) {
        value.getClass();
        ensureRankListIsMutable();
        // Replaces the item at an existing position; the index must already be in range and the
        // list does not grow.
        rankList_.set(index, value);
    }
    private void setRankList(
            int index, RankItem.Builder builderForValue) {
        ensureRankListIsMutable();
        rankList_.set(index, builderForValue.build());
    }
    private void addRankList(RankItem value) {
        value.getClass();
        ensureRankListIsMutable();
        rankList_.add(value);
    }
    private void addRankList(
            int index, RankItem value) {
        value.getClass();
        ensureRankListIsMutable();
        // Inserts at index and shifts later items one place right; index may equal the count,
        // which appends.
        rankList_.add(index, value);
    }
    private void addRankList(
            RankItem.Builder builderForValue) {
        ensureRankListIsMutable();
        rankList_.add(builderForValue.build());
    }
    private void addRankList(
            int index, RankItem.Builder builderForValue) {
        ensureRankListIsMutable();
        rankList_.add(index, builderForValue.build());
    }
    private void addAllRankList(
            Iterable<? extends RankItem> values) {
        ensureRankListIsMutable();
        // Appends the elements of values in iteration order after the items already present.
        com.google.protobuf.AbstractMessageLite.addAll(
                values, rankList_);
    }
    private void clearRankList() {
        // Resets to the shared empty list instead of clearing in place, because the current list
        // may be frozen.
        rankList_ = emptyProtobufList();
    }
    private void removeRankList(int index) {
        ensureRankListIsMutable();
        rankList_.remove(index);
    }

    public static final int USERRANK_FIELD_NUMBER = 3;
    /**
     * Null means field 3 is absent; it follows the same null and default-instance rules as
     * common_.
     */
    private RankItem userRank_;
    @Override
    public boolean hasUserRank() {
        return userRank_ != null;
    }
    @Override
    public RankItem getUserRank() {
        return userRank_ == null ? RankItem.getDefaultInstance() : userRank_;
    }
    private void setUserRank(RankItem value) {
        value.getClass();
        userRank_ = value;
    }
    private void setUserRank(
            RankItem.Builder builderForValue) {
        userRank_ = builderForValue.build();
    }
    private void mergeUserRank(RankItem value) {
        // Follows the same merge rule as mergeCommon: a null or default current value is replaced
        // outright, otherwise value's set fields are merged onto it.
        if (userRank_ != null &&
                userRank_ != RankItem.getDefaultInstance()) {
            userRank_ =
                    RankItem.newBuilder(userRank_).mergeFrom(value).buildPartial();
        } else {
            userRank_ = value;
        }
    }
    private void clearUserRank() {  userRank_ = null;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Writes in field-number order: the header, then each rank item as its own field-2 record
        // in list order, then the user rank. Absent singular fields produce no bytes.
        if (common_ != null) {
            output.writeMessage(1, getCommon());
        }
        for (int i = 0; i < rankList_.size(); i++) {
            output.writeMessage(2, rankList_.get(i));
        }
        if (userRank_ != null) {
            output.writeMessage(3, getUserRank());
        }
    }

    @Override
    public int getSerializedSize() {
        // -1 marks the size as not yet computed; once computed, the result is cached in
        // memoizedSerializedSize and returned on later calls.
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        // Each entry costs a tag, a length prefix and the body. For example, with no header and
        // two rank items of 5 bytes each, every item takes 1 tag byte, 1 length byte and 5 bytes,
        // so the total is 14.
        size = 0;
        if (common_ != null) {
            size += CodedOutputStream.computeMessageSize(1, getCommon());
        }
        for (int i = 0; i < rankList_.size(); i++) {
            size += CodedOutputStream.computeMessageSize(2, rankList_.get(i));
        }
        if (userRank_ != null) {
            size += CodedOutputStream.computeMessageSize(3, getUserRank());
        }
        memoizedSerializedSize = size;
        return size;
    }

    public static GetHonorRankRsp parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static GetHonorRankRsp parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GetHonorRankRsp parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static GetHonorRankRsp parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GetHonorRankRsp parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static GetHonorRankRsp parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static GetHonorRankRsp parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static GetHonorRankRsp parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static GetHonorRankRsp parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static GetHonorRankRsp parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        // The builder starts from the empty default instance; the prototype overload then merges
        // the prototype's set fields into it.
        return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(GetHonorRankRsp prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Wraps a message instance. Getters read straight through to it, and each mutator first calls
     * copyOnWrite so that any instance the builder may share is copied before the change, then
     * delegates to the instance's private method and returns this for chaining.
     */
    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    GetHonorRankRsp, Builder> implements
            GetHonorRankRspOrBuilder {
        // Construct using com.ai.marki.protobuf.GetHonorRankRsp.newBuilder()
        private Builder() {
            // Seeds the builder with the default instance, which copyOnWrite copies before the
            // first change.
            super(DEFAULT_INSTANCE);
        }


        @Override
        public boolean hasCommon() {
            return instance.hasCommon();
        }
        @Override
        public CommonRsp getCommon() {
            return instance.getCommon();
        }
        public Builder setCommon(CommonRsp value) {
            // copyOnWrite must come before the delegated call; every Builder mutator below follows
            // the same order.
            copyOnWrite();
            instance.setCommon(value);
            return this;
        }
        public Builder setCommon(
                CommonRsp.Builder builderForValue) {
            copyOnWrite();
            instance.setCommon(builderForValue);
            return this;
        }
        public Builder mergeCommon(CommonRsp value) {
            copyOnWrite();
            instance.mergeCommon(value);
            return this;
        }
        public Builder clearCommon() {  copyOnWrite();
            instance.clearCommon();
            return this;
        }

        @Override
        public java.util.List<RankItem> getRankListList() {
            // Wraps the list in a read-only view so callers cannot bypass copyOnWrite by editing
            // the list directly.
            return java.util.Collections.unmodifiableList(
                    instance.getRankListList());
        }
        @Override
        public int getRankListCount() {
            return instance.getRankListCount();
        }
        @Override
        public RankItem getRankList(int index) {
            return instance.getRankList(index);
        }
        public Builder setRankList(
                int index, RankItem value) {
            copyOnWrite();
            instance.setRankList(index, value);
            return this;
        }
        public Builder setRankList(
                int index, RankItem.Builder builderForValue) {
            copyOnWrite();
            instance.setRankList(index, builderForValue);
            return this;
        }
        public Builder addRankList(RankItem value) {
            copyOnWrite();
            instance.addRankList(value);
            return this;
        }
        public Builder addRankList(
                int index, RankItem value) {
            copyOnWrite();
            instance.addRankList(index, value);
            return this;
        }
        public Builder addRankList(
                RankItem.Builder builderForValue) {
            copyOnWrite();
            instance.addRankList(builderForValue);
            return this;
        }
        public Builder addRankList(
                int index, RankItem.Builder builderForValue) {
            copyOnWrite();
            instance.addRankList(index, builderForValue);
            return this;
        }
        public Builder addAllRankList(
                Iterable<? extends RankItem> values) {
            copyOnWrite();
            instance.addAllRankList(values);
            return this;
        }
        public Builder clearRankList() {
            copyOnWrite();
            instance.clearRankList();
            return this;
        }
        public Builder removeRankList(int index) {
            // Removing shifts later items one place left; an index outside the list throws
            // IndexOutOfBoundsException.
            copyOnWrite();
            instance.removeRankList(index);
            return this;
        }

        @Override
        public boolean hasUserRank() {
            return instance.hasUserRank();
        }
        @Override
        public RankItem getUserRank() {
            return instance.getUserRank();
        }
        public Builder setUserRank(RankItem value) {
            copyOnWrite();
            instance.setUserRank(value);
            return this;
        }
        public Builder setUserRank(
                RankItem.Builder builderForValue) {
            copyOnWrite();
            instance.setUserRank(builderForValue);
            return this;
        }
        public Builder mergeUserRank(RankItem value) {
            copyOnWrite();
            instance.mergeUserRank(value);
            return this;
        }
        public Builder clearUserRank() {  copyOnWrite();
            instance.clearUserRank();
            return this;
        }

    }
    @Override
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        // The protobuf-lite runtime calls this single entry point for instance creation, freezing,
        // merging, stream parsing and parser lookup.
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new GetHonorRankRsp();
            }
            case IS_INITIALIZED: {
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // Only the list needs freezing; the singular fields hold messages that the setters
                // never change in place.
                rankList_.makeImmutable();
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                GetHonorRankRsp other = (GetHonorRankRsp) arg1;
                // The visitor decides how each pair of fields combines, so one pass over the three
                // fields serves every visitor kind.
                common_ = visitor.visitMessage(common_, other.common_);
                rankList_ = visitor.visitList(rankList_, other.rankList_);
                userRank_ = visitor.visitMessage(userRank_, other.userRank_);
                if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                    bitField0_ |= other.bitField0_;
                }
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                try {
                    boolean done = false;
                    while (!done) {
                        // A tag is the field number shifted left three bits, OR'd with the wire
                        // type. Length-delimited fields use wire type 2, so 10 is field 1, 18 is
                        // field 2 and 26 is field 3.
                        int tag = input.readTag();
                        switch (tag) {
                            // tag 0 marks the end of the input
                            case 0:
                                done = true;
                                break;
                            case 10: {
                                CommonRsp.Builder subBuilder = null;
                                // When field 1 appears more than once, the new value is merged
                                // onto the earlier one instead of replacing it. The earlier value
                                // is kept as a builder, the new message is parsed, and then it is
                                // merged on top.
                                if (common_ != null) {
                                    subBuilder = common_.toBuilder();
                                }
                                common_ = input.readMessage(CommonRsp.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(common_);
                                    common_ = subBuilder.buildPartial();
                                }
                                break;
                            }
                            case 18: {
                                // Uses the same mutability check as ensureRankListIsMutable, so
                                // the shared empty list is never appended to.
                                if (!rankList_.isModifiable()) {
                                    rankList_ =
                                            com.google.protobuf.GeneratedMessageLite.mutableCopy(rankList_);
                                }
                                // Each field-2 record appends exactly one item, so repeated
                                // records keep the order in which they arrived.
                                rankList_.add(input.readMessage(RankItem.parser(), extensionRegistry));
                                break;
                            }
                            case 26: {
                                RankItem.Builder subBuilder = null;
                                if (userRank_ != null) {
                                    subBuilder = userRank_.toBuilder();
                                }
                                userRank_ = input.readMessage(RankItem.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(userRank_);
                                    userRank_ = subBuilder.buildPartial();
                                }
                                break;
                            }
                            default: {
                                // Unknown fields are skipped. skipField returns false on an
                                // end-group tag, which also ends the loop.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // The parse error is rethrown unchecked, carrying this partly filled message
                    // so callers can inspect what was read.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (IOException e) {
                    // Other I/O failures are converted to InvalidProtocolBufferException with the
                    // same message, so callers see a single error type.
                    throw new RuntimeException(
                            new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                }
            }
            // fall through
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking on the volatile field creates one shared parser even when
                // several threads ask at once.
                if (PARSER == null) {
                    synchronized (GetHonorRankRsp.class) {
                        if (PARSER == null) {
                            PARSER =
                                    new DefaultInstanceBasedParser<GetHonorRankRsp>(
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
     * Shared empty instance, frozen when the class loads. It serves as the default for absent
     * fields, the template for every parse, and the starting point for builders.
     */
    private static final GetHonorRankRsp DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE = new GetHonorRankRsp();
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static GetHonorRankRsp getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<GetHonorRankRsp> PARSER;

    public static com.google.protobuf.Parser<GetHonorRankRsp> parser() {
        // getParserForType reaches the GET_PARSER branch above, so the parser is created lazily on
        // first use.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
