/*
 * Abstract base for the audio scanning screen binding. It holds the scanning image and the toolbar
 * as fixed views, and keeps the view model in a field that subclasses fill through setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.melbenex.dumpster.wondershare.easeus.activity.folder.audioscanning.AudioScanningViewModel;
import com.google.android.material.appbar.MaterialToolbar;

public abstract class AudioScanningBinding extends ViewDataBinding {
    public final ImageView imageView;

    public final MaterialToolbar toolbar;

    protected AudioScanningViewModel viewModel;

    public AudioScanningViewModel getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(AudioScanningViewModel viewModel);

    public AudioScanningBinding(View view, ImageView imageView, MaterialToolbar toolbar) {
        // Reserves one local field slot, which AudioScanningBindingImpl uses to observe uiState.
        super(null, view, 1);
        this.imageView = imageView;
        this.toolbar = toolbar;
    }
}
