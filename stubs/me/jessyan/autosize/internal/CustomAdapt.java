// Stand-in for AndroidAutoSize's me.jessyan.autosize.internal.CustomAdapt: an activity's own adaptation basis
// (no AutoSize engine runs here, so nothing reads it).
package me.jessyan.autosize.internal;

public interface CustomAdapt {
    boolean isBaseOnWidth();

    float getSizeInDp();
}
