/*
 * Caps the combined file length of everything selected. The check runs only in selectable, which
 * adds the clicked item to the current selection and compares the sum with the limit, showing a
 * toast when it is exceeded.
 */
package com.dralavo.imageselector.filter;

import android.content.Context;

import com.dralavo.imageselector.LocalResource;
import com.dralavo.imageselector.R;

import java.util.List;

import android.text.format.Formatter;
import tv.athena.util.toast.ToastUtils;

/**
 * 文件总大小限制
 */
public final class TotalFileLengthSelectableFilter extends SelectableFilter {

    private long limitTotalFileLength;

    /**
     * @param limitTotalFileLength 文件总大小限制
     */
    public TotalFileLengthSelectableFilter(long limitTotalFileLength) {
        this.limitTotalFileLength = limitTotalFileLength;
    }

    /**
     * 是否符合文件大小限制
     *
     * @param context       上下文
     * @param res           已选资源列表
     * @param localResource 选中的资源
     * @return true可以被选中
     */
    @Override
    public boolean selectable(Context context, List<LocalResource> res, LocalResource localResource) {

        boolean canSelected;
        if (res != null && res.size() > 0) {
            // 已经选择过文件
            long totalLength = localResource.fileLength;
            // Example with limit 10 MB: selected 4 MB and 5 MB plus a clicked 2 MB sum to 11 MB,
            // so the pick is refused.
            for (LocalResource res1 : res) {
                totalLength += res1.fileLength;
            }
            canSelected = totalLength <= limitTotalFileLength;
        } else {
            // 还没有选择文件
            canSelected = localResource.fileLength <= limitTotalFileLength;
        }

        if (canSelected) {
            return true;
        }

        ToastUtils.showToast(context.getString(R.string.rs_select_file_size_limit_tips)
                + Formatter.formatFileSize(context, limitTotalFileLength));

        return false;
    }

    @Override
    public boolean isEnable(LocalResource res) {
        // Always true, so items are never dimmed up front; the limit applies only when selecting.
        return true;
    }

}
