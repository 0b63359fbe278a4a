/*
 * Base binding for the document scanning screen. It holds a toolbar and an icon, which the
 * subclass sets from the DocumentScanningViewModel's file type.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.melbenex.dumpster.wondershare.easeus.activity.folder.documentscanning.DocumentScanningViewModel;
import com.google.android.material.appbar.MaterialToolbar;

public abstract class ScanningBinding extends ViewDataBinding {

  protected DocumentScanningViewModel viewModel;

  public DocumentScanningViewModel getViewModel() {
      return viewModel;
  }

  public abstract void setViewModel(DocumentScanningViewModel viewModel);

  public final ImageView backIcon;

  public final MaterialToolbar toolbar;

  public ScanningBinding(View root, ImageView backIcon, MaterialToolbar toolbar) {
    // One observed slot, which the subclass uses for uiState.
    super(null, root, 1);
    this.backIcon = backIcon;
    this.toolbar = toolbar;
  }
}
