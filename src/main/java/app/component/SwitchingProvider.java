/*
 * Builds the app-wide objects: Gson, the scan and recovery repositories, and the Room database
 * chain. The recovered-data bindings depend on each other. Asking for id 2, the recovered
 * repository, first asks provider 3 for the DAO, and that in turn asks provider 4 for the database
 * built from the application context. So the first repository request opens the database, and
 * later requests get whatever those providers hold.
 */
package app.component;

import com.google.gson.Gson;
import com.melbenex.dumpster.wondershare.easeus.data.AppRoomDatabase;
import com.melbenex.dumpster.wondershare.easeus.data.entity.roomdb.recovered.RecoveredDao;
import com.melbenex.dumpster.wondershare.easeus.data.entity.roomdb.recovered.RecoveredRepository;
import com.melbenex.dumpster.wondershare.easeus.data.repository.AudioScanRepository;
import com.melbenex.dumpster.wondershare.easeus.data.repository.DocumentScanRepository;
import com.melbenex.dumpster.wondershare.easeus.data.repository.MediaRecoveryRepository;
import com.melbenex.dumpster.wondershare.easeus.data.repository.MediaScanRepository;
import com.melbenex.dumpster.wondershare.easeus.data.repository.PhotoScanRepository;
import com.melbenex.dumpster.wondershare.easeus.data.repository.VideoScanRepository;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;

import javax.inject.Provider;

/**
 * One provider class serves every singleton binding, and providerId picks which one get() builds.
 * SingletonComponent wraps each in DoubleCheck, so each is built once.
 */
public final class SwitchingProvider implements Provider<Object> {
    public final SingletonComponent singletonComponent;
    public final int providerId;

    public SwitchingProvider(SingletonComponent singletonComponent, int providerId) {
        this.singletonComponent = singletonComponent;
        this.providerId = providerId;
    }

    @Override
    public Object get() {
        switch (providerId) {
            case 0:
                return new Gson();
            case 1:
                return new AudioScanRepository();
            case 2:
                // The cast assumes recoveredDaoProvider yields a RecoveredDao and throws
                // ClassCastException otherwise.
                return new RecoveredRepository((RecoveredDao) singletonComponent.recoveredDaoProvider.get());
            case 3:
                return ((AppRoomDatabase) singletonComponent.appRoomDatabaseProvider.get()).recoveredDao();
            case 4:
                // Only this case reads applicationContextModule; every other case builds from
                // nothing or from another provider.
                return AppRoomDatabase.Companion.getInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationContextModule));
            case 5:
                return new DocumentScanRepository();
            case 6:
                return new MediaScanRepository();
            case 7:
                return new PhotoScanRepository();
            case 8:
                return new MediaRecoveryRepository();
            case 9:
                return new VideoScanRepository();
        }
        // An id outside 0 to 9 falls out of the switch and throws, with the id as the message.
        throw new AssertionError(providerId);
    }
}
