package com.solraren.sdk.tobid;

import com.windmill.sdk.custom.WMCustomAdapterProxy;

/**
 * Mercury 自定义适配器代理
 */
public class MercuryAdapterProxy extends WMCustomAdapterProxy {

}
