/*
 * Two callbacks reporting whether a permission request was denied or granted.
 */
package app.ads;

public interface PermissionCallback {
    void onDenied();

    void onGranted();
}
