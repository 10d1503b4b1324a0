/*
 * Shows a confirm popup titled with the phone number. Only when the user taps dial does it request
 * CALL_PHONE through PermissionX. If the permission is granted it opens the dialer with the
 * number, and if it is denied it finishes the calling activity.
 */
package com.veldador.yjrs4android.utils;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.FragmentActivity;

import com.veldador.yjrs4android.R;
import com.lxj.xpopup.XPopup;
import com.permissionx.guolindev.PermissionX;

public class CallPhoneUtils {

    public static void call(FragmentActivity activity, String phone) {
        // dismissOnTouchOutside(false) forces the user to choose cancel or dial. No cancel
        // listener is passed, so cancel only closes the popup.
        new XPopup.Builder(activity).dismissOnTouchOutside(false).asConfirm(phone, "是否拨打客服电话",
            activity.getString(R.string.cancel), activity.getString(R.string.dial),
            () -> PermissionX.init(activity).permissions(Manifest.permission.CALL_PHONE).onExplainRequestReason(
                (scope, deniedList) -> scope
                    .showRequestReasonDialog(new PermissionDialog(activity, activity.getString(R.string.permission_call),
                        deniedList))).onForwardToSettings(
                (scope, deniedList) -> scope.showForwardToSettingsDialog(
                    new PermissionDialog(activity, "您需要去应用程序设置当中手动开启电话权限", deniedList))).request(
                (allGranted, grantedList, deniedList) -> {
                    if (allGranted) {
                        // ACTION_DIAL opens the dialer with the number filled in but does not
                        // place the call. The user still has to press call.
                        Intent dial = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
                        activity.startActivity(dial);
                    } else {
                        // Denying the permission closes the whole host activity, not just the
                        // popup.
                        activity.finish();
                    }
                }), null, false).show();
    }
}
