/*
 * Holds the photo-folder layout's views and its PhotoFolderViewModel for data binding. A subclass
 * implements setViewModel and decides which views to show, while this class only stores the views
 * from its constructor. The count of one passed to ViewDataBinding reserves a single observed
 * field, which the subclass uses for the view model's UI-state LiveData.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melbenex.dumpster.wondershare.easeus.activity.folder.photofolder.PhotoFolderViewModel;
import com.google.android.material.appbar.MaterialToolbar;

public abstract class PhotoFolderBaseBinding extends ViewDataBinding {

    public final FrameLayout containerLayout;

    public final ImageView emptyImage;

    public final ImageView folderArrow;

    /**
     * Protected and set only by the subclass's setViewModel; getViewModel returns it unchanged,
     * possibly null.
     */
    protected PhotoFolderViewModel mViewModel;

    public PhotoFolderViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(PhotoFolderViewModel viewModel);

    public final RecyclerView recyclerView;

    public final MaterialToolbar toolbar;

    public final TextView totalFolderText;

    public final TextView totalFileText;

    public final TextView emptyText;

    public final TextView titleText;

    public final TextView retryText;

    public final View divider;

    /**
     * Most parameters share a type, so a wrong order in the subclass's super call would still
     * compile but would swap views.
     */
    public PhotoFolderBaseBinding(View root, FrameLayout containerLayout, ImageView emptyImage, ImageView folderArrow, RecyclerView recyclerView, MaterialToolbar toolbar, TextView totalFolderText, TextView totalFileText, TextView emptyText, TextView titleText, TextView retryText, View divider) {
        super(null, root, 1);
        this.containerLayout = containerLayout;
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
