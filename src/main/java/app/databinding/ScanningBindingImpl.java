/*
 * Sets the scanning screen's icon and toolbar title from the fileTypeOrdinal in the
 * DocumentScanningViewModel's uiState LiveData, passing the ordinal to BindingAdapters for each.
 * Bits in pendingFlags mark a state change (1), setViewModel (2) and invalidateAll (4).
 * executeBindings takes them under the lock and re-registers the LiveData whenever any bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.melbenex.dumpster.wondershare.easeus.R;
import com.melbenex.dumpster.wondershare.easeus.activity.folder.documentscanning.DocumentScanningViewModel;
import com.google.android.material.appbar.MaterialToolbar;

import adapters.BindingAdapters;

public final class ScanningBindingImpl extends ScanningBinding {

  public static final SparseIntArray viewIdsByIndex;

  static {
    // searchingView (slot 3) and guideLine (slot 4) are found by id. The toolbar (slot 1) and
    // backIcon (slot 2) come from layout tags.
    viewIdsByIndex = new SparseIntArray();
    viewIdsByIndex.put(R.id.searchingView, 3);
    viewIdsByIndex.put(R.id.guideLine, 4);
  }

  public long pendingFlags = -1L;

  public ScanningBindingImpl(View root) {
    this(root, mapBindings(null, root, 5, null, viewIdsByIndex));
  }

  private ScanningBindingImpl(View root, Object[] bindings) {
    super(
            root,
            (ImageView) bindings[2],
            (MaterialToolbar) bindings[1]);
    this.backIcon.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.toolbar.setTag(null);
    setRootTag(root);
    synchronized (this) {
      // Bit 4 makes the first pass register uiState and apply the file type.
      pendingFlags = 4L;
    }
    requestRebind();
  }

  @Override
  protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only slot 0, the uiState LiveData, is observed; a change there sets bit 1 and schedules a
    // pass.
    if (localFieldId != 0) {
      return false;
    }
    // field id 0 stands for a change of the whole object
    if (fieldId == 0) {
      synchronized (this) {
        pendingFlags |= 1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (pendingFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = pendingFlags;
      pendingFlags = 0L;
    }
    DocumentScanningViewModel viewModel = this.viewModel;
    // Stays 0 when there is no model or state value, so both adapters then receive 0.
    int viewModelUiStateFileTypeOrdinal = 0;
    if ((dirtyFlags & 7L) != 0L) {
      androidx.lifecycle.LiveData viewModelUiState = null;
      if (viewModel != null) {
        // read viewModel.uiState
        viewModelUiState = viewModel.getUiState();
      }
      // A null source clears the earlier registration, so a replaced model no longer drives the
      // icon or title.
      updateLiveDataRegistration(0, viewModelUiState);

      DocumentScanningViewModel.UiState viewModelUiStateGetValue = null;
      if (viewModelUiState != null) {
        // read viewModel.uiState.getValue()
        viewModelUiStateGetValue = (DocumentScanningViewModel.UiState) viewModelUiState.getValue();
      }

      if (viewModelUiStateGetValue != null) {
        // read viewModel.uiState.getValue().fileTypeOrdinal
        viewModelUiStateFileTypeOrdinal = viewModelUiStateGetValue.getFileTypeOrdinal();
      }
    }
    if ((dirtyFlags & 7L) != 0L) {
      // Both views get the same ordinal in the same pass, so the icon and title always come from
      // one state value.
      BindingAdapters.setFileTypeIcon(this.backIcon, viewModelUiStateFileTypeOrdinal);
      BindingAdapters.setFileTypeTitle(this.toolbar, viewModelUiStateFileTypeOrdinal);
    }
  }

  @Override
  public void setViewModel(DocumentScanningViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized (this) {
      pendingFlags |= 2L;
    }
    requestRebind();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      pendingFlags = 4L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // No variable id is accepted; use setViewModel.
    return false;
  }
}
