/*
 * Abstract binding base for the video detail screen. It holds the layout, four detail texts and
 * the toolbar, with a view model field that subclasses set through setViewModel.
 * VideoDetailBindingImpl fills the four texts from the view model's uiState.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.melbenex.dumpster.wondershare.easeus.activity.videodetail.VideoDetailViewModel;
import com.google.android.material.appbar.MaterialToolbar;

public abstract class VideoDetailBinding extends ViewDataBinding {

    public final ConstraintLayout constraintLayout;

    public final TextView durationView;

    public final TextView lastModifiedView;

    public final TextView fileSizeView;

    public final TextView fileNameView;

    public final MaterialToolbar toolbar;

    /**
     * Stays null until setViewModel runs, and getViewModel returns it as is.
     */
    protected VideoDetailViewModel viewModel;

    public VideoDetailViewModel getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(VideoDetailViewModel viewModel);

    /**
     * The four TextViews bind by position to fileName, fileSize, lastModified and duration. They
     * share a type, so reordering them compiles but moves the texts.
     */
    public VideoDetailBinding(View view, ConstraintLayout constraintLayout, TextView fileNameView, TextView fileSizeView, TextView lastModifiedView, TextView durationView, MaterialToolbar toolbar) {
        // Reserves one local field slot, in which VideoDetailBindingImpl registers uiState.
        super(null, view, 1);
        this.constraintLayout = constraintLayout;
        this.fileNameView = fileNameView;
        this.fileSizeView = fileSizeView;
        this.lastModifiedView = lastModifiedView;
        this.durationView = durationView;
        this.toolbar = toolbar;
    }
}
