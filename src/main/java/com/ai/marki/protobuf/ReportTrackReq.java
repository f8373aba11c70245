/*
 * Holds one tracking-report request: an optional UserId in field 1 and an ordered list of
 * ReportTrackPoint entries in field 2, encoded with the protobuf lite runtime. Callers fill it
 * through the nested Builder, whose public setters copy the held message on first write and then
 * call the private mutators here, so changes land on a copy rather than on a built message or the
 * shared default. The static parseFrom overloads hand DEFAULT_INSTANCE to the runtime, which calls
 * dynamicMethod with MERGE_FROM_STREAM to fill a fresh instance tag by tag. writeTo and
 * getSerializedSize walk the same two fields under the same conditions to encode it back.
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

// 上报打点 Req/Rsp
public final class ReportTrackReq extends
    GeneratedMessageLite<ReportTrackReq, ReportTrackReq.Builder> implements
    ReportTrackReqOrBuilder {
  private ReportTrackReq() {
    // Starts as the shared immutable empty list; the first write goes through ensureListIsMutable,
    // which swaps in a mutable copy.
    list_ = emptyProtobufList();
  }
  /**
   * OR-ed with the other message's bits when VISIT runs the merge visitor.
   */
  private int bitField0_;
  public static final int USER_FIELD_NUMBER = 1;
  /**
   * Null means the user field is absent; hasUser tests exactly this, while getUser substitutes
   * UserId's default instance so readers never get null.
   */
  private UserId user_;
  /**
   * <code>UserId user = 1;</code>
   */
  @Override
  public boolean hasUser() {
    return user_ != null;
  }
  /**
   * <code>UserId user = 1;</code>
   */
  @Override
  public UserId getUser() {
    return user_ == null ? UserId.getDefaultInstance() : user_;
  }
  /**
   * <code>UserId user = 1;</code>
   */
  private void setUser(UserId value) {
    // Null is rejected, so absence can only be set through clearUser.
    if (value == null) {
      throw new NullPointerException();
    }
    user_ = value;

  }
  /**
   * <code>UserId user = 1;</code>
   */
  private void setUser(
      UserId.Builder builderForValue) {
    user_ = builderForValue.build();

  }
  /**
   * <code>UserId user = 1;</code>
   */
  @SuppressWarnings("ReferenceEquality")
  private void mergeUser(UserId value) {
    // Merges only onto a real value: a set, non-default user is rebuilt with the incoming fields
    // layered over it, while a null or default user is simply replaced by value; buildPartial
    // skips the initialization check.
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

  public static final int LIST_FIELD_NUMBER = 2;
  /**
   * Keeps insertion order, which is also the order writeTo emits; the list may be immutable (the
   * shared empty list, or after MAKE_IMMUTABLE), so every mutator calls ensureListIsMutable first.
   */
  private Internal.ProtobufList<ReportTrackPoint> list_;
  /**
   * <code>repeated ReportTrackPoint list = 2;</code>
   */
  @Override
  public java.util.List<ReportTrackPoint> getListList() {
    // Returns the field itself, not a wrapper; on a built message the list has been made
    // immutable.
    return list_;
  }
  /**
   * <code>repeated ReportTrackPoint list = 2;</code>
   */
  public java.util.List<? extends ReportTrackPointOrBuilder>
      getListOrBuilderList() {
    return list_;
  }
  /**
   * <code>repeated ReportTrackPoint list = 2;</code>
   */
  @Override
  public int getListCount() {
    return list_.size();
  }
  /**
   * <code>repeated ReportTrackPoint list = 2;</code>
   */
  @Override
  public ReportTrackPoint getList(int index) {
    // Throws IndexOutOfBoundsException for an index outside 0 to getListCount() - 1.
    return list_.get(index);
  }
  /**
   * <code>repeated ReportTrackPoint list = 2;</code>
   */
  public ReportTrackPointOrBuilder getListOrBuilder(
      int index) {
    return list_.get(index);
  }
  /**
   * Swaps an immutable list for a mutable copy with the same elements, so later writes go to the
   * copy and the immutable list stays as it was.
   */
  private void ensureListIsMutable() {
    if (!list_.isModifiable()) {
      list_ =
          GeneratedMessageLite.mutableCopy(list_);
     }
  }

  /**
   * <code>repeated ReportTrackPoint list = 2;</code>
   */
  private void setList(
      int index, ReportTrackPoint value) {
    if (value == null) {
      throw new NullPointerException();
    }
    ensureListIsMutable();
    // Replaces an existing entry; the index must already exist, so this cannot grow the list.
    list_.set(index, value);
  }
  /**
   * <code>repeated ReportTrackPoint list = 2;</code>
   */
  private void setList(
      int index, ReportTrackPoint.Builder builderForValue) {
    ensureListIsMutable();
    list_.set(index, builderForValue.build());
  }
  /**
   * <code>repeated ReportTrackPoint list = 2;</code>
   */
  private void addList(ReportTrackPoint value) {
    if (value == null) {
      throw new NullPointerException();
    }
    ensureListIsMutable();
    list_.add(value);
  }
  /**
   * <code>repeated ReportTrackPoint list = 2;</code>
   */
  private void addList(
      int index, ReportTrackPoint value) {
    if (value == null) {
      throw new NullPointerException();
    }
    ensureListIsMutable();
    // Inserts before index and shifts later entries right; index may equal the size to append.
    list_.add(index, value);
  }
  /**
   * <code>repeated ReportTrackPoint list = 2;</code>
   */
  private void addList(
      ReportTrackPoint.Builder builderForValue) {
    ensureListIsMutable();
    list_.add(builderForValue.build());
  }
  /**
   * <code>repeated ReportTrackPoint list = 2;</code>
   */
  private void addList(
      int index, ReportTrackPoint.Builder builderForValue) {
    ensureListIsMutable();
    list_.add(index,
        builderForValue.build());
  }
  /**
   * <code>repeated ReportTrackPoint list = 2;</code>
   */
  private void addAllList(
      Iterable<? extends ReportTrackPoint> values) {
    ensureListIsMutable();
    // The list is made mutable first because addAll writes into it directly;
    // AbstractMessageLite.addAll also rejects null elements.
    AbstractMessageLite.addAll(
        values, list_);
  }
  /**
   * <code>repeated ReportTrackPoint list = 2;</code>
   */
  private void clearList() {
    // Assigning the shared empty list works even when the current list is immutable, where
    // clearing in place would fail.
    list_ = emptyProtobufList();
  }
  /**
   * <code>repeated ReportTrackPoint list = 2;</code>
   */
  private void removeList(int index) {
    ensureListIsMutable();
    // Later entries shift left by one; an index outside the list throws.
    list_.remove(index);
  }

  @Override
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    // Field 1 is written only when a user is set, then each list entry as its own field-2 record
    // in list order; with no user and no entries nothing is written. These conditions must stay in
    // step with getSerializedSize.
    if (user_ != null) {
      output.writeMessage(1, getUser());
    }
    for (int i = 0; i < list_.size(); i++) {
      output.writeMessage(2, list_.get(i));
    }
  }

  @Override
  public int getSerializedSize() {
    // -1 marks the size as not yet computed; the first call stores the total and later calls
    // return it, which holds only because a built message no longer changes.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (user_ != null) {
      size += CodedOutputStream
        .computeMessageSize(1, getUser());
    }
    // Each entry adds one tag byte, a varint length prefix and its body: a 5-byte entry costs 1 +
    // 1 + 5 = 7 bytes.
    for (int i = 0; i < list_.size(); i++) {
      size += CodedOutputStream
        .computeMessageSize(2, list_.get(i));
    }
    memoizedSerializedSize = size;
    return size;
  }

  public static ReportTrackReq parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    // Every parseFrom overload parses into a new instance modeled on DEFAULT_INSTANCE; malformed
    // input surfaces as InvalidProtocolBufferException.
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static ReportTrackReq parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ReportTrackReq parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static ReportTrackReq parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ReportTrackReq parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static ReportTrackReq parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static ReportTrackReq parseDelimitedFrom(InputStream input)
      throws IOException {
    // Reads a varint length prefix first and then exactly that many message bytes, so several
    // messages can share one stream.
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static ReportTrackReq parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static ReportTrackReq parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static ReportTrackReq parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    // Starts from the immutable default; the builder copies it before its first change.
    return (Builder) DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(ReportTrackReq prototype) {
    // Copies the prototype's fields into a fresh builder, so later builder calls do not touch the
    // prototype.
    return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * <pre>
   * 上报打点 Req/Rsp
   * </pre>
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        ReportTrackReq, Builder> implements
      ReportTrackReqOrBuilder {
    // Construct using com.ai.marki.protobuf.ReportTrackReq.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>UserId user = 1;</code>
     */
    @Override
    public boolean hasUser() {
      return instance.hasUser();
    }
    /**
     * <code>UserId user = 1;</code>
     */
    @Override
    public UserId getUser() {
      return instance.getUser();
    }
    /**
     * <code>UserId user = 1;</code>
     */
    public Builder setUser(UserId value) {
      // copyOnWrite gives the builder its own instance before the first change, so a message
      // already returned by build() keeps its contents.
      copyOnWrite();
      instance.setUser(value);
      return this;
    }
    /**
     * <code>UserId user = 1;</code>
     */
    public Builder setUser(
        UserId.Builder builderForValue) {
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
     * <code>repeated ReportTrackPoint list = 2;</code>
     */
    @Override
    public java.util.List<ReportTrackPoint> getListList() {
      // Wrapped so callers cannot change the builder's list except through its methods.
      return Collections.unmodifiableList(
          instance.getListList());
    }
    /**
     * <code>repeated ReportTrackPoint list = 2;</code>
     */
    @Override
    public int getListCount() {
      return instance.getListCount();
    }/**
     * <code>repeated ReportTrackPoint list = 2;</code>
     */
    @Override
    public ReportTrackPoint getList(int index) {
      return instance.getList(index);
    }
    /**
     * <code>repeated ReportTrackPoint list = 2;</code>
     */
    public Builder setList(
        int index, ReportTrackPoint value) {
      copyOnWrite();
      instance.setList(index, value);
      return this;
    }
    /**
     * <code>repeated ReportTrackPoint list = 2;</code>
     */
    public Builder setList(
        int index, ReportTrackPoint.Builder builderForValue) {
      copyOnWrite();
      instance.setList(index, builderForValue);
      return this;
    }
    /**
     * <code>repeated ReportTrackPoint list = 2;</code>
     */
    public Builder addList(ReportTrackPoint value) {
      copyOnWrite();
      instance.addList(value);
      return this;
    }
    /**
     * <code>repeated ReportTrackPoint list = 2;</code>
     */
    public Builder addList(
        int index, ReportTrackPoint value) {
      copyOnWrite();
      instance.addList(index, value);
      return this;
    }
    /**
     * <code>repeated ReportTrackPoint list = 2;</code>
     */
    public Builder addList(
        ReportTrackPoint.Builder builderForValue) {
      copyOnWrite();
      instance.addList(builderForValue);
      return this;
    }
    /**
     * <code>repeated ReportTrackPoint list = 2;</code>
     */
    public Builder addList(
        int index, ReportTrackPoint.Builder builderForValue) {
      copyOnWrite();
      instance.addList(index, builderForValue);
      return this;
    }
    /**
     * <code>repeated ReportTrackPoint list = 2;</code>
     */
    public Builder addAllList(
        Iterable<? extends ReportTrackPoint> values) {
      copyOnWrite();
      instance.addAllList(values);
      return this;
    }
    /**
     * <code>repeated ReportTrackPoint list = 2;</code>
     */
    public Builder clearList() {
      copyOnWrite();
      instance.clearList();
      return this;
    }
    /**
     * <code>repeated ReportTrackPoint list = 2;</code>
     */
    public Builder removeList(int index) {
      copyOnWrite();
      instance.removeList(index);
      return this;
    }

  }
  /**
   * Single dispatch point the lite runtime calls for creation, immutability, merging, parsing and
   * parser lookup; each case reads arg0 and arg1 as its own types.
   */
  @Override
  @SuppressWarnings("unchecked")
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new ReportTrackReq();
      }
      case IS_INITIALIZED: {
        // Any non-null result reports the message as initialized; neither field is required.
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        // Freezes the repeated field so later writes must copy it; the user field is an immutable
        // message and needs nothing.
        list_.makeImmutable();
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        Visitor visitor = (Visitor) arg0;
        ReportTrackReq other = (ReportTrackReq) arg1;
        // With the merge visitor, a user present in other is merged into ours (or taken when ours
        // is null), and other's entries are appended after ours.
        user_ = visitor.visitMessage(user_, other.user_);
        list_= visitor.visitList(list_, other.list_);
        if (visitor == MergeFromVisitor
            .INSTANCE) {
          bitField0_ |= other.bitField0_;
        }
        return this;
      }
      case MERGE_FROM_STREAM: {
        CodedInputStream input = (CodedInputStream) arg0;
        ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
        try {
          boolean done = false;
          while (!done) {
            // readTag returns 0 at the end of input, which ends the loop.
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              default: {
                // Fields this message does not know are skipped and not kept; skipField returns
                // false on an end-group tag, which also stops reading.
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
              // Tag 10 is field 1 with wire type 2 (length-delimited): 1 << 3 | 2 = 10.
              case 10: {
                UserId.Builder subBuilder = null;
                // If the user field occurs more than once, each later occurrence is merged into
                // the earlier value instead of replacing it.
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
              // Tag 18 is field 2 with wire type 2: 2 << 3 | 2 = 18; each occurrence appends one
              // entry.
              case 18: {
                if (!list_.isModifiable()) {
                  list_ =
                      GeneratedMessageLite.mutableCopy(list_);
                }
                list_.add(
                    input.readMessage(ReportTrackPoint.parser(), extensionRegistry));
                break;
              }
            }
          }
        } catch (InvalidProtocolBufferException e) {
           // dynamicMethod cannot throw checked exceptions, so parse errors leave wrapped in
           // RuntimeException, carrying the partly filled message through setUnfinishedMessage.
           throw new RuntimeException(e.setUnfinishedMessage(this));
        } catch (IOException e) {
           throw new RuntimeException(
               new InvalidProtocolBufferException(
                   e.getMessage()).setUnfinishedMessage(this));
        } finally {
        }
      }
      // MERGE_FROM_STREAM has no return of its own and falls into this case once reading ends.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking: the parser is created once, and PARSER being volatile lets other
        // threads see it fully built.
        if (PARSER == null) {    synchronized (ReportTrackReq.class) {
            if (PARSER == null) {
              PARSER = new DefaultInstanceBasedParser<ReportTrackReq>(
                  DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
    }
    // Reached only for a method value none of the cases above handles.
    throw new UnsupportedOperationException();
  }


  private static final ReportTrackReq DEFAULT_INSTANCE;
  static {
    ReportTrackReq defaultInstance = new ReportTrackReq();
    DEFAULT_INSTANCE = defaultInstance;
    // Freezing the default's list makes any write through it copy first, so the shared default
    // cannot be changed.
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static ReportTrackReq getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<ReportTrackReq> PARSER;

  public static Parser<ReportTrackReq> parser() {
    // Returns the parser that GET_PARSER creates lazily for this type.
    return DEFAULT_INSTANCE.getParserForType();
  }
}
