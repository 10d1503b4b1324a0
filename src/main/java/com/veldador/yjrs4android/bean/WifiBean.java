/*
 * Scanned network entry whose compareTo orders entries by their numeric level string, highest
 * first.
 */
package com.veldador.yjrs4android.bean;

/**
 * 扫描到的WiFi，按信号强度从强到弱排序
 */
public class WifiBean implements Comparable<WifiBean> {

    private String name;
    private String capabilities;
    private String level;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCapabilities() {
        return capabilities;
    }

    public void setCapabilities(String capabilities) {
        this.capabilities = capabilities;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    @Override
    public int compareTo(WifiBean o) {
        // Subtracting in reverse gives descending order. For levels "-40" and "-70", the result is
        // -70 - (-40) = -30, so the "-40" entry sorts first. Both levels must be set to integer
        // strings, or parseInt throws NumberFormatException.
        return Integer.parseInt(o.level) - Integer.parseInt(level);
    }
}
