/*
 * Holds a response made of an int status code, a text message, a repeated list of FileNode entries
 * and two int64 space counters, and converts it to and from the protocol buffer wire format.
 * Callers cannot change a message directly. The Builder copies the message on write and then calls
 * the private setters and clearers. Parsing runs through the MERGE_FROM_STREAM branch of
 * dynamicMethod, which reads tags until the input ends. getSerializedSize and writeTo emit fields
 * in field-number order and leave out any scalar or string still at its default. One shared
 * default instance seeds builders, parse calls and the lazily created parser.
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

public final class SyncFileListRsp extends
        GeneratedMessageLite<SyncFileListRsp, SyncFileListRsp.Builder> implements
        SyncFileListRspOrBuilder {
    /**
     * Shared empty message, frozen in the static block; builders start from it, parse calls use it
     * as their prototype, and clearMsg reads its empty msg.
     */
    private static final SyncFileListRsp DEFAULT_INSTANCE;
    /**
     * Field numbers match the wire tags in MERGE_FROM_STREAM, where a tag is number << 3 | wire
     * type; for example, field 3 with the length-delimited type 2 gives 3 << 3 | 2 = 26.
     */
    public static final int CODE_FIELD_NUMBER = 1;
    public static final int FILELIST_FIELD_NUMBER = 3;
    public static final int MSG_FIELD_NUMBER = 2;
    /**
     * Created on the first GET_PARSER request under the class lock; volatile so that the unlocked
     * fast-path read sees a fully built parser.
     */
    private static volatile Parser<SyncFileListRsp> PARSER;
    public static final int TOTALSPACE_FIELD_NUMBER = 4;
    public static final int USEDSPACE_FIELD_NUMBER = 5;
    private int bitField0_;
    private int code_;
    /**
     * Starts as the shared empty list, which cannot be modified, so every mutator copies it first
     * through ensureFileListIsMutable.
     */
    private Internal.ProtobufList<FileNode> fileList_ = GeneratedMessageLite.emptyProtobufList();
    /**
     * An empty string counts as unset: size computation, writeTo and the merge visitor all treat
     * an empty msg as absent.
     */
    private String msg_ = "";
    private long totalSpace_;
    private long usedSpace_;

    static {
        SyncFileListRsp DEFAULT_INSTANCE2 = new SyncFileListRsp();
        DEFAULT_INSTANCE = DEFAULT_INSTANCE2;
        // Freezes fileList_ through the MAKE_IMMUTABLE branch, so no holder of the shared instance
        // can append to its list.
        DEFAULT_INSTANCE2.makeImmutable();
    }

    private SyncFileListRsp() {
    }

    private void addAllFileList(Iterable<? extends FileNode> iterable) {
        ensureFileListIsMutable();
        AbstractMessageLite.addAll(iterable, this.fileList_);
    }

    private void addFileList(FileNode fileNode) {
        // Null is rejected before the list is copied or touched, so a failed call leaves fileList_
        // as it was.
        Objects.requireNonNull(fileNode);
        ensureFileListIsMutable();
        this.fileList_.add(fileNode);
    }

    private void clearCode() {
        this.code_ = 0;
    }

    private void clearFileList() {
        // Swaps in the empty list instead of clearing in place, so a list that was copied from
        // elsewhere is left intact.
        this.fileList_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void clearMsg() {
        // Takes the default instance's msg, which is the empty string, so the field reads as unset
        // again.
        this.msg_ = getDefaultInstance().getMsg();
    }

    private void clearTotalSpace() {
        this.totalSpace_ = 0;
    }

    private void clearUsedSpace() {
        this.usedSpace_ = 0;
    }

    /**
     * Single entry point through which the protobuf runtime creates, freezes, merges, parses and
     * finds a parser for this type; obj and obj2 carry arguments that depend on the branch.
     */
    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj,
            Object obj2) {
        Parser<SyncFileListRsp> parser;
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new SyncFileListRsp();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                this.fileList_.makeImmutable();
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT: {
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) obj;
                SyncFileListRsp other = (SyncFileListRsp) obj2;
                // Each field is passed with a flag saying whether it is non-default on each side,
                // so the merge visitor keeps this value unless other holds a non-default one; for
                // example, code_ 3 merged with other.code_ 0 stays 3.
                this.code_ = visitor.visitInt(this.code_ != 0, this.code_, other.code_ != 0, other.code_);
                this.msg_ = visitor.visitString(!this.msg_.isEmpty(), this.msg_, !other.msg_.isEmpty(), other.msg_);
                // For a merge, nodes from other are appended after this message's nodes.
                this.fileList_ = visitor.visitList(this.fileList_, other.fileList_);
                this.totalSpace_ = visitor.visitLong(this.totalSpace_ != 0, this.totalSpace_,
                        other.totalSpace_ != 0, other.totalSpace_);
                this.usedSpace_ = visitor.visitLong(this.usedSpace_ != 0, this.usedSpace_,
                        other.usedSpace_ != 0, other.usedSpace_);
                // Presence bits are combined only for the merge visitor.
                if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                    this.bitField0_ |= other.bitField0_;
                }
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) obj;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) obj2;
                boolean done = false;
                while (!done) {
                    try {
                        // readTag returns 0 at the end of input, which ends the loop.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            // Tag 8 is 1 << 3 | 0, a varint for field 1; tag 18 is 2 << 3 | 2, a
                            // length-delimited field 2.
                            case 8:
                                this.code_ = input.readInt32();
                                break;
                            case 18:
                                // Fails with InvalidProtocolBufferException if the bytes are not
                                // valid UTF-8.
                                this.msg_ = input.readStringRequireUtf8();
                                break;
                            case 26:
                                // The list may still be the shared empty one or a frozen list, so
                                // it is copied once before the first add; each occurrence of tag
                                // 26 appends one node.
                                if (!this.fileList_.isModifiable()) {
                                    this.fileList_ = GeneratedMessageLite.mutableCopy(this.fileList_);
                                }
                                this.fileList_.add(input.readMessage(FileNode.parser(), extensionRegistry));
                                break;
                            // 32 is 4 << 3 | 0 and 40 is 5 << 3 | 0, varint int64 fields 4 and 5.
                            case 32:
                                this.totalSpace_ = input.readInt64();
                                break;
                            case 40:
                                this.usedSpace_ = input.readInt64();
                                break;
                            default:
                                // Unknown fields are skipped; skipField returns false on an
                                // end-group tag, which also stops reading.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Wrapped unchecked so it can pass through dynamicMethod, with this partly
                        // filled message attached as the unfinished message.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        // Plain I/O failures are turned into InvalidProtocolBufferException first,
                        // so callers see one exception type.
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                    }
                }
                return DEFAULT_INSTANCE;
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked locking: the fast path skips the lock once PARSER is set, and the
                // re-read inside the lock keeps two threads from each installing a parser.
                Parser<SyncFileListRsp> parser2 = PARSER;
                if (parser2 != null) {
                    return parser2;
                }
                synchronized (SyncFileListRsp.class) {
                    parser = PARSER;
                    if (parser == null) {
                        parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        PARSER = parser;
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    /**
     * Copy on first write: after one copy the list is modifiable, so later calls do nothing.
     */
    private void ensureFileListIsMutable() {
        if (!this.fileList_.isModifiable()) {
            this.fileList_ = GeneratedMessageLite.mutableCopy(this.fileList_);
        }
    }

    public static SyncFileListRsp getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        // The builder starts from the empty default, so every field reads as unset until it is
        // set.
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static SyncFileListRsp parseDelimitedFrom(InputStream inputStream) throws IOException {
        return (SyncFileListRsp) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static SyncFileListRsp parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return (SyncFileListRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static Parser<SyncFileListRsp> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    /**
     * An index outside 0 to size-1 makes the list throw after it has been made mutable.
     */
    private void removeFileList(int i) {
        ensureFileListIsMutable();
        this.fileList_.remove(i);
    }

    private void setCode(int i) {
        this.code_ = i;
    }

    private void setFileList(int i, FileNode fileNode) {
        Objects.requireNonNull(fileNode);
        ensureFileListIsMutable();
        this.fileList_.set(i, fileNode);
    }

    private void setMsg(String str) {
        Objects.requireNonNull(str);
        this.msg_ = str;
    }

    /**
     * Checks the bytes are valid UTF-8 before decoding, so an invalid string throws and msg_ keeps
     * its old value.
     */
    private void setMsgBytes(ByteString byteString) {
        Objects.requireNonNull(byteString);
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.msg_ = byteString.toStringUtf8();
    }

    private void setTotalSpace(long j) {
        this.totalSpace_ = j;
    }

    private void setUsedSpace(long j) {
        this.usedSpace_ = j;
    }

    /**
     * Returns 0 when the field was never set or was absent on the wire.
     */
    @Override
    public int getCode() {
        return this.code_;
    }

    @Override
    public FileNode getFileList(int i) {
        return this.fileList_.get(i);
    }

    @Override
    public int getFileListCount() {
        return this.fileList_.size();
    }

    /**
     * Returns the backing list itself, which is frozen on built messages; the Builder hands out an
     * unmodifiable view instead.
     */
    @Override
    public List<FileNode> getFileListList() {
        return this.fileList_;
    }

    public FileNodeOrBuilder getFileListOrBuilder(int i) {
        return this.fileList_.get(i);
    }

    public List<? extends FileNodeOrBuilder> getFileListOrBuilderList() {
        return this.fileList_;
    }

    @Override
    public String getMsg() {
        return this.msg_;
    }

    @Override
    public ByteString getMsgBytes() {
        // Encodes msg_ again on each call instead of caching the bytes.
        return ByteString.copyFromUtf8(this.msg_);
    }

    @Override
    public long getTotalSpace() {
        return this.totalSpace_;
    }

    @Override
    public long getUsedSpace() {
        return this.usedSpace_;
    }

    @Override
    public int getSerializedSize() {
        // -1 means the size has not been computed yet; any other value is the cached result.
        int i = this.memoizedSerializedSize;
        if (i != -1) {
            return i;
        }
        // Tag and value each cost varint bytes: code_ 5 costs 1 tag byte plus 1 value byte, 2 in
        // all, while a negative code is sign-extended to 64 bits and costs 10 value bytes.
        int computeInt32Size = this.code_ != 0 ? 0 + CodedOutputStream.computeInt32Size(1, this.code_) : 0;
        if (!this.msg_.isEmpty()) {
            computeInt32Size += CodedOutputStream.computeStringSize(2, getMsg());
        }
        for (int i2 = 0; i2 < this.fileList_.size(); i2++) {
            // Each node costs a tag, a length prefix and its own serialized size.
            computeInt32Size += CodedOutputStream.computeMessageSize(3, this.fileList_.get(i2));
        }
        long j = this.totalSpace_;
        if (j != 0) {
            computeInt32Size += CodedOutputStream.computeInt64Size(4, j);
        }
        long j2 = this.usedSpace_;
        if (j2 != 0) {
            computeInt32Size += CodedOutputStream.computeInt64Size(5, j2);
        }
        // Caching is sound only because a message handed to callers is not changed after its size
        // is asked for.
        this.memoizedSerializedSize = computeInt32Size;
        return computeInt32Size;
    }

    @Override
    public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
        int i = this.code_;
        if (i != 0) {
            codedOutputStream.writeInt32(1, i);
        }
        if (!this.msg_.isEmpty()) {
            codedOutputStream.writeString(2, getMsg());
        }
        for (int i2 = 0; i2 < this.fileList_.size(); i2++) {
            codedOutputStream.writeMessage(3, this.fileList_.get(i2));
        }
        long j = this.totalSpace_;
        if (j != 0) {
            codedOutputStream.writeInt64(4, j);
        }
        long j2 = this.usedSpace_;
        if (j2 != 0) {
            codedOutputStream.writeInt64(5, j2);
        }
    }

    /**
     * Each mutator calls copyOnWrite before delegating to the private method of the same name, so
     * a message already returned by build is not changed by later builder calls.
     */
    public static final class Builder extends GeneratedMessageLite.Builder<SyncFileListRsp, Builder> implements
            SyncFileListRspOrBuilder {
        private Builder() {
            super(SyncFileListRsp.DEFAULT_INSTANCE);
        }

        public Builder addAllFileList(Iterable<? extends FileNode> iterable) {
            copyOnWrite();
            ((SyncFileListRsp) this.instance).addAllFileList(iterable);
            return this;
        }

        public Builder addFileList(FileNode fileNode) {
            copyOnWrite();
            ((SyncFileListRsp) this.instance).addFileList(fileNode);
            return this;
        }

        public Builder clearCode() {
            copyOnWrite();
            ((SyncFileListRsp) this.instance).clearCode();
            return this;
        }

        public Builder clearFileList() {
            copyOnWrite();
            ((SyncFileListRsp) this.instance).clearFileList();
            return this;
        }

        public Builder clearMsg() {
            copyOnWrite();
            ((SyncFileListRsp) this.instance).clearMsg();
            return this;
        }

        public Builder clearTotalSpace() {
            copyOnWrite();
            ((SyncFileListRsp) this.instance).clearTotalSpace();
            return this;
        }

        public Builder clearUsedSpace() {
            copyOnWrite();
            ((SyncFileListRsp) this.instance).clearUsedSpace();
            return this;
        }

        @Override
        public int getCode() {
            return ((SyncFileListRsp) this.instance).getCode();
        }

        @Override
        public FileNode getFileList(int i) {
            return ((SyncFileListRsp) this.instance).getFileList(i);
        }

        @Override
        public int getFileListCount() {
            return ((SyncFileListRsp) this.instance).getFileListCount();
        }

        @Override
        public List<FileNode> getFileListList() {
            // Wrapped so that callers cannot bypass copyOnWrite by editing the list directly.
            return Collections
                    .unmodifiableList(((SyncFileListRsp) this.instance).getFileListList());
        }

        @Override
        public String getMsg() {
            return ((SyncFileListRsp) this.instance).getMsg();
        }

        @Override
        public ByteString getMsgBytes() {
            return ((SyncFileListRsp) this.instance).getMsgBytes();
        }

        @Override
        public long getTotalSpace() {
            return ((SyncFileListRsp) this.instance).getTotalSpace();
        }

        @Override
        public long getUsedSpace() {
            return ((SyncFileListRsp) this.instance).getUsedSpace();
        }

        public Builder removeFileList(int i) {
            copyOnWrite();
            ((SyncFileListRsp) this.instance).removeFileList(i);
            return this;
        }

        public Builder setCode(int i) {
            copyOnWrite();
            ((SyncFileListRsp) this.instance).setCode(i);
            return this;
        }

        public Builder setFileList(int i, FileNode fileNode) {
            copyOnWrite();
            ((SyncFileListRsp) this.instance).setFileList(i, fileNode);
            return this;
        }

        public Builder setMsg(String str) {
            copyOnWrite();
            ((SyncFileListRsp) this.instance).setMsg(str);
            return this;
        }

        public Builder setMsgBytes(ByteString byteString) {
            copyOnWrite();
            ((SyncFileListRsp) this.instance).setMsgBytes(byteString);
            return this;
        }

        public Builder setTotalSpace(long j) {
            copyOnWrite();
            ((SyncFileListRsp) this.instance).setTotalSpace(j);
            return this;
        }

        public Builder setUsedSpace(long j) {
            copyOnWrite();
            ((SyncFileListRsp) this.instance).setUsedSpace(j);
            return this;
        }

        public Builder addFileList(int i, FileNode fileNode) {
            copyOnWrite();
            ((SyncFileListRsp) this.instance).addFileList(i, fileNode);
            return this;
        }

        /**
         * The nested builder is built at call time, so the stored node holds that moment's values.
         */
        public Builder addFileList(int i, FileNode.Builder builder) {
            copyOnWrite();
            ((SyncFileListRsp) this.instance).addFileList(i, builder);
            return this;
        }

        public Builder addFileList(FileNode.Builder builder) {
            copyOnWrite();
            ((SyncFileListRsp) this.instance).addFileList(builder);
            return this;
        }

        public Builder setFileList(int i, FileNode.Builder builder) {
            copyOnWrite();
            ((SyncFileListRsp) this.instance).setFileList(i, builder);
            return this;
        }
    }

    public static SyncFileListRsp parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (SyncFileListRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static SyncFileListRsp parseFrom(InputStream inputStream) throws IOException {
        return (SyncFileListRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static Builder newBuilder(SyncFileListRsp syncFileListRsp) {
        // Merges into a fresh builder, so scalars are taken only where the source holds
        // non-default values and all of its nodes are appended.
        return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(syncFileListRsp);
    }

    public static SyncFileListRsp parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (SyncFileListRsp) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static SyncFileListRsp parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return (SyncFileListRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    /**
     * Accepts an index from 0 to size inclusive; inserting at size appends.
     */
    private void addFileList(int i, FileNode fileNode) {
        Objects.requireNonNull(fileNode);
        ensureFileListIsMutable();
        this.fileList_.add(i, fileNode);
    }

    public static SyncFileListRsp parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (SyncFileListRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    private void setFileList(int i, FileNode.Builder builder) {
        ensureFileListIsMutable();
        // The node is built from the builder before it is stored, so the list holds messages and
        // never builders.
        this.fileList_.set(i, (FileNode) builder.build());
    }

    public static SyncFileListRsp parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (SyncFileListRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    private void addFileList(FileNode.Builder builder) {
        ensureFileListIsMutable();
        this.fileList_.add((FileNode) builder.build());
    }

    public static SyncFileListRsp parseFrom(CodedInputStream codedInputStream) throws IOException {
        return (SyncFileListRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static SyncFileListRsp parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (SyncFileListRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    private void addFileList(int i, FileNode.Builder builder) {
        ensureFileListIsMutable();
        this.fileList_.add(i, (FileNode) builder.build());
    }
}
