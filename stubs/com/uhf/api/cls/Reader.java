// Stand-in for the handheld's reader SDK: the reader's answer codes.
package com.uhf.api.cls;

public class Reader {
    public enum READER_ERR { MT_OK_ERR, MT_CMD_FAILED_ERR }
}
