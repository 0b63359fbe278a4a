package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.melbenex.dumpster.wondershare.easeus.R;

/**
 * Takes its views directly and never calls requestRebind. pendingFlags starts at 0 and
 * executeBindings only clears it, so nothing gets written to the views.
 */
public final class RecoveredItemBindingImpl extends RecoveredItemBinding {

  public static final SparseIntArray viewIdsByIndex;

  static {
    viewIdsByIndex = new SparseIntArray();
    viewIdsByIndex.put(R.id.checkboxSelect, 1);
    viewIdsByIndex.put(R.id.imageFileType, 2);
    viewIdsByIndex.put(R.id.textFileName, 3);
    viewIdsByIndex.put(R.id.textRestoredAt, 4);
    viewIdsByIndex.put(R.id.textFileSize, 5);
  }

  public long pendingFlags;

  public RecoveredItemBindingImpl(View root, CheckBox selectCheckBox, ImageView fileTypeIcon,
      ConstraintLayout rootLayout, TextView fileNameText, TextView restoredAtText,
      TextView fileSizeText) {
    super(root, selectCheckBox, fileTypeIcon, rootLayout, fileNameText, restoredAtText, fileSizeText);
  }

  @Override
  public final boolean j(int localFieldId, int fieldId, Object object) {
    // No fields are observed, so every change notification returns false and nothing is marked
    // dirty.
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
    synchronized (this) {
      pendingFlags = 0L;
    }
  }
}
