/*
 * Binds a confirmation dialog layout that has no variables, so executeBindings only clears the
 * dirty flag. The binding exists so callers can reach the yes and no text views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.melbenex.dumpster.wondershare.easeus.R;

public final class ConfirmDialogBinding extends ConfirmDialogBindingBase {
    /**
     * Slot 1 (tvTitle) is filled by mapBindings but is not kept in any field.
     */
    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.tvTitle, 1);
        viewIds.put(R.id.tvYes, 2);
        viewIds.put(R.id.tvNo, 3);
    }

    public long mDirtyFlags;

    public ConfirmDialogBinding(View root) {
        this(root, mapBindings(null, root, 4, null, viewIds));
    }

    private ConfirmDialogBinding(View root, Object[] bindings) {
        // Slot 2 (tvYes) becomes the yes button field and slot 3 (tvNo) the no button field.
        super(root, (TextView) bindings[2], (TextView) bindings[3]);
        // Overwritten with 1 before requestRebind; that 1 keeps hasPendingBindings true until the
        // first executeBindings.
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            // No views are written here, so a pass only marks the binding as up to date.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist, so every id is rejected with false.
        return false;
    }
}
