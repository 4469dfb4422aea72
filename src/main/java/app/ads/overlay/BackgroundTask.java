/*
 * Runs one of three background jobs, chosen by the constructor that built it: that constructor
 * stores both a mode and the matching payload. Mode 0 looks up a cached bitmap for an
 * ActivityAdapter and posts the drawable built from it to the main thread. Mode 1 checks whether
 * the ad id is fake and records the result in AdDebugFlags. Mode 2 configures a CSI reporter.
 */
package app.ads.overlay;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import java.io.IOException;
import java.util.Map;

import app.ads.mediation.AdDebugFlags;
import app.ads.mediation.CsiReporter;
import app.ads.mediation.CsiReporterConfig;
import app.ads.mediation.CsiRequest;
import tasks.DrawableResult;
import identifier.AdIdHelper;
import common.AdIdException;
import core.AdsCore;
import util.BackgroundWorker;
import util.ErrorLogger;
import util.MainThread;

public final class BackgroundTask extends BackgroundWorker {
	public final Object payload;

	/**
	 * 0 means the payload is an ActivityAdapter, 1 a Context, and 2 a CsiRequest; run casts the
	 * payload according to this value.
	 */
	public final int mode;


	public BackgroundTask(CsiRequest req) {
		super();
		this.mode = 2;
		payload = req;
	}

	public BackgroundTask(ActivityAdapter activity) {
		super();
		this.mode = 0;
		payload = activity;
	}

	public BackgroundTask(Context context) {
		super();
		this.mode = 1;
		payload = context;
	}


	@Override
	public void run() {
		switch (mode) {
			case 0 -> {
				Bitmap bitmap = (Bitmap) ((Map) AdsCore.instance.imageCache.memoryCache)
						.get(((ActivityAdapter) payload).state.config.imageKey);

				// A cache miss posts nothing, so the adapter gets no drawable.
				if (bitmap != null) {
					Drawable image = AdsCore.instance.drawer.createDrawable(
							((ActivityAdapter) payload).activity,
							bitmap,
							((ActivityAdapter) payload).state.config.width,
							((ActivityAdapter) payload).state.config.height
					);

					// Hands the drawable back through MainThread.handler, so DrawableResult runs
					// there rather than on this worker.
					MainThread.handler.post(new DrawableResult(this, image));
				}
			}


			case 1 -> {
				// If the lookup throws, the flag stays false, but debug logging is still enabled
				// below.
				boolean isAdIdFakeForDebugLogging = false;
				try {
					isAdIdFakeForDebugLogging = AdIdHelper.isAdIdFake(((Context) payload));
				} catch (IOException | IllegalStateException | AdIdException e) {
					ErrorLogger.error("Fail to get isAdIdFakeForDebugLogging", e);
				}

				// Both fields are set under one lock so code that reads them under the same lock
				// sees a matching pair.
				synchronized (AdDebugFlags.lock) {
					AdDebugFlags.enabled = true;
					AdDebugFlags.isFake = isAdIdFakeForDebugLogging;
				}

				ErrorLogger.info("Update ad debug logging enablement as " + isAdIdFakeForDebugLogging);
			}

			// Covers mode 2 and any other value.
			default -> {
				CsiReporterConfig config = new CsiReporterConfig(((CsiRequest) payload).timing, ((CsiRequest) payload).info.reportKey);

				synchronized (((CsiRequest) payload).lock) {
					try {
						CsiReporter.configure(((CsiRequest) payload).reporter, config);
					} catch (IllegalArgumentException e) {
						ErrorLogger.warn("Cannot config CSI reporter.", e);
					}
				}
			}
		}
	}
}
