/*
 * Runs an image crop for a configured input file and reports the result to the host activity.
 * onCreate reads a ResourceConfig from the arguments and checks the input path. onActivityCreated
 * then launches ResourceImageCropActivity for result with request code 2215. That launch passes an
 * aspect ratio, output size and format built from the config, plus a freshly created output file.
 * The input and output paths are saved to the instance state, so a recreated fragment can still
 * hand back the output when the crop returns. On success the host gets RESULT_OK with a one-item
 * LocalResource list under "select_result"; any other result cancels, and an empty or missing
 * input finishes the host.
 */
package com.dralavo.imageselector;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import java.io.File;
import java.util.ArrayList;

import utils.CropHelper;
import utils.ToastUtils;

/**
 * description: 资源裁剪的 fragment
 */
public class ResourceCropFragment extends Fragment {

    // 裁剪输入的文件对象
    public File inputFile;
    // 裁剪请求的输出文件对象
    public File outputFile;
    // 图片选择的配置
    public ResourceConfig config;
    // 全局上下文对象
    public Context appContext;

    // 构造函数，必要
    public ResourceCropFragment() { }

    /**
     * 创建实例对象
     *
     * @param config 配置
     * @return 裁剪图片的 fragment 实例
     */
    public static ResourceCropFragment newInstance(ResourceConfig config) {
        // The config goes in as a Serializable argument so it survives fragment recreation;
        // onCreate reads it back under the same "CONFIG" key.
        Bundle bundle = new Bundle();
        bundle.putSerializable("CONFIG", config);
        ResourceCropFragment fragment = new ResourceCropFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * 结束 Activity
     */
    public final void finishActivity() {
        // getActivity() is null once the fragment is detached, and then nothing is finished.
        Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        activity.finish();
    }

    /**
     * 以取消结果结束
     *
     * @param code 结果码
     */
    public final void finishWithCanceled(int code) {
        Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        // No data intent is attached, so ResourceSelectorAPI.getSelectResult returns null for this
        // outcome.
        activity.setResult(Activity.RESULT_CANCELED);
        activity.finish();
    }

    /**
     * 获取设置选中的图片数据
     *
     * @param file 输出的文件的
     */
    public final void finishWithResult(File file) {
        Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        // The list always holds exactly one entry, the crop output file, under the key that
        // ResourceSelectorAPI.getSelectResult reads.
        ArrayList<LocalResource> selectResult = new ArrayList<>();
        selectResult.add(LocalResource.createImageTypeLocalResource(file));

        Intent data = new Intent();
        data.putExtra("select_result", selectResult);
        activity.setResult(Activity.RESULT_OK, data);
        activity.finish();
    }

    /**
     * 启动裁剪
     */
    public final void startCrop(File inputFile) {
        final CropOption option = new CropOption();

        // The ratio is copied only when auto aspect is off and either side is positive. For
        // example X=1, Y=0 is copied, but the crop activity applies a ratio only when both sides
        // are above zero.
        if (!config.isAutoAspect() && (config.getCropAspectX() > 0 || config.getCropAspectY() > 0)) {
            option.aspectX = config.getCropAspectX();
            option.aspectY = config.getCropAspectY();
        }
        // 输出的宽和高
        option.outputX = config.getCropOutputX();
        option.outputY = config.getCropOutputY();
        // 输出格式
        option.outputFormat = CropHelper.toOutputFormat(config.getCropOutputFormat());

        // The output file is created before launch so its path can be saved in onSaveInstanceState
        // and used in onActivityResult.
        outputFile = CropHelper.createOutputFile(appContext, option.outputFormat);
        // Request code 2215 must match the check in onActivityResult, or the result is ignored.
        ResourceImageCropActivity.start(this, Uri.fromFile(inputFile),
            Uri.fromFile(outputFile), option,
            2215);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // 启动裁剪（没有输入文件时不启动）
        if (savedInstanceState == null && inputFile != null) {
            // Skipped when restoring from saved state so the crop is not launched twice. It is
            // also skipped when onCreate cleared inputFile because the file was missing.
            startCrop(inputFile);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Results for any other request code are ignored here.
        if (requestCode == 2215) {
            if (resultCode == Activity.RESULT_OK) {
                // After recreation, outputFile comes from the "CROP_URI" entry restored in
                // onCreate.
                finishWithResult(outputFile);
            } else {
                finishWithCanceled(Activity.RESULT_CANCELED);
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle args = getArguments();
        // The arguments are expected to be set by newInstance; the config is read back under the
        // "CONFIG" key.
        config = (ResourceConfig) args.getSerializable("CONFIG");
        // The application context serves the toasts and CropHelper.createOutputFile in startCrop.
        appContext = getContext().getApplicationContext();

        final String cropInputImagePath = config.getCropInputImagePath();

        // TextUtils.isEmpty treats null and "" alike, so both end the flow with a toast.
        if (TextUtils.isEmpty(cropInputImagePath)) {
            ToastUtils.show(appContext, "待裁剪图片为空");
            finishActivity();
            return;
        }

        // 缓存恢复
        if (savedInstanceState != null) {
            // The keys match onSaveInstanceState; a key that was never saved leaves the matching
            // field null.
            final String pathUri = savedInstanceState.getString("FILE_URI");
            final String cropUri = savedInstanceState.getString("CROP_URI");

            if (pathUri != null) {
                inputFile = new File(pathUri);
            }

            if (cropUri != null) {
                outputFile = new File(cropUri);
            }

        } else {

            // Only a fresh start checks that the file exists; the restore path trusts the saved
            // paths.
            inputFile = new File(cropInputImagePath);
            if (!inputFile.exists()) {
                ToastUtils.show(appContext, "待裁剪图片不存在");
                // The field is cleared because finish() does not stop onActivityCreated from
                // running, and a null inputFile keeps startCrop from being called.
                inputFile = null;
                finishActivity();
            }
        }

    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);

        // Null files are not written, so after a restore those fields stay null.
        if (inputFile != null) {
            outState.putString("FILE_URI", inputFile.getAbsolutePath());
        }

        if (outputFile != null) {
            outState.putString("CROP_URI", outputFile.getAbsolutePath());
        }
    }

}
