/*
 * A host activity with no layout of its own. It reads a serializable "config" extra and an int
 * "ACTION" extra that defaults to TAKE_PHOTO, then adds the matching headless fragment (take photo
 * or crop), which does the work, sets the result and finishes this activity. A missing config
 * shows an error toast and finishes at once.
 */
package com.dralavo.imageselector;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import photoutil.ToastUtils;

public class ResourceTransparentActivity extends FragmentActivity {

    /**
     * These values are the ones the "ACTION" extra may carry.
     */
    public @interface RSAction {

        /** 拍照，配置需要裁剪时拍照后进行裁剪 */
        int TAKE_PHOTO = 1;
        /** 裁剪 */
        int CROP = 2;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ResourceConfig config = (ResourceConfig) getIntent().getSerializableExtra("config");
        int action = getIntent().getIntExtra("ACTION", RSAction.TAKE_PHOTO);
        // 空指针判断
        if (config == null) {
            ToastUtils.showToastText(this, getString(R.string.rs_select_param_error));
            finish();
            return;
        }
        // The fragment is added only on first creation. After recreation the fragment manager
        // restores the existing fragment, which keeps its saved file paths.
        if (savedInstanceState == null) {
            Fragment fragment = null;
            switch (action) {
                case RSAction.TAKE_PHOTO:
                    fragment = ResourceTakePhotoFragment.newInstance(config);
                    break;
                case RSAction.CROP:
                    fragment = ResourceCropFragment.newInstance(config);
                    break;
                // For an unrecognised action only a toast is shown, and no fragment is added.
                default:
                    ToastUtils.showToastText(this, "不支持的RSAction");
                    break;
            }
            if (fragment != null) {
                // The fragment is added without a container and tagged with its class name.
                getSupportFragmentManager().beginTransaction()
                        .add(fragment, fragment.getClass().getName()).commit();

                getSupportFragmentManager().beginTransaction()
                        .show(fragment).commit();
            }
        }
    }
}
