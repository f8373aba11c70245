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

public final class UserTimeLineRsp extends
        GeneratedMessageLite<UserTimeLineRsp, UserTimeLineRsp.Builder> implements
        UserTimeLineRspOrBuilder {
    /**
     * These field numbers fix each field's identity on the wire, so changing one breaks
     * compatibility with any peer that encodes or decodes this message.
     */
    public static final int IRET_FIELD_NUMBER = 1;
    public static final int LNEXTID_FIELD_NUMBER = 3;
    public static final int SMSG_FIELD_NUMBER = 2;
    public static final int TUSERINFO_FIELD_NUMBER = 4;
    public static final int VDAYPHOTO_FIELD_NUMBER = 5;
    public static final int VIPINFO_FIELD_NUMBER = 6;
    /**
     * Shared, frozen empty message. It is returned by getDefaultInstance, used as the prototype
     * for every parse and is the starting state of every new Builder.
     */
    private static final UserTimeLineRsp DEFAULT_INSTANCE;
    /**
     * Created lazily under a class lock in GET_PARSER. It is volatile so a thread that reads a
     * non-null value also sees a fully constructed parser.
     */
    private static volatile Parser<UserTimeLineRsp> PARSER;

    static {
        DEFAULT_INSTANCE = new UserTimeLineRsp();
        // Freezing the default instance makes its vDayPhoto_ list unmodifiable, so any code that
        // starts from it must copy the list before adding entries.
        DEFAULT_INSTANCE.makeImmutable();
    }

    private int bitField0_;
    private int iRet_;
    private long lNextId_;
    /**
     * Kept non-null: it starts empty and both setters reject null, which the isEmpty checks in
     * getSerializedSize, writeTo and VISIT rely on.
     */
    private String sMsg_ = "";
    /**
     * Null means absent. The getter substitutes MomUserInfo's default instance, and hasTUserInfo
     * reports presence.
     */
    private MomUserInfo tUserInfo_;
    /**
     * Starts as the library's shared empty list, which is unmodifiable; ensureVDayPhotoIsMutable
     * swaps in a mutable copy before the first write.
     */
    private Internal.ProtobufList<DayPhoto> vDayPhoto_ = emptyProtobufList();
    private UserVIPInfo vIPInfo_;

    private UserTimeLineRsp() {
    }

    /**
     * Makes the list mutable first, then appends each element of values in iteration order through
     * the library's addAll, which rejects null elements.
     */
    private void addAllVDayPhoto(Iterable<? extends DayPhoto> values) {
        ensureVDayPhotoIsMutable();
        com.google.protobuf.AbstractMessageLite.addAll(values, this.vDayPhoto_);
    }

    private void addVDayPhoto(DayPhoto value) {
        Objects.requireNonNull(value);
        ensureVDayPhotoIsMutable();
        this.vDayPhoto_.add(value);
    }

    /**
     * index2 follows List.add rules: it must be 0 to size inclusive, where size appends, and any
     * other value throws IndexOutOfBoundsException.
     */
    private void addVDayPhoto(int index2, DayPhoto value) {
        Objects.requireNonNull(value);
        ensureVDayPhotoIsMutable();
        this.vDayPhoto_.add(index2, value);
    }

    /**
     * The builder is built at call time, and a null builder throws NullPointerException at
     * build().
     */
    private void addVDayPhoto(DayPhoto.Builder builderForValue) {
        ensureVDayPhotoIsMutable();
        this.vDayPhoto_.add(builderForValue.build());
    }

    private void addVDayPhoto(int index2, DayPhoto.Builder builderForValue) {
        ensureVDayPhotoIsMutable();
        this.vDayPhoto_.add(index2, builderForValue.build());
    }

    private void clearIRet() {
        this.iRet_ = 0;
    }

    private void clearLNextId() {
        this.lNextId_ = 0;
    }

    /**
     * Resets to the default instance's value, the empty string, so the field is omitted on the
     * wire again.
     */
    private void clearSMsg() {
        this.sMsg_ = getDefaultInstance().getSMsg();
    }

    /**
     * Setting null, not the default instance, is what makes hasTUserInfo return false.
     */
    private void clearTUserInfo() {
        this.tUserInfo_ = null;
    }

    private void clearVDayPhoto() {
        this.vDayPhoto_ = emptyProtobufList();
    }

    private void clearVIPInfo() {
        this.vIPInfo_ = null;
    }

    /**
     * Copies only when the current list is frozen, such as the shared empty list or a list frozen
     * by MAKE_IMMUTABLE; an already mutable list is reused in place.
     */
    private void ensureVDayPhotoIsMutable() {
        if (!this.vDayPhoto_.isModifiable()) {
            this.vDayPhoto_ = GeneratedMessageLite.mutableCopy(this.vDayPhoto_);
        }
    }

    public static UserTimeLineRsp getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * When no real value is present (null or the shared default), value replaces it outright.
     * Otherwise value's set fields are merged over the existing record through a builder, and
     * fields that value leaves unset keep their old contents.
     */
    private void mergeTUserInfo(MomUserInfo value) {
        MomUserInfo tUserInfo = this.tUserInfo_;
        if (tUserInfo == null || tUserInfo == MomUserInfo.getDefaultInstance()) {
            this.tUserInfo_ = value;
        } else {
            this.tUserInfo_ = MomUserInfo.newBuilder(
                    this.tUserInfo_).mergeFrom(value).buildPartial();
        }
    }

    private void mergeVIPInfo(UserVIPInfo value) {
        UserVIPInfo vIPInfo = this.vIPInfo_;
        if (vIPInfo == null || vIPInfo == UserVIPInfo.getDefaultInstance()) {
            this.vIPInfo_ = value;
        } else {
            this.vIPInfo_ = UserVIPInfo.newBuilder(
                    this.vIPInfo_).mergeFrom(value).buildPartial();
        }
    }

    public static Builder newBuilder() {
        // Starts from the frozen default instance; the builder's copyOnWrite keeps later edits off
        // that shared object.
        return DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Merges prototype's fields over an empty builder, so the builder starts equal to prototype.
     */
    public static Builder newBuilder(UserTimeLineRsp prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Reads a length prefix before the message bytes, so several messages can follow one another
     * in one stream; returns null if the stream is already at its end.
     */
    public static UserTimeLineRsp parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static UserTimeLineRsp parseDelimitedFrom(InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input,
                extensionRegistry);
    }

    /**
     * Every parseFrom overload delegates to the library with DEFAULT_INSTANCE as prototype, which
     * ends in MERGE_FROM_STREAM below; malformed input surfaces as InvalidProtocolBufferException.
     */
    public static UserTimeLineRsp parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UserTimeLineRsp parseFrom(ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data,
                extensionRegistry);
    }

    public static UserTimeLineRsp parseFrom(CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static UserTimeLineRsp parseFrom(CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input,
                extensionRegistry);
    }

    public static UserTimeLineRsp parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static UserTimeLineRsp parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input,
                extensionRegistry);
    }

    public static UserTimeLineRsp parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UserTimeLineRsp parseFrom(byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data,
                extensionRegistry);
    }

    /**
     * Returns the lazily created singleton from GET_PARSER.
     */
    public static Parser<UserTimeLineRsp> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    /**
     * Shifts later entries down by one; an index outside 0 to size-1 throws
     * IndexOutOfBoundsException.
     */
    private void removeVDayPhoto(int index2) {
        ensureVDayPhotoIsMutable();
        this.vDayPhoto_.remove(index2);
    }

    /**
     * Any int is accepted. 0 is the default and is not written, so a parsed 0 and an absent field
     * look the same.
     */
    private void setIRet(int value) {
        this.iRet_ = value;
    }

    private void setLNextId(long value) {
        this.lNextId_ = value;
    }

    /**
     * Rejects null so the field stays non-null.
     */
    private void setSMsg(String value) {
        Objects.requireNonNull(value);
        this.sMsg_ = value;
    }

    /**
     * Validates UTF-8 before decoding, so invalid bytes throw IllegalArgumentException instead of
     * being silently replaced.
     */
    private void setSMsgBytes(ByteString value) {
        Objects.requireNonNull(value);
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
        this.sMsg_ = value.toStringUtf8();
    }

    /**
     * Replaces any existing value without merging; compare mergeTUserInfo.
     */
    private void setTUserInfo(MomUserInfo value) {
        Objects.requireNonNull(value);
        this.tUserInfo_ = value;
    }

    private void setTUserInfo(MomUserInfo.Builder builderForValue) {
        this.tUserInfo_ = builderForValue.build();
    }

    /**
     * Replaces the entry at index2, which must be 0 to size-1.
     */
    private void setVDayPhoto(int index2, DayPhoto value) {
        Objects.requireNonNull(value);
        ensureVDayPhotoIsMutable();
        this.vDayPhoto_.set(index2, value);
    }

    private void setVDayPhoto(int index2, DayPhoto.Builder builderForValue) {
        ensureVDayPhotoIsMutable();
        this.vDayPhoto_.set(index2, builderForValue.build());
    }

    private void setVIPInfo(UserVIPInfo value) {
        Objects.requireNonNull(value);
        this.vIPInfo_ = value;
    }

    private void setVIPInfo(UserVIPInfo.Builder builderForValue) {
        this.vIPInfo_ = builderForValue.build();
    }

    @Override  // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        // Single dispatch point the library calls for creation, freezing, merging, parsing and
        // parser lookup; any other operation throws UnsupportedOperationException.
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new UserTimeLineRsp();
            case IS_INITIALIZED:
                // no required fields, so the message is always initialized
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                // Freezes the repeated list, so later mutators copy it through
                // ensureVDayPhotoIsMutable instead of changing a list a built message exposes.
                this.vDayPhoto_.makeImmutable();
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT: {
                // For scalars, the flags pass whether each side holds a non-default value, so a
                // merge takes other's value only when it is non-zero or non-empty. For example,
                // this.iRet_=3 with other.iRet_=0 keeps 3.
                Visitor visitor = (Visitor) arg0;
                UserTimeLineRsp other = (UserTimeLineRsp) arg1;
                this.iRet_ = visitor.visitInt(this.iRet_ != 0, this.iRet_,
                        other.iRet_ != 0, other.iRet_);
                this.sMsg_ = visitor.visitString(!this.sMsg_.isEmpty(), this.sMsg_,
                        !other.sMsg_.isEmpty(), other.sMsg_);
                this.lNextId_ = visitor.visitLong(this.lNextId_ != 0L, this.lNextId_,
                        other.lNextId_ != 0L, other.lNextId_);
                this.tUserInfo_ = visitor.visitMessage(this.tUserInfo_, other.tUserInfo_);
                // The merge visitor appends other's photo entries after this message's entries.
                this.vDayPhoto_ = visitor.visitList(this.vDayPhoto_, other.vDayPhoto_);
                this.vIPInfo_ = visitor.visitMessage(this.vIPInfo_, other.vIPInfo_);
                if (visitor == MergeFromVisitor.INSTANCE) {
                    this.bitField0_ |= other.bitField0_;
                }
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                boolean done = false;
                // Handles one field per tag until it reads tag 0 (end of input) or skipField
                // returns false (an end-group tag).
                while (!done) {
                    try {
                        int tag = input.readTag();
                        // Each tag is the field number times 8 plus the wire type. 8 is field 1 as
                        // a varint, 18 is field 2 length-delimited, 24 is field 3 as a varint, and
                        // 34, 42 and 50 are fields 4 to 6 as length-delimited messages.
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 8:
                                // Scalars are overwritten, so if a field repeats in the input the
                                // last value wins.
                                this.iRet_ = input.readInt32();
                                break;
                            case 18:
                                // Invalid UTF-8 throws InvalidProtocolBufferException here.
                                this.sMsg_ = input.readStringRequireUtf8();
                                break;
                            case 24:
                                this.lNextId_ = input.readInt64();
                                break;
                            case 34: {
                                // merge into an already present value
                                MomUserInfo.Builder subBuilder = null;
                                if (this.tUserInfo_ != null) {
                                    subBuilder = this.tUserInfo_.toBuilder();
                                }
                                // The newly read value first replaces the field and is then merged
                                // over the copy of the earlier value taken above. Fields set in
                                // the newer occurrence win, and the rest are kept.
                                this.tUserInfo_ = input.readMessage(MomUserInfo.parser(),
                                        extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(this.tUserInfo_);
                                    this.tUserInfo_ = subBuilder.buildPartial();
                                }
                                break;
                            }
                            case 42:
                                // Each tag-42 occurrence appends one entry, preserving input
                                // order; the list is first copied if it is still frozen.
                                if (!this.vDayPhoto_.isModifiable()) {
                                    this.vDayPhoto_ = GeneratedMessageLite.mutableCopy(this.vDayPhoto_);
                                }
                                this.vDayPhoto_.add(input.readMessage(DayPhoto.parser(),
                                        extensionRegistry));
                                break;
                            case 50: {
                                // merge into an already present value
                                UserVIPInfo.Builder subBuilder = null;
                                if (this.vIPInfo_ != null) {
                                    subBuilder = this.vIPInfo_.toBuilder();
                                }
                                this.vIPInfo_ = input.readMessage(UserVIPInfo.parser(),
                                        extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(this.vIPInfo_);
                                    this.vIPInfo_ = subBuilder.buildPartial();
                                }
                                break;
                            }
                            default:
                                // Unknown fields are skipped rather than stored, so re-serializing
                                // this message drops them.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Failures are rethrown as RuntimeException with this partly filled
                        // message attached through setUnfinishedMessage.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage())
                                .setUnfinishedMessage(this));
                    }
                }
                return DEFAULT_INSTANCE;
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked locking: the unsynchronized read is the fast path, and the second
                // read under the class lock stops two threads from each creating a parser.
                Parser<UserTimeLineRsp> parser = PARSER;
                if (parser == null) {
                    synchronized (UserTimeLineRsp.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(
                                    DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override // com.google.protobuf.MessageLite
    public int getSerializedSize() {
        // -1 means not yet computed. The result is cached in memoizedSerializedSize, so later
        // calls skip the work.
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        // Each field counts only when it is non-default, mirroring writeTo. For example, iRet_ = 5
        // adds 2 bytes (1 tag byte and 1 varint byte), and sMsg_ = "ok" adds 4 (tag, length and 2
        // bytes). A negative iRet_ costs 11 bytes because a negative int32 is sign-extended to a
        // 10-byte varint.
        if (this.iRet_ != 0) {
            size += CodedOutputStream.computeInt32Size(1, this.iRet_);
        }
        if (!this.sMsg_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(2, getSMsg());
        }
        if (this.lNextId_ != 0L) {
            size += CodedOutputStream.computeInt64Size(3, this.lNextId_);
        }
        if (this.tUserInfo_ != null) {
            size += CodedOutputStream.computeMessageSize(4, getTUserInfo());
        }
        // Each photo entry adds its own tag, length prefix and body, so an empty list adds
        // nothing.
        for (int i = 0; i < this.vDayPhoto_.size(); i++) {
            size += CodedOutputStream.computeMessageSize(5, this.vDayPhoto_.get(i));
        }
        if (this.vIPInfo_ != null) {
            size += CodedOutputStream.computeMessageSize(6, getVIPInfo());
        }
        this.memoizedSerializedSize = size;
        return size;
    }

    @Override // com.google.protobuf.MessageLite
    public void writeTo(CodedOutputStream output) throws IOException {
        // Writes fields in field-number order 1 to 6 under the same conditions as
        // getSerializedSize. The two must stay in step, because a length prefix computed there
        // must match the bytes written here.
        if (this.iRet_ != 0) {
            output.writeInt32(1, this.iRet_);
        }
        if (!this.sMsg_.isEmpty()) {
            output.writeString(2, getSMsg());
        }
        if (this.lNextId_ != 0L) {
            output.writeInt64(3, this.lNextId_);
        }
        if (this.tUserInfo_ != null) {
            output.writeMessage(4, getTUserInfo());
        }
        for (int i = 0; i < this.vDayPhoto_.size(); i++) {
            output.writeMessage(5, this.vDayPhoto_.get(i));
        }
        if (this.vIPInfo_ != null) {
            output.writeMessage(6, getVIPInfo());
        }
    }

    @Override // com.ai.marki.protobuf.UserTimeLineRspOrBuilder
    public int getIRet() {
        return this.iRet_;
    }

    @Override // com.ai.marki.protobuf.UserTimeLineRspOrBuilder
    public long getLNextId() {
        return this.lNextId_;
    }

    @Override // com.ai.marki.protobuf.UserTimeLineRspOrBuilder
    public String getSMsg() {
        return this.sMsg_;
    }

    @Override // com.ai.marki.protobuf.UserTimeLineRspOrBuilder
    public ByteString getSMsgBytes() {
        // Encodes a new ByteString from the String on each call.
        return ByteString.copyFromUtf8(this.sMsg_);
    }

    @Override // com.ai.marki.protobuf.UserTimeLineRspOrBuilder
    public MomUserInfo getTUserInfo() {
        // Never returns null: an absent value reads as MomUserInfo's default instance, and
        // hasTUserInfo tells absent from empty.
        MomUserInfo momUserInfo = this.tUserInfo_;
        return momUserInfo == null ? MomUserInfo.getDefaultInstance() : momUserInfo;
    }

    @Override // com.ai.marki.protobuf.UserTimeLineRspOrBuilder
    public DayPhoto getVDayPhoto(int index2) {
        return this.vDayPhoto_.get(index2);
    }

    @Override // com.ai.marki.protobuf.UserTimeLineRspOrBuilder
    public int getVDayPhotoCount() {
        return this.vDayPhoto_.size();
    }

    @Override // com.ai.marki.protobuf.UserTimeLineRspOrBuilder
    public List<DayPhoto> getVDayPhotoList() {
        // Returns the backing list itself; on a built message that list has been frozen by
        // MAKE_IMMUTABLE.
        return this.vDayPhoto_;
    }

    /**
     * Each stored DayPhoto serves as its own DayPhotoOrBuilder view.
     */
    public DayPhotoOrBuilder getVDayPhotoOrBuilder(int index2) {
        return this.vDayPhoto_.get(index2);
    }

    public List<? extends DayPhotoOrBuilder> getVDayPhotoOrBuilderList() {
        return this.vDayPhoto_;
    }

    @Override // com.ai.marki.protobuf.UserTimeLineRspOrBuilder
    public UserVIPInfo getVIPInfo() {
        UserVIPInfo userVIPInfo = this.vIPInfo_;
        return userVIPInfo == null ? UserVIPInfo.getDefaultInstance() : userVIPInfo;
    }

    @Override // com.ai.marki.protobuf.UserTimeLineRspOrBuilder
    public boolean hasTUserInfo() {
        return this.tUserInfo_ != null;
    }

    @Override // com.ai.marki.protobuf.UserTimeLineRspOrBuilder
    public boolean hasVIPInfo() {
        return this.vIPInfo_ != null;
    }

    /**
     * Mutable front end over a private UserTimeLineRsp instance. Each mutator calls copyOnWrite so
     * that a message already returned by build() is not altered, forwards to the matching private
     * method and returns this for chaining.
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<UserTimeLineRsp, Builder> implements
            UserTimeLineRspOrBuilder {
        private Builder() {
            // Starts from the shared default instance, which the first mutator copies before
            // changing anything.
            super(UserTimeLineRsp.DEFAULT_INSTANCE);
        }

        public Builder addAllVDayPhoto(Iterable<? extends DayPhoto> values) {
            copyOnWrite();
            ((UserTimeLineRsp) this.instance).addAllVDayPhoto(values);
            return this;
        }

        public Builder addVDayPhoto(DayPhoto value) {
            copyOnWrite();
            ((UserTimeLineRsp) this.instance).addVDayPhoto(value);
            return this;
        }

        public Builder addVDayPhoto(int index, DayPhoto value) {
            copyOnWrite();
            ((UserTimeLineRsp) this.instance).addVDayPhoto(index, value);
            return this;
        }

        public Builder clearIRet() {
            copyOnWrite();
            ((UserTimeLineRsp) this.instance).clearIRet();
            return this;
        }

        public Builder clearLNextId() {
            copyOnWrite();
            ((UserTimeLineRsp) this.instance).clearLNextId();
            return this;
        }

        public Builder clearSMsg() {
            copyOnWrite();
            ((UserTimeLineRsp) this.instance).clearSMsg();
            return this;
        }

        public Builder clearTUserInfo() {
            copyOnWrite();
            ((UserTimeLineRsp) this.instance).clearTUserInfo();
            return this;
        }

        public Builder clearVDayPhoto() {
            copyOnWrite();
            ((UserTimeLineRsp) this.instance).clearVDayPhoto();
            return this;
        }

        public Builder clearVIPInfo() {
            copyOnWrite();
            ((UserTimeLineRsp) this.instance).clearVIPInfo();
            return this;
        }

        /**
         * Getters read the current instance directly without copying it.
         */
        @Override // com.ai.marki.protobuf.UserTimeLineRspOrBuilder
        public int getIRet() {
            return ((UserTimeLineRsp) this.instance).getIRet();
        }

        @Override // com.ai.marki.protobuf.UserTimeLineRspOrBuilder
        public long getLNextId() {
            return ((UserTimeLineRsp) this.instance).getLNextId();
        }

        @Override // com.ai.marki.protobuf.UserTimeLineRspOrBuilder
        public String getSMsg() {
            return ((UserTimeLineRsp) this.instance).getSMsg();
        }

        @Override // com.ai.marki.protobuf.UserTimeLineRspOrBuilder
        public ByteString getSMsgBytes() {
            return ((UserTimeLineRsp) this.instance).getSMsgBytes();
        }

        @Override // com.ai.marki.protobuf.UserTimeLineRspOrBuilder
        public MomUserInfo getTUserInfo() {
            return ((UserTimeLineRsp) this.instance).getTUserInfo();
        }

        @Override // com.ai.marki.protobuf.UserTimeLineRspOrBuilder
        public DayPhoto getVDayPhoto(int index) {
            return ((UserTimeLineRsp) this.instance).getVDayPhoto(index);
        }

        @Override // com.ai.marki.protobuf.UserTimeLineRspOrBuilder
        public int getVDayPhotoCount() {
            return ((UserTimeLineRsp) this.instance).getVDayPhotoCount();
        }

        @Override // com.ai.marki.protobuf.UserTimeLineRspOrBuilder
        public List<DayPhoto> getVDayPhotoList() {
            // Wrapped read-only because the instance's list may still be mutable while building,
            // and callers must change entries only through the builder's methods.
            return Collections.unmodifiableList(((UserTimeLineRsp) this.instance).getVDayPhotoList());
        }

        @Override // com.ai.marki.protobuf.UserTimeLineRspOrBuilder
        public UserVIPInfo getVIPInfo() {
            return ((UserTimeLineRsp) this.instance).getVIPInfo();
        }

        @Override // com.ai.marki.protobuf.UserTimeLineRspOrBuilder
        public boolean hasTUserInfo() {
            return ((UserTimeLineRsp) this.instance).hasTUserInfo();
        }

        @Override // com.ai.marki.protobuf.UserTimeLineRspOrBuilder
        public boolean hasVIPInfo() {
            return ((UserTimeLineRsp) this.instance).hasVIPInfo();
        }

        /**
         * Merges into an existing user record rather than replacing it; see the private
         * mergeTUserInfo for the null and default cases.
         */
        public Builder mergeTUserInfo(MomUserInfo value) {
            copyOnWrite();
            ((UserTimeLineRsp) this.instance).mergeTUserInfo(value);
            return this;
        }

        /**
         * Same merge rules as mergeTUserInfo, applied to the VIP record.
         */
        public Builder mergeVIPInfo(UserVIPInfo value) {
            copyOnWrite();
            ((UserTimeLineRsp) this.instance).mergeVIPInfo(value);
            return this;
        }

        /**
         * Index rules are those of the private removeVDayPhoto.
         */
        public Builder removeVDayPhoto(int index) {
            copyOnWrite();
            ((UserTimeLineRsp) this.instance).removeVDayPhoto(index);
            return this;
        }

        public Builder setIRet(int value) {
            copyOnWrite();
            ((UserTimeLineRsp) this.instance).setIRet(value);
            return this;
        }

        public Builder setLNextId(long value) {
            copyOnWrite();
            ((UserTimeLineRsp) this.instance).setLNextId(value);
            return this;
        }

        public Builder setSMsg(String value) {
            copyOnWrite();
            ((UserTimeLineRsp) this.instance).setSMsg(value);
            return this;
        }

        public Builder setSMsgBytes(ByteString value) {
            copyOnWrite();
            ((UserTimeLineRsp) this.instance).setSMsgBytes(value);
            return this;
        }

        public Builder setTUserInfo(MomUserInfo value) {
            copyOnWrite();
            ((UserTimeLineRsp) this.instance).setTUserInfo(value);
            return this;
        }

        public Builder setTUserInfo(MomUserInfo.Builder builderForValue) {
            copyOnWrite();
            ((UserTimeLineRsp) this.instance).setTUserInfo(builderForValue);
            return this;
        }

        public Builder setVDayPhoto(int index, DayPhoto value) {
            copyOnWrite();
            ((UserTimeLineRsp) this.instance).setVDayPhoto(index, value);
            return this;
        }

        public Builder setVDayPhoto(int index, DayPhoto.Builder builderForValue) {
            copyOnWrite();
            ((UserTimeLineRsp) this.instance).setVDayPhoto(index, builderForValue);
            return this;
        }

        public Builder setVIPInfo(UserVIPInfo value) {
            copyOnWrite();
            ((UserTimeLineRsp) this.instance).setVIPInfo(value);
            return this;
        }

        public Builder setVIPInfo(UserVIPInfo.Builder builderForValue) {
            copyOnWrite();
            ((UserTimeLineRsp) this.instance).setVIPInfo(builderForValue);
            return this;
        }

        public Builder addVDayPhoto(DayPhoto.Builder builderForValue) {
            copyOnWrite();
            ((UserTimeLineRsp) this.instance).addVDayPhoto(builderForValue);
            return this;
        }

        public Builder addVDayPhoto(int index, DayPhoto.Builder builderForValue) {
            copyOnWrite();
            ((UserTimeLineRsp) this.instance).addVDayPhoto(index, builderForValue);
            return this;
        }
    }
}
