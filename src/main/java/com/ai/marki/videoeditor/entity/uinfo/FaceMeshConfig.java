package com.ai.marki.videoeditor.entity.uinfo;

import java.io.Serializable;

/** The template's face-mesh settings (kept as read from uiinfo.conf). */
public class FaceMeshConfig implements Serializable {
}
