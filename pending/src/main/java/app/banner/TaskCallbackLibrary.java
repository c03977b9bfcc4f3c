/*
 * Runs one of several callbacks picked by type, with its inputs held in three untyped fields that
 * each case casts to what it needs. The Object overload records a loaded interstitial ad: it
 * stores the ad, clears the loading flag and stamps the load time, then runs an optional callback
 * and a notice. The Throwable overload either closes an actor's channel with the given cause, runs
 * its close handler and drains the remaining elements to a callback, or hands an undelivered
 * element to a handler and reports any resulting exception with the coroutine context.
 */
package app.banner;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import app.ads.AdManager;
import app.model.InterstitialAdState;
import app.model.PhotoLayerModel;
import app.unsplash.PhotoDetailCompanion;
import app.unsplash.UnsplashFragment;

import com.garsanex.textonphoto.ui.selectphoto.unsplash.PhotoDetailActivity;
import com.garsanex.textonphoto.widget.colorpicker.gradientseekbar.GradientSeekBar;

import eg.a2_2;

import java.util.concurrent.atomic.AtomicLongFieldUpdater;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlinx.coroutines.internal.UndeliveredElementException;

import o6.ToastUtils;

import r6.v4_2;

import textcap.addtextonphoto.picture.texteditor.R;

/**
 * Cases of the R8-merged TaskCallback that nothing constructs, moved here unchanged: kind 0 is Jetpack DataStore's
 * SimpleActor close-and-drain over an inlined kotlinx.coroutines BufferedChannel, kind 6 and the default are
 * channel onUndeliveredElement handling; kind 1 (interstitial loaded, now done inline by app.ads.AdManager) is an
 * app case that names a helper gone from the code. This file stays out of the build.
 */
final class TaskCallbackLibrary {
    /**
     * Selects the case, and the three fields below hold that case's inputs: for case 0 they are a
     * Function1 given the cause, the actor, and a Function2 given each drained element together
     * with the cause.
     */
    int type;
    Object first;
    Object second;
    Object third;

    /**
     * Only type 1 is handled here; every other type returns null.
     */
    public final Object invoke(Object obj) {
        switch (type) {
            case 1: {
                h5.a_2 ad = (h5.a_2) obj;
                Intrinsics.checkNotNullParameter(ad, "it");
                InterstitialAdState interstitialAdState = (InterstitialAdState) first;
                interstitialAdState.setInterstitialAd(ad);
                interstitialAdState.setLoading(false);
                AdManager adManager = (AdManager) second;
                Context context = adManager.context;
                // The load time is stored in whole seconds truncated to int, so 90,500 ms gives
                // 90.
                interstitialAdState.setLoadedAt((int) (System.currentTimeMillis() / 1000));
                Function0 onLoaded = (Function0) third;
                // The completion callback is optional, and the notice below runs either way.
                if (onLoaded != null) {
                    onLoaded.invoke();
                }
                ToastUtils.notifyAdLoaded(adManager.context);
                return Unit.INSTANCE;
            }
        }
        return null;
    }

