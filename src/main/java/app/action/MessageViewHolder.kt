/*
 * Binds one chat list row to a view model and handles its file and image actions. Each constructor
 * inflates no layout itself; it binds an existing view to one of several data-binding classes,
 * records which kind it used in viewType, and keeps the view model in payload. bind later switches
 * on viewType to cast payload back and push the matching message into that view model's message
 * field. downloadFile and openImageViewer read payload as a media view model and act only once its
 * state is Loaded.
 */
package app.action

import android.Manifest
import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.net.Uri
import android.os.Environment
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import app.adapter.Item
import app.chat.ChatViewModel
import app.chat.agent.MessageLongClickListener
import player.PlayerViewModel
import app.chat.state.AgentViewModel
import app.databinding.DgItemAgentTextBinding
import app.databinding.ProfileBaseBinding as DgItemClientTextBinding
import app.databinding.FileItemBinding as DgItemUploadingFileBinding
import app.databinding.ImageItemBinding as DgItemUploadingImageBinding
import app.gallery.ItemViewHolder
import image.ImageViewModel
import app.media.state.MediaState
import app.model.ChatEntry
import app.model.ClientMessage
import app.model.FileMessage
import app.model.MessageBase
import app.model.TextMessage
import config.ChatConfigHolder as AppSettings
import com.game.strategy.R
import com.fensanix.sdk.ui.imageviewer.ImageViewerActivity

/**
 * View holder shared by several chat item layouts; [viewType] tells which
 * constructor was used and what kind of view model [payload] holds.
 */
open class MessageViewHolder<T : ChatEntry> : ItemViewHolder<T> {

    /**
     * Fixed per constructor (0 to 4) and read only by bind to decide how to cast payload and which
     * message subtype to accept.
     */
    val viewType: Int
    /**
     * Holds the constructor's view model untyped; bind, downloadFile and openImageViewer cast it
     * back, so the cast must agree with the constructor that set viewType.
     */
    val payload: Any

    /**
     * Agent text row: giving the binding a lifecycle owner lets its layout observe the view
     * model's live data.
     */
    constructor(view: View, owner: LifecycleOwner, viewModel: PlayerViewModel) : super(view, viewModel) {
        viewType = VIEW_MESSAGE
        payload = viewModel
        val binding = DgItemAgentTextBinding.bind(view)
        binding.viewModel = viewModel
        binding.lifecycleOwner = owner
        view.setOnLongClickListener(MessageLongClickListener(this))
    }

    /**
     * Client text row whose bubble is the outgoing background tinted with the theme's outgoing
     * message color; if the drawable is missing, the background is set to null.
     */
    constructor(view: View, owner: LifecycleOwner, viewModel: ChatViewModel) : super(view, viewModel) {
        viewType = VIEW_CLIENT
        payload = viewModel
        val binding = DgItemClientTextBinding.bind(view)
        binding.viewModel = viewModel
        binding.lifecycleOwner = owner
        val drawable = AppCompatResources.getDrawable(context(), R.drawable.bg_outgoing_message)
        val ctx = context()
        val tint = AppCompatResources.getColorStateList(ctx, AppSettings.config.theme.outgoingMessageColor)
        drawable?.setTintList(tint)
        binding.container.background = drawable
        view.setOnLongClickListener(MessageLongClickListener(this, null))
    }

    /**
     * File row that also passes this holder to the layout; tint and background are applied only
     * when the drawable is found, otherwise the layout's own background stays.
     */
    constructor(view: View, owner: LifecycleOwner, viewModel: AgentViewModel) : super(view, viewModel) {
        viewType = VIEW_FILE
        payload = viewModel
        val binding = DgItemUploadingFileBinding.bind(view)
        binding.viewHolder = this
        binding.viewModel = viewModel
        binding.lifecycleOwner = owner
        val drawable = AppCompatResources.getDrawable(context(), R.drawable.bg_outgoing_message)
        if (drawable != null) {
            val ctx = context()
            val tint = AppCompatResources.getColorStateList(ctx, AppSettings.config.theme.outgoingMessageColor)
            drawable.setTintList(tint)
            binding.container.background = drawable
            // The spinner gets the same color as the bubble: SRC_IN keeps its shape and replaces
            // its color with the tint's default color.
            binding.progress.indeterminateDrawable
                .setColorFilter(PorterDuffColorFilter(tint.defaultColor, PorterDuff.Mode.SRC_IN))
        }
    }

