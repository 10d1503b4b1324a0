// Stand-in for PermissionX 1.3's request.RationaleDialog, which the served 1.4.1 keeps as dialog.RationaleDialog.
package com.permissionx.guolindev.request;

import android.content.Context;

public abstract class RationaleDialog extends com.permissionx.guolindev.dialog.RationaleDialog {
    public RationaleDialog(Context context) {
        super(context);
    }
}
