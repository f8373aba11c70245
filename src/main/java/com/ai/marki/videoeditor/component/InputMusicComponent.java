/*
 * Shows one music input of the video editor, lets the user pick music through the media picker,
 * and keeps the chosen audio, its lyric file and its segment file in step with a restorable
 * original. When the input bean changes, onInputBeanChanged rebuilds the music state and
 * refreshTitle updates the views. Before the picker opens, a tap backs up the original music as a
 * wav and writes .bak copies of the lyric and segment files. A picker result with a clip is copied
 * over a fixed per-input wav path, and the lyrics are then downloaded. Clear calls resetMusic,
 * which points back at the backup and restores the .bak copies.
 */
package com.ai.marki.videoeditor.component;

import com.ai.marki.common.util.ToastUtil;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ai.marki.videoeditor.R;
import com.ai.marki.videoeditor.entity.InputBean;
import com.ai.marki.videoeditor.entity.MusicBean;
import com.ai.marki.videoeditor.entity.VideoEditOptions;
import com.ai.marki.videoeditor.lrc.LyricUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

import shared.app.core.common.file.FileUtils;
import shared.app.core.common.stats.StatsReporter;
import shared.base.foundation.utils.DisplayUtils;
import shared.base.foundation.utils.StringUtils;
import shared.base.foundation.utils.UriFileHelper;
import com.dralavo.log.TaggedLog;

/**
 * Component for handling input of type music
 */
public class InputMusicComponent extends BaseInputComponent {
    private static final String TAG = "InputMusicComponent";
    public View rootView;
    public TextView titleView;
    public TextView clearView;
    public ImageView chooseImage;
    public TextView lyricButton;

    /**
     * Last music chosen from the picker, or the bean's selectData; null means the input bean's
     * default title is shown.
     */
    public MusicBean musicBean;
    /**
     * Target audio path, built from a fixed name per input type and id, so a new pick overwrites
     * the previous one.
     */
    public String musicPath;
    /**
     * Stays null until a backup file exists, and backupOriginalMusic uses that null as its "not
     * yet backed up" check.
     */
    public String backupPath;

    /**
     * Active lyric path, where empty means no lyric; toggleLyric moves it to lrcBakFile while
     * lyrics are hidden and back again.
     */
    public String lrcFile = "";
    public boolean hasLyric = false;
    public String lrcBakFile = "";


    public InputMusicComponent(@NonNull Context context, @NonNull ViewGroup rootView, final int type) {
        super(context, rootView, type);
    }

    @Override
    public void initView(@NonNull Context context, @NonNull ViewGroup rootView) {
        // Inflated without attaching to the parent; getView hands this view to the caller.
        this.rootView = LayoutInflater.from(context).inflate(R.layout.video_editor_input_music, rootView, false);
        titleView = (TextView) this.rootView.findViewById(R.id.title_tv);
        clearView = (TextView) this.rootView.findViewById(R.id.clear_tv);
        chooseImage = (ImageView) this.rootView.findViewById(R.id.choose_image);
        lyricButton = (TextView) this.rootView.findViewById(R.id.lyric_btn);

        // Caps the title at the screen width minus 160dp so long names leave room for the clear
        // and lyric controls.
        titleView.setMaxWidth(DisplayUtils.getScreenWidth() - DisplayUtils.dpToPx(160.0F));
        lyricButton.setOnClickListener(v -> {
            // Tag 0 means lyrics are on and tag 1 means they are hidden, matching
            // updateLyricButton, which sets 0. A null tag (first tap) takes the else branch and
            // hides them.
            if (lyricButton.getTag() != null && (int) lyricButton.getTag() == 1) {
                lyricButton.setTag(0);
                lyricButton.setText(R.string.video_editor_hide_lyric);
                toggleLyric(true);
            } else {
                lyricButton.setTag(1);
                lyricButton.setText(R.string.video_editor_show_lyric);
                toggleLyric(false);
            }
        });
    }

