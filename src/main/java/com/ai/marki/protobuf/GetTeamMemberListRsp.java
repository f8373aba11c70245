/*
 * Carries a protobuf-lite message with a result code, a text message, one admin TeamMemberInfo,
 * three repeated TeamMemberInfo lists and two int64 values. A built instance is not changed
 * afterwards. All changes go through the nested Builder, which copies its working instance on
 * write and then calls the private setters on that copy. Bytes come in through the static
 * parseFrom helpers: they pass DEFAULT_INSTANCE to the library, which creates a fresh instance and
 * fills it in the MERGE_FROM_STREAM branch of dynamicMethod. Bytes go out through
 * getSerializedSize and writeTo, which emit fields in number order and skip zero, empty or unset
 * values.
 */
package com.ai.marki.protobuf;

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

/**
 * <pre>
 * 获取社团成员列表消息
 * </pre>
 *
 * Protobuf type {@code com.ai.marki.protobuf.GetTeamMemberListRsp}
 */
public final class GetTeamMemberListRsp extends
        GeneratedMessageLite<GetTeamMemberListRsp, GetTeamMemberListRsp.Builder> implements
        // @@protoc_insertion_point(message_implements:com.ai.marki.protobuf.GetTeamMemberListRsp)
        GetTeamMemberListRspOrBuilder {
    /**
     * These are the field numbers. Each wire tag is the number shifted left three bits plus the
     * wire type: code is 1<<3|0 = 8, msg is 2<<3|2 = 18, and admin is 3<<3|2 = 26, matching the
     * case labels in the MERGE_FROM_STREAM switch.
     */
    public static final int CODE_FIELD_NUMBER = 1;
    public static final int MSG_FIELD_NUMBER = 2;
    public static final int ADMIN_FIELD_NUMBER = 3;
    public static final int MANAGERS_FIELD_NUMBER = 4;
    public static final int MEMBERS_FIELD_NUMBER = 5;
    public static final int GROUPMEMBERS_FIELD_NUMBER = 6;
    public static final int NEXTID_FIELD_NUMBER = 7;
    public static final int TOTALNUM_FIELD_NUMBER = 8;

    /**
     * Created lazily in the GET_PARSER branch under double-checked locking; volatile makes the
     * fully constructed parser visible to threads that take the unlocked path.
     */
    private static volatile Parser<GetTeamMemberListRsp> PARSER;

    private static final GetTeamMemberListRsp DEFAULT_INSTANCE;

    static {
        // The shared empty message: newBuilder starts from it, clearMsg reads its empty msg, and
        // every parseFrom helper passes it as the template for a new instance.
        DEFAULT_INSTANCE = new GetTeamMemberListRsp();
        // Freezing the default makes its three lists read-only, so no caller can change the shared
        // default through a list reference.
        DEFAULT_INSTANCE.makeImmutable();
    }

    /**
     * Only touched in the VISIT branch, where a merge ORs in the other message's bits; no accessor
     * here reads it.
     */
    private int bitField0_;
    /**
     * A code of 0 counts as unset: it is not written, and a 0 coming from another message does not
     * overwrite a non-zero value during a merge.
     */
    private int code_;
    /**
     * Never null: the constructor sets "", setMsg and setMsgBytes reject null, and the parser
     * stores only strings it has decoded.
     */
    private String msg_;
    /**
     * null means absent; hasAdmin tests exactly that, while getAdmin substitutes the default
     * TeamMemberInfo so readers never see null.
     */
    private TeamMemberInfo admin_;
    /**
     * Each list starts as the library's shared empty list, which is not modifiable, and is
     * replaced by a mutable copy on the first write.
     */
    private Internal.ProtobufList<TeamMemberInfo> managers_;
    private Internal.ProtobufList<TeamMemberInfo> members_;
    private Internal.ProtobufList<TeamMemberInfo> groupMembers_;
    /**
     * As with code_, zero means unset for both int64 fields, so a value of 0 is never written and
     * reads back as 0.
     */
    private long nextID_;
    private long totalNum_;

    /**
     * Private, so instances come only from the static default, the NEW_MUTABLE_INSTANCE branch and
     * builder copies; every field starts at its proto default and none is null.
     */
    private GetTeamMemberListRsp() {
        msg_ = "";
        managers_ = emptyProtobufList();
        members_ = emptyProtobufList();
        groupMembers_ = emptyProtobufList();
    }

    public static GetTeamMemberListRsp getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Returns the same parser object on every call, created once by the GET_PARSER branch.
     */
    public static Parser<GetTeamMemberListRsp> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    /**
     * Each parseFrom overload hands DEFAULT_INSTANCE to the base-class helper, which builds a new
     * instance and fills it via MERGE_FROM_STREAM; malformed bytes surface as
     * InvalidProtocolBufferException.
     */
    public static GetTeamMemberListRsp parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetTeamMemberListRsp parseFrom(ByteString data,
            ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetTeamMemberListRsp parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetTeamMemberListRsp parseFrom(byte[] data,
            ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    /**
     * Reads the stream to its end as one message, so any trailing bytes are treated as more fields
     * of the same message.
     */
    public static GetTeamMemberListRsp parseFrom(InputStream input) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GetTeamMemberListRsp parseFrom(InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix first and then exactly that many bytes, so several messages can
     * be read back to back from one stream.
     */
    public static GetTeamMemberListRsp parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static GetTeamMemberListRsp parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GetTeamMemberListRsp parseFrom(CodedInputStream input)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GetTeamMemberListRsp parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        // The cast is needed because toBuilder is declared in the base class with its generic
        // builder type.
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(GetTeamMemberListRsp prototype) {
        // Copies each non-default field of prototype over the empty default, so the builder starts
        // equal to prototype; its lists are appended onto empty lists.
        return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * <pre>
     * 错误码
     * </pre>
     *
     * <code>int32 code = 1;</code>
     */
    public int getCode() {
        // Returns 0 when the field was missing from parsed input, because a code of 0 is never
        // written.
        return code_;
    }

    /**
     * Private setters change this instance in place. Only the Builder calls them, after
     * copyOnWrite, so a message that has already been built is never modified.
     */
    private void setCode(int value) {

        code_ = value;
    }

    private void clearCode() {

        code_ = 0;
    }

    /**
     * <pre>
     * 消息
     * </pre>
     *
     * <code>string msg = 2;</code>
     */
    public String getMsg() {
        return msg_;
    }

    /**
     * <pre>
     * 消息
     * </pre>
     *
     * <code>string msg = 2;</code>
     */
    public ByteString
    getMsgBytes() {
        // Encodes msg_ as UTF-8 on every call and returns a new ByteString; nothing is cached, so
        // callers in a loop pay the encoding each time.
        return ByteString.copyFromUtf8(msg_);
    }

    private void setMsg(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        msg_ = value;
    }

    private void clearMsg() {

        // The default's msg is the empty string set in the constructor, so this resets msg to "".
        msg_ = getDefaultInstance().getMsg();
    }

    private void setMsgBytes(
            ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // Rejects bytes that are not valid UTF-8 before decoding, so msg_ only ever holds text
        // that writeString turns back into the same bytes.
        checkByteStringIsUtf8(value);

        msg_ = value.toStringUtf8();
    }

    /**
     * <code>.protobuf.TeamMemberInfo admin = 3;</code>
     */
    public boolean hasAdmin() {
        // Presence is tracked only by null, so an admin set to an empty TeamMemberInfo still
        // counts as present and is written as a zero-length field.
        return admin_ != null;
    }

    /**
     * <code>.protobuf.TeamMemberInfo admin = 3;</code>
     */
    public TeamMemberInfo getAdmin() {
        // Never returns null; with no admin set it returns the shared default TeamMemberInfo, so
        // use hasAdmin to tell absence from an empty entry.
        return admin_ == null ? TeamMemberInfo.getDefaultInstance() : admin_;
    }

    private void setAdmin(TeamMemberInfo value) {
        if (value == null) {
            throw new NullPointerException();
        }
        admin_ = value;

    }

    private void setAdmin(
            TeamMemberInfo.Builder builderForValue) {
        // The builder's current state is captured now; later changes to builderForValue do not
        // reach admin_.
        admin_ = builderForValue.build();

    }

    /**
     * If a non-default admin is already set, value is merged into a TeamMemberInfo builder seeded
     * from it, and buildPartial skips the initialization check. Otherwise admin_ is simply
     * replaced by value.
     */
    private void mergeAdmin(TeamMemberInfo value) {
        if (admin_ != null &&
                admin_ != TeamMemberInfo.getDefaultInstance()) {
            admin_ =
                    TeamMemberInfo.newBuilder(admin_).mergeFrom(value).buildPartial();
        } else {
            admin_ = value;
        }

    }

    private void clearAdmin() {
        // null restores the unset state: hasAdmin turns false and admin is no longer written.
        admin_ = null;

    }

    /**
     * <code>repeated .protobuf.TeamMemberInfo managers = 4;</code>
     */
    public List<TeamMemberInfo> getManagersList() {
        // Returns the internal list itself. On a built message MAKE_IMMUTABLE has frozen it, so
        // callers cannot change the message through this reference.
        return managers_;
    }

    /**
     * <code>repeated .protobuf.TeamMemberInfo managers = 4;</code>
     */
    public List<? extends TeamMemberInfoOrBuilder>
    getManagersOrBuilderList() {
        return managers_;
    }

    /**
     * <code>repeated .protobuf.TeamMemberInfo managers = 4;</code>
     */
    public int getManagersCount() {
        return managers_.size();
    }

    /**
     * <code>repeated .protobuf.TeamMemberInfo managers = 4;</code>
     */
    public TeamMemberInfo getManagers(int index) {
        // An index outside 0..count-1 throws IndexOutOfBoundsException from the list.
        return managers_.get(index);
    }

    /**
     * <code>repeated .protobuf.TeamMemberInfo managers = 4;</code>
     */
    public TeamMemberInfoOrBuilder getManagersOrBuilder(
            int index) {
        return managers_.get(index);
    }

    /**
     * Copy on first write: the shared empty list and any list frozen by MAKE_IMMUTABLE report not
     * modifiable, so they are replaced by a mutable copy with the same elements before any set,
     * add or remove.
     */
    private void ensureManagersIsMutable() {
        if (!managers_.isModifiable()) {
            managers_ =
                    mutableCopy(managers_);
        }
    }

    /**
     * set only replaces an existing element: the index must be in 0..count-1, and it never
     * lengthens the list.
     */
    private void setManagers(
            int index, TeamMemberInfo value) {
        // The null check runs before the list is copied or touched, so a rejected call leaves
        // managers exactly as it was.
        if (value == null) {
            throw new NullPointerException();
        }
        ensureManagersIsMutable();
        managers_.set(index, value);
    }

    private void setManagers(
            int index, TeamMemberInfo.Builder builderForValue) {
        ensureManagersIsMutable();
        managers_.set(index, builderForValue.build());
    }

    private void addManagers(TeamMemberInfo value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureManagersIsMutable();
        managers_.add(value);
    }

    private void addManagers(
            int index, TeamMemberInfo value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureManagersIsMutable();
        managers_.add(index, value);
    }

    private void addManagers(
            TeamMemberInfo.Builder builderForValue) {
        ensureManagersIsMutable();
        managers_.add(builderForValue.build());
    }

    private void addManagers(
            int index, TeamMemberInfo.Builder builderForValue) {
        ensureManagersIsMutable();
        managers_.add(index, builderForValue.build());
    }

    private void addAllManagers(
            Iterable<? extends TeamMemberInfo> values) {
        ensureManagersIsMutable();
        // The library's addAll copies every element of values into the list and rejects null
        // elements.
        com.google.protobuf.AbstractMessageLite.addAll(
                values, managers_);
    }

    private void clearManagers() {
        // Swaps in the shared empty list instead of clearing in place, so a list still referenced
        // by another message is not altered.
        managers_ = emptyProtobufList();
    }

    private void removeManagers(int index) {
        ensureManagersIsMutable();
        // Later elements shift left by one: removing index 1 from [a,b,c] leaves [a,c].
        managers_.remove(index);
    }

    /**
     * <code>repeated .protobuf.TeamMemberInfo members = 5;</code>
     */
    public List<TeamMemberInfo> getMembersList() {
        return members_;
    }

    /**
     * <code>repeated .protobuf.TeamMemberInfo members = 5;</code>
     */
    public List<? extends TeamMemberInfoOrBuilder>
    getMembersOrBuilderList() {
        return members_;
    }

    /**
     * <code>repeated .protobuf.TeamMemberInfo members = 5;</code>
     */
    public int getMembersCount() {
        return members_.size();
    }

    /**
     * <code>repeated .protobuf.TeamMemberInfo members = 5;</code>
     */
    public TeamMemberInfo getMembers(int index) {
        return members_.get(index);
    }

    /**
     * <code>repeated .protobuf.TeamMemberInfo members = 5;</code>
     */
    public TeamMemberInfoOrBuilder getMembersOrBuilder(
            int index) {
        return members_.get(index);
    }

    /**
     * Same copy-on-first-write rule as for managers, applied to the members list.
     */
    private void ensureMembersIsMutable() {
        if (!members_.isModifiable()) {
            members_ =
                    mutableCopy(members_);
        }
    }

    /**
     * The index must already exist; it follows the same bounds and null rules as the managers
     * setters.
     */
    private void setMembers(
            int index, TeamMemberInfo value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureMembersIsMutable();
        members_.set(index, value);
    }

    private void setMembers(
            int index, TeamMemberInfo.Builder builderForValue) {
        ensureMembersIsMutable();
        members_.set(index, builderForValue.build());
    }

    private void addMembers(TeamMemberInfo value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureMembersIsMutable();
        members_.add(value);
    }

    private void addMembers(
            int index, TeamMemberInfo value) {
        // Null is rejected before the list is made mutable, so a failed call changes nothing.
        if (value == null) {
            throw new NullPointerException();
        }
        ensureMembersIsMutable();
        members_.add(index, value);
    }

    private void addMembers(
            TeamMemberInfo.Builder builderForValue) {
        ensureMembersIsMutable();
        members_.add(builderForValue.build());
    }

    private void addMembers(
            int index, TeamMemberInfo.Builder builderForValue) {
        ensureMembersIsMutable();
        members_.add(index, builderForValue.build());
    }

    private void addAllMembers(
            Iterable<? extends TeamMemberInfo> values) {
        ensureMembersIsMutable();
        // Appends all entries in iteration order after the existing members; null entries are
        // rejected.
        com.google.protobuf.AbstractMessageLite.addAll(
                values, members_);
    }

    private void clearMembers() {
        // Replaces the list with the shared empty one rather than clearing the old list in place.
        members_ = emptyProtobufList();
    }

    private void removeMembers(int index) {
        ensureMembersIsMutable();
        members_.remove(index);
    }

    /**
     * <pre>
     * 组内成员
     * </pre>
     *
     * <code>repeated .protobuf.TeamMemberInfo groupMembers = 6;</code>
     */
    public List<TeamMemberInfo> getGroupMembersList() {
        return groupMembers_;
    }

    /**
     * <pre>
     * 组内成员
     * </pre>
     *
     * <code>repeated .protobuf.TeamMemberInfo groupMembers = 6;</code>
     */
    public List<? extends TeamMemberInfoOrBuilder>
    getGroupMembersOrBuilderList() {
        return groupMembers_;
    }

    /**
     * <pre>
     * 组内成员
     * </pre>
     *
     * <code>repeated .protobuf.TeamMemberInfo groupMembers = 6;</code>
     */
    public int getGroupMembersCount() {
        return groupMembers_.size();
    }

    /**
     * <pre>
     * 组内成员
     * </pre>
     *
     * <code>repeated .protobuf.TeamMemberInfo groupMembers = 6;</code>
     */
    public TeamMemberInfo getGroupMembers(int index) {
        return groupMembers_.get(index);
    }

    /**
     * <pre>
     * 组内成员
     * </pre>
     *
     * <code>repeated .protobuf.TeamMemberInfo groupMembers = 6;</code>
     */
    public TeamMemberInfoOrBuilder getGroupMembersOrBuilder(
            int index) {
        return groupMembers_.get(index);
    }

    /**
     * Same copy-on-first-write rule as for managers, applied to the groupMembers list.
     */
    private void ensureGroupMembersIsMutable() {
        if (!groupMembers_.isModifiable()) {
            groupMembers_ =
                    mutableCopy(groupMembers_);
        }
    }

    /**
     * Replaces the element at an existing index; an out-of-range index throws from the list.
     */
    private void setGroupMembers(
            int index, TeamMemberInfo value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureGroupMembersIsMutable();
        groupMembers_.set(index, value);
    }

    private void setGroupMembers(
            int index, TeamMemberInfo.Builder builderForValue) {
        ensureGroupMembersIsMutable();
        groupMembers_.set(index, builderForValue.build());
    }

    private void addGroupMembers(TeamMemberInfo value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureGroupMembersIsMutable();
        groupMembers_.add(value);
    }

    private void addGroupMembers(
            int index, TeamMemberInfo value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureGroupMembersIsMutable();
        // Inserting at an index equal to the count appends at the end.
        groupMembers_.add(index, value);
    }

    private void addGroupMembers(
            TeamMemberInfo.Builder builderForValue) {
        ensureGroupMembersIsMutable();
        groupMembers_.add(builderForValue.build());
    }

    private void addGroupMembers(
            int index, TeamMemberInfo.Builder builderForValue) {
        ensureGroupMembersIsMutable();
        groupMembers_.add(index, builderForValue.build());
    }

    private void addAllGroupMembers(
            Iterable<? extends TeamMemberInfo> values) {
        ensureGroupMembersIsMutable();
        // Appends all entries after the existing group members and rejects null elements.
        com.google.protobuf.AbstractMessageLite.addAll(
                values, groupMembers_);
    }

    private void clearGroupMembers() {
        // Swaps in the shared empty list, so a list already handed out by a built message is not
        // touched.
        groupMembers_ = emptyProtobufList();
    }

    private void removeGroupMembers(int index) {
        ensureGroupMembersIsMutable();
        // Later group members move down one position.
        groupMembers_.remove(index);
    }

    /**
     * <code>int64 nextID = 7;</code>
     */
    public long getNextID() {
        // Returns 0 when nextID was absent, because 0 is never written.
        return nextID_;
    }

    private void setNextID(long value) {

        nextID_ = value;
    }

    private void clearNextID() {

        nextID_ = 0L;
    }

    /**
     * <code>int64 totalNum = 8;</code>
     */
    public long getTotalNum() {
        return totalNum_;
    }

    private void setTotalNum(long value) {

        totalNum_ = value;
    }

    private void clearTotalNum() {

        // Resets to 0, the value that is skipped on output.
        totalNum_ = 0L;
    }

    /**
     * The GeneratedMessageLite base class asks here for new instances, builders, the parser,
     * merging and stream parsing. Each MethodToInvoke constant picks one branch; any constant not
     * handled ends in UnsupportedOperationException.
     */
    @Override
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new GetTeamMemberListRsp();
            }
            case IS_INITIALIZED: {
                // A non-null result tells the library the message is initialized; no field here is
                // required, so this check always passes.
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // Only the three lists need freezing. The other fields cannot change after build
                // because their setters are private and run only on builder-owned copies.
                managers_.makeImmutable();
                members_.makeImmutable();
                groupMembers_.makeImmutable();
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                // The visitor decides field by field which value wins. The booleans passed with
                // each scalar are its "is set" flags, meaning non-zero or non-empty.
                Visitor visitor = (Visitor) arg0;
                GetTeamMemberListRsp other = (GetTeamMemberListRsp) arg1;
                // Under the merge visitor, other's code replaces ours only when it is non-zero:
                // merging a 0 onto our 5 keeps 5, while merging 7 gives 7.
                code_ = visitor.visitInt(code_ != 0, code_,
                        other.code_ != 0, other.code_);
                msg_ = visitor.visitString(!msg_.isEmpty(), msg_,
                        !other.msg_.isEmpty(), other.msg_);
                // visitMessage covers the cases where either admin is null and merges the two when
                // both are set.
                admin_ = visitor.visitMessage(admin_, other.admin_);
                // Under the merge visitor, other's elements are appended after ours, so merging
                // [b] into [a] gives [a,b].
                managers_ = visitor.visitList(managers_, other.managers_);
                members_ = visitor.visitList(members_, other.members_);
                groupMembers_ = visitor.visitList(groupMembers_, other.groupMembers_);
                nextID_ = visitor.visitLong(nextID_ != 0L, nextID_,
                        other.nextID_ != 0L, other.nextID_);
                totalNum_ = visitor.visitLong(totalNum_ != 0L, totalNum_,
                        other.totalNum_ != 0L, other.totalNum_);
                // The merge visitor is a single shared instance, so an identity test picks it out
                // from other visitors.
                if (visitor == MergeFromVisitor.INSTANCE) {
                    bitField0_ |= other.bitField0_;
                }
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;

                // Reads one tag at a time until readTag returns 0 at the end of the input, or
                // skipField reports a group-end tag.
                boolean done = false;
                while (!done) {
                    try {
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            default: {
                                // Unknown field numbers or wire types are skipped and not kept, so
                                // they are lost if this message is written out again.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                            case 8: {

                                // When a scalar field occurs more than once in the input, the last
                                // occurrence wins.
                                code_ = input.readInt32();
                                break;
                            }
                            case 18: {
                                // Invalid UTF-8 makes this throw InvalidProtocolBufferException
                                // instead of storing garbled text.
                                String s = input.readStringRequireUtf8();

                                msg_ = s;
                                break;
                            }
                            case 26: {
                                TeamMemberInfo.Builder subBuilder = null;
                                // If admin appears more than once, the later occurrence is merged
                                // into the earlier one instead of replacing it.
                                if (admin_ != null) {
                                    subBuilder = admin_.toBuilder();
                                }
                                admin_ = input.readMessage(TeamMemberInfo.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(admin_);
                                    admin_ = subBuilder.buildPartial();
                                }

                                break;
                            }
                            case 34: {
                                // Each occurrence of tag 34 appends one element, so three encoded
                                // managers give a list of size 3 in input order.
                                if (!managers_.isModifiable()) {
                                    managers_ =
                                            mutableCopy(managers_);
                                }
                                managers_.add(
                                        input.readMessage(TeamMemberInfo.parser(), extensionRegistry));
                                break;
                            }
                            case 42: {
                                // Tag 42 is 5<<3|2, a length-delimited members entry, appended the
                                // same way.
                                if (!members_.isModifiable()) {
                                    members_ =
                                            mutableCopy(members_);
                                }
                                members_.add(
                                        input.readMessage(TeamMemberInfo.parser(), extensionRegistry));
                                break;
                            }
                            case 50: {
                                // Tag 50 is 6<<3|2, one groupMembers entry per occurrence.
                                if (!groupMembers_.isModifiable()) {
                                    groupMembers_ =
                                            mutableCopy(groupMembers_);
                                }
                                groupMembers_.add(
                                        input.readMessage(TeamMemberInfo.parser(), extensionRegistry));
                                break;
                            }
                            case 56: {

                                // Tag 56 is 7<<3|0, a varint; a negative int64 takes ten bytes on
                                // the wire.
                                nextID_ = input.readInt64();
                                break;
                            }
                            case 64: {

                                totalNum_ = input.readInt64();
                                break;
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // dynamicMethod cannot throw checked exceptions, so the exception is
                        // wrapped unchecked with the partly filled message attached. The library's
                        // parse helpers unwrap it and rethrow the InvalidProtocolBufferException.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        // A plain I/O failure becomes an InvalidProtocolBufferException that keeps
                        // only the message text of the original error.
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                    }
                }
                // Falls through to return the default instance.
            }
            case GET_DEFAULT_INSTANCE: {
                // Also reached after a stream merge. There the return value is not the parsed
                // result, since the library already holds the instance it filled.
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // The unlocked test avoids synchronizing once the parser exists; the locked test
                // stops two racing threads from each creating one.
                if (PARSER == null) {
                    synchronized (GetTeamMemberListRsp.class) {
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
        // -1 marks "not yet computed". The cached size stays correct because a built message does
        // not change.
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        // For example, a code of 5 costs one tag byte and one value byte, 2 in all; a negative
        // code is sign-extended and costs 1 + 10 = 11 bytes.
        if (code_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(1, code_);
        }
        // For example, msg "ok" costs one tag byte, one length byte and two data bytes, 4 in all.
        if (!msg_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(2, getMsg());
        }
        if (admin_ != null) {
            // A nested message costs its tag, a varint length and the nested message's own
            // serialized size.
            size += CodedOutputStream
                    .computeMessageSize(3, getAdmin());
        }
        // Repeated entries are sized one at a time with their own tag each; an empty list adds
        // nothing.
        for (int i = 0; i < managers_.size(); i++) {
            size += CodedOutputStream
                    .computeMessageSize(4, managers_.get(i));
        }
        for (int i = 0; i < members_.size(); i++) {
            size += CodedOutputStream
                    .computeMessageSize(5, members_.get(i));
        }
        for (int i = 0; i < groupMembers_.size(); i++) {
            size += CodedOutputStream
                    .computeMessageSize(6, groupMembers_.get(i));
        }
        // An int64 of 1 costs 2 bytes; any negative value costs 11.
        if (nextID_ != 0L) {
            size += CodedOutputStream
                    .computeInt64Size(7, nextID_);
        }
        if (totalNum_ != 0L) {
            size += CodedOutputStream
                    .computeInt64Size(8, totalNum_);
        }
        memoizedSerializedSize = size;
        return size;
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Writes fields in ascending number order with the same skip rules as getSerializedSize,
        // so the bytes written match the computed size. Keep both methods in step when a field
        // changes.
        if (code_ != 0) {
            output.writeInt32(1, code_);
        }
        if (!msg_.isEmpty()) {
            output.writeString(2, getMsg());
        }
        if (admin_ != null) {
            output.writeMessage(3, getAdmin());
        }
        for (int i = 0; i < managers_.size(); i++) {
            output.writeMessage(4, managers_.get(i));
        }
        for (int i = 0; i < members_.size(); i++) {
            output.writeMessage(5, members_.get(i));
        }
        for (int i = 0; i < groupMembers_.size(); i++) {
            output.writeMessage(6, groupMembers_.get(i));
        }
        if (nextID_ != 0L) {
            output.writeInt64(7, nextID_);
        }
        if (totalNum_ != 0L) {
            output.writeInt64(8, totalNum_);
        }
    }

    /**
     * <pre>
     * 获取社团成员列表消息
     * </pre>
     *
     * Protobuf type {@code com.ai.marki.protobuf.GetTeamMemberListRsp}
     */
    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    GetTeamMemberListRsp, Builder> implements
            // @@protoc_insertion_point(builder_implements:com.ai.marki.protobuf.GetTeamMemberListRsp)
            GetTeamMemberListRspOrBuilder {
        /**
         * The base builder creates its working instance through the NEW_MUTABLE_INSTANCE branch,
         * so writes never reach DEFAULT_INSTANCE.
         */
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * <pre>
         * 错误码
         * </pre>
         *
         * <code>int32 code = 1;</code>
         */
        public int getCode() {
            // Reads go straight to the working instance without copying.
            return instance.getCode();
        }

        /**
         * <pre>
         * 错误码
         * </pre>
         *
         * <code>int32 code = 1;</code>
         */
        public Builder setCode(int value) {
            // copyOnWrite clones the working instance if build() has already handed it out; the
            // built message therefore keeps its values when this builder changes later.
            copyOnWrite();
            instance.setCode(value);
            return this;
        }

        /**
         * <pre>
         * 错误码
         * </pre>
         *
         * <code>int32 code = 1;</code>
         */
        public Builder clearCode() {
            copyOnWrite();
            instance.clearCode();
            return this;
        }

        /**
         * <pre>
         * 消息
         * </pre>
         *
         * <code>string msg = 2;</code>
         */
        public String getMsg() {
            return instance.getMsg();
        }

        /**
         * <pre>
         * 消息
         * </pre>
         *
         * <code>string msg = 2;</code>
         */
        public ByteString
        getMsgBytes() {
            return instance.getMsgBytes();
        }

        /**
         * <pre>
         * 消息
         * </pre>
         *
         * <code>string msg = 2;</code>
         */
        public Builder setMsg(
                String value) {
            copyOnWrite();
            // A null value throws NullPointerException after copyOnWrite has run, leaving msg
            // unchanged.
            instance.setMsg(value);
            return this;
        }

        /**
         * <pre>
         * 消息
         * </pre>
         *
         * <code>string msg = 2;</code>
         */
        public Builder clearMsg() {
            copyOnWrite();
            instance.clearMsg();
            return this;
        }

        /**
         * <pre>
         * 消息
         * </pre>
         *
         * <code>string msg = 2;</code>
         */
        public Builder setMsgBytes(
                ByteString value) {
            copyOnWrite();
            // Bytes that are not valid UTF-8 are rejected by the instance method before msg
            // changes.
            instance.setMsgBytes(value);
            return this;
        }

        /**
         * <code>.protobuf.TeamMemberInfo admin = 3;</code>
         */
        public boolean hasAdmin() {
            return instance.hasAdmin();
        }

        /**
         * <code>.protobuf.TeamMemberInfo admin = 3;</code>
         */
        public TeamMemberInfo getAdmin() {
            return instance.getAdmin();
        }

        /**
         * <code>.protobuf.TeamMemberInfo admin = 3;</code>
         */
        public Builder setAdmin(TeamMemberInfo value) {
            copyOnWrite();
            // Rejects null; use clearAdmin to unset the field.
            instance.setAdmin(value);
            return this;
        }

        /**
         * <code>.protobuf.TeamMemberInfo admin = 3;</code>
         */
        public Builder setAdmin(
                TeamMemberInfo.Builder builderForValue) {
            copyOnWrite();
            instance.setAdmin(builderForValue);
            return this;
        }

        /**
         * <code>.protobuf.TeamMemberInfo admin = 3;</code>
         */
        public Builder mergeAdmin(TeamMemberInfo value) {
            copyOnWrite();
            // Merges into the builder's current admin by the rule in the private mergeAdmin,
            // replacing it only when it is unset or the default.
            instance.mergeAdmin(value);
            return this;
        }

        /**
         * <code>.protobuf.TeamMemberInfo admin = 3;</code>
         */
        public Builder clearAdmin() {
            copyOnWrite();
            instance.clearAdmin();
            return this;
        }

        /**
         * <code>repeated .protobuf.TeamMemberInfo managers = 4;</code>
         */
        public List<TeamMemberInfo> getManagersList() {
            // Wrapped read-only because the list may be the builder's mutable working list;
            // changes must go through the add, set and remove methods so copyOnWrite runs.
            return Collections.unmodifiableList(
                    instance.getManagersList());
        }

        /**
         * <code>repeated .protobuf.TeamMemberInfo managers = 4;</code>
         */
        public int getManagersCount() {
            return instance.getManagersCount();
        }

        /**
         * <code>repeated .protobuf.TeamMemberInfo managers = 4;</code>
         */
        public TeamMemberInfo getManagers(int index) {
            return instance.getManagers(index);
        }

        /**
         * <code>repeated .protobuf.TeamMemberInfo managers = 4;</code>
         */
        public Builder setManagers(
                int index, TeamMemberInfo value) {
            copyOnWrite();
            // The index must name an existing element; out-of-range indexes throw from the list.
            instance.setManagers(index, value);
            return this;
        }

        /**
         * <code>repeated .protobuf.TeamMemberInfo managers = 4;</code>
         */
        public Builder setManagers(
                int index, TeamMemberInfo.Builder builderForValue) {
            copyOnWrite();
            instance.setManagers(index, builderForValue);
            return this;
        }

        /**
         * <code>repeated .protobuf.TeamMemberInfo managers = 4;</code>
         */
        public Builder addManagers(TeamMemberInfo value) {
            copyOnWrite();
            instance.addManagers(value);
            return this;
        }

        /**
         * <code>repeated .protobuf.TeamMemberInfo managers = 4;</code>
         */
        public Builder addManagers(
                int index, TeamMemberInfo value) {
            copyOnWrite();
            instance.addManagers(index, value);
            return this;
        }

        /**
         * <code>repeated .protobuf.TeamMemberInfo managers = 4;</code>
         */
        public Builder addManagers(
                TeamMemberInfo.Builder builderForValue) {
            copyOnWrite();
            instance.addManagers(builderForValue);
            return this;
        }

        /**
         * <code>repeated .protobuf.TeamMemberInfo managers = 4;</code>
         */
        public Builder addManagers(
                int index, TeamMemberInfo.Builder builderForValue) {
            copyOnWrite();
            instance.addManagers(index, builderForValue);
            return this;
        }

        /**
         * <code>repeated .protobuf.TeamMemberInfo managers = 4;</code>
         */
        public Builder addAllManagers(
                Iterable<? extends TeamMemberInfo> values) {
            copyOnWrite();
            // Appends after the existing managers in the iteration order of values.
            instance.addAllManagers(values);
            return this;
        }

        /**
         * <code>repeated .protobuf.TeamMemberInfo managers = 4;</code>
         */
        public Builder clearManagers() {
            copyOnWrite();
            instance.clearManagers();
            return this;
        }

        /**
         * <code>repeated .protobuf.TeamMemberInfo managers = 4;</code>
         */
        public Builder removeManagers(int index) {
            copyOnWrite();
            // The working copy is made first, so removal never affects a message already built.
            instance.removeManagers(index);
            return this;
        }

        /**
         * <code>repeated .protobuf.TeamMemberInfo members = 5;</code>
         */
        public List<TeamMemberInfo> getMembersList() {
            // Read-only view, for the same reason as the managers list.
            return Collections.unmodifiableList(
                    instance.getMembersList());
        }

        /**
         * <code>repeated .protobuf.TeamMemberInfo members = 5;</code>
         */
        public int getMembersCount() {
            return instance.getMembersCount();
        }

        /**
         * <code>repeated .protobuf.TeamMemberInfo members = 5;</code>
         */
        public TeamMemberInfo getMembers(int index) {
            return instance.getMembers(index);
        }

        /**
         * <code>repeated .protobuf.TeamMemberInfo members = 5;</code>
         */
        public Builder setMembers(
                int index, TeamMemberInfo value) {
            copyOnWrite();
            // Replaces an existing member; the list does not grow.
            instance.setMembers(index, value);
            return this;
        }

        /**
         * <code>repeated .protobuf.TeamMemberInfo members = 5;</code>
         */
        public Builder setMembers(
                int index, TeamMemberInfo.Builder builderForValue) {
            copyOnWrite();
            instance.setMembers(index, builderForValue);
            return this;
        }

        /**
         * <code>repeated .protobuf.TeamMemberInfo members = 5;</code>
         */
        public Builder addMembers(TeamMemberInfo value) {
            copyOnWrite();
            instance.addMembers(value);
            return this;
        }

        /**
         * <code>repeated .protobuf.TeamMemberInfo members = 5;</code>
         */
        public Builder addMembers(
                int index, TeamMemberInfo value) {
            copyOnWrite();
            instance.addMembers(index, value);
            return this;
        }

        /**
         * <code>repeated .protobuf.TeamMemberInfo members = 5;</code>
         */
        public Builder addMembers(
                TeamMemberInfo.Builder builderForValue) {
            copyOnWrite();
            instance.addMembers(builderForValue);
            return this;
        }

        /**
         * <code>repeated .protobuf.TeamMemberInfo members = 5;</code>
         */
        public Builder addMembers(
                int index, TeamMemberInfo.Builder builderForValue) {
            copyOnWrite();
            instance.addMembers(index, builderForValue);
            return this;
        }

        /**
         * <code>repeated .protobuf.TeamMemberInfo members = 5;</code>
         */
        public Builder addAllMembers(
                Iterable<? extends TeamMemberInfo> values) {
            copyOnWrite();
            // Appends after the existing members; null elements are rejected.
            instance.addAllMembers(values);
            return this;
        }

        /**
         * <code>repeated .protobuf.TeamMemberInfo members = 5;</code>
         */
        public Builder clearMembers() {
            copyOnWrite();
            instance.clearMembers();
            return this;
        }

        /**
         * <code>repeated .protobuf.TeamMemberInfo members = 5;</code>
         */
        public Builder removeMembers(int index) {
            copyOnWrite();
            instance.removeMembers(index);
            return this;
        }

        /**
         * <pre>
         * 组内成员
         * </pre>
         *
         * <code>repeated .protobuf.TeamMemberInfo groupMembers = 6;</code>
         */
        public List<TeamMemberInfo> getGroupMembersList() {
            // Read-only view of the working list; edit it only through this builder's methods.
            return Collections.unmodifiableList(
                    instance.getGroupMembersList());
        }

        /**
         * <pre>
         * 组内成员
         * </pre>
         *
         * <code>repeated .protobuf.TeamMemberInfo groupMembers = 6;</code>
         */
        public int getGroupMembersCount() {
            return instance.getGroupMembersCount();
        }

        /**
         * <pre>
         * 组内成员
         * </pre>
         *
         * <code>repeated .protobuf.TeamMemberInfo groupMembers = 6;</code>
         */
        public TeamMemberInfo getGroupMembers(int index) {
            return instance.getGroupMembers(index);
        }

        /**
         * <pre>
         * 组内成员
         * </pre>
         *
         * <code>repeated .protobuf.TeamMemberInfo groupMembers = 6;</code>
         */
        public Builder setGroupMembers(
                int index, TeamMemberInfo value) {
            copyOnWrite();
            // Replaces an existing group member; an out-of-range index throws.
            instance.setGroupMembers(index, value);
            return this;
        }

        /**
         * <pre>
         * 组内成员
         * </pre>
         *
         * <code>repeated .protobuf.TeamMemberInfo groupMembers = 6;</code>
         */
        public Builder setGroupMembers(
                int index, TeamMemberInfo.Builder builderForValue) {
            copyOnWrite();
            instance.setGroupMembers(index, builderForValue);
            return this;
        }

        /**
         * <pre>
         * 组内成员
         * </pre>
         *
         * <code>repeated .protobuf.TeamMemberInfo groupMembers = 6;</code>
         */
        public Builder addGroupMembers(TeamMemberInfo value) {
            copyOnWrite();
            instance.addGroupMembers(value);
            return this;
        }

        /**
         * <pre>
         * 组内成员
         * </pre>
         *
         * <code>repeated .protobuf.TeamMemberInfo groupMembers = 6;</code>
         */
        public Builder addGroupMembers(
                int index, TeamMemberInfo value) {
            copyOnWrite();
            instance.addGroupMembers(index, value);
            return this;
        }

        /**
         * <pre>
         * 组内成员
         * </pre>
         *
         * <code>repeated .protobuf.TeamMemberInfo groupMembers = 6;</code>
         */
        public Builder addGroupMembers(
                TeamMemberInfo.Builder builderForValue) {
            copyOnWrite();
            instance.addGroupMembers(builderForValue);
            return this;
        }

        /**
         * <pre>
         * 组内成员
         * </pre>
         *
         * <code>repeated .protobuf.TeamMemberInfo groupMembers = 6;</code>
         */
        public Builder addGroupMembers(
                int index, TeamMemberInfo.Builder builderForValue) {
            copyOnWrite();
            instance.addGroupMembers(index, builderForValue);
            return this;
        }

        /**
         * <pre>
         * 组内成员
         * </pre>
         *
         * <code>repeated .protobuf.TeamMemberInfo groupMembers = 6;</code>
         */
        public Builder addAllGroupMembers(
                Iterable<? extends TeamMemberInfo> values) {
            copyOnWrite();
            // Appends all entries after the existing group members.
            instance.addAllGroupMembers(values);
            return this;
        }

        /**
         * <pre>
         * 组内成员
         * </pre>
         *
         * <code>repeated .protobuf.TeamMemberInfo groupMembers = 6;</code>
         */
        public Builder clearGroupMembers() {
            copyOnWrite();
            instance.clearGroupMembers();
            return this;
        }

        /**
         * <pre>
         * 组内成员
         * </pre>
         *
         * <code>repeated .protobuf.TeamMemberInfo groupMembers = 6;</code>
         */
        public Builder removeGroupMembers(int index) {
            copyOnWrite();
            instance.removeGroupMembers(index);
            return this;
        }

        /**
         * <code>int64 nextID = 7;</code>
         */
        public long getNextID() {
            return instance.getNextID();
        }

        /**
         * <code>int64 nextID = 7;</code>
         */
        public Builder setNextID(long value) {
            copyOnWrite();
            // A value of 0 reads back as 0 but is not written to the output.
            instance.setNextID(value);
            return this;
        }

        /**
         * <code>int64 nextID = 7;</code>
         */
        public Builder clearNextID() {
            copyOnWrite();
            instance.clearNextID();
            return this;
        }

        /**
         * <code>int64 totalNum = 8;</code>
         */
        public long getTotalNum() {
            return instance.getTotalNum();
        }

        /**
         * <code>int64 totalNum = 8;</code>
         */
        public Builder setTotalNum(long value) {
            copyOnWrite();
            instance.setTotalNum(value);
            return this;
        }

        /**
         * <code>int64 totalNum = 8;</code>
         */
        public Builder clearTotalNum() {
            copyOnWrite();
            // Resets totalNum to 0, so the field is omitted from the serialized bytes.
            instance.clearTotalNum();
            return this;
        }

        // @@protoc_insertion_point(builder_scope:com.ai.marki.protobuf.GetTeamMemberListRsp)
    }

}
