/*
 * Binds one video row: executeBindings() passes the video's path and the thumbnail view to
 * BindingAdapters.loadImage() and sets the duration text. setVideo() sets bit 1 and
 * invalidateAll() sets bit 2, and either bit falls inside mask 3 and triggers the same work.
 * Unlike the other bindings, the private constructor schedules its first pass by calling
 * invalidateAll().
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import adapters.BindingAdapters;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melbenex.dumpster.wondershare.easeus.R;
import com.melbenex.dumpster.wondershare.easeus.data.model.MediaVideo;
import com.google.android.material.imageview.ShapeableImageView;

public final class VideoItemBindingImpl extends VideoItemBinding {

    public static final SparseIntArray viewIdMap;

    /**
     * Starts at 0; on the mapping path it becomes 2 through the invalidateAll() call in the
     * private constructor.
     */
    public long dirtyFlags;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.iconVideoPlay, 3);
        viewIdMap.put(R.id.checkBox, 4);
    }

    public VideoItemBindingImpl(View view) {
        this(view, mapBindings(null, view, 5, null, viewIdMap));
    }

    private VideoItemBindingImpl(View view, Object[] bindings) {
        // Chains to the public constructor, so the mapped slots go straight into the superclass
        // fields, and slot 0, the root ConstraintLayout, becomes layout.
        this(view, (CheckBox) bindings[4], (ShapeableImageView) bindings[1], (ConstraintLayout) bindings[0], (TextView) bindings[2]);
        thumbnail.setTag(null);
        layout.setTag(null);
        durationText.setTag(null);
        setRootTag(view);
        // Called last, after the tags are cleared and the root tag is set, so the first pass is
        // requested only once the views are in place.
        invalidateAll();
    }

    public VideoItemBindingImpl(View view, CheckBox checkBox, ShapeableImageView thumbnail, ConstraintLayout layout, TextView durationText) {
        super(view, checkBox, thumbnail, layout, durationText);
    }

    @Override
    protected final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        MediaVideo mediaVideo = this.mVideo;
        String path = null;
        String duration = null;
        // Mask 3 covers bits 1 and 2; with flags 0 the thumbnail and duration are left untouched.
        long changed = flags & 3;
        // A null video leaves path and duration null, and both are still passed on, so the
        // previous thumbnail call and duration text are replaced with null values.
        if (changed != 0 && mediaVideo != null) {
            path = mediaVideo.getPath();
            duration = mediaVideo.getDuration();
        }
        if (changed != 0) {
            BindingAdapters.loadImage(path, this.thumbnail);
            TextViewBindingAdapter.setText(this.durationText, duration);
        }
    }

    /**
     * Reports pending work under the same lock that executeBindings() uses to clear the flags.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setVideo(MediaVideo video) {
        this.mVideo = video;
        synchronized (this) {
            // OR keeps a pending bit 2 from being lost; either bit runs the full pass.
            dirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
