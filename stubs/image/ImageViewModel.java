package image;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import agents.AgentRepository;

import app.gallery.ItemViewModel;
import app.model.FileMessage;

import download.DownloadState;
import download.DownloadStatus;

/**
 * Stand-in for the support-chat SDK's view model of an image the visitor sends (the SDK is not
 * served): the message is its data; the upload, and whether it failed (which shows the label).
 */
public final class ImageViewModel extends ItemViewModel<FileMessage> {
    public final MutableLiveData<FileMessage> message = data;
    public final LiveData<DownloadState> downloadState = Transformations.map(data, value -> value.state);
    public final LiveData<Boolean> visible = Transformations.map(downloadState,
            value -> value != null && value.status instanceof DownloadStatus.Error);

    public ImageViewModel(AgentRepository agentRepository) {
        super(agentRepository);
    }
}
