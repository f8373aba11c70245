package com.dralavo.imageselector;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.theartofdev.edmodo.cropper.CropImageView;

import java.io.FileOutputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import me.jessyan.autosize.internal.CancelAdapt;
import com.ai.marki.common.util.ToastUtil;

/**
 * image crop activity
 */
public class ResourceImageCropActivity extends AppCompatActivity implements CancelAdapt {

    // 线程池对象
    public ExecutorService executor = Executors.newFixedThreadPool(1);

    // 裁剪输入 uri
    public Uri inputUri;
    // 裁剪输出 uri
    public Uri outputUri;
    // 裁剪任务
    public CropAsyncTask cropTask;
    // 裁剪参数
    public CropOption cropOption;

    // cropController
    public CropImageView cropImageView;

    // progress dialog
    public ProgressDialog progressDialog;

    /**
     * @param fragment    caller fragment, in most cases you can use fragment.getContext() as context
     * @param inputUri    input image uri, can be content uri or file uri
     * @param outputUri   output image uri, can only be file uri
     * @param cropOption  customized crop option
     * @param requestCode fragment request code
     */
    public static void start(@NonNull Fragment fragment, @NonNull Uri inputUri, @NonNull Uri outputUri,
        CropOption cropOption, int requestCode) {
        // The fragment's context is used here, so the fragment must be attached when start is
        // called.
        Intent intent = new Intent(fragment.getContext(), ResourceImageCropActivity.class);
        intent.putExtra("INPUT_URI", inputUri);
        // The output must be a file uri because CropAsyncTask writes to outputUri.getPath() with a
        // FileOutputStream.
        intent.putExtra("OUTPUT_URI", outputUri);
        intent.putExtra("OPTION", cropOption);
        fragment.startActivityForResult(intent, requestCode);
    }

    /**
     * hide progress dialog
     */
    public final void dismissProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * setup crop image view
     */
    public final void setupCropView() {
        cropImageView = (CropImageView) findViewById(R.id.cropImageView);
        // we need to set the input uri before we can crop it
        cropImageView.setImageUriAsync(inputUri, executor);
        // show progress bar while loading
        cropImageView.setShowProgressBar(true);
        if (cropOption == null) {
            return;
        }
        // The ratio is fixed only when both parts are positive. Otherwise the crop window stays
        // free-form.
        if (cropOption.aspectX > 0 && cropOption.aspectY > 0) {
            // set aspect ratio
            cropImageView.setAspectRatio(cropOption.aspectX, cropOption.aspectY);
        }
    }

