/*
 * Exposes the twelve id-bearing views of the act_notice_preview layout as public final fields and
 * offers static factories that either inflate that layout or wrap a view already inflated from it.
 * Every factory path ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.act_notice_preview, and the result is cast to this type. The overloads without a
 * component argument supply DataBindingUtil.getDefaultComponent() and forward to the overload that
 * takes one. The constructor only stores the references handed to it, so the field values are
 * whatever views ActNoticePreviewBindingImpl pulls from its bindings array.
 */
package com.solbero.jybTeacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solbero.jybTeacher.R;

@SuppressWarnings("unchecked")
public abstract class ActNoticePreviewBinding extends ViewDataBinding {
  /**
   * Holds the view carrying R.id.btom_L; ActNoticePreviewBindingImpl fills it from slot 10 of its
   * bindings array.
   */
  @NonNull
  public final LinearLayout btomL;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView modelAuthor;

  @NonNull
  public final TextView modelDate;

  @NonNull
  public final TextView noticeContent;

  @NonNull
  public final RecyclerView noticeModelRecycler;

  @NonNull
  public final TextView noticeTitle;

  @NonNull
  public final TextView previewBack;

  @NonNull
  public final TextView previewSend;

  @NonNull
  public final View previewThemeBg;

  @NonNull
  public final ImageView previewThemeImage;

  @NonNull
  public final ImageView redIc;

  /**
   * Stores the views in this fixed parameter order. A subclass must pass them in exactly this
   * order: several share the TextView or ImageView type, so a swap would still compile but hand
   * back the wrong views. _localFieldCount tells ViewDataBinding how many observable slots to
   * reserve, and the Impl passes 0.
   */
  protected ActNoticePreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout btomL, CardView cardView, TextView modelAuthor, TextView modelDate,
      TextView noticeContent, RecyclerView noticeModelRecycler, TextView noticeTitle,
      TextView previewBack, TextView previewSend, View previewThemeBg, ImageView previewThemeImage,
      ImageView redIc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btomL = btomL;
    this.cardView = cardView;
    this.modelAuthor = modelAuthor;
    this.modelDate = modelDate;
    this.noticeContent = noticeContent;
    this.noticeModelRecycler = noticeModelRecycler;
    this.noticeTitle = noticeTitle;
    this.previewBack = previewBack;
    this.previewSend = previewSend;
    this.previewThemeBg = previewThemeBg;
    this.previewThemeImage = previewThemeImage;
    this.redIc = redIc;
  }

  /**
   * Uses the default component. When attachToRoot is true the inflated tree is added to root;
   * otherwise root only supplies layout parameters.
   */
  @NonNull
  public static ActNoticePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.act_notice_preview, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActNoticePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActNoticePreviewBinding>inflateInternal(inflater, R.layout.act_notice_preview, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root element gets no parent-derived LayoutParams and is not
   * attached anywhere.
   */
  @NonNull
  public static ActNoticePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.act_notice_preview, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActNoticePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActNoticePreviewBinding>inflateInternal(inflater, R.layout.act_notice_preview, null, false, component);
  }

  /**
   * Wraps a view already inflated from act_notice_preview instead of inflating a new tree.
   */
  public static ActNoticePreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActNoticePreviewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActNoticePreviewBinding)bind(component, view, R.layout.act_notice_preview);
  }
}