    /**
     * Swaps the path between lrcFile and lrcBakFile; when the source is empty it only logs, but
     * executeTaskQuietly is still called.
     */
    public final void toggleLyric(boolean open) {
        if (open) {
            if (!StringUtils.isEmpty(lrcBakFile)) {
                lrcFile = lrcBakFile;
                lrcBakFile = "";
            } else {
                TaggedLog.w(TAG, "close music lyric fail: lrcBakFile not found");
            }
        } else {
            if (!StringUtils.isEmpty(lrcFile)) {
                lrcBakFile = lrcFile;
                lrcFile = "";
            } else {
                TaggedLog.w(TAG, "close music lyric fail: lrcFile not found");
            }
        }
        executeTaskQuietly();
    }

    @Override
    public View getView() {
        return rootView;
    }

    public final void backupOriginalMusic() {
        // Only the first call per backup does any copying, so the original survives repeated
        // picks.
        if (backupPath != null) {
            return;
        }
        InputBean bean = getInputBean();
        String absPath = VideoEditOptions.getResAbsolutePath(getResourcePath(), bean.path);
        // Uses the same name pattern onInputBeanChanged checks, e.g. type 2 and id 5 give
        // backup_original_music_2_5.wav, so an existing backup is found again after reload.
        backupPath = new File(getResourcePath(), "backup_original_music_" + bean.type + "_" + bean.id + ".wav").getAbsolutePath();
        try {
            FileUtils.copyFile(new File(absPath), new File(backupPath));
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtil.show("failed to backup music file");
            TaggedLog.e(TAG, "backupDefaultMusic copyFile error, cause=%s, message=%s", e, e.getCause(), e.getMessage());
            // Cleared on failure so the next tap on the picker tries the backup again.
            backupPath = null;
        }
    }

    public final String getLyricPath() {
        InputBean bean = getInputBean();
        return bean.getMusicLyric(getResourcePath());
    }

    public final String getSegmentPath() {
        InputBean bean = getInputBean();
        return getResourcePath() + bean.segmentRelativePath;
    }

    public String getLrcFile() {
        return lrcFile;
    }

    public MusicBean getMusicBean() {
        return musicBean;
    }

    public String getMusicPath() {
        return musicPath;
    }

    public boolean isClearVisible() {
        return clearView.getVisibility() == View.VISIBLE;
    }

    /**
     * Shows the lyric toggle in place of the choose icon only when the bean has a lyric and a path
     * is loaded, and resets the toggle to the lyrics-on state.
     */
    public final void updateLyricButton() {
        if (hasLyric && !StringUtils.isEmpty(lrcFile)) {
            lyricButton.setTag(0);
            lyricButton.setText(R.string.video_editor_hide_lyric);
            lyricButton.setVisibility(View.VISIBLE);
            chooseImage.setVisibility(View.GONE);
        } else {
            lyricButton.setVisibility(View.GONE);
            chooseImage.setVisibility(View.VISIBLE);
        }
    }

    public final void refreshTitle() {
        // Order of preference: the music name, then the file name of the music path, then the
        // input's own title. Clear shows only when a music bean is set.
        if (musicBean != null && musicBean.name != null && musicBean.name.length() > 0) {
            titleView.setText(musicBean.name);
            clearView.setVisibility(View.VISIBLE);
        } else if (musicBean != null && musicBean.path != null) {
            File file = new File(musicBean.path);
            // The first branch failed, so the name is null or empty here and the file name is
            // always shown.
            titleView.setText(TextUtils.isEmpty(musicBean.name) ? file.getName() : musicBean.name);
            clearView.setVisibility(View.VISIBLE);
        } else if (getInputBean() != null) {
            titleView.setText(getInputBean().title);
            clearView.setVisibility(View.GONE);
        }

        if (clearView.getVisibility() == View.VISIBLE) {
            updateLyricButton();
        }else {
            lyricButton.setVisibility(View.GONE);
            chooseImage.setVisibility(View.VISIBLE);
        }
    }

