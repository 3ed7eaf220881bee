/*
 * Exposes typed references to the views of the act_bb_video_live layout and holds the BBVideoVM
 * bound to it. The static inflate overloads build the view tree from that layout, and the bind
 * overloads attach to a view that already exists. Each overload without a component argument
 * forwards to its sibling with DataBindingUtil's default component. The subclass
 * ActBbVideoLiveBindingImpl implements setBbVideo: it stores the model in mBbVideo, which
 * getBbVideo returns and the binding pass reads.
 */
package com.solbero.jybTeacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.solbero.jybTeacher.R;
import com.solbero.jybTeacher.view.activity.bbVideo.bbVideoVM.BBVideoVM;
import com.solbero.jybTeacher.wedget.aliPlayer.AliyunBBLivePlayerView;
import com.solbero.jybTeacher.wedget.smartTab.SmartTabLayout;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class ActBbVideoLiveBinding extends ViewDataBinding {
  @NonNull
  public final TextView bbLiveErrorText;

  @NonNull
  public final ShapeableImageView bgShapeView;

  /**
   * A nested binding for an included layout, not a View; its own root view is reached through
   * getRoot().
   */
  @NonNull
  public final EmptyVideoBinding emptyView;

  @NonNull
  public final Group errorGroup;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView icBbLiveError;

  @NonNull
  public final ImageView liveBg;

  @NonNull
  public final ConstraintLayout liveRoot;

  @NonNull
  public final SmartTabLayout liveTab;

  @NonNull
  public final AliyunBBLivePlayerView liveView;

  @NonNull
  public final CardView liveViewP;

  @NonNull
  public final ViewPager liveViewpager;

  @NonNull
  public final ShapeableImageView round1;

  @NonNull
  public final ConstraintLayout videoRoot;

  /**
   * Assigned only by the subclass's setBbVideo, so it stays null until a model is set.
   */
  @Bindable
  protected BBVideoVM mBbVideo;

  /**
   * Views arrive already cast by the subclass, and the constructor only copies references. The
   * parameter order must match the subclass's call: several parameters share a type, so swapping
   * them would still compile but wire the wrong views.
   */
  protected ActBbVideoLiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bbLiveErrorText, ShapeableImageView bgShapeView, EmptyVideoBinding emptyView,
      Group errorGroup, Guideline guideline, ImageView icBbLiveError, ImageView liveBg,
      ConstraintLayout liveRoot, SmartTabLayout liveTab, AliyunBBLivePlayerView liveView,
      CardView liveViewP, ViewPager liveViewpager, ShapeableImageView round1,
      ConstraintLayout videoRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bbLiveErrorText = bbLiveErrorText;
    this.bgShapeView = bgShapeView;
    this.emptyView = emptyView;
    this.errorGroup = errorGroup;
    this.guideline = guideline;
    this.icBbLiveError = icBbLiveError;
    this.liveBg = liveBg;
    this.liveRoot = liveRoot;
    this.liveTab = liveTab;
    this.liveView = liveView;
    this.liveViewP = liveViewP;
    this.liveViewpager = liveViewpager;
    this.round1 = round1;
    this.videoRoot = videoRoot;
  }

  /**
   * Abstract; the subclass stores the model and schedules a rebind.
   */
  public abstract void setBbVideo(@Nullable BBVideoVM bbVideo);

  @Nullable
  public BBVideoVM getBbVideo() {
    return mBbVideo;
  }

  @NonNull
  public static ActBbVideoLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.act_bb_video_live, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActBbVideoLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActBbVideoLiveBinding>inflateInternal(inflater, R.layout.act_bb_video_live, root, attachToRoot, component);
  }

  @NonNull
    public static ActBbVideoLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.act_bb_video_live, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActBbVideoLiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActBbVideoLiveBinding>inflateInternal(inflater, R.layout.act_bb_video_live, null, false, component);
  }

  @NonNull
  public static ActBbVideoLiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.<ActBbVideoLiveBinding>bind(view, component)
   */
  @NonNull
  @Deprecated
  public static ActBbVideoLiveBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActBbVideoLiveBinding)bind(component, view, R.layout.act_bb_video_live);
  }
}
