/*
 * Binds the photo list screen to a PhotoListViewModel. The recycler view's visibility follows
 * whether the UI state holds at least one photo, and clicks on the recover text call the view
 * model's recoverList. setViewModel, changes of the UI state LiveData (observed as local field 0)
 * and invalidateAll each set dirty bits that lead to executeBindings. That pass registers the
 * LiveData again, recomputes visibility and, on a full bind, attaches the click listener.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.melbenex.dumpster.wondershare.easeus.R;
import com.melbenex.dumpster.wondershare.easeus.activity.folder_list.photo.PhotoListViewModel;
import com.melbenex.dumpster.wondershare.easeus.data.model.MediaStoreImage;
import com.google.android.material.appbar.MaterialToolbar;

import java.util.List;

import adapters.BindingAdapters;
import callback.ClickCallback;
import callback.ClickListener;
import layouts.LayoutUtils;

public final class PhotoListBinding extends PhotoListBindingBase implements ClickCallback {
    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        // Slots 5 to 8 are found by view id; slots 7 and 8 are not kept in any field.
        viewIds.put(R.id.toolbar, 5);
        viewIds.put(R.id.checkboxSelectAll, 6);
        viewIds.put(R.id.textSelectAll, 7);
        viewIds.put(R.id.layout_native, 8);
    }

    /**
     * Built once, with this binding as its ClickCallback, so the same listener is reused on every
     * pass.
     */
    public final ClickListener mCallback1;
    // Dirty bits: 1 = UI state changed, 2 = view model set, 4 = initial bind
    public long mDirtyFlags;

    public PhotoListBinding(View root) {
        this(root, mapBindings(null, root, 9, null, viewIds));
    }

    private PhotoListBinding(View root, Object[] bindings) {
        super(root, (CheckBox) bindings[6], (FrameLayout) bindings[3], (RecyclerView) bindings[2],
                (MaterialToolbar) bindings[5], (TextView) bindings[1]);
        // Replaced by 4 before the first requestRebind.
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        container.setTag(null);
        // The included layout in slot 4 may be absent, so it is bound only when it is found.
        View include = (View) bindings[4];
        if (include != null) {
            LayoutUtils.bind(include);
        }
        rePhotoList.setTag(null);
        recoverText.setTag(null);
        setRootTag(root);
        // Created before the first requestRebind, so the pass that sees bit 4 attaches a non-null
        // listener.
        mCallback1 = new ClickListener(1, 0, this);
        synchronized (this) {
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final void setViewModel(PhotoListViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        requestRebind();
    }

    @Override
    public final void onClick(int sourceId) {
        // sourceId is not used; with no view model, a click does nothing.
        PhotoListViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.recoverList();
        }
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        PhotoListViewModel viewModel = this.viewModel;
        boolean hasPhotos = false;
        // Mask 7 covers bits 1, 2 and 4. For example, after setViewModel only bit 2 is set, so dirtyFlags
        // is 2: visibility refreshes but the listener is not reattached.
        dirtyFlags = dirtyFlags & 7L;
        if (dirtyFlags != 0L) {
            androidx.lifecycle.LiveData uiState = null;
            if (viewModel != null) {
                uiState = viewModel.getUiState();
            }
            // Registers the state again as local field 0 on each pass; a null view model passes
            // null, which drops the old observer.
            updateLiveDataRegistration(0, uiState);
            PhotoListViewModel.UIState uiStateValue = uiState != null ? (PhotoListViewModel.UIState) uiState.getValue() : null;
            List<MediaStoreImage> list = uiStateValue != null ? uiStateValue.getPhotos() : null;
            // For example, a state with 3 photos gives true; a null state, a null list or an empty
            // list gives false, and setVisible then receives false.
            hasPhotos = list != null && list.size() > 0;
        }
        if (dirtyFlags != 0L) {
            BindingAdapters.setVisible(rePhotoList, hasPhotos);
        }
        if ((dirtyFlags & 4L) != 0L) {
            recoverText.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is observed; any other id returns false.
        switch (localFieldId) {
            case 0: {
                return onChangeViewModelUiState((androidx.lifecycle.LiveData) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeViewModelUiState(androidx.lifecycle.LiveData uiState, int fieldId) {
        // Returning true for a value change lets ViewDataBinding schedule the rebind.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting only bit 4 still reruns the whole pass: any nonzero masked value rewrites
            // visibility, and bit 4 attaches the listener again.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Always returns false, so the view model can be set only through setViewModel.
        return false;
    }
}
