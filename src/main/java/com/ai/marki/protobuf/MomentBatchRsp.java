/*
 * Holds a protobuf lite message with two fields: a map from long keys to Moment messages (field 1)
 * and a repeated list of Moment messages (field 2). Reads go straight to momentMap_ and moment_.
 * Writes only happen through Builder, which calls copyOnWrite and then the private mutators, which
 * swap an immutable map or list for a mutable copy before changing it. writeTo and
 * getSerializedSize walk the map first and then the list. Parsing and merging run through
 * dynamicMethod, with the frozen DEFAULT_INSTANCE as the template for parsers and builders.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.util.Map;

public final class MomentBatchRsp extends
        com.google.protobuf.GeneratedMessageLite<
                MomentBatchRsp, MomentBatchRsp.Builder> implements
        MomentBatchRspOrBuilder {
  /**
   * moment_ starts as the shared empty protobuf list and momentMap_ as the shared empty map field,
   * so the first write through ensureMomentIsMutable or internalGetMutableMomentMap makes a
   * private copy.
   */
  private MomentBatchRsp() {
    moment_ = emptyProtobufList();
  }
  @SuppressWarnings("serial")
  public static final class MomentMapDefaultEntryHolder {
    /**
     * Describes the wire shape of one map entry: an INT64 key defaulting to 0L and a MESSAGE value
     * defaulting to the Moment default instance. serializeTo, computeMessageSize and parseInto all
     * use this one descriptor, so writing, sizing and reading stay in step.
     */
    public static final com.google.protobuf.MapEntryLite<
            Long, com.ai.marki.protobuf.Moment> defaultEntry =
            com.google.protobuf.MapEntryLite
            .<Long, com.ai.marki.protobuf.Moment>newDefaultInstance(
                    com.google.protobuf.WireFormat.FieldType.INT64,
                    0L,
                    com.google.protobuf.WireFormat.FieldType.MESSAGE,
                    com.ai.marki.protobuf.Moment.getDefaultInstance());

    /**
     * The holder only carries defaultEntry, so the entry descriptor is built when the holder class
     * is first loaded.
     */
    private MomentMapDefaultEntryHolder() {}
    }
    private com.google.protobuf.MapFieldLite<
            Long, com.ai.marki.protobuf.Moment> momentMap_ =
            com.google.protobuf.MapFieldLite.emptyMapField();
    private com.google.protobuf.MapFieldLite<Long, com.ai.marki.protobuf.Moment>
    internalGetMomentMap() {
      return momentMap_;
    }
    /**
     * Copy-on-write: if the current map is frozen (the shared empty one, or one frozen by
     * MAKE_IMMUTABLE), it is replaced by a mutable copy before being returned. Every write to the
     * map must go through here rather than internalGetMomentMap.
     */
    private com.google.protobuf.MapFieldLite<Long, com.ai.marki.protobuf.Moment>
    internalGetMutableMomentMap() {
      if (!momentMap_.isMutable()) {
        momentMap_ = momentMap_.mutableCopy();
      }
      return momentMap_;
    }
  /**
   * Field numbers combine with the length-delimited wire type into the tags read in
   * MERGE_FROM_STREAM: (1 << 3) | 2 = 10 and (2 << 3) | 2 = 18.
   */
  public static final int MOMENTMAP_FIELD_NUMBER = 1;
  @Override
  public int getMomentMapCount() {
    return internalGetMomentMap().size();
  }
  @Override
  public boolean containsMomentMap(
      long key) {

    return internalGetMomentMap().containsKey(key);
  }
  /**
   * Use {@link #getMomentMapMap()} instead.
   */
  @Override
  @Deprecated
  public java.util.Map<Long, com.ai.marki.protobuf.Moment> getMomentMap() {
    return getMomentMapMap();
  }
  @Override

  public java.util.Map<Long, com.ai.marki.protobuf.Moment> getMomentMapMap() {
    // Callers get a read-only view, so they cannot change the message's map through it.
    return java.util.Collections.unmodifiableMap(
        internalGetMomentMap());
  }
  @Override

  public com.ai.marki.protobuf.Moment getMomentMapOrDefault(
      long key,
      /* nullable */
com.ai.marki.protobuf.Moment defaultValue) {
    java.util.Map<Long, com.ai.marki.protobuf.Moment> map =
        internalGetMomentMap();
    // A present key returns its stored value, and an absent key returns defaultValue, which may be
    // null.
    return map.containsKey(key) ? map.get(key) : defaultValue;
  }
  @Override

  public com.ai.marki.protobuf.Moment getMomentMapOrThrow(
      long key) {
    java.util.Map<Long, com.ai.marki.protobuf.Moment> map =
        internalGetMomentMap();
    if (!map.containsKey(key)) {
      // An absent key is reported with an IllegalArgumentException that carries no message,
      // instead of a null return.
      throw new java.lang.IllegalArgumentException();
    }
    return map.get(key);
  }
  /**
   * Only Builder calls this, after copyOnWrite, so the copy made here belongs to the builder's own
   * instance.
   */
  private java.util.Map<Long, com.ai.marki.protobuf.Moment>
  getMutableMomentMapMap() {
    return internalGetMutableMomentMap();
  }

  public static final int MOMENT_FIELD_NUMBER = 2;
  private com.google.protobuf.Internal.ProtobufList<com.ai.marki.protobuf.Moment> moment_;
  @Override
  public java.util.List<com.ai.marki.protobuf.Moment> getMomentList() {
    // Returns the backing list itself; once MAKE_IMMUTABLE has run it is frozen, and Builder
    // additionally wraps it in an unmodifiable view.
    return moment_;
  }
  public java.util.List<? extends com.ai.marki.protobuf.MomentOrBuilder>
      getMomentOrBuilderList() {
    return moment_;
  }
  @Override
  public int getMomentCount() {
    return moment_.size();
  }
  @Override
  public com.ai.marki.protobuf.Moment getMoment(int index) {
    return moment_.get(index);
  }
  public com.ai.marki.protobuf.MomentOrBuilder getMomentOrBuilder(
      int index) {
    return moment_.get(index);
  }
  /**
   * Same copy-on-write rule as the map: a list that is not modifiable is replaced by a mutable
   * copy, so lists shared with built or default messages are never changed in place.
   */
  private void ensureMomentIsMutable() {
    com.google.protobuf.Internal.ProtobufList<com.ai.marki.protobuf.Moment> tmp = moment_;
    if (!tmp.isModifiable()) {
      moment_ =
          com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
     }
  }
  private void setMoment(
      int index, com.ai.marki.protobuf.Moment value) {
    // getClass() throws NullPointerException on a null value before the list is copied or changed.
    value.getClass();
  ensureMomentIsMutable();
    moment_.set(index, value);
  }
  private void setMoment(
      int index, com.ai.marki.protobuf.Moment.Builder builderForValue) {
    ensureMomentIsMutable();
    // The builder is built at call time, so later changes to builderForValue do not reach this
    // list.
    moment_.set(index, builderForValue.build());
  }
  private void addMoment(com.ai.marki.protobuf.Moment value) {
    value.getClass();
  ensureMomentIsMutable();
    moment_.add(value);
  }
  private void addMoment(
      int index, com.ai.marki.protobuf.Moment value) {
    value.getClass();
  ensureMomentIsMutable();
    moment_.add(index, value);
  }
  private void addMoment(
      com.ai.marki.protobuf.Moment.Builder builderForValue) {
    ensureMomentIsMutable();
    moment_.add(builderForValue.build());
  }
  private void addMoment(
      int index, com.ai.marki.protobuf.Moment.Builder builderForValue) {
    ensureMomentIsMutable();
    moment_.add(index, builderForValue.build());
  }
  private void addAllMoment(
      java.lang.Iterable<? extends com.ai.marki.protobuf.Moment> values) {
    ensureMomentIsMutable();
    // Appends every element of values after the existing ones, in iteration order.
    com.google.protobuf.AbstractMessageLite.addAll(
        values, moment_);
  }
  private void clearMoment() {
    // Replaces the list with the empty one rather than clearing it, so no mutable copy is needed.
    moment_ = emptyProtobufList();
  }
  private void removeMoment(int index) {
    ensureMomentIsMutable();
    // An index outside 0..count-1 throws IndexOutOfBoundsException from the list.
    moment_.remove(index);
  }

  @Override
  public void writeTo(CodedOutputStream output)
      throws IOException {
    // Each map entry is written as its own field-1 length-delimited record in the map's iteration
    // order; all list elements follow as field-2 records in list order.
    for (Map.Entry<Long, com.ai.marki.protobuf.Moment> entry
        : internalGetMomentMap().entrySet()) {
      MomentMapDefaultEntryHolder.defaultEntry.serializeTo(
          output, 1, entry.getKey(), entry.getValue());
    }
    for (int i = 0; i < moment_.size(); i++) {
      output.writeMessage(2, moment_.get(i));
    }
  }

  @Override
  public int getSerializedSize() {
    // memoizedSerializedSize is -1 until computed; any other value is the cached result of an
    // earlier call and is returned without walking the fields again.
    int size = memoizedSerializedSize;
    if (size != -1) {
      return size;
    }

    size = 0;
    for (Map.Entry<Long, com.ai.marki.protobuf.Moment> entry
        : internalGetMomentMap().entrySet()) {
      // The entry size covers tag, length prefix, key and value. For example, key 5 and an empty
      // Moment count 1 tag byte + 1 length byte + 2 key bytes + 2 value bytes = 6.
      size += MomentMapDefaultEntryHolder.defaultEntry.computeMessageSize(
          1, entry.getKey(), entry.getValue());
    }
    for (int i = 0; i < moment_.size(); i++) {
      size += CodedOutputStream.computeMessageSize(2, moment_.get(i));
    }
    // Cache the total so later calls, including writeTo's callers that size the output first, skip
    // the recount.
    memoizedSerializedSize = size;
    return size;
  }

  /**
   * Each parseFrom overload hands DEFAULT_INSTANCE to the lite runtime as the template; the fields
   * are then filled by the MERGE_FROM_STREAM case of dynamicMethod.
   */
  public static MomentBatchRsp parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static MomentBatchRsp parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static MomentBatchRsp parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static MomentBatchRsp parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static MomentBatchRsp parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static MomentBatchRsp parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  /**
   * The delimited form first reads a varint length and then parses exactly that many bytes, so
   * several messages can follow one another on one stream.
   */
  public static MomentBatchRsp parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(
        DEFAULT_INSTANCE, input);
  }
  public static MomentBatchRsp parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static MomentBatchRsp parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static MomentBatchRsp parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(MomentBatchRsp prototype) {
    // Starts from the empty default and merges prototype in, which copies its map entries and
    // appends its list elements.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * Every mutating method calls copyOnWrite before touching instance, so messages already returned
   * by build keep their contents. Each then delegates to the message's private mutator of the same
   * name.
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        MomentBatchRsp, Builder> implements
      com.ai.marki.protobuf.MomentBatchRspOrBuilder {
    // Construct using com.ai.marki.protobuf.MomentBatchRsp.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    @Override
    public int getMomentMapCount() {
      // Reads need no copyOnWrite because they do not change instance.
      return instance.getMomentMapMap().size();
    }
    @Override
    public boolean containsMomentMap(
        long key) {
      return instance.getMomentMapMap().containsKey(key);
    }

    public Builder clearMomentMap() {
      copyOnWrite();
      instance.getMutableMomentMapMap().clear();
      return this;
    }

    public Builder removeMomentMap(
        long key) {
      copyOnWrite();
      instance.getMutableMomentMapMap().remove(key);
      return this;
    }
    /**
     * Use {@link #getMomentMapMap()} instead.
     */
    @Override
    @Deprecated
    public java.util.Map<Long, com.ai.marki.protobuf.Moment> getMomentMap() {
      return getMomentMapMap();
    }
    @Override

    public java.util.Map<Long, com.ai.marki.protobuf.Moment> getMomentMapMap() {
      return java.util.Collections.unmodifiableMap(
          instance.getMomentMapMap());
    }
    @Override

    public com.ai.marki.protobuf.Moment getMomentMapOrDefault(
        long key,
        /* nullable */
com.ai.marki.protobuf.Moment defaultValue) {

      java.util.Map<Long, com.ai.marki.protobuf.Moment> map = instance.getMomentMapMap();
      return map.containsKey(key) ? map.get(key) : defaultValue;
    }
    @Override

    public com.ai.marki.protobuf.Moment getMomentMapOrThrow(
        long key) {

      java.util.Map<Long, com.ai.marki.protobuf.Moment> map = instance.getMomentMapMap();
      if (!map.containsKey(key)) {
        throw new java.lang.IllegalArgumentException();
      }
      return map.get(key);
    }

    public Builder putMomentMap(
        long key,
        com.ai.marki.protobuf.Moment value) {

      // The key is a primitive long and cannot be null, so only the value is checked.
      if (value == null) { throw new NullPointerException(); }
      copyOnWrite();
      instance.getMutableMomentMapMap().put(key, value);
      return this;
    }

    public Builder putAllMomentMap(
        java.util.Map<Long, com.ai.marki.protobuf.Moment> values) {
      copyOnWrite();
      // Entries whose key is already present replace the old value.
      instance.getMutableMomentMapMap().putAll(values);
      return this;
    }

    @Override
    public java.util.List<com.ai.marki.protobuf.Moment> getMomentList() {
      // Wrapped so callers cannot change the builder's list without going through copyOnWrite.
      return java.util.Collections.unmodifiableList(
          instance.getMomentList());
    }
    @Override
    public int getMomentCount() {
      return instance.getMomentCount();
    }
    @Override
    public com.ai.marki.protobuf.Moment getMoment(int index) {
      return instance.getMoment(index);
    }
    public Builder setMoment(
        int index, com.ai.marki.protobuf.Moment value) {
      copyOnWrite();
      // An index outside 0..count-1 throws IndexOutOfBoundsException from the list.
      instance.setMoment(index, value);
      return this;
    }
    public Builder setMoment(
        int index, com.ai.marki.protobuf.Moment.Builder builderForValue) {
      copyOnWrite();
      instance.setMoment(index, builderForValue);
      return this;
    }
    public Builder addMoment(com.ai.marki.protobuf.Moment value) {
      copyOnWrite();
      instance.addMoment(value);
      return this;
    }
    public Builder addMoment(
        int index, com.ai.marki.protobuf.Moment value) {
      copyOnWrite();
      instance.addMoment(index, value);
      return this;
    }
    public Builder addMoment(
        com.ai.marki.protobuf.Moment.Builder builderForValue) {
      copyOnWrite();
      instance.addMoment(builderForValue);
      return this;
    }
    public Builder addMoment(
        int index, com.ai.marki.protobuf.Moment.Builder builderForValue) {
      copyOnWrite();
      instance.addMoment(index, builderForValue);
      return this;
    }
    public Builder addAllMoment(
        java.lang.Iterable<? extends com.ai.marki.protobuf.Moment> values) {
      copyOnWrite();
      instance.addAllMoment(values);
      return this;
    }
    public Builder clearMoment() {
      copyOnWrite();
      instance.clearMoment();
      return this;
    }
    public Builder removeMoment(int index) {
      copyOnWrite();
      instance.removeMoment(index);
      return this;
    }
  }
  /**
   * The single dispatch point the lite runtime calls to create instances and builders, freeze
   * fields, merge, parse and fetch the parser. Any method not handled below ends in
   * UnsupportedOperationException.
   */
  @Override
  @SuppressWarnings("unchecked")
  public final Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new MomentBatchRsp();
      }
      case IS_INITIALIZED: {
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        // Freezes both collections; after this any write must first go through the mutable-copy
        // helpers.
        momentMap_.makeImmutable();
        moment_.makeImmutable();
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        com.google.protobuf.GeneratedMessageLite.Visitor visitor =
            (com.google.protobuf.GeneratedMessageLite.Visitor) arg0;
        MomentBatchRsp other = (MomentBatchRsp) arg1;
        // The visitor combines this message's fields with other's field by field. When merging,
        // entries from other replace same-key entries here, and other's list elements are
        // appended.
        momentMap_ = visitor.visitMap(momentMap_, other.internalGetMomentMap());
        moment_ = visitor.visitList(moment_, other.moment_);
        com.google.protobuf.GeneratedMessageLite.MergeFromVisitor mergeFromVisitor =
            com.google.protobuf.GeneratedMessageLite.MergeFromVisitor.INSTANCE;
        return this;
      }
      case MERGE_FROM_STREAM: {
        CodedInputStream input = (CodedInputStream) arg0;
        ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
        // Tags are read until 0 (end of input) or until skipField returns false, which ends the
        // loop at an end-group tag.
        boolean done = false;
        while (!done) {
          try {
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              // field 1 (momentMap), length-delimited
              case 10: {
                // One length-delimited entry is read and put into the mutable map, so a key seen
                // twice keeps the later value.
                MomentMapDefaultEntryHolder.defaultEntry.parseInto(
                    internalGetMutableMomentMap(), input, extensionRegistry);
                break;
              }
              // field 2 (moment), length-delimited
              case 18: {
                // Each tag-18 record adds one element, so elements keep their wire order.
                ensureMomentIsMutable();
                moment_.add(input.readMessage(
                    com.ai.marki.protobuf.Moment.parser(), extensionRegistry));
                break;
              }
              default: {
                // Unknown fields are skipped and not kept on this message.
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
            }
          } catch (InvalidProtocolBufferException e) {
            // setUnfinishedMessage attaches this partly filled message, so the thrown exception
            // carries whatever was read before the error.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (IOException e) {
            // Plain I/O failures are turned into InvalidProtocolBufferException so callers see one
            // exception type.
            throw new RuntimeException(
                new InvalidProtocolBufferException(e.getMessage())
                    .setUnfinishedMessage(this));
          }
        }
      }
      // fall through
      case GET_DEFAULT_INSTANCE: {
        // After a completed parse, control falls into this case and returns DEFAULT_INSTANCE; the
        // parsed data lives in this instance, not in the return value.
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking on the volatile PARSER builds the parser at most once, even under
        // concurrent first calls.
        com.google.protobuf.Parser<MomentBatchRsp> parser = PARSER;
        if (parser == null) {
          synchronized (MomentBatchRsp.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<MomentBatchRsp>(
                      DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
    }
    }
    throw new UnsupportedOperationException();
  }


  private static final MomentBatchRsp DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new MomentBatchRsp();
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static MomentBatchRsp getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<MomentBatchRsp> PARSER;

  /**
   * getParserForType reaches the GET_PARSER case, so it returns the same lazily built PARSER.
   */
  public static com.google.protobuf.Parser<MomentBatchRsp> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
