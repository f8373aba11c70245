// A stand-in for AndroidAutoSize's CancelAdapt (me.jessyan:autosize, not served here): marks a screen that keeps the system density.
package me.jessyan.autosize.internal;

public interface CancelAdapt {
}