    /**
     * setup tool bar
     */
    public final void setupToolbar() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // show back button in toolbar
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }

    /**
     * all crop work happen on background asynchronously
     */
    public final void performCrop() {
        Bitmap bmp;

        // Both sizes must be positive to crop to a fixed size, for example 300 and 300. If either
        // is zero or below, the crop keeps the selected area's own pixel size.
        if (cropOption.outputX > 0 && cropOption.outputY > 0) {
            // crop to output size
            bmp = cropImageView.getCroppedImage(cropOption.outputX, cropOption.outputY);
        } else {
            // crop at original size
            bmp = cropImageView.getCroppedImage();
        }

        // The activity finishes without setting a result, so the caller gets the default
        // RESULT_CANCELED.
        if (bmp == null) {
            // crop bitmap failure
            ToastUtil.show("裁剪图片失败，请重试");
            finish();
            return;
        }

        // cancel(false) does not interrupt a write already running. A cancelled AsyncTask never
        // reaches onPostExecute, so only the newest task reports back.
        if (cropTask != null && !cropTask.isCancelled()) {
            cropTask.cancel(false);
        }

        // save cropped bitmap and close the activity on main thread
        cropTask = new CropAsyncTask(
            bmp,
            cropOption,
            outputUri, new CropAsyncTask.OnResultListener() {
                @Override
                public void onResult(Exception e) {
                    hideProgressDialog(ResourceImageCropActivity.this);
                    if (e == null) {
                        // No data is returned. The caller already knows the output uri it passed
                        // in.
                        setResult(RESULT_OK);
                        finish();
                    } else {
                        // export (save) cropped bitmap to file failed
                        ToastUtil.show("导出裁剪图片失败");
                    }
                }
            });

        // The dialog is shown before execute so it is up before the result can arrive. onResult
        // hides it on the main thread.
        showProgressDialog();
        cropTask.execute();
    }

    /**
     * show progress dialog
     */
    public final void showProgressDialog() {
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setMessage("请稍候…");
        }
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.rs_activity_crop_image);

        // check incoming parameter
        inputUri = getIntent().getParcelableExtra("INPUT_URI");
        outputUri = getIntent().getParcelableExtra("OUTPUT_URI");
        cropOption = (CropOption) getIntent().getSerializableExtra("OPTION");

        setupCropView();
        setupToolbar();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.ri_crop_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling here keeps a finished task from calling back into a destroyed activity.
        executor.shutdownNow();
        if (cropTask != null && !cropTask.isCancelled()) {
            cropTask.cancel(false);
        }
        dismissProgressDialog();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // close activity when click home icon
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }

        // perform crop when click done action
        if (item.getItemId() == R.id.action_done) {
            performCrop();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * background thread doing crop job
     */
    public static class CropAsyncTask extends AsyncTask<Void, Void, Exception> {

        public Bitmap bitmap;
        public CropOption cropOption;
        public OnResultListener listener;
        public Uri outputUri;

        public CropAsyncTask(Bitmap bitmap, CropOption cropOption, Uri outputUri, OnResultListener listener) {
            this.bitmap = bitmap;
            this.cropOption = cropOption;
            this.listener = listener;
            this.outputUri = outputUri;
        }

        @Override
        public Exception doInBackground(Void... params) {

            try {
                System.currentTimeMillis();

                // 0，没有设定输入大小的情况下，不需要对图片进行缩放处理
                // 1，设定了输入大小，需要对图片进行缩放处理
                if (cropOption != null && cropOption.outputX > 0 && cropOption.outputY > 0) {
                    // This scales again to exactly outputX by outputY, for example 300 by 300 even
                    // if the crop had another ratio. With filter set to false, no smoothing is
                    // applied.
                    bitmap = Bitmap.createScaledBitmap(bitmap, cropOption.outputX, cropOption.outputY, false);
                }

                // 根据图片的格式，进行正式的压缩
                Bitmap.CompressFormat outFormat = Bitmap.CompressFormat.PNG;

                if (cropOption != null) {
                    // 2 selects JPEG and 3 selects WEBP. Any other value, and a null option,
                    // writes PNG.
                    if (cropOption.outputFormat == 2) {
                        outFormat = Bitmap.CompressFormat.JPEG;
                    } else if (cropOption.outputFormat == 3) {
                        outFormat = Bitmap.CompressFormat.WEBP;
                    }
                }

                // 将结果先全部输出出来
                try (FileOutputStream out = new FileOutputStream(outputUri.getPath())) {
                    // Quality 100 matters only for JPEG and WEBP. PNG compression ignores it.
                    bitmap.compress(outFormat, 100, out);
                }

                return null;
            } catch (Exception e) {
                e.printStackTrace();
                // The exception is returned instead of thrown, so onPostExecute passes it to the
                // listener on the main thread. A null result means the file was written.
                return e;
            }
        }

        @Override
        public void onPostExecute(Exception e) {
            if (listener != null) {
                listener.onResult(e);
            }
        }

        public interface OnResultListener {
            /**
             * @param e null if success
             */
            void onResult(Exception e);
        }
    }

    // hide progress dialog from outer class
    public static void hideProgressDialog(ResourceImageCropActivity activity) {
        // This is static so the listener can reach the activity's dialog through an explicit
        // instance.
        activity.dismissProgressDialog();
    }
}
