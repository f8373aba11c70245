// A stand-in for the app's backend: the Venus recognition-model catalogue and the model zips, in memory.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * The app asks for the model list (getVenusConfV2) and downloads each model's zip from its zipUrl. A model is
 * published with POST /backend/model {"type", "version", "files": {name: text}}: its files are zipped, the zip is
 * served at /models/<md5>.zip, and the list names it (type, version, md5 of the zip, file_list, zip_url).
 */
public final class Models {

    private final List<JsonObject> models = new ArrayList<>();

    void register(BackendServer server) {
        server.json("/mkg/api/v2/Misc/getVenusConfV2", false, (body, query, caller) -> {
            JsonObject out = BackendServer.answer(0, "");
            JsonArray data = new JsonArray();
            synchronized (this) {
                for (JsonObject model : models) data.add(model.deepCopy());
            }
            out.add("data", data);
            return out;
        });
        server.json("/backend/model", false, (body, query, caller) -> {
            try {
                return publish(server, body);
            } catch (IOException e) {
                return BackendServer.answer(-1, String.valueOf(e));
            }
        });
    }

    private synchronized JsonObject publish(BackendServer server, JsonObject body) throws IOException {
        JsonObject files = body.getAsJsonObject("files");
        ByteArrayOutputStream zip = new ByteArrayOutputStream();
        JsonArray names = new JsonArray();
        try (ZipOutputStream out = new ZipOutputStream(zip)) {
            for (Map.Entry<String, com.google.gson.JsonElement> file : files.entrySet()) {
                out.putNextEntry(new ZipEntry(file.getKey()));
                out.write(file.getValue().getAsString().getBytes(StandardCharsets.UTF_8));
                out.closeEntry();
                names.add(file.getKey());
            }
        }
        byte[] bytes = zip.toByteArray();
        String md5 = md5(bytes);
        String path = "/models/" + md5 + ".zip";
        server.file(path, bytes);
        JsonObject model = new JsonObject();
        model.addProperty("type", body.get("type").getAsString());
        model.addProperty("version", body.get("version").getAsString());
        model.addProperty("md5", md5);
        model.add("file_list", names);
        model.addProperty("zip_url", server.url() + path.substring(1));
        model.addProperty("size", bytes.length);
        models.add(model);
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
