/*
 * Read view of an AddWorkOrderProgressReq message. Besides the optional user, it carries the work
 * order ID, the progress type as a raw number and as EWorkOrderProgressType, the worker uid and
 * worker team ID, and text content. It also holds repeated images, attachs and media lists. Each
 * repeated field is read whole, by count or by index, and the strings are also offered as UTF-8
 * bytes.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;
import java.util.List;

public interface AddWorkOrderProgressReqOrBuilder extends MessageLiteOrBuilder {
    boolean hasUser();

    com.ai.marki.protobuf.UserId getUser();

    long getWorkOrderId();

    int getProgressTypeValue();

    com.ai.marki.protobuf.EWorkOrderProgressType getProgressType();

    long getWorkerUid();

    java.lang.String getContent();

    com.google.protobuf.ByteString getContentBytes();

    java.util.List<java.lang.String> getImagesList();

    int getImagesCount();

    java.lang.String getImages(int index);

    com.google.protobuf.ByteString getImagesBytes(int index);

    long getWorkerTeamId();

    java.util.List<com.ai.marki.protobuf.AttachInfo> getAttachsList();

    int getAttachsCount();

    com.ai.marki.protobuf.AttachInfo getAttachs(int index);

    java.util.List<com.ai.marki.protobuf.WorkMediumInfo> getMediaList();

    int getMediaCount();

    com.ai.marki.protobuf.WorkMediumInfo getMedia(int index);
}
