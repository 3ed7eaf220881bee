/*
 * Binds a layout's value attribute on a TapeView by passing the int to TapeView.setValue.
 */
package com.solbero.jybTeacher.common;

import androidx.databinding.BindingAdapter;

import com.solbero.jybTeacher.wedget.TapeView;

public class DataBDAdapter {
    @BindingAdapter("value")
    public static void setTapeViewValue(TapeView view, int value) {
        view.setValue(value);
    }
}
