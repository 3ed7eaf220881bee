// Stand-in for the QQ open SDK: only the members the app calls. QQ is the device's: a share is kept
// in lastShare (lastShareTarget "qq" or "qzone") and reported complete at once.
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

public class Tencent {
    public static Bundle lastShare;
    public static String lastShareTarget;
    public static Tencent createInstance(String appId, Context context, String authorities) {
        return new Tencent();
    }

    public void shareToQQ(Activity activity, Bundle params, IUiListener listener) {
        share("qq", params, listener);
    }

    public void shareToQzone(Activity activity, Bundle params, IUiListener listener) {
        share("qzone", params, listener);
    }

    private void share(String target, Bundle params, IUiListener listener) {
        lastShare = params;
        lastShareTarget = target;
        if (listener != null) listener.onComplete(new Bundle());
    }
}
