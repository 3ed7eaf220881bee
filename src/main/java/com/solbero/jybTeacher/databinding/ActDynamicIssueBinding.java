/*
 * Abstract binding for the dynamic-issue layout, holding its text field, range row, range label
 * and photo recycler as public final fields. The inflate overloads hand R.layout.act_dynamic_issue
 * to ViewDataBinding.inflateInternal with DataBindingUtil's default component or a given one; bind
 * wraps a view already inflated from that layout. Values reach the fields only through the
 * protected constructor.
 */
package com.solbero.jybTeacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solbero.jybTeacher.R;

/**
 * Binding of R.layout.act_dynamic_issue (written in the generated form; the layout is in res/layout).
 */
public abstract class ActDynamicIssueBinding extends ViewDataBinding {
  @NonNull
  public final EditText photoContent;

  @NonNull
  public final LinearLayout rangeChooseL;

  @NonNull
  public final TextView rangeName;

  @NonNull
  public final RecyclerView recyclerPhoto;

  /**
   * Parameters come in name order, which differs from the slot order the subclass maps them from.
   */
  protected ActDynamicIssueBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText photoContent,
      LinearLayout rangeChooseL,
      TextView rangeName,
      RecyclerView recyclerPhoto) {
    super(_bindingComponent, _root, _localFieldCount);
    this.photoContent = photoContent;
    this.rangeChooseL = rangeChooseL;
    this.rangeName = rangeName;
    this.recyclerPhoto = recyclerPhoto;
  }

  /**
   * root supplies layout params for the new view; the view is added to root only when attachToRoot
   * is true.
   */
  @NonNull
  public static ActDynamicIssueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActDynamicIssueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActDynamicIssueBinding>inflateInternal(inflater, R.layout.act_dynamic_issue, root, attachToRoot, component);
  }

  @NonNull
  public static ActDynamicIssueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form taking the component as Object; it inflates with no parent and without
   * attaching.
   */
  @NonNull
  @Deprecated
  public static ActDynamicIssueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActDynamicIssueBinding>inflateInternal(inflater, R.layout.act_dynamic_issue, null, false, component);
  }

  public static ActDynamicIssueBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The result of the base bind is cast to this type.
   */
  @Deprecated
  public static ActDynamicIssueBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActDynamicIssueBinding)bind(component, view, R.layout.act_dynamic_issue);
  }
}
