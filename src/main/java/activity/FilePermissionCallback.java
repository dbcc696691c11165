/*
 * Reacts to a file-permission request made for BaseOrderActivity, with its behaviour picked by
 * kind. Kind 0 sets permissionRequested on a partial grant or on any denial, and starts the
 * owner's polling only on a full grant. Any other kind opens the picture selector on a full grant,
 * and the picked image goes to a ScanResultCallback of kind 0 for ID-card recognition.
 */
package activity;

import com.hjq.permissions.OnPermissionCallback;

import picture.PictureSelectUtils;

import java.util.List;

public final class FilePermissionCallback implements OnPermissionCallback {
    public final int kind;
    public final BaseOrderActivity owner;

    @Override // com.hjq.permissions.OnPermissionCallback
    public final void onGranted(List<String> list, boolean z) {
        int i = this.kind;
        BaseOrderActivity owner = this.owner;
        switch (i) {
            case 0:
                // z is true only when every requested permission was granted, so a partial grant
                // shows a toast and does not start polling.
                if (!z) {
                    owner.permissionRequested = true;
                    owner.showToast("获取部分权限成功，但部分权限未正常授予");
                    return;
                }
                owner.startPolling();
                return;
            default:
                if (!z) {
                    owner.showToast("获取部分权限成功，但部分权限未正常授予");
                    return;
                } else {
                    PictureSelectUtils.selectPicture(owner.context, new ScanResultCallback(owner, 0));
                    return;
                }
        }
    }

    @Override // com.hjq.permissions.OnPermissionCallback
    public final void onDenied(List<String> list, boolean z) {
        int i = this.kind;
        BaseOrderActivity owner = this.owner;
        switch (i) {
            case 0:
                owner.permissionRequested = true;
                // Here z is the permanent-denial flag; both kinds choose between the same two
                // toasts on it, and only kind 0 also sets permissionRequested.
                if (z) {
                    owner.showToast("被永久拒绝授权，请手动授予文件读写权限");
                    return;
                } else {
                    owner.showToast("获取文件读写权限失败");
                    return;
                }
            default:
                if (z) {
                    owner.showToast("被永久拒绝授权，请手动授予文件读写权限");
                    return;
                } else {
                    owner.showToast("获取文件读写权限失败");
                    return;
                }
        }
    }

    public FilePermissionCallback(BaseOrderActivity baseOrderActivity, int kind) {
        this.kind = kind;
        this.owner = baseOrderActivity;
    }
}
