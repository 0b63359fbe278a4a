/*
 * Builds each screen's view model with exactly the dependencies its constructor takes. Every case
 * first fetches the Application from the singleton's context module. It then reads Gson or
 * repositories from singleton providers, or, for the four scanning screens, wraps a repository in
 * a new use case. Java evaluates arguments left to right, so dependencies are fetched in the order
 * they appear in each constructor call. The view models fall into a few shapes: application alone,
 * application plus Gson, application plus one or two repositories, and application plus use case
 * plus Gson.
 */
package app.component;

import com.google.gson.Gson;

import com.melbenex.dumpster.wondershare.easeus.activity.controlcenter.ControlCenterViewModel;
import com.melbenex.dumpster.wondershare.easeus.activity.deletefilesprocess.DeleteFilesProcessViewModel;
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
import com.melbenex.dumpster.wondershare.easeus.activity.main.MainViewModel;
import com.melbenex.dumpster.wondershare.easeus.activity.menu.MenuViewModel;
import com.melbenex.dumpster.wondershare.easeus.activity.pdfview.PdfViewerViewModel;
import com.melbenex.dumpster.wondershare.easeus.activity.permission.PermissionViewModel;
import com.melbenex.dumpster.wondershare.easeus.activity.photodetail.PhotoDetailViewModel;
import com.melbenex.dumpster.wondershare.easeus.activity.playvideo.PlayVideoViewModel;
import com.melbenex.dumpster.wondershare.easeus.activity.recovered.RecoveredViewModel;
import com.melbenex.dumpster.wondershare.easeus.activity.recovered.files.RecoveredFilesViewModel;
import com.melbenex.dumpster.wondershare.easeus.activity.recovered.photo.RecoveredPhotoViewModel;
import com.melbenex.dumpster.wondershare.easeus.activity.recovered.video.RecoveredVideoViewModel;
import com.melbenex.dumpster.wondershare.easeus.activity.recoverystate.failed.RecoveryFailedViewModel;
import com.melbenex.dumpster.wondershare.easeus.activity.recoverystate.recovering.RecoveringViewModel;
import com.melbenex.dumpster.wondershare.easeus.activity.storagedetail.StorageDetailViewModel;
import com.melbenex.dumpster.wondershare.easeus.activity.videodetail.VideoDetailViewModel;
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
public final class ViewModelSwitchingProvider implements Provider<Object> {
    /**
     * Gives the application, Gson and every repository except those behind the four scanning use
     * cases.
     */
    public final SingletonComponent singletonComponent;
    /**
     * Used only to reach its singletonComponent for the audio, document, photo and video scan
     * repositories.
     */
    public final ViewModelComponentImpl viewModelComponent;
    /**
     * Fixed at construction, so each provider instance always builds the same view model class.
     */
    public final int providerId;

    /**
     * Only stores the references and builds nothing. That lets ViewModelComponentImpl create these
     * while its own constructor is still running, because only get() reads the component's fields.
     */
    public ViewModelSwitchingProvider(SingletonComponent singletonComponent, ViewModelComponentImpl viewModelComponent, int providerId) {
        // There are no null checks here: a null component surfaces as a NullPointerException on
        // the first get() that reads it.
        this.singletonComponent = singletonComponent;
        this.viewModelComponent = viewModelComponent;
        // The id is not checked here; an out-of-range value fails only when get() runs.
        this.providerId = providerId;
    }

