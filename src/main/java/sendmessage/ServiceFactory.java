/*
 * Provider whose get builds one of four objects chosen by kind, each from the three wrapped
 * providers in order. Kind 0 builds the send-message repository from schedulers, profile and
 * history repositories. Kind 1 builds a socket message handler, kind 2 a socket event handler, and
 * any other value a history store. The field types fit kind 0, so the other kinds cast what the
 * providers return. A provider whose object does not match the kind fails with ClassCastException
 * when get is called.
 */
package sendmessage;

import com.fensanix.sdk.socket.JivoWebSocketService;

import chat.ChatRepository;
import connection.ConnectionManager;
import events.EventDispatcher;
import handlers.SocketEventHandler;
import handlers.SocketMessageHandler;
import app.history.HistoryRepository;
import app.history.HistoryStore;
import javax.inject.Provider;
import profile.ProfileRepository;
import prefs.PreferenceStorage;
import schedulers.SchedulerProvider;

public final class ServiceFactory implements Provider {
    public final int kind;
    public final Provider<? extends SchedulerProvider> schedulersProvider;
    public final Provider<? extends ProfileRepository> profileRepositoryProvider;
    public final Provider<? extends HistoryRepository> historyRepositoryProvider;

    @Override
    public Object get() {
        // Each call asks the providers again and builds a new object; nothing is cached here.
        switch (kind) {
            case 0: {
                SchedulerProvider schedulers = schedulersProvider.get();
                ProfileRepository profileRepository = profileRepositoryProvider.get();
                HistoryRepository historyRepository = historyRepositoryProvider.get();
                return new SendMessageRepository(schedulers, profileRepository, historyRepository);
            }
            case 1: {
                // The slots named for kind 0 carry a connection manager, a socket service and a
                // chat repository here.
                ConnectionManager connectionManager = (ConnectionManager) schedulersProvider.get();
                JivoWebSocketService socketService = (JivoWebSocketService) profileRepositoryProvider.get();
                ChatRepository chatRepository = (ChatRepository) historyRepositoryProvider.get();
                return new SocketMessageHandler(connectionManager, socketService, chatRepository);
            }
            case 2: {
                ConnectionManager connectionManager = (ConnectionManager) schedulersProvider.get();
                JivoWebSocketService socketService = (JivoWebSocketService) profileRepositoryProvider.get();
                EventDispatcher eventDispatcher = (EventDispatcher) historyRepositoryProvider.get();
                return new SocketEventHandler(connectionManager, socketService, eventDispatcher);
            }
            default: {
                // Reached for every kind other than 0, 1 and 2, including negative values.
                SchedulerProvider schedulers = schedulersProvider.get();
                PreferenceStorage storage = (PreferenceStorage) profileRepositoryProvider.get();
                ProfileRepository profileRepository = (ProfileRepository) historyRepositoryProvider.get();
                return new HistoryStore(schedulers, storage, profileRepository);
            }
        }
    }

    /**
     * Kind is the last argument here but the first field.
     */
    public ServiceFactory(Provider schedulersProvider, Provider profileRepositoryProvider, Provider historyRepositoryProvider, int kind) {
        this.kind = kind;
        this.schedulersProvider = schedulersProvider;
        this.profileRepositoryProvider = profileRepositoryProvider;
        this.historyRepositoryProvider = historyRepositoryProvider;
    }
}
