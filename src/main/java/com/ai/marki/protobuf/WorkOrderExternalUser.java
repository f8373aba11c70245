/*
 * Holds one record (a long work order id, several UTF-8 strings, an int named from, and a repeated
 * list of Template messages) and converts it to and from the protocol buffer wire format using the
 * lite runtime. The outer class is the immutable value. Its setters are private and reached only
 * through the nested Builder, which calls copyOnWrite before each change so a built message is
 * never altered. Parsing enters through the static parse methods, which hand DEFAULT_INSTANCE to
 * the runtime; the runtime then calls dynamicMethod to create a fresh instance, fill it through
 * MERGE_FROM_STREAM and freeze it with MAKE_IMMUTABLE. Serialization runs through
 * getSerializedSize and writeTo, which must skip and order fields identically.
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
 * The two generic parameters tie the runtime's parse, build and merge helpers to this class and
 * its Builder, which is why the static parse methods can cast the runtime's result back to this
 * type.
 */
public final class WorkOrderExternalUser extends
        GeneratedMessageLite<WorkOrderExternalUser, WorkOrderExternalUser.Builder> implements
        WorkOrderExternalUserOrBuilder {
    /**
     * Frozen empty message created once in the static block; every parse and every newBuilder call
     * starts from it as the prototype, and the clear methods read their default strings from it.
     */
    private static final WorkOrderExternalUser DEFAULT_INSTANCE;
    /**
     * Field numbers used on the wire; each becomes a tag equal to (number << 3) | wire type, so
     * field 5 as a length-delimited string gives (5 << 3) | 2 = 42, the value matched in
     * MERGE_FROM_STREAM.
     */
    public static final int ADDRESS_FIELD_NUMBER = 5;
    public static final int FROM_FIELD_NUMBER = 6;
    public static final int LOCATION_FIELD_NUMBER = 7;
    /**
     * Built lazily in GET_PARSER; volatile lets a thread that skips the lock still see a fully
     * constructed parser.
     */
    private static volatile Parser<WorkOrderExternalUser> PARSER = null;
    public static final int PHONE_FIELD_NUMBER = 4;
    public static final int TEMPLATEID_FIELD_NUMBER = 8;
    public static final int TEMPLATES_FIELD_NUMBER = 9;
    public static final int USERID_FIELD_NUMBER = 2;
    public static final int USERNAME_FIELD_NUMBER = 3;
    public static final int WORKORDERID_FIELD_NUMBER = 1;
    private int bitField0_;
    /**
     * Numeric fields default to 0, and 0 counts as unset: it is neither written by writeTo nor
     * counted in the size, and with the merge visitor it never overwrites a value.
     */
    private int from_;
    private long workOrderId_;
    /**
     * Strings start empty rather than null, and every setter rejects null, so the isEmpty checks
     * in serialization and merging never dereference null.
     */
    private String userId_ = "";
    private String username_ = "";
    private String phone_ = "";
    private String address_ = "";
    private String location_ = "";
    private String templateId_ = "";
    /**
     * Starts as the shared immutable empty list; ensureTemplatesIsMutable swaps in a private copy
     * before the first write, and MAKE_IMMUTABLE freezes the list again once the message is built.
     */
    private Internal.ProtobufList<Template> templates_ = emptyProtobufList();

    /**
     * Private, so instances come only from the static block, NEW_MUTABLE_INSTANCE and the Builder
     * machinery.
     */
    private WorkOrderExternalUser() {
    }

    /**
     * Appends the elements in iteration order after ensuring the list is writable, so any
     * templates already present keep their positions.
     */
    private void addAllTemplates(Iterable<? extends Template> iterable) {
        ensureTemplatesIsMutable();
        AbstractMessageLite.addAll(iterable, this.templates_);
    }

    /**
     * The null check runs before the list is copied or changed, so a null argument throws
     * NullPointerException and leaves templates_ exactly as it was.
     */
    private void addTemplates(Template template) {
        Objects.requireNonNull(template);
        ensureTemplatesIsMutable();
        this.templates_.add(template);
    }

    /**
     * isModifiable is false both for the shared empty list and for a list frozen by
     * MAKE_IMMUTABLE; mutableCopy gives this instance its own list, so a write never reaches
     * DEFAULT_INSTANCE or another message that still refers to the old list.
     */
    private void ensureTemplatesIsMutable() {
        if (!this.templates_.isModifiable()) {
            this.templates_ = mutableCopy(this.templates_);
        }
    }

    /**
     * toBuilder on the frozen default returns a Builder whose copyOnWrite clones before the first
     * change, so the default instance itself is never modified.
     */
    public static WorkOrderExternalUser.Builder newBuilder() {
        return (WorkOrderExternalUser.Builder) ((GeneratedMessageLite.Builder) DEFAULT_INSTANCE.toBuilder());
    }

    /**
     * Reads a varint length prefix and then exactly that many bytes, which lets several messages
     * be read one after another from the same stream.
     */
    public static WorkOrderExternalUser parseDelimitedFrom(InputStream inputStream)
            throws IOException {
        return (WorkOrderExternalUser) parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    /**
     * Malformed input, including invalid UTF-8 in any string field, is reported as
     * InvalidProtocolBufferException rather than producing a partial message.
     */
    public static WorkOrderExternalUser parseFrom(ByteString byteString)
            throws InvalidProtocolBufferException {
        return (WorkOrderExternalUser) parseFrom(DEFAULT_INSTANCE, byteString);
    }

    /**
     * Later templates shift down by one place; an index outside 0 to count minus 1 throws
     * IndexOutOfBoundsException from the list.
     */
    private void removeTemplates(int i) {
        ensureTemplatesIsMutable();
        this.templates_.remove(i);
    }

    /**
     * Rejecting null keeps the never-null invariant; an empty value is accepted and simply means
     * the field is left out when writing.
     */
    private void setAddress(String value) {
        Objects.requireNonNull(value);
        this.address_ = value;
    }

    /**
     * checkByteStringIsUtf8 throws IllegalArgumentException for malformed UTF-8 before the
     * assignment, so the field is never left holding a lossy decode; the other Bytes setters
     * follow the same order.
     */
    private void setAddressBytes(ByteString byteString) {
        Objects.requireNonNull(byteString);
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.address_ = byteString.toStringUtf8();
    }

    private void setLocation(String value) {
        Objects.requireNonNull(value);
        this.location_ = value;
    }

    private void setLocationBytes(ByteString byteString) {
        Objects.requireNonNull(byteString);
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.location_ = byteString.toStringUtf8();
    }

    private void setPhone(String value) {
        Objects.requireNonNull(value);
        this.phone_ = value;
    }

    private void setPhoneBytes(ByteString byteString) {
        Objects.requireNonNull(byteString);
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.phone_ = byteString.toStringUtf8();
    }

    private void setTemplateId(String value) {
        Objects.requireNonNull(value);
        this.templateId_ = value;
    }

    private void setTemplateIdBytes(ByteString byteString) {
        Objects.requireNonNull(byteString);
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.templateId_ = byteString.toStringUtf8();
    }

    /**
     * Replaces in place, so the count does not change; the index must already exist, and the null
     * check comes before the list is copied.
     */
    private void setTemplates(int i, Template template) {
        Objects.requireNonNull(template);
        ensureTemplatesIsMutable();
        this.templates_.set(i, template);
    }

    private void setUserId(String value) {
        Objects.requireNonNull(value);
        this.userId_ = value;
    }

    private void setUserIdBytes(ByteString byteString) {
        Objects.requireNonNull(byteString);
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.userId_ = byteString.toStringUtf8();
    }

    private void setUsername(String value) {
        Objects.requireNonNull(value);
        this.username_ = value;
    }

    private void setUsernameBytes(ByteString byteString) {
        Objects.requireNonNull(byteString);
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.username_ = byteString.toStringUtf8();
    }

    /**
     * Single entry point the lite runtime calls for reflective work. The first and second
     * arguments depend on the operation: a visitor and the other message for VISIT, a stream and
     * extension registry for MERGE_FROM_STREAM. Operations not listed throw
     * UnsupportedOperationException.
     */
    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object first,
                                      Object second) {
        switch (methodToInvoke) {
            default:
                throw new UnsupportedOperationException();
            case NEW_MUTABLE_INSTANCE:
                return new WorkOrderExternalUser();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                // Only the list needs freezing, since strings and primitives cannot be changed in
                // place; after this, writes to the list throw UnsupportedOperationException.
                this.templates_.makeImmutable();
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT:
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) first;
                WorkOrderExternalUser workOrderExternalUser = (WorkOrderExternalUser) second;
                // Each field is merged or compared separately. The presence flags are non-zero or
                // non-empty tests, so with the merge visitor a field that is 0 or empty in the
                // other message leaves this message's value unchanged; otherwise the other value
                // wins.
                this.workOrderId_ = visitor.visitLong(this.workOrderId_ != 0, this.workOrderId_,
                        workOrderExternalUser.workOrderId_ != 0,
                        workOrderExternalUser.workOrderId_);
                this.userId_ = visitor.visitString(!this.userId_.isEmpty(), this.userId_,
                        !workOrderExternalUser.userId_.isEmpty(), workOrderExternalUser.userId_);
                this.username_ = visitor.visitString(!this.username_.isEmpty(), this.username_,
                        !workOrderExternalUser.username_.isEmpty(), workOrderExternalUser.username_);
                this.phone_ = visitor.visitString(!this.phone_.isEmpty(), this.phone_,
                        !workOrderExternalUser.phone_.isEmpty(), workOrderExternalUser.phone_);
                this.address_ = visitor.visitString(!this.address_.isEmpty(), this.address_,
                        !workOrderExternalUser.address_.isEmpty(), workOrderExternalUser.address_);
                this.from_ = visitor.visitInt(this.from_ != 0, this.from_,
                        workOrderExternalUser.from_ != 0, workOrderExternalUser.from_);
                this.location_ = visitor.visitString(!this.location_.isEmpty(), this.location_,
                        !workOrderExternalUser.location_.isEmpty(), workOrderExternalUser.location_);
                this.templateId_ = ((GeneratedMessageLite.Visitor) visitor).visitString(!this.templateId_.isEmpty(),
                        this.templateId_, !workOrderExternalUser.templateId_.isEmpty(),
                        workOrderExternalUser.templateId_);
                // With the merge visitor the other message's templates are appended after this
                // message's templates instead of replacing them, so merging a message with itself
                // doubles the list.
                this.templates_ = ((GeneratedMessageLite.Visitor) visitor).visitList(this.templates_,
                        workOrderExternalUser.templates_);
                if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                    this.bitField0_ |= workOrderExternalUser.bitField0_;
                }
                return this;
            case MERGE_FROM_STREAM:
                CodedInputStream codedInputStream = (CodedInputStream) first;
                ExtensionRegistryLite extensionRegistryLite = (ExtensionRegistryLite) second;
                boolean done = false;
                // Runs once per field read. A later occurrence of a scalar or string field
                // overwrites an earlier one, while every occurrence of field 9 appends another
                // template.
                while (!done) {
                    try {
                        int readTag = codedInputStream.readTag();
                        // readTag returns 0 at end of input, which ends the loop normally.
                        if (readTag != 0) {
                            // The tags tested are (field << 3) | wire type: 8 is field 1 as a
                            // varint, 18 through 42 and 58 through 74 are fields 2 to 5 and 7 to 9
                            // length-delimited, and 48 is field 6 as a varint.
                            if (readTag != 8) {
                                if (readTag != 18) {
                                    if (readTag != 26) {
                                        if (readTag != 34) {
                                            if (readTag != 42) {
                                                if (readTag != 48) {
                                                    if (readTag != 58) {
                                                        if (readTag != 66) {
                                                            if (readTag != 74) {
                                                                // Unrecognised tags are skipped, and so is a known
                                                                // field number sent with an unexpected wire type.
                                                                // skipField returns false on an end-group tag, which
                                                                // also ends this message.
                                                                if (!codedInputStream.skipField(readTag)) {
                                                                    done = true;
                                                                }
                                                            } else {
                                                                // The list may still be the shared empty list or a
                                                                // frozen one, so it is copied before the first add.
                                                                if (!this.templates_.isModifiable()) {
                                                                    this.templates_ = GeneratedMessageLite.mutableCopy(this.templates_);
                                                                }
                                                                // readMessage reads a length prefix and parses that
                                                                // many bytes as a nested Template using its own
                                                                // parser, passing the registry through.
                                                                this.templates_.add(codedInputStream.readMessage(Template.parser(), extensionRegistryLite));
                                                            }
                                                        } else {
                                                            // readStringRequireUtf8 throws
                                                            // InvalidProtocolBufferException on malformed UTF-8
                                                            // instead of substituting replacement characters.
                                                            this.templateId_ = codedInputStream.readStringRequireUtf8();
                                                        }
                                                    } else {
                                                        this.location_ = codedInputStream.readStringRequireUtf8();
                                                    }
                                                } else {
                                                    // A negative int32 arrives as a ten-byte
                                                    // sign-extended varint and is read back to the same
                                                    // int, so -1 round-trips.
                                                    this.from_ = codedInputStream.readInt32();
                                                }
                                            } else {
                                                this.address_ = codedInputStream.readStringRequireUtf8();
                                            }
                                        } else {
                                            this.phone_ = codedInputStream.readStringRequireUtf8();
                                        }
                                    } else {
                                        this.username_ = codedInputStream.readStringRequireUtf8();
                                    }
                                } else {
                                    this.userId_ = codedInputStream.readStringRequireUtf8();
                                }
                            } else {
                                this.workOrderId_ = codedInputStream.readInt64();
                            }
                        } else {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        // A plain IOException is first converted to InvalidProtocolBufferException
                        // so that callers always find the same exception type inside the wrapper.
                        throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage())
                                .setUnfinishedMessage(this));
                    } catch (Throwable t) {
                        throw t;
                    }
                }
                break;
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // The unlocked check avoids synchronizing on every call once the parser exists;
                // the recheck under the lock stops two threads from each creating a parser.
                if (PARSER == null) {
                    synchronized (WorkOrderExternalUser.class) {
                        if (PARSER == null) {
                            // This parser builds each result from the default instance by way of
                            // NEW_MUTABLE_INSTANCE and then fills it through MERGE_FROM_STREAM.
                            PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
        }
        return DEFAULT_INSTANCE;
    }

    /**
     * The result is cached in memoizedSerializedSize, with -1 meaning not yet computed. The cache
     * is only sound because a built message is frozen, and the total must equal what writeTo
     * emits, because an enclosing message writes this number as the length prefix.
     */
    @Override
    public int getSerializedSize() {
        int memoized = this.memoizedSerializedSize;
        if (memoized != -1) {
            return memoized;
        }
        long workOrderId = this.workOrderId_;
        // Each present field costs its tag plus its payload. With workOrderId 5, that is 1 tag
        // byte plus 1 varint byte = 2; a userId of "ab" adds 1 tag, 1 length and 2 bytes = 4, for
        // a total of 6. Zero and empty values add nothing, so a default message has size 0.
        int size = workOrderId != 0
                ? 0 + CodedOutputStream.computeInt64Size(1, workOrderId) : 0;
        if (!this.userId_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(2, getUserId());
        }
        if (!this.username_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(3, getUsername());
        }
        if (!this.phone_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(4, getPhone());
        }
        if (!this.address_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(5, getAddress());
        }
        int from = this.from_;
        if (from != 0) {
            // A negative value is counted as a ten-byte varint plus the tag byte, so from = -1
            // costs 11 bytes.
            size += CodedOutputStream.computeInt32Size(6, from);
        }
        if (!this.location_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(7, getLocation());
        }
        if (!this.templateId_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(8, getTemplateId());
        }
        // Each template adds its tag, a varint length and its own serialized size; every element
        // is counted, even one whose own size is 0.
        for (int i = 0; i < this.templates_.size(); i++) {
            size += CodedOutputStream.computeMessageSize(9, this.templates_.get(i));
        }
        this.memoizedSerializedSize = size;
        return size;
    }

    /**
     * Fields are written in ascending field number with exactly the same zero and empty tests as
     * getSerializedSize. Changing a condition in one method but not the other makes the
     * precomputed length disagree with the bytes actually written.
     */
    @Override
    public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
        long workOrderId = this.workOrderId_;
        if (workOrderId != 0) {
            codedOutputStream.writeInt64(1, workOrderId);
        }
        if (!this.userId_.isEmpty()) {
            codedOutputStream.writeString(2, getUserId());
        }
        if (!this.username_.isEmpty()) {
            codedOutputStream.writeString(3, getUsername());
        }
        if (!this.phone_.isEmpty()) {
            codedOutputStream.writeString(4, getPhone());
        }
        if (!this.address_.isEmpty()) {
            codedOutputStream.writeString(5, getAddress());
        }
        int from = this.from_;
        if (from != 0) {
            codedOutputStream.writeInt32(6, from);
        }
        if (!this.location_.isEmpty()) {
            codedOutputStream.writeString(7, getLocation());
        }
        if (!this.templateId_.isEmpty()) {
            codedOutputStream.writeString(8, getTemplateId());
        }
        for (int i = 0; i < this.templates_.size(); i++) {
            codedOutputStream.writeMessage(9, this.templates_.get(i));
        }
    }

    /**
     * Edits a private instance held by the library Builder. copyOnWrite runs before every change,
     * so an instance already returned by build() is cloned rather than edited. Each mutator
     * returns this for chaining, and each getter reads straight from the current instance.
     */
    public static final class Builder extends GeneratedMessageLite.Builder<WorkOrderExternalUser, Builder>
            implements WorkOrderExternalUserOrBuilder {
        private Builder() {
            super(WorkOrderExternalUser.DEFAULT_INSTANCE);
        }

        public Builder addAllTemplates(Iterable<? extends Template> values) {
            copyOnWrite();
            ((WorkOrderExternalUser) this.instance).addAllTemplates(values);
            return this;
        }

        public Builder addTemplates(Template value) {
            copyOnWrite();
            ((WorkOrderExternalUser) this.instance).addTemplates(value);
            return this;
        }

        /**
         * Clearing restores the protocol default, which also drops the field from serialized
         * output; reading it back gives the default, not null.
         */
        public Builder clearAddress() {
            copyOnWrite();
            ((WorkOrderExternalUser) this.instance).clearAddress();
            return this;
        }

        public Builder clearFrom() {
            copyOnWrite();
            ((WorkOrderExternalUser) this.instance).clearFrom();
            return this;
        }

        public Builder clearLocation() {
            copyOnWrite();
            ((WorkOrderExternalUser) this.instance).clearLocation();
            return this;
        }

        public Builder clearPhone() {
            copyOnWrite();
            ((WorkOrderExternalUser) this.instance).clearPhone();
            return this;
        }

        public Builder clearTemplateId() {
            copyOnWrite();
            ((WorkOrderExternalUser) this.instance).clearTemplateId();
            return this;
        }

        public Builder clearTemplates() {
            copyOnWrite();
            ((WorkOrderExternalUser) this.instance).clearTemplates();
            return this;
        }

        public Builder clearUserId() {
            copyOnWrite();
            ((WorkOrderExternalUser) this.instance).clearUserId();
            return this;
        }

        public Builder clearUsername() {
            copyOnWrite();
            ((WorkOrderExternalUser) this.instance).clearUsername();
            return this;
        }

        public Builder clearWorkOrderId() {
            copyOnWrite();
            ((WorkOrderExternalUser) this.instance).clearWorkOrderId();
            return this;
        }

        @Override
        public String getAddress() {
            return ((WorkOrderExternalUser) this.instance).getAddress();
        }

        @Override
        public ByteString getAddressBytes() {
            return ((WorkOrderExternalUser) this.instance).getAddressBytes();
        }

        @Override
        public int getFrom() {
            return ((WorkOrderExternalUser) this.instance).getFrom();
        }

        @Override
        public String getLocation() {
            return ((WorkOrderExternalUser) this.instance).getLocation();
        }

        @Override
        public ByteString getLocationBytes() {
            return ((WorkOrderExternalUser) this.instance).getLocationBytes();
        }

        @Override
        public String getPhone() {
            return ((WorkOrderExternalUser) this.instance).getPhone();
        }

        @Override
        public ByteString getPhoneBytes() {
            return ((WorkOrderExternalUser) this.instance).getPhoneBytes();
        }

        @Override
        public String getTemplateId() {
            return ((WorkOrderExternalUser) this.instance).getTemplateId();
        }

        @Override
        public ByteString getTemplateIdBytes() {
            return ((WorkOrderExternalUser) this.instance).getTemplateIdBytes();
        }

        /**
         * The index must be within 0 to count minus 1, or the list throws.
         */
        @Override
        public Template getTemplates(int i) {
            return ((WorkOrderExternalUser) this.instance).getTemplates(i);
        }

        @Override
        public int getTemplatesCount() {
            return ((WorkOrderExternalUser) this.instance).getTemplatesCount();
        }

        @Override
        public List<Template> getTemplatesList() {
            // Wrapped read-only so callers cannot change the builder's list directly, which would
            // bypass copyOnWrite.
            return Collections.unmodifiableList(((WorkOrderExternalUser) this.instance).getTemplatesList());
        }

        @Override
        public String getUserId() {
            return ((WorkOrderExternalUser) this.instance).getUserId();
        }

        @Override
        public ByteString getUserIdBytes() {
            return ((WorkOrderExternalUser) this.instance).getUserIdBytes();
        }

        @Override
        public String getUsername() {
            return ((WorkOrderExternalUser) this.instance).getUsername();
        }

        @Override
        public ByteString getUsernameBytes() {
            return ((WorkOrderExternalUser) this.instance).getUsernameBytes();
        }

        @Override
        public long getWorkOrderId() {
            return ((WorkOrderExternalUser) this.instance).getWorkOrderId();
        }

        public Builder removeTemplates(int i) {
            copyOnWrite();
            ((WorkOrderExternalUser) this.instance).removeTemplates(i);
            return this;
        }

        public Builder setAddress(String value) {
            copyOnWrite();
            ((WorkOrderExternalUser) this.instance).setAddress(value);
            return this;
        }

        public Builder setAddressBytes(ByteString value) {
            copyOnWrite();
            ((WorkOrderExternalUser) this.instance).setAddressBytes(value);
            return this;
        }

        public Builder setFrom(int value) {
            copyOnWrite();
            ((WorkOrderExternalUser) this.instance).setFrom(value);
            return this;
        }

        public Builder setLocation(String value) {
            copyOnWrite();
            ((WorkOrderExternalUser) this.instance).setLocation(value);
            return this;
        }

        public Builder setLocationBytes(ByteString value) {
            copyOnWrite();
            ((WorkOrderExternalUser) this.instance).setLocationBytes(value);
            return this;
        }

        public Builder setPhone(String value) {
            copyOnWrite();
            ((WorkOrderExternalUser) this.instance).setPhone(value);
            return this;
        }

        public Builder setPhoneBytes(ByteString value) {
            copyOnWrite();
            ((WorkOrderExternalUser) this.instance).setPhoneBytes(value);
            return this;
        }

        public Builder setTemplateId(String value) {
            copyOnWrite();
            ((WorkOrderExternalUser) this.instance).setTemplateId(value);
            return this;
        }

        public Builder setTemplateIdBytes(ByteString value) {
            copyOnWrite();
            ((WorkOrderExternalUser) this.instance).setTemplateIdBytes(value);
            return this;
        }

        public Builder setTemplates(int i, Template template) {
            copyOnWrite();
            ((WorkOrderExternalUser) this.instance).setTemplates(i, template);
            return this;
        }

        public Builder setUserId(String value) {
            copyOnWrite();
            ((WorkOrderExternalUser) this.instance).setUserId(value);
            return this;
        }

        public Builder setUserIdBytes(ByteString value) {
            copyOnWrite();
            ((WorkOrderExternalUser) this.instance).setUserIdBytes(value);
            return this;
        }

        public Builder setUsername(String value) {
            copyOnWrite();
            ((WorkOrderExternalUser) this.instance).setUsername(value);
            return this;
        }

        public Builder setUsernameBytes(ByteString value) {
            copyOnWrite();
            ((WorkOrderExternalUser) this.instance).setUsernameBytes(value);
            return this;
        }

        /**
         * Zero is accepted but equals the default, so it is not written and reads back as 0 after
         * a round trip.
         */
        public Builder setWorkOrderId(long value) {
            copyOnWrite();
            ((WorkOrderExternalUser) this.instance).setWorkOrderId(value);
            return this;
        }

        public Builder addTemplates(int i, Template template) {
            copyOnWrite();
            ((WorkOrderExternalUser) this.instance).addTemplates(i, template);
            return this;
        }

        /**
         * The nested builder is built at call time, so the stored element is a snapshot; later
         * changes to builderForValue do not reach this list.
         */
        public Builder setTemplates(int i, Template.Builder builderForValue) {
            copyOnWrite();
            ((WorkOrderExternalUser) this.instance).setTemplates(i, builderForValue);
            return this;
        }

        public Builder addTemplates(Template.Builder builderForValue) {
            copyOnWrite();
            ((WorkOrderExternalUser) this.instance).addTemplates(builderForValue);
            return this;
        }

        public Builder addTemplates(int i, Template.Builder builderForValue) {
            copyOnWrite();
            ((WorkOrderExternalUser) this.instance).addTemplates(i, builderForValue);
            return this;
        }
    }

    private void clearAddress() {
        this.address_ = getDefaultInstance().getAddress();
    }

    private void clearFrom() {
        this.from_ = 0;
    }

    private void clearLocation() {
        this.location_ = getDefaultInstance().getLocation();
    }

    private void clearPhone() {
        this.phone_ = getDefaultInstance().getPhone();
    }

    private void clearTemplateId() {
        this.templateId_ = getDefaultInstance().getTemplateId();
    }

    /**
     * Assigns the shared empty list instead of clearing in place, so a list another message still
     * refers to is left untouched; the next add makes a fresh copy.
     */
    private void clearTemplates() {
        this.templates_ = emptyProtobufList();
    }

    private void clearUserId() {
        this.userId_ = getDefaultInstance().getUserId();
    }

    private void clearUsername() {
        this.username_ = getDefaultInstance().getUsername();
    }

    private void clearWorkOrderId() {
        this.workOrderId_ = 0L;
    }

    public static WorkOrderExternalUser getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Goes through GET_PARSER, so the first call anywhere creates the shared parser.
     */
    public static Parser<WorkOrderExternalUser> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setFrom(int value) {
        this.from_ = value;
    }

    private void setWorkOrderId(long value) {
        this.workOrderId_ = value;
    }

    @Override
    public String getAddress() {
        return this.address_;
    }

    @Override
    public ByteString getAddressBytes() {
        // Encodes a new ByteString on every call; no bytes are cached, so each call repeats the
        // UTF-8 encoding of the stored string.
        return ByteString.copyFromUtf8(this.address_);
    }

    @Override
    public int getFrom() {
        return this.from_;
    }

    @Override
    public String getLocation() {
        return this.location_;
    }

    @Override
    public ByteString getLocationBytes() {
        return ByteString.copyFromUtf8(this.location_);
    }

    @Override
    public String getPhone() {
        return this.phone_;
    }

    @Override
    public ByteString getPhoneBytes() {
        return ByteString.copyFromUtf8(this.phone_);
    }

    @Override
    public String getTemplateId() {
        return this.templateId_;
    }

    @Override
    public ByteString getTemplateIdBytes() {
        return ByteString.copyFromUtf8(this.templateId_);
    }

    @Override
    public Template getTemplates(int i) {
        return this.templates_.get(i);
    }

    @Override
    public int getTemplatesCount() {
        return this.templates_.size();
    }

    @Override
    public List<Template> getTemplatesList() {
        // Returns the live list itself. On a built message the list is frozen, so writes through
        // it throw, but on a builder's instance it is the working list.
        return this.templates_;
    }

    public TemplateOrBuilder getTemplatesOrBuilder(int i) {
        // Same element as getTemplates(i), returned through its read-only interface type.
        return this.templates_.get(i);
    }

    public List<? extends TemplateOrBuilder> getTemplatesOrBuilderList() {
        return this.templates_;
    }

    @Override
    public String getUserId() {
        return this.userId_;
    }

    @Override
    public ByteString getUserIdBytes() {
        return ByteString.copyFromUtf8(this.userId_);
    }

    @Override
    public String getUsername() {
        return this.username_;
    }

    @Override
    public ByteString getUsernameBytes() {
        return ByteString.copyFromUtf8(this.username_);
    }

    @Override
    public long getWorkOrderId() {
        return this.workOrderId_;
    }

    static {
        // Created and frozen once when the class loads, so the default's template list is
        // immutable from the start and every other instance can safely use it as the prototype.
        WorkOrderExternalUser workOrderExternalUser = new WorkOrderExternalUser();
        DEFAULT_INSTANCE = workOrderExternalUser;
        workOrderExternalUser.makeImmutable();
    }

    public static WorkOrderExternalUser.Builder newBuilder(WorkOrderExternalUser workOrderExternalUser) {
        // Starts from the default and then merges rather than copying fields, so zero or empty
        // values in the argument stay at the default and its templates are appended to an empty
        // list, giving a builder equal to the argument.
        return (WorkOrderExternalUser.Builder) ((WorkOrderExternalUser.Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(workOrderExternalUser);
    }

    public static WorkOrderExternalUser parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite)
            throws IOException {
        return (WorkOrderExternalUser) parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static WorkOrderExternalUser parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite)
            throws InvalidProtocolBufferException {
        // Same as the one-argument form, except the registry is passed down to nested Template
        // parsing.
        return (WorkOrderExternalUser) parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static WorkOrderExternalUser parseFrom(byte[] bytes)
            throws InvalidProtocolBufferException {
        return (WorkOrderExternalUser) parseFrom(DEFAULT_INSTANCE, bytes);
    }

    /**
     * Inserts at i and shifts later elements up; i may equal the count to append at the end, and
     * anything larger throws IndexOutOfBoundsException.
     */
    private void addTemplates(int i, Template template) {
        Objects.requireNonNull(template);
        ensureTemplatesIsMutable();
        this.templates_.add(i, template);
    }

    public static WorkOrderExternalUser parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistryLite)
            throws InvalidProtocolBufferException {
        return (WorkOrderExternalUser) parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistryLite);
    }

    private void setTemplates(int i, Template.Builder builder) {
        ensureTemplatesIsMutable();
        // build() runs now, so the element stored is a finished Template rather than the builder.
        this.templates_.set(i, builder.build());
    }

    public static WorkOrderExternalUser parseFrom(InputStream inputStream)
            throws IOException {
        return (WorkOrderExternalUser) parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static WorkOrderExternalUser parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite)
            throws IOException {
        return (WorkOrderExternalUser) parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    private void addTemplates(Template.Builder builder) {
        ensureTemplatesIsMutable();
        this.templates_.add(builder.build());
    }

    public static WorkOrderExternalUser parseFrom(CodedInputStream codedInputStream)
            throws IOException {
        // Reads until the coded stream ends or yields tag 0, with no length prefix, unlike
        // parseDelimitedFrom.
        return (WorkOrderExternalUser) parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static WorkOrderExternalUser parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite)
            throws IOException {
        return (WorkOrderExternalUser) parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    private void addTemplates(int i, Template.Builder builder) {
        ensureTemplatesIsMutable();
        // The builder is built before insertion; the same index rules as the Template overload
        // apply.
        this.templates_.add(i, builder.build());
    }
}
