/*
 * Carries three strings, icon_, title_ and jumpURL_, as protobuf-lite fields 1, 2 and 3. They
 * begin as "" and change only inside dynamicMethod, by MERGE_FROM_STREAM when the static parse
 * methods run or by VISIT when a Builder merges. writeTo and getSerializedSize must agree, so both
 * skip empty strings and handle the rest in field order. The frozen DEFAULT_INSTANCE from the
 * static initializer is the template for parsing, every Builder and the lazily made PARSER.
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

public final class MenuConf extends
    GeneratedMessageLite<
        MenuConf, MenuConf.Builder> implements
    MenuConfOrBuilder {
  /**
   * Every string starts as "", so the isEmpty checks in writeTo, getSerializedSize and VISIT begin
   * from a non-null value.
   */
  private MenuConf() {
    icon_ = "";
    title_ = "";
    jumpURL_ = "";
  }
  private String icon_;
  /**
   * Returns "" when the field was absent from the input or empty in it; the two cases cannot be
   * told apart.
   */
  public String getIcon() {
    return icon_;
  }
  private String title_;
  public String getTitle() {
    return title_;
  }
  private String jumpURL_;
  public String getJumpURL() {
    return jumpURL_;
  }

  @Override
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    // Empty strings are skipped and fields go out in number order 1, 2, 3; any change here must be
    // mirrored in getSerializedSize.
    if (!icon_.isEmpty()) output.writeString(1, icon_);
    if (!title_.isEmpty()) output.writeString(2, title_);
    if (!jumpURL_.isEmpty()) output.writeString(3, jumpURL_);
  }

  @Override
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    // Example: icon_ "ab" costs one tag byte, one length byte and two data bytes, so
    // computeStringSize gives 4; with the other two empty the total is 4.
    if (!icon_.isEmpty()) size += CodedOutputStream.computeStringSize(1, icon_);
    if (!title_.isEmpty()) size += CodedOutputStream.computeStringSize(2, title_);
    if (!jumpURL_.isEmpty()) size += CodedOutputStream.computeStringSize(3, jumpURL_);

    memoizedSerializedSize = size;
    return size;
  }

  /**
   * All parse overloads merge into a fresh instance made from DEFAULT_INSTANCE; unknown fields in
   * the input are dropped.
   */
  public static MenuConf parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static MenuConf parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static MenuConf parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static MenuConf parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static MenuConf parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static MenuConf parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static MenuConf parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static MenuConf parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static MenuConf parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static MenuConf parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(MenuConf prototype) {
    return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
        MenuConf, Builder> implements
      MenuConfOrBuilder {
    // Construct using com.ai.marki.protobuf.MenuConf.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


  }
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new MenuConf();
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
      // Under merging, a non-empty value from other replaces this one and an empty one leaves this
      // one, e.g. merging title_ "Home" into "" yields "Home".
      case VISIT: {
        Visitor visitor = (Visitor) arg0;
        MenuConf other = (MenuConf) arg1;
        icon_ = visitor.visitString(!icon_.isEmpty(), icon_, !other.icon_.isEmpty(), other.icon_);
        title_ = visitor.visitString(!title_.isEmpty(), title_, !other.title_.isEmpty(), other.title_);
        jumpURL_ = visitor.visitString(!jumpURL_.isEmpty(), jumpURL_, !other.jumpURL_.isEmpty(), other.jumpURL_);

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
            // Tag is field number shifted left 3 with wire type 2 (length-delimited): field 1
            // gives 10, field 2 gives 18, field 3 gives 26.
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              case 10:
                // readStringRequireUtf8 rejects invalid UTF-8; if field 1 appears twice, the later
                // value overwrites the earlier.
                icon_ = input.readStringRequireUtf8();
                break;
              case 18:
                title_ = input.readStringRequireUtf8();
                break;
              case 26:
                jumpURL_ = input.readStringRequireUtf8();
                break;
              // Unknown field numbers are skipped; skipField returns false only on an end-group
              // tag, which ends the loop.
              default: {
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }

            }
          }
        } catch (InvalidProtocolBufferException e) {
          // Wrapped because dynamicMethod declares no checked exceptions; the partly filled
          // instance is attached.
          throw new RuntimeException(e.setUnfinishedMessage(this));
        } catch (IOException e) {
          // I/O failures are recast as InvalidProtocolBufferException carrying the same message.
          throw new RuntimeException(
              new InvalidProtocolBufferException(
                  e.getMessage()).setUnfinishedMessage(this));
        } finally {
        }
      }
      // Also reached by fallthrough from MERGE_FROM_STREAM, which has no return of its own.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking keeps PARSER to one instance across threads; volatile makes the
        // finished object visible.
        if (PARSER == null) {    synchronized (MenuConf.class) {
            if (PARSER == null) {
              PARSER = new DefaultInstanceBasedParser<MenuConf>(DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
    }
    throw new UnsupportedOperationException();
  }


  // @@protoc_insertion_point(class_scope:MenuConf)
  private static final MenuConf DEFAULT_INSTANCE;
  static {
    // Frozen at class load; it is the parse template and the start of every Builder.
    DEFAULT_INSTANCE = new MenuConf();
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static MenuConf getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<MenuConf> PARSER;

  public static Parser<MenuConf> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
