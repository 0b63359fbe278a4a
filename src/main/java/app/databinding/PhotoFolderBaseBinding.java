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

    public PhotoFolderBaseBinding(View view, FrameLayout containerLayout, ImageView imageView, ImageView imageView2, RecyclerView recyclerView, MaterialToolbar materialToolbar, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, View view2) {
        super(null, view, 1);
        this.containerLayout = containerLayout;
        this.imgThumbnail = imageView;
        this.imgViewArrow = imageView2;
        this.recyclerView = recyclerView;
        this.toolbar = materialToolbar;
        this.tvFiles = textView;
        this.tvFolderName = textView2;
        this.tvItem = textView3;
        this.tvItem2 = textView4;
        this.tvItem3 = textView5;
        this.view = view2;
    }
}
