/*
 * Defines a protobuf-lite message with four fields: an int32 code, a UTF-8 msg, an int64 nextID
 * and a repeated list of CheckInInfo entries, numbered 1 to 4. The public Builder mutators call
 * copyOnWrite and then forward to the private mutators here. The runtime reaches parsing, merging,
 * freezing and parser creation through dynamicMethod. getSerializedSize and writeTo both skip
 * fields that are still at their default, and the size is cached on first computation.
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

public final class ShiftCheckInListV3Rsp extends
        GeneratedMessageLite<ShiftCheckInListV3Rsp, ShiftCheckInListV3Rsp.Builder> implements
        ShiftCheckInListV3RspOrBuilder {
    /**
     * Numbers used on the wire; a tag read in MERGE_FROM_STREAM is the field number shifted left
     * three bits plus the wire type, e.g. field 4 with length-delimited type 2 gives 4<<3|2 = 34.
     */
    public static final int CHECKINFO_FIELD_NUMBER = 4;
    public static final int CODE_FIELD_NUMBER = 1;
    public static final int MSG_FIELD_NUMBER = 2;
    public static final int NEXTID_FIELD_NUMBER = 3;
    /**
     * Empty prototype, frozen in the static block; parsers, builders and clearMsg all start from
     * it or read it, so it must not be changed afterwards.
     */
    private static final ShiftCheckInListV3Rsp DEFAULT_INSTANCE;
    /**
     * Built lazily in GET_PARSER; volatile so a thread that sees it non-null also sees a fully
     * constructed parser.
     */
    private static volatile Parser<ShiftCheckInListV3Rsp> PARSER;
    private int bitField0_;
    private int code_;
    /**
     * Starts as the library's shared empty list, which cannot be modified, so every mutator goes
     * through ensureCheckInfoIsMutable first.
     */
    private Internal.ProtobufList<CheckInInfo> checkInfo_ = GeneratedMessageLite.emptyProtobufList();
    /**
     * The empty string is the default value and means writeTo leaves field 2 off the wire.
     */
    private String msg_ = "";
    private long nextID_;

    static {
        ShiftCheckInListV3Rsp shiftCheckInListV3Rsp = new ShiftCheckInListV3Rsp();
        DEFAULT_INSTANCE = shiftCheckInListV3Rsp;
        // Freezing makes the prototype's list unmodifiable, so anything seeded from it copies the
        // list before adding.
        shiftCheckInListV3Rsp.makeImmutable();
    }

    private ShiftCheckInListV3Rsp() {
    }

    private void addAllCheckInfo(Iterable<? extends CheckInInfo> iterable) {
        ensureCheckInfoIsMutable();
        AbstractMessageLite.addAll(iterable, checkInfo_);
    }

    /**
     * i must be between 0 and the current count, else the list throws IndexOutOfBoundsException;
     * null is rejected before the list is made mutable.
     */
    private void addCheckInfo(int i, CheckInInfo checkInInfo) {
        Objects.requireNonNull(checkInInfo);
        ensureCheckInfoIsMutable();
        checkInfo_.add(i, checkInInfo);
    }

    private void addCheckInfo(CheckInInfo checkInInfo) {
        Objects.requireNonNull(checkInInfo);
        ensureCheckInfoIsMutable();
        checkInfo_.add(checkInInfo);
    }

    /**
     * Swaps in the empty list rather than clearing in place, so a list still shared with a
     * previously frozen message is left untouched.
     */
    private void clearCheckInfo() {
        this.checkInfo_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void clearCode() {
        this.code_ = 0;
    }

    private void clearMsg() {
        // Resets to the default instance's value, the empty string, so the field is again skipped
        // when serializing.
        this.msg_ = getDefaultInstance().getMsg();
    }

    private void clearNextID() {
        this.nextID_ = 0L;
    }

    /**
     * Copy on first write: a frozen list (the shared empty one or one frozen by MAKE_IMMUTABLE) is
     * replaced by a mutable copy holding the same entries.
     */
    private void ensureCheckInfoIsMutable() {
        if (!checkInfo_.isModifiable()) {
            this.checkInfo_ = GeneratedMessageLite.mutableCopy(checkInfo_);
        }
    }

    public static ShiftCheckInListV3Rsp getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Reads a varint length prefix and then only that many bytes, so several messages written back
     * to back can be read from one stream.
     */
    public static ShiftCheckInListV3Rsp parseDelimitedFrom(InputStream inputStream) throws IOException {

        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static ShiftCheckInListV3Rsp parseFrom(ByteString byteString) throws InvalidProtocolBufferException {

        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static Parser<ShiftCheckInListV3Rsp> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    /**
     * Later entries shift down by one; an index outside 0 to count-1 throws.
     */
    private void removeCheckInfo(int i) {
        ensureCheckInfoIsMutable();
        checkInfo_.remove(i);
    }

    private void setCheckInfo(int i, CheckInInfo checkInInfo) {
        Objects.requireNonNull(checkInInfo);
        ensureCheckInfoIsMutable();
        checkInfo_.set(i, checkInInfo);
    }

    private void setCode(int i) {
        this.code_ = i;
    }

    private void setMsg(String str) {
        Objects.requireNonNull(str);
        this.msg_ = str;
    }

    /**
     * Rejects bytes that are not valid UTF-8 before decoding, so malformed input never reaches
     * msg_ through this path.
     */
    private void setMsgBytes(ByteString byteString) {
        Objects.requireNonNull(byteString);
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.msg_ = byteString.toStringUtf8();
    }

    private void setNextID(long j) {
        this.nextID_ = j;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        boolean z;
        int readTag;
        switch (methodToInvoke) {
            case IS_INITIALIZED:
                // Returns a non-null value without any checks, since none of the four fields is
                // required.
                return DEFAULT_INSTANCE;
            case VISIT:
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) obj;
                ShiftCheckInListV3Rsp shiftCheckInListV3Rsp = (ShiftCheckInListV3Rsp) obj2;
                // Each scalar is passed with a flag for whether it differs from its default; in a
                // merge a non-default value from the other message wins, e.g. other code_ 5
                // replaces 3, while other code_ 0 leaves 3 in place.
                this.code_ = visitor.visitInt(this.code_ != 0, this.code_, shiftCheckInListV3Rsp.code_ != 0, shiftCheckInListV3Rsp.code_);
                this.msg_ = visitor.visitString(!this.msg_.isEmpty(), this.msg_, true ^ shiftCheckInListV3Rsp.msg_.isEmpty(), shiftCheckInListV3Rsp.msg_);
                this.nextID_ = visitor.visitLong(this.nextID_ != 0, this.nextID_, shiftCheckInListV3Rsp.nextID_ != 0, shiftCheckInListV3Rsp.nextID_);
                // In a merge the other message's entries are appended after this message's,
                // keeping their order.
                this.checkInfo_ = visitor.visitList(this.checkInfo_, shiftCheckInListV3Rsp.checkInfo_);
                if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                    this.bitField0_ |= shiftCheckInListV3Rsp.bitField0_;
                }
                return this;
            case MERGE_FROM_STREAM:
                CodedInputStream codedInputStream = (CodedInputStream) obj;
                ExtensionRegistryLite extensionRegistryLite = (ExtensionRegistryLite) obj2;
                z = false;
                // Reads tag by tag until tag 0 marks the end of input, or until skipField meets an
                // end-group tag.
                while (!z) {
                    try {
                        readTag = codedInputStream.readTag();
                        if (readTag == 0) {
                            z = true;
                        } else if (readTag == 8) {
                            // Tag 8 is field 1 as varint (1<<3|0); if the field appears twice, the
                            // later value overwrites the earlier one.
                            this.code_ = codedInputStream.readInt32();
                        } else if (readTag == 18) {
                            // Tag 18 is field 2, length-delimited; bytes that are not UTF-8 throw
                            // InvalidProtocolBufferException, which the catch below wraps.
                            this.msg_ = codedInputStream.readStringRequireUtf8();
                        } else if (readTag == 24) {
                            // Tag 24 is field 3 as varint.
                            this.nextID_ = codedInputStream.readInt64();
                        } else if (readTag == 34) {
                            // Tag 34 is field 4; each occurrence parses one CheckInInfo and
                            // appends it, so entries keep their wire order.
                            if (!this.checkInfo_.isModifiable()) {
                                this.checkInfo_ = GeneratedMessageLite.mutableCopy(this.checkInfo_);
                            }
                            this.checkInfo_.add(codedInputStream.readMessage(CheckInInfo.parser(), extensionRegistryLite));
                        } else if (!codedInputStream.skipField(readTag)) {
                            // Unknown fields are skipped and not kept, so re-serializing drops
                            // them.
                            z = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Parse failures are rethrown unchecked with this partly filled message
                        // attached; fields read before the error stay set.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e2) {
                        // Other I/O errors are first turned into an InvalidProtocolBufferException
                        // carrying their message, then wrapped the same way.
                        throw new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this));
                    }
                }
                // This instance was filled in place; the returned prototype does not hold the
                // parsed data.
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                // Only the list needs freezing, since the other fields hold an int, a long and a
                // String.
                this.checkInfo_.makeImmutable();
                return null;
            case NEW_BUILDER:
                return new Builder();
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked locking: an unsynchronized fast path, then a re-check under the
                // class lock so only one parser is created.
                if (PARSER == null) {
                    synchronized (ShiftCheckInListV3Rsp.class) {
                        if (PARSER == null) {
                            PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            case NEW_MUTABLE_INSTANCE:
                return new ShiftCheckInListV3Rsp();
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override // com.ai.marki.protobuf.ShiftCheckInListV3RspOrBuilder
    public CheckInInfo getCheckInfo(int i) {
        // Throws IndexOutOfBoundsException for i outside 0 to count-1.
        return this.checkInfo_.get(i);
    }

    @Override // com.ai.marki.protobuf.ShiftCheckInListV3RspOrBuilder
    public int getCheckInfoCount() {
        return this.checkInfo_.size();
    }

    @Override // com.ai.marki.protobuf.ShiftCheckInListV3RspOrBuilder
    public List<CheckInInfo> getCheckInfoList() {
        // Returns the backing list itself rather than a copy; on a frozen message the list cannot
        // be modified.
        return this.checkInfo_;
    }

    public CheckInInfoOrBuilder getCheckInfoOrBuilder(int i) {
        return this.checkInfo_.get(i);
    }

    public List<? extends CheckInInfoOrBuilder> getCheckInfoOrBuilderList() {
        return this.checkInfo_;
    }

    @Override // com.ai.marki.protobuf.ShiftCheckInListV3RspOrBuilder
    public int getCode() {
        return this.code_;
    }

    @Override // com.ai.marki.protobuf.ShiftCheckInListV3RspOrBuilder
    public String getMsg() {
        return this.msg_;
    }

    @Override // com.ai.marki.protobuf.ShiftCheckInListV3RspOrBuilder
    public ByteString getMsgBytes() {
        // Encodes msg_ into a new UTF-8 ByteString on every call.
        return ByteString.copyFromUtf8(this.msg_);
    }

    @Override // com.ai.marki.protobuf.ShiftCheckInListV3RspOrBuilder
    public long getNextID() {
        return this.nextID_;
    }

    @Override // com.google.protobuf.GeneratedMessageLite, com.google.protobuf.MessageLite
    public int getSerializedSize() {
        // A value of -1 means not yet computed; once set, the cached size is returned as is, so
        // changing fields after this call would leave it stale.
        int i = this.memoizedSerializedSize;
        if (i != -1) {
            return i;
        }
        // Each present field costs its tag byte plus its value bytes, e.g. code_ 150 costs 1 + 2
        // varint bytes = 3; fields at default add nothing.
        int computeInt32Size = this.code_ != 0 ? 0 + CodedOutputStream.computeInt32Size(1, this.code_) : 0;
        if (!this.msg_.isEmpty()) {
            computeInt32Size += CodedOutputStream.computeStringSize(2, getMsg());
        }
        if (this.nextID_ != 0) {
            computeInt32Size += CodedOutputStream.computeInt64Size(3, this.nextID_);
        }
        for (int i2 = 0; i2 < this.checkInfo_.size(); i2++) {
            // Each entry adds a tag byte, a length prefix and its own size, so an empty
            // CheckInInfo still costs 2 bytes.
            computeInt32Size += CodedOutputStream.computeMessageSize(4, this.checkInfo_.get(i2));
        }
        this.memoizedSerializedSize = computeInt32Size;
        return computeInt32Size;
    }

    @Override // com.google.protobuf.GeneratedMessageLite, com.google.protobuf.MessageLite
    public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
        // Writes in field-number order and skips the same default values as getSerializedSize, so
        // the bytes written match the size computed there.
        if (this.code_ != 0) {
            codedOutputStream.writeInt32(1, this.code_);
        }
        if (!this.msg_.isEmpty()) {
            codedOutputStream.writeString(2, getMsg());
        }
        if (this.nextID_ != 0) {
            codedOutputStream.writeInt64(3, this.nextID_);
        }
        for (int i = 0; i < this.checkInfo_.size(); i++) {
            codedOutputStream.writeMessage(4, this.checkInfo_.get(i));
        }
    }

    public static Builder newBuilder(ShiftCheckInListV3Rsp shiftCheckInListV3Rsp) {
        // Merges the given message into a builder that starts from defaults, so the builder ends
        // with the same scalars and a copy of the entry list.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(shiftCheckInListV3Rsp);
    }

    public static ShiftCheckInListV3Rsp parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static ShiftCheckInListV3Rsp parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static ShiftCheckInListV3Rsp parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static ShiftCheckInListV3Rsp parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    public static ShiftCheckInListV3Rsp parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static ShiftCheckInListV3Rsp parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static ShiftCheckInListV3Rsp parseFrom(CodedInputStream codedInputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static ShiftCheckInListV3Rsp parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    private void addCheckInfo(int i, CheckInInfo.Builder builder) {
        ensureCheckInfoIsMutable();
        // Calls build() on the nested builder now, so later changes to that builder do not alter
        // the stored entry.
        checkInfo_.add(i, builder.build());
    }

    private void addCheckInfo(CheckInInfo.Builder builder) {
        ensureCheckInfoIsMutable();
        checkInfo_.add(builder.build());
    }

    private void setCheckInfo(int i, CheckInInfo.Builder builder) {
        ensureCheckInfoIsMutable();
        checkInfo_.set(i, builder.build());
    }

    /**
     * Each mutator calls copyOnWrite before forwarding to the private method on instance, so a
     * message already returned by build() is not changed; getters read instance directly.
     */
    public static final class Builder extends GeneratedMessageLite.Builder<ShiftCheckInListV3Rsp, Builder> implements ShiftCheckInListV3RspOrBuilder {
        public Builder addAllCheckInfo(Iterable<? extends CheckInInfo> iterable) {
            copyOnWrite();
            ((ShiftCheckInListV3Rsp) this.instance).addAllCheckInfo(iterable);
            return this;
        }

        public Builder addCheckInfo(int i, CheckInInfo checkInInfo) {
            copyOnWrite();
            ((ShiftCheckInListV3Rsp) this.instance).addCheckInfo(i, checkInInfo);
            return this;
        }

        public Builder addCheckInfo(CheckInInfo checkInInfo) {
            copyOnWrite();
            ((ShiftCheckInListV3Rsp) this.instance).addCheckInfo(checkInInfo);
            return this;
        }

        public Builder clearCheckInfo() {
            copyOnWrite();
            ((ShiftCheckInListV3Rsp) this.instance).clearCheckInfo();
            return this;
        }

        public Builder clearCode() {
            copyOnWrite();
            ((ShiftCheckInListV3Rsp) this.instance).clearCode();
            return this;
        }

        public Builder clearMsg() {
            copyOnWrite();
            ((ShiftCheckInListV3Rsp) this.instance).clearMsg();
            return this;
        }

        public Builder clearNextID() {
            copyOnWrite();
            ((ShiftCheckInListV3Rsp) this.instance).clearNextID();
            return this;
        }

        @Override // com.ai.marki.protobuf.ShiftCheckInListV3RspOrBuilder
        public CheckInInfo getCheckInfo(int i) {
            return ((ShiftCheckInListV3Rsp) this.instance).getCheckInfo(i);
        }

        @Override // com.ai.marki.protobuf.ShiftCheckInListV3RspOrBuilder
        public int getCheckInfoCount() {
            return ((ShiftCheckInListV3Rsp) this.instance).getCheckInfoCount();
        }

        @Override // com.ai.marki.protobuf.ShiftCheckInListV3RspOrBuilder
        public List<CheckInInfo> getCheckInfoList() {
            // Wraps the list in an unmodifiable view because the builder's list may be mutable;
            // the view still reflects later changes made through the builder.
            return Collections.unmodifiableList(((ShiftCheckInListV3Rsp) this.instance).getCheckInfoList());
        }

        @Override // com.ai.marki.protobuf.ShiftCheckInListV3RspOrBuilder
        public int getCode() {
            return ((ShiftCheckInListV3Rsp) this.instance).getCode();
        }

        @Override // com.ai.marki.protobuf.ShiftCheckInListV3RspOrBuilder
        public String getMsg() {
            return ((ShiftCheckInListV3Rsp) this.instance).getMsg();
        }

        @Override // com.ai.marki.protobuf.ShiftCheckInListV3RspOrBuilder
        public ByteString getMsgBytes() {
            return ((ShiftCheckInListV3Rsp) this.instance).getMsgBytes();
        }

        @Override // com.ai.marki.protobuf.ShiftCheckInListV3RspOrBuilder
        public long getNextID() {
            return ((ShiftCheckInListV3Rsp) this.instance).getNextID();
        }

        public Builder removeCheckInfo(int i) {
            copyOnWrite();
            ((ShiftCheckInListV3Rsp) this.instance).removeCheckInfo(i);
            return this;
        }

        public Builder setCheckInfo(int i, CheckInInfo checkInInfo) {
            copyOnWrite();
            ((ShiftCheckInListV3Rsp) this.instance).setCheckInfo(i, checkInInfo);
            return this;
        }

        public Builder setCode(int i) {
            copyOnWrite();
            ((ShiftCheckInListV3Rsp) this.instance).setCode(i);
            return this;
        }

        public Builder setMsg(String str) {
            copyOnWrite();
            ((ShiftCheckInListV3Rsp) this.instance).setMsg(str);
            return this;
        }

        public Builder setMsgBytes(ByteString byteString) {
            copyOnWrite();
            ((ShiftCheckInListV3Rsp) this.instance).setMsgBytes(byteString);
            return this;
        }

        public Builder setNextID(long j) {
            copyOnWrite();
            ((ShiftCheckInListV3Rsp) this.instance).setNextID(j);
            return this;
        }

        private Builder() {
            // Seeds the builder with the frozen prototype; copyOnWrite gives it a mutable copy
            // before the first change.
            super(ShiftCheckInListV3Rsp.DEFAULT_INSTANCE);
        }

        public Builder setCheckInfo(int i, CheckInInfo.Builder builder) {
            // Snapshots the given builder's state by building it at call time.
            copyOnWrite();
            ((ShiftCheckInListV3Rsp) this.instance).setCheckInfo(i, builder);
            return this;
        }

        public Builder addCheckInfo(CheckInInfo.Builder builder) {
            copyOnWrite();
            ((ShiftCheckInListV3Rsp) this.instance).addCheckInfo(builder);
            return this;
        }

        public Builder addCheckInfo(int i, CheckInInfo.Builder builder) {
            copyOnWrite();
            ((ShiftCheckInListV3Rsp) this.instance).addCheckInfo(i, builder);
            return this;
        }
    }
}
