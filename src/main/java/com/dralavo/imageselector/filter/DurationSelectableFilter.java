/*
 * Gates selection of a media item on its millisecond duration against one bound. isEnable holds
 * the bare comparison and selectable reuses it, adding a toast when the item is refused.
 */
package com.dralavo.imageselector.filter;

import android.content.Context;

import com.dralavo.imageselector.LocalResource;
import com.dralavo.imageselector.R;

import java.util.List;

import android.text.format.DateUtils;
import tv.athena.util.toast.ToastUtils;

public final class DurationSelectableFilter extends SelectableFilter {
    private long durationMs;

    private int op;

    /**
     * @param op 操作符，1：小于等于，其他：大于
     */
    public DurationSelectableFilter(int op, long durationMs) {
        this.op = op;
        this.durationMs = durationMs;
    }

    /**
     * 是否符合时长限制
     *
     * @param localResource 文件
     * @return true可以被预览
     */
    @Override
    public boolean isEnable(LocalResource localResource) {
        if (op == 1) {
            return localResource.durationMs <= durationMs;
        }
        // Any op other than 1 requires a strictly longer duration.
        return localResource.durationMs > durationMs;
    }

    /**
     * 是否符合时长限制
     *
     * @param context       上下文
     * @param res           选中的列表
     * @param localResource 点击的文件
     * @return true 可以被选择
     */
    @Override
    public boolean selectable(Context context, List<LocalResource> res, LocalResource localResource) {
        // Items that pass return true with no message; only refusals reach the toasts below.
        if (isEnable(localResource)) {
            return true;
        }

        if (op == 1) {
            // formatElapsedTime takes seconds, so the bound is divided by 1000 and truncated;
            // 90500 ms becomes 90 s, shown as 01:30.
            ToastUtils.showToast(context.getString(R.string.rs_select_max_limit)
                    + DateUtils.formatElapsedTime(durationMs / 1000));
        } else {
            ToastUtils.showToast(context.getString(R.string.rs_select_min_limit));
        }
        return false;
    }
}
