/*
 * Holds a request with three fields (a sender UserId, a WmInfo and a watermarkMeta string) and
 * converts it to and from the protobuf lite wire format. Callers change it only through the nested
 * Builder, which copies its wrapped instance on write and then calls the private setters. Every
 * static parse entry point passes DEFAULT_INSTANCE to the GeneratedMessageLite helpers, which
 * reach this class through dynamicMethod: NEW_MUTABLE_INSTANCE creates a blank message and
 * MERGE_FROM_STREAM fills it tag by tag. getSerializedSize and writeTo apply the same presence
 * rules: a message field counts when non-null, and the string counts when non-empty.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.util.Objects;

/**
 * message ReportWMModReq { UserId user = 1; //发送方 WmInfo wmInfo = 2;//算法信息 string watermarkMeta = 3; //水印meta }
 * <p>
 * Protobuf type {@code com.ai.marki.protobuf.ReportWMModReq}
 */
public final class ReportWMModReq extends
        GeneratedMessageLite<ReportWMModReq, ReportWMModReq.Builder> implements
        // @@protoc_insertion_point(message_implements:com.ai.marki.protobuf.ReportWMModReq)
        ReportWMModReqOrBuilder {

  /**
   * Shared empty message that serves as the prototype for every parser and builder and as the
   * fallback value for unset message getters.
   */
  private static final ReportWMModReq DEFAULT_INSTANCE;

  static {
    DEFAULT_INSTANCE = new ReportWMModReq();
    // The default is frozen before any caller can obtain it, so the instance that all builders
    // start from is never mutated in place.
    DEFAULT_INSTANCE.makeImmutable();
  }

  /**
   * 发送方
   * <pre>
   *发送方
   * </pre>
   *
   * <code>.com.ai.marki.protobuf.UserId user = 1;</code>
   */
  private UserId user_;

  /**
   * Null is rejected here, so the only way to mark the field absent is clearUser, which nulls it
   * and makes hasUser return false.
   */
  private void setUser(UserId value) {
    Objects.requireNonNull(value);
    user_ = value;
  }

  /**
   * 发送方
   * <pre>
   *发送方
   * </pre>
   *
   * <code>.com.ai.marki.protobuf.UserId user = 1;</code>
   */
  private void setUser(UserId.Builder builderForValue) {
    // This overload has no explicit null check, so a null builder fails with a
    // NullPointerException on the build call itself.
    user_ = builderForValue.build();
  }

  /**
   * When a non-default user is already stored, the fields set in value are merged onto it, and
   * buildPartial skips the initialization check; otherwise value simply replaces the stored user,
   * for example when user_ is null.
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
   * 发送方
   * <pre>
   *发送方
   * </pre>
   *
   * <code>.com.ai.marki.protobuf.UserId user = 1;</code>
   */
  private void clearUser() {
    // Null is the unset state: getUser then falls back to the UserId default, and field 1 is left
    // out of both size and output.
    user_ = null;
  }

  /**
   * 算法信息
   * <pre>
   *算法信息
   * </pre>
   *
   * <code>.com.ai.marki.protobuf.WmInfo wmInfo = 2;</code>
   */
  private WmInfo wmInfo_;

  /**
   * Same contract as setUser: null is refused, and clearWmInfo is the way to unset the field.
   */
  private void setWmInfo(WmInfo value) {
    Objects.requireNonNull(value);
    wmInfo_ = value;
  }

  /**
   * 算法信息
   * <pre>
   *算法信息
   * </pre>
   *
   * <code>.com.ai.marki.protobuf.WmInfo wmInfo = 2;</code>
   */
  private void setWmInfo(WmInfo.Builder builderForValue) {
    // As with the user builder overload, a null argument fails on build.
    wmInfo_ = builderForValue.build();
  }

  /**
   * Same rule as mergeUser: merge into a non-default existing value, or replace when none is
   * stored.
   */
  private void mergeWmInfo(WmInfo value) {
    if (wmInfo_ != null &&
            wmInfo_ != WmInfo.getDefaultInstance()) {
      wmInfo_ =
              WmInfo.newBuilder(wmInfo_).mergeFrom(value).buildPartial();
    } else {
      wmInfo_ = value;
    }
  }

  /**
   * 算法信息
   * <pre>
   *算法信息
   * </pre>
   *
   * <code>.com.ai.marki.protobuf.WmInfo wmInfo = 2;</code>
   */
  private void clearWmInfo() {
    // Unsets field 2, so hasWmInfo becomes false and getWmInfo returns the WmInfo default.
    wmInfo_ = null;
  }

  /**
   * The field numbers are shifted left by three and combined with the wire type to form the tags
   * matched in MERGE_FROM_STREAM.
   */
  public static final int USER_FIELD_NUMBER = 1;
  public static final int WMINFO_FIELD_NUMBER = 2;
  public static final int WATERMARKMETA_FIELD_NUMBER = 3;
  /**
   * Created lazily in GET_PARSER; volatile makes the double-checked locking there publish a fully
   * built parser.
   */
  private static volatile Parser<ReportWMModReq> PARSER;
  /**
   * 水印meta
   * <pre>
   *水印meta
   * </pre>
   *
   * <code>string watermarkMeta = 3;</code>
   */
  private String watermarkMeta_ = "";

  /**
   * Private, so instances come only from the static default, NEW_MUTABLE_INSTANCE or builders.
   */
  private ReportWMModReq() {
  }

  /**
   * 水印meta
   * <pre>
   *水印meta
   * </pre>
   *
   * <code>string watermarkMeta = 3;</code>
   */
  public String getWatermarkMeta() {
    // Never null, because both setters reject null and the field starts as "".
    return watermarkMeta_;
  }

  /**
   * Stores the string as given; the UTF-8 check applies only on the bytes path.
   */
  private void setWatermarkMeta(
          String value) {
    Objects.requireNonNull(value);
    watermarkMeta_ = value;
  }

  /**
   * Bytes that are not valid UTF-8 are rejected before decoding, so the stored string matches what
   * readStringRequireUtf8 would accept when parsing.
   */
  private void setWatermarkMetaBytes(
          ByteString value) {
    Objects.requireNonNull(value);
    AbstractMessageLite.checkByteStringIsUtf8(value);
    watermarkMeta_ = value.toStringUtf8();
  }

  /**
   * 水印meta
   * <pre>
   *水印meta
   * </pre>
   *
   * <code>string watermarkMeta = 3;</code>
   */
  private void clearWatermarkMeta() {

    // Restores the default's value, which writeTo then omits because presence for this string is
    // judged by emptiness.
    watermarkMeta_ = getDefaultInstance().getWatermarkMeta();
  }

  public static ReportWMModReq getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static Parser<ReportWMModReq> parser() {
    // Resolves through dynamicMethod GET_PARSER, so every call shares the single lazily created
    // parser.
    return DEFAULT_INSTANCE.getParserForType();
  }

  public static ReportWMModReq.Builder newBuilder() {
    // The builder starts from the frozen default, and its first mutation copies that default
    // before changing anything.
    return (ReportWMModReq.Builder) DEFAULT_INSTANCE.toBuilder();
  }

  public static ReportWMModReq.Builder newBuilder(ReportWMModReq prototype) {
    // Builds a fresh builder and merges the prototype's present fields into it through the VISIT
    // path.
    return (ReportWMModReq.Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  public static ReportWMModReq parseFrom(
          ByteString data)
          throws InvalidProtocolBufferException {
    // All parseFrom overloads delegate to the inherited helpers with DEFAULT_INSTANCE as the type
    // prototype; they differ only in input source and extension registry.
    return parseFrom(DEFAULT_INSTANCE, data);
  }

  public static ReportWMModReq parseFrom(
          ByteString data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static ReportWMModReq parseFrom(byte[] data)
          throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }

  public static ReportWMModReq parseFrom(
          byte[] data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static ReportWMModReq parseFrom(InputStream input)
          throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }

  public static ReportWMModReq parseFrom(
          InputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static ReportWMModReq parseDelimitedFrom(InputStream input)
          throws IOException {
    // The delimited form first reads a varint length prefix and then parses exactly that many
    // bytes, so several messages can be read from one stream.
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }

  public static ReportWMModReq parseDelimitedFrom(
          InputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static ReportWMModReq parseFrom(
          CodedInputStream input)
          throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }

  public static ReportWMModReq parseFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  @Override
  public final Object dynamicMethod(
          MethodToInvoke method,
          Object arg0, Object arg1) {
    // Single dispatch point through which the lite runtime creates, merges, parses and freezes
    // instances of this type.
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new ReportWMModReq();
      }
      case IS_INITIALIZED: {
        // A non-null result reports the message as initialized; this type has no required fields
        // to check.
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        // There are no repeated or map fields, so there is nothing to freeze.
        return null;
      }
      case NEW_BUILDER: {
        return new ReportWMModReq.Builder();
      }
      case VISIT: {
        // Message fields are present when non-null and the string when non-empty; under a merging
        // visitor, other's watermarkMeta "x" replaces "a", while an empty string in other leaves
        // "a" unchanged.
        Visitor visitor = (Visitor) arg0;
        ReportWMModReq other = (ReportWMModReq) arg1;
        user_ = visitor.visitMessage(user_, other.user_);
        wmInfo_ = visitor.visitMessage(wmInfo_, other.wmInfo_);
        watermarkMeta_ = visitor.visitString(!watermarkMeta_.isEmpty(), watermarkMeta_,
                !other.watermarkMeta_.isEmpty(), other.watermarkMeta_);
        if (visitor == MergeFromVisitor
                .INSTANCE) {
        }
        return this;
      }
      case MERGE_FROM_STREAM: {
        CodedInputStream input = (CodedInputStream) arg0;
        ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
        // The loop ends on tag 0 (end of input) or when skipField returns false, which happens on
        // an end-group tag.
        boolean done = false;
        while (!done) {
          try {
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              default: {
                // Unknown fields are skipped and not kept, so they do not survive a parse and
                // re-serialize.
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
              // Tag 10 is field 1 with wire type 2: 1 << 3 | 2.
              case 10: {
                UserId.Builder subBuilder = null;
                // If field 1 already appeared earlier in the stream, the new occurrence is merged
                // onto the earlier one instead of replacing it.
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
              // Tag 18 is field 2 with wire type 2: 2 << 3 | 2; repeated occurrences merge just as
              // they do for the user field.
              case 18: {
                WmInfo.Builder subBuilder = null;
                if (wmInfo_ != null) {
                  subBuilder = wmInfo_.toBuilder();
                }
                wmInfo_ = input.readMessage(WmInfo.parser(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(wmInfo_);
                  wmInfo_ = subBuilder.buildPartial();
                }

                break;
              }
              // Tag 26 is field 3 with wire type 2: 3 << 3 | 2. A later occurrence overwrites an
              // earlier one, and invalid UTF-8 throws.
              case 26: {
                String s = input.readStringRequireUtf8();

                watermarkMeta_ = s;
                break;
              }
            }
          } catch (InvalidProtocolBufferException e) {
            // dynamicMethod cannot throw checked exceptions, so the parse error is wrapped
            // together with the partly filled message.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (IOException e) {
            throw new RuntimeException(
                    new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
          }
        }
        // falls through: once parsing is done the default instance is returned
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking: the lock is taken only while PARSER is still null, so later
        // calls read the volatile field without locking.
        if (PARSER == null) {
          synchronized (ReportWMModReq.class) {
            if (PARSER == null) {
              PARSER = new DefaultInstanceBasedParser(
                      DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
    }
    // Reached by any MethodToInvoke value that has no case above.
    throw new UnsupportedOperationException();
  }

  /**
   * 发送方
   * <pre>
   *发送方
   * </pre>
   *
   * <code>.com.ai.marki.protobuf.UserId user = 1;</code>
   */
  @Override
  public UserId getUser() {
    // Never returns null; callers must use hasUser to tell an unset user from an empty one.
    return user_ == null ? UserId.getDefaultInstance() : user_;
  }

  ;

  /**
   * <code>.com.ai.marki.protobuf.UserId user = 1;</code>
   */
  @Override
  public boolean hasUser() {
    // Presence is tracked by reference, unlike watermarkMeta, where an empty string counts as
    // absent.
    return user_ != null;
  }

  /**
   * 算法信息
   * <pre>
   *算法信息
   * </pre>
   *
   * <code>.com.ai.marki.protobuf.WmInfo wmInfo = 2;</code>
   */
  @Override
  public WmInfo getWmInfo() {
    return wmInfo_ == null ? WmInfo.getDefaultInstance() : wmInfo_;
  }

  ;

  /**
   * <code>.com.ai.marki.protobuf.WmInfo wmInfo = 2;</code>
   */
  @Override
  public boolean hasWmInfo() {
    return wmInfo_ != null;
  }

  /**
   * 水印meta
   * <pre>
   *水印meta
   * </pre>
   *
   * <code>string watermarkMeta = 3;</code>
   */

  @Override
  public ByteString getWatermarkMetaBytes() {
    // Encodes the string into a new ByteString on each call.
    return ByteString.copyFromUtf8(watermarkMeta_);
  }

  @Override
  public int getSerializedSize() {
    // -1 means the size has not been computed yet. The cached value is reused afterwards, so the
    // message must not change once its size is taken.
    int size = memoizedSerializedSize;
    if (size != -1) {
      return size;
    }

    size = 0;
    // These conditions must match writeTo exactly, or the cached size would disagree with the
    // bytes actually written.
    if (user_ != null) {
      size += CodedOutputStream
              .computeMessageSize(1, getUser());
    }
    if (wmInfo_ != null) {
      size += CodedOutputStream
              .computeMessageSize(2, getWmInfo());
    }
    if (!watermarkMeta_.isEmpty()) {
      size += CodedOutputStream
              .computeStringSize(3, getWatermarkMeta());
    }
    memoizedSerializedSize = size;
    return size;
  }

  @Override
  public void writeTo(CodedOutputStream output)
          throws IOException {
    // Fields are written in ascending field-number order under the same presence rules used for
    // the size.
    if (user_ != null) {
      output.writeMessage(1, getUser());
    }
    if (wmInfo_ != null) {
      output.writeMessage(2, getWmInfo());
    }
    if (!watermarkMeta_.isEmpty()) {
      output.writeString(3, getWatermarkMeta());
    }
  }

  /**
   * Protobuf type {@code com.ai.marki.protobuf.ReportWMModReq}
   */
  public static final class Builder extends
          GeneratedMessageLite.Builder<
                  ReportWMModReq, ReportWMModReq.Builder> implements
          // @@protoc_insertion_point(builder_implements:com.ai.marki.protobuf.ReportWMModReq)
          ReportWMModReqOrBuilder {
    /**
     * The builder wraps the frozen default, and each setter calls copyOnWrite before it mutates,
     * so neither the default nor a message already built is changed.
     */
    private Builder() {
      super(DEFAULT_INSTANCE);
    }

    /**
     * 发送方
     * <pre>
     *发送方
     * </pre>
     *
     * <code>.com.ai.marki.protobuf.UserId user = 1;</code>
     */
    @Override
    public UserId getUser() {
      // Reads go straight to the wrapped instance, so the value reflects every setter called so
      // far.
      return instance.getUser();
    }

    ;

    /**
     * 发送方
     * <pre>
     *发送方
     * </pre>
     *
     * <code>.com.ai.marki.protobuf.UserId user = 1;</code>
     */
    public ReportWMModReq.Builder setUser(UserId value) {
      // copyOnWrite must come first; calling the instance setter without it could change a message
      // that has already been handed out.
      copyOnWrite();
      instance.setUser(value);
      return this;
    }

    /**
     * 发送方
     * <pre>
     *发送方
     * </pre>
     *
     * <code>.com.ai.marki.protobuf.UserId user = 1;</code>
     */
    public ReportWMModReq.Builder setUser(
            UserId.Builder builderForValue) {
      copyOnWrite();
      instance.setUser(builderForValue);
      return this;
    }

    /**
     * 发送方
     * <pre>
     *发送方
     * </pre>
     *
     * <code>.com.ai.marki.protobuf.UserId user = 1;</code>
     */
    public ReportWMModReq.Builder mergeUser(UserId value) {
      copyOnWrite();
      instance.mergeUser(value);
      return this;
    }

    /**
     * 发送方
     * <pre>
     *发送方
     * </pre>
     *
     * <code>.com.ai.marki.protobuf.UserId user = 1;</code>
     */
    public ReportWMModReq.Builder clearUser() {
      copyOnWrite();
      instance.clearUser();
      return this;
    }

    /**
     * <code>.com.ai.marki.protobuf.UserId user = 1;</code>
     */
    @Override
    public boolean hasUser() {
      return instance.hasUser();
    }

    /**
     * 算法信息
     * <pre>
     *算法信息
     * </pre>
     *
     * <code>.com.ai.marki.protobuf.WmInfo wmInfo = 2;</code>
     */
    @Override
    public WmInfo getWmInfo() {
      return instance.getWmInfo();
    }

    ;

    /**
     * 算法信息
     * <pre>
     *算法信息
     * </pre>
     *
     * <code>.com.ai.marki.protobuf.WmInfo wmInfo = 2;</code>
     */
    public ReportWMModReq.Builder setWmInfo(WmInfo value) {
      copyOnWrite();
      instance.setWmInfo(value);
      return this;
    }

    /**
     * 算法信息
     * <pre>
     *算法信息
     * </pre>
     *
     * <code>.com.ai.marki.protobuf.WmInfo wmInfo = 2;</code>
     */
    public ReportWMModReq.Builder setWmInfo(
            WmInfo.Builder builderForValue) {
      copyOnWrite();
      instance.setWmInfo(builderForValue);
      return this;
    }

    /**
     * 算法信息
     * <pre>
     *算法信息
     * </pre>
     *
     * <code>.com.ai.marki.protobuf.WmInfo wmInfo = 2;</code>
     */
    public ReportWMModReq.Builder mergeWmInfo(WmInfo value) {
      copyOnWrite();
      instance.mergeWmInfo(value);
      return this;
    }

    /**
     * 算法信息
     * <pre>
     *算法信息
     * </pre>
     *
     * <code>.com.ai.marki.protobuf.WmInfo wmInfo = 2;</code>
     */
    public ReportWMModReq.Builder clearWmInfo() {
      copyOnWrite();
      instance.clearWmInfo();
      return this;
    }

    /**
     * <code>.com.ai.marki.protobuf.WmInfo wmInfo = 2;</code>
     */
    @Override
    public boolean hasWmInfo() {
      return instance.hasWmInfo();
    }

    /**
     * 水印meta
     * <pre>
     *水印meta
     * </pre>
     *
     * <code>string watermarkMeta = 3;</code>
     */
    @Override
    public String getWatermarkMeta() {
      return instance.getWatermarkMeta();
    }

    /**
     * 水印meta
     * <pre>
     *水印meta
     * </pre>
     *
     * <code>string watermarkMeta = 3;</code>
     */
    public ReportWMModReq.Builder setWatermarkMeta(
            String value) {
      copyOnWrite();
      instance.setWatermarkMeta(value);
      return this;
    }

    /**
     * 水印meta
     * <pre>
     *水印meta
     * </pre>
     *
     * <code>string watermarkMeta = 3;</code>
     */
    public ReportWMModReq.Builder clearWatermarkMeta() {
      copyOnWrite();
      instance.clearWatermarkMeta();
      return this;
    }

    /**
     * 水印meta
     * <pre>
     *水印meta
     * </pre>
     *
     * <code>string watermarkMeta = 3;</code>
     */

    @Override
    public ByteString getWatermarkMetaBytes() {
      return instance.getWatermarkMetaBytes();
    }

    /**
     * 水印meta
     * <pre>
     *水印meta
     * </pre>
     *
     * <code>string watermarkMeta = 3;</code>
     */
    public ReportWMModReq.Builder setWatermarkMetaBytes(
            ByteString value) {
      copyOnWrite();
      instance.setWatermarkMetaBytes(value);
      return this;
    }

    // @@protoc_insertion_point(builder_scope:com.ai.marki.protobuf.ReportWMModReq)
  }
}
