/*
 * Holds four view references for the act_bb_manager layout and offers static factories that
 * inflate it or wrap a view already inflated from it. No binding variables are declared, so
 * callers work with the views directly. The factories without a component delegate to the
 * deprecated twins using DataBindingUtil's default component.
 */
package com.solbero.jybTeacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solbero.jybTeacher.R;

/**
 * A subclass maps the views and passes them in; this class only keeps them.
 */
public abstract class ActBbManagerBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView addBb;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView bbManagerRecycler;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout sRefreshLayout;
    @NonNull
    public final android.widget.LinearLayout titleL;

    /**
     * The four views arrive in a fixed order that the subclass must match.
     */
    protected ActBbManagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.TextView addBb, androidx.recyclerview.widget.RecyclerView bbManagerRecycler,
        com.scwang.smart.refresh.layout.SmartRefreshLayout sRefreshLayout,
        android.widget.LinearLayout titleL) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addBb = addBb;
        this.bbManagerRecycler = bbManagerRecycler;
        this.sRefreshLayout = sRefreshLayout;
        this.titleL = titleL;
    }

    @NonNull
    public static ActBbManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActBbManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActBbManagerBinding>inflateInternal(inflater, R.layout.act_bb_manager, root, attachToRoot, component);
    }
    @NonNull
    public static ActBbManagerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActBbManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActBbManagerBinding>inflateInternal(inflater, R.layout.act_bb_manager, null, false, component);
    }
    @NonNull
    public static ActBbManagerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActBbManagerBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActBbManagerBinding)bind(component, view, R.layout.act_bb_manager);
    }
}
