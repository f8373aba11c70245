/*
 * Protobuf-lite message holding two boolean flags, field 1 and field 2, each read through a public
 * getter and written only through Builder. A flag goes on the wire only when it is true, so an
 * all-false config encodes to zero bytes. Builder setters copy the wrapped instance before
 * writing. dynamicMethod gives the runtime new instances, builders, merging and stream decoding
 * over the shared immutable DEFAULT_INSTANCE.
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

public final class TeamInspectConfig extends
    GeneratedMessageLite<
        TeamInspectConfig, TeamInspectConfig.Builder> implements
    TeamInspectConfigOrBuilder {
  /**
   * Both flags start false, which matches a message with no fields on the wire.
   */
  private TeamInspectConfig() {

  }

  private boolean syncLiveImg_;
  /** <code>bool syncLiveImg = 1;</code>: a clock-in at this point needs a live photo. */
  public boolean getSyncLiveImg() {
    return syncLiveImg_;
  }
  /**
   * Called only from Builder.setSyncLiveImg, after that method has copied the instance.
   */
  private void setSyncLiveImg(boolean value) {
    syncLiveImg_ = value;
  }

  private boolean forceSyncItemMedia_;
  /** <code>bool forceSyncItemMedia = 2;</code>: a clock-in at this point must sync its items' media first. */
  public boolean getForceSyncItemMedia() {
    return forceSyncItemMedia_;
  }
  /**
   * Called only from Builder.setForceSyncItemMedia, after that method has copied the instance.
   */
  private void setForceSyncItemMedia(boolean value) {
    forceSyncItemMedia_ = value;
  }

  @Override
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    // A false flag is the proto3 default and is not written.
    if (syncLiveImg_) {
      output.writeBool(1, syncLiveImg_);
    }
    if (forceSyncItemMedia_) {
      output.writeBool(2, forceSyncItemMedia_);
    }
  }

  @Override
  public int getSerializedSize() {
    // The size is computed once and cached in memoizedSerializedSize, which holds -1 until then.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    // Each true flag costs 2 bytes, one tag byte and one value byte, so both flags set gives 4 and
    // both clear gives 0.
    size = 0;
    if (syncLiveImg_) {
      size += CodedOutputStream.computeBoolSize(1, syncLiveImg_);
    }
    if (forceSyncItemMedia_) {
      size += CodedOutputStream.computeBoolSize(2, forceSyncItemMedia_);
    }
    memoizedSerializedSize = size;
    return size;
  }

  public static TeamInspectConfig parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static TeamInspectConfig parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static TeamInspectConfig parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static TeamInspectConfig parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static TeamInspectConfig parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static TeamInspectConfig parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static TeamInspectConfig parseDelimitedFrom(InputStream input)
      throws IOException {
    // Reads a varint length prefix, then exactly that many bytes as one config.
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static TeamInspectConfig parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static TeamInspectConfig parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static TeamInspectConfig parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    // The builder wraps the shared default, and its first write copies that default rather than
    // changing it.
    return (Builder) DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(TeamInspectConfig prototype) {
    // Only the prototype's true flags change the fresh builder, because false values are not taken
    // in a merge.
    return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
        TeamInspectConfig, Builder> implements
      TeamInspectConfigOrBuilder {
    // Construct using com.ai.marki.protobuf.TeamInspectConfig.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }

    public boolean getSyncLiveImg() {
      return instance.getSyncLiveImg();
    }
    public Builder setSyncLiveImg(boolean value) {
      // copyOnWrite gives the builder its own instance first, so configs already built keep their
      // flags.
      copyOnWrite();
      instance.setSyncLiveImg(value);
      return this;
    }
    public Builder setForceSyncItemMedia(boolean value) {
      copyOnWrite();
      instance.setForceSyncItemMedia(value);
      return this;
    }

  }
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new TeamInspectConfig();
      }
      case IS_INITIALIZED: {
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {

        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        Visitor visitor = (Visitor) arg0;
        TeamInspectConfig other = (TeamInspectConfig) arg1;
        // visitBoolean receives each flag as its own has-flag. On a merge, a true flag in other
        // overwrites this one and a false flag leaves it alone, so a merge can set a flag but
        // never clear it.
        syncLiveImg_ = visitor.visitBoolean(syncLiveImg_, syncLiveImg_,
            other.syncLiveImg_, other.syncLiveImg_);
        forceSyncItemMedia_ = visitor.visitBoolean(forceSyncItemMedia_, forceSyncItemMedia_,
            other.forceSyncItemMedia_, other.forceSyncItemMedia_);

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
            // The tag is the field number shifted left 3 bits plus the wire type; 0 ends the loop.
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              default: {
                // Unknown fields are skipped and not kept; false from skipField marks an end-group
                // tag and stops the loop.
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
              // 8 is field 1 (1 << 3) with wire type 0; any non-zero varint reads as true.
              case 8: {
                syncLiveImg_ = input.readBool();
                break;
              }
              // 16 is field 2 (2 << 3) with wire type 0; a later copy of the same field overwrites
              // an earlier one.
              case 16: {
                forceSyncItemMedia_ = input.readBool();
                break;
              }
            }
          }
        } catch (InvalidProtocolBufferException e) {
          // The parse error is wrapped in a RuntimeException that still carries the partly filled
          // config.
          throw new RuntimeException(e.setUnfinishedMessage(this));
        } catch (IOException e) {
          // A plain I/O failure is turned into InvalidProtocolBufferException first, so the
          // wrapper always holds that one type.
          throw new RuntimeException(
              new InvalidProtocolBufferException(
                  e.getMessage()).setUnfinishedMessage(this));
        } finally {
        }
      }
      // Reached by fall-through from MERGE_FROM_STREAM once its loop ends; the decoded flags stay
      // in this instance.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking on the volatile PARSER: the parser is created once and every
        // thread sees it fully built.
        if (PARSER == null) {    synchronized (TeamInspectConfig.class) {
            if (PARSER == null) {
              PARSER = new DefaultInstanceBasedParser<TeamInspectConfig>(DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
    }
    throw new UnsupportedOperationException();
  }


  // @@protoc_insertion_point(class_scope:TeamInspectConfig)
  private static final TeamInspectConfig DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new TeamInspectConfig();
    // Frozen at class load; every builder and every parse starts from this all-false instance.
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static TeamInspectConfig getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<TeamInspectConfig> PARSER;

  public static Parser<TeamInspectConfig> parser() {
    // Goes through GET_PARSER, which creates the shared parser on first use.
    return DEFAULT_INSTANCE.getParserForType();
  }
}
