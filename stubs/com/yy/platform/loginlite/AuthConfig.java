// Stand-in for the maker's account SDK (com.yy.platform.loginlite): the SDK's settings.
package com.yy.platform.loginlite;

import java.util.ArrayList;
import java.util.List;

public class AuthConfig {
    public final boolean enableRisk;
    public final boolean verifyViewEnable;
    public final boolean sdkAccomplish;
    public final boolean overseas;
    public final LoginRequestType requestType;
    public final List<String> bizRequestUrls;
    public final boolean useDefaultUrls;
    public final List<String> bizRequestIps;
    public final Object rpcService;
    public final boolean enablePcid;

    private AuthConfig(AuthConfigBuilder b) {
        enableRisk = b.enableRisk;
        verifyViewEnable = b.verifyViewEnable;
        sdkAccomplish = b.sdkAccomplish;
        overseas = b.overseas;
        requestType = b.requestType;
        bizRequestUrls = b.bizRequestUrls;
        useDefaultUrls = b.useDefaultUrls;
        bizRequestIps = b.bizRequestIps;
        rpcService = b.rpcService;
        enablePcid = b.enablePcid;
    }

    public static class AuthConfigBuilder {
        private boolean enableRisk;
        private boolean verifyViewEnable;
        private boolean sdkAccomplish;
        private boolean overseas;
        private LoginRequestType requestType = LoginRequestType.SERVICE;
        private List<String> bizRequestUrls = new ArrayList<>();
        private boolean useDefaultUrls = true;
        private List<String> bizRequestIps = new ArrayList<>();
        private Object rpcService;
        private boolean enablePcid;

        public AuthConfigBuilder setEnableRisk(boolean enable) {
            enableRisk = enable;
            return this;
        }

        public AuthConfigBuilder setVerifyViewEnable(boolean enable) {
            verifyViewEnable = enable;
            return this;
        }

        public AuthConfigBuilder setSdkAccomplish(boolean accomplish) {
            sdkAccomplish = accomplish;
            return this;
        }

        public AuthConfigBuilder setOverseas(boolean overseas) {
            this.overseas = overseas;
            return this;
        }

        public AuthConfigBuilder setRequestType(LoginRequestType type) {
            requestType = type;
            return this;
        }

        public AuthConfigBuilder setBizRequestUrls(List<String> urls, boolean useDefault) {
            bizRequestUrls = new ArrayList<>(urls);
            useDefaultUrls = useDefault;
            return this;
        }

        public AuthConfigBuilder setBizRequestIps(List<String> ips) {
            bizRequestIps = new ArrayList<>(ips);
            return this;
        }

        public AuthConfigBuilder setRpcService(Object service) {
            rpcService = service;
            return this;
        }

        public AuthConfigBuilder setEnablePcid(boolean enable) {
            enablePcid = enable;
            return this;
        }

        public AuthConfig build() {
            return new AuthConfig(this);
        }
    }
}
