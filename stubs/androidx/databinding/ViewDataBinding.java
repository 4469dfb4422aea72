/*
 * Unlike the runtime, which observes LiveData through weak listeners and can pass rebinds to an
 * enclosing binding, this stub observes through lambdas that hold the binding strongly, and it has
 * no enclosing binding and no rebind callbacks.
 */
package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.game.strategy.R;

/**
 * Stand-in for the data-binding runtime's ViewDataBinding (not served). The generated classes call
 * its members both by their real names and by the R8-shortened ones (k = mapBindings,
 * o = requestRebind, e = executeBindings, g = hasPendingBindings, l = onFieldChange,
 * r = updateLiveDataRegistration, p = safeUnbox, b = notifyPropertyChanged); both are declared.
 * Rebinding is posted to the main looper, as the runtime does, and observed LiveData follow the
 * lifecycle owner.
 */
public abstract class ViewDataBinding {

    private static final String BINDING_TAG_PREFIX = "binding_";
    private static final int BINDING_NUMBER_START = BINDING_TAG_PREFIX.length();

    protected final DataBindingComponent mBindingComponent;
    private final View mRoot;
    private final LiveData<?>[] mLiveDataFields;
    private final Observer<Object>[] mLiveDataObservers;
    private final Handler mUIThreadHandler = new Handler(Looper.getMainLooper());
    /**
     * When the root view is not attached to a window, the runtime's rebind waits for the view to
     * be attached before it runs; this one executes the pending bindings whether or not the root
     * is attached.
     */
    private final Runnable mRebindRunnable = () -> {
        synchronized (ViewDataBinding.this) {
            mPendingRebind = false;
        }
        executePendingBindings();
    };
    private final LifecycleEventObserver mOnStartListener = (source, event) -> {
        if (event == Lifecycle.Event.ON_START) {
            executePendingBindings();
        }
    };
    private LifecycleOwner mLifecycleOwner;
    private boolean mPendingRebind;
    private boolean mIsExecutingPendingBindings;
    private boolean mInLiveDataRegisterObserver;

