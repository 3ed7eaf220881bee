/*
 * Gives callers typed, non-null references to five views of the pop_cook_exit layout, plus static
 * factories that either inflate that layout or bind a view already inflated from it. The two
 * factory overloads without a component argument, inflate and bind, look up DataBindingUtil's
 * default component and delegate to the overload that takes one. All paths reach
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.pop_cook_exit. The
 * concrete subclass hands the views in through the protected constructor.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solbero.jybTeacher.R;

public abstract class PopCookExitBinding extends ViewDataBinding {
  @NonNull
  public final TextView popExit;

  @NonNull
  public final ImageView popExitClose;

  @NonNull
  public final LinearLayout popExitPublish;

  @NonNull
  public final TextView popExitTitle;

  @NonNull
  public final ConstraintLayout popL;

  /**
   * Only subclasses call this. The views are stored in final fields in parameter order, so the
   * subclass must pass its slots in exactly that order.
   */
  protected PopCookExitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView popExit, ImageView popExitClose, LinearLayout popExitPublish,
      TextView popExitTitle, ConstraintLayout popL) {
    super(_bindingComponent, _root, _localFieldCount);
    this.popExit = popExit;
    this.popExitClose = popExitClose;
    this.popExitPublish = popExitPublish;
    this.popExitTitle = popExitTitle;
    this.popL = popL;
  }

  @NonNull
  public static PopCookExitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component registered with DataBindingUtil.setDefaultComponent, which is null if
    // none was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.pop_cook_exit, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static PopCookExitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root. The explicit type argument
    // lets the result be returned without a cast.
    return ViewDataBinding.<PopCookExitBinding>inflateInternal(inflater, R.layout.pop_cook_exit, root, attachToRoot, component);
  }

  @NonNull
  public static PopCookExitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.pop_cook_exit, null, false, component)
   */
  @NonNull
  @Deprecated
  public static PopCookExitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent leaves the layout unattached, and its root layout parameters are not resolved
    // until the caller adds it to a container.
    return ViewDataBinding.<PopCookExitBinding>inflateInternal(inflater, R.layout.pop_cook_exit, null, false, component);
  }

  public static PopCookExitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static PopCookExitBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a pop_cook_exit inflation, because the base lookup is keyed by
    // that layout id. The cast narrows the result.
    return (PopCookExitBinding)bind(component, view, R.layout.pop_cook_exit);
  }
}
