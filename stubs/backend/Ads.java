// A stand-in for the app's backend: the ad switches and ad configuration of the splash, banner, interstitial and non-standard ads, and the VIP and ad-removal recommendations, in memory.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.google.protobuf.CodedOutputStream;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * What each switch call answers is what a run published with POST /backend/ad {"call": the call's name (e.g.
 * "getAdvertisingSwitch"), then the answer's own fields by the names of the app's message}: for
 * getAdvertisingSwitch and getBannerAdvertSwitch the GetAdvertisingSwitchRsp fields ("switchOn", "advertisingNum",
 * "abTestBucket", ...); for the others each ad place ("momModAdv", "defaultAdv", ...) as an object of CommAdvConf
 * fields, and for getNonStandardAdSwitch also "sourceConfList", an array of objects of NonStandardAdSourceConf fields
 * ("platform", "source", "switchOn", "advLocList", "advNum", "bidMode", "price"; enums by number, a list field as an
 * array); for getVipRecommendInfo and getRemoveAdRecommendInfo "needShow" (and for the first "couponConf", an object
 * of CouponConf fields), which a VIP is never answered, with the server's clock as currentTimestamp. A publish
 * replaces the call's earlier one; {"call"} alone takes it back. A published switch left out is off, as the app's
 * messages read an unset field. Unpublished, a call is refused (code -1): the app keeps the config it has.
 */
public final class Ads {

    /** GetAdvertisingSwitchRsp's fields by number (index + 1). */
    private static final String[] SWITCH = {null, null, "switchOn", "advertisingNum", "jigsawAdvertisingSwitch",
            "jigsawAdvertisingNum", "showInterval", "intervalSkipNum", "isWhiteAdv", "topButtonText", "topButtonJumpLink",
            "bottomButtonText", "bottomButtonJumpLink", "removeAdText", "removeAdJumpLink", "closeTime",
            "hotStartAdSwitchOn", "hotStartAdTime", "abTestBucket", "isWhiteFallback"};
    /** CommAdvConf's fields by number. */
    private static final String[] CONF = {"switchOn", "advertisingNum", "showInterval", "isWhiteAdv", "intervalSkipNum",
            "buttonText", "buttonJumpLink", "advType", "playInterval", "playMaxAdvNum", "closeTime", "slideNum", "clickNum"};
    /** CouponConf's fields by number. */
    private static final String[] COUPON = {"couponPriceStr", "comboDesc", "advInfoShow", "advInfoTitle", "advInfoContent"};
    /** NonStandardAdSourceConf's fields by number. */
    private static final String[] SOURCE = {"platform", "source", "switchOn", "advLocList", "advNum", "bidMode", "price"};
    /** Each call's answer: code (1), msg (2), then these fields (CommAdvConf places, or the switch's own fields). */
    private static final Map<String, String[]> CALLS = new HashMap<>();

    static {
        CALLS.put("getAdvertisingSwitch", SWITCH);
        CALLS.put("getBannerAdvertSwitch", SWITCH);
        CALLS.put("getTableScreenAdvSwitch", new String[]{null, null, "momModAdv", "jigsawAdv", "momListAdv", "mainJigsawAdv"});
        CALLS.put("getBannerAdvSwitchV2", new String[]{null, null, "defaultAdv", "jigsawTypeAdv", "homeEditAdv", "secondPageEditAdv"});
        CALLS.put("getNonStandardAdSwitch", new String[]{null, null, "defaultAdv", "sourceConfList"});
        CALLS.put("getVipRecommendInfo", new String[]{null, null, "needShow", "currentTimestamp", "couponConf"});
        CALLS.put("getRemoveAdRecommendInfo", new String[]{null, null, "needShow", "currentTimestamp"});
    }

    private final Accounts accounts;
    private final Map<String, JsonObject> published = new HashMap<>();

    Ads(Accounts accounts) {
        this.accounts = accounts;
    }

    /**
     * The published values as fields of a message: true/false as bool, numbers as int64, text as string, objects as
     * CommAdvConf (couponConf as CouponConf, sourceConfList's as NonStandardAdSourceConf), an array as the field
     * repeated.
     */
    private static byte[] message(JsonObject values, String[] fields) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        CodedOutputStream out = CodedOutputStream.newInstance(bytes);
        for (int i = 0; i < fields.length; i++) {
            JsonElement v = fields[i] == null ? null : values.get(fields[i]);
            if (v == null || v.isJsonNull()) continue;
            Iterable<JsonElement> each = v.isJsonArray() ? v.getAsJsonArray() : Collections.singletonList(v);
            for (JsonElement e : each) {
                if (e.isJsonObject()) {
                    String[] of = fields[i].equals("couponConf") ? COUPON
                            : fields[i].equals("sourceConfList") ? SOURCE : CONF;
                    out.writeByteArray(i + 1, message(e.getAsJsonObject(), of));
                    continue;
                }
                JsonPrimitive p = e.getAsJsonPrimitive();
                if (p.isBoolean()) out.writeBool(i + 1, p.getAsBoolean());
                else if (p.isNumber()) out.writeInt64(i + 1, p.getAsLong());
                else out.writeString(i + 1, p.getAsString());
            }
        }
        out.flush();
        return bytes.toByteArray();
    }

    private synchronized byte[] answer(String call, Accounts.Account caller) throws IOException {
        if (!published.containsKey(call)) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            CodedOutputStream out = CodedOutputStream.newInstance(bytes);
            out.writeInt32(1, -1);
            out.writeString(2, "nothing published for " + call);
            out.flush();
            return bytes.toByteArray();
        }
        JsonObject values = published.get(call).deepCopy();
        if (call.endsWith("RecommendInfo")) {
            if (caller != null && accounts.isVip(caller)) values.remove("needShow");
            values.addProperty("currentTimestamp", System.currentTimeMillis() / 1000);
        }
        return message(values, CALLS.get(call));
    }

    private synchronized JsonObject publish(JsonObject body) {
        String call = body.has("call") ? body.get("call").getAsString() : "";
        if (!CALLS.containsKey(call)) return BackendServer.answer(-1, "no such call " + call);
        JsonObject values = body.deepCopy();
        values.remove("call");
        if (values.size() == 0) published.remove(call); else published.put(call, values);
        return BackendServer.answer(0, "");
    }

    void register(BackendServer s) {
        for (String call : CALLS.keySet()) s.pbWire("/mkg/Advertising/" + call, false, (body, caller) -> answer(call, caller));
        s.json("/backend/ad", false, (body, q, caller) -> publish(body));
    }
}
