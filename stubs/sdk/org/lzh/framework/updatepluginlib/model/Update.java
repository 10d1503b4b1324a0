// Stand-in for UpdatePlugin's Update: the newest version the server offers (the data of its answer).
package org.lzh.framework.updatepluginlib.model;

public class Update {
    private int versionCode;

    public int getVersionCode() {
        return versionCode;
    }
}
