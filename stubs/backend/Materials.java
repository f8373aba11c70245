// A stand-in for the app's backend: the video templates (materials) of the template editor and their zips, in memory.
package backend;

import com.ai.marki.protobuf.GetFontsRsp;
import com.ai.marki.protobuf.GetMaterialListRsp;
import com.ai.marki.protobuf.Material;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * The editor lists the templates (pb /wms/getMaterialList), asks for fonts (pb /wms/getFonts) and downloads a
 * template's zip from its videoSource. A template is published with POST /backend/material
 * {"id", "materialID", "name", "inputList", "videoInput", "files": {name: base64 bytes}}: its files are zipped,
 * the zip is served at /materials/<md5>.zip and becomes the template's videoSource.
 */
public final class Materials {

    private final List<Material> materials = new ArrayList<>();

    void register(BackendServer server) {
        server.pb("/wms/getMaterialList", false, (body, caller) -> {
            GetMaterialListRsp.Builder rsp = GetMaterialListRsp.newBuilder().setCode(0);
            synchronized (this) {
                for (Material m : materials) rsp.addMaterialList(m);
            }
            return rsp.build();
        });
        server.pb("/wms/getFonts", false, (body, caller) -> GetFontsRsp.newBuilder().setCode(0).build());
        server.json("/backend/material", false, (body, query, caller) -> {
            try {
                return publish(server, body);
            } catch (IOException e) {
                return BackendServer.answer(-1, String.valueOf(e));
            }
        });
    }

    private synchronized JsonObject publish(BackendServer server, JsonObject body) throws IOException {
        ByteArrayOutputStream zip = new ByteArrayOutputStream();
        try (ZipOutputStream out = new ZipOutputStream(zip)) {
            for (Map.Entry<String, JsonElement> file : body.getAsJsonObject("files").entrySet()) {
                out.putNextEntry(new ZipEntry(file.getKey()));
                out.write(Base64.getDecoder().decode(file.getValue().getAsString()));
                out.closeEntry();
            }
        }
        byte[] bytes = zip.toByteArray();
        String path = "/materials/" + md5(bytes) + ".zip";
        server.file(path, bytes);
        Material material = Material.newBuilder()
                .setId(body.get("id").getAsLong())
                .setMaterialID(body.get("materialID").getAsString())
                .setName(body.get("name").getAsString())
                .setInputList(body.get("inputList").getAsString())
                .setVideoInput(body.get("videoInput").getAsString())
                .setVideoSource(server.url() + path.substring(1))
                .build();
        materials.add(material);
        return BackendServer.answer(0, "");
    }

    private static String md5(byte[] bytes) {
        try {
            return String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(bytes)));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
