/*
 * Read access to a QR code option. Text fields are offered both as String and as ByteString, and
 * the option and business types as both a raw number and an enum. The interface also exposes a
 * repeated CheckboxOption list with its count and indexed access, plus int and boolean flags for
 * sorting, visibility and editing.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;
import java.util.List;

public interface QRCodeOptionOrBuilder extends MessageLiteOrBuilder {
    String getName();

    ByteString getNameBytes();

    int getRequest();

    int getOptionTypeValue();

    QRCodeOptionType getOptionType();

    int getId();

    String getValue();

    ByteString getValueBytes();

    String getPlaceholder();

    ByteString getPlaceholderBytes();

    int getBusinessTypeValue();

    QRCodeBusinessType getBusinessType();

    /**
     * getCheckboxOptions expects an index from 0 to getCheckboxOptionsCount minus 1.
     */
    java.util.List<CheckboxOption> getCheckboxOptionsList();

    int getCheckboxOptionsCount();

    CheckboxOption getCheckboxOptions(int index);

    boolean getPitch();

    boolean getSetVisible();

    boolean getPostVisible();

    boolean getLookVisible();

    String getRecordName();

    ByteString getRecordNameBytes();

    int getSort();

    boolean getCanEditName();

    boolean getCanEditOptionType();
}
