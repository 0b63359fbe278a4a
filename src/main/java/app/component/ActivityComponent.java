/*
 * Provides the per-activity layer of the Hilt graph for the app's screens. It keeps the singleton
 * and activity-retained parents it was built with. It gives the view-model factory a fixed list of
 * 32 view-model keys and a builder that carries both parents, and it builds FragmentComponents
 * that point back to this instance. Every activity inject method is empty, so activities get no
 * field injection from here and their view models are reached through
 * getHiltInternalFactoryFactory() instead. Instances come from ActivityRetainedComponent's
 * activity builder, and FragmentComponent forwards its factory lookup back here, so fragments and
 * activities see the same keys.
 */
package app.component;

import com.melbenex.dumpster.wondershare.easeus.activity.controlcenter.ControlCenterActivity;
import com.melbenex.dumpster.wondershare.easeus.activity.controlcenter.ControlCenterViewModel_HiltModules_KeyModule_ProvideFactory;
import com.melbenex.dumpster.wondershare.easeus.activity.deletefilesprocess.DeleteFilesProcessActivity;
import com.melbenex.dumpster.wondershare.easeus.activity.deletefilesprocess.DeleteFilesProcessViewModel_HiltModules_KeyModule_ProvideFactory;
import com.melbenex.dumpster.wondershare.easeus.activity.folder.audiofolder.AudioFolderActivity;
import com.melbenex.dumpster.wondershare.easeus.activity.folder.audiofolder.AudioFolderViewModel_HiltModules_KeyModule_ProvideFactory;
import com.melbenex.dumpster.wondershare.easeus.activity.folder.audioscanning.AudioScanningActivity;
import com.melbenex.dumpster.wondershare.easeus.activity.folder.audioscanning.AudioScanningViewModel_HiltModules_KeyModule_ProvideFactory;
import com.melbenex.dumpster.wondershare.easeus.activity.folder.documentfolder.DocumentFolderActivity;
import com.melbenex.dumpster.wondershare.easeus.activity.folder.documentfolder.DocumentFolderViewModel_HiltModules_KeyModule_ProvideFactory;
import com.melbenex.dumpster.wondershare.easeus.activity.folder.documentscanning.DocumentScanningActivity;
import com.melbenex.dumpster.wondershare.easeus.activity.folder.documentscanning.DocumentScanningViewModel_HiltModules_KeyModule_ProvideFactory;
import com.melbenex.dumpster.wondershare.easeus.activity.folder.photofolder.PhotoFolderActivity;
import com.melbenex.dumpster.wondershare.easeus.activity.folder.photofolder.PhotoFolderViewModel_HiltModules_KeyModule_ProvideFactory;
import com.melbenex.dumpster.wondershare.easeus.activity.folder.photoscanning.PhotoScanningActivity;
import com.melbenex.dumpster.wondershare.easeus.activity.folder.photoscanning.PhotoScanningViewModel_HiltModules_KeyModule_ProvideFactory;
import com.melbenex.dumpster.wondershare.easeus.activity.folder.videofolder.VideoFolderActivity;
import com.melbenex.dumpster.wondershare.easeus.activity.folder.videofolder.VideoFolderViewModel_HiltModules_KeyModule_ProvideFactory;
import com.melbenex.dumpster.wondershare.easeus.activity.folder.videoscanning.VideoScanningActivity;
import com.melbenex.dumpster.wondershare.easeus.activity.folder.videoscanning.VideoScanningViewModel_HiltModules_KeyModule_ProvideFactory;
import com.melbenex.dumpster.wondershare.easeus.activity.folder_list.audio.AudioListActivity;
import com.melbenex.dumpster.wondershare.easeus.activity.folder_list.audio.AudioListViewModel_HiltModules_KeyModule_ProvideFactory;
import com.melbenex.dumpster.wondershare.easeus.activity.folder_list.document.DocumentListActivity;
import com.melbenex.dumpster.wondershare.easeus.activity.folder_list.document.DocumentListViewModel_HiltModules_KeyModule_ProvideFactory;
import com.melbenex.dumpster.wondershare.easeus.activity.folder_list.photo.PhotoListActivity;
import com.melbenex.dumpster.wondershare.easeus.activity.folder_list.photo.PhotoListViewModel_HiltModules_KeyModule_ProvideFactory;
import com.melbenex.dumpster.wondershare.easeus.activity.folder_list.video.VideoListActivity;
import com.melbenex.dumpster.wondershare.easeus.activity.folder_list.video.VideoListViewModel_HiltModules_KeyModule_ProvideFactory;
import com.melbenex.dumpster.wondershare.easeus.activity.folderstate.begin.BeginScanActivity;
import com.melbenex.dumpster.wondershare.easeus.activity.folderstate.begin.BeginScanViewModel_HiltModules_KeyModule_ProvideFactory;
import com.melbenex.dumpster.wondershare.easeus.activity.folderstate.complete.ScanCompleteActivity;
import com.melbenex.dumpster.wondershare.easeus.activity.home.HomeActivity;
import com.melbenex.dumpster.wondershare.easeus.activity.home.HomeViewModel_HiltModules_KeyModule_ProvideFactory;
import com.melbenex.dumpster.wondershare.easeus.activity.intro.IntroActivity;
import com.melbenex.dumpster.wondershare.easeus.activity.intro.IntroViewModel_HiltModules_KeyModule_ProvideFactory;
import com.melbenex.dumpster.wondershare.easeus.activity.language.LanguageViewModel_HiltModules_KeyModule_ProvideFactory;
import com.melbenex.dumpster.wondershare.easeus.activity.main.MainActivity;
import com.melbenex.dumpster.wondershare.easeus.activity.main.MainViewModel_HiltModules_KeyModule_ProvideFactory;
import com.melbenex.dumpster.wondershare.easeus.activity.menu.MenuActivity;
import com.melbenex.dumpster.wondershare.easeus.activity.menu.MenuViewModel_HiltModules_KeyModule_ProvideFactory;
import com.melbenex.dumpster.wondershare.easeus.activity.pdfview.PdfViewerActivity;
import com.melbenex.dumpster.wondershare.easeus.activity.pdfview.PdfViewerViewModel_HiltModules_KeyModule_ProvideFactory;
import com.melbenex.dumpster.wondershare.easeus.activity.permission.PermissionActivity;
import com.melbenex.dumpster.wondershare.easeus.activity.permission.PermissionViewModel_HiltModules_KeyModule_ProvideFactory;
import com.melbenex.dumpster.wondershare.easeus.activity.photodetail.PhotoDetailActivity;
import com.melbenex.dumpster.wondershare.easeus.activity.photodetail.PhotoDetailViewModel_HiltModules_KeyModule_ProvideFactory;
import com.melbenex.dumpster.wondershare.easeus.activity.playvideo.PlayVideoActivity;
import com.melbenex.dumpster.wondershare.easeus.activity.playvideo.PlayVideoViewModel_HiltModules_KeyModule_ProvideFactory;
import com.melbenex.dumpster.wondershare.easeus.activity.recovered.RecoveredActivity;
import com.melbenex.dumpster.wondershare.easeus.activity.recovered.RecoveredViewModel_HiltModules_KeyModule_ProvideFactory;
import com.melbenex.dumpster.wondershare.easeus.activity.recovered.files.RecoveredFilesViewModel_HiltModules_KeyModule_ProvideFactory;
import com.melbenex.dumpster.wondershare.easeus.activity.recovered.photo.RecoveredPhotoViewModel_HiltModules_KeyModule_ProvideFactory;
import com.melbenex.dumpster.wondershare.easeus.activity.recovered.video.RecoveredVideoViewModel_HiltModules_KeyModule_ProvideFactory;
import com.melbenex.dumpster.wondershare.easeus.activity.recoverystate.failed.RecoveryFailedActivity;
import com.melbenex.dumpster.wondershare.easeus.activity.recoverystate.failed.RecoveryFailedViewModel_HiltModules_KeyModule_ProvideFactory;
import com.melbenex.dumpster.wondershare.easeus.activity.recoverystate.recovering.RecoveringActivity;
import com.melbenex.dumpster.wondershare.easeus.activity.recoverystate.recovering.RecoveringViewModel_HiltModules_KeyModule_ProvideFactory;
import com.melbenex.dumpster.wondershare.easeus.activity.recoverystate.success.RecoverySuccessActivity;
import com.melbenex.dumpster.wondershare.easeus.activity.splash.SplashActivity;
import com.melbenex.dumpster.wondershare.easeus.activity.storagedetail.StorageDetailActivity;
import com.melbenex.dumpster.wondershare.easeus.activity.storagedetail.StorageDetailViewModel_HiltModules_KeyModule_ProvideFactory;
import com.melbenex.dumpster.wondershare.easeus.activity.videodetail.VideoDetailInformationActivity;
import com.melbenex.dumpster.wondershare.easeus.activity.videodetail.VideoDetailViewModel_HiltModules_KeyModule_ProvideFactory;

