/*
 * Holds one protobuf-lite message with ten fields: a team id, a text content, a list of image
 * strings, an EWorkOrderType enum kept as its raw number, an int from, a long fromUid, two
 * optional nested messages (WorkOrderExternalUser and WorkerInfo), and two repeated nested lists
 * (AttachInfo and WorkMediumInfo). All mutation goes through the nested Builder. Each Builder
 * setter first calls copyOnWrite and then a private setter on the builder's own instance, so a
 * message that has already been built is never changed. Serialization runs through writeTo and
 * getSerializedSize, which skip scalars at their default value and nested messages that are null.
 * Parsing, merging, freezing and parser creation all go through the single dynamicMethod switch,
 * which GeneratedMessageLite calls with a MethodToInvoke code.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

/**
 * Protobuf type {@code com.ai.marki.protobuf.AddWorkOrderFromExternal}
 */
public final class AddWorkOrderFromExternal extends
        GeneratedMessageLite<AddWorkOrderFromExternal, AddWorkOrderFromExternal.Builder>
        implements AddWorkOrderFromExternalOrBuilder {
    /**
     * Shared instance with every field at its default, frozen in the static block. newBuilder, the
     * parseFrom helpers and the parser all use it as a template, and clearContent reads its
     * content. The getters for externalUser and workerInfo return the nested types' own default
     * instances when those fields are null.
     */
    private static final AddWorkOrderFromExternal DEFAULT_INSTANCE;
    /**
     * Field numbers from the schema. The parse loop matches on the combined tag, which is (number
     * << 3) | wire type. For example, field 1 as a varint gives tag 8, and field 10 as a
     * length-delimited message gives (10 << 3) | 2 = 82.
     */
    public static final int TEAMID_FIELD_NUMBER = 1;
    public static final int CONTENT_FIELD_NUMBER = 2;
    public static final int IMAGES_FIELD_NUMBER = 3;
    public static final int TYPE_FIELD_NUMBER = 4;
    public static final int FROM_FIELD_NUMBER = 5;
    public static final int FROMUID_FIELD_NUMBER = 6;
    public static final int EXTERNALUSER_FIELD_NUMBER = 7;
    public static final int WORKERINFO_FIELD_NUMBER = 8;
    public static final int ATTACHS_FIELD_NUMBER = 9;
    public static final int MEDIA_FIELD_NUMBER = 10;
    /**
     * Created lazily in the GET_PARSER case. It is volatile so the double-checked lock there
     * publishes a fully built parser to other threads.
     */
    private static volatile com.google.protobuf.Parser<AddWorkOrderFromExternal> PARSER;
    private int bitField0_;
    /**
     * Zero is the default, and writeTo and getSerializedSize both leave out a zero value, so zero
     * and "not set" look the same on the wire.
     */
    private long teamID_;
    /**
     * Never null, because every setter rejects null and clearContent restores the default
     * instance's value rather than assigning null.
     */
    private String content_ = "";
    /**
     * Starts as the shared, unmodifiable empty list. ensureImagesIsMutable swaps in a private copy
     * before the first write, so the shared list is never altered.
     */
    private com.google.protobuf.Internal.ProtobufList<String> images_ = emptyProtobufList();
    /**
     * Holds the raw enum number, not the enum constant, so numbers that EWorkOrderType does not
     * define are kept and written back unchanged.
     */
    private int type_;
    private int from_;
    private long fromUid_;
    /**
     * null means absent. hasExternalUser tests exactly that, and writeTo skips field 7 while it is
     * null.
     */
    private WorkOrderExternalUser externalUser_;
    private WorkerInfo workerInfo_;
    /**
     * Like images_, both nested lists start unmodifiable and are copied before the first write.
     * They are frozen again by MAKE_IMMUTABLE.
     */
    private com.google.protobuf.Internal.ProtobufList<AttachInfo> attachs_ = emptyProtobufList();
    private com.google.protobuf.Internal.ProtobufList<WorkMediumInfo> media_ = emptyProtobufList();

    static {
        // Built with the private constructor, so every field starts at its Java or initializer
        // default.
        DEFAULT_INSTANCE = new AddWorkOrderFromExternal();
        // Freezing the lists here stops any caller from mutating the shared default through
        // getImagesList or the other list getters.
        DEFAULT_INSTANCE.makeImmutable();
    }

    /**
     * Private, so new instances come only from this class: the static block, the
     * NEW_MUTABLE_INSTANCE case, or builders copying an instance.
     */
    private AddWorkOrderFromExternal() {
    }

    public static AddWorkOrderFromExternal getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Delegates to the GET_PARSER case of dynamicMethod, so every call returns the same lazily
     * created parser.
     */
    public static com.google.protobuf.Parser<AddWorkOrderFromExternal> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static Builder newBuilder() {
        // toBuilder reaches the NEW_BUILDER case, which returns this class's Builder, so the cast
        // always holds.
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(AddWorkOrderFromExternal prototype) {
        // Starts from the default and merges the prototype in. Scalars the prototype holds at a
        // non-default value are copied, and its list entries are appended to the empty lists.
        return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    public static AddWorkOrderFromExternal parseFrom(com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        // Each parseFrom overload hands DEFAULT_INSTANCE to the inherited static helper as the
        // template, and that helper drives the MERGE_FROM_STREAM case. Malformed input surfaces as
        // InvalidProtocolBufferException.
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static AddWorkOrderFromExternal parseFrom(com.google.protobuf.ByteString data,
                                                     com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        // The registry is passed down to readMessage for the nested fields 7 to 10.
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static AddWorkOrderFromExternal parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        // A byte array must hold exactly one message with no length prefix. Bytes read after the
        // message's fields are read as more fields.
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static AddWorkOrderFromExternal parseFrom(byte[] data,
                                                     com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static AddWorkOrderFromExternal parseFrom(java.io.InputStream input) throws java.io.IOException {
        // Reads the stream to its end as a single message. Use parseDelimitedFrom when several
        // messages share one stream.
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static AddWorkOrderFromExternal parseFrom(java.io.InputStream input,
                                                     com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static AddWorkOrderFromExternal parseDelimitedFrom(java.io.InputStream input) throws java.io.IOException {
        // Expects a varint byte count before the message bytes, as writeDelimitedTo produces, and
        // reads only that many bytes. This lets several messages be read one after another from
        // one stream.
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static AddWorkOrderFromExternal parseDelimitedFrom(java.io.InputStream input,
                                                              com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static AddWorkOrderFromExternal parseFrom(com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        // Reads tags from the given CodedInputStream until it reports end of input (tag 0).
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static AddWorkOrderFromExternal parseFrom(com.google.protobuf.CodedInputStream input,
                                                     com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    @Override
    public long getTeamID() {
        // Returns 0 both when teamID was never set and when it was set to 0.
        return teamID_;
    }

    /**
     * Private. It is called only by Builder.setTeamID, after that Builder has made its instance a
     * private copy.
     */
    private void setTeamID(long value) {
        teamID_ = value;
    }

    private void clearTeamID() {
        // Resetting to 0 also drops field 1 from the serialized output, since writeTo skips zero.
        teamID_ = 0L;
    }

    /**
     * <code>string content = 2;</code>
     */
    @Override
    public String getContent() {
        return content_;
    }

    /**
     * <code>string content = 2;</code>
     */
    @Override
    public com.google.protobuf.ByteString getContentBytes() {
        // Encodes content_ into a new ByteString on every call, so repeated calls each pay for the
        // UTF-8 encoding.
        return com.google.protobuf.ByteString.copyFromUtf8(content_);
    }

    /**
     * <code>string content = 2;</code>
     */
    private void setContent(String value) {
        // A null content is refused here, which keeps the invariant that content_ is never null.
        if (value == null) {
            throw new NullPointerException();
        }

        content_ = value;
    }

    /**
     * <code>string content = 2;</code>
     */
    private void setContentBytes(com.google.protobuf.ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // Rejects bytes that are not valid UTF-8 before decoding, so content_ always round-trips
        // to the same bytes.
        checkByteStringIsUtf8(value);

        content_ = value.toStringUtf8();
    }

    /**
     * <code>string content = 2;</code>
     */
    private void clearContent() {

        // Taking the default instance's value keeps content_ non-null and equal to what an unset
        // field reads as.
        content_ = getDefaultInstance().getContent();
    }

    /**
     * <code>repeated string images = 3;</code>
     */
    @Override
    public java.util.List<String>
    getImagesList() {
        // Returns the internal list itself, not a copy. On a built message it has been frozen by
        // MAKE_IMMUTABLE, so callers can read it but not change it.
        return images_;
    }

    /**
     * <code>repeated string images = 3;</code>
     */
    @Override
    public int getImagesCount() {
        return images_.size();
    }

    /**
     * <code>repeated string images = 3;</code>
     */
    @Override
    public String getImages(int index) {
        // Throws IndexOutOfBoundsException when index is negative or at least getImagesCount().
        return images_.get(index);
    }

    /**
     * <code>repeated string images = 3;</code>
     */
    @Override
    public com.google.protobuf.ByteString getImagesBytes(int index) {
        // Encodes the stored string to UTF-8 on each call.
        return com.google.protobuf.ByteString.copyFromUtf8(
                images_.get(index));
    }

    /**
     * <code>repeated string images = 3;</code>
     */
    private void ensureImagesIsMutable() {
        // isModifiable is false for the shared empty list and after MAKE_IMMUTABLE. In those cases
        // the list is replaced by a mutable copy, and the frozen original is left for any message
        // still sharing it.
        if (!images_.isModifiable()) {
            images_ =
                    com.google.protobuf.GeneratedMessageLite.mutableCopy(images_);
        }
    }

    /**
     * <code>repeated string images = 3;</code>
     */
    private void setImages(
            int index, String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // Must run before set so the write lands in this instance's private list. set replaces an
        // existing slot, so index must be less than the current size.
        ensureImagesIsMutable();
        images_.set(index, value);
    }

    /**
     * <code>repeated string images = 3;</code>
     */
    private void addImages(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // Appends at the end. Duplicate strings are kept, and each one is serialized as its own
        // field 3 entry.
        ensureImagesIsMutable();
        images_.add(value);
    }

    /**
     * <code>repeated string images = 3;</code>
     */
    private void addAllImages(
            Iterable<String> values) {
        // Appends the values in iteration order after any images already present. It does not
        // replace them.
        ensureImagesIsMutable();
        com.google.protobuf.AbstractMessageLite.addAll(
                values, images_);
    }

    /**
     * <code>repeated string images = 3;</code>
     */
    private void clearImages() {
        // Assigns the shared empty list instead of clearing in place, so a list that other
        // instances may still hold is never emptied.
        images_ = emptyProtobufList();
    }

    /**
     * <code>repeated string images = 3;</code>
     */
    private void addImagesBytes(
            com.google.protobuf.ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // Same UTF-8 validation as setContentBytes, applied before the list is made mutable, so a
        // rejected value leaves the list untouched.
        checkByteStringIsUtf8(value);
        ensureImagesIsMutable();
        images_.add(value.toStringUtf8());
    }

    /**
     * <code>.com.ai.marki.protobuf.EWorkOrderType type = 4;</code>
     */
    @Override
    public int getTypeValue() {
        // Raw number as stored, including values without an EWorkOrderType constant.
        return type_;
    }

    /**
     * <code>.com.ai.marki.protobuf.EWorkOrderType type = 4;</code>
     */
    private void setTypeValue(int value) {
        // Accepts any int with no range check. getType maps numbers it does not know to
        // UNRECOGNIZED, but writeTo still writes this raw value.
        type_ = value;
    }

    /**
     * <code>.com.ai.marki.protobuf.EWorkOrderType type = 4;</code>
     */
    @Override
    public EWorkOrderType getType() {
        // forNumber returns null for a number with no constant. For example, after setTypeValue
        // with such a number, getType gives UNRECOGNIZED while getTypeValue still returns that
        // number.
        EWorkOrderType result = EWorkOrderType.forNumber(type_);
        return result == null ? EWorkOrderType.UNRECOGNIZED : result;
    }

    /**
     * <code>.com.ai.marki.protobuf.EWorkOrderType type = 4;</code>
     */
    private void setType(EWorkOrderType value) {
        if (value == null) {
            throw new NullPointerException();
        }

        // Stores only the numeric value, so getType later rebuilds the constant through forNumber.
        type_ = value.getNumber();
    }

    /**
     * <code>.com.ai.marki.protobuf.EWorkOrderType type = 4;</code>
     */
    private void clearType() {

        // Resets to the raw number 0, the same value a fresh instance holds.
        type_ = 0;
    }

    /**
     * <code>int32 from = 5;</code>
     */
    @Override
    public int getFrom() {
        return from_;
    }

    /**
     * <code>int32 from = 5;</code>
     */
    private void setFrom(int value) {

        // Any int is stored as is. Zero is treated as unset by writeTo and is not written.
        from_ = value;
    }

    /**
     * <code>int32 from = 5;</code>
     */
    private void clearFrom() {

        from_ = 0;
    }

    /**
     * <code>int64 fromUid = 6;</code>
     */
    @Override
    public long getFromUid() {
        return fromUid_;
    }

    /**
     * <code>int64 fromUid = 6;</code>
     */
    private void setFromUid(long value) {

        // Any long is stored. Zero is left out of serialization, like teamID.
        fromUid_ = value;
    }

    /**
     * <code>int64 fromUid = 6;</code>
     */
    private void clearFromUid() {

        fromUid_ = 0L;
    }

    /**
     * <code>.com.ai.marki.protobuf.WorkOrderExternalUser externalUser = 7;</code>
     */
    @Override
    public boolean hasExternalUser() {
        // Presence is tracked only by null, so setting a default-valued WorkOrderExternalUser
        // still counts as present and is written as an empty field 7.
        return externalUser_ != null;
    }

    /**
     * <code>.com.ai.marki.protobuf.WorkOrderExternalUser externalUser = 7;</code>
     */
    @Override
    public WorkOrderExternalUser getExternalUser() {
        // Never returns null. While the field is absent, callers get the nested type's default
        // instance.
        return externalUser_ == null ? WorkOrderExternalUser.getDefaultInstance() : externalUser_;
    }

    /**
     * <code>.com.ai.marki.protobuf.WorkOrderExternalUser externalUser = 7;</code>
     */
    private void setExternalUser(WorkOrderExternalUser value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // The value is stored as given, not copied.
        externalUser_ = value;

    }

    /**
     * <code>.com.ai.marki.protobuf.WorkOrderExternalUser externalUser = 7;</code>
     */
    private void setExternalUser(
            WorkOrderExternalUser.Builder builderForValue) {
        // Builds a snapshot of the nested builder now. Later edits to builderForValue do not reach
        // this message.
        externalUser_ = builderForValue.build();

    }

    /**
     * <code>.com.ai.marki.protobuf.WorkOrderExternalUser externalUser = 7;</code>
     */
    private void mergeExternalUser(WorkOrderExternalUser value) {
        // Field-by-field merge happens only when a real, non-default value is already held. The
        // merged result is built with buildPartial and replaces the old reference rather than
        // changing it.
        if (externalUser_ != null &&
                externalUser_ != WorkOrderExternalUser.getDefaultInstance()) {
            externalUser_ =
                    WorkOrderExternalUser.newBuilder(externalUser_).mergeFrom(value).buildPartial();
        } else {
            // With nothing to merge into, the incoming value is stored directly, so a merge onto
            // an absent field works like a set.
            externalUser_ = value;
        }

    }

    /**
     * <code>.com.ai.marki.protobuf.WorkOrderExternalUser externalUser = 7;</code>
     */
    private void clearExternalUser() {
        // Back to null, so hasExternalUser turns false and field 7 is no longer written.
        externalUser_ = null;

    }

    /**
     * <code>.com.ai.marki.protobuf.WorkerInfo workerInfo = 8;</code>
     */
    @Override
    public boolean hasWorkerInfo() {
        return workerInfo_ != null;
    }

    /**
     * <code>.com.ai.marki.protobuf.WorkerInfo workerInfo = 8;</code>
     */
    @Override
    public WorkerInfo getWorkerInfo() {
        // Substitutes WorkerInfo's default instance while workerInfo_ is null, so callers never
        // see null.
        return workerInfo_ == null ? WorkerInfo.getDefaultInstance() : workerInfo_;
    }

    /**
     * <code>.com.ai.marki.protobuf.WorkerInfo workerInfo = 8;</code>
     */
    private void setWorkerInfo(WorkerInfo value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // Stored by reference, and presence is then reported by hasWorkerInfo.
        workerInfo_ = value;

    }

    /**
     * <code>.com.ai.marki.protobuf.WorkerInfo workerInfo = 8;</code>
     */
    private void setWorkerInfo(
            WorkerInfo.Builder builderForValue) {
        // Snapshot of the builder at call time.
        workerInfo_ = builderForValue.build();

    }

    /**
     * <code>.com.ai.marki.protobuf.WorkerInfo workerInfo = 8;</code>
     */
    private void mergeWorkerInfo(WorkerInfo value) {
        // Same rule as mergeExternalUser: merge into a held non-default value, otherwise take the
        // incoming value as is.
        if (workerInfo_ != null &&
                workerInfo_ != WorkerInfo.getDefaultInstance()) {
            workerInfo_ =
                    WorkerInfo.newBuilder(workerInfo_).mergeFrom(value).buildPartial();
        } else {
            workerInfo_ = value;
        }

    }

    /**
     * <code>.com.ai.marki.protobuf.WorkerInfo workerInfo = 8;</code>
     */
    private void clearWorkerInfo() {
        // null means absent, so field 8 is dropped from output.
        workerInfo_ = null;

    }

    /**
     * <pre>
     * 附件
     * </pre>
     *
     * <code>repeated .com.ai.marki.protobuf.AttachInfo attachs = 9;</code>
     */
    @Override
    public java.util.List<AttachInfo> getAttachsList() {
        // Internal list, frozen on built messages by MAKE_IMMUTABLE.
        return attachs_;
    }

    /**
     * <pre>
     * 附件
     * </pre>
     *
     * <code>repeated .com.ai.marki.protobuf.AttachInfo attachs = 9;</code>
     */
    public java.util.List<? extends AttachInfoOrBuilder>
    getAttachsOrBuilderList() {
        // The same list object, typed through the OrBuilder interface for read-only use.
        return attachs_;
    }

    /**
     * <pre>
     * 附件
     * </pre>
     *
     * <code>repeated .com.ai.marki.protobuf.AttachInfo attachs = 9;</code>
     */
    @Override
    public int getAttachsCount() {
        return attachs_.size();
    }

    /**
     * <pre>
     * 附件
     * </pre>
     *
     * <code>repeated .com.ai.marki.protobuf.AttachInfo attachs = 9;</code>
     */
    @Override
    public AttachInfo getAttachs(int index) {
        // Throws IndexOutOfBoundsException for an index outside 0 to getAttachsCount() - 1.
        return attachs_.get(index);
    }

    /**
     * <pre>
     * 附件
     * </pre>
     *
     * <code>repeated .com.ai.marki.protobuf.AttachInfo attachs = 9;</code>
     */
    public AttachInfoOrBuilder getAttachsOrBuilder(
            int index) {
        return attachs_.get(index);
    }

    /**
     * <pre>
     * 附件
     * </pre>
     *
     * <code>repeated .com.ai.marki.protobuf.AttachInfo attachs = 9;</code>
     */
    private void ensureAttachsIsMutable() {
        // Copy-on-first-write, as for images: the frozen or shared list is kept intact and a
        // private mutable copy takes its place.
        if (!attachs_.isModifiable()) {
            attachs_ =
                    com.google.protobuf.GeneratedMessageLite.mutableCopy(attachs_);
        }
    }

    /**
     * <pre>
     * 附件
     * </pre>
     *
     * <code>repeated .com.ai.marki.protobuf.AttachInfo attachs = 9;</code>
     */
    private void setAttachs(
            int index, AttachInfo value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureAttachsIsMutable();
        // Replaces an existing entry. The index must already exist.
        attachs_.set(index, value);
    }

    /**
     * <pre>
     * 附件
     * </pre>
     *
     * <code>repeated .com.ai.marki.protobuf.AttachInfo attachs = 9;</code>
     */
    private void setAttachs(
            int index, AttachInfo.Builder builderForValue) {
        ensureAttachsIsMutable();
        // The builder is built at call time, so the list holds an independent snapshot.
        attachs_.set(index, builderForValue.build());
    }

    /**
     * <pre>
     * 附件
     * </pre>
     *
     * <code>repeated .com.ai.marki.protobuf.AttachInfo attachs = 9;</code>
     */
    private void addAttachs(AttachInfo value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureAttachsIsMutable();
        // Appends at the end. Entry order is preserved through writeTo and parsing.
        attachs_.add(value);
    }

    /**
     * <pre>
     * 附件
     * </pre>
     *
     * <code>repeated .com.ai.marki.protobuf.AttachInfo attachs = 9;</code>
     */
    private void addAttachs(
            int index, AttachInfo value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureAttachsIsMutable();
        // Inserts and shifts later entries right. index may equal the size, which appends.
        attachs_.add(index, value);
    }

    /**
     * <pre>
     * 附件
     * </pre>
     *
     * <code>repeated .com.ai.marki.protobuf.AttachInfo attachs = 9;</code>
     */
    private void addAttachs(
            AttachInfo.Builder builderForValue) {
        ensureAttachsIsMutable();
        // Appends a snapshot built from the builder.
        attachs_.add(builderForValue.build());
    }

    /**
     * <pre>
     * 附件
     * </pre>
     *
     * <code>repeated .com.ai.marki.protobuf.AttachInfo attachs = 9;</code>
     */
    private void addAttachs(
            int index, AttachInfo.Builder builderForValue) {
        ensureAttachsIsMutable();
        // Inserts a built snapshot at index and shifts later entries.
        attachs_.add(index, builderForValue.build());
    }

    /**
     * <pre>
     * 附件
     * </pre>
     *
     * <code>repeated .com.ai.marki.protobuf.AttachInfo attachs = 9;</code>
     */
    private void addAllAttachs(
            Iterable<? extends AttachInfo> values) {
        ensureAttachsIsMutable();
        // Appends all values after the existing entries in iteration order.
        com.google.protobuf.AbstractMessageLite.addAll(
                values, attachs_);
    }

    /**
     * <pre>
     * 附件
     * </pre>
     *
     * <code>repeated .com.ai.marki.protobuf.AttachInfo attachs = 9;</code>
     */
    private void clearAttachs() {
        // Swaps in the shared empty list, which a later add will copy before writing.
        attachs_ = emptyProtobufList();
    }

    /**
     * <pre>
     * 附件
     * </pre>
     *
     * <code>repeated .com.ai.marki.protobuf.AttachInfo attachs = 9;</code>
     */
    private void removeAttachs(int index) {
        // Removes one entry and shifts later entries left, so indexes of later attachments drop by
        // one.
        ensureAttachsIsMutable();
        attachs_.remove(index);
    }

    /**
     * <code>repeated .com.ai.marki.protobuf.WorkMediumInfo media = 10;</code>
     */
    @Override
    public java.util.List<WorkMediumInfo> getMediaList() {
        return media_;
    }

    /**
     * <code>repeated .com.ai.marki.protobuf.WorkMediumInfo media = 10;</code>
     */
    public java.util.List<? extends WorkMediumInfoOrBuilder>
    getMediaOrBuilderList() {
        return media_;
    }

    /**
     * <code>repeated .com.ai.marki.protobuf.WorkMediumInfo media = 10;</code>
     */
    @Override
    public int getMediaCount() {
        return media_.size();
    }

    /**
     * <code>repeated .com.ai.marki.protobuf.WorkMediumInfo media = 10;</code>
     */
    @Override
    public WorkMediumInfo getMedia(int index) {
        // Throws IndexOutOfBoundsException for an index outside 0 to getMediaCount() - 1.
        return media_.get(index);
    }

    /**
     * <code>repeated .com.ai.marki.protobuf.WorkMediumInfo media = 10;</code>
     */
    public WorkMediumInfoOrBuilder getMediaOrBuilder(
            int index) {
        return media_.get(index);
    }

    /**
     * <code>repeated .com.ai.marki.protobuf.WorkMediumInfo media = 10;</code>
     */
    private void ensureMediaIsMutable() {
        // Replaces a frozen or shared list with a private mutable copy before any write.
        if (!media_.isModifiable()) {
            media_ =
                    com.google.protobuf.GeneratedMessageLite.mutableCopy(media_);
        }
    }

    /**
     * <code>repeated .com.ai.marki.protobuf.WorkMediumInfo media = 10;</code>
     */
    private void setMedia(
            int index, WorkMediumInfo value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureMediaIsMutable();
        // Overwrites an existing slot. Null values are refused before the list is touched.
        media_.set(index, value);
    }

    /**
     * <code>repeated .com.ai.marki.protobuf.WorkMediumInfo media = 10;</code>
     */
    private void setMedia(
            int index, WorkMediumInfo.Builder builderForValue) {
        ensureMediaIsMutable();
        // Stores a snapshot built from the builder at call time.
        media_.set(index, builderForValue.build());
    }

    /**
     * <code>repeated .com.ai.marki.protobuf.WorkMediumInfo media = 10;</code>
     */
    private void addMedia(WorkMediumInfo value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureMediaIsMutable();
        // Appends. Duplicates are allowed and each is serialized separately.
        media_.add(value);
    }

    /**
     * <code>repeated .com.ai.marki.protobuf.WorkMediumInfo media = 10;</code>
     */
    private void addMedia(
            int index, WorkMediumInfo value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureMediaIsMutable();
        // Inserts at index, shifting later media right.
        media_.add(index, value);
    }

    /**
     * <code>repeated .com.ai.marki.protobuf.WorkMediumInfo media = 10;</code>
     */
    private void addMedia(
            WorkMediumInfo.Builder builderForValue) {
        ensureMediaIsMutable();
        // Appends a snapshot of the builder.
        media_.add(builderForValue.build());
    }

    /**
     * <code>repeated .com.ai.marki.protobuf.WorkMediumInfo media = 10;</code>
     */
    private void addMedia(
            int index, WorkMediumInfo.Builder builderForValue) {
        ensureMediaIsMutable();
        // Inserts the built snapshot at index.
        media_.add(index, builderForValue.build());
    }

    /**
     * <code>repeated .com.ai.marki.protobuf.WorkMediumInfo media = 10;</code>
     */
    private void addAllMedia(
            Iterable<? extends WorkMediumInfo> values) {
        ensureMediaIsMutable();
        // Appends the values after any existing media.
        com.google.protobuf.AbstractMessageLite.addAll(
                values, media_);
    }

    /**
     * <code>repeated .com.ai.marki.protobuf.WorkMediumInfo media = 10;</code>
     */
    private void clearMedia() {
        // Resets to the shared empty list without mutating the old one.
        media_ = emptyProtobufList();
    }

    /**
     * <code>repeated .com.ai.marki.protobuf.WorkMediumInfo media = 10;</code>
     */
    private void removeMedia(int index) {
        ensureMediaIsMutable();
        // Removes the entry and shifts the rest left.
        media_.remove(index);
    }

    /**
     * Writes fields in ascending field-number order. Scalars at their default, empty content and
     * null nested messages are skipped, and each repeated element gets its own tag.
     * getSerializedSize must follow exactly the same skip rules, or the size it reports will not
     * match these bytes.
     */
    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        if (teamID_ != 0L) {
            output.writeInt64(1, teamID_);
        }
        // Empty content is treated as unset and produces no bytes.
        if (!content_.isEmpty()) {
            output.writeString(2, getContent());
        }
        // Each image is written with its own field 3 tag, in list order. An empty list writes
        // nothing.
        for (int i = 0; i < images_.size(); i++) {
            output.writeString(3, images_.get(i));
        }
        // The type is left out only when it equals DEFAULT_WO_TYPE's number. Any other raw value,
        // including an unknown one, is written.
        if (type_ != EWorkOrderType.DEFAULT_WO_TYPE.getNumber()) {
            output.writeEnum(4, type_);
        }
        if (from_ != 0) {
            output.writeInt32(5, from_);
        }
        if (fromUid_ != 0L) {
            output.writeInt64(6, fromUid_);
        }
        // The null check, not hasExternalUser, decides presence here. A present but default-valued
        // user is still written as field 7 with length 0.
        if (externalUser_ != null) {
            output.writeMessage(7, getExternalUser());
        }
        if (workerInfo_ != null) {
            output.writeMessage(8, getWorkerInfo());
        }
        // Each attachment is written as a separate length-delimited field 9 entry.
        for (int i = 0; i < attachs_.size(); i++) {
            output.writeMessage(9, attachs_.get(i));
        }
        for (int i = 0; i < media_.size(); i++) {
            output.writeMessage(10, media_.get(i));
        }
    }

    @Override
    public int getSerializedSize() {
        // memoizedSerializedSize is -1 until first computed and is then reused. This relies on the
        // message not changing afterwards, which holds because setters run only on builder-owned
        // copies.
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }

        // Each branch below mirrors a branch in writeTo, so the total equals the number of bytes
        // writeTo emits.
        size = 0;
        if (teamID_ != 0L) {
            size += CodedOutputStream.computeInt64Size(1, teamID_);
        }
        if (!content_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(2, getContent());
        }
        {
            // Body bytes of the images, without tags. For images "ab" and "cde", each string costs
            // one length byte plus its UTF-8 bytes: 3 + 4 = 7. The two tag bytes added next make
            // 9.
            int dataSize = 0;
            for (int i = 0; i < images_.size(); i++) {
                dataSize += CodedOutputStream.computeStringSizeNoTag(images_.get(i));
            }
            size += dataSize;
            // one tag byte per image entry
            size += 1 * getImagesList().size();
        }
        // Same skip test as writeTo for field 4.
        if (type_ != EWorkOrderType.DEFAULT_WO_TYPE.getNumber()) {
            size += CodedOutputStream.computeEnumSize(4, type_);
        }
        if (from_ != 0) {
            size += CodedOutputStream.computeInt32Size(5, from_);
        }
        if (fromUid_ != 0L) {
            size += CodedOutputStream.computeInt64Size(6, fromUid_);
        }
        // computeMessageSize counts the tag, the varint length and the nested message's own
        // serialized size.
        if (externalUser_ != null) {
            size += CodedOutputStream.computeMessageSize(7, getExternalUser());
        }
        if (workerInfo_ != null) {
            size += CodedOutputStream.computeMessageSize(8, getWorkerInfo());
        }
        // One computeMessageSize per attachment, matching the per-entry tags written in writeTo.
        for (int i = 0; i < attachs_.size(); i++) {
            size += CodedOutputStream.computeMessageSize(9, attachs_.get(i));
        }
        for (int i = 0; i < media_.size(); i++) {
            size += CodedOutputStream.computeMessageSize(10, media_.get(i));
        }
        // Cached so later writeTo and size calls skip recomputing.
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * Single dispatch point that GeneratedMessageLite uses for creating instances, freezing,
     * builders, merging, parsing and the parser. Each case returns the kind of object that its
     * MethodToInvoke code calls for.
     */
    @Override
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                // A fresh mutable instance with default fields. Builders and parsing fill it in.
                return new AddWorkOrderFromExternal();
            }
            case IS_INITIALIZED: {
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // Only the three lists need freezing. Scalars and nested message references are
                // already replaced rather than mutated by the setters.
                images_.makeImmutable();
                attachs_.makeImmutable();
                media_.makeImmutable();
                return null;
            }
            case NEW_BUILDER: {
                // Backs newBuilder and toBuilder. The Builder starts from DEFAULT_INSTANCE.
                return new Builder();
            }
            case VISIT: {
                // arg0 is the visitor and arg1 is the other message. Each scalar line tells the
                // visitor whether each side differs from its default, so a merge visitor takes the
                // other's value only when it is set. For example, with this teamID_ 5 and other 0,
                // the merge keeps 5.
                Visitor visitor = (Visitor) arg0;
                AddWorkOrderFromExternal other = (AddWorkOrderFromExternal) arg1;
                teamID_ = visitor.visitLong(teamID_ != 0L, teamID_,
                        other.teamID_ != 0L, other.teamID_);
                content_ = visitor.visitString(!content_.isEmpty(), content_,
                        !other.content_.isEmpty(), other.content_);
                // Under a merge visitor, repeated fields are combined, not replaced: the other's
                // images follow this message's images.
                images_ = visitor.visitList(images_, other.images_);
                type_ = visitor.visitInt(type_ != 0, type_,
                        other.type_ != 0, other.type_);
                from_ = visitor.visitInt(from_ != 0, from_,
                        other.from_ != 0, other.from_);
                fromUid_ = visitor.visitLong(fromUid_ != 0L, fromUid_,
                        other.fromUid_ != 0L, other.fromUid_);
                // Nested messages are handed to the visitor, which under a merge combines them
                // field by field, not by plain replacement.
                externalUser_ = visitor.visitMessage(externalUser_, other.externalUser_);
                workerInfo_ = visitor.visitMessage(workerInfo_, other.workerInfo_);
                attachs_ = visitor.visitList(attachs_, other.attachs_);
                media_ = visitor.visitList(media_, other.media_);
                if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor
                        .INSTANCE) {
                    bitField0_ |= other.bitField0_;
                }
                return this;
            }
            case MERGE_FROM_STREAM: {
                // arg0 is the input stream and arg1 the extension registry passed down to nested
                // readMessage calls.
                com.google.protobuf.CodedInputStream input =
                        (com.google.protobuf.CodedInputStream) arg0;
                com.google.protobuf.ExtensionRegistryLite extensionRegistry =
                        (com.google.protobuf.ExtensionRegistryLite) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        // readTag returns 0 at the end of the input, which ends the loop through
                        // case 0.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            default: {
                                // Tags not listed below are read past and dropped, not kept on
                                // this message. skipField returns false on an end-group tag, which
                                // also stops the loop.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                            // Tag 8 is field 1 as a varint. If the field appears more than once,
                            // the last value wins.
                            case 8: {

                                teamID_ = input.readInt64();
                                break;
                            }
                            case 18: {
                                // Rejects invalid UTF-8 with InvalidProtocolBufferException, which
                                // is caught below.
                                String s = input.readStringRequireUtf8();

                                // Scalar field: a later occurrence of tag 18 overwrites an earlier
                                // one.
                                content_ = s;
                                break;
                            }
                            // Tag 26 is field 3. Each occurrence appends one string, so the list
                            // order follows the input.
                            case 26: {
                                String s = input.readStringRequireUtf8();

                                ensureImagesIsMutable();
                                images_.add(s);
                                break;
                            }
                            case 32: {
                                // The raw number is stored without checking it against
                                // EWorkOrderType, so unknown values survive parsing and are
                                // written again.
                                int rawValue = input.readEnum();

                                type_ = rawValue;
                                break;
                            }
                            case 40: {

                                // Tag 40 is field 5 as a varint. The last occurrence wins.
                                from_ = input.readInt32();
                                break;
                            }
                            case 48: {

                                // Tag 48 is field 6 as a varint. The last occurrence wins.
                                fromUid_ = input.readInt64();
                                break;
                            }
                            case 58: {
                                // Tag 58 is field 7. When a value is already held, the newly read
                                // one is merged into it, so a sub-message split across several
                                // occurrences is combined rather than replaced.
                                WorkOrderExternalUser.Builder subBuilder = null;
                                if (externalUser_ != null) {
                                    subBuilder = externalUser_.toBuilder();
                                }
                                externalUser_ = input.readMessage(WorkOrderExternalUser.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(externalUser_);
                                    externalUser_ = subBuilder.buildPartial();
                                }

                                break;
                            }
                            case 66: {
                                // Tag 66 is field 8, using the same merge-on-repeat rule as field
                                // 7.
                                WorkerInfo.Builder subBuilder = null;
                                if (workerInfo_ != null) {
                                    subBuilder = workerInfo_.toBuilder();
                                }
                                workerInfo_ = input.readMessage(WorkerInfo.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(workerInfo_);
                                    workerInfo_ = subBuilder.buildPartial();
                                }

                                break;
                            }
                            case 74: {
                                // Tag 74 is field 9. The list is made mutable inline, the same way
                                // ensureAttachsIsMutable does it, before each parsed attachment is
                                // appended.
                                if (!attachs_.isModifiable()) {
                                    attachs_ =
                                            com.google.protobuf.GeneratedMessageLite.mutableCopy(attachs_);
                                }
                                attachs_.add(
                                        input.readMessage(AttachInfo.parser(), extensionRegistry));
                                break;
                            }
                            case 82: {
                                // Tag 82 is field 10. Each parsed WorkMediumInfo is appended in
                                // input order.
                                if (!media_.isModifiable()) {
                                    media_ =
                                            com.google.protobuf.GeneratedMessageLite.mutableCopy(media_);
                                }
                                media_.add(
                                        input.readMessage(WorkMediumInfo.parser(), extensionRegistry));
                                break;
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // dynamicMethod declares no checked exceptions, so parse errors leave
                        // wrapped in RuntimeException. The partly filled message is attached to
                        // the parse exception so callers can inspect what was read before the
                        // failure.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        // Plain I/O failures are first turned into InvalidProtocolBufferException
                        // with the same message, so one exception type with the partial message
                        // attached reaches the caller.
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                    }
                }
                return DEFAULT_INSTANCE;
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked lock: only the first caller builds the parser under the class
                // lock, and the volatile field makes the result visible to all threads.
                if (PARSER == null) {
                    synchronized (AddWorkOrderFromExternal.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            }
        }
        // Reached only for MethodToInvoke codes with no case above.
        throw new UnsupportedOperationException();
    }

    /**
     * Protobuf type {@code com.ai.marki.protobuf.AddWorkOrderFromExternal}
     */
    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    AddWorkOrderFromExternal, Builder> implements
            AddWorkOrderFromExternalOrBuilder {
        // Construct using com.ai.marki.protobuf.AddWorkOrderFromExternal.newBuilder()
        private Builder() {
            // The Builder starts with DEFAULT_INSTANCE as its instance. Every setter calls
            // copyOnWrite first, so the shared default is copied, never written to.
            super(DEFAULT_INSTANCE);
        }

        /**
         * <code>int64 teamID = 1;</code>
         */
        @Override
        public long getTeamID() {
            // Reads go straight to the current instance and need no copy.
            return instance.getTeamID();
        }

        /**
         * <code>int64 teamID = 1;</code>
         */
        public Builder setTeamID(long value) {
            // copyOnWrite runs before every mutation. After build() has handed out the current
            // instance, it gives this Builder a new private copy, so the built message stays
            // unchanged.
            copyOnWrite();
            instance.setTeamID(value);
            return this;
        }

        /**
         * <code>int64 teamID = 1;</code>
         */
        public Builder clearTeamID() {
            copyOnWrite();
            instance.clearTeamID();
            // Returns this so calls can be chained, like every Builder mutator.
            return this;
        }

        /**
         * <code>string content = 2;</code>
         */
        @Override
        public String getContent() {
            return instance.getContent();
        }

        /**
         * <code>string content = 2;</code>
         */
        @Override
        public com.google.protobuf.ByteString
        getContentBytes() {
            return instance.getContentBytes();
        }

        /**
         * <code>string content = 2;</code>
         */
        public Builder setContent(
                String value) {
            copyOnWrite();
            // The null check inside the private setter runs after the copy, so a rejected null
            // still leaves the Builder's previous content.
            instance.setContent(value);
            return this;
        }

        /**
         * <code>string content = 2;</code>
         */
        public Builder clearContent() {
            copyOnWrite();
            instance.clearContent();
            return this;
        }

        /**
         * <code>string content = 2;</code>
         */
        public Builder setContentBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            // Invalid UTF-8 is rejected by the private setter after copyOnWrite has already run.
            instance.setContentBytes(value);
            return this;
        }

        /**
         * <code>repeated string images = 3;</code>
         */
        @Override
        public java.util.List<String>
        getImagesList() {
            // The instance list may be the mutable copy being built, so it is wrapped read-only to
            // stop callers from changing it outside copyOnWrite.
            return java.util.Collections.unmodifiableList(
                    instance.getImagesList());
        }

        /**
         * <code>repeated string images = 3;</code>
         */
        @Override
        public int getImagesCount() {
            return instance.getImagesCount();
        }

        /**
         * <code>repeated string images = 3;</code>
         */
        @Override
        public String getImages(int index) {
            return instance.getImages(index);
        }

        /**
         * <code>repeated string images = 3;</code>
         */
        @Override
        public com.google.protobuf.ByteString
        getImagesBytes(int index) {
            return instance.getImagesBytes(index);
        }

        /**
         * <code>repeated string images = 3;</code>
         */
        public Builder setImages(
                int index, String value) {
            copyOnWrite();
            // Delegates to the private setter, which makes the list mutable and replaces the entry
            // at index.
            instance.setImages(index, value);
            return this;
        }

        /**
         * <code>repeated string images = 3;</code>
         */
        public Builder addImages(
                String value) {
            copyOnWrite();
            instance.addImages(value);
            return this;
        }

        /**
         * <code>repeated string images = 3;</code>
         */
        public Builder addAllImages(
                Iterable<String> values) {
            copyOnWrite();
            // All values are appended after the existing images on the copied instance.
            instance.addAllImages(values);
            return this;
        }

        /**
         * <code>repeated string images = 3;</code>
         */
        public Builder clearImages() {
            copyOnWrite();
            instance.clearImages();
            return this;
        }

        /**
         * <code>repeated string images = 3;</code>
         */
        public Builder addImagesBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.addImagesBytes(value);
            return this;
        }

        /**
         * <code>.com.ai.marki.protobuf.EWorkOrderType type = 4;</code>
         */
        @Override
        public int getTypeValue() {
            return instance.getTypeValue();
        }

        /**
         * <code>.com.ai.marki.protobuf.EWorkOrderType type = 4;</code>
         */
        public Builder setTypeValue(int value) {
            copyOnWrite();
            // Any int is accepted. getType later maps unknown numbers to UNRECOGNIZED.
            instance.setTypeValue(value);
            return this;
        }

        /**
         * <code>.com.ai.marki.protobuf.EWorkOrderType type = 4;</code>
         */
        @Override
        public EWorkOrderType getType() {
            return instance.getType();
        }

        /**
         * <code>.com.ai.marki.protobuf.EWorkOrderType type = 4;</code>
         */
        public Builder setType(EWorkOrderType value) {
            copyOnWrite();
            // Stores the constant's number on the copied instance.
            instance.setType(value);
            return this;
        }

        /**
         * <code>.com.ai.marki.protobuf.EWorkOrderType type = 4;</code>
         */
        public Builder clearType() {
            copyOnWrite();
            instance.clearType();
            return this;
        }

        /**
         * <code>int32 from = 5;</code>
         */
        @Override
        public int getFrom() {
            return instance.getFrom();
        }

        /**
         * <code>int32 from = 5;</code>
         */
        public Builder setFrom(int value) {
            copyOnWrite();
            // Stores the int on the Builder's private copy.
            instance.setFrom(value);
            return this;
        }

        /**
         * <code>int32 from = 5;</code>
         */
        public Builder clearFrom() {
            copyOnWrite();
            instance.clearFrom();
            return this;
        }

        /**
         * <code>int64 fromUid = 6;</code>
         */
        @Override
        public long getFromUid() {
            return instance.getFromUid();
        }

        /**
         * <code>int64 fromUid = 6;</code>
         */
        public Builder setFromUid(long value) {
            copyOnWrite();
            // Stores the long on the private copy.
            instance.setFromUid(value);
            return this;
        }

        /**
         * <code>int64 fromUid = 6;</code>
         */
        public Builder clearFromUid() {
            copyOnWrite();
            instance.clearFromUid();
            return this;
        }

        /**
         * <code>.com.ai.marki.protobuf.WorkOrderExternalUser externalUser = 7;</code>
         */
        @Override
        public boolean hasExternalUser() {
            return instance.hasExternalUser();
        }

        /**
         * <code>.com.ai.marki.protobuf.WorkOrderExternalUser externalUser = 7;</code>
         */
        @Override
        public WorkOrderExternalUser getExternalUser() {
            return instance.getExternalUser();
        }

        /**
         * <code>.com.ai.marki.protobuf.WorkOrderExternalUser externalUser = 7;</code>
         */
        public Builder setExternalUser(WorkOrderExternalUser value) {
            copyOnWrite();
            // Null values throw NullPointerException from the private setter.
            instance.setExternalUser(value);
            return this;
        }

        /**
         * <code>.com.ai.marki.protobuf.WorkOrderExternalUser externalUser = 7;</code>
         */
        public Builder setExternalUser(
                WorkOrderExternalUser.Builder builderForValue) {
            copyOnWrite();
            // The nested builder is built at call time, so later edits to it are not seen.
            instance.setExternalUser(builderForValue);
            return this;
        }

        /**
         * <code>.com.ai.marki.protobuf.WorkOrderExternalUser externalUser = 7;</code>
         */
        public Builder mergeExternalUser(WorkOrderExternalUser value) {
            copyOnWrite();
            // Merges into a held non-default value, or otherwise stores the value directly.
            instance.mergeExternalUser(value);
            return this;
        }

        /**
         * <code>.com.ai.marki.protobuf.WorkOrderExternalUser externalUser = 7;</code>
         */
        public Builder clearExternalUser() {
            copyOnWrite();
            // Makes the field absent again, so it is not written.
            instance.clearExternalUser();
            return this;
        }

        /**
         * <code>.com.ai.marki.protobuf.WorkerInfo workerInfo = 8;</code>
         */
        @Override
        public boolean hasWorkerInfo() {
            return instance.hasWorkerInfo();
        }

        /**
         * <code>.com.ai.marki.protobuf.WorkerInfo workerInfo = 8;</code>
         */
        @Override
        public WorkerInfo getWorkerInfo() {
            return instance.getWorkerInfo();
        }

        /**
         * <code>.com.ai.marki.protobuf.WorkerInfo workerInfo = 8;</code>
         */
        public Builder setWorkerInfo(WorkerInfo value) {
            copyOnWrite();
            // Null is rejected by the private setter.
            instance.setWorkerInfo(value);
            return this;
        }

        /**
         * <code>.com.ai.marki.protobuf.WorkerInfo workerInfo = 8;</code>
         */
        public Builder setWorkerInfo(
                WorkerInfo.Builder builderForValue) {
            copyOnWrite();
            instance.setWorkerInfo(builderForValue);
            return this;
        }

        /**
         * <code>.com.ai.marki.protobuf.WorkerInfo workerInfo = 8;</code>
         */
        public Builder mergeWorkerInfo(WorkerInfo value) {
            copyOnWrite();
            // Uses the same merge rule as mergeExternalUser, on the Builder's copy.
            instance.mergeWorkerInfo(value);
            return this;
        }

        /**
         * <code>.com.ai.marki.protobuf.WorkerInfo workerInfo = 8;</code>
         */
        public Builder clearWorkerInfo() {
            copyOnWrite();
            instance.clearWorkerInfo();
            return this;
        }

        /**
         * <pre>
         * 附件
         * </pre>
         *
         * <code>repeated .com.ai.marki.protobuf.AttachInfo attachs = 9;</code>
         */
        @Override
        public java.util.List<AttachInfo> getAttachsList() {
            // Read-only view, because the instance list may be the mutable copy under
            // construction.
            return java.util.Collections.unmodifiableList(
                    instance.getAttachsList());
        }

        /**
         * <pre>
         * 附件
         * </pre>
         *
         * <code>repeated .com.ai.marki.protobuf.AttachInfo attachs = 9;</code>
         */
        @Override
        public int getAttachsCount() {
            return instance.getAttachsCount();
        }

        /**
         * <pre>
         * 附件
         * </pre>
         *
         * <code>repeated .com.ai.marki.protobuf.AttachInfo attachs = 9;</code>
         */
        @Override
        public AttachInfo getAttachs(int index) {
            return instance.getAttachs(index);
        }

        /**
         * <pre>
         * 附件
         * </pre>
         *
         * <code>repeated .com.ai.marki.protobuf.AttachInfo attachs = 9;</code>
         */
        public Builder setAttachs(
                int index, AttachInfo value) {
            copyOnWrite();
            // Replaces the entry at an existing index on the private copy.
            instance.setAttachs(index, value);
            return this;
        }

        /**
         * <pre>
         * 附件
         * </pre>
         *
         * <code>repeated .com.ai.marki.protobuf.AttachInfo attachs = 9;</code>
         */
        public Builder setAttachs(
                int index, AttachInfo.Builder builderForValue) {
            copyOnWrite();
            instance.setAttachs(index, builderForValue);
            return this;
        }

        /**
         * <pre>
         * 附件
         * </pre>
         *
         * <code>repeated .com.ai.marki.protobuf.AttachInfo attachs = 9;</code>
         */
        public Builder addAttachs(AttachInfo value) {
            copyOnWrite();
            // Appends to the private copy's attachment list.
            instance.addAttachs(value);
            return this;
        }

        /**
         * <pre>
         * 附件
         * </pre>
         *
         * <code>repeated .com.ai.marki.protobuf.AttachInfo attachs = 9;</code>
         */
        public Builder addAttachs(
                int index, AttachInfo value) {
            copyOnWrite();
            // Inserts at index on the copy, shifting later entries.
            instance.addAttachs(index, value);
            return this;
        }

        /**
         * <pre>
         * 附件
         * </pre>
         *
         * <code>repeated .com.ai.marki.protobuf.AttachInfo attachs = 9;</code>
         */
        public Builder addAttachs(
                AttachInfo.Builder builderForValue) {
            copyOnWrite();
            instance.addAttachs(builderForValue);
            return this;
        }

        /**
         * <pre>
         * 附件
         * </pre>
         *
         * <code>repeated .com.ai.marki.protobuf.AttachInfo attachs = 9;</code>
         */
        public Builder addAttachs(
                int index, AttachInfo.Builder builderForValue) {
            copyOnWrite();
            instance.addAttachs(index, builderForValue);
            return this;
        }

        /**
         * <pre>
         * 附件
         * </pre>
         *
         * <code>repeated .com.ai.marki.protobuf.AttachInfo attachs = 9;</code>
         */
        public Builder addAllAttachs(
                Iterable<? extends AttachInfo> values) {
            copyOnWrite();
            // Appends all values in order after the existing attachments.
            instance.addAllAttachs(values);
            return this;
        }

        /**
         * <pre>
         * 附件
         * </pre>
         *
         * <code>repeated .com.ai.marki.protobuf.AttachInfo attachs = 9;</code>
         */
        public Builder clearAttachs() {
            copyOnWrite();
            // Resets the list to the shared empty list on the copy.
            instance.clearAttachs();
            return this;
        }

        /**
         * <pre>
         * 附件
         * </pre>
         *
         * <code>repeated .com.ai.marki.protobuf.AttachInfo attachs = 9;</code>
         */
        public Builder removeAttachs(int index) {
            copyOnWrite();
            // Removes one entry from the copy, and later indexes shift down by one.
            instance.removeAttachs(index);
            return this;
        }

        /**
         * <code>repeated .com.ai.marki.protobuf.WorkMediumInfo media = 10;</code>
         */
        @Override
        public java.util.List<WorkMediumInfo> getMediaList() {
            // Read-only wrapper over the instance's media list.
            return java.util.Collections.unmodifiableList(
                    instance.getMediaList());
        }

        /**
         * <code>repeated .com.ai.marki.protobuf.WorkMediumInfo media = 10;</code>
         */
        @Override
        public int getMediaCount() {
            return instance.getMediaCount();
        }

        /**
         * <code>repeated .com.ai.marki.protobuf.WorkMediumInfo media = 10;</code>
         */
        @Override
        public WorkMediumInfo getMedia(int index) {
            return instance.getMedia(index);
        }

        /**
         * <code>repeated .com.ai.marki.protobuf.WorkMediumInfo media = 10;</code>
         */
        public Builder setMedia(
                int index, WorkMediumInfo value) {
            copyOnWrite();
            // Replaces the existing media entry at index on the copy.
            instance.setMedia(index, value);
            return this;
        }

        /**
         * <code>repeated .com.ai.marki.protobuf.WorkMediumInfo media = 10;</code>
         */
        public Builder setMedia(
                int index, WorkMediumInfo.Builder builderForValue) {
            copyOnWrite();
            instance.setMedia(index, builderForValue);
            return this;
        }

        /**
         * <code>repeated .com.ai.marki.protobuf.WorkMediumInfo media = 10;</code>
         */
        public Builder addMedia(WorkMediumInfo value) {
            copyOnWrite();
            // Appends to the copy's media list.
            instance.addMedia(value);
            return this;
        }

        /**
         * <code>repeated .com.ai.marki.protobuf.WorkMediumInfo media = 10;</code>
         */
        public Builder addMedia(
                int index, WorkMediumInfo value) {
            copyOnWrite();
            instance.addMedia(index, value);
            return this;
        }

        /**
         * <code>repeated .com.ai.marki.protobuf.WorkMediumInfo media = 10;</code>
         */
        public Builder addMedia(
                WorkMediumInfo.Builder builderForValue) {
            copyOnWrite();
            instance.addMedia(builderForValue);
            return this;
        }

        /**
         * <code>repeated .com.ai.marki.protobuf.WorkMediumInfo media = 10;</code>
         */
        public Builder addMedia(
                int index, WorkMediumInfo.Builder builderForValue) {
            copyOnWrite();
            instance.addMedia(index, builderForValue);
            return this;
        }

        /**
         * <code>repeated .com.ai.marki.protobuf.WorkMediumInfo media = 10;</code>
         */
        public Builder addAllMedia(
                Iterable<? extends WorkMediumInfo> values) {
            copyOnWrite();
            // Appends the values after the existing media.
            instance.addAllMedia(values);
            return this;
        }

        /**
         * <code>repeated .com.ai.marki.protobuf.WorkMediumInfo media = 10;</code>
         */
        public Builder clearMedia() {
            copyOnWrite();
            // Resets media to the shared empty list.
            instance.clearMedia();
            return this;
        }

        /**
         * <code>repeated .com.ai.marki.protobuf.WorkMediumInfo media = 10;</code>
         */
        public Builder removeMedia(int index) {
            copyOnWrite();
            // Removes the entry at index from the copy, shifting later media left.
            instance.removeMedia(index);
            return this;
        }
    }

}