    /**
     * Builds a new view model on every call, and nothing here keeps the result, so any reuse of an
     * instance has to happen in the caller. Singleton dependencies are fetched from their
     * providers at call time, not when this provider was created.
     */
    @Override
    public final Object get() {
        // Cases follow the alphabetical order of the view model class names, from
        // AudioFolderViewModel at 0 to VideoScanningViewModel at 31.
        switch (providerId) {
            // Folder and list view models (ids 0, 1, 6, 7, 17, 18, 29 and 30) take only the
            // application and Gson.
            case 0:
                // The Gson-based view models take the instance from gsonProvider. The cast assumes
                // that provider yields Gson and throws ClassCastException if it does not.
                return new AudioFolderViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationContextModule), (Gson) singletonComponent.gsonProvider.get());
            // Takes the same two arguments as case 0, in the same order.
            case 1:
                // Each call fetches Gson from the provider again rather than keeping one from an
                // earlier call.
                return new AudioListViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationContextModule), (Gson) singletonComponent.gsonProvider.get());
            // Scanning view models (ids 2, 8, 19 and 31) take three arguments: the application, a
            // use case, then Gson.
            case 2:
                // Scanning view models get a new use case per instance, wrapping a repository from
                // the singleton component. When ViewModelComponentImpl creates this provider,
                // viewModelComponent.singletonComponent is the same object as singletonComponent,
                // so both paths reach the same repository provider.
                return new AudioScanningViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationContextModule), new AudioScanUseCase((AudioScanRepository) viewModelComponent.singletonComponent.audioScanRepositoryProvider.get()), (Gson) singletonComponent.gsonProvider.get());
            // Ids 3, 4, 10, 11, 13, 14, 15, 20, 26 and 28 need nothing beyond the application.
            case 3:
                // BeginScanViewModel gets no repository; its screen reads the file type from this
                // view model's ui state.
                return new BeginScanViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationContextModule));
            case 4:
                return new ControlCenterViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationContextModule));
            // Recovered-repository screens (5, 12, 16, 21, 22, 23 and 24) take the application and
            // RecoveredRepository; 9 and 25 add a second repository.
            case 5:
                // Repositories come through the singleton component's providers, so view models
                // built by separate calls get whatever instance those providers return.
                return new DeleteFilesProcessViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationContextModule), (RecoveredRepository) singletonComponent.recoveredRepositoryProvider.get());
            // Ids 6 to 8 form the document group, mirroring the audio group at 0 to 2.
            case 6:
                return new DocumentFolderViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationContextModule), (Gson) singletonComponent.gsonProvider.get());
            case 7:
                return new DocumentListViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationContextModule), (Gson) singletonComponent.gsonProvider.get());
            // ScanDocumentUseCase is named differently from the other three use cases but is built
            // the same way, over the document scan repository.
            case 8:
                return new DocumentScanningViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationContextModule), new ScanDocumentUseCase((DocumentScanRepository) viewModelComponent.singletonComponent.documentScanRepositoryProvider.get()), (Gson) singletonComponent.gsonProvider.get());
            // Only HomeViewModel takes MediaScanRepository together with RecoveredRepository. The
            // casts must follow the constructor's parameter order, because swapping the providers
            // while keeping the casts throws ClassCastException at runtime.
            case 9:
                return new HomeViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationContextModule), (MediaScanRepository) singletonComponent.mediaScanRepositoryProvider.get(), (RecoveredRepository) singletonComponent.recoveredRepositoryProvider.get());
            case 10:
                return new IntroViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationContextModule));
            case 11:
                return new LanguageViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationContextModule));
            // MainViewModel receives the recovered repository from the same provider the recovered
            // screens further down read.
            case 12:
                return new MainViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationContextModule), (RecoveredRepository) singletonComponent.recoveredRepositoryProvider.get());
            // MenuViewModel is the type that ActivityMenuBinding holds in its viewModel field.
            case 13:
                return new MenuViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationContextModule));
            case 14:
                return new PdfViewerViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationContextModule));
            case 15:
                return new PermissionViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationContextModule));
            // PhotoDetailViewModel takes the recovered repository, while VideoDetailViewModel at
            // 28 takes only the application.
            case 16:
                return new PhotoDetailViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationContextModule), (RecoveredRepository) singletonComponent.recoveredRepositoryProvider.get());
            // The photo folder, list and scanning view models hold ids 17 to 19, and all three
            // receive Gson.
            case 17:
                return new PhotoFolderViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationContextModule), (Gson) singletonComponent.gsonProvider.get());
            case 18:
                return new PhotoListViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationContextModule), (Gson) singletonComponent.gsonProvider.get());
            // For example, get() with id 19 returns a PhotoScanningViewModel holding the
            // application, a new PhotoScanUseCase over the photo scan repository, and Gson.
            case 19:
                return new PhotoScanningViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationContextModule), new PhotoScanUseCase((PhotoScanRepository) viewModelComponent.singletonComponent.photoScanRepositoryProvider.get()), (Gson) singletonComponent.gsonProvider.get());
            // PlayVideoViewModel needs only the application, as does VideoDetailViewModel at 28.
            case 20:
                return new PlayVideoViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationContextModule));
            // Ids 21 to 24 are the recovered screens; each gets the application and the recovered
            // repository and nothing else.
            case 21:
                return new RecoveredFilesViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationContextModule), (RecoveredRepository) singletonComponent.recoveredRepositoryProvider.get());
            case 22:
                return new RecoveredPhotoViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationContextModule), (RecoveredRepository) singletonComponent.recoveredRepositoryProvider.get());
            case 23:
                return new RecoveredVideoViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationContextModule), (RecoveredRepository) singletonComponent.recoveredRepositoryProvider.get());
            // RecoveredViewModel at 24 follows the three recovered-item screens and takes the same
            // two arguments.
            case 24:
                return new RecoveredViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationContextModule), (RecoveredRepository) singletonComponent.recoveredRepositoryProvider.get());
            // RecoveringViewModel takes MediaRecoveryRepository before RecoveredRepository, and it
            // is the only case that reads mediaRecoveryRepositoryProvider.
            case 25:
                return new RecoveringViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationContextModule), (MediaRecoveryRepository) singletonComponent.mediaRecoveryRepositoryProvider.get(), (RecoveredRepository) singletonComponent.recoveredRepositoryProvider.get());
            // Needs only the application, unlike RecoveringViewModel just above.
            case 26:
                return new RecoveryFailedViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationContextModule));
            // StorageDetailViewModel shares MediaScanRepository with HomeViewModel at 9, through
            // the same provider.
            case 27:
                return new StorageDetailViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationContextModule), (MediaScanRepository) singletonComponent.mediaScanRepositoryProvider.get());
            case 28:
                return new VideoDetailViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationContextModule));
            // Ids 29 and 30 close the folder-and-list group that needs the application and Gson.
            case 29:
                return new VideoFolderViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationContextModule), (Gson) singletonComponent.gsonProvider.get());
            // The video group, ids 28 to 31, ends with the only scanning case that reads
            // videoScanRepositoryProvider.
            case 30:
                return new VideoListViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationContextModule), (Gson) singletonComponent.gsonProvider.get());
            // Video scanning follows the same three-argument pattern, with the use case second.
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
