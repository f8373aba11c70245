/*
 * Queries MediaStore for images, videos or both through LoaderManager cursor loaders, groups the
 * rows that pass the display filters into folders by parent directory, and hands the combined
 * folder list to a listener on the main thread. load starts one loader for each flag set in
 * loadType. Each onLoadFinished copies the delivered cursor and parses the copy on a single
 * background executor, which fills imageFolders or videoFolders and sets a loaded flag. When
 * isLoadComplete sees every requested kind loaded, mergeFolders builds allFolders and a copy of it
 * is posted to the listener through the main-looper handler. reload runs the queries again, and
 * release shuts down the executor and destroys the loaders.
 */
package com.dralavo.imageselector.loader;

import android.content.Context;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;

import com.dralavo.imageselector.LocalResource;
import com.dralavo.imageselector.R;
import com.dralavo.imageselector.filter.DisplayFilter;

import java.io.File;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 本地资料来源加载器
 */
public class LocalResourceLoader {
    /**
     * The parse methods find columns by name through getColumnIndex, and copyCursor keeps the
     * source's column names, so the order of this array can change without affecting the parse.
     */
    public static final String[] IMAGE_PROJECTION = new String[] {
            MediaStore.Images.Media.DATA,
            MediaStore.Images.Media.DATE_ADDED,
            MediaStore.Images.Media.DATE_TAKEN,
            MediaStore.Images.Media.SIZE,
            MediaStore.Images.Media.MIME_TYPE,
            MediaStore.Images.Media.WIDTH,
            MediaStore.Images.Media.HEIGHT
    };

    /**
     * The video query adds DURATION, which parseVideoCursor uses both to drop rows and as a value
     * stored in each resource.
     */
    public static final String[] VIDEO_PROJECTION = new String[] {
            MediaStore.Video.Media.DATA,
            MediaStore.Video.Media.DISPLAY_NAME,
            MediaStore.Video.Media.DATE_ADDED,
            MediaStore.Video.Media.DATE_TAKEN,
            MediaStore.Video.Media.SIZE,
            MediaStore.Video.Media.MIME_TYPE,
            MediaStore.Video.Media.DURATION,
            MediaStore.Video.Media.WIDTH,
            MediaStore.Video.Media.HEIGHT
    };


    /**
     * Because flag is true, the values can be or-ed: IMAGE | VIDEO is 3 and requests both kinds.
     * The same values also serve as loader IDs in load, reload and release, so this LoaderManager
     * must not hold other loaders with IDs 1 or 2.
     */
    @IntDef(flag = true, value = {
            LoadType.IMAGE,
            LoadType.VIDEO
    })
    @Retention(RetentionPolicy.SOURCE)
    public @interface LoadType {

        //加载本地资料类型：图片
        int IMAGE = 1;

        //加载本地资料类型：视频
        int VIDEO = 1 << 1;
    }


    public Context context;
    public LoaderManager loaderManager;
    public @LoadType
    int loadType = LoadType.IMAGE;
    /**
     * Each flag is set true at the end of its parse and false when a new cursor arrives or its
     * loader resets; isLoadComplete reads these flags to decide when to merge.
     */
    public boolean videoLoaded, imageLoaded;
    public ExecutorService executor;

    /**
     * Filled by parseImageCursor with the all-media folder at index 0, followed by one folder per
     * parent directory in the order each directory first appears in the cursor.
     */
    public List<LocalResourceFolder> imageFolders = new ArrayList<>();
    public List<LocalResourceFolder> videoFolders = new ArrayList<>();
    /**
     * Built by mergeFolders; the listener receives a copy of this list, not the list itself.
     */
    public List<LocalResourceFolder> allFolders = new ArrayList<>();

    /**
     * Bound to the main looper, so listener calls run on the main thread even though parsing runs
     * on the executor.
     */
    public Handler handler;
    public ImageLoaderCallbacks imageCallbacks;
    public VideoLoaderCallbacks videoCallbacks;

