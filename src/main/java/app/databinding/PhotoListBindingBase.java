/*
 * Holds the photo list screen's select-all check box, recover text, container, photo recycler view
 * and toolbar, together with the current PhotoListViewModel. The subclass's setViewModel stores
 * the model and schedules a rebind; getViewModel returns the model last set, or null.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melbenex.dumpster.wondershare.easeus.activity.folder_list.photo.PhotoListViewModel;
import com.google.android.material.appbar.MaterialToolbar;

public abstract class PhotoListBindingBase extends ViewDataBinding {
    public final CheckBox selectAllCheckBox;

    public final TextView recoverText;

    public final FrameLayout container;

    public final RecyclerView rePhotoList;

    public final MaterialToolbar toolbar;

    protected PhotoListViewModel viewModel;

    public PhotoListViewModel getViewModel() {
        return viewModel;
    }

    public PhotoListBindingBase(View view, CheckBox selectAllCheckBox, FrameLayout container, RecyclerView rePhotoList, MaterialToolbar toolbar, TextView recoverText) {
        // The 1 reserves one local field id, which the subclass uses for the view model's UI state
        // LiveData.
        super(null, view, 1);
        this.selectAllCheckBox = selectAllCheckBox;
        this.container = container;
        this.rePhotoList = rePhotoList;
        this.toolbar = toolbar;
        this.recoverText = recoverText;
    }

    /**
     * Sets the view model containing the presentation state.
     *
     * @param viewModel the view model
     */
    public abstract void setViewModel(PhotoListViewModel viewModel);

}
