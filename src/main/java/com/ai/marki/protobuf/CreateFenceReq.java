/*
 * Holds a protobuf-lite request message and converts it to and from the wire format. The message
 * has an optional UserId in field 1, an optional FenceInfo in field 2 and a repeated int64 list
 * mems in field 3. Reads go straight to the fields, while changes pass through the nested Builder,
 * which calls copyOnWrite and then the private mutators on its own instance. The library drives
 * building, merging, freezing and parsing through dynamicMethod, whose MERGE_FROM_STREAM case
 * decodes tags, while writeTo and getSerializedSize encode. The static DEFAULT_INSTANCE, frozen at
 * class load, seeds builders and parsers.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.CodedOutputStream;

import java.io.IOException;

public final class CreateFenceReq extends
    com.google.protobuf.GeneratedMessageLite<
        CreateFenceReq, CreateFenceReq.Builder> implements
    CreateFenceReqOrBuilder {
  private CreateFenceReq() {
    // Starts mems_ as the library's shared empty list, so ensureMemsIsMutable must copy it before
    // the first add or set.
    mems_ = emptyLongList();
  }
  /**
   * Combined with another message's bits in the VISIT case while merging; none of the accessors
   * here read it.
   */
  private int bitField0_;
  public static final int USER_FIELD_NUMBER = 1;
  private UserId user_;
  /**
   * <code>.UserId user = 1;</code>
   */
  public boolean hasUser() {
    // Presence is tracked by null alone, so an empty UserId that has been set still reports true.
    return user_ != null;
  }
  /**
   * <code>.UserId user = 1;</code>
   */
  public UserId getUser() {
    // Never returns null: an unset field reads as the shared default instance.
    return user_ == null ? UserId.getDefaultInstance() : user_;
  }
  /**
   * <code>.UserId user = 1;</code>
   */
  private void setUser(UserId value) {
    // Null is rejected here; clearUser is the way to unset the field.
    if (value == null) {
      throw new NullPointerException();
    }
    user_ = value;
    
  }
  /**
   * <code>.UserId user = 1;</code>
   */
  private void setUser(
      UserId.Builder builderForValue) {
    // Builds the nested builder at call time, so later edits to builderForValue do not reach this
    // field.
    user_ = builderForValue.build();
    
  }
  /**
   * <code>.UserId user = 1;</code>
   */
  private void mergeUser(UserId value) {
    // When a non-default value is already present, value's set fields are laid over it. For
    // example, if user_ has fields a and b and value sets only b, the result keeps a and takes b
    // from value. An unset or default user_ is simply replaced.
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

  public static final int FENCE_FIELD_NUMBER = 2;
  private FenceInfo fence_;
  /**
   * <code>.FenceInfo fence = 2;</code>
   */
  public boolean hasFence() {
    return fence_ != null;
  }
  /**
   * <code>.FenceInfo fence = 2;</code>
   */
  public FenceInfo getFence() {
    return fence_ == null ? FenceInfo.getDefaultInstance() : fence_;
  }
  /**
   * <code>.FenceInfo fence = 2;</code>
   */
  private void setFence(FenceInfo value) {
    if (value == null) {
      throw new NullPointerException();
    }
    fence_ = value;
    
  }
  /**
   * <code>.FenceInfo fence = 2;</code>
   */
  private void setFence(
      FenceInfo.Builder builderForValue) {
    fence_ = builderForValue.build();
    
  }
  /**
   * <code>.FenceInfo fence = 2;</code>
   */
  private void mergeFence(FenceInfo value) {
    // Same merge rule as mergeUser, applied to the fence.
    if (fence_ != null &&
        fence_ != FenceInfo.getDefaultInstance()) {
      fence_ =
        FenceInfo.newBuilder(fence_).mergeFrom(value).buildPartial();
    } else {
      fence_ = value;
    }
    
  }
  /**
   * <code>.FenceInfo fence = 2;</code>
   */
  private void clearFence() {  fence_ = null;
    
  }

  public static final int MEMS_FIELD_NUMBER = 3;
  /**
   * May be the immutable shared empty list or a list frozen by MAKE_IMMUTABLE, so each write goes
   * through ensureMemsIsMutable first.
   */
  private com.google.protobuf.Internal.LongList mems_;
  /**
   * <code>repeated int64 mems = 3;</code>
   */
  public java.util.List<Long>
      getMemsList() {
    // Returns the internal list itself; the Builder's getMemsList wraps it read-only.
    return mems_;
  }
  /**
   * <code>repeated int64 mems = 3;</code>
   */
  public int getMemsCount() {
    return mems_.size();
  }
  /**
   * <code>repeated int64 mems = 3;</code>
   */
  public long getMems(int index) {
    return mems_.getLong(index);
  }
  private void ensureMemsIsMutable() {
    // Replaces a frozen list with a modifiable copy, leaving the frozen one untouched for any
    // message that still shares it.
    if (!mems_.isModifiable()) {
      mems_ =
          com.google.protobuf.GeneratedMessageLite.mutableCopy(mems_);
     }
  }
  /**
   * <code>repeated int64 mems = 3;</code>
   */
  private void setMems(
      int index, long value) {
    ensureMemsIsMutable();
    mems_.setLong(index, value);
  }
  /**
   * <code>repeated int64 mems = 3;</code>
   */
  private void addMems(long value) {
    ensureMemsIsMutable();
    mems_.addLong(value);
  }
  /**
   * <code>repeated int64 mems = 3;</code>
   */
  private void addAllMems(
      Iterable<? extends Long> values) {
    ensureMemsIsMutable();
    // Appends the values in iteration order after any existing elements.
    AbstractMessageLite.addAll(
        values, mems_);
  }
  /**
   * <code>repeated int64 mems = 3;</code>
   */
  private void clearMems() {
    // Resets to the shared empty list instead of clearing in place, so no copy is made until the
    // next add.
    mems_ = emptyLongList();
  }

  @Override
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    // Computes and caches sizes first, since writeMessage writes each nested message's length
    // before its bytes.
    getSerializedSize();
    // Fields go out in number order; unset message fields are left out entirely.
    if (user_ != null) {
      output.writeMessage(1, getUser());
    }
    if (fence_ != null) {
      output.writeMessage(2, getFence());
    }
    // Each element is written unpacked with its own field-3 tag; MERGE_FROM_STREAM accepts this
    // form as well as the packed one.
    for (int i = 0; i < mems_.size(); i++) {
      output.writeInt64(3, mems_.getLong(i));
    }
  }

  @Override
  public int getSerializedSize() {
    // A value of -1 marks a size not yet computed; after the first pass the cached total is
    // returned.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (user_ != null) {
      size += CodedOutputStream
        .computeMessageSize(1, getUser());
    }
    if (fence_ != null) {
      size += CodedOutputStream
        .computeMessageSize(2, getFence());
    }
    {
      // Worked example: mems of 1 and 300 gives dataSize 1 + 2 = 3, then two tag bytes (24, field
      // 3 with varint type), so 5 is added. Any negative value takes 10 data bytes.
      int dataSize = 0;
      for (int i = 0; i < mems_.size(); i++) {
        dataSize += CodedOutputStream
          .computeInt64SizeNoTag(mems_.getLong(i));
      }
      size += dataSize;
      // one tag byte per unpacked element
      size += 1 * getMemsList().size();
    }
    memoizedSerializedSize = size;
    return size;
  }

  public static CreateFenceReq parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    // Each parse overload hands DEFAULT_INSTANCE to the library as the prototype for a fresh
    // instance, which is then filled through dynamicMethod.
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static CreateFenceReq parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static CreateFenceReq parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static CreateFenceReq parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static CreateFenceReq parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  public static CreateFenceReq parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static CreateFenceReq parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    // Reads a varint length prefix first and parses only that many bytes.
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static CreateFenceReq parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static CreateFenceReq parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  public static CreateFenceReq parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    // The frozen default is never edited, because the builder copies its instance before the first
    // change.
    return (Builder) DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(CreateFenceReq prototype) {
    // Starts from the default and merges prototype in, so the builder begins with prototype's set
    // fields and list values.
    return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * Protobuf type {@code CreateFenceReq}
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        CreateFenceReq, Builder> implements
      CreateFenceReqOrBuilder {
    // Construct using CreateFenceReq.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>.UserId user = 1;</code>
     */
    public boolean hasUser() {
      return instance.hasUser();
    }
    /**
     * <code>.UserId user = 1;</code>
     */
    public UserId getUser() {
      return instance.getUser();
    }
    /**
     * <code>.UserId user = 1;</code>
     */
    public Builder setUser(UserId value) {
      // copyOnWrite must run before the private mutator so a message already returned by build
      // keeps its values.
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
     * <code>.FenceInfo fence = 2;</code>
     */
    public boolean hasFence() {
      return instance.hasFence();
    }
    /**
     * <code>.FenceInfo fence = 2;</code>
     */
    public FenceInfo getFence() {
      return instance.getFence();
    }
    /**
     * <code>.FenceInfo fence = 2;</code>
     */
    public Builder setFence(FenceInfo value) {
      copyOnWrite();
      instance.setFence(value);
      return this;
    }
    /**
     * <code>.FenceInfo fence = 2;</code>
     */
    public Builder setFence(
        FenceInfo.Builder builderForValue) {
      copyOnWrite();
      instance.setFence(builderForValue);
      return this;
    }
    /**
     * <code>.FenceInfo fence = 2;</code>
     */
    public Builder mergeFence(FenceInfo value) {
      copyOnWrite();
      instance.mergeFence(value);
      return this;
    }
    /**
     * <code>.FenceInfo fence = 2;</code>
     */
    public Builder clearFence() {  copyOnWrite();
      instance.clearFence();
      return this;
    }

    /**
     * <code>repeated int64 mems = 3;</code>
     */
    public java.util.List<Long>
        getMemsList() {
      // Read-only view, so callers cannot bypass copyOnWrite by editing the list directly.
      return java.util.Collections.unmodifiableList(
          instance.getMemsList());
    }
    /**
     * <code>repeated int64 mems = 3;</code>
     */
    public int getMemsCount() {
      return instance.getMemsCount();
    }
    /**
     * <code>repeated int64 mems = 3;</code>
     */
    public long getMems(int index) {
      return instance.getMems(index);
    }
    /**
     * <code>repeated int64 mems = 3;</code>
     */
    public Builder setMems(
        int index, long value) {
      copyOnWrite();
      instance.setMems(index, value);
      return this;
    }
    /**
     * <code>repeated int64 mems = 3;</code>
     */
    public Builder addMems(long value) {
      copyOnWrite();
      instance.addMems(value);
      return this;
    }
    /**
     * <code>repeated int64 mems = 3;</code>
     */
    public Builder addAllMems(
        Iterable<? extends Long> values) {
      copyOnWrite();
      instance.addAllMems(values);
      return this;
    }
    /**
     * <code>repeated int64 mems = 3;</code>
     */
    public Builder clearMems() {
      copyOnWrite();
      instance.clearMems();
      return this;
    }
  }
  @Override
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    // The library calls this for each lifecycle step; arg0 and arg1 mean different things per
    // case, as the casts below show.
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new CreateFenceReq();
      }
      case IS_INITIALIZED: {
        // Answers with a non-null value without inspecting any field, as there are no required
        // fields to check.
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        // mems_ is the one container edited in place; the two message fields are only ever
        // replaced, never edited in place.
        mems_.makeImmutable();
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        Visitor visitor = (Visitor) arg0;
        CreateFenceReq other = (CreateFenceReq) arg1;
        // The visitor decides per field how other's value combines with this one.
        user_ = visitor.visitMessage(user_, other.user_);
        fence_ = visitor.visitMessage(fence_, other.fence_);
        mems_ = visitor.visitLongList(mems_, other.mems_);
        if (visitor == MergeFromVisitor
            .INSTANCE) {
          // Presence bits are unioned only for a merge, so a bit set on either side stays set.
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
            // A tag is field number times 8 plus wire type: 10 is field 1 length-delimited, 18 is
            // field 2, 24 is field 3 as one varint and 26 is field 3 packed.
            int tag = input.readTag();
            switch (tag) {
              // Tag 0 means end of input.
              case 0:
                done = true;
                break;
              default: {
                // Unknown fields are skipped and dropped; a false result from skipField also ends
                // this message.
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
              case 10: {
                UserId.Builder subBuilder = null;
                // A repeated field-1 record merges into the value read so far instead of replacing
                // it, so fields set by either record survive.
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
              case 18: {
                FenceInfo.Builder subBuilder = null;
                if (fence_ != null) {
                  subBuilder = fence_.toBuilder();
                }
                fence_ = input.readMessage(FenceInfo.parser(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(fence_);
                  fence_ = subBuilder.buildPartial();
                }

                break;
              }
              case 24: {
                // Copies a frozen list before the first append.
                if (!mems_.isModifiable()) {
                  mems_ =
                      com.google.protobuf.GeneratedMessageLite.mutableCopy(mems_);
                }
                mems_.addLong(input.readInt64());
                break;
              }
              case 26: {
                // Packed form is a byte length followed by back-to-back varints; pushLimit stops
                // reads at that length, so the loop ends at the record's end.
                int length = input.readRawVarint32();
                int limit = input.pushLimit(length);
                // Skips the copy when the packed record is empty.
                if (!mems_.isModifiable() &&
                    input.getBytesUntilLimit() > 0) {
                  mems_ =
                      com.google.protobuf.GeneratedMessageLite.mutableCopy(mems_);
                }
                while (input.getBytesUntilLimit() > 0) {
                  mems_.addLong(input.readInt64());
                }
                // Restores the outer limit so reading resumes with the next tag.
                input.popLimit(limit);
                break;
              }
            }
          }
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          // Attaches the partly filled message to the exception and wraps it unchecked, since
          // dynamicMethod declares no checked exceptions.
          throw new RuntimeException(e.setUnfinishedMessage(this));
        } catch (java.io.IOException e) {
          // Other I/O failures are first turned into the protobuf exception, so both paths carry
          // the partial message the same way.
          throw new RuntimeException(
              new com.google.protobuf.InvalidProtocolBufferException(
                  e.getMessage()).setUnfinishedMessage(this));
        }
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking on the volatile PARSER creates one shared parser and takes the
        // lock only while it is still null.
        if (PARSER == null) {    synchronized (CreateFenceReq.class) {
            if (PARSER == null) {
              PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
    }
    // Reached by any method value not handled above.
    throw new UnsupportedOperationException();
  }


  private static final CreateFenceReq DEFAULT_INSTANCE;
  static {
    CreateFenceReq defaultInstance = new CreateFenceReq();
    DEFAULT_INSTANCE = defaultInstance;
    // Freezes the default's list so shared uses cannot alter it.
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static CreateFenceReq getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<CreateFenceReq> PARSER;

  public static com.google.protobuf.Parser<CreateFenceReq> parser() {
    // Goes through GET_PARSER, creating the shared parser on first use.
    return DEFAULT_INSTANCE.getParserForType();
  }
}
