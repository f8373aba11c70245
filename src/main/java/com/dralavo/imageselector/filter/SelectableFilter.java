package com.dralavo.imageselector.filter;

import android.content.Context;

import com.dralavo.imageselector.LocalResource;

import java.io.Serializable;
import java.util.List;

/**
 * 用于筛选选中的图片，可选择的筛选限制
 */
public abstract class SelectableFilter implements Serializable {
    /**
     * 是否符合条件
     *
     * @param res 本地media资源
     * @return true：能正常选择
     */
    public abstract boolean isEnable(LocalResource res);

    /**
     * 是否符合条件
     *
     * @param context       上下文
     * @param res           已选列表
     * @param localResource 点击的文件
     * @return true可以被选中
     */
    public abstract boolean selectable(Context context, List<LocalResource> res, LocalResource localResource);
}
