/*
 * Holds typed references to the views of the act_cook_book layout and carries the CookBookVM bound
 * to it. The views include a calendar, a RecyclerView, two NestedScrollViews and a
 * ConstraintLayout title bar. The static inflate overloads build the tree from that layout, and
 * the bind overloads attach to an existing view. Each overload lacking a component argument
 * forwards to its sibling with DataBindingUtil's default component. setCookVM is abstract, and
 * getCookVM returns whatever is held in mCookVM.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solbero.jybTeacher.R;
import com.solbero.jybTeacher.view.activity.cook.viewModel.CookBookVM;
import com.google.android.material.imageview.ShapeableImageView;
import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;

public abstract class ActCookBookBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomL;

  @NonNull
  public final TextView btnAddFood;

  @NonNull
  public final TextView btnBreakfast;

  @NonNull
  public final TextView btnLunch;

  @NonNull
  public final TextView btnMidnight;

  @NonNull
  public final TextView btnSupper;

  @NonNull
  public final CalendarLayout calendarLayout;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final RecyclerView cookRecycler;

  @NonNull
  public final TextView editBtn;

  @NonNull
  public final LinearLayout editL;

  /**
   * A ConstraintLayout Group has no children of its own; it only applies visibility and elevation
   * to the views it references.
   */
  @NonNull
  public final Group groupIds;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final ShapeableImageView imageCook;

  @NonNull
  public final LinearLayout imageCookL;

  @NonNull
  public final NestedScrollView imageScroll;

  @NonNull
  public final ImageView lastWeek;

  /**
   * line and line2 are plain Views, so only View methods are available on them without a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final View line2;

  /**
   * A NestedScrollView separate from imageScroll.
   */
  @NonNull
  public final NestedScrollView ll;

  @NonNull
  public final ImageView nextWeek;

  /**
   * A ConstraintLayout, not a TextView, so text methods are not available on it.
   */
  @NonNull
  public final ConstraintLayout title;

  @NonNull
  public final ImageView titleMenu;

  @NonNull
  public final ImageView titleSend;

  @NonNull
  public final TextView titleTime;

  /**
   * Nothing shown assigns it, so it stays null until a subclass stores a model.
   */
  @Bindable
  protected CookBookVM mCookVM;

  /**
   * Twenty-five views arrive already cast, and many share TextView, ImageView or LinearLayout as
   * their type. The parameter order must therefore match the subclass's call, or same-typed views
   * are swapped silently.
   */
  protected ActCookBookBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottomL, TextView btnAddFood, TextView btnBreakfast, TextView btnLunch,
      TextView btnMidnight, TextView btnSupper, CalendarLayout calendarLayout,
      CalendarView calendarView, RecyclerView cookRecycler, TextView editBtn, LinearLayout editL,
      Group groupIds, ImageView imageBack, ShapeableImageView imageCook, LinearLayout imageCookL,
      NestedScrollView imageScroll, ImageView lastWeek, View line, View line2, NestedScrollView ll,
      ImageView nextWeek, ConstraintLayout title, ImageView titleMenu, ImageView titleSend,
      TextView titleTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomL = bottomL;
    this.btnAddFood = btnAddFood;
    this.btnBreakfast = btnBreakfast;
    this.btnLunch = btnLunch;
    this.btnMidnight = btnMidnight;
    this.btnSupper = btnSupper;
    this.calendarLayout = calendarLayout;
    this.calendarView = calendarView;
    this.cookRecycler = cookRecycler;
    this.editBtn = editBtn;
    this.editL = editL;
    this.groupIds = groupIds;
    this.imageBack = imageBack;
    this.imageCook = imageCook;
    this.imageCookL = imageCookL;
    this.imageScroll = imageScroll;
    this.lastWeek = lastWeek;
    this.line = line;
    this.line2 = line2;
    this.ll = ll;
    this.nextWeek = nextWeek;
    this.title = title;
    this.titleMenu = titleMenu;
    this.titleSend = titleSend;
    this.titleTime = titleTime;
  }

  /**
   * Abstract; the concrete binding decides how the model is stored and when views are refreshed.
   */
  public abstract void setCookVM(@Nullable CookBookVM cookVM);

  @Nullable
  public CookBookVM getCookVM() {
    return mCookVM;
  }

  @NonNull
  public static ActCookBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.act_cook_book, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActCookBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActCookBookBinding>inflateInternal(inflater, R.layout.act_cook_book, root, attachToRoot, component);
  }

  @NonNull
    public static ActCookBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.act_cook_book, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActCookBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActCookBookBinding>inflateInternal(inflater, R.layout.act_cook_book, null, false, component);
  }

  @NonNull
  public static ActCookBookBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.<ActCookBookBinding>bind(view, component)
   */
  @NonNull
  @Deprecated
  public static ActCookBookBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActCookBookBinding)bind(component, view, R.layout.act_cook_book);
  }
}
