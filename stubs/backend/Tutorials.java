// A stand-in for the app's backend: the titles of the use tutorials the camera's config panel lists, in memory.
package backend;

import com.ai.marki.protobuf.GetTutorialTitlesRsp;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The tutorial titles are what a run published with POST /backend/tutorials {"titles": [...]} (an empty list takes
 * them back); none before, and the app keeps its own default.
 */
public final class Tutorials {

    private final List<String> titles = new ArrayList<>();

    private synchronized JsonObject publish(JsonObject body) {
        titles.clear();
        if (body.has("titles")) for (JsonElement t : body.getAsJsonArray("titles")) titles.add(t.getAsString());
        return BackendServer.answer(0, "");
    }

    private synchronized GetTutorialTitlesRsp list() {
        return GetTutorialTitlesRsp.newBuilder().setCode(0).addAllTitleList(titles).build();
    }

    void register(BackendServer s) {
        s.pb("/mkg/Misc/getTutorialTitles", false, (body, caller) -> list());
        s.json("/backend/tutorials", false, (body, q, caller) -> publish(body));
    }
}
