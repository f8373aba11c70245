/*
 * Static helpers for recorded media files. fastStart wraps QtFastStart in an Observable that emits
 * one Boolean and then completes, or ends in onError if file creation or QtFastStart throws.
 * getRecordTempPath builds a sibling file name by inserting "_temp" before the extension.
 */
package com.zalsaza.api.process;

import android.os.SystemClock;

import com.zalsaza.toolbox.log.YYLog;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.io.File;

import net.ypresto.qtfaststart.QtFastStart;

import io.reactivex.Observable;

public class MediaDataUtil {

    public static final String TAG = "MediaDataUtil";
    public static final String RECORD_TEMP_PATH = "_temp";

    public MediaDataUtil() {
    }

    /**
     * Nothing runs until subscription, and each subscriber repeats the whole check-and-convert
     * work.
     */
    public static Observable<Boolean> fastStart(final String inPath, final String outPath ) {
        return Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> observableEmitter) throws Exception {
                if (inPath != null && outPath != null ) {
                    File inFile = new File(inPath);
                    // A missing or empty input yields false without creating the output file.
                    if (!inFile.exists() || inFile.length() == 0) {
                        observableEmitter.onNext(false);
                        observableEmitter.onComplete();
                        YYLog.d(TAG, "fastStart inFile not exit or length = 0");
                        return;
                    }

                    long startTime = SystemClock.elapsedRealtime();
                    File outFile = new File(outPath);
                    // An absent output file is created empty first; an existing one is passed as
                    // is.
                    if (!outFile.exists()) {
                        outFile.createNewFile();
                    }

                    boolean result = QtFastStart.fastStart(new File(inPath),outFile);
                    long endTime = SystemClock.elapsedRealtime();
                    YYLog.d(TAG, "fastStart result = " + result + "，inPath = " + inPath + "，outPath = " + outPath+", time = " + (endTime-startTime));
                    observableEmitter.onNext(result);
                    observableEmitter.onComplete();
                }else {
                    observableEmitter.onNext(false);
                    observableEmitter.onComplete();
                    YYLog.d(TAG, "fastStart path null inPath = " + inPath+",outPath = " + outPath);
                }
            }
        });
    }

    public static String getRecordTempPath(String videoRecordPath){
        // The last dot marks the extension, so /a/b.c.mp4 becomes /a/b.c_temp.mp4; the path needs
        // a dot, since an index of -1 makes substring throw.
        int index = videoRecordPath.lastIndexOf(".");
        String outPath = videoRecordPath.substring(0 ,index) + RECORD_TEMP_PATH + videoRecordPath.substring(index);
        YYLog.d(TAG, "getRecordTempPath videoRecordPath = " + videoRecordPath+"，outPath = " + outPath);
        return outPath;
    }


}
