package service;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import schedulers.SchedulerProvider;

import tasks.TaskRunner;

/**
 * Stand-in for the support-chat SDK's repository base (the SDK is not served): a background
 * executor, and the main thread as executor and handler. Tasks handed on go to the main thread.
 */
public abstract class BaseService extends TaskRunner {
    public final String serviceName;
    public final Object backgroundExecutor;
    public final Object mainHandler;
    public final Object mainExecutor;

    public BaseService(SchedulerProvider schedulers, String serviceName) {
        this.serviceName = serviceName;
        this.backgroundExecutor = Executors.newSingleThreadExecutor();
        Handler handler = new Handler(Looper.getMainLooper());
        this.mainHandler = handler;
        this.mainExecutor = (Executor) handler::post;
        this.executor = this.mainExecutor;
    }
}
