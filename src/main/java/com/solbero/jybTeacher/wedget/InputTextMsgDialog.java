/*
 * Builds a full-width input dialog pinned to the bottom of the window, which forwards its edits
 * and send clicks to one optional listener. Callers set the listener, and may prefill text, before
 * showing the dialog.
 */
package com.solbero.jybTeacher.wedget;

import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;

import com.solbero.jybTeacher.R;

/**
 * Comment input dialog at the bottom of the screen: an EditText and a send button. Each edit goes to
 * the listener's onTextChange; send hands the trimmed text to onTextSend and closes the dialog.
 */
public class InputTextMsgDialog extends Dialog {

    public interface OnTextSendListener {
        void onTextSend(String msg);

        void onTextChange(String msg);
    }

    private final EditText input;
    private OnTextSendListener mOnTextSendListener;

    public InputTextMsgDialog(Context context, int themeResId) {
        super(context, themeResId);
        // The no-title feature has to be requested before setContentView, since Android rejects
        // window features that are requested after content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_input_text_msg);
        Window window = getWindow();
        if (window != null) {
            // Without this the dialog keeps its themed size and position, so this makes it span
            // the width, wrap its height and sit at the bottom.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.BOTTOM);
        }
        input = findViewById(R.id.et_input_message);
        input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Fires for every edit, including the setText in setContentText, so prefilled text
                // reaches onTextChange as well; edits made while no listener is set go unreported.
                if (mOnTextSendListener != null) mOnTextSendListener.onTextChange(s.toString());
            }
        });
        findViewById(R.id.tv_send).setOnClickListener(v -> {
            String msg = input.getText().toString().trim();
            // Blank input, such as "   " trimmed to "", sends nothing and leaves the dialog open.
            if (msg.isEmpty()) return;
            if (mOnTextSendListener != null) mOnTextSendListener.onTextSend(msg);
            dismiss();
        });
    }

    public void setmOnTextSendListener(OnTextSendListener listener) {
        mOnTextSendListener = listener;
    }

    public void setContentText(String text) {
        input.setText(text);
        // Puts the cursor after the prefilled text; for example, "abc" leaves it at index 3.
        input.setSelection(input.getText().length());
    }
}
