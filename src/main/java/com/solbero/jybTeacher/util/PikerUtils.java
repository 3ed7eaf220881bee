package com.solbero.jybTeacher.util;

import android.app.Activity;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;

/**
 * Builds the date and option pickers of the forms: the picked value is written into the given
 * TextView and reported to the listeners.
 */
public class PikerUtils {
    private final Activity activity;
    private PikerCaseTime pikerCaseTime;
    private PikerCaseData pikerCaseData;

    public PikerUtils(Activity activity) {
        this.activity = activity;
    }

    public void setPikerCaseTime(PikerCaseTime pikerCaseTime) {
        this.pikerCaseTime = pikerCaseTime;
    }

    public void setPikerCaseData(PikerCaseData pikerCaseData) {
        this.pikerCaseData = pikerCaseData;
    }

    /** type 2 picks a day ("yyyy-MM-dd"); other types a day and time ("yyyy-MM-dd HH:mm"). */
    public TimePickerView initTimePicker(TextView tv, int type) {
        SimpleDateFormat format = new SimpleDateFormat(type == 2 ? "yyyy-MM-dd" : "yyyy-MM-dd HH:mm", Locale.CHINA);
        return new TimePickerBuilder(activity, (date, v) -> {
            String time = format.format(date);
            tv.setText(time);
            if (pikerCaseTime != null) pikerCaseTime.caseTime(time);
        }).build();
    }

    /** Picks one of items; caseData gets viewId and the picked index. */
    public OptionsPickerView<String> initPiker(TextView tv, ArrayList<String> items, int viewId) {
        OptionsPickerView<String> picker = new OptionsPickerBuilder(activity, (options1, options2, options3, v) -> {
            tv.setText(items.get(options1));
            if (pikerCaseData != null) pikerCaseData.caseData(viewId, options1);
        }).build();
        picker.setPicker(items);
        return picker;
    }

    public interface PikerCaseTime {
        void caseTime(String time);
    }

    public interface PikerCaseData {
        void caseData(int viewId, int position);
    }
}
