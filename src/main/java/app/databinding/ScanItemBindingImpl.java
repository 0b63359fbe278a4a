package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.melbenex.dumpster.wondershare.easeus.R;

/**
 * Nothing is bound here: executeBindings only clears pendingFlags, and AudioListAdapter writes the
 * views.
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

  public long pendingFlags;

  public ScanItemBindingImpl(View root) {
    this(root, mapBindings(null, root, 6, null, viewIdsByIndex));
  }

  private ScanItemBindingImpl(View root, Object[] bindings) {
    this(root, (CheckBox) bindings[1], (ConstraintLayout) bindings[0], (TextView) bindings[3],
        (TextView) bindings[5], (TextView) bindings[4]);
    rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  public ScanItemBindingImpl(View root, CheckBox selectCheckBox, ConstraintLayout rootLayout,
      TextView fileNameText, TextView restoredAtText, TextView fileSizeText) {
    super(root, selectCheckBox, rootLayout, fileNameText, restoredAtText, fileSizeText);
  }

  @Override
  protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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

  @Override
  public void invalidateAll() {
    synchronized (this) {
      pendingFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
