/*
 * Shows or hides a media item by comparing its file length against one fixed limit, with op 1
 * keeping items at or under it.
 */
package com.dralavo.imageselector.filter;

import com.dralavo.imageselector.LocalResource;

/**
 * 允许展示的文件大小的限制
 */
public final class FileLengthDisplayFilter extends DisplayFilter {

    private int op;
    /**
     * 文件大小限制
     */
    private long limitFileLength;

    /**
     * @param op              操作符，1：小于等于，其他：大于
     * @param limitFileLength 文件大小限制
     */
    public FileLengthDisplayFilter(int op, long limitFileLength) {
        this.op = op;
        this.limitFileLength = limitFileLength;
    }

    /**
     * 是否符合文件大小限制
     *
     * @param res 要验证的文件
     * @return 是否符合限制
     */
    @Override
    public boolean display(LocalResource res) {
        if (op == 1) {
            return res.fileLength <= limitFileLength;
        }
        // Any other op keeps only strictly larger items, so one exactly at the limit is hidden.
        return res.fileLength > limitFileLength;
    }
}
