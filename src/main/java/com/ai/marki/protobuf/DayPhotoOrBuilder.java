/*
 * A read-only view shared by DayPhoto and its Builder, so code can read the three fields from
 * either.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public interface DayPhotoOrBuilder extends
        MessageLiteOrBuilder {

    int getITimeStamp();

    int getIPhotoNum();

    List<Moment> getVMomentList();

    Moment getVMoment(int index);

    int getVMomentCount();
}
