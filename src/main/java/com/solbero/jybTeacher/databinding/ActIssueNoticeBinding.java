/*
 * Abstract binding for the issue-notice layout, exposing its title and content fields, image and
 * model recyclers, range row and label, and preview and post text views as public final fields.
 * The inflate overloads pass R.layout.act_issue_notice to ViewDataBinding.inflateInternal with
 * either DataBindingUtil's default component or a given one, and bind wraps an already inflated
 * view. The protected constructor is the only place the fields are set.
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
 * Binding of R.layout.act_issue_notice (written in the generated form; the layout is in res/layout).
 */
public abstract class ActIssueNoticeBinding extends ViewDataBinding {
  @NonNull
  public final EditText issueContent;

  @NonNull
  public final RecyclerView issueImageRecycler;

  @NonNull
  public final RecyclerView issueNoticeModelRecycler;

  @NonNull
  public final TextView issuePost;

  @NonNull
  public final TextView issuePreview;

  @NonNull
  public final TextView issueRange;

  @NonNull
  public final LinearLayout issueRangeL;

  @NonNull
  public final EditText issueTitle;

  /**
   * Parameters are in alphabetical name order; the subclass's slot numbers follow a different
   * order.
   */
  protected ActIssueNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText issueContent,
      RecyclerView issueImageRecycler,
      RecyclerView issueNoticeModelRecycler,
      TextView issuePost,
      TextView issuePreview,
      TextView issueRange,
      LinearLayout issueRangeL,
      EditText issueTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.issueContent = issueContent;
    this.issueImageRecycler = issueImageRecycler;
    this.issueNoticeModelRecycler = issueNoticeModelRecycler;
    this.issuePost = issuePost;
    this.issuePreview = issuePreview;
    this.issueRange = issueRange;
    this.issueRangeL = issueRangeL;
    this.issueTitle = issueTitle;
  }

  /**
   * With a root, its layout params apply to the new view; attachToRoot alone decides whether the
   * view is added.
   */
  @NonNull
  public static ActIssueNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActIssueNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActIssueNoticeBinding>inflateInternal(inflater, R.layout.act_issue_notice, root, attachToRoot, component);
  }

  /**
   * Shortcut that uses the default component and no parent.
   */
  @NonNull
  public static ActIssueNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActIssueNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActIssueNoticeBinding>inflateInternal(inflater, R.layout.act_issue_notice, null, false, component);
  }

  public static ActIssueNoticeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * view must already be the root of an inflated act_issue_notice layout; the base result is cast
   * to this type.
   */
  @Deprecated
  public static ActIssueNoticeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActIssueNoticeBinding)bind(component, view, R.layout.act_issue_notice);
  }
}
