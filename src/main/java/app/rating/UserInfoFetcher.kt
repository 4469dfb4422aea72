/*
 * Requests one user's profile by id and shows it in the activity's player info dialog. A failure
 * code shows the server message, and a thrown error shows an error dialog.
 */
package app.rating

import app.binding.adapters.showErrorDialog
import app.binding.adapters.showPlayerInfoDialog
import app.binding.adapters.showToast
import app.game.ApiServiceHolder
import com.game.strategy.ui.rating.RatingActivity

class UserInfoFetcher(private val userId: Int, private val activity: RatingActivity) {

    suspend fun fetch() {
        try {
            val property =
                ApiServiceHolder.api.getUser(userId).await()
            // If data is null despite code 1, the !! throws, and the catch below shows the error
            // dialog.
            if (property.code == 1) activity.showPlayerInfoDialog(property.data!!)
            else activity.showToast(property.msg)
        } catch (e: Throwable) {
            activity.showErrorDialog(e, false)
        }
    }


}
