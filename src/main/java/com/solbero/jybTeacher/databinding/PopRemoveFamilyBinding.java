/*
 * Gives typed access to the pop_remove_family layout: a content text, cancel and confirm texts,
 * and the LinearLayout holding them, all kept in final fields set once by the constructor. The
 * inflate and bind overloads differ only in how much the caller supplies; missing pieces become
 * the default component, or no parent and no attaching, and each ends in a ViewDataBinding call
 * with R.layout.pop_remove_family.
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

/**
 * Binding of R.layout.pop_remove_family (written in the generated form; the layout is in res/layout).
 */
public abstract class PopRemoveFamilyBinding extends ViewDataBinding {
  @NonNull
  public final TextView content;

  @NonNull
  public final TextView popRemoveFamilyCancel;

  @NonNull
  public final TextView popRemoveFamilyConfirm;

  @NonNull
  public final LinearLayout removeView;

  protected PopRemoveFamilyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView content,
      TextView popRemoveFamilyCancel,
      TextView popRemoveFamilyConfirm,
      LinearLayout removeView) {
    // The subclass passes 0 observed local fields, since the layout binds no data.
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.popRemoveFamilyCancel = popRemoveFamilyCancel;
    this.popRemoveFamilyConfirm = popRemoveFamilyConfirm;
    this.removeView = removeView;
  }

  @NonNull
  public static PopRemoveFamilyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopRemoveFamilyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopRemoveFamilyBinding>inflateInternal(inflater, R.layout.pop_remove_family, root, attachToRoot, component);
  }

  @NonNull
  public static PopRemoveFamilyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopRemoveFamilyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches, so the caller must add the root to a view tree.
    return ViewDataBinding.<PopRemoveFamilyBinding>inflateInternal(inflater, R.layout.pop_remove_family, null, false, component);
  }

  public static PopRemoveFamilyBinding bind(@NonNull View view) {
    // Wraps a view already inflated from pop_remove_family, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopRemoveFamilyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from pop_remove_family.
    return (PopRemoveFamilyBinding)bind(component, view, R.layout.pop_remove_family);
  }
}
