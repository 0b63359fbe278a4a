package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.n_2;

import com.melbenex.dumpster.wondershare.easeus.R;

public final class RecoverySuccessBinding extends RecoverySuccessBaseBinding {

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
        this(view, n_2.i(view, 6, viewsWithIds));
    }

    private RecoverySuccessBinding(View view, Object[] bindings) {
        // By slot, titleText gets the view mapped from R.id.btnOk (5), stateIcon the one from
        // R.id.imgToolBar (1), and sizeText textRecoveredTotalSize (4). Slots 2 and 3 are not
        // kept.
        super(view, (TextView) bindings[5], (ImageView) bindings[1], (ConstraintLayout) bindings[0], (TextView) bindings[4]);
        this.dirtyFlags = -1L;
        this.rootLayout.setTag(null);
        n(view);
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        l();
    }

    @Override
    public final void c() {
        // Clears without applying anything. Since j never sets a bit, f() reports false from here
        // on.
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
