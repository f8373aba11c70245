/*
 * Holds one shared instance of itself, created when the class initializes.
 */
package com.dralavo.commonutil.util;

public class SingletonHolder {
    public static SingletonHolder instance = new SingletonHolder();
}
