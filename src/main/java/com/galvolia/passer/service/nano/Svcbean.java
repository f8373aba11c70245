/*
 * Defines the wire messages of the passer gateway, each a MessageNano subclass built the same way:
 * the constructor calls clear to give every field its default, writeTo emits the non-default
 * fields in ascending field number, computeSerializedSize adds up the same bytes writeTo emits,
 * and mergeFrom reads tags until the input ends, filling the fields it knows. Request and Response
 * frame each exchange and carry the other messages as payload bytes. BindResponse nests a Session,
 * and GroupList repeats GroupItem.
 */
package com.galvolia.passer.service.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;
import java.util.Arrays;

/**
 * The passer gateway's messages (protobuf nano). A default value is not written, so it reads back
 * the same as an absent field; unknown fields are skipped.
 */
public interface Svcbean {
  /** The frame sent over the socket: type 0 for business calls, 1 for gateway control calls. */
  final class Request extends MessageNano {
    /**
     * Sent as int32 field 1; 0 is never written, so a frame of type 0 carries no field 1 and reads
     * back as 0 from clear.
     */
    public int type;
    public String traceId;
    public String serviceName;
    public String funcName;
    public String protocolType;
    /**
     * Must stay non-null; any zero-length array, not only EMPTY_BYTES, counts as empty and is left
     * off the wire, because Arrays.equals compares contents.
     */
    public byte[] payload;

    public Request() {
      // Setting each field in clear leaves empty strings and EMPTY_BYTES instead of nulls, which
      // the equals("") tests in writeTo need.
      clear();
    }

    public Request clear() {
      type = 0;
      traceId = "";
      serviceName = "";
      funcName = "";
      protocolType = "";
      payload = WireFormatNano.EMPTY_BYTES;
      // -1 marks the stored size as stale, so the next getSerializedSize computes it again instead
      // of reusing a size of old field values.
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      // Each field is guarded by the same default test as in computeSerializedSize; the two must
      // agree, because a message nested with writeMessage is prefixed with a length taken before
      // its bytes are written.
      if (type != 0) output.writeInt32(1, type);
      if (!traceId.equals("")) output.writeString(2, traceId);
      if (!serviceName.equals("")) output.writeString(3, serviceName);
      if (!funcName.equals("")) output.writeString(4, funcName);
      if (!protocolType.equals("")) output.writeString(5, protocolType);
      if (!Arrays.equals(payload, WireFormatNano.EMPTY_BYTES)) output.writeBytes(6, payload);
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      // Example: type 1 and traceId "ab", the rest default: int32 field 1 is 1 tag byte + 1 value
      // byte = 2, and string field 2 is 1 tag + 1 length + 2 chars = 4, so 6 bytes plus the base
      // class's part.
      int size = super.computeSerializedSize();
      if (type != 0) size += CodedOutputByteBufferNano.computeInt32Size(1, type);
      if (!traceId.equals("")) size += CodedOutputByteBufferNano.computeStringSize(2, traceId);
      if (!serviceName.equals("")) size += CodedOutputByteBufferNano.computeStringSize(3, serviceName);
      if (!funcName.equals("")) size += CodedOutputByteBufferNano.computeStringSize(4, funcName);
      if (!protocolType.equals("")) size += CodedOutputByteBufferNano.computeStringSize(5, protocolType);
      if (!Arrays.equals(payload, WireFormatNano.EMPTY_BYTES)) size += CodedOutputByteBufferNano.computeBytesSize(6, payload);
      return size;
    }

    @Override
    public Request mergeFrom(CodedInputByteBufferNano input) throws IOException {
      while (true) {
        // readTag returns 0 at the end of the input, which is the normal exit from this loop.
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          // A tag is the field number shifted left by three, or'ed with the wire type: 8 is field
          // 1 as varint (1 << 3 | 0), 18 is field 2 length-delimited (2 << 3 | 2), and so on up to
          // 50 for field 6.
          case 8:
            type = input.readInt32();
            break;
          case 18:
            traceId = input.readString();
            break;
          case 26:
            serviceName = input.readString();
            break;
          case 34:
            funcName = input.readString();
            break;
          case 42:
            protocolType = input.readString();
            break;
          case 50:
            // A repeated field overwrites instead of appending, so the last payload in the input
            // wins; the same holds for each scalar and string case.
            payload = input.readBytes();
            break;
          default:
            // Any other tag, including a known field number with another wire type, is skipped;
            // parseUnknownField returns false on an end-group tag, which ends this message, and
            // throws on an invalid wire type.
            if (!WireFormatNano.parseUnknownField(input, tag)) return this;
            break;
        }
      }
    }

