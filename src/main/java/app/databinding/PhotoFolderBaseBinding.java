package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melbenex.dumpster.wondershare.easeus.activity.folder.photofolder.PhotoFolderViewModel;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * Holds the photo-folder views. super gets 1 observed field, and PhotoFolderBinding handles it as
 * index 0, the view model's UI state.
 */
public abstract class PhotoFolderBaseBinding extends ViewDataBinding {

    public final FrameLayout containerLayout;

    public final ImageView imgThumbnail;

    public final ImageView imgViewArrow;

    /**
     * Read on every rebind and every retry click. While null, clicks are dropped and a rebind
     * shows the list group with null texts, not the empty-folder group.
     */
    protected PhotoFolderViewModel mViewModel;

    public PhotoFolderViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(PhotoFolderViewModel viewModel);

    public final RecyclerView recyclerView;

    public final MaterialToolbar toolbar;

    public final TextView tvFiles;

    public final TextView tvFolderName;

    public final TextView tvItem;

    public final TextView tvItem2;

    public final TextView tvItem3;

    public final View view;

    public PhotoFolderBaseBinding(View root, FrameLayout containerLayout, ImageView imgThumbnail, ImageView imgViewArrow, RecyclerView recyclerView, MaterialToolbar toolbar, TextView tvFiles, TextView tvFolderName, TextView tvItem, TextView tvItem2, TextView tvItem3, View view) {
        super(null, root, 1);
        this.containerLayout = containerLayout;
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
