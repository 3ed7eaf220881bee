// Stand-in for the AndroidAutoSize library: only the members the app calls (its log is off).
package me.jessyan.autosize.utils;

public class AutoSizeLog {
    public static boolean isDebug() {
        return false;
    }
}
