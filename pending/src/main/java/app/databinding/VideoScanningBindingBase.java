package app.databinding;

import android.view.View;
import android.widget.ImageView;

import com.melbenex.dumpster.wondershare.easeus.activity.folder.videoscanning.VideoScanningViewModel;
import com.google.android.material.appbar.MaterialToolbar;

public abstract class VideoScanningBindingBase extends androidx.databinding.n_2 {
    public final ImageView icon;

    public final MaterialToolbar toolbar;

    /**
     * Assigned directly and may be null. The subclass then falls back to file type ordinal 0.
     */
    public VideoScanningViewModel viewModel;

    public VideoScanningBindingBase(View view, ImageView imageView, MaterialToolbar toolbar) {
        super(view, 1, null);
        this.icon = imageView;
        this.toolbar = toolbar;
    }

}
