/*
 * Sets each given PosInfoBean's expand value to the one FunctionConfig holds for that bean's
 * platform.
 */
package cn.zallazo.admin;

import cn.zallazo.admin.api.FunctionConfig;
import cn.zallazo.admin.api.bean.PosInfoBean;

public abstract class PosInfoExpander {

    /**
     * An empty argument list does nothing.
     */
    public static void fillExpand(PosInfoBean... posInfoBeans) {
        for (PosInfoBean posInfoBean : posInfoBeans) {
            String expand = FunctionConfig.instance().getExpand(posInfoBean.getPosPlatform());
            posInfoBean.setExpand(expand);
        }
    }

}
