/*
 * Streams an OkHttp response body into a file in a given directory, creating the directory first
 * if needed, and posts a progress Resource to an optional LiveData after each 2048-byte read. One
 * overload rewrites the file from scratch; the other appends and counts a starting offset toward
 * progress, so a resumed download reports progress for the whole file. Read and write failures
 * propagate as IOException, while errors closing the streams are only printed.
 */
package com.veldador.yjrs4android.retrofit.downloadutils;

import androidx.lifecycle.MutableLiveData;

import com.veldador.yjrs4android.base.Resource;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.ResponseBody;

//文件下载工具类
public class DownFileUtils {

    /**
     * Opens the file without append, so an existing file of that name is replaced. If mkdirs
     * fails, the FileOutputStream constructor throws instead.
     */
    public static File saveFile(ResponseBody response, String path, String apkName, MutableLiveData liveData) throws IOException {
        InputStream is = null;
        byte[] buf = new byte[2048];
        int len = 0;
        FileOutputStream fos = null;
        long total = 0;
        File file = null;
        try {
            is = response.byteStream();
            long length = response.contentLength();
            File dir = new File(path);
            if (!dir.exists()) {
                dir.mkdirs();
            }
            file = new File(dir, apkName);
            fos = new FileOutputStream(file);
            while ((len = is.read(buf)) != -1) {
                total += len;
                // With a 4096-byte body, 1024 bytes read gives 25 percent. An unknown length (-1)
                // reports 0.
                int percent = length > 0 ? (int) (total * 100 / length) : 0;
                if (liveData != null) {
                    // postValue may be called from a worker thread; LiveData can merge rapid
                    // posts, so observers may miss some percentages.
                    liveData.postValue(Resource.progress(percent, length));
                }
                fos.write(buf, 0, len);
            }
            fos.flush();
        } finally {
            try {
                if (is != null)
                    is.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            try {
                if (fos != null)
                    fos.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return file;
    }

    /**
     * The offset is taken as given and not checked against the size of the file already on disk.
     */
    public static File saveFile(ResponseBody response, String path, String apkName, long startOffSet, MutableLiveData liveData) throws IOException {
        InputStream is = null;
        byte[] buf = new byte[2048];
        int len = 0;
        FileOutputStream fos = null;
        // Seeding the running count with the offset keeps percentages relative to the full file.
        long total = startOffSet;
        File file = null;
        try {
            is = response.byteStream();
            // Length counts the bytes already on disk, so progress covers the whole file: an
            // offset of 1000 plus a 3000-byte body gives 4000, and the first 2048-byte chunk
            // reports 76 percent. An unknown body length (-1) stays unknown.
            long length = response.contentLength() < 0 ? -1 : total + response.contentLength();
            File dir = new File(path);
            if (!dir.exists()) {
                dir.mkdirs();
            }
            file = new File(dir, apkName);
            // 追加写入，实现断点续传
            fos = new FileOutputStream(file, true);
            while ((len = is.read(buf)) != -1) {
                total += len;
                // This overload writes each chunk before reporting it, so a posted percentage
                // never counts unwritten bytes.
                fos.write(buf, 0, len);
                int percent = length > 0 ? (int) (total * 100 / length) : 0;
                if (liveData != null) {
                    liveData.postValue(Resource.progress(percent, length));
                }
            }
            fos.flush();
        } finally {
            try {
                if (is != null)
                    is.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            try {
                if (fos != null)
                    fos.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return file;
    }
}
