/*
 * Response message with an int status code, a UTF-8 text msg and an optional nested
 * ProjectIntroItem, kept and serialized in protobuf lite form. Only Builder changes it: each
 * builder setter copies the wrapped instance and then calls the matching private setter here.
 * Parsing creates a mutable instance through dynamicMethod, fills it tag by tag in
 * MERGE_FROM_STREAM and freezes it. Code and msg are left off the wire when they are zero or
 * empty. The item is written whenever it is non-null, so only the item has a presence test,
 * hasIntroItem.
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

public final class ProjectIntroRsp extends GeneratedMessageLite<ProjectIntroRsp, ProjectIntroRsp.Builder> implements ProjectIntroRspOrBuilder {
  /**
   * Shared frozen empty response with zero code, empty msg and null item; parsing and every
   * Builder start from it.
   */
  private static final ProjectIntroRsp DEFAULT_INSTANCE;
  public static final int CODE_FIELD_NUMBER = 1;
  public static final int INTROITEM_FIELD_NUMBER = 3;
  public static final int MSG_FIELD_NUMBER = 2;
  private static volatile Parser<ProjectIntroRsp> PARSER;
  private int code_;
  /**
   * Null means absent; getIntroItem hides this by returning the item type's default, so only
   * hasIntroItem can tell absent from empty.
   */
  private ProjectIntroItem introItem_;
  /**
   * Kept non-null: both setters throw on null and clearMsg copies the default's value, so writeTo
   * can call isEmpty without a null check.
   */
  private String msg_ = "";

  private ProjectIntroRsp() {
  }

  @Override
  public int getCode() {
    return this.code_;
  }

  private void setCode(int code) {
    this.code_ = code;
  }

  private void clearCode() {
    this.code_ = 0;
  }

  @Override
  public String getMsg() {
    return this.msg_;
  }

  @Override
  public ByteString getMsgBytes() {
    // Encodes to UTF-8 on every call; no byte form is stored.
    return ByteString.copyFromUtf8(this.msg_);
  }

  private void setMsg(String str) {
    if (str != null) {
      this.msg_ = str;
      return;
    }
    throw new NullPointerException();
  }

  private void clearMsg() {
    this.msg_ = getDefaultInstance().getMsg();
  }

  private void setMsgBytes(ByteString byteString) {
    if (byteString != null) {
      // Bytes that are not valid UTF-8 cause a throw before decoding, so they are never stored in
      // altered form.
      AbstractMessageLite.checkByteStringIsUtf8(byteString);
      this.msg_ = byteString.toStringUtf8();
      return;
    }
    throw new NullPointerException();
  }

  @Override
  public ProjectIntroItem getIntroItem() {
    ProjectIntroItem projectIntroItem = this.introItem_;
    return projectIntroItem == null ? ProjectIntroItem.getDefaultInstance() : projectIntroItem;
  }

  private void setIntroItem(ProjectIntroItem projectIntroItem) {
    if (projectIntroItem != null) {
      this.introItem_ = projectIntroItem;
      return;
    }
    throw new NullPointerException();
  }

  private void setIntroItem(com.ai.marki.protobuf.ProjectIntroItem.Builder builder) {
    // The item is built at call time; later edits to that builder do not reach this message.
    this.introItem_ = (ProjectIntroItem) builder.build();
  }

  private void mergeIntroItem(ProjectIntroItem projectIntroItem) {
    ProjectIntroItem current = this.introItem_;
    // With no item yet, or only the shared default, the given item is stored as is; otherwise its
    // set fields are merged over the current ones, and buildPartial skips the initialization
    // check.
    if (current == null || current == ProjectIntroItem.getDefaultInstance()) {
      this.introItem_ = projectIntroItem;
    } else {
      this.introItem_ = (ProjectIntroItem) ((com.ai.marki.protobuf.ProjectIntroItem.Builder) ProjectIntroItem.newBuilder(this.introItem_).mergeFrom(projectIntroItem)).buildPartial();
    }
  }

  private void clearIntroItem() {
    // Reset to null, not to the default item, so hasIntroItem turns false and field 3 stops being
    // written.
    this.introItem_ = null;
  }

  @Override
  public boolean hasIntroItem() {
    return this.introItem_ != null;
  }

  @Override
  public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
    int code = this.code_;
    if (code != 0) {
      codedOutputStream.writeInt32(1, code);
    }
    if (!this.msg_.isEmpty()) {
      codedOutputStream.writeString(2, getMsg());
    }
    // An empty but present item is still written as field 3 with length zero, unlike a zero code
    // or an empty msg.
    if (this.introItem_ != null) {
      codedOutputStream.writeMessage(3, getIntroItem());
    }
  }

  @Override
  public int getSerializedSize() {
    int cachedSize = this.memoizedSerializedSize;
    if (cachedSize != -1) {
      return cachedSize;
    }
    int code = this.code_;
    // Example: code 200 needs 1 tag byte plus 2 varint bytes, giving 3; msg "ok" adds 1 tag, 1
    // length and 2 data bytes, giving 7 when there is no item.
    int size = code != 0 ? CodedOutputStream.computeInt32Size(1, code) + 0 : 0;
    if (!this.msg_.isEmpty()) {
      size += CodedOutputStream.computeStringSize(2, getMsg());
    }
    if (this.introItem_ != null) {
      size += CodedOutputStream.computeMessageSize(3, getIntroItem());
    }
    this.memoizedSerializedSize = size;
    return size;
  }

  public static ProjectIntroRsp parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
  }

  public static ProjectIntroRsp parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
  }

  public static ProjectIntroRsp parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
  }

  public static ProjectIntroRsp parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistryLite);
  }

  public static ProjectIntroRsp parseFrom(InputStream inputStream) throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
  }

  public static ProjectIntroRsp parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
  }

  public static ProjectIntroRsp parseFrom(CodedInputStream codedInputStream) throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
  }

  public static ProjectIntroRsp parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }

  public static Builder newBuilder(ProjectIntroRsp projectIntroRsp) {
    // The builder begins empty and then takes the given response's fields through the merge rules
    // in the VISIT case.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(projectIntroRsp);
  }

  public static ProjectIntroRsp parseDelimitedFrom(InputStream inputStream) throws IOException {
    // Reads a varint length prefix first, so several responses can share one stream.
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
  }

  public static ProjectIntroRsp parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
  }

  @Override
  public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
    // Single hook the lite runtime calls to create instances, merge, parse and fetch the parser;
    // cases that break fall through to return DEFAULT_INSTANCE.
    switch (methodToInvoke) {
      case NEW_MUTABLE_INSTANCE:
        return new ProjectIntroRsp();
      case IS_INITIALIZED:
        return DEFAULT_INSTANCE;
      case MAKE_IMMUTABLE:
        return null;
      case NEW_BUILDER:
        return new Builder();
      case VISIT:
        Visitor visitor = (Visitor) arg0;
        ProjectIntroRsp projectIntroRsp = (ProjectIntroRsp) arg1;
        // Each field goes to the visitor with a presence flag (non-zero code, non-empty msg,
        // non-null item); when merging, absent values in the other response keep this one's
        // fields.
        int mineCode = this.code_;
        boolean hasMineCode = mineCode != 0;
        int otherCode = projectIntroRsp.code_;
        boolean hasOtherCode = otherCode != 0;
        this.code_ = visitor.visitInt(hasMineCode, mineCode, hasOtherCode, otherCode);
        this.msg_ = visitor.visitString(!this.msg_.isEmpty(), this.msg_, !projectIntroRsp.msg_.isEmpty(), projectIntroRsp.msg_);
        this.introItem_ = (ProjectIntroItem) visitor.visitMessage(this.introItem_, projectIntroRsp.introItem_);
        MergeFromVisitor mergeFromVisitor = MergeFromVisitor.INSTANCE;
        return this;
      case MERGE_FROM_STREAM:
        CodedInputStream codedInputStream = (CodedInputStream) arg0;
        ExtensionRegistryLite extensionRegistryLite = (ExtensionRegistryLite) arg1;
        boolean done = false;
        // Read fields until end of input or an unskippable tag
        while (!done) {
          try {
            int readTag = codedInputStream.readTag();
            if (readTag != 0) {
              // Tags are the field number shifted left by 3, ORed with the wire type: 8 is field 1
              // varint, 18 is field 2 length-delimited and 26 is field 3 length-delimited.
              if (readTag == 8) {
                this.code_ = codedInputStream.readInt32();
                continue;
              }
              if (readTag == 18) {
                // Malformed UTF-8 makes parsing fail instead of being replaced.
                this.msg_ = codedInputStream.readStringRequireUtf8();
                continue;
              }
              if (readTag == 26) {
                // If an item is already present, for example when field 3 occurs twice, the newly
                // read item is merged over the existing one instead of replacing it.
                com.ai.marki.protobuf.ProjectIntroItem.Builder builder = null;
                ProjectIntroItem projectIntroItem = this.introItem_;
                if (projectIntroItem != null) {
                  builder = (com.ai.marki.protobuf.ProjectIntroItem.Builder) projectIntroItem.toBuilder();
                }
                // Reads a length prefix and parses exactly that many bytes with ProjectIntroItem's
                // parser.
                this.introItem_ = (ProjectIntroItem) codedInputStream.readMessage(ProjectIntroItem.parser(), extensionRegistryLite);
                if (builder != null) {
                  builder.mergeFrom(this.introItem_);
                  this.introItem_ = (ProjectIntroItem) builder.buildPartial();
                }
                continue;
              }
              // Other fields are skipped; skipField returns false on an end-group tag, which ends
              // the loop as tag 0 does.
              if (codedInputStream.skipField(readTag)) {
                continue;
              }
            }
            done = true;
          } catch (InvalidProtocolBufferException e) {
            // Attaches the partly filled response to the error and wraps it, so the checked
            // exception can leave this method.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (IOException ioException) {
            // I/O failures are turned into InvalidProtocolBufferException with the same text.
            throw new RuntimeException(new InvalidProtocolBufferException(ioException.getMessage()).setUnfinishedMessage(this));
          } catch (Throwable throwable) {
            throw throwable;
          }
        }
        break;
      case GET_DEFAULT_INSTANCE:
        break;
      case GET_PARSER:
        if (PARSER == null) {
          // Checking again under the class lock means racing threads still create only one parser.
          synchronized (ProjectIntroRsp.class) {
            if (PARSER == null) {
              PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      default:
        throw new UnsupportedOperationException();
    }
    return DEFAULT_INSTANCE;
  }

  static {
    ProjectIntroRsp projectIntroRsp = new ProjectIntroRsp();
    DEFAULT_INSTANCE = projectIntroRsp;
    // Frozen in the static initializer before any caller can reach it.
    projectIntroRsp.makeImmutable();
  }

  public static ProjectIntroRsp getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static Parser<ProjectIntroRsp> parser() {
    // Reaches the GET_PARSER case, so callers get the shared lazily created PARSER.
    return DEFAULT_INSTANCE.getParserForType();
  }

  /**
   * Getters read the wrapped instance directly; each setter calls copyOnWrite first, so responses
   * already returned by build keep their values.
   */
  public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<ProjectIntroRsp, Builder> implements ProjectIntroRspOrBuilder {
    private Builder() {
      super(ProjectIntroRsp.DEFAULT_INSTANCE);
    }

    @Override
    public int getCode() {
      return ((ProjectIntroRsp) this.instance).getCode();
    }

    public Builder setCode(int code) {
      copyOnWrite();
      ((ProjectIntroRsp) this.instance).setCode(code);
      return this;
    }

    public Builder clearCode() {
      copyOnWrite();
      ((ProjectIntroRsp) this.instance).clearCode();
      return this;
    }

    @Override
    public String getMsg() {
      return ((ProjectIntroRsp) this.instance).getMsg();
    }

    @Override
    public ByteString getMsgBytes() {
      return ((ProjectIntroRsp) this.instance).getMsgBytes();
    }

    public Builder setMsg(String str) {
      copyOnWrite();
      ((ProjectIntroRsp) this.instance).setMsg(str);
      return this;
    }

    public Builder clearMsg() {
      copyOnWrite();
      ((ProjectIntroRsp) this.instance).clearMsg();
      return this;
    }

    public Builder setMsgBytes(ByteString byteString) {
      copyOnWrite();
      ((ProjectIntroRsp) this.instance).setMsgBytes(byteString);
      return this;
    }

    @Override
    public ProjectIntroItem getIntroItem() {
      return ((ProjectIntroRsp) this.instance).getIntroItem();
    }

    @Override
    public boolean hasIntroItem() {
      return ((ProjectIntroRsp) this.instance).hasIntroItem();
    }

    public Builder setIntroItem(ProjectIntroItem projectIntroItem) {
      copyOnWrite();
      ((ProjectIntroRsp) this.instance).setIntroItem(projectIntroItem);
      return this;
    }

    public Builder setIntroItem(com.ai.marki.protobuf.ProjectIntroItem.Builder builder) {
      copyOnWrite();
      ((ProjectIntroRsp) this.instance).setIntroItem(builder);
      return this;
    }

    /**
     * Unlike setIntroItem, this merges the given item into an item that is already set.
     */
    public Builder mergeIntroItem(ProjectIntroItem projectIntroItem) {
      copyOnWrite();
      ((ProjectIntroRsp) this.instance).mergeIntroItem(projectIntroItem);
      return this;
    }

    /**
     * Makes hasIntroItem false on the next build.
     */
    public Builder clearIntroItem() {
      copyOnWrite();
      ((ProjectIntroRsp) this.instance).clearIntroItem();
      return this;
    }
  }
}
