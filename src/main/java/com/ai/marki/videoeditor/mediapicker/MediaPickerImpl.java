/*
 * Launches an external resource selector for photos, with optional cropping, turns its result
 * intent into UriResource objects, and fetches text-to-speech audio. The four
 * startImagePickerForResult overloads differ only in whether they build from an Activity or a
 * Fragment and in whether the caller supplies a request code, and all of them go through
 * launchImagePicker. The selected items come back through the host's onActivityResult, which
 * should pass the intent to parseImageResult or parseImageResults. getTTS posts a protobuf request
 * through Retrofit, and on success it hands the returned URL to downloadTtsAudio, so one
 * TaskExecuteListener receives the whole cancel, error or done outcome.
 */
package com.ai.marki.videoeditor.mediapicker;

import com.ai.marki.common.util.ToastUtil;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.webkit.URLUtil;

import androidx.fragment.app.Fragment;

import com.ai.marki.common.loader.ImageLoaderImpl;
import com.ai.marki.common.net.NetCenter;
import com.ai.marki.common.net.ProtocolType;
import com.dralavo.imageselector.LocalResource;
import com.ai.marki.protobuf.TTSParams;
import com.ai.marki.protobuf.TTSReq;
import com.ai.marki.protobuf.TTSRsp;
import com.ai.marki.videoeditor.R;
import com.ai.marki.videoeditor.callback.IMediaPicker;
import com.ai.marki.videoeditor.callback.TaskExecuteListener;
import com.ai.marki.videoeditor.entity.MediaCropOption;
import com.ai.marki.videoeditor.entity.MusicBean;
import com.ai.marki.videoeditor.entity.UriResource;
import com.ai.marki.videoeditor.utils.VideoEditException;
import com.dralavo.commonutil.system.RuntimeContext;
import com.dralavo.commonutil.util.AppCacheFileUtil;
import com.dralavo.imageselector.CropOption;
import com.dralavo.imageselector.ResourceConfig;
import com.dralavo.imageselector.ResourceSelectorAPI;
import com.dralavo.imageselector.filter.FileTypeSelectableFilter;
import com.dralavo.imageselector.filter.SelectableFilter;
import com.dralavo.storage.downloader.FileCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import shared.app.common.core.id.TidGenerator;
import shared.base.storage.download.DownloadResult;
import shared.base.storage.download.Downloader;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import retrofit2.http.Body;
import retrofit2.http.POST;

import tv.athena.annotation.ServiceRegister;

/**
 * 相册选择
 */
@ServiceRegister(serviceInterface = IMediaPicker.class)
public class MediaPickerImpl implements IMediaPicker {

    /**
     * Does nothing unless the "Camera" cache directory exists. The picker allows a single
     * selection, hides the camera entry and shows four columns. maxCount is applied only when
     * cropping is on.
     */
    public final void launchImagePicker(ResourceConfig.Builder baseBuilder, int requestCode, int imgType,
                                        boolean isCrop, int maxCount, List<String> limitUris,
                                        List<MediaCropOption> cropOptions) {
        File dir = AppCacheFileUtil.getCacheDir("Camera");
        if (dir != null && dir.exists()) {
            // Cropping needs at least one target size, so with crop on and a null or empty option
            // list the picker is not started and the caller gets no result at all.
            if (isCrop && (cropOptions == null || cropOptions.size() == 0)) {
                // 裁剪宽高未设置，不启动选择器
                return;
            }

            // Turns each caller URI into a LocalResource that holds only a path, and passes them
            // as the preselected list. A null limitUris gives an empty list.
            ArrayList<LocalResource> limitLs = new ArrayList<>();
            if (limitUris != null) {
                for (String uri : limitUris) {
                    LocalResource LocalResource = new LocalResource();
                    LocalResource.path = uri;
                    limitLs.add(LocalResource);
                }
            }
            baseBuilder.setRequestCode(requestCode);
            baseBuilder.setImageLoader(ImageLoaderImpl.class);
            baseBuilder.setMaxNumber(1);
            baseBuilder.showCamera(false);
            baseBuilder.setSelectedList(limitLs);
            baseBuilder.setSpanCount(4);
            baseBuilder.emptyTextRes(R.string.video_editor_no_marki_taken_photo);
            // When imgType has the bit with value 4 set, the filter array holds a single null
            // entry. Otherwise it holds a FileTypeSelectableFilter with mode 2 over gif, bmp and
            // heic. For example, imgType 5 gives 5 & 4 = 4 and so null, while imgType 3 gives 0
            // and so the file-type filter.
            baseBuilder.setSelectableFilters(new SelectableFilter[]{(imgType & 4) != 0 ? null :
                    new FileTypeSelectableFilter(2,
                            "gif", "bmp", "heic")});
            baseBuilder.setConfirmBtnRes(R.drawable.common_img_selector_confirm_btn_bg_selector, R.color.common_white);
            if (!isCrop) {
                baseBuilder.crop(false);
            } else {
                // Each MediaCropOption is converted one-to-one, and the list order is kept.
                ArrayList<CropOption> crops = new ArrayList<>();
                for (MediaCropOption cropOption : cropOptions) {
                    crops.add(toCropOption(cropOption));
                }

                baseBuilder.maxCropCount(maxCount);
                baseBuilder.cropType(2);
                baseBuilder.setCropOptions(crops);
                baseBuilder.crop(true);
            }
            // The selection is delivered later to the host's onActivityResult under the request
            // code set above.
            baseBuilder.start();
        }
    }

