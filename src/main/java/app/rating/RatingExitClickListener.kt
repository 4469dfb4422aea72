package app.rating

import android.view.View
import com.game.strategy.ui.rating.RatingActivity

/**
 * The rating screen's exit icon: back to the main screen, which refreshes the profile on resume.
 */
class RatingExitClickListener(private val activity: RatingActivity) : View.OnClickListener {
    override fun onClick(view: View) {
        activity.finish()
    }
}