    //显示过滤器，若返回false则过滤掉此资料
    public ArrayList<DisplayFilter> displayFilters;


    /**
     * The constructor queries nothing; load must be called to start. loadType decides which
     * loaders load, reload and release act on.
     */
    public LocalResourceLoader(Context context, @NonNull LoaderManager loaderManager, @LoadType int loadType,
                               ArrayList<DisplayFilter> displayFilters) {
        imageCallbacks = new ImageLoaderCallbacks();
        videoCallbacks = new VideoLoaderCallbacks();
        handler = new Handler(Looper.getMainLooper());

        this.context = context;
        this.loaderManager = loaderManager;
        this.loadType = loadType;
        this.displayFilters = displayFilters;
        // With a single thread, the image and video parses run one at a time in the order they
        // were submitted, so two executor tasks never write the folder lists or flags at the same
        // moment.
        executor = Executors.newSingleThreadExecutor();
    }

    /**
     * This is a bit test, so a loadType of 3 makes both this method and isLoadingVideos return
     * true.
     */
    public final boolean isLoadingImages() {
        return (loadType & LoadType.IMAGE) == LoadType.IMAGE;
    }

    public final boolean isLoadingVideos() {
        return (loadType & LoadType.VIDEO) == LoadType.VIDEO;
    }

    //检查媒体文件加载是否完成
    public final boolean isLoadComplete() {
        // Here loadType is compared exactly rather than by bits: 1 needs only imageLoaded, 2 only
        // videoLoaded, and 3 needs both. Any other value, such as 0, never counts as complete.
        if (loadType == LoadType.IMAGE) {
            return imageLoaded;
        } else if (loadType == LoadType.VIDEO) {
            return videoLoaded;
        } else if (loadType == (LoadType.IMAGE | LoadType.VIDEO)) {
            return imageLoaded && videoLoaded;
        }

        return false;
    }

    /**
     * initLoader reuses an existing loader with the same ID and redelivers its data if it has
     * some, so calling load twice does not start a second query. The same listener goes to both
     * callbacks when both kinds load.
     */
    public void load(LocalMediaLoadListener listener) {
        if (isLoadingImages()) {
            imageCallbacks.setListener(listener);
            loaderManager.initLoader(LoadType.IMAGE, null, imageCallbacks);
        }

        if (isLoadingVideos()) {
            videoCallbacks.setListener(listener);
            loaderManager.initLoader(LoadType.VIDEO, null, videoCallbacks);
        }
    }

    /**
     * Rebuilds allFolders from the two per-kind lists. Only the combined mode actually merges;
     * with a single kind, allFolders is a plain copy of that kind's list.
     */
    public final void mergeFolders() {
        if (isLoadingImages() && isLoadingVideos()) {
            allFolders.clear();

            // Each parse leaves at least the all-media folder in its list, so an empty list here
            // means that kind has no results in place, and the other list is used alone.
            if (videoFolders.size() <= 0) {
                allFolders.addAll(imageFolders);
                return;
            }

            if (imageFolders.size() <= 0) {
                allFolders.addAll(videoFolders);
                return;
            }

            // addAll copies references, so the merge below puts a new folder in place of a shared
            // one instead of adding video resources to the image folder objects themselves.
            allFolders.addAll(imageFolders);
            int vSize = videoFolders.size();
            int aIndex;
            LocalResourceFolder videoFolder, allFolder;
            // For example, with image folders [Camera, Screenshots] and video folders [Camera,
            // Movies], where the two Camera folders are equal, the result is [merged Camera,
            // Screenshots, Movies]. The merged folder takes its name and path from the video
            // folder.
            for (int v = 0; v < vSize; v++) {
                videoFolder = videoFolders.get(v);
                // Matching uses LocalResourceFolder.equals. An equal folder is replaced by a new one
                // holding its items and the video items, sorted by LocalResource's natural order. Any
                // other video folder is appended after all image folders.
                aIndex = allFolders.indexOf(videoFolder);
                if (aIndex >= 0) {
                    allFolder = new LocalResourceFolder();
                    allFolder.setName(videoFolder.getName());
                    allFolder.setPath(videoFolder.getPath());
                    allFolder.addResourceList(allFolders.get(aIndex).getResourceList());
                    allFolder.addResourceList(videoFolder.getResourceList());
                    Collections.sort(allFolder.resourceList);
                    allFolders.set(aIndex, allFolder);
                } else {
                    allFolders.add(videoFolder);
                }
            }

        } else if (isLoadingImages()) {
            // This list shares its folder objects with imageFolders, so changes to those folders
            // show in both lists.
            allFolders.clear();
            allFolders.addAll(imageFolders);

        } else if (isLoadingVideos()) {
            allFolders.clear();
            allFolders.addAll(videoFolders);
        }
    }

