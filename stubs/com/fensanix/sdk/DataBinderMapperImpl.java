package com.fensanix.sdk;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.CardBinding;
import app.databinding.ChatItemBinding;
import app.databinding.FileItemBindingImpl;
import app.databinding.ImageItemBindingImpl;
import app.databinding.JivoChatFragmentBindingImpl;
import app.databinding.ListItemBinding;
import app.databinding.PlayerBinding;

import com.game.strategy.R;

/**
 * Stand-in for the support-chat SDK's generated data-binding mapper (the SDK is not served): the
 * chat screen, its text message items, the files being uploaded and the file messages.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // Chooses by layout id alone; the generated mapper also reads the root view's tag and
        // throws when it is missing.
        if (layoutId == R.layout.fragment_jivo_chat) {
            return new JivoChatFragmentBindingImpl(bindingComponent, view);
        } else if (layoutId == R.layout.dg_item_agent_text) {
            return new ListItemBinding(bindingComponent, view);
        } else if (layoutId == R.layout.dg_item_client_text) {
            return new ChatItemBinding(bindingComponent, view);
        } else if (layoutId == R.layout.dg_item_uploading_file) {
            return new FileItemBindingImpl(bindingComponent, view);
        } else if (layoutId == R.layout.dg_item_uploading_image) {
            return new ImageItemBindingImpl(bindingComponent, view);
        } else if (layoutId == R.layout.dg_item_image) {
            return new CardBinding(bindingComponent, view);
        } else if (layoutId == R.layout.dg_item_file) {
            return new PlayerBinding(bindingComponent, view);
        }
        return null;
    }
}
