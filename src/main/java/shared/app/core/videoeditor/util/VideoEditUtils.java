package shared.app.core.videoeditor.util;

import com.ai.marki.videoeditor.entity.VideoEditBean;
import com.ai.marki.videoeditor.entity.uinfo.VideoConfig;
import com.ai.marki.videoeditor.entity.uinfo.VideoEffectConfig;

import org.json.JSONObject;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/** Reads a template's video settings. */
public final class VideoEditUtils {
    private VideoEditUtils() {
    }

    /** A merged video when the config names one, else the list of videos. */
    public static VideoEditBean.VideoType getVideoType(VideoConfig config) {
        if (config != null && config.mergedVideo != null && config.mergedVideo.videoConfig != null) {
            return VideoEditBean.VideoType.MERGED_VIDEO;
        }
        return VideoEditBean.VideoType.VIDEO_LIST;
    }

    /** The config's videos (a new list), or null without a config. */
    public static List<VideoEffectConfig> getVideoEffectConfigs(VideoConfig config) {
        if (config == null || config.videos == null) return null;
        return new ArrayList<>(config.videos);
    }

    /** The "version" an effect file (JSON) declares; "0.0.0" when it has none or can't be read. */
    public static String getEffectVersion(String effectPath) {
        if (effectPath == null) return "0.0.0";
        File file = new File(effectPath);
        if (!file.isFile()) return "0.0.0";
        try (InputStream in = new FileInputStream(file)) {
            byte[] data = new byte[(int) file.length()];
            int read = 0;
            while (read < data.length) {
                int n = in.read(data, read, data.length - read);
                if (n < 0) break;
                read += n;
            }
            return new JSONObject(new String(data, 0, read, StandardCharsets.UTF_8)).optString("version", "0.0.0");
        } catch (IOException | org.json.JSONException e) {
            return "0.0.0";
        }
    }
}
