/*
 * Robolectric tests for the EPC-rewriting activity. Each test puts a tag's EPC bank in the static
 * UHFRManager.epcBank and triggers a read with the button or a key. It then drains the main looper
 * and checks the two EPC text fields, the bytes left in the bank, and the dialog or toast shown.
 */
package com.example.hightschool;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.KeyEvent;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.BRMicro.Tools;
import com.handheld.uhfr.UHFRManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class ZifuchuanchuliActivityTest {
    private zifuchuanchuliActivity activity;

    @Before
    public void start() {
        // The shadow media player needs info registered for the raw sound's URI before the
        // activity can prepare that sound.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://com.example.hightschool/" + R.raw.msg),
                new ShadowMediaPlayer.MediaInfo());
        // The bank is static, so without this a tag left by an earlier test would still answer.
        UHFRManager.epcBank = null;
        activity = Robolectric.buildActivity(zifuchuanchuliActivity.class).setup().get();
    }

    @After
    public void idle() {
        // Runs tasks posted to the main looper, so dialogs and toasts appear before the assertions
        // or the next test.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Puts a tag with this EPC (CRC and PC words first) in the field and taps the button. */
    private void read(String epc) {
        // The four prefix bytes fill words 0 and 1, so the 12-byte EPC starts at word 2 of a
        // 16-byte bank.
        UHFRManager.epcBank = Tools.HexString2Bytes("12343000" + epc);
        activity.findViewById(R.id.chuli_button).performClick();
        idle();
    }

    private void assertDialog(String text) {
        assertTrue(activity.dialog1.isShowing());
        assertEquals(text, shadowOf(activity.dialog1).getMessage().toString());
    }

    @Test
    public void startsBindsAndClosesOnBack() {
        assertTrue(activity.getApplication() instanceof MyApp);
        assertSame(MyApp.uhfrManager, activity.uhfrManager);
        assertNotNull(activity.jgs);
        assertNotNull(activity.dialog);
        assertNotNull(activity.chuliEpc);
        assertNotNull(activity.chuliEpc1);
        assertTrue(activity.findViewById(R.id.chuli_button).hasOnClickListeners());
        // A key other than back must be consumed without finishing the activity.
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_A, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A)));
        assertFalse(activity.isFinishing());
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(activity.isFinishing());
        activity.onDestroy();
        // Destroying the activity must release the sound player, leaving it in the END state.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(activity.mediaPlayer).getState());
    }

    @Test
    public void unbindClearsFieldsOnce() {
        Unbinder unbinder = ButterKnife.bind(activity);
        unbinder.unbind();
        assertNull(activity.chuliEpc);
        assertNull(activity.chuliEpc1);
        // ButterKnife allows only one unbind; a second call throws.
        assertThrows(IllegalStateException.class, unbinder::unbind);
    }

    @Test
    public void readsAndRewritesEpcWithZeroTail() {
        // Worked case: the EPC ABCDEF0123 followed by seven zero bytes becomes the fixed bytes
        // 5151474A50, then ABCDEF0123, then two zero bytes. Its last five zero bytes are dropped,
        // and the result is written back from word 2.
        read("ABCDEF012300000000000000");
        assertEquals("ABCDEF012300000000000000", activity.chuliEpc.getText().toString());
        assertEquals("5151474A50ABCDEF01230000", activity.chuliEpc1.getText().toString());
        assertEquals("123430005151474A50ABCDEF01230000", Tools.Bytes2HexString(UHFRManager.epcBank, 16));
        assertDialog("写入成功");
    }

    @Test
    public void leavesEpcThatBreaksTheRule() {
        // An EPC ending in 01 gets the does-not-conform message, and one ending in 0A gets the
        // too-short message. In both cases nothing is written.
        read("ABCDEF012300000000000001");
        assertDialog("读取到EPC不符合规范");
        assertEquals("", activity.chuliEpc1.getText().toString());
        read("ABCDEF01230000000000000A");
        assertDialog("读取到EPC长度不够");
        assertEquals("", activity.chuliEpc1.getText().toString());
        assertEquals("12343000ABCDEF01230000000000000A", Tools.Bytes2HexString(UHFRManager.epcBank, 16));
    }

    @Test
    public void clearsBothFieldsWhenNoTagAnswers() {
        read("ABCDEF012300000000000000");
        // Taking the tag away after a good read must empty both fields and show the read-failed
        // toast.
        UHFRManager.epcBank = null;
        activity.findViewById(R.id.chuli_button).performClick();
        assertEquals("读取失败", ShadowToast.getTextOfLatestToast());
        assertEquals("", activity.chuliEpc.getText().toString());
        assertEquals("", activity.chuliEpc1.getText().toString());
    }

    @Test
    public void key135ReadsLikeTheButton() {
        UHFRManager.epcBank = Tools.HexString2Bytes("12343000ABCDEF012300000000000000");
        // Key code 135 must run the same read and rewrite as the button.
        activity.onKeyDown(135, new KeyEvent(KeyEvent.ACTION_DOWN, 135));
        assertEquals("5151474A50ABCDEF01230000", activity.chuliEpc1.getText().toString());
    }
}
