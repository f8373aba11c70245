package com.dralavo.imageselector;

import android.content.Context;

import com.dralavo.imageselector.loader.LocalResourceLoader;

import java.io.File;

/** The selector's crop and load settings: output format codes, crop files, the loader type. */
public class CropHelper {

    /** The config's crop output format (ResourceSelectorAPI.CropOutputFormat) as a CropOption code. */
    public static int getOutputFormat(int cropOutputFormat) {
        return cropOutputFormat;
    }

    /** A new file in the app's cache under crop/, named by time, with the format's extension. */
    public static File createCropFile(Context context, int outputFormat) {
        File dir = new File(context.getCacheDir(), "crop");
        dir.mkdirs();
        String ext = outputFormat == 2 ? ".jpg" : outputFormat == 3 ? ".webp" : ".png";
        return new File(dir, "crop_" + System.currentTimeMillis() + ext);
    }

    /** The select type (LocalResource.TYPE_PIC, TYPE_VIDEO, anything else for both) as a loader type. */
    public static int getLoaderType(int selectType) {
        if (selectType == LocalResource.TYPE_PIC) {
            return LocalResourceLoader.LoadType.IMAGE;
        }
        if (selectType == LocalResource.TYPE_VIDEO) {
            return LocalResourceLoader.LoadType.VIDEO;
        }
        return LocalResourceLoader.LoadType.IMAGE | LocalResourceLoader.LoadType.VIDEO;
    }
}
