package com.dralavo.imageselector.filter;

import com.dralavo.imageselector.LocalResource;

import java.io.Serializable;

/**
 * 用于筛选需要显示的图片，还未选择前的显示筛选限制
 */
public abstract class DisplayFilter implements Serializable {
    /**
     * 是否符合条件
     *
     * @param res 本地media资源
     * @return true：能正常显示
     */
    public abstract boolean display(LocalResource res);
}
