package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melbenex.dumpster.wondershare.easeus.activity.folder.documentfolder.DocumentFolderViewModel;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * Base holding the document folder views. The view model may be null.
 */
public abstract class DocumentFolderBindingBase extends ViewDataBinding {
    public final FrameLayout container;

    public final ImageView selectIcon;

    public final ImageView deleteIcon;

    public final RecyclerView recyclerView;

    public final MaterialToolbar toolbar;

    public final TextView titleText;

    public final TextView countText;

    public final TextView sizeText;

    public final TextView dateText;

    public final TextView emptyText;

    public final View divider;

    protected DocumentFolderViewModel viewModel;

    public DocumentFolderViewModel getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(DocumentFolderViewModel viewModel);

    /**
     * Twelve views are assigned in declaration order. The last, the divider, is a plain View with
     * no widget type required.
     */
    public DocumentFolderBindingBase(View view, FrameLayout container, ImageView selectIcon, ImageView deleteIcon, RecyclerView recyclerView, MaterialToolbar toolbar, TextView titleText, TextView countText, TextView sizeText, TextView dateText, TextView emptyText, View divider) {
        super(null, view, 1);
        this.container = container;
        this.selectIcon = selectIcon;
        this.deleteIcon = deleteIcon;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.countText = countText;
        this.sizeText = sizeText;
        this.dateText = dateText;
        this.emptyText = emptyText;
        this.divider = divider;
    }

}
