/*
 * Holds three int32 counters under field numbers 1 to 3 as an immutable protobuf-lite message,
 * changed only through its Builder. Builder setters call copyOnWrite and then the private setters
 * on the instance the builder holds. writeTo and getSerializedSize leave out any field equal to
 * zero. The parseFrom methods and the MERGE_FROM_STREAM branch of dynamicMethod read the same tags
 * back. One frozen DEFAULT_INSTANCE, made in the static block, is the starting point for every
 * builder and parser.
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
 * Protobuf type {@code com.ai.marki.protobuf.LastBoardInfo}
 */
public final class LastBoardInfo extends
    GeneratedMessageLite<
        LastBoardInfo, LastBoardInfo.Builder> implements
    // @@protoc_insertion_point(message_implements:com.ai.marki.protobuf.LastBoardInfo)
    LastBoardInfoOrBuilder {
  /**
   * Private, so instances come only from DEFAULT_INSTANCE, the builder and the parser; every field
   * starts at zero, the proto3 default.
   */
  private LastBoardInfo() {
  }
  public static final int TAKENUSERNUM_FIELD_NUMBER = 1;
  /**
   * Zero also means unset: clearTakenUserNum stores it, and writeTo never writes it.
   */
  private int takenUserNum_;
  /**
   * <code>int32 takenUserNum = 1;</code>
   * @return The takenUserNum.
   */
  @Override
  public int getTakenUserNum() {
    return takenUserNum_;
  }
  /**
   * <code>int32 takenUserNum = 1;</code>
   * @param value The takenUserNum to set.
   */
  private void setTakenUserNum(int value) {
    
    takenUserNum_ = value;
  }
  /**
   * <code>int32 takenUserNum = 1;</code>
   */
  private void clearTakenUserNum() {

    takenUserNum_ = 0;
  }

  public static final int DIFFNUM_FIELD_NUMBER = 2;
  private int diffNum_;
  /**
   * <code>int32 diffNum = 2;</code>
   * @return The diffNum.
   */
  @Override
  public int getDiffNum() {
    return diffNum_;
  }
  /**
   * <code>int32 diffNum = 2;</code>
   * @param value The diffNum to set.
   */
  private void setDiffNum(int value) {
    
    diffNum_ = value;
  }
  /**
   * <code>int32 diffNum = 2;</code>
   */
  private void clearDiffNum() {

    diffNum_ = 0;
  }

  public static final int DIFFRATE_FIELD_NUMBER = 3;
  private int diffRate_;
  /**
   * <code>int32 diffRate = 3;</code>
   * @return The diffRate.
   */
  @Override
  public int getDiffRate() {
    return diffRate_;
  }
  /**
   * <code>int32 diffRate = 3;</code>
   * @param value The diffRate to set.
   */
  private void setDiffRate(int value) {
    
    diffRate_ = value;
  }
  /**
   * <code>int32 diffRate = 3;</code>
   */
  private void clearDiffRate() {

    diffRate_ = 0;
  }

  @Override
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    // A field is written only when it is non-zero, so a message with all three fields at zero
    // encodes to zero bytes and each field reads back as zero.
    if (takenUserNum_ != 0) {
      // writeInt32 first writes tag (1 << 3 | 0) = 8, then the value as a varint; a negative int32
      // is sign-extended to a ten-byte varint.
      output.writeInt32(1, takenUserNum_);
    }
    if (diffNum_ != 0) {
      output.writeInt32(2, diffNum_);
    }
    if (diffRate_ != 0) {
      output.writeInt32(3, diffRate_);
    }
  }

  @Override
  public int getSerializedSize() {
    // memoizedSerializedSize holds -1 until the first call; after that the stored total is
    // returned without recomputing.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    // These zero checks match writeTo, so the size equals what writeTo outputs. Example:
    // takenUserNum = 5 and diffNum = -1 give 1 + 1 = 2 bytes plus 1 + 10 = 11 bytes, 13 in total.
    if (takenUserNum_ != 0) {
      size += CodedOutputStream
        .computeInt32Size(1, takenUserNum_);
    }
    if (diffNum_ != 0) {
      size += CodedOutputStream
        .computeInt32Size(2, diffNum_);
    }
    if (diffRate_ != 0) {
      size += CodedOutputStream
        .computeInt32Size(3, diffRate_);
    }
    memoizedSerializedSize = size;
    return size;
  }

  public static LastBoardInfo parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    // Each parseFrom overload passes DEFAULT_INSTANCE to GeneratedMessageLite, which fills a new
    // instance through the MERGE_FROM_STREAM branch of dynamicMethod; malformed input throws
    // InvalidProtocolBufferException.
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static LastBoardInfo parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static LastBoardInfo parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static LastBoardInfo parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static LastBoardInfo parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static LastBoardInfo parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static LastBoardInfo parseDelimitedFrom(InputStream input)
      throws IOException {
    // Reads a varint length prefix and then parses exactly that many bytes, so several messages
    // can follow one another in one stream.
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static LastBoardInfo parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static LastBoardInfo parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static LastBoardInfo parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    // Starts from the frozen default, so the new builder holds all three fields at zero.
    return (Builder) DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(
      com.ai.marki.protobuf.LastBoardInfo prototype) {
    return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
        com.ai.marki.protobuf.LastBoardInfo, Builder> implements
      // @@protoc_insertion_point(builder_implements:com.ai.marki.protobuf.LastBoardInfo)
      com.ai.marki.protobuf.LastBoardInfoOrBuilder {
    // Construct using com.ai.marki.protobuf.LastBoardInfo.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>int32 takenUserNum = 1;</code>
     * @return The takenUserNum.
     */
    @Override
    public int getTakenUserNum() {
      return instance.getTakenUserNum();
    }
    /**
     * <code>int32 takenUserNum = 1;</code>
     * @param value The takenUserNum to set.
     * @return This builder for chaining.
     */
    public Builder setTakenUserNum(int value) {
      // copyOnWrite has to run first: if the held instance may already belong to a built message,
      // the builder gets its own copy, so that message does not change.
      copyOnWrite();
      instance.setTakenUserNum(value);
      return this;
    }
    /**
     * <code>int32 takenUserNum = 1;</code>
     * @return This builder for chaining.
     */
    public Builder clearTakenUserNum() {
      copyOnWrite();
      instance.clearTakenUserNum();
      return this;
    }

    /**
     * <code>int32 diffNum = 2;</code>
     * @return The diffNum.
     */
    @Override
    public int getDiffNum() {
      return instance.getDiffNum();
    }
    /**
     * <code>int32 diffNum = 2;</code>
     * @param value The diffNum to set.
     * @return This builder for chaining.
     */
    public Builder setDiffNum(int value) {
      copyOnWrite();
      instance.setDiffNum(value);
      return this;
    }
    /**
     * <code>int32 diffNum = 2;</code>
     * @return This builder for chaining.
     */
    public Builder clearDiffNum() {
      copyOnWrite();
      instance.clearDiffNum();
      return this;
    }

    /**
     * <code>int32 diffRate = 3;</code>
     * @return The diffRate.
     */
    @Override
    public int getDiffRate() {
      return instance.getDiffRate();
    }
    /**
     * <code>int32 diffRate = 3;</code>
     * @param value The diffRate to set.
     * @return This builder for chaining.
     */
    public Builder setDiffRate(int value) {
      copyOnWrite();
      instance.setDiffRate(value);
      return this;
    }
    /**
     * <code>int32 diffRate = 3;</code>
     * @return This builder for chaining.
     */
    public Builder clearDiffRate() {
      copyOnWrite();
      instance.clearDiffRate();
      return this;
    }

    // @@protoc_insertion_point(builder_scope:com.ai.marki.protobuf.LastBoardInfo)
  }
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    // The protobuf-lite runtime calls this one method to create, merge, parse and get the parser;
    // any case the switch does not list throws UnsupportedOperationException.
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new com.ai.marki.protobuf.LastBoardInfo();
      }
      case IS_INITIALIZED: {
        // No field is checked; the same default instance is returned for any message.
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        // There is nothing to freeze, because the three fields are primitive ints.
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
        com.ai.marki.protobuf.LastBoardInfo other = (com.ai.marki.protobuf.LastBoardInfo) arg1;
        // Each field is passed to the visitor with a non-zero flag for both messages, and the
        // value the visitor returns replaces the field.
        takenUserNum_ = visitor.visitInt(takenUserNum_ != 0, takenUserNum_,
            other.takenUserNum_ != 0, other.takenUserNum_);
        diffNum_ = visitor.visitInt(diffNum_ != 0, diffNum_,
            other.diffNum_ != 0, other.diffNum_);
        diffRate_ = visitor.visitInt(diffRate_ != 0, diffRate_,
            other.diffRate_ != 0, other.diffRate_);
        return this;
      }
      case MERGE_FROM_STREAM: {
        CodedInputStream input = (CodedInputStream) arg0;
        try {
          boolean done = false;
          while (!done) {
            // readTag returns 0 at the end of input, and that ends the loop.
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              // A tag is the field number << 3 combined with wire type 0 (varint), so 8, 16 and 24
              // are fields 1, 2 and 3. If a tag appears again, the later value overwrites the
              // earlier one.
              case 8: {
                takenUserNum_ = input.readInt32();
                break;
              }
              case 16: {
                diffNum_ = input.readInt32();
                break;
              }
              case 24: {
                diffRate_ = input.readInt32();
                break;
              }
              default: {
                // Unknown tags are skipped and lost; skipField returns false on an end-group tag,
                // which also ends the loop.
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
            }
          }
        } catch (InvalidProtocolBufferException e) {
          // Errors leave as a RuntimeException wrapping an InvalidProtocolBufferException that
          // carries the partly filled message; a plain IOException is converted first.
          throw new RuntimeException(e.setUnfinishedMessage(this));
        } catch (IOException e) {
          throw new RuntimeException(
              new InvalidProtocolBufferException(
                  e.getMessage()).setUnfinishedMessage(this));
        }
      }
      // fall through
      case GET_DEFAULT_INSTANCE: {
        // MERGE_FROM_STREAM falls through to this case, so after a parse the caller gets
        // DEFAULT_INSTANCE back, not this; the parsed values stay in the instance that was merged
        // into.
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked lazy creation: the volatile PARSER is read once outside the lock and
        // again inside it, so only one parser is ever stored, even with concurrent callers.
        Parser<com.ai.marki.protobuf.LastBoardInfo> parser = PARSER;
        if (parser == null) {
          synchronized (LastBoardInfo.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<com.ai.marki.protobuf.LastBoardInfo>(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
    }
    }
    throw new UnsupportedOperationException();
  }


  // @@protoc_insertion_point(class_scope:com.ai.marki.protobuf.LastBoardInfo)
  private static final com.ai.marki.protobuf.LastBoardInfo DEFAULT_INSTANCE;
  static {
    // The default instance is created and frozen once, when the class loads; getDefaultInstance,
    // newBuilder and parser all depend on it.
    DEFAULT_INSTANCE = new LastBoardInfo();
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static com.ai.marki.protobuf.LastBoardInfo getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<LastBoardInfo> PARSER;

  public static Parser<LastBoardInfo> parser() {
    // Goes through the GET_PARSER branch, which creates PARSER the first time it is needed.
    return DEFAULT_INSTANCE.getParserForType();
  }
}
