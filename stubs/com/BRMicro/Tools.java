// Stand-in for the handheld's reader SDK: hex conversions (upper case) by the JDK's HexFormat.
package com.BRMicro;

import java.util.HexFormat;

public class Tools {
    public static byte[] HexString2Bytes(String hex) {
        return HexFormat.of().parseHex(hex);
    }

    public static String Bytes2HexString(byte[] bytes, int length) {
        return HexFormat.of().withUpperCase().formatHex(bytes, 0, length);
    }
}
