/*
 * Carries two optional nested messages, a UserId as field 1 and an ImgInfo as field 2, and
 * converts them to and from the protobuf wire format. The fields are held in private members that
 * change only through private setters. The public Builder wraps a mutable instance and calls
 * copyOnWrite before each of those setters. writeTo and getSerializedSize include only fields that
 * are set. Parsing reads tags 10 and 18 into the fields, merging repeated occurrences, and
 * discards all other tags.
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

public final class ImageDefinitionEnhanceReq extends
    GeneratedMessageLite<
        ImageDefinitionEnhanceReq, ImageDefinitionEnhanceReq.Builder> implements
    ImageDefinitionEnhanceReqOrBuilder {
  private ImageDefinitionEnhanceReq() {

  }
  /**
   * Wire number of the user field; the same 1 appears in writeTo, getSerializedSize and the parse
   * tag 10.
   */
  public static final int USER_FIELD_NUMBER = 1;
  /**
   * Null means unset; hasUser checks for null, and getUser returns the UserId default instance in
   * its place, so getUser never returns null.
   */
  private UserId user_;
  @Override
  public boolean hasUser() {
    return user_ != null;
  }
  @Override
  public UserId getUser() {
    return user_ == null ? UserId.getDefaultInstance() : user_;
  }
  /**
   * Rejects null with a NullPointerException; clearUser is how the field is unset.
   */
  private void setUser(UserId value) {
    if (value == null) {
      throw new NullPointerException();
    }
    user_ = value;
    
    }
  private void setUser(
      UserId.Builder builderForValue) {
    user_ = builderForValue.build();
    
  }
  /**
   * If user_ is unset or is the shared default instance, value replaces it outright. Otherwise
   * value is merged on top of a builder copy of user_, and buildPartial returns the result without
   * an initialization check.
   */
  private void mergeUser(UserId value) {
    if (user_ != null &&
        user_ != UserId.getDefaultInstance()) {
      user_ =
        UserId.newBuilder(user_).mergeFrom(value).buildPartial();
    } else {
      user_ = value;
    }
    
  }
  /**
   * Sets null rather than the default instance, so hasUser turns false and field 1 is left out of
   * the encoding.
   */
  private void clearUser() {  user_ = null;
    
  }

  /**
   * Wire number of imgInfo_; its tag byte on the wire is (2 << 3) | 2 = 18, where 2 is the
   * length-delimited wire type.
   */
  public static final int IMGINFO_FIELD_NUMBER = 2;
  /**
   * Null when unset; getImgInfo falls back to the ImgInfo default instance, the same way getUser
   * does.
   */
  private ImgInfo imgInfo_;
  @Override
  public boolean hasImgInfo() {
    return imgInfo_ != null;
  }
  @Override
  public ImgInfo getImgInfo() {
    return imgInfo_ == null ? ImgInfo.getDefaultInstance() : imgInfo_;
  }
  /**
   * Null is refused here as well; use clearImgInfo to unset the field.
   */
  private void setImgInfo(ImgInfo value) {
    if (value == null) {
      throw new NullPointerException();
    }
    imgInfo_ = value;
    
    }
  private void setImgInfo(
      ImgInfo.Builder builderForValue) {
    imgInfo_ = builderForValue.build();
    
  }
  /**
   * Same rule as mergeUser: replace when unset or default, otherwise merge value into a copy of
   * the current ImgInfo.
   */
  private void mergeImgInfo(ImgInfo value) {
    if (imgInfo_ != null &&
        imgInfo_ != ImgInfo.getDefaultInstance()) {
      imgInfo_ =
        ImgInfo.newBuilder(imgInfo_).mergeFrom(value).buildPartial();
    } else {
      imgInfo_ = value;
    }
    
  }
  /**
   * Resetting to null makes hasImgInfo false and drops field 2 from the output.
   */
  private void clearImgInfo() {  imgInfo_ = null;
    
  }

  @Override
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    // Fields are written in ascending number order and only when non-null, so a request with
    // neither field set encodes to zero bytes.
    if (user_ != null) {
      output.writeMessage(1, getUser());
    }
    if (imgInfo_ != null) {
      output.writeMessage(2, getImgInfo());
    }
  }

  @Override
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    // -1 means the size has not been computed; otherwise the cached value is returned without
    // walking the fields.
    if (size != -1) return size;

    size = 0;
    if (user_ != null) {
      // computeMessageSize counts the tag, the length varint and the nested bytes. For example, a
      // 5-byte UserId under field 1 adds 1 + 1 + 5 = 7 bytes.
      size += CodedOutputStream
        .computeMessageSize(1, getUser());
    }
    if (imgInfo_ != null) {
      size += CodedOutputStream
        .computeMessageSize(2, getImgInfo());
    }
    memoizedSerializedSize = size;
    return size;
  }

  public static ImageDefinitionEnhanceReq parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static ImageDefinitionEnhanceReq parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ImageDefinitionEnhanceReq parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static ImageDefinitionEnhanceReq parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ImageDefinitionEnhanceReq parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static ImageDefinitionEnhanceReq parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  /**
   * Reads a varint length prefix and then that many message bytes; the base method returns null if
   * the stream is already at its end.
   */
  public static ImageDefinitionEnhanceReq parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static ImageDefinitionEnhanceReq parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static ImageDefinitionEnhanceReq parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static ImageDefinitionEnhanceReq parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    // toBuilder on the default instance goes through NEW_BUILDER; the cast narrows the base
    // builder type to this Builder.
    return (Builder) DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(ImageDefinitionEnhanceReq prototype) {
    // Merges the prototype into a fresh builder through the VISIT case, which takes over each
    // field the prototype has set.
    return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
        ImageDefinitionEnhanceReq, Builder> implements
      ImageDefinitionEnhanceReqOrBuilder {
    // Construct using com.ai.marki.protobuf.ImageDefinitionEnhanceReq.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }

    /**
     * Builder reads go straight to the builder's current instance, without copying.
     */
    @Override
    public boolean hasUser() {
      return instance.hasUser();
    }
    @Override
    public UserId getUser() {
      return instance.getUser();
    }
    /**
     * copyOnWrite runs before the private setter, so a message already returned by build() is not
     * changed by this builder.
     */
    public Builder setUser(UserId value) {
      copyOnWrite();
      instance.setUser(value);
      return this;
      }
    public Builder setUser(
        UserId.Builder builderForValue) {
      copyOnWrite();
      instance.setUser(builderForValue);
      return this;
    }
    /**
     * Follows the same merge-or-replace rule as the private mergeUser, after copyOnWrite.
     */
    public Builder mergeUser(UserId value) {
      copyOnWrite();
      instance.mergeUser(value);
      return this;
    }
    /**
     * Copies first, then clears, so hasUser on this builder returns false afterward.
     */
    public Builder clearUser() {  copyOnWrite();
      instance.clearUser();
      return this;
    }

    @Override
    public boolean hasImgInfo() {
      return instance.hasImgInfo();
    }
    @Override
    public ImgInfo getImgInfo() {
      return instance.getImgInfo();
    }
    /**
     * A null value still throws the NullPointerException from the private setter, after
     * copyOnWrite has run.
     */
    public Builder setImgInfo(ImgInfo value) {
      copyOnWrite();
      instance.setImgInfo(value);
      return this;
      }
    public Builder setImgInfo(
        ImgInfo.Builder builderForValue) {
      copyOnWrite();
      instance.setImgInfo(builderForValue);
      return this;
    }
    /**
     * Merges into the current ImgInfo only when it is set and is not the default instance;
     * otherwise value replaces it.
     */
    public Builder mergeImgInfo(ImgInfo value) {
      copyOnWrite();
      instance.mergeImgInfo(value);
      return this;
    }
    public Builder clearImgInfo() {  copyOnWrite();
      instance.clearImgInfo();
      return this;
    }

  }
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    // The base class drives construction, parsing, merging and parser lookup through this switch;
    // a method not listed here gets UnsupportedOperationException.
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new ImageDefinitionEnhanceReq();
      }
      // A non-null result counts as initialized; this case checks neither nested message.
      case IS_INITIALIZED: {
        return DEFAULT_INSTANCE;
      }
      // The two fields are plain message references, so nothing is frozen here.
      case MAKE_IMMUTABLE: {

        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      // The visitor gets this value and other's value for each field. With the merge visitor, an
      // unset side takes the other side's value, and two set values are merged.
      case VISIT: {
        Visitor visitor = (Visitor) arg0;
        ImageDefinitionEnhanceReq other = (ImageDefinitionEnhanceReq) arg1;
        user_ = visitor.visitMessage(user_, other.user_);
        imgInfo_ = visitor.visitMessage(imgInfo_, other.imgInfo_);
        if (visitor == MergeFromVisitor
            .INSTANCE) {
        }
        return this;
      }
      case MERGE_FROM_STREAM: {
        CodedInputStream input =
            (CodedInputStream) arg0;
        ExtensionRegistryLite extensionRegistry =
            (ExtensionRegistryLite) arg1;
        try {
          boolean done = false;
          while (!done) {
            // Each tag packs the field number and wire type as (number << 3) | type; readTag
            // returns 0 at the end of input.
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              // Any tag other than 10 and 18 is skipped and dropped; where this default sits among
              // the cases does not change which case matches.
              default: {
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
              // Tag 10 is (1 << 3) | 2, field 1 as length-delimited. If user_ already holds a
              // value, the newly read one is merged into it instead of replacing it, so two
              // occurrences on the wire combine.
              case 10: {
                UserId.Builder subBuilder = null;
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
              // Tag 18 is field 2, handled with the same merge-on-repeat logic as tag 10.
              case 18: {
                ImgInfo.Builder subBuilder = null;
                if (imgInfo_ != null) {
                  subBuilder = imgInfo_.toBuilder();
                }
                imgInfo_ = input.readMessage(ImgInfo.parser(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(imgInfo_);
                  imgInfo_ = subBuilder.buildPartial();
                }

                break;
              }
            }
          }
        } catch (InvalidProtocolBufferException e) {
          // Wrapped in a RuntimeException so the checked error can pass through dynamicMethod,
          // with the partly filled instance attached to it.
          throw new RuntimeException(e.setUnfinishedMessage(this));
        } catch (IOException e) {
          // Plain I/O errors become InvalidProtocolBufferException first, so callers see a single
          // error type.
          throw new RuntimeException(
              new InvalidProtocolBufferException(
                  e.getMessage()).setUnfinishedMessage(this));
        } finally {
        }
      }
      // After parsing ends, the stream case falls through to here and also returns
      // DEFAULT_INSTANCE.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking on the volatile PARSER, so that concurrent first requests create
        // only one parser.
        if (PARSER == null) {    synchronized (ImageDefinitionEnhanceReq.class) {
            if (PARSER == null) {
              PARSER = new DefaultInstanceBasedParser<ImageDefinitionEnhanceReq>(DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
    }
    throw new UnsupportedOperationException();
  }


  // @@protoc_insertion_point(class_scope:ImageDefinitionEnhanceReq)
  private static final ImageDefinitionEnhanceReq DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new ImageDefinitionEnhanceReq();
    // Freezes the shared default before any builder or parser can use it.
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static ImageDefinitionEnhanceReq getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * Volatile, so the parser assigned inside the synchronized block is seen whole by threads that
   * read it without locking.
   */
  private static volatile Parser<ImageDefinitionEnhanceReq> PARSER;

  public static Parser<ImageDefinitionEnhanceReq> parser() {
    // Resolves through getParserForType to GET_PARSER, which creates the parser on first use.
    return DEFAULT_INSTANCE.getParserForType();
  }
}