    public final void resetMusic() {
        // Returns to the backup wav, which is null if no backup was ever made, and restores the
        // lyric and segment files from their .bak copies.
        musicPath = backupPath;
        lrcFile = "";
        bakOrResumeLyric(true);
        bakOrResumeSegments(true);
        lyricButton.setVisibility(View.GONE);
        chooseImage.setVisibility(View.VISIBLE);
        executeTaskQuietly();
    }

    /**
     * Restore mode copies .bak over the lyric file. Backup mode copies only when no .bak exists
     * yet, so the first original is kept. Copy errors are only printed.
     */
    public final void bakOrResumeLyric(boolean resume) {
        String lyricPath = getLyricPath();
        // Local .bak path next to the lyric file; it is separate from the lrcBakFile field used by
        // toggleLyric.
        String lrcBakFile = lyricPath + ".bak";
        if (resume) {
            if (FileUtils.exists(lrcBakFile)) {
                try {
                    FileUtils.copyFile(new File(lrcBakFile), new File(lyricPath));
                } catch (IOException e) {
                    e.printStackTrace();
                }
            } else {
                TaggedLog.e(TAG, "bakOrResumeMusicLyric fail: lrcBakFile not found");
            }
        } else {
            if (FileUtils.exists(lyricPath) && !FileUtils.exists(lrcBakFile)) {
                try {
                    FileUtils.copyFile(new File(lyricPath), new File(lrcBakFile));
                } catch (IOException e) {
                    e.printStackTrace();
                }
            } else {
                TaggedLog.e(TAG, "bakOrResumeMusicLyric fail: lrcFile not found | lrcBak is exist");
            }
        }
    }

    @Override
    public void initialize(@NonNull Context context) {
        // Backs up the music, lyric and segments before the picker opens, so clear can restore
        // them whatever is picked. The picker gets the bean's max length, mp3/aac only, and
        // getFirstId as request code.
        View.OnClickListener chooseListener = v -> {
            backupOriginalMusic();
            bakOrResumeLyric(false);
            bakOrResumeSegments(false);
            getMediaPicker().startMusicPickerForResult(getFragment(),
                    getInputBean().maxLength, new String[]{"mp3", "aac"},
                    getFirstId());

            StatsReporter.INSTANCE.reportClick("30710");
        };

        titleView.setOnClickListener(chooseListener);
        chooseImage.setOnClickListener(chooseListener);
        rootView.setOnClickListener(chooseListener);
        titleView.setOnClickListener(chooseListener);
        clearView.setOnClickListener(v -> {
            clearView.setVisibility(View.GONE);
            titleView.setText(getInputBean().title);
            resetMusic();
        });
    }

    /**
     * Same as bakOrResumeLyric, but in backup mode it overwrites an existing .bak every time.
     */
    public final void bakOrResumeSegments(boolean resume) {
        String segmentsPath = getSegmentPath();
        String segmentsBakPath = segmentsPath + ".bak";
        if (resume) {
            if (FileUtils.exists(segmentsBakPath)) {
                try {
                    FileUtils.copyFile(new File(segmentsBakPath), new File(segmentsPath));
                } catch (IOException e) {
                    e.printStackTrace();
                }
            } else {
                TaggedLog.e(TAG, "bakOrResumeMusicSegments fail: bak not found");
            }
        } else {
            if (FileUtils.exists(segmentsPath)) {
                try {
                    FileUtils.copyFile(new File(segmentsPath), new File(segmentsBakPath));
                } catch (IOException e) {
                    e.printStackTrace();
                }
            } else {
                TaggedLog.e(TAG, "bakOrResumeMusicSegments fail: segmentsPath not found");
            }
        }
    }

