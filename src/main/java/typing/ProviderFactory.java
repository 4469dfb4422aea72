/*
 * Dependency provider that builds one kind of object per instance. The kind number fixed at
 * construction picks which class get() constructs, and the wrapped provider supplies that class's
 * single constructor argument. Each get() call asks the wrapped provider again and returns a new
 * object, with no caching.
 */
package typing;

import app.chat.ChatViewModel;
import app.chat.socket.AgentMessageHandler;
import app.chat.socket.HistoryTypingHandler;
import app.chat.socket.TokenStorageHandler;
import app.chat.state.AgentViewModel;
import app.core.CoreServices;
import app.data.DataRepository;
import app.data.DataSource;
import app.data.DataSourceAdapter;
import app.events.EventRepository;
import app.files.FileRepository;
import app.history.HistoryRepository;
import app.historyview.HistoryViewModel;
import image.ImageViewModel;
import player.PlayerViewModel;
import di.DependencyProvider;
import prefs.PreferenceStorage;
import schedulers.SchedulerProvider;

public final class ProviderFactory implements DependencyProvider {
    /**
     * Selects the product in get(): values 0 to 16 each have their own case, and any other value
     * falls to the default, a FileRepository.
     */
    public final int  kind;
    /**
     * Declared with a SchedulerProvider type, but get() casts its result to whatever type the kind
     * needs, so a provider of the wrong type fails with ClassCastException in get().
     */
    public final DependencyProvider<SchedulerProvider> delegate;

    public ProviderFactory(DependencyProvider provider, int kind) {
        this.kind = kind;
        // Every branch stores the provider unchanged, so here the kind is only saved.
        switch (kind) {
            case 0:
                delegate = provider;
                break;
            case 1:
                delegate = provider;
                break;
            case 2:
                delegate = provider;
                break;
            case 3:
                delegate = provider;
                break;
            case 4:
                delegate = provider;
                break;
            case 5:
                delegate = provider;
                break;
            case 6:
                delegate = provider;
                break;
            case 7:
                delegate = provider;
                break;
            case 8:
                delegate = provider;
                break;
            case 9:
                delegate = provider;
                break;
            case 10:
                delegate = provider;
                break;
            case 11:
                delegate = provider;
                break;
            case 12:
                delegate = provider;
                break;
            case 13:
                delegate = provider;
                break;
            case 14:
                delegate = provider;
                break;
            case 15:
                delegate = provider;
                break;
            case 16:
                delegate = provider;
                break;
            default:
                delegate = provider;
                break;
        }
    }

    @Override
    public Object get() {
        switch (kind) {
            case 0:
                // Example: new ProviderFactory(schedulerProvider, 0).get() yields a fresh
                // TypingRepositoryImpl on each call.
                return new TypingRepositoryImpl((SchedulerProvider) delegate.get());
            case 1:
                return new DataSourceAdapter((DataSource) delegate.get());
            case 2:
                return new DataRepository((SchedulerProvider) delegate.get());
            case 3:
                // Kinds 3 and 5 build the same handler class from preference storage and differ
                // only in the flag they pass, 0 or 1.
                return new TokenStorageHandler((PreferenceStorage) delegate.get(), 0);
            case 4:
                return new HistoryTypingHandler((HistoryRepository) delegate.get());
            case 5:
                return new TokenStorageHandler((PreferenceStorage) delegate.get(), 1);
            case 6:
                // Kinds 6 to 9 pass flags 0 to 3 to the same handler class over the core services.
                return new AgentMessageHandler((CoreServices) delegate.get(), 0);
            case 7:
                return new AgentMessageHandler((CoreServices) delegate.get(), 1);
            case 8:
                return new AgentMessageHandler((CoreServices) delegate.get(), 2);
            case 9:
                return new AgentMessageHandler((CoreServices) delegate.get(), 3);
            case 10:
                // Kind 10 builds the same handler class as kind 4, but from a TypingStore rather
                // than a history repository.
                return new HistoryTypingHandler((TypingStore) delegate.get());
            case 11:
                return new PlayerViewModel((CoreServices) delegate.get());
            case 12:
                return new ChatViewModel((CoreServices) delegate.get());
            case 13:
                return new AgentViewModel((CoreServices) delegate.get());
            case 14:
                return new ImageViewModel((CoreServices) delegate.get());
            case 15:
                return new EventRepository((SchedulerProvider) delegate.get());
            case 16:
                return new HistoryViewModel((HistoryRepository) delegate.get());
            default:
                return new FileRepository((SchedulerProvider) delegate.get());
        }
    }
}
