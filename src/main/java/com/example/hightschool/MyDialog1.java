package com.example.hightschool;

import android.app.AlertDialog;
import android.content.Context;

/**
 * Shows the info text it is given as its message.
 */
public class MyDialog1 extends AlertDialog {
    public MyDialog1(Context context) {
        super(context);
    }

    public void setInfoText(String text) {
        setMessage(text);
    }
}
