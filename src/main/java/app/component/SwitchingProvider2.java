package app.component;

import com.google.gson.Gson;

import com.melbenex.dumpster.wondershare.easeus.activity.controlcenter.ControlCenterViewModel;
//pending: import com.melbenex.dumpster.wondershare.easeus.activity.deletefilesprocess.DeleteFilesProcessViewModel;
import com.melbenex.dumpster.wondershare.easeus.activity.folder.audiofolder.AudioFolderViewModel;
import com.melbenex.dumpster.wondershare.easeus.activity.folder.audioscanning.AudioScanningViewModel;
import com.melbenex.dumpster.wondershare.easeus.activity.folder.documentfolder.DocumentFolderViewModel;
import com.melbenex.dumpster.wondershare.easeus.activity.folder.documentscanning.DocumentScanningViewModel;
import com.melbenex.dumpster.wondershare.easeus.activity.folder.photofolder.PhotoFolderViewModel;
import com.melbenex.dumpster.wondershare.easeus.activity.folder.photoscanning.PhotoScanningViewModel;
import com.melbenex.dumpster.wondershare.easeus.activity.folder.videofolder.VideoFolderViewModel;
import com.melbenex.dumpster.wondershare.easeus.activity.folder.videoscanning.VideoScanningViewModel;
import com.melbenex.dumpster.wondershare.easeus.activity.folder_list.audio.AudioListViewModel;
import com.melbenex.dumpster.wondershare.easeus.activity.folder_list.document.DocumentListViewModel;
import com.melbenex.dumpster.wondershare.easeus.activity.folder_list.photo.PhotoListViewModel;
import com.melbenex.dumpster.wondershare.easeus.activity.folder_list.video.VideoListViewModel;
import com.melbenex.dumpster.wondershare.easeus.activity.folderstate.begin.BeginScanViewModel;
import com.melbenex.dumpster.wondershare.easeus.activity.home.HomeViewModel;
import com.melbenex.dumpster.wondershare.easeus.activity.intro.IntroViewModel;
import com.melbenex.dumpster.wondershare.easeus.activity.language.LanguageViewModel;
//pending: import com.melbenex.dumpster.wondershare.easeus.activity.main.MainViewModel;
//pending: import com.melbenex.dumpster.wondershare.easeus.activity.menu.MenuViewModel;
//pending: import com.melbenex.dumpster.wondershare.easeus.activity.pdfview.PdfViewerViewModel;
import com.melbenex.dumpster.wondershare.easeus.activity.permission.PermissionViewModel;
//pending: import com.melbenex.dumpster.wondershare.easeus.activity.photodetail.PhotoDetailViewModel;
//pending: import com.melbenex.dumpster.wondershare.easeus.activity.playvideo.PlayVideoViewModel;
//pending: import com.melbenex.dumpster.wondershare.easeus.activity.recovered.RecoveredViewModel;
//pending: import com.melbenex.dumpster.wondershare.easeus.activity.recovered.files.RecoveredFilesViewModel;
//pending: import com.melbenex.dumpster.wondershare.easeus.activity.recovered.photo.RecoveredPhotoViewModel;
//pending: import com.melbenex.dumpster.wondershare.easeus.activity.recovered.video.RecoveredVideoViewModel;
//pending: import com.melbenex.dumpster.wondershare.easeus.activity.recoverystate.failed.RecoveryFailedViewModel;
//pending: import com.melbenex.dumpster.wondershare.easeus.activity.recoverystate.recovering.RecoveringViewModel;
//pending: import com.melbenex.dumpster.wondershare.easeus.activity.storagedetail.StorageDetailViewModel;
//pending: import com.melbenex.dumpster.wondershare.easeus.activity.videodetail.VideoDetailViewModel;
import com.melbenex.dumpster.wondershare.easeus.data.entity.roomdb.recovered.RecoveredRepository;
import com.melbenex.dumpster.wondershare.easeus.data.repository.AudioScanRepository;
import com.melbenex.dumpster.wondershare.easeus.data.repository.DocumentScanRepository;
import com.melbenex.dumpster.wondershare.easeus.data.repository.MediaRecoveryRepository;
import com.melbenex.dumpster.wondershare.easeus.data.repository.MediaScanRepository;
import com.melbenex.dumpster.wondershare.easeus.data.repository.PhotoScanRepository;
import com.melbenex.dumpster.wondershare.easeus.data.repository.VideoScanRepository;
import com.melbenex.dumpster.wondershare.easeus.data.usecase.AudioScanUseCase;
import com.melbenex.dumpster.wondershare.easeus.data.usecase.PhotoScanUseCase;
import com.melbenex.dumpster.wondershare.easeus.data.usecase.ScanDocumentUseCase;
import com.melbenex.dumpster.wondershare.easeus.data.usecase.VideoScanUseCase;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;

import javax.inject.Provider;

/**
 * One provider class serves every view model in this component, and providerId picks which one
 * get() builds. Each id from 0 to 31 maps to exactly one case. ViewModelComponentImpl hands out
 * those ids, so adding or renumbering a view model means changing both files together.
 */
public final class SwitchingProvider2 implements Provider<Object> {
    public final SingletonComponent singletonComponent;
    public final ViewModelComponentImpl viewModelComponent;
    public final int providerId;

    /**
     * Only stores the references and builds nothing. That lets ViewModelComponentImpl create these
     * while its own constructor is still running, because only get() reads the component's fields.
     */
    public SwitchingProvider2(SingletonComponent singletonComponent, ViewModelComponentImpl viewModelComponent, int providerId) {
        this.singletonComponent = singletonComponent;
        this.viewModelComponent = viewModelComponent;
        this.providerId = providerId;
    }

