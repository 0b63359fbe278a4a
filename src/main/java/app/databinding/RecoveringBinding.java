/*
 * Base binding for the recovering screen. It holds a status icon, status text and a circular
 * progress indicator in a ConstraintLayout root, with the RecoveringViewModel set through the
 * abstract setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.melbenex.dumpster.wondershare.easeus.activity.recoverystate.recovering.RecoveringViewModel;
import com.google.android.material.progressindicator.CircularProgressIndicator;

public abstract class RecoveringBinding extends ViewDataBinding {

  protected RecoveringViewModel viewModel;

  public RecoveringViewModel getViewModel() {
    return viewModel;
  }

  public abstract void setViewModel(RecoveringViewModel viewModel);

  public final ImageView statusIcon;

  public final ConstraintLayout rootLayout;

  public final CircularProgressIndicator progressIndicator;

  public final TextView statusText;

  public RecoveringBinding(View root, ImageView statusIcon, ConstraintLayout rootLayout,
      CircularProgressIndicator progressIndicator, TextView statusText) {
    // Reserves one observed slot for the subclass; this class observes nothing itself.
    super(null, root, 1);
    this.statusIcon = statusIcon;
    this.rootLayout = rootLayout;
    this.progressIndicator = progressIndicator;
    this.statusText = statusText;
  }
}
