/*
 * Passes every TextWatcher callback on to textChangeListener unchanged. Only afterTextChanged also
 * passes the watched EditText, so one listener can tell which of several fields finished changing.
 */
package com.solbero.jybTeacher.wedget

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

class MyEditTextWatch(val editExt: EditText, val textChangeListener: EditTextChangeListener) : TextWatcher {


    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        textChangeListener?.beforeTextChanged(s, start, count, after)
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        textChangeListener?.onTextChanged(s, start, before, count)
    }

    override fun afterTextChanged(s: Editable?) {
        // editExt is the field given at construction, so each watcher should be attached to that
        // same EditText.
        textChangeListener?.afterTextChanged(editExt, s)
    }

    interface EditTextChangeListener{
        fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int)
        fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int)
        fun afterTextChanged(view: EditText, s: Editable?)

    }

}
