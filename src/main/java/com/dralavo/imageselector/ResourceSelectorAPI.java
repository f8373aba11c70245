/*
 * Static entry points for the resource selector. Two factories create a ResourceConfig.Builder
 * bound to an Activity or a Fragment caller. getSelectResult unpacks the LocalResource list that
 * the selector and crop screens return under "select_result". The two annotations are source-only
 * markers.
 */
package com.dralavo.imageselector;

import android.app.Activity;
import android.content.Intent;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;

public class ResourceSelectorAPI {

    /**
     * 资源类型
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface SelectType {
    }

    /**
     * 输出格式
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface CropOutputFormat {
    }

    /**
     * 获取图片选择结果
     *
     * @param resultCode 返回的状态码
     * @param selection  返回的图片选择结果
     * @return 本地资源
     */
    @Nullable
    public static ArrayList<LocalResource> getSelectResult(
        int resultCode, Intent selection) {

        // Any non-OK code, including a cancel, or a missing intent gives null, so callers must
        // null-check.
        if (resultCode != Activity.RESULT_OK || selection == null) {
            // 存在错误结果
            return null;
        }
        // 获取到了数据
        @SuppressWarnings("unchecked")
        final ArrayList<LocalResource> selectResult = (ArrayList<LocalResource>) selection
            .getSerializableExtra("select_result");
        // This can also be null when the intent carries no "select_result" extra; the cast is
        // unchecked.
        return selectResult;
    }

    /**
     * CreateBuilder 创建构造对象
     *
     * @return builder 构造
     */
    public static ResourceConfig.Builder createBuilderForActivity(Activity activity) {
        return new ResourceConfig.Builder(activity);
    }

    /**
     * CreateBuilder 创建构造对象
     *
     * @return builder 构造
     */
    public static ResourceConfig.Builder createBuilderForFragment(Fragment fragment) {
        return new ResourceConfig.Builder(fragment);
    }
}
