/*
 * Holds one alert with five fields (a nested TeamInfo, a UTF-8 content string, a 64-bit trackId,
 * and two 32-bit ints ver and modType) and converts it to and from the protobuf binary format
 * through the lite runtime. Outside code can change fields only through Builder, which copies the
 * instance before each change. writeTo and getSerializedSize both skip any field holding its
 * default (null message, empty string, zero), so they must test the same conditions. The static
 * parse methods hand DEFAULT_INSTANCE to the runtime, which calls back into dynamicMethod to build
 * and fill new instances.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;

import java.io.IOException;

public final class TrackAlert extends
        GeneratedMessageLite<TrackAlert, TrackAlert.Builder> implements
        TrackAlertOrBuilder {
  /**
   * Starting content_ at the empty string keeps it non-null, so writeTo, getSerializedSize and
   * VISIT can call isEmpty() on it without a null check.
   */
  private TrackAlert() {
    content_ = "";
  }
  public static final int TEAMINFO_FIELD_NUMBER = 1;
  /**
   * Null means the field is unset; that is how hasTeamInfo tells "absent" apart from a TeamInfo
   * that is present but holds only defaults.
   */
  private TeamInfo teamInfo_;
  /**
   * <code>TeamInfo teamInfo = 1;</code>
   */
  public boolean hasTeamInfo() {
    return teamInfo_ != null;
  }
  /**
   * <code>TeamInfo teamInfo = 1;</code>
   */
  public TeamInfo getTeamInfo() {
    // An unset field reads as the shared empty TeamInfo, so callers never get null; use
    // hasTeamInfo to tell the two cases apart.
    return teamInfo_ == null ? TeamInfo.getDefaultInstance() : teamInfo_;
  }
  /**
   * <code>TeamInfo teamInfo = 1;</code>
   */
  private void setTeamInfo(TeamInfo value) {
    // Null is rejected here; clearTeamInfo is the only way to unset the field.
    if (value == null) {
    throw new NullPointerException();
  }
  teamInfo_ = value;
  
    }
  /**
   * <code>TeamInfo teamInfo = 1;</code>
   */
  @SuppressWarnings("unused")
  private void setTeamInfo(
      TeamInfo.Builder builderForValue) {
    // The builder is built at this moment, so later changes to builderForValue do not reach this
    // message.
    teamInfo_ = builderForValue.build();
  }
  /**
   * <code>TeamInfo teamInfo = 1;</code>
   */
  private void mergeTeamInfo(TeamInfo value) {
    // Merging happens only when a real value is already held. With nothing set, or only the shared
    // default, the incoming value is stored as it is. Otherwise the old and new messages are
    // combined into a new TeamInfo, and fields set in value override the old ones.
    if (teamInfo_ != null &&
        teamInfo_ != TeamInfo.getDefaultInstance()) {
      teamInfo_ =
        TeamInfo.newBuilder(teamInfo_).mergeFrom(value).buildPartial();
    } else {
      teamInfo_ = value;
    }
    
  }
  /**
   * <code>TeamInfo teamInfo = 1;</code>
   */
  private void clearTeamInfo() {  teamInfo_ = null;
    
  }

  public static final int CONTENT_FIELD_NUMBER = 2;
  private String content_;
  /**
   * <code>string content = 2;</code>
   */
  
  public String getContent() {
    return content_;
  }
  /**
   * <code>string content = 2;</code>
   */
  
  public com.google.protobuf.ByteString
      getContentBytes() {
    // A new ByteString is encoded from the String on every call; nothing is cached.
    return com.google.protobuf.ByteString.copyFromUtf8(content_);
  }
  /**
   * <code>string content = 2;</code>
   */
  private void setContent(
      String value) {
    if (value == null) {
    throw new NullPointerException();
  }
  
    content_ = value;
  }
  /**
   * <code>string content = 2;</code>
   */
  private void clearContent() {
    
    // This resets to the default instance's content, which its constructor sets to the empty
    // string.
    content_ = getDefaultInstance().getContent();
  }
  /**
   * <code>string content = 2;</code>
   */
  private void setContentBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) {
    throw new NullPointerException();
  }
  // Bytes that are not valid UTF-8 are rejected before conversion, so content_ always round-trips
  // to the same bytes.
  checkByteStringIsUtf8(value);
    content_ = value.toStringUtf8();
    
  }

  public static final int TRACKID_FIELD_NUMBER = 3;
  private long trackId_;
  /**
   * <code>int64 trackId = 3;</code>
   */
  
  public long getTrackId() {
    return trackId_;
  }
  /**
   * <code>int64 trackId = 3;</code>
   */
  private void setTrackId(long value) {
    
    trackId_ = value;
  }
  /**
   * <code>int64 trackId = 3;</code>
   */
  private void clearTrackId() {
    
    trackId_ = 0L;
  }

  public static final int VER_FIELD_NUMBER = 4;
  private int ver_;
  /**
   * <code>int32 ver = 4;</code>
   */
  
  public int getVer() {
    return ver_;
  }
  /**
   * <code>int32 ver = 4;</code>
   */
  private void setVer(int value) {
    
    ver_ = value;
  }
  /**
   * <code>int32 ver = 4;</code>
   */
  private void clearVer() {
    
    ver_ = 0;
  }

  public static final int MODTYPE_FIELD_NUMBER = 5;
  private int modType_;
  /**
   * <code>int32 modType = 5;</code>
   */
  
  public int getModType() {
    return modType_;
  }
  /**
   * <code>int32 modType = 5;</code>
   */
  private void setModType(int value) {
    
    modType_ = value;
  }
  /**
   * <code>int32 modType = 5;</code>
   */
  private void clearModType() {
    
    modType_ = 0;
  }

  @Override
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    // Each field is written with its own field number and only when it differs from its default.
    // For example, a message with only trackId = 5 writes one tag (24) and one varint byte.
    if (teamInfo_ != null) {
      output.writeMessage(1, getTeamInfo());
    }
    if (!content_.isEmpty()) {
      output.writeString(2, getContent());
    }
    if (trackId_ != 0L) {
      output.writeInt64(3, trackId_);
    }
    if (ver_ != 0) {
      output.writeInt32(4, ver_);
    }
    if (modType_ != 0) {
      output.writeInt32(5, modType_);
    }
  }

  @Override
  public int getSerializedSize() {
    // The computed size is cached; -1 means it has not been worked out yet for this instance.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    // These checks must match the ones in writeTo exactly, or the reported size would differ from
    // the bytes actually written.
    size = 0;
    if (teamInfo_ != null) {
      size += CodedOutputStream
        .computeMessageSize(1, getTeamInfo());
    }
    if (!content_.isEmpty()) {
      size += CodedOutputStream
        .computeStringSize(2, getContent());
    }
    if (trackId_ != 0L) {
      size += CodedOutputStream
        .computeInt64Size(3, trackId_);
    }
    if (ver_ != 0) {
      size += CodedOutputStream
        .computeInt32Size(4, ver_);
    }
    if (modType_ != 0) {
      size += CodedOutputStream
        .computeInt32Size(5, modType_);
    }
    // The cache is stored after the first full computation, so later calls return it at once.
    memoizedSerializedSize = size;
    return size;
  }

  public static TrackAlert parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static TrackAlert parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static TrackAlert parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static TrackAlert parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static TrackAlert parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static TrackAlert parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  /**
   * The delimited form reads a varint length prefix first and then exactly that many bytes, so
   * several messages can be read one after another from one stream.
   */
  public static TrackAlert parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static TrackAlert parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static TrackAlert parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static TrackAlert parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    // Every builder starts from a copy of the empty default, because copyOnWrite copies before the
    // first change.
    return (Builder) DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(TrackAlert prototype) {
    // Fields of prototype that hold non-default values are merged over the empty default, so the
    // builder starts with the same content.
    return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * Builder keeps a working instance and sends each getter and setter through to it. It calls
   * copyOnWrite before every change, so a message already returned by build() or shared elsewhere
   * is never changed.
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        TrackAlert, Builder> implements
      TrackAlertOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>TeamInfo teamInfo = 1;</code>
     */
    public boolean hasTeamInfo() {
      return instance.hasTeamInfo();
    }
    /**
     * <code>TeamInfo teamInfo = 1;</code>
     */
    public TeamInfo getTeamInfo() {
      return instance.getTeamInfo();
    }
    /**
     * <code>TeamInfo teamInfo = 1;</code>
     */
    public Builder setTeamInfo(TeamInfo value) {
      // Copying first is what keeps earlier built messages unchanged. Dropping copyOnWrite would
      // let this setter change a message that callers already hold.
      copyOnWrite();
      instance.setTeamInfo(value);
      return this;
      }
    /**
     * <code>TeamInfo teamInfo = 1;</code>
     */
    public Builder setTeamInfo(
        TeamInfo.Builder builderForValue) {
      copyOnWrite();
      instance.setTeamInfo(builderForValue);
      return this;
    }
    /**
     * <code>TeamInfo teamInfo = 1;</code>
     */
    public Builder mergeTeamInfo(TeamInfo value) {
      copyOnWrite();
      instance.mergeTeamInfo(value);
      return this;
    }
    /**
     * <code>TeamInfo teamInfo = 1;</code>
     */
    public Builder clearTeamInfo() {  copyOnWrite();
      instance.clearTeamInfo();
      return this;
    }

    /**
     * <code>string content = 2;</code>
     */
    public String getContent() {
      return instance.getContent();
    }
    /**
     * <code>string content = 2;</code>
     */
    public com.google.protobuf.ByteString
        getContentBytes() {
      return instance.getContentBytes();
    }
    /**
     * <code>string content = 2;</code>
     */
    public Builder setContent(
        String value) {
      copyOnWrite();
      instance.setContent(value);
      return this;
      }
    /**
     * <code>string content = 2;</code>
     */
    public Builder clearContent() {
      copyOnWrite();
      instance.clearContent();
      return this;
    }
    /**
     * <code>string content = 2;</code>
     */
    public Builder setContentBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setContentBytes(value);
      return this;
      }

    /**
     * <code>int64 trackId = 3;</code>
     */
    public long getTrackId() {
      return instance.getTrackId();
    }
    /**
     * <code>int64 trackId = 3;</code>
     */
    public Builder setTrackId(long value) {
      copyOnWrite();
      instance.setTrackId(value);
      return this;
      }
    /**
     * <code>int64 trackId = 3;</code>
     */
    public Builder clearTrackId() {
      copyOnWrite();
      instance.clearTrackId();
      return this;
    }

    /**
     * <code>int32 ver = 4;</code>
     */
    public int getVer() {
      return instance.getVer();
    }
    /**
     * <code>int32 ver = 4;</code>
     */
    public Builder setVer(int value) {
      copyOnWrite();
      instance.setVer(value);
      return this;
      }
    /**
     * <code>int32 ver = 4;</code>
     */
    public Builder clearVer() {
      copyOnWrite();
      instance.clearVer();
      return this;
    }

    /**
     * <code>int32 modType = 5;</code>
     */
    public int getModType() {
      return instance.getModType();
    }
    /**
     * <code>int32 modType = 5;</code>
     */
    public Builder setModType(int value) {
      copyOnWrite();
      instance.setModType(value);
      return this;
      }
    /**
     * <code>int32 modType = 5;</code>
     */
    public Builder clearModType() {
      copyOnWrite();
      instance.clearModType();
      return this;
    }

  }
  /**
   * The lite runtime calls this single dispatch point for object creation, builders, merging,
   * parsing and the default instance, instead of using reflection.
   */
  @SuppressWarnings("unchecked")
  @Override
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        // This gives the runtime a fresh, mutable instance to fill while parsing or copying.
        return new TrackAlert();
      }
      case IS_INITIALIZED: {
        // The message has no required fields, so initialization checks always report success by
        // returning a non-null value.
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        // The visitor chooses each field's result from the has-flags passed in. For scalars, "has"
        // means non-default, so an empty string or a zero counts as absent.
        Visitor visitor = (Visitor) arg0;
        TrackAlert other = (TrackAlert) arg1;
        teamInfo_ = visitor.visitMessage(teamInfo_, other.teamInfo_);
        content_ = visitor.visitString(!content_.isEmpty(), content_,
            !other.content_.isEmpty(), other.content_);
        trackId_ = visitor.visitLong(trackId_ != 0L, trackId_,
            other.trackId_ != 0L, other.trackId_);
        ver_ = visitor.visitInt(ver_ != 0, ver_,
            other.ver_ != 0, other.ver_);
        modType_ = visitor.visitInt(modType_ != 0, modType_,
            other.modType_ != 0, other.modType_);
        if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor
            .INSTANCE) {
         
        }
        return this;
      }
      // This reads tags until end of input (tag 0) or a group end that skipField reports. Each tag
      // is the field number shifted left by three, OR'ed with the wire type.
      case MERGE_FROM_STREAM: {
        com.google.protobuf.CodedInputStream input =
            (com.google.protobuf.CodedInputStream) arg0;
        com.google.protobuf.ExtensionRegistryLite extensionRegistry =
            (com.google.protobuf.ExtensionRegistryLite) arg1;
        try {
          boolean done = false;
          while (!done) {
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              default: {
                // Unknown fields are skipped rather than rejected, so data from a newer schema
                // with extra fields still parses.
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
              // Tag 10 is field 1 (1<<3) with wire type 2 (length-delimited). If a TeamInfo was
              // already read, the new one is merged into it instead of replacing it, so repeated
              // occurrences combine.
              case 10: {
                com.google.protobuf.GeneratedMessageLite.Builder subBuilder = null;
                if (teamInfo_ != null) {
                  subBuilder = teamInfo_.toBuilder();
                }
                teamInfo_ = input.readMessage(TeamInfo.parser(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(teamInfo_);
                  teamInfo_ = (TeamInfo) subBuilder.buildPartial();
                }
                
                break;
              }
              // Tag 18 is field 2 with wire type 2. The read fails if the bytes are not valid
              // UTF-8.
              case 18: {
                String s = input.readStringRequireUtf8();
                
                content_ = s;
                break;
              }
              // Tags 24, 32 and 40 are fields 3, 4 and 5 with wire type 0 (varint). A later
              // occurrence of the same field overwrites the earlier value.
              case 24: {

                trackId_ = input.readInt64();
                break;
              }
              case 32: {

                ver_ = input.readInt32();
                break;
              }
              case 40: {

                modType_ = input.readInt32();
                break;
              }
            }
          }
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          // The parse error is wrapped in an unchecked exception and carries this partly filled
          // message. That is needed because dynamicMethod declares no checked exceptions.
          throw new RuntimeException(e.setUnfinishedMessage(this));
        } catch (java.io.IOException e) {
          // Other I/O failures are turned into a protocol exception first, so callers see one kind
          // of error with the partial message attached.
          throw new RuntimeException(
              new com.google.protobuf.InvalidProtocolBufferException(
                  e.getMessage()).setUnfinishedMessage(this));
        }
      }
      // MERGE_FROM_STREAM has no return, so after its loop it falls into this case and returns
      // DEFAULT_INSTANCE. The parsed data lives in this instance.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking with the volatile PARSER field creates exactly one parser, even
        // when several threads ask at once.
        if (PARSER == null) {    synchronized (TrackAlert.class) {
            if (PARSER == null) {
              PARSER = new DefaultInstanceBasedParser(
                  DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
      default: {
        throw new UnsupportedOperationException();
      }
    }
  }


  private static final TrackAlert DEFAULT_INSTANCE;
  static {
    // The default instance has all fields unset and is frozen, so it can be shared. TeamInfo
    // reads, newBuilder and every parser all start from it.
    DEFAULT_INSTANCE = new TrackAlert();
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static TrackAlert getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<TrackAlert> PARSER;

  public static com.google.protobuf.Parser<TrackAlert> parser() {
    // This returns the lazily created parser from the GET_PARSER branch.
    return DEFAULT_INSTANCE.getParserForType();
  }
}
