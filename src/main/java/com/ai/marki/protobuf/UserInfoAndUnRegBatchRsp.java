/*
 * Holds a batch response carrying two collections of User messages: an ordered list under field 1
 * and a map keyed by 64-bit integers under field 2. Readers query the message directly, while
 * every change goes through Builder, which calls copyOnWrite and then the private mutators on its
 * held instance; those mutators copy a frozen container before writing to it. writeTo and
 * getSerializedSize walk the list first and then the map entries. The static parse helpers and the
 * parser all start from the frozen DEFAULT_INSTANCE and fill a new message through the
 * MERGE_FROM_STREAM branch of dynamicMethod.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.AbstractMessageLite;

/**
 * Protobuf type {@code UserInfoAndUnRegBatchRsp}
 */
public final class UserInfoAndUnRegBatchRsp extends
    com.google.protobuf.GeneratedMessageLite<
        UserInfoAndUnRegBatchRsp, UserInfoAndUnRegBatchRsp.Builder> implements
    UserInfoAndUnRegBatchRspOrBuilder {
  private UserInfoAndUnRegBatchRsp() {
    // Starts from the shared empty list, which cannot be modified, so the first add or set goes
    // through ensureUserIsMutable and gets a private copy.
    user_ = emptyProtobufList();
  }
  public static final int USER_FIELD_NUMBER = 1;
  private com.google.protobuf.Internal.ProtobufList<User> user_;

  /**
   * <code>repeated .User user = 1;</code>
   */
  @Override
  public java.util.List<User> getUserList() {
    // Hands back the internal list itself, not a copy; Builder wraps this in an unmodifiable view
    // before exposing it.
    return user_;
  }

  /**
   * <code>repeated .User user = 1;</code>
   */
  public java.util.List<? extends UserOrBuilder>
  getUserOrBuilderList() {
    return user_;
  }

  /**
   * <code>repeated .User user = 1;</code>
   */
  @Override
  public int getUserCount() {
    return user_.size();
  }
  /**
   * <code>repeated .User user = 1;</code>
   */
  @Override
  public User getUser(int index) {
    return user_.get(index);
  }
  /**
   * <code>repeated .User user = 1;</code>
   */
  public UserOrBuilder getUserOrBuilder(
      int index) {
    return user_.get(index);
  }
  /**
   * Copy-on-write guard shared by every list mutator below: once MAKE_IMMUTABLE has frozen the
   * list, or while it is still the shared empty list, the list is replaced by a writable copy, so
   * a frozen message's contents are never changed in place.
   */
  private void ensureUserIsMutable() {
    if (!user_.isModifiable()) {
      user_ =
          mutableCopy(user_);
    }
  }

  /**
   * <code>repeated .User user = 1;</code>
   */
  private void setUser(
      int index, User value) {
    // The null check runs before the copy, so a rejected call leaves the list exactly as it was.
    if (value == null) {
      throw new NullPointerException();
    }
    ensureUserIsMutable();
    user_.set(index, value);
  }
  /**
   * <code>repeated .User user = 1;</code>
   */
  private void setUser(
      int index, User.Builder builderForValue) {
    ensureUserIsMutable();
    // The builder is built at this moment, so later changes to builderForValue do not reach the
    // stored element.
    user_.set(index, builderForValue.build());
  }
  /**
   * <code>repeated .User user = 1;</code>
   */
  private void addUser(User value) {
    if (value == null) {
      throw new NullPointerException();
    }
    ensureUserIsMutable();
    user_.add(value);
  }
  /**
   * <code>repeated .User user = 1;</code>
   */
  private void addUser(
      int index, User value) {
    if (value == null) {
      throw new NullPointerException();
    }
    ensureUserIsMutable();
    // Inserting at index shifts the element there and all later ones up by one; index may equal
    // the current size to append at the end.
    user_.add(index, value);
  }
  /**
   * <code>repeated .User user = 1;</code>
   */
  private void addUser(
      User.Builder builderForValue) {
    ensureUserIsMutable();
    user_.add(builderForValue.build());
  }
  /**
   * <code>repeated .User user = 1;</code>
   */
  private void addUser(
      int index, User.Builder builderForValue) {
    ensureUserIsMutable();
    user_.add(index, builderForValue.build());
  }
  /**
   * <code>repeated .User user = 1;</code>
   */
  private void addAllUser(
      Iterable<? extends User> values) {
    ensureUserIsMutable();
    // Appends every element of values after the existing ones, in iteration order.
    AbstractMessageLite.addAll(
        values, user_);
  }
  /**
   * <code>repeated .User user = 1;</code>
   */
  private void clearUser() {
    // Swaps in the shared empty list rather than clearing in place, so a list obtained earlier
    // from getUserList keeps its old elements.
    user_ = emptyProtobufList();
  }
  /**
   * <code>repeated .User user = 1;</code>
   */
  private void removeUser(int index) {
    ensureUserIsMutable();
    user_.remove(index);
  }

  public static final int USERMAP_FIELD_NUMBER = 2;
  /**
   * Holds the entry template used both to write and to read each map entry under field 2, with an
   * int64 key defaulting to 0L and a User value defaulting to the default User.
   */
  public static final class UserMapDefaultEntryHolder {
    public static final com.google.protobuf.MapEntryLite<
        Long, User> defaultEntry =
            com.google.protobuf.MapEntryLite
            .<Long, User>newDefaultInstance(
                com.google.protobuf.WireFormat.FieldType.INT64,
                0L, com.google.protobuf.WireFormat.FieldType.MESSAGE,
                User.getDefaultInstance());

    private UserMapDefaultEntryHolder() {}
  }
  private com.google.protobuf.MapFieldLite<
      Long, User> userMap_ =
          com.google.protobuf.MapFieldLite.emptyMapField();
  /**
   * Read path for the map; no copy is made, so callers must not write through it.
   */
  private com.google.protobuf.MapFieldLite<Long, User>
  internalGetUserMap() {
    return userMap_;
  }
  private com.google.protobuf.MapFieldLite<Long, User>
  internalGetMutableUserMap() {
    // Same copy-on-write rule as ensureUserIsMutable, applied to the map: a frozen map is replaced
    // by a writable copy before anyone may change it.
    if (!userMap_.isMutable()) {
      userMap_ = userMap_.mutableCopy();
    }
    return userMap_;
  }
  @Override
  public int getUserMapCount() {
    return internalGetUserMap().size();
  }
  /**
   * <code>map&lt;int64, .User&gt; userMap = 2;</code>
   */
  @Override
  public boolean containsUserMap(
      long key) {

    return internalGetUserMap().containsKey(key);
  }
  /**
   * Use {@link #getUserMapMap()} instead.
   */
  @Override
  @Deprecated
  public java.util.Map<Long, User> getUserMap() {
    return getUserMapMap();
  }
  /**
   * <code>map&lt;int64, .User&gt; userMap = 2;</code>
   */
  @Override

  public java.util.Map<Long, User> getUserMapMap() {
    // Wraps the map so callers can read it but any put or remove through the view throws.
    return java.util.Collections.unmodifiableMap(
        internalGetUserMap());
  }
  /**
   * <code>map&lt;int64, .User&gt; userMap = 2;</code>
   */
  @Override

  public User getUserMapOrDefault(
      long key,
      User defaultValue) {

    java.util.Map<Long, User> map =
        internalGetUserMap();
    // containsKey is checked first, so defaultValue is returned only when the key is absent.
    return map.containsKey(key) ? map.get(key) : defaultValue;
  }
  /**
   * <code>map&lt;int64, .User&gt; userMap = 2;</code>
   */
  @Override

  public User getUserMapOrThrow(
      long key) {

    java.util.Map<Long, User> map =
        internalGetUserMap();
    if (!map.containsKey(key)) {
      // A missing key throws an IllegalArgumentException with no message instead of returning
      // null.
      throw new IllegalArgumentException();
    }
    return map.get(key);
  }

  private java.util.Map<Long, User>
  getMutableUserMapMap() {
    // Only Builder calls this, and only after copyOnWrite, so the map it changes belongs to the
    // instance under construction.
    return internalGetMutableUserMap();
  }

  @Override
  public void writeTo(com.google.protobuf.CodedOutputStream output)
      throws java.io.IOException {
    // Every list element is written as field 1 in list order, and after that every map entry as
    // field 2 in the map's iteration order; getSerializedSize must count the same fields to stay
    // consistent.
    for (int i = 0; i < user_.size(); i++) {
      output.writeMessage(1, user_.get(i));
    }
    for (java.util.Map.Entry<Long, User> entry
         : internalGetUserMap().entrySet()) {
      UserMapDefaultEntryHolder.defaultEntry.serializeTo(
          output, 2, entry.getKey(), entry.getValue());
    }
  }

  @Override
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    // A memoized value of -1 means the size has not been computed yet; any other value is returned
    // without walking the fields again.
    if (size != -1) return size;

    size = 0;
    for (int i = 0; i < user_.size(); i++) {
      // Each element costs its tag, a length prefix and its body: a User whose encoding is 5 bytes
      // adds 1 + 1 + 5 = 7.
      size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(1, user_.get(i));
    }
    for (java.util.Map.Entry<Long, User> entry
         : internalGetUserMap().entrySet()) {
      size += UserMapDefaultEntryHolder.defaultEntry.computeMessageSize(
          2, entry.getKey(), entry.getValue());
    }
    // The cached total is reused by later calls, so this message must not change after its size is
    // first computed.
    memoizedSerializedSize = size;
    return size;
  }

  public static UserInfoAndUnRegBatchRsp parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static UserInfoAndUnRegBatchRsp parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static UserInfoAndUnRegBatchRsp parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static UserInfoAndUnRegBatchRsp parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static UserInfoAndUnRegBatchRsp parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static UserInfoAndUnRegBatchRsp parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static UserInfoAndUnRegBatchRsp parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    // Reads a varint length prefix first and then parses exactly that many bytes, so several
    // messages can be read in turn from one stream.
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static UserInfoAndUnRegBatchRsp parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static UserInfoAndUnRegBatchRsp parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static UserInfoAndUnRegBatchRsp parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    // Every builder starts from the frozen default instance; the builder's copyOnWrite gives it a
    // writable copy before the first change.
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(UserInfoAndUnRegBatchRsp prototype) {
    // The prototype's list elements are appended to the empty list and its map entries are copied
    // into the empty map.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * Protobuf type {@code UserInfoAndUnRegBatchRsp}
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        UserInfoAndUnRegBatchRsp, Builder> implements
      UserInfoAndUnRegBatchRspOrBuilder {
    // Construct using UserInfoAndUnRegBatchRsp.newBuilder()
    private Builder() {
      // The builder holds a working instance derived from DEFAULT_INSTANCE, and every mutator
      // below calls copyOnWrite before touching it, so messages already built from this builder
      // are not altered by later changes.
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>repeated .User user = 1;</code>
     */
    @Override
    public java.util.List<User> getUserList() {
      // Unlike the message's getter, this one wraps the list so callers cannot bypass the
      // builder's copyOnWrite step.
      return java.util.Collections.unmodifiableList(
          instance.getUserList());
    }
    /**
     * <code>repeated .User user = 1;</code>
     */
    @Override
    public int getUserCount() {
      return instance.getUserCount();
    }/**
     * <code>repeated .User user = 1;</code>
     */
    @Override
    public User getUser(int index) {
      return instance.getUser(index);
    }
    /**
     * <code>repeated .User user = 1;</code>
     */
    public Builder setUser(
        int index, User value) {
      copyOnWrite();
      instance.setUser(index, value);
      return this;
    }
    /**
     * <code>repeated .User user = 1;</code>
     */
    public Builder setUser(
        int index, User.Builder builderForValue) {
      copyOnWrite();
      instance.setUser(index, builderForValue);
      return this;
    }
    /**
     * <code>repeated .User user = 1;</code>
     */
    public Builder addUser(User value) {
      copyOnWrite();
      instance.addUser(value);
      return this;
    }
    /**
     * <code>repeated .User user = 1;</code>
     */
    public Builder addUser(
        int index, User value) {
      copyOnWrite();
      instance.addUser(index, value);
      return this;
    }
    /**
     * <code>repeated .User user = 1;</code>
     */
    public Builder addUser(
        User.Builder builderForValue) {
      copyOnWrite();
      instance.addUser(builderForValue);
      return this;
    }
    /**
     * <code>repeated .User user = 1;</code>
     */
    public Builder addUser(
        int index, User.Builder builderForValue) {
      copyOnWrite();
      instance.addUser(index, builderForValue);
      return this;
    }
    /**
     * <code>repeated .User user = 1;</code>
     */
    public Builder addAllUser(
        Iterable<? extends User> values) {
      copyOnWrite();
      instance.addAllUser(values);
      return this;
    }
    /**
     * <code>repeated .User user = 1;</code>
     */
    public Builder clearUser() {
      copyOnWrite();
      instance.clearUser();
      return this;
    }
    /**
     * <code>repeated .User user = 1;</code>
     */
    public Builder removeUser(int index) {
      copyOnWrite();
      instance.removeUser(index);
      return this;
    }


    /**
     * <code>map&lt;int64, .User&gt; userMap = 2;</code>
     */
    @Override
    public int getUserMapCount() {
      // Counts through the unmodifiable view; the size equals that of the underlying map.
      return instance.getUserMapMap().size();
    }
    @Override
    public boolean containsUserMap(
        long key) {
      return instance.getUserMapMap().containsKey(key);
    }

    @Override
    @Deprecated
    public java.util.Map<Long, User> getUserMap() {
      return getUserMapMap();
    }
    /**
     * <code>map&lt;int64, .User&gt; userMap = 2;</code>
     */
    @Override
    public java.util.Map<Long, User> getUserMapMap() {
      return java.util.Collections.unmodifiableMap(
          instance.getUserMapMap());
    }
    /**
     * <code>map&lt;int64, .User&gt; userMap = 2;</code>
     */
    @Override
    public User getUserMapOrDefault(
        long key,
        User defaultValue) {

      java.util.Map<Long, User> map =
          instance.getUserMapMap();
      return map.containsKey(key) ? map.get(key) : defaultValue;
    }
    /**
     * <code>map&lt;int64, .User&gt; userMap = 2;</code>
     */
    @Override
    public User getUserMapOrThrow(
        long key) {

      java.util.Map<Long, User> map =
          instance.getUserMapMap();
      if (!map.containsKey(key)) {
        throw new IllegalArgumentException();
      }
      return map.get(key);
    }

    /**
     * copyOnWrite runs before the mutable map is fetched, so clearing never touches a map shared
     * with an earlier built message.
     */
    public Builder clearUserMap() {
      copyOnWrite();
      instance.getMutableUserMapMap().clear();
      return this;
    }
    /**
     * <code>map&lt;int64, .User&gt; userMap = 2;</code>
     */
    public Builder removeUserMap(
        long key) {
      copyOnWrite();
      // Removing a key that is not present leaves the map unchanged and still returns this
      // builder.
      instance.getMutableUserMapMap().remove(key);
      return this;
    }
    /**
     * <code>map&lt;int64, .User&gt; userMap = 2;</code>
     */
    public Builder putUserMap(
        long key,
        User value) {
      // The value is checked before copyOnWrite, so a rejected put leaves the builder untouched;
      // an existing entry under the same key is replaced.
      if (value == null) { throw new NullPointerException(); }
      copyOnWrite();
      instance.getMutableUserMapMap().put(key, value);
      return this;
    }
    /**
     * <code>map&lt;int64, .User&gt; userMap = 2;</code>
     */
    public Builder putAllUserMap(
        java.util.Map<Long, User> values) {
      copyOnWrite();
      // Entries from values overwrite existing entries that have the same keys.
      instance.getMutableUserMapMap().putAll(values);
      return this;
    }
  }
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        // Gives the library a blank message to fill during parsing or building.
        return new UserInfoAndUnRegBatchRsp();
      }
      case IS_INITIALIZED: {
        // Returns a non-null value whatever the contents; the fields here are only a repeated
        // field and a map.
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        // Freezes both containers; after this, any write first goes through ensureUserIsMutable or
        // internalGetMutableUserMap and gets a copy.
        user_.makeImmutable();
        userMap_.makeImmutable();
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        Visitor visitor = (Visitor) arg0;
        UserInfoAndUnRegBatchRsp other = (UserInfoAndUnRegBatchRsp) arg1;
        // Lets the visitor combine this message's list and map with those of other, then stores
        // whatever containers the visitor returns.
        user_= visitor.visitList(user_, other.user_);
        userMap_= visitor.visitMap(
            userMap_, other.internalGetUserMap());
        if (visitor == MergeFromVisitor
            .INSTANCE) {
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
          while (!done) {
            // Each tag is the field number shifted left three bits, OR'd with the wire type; a tag
            // of 0 means the input is exhausted.
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              default: {
                // Fields this type does not know are skipped and not kept; skipField returning
                // false means an end-group tag was read, which also stops the loop.
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
              // Field 1 with wire type 2 (length-delimited) gives (1 << 3) | 2 = 10; each
              // occurrence appends one more User, so repeated entries on the wire build up the
              // list in order.
              case 10: {
                if (!user_.isModifiable()) {
                  user_ =
                      mutableCopy(user_);
                }
                user_.add(
                    input.readMessage(User.parser(), extensionRegistry));
                break;
              }
              // Field 2 with wire type 2 gives (2 << 3) | 2 = 18; each occurrence decodes one
              // key/value entry into the map, and a later entry with the same key replaces an
              // earlier one.
              case 18: {
                if (!userMap_.isMutable()) {
                  userMap_ = userMap_.mutableCopy();
                }
                UserMapDefaultEntryHolder.defaultEntry.parseInto(
                    userMap_, input, extensionRegistry);
                break;
              }
            }
          }
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          // The exception carries the partly filled message, and the RuntimeException wrapping
          // lets it leave dynamicMethod, which declares no checked exceptions.
          throw new RuntimeException(e.setUnfinishedMessage(this));
        } catch (java.io.IOException e) {
          // A plain IOException is first turned into an InvalidProtocolBufferException carrying
          // the same message text, so callers see one kind of parse failure.
          throw new RuntimeException(
              new com.google.protobuf.InvalidProtocolBufferException(
                  e.getMessage()).setUnfinishedMessage(this));
        } finally {
        }
        break;
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking: PARSER is volatile, so a thread that sees it non-null also sees
        // a fully built parser, and the lock makes sure only one parser is created.
        if (PARSER == null) {        synchronized (UserInfoAndUnRegBatchRsp.class) {
            if (PARSER == null) {
              PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
      default:
        throw new UnsupportedOperationException();
    }
        // Reached only from MERGE_FROM_STREAM, the one case that breaks out of the switch instead
        // of returning.
        return DEFAULT_INSTANCE;
  }

  private static final UserInfoAndUnRegBatchRsp DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new UserInfoAndUnRegBatchRsp();
    // Frozen at class load so the shared default can be handed out safely and any builder or
    // mutator must copy before writing.
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static UserInfoAndUnRegBatchRsp getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<UserInfoAndUnRegBatchRsp> PARSER;

  public static com.google.protobuf.Parser<UserInfoAndUnRegBatchRsp> parser() {
    // Goes through the default instance, which reaches the GET_PARSER case of dynamicMethod, so
    // every call gets the same lazily created parser.
    return DEFAULT_INSTANCE.getParserForType();
  }
}
