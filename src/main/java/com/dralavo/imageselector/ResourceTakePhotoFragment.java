/*
 * Runs a headless capture flow. It checks the camera and storage permissions, sends the camera a
 * file to write into, fixes the photo's rotation, and either starts a crop or returns the image.
 * The image goes back to the host activity as a one-item LocalResource list under "select_result",
 * and the host then finishes. The calls run in a set order: onCreate reads the config,
 * onActivityCreated sets appContext and starts the permission check, the permission result or an
 * existing grant calls takePhoto, and onActivityResult handles the camera and crop results.
 * photoFile and cropFile are saved in onSaveInstanceState and restored in onCreate, so a recreated
 * fragment can still find the files the camera or cropper wrote.
 */
package com.dralavo.imageselector;

import android.Manifest;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.PermissionChecker;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.io.File;
import java.util.ArrayList;

import photoutil.CropHelper;
import photoutil.ToastUtils;

/** 拍照并返回其图片 */
public class ResourceTakePhotoFragment extends Fragment {

    /** 拍照 */
    private final static int REQ_TAKE_PHOTO = 2308;
    /**
     * These request codes tell apart the permission response, the camera result and the crop
     * result.
     */
    private final static int PERMISSION_CAMERA_REQ = 2309;
    private final static int REQ_CROP = 2310;

    /**
     * The file the camera writes into. It is created on the first takePhoto only and restored
     * after recreation, so onActivityResult reads the same path.
     */
    public File photoFile;
    /**
     * The crop output file, set by startCrop and returned when the crop result is RESULT_OK.
     */
    public File cropFile;
    /**
     * This directory is looked up lazily in takePhoto, and a null lookup result ends the flow.
     */
    public String photoDir;
    /**
     * The application context is set in onActivityCreated and used by every toast, permission
     * check and CropHelper call afterwards.
     */
    public Context appContext;
    public ResourceConfig config;

    /**
     * The config is stored in the arguments under "CONFIG" so onCreate can read it back, including
     * after recreation.
     */
    public static ResourceTakePhotoFragment newInstance(ResourceConfig config) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("CONFIG", config);
        ResourceTakePhotoFragment fragment = new ResourceTakePhotoFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Finishes the host without setting a result, so the caller receives Android's default
     * RESULT_CANCELED.
     */
    public final void finishActivity() {
        Activity activity = getActivity();
        if (null != activity)
            activity.finish();
    }

    /** 取消，并finish */
    public final void cancelAndFinish(int resultCode) {
        // Sets RESULT_CANCELED before finishing, so the caller sees a cancel.
        final Activity activity = getActivity();
        if (activity != null) {
            activity.setResult(Activity.RESULT_CANCELED);
            activity.finish();
        }
    }

    /** 返回成功 */
    public final void returnImageResult(final File file) {
        Activity activity = getActivity();
        if (activity == null) {
            return;
        }

        // The result is a one-element list holding the captured or cropped file, wrapped as an
        // image LocalResource.
        ArrayList<LocalResource> resources = new ArrayList<>();
        resources.add(LocalResource.createImageTypeLocalResource(file));
        Intent data = new Intent();
        data.putExtra("select_result", resources);
        activity.setResult(Activity.RESULT_OK, data);
        activity.finish();
    }

    // -------------------------------- 图片裁剪 ------------------------------------

    public final void startCrop(File file) {
        // Aspect values are copied only when auto-aspect is off and the config gives an aspect.
        // Output size and format always come from the config.
        CropOption cropOption = new CropOption();
        if (!config.isAutoAspect() && (config.getCropAspectX() > 0 ||  config.getCropAspectY() > 0)) {
            cropOption.aspectX = config.getCropAspectX();
            cropOption.aspectY = config.getCropAspectY();
        }
        cropOption.outputX = config.getCropOutputX();
        cropOption.outputY = config.getCropOutputY();
        cropOption.outputFormat = CropHelper.parseOutputFormat(config.getCropOutputFormat());
        // The crop target is kept in a field so the REQ_CROP result can return it and so
        // onSaveInstanceState can keep it across recreation.
        cropFile = CropHelper.createCropFile(appContext, cropOption.outputFormat);
        ResourceImageCropActivity.start(this, Uri.fromFile(file), Uri.fromFile(cropFile), cropOption, REQ_CROP);
    }

    // ----------------------------- 拍照Intent ---------------------------------


    /**
     * 拍照
     */
    public final void takePhoto() {
        // Without mounted external storage there is nowhere to write the photo, so the flow shows
        // a toast and ends.
        if (!Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED)) {
            ToastUtils.showToast(appContext, R.string.rs_sdcard_no_mounted);
            finishActivity();
            return;
        }
        if (photoDir == null) {
            photoDir = CropHelper.getPhotoDir();
        }
        if (photoDir == null) {
            ToastUtils.showToast(appContext, R.string.rs_sdcard_no_mounted);
            finishActivity();
            return;
        }
        // Reusing an existing photoFile keeps the path restored in onCreate. A new file is named
        // with the current time in milliseconds plus ".jpg".
        if (photoFile == null) {
            photoFile = new File(photoDir, System.currentTimeMillis() + ".jpg");
        }
        Uri.fromFile(photoFile);

