/*
 * Fragment counterpart of the storage-permission gate. Once the host activity is created, it
 * caches the application context, then either requests the read permission or calls
 * onStoragePermissionGranted. Every denied result shows the settings dialog, unlike the activity
 * version, which first checks the rationale. Also declares RSCallback for returning the selected
 * LocalResource list.
 */
package com.dralavo.imageselector;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.PermissionChecker;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;

public abstract class RSBaseFragment extends Fragment {

    public abstract void onStoragePermissionGranted();

    /**
     * Set in onActivityCreated; hasStoragePermission and openAppSettings read it, so they need
     * that callback to have run first.
     */
    public Context context;

    public final boolean hasStoragePermission(){
        if(PermissionChecker.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE) == PermissionChecker.PERMISSION_GRANTED){
            return true;
        }
        return false;
    }

    public final void requestStoragePermission(){
        // Uses the fragment's own requestPermissions so the result arrives in this fragment's
        // onRequestPermissionsResult; the request code 1 is not checked there.
        requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 1);
    }

    public final void showPermissionDialog() {
        Activity activity = getActivity();
        // Returns without a dialog when the fragment is detached, because the builder, the
        // inflater and the window service all need the activity.
        if(activity==null){
            return;
        }
        final AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        View view = LayoutInflater.from(activity).inflate(R.layout.rs_permisson_layout, null);
        View rightBtn = view.findViewById(R.id.rightBtn);
        View leftBtn = view.findViewById(R.id.leftBtn);
        TextView contentTv = (TextView) view.findViewById(R.id.contentTv);
        contentTv.setText("请前往“设置”＞“应用”＞“马克水印相机”＞“权限”＞“存储”中启用存储权限");
        Dialog dialog = builder.create();
        dialog.show();
        dialog.getWindow().setContentView(view);
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        WindowManager windowManager = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
        params.width = (int) (windowManager.getDefaultDisplay().getWidth() * 0.8);
        // The dialog width is 80% of the display width; a 720 px display gives 576.
        dialog.getWindow().setAttributes(params);
        rightBtn.setOnClickListener(v -> openSettingsAndDismiss(dialog, v));
        leftBtn.setOnClickListener(v -> dismissDialog(dialog, v));
    }


    private void openSettingsAndDismiss(Dialog dialog, View v) {
        openAppSettings();
        dialog.dismiss();
    }

    public void openAppSettings() {
        try {
            Intent localIntent = new Intent();
            localIntent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            Uri uri = Uri.fromParts("package", context.getPackageName(), null);
            localIntent.setData(uri);
            startActivity(localIntent);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
    
    public static void dismissDialog(Dialog dialog, View v){
        dialog.dismiss();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Stores the application context, which is not tied to the hosting activity's lifetime.
        context = getContext().getApplicationContext();
        if(!hasStoragePermission()){
            requestStoragePermission();
        }else{
            onStoragePermissionGranted();
        }
    }

    @TargetApi(Build.VERSION_CODES.M)
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if(hasStoragePermission()){
            onStoragePermissionGranted();
        }else{
            // Shows the settings dialog on every denial, with no rationale check.
            showPermissionDialog();
        }
    }


    /**
     * Callback type for handing back a selection as LocalResource items, whose equality is by
     * path.
     */
    public interface RSCallback{

        /**
         * 选择完成后回调
         */
        public void onReturnResult(@NonNull ArrayList<LocalResource> selectList);
    }
}
