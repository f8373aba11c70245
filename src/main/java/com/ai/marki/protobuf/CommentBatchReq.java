/*
 * A protobuf-lite message carrying a UserId, a repeated list of int64 commIds and a mapReturn
 * flag, with a Builder and byte-level serialization and parsing. Builder methods call copyOnWrite
 * and then the private setters on their wrapped instance, so a message already built is not
 * changed afterwards. writeTo and getSerializedSize encode the fields in field-number order and
 * leave default values out. Parsing goes through the static parseFrom overloads into the
 * MERGE_FROM_STREAM branch of dynamicMethod, which fills a fresh mutable instance. The immutable
 * DEFAULT_INSTANCE is shared by the getters, newBuilder and the parser.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;

/**
 * <pre>
 * 评论信息请求
 * </pre>
 */
public  final class CommentBatchReq extends
        GeneratedMessageLite<CommentBatchReq,
        CommentBatchReq.Builder> implements
        CommentBatchReqOrBuilder {
  /**
   * commIds_ starts as the shared empty long list, which is immutable, so the first write goes
   * through ensureCommIdsIsMutable and works on a private copy.
   */
  private CommentBatchReq() {
    commIds_ = emptyLongList();
  }
  private int bitField0_;
  public static final int USER_FIELD_NUMBER = 1;
  /**
   * A null value means the field is unset: hasUser tests for null, and getUser swaps in UserId's
   * default instance so callers never receive null.
   */
  private UserId user_;
  /**
   * <code>UserId user = 1;</code>
   */
  public boolean hasUser() {
    return user_ != null;
  }
  /**
   * <code>UserId user = 1;</code>
   */
  public UserId getUser() {
    return user_ == null ? UserId.getDefaultInstance() : user_;
  }
  /**
   * <code>UserId user = 1;</code>
   */
  private void setUser(UserId value) {
    // Null is rejected because null is what marks the field as unset; clearUser is the way to
    // unset it.
    if (value == null) {
      throw new NullPointerException();
    }
    user_ = value;
    
  }
  /**
   * <code>UserId user = 1;</code>
   */
  private void setUser(
      com.ai.marki.protobuf.UserId.Builder builderForValue) {
    user_ = builderForValue.build();
    
  }
  /**
   * <code>UserId user = 1;</code>
   */
  private void mergeUser(UserId value) {
    // A user that is already set and is not the default is merged field by field, so fields set in
    // value overwrite and the rest are kept; otherwise value simply replaces it.
    if (user_ != null &&
        user_ != UserId.getDefaultInstance()) {
      user_ =
        UserId.newBuilder(user_).mergeFrom(value).buildPartial();
    } else {
      user_ = value;
    }
    
  }
  /**
   * <code>UserId user = 1;</code>
   */
  private void clearUser() {  user_ = null;
    
  }

  public static final int COMMIDS_FIELD_NUMBER = 2;
  private Internal.LongList commIds_;
  /**
   * <code>repeated int64 commIds = 2;</code>
   */
  public java.util.List<Long>
      getCommIdsList() {
    return commIds_;
  }
  /**
   * <code>repeated int64 commIds = 2;</code>
   */
  public int getCommIdsCount() {
    return commIds_.size();
  }
  /**
   * <code>repeated int64 commIds = 2;</code>
   */
  public long getCommIds(int index) {
    return commIds_.getLong(index);
  }
  /**
   * The list may be the shared empty list or one frozen by MAKE_IMMUTABLE, so every writer calls
   * this first and works on a mutable copy instead of changing a list that another message still
   * holds.
   */
  private void ensureCommIdsIsMutable() {
    if (!commIds_.isModifiable()) {
      commIds_ =
          GeneratedMessageLite.mutableCopy(commIds_);
    }
  }
  /**
   * <code>repeated int64 commIds = 2;</code>
   */
  private void setCommIds(
      int index, long value) {
    ensureCommIdsIsMutable();
    commIds_.setLong(index, value);
  }
  /**
   * <code>repeated int64 commIds = 2;</code>
   */
  private void addCommIds(long value) {
    ensureCommIdsIsMutable();
    commIds_.addLong(value);
  }
  /**
   * <code>repeated int64 commIds = 2;</code>
   */
  private void addAllCommIds(
      Iterable<? extends Long> values) {
    ensureCommIdsIsMutable();
    com.google.protobuf.AbstractMessageLite.addAll(
        values, commIds_);
  }
  /**
   * <code>repeated int64 commIds = 2;</code>
   */
  private void clearCommIds() {
    // The list is replaced rather than cleared in place, because the current list may be immutable
    // or shared.
    commIds_ = emptyLongList();
  }

  public static final int MAPRETURN_FIELD_NUMBER = 3;
  private boolean mapReturn_;
  /**
   * <code>bool mapReturn = 3;</code>
   */
  public boolean getMapReturn() {
    return mapReturn_;
  }
  /**
   * <code>bool mapReturn = 3;</code>
   */
  private void setMapReturn(boolean value) {
    
    // Only true is written on the wire, so false reads the same as unset.
    mapReturn_ = value;
  }
  /**
   * <code>bool mapReturn = 3;</code>
   */
  private void clearMapReturn() {
    
    mapReturn_ = false;
  }

  @Override
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    // Computes and memoizes the sizes before writing.
    getSerializedSize();
    // A null user, an empty list and a false flag are all skipped, so a message with every field
    // at its default serializes to zero bytes.
    if (user_ != null) {
      output.writeMessage(1, getUser());
    }
    // Each id is written with its own field-2 tag as a plain varint, not as one packed block.
    for (int i = 0; i < commIds_.size(); i++) {
      output.writeInt64(2, commIds_.getLong(i));
    }
    if (mapReturn_) {
      output.writeBool(3, mapReturn_);
    }
  }

  @Override
  public int getSerializedSize() {
    // -1 means the size has not been computed yet. After the first call the cached value is
    // returned, so the result depends on the fields not changing after that call.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (user_ != null) {
      size += CodedOutputStream
        .computeMessageSize(1, getUser());
    }
    {
      int dataSize = 0;
      for (int i = 0; i < commIds_.size(); i++) {
        dataSize += CodedOutputStream
          .computeInt64SizeNoTag(commIds_.getLong(i));
      }
      size += dataSize;
      // One tag byte per unpacked element.
      size += 1 * getCommIdsList().size();
    }
    // A true flag costs one tag byte plus one value byte, 2 bytes in total; false adds nothing.
    if (mapReturn_) {
      size += CodedOutputStream
        .computeBoolSize(3, mapReturn_);
    }
    memoizedSerializedSize = size;
    return size;
  }

  /**
   * Every parseFrom overload hands the input to the default instance's parser and throws
   * InvalidProtocolBufferException on malformed input.
   */
  public static CommentBatchReq parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static CommentBatchReq parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static CommentBatchReq parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static CommentBatchReq parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static CommentBatchReq parseFrom(java.io.InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static CommentBatchReq parseFrom(
      java.io.InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  /**
   * Reads a varint length prefix, then parses exactly that many bytes as one message, so several
   * messages can be read in turn from one stream.
   */
  public static CommentBatchReq parseDelimitedFrom(java.io.InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static CommentBatchReq parseDelimitedFrom(
      java.io.InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static CommentBatchReq parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static CommentBatchReq parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  /**
   * Both builders start from the default instance; the prototype form then merges in the fields
   * that the given message sets.
   */
  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(CommentBatchReq prototype) {
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * <pre>
   * 评论信息请求
   * </pre>
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        CommentBatchReq, Builder> implements
      CommentBatchReqOrBuilder {
    // Construct using com.ai.marki.protobuf.CommentBatchReq.newBuilder()
    private Builder() {
      // The builder starts out wrapping DEFAULT_INSTANCE; copyOnWrite in each mutator replaces it
      // with a mutable copy before the first change, so the shared default is never modified.
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>UserId user = 1;</code>
     */
    public boolean hasUser() {
      return instance.hasUser();
    }
    /**
     * <code>UserId user = 1;</code>
     */
    public UserId getUser() {
      return instance.getUser();
    }
    /**
     * <code>UserId user = 1;</code>
     */
    public Builder setUser(UserId value) {
      // copyOnWrite must come before every instance write, or the change would land in a message
      // that an earlier build() already handed out.
      copyOnWrite();
      instance.setUser(value);
      return this;
      }
    /**
     * <code>UserId user = 1;</code>
     */
    public Builder setUser(
        com.ai.marki.protobuf.UserId.Builder builderForValue) {
      copyOnWrite();
      instance.setUser(builderForValue);
      return this;
    }
    /**
     * <code>UserId user = 1;</code>
     */
    public Builder mergeUser(UserId value) {
      copyOnWrite();
      instance.mergeUser(value);
      return this;
    }
    /**
     * <code>UserId user = 1;</code>
     */
    public Builder clearUser() {  copyOnWrite();
      instance.clearUser();
      return this;
    }

    /**
     * <code>repeated int64 commIds = 2;</code>
     */
    public java.util.List<Long>
        getCommIdsList() {
      // The view is wrapped as unmodifiable so callers cannot change the ids without going through
      // copyOnWrite.
      return java.util.Collections.unmodifiableList(
          instance.getCommIdsList());
    }
    /**
     * <code>repeated int64 commIds = 2;</code>
     */
    public int getCommIdsCount() {
      return instance.getCommIdsCount();
    }
    /**
     * <code>repeated int64 commIds = 2;</code>
     */
    public long getCommIds(int index) {
      return instance.getCommIds(index);
    }
    /**
     * <code>repeated int64 commIds = 2;</code>
     */
    public Builder setCommIds(
        int index, long value) {
      copyOnWrite();
      instance.setCommIds(index, value);
      return this;
    }
    /**
     * <code>repeated int64 commIds = 2;</code>
     */
    public Builder addCommIds(long value) {
      copyOnWrite();
      instance.addCommIds(value);
      return this;
    }
    /**
     * <code>repeated int64 commIds = 2;</code>
     */
    public Builder addAllCommIds(
        Iterable<? extends Long> values) {
      copyOnWrite();
      instance.addAllCommIds(values);
      return this;
    }
    /**
     * <code>repeated int64 commIds = 2;</code>
     */
    public Builder clearCommIds() {
      copyOnWrite();
      instance.clearCommIds();
      return this;
    }

    /**
     * <code>bool mapReturn = 3;</code>
     */
    public boolean getMapReturn() {
      return instance.getMapReturn();
    }
    /**
     * <code>bool mapReturn = 3;</code>
     */
    public Builder setMapReturn(boolean value) {
      copyOnWrite();
      instance.setMapReturn(value);
      return this;
    }
    /**
     * <code>bool mapReturn = 3;</code>
     */
    public Builder clearMapReturn() {
      copyOnWrite();
      instance.clearMapReturn();
      return this;
    }

  }
  /**
   * The single entry point through which the lite base class asks for new instances, builders,
   * freezing, merging, parsing and the parser.
   */
  @Override
  @SuppressWarnings("unchecked")
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new CommentBatchReq();
      }
      case IS_INITIALIZED: {
        // A non-null result means the message is initialized; this message has no required fields,
        // so the answer is always yes.
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        // Only the list has to be frozen, because user_ and mapReturn_ are only ever replaced, not
        // changed in place.
        commIds_.makeImmutable();
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        Visitor visitor = (Visitor) arg0;
        CommentBatchReq other = (CommentBatchReq) arg1;
        // mapReturn_ is passed as its own presence flag, so false counts as unset: when merging, a
        // true from other wins and a false from other keeps the current value, for example true
        // merged with false stays true.
        user_ = visitor.visitMessage(user_, other.user_);
        commIds_= visitor.visitLongList(commIds_, other.commIds_);
        mapReturn_ = visitor.visitBoolean(
            mapReturn_, mapReturn_,
            other.mapReturn_, other.mapReturn_);
        if (visitor == MergeFromVisitor
            .INSTANCE) {
          bitField0_ |= other.bitField0_;
        }
        return this;
      }
      case MERGE_FROM_STREAM: {
        CodedInputStream input = (CodedInputStream) arg0;
        ExtensionRegistryLite extensionRegistry =
            (ExtensionRegistryLite) arg1;
          try {
            boolean done = false;
            while (!done) {
              // A tag is the field number shifted left by 3, OR-ed with the wire type: 10 is field
              // 1 length-delimited, 16 is field 2 varint, 18 is field 2 packed, 24 is field 3
              // varint, and 0 marks the end of input.
              int tag = input.readTag();
              switch (tag) {
                case 0:
                  done = true;
                  break;
                case 10: {
                  UserId.Builder subBuilder = null;
                  // When field 1 appears more than once, each later occurrence is merged into the
                  // one already read instead of replacing it.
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
                  ensureCommIdsIsMutable();
                  commIds_.addLong(input.readInt64());
                  break;
                }
                case 18: {
                  int length = input.readRawVarint32();
                  // pushLimit keeps the reads inside the packed block. The list is copied only
                  // when bytes remain, so an empty block allocates nothing.
                  int limit = input.pushLimit(length);
                  if (!commIds_.isModifiable() &&
                      input.getBytesUntilLimit() > 0) {
                    commIds_ =
                        GeneratedMessageLite.mutableCopy(commIds_);
                  }
                  while (input.getBytesUntilLimit() > 0) {
                    commIds_.addLong(input.readInt64());
                  }
                  input.popLimit(limit);
                  break;
                }
                case 24: {

                  mapReturn_ = input.readBool();
                  break;
                }
                default: {
                  // Unknown fields are skipped; skipField returns false on an end-group tag, which
                  // ends this message.
                  if (!input.skipField(tag)) {
                    done = true;
                  }
                  break;
                }
              }
            }
          } catch (InvalidProtocolBufferException e) {
            // dynamicMethod declares no checked exceptions, so parse errors are wrapped in
            // RuntimeException with the partly filled message attached.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (IOException e) {
            throw new RuntimeException(
                new InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          }
        }
        // fall through
      case GET_DEFAULT_INSTANCE: {
        // The merge case falls through to here as well, so it too returns the default instance;
        // the parsed values live in this instance, not in the return value.
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking on the volatile PARSER field creates the parser once, the first
        // time it is requested.
        if (PARSER == null) {    synchronized (CommentBatchReq.class) {
            if (PARSER == null) {
              PARSER = new DefaultInstanceBasedParser<CommentBatchReq>(
                  DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
    }
    // Reached by any MethodToInvoke constant that has no case above.
    throw new UnsupportedOperationException();
  }


  private static final CommentBatchReq DEFAULT_INSTANCE;
  static {
    // The default instance is frozen at class load so that all of its users can share it without
    // copying.
    DEFAULT_INSTANCE = new CommentBatchReq();
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static CommentBatchReq getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<CommentBatchReq> PARSER;

  public static Parser<CommentBatchReq> parser() {
    // Goes through getParserForType, which reaches the GET_PARSER branch and creates the parser
    // lazily.
    return DEFAULT_INSTANCE.getParserForType();
  }
}
