/*
 * The multi-root getDataBinder and getLayoutId are not overridden here, so they give null and 0;
 * the runtime's merged mapper asks each added mapper.
 */
package androidx.databinding;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the data-binding runtime's MergedDataBinderMapper: asks each added mapper, and the
 * mappers it depends on (each class once), in turn.
 */
public class MergedDataBinderMapper extends DataBinderMapper {

    private final List<DataBinderMapper> mMappers = new ArrayList<>();
    private final List<Class<?>> mMapperClasses = new ArrayList<>();

    public void addMapper(DataBinderMapper mapper) {
        if (mMapperClasses.contains(mapper.getClass())) {
            return;
        }
        mMapperClasses.add(mapper.getClass());
        mMappers.add(mapper);
        for (DataBinderMapper dependency : mapper.collectDependencies()) {
            addMapper(dependency);
        }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        for (DataBinderMapper mapper : mMappers) {
            ViewDataBinding binding = mapper.getDataBinder(bindingComponent, view, layoutId);
            if (binding != null) {
                return binding;
            }
        }
        return null;
    }
}
