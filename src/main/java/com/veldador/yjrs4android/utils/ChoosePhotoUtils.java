/*
 * Lets the user pick a single image with Matisse or take a new photo with the camera. Taps are
 * throttled by ClickUtils, and camera and storage permissions are requested through PermissionX
 * before the picker opens. Once both permissions are granted, the picker is launched for result
 * under the caller's requestCode. If either is denied, the host activity is finished.
 */
package com.veldador.yjrs4android.utils;

import android.Manifest;
import android.content.pm.ActivityInfo;

import androidx.fragment.app.FragmentActivity;

import com.veldador.yjrs4android.R;
import com.permissionx.guolindev.PermissionX;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;
import com.zhihu.matisse.filter.Filter;
import com.zhihu.matisse.internal.entity.CaptureStrategy;
import com.zhihu.matisse.internal.utils.GifSizeFilter;

public class ChoosePhotoUtils {

    /**
     * isPublic is passed to CaptureStrategy. The chosen image comes back to activity's
     * onActivityResult under requestCode.
     */
    public static void takePhoto(FragmentActivity activity, boolean isPublic, int requestCode) {
        // Goes on only when ClickUtils.isClickAllowed() returns true. Otherwise the call does
        // nothing.
        if (!ClickUtils.isClickAllowed()) {
            return;
        }
        // Both permissions must be granted. Because of explainReasonBeforeRequest, the reason
        // dialog appears before the system prompt, and permanently denied permissions lead to the
        // settings dialog.
        PermissionX.init(activity)
            .permissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
            .explainReasonBeforeRequest()
            .onExplainRequestReason((scope, deniedList) -> scope
                .showRequestReasonDialog(
                    new PermissionDialog(activity, activity.getString(R.string.permission_photo), deniedList)))
            .onForwardToSettings((scope, deniedList) -> scope
                .showForwardToSettingsDialog(
                    new PermissionDialog(activity, "您需要去应用程序设置当中手动开启相机与存储权限", deniedList)))
            .request((allGranted, grantedList, deniedList) -> {
                // allGranted is false if either camera or storage is missing. For example, camera
                // granted but storage refused still takes the else branch.
                if (allGranted) {
                    // The picker shows images only, at most one, and can also capture with the
                    // camera. Captures go through the fileprovider authority into the "vision"
                    // directory, with isPublic deciding where they are stored. GIFs must pass
                    // GifSizeFilter at 320x320 and 5 * 1024 * 1024 = 5,242,880 bytes. The picker
                    // is locked to portrait, allows originals with a limit of 10, and returns
                    // through forResult(requestCode).
                    Matisse.from(activity).choose(MimeType.ofImage(), false).countable(true).capture(true)
                        .captureStrategy(new CaptureStrategy(isPublic, "com.veldador.yjrs4android.fileprovider", "vision"))
                        .maxSelectable(1).addFilter(new GifSizeFilter(320, 320, 5 * Filter.K * Filter.K))
                        .gridExpectedSize(activity.getResources().getDimensionPixelSize(R.dimen.grid_expected_size))
                        .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT).thumbnailScale(0.85f)
                        .imageEngine(new GlideEngine()).showSingleMediaType(true).originalEnable(true)
                        .maxOriginalSize(10).autoHideToolbarOnSingleTap(true).forResult(requestCode);
                } else {
                    // A denial finishes the host activity instead of just skipping the picker.
                    activity.finish();
                }
            });
    }
}
