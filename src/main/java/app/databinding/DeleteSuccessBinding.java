/*
 * Binds the delete-success screen, which has no variables. The constructor locates the views and
 * binds the optional included layout, and each binding pass only clears the pending flag. Callers
 * reach the views through the fields of ListItemBaseBinding, which are filled from the constructor
 * arguments.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.melbenex.dumpster.wondershare.easeus.R;

import layouts.LayoutUtils;

public final class DeleteSuccessBinding extends ListItemBaseBinding {
    public static final SparseIntArray viewIds;

    static {
        // Slots 3 to 7 are found by view id; slots 0 to 2 are filled by mapBindings without an id
        // entry.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.imageHome, 3);
        viewIds.put(R.id.imageDeleteSuccess, 4);
        viewIds.put(R.id.textDeleted, 5);
        viewIds.put(R.id.textOk, 6);
        viewIds.put(R.id.layout_native, 7);
    }

    /**
     * Only bit 1 is ever used. It stays set until executeBindings() runs, so hasPendingBindings()
     * reports a pending pass until then.
     */
    public long mDirtyFlags;

    public DeleteSuccessBinding(View root) {
        this(root, mapBindings(null, root, 8, null, viewIds));
    }

    private DeleteSuccessBinding(View root, Object[] bindings) {
        // Only slots 1, 3, 0 and 6 are passed on; slots 4, 5 and 7 are found but not kept.
        super(root, (FrameLayout) bindings[1], (ImageView) bindings[3], (ConstraintLayout) bindings[0],
                (TextView) bindings[6]);
        // Replaced by 1 before the first requestRebind.
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((FrameLayout) bindings[1]).setTag(null);
        // Included layout, present only in some configurations
        View include = (View) bindings[2];
        if (include != null) {
            LayoutUtils.bind(include);
        }
        setRootTag(root);
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        // No views are written here; the pass only clears the flag.
        synchronized (this) {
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
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
        // No variables exist, so every id is rejected.
        return false;
    }
}
