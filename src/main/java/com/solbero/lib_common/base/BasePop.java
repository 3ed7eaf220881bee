package com.solbero.lib_common.base;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * Base of the app's pops: full screen, focusable, a dimmed background. Subclasses inflate their
 * layout with {@link #inflater}, keep it in {@link #mMenuView} and make it the content view.
 */
public class BasePop extends PopupWindow {
    protected LayoutInflater inflater;
    protected View mMenuView;

    public BasePop(Context context) {
        super(context);
        inflater = LayoutInflater.from(context);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(Color.parseColor("#80000000")));
    }

    public View getMMenuView() {
        return mMenuView;
    }

    public void setMMenuView(View mMenuView) {
        this.mMenuView = mMenuView;
    }
}
