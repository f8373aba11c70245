/*
 * Static shortcuts forwarding to the one SingletonHolder constant, returning its shared helper and
 * cache.
 */
package com.solraren.sdk.basic.single;

/**
 * 外部获取到SingletonHolder，然后获取到需要的单例对象
 */
public class Singletons {

    public static ServiceHelper getHelper(){
        return SingletonHolder.singletonFactory.getHelper();
    }

    public static ObjectCache getCache(){
        return SingletonHolder.singletonFactory.getCache();
    }

}
