/*
 * A video lifecycle callback whose only override is an empty onVideoEnd, so reaching the end of a
 * video triggers nothing here.
 */
package app.ads;

public final class NoOpAdCallback
extends com.google.android.gms.ads.VideoController.VideoLifecycleCallbacks {
    public void onVideoEnd() {
    }
}
