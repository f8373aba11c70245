/*
 * Holds a tag record made of a numeric id, a name, a team id, a selected value and a repeated list
 * of WoFormOptions, and converts it to and from the protobuf wire format. Outside code cannot
 * change instances directly, because every setter is private. Callers edit through Builder, which
 * copies the instance on write and then calls those setters. writeTo and getSerializedSize skip
 * any scalar that is zero or empty, and the MERGE_FROM_STREAM case of dynamicMethod maps each wire
 * tag back to its field. One frozen DEFAULT_INSTANCE seeds every builder and every parse, and a
 * single lazily created parser is shared.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;

public final class WorkTag extends
        GeneratedMessageLite<WorkTag,
                WorkTag.Builder> implements
        WorkTagOrBuilder {
    /**
     * Starts name_ at the empty string and formOption_ at the shared empty list, so the getters
     * never return null. That list cannot be edited until ensureFormOptionIsMutable replaces it
     * with a copy.
     */
    private WorkTag() {
        name_ = "";
        formOption_ = emptyProtobufList();
    }

    /**
     * Read and written only in the VISIT merge, where the other message's bits are OR-ed in.
     */
    private int bitField0_;
    public static final int ID_FIELD_NUMBER = 1;
    /**
     * Zero counts as unset: writeTo, getSerializedSize and VISIT all treat 0L as absent, so an id
     * of 0 is never put on the wire.
     */
    private long id_;

    public long getId() {
        return id_;
    }

    private void setId(long value) {

        id_ = value;
    }

    private void clearId() {

        id_ = 0L;
    }

    public static final int NAME_FIELD_NUMBER = 2;
    private java.lang.String name_;

    public java.lang.String getName() {
        return name_;
    }

    public com.google.protobuf.ByteString
    getNameBytes() {
        // Encodes a fresh UTF-8 ByteString on each call; nothing is cached.
        return com.google.protobuf.ByteString.copyFromUtf8(name_);
    }

    private void setName(
            java.lang.String value) {
        // Null is rejected here; clearName is the way to go back to the empty default.
        if (value == null) {
            throw new NullPointerException();
        }

        name_ = value;
    }

    private void clearName() {

        // DEFAULT_INSTANCE got the empty string in its constructor, so this resets name_ to "".
        name_ = getDefaultInstance().getName();
    }

    private void setNameBytes(
            com.google.protobuf.ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // Bytes that are not valid UTF-8 are rejected before decoding, so they never reach name_.
        checkByteStringIsUtf8(value);
        name_ = value.toStringUtf8();
    }

    public static final int TEAMID_FIELD_NUMBER = 3;
    private long teamId_;

    public long getTeamId() {
        return teamId_;
    }

    private void setTeamId(long value) {

        teamId_ = value;
    }

    private void clearTeamId() {

        teamId_ = 0L;
    }

    public static final int SELECTED_FIELD_NUMBER = 4;
    private long selected_;

    public long getSelected() {
        return selected_;
    }

    private void setSelected(long value) {

        selected_ = value;
    }

    private void clearSelected() {

        selected_ = 0L;
    }

    public static final int FORMOPTION_FIELD_NUMBER = 5;
    /**
     * Repeated field 5. It may hold a list that cannot be changed, either the shared empty list or
     * one frozen by MAKE_IMMUTABLE, so every mutator calls ensureFormOptionIsMutable first.
     */
    private Internal.ProtobufList<WoFormOptions> formOption_;

    public java.util.List<WoFormOptions> getFormOptionList() {
        // Returns the internal list itself, not a copy; Builder.getFormOptionList wraps it as
        // unmodifiable.
        return formOption_;
    }

    public java.util.List<? extends WoFormOptionsOrBuilder>
    getFormOptionOrBuilderList() {
        return formOption_;
    }

    public int getFormOptionCount() {
        return formOption_.size();
    }

    public WoFormOptions getFormOption(int index) {
        return formOption_.get(index);
    }

    public WoFormOptionsOrBuilder getFormOptionOrBuilder(
            int index) {
        return formOption_.get(index);
    }

    private void ensureFormOptionIsMutable() {
        // Copies only when the current list is frozen, so repeated edits on one instance reuse the
        // same mutable copy.
        if (!formOption_.isModifiable()) {
            formOption_ =
                    GeneratedMessageLite.mutableCopy(formOption_);
        }
    }

    private void setFormOption(
            int index, WoFormOptions value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureFormOptionIsMutable();
        formOption_.set(index, value);
    }

    private void setFormOption(
            int index, WoFormOptions.Builder builderForValue) {
        ensureFormOptionIsMutable();
        // The builder is built at call time, so the stored element is the message as it stood
        // then.
        formOption_.set(index, builderForValue.build());
    }

    private void addFormOption(WoFormOptions value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureFormOptionIsMutable();
        formOption_.add(value);
    }

    private void addFormOption(
            int index, WoFormOptions value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureFormOptionIsMutable();
        formOption_.add(index, value);
    }

    private void addFormOption(
            WoFormOptions.Builder builderForValue) {
        ensureFormOptionIsMutable();
        formOption_.add(builderForValue.build());
    }

    private void addFormOption(
            int index, WoFormOptions.Builder builderForValue) {
        ensureFormOptionIsMutable();
        formOption_.add(index, builderForValue.build());
    }

    private void addAllFormOption(
            Iterable<? extends WoFormOptions> values) {
        ensureFormOptionIsMutable();
        // The list is already mutable at this point, so the new values are appended after the
        // existing elements.
        com.google.protobuf.AbstractMessageLite.addAll(
                values, formOption_);
    }

    private void clearFormOption() {
        // Swaps in the shared empty list instead of clearing in place, which also lets go of a
        // list another instance may still hold.
        formOption_ = emptyProtobufList();
    }

    private void removeFormOption(int index) {
        ensureFormOptionIsMutable();
        // An index outside 0..size-1 throws from the list.
        formOption_.remove(index);
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
            throws java.io.IOException {
        // Fields are written in field-number order, and zero or empty scalars are left out so a
        // reader sees their defaults. For example, id_=5 writes tag byte 8 and then varint 5,
        // while id_=0 writes nothing.
        if (id_ != 0L) {
            output.writeInt64(1, id_);
        }
        if (!name_.isEmpty()) {
            output.writeString(2, getName());
        }
        if (teamId_ != 0L) {
            output.writeInt64(3, teamId_);
        }
        if (selected_ != 0L) {
            output.writeInt64(4, selected_);
        }
        // Each element becomes its own length-delimited field 5 record, in list order.
        for (int i = 0; i < formOption_.size(); i++) {
            output.writeMessage(5, formOption_.get(i));
        }
    }

    public int getSerializedSize() {
        // A value of -1 marks the size as not yet computed; once it is set, the cached size is
        // returned without reading the fields again.
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        // These checks must match writeTo exactly. Example: id_=1 and name_="ab" give 2 bytes for
        // the id (tag plus a one-byte varint) and 4 for the name (tag, length, two bytes), 6 in
        // total. A negative long costs 10 varint bytes plus its tag.
        if (id_ != 0L) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt64Size(1, id_);
        }
        if (!name_.isEmpty()) {
            size += com.google.protobuf.CodedOutputStream
                    .computeStringSize(2, getName());
        }
        if (teamId_ != 0L) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt64Size(3, teamId_);
        }
        if (selected_ != 0L) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt64Size(4, selected_);
        }
        for (int i = 0; i < formOption_.size(); i++) {
            size += com.google.protobuf.CodedOutputStream
                    .computeMessageSize(5, formOption_.get(i));
        }
        memoizedSerializedSize = size;
        return size;
    }

    public static WorkTag parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        // Every parse overload hands DEFAULT_INSTANCE to the library as the template; the field
        // decoding itself runs in the MERGE_FROM_STREAM case below.
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static WorkTag parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static WorkTag parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static WorkTag parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static WorkTag parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static WorkTag parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static WorkTag parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        // Reads a varint length prefix first, so several messages can be read one after another
        // from one stream.
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static WorkTag parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static WorkTag parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static WorkTag parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        // Starts from the frozen default, so a new builder holds id 0, an empty name and no form
        // options.
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(WorkTag prototype) {
        // Merges prototype into a fresh builder: its nonzero scalars and non-empty name are copied
        // over and its form options are appended.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Mutable front for WorkTag. Every setter calls copyOnWrite before delegating to the private
     * setter on instance, so the message being edited is the builder's own copy rather than
     * DEFAULT_INSTANCE or a message already returned by build.
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    WorkTag, Builder> implements
            WorkTagOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        public long getId() {
            return instance.getId();
        }

        public Builder setId(long value) {
            copyOnWrite();
            instance.setId(value);
            return this;
        }

        public Builder clearId() {
            copyOnWrite();
            instance.clearId();
            return this;
        }


        public java.lang.String getName() {
            return instance.getName();
        }

        public com.google.protobuf.ByteString
        getNameBytes() {
            return instance.getNameBytes();
        }

        public Builder setName(
                java.lang.String value) {
            copyOnWrite();
            instance.setName(value);
            return this;
        }

        public Builder clearName() {
            copyOnWrite();
            instance.clearName();
            return this;
        }

        public Builder setNameBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setNameBytes(value);
            return this;
        }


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


        public long getSelected() {
            return instance.getSelected();
        }

        public Builder setSelected(long value) {
            copyOnWrite();
            instance.setSelected(value);
            return this;
        }

        public Builder clearSelected() {
            copyOnWrite();
            instance.clearSelected();
            return this;
        }


        public java.util.List<WoFormOptions> getFormOptionList() {
            // Wrapped so callers cannot skip copyOnWrite by editing the instance's list directly.
            return java.util.Collections.unmodifiableList(
                    instance.getFormOptionList());
        }

        public int getFormOptionCount() {
            return instance.getFormOptionCount();
        }

        public WoFormOptions getFormOption(int index) {
            return instance.getFormOption(index);
        }

        public Builder setFormOption(
                int index, WoFormOptions value) {
            copyOnWrite();
            instance.setFormOption(index, value);
            return this;
        }

        public Builder setFormOption(
                int index, WoFormOptions.Builder builderForValue) {
            copyOnWrite();
            instance.setFormOption(index, builderForValue);
            return this;
        }

        public Builder addFormOption(WoFormOptions value) {
            copyOnWrite();
            instance.addFormOption(value);
            return this;
        }

        public Builder addFormOption(
                int index, WoFormOptions value) {
            copyOnWrite();
            instance.addFormOption(index, value);
            return this;
        }

        public Builder addFormOption(
                WoFormOptions.Builder builderForValue) {
            copyOnWrite();
            instance.addFormOption(builderForValue);
            return this;
        }

        public Builder addFormOption(
                int index, WoFormOptions.Builder builderForValue) {
            copyOnWrite();
            instance.addFormOption(index, builderForValue);
            return this;
        }

        public Builder addAllFormOption(
                Iterable<? extends WoFormOptions> values) {
            copyOnWrite();
            instance.addAllFormOption(values);
            return this;
        }

        public Builder clearFormOption() {
            copyOnWrite();
            instance.clearFormOption();
            return this;
        }

        public Builder removeFormOption(int index) {
            copyOnWrite();
            instance.removeFormOption(index);
            return this;
        }

    }

    /**
     * Single dispatch point the library calls to create instances, freeze them, merge, parse and
     * look up the parser; any case not listed throws UnsupportedOperationException.
     */
    @Override
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new WorkTag();
            }
            case IS_INITIALIZED: {
                // Any non-null result here counts as initialized, and WorkTag has no required
                // fields to check.
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // The list is the only member with mutable state of its own, so it is the only
                // thing frozen here.
                formOption_.makeImmutable();
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                WorkTag other = (WorkTag) arg1;
                // Each scalar passes a has-flag (nonzero or non-empty) for both sides. With the
                // merge visitor, a set value in other replaces ours and an unset one leaves ours
                // unchanged.
                id_ = visitor.visitLong(id_ != 0L, id_,
                        other.id_ != 0L, other.id_);
                name_ = visitor.visitString(!name_.isEmpty(), name_,
                        !other.name_.isEmpty(), other.name_);
                teamId_ = visitor.visitLong(teamId_ != 0L, teamId_,
                        other.teamId_ != 0L, other.teamId_);
                selected_ = visitor.visitLong(selected_ != 0L, selected_,
                        other.selected_ != 0L, other.selected_);
                // With the merge visitor the two lists are combined, with other's elements placed
                // after ours.
                formOption_ = visitor.visitList(formOption_, other.formOption_);
                if (visitor == MergeFromVisitor
                        .INSTANCE) {
                    bitField0_ |= other.bitField0_;
                }
                return this;
            }
            case MERGE_FROM_STREAM: {
                com.google.protobuf.CodedInputStream input =
                        (com.google.protobuf.CodedInputStream) arg0;
                com.google.protobuf.ExtensionRegistryLite extensionRegistry =
                        (com.google.protobuf.ExtensionRegistryLite) arg1;
                try {
                    boolean done = false;
                    while (!done) {
                        // Each tag is the field number shifted left by 3 plus the wire type: 8 is
                        // field 1 as a varint (1<<3|0), 18 is field 2 length-delimited (2<<3|2),
                        // and 24, 32 and 42 follow for fields 3, 4 and 5. Tag 0 means the end of
                        // input.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            default: {
                                // Unknown fields are skipped and dropped, not kept. If skipField
                                // returns false (an end-group tag), the loop also ends.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                            case 8: {

                                // If a scalar tag appears twice, the later value overwrites the
                                // earlier one, so the last occurrence wins.
                                id_ = input.readInt64();
                                break;
                            }
                            case 18: {
                                // Throws InvalidProtocolBufferException on bad UTF-8, which is
                                // caught below.
                                String s = input.readStringRequireUtf8();

                                name_ = s;
                                break;
                            }
                            case 24: {

                                teamId_ = input.readInt64();
                                break;
                            }
                            case 32: {

                                selected_ = input.readInt64();
                                break;
                            }
                            case 42: {
                                // Same copy-if-frozen step as ensureFormOptionIsMutable. It is
                                // needed because a parsed instance starts with the shared empty
                                // list.
                                if (!formOption_.isModifiable()) {
                                    formOption_ =
                                            GeneratedMessageLite.mutableCopy(formOption_);
                                }
                                formOption_.add(
                                        input.readMessage(WoFormOptions.parser(), extensionRegistry));
                                break;
                            }
                        }
                    }
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    // A RuntimeException wraps the checked error because dynamicMethod declares no
                    // checked exceptions; setUnfinishedMessage attaches the fields read so far.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (java.io.IOException e) {
                    // Plain IO errors are turned into InvalidProtocolBufferException with the same
                    // message, so the wrapper always carries one error type with the partial
                    // message attached.
                    throw new RuntimeException(
                            new com.google.protobuf.InvalidProtocolBufferException(
                                    e.getMessage()).setUnfinishedMessage(this));
                }
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked lazy creation: the volatile PARSER and the lock on WorkTag.class
                // ensure only one parser is built, even when several threads arrive at once.
                if (PARSER == null) {
                    synchronized (WorkTag.class) {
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


    private static final WorkTag DEFAULT_INSTANCE;

    static {
        // Built once at class load and then frozen, so builders and parses that start from it must
        // copy before writing.
        DEFAULT_INSTANCE = new WorkTag();
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static WorkTag getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * volatile so that a parser set by GET_PARSER is seen fully built by other threads.
     */
    private static volatile com.google.protobuf.Parser<WorkTag> PARSER;

    public static com.google.protobuf.Parser<WorkTag> parser() {
        // getParserForType asks dynamicMethod for GET_PARSER, so this returns the same lazily
        // created PARSER.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