    /**
     * Image row; unlike the file row, the progress tint is applied even when the drawable is null,
     * and the background is then cleared.
     */
    constructor(view: View, owner: LifecycleOwner, viewModel: ImageViewModel) : super(view, viewModel) {
        viewType = VIEW_IMAGE
        payload = viewModel
        val binding = DgItemUploadingImageBinding.bind(view)
        binding.viewHolder = this
        binding.viewModel = viewModel
        binding.lifecycleOwner = owner
        val drawable = AppCompatResources.getDrawable(context(), R.drawable.bg_outgoing_message)
        val ctx = context()
        val tint = AppCompatResources.getColorStateList(ctx, AppSettings.config.theme.outgoingMessageColor)
        drawable?.setTintList(tint)
        binding.container.background = drawable
        binding.progress.indeterminateDrawable
            .setColorFilter(PorterDuffColorFilter(tint.defaultColor, PorterDuff.Mode.SRC_IN))
    }

    /**
     * No binding and no listener; bind does nothing for this type.
     */
    constructor(view: View, viewModel: MediaViewModel) : super(view, viewModel) {
        viewType = DEFAULT_TYPE
        payload = viewModel
    }

    /**
     * Every branch casts item.data to MessageBase first, which throws if the data is another type;
     * a base message of the wrong subtype is skipped, leaving the view model's previous message in
     * place.
     */
    override fun bind(item: Item) {
        when (viewType) {
            VIEW_MESSAGE -> {
                val message = item.data as MessageBase
                if (message is TextMessage) {
                    (payload as PlayerViewModel).message.value = message
                }
            }

            VIEW_CLIENT -> {
                val message = item.data as MessageBase
                if (message is ClientMessage) {
                    (payload as ChatViewModel).message.value = message
                }
            }

            VIEW_FILE -> {
                val message = item.data as MessageBase
                if (message is FileMessage) {
                    (payload as AgentViewModel).message.value = message
                }
            }

            // Image and file rows both accept FileMessage; only the view model type differs.
            VIEW_IMAGE -> {
                val message = item.data as MessageBase
                if (message is FileMessage) {
                    (payload as ImageViewModel).message.value = message
                }
            }

            else -> {
            }
        }
    }

    /**
     * Downloads the loaded file over https, or opens the link in another app
     * when storage permission is not granted.
     */
    fun downloadFile() {
        // Any state other than Loaded makes this a no-op.
        val status = (payload as MediaViewModel).state.value
        if (status is MediaState.Loaded) {
            val file = status.info

            val ctx = context()
            val url = file.path
            val name = file.name!!

            if (!url.isNullOrBlank() && url.startsWith("https")) {
                val granted = ContextCompat.checkSelfPermission(ctx, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                // With write permission, the system download service saves the file under its name
                // in the public Downloads folder and notifies on completion.
                if (PackageManager.PERMISSION_GRANTED == granted) {
                    val request = DownloadManager.Request(Uri.parse(url))
                        .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, name)
                        .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                    val service = ctx.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
                    service.enqueue(request)
                } else {
                    // Without permission, the URL goes to any app that can view it; if none
                    // resolves, nothing happens.
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                    if (intent.resolveActivity(ctx.packageManager) != null) {
                        ctx.startActivity(intent)
                    }
                }
            }
        }
    }

    /**
     * Starts the image viewer with the loaded file's path and name as extras; a null path or name
     * throws.
     */
    fun openImageViewer() {
        val status = (payload as MediaViewModel).state.value
        if (status is MediaState.Loaded) {
            val file = status.info

            val context = context()
            val path = file.path!!
            val name = file.name!!

            val intent = Intent(context, ImageViewerActivity::class.java).apply {
                putExtra("path", path)
                putExtra("name", name)
            }
            context.startActivity(intent)
        }
    }

    companion object {
        /**
         * Exposed as a plain static field to Java callers; 0 lies outside the private codes below.
         */
        @JvmField
        val DEFAULT_TYPE = 0

        private const val VIEW_MESSAGE = 1
        private const val VIEW_CLIENT = 2
        private const val VIEW_FILE = 3
        private const val VIEW_IMAGE = 4
    }
}
