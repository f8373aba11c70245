/*
 * Gates selection of a media item on its path suffix, compared case-insensitively against a list:
 * op 1 allows only listed suffixes, other ops reject them. isEnable holds the test and selectable
 * reuses it, adding a toast listing the suffixes on refusal.
 */
package com.dralavo.imageselector.filter;

import android.content.Context;

import com.dralavo.imageselector.LocalResource;
import com.dralavo.imageselector.R;

import java.util.Arrays;
import java.util.List;

import tv.athena.util.toast.ToastUtils;

public final class FileTypeSelectableFilter extends SelectableFilter {
    private String[] fileType;
    private int op;

    /**
     * @param op       操作符，1：包含，其他：不包含
     * @param fileType 文件后缀
     */
    public FileTypeSelectableFilter(int op, String... fileType) {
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
    public boolean isEnable(LocalResource res) {
        if (op == 1) {
            for (String type : fileType) {
                // Plain suffix test on the whole lowercased path, so "jpg" also matches "a.xjpg";
                // a null path never matches.
                if (res.path != null && res.path.toLowerCase().endsWith(type.toLowerCase())) {
                    return true;
                }
            }
            // An empty suffix list refuses every item under op 1.
            return false;
        } else {
            for (String type : fileType) {
                if (res.path != null && res.path.toLowerCase().endsWith(type.toLowerCase())) {
                    return false;
                }
            }
            // Under other ops a null path or an empty list lets the item through.
            return true;
        }
    }

    /**
     * 是否符合文件类型过滤条件
     *
     * @param context       上下文
     * @param res           已选列表
     * @param localResource 点击的文件
     * @return true可以被选中
     */
    @Override
    public boolean selectable(Context context, List<LocalResource> res, LocalResource localResource) {
        if (isEnable(localResource)) {
            return true;
        }

        if (op == 1) {
            // Arrays.toString prints the suffixes in bracketed, comma-separated form, for example
            // [jpg, png].
            ToastUtils.showToast(context.getString(R.string.rs_select_support)
                    + Arrays.toString(fileType));
        } else {
            ToastUtils.showToast(context.getString(R.string.rs_select_no_support)
                    + Arrays.toString(fileType));
        }
        return false;
    }

}
