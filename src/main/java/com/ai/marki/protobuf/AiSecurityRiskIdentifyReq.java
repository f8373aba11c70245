/*
 * Holds a request message with an optional UserId and an ordered list of ImageBase entries, built
 * on the protobuf lite runtime. Callers cannot change a message directly: its private mutators are
 * reached only through Builder, whose methods call copyOnWrite before changing the wrapped
 * instance and then return the builder for chaining. writeTo and getSerializedSize emit field 1
 * and then every list element as field 2. The static parseFrom overloads pass DEFAULT_INSTANCE to
 * the runtime, which calls back into dynamicMethod to create instances, read fields from a stream,
 * merge messages and freeze the list.
 */
package com.ai.marki.protobuf;

import java.util.Objects;

public  final class AiSecurityRiskIdentifyReq extends
    com.google.protobuf.GeneratedMessageLite<
        AiSecurityRiskIdentifyReq, AiSecurityRiskIdentifyReq.Builder> implements
    // @@protoc_insertion_point(message_implements:AiSecurityRiskIdentifyReq)
    AiSecurityRiskIdentifyReqOrBuilder {
  /**
   * Starts with an empty protobuf list so that getImgListCount and the loops in writeTo and
   * getSerializedSize never meet a null list; user_ stays null, which hasUser reports as absent.
   */
  private AiSecurityRiskIdentifyReq() {
    imgList_ = emptyProtobufList();
  }
  /**
   * Presence bits; during a merge VISIT the other message's bits are OR'd into these.
   */
  private int bitField0_;
  public static final int USER_FIELD_NUMBER = 1;
  /**
   * Null means the field is absent: presence is tracked by nullness, not by bitField0_.
   */
  private UserId user_;
  /**
   * <code>optional .UserId user = 1;</code>
   */
  @java.lang.Override
  public boolean hasUser() {
    // A user set to the UserId default instance still counts as present, because only null means
    // absent.
    return user_ != null;
  }
  /**
   * <code>optional .UserId user = 1;</code>
   */
  @java.lang.Override
  public UserId getUser() {
    // Never returns null: an unset field reads as the shared UserId default instance, so callers
    // must use hasUser to tell unset from default.
    return user_ == null ? UserId.getDefaultInstance() : user_;
  }
  /**
   * <code>optional .UserId user = 1;</code>
   */
  private void setUser(UserId value) {
    // Rejects null up front with NullPointerException; clearUser is the way to unset the field.
    Objects.requireNonNull(value);
  user_ = value;
    
    }
  /**
   * <code>optional .UserId user = 1;</code>
   */
  private void setUser(
      UserId.Builder builderForValue) {
    // A null builder fails with NullPointerException when build is called on it.
    user_ = builderForValue.build();
  }
  /**
   * <code>optional .UserId user = 1;</code>
   */
  @SuppressWarnings("ReferenceEquality")
  private void mergeUser(UserId value) {
  // Merges only when a non-default user is already present. For example, if user_ already holds a
  // UserId and value sets only some fields, the result keeps the old fields that value leaves
  // unset. When user_ is null or is the default instance (compared by identity), value replaces it
  // without merging.
  if (user_ != null &&
        user_ != UserId.getDefaultInstance()) {
      user_ =
        UserId.newBuilder(user_).mergeFrom(value).buildPartial();
    } else {
      user_ = value;
    }
    
  }
  /**
   * <code>optional .UserId user = 1;</code>
   */
  private void clearUser() {  user_ = null;
    
  }

  /**
   * Wire field number of the repeated image list; MERGE_FROM_STREAM reads it under tag 18.
   */
  public static final int IMGLIST_FIELD_NUMBER = 2;
  /**
   * Can be an immutable list, either the shared empty list or one frozen by MAKE_IMMUTABLE, so
   * every mutator must go through ensureImgListIsMutable first.
   */
  private com.google.protobuf.Internal.ProtobufList<ImageBase> imgList_;
  /**
   * <code>repeated .ImageBase imgList = 2;</code>
   */
  @java.lang.Override
  public java.util.List<ImageBase> getImgListList() {
    // Returns the backing list itself; the Builder's version wraps it in an unmodifiable view.
    return imgList_;
  }
  /**
   * <code>repeated .ImageBase imgList = 2;</code>
   */
  public java.util.List<? extends ImageBaseOrBuilder>
      getImgListOrBuilderList() {
    return imgList_;
  }
  /**
   * <code>repeated .ImageBase imgList = 2;</code>
   */
  @java.lang.Override
  public int getImgListCount() {
    return imgList_.size();
  }
  /**
   * <code>repeated .ImageBase imgList = 2;</code>
   */
  @java.lang.Override
  public ImageBase getImgList(int index) {
    // Throws IndexOutOfBoundsException for any index outside 0 to count minus one.
    return imgList_.get(index);
  }
  /**
   * <code>repeated .ImageBase imgList = 2;</code>
   */
  public ImageBaseOrBuilder getImgListOrBuilder(
      int index) {
    return imgList_.get(index);
  }
  /**
   * Replaces a frozen list with a modifiable copy before the first write, so the shared empty list
   * and frozen lists are never changed in place; later writes reuse that copy.
   */
  private void ensureImgListIsMutable() {
    if (!imgList_.isModifiable()) {
      imgList_ =
          com.google.protobuf.GeneratedMessageLite.mutableCopy(imgList_);
     }
  }

  /**
   * <code>repeated .ImageBase imgList = 2;</code>
   */
  private void setImgList(
      int index, ImageBase value) {
    // The null check runs before the list is touched, so a rejected call leaves the list
    // unchanged.
    Objects.requireNonNull(value);
  ensureImgListIsMutable();
    // Replaces an existing element; index must already exist, whereas addImgList(index, value)
    // also accepts an index equal to the count and appends.
    imgList_.set(index, value);
  }
  /**
   * <code>repeated .ImageBase imgList = 2;</code>
   */
  private void setImgList(
      int index, ImageBase.Builder builderForValue) {
    ensureImgListIsMutable();
    imgList_.set(index, builderForValue.build());
  }
  /**
   * <code>repeated .ImageBase imgList = 2;</code>
   */
  private void addImgList(ImageBase value) {
    Objects.requireNonNull(value);
  ensureImgListIsMutable();
    imgList_.add(value);
  }
  /**
   * <code>repeated .ImageBase imgList = 2;</code>
   */
  private void addImgList(
      int index, ImageBase value) {
    Objects.requireNonNull(value);
  ensureImgListIsMutable();
    // Inserts before index and shifts later elements right; an index equal to the count appends.
    imgList_.add(index, value);
  }
  /**
   * <code>repeated .ImageBase imgList = 2;</code>
   */
  private void addImgList(
      ImageBase.Builder builderForValue) {
    ensureImgListIsMutable();
    imgList_.add(builderForValue.build());
  }
  /**
   * <code>repeated .ImageBase imgList = 2;</code>
   */
  private void addImgList(
      int index, ImageBase.Builder builderForValue) {
    ensureImgListIsMutable();
    imgList_.add(index, builderForValue.build());
  }
  /**
   * <code>repeated .ImageBase imgList = 2;</code>
   */
  private void addAllImgList(
      Iterable<? extends ImageBase> values) {
    ensureImgListIsMutable();
    // Appends the elements of values in iteration order after any existing entries.
    com.google.protobuf.AbstractMessageLite.addAll(
        values, imgList_);
  }
  /**
   * <code>repeated .ImageBase imgList = 2;</code>
   */
  private void clearImgList() {
    // Swaps in the empty list rather than clearing the current one, so a frozen list is never
    // modified.
    imgList_ = emptyProtobufList();
  }
  /**
   * <code>repeated .ImageBase imgList = 2;</code>
   */
  private void removeImgList(int index) {
    ensureImgListIsMutable();
    // Shifts the later elements left, so their indices drop by one.
    imgList_.remove(index);
  }

  @java.lang.Override
  public void writeTo(com.google.protobuf.CodedOutputStream output)
                      throws java.io.IOException {
    // Field 1 is written whenever user_ is non-null, even if it equals the default. Each list
    // element follows as its own field-2 record in list order, so an empty list writes nothing.
    if (user_ != null) {
      output.writeMessage(1, getUser());
    }
    for (int i = 0; i < imgList_.size(); i++) {
      output.writeMessage(2, imgList_.get(i));
    }
  }

  @java.lang.Override
  public int getSerializedSize() {
    // The size is cached in memoizedSerializedSize, where -1 means not yet computed; the first
    // call fills the cache and later calls reuse it.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    // Mirrors writeTo field by field so the count matches the bytes it emits; for example, one
    // user and two images sum three message sizes, each including its tag and length prefix.
    size = 0;
    if (user_ != null) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(1, getUser());
    }
    for (int i = 0; i < imgList_.size(); i++) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(2, imgList_.get(i));
    }
    memoizedSerializedSize = size;
    return size;
  }

  public static AiSecurityRiskIdentifyReq parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    // Every parseFrom overload gives DEFAULT_INSTANCE to the runtime, which creates a new instance
    // and fills it through MERGE_FROM_STREAM; malformed input surfaces as
    // InvalidProtocolBufferException.
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static AiSecurityRiskIdentifyReq parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static AiSecurityRiskIdentifyReq parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static AiSecurityRiskIdentifyReq parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static AiSecurityRiskIdentifyReq parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static AiSecurityRiskIdentifyReq parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  /**
   * Reads a length prefix and then one message of that length, so several messages can be read one
   * after another from the same stream.
   */
  public static AiSecurityRiskIdentifyReq parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static AiSecurityRiskIdentifyReq parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static AiSecurityRiskIdentifyReq parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static AiSecurityRiskIdentifyReq parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    // toBuilder on the default instance reaches NEW_BUILDER in dynamicMethod; the cast narrows the
    // library's builder type.
    return (Builder) DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(AiSecurityRiskIdentifyReq prototype) {
    // Starts from the default instance and merges prototype in, so the new builder holds
    // prototype's fields.
    return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * Protobuf type {@code AiSecurityRiskIdentifyReq}
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        AiSecurityRiskIdentifyReq, Builder> implements
      // @@protoc_insertion_point(builder_implements:AiSecurityRiskIdentifyReq)
      AiSecurityRiskIdentifyReqOrBuilder {
    // Construct using AiSecurityRiskIdentifyReq.newBuilder()
    private Builder() {
      // Wraps the default instance; copyOnWrite in each mutator swaps in a private mutable copy
      // before the first change, so the shared default is never written.
      super(DEFAULT_INSTANCE);
    }

    /**
     * <code>optional .UserId user = 1;</code>
     */
    @java.lang.Override
    public boolean hasUser() {
      return instance.hasUser();
    }
    /**
     * <code>optional .UserId user = 1;</code>
     */
    @java.lang.Override
    public UserId getUser() {
      return instance.getUser();
    }
    /**
     * <code>optional .UserId user = 1;</code>
     */
    public Builder setUser(UserId value) {
      // copyOnWrite must run before the instance mutator, otherwise the write could land on an
      // instance shared with a message that has already been built.
      copyOnWrite();
      instance.setUser(value);
      return this;
      }
    /**
     * <code>optional .UserId user = 1;</code>
     */
    public Builder setUser(
        UserId.Builder builderForValue) {
      copyOnWrite();
      instance.setUser(builderForValue);
      return this;
    }
    /**
     * <code>optional .UserId user = 1;</code>
     */
    public Builder mergeUser(UserId value) {
      copyOnWrite();
      instance.mergeUser(value);
      return this;
    }
    /**
     * <code>optional .UserId user = 1;</code>
     */
    public Builder clearUser() {  copyOnWrite();
      instance.clearUser();
      return this;
    }

    /**
     * <code>repeated .ImageBase imgList = 2;</code>
     */
    @java.lang.Override
    public java.util.List<ImageBase> getImgListList() {
      // The unmodifiable view stops callers from editing the list directly and so getting around
      // copyOnWrite.
      return java.util.Collections.unmodifiableList(
          instance.getImgListList());
    }
    /**
     * <code>repeated .ImageBase imgList = 2;</code>
     */
    @java.lang.Override
    public int getImgListCount() {
      return instance.getImgListCount();
    }/**
     * <code>repeated .ImageBase imgList = 2;</code>
     */
    @java.lang.Override
    public ImageBase getImgList(int index) {
      return instance.getImgList(index);
    }
    /**
     * <code>repeated .ImageBase imgList = 2;</code>
     */
    public Builder setImgList(
        int index, ImageBase value) {
      copyOnWrite();
      instance.setImgList(index, value);
      return this;
    }
    /**
     * <code>repeated .ImageBase imgList = 2;</code>
     */
    public Builder setImgList(
        int index, ImageBase.Builder builderForValue) {
      copyOnWrite();
      instance.setImgList(index, builderForValue);
      return this;
    }
    /**
     * <code>repeated .ImageBase imgList = 2;</code>
     */
    public Builder addImgList(ImageBase value) {
      copyOnWrite();
      instance.addImgList(value);
      return this;
    }
    /**
     * <code>repeated .ImageBase imgList = 2;</code>
     */
    public Builder addImgList(
        int index, ImageBase value) {
      copyOnWrite();
      instance.addImgList(index, value);
      return this;
    }
    /**
     * <code>repeated .ImageBase imgList = 2;</code>
     */
    public Builder addImgList(
        ImageBase.Builder builderForValue) {
      copyOnWrite();
      instance.addImgList(builderForValue);
      return this;
    }
    /**
     * <code>repeated .ImageBase imgList = 2;</code>
     */
    public Builder addImgList(
        int index, ImageBase.Builder builderForValue) {
      copyOnWrite();
      instance.addImgList(index, builderForValue);
      return this;
    }
    /**
     * <code>repeated .ImageBase imgList = 2;</code>
     */
    public Builder addAllImgList(
        Iterable<? extends ImageBase> values) {
      copyOnWrite();
      instance.addAllImgList(values);
      return this;
    }
    /**
     * <code>repeated .ImageBase imgList = 2;</code>
     */
    public Builder clearImgList() {  copyOnWrite();
      instance.clearImgList();
      return this;
    }
    /**
     * <code>repeated .ImageBase imgList = 2;</code>
     */
    public Builder removeImgList(int index) {      copyOnWrite();
      instance.removeImgList(index);
      return this;
    }

    // @@protoc_insertion_point(builder_scope:AiSecurityRiskIdentifyReq)
  }
  /**
   * The lite runtime calls this for per-type operations, chosen by method. Cases that break out of
   * the switch reach the final return of DEFAULT_INSTANCE, and any operation not listed throws
   * UnsupportedOperationException.
   */
  @java.lang.Override
  @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new AiSecurityRiskIdentifyReq();
      }
      case IS_INITIALIZED: {
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        // Only the list has per-instance mutable state to freeze here.
        imgList_.makeImmutable();
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        com.google.protobuf.GeneratedMessageLite.Visitor visitor =
            (com.google.protobuf.GeneratedMessageLite.Visitor) arg0;
        AiSecurityRiskIdentifyReq other = (AiSecurityRiskIdentifyReq) arg1;
        // Both fields pass through the visitor, which decides between merging and comparing;
        // presence bits are combined only when it is the merge visitor.
        user_ = visitor.visitMessage(user_, other.user_);
        imgList_ = visitor.visitList(imgList_, other.imgList_);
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
            // A tag is the field number times 8 plus the wire type: 10 is field 1 and 18 is field
            // 2, both length-delimited (type 2), and 0 marks the end of input.
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              case 10: {
                UserId.Builder subBuilder = null;
                // If user appears more than once in the stream, later occurrences merge into the
                // earlier one instead of replacing it: the old value is kept as a builder, the new
                // value is parsed, and it is merged on top.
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
                // Applies the same copy-before-write rule as ensureImgListIsMutable; each field-2
                // record appends one ImageBase, so stream order is kept.
                if (!imgList_.isModifiable()) {
                  imgList_ =
                      com.google.protobuf.GeneratedMessageLite.mutableCopy(imgList_);
                }
                imgList_.add(
                    input.readMessage(ImageBase.parser(), extensionRegistry));
                break;
              }
              default: {
                // Unknown fields are skipped and not kept; skipField returns false on an end-group
                // tag, which ends this message.
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
            }
          }
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          // Parse errors are wrapped in RuntimeException with the partly read message attached;
          // I/O errors are first turned into InvalidProtocolBufferException so both kinds carry
          // the partial message.
          throw new RuntimeException(e.setUnfinishedMessage(this));
        } catch (java.io.IOException e) {
          throw new RuntimeException(
              new com.google.protobuf.InvalidProtocolBufferException(
                  e.getMessage()).setUnfinishedMessage(this));
        }
        break;
      }
      case GET_DEFAULT_INSTANCE: {
        break;
      }
      case GET_PARSER: {
        // Double-checked lazy creation: the volatile PARSER is read once without the lock and
        // again inside it, so concurrent first calls create at most one parser.
        com.google.protobuf.Parser<AiSecurityRiskIdentifyReq> parser = PARSER;
        if (parser == null) {
          synchronized (AiSecurityRiskIdentifyReq.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<AiSecurityRiskIdentifyReq>(
                      DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
    }
    default:
      throw new UnsupportedOperationException();
    }
    return DEFAULT_INSTANCE;
  }


  // @@protoc_insertion_point(class_scope:AiSecurityRiskIdentifyReq)
  private static final AiSecurityRiskIdentifyReq DEFAULT_INSTANCE;
  static {
    // Built once at class load and then frozen; it backs unset-field reads, parsing and every new
    // Builder.
    DEFAULT_INSTANCE = new AiSecurityRiskIdentifyReq();
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static AiSecurityRiskIdentifyReq getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * Volatile, so a parser published inside the synchronized block in GET_PARSER is seen fully
   * built by threads that read it without the lock.
   */
  private static volatile com.google.protobuf.Parser<AiSecurityRiskIdentifyReq> PARSER;

  public static com.google.protobuf.Parser<AiSecurityRiskIdentifyReq> parser() {
    // getParserForType reaches GET_PARSER, which creates the shared parser on first use.
    return DEFAULT_INSTANCE.getParserForType();
  }
}
