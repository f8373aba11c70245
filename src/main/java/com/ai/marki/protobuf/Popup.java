/*
 * Popup is an immutable protocol-buffer message with eleven scalar fields: one int64, six strings
 * and four int32 values. Each field has a public getter on the message and private setters and
 * clearers that only the nested Builder calls. Each Builder mutator first calls copyOnWrite and
 * then forwards to the private setter on its working instance. Serialisation goes through writeTo
 * and getSerializedSize, which omit any field that holds its default value. Parsing, merging,
 * builder creation and parser lookup all pass through dynamicMethod, which the protobuf lite
 * runtime calls with a MethodToInvoke selector. DEFAULT_INSTANCE backs the parse entry points,
 * newBuilder and the clear methods.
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
 * <pre>
 * 弹窗信息
 * </pre>
 */
public final class Popup extends
    GeneratedMessageLite<Popup, Popup.Builder> implements
    // @@protoc_insertion_point(message_implements:com.ai.marki.protobuf.Popup)
    PopupOrBuilder {
  /**
   * The constructor sets every string field to "" so none of them starts out null. The null checks
   * in the setters keep them non-null after that, which the isEmpty calls in writeTo,
   * getSerializedSize and VISIT depend on. The numeric fields rely on Java's default of 0.
   */
  private Popup() {
    name_ = "";
    image_ = "";
    jumpLink_ = "";
    content_ = "";
    starPopVersion_ = "";
    guidePopImage_ = "";
  }
  /**
   * A field's wire tag is its number shifted left three bits OR its wire type, so field 1 as a
   * varint gives 1<<3|0 = 8, the case label that MERGE_FROM_STREAM reads it under.
   */
  public static final int ID_FIELD_NUMBER = 1;
  /**
   * A value of 0 counts as unset: writeTo does not emit it, so an id of 0 cannot be told apart
   * from a missing id after a round trip.
   */
  private long id_;
  /**
   * <pre>
   *弹窗id
   * </pre>
   *
   * <code>optional int64 id = 1;</code>
   */
  public long getId() {
    // Returns 0 when the field was never set or was cleared.
    return id_;
  }
  /**
   * <pre>
   *弹窗id
   * </pre>
   *
   * <code>optional int64 id = 1;</code>
   */
  private void setId(long value) {
    
    // Private, so callers can change the field only through Builder.setId, which copies the
    // instance first.
    id_ = value;
  }
  /**
   * <pre>
   *弹窗id
   * </pre>
   *
   * <code>optional int64 id = 1;</code>
   */
  private void clearId() {
    
    // Resetting to 0 makes writeTo skip the field, so cleared and never-set messages produce
    // identical bytes.
    id_ = 0L;
  }

  public static final int NAME_FIELD_NUMBER = 2;
  /**
   * Never null: it starts as "" and both setters reject null before they assign.
   */
  private String name_;
  /**
   * <pre>
   *弹窗名字
   * </pre>
   *
   * <code>optional string name = 2;</code>
   */
  public String getName() {
    return name_;
  }
  /**
   * <pre>
   *弹窗名字
   * </pre>
   *
   * <code>optional string name = 2;</code>
   */
  public ByteString
      getNameBytes() {
    // Encodes the string to UTF-8 again on each call, with no caching, so repeated calls pay the
    // conversion each time.
    return ByteString.copyFromUtf8(name_);
  }
  /**
   * <pre>
   *弹窗名字
   * </pre>
   *
   * <code>optional string name = 2;</code>
   */
  private void setName(
      String value) {
    // Throws before any assignment, so a null argument leaves the previous value in place.
    if (value == null) { throw new NullPointerException();  }
    
    name_ = value;
  }
  /**
   * <pre>
   *弹窗名字
   * </pre>
   *
   * <code>optional string name = 2;</code>
   */
  private void clearName() {
    
    // The default instance holds "" from the constructor, so this is the same as assigning the
    // empty string.
    name_ = getDefaultInstance().getName();
  }
  /**
   * <pre>
   *弹窗名字
   * </pre>
   *
   * <code>optional string name = 2;</code>
   */
  private void setNameBytes(
      ByteString value) {
    if (value == null) { throw new NullPointerException();  }
    // Invalid UTF-8 makes this check throw before the assignment, so name_ only ever holds text
    // decoded from well-formed bytes.
    checkByteStringIsUtf8(value);
    
    name_ = value.toStringUtf8();
  }

  /**
   * Tag for this length-delimited field is 3<<3|2 = 26.
   */
  public static final int IMAGE_FIELD_NUMBER = 3;
  private String image_;
  /**
   * <code>optional string image = 3;</code>
   */
  public String getImage() {
    return image_;
  }
  /**
   * <code>optional string image = 3;</code>
   */
  public ByteString
      getImageBytes() {
    // Builds a new UTF-8 ByteString from image_ on each call.
    return ByteString.copyFromUtf8(image_);
  }
  /**
   * <code>optional string image = 3;</code>
   */
  private void setImage(
      String value) {
    // Rejecting null here keeps image_.isEmpty() in writeTo from failing.
    if (value == null) { throw new NullPointerException();  }
    
    image_ = value;
  }
  /**
   * <code>optional string image = 3;</code>
   */
  private void clearImage() {
    
    image_ = getDefaultInstance().getImage();
  }
  /**
   * <code>optional string image = 3;</code>
   */
  private void setImageBytes(
      ByteString value) {
    if (value == null) { throw new NullPointerException();  }
    // Bytes must be valid UTF-8; otherwise the field keeps its old value and the call throws.
    checkByteStringIsUtf8(value);
    
    image_ = value.toStringUtf8();
  }

  /**
   * Length-delimited tag: 4<<3|2 = 34.
   */
  public static final int JUMPLINK_FIELD_NUMBER = 4;
  private String jumpLink_;
  /**
   * <pre>
   *跳转地址
   * </pre>
   *
   * <code>optional string jumpLink = 4;</code>
   */
  public String getJumpLink() {
    return jumpLink_;
  }
  /**
   * <pre>
   *跳转地址
   * </pre>
   *
   * <code>optional string jumpLink = 4;</code>
   */
  public ByteString
      getJumpLinkBytes() {
    return ByteString.copyFromUtf8(jumpLink_);
  }
  /**
   * <pre>
   *跳转地址
   * </pre>
   *
   * <code>optional string jumpLink = 4;</code>
   */
  private void setJumpLink(
      String value) {
    // Null is rejected so jumpLink_ stays non-null for the serialisation checks.
    if (value == null) { throw new NullPointerException();  }
    
    jumpLink_ = value;
  }
  /**
   * <pre>
   *跳转地址
   * </pre>
   *
   * <code>optional string jumpLink = 4;</code>
   */
  private void clearJumpLink() {
    
    jumpLink_ = getDefaultInstance().getJumpLink();
  }
  /**
   * <pre>
   *跳转地址
   * </pre>
   *
   * <code>optional string jumpLink = 4;</code>
   */
  private void setJumpLinkBytes(
      ByteString value) {
    if (value == null) { throw new NullPointerException();  }
    checkByteStringIsUtf8(value);
    
    jumpLink_ = value.toStringUtf8();
  }

  /**
   * Varint tag 5<<3|0 = 40.
   */
  public static final int NUMBER_FIELD_NUMBER = 5;
  private int number_;
  /**
   * <code>optional int32 number = 5;</code>
   */
  public int getNumber() {
    return number_;
  }
  /**
   * <code>optional int32 number = 5;</code>
   */
  private void setNumber(int value) {
    
    // Any int is accepted, including negatives, which cost ten varint bytes on the wire because
    // int32 is sign-extended.
    number_ = value;
  }
  /**
   * <code>optional int32 number = 5;</code>
   */
  private void clearNumber() {
    
    number_ = 0;
  }

  /**
   * Tag 6<<3|2 = 50.
   */
  public static final int CONTENT_FIELD_NUMBER = 6;
  private String content_;
  /**
   * <code>optional string content = 6;</code>
   */
  public String getContent() {
    return content_;
  }
  /**
   * <code>optional string content = 6;</code>
   */
  public ByteString
      getContentBytes() {
    return ByteString.copyFromUtf8(content_);
  }
  /**
   * <code>optional string content = 6;</code>
   */
  private void setContent(
      String value) {
    // As with the other string setters, null throws and leaves content_ unchanged.
    if (value == null) { throw new NullPointerException();  }
    
    content_ = value;
  }
  /**
   * <code>optional string content = 6;</code>
   */
  private void clearContent() {
    
    content_ = getDefaultInstance().getContent();
  }
  /**
   * <code>optional string content = 6;</code>
   */
  private void setContentBytes(
      ByteString value) {
    if (value == null) { throw new NullPointerException();  }
    checkByteStringIsUtf8(value);
    
    content_ = value.toStringUtf8();
  }

  /**
   * Tag 7<<3|0 = 56.
   */
  public static final int POPTYPE_FIELD_NUMBER = 7;
  private int popType_;
  /**
   * <pre>
   *弹窗类型
   * </pre>
   *
   * <code>optional int32 popType = 7;</code>
   */
  public int getPopType() {
    return popType_;
  }
  /**
   * <pre>
   *弹窗类型
   * </pre>
   *
   * <code>optional int32 popType = 7;</code>
   */
  private void setPopType(int value) {
    
    popType_ = value;
  }
  /**
   * <pre>
   *弹窗类型
   * </pre>
   *
   * <code>optional int32 popType = 7;</code>
   */
  private void clearPopType() {
    
    // Zero is the default, so a cleared popType is omitted when serialised.
    popType_ = 0;
  }

  /**
   * Tag 8<<3|2 = 66.
   */
  public static final int STARPOPVERSION_FIELD_NUMBER = 8;
  private String starPopVersion_;
  /**
   * <code>optional string starPopVersion = 8;</code>
   */
  public String getStarPopVersion() {
    return starPopVersion_;
  }
  /**
   * <code>optional string starPopVersion = 8;</code>
   */
  public ByteString
      getStarPopVersionBytes() {
    return ByteString.copyFromUtf8(starPopVersion_);
  }
  /**
   * <code>optional string starPopVersion = 8;</code>
   */
  private void setStarPopVersion(
      String value) {
    if (value == null) { throw new NullPointerException();  }
    
    starPopVersion_ = value;
  }
  /**
   * <code>optional string starPopVersion = 8;</code>
   */
  private void clearStarPopVersion() {
    
    starPopVersion_ = getDefaultInstance().getStarPopVersion();
  }
  /**
   * <code>optional string starPopVersion = 8;</code>
   */
  private void setStarPopVersionBytes(
      ByteString value) {
    if (value == null) { throw new NullPointerException();  }
    // Rejects malformed UTF-8 before starPopVersion_ is touched.
    checkByteStringIsUtf8(value);
    
    starPopVersion_ = value.toStringUtf8();
  }

  /**
   * Tag 9<<3|2 = 74.
   */
  public static final int GUIDEPOPIMAGE_FIELD_NUMBER = 9;
  private String guidePopImage_;
  /**
   * <pre>
   *引导弹窗图片
   * </pre>
   *
   * <code>optional string guidePopImage = 9;</code>
   */
  public String getGuidePopImage() {
    return guidePopImage_;
  }
  /**
   * <pre>
   *引导弹窗图片
   * </pre>
   *
   * <code>optional string guidePopImage = 9;</code>
   */
  public ByteString
      getGuidePopImageBytes() {
    return ByteString.copyFromUtf8(guidePopImage_);
  }
  /**
   * <pre>
   *引导弹窗图片
   * </pre>
   *
   * <code>optional string guidePopImage = 9;</code>
   */
  private void setGuidePopImage(
      String value) {
    if (value == null) { throw new NullPointerException();  }
    
    guidePopImage_ = value;
  }
  /**
   * <pre>
   *引导弹窗图片
   * </pre>
   *
   * <code>optional string guidePopImage = 9;</code>
   */
  private void clearGuidePopImage() {
    
    guidePopImage_ = getDefaultInstance().getGuidePopImage();
  }
  /**
   * <pre>
   *引导弹窗图片
   * </pre>
   *
   * <code>optional string guidePopImage = 9;</code>
   */
  private void setGuidePopImageBytes(
      ByteString value) {
    if (value == null) { throw new NullPointerException();  }
    checkByteStringIsUtf8(value);
    
    guidePopImage_ = value.toStringUtf8();
  }

  /**
   * Tag 10<<3|0 = 80; at 80 and above the number still fits in a single tag byte because it is
   * below 128.
   */
  public static final int TIMEINTERVAL_FIELD_NUMBER = 10;
  private int timeInterval_;
  /**
   * <pre>
   *弹窗間隔时间
   * </pre>
   *
   * <code>optional int32 timeInterval = 10;</code>
   */
  public int getTimeInterval() {
    return timeInterval_;
  }
  /**
   * <pre>
   *弹窗間隔时间
   * </pre>
   *
   * <code>optional int32 timeInterval = 10;</code>
   */
  private void setTimeInterval(int value) {
    
    timeInterval_ = value;
  }
  /**
   * <pre>
   *弹窗間隔时间
   * </pre>
   *
   * <code>optional int32 timeInterval = 10;</code>
   */
  private void clearTimeInterval() {
    
    timeInterval_ = 0;
  }

  /**
   * Tag 11<<3|0 = 88.
   */
  public static final int PHOTONUM_FIELD_NUMBER = 11;
  private int photoNum_;
  /**
   * <code>optional int32 photoNum = 11;</code>
   */
  public int getPhotoNum() {
    return photoNum_;
  }
  /**
   * <code>optional int32 photoNum = 11;</code>
   */
  private void setPhotoNum(int value) {
    
    photoNum_ = value;
  }
  /**
   * <code>optional int32 photoNum = 11;</code>
   */
  private void clearPhotoNum() {
    
    photoNum_ = 0;
  }

  /**
   * Writes the fields in ascending field-number order and skips every field at its default. The
   * skip conditions must match getSerializedSize exactly, or the size a caller reserves would
   * differ from the bytes actually written.
   */
  @Override
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    // For example, id_ = 300 writes the tag byte 8, then the two varint bytes for 300.
    if (id_ != 0L) {
      output.writeInt64(1, id_);
    }
    // An empty string is the default, so a field set to "" is written exactly as if it had never
    // been set.
    if (!name_.isEmpty()) {
      output.writeString(2, getName());
    }
    if (!image_.isEmpty()) {
      output.writeString(3, getImage());
    }
    if (!jumpLink_.isEmpty()) {
      output.writeString(4, getJumpLink());
    }
    if (number_ != 0) {
      // A negative number_ still counts as non-default and is written as a ten-byte sign-extended
      // varint.
      output.writeInt32(5, number_);
    }
    if (!content_.isEmpty()) {
      output.writeString(6, getContent());
    }
    if (popType_ != 0) {
      output.writeInt32(7, popType_);
    }
    if (!starPopVersion_.isEmpty()) {
      output.writeString(8, getStarPopVersion());
    }
    if (!guidePopImage_.isEmpty()) {
      output.writeString(9, getGuidePopImage());
    }
    if (timeInterval_ != 0) {
      output.writeInt32(10, timeInterval_);
    }
    if (photoNum_ != 0) {
      output.writeInt32(11, photoNum_);
    }
  }

  /**
   * Adds up the encoded length of each non-default field using the same tests as writeTo, then
   * caches the total.
   */
  @Override
  public int getSerializedSize() {
    // memoizedSerializedSize holds -1 until the first computation, so -1 means "not yet computed"
    // and any other value is returned at once.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (id_ != 0L) {
      // For id_ = 300 this adds one tag byte plus two varint bytes, giving 3.
      size += CodedOutputStream
        .computeInt64Size(1, id_);
    }
    if (!name_.isEmpty()) {
      // A name of "abc" adds one tag byte, one length byte and three data bytes, giving 5.
      size += CodedOutputStream
        .computeStringSize(2, getName());
    }
    if (!image_.isEmpty()) {
      size += CodedOutputStream
        .computeStringSize(3, getImage());
    }
    if (!jumpLink_.isEmpty()) {
      size += CodedOutputStream
        .computeStringSize(4, getJumpLink());
    }
    if (number_ != 0) {
      size += CodedOutputStream
        .computeInt32Size(5, number_);
    }
    if (!content_.isEmpty()) {
      size += CodedOutputStream
        .computeStringSize(6, getContent());
    }
    if (popType_ != 0) {
      // A popType of -1 adds one tag byte plus ten varint bytes, giving 11, because int32
      // negatives are sign-extended to 64 bits.
      size += CodedOutputStream
        .computeInt32Size(7, popType_);
    }
    if (!starPopVersion_.isEmpty()) {
      size += CodedOutputStream
        .computeStringSize(8, getStarPopVersion());
    }
    if (!guidePopImage_.isEmpty()) {
      size += CodedOutputStream
        .computeStringSize(9, getGuidePopImage());
    }
    if (timeInterval_ != 0) {
      size += CodedOutputStream
        .computeInt32Size(10, timeInterval_);
    }
    if (photoNum_ != 0) {
      size += CodedOutputStream
        .computeInt32Size(11, photoNum_);
    }
    // The cached value stays correct only because built messages are never mutated; the Builder's
    // copyOnWrite gives any change a fresh copy.
    memoizedSerializedSize = size;
    return size;
  }

  /**
   * Each parseFrom overload hands DEFAULT_INSTANCE to the runtime as the prototype, which then
   * builds a new instance through dynamicMethod. Malformed input throws
   * InvalidProtocolBufferException.
   */
  public static Popup parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  /**
   * Popup declares no extensions, so the registry is only passed through to the runtime.
   */
  public static Popup parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Popup parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static Popup parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  /**
   * Reads the stream to its end as a single message, so the stream must hold nothing after this
   * Popup.
   */
  public static Popup parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static Popup parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  /**
   * Reads a varint length prefix and then exactly that many bytes, so several messages can follow
   * one another in one stream. Returns null if the stream is already at its end.
   */
  public static Popup parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static Popup parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  /**
   * Consumes tags from the given CodedInputStream until it reports end of input.
   */
  public static Popup parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static Popup parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  /**
   * The builder starts from the default instance, so every field starts at 0 or "".
   */
  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(Popup prototype) {
    // Starts from defaults and merges the prototype in, which copies only the prototype's
    // non-default fields, so the result equals the prototype.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * <pre>
   * 弹窗信息
   * </pre>
   *
   * Protobuf type {@code com.ai.marki.protobuf.Popup}
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        Popup, Builder> implements
      // @@protoc_insertion_point(builder_implements:com.ai.marki.protobuf.Popup)
      PopupOrBuilder {
    // Construct using com.ai.marki.protobuf.Popup.newBuilder()
    private Builder() {
      // The builder is seeded with the default instance; its first mutator makes a private mutable
      // copy through copyOnWrite.
      super(DEFAULT_INSTANCE);
    }


    /**
     * <pre>
     *弹窗id
     * </pre>
     *
     * <code>optional int64 id = 1;</code>
     */
    @Override
    public long getId() {
      // Getters read the current instance directly and do not copy it.
      return instance.getId();
    }
    /**
     * <pre>
     *弹窗id
     * </pre>
     *
     * <code>optional int64 id = 1;</code>
     */
    public Builder setId(long value) {
      // copyOnWrite runs first so a message already returned from this builder is not changed by
      // later setters.
      copyOnWrite();
      instance.setId(value);
      return this;
    }
    /**
     * <pre>
     *弹窗id
     * </pre>
     *
     * <code>optional int64 id = 1;</code>
     */
    public Builder clearId() {
      copyOnWrite();
      instance.clearId();
      return this;
    }

    /**
     * <pre>
     *弹窗名字
     * </pre>
     *
     * <code>optional string name = 2;</code>
     */
    @Override
    public String getName() {
      return instance.getName();
    }
    /**
     * <pre>
     *弹窗名字
     * </pre>
     *
     * <code>optional string name = 2;</code>
     */
    @Override
    public ByteString
        getNameBytes() {
      return instance.getNameBytes();
    }
    /**
     * <pre>
     *弹窗名字
     * </pre>
     *
     * <code>optional string name = 2;</code>
     */
    public Builder setName(
        String value) {
      copyOnWrite();
      // A null value throws inside instance.setName after the copy, and the field keeps its
      // earlier value.
      instance.setName(value);
      return this;
    }
    /**
     * <pre>
     *弹窗名字
     * </pre>
     *
     * <code>optional string name = 2;</code>
     */
    public Builder clearName() {
      copyOnWrite();
      instance.clearName();
      return this;
    }
    /**
     * <pre>
     *弹窗名字
     * </pre>
     *
     * <code>optional string name = 2;</code>
     */
    public Builder setNameBytes(
        ByteString value) {
      copyOnWrite();
      // The UTF-8 check happens in the message's setter, so invalid bytes throw and leave the
      // builder's field unchanged.
      instance.setNameBytes(value);
      return this;
    }

    /**
     * <code>optional string image = 3;</code>
     */
    @Override
    public String getImage() {
      return instance.getImage();
    }
    /**
     * <code>optional string image = 3;</code>
     */
    @Override
    public ByteString
        getImageBytes() {
      return instance.getImageBytes();
    }
    /**
     * <code>optional string image = 3;</code>
     */
    public Builder setImage(
        String value) {
      copyOnWrite();
      instance.setImage(value);
      return this;
    }
    /**
     * <code>optional string image = 3;</code>
     */
    public Builder clearImage() {
      copyOnWrite();
      instance.clearImage();
      return this;
    }
    /**
     * <code>optional string image = 3;</code>
     */
    public Builder setImageBytes(
        ByteString value) {
      copyOnWrite();
      instance.setImageBytes(value);
      return this;
    }

    /**
     * <pre>
     *跳转地址
     * </pre>
     *
     * <code>optional string jumpLink = 4;</code>
     */
    @Override
    public String getJumpLink() {
      return instance.getJumpLink();
    }
    /**
     * <pre>
     *跳转地址
     * </pre>
     *
     * <code>optional string jumpLink = 4;</code>
     */
    @Override
    public ByteString
        getJumpLinkBytes() {
      return instance.getJumpLinkBytes();
    }
    /**
     * <pre>
     *跳转地址
     * </pre>
     *
     * <code>optional string jumpLink = 4;</code>
     */
    public Builder setJumpLink(
        String value) {
      copyOnWrite();
      instance.setJumpLink(value);
      return this;
    }
    /**
     * <pre>
     *跳转地址
     * </pre>
     *
     * <code>optional string jumpLink = 4;</code>
     */
    public Builder clearJumpLink() {
      copyOnWrite();
      instance.clearJumpLink();
      return this;
    }
    /**
     * <pre>
     *跳转地址
     * </pre>
     *
     * <code>optional string jumpLink = 4;</code>
     */
    public Builder setJumpLinkBytes(
        ByteString value) {
      copyOnWrite();
      instance.setJumpLinkBytes(value);
      return this;
    }

    /**
     * <code>optional int32 number = 5;</code>
     */
    @Override
    public int getNumber() {
      return instance.getNumber();
    }
    /**
     * <code>optional int32 number = 5;</code>
     */
    public Builder setNumber(int value) {
      // The copy happens even when the new value equals the old one.
      copyOnWrite();
      instance.setNumber(value);
      return this;
    }
    /**
     * <code>optional int32 number = 5;</code>
     */
    public Builder clearNumber() {
      copyOnWrite();
      instance.clearNumber();
      return this;
    }

    /**
     * <code>optional string content = 6;</code>
     */
    @Override
    public String getContent() {
      return instance.getContent();
    }
    /**
     * <code>optional string content = 6;</code>
     */
    @Override
    public ByteString
        getContentBytes() {
      return instance.getContentBytes();
    }
    /**
     * <code>optional string content = 6;</code>
     */
    public Builder setContent(
        String value) {
      copyOnWrite();
      instance.setContent(value);
      return this;
    }
    /**
     * <code>optional string content = 6;</code>
     */
    public Builder clearContent() {
      copyOnWrite();
      instance.clearContent();
      return this;
    }
    /**
     * <code>optional string content = 6;</code>
     */
    public Builder setContentBytes(
        ByteString value) {
      copyOnWrite();
      instance.setContentBytes(value);
      return this;
    }

    /**
     * <pre>
     *弹窗类型
     * </pre>
     *
     * <code>optional int32 popType = 7;</code>
     */
    @Override
    public int getPopType() {
      return instance.getPopType();
    }
    /**
     * <pre>
     *弹窗类型
     * </pre>
     *
     * <code>optional int32 popType = 7;</code>
     */
    public Builder setPopType(int value) {
      copyOnWrite();
      instance.setPopType(value);
      return this;
    }
    /**
     * <pre>
     *弹窗类型
     * </pre>
     *
     * <code>optional int32 popType = 7;</code>
     */
    public Builder clearPopType() {
      copyOnWrite();
      instance.clearPopType();
      return this;
    }

    /**
     * <code>optional string starPopVersion = 8;</code>
     */
    @Override
    public String getStarPopVersion() {
      return instance.getStarPopVersion();
    }
    /**
     * <code>optional string starPopVersion = 8;</code>
     */
    @Override
    public ByteString
        getStarPopVersionBytes() {
      return instance.getStarPopVersionBytes();
    }
    /**
     * <code>optional string starPopVersion = 8;</code>
     */
    public Builder setStarPopVersion(
        String value) {
      copyOnWrite();
      instance.setStarPopVersion(value);
      return this;
    }
    /**
     * <code>optional string starPopVersion = 8;</code>
     */
    public Builder clearStarPopVersion() {
      copyOnWrite();
      instance.clearStarPopVersion();
      return this;
    }
    /**
     * <code>optional string starPopVersion = 8;</code>
     */
    public Builder setStarPopVersionBytes(
        ByteString value) {
      copyOnWrite();
      instance.setStarPopVersionBytes(value);
      return this;
    }

    /**
     * <pre>
     *引导弹窗图片
     * </pre>
     *
     * <code>optional string guidePopImage = 9;</code>
     */
    @Override
    public String getGuidePopImage() {
      return instance.getGuidePopImage();
    }
    /**
     * <pre>
     *引导弹窗图片
     * </pre>
     *
     * <code>optional string guidePopImage = 9;</code>
     */
    @Override
    public ByteString
        getGuidePopImageBytes() {
      return instance.getGuidePopImageBytes();
    }
    /**
     * <pre>
     *引导弹窗图片
     * </pre>
     *
     * <code>optional string guidePopImage = 9;</code>
     */
    public Builder setGuidePopImage(
        String value) {
      copyOnWrite();
      instance.setGuidePopImage(value);
      return this;
    }
    /**
     * <pre>
     *引导弹窗图片
     * </pre>
     *
     * <code>optional string guidePopImage = 9;</code>
     */
    public Builder clearGuidePopImage() {
      copyOnWrite();
      instance.clearGuidePopImage();
      return this;
    }
    /**
     * <pre>
     *引导弹窗图片
     * </pre>
     *
     * <code>optional string guidePopImage = 9;</code>
     */
    public Builder setGuidePopImageBytes(
        ByteString value) {
      copyOnWrite();
      instance.setGuidePopImageBytes(value);
      return this;
    }

    /**
     * <pre>
     *弹窗間隔时间
     * </pre>
     *
     * <code>optional int32 timeInterval = 10;</code>
     */
    @Override
    public int getTimeInterval() {
      return instance.getTimeInterval();
    }
    /**
     * <pre>
     *弹窗間隔时间
     * </pre>
     *
     * <code>optional int32 timeInterval = 10;</code>
     */
    public Builder setTimeInterval(int value) {
      copyOnWrite();
      instance.setTimeInterval(value);
      return this;
    }
    /**
     * <pre>
     *弹窗間隔时间
     * </pre>
     *
     * <code>optional int32 timeInterval = 10;</code>
     */
    public Builder clearTimeInterval() {
      copyOnWrite();
      instance.clearTimeInterval();
      return this;
    }

    /**
     * <code>optional int32 photoNum = 11;</code>
     */
    @Override
    public int getPhotoNum() {
      return instance.getPhotoNum();
    }
    /**
     * <code>optional int32 photoNum = 11;</code>
     */
    public Builder setPhotoNum(int value) {
      copyOnWrite();
      instance.setPhotoNum(value);
      return this;
    }
    /**
     * <code>optional int32 photoNum = 11;</code>
     */
    public Builder clearPhotoNum() {
      copyOnWrite();
      instance.clearPhotoNum();
      return this;
    }

    // @@protoc_insertion_point(builder_scope:com.ai.marki.protobuf.Popup)
  }
  /**
   * The lite runtime calls this single entry point with a MethodToInvoke selector instead of
   * calling one method per operation. Any selector without a case here throws
   * UnsupportedOperationException.
   */
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        // A fresh mutable instance with all defaults, used as the target of copies and stream
        // merges.
        return new Popup();
      }
      case IS_INITIALIZED: {
        // Popup has no required fields, so it is always initialised; returning a non-null value
        // signals that.
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        // No repeated, map or nested fields exist, so there is nothing to freeze.
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        // The visitor decides how each pair of values combines. The flags passed with each value
        // say whether it is non-default in this message and in other.
        Visitor visitor = (Visitor) arg0;
        Popup other = (Popup) arg1;
        // With the merge visitor, this.id_ = 5 and other.id_ = 0 keeps 5, because other's value is
        // a default; if other.id_ = 7, the result is 7.
        id_ = visitor.visitLong(id_ != 0L, id_,
            other.id_ != 0L, other.id_);
        name_ = visitor.visitString(!name_.isEmpty(), name_,
            !other.name_.isEmpty(), other.name_);
        image_ = visitor.visitString(!image_.isEmpty(), image_,
            !other.image_.isEmpty(), other.image_);
        jumpLink_ = visitor.visitString(!jumpLink_.isEmpty(), jumpLink_,
            !other.jumpLink_.isEmpty(), other.jumpLink_);
        number_ = visitor.visitInt(number_ != 0, number_,
            other.number_ != 0, other.number_);
        content_ = visitor.visitString(!content_.isEmpty(), content_,
            !other.content_.isEmpty(), other.content_);
        popType_ = visitor.visitInt(popType_ != 0, popType_,
            other.popType_ != 0, other.popType_);
        starPopVersion_ = visitor.visitString(!starPopVersion_.isEmpty(), starPopVersion_,
            !other.starPopVersion_.isEmpty(), other.starPopVersion_);
        guidePopImage_ = visitor.visitString(!guidePopImage_.isEmpty(), guidePopImage_,
            !other.guidePopImage_.isEmpty(), other.guidePopImage_);
        timeInterval_ = visitor.visitInt(timeInterval_ != 0, timeInterval_,
            other.timeInterval_ != 0, other.timeInterval_);
        photoNum_ = visitor.visitInt(photoNum_ != 0, photoNum_,
            other.photoNum_ != 0, other.photoNum_);
        if (visitor == MergeFromVisitor
            .INSTANCE) {
        }
        return this;
      }
      // Reads tag by tag into this instance. Each case label is a full tag, so a known field
      // number that arrives with an unexpected wire type falls to default and is skipped.
      case MERGE_FROM_STREAM: {
        CodedInputStream input = (CodedInputStream) arg0;
        ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
        try {
          boolean done = false;
          while (!done) {
            // readTag returns 0 at the end of input, and case 0 then stops the loop.
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              default: {
                // Unknown tags are skipped and not stored. skipField returns false on an end-group
                // tag, which also ends the loop.
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
              case 8: {

                // If the same field appears more than once, each read overwrites the last, so the
                // final occurrence wins.
                id_ = input.readInt64();
                break;
              }
              case 18: {
                // Throws InvalidProtocolBufferException on malformed UTF-8, which the catch below
                // turns into an unchecked exception.
                String s = input.readStringRequireUtf8();

                name_ = s;
                break;
              }
              case 26: {
                String s = input.readStringRequireUtf8();

                image_ = s;
                break;
              }
              case 34: {
                String s = input.readStringRequireUtf8();

                jumpLink_ = s;
                break;
              }
              case 40: {

                // Values are read as 64-bit varints and truncated to int, so negative values
                // written as ten bytes decode correctly.
                number_ = input.readInt32();
                break;
              }
              case 50: {
                String s = input.readStringRequireUtf8();

                content_ = s;
                break;
              }
              case 56: {

                popType_ = input.readInt32();
                break;
              }
              case 66: {
                String s = input.readStringRequireUtf8();

                starPopVersion_ = s;
                break;
              }
              case 74: {
                String s = input.readStringRequireUtf8();

                guidePopImage_ = s;
                break;
              }
              case 80: {

                timeInterval_ = input.readInt32();
                break;
              }
              case 88: {

                photoNum_ = input.readInt32();
                break;
              }
            }
          }
        } catch (InvalidProtocolBufferException e) {
          // dynamicMethod declares no checked exceptions, so parse errors are rethrown wrapped in
          // RuntimeException. The fields read so far stay attached as the unfinished message.
          throw new RuntimeException(e.setUnfinishedMessage(this));
        } catch (IOException e) {
          // Any other I/O failure is first converted to InvalidProtocolBufferException so callers
          // see one exception type.
          throw new RuntimeException(
              new InvalidProtocolBufferException(
                  e.getMessage()).setUnfinishedMessage(this));
        }
      }
      // After the parse loop ends normally, control falls through into this case, so a stream
      // merge returns the default instance while the parsed values remain in this.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking: the volatile PARSER is read without a lock, and the class
        // monitor is taken only while it is still null, so at most one parser is created.
        if (PARSER == null) {
          synchronized (Popup.class) {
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


  // @@protoc_insertion_point(class_scope:com.ai.marki.protobuf.Popup)
  private static final Popup DEFAULT_INSTANCE;
  static {
    // Built once at class load. The clear methods and newBuilder read their defaults from this
    // instance.
    DEFAULT_INSTANCE = new Popup();
    // Marks the shared default instance as immutable before any other code can reach it.
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static Popup getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * volatile makes a parser published by one thread fully visible to others that read it without
   * holding the lock.
   */
  private static volatile Parser<Popup> PARSER;

  public static Parser<Popup> parser() {
    // getParserForType reaches the GET_PARSER case above, so this returns the same lazily created
    // parser every time.
    return DEFAULT_INSTANCE.getParserForType();
  }
}