    @Override
    public void onInputBeanChanged(@NonNull InputBean bean) {
        if (bean.selectData instanceof MusicBean) {
            musicBean = (MusicBean) bean.selectData;
            // Set whenever selectData is a MusicBean, to the same fixed wav name onActivityResult
            // writes to.
            musicPath = VideoEditOptions.getResAbsolutePath(getResourcePath(), "music_wtp_" + bean.type + "_" + bean.id + ".wav");
            File backup = new File(getResourcePath(), "backup_original_music_" + bean.type + "_" + bean.id + ".wav");
            if (backup.exists()) {
                backupPath = backup.getAbsolutePath();
            }
        }
        // Reads from getInputBean() rather than the bean parameter.
        hasLyric = FileUtils.exists(getInputBean().getMusicLyric(getResourcePath()));
        refreshTitle();

        StatsReporter.INSTANCE.reportShow("30709");
    }

    @Override
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        // Handles only this component's two request codes; any other code returns false so the
        // caller can route it elsewhere.
        if (requestCode == getFirstId() || requestCode == getSecondId()) {
            if (requestCode == getFirstId()) {
                MusicBean result = getMediaPicker().parseMusicResult(requestCode, resultCode, data);
                TaggedLog.i(TAG, "result==" + result);
                // A null or empty result is ignored but still reported as handled.
                if (result != null && result.path != null && result.path.length() > 0) {
                    File file = new File(result.path);
                    if (!file.exists() || !file.isFile()) {
                        ToastUtil.show(getContext().getString(R.string.video_editor_music_path_error, result.path));
                        return true;
                    }
                    String finalMusicPath = result.path;
                    // Clears the old lyric before the new one is downloaded.
                    lrcFile = "";
                    if (!TextUtils.isEmpty(result.clipPath)) {
                        File cropFile = new File(result.clipPath);
                        if (!cropFile.exists() || !cropFile.isFile()) {
                            ToastUtil.show(getContext().getString(R.string.video_editor_music_path_error, result.path));
                            return true;
                        }
                        // Saved so that a failed copy restores the previous music state.
                        MusicBean previousBean = musicBean;
                        String previousPath = musicPath;
                        musicBean = result;
                        musicPath = VideoEditOptions.getResAbsolutePath(getResourcePath(), "music_wtp_" + getInputBean().type + "_" + getInputBean().id + ".wav");

                        FileInputStream fcin = null;
                        FileOutputStream fcout = null;
                        try {
                            // Overwrites the fixed per-input wav with the clipped audio.
                            fcout = new FileOutputStream(musicPath);
                            fcin = new FileInputStream(cropFile);
                            FileUtils.copyStream(fcin, fcout);

                        } catch (Exception e) {
                            e.printStackTrace();
                            musicBean = previousBean;
                            musicPath = previousPath;
                            ToastUtil.show(getContext().getString(R.string.video_editor_music_path_error, result.path));
                            return true;
                        } finally {
                            UriFileHelper.closeQuietly(fcout);
                            UriFileHelper.closeQuietly(fcin);
                        }
                        refreshTitle();
                        // When the download finishes, the callback stores the lyric path, updates
                        // the toggle and runs the task again.
                        LyricUtils.getInstance().downloadLyric(result.lyricUrl, lrc -> {
                            lrcFile = lrc;
                            updateLyricButton();
                            TaggedLog.i(TAG, "download Lyric complete");
                            executeTaskQuietly();
                        });
                    } else {
                        // Without a clip path, musicBean and musicPath stay unchanged; only the
                        // lyric is replaced, and no task is run.
                        LyricUtils.getInstance().downloadLyric(result.lyricUrl, lrc -> {
                            lrcFile = lrc;
                            updateLyricButton();
                            TaggedLog.i(TAG, "download Lyric complete(1)");
                        });
                    }
                }
                return true;
            } else if (requestCode == getSecondId()) {
                // Crop result: only RESULT_OK refreshes the title and reruns the task.
                int cropResult = getMediaPicker().parseMusicCropResult(requestCode, resultCode, data);
                if (cropResult == Activity.RESULT_OK) {
                    refreshTitle();
                    executeTaskQuietly();
                }
                return true;
            }
        }

        return false;
    }

    @Override
    public boolean isValid(boolean showToast) {
        // Always true, so this input never blocks validation.
        return true;
    }
}
