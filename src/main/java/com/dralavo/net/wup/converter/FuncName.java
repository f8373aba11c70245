/*
 * Marks a Retrofit interface method with the WUP function it calls; the annotation is kept at
 * runtime so it can be read by reflection.
 */
package com.dralavo.net.wup.converter;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * The WUP function a Retrofit method calls.
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface FuncName {
    String value();
}
