/*
 * Shows or hides a media item by whether its path ends with one of the given suffixes, compared
 * case-insensitively; op 1 shows matches, other ops hide them.
 */
package com.dralavo.imageselector.filter;

import com.dralavo.imageselector.LocalResource;

/**
 * 允许展示的哪些类型的文件，不符合条件不展示
 */
public final class FileTypeDisplayFilter extends DisplayFilter {
    private String[] fileType;
    private int op;

    /**
     * @param op       操作符，1：包含，其他：不包含
     * @param fileType 文件后缀
     */
    public FileTypeDisplayFilter(int op, String... fileType) {
        this.op = op;
        this.fileType = fileType;
    }

    /**
     * 是否符合文件类型过滤条件
     *
     * @param res 要验证的文件
     * @return 是否符合限制
     */
    @Override
    public boolean display(LocalResource res) {
        if (op == 1) {
            // An empty suffix list hides everything under op 1 and shows everything otherwise.
            for (String type : fileType) {
                // A null path never matches, so it is hidden under op 1 and shown otherwise.
                if (res.path != null && res.path.toLowerCase().endsWith(type.toLowerCase())) {
                    return true;
                }
            }
            return false;
        } else {
            for (String type : fileType) {
                if (res.path != null && res.path.toLowerCase().endsWith(type.toLowerCase())) {
                    return false;
                }
            }
            return true;
        }
    }
}
