/*
 * Defines a protobuf-lite request message with three fields: a nested UserId (field 1) and two
 * UTF-8 strings (fields 2 and 3). Outside code cannot mutate a message; the Builder copies its
 * instance on first write and then calls the private setters on that copy. Serialization writes
 * only fields that are set, meaning a non-null user or a non-empty string, and the size is cached
 * after the first computation. The static parseFrom overloads pass DEFAULT_INSTANCE to the base
 * class, which reaches dynamicMethod; that single hook supplies new instances, builders, merging,
 * stream parsing, the default instance and the shared parser.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;

/**
 * Protobuf type {@code FacadeOcrReq}
 */
public  final class FacadeOcrReq extends
    GeneratedMessageLite<FacadeOcrReq, FacadeOcrReq.Builder> implements
    FacadeOcrReqOrBuilder {
  /**
   * The strings start as "" so they are never null; writeTo, getSerializedSize and VISIT call
   * isEmpty on them without a null check.
   */
  private FacadeOcrReq() {
    imgInfo_ = "";
    imgUrl_ = "";
  }
  public static final int USER_FIELD_NUMBER = 1;
  /**
   * Null means unset, which is how hasUser tells a missing user from one equal to the UserId
   * default.
   */
  private com.ai.marki.protobuf.UserId user_;
  /**
   * <pre>
   * 用户信息
   * </pre>
   *
   * <code>.UserId user = 1;</code>
   */
  @Override
  public boolean hasUser() {
    return user_ != null;
  }
  /**
   * <pre>
   * 用户信息
   * </pre>
   *
   * <code>.UserId user = 1;</code>
   */
  
  @Override
  public com.ai.marki.protobuf.UserId getUser() {
    // An unset user reads as UserId's default instance rather than null, so callers can chain
    // getters; only hasUser reveals whether it was set.
    return user_ == null ? com.ai.marki.protobuf.UserId.getDefaultInstance() : user_;
  }
  /**
   * <pre>
   * 用户信息
   * </pre>
   *
   * <code>.UserId user = 1;</code>
   */
  private void setUser(com.ai.marki.protobuf.UserId value) {
    // Null is rejected here; the field is unset only through clearUser.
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
   * <code>.UserId user = 1;</code>
   */
  @SuppressWarnings("unused")
  private void setUser(
      com.ai.marki.protobuf.UserId.Builder builderForValue) {
    // The builder is built at this call, so the stored value is the message as it stands now.
    user_ = builderForValue.build();
    
    }
  /**
   * <pre>
   * 用户信息
   * </pre>
   *
   * <code>.UserId user = 1;</code>
   */
  private void mergeUser(com.ai.marki.protobuf.UserId value) {
    // A user that is already set and not the shared default gets the incoming fields merged onto a
    // copy of it. buildPartial skips the initialization check. An unset or default user is simply
    // replaced by value.
    if (user_ != null &&
        user_ != com.ai.marki.protobuf.UserId.getDefaultInstance()) {
      user_ =
        com.ai.marki.protobuf.UserId.newBuilder(user_).mergeFrom(value).buildPartial();
    } else {
      user_ = value;
    }
    
  }
  /**
   * <pre>
   * 用户信息
   * </pre>
   *
   * <code>.UserId user = 1;</code>
   */
  private void clearUser() {  user_ = null;
    
  }

  /**
   * Field numbers feed the wire tags: tag = number << 3 | wire type, so field 2 as
   * length-delimited (type 2) gives 18.
   */
  public static final int IMGINFO_FIELD_NUMBER = 2;
  private String imgInfo_;
  /**
   * <pre>
   * 图片信息
   * </pre>
   *
   * <code>string imgInfo = 2;</code>
   */
  
  @Override
  public String getImgInfo() {
    return imgInfo_;
  }
  /**
   * <pre>
   * 图片信息
   * </pre>
   *
   * <code>string imgInfo = 2;</code>
   */
  
  @Override
  public ByteString
      getImgInfoBytes() {
    // Each call encodes a fresh ByteString from the String; nothing is cached.
    return ByteString.copyFromUtf8(imgInfo_);
  }
  /**
   * <pre>
   * 图片信息
   * </pre>
   *
   * <code>string imgInfo = 2;</code>
   */
  private void setImgInfo(
      String value) {
    if (value == null) {
    throw new NullPointerException();
  }

    imgInfo_ = value;
  }
  /**
   * <pre>
   * 图片信息
   * </pre>
   *
   * <code>string imgInfo = 2;</code>
   */
  private void setImgInfoBytes(
      ByteString value) {
    if (value == null) {
    throw new NullPointerException();
  }
  // Bytes that are not valid UTF-8 are refused before decoding, so the field never holds a lossy
  // decode of bad input.
  checkByteStringIsUtf8(value);
    imgInfo_ = value.toStringUtf8();
    
  }
  /**
   * <pre>
   * 图片信息
   * </pre>
   *
   * <code>string imgInfo = 2;</code>
   */
  private void clearImgInfo() {
    
    // The default instance's value is the "" set in the constructor.
    imgInfo_ = getDefaultInstance().getImgInfo();
  }

  /**
   * Field 3 as length-delimited gives tag 3 << 3 | 2 = 26.
   */
  public static final int IMGURL_FIELD_NUMBER = 3;
  private String imgUrl_;
  /**
   * <pre>
   * 图片URL
   * </pre>
   *
   * <code>string imgUrl = 3;</code>
   */
  
  @Override
  public String getImgUrl() {
    return imgUrl_;
  }
  /**
   * <pre>
   * 图片URL
   * </pre>
   *
   * <code>string imgUrl = 3;</code>
   */
  
  @Override
  public ByteString
      getImgUrlBytes() {
    return ByteString.copyFromUtf8(imgUrl_);
  }
  /**
   * <pre>
   * 图片URL
   * </pre>
   *
   * <code>string imgUrl = 3;</code>
   */
  private void setImgUrl(
      String value) {
    if (value == null) {
    throw new NullPointerException();
  }

    imgUrl_ = value;
  }
  /**
   * <pre>
   * 图片URL
   * </pre>
   *
   * <code>string imgUrl = 3;</code>
   */
  private void setImgUrlBytes(
      ByteString value) {
    if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
    imgUrl_ = value.toStringUtf8();
    
  }
  /**
   * <pre>
   * 图片URL
   * </pre>
   *
   * <code>string imgUrl = 3;</code>
   */
  private void clearImgUrl() {
    
    imgUrl_ = getDefaultInstance().getImgUrl();
  }

  /**
   * Fields go out in field-number order and only when set, so a message with an empty imgInfo and
   * imgUrl and no user writes zero bytes.
   */
  @Override
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    if (user_ != null) {
      output.writeMessage(1, getUser());
    }
    if (!imgInfo_.isEmpty()) {
      output.writeString(2, getImgInfo());
    }
    if (!imgUrl_.isEmpty()) {
      output.writeString(3, getImgUrl());
    }
  }

  @Override
  public int getSerializedSize() {
    // -1 marks the size as not yet computed; later calls return the cached value.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    // These conditions must match writeTo exactly, or the cached size would disagree with the
    // bytes written.
    if (user_ != null) {
      size += CodedOutputStream
        .computeMessageSize(1, getUser());
    }
    if (!imgInfo_.isEmpty()) {
      size += CodedOutputStream
        .computeStringSize(2, getImgInfo());
    }
    if (!imgUrl_.isEmpty()) {
      size += CodedOutputStream
        .computeStringSize(3, getImgUrl());
    }
    memoizedSerializedSize = size;
    return size;
  }

  /**
   * Every overload hands DEFAULT_INSTANCE to the base-class helper as the prototype; parsing ends
   * in dynamicMethod's MERGE_FROM_STREAM case.
   */
  public static FacadeOcrReq parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static FacadeOcrReq parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static FacadeOcrReq parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static FacadeOcrReq parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static FacadeOcrReq parseFrom(
      InputStream input)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  public static FacadeOcrReq parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  /**
   * The delimited variants first read a varint length prefix, then parse exactly that many bytes
   * as one message.
   */
  public static FacadeOcrReq parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static FacadeOcrReq parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static FacadeOcrReq parseFrom(
      CodedInputStream input)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  public static FacadeOcrReq parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    // toBuilder on the default instance produces a Builder via NEW_BUILDER; the cast narrows the
    // generic return type.
    return (Builder) DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(FacadeOcrReq prototype) {
    // Starting from the default and merging the prototype copies every field the prototype has
    // set.
    return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * Protobuf type {@code FacadeOcrReq}
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        FacadeOcrReq, Builder> implements
      FacadeOcrReqOrBuilder {
    // Construct using com.ai.marki.protobuf.FacadeOcrReq.newBuilder()
    private Builder() {
      // The builder starts by pointing at the shared default; copyOnWrite replaces it with a
      // mutable copy before the first change, so the default itself is never altered.
      super(DEFAULT_INSTANCE);
    }


    /**
     * <pre>
     * 用户信息
     * </pre>
     *
     * <code>.UserId user = 1;</code>
     */
    
    public com.ai.marki.protobuf.UserId getUser() {
      return instance.getUser();
    }
    /**
     * <pre>
     * 用户信息
     * </pre>
     *
     * <code>.UserId user = 1;</code>
     */
    public Builder setUser(com.ai.marki.protobuf.UserId value) {
      // Every mutator follows the same order: copy the instance if still shared, then call the
      // private setter on it, then return this for chaining.
      copyOnWrite();
      instance.setUser(value);
      return this;
      }
    /**
     * <pre>
     * 用户信息
     * </pre>
     *
     * <code>.UserId user = 1;</code>
     */
    public Builder setUser(
        com.ai.marki.protobuf.UserId.Builder builderForValue) {
      copyOnWrite();
      instance.setUser(builderForValue);
      return this;
    }
    /**
     * <pre>
     * 用户信息
     * </pre>
     *
     * <code>.UserId user = 1;</code>
     */
    public Builder mergeUser(com.ai.marki.protobuf.UserId value) {
      copyOnWrite();
      instance.mergeUser(value);
      return this;
    }
    /**
     * <pre>
     * 用户信息
     * </pre>
     *
     * <code>.UserId user = 1;</code>
     */
    public Builder clearUser() {  copyOnWrite();
      instance.clearUser();
      return this;
    }

    /**
     * <pre>
     * 用户信息
     * </pre>
     *
     * <code>.UserId user = 1;</code>
     */
    
    public boolean hasUser() {
      return instance.hasUser();
    }

    /**
     * <pre>
     * 图片信息
     * </pre>
     *
     * <code>string imgInfo = 2;</code>
     */
    
    public String getImgInfo() {
      return instance.getImgInfo();
    }
    /**
     * <pre>
     * 图片信息
     * </pre>
     *
     * <code>string imgInfo = 2;</code>
     */
    
    public ByteString
        getImgInfoBytes() {
      return instance.getImgInfoBytes();
    }
    /**
     * <pre>
     * 图片信息
     * </pre>
     *
     * <code>string imgInfo = 2;</code>
     */
    public Builder setImgInfo(
        String value) {
      copyOnWrite();
      instance.setImgInfo(value);
      return this;
    }
    /**
     * <pre>
     * 图片信息
     * </pre>
     *
     * <code>string imgInfo = 2;</code>
     */
    public Builder setImgInfoBytes(
        ByteString value) {
      copyOnWrite();
      instance.setImgInfoBytes(value);
      return this;
    }
    /**
     * <pre>
     * 图片信息
     * </pre>
     *
     * <code>string imgInfo = 2;</code>
     */
    public Builder clearImgInfo() {
      copyOnWrite();
      instance.clearImgInfo();
      return this;
    }

    /**
     * <pre>
     * 图片URL
     * </pre>
     *
     * <code>string imgUrl = 3;</code>
     */
    
    public String getImgUrl() {
      return instance.getImgUrl();
    }
    /**
     * <pre>
     * 图片URL
     * </pre>
     *
     * <code>string imgUrl = 3;</code>
     */
    
    public ByteString
        getImgUrlBytes() {
      return instance.getImgUrlBytes();
    }
    /**
     * <pre>
     * 图片URL
     * </pre>
     *
     * <code>string imgUrl = 3;</code>
     */
    public Builder setImgUrl(
        String value) {
      copyOnWrite();
      instance.setImgUrl(value);
      return this;
    }
    /**
     * <pre>
     * 图片URL
     * </pre>
     *
     * <code>string imgUrl = 3;</code>
     */
    public Builder setImgUrlBytes(
        ByteString value) {
      copyOnWrite();
      instance.setImgUrlBytes(value);
      return this;
    }
    /**
     * <pre>
     * 图片URL
     * </pre>
     *
     * <code>string imgUrl = 3;</code>
     */
    public Builder clearImgUrl() {
      copyOnWrite();
      instance.clearImgUrl();
      return this;
    }

  }
  @SuppressWarnings("unchecked")
  @Override
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    // Every case either returns a value or falls through; any method value without a case ends at
    // the exception below.
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        // Fresh mutable instances serve copyOnWrite and stream parsing.
        return new FacadeOcrReq();
      }
      case IS_INITIALIZED: {
        // A non-null result reports the message as initialized; there are no required fields to
        // check.
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        // No repeated or map fields exist, so there is nothing to freeze.
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      // The visitor decides per field how this and other combine; for strings the boolean flags
      // tell it whether each side counts as set, that is, non-empty.
      case VISIT: {
        Visitor visitor = (Visitor) arg0;
        FacadeOcrReq other = (FacadeOcrReq) arg1;
        user_= (com.ai.marki.protobuf.UserId) visitor.visitMessage(user_, other.user_);
        imgInfo_ = visitor.visitString(!imgInfo_.isEmpty(), imgInfo_,
            !other.imgInfo_.isEmpty(), other.imgInfo_);
        imgUrl_ = visitor.visitString(!imgUrl_.isEmpty(), imgUrl_,
            !other.imgUrl_.isEmpty(), other.imgUrl_);
        if (visitor == MergeFromVisitor
            .INSTANCE) {
        }
        return this;
      }
      case MERGE_FROM_STREAM: {
        // Parsing writes straight into this instance's fields, so values already present are
        // overwritten or merged rather than discarded.
        CodedInputStream input = (CodedInputStream) arg0;
        ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
        boolean done = false;
        try {
          while (!done) {
            // Tag 0 means the input is exhausted. Unknown tags are skipped, and skipField
            // returning false (an end-group tag) also stops the loop.
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              default: {
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
              // Tag 10 is field 1, length-delimited (1 << 3 | 2).
              case 10: {
                com.ai.marki.protobuf.UserId.Builder subBuilder = null;
                // When field 1 occurs more than once, later occurrences are merged into the
                // earlier user instead of replacing it.
                if (user_ != null) {
                  subBuilder = user_.toBuilder();
                }
                user_ = input.readMessage(com.ai.marki.protobuf.UserId.parser(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(user_);
                  user_ = subBuilder.buildPartial();
                }

                break;
              }
              case 18: {
                // Invalid UTF-8 makes this read throw, which the catch below wraps. If field 2
                // repeats, the last occurrence wins.
                String s = input.readStringRequireUtf8();

                imgInfo_ = s;
                break;
              }
              case 26: {
                String s = input.readStringRequireUtf8();

                imgUrl_ = s;
                break;
              }
            }
          }
        } catch (InvalidProtocolBufferException e) {
          // setUnfinishedMessage attaches the partly filled message to the exception before it is
          // wrapped in an unchecked one.
          throw new RuntimeException(e.setUnfinishedMessage(this));
        } catch (IOException e) {
          // Other I/O errors are converted to the protobuf exception type so both paths surface
          // the same way.
          throw new RuntimeException(
              new InvalidProtocolBufferException(
                  e.getMessage()).setUnfinishedMessage(this));
        } finally {
        }
      }
      // Also reached by fall-through when MERGE_FROM_STREAM's loop ends without error; the parsed
      // data is in this, not in the returned object.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking: the volatile field is read once into a local, and the lock is
        // taken only while no parser exists yet.
        com.google.protobuf.Parser<FacadeOcrReq> parser = PARSER;
        if (parser == null) {
          synchronized (FacadeOcrReq.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  PARSER = new DefaultInstanceBasedParser<FacadeOcrReq>(DEFAULT_INSTANCE);
            }
          }
        }
        return parser;
      }
    }
    throw new UnsupportedOperationException();
  }


  private static final FacadeOcrReq DEFAULT_INSTANCE;
  static {
     // The default instance is shared by getters, builders and parsers, so it is made immutable
     // right after construction.
     DEFAULT_INSTANCE = new FacadeOcrReq();
     DEFAULT_INSTANCE.makeImmutable();
  }

  public static FacadeOcrReq getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * volatile makes a parser assigned inside the lock visible to threads that read it without
   * locking.
   */
  private static volatile Parser<FacadeOcrReq> PARSER;

  public static Parser<FacadeOcrReq> parser() {
    // getParserForType goes through dynamicMethod's GET_PARSER case, so this returns the same
    // lazily created parser.
    return DEFAULT_INSTANCE.getParserForType();
  }
}
