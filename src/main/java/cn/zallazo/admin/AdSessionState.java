/*
 * Holds the process-wide ad session, its report object and the latest placement result in one
 * lazily built singleton, created with double-checked locking on a volatile field. The fields are
 * public, so they can be read or set directly as well as through the accessors.
 */
package cn.zallazo.admin;

import cn.zallazo.admin.custom_ad.CustomReport;
import cn.zallazo.admin.custom_ad.http.CustomAdPosResult;

public class AdSessionState {
    public static volatile AdSessionState instance;
    public AdSession session;
    public CustomReport report;
    public CustomAdPosResult posResult;

    public static AdSessionState getInstance() {
        if (instance == null) {
            synchronized (AdSessionState.class) {
                if (instance == null) {
                    instance = new AdSessionState();
                }
            }
        }
        return instance;
    }

    public void reset() {
        // reset clears only the session and placement result, while report stays set until
        // setReport replaces it.
        session = null;
        posResult = null;
    }

    public CustomReport getReport() {
        return report;
    }


    public AdSession getSession() {
        return session;
    }

    public CustomAdPosResult getPosResult() {
        return posResult;
    }


    public void setReport(CustomReport report) {
        this.report = report;
    }

    public void setPosResult(CustomAdPosResult posResult) {
        this.posResult = posResult;
    }

    public void setSession(AdSession session) {
        this.session = session;
    }
}
