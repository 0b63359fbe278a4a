/*
 * Fragment-level component for four fragments. It keeps the ActivityComponent it was built from
 * and forwards view-model factory lookup to it. Its inject methods are all empty, so the fragments
 * receive no fields from here.
 */
package app.component;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;

import com.melbenex.dumpster.wondershare.easeus.activity.intro.FragmentIntro;
import com.melbenex.dumpster.wondershare.easeus.activity.recovered.files.RecoveredFilesFragment;
import com.melbenex.dumpster.wondershare.easeus.activity.recovered.photo.RecoveredPhotoFragment;
import com.melbenex.dumpster.wondershare.easeus.activity.recovered.video.RecoveredVideoFragment;

/**
 * Generated Hilt component for specific fragments.
 */
public final class FragmentComponent implements
    com.melbenex.dumpster.wondershare.easeus.activity.intro.FragmentIntro_GeneratedInjector,
    com.melbenex.dumpster.wondershare.easeus.activity.recovered.files.RecoveredFilesFragment_GeneratedInjector,
    com.melbenex.dumpster.wondershare.easeus.activity.recovered.photo.RecoveredPhotoFragment_GeneratedInjector,
    com.melbenex.dumpster.wondershare.easeus.activity.recovered.video.RecoveredVideoFragment_GeneratedInjector,
    dagger.hilt.android.components.FragmentComponent,
    DefaultViewModelFactories.FragmentEntryPoint,
    GeneratedComponent {
  /**
   * Parent set by ActivityComponent's fragment builder; every fragment component built there
   * shares it.
   */
  public final ActivityComponent activityComponent;

  public FragmentComponent(ActivityComponent activityComponent) {
    this.activityComponent = activityComponent;
  }

  /**
   * Empty, like the other three fragment injectors.
   */
  @Override
  public final void injectFragmentIntro(FragmentIntro intro) {
  }

  /**
   * The matching RecoveredFiles view-model key is registered in ActivityComponent.getHiltInternalFactoryFactory(), not here.
   */
  @Override
  public final void injectRecoveredFilesFragment(RecoveredFilesFragment fragment) {
  }

  @Override
  public final void injectRecoveredPhotoFragment(RecoveredPhotoFragment fragment) {
  }

  @Override
  public final void injectRecoveredVideoFragment(RecoveredVideoFragment fragment) {
  }

  @Override
  public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
    // No keys of its own: each call runs the parent's method, so fragments get a freshly built
    // factory over the same key set as activities. A null parent would fail here with
    // NullPointerException.
    return activityComponent.getHiltInternalFactoryFactory();
  }
}
