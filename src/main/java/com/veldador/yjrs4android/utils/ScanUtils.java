/*
 * Asks for the camera permission, shows a reason dialog or a settings dialog when it is denied,
 * and closes the calling activity if it is not granted.
 */
package com.veldador.yjrs4android.utils;

import android.Manifest;

import com.veldador.yjrs4android.R;
import com.veldador.yjrs4android.base.BaseActivity;
import com.permissionx.guolindev.PermissionX;

public class ScanUtils {

    public static void scan(BaseActivity activity, int requestCode) {
        PermissionX
                .init(activity)
                .permissions(Manifest.permission.CAMERA)
                .onExplainRequestReason((scope, deniedList) -> scope.showRequestReasonDialog(deniedList, activity.getString(R.string.permission_camera), activity.getString(R.string.button_sure)))
                .onForwardToSettings((scope, deniedList) -> scope.showForwardToSettingsDialog(deniedList,
                        "您需要去应用程式设置当中手动开启相机权限", activity.getString(R.string.button_sure)))
                .request((granted, grantedList, deniedList) -> {
                    // With only the camera permission requested, a denial of it makes granted
                    // false and finishes the calling activity.
                    if (!granted) {
                        activity.finish();
                    }
                });
    }
}
