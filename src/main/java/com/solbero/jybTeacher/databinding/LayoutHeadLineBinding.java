/*
 * Declares the binding for layout_head_line: four view references and four bindable values (an
 * Integer error image, a head image string, a time string and a user name) that
 * LayoutHeadLineBindingImpl turns into view content. Callers get an instance from the inflate
 * overloads, which create the layout, or from the bind overloads, which wrap a view already
 * inflated from it. The non-deprecated forms pass DataBindingUtil's default component on to the
 * deprecated ones. Values go in through the abstract setters and come back out through the plain
 * getters, which return whatever was last stored.
 */
package com.solbero.jybTeacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solbero.jybTeacher.R;

public abstract class LayoutHeadLineBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.imageview.ShapeableImageView layoutHeadImg;
    @NonNull
    public final TextView layoutHeadName;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutHeadRoot;
    @NonNull
    public final TextView layoutHeadTime;
    @Bindable
    protected Integer mErrorImage;
    @Bindable
    protected String mHeadImage;
    @Bindable
    protected String mTime;
    @Bindable
    protected String mUserName;

    /**
     * Receives views that the subclass has already located and keeps them in the public final
     * fields, so they stay fixed for the binding's lifetime. Parameters come in alphabetical order
     * of field name.
     */
    protected LayoutHeadLineBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.imageview.ShapeableImageView layoutHeadImg
        , TextView layoutHeadName
        , androidx.constraintlayout.widget.ConstraintLayout layoutHeadRoot
        , TextView layoutHeadTime
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutHeadImg = layoutHeadImg;
        this.layoutHeadName = layoutHeadName;
        this.layoutHeadRoot = layoutHeadRoot;
        this.layoutHeadTime = layoutHeadTime;
    }

    /**
     * LayoutHeadLineBindingImpl stores the value, sets its dirty bit, notifies listeners and
     * schedules a rebind; the view changes later, not during this call.
     */
    public abstract void setErrorImage(@Nullable Integer errorImage);

    public abstract void setHeadImage(@Nullable String headImage);

    public abstract void setTime(@Nullable String time);

    public abstract void setUserName(@Nullable String userName);

    @Nullable
    public String getHeadImage() {
        return mHeadImage;
    }

    @Nullable
    public Integer getErrorImage() {
        return mErrorImage;
    }

    @Nullable
    public String getUserName() {
        return mUserName;
    }

    @Nullable
    public String getTime() {
        return mTime;
    }

    @NonNull
    public static LayoutHeadLineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutHeadLineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutHeadLineBinding>inflateInternal(inflater, R.layout.layout_head_line, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutHeadLineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutHeadLineBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<LayoutHeadLineBinding>inflateInternal(inflater, R.layout.layout_head_line, null, false, component);
    }

    @NonNull
    public static LayoutHeadLineBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutHeadLineBinding bind(@NonNull View view, @Nullable Object component) {
        return (LayoutHeadLineBinding)bind(component, view, R.layout.layout_head_line);
    }
}
