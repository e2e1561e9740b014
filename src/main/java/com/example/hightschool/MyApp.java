/*
 * Application class that gets the UHFRManager at process start, sets its power to 33, 33 and
 * initialises SharedPreferencesUtils under "myapp".
 */
package com.example.hightschool;

import android.app.Application;

import com.handheld.uhfr.UHFRManager;

public class MyApp extends Application {
    public static UHFRManager uhfrManager;
    @Override
    public void onCreate() {
        super.onCreate();
        uhfrManager = UHFRManager.getIntance();
        uhfrManager.setPower(33,33);
        SharedPreferencesUtils.init(getApplicationContext(),"myapp");
    }
    public static UHFRManager getUhfrManager(){
        // Fallback for when the static is still null. This path sets power 30, 30, not the 33, 33
        // used in onCreate.
        if(uhfrManager==null){
            uhfrManager = UHFRManager.getIntance();
            uhfrManager.setPower(30,30);
        }
        return uhfrManager;
    }
}
