/*
 * Turns the item held in the inherited data LiveData into separate display values for one list
 * item. Title and description come from a session value that a SessionMapper computes from each
 * new item. The data flag, checked state and byte size are mapped straight from the item.
 */
package app.gallery;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Transformations;

import app.items.CheckedMapper;
import app.items.DescriptionMapper;
import app.items.HasDataMapper;
import app.items.SizeMapper;
import app.mapping.SessionMapper;
import app.model.ItemModel;
import app.session.SessionSource;
import app.text.TitleMapper;

/**
 * ViewModel элемента, предоставляющая данные для отображения
 * @param <T> базовые данные
 */
public class ItemViewModel<T extends ItemModel> extends BaseViewModel<T> {

    public final LiveData<String> title;
    public final LiveData<Boolean> hasData;
    public final LiveData<String> description;
    public final LiveData<Boolean> isChecked;
    public final LiveData<Long> sizeBytes;

    public ItemViewModel(SessionSource sessionSource) {
        SessionMapper mapper = new SessionMapper(sessionSource, 1);
        MediatorLiveData session = new MediatorLiveData<>();
        // The mediator recomputes the session value on every change of data. Like the
        // Transformations.map results, it observes its source only while it has active observers
        // itself.
        session.addSource(data, value -> session.setValue(mapper.invoke(value)));
        title = Transformations.map(session, TitleMapper.INSTANCE);
        hasData = Transformations.map(data, HasDataMapper.INSTANCE);
        description = Transformations.map(session, DescriptionMapper.INSTANCE);
        isChecked = Transformations.map(data, CheckedMapper.INSTANCE);
        sizeBytes = Transformations.map(data, SizeMapper.INSTANCE);
    }
}
