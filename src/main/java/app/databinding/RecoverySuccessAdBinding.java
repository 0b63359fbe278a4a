/*
 * Concrete recovery-state binding for a layout that includes an ad container. mapBindings fills an
 * eleven-slot array, using ids for slots 3 to 10 and tags for the rest. The constructor casts five
 * slots into the base fields and hands an included view, when there is one, to LayoutUtils.bind.
 * With no variables or observed fields, a rebind only clears dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.melbenex.dumpster.wondershare.easeus.R;

import layouts.LayoutUtils;

public final class RecoverySuccessAdBinding extends RecoveryStateBaseBinding {

    /**
     * Slots 0 to 2 are not in this map and are filled from tags. Slot 2 is the included layout
     * read in the constructor.
     */
    public static final SparseIntArray viewsWithIds;

    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.imgToolBar, 3);
        sparseIntArray.put(R.id.guideLineTop, 4);
        sparseIntArray.put(R.id.imageRecoveredSuccess, 5);
        sparseIntArray.put(R.id.guideLineBottom, 6);
        sparseIntArray.put(R.id.tvState, 7);
        sparseIntArray.put(R.id.textRecoveredTotalSize, 8);
        sparseIntArray.put(R.id.btnOk, 9);
        sparseIntArray.put(R.id.layout_native, 10);
    }

    public RecoverySuccessAdBinding(View view) {
        // Size 11 is one above the highest slot, 10.
        this(view, mapBindings(null, view, 11, null, viewsWithIds));
    }

    private RecoverySuccessAdBinding(View view, Object[] bindings) {
        // By slot: 9 (btnOk) becomes titleText, 1 becomes container, 3 (imgToolBar) becomes icon,
        // 0 becomes rootLayout and 8 (textRecoveredTotalSize) becomes sizeText. Slots 4 to 7 and
        // 10 are kept in no field.
        super(view, (TextView) bindings[9], (FrameLayout) bindings[1], (ImageView) bindings[3], (ConstraintLayout) bindings[0], (TextView) bindings[8]);
        this.dirtyFlags = -1L;
        // Clears the tags on the two tag-found views kept in fields, after mapBindings has read
        // them.
        this.container.setTag(null);
        this.rootLayout.setTag(null);
        // Included layout, bound only when present
        Object include = bindings[2];
        if (include != null) {
            LayoutUtils.bind((View) include);
        }
        setRootTag(view);
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        // Schedules the first pass, which only resets the flag to 0.
        requestRebind();
    }

    @Override
    protected final void executeBindings() {
        // Clears only. onFieldChange never sets a bit, so hasPendingBindings() stays false after this.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are registered, so this never requests a rebind.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the flag back to 1 so that hasPendingBindings reports true until the next pass.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts no variable id.
        return false;
    }
}
