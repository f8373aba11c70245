// A stand-in for the app's backend: the picture services (HD enhancement jobs and their use counts), in memory; it enhances nothing.
package backend;

import com.ai.marki.protobuf.AiResultGetReq;
import com.ai.marki.protobuf.GetEraserWmNumReq;
import com.ai.marki.protobuf.ImageDefinitionEnhanceReq;
import com.ai.marki.protobuf.PicDealType;
import com.google.protobuf.CodedOutputStream;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * An HD enhancement takes one use of the user's PTDefinitionEnhance count (a VIP has a count of his own) and starts a
 * job named by a key code; the job's result is the picture it was given (no image processing here). Answers are written
 * by field number (code 1, msg 2, then the message's own fields), as the app's messages read them.
 */
public final class Pictures {

    private static final int AI_STATUS_SUCCESS = 1;

    private static final class Job {
        final long owner;
        final String imageUrl;

        Job(long owner, String imageUrl) {
            this.owner = owner;
            this.imageUrl = imageUrl;
        }
    }

    private final Accounts accounts;
    private final Map<String, Job> jobs = new HashMap<>();

    Pictures(Accounts accounts) {
        this.accounts = accounts;
    }

    /** code (1), msg (2), then one more field written by the caller. */
    interface Field {
        void write(CodedOutputStream out) throws IOException;
    }

    static byte[] answer(int code, String msg, Field more) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        CodedOutputStream out = CodedOutputStream.newInstance(bytes);
        if (code != 0) out.writeInt32(1, code);
        if (!msg.isEmpty()) out.writeString(2, msg);
        if (more != null) more.write(out);
        out.flush();
        return bytes.toByteArray();
    }

    /** GetEraserWmNumRsp: canEarseNum (3), the uses left. */
    synchronized byte[] usesLeft(GetEraserWmNumReq req, Accounts.Account caller) throws IOException {
        long left = accounts.dealsLeft(caller, req.getDealTypeValue());
        return answer(0, "", out -> out.writeInt64(3, left));
    }

    /** AiBaiduCommRsp: keyCode (3) of the job, or code -1 when no use is left. */
    synchronized byte[] enhance(ImageDefinitionEnhanceReq req, Accounts.Account caller) throws IOException {
        String url = req.getImgInfo().getImgUrl();
        if (url.isEmpty()) return answer(-1, "no picture", null);
        if (!accounts.takeDeal(caller, PicDealType.PTDefinitionEnhance.getNumber())) return answer(-1, "no uses left", null);
        String key = UUID.randomUUID().toString();
        jobs.put(key, new Job(caller.uid, url));
        return answer(0, "", out -> out.writeString(3, key));
    }

    /** AiResultGetRsp: aiStatus (3) and aiResult (4) of the caller's job. */
    synchronized byte[] result(AiResultGetReq req, Accounts.Account caller) throws IOException {
        Job job = jobs.get(req.getKeyCode());
        if (job == null || job.owner != caller.uid) return answer(-1, "no such job", null);
        return answer(0, "", out -> {
            out.writeEnum(3, AI_STATUS_SUCCESS);
            out.writeString(4, job.imageUrl);
        });
    }

    void register(BackendServer s) {
        s.pbWire("/mkg/WaterMark/getEraserWmNum", true, (body, caller) -> usesLeft(GetEraserWmNumReq.parseFrom(body), caller));
        s.pbWire("/mkg/AIInfo/imageDefinitionEnhance", true,
                (body, caller) -> enhance(ImageDefinitionEnhanceReq.parseFrom(body), caller));
        s.pbWire("/mkg/AIInfo/aiResultGetV2", true, (body, caller) -> result(AiResultGetReq.parseFrom(body), caller));
    }
}
