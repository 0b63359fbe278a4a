/*
 * Holds the views of the document folder screen together with a DocumentFolderViewModel. The views
 * are the toolbar and title, the list, the folder and file count texts, and the empty-state image,
 * text and retry text. The base class only stores the views in the order of its constructor
 * parameters and returns the current model through getViewModel; subclasses implement
 * setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melbenex.dumpster.wondershare.easeus.activity.folder.documentfolder.DocumentFolderViewModel;
import com.google.android.material.appbar.MaterialToolbar;

public abstract class DocumentFolderBindingBase extends ViewDataBinding {
    public final FrameLayout container;

    public final ImageView emptyImage;

    public final ImageView folderArrow;

    public final RecyclerView recyclerView;

    public final MaterialToolbar toolbar;

    public final TextView totalFolderText;

    public final TextView totalFileText;

    public final TextView emptyText;

    public final TextView titleText;

    public final TextView retryText;

    public final View divider;

    /**
     * Null until setViewModel runs; getViewModel returns it unchanged.
     */
    protected DocumentFolderViewModel viewModel;

    public DocumentFolderViewModel getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(DocumentFolderViewModel viewModel);

    public DocumentFolderBindingBase(View view, FrameLayout container, ImageView emptyImage, ImageView folderArrow, RecyclerView recyclerView, MaterialToolbar toolbar, TextView totalFolderText, TextView totalFileText, TextView emptyText, TextView titleText, TextView retryText, View divider) {
        // The 1 reserves one local field id for observing data of the view model.
        super(null, view, 1);
        this.container = container;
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
