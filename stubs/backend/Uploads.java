// A stand-in for the app's backend: upload tickets (STS-style, for the Aliyun OSS client) and the bucket the app puts its files into, in memory.
package backend;

import com.ai.marki.protobuf.GetOSSAccessInfoListRsp;
import com.ai.marki.protobuf.OSSAccessInfo;

import java.security.SecureRandom;

/**
 * A signed-in user gets one ticket: provider 1 (Aliyun OSS), this server as the endpoint (an IP host, so the OSS
 * client puts path-style: PUT /BUCKET/object), the user's own folders, and a domain under which what was put is
 * served back by a GET. Credentials are random and not checked; a ticket lasts an hour.
 */
public final class Uploads {

    static final String BUCKET = "marki-standin";

    private final SecureRandom random = new SecureRandom();

    private String secret() {
        return Long.toHexString(random.nextLong()) + Long.toHexString(random.nextLong());
    }

    private GetOSSAccessInfoListRsp tickets(BackendServer s, Accounts.Account caller) {
        String url = s.url();
        OSSAccessInfo info = OSSAccessInfo.newBuilder().setProvider(1).setEndpoint(url.substring(0, url.length() - 1))
                .setBucketName(BUCKET).setDomain(url + BUCKET + "/").setFilename("user/" + caller.uid + "/")
                .setTmpDir("tmp/" + caller.uid + "/").setRegion("standin").setAccessKeyId("STS.standin")
                .setAccessKeySecret(secret()).setSecurityToken(secret()).setExpireTime(3600)
                .setExpiration(java.time.Instant.now().plusSeconds(3600).toString()).build();
        return GetOSSAccessInfoListRsp.newBuilder().setCode(0).addOssAccessInfoList(info).build();
    }

    void register(BackendServer s) {
        s.pb("/mkg/MomentInfo/GetOSSAccessInfoList", true, (body, caller) -> tickets(s, caller));
    }
}
