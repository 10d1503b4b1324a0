// Stand-in for ShareSDK's OnekeyShare (cn.sharesdk.onekeyshare): show(...) records the share's
// parameters in SHARED (newest last, for inspection) and reports it done with a toast.
package cn.sharesdk.onekeyshare;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class OnekeyShare {
    public static final List<HashMap<String, Object>> SHARED = new ArrayList<>();

    private final HashMap<String, Object> params = new HashMap<>();

    public void setPlatform(String platform) {
        params.put("platform", platform);
    }

    public void setImageUrl(String imageUrl) {
        params.put("imageUrl", imageUrl);
    }

    public void setTitleUrl(String titleUrl) {
        params.put("titleUrl", titleUrl);
    }

    public void setTitle(String title) {
        params.put("title", title);
    }

    public void setText(String text) {
        params.put("text", text);
    }

    public void setUrl(String url) {
        params.put("url", url);
    }

    public void setImageData(Bitmap imageData) {
        params.put("imageData", imageData);
    }

    /**
     * Nothing is sent and a success toast always shows; the library's OnekeyShare opens its
     * platform list, or shares to the set platform, and reports the outcome to its callback.
     */
    public void show(Context context) {
        synchronized (SHARED) {
            SHARED.add(new HashMap<>(params));
        }
        Toast.makeText(context, "分享成功", Toast.LENGTH_SHORT).show();
    }
}