    public static Request parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      // Parses into a new, cleared Request, so fields absent from data keep their defaults;
      // malformed bytes raise InvalidProtocolBufferNanoException.
      return MessageNano.mergeFrom(new Request(), data);
    }
  }

  /** A frame received from the socket: type 1 is a server push carrying a ServiceCast, any other type answers the request with the same traceId. */
  final class Response extends MessageNano {
    /**
     * Field 1; a frame of type 0 carries no field 1 and reads back as 0.
     */
    public int type;
    public String traceId;
    /**
     * Written as int32, so a negative code is sign-extended to a ten-byte varint after its tag,
     * which computeInt32Size counts.
     */
    public int code;
    public String message;
    public byte[] payload;

    public Response() {
      clear();
    }

    public Response clear() {
      type = 0;
      traceId = "";
      code = 0;
      message = "";
      payload = WireFormatNano.EMPTY_BYTES;
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      if (type != 0) output.writeInt32(1, type);
      if (!traceId.equals("")) output.writeString(2, traceId);
      if (code != 0) output.writeInt32(3, code);
      if (!message.equals("")) output.writeString(4, message);
      if (!Arrays.equals(payload, WireFormatNano.EMPTY_BYTES)) output.writeBytes(5, payload);
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (type != 0) size += CodedOutputByteBufferNano.computeInt32Size(1, type);
      if (!traceId.equals("")) size += CodedOutputByteBufferNano.computeStringSize(2, traceId);
      if (code != 0) size += CodedOutputByteBufferNano.computeInt32Size(3, code);
      if (!message.equals("")) size += CodedOutputByteBufferNano.computeStringSize(4, message);
      if (!Arrays.equals(payload, WireFormatNano.EMPTY_BYTES)) size += CodedOutputByteBufferNano.computeBytesSize(5, payload);
      return size;
    }

    @Override
    public Response mergeFrom(CodedInputByteBufferNano input) throws IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          case 8:
            type = input.readInt32();
            break;
          case 18:
            traceId = input.readString();
            break;
          // 24 is field 3 as varint (3 << 3 | 0). Response numbers its payload field 5 (tag 42),
          // where Request uses field 6.
          case 24:
            code = input.readInt32();
            break;
          case 34:
            message = input.readString();
            break;
          case 42:
            payload = input.readBytes();
            break;
          default:
            if (!WireFormatNano.parseUnknownField(input, tag)) return this;
            break;
        }
      }
    }

    public static Response parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new Response(), data);
    }
  }

  /** Payload of the gateway's bind call. */
  final class BindRequest extends MessageNano {
    /**
     * Both are string fields, 1 and 2; an empty token is not written and reads back as empty, so
     * it cannot be told from an absent one.
     */
    public String uidType;
    public String token;

    public BindRequest() {
      clear();
    }

    public BindRequest clear() {
      uidType = "";
      token = "";
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      if (!uidType.equals("")) output.writeString(1, uidType);
      if (!token.equals("")) output.writeString(2, token);
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (!uidType.equals("")) size += CodedOutputByteBufferNano.computeStringSize(1, uidType);
      if (!token.equals("")) size += CodedOutputByteBufferNano.computeStringSize(2, token);
      return size;
    }

    @Override
    public BindRequest mergeFrom(CodedInputByteBufferNano input) throws IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          // 10 is field 1 length-delimited (1 << 3 | 2); 18 is field 2.
          case 10:
            uidType = input.readString();
            break;
          case 18:
            token = input.readString();
            break;
          default:
            if (!WireFormatNano.parseUnknownField(input, tag)) return this;
            break;
        }
      }
    }

    public static BindRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new BindRequest(), data);
    }
  }

  /** The bound session; instId is the handle unbind and kick-outs name. */
  final class Session extends MessageNano {
    /**
     * int64 field 1; an instId of 0 is not sent and reads back as 0, the same as an empty Session.
     */
    public long instId;

    public Session() {
      clear();
    }

    public Session clear() {
      instId = 0L;
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      if (instId != 0L) output.writeInt64(1, instId);
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (instId != 0L) size += CodedOutputByteBufferNano.computeInt64Size(1, instId);
      return size;
    }

    @Override
    public Session mergeFrom(CodedInputByteBufferNano input) throws IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          case 8:
            instId = input.readInt64();
            break;
          default:
            if (!WireFormatNano.parseUnknownField(input, tag)) return this;
            break;
        }
      }
    }

    public static Session parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new Session(), data);
    }
  }

  /** Answer to bind; code 0 is success. */
  final class BindResponse extends MessageNano {
    public int code;
    public String message;
    /**
     * Unlike the scalar fields, the default here is null, and writeTo leaves field 3 out only
     * while it is null.
     */
    public Session session;

    public BindResponse() {
      clear();
    }

    public BindResponse clear() {
      code = 0;
      message = "";
      session = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      if (code != 0) output.writeInt32(1, code);
      if (!message.equals("")) output.writeString(2, message);
      // writeMessage writes tag 26, the Session's size and then its bytes; a Session with instId 0
      // still goes out as a zero-length field 3, so the reader ends up with a non-null session.
      if (session != null) output.writeMessage(3, session);
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (code != 0) size += CodedOutputByteBufferNano.computeInt32Size(1, code);
      if (!message.equals("")) size += CodedOutputByteBufferNano.computeStringSize(2, message);
      // computeMessageSize counts the tag, the length varint and the Session's bytes: with instId
      // 1 that is 1 + 1 + 2 = 4.
      if (session != null) size += CodedOutputByteBufferNano.computeMessageSize(3, session);
      return size;
    }

    @Override
    public BindResponse mergeFrom(CodedInputByteBufferNano input) throws IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          case 8:
            code = input.readInt32();
            break;
          case 18:
            message = input.readString();
            break;
          case 26:
            // An existing session is reused and merged into, so a second field 3 in the same input
            // updates that Session instead of replacing it.
            if (session == null) session = new Session();
            input.readMessage(session);
            break;
          default:
            if (!WireFormatNano.parseUnknownField(input, tag)) return this;
            break;
        }
      }
    }

    public static BindResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new BindResponse(), data);
    }
  }

  /** Payload of the gateway's unBind call. */
  final class UnbindRequest extends MessageNano {
    /**
     * int64 field 1; 0 is not written, so unbinding instId 0 sends an empty message.
     */
    public long instId;

    public UnbindRequest() {
      clear();
    }

    public UnbindRequest clear() {
      instId = 0L;
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      if (instId != 0L) output.writeInt64(1, instId);
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (instId != 0L) size += CodedOutputByteBufferNano.computeInt64Size(1, instId);
      return size;
    }

    @Override
    public UnbindRequest mergeFrom(CodedInputByteBufferNano input) throws IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          case 8:
            instId = input.readInt64();
            break;
          default:
            if (!WireFormatNano.parseUnknownField(input, tag)) return this;
            break;
        }
      }
    }

    public static UnbindRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new UnbindRequest(), data);
    }
  }

  /** Answer to unBind; code 0 is success. */
  final class UnbindResponse extends MessageNano {
    public int code;
    public String message;

    public UnbindResponse() {
      clear();
    }

    public UnbindResponse clear() {
      code = 0;
      message = "";
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      // Only non-default fields are written, so code 0 with an empty message serializes to zero
      // bytes.
      if (code != 0) output.writeInt32(1, code);
      if (!message.equals("")) output.writeString(2, message);
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (code != 0) size += CodedOutputByteBufferNano.computeInt32Size(1, code);
      if (!message.equals("")) size += CodedOutputByteBufferNano.computeStringSize(2, message);
      return size;
    }

    @Override
    public UnbindResponse mergeFrom(CodedInputByteBufferNano input) throws IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          case 8:
            code = input.readInt32();
            break;
          case 18:
            message = input.readString();
            break;
          default:
            if (!WireFormatNano.parseUnknownField(input, tag)) return this;
            break;
        }
      }
    }

    public static UnbindResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new UnbindResponse(), data);
    }
  }

  /** One broadcast group: a type and an id. Two items with the same type and id are equal. */
  final class GroupItem extends MessageNano {
    /**
     * Created on first use and then shared; volatile so the double-checked init in emptyArray
     * hands other threads a fully built array.
     */
    private static volatile GroupItem[] _emptyArray;
    public long groupType;
    public long groupId;

    public GroupItem() {
      clear();
    }

    public GroupItem clear() {
      groupType = 0L;
      groupId = 0L;
      cachedSize = -1;
      return this;
    }

    public static GroupItem[] emptyArray() {
      if (_emptyArray == null) {
        // The second null test inside the library's lazy-init lock keeps two racing threads from
        // each creating an array.
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new GroupItem[0];
          }
        }
      }
      return _emptyArray;
    }

    @Override
    public boolean equals(Object o) {
      // Only groupType and groupId are compared, so items parsed from different messages that name
      // the same group are equal and fall together in a HashSet.
      if (this == o) return true;
      if (!(o instanceof GroupItem)) return false;
      GroupItem other = (GroupItem) o;
      return groupType == other.groupType && groupId == other.groupId;
    }

    @Override
    public int hashCode() {
      // Long's hash folds the two 32-bit halves (v ^ v >>> 32); for groupType 1 and groupId 2 this
      // gives 31 * 1 + 2 = 33. It uses the same two fields as equals, so equal items hash alike.
      return 31 * Long.valueOf(groupType).hashCode() + Long.valueOf(groupId).hashCode();
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      if (groupType != 0L) output.writeInt64(1, groupType);
      if (groupId != 0L) output.writeInt64(2, groupId);
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (groupType != 0L) size += CodedOutputByteBufferNano.computeInt64Size(1, groupType);
      if (groupId != 0L) size += CodedOutputByteBufferNano.computeInt64Size(2, groupId);
      return size;
    }

    @Override
    public GroupItem mergeFrom(CodedInputByteBufferNano input) throws IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          case 8:
            groupType = input.readInt64();
            break;
          // 16 is field 2 as varint (2 << 3 | 0).
          case 16:
            groupId = input.readInt64();
            break;
          default:
            if (!WireFormatNano.parseUnknownField(input, tag)) return this;
            break;
        }
      }
    }

    public static GroupItem parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new GroupItem(), data);
    }
  }

  /** Payload of the gateway's subscribe and unSubscribe calls. */
  final class GroupList extends MessageNano {
    /**
     * Non-null after clear; null elements are allowed and are skipped on write and when sizing.
     */
    public GroupItem[] groups;

    public GroupList() {
      clear();
    }

    public GroupList clear() {
      // Points at the shared empty array instead of allocating; a zero-length array has no slots
      // to change, so every GroupList can hold the same one.
      groups = GroupItem.emptyArray();
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      // Each item goes out as its own field 1, with no count for the list as a whole; an empty
      // list writes nothing.
      for (GroupItem item : groups) if (item != null) output.writeMessage(1, item);
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      for (GroupItem item : groups) if (item != null) size += CodedOutputByteBufferNano.computeMessageSize(1, item);
      return size;
    }

    @Override
    public GroupList mergeFrom(CodedInputByteBufferNano input) throws IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          // Each field 1 grows the array by one and copies the old items, so three groups pass
          // through arrays of length 1, 2 and 3; merging into a list that already has items
          // appends after them.
          case 10: {
            int i = groups.length;
            GroupItem[] grown = new GroupItem[i + 1];
            System.arraycopy(groups, 0, grown, 0, i);
            grown[i] = new GroupItem();
            input.readMessage(grown[i]);
            groups = grown;
            break;
          }
          default:
            if (!WireFormatNano.parseUnknownField(input, tag)) return this;
            break;
        }
      }
    }

    public static GroupList parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new GroupList(), data);
    }
  }

  /** Answer to subscribe; code 0 is success. */
  final class SubscribeResponse extends MessageNano {
    /**
     * Same layout as UnbindResponse: int32 code in field 1, string message in field 2.
     */
    public int code;
    public String message;

    public SubscribeResponse() {
      clear();
    }

    public SubscribeResponse clear() {
      code = 0;
      message = "";
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      if (code != 0) output.writeInt32(1, code);
      if (!message.equals("")) output.writeString(2, message);
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (code != 0) size += CodedOutputByteBufferNano.computeInt32Size(1, code);
      if (!message.equals("")) size += CodedOutputByteBufferNano.computeStringSize(2, message);
      return size;
    }

    @Override
    public SubscribeResponse mergeFrom(CodedInputByteBufferNano input) throws IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          case 8:
            code = input.readInt32();
            break;
          case 18:
            message = input.readString();
            break;
          default:
            if (!WireFormatNano.parseUnknownField(input, tag)) return this;
            break;
        }
      }
    }

    public static SubscribeResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new SubscribeResponse(), data);
    }
  }

  /** Answer to unSubscribe; code 0 is success. */
  final class UnsubscribeResponse extends MessageNano {
    /**
     * Same field numbers and types as SubscribeResponse, so the bytes of one parse as the other.
     */
    public int code;
    public String message;

    public UnsubscribeResponse() {
      clear();
    }

    public UnsubscribeResponse clear() {
      code = 0;
      message = "";
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      if (code != 0) output.writeInt32(1, code);
      if (!message.equals("")) output.writeString(2, message);
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (code != 0) size += CodedOutputByteBufferNano.computeInt32Size(1, code);
      if (!message.equals("")) size += CodedOutputByteBufferNano.computeStringSize(2, message);
      return size;
    }

    @Override
    public UnsubscribeResponse mergeFrom(CodedInputByteBufferNano input) throws IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          case 8:
            code = input.readInt32();
            break;
          case 18:
            message = input.readString();
            break;
          default:
            if (!WireFormatNano.parseUnknownField(input, tag)) return this;
            break;
        }
      }
    }

    public static UnsubscribeResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new UnsubscribeResponse(), data);
    }
  }

  /** Result of a business call: errorCode 0 with the answer's payload, else the error and its msg. */
  final class SendResponse extends MessageNano {
    /**
     * int32 field 1; 0 is not written, so a successful result may hold only field 3.
     */
    public int errorCode;
    public String msg;
    public byte[] payload;

    public SendResponse() {
      clear();
    }

    public SendResponse clear() {
      errorCode = 0;
      msg = "";
      payload = WireFormatNano.EMPTY_BYTES;
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      if (errorCode != 0) output.writeInt32(1, errorCode);
      if (!msg.equals("")) output.writeString(2, msg);
      if (!Arrays.equals(payload, WireFormatNano.EMPTY_BYTES)) output.writeBytes(3, payload);
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (errorCode != 0) size += CodedOutputByteBufferNano.computeInt32Size(1, errorCode);
      if (!msg.equals("")) size += CodedOutputByteBufferNano.computeStringSize(2, msg);
      if (!Arrays.equals(payload, WireFormatNano.EMPTY_BYTES)) size += CodedOutputByteBufferNano.computeBytesSize(3, payload);
      return size;
    }

    @Override
    public SendResponse mergeFrom(CodedInputByteBufferNano input) throws IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          case 8:
            errorCode = input.readInt32();
            break;
          case 18:
            msg = input.readString();
            break;
          // 26 is field 3 length-delimited: the payload bytes.
          case 26:
            payload = input.readBytes();
            break;
          default:
            if (!WireFormatNano.parseUnknownField(input, tag)) return this;
            break;
        }
      }
    }

    public static SendResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new SendResponse(), data);
    }
  }

  /** A server push: msgType 0 is a unicast, 1 a broadcast to a group; funcName kickedOffline carries a KickedOffline. */
  final class ServiceCast extends MessageNano {
    /**
     * int32 field 1; a msgType of 0 sends no field 1.
     */
    public int msgType;
    public String serviceName;
    public String funcName;
    public long groupType;
    public long groupId;
    public String protocolType;
    public byte[] payload;
    /**
     * Written as field 8 only when true, so false and absent read back the same.
     */
    public boolean needReply;
    public String replyTo;

    public ServiceCast() {
      clear();
    }

    public ServiceCast clear() {
      msgType = 0;
      serviceName = "";
      funcName = "";
      groupType = 0L;
      groupId = 0L;
      protocolType = "";
      payload = WireFormatNano.EMPTY_BYTES;
      needReply = false;
      replyTo = "";
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      if (msgType != 0) output.writeInt32(1, msgType);
      if (!serviceName.equals("")) output.writeString(2, serviceName);
      if (!funcName.equals("")) output.writeString(3, funcName);
      if (groupType != 0L) output.writeInt64(4, groupType);
      if (groupId != 0L) output.writeInt64(5, groupId);
      if (!protocolType.equals("")) output.writeString(6, protocolType);
      if (!Arrays.equals(payload, WireFormatNano.EMPTY_BYTES)) output.writeBytes(7, payload);
      if (needReply) output.writeBool(8, needReply);
      if (!replyTo.equals("")) output.writeString(9, replyTo);
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (msgType != 0) size += CodedOutputByteBufferNano.computeInt32Size(1, msgType);
      if (!serviceName.equals("")) size += CodedOutputByteBufferNano.computeStringSize(2, serviceName);
      if (!funcName.equals("")) size += CodedOutputByteBufferNano.computeStringSize(3, funcName);
      if (groupType != 0L) size += CodedOutputByteBufferNano.computeInt64Size(4, groupType);
      if (groupId != 0L) size += CodedOutputByteBufferNano.computeInt64Size(5, groupId);
      if (!protocolType.equals("")) size += CodedOutputByteBufferNano.computeStringSize(6, protocolType);
      if (!Arrays.equals(payload, WireFormatNano.EMPTY_BYTES)) size += CodedOutputByteBufferNano.computeBytesSize(7, payload);
      // A true flag costs 2 bytes: 1 tag byte and 1 value byte.
      if (needReply) size += CodedOutputByteBufferNano.computeBoolSize(8, needReply);
      if (!replyTo.equals("")) size += CodedOutputByteBufferNano.computeStringSize(9, replyTo);
      return size;
    }

    @Override
    public ServiceCast mergeFrom(CodedInputByteBufferNano input) throws IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          case 8:
            msgType = input.readInt32();
            break;
          case 18:
            serviceName = input.readString();
            break;
          case 26:
            funcName = input.readString();
            break;
          // 32 is field 4 varint and 40 field 5 varint; 50 and 58 are fields 6 and 7
          // length-delimited; 64 is field 8 varint and 74 field 9 length-delimited.
          case 32:
            groupType = input.readInt64();
            break;
          case 40:
            groupId = input.readInt64();
            break;
          case 50:
            protocolType = input.readString();
            break;
          case 58:
            payload = input.readBytes();
            break;
          // readBool gives true for any non-zero varint.
          case 64:
            needReply = input.readBool();
            break;
          case 74:
            replyTo = input.readString();
            break;
          default:
            if (!WireFormatNano.parseUnknownField(input, tag)) return this;
            break;
        }
      }
    }

    public static ServiceCast parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new ServiceCast(), data);
    }
  }

  /** Payload of a kickedOffline push. */
  final class KickedOffline extends MessageNano {
    /**
     * int64 field 1; 0 is not written.
     */
    public long uid;
    public int code;
    public long instId;

    public KickedOffline() {
      clear();
    }

    public KickedOffline clear() {
      uid = 0L;
      code = 0;
      instId = 0L;
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      if (uid != 0L) output.writeInt64(1, uid);
      if (code != 0) output.writeInt32(2, code);
      if (instId != 0L) output.writeInt64(3, instId);
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (uid != 0L) size += CodedOutputByteBufferNano.computeInt64Size(1, uid);
      if (code != 0) size += CodedOutputByteBufferNano.computeInt32Size(2, code);
      if (instId != 0L) size += CodedOutputByteBufferNano.computeInt64Size(3, instId);
      return size;
    }

    @Override
    public KickedOffline mergeFrom(CodedInputByteBufferNano input) throws IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          case 8:
            uid = input.readInt64();
            break;
          // 16 is field 2 as varint (code); 24 is field 3 as varint (instId).
          case 16:
            code = input.readInt32();
            break;
          case 24:
            instId = input.readInt64();
            break;
          default:
            if (!WireFormatNano.parseUnknownField(input, tag)) return this;
            break;
        }
      }
    }

    public static KickedOffline parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new KickedOffline(), data);
    }
  }

  /** Acknowledges a kick-out to the gateway. */
  final class KickedOfflineAck extends MessageNano {
    public int code;
    /**
     * instId is field 2 here but field 3 in KickedOffline; each message numbers its fields on its
     * own.
     */
    public long instId;

    public KickedOfflineAck() {
      clear();
    }

    public KickedOfflineAck clear() {
      code = 0;
      instId = 0L;
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      if (code != 0) output.writeInt32(1, code);
      if (instId != 0L) output.writeInt64(2, instId);
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (code != 0) size += CodedOutputByteBufferNano.computeInt32Size(1, code);
      if (instId != 0L) size += CodedOutputByteBufferNano.computeInt64Size(2, instId);
      return size;
    }

    @Override
    public KickedOfflineAck mergeFrom(CodedInputByteBufferNano input) throws IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          case 8:
            code = input.readInt32();
            break;
          // 16 is field 2 as varint: the instId.
          case 16:
            instId = input.readInt64();
            break;
          default:
            if (!WireFormatNano.parseUnknownField(input, tag)) return this;
            break;
        }
      }
    }

    public static KickedOfflineAck parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new KickedOfflineAck(), data);
    }
  }

  /** Payload of the gateway's heartBeat call. */
  final class HeartBeatRequest extends MessageNano {
    /**
     * int64 field 1; a timestamp of 0 is not written, leaving an empty heartbeat payload.
     */
    public long timestamp;

    public HeartBeatRequest() {
      clear();
    }

    public HeartBeatRequest clear() {
      timestamp = 0L;
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      if (timestamp != 0L) output.writeInt64(1, timestamp);
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (timestamp != 0L) size += CodedOutputByteBufferNano.computeInt64Size(1, timestamp);
      return size;
    }

    @Override
    public HeartBeatRequest mergeFrom(CodedInputByteBufferNano input) throws IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          case 8:
            timestamp = input.readInt64();
            break;
          default:
            if (!WireFormatNano.parseUnknownField(input, tag)) return this;
            break;
        }
      }
    }

    public static HeartBeatRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new HeartBeatRequest(), data);
    }
  }

  /** Acknowledges a push that asked for a reply. */
  final class CastReply extends MessageNano {
    /**
     * String field 1; an empty replyId is not written, so the CastReply is zero bytes.
     */
    public String replyId;

    public CastReply() {
      clear();
    }

    public CastReply clear() {
      replyId = "";
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      if (!replyId.equals("")) output.writeString(1, replyId);
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (!replyId.equals("")) size += CodedOutputByteBufferNano.computeStringSize(1, replyId);
      return size;
    }

    @Override
    public CastReply mergeFrom(CodedInputByteBufferNano input) throws IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          // 10 is field 1 length-delimited.
          case 10:
            replyId = input.readString();
            break;
          default:
            if (!WireFormatNano.parseUnknownField(input, tag)) return this;
            break;
        }
      }
    }

    public static CastReply parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new CastReply(), data);
    }
  }

  /** The gateway's answer to a CastReply; code 0 is success. */
  final class ReplyStatus extends MessageNano {
    /**
     * int32 field 1; a code of 0 is not written, so such a status serializes to zero bytes.
     */
    public int code;

    public ReplyStatus() {
      clear();
    }

    public ReplyStatus clear() {
      code = 0;
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      if (code != 0) output.writeInt32(1, code);
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (code != 0) size += CodedOutputByteBufferNano.computeInt32Size(1, code);
      return size;
    }

    @Override
    public ReplyStatus mergeFrom(CodedInputByteBufferNano input) throws IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          case 8:
            // 8 is field 1 as varint.
            code = input.readInt32();
            break;
          default:
            if (!WireFormatNano.parseUnknownField(input, tag)) return this;
            break;
        }
      }
    }

    public static ReplyStatus parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new ReplyStatus(), data);
    }
  }
}
