// Stand-in for UpdatePlugin's UpdateConfig: the address the check asks.
package org.lzh.framework.updatepluginlib;

public class UpdateConfig {
    private static final UpdateConfig CONFIG = new UpdateConfig();
    private String url;

    public static UpdateConfig getConfig() {
        return CONFIG;
    }

    public UpdateConfig setUrl(String url) {
        this.url = url;
        return this;
    }

    String getUrl() {
        return url;
    }
}
