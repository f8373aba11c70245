/*
 * Initializes the ValnoLix SDK once per process through a static holder. The first getInstance
 * call creates the holder with its context; later calls return the same holder and ignore theirs.
 * init is synchronized and marks success only after the SDK init returns, so a throw leaves the
 * flag false and the next call tries again with that call's appId and token.
 */
package com.jt.topon.adapter;

import android.content.Context;

import com.valnolix.ads.core.ValnoLixAdSdk;
import com.valnolix.ads.core.ValnoLixInitConfig;
import com.valnolix.ads.core.ValnoLixPrivacyController;

/**
 * A process-wide holder that initializes the ValnoLix SDK at most once.
 */
public class ValnoLixSdkInitializer {

    /**
     * Created on the first getInstance call and never reset.
     */
    public static ValnoLixSdkInitializer instance;
    /**
     * The context of the first caller, used for every SDK init attempt.
     */
    public final Context context;

    public ValnoLixSdkInitializer(final Context context) {
        this.context = context;
    }

    public static ValnoLixSdkInitializer getInstance(final Context context) {
        if (instance == null) {
            instance = new ValnoLixSdkInitializer(context);
        }
        return instance;
    }

    public volatile boolean initialized = false;

    public synchronized void init(String appId, String token) {
        try {
            // Once set, later calls with any appId or token return without effect.
            if (initialized) {
                return;
            }
            ValnoLixInitConfig valnoLixInitConfig = new ValnoLixInitConfig.Builder()
                    .setEnable(false)
                    .setAppId(appId)
                    .setToken(token)
                    .setNeedPersonalRecommend(true)
                    .setPrivateController(new ValnoLixPrivacyController() {
                        // Each override returns the base class answer, so these privacy
                        // permissions follow ValnoLixPrivacyController's defaults.
                        @Override
                        public boolean isCanUseWifiState() {
                            return super.isCanUseWifiState();
                        }

                        @Override
                        public boolean isCanUseLocation() {
                            return super.isCanUseLocation();
                        }

                        @Override
                        public boolean isCanUsePhoneState() {
                            return super.isCanUsePhoneState();
                        }

                        @Override
                        public boolean isCanGetOaid() {
                            return super.isCanGetOaid();
                        }
                    })
                    .build();

            ValnoLixAdSdk.getInstance().init(context, valnoLixInitConfig);
            initialized = true;
        } catch (final Throwable t) {
            t.printStackTrace();
        }
    }
}
