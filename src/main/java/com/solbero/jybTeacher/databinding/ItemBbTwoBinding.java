/*
 * Declares the typed view handles and the Student variable for the item_bb_two layout, plus static
 * factories that inflate or attach that layout. The subclass supplies setStudent, and this
 * constructor only stores the four views it is handed, in the order the subclass passes them. The
 * factories without a component argument pass DataBindingUtil's default component to the
 * deprecated overloads, so both paths end in the same library call.
 */
package com.solbero.jybTeacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solbero.jybTeacher.R;
import com.solbero.lib_common.vewModel.bean.Student;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class ItemBbTwoBinding extends ViewDataBinding {
  @NonNull
  public final TextView itemBbTwoFamilyNum;

  @NonNull
  public final ShapeableImageView itemBbTwoImage;

  @NonNull
  public final View itemBbTwoLine;

  @NonNull
  public final TextView itemBbTwoName;

  @Bindable
  protected Student mStudent;

  protected ItemBbTwoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView itemBbTwoFamilyNum, ShapeableImageView itemBbTwoImage, View itemBbTwoLine,
      TextView itemBbTwoName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemBbTwoFamilyNum = itemBbTwoFamilyNum;
    this.itemBbTwoImage = itemBbTwoImage;
    this.itemBbTwoLine = itemBbTwoLine;
    this.itemBbTwoName = itemBbTwoName;
  }

  /**
   * The implementation stores the student, sets a dirty bit and requests a rebind, so the views
   * change only on the next binding pass.
   */
  public abstract void setStudent(@Nullable Student student);

  @Nullable
  public Student getStudent() {
    return mStudent;
  }

  @NonNull
  public static ItemBbTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBbTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_bb_two and returns its binding; when attachToRoot is
    // false, the root only supplies layout params and is not made the parent.
    return ViewDataBinding.<ItemBbTwoBinding>inflateInternal(inflater, R.layout.item_bb_two, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBbTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBbTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent here, so the root element's layout_ attributes are not turned into
    // LayoutParams until the caller adds the view somewhere.
    return ViewDataBinding.<ItemBbTwoBinding>inflateInternal(inflater, R.layout.item_bb_two, null, false, component);
  }

  public static ItemBbTwoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBbTwoBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated; the layout id selects which binding class the library
    // builds for it.
    return (ItemBbTwoBinding)bind(component, view, R.layout.item_bb_two);
  }
}