import com.google.common.collect.ImmutableSet;

import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponent;

import androidx.fragment.app.Fragment;

/**
 * Generated Hilt component for specific activities.
 */
public final class ActivityComponent
    implements
    com.melbenex.dumpster.wondershare.easeus.activity.controlcenter.ControlCenterActivity_GeneratedInjector,
        com.melbenex.dumpster.wondershare.easeus.activity.deletefilesprocess.DeleteFilesProcessActivity_GeneratedInjector,
        com.melbenex.dumpster.wondershare.easeus.activity.folder.audiofolder.AudioFolderActivity_GeneratedInjector,
        com.melbenex.dumpster.wondershare.easeus.activity.folder.audioscanning.AudioScanningActivity_GeneratedInjector,
        com.melbenex.dumpster.wondershare.easeus.activity.folder.documentfolder.DocumentFolderActivity_GeneratedInjector,
        com.melbenex.dumpster.wondershare.easeus.activity.folder.documentscanning.DocumentScanningActivity_GeneratedInjector,
        com.melbenex.dumpster.wondershare.easeus.activity.folder.photofolder.PhotoFolderActivity_GeneratedInjector,
        com.melbenex.dumpster.wondershare.easeus.activity.folder.photoscanning.PhotoScanningActivity_GeneratedInjector,
        com.melbenex.dumpster.wondershare.easeus.activity.folder.videofolder.VideoFolderActivity_GeneratedInjector,
        com.melbenex.dumpster.wondershare.easeus.activity.folder.videoscanning.VideoScanningActivity_GeneratedInjector,
        com.melbenex.dumpster.wondershare.easeus.activity.folder_list.audio.AudioListActivity_GeneratedInjector,
        com.melbenex.dumpster.wondershare.easeus.activity.folder_list.document.DocumentListActivity_GeneratedInjector,
        com.melbenex.dumpster.wondershare.easeus.activity.folder_list.photo.PhotoListActivity_GeneratedInjector,
        com.melbenex.dumpster.wondershare.easeus.activity.folder_list.video.VideoListActivity_GeneratedInjector,
        com.melbenex.dumpster.wondershare.easeus.activity.folderstate.begin.BeginScanActivity_GeneratedInjector,
        com.melbenex.dumpster.wondershare.easeus.activity.folderstate.complete.ScanCompleteActivity_GeneratedInjector,
        com.melbenex.dumpster.wondershare.easeus.activity.home.HomeActivity_GeneratedInjector,
        com.melbenex.dumpster.wondershare.easeus.activity.intro.IntroActivity_GeneratedInjector,
        com.melbenex.dumpster.wondershare.easeus.activity.main.MainActivity_GeneratedInjector,
        com.melbenex.dumpster.wondershare.easeus.activity.menu.MenuActivity_GeneratedInjector,
        com.melbenex.dumpster.wondershare.easeus.activity.pdfview.PdfViewerActivity_GeneratedInjector,
        com.melbenex.dumpster.wondershare.easeus.activity.permission.PermissionActivity_GeneratedInjector,
        com.melbenex.dumpster.wondershare.easeus.activity.photodetail.PhotoDetailActivity_GeneratedInjector,
        com.melbenex.dumpster.wondershare.easeus.activity.playvideo.PlayVideoActivity_GeneratedInjector,
        com.melbenex.dumpster.wondershare.easeus.activity.recovered.RecoveredActivity_GeneratedInjector,
        com.melbenex.dumpster.wondershare.easeus.activity.recoverystate.failed.RecoveryFailedActivity_GeneratedInjector,
        com.melbenex.dumpster.wondershare.easeus.activity.recoverystate.recovering.RecoveringActivity_GeneratedInjector,
        com.melbenex.dumpster.wondershare.easeus.activity.recoverystate.success.RecoverySuccessActivity_GeneratedInjector,
        com.melbenex.dumpster.wondershare.easeus.activity.splash.SplashActivity_GeneratedInjector,
        com.melbenex.dumpster.wondershare.easeus.activity.storagedetail.StorageDetailActivity_GeneratedInjector,
        com.melbenex.dumpster.wondershare.easeus.activity.videodetail.VideoDetailInformationActivity_GeneratedInjector,
        dagger.hilt.android.components.ActivityComponent,
        DefaultViewModelFactories.ActivityEntryPoint,
        FragmentComponentManager.FragmentComponentBuilderEntryPoint,
        GeneratedComponent {
  // Application-wide parent. It is read on each call of getHiltInternalFactoryFactory() and copied
  // into the new view-model builder, so every view model built through this component sees the
  // same singleton graph.
  public final SingletonComponent singletonComponent;

  // Retained parent, passed in by ActivityRetainedComponent's builder as that builder's own outer
  // instance. Activity components built by the same retained component all share it, and it is
  // copied into each view-model builder next to the singleton parent.
  public final ActivityRetainedComponent activityRetainedComponent;

  // Alias of this, so the anonymous FragmentComponentBuilder in fragmentComponentBuilder() can
  // hand the outer instance to FragmentComponent; inside that anonymous class a bare this would
  // name the builder instead.
  public final ActivityComponent selfComponent = this;

  // Neither parent is checked for null. A null parent shows up only later, when getHiltInternalFactoryFactory() passes it into
  // the builder.
  public ActivityComponent(SingletonComponent singletonComponent,
      ActivityRetainedComponent activityRetainedComponent) {
    // Both fields are final and set only here, so the parents cannot be swapped after
    // construction.
    this.singletonComponent = singletonComponent;
    this.activityRetainedComponent = activityRetainedComponent;
  }

  // Reached through the ActivityEntryPoint interface and also from FragmentComponent, which
  // delegates here. Nothing is cached: every call builds a new key set, a new builder and a new
  // factory from them.
  @Override
  public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
    // Guava's ImmutableSet.of overload takes six elements one by one and the rest as a varargs
    // array, so the first six keys (AudioFolder through DeleteFilesProcess) stand alone and the
    // other 26 sit in the String[]. That makes 32 provide() calls, listed alphabetically by
    // view-model name. The set drops duplicate strings and throws NullPointerException if any
    // provide() returns null. LanguageViewModel has a key here although no Language activity
    // injector appears in this class, so the list is not one key per activity.
    ImmutableSet<String> viewModelKeys = ImmutableSet.of(AudioFolderViewModel_HiltModules_KeyModule_ProvideFactory.provide(), AudioListViewModel_HiltModules_KeyModule_ProvideFactory.provide(), AudioScanningViewModel_HiltModules_KeyModule_ProvideFactory.provide(), BeginScanViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ControlCenterViewModel_HiltModules_KeyModule_ProvideFactory.provide(), DeleteFilesProcessViewModel_HiltModules_KeyModule_ProvideFactory.provide(), new String[] {DocumentFolderViewModel_HiltModules_KeyModule_ProvideFactory.provide(), DocumentListViewModel_HiltModules_KeyModule_ProvideFactory.provide(), DocumentScanningViewModel_HiltModules_KeyModule_ProvideFactory.provide(), HomeViewModel_HiltModules_KeyModule_ProvideFactory.provide(), IntroViewModel_HiltModules_KeyModule_ProvideFactory.provide(), LanguageViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MainViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MenuViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PdfViewerViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PermissionViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PhotoDetailViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PhotoFolderViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PhotoListViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PhotoScanningViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PlayVideoViewModel_HiltModules_KeyModule_ProvideFactory.provide(), RecoveredFilesViewModel_HiltModules_KeyModule_ProvideFactory.provide(), RecoveredPhotoViewModel_HiltModules_KeyModule_ProvideFactory.provide(), RecoveredVideoViewModel_HiltModules_KeyModule_ProvideFactory.provide(), RecoveredViewModel_HiltModules_KeyModule_ProvideFactory.provide(), RecoveringViewModel_HiltModules_KeyModule_ProvideFactory.provide(), RecoveryFailedViewModel_HiltModules_KeyModule_ProvideFactory.provide(), StorageDetailViewModel_HiltModules_KeyModule_ProvideFactory.provide(), VideoDetailViewModel_HiltModules_KeyModule_ProvideFactory.provide(), VideoFolderViewModel_HiltModules_KeyModule_ProvideFactory.provide(), VideoListViewModel_HiltModules_KeyModule_ProvideFactory.provide(), VideoScanningViewModel_HiltModules_KeyModule_ProvideFactory.provide()});
    // A fresh builder on each call. Its parent fields are filled by direct assignment rather than
    // through a constructor, so both assignments must stay before newInstance; dropping one would
    // hand the builder a null parent.
    ViewModelCBuilder viewModelComponentBuilder = new ViewModelCBuilder();
    viewModelComponentBuilder.singletonComponent = singletonComponent;
    viewModelComponentBuilder.activityRetainedComponent = activityRetainedComponent;
    // Pairs the key set with the builder in Hilt's internal factory factory. This object is what
    // the activity entry point returns, and what the fragment entry point returns through
    // delegation.
    return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(viewModelKeys, viewModelComponentBuilder);
  }

  // Empty, like every inject method here, so ControlCenterActivity receives no fields from this
  // component. The @Override matches a method declared by one of the _GeneratedInjector interfaces
  // listed on the class. ControlCenterViewModel's key is one of the six passed singly to
  // ImmutableSet.of.
  @Override
  public final void injectControlCenterActivity(ControlCenterActivity activity) {
  }

  // DeleteFilesProcessViewModel's key is the sixth and last single argument to ImmutableSet.of.
  // Set membership does not depend on whether a key sits in a single slot or in the array.
  @Override
  public final void injectDeleteFilesProcessActivity(DeleteFilesProcessActivity activity) {
  }

  // No fields are set on AudioFolderActivity. AudioFolderViewModel's key is the first element
  // passed to the key set.
  @Override
  public final void injectAudioFolderActivity(AudioFolderActivity activity) {
  }

  // Empty like the others. The matching AudioScanning key is registered in getHiltInternalFactoryFactory(), so view-model
  // lookup works without field injection.
  @Override
  public final void injectAudioScanningActivity(AudioScanningActivity activity) {
  }

  // DocumentFolderViewModel's key opens the varargs String[] in getHiltInternalFactoryFactory().
  @Override
  public final void injectDocumentFolderActivity(DocumentFolderActivity activity) {
  }

  // Documents follow the same folder/scanning pairing of injector and key as audio, photo and
  // video; DocumentScanningViewModel's key is in the array.
  @Override
  public final void injectDocumentScanningActivity(DocumentScanningActivity activity) {
  }

  // Empty. PhotoFolderViewModel's key is registered among the array entries.
  @Override
  public final void injectPhotoFolderActivity(PhotoFolderActivity activity) {
  }

  // PhotoScanningViewModel has its own key, separate from PhotoFolderViewModel's, though both
  // activities have the same empty injector.
  @Override
  public final void injectPhotoScanningActivity(PhotoScanningActivity activity) {
  }

  // VideoFolderViewModel's key is among the last four entries of the array, all of them Video
  // keys.
  @Override
  public final void injectVideoFolderActivity(VideoFolderActivity activity) {
  }

  // VideoScanningViewModel's key is the final element of the array.
  @Override
  public final void injectVideoScanningActivity(VideoScanningActivity activity) {
  }

  // Each of the four list screens has its own key: AudioListViewModel's is one of the six single
  // arguments, while the Document, Photo and Video list keys are in the array.
  @Override
  public final void injectAudioListActivity(AudioListActivity activity) {
  }

  // DocumentListViewModel's key is registered in the array.
  @Override
  public final void injectDocumentListActivity(DocumentListActivity activity) {
  }

  // PhotoListViewModel's key sits between PhotoFolder and PhotoScanning in the array.
  @Override
  public final void injectPhotoListActivity(PhotoListActivity activity) {
  }

  // VideoListViewModel's key is registered; none of the list screens has fields injected.
  @Override
  public final void injectVideoListActivity(VideoListActivity activity) {
  }

  // Empty. BeginScan has a key in getHiltInternalFactoryFactory(), so removing the key would matter even though this method
  // does nothing.
  @Override
  public final void injectBeginScanActivity(BeginScanActivity activity) {
  }

  // ScanComplete has an injector but no view-model key in getHiltInternalFactoryFactory(). A view model added for this screen
  // needs its key added there as well.
  @Override
  public final void injectScanCompleteActivity(ScanCompleteActivity activity) {
  }

  // Empty. HomeViewModel's key is in getHiltInternalFactoryFactory(), so the screen's view model does not depend on this
  // method.
  @Override
  public final void injectHomeActivity(HomeActivity activity) {
  }

  // IntroViewModel's key is registered. FragmentIntro, in the same package, has its own empty
  // injector in FragmentComponent.
  @Override
  public final void injectIntroActivity(IntroActivity activity) {
  }

  // Empty. MainViewModel's key is registered in getHiltInternalFactoryFactory().
  @Override
  public final void injectMainActivity(MainActivity activity) {
  }

  // MenuViewModel's key is registered; MenuActivity receives no fields.
  @Override
  public final void injectMenuActivity(MenuActivity activity) {
  }

  // PdfViewerViewModel's key is registered in the array.
  @Override
  public final void injectPdfViewerActivity(PdfViewerActivity activity) {
  }

  // Empty. PermissionViewModel's key is registered in getHiltInternalFactoryFactory().
  @Override
  public final void injectPermissionActivity(PermissionActivity activity) {
  }

  // PhotoDetailViewModel's key is registered in the array.
  @Override
  public final void injectPhotoDetailActivity(PhotoDetailActivity activity) {
  }

  // PlayVideoViewModel's key sits between PhotoScanning and the Recovered keys in the array.
  @Override
  public final void injectPlayVideoActivity(PlayVideoActivity activity) {
  }

  // Empty. RecoveredViewModel's key sits in getHiltInternalFactoryFactory() next to the three Recovered fragment view-model
  // keys, which have no activity here.
  @Override
  public final void injectRecoveredActivity(RecoveredActivity activity) {
  }

  // RecoveryFailedViewModel's key is registered; the sibling RecoverySuccess screen has none.
  @Override
  public final void injectRecoveryFailedActivity(RecoveryFailedActivity activity) {
  }

  // RecoveringViewModel's key is registered in the array, right after RecoveredViewModel's.
  @Override
  public final void injectRecoveringActivity(RecoveringActivity activity) {
  }

  // RecoverySuccess, like ScanComplete and Splash, has no view-model key in getHiltInternalFactoryFactory(). Give it one there
  // if a view model is added.
  @Override
  public final void injectRecoverySuccessActivity(RecoverySuccessActivity activity) {
  }

  // Splash has an injector but no view-model key in getHiltInternalFactoryFactory().
  @Override
  public final void injectSplashActivity(SplashActivity activity) {
  }

  // StorageDetailViewModel's key is registered in the array.
  @Override
  public final void injectStorageDetailActivity(StorageDetailActivity activity) {
  }

  // The method name ends in Information, but its view-model key in getHiltInternalFactoryFactory() is VideoDetailViewModel.
  // The two names do not line up, so match them by hand.
  @Override
  public final void injectVideoDetailInformationActivity(VideoDetailInformationActivity activity) {
  }

  // Reached through FragmentComponentBuilderEntryPoint. Each call returns a new anonymous builder;
  // builders share nothing but the outer activity component.
  @Override
  public FragmentComponentBuilder fragmentComponentBuilder() {
    return new FragmentComponentBuilder() {
      @Override
      public FragmentComponentBuilder fragment(Fragment fragment) {
        // The fragment argument is dropped and the same builder returned, so the fragment passed
        // has no effect on what build() produces, and the call may be chained or skipped.
        return this;
      }

      @Override
      public FragmentComponent build() {
        // Each build() makes a new FragmentComponent bound to this activity component, so two
        // builds give two distinct fragment components over the same parent.
        return new FragmentComponent(selfComponent);
      }
    };
  }
}
