/*
 * Loads the rating list from the API into the activity's ratingList and then refreshes the
 * activity's adapter. If the server leaves out the current user, it adds that user's own row. It
 * is a suspend function, so it must run inside a coroutine. Failure codes show the server message,
 * and thrown errors show an error dialog.
 */
package app.rating

import app.binding.adapters.showErrorDialog
import app.binding.adapters.showToast
import app.game.ApiServiceHolder
import timber.log.Timber
import com.game.strategy.ui.rating.RatingActivity
import com.game.strategy.ui.rating.RatingData

class RatingListFetcher(private val activity: RatingActivity) {

    suspend fun fetch() {
        try {
            val property = ApiServiceHolder.api.getRatingList().await()
            if (property.code == 1) {
                // Clearing before addAll makes a repeated fetch replace the entries instead of
                // adding copies.
                activity.ratingList.clear()
                activity.ratingList.addAll(property.data)
                val isInList = activity.ratingList.any { it.userID == activity.getCurrentUser().userID }
                // For example, if the server returns the top 10 and the current user is ranked
                // 25th, an 11th row is appended from the user's own fields.
                if (!isInList) {
                    activity.ratingList.add(
                        RatingData(
                            activity.getCurrentUser().userID,
                            activity.getCurrentUser().userName,
                            activity.getCurrentUser().rankID,
                            activity.getCurrentUser().score,
                            activity.getCurrentUser().ratingPosition
                        )
                    )
                }
                Timber.d("#isUserInList - $isInList")
                activity.adapter.notifyDataSetChanged()
            } else {
                activity.showToast(property.msg)
            }
        } catch (e: Throwable) {
            Timber.d("#throwable - ${e.cause}")
            activity.showErrorDialog(e, false)
        }
    }
}
