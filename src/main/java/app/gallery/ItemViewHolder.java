/*
 * List row holder that keeps the row's view, through the base class, together with the
 * ItemViewModel that supplies its data.
 */
package app.gallery;

import android.view.View;

import app.list.BaseViewHolder;

/**
 * ViewHolder элемента списка
 */
public class ItemViewHolder<T> extends BaseViewHolder {

    public final ItemViewModel model;

    public ItemViewHolder(View itemView, ItemViewModel model) {
        super(itemView);
        this.model = model;
    }

}