        // The camera receives a content Uri from MyFileProvider instead of a raw file path.
        Uri imageUri = CropHelper.getUriForFile(appContext, MyFileProvider.class, photoFile);
        launchCamera(imageUri, REQ_TAKE_PHOTO);
    }

    public void launchCamera(Uri uri, int requestCode) {
        try {
            Intent intent = new Intent();
            intent.setAction(MediaStore.ACTION_IMAGE_CAPTURE);
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
            startActivityForResult(intent, requestCode);
        } catch (ActivityNotFoundException e) {
            ToastUtils.showToast(appContext, R.string.rs_can_not_open_camera);
            finishActivity();
        }
    }

    // ----------------------------- 生命周期方法 ---------------------------------


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The application context is kept for toasts and file helpers. The whole flow starts here
        // on first creation; after recreation the pending result is awaited instead.
        appContext = getContext().getApplicationContext();
        // Starting only when there is no saved state stops a recreated fragment from opening the
        // camera again while a result is still pending.
        if (savedInstanceState == null) {
            requestCameraPermission();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the camera and crop request codes are handled here; results with any other code are
        // ignored.
        if (requestCode == REQ_TAKE_PHOTO) {
            if (resultCode == Activity.RESULT_OK) {
                // 检测旋转角度
                int rotationAngle = CropHelper.readPictureDegree(photoFile.getAbsolutePath());
                // The photo is rotated in place when CropHelper reports a nonzero degree, so both
                // the crop and the returned file start from an upright image.
                if (rotationAngle != 0) {
                    CropHelper.rotateImage(appContext, photoFile.getAbsolutePath(), rotationAngle);
                }
                // When config.needCrop() is true, the photo goes through the cropper and the crop
                // result returns cropFile; otherwise the photo is returned directly.
                if (config.needCrop()) {
                    startCrop(photoFile);
                } else {
                    returnImageResult(photoFile);
                }
            } else {
                cancelAndFinish(0);
            }
        } else if (requestCode == REQ_CROP) {
            if (resultCode == Activity.RESULT_OK) {
                returnImageResult(cropFile);
            } else {
                cancelAndFinish(0);
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The config must be present in the arguments. startCrop and onActivityResult dereference
        // it without a null check.
        config = (ResourceConfig) getArguments().getSerializable("CONFIG");
        // 若activity因内存不足被重建后，Fragment里的变量需重新赋值
        if (savedInstanceState != null) {
            String file = savedInstanceState.getString("FILE_URI");
            String crop = savedInstanceState.getString("CROP_URI");
            if (file != null) {
                photoFile = new File(file);
            }
            if (crop != null) {
                cropFile = new File(crop);
            }
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // The permission state is read again through checkSelfPermission rather than from
        // grantResults. The photo is taken only when both permissions are held.
        if (requestCode == PERMISSION_CAMERA_REQ) {
            if (PermissionChecker.checkSelfPermission(appContext, Manifest.permission.CAMERA) == PermissionChecker.PERMISSION_GRANTED &&
                    PermissionChecker.checkSelfPermission(appContext, Manifest.permission.READ_EXTERNAL_STORAGE) == PermissionChecker.PERMISSION_GRANTED) {
                takePhoto();
            } else {
                // A missing camera permission is reported first; the storage message is shown only
                // when the camera is granted.
                if (PermissionChecker.checkSelfPermission(appContext, Manifest.permission.CAMERA) != PermissionChecker.PERMISSION_GRANTED) {
                    ToastUtils.showToast(appContext, R.string.rs_no_permission_to_access_camera);
                    finishActivity();
                } else {
                    ToastUtils.showToast(appContext, R.string.rs_no_permission_to_access_external_storage);
                    finishActivity();
                }
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only non-null files are saved, and onCreate treats a missing key as no file.
        if (photoFile != null) {
            outState.putString("FILE_URI", photoFile.getAbsolutePath());
        }
        if (cropFile != null) {
            outState.putString("CROP_URI", cropFile.getAbsolutePath());
        }
    }

    /**
     * 检测相机与存储权限，已授权则拍照，否则申请权限
     */
    public final void requestCameraPermission() {
        // The request is made when either permission is missing. When both are already held, the
        // photo is taken directly.
        if (PermissionChecker.checkSelfPermission(appContext, Manifest.permission.CAMERA) != PermissionChecker.PERMISSION_GRANTED ||
                PermissionChecker.checkSelfPermission(appContext, Manifest.permission.READ_EXTERNAL_STORAGE) != PermissionChecker.PERMISSION_GRANTED) {
            FragmentActivity activity = getActivity();
            if (activity != null) {
                // The rationale toast appears only when the system says the user has denied the
                // camera before.
                if (ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.CAMERA)) {
                    ToastUtils.showToast(activity, R.string.rs_you_have_denied_before);
                }
                // Both permissions are requested together under PERMISSION_CAMERA_REQ, and
                // onRequestPermissionsResult matches the response by that code.
                ActivityCompat.requestPermissions(activity,
                        new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE}, PERMISSION_CAMERA_REQ);
            }
        } else {
            takePhoto();
        }
    }
}
