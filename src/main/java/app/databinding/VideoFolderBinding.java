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

    public final ImageView imgViewArrow;

    public final RecyclerView recyclerView;

    public final TextView tvItem3;

    protected VideoFolderViewModel viewModel;

    public VideoFolderViewModel getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(VideoFolderViewModel viewModel);

    public final View view;

    public final MaterialToolbar toolbar;

    public final TextView tvItem;

    public final TextView tvFolderName;

    public final TextView tvItem2;

    public final TextView tvFiles;

    public final ImageView imgThumbnail;

    /**
     * Arguments bind by position. The first ImageView is imgThumbnail and the second is
     * imgViewArrow. The TextViews go to tvFiles, tvFolderName, tvItem, tvItem2 and tvItem3 in order. Same-typed
     * arguments can be swapped without any error.
     */
    public VideoFolderBinding(View root, FrameLayout frameLayout, ImageView imgThumbnail, ImageView imgViewArrow, RecyclerView recyclerView, MaterialToolbar toolbar, TextView tvFiles, TextView tvFolderName, TextView tvItem, TextView tvItem2, TextView tvItem3, View view) {
        super(null, root, 1);
        this.frameLayout = frameLayout;
        this.imgThumbnail = imgThumbnail;
        this.imgViewArrow = imgViewArrow;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        this.tvFiles = tvFiles;
        this.tvFolderName = tvFolderName;
        this.tvItem = tvItem;
        this.tvItem2 = tvItem2;
        this.tvItem3 = tvItem3;
        this.view = view;
    }
}
