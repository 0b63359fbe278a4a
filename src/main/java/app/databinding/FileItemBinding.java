/*
 * Maps a file-row layout with a thumbnail, a name view and a size view, but binds no data to them.
 * It has no variables and no observed fields, so each rebind only clears the dirty flags. The
 * child views are cast but not kept, so the binding exposes no field for them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.melbenex.dumpster.wondershare.easeus.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class FileItemBinding extends BaseDataBinding {
    /**
     * Gives slots 1 to 3 to the three child views by id, and slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.imageDocumentThumbnail, 1);
        sViewsWithIds.put(R.id.textFileName, 2);
        sViewsWithIds.put(R.id.textFileSize, 3);
    }

    public FileItemBinding(View view) {
        this(view, mapBindings(null, view, 4, null, sViewsWithIds));
    }

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private FileItemBinding(View view, Object[] bindings) {
        super(view, 0, null);
        this.mDirtyFlags = -1L;
        // These casts run once and fail here if the layout's view types change, but the results
        // are not stored.
        ShapeableImageView imageDocumentThumbnail = (ShapeableImageView) bindings[1];
        TextView textFileName = (TextView) bindings[2];
        TextView textFileSize = (TextView) bindings[3];
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(view);
        synchronized (this) {
            // Leaves one pending bit before requestRebind(). That bit is cleared by the first executeBindings().
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, since the class holds no variable to set.
        return false;
    }
}
