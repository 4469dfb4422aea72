/*
 * Runnable posted by ProjectileAnimator that either starts a launch or restocks one projectile,
 * chosen by kind. Restocking adds one to the matching state count, refreshes its counter on screen
 * and lowers the matching scheduled count. While that count stays above zero it posts another
 * delayed launch, so one chain of runnables works through the pending reloads one at a time.
 */
package app.bot;

/**
 * Kinds 0 to 2 retry a launch that was put off while the app was in the background (branches
 * 3, 7 and 9). Any other kind returns one projectile to stock.
 */
public final class ActionRunnable implements Runnable {
    /**
     * For kinds 0 to 2 this is the second argument to launchProjectile. For restock it is the
     * slot: 1 and 2 have their own counters, and any other value uses the third.
     */
    public final int action;
    public final ProjectileAnimator screen;
public final int kind;
    @Override
    public void run() {
        switch (kind) {
            case 0 -> {
                ProjectileAnimator animator = this.screen;
                int action = this.action;
                animator.launchProjectile(3, action);
            }
            case 1 -> {
                ProjectileAnimator animator = this.screen;
                int action = this.action;
                animator.launchProjectile(7, action);
            }
            case 2 -> {
                ProjectileAnimator animator = this.screen;
                int n = this.action;
                animator.launchProjectile(9, n);
            }
            default -> {
                ProjectileAnimator animator = this.screen;
                int n = this.action;
                // Returns one projectile to stock and schedules the next one while more are pending.
                switch (n) {
                    // Example: scheduled3 at 2 drops to 1 and another delayed run is posted; that
                    // run drops it to 0 and the chain stops.
                    default -> {
                        animator.state.count3 = animator.state.count3 + 1;
                        animator.refreshCounter(n);
                        animator.state.scheduled3 = animator.state.scheduled3 - 1;
                        if (animator.state.scheduled3 > 0) {
                            animator.postDelayedLaunch(n);
                        }
                    }
                    case 2 -> {
                        animator.state.count2 = animator.state.count2 + 1;
                        animator.refreshCounter(n);
                        animator.state.scheduled2 = animator.state.scheduled2 - 1;
                        if (animator.state.scheduled2 > 0) {
                            animator.postDelayedLaunch(n);
                        }
                    }
                    case 1 -> {
                        // Slot 1 lowers scheduled1 and posts the next run before restocking, the
                        // reverse of the other slots; both updates still happen in this same run.
                        animator.state.scheduled1 = animator.state.scheduled1 - 1;
                        if (animator.state.scheduled1 > 0) {
                            animator.postDelayedLaunch(n);
                        }
                        animator.state.count1 = animator.state.count1 + 1;
                        animator.refreshCounter(n);
                    }
                }

            }
        }
    }

    /**
     * Always builds a restock runnable, kind 3.
     */
    public ActionRunnable(int action, ProjectileAnimator animator) {
        this.kind = 3;
        this.action = action;
        this.screen = animator;
    }

    public ActionRunnable(ProjectileAnimator animator, int action, int kind) {
        this.kind = kind;
        this.screen = animator;
        this.action = action;
    }
}
