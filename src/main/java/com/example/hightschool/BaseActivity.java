/*
 * Base for activities that use the handheld reader. onCreate takes the shared UHFRManager from
 * MyApp, creates a MediaPlayer for R.raw.msg, loads eight string-array resources into lists and
 * builds one MyDialog and one MyDialog1 for this activity. Subclasses must call super.onCreate
 * before touching any of these fields, which stay null until then. accessBytes is the access
 * argument for tag reads and writes.
 */
package com.example.hightschool;

import android.media.MediaPlayer;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.BRMicro.Tools;
import com.handheld.uhfr.UHFRManager;

import java.util.Arrays;
import java.util.List;

public class BaseActivity extends AppCompatActivity {
    public UHFRManager uhfrManager;
    public byte[] accessBytes = Tools.HexString2Bytes("00000000");
    public MediaPlayer mediaPlayer;
    public MyDialog dialog;
    public MyDialog1 dialog1;
    List<String> months;
    List<String> jts;
    public List<String> dks,jbs,hds,dqs;
    public List<String> sxs,jgs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if(uhfrManager==null){
            uhfrManager= MyApp.getUhfrManager();
        }
        mediaPlayer = MediaPlayer.create(this, R.raw.msg);
        months= Arrays.asList(getResources().getStringArray(R.array.month));
        jts=Arrays.asList(getResources().getStringArray(R.array.jitai));
        dqs=Arrays.asList(getResources().getStringArray(R.array.daiqiang));
        dks=Arrays.asList(getResources().getStringArray(R.array.daikuan));
        hds=Arrays.asList(getResources().getStringArray(R.array.houdu));
        jbs=Arrays.asList(getResources().getStringArray(R.array.gaijiao));
        sxs=Arrays.asList(getResources().getStringArray(R.array.xuhao));
        jgs=Arrays.asList(getResources().getStringArray(R.array.jiange));
        dialog =new MyDialog(this);
        dialog1 =new MyDialog1(this);

    }
    @Override
    protected void onDestroy() {
        // MediaPlayer.create returns null when the player cannot be built, so this check avoids a
        // NullPointerException. The player is released before super.onDestroy runs.
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        super.onDestroy();
    }
}
