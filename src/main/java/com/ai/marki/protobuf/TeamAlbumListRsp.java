/*
 * Holds a protobuf lite message with four fields: an int32 code, a string msg, a repeated list of
 * Album messages and an int64 nextID. Built instances are not meant to change, and the private
 * setters act only on the fresh copy that Builder gets through copyOnWrite. dynamicMethod is the
 * one entry point the runtime calls to create instances, merge, freeze, read from a stream and
 * fetch the parser. writeTo and getSerializedSize must walk the fields in the same order with the
 * same skip rules, or the counted size and the written bytes will disagree.
 */
package com.ai.marki.protobuf;

public  final class TeamAlbumListRsp extends
    com.google.protobuf.GeneratedMessageLite<
        TeamAlbumListRsp, TeamAlbumListRsp.Builder> implements
    TeamAlbumListRspOrBuilder {
  private TeamAlbumListRsp() {
    // msg_ starts as the empty string rather than null, so writeTo, getSerializedSize and the
    // VISIT merge can call isEmpty on it without a null check.
    msg_ = "";
    // album_ starts as the shared empty protobuf list, which is not modifiable, so the first add
    // goes through ensureAlbumIsMutable to get a private copy.
    album_ = emptyProtobufList();
  }
  /**
   * The only code here that changes these presence bits is the merge branch of VISIT, which ORs in
   * the other message's bits.
   */
  private int bitField0_;
  public static final int CODE_FIELD_NUMBER = 1;
  private int code_;
  /**
   * <code>int32 code = 1;</code>
   */
  @Override
  public int getCode() {
    return code_;
  }
  /**
   * <code>int32 code = 1;</code>
   */
  private void setCode(int value) {
    
    code_ = value;
  }
  /**
   * <code>int32 code = 1;</code>
   */
  private void clearCode() {
    
    code_ = 0;
  }

  public static final int MSG_FIELD_NUMBER = 2;
  private String msg_;
  /**
   * <code>string msg = 2;</code>
   */
  @Override
  public String getMsg() {
    return msg_;
  }
  /**
   * <code>string msg = 2;</code>
   */
  @Override
  public com.google.protobuf.ByteString
      getMsgBytes() {
    // Builds a new ByteString on every call by encoding msg_ as UTF-8, so repeated calls pay for
    // the copy each time.
    return com.google.protobuf.ByteString.copyFromUtf8(msg_);
  }
  /**
   * <code>string msg = 2;</code>
   */
  private void setMsg(
      String value) {
    // Null is rejected here; to reset the field use clearMsg, which restores the empty default.
    if (value == null) {
    throw new NullPointerException();
  }
  
    msg_ = value;
  }
  /**
   * <code>string msg = 2;</code>
   */
  private void clearMsg() {
    
    // getDefaultInstance().getMsg() is the empty string set by the private constructor.
    msg_ = getDefaultInstance().getMsg();
  }
  /**
   * <code>string msg = 2;</code>
   */
  private void setMsgBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) {
    throw new NullPointerException();
  }
  // Bytes that are not valid UTF-8 are refused before conversion, matching the check that parsing
  // applies through readStringRequireUtf8.
  checkByteStringIsUtf8(value);
  
    msg_ = value.toStringUtf8();
  }

  public static final int ALBUM_FIELD_NUMBER = 3;
  private com.google.protobuf.Internal.ProtobufList<Album> album_;
  /**
   * <code>repeated Album album = 3;</code>
   */
  @Override
  public java.util.List<Album> getAlbumList() {
    // Returns the backing list itself; on a built message it was frozen by MAKE_IMMUTABLE, so
    // callers cannot change it through this reference.
    return album_;
  }
  /**
   * <code>repeated Album album = 3;</code>
   */
  public java.util.List<? extends AlbumOrBuilder> 
      getAlbumOrBuilderList() {
    return album_;
  }
  /**
   * <code>repeated Album album = 3;</code>
   */
  @Override
  public int getAlbumCount() {
    return album_.size();
  }
  /**
   * <code>repeated Album album = 3;</code>
   */
  @Override
  public Album getAlbum(int index) {
    // An index outside 0 to getAlbumCount() minus 1 throws IndexOutOfBoundsException from the
    // backing list.
    return album_.get(index);
  }
  /**
   * <code>repeated Album album = 3;</code>
   */
  public AlbumOrBuilder getAlbumOrBuilder(
      int index) {
    return album_.get(index);
  }
  /**
   * Lists that come from parsing, the default instance or a merge may be frozen and shared. The
   * first change swaps in a mutable copy, so the frozen list stays as it was.
   */
  private void ensureAlbumIsMutable() {
    if (!album_.isModifiable()) {
      album_ =
          com.google.protobuf.GeneratedMessageLite.mutableCopy(album_);
     }
  }

  /**
   * <code>repeated Album album = 3;</code>
   */
  private void setAlbum(
      int index, Album value) {
    if (value == null) {
      throw new NullPointerException();
    }
    ensureAlbumIsMutable();
    album_.set(index, value);
  }
  /**
   * <code>repeated Album album = 3;</code>
   */
  private void setAlbum(
      int index, Album.Builder builderForValue) {
    ensureAlbumIsMutable();
    // The builder is built at this point, so later changes to builderForValue do not reach the
    // stored element.
    album_.set(index, builderForValue.build());
  }
  /**
   * <code>repeated Album album = 3;</code>
   */
  private void addAlbum(Album value) {
    if (value == null) {
      throw new NullPointerException();
    }
    ensureAlbumIsMutable();
    album_.add(value);
  }
  /**
   * <code>repeated Album album = 3;</code>
   */
  private void addAlbum(
      int index, Album value) {
    if (value == null) {
      throw new NullPointerException();
    }
    ensureAlbumIsMutable();
    album_.add(index, value);
  }
  /**
   * <code>repeated Album album = 3;</code>
   */
  private void addAlbum(
      Album.Builder builderForValue) {
    ensureAlbumIsMutable();
    album_.add(builderForValue.build());
  }
  /**
   * <code>repeated Album album = 3;</code>
   */
  private void addAlbum(
      int index, Album.Builder builderForValue) {
    ensureAlbumIsMutable();
    album_.add(index, builderForValue.build());
  }
  /**
   * <code>repeated Album album = 3;</code>
   */
  private void addAllAlbum(
      Iterable<? extends Album> values) {
    ensureAlbumIsMutable();
    // Appends the values in iteration order after any albums already present.
    com.google.protobuf.AbstractMessageLite.addAll(
        values, album_);
  }
  /**
   * <code>repeated Album album = 3;</code>
   */
  private void clearAlbum() {
    // Clearing replaces the reference instead of emptying the list, so a list shared with another
    // message is not touched; the next add copies again.
    album_ = emptyProtobufList();
  }
  /**
   * <code>repeated Album album = 3;</code>
   */
  private void removeAlbum(
      int index) {
    ensureAlbumIsMutable();
    album_.remove(index);
  }

  public static final int NEXTID_FIELD_NUMBER = 4;
  private long nextID_;
  /**
   * <code>int64 nextID = 4;</code>
   */
  @Override
  public long getNextID() {
    return nextID_;
  }
  /**
   * <code>int64 nextID = 4;</code>
   */
  private void setNextID(long value) {
    
    nextID_ = value;
  }
  /**
   * <code>int64 nextID = 4;</code>
   */
  private void clearNextID() {
    
    nextID_ = 0L;
  }

  /**
   * Fields go out in field-number order, and a scalar or string equal to its default (0, 0L or
   * empty) is left out, so a default message writes zero bytes. Each album is written as its own
   * tag-3 entry.
   */
  @Override
  public void writeTo(com.google.protobuf.CodedOutputStream output)
                      throws java.io.IOException {
    if (code_ != 0) {
      output.writeInt32(1, code_);
    }
    if (!msg_.isEmpty()) {
      output.writeString(2, getMsg());
    }
    for (int i = 0; i < album_.size(); i++) {
      output.writeMessage(3, album_.get(i));
    }
    if (nextID_ != 0L) {
      output.writeInt64(4, nextID_);
    }
  }

  @Override
  public int getSerializedSize() {
    // memoizedSerializedSize is -1 until the first call. After that the stored total is returned
    // without recounting, which depends on the message not changing once it is built.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    // Example: code_ = 5 costs 2 bytes, one for tag 8 and one for the varint 5. A negative int32
    // is sign-extended to 64 bits and costs 11 bytes.
    if (code_ != 0) {
      size += com.google.protobuf.CodedOutputStream
        .computeInt32Size(1, code_);
    }
    // Example: msg "ok" costs 4 bytes: tag 18, length 2, then the two characters.
    if (!msg_.isEmpty()) {
      size += com.google.protobuf.CodedOutputStream
        .computeStringSize(2, getMsg());
    }
    for (int i = 0; i < album_.size(); i++) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(3, album_.get(i));
    }
    if (nextID_ != 0L) {
      size += com.google.protobuf.CodedOutputStream
        .computeInt64Size(4, nextID_);
    }
    memoizedSerializedSize = size;
    return size;
  }

  /**
   * Every parseFrom overload hands off to the runtime with DEFAULT_INSTANCE as the template, and
   * fields are read through the MERGE_FROM_STREAM branch of dynamicMethod.
   */
  public static TeamAlbumListRsp parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static TeamAlbumListRsp parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static TeamAlbumListRsp parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static TeamAlbumListRsp parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static TeamAlbumListRsp parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static TeamAlbumListRsp parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  /**
   * Expects a varint length prefix before the message bytes, as writeDelimitedTo produces, so
   * several messages can follow one another on one stream.
   */
  public static TeamAlbumListRsp parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static TeamAlbumListRsp parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static TeamAlbumListRsp parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static TeamAlbumListRsp parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    // The cast holds because the NEW_BUILDER case of dynamicMethod returns this class's Builder.
    return (Builder) DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(TeamAlbumListRsp prototype) {
    // Starts from the empty default and merges prototype into it, so the builder begins as a
    // field-by-field copy of prototype.
    return (Builder) DEFAULT_INSTANCE
        .toBuilder().mergeFrom(prototype);
  }

  /**
   * Every mutator calls copyOnWrite before delegating to the private setter on instance, so a
   * message already returned by build is not changed by later calls. Getters read instance
   * directly.
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        TeamAlbumListRsp, Builder> implements
      TeamAlbumListRspOrBuilder {
    // Construct using com.ai.marki.protobuf.TeamAlbumListRsp.newBuilder()
    private Builder() {
      // The builder starts out wrapping DEFAULT_INSTANCE, and copyOnWrite replaces it with a fresh
      // copy before the first write.
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>int32 code = 1;</code>
     */
    @Override
    public int getCode() {
      return instance.getCode();
    }
    /**
     * <code>int32 code = 1;</code>
     */
    public Builder setCode(int value) {
      copyOnWrite();
      instance.setCode(value);
      return this;
    }
    /**
     * <code>int32 code = 1;</code>
     */
    public Builder clearCode() {
      copyOnWrite();
      instance.clearCode();
      return this;
    }

    /**
     * <code>string msg = 2;</code>
     */
    @Override
    public String getMsg() {
      return instance.getMsg();
    }
    /**
     * <code>string msg = 2;</code>
     */
    @Override
    public com.google.protobuf.ByteString
        getMsgBytes() {
      return instance.getMsgBytes();
    }
    /**
     * <code>string msg = 2;</code>
     */
    public Builder setMsg(
        String value) {
      copyOnWrite();
      instance.setMsg(value);
      return this;
    }
    /**
     * <code>string msg = 2;</code>
     */
    public Builder clearMsg() {
      copyOnWrite();
      instance.clearMsg();
      return this;
    }
    /**
     * <code>string msg = 2;</code>
     */
    public Builder setMsgBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setMsgBytes(value);
      return this;
    }

    /**
     * <code>repeated Album album = 3;</code>
     */
    @Override
    public java.util.List<Album> getAlbumList() {
      // The list is wrapped as unmodifiable so albums can change only through the builder's
      // methods, which copy first.
      return java.util.Collections.unmodifiableList(
          instance.getAlbumList());
    }
    /**
     * <code>repeated Album album = 3;</code>
     */
    @Override
    public int getAlbumCount() {
      return instance.getAlbumCount();
    }/**
     * <code>repeated Album album = 3;</code>
     */
    @Override
    public Album getAlbum(int index) {
      return instance.getAlbum(index);
    }
    /**
     * <code>repeated Album album = 3;</code>
     */
    public Builder setAlbum(
        int index, Album value) {
      copyOnWrite();
      instance.setAlbum(index, value);
      return this;
    }
    /**
     * <code>repeated Album album = 3;</code>
     */
    public Builder setAlbum(
        int index, Album.Builder builderForValue) {
      copyOnWrite();
      instance.setAlbum(index, builderForValue);
      return this;
    }
    /**
     * <code>repeated Album album = 3;</code>
     */
    public Builder addAlbum(Album value) {
      copyOnWrite();
      instance.addAlbum(value);
      return this;
    }
    /**
     * <code>repeated Album album = 3;</code>
     */
    public Builder addAlbum(
        int index, Album value) {
      copyOnWrite();
      instance.addAlbum(index, value);
      return this;
    }
    /**
     * <code>repeated Album album = 3;</code>
     */
    public Builder addAlbum(
        Album.Builder builderForValue) {
      copyOnWrite();
      instance.addAlbum(builderForValue);
      return this;
    }
    /**
     * <code>repeated Album album = 3;</code>
     */
    public Builder addAlbum(
        int index, Album.Builder builderForValue) {
      copyOnWrite();
      instance.addAlbum(index, builderForValue);
      return this;
    }
    /**
     * <code>repeated Album album = 3;</code>
     */
    public Builder addAllAlbum(
        Iterable<? extends Album> values) {
      copyOnWrite();
      instance.addAllAlbum(values);
      return this;
    }
    /**
     * <code>repeated Album album = 3;</code>
     */
    public Builder clearAlbum() {
      copyOnWrite();
      instance.clearAlbum();
      return this;
    }
    /**
     * <code>repeated Album album = 3;</code>
     */
    public Builder removeAlbum(
        int index) {
      copyOnWrite();
      instance.removeAlbum(index);
      return this;
    }

    /**
     * <code>int64 nextID = 4;</code>
     */
    @Override
    public long getNextID() {
      return instance.getNextID();
    }
    /**
     * <code>int64 nextID = 4;</code>
     */
    public Builder setNextID(long value) {
      copyOnWrite();
      instance.setNextID(value);
      return this;
    }
    /**
     * <code>int64 nextID = 4;</code>
     */
    public Builder clearNextID() {
      copyOnWrite();
      instance.clearNextID();
      return this;
    }
  }
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new TeamAlbumListRsp();
      }
      case IS_INITIALIZED: {
        // Any non-null result counts as initialized. No field here is checked for presence, so
        // DEFAULT_INSTANCE is returned unconditionally.
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        // Freezes the album list in place; the scalar and string fields need no freezing.
        album_.makeImmutable();
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        com.google.protobuf.GeneratedMessageLite.Visitor visitor = 
            (com.google.protobuf.GeneratedMessageLite.Visitor) arg0;
        TeamAlbumListRsp other = (TeamAlbumListRsp) arg1;
        // Under the merge visitor, a non-zero code, non-empty msg or non-zero nextID in other
        // replaces this value, and albums from other are appended after these.
        code_ = visitor.visitInt(code_ != 0, code_,
            other.code_ != 0, other.code_);
        msg_ = visitor.visitString(!msg_.isEmpty(), msg_,
            !other.msg_.isEmpty(), other.msg_);
        album_= visitor.visitList(album_, other.album_);
        nextID_ = visitor.visitLong(nextID_ != 0L, nextID_,
            other.nextID_ != 0L, other.nextID_);
        // bitField0_ is combined only during a merge; other visitors leave it unchanged.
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
          while (!done) {
            // A tag is the field number shifted left three bits plus the wire type. So 8 is field
            // 1 as a varint, 18 is field 2 length-delimited, 26 is field 3 length-delimited and 32
            // is field 4 as a varint. A tag of 0 marks the end of input.
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              default: {
                // Unknown fields are skipped and dropped. skipField returns false on an end-group
                // tag, which also ends the loop.
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
              case 8: {

                code_ = input.readInt32();
                break;
              }
              case 18: {
                // Invalid UTF-8 in msg makes this read throw InvalidProtocolBufferException.
                String s = input.readStringRequireUtf8();

                msg_ = s;
                break;
              }
              case 26: {
                // This is the same copy-before-write step as ensureAlbumIsMutable, done inline.
                if (!album_.isModifiable()) {
                  album_ =
                      com.google.protobuf.GeneratedMessageLite.mutableCopy(album_);
                }
                album_.add(
                    input.readMessage(Album.parser(), extensionRegistry));
                break;
              }
              case 32: {

                nextID_ = input.readInt64();
                break;
              }
            }
          }
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          // Parse errors leave dynamicMethod wrapped in RuntimeException, with the partly filled
          // message attached. A plain IOException is first turned into
          // InvalidProtocolBufferException, so the wrapped cause is always of that type.
          throw new RuntimeException(e.setUnfinishedMessage(this));
        } catch (java.io.IOException e) {
          throw new RuntimeException(
              new com.google.protobuf.InvalidProtocolBufferException(
                  e.getMessage()).setUnfinishedMessage(this));
        }
      }
      // A completed MERGE_FROM_STREAM has no return of its own and falls through into this case,
      // so it too returns DEFAULT_INSTANCE.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking: PARSER is volatile, so a thread that sees it non-null also sees
        // the fully built parser, and the lock lets only one thread create it.
        if (PARSER == null) {
          synchronized (TeamAlbumListRsp.class) {
            if (PARSER == null) {
              PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
    }
    // Any MethodToInvoke value not handled above throws here.
    throw new UnsupportedOperationException();
  }


  private static final TeamAlbumListRsp DEFAULT_INSTANCE;
  static {
    // The default instance is frozen at class load, which makes its album list immutable; that is
    // why every mutation path copies the list first.
    TeamAlbumListRsp defaultInstance = new TeamAlbumListRsp();
    DEFAULT_INSTANCE = defaultInstance;
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static TeamAlbumListRsp getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<TeamAlbumListRsp> PARSER;

  public static com.google.protobuf.Parser<TeamAlbumListRsp> parser() {
    // getParserForType reaches the GET_PARSER case, which creates the shared parser on first use.
    return DEFAULT_INSTANCE.getParserForType();
  }
}
