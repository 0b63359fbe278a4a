/*
 * Hilt view-model component that creates 32 ViewModelSwitchingProvider instances with ids 0 to 31.
 * It hands them out as a map from each view model's fully qualified class name to its provider. A
 * caller looks up a view model by class name and then calls get() on that provider, and only that
 * call builds the view model from the singleton component. getHiltViewModelMap() reads the
 * provider fields, so it gives usable values only after the constructor has assigned them all.
 */
package app.component;

import androidx.lifecycle.ViewModel;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Provider;

/**
 * Holds one ViewModelSwitchingProvider per view model, each fixed to the id whose case in
 * ViewModelSwitchingProvider.get() builds that view model. None of the providers creates anything until
 * its get() is called.
 */
public final class ViewModelComponentImpl extends AbstractViewModelComponent {
    /**
     * Stored as given; the providers receive the same instance through the constructor argument,
     * not through this field.
     */
    public final SingletonComponent singletonComponent;
    /**
     * Each provider is created once per component, so every map returned by getHiltViewModelMap()
     * shares these same provider objects.
     */
    public final ViewModelSwitchingProvider audioFolderProvider;
    public final ViewModelSwitchingProvider audioListProvider;
    public final ViewModelSwitchingProvider audioScanningProvider;
    public final ViewModelSwitchingProvider beginScanProvider;
    public final ViewModelSwitchingProvider controlCenterProvider;
    public final ViewModelSwitchingProvider deleteFilesProcessProvider;
    public final ViewModelSwitchingProvider documentFolderProvider;
    public final ViewModelSwitchingProvider documentListProvider;
    public final ViewModelSwitchingProvider documentScanningProvider;
    public final ViewModelSwitchingProvider homeProvider;
    public final ViewModelSwitchingProvider introProvider;
    public final ViewModelSwitchingProvider languageProvider;
    public final ViewModelSwitchingProvider mainProvider;
    public final ViewModelSwitchingProvider menuProvider;
    public final ViewModelSwitchingProvider pdfViewerProvider;
    public final ViewModelSwitchingProvider permissionProvider;
    public final ViewModelSwitchingProvider photoDetailProvider;
    public final ViewModelSwitchingProvider photoFolderProvider;
    public final ViewModelSwitchingProvider photoListProvider;
    public final ViewModelSwitchingProvider photoScanningProvider;
    public final ViewModelSwitchingProvider playVideoProvider;
    /**
     * The four Recovered providers and recoveringProvider take ids 21 to 25, ordered by simple
     * class name rather than by package depth.
     */
    public final ViewModelSwitchingProvider recoveredFilesProvider;
    public final ViewModelSwitchingProvider recoveredPhotoProvider;
    public final ViewModelSwitchingProvider recoveredVideoProvider;
    public final ViewModelSwitchingProvider recoveredProvider;
    public final ViewModelSwitchingProvider recoveringProvider;
    public final ViewModelSwitchingProvider recoveryFailedProvider;
    public final ViewModelSwitchingProvider storageDetailProvider;
    public final ViewModelSwitchingProvider videoDetailProvider;
    public final ViewModelSwitchingProvider videoFolderProvider;
    public final ViewModelSwitchingProvider videoListProvider;
    public final ViewModelSwitchingProvider videoScanningProvider;

