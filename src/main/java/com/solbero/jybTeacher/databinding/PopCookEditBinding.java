/*
 * Exposes typed, non-null references to thirteen views of the pop_cook_edit layout, including a
 * custom TapeView and a Material ShapeableImageView. It also holds a bindable EditCookVM slot and
 * provides static factories that inflate the layout or bind an existing view of it. Callers read
 * the model through getEditVM, while the abstract setEditVM is left to the subclass, which writes
 * mEditVM and schedules a rebind. Each factory overload without a component argument passes
 * DataBindingUtil's default component to the overload that takes one explicitly.
 */
package com.solbero.jybTeacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solbero.jybTeacher.R;
import com.solbero.jybTeacher.view.pop.viewModel.EditCookVM;
import com.solbero.jybTeacher.wedget.TapeView;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class PopCookEditBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView addImage;

  @NonNull
  public final TextView btnAddCook;

  @NonNull
  public final TextView chooseTitle;

  @NonNull
  public final EditText cookName;

  @NonNull
  public final TextView cookTitle;

  @NonNull
  public final TextView cookTitleImage;

  @NonNull
  public final TextView cookWeightNum;

  @NonNull
  public final TextView cookWeightTitle;

  @NonNull
  public final ImageView popClose;

  @NonNull
  public final ConstraintLayout popL;

  @NonNull
  public final Space space;

  @NonNull
  public final TapeView tapeWeight;

  @NonNull
  public final RelativeLayout titleR;

  @Bindable
  protected EditCookVM mEditVM;

  /**
   * Only subclasses call this. Each view is stored once in a final field, in the same order as the
   * parameter list, so the subclass must pass its slots in that order.
   */
  protected PopCookEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView addImage, TextView btnAddCook, TextView chooseTitle, EditText cookName,
      TextView cookTitle, TextView cookTitleImage, TextView cookWeightNum, TextView cookWeightTitle,
      ImageView popClose, ConstraintLayout popL, Space space, TapeView tapeWeight,
      RelativeLayout titleR) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addImage = addImage;
    this.btnAddCook = btnAddCook;
    this.chooseTitle = chooseTitle;
    this.cookName = cookName;
    this.cookTitle = cookTitle;
    this.cookTitleImage = cookTitleImage;
    this.cookWeightNum = cookWeightNum;
    this.cookWeightTitle = cookWeightTitle;
    this.popClose = popClose;
    this.popL = popL;
    this.space = space;
    this.tapeWeight = tapeWeight;
    this.titleR = titleR;
  }

  /**
   * The implementation stores the model in mEditVM, marks every expression dirty and requests a
   * rebind. Null is accepted, and the views then fall back to the defaults computed from missing
   * values.
   */
  public abstract void setEditVM(@Nullable EditCookVM editVM);

  @Nullable
  public EditCookVM getEditVM() {
    // Returns null until a model has been set. The value is the same reference the last setEditVM
    // call stored.
    return mEditVM;
  }

  @NonNull
  public static PopCookEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component registered with DataBindingUtil.setDefaultComponent, or null when none
    // was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.pop_cook_edit, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static PopCookEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root before the binding is
    // returned.
    return ViewDataBinding.<PopCookEditBinding>inflateInternal(inflater, R.layout.pop_cook_edit, root, attachToRoot, component);
  }

  @NonNull
  public static PopCookEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.pop_cook_edit, null, false, component)
   */
  @NonNull
  @Deprecated
  public static PopCookEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The layout is inflated with no parent and left unattached, so its root layout parameters are
    // not resolved until the caller adds the view to a container.
    return ViewDataBinding.<PopCookEditBinding>inflateInternal(inflater, R.layout.pop_cook_edit, null, false, component);
  }

  public static PopCookEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static PopCookEditBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from pop_cook_edit, since the base lookup uses that layout id. The cast
    // narrows the binding it returns.
    return (PopCookEditBinding)bind(component, view, R.layout.pop_cook_edit);
  }
}
