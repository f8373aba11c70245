// A stand-in for the app's backend: the sign-in service (phone or WeChat code gives a session), user settings, VIP state and invite codes (with their QR code), in memory.
package backend;

import com.ai.marki.common.api.wup.MK.LogoffReq;
import com.ai.marki.common.api.wup.MK.LogoffRsp;
import com.ai.marki.common.api.wup.MK.MobileSMSRsp;
import com.ai.marki.protobuf.CanEraserWmReq;
import com.ai.marki.protobuf.CanEraserWmRsp;
import com.ai.marki.protobuf.ESetUserMisc;
import com.ai.marki.protobuf.GenerateInviteCodeRsp;
import com.ai.marki.protobuf.GetVipDynamicRightsRsp;
import com.ai.marki.protobuf.GetUserMiscRsp;
import com.ai.marki.protobuf.HasVipInfoRsp;
import com.ai.marki.protobuf.InviteQRCodeRsp;
import com.ai.marki.protobuf.ModUserMiscReq;
import com.ai.marki.protobuf.ModUserMiscRsp;
import com.ai.marki.protobuf.ESetUserInfo;
import com.ai.marki.protobuf.SetUserInfoReq;
import com.ai.marki.protobuf.SetUserInfoRsp;
import com.ai.marki.protobuf.UserBase;
import com.ai.marki.protobuf.UserInfoReq;
import com.ai.marki.protobuf.UserInfoRsp;
import com.ai.marki.protobuf.UserProfile;
import com.ai.marki.protobuf.UserVIPInfo;
import com.ai.marki.protobuf.UserLoginRsp;
import com.google.gson.JsonObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Accounts and their sessions. A phone signs in with the code that /lgn/sendSms put in its SMS box (read with
 * /backend/sms, as a phone would read its messages); a WeChat (or other third-party) code signs in once. The same
 * phone or third-party open id always gets the same uid; each sign-in gives a new token. Nobody is VIP until
 * /backend/vip (a test's own call, as a finished purchase would) sets it.
 */
public final class Accounts {

    private static final long CODE_LIFE_MS = 5 * 60 * 1000;
    /** A free user's quotas (the stand-in's rules): watermarks added to existing photos a day, and uses of each picture deal type. */
    private static final int FREE_ADD_WATERMARK_A_DAY = 3;
    private static final int FREE_PICTURE_DEALS = 1;
    /** A VIP's uses of each picture deal type, counted apart from his free ones (the stand-in's rule). */
    private static final int VIP_PICTURE_DEALS = 100;
    /** The sign-in service's answers to a wrong and to an expired SMS code, and to a phone another account has bound. */
    private static final int SMS_CODE_WRONG = 400011;
    private static final int SMS_CODE_EXPIRED = 400012;
    private static final int PHONE_BOUND_ELSEWHERE = 1900003;

    /** One user. */
    public static final class Account {
        public final long uid;
        public String phone;
        final Set<String> tokens = new HashSet<>();
        final Map<Integer, Integer> misc = new HashMap<>();
        final Map<String, Integer> quotas = new HashMap<>();
        long vipUntilSec;
        String nickname = "";
        String icon = "";
        String inviteCode;

        Account(long uid, String phone) {
            this.uid = uid;
            this.phone = phone;
        }

        boolean isVip() {
            return vipUntilSec > System.currentTimeMillis() / 1000;
        }
    }

    private static final class Sms {
        final String code;
        final long sentAt;

        Sms(String code, long sentAt) {
            this.code = code;
            this.sentAt = sentAt;
        }
    }

    private final SecureRandom random = new SecureRandom();
    private final Map<Long, Account> byUid = new HashMap<>();
    private final Map<String, Account> byPhone = new HashMap<>();
    private final Map<String, Account> byOpenId = new HashMap<>();
    private final Map<String, Sms> pendingCodes = new HashMap<>();
    private final Set<String> usedThirdCodes = new HashSet<>();
    private long nextUid = 100001;

    /** The signed-in caller named by the request's dw-uid and dw-token, or null. */
    public synchronized Account caller(String uid, String token) {
        if (uid == null || token == null || token.isEmpty()) return null;
        try {
            Account a = byUid.get(Long.parseLong(uid.trim()));
            return a != null && a.tokens.contains(token) ? a : null;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** The account holding this session token (the long connection's bind names no uid), or null. */
    public synchronized Account byToken(String token) {
        for (Account a : byUid.values()) if (a.tokens.contains(token)) return a;
        return null;
    }

    public synchronized Account get(long uid) {
        return byUid.get(uid);
    }

    private Account create(String phone) {
        Account a = new Account(nextUid++, phone);
        byUid.put(a.uid, a);
        if (phone != null) byPhone.put(phone, a);
        return a;
    }

    private JsonObject session(Account a, boolean isNew) {
        byte[] bytes = new byte[16];
        random.nextBytes(bytes);
        StringBuilder token = new StringBuilder();
        for (byte b : bytes) token.append(String.format("%02x", b));
        a.tokens.add(token.toString());
        JsonObject o = BackendServer.answer(0, "");
        o.addProperty("uid", a.uid);
        o.addProperty("token", token.toString());
        o.addProperty("isNew", isNew);
        return o;
    }

    private static String text(JsonObject o, String name) {
        return o.has(name) && !o.get(name).isJsonNull() ? o.get(name).getAsString().trim() : "";
    }

    synchronized JsonObject sendSms(JsonObject body) {
        String phone = text(body, "phone");
        if (!phone.matches("\\+?[0-9]{5,20}")) return BackendServer.answer(-1, "bad phone number");
        String code = String.format("%06d", random.nextInt(1_000_000));
        pendingCodes.put(phone, new Sms(code, System.currentTimeMillis()));
        return BackendServer.answer(0, "");
    }

    /** The phone's SMS box: the code last sent to it, while it can still be used. */
    synchronized JsonObject smsBox(Map<String, String> query) {
        Sms sms = pendingCodes.get(query.getOrDefault("phone", ""));
        if (sms == null) return BackendServer.answer(-1, "no message");
        JsonObject o = BackendServer.answer(0, "");
        o.addProperty("sms", sms.code);
        return o;
    }

    /** The sign-in service's refusal of a phone's code (its own codes: 400011 wrong, 400012 expired), or null when it is the code sent. */
    private JsonObject refuseCode(String phone, String code) {
        Sms sms = pendingCodes.get(phone);
        if (sms == null || !sms.code.equals(code)) return BackendServer.answer(SMS_CODE_WRONG, "wrong code");
        if (System.currentTimeMillis() - sms.sentAt > CODE_LIFE_MS) return BackendServer.answer(SMS_CODE_EXPIRED, "expired code");
        return null;
    }

    synchronized JsonObject smsLogin(JsonObject body) {
        String phone = text(body, "phone");
        JsonObject refused = refuseCode(phone, text(body, "sms"));
        if (refused != null) return refused;
        pendingCodes.remove(phone);
        Account a = byPhone.get(phone);
        boolean isNew = a == null;
        return session(isNew ? create(phone) : a, isNew);
    }

    /** {"uid", "token"}: the same session again (an app restart logging its last account in) while it lives. */
    synchronized JsonObject creditLogin(JsonObject body) {
        Account a = byUid.get(body.has("uid") ? body.get("uid").getAsLong() : 0L);
        String token = text(body, "token");
        if (a == null || !a.tokens.contains(token)) return BackendServer.answer(-3, "session ended");
        JsonObject o = BackendServer.answer(0, "");
        o.addProperty("uid", a.uid);
        o.addProperty("token", token);
        o.addProperty("isNew", false);
        return o;
    }

    /** channel (e.g. "wechat") and the one-time code (or one-tap token) its SDK gave; openId, when the SDK gives one, names the account. */
    synchronized JsonObject thirdLogin(JsonObject body) {
        String channel = text(body, "channel");
        String code = text(body, "code").isEmpty() ? text(body, "token") : text(body, "code");
        if (channel.isEmpty() || code.isEmpty()) return BackendServer.answer(-1, "channel and code needed");
        if (!usedThirdCodes.add(channel + "\n" + code)) return BackendServer.answer(-2, "code already used");
        String openId = text(body, "openId");
        String key = channel + "\n" + (openId.isEmpty() ? code : openId);
        Account a = byOpenId.get(key);
        boolean isNew = a == null;
        if (isNew) {
            a = create(null);
            byOpenId.put(key, a);
        }
        return session(a, isNew);
    }

    /** {"phone", "uid", "sms", "token"}: binds the phone, with the code /lgn/sendSms sent to it, to the signed-in account. */
    synchronized JsonObject bindPhone(JsonObject body) {
        Account a = caller(text(body, "uid"), text(body, "token"));
        if (a == null) return BackendServer.answer(-3, "session ended");
        String phone = text(body, "phone");
        JsonObject refused = refuseCode(phone, text(body, "sms"));
        if (refused != null) return refused;
        Account holder = byPhone.get(phone);
        if (holder != null && holder != a) return BackendServer.answer(PHONE_BOUND_ELSEWHERE, "phone bound to another account");
        pendingCodes.remove(phone);
        if (a.phone != null) byPhone.remove(a.phone);
        a.phone = phone;
        byPhone.put(phone, a);
        return BackendServer.answer(0, "");
    }

    /** {"uid", "days"}: VIP from now for that many days (0 ends it now: a VIP's time has run out). */
    synchronized JsonObject setVip(JsonObject body) {
        Account a = byUid.get(body.has("uid") ? body.get("uid").getAsLong() : 0L);
        if (a == null) return BackendServer.answer(-1, "no such user");
        long days = body.has("days") ? body.get("days").getAsLong() : 0L;
        long now = System.currentTimeMillis() / 1000;
        a.vipUntilSec = days > 0 ? now + days * 86400 : Math.min(a.vipUntilSec, now);
        return BackendServer.answer(0, "");
    }

    /** The web-page login cookie of the signed-in caller (uid, app id and device as asked, the session as credential). */
    synchronized JsonObject webCookie(Map<String, String> query, Account caller) {
        JsonObject o = new JsonObject();
        if (!String.valueOf(caller.uid).equals(query.get("otp"))) {
            o.addProperty("rescode", "-1");
            o.addProperty("resmsg", "not the signed-in user");
            return o;
        }
        JsonObject cookie = new JsonObject();
        cookie.addProperty("osudb_uid", String.valueOf(caller.uid));
        cookie.addProperty("osudb_appid", query.getOrDefault("appid", ""));
        cookie.addProperty("osudb_oar", caller.tokens.iterator().next());
        cookie.addProperty("osudb_c", query.getOrDefault("deviceid", ""));
        o.addProperty("rescode", "0");
        o.addProperty("resmsg", "");
        o.add("data", cookie);
        return o;
    }

    /**
     * {"uid", "name", "value"}: sets one of the user's quotas ("picAddWmFreeNum", or "deal<type>" for a picture deal
     * type; "vipDeal<type>" for a VIP's).
     */
    synchronized JsonObject setQuota(JsonObject body) {
        Account a = byUid.get(body.has("uid") ? body.get("uid").getAsLong() : 0L);
        String name = text(body, "name");
        if (a == null || name.isEmpty() || !body.has("value")) return BackendServer.answer(-1, "uid, name and value needed");
        a.quotas.put(name, body.get("value").getAsInt());
        return BackendServer.answer(0, "");
    }

    /** -1 (no limit) for a VIP, else the user's own quota or the free rule. */
    synchronized int addWatermarkFreeNum(Account a) {
        return a.isVip() ? -1 : a.quotas.getOrDefault("picAddWmFreeNum", FREE_ADD_WATERMARK_A_DAY);
    }

    /** The quota that counts a user's uses of a picture deal type: a VIP's own, or a free user's. */
    private static String dealQuota(Account a, int dealType) {
        return (a.isVip() ? "vipDeal" : "deal") + dealType;
    }

    /** Uses of a picture deal type left. */
    synchronized int dealsLeft(Account a, int dealType) {
        return a.quotas.getOrDefault(dealQuota(a, dealType), a.isVip() ? VIP_PICTURE_DEALS : FREE_PICTURE_DEALS);
    }

    /** Takes one use of a picture deal type; false when none is left. */
    synchronized boolean takeDeal(Account a, int dealType) {
        int left = dealsLeft(a, dealType);
        if (left <= 0) return false;
        a.quotas.put(dealQuota(a, dealType), left - 1);
        return true;
    }

    synchronized ModUserMiscRsp modUserMisc(ModUserMiscReq req, Account caller) {
        if (req.getEMod() == ESetUserMisc.E_USER_MIC_NULL || req.getEMod() == ESetUserMisc.UNRECOGNIZED) {
            return ModUserMiscRsp.newBuilder().setCode(-1).setMsg("unknown setting").build();
        }
        caller.misc.put(req.getEModValue(), req.getOpen());
        return ModUserMiscRsp.newBuilder().setCode(0).build();
    }

    synchronized GetUserMiscRsp userMisc(Account caller) {
        Map<Integer, Integer> m = caller.misc;
        return GetUserMiscRsp.newBuilder().setCode(0)
                .setHighImg(m.getOrDefault(ESetUserMisc.E_USER_HighImg_VALUE, 0))
                .setOriImgSync(m.getOrDefault(ESetUserMisc.E_USER_OriImgSync_VALUE, 0))
                .setPushWeekSummary(m.getOrDefault(ESetUserMisc.E_USER_PushWeekSummary_VALUE, 0))
                .setHideLogoStatus(m.getOrDefault(ESetUserMisc.E_USER_HideLogo_VALUE, 0))
                .setWordOrderBroadcast(m.getOrDefault(ESetUserMisc.E_USER_WordOrderBroadcast_VALUE, 0))
                .setPhotoLineNewGroup(m.getOrDefault(ESetUserMisc.E_USER_PhotoLineNewGroup_VALUE, 0))
                .build();
    }

    /**
     * A change of the caller's nickname (alone or with the invite code; a blank one is refused) or avatar (the address
     * the app's upload gave; a blank one is refused); the answer is the caller's profile as it now stands.
     */
    synchronized SetUserInfoRsp setUserInfo(SetUserInfoReq req, Account caller) {
        if (req.getEMod() == ESetUserInfo.E_USER_NICKNAME || req.getEMod() == ESetUserInfo.E_USER_NICK_INVITECODE) {
            String nickname = req.getTBase().getSNickname().trim();
            if (nickname.isEmpty()) return SetUserInfoRsp.newBuilder().setIRet(-1).setSMsg("nickname is empty").build();
            caller.nickname = nickname;
        }
        if (req.getEMod() == ESetUserInfo.E_USER_ICON) {
            String icon = req.getTBase().getSIcon().trim();
            if (icon.isEmpty()) return SetUserInfoRsp.newBuilder().setIRet(-1).setSMsg("avatar is empty").build();
            caller.icon = icon;
        }
        return SetUserInfoRsp.newBuilder().setIRet(0).setTBase(base(caller)).build();
    }

    /** An account's profile base: uid, name, avatar, phone and VIP state. */
    private static UserBase base(Account a) {
        return UserBase.newBuilder().setLUid(a.uid).setSNickname(a.nickname).setSIcon(a.icon)
                .setSPhone(a.phone == null ? "" : a.phone).setVipStatus(a.vipUntilSec > 0 ? 1 : 0).build();
    }

    /** Account deletion's SMS: a code to the caller's own phone (read with /backend/sms); none without a phone. */
    synchronized BackendServer.WupAnswer sendOwnSms(Account caller) {
        if (caller.phone == null) return new BackendServer.WupAnswer(-1, new MobileSMSRsp("no phone bound"));
        pendingCodes.put(caller.phone, new Sms(String.format("%06d", random.nextInt(1_000_000)), System.currentTimeMillis()));
        return new BackendServer.WupAnswer(0, new MobileSMSRsp(""));
    }

    /** Deletes the caller's account with the code sent to its phone: its sessions end and its phone or open id is free again. */
    synchronized BackendServer.WupAnswer logoff(LogoffReq req, Account caller) {
        Sms sms = caller.phone == null ? null : pendingCodes.get(caller.phone);
        if (sms == null || !sms.code.equals(req.sSMSCode.trim()) || System.currentTimeMillis() - sms.sentAt > CODE_LIFE_MS) {
            return new BackendServer.WupAnswer(-2, new LogoffRsp("wrong or expired code"));
        }
        pendingCodes.remove(caller.phone);
        byUid.remove(caller.uid);
        byPhone.values().remove(caller);
        byOpenId.values().remove(caller);
        caller.tokens.clear();
        return new BackendServer.WupAnswer(0, new LogoffRsp(""));
    }

    /** The caller's invite code: made once (six letters or digits), the same on every later call. */
    synchronized GenerateInviteCodeRsp inviteCode(Account caller) {
        if (caller.inviteCode == null) {
            StringBuilder code = new StringBuilder();
            for (int i = 0; i < 6; i++) code.append("ABCDEFGHJKLMNPQRSTUVWXYZ23456789".charAt(random.nextInt(32)));
            caller.inviteCode = code.toString();
        }
        return GenerateInviteCodeRsp.newBuilder().setCode(0).setInviteCode(caller.inviteCode).build();
    }

    /** The caller's invite QR code: the app's invite link with his invite code (made as above) and its QR image (PNG, Base64). */
    synchronized InviteQRCodeRsp inviteQrCode(Account caller) throws IOException {
        String link = "http://app.example?action=home&type=invt&code=" + inviteCode(caller).getInviteCode();
        BitMatrix m;
        try {
            m = new QRCodeWriter().encode(link, BarcodeFormat.QR_CODE, 300, 300);
        } catch (WriterException e) {
            throw new IOException(e);
        }
        BufferedImage image = new BufferedImage(m.getWidth(), m.getHeight(), BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < m.getWidth(); x++) {
            for (int y = 0; y < m.getHeight(); y++) image.setRGB(x, y, m.get(x, y) ? 0 : 0xFFFFFF);
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        javax.imageio.ImageIO.write(image, "png", png);
        return InviteQRCodeRsp.newBuilder().setCode(0).setJumpUrl(link)
                .setPic(Base64.getEncoder().encodeToString(png.toByteArray())).build();
    }

    /**
     * The profile of the asked user (the caller when none is named): name, avatar, phone and VIP state. vipStatus is 1
     * from a /backend/vip call on, with its end as expireTime (past once it has run out); 0 for who never was VIP.
     */
    synchronized UserInfoRsp userInfo(UserInfoReq req, Account caller) {
        Account a = req.getLUserId() == 0 ? caller : byUid.get(req.getLUserId());
        if (a == null) return UserInfoRsp.newBuilder().setIRet(-1).build();
        int status = a.vipUntilSec > 0 ? 1 : 0;
        UserBase base = base(a);
        UserVIPInfo vip = UserVIPInfo.newBuilder().setUID(status == 1 ? a.uid : 0).setStatus(status)
                .setVipStatus(status).setExpireTime((int) a.vipUntilSec).build();
        return UserInfoRsp.newBuilder().setIRet(0)
                .setTProfile(UserProfile.newBuilder().setTBase(base).setVIPInfo(vip).build()).build();
    }

    synchronized boolean isVip(Account a) {
        return a.isVip();
    }

    void register(BackendServer s) {
        s.json("/lgn/sendSms", false, (body, q, caller) -> sendSms(body));
        s.json("/backend/sms", false, (body, q, caller) -> smsBox(q));
        s.json("/lgn/smsLogin", false, (body, q, caller) -> smsLogin(body));
        s.json("/lgn/thirdLogin", false, (body, q, caller) -> thirdLogin(body));
        s.json("/lgn/creditLogin", false, (body, q, caller) -> creditLogin(body));
        s.json("/lgn/bindMobile", false, (body, q, caller) -> bindPhone(body));
        s.json("/backend/vip", false, (body, q, caller) -> setVip(body));
        s.json("/lgn/open/otp.do", true, (body, q, caller) -> webCookie(q, caller));
        s.json("/lgn/common/getcode.do", false, (body, q, caller) -> {
            // No IP location on a loopback port: the app falls back to its default area code.
            JsonObject o = new JsonObject();
            o.addProperty("rescode", "-1");
            o.addProperty("resmsg", "no IP location here");
            return o;
        });
        s.pb("/mkg/UserInfo/userLogin", true, (body, caller) -> UserLoginRsp.newBuilder().setCode(0).build());
        s.pb("/mkg/UserInfo/modUserMisc", true, (body, caller) -> modUserMisc(ModUserMiscReq.parseFrom(body), caller));
        s.pb("/mkg/getUserInfo", true, (body, caller) -> userInfo(UserInfoReq.parseFrom(body), caller));
        s.pb("/mkg/UserInfo/getUserMisc", true, (body, caller) -> userMisc(caller));
        s.pb("/mkg/UserInfo/setUserInfo", true, (body, caller) -> setUserInfo(SetUserInfoReq.parseFrom(body), caller));
        s.wup("getMobileSMS", true, (p, caller) -> sendOwnSms(caller));
        s.wup("logoff", true, (p, caller) -> logoff(p.getByClass("tReq", new LogoffReq()), caller));
        s.pb("/mkg/generateInviteCode", true, (body, caller) -> inviteCode(caller));
        s.pb("/mkg/Misc/getInviteQRCode", true, (body, caller) -> inviteQrCode(caller));
        s.json("/backend/quota", false, (body, q, caller) -> setQuota(body));
        s.pb("/mkg/Vip/getVipDynamicRights", true, (body, caller) ->
                GetVipDynamicRightsRsp.newBuilder().setCode(0).setPicAddWmFreeNum(addWatermarkFreeNum(caller)).build());
        s.pb("/mkg/WaterMark/canEraserWm", true, (body, caller) -> CanEraserWmRsp.newBuilder().setCode(0)
                .setCanEarse(dealsLeft(caller, CanEraserWmReq.parseFrom(body).getDealTypeValue()) > 0).build());
        s.pb("/mkg/Advertising/hasVipInfo", true,
                (body, caller) -> HasVipInfoRsp.newBuilder().setCode(0).setHasVipInfo(isVip(caller)).build());
    }
}
