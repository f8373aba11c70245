/*
 * Shows a media item only when its path contains any of the given path fragments as a substring,
 * anywhere in the path.
 */
package com.dralavo.imageselector.filter;

import com.dralavo.imageselector.LocalResource;

/**
 * 允许展示的哪些文件路径(文件路径包含指定文件夹)
 */
public final class FileLocalPathDisplayFilter extends DisplayFilter {

    private String[] filePaths;

    public FileLocalPathDisplayFilter(String... vFilePaths) {
        this.filePaths = vFilePaths;
    }

    /**
     * 是否符合文件路径过滤条件
     *
     * @param res 要验证的文件
     * @return 是否符合限制
     */
    @Override
    public boolean display(LocalResource res) {
        // An item with a null path, or an empty fragment list, is hidden.
        for (String path : filePaths) {
            if (res.path != null && res.path.contains(path)) {
                return true;
            }
        }
        return false;
    }

}