    /**
     * Passes this to each provider before the constructor finishes. That works because
     * ViewModelSwitchingProvider only stores the reference, and its get() reads nothing from it but
     * singletonComponent.
     */
    public ViewModelComponentImpl(SingletonComponent singletonComponent, ActivityRetainedComponent activityRetainedComponent) {
        // The ids run from 0 to 31 with no gaps or repeats, in alphabetical order of the view
        // models' simple class names. For example, RecoveredVideoViewModel gets 23 and
        // RecoveredViewModel gets 24 because "Vid" sorts before "Vie". A new view model needs an
        // id not used here.
        this.singletonComponent = singletonComponent;
        this.audioFolderProvider = new ViewModelSwitchingProvider(singletonComponent, this, 0);
        this.audioListProvider = new ViewModelSwitchingProvider(singletonComponent, this, 1);
        this.audioScanningProvider = new ViewModelSwitchingProvider(singletonComponent, this, 2);
        this.beginScanProvider = new ViewModelSwitchingProvider(singletonComponent, this, 3);
        this.controlCenterProvider = new ViewModelSwitchingProvider(singletonComponent, this, 4);
        this.deleteFilesProcessProvider = new ViewModelSwitchingProvider(singletonComponent, this, 5);
        this.documentFolderProvider = new ViewModelSwitchingProvider(singletonComponent, this, 6);
        this.documentListProvider = new ViewModelSwitchingProvider(singletonComponent, this, 7);
        this.documentScanningProvider = new ViewModelSwitchingProvider(singletonComponent, this, 8);
        this.homeProvider = new ViewModelSwitchingProvider(singletonComponent, this, 9);
        this.introProvider = new ViewModelSwitchingProvider(singletonComponent, this, 10);
        this.languageProvider = new ViewModelSwitchingProvider(singletonComponent, this, 11);
        this.mainProvider = new ViewModelSwitchingProvider(singletonComponent, this, 12);
        this.menuProvider = new ViewModelSwitchingProvider(singletonComponent, this, 13);
        this.pdfViewerProvider = new ViewModelSwitchingProvider(singletonComponent, this, 14);
        this.permissionProvider = new ViewModelSwitchingProvider(singletonComponent, this, 15);
        this.photoDetailProvider = new ViewModelSwitchingProvider(singletonComponent, this, 16);
        this.photoFolderProvider = new ViewModelSwitchingProvider(singletonComponent, this, 17);
        this.photoListProvider = new ViewModelSwitchingProvider(singletonComponent, this, 18);
        this.photoScanningProvider = new ViewModelSwitchingProvider(singletonComponent, this, 19);
        this.playVideoProvider = new ViewModelSwitchingProvider(singletonComponent, this, 20);
        this.recoveredFilesProvider = new ViewModelSwitchingProvider(singletonComponent, this, 21);
        this.recoveredPhotoProvider = new ViewModelSwitchingProvider(singletonComponent, this, 22);
        this.recoveredVideoProvider = new ViewModelSwitchingProvider(singletonComponent, this, 23);
        this.recoveredProvider = new ViewModelSwitchingProvider(singletonComponent, this, 24);
        this.recoveringProvider = new ViewModelSwitchingProvider(singletonComponent, this, 25);
        this.recoveryFailedProvider = new ViewModelSwitchingProvider(singletonComponent, this, 26);
        this.storageDetailProvider = new ViewModelSwitchingProvider(singletonComponent, this, 27);
        this.videoDetailProvider = new ViewModelSwitchingProvider(singletonComponent, this, 28);
        this.videoFolderProvider = new ViewModelSwitchingProvider(singletonComponent, this, 29);
        this.videoListProvider = new ViewModelSwitchingProvider(singletonComponent, this, 30);
        // videoScanningProvider takes the last id, 31, which makes 32 providers in all.
        this.videoScanningProvider = new ViewModelSwitchingProvider(singletonComponent, this, 31);
    }

