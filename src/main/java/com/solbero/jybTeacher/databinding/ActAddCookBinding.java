/*
 * Declares the binding for the act_add_cook layout. Its public final fields hold the layout's
 * id-bearing views, and mCookVM holds the AddCookVM bound as the cookVM variable. The static
 * inflate methods build the view tree through ViewDataBinding.inflateInternal, and bind wraps a
 * tree that is already inflated; the overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). A subclass supplies setCookVM and the rebinding logic, so
 * callers inflate first and then set a view model to drive the views.
 */
package com.solbero.jybTeacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solbero.jybTeacher.R;
import com.solbero.jybTeacher.view.activity.cook.viewModel.AddCookVM;
import com.solbero.jybTeacher.wedget.MaxHeightRecyclerView;

public abstract class ActAddCookBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView addCookRecycler;

  @NonNull
  public final LinearLayout bottomL;

  @NonNull
  public final ImageView cookMenu;

  @NonNull
  public final TextView cookMenuFinish;

  @NonNull
  public final LinearLayout cookMenuL;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final View line;

  @NonNull
  public final MaxHeightRecyclerView menuRecycler;

  @NonNull
  public final ImageView searchClean;

  @NonNull
  public final EditText searchEdit;

  @NonNull
  public final LinearLayout searchL;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView titleDel;

  @NonNull
  public final ImageView titleEdit;

  @NonNull
  public final LinearLayout titleRoot;

  @Bindable
  protected AddCookVM mCookVM;

  /**
   * Receives views the subclass has already looked up, and stores each one once so the fields
   * never change afterwards. _localFieldCount is the number of observable fields the subclass
   * tracks; ActAddCookBindingImpl passes 3.
   */
  protected ActAddCookBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView addCookRecycler, LinearLayout bottomL, ImageView cookMenu,
      TextView cookMenuFinish, LinearLayout cookMenuL, ImageView imageBack, View line,
      MaxHeightRecyclerView menuRecycler, ImageView searchClean, EditText searchEdit,
      LinearLayout searchL, TextView title, ImageView titleDel, ImageView titleEdit,
      LinearLayout titleRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addCookRecycler = addCookRecycler;
    this.bottomL = bottomL;
    this.cookMenu = cookMenu;
    this.cookMenuFinish = cookMenuFinish;
    this.cookMenuL = cookMenuL;
    this.imageBack = imageBack;
    this.line = line;
    this.menuRecycler = menuRecycler;
    this.searchClean = searchClean;
    this.searchEdit = searchEdit;
    this.searchL = searchL;
    this.title = title;
    this.titleDel = titleDel;
    this.titleEdit = titleEdit;
    this.titleRoot = titleRoot;
  }

  /**
   * The implementation stores the model, marks it dirty, notifies BR.cookVM listeners and requests
   * a rebind, so views update after the next binding pass.
   */
  public abstract void setCookVM(@Nullable AddCookVM cookVM);

  @Nullable
  public AddCookVM getCookVM() {
    return mCookVM;
  }

  /**
   * Inflates act_add_cook under root and attaches it only when attachToRoot is true, using the
   * default binding component.
   */
  @NonNull
  public static ActAddCookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActAddCookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActAddCookBinding>inflateInternal(inflater, R.layout.act_add_cook, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * itself.
   */
  @NonNull
  public static ActAddCookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActAddCookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActAddCookBinding>inflateInternal(inflater, R.layout.act_add_cook, null, false, component);
  }

  /**
   * Wraps a view already inflated from act_add_cook; the cast in the overload below relies on the
   * view having come from that layout.
   */
  public static ActAddCookBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActAddCookBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActAddCookBinding)bind(component, view, R.layout.act_add_cook);
  }
}
