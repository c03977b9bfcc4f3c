/*
 * Applies a picked color to the selected text and checks flow emissions against the collector's
 * coroutine context. applyColorModel works on the panel chosen by kind: kind 5 sets the text
 * outline color on a LayoutTextBorder, and any other kind sets a solid color or gradient on a
 * LayoutTextColor. Both then scroll their color list near the picked position. invoke is one fold
 * step over the elements of an emission's context, returning an updated count or Integer.MIN_VALUE
 * on a mismatch.
 */
package app.fontlist;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.garsanex.textonphoto.widget.FreezeRecyclerView;
import com.garsanex.textonphoto.widget.LayoutChildPhotoBorder;
import com.garsanex.textonphoto.widget.LayoutEditPhotoFilter;
import com.garsanex.textonphoto.widget.LayoutTextBackground;
import com.garsanex.textonphoto.widget.LayoutTextBorder;
import com.garsanex.textonphoto.widget.LayoutTextColor;
import com.garsanex.textonphoto.widget.LayoutTextFont;
import com.garsanex.textonphoto.widget.cropper.CropImageView;

import app.ui.util.ViewExtensionsKt;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.ChildHandle;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobSupport;
import kotlinx.coroutines.flow.internal.SafeCollector;
import kotlinx.coroutines.internal.ScopeCoroutine;

import app.model.ColorModel;
import app.model.EffectModel;
import app.model.FontModel;
import app.model.LayerModel;

/**
 * Cases of the R8-merged EditorModelHandler that nothing constructs, moved here unchanged: kinds 5 and 6 are panel
 * cases whose panels (LayoutTextBorder, LayoutTextColor) now hand their adapters their own lambdas, and the default
 * of invoke is kotlinx.coroutines' SafeCollector context check. This file stays out of the build.
 */
final class EditorModelHandlerLibrary {
    /**
     * kind selects the case in both methods, and target is the object that case casts: a
     * LayoutTextBorder, a LayoutTextColor or a SafeCollector.
     */
    int kind;
    Object target;

    public final void applyColorModel(ColorModel colorModel, int position) {
        switch (this.kind) {
            case 5:
                Intrinsics.checkNotNullParameter(colorModel, "colorModel");
                LayoutTextBorder layoutTextBorder = (LayoutTextBorder) this.target;
                // Without a selected text view the color is ignored and nothing scrolls.
                if (layoutTextBorder.getCurrentSelectedTextView() != null) {
                    Integer colorCode3 = colorModel.getColorCode();
                    LayerModel currentSelectedEditorModel3 = layoutTextBorder.getCurrentSelectedEditorModel();
                    // The outline keeps the selected layer's current outline size, or passes null
                    // when no layer is selected.
                    LayoutTextBorder.applyOutline(layoutTextBorder, colorCode3, currentSelectedEditorModel3 != null ? Integer.valueOf(currentSelectedEditorModel3.getTextOutlineSize()) : null);
                    FreezeRecyclerView rclTextOutline = LayoutTextBorder.rclTextOutlineOf(layoutTextBorder);
                    Intrinsics.checkNotNullExpressionValue(rclTextOutline, "rclTextOutline");
                    FreezeRecyclerView.updateResetIcon$default(rclTextOutline, false, 3);
                    ViewExtensionsKt.scrollNearPosition(LayoutTextBorder.rclTextOutlineOf(layoutTextBorder).getRecyclerView(), position, 2);
                    return;
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(colorModel, "colorModel");
                LayoutTextColor layoutTextColor = (LayoutTextColor) this.target;
                if (layoutTextColor.getCurrentSelectedTextView() != null) {
                    // A color code takes priority over a gradient; when both are null, only the
                    // scroll runs.
                    Number colorCode4 = colorModel.getColorCode();
                    if (colorCode4 != null) {
                        colorCode4.intValue();
                        layoutTextColor.applyTextColor(colorModel.getColorCode());
                    } else if (colorModel.getGradient() != null) {
                        layoutTextColor.applyTextGradient(colorModel.getGradient());
                    }
                    RecyclerView rclTextColor = LayoutTextColor.rclTextColorOf(layoutTextColor);
                    Intrinsics.checkNotNullExpressionValue(rclTextColor, "rclTextColor");
                    ViewExtensionsKt.scrollNearPosition(rclTextColor, position, 3);
                    return;
                }
                return;
        }
    }

    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            default: {
                // Counts matching context elements and rejects emissions from a foreign coroutine
                int count = ((Number) obj).intValue();
                CoroutineContext.Element element = (CoroutineContext.Element) obj2;
                CoroutineContext.Key key = element.getKey();
                // This is the collector's element for the same key, to compare with the emitting
                // one.
                CoroutineContext.Element collectElement = ((SafeCollector) target).e.get(key);
                if (key == Job.Key) {
                    Job collectJob = (Job) collectElement;
                    Job emissionParent = (Job) element;
                    // Walks up from the emitting Job through ScopeCoroutine parents until it
                    // reaches the collector's Job, a Job that is not a ScopeCoroutine, or null. A
                    // ScopeCoroutine whose parent is collectJob ends the walk on collectJob and
                    // passes.
                    while (true) {
                        if (emissionParent == null) {
                            emissionParent = null;
                            break;
                        }
                        if (emissionParent == collectJob || !(emissionParent instanceof ScopeCoroutine)) {
                            break;
                        }
                        JobSupport jobSupport = (JobSupport) emissionParent;
                        ChildHandle parentHandle = (ChildHandle) JobSupport.b.get(jobSupport);
                        // A ScopeCoroutine with no parent handle ends the walk with null.
                        if (parentHandle != null) {
                            emissionParent = parentHandle.getParent();
                            continue;
                        }
                        emissionParent = null;
                    }
                    // Any other stopping point means the emission runs in a different coroutine,
                    // so it fails at once.
                    if (emissionParent != collectJob) {
                        throw new IllegalStateException(("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of "
                                + emissionParent + ", expected child of " + collectJob
                                + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'")
                                .toString());
                    }
                    // The Job counts only when the collector's context has one; with no Job on
                    // either side the check passes and the count stays the same.
                    return collectJob != null ? count + 1 : count;
                }
                // Other elements must be the very same instance, compared by identity. A mismatch
                // sets the count to Integer.MIN_VALUE, and if that result is fed back as the next
                // count, later matches keep it far below zero, such as MIN_VALUE + 2 after two
                // more.
                if (element != collectElement) {
                    count = Integer.MIN_VALUE;
                } else {
                    count++;
                }
                return count;
            }
        }
    }
}
