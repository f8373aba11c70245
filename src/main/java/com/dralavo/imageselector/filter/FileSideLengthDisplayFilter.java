/*
 * Shows a media item only when both its width and height lie between the two bounds, inclusive.
 */
package com.dralavo.imageselector.filter;

import com.dralavo.imageselector.LocalResource;

/**
 * 允许展示的文件的分辨率
 */
public final class FileSideLengthDisplayFilter extends DisplayFilter {

    /**
     * 允许预览的较小的边长
     */
    private int lesserSide;
    /**
     * 允许预览的较大的边长
     */
    private int greaterSide;

    /**
     * @param lesserSide  允许预览的较小的边长
     * @param greaterSide 允许预览的较大的边长
     */
    public FileSideLengthDisplayFilter(int lesserSide, int greaterSide) {
        this.lesserSide = lesserSide;
        this.greaterSide = greaterSide;
    }

    /**
     * 是否符合文件边长限制
     *
     * @param res 要验证的文件
     * @return 是否符合限制
     */
    @Override
    public boolean display(LocalResource res) {
        // Example with bounds 100 and 4000: 3000x5000 passes here but fails the next check because
        // its height exceeds 4000, while 50x800 fails here.
        if (lesserSide <= res.width && lesserSide <= res.height) {
            return res.width <= greaterSide && res.height <= greaterSide;
        }

        return false;
    }
}
