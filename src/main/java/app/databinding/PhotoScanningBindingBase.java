/*
 * Holds the photo scanning screen's icon and toolbar together with its PhotoScanningViewModel; the
 * subclass's setViewModel stores the model and schedules a rebind.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.melbenex.dumpster.wondershare.easeus.activity.folder.photoscanning.PhotoScanningViewModel;
import com.google.android.material.appbar.MaterialToolbar;

public abstract class PhotoScanningBindingBase extends ViewDataBinding {
    public final ImageView icon;

    public final MaterialToolbar toolbar;

    protected PhotoScanningViewModel viewModel;

    public PhotoScanningViewModel getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(PhotoScanningViewModel viewModel);

    public PhotoScanningBindingBase(View view, ImageView icon, MaterialToolbar toolbar) {
        // The 1 reserves one local field id, which the subclass uses for the UI state LiveData.
        super(null, view, 1);
        this.icon = icon;
        this.toolbar = toolbar;
    }

}
