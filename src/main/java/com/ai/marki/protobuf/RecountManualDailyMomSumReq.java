/*
 * Defines a protobuf-lite request message with three fields: an optional nested UserId, a 64-bit
 * team value, and a string-keyed map of DailyMomSumModifyInfo messages. The message's own setters
 * are private, so changes go through the nested Builder. Each Builder mutator first calls
 * copyOnWrite and then forwards to the matching private method on its wrapped instance.
 * Serialization writes only fields that differ from their defaults and caches the computed size.
 * The library drives creation, freezing, merging, stream parsing and parser lookup through the
 * dynamicMethod switch, using the frozen DEFAULT_INSTANCE as the prototype.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.CodedOutputStream;

import java.io.IOException;
import java.util.Map;

/**
 * Protobuf type {@code RecountManualDailyMomSumReq}
 */
public  final class RecountManualDailyMomSumReq extends
    com.google.protobuf.GeneratedMessageLite<
        RecountManualDailyMomSumReq, RecountManualDailyMomSumReq.Builder> implements
    RecountManualDailyMomSumReqOrBuilder {
  /**
   * Private so instances come only from the static initializer, the NEW_MUTABLE_INSTANCE hook,
   * parsing, or a Builder.
   */
  private RecountManualDailyMomSumReq() {
  }
  private int bitField0_;
  public static final int USER_FIELD_NUMBER = 1;
  /**
   * A null reference means the field is unset; hasUser tests exactly this, because getUser never
   * returns null.
   */
  private UserId user_;
  /**
   * <code>.UserId user = 1;</code>
   */
  @Override
  public boolean hasUser() {
    return user_ != null;
  }
  /**
   * <code>.UserId user = 1;</code>
   */
  @Override
  public UserId getUser() {
    // Returns the shared empty UserId when unset, so callers can read its subfields without a null
    // check but must use hasUser to tell unset from empty.
    return user_ == null ? UserId.getDefaultInstance() : user_;
  }
  /**
   * <code>.UserId user = 1;</code>
   */
  private void setUser(UserId value) {
    // Null is rejected here; clearUser is the only way to make the field unset again.
    if (value == null) {
      throw new NullPointerException();
    }
    user_ = value;
  }
  /**
   * <code>.UserId user = 1;</code>
   */
  private void setUser(UserId.Builder builderForValue) {
    // The builder is built at call time, so later changes to builderForValue do not reach this
    // message.
    user_ = builderForValue.build();
  }
  /**
   * <code>.UserId user = 1;</code>
   */
  private void mergeUser(UserId value) {
    // An existing non-default value is merged field by field with the incoming one; an unset or
    // default value is simply replaced. For example, with a stored user that has one field set,
    // merging a value that sets only another field keeps both.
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
  private void clearUser() {  user_ = null;
  }

  public static final int TEAM_FIELD_NUMBER = 2;
  /**
   * Zero is the proto3 default and counts as unset: it is neither written nor reported as present
   * to the visitor.
   */
  private long team_;
  /**
   * <code>int64 team = 2;</code>
   */
  @Override
  public long getTeam() {
    return team_;
  }
  /**
   * <code>int64 team = 2;</code>
   */
  private void setTeam(long value) {
    
    team_ = value;
  }
  /**
   * <code>int64 team = 2;</code>
   */
  private void clearTeam() {
    
    team_ = 0L;
  }

  public static final int MODIFYINFO_FIELD_NUMBER = 3;
  /**
   * Holds the entry codec for map field 3, with an empty-string key and the default
   * DailyMomSumModifyInfo as entry defaults; writeTo, getSerializedSize and the stream parser all
   * share it.
   */
  public static final class ModifyInfoDefaultEntryHolder {
    public static final com.google.protobuf.MapEntryLite<
        String, DailyMomSumModifyInfo> defaultEntry =
            com.google.protobuf.MapEntryLite
            .<String, DailyMomSumModifyInfo>newDefaultInstance(
                com.google.protobuf.WireFormat.FieldType.STRING,
                "",
                com.google.protobuf.WireFormat.FieldType.MESSAGE,
                DailyMomSumModifyInfo.getDefaultInstance());

    private ModifyInfoDefaultEntryHolder() {
    }
  }
  /**
   * Starts as the shared immutable empty map; internalGetMutableModifyInfo and the stream parser
   * swap in a mutable copy before the first write.
   */
  private com.google.protobuf.MapFieldLite<
      String, DailyMomSumModifyInfo> modifyInfo_ =
          com.google.protobuf.MapFieldLite.emptyMapField();
  private com.google.protobuf.MapFieldLite<String, DailyMomSumModifyInfo>
  internalGetModifyInfo() {
    return modifyInfo_;
  }
  private com.google.protobuf.MapFieldLite<String, DailyMomSumModifyInfo>
  internalGetMutableModifyInfo() {
    // Copying on first mutation leaves the shared empty map and any frozen map untouched.
    if (!modifyInfo_.isMutable()) {
      modifyInfo_ = modifyInfo_.mutableCopy();
    }
    return modifyInfo_;
  }
  /**
   * <code>map&lt;string, .DailyMomSumModifyInfo&gt; modifyInfo = 3;</code>
   */
  @Override
  public java.util.Map<String, DailyMomSumModifyInfo> getModifyInfoMap() {
    // A read-only view; callers must use the Builder's put and remove methods to change entries.
    return java.util.Collections.unmodifiableMap(
        internalGetModifyInfo());
  }
  /**
   * <code>map&lt;string, .DailyMomSumModifyInfo&gt; modifyInfo = 3;</code>
   */
  @Override
  public int getModifyInfoCount() {
    return internalGetModifyInfo().size();
  }
  /**
   * <code>map&lt;string, .DailyMomSumModifyInfo&gt; modifyInfo = 3;</code>
   */
  @Override
  public boolean containsModifyInfo(
      String key) {
    if (key == null) { throw new NullPointerException(); }
    return internalGetModifyInfo().containsKey(key);
  }
  /**
   * Use {@link #getModifyInfoMap()} instead.
   */
  @Override
  @Deprecated
  public java.util.Map<String, DailyMomSumModifyInfo> getModifyInfo() {
    return getModifyInfoMap();
  }
  /**
   * <code>map&lt;string, .DailyMomSumModifyInfo&gt; modifyInfo = 3;</code>
   */
  @Override
  public DailyMomSumModifyInfo getModifyInfoOrDefault(
      String key,
      DailyMomSumModifyInfo defaultValue) {
    if (key == null) { throw new NullPointerException(); }
    java.util.Map<String, DailyMomSumModifyInfo> map =
        internalGetModifyInfo();
    // The explicit default is returned only when the key is absent, checked with containsKey
    // before get.
    return map.containsKey(key) ? map.get(key) : defaultValue;
  }
  /**
   * <code>map&lt;string, .DailyMomSumModifyInfo&gt; modifyInfo = 3;</code>
   */
  @Override
  public DailyMomSumModifyInfo getModifyInfoOrThrow(
      String key) {
    if (key == null) { throw new NullPointerException(); }
    java.util.Map<String, DailyMomSumModifyInfo> map =
        internalGetModifyInfo();
    if (!map.containsKey(key)) {
      // An absent key raises IllegalArgumentException, which carries no message.
      throw new IllegalArgumentException();
    }
    return map.get(key);
  }
  /**
   * Used only by the Builder's map mutators, each of which calls copyOnWrite first.
   */
  private java.util.Map<String, DailyMomSumModifyInfo>
      getMutableModifyInfoMap() {
    return internalGetMutableModifyInfo();
  }

  @Override
  public void writeTo(CodedOutputStream output) throws IOException {
    // Fields are written in field-number order, and each is skipped while it holds its default.
    if (user_ != null) {
      output.writeMessage(1, getUser());
    }
    // For example, team 0 writes no bytes, and a reader still sees 0 because that is the default.
    if (team_ != 0L) {
      output.writeInt64(2, team_);
    }
    // Each map entry is written as its own length-delimited field-3 record holding the key and
    // value.
    for (Map.Entry<String, DailyMomSumModifyInfo> entry
         : internalGetModifyInfo().entrySet()) {
      ModifyInfoDefaultEntryHolder.defaultEntry.serializeTo(
          output, 3, entry.getKey(), entry.getValue());
    }
  }

  @Override
  public int getSerializedSize() {
    // The value -1 marks a size not yet computed; any other value is reused without walking the
    // fields again.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (user_ != null) {
      size += CodedOutputStream.computeMessageSize(1, getUser());
    }
    if (team_ != 0L) {
      size += CodedOutputStream.computeInt64Size(2, team_);
    }
    for (Map.Entry<String, DailyMomSumModifyInfo> entry
         : internalGetModifyInfo().entrySet()) {
      size += ModifyInfoDefaultEntryHolder.defaultEntry.computeMessageSize(
          3, entry.getKey(), entry.getValue());
    }
    // Cached on this instance, so the next call returns at once.
    memoizedSerializedSize = size;
    return size;
  }

  /**
   * Each parseFrom overload hands DEFAULT_INSTANCE to the library as the prototype and throws
   * InvalidProtocolBufferException on malformed input.
   */
  public static RecountManualDailyMomSumReq parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static RecountManualDailyMomSumReq parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static RecountManualDailyMomSumReq parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static RecountManualDailyMomSumReq parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static RecountManualDailyMomSumReq parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static RecountManualDailyMomSumReq parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  /**
   * Reads a varint length prefix first, then exactly that many bytes as one message.
   */
  public static RecountManualDailyMomSumReq parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static RecountManualDailyMomSumReq parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static RecountManualDailyMomSumReq parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static RecountManualDailyMomSumReq parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    // The cast is needed because toBuilder is declared with the library's generic builder type.
    return (Builder) DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(RecountManualDailyMomSumReq prototype) {
    // Starts from an empty builder and merges the prototype's fields into it.
    return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * Protobuf type {@code RecountManualDailyMomSumReq}
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        RecountManualDailyMomSumReq, Builder> implements
      RecountManualDailyMomSumReqOrBuilder {
    // Construct using RecountManualDailyMomSumReq.newBuilder()
    private Builder() {
      // Wraps the default instance; the first copyOnWrite gives it a private mutable copy.
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>.UserId user = 1;</code>
     */
    @Override
    public boolean hasUser() {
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
      // copyOnWrite comes before every mutation so a message already returned by build is never
      // changed afterwards.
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
      copyOnWrite();
      instance.mergeUser(value);
      return this;
    }
    /**
     * <code>.UserId user = 1;</code>
     */
    public Builder clearUser() {  copyOnWrite();
      instance.clearUser();
      return this;
    }

    /**
     * <code>int64 team = 2;</code>
     */
    @Override
    public long getTeam() {
      return instance.getTeam();
    }
    /**
     * <code>int64 team = 2;</code>
     */
    public Builder setTeam(long value) {
      copyOnWrite();
      instance.setTeam(value);
      return this;
      }
    /**
     * <code>int64 team = 2;</code>
     */
    public Builder clearTeam() {  copyOnWrite();
      instance.clearTeam();
      return this;
    }


    /**
     * <code>map&lt;string, .DailyMomSumModifyInfo&gt; modifyInfo = 3;</code>
     */
    @Override
    public java.util.Map<String, DailyMomSumModifyInfo> getModifyInfoMap() {
      // Reads straight from the wrapped instance, so the view shows the builder's current entries.
      return java.util.Collections.unmodifiableMap(
          instance.getModifyInfoMap());
    }
    /**
     * <code>map&lt;string, .DailyMomSumModifyInfo&gt; modifyInfo = 3;</code>
     */
    @Override
    public int getModifyInfoCount() {
      return instance.getModifyInfoMap().size();
    }
    /**
     * <code>map&lt;string, .DailyMomSumModifyInfo&gt; modifyInfo = 3;</code>
     */
    @Override
    public boolean containsModifyInfo(
        String key) {
      if (key == null) { throw new NullPointerException(); }
      return instance.getModifyInfoMap().containsKey(key);
    }
    /**
     * Use {@link #getModifyInfoMap()} instead.
     */
    @Override
    @Deprecated
    public java.util.Map<String, DailyMomSumModifyInfo> getModifyInfo() {
      return getModifyInfoMap();
    }
    /**
     * <code>map&lt;string, .DailyMomSumModifyInfo&gt; modifyInfo = 3;</code>
     */
    @Override
    public DailyMomSumModifyInfo getModifyInfoOrDefault(
        String key,
        DailyMomSumModifyInfo defaultValue) {
      if (key == null) { throw new NullPointerException(); }
      java.util.Map<String, DailyMomSumModifyInfo> map =
          instance.getModifyInfoMap();
      return map.containsKey(key) ? map.get(key) : defaultValue;
    }
    /**
     * <code>map&lt;string, .DailyMomSumModifyInfo&gt; modifyInfo = 3;</code>
     */
    @Override
    public DailyMomSumModifyInfo getModifyInfoOrThrow(
        String key) {
      if (key == null) { throw new NullPointerException(); }
      java.util.Map<String, DailyMomSumModifyInfo> map =
          instance.getModifyInfoMap();
      if (!map.containsKey(key)) {
        throw new IllegalArgumentException();
      }
      return map.get(key);
    }
    /**
     * Empties the map after copyOnWrite; the other fields keep their values.
     */
    public Builder clearModifyInfo() {
      copyOnWrite();
      instance.getMutableModifyInfoMap().clear();
      return this;
    }
    /**
     * <code>map&lt;string, .DailyMomSumModifyInfo&gt; modifyInfo = 3;</code>
     */

    public Builder removeModifyInfo(
        String key) {
      // The null check runs before copyOnWrite, so a rejected key causes no copy; removing an
      // absent key changes nothing.
      if (key == null) { throw new NullPointerException(); }
      copyOnWrite();
      instance.getMutableModifyInfoMap().remove(key);
      return this;
    }
    /**
     * <code>map&lt;string, .DailyMomSumModifyInfo&gt; modifyInfo = 3;</code>
     */
    public Builder putModifyInfo(
        String key,
        DailyMomSumModifyInfo value) {
      // Both key and value must be non-null; an existing key has its value replaced.
      if (key == null) { throw new NullPointerException(); }
      if (value == null) { throw new NullPointerException(); }
      copyOnWrite();
      instance.getMutableModifyInfoMap().put(key, value);
      return this;
    }
    /**
     * <code>map&lt;string, .DailyMomSumModifyInfo&gt; modifyInfo = 3;</code>
     */

    public Builder putAllModifyInfo(
        java.util.Map<String, DailyMomSumModifyInfo> values) {
      // Copies every entry of values into the map, replacing any keys already present.
      copyOnWrite();
      instance.getMutableModifyInfoMap().putAll(values);
      return this;
    }
  }
  /**
   * The single hook the lite runtime calls for per-type operations, selected by method; the two
   * Object arguments mean different things for each case.
   */
  @Override
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new RecountManualDailyMomSumReq();
      }
      case IS_INITIALIZED: {
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        // Only the map needs freezing: the other fields hold a message and a long that are not
        // changed in place.
        modifyInfo_.makeImmutable();
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        Visitor visitor = (Visitor) arg0;
        RecountManualDailyMomSumReq other = (RecountManualDailyMomSumReq) arg1;
        // The visitor decides per field how the other message's value combines with this one's;
        // the nonzero flags let it treat team 0 as unset.
        user_ = visitor.visitMessage(user_, other.user_);
        team_ = visitor.visitLong(team_ != 0L, team_,
            other.team_ != 0L, other.team_);
        modifyInfo_= visitor.visitMap(
            modifyInfo_, other.internalGetModifyInfo());
        // bitField0_ is combined only during a merge, not for other visitors.
        if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor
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
          // Reads tags until tag 0 marks the end of input, or skipField returns false at an
          // end-group tag.
          while (!done) {
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              // Java picks a switch case by value, not by position, so this default branch is
              // taken only for tags not matched below, which are skipped.
              default: {
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
              // Tag 10 is field 1 shifted left by 3, with wire type 2 for length-delimited data.
              case 10: {
                UserId.Builder subBuilder = null;
                // If user is already set, the newly read UserId is merged into it instead of
                // replacing it, matching mergeUser.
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
              // Tag 16 is field 2 with wire type 0 (varint); a repeated occurrence overwrites the
              // earlier value.
              case 16: {

                team_ = input.readInt64();
                break;
              }
              // Tag 26 is field 3, length-delimited; each record adds one entry, so a repeated key
              // keeps the last value read.
              case 26: {
                if (!modifyInfo_.isMutable()) {
                  modifyInfo_ =modifyInfo_.mutableCopy();
                }
                ModifyInfoDefaultEntryHolder.defaultEntry.parseInto(modifyInfo_, input, extensionRegistry);
                break;
              }
            }
          }
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          // dynamicMethod cannot throw checked exceptions, so errors are wrapped in
          // RuntimeException, carrying this partly parsed message.
          throw new RuntimeException(e.setUnfinishedMessage(this));
        } catch (java.io.IOException e) {
          throw new RuntimeException(
              new com.google.protobuf.InvalidProtocolBufferException(
                  e.getMessage()).setUnfinishedMessage(this));
        }
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking on the volatile PARSER field creates a single parser even under
        // concurrent first calls.
        if (PARSER == null) {    synchronized (RecountManualDailyMomSumReq.class) {
            if (PARSER == null) {
              PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
      default: {
        throw new UnsupportedOperationException();
      }
    }
  }


  private static final RecountManualDailyMomSumReq DEFAULT_INSTANCE;
  static {
    // The default instance is frozen once at class load and shared by getDefaultInstance, every
    // parseFrom overload and newBuilder.
    DEFAULT_INSTANCE = new RecountManualDailyMomSumReq();
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static RecountManualDailyMomSumReq getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<RecountManualDailyMomSumReq> PARSER;

  public static com.google.protobuf.Parser<RecountManualDailyMomSumReq> parser() {
    // getParserForType reaches the GET_PARSER case above, which creates the parser lazily.
    return DEFAULT_INSTANCE.getParserForType();
  }
}
