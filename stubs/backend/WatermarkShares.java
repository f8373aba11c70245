// A stand-in for the app's backend: watermarks shared by code, in memory.
package backend;

import com.ai.marki.protobuf.GetShareWatermarkConfReq;
import com.ai.marki.protobuf.ShareWatermarkReq;

import java.util.HashMap;
import java.util.Map;

/**
 * A signed-in user shares a watermark (the Flutter share page posts ShareWatermarkReq) and gets its share code back
 * (as a GetShareWatermarkConfReq carrying it). Anybody signed in fetches the shared watermark by that code: the
 * ShareWatermarkReq as it was shared, without the sharer's session; an unknown code gives an empty one (no watermark).
 */
public final class WatermarkShares {

    private final Map<String, ShareWatermarkReq> byCode = new HashMap<>();
    private long last = 36_000;

    private synchronized GetShareWatermarkConfReq share(ShareWatermarkReq req) {
        if (req.getWatermark().isEmpty()) {
            return GetShareWatermarkConfReq.getDefaultInstance();
        }
        String code = Long.toString(++last * 104_729, 36).toUpperCase();
        byCode.put(code, req.toBuilder().clearUser().build());
        return GetShareWatermarkConfReq.newBuilder().setShareCode(code).build();
    }

    private synchronized ShareWatermarkReq conf(GetShareWatermarkConfReq req) {
        ShareWatermarkReq shared = byCode.get(req.getShareCode().trim().toUpperCase());
        return shared == null ? ShareWatermarkReq.getDefaultInstance() : shared;
    }

    void register(BackendServer s) {
        s.pb("/mkg/WaterMark/shareWatermark", true, (body, caller) -> share(ShareWatermarkReq.parseFrom(body)));
        s.pb("/mkg/WaterMark/getShareWatermarkConf", true, (body, caller) -> conf(GetShareWatermarkConfReq.parseFrom(body)));
    }
}
