/*
 * Holds a request message with two nested message fields, a UserId under field 1 and a TeamInfo
 * under field 2, and converts it to and from the protobuf wire format using the lite runtime. A
 * field is unset while its reference is null, and its getter then falls back to that type's
 * default instance. Callers change values through the nested Builder, which copies its wrapped
 * instance before delegating to the private setters and merge methods here. Parsing enters through
 * the static parseFrom overloads and ends in dynamicMethod's MERGE_FROM_STREAM branch. writeTo and
 * getSerializedSize emit only the fields that are set.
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
 * Protobuf type {@code CreateTeamReq}
 */
public final class CreateTeamReq extends
        GeneratedMessageLite<CreateTeamReq, CreateTeamReq.Builder> implements
        CreateTeamReqOrBuilder {
  /**
   * Leaves both fields null, the unset state that hasTId and hasTInfo test for.
   */
  private CreateTeamReq() {
  }
  public static final int TID_FIELD_NUMBER = 1;
  private UserId tId_;
  /**
   * <code>UserId tId = 1;</code>
   */
  @Override
  public boolean hasTId() {
    // Presence depends only on the reference: a UserId that is set explicitly but empty still
    // reports true.
    return tId_ != null;
  }
  /**
   * <code>UserId tId = 1;</code>
   */
  @Override
  public UserId getTId() {
    // Never returns null; check hasTId to tell an unset field from a default-valued one.
    return tId_ == null ? UserId.getDefaultInstance() : tId_;
  }
  /**
   * <code>UserId tId = 1;</code>
   */
  private void setTId(UserId value) {
    // Null is rejected here; clearTId is the way to unset the field.
    if (value == null) {
      throw new NullPointerException();
    }
    tId_ = value;
    
    }
  /**
   * <code>UserId tId = 1;</code>
   */
  private void setTId(
      UserId.Builder builderForValue) {
    // Stores the message built from the given builder; a null builder fails on the build call.
    tId_ = builderForValue.build();
    
  }
  /**
   * <code>UserId tId = 1;</code>
   */
  private void mergeTId(UserId value) {
    // Overlays value onto the stored UserId only when a non-default one is present; if tId_ is
    // null or the default, value is stored as is. For example, merging a second UserId onto a set
    // one keeps any fields of the first that the second leaves unset.
    if (tId_ != null &&
        tId_ != UserId.getDefaultInstance()) {
      tId_ =
              UserId.newBuilder(tId_).mergeFrom(value).buildPartial();
    } else {
      tId_ = value;
    }
    
  }
  /**
   * <code>UserId tId = 1;</code>
   */
  private void clearTId() {  tId_ = null;
    
  }

  public static final int TINFO_FIELD_NUMBER = 2;
  private TeamInfo tInfo_;
  /**
   * <code>TeamInfo tInfo = 2;</code>
   */
  @Override
  public boolean hasTInfo() {
    return tInfo_ != null;
  }
  /**
   * <code>TeamInfo tInfo = 2;</code>
   */
  @Override
  public TeamInfo getTInfo() {
    // Same fallback as getTId: an unset tInfo reads as the default TeamInfo, never as null.
    return tInfo_ == null ? TeamInfo.getDefaultInstance() : tInfo_;
  }
  /**
   * <code>TeamInfo tInfo = 2;</code>
   */
  private void setTInfo(TeamInfo value) {
    if (value == null) {
      throw new NullPointerException();
    }
    tInfo_ = value;
    
    }
  /**
   * <code>TeamInfo tInfo = 2;</code>
   */
  private void setTInfo(
      TeamInfo.Builder builderForValue) {
    tInfo_ = builderForValue.build();
    
  }
  /**
   * <code>TeamInfo tInfo = 2;</code>
   */
  private void mergeTInfo(TeamInfo value) {
    // Same rule as mergeTId: a stored non-default TeamInfo is combined with value, and anything
    // else is replaced.
    if (tInfo_ != null &&
        tInfo_ != TeamInfo.getDefaultInstance()) {
      tInfo_ =
              TeamInfo.newBuilder(tInfo_).mergeFrom(value).buildPartial();
    } else {
      tInfo_ = value;
    }
    
  }
  /**
   * <code>TeamInfo tInfo = 2;</code>
   */
  private void clearTInfo() {  tInfo_ = null;
    
  }

  @Override
  public void writeTo(CodedOutputStream output)
          throws IOException {
    // Fields are written in field-number order and only when set; getSerializedSize must apply the
    // same tests so that the reported size equals the bytes written.
    if (tId_ != null) {
      output.writeMessage(1, getTId());
    }
    if (tInfo_ != null) {
      output.writeMessage(2, getTInfo());
    }
  }

  @Override
  public int getSerializedSize() {
    // A cached value other than -1 is returned directly.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (tId_ != null) {
      // Each set field costs its tag, a varint length and the nested message's own serialized
      // size.
      size += CodedOutputStream
              .computeMessageSize(1, getTId());
    }
    if (tInfo_ != null) {
      size += CodedOutputStream
              .computeMessageSize(2, getTInfo());
    }
    // Stores the total for later calls.
    memoizedSerializedSize = size;
    return size;
  }

  public static CreateTeamReq parseFrom(
          ByteString data)
          throws InvalidProtocolBufferException {
    // All overloads delegate with DEFAULT_INSTANCE so that parsing runs through its parser; the
    // delimited forms first read a varint length and stop after that many bytes.
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static CreateTeamReq parseFrom(
          ByteString data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static CreateTeamReq parseFrom(byte[] data)
          throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static CreateTeamReq parseFrom(
          byte[] data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static CreateTeamReq parseFrom(InputStream input)
          throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  public static CreateTeamReq parseFrom(
          InputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static CreateTeamReq parseDelimitedFrom(InputStream input)
          throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static CreateTeamReq parseDelimitedFrom(
          InputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static CreateTeamReq parseFrom(
          CodedInputStream input)
          throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  public static CreateTeamReq parseFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    // A new builder starts with both fields unset.
    return (Builder) DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(CreateTeamReq prototype) {
    // Copies only the prototype's set fields into the new builder.
    return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * Protobuf type {@code CreateTeamReq}
   */
  public static final class Builder extends
          GeneratedMessageLite.Builder<
                  CreateTeamReq, Builder> implements
          CreateTeamReqOrBuilder {
    // Construct using com.ai.marki.protobuf.CreateTeamReq.newBuilder()
    private Builder() {
      // Binds the builder to a mutable copy of DEFAULT_INSTANCE, reachable as instance.
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>UserId tId = 1;</code>
     */
    @Override
    public boolean hasTId() {
      return instance.hasTId();
    }
    /**
     * <code>UserId tId = 1;</code>
     */
    @Override
    public UserId getTId() {
      return instance.getTId();
    }
    /**
     * <code>UserId tId = 1;</code>
     */
    public Builder setTId(UserId value) {
      // copyOnWrite runs before every change so that a CreateTeamReq already built is not modified
      // through this builder.
      copyOnWrite();
      instance.setTId(value);
      return this;
      }
    /**
     * <code>UserId tId = 1;</code>
     */
    public Builder setTId(
            UserId.Builder builderForValue) {
      copyOnWrite();
      instance.setTId(builderForValue);
      return this;
    }
    /**
     * <code>UserId tId = 1;</code>
     */
    public Builder mergeTId(UserId value) {
      // Merging follows the private mergeTId rule, so the result depends on whether a non-default
      // UserId is already stored.
      copyOnWrite();
      instance.mergeTId(value);
      return this;
    }
    /**
     * <code>UserId tId = 1;</code>
     */
    public Builder clearTId() {  copyOnWrite();
      instance.clearTId();
      return this;
    }

    /**
     * <code>TeamInfo tInfo = 2;</code>
     */
    @Override
    public boolean hasTInfo() {
      return instance.hasTInfo();
    }
    /**
     * <code>TeamInfo tInfo = 2;</code>
     */
    @Override
    public TeamInfo getTInfo() {
      return instance.getTInfo();
    }
    /**
     * <code>TeamInfo tInfo = 2;</code>
     */
    public Builder setTInfo(TeamInfo value) {
      copyOnWrite();
      instance.setTInfo(value);
      return this;
      }
    /**
     * <code>TeamInfo tInfo = 2;</code>
     */
    public Builder setTInfo(
            TeamInfo.Builder builderForValue) {
      copyOnWrite();
      instance.setTInfo(builderForValue);
      return this;
    }
    /**
     * <code>TeamInfo tInfo = 2;</code>
     */
    public Builder mergeTInfo(TeamInfo value) {
      copyOnWrite();
      instance.mergeTInfo(value);
      return this;
    }
    /**
     * <code>TeamInfo tInfo = 2;</code>
     */
    public Builder clearTInfo() {  copyOnWrite();
      instance.clearTInfo();
      return this;
    }

  }
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
          MethodToInvoke method,
          Object arg0, Object arg1) {
    // Dispatches the operations the lite runtime requests; any other operation throws
    // UnsupportedOperationException.
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new CreateTeamReq();
      }
      case IS_INITIALIZED: {
        // Neither field is required, so the message always counts as initialized.
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        // There are no repeated or map fields to freeze.
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        Visitor visitor = (Visitor) arg0;
        CreateTeamReq other = (CreateTeamReq) arg1;
        // For message fields the visitor decides by null: with MergeFromVisitor, a non-null field
        // in other is merged into a non-null one here, or takes its place if this one is null.
        tId_ = visitor.visitMessage(tId_, other.tId_);
        tInfo_ = visitor.visitMessage(tInfo_, other.tInfo_);
        if (visitor == MergeFromVisitor
                .INSTANCE) {
        }
        return this;
      }
      case MERGE_FROM_STREAM: {
        CodedInputStream input = (CodedInputStream) arg0;
        ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
        boolean done = false;
        while (!done) {
          try {
            // The loop ends on tag 0 at the end of input, or when skipField returns false for an
            // end-group tag; other unknown tags are skipped.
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
              // Tag 10 is field 1 as a length-delimited message (1 << 3 | 2). A repeated field 1
              // is merged into the earlier UserId rather than replacing it.
              case 10: {
                UserId.Builder subBuilder = null;
                if (tId_ != null) {
                  subBuilder = tId_.toBuilder();
                }
                tId_ = input.readMessage(UserId.parser(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(tId_);
                  tId_ = subBuilder.buildPartial();
                }

                break;
              }
              // Tag 18 is field 2, computed as 2 << 3 | 2; repeats merge into the existing
              // TeamInfo in the same way.
              case 18: {
                TeamInfo.Builder subBuilder = null;
                if (tInfo_ != null) {
                  subBuilder = tInfo_.toBuilder();
                }
                tInfo_ = input.readMessage(TeamInfo.parser(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(tInfo_);
                  tInfo_ = subBuilder.buildPartial();
                }

                break;
              }
            }
          } catch (InvalidProtocolBufferException e) {
            // Wrapping the error in a RuntimeException lets it leave dynamicMethod, with the
            // partly parsed message attached.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (IOException e) {
            // Other I/O errors become an InvalidProtocolBufferException that carries the original
            // message text.
            throw new RuntimeException(
                    new InvalidProtocolBufferException(
                            e.getMessage()).setUnfinishedMessage(this));
          } finally {
          }
        }
      }
      // Reached both directly and by fall-through from the stream branch, which has no return, so
      // that branch also returns DEFAULT_INSTANCE once its loop ends.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Lazily creates one shared parser; the volatile field and the second null check under the
        // class lock keep two threads from each creating one.
        if (PARSER == null) {
          synchronized (CreateTeamReq.class) {
            if (PARSER == null) {
              PARSER = new DefaultInstanceBasedParser<CreateTeamReq>(
                      DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
    }
    throw new UnsupportedOperationException();
  }

  private static final CreateTeamReq DEFAULT_INSTANCE;
  static {
    // Built and frozen once when the class loads; builders, the parser and getter fallbacks all
    // start from it.
    DEFAULT_INSTANCE = new CreateTeamReq();
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static CreateTeamReq getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<CreateTeamReq> PARSER;

  public static Parser<CreateTeamReq> parser() {
    // Fetches the parser through GET_PARSER, creating it on the first call.
    return DEFAULT_INSTANCE.getParserForType();
  }
}
