package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.util.TextBindingAdapters;

import com.melbenex.dumpster.wondershare.easeus.R;
import com.melbenex.dumpster.wondershare.easeus.data.model.MediaDocument;

public final class DocumentItemBindingImpl extends DocumentItemBinding {

    public static final SparseIntArray viewIdMap;

    public long dirtyFlags = -1L;

    public final TextView dateView;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id_2.checkBox, 3);
        viewIdMap.put(R.id_2.imgDocument, 4);
        viewIdMap.put(R.id_2.tvSizeDocument, 5);
    }

    public DocumentItemBindingImpl(View view) {
        // Builds the array first so the private constructor can hand its entries to super(); size
        // 6 covers indices 0 to 5.
        this(view, androidx.databinding.n_2.i(view, 6, viewIdMap));
    }

    private DocumentItemBindingImpl(View view, Object[] bindings) {
        // Indices 1 and 2 are absent from viewIdMap; 3 to 5 come from it. Each cast must match the
        // view at that index, or ClassCastException is thrown.
        super(view, (CheckBox) bindings[3], (ImageView) bindings[4], (TextView) bindings[1], (TextView) bindings[5]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.dateView = (TextView) bindings[2];
        this.dateView.setTag(null);
        this.fileNameView.setTag(null);
        n(view);
        synchronized (this) {
            // Bit 2 falls inside the mask 3 used in c(), so the first pass writes both texts.
            this.dirtyFlags = 2;
        }
        l();
    }

    @Override
    public final void c() {
        long flags;
        // Read and cleared under the lock, so a concurrent change is kept for the next pass.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        MediaDocument mediaDocument = this.document;
        String fileName = null;
        String date = null;
        long changed = flags & 3;
        // A null document still writes both texts, passing null for each.
        if (changed != 0 && mediaDocument != null) {
            fileName = mediaDocument.getFileName();
            date = mediaDocument.getDate();
        }
        if (changed != 0) {
            TextBindingAdapters.setText(this.dateView, date);
            TextBindingAdapters.setText(this.fileNameView, fileName);
        }
    }

    @Override
    public final boolean f() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final boolean j(int localFieldId, int fieldId, Object obj) {
        return false;
    }
}
