/*
 * Defines a lite protobuf message with two UTF-8 strings, a cover URL and an original URL, plus a
 * media-type enum kept as its raw int. Callers only read instances; the private setters run only
 * through Builder, which calls copyOnWrite first and then changes its own instance. The protobuf
 * runtime drives creation, merging and parsing through dynamicMethod. writeTo and
 * getSerializedSize skip empty strings and a mediaType equal to E_MOMENT_NULL's number, and write
 * the rest in field-number order. Every parseFrom variant and the lazily built PARSER start from
 * the immutable DEFAULT_INSTANCE.
 */
package com.ai.marki.protobuf;

import java.util.Objects;

public final class MediaInfo extends
    com.google.protobuf.GeneratedMessageLite<
        MediaInfo, MediaInfo.Builder> implements
    MediaInfoOrBuilder {
  /**
   * Both strings start as "" rather than null, so the isEmpty checks in writeTo, getSerializedSize
   * and the merge visitor can run on a fresh instance.
   */
  private MediaInfo() {
    coverUrl_ = "";
    oriUrl_ = "";
  }
  /**
   * Field number 1, shifted left three bits and combined with wire type 2 (length-delimited),
   * gives the tag 10 matched in the stream parser.
   */
  public static final int COVERURL_FIELD_NUMBER = 1;
  private java.lang.String coverUrl_;
  /**
   * <pre>
   封面URL
   </pre>
   *
   * <code>string coverUrl = 1;</code>
   */
  public java.lang.String getCoverUrl() {
    return coverUrl_;
  }
  /**
   * <pre>
   封面URL
   </pre>
   *
   * <code>string coverUrl = 1;</code>
   */
  public com.google.protobuf.ByteString
      getCoverUrlBytes() {
    // Encodes the stored String again on every call, so each call returns a new ByteString built
    // from the current value.
    return com.google.protobuf.ByteString.copyFromUtf8(coverUrl_);
  }
  /**
   * <pre>
   封面URL
   </pre>
   *
   * <code>string coverUrl = 1;</code>
   */
  private void setCoverUrl(
      java.lang.String value) {
    // Rejecting null keeps the rule set up by the constructor: coverUrl_ is never null, which the
    // serialization and merge code rely on.
    java.util.Objects.requireNonNull(value);
    
    coverUrl_ = value;
  }
  /**
   * <pre>
   封面URL
   </pre>
   *
   * <code>string coverUrl = 1;</code>
   */
  private void clearCoverUrl() {
    
    // Resets to the default instance's value, which its constructor set to "", so a cleared field
    // is skipped by writeTo.
    coverUrl_ = getDefaultInstance().getCoverUrl();
  }
  /**
   * <pre>
   封面URL
   </pre>
   *
   * <code>string coverUrl = 1;</code>
   */
  private void setCoverUrlBytes(
      com.google.protobuf.ByteString value) {
    java.util.Objects.requireNonNull(value);
    // Rejects byte sequences that are not valid UTF-8 before decoding, so the field never holds
    // text the stream parser's readStringRequireUtf8 would refuse.
    checkByteStringIsUtf8(value);
    
    coverUrl_ = value.toStringUtf8();
  }

  public static final int ORIURL_FIELD_NUMBER = 2;
  private java.lang.String oriUrl_;
  /**
   * <pre>
   原图URL
   </pre>
   *
   * <code>string oriUrl = 2;</code>
   */
  public java.lang.String getOriUrl() {
    return oriUrl_;
  }
  /**
   * <pre>
   原图URL
   </pre>
   *
   * <code>string oriUrl = 2;</code>
   */
  public com.google.protobuf.ByteString
      getOriUrlBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(oriUrl_);
  }
  /**
   * <pre>
   原图URL
   </pre>
   *
   * <code>string oriUrl = 2;</code>
   */
  private void setOriUrl(
      java.lang.String value) {
    java.util.Objects.requireNonNull(value);
    
    oriUrl_ = value;
  }
  /**
   * <pre>
   原图URL
   </pre>
   *
   * <code>string oriUrl = 2;</code>
   */
  private void clearOriUrl() {
    
    oriUrl_ = getDefaultInstance().getOriUrl();
  }
  /**
   * <pre>
   原图URL
   </pre>
   *
   * <code>string oriUrl = 2;</code>
   */
  private void setOriUrlBytes(
      com.google.protobuf.ByteString value) {
    java.util.Objects.requireNonNull(value);
    checkByteStringIsUtf8(value);
    
    oriUrl_ = value.toStringUtf8();
  }

  /**
   * Field number 3 with wire type 0 (varint) gives the tag 24 matched in the stream parser.
   */
  public static final int MEDIATYPE_FIELD_NUMBER = 3;
  /**
   * Stores the wire number rather than the enum constant, so numbers with no matching constant
   * survive a parse and a re-serialization.
   */
  private int mediaType_;
  /**
   * <pre>
   动态类型
   </pre>
   *
   * <code>.marki.EMomentType mediaType = 3;</code>
   */
  public int getMediaTypeValue() {
    return mediaType_;
  }
  /**
   * <pre>
   动态类型
   </pre>
   *
   * <code>.marki.EMomentType mediaType = 3;</code>
   */
  public com.ai.marki.protobuf.EMomentType getMediaType() {
    com.ai.marki.protobuf.EMomentType result = com.ai.marki.protobuf.EMomentType.forNumber(mediaType_);
    // forNumber returns null for a number with no constant; that case is reported as UNRECOGNIZED,
    // while getMediaTypeValue still returns the raw number.
    return result == null ? com.ai.marki.protobuf.EMomentType.UNRECOGNIZED : result;
  }
  /**
   * <pre>
   动态类型
   </pre>
   *
   * <code>.marki.EMomentType mediaType = 3;</code>
   */
  private void setMediaTypeValue(int value) {
      // Takes any int without checking it against EMomentType.
      mediaType_ = value;
  }
  /**
   * <pre>
   动态类型
   </pre>
   *
   * <code>.marki.EMomentType mediaType = 3;</code>
   */
  private void setMediaType(com.ai.marki.protobuf.EMomentType value) {
    Objects.requireNonNull(value);
    mediaType_ = value.getNumber();
    
  }
  /**
   * <pre>
   动态类型
   </pre>
   *
   * <code>.marki.EMomentType mediaType = 3;</code>
   */
  private void clearMediaType() {
    
    // Clearing writes 0, the value the merge visitor treats as unset.
    mediaType_ = 0;
  }

  @java.lang.Override
  public void writeTo(com.google.protobuf.CodedOutputStream output)
                      throws java.io.IOException {
    // Writes only non-default fields; the skip conditions must match getSerializedSize, or a
    // length prefix computed from the size would not match the bytes written.
    if (!coverUrl_.isEmpty()) {
      output.writeString(1, getCoverUrl());
    }
    if (!oriUrl_.isEmpty()) {
      output.writeString(2, getOriUrl());
    }
    if (mediaType_ != com.ai.marki.protobuf.EMomentType.E_MOMENT_NULL.getNumber()) {
      output.writeEnum(3, mediaType_);
    }
  }

  @java.lang.Override
  public int getSerializedSize() {
    // -1 marks the size as not yet computed; once stored, the cached value is returned, so the
    // fields must not change after the first call.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (!coverUrl_.isEmpty()) {
      // Worked size: coverUrl "ab" costs 1 tag byte, 1 length byte and 2 data bytes, 4 in all.
      size += com.google.protobuf.CodedOutputStream
        .computeStringSize(1, getCoverUrl());
    }
    if (!oriUrl_.isEmpty()) {
      size += com.google.protobuf.CodedOutputStream
        .computeStringSize(2, getOriUrl());
    }
    if (mediaType_ != com.ai.marki.protobuf.EMomentType.E_MOMENT_NULL.getNumber()) {
      // An enum is sized as an int32 varint: 1 tag byte plus 1 byte for values 0 to 127; a
      // negative value takes 10 bytes plus the tag.
      size += com.google.protobuf.CodedOutputStream
        .computeEnumSize(3, mediaType_);
    }
    memoizedSerializedSize = size;
    return size;
  }

  public static com.ai.marki.protobuf.MediaInfo parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    // Each parseFrom overload hands DEFAULT_INSTANCE to the runtime as the prototype; the runtime
    // then fills a new instance through dynamicMethod's MERGE_FROM_STREAM case.
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static com.ai.marki.protobuf.MediaInfo parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static com.ai.marki.protobuf.MediaInfo parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static com.ai.marki.protobuf.MediaInfo parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static com.ai.marki.protobuf.MediaInfo parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static com.ai.marki.protobuf.MediaInfo parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static com.ai.marki.protobuf.MediaInfo parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    // Reads a varint length prefix first, then parses exactly that many bytes as one message.
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static com.ai.marki.protobuf.MediaInfo parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static com.ai.marki.protobuf.MediaInfo parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static com.ai.marki.protobuf.MediaInfo parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    // Starts from the default instance, so a new builder begins with empty strings and mediaType
    // 0.
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(com.ai.marki.protobuf.MediaInfo prototype) {
    // Copies the prototype's non-default fields onto a fresh builder through the merge visitor.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * Protobuf type {@code com.ai.marki.protobuf.MediaInfo}
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        com.ai.marki.protobuf.MediaInfo, Builder> implements
      com.ai.marki.protobuf.MediaInfoOrBuilder {
    // Construct using com.ai.marki.protobuf.MediaInfo.newBuilder()
    private Builder() {
      // Seeds the builder with the shared DEFAULT_INSTANCE; the first copyOnWrite swaps in a
      // mutable copy, so the default itself is never changed.
      super(DEFAULT_INSTANCE);
    }


    /**
     * <pre>
     封面URL
     </pre>
     *
     * <code>string coverUrl = 1;</code>
     */
    @java.lang.Override
    public java.lang.String getCoverUrl() {
      return instance.getCoverUrl();
    }
    /**
     * <pre>
     封面URL
     </pre>
     *
     * <code>string coverUrl = 1;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getCoverUrlBytes() {
      return instance.getCoverUrlBytes();
    }
    /**
     * <pre>
     封面URL
     </pre>
     *
     * <code>string coverUrl = 1;</code>
     */
    public Builder setCoverUrl(
        java.lang.String value) {
      // copyOnWrite must come before the change: it gives the builder its own copy when the
      // current instance may already belong to a built message, so earlier results stay unchanged.
      copyOnWrite();
      instance.setCoverUrl(value);
      return this;
    }
    /**
     * <pre>
     封面URL
     </pre>
     *
     * <code>string coverUrl = 1;</code>
     */
    public Builder clearCoverUrl() {
      copyOnWrite();
      instance.clearCoverUrl();
      return this;
    }
    /**
     * <pre>
     封面URL
     </pre>
     *
     * <code>string coverUrl = 1;</code>
     */
    public Builder setCoverUrlBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setCoverUrlBytes(value);
      return this;
    }

    /**
     * <pre>
     原图URL
     </pre>
     *
     * <code>string oriUrl = 2;</code>
     */
    @java.lang.Override
    public java.lang.String getOriUrl() {
      return instance.getOriUrl();
    }
    /**
     * <pre>
     原图URL
     </pre>
     *
     * <code>string oriUrl = 2;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getOriUrlBytes() {
      return instance.getOriUrlBytes();
    }
    /**
     * <pre>
     原图URL
     </pre>
     *
     * <code>string oriUrl = 2;</code>
     */
    public Builder setOriUrl(
        java.lang.String value) {
      copyOnWrite();
      instance.setOriUrl(value);
      return this;
    }
    /**
     * <pre>
     原图URL
     </pre>
     *
     * <code>string oriUrl = 2;</code>
     */
    public Builder clearOriUrl() {
      copyOnWrite();
      instance.clearOriUrl();
      return this;
    }
    /**
     * <pre>
     原图URL
     </pre>
     *
     * <code>string oriUrl = 2;</code>
     */
    public Builder setOriUrlBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setOriUrlBytes(value);
      return this;
    }

    /**
     * <pre>
     动态类型
     </pre>
     *
     * <code>.marki.EMomentType mediaType = 3;</code>
     */
    @java.lang.Override
    public int getMediaTypeValue() {
      return instance.getMediaTypeValue();
    }
    /**
     * <pre>
     动态类型
     </pre>
     *
     * <code>.marki.EMomentType mediaType = 3;</code>
     */
    public Builder setMediaTypeValue(int value) {
      copyOnWrite();
      // Any int passes through unchecked, so getMediaType may later report UNRECOGNIZED.
      instance.setMediaTypeValue(value);
      return this;
    }
    /**
     * <pre>
     动态类型
     </pre>
     *
     * <code>.marki.EMomentType mediaType = 3;</code>
     */
    @java.lang.Override
    public com.ai.marki.protobuf.EMomentType getMediaType() {
      return instance.getMediaType();
    }
    /**
     * <pre>
     动态类型
     </pre>
     *
     * <code>.marki.EMomentType mediaType = 3;</code>
     */
    public Builder setMediaType(com.ai.marki.protobuf.EMomentType value) {
      copyOnWrite();
      instance.setMediaType(value);
      return this;
    }
    /**
     * <pre>
     动态类型
     </pre>
     *
     * <code>.marki.EMomentType mediaType = 3;</code>
     */
    public Builder clearMediaType() {
      copyOnWrite();
      instance.clearMediaType();
      return this;
    }
  }
  @java.lang.Override
  @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
  public final java.lang.Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      java.lang.Object arg0, java.lang.Object arg1) {
    // Single entry point through which the runtime requests instances, builders, merges, stream
    // parsing and the parser; a method with no case reaches the UnsupportedOperationException at
    // the end.
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new com.ai.marki.protobuf.MediaInfo();
      }
      case IS_INITIALIZED: {
        // Returns a non-null value without looking at any field; the message has only plain scalar
        // fields and nothing to check.
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        // Nothing to freeze: the message holds no repeated or map fields, only immutable strings
        // and an int.
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        Visitor visitor = (Visitor) arg0;
        com.ai.marki.protobuf.MediaInfo other = (com.ai.marki.protobuf.MediaInfo) arg1;
        // For each field the visitor receives "has value" flags for both sides; when merging, a
        // present other value replaces this one. Example: this "a", other "" keeps "a"; other "b"
        // gives "b".
        coverUrl_ = visitor.visitString(
            !coverUrl_.isEmpty(), coverUrl_,
            !other.coverUrl_.isEmpty(), other.coverUrl_);
        oriUrl_ = visitor.visitString(
            !oriUrl_.isEmpty(), oriUrl_,
            !other.oriUrl_.isEmpty(), other.oriUrl_);
        mediaType_ = visitor.visitInt(mediaType_ != 0, mediaType_,
            other.mediaType_ != 0, other.mediaType_);
        if (visitor == MergeFromVisitor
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
          while (!done) {
            // readTag returns 0 at the end of input, which ends the loop.
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              // Tag 10 is field 1 with wire type 2; the string must be valid UTF-8 or the read
              // throws.
              case 10: {
                java.lang.String s = input.readStringRequireUtf8();

                coverUrl_ = s;
                break;
              }
              case 18: {
                java.lang.String s = input.readStringRequireUtf8();

                oriUrl_ = s;
                break;
              }
              case 24: {
                // Stores the raw number without checking it, so getMediaType maps numbers with no
                // constant to UNRECOGNIZED.
                int rawValue = input.readEnum();

                mediaType_ = rawValue;
                break;
              }
              default: {
                // Unknown tags are skipped and their data dropped; skipField returns false on an
                // end-group tag, which also ends the loop.
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
            }
          }
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          // The partly filled message is attached to the exception before it is wrapped, so the
          // caller can still reach the fields read so far.
          throw new RuntimeException(e.setUnfinishedMessage(this));
        } catch (java.io.IOException e) {
          // Other I/O errors are turned into InvalidProtocolBufferException with the same message,
          // so callers handle a single exception type.
          throw new RuntimeException(
              new com.google.protobuf.InvalidProtocolBufferException(
                  e.getMessage()).setUnfinishedMessage(this));
        }
      }
      // MERGE_FROM_STREAM has no return of its own; once its loop ends, control falls into this
      // case and returns DEFAULT_INSTANCE.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking: a single volatile read on the fast path, then a second check
        // under the class lock, so only one parser is created even when threads race.
        com.google.protobuf.Parser<com.ai.marki.protobuf.MediaInfo> parser = PARSER;
        if (parser == null) {
          synchronized (com.ai.marki.protobuf.MediaInfo.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<com.ai.marki.protobuf.MediaInfo>(
                      DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
    }
  }
  throw new UnsupportedOperationException();
}


/**
 * Shared prototype for parsing, builders and clear methods; the static block sets it before any of
 * them can run.
 */
private static final com.ai.marki.protobuf.MediaInfo DEFAULT_INSTANCE;
static {
  DEFAULT_INSTANCE = new MediaInfo();
  // Frozen before use because every builder and parse starts from this shared object.
  DEFAULT_INSTANCE.makeImmutable();
}

public static com.ai.marki.protobuf.MediaInfo getDefaultInstance() {
  return DEFAULT_INSTANCE;
}

/**
 * volatile makes a parser published by the locked block in GET_PARSER fully visible to threads
 * that read it without the lock.
 */
private static volatile com.google.protobuf.Parser<MediaInfo> PARSER;

public static com.google.protobuf.Parser<MediaInfo> parser() {
  // Goes through getParserForType, which reaches dynamicMethod's GET_PARSER case and its lazily
  // created PARSER.
  return DEFAULT_INSTANCE.getParserForType();
}
}
