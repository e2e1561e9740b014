package com.example.hightschool;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Keeps the app's SharedPreferences, opened once at startup.
 */
public class SharedPreferencesUtils {
    private static SharedPreferences sp;

    public static void init(Context context, String name) {
        sp = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }
}
