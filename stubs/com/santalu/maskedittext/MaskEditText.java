/**
 * Stand-in for com.santalu.maskedittext.MaskEditText (maskedittext, not served by the registry),
 * written from this app's callers and the Android framework: an AppCompatEditText that lays the
 * typed digits into its mask, where each '#' takes one digit and every other mask character is
 * put in as written (mask "### ### ## ##" turns 5321234567 into "532 123 45 67"). With no mask it
 * is a plain edit text. getRawText() gives the digits without the mask characters.
 */
package com.santalu.maskedittext;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class MaskEditText extends AppCompatEditText {

    private String mask;
    private boolean formatting;

    public MaskEditText(Context context) {
        super(context);
        init();
    }

    public MaskEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MaskEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                applyMask(editable);
            }
        });
    }

    public void setMask(String mask) {
        this.mask = (mask == null || mask.isEmpty()) ? null : mask;
        Editable editable = getText();
        if (editable != null) {
            applyMask(editable);
        }
    }

    public String getMask() {
        return mask;
    }

    /** The typed digits without the mask characters (the whole text when there is no mask). */
    public String getRawText() {
        Editable editable = getText();
        String text = editable == null ? "" : editable.toString();
        return mask == null ? text : digitsOf(text);
    }

    private void applyMask(Editable editable) {
        if (formatting || mask == null) {
            return;
        }
        String digits = digitsOf(editable.toString());
        StringBuilder masked = new StringBuilder();
        int next = 0;
        for (int pos = 0; pos < mask.length() && next < digits.length(); pos++) {
            char slot = mask.charAt(pos);
            if (slot == '#') {
                masked.append(digits.charAt(next++));
            } else {
                masked.append(slot);
            }
        }
        if (!masked.toString().equals(editable.toString())) {
            formatting = true;
            editable.replace(0, editable.length(), masked);
            formatting = false;
            setSelection(editable.length());
        }
    }

    private static String digitsOf(String text) {
        StringBuilder digits = new StringBuilder();
        for (int idx = 0; idx < text.length(); idx++) {
            char c = text.charAt(idx);
            if (Character.isDigit(c)) {
                digits.append(c);
            }
        }
        return digits.toString();
    }
}
