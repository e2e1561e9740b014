// Stand-in for the handheld's reader SDK: no radio; the tag in the reader's field is held in
// memory as its EPC bank (bank 1), bytes from word 0, and reads and writes go to it.
package com.handheld.uhfr;

import com.uhf.api.cls.Reader.READER_ERR;

public class UHFRManager {
    /** The EPC bank of the tag in the field; null means no tag is there. */
    public static byte[] epcBank;
    private static UHFRManager reader;

    public static UHFRManager getIntance() {
        if (reader == null) {
            reader = new UHFRManager();
        }
        return reader;
    }

    /** No radio here, so the power has nothing to set. */
    public void setPower(int readPower, int writePower) {
    }

    public READER_ERR getTagData(int bank, int startWord, int wordCount, byte[] out, byte[] password, short timeout) {
        if (!fits(bank, startWord, wordCount * 2)) {
            return READER_ERR.MT_CMD_FAILED_ERR;
        }
        System.arraycopy(epcBank, startWord * 2, out, 0, wordCount * 2);
        return READER_ERR.MT_OK_ERR;
    }

    public READER_ERR writeTagData(char bank, int startWord, byte[] data, int byteCount, byte[] password, short timeout) {
        if (!fits(bank, startWord, byteCount)) {
            return READER_ERR.MT_CMD_FAILED_ERR;
        }
        System.arraycopy(data, 0, epcBank, startWord * 2, byteCount);
        return READER_ERR.MT_OK_ERR;
    }

    private static boolean fits(int bank, int startWord, int byteCount) {
        return epcBank != null && bank == 1 && startWord * 2 + byteCount <= epcBank.length;
    }
}
