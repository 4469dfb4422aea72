/*
 * Derives read-only LiveData views from the item held by ItemViewModel. data is mapped to a
 * DownloadState, and name, id and availability are mapped in turn from that state. The timestamp
 * is read straight from data. Each map recomputes when its source emits, so every view follows the
 * current item.
 */
package app.chat.state;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import app.strategy.callbacks.CallbackAdapter;
import agents.AgentRepository;
import kotlin.jvm.internal.Intrinsics;
import app.converters.AvailabilityMappers;
import app.converters.IdMappers;
import app.data.AgentData;
import download.DownloadState;
import download.DownloadStatus;
import app.gallery.ItemViewModel;
import app.model.FileMessage;
import app.mappers.NameMappers;
import app.mappers.StateMappers;

public final class AgentViewModel extends ItemViewModel<AgentData> {

    public final LiveData<DownloadState> state;

    public final LiveData<String> agentName;

    public final LiveData<Long> agentId;

    public final LiveData<Boolean> isAvailable;
    /**
     * Exposes the same MutableLiveData as data, so setting a value here updates every derived
     * view.
     */
    public final MutableLiveData<AgentData> message = data;

    public final LiveData<DownloadState> chatState;

    public final LiveData<Long> timestamp;

    public final LiveData<Boolean> isOnline;

    public AgentViewModel(AgentRepository agentRepository) {

        super(agentRepository);
        Intrinsics.checkNotNullParameter(agentRepository, "agentRepository");

        // Built first, because the name, id, availability and online views all chain from state
        // rather than from data.
        this.state = Transformations.map(this.data, StateMappers.STATE);

        this.agentName = Transformations.map(this.state, NameMappers.NAME);

        this.agentId = Transformations.map(this.state, IdMappers.ID);

        Transformations.map(this.state, CallbackAdapter.VALUE_MAPPER::a);
        this.isAvailable = Transformations.map(this.state, AvailabilityMappers.AVAILABLE);
        // chatState is the same LiveData instance as state, so observers of either one see
        // identical values.
        this.chatState = this.state;
        // Each item is cast to FileMessage. An AgentData value of another type throws
        // ClassCastException when this mapping runs.
        this.timestamp = Transformations.map(this.data, item -> ((FileMessage) item).timestamp);
        // true once the upload failed: the row shows its error text
        this.isOnline = Transformations.map(this.state, value -> value != null && value.status instanceof DownloadStatus.Error);



    }

}
