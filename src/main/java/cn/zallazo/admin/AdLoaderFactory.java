/*
 * Builds a PlatformAdLoader for a position id, but only when FunctionConfig holds position entries
 * for that id and at least one platform entry; otherwise it returns null.
 */
package cn.zallazo.admin;

import cn.zallazo.admin.ad.AdRequestListener;
import cn.zallazo.admin.api.FunctionConfig;
import cn.zallazo.admin.api.bean.PlatformInfoBean;
import cn.zallazo.admin.api.bean.PosInfoBean;

import java.util.Iterator;
import java.util.List;

public abstract class AdLoaderFactory {

    /**
     * A null posId or listener returns null without reading FunctionConfig. When a loader is
     * built, it receives the whole list of position entries for the id.
     */
    public static AdLoader createLoader(String posId,
                                        AdRequestListener listener) {
        if (posId == null || listener == null) {
            return null;
        }
        AdLoader adLoader = null;
        List<PlatformInfoBean> platformList = FunctionConfig.instance().getPlatformInfo();
        List<PosInfoBean> posInfo = FunctionConfig.instance().getPosInfo(posId);

        // An empty or null list on either side makes the method return null.
        if (posInfo != null && posInfo.size() > 0) {
            if (platformList != null && platformList.size() > 0) {
                Iterator<PlatformInfoBean> platformIterator = platformList.iterator();
                PlatformInfoBean platformInfo = platformIterator.next();
                adLoader = new PlatformAdLoader(posId, listener);
                adLoader.setPosInfoList(posInfo);
            }
        }
        return adLoader;
    }

}
