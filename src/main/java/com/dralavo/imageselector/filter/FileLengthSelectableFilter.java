/*
 * Gates selection of a media item on its file length against one limit. isEnable holds the bare
 * comparison and selectable reuses it, turning a refusal into a toast that names the limit in
 * readable units.
 */
package com.dralavo.imageselector.filter;

import android.content.Context;

import com.dralavo.imageselector.LocalResource;
import com.dralavo.imageselector.R;

import java.util.List;

import android.text.format.Formatter;
import tv.athena.util.toast.ToastUtils;

/**
 * 是否可以被选择限制
 */
public final class FileLengthSelectableFilter extends SelectableFilter {

    private int op;
    /**
     * 允许选中的文件大小
     */
    private long limitFileLength;

    /**
     * @param op              操作符，1：小于等于，其他：大于
     * @param limitFileLength 文件大小限制
     */
    public FileLengthSelectableFilter(int op, long limitFileLength) {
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
    public boolean isEnable(LocalResource res) {
        if (op == 1) {
            return res.fileLength <= limitFileLength;
        }
        // Any op other than 1 accepts only files strictly larger than the limit.
        return res.fileLength > limitFileLength;
    }

    /**
     * 是否符合文件大小限制
     *
     * @param context       上下文
     * @param res           选中列表
     * @param localResource 本地文件
     * @return true可以被选择
     */
    @Override
    public boolean selectable(Context context, List<LocalResource> res, LocalResource localResource) {
        // A passing item returns at once, so no toast is shown for accepted picks.
        if (isEnable(localResource)) {
            return true;
        }

        // 超过最大限制
        if (op == 1) {
            // formatFileSize renders the byte limit as a short localized size string appended to
            // the message.
            ToastUtils.showToast(context.getString(R.string.rs_select_max_limit)
                    + Formatter.formatFileSize(context, limitFileLength));
        } else if (op == 2) {
            ToastUtils.showToast(context.getString(R.string.rs_select_min_limit)
                    + Formatter.formatFileSize(context, limitFileLength));
        }
        // The item is refused whatever toast, if any, was shown above.
        return false;
    }
}
