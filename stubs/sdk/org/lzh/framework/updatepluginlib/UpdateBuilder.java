// Stand-in for UpdatePlugin's UpdateBuilder: POSTs to the configured address on a background thread, reads
// {"code":"200","data":{"versionCode":...}} and reports on the main thread. A newer version is offered in a
// prompt (versionName, updateContent); update downloads downloadUrl into the app's files and hands it to the
// system installer through the app's FileProvider.
package org.lzh.framework.updatepluginlib;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import androidx.core.content.FileProvider;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;

import org.lzh.framework.updatepluginlib.base.CheckCallback;
import org.lzh.framework.updatepluginlib.model.Update;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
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
                        prompt(update, main);
                    } else {
                        checkCallback.noUpdate();
                    }
                });
            } catch (Exception e) {
                main.post(() -> checkCallback.onCheckError(e));
            }
        }).start();
    }

    private void prompt(Update update, Handler main) {
        Activity activity = ActivityUtils.getTopActivity();
        new AlertDialog.Builder(activity)
                .setTitle("发现新版本 v" + update.getVersionName())
                .setMessage(update.getUpdateContent())
                .setNegativeButton("取消", (dialog, which) -> checkCallback.onUserCancel())
                .setPositiveButton("立即更新", (dialog, which) -> new Thread(() -> {
                    try {
                        File apk = download(update.getDownloadUrl(), new File(activity.getExternalFilesDir(null), "vision"));
                        main.post(() -> activity.startActivity(new Intent(Intent.ACTION_VIEW)
                                .setDataAndType(FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", apk),
                                        "application/vnd.android.package-archive")
                                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK)));
                    } catch (IOException e) {
                        main.post(() -> ToastUtils.showShort("下载失败"));
                    }
                }).start())
                .show();
    }

    private static File download(String url, File dir) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + connection.getResponseCode());
            }
            File apk = new File(dir, url.substring(url.lastIndexOf('/') + 1));
            if (!dir.isDirectory() && !dir.mkdirs()) {
                throw new IOException("Cannot create " + dir);
            }
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(apk)) {
                byte[] buf = new byte[8192];
                for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
            }
            return apk;
        } finally {
            connection.disconnect();
        }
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
