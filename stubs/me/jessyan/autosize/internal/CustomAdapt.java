// Stand-in for AndroidAutoSize's me.jessyan.autosize.internal.CustomAdapt (the library is not served
// by the registry). A screen implementing it says which side its layout size is based on and the
// design size in dp; nothing here rescales, so screens keep the system density.
package me.jessyan.autosize.internal;

public interface CustomAdapt {
    boolean isBaseOnWidth();

    float getSizeInDp();
}
