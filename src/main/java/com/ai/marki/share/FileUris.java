package com.ai.marki.share;

import android.content.Context;
import android.net.Uri;
import android.os.StrictMode;

import androidx.core.content.FileProvider;

import java.io.File;

public class FileUris {

  public static Uri getFileUri(Context context, File file, boolean forceUseProvider) {
    if (file != null && file.exists()) {

      // setVmPolicy replaces the process-wide VM policy with one that has no checks enabled, so it
      // also turns off any other VM checks set elsewhere.
      if (!forceUseProvider) {
        // 重置 VmPolicy，使 file:// Uri 可以直接使用
        try {
          StrictMode.VmPolicy.Builder vmPolicyBuilder = new StrictMode.VmPolicy.Builder();
          StrictMode.setVmPolicy(vmPolicyBuilder.build());
          vmPolicyBuilder.detectFileUriExposure();
          return Uri.fromFile(file);
        } catch (Throwable e) {
          e.printStackTrace();
        }
      }

      // Only reached if the first attempt threw; any failure here, including the method not
      // existing, drops through to the provider.
      if (!forceUseProvider) {
        try {// 通过反射关闭 FileUriExposedException 的检测，失败则跳过
          StrictMode.class.getMethod("disableDeathOnFileUriExposure").invoke(null);
          return Uri.fromFile(file);
        } catch (Throwable e) {
          e.printStackTrace();
        }
      }

      return getProviderUri(context, file);
    }

    return null;
  }

  public static Uri getProviderUri(Context context, File file) {
    return getProviderUriForAuthority(context, file, context.getPackageName() + ".fileprovider");
  }

  public static Uri getProviderUriForAuthority(Context context, File file, String authority) {
    if (file != null && file.exists()) {
      // FileProvider throws IllegalArgumentException if the authority is not declared or the file
      // lies outside its configured paths; that exception reaches the caller.
      return FileProvider.getUriForFile(context,
          authority,
          file);      // 通过Provider的方式获取Uri
    }
    return null;
  }

  public static Uri getUri(Context context, File file) {
    return getFileUri(context, file, false);
  }
}