    /**
     * Keyed by view-model class name, as the keys of ActivityComponent.getHiltInternalFactoryFactory().
     */
    @Override
    @SuppressWarnings({"rawtypes", "unchecked"})
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
        // A new HashMap is built on each call, so a caller that changes the returned map does not
        // affect later calls. The raw type lets the provider values go in without a generic check.
        Map map = new HashMap<>();
        // Each key must match the view model's fully qualified class name exactly. A lookup with
        // any other string returns null, so a misspelled package here leaves that view model with
        // no provider.
        map.put("com.melbenex.dumpster.wondershare.easeus.activity.folder.audiofolder.AudioFolderViewModel", audioFolderProvider);
        // List view models live in folder_list packages, while folder and scanning view models
        // live in folder packages, so the audio keys differ by package as well as by class name.
        map.put("com.melbenex.dumpster.wondershare.easeus.activity.folder_list.audio.AudioListViewModel", audioListProvider);
        map.put("com.melbenex.dumpster.wondershare.easeus.activity.folder.audioscanning.AudioScanningViewModel", audioScanningProvider);
        map.put("com.melbenex.dumpster.wondershare.easeus.activity.folderstate.begin.BeginScanViewModel", beginScanProvider);
        map.put("com.melbenex.dumpster.wondershare.easeus.activity.controlcenter.ControlCenterViewModel", controlCenterProvider);
        map.put("com.melbenex.dumpster.wondershare.easeus.activity.deletefilesprocess.DeleteFilesProcessViewModel", deleteFilesProcessProvider);
        map.put("com.melbenex.dumpster.wondershare.easeus.activity.folder.documentfolder.DocumentFolderViewModel", documentFolderProvider);
        map.put("com.melbenex.dumpster.wondershare.easeus.activity.folder_list.document.DocumentListViewModel", documentListProvider);
        map.put("com.melbenex.dumpster.wondershare.easeus.activity.folder.documentscanning.DocumentScanningViewModel", documentScanningProvider);
        // Example: looking up the HomeViewModel key returns homeProvider, which was built with id
        // 9.
        map.put("com.melbenex.dumpster.wondershare.easeus.activity.home.HomeViewModel", homeProvider);
        map.put("com.melbenex.dumpster.wondershare.easeus.activity.intro.IntroViewModel", introProvider);
        map.put("com.melbenex.dumpster.wondershare.easeus.activity.language.LanguageViewModel", languageProvider);
        map.put("com.melbenex.dumpster.wondershare.easeus.activity.main.MainViewModel", mainProvider);
        map.put("com.melbenex.dumpster.wondershare.easeus.activity.menu.MenuViewModel", menuProvider);
        map.put("com.melbenex.dumpster.wondershare.easeus.activity.pdfview.PdfViewerViewModel", pdfViewerProvider);
        map.put("com.melbenex.dumpster.wondershare.easeus.activity.permission.PermissionViewModel", permissionProvider);
        map.put("com.melbenex.dumpster.wondershare.easeus.activity.photodetail.PhotoDetailViewModel", photoDetailProvider);
        map.put("com.melbenex.dumpster.wondershare.easeus.activity.folder.photofolder.PhotoFolderViewModel", photoFolderProvider);
        map.put("com.melbenex.dumpster.wondershare.easeus.activity.folder_list.photo.PhotoListViewModel", photoListProvider);
        map.put("com.melbenex.dumpster.wondershare.easeus.activity.folder.photoscanning.PhotoScanningViewModel", photoScanningProvider);
        map.put("com.melbenex.dumpster.wondershare.easeus.activity.playvideo.PlayVideoViewModel", playVideoProvider);
        map.put("com.melbenex.dumpster.wondershare.easeus.activity.recovered.files.RecoveredFilesViewModel", recoveredFilesProvider);
        map.put("com.melbenex.dumpster.wondershare.easeus.activity.recovered.photo.RecoveredPhotoViewModel", recoveredPhotoProvider);
        map.put("com.melbenex.dumpster.wondershare.easeus.activity.recovered.video.RecoveredVideoViewModel", recoveredVideoProvider);
        // RecoveredViewModel sits directly in the recovered package, one level above the files,
        // photo and video entries before it.
        map.put("com.melbenex.dumpster.wondershare.easeus.activity.recovered.RecoveredViewModel", recoveredProvider);
        map.put("com.melbenex.dumpster.wondershare.easeus.activity.recoverystate.recovering.RecoveringViewModel", recoveringProvider);
        map.put("com.melbenex.dumpster.wondershare.easeus.activity.recoverystate.failed.RecoveryFailedViewModel", recoveryFailedProvider);
        map.put("com.melbenex.dumpster.wondershare.easeus.activity.storagedetail.StorageDetailViewModel", storageDetailProvider);
        map.put("com.melbenex.dumpster.wondershare.easeus.activity.videodetail.VideoDetailViewModel", videoDetailProvider);
        map.put("com.melbenex.dumpster.wondershare.easeus.activity.folder.videofolder.VideoFolderViewModel", videoFolderProvider);
        map.put("com.melbenex.dumpster.wondershare.easeus.activity.folder_list.video.VideoListViewModel", videoListProvider);
        // All 32 keys are distinct, so no put() replaces an earlier one and the map holds 32
        // entries; the put order has no effect on a HashMap.
        map.put("com.melbenex.dumpster.wondershare.easeus.activity.folder.videoscanning.VideoScanningViewModel", videoScanningProvider);
        // The map holds providers, not view models, so returning it creates no view model.
        return map;
    }
}
