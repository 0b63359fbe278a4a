/*
 * Binds the audio-folder screen's views to an AudioFolderViewModel. The constructor maps the
 * inflated view tree into the superclass fields and schedules a first pass. executeBindings() then
 * reads the view model's UiState LiveData, gives each view either the empty flag or its negation,
 * and fills in the two count texts. Three dirty bits drive each pass: bit 1 from onFieldChange()
 * when the observed LiveData changes, bit 2 from setViewModel(), and bit 4 from the constructor or
 * invalidateAll(). Only bit 4 also attaches the retry click listener. dirtyFlags is read and
 * updated under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import adapters.BindingAdapters;
import layouts.LayoutUtils;
import callback.ClickCallback;
import callback.ClickListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melbenex.dumpster.wondershare.easeus.R;
import com.melbenex.dumpster.wondershare.easeus.activity.folder.audiofolder.AudioFolderViewModel;
import com.google.android.material.appbar.MaterialToolbar;

public final class AudioFolderBindingImpl extends AudioFolderFragmentBinding implements ClickCallback {

    /**
     * Layout ids of views with no binding expression, mapped to the slots mapBindings() fills;
     * slots 13, 14 and 15 hold the include, the toolbar and the guideline.
     */
    public static final SparseIntArray viewIdMap;

    /**
     * Holds -1 (all bits set) only until the constructor replaces it with 4.
     */
    public long dirtyFlags = -1L;

    /**
     * Built with id 1 and this class as callback; onClick() does not look at the id, so every
     * click on retryText goes to the same action.
     */
    public final ClickListener retryClickListener;

    /**
     * Kept here rather than in the superclass; they fill slots 3 and 7 and get the not-empty flag
     * in executeBindings().
     */
    public final TextView totalFolderLabel;
    public final TextView totalFileLabel;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.include, 13);
        viewIdMap.put(R.id.toolbar, 14);
        viewIdMap.put(R.id.guideline, 15);
    }

    public AudioFolderBindingImpl(View view) {
        // 16 is the slot count: index 0 is the root, 1 to 12 are the tagged views and 13 to 15 are
        // the id-mapped views.
        this(view, mapBindings(null, view, 16, null, viewIdMap));
    }

    private AudioFolderBindingImpl(View view, Object[] bindings) {
        // The slot order is fixed by mapBindings(); each cast must match the view type in that
        // slot, or construction throws ClassCastException.
        super(view,
                (FrameLayout) bindings[12],
                (ImageView) bindings[2],
                (ImageView) bindings[9],
                (RecyclerView) bindings[8],
                (MaterialToolbar) bindings[14],
                (TextView) bindings[4],
                (TextView) bindings[6],
                (TextView) bindings[10],
                (TextView) bindings[5],
                (TextView) bindings[11],
                (View) bindings[1]);

        Guideline guideline = (Guideline) bindings[15];
        View include = (View) bindings[13];
        // The include slot is checked first, so LayoutUtils.bind() runs only when that view was
        // found.
        if (include != null) {
            LayoutUtils.bind(include);
        }
        // Each binding tag is only needed while mapBindings() locates the views, so the tags are
        // cleared once the views are mapped.
        this.frameLayout.setTag(null);
        this.folderArrow.setTag(null);
        this.emptyImage.setTag(null);
        this.folderList.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.totalFolderLabel = (TextView) bindings[3];
        this.totalFolderLabel.setTag(null);
        this.totalFileLabel = (TextView) bindings[7];
        this.totalFileLabel.setTag(null);
        this.totalFileText.setTag(null);
        this.totalFolderText.setTag(null);
        this.emptyText.setTag(null);
        this.titleText.setTag(null);
        this.retryText.setTag(null);
        this.divider.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(view);

        // Initialize the retryClickListener
        this.retryClickListener = new ClickListener(1, 0, this);
        synchronized (this) {
            // Value 4 passes both the mask 7 and the mask 4 in executeBindings(), so the first pass binds the
            // state and attaches the retry listener.
            dirtyFlags = 4;
        }
        // Schedules the first executeBindings() rather than running it inline.
        requestRebind();
    }

    @Override
    public final void onClick(int sourceId) {
        // Read once into a local, so the null check and the call act on the same instance; with no
        // view model set, a click does nothing.
        AudioFolderViewModel audioFolderViewModel = this.viewModel;
        if (audioFolderViewModel != null) {
            audioFolderViewModel.retryAgain();
        }
    }

    @Override
    protected final void executeBindings() {
        long flags;
        // Read and cleared under the lock, so a bit set from onFieldChange() during a pass is kept for the
        // next one.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        // Read once per pass, so the whole pass uses one instance even if setViewModel() runs
        // during it.
        AudioFolderViewModel audioFolderViewModel = this.viewModel;
        String totalFile = null;
        // Mask 7 covers bit 1 from onFieldChange() and bits 2 and 4; for example, flags 1 rebinds the state
        // but skips the listener.
        if ((flags & 7) != 0) {
            androidx.lifecycle.LiveData uiState = null;
            if (audioFolderViewModel != null) {
                uiState = audioFolderViewModel.getUiState();
            }
            // Makes local field 0 observe uiState and drops any earlier registration; passing null
            // just drops it. A later change to the value comes back through onFieldChange() as bit
            // 1.
            updateLiveDataRegistration(0, uiState);

            // With no view model or no current value, isEmptyFolder stays false and both counts stay
            // null.
            AudioFolderViewModel.UiState value = uiState != null ? (AudioFolderViewModel.UiState) uiState.getValue() : null;
            boolean isEmptyFolder = false;
            String totalFolder = null;
            if (value != null) {
                isEmptyFolder = value.isEmptyFolder();
                totalFile = value.getTotalFile();
                totalFolder = value.getTotalFolder();
            }

            boolean isNotEmpty = !isEmptyFolder; // false when the folder is empty

            // List-layout views get isNotEmpty and empty-layout views get isEmptyFolder, so
            // exactly one group gets true. With no state yet, value is null and the list group
            // gets true.
            BindingAdapters.setVisible(this.folderArrow, isNotEmpty);
            BindingAdapters.setVisible(this.emptyImage, isEmptyFolder);
            BindingAdapters.setVisible(this.totalFolderLabel, isNotEmpty);
            BindingAdapters.setVisible(this.totalFileLabel, isNotEmpty);
            BindingAdapters.setVisible(this.folderList, isNotEmpty);
            BindingAdapters.setVisible(this.totalFileText, isNotEmpty);
            // The counts are set even when null, which overwrites any text left from an earlier
            // state.
            TextViewBindingAdapter.setText(this.totalFileText, totalFile);

            BindingAdapters.setVisible(this.totalFolderText, isNotEmpty);
            TextViewBindingAdapter.setText(this.totalFolderText, totalFolder);

            BindingAdapters.setVisible(this.emptyText, isEmptyFolder);
            BindingAdapters.setVisible(this.titleText, isNotEmpty);
            BindingAdapters.setVisible(this.retryText, isEmptyFolder);
            BindingAdapters.setVisible(this.divider, isNotEmpty);
        }

        // Bit 4 comes only from the constructor and invalidateAll(), so a new view model (bit 2)
        // or a LiveData change (bit 1) does not attach the listener again.
        if ((flags & 4) != 0) {
            this.retryText.setOnClickListener(this.retryClickListener);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the uiState registered in executeBindings(), is tracked; fieldId 0
        // sets bit 1, and returning true asks for a rebind.
        if (localFieldId != 0) {
            return false;
        }
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(AudioFolderViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 2 falls inside mask 7, so the next pass reads the state from the new view model
            // without attaching the retry listener again.
            dirtyFlags |= 2L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because bit 4 alone passes both mask 7 and mask 4 and so
            // triggers every step of the pass.
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
