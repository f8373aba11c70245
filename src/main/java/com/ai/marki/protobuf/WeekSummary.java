/*
 * Holds a weekly summary message with a nested user record and three 32-bit counts, numbered 1 to
 * 4, and converts it to and from the protobuf wire format. Reads go through public getters, while
 * changes go only through the nested Builder, which copies the wrapped instance before calling the
 * private setters. Serialization writes the user only when present and each count only when
 * non-zero, and it caches the byte size. Parsing runs through the stream case of dynamicMethod,
 * and every static parse overload starts from the shared immutable default instance.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;

import java.io.IOException;

/**
 * Instances are built by the Builder or by parsing, never with new from outside, because the
 * constructor is private.
 */
public final class WeekSummary extends
    GeneratedMessageLite<WeekSummary, WeekSummary.Builder> implements
        WeekSummaryOrBuilder {
  /**
   * <pre>
   * 用户信息
   * </pre>
   *
   * <code>MomUserInfo user = 1;</code>
   */
  public static final int USER_FIELD_NUMBER = 1;
  /**
   * A null value means the field is absent; getUser then hands out the MomUserInfo default
   * instance, so callers must use hasUser to tell an absent user from an empty one.
   */
  private MomUserInfo user_;
  /**
   * <pre>
   * 创建图片个数
   * </pre>
   *
   * <code>int32 photoNum = 2;</code>
   */
  public static final int PHOTONUM_FIELD_NUMBER = 2;
  /**
   * Zero is both the initial value and the value left out of the output, so a count explicitly set
   * to 0 and one never set look the same after a round trip.
   */
  private int photoNum_;
  /**
   * <pre>
   * 收到点赞个数
   * </pre>
   *
   * <code>int32 favNum = 3;</code>
   */
  public static final int FAVNUM_FIELD_NUMBER = 3;
  private int favNum_;
  /**
   * <pre>
   * 收到评论个数
   * </pre>
   *
   * <code>int32 commentNum = 4;</code>
   */
  public static final int COMMENTNUM_FIELD_NUMBER = 4;
  private int commentNum_;

  private WeekSummary() {
  }

  /**
   * <pre>
   * 用户信息
   * </pre>
   *
   * <code>MomUserInfo user = 1;</code>
   */
  @Override
  public boolean hasUser() {
    // Only the message field has a presence test; the int fields have none, since zero counts as
    // unset.
    return user_ != null;
  }

  /**
   * <pre>
   * 用户信息
   * </pre>
   *
   * <code>MomUserInfo user = 1;</code>
   */
  @Override
  public com.ai.marki.protobuf.MomUserInfo getUser() {
    return user_ == null ? com.ai.marki.protobuf.MomUserInfo.getDefaultInstance() : user_;
  }

  /**
   * <pre>
   * 用户信息
   * </pre>
   *
   * <code>MomUserInfo user = 1;</code>
   */
  private void setUser(com.ai.marki.protobuf.MomUserInfo value) {
    // Null is rejected here, so clearUser is the only way to remove the user.
    if (value == null) {
      throw new NullPointerException();
    }
    user_ = value;

  }

  /**
   * <pre>
   * 用户信息
   * </pre>
   *
   * <code>MomUserInfo user = 1;</code>
   */
  private void setUser(com.ai.marki.protobuf.MomUserInfo.Builder builderForValue) {
    // Stores the message built from the given builder at call time, not the builder itself.
    user_ = builderForValue.build();

  }

  /**
   * <pre>
   * 用户信息
   * </pre>
   *
   * <code>MomUserInfo user = 1;</code>
   */
  @SuppressWarnings({"ReferenceEquality"})
  private void mergeUser(com.ai.marki.protobuf.MomUserInfo value) {
    // If a real user is already stored, the incoming fields are merged on top of it, so set fields
    // in value win and unset ones keep the old data. If the slot is empty or holds the shared
    // default instance, compared by reference, value simply replaces it.
    if (user_ != null &&
        user_ != com.ai.marki.protobuf.MomUserInfo.getDefaultInstance()) {
      user_ =
          com.ai.marki.protobuf.MomUserInfo.newBuilder(user_).mergeFrom(value).buildPartial();
    } else {
      user_ = value;
    }

  }

  /**
   * <pre>
   * 用户信息
   * </pre>
   *
   * <code>MomUserInfo user = 1;</code>
   */
  private void clearUser() {
    user_ = null;

  }

  /**
   * <pre>
   * 创建图片个数
   * </pre>
   *
   * <code>int32 photoNum = 2;</code>
   */
  @Override
  public int getPhotoNum() {
    return photoNum_;
  }

  /**
   * <pre>
   * 创建图片个数
   * </pre>
   *
   * <code>int32 photoNum = 2;</code>
   */
  private void setPhotoNum(int value) {

    // Any int is accepted, including negatives, which cost more on the wire.
    photoNum_ = value;
  }

  /**
   * <pre>
   * 创建图片个数
   * </pre>
   *
   * <code>int32 photoNum = 2;</code>
   */
  private void clearPhotoNum() {

    // Resetting to 0 is enough to drop the field from writeTo and getSerializedSize.
    photoNum_ = 0;
  }

  /**
   * <pre>
   * 收到点赞个数
   * </pre>
   *
   * <code>int32 favNum = 3;</code>
   */
  @Override
  public int getFavNum() {
    return favNum_;
  }

  /**
   * <pre>
   * 收到点赞个数
   * </pre>
   *
   * <code>int32 favNum = 3;</code>
   */
  private void setFavNum(int value) {

    favNum_ = value;
  }

  /**
   * <pre>
   * 收到点赞个数
   * </pre>
   *
   * <code>int32 favNum = 3;</code>
   */
  private void clearFavNum() {

    favNum_ = 0;
  }

  /**
   * <pre>
   * 收到评论个数
   * </pre>
   *
   * <code>int32 commentNum = 4;</code>
   */
  @Override
  public int getCommentNum() {
    return commentNum_;
  }

  /**
   * <pre>
   * 收到评论个数
   * </pre>
   *
   * <code>int32 commentNum = 4;</code>
   */
  private void setCommentNum(int value) {

    commentNum_ = value;
  }

  /**
   * <pre>
   * 收到评论个数
   * </pre>
   *
   * <code>int32 commentNum = 4;</code>
   */
  private void clearCommentNum() {

    commentNum_ = 0;
  }

  @Override
  public void writeTo(CodedOutputStream output) throws IOException {
    // Fields are written in ascending field-number order, and each guard here must match the
    // matching guard in getSerializedSize, or the cached size would disagree with the bytes
    // written.
    if (user_ != null) {
      output.writeMessage(1, getUser());
    }
    // For example, photoNum_ = 5 writes one tag byte and one value byte, and a negative value
    // takes ten value bytes.
    if (photoNum_ != 0) {
      output.writeInt32(2, photoNum_);
    }
    if (favNum_ != 0) {
      output.writeInt32(3, favNum_);
    }
    if (commentNum_ != 0) {
      output.writeInt32(4, commentNum_);
    }
  }

  @Override
  public int getSerializedSize() {
    // A value of -1 means the size has not been computed yet; any other value is returned without
    // recomputing.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    // Example: user absent, photoNum 5, favNum 0, commentNum 300 gives 2 bytes plus 0 plus 3 (one
    // tag byte and two varint bytes), so the size is 5.
    size = 0;
    if (user_ != null) {
      size += CodedOutputStream.computeMessageSize(1, getUser());
    }
    if (photoNum_ != 0) {
      size += CodedOutputStream.computeInt32Size(2, photoNum_);
    }
    if (favNum_ != 0) {
      size += CodedOutputStream.computeInt32Size(3, favNum_);
    }
    if (commentNum_ != 0) {
      size += CodedOutputStream.computeInt32Size(4, commentNum_);
    }
    // The cache relies on the instance no longer changing, which the Builder's copy-on-write
    // ensures for messages already handed out.
    memoizedSerializedSize = size;
    return size;
  }

  /**
   * Every parseFrom overload hands the shared default instance to the base class as a template;
   * malformed data raises InvalidProtocolBufferException.
   */
  public static WeekSummary parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }

  public static WeekSummary parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static WeekSummary parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }

  public static WeekSummary parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static WeekSummary parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }

  public static WeekSummary parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  /**
   * Reads a varint length prefix first and then exactly that many bytes, so several messages can
   * share one stream.
   */
  public static WeekSummary parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }

  public static WeekSummary parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static WeekSummary parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }

  public static WeekSummary parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    // Starts from an empty message with no user and all counts 0.
    return (Builder) DEFAULT_INSTANCE.toBuilder();
  }

  public static Builder newBuilder(WeekSummary prototype) {
    // Copies the fields of prototype into a fresh builder by a merge over the empty default, so an
    // absent user in prototype stays absent.
    return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * Wraps one mutable message instance; each mutator copies it first, so messages already built
   * from this builder keep their values.
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
          WeekSummary, Builder> implements
      WeekSummaryOrBuilder {
    // Construct using com.ai.marki.protobuf.WeekSummary.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <pre>
     * 用户信息
     * </pre>
     *
     * <code>MomUserInfo user = 1;</code>
     */
    @Override
    public boolean hasUser() {
      return instance.hasUser();
    }

    /**
     * <pre>
     * 用户信息
     * </pre>
     *
     * <code>MomUserInfo user = 1;</code>
     */
    @Override
    public com.ai.marki.protobuf.MomUserInfo getUser() {
      return instance.getUser();
    }

    /**
     * <pre>
     * 用户信息
     * </pre>
     *
     * <code>MomUserInfo user = 1;</code>
     */
    public Builder setUser(com.ai.marki.protobuf.MomUserInfo value) {
      // The copy must happen before the write, or a message returned by an earlier build() would
      // change too.
      copyOnWrite();
      instance.setUser(value);
      return this;
    }

    /**
     * <pre>
     * 用户信息
     * </pre>
     *
     * <code>MomUserInfo user = 1;</code>
     */
    public Builder setUser(
        com.ai.marki.protobuf.MomUserInfo.Builder builderForValue) {
      copyOnWrite();
      instance.setUser(builderForValue);
      return this;
    }

    /**
     * <pre>
     * 用户信息
     * </pre>
     *
     * <code>MomUserInfo user = 1;</code>
     */
    public Builder mergeUser(com.ai.marki.protobuf.MomUserInfo value) {
      copyOnWrite();
      instance.mergeUser(value);
      return this;
    }

    /**
     * <pre>
     * 用户信息
     * </pre>
     *
     * <code>MomUserInfo user = 1;</code>
     */
    public Builder clearUser() {
      copyOnWrite();
      instance.clearUser();
      return this;
    }

    /**
     * <pre>
     * 创建图片个数
     * </pre>
     *
     * <code>int32 photoNum = 2;</code>
     */
    @Override
    public int getPhotoNum() {
      return instance.getPhotoNum();
    }

    /**
     * <pre>
     * 创建图片个数
     * </pre>
     *
     * <code>int32 photoNum = 2;</code>
     */
    public Builder setPhotoNum(int value) {
      copyOnWrite();
      instance.setPhotoNum(value);
      return this;
    }

    /**
     * <pre>
     * 创建图片个数
     * </pre>
     *
     * <code>int32 photoNum = 2;</code>
     */
    public Builder clearPhotoNum() {
      copyOnWrite();
      instance.clearPhotoNum();
      return this;
    }

    /**
     * <pre>
     * 收到点赞个数
     * </pre>
     *
     * <code>int32 favNum = 3;</code>
     */
    @Override
    public int getFavNum() {
      return instance.getFavNum();
    }

    /**
     * <pre>
     * 收到点赞个数
     * </pre>
     *
     * <code>int32 favNum = 3;</code>
     */
    public Builder setFavNum(int value) {
      copyOnWrite();
      instance.setFavNum(value);
      return this;
    }

    /**
     * <pre>
     * 收到点赞个数
     * </pre>
     *
     * <code>int32 favNum = 3;</code>
     */
    public Builder clearFavNum() {
      copyOnWrite();
      instance.clearFavNum();
      return this;
    }

    /**
     * <pre>
     * 收到评论个数
     * </pre>
     *
     * <code>int32 commentNum = 4;</code>
     */
    @Override
    public int getCommentNum() {
      return instance.getCommentNum();
    }

    /**
     * <pre>
     * 收到评论个数
     * </pre>
     *
     * <code>int32 commentNum = 4;</code>
     */
    public Builder setCommentNum(int value) {
      copyOnWrite();
      instance.setCommentNum(value);
      return this;
    }

    /**
     * <pre>
     * 收到评论个数
     * </pre>
     *
     * <code>int32 commentNum = 4;</code>
     */
    public Builder clearCommentNum() {
      copyOnWrite();
      instance.clearCommentNum();
      return this;
    }

  }

  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    // Single entry point the base class calls for creation, merging, parsing and parser lookup;
    // any operation not listed throws UnsupportedOperationException.
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new WeekSummary();
      }
      case IS_INITIALIZED: {
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        // No extra freezing work is done for this message.
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        // Applies a visitor field by field against other; each int is passed with a flag that is
        // true only when non-zero, so zero is treated as unset during a merge.
        Visitor visitor = (Visitor) arg0;
        WeekSummary other = (WeekSummary) arg1;
        user_ = visitor.visitMessage(user_, other.user_);
        photoNum_ = visitor.visitInt(photoNum_ != 0, photoNum_,
            other.photoNum_ != 0, other.photoNum_);
        favNum_ = visitor.visitInt(favNum_ != 0, favNum_,
            other.favNum_ != 0, other.favNum_);
        commentNum_ = visitor.visitInt(commentNum_ != 0, commentNum_,
            other.commentNum_ != 0, other.commentNum_);
        if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor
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
          // Reads tag after tag until the end of input or an end-group tag stops the loop.
          while (!done) {
            int tag = input.readTag();
            switch (tag) {
              // Tag 0 is returned at the end of the input.
              case 0:
                done = true;
                break;
              default: {
                // Unknown field numbers are skipped, so newer senders with extra fields can still
                // be read; skipField returns false on an end-group tag.
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
              // Tag 10 is field 1 with length-delimited wire type, (1 << 3) | 2.
              case 10: {
                com.ai.marki.protobuf.MomUserInfo.Builder subBuilder = null;
                // If the user field appears twice in the input, the second copy is merged into the
                // first instead of replacing it.
                if (user_ != null) {
                  subBuilder = user_.toBuilder();
                }
                user_ = input.readMessage(com.ai.marki.protobuf.MomUserInfo.parser(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(user_);
                  user_ = subBuilder.buildPartial();
                }

                break;
              }
              // Tags 16, 24 and 32 are fields 2, 3 and 4 as varints, for example (2 << 3) | 0 =
              // 16; a repeated scalar keeps the last value read.
              case 16: {

                photoNum_ = input.readInt32();
                break;
              }
              case 24: {

                favNum_ = input.readInt32();
                break;
              }
              case 32: {

                commentNum_ = input.readInt32();
                break;
              }
            }
          }
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          // Both error paths attach the partly filled message to the exception and rethrow it
          // unchecked, since dynamicMethod declares no checked exceptions.
          throw new RuntimeException(e.setUnfinishedMessage(this));
        } catch (java.io.IOException e) {
          throw new RuntimeException(
              new com.google.protobuf.InvalidProtocolBufferException(
                  e.getMessage()).setUnfinishedMessage(this));
        } finally {
        }
      }
      // Also reached by falling through from the stream case once its loop ends, which then
      // returns the default instance.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking on the volatile field creates at most one parser even when
        // threads race.
        if (PARSER == null) {
          synchronized (WeekSummary.class) {
            if (PARSER == null) {
              PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
    }
    throw new UnsupportedOperationException();
  }

  private static final WeekSummary DEFAULT_INSTANCE;

  static {
    // The shared empty message is frozen at class load and used as the template for builders and
    // parsers.
    DEFAULT_INSTANCE = new WeekSummary();
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static WeekSummary getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<WeekSummary> PARSER;

  /**
   * Returns the lazily created parser from the GET_PARSER case.
   */
  public static com.google.protobuf.Parser<WeekSummary> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
