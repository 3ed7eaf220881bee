// Stand-in for the Android-PickerView library: only the members the app calls.
// show() opens a dialog with a DatePicker; its OK button reports the picked day (local midnight).
package com.bigkoo.pickerview.view;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.DatePicker;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class TimePickerView {
    private final Context context;
    private final OnTimeSelectListener listener;

    public TimePickerView(Context context, OnTimeSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public void show() {
        DatePicker picker = new DatePicker(context);
        new AlertDialog.Builder(context).setView(picker)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    Calendar day = Calendar.getInstance();
                    day.clear();
                    day.set(picker.getYear(), picker.getMonth(), picker.getDayOfMonth());
                    listener.onTimeSelect(day.getTime(), picker);
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }
}
