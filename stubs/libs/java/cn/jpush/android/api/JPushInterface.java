// Stand-in for the JPush SDK: only the members the app calls. The push service is the host's: the
// calls are recorded in the static fields, which tests read.
package cn.jpush.android.api;

import android.content.Context;

import java.util.Set;

public class JPushInterface {
    public static boolean debugMode;
    public static boolean initialized;
    public static String alias;
    public static Set<String> tags;
    public static int lastSequence;

    public static void setDebugMode(boolean debug) {
        debugMode = debug;
    }

    public static void init(Context context) {
        initialized = true;
    }

    public static void setAlias(Context context, int sequence, String alias) {
        lastSequence = sequence;
        JPushInterface.alias = alias;
    }

    public static void deleteAlias(Context context, int sequence) {
        lastSequence = sequence;
        alias = null;
    }

    public static void setTags(Context context, int sequence, Set<String> tags) {
        lastSequence = sequence;
        JPushInterface.tags = tags;
    }
}
