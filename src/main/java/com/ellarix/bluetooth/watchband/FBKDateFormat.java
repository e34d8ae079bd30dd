/*
 * Time-zone offset in seconds added by setUtc; it returns 0.
 */
package com.ellarix.bluetooth.watchband;

public class FBKDateFormat {

    public static int getNowTimeZoneSeconds()
    {
        return 0;
    }


}
