/*
 * Holds one process-wide registration setup and forwards push-message events and channel tokens to
 * listeners the app supplies. The setters store an IPushEvent, an IRegistChannel and a
 * RegisterType. Each forwarding method first asks a gate whether the matching listener is set and
 * whether the type includes the business platform. Only then does it call the listener, inside a
 * catch of Throwable, so a listener failure is printed and never reaches the caller.
 */
package com.yy.pushsvc.newregist;

import com.yy.pushsvc.IPushEvent;
import com.yy.pushsvc.IRegistChannel;
import com.yy.pushsvc.core.log.PushLog;

public class RegisterManager implements IRegisterManager {

    public IPushEvent mIPushEvent;
    public IRegistChannel mIRegistChannel;

    /**
     * The default MID_PLATFORM fails containsBizPlatformType, so nothing is forwarded until
     * setRegistType picks BIZ_PLATFORM or MID_BIZ_PLATFORM, or the field is assigned directly.
     */
    public RegisterType mType = RegisterType.MID_PLATFORM;

    public static class Holder{
        /**
         * Built when Holder is first touched, which is the first getInstance call, and the JVM's
         * class initialization makes that happen once.
         */
        public static RegisterManager instance = new RegisterManager();

        private Holder(){
        }
    }

    public static RegisterManager getInstance(){
        return RegisterManager.Holder.instance;
    }

    /**
     * True for BIZ_PLATFORM and MID_BIZ_PLATFORM; both checkReport and checkToken depend on it.
     */
    public boolean containsBizPlatformType(){
        return mType == RegisterType.BIZ_PLATFORM || mType == RegisterType.MID_BIZ_PLATFORM;
    }

    public boolean isBizPlatformType(){
        return mType == RegisterType.BIZ_PLATFORM;
    }

    public boolean isMidPlatformType(){
        return mType == RegisterType.MID_PLATFORM;
    }

    @Override
    public void setIPushEvent(IPushEvent event) {
        this.mIPushEvent = event;
    }

    @Override
    public void setIRegistChannel(IRegistChannel channel) {
        this.mIRegistChannel = channel;
    }

    @Override
    public void setRegistType(RegisterType type) {
        this.mType = type;
    }

    /**
     * Runs and logs again on every event, so a later change of listener or type applies to the
     * next message.
     */
    private boolean checkReport(){
        boolean reslut = mIPushEvent != null && containsBizPlatformType();
        PushLog.inst().log("[checkReport] isCheckReport:" + reslut);
        return reslut;
    }

    /**
     * Checks the token listener on its own, separately from the event listener, so either one can
     * be set without the other.
     */
    private boolean checkToken(){
        boolean result = mIRegistChannel != null && containsBizPlatformType();
        PushLog.inst().log("[checkToken] isCheckToken:" + result);
        return result;
    }

    /**
     * 消息送达业务侧
     * @param msgid
     * @param title
     * @param content
     */
    public void onMsgArrived(String msgid,String title,String content){
        try{
            if(checkReport()){
                mIPushEvent.onMsgArrived(msgid,title,content);
            }
        }catch (Throwable e){
            //捕捉业务侧异常
            e.printStackTrace();
        }
    }

    /**
     *  消息展示业务侧
     * @param msgid
     * @param title
     * @param content
     */
    public void onMsgShow(String msgid,String title,String content){

        try{
            if(checkReport()){
                mIPushEvent.onMsgShow(msgid,title,content);
            }
        }catch (Throwable e){
            //捕捉业务侧异常
            e.printStackTrace();
        }
    }

    /**
     *  消息点击回流业务侧
     * @param msgid
     * @param title
     * @param content
     */
    public void onMsgClick(String msgid,String title,String content){

        try{
            if(checkReport()){
                mIPushEvent.onMsgClick(msgid,title,content);
            }
        }catch (Throwable e){
            //捕捉业务侧异常
            e.printStackTrace();
        }
    }

    /**
     *  注册token回流业务侧
     * @param channel 通道名称
     * @param token token
     */
    public void onRegToken(String channel,String token){

        try{
            // With the default MID_PLATFORM type the token is dropped even when a channel listener
            // is set.
            if(checkToken()){
                mIRegistChannel.onRegToken(channel,token);
            }
        }catch (Throwable e){
            //捕捉业务侧异常
            e.printStackTrace();
        }
    }

}
