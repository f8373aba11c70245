package com.ai.marki.videoeditor.entity;

import java.io.Serializable;
import java.util.List;

/** Inputs chosen before the editor opens (the picked images' paths) and their kind. */
public class PresetInputData implements Serializable {
    public List<String> dataList;
    public int type;

    public PresetInputData(List<String> dataList, int type) {
        this.dataList = dataList;
        this.type = type;
    }
}
