/*
 * Holds the video scanning screen's icon and toolbar together with its VideoScanningViewModel; the
 * subclass's setViewModel stores the model and schedules a rebind.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.melbenex.dumpster.wondershare.easeus.activity.folder.videoscanning.VideoScanningViewModel;
import com.google.android.material.appbar.MaterialToolbar;

public abstract class VideoScanningBindingBase extends ViewDataBinding {
    public final ImageView icon;

    public final MaterialToolbar toolbar;

    protected VideoScanningViewModel viewModel;

    public VideoScanningViewModel getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(VideoScanningViewModel viewModel);

    public VideoScanningBindingBase(View view, ImageView icon, MaterialToolbar toolbar) {
        // The 1 reserves one local field id, which the subclass uses to observe the UI state
        // LiveData.
        super(null, view, 1);
        this.icon = icon;
        this.toolbar = toolbar;
    }

}
