/*
 * Declares the binding type for act_t_notice, exposing a plain View named line, a SmartTabLayout
 * from the app's own smartTab package and a ViewPager, all assigned once in the constructor.
 * Instances come from the static inflate overloads, which inflate R.layout.act_t_notice, or from
 * bind on an existing view of that layout. Overloads without a component forward DataBindingUtil's
 * default component to the deprecated ones that do the work.
 */
package com.solbero.jybTeacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.solbero.jybTeacher.R;
import com.solbero.jybTeacher.wedget.smartTab.SmartTabLayout;

public abstract class ActTNoticeBinding extends ViewDataBinding {
  @NonNull
  public final View line;

  @NonNull
  public final SmartTabLayout noticeTab;

  /**
   * The pager is only referenced here; pairing it with noticeTab is left to the code that uses the
   * binding.
   */
  @NonNull
  public final ViewPager noticeViewpager;

  protected ActTNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View line, SmartTabLayout noticeTab, ViewPager noticeViewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.line = line;
    this.noticeTab = noticeTab;
    this.noticeViewpager = noticeViewpager;
  }

  @NonNull
  public static ActTNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActTNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.act_t_notice under root, attaching only when attachToRoot is true.
    return ViewDataBinding.<ActTNoticeBinding>inflateInternal(inflater, R.layout.act_t_notice, root, attachToRoot, component);
  }

  @NonNull
  public static ActTNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActTNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attachment, so the returned root view still has to be added by the
    // caller.
    return ViewDataBinding.<ActTNoticeBinding>inflateInternal(inflater, R.layout.act_t_notice, null, false, component);
  }

  public static ActTNoticeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActTNoticeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from act_t_notice.
    return (ActTNoticeBinding)bind(component, view, R.layout.act_t_notice);
  }
}