    /**
     * Builds a new view model on every call, and nothing here keeps the result, so any reuse of an
     * instance has to happen in the caller. Singleton dependencies are fetched from their
     * providers at call time, not when this provider was created.
     */
    @Override
    public final Object get() {
        ViewModelComponentImpl viewModelComponent = this.viewModelComponent;
        SingletonComponent singletonComponent = this.singletonComponent;
        int providerId = this.providerId;
        switch (providerId) {
            case 0:
                // The Gson-based view models take the instance from gsonProvider. The cast assumes
                // that provider yields Gson and throws ClassCastException if it does not.
                return new AudioFolderViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationContextModule), (Gson) singletonComponent.gsonProvider.get());
            case 1:
                return new AudioListViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationContextModule), (Gson) singletonComponent.gsonProvider.get());
            case 2:
                // Scanning view models get a new use case per instance, wrapping a repository from
                // the singleton component. When ViewModelComponentImpl creates this provider,
                // viewModelComponent.singletonComponent is the same object as singletonComponent,
                // so both paths reach the same repository provider.
                return new AudioScanningViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationContextModule), new AudioScanUseCase((AudioScanRepository) viewModelComponent.singletonComponent.audioScanRepositoryProvider.get()), (Gson) singletonComponent.gsonProvider.get());
            case 3:
                return new BeginScanViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationContextModule));
            case 4:
                return new ControlCenterViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationContextModule));
//pending:             case 5:
//pending:                 // Repositories come through the singleton component's providers, so view models
//pending:                 // built by separate calls get whatever instance those providers return.
//pending:                 return new DeleteFilesProcessViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationContextModule), (RecoveredRepository) singletonComponent.recoveredRepositoryProvider.get());
            case 6:
                return new DocumentFolderViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationContextModule), (Gson) singletonComponent.gsonProvider.get());
            case 7:
                return new DocumentListViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationContextModule), (Gson) singletonComponent.gsonProvider.get());
            case 8:
                return new DocumentScanningViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationContextModule), new ScanDocumentUseCase((DocumentScanRepository) viewModelComponent.singletonComponent.documentScanRepositoryProvider.get()), (Gson) singletonComponent.gsonProvider.get());
            case 9:
                return new HomeViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationContextModule), (MediaScanRepository) singletonComponent.mediaScanRepositoryProvider.get(), (RecoveredRepository) singletonComponent.recoveredRepositoryProvider.get());
            case 10:
                return new IntroViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationContextModule));
            case 11:
                return new LanguageViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationContextModule));
//pending:             case 12:
//pending:                 return new MainViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationContextModule), (RecoveredRepository) singletonComponent.recoveredRepositoryProvider.get());
//pending:             case 13:
//pending:                 return new MenuViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationContextModule));
//pending:             case 14:
//pending:                 return new PdfViewerViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationContextModule));
            case 15:
                return new PermissionViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationContextModule));
//pending:             case 16:
//pending:                 return new PhotoDetailViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationContextModule), (RecoveredRepository) singletonComponent.recoveredRepositoryProvider.get());
            case 17:
                return new PhotoFolderViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationContextModule), (Gson) singletonComponent.gsonProvider.get());
            case 18:
                return new PhotoListViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationContextModule), (Gson) singletonComponent.gsonProvider.get());
            case 19:
                return new PhotoScanningViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationContextModule), new PhotoScanUseCase((PhotoScanRepository) viewModelComponent.singletonComponent.photoScanRepositoryProvider.get()), (Gson) singletonComponent.gsonProvider.get());
//pending:             case 20:
//pending:                 return new PlayVideoViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationContextModule));
//pending:             case 21:
//pending:                 return new RecoveredFilesViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationContextModule), (RecoveredRepository) singletonComponent.recoveredRepositoryProvider.get());
//pending:             case 22:
//pending:                 return new RecoveredPhotoViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationContextModule), (RecoveredRepository) singletonComponent.recoveredRepositoryProvider.get());
//pending:             case 23:
//pending:                 return new RecoveredVideoViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationContextModule), (RecoveredRepository) singletonComponent.recoveredRepositoryProvider.get());
//pending:             case 24:
//pending:                 return new RecoveredViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationContextModule), (RecoveredRepository) singletonComponent.recoveredRepositoryProvider.get());
//pending:             case 25:
//pending:                 return new RecoveringViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationContextModule), (MediaRecoveryRepository) singletonComponent.mediaRecoveryRepositoryProvider.get(), (RecoveredRepository) singletonComponent.recoveredRepositoryProvider.get());
//pending:             case 26:
//pending:                 return new RecoveryFailedViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationContextModule));
//pending:             case 27:
//pending:                 return new StorageDetailViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationContextModule), (MediaScanRepository) singletonComponent.mediaScanRepositoryProvider.get());
//pending:             case 28:
//pending:                 return new VideoDetailViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationContextModule));
            case 29:
                return new VideoFolderViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationContextModule), (Gson) singletonComponent.gsonProvider.get());
            case 30:
                return new VideoListViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationContextModule), (Gson) singletonComponent.gsonProvider.get());
            case 31:
                // Highest id. ViewModelComponentImpl assigns 31 to videoScanningProvider, and any
                // id added there needs a matching case here.
                return new VideoScanningViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationContextModule), new VideoScanUseCase((VideoScanRepository) viewModelComponent.singletonComponent.videoScanRepositoryProvider.get()), (Gson) singletonComponent.gsonProvider.get());
        }
        // Reached only for an id outside 0 to 31. The id becomes the error message, so a mismatch
        // between the two files shows which number went unhandled.
        throw new AssertionError(providerId);
    }
}
