package app.gallery;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.model.BaseModel;

/**
 * Базовый viewModel. Содержит и предоставляет данные в виде liveData
 *
 * @param <T> данные для отображения
 */
public class BaseViewModel<T extends BaseModel> extends ViewModel {

    /**
     * Final, so LiveData that subclasses derive from it keeps following this instance.
     */
    public final MutableLiveData<T> data = new MutableLiveData<>();

}
