/*
 * Maps a template's uiinfo.conf JSON onto public fields by name. Nested lists and objects become
 * the sibling config classes. fromFile reads the file as UTF-8 and lets Gson fill a new instance.
 */
package com.ai.marki.videoeditor.entity.uinfo;

import com.google.gson.Gson;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.Serializable;
import java.nio.charset.StandardCharsets;
import java.util.List;

/**
 * A template's uiinfo.conf (JSON): how its effect maps inputs, its videos and its face files.
 */
public class UIInfoConf implements Serializable {
    public boolean needModeling;
    public boolean useEffectMapping;
    public List<MultiMappingModel> multiMapping;
    public boolean needFrequency;
    public String faceDetectFile;
    public List<String> faceDetectFiles;
    public String randomFilterParam;
    public List<String> randomFilterParams;
    public VideoConfig videoConfig;
    public FaceMeshConfig facemeshConfig;

    /**
     * Keys missing from the JSON leave fields at false or null, and an empty file yields null.
     * Malformed JSON throws Gson's unchecked JsonSyntaxException rather than IOException. The
     * reader is closed even when parsing throws.
     */
    public static UIInfoConf fromFile(File file) throws IOException {
        try (Reader reader = new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8)) {
            return new Gson().fromJson(reader, UIInfoConf.class);
        }
    }
}
