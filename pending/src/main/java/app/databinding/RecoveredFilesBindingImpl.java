package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melbenex.dumpster.wondershare.easeus.R;
import com.melbenex.dumpster.wondershare.easeus.activity.recovered.files.RecoveredFilesViewModel;

import w6.BindingAdapters;

/**
 * Shows the selection controls only when the recovered files uiState has data.
 */
public final class RecoveredFilesBindingImpl extends RecoveredFilesBinding {

  public static final SparseIntArray viewIdsByIndex;

  static {
    viewIdsByIndex = new SparseIntArray();
    // Only recyclerView, in slot 3, is listed. Slots 0 to 2 are cast by position and tag-cleared.
    viewIdsByIndex.put(R.id.recyclerRecovered, 3);
  }

  public long pendingFlags = -1L;

  public RecoveredFilesBindingImpl(View root) {
    // Keep 4 above every slot index used; the highest is 3.
    this(root, ViewDataBinding.i(root, 4, viewIdsByIndex));
  }

  private RecoveredFilesBindingImpl(View root, Object[] bindings) {
    super(
            root,
            (CheckBox) bindings[1],
            (RecyclerView) bindings[3],
            (TextView) bindings[2]);
    this.selectCheckBox.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.selectAllText.setTag(null);
    setRootTag(root);
    synchronized (this) {
      // Bit 4 forces the first pass. Bits 1 and 2 also lead to uiState being read again.
      pendingFlags = 4L;
    }
    requestRebind();
  }

  @Override
  public final boolean j(int localFieldId, int fieldId, Object object) {
    // Returns true only for a whole-object change (fieldId 0) on slot 0, which is recorded as bit
    // 1.
    if (localFieldId != 0) {
      return false;
    }
    androidx.lifecycle.m0_2 viewModelUiState = (androidx.lifecycle.m0_2) object;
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
      // Snapshot and clear under the lock, so a change during this pass is bound on a later pass.
      dirtyFlags = pendingFlags;
      pendingFlags = 0L;
    }
    boolean hasData = false;
    boolean viewModelIsEmptyData = false;
    RecoveredFilesViewModel viewModel = this.viewModel;
    if ((dirtyFlags & 7L) != 0L) {
      androidx.lifecycle.m0_2 viewModelUiState = null;
      if (viewModel != null) {
        // read viewModel.uiState
        viewModelUiState = viewModel.getUiState();
      }
      o(viewModelUiState);

      RecoveredFilesViewModel.UiState viewModelUiStateGetValue = null;
      if (viewModelUiState != null) {
        // read viewModel.uiState.getValue()
        viewModelUiStateGetValue = (RecoveredFilesViewModel.UiState) viewModelUiState.d();
      }

      if (viewModelUiStateGetValue != null) {
        // read viewModel.uiState.getValue().isEmptyData
        viewModelIsEmptyData = viewModelUiStateGetValue.isEmptyData();
      }
      // A missing view model or state counts as having data: isEmptyData stays false, hasData is
      // true, and both controls show.
      hasData = !viewModelIsEmptyData;
    }
    if ((dirtyFlags & 7L) != 0L) {
      BindingAdapters.setVisible(this.selectCheckBox, hasData);
      BindingAdapters.setVisible(this.selectAllText, hasData);
    }
  }
}
