/*
 * Holds a batch of MomentWrap messages in two forms, a map keyed by a 64-bit number (field 1) and
 * an ordered list (field 2), and converts them to and from the protobuf lite wire format. Reads go
 * straight to the two fields. Changes go only through Builder, whose methods call copyOnWrite and
 * then the private mutators here, and those mutators swap a frozen list or map for a mutable copy
 * before writing. Parsing goes through the static parseFrom methods into the library, which fills
 * a new instance through the MERGE_FROM_STREAM case of dynamicMethod. writeTo and
 * getSerializedSize both walk the map first and then the list, so their byte counts agree.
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
import com.google.protobuf.MapEntryLite;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.Parser;
import com.google.protobuf.WireFormat;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public final class MomentWrapBatchRsp extends GeneratedMessageLite<MomentWrapBatchRsp, MomentWrapBatchRsp.Builder> implements MomentWrapBatchRspOrBuilder {
  /**
   * Field numbers set the wire tags: field 1 sent length-delimited (wire type 2) gives tag (1 <<
   * 3) | 2 = 10, and field 2 gives (2 << 3) | 2 = 18, which are the values dynamicMethod matches
   * on.
   */
  public static final int INFOMAP_FIELD_NUMBER = 1;
  /**
   * Shared empty instance, frozen in the static block; every builder and parse starts from it.
   */
  private static final MomentWrapBatchRsp DEFAULT_INSTANCE;
  public static final int INFO_FIELD_NUMBER = 2;
  /**
   * Created lazily on the first GET_PARSER request; volatile so the double-checked lock below
   * publishes a fully built parser.
   */
  private static volatile Parser<MomentWrapBatchRsp> PARSER;
  /**
   * Starts as the shared empty list, which cannot be modified, so every write path must call
   * ensureInfoIsMutable or its inline equivalent first.
   */
  private Internal.ProtobufList<MomentWrap> info_ = GeneratedMessageLite.emptyProtobufList();
  /**
   * Starts as the shared empty map, which is not mutable; writers go through
   * internalGetMutableInfoMap.
   */
  private MapFieldLite<Long, MomentWrap> infoMap_ = MapFieldLite.emptyMapField();

  /**
   * Holds the entry prototype used to read and write each map pair: key INT64 with default 0,
   * value a MomentWrap with its default instance.
   */
  public static final class InfoMapDefaultEntryHolder {
    public static final MapEntryLite<Long, MomentWrap> defaultEntry = MapEntryLite.newDefaultInstance(WireFormat.FieldType.INT64, 0L, WireFormat.FieldType.MESSAGE, MomentWrap.getDefaultInstance());

    private InfoMapDefaultEntryHolder() {
    }
  }

  private MomentWrapBatchRsp() {
  }

  private MapFieldLite<Long, MomentWrap> internalGetInfoMap() {
    return this.infoMap_;
  }

  /**
   * Replaces a frozen map with a mutable copy on first write, so the frozen map that other
   * instances may hold is never changed.
   */
  private MapFieldLite<Long, MomentWrap> internalGetMutableInfoMap() {
    if (!this.infoMap_.isMutable()) {
      this.infoMap_ = this.infoMap_.mutableCopy();
    }
    return this.infoMap_;
  }

  @Override
  public int getInfoMapCount() {
    return internalGetInfoMap().size();
  }

  @Override
  public boolean containsInfoMap(long key) {
    // The key is boxed to Long because the map stores objects.
    return internalGetInfoMap().containsKey(Long.valueOf(key));
  }

  @Override
  @Deprecated
  public Map<Long, MomentWrap> getInfoMap() {
    // Deprecated alias that returns the same view as getInfoMapMap.
    return getInfoMapMap();
  }

  @Override
  public Map<Long, MomentWrap> getInfoMapMap() {
    // Read-only wrapper; callers cannot change the message through the returned map.
    return Collections.unmodifiableMap(internalGetInfoMap());
  }

  @Override
  public MomentWrap getInfoMapOrDefault(long key, MomentWrap momentWrap) {
    Map<Long, MomentWrap> internalGetInfoMap = internalGetInfoMap();
    // Falls back to the caller's value when the key is absent: with keys {5} and key 7 asked for,
    // the second argument comes back unchanged, even if it is null.
    return internalGetInfoMap.containsKey(Long.valueOf(key)) ? internalGetInfoMap.get(Long.valueOf(key)) : momentWrap;
  }

  @Override
  public MomentWrap getInfoMapOrThrow(long key) {
    Map<Long, MomentWrap> internalGetInfoMap = internalGetInfoMap();
    if (internalGetInfoMap.containsKey(Long.valueOf(key))) {
      return internalGetInfoMap.get(Long.valueOf(key));
    }
    // Thrown with no message when the key is absent, unlike getInfoMapOrDefault.
    throw new IllegalArgumentException();
  }

  /**
   * Mutable map for Builder methods, which must call copyOnWrite before using it.
   */
  private Map<Long, MomentWrap> getMutableInfoMapMap() {
    return internalGetMutableInfoMap();
  }

  @Override
  public List<MomentWrap> getInfoList() {
    // Returns the backing list itself rather than a wrapper; once the message is frozen, that list
    // rejects changes.
    return this.info_;
  }

  public List<? extends MomentWrapOrBuilder> getInfoOrBuilderList() {
    return this.info_;
  }

  @Override
  public int getInfoCount() {
    return this.info_.size();
  }

  @Override
  public MomentWrap getInfo(int i) {
    return this.info_.get(i);
  }

  public MomentWrapOrBuilder getInfoOrBuilder(int i) {
    return this.info_.get(i);
  }

  /**
   * Copies the list only when it is frozen, so a run of adds pays for a single copy.
   */
  private void ensureInfoIsMutable() {
    if (!this.info_.isModifiable()) {
      this.info_ = GeneratedMessageLite.mutableCopy(this.info_);
    }
  }

  private void setInfo(int i, MomentWrap momentWrap) {
    // Nulls are rejected before the list is copied or changed.
    Objects.requireNonNull(momentWrap);
    ensureInfoIsMutable();
    this.info_.set(i, momentWrap);
  }

  /**
   * The nested builder is built at the moment of the call, so later changes to that builder do not
   * reach this list.
   */
  private void setInfo(int i, MomentWrap.Builder builder) {
    ensureInfoIsMutable();
    this.info_.set(i, builder.build());
  }

  private void addInfo(MomentWrap momentWrap) {
    Objects.requireNonNull(momentWrap);
    ensureInfoIsMutable();
    this.info_.add(momentWrap);
  }

  private void addInfo(int i, MomentWrap momentWrap) {
    Objects.requireNonNull(momentWrap);
    ensureInfoIsMutable();
    this.info_.add(i, momentWrap);
  }

  private void addInfo(MomentWrap.Builder builder) {
    ensureInfoIsMutable();
    this.info_.add(builder.build());
  }

  private void addInfo(int i, MomentWrap.Builder builder) {
    ensureInfoIsMutable();
    this.info_.add(i, builder.build());
  }

  /**
   * Appends each element of the iterable in order after the existing entries.
   */
  private void addAllInfo(Iterable<? extends MomentWrap> iterable) {
    ensureInfoIsMutable();
    AbstractMessageLite.addAll(iterable, this.info_);
  }

  private void clearInfo() {
    // Swaps in the shared empty list rather than clearing the current one, so a list object handed
    // out earlier stays as it was.
    this.info_ = GeneratedMessageLite.emptyProtobufList();
  }

  private void removeInfo(int i) {
    // An index outside 0..size-1 makes the list throw.
    ensureInfoIsMutable();
    this.info_.remove(i);
  }

  @Override // com.google.protobuf.GeneratedMessageLite
  public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg, Object extraArg) {
    switch (methodToInvoke) {
      case NEW_MUTABLE_INSTANCE:
        return new MomentWrapBatchRsp();
      case IS_INITIALIZED:
        return DEFAULT_INSTANCE;
      case MAKE_IMMUTABLE:
        // Freezes both collections; later writes must copy them first.
        this.infoMap_.makeImmutable();
        this.info_.makeImmutable();
        return null;
      case NEW_BUILDER:
        return new Builder();
      case VISIT:
        GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg;
        MomentWrapBatchRsp momentWrapBatchRsp = (MomentWrapBatchRsp) extraArg;
        // Merges the other message's map and list into this one through the visitor the caller
        // supplies.
        this.infoMap_ = visitor.visitMap(this.infoMap_, momentWrapBatchRsp.internalGetInfoMap());
        this.info_ = visitor.visitList(this.info_, momentWrapBatchRsp.info_);
        GeneratedMessageLite.MergeFromVisitor mergeFromVisitor = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
        return this;
      case MERGE_FROM_STREAM:
        CodedInputStream codedInputStream = (CodedInputStream) arg;
        ExtensionRegistryLite extensionRegistryLite = (ExtensionRegistryLite) extraArg;
        boolean done = false;
        // Reads tag by tag until the end of input or an end-group tag.
        while (!done) {
          try {
            int readTag = codedInputStream.readTag();
            // readTag returns 0 at the end of the input.
            if (readTag == 0) {
              done = true;
            } else if (readTag == 10) {
              if (!this.infoMap_.isMutable()) {
                this.infoMap_ = this.infoMap_.mutableCopy();
              }
              InfoMapDefaultEntryHolder.defaultEntry.parseInto(this.infoMap_, codedInputStream, extensionRegistryLite);
            } else if (readTag == 18) {
              if (!this.info_.isModifiable()) {
                this.info_ = GeneratedMessageLite.mutableCopy(this.info_);
              }
              this.info_.add(codedInputStream.readMessage(MomentWrap.parser(), extensionRegistryLite));
            } else if (!codedInputStream.skipField(readTag)) {
              done = true;
            }
          } catch (InvalidProtocolBufferException e) {
            // The partly filled message is attached to the exception so callers can inspect what
            // had been read.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (IOException e) {
            // Other I/O failures are wrapped as a protocol error in the same way.
            throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
          }
        }
        break;
      case GET_DEFAULT_INSTANCE:
        return DEFAULT_INSTANCE;
      case GET_PARSER:
        // Double-checked locking: the unsynchronized check avoids the lock once the parser exists.
        if (PARSER == null) {
          synchronized (MomentWrapBatchRsp.class) {
            if (PARSER == null) {
              PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      default:
        throw new UnsupportedOperationException();
    }
    return DEFAULT_INSTANCE;
  }

  static {
    // Builds and freezes the default instance once when the class loads, before any builder or
    // parse can use it.
    MomentWrapBatchRsp momentWrapBatchRsp = new MomentWrapBatchRsp();
    DEFAULT_INSTANCE = momentWrapBatchRsp;
    momentWrapBatchRsp.makeImmutable();
  }

  public static MomentWrapBatchRsp getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static Parser<MomentWrapBatchRsp> parser() {
    // The parser comes from the GET_PARSER case of dynamicMethod.
    return DEFAULT_INSTANCE.getParserForType();
  }

  /**
   * Wraps a working instance: read methods delegate to it, and each write method first calls
   * copyOnWrite so that messages already built from this builder are not changed.
   */
  public static final class Builder extends GeneratedMessageLite.Builder<MomentWrapBatchRsp, Builder> implements MomentWrapBatchRspOrBuilder {
    private Builder() {
      super(MomentWrapBatchRsp.DEFAULT_INSTANCE);
    }

    @Override
    public int getInfoMapCount() {
      // Counts through the read-only view of the working instance's map.
      return ((MomentWrapBatchRsp) this.instance).getInfoMapMap().size();
    }

    @Override
    public boolean containsInfoMap(long key) {
      return ((MomentWrapBatchRsp) this.instance).getInfoMapMap().containsKey(Long.valueOf(key));
    }

    @Override
    @Deprecated
    public Map<Long, MomentWrap> getInfoMap() {
      return getInfoMapMap();
    }

    @Override
    public Map<Long, MomentWrap> getInfoMapMap() {
      return Collections.unmodifiableMap(((MomentWrapBatchRsp) this.instance).getInfoMapMap());
    }

    @Override
    public MomentWrap getInfoMapOrDefault(long key, MomentWrap momentWrap) {
      Map<Long, MomentWrap> infoMapMap = ((MomentWrapBatchRsp) this.instance).getInfoMapMap();
      return infoMapMap.containsKey(Long.valueOf(key)) ? infoMapMap.get(Long.valueOf(key)) : momentWrap;
    }

    @Override
    public MomentWrap getInfoMapOrThrow(long key) {
      Map<Long, MomentWrap> infoMapMap = ((MomentWrapBatchRsp) this.instance).getInfoMapMap();
      if (infoMapMap.containsKey(Long.valueOf(key))) {
        return infoMapMap.get(Long.valueOf(key));
      }
      throw new IllegalArgumentException();
    }

    public Builder clearInfoMap() {
      // Clears only the builder's own copy.
      copyOnWrite();
      ((MomentWrapBatchRsp) this.instance).getMutableInfoMapMap().clear();
      return this;
    }

    public Builder removeInfoMap(long key) {
      copyOnWrite();
      ((MomentWrapBatchRsp) this.instance).getMutableInfoMapMap().remove(Long.valueOf(key));
      return this;
    }

    public Builder putInfoMap(long key, MomentWrap momentWrap) {
      // Checked before copyOnWrite, so a null value leaves the builder exactly as it was.
      Objects.requireNonNull(momentWrap);
      copyOnWrite();
      ((MomentWrapBatchRsp) this.instance).getMutableInfoMapMap().put(Long.valueOf(key), momentWrap);
      return this;
    }

    public Builder putAllInfoMap(Map<Long, MomentWrap> map) {
      copyOnWrite();
      ((MomentWrapBatchRsp) this.instance).getMutableInfoMapMap().putAll(map);
      return this;
    }

    @Override
    public List<MomentWrap> getInfoList() {
      // Wrapped read-only so callers cannot change the working list behind the builder's back.
      return Collections.unmodifiableList(((MomentWrapBatchRsp) this.instance).getInfoList());
    }

    @Override
    public int getInfoCount() {
      return ((MomentWrapBatchRsp) this.instance).getInfoCount();
    }

    @Override
    public MomentWrap getInfo(int i) {
      return ((MomentWrapBatchRsp) this.instance).getInfo(i);
    }

    public Builder setInfo(int i, MomentWrap momentWrap) {
      copyOnWrite();
      ((MomentWrapBatchRsp) this.instance).setInfo(i, momentWrap);
      return this;
    }

    public Builder setInfo(int i, MomentWrap.Builder builder) {
      copyOnWrite();
      ((MomentWrapBatchRsp) this.instance).setInfo(i, builder);
      return this;
    }

    public Builder addInfo(MomentWrap momentWrap) {
      copyOnWrite();
      ((MomentWrapBatchRsp) this.instance).addInfo(momentWrap);
      return this;
    }

    public Builder addInfo(int i, MomentWrap momentWrap) {
      copyOnWrite();
      ((MomentWrapBatchRsp) this.instance).addInfo(i, momentWrap);
      return this;
    }

    public Builder addInfo(MomentWrap.Builder builder) {
      copyOnWrite();
      ((MomentWrapBatchRsp) this.instance).addInfo(builder);
      return this;
    }

    public Builder addInfo(int i, MomentWrap.Builder builder) {
      copyOnWrite();
      ((MomentWrapBatchRsp) this.instance).addInfo(i, builder);
      return this;
    }

    public Builder addAllInfo(Iterable<? extends MomentWrap> iterable) {
      copyOnWrite();
      ((MomentWrapBatchRsp) this.instance).addAllInfo(iterable);
      return this;
    }

    public Builder clearInfo() {
      copyOnWrite();
      ((MomentWrapBatchRsp) this.instance).clearInfo();
      return this;
    }

    public Builder removeInfo(int i) {
      copyOnWrite();
      ((MomentWrapBatchRsp) this.instance).removeInfo(i);
      return this;
    }
  }

  public static Builder newBuilder() {
    // Starts from the empty default instance.
    return (Builder) DEFAULT_INSTANCE.toBuilder();
  }

  public static Builder newBuilder(MomentWrapBatchRsp momentWrapBatchRsp) {
    // Copies the given message's map and list into a fresh builder; the given message is not
    // changed.
    return (Builder) ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(momentWrapBatchRsp);
  }

  public static MomentWrapBatchRsp parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
    return (MomentWrapBatchRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
  }

  public static MomentWrapBatchRsp parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
    return (MomentWrapBatchRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
  }

  public static MomentWrapBatchRsp parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
    return (MomentWrapBatchRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
  }

  public static MomentWrapBatchRsp parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
    return (MomentWrapBatchRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistryLite);
  }

  public static MomentWrapBatchRsp parseFrom(InputStream inputStream) throws IOException {
    return (MomentWrapBatchRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
  }

  public static MomentWrapBatchRsp parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
    return (MomentWrapBatchRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
  }

  public static MomentWrapBatchRsp parseDelimitedFrom(InputStream inputStream) throws IOException {
    // Reads a varint length prefix first, then exactly that many bytes as one message.
    return (MomentWrapBatchRsp) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
  }

  public static MomentWrapBatchRsp parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
    return (MomentWrapBatchRsp) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
  }

  public static MomentWrapBatchRsp parseFrom(CodedInputStream codedInputStream) throws IOException {
    return (MomentWrapBatchRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
  }

  public static MomentWrapBatchRsp parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
    return (MomentWrapBatchRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
  }

  @Override
  public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
    // Each map entry goes out as its own field-1 nested message holding key and value, before
    // every list element.
    for (Map.Entry<Long, MomentWrap> entry : internalGetInfoMap().entrySet()) {
      InfoMapDefaultEntryHolder.defaultEntry.serializeTo(codedOutputStream, 1, entry.getKey(), entry.getValue());
    }
    for (int i = 0; i < this.info_.size(); i++) {
      // List elements follow as field 2, in list order.
      codedOutputStream.writeMessage(2, this.info_.get(i));
    }
  }

  @Override // com.google.protobuf.GeneratedMessageLite, com.google.protobuf.MessageLite
  public int getSerializedSize() {
    // The size is cached in memoizedSerializedSize; -1 marks it as not yet computed.
    int i = this.memoizedSerializedSize;
    if (i != -1) {
      return i;
    }
    int size = 0;
    for (Map.Entry<Long, MomentWrap> entry : internalGetInfoMap().entrySet()) {
      size += InfoMapDefaultEntryHolder.defaultEntry.computeMessageSize(1, entry.getKey(), entry.getValue());
    }
    for (int index = 0; index < this.info_.size(); index++) {
      size += CodedOutputStream.computeMessageSize(2, this.info_.get(index));
    }
    // For an empty message both loops add nothing, so 0 is stored and returned on every later
    // call.
    this.memoizedSerializedSize = size;
    return size;
  }
}
