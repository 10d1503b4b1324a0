/*
 * Streams a file as an octet-stream request body and posts the percentage sent to the LiveData
 * after each chunk is written.
 */
package com.veldador.yjrs4android.retrofit.uploadutils;

import androidx.lifecycle.MutableLiveData;

import com.veldador.yjrs4android.base.Resource;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.BufferedSink;

/**
 * 上传文件的请求体，边写边把进度 Resource.progress(百分比, 总长度) 发给 liveData
 */
public class UploadFileRequestBody extends RequestBody {

    private final File mFile;
    private final MutableLiveData<Resource<String>> mLiveData;

    public UploadFileRequestBody(File file, MutableLiveData<Resource<String>> liveData) {
        this.mFile = file;
        this.mLiveData = liveData;
    }

    @Override
    public MediaType contentType() {
        return MediaType.parse("application/octet-stream");
    }

    @Override
    public long contentLength() {
        return mFile.length();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        // For example, 5000 bytes in 2048-byte chunks post 40, 81 and 100, because the integer
        // division truncates. An empty file never enters the loop, so nothing is divided by zero
        // and no progress is posted.
        long total = contentLength();
        long written = 0;
        byte[] buf = new byte[2048];
        int len;
        try (InputStream is = new FileInputStream(mFile)) {
            while ((len = is.read(buf)) != -1) {
                sink.write(buf, 0, len);
                written += len;
                // postValue allows posting from the network thread, but close updates may merge,
                // so an observer can see only the latest percentage.
                mLiveData.postValue(Resource.progress((int) (written * 100 / total), total));
            }
        }
    }
}
