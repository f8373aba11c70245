// A stand-in for the Tencent Cloud SDK core (qcloud-foundation; not served here): the SDK's log appended to files/<folder>/cos.log.
package com.tencent.qcloud.core.logger;

import android.content.Context;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

public class FileLogAdapter implements LogAdapter {
    private static FileLogAdapter instance;
    private final File file;

    private FileLogAdapter(File file) {
        this.file = file;
    }

    public static synchronized FileLogAdapter getInstance(Context context, String folderName) {
        if (instance == null) {
            File dir = new File(context.getFilesDir(), folderName);
            if (!dir.isDirectory() && !dir.mkdirs()) return null;
            instance = new FileLogAdapter(new File(dir, "cos.log"));
        }
        return instance;
    }

    @Override
    public synchronized void log(int priority, String tag, String message, Throwable tr) {
        try (FileWriter writer = new FileWriter(file, true)) {
            writer.write(System.currentTimeMillis() + " " + priority + " " + tag + " " + message + (tr == null ? "" : " " + tr) + "\n");
        } catch (IOException ignored) {
        }
    }
}
