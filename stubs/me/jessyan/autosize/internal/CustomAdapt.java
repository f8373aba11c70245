// A stand-in for AndroidAutoSize's CustomAdapt (me.jessyan:autosize, not served here): a screen's own design size.
package me.jessyan.autosize.internal;

public interface CustomAdapt {
    boolean isBaseOnWidth();

    float getSizeInDp();
}
