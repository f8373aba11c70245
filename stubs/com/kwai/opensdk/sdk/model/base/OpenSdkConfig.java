// A stand-in for the Kuaishou open SDK (com.kwai.opensdk), which no registry here serves.
package com.kwai.opensdk.sdk.model.base;

public class OpenSdkConfig {
    public final boolean goToMarketAppNotInstall;
    public final boolean goToMarketAppVersionNotSupport;
    public final boolean setNewTaskFlag;
    public final boolean setClearTaskFlag;
    public final boolean showDefaultLoading;

    private OpenSdkConfig(Builder b) {
        goToMarketAppNotInstall = b.goToMarketAppNotInstall;
        goToMarketAppVersionNotSupport = b.goToMarketAppVersionNotSupport;
        setNewTaskFlag = b.setNewTaskFlag;
        setClearTaskFlag = b.setClearTaskFlag;
        showDefaultLoading = b.showDefaultLoading;
    }

    public static class Builder {
        private boolean goToMarketAppNotInstall = true;
        private boolean goToMarketAppVersionNotSupport = true;
        private boolean setNewTaskFlag = true;
        private boolean setClearTaskFlag;
        private boolean showDefaultLoading = true;

        public Builder setGoToMargetAppNotInstall(boolean v) { goToMarketAppNotInstall = v; return this; }

        public Builder setGoToMargetAppVersionNotSupport(boolean v) { goToMarketAppVersionNotSupport = v; return this; }

        public Builder setSetNewTaskFlag(boolean v) { setNewTaskFlag = v; return this; }

        public Builder setSetClearTaskFlag(boolean v) { setClearTaskFlag = v; return this; }

        public Builder setShowDefaultLoading(boolean v) { showDefaultLoading = v; return this; }

        public OpenSdkConfig build() { return new OpenSdkConfig(this); }
    }
}
