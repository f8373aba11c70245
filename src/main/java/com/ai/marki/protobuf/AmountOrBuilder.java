/*
 * Read accessors common to Amount and its builder: two 64-bit integers and two strings, each
 * string also available as UTF-8 bytes.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface AmountOrBuilder extends
        MessageLiteOrBuilder {

    long getTotal();

    long getPayerTotal();

    String getCurrency();

    ByteString
    getCurrencyBytes();

    String getPayerCurrency();

    ByteString
    getPayerCurrencyBytes();
}
