package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.melbenex.dumpster.wondershare.easeus.R;
import com.melbenex.dumpster.wondershare.easeus.data.model.MediaStoreImage;
import com.google.android.material.imageview.ShapeableImageView;

import adapters.BindingAdapters;

public final class CheckableMediaItemBinding extends CheckableMediaItemBindingBase {
    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.checkBox, 2);
    }

    public long mDirtyFlags;

    /**
     * Takes the views directly and never sets the flags, so they start at 0. A pass does nothing
     * until some bit is set.
     */
    public CheckableMediaItemBinding(View root, CheckBox checkBox, ConstraintLayout rootLayout, ShapeableImageView imageView) {
        super(root, checkBox, rootLayout, imageView);
    }

    @Override
    public final void c() {
        long j;
        String string = null;
        synchronized (this) {
            j = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        MediaStoreImage image = this.image;
        // Bits 1 and 2 both trigger a reload. With no image, loadImage is still called with a null
        // path.
        j = j & 0x3L;
        if (j != 0L && image != null) {
            string = image.getFilePath();
        }
        if (j != 0L) {
            BindingAdapters.loadImage(string, imageView);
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
