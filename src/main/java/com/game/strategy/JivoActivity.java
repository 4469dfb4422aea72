package com.game.strategy;

import android.os.Bundle;

import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.FragmentManager;

import base.BaseActivity;

import com.fensanix.sdk.ui.chat.JivoChatFragment;

public final class JivoActivity
    extends BaseActivity
{
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jivo);

        final FragmentManager fragmentManager = this.fragmentManager();
        final BackStackRecord fragmentTransaction = new BackStackRecord(fragmentManager);
        // operation 2 replaces whatever the container holds
        fragmentTransaction.doAddOp(R.id.container, new JivoChatFragment(), null, 2);
        fragmentTransaction.d();
    }
}