    /**
     * Handles the image query: it builds the CursorLoader, sends each delivered cursor to the
     * executor for parsing, and clears the loaded flag on reset.
     */
    public class ImageLoaderCallbacks implements LoaderManager.LoaderCallbacks<Cursor> {
        /**
         * Holds the cursor most recently parsed, which the parse has already closed; onLoaderReset
         * checks isClosed before closing it.
         */
        public Cursor cursor;
        public LocalMediaLoadListener listener;

        public void setListener(LocalMediaLoadListener listener) {
            this.listener = listener;
        }

        @NonNull
        @Override
        public Loader<Cursor> onCreateLoader(int id, Bundle args) {
            // Without a selection, every row of the external image collection is returned. Rows
            // come newest first by DATE_ADDED, so the folder order and the item order inside each
            // folder follow that order.
            CursorLoader cursorLoader = new CursorLoader(context, MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    IMAGE_PROJECTION, null, null, MediaStore.Images.Media.DATE_ADDED + " DESC");
            return cursorLoader;
        }

        @Override
        public void onLoadFinished(@NonNull final Loader<Cursor> loader, final Cursor data) {
            // The rows are copied on the main thread, because the loader closes this cursor when
            // it delivers a newer one.
            final Cursor rows = copyCursor(data);
            executor.submit(new Runnable() {
                @Override
                public void run() {
                    // Runs on the executor before the parse. The cleared list and false flag
                    // stop a merge from using the previous result while the new cursor is parsed.
                    imageFolders.clear();
                    imageLoaded = false;
                    parseImageCursor(loader, rows);
                }
            });
        }

        @Override
        public void onLoaderReset(@NonNull Loader<Cursor> loader) {
            // The flag stays false until a new cursor has been parsed, so no merge can use the old
            // image results in the meantime.
            imageLoaded = false;
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
        }

        /**
         * 解析图片资料来源
         */
        public final void parseImageCursor(@NonNull Loader<Cursor> loader, Cursor cursor) {
            // Rows are grouped as they are read. For example, rows a/x.jpg, b/y.jpg and a/z.jpg
            // give folder a [x, z], folder b [y], and the all-media list [x, y, z].
            List<LocalResourceFolder> resourceFolders = new ArrayList<>();
            List<LocalResource> medias = new ArrayList<>();

            if (cursor != null) {
                while (cursor.moveToNext()) {
                    String videoPath = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));
                    long dateAdded = cursor.getLong(cursor.getColumnIndex(MediaStore.Images.Media.DATE_ADDED));
                    long dateTaken = cursor.getLong(cursor.getColumnIndex(MediaStore.Images.Media.DATE_TAKEN));
                    long size = cursor.getLong(cursor.getColumnIndex(MediaStore.Images.Media.SIZE));
                    String mime = cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.MIME_TYPE));
                    int width = cursor.getInt(cursor.getColumnIndex(MediaStore.Video.Media.WIDTH));
                    int height = cursor.getInt(cursor.getColumnIndex(MediaStore.Video.Media.HEIGHT));

                    // A row whose file no longer exists on disk is dropped before any folder or
                    // filter work.
                    File videoFile = new File(videoPath);
                    if (!videoFile.exists()) {
                        continue;
                    }

