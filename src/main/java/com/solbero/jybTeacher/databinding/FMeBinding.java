/*
 * Exposes the id-bearing views of the f_me layout as final fields, plus a bindable MeFragmentVM,
 * and creates the binding by inflating f_me or binding an existing view. A concrete subclass
 * passes the views to the protected constructor, which stores each one once, and implements
 * setMeVM. The overloads without a component forward DataBindingUtil's default component to the
 * deprecated ones, which call ViewDataBinding with R.layout.f_me.
 */
package com.solbero.jybTeacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solbero.jybTeacher.R;
import com.solbero.jybTeacher.view.fragment.viewModel.MeFragmentVM;
import com.solbero.jybTeacher.wedget.MConstraintLayout;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class FMeBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnLoginOut;

  @NonNull
  public final TextView changePhone;

  @NonNull
  public final ShapeableImageView fMeHead;

  @NonNull
  public final ImageView fMeSet;

  @NonNull
  public final TextView fMesName;

  @NonNull
  public final TextView fMesSign;

  @NonNull
  public final ImageView icCheckVersion;

  @NonNull
  public final ImageView icCollect;

  @NonNull
  public final ImageView icDynamic;

  @NonNull
  public final ImageView icPhone;

  /**
   * The four me* rows use MConstraintLayout from the app's wedget package rather than a plain
   * ConstraintLayout, so the casts that fill them must use that type.
   */
  @NonNull
  public final MConstraintLayout meChangePhone;

  @NonNull
  public final MConstraintLayout meCheckVersion;

  @NonNull
  public final MConstraintLayout meCollect;

  @NonNull
  public final MConstraintLayout meDynamic;

  /**
   * The field named root holds the view with that id. It is separate from the inherited getRoot(),
   * which returns the view passed as _root.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView tvCheckVersion;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvVersion;

  @Bindable
  protected MeFragmentVM mMeVM;

  /**
   * Parameters are in alphabetical field order, from btnLoginOut to tvVersion. Each position must
   * receive a view of the declared type.
   */
  protected FMeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnLoginOut, TextView changePhone, ShapeableImageView fMeHead, ImageView fMeSet,
      TextView fMesName, TextView fMesSign, ImageView icCheckVersion, ImageView icCollect,
      ImageView icDynamic, ImageView icPhone, MConstraintLayout meChangePhone,
      MConstraintLayout meCheckVersion, MConstraintLayout meCollect, MConstraintLayout meDynamic,
      ConstraintLayout root, TextView tvCheckVersion, TextView tvPhone, TextView tvVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLoginOut = btnLoginOut;
    this.changePhone = changePhone;
    this.fMeHead = fMeHead;
    this.fMeSet = fMeSet;
    this.fMesName = fMesName;
    this.fMesSign = fMesSign;
    this.icCheckVersion = icCheckVersion;
    this.icCollect = icCollect;
    this.icDynamic = icDynamic;
    this.icPhone = icPhone;
    this.meChangePhone = meChangePhone;
    this.meCheckVersion = meCheckVersion;
    this.meCollect = meCollect;
    this.meDynamic = meDynamic;
    this.root = root;
    this.tvCheckVersion = tvCheckVersion;
    this.tvPhone = tvPhone;
    this.tvVersion = tvVersion;
  }

  /**
   * The subclass stores the view model here; null is accepted.
   */
  public abstract void setMeVM(@Nullable MeFragmentVM meVM);

  @Nullable
  public MeFragmentVM getMeVM() {
    // Returns the stored view model as is, which is null until one is set.
    return mMeVM;
  }

  @NonNull
  public static FMeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component for the deprecated four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FMeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true also adds the inflated view to root; false only uses root for layout
    // params.
    return ViewDataBinding.<FMeBinding>inflateInternal(inflater, R.layout.f_me, root, attachToRoot, component);
  }

  @NonNull
  public static FMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FMeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false return a detached view that the caller must add.
    return ViewDataBinding.<FMeBinding>inflateInternal(inflater, R.layout.f_me, null, false, component);
  }

  public static FMeBinding bind(@NonNull View view) {
    // For a view already inflated from f_me; uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FMeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets ViewDataBinding pick the binding class for this view; the result is cast
    // to FMeBinding.
    return (FMeBinding)bind(component, view, R.layout.f_me);
  }
}
