// A stand-in for the Kuaishou open SDK (com.kwai.opensdk), which no registry here serves.
package com.kwai.opensdk.sdk.openapi;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import com.kwai.opensdk.sdk.model.base.BaseReq;
import com.kwai.opensdk.sdk.model.base.BaseResp;
import com.kwai.opensdk.sdk.model.base.OpenSdkConfig;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/** Hands each request to the first installed Kuaishou app named by the request's platforms. */
public class KwaiOpenAPI implements IKwaiOpenAPI {
    private static final String[][] PLATFORMS = {{"kwai_app", "com.smile.gifmaker"}, {"nebula_app", "com.kuaishou.nebula"}};
    private final Context context;
    private final String sessionId = UUID.randomUUID().toString();
    private final List<IKwaiAPIEventListener> listeners = new ArrayList<>();
    private OpenSdkConfig config = new OpenSdkConfig.Builder().build();

    public KwaiOpenAPI(Context context) { this.context = context.getApplicationContext(); }

    public void setOpenSdkConfig(OpenSdkConfig config) { this.config = config; }

    public void addKwaiAPIEventListerer(IKwaiAPIEventListener listener) { listeners.add(listener); }

    public void removeKwaiAPIEventListerer() { listeners.clear(); }

    @Override
    public String getOpenAPISessionId() { return sessionId; }

    @Override
    public boolean sendReq(BaseReq req, Activity activity) {
        Context from = activity != null ? activity : context;
        for (String platform : req.getPlatformArray()) {
            String pkg = packageOf(platform);
            if (pkg == null) continue;
            Intent intent = from.getPackageManager().getLaunchIntentForPackage(pkg);
            if (intent == null) continue;
            Bundle extras = new Bundle();
            req.toBundle(extras);
            intent.putExtras(extras);
            if (config.setNewTaskFlag || activity == null) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            if (config.setClearTaskFlag) intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            from.startActivity(intent);
            return true;
        }
        // With no listed app installed, this stub only reports ERR_APP_NOT_INSTALLED to the
        // listeners and returns false; it ignores goToMarketAppNotInstall, which in the Kuaishou
        // SDK sends the user to the app market.
        BaseResp resp = new BaseResp(BaseResp.ERR_APP_NOT_INSTALLED, "Kuaishou app not installed", req.getCommand(), "", req.transaction);
        for (IKwaiAPIEventListener l : new ArrayList<>(listeners)) l.onRespResult(resp);
        return false;
    }

    private static String packageOf(String platform) {
        for (String[] p : PLATFORMS) if (p[0].equals(platform)) return p[1];
        return null;
    }
}
