package com.solraren.sdk.tobid;

import com.windmill.sdk.natives.WMImage;

/**
 * 原生模板本地类，提供了WMImage数据类
 */
class MercuryImage extends WMImage {
}
