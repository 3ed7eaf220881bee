/*
 * Exposes every id-bearing view of the f_main layout as a final field, together with a bindable
 * MainFragentVM, and creates the binding by inflating f_main or binding an existing view. The
 * protected constructor takes the views in the same order as the fields are declared and stores
 * each one once. The concrete subclass supplies them from its bindings array and implements
 * setMainVM. The overloads without a component forward DataBindingUtil's default component to the
 * deprecated ones, which call ViewDataBinding with R.layout.f_main.
 */
package com.solbero.jybTeacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solbero.jybTeacher.R;
import com.solbero.jybTeacher.view.fragment.viewModel.MainFragentVM;
import com.github.mikephil.charting.charts.PieChart;
import com.google.android.material.imageview.ShapeableImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FMainBinding extends ViewDataBinding {
  @NonNull
  public final TextView allStudentNum;

  @NonNull
  public final TextView bbCheckingIn;

  @NonNull
  public final TextView bbVideo;

  /**
   * bottomV and viewBtn are typed as plain View, so only View methods are available on them
   * without a cast.
   */
  @NonNull
  public final View bottomV;

  @NonNull
  public final CardView cardView1;

  @NonNull
  public final CardView cardView2;

  @NonNull
  public final CardView cardView3;

  @NonNull
  public final CardView cardView4;

  /**
   * A PieChart from the MPAndroidChart library; the subclass casts the matching slot to that exact
   * class.
   */
  @NonNull
  public final PieChart chart;

  @NonNull
  public final ImageView chooseSchool;

  @NonNull
  public final TextView createCenter;

  @NonNull
  public final RecyclerView createCenterRecycler;

  @NonNull
  public final TextView disposeMore;

  @NonNull
  public final RecyclerView disposeRecycler;

  @NonNull
  public final TextView disposeTitle;

  @NonNull
  public final ImageButton floatBtnAdd;

  @NonNull
  public final TextView leaveNum;

  @NonNull
  public final TextView nicName;

  @NonNull
  public final TextView noSignNum;

  @NonNull
  public final TextView notice;

  @NonNull
  public final RadioButton rb1;

  @NonNull
  public final RadioButton rb2;

  @NonNull
  public final RadioGroup rg;

  /**
   * Typed as SmartRefreshLayout, so the layout's view with this id must be that class for the
   * subclass's cast to succeed.
   */
  @NonNull
  public final SmartRefreshLayout sRefreshLayout;

  @NonNull
  public final TextView schoolCook;

  @NonNull
  public final TextView schoolDynamic;

  @NonNull
  public final ShapeableImageView schoolImage;

  @NonNull
  public final TextView schoolName;

  @NonNull
  public final TextView sign;

  @NonNull
  public final TextView signNum;

  @NonNull
  public final TextView tagLeave;

  @NonNull
  public final TextView tagNoSign;

  @NonNull
  public final TextView tagNormal;

  @NonNull
  public final LinearLayout titleL;

  @NonNull
  public final LinearLayout view1;

  @NonNull
  public final LinearLayout view2;

  @NonNull
  public final View viewBtn;

  @Bindable
  protected MainFragentVM mMainVM;

  /**
   * Parameters are in alphabetical field order, starting with allStudentNum and ending with
   * viewBtn. The subclass must pass the view of the matching type at each position, or its cast
   * fails.
   */
  protected FMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView allStudentNum, TextView bbCheckingIn, TextView bbVideo, View bottomV,
      CardView cardView1, CardView cardView2, CardView cardView3, CardView cardView4, PieChart chart,
      ImageView chooseSchool, TextView createCenter, RecyclerView createCenterRecycler,
      TextView disposeMore, RecyclerView disposeRecycler, TextView disposeTitle,
      ImageButton floatBtnAdd, TextView leaveNum, TextView nicName, TextView noSignNum,
      TextView notice, RadioButton rb1, RadioButton rb2, RadioGroup rg,
      SmartRefreshLayout sRefreshLayout, TextView schoolCook, TextView schoolDynamic,
      ShapeableImageView schoolImage, TextView schoolName, TextView sign, TextView signNum,
      TextView tagLeave, TextView tagNoSign, TextView tagNormal, LinearLayout titleL,
      LinearLayout view1, LinearLayout view2, View viewBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allStudentNum = allStudentNum;
    this.bbCheckingIn = bbCheckingIn;
    this.bbVideo = bbVideo;
    this.bottomV = bottomV;
    this.cardView1 = cardView1;
    this.cardView2 = cardView2;
    this.cardView3 = cardView3;
    this.cardView4 = cardView4;
    this.chart = chart;
    this.chooseSchool = chooseSchool;
    this.createCenter = createCenter;
    this.createCenterRecycler = createCenterRecycler;
    this.disposeMore = disposeMore;
    this.disposeRecycler = disposeRecycler;
    this.disposeTitle = disposeTitle;
    this.floatBtnAdd = floatBtnAdd;
    this.leaveNum = leaveNum;
    this.nicName = nicName;
    this.noSignNum = noSignNum;
    this.notice = notice;
    this.rb1 = rb1;
    this.rb2 = rb2;
    this.rg = rg;
    this.sRefreshLayout = sRefreshLayout;
    this.schoolCook = schoolCook;
    this.schoolDynamic = schoolDynamic;
    this.schoolImage = schoolImage;
    this.schoolName = schoolName;
    this.sign = sign;
    this.signNum = signNum;
    this.tagLeave = tagLeave;
    this.tagNoSign = tagNoSign;
    this.tagNormal = tagNormal;
    this.titleL = titleL;
    this.view1 = view1;
    this.view2 = view2;
    this.viewBtn = viewBtn;
  }

  /**
   * The subclass stores the view model here; null is accepted.
   */
  public abstract void setMainVM(@Nullable MainFragentVM mainVM);

  @Nullable
  public MainFragentVM getMainVM() {
    // Returns the stored view model as is, which is null until one is set.
    return mMainVM;
  }

  @NonNull
  public static FMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component for the deprecated four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true also adds the inflated view to root; false only uses root for layout
    // params.
    return ViewDataBinding.<FMainBinding>inflateInternal(inflater, R.layout.f_main, root, attachToRoot, component);
  }

  @NonNull
  public static FMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form but without a parent, again using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false return a detached view that the caller must add.
    return ViewDataBinding.<FMainBinding>inflateInternal(inflater, R.layout.f_main, null, false, component);
  }

  public static FMainBinding bind(@NonNull View view) {
    // For a view already inflated from f_main; uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets ViewDataBinding pick the binding class for this view; the result is cast
    // to FMainBinding.
    return (FMainBinding)bind(component, view, R.layout.f_main);
  }
}
