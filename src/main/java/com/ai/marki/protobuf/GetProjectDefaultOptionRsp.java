/*
 * Holds a response made of an int32 code, a UTF-8 text message and a repeated list of QRCodeOption
 * entries, in protobuf lite wire format. Callers change it only through the nested Builder, which
 * calls copyOnWrite and then the matching private mutator on its working instance. Parsing runs
 * through the MERGE_FROM_STREAM branch of dynamicMethod, which fills a fresh instance tag by tag.
 * getSerializedSize and writeTo skip default fields and emit the rest in field-number order. A
 * single frozen default instance, made in the static block, backs newBuilder, every parse helper
 * and the lazily created parser.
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

public final class GetProjectDefaultOptionRsp extends
        GeneratedMessageLite<GetProjectDefaultOptionRsp, GetProjectDefaultOptionRsp.Builder> implements
        GetProjectDefaultOptionRspOrBuilder {
    /**
     * Shared empty message that newBuilder and every parseFrom and parseDelimitedFrom overload
     * start from; the static block at the end assigns and freezes it.
     */
    private static final GetProjectDefaultOptionRsp DEFAULT_INSTANCE;
    /**
     * Field numbers on the wire; each tag in MERGE_FROM_STREAM is the field number shifted left
     * three bits plus the wire type, so they must stay in step with tags 8, 18 and 26.
     */
    public static final int CODE_FIELD_NUMBER = 1;
    public static final int MSG_FIELD_NUMBER = 2;
    public static final int OPTION_FIELD_NUMBER = 3;
    /**
     * Created on first GET_PARSER request with double-checked locking; volatile makes a parser
     * published by one thread visible whole to the others.
     */
    private static volatile Parser<GetProjectDefaultOptionRsp> PARSER;
    private int bitField0_;
    private int code_;
    private String msg_;
    /**
     * Starts as the shared empty list, which is not modifiable, so every mutator calls
     * ensureOptionIsMutable before writing.
     */
    private Internal.ProtobufList<QRCodeOption> option_;

    /**
     * Private, so instances come only from the static block, NEW_MUTABLE_INSTANCE or the builder;
     * msg_ and option_ get non-null defaults so the getters never return null.
     */
    private GetProjectDefaultOptionRsp() {
        this.msg_ = "";
        this.option_ = emptyProtobufList();
    }

    /**
     * Copies a frozen list first, then appends the iterable's elements in iteration order after
     * any existing entries.
     */
    private void addAllOption(Iterable<? extends QRCodeOption> iterable) {
        ensureOptionIsMutable();
        AbstractMessageLite.addAll(iterable, this.option_);
    }

    private void addOption(QRCodeOption qRCodeOption) {
        // A null option is rejected before the list is touched, so a failed call leaves the list
        // unchanged.
        Objects.requireNonNull(qRCodeOption);
        ensureOptionIsMutable();
        this.option_.add(qRCodeOption);
    }

    /**
     * Runs before every write to option_: the shared empty list and a list frozen by
     * MAKE_IMMUTABLE report isModifiable false. Such a list is swapped for a writable copy, so the
     * default instance and a built message are never changed in place.
     */
    private void ensureOptionIsMutable() {
        if (!this.option_.isModifiable()) {
            this.option_ = GeneratedMessageLite.mutableCopy(this.option_);
        }
    }

    public static Builder newBuilder() {
        // toBuilder reaches the NEW_BUILDER branch of dynamicMethod, so the builder starts with
        // code 0, empty text and no options.
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }

    public static GetProjectDefaultOptionRsp parseDelimitedFrom(InputStream inputStream) throws IOException {
        return (GetProjectDefaultOptionRsp) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static GetProjectDefaultOptionRsp parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return (GetProjectDefaultOptionRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    private void removeOption(int i) {
        // The index must lie in 0..size-1; the list throws for any other index.
        ensureOptionIsMutable();
        this.option_.remove(i);
    }

    private void setMsg(String str) {
        // Null is rejected before the assignment, so msg_ keeps its old text on failure.
        Objects.requireNonNull(str);
        this.msg_ = str;
    }

    private void setMsgBytes(ByteString byteString) {
        Objects.requireNonNull(byteString);
        // Invalid UTF-8 throws here, before msg_ changes; valid bytes are decoded and stored as a
        // String.
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.msg_ = byteString.toStringUtf8();
    }

    private void setOption(int i, QRCodeOption qRCodeOption) {
        Objects.requireNonNull(qRCodeOption);
        ensureOptionIsMutable();
        this.option_.set(i, qRCodeOption);
    }

    /**
     * Single entry point through which the protobuf lite runtime asks for per-type behaviour. Each
     * MethodToInvoke value picks a branch, and branches that break fall through to the final
     * return of DEFAULT_INSTANCE.
     */
    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        boolean done = false;
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new GetProjectDefaultOptionRsp();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                // Only the repeated list needs freezing; code_ and msg_ are an int and a String
                // and cannot change in place.
                this.option_.makeImmutable();
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT:
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) obj;
                GetProjectDefaultOptionRsp getProjectDefaultOptionRsp = (GetProjectDefaultOptionRsp) obj2;
                // For each scalar the visitor is told whether each side holds a non-default value:
                // code non-zero, text non-empty. This lets a merge tell a real 0 or empty string
                // on the other side from one that was never set.
                this.code_ = visitor.visitInt(this.code_ != 0, this.code_, getProjectDefaultOptionRsp.code_ != 0, getProjectDefaultOptionRsp.code_);
                this.msg_ = visitor.visitString(!this.msg_.isEmpty(), this.msg_, !getProjectDefaultOptionRsp.msg_.isEmpty(), getProjectDefaultOptionRsp.msg_);
                this.option_ = visitor.visitList(this.option_, getProjectDefaultOptionRsp.option_);
                if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                    this.bitField0_ |= getProjectDefaultOptionRsp.bitField0_;
                }
                return this;
            // Reads tags until readTag returns 0 at end of input, or until skipField returns false
            // for a tag that ends a group. Tags it does not know are skipped, so extra fields from
            // a sender do not stop the parse.
            case MERGE_FROM_STREAM:
                CodedInputStream codedInputStream = (CodedInputStream) obj;
                ExtensionRegistryLite extensionRegistryLite = (ExtensionRegistryLite) obj2;
                while (!done) {
                    try {
                        int readTag = codedInputStream.readTag();
                        if (readTag == 0) {
                            done = true;
                        } else if (readTag == 8) {
                            this.code_ = codedInputStream.readInt32();
                        } else if (readTag == 18) {
                            this.msg_ = codedInputStream.readStringRequireUtf8();
                        } else if (readTag == 26) {
                            if (!this.option_.isModifiable()) {
                                this.option_ = GeneratedMessageLite.mutableCopy(this.option_);
                            }
                            this.option_.add(codedInputStream.readMessage(QRCodeOption.parser(), extensionRegistryLite));
                        } else if (!codedInputStream.skipField(readTag)) {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // The partly filled message is attached as the unfinished message and the
                        // exception is wrapped, because dynamicMethod declares no checked
                        // exceptions.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        // Plain I/O failures are turned into InvalidProtocolBufferException too,
                        // so callers see the same kind of failure either way.
                        throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                    }
                }
                break;
            // Breaks to the final return, which hands back DEFAULT_INSTANCE.
            case GET_DEFAULT_INSTANCE:
                break;
            case GET_PARSER:
                if (PARSER == null) {
                    synchronized (GetProjectDefaultOptionRsp.class) {
                        if (PARSER == null) {
                            PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            default:
                throw new UnsupportedOperationException();
        }
        return DEFAULT_INSTANCE;
    }

    @Override // com.ai.marki.protobuf.GetProjectDefaultOptionRspOrBuilder
    public int getCode() {
        return this.code_;
    }

    @Override // com.ai.marki.protobuf.GetProjectDefaultOptionRspOrBuilder
    public String getMsg() {
        return this.msg_;
    }

    @Override // com.ai.marki.protobuf.GetProjectDefaultOptionRspOrBuilder
    public ByteString getMsgBytes() {
        // Encodes msg_ anew on each call, so each call returns a fresh ByteString.
        return ByteString.copyFromUtf8(this.msg_);
    }

    @Override // com.ai.marki.protobuf.GetProjectDefaultOptionRspOrBuilder
    public QRCodeOption getOption(int i) {
        return this.option_.get(i);
    }

    @Override // com.ai.marki.protobuf.GetProjectDefaultOptionRspOrBuilder
    public int getOptionCount() {
        return this.option_.size();
    }

    @Override // com.ai.marki.protobuf.GetProjectDefaultOptionRspOrBuilder
    public List<QRCodeOption> getOptionList() {
        // Returns the internal list itself, not a copy; once MAKE_IMMUTABLE has run it is frozen.
        return this.option_;
    }

    public QRCodeOptionOrBuilder getOptionOrBuilder(int i) {
        return this.option_.get(i);
    }

    public List<? extends QRCodeOptionOrBuilder> getOptionOrBuilderList() {
        return this.option_;
    }

    @Override // com.google.protobuf.MessageLite
    public int getSerializedSize() {
        // memoizedSerializedSize caches the result, and -1 marks it as not yet computed; the cache
        // assumes the fields do not change after the first call.
        int i = this.memoizedSerializedSize;
        if (i != -1) {
            return i;
        }
        int code = this.code_;
        // Defaults cost nothing, matching writeTo: code 0 and empty text add no bytes. For
        // example, code 5 costs 2 bytes: one tag byte and one varint byte.
        int computeInt32Size = code != 0 ? CodedOutputStream.computeInt32Size(1, code) + 0 : 0;
        if (!this.msg_.isEmpty()) {
            computeInt32Size += CodedOutputStream.computeStringSize(2, getMsg());
        }
        for (int index = 0; index < this.option_.size(); index++) {
            // Each option adds its tag byte, a length prefix and its own serialized size.
            computeInt32Size += CodedOutputStream.computeMessageSize(3, this.option_.get(index));
        }
        this.memoizedSerializedSize = computeInt32Size;
        return computeInt32Size;
    }

    @Override // com.google.protobuf.MessageLite
    public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
        int i = this.code_;
        if (i != 0) {
            codedOutputStream.writeInt32(1, i);
        }
        if (!this.msg_.isEmpty()) {
            codedOutputStream.writeString(2, getMsg());
        }
        for (int index = 0; index < this.option_.size(); index++) {
            codedOutputStream.writeMessage(3, this.option_.get(index));
        }
    }

    /**
     * Mutable front for assembling a message. Each method calls copyOnWrite and then delegates to
     * the message's private mutator, so a message already returned by build is not changed by
     * later builder calls.
     */
    public static final class Builder extends GeneratedMessageLite.Builder<GetProjectDefaultOptionRsp, Builder> implements
            GetProjectDefaultOptionRspOrBuilder {
        private Builder() {
            super(GetProjectDefaultOptionRsp.DEFAULT_INSTANCE);
        }

        public Builder addAllOption(Iterable<? extends QRCodeOption> iterable) {
            copyOnWrite();
            ((GetProjectDefaultOptionRsp) this.instance).addAllOption(iterable);
            return this;
        }

        public Builder addOption(QRCodeOption qRCodeOption) {
            copyOnWrite();
            ((GetProjectDefaultOptionRsp) this.instance).addOption(qRCodeOption);
            return this;
        }

        public Builder clearCode() {
            copyOnWrite();
            ((GetProjectDefaultOptionRsp) this.instance).clearCode();
            return this;
        }

        public Builder clearMsg() {
            copyOnWrite();
            ((GetProjectDefaultOptionRsp) this.instance).clearMsg();
            return this;
        }

        public Builder clearOption() {
            copyOnWrite();
            ((GetProjectDefaultOptionRsp) this.instance).clearOption();
            return this;
        }

        @Override // com.ai.marki.protobuf.GetProjectDefaultOptionRspOrBuilder
        public int getCode() {
            return ((GetProjectDefaultOptionRsp) this.instance).getCode();
        }

        @Override // com.ai.marki.protobuf.GetProjectDefaultOptionRspOrBuilder
        public String getMsg() {
            return ((GetProjectDefaultOptionRsp) this.instance).getMsg();
        }

        @Override // com.ai.marki.protobuf.GetProjectDefaultOptionRspOrBuilder
        public ByteString getMsgBytes() {
            return ((GetProjectDefaultOptionRsp) this.instance).getMsgBytes();
        }

        @Override // com.ai.marki.protobuf.GetProjectDefaultOptionRspOrBuilder
        public QRCodeOption getOption(int i) {
            return ((GetProjectDefaultOptionRsp) this.instance).getOption(i);
        }

        @Override // com.ai.marki.protobuf.GetProjectDefaultOptionRspOrBuilder
        public int getOptionCount() {
            return ((GetProjectDefaultOptionRsp) this.instance).getOptionCount();
        }

        @Override // com.ai.marki.protobuf.GetProjectDefaultOptionRspOrBuilder
        public List<QRCodeOption> getOptionList() {
            // Wraps the list in an unmodifiable view so callers cannot edit it while skipping
            // copyOnWrite.
            return Collections.unmodifiableList(((GetProjectDefaultOptionRsp) this.instance).getOptionList());
        }

        public Builder removeOption(int i) {
            copyOnWrite();
            ((GetProjectDefaultOptionRsp) this.instance).removeOption(i);
            return this;
        }

        public Builder setCode(int i) {
            copyOnWrite();
            ((GetProjectDefaultOptionRsp) this.instance).setCode(i);
            return this;
        }

        public Builder setMsg(String str) {
            copyOnWrite();
            ((GetProjectDefaultOptionRsp) this.instance).setMsg(str);
            return this;
        }

        public Builder setMsgBytes(ByteString byteString) {
            copyOnWrite();
            ((GetProjectDefaultOptionRsp) this.instance).setMsgBytes(byteString);
            return this;
        }

        public Builder setOption(int i, QRCodeOption qRCodeOption) {
            copyOnWrite();
            ((GetProjectDefaultOptionRsp) this.instance).setOption(i, qRCodeOption);
            return this;
        }

        public Builder addOption(int i, QRCodeOption qRCodeOption) {
            copyOnWrite();
            ((GetProjectDefaultOptionRsp) this.instance).addOption(i, qRCodeOption);
            return this;
        }

        /**
         * The nested builder is built right away; later changes to that builder do not reach this
         * list.
         */
        public Builder setOption(int i, QRCodeOption.Builder builder) {
            copyOnWrite();
            ((GetProjectDefaultOptionRsp) this.instance).setOption(i, builder);
            return this;
        }

        public Builder addOption(QRCodeOption.Builder builder) {
            copyOnWrite();
            ((GetProjectDefaultOptionRsp) this.instance).addOption(builder);
            return this;
        }

        public Builder addOption(int i, QRCodeOption.Builder builder) {
            copyOnWrite();
            ((GetProjectDefaultOptionRsp) this.instance).addOption(i, builder);
            return this;
        }
    }

    /**
     * Inserts at index i and shifts later entries right; i may equal size to append, and the list
     * throws for anything beyond that.
     */
    private void addOption(int i, QRCodeOption qRCodeOption) {
        Objects.requireNonNull(qRCodeOption);
        ensureOptionIsMutable();
        this.option_.add(i, qRCodeOption);
    }

    public static GetProjectDefaultOptionRsp parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (GetProjectDefaultOptionRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static GetProjectDefaultOptionRsp parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return (GetProjectDefaultOptionRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    private void setOption(int i, QRCodeOption.Builder builder) {
        ensureOptionIsMutable();
        // Builds the nested builder right away, so later edits to it do not reach the stored
        // option.
        this.option_.set(i, builder.build());
    }

    public static GetProjectDefaultOptionRsp parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (GetProjectDefaultOptionRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    public static GetProjectDefaultOptionRsp parseFrom(InputStream inputStream) throws IOException {
        return (GetProjectDefaultOptionRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    private void addOption(QRCodeOption.Builder builder) {
        ensureOptionIsMutable();
        this.option_.add(builder.build());
    }

    public static GetProjectDefaultOptionRsp parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (GetProjectDefaultOptionRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    private void addOption(int i, QRCodeOption.Builder builder) {
        ensureOptionIsMutable();
        this.option_.add(i, builder.build());
    }

    private void clearCode() {
        this.code_ = 0;
    }

    private void clearMsg() {
        // Resets to the default instance's text, the empty string set in the constructor.
        this.msg_ = getDefaultInstance().getMsg();
    }

    private void clearOption() {
        // Points at the shared empty list rather than clearing the old one, so a list still held
        // by a built message is left alone.
        this.option_ = emptyProtobufList();
    }

    public static GetProjectDefaultOptionRsp getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<GetProjectDefaultOptionRsp> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setCode(int i) {
        this.code_ = i;
    }

    public static com.ai.marki.protobuf.GetProjectDefaultOptionRsp.Builder newBuilder(
            com.ai.marki.protobuf.GetProjectDefaultOptionRsp getProjectDefaultOptionRsp) {
        // Starts from the empty default and merges the prototype in, so the result holds the
        // prototype's non-default fields and all of its options.
        return newBuilder().mergeFrom(getProjectDefaultOptionRsp);
    }

    public static com.ai.marki.protobuf.GetProjectDefaultOptionRsp parseDelimitedFrom(InputStream inputStream,
                                                                                      ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (GetProjectDefaultOptionRsp) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream,
                extensionRegistryLite);
    }

    public static GetProjectDefaultOptionRsp parseFrom(CodedInputStream codedInputStream) throws IOException {
        return (GetProjectDefaultOptionRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static GetProjectDefaultOptionRsp parseFrom(CodedInputStream codedInputStream,
                                                       ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (GetProjectDefaultOptionRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream,
                extensionRegistryLite);
    }

    static {
        // Creates and freezes the shared default. newBuilder, the parse helpers and the parser all
        // read it, so it must exist before any of them runs.
        GetProjectDefaultOptionRsp getProjectDefaultOptionRsp = new GetProjectDefaultOptionRsp();
        DEFAULT_INSTANCE = getProjectDefaultOptionRsp;
        getProjectDefaultOptionRsp.makeImmutable();
    }
}
