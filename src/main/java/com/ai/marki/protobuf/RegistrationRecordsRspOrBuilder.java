/*
 * Declares read-only accessors for a registration records response: scalar status fields, its text
 * in both String and UTF-8 ByteString form, and two repeated message lists that can each be read
 * whole, by index or as a count.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public interface RegistrationRecordsRspOrBuilder extends
        MessageLiteOrBuilder {
    int getCode();

    int getTotal();

    long getNextID();

    int getIsCustomOption();

    List<RegistrationRecord> getRecordsList();

    RegistrationRecord getRecords(int index);

    int getRecordsCount();

    List<QRCodeOption> getOptionList();

    QRCodeOption getOption(int index);

    int getOptionCount();

    String getMsg();

    ByteString getMsgBytes();
}
