package app.component;

import androidx.lifecycle.ViewModel;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Provider;

/**
 * Holds one SwitchingProvider2 per view model, each fixed to the id whose case in
 * SwitchingProvider2.get() builds that view model. None of the providers creates anything until
 * its get() is called.
 */
public final class ViewModelComponentImpl extends AbstractViewModelComponent {
    public final SingletonComponent singletonComponent;
    public final SwitchingProvider2 audioFolderProvider;
    public final SwitchingProvider2 audioListProvider;
    public final SwitchingProvider2 audioScanningProvider;
    public final SwitchingProvider2 beginScanProvider;
    public final SwitchingProvider2 controlCenterProvider;
    public final SwitchingProvider2 deleteFilesProcessProvider;
    public final SwitchingProvider2 documentFolderProvider;
    public final SwitchingProvider2 documentListProvider;
    public final SwitchingProvider2 documentScanningProvider;
    public final SwitchingProvider2 homeProvider;
    public final SwitchingProvider2 introProvider;
    public final SwitchingProvider2 languageProvider;
    public final SwitchingProvider2 mainProvider;
    public final SwitchingProvider2 menuProvider;
    public final SwitchingProvider2 pdfViewerProvider;
    public final SwitchingProvider2 permissionProvider;
    public final SwitchingProvider2 photoDetailProvider;
    public final SwitchingProvider2 photoFolderProvider;
    public final SwitchingProvider2 photoListProvider;
    public final SwitchingProvider2 photoScanningProvider;
    public final SwitchingProvider2 playVideoProvider;
    public final SwitchingProvider2 recoveredFilesProvider;
    public final SwitchingProvider2 recoveredPhotoProvider;
    public final SwitchingProvider2 recoveredVideoProvider;
    public final SwitchingProvider2 recoveredProvider;
    public final SwitchingProvider2 recoveringProvider;
    public final SwitchingProvider2 recoveryFailedProvider;
    public final SwitchingProvider2 storageDetailProvider;
    public final SwitchingProvider2 videoDetailProvider;
    public final SwitchingProvider2 videoFolderProvider;
    public final SwitchingProvider2 videoListProvider;
    public final SwitchingProvider2 videoScanningProvider;

    /**
     * Passes this to each provider before the constructor finishes. That works because
     * SwitchingProvider2 only stores the reference, and its get() reads nothing from it but
     * singletonComponent.
     */
    public ViewModelComponentImpl(SingletonComponent singletonComponent, ActivityRetainedComponent activityRetainedComponent) {
        // Assigned before any provider exists, so the field the scanning cases read through
        // viewModelComponent is already set.
        this.singletonComponent = singletonComponent;
        // Ids run 0 to 31 in field order and must equal the matching case numbers. A wrong id
        // returns a different view model type, and the compiler cannot catch that because get()
        // returns Object.
        this.audioFolderProvider = new SwitchingProvider2(singletonComponent, this, 0);
        this.audioListProvider = new SwitchingProvider2(singletonComponent, this, 1);
        this.audioScanningProvider = new SwitchingProvider2(singletonComponent, this, 2);
        this.beginScanProvider = new SwitchingProvider2(singletonComponent, this, 3);
        this.controlCenterProvider = new SwitchingProvider2(singletonComponent, this, 4);
        this.deleteFilesProcessProvider = new SwitchingProvider2(singletonComponent, this, 5);
        this.documentFolderProvider = new SwitchingProvider2(singletonComponent, this, 6);
        this.documentListProvider = new SwitchingProvider2(singletonComponent, this, 7);
        this.documentScanningProvider = new SwitchingProvider2(singletonComponent, this, 8);
        this.homeProvider = new SwitchingProvider2(singletonComponent, this, 9);
        this.introProvider = new SwitchingProvider2(singletonComponent, this, 10);
        this.languageProvider = new SwitchingProvider2(singletonComponent, this, 11);
        this.mainProvider = new SwitchingProvider2(singletonComponent, this, 12);
        this.menuProvider = new SwitchingProvider2(singletonComponent, this, 13);
        this.pdfViewerProvider = new SwitchingProvider2(singletonComponent, this, 14);
        this.permissionProvider = new SwitchingProvider2(singletonComponent, this, 15);
        this.photoDetailProvider = new SwitchingProvider2(singletonComponent, this, 16);
        this.photoFolderProvider = new SwitchingProvider2(singletonComponent, this, 17);
        this.photoListProvider = new SwitchingProvider2(singletonComponent, this, 18);
        this.photoScanningProvider = new SwitchingProvider2(singletonComponent, this, 19);
        this.playVideoProvider = new SwitchingProvider2(singletonComponent, this, 20);
        this.recoveredFilesProvider = new SwitchingProvider2(singletonComponent, this, 21);
        this.recoveredPhotoProvider = new SwitchingProvider2(singletonComponent, this, 22);
        this.recoveredVideoProvider = new SwitchingProvider2(singletonComponent, this, 23);
        this.recoveredProvider = new SwitchingProvider2(singletonComponent, this, 24);
        this.recoveringProvider = new SwitchingProvider2(singletonComponent, this, 25);
        this.recoveryFailedProvider = new SwitchingProvider2(singletonComponent, this, 26);
        this.storageDetailProvider = new SwitchingProvider2(singletonComponent, this, 27);
        this.videoDetailProvider = new SwitchingProvider2(singletonComponent, this, 28);
        this.videoFolderProvider = new SwitchingProvider2(singletonComponent, this, 29);
        this.videoListProvider = new SwitchingProvider2(singletonComponent, this, 30);
        this.videoScanningProvider = new SwitchingProvider2(singletonComponent, this, 31);
    }

