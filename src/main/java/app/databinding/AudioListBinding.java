/*
 * Attaches one click handler to the audio list layout and tracks pending work in a bit mask. The
 * constructor maps the layout's views into an array, hands them to the parent binding, sets bit
 * 0x2 and requests a rebind. executeBindings then reads and clears the mask under the object's
 * lock, and attaches clickListener when 0x2 is set. setViewModel sets only bit 0x1, so it does not
 * reattach the listener. onClick reads this.viewModel when the click happens, so a newly set model
 * takes effect without a rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.melbenex.dumpster.wondershare.easeus.R;
import com.melbenex.dumpster.wondershare.easeus.activity.folder_list.audio.AudioListViewModel;
import com.google.android.material.appbar.MaterialToolbar;

import callback.ClickCallback;
import callback.ClickListener;

/**
 * Binds the audio list screen. Only recoverText is bound, and a click on it calls recoverList on the
 * current view model.
 */
public final class AudioListBinding extends AudioListFragmentBinding implements ClickCallback {

    /**
     * Maps layout view ids to slots in the array that mapBindings returns. Slots 0 and 1 are not
     * listed here; the constructor reads them as the root ConstraintLayout and recoverText.
     */
    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.toolbar, 2);
        viewIdMap.put(R.id.checkboxSelectAll, 3);
        viewIdMap.put(R.id.textSelectAll, 4);
        viewIdMap.put(R.id.recyclerVideos, 5);
    }

    public final ClickListener clickListener;

    public AudioListBinding(View root) {
        // Six slots: 0 and 1, plus the four ids in viewIdMap at 2 to 5.
        this(root, mapBindings(null, root, 6, null, viewIdMap));
    }

    private AudioListBinding(View root, Object[] bindings) {
        super(root, (CheckBox) bindings[3]
            , (RecyclerView) bindings[5]
            , (MaterialToolbar) bindings[2]
            , (TextView) bindings[1]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.recoverText.setTag(null);

        setRootTag(root);
        // Created once, so every pass hands the same listener to recoverText.
        clickListener = new ClickListener(1, 0, this);
        synchronized (this) {
            // Bit 0x2 is the only bit executeBindings tests, so this first pass attaches the
            // listener.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.recoverText.setOnClickListener(clickListener);
        }
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void onClick(int sourceId) {
        // Copied to a local so the null check and the call use the same reference. With no view
        // model set, the click does nothing.
        AudioListViewModel viewModel = this.viewModel;
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.recoverList();
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public void setViewModel(AudioListViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // executeBindings never tests bit 0x1, so the pass this requests changes no view.
            mDirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Resets the mask to just 0x2, which makes the next pass reattach clickListener.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every id is rejected, so the view model can only be supplied through setViewModel.
        return false;
    }
}
