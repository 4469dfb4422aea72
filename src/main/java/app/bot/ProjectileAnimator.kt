/*
 * Drives projectile launches on the game screen. Each launchProjectile call adds one or two
 * ImageViews from createProjectileView to gameLayout, pins them to a launcher with a
 * ConstraintSet, and slides them toward an explosion view with a 500 ms TranslateAnimation. When a
 * flight ends, its view is removed, the explosion plays, and some launch ids report a hit or a
 * destroyed bank to the listener. Launch ids 1 and 5 count shots through update, which spends
 * ammunition in the shared BotStats, adds salary from GameConfig and, on the first shot, schedules
 * the next launch with postDelayedLaunch. toggleUpgrade and refreshCounter keep the price and
 * count labels in step with that same BotStats.
 */
package app.bot

import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.airbnb.lottie.LottieAnimationView
import com.game.strategy.R
import com.game.strategy.ui.game.GameActivity
import app.binding.adapters.dpToPx
import app.binding.adapters.isAppInForeground
import app.game.GameConfig
import app.strategy.binding.GameBinding
import timber.log.Timber

/**
 * Every method reads or writes views reached through binding, so calls belong on the thread that
 * owns those views. listener is a var, so a new receiver takes effect for flights whose end
 * handlers run after the swap.
 */
