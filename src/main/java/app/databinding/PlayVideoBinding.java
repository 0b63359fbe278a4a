/*
 * Base binding for the video screen. It holds the root layout, toolbar, a media3 PlayerView and a
 * detail button, and keeps the PlayVideoViewModel that the subclass stores in setViewModel and
 * reads when it binds the toolbar title.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.media3.ui.PlayerView;

import com.melbenex.dumpster.wondershare.easeus.activity.playvideo.PlayVideoViewModel;
import com.google.android.material.appbar.MaterialToolbar;

public abstract class PlayVideoBinding extends ViewDataBinding {

  protected PlayVideoViewModel viewModel;

  public PlayVideoViewModel getViewModel() {
    return viewModel;
  }

  /**
   * Implemented by the subclass, which stores the model and flags a rebind.
   */
  public abstract void setViewModel(PlayVideoViewModel viewModel);

  public final ImageButton buttonVideoDetail;

  public final ConstraintLayout rootLayout;

  public final PlayerView playerView;

  public final MaterialToolbar toolbar;

  public PlayVideoBinding(View root, ImageButton buttonVideoDetail, ConstraintLayout rootLayout,
      PlayerView playerView, MaterialToolbar toolbar) {
    // The 1 pairs with the single observed slot, localFieldId 0, handled in
    // PlayVideoBindingImpl.onFieldChange.
    super(null, root, 1);
    this.buttonVideoDetail = buttonVideoDetail;
    this.rootLayout = rootLayout;
    this.playerView = playerView;
    this.toolbar = toolbar;
  }
}
