/*
 * Adapts a list of users for an adapter view. getCount and getItem read the list directly, and
 * getItemId is the position. getView binds one TextView per row, and a tap on a row hands its
 * position to the listener.
 */
package adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import app.binding.adapters.toFlagEmoji
import com.game.strategy.data.UserInfo

/**
 * The rows of the online-users drawer: flag, name and count. A tap hands the row index on.
 */
class UserOnlineAdapter(
    private val context: Context,
    private val users: ArrayList<UserInfo>,
    private val listener: OnItemClickListener
) : BaseAdapter() {

    interface OnItemClickListener {
        fun onItemClick(index: Int)
    }

    override fun getCount() = users.size

    override fun getItem(position: Int) = users[position]

    override fun getItemId(position: Int) = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // A recycled TextView is reused with its padding; any other view, or none, is replaced by
        // a new TextView with 24 px by 16 px padding.
        val row = convertView as? TextView ?: TextView(context).apply { setPadding(24, 16, 24, 16) }
        val user = users[position]
        row.text = "${user.userCountryCode.toFlagEmoji()} ${user.userName} (${user.userCount})"
        // The listener is set again on every bind, so a recycled row reports its current position,
        // not the one it first showed.
        row.setOnClickListener { listener.onItemClick(position) }
        return row
    }
}
