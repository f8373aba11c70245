/*
 * Base activity that gates work behind the external-storage read permission. Subclasses call
 * checkStoragePermission, which either requests the permission or calls onStoragePermissionGranted
 * at once. The result callback checks again and, on denial, may show a dialog that offers to open
 * the app's system settings page. That dialog is inflated from a shared layout and sized to 80% of
 * the display width.
 */
package com.dralavo.imageselector;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.PermissionChecker;

public abstract class RSBaseActivity extends AppCompatActivity {

    public abstract void onStoragePermissionGranted();

    public final boolean hasStoragePermission(){
        if(PermissionChecker.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PermissionChecker.PERMISSION_GRANTED){
            return true;
        }
        return false;
    }

    /**
     * onRequestPermissionsResult does not read the request code 100, so any permission result on
     * this activity re-runs the storage check.
     */
    public void checkStoragePermission(){
        if(!hasStoragePermission()){
            requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 100);
        }else{
            onStoragePermissionGranted();
        }
    }

    public final void showPermissionDialog() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(RSBaseActivity.this);
        View view = LayoutInflater.from(RSBaseActivity.this).inflate(R.layout.rs_permisson_layout, null);
        View rightBtn = view.findViewById(R.id.rightBtn);
        View leftBtn = view.findViewById(R.id.leftBtn);
        TextView contentTv = (TextView) view.findViewById(R.id.contentTv);
        contentTv.setText("请前往“设置”＞“应用”＞“马克水印相机”＞“权限”＞“存储”中启用存储权限");
        Dialog dialog = builder.create();
        // The custom layout goes into the window after show(), and the width is adjusted
        // afterwards; a 1080 px display gives (int)(1080*0.8)=864.
        dialog.show();
        dialog.getWindow().setContentView(view);
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        WindowManager windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);
        params.width = (int) (windowManager.getDefaultDisplay().getWidth() * 0.8);
        dialog.getWindow().setAttributes(params);
        rightBtn.setOnClickListener(v -> openSettingsAndDismiss(dialog, v));
        leftBtn.setOnClickListener(v -> dismissDialog(dialog, v));
    }


    private void openSettingsAndDismiss(Dialog dialog, View v) {
        openAppSettings();
        dialog.dismiss();
    }

    /**
     * Any failure to launch the settings screen is printed and swallowed.
     */
    public void openAppSettings() {
        try {
            Intent localIntent = new Intent();
            localIntent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            Uri uri = Uri.fromParts("package", getPackageName(), null);
            localIntent.setData(uri);
            startActivity(localIntent);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
    
    public static void dismissDialog(Dialog dialog, View v){
        dialog.dismiss();
    }

    /**
     * Returns true as soon as any permission has no rationale to show, which after a denial
     * happens when the user chose not to be asked again; returns false only if every permission
     * still allows a rationale.
     */
    public boolean shouldShowPermissionRationale(@NonNull String[] permissions) {
        for (int i = 0; i < permissions.length; i++) {
            if (!ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[i])) {
                return true;
            }
        }
        return false;
    }

    @TargetApi(Build.VERSION_CODES.M)
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if(hasStoragePermission()){
            onStoragePermissionGranted();
        }else{
            // The settings dialog appears only when the system will no longer prompt; otherwise a
            // denial just ends here.
            if (shouldShowPermissionRationale(permissions)) {
                showPermissionDialog();
            }
        }
    }

}
