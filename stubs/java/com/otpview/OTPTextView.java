// Stand-in for the OTP input view library (not served by any registry here): a text field holding the typed code.
package com.otpview;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class OTPTextView extends AppCompatEditText {
    public OTPTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_NUMBER);
    }

    public String getOtp() {
        return String.valueOf(getText());
    }

    public void requestFocusOTP() {
        requestFocus();
    }
}