class ProjectileAnimator(

    @JvmField
    val activity: GameActivity,
    @JvmField
    val binding: GameBinding,
    @JvmField
    val state: BotStats,
    private var properties: GameConfig,
    @JvmField
    var listener: ProjectileListener
) {
    /**
     * Receives game events from the animation callbacks in this class. onUpdate comes from update,
     * onLeftHit from launch id 1, onRightHit from ids 3, 7 and 9, and onBankDestroyed from ids 2
     * and 4.
     */
    interface ProjectileListener {

        fun onUpdate()

        /**
         * The value passed in is the projectile type of the shot that landed, not the launch id.
         */
        fun onLeftHit(projectileId: Int)

        fun onRightHit(projectileId: Int)

        fun onBankDestroyed()

        fun onFinish()
    }

    /**
     * Indexed by projectileType - 1, so types 1 to 3 get the plain drawables and 4 to 6 the
     * upgrade ones. For example, type 5 reads index 4, projectile_upgrade_2.
     */
    private val projectileDrawables = listOf(
        R.drawable.projectile_1,
        R.drawable.projectile_2,
        R.drawable.projectile_3,
        R.drawable.projectile_upgrade_1,
        R.drawable.projectile_upgrade_2,
        R.drawable.projectile_upgrade_3
    )

    /**
     * Pixel sizes are computed once, from the activity's density at construction.
     * createProjectileView picks one of them for both width and height.
     */
    private var smallSize = dpToPx(activity, 11f)
    private var mediumSize = dpToPx(activity, 13f)
    private var largeSize = dpToPx(activity, 15f)

    /**
     * An action of 0 multiplies every price by inflationMultiplier and sets inflationActive. Any
     * other value divides and clears the flag. Prices come back to earlier values only when a
     * multiply is followed by a divide with the same multiplier, because two calls with 0 compound
     * the change.
     */
    fun toggleUpgrade(action: Int) {

        if (action == 0) {

            state.inflationActive = true

            // Worked example: specialPrice 100 with a multiplier of 2 becomes 200, and a later
            // non-zero action brings it back to 100.
            state.specialPrice *= state.inflationMultiplier
            state.standardPrice *= state.inflationMultiplier
            state.projectile1Price *= state.inflationMultiplier
            state.projectile2Price *= state.inflationMultiplier
            state.projectile3Price *= state.inflationMultiplier
            state.upgrade1Price *= state.inflationMultiplier
            state.upgrade2Price *= state.inflationMultiplier
            state.upgrade3Price *= state.inflationMultiplier

        } else {

            state.inflationActive = false

            state.specialPrice /= state.inflationMultiplier
            state.standardPrice /= state.inflationMultiplier
            state.projectile1Price /= state.inflationMultiplier
            state.projectile2Price /= state.inflationMultiplier
            state.projectile3Price /= state.inflationMultiplier
            state.upgrade1Price /= state.inflationMultiplier
            state.upgrade2Price /= state.inflationMultiplier
            state.upgrade3Price /= state.inflationMultiplier
        }

        // Labels are refreshed after either branch, so the screen always shows the prices just
        // computed.
        binding.tvStandardPrice.text = state.standardPrice.toString()
        binding.tvSpecialPrice.text = state.specialPrice.toString()

        // The three projectile price labels are shared. They show the upgrade prices once
        // upgradesUnlocked is set and the base projectile prices before that.
        if (state.upgradesUnlocked) {

            binding.tvProjectile1Price.text = state.upgrade1Price.toString()
            binding.tvProjectile2Price.text = state.upgrade2Price.toString()
            binding.tvProjectile3Price.text = state.upgrade3Price.toString()

        } else {

            binding.tvProjectile1Price.text = state.projectile1Price.toString()
            binding.tvProjectile2Price.text = state.projectile2Price.toString()
            binding.tvProjectile3Price.text = state.projectile3Price.toString()
        }
    }

    /**
     * Type 1 and type 2 update their own labels. Every other value, including 0 or 4, writes
     * projectile3Count into the third label.
     */
    fun refreshCounter(projectileType: Int) {

        when (projectileType) {

            1 -> binding.tvProjectile1Count.text = state.projectile1Count.toString()

            2 -> binding.tvProjectile2Count.text = state.projectile2Count.toString()

            else -> binding.tvProjectile3Count.text = state.projectile3Count.toString()
        }
    }

    /**
     * Chooses a launcher, targets and callbacks by projectileId. Ids 1 to 4 fire a single shot.
     * Ids 5 and above fire one shot from each side except the side named in
     * GameActivity.destroyedSide. Branches that start their own animations return early. The rest
     * leave the launcher in endAnimation and the flight in animation for the shared tail at the
     * end.
     */
    fun launchProjectile(projectileId: Int, projectileType: Int) {

        var animation: TranslateAnimation
        // Only branches that fall through to the tail assign this and animation; the others return
        // before the tail reads them.
        var endAnimation: LottieAnimationView?
        val projectile = createProjectileView(projectileId, projectileType)
        // A fresh ConstraintSet is built per call. Each branch clones the layout's current
        // constraints into it before adding the new view's anchors.
        val params = ConstraintSet()

        // The first view is added only while isAppInForeground holds. Branches 3, 4, 7 and 9 check
        // the same flag and defer instead of animating.
        if (isAppInForeground)
            binding.gameLayout.addView(projectile)

        when (projectileId) {

            /*
             * One projectile, counted when it starts flying
             */
            1 -> {

                // The start margin depends on the sprite: types 1, 2 and 4 sit 15 dp in from the
                // launcher's start edge, and all other types sit 10 dp in.
                val xPadding = when (projectileType) {
                    1, 2, 4 -> 15f
                    else -> 10f
                }

                val dpPadding = dpToPx(activity, xPadding)

                // Cloning copies the constraints of every child already in gameLayout, so applyTo
                // below keeps the rest of the screen where it was.
                params.clone(binding.gameLayout)
                params.connect(
                    projectile.id,
                    ConstraintSet.BOTTOM,
                    binding.redTargetLauncher.id,
                    ConstraintSet.BOTTOM
                )

                params.connect(
                    projectile.id,
                    ConstraintSet.START,
                    binding.redTargetLauncher.id,
                    ConstraintSet.START,
                    dpPadding
                )

                // The constraints take effect on the layout here. The positions read next are
                // taken right after this call.
                params.applyTo(binding.gameLayout)

                activity.apply {

                    val startX = projectile.x
                    val startY = projectile.y

                    // The end point is the offset from the launcher to the explosion view plus 15
                    // dp. With redShipExplosion.x 600, redTargetLauncher.x 100 and a density of 2,
                    // endX = 600 - 100 + 30 = 530.
                    val endX = binding.redShipExplosion.x -
                        binding.redTargetLauncher.x +
                        dpToPx(this, 15f)

                    val endY = binding.redShipExplosion.y -
                        binding.redTargetLauncher.y +
                        dpToPx(this, 15f)

                    animation = TranslateAnimation(
                        startX, endX,
                        startY, endY
                    )

                    // Every flight in this class lasts 500 ms. fillAfter keeps the sprite at the
                    // end point until onAnimationEnd removes it.
                    animation.duration = 500
                    animation.fillAfter = true
                    animation.setAnimationListener(object : Animation.AnimationListener {

                        // The shot is counted when it starts flying, so ammunition and salary
                        // change before the hit lands.
                        override fun onAnimationStart(p0: Animation?) {
                            update(projectileType)
                        }

                        override fun onAnimationRepeat(p0: Animation?) {
                        }

                        override fun onAnimationEnd(p0: Animation?) {
                            // The view is removed first, then the explosion plays, then the
                            // listener is told of the hit.
                            binding.gameLayout.removeView(projectile)
                            binding.redShipExplosion.playAnimation()

                            listener.onLeftHit(
                                projectileType
                            )
                        }
                    })
                }

                // Launcher whose playAnimation() the shared tail calls just before this projectile starts.
                endAnimation = binding.redTargetLauncher
            }

            /*
             * One projectile that destroys the red bank
             */
            2 -> {

                // Same anchoring as id 1, but with a fixed 15 dp start margin whatever the
                // projectile type.
                params.clone(binding.gameLayout)
                params.connect(
                    projectile.id,
                    ConstraintSet.BOTTOM,
                    binding.redTargetLauncher.id,
                    ConstraintSet.BOTTOM
                )

                params.connect(
                    projectile.id,
                    ConstraintSet.START,
                    binding.redTargetLauncher.id,
                    ConstraintSet.START,
                    dpToPx(activity, 15f)
                )

                params.applyTo(binding.gameLayout)

                activity.apply {

                    val startX = projectile.x
                    val startY = projectile.y

                    // The end point is computed like id 1, but aimed at redBankExplosion.
                    val endX = binding.redBankExplosion.x -
                        binding.redTargetLauncher.x +
                        dpToPx(this, 15f)

                    val endY = binding.redBankExplosion.y -
                        binding.redTargetLauncher.y +
                        dpToPx(this, 15f)

                    animation = TranslateAnimation(
                        startX, endX,
                        startY, endY
                    )

                    animation.duration = 500
                    animation.fillAfter = true
                    animation.setAnimationListener(object : Animation.AnimationListener {

                        override fun onAnimationStart(p0: Animation?) {
                        }

                        override fun onAnimationRepeat(p0: Animation?) {
                        }

                        override fun onAnimationEnd(p0: Animation?) {

                            binding.gameLayout.removeView(projectile)
                            // Swaps in the destroyed-bank image and shows the 2x inflation label
                            // before onBankDestroyed fires, so the listener sees the updated
                            // screen.
                            binding.ivRedBank.setImageResource(R.drawable.red_bank_destroyed)
                            binding.redBankExplosion.playAnimation()
                            binding.tvInflationRebLabel2x.visibility = View.VISIBLE

                            listener.onBankDestroyed()
                        }
                    })
                }

                endAnimation = binding.redTargetLauncher
            }

            /*
             * One projectile, retried after 500 ms unless isAppInForeground
             */
            3 -> {

                // When this check fails, no animation is set up here; the launch is handed to an
                // ActionRunnable after 500 ms.
                if (isAppInForeground) {

                    params.clone(binding.gameLayout)
                    params.connect(projectile.id, ConstraintSet.BOTTOM, binding.blueTargetLauncher.id, ConstraintSet.BOTTOM, 0)
                    params.connect(projectile.id, ConstraintSet.START, binding.blueTargetLauncher.id, ConstraintSet.START, dpToPx(activity, 10f))
                    params.applyTo(binding.gameLayout)

                    activity.apply {

                        val startX = projectile.x
                        val startY = projectile.y

                        // Unlike the red side, no 15 dp offset is added here, so the sprite ends
                        // at the raw launcher-to-explosion offset.
                        val endX = binding.blueShipExplosion.x - binding.blueTargetLauncher.x
                        val endY = binding.blueShipExplosion.y - binding.blueTargetLauncher.y

                        animation = TranslateAnimation(
                            startX, endX,
                            startY, endY
                        )

                        animation.duration = 500
                        animation.fillAfter = true
                        animation.setAnimationListener(object : Animation.AnimationListener {

                            override fun onAnimationStart(p0: Animation?) {
                            }

                            override fun onAnimationRepeat(p0: Animation?) {
                            }

                            override fun onAnimationEnd(p0: Animation?) {

                                binding.gameLayout.removeView(projectile)
                                binding.blueShipExplosion.playAnimation()

                                listener.onRightHit(
                                    projectileType
                                )
                            }
                        })
                    }

                    endAnimation = binding.blueTargetLauncher
                } else {

                    // Looper.myLooper() is null on a thread without a looper, so the !! throws if
                    // this runs off such a thread. Here this is the animator, because the call
                    // sits outside activity.apply.
                    Handler(Looper.myLooper()!!).postDelayed(
                        ActionRunnable(
                            this,
                            projectileType,
                            0
                        ),
                        500
                    )

                    // Returning skips the shared tail. The projectile view was not added either,
                    // since addView was gated on the same flag.
                    return
                }
            }

            /*
             * One projectile that destroys the blue bank, retried after 500 ms unless isAppInForeground
             */
            4 -> {

                if (isAppInForeground) {

                    params.clone(binding.gameLayout)
                    params.connect(projectile.id, ConstraintSet.BOTTOM, binding.blueTargetLauncher.id, ConstraintSet.BOTTOM)
                    params.connect(projectile.id, ConstraintSet.START, binding.blueTargetLauncher.id, ConstraintSet.START, dpToPx(activity, 15f))
                    params.applyTo(binding.gameLayout)

                    activity.apply {

                        val startX = projectile.x
                        val startY = projectile.y

                        // The blue bank target subtracts 15 dp where the red side adds it. With
                        // offsets of 400 and 300 at density 2, the end point is (370, 270).
                        val endX = binding.blueBankExplosion.x - binding.blueTargetLauncher.x - dpToPx(activity, 15f)
                        val endY = binding.blueBankExplosion.y - binding.blueTargetLauncher.y - dpToPx(activity, 15f)

                        animation = TranslateAnimation(
                            startX, endX,
                            startY, endY
                        )

                        animation.duration = 500
                        animation.fillAfter = true
                        animation.setAnimationListener(object : Animation.AnimationListener {

                            override fun onAnimationStart(p0: Animation?) {
                            }

                            override fun onAnimationRepeat(p0: Animation?) {
                            }

                            override fun onAnimationEnd(p0: Animation?) {
                                binding.gameLayout.removeView(projectile)
                                binding.blueBankExplosion.playAnimation()
                                binding.tvInflationLabel2x.visibility = View.VISIBLE

                                binding.ivBlueBank.setImageResource(R.drawable.blue_bank_destroyed)
                                listener.onBankDestroyed()

                                // this@ProjectileAnimator is needed because, inside
                                // activity.apply, a bare this means the activity. The runnable
                                // gets 2 here and 0 in the deferred branch below.
                                activity.runOnUiThread(
                                    BankRunnable(
                                        this@ProjectileAnimator,
                                        2
                                    )
                                )
                            }
                        })
                    }

                    endAnimation = binding.blueTargetLauncher
                } else {

                    // Deferred with the same 500 ms delay as id 3, but through BankRunnable with
                    // 0.
                    Handler(Looper.myLooper()!!).postDelayed(
                        BankRunnable(
                            this,
                            0
                        ),
                        500
                    )

                    return
                }
            }

            /*
             * Two projectiles, counted when they start flying; the disabled side does not fire
             */
            5 -> {

                // The second view is created and added whatever destroyedSide holds. Only the
                // enabled sides get constraints and an animation below.
                val projectile2 = createProjectileView(projectileId, projectileType)
                // This add is not gated on isAppInForeground, unlike the first view's.
                binding.gameLayout.addView(projectile2)

                // Each side's view gets anchors only when that side is not named in destroyedSide.
                params.clone(binding.gameLayout)

                // destroyedSide holds a single value, so at most one side is skipped and at least
                // one shot flies.
                if (GameActivity.destroyedSide != "left") {

                    params.connect(
                        projectile.id,
                        ConstraintSet.BOTTOM,
                        binding.leftDoubleLauncher.id,
                        ConstraintSet.BOTTOM
                    )

                    // The left shot is pinned by its end edge, 4.8 dp from the left launcher's end
                    // edge. The right shot below is pinned by its start edge.
                    params.connect(
                        projectile.id,
                        ConstraintSet.END,
                        binding.leftDoubleLauncher.id,
                        ConstraintSet.END,
                        dpToPx(activity, 4.8f)
                    )
                }

                if (GameActivity.destroyedSide != "right") {

                    params.connect(
                        projectile2.id,
                        ConstraintSet.BOTTOM,
                        binding.rightDoubleLauncher.id,
                        ConstraintSet.BOTTOM
                    )

                    params.connect(
                        projectile2.id,
                        ConstraintSet.START,
                        binding.rightDoubleLauncher.id,
                        ConstraintSet.START,
                        dpToPx(activity, 4.8f)
                    )
                }

                params.applyTo(binding.gameLayout)

                val startX = projectile.x
                val startY = projectile.y

                // The left shot ends at the left launcher-to-explosion offset, with no dp
                // adjustment.
                val endX = binding.leftShipExplosion.x - binding.leftDoubleLauncher.x
                val endY = binding.leftShipExplosion.y - binding.leftDoubleLauncher.y

                animation = TranslateAnimation(startX, endX, startY, endY)

                animation.duration = 500
                animation.fillAfter = true
                animation.setAnimationListener(object : Animation.AnimationListener {

                    override fun onAnimationStart(p0: Animation?) {

                        update(
                            projectileType
                        )
                    }

                    override fun onAnimationRepeat(p0: Animation?) {
                    }

                    override fun onAnimationEnd(p0: Animation?) {

                        binding.gameLayout.removeView(projectile)
                        binding.leftShipExplosion.playAnimation()
                    }
                })

                val startX2 = projectile2.x
                val startY2 = projectile2.y

                // Only the right shot's x gets an extra 15 dp. Its y uses the raw offset.
                val endX2 =
                    binding.rightShipExplosion.x - binding.rightDoubleLauncher.x + dpToPx(activity, 15f)

                val endY2 = binding.rightShipExplosion.y - binding.rightDoubleLauncher.y

                val animation2 = TranslateAnimation(startX2, endX2, startY2, endY2)

                animation2.duration = 500
                animation2.fillAfter = true
                animation2.setAnimationListener(object : Animation.AnimationListener {

                    // Normally the left flight's start counts the pair as one shot. When the left
                    // side is disabled, this start counts it instead, so exactly one update runs
                    // per launch.
                    override fun onAnimationStart(p0: Animation?) {

                        // The left projectile does not fly, so this one is counted instead
                        if (GameActivity.destroyedSide == "left")
                            update(
                                projectileType
                            )
                    }

                    override fun onAnimationRepeat(p0: Animation?) {
                    }

                    override fun onAnimationEnd(p0: Animation?) {

                        binding.gameLayout.removeView(projectile2)
                        binding.rightShipExplosion.playAnimation()
                    }
                })

                // Launcher animation and flight start together, per enabled side. With
                // destroyedSide "right", only the left launcher plays and only the first listener
                // calls update.
                if (GameActivity.destroyedSide != "left") {

                    binding.leftDoubleLauncher.playAnimation()
                    projectile.startAnimation(animation)
                }

                if (GameActivity.destroyedSide != "right") {

                    binding.rightDoubleLauncher.playAnimation()
                    projectile2.startAnimation(animation2)
                }

                // Both flights were started above, so the shared tail is skipped.
                return
            }

            /*
             * Two projectiles; the disabled side does not fire
             */
            6 -> {

                val projectile2 = createProjectileView(projectileId, projectileType)
                binding.gameLayout.addView(projectile2)

                params.clone(binding.gameLayout)

                if (GameActivity.destroyedSide != "left") {

                    params.connect(
                        projectile.id,
                        ConstraintSet.BOTTOM,
                        binding.leftDoubleLauncher.id,
                        ConstraintSet.BOTTOM
                    )

                    // Same twin anchoring as id 5, except the left shot is pinned by its start
                    // edge 15 dp in. Neither flight is counted through update.
                    params.connect(
                        projectile.id,
                        ConstraintSet.START,
                        binding.leftDoubleLauncher.id,
                        ConstraintSet.START,
                        dpToPx(activity, 15f)
                    )
                }

                if (GameActivity.destroyedSide != "right") {

                    params.connect(
                        projectile2.id,
                        ConstraintSet.BOTTOM,
                        binding.rightDoubleLauncher.id,
                        ConstraintSet.BOTTOM
                    )

                    params.connect(
                        projectile2.id,
                        ConstraintSet.START,
                        binding.rightDoubleLauncher.id,
                        ConstraintSet.START,
                        dpToPx(activity, 4.8f)
                    )

                    params.connect(
                        projectile2.id,
                        ConstraintSet.BOTTOM,
                        binding.rightDoubleLauncher.id,
                        ConstraintSet.BOTTOM
                    )

                    params.connect(
                        projectile2.id,
                        ConstraintSet.START,
                        binding.rightDoubleLauncher.id,
                        ConstraintSet.START,
                        dpToPx(activity, 4.8f)
                    )
                }

                params.applyTo(binding.gameLayout)

                val startX = projectile.x
                val startY = projectile.y

                // Aimed at the bank explosions. Left adds 15 dp to both axes, right adds 9 dp. For
                // example, a right offset of (200, 120) at density 2 becomes (218, 138).
                val endX = binding.leftBankExplosion.x -
                    binding.leftDoubleLauncher.x + dpToPx(activity, 15f)

                val endY = binding.leftBankExplosion.y -
                    binding.leftDoubleLauncher.y +
                    dpToPx(activity, 15f)

                animation = TranslateAnimation(startX, endX, startY, endY)

                animation.duration = 500
                animation.fillAfter = true
                animation.setAnimationListener(object : Animation.AnimationListener {

                    override fun onAnimationStart(p0: Animation?) {
                    }

                    override fun onAnimationRepeat(p0: Animation?) {
                    }

                    // The bank-side flights only remove their view and play an explosion; no
                    // listener callback is made for this id.
                    override fun onAnimationEnd(p0: Animation?) {

                        binding.gameLayout.removeView(projectile)
                        binding.leftBankExplosion.playAnimation()
                    }
                })

                val startX2 = projectile2.x
                val startY2 = projectile2.y

                val endX2 = binding.rightBankExplosion.x -
                    binding.rightDoubleLauncher.x +
                    dpToPx(activity, 9f)

                val endY2 = binding.rightBankExplosion.y -
                    binding.rightDoubleLauncher.y +
                    dpToPx(activity, 9f)

                val animation2 = TranslateAnimation(startX2, endX2, startY2, endY2)

                animation2.duration = 500
                animation2.fillAfter = true
                animation2.setAnimationListener(object : Animation.AnimationListener {

                    override fun onAnimationStart(p0: Animation?) {
                    }

                    override fun onAnimationRepeat(p0: Animation?) {
                    }

                    override fun onAnimationEnd(p0: Animation?) {

                        binding.gameLayout.removeView(projectile2)
                        binding.rightBankExplosion.playAnimation()
                    }
                })

                // Only enabled sides play their launcher and start their flight.
                if (GameActivity.destroyedSide != "left") {

                    binding.leftDoubleLauncher.playAnimation()
                    projectile.startAnimation(animation)
                }

                if (GameActivity.destroyedSide != "right") {

                    binding.rightDoubleLauncher.playAnimation()
                    projectile2.startAnimation(animation2)
                }

                return
            }

            /*
             * Two projectiles, retried after 500 ms unless isAppInForeground; the disabled side does not fire
             */
            7 -> {

                if (isAppInForeground) {

                    val projectile2 = createProjectileView(projectileId, projectileType)
                    binding.gameLayout.addView(projectile2)

                    params.clone(binding.gameLayout)

                    // In the cross layout, projectile2 is the left shot, pinned by its top edge,
                    // and projectile is the right one, pinned by its bottom edge. The roles are
                    // the reverse of ids 5 and 6.
                    if (GameActivity.destroyedSide != "left") {

                        params.connect(
                            projectile2.id,
                            ConstraintSet.TOP,
                            binding.leftCrossLauncher.id,
                            ConstraintSet.TOP,
                            dpToPx(activity, 2f)
                        )

                        params.connect(
                            projectile2.id,
                            ConstraintSet.START,
                            binding.leftCrossLauncher.id,
                            ConstraintSet.START,
                            dpToPx(activity, 2f)
                        )
                    }

                    if (GameActivity.destroyedSide != "right") {

                        // Right-side margins are 2.4 dp and left-side margins 2 dp, both taken
                        // from the cross launchers.
                        params.connect(
                            projectile.id,
                            ConstraintSet.BOTTOM,
                            binding.rightCrossLauncher.id,
                            ConstraintSet.BOTTOM,
                            dpToPx(activity, 2.4f)
                        )

                        params.connect(
                            projectile.id,
                            ConstraintSet.START,
                            binding.rightCrossLauncher.id,
                            ConstraintSet.START,
                            dpToPx(activity, 2.4f)
                        )
                    }

                    params.applyTo(binding.gameLayout)

                    activity.apply {

                        val startX = projectile.x
                        val startY = projectile.y

                        // The right shot flies to rightShipExplosion with no dp adjustment.
                        val endX = binding.rightShipExplosion.x - binding.rightCrossLauncher.x
                        val endY = binding.rightShipExplosion.y - binding.rightCrossLauncher.y

                        animation = TranslateAnimation(
                            startX, endX,
                            startY, endY
                        )

                        animation.duration = 500
                        animation.fillAfter = true
                        animation.setAnimationListener(object : Animation.AnimationListener {

                            override fun onAnimationStart(p0: Animation?) {
                            }

                            override fun onAnimationRepeat(p0: Animation?) {
                            }

                            override fun onAnimationEnd(p0: Animation?) {

                                binding.gameLayout.removeView(projectile)
                                binding.rightShipExplosion.playAnimation()
                            }
                        })
                    }

                    val startX2 = projectile2.x
                    val startY2 = projectile2.y

                    // The left shot crosses to centerShipExplosion, offset by 15 dp on both axes.
                    val endX2 = binding.centerShipExplosion.x -
                        binding.leftCrossLauncher.x + dpToPx(activity, 15f)

                    val endY2 = binding.centerShipExplosion.y -
                        binding.leftCrossLauncher.y + dpToPx(activity, 15f)

                    val animation2 = TranslateAnimation(startX2, endX2, startY2, endY2)

                    animation2.duration = 500
                    animation2.fillAfter = true
                    animation2.setAnimationListener(object : Animation.AnimationListener {

                        override fun onAnimationStart(p0: Animation?) {
                        }

                        override fun onAnimationRepeat(p0: Animation?) {
                        }

                        override fun onAnimationEnd(p0: Animation?) {

                            binding.gameLayout.removeView(projectile2)
                            binding.centerShipExplosion.playAnimation()

                            // The hit is reported when the left shot lands in the centre. With the
                            // left side disabled, this flight never starts and no onRightHit is
                            // sent for this launch.
                            listener.onRightHit(
                                projectileType
                            )
                        }
                    })

                    // The left shot starts here. The right shot starts in the shared tail when its
                    // side is enabled.
                    if (GameActivity.destroyedSide != "left") {

                        binding.leftCrossLauncher.playAnimation()
                        projectile2.startAnimation(animation2)
                    }

                    // With the right side disabled, the method returns and the right view stays in
                    // the layout without a flight.
                    if (GameActivity.destroyedSide != "right")
                        endAnimation = binding.rightCrossLauncher
                    else
                        return
                } else {

                    // Deferred exactly like id 3, but with 1 as the ActionRunnable's last
                    // argument.
                    Handler(Looper.myLooper()!!).postDelayed(
                        ActionRunnable(
                            this,
                            projectileType,
                            1
                        ),
                        500
                    )

                    return
                }
            }

            /*
             * Two projectiles; the disabled side does not fire
             */
            8 -> {

                val projectile2 = createProjectileView(projectileId, projectileType)
                binding.gameLayout.addView(projectile2)

                params.clone(binding.gameLayout)

                if (GameActivity.destroyedSide != "left") {

                    // Same cross anchoring as id 7, without the 2 dp margins on the left and with
                    // no start margin on the right. No foreground check is made for this id.
                    params.connect(
                        projectile2.id,
                        ConstraintSet.TOP,
                        binding.leftCrossLauncher.id,
                        ConstraintSet.TOP
                    )

                    params.connect(
                        projectile2.id,
                        ConstraintSet.START,
                        binding.leftCrossLauncher.id,
                        ConstraintSet.START
                    )
                }

                if (GameActivity.destroyedSide != "right") {

                    params.connect(
                        projectile.id,
                        ConstraintSet.BOTTOM,
                        binding.rightCrossLauncher.id,
                        ConstraintSet.BOTTOM,
                        dpToPx(activity, 2.4f)
                    )

                    params.connect(
                        projectile.id,
                        ConstraintSet.START,
                        binding.rightCrossLauncher.id,
                        ConstraintSet.START
                    )
                }

                params.applyTo(binding.gameLayout)

                activity.apply {

                    val startX = projectile.x
                    val startY = projectile.y

                    // The right shot targets rightBankExplosion; the left shot below targets
                    // centerBankExplosion, plus 15 dp.
                    val endX = binding.rightBankExplosion.x - binding.rightCrossLauncher.x
                    val endY = binding.rightBankExplosion.y - binding.rightCrossLauncher.y

                    animation = TranslateAnimation(
                        startX, endX,
                        startY, endY
                    )

                    animation.duration = 500
                    animation.fillAfter = true
                    animation.setAnimationListener(object : Animation.AnimationListener {

                        override fun onAnimationStart(p0: Animation?) {
                        }

                        override fun onAnimationRepeat(p0: Animation?) {
                        }

                        override fun onAnimationEnd(p0: Animation?) {

                            binding.gameLayout.removeView(projectile)
                            binding.rightBankExplosion.playAnimation()
                        }
                    })
                }

                val startX2 = projectile2.x
                val startY2 = projectile2.y

                val endX2 = binding.centerBankExplosion.x - binding.leftCrossLauncher.x +
                    dpToPx(activity, 15f)

                val endY2 = binding.centerBankExplosion.y - binding.leftCrossLauncher.y +
                    dpToPx(activity, 15f)

                val animation2 = TranslateAnimation(startX2, endX2, startY2, endY2)

                animation2.duration = 500
                animation2.fillAfter = true
                animation2.setAnimationListener(object : Animation.AnimationListener {

                    override fun onAnimationStart(p0: Animation?) {}

                    override fun onAnimationRepeat(p0: Animation?) {}

                    // Neither bank-side flight in this branch calls the listener.
                    override fun onAnimationEnd(p0: Animation?) {

                        binding.gameLayout.removeView(projectile2)
                        binding.centerBankExplosion.playAnimation()
                    }
                })

                // The tail handling matches id 7: left here, right through endAnimation unless the
                // right side is disabled.
                if (GameActivity.destroyedSide != "left") {

                    binding.leftCrossLauncher.playAnimation()
                    projectile2.startAnimation(animation2)
                }

                if (GameActivity.destroyedSide != "right")
                    endAnimation = binding.rightCrossLauncher
                else
                    return
            }

            /*
             * Two projectiles, retried after 500 ms unless isAppInForeground; the disabled side does not fire
             */
            9 -> {

                if (isAppInForeground) {

                    val projectile2 = createProjectileView(projectileId, projectileType)
                    binding.gameLayout.addView(projectile2)

                    params.clone(binding.gameLayout)

                    // Mixed launchers: projectile2 leaves the left one by its top and start edges,
                    // with no margin.
                    if (GameActivity.destroyedSide != "left") {

                        params.connect(
                            projectile2.id,
                            ConstraintSet.TOP,
                            binding.leftMixedLauncher.id,
                            ConstraintSet.TOP
                        )

                        params.connect(
                            projectile2.id,
                            ConstraintSet.START,
                            binding.leftMixedLauncher.id,
                            ConstraintSet.START
                        )
                    }

                    if (GameActivity.destroyedSide != "right") {

                        // The right shot sits 18 dp above the right mixed launcher's bottom and
                        // 2.4 dp in from its end edge.
                        params.connect(
                            projectile.id,
                            ConstraintSet.BOTTOM,
                            binding.rightMixedLauncher.id,
                            ConstraintSet.BOTTOM,
                            dpToPx(activity, 18f)
                        )

                        params.connect(
                            projectile.id,
                            ConstraintSet.END,
                            binding.rightMixedLauncher.id,
                            ConstraintSet.END,
                            dpToPx(activity, 2.4f)
                        )
                    }

                    params.applyTo(binding.gameLayout)

                    activity.apply {

                        val startX = projectile.x
                        val startY = projectile.y

                        // Here the right shot goes to the centre and the left shot to
                        // leftShipExplosion, both offset by 15 dp.
                        val endX = binding.centerShipExplosion.x -
                            binding.rightMixedLauncher.x +
                            dpToPx(activity, 15f)

                        val endY = binding.centerShipExplosion.y -
                            binding.rightMixedLauncher.y +
                            dpToPx(activity, 15f)

                        animation = TranslateAnimation(
                            startX, endX,
                            startY, endY
                        )

                        animation.duration = 500
                        animation.fillAfter = true
                        animation.setAnimationListener(object : Animation.AnimationListener {

                            override fun onAnimationStart(p0: Animation?) {
                            }

                            override fun onAnimationRepeat(p0: Animation?) {
                            }

                            override fun onAnimationEnd(p0: Animation?) {

                                binding.gameLayout.removeView(projectile)
                                binding.centerShipExplosion.playAnimation()

                                // The hit is reported when the right shot lands in the centre, so
                                // it depends on the right side being enabled. This differs from id
                                // 7.
                                listener.onRightHit(
                                    projectileType
                                )
                            }
                        })
                    }

                    val startX2 = projectile2.x
                    val startY2 = projectile2.y

                    val endX2 = binding.leftShipExplosion.x -
                        binding.leftMixedLauncher.x +
                        dpToPx(activity, 15f)

                    val endY2 = binding.leftShipExplosion.y -
                        binding.leftMixedLauncher.y +
                        dpToPx(activity, 15f)

                    val animation2 = TranslateAnimation(startX2, endX2, startY2, endY2)

                    animation2.duration = 500
                    animation2.fillAfter = true
                    animation2.setAnimationListener(object : Animation.AnimationListener {

                        override fun onAnimationStart(p0: Animation?) {
                        }

                        override fun onAnimationRepeat(p0: Animation?) {
                        }

                        override fun onAnimationEnd(p0: Animation?) {

                            binding.gameLayout.removeView(projectile2)
                            binding.leftShipExplosion.playAnimation()
                        }
                    })

                    if (GameActivity.destroyedSide != "left") {

                        binding.leftMixedLauncher.playAnimation()
                        projectile2.startAnimation(animation2)
                    }

                    // A disabled right side returns before the tail, leaving that view unanimated.
                    if (GameActivity.destroyedSide != "right") endAnimation = binding.rightMixedLauncher else
                        return
                } else {

                    // Deferred through ActionRunnable with 2 as its last argument.
                    Handler(Looper.myLooper()!!).postDelayed(
                        ActionRunnable(
                            this,
                            projectileType,
                            2
                        ),
                        500
                    )

                    return
                }
            }

            /*
             * Two projectiles; the disabled side does not fire
             */
            else -> {

                // Every id not matched above lands here, including 0, negative values and ids
                // above 9. It is the bank version of id 9, with no foreground check.
                val projectile2 = createProjectileView(projectileId, projectileType)
                binding.gameLayout.addView(projectile2)

                params.clone(binding.gameLayout)

                if (GameActivity.destroyedSide != "left") {

                    params.connect(
                        projectile2.id,
                        ConstraintSet.TOP,
                        binding.leftMixedLauncher.id,
                        ConstraintSet.TOP
                    )

                    params.connect(
                        projectile2.id,
                        ConstraintSet.START,
                        binding.leftMixedLauncher.id,
                        ConstraintSet.START
                    )
                }

                if (GameActivity.destroyedSide != "right") {

                    params.connect(
                        projectile.id,
                        ConstraintSet.BOTTOM,
                        binding.rightMixedLauncher.id,
                        ConstraintSet.BOTTOM,
                        dpToPx(activity, 18f)
                    )

                    params.connect(
                        projectile.id,
                        ConstraintSet.END,
                        binding.rightMixedLauncher.id,
                        ConstraintSet.END,
                        dpToPx(activity, 2.4f)
                    )
                }

                params.applyTo(binding.gameLayout)

                activity.apply {

                    val startX = projectile.x
                    val startY = projectile.y

                    // The right shot goes to centerBankExplosion and the left shot to
                    // leftBankExplosion, each offset by 15 dp on both axes.
                    val endX = binding.centerBankExplosion.x -
                        binding.rightMixedLauncher.x +
                        dpToPx(activity, 15f)

                    val endY = binding.centerBankExplosion.y -
                        binding.rightMixedLauncher.y +
                        dpToPx(activity, 15f)

                    animation = TranslateAnimation(
                        startX, endX,
                        startY, endY
                    )

                    animation.duration = 500
                    animation.fillAfter = true
                    animation.setAnimationListener(object : Animation.AnimationListener {

                        override fun onAnimationStart(p0: Animation?) {
                        }

                        override fun onAnimationRepeat(p0: Animation?) {
                        }

                        // Neither flight here calls the listener.
                        override fun onAnimationEnd(p0: Animation?) {

                            binding.gameLayout.removeView(projectile)
                            binding.centerBankExplosion.playAnimation()
                        }
                    })
                }

                val startX2 = projectile2.x
                val startY2 = projectile2.y

                val endX2 = binding.leftBankExplosion.x -
                    binding.leftMixedLauncher.x +
                    dpToPx(activity, 15f)

                val endY2 = binding.leftBankExplosion.y -
                    binding.leftMixedLauncher.y +
                    dpToPx(activity, 15f)

                val animation2 = TranslateAnimation(startX2, endX2, startY2, endY2)

                animation2.duration = 500
                animation2.fillAfter = true

                animation2.setAnimationListener(object : Animation.AnimationListener {

                    override fun onAnimationStart(p0: Animation?) {
                    }

                    override fun onAnimationRepeat(p0: Animation?) {
                    }

                    override fun onAnimationEnd(p0: Animation?) {

                        binding.gameLayout.removeView(projectile2)
                        binding.leftBankExplosion.playAnimation()
                    }
                })

                if (GameActivity.destroyedSide != "left") {

                    binding.leftMixedLauncher.playAnimation()
                    projectile2.startAnimation(animation2)
                }

                if (GameActivity.destroyedSide != "right")
                    endAnimation = binding.rightMixedLauncher
                else
                    return
            }
        }

        // Every branch that falls through has assigned endAnimation and animation; the others
        // returned first. The launcher therefore plays just as the single or right-hand flight
        // starts.
        endAnimation!!.playAnimation()
        projectile.startAnimation(animation)
    }

    /**
     * Picks the delay configured for projectile 1, 2 or 3. Any other value uses projectile3Delay.
     */
    fun postDelayedLaunch(projectile: Int) {

        val delay = when (projectile) {

            1 -> state.projectile1Delay

            2 -> state.projectile2Delay

            else -> state.projectile3Delay
        }

        // Posts to the main looper, so this works from any thread, unlike the deferred branches in
        // launchProjectile. The delay is converted to milliseconds as a Long.
        Handler(Looper.getMainLooper()).postDelayed(
            ActionRunnable(
                projectile,
                this
            ),
            delay.toLong()
        )
    }

    /**
     * Inflates projectile_item as an ImageView and sets its image and square size. It gets a fresh
     * view id so ConstraintSet can refer to it. The caller must add the view to gameLayout.
     */
    fun createProjectileView(projectileId: Int, projectileType: Int): ImageView =

        (View.inflate(activity, R.layout.projectile_item, null) as ImageView).apply {

            setImageResource(

                when (projectileId) {

                    // Even launch ids always show projectile_1. Odd ids index projectileDrawables,
                    // so projectileType must be 1 to 6 for them or the lookup throws
                    // IndexOutOfBoundsException.
                    2, 4, 6, 8, 10 -> R.drawable.projectile_1

                    else -> projectileDrawables[projectileType - 1]
                }
            )

            // Width and height use the same table: types 3 and 6 get largeSize (15 dp), type 5
            // gets mediumSize (13 dp), and every other type gets smallSize (11 dp).
            layoutParams = LinearLayout.LayoutParams(

                when (projectileType) {

                    3 -> largeSize

                    5 -> mediumSize

                    6 -> largeSize

                    else -> smallSize
                },

                when (projectileType) {

                    3 -> largeSize

                    5 -> mediumSize

                    6 -> largeSize

                    else -> smallSize
                }
            )

            // A generated id is unique among views, so several sprites can be in flight at once
            // without their constraints clashing.
            id = View.generateViewId()
        }

    /**
     * Runs from the animation-start callbacks of launch ids 1 and 5, once per launch. It spends
     * one round of the given type, schedules the next launch on the first shot, adds salary and
     * tells the listener.
     */
    private fun update(projectileType: Int) {

        state.apply {

            when (projectileType) {

                // Only types 1 to 3 change counts. Other types skip straight to the salary step.
                1 -> {

                    // The count is lowered before the label refresh below, so the label shows the
                    // remaining ammunition.
                    projectile1Count--

                    if (++projectile1Fired == 1)
                        // The pre-increment compares the new value, so a launch is scheduled only
                        // when the fired counter goes from 0 to 1.
                        postDelayedLaunch(1)

                    refreshCounter(1)
                }

                2 -> {

                    projectile2Count--

                    if (++projectile2Fired == 1)
                        postDelayedLaunch(2)

                    refreshCounter(2)
                }

                3 -> {

                    projectile3Count--

                    if (++projectile3Fired == 1)
                        postDelayedLaunch(3)

                    refreshCounter(3)
                }
            }

            // These debug lines log the type and the salary before and after the raise.
            Timber.d("#pp_projectile - $projectileType")
            Timber.d("#pp_property.salary - $salary")
            Timber.d("#pp_salaryUP - ${properties.getProjectiles()[projectileType - 1].salaryUp}")

            // Reads the GameConfig entry at projectileType - 1. For example, type 2 reads entry 1,
            // and if its salaryUp is 5, a salary of 40 becomes 45.
            salary += properties.getProjectiles()[projectileType - 1].salaryUp

            Timber.d("#pp_property.salary2 - $salary")
            Timber.d("#pp_____________________________________")

            // Both labels show the same running salary, one with a "+ " prefix.
            binding.tvSalaryIncome.text = "+ $salary"
            binding.tvSalary.text = salary.toString()
        }

        // Called after the state and labels change, so the listener sees the new counts and
        // salary.
        listener.onUpdate()
    }
}
