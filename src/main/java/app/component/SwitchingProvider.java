package app.component;

import com.google.gson.Gson;
//pending: import com.melbenex.dumpster.wondershare.easeus.data.AppRoomDatabase;
//pending: import com.melbenex.dumpster.wondershare.easeus.data.entity.roomdb.recovered.RecoveredDao;
//pending: import com.melbenex.dumpster.wondershare.easeus.data.entity.roomdb.recovered.RecoveredRepository;
//pending: import com.melbenex.dumpster.wondershare.easeus.data.repository.AudioScanRepository;
//pending: import com.melbenex.dumpster.wondershare.easeus.data.repository.DocumentScanRepository;
//pending: import com.melbenex.dumpster.wondershare.easeus.data.repository.MediaRecoveryRepository;
//pending: import com.melbenex.dumpster.wondershare.easeus.data.repository.MediaScanRepository;
//pending: import com.melbenex.dumpster.wondershare.easeus.data.repository.PhotoScanRepository;
//pending: import com.melbenex.dumpster.wondershare.easeus.data.repository.VideoScanRepository;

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
//pending:             case 1:
//pending:                 return new AudioScanRepository();
//pending:             case 2:
//pending:                 return new RecoveredRepository((RecoveredDao) singletonComponent.recoveredDaoProvider.get());
//pending:             case 3:
//pending:                 return ((AppRoomDatabase) singletonComponent.appRoomDatabaseProvider.get()).recoveredDao();
//pending:             case 4:
//pending:                 return AppRoomDatabase.Companion.getInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationContextModule));
//pending:             case 5:
//pending:                 return new DocumentScanRepository();
//pending:             case 6:
//pending:                 return new MediaScanRepository();
//pending:             case 7:
//pending:                 return new PhotoScanRepository();
//pending:             case 8:
//pending:                 return new MediaRecoveryRepository();
//pending:             case 9:
//pending:                 return new VideoScanRepository();
        }
        throw new AssertionError(providerId);
    }
}