    @SuppressWarnings("unchecked")
    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        mBindingComponent = (DataBindingComponent) bindingComponent;
        mRoot = root;
        mLiveDataFields = new LiveData<?>[localFieldCount];
        mLiveDataObservers = new Observer[localFieldCount];
    }

    public View getRoot() {
        return mRoot;
    }

    // executeBindings
    public abstract void e();

    // hasPendingBindings; a binding overrides either name
    public boolean g() {
        return false;
    }

    public boolean hasPendingBindings() {
        return g();
    }

    // onFieldChange; a binding overrides either name
    public boolean l(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return l(localFieldId, object, fieldId);
    }

    public void executePendingBindings() {
        if (mIsExecutingPendingBindings) {
            requestRebind();
            return;
        }
        if (!hasPendingBindings()) {
            return;
        }
        mIsExecutingPendingBindings = true;
        try {
            e();
        } finally {
            mIsExecutingPendingBindings = false;
        }
    }

    protected void requestRebind() {
        LifecycleOwner owner = mLifecycleOwner;
        if (owner != null && !owner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            // runs from mOnStartListener once the owner starts
            return;
        }
        synchronized (this) {
            if (mPendingRebind) {
                return;
            }
            mPendingRebind = true;
        }
        // Where frame callbacks are available, the runtime posts the rebind to the Choreographer
        // for the next frame; this stub always posts it to the main-looper handler.
        mUIThreadHandler.post(mRebindRunnable);
    }

    // requestRebind
    protected void o() {
        requestRebind();
    }

    public LifecycleOwner getLifecycleOwner() {
        return mLifecycleOwner;
    }

    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        if (mLifecycleOwner == lifecycleOwner) {
            return;
        }
        if (mLifecycleOwner != null) {
            mLifecycleOwner.getLifecycle().removeObserver(mOnStartListener);
        }
        mLifecycleOwner = lifecycleOwner;
        if (lifecycleOwner != null) {
            lifecycleOwner.getLifecycle().addObserver(mOnStartListener);
        }
        for (int i = 0; i < mLiveDataFields.length; i++) {
            if (mLiveDataFields[i] != null) {
                mLiveDataFields[i].removeObserver(mLiveDataObservers[i]);
                if (lifecycleOwner != null) {
                    mLiveDataFields[i].observe(lifecycleOwner, mLiveDataObservers[i]);
                }
            }
        }
    }

    /**
     * Observes liveData as local field localFieldId (dropping what that field observed before).
     * Returns false only when liveData is the one already observed there.
     */
    protected boolean updateLiveDataRegistration(int localFieldId, LiveData<?> liveData) {
        LiveData<?> old = mLiveDataFields[localFieldId];
        if (old == liveData) {
            return false;
        }
        if (old != null) {
            old.removeObserver(mLiveDataObservers[localFieldId]);
            mLiveDataFields[localFieldId] = null;
        }
        if (liveData == null) {
            return old != null;
        }
        Observer<Object> observer = value -> handleFieldChange(localFieldId, liveData, 0);
        mLiveDataFields[localFieldId] = liveData;
        mLiveDataObservers[localFieldId] = observer;
        if (mLifecycleOwner != null) {
            mInLiveDataRegisterObserver = true;
            try {
                ((LiveData<Object>) liveData).observe(mLifecycleOwner, observer);
            } finally {
                mInLiveDataRegisterObserver = false;
            }
        }
        return true;
    }

    // updateLiveDataRegistration
    protected boolean r(int localFieldId, LiveData<?> liveData) {
        return updateLiveDataRegistration(localFieldId, liveData);
    }

    private void handleFieldChange(int localFieldId, Object object, int fieldId) {
        if (mInLiveDataRegisterObserver) {
            return;
        }
        if (onFieldChange(localFieldId, object, fieldId)) {
            requestRebind();
        }
    }

    /**
     * No property-change callbacks can be registered on a binding here, so there is no one to tell.
     */
    public void notifyPropertyChanged(int fieldId) {
    }

    // notifyPropertyChanged
    public void b(int fieldId) {
        notifyPropertyChanged(fieldId);
    }

    protected static boolean safeUnbox(Boolean boxed) {
        return boxed != null && boxed;
    }

    // safeUnbox
    protected static boolean p(Boolean boxed) {
        return safeUnbox(boxed);
    }

    static ViewDataBinding getBinding(View view) {
        Object tag = view == null ? null : view.getTag(R.id.dataBinding);
        return tag instanceof ViewDataBinding ? (ViewDataBinding) tag : null;
    }

    protected static <T extends ViewDataBinding> T inflateInternal(LayoutInflater inflater, int layoutId,
            ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        return DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent,
                (DataBindingComponent) bindingComponent);
    }

    /**
     * mapBindings: walks the view tree from root and returns numBindings slots holding the root (tag
     * "layout/NAME_N" gives slot N), the views tagged "binding_N" (slot N) and the views whose id
     * viewsWithIds maps to a slot. Views already bound to another binding are skipped with their
     * children.
     */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings,
            SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapBindings(root, bindings, viewsWithIds, true);
        return bindings;
    }

    // mapBindings
    protected static Object[] k(DataBindingComponent bindingComponent, View root, int numBindings,
            SparseIntArray viewsWithIds) {
        return mapBindings(bindingComponent, root, numBindings, viewsWithIds);
    }

    /**
     * The runtime's version also takes a table of included layouts and builds a binding for each
     * included layout's root; this stub has no such table, so it builds no binding for an included
     * layout and walks its views like any others.
     */
    private static void mapBindings(View view, Object[] bindings, SparseIntArray viewsWithIds, boolean isRoot) {
        if (getBinding(view) != null) {
            return;
        }
        Object objTag = view.getTag();
        String tag = objTag instanceof String ? (String) objTag : null;
        boolean isBound = false;
        if (isRoot && tag != null && tag.startsWith("layout")) {
            int underscoreIndex = tag.lastIndexOf('_');
            if (underscoreIndex > 0 && isNumeric(tag, underscoreIndex + 1)) {
                int index = parseTagInt(tag, underscoreIndex + 1);
                if (bindings[index] == null) {
                    bindings[index] = view;
                }
                isBound = true;
            }
        } else if (tag != null && tag.startsWith(BINDING_TAG_PREFIX) && isNumeric(tag, BINDING_NUMBER_START)) {
            int index = parseTagInt(tag, BINDING_NUMBER_START);
            if (bindings[index] == null) {
                bindings[index] = view;
            }
            isBound = true;
        }
        if (!isBound) {
            int id = view.getId();
            if (id > 0 && viewsWithIds != null) {
                int index = viewsWithIds.get(id, -1);
                if (index >= 0 && bindings[index] == null) {
                    bindings[index] = view;
                }
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                mapBindings(viewGroup.getChildAt(i), bindings, viewsWithIds, false);
            }
        }
    }

    private static boolean isNumeric(String tag, int start) {
        int length = tag.length();
        if (length == start) {
            return false;
        }
        for (int i = start; i < length; i++) {
            if (!Character.isDigit(tag.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    private static int parseTagInt(String tag, int start) {
        return Integer.parseInt(tag.substring(start));
    }
}