    /**
     * Maps the aspect ratio and the output size straight into the CropOption constructor. The
     * option must not be null.
     */
    public final CropOption toCropOption(MediaCropOption option) {
        return new CropOption(option.aspectX, option.aspectY, option.outputX, option.outputY);
    }

    /**
     * The overloads that take no request code always use 11, so the host's onActivityResult must
     * match 11 to recognise the result.
     */
    @Override
    public void startImagePickerForResult(Activity activity, int imgType, boolean crop,
                                          int maxCount, List<String> limitUris, List<MediaCropOption>
                                                  cropOptions) {
        launchImagePicker(ResourceSelectorAPI.createBuilderForActivity(activity), 11, imgType, crop, maxCount,
                limitUris, cropOptions);
    }

    @Override
    public void startImagePickerForResult(Fragment fragment, int imgType, boolean crop, int maxCount,
                                          List<String> limitUris, List<MediaCropOption> cropOptions) {
        launchImagePicker(ResourceSelectorAPI.createBuilderForFragment(fragment), 11, imgType, crop, maxCount,
                limitUris, cropOptions);
    }

    @Override
    public void startImagePickerForResult(Activity activity, int requestCode, int imgType, boolean crop,
                                          int maxCount, List<String> limitUris,
                                          List<MediaCropOption> cropOptions) {
        launchImagePicker(ResourceSelectorAPI.createBuilderForActivity(activity), requestCode, imgType, crop, maxCount,
                limitUris, cropOptions);
    }

    @Override
    public void startImagePickerForResult(Fragment fragment, int requestCode, int imgType, boolean crop,
                                          int maxCount, List<String> limitUris,
                                          List<MediaCropOption> cropOptions) {
        launchImagePicker(ResourceSelectorAPI.createBuilderForFragment(fragment), requestCode, imgType, crop, maxCount,
                limitUris, cropOptions);
    }

    /**
     * Looks only at the first selected entry. It returns null when there is no result, and also
     * when that file is missing or unreadable, in which case it first shows a toast with the entry
     * appended. A type of 1 is kept, and any other type becomes 2; for example, a type of 3 gives
     * 2. Every resource gets the fixed value 10000L.
     */
    public final UriResource parseSingleImageResult(int requestCode, int resultCode, Intent data) {
        List<LocalResource> paths = ResourceSelectorAPI.getSelectResult(resultCode, data);

        if (paths != null && paths.size() > 0) {
            File f = new File(paths.get(0).path);
            if (f.exists() && f.canRead()) {
                int type = paths.get(0).type == 1 ? 1 : 2;
                return new UriResource(Uri.fromFile(f), 10000L, type);
            } else {
                ToastUtil.show(RuntimeContext.getContext().getString(R.string.video_editor_image_no_find) + paths.get(0));
            }
        }

        return null;
    }

    /**
     * Never returns null. Entries whose file is missing or unreadable are dropped without notice,
     * so the list can be shorter than the selection, or empty. The result depends only on
     * resultCode and data.
     */
    public final List<UriResource> collectUriResources(int requestCode, int resultCode, Intent data) {
        List<LocalResource> paths = ResourceSelectorAPI.getSelectResult(resultCode, data);
        List<UriResource> uriLs = new ArrayList<>();
        if (paths != null) {
            for (LocalResource p : paths) {
                File f = new File(p.path);
                if (f.exists() && f.canRead()) {
                    int type = p.type == 1 ? 1 : 2;
                    UriResource u = new UriResource(Uri.fromFile(f), 10000L, type);
                    uriLs.add(u);
                }
            }
        }
        return uriLs;
    }

