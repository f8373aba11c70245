package com.ai.marki.protobuf;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.util.Objects;

/**
 * Message with twelve proto3 fields: ten strings and two int32. Field values change only through
 * Builder, parsing or merging. Builder copies the instance before each write, so an instance
 * returned from build() keeps its values.
 */
public final class OSSAccessInfo extends
        GeneratedMessageLite<OSSAccessInfo, OSSAccessInfo.Builder> implements
        // @@protoc_insertion_point(message_implements:com.ai.marki.protobuf.OSSAccessInfo)
        OSSAccessInfoOrBuilder {
  /**
   * Every string field starts as "" rather than null. writeTo, getSerializedSize and VISIT call
   * isEmpty on these fields without a null check. The setters refuse null to keep this true.
   */
  private OSSAccessInfo() {
    accessKeyId_ = "";
    accessKeySecret_ = "";
    bucketName_ = "";
    domain_ = "";
    endpoint_ = "";
    expiration_ = "";
    filename_ = "";
    securityToken_ = "";
    region_ = "";
    tmpDir_ = "";
  }
  /**
   * Field numbers are part of the wire format. Changing one makes existing encoded data land in
   * the wrong field or be dropped.
   */
  public static final int ACCESSKEYID_FIELD_NUMBER = 1;
  private String accessKeyId_;
  /**
   * <pre>
   *AccessKey ID
   * </pre>
   *
   * <code>string accessKeyId = 1;</code>
   * @return The accessKeyId.
   */
  @java.lang.Override
  public String getAccessKeyId() {
    return accessKeyId_;
  }
  /**
   * <pre>
   *AccessKey ID
   * </pre>
   *
   * <code>string accessKeyId = 1;</code>
   * @return The bytes for accessKeyId.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getAccessKeyIdBytes() {
    // Encodes the string to UTF-8 on every call. Nothing is cached, so repeated calls repeat the
    // work.
    return com.google.protobuf.ByteString.copyFromUtf8(accessKeyId_);
  }
  /**
   * <pre>
   *AccessKey ID
   * </pre>
   *
   * <code>string accessKeyId = 1;</code>
   * @param value The accessKeyId to set.
   */
  private void setAccessKeyId(
      String value) {
    // Null is refused with NullPointerException. To reset the field, use clearAccessKeyId, which
    // restores "".
    Objects.requireNonNull(value);
    
    accessKeyId_ = value;
  }
  /**
   * <pre>
   *AccessKey ID
   * </pre>
   *
   * <code>string accessKeyId = 1;</code>
   */
  private void clearAccessKeyId() {
    
    // The default instance holds "", so clearing and setting "" give the same encoding: nothing at
    // all.
    accessKeyId_ = getDefaultInstance().getAccessKeyId();
  }
  /**
   * <pre>
   *AccessKey ID
   * </pre>
   *
   * <code>string accessKeyId = 1;</code>
   * @param value The bytes for accessKeyId to set.
   */
  private void setAccessKeyIdBytes(
      com.google.protobuf.ByteString value) {
    Objects.requireNonNull(value);
    // Bytes that are not valid UTF-8 are rejected here, so the field only ever holds text the
    // parser would also accept.
    checkByteStringIsUtf8(value);
    accessKeyId_ = value.toStringUtf8();
    
  }

  public static final int ACCESSKEYSECRET_FIELD_NUMBER = 2;
  private String accessKeySecret_;
  /**
   * <pre>
   *AccessKey Secret
   * </pre>
   *
   * <code>string accessKeySecret = 2;</code>
   * @return The accessKeySecret.
   */
  @java.lang.Override
  public String getAccessKeySecret() {
    return accessKeySecret_;
  }
  /**
   * <pre>
   *AccessKey Secret
   * </pre>
   *
   * <code>string accessKeySecret = 2;</code>
   * @return The bytes for accessKeySecret.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getAccessKeySecretBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(accessKeySecret_);
  }
  /**
   * <pre>
   *AccessKey Secret
   * </pre>
   *
   * <code>string accessKeySecret = 2;</code>
   * @param value The accessKeySecret to set.
   */
  private void setAccessKeySecret(
      String value) {
    // Same null rule as setAccessKeyId; clearAccessKeySecret is the way to reset.
    Objects.requireNonNull(value);
    
    accessKeySecret_ = value;
  }
  /**
   * <pre>
   *AccessKey Secret
   * </pre>
   *
   * <code>string accessKeySecret = 2;</code>
   */
  private void clearAccessKeySecret() {
    
    accessKeySecret_ = getDefaultInstance().getAccessKeySecret();
  }
  /**
   * <pre>
   *AccessKey Secret
   * </pre>
   *
   * <code>string accessKeySecret = 2;</code>
   * @param value The bytes for accessKeySecret to set.
   */
  private void setAccessKeySecretBytes(
      com.google.protobuf.ByteString value) {
    Objects.requireNonNull(value);
    // Same UTF-8 check as setAccessKeyIdBytes.
    checkByteStringIsUtf8(value);
    accessKeySecret_ = value.toStringUtf8();
    
  }

  public static final int BUCKETNAME_FIELD_NUMBER = 3;
  private String bucketName_;
  /**
   * <pre>
   *Bucket名称
   * </pre>
   *
   * <code>string bucketName = 3;</code>
   * @return The bucketName.
   */
  @java.lang.Override
  public String getBucketName() {
    return bucketName_;
  }
  /**
   * <pre>
   *Bucket名称
   * </pre>
   *
   * <code>string bucketName = 3;</code>
   * @return The bytes for bucketName.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getBucketNameBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(bucketName_);
  }
  /**
   * <pre>
   *Bucket名称
   * </pre>
   *
   * <code>string bucketName = 3;</code>
   * @param value The bucketName to set.
   */
  private void setBucketName(
      String value) {
    Objects.requireNonNull(value);
    
    bucketName_ = value;
  }
  /**
   * <pre>
   *Bucket名称
   * </pre>
   *
   * <code>string bucketName = 3;</code>
   */
  private void clearBucketName() {
    
    bucketName_ = getDefaultInstance().getBucketName();
  }
  /**
   * <pre>
   *Bucket名称
   * </pre>
   *
   * <code>string bucketName = 3;</code>
   * @param value The bytes for bucketName to set.
   */
  private void setBucketNameBytes(
      com.google.protobuf.ByteString value) {
    Objects.requireNonNull(value);
    checkByteStringIsUtf8(value);
    bucketName_ = value.toStringUtf8();
    
  }

  public static final int DOMAIN_FIELD_NUMBER = 4;
  private String domain_;
  /**
   * <code>string domain = 4;</code>
   * @return The domain.
   */
  @java.lang.Override
  public String getDomain() {
    return domain_;
  }
  /**
   * <code>string domain = 4;</code>
   * @return The bytes for domain.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getDomainBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(domain_);
  }
  /**
   * <code>string domain = 4;</code>
   * @param value The domain to set.
   */
  private void setDomain(
      String value) {
    Objects.requireNonNull(value);
    
    domain_ = value;
  }
  /**
   * <code>string domain = 4;</code>
   */
  private void clearDomain() {
    
    domain_ = getDefaultInstance().getDomain();
  }
  /**
   * <code>string domain = 4;</code>
   * @param value The bytes for domain to set.
   */
  private void setDomainBytes(
      com.google.protobuf.ByteString value) {
    Objects.requireNonNull(value);
    checkByteStringIsUtf8(value);
    domain_ = value.toStringUtf8();
    
  }

  public static final int ENDPOINT_FIELD_NUMBER = 5;
  private String endpoint_;
  /**
   * <code>string endpoint = 5;</code>
   * @return The endpoint.
   */
  @java.lang.Override
  public String getEndpoint() {
    return endpoint_;
  }
  /**
   * <code>string endpoint = 5;</code>
   * @return The bytes for endpoint.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getEndpointBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(endpoint_);
  }
  /**
   * <code>string endpoint = 5;</code>
   * @param value The endpoint to set.
   */
  private void setEndpoint(
      String value) {
    Objects.requireNonNull(value);
    
    endpoint_ = value;
  }
  /**
   * <code>string endpoint = 5;</code>
   */
  private void clearEndpoint() {
    
    endpoint_ = getDefaultInstance().getEndpoint();
  }
  /**
   * <code>string endpoint = 5;</code>
   * @param value The bytes for endpoint to set.
   */
  private void setEndpointBytes(
      com.google.protobuf.ByteString value) {
    Objects.requireNonNull(value);
    checkByteStringIsUtf8(value);
    endpoint_ = value.toStringUtf8();
    
  }

  public static final int EXPIRATION_FIELD_NUMBER = 6;
  private String expiration_;
  /**
   * <pre>
   * 过期时间
   * </pre>
   *
   * <code>string expiration = 6;</code>
   * @return The expiration.
   */
  @java.lang.Override
  public String getExpiration() {
    return expiration_;
  }
  /**
   * <pre>
   * 过期时间
   * </pre>
   *
   * <code>string expiration = 6;</code>
   * @return The bytes for expiration.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getExpirationBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(expiration_);
  }
  /**
   * <pre>
   * 过期时间
   * </pre>
   *
   * <code>string expiration = 6;</code>
   * @param value The expiration to set.
   */
  private void setExpiration(
      String value) {
    Objects.requireNonNull(value);
    
    expiration_ = value;
  }
  /**
   * <pre>
   * 过期时间
   * </pre>
   *
   * <code>string expiration = 6;</code>
   */
  private void clearExpiration() {
    
    expiration_ = getDefaultInstance().getExpiration();
  }
  /**
   * <pre>
   * 过期时间
   * </pre>
   *
   * <code>string expiration = 6;</code>
   * @param value The bytes for expiration to set.
   */
  private void setExpirationBytes(
      com.google.protobuf.ByteString value) {
    Objects.requireNonNull(value);
    checkByteStringIsUtf8(value);
    expiration_ = value.toStringUtf8();
    
  }

  public static final int EXPIRETIME_FIELD_NUMBER = 7;
  private int expireTime_;
  /**
   * <pre>
   * 过期时间，时间戳
   * </pre>
   *
   * <code>int32 expireTime = 7;</code>
   * @return The expireTime.
   */
  @java.lang.Override
  public int getExpireTime() {
    return expireTime_;
  }
  /**
   * <pre>
   * 过期时间，时间戳
   * </pre>
   *
   * <code>int32 expireTime = 7;</code>
   * @param value The expireTime to set.
   */
  private void setExpireTime(int value) {
    
    // Any int is accepted, including negatives and 0. A value of 0 is indistinguishable from unset
    // once serialized.
    expireTime_ = value;
  }
  /**
   * <pre>
   * 过期时间，时间戳
   * </pre>
   *
   * <code>int32 expireTime = 7;</code>
   */
  private void clearExpireTime() {
    
    // Zero is the proto3 default, so a cleared expireTime is not written at all.
    expireTime_ = 0;
  }

  public static final int FILENAME_FIELD_NUMBER = 8;
  private String filename_;
  /**
   * <code>string filename = 8;</code>
   * @return The filename.
   */
  @java.lang.Override
  public String getFilename() {
    return filename_;
  }
  /**
   * <code>string filename = 8;</code>
   * @return The bytes for filename.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getFilenameBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(filename_);
  }
  /**
   * <code>string filename = 8;</code>
   * @param value The filename to set.
   */
  private void setFilename(
      String value) {
    Objects.requireNonNull(value);
    
    filename_ = value;
  }
  /**
   * <code>string filename = 8;</code>
   */
  private void clearFilename() {
    
    filename_ = getDefaultInstance().getFilename();
  }
  /**
   * <code>string filename = 8;</code>
   * @param value The bytes for filename to set.
   */
  private void setFilenameBytes(
      com.google.protobuf.ByteString value) {
    Objects.requireNonNull(value);
    checkByteStringIsUtf8(value);
    filename_ = value.toStringUtf8();
    
  }

  public static final int SECURITYTOKEN_FIELD_NUMBER = 9;
  private String securityToken_;
  /**
   * <pre>
   *SecurityToken
   * </pre>
   *
   * <code>string securityToken = 9;</code>
   * @return The securityToken.
   */
  @java.lang.Override
  public String getSecurityToken() {
    return securityToken_;
  }
  /**
   * <pre>
   *SecurityToken
   * </pre>
   *
   * <code>string securityToken = 9;</code>
   * @return The bytes for securityToken.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getSecurityTokenBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(securityToken_);
  }
  /**
   * <pre>
   *SecurityToken
   * </pre>
   *
   * <code>string securityToken = 9;</code>
   * @param value The securityToken to set.
   */
  private void setSecurityToken(
      String value) {
    Objects.requireNonNull(value);
    
    securityToken_ = value;
  }
  /**
   * <pre>
   *SecurityToken
   * </pre>
   *
   * <code>string securityToken = 9;</code>
   */
  private void clearSecurityToken() {
    
    securityToken_ = getDefaultInstance().getSecurityToken();
  }
  /**
   * <pre>
   *SecurityToken
   * </pre>
   *
   * <code>string securityToken = 9;</code>
   * @param value The bytes for securityToken to set.
   */
  private void setSecurityTokenBytes(
      com.google.protobuf.ByteString value) {
    Objects.requireNonNull(value);
    checkByteStringIsUtf8(value);
    securityToken_ = value.toStringUtf8();
    
  }

  public static final int PROVIDER_FIELD_NUMBER = 10;
  private int provider_;
  /**
   * <pre>
   *提供商标识
   * </pre>
   *
   * <code>int32 provider = 10;</code>
   * @return The provider.
   */
  @java.lang.Override
  public int getProvider() {
    return provider_;
  }
  /**
   * <pre>
   *提供商标识
   * </pre>
   *
   * <code>int32 provider = 10;</code>
   * @param value The provider to set.
   */
  private void setProvider(int value) {
    
    // Any int is accepted. A value of 0 is not written and reads back as unset.
    provider_ = value;
  }
  /**
   * <pre>
   *提供商标识
   * </pre>
   *
   * <code>int32 provider = 10;</code>
   */
  private void clearProvider() {
    
    // Zero is the proto3 default, so a cleared provider is not written.
    provider_ = 0;
  }

  public static final int REGION_FIELD_NUMBER = 11;
  private String region_;
  /**
   * <pre>
   * 地域
   * </pre>
   *
   * <code>string region = 11;</code>
   * @return The region.
   */
  @java.lang.Override
  public String getRegion() {
    return region_;
  }
  /**
   * <pre>
   * 地域
   * </pre>
   *
   * <code>string region = 11;</code>
   * @return The bytes for region.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getRegionBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(region_);
  }
  /**
   * <pre>
   * 地域
   * </pre>
   *
   * <code>string region = 11;</code>
   * @param value The region to set.
   */
  private void setRegion(
      String value) {
    Objects.requireNonNull(value);
    
    region_ = value;
  }
  /**
   * <pre>
   * 地域
   * </pre>
   *
   * <code>string region = 11;</code>
   */
  private void clearRegion() {
    
    region_ = getDefaultInstance().getRegion();
  }
  /**
   * <pre>
   * 地域
   * </pre>
   *
   * <code>string region = 11;</code>
   * @param value The bytes for region to set.
   */
  private void setRegionBytes(
      com.google.protobuf.ByteString value) {
    Objects.requireNonNull(value);
    checkByteStringIsUtf8(value);
    region_ = value.toStringUtf8();
    
  }

  public static final int TMPDIR_FIELD_NUMBER = 12;
  private String tmpDir_;
  /**
   * <pre>
   * 云临时文件夹
   * </pre>
   *
   * <code>string tmpDir = 12;</code>
   * @return The tmpDir.
   */
  @java.lang.Override
  public String getTmpDir() {
    return tmpDir_;
  }
  /**
   * <pre>
   * 云临时文件夹
   * </pre>
   *
   * <code>string tmpDir = 12;</code>
   * @return The bytes for tmpDir.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getTmpDirBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(tmpDir_);
  }
  /**
   * <pre>
   * 云临时文件夹
   * </pre>
   *
   * <code>string tmpDir = 12;</code>
   * @param value The tmpDir to set.
   */
  private void setTmpDir(
      String value) {
    Objects.requireNonNull(value);
    
    tmpDir_ = value;
  }
  /**
   * <pre>
   * 云临时文件夹
   * </pre>
   *
   * <code>string tmpDir = 12;</code>
   */
  private void clearTmpDir() {
    
    tmpDir_ = getDefaultInstance().getTmpDir();
  }
  /**
   * <pre>
   * 云临时文件夹
   * </pre>
   *
   * <code>string tmpDir = 12;</code>
   * @param value The bytes for tmpDir to set.
   */
  private void setTmpDirBytes(
      com.google.protobuf.ByteString value) {
    Objects.requireNonNull(value);
    checkByteStringIsUtf8(value);
    tmpDir_ = value.toStringUtf8();
    
  }

  @java.lang.Override
  public void writeTo(CodedOutputStream output)
      throws IOException {
    // Proto3 rule: an empty string or a zero int is not written. A receiver therefore cannot tell
    // a field set to "" or 0 from one never set. Fields go out in field-number order.
    if (!accessKeyId_.isEmpty()) {
      output.writeString(1, getAccessKeyId());
    }
    if (!accessKeySecret_.isEmpty()) {
      output.writeString(2, getAccessKeySecret());
    }
    if (!bucketName_.isEmpty()) {
      output.writeString(3, getBucketName());
    }
    if (!domain_.isEmpty()) {
      output.writeString(4, getDomain());
    }
    if (!endpoint_.isEmpty()) {
      output.writeString(5, getEndpoint());
    }
    if (!expiration_.isEmpty()) {
      output.writeString(6, getExpiration());
    }
    // Negative int32 values are sign-extended to 10 bytes on the wire. A positive value takes at
    // most 5 bytes.
    if (expireTime_ != 0) {
      output.writeInt32(7, expireTime_);
    }
    if (!filename_.isEmpty()) {
      output.writeString(8, getFilename());
    }
    if (!securityToken_.isEmpty()) {
      output.writeString(9, getSecurityToken());
    }
    // Same rule as expireTime: 0 is not written, and negatives take 10 bytes.
    if (provider_ != 0) {
      output.writeInt32(10, provider_);
    }
    if (!region_.isEmpty()) {
      output.writeString(11, getRegion());
    }
    if (!tmpDir_.isEmpty()) {
      output.writeString(12, getTmpDir());
    }
  }

  @java.lang.Override
  public int getSerializedSize() {
    // memoizedSerializedSize is -1 until the first computation. The cached size stays valid only
    // because an instance is not written again once handed out; builders copy before writing.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    // These conditions must match writeTo exactly, otherwise the cached size disagrees with the
    // bytes actually written.
    if (!accessKeyId_.isEmpty()) {
      size += CodedOutputStream.computeStringSize(1, getAccessKeyId());
    }
    if (!accessKeySecret_.isEmpty()) {
      size += CodedOutputStream.computeStringSize(2, getAccessKeySecret());
    }
    if (!bucketName_.isEmpty()) {
      size += CodedOutputStream.computeStringSize(3, getBucketName());
    }
    if (!domain_.isEmpty()) {
      size += CodedOutputStream.computeStringSize(4, getDomain());
    }
    if (!endpoint_.isEmpty()) {
      size += CodedOutputStream.computeStringSize(5, getEndpoint());
    }
    if (!expiration_.isEmpty()) {
      size += CodedOutputStream.computeStringSize(6, getExpiration());
    }
    if (expireTime_ != 0) {
      size += CodedOutputStream.computeInt32Size(7, expireTime_);
    }
    if (!filename_.isEmpty()) {
      size += CodedOutputStream.computeStringSize(8, getFilename());
    }
    if (!securityToken_.isEmpty()) {
      size += CodedOutputStream.computeStringSize(9, getSecurityToken());
    }
    if (provider_ != 0) {
      size += CodedOutputStream.computeInt32Size(10, provider_);
    }
    if (!region_.isEmpty()) {
      size += CodedOutputStream.computeStringSize(11, getRegion());
    }
    if (!tmpDir_.isEmpty()) {
      size += CodedOutputStream.computeStringSize(12, getTmpDir());
    }
    memoizedSerializedSize = size;
    return size;
  }

  /**
   * Throws InvalidProtocolBufferException on truncated or malformed data, including a string field
   * with invalid UTF-8. Empty input yields a message with every field at its default.
   */
  public static OSSAccessInfo parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static OSSAccessInfo parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  /**
   * Same failure rules as the ByteString form. The array is read as exactly one message.
   */
  public static OSSAccessInfo parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static OSSAccessInfo parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  /**
   * Reads the stream to its end as one message. Use parseDelimitedFrom when several messages share
   * a stream.
   */
  public static OSSAccessInfo parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static OSSAccessInfo parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  /**
   * Reads a varint length prefix and then exactly that many bytes, leaving the stream at the next
   * message. At a clean end of stream it returns null rather than throwing.
   */
  public static OSSAccessInfo parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static OSSAccessInfo parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  /**
   * Reads from the current position until a 0 tag or the end of input.
   */
  public static OSSAccessInfo parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static OSSAccessInfo parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    // A builder starts from the shared default. The default itself is not written, because
    // copyOnWrite copies it first.
    return (Builder) DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(OSSAccessInfo prototype) {
    // Merges the prototype over empty defaults. Because empty strings and zeros are never copied
    // by a merge, the builder ends up equal to prototype.
    return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * Wraps a private instance of the message. Every mutator calls copyOnWrite before touching it,
   * and every setter returns this for chaining. Getters read straight from the wrapped instance.
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        OSSAccessInfo, Builder> implements
      // @@protoc_insertion_point(builder_implements:com.ai.marki.protobuf.OSSAccessInfo)
      OSSAccessInfoOrBuilder {
    // Construct using com.ai.marki.protobuf.OSSAccessInfo.newBuilder()
    private Builder() {
      // The default instance is the starting point the first copyOnWrite copies from.
      super(DEFAULT_INSTANCE);
    }


    /**
     * <pre>
     *AccessKey ID
     * </pre>
     *
     * <code>string accessKeyId = 1;</code>
     * @return The accessKeyId.
     */
    @java.lang.Override
    public String getAccessKeyId() {
      return instance.getAccessKeyId();
    }
    /**
     * <pre>
     *AccessKey ID
     * </pre>
     *
     * <code>string accessKeyId = 1;</code>
     * @return The bytes for accessKeyId.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getAccessKeyIdBytes() {
      return instance.getAccessKeyIdBytes();
    }
    /**
     * <pre>
     *AccessKey ID
     * </pre>
     *
     * <code>string accessKeyId = 1;</code>
     * @param value The accessKeyId to set.
     * @return This builder for chaining.
     */
    public Builder setAccessKeyId(
        String value) {
      // Must come before the write to instance. Without it, a setter called after build() would
      // change the message already returned.
      copyOnWrite();
      instance.setAccessKeyId(value);
      return this;
    }
    /**
     * <pre>
     *AccessKey ID
     * </pre>
     *
     * <code>string accessKeyId = 1;</code>
     * @return This builder for chaining.
     */
    public Builder clearAccessKeyId() {
      copyOnWrite();
      instance.clearAccessKeyId();
      return this;
    }
    /**
     * <pre>
     *AccessKey ID
     * </pre>
     *
     * <code>string accessKeyId = 1;</code>
     * @param value The bytes for accessKeyId to set.
     * @return This builder for chaining.
     */
    public Builder setAccessKeyIdBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setAccessKeyIdBytes(value);
      return this;
    }

    /**
     * <pre>
     *AccessKey Secret
     * </pre>
     *
     * <code>string accessKeySecret = 2;</code>
     * @return The accessKeySecret.
     */
    @java.lang.Override
    public String getAccessKeySecret() {
      return instance.getAccessKeySecret();
    }
    /**
     * <pre>
     *AccessKey Secret
     * </pre>
     *
     * <code>string accessKeySecret = 2;</code>
     * @return The bytes for accessKeySecret.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getAccessKeySecretBytes() {
      return instance.getAccessKeySecretBytes();
    }
    /**
     * <pre>
     *AccessKey Secret
     * </pre>
     *
     * <code>string accessKeySecret = 2;</code>
     * @param value The accessKeySecret to set.
     * @return This builder for chaining.
     */
    public Builder setAccessKeySecret(
        String value) {
      copyOnWrite();
      instance.setAccessKeySecret(value);
      return this;
    }
    /**
     * <pre>
     *AccessKey Secret
     * </pre>
     *
     * <code>string accessKeySecret = 2;</code>
     * @return This builder for chaining.
     */
    public Builder clearAccessKeySecret() {
      copyOnWrite();
      instance.clearAccessKeySecret();
      return this;
    }
    /**
     * <pre>
     *AccessKey Secret
     * </pre>
     *
     * <code>string accessKeySecret = 2;</code>
     * @param value The bytes for accessKeySecret to set.
     * @return This builder for chaining.
     */
    public Builder setAccessKeySecretBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setAccessKeySecretBytes(value);
      return this;
    }

    /**
     * <pre>
     *Bucket名称
     * </pre>
     *
     * <code>string bucketName = 3;</code>
     * @return The bucketName.
     */
    @java.lang.Override
    public String getBucketName() {
      return instance.getBucketName();
    }
    /**
     * <pre>
     *Bucket名称
     * </pre>
     *
     * <code>string bucketName = 3;</code>
     * @return The bytes for bucketName.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getBucketNameBytes() {
      return instance.getBucketNameBytes();
    }
    /**
     * <pre>
     *Bucket名称
     * </pre>
     *
     * <code>string bucketName = 3;</code>
     * @param value The bucketName to set.
     * @return This builder for chaining.
     */
    public Builder setBucketName(
        String value) {
      copyOnWrite();
      instance.setBucketName(value);
      return this;
    }
    /**
     * <pre>
     *Bucket名称
     * </pre>
     *
     * <code>string bucketName = 3;</code>
     * @return This builder for chaining.
     */
    public Builder clearBucketName() {
      copyOnWrite();
      instance.clearBucketName();
      return this;
    }
    /**
     * <pre>
     *Bucket名称
     * </pre>
     *
     * <code>string bucketName = 3;</code>
     * @param value The bytes for bucketName to set.
     * @return This builder for chaining.
     */
    public Builder setBucketNameBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setBucketNameBytes(value);
      return this;
    }

    /**
     * <code>string domain = 4;</code>
     * @return The domain.
     */
    @java.lang.Override
    public String getDomain() {
      return instance.getDomain();
    }
    /**
     * <code>string domain = 4;</code>
     * @return The bytes for domain.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getDomainBytes() {
      return instance.getDomainBytes();
    }
    /**
     * <code>string domain = 4;</code>
     * @param value The domain to set.
     * @return This builder for chaining.
     */
    public Builder setDomain(
        String value) {
      copyOnWrite();
      instance.setDomain(value);
      return this;
    }
    /**
     * <code>string domain = 4;</code>
     * @return This builder for chaining.
     */
    public Builder clearDomain() {
      copyOnWrite();
      instance.clearDomain();
      return this;
    }
    /**
     * <code>string domain = 4;</code>
     * @param value The bytes for domain to set.
     * @return This builder for chaining.
     */
    public Builder setDomainBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setDomainBytes(value);
      return this;
    }

    /**
     * <code>string endpoint = 5;</code>
     * @return The endpoint.
     */
    @java.lang.Override
    public String getEndpoint() {
      return instance.getEndpoint();
    }
    /**
     * <code>string endpoint = 5;</code>
     * @return The bytes for endpoint.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getEndpointBytes() {
      return instance.getEndpointBytes();
    }
    /**
     * <code>string endpoint = 5;</code>
     * @param value The endpoint to set.
     * @return This builder for chaining.
     */
    public Builder setEndpoint(
        String value) {
      copyOnWrite();
      instance.setEndpoint(value);
      return this;
    }
    /**
     * <code>string endpoint = 5;</code>
     * @return This builder for chaining.
     */
    public Builder clearEndpoint() {
      copyOnWrite();
      instance.clearEndpoint();
      return this;
    }
    /**
     * <code>string endpoint = 5;</code>
     * @param value The bytes for endpoint to set.
     * @return This builder for chaining.
     */
    public Builder setEndpointBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setEndpointBytes(value);
      return this;
    }

    /**
     * <pre>
     * 过期时间
     * </pre>
     *
     * <code>string expiration = 6;</code>
     * @return The expiration.
     */
    @java.lang.Override
    public String getExpiration() {
      return instance.getExpiration();
    }
    /**
     * <pre>
     * 过期时间
     * </pre>
     *
     * <code>string expiration = 6;</code>
     * @return The bytes for expiration.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getExpirationBytes() {
      return instance.getExpirationBytes();
    }
    /**
     * <pre>
     * 过期时间
     * </pre>
     *
     * <code>string expiration = 6;</code>
     * @param value The expiration to set.
     * @return This builder for chaining.
     */
    public Builder setExpiration(
        String value) {
      copyOnWrite();
      instance.setExpiration(value);
      return this;
    }
    /**
     * <pre>
     * 过期时间
     * </pre>
     *
     * <code>string expiration = 6;</code>
     * @return This builder for chaining.
     */
    public Builder clearExpiration() {
      copyOnWrite();
      instance.clearExpiration();
      return this;
    }
    /**
     * <pre>
     * 过期时间
     * </pre>
     *
     * <code>string expiration = 6;</code>
     * @param value The bytes for expiration to set.
     * @return This builder for chaining.
     */
    public Builder setExpirationBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setExpirationBytes(value);
      return this;
    }

    /**
     * <pre>
     * 过期时间，时间戳
     * </pre>
     *
     * <code>int32 expireTime = 7;</code>
     * @return The expireTime.
     */
    @java.lang.Override
    public int getExpireTime() {
      return instance.getExpireTime();
    }
    /**
     * <pre>
     * 过期时间，时间戳
     * </pre>
     *
     * <code>int32 expireTime = 7;</code>
     * @param value The expireTime to set.
     * @return This builder for chaining.
     */
    public Builder setExpireTime(int value) {
      copyOnWrite();
      instance.setExpireTime(value);
      return this;
    }
    /**
     * <pre>
     * 过期时间，时间戳
     * </pre>
     *
     * <code>int32 expireTime = 7;</code>
     * @return This builder for chaining.
     */
    public Builder clearExpireTime() {
      copyOnWrite();
      instance.clearExpireTime();
      return this;
    }

    /**
     * <code>string filename = 8;</code>
     * @return The filename.
     */
    @java.lang.Override
    public String getFilename() {
      return instance.getFilename();
    }
    /**
     * <code>string filename = 8;</code>
     * @return The bytes for filename.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getFilenameBytes() {
      return instance.getFilenameBytes();
    }
    /**
     * <code>string filename = 8;</code>
     * @param value The filename to set.
     * @return This builder for chaining.
     */
    public Builder setFilename(
        String value) {
      copyOnWrite();
      instance.setFilename(value);
      return this;
    }
    /**
     * <code>string filename = 8;</code>
     * @return This builder for chaining.
     */
    public Builder clearFilename() {
      copyOnWrite();
      instance.clearFilename();
      return this;
    }
    /**
     * <code>string filename = 8;</code>
     * @param value The bytes for filename to set.
     * @return This builder for chaining.
     */
    public Builder setFilenameBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setFilenameBytes(value);
      return this;
    }

    /**
     * <pre>
     *SecurityToken
     * </pre>
     *
     * <code>string securityToken = 9;</code>
     * @return The securityToken.
     */
    @java.lang.Override
    public String getSecurityToken() {
      return instance.getSecurityToken();
    }
    /**
     * <pre>
     *SecurityToken
     * </pre>
     *
     * <code>string securityToken = 9;</code>
     * @return The bytes for securityToken.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getSecurityTokenBytes() {
      return instance.getSecurityTokenBytes();
    }
    /**
     * <pre>
     *SecurityToken
     * </pre>
     *
     * <code>string securityToken = 9;</code>
     * @param value The securityToken to set.
     * @return This builder for chaining.
     */
    public Builder setSecurityToken(
        String value) {
      copyOnWrite();
      instance.setSecurityToken(value);
      return this;
    }
    /**
     * <pre>
     *SecurityToken
     * </pre>
     *
     * <code>string securityToken = 9;</code>
     * @return This builder for chaining.
     */
    public Builder clearSecurityToken() {
      copyOnWrite();
      instance.clearSecurityToken();
      return this;
    }
    /**
     * <pre>
     *SecurityToken
     * </pre>
     *
     * <code>string securityToken = 9;</code>
     * @param value The bytes for securityToken to set.
     * @return This builder for chaining.
     */
    public Builder setSecurityTokenBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setSecurityTokenBytes(value);
      return this;
    }

    /**
     * <pre>
     *提供商标识
     * </pre>
     *
     * <code>int32 provider = 10;</code>
     * @return The provider.
     */
    @java.lang.Override
    public int getProvider() {
      return instance.getProvider();
    }
    /**
     * <pre>
     *提供商标识
     * </pre>
     *
     * <code>int32 provider = 10;</code>
     * @param value The provider to set.
     * @return This builder for chaining.
     */
    public Builder setProvider(int value) {
      copyOnWrite();
      instance.setProvider(value);
      return this;
    }
    /**
     * <pre>
     *提供商标识
     * </pre>
     *
     * <code>int32 provider = 10;</code>
     * @return This builder for chaining.
     */
    public Builder clearProvider() {
      copyOnWrite();
      instance.clearProvider();
      return this;
    }

    /**
     * <pre>
     * 地域
     * </pre>
     *
     * <code>string region = 11;</code>
     * @return The region.
     */
    @java.lang.Override
    public String getRegion() {
      return instance.getRegion();
    }
    /**
     * <pre>
     * 地域
     * </pre>
     *
     * <code>string region = 11;</code>
     * @return The bytes for region.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getRegionBytes() {
      return instance.getRegionBytes();
    }
    /**
     * <pre>
     * 地域
     * </pre>
     *
     * <code>string region = 11;</code>
     * @param value The region to set.
     * @return This builder for chaining.
     */
    public Builder setRegion(
        String value) {
      copyOnWrite();
      instance.setRegion(value);
      return this;
    }
    /**
     * <pre>
     * 地域
     * </pre>
     *
     * <code>string region = 11;</code>
     * @return This builder for chaining.
     */
    public Builder clearRegion() {
      copyOnWrite();
      instance.clearRegion();
      return this;
    }
    /**
     * <pre>
     * 地域
     * </pre>
     *
     * <code>string region = 11;</code>
     * @param value The bytes for region to set.
     * @return This builder for chaining.
     */
    public Builder setRegionBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setRegionBytes(value);
      return this;
    }

    /**
     * <pre>
     * 云临时文件夹
     * </pre>
     *
     * <code>string tmpDir = 12;</code>
     * @return The tmpDir.
     */
    @java.lang.Override
    public String getTmpDir() {
      return instance.getTmpDir();
    }
    /**
     * <pre>
     * 云临时文件夹
     * </pre>
     *
     * <code>string tmpDir = 12;</code>
     * @return The bytes for tmpDir.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getTmpDirBytes() {
      return instance.getTmpDirBytes();
    }
    /**
     * <pre>
     * 云临时文件夹
     * </pre>
     *
     * <code>string tmpDir = 12;</code>
     * @param value The tmpDir to set.
     * @return This builder for chaining.
     */
    public Builder setTmpDir(
        String value) {
      copyOnWrite();
      instance.setTmpDir(value);
      return this;
    }
    /**
     * <pre>
     * 云临时文件夹
     * </pre>
     *
     * <code>string tmpDir = 12;</code>
     * @return This builder for chaining.
     */
    public Builder clearTmpDir() {
      copyOnWrite();
      instance.clearTmpDir();
      return this;
    }
    /**
     * <pre>
     * 云临时文件夹
     * </pre>
     *
     * <code>string tmpDir = 12;</code>
     * @param value The bytes for tmpDir to set.
     * @return This builder for chaining.
     */
    public Builder setTmpDirBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setTmpDirBytes(value);
      return this;
    }

    // @@protoc_insertion_point(builder_scope:com.ai.marki.protobuf.OSSAccessInfo)
  }
  @java.lang.Override
  @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        // A fresh instance with every field empty or zero. It serves as the target for parsing and
        // for builder copies.
        return new OSSAccessInfo();
      }
      case IS_INITIALIZED: {
        // Any non-null answer counts as initialized. This message has no required fields, so every
        // instance qualifies.
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        // There are no repeated, map or message fields, so there is nothing to freeze.
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
        // arg1 is the message being merged in or compared against; arg0 decides how each pair of
        // values combines.
        OSSAccessInfo other = (OSSAccessInfo) arg1;
        // With the merge visitor, the other message's value replaces this one only when it is
        // non-empty. Merging in a message whose field is "" therefore never clears the field here;
        // use the clear method for that.
        accessKeyId_ = visitor.visitString(!accessKeyId_.isEmpty(), accessKeyId_,
            !other.accessKeyId_.isEmpty(), other.accessKeyId_);
        accessKeySecret_ = visitor.visitString(!accessKeySecret_.isEmpty(), accessKeySecret_,
            !other.accessKeySecret_.isEmpty(), other.accessKeySecret_);
        bucketName_ = visitor.visitString(!bucketName_.isEmpty(), bucketName_,
            !other.bucketName_.isEmpty(), other.bucketName_);
        domain_ = visitor.visitString(!domain_.isEmpty(), domain_,
            !other.domain_.isEmpty(), other.domain_);
        endpoint_ = visitor.visitString(!endpoint_.isEmpty(), endpoint_,
            !other.endpoint_.isEmpty(), other.endpoint_);
        expiration_ = visitor.visitString(!expiration_.isEmpty(), expiration_,
            !other.expiration_.isEmpty(), other.expiration_);
        // The same rule holds for int fields: a 0 in the other message keeps this message's value.
        expireTime_ = visitor.visitInt(expireTime_ != 0, expireTime_,
            other.expireTime_ != 0, other.expireTime_);
        filename_ = visitor.visitString(!filename_.isEmpty(), filename_,
            !other.filename_.isEmpty(), other.filename_);
        securityToken_ = visitor.visitString(!securityToken_.isEmpty(), securityToken_,
            !other.securityToken_.isEmpty(), other.securityToken_);
        provider_ = visitor.visitInt(provider_ != 0, provider_,
            other.provider_ != 0, other.provider_);
        region_ = visitor.visitString(!region_.isEmpty(), region_,
            !other.region_.isEmpty(), other.region_);
        tmpDir_ = visitor.visitString(!tmpDir_.isEmpty(), tmpDir_,
            !other.tmpDir_.isEmpty(), other.tmpDir_);
        if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
        }
        return this;
      }
      case MERGE_FROM_STREAM: {
        // arg0 is the input positioned at this message's first tag; the registry is not used by
        // this message.
        CodedInputStream input = (CodedInputStream) arg0;
        ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
        boolean done = false;
        while (!done) {
          try {
            int tag = input.readTag();
            // Each tag packs the field number and wire type as (number << 3) | type. Strings use
            // type 2 and int32 uses type 0. So field 1 is 1*8+2 = 10, field 7 is 7*8+0 = 56, field
            // 10 is 10*8+0 = 80, and field 12 is 12*8+2 = 98. Changing a field's number or type
            // means changing both its case label here and its write in writeTo.
            switch (tag) {
              // readTag returns 0 at end of input, which ends the loop.
              case 0:
                done = true;
                break;
              case 10:
                // If a field appears more than once in the input, each read overwrites the last,
                // so the final occurrence wins. readStringRequireUtf8 fails the parse on invalid
                // UTF-8 instead of storing a mangled string.
                accessKeyId_ = input.readStringRequireUtf8();
                break;
              case 18:
                accessKeySecret_ = input.readStringRequireUtf8();
                break;
              case 26:
                bucketName_ = input.readStringRequireUtf8();
                break;
              case 34:
                domain_ = input.readStringRequireUtf8();
                break;
              case 42:
                endpoint_ = input.readStringRequireUtf8();
                break;
              case 50:
                expiration_ = input.readStringRequireUtf8();
                break;
              case 56:
                expireTime_ = input.readInt32();
                break;
              case 66:
                filename_ = input.readStringRequireUtf8();
                break;
              case 74:
                securityToken_ = input.readStringRequireUtf8();
                break;
              case 80:
                provider_ = input.readInt32();
                break;
              case 90:
                region_ = input.readStringRequireUtf8();
                break;
              case 98:
                tmpDir_ = input.readStringRequireUtf8();
                break;
              // Other tags are skipped and not kept, so serializing this message again drops them.
              // This includes a known field number sent with a different wire type. skipField
              // returns false on an end-group tag, which also ends the loop.
              default:
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
            }
          } catch (InvalidProtocolBufferException e) {
            // Parse errors leave the loop as a RuntimeException that carries this partly filled
            // message. The library's parse methods unwrap it back into
            // InvalidProtocolBufferException.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (IOException e) {
            // Plain I/O errors are also turned into InvalidProtocolBufferException, so callers see
            // a single failure type.
            throw new RuntimeException(
                new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
          }
        }
      }
      // fall through
      case GET_DEFAULT_INSTANCE: {
        // This case is also reached when MERGE_FROM_STREAM falls through. The parsed values live
        // in this instance, not in the shared default returned here.
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<OSSAccessInfo> parser = PARSER;
        // Lazy creation with a double check. PARSER is volatile, so a thread that sees it non-null
        // also sees a fully built parser. The lock makes concurrent first calls share one parser.
        if (parser == null) {
          synchronized (OSSAccessInfo.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<OSSAccessInfo>(
                      DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      }
    }
    // Every handled case above returns, so reaching this line means a method value this message
    // does not support.
    throw new UnsupportedOperationException();
  }


  // @@protoc_insertion_point(class_scope:com.ai.marki.protobuf.OSSAccessInfo)
  private static final OSSAccessInfo DEFAULT_INSTANCE;
  static {
    // Created and frozen at class load. It is shared by builders, parsers and every clear method,
    // so it must never be mutated.
    DEFAULT_INSTANCE = new OSSAccessInfo();
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static OSSAccessInfo getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * Null until the first GET_PARSER call creates it.
   */
  private static volatile com.google.protobuf.Parser<OSSAccessInfo> PARSER;

  public static com.google.protobuf.Parser<OSSAccessInfo> parser() {
    // Returns the same parser on every call once it exists.
    return DEFAULT_INSTANCE.getParserForType();
  }
}
