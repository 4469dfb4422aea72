/*
 * Counts an attack cooldown down in one-second ticks and writes each remaining time, formatted
 * with formatDuration, into the shared Ref and the activity's cooldown label. When it finishes, it
 * clears playerProperty.attackCooldown, re-enables the attack button, blanks the label and
 * restores the button's normal image.
 */
package com.game.strategy.ui.game

import android.os.CountDownTimer

import app.binding.adapters.formatDuration

import com.game.strategy.R

import kotlin.jvm.internal.Ref

class AttackCountdownTimer(
    millisInFuture: Long,
    private val ref: Ref.ObjectRef<String>,
    val gameActivity: GameActivity
) : CountDownTimer(millisInFuture, 1000) {
    override fun onTick(millisUntilFinished: Long) {
        ref.element = millisUntilFinished.formatDuration()
        gameActivity.binding.tvAttackCooldown.text = ref.element
    }

    override fun onFinish() {
        gameActivity.playerProperty.attackCooldown = false
        gameActivity.binding.btnAttack.isEnabled = true
        gameActivity.binding.tvAttackCooldown.text = ""
        gameActivity.binding.btnAttack.setImageResource(R.drawable.bg_btn_attack)
    }
}
