/*
 * Gives typed access to the five named views of pop_center_bottom: share, detail and del text
 * views, a plain View named line1, and the moreL container. No bindable values are declared, so
 * the caller must set any text or click handling. Instances come from inflate, which creates the
 * layout, or from bind, which wraps an existing view. The non-deprecated overloads supply
 * DataBindingUtil's default component.
 */
package com.solbero.jybTeacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solbero.jybTeacher.R;

public abstract class PopCenterBottomBinding extends ViewDataBinding {
    /**
     * line1 is typed as a plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View line1;
    @NonNull
    public final LinearLayout moreL;
    @NonNull
    public final TextView popCenterBottomDel;
    @NonNull
    public final TextView popCenterBottomDetail;
    @NonNull
    public final TextView popCenterBottomShare;

    /**
     * The views arrive already located by PopCenterBottomBindingImpl, which maps its slot numbers
     * onto this alphabetical parameter order.
     */
    protected PopCenterBottomBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View line1
        , LinearLayout moreL
        , TextView popCenterBottomDel
        , TextView popCenterBottomDetail
        , TextView popCenterBottomShare
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.line1 = line1;
        this.moreL = moreL;
        this.popCenterBottomDel = popCenterBottomDel;
        this.popCenterBottomDetail = popCenterBottomDetail;
        this.popCenterBottomShare = popCenterBottomShare;
    }

    @NonNull
    public static PopCenterBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PopCenterBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<PopCenterBottomBinding>inflateInternal(inflater, R.layout.pop_center_bottom, root, attachToRoot, component);
    }

    @NonNull
    public static PopCenterBottomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PopCenterBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<PopCenterBottomBinding>inflateInternal(inflater, R.layout.pop_center_bottom, null, false, component);
    }

    @NonNull
    public static PopCenterBottomBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PopCenterBottomBinding bind(@NonNull View view, @Nullable Object component) {
        return (PopCenterBottomBinding)bind(component, view, R.layout.pop_center_bottom);
    }
}
