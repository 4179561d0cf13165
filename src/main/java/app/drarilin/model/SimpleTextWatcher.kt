/*
 * Subclasses override only onTextInput. The before and during callbacks do nothing, and after each
 * edit the full current text is passed on as a String.
 */
package app.drarilin.model

import android.text.Editable
import android.text.TextWatcher

/**
 * 只关心输入结果的TextWatcher
 */
abstract class SimpleTextWatcher : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable) {
        onTextInput(s.toString())
    }

    open fun onTextInput(text: String) {
    }
}
