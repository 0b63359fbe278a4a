/*
 * Maps the rating dialog's views into RateDialogBinding and runs an empty binding cycle. The
 * layout has no expressions, so every view comes from the id map, and executeBindings() only
 * clears the bit set by the constructor or invalidateAll(). No variable can be set through
 * setVariable(), which returns false for any id.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.melbenex.dumpster.wondershare.easeus.R;
import com.melbenex.dumpster.wondershare.easeus.utils.customview.RecoveryButton;

public final class RateDialogBindingImpl extends RateDialogBinding {

    /**
     * Six ids map to slots 1 to 6; slot 0 is the root, so mapBindings() is asked for 7 slots.
     */
    public static final SparseIntArray viewIdMap;

    public long dirtyFlags = -1L;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.imgRate, 1);
        viewIdMap.put(R.id.tvTitle, 2);
        viewIdMap.put(R.id.tvSubTitle, 3);
        viewIdMap.put(R.id.ratingBar, 4);
        viewIdMap.put(R.id.btnRate, 5);
        viewIdMap.put(R.id.tvExit, 6);
    }

    public RateDialogBindingImpl(View view) {
        this(view, mapBindings(null, view, 7, null, viewIdMap));
    }

    private RateDialogBindingImpl(View view, Object[] bindings) {
        // Slot 5 (btnRate) becomes the rate button, 1 the image, 4 the rating bar, 6 the exit
        // text, 3 the subtitle and 2 the title, matching the map above.
        super(view, (RecoveryButton) bindings[5], (ImageView) bindings[1], (RatingBar) bindings[4], (TextView) bindings[6], (TextView) bindings[3], (TextView) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(view);
        synchronized (this) {
            // Bit 1 marks one pending pass; executeBindings() only clears it because nothing is bound here.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since no field is observed and nothing can mark the binding dirty this
        // way.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
