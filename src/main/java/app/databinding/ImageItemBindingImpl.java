/*
 * Binds an uploading-image row to an ImageViewModel through two LiveData fields: visible controls
 * the label, and downloadState supplies the URL and status used to start an image load into the
 * container. Changes reported by slot through onFieldChange, or a new model from setViewModel, set
 * bits in dirtyFlags. e() takes and clears those bits under the lock, re-reads only the sections
 * whose masks match, then updates the views. For a non-null URL it clears the old image, builds an
 * ImageRequest whose target callback depends on whether the URL is a content URL, and enqueues it.
 */
package app.databinding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.URLUtil;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.game.strategy.R;

import app.action.MessageViewHolder;
import download.DownloadState;
import download.DownloadStatus;
import kotlin.NoWhenBranchMatchedException;
import image.ImageViewModel;
import loader.ImageLoader;
import loader.ImageLoaders;
import app.media.view.ErrorStateCallback;
import app.media.view.MediaItemViews;
import app.media.view.LoadStateCallback;
import kotlin.jvm.internal.Ref;
import request.ImageRequest;
import imagetarget.ImageFetcher;

public class ImageItemBindingImpl extends ImageItemBinding {

    /**
     * Maps the cardView, image, progress and status ids to slots 3 to 6; of these, only slot 5,
     * the progress view, becomes a field here.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.cardView, 3);
        sViewsWithIds.put(R.id.image, 4);
        sViewsWithIds.put(R.id.progress, 5);
        sViewsWithIds.put(R.id.status, 6);
    }

    public ImageItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.k(bindingComponent, root, 7, sViewsWithIds));
    }

    private ImageItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the LiveData slot count. Slot 2 becomes container, slot 1 label and slot 5
        // progressBar, and slot 0 is the root ConstraintLayout.
        super(bindingComponent, root, 2
            , (ConstraintLayout) bindings[2]
            , (TextView) bindings[1]
            , (ProgressBar) bindings[5]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.container.setTag(null);
        this.label.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
                // Only the initial-bind bit 0x10 is set, and it lies inside both section masks, so
                // the first pass updates the label and, if a URL exists, starts a load.
                this.dirtyFlags = 0x10L;
        }
        o();
    }

    @Override
    public boolean g() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelVisible((LiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelDownloadState((LiveData<DownloadState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelVisible(LiveData<Boolean> ViewModelVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDownloadState(LiveData<DownloadState> ViewModelDownloadState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void e() {
        long dirtyFlags = 0;
        // Copies and clears the pending bits under the lock, so a change made during this pass
        // triggers another one.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // viewModel.downloadState.getValue()
        DownloadState viewModelDownloadStateGet = null;
        int viewModelVisibleGetInt0ViewGONE = 0;
        ImageViewModel viewModel = mViewModel;

        // 0x1b is visible 0x1, downloadState 0x2, model 0x8 and initial 0x10; the masks 0x19 and
        // 0x1a below pick out the visible section and the download section.
        if ((dirtyFlags & 0x1bL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {
                LiveData<Boolean> viewModelVisible = null;
                if (viewModel != null) {
                    // read viewModel.visible
                    viewModelVisible = viewModel.visible;
                }
                // A null model, LiveData or value unboxes to false, which hides the label with
                // GONE.
                updateLiveDataRegistration(0, viewModelVisible);

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.visible.getValue())
                boolean androidxDatabindingViewDataBindingSafeUnboxViewModelVisibleGet = ViewDataBinding.safeUnbox(viewModelVisible != null ? viewModelVisible.getValue() : null);
                if((dirtyFlags & 0x19L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelVisibleGet) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }

                // read (androidx.databinding.ViewDataBinding.safeUnbox(viewModel.visible.getValue())) ? (0) : (View.GONE)
                viewModelVisibleGetInt0ViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelVisibleGet) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                LiveData<DownloadState> viewModelDownloadState = null;
                if (viewModel != null) {
                    // read viewModel.downloadState
                    viewModelDownloadState = viewModel.downloadState;
                }
                updateLiveDataRegistration(1, viewModelDownloadState);

                if (viewModelDownloadState != null) {
                    // read viewModel.downloadState.getValue()
                    viewModelDownloadStateGet = viewModelDownloadState.getValue();
                }
            }
        }
        // Runs for a downloadState change, a new model or the first pass. Nothing is loaded when
        // the state or its url is null, and the image view then keeps what it already shows.
        if ((dirtyFlags & 0x1aL) != 0) {
            ViewGroup layout = this.container;
            java.lang.String url;
            if (viewModelDownloadStateGet == null) {
                url = null;
            } else {
                url = viewModelDownloadStateGet.url;
            }
            if (url != null) {
                Context context = layout.getContext();
                // The Ref wrapper lets the same holder be handed to the callback constructors
                // below.
                Ref.ObjectRef<MediaItemViews> holderRef = new Ref.ObjectRef<>();
                // reuse the views kept in the layout's tag, or look them up
                if ((holderRef.element = (MediaItemViews) layout.getTag()) == null) {
                    holderRef.element = new MediaItemViews(layout);
                }
                // Clearing the drawable first keeps a previous image from showing while the new
                // request loads.
                holderRef.element.image.setImageDrawable(null);
                ImageLoader imageLoader = ImageLoaders.get(holderRef.element.image.getContext());
                ImageRequest.Builder requestBuilder = new ImageRequest.Builder(holderRef.element.image.getContext());
                requestBuilder.data = url;
                ImageFetcher imageTarget;
                // Only content URLs update the progress and status views: progress is VISIBLE
                // while the status is Progress and GONE otherwise, and the status icon is the
                // sending or the error drawable.
                if (URLUtil.isContentUrl(url)) {
                    View progressView = holderRef.element.progress;
                    if (progressView != null) {
                        progressView.setVisibility(viewModelDownloadStateGet.status instanceof DownloadStatus.Progress ? View.VISIBLE : View.GONE);
                    }
                    AppCompatImageView statusView = holderRef.element.status;
                    if (statusView != null) {
                        DownloadStatus downloadStatus = viewModelDownloadStateGet.status;
                        int statusIcon;
                        if (downloadStatus instanceof DownloadStatus.Progress) {
                            statusIcon = R.drawable.vic_message_status_sending;
                        } else {
                            // When a status view exists, any status other than Progress or Error,
                            // null included, throws NoWhenBranchMatchedException, so the pass
                            // stops before any load is queued.
                            if (!(downloadStatus instanceof DownloadStatus.Error)) {
                                throw new NoWhenBranchMatchedException();
                            }
                            statusIcon = R.drawable.vic_message_status_error;
                        }
                        statusView.setImageResource(statusIcon);
                    }
                    // Content URLs use ErrorStateCallback as the request target, and all other
                    // URLs use LoadStateCallback; both get the same holder reference and context.
                    imageTarget = new ErrorStateCallback(holderRef, holderRef, context, holderRef);
                } else {
                    imageTarget = new LoadStateCallback(holderRef, holderRef, context, holderRef);
                }
                requestBuilder.target = imageTarget;
                requestBuilder.resolvedLifecycle = null;
                requestBuilder.resolvedSizeResolver = null;
                requestBuilder.resolvedScale = null;
                // The built request is queued on the loader obtained for the image view's context.
                imageLoader.enqueue(requestBuilder.build());
            }
        }
        // Written only when the 0x19 section ran, so a skipped section's default of 0, which
        // equals View.VISIBLE, never reaches the label.
        if ((dirtyFlags & 0x19L) != 0) {
            this.label.setVisibility(viewModelVisibleGetInt0ViewGONE);
        }
    }

    @Override
    public void setItemState(MessageViewHolder itemState) {
    }

    /**
     * Stores the model and sets bit 0x8, which is in both section masks, so the next e() re-reads
     * visible and downloadState from the new model.
     */
    @Override
    public void setViewModel(ImageViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        o();
    }

    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.visible
        flag 1 (0x2L): viewModel.downloadState
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.visible.getValue()) is false
        flag 6 (0x40L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.visible.getValue()) is true
    flag mapping end*/
}