                    // This folder is built for every row but serves only as a lookup key: contains
                    // and indexOf compare it with the existing folders through equals, and it is
                    // kept only when no equal folder exists yet.
                    LocalResourceFolder localFolder = new LocalResourceFolder();
                    localFolder.setName(videoFile.getParentFile().getName());
                    localFolder.setPath(videoFile.getParentFile().getAbsolutePath());

                    // The first argument is 1 here and 2 in the video parse. Images always get a
                    // duration of 0.
                    LocalResource resource = new LocalResource(1,
                            videoPath, size, dateAdded, dateTaken, 0L, mime, width, height);

                    // Filters run in list order and stop at the first false. A dropped resource is
                    // left out of both its folder and the all-media list, and a folder whose rows
                    // are all dropped is never created.
                    if (displayFilters != null && displayFilters.size() > 0) {
                        boolean display = true;
                        for (DisplayFilter filter : displayFilters) {
                            if(!filter.display(resource)) {
                                display = false;
                                break;
                            }
                        }

                        if (!display) {
                            continue;
                        }
                    }

                    if (!resourceFolders.contains(localFolder)) {
                        ArrayList<LocalResource> resources = new ArrayList<>();
                        resources.add(resource);
                        localFolder.resourceList = resources;
                        resourceFolders.add(localFolder);
                    } else {
                        // 更新
                        LocalResourceFolder folder = resourceFolders.get(resourceFolders.indexOf(localFolder));
                        folder.resourceList.add(resource);
                    }

