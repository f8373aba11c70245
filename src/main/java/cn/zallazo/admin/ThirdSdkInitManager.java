/*
 * Lazy singleton that initializes each third-party ad SDK listed in FunctionConfig's platform
 * info. For each platform it looks up an init class name in AdLoaderRegistry using the lowercased
 * type. It then creates that class reflectively and attaches a callback that records success or
 * failure per platform in FunctionConfig. Last, it calls init with the platform's third-party app
 * id. A registered class that cannot be instantiated is reported under error code 10005.
 */
package cn.zallazo.admin;

import android.content.Context;

import cn.zallazo.admin.ad.adapter.ThirdSdkInit;
import cn.zallazo.admin.ad.adapter.ThirdSdkInitCallback;
import cn.zallazo.admin.api.ApiManager;
import cn.zallazo.admin.api.FunctionConfig;
import cn.zallazo.admin.api.bean.PlatformInfoBean;
import cn.zallazo.admin.util.ALog;
import cn.zallazo.admin.util.ClassUtil;
import cn.zallazo.admin.util.PackageUtil;

import java.util.List;

public class ThirdSdkInitManager {

    public static String TAG = "ThirdSdkInitManger";
    public static ThirdSdkInitManager instance;

    public static ThirdSdkInitManager getInstance() {
        if (instance == null) {
            synchronized (ThirdSdkInitManager.class) {
                if (instance == null) {
                    instance = new ThirdSdkInitManager();
                }
            }
        }
        return instance;
    }

    public void initThirdSdks() {
        List<PlatformInfoBean> platformInfoBeans = FunctionConfig.instance().getPlatformInfo();

        // With no platform info, nothing is initialized and the case is only logged.
        if (null == platformInfoBeans || platformInfoBeans.isEmpty()) {
            ALog.i(TAG, "initThirdSdk error InitConfig is empty");
            return;
        }
        Context context = JZAdSdk.getInstance().getContext();
        for (PlatformInfoBean bean : platformInfoBeans) {
            // The lookup uses the lowercased type. A type with no registry entry in that form
            // yields a null class name, which initPlatform skips without reporting.
            String type = bean.getPlatformType().toLowerCase();
            String appId = bean.getThirdAppId();
            initPlatform(context, type, (String) AdLoaderRegistry.sdkInitClasses.get(type), appId);
        }
    }

    /**
     * Errors from creating or initializing the SDK are caught here, so one failing platform does
     * not stop the loop in initThirdSdks.
     */
    public final void initPlatform(Context context, String type, String platformSdkClassName, String appId) {
        Object thirdSdk;
        try {
            if (platformSdkClassName != null && !platformSdkClassName.isEmpty()) {
                thirdSdk = ClassUtil.createInstanceByClass(platformSdkClassName);
                // A null instance is reported and then fails the instanceof test below, so init is
                // skipped. A non-null object that is not a ThirdSdkInit is also skipped, but
                // without a report.
                if (null == thirdSdk) {
                    reportMissingSdk(type);
                }
                if (thirdSdk instanceof ThirdSdkInit) {
                    ThirdSdkInit thirdSdkInit = attachCallback((ThirdSdkInit) thirdSdk);
                    PackageUtil.getPackageName(context);
                    thirdSdkInit.init(context, appId);
                }
            }
        } catch (Throwable t) {
            // ignored
        }
    }

    public static String getTag() {
        return TAG;
    }

    public static ThirdSdkInitManager getInstanceOrNull() {
        return instance;
    }

    /**
     * The callback is attached before init is called, so a result reported during init is still
     * recorded. Failure is recorded for the instance passed to onFailed, success for the instance
     * given here.
     */
    public static ThirdSdkInit attachCallback(ThirdSdkInit thirdSdkInit) {
        thirdSdkInit.setThirdSdkInitCallback(new ThirdSdkInitCallback() {
            @Override
            public void onFailed(ThirdSdkInit thirdSdkInit1, String msg) {
                ALog.i(getTag(), "onFailed:" + msg);
                FunctionConfig.instance().setInitResult(thirdSdkInit1.getPlatformType(), false);
            }

            @Override
            public void onSucceed(String info) {
                getInstanceOrNull();
                ALog.i(getTag(), "onSucceed:" + info);
                FunctionConfig.instance().setInitResult(thirdSdkInit.getPlatformType(), true);
            }
        });

        return thirdSdkInit;
    }

    public final void reportMissingSdk(String type) {
        try {
            // Failures while reporting are swallowed, so a missing SDK never aborts
            // initialization.
            ApiManager.reportErrorAndMsg("10005", String.format("没有接入 %s aar", type), "");
        } catch (Throwable ignored) {
        }
    }

}
