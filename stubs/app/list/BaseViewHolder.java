package app.list;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter.Item;

/**
 * Stand-in for the support-chat SDK's list view holder (the SDK is not served): its context, and
 * bind, which a holder overrides to show an item.
 */
public class BaseViewHolder extends RecyclerView.ViewHolder {

    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    public Context context() {
        return itemView.getContext();
    }

    public void bind(Item item) {
    }
}
