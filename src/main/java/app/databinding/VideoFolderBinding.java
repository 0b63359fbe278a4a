package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melbenex.dumpster.wondershare.easeus.activity.folder.videofolder.VideoFolderViewModel;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * Views of the video folder screen.
 */
public abstract class VideoFolderBinding extends ViewDataBinding {

    public final FrameLayout frameLayout;

    public final ImageView arrowView;

    public final RecyclerView recyclerView;

    public final TextView nameView;

    protected VideoFolderViewModel viewModel;

    public VideoFolderViewModel getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(VideoFolderViewModel viewModel);

    public final View divider;

    public final MaterialToolbar toolbar;

    public final TextView countView;

    public final TextView sizeView;

    public final TextView dateView;

    public final TextView titleView;

    public final ImageView thumbnailView;

    /**
     * Arguments bind by position. The first ImageView is thumbnailView and the second is
     * arrowView. The TextViews go to title, size, count, date and name in order. Same-typed
     * arguments can be swapped without any error.
     */
    public VideoFolderBinding(View view, FrameLayout frameLayout2, ImageView imageView, ImageView imageView2, RecyclerView recyclerView2, MaterialToolbar materialToolbar, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, View view2) {
        super(null, view, 1);
        this.frameLayout = frameLayout2;
        this.thumbnailView = imageView;
        this.arrowView = imageView2;
        this.recyclerView = recyclerView2;
        this.toolbar = materialToolbar;
        this.titleView = textView;
        this.sizeView = textView2;
        this.countView = textView3;
        this.dateView = textView4;
        this.nameView = textView5;
        this.divider = view2;
    }
}
