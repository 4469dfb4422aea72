package app.listeners

import android.view.View
import app.rating.RatingListAdapter

/**
 * A tap on a rating row, handed to the adapter's listener with the row's position.
 */
class RatingItemClickListener(private val adapter: RatingListAdapter, private val position: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        adapter.listener.onItemClick(position)
    }
}
