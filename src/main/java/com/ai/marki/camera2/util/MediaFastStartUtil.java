/*
 * Rewrites an MP4 or QuickTime file with QtFastStart so its index sits ahead of the media data,
 * wrapped as a one-shot RxJava Observable. fastStartObservable defers doFastStart until
 * subscription. doFastStart validates the paths, ensures the output file exists, runs the
 * conversion and logs timing, then emits one Boolean and completes; a thrown I/O exception ends
 * the stream in onError instead.
 */
package com.ai.marki.camera2.util;

import android.os.SystemClock;

import com.dralavo.log.TaggedLog;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;

import java.io.File;

import net.ypresto.qtfaststart.QtFastStart;

public class MediaFastStartUtil {
    private static final String TAG = "MediaFastStartUtil";

    /**
     * Nothing runs until subscribe, and each subscription repeats the conversion; exceptions
     * thrown inside are routed to onError by Observable.create.
     */
    public static Observable<Boolean> fastStartObservable(final String inPath, final String outPath) {
        return Observable.create(emitter -> doFastStart(inPath, outPath, emitter));
    }

    public static void doFastStart(String inPath, String outPath, ObservableEmitter<Boolean> emitter) throws Exception {
        File inFile;
        File outputFile;
        // Bad paths are reported as false rather than as an error, so subscribers can detect
        // failure from onNext alone.
        if (inPath == null || outPath == null) {
            emitter.onNext(false);
            emitter.onComplete();
            TaggedLog.w(TAG, "fastStart path null inPath=" + inPath + ", outPath=" + outPath);
            return;
        }
        File inFile2 = new File(inPath);
        // A missing source and a zero-length source both yield false the same way.
        if (!inFile2.exists() || inFile2.length() == 0) {
            emitter.onNext(false);
            emitter.onComplete();
            TaggedLog.w(TAG, "fastStart inFile not exit or length = 0");
            return;
        }
        long startTimeMillis = SystemClock.elapsedRealtime();
        File outputFile2 = new File(outPath);
        // Both branches assign the same files; the only difference is that a missing output file
        // is created first, and createNewFile may throw.
        if (outputFile2.exists()) {
            inFile = inFile2;
            outputFile = outputFile2;
        } else {
            inFile = inFile2;
            outputFile = outputFile2;
            outputFile.createNewFile();
        }
        // The library's success flag is emitted unchanged; false is a normal value, not an error.
        boolean result = QtFastStart.fastStart(new File(inPath), outputFile);
        long costTimeMillis = SystemClock.elapsedRealtime() - startTimeMillis;
        StringBuilder sb = new StringBuilder();
        sb.append("fastStart result=");
        sb.append(result);
        sb.append(", inPath=");
        sb.append(inPath);
        sb.append(", inFileSize=");
        // The logged size is that of the input file.
        sb.append(inFile.length());
        sb.append(", outPath=");
        sb.append(outPath);
        sb.append(", time=");
        sb.append(costTimeMillis);
        TaggedLog.i(TAG, sb.toString());
        emitter.onNext(Boolean.valueOf(result));
        emitter.onComplete();
    }
}
