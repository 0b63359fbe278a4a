package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.BindingAdapters;
import app.util.TextBindingAdapters;

import com.melbenex.dumpster.wondershare.easeus.R;
import com.melbenex.dumpster.wondershare.easeus.data.model.MediaVideo;
import com.google.android.material.imageview.ShapeableImageView;

public final class VideoItemBindingImpl extends VideoItemBinding {

    /**
     * Static and shared by every instance; filled once in the static block below.
     */
    public static final SparseIntArray viewIdMap;

    public long dirtyFlags;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id_2.iconVideoPlay, 3);
        viewIdMap.put(R.id_2.checkBox, 4);
    }

    public VideoItemBindingImpl(View view, CheckBox checkBox, ShapeableImageView shapeableImageView, ConstraintLayout constraintLayout, TextView textView) {
        super(view, checkBox, shapeableImageView, constraintLayout, textView);
    }

    @Override
    public final void c() {
        // Flags are read and cleared under the lock, so a bit set concurrently lands in the next
        // pass instead of being lost.
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        MediaVideo mediaVideo = this.video;
        String path = null;
        String duration = null;
        // Only the low two bits matter here; for example, flags 4 gives changed 0 and nothing is
        // rebound.
        long changed = flags & 3;
        // A null video still rebinds, passing a null path and duration to the views.
        if (changed != 0 && mediaVideo != null) {
            path = mediaVideo.getPath();
            duration = mediaVideo.getDuration();
        }
        if (changed != 0) {
            BindingAdapters.loadImage(path, this.thumbnail);
            TextBindingAdapters.setText(this.durationText, duration);
        }
    }

    /**
     * Reports pending work under the same lock that c() uses to clear the flags.
     */
    @Override
    public final boolean f() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    /**
     * Always false, because no observed field is tracked, so no change marks this binding dirty.
     */
    @Override
    public final boolean j(int localFieldId, int fieldId, Object obj) {
        return false;
    }
}
