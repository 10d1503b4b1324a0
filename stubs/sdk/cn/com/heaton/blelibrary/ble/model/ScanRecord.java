// Stand-in for the BLE library's (cn.com.heaton.blelibrary) parsed advertising record.
package cn.com.heaton.blelibrary.ble.model;

public class ScanRecord {
    /** Nothing reads a record's fields: none is parsed. */
    public static ScanRecord parseFromBytes(byte[] scanRecord) {
        return scanRecord == null ? null : new ScanRecord();
    }
}
