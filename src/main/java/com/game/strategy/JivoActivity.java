/*
 * Hosts the chat fragment in a single activity whose layout supplies the container view.
 */
package com.game.strategy;

import android.os.Bundle;

import com.game.strategy.utils.BaseActivity;

import com.fensanix.sdk.ui.chat.JivoChatFragment;

public final class JivoActivity
    extends BaseActivity
{
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // The layout must define R.id.container, because the transaction below places the fragment
        // into it.
        setContentView(R.layout.activity_jivo);

        // The chat fragment replaces whatever the container holds
        getSupportFragmentManager().beginTransaction().replace(R.id.container, new JivoChatFragment()).commit();
    }
}
