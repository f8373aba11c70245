/*
 * A mutable, serializable bean for one config answer. configs and deletes start empty and their
 * setters turn null into a new empty map, so readers need no null checks. Getters hand out the
 * live maps, so edits through them change this object; the copy constructor gives one with
 * separate maps.
 */
package tv.athena.config.manager.data;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * The config server's answer for one business code (bssCode): the key/value configs, the deleted
 * keys and the config version; also what the config cache stores.
 */
public class ConfigResponse implements Serializable {

    private int result;
    private Map<String, String> configs = new HashMap<>();
    private Map<String, String> deletes = new HashMap<>();
    private String extendInfo = "";
    private String bssCode = "";
    private String bssMode = "";
    private long bssVersion;

    public ConfigResponse() {
    }

    /** A copy of [other], with its own maps. */
    public ConfigResponse(ConfigResponse other) {
        result = other.result;
        // These are new HashMaps, so putting or removing keys on the copy leaves other's maps
        // unchanged; the String values are immutable, so sharing them is enough.
        configs = new HashMap<>(other.configs);
        deletes = new HashMap<>(other.deletes);
        extendInfo = other.extendInfo;
        bssCode = other.bssCode;
        bssMode = other.bssMode;
        bssVersion = other.bssVersion;
    }

    public int getResult() { return result; }

    public void setResult(int result) { this.result = result; }

    public Map<String, String> getConfigs() { return configs; }

    /**
     * A non-null map is kept as given, not copied, so the caller's later changes show here.
     */
    public void setConfigs(Map<String, String> configs) { this.configs = configs == null ? new HashMap<>() : configs; }

    public Map<String, String> getDeletes() { return deletes; }

    public void setDeletes(Map<String, String> deletes) { this.deletes = deletes == null ? new HashMap<>() : deletes; }

    public String getExtendInfo() { return extendInfo; }

    public void setExtendInfo(String extendInfo) { this.extendInfo = extendInfo; }

    public String getBssCode() { return bssCode; }

    public void setBssCode(String bssCode) { this.bssCode = bssCode; }

    public String getBssMode() { return bssMode; }

    public void setBssMode(String bssMode) { this.bssMode = bssMode; }

    public long getBssVersion() { return bssVersion; }

    public void setBssVersion(long bssVersion) { this.bssVersion = bssVersion; }
}
