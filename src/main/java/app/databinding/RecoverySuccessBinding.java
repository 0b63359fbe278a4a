/*
 * Concrete recovery-success binding. mapBindings fills a six-slot array, finding slots 1 to 5 by
 * id and slot 0 from its tag, and the constructor casts four slots into the base fields. With no
 * variables or observed fields, executeBindings only clears dirtyFlags, and the flag marks whether
 * a pass is still due.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.melbenex.dumpster.wondershare.easeus.R;

public final class RecoverySuccessBinding extends RecoverySuccessBaseBinding {

    /**
     * Slot 0, the root layout, is missing here, so it is filled from its tag.
     */
    public static final SparseIntArray viewsWithIds;

    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.imgToolBar, 1);
        sparseIntArray.put(R.id.imgState, 2);
        sparseIntArray.put(R.id.tvState, 3);
        sparseIntArray.put(R.id.textRecoveredTotalSize, 4);
        sparseIntArray.put(R.id.btnOk, 5);
    }

    public RecoverySuccessBinding(View view) {
        // Size 6 is one above the highest slot, 5.
        this(view, mapBindings(null, view, 6, null, viewsWithIds));
    }

    private RecoverySuccessBinding(View view, Object[] bindings) {
        // By slot: 5 (btnOk) becomes titleText, 1 (imgToolBar) becomes stateIcon, 0 becomes
        // rootLayout and 4 (textRecoveredTotalSize) becomes sizeText. Slots 2 and 3 are kept in no
        // field.
        super(view, (TextView) bindings[5], (ImageView) bindings[1], (ConstraintLayout) bindings[0], (TextView) bindings[4]);
        this.dirtyFlags = -1L;
        // Only the root was found by tag, so its tag is the only one cleared.
        this.rootLayout.setTag(null);
        setRootTag(view);
        synchronized (this) {
            // Marks one pass as pending. requestRebind below schedules it.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected final void executeBindings() {
        // Clears only. onFieldChange never sets a bit, so hasPendingBindings() reports false from here
        // on.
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
        // Nothing is observed, so there is never a change to report.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Re-arms the pending flag. The next pass only clears it again.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts no variable id, so every call returns false.
        return false;
    }
}