    @Override
    public void startMusicPickerForResult(Fragment fragment, int requestCode,
                                          String[] limitPaths, int unEditableRes) {

    }

    @Override
    public void startMusicPickerForResult(Fragment fragment, int requestCode, String[] limitPaths,
                                          int unEditableRes, String category) {

    }

    @Override
    public UriResource parseImageResult(int requestCode, int resultCode, Intent data) {
        return parseSingleImageResult(requestCode, resultCode, data);
    }

    @Override
    public List<UriResource> parseImageResults(int requestCode, int resultCode,
                                               Intent data) {
        return collectUriResources(requestCode, resultCode, data);
    }

    @Override
    public MusicBean parseMusicResult(int requestCode, int resultCode, Intent data) {
        return null;
    }

    @Override
    public int parseMusicCropResult(int requestCode, int resultCode, Intent data) {
        // Passes the result code through unchanged.
        return resultCode;
    }

    @Override
    public void getTTS(String content, String reader, int speed, int pitch, int volume,
                       final String ttsFilePath, final TaskExecuteListener listener) {
        // The request carries a freshly generated transaction id together with the voice name,
        // text, speed and volume.
        TTSReq.Builder builder = TTSReq.newBuilder();
        builder.setTId(TidGenerator.INSTANCE.generate(null));

        TTSParams.Builder params = TTSParams.newBuilder();
        params.setVoiceName(reader);
        params.setText(content);
        params.setSpeed(speed);
        params.setVolume(volume);
        builder.setParams(params.build());

        final TTSReq ttsReq = builder.build();

        Observable<TTSRsp> mediaObservable = NetCenter.getRetrofit(ProtocolType.PB)
                .create(TTSPbServerApi.class)
                .tts(ttsReq);

        // Both the request and the callbacks run on the io scheduler, so listener methods are
        // called off the main thread. Cancellation is checked only once a response or an error
        // arrives, and it does not stop the request in flight.
        mediaObservable.subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io()).subscribe(ttsRsp -> {
            if (listener.isCanceled()) {
                listener.onCancel();
            } else {
                // Success requires code 0 and a URL that URLUtil accepts as a network URL. Any
                // other response is reported as an error whose message includes the returned code.
                if ((ttsRsp.getCode() == 0) && URLUtil.isNetworkUrl(ttsRsp.getUrl())) {
                    downloadTtsAudio(ttsRsp.getUrl(), ttsFilePath, listener);
                } else {
                    listener.onError(new VideoEditException("\u6587\u5b57\u8f6c\u8bed\u97f3\u5931\u8d25, \u8fd4\u56de\u7801("
                            + ttsRsp.getCode() + ")", "TTSResult.mResultCode is not equal success!"));
                }
            }
        }, throwable -> {
            // Transport or parsing failures are also reported as an error unless the listener was
            // cancelled.
            if (listener.isCanceled()) {
                listener.onCancel();
            } else {
                listener.onError(new VideoEditException("\u6587\u5b57\u8f6c\u8bed\u97f3\u5931\u8d25",
                        "TTSResult.mResultCode is not equal success!"));
            }
        });
    }

    /**
     * Passes this instance's hashCode as the download id, and writes the file to path. A finished
     * download calls onDone and a failed one passes error.message into the exception. isCanceled
     * is not consulted during the download.
     */
    public final void downloadTtsAudio(String url, String path, final TaskExecuteListener listener) {
        Downloader.download(hashCode(), url, path, new FileCallback<DownloadResult>() {
            @Override
            public void onSuccess(Object tag, DownloadResult file) {
                listener.onDone();
            }

            @Override
            public void onFailure(Object tag, DownloadResult error) {
                listener.onError(new VideoEditException("\u4e0b\u8f7d\u8bed\u97f3\u6570\u636e\u5931\u8d25", error.message));
            }
        });
    }

    /**
     * Retrofit interface. The POST path is resolved against the base URL of the PB-protocol
     * Retrofit instance from NetCenter, and the body is the serialized TTSReq.
     */
    public interface TTSPbServerApi {
        @POST("/mkg/Misc/tts")
        Observable<TTSRsp> tts(@Body TTSReq req);
    }
}
