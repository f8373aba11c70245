/*
 * Holds one request message for editing a project as a protobuf-lite value. Its fields are a user,
 * a project id, name and tips strings, image and poster string lists, a flag, a list of option
 * messages and several worker fields, encoded under field numbers 1, 2 and 4 to 14. Built
 * instances are not changed in place: every change goes through the nested Builder, whose mutators
 * call copyOnWrite and then the matching private setter on the builder's own instance. Encoding
 * runs through writeTo and the cached getSerializedSize, which both skip fields at their default
 * values. Decoding goes through the static parseFrom methods into the MERGE_FROM_STREAM case of
 * dynamicMethod. A shared, frozen DEFAULT_INSTANCE seeds new builders and the parser, and supplies
 * the value returned for an absent user.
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

/**
 * Protobuf type {@code EditProjectReq}
 */
public final class EditProjectReq extends
        GeneratedMessageLite<EditProjectReq, EditProjectReq.Builder> implements
        EditProjectReqOrBuilder {
    /**
     * Starts every string at "" and every list at the shared empty list, so on a fresh instance
     * those getters return empty values rather than null. Only user_ stays null here, and that
     * null is how an absent user is told apart from a present one.
     */
    private EditProjectReq() {
        name_ = "";
        tips_ = "";
        images_ = emptyProtobufList();
        posters_ = emptyProtobufList();
        option_ = emptyProtobufList();
        worker_ = "";
    }

    /**
     * Read and written only in the VISIT case, where a merge ORs in the other message's bits; none
     * of the setters in this class change it.
     */
    private int bitField0_;

    public static final int USER_FIELD_NUMBER = 1;
    /**
     * Null means the user field is absent; hasUser tests exactly this, and writeTo and
     * getSerializedSize skip field 1 while it is null.
     */
    private UserId user_;

    /**
     * <code>.UserId user = 1;</code>
     */
    @Override
    public boolean hasUser() {
        // Presence is decided by reference, not by content, so a user set to an empty UserId still
        // counts as present and is encoded as an empty sub-message.
        return user_ != null;
    }

    /**
     * <code>.UserId user = 1;</code>
     */
    @Override
    public UserId getUser() {
        // Substitutes the shared default UserId when the field is absent, so callers always get a
        // non-null value and must call hasUser to tell absent from empty.
        return user_ == null ? UserId.getDefaultInstance() : user_;
    }

    /**
     * <code>.UserId user = 1;</code>
     */
    private void setUser(UserId value) {
        // getClass() on a null argument throws NullPointerException before the field is touched,
        // so a null value is rejected rather than stored.
        value.getClass();
        user_ = value;

    }

    /**
     * <code>.UserId user = 1;</code>
     */
    private void setUser(
            UserId.Builder builderForValue) {
        // The sub-builder is built at this moment; changes made to that builder afterwards do not
        // reach this field.
        user_ = builderForValue.build();
    }

    /**
     * <code>.UserId user = 1;</code>
     */
    private void mergeUser(UserId value) {
        // Merges field by field only when a user other than the default instance is already
        // stored; values set in the incoming user overwrite, and the others keep their stored
        // values. Otherwise the incoming value simply replaces the field. buildPartial skips the
        // initialization check that build would run.
        if (user_ != null &&
                user_ != UserId.getDefaultInstance()) {
            user_ =
                    UserId.newBuilder(user_).mergeFrom(value).buildPartial();
        } else {
            user_ = value;
        }

    }

    /**
     * <code>.UserId user = 1;</code>
     */
    private void clearUser() {
        // Resets to null rather than to the default instance, so hasUser turns false and field 1
        // drops out of the encoding.
        user_ = null;
    }

    public static final int PROJECTID_FIELD_NUMBER = 2;
    /**
     * A proto3 int64 with no separate presence flag: 0 and unset cannot be told apart, and 0 is
     * left out by writeTo.
     */
    private long projectID_;

    /**
     * <code>int64 projectID = 2;</code>
     */
    @Override
    public long getProjectID() {
        return projectID_;
    }

    /**
     * <code>int64 projectID = 2;</code>
     */
    private void setProjectID(long value) {

        projectID_ = value;
    }

    /**
     * <code>int64 projectID = 2;</code>
     */
    private void clearProjectID() {

        projectID_ = 0L;
    }

    public static final int NAME_FIELD_NUMBER = 4;
    private String name_;

    /**
     * <code>string name = 4;</code>
     */
    @Override
    public String getName() {
        return name_;
    }

    /**
     * <code>string name = 4;</code>
     */
    @Override
    public ByteString
    getNameBytes() {
        // Encodes the string to UTF-8 on every call and returns a new ByteString each time; no
        // encoded form is cached.
        return ByteString.copyFromUtf8(name_);
    }

    /**
     * <code>string name = 4;</code>
     */
    private void setName(
            String value) {
        // The null check rejects null with NullPointerException; any non-null Java string is
        // stored as it is and encoded only when written.
        value.getClass();

        name_ = value;
    }

    /**
     * <code>string name = 4;</code>
     */
    private void clearName() {

        // Resets to the default instance's name, which its constructor set to "", so the empty
        // field is then skipped by writeTo.
        name_ = getDefaultInstance().getName();
    }

    /**
     * <code>string name = 4;</code>
     */
    private void setNameBytes(
            ByteString value) {
        value.getClass();
        // Throws if the bytes are not valid UTF-8; the check runs before decoding, so name_ keeps
        // its old value on bad input.
        checkByteStringIsUtf8(value);
        name_ = value.toStringUtf8();

    }

    public static final int TIPS_FIELD_NUMBER = 5;
    /**
     * Handled the same way as name_, under field 5: "" means unset and is not written.
     */
    private String tips_;

    /**
     * <code>string tips = 5;</code>
     */
    @Override
    public String getTips() {
        return tips_;
    }

    /**
     * <code>string tips = 5;</code>
     */
    @Override
    public ByteString
    getTipsBytes() {
        // Like getNameBytes, this re-encodes tips_ on each call.
        return ByteString.copyFromUtf8(tips_);
    }

    /**
     * <code>string tips = 5;</code>
     */
    private void setTips(
            String value) {
        value.getClass();

        tips_ = value;
    }

    /**
     * <code>string tips = 5;</code>
     */
    private void clearTips() {

        // The default instance's tips is "", so clearing makes the field drop out of the encoding.
        tips_ = getDefaultInstance().getTips();
    }

    /**
     * <code>string tips = 5;</code>
     */
    private void setTipsBytes(
            ByteString value) {
        value.getClass();
        // The UTF-8 check runs before the assignment, so invalid bytes leave tips_ as it was.
        checkByteStringIsUtf8(value);
        tips_ = value.toStringUtf8();

    }

    public static final int IMAGES_FIELD_NUMBER = 6;
    /**
     * Begins as the shared empty list, which cannot be modified; ensureImagesIsMutable swaps in a
     * private copy before the first change.
     */
    private Internal.ProtobufList<String> images_;

    /**
     * <code>repeated string images = 6;</code>
     */
    @Override
    public List<String>
    getImagesList() {
        // Returns the internal list itself, not a copy; on a built message the list was frozen by
        // MAKE_IMMUTABLE, so changes made through it throw.
        return images_;
    }

    /**
     * <code>repeated string images = 6;</code>
     */
    @Override
    public int getImagesCount() {
        return images_.size();
    }

    /**
     * <code>repeated string images = 6;</code>
     */
    @Override
    public String getImages(int index) {
        // An index outside 0 to count minus one throws IndexOutOfBoundsException from the list.
        return images_.get(index);
    }

    /**
     * <code>repeated string images = 6;</code>
     */
    @Override
    public ByteString
    getImagesBytes(int index) {
        return ByteString.copyFromUtf8(images_.get(index));
    }

    /**
     * Copy on first write: the empty list and lists frozen by makeImmutable can be shared with
     * other instances, so they are copied before any set or add. Later calls find the copy
     * modifiable and leave it in place.
     */
    private void ensureImagesIsMutable() {
        Internal.ProtobufList<String> tmp = images_;
        if (!tmp.isModifiable()) {
            images_ =
                    GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    /**
     * <code>repeated string images = 6;</code>
     */
    private void setImages(
            int index, String value) {
        value.getClass();
        ensureImagesIsMutable();
        // set only replaces an existing slot and never grows the list, so the index must already
        // be present.
        images_.set(index, value);
    }

    /**
     * <code>repeated string images = 6;</code>
     */
    private void addImages(
            String value) {
        value.getClass();
        ensureImagesIsMutable();
        images_.add(value);
    }

    /**
     * <code>repeated string images = 6;</code>
     */
    private void addAllImages(
            Iterable<String> values) {
        ensureImagesIsMutable();
        // The private copy is made before appending, so the shared empty list is never extended;
        // new values go after the existing entries in iteration order.
        AbstractMessageLite.addAll(
                values, images_);
    }

    /**
     * <code>repeated string images = 6;</code>
     */
    private void clearImages() {
        // Swaps in the shared empty list instead of clearing in place, because the current list
        // may be shared with another message; the next add copies again.
        images_ = emptyProtobufList();
    }

    /**
     * <code>repeated string images = 6;</code>
     */
    private void addImagesBytes(
            ByteString value) {
        value.getClass();
        // The UTF-8 check runs before the list is made mutable, so invalid bytes leave both the
        // list and its sharing state unchanged.
        checkByteStringIsUtf8(value);
        ensureImagesIsMutable();
        images_.add(value.toStringUtf8());
    }

    public static final int POSTERS_FIELD_NUMBER = 7;
    /**
     * Kept and changed exactly like images_, with the same copy on first write, under field 7.
     */
    private Internal.ProtobufList<String> posters_;

    /**
     * <code>repeated string posters = 7;</code>
     */
    @Override
    public List<String>
    getPostersList() {
        return posters_;
    }

    /**
     * <code>repeated string posters = 7;</code>
     */
    @Override
    public int getPostersCount() {
        return posters_.size();
    }

    /**
     * <code>repeated string posters = 7;</code>
     */
    @Override
    public String getPosters(int index) {
        return posters_.get(index);
    }

    /**
     * <code>repeated string posters = 7;</code>
     */
    @Override
    public ByteString
    getPostersBytes(int index) {
        return ByteString.copyFromUtf8(posters_.get(index));
    }

    /**
     * Same copy on first write as ensureImagesIsMutable, applied to posters_.
     */
    private void ensurePostersIsMutable() {
        Internal.ProtobufList<String> tmp = posters_;
        if (!tmp.isModifiable()) {
            posters_ =
                    GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    /**
     * <code>repeated string posters = 7;</code>
     */
    private void setPosters(
            int index, String value) {
        value.getClass();
        ensurePostersIsMutable();
        // Replaces an existing entry only; the index must already be within the list.
        posters_.set(index, value);
    }

    /**
     * <code>repeated string posters = 7;</code>
     */
    private void addPosters(
            String value) {
        value.getClass();
        ensurePostersIsMutable();
        posters_.add(value);
    }

    /**
     * <code>repeated string posters = 7;</code>
     */
    private void addAllPosters(
            Iterable<String> values) {
        ensurePostersIsMutable();
        AbstractMessageLite.addAll(
                values, posters_);
    }

    /**
     * <code>repeated string posters = 7;</code>
     */
    private void clearPosters() {
        // Like clearImages, this swaps in the shared empty list instead of emptying a list that
        // may be shared.
        posters_ = emptyProtobufList();
    }

    /**
     * <code>repeated string posters = 7;</code>
     */
    private void addPostersBytes(
            ByteString value) {
        value.getClass();
        checkByteStringIsUtf8(value);
        ensurePostersIsMutable();
        posters_.add(value.toStringUtf8());
    }

    public static final int ISCUSTOMOPTION_FIELD_NUMBER = 8;
    /**
     * A proto3 int32 without presence: any nonzero value counts as set, and 0 is left out of the
     * encoding.
     */
    private int isCustomOption_;

    /**
     * <code>int32 isCustomOption = 8;</code>
     */
    @Override
    public int getIsCustomOption() {
        return isCustomOption_;
    }

    /**
     * <code>int32 isCustomOption = 8;</code>
     */
    private void setIsCustomOption(int value) {

        isCustomOption_ = value;
    }

    /**
     * <code>int32 isCustomOption = 8;</code>
     */
    private void clearIsCustomOption() {

        isCustomOption_ = 0;
    }

    public static final int OPTION_FIELD_NUMBER = 9;
    /**
     * Holds QRCodeOption messages in insertion order; like the string lists it starts shared and
     * empty and is copied on the first change.
     */
    private Internal.ProtobufList<QRCodeOption> option_;

    /**
     * <code>repeated .QRCodeOption option = 9;</code>
     */
    @Override
    public List<QRCodeOption> getOptionList() {
        return option_;
    }

    /**
     * <code>repeated .QRCodeOption option = 9;</code>
     */
    public List<? extends QRCodeOptionOrBuilder>
    getOptionOrBuilderList() {
        // Returns the same list object as getOptionList, only typed as the read-only OrBuilder
        // view; no conversion or copy takes place.
        return option_;
    }

    /**
     * <code>repeated .QRCodeOption option = 9;</code>
     */
    @Override
    public int getOptionCount() {
        return option_.size();
    }

    /**
     * <code>repeated .QRCodeOption option = 9;</code>
     */
    @Override
    public QRCodeOption getOption(int index) {
        return option_.get(index);
    }

    /**
     * <code>repeated .QRCodeOption option = 9;</code>
     */
    public QRCodeOptionOrBuilder getOptionOrBuilder(
            int index) {
        return option_.get(index);
    }

    private void ensureOptionIsMutable() {
        Internal.ProtobufList<QRCodeOption> tmp = option_;
        if (!tmp.isModifiable()) {
            option_ =
                    GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    /**
     * <code>repeated .QRCodeOption option = 9;</code>
     */
    private void setOption(
            int index, QRCodeOption value) {
        value.getClass();
        ensureOptionIsMutable();
        option_.set(index, value);
    }

    /**
     * <code>repeated .QRCodeOption option = 9;</code>
     */
    private void setOption(
            int index, QRCodeOption.Builder builderForValue) {
        ensureOptionIsMutable();
        // The builder is built when this method runs, so later changes to that builder are not
        // reflected in the stored option.
        option_.set(index, builderForValue.build());
    }

    /**
     * <code>repeated .QRCodeOption option = 9;</code>
     */
    private void addOption(QRCodeOption value) {
        value.getClass();
        ensureOptionIsMutable();
        option_.add(value);
    }

    /**
     * <code>repeated .QRCodeOption option = 9;</code>
     */
    private void addOption(
            int index, QRCodeOption value) {
        value.getClass();
        ensureOptionIsMutable();
        // Inserts at index and shifts later entries right; index may equal the count to append,
        // while anything larger throws IndexOutOfBoundsException.
        option_.add(index, value);
    }

    /**
     * <code>repeated .QRCodeOption option = 9;</code>
     */
    private void addOption(
            QRCodeOption.Builder builderForValue) {
        ensureOptionIsMutable();
        option_.add(builderForValue.build());
    }

    /**
     * <code>repeated .QRCodeOption option = 9;</code>
     */
    private void addOption(
            int index, QRCodeOption.Builder builderForValue) {
        ensureOptionIsMutable();
        // Same insertion rule as addOption with an index, with the value taken from the builder at
        // call time.
        option_.add(index, builderForValue.build());
    }

    /**
     * <code>repeated .QRCodeOption option = 9;</code>
     */
    private void addAllOption(
            Iterable<? extends QRCodeOption> values) {
        ensureOptionIsMutable();
        AbstractMessageLite.addAll(
                values, option_);
    }

    /**
     * <code>repeated .QRCodeOption option = 9;</code>
     */
    private void clearOption() {
        option_ = emptyProtobufList();
    }

    /**
     * <code>repeated .QRCodeOption option = 9;</code>
     */
    private void removeOption(int index) {
        ensureOptionIsMutable();
        // Removes the entry and shifts later ones left, so every index after it drops by one.
        option_.remove(index);
    }

    public static final int SYNCTASK_FIELD_NUMBER = 10;
    /**
     * Written only when true; false and unset produce the same bytes.
     */
    private boolean syncTask_;

    /**
     * <code>bool syncTask = 10;</code>
     */
    @Override
    public boolean getSyncTask() {
        return syncTask_;
    }

    /**
     * <code>bool syncTask = 10;</code>
     */
    private void setSyncTask(boolean value) {

        syncTask_ = value;
    }

    /**
     * <code>bool syncTask = 10;</code>
     */
    private void clearSyncTask() {

        syncTask_ = false;
    }

    public static final int WORKERTYPE_FIELD_NUMBER = 11;
    /**
     * A proto3 int32: 0 is the default and is not written.
     */
    private int workerType_;

    /**
     * <code>int32 workerType = 11;</code>
     */
    @Override
    public int getWorkerType() {
        return workerType_;
    }

    /**
     * <code>int32 workerType = 11;</code>
     */
    private void setWorkerType(int value) {

        workerType_ = value;
    }

    /**
     * <code>int32 workerType = 11;</code>
     */
    private void clearWorkerType() {

        workerType_ = 0;
    }

    public static final int WORKER_FIELD_NUMBER = 12;
    /**
     * Starts at "" from the constructor, and an empty worker string is omitted from the encoding
     * like name_ and tips_.
     */
    private String worker_;

    /**
     * <code>string worker = 12;</code>
     */
    @Override
    public String getWorker() {
        return worker_;
    }

    /**
     * <code>string worker = 12;</code>
     */
    @Override
    public ByteString
    getWorkerBytes() {
        return ByteString.copyFromUtf8(worker_);
    }

    /**
     * <code>string worker = 12;</code>
     */
    private void setWorker(
            String value) {
        value.getClass();

        worker_ = value;
    }

    /**
     * <code>string worker = 12;</code>
     */
    private void clearWorker() {

        worker_ = getDefaultInstance().getWorker();
    }

    /**
     * <code>string worker = 12;</code>
     */
    private void setWorkerBytes(
            ByteString value) {
        value.getClass();
        checkByteStringIsUtf8(value);
        // Decoded only after the UTF-8 check passes, so worker_ keeps its old value on bad input.
        worker_ = value.toStringUtf8();

    }

    public static final int WORKERUID_FIELD_NUMBER = 13;
    /**
     * An int64 without presence; 0 is not written.
     */
    private long workerUid_;

    /**
     * <code>int64 workerUid = 13;</code>
     */
    @Override
    public long getWorkerUid() {
        return workerUid_;
    }

    /**
     * <code>int64 workerUid = 13;</code>
     */
    private void setWorkerUid(long value) {

        workerUid_ = value;
    }

    /**
     * <code>int64 workerUid = 13;</code>
     */
    private void clearWorkerUid() {

        workerUid_ = 0L;
    }

    public static final int WORKERTID_FIELD_NUMBER = 14;
    /**
     * An int64 without presence; 0 is not written.
     */
    private long workerTid_;

    /**
     * <code>int64 workerTid = 14;</code>
     */
    @Override
    public long getWorkerTid() {
        return workerTid_;
    }

    /**
     * <code>int64 workerTid = 14;</code>
     */
    private void setWorkerTid(long value) {

        workerTid_ = value;
    }

    /**
     * <code>int64 workerTid = 14;</code>
     */
    private void clearWorkerTid() {

        workerTid_ = 0L;
    }

    /**
     * Writes fields in ascending field number order, skipping each scalar or string at its default
     * and a null user; repeated fields emit one tagged entry per element, in list order. There is
     * no field 3 in this message. The skip conditions must stay identical to those in
     * getSerializedSize, or the computed size would not match the bytes written.
     */
    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        if (user_ != null) {
            // getUser returns user_ itself here, because the null case has already been excluded.
            output.writeMessage(1, getUser());
        }
        if (projectID_ != 0L) {
            output.writeInt64(2, projectID_);
        }
        if (!name_.isEmpty()) {
            output.writeString(4, getName());
        }
        if (!tips_.isEmpty()) {
            output.writeString(5, getTips());
        }
        // Strings are written unpacked, each element with its own field 6 tag, so an empty list
        // writes nothing and empty strings in the list are still written.
        for (int i = 0; i < images_.size(); i++) {
            output.writeString(6, images_.get(i));
        }
        for (int i = 0; i < posters_.size(); i++) {
            output.writeString(7, posters_.get(i));
        }
        if (isCustomOption_ != 0) {
            output.writeInt32(8, isCustomOption_);
        }
        for (int i = 0; i < option_.size(); i++) {
            // Each option is written as a length-delimited sub-message with its own field 9 tag.
            output.writeMessage(9, option_.get(i));
        }
        // Only true is written; false produces no bytes.
        if (syncTask_) {
            output.writeBool(10, syncTask_);
        }
        if (workerType_ != 0) {
            output.writeInt32(11, workerType_);
        }
        if (!worker_.isEmpty()) {
            output.writeString(12, getWorker());
        }
        if (workerUid_ != 0L) {
            output.writeInt64(13, workerUid_);
        }
        if (workerTid_ != 0L) {
            output.writeInt64(14, workerTid_);
        }
    }

    @Override
    public int getSerializedSize() {
        // memoizedSerializedSize holds -1 until the first computation, and afterwards the cached
        // total is returned without walking the fields again, which relies on the message not
        // changing after its size is taken.
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (user_ != null) {
            // computeMessageSize counts the tag, the length prefix and the sub-message's own
            // encoded size.
            size += CodedOutputStream
                    .computeMessageSize(1, getUser());
        }
        if (projectID_ != 0L) {
            size += CodedOutputStream
                    .computeInt64Size(2, projectID_);
        }
        if (!name_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(4, getName());
        }
        if (!tips_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(5, getTips());
        }
        {
            // Field 6 with wire type 2 gives tag (6 << 3) | 2 = 50, below 128, so each tag is a
            // single varint byte. Example: images ["ab", "c"] give dataSize (1 length byte + 2) +
            // (1 + 1) = 5, and the two tag bytes raise that to 7.
            int dataSize = 0;
            for (int i = 0; i < images_.size(); i++) {
                dataSize += CodedOutputStream
                        .computeStringSizeNoTag(images_.get(i));
            }
            size += dataSize;
            // one tag byte per element
            size += 1 * getImagesList().size();
        }
        {
            int dataSize = 0;
            for (int i = 0; i < posters_.size(); i++) {
                dataSize += CodedOutputStream
                        .computeStringSizeNoTag(posters_.get(i));
            }
            size += dataSize;
            // Field 7 gives tag (7 << 3) | 2 = 58, which also fits in one byte, so the same
            // one-byte-per-element count holds.
            size += 1 * getPostersList().size();
        }
        if (isCustomOption_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(8, isCustomOption_);
        }
        // Each option adds its own tag, length prefix and body size; an empty list adds nothing.
        for (int i = 0; i < option_.size(); i++) {
            size += CodedOutputStream
                    .computeMessageSize(9, option_.get(i));
        }
        if (syncTask_) {
            size += CodedOutputStream
                    .computeBoolSize(10, syncTask_);
        }
        if (workerType_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(11, workerType_);
        }
        if (!worker_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(12, getWorker());
        }
        if (workerUid_ != 0L) {
            size += CodedOutputStream
                    .computeInt64Size(13, workerUid_);
        }
        if (workerTid_ != 0L) {
            size += CodedOutputStream
                    .computeInt64Size(14, workerTid_);
        }
        // Stored so that the next call returns from the early exit above.
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * Parses a whole ByteString as one message, with DEFAULT_INSTANCE as the prototype whose
     * dynamicMethod creates and fills a new instance; malformed input raises
     * InvalidProtocolBufferException.
     */
    public static EditProjectReq parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    /**
     * The registry is passed on to the nested UserId and QRCodeOption reads in MERGE_FROM_STREAM.
     */
    public static EditProjectReq parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    /**
     * Same as the ByteString variant, reading the whole array as one message.
     */
    public static EditProjectReq parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static EditProjectReq parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    /**
     * Reads the stream to its end as a single message, so it cannot separate several messages
     * written back to back on one stream.
     */
    public static EditProjectReq parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static EditProjectReq parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix and then exactly that many bytes, which lets several messages
     * share one stream; it returns null when the stream is already at its end.
     */
    public static EditProjectReq parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static EditProjectReq parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Parses from the stream's current position and stops at a zero tag, which marks the end of
     * input or of the current limit.
     */
    public static EditProjectReq parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static EditProjectReq parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * The builder starts on the default instance, and nothing is copied until the first mutator
     * runs.
     */
    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Merges every set field of prototype into a fresh builder, giving an editable copy; prototype
     * itself is left unchanged.
     */
    public static Builder newBuilder(EditProjectReq prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code EditProjectReq}
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    EditProjectReq, Builder> implements
            EditProjectReqOrBuilder {
        /**
         * Starts on DEFAULT_INSTANCE; copyOnWrite replaces it with a private mutable copy before
         * the first change.
         */
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        /**
         * <code>.UserId user = 1;</code>
         */
        @Override
        public boolean hasUser() {
            // Reads go straight to the current instance without copying it.
            return instance.hasUser();
        }

        /**
         * <code>.UserId user = 1;</code>
         */
        @Override
        public UserId getUser() {
            return instance.getUser();
        }

        /**
         * <code>.UserId user = 1;</code>
         */
        public Builder setUser(UserId value) {
            // copyOnWrite must run before the private setter: if the instance is the default or
            // was already handed out by build, it is copied first so that earlier message stays
            // unchanged.
            copyOnWrite();
            instance.setUser(value);
            return this;
        }

        /**
         * <code>.UserId user = 1;</code>
         */
        public Builder setUser(
                UserId.Builder builderForValue) {
            copyOnWrite();
            instance.setUser(builderForValue);
            return this;
        }

        /**
         * <code>.UserId user = 1;</code>
         */
        public Builder mergeUser(UserId value) {
            // Merges into the builder's own copy of the user with the same rules as the message's
            // mergeUser.
            copyOnWrite();
            instance.mergeUser(value);
            return this;
        }

        /**
         * <code>.UserId user = 1;</code>
         */
        public Builder clearUser() {
            copyOnWrite();
            instance.clearUser();
            return this;
        }

        /**
         * <code>int64 projectID = 2;</code>
         */
        @Override
        public long getProjectID() {
            return instance.getProjectID();
        }

        /**
         * <code>int64 projectID = 2;</code>
         */
        public Builder setProjectID(long value) {
            copyOnWrite();
            instance.setProjectID(value);
            return this;
        }

        /**
         * <code>int64 projectID = 2;</code>
         */
        public Builder clearProjectID() {
            copyOnWrite();
            instance.clearProjectID();
            return this;
        }

        /**
         * <code>string name = 4;</code>
         */
        @Override
        public String getName() {
            return instance.getName();
        }

        /**
         * <code>string name = 4;</code>
         */
        @Override
        public ByteString
        getNameBytes() {
            return instance.getNameBytes();
        }

        /**
         * <code>string name = 4;</code>
         */
        public Builder setName(
                String value) {
            copyOnWrite();
            instance.setName(value);
            return this;
        }

        /**
         * <code>string name = 4;</code>
         */
        public Builder clearName() {
            copyOnWrite();
            instance.clearName();
            return this;
        }

        /**
         * <code>string name = 4;</code>
         */
        public Builder setNameBytes(
                ByteString value) {
            copyOnWrite();
            instance.setNameBytes(value);
            return this;
        }

        /**
         * <code>string tips = 5;</code>
         */
        @Override
        public String getTips() {
            return instance.getTips();
        }

        /**
         * <code>string tips = 5;</code>
         */
        @Override
        public ByteString
        getTipsBytes() {
            return instance.getTipsBytes();
        }

        /**
         * <code>string tips = 5;</code>
         */
        public Builder setTips(
                String value) {
            copyOnWrite();
            instance.setTips(value);
            return this;
        }

        /**
         * <code>string tips = 5;</code>
         */
        public Builder clearTips() {
            copyOnWrite();
            instance.clearTips();
            return this;
        }

        /**
         * <code>string tips = 5;</code>
         */
        public Builder setTipsBytes(
                ByteString value) {
            copyOnWrite();
            instance.setTipsBytes(value);
            return this;
        }

        /**
         * <code>repeated string images = 6;</code>
         */
        @Override
        public List<String>
        getImagesList() {
            // Wrapped as unmodifiable so callers cannot edit the instance's list directly and skip
            // copyOnWrite.
            return Collections.unmodifiableList(
                    instance.getImagesList());
        }

        /**
         * <code>repeated string images = 6;</code>
         */
        @Override
        public int getImagesCount() {
            return instance.getImagesCount();
        }

        /**
         * <code>repeated string images = 6;</code>
         */
        @Override
        public String getImages(int index) {
            return instance.getImages(index);
        }

        /**
         * <code>repeated string images = 6;</code>
         */
        @Override
        public ByteString
        getImagesBytes(int index) {
            return instance.getImagesBytes(index);
        }

        /**
         * <code>repeated string images = 6;</code>
         */
        public Builder setImages(
                int index, String value) {
            // The index must already exist in the list; set does not append.
            copyOnWrite();
            instance.setImages(index, value);
            return this;
        }

        /**
         * <code>repeated string images = 6;</code>
         */
        public Builder addImages(
                String value) {
            copyOnWrite();
            instance.addImages(value);
            return this;
        }

        /**
         * <code>repeated string images = 6;</code>
         */
        public Builder addAllImages(
                Iterable<String> values) {
            copyOnWrite();
            instance.addAllImages(values);
            return this;
        }

        /**
         * <code>repeated string images = 6;</code>
         */
        public Builder clearImages() {
            copyOnWrite();
            instance.clearImages();
            return this;
        }

        /**
         * <code>repeated string images = 6;</code>
         */
        public Builder addImagesBytes(
                ByteString value) {
            copyOnWrite();
            instance.addImagesBytes(value);
            return this;
        }

        /**
         * <code>repeated string posters = 7;</code>
         */
        @Override
        public List<String>
        getPostersList() {
            // Read-only view for the same reason as getImagesList: edits must go through the
            // mutators.
            return Collections.unmodifiableList(
                    instance.getPostersList());
        }

        /**
         * <code>repeated string posters = 7;</code>
         */
        @Override
        public int getPostersCount() {
            return instance.getPostersCount();
        }

        /**
         * <code>repeated string posters = 7;</code>
         */
        @Override
        public String getPosters(int index) {
            return instance.getPosters(index);
        }

        /**
         * <code>repeated string posters = 7;</code>
         */
        @Override
        public ByteString
        getPostersBytes(int index) {
            return instance.getPostersBytes(index);
        }

        /**
         * <code>repeated string posters = 7;</code>
         */
        public Builder setPosters(
                int index, String value) {
            copyOnWrite();
            instance.setPosters(index, value);
            return this;
        }

        /**
         * <code>repeated string posters = 7;</code>
         */
        public Builder addPosters(
                String value) {
            copyOnWrite();
            instance.addPosters(value);
            return this;
        }

        /**
         * <code>repeated string posters = 7;</code>
         */
        public Builder addAllPosters(
                Iterable<String> values) {
            copyOnWrite();
            instance.addAllPosters(values);
            return this;
        }

        /**
         * <code>repeated string posters = 7;</code>
         */
        public Builder clearPosters() {
            copyOnWrite();
            instance.clearPosters();
            return this;
        }

        /**
         * <code>repeated string posters = 7;</code>
         */
        public Builder addPostersBytes(
                ByteString value) {
            copyOnWrite();
            instance.addPostersBytes(value);
            return this;
        }

        /**
         * <code>int32 isCustomOption = 8;</code>
         */
        @Override
        public int getIsCustomOption() {
            return instance.getIsCustomOption();
        }

        /**
         * <code>int32 isCustomOption = 8;</code>
         */
        public Builder setIsCustomOption(int value) {
            copyOnWrite();
            instance.setIsCustomOption(value);
            return this;
        }

        /**
         * <code>int32 isCustomOption = 8;</code>
         */
        public Builder clearIsCustomOption() {
            copyOnWrite();
            instance.clearIsCustomOption();
            return this;
        }

        /**
         * <code>repeated .QRCodeOption option = 9;</code>
         */
        @Override
        public List<QRCodeOption> getOptionList() {
            // Read-only view so the option list can only change through the mutators, which copy
            // first.
            return Collections.unmodifiableList(
                    instance.getOptionList());
        }

        /**
         * <code>repeated .QRCodeOption option = 9;</code>
         */
        @Override
        public int getOptionCount() {
            return instance.getOptionCount();
        }

        /**
         * <code>repeated .QRCodeOption option = 9;</code>
         */
        @Override
        public QRCodeOption getOption(int index) {
            return instance.getOption(index);
        }

        /**
         * <code>repeated .QRCodeOption option = 9;</code>
         */
        public Builder setOption(
                int index, QRCodeOption value) {
            copyOnWrite();
            instance.setOption(index, value);
            return this;
        }

        /**
         * <code>repeated .QRCodeOption option = 9;</code>
         */
        public Builder setOption(
                int index, QRCodeOption.Builder builderForValue) {
            copyOnWrite();
            instance.setOption(index, builderForValue);
            return this;
        }

        /**
         * <code>repeated .QRCodeOption option = 9;</code>
         */
        public Builder addOption(QRCodeOption value) {
            copyOnWrite();
            instance.addOption(value);
            return this;
        }

        /**
         * <code>repeated .QRCodeOption option = 9;</code>
         */
        public Builder addOption(
                int index, QRCodeOption value) {
            copyOnWrite();
            instance.addOption(index, value);
            return this;
        }

        /**
         * <code>repeated .QRCodeOption option = 9;</code>
         */
        public Builder addOption(
                QRCodeOption.Builder builderForValue) {
            copyOnWrite();
            instance.addOption(builderForValue);
            return this;
        }

        /**
         * <code>repeated .QRCodeOption option = 9;</code>
         */
        public Builder addOption(
                int index, QRCodeOption.Builder builderForValue) {
            copyOnWrite();
            instance.addOption(index, builderForValue);
            return this;
        }

        /**
         * <code>repeated .QRCodeOption option = 9;</code>
         */
        public Builder addAllOption(
                Iterable<? extends QRCodeOption> values) {
            copyOnWrite();
            instance.addAllOption(values);
            return this;
        }

        /**
         * <code>repeated .QRCodeOption option = 9;</code>
         */
        public Builder clearOption() {
            copyOnWrite();
            instance.clearOption();
            return this;
        }

        /**
         * <code>repeated .QRCodeOption option = 9;</code>
         */
        public Builder removeOption(int index) {
            // Copies first, then removes, so a previously built message keeps its full option
            // list.
            copyOnWrite();
            instance.removeOption(index);
            return this;
        }

        /**
         * <code>bool syncTask = 10;</code>
         */
        @Override
        public boolean getSyncTask() {
            return instance.getSyncTask();
        }

        /**
         * <code>bool syncTask = 10;</code>
         */
        public Builder setSyncTask(boolean value) {
            copyOnWrite();
            instance.setSyncTask(value);
            return this;
        }

        /**
         * <code>bool syncTask = 10;</code>
         */
        public Builder clearSyncTask() {
            copyOnWrite();
            instance.clearSyncTask();
            return this;
        }

        /**
         * <code>int32 workerType = 11;</code>
         */
        @Override
        public int getWorkerType() {
            return instance.getWorkerType();
        }

        /**
         * <code>int32 workerType = 11;</code>
         */
        public Builder setWorkerType(int value) {
            copyOnWrite();
            instance.setWorkerType(value);
            return this;
        }

        /**
         * <code>int32 workerType = 11;</code>
         */
        public Builder clearWorkerType() {
            copyOnWrite();
            instance.clearWorkerType();
            return this;
        }

        /**
         * <code>string worker = 12;</code>
         */
        @Override
        public String getWorker() {
            return instance.getWorker();
        }

        /**
         * <code>string worker = 12;</code>
         */
        @Override
        public ByteString
        getWorkerBytes() {
            return instance.getWorkerBytes();
        }

        /**
         * <code>string worker = 12;</code>
         */
        public Builder setWorker(
                String value) {
            copyOnWrite();
            instance.setWorker(value);
            return this;
        }

        /**
         * <code>string worker = 12;</code>
         */
        public Builder clearWorker() {
            copyOnWrite();
            instance.clearWorker();
            return this;
        }

        /**
         * <code>string worker = 12;</code>
         */
        public Builder setWorkerBytes(
                ByteString value) {
            copyOnWrite();
            instance.setWorkerBytes(value);
            return this;
        }

        /**
         * <code>int64 workerUid = 13;</code>
         */
        @Override
        public long getWorkerUid() {
            return instance.getWorkerUid();
        }

        /**
         * <code>int64 workerUid = 13;</code>
         */
        public Builder setWorkerUid(long value) {
            copyOnWrite();
            instance.setWorkerUid(value);
            return this;
        }

        /**
         * <code>int64 workerUid = 13;</code>
         */
        public Builder clearWorkerUid() {
            copyOnWrite();
            instance.clearWorkerUid();
            return this;
        }

        /**
         * <code>int64 workerTid = 14;</code>
         */
        @Override
        public long getWorkerTid() {
            return instance.getWorkerTid();
        }

        /**
         * <code>int64 workerTid = 14;</code>
         */
        public Builder setWorkerTid(long value) {
            copyOnWrite();
            instance.setWorkerTid(value);
            return this;
        }

        /**
         * <code>int64 workerTid = 14;</code>
         */
        public Builder clearWorkerTid() {
            copyOnWrite();
            instance.clearWorkerTid();
            return this;
        }
    }

    /**
     * Single entry point that the protobuf-lite runtime calls for each lifecycle operation, chosen
     * by method. Cases that break out of the switch fall through to the final return of
     * DEFAULT_INSTANCE.
     */
    @Override
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                // A blank instance that the runtime fills while parsing or copying.
                return new EditProjectReq();
            }
            case IS_INITIALIZED: {
                // No field is checked here, so every instance gives the same non-null answer.
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // Freezes the three lists so that later writes through their getters throw; scalar
                // and string fields change only through private setters and need no freezing.
                images_.makeImmutable();
                posters_.makeImmutable();
                option_.makeImmutable();
                return null;
            }
            case NEW_BUILDER: {
                // Each call returns a separate builder that starts on the default instance.
                return new Builder();
            }
            case VISIT: {
                // arg0 is the visitor and arg1 the message compared or merged with; each scalar is
                // passed with a flag saying whether it is non-default, so a merge takes the other
                // message's value only where that value is set.
                Visitor visitor = (Visitor) arg0;
                EditProjectReq other = (EditProjectReq) arg1;
                // The visitor decides how the two user messages combine, including when one side
                // is null.
                user_ = visitor.visitMessage(user_, other.user_);
                projectID_ = visitor.visitLong(projectID_ != 0L, projectID_,
                        other.projectID_ != 0L, other.projectID_);
                name_ = visitor.visitString(!name_.isEmpty(), name_,
                        !other.name_.isEmpty(), other.name_);
                tips_ = visitor.visitString(!tips_.isEmpty(), tips_,
                        !other.tips_.isEmpty(), other.tips_);
                // For a merge, repeated fields are combined rather than replaced, keeping the
                // other message's entries after these.
                images_ = visitor.visitList(images_, other.images_);
                posters_ = visitor.visitList(posters_, other.posters_);
                isCustomOption_ = visitor.visitInt(isCustomOption_ != 0, isCustomOption_,
                        other.isCustomOption_ != 0, other.isCustomOption_);
                option_ = visitor.visitList(option_, other.option_);
                // For a bool the value doubles as its own flag, so only true counts as set and a
                // false value never overwrites a true one in a merge.
                syncTask_ = visitor.visitBoolean(syncTask_, syncTask_,
                        other.syncTask_, other.syncTask_);
                workerType_ = visitor.visitInt(workerType_ != 0, workerType_,
                        other.workerType_ != 0, other.workerType_);
                worker_ = visitor.visitString(!worker_.isEmpty(), worker_,
                        !other.worker_.isEmpty(), other.worker_);
                workerUid_ = visitor.visitLong(workerUid_ != 0L, workerUid_,
                        other.workerUid_ != 0L, other.workerUid_);
                workerTid_ = visitor.visitLong(workerTid_ != 0L, workerTid_,
                        other.workerTid_ != 0L, other.workerTid_);
                // Only the merge visitor folds in the other message's bits; any other visitor
                // leaves bitField0_ untouched.
                if (visitor == MergeFromVisitor.INSTANCE) {
                    bitField0_ |= other.bitField0_;
                }
                return this;
            }
            case MERGE_FROM_STREAM: {
                // Each tag is the field number shifted left by three, ORed with the wire type, and
                // the cases below match those combined values.
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                try {
                    boolean done = false;
                    while (!done) {
                        int tag = input.readTag();
                        switch (tag) {
                            // readTag returns 0 at the end of input, which ends the loop.
                            case 0:
                                done = true;
                                break;
                            // 10 = (1 << 3) | 2, a length-delimited user. If a user was already
                            // read, the new one is merged into it through subBuilder, so repeated
                            // occurrences combine instead of the last one replacing the first.
                            case 10: {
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
                                // 16 = (2 << 3) | 0, a varint; a later occurrence overwrites an
                                // earlier one.
                                projectID_ = input.readInt64();
                                break;
                            }
                            case 34: {
                                // 34 = (4 << 3) | 2; readStringRequireUtf8 throws
                                // InvalidProtocolBufferException on invalid UTF-8.
                                name_ = input.readStringRequireUtf8();
                                break;
                            }
                            case 42: {
                                // 42 = (5 << 3) | 2, read with the same UTF-8 requirement as the
                                // name.
                                tips_ = input.readStringRequireUtf8();
                                break;
                            }
                            case 50: {
                                // 50 = (6 << 3) | 2: each occurrence appends one image, and the
                                // list is copied first while it is still shared.
                                String s = input.readStringRequireUtf8();
                                if (!images_.isModifiable()) {
                                    images_ = GeneratedMessageLite.mutableCopy(images_);
                                }
                                images_.add(s);
                                break;
                            }
                            case 58: {
                                // 58 = (7 << 3) | 2, appended to posters_ the same way as images.
                                String s = input.readStringRequireUtf8();
                                if (!posters_.isModifiable()) {
                                    posters_ = GeneratedMessageLite.mutableCopy(posters_);
                                }
                                posters_.add(s);
                                break;
                            }
                            case 64: {
                                // 64 = (8 << 3) | 0, a varint; the last occurrence wins.
                                isCustomOption_ = input.readInt32();
                                break;
                            }
                            case 74: {
                                // 74 = (9 << 3) | 2: each occurrence is parsed as a complete
                                // QRCodeOption and appended in stream order.
                                if (!option_.isModifiable()) {
                                    option_ = GeneratedMessageLite.mutableCopy(option_);
                                }
                                option_.add(input.readMessage(QRCodeOption.parser(), extensionRegistry));
                                break;
                            }
                            case 80: {
                                // 80 = (10 << 3) | 0.
                                syncTask_ = input.readBool();
                                break;
                            }
                            case 88: {
                                // 88 = (11 << 3) | 0.
                                workerType_ = input.readInt32();
                                break;
                            }
                            case 98: {
                                // 98 = (12 << 3) | 2, a UTF-8 string.
                                worker_ = input.readStringRequireUtf8();
                                break;
                            }
                            case 104: {
                                // 104 = (13 << 3) | 0.
                                workerUid_ = input.readInt64();
                                break;
                            }
                            case 112: {
                                // 112 = (14 << 3) | 0.
                                workerTid_ = input.readInt64();
                                break;
                            }
                            default: {
                                // Unknown tags, including field 3 or a known field number with an
                                // unexpected wire type, are skipped and not kept; skipField
                                // returns false on an end-group tag, which also ends the loop.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // dynamicMethod declares no checked exceptions, so parse errors are carried
                    // inside a RuntimeException; setUnfinishedMessage attaches this partly filled
                    // instance with the fields read so far.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (IOException e) {
                    // Other I/O failures are first turned into InvalidProtocolBufferException with
                    // the same message, then wrapped the same way.
                    throw new RuntimeException(
                            new InvalidProtocolBufferException(e.getMessage())
                                    .setUnfinishedMessage(this));
                }
                break;
            }
            // Breaks out so that the final return supplies DEFAULT_INSTANCE.
            case GET_DEFAULT_INSTANCE: {
                break;
            }
            case GET_PARSER: {
                // Double-checked lazy creation: the volatile PARSER is read once without a lock
                // and checked again under the class lock, so threads that race here still end up
                // with a single parser.
                com.google.protobuf.Parser<EditProjectReq> parser = PARSER;
                if (parser == null) {
                    synchronized (EditProjectReq.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<EditProjectReq>(
                                            DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            default:
                // Any operation not listed above is rejected.
                throw new UnsupportedOperationException();
        }
        return DEFAULT_INSTANCE;
    }


    /**
     * Created once at class load and shared by builders, the parser, getUser's absent case and the
     * clear methods for strings.
     */
    private static final EditProjectReq DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new EditProjectReq();
        // Freezes the shared lists so no caller can add to them through this instance.
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static EditProjectReq getDefaultInstance() {
        // Returns the same object on every call.
        return DEFAULT_INSTANCE;
    }

    /**
     * Stays null until the first GET_PARSER request creates it.
     */
    private static volatile com.google.protobuf.Parser<EditProjectReq> PARSER;

    public static com.google.protobuf.Parser<EditProjectReq> parser() {
        // getParserForType goes through the GET_PARSER case of dynamicMethod, creating the parser
        // on first use.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
