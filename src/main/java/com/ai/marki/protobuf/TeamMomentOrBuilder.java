/*
 * Read access for a message and its builder: scalar longs and ints, three optional sub-messages
 * each with a has check, and four repeated lists.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.MessageLiteOrBuilder;
import java.util.List;

public interface TeamMomentOrBuilder extends MessageLiteOrBuilder {
    long getLTeamId();

    boolean hasTUserInfo();

    MomUserInfo getTUserInfo();

    /**
     * Each repeated field is readable as a whole list, as a count, or by index, and the index must
     * be below that count.
     */
    java.util.List<Moment> getVMomentList();

    int getVMomentCount();

    Moment getVMoment(int index);

    boolean hasTLastInfo();

    LastMomInfo getTLastInfo();

    boolean hasTLocation();

    LocationInf getTLocation();

    int getIPostTime();

    int getIState();

    long getGroupId();

    java.util.List<CommentBase> getCommentsList();

    int getCommentsCount();

    CommentBase getComments(int index);

    long getNextComId();

    int getMomType();

    java.util.List<FavorWrap> getFavorList();

    int getFavorCount();

    FavorWrap getFavor(int index);

    int getCommentNum();

    int getFavNum();
}
