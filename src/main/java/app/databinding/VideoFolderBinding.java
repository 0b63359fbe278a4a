/*
 * Abstract binding base for the video folder screen. It holds the toolbar, the list, the
 * empty-state image and text, the folder arrow, the count and title texts, a retry text and a
 * divider, all fixed at construction. The view model sits in a protected field that subclasses set
 * through setViewModel. getViewModel returns that field, and it is null before then.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melbenex.dumpster.wondershare.easeus.activity.folder.videofolder.VideoFolderViewModel;
import com.google.android.material.appbar.MaterialToolbar;

public abstract class VideoFolderBinding extends ViewDataBinding {

    public final FrameLayout frameLayout;

    public final ImageView folderArrow;

    public final RecyclerView recyclerView;

    public final TextView retryText;

    protected VideoFolderViewModel viewModel;

    public VideoFolderViewModel getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(VideoFolderViewModel viewModel);

    /**
     * Typed as a plain View, so any kind of view in the layout can fill this slot.
     */
    public final View divider;

    public final MaterialToolbar toolbar;

    public final TextView emptyText;

    public final TextView totalFileText;

    public final TextView titleText;

    public final TextView totalFolderText;

    public final ImageView emptyImage;

    /**
     * Arguments bind by position. The first ImageView is emptyImage and the second is
     * folderArrow. The TextViews go to totalFolderText, totalFileText, emptyText, titleText and
     * retryText in order. Same-typed arguments can be swapped without any error.
     */
    public VideoFolderBinding(View root, FrameLayout frameLayout, ImageView emptyImage, ImageView folderArrow, RecyclerView recyclerView, MaterialToolbar toolbar, TextView totalFolderText, TextView totalFileText, TextView emptyText, TextView titleText, TextView retryText, View divider) {
        // The root parameter goes to super as the binding's root view, and the 1 reserves one
        // observable local field slot for a subclass.
        super(null, root, 1);
        this.frameLayout = frameLayout;
        this.emptyImage = emptyImage;
        this.folderArrow = folderArrow;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        this.totalFolderText = totalFolderText;
        this.totalFileText = totalFileText;
        this.emptyText = emptyText;
        this.titleText = titleText;
        this.retryText = retryText;
        this.divider = divider;
    }
}
