// Stand-in for UpdatePlugin's UpdateBuilder: POSTs to the configured address on a background thread, reads
// {"code":"200","data":{"versionCode":...}} and reports on the main thread.
package org.lzh.framework.updatepluginlib;

import android.os.Handler;
import android.os.Looper;

import com.blankj.utilcode.util.AppUtils;
import com.google.gson.Gson;

import org.lzh.framework.updatepluginlib.base.CheckCallback;
import org.lzh.framework.updatepluginlib.model.Update;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public class UpdateBuilder {
    private CheckCallback checkCallback;

    public static UpdateBuilder create() {
        return new UpdateBuilder();
    }

    public UpdateBuilder setCheckCallback(CheckCallback checkCallback) {
        this.checkCallback = checkCallback;
        return this;
    }

    public void check() {
        checkCallback.onCheckStart();
        String url = UpdateConfig.getConfig().getUrl();
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            try {
                Update update = fetch(url);
                main.post(() -> {
                    if (update.getVersionCode() > AppUtils.getAppVersionCode()) {
                        checkCallback.hasUpdate(update);
                    } else {
                        checkCallback.noUpdate();
                    }
                });
            } catch (Exception e) {
                main.post(() -> checkCallback.onCheckError(e));
            }
        }).start();
    }

    private static Update fetch(String url) throws IOException {
        if (url == null) {
            throw new IOException("No update address configured");
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            connection.setRequestMethod("POST");
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            connection.setDoOutput(true);
            connection.getOutputStream().close();
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + connection.getResponseCode());
            }
            try (Reader reader = new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8)) {
                Answer answer = new Gson().fromJson(reader, Answer.class);
                if (answer == null || !"200".equals(answer.code) || answer.data == null) {
                    throw new IOException(answer == null ? "Empty answer" : answer.msg);
                }
                return answer.data;
            }
        } finally {
            connection.disconnect();
        }
    }

    private static class Answer {
        String code;
        String msg;
        Update data;
    }
}