                    medias.add(resource);
                }

                // The parse closes the copy it was given; the cursor the loader delivered is left
                // for the loader to manage.
                cursor.close();
            }

            // The all-media folder is always placed at index 0. When no row passes, it is empty
            // and becomes the only entry in the list.
            LocalResourceFolder allVideoFolder = new LocalResourceFolder();
            allVideoFolder.setName(getContext(LocalResourceLoader.this).getString(R.string.rs_folder_all_media));
            allVideoFolder.setPath("com.media.all");
            allVideoFolder.addResourceList(medias);
            // The list is cleared again right before it is filled, so it ends up holding exactly
            // this parse's folders.
            getImageFolders(LocalResourceLoader.this).clear();
            getImageFolders(LocalResourceLoader.this).add(0, allVideoFolder);
            getImageFolders(LocalResourceLoader.this).addAll(resourceFolders);

            setImageLoaded(LocalResourceLoader.this, true);
            this.cursor = cursor;

            // When both kinds load, the parse that sets the second flag runs the merge and
            // notifies the listener. With a single kind, every parse completes at once.
            if (checkLoadComplete(LocalResourceLoader.this)) {
                mergeFoldersOf(LocalResourceLoader.this);

                if (listener != null) {
                    // The listener is called on the main looper with a copy of allFolders
                    // taken here.
                    final List<LocalResourceFolder> folders = new ArrayList<>(allFolders);
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.loadComplete(folders);
                        }
                    });
                }
            }
        }
    }


    /**
     * Mirrors ImageLoaderCallbacks but uses the video collection and projection, adds a duration
     * check, and stores the duration in each resource.
     */
    public class VideoLoaderCallbacks implements LoaderManager.LoaderCallbacks<Cursor> {

        public Cursor cursor;
        public LocalMediaLoadListener listener2;

        public void setListener(LocalMediaLoadListener listener2) {
            this.listener2 = listener2;
        }

        @NonNull
        @Override
        public Loader<Cursor> onCreateLoader(int id, Bundle args) {
            CursorLoader cursorLoader = new CursorLoader(getContext(LocalResourceLoader.this),
                    MediaStore.Video.Media.EXTERNAL_CONTENT_URI, getVideoProjection(),
                    null, null, MediaStore.Video.Media.DATE_ADDED + " DESC");
            return cursorLoader;
        }

        @Override
        public void onLoadFinished(@NonNull final Loader<Cursor> loader, final Cursor data) {
            // Copied on the main thread for the same reason as in the image callbacks: the loader
            // may close this cursor once a newer one arrives.
            final Cursor rows = copyCursor(data);
            getExecutor(LocalResourceLoader.this).submit(new Runnable() {
                @Override
                public void run() {
                    getVideoFolders(LocalResourceLoader.this).clear();
                    setVideoLoaded(LocalResourceLoader.this, false);
                    parseVideoCursor(loader, rows);
                }
            });
        }

        @Override
        public void onLoaderReset(@NonNull Loader<Cursor> loader) {
            setVideoLoaded(LocalResourceLoader.this, false);
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
        }

        /**
         * 解析视频资料来源
         */
        public final void parseVideoCursor(Loader<Cursor> loader, Cursor cursor) {
            List<LocalResourceFolder> resourceFolders = new ArrayList<>();
            List<LocalResource> medias = new ArrayList<>();

            if (cursor != null) {
                while (cursor.moveToNext()) {
                    String videoPath = cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.DATA));
                    long dateAdded = cursor.getLong(cursor.getColumnIndex(MediaStore.Video.Media.DATE_ADDED));
                    long dateTaken = cursor.getLong(cursor.getColumnIndex(MediaStore.Video.Media.DATE_TAKEN));
                    long size = cursor.getLong(cursor.getColumnIndex(MediaStore.Video.Media.SIZE));
                    long duration = cursor.getLong(cursor.getColumnIndex(MediaStore.Video.Media.DURATION));
                    String mime = cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.MIME_TYPE));
                    int width = cursor.getInt(cursor.getColumnIndex(MediaStore.Video.Media.WIDTH));
                    int height = cursor.getInt(cursor.getColumnIndex(MediaStore.Video.Media.HEIGHT));

                    // Videos with a duration of 1 or less are dropped before the file existence
                    // check.
                    if (duration <= 1) {
                        continue;
                    }

                    File videoFile = new File(videoPath);
                    if (!videoFile.exists()) {
                        continue;
                    }

                    LocalResourceFolder localFolder = new LocalResourceFolder();
                    localFolder.setName(videoFile.getParentFile().getName());
                    localFolder.setPath(videoFile.getParentFile().getAbsolutePath());

                    LocalResource resource = new LocalResource(2, videoPath, size, dateAdded, dateTaken,
                            duration, mime, width, height);
                    if (displayFilters != null && displayFilters.size() > 0) {
                        boolean display = true;
                        for (DisplayFilter filter : displayFilters) {
                            if(!filter.display(resource)) {
                                display = false;
                                break;
                            }
                        }

                        if (!display) {
                            continue;
                        }
                    }

                    if (!resourceFolders.contains(localFolder)) {
                        ArrayList<LocalResource> resources = new ArrayList<>();
                        resources.add(resource);
                        localFolder.resourceList = resources;
                        resourceFolders.add(localFolder);
                    } else {
                        // 更新
                        LocalResourceFolder folder = resourceFolders.get(resourceFolders.indexOf(localFolder));
                        folder.resourceList.add(resource);
                    }

                    medias.add(resource);
                }

                cursor.close();
            }

            // As in the image parse, index 0 is this all-media folder, even when it is empty.
            LocalResourceFolder allVideoFolder = new LocalResourceFolder();
            allVideoFolder.setName(getContext(LocalResourceLoader.this).getString(R.string.rs_folder_all_media));
            allVideoFolder.setPath("com.media.all");
            allVideoFolder.addResourceList(medias);
            getVideoFolders(LocalResourceLoader.this).clear();
            getVideoFolders(LocalResourceLoader.this).add(0, allVideoFolder);
            getVideoFolders(LocalResourceLoader.this).addAll(resourceFolders);

            setVideoLoaded(LocalResourceLoader.this, true);
            this.cursor = cursor;

            // Uses the same completion rule as the image parse; if the image parse already set its
            // flag, this call runs the merge.
            if (checkLoadComplete(LocalResourceLoader.this)) {
                mergeFoldersOf(LocalResourceLoader.this);

                if (listener2 != null) {
                    final List<LocalResourceFolder> folders = new ArrayList<>(allFolders);
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            listener2.loadComplete(folders);
                        }
                    });
                }
            }
        }
    }

    /**
     * 加载完成
     */
    public interface LocalMediaLoadListener {
        /**
         * Called on the main thread with a snapshot list that later loads do not change, although
         * in single-kind mode the folder objects inside it are shared with the loader's own lists.
         */
        void loadComplete(List<LocalResourceFolder> folders);
    }

    /**
     * Returns null for a null source; otherwise returns an in-memory copy that stays readable
     * after the loader closes the source.
     */
    private static Cursor copyCursor(Cursor source) {
        if (source == null) {
            return null;
        }
        // The row count is passed only as an initial capacity for the copy.
        MatrixCursor copy = new MatrixCursor(source.getColumnNames(), source.getCount());
        // Rewinding to -1 makes moveToNext start at the first row, wherever the loader left the
        // source cursor.
        source.moveToPosition(-1);
        while (source.moveToNext()) {
            Object[] row = new Object[source.getColumnCount()];
            for (int i = 0; i < row.length; i++) {
                // Every value is read with getString, so the copy holds strings; the parse's
                // getLong and getInt calls on the MatrixCursor parse them back into numbers.
                row[i] = source.getString(i);
            }
            copy.addRow(row);
        }
        return copy;
    }

    public void release() {
        // shutdownNow first tries to stop a running parse and discards queued ones; destroying the
        // loaders afterwards stops new cursors from arriving. An executor cannot be restarted, so
        // this object cannot load again after release.
        executor.shutdownNow();

        if (isLoadingImages()) {
            loaderManager.destroyLoader(LoadType.IMAGE);
        }

        if (isLoadingVideos()) {
            loaderManager.destroyLoader(LoadType.VIDEO);
        }
    }

    /**
     * restartLoader discards each loader's current data and runs the query again; the results
     * arrive through the same callbacks and the listener that load set.
     */
    public void reload() {
        if (isLoadingImages()) {
            loaderManager.restartLoader(LoadType.IMAGE, null, imageCallbacks);
        }

        if (isLoadingVideos()) {
            loaderManager.restartLoader(LoadType.VIDEO, null, videoCallbacks);
        }
    }

    /**
     * These static accessors let the inner callback classes reach the outer fields. Each one only
     * reads or writes the field on the given loader.
     */
    public static void mergeFoldersOf(LocalResourceLoader loader) {
        loader.mergeFolders();
    }

    public static Context getContext(LocalResourceLoader loader) {
        return loader.context;
    }

    /**
     * Returns the value it has just stored.
     */
    public static boolean setImageLoaded(LocalResourceLoader loader, boolean loaded) {
        loader.imageLoaded = loaded;
        return loader.imageLoaded;
    }

    public static ExecutorService getExecutor(LocalResourceLoader loader) {
        return loader.executor;
    }

    public static List getVideoFolders(LocalResourceLoader loader) {
        return loader.videoFolders;
    }

    public static String[] getVideoProjection() {
        return VIDEO_PROJECTION;
    }

    /**
     * Written from the executor thread by the video callbacks.
     */
    public static boolean setVideoLoaded(LocalResourceLoader loader, boolean loaded) {
        loader.videoLoaded = loaded;
        return loader.videoLoaded;
    }

    public static List getImageFolders(LocalResourceLoader loader) {
        return loader.imageFolders;
    }

    public static String[] getImageProjection() {
        return IMAGE_PROJECTION;
    }

    public static Handler getHandler(LocalResourceLoader loader) {
        return loader.handler;
    }

    public static List getAllFolders(LocalResourceLoader loader) {
        return loader.allFolders;
    }

    /**
     * Delegates to isLoadComplete, so the exact loadType match applies here too.
     */
    public static boolean checkLoadComplete(LocalResourceLoader loader) {
        return loader.isLoadComplete();
    }

    public static ArrayList getDisplayFilters(LocalResourceLoader loader) {
        return loader.displayFilters;
    }
}
