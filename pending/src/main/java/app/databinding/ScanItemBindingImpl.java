package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.melbenex.dumpster.wondershare.easeus.R;

/**
 * Takes already-inflated views directly and never calls requestRebind, so nothing is bound until a
 * rebind is requested from outside.
 */
public final class ScanItemBindingImpl extends FileItemBindingBase {

  public static final SparseIntArray viewIdsByIndex;

  static {
    viewIdsByIndex = new SparseIntArray();
    viewIdsByIndex.put(R.id.checkboxSelect, 1);
    viewIdsByIndex.put(R.id.imageFileType, 2);
    viewIdsByIndex.put(R.id.textFileName, 3);
    viewIdsByIndex.put(R.id.textRestoredAt, 4);
    viewIdsByIndex.put(R.id.textFileSize, 5);
  }

  /**
   * Has no initializer and nothing here writes it, so it stays 0 and hasPendingBindings reports
   * false unless it is set from outside.
   */
  public long pendingFlags;

  public ScanItemBindingImpl(View root, CheckBox selectCheckBox, ConstraintLayout rootLayout,
      TextView fileNameText, TextView restoredAtText, TextView fileSizeText) {
    super(root, selectCheckBox, rootLayout, fileNameText, restoredAtText, fileSizeText);
  }

  @Override
  public final boolean j(int localFieldId, int fieldId, Object object) {
    // No fields are observed, so every change notification is ignored.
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