    public final void invoke(Throwable e) {
        switch (type) {
            // Case 0 first passes the cause to the first callback, then closes and drains the
            // actor's channel.
            case 0: {
                ((Function1) first).invoke(e);
                l2.h_2 actor = (l2.h_2) second;
                // Closes the queue with the cause, runs its close handler, then hands every queued element to the third callback.
                gg.a_2 channel = (gg.a_2) (gg.d_2) actor.c;
                channel.getClass();
                v4_2 noCause = gg.c_2.r;
                int causeSet;
                // The cause is stored only while the field still holds the no-cause marker. If
                // another cause is already there, causeSet stays 0 and the close handler is
                // skipped later; if the read still shows the marker, the CAS is retried.
                while (true) {
                    AtomicReferenceFieldUpdater causeUpdater = gg.a_2.j;
                    if (causeUpdater.compareAndSet(channel, noCause, e)) {
                        causeSet = 1;
                        break;
                    }
                    if (causeUpdater.get(channel) != noCause) {
                        causeSet = 0;
                        break;
                    }
                }
                AtomicLongFieldUpdater statusUpdater;
                long status;
                long counter;
                int closeStatus;
                // The top 4 bits of the status word hold the close state and the low 60 bits hold
                // a counter. State 0 becomes 2, state 1 becomes 3, and any higher state is left as
                // is, so state 0 with counter 5 is replaced by 5 + (2 << 60).
                do {
                    statusUpdater = gg.a_2.c;
                    status = statusUpdater.get(channel);
                    int currentStatus = (int) (status >> 60);
                    if (currentStatus != 0) {
                        if (currentStatus != 1) {
                            break;
                        }
                        counter = status & 0xfffffffffffffffL;
                        gg.i_2 firstSegment = gg.c_2.a;
                        closeStatus = 3;
                    } else {
                        counter = status & 0xfffffffffffffffL;
                        gg.i_2 firstSegment = gg.c_2.a;
                        closeStatus = 2;
                    }
                } while (!statusUpdater.compareAndSet(channel, status, counter + ((long) closeStatus << 60)));
                channel.f();
                // The close handler is swapped out and run only when this call stored the cause.
                if (causeSet != 0) {
                    handlerLoop:
                    while (true) {
                        AtomicReferenceFieldUpdater handlerUpdater = gg.a_2.k;
                        Object handler = handlerUpdater.get(channel);
                        // The replacement marker depends on what was read: p when there was no
                        // handler, q when there was one.
                        v4_2 marker = handler == null ? gg.c_2.p : gg.c_2.q;
                        while (true) {
                            int swapped;
                            if (handlerUpdater.compareAndSet(channel, handler, marker)) {
                                swapped = 1;
                            } else {
                                // A failed CAS is retried while the field still holds the handler
                                // read above; if the field changed, the inner loop exits and the
                                // outer loop reads it again.
                                if (handlerUpdater.get(channel) == handler) {
                                    continue;
                                }
                                swapped = 0;
                            }
                            if (swapped != 0) {
                                if (handler == null) {
                                    break handlerLoop;
                                }
                                // After a successful swap, a non-null handler is called with the
                                // channel's stored cause, which is e because this call stored it.
                                pd.c0_2.c(1, handler);
                                ((Function1) handler).invoke((Throwable) gg.a_2.j.get(channel));
                                break handlerLoop;
                            }
                            break;
                        }
                    }
                }
                Unit delivered;
                // Each pass polls one element, and every element that is not null goes to the
                // third callback along with the cause.
                do {
                    gg.a_2 queue = (gg.a_2) (gg.d_2) actor.c;
                    queue.getClass();
                    AtomicLongFieldUpdater receiversUpdater = gg.a_2.d;
                    long receivers = receiversUpdater.get(queue);
                    long senders = gg.a_2.c.get(queue);
                    Object element;
                    poll: {
                        // When o reports true for the current sender status, the poll result wraps
                        // the stored close cause instead of an element.
                        if (queue.o(senders, true)) {
                            gg.f_2 results = gg.h_2.a;
                            Throwable cause = (Throwable) gg.a_2.j.get(queue);
                            results.getClass();
                            element = gg.f_2.a(cause);
                        } else if (receivers < (senders & 0xfffffffffffffffL)) {
                            v4_2 waiter = gg.c_2.k;
                            gg.i_2 segment = (gg.i_2) gg.a_2.h.get(queue);
                            while (!queue.o(gg.a_2.c.get(queue), true)) {
                                // Claims the next receive index and splits it into a segment id
                                // and a cell. With 32-cell segments, index 70 maps to segment 2,
                                // cell 6. A segment other than the current one is looked up with
                                // i, and the loop retries when that returns null.
                                long index = receiversUpdater.getAndIncrement(queue);
                                long segmentSize = gg.c_2.b;
                                long segmentId = index / segmentSize;
                                int cell = (int) (index % segmentSize);
                                gg.i_2 found;
                                if (segment.c != segmentId) {
                                    found = queue.i(segmentId, segment);
                                    if (found == null) {
                                        continue;
                                    }
                                } else {
                                    found = segment;
                                }
                                element = queue.v(found, cell, index, waiter);
                                // On the m marker, the waiter, when it is an a2_2, is given the
                                // segment and cell, and the poll ends with gg.h_2.b.
                                if (element == gg.c_2.m) {
                                    a2_2 suspended;
                                    if ((Object) waiter instanceof a2_2) {
                                        suspended = (a2_2) (Object) waiter;
                                    } else {
                                        suspended = null;
                                    }
                                    if (suspended != null) {
                                        suspended.a(found, cell);
                                    }
                                    queue.x(index);
                                    found.h();
                                    gg.h_2.a.getClass();
                                    element = gg.h_2.b;
                                    break poll;
                                }
                                // On the o marker the cell is skipped, and the scan continues from
                                // the found segment.
                                if (element == gg.c_2.o) {
                                    if (index < queue.m()) {
                                        found.a();
                                    }
                                    segment = found;
                                    continue;
                                }
                                if (element == gg.c_2.n) {
                                    throw new IllegalStateException("unexpected".toString());
                                }
                                // Any other value is the element itself and ends the poll.
                                found.a();
                                gg.h_2.a.getClass();
                                break poll;
                            }
                            gg.f_2 results = gg.h_2.a;
                            Throwable cause = (Throwable) gg.a_2.j.get(queue);
                            results.getClass();
                            element = gg.f_2.a(cause);
                        } else {
                            // With no pending elements the poll ends with gg.h_2.b.
                            gg.h_2.a.getClass();
                            element = gg.h_2.b;
                        }
                    }
                    // A gg.g_2 result counts as no element and stops the drain.
                    if (element instanceof gg.g_2) {
                        element = null;
                    }
                    if (element == null) {
                        delivered = null;
                    } else {
                        ((Function2) third).invoke(element, e);
                        delivered = Unit.INSTANCE;
                    }
                } while (delivered != null);
                return;
            }
            case 6:
                if (first != gg.c_2.l) {
                    Function1 onUndelivered = ((gg.a_2) second).b;
                    a8.j_2.v(third);
                    throw null;
                }
                return;
            // Runs the undelivered-element handler on the second field. If vd.e0_2.k returns an
            // exception, it is passed with the coroutine context to eg.b0_2.k instead of being
            // thrown here.
            default: {
                Function1 onUndelivered = (Function1) first;
                CoroutineContext context = (CoroutineContext) third;
                UndeliveredElementException exception = vd.e0_2.k(onUndelivered, second, null);
                if (exception != null) {
                    eg.b0_2.k(context, exception);
                }
                return;
            }
        }
    }
}
