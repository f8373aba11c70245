/*
 * Hosts the resource selection screen, started for result from an Activity or Fragment with a
 * ResourceConfig under "config". It hides the action bar, sets a white status bar with dark icons,
 * and places a ResourceSelectorFragment in the content layout. The fragment reports back through
 * RSCallback.onReturnResult, which sets RESULT_OK with the list under "select_result" and
 * finishes. Back presses go to the fragment first, and the fragment reloads its data whenever the
 * activity restarts.
 */
package com.dralavo.imageselector;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;

import com.ai.marki.common.util.ToastUtil;

public class ResourceSelectorActivity extends AppCompatActivity implements RSBaseFragment.RSCallback {

    /**
     * 选择的配置
     */
    public ResourceConfig config;

    /**
     * 选择页面的主Fragment
     */
    public ResourceSelectorFragment selectorFragment;

    /**
     * 启动图片选择的 Activity 方法
     *
     * @param activity    启动选择的 Activity
     * @param config      配置选项
     * @param requestCode 请求码
     */
    public static void start(Activity activity, ResourceConfig config, int requestCode) {
        // The "config" extra key must match the one read in onCreate.
        Intent intent = new Intent(activity, ResourceSelectorActivity.class);
        intent.putExtra("config", config);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * 启动图片选择的 Fragment 方法
     *
     * @param fragment    启动选择的 Fragment
     * @param config      配置选项
     * @param requestCode 请求码
     */
    public static void startFromFragment(Fragment fragment, ResourceConfig config, int requestCode) {
        // Starting through the fragment sends the result to that fragment's onActivityResult
        // rather than the host activity's.
        Intent intent = new Intent(fragment.getContext(), ResourceSelectorActivity.class);
        intent.putExtra("config", config);
        fragment.startActivityForResult(intent, requestCode);
    }

    /**
     * 添加资源选择 Fragment
     */
    public final void addSelectorFragment() {

        // The same tag is used for lookup and replace, so a fragment the framework restored after
        // recreation is found and reused.
        FragmentManager fm = getSupportFragmentManager();

        // 如果有界面，则使用界面的选择结果
        if (selectorFragment == null) {
            // 不存在选择界面，则使用 tag 获取
            selectorFragment = (ResourceSelectorFragment) fm.findFragmentByTag("fragment_tag");
            // No fragment is found by tag on a fresh start, so a new one is built from the config.
            if (selectorFragment == null) {
                // 不存在后台界面，则创建选择界面
                selectorFragment = ResourceSelectorFragment.newInstance(config);
            }
        }

        // 重新初始化并替换
        fm.beginTransaction()
            .replace(R.id.content_layout, selectorFragment, "fragment_tag")
            .commitAllowingStateLoss();
    }

    /**
     * 初始化 Window 相关特性
     */
    public final void initWindowFeature() {
        // remove title bar
        ActionBar actionBar = getSupportActionBar();
        // getSupportActionBar() is null when the theme has no action bar, so the call is guarded.
        if (actionBar != null) {
            actionBar.hide();
        }
        getWindow().setStatusBarColor(Color.WHITE);
        // set status bar text to dark gray/black
        View decorView = getWindow().getDecorView();
        // The light flag is ORed into the existing flags, so other visibility settings are kept
        // while the icons turn dark on white.
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility()
            | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    @Override
    public void onBackPressed() {
        // The fragment returns true when it handled the press. A null fragment, as after a missing
        // config, falls back to the default behaviour.
        if (selectorFragment == null || !selectorFragment.onBackPressed()) {
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.rs_activity_selector);

        initWindowFeature();

        final Intent intent = getIntent();
        config = (ResourceConfig) intent.getSerializableExtra("config");
        // A missing extra means there is nothing to configure the fragment with, so no result is
        // set.
        if (config == null) {
            ToastUtil.show(getString(R.string.rs_select_param_error));
            // 异常，直接结束即可
            finish();
            return;
        }

        // This is reached only with a non-null config, which newInstance needs.
        addSelectorFragment();
    }

    @Override
    public void onRestart() {
        super.onRestart();
        // 重新加载数据
        if (selectorFragment != null) {
            // The field is null if onCreate finished early, so the reload is skipped.
            selectorFragment.reloadData();
        }
    }

    @Override
    public void onReturnResult(@NonNull ArrayList<LocalResource> selectResult) {
        // 设定回传数据
        Intent data = new Intent();
        // The key matches the one ResourceSelectorAPI.getSelectResult reads.
        data.putExtra("select_result", selectResult);
        setResult(RESULT_OK, data);
        finish();
    }
}
