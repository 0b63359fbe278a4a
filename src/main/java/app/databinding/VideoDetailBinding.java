package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.melbenex.dumpster.wondershare.easeus.activity.videodetail.VideoDetailViewModel;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * Views of the video detail screen.
 */
public abstract class VideoDetailBinding extends ViewDataBinding {

    public final ConstraintLayout constraintLayout;

    public final TextView durationView;

    public final TextView fileNameView;

    public final TextView fileSizeView;

    public final TextView lastModifiedView;

    public final MaterialToolbar toolbar;

    protected VideoDetailViewModel viewModel;

    public VideoDetailViewModel getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(VideoDetailViewModel viewModel);

    /**
     * The four TextViews bind by position to lastModified, fileSize, fileName and duration. They
     * share a type, so reordering them compiles but moves the texts.
     */
    public VideoDetailBinding(View view, ConstraintLayout constraintLayout2, TextView textView, TextView textView2, TextView textView3, TextView textView4, MaterialToolbar materialToolbar) {
        super(null, view, 1);
        this.constraintLayout = constraintLayout2;
        this.lastModifiedView = textView;
        this.fileSizeView = textView2;
        this.fileNameView = textView3;
        this.durationView = textView4;
        this.toolbar = materialToolbar;
    }
}
