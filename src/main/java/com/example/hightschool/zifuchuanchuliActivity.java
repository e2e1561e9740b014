/*
 * Reads a tag's EPC when the button or the F5 key is pressed and shows it. If its last 14 hex
 * characters parse as zero, the EPC is rewritten as a fixed 10-character prefix, the first 10
 * characters read and "0000". readEpc fetches 12 bytes and, on success, plays the sound and passes
 * the hex string to rewriteEpc. rewriteEpc writes to the same bank and address and reports through
 * dialog1, a toast and the second text view. Every failure clears that second view.
 */
package com.example.hightschool;

import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.BRMicro.Tools;
import com.uhf.api.cls.Reader;

public class zifuchuanchuliActivity extends BaseActivity {

    @BindView(R.id.chuli_epc)
    TextView chuliEpc;
    @BindView(R.id.chuli_epc1)
    TextView chuliEpc1;
    /**
     * Bank argument for writeTagData; it holds 1, the same bank number readEpc passes as an int.
     */
    char bank = 0x01;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zifuchuanchuli);
        ButterKnife.bind(this);
    }

    @OnClick(R.id.chuli_button)
    public void onViewClicked() {
        readEpc();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        Log.e("TAG", "onKeyDown:" + keyCode);
        if (keyCode == KeyEvent.KEYCODE_F5) {
            readEpc();
        } else if (keyCode == KeyEvent.KEYCODE_BACK) {
            this.finish();
        }
        // Consumes every key, so keys other than F5 (135) and back do nothing here.
        return true;
    }

    /**
     * 读EPC属性
     */
    private void readEpc() {
        byte[] san_epc = new byte[12];
        if(uhfrManager == null){
            uhfrManager= MyApp.getUhfrManager();
        }
        // Reads bank 1 from start 2 with count 6 and a 1000 timeout. The 12-byte buffer becomes a
        // 24-character hex string.
        Reader.READER_ERR san_result = this.uhfrManager.getTagData(1, 2, 6, san_epc, accessBytes, (short) 1000);
        Log.e("TAG", "san_epc:" + san_result);
        if (san_result.toString().equals("MT_OK_ERR")) {
            mediaPlayer.start();
            String epc = Tools.Bytes2HexString(san_epc, san_epc.length);
            rewriteEpc(epc);
        } else {
            Toast.makeText(this, "读取失败", Toast.LENGTH_SHORT).show();
            chuliEpc.setText(null);
            chuliEpc1.setText(null);
        }
    }
    private void rewriteEpc(String epc) {
        chuliEpc.setText(epc);
        try {
            // For a 24-character string this keeps characters 10 to 23. A tail that is not
            // decimal, or that exceeds int range, makes parseInt throw and lands in the catch.
            String epcH10 = epc.substring(10, epc.length());
            Log.e("TAG", "epcH10:" + epcH10 );
            int test = Integer.parseInt(epcH10);
            if (test == 0) {
                String epc10 = epc.substring(0, 10);
                Log.e("TAG", "rewriteEpc:" + epc10);
                // Example: reading 0123456789 followed by fourteen zeros gives 5151474A50 +
                // 0123456789 + 0000, which is again 24 hex characters, or 12 bytes.
                String epcNew = "5151474A50" + epc10 + "0000";
                byte[] writeEpc = Tools.HexString2Bytes(epcNew);
                Reader.READER_ERR writeResult = uhfrManager.writeTagData(bank, 2, writeEpc, writeEpc.length, accessBytes, (short) 1000);
                Log.e("TAG", "write:" + writeResult);
                if (writeResult.toString().equals("MT_OK_ERR")) {
                    mediaPlayer.start();
                    dialog1.setInfoText("写入成功");
                    dialog1.show();
                    chuliEpc1.setText(epcNew);
                } else {
                    Toast.makeText(this, "写入失败", Toast.LENGTH_SHORT).show();
                    chuliEpc1.setText(null);
                }
            } else{
                dialog1.setInfoText("读取到EPC不符合规范");
                dialog1.show();
                chuliEpc1.setText(null);
            }
        }catch (Exception e){
            e.printStackTrace();
            dialog1.setInfoText("读取到EPC长度不够");
            dialog1.show();
            chuliEpc1.setText(null);
        }

    }


}
