/*
 * Declares read accessors for an order record. The channel and trade state each come both as a raw
 * int and as the PayChannel or PayState enum. There are text fields in String and ByteString
 * forms, and an optional Payer and Amount, each checked with its has method. A String-to-String
 * context map can be counted, tested for a key, read whole, or read by key with a default or with
 * an exception.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;
import java.util.Map;

public interface OrderDetailOrBuilder extends MessageLiteOrBuilder {
    int getChannelValue();

    PayChannel getChannel();

    String getTradeNo();

    ByteString getTradeNoBytes();

    int getTradeStateValue();

    PayState getTradeState();

    String getTradeStateDesc();

    ByteString getTradeStateDescBytes();

    String getSuccessTime();

    ByteString getSuccessTimeBytes();

    boolean hasPayer();

    Payer getPayer();

    boolean hasAmount();

    Amount getAmount();

    int getContextCount();

    boolean containsContext(String key);

    Map<String, String> getContext();

    Map<String, String> getContextMap();

    String getContextOrDefault(String key, String defaultValue);

    String getContextOrThrow(String key);
}
