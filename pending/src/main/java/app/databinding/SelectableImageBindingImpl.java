package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.n_2;

import com.melbenex.dumpster.wondershare.easeus.R;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Layout with a thumbnail and a checkbox and no bound expressions. j never marks anything dirty,
 * so flags change only in the constructor and c().
 */
public final class SelectableImageBindingImpl extends SelectableImageBinding {

    public static final SparseIntArray viewsWithIds;

    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.imagePhotoThumb, 1);
        sparseIntArray.put(R.id.checkboxSelect, 2);
    }

    public SelectableImageBindingImpl(View view) {
        // Size 3 is one above the highest slot used, 2 (checkboxSelect). Mapping a view at a
        // higher slot needs a larger size.
        this(view, n_2.i(view, 3, viewsWithIds));
    }

    private SelectableImageBindingImpl(View view, Object[] bindings) {
        super(view, (CheckBox) bindings[2], (ShapeableImageView) bindings[1]);
        this.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        n(view);
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        l();
    }

    @Override
    public final void c() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean f() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final boolean j(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
