/*
 * Holds one ObjectCache and one ServiceHelper inside a single enum constant, shared by every
 * caller.
 */
package com.solraren.sdk.basic.single;

/**
 * 拥有多个单例类
 */
public enum  SingletonHolder{

    singletonFactory;

    private final ObjectCache cache;
    private final ServiceHelper helper;


    /**
     * Runs once at enum class initialization, creating both objects together.
     */
    SingletonHolder() {
        this.cache = new ObjectCache();
        this.helper = new ServiceHelper();
    }

    public ServiceHelper getHelper(){
        return helper;
    }

    public ObjectCache getCache(){
        return cache;
    }

}
