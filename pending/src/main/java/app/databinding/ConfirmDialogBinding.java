package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.melbenex.dumpster.wondershare.easeus.R;

public final class ConfirmDialogBinding extends ConfirmDialogBindingBase {
    public static final SparseIntArray viewIds;

    static {
        // Maps the title and both buttons to slots 1 to 3. The array size 4 must exceed the
        // highest slot.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.tvTitle, 1);
        viewIds.put(R.id.tvYes, 2);
        viewIds.put(R.id.tvNo, 3);
    }

    public long mDirtyFlags;

    public ConfirmDialogBinding(View root) {
        this(root, androidx.databinding.n_2.i(root, 4, viewIds));
    }

    private ConfirmDialogBinding(View root, Object[] bindings) {
        // Slot 3 becomes the yes button field and slot 2 the no button field, as passed.
        super(root, (TextView) bindings[3], (TextView) bindings[2]);
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        n(root);
        synchronized (this) {
            // Only bit 1 is used. It stays set until the first pass clears it.
            mDirtyFlags = 1L;
        }
        l();
    }

    /**
     * No data is bound, so a pass only clears the flags.
     */
    @Override
    public final void c() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean f() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean j(int localFieldId, int i, Object o) {
        return false;
    }
}
