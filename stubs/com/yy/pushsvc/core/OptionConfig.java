// A stand-in for the maker's push SDK (YY pushsvc) options: keeps the app's choices.
package com.yy.pushsvc.core;

/**
 * One shared instance; each setter only stores its value in the matching public field and returns
 * the instance for chaining.
 */
public class OptionConfig {

    private static final OptionConfig INSTANCE = new OptionConfig();

    public boolean innerOnShow;
    public int delayPush;
    public boolean screenOn;
    public boolean screenUnLock;
    public boolean enableOutline;
    public boolean enableTemplate;
    public boolean testModel;

    public static OptionConfig instance() {
        return INSTANCE;
    }

    public OptionConfig setOptInnerOnShow(boolean value) {
        innerOnShow = value;
        return this;
    }

    public OptionConfig setOptDelayPush(int value) {
        delayPush = value;
        return this;
    }

    public OptionConfig setOptScreenOn(boolean value) {
        screenOn = value;
        return this;
    }

    public OptionConfig setOptScreenUnLock(boolean value) {
        screenUnLock = value;
        return this;
    }

    public OptionConfig setOptEnableOutline(boolean value) {
        enableOutline = value;
        return this;
    }

    public OptionConfig setOptEnableTemplate(boolean value) {
        enableTemplate = value;
        return this;
    }

    public OptionConfig setOptTestModle(boolean value) {
        testModel = value;
        return this;
    }
}
