/*
 * Static helpers for a chat screen and for supporting code. Most methods bind a message's state to
 * Android views: media previews and download links follow a MediaInfo state, status icons follow
 * an ImageInfo kind, and avatars, file icons and previews are fetched through an ImageLoader
 * request built per call. Other helpers copy text to the clipboard, write padded log lines, check
 * a runtime permission together with its app op, and format nanosecond durations. The rest builds
 * integer ranges and progressions, builds index/name paths, and tests or wraps type objects by
 * their origin and inline-class status. No state is shared between calls.
 */
package app.binding.adapters;

import android.app.AppOpsManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Binder;
import android.os.Build;
import android.text.format.DateFormat;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.MimeTypeMap;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.game.strategy.R;

import app.files.FileTypes;
import app.media.Media;
import app.media.MediaInfo;
import app.media.view.MediaItemViews;
import app.util.TextUtils2;

import appops.AppOps;

import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;
import java.util.Date;
import java.util.NoSuchElementException;
import java.util.Objects;
import java.util.logging.Logger;

import refs.MutableRef;

import imageloader.ImageLoader;
import imageloader.ImageLoaders;

import message.ImageInfo;

import logging.LogRecord;
import logging.LogSource;
import logging.Logs;

import types.DelegatingWrapper;
import types.KotlinType;
import types.MapUtils;
import types.SimpleWrapper;
import types.SimpleWrapperWithOrigin;
import types.TypeWrapper;
import types.WrapperWithOrigin;

import ranges.IntProgression;
import ranges.IntRange;

import expansion.TypeAliasExpander;

import imagerequest.ImageRequest;

import imagetarget.ImageFetcher;

import transform.Transformation;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;

import kotlin.text.StringsKt;

import descriptors.ClassDescriptor;
import descriptors.Declaration;
import descriptors.TypeAlias;

import inlining.InlineClasses;
import annotations.Annotations;
import names.ClassIds;
import lazyannotations.LazyAnnotations;
import lazyannotations.LazyAnnotationsContext;
import owners.AnnotationsOwner;
import random.RandomSource;
import builtins.StandardNames;

