/*
 * Forwards an activity result to the owner's handlePermissions after casting it to Map. Both
 * variants do the same, so the listener must be registered with a contract whose result is a Map,
 * or the cast throws ClassCastException.
 */
package app.ads;

import java.util.Map;

import permission.PermissionOwner;

public final class PermissionResultListener implements androidx.activity.result.ActivityResultCallback {
    public final int variant;
    public final PermissionOwner owner;

    public PermissionResultListener(PermissionOwner permissionOwner, int i) {
        this.variant = i;
        this.owner = permissionOwner;
    }

    @Override
    public final void onActivityResult(Object obj) {
        switch (this.variant) {
            case 0:
                Map it = (Map) obj;
                this.owner.handlePermissions(it);
                return;
            default:
                Map it2 = (Map) obj;
                this.owner.handlePermissions(it2);
                return;
        }
    }
}