    /**
     * Keyed by view-model class name, as the keys of ActivityComponent.getHiltInternalFactoryFactory().
     */
    @Override
    @SuppressWarnings({"rawtypes", "unchecked"})
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
        Map map = new HashMap<>();
        map.put("com.melbenex.dumpster.wondershare.easeus.activity.folder.audiofolder.AudioFolderViewModel", audioFolderProvider);
        map.put("com.melbenex.dumpster.wondershare.easeus.activity.folder_list.audio.AudioListViewModel", audioListProvider);
        map.put("com.melbenex.dumpster.wondershare.easeus.activity.folder.audioscanning.AudioScanningViewModel", audioScanningProvider);
        map.put("com.melbenex.dumpster.wondershare.easeus.activity.folderstate.begin.BeginScanViewModel", beginScanProvider);
        map.put("com.melbenex.dumpster.wondershare.easeus.activity.controlcenter.ControlCenterViewModel", controlCenterProvider);
        map.put("com.melbenex.dumpster.wondershare.easeus.activity.deletefilesprocess.DeleteFilesProcessViewModel", deleteFilesProcessProvider);
        map.put("com.melbenex.dumpster.wondershare.easeus.activity.folder.documentfolder.DocumentFolderViewModel", documentFolderProvider);
        map.put("com.melbenex.dumpster.wondershare.easeus.activity.folder_list.document.DocumentListViewModel", documentListProvider);
        map.put("com.melbenex.dumpster.wondershare.easeus.activity.folder.documentscanning.DocumentScanningViewModel", documentScanningProvider);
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
        map.put("com.melbenex.dumpster.wondershare.easeus.activity.recovered.RecoveredViewModel", recoveredProvider);
        map.put("com.melbenex.dumpster.wondershare.easeus.activity.recoverystate.recovering.RecoveringViewModel", recoveringProvider);
        map.put("com.melbenex.dumpster.wondershare.easeus.activity.recoverystate.failed.RecoveryFailedViewModel", recoveryFailedProvider);
        map.put("com.melbenex.dumpster.wondershare.easeus.activity.storagedetail.StorageDetailViewModel", storageDetailProvider);
        map.put("com.melbenex.dumpster.wondershare.easeus.activity.videodetail.VideoDetailViewModel", videoDetailProvider);
        map.put("com.melbenex.dumpster.wondershare.easeus.activity.folder.videofolder.VideoFolderViewModel", videoFolderProvider);
        map.put("com.melbenex.dumpster.wondershare.easeus.activity.folder_list.video.VideoListViewModel", videoListProvider);
        map.put("com.melbenex.dumpster.wondershare.easeus.activity.folder.videoscanning.VideoScanningViewModel", videoScanningProvider);
        return map;
    }
}