public class ChatBindingsKt {
    /**
     * Clamps i into the inclusive range [coerceAtLeast, i2]. For example, coerceIn(15, 0, 10)
     * gives 10 and coerceIn(-3, 0, 10) gives 0. Equal bounds are allowed, but a minimum above the
     * maximum throws IllegalArgumentException before i is looked at.
     */
    public static int coerceIn(int i, int coerceAtLeast, int i2) {
        if (coerceAtLeast <= i2) {
            return i < coerceAtLeast ? coerceAtLeast : i > i2 ? i2 : i;
        }
        throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + i2 + " is less than minimum " + coerceAtLeast + '.');
    }

    /**
     * Shows one media attachment according to its MediaInfo state by toggling the holder's
     * placeholder, progress and error views. For a Ready item it also starts an asynchronous image
     * load. A null MediaInfo leaves the layout untouched; any of the holder's optional views may
     * be null and is then skipped.
     */
    public static void bindMediaPreview(ViewGroup viewGroup, MediaInfo mediaInfo) {
        MutableRef mutableRef;
        String sb;
        View view;
        Intrinsics.checkNotNullParameter(viewGroup, "layout");
        if (mediaInfo == null) {
            return;
        }
        final Context context = viewGroup.getContext();
        // The holder is kept in a MutableRef because the anonymous load listener below reads it
        // later, when the request reports back.
        mutableRef = new MutableRef<>();
        // Reuses the holder already stored as the layout's tag when there is one; otherwise a new
        // MediaItemViews is built from the layout.
        MediaItemViews mediaItemViews = (MediaItemViews) viewGroup.getTag();
        mutableRef.value = mediaItemViews;
        if (mediaItemViews == null) {
            mutableRef.value = new MediaItemViews(viewGroup);
        }
        ((MediaItemViews) mutableRef.value).image.setImageDrawable(null);
        // Uploading only makes the placeholder visible, and Processing only the progress view;
        // neither touches the other views.
        if (Intrinsics.areEqual(mediaInfo, MediaInfo.Uploading.INSTANCE)) {
            View view2 = ((MediaItemViews) mutableRef.value).placeholder;
            if (view2 == null) {
                return;
            }
            view2.setVisibility(View.VISIBLE);
            return;
        } else if (Intrinsics.areEqual(mediaInfo, MediaInfo.Processing.INSTANCE)) {
            View view3 = ((MediaItemViews) mutableRef.value).progress;
            if (view3 == null) {
                return;
            }
            view3.setVisibility(View.VISIBLE);
            return;
        } else if (mediaInfo instanceof MediaInfo.Ready) {
            Context context2 = ((MediaItemViews) mutableRef.value).image.getContext();
            Intrinsics.checkNotNullExpressionValue(context2, "viewHolder.imageView.context");
            ImageLoader imageLoader = ImageLoaders.get(context2);
            Context context3 = ((MediaItemViews) mutableRef.value).image.getContext();
            Intrinsics.checkNotNullExpressionValue(context3, "viewHolder.imageView.context");
            ImageRequest.ImageRequestBuilder imageRequestBuilder = new ImageRequest.ImageRequestBuilder(context3);
            Media media = ((MediaInfo.Ready) mediaInfo).media;
            // The thumbnail width is 220 dp converted to pixels for this device.
            int dpToPx = TextUtils2.dpToPx(220);
            StringBuilder sb2 = new StringBuilder();
            sb2.append(media.path);
            // With a media service, the width is appended as a query. For example, path "/m/1" and
            // a width of 660 px give "/m/1?width=660&thumb". Without a service, the plain path is
            // requested.
            if (media.hasMediaService) {
                StringBuilder sb3 = new StringBuilder();
                sb3.append("?width=");
                sb3.append(dpToPx);
                sb3.append("&thumb");
                sb = sb3.toString();
            } else {
                sb = "";
            }
            sb2.append(sb);
            imageRequestBuilder.data = sb2.toString();
            // The listener drives the views through the load. Start shows progress and placeholder
            // and hides the error. Error hides progress and shows the common error text. Success
            // hides placeholder and progress and sets the drawable.
            imageRequestBuilder.listener = new ImageFetcher() {
                @Override
                public void onStart(@Nullable Drawable drawable) {
                    View view4 = ((MediaItemViews) mutableRef.value).progress;
                    if (view4 != null) {
                        view4.setVisibility(View.VISIBLE);
                    }
                    View view5 = ((MediaItemViews) mutableRef.value).placeholder;
                    if (view5 != null) {
                        view5.setVisibility(View.VISIBLE);
                    }
                    View view6 = ((MediaItemViews) mutableRef.value).error;
                    if (view6 != null) {
                        view6.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onError(@Nullable Drawable drawable2) {
                    View view4 = ((MediaItemViews) mutableRef.value).progress;
                    if (view4 != null) {
                        view4.setVisibility(View.GONE);
                    }
                    TextView textView = ((MediaItemViews) mutableRef.value).error;
                    if (textView != null) {
                        textView.setText(context.getString(R.string.media_uploading_common_error));
                    }
                    View view5 = ((MediaItemViews) mutableRef.value).error;
                    if (view5 != null) {
                        view5.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void onSuccess(@NonNull Drawable drawable2) {
                    Intrinsics.checkNotNullParameter(drawable2, "result");
                    View view4 = ((MediaItemViews) mutableRef.value).placeholder;
                    if (view4 != null) {
                        view4.setVisibility(View.GONE);
                    }
                    View view5 = ((MediaItemViews) mutableRef.value).progress;
                    if (view5 != null) {
                        view5.setVisibility(View.GONE);
                    }
                    ((MediaItemViews) mutableRef.value).image.setImageDrawable(drawable2);
                }
            };
            // Both cache keys and the fallback are set to null before the request is built and
            // enqueued; the method returns at once and the listener handles the outcome.
            imageRequestBuilder.memoryKey = null;
            imageRequestBuilder.diskKey = null;
            imageRequestBuilder.fallback = null;
            imageLoader.enqueue(imageRequestBuilder.build());
            return;
        } else if (Intrinsics.areEqual(mediaInfo, MediaInfo.Expired.INSTANCE)) {
            View view4 = ((MediaItemViews) mutableRef.value).placeholder;
            if (view4 != null) {
                view4.setVisibility(View.VISIBLE);
            }
            View view5 = ((MediaItemViews) mutableRef.value).progress;
            if (view5 != null) {
                view5.setVisibility(View.GONE);
            }
            view = ((MediaItemViews) mutableRef.value).error;
            if (view == null) {
                return;
            }
        } else if (!(mediaInfo instanceof MediaInfo.Failed)) {
            return;
        } else {
            // Failed hides progress and sets the common error text. The shared tail then makes the
            // error view visible.
            View view6 = ((MediaItemViews) mutableRef.value).progress;
            if (view6 != null) {
                view6.setVisibility(View.GONE);
            }
            TextView textView = ((MediaItemViews) mutableRef.value).error;
            if (textView != null) {
                textView.setText(context.getString(R.string.media_uploading_common_error));
            }
            view = ((MediaItemViews) mutableRef.value).error;
            if (view == null) {
                return;
            }
        }
        // The shared tail for the Expired and Failed branches; both reach it only when the error
        // view exists.
        view.setVisibility(View.VISIBLE);
    }

    /**
     * Sets the file label from the media state. Ready uses the media name, or the unknown-name
     * string when the name is blank. Expired uses the download-expired string. Every other state
     * clears the text, and null leaves it unchanged.
     */
    public static void bindFileName(TextView textView, MediaInfo mediaInfo) {
        String quantityString;
        Intrinsics.checkNotNullParameter(textView, "view");
        if (mediaInfo == null) {
            return;
        }
        if (mediaInfo instanceof MediaInfo.Ready) {
            Media media = ((MediaInfo.Ready) mediaInfo).media;
            String obj = media.name;
            if (StringsKt.isBlank(media.name)) {
                obj = textView.getContext().getString(R.string.file_name_unknown);
                Intrinsics.checkNotNullExpressionValue(obj, "view.context.getString(R.string.file_name_unknown)");
            }
            quantityString = obj;
        } else if (Intrinsics.areEqual(mediaInfo, MediaInfo.Expired.INSTANCE)) {
            quantityString = textView.getContext().getString(R.string.file_download_expired);
        } else {
            quantityString = "";
        }
        textView.setText(quantityString);
    }

    // The timestamp is given in seconds.
    public static void bindTime(TextView textView, Long l) {
        Intrinsics.checkNotNullParameter(textView, "view");
        // Null or zero keeps whatever text the view already holds.
        if (l == null || l.longValue() == 0) {
            return;
        }
        // Seconds are multiplied by 1000 for Date, so 90 becomes 90000 ms. The device's time
        // format decides between 12-hour and 24-hour output.
        textView.setText(DateFormat.getTimeFormat(textView.getContext()).format(new Date(l.longValue() * 1000)));
    }

    /**
     * Picks a status drawable from the ImageInfo kind; the pair holds whether the icon is shown
     * and which resource to set.
     */
    public static void bindMessageStatus(AppCompatImageView appCompatImageView, ImageInfo imageInfo) {
        boolean z;
        Pair pair;
        Intrinsics.checkNotNullParameter(appCompatImageView, "view");
        if (imageInfo instanceof ImageInfo.MessageStatus) {
            Boolean bool = Boolean.TRUE;
            Integer valueOf = R.drawable.vic_message_status_sending;
            pair = new Pair(bool, valueOf);
        } else if (imageInfo instanceof ImageInfo.Sent) {
            Boolean bool = Boolean.TRUE;
            Integer valueOf = R.drawable.vic_message_status_sent;
            pair = new Pair(bool, valueOf);
        } else if (imageInfo instanceof ImageInfo.Delivered) {
            Boolean bool = Boolean.TRUE;
            Integer valueOf = R.drawable.vic_message_status_delivered;
            pair = new Pair(bool, valueOf);
        } else if (imageInfo instanceof ImageInfo.Error) {
            Boolean bool = Boolean.TRUE;
            Integer valueOf = R.drawable.vic_message_status_error;
            pair = new Pair(bool, valueOf);
        } else {
            Boolean bool = Boolean.FALSE;
            Integer valueOf = 0;
            pair = new Pair(bool, valueOf);
        }
        z = (Boolean) pair.getFirst();
        appCompatImageView.setImageResource(((Number) pair.getSecond()).intValue());
        // 0 is View.VISIBLE and 4 is View.INVISIBLE, so a hidden status icon still keeps its
        // layout space.
        appCompatImageView.setVisibility(!z ? 4 : 0);
    }

    /**
     * A null or blank address shows the empty-avatar drawable directly. Otherwise the address is
     * loaded into the view with that same drawable as placeholder and error image, after the
     * Transformation is applied.
     */
    public static void bindAvatar(AppCompatImageView appCompatImageView, String str) {
        Intrinsics.checkNotNullParameter(appCompatImageView, "view");
        if (str == null || StringsKt.isBlank(str)) {
            appCompatImageView.setImageResource(R.drawable.vic_avatar_empty);
            return;
        }
        ImageLoader imageLoader = ImageLoaders.get(appCompatImageView.getContext());
        ImageRequest.ImageRequestBuilder imageRequestBuilder = new ImageRequest.ImageRequestBuilder(appCompatImageView.getContext());
        imageRequestBuilder.data = str;
        imageRequestBuilder.target(appCompatImageView);
        imageRequestBuilder.placeholderRes = R.drawable.vic_avatar_empty;
        imageRequestBuilder.placeholder = null;
        imageRequestBuilder.errorRes = R.drawable.vic_avatar_empty;
        imageRequestBuilder.error = null;
        imageRequestBuilder.transformation(new Transformation());
        imageLoader.enqueue(imageRequestBuilder.build());
    }

    // The names the generated bindings call these adapters by
    public static void bindTimestamp(TextView textView, Long l) {
        bindTime(textView, l);
    }

    /**
     * Forwards to bindMessageStatus, so the ImageInfo here selects a status icon by the same
     * rules.
     */
    public static void loadBubbleAvatar(AppCompatImageView appCompatImageView, ImageInfo imageInfo) {
        bindMessageStatus(appCompatImageView, imageInfo);
    }

    public static void loadAvatar(AppCompatImageView appCompatImageView, String str) {
        bindAvatar(appCompatImageView, str);
    }

    /**
     * A null or blank name falls back to the default agent-name string resource.
     */
    public static void bindAgentName(AppCompatTextView appCompatTextView, String str) {
        Intrinsics.checkNotNullParameter(appCompatTextView, "view");
        if (str == null || StringsKt.isBlank(str)) {
            appCompatTextView.setText(R.string.agent_name_default);
        } else {
            appCompatTextView.setText(str);
        }
    }

    /**
     * Returns false without touching the clipboard when the text is null or the clipboard service
     * is unavailable. Otherwise it replaces the primary clip with a plain-text clip labelled
     * "text" and returns true.
     */
    public static boolean copyToClipboard(String str, Context context) {
        ClipboardManager clipboardManager;
        if (str == null || (clipboardManager = (ClipboardManager) context.getSystemService("clipboard")) == null) {
            return false;
        }
        clipboardManager.setPrimaryClip(ClipData.newPlainText("text", str));
        return true;
    }

    public static void log(LogRecord logRecord, LogSource logSource, String str) {
        Logs.Config config = Logs.config;
        Logger logger = Logs.logger;
        String str2 = logSource.tag;
        // Left-aligns str in 22 characters, so "send" becomes "send" plus 18 spaces. Longer values
        // are kept whole. The line is written at FINE level as tag, space, padded name, colon,
        // message.
        String format = String.format("%-22s", Arrays.copyOf(new Object[]{str}, 1));
        Intrinsics.checkNotNullExpressionValue(format, "java.lang.String.format(format, *args)");
        logger.fine(str2 + " " + format + ": " + logRecord.message);
    }

    /**
     * Sets the download link's text and clickability from the media state. Null and Uploading
     * leave the view as it is.
     */
    public static void bindDownloadAction(TextView textView, MediaInfo mediaInfo) {
        Intrinsics.checkNotNullParameter(textView, "view");
        if (mediaInfo == null) {
            return;
        }
        Context context = textView.getContext();
        if (!Intrinsics.areEqual(mediaInfo, MediaInfo.Uploading.INSTANCE)) {
            if (Intrinsics.areEqual(mediaInfo, MediaInfo.Processing.INSTANCE)) {
                textView.setClickable(false);
                textView.setText(context.getString(R.string.file_link_checking));
            } else if (mediaInfo instanceof MediaInfo.Ready) {
                // A Ready item that is not expired becomes a clickable download link. OR-ing 8,
                // Paint.UNDERLINE_TEXT_FLAG, underlines it while keeping the existing paint flags.
                if (!((MediaInfo.Ready) mediaInfo).media.isExpired) {
                    textView.setClickable(true);
                    textView.setText(context.getString(R.string.message_download));
                    textView.setPaintFlags(textView.getPaintFlags() | 8);
                    return;
                }
                // A Ready item marked expired is only made visible (0); its text and clickability
                // stay as before.
                textView.setVisibility(0);
            } else if (Intrinsics.areEqual(mediaInfo, MediaInfo.Expired.INSTANCE)) {
                // 8 is View.GONE, so the Expired state removes the link from the layout.
                textView.setVisibility(8);
            } else if (mediaInfo instanceof MediaInfo.Failed) {
                textView.setClickable(false);
                textView.setText(context.getString(R.string.download_status_error));
            }
        }
    }

    /**
     * Chooses a file icon from a MIME type and loads it into the view. The MIME type becomes an
     * extension through MimeTypeMap, then a category through FileTypes.EXTENSION_TYPES. An
     * unmapped extension becomes "unknown", and a null MIME type skips the lookup.
     */
    public static void bindFileIcon(AppCompatImageView appCompatImageView, String str) {
        ImageLoader imageLoader;
        Intrinsics.checkNotNullParameter(appCompatImageView, "view");
        String str2;
        if (str == null) {
            str2 = null;
        } else {
            String extensionFromMimeType = MimeTypeMap.getSingleton().getExtensionFromMimeType(str);
            // An unknown MIME type is looked up as the empty extension, so the table lookup still
            // runs and usually ends in "unknown".
            String str3 = extensionFromMimeType == null ? "" : extensionFromMimeType;
            FileTypes.Empty fileTypes = FileTypes.DEFAULT;
            str2 = (String) FileTypes.EXTENSION_TYPES.get(str3);
            if (str2 == null) {
                str2 = "unknown";
            }
        }
        // The generic file icon is the default. Only the audio, photo and video categories replace
        // it, so for example "image/png" shows the image icon only if the table maps "png" to
        // "photo".
        int i = R.drawable.vic_file;
        if (str2 != null) {
            // Hash codes of "audio", "photo", "video" and "document".
            int hashCode = str2.hashCode();
            if (hashCode != 93166550) {
                if (hashCode != 106642994) {
                    if (hashCode != 112202875) {
                        if (hashCode == 861720859) {
                            str2.equals("document");
                        }
                    } else if (str2.equals("video")) {
                        i = R.drawable.vic_video;
                    }
                } else if (str2.equals("photo")) {
                    i = R.drawable.vic_image;
                }
            } else if (str2.equals("audio")) {
                i = R.drawable.vic_audio;
            }
        }
        Context context = appCompatImageView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        imageLoader = ImageLoaders.get(context);
        ImageRequest.ImageRequestBuilder imageRequestBuilder = new ImageRequest.ImageRequestBuilder(appCompatImageView.getContext());
        // The drawable resource id itself is the request data, so the icon goes through the same
        // loader path as network images.
        imageRequestBuilder.data = Integer.valueOf(i);
        imageRequestBuilder.target(appCompatImageView);
        imageLoader.enqueue(imageRequestBuilder.build());
    }

    // Returns 0 when granted, -1 when the permission is denied and -2 when the app op is denied.
    public static int checkSelfPermission(Context context, String str) {
        // Pid, uid and package name all describe the calling process itself.
        int myPid = android.os.Process.myPid();
        int myUid = android.os.Process.myUid();
        String packageName = context.getPackageName();
        // -1 here is PackageManager.PERMISSION_DENIED; a plain denial returns before any app-op
        // lookup.
        if (context.checkPermission(str, myPid, myUid) == -1) {
            return -1;
        }
        int i = Build.VERSION.SDK_INT;
        // Before API 23 there is no permission-to-op mapping. A granted permission with no
        // associated op counts as fully granted.
        String permissionToOp = i >= 23 ? AppOpsManager.permissionToOp(str) : null;
        if (permissionToOp == null) {
            return 0;
        }
        // Without a package name, the first package registered for the uid is used. A uid with no
        // packages is reported as denied (-1).
        if (packageName == null) {
            String[] packagesForUid = context.getPackageManager().getPackagesForUid(myUid);
            if (packagesForUid == null || packagesForUid.length <= 0) {
                return -1;
            }
            packageName = packagesForUid[0];
        }
        int checkOp;
        if (android.os.Process.myUid() == myUid && Objects.equals(context.getPackageName(), packageName)) {
            // On API 29 and later, the op is checked for the Binder calling uid and, if that is
            // allowed (0), again for this uid with the context's op package name. Both must be
            // allowed.
            if (i >= 29) {
                AppOpsManager appOpsManager = AppOps.Api29.getAppOpsManager(context);
                checkOp = AppOps.Api29.checkOp(appOpsManager, permissionToOp, Binder.getCallingUid(), packageName);
                if (checkOp == 0) {
                    checkOp = AppOps.Api29.checkOp(appOpsManager, permissionToOp, myUid, AppOps.Api29.getOpPackageName(context));
                }
            } else {
                checkOp = AppOps.checkOpNoThrow(context, permissionToOp, packageName);
            }
        } else {
            checkOp = AppOps.checkOpNoThrow(context, permissionToOp, packageName);
        }
        // Any app-op mode other than 0 (MODE_ALLOWED) is reported as -2.
        return checkOp != 0 ? -2 : 0;
    }

    /**
     * Builds a progression with first i, last i2 and step -1, for counting downward.
     */
    public static IntProgression downTo(int i, int i2) {
        return new IntProgression(i, i2, -1);
    }

    // Formats a duration in nanoseconds, right-aligned to six characters.
    public static String formatDuration(long j) {
        StringBuilder sb;
        // The thresholds sit half a unit below each next unit. Rounding therefore never yields
        // 1000 of a smaller unit: 999499 ns gives "999 µs" and 999500 ns gives "1 ms".
        if (j > -999500000) {
            if (j > -999500) {
                // Negative values subtract the half unit before truncating division, so they round
                // away from zero like positives. For example, -1500 ns gives "-2 µs"; zero gives
                // "0 µs".
                if (j <= 0) {
                    sb = new StringBuilder();
                    sb.append((j - 500) / 1000);
                    sb.append(" µs");
                } else if (j < 999500) {
                    sb = new StringBuilder();
                    sb.append((j + 500) / 1000);
                    sb.append(" µs");
                } else if (j < 999500000) {
                    sb = new StringBuilder();
                    // For example, 1234567 ns becomes (1234567 + 500000) / 1000000 = 1, so the
                    // output is "  1 ms" after padding.
                    sb.append((j + 500000) / 1000000);
                    sb.append(" ms");
                } else {
                    sb = new StringBuilder();
                    sb.append((j + 500000000) / 1000000000);
                    // The trailing space in "s " makes the unit three characters wide like " ms"
                    // and " µs", which keeps numbers aligned under the six-character padding.
                    sb.append(" s ");
                }
            } else {
                sb = new StringBuilder();
                sb.append((j - 500000) / 1000000);
                sb.append(" ms");
            }
        } else {
            sb = new StringBuilder();
            sb.append((j - 500000000) / 1000000000);
            sb.append(" s ");
        }
        String format = String.format("%6s", Arrays.copyOf(new Object[]{sb.toString()}, 1));
        Intrinsics.checkNotNullExpressionValue(format, "java.lang.String.format(format, *args)");
        return format;
    }

    /**
     * Only a DelegatingWrapper has an origin; any other type returns null.
     */
    public static KotlinType getOrigin(KotlinType kotlinType) {
        Intrinsics.checkNotNullParameter(kotlinType, "<this>");
        if (kotlinType instanceof DelegatingWrapper) {
            return ((DelegatingWrapper) kotlinType).getOrigin();
        }
        return null;
    }

    /**
     * Builds a path from the first i entries of the three parallel arrays, which must each hold at
     * least i elements. Kinds 1 and 2 append the index from iArr2 in brackets. Kinds 3 to 5 append
     * a dot plus the name when it is not null. Any other kind adds nothing. For example, kinds {1,
     * 3}, indexes {4, 0} and names {null, "id"} append "[4].id".
     */
    public static String getPath(int i, int[] iArr, String[] strArr, int[] iArr2) {
        StringBuilder start = SignatureBuilder.start('$');
        for (int i2 = 0; i2 < i; i2++) {
            int i3 = iArr[i2];
            if (i3 == 1 || i3 == 2) {
                start.append('[');
                start.append(iArr2[i2]);
                start.append(']');
            } else if (i3 == 3 || i3 == 4 || i3 == 5) {
                start.append('.');
                if (strArr[i2] != null) {
                    start.append(strArr[i2]);
                }
            }
        }
        return start.toString();
    }

    /**
     * Copies kotlinType's origin onto the wrapper. Since getOrigin returns null for non-delegating
     * types, such a type leaves the wrapper unchanged.
     */
    public static TypeWrapper withOriginOf(TypeWrapper typeWrapper, KotlinType kotlinType) {
        Intrinsics.checkNotNullParameter(typeWrapper, "<this>");
        Intrinsics.checkNotNullParameter(kotlinType, "origin");
        return wrapWithOrigin(typeWrapper, getOrigin(kotlinType));
    }

    /**
     * True only when the type's declaration is a type alias whose expansion is itself an inline
     * class type. This method and isInlineClassType call each other, so aliases of aliases are
     * followed through their expansions.
     */
    public static boolean isInlineTypeAlias(KotlinType kotlinType) {
        Declaration declaration = kotlinType.getConstructor().getDeclarationDescriptor();
        TypeAlias typeAlias = declaration instanceof TypeAlias ? (TypeAlias) declaration : null;
        if (typeAlias == null) {
            return false;
        }
        return isInlineClassType(TypeAliasExpander.expand(typeAlias));
    }

    /**
     * An IllegalArgumentException from the random helper is rethrown as NoSuchElementException
     * with the same message, so callers see one exception type for a range with no usable value.
     */
    public static int randomIn(IntRange intRange, RandomSource randomSource) {
        try {
            return RandomRanges.nextInt(randomSource, intRange);
        } catch (IllegalArgumentException e) {
            throw new NoSuchElementException(e.getMessage());
        }
    }

    public static boolean isInlineClassType(KotlinType kotlinType) {
        Declaration declarationDescriptor = kotlinType.getConstructor().getDeclarationDescriptor();
        Boolean bool = null;
        if (declarationDescriptor != null) {
            // The cast assumes any declaration reported as inline is a ClassDescriptor. A
            // declaration whose qualified name equals StandardNames.ANY is excluded even when
            // inline.
            bool = Boolean.valueOf(InlineClasses.isInline(declarationDescriptor) && !Intrinsics.areEqual(ClassIds.getFqName((ClassDescriptor) declarationDescriptor), StandardNames.ANY));
        }
        // A null declaration leaves bool null, so the result then rests only on the type-alias
        // check.
        return Intrinsics.areEqual(bool, Boolean.TRUE) || isInlineTypeAlias(kotlinType);
    }

    public static Annotations resolveAnnotations(LazyAnnotationsContext lazyAnnotationsContext, AnnotationsOwner annotationsOwner) {
        Intrinsics.checkNotNullParameter(lazyAnnotationsContext, "<this>");
        Intrinsics.checkNotNullParameter(annotationsOwner, "annotationsOwner");
        // Each call creates a new LazyAnnotations for the owner, with the flag passed as false.
        return new LazyAnnotations(lazyAnnotationsContext, annotationsOwner, false);
    }

    public static IntProgression step(IntProgression intProgression, int i) {
        Intrinsics.checkNotNullParameter(intProgression, "<this>");
        // The new step keeps the progression's direction but takes i as its size. For example,
        // downTo(10, 0) stepped by 3 gets step -3, while first and last are kept as they are.
        boolean z = i > 0;
        Integer valueOf = i;
        Intrinsics.checkNotNullParameter(valueOf, "step");
        if (z) {
            return new IntProgression(intProgression.first, intProgression.last, intProgression.step > 0 ? i : -i);
        }
        // Zero or a negative step throws, for example "Step must be positive, was: 0.".
        throw new IllegalArgumentException("Step must be positive, was: " + valueOf + '.');
    }

    /**
     * Half-open range: until(0, 5) is 0..4. An end of Integer.MIN_VALUE returns the empty range,
     * because i2 - 1 would overflow to Integer.MAX_VALUE.
     */
    public static IntRange until(int i, int i2) {
        if (i2 <= Integer.MIN_VALUE) {
            IntRange companion = IntRange.Companion;
            return IntRange.EMPTY;
        }
        return new IntRange(i, i2 - 1);
    }

    /**
     * A null origin returns the wrapper unchanged. Wrapper kinds other than the two handled here
     * throw NoWhenBranchMatchedException.
     */
    public static TypeWrapper wrapWithOrigin(TypeWrapper typeWrapper, KotlinType kotlinType) {
        Intrinsics.checkNotNullParameter(typeWrapper, "<this>");
        if (kotlinType == null) {
            return typeWrapper;
        }
        if (typeWrapper instanceof SimpleWrapper) {
            return new SimpleWrapperWithOrigin((SimpleWrapper) typeWrapper, kotlinType);
        }
        // A MapUtils wrapper is paired with the origin in a WrapperWithOrigin, as SimpleWrapper is
        // paired with it in SimpleWrapperWithOrigin above.
        if (typeWrapper instanceof MapUtils) {
            return new WrapperWithOrigin((MapUtils) typeWrapper, kotlinType);
        }
        throw new NoWhenBranchMatchedException();
    }
}
