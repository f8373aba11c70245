/*
 * Shows one image inside a centred AiImgCountingView child that is sized to the image's
 * width-to-height ratio, and passes counting, filter, watermark and task calls on to that child.
 * The image size is known at once from setBitmap. From setImagePath it comes from a bounds-only
 * decode on a background executor, whose result is posted back to the UI thread, and a sequence
 * counter drops results from loads that a newer load has replaced. resizeImageView fits the child
 * into the container and records mBitmapScale, which turns tap coordinates into image pixels. The
 * three point-editing calls are checked against the stored image size before they reach the child.
 */
package com.ai.marki.imgaiprocess.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.ai.marki.watermark.api.bean.WatermarkCell;
import com.zalsaza.api.common.SDKCommonCfg;
import com.zalsaza.api.common.task.AsyncTask;
import com.zalsaza.api.common.task.SyncTask;
import com.zalsaza.api.process.ImageProcessListener;
import com.zalsaza.gpuimagefilter.filter.ImageFilterSessionWrapper;
import com.zalsaza.gpuimagefilter.filter.WaterMark;
import com.zalsaza.toolbox.file.FileUtils;
import com.zalsaza.toolbox.thread.HandlerThreadExecutorService;

import java.util.ArrayList;
import java.util.Map;

import log.util.api.LogUtils;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class AiCountingImageView extends FrameLayout implements IAiImgBaseCounting {
    public static final String TAG = "AiCountingImageView";

    public ScaledGestureWrapper mGestureWrapper = null;
    public AiImgCountingView mImageView = null;
    public LayoutParams mImageViewLayoutParam = null;

    /**
     * A value of -1 means the image ratio is not known yet, and resizeImageView does nothing until
     * it is positive.
     */
    public float mImageWHRatio = -1f;

    /**
     * Image pixels per child-view pixel, set by resizeImageView, and 1 until the first successful
     * resize.
     */
    public float mBitmapScale = 1f;
    /**
     * Image size with any 90 or 270 degree rotation already swapped in. While both fields are 0,
     * the point bounds checks reject every point except (0, 0).
     */
    public int mBitmapWidth = 0;
    public int mBitmapHeight = 0;

    /**
     * Bumped on each setBitmap or setImagePath so that an older dimension read is ignored.
     */
    private int mLoadSeq = 0;

    public AiCountingImageView(@NonNull Context context) {
        super(context);
        initView();
    }

    public AiCountingImageView(@NonNull Context context, @androidx.annotation.Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public AiCountingImageView(@NonNull Context context, @androidx.annotation.Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * The child starts at 0x0 and stays that size until resizeImageView knows both the container
     * size and the image ratio.
     */
    public final void initView() {
        mGestureWrapper = new ScaledGestureWrapper(getContext());
        mImageView = new AiImgCountingView(getContext());
        mImageViewLayoutParam = new LayoutParams(0, 0, Gravity.CENTER);
        addView(mImageView, mImageViewLayoutParam);

        // High-performance pinch zoom is switched on only above API level 23.
        boolean enablePinchZoomHighPerf = Build.VERSION.SDK_INT > 23;
        mGestureWrapper.setHighPerfEnabled(enablePinchZoomHighPerf);
        mGestureWrapper.attach(this, mImageView);
    }

    public void setOnTapListener(ScaledGestureWrapper.OnTapListener listener) {
        // The wrapper's coordinates are multiplied by mBitmapScale when the tap happens, so a
        // later resize is taken into account. With a scale of 2.5, a tap at (100, 50) reaches the
        // listener as (250, 125).
        mGestureWrapper.setOnTapListener(new ScaledGestureWrapper.OnTapListener() {
            @Override
            public void onTap(float x, float y) {
                listener.onTap(x * mBitmapScale, y * mBitmapScale);
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Every touch goes to the gesture wrapper, and its return value decides whether the event
        // counts as consumed.
        return mGestureWrapper.onTouchEvent(event);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The child is fitted again on every container size change, which also covers an image set
        // before the first layout.
        resizeImageView(w, h);
    }

    /**
     * For a 1000x1000 container and a 3000x2000 image (ratio 1.5), 1.0 < 1.5, so the width stays
     * 1000 and the height becomes (int)(1000 / 1.5) = 666. The scale is then 2000 / 666, about
     * 3.003.
     */
    public final void resizeImageView(int width, int height) {
        if (width <= 0 || height <= 0 || mImageWHRatio <= 0) {
            return;
        }

        int adjustedWidth = width;
        int adjustedHeight = height;
        LogUtils.info(TAG, "resizeImageView width = " + width + ",height = " + height + ",mBitmapWidth = " + mBitmapWidth + ",mBitmapHeight=" + mBitmapHeight);

        // When the container is relatively wider than the image, the height fills it and the width
        // shrinks. Otherwise the width fills it and the height shrinks.
        if (((float) width) / height >= mImageWHRatio) {
            adjustedWidth = (int) (height * mImageWHRatio);
        } else {
            adjustedHeight = (int) (width / mImageWHRatio);
        }

        // The scale uses heights only, because both sides keep the image ratio apart from integer
        // truncation.
        mBitmapScale = (float)mBitmapHeight / adjustedHeight;
        mImageViewLayoutParam.height = adjustedHeight;
        mImageViewLayoutParam.width = adjustedWidth;
        mImageView.setLayoutParams(mImageViewLayoutParam);
    }

    public boolean setBitmap(Bitmap bitmap) {
        // The counter is bumped so that a setImagePath decode still pending is discarded when it
        // arrives.
        mLoadSeq++;
        mBitmapWidth = bitmap.getWidth();
        mBitmapHeight = bitmap.getHeight();
        mImageWHRatio = (float)mBitmapWidth / mBitmapHeight;
        // Before layout getWidth() returns 0, so this call returns early and onSizeChanged does
        // the resize later.
        resizeImageView(getWidth(), getHeight());
        SDKCommonCfg.setRecordModePicture(true);
        return mImageView.setBitmap(bitmap);
    }

    public boolean setImagePath(String path) {
        // Reads the dimensions off the UI thread; the fields are written and the resize is done
        // back on the UI thread.
        final int seq = ++mLoadSeq;
        HandlerThreadExecutorService.getBackgroundExecutor("CameraSDK").execute(new Runnable() {
            @Override
            public void run() {
                BitmapFactory.Options opt = new BitmapFactory.Options();
                // With this flag set, only outWidth and outHeight are filled in and no pixels are
                // allocated.
                opt.inJustDecodeBounds = true;
                BitmapFactory.decodeFile(path, opt);

                int rotation = FileUtils.getImageRotationAngle(path);
                // A failed decode leaves outHeight non-positive, so the error is logged and the
                // old size fields stay as they were.
                if (opt.outHeight > 0) {
                    post(new Runnable() {
                        @Override
                        public void run() {
                            // The result is dropped if setBitmap or setImagePath ran again after
                            // this load began.
                            if (seq != mLoadSeq) {
                                return;
                            }
                            mBitmapWidth = opt.outWidth;
                            mBitmapHeight = opt.outHeight;
                            // A 4000x3000 file with rotation 90 becomes 3000x4000, which gives a
                            // ratio of 0.75.
                            if (rotation == 90 || rotation == 270) {
                                mBitmapWidth = opt.outHeight;
                                mBitmapHeight = opt.outWidth;
                            }
                            mImageWHRatio = (float)mBitmapWidth / mBitmapHeight;
                            resizeImageView(getWidth(), getHeight());
                        }
                    });
                } else {
                    LogUtils.error("ScaledGestureWrapper", "Image Load Failed! " + path);
                }
            }
        });
        SDKCommonCfg.setRecordModePicture(true);
        return mImageView.setImagePath(path);
    }

    public ImageFilterSessionWrapper getImageFilterSessionWrapper() {
        return mImageView.getImageFilterSessionWrapper();
    }

    public <T> T executeTask(@NonNull SyncTask<T> task) {
        return mImageView.executeTask(task);
    }

    public void enqueueTask(@NonNull AsyncTask task) {
        mImageView.enqueueTask(task);
    }

    public int getAIWatermarkEffectId() {
        return mImageView.getWatermarkEffectId();
    }

    /**
     * The interface methods below are passed to the child unchanged, except the three point
     * methods, which filter their coordinates first.
     */
    @Override
    public int addFilter(int effectType, @Nullable String confPath) {
        return mImageView.addFilter(effectType, confPath);
    }

    @Override
    public void updateFilterConf(int filterId, @NotNull Map<Integer, ? extends Object> confParams) {
        mImageView.updateFilterConf(filterId, confParams);
    }

    @Override
    public void initCountFilter(@NotNull String filterId, @NotNull String normalUrl) {
        mImageView.initCountFilter(filterId, normalUrl);
    }

    @Override
    public void setAiCountListener(@NotNull IAiImgBaseCounting.AiCountListener listener) {
        mImageView.setAiCountListener(listener);
    }

    @Override
    public void addCountPoint(int x, int y) {
        // The bounds are inclusive, so x equal to mBitmapWidth is accepted. Points outside them
        // are dropped silently, with no callback.
        if(x < 0 || x > mBitmapWidth || y < 0 || y > mBitmapHeight) {
            return;
        }

        mImageView.addCountPoint(x, y);
    }

    @Override
    public void clickPoint(int x, int y) {
        if(x < 0 || x > mBitmapWidth || y < 0 || y > mBitmapHeight) {
            return;
        }

        mImageView.clickPoint(x, y);
    }

    @Override
    public void removeCountPoint(int x, int y) {
        if(x < 0 || x > mBitmapWidth || y < 0 || y > mBitmapHeight) {
            return;
        }

        mImageView.removeCountPoint(x, y);
    }

    @Override
    public void getCountResultBitmap(@NotNull IAiImgBase.AiBaseListener listener, boolean currentPicSize) {
        mImageView.getCountResultBitmap(listener, currentPicSize);
    }

    @Override
    public void setImageProcessListener(@NotNull ImageProcessListener processListener) {
        mImageView.setImageProcessListener(processListener);
    }

    @Override
    public void initWatermarkFilter(@NonNull WatermarkCell markCell, long markId, @androidx.annotation.Nullable String markZipPath) {
        mImageView.initWatermarkFilter(markCell, markId, markZipPath);
    }

    @Override
    public void getResultBitmap(@NotNull ArrayList<WaterMark> marks, @NotNull IAiImgBase.AiBaseListener listener, boolean currentPicSize) {
        mImageView.getResultBitmap(marks, listener, currentPicSize);
    }

    @Override
    public void removeFilter(int filterId) {
        mImageView.removeFilter(filterId);
    }

    /**
     * The same SDK picture flag that setBitmap and setImagePath set is set here before the child
     * refreshes.
     */
    public void refreshView() {
        SDKCommonCfg.setRecordModePicture(true);
        mImageView.refreshView();
    }
}
