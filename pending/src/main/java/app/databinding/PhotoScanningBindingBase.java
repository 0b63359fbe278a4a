package app.databinding;

import android.view.View;
import android.widget.ImageView;

import com.melbenex.dumpster.wondershare.easeus.activity.folder.photoscanning.PhotoScanningViewModel;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * Base holding the scanning icon and toolbar. The view model may be null, and the subclass then
 * uses ordinal 0.
 */
public abstract class PhotoScanningBindingBase extends androidx.databinding.n_2 {
    public final ImageView icon;

    public final MaterialToolbar toolbar;

    public PhotoScanningViewModel viewModel;

    public PhotoScanningBindingBase(View view, ImageView imageView, MaterialToolbar toolbar) {
        super(view, 1, null);
        this.icon = imageView;
        this.toolbar = toolbar;
    }

}
