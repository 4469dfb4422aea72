/*
 * Feeds rating rows to an Android list view, binding each RatingData entry from the given list
 * into a row view that may be reused. getView stores a Holder in each new row's tag, so the
 * findViewById lookups run only when a row is first inflated. On every bind it sets the position
 * badge, colors the name of the entry whose userID equals currentUserId, and attaches a click
 * listener built from this adapter and the row position. OnItemClickListener is the callback type
 * the caller passes in.
 */
package app.rating

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding.adapters.getMedalDrawableRes
import app.listeners.RatingItemClickListener
import com.game.strategy.R
import com.game.strategy.ui.rating.RatingData

class RatingListAdapter(
    context: Context,
    private val list: ArrayList<RatingData>,
    private val currentUserId: Int,
    var listener: OnItemClickListener
) : BaseAdapter() {
    companion object {
        /**
         * getView compares the row position with this value, so only the top row (index 0) gets
         * the first-place badge.
         */
        const val DEFAULT_INDEX = 0
    }

    /**
     * Looked up once when the adapter is built and shared by every getView call.
     */
    private var inflater: LayoutInflater? =
        context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater?

    @SuppressLint("InflateParams")
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val holder: Holder
        val view: View
        // A null convertView means there is no recycled row, so a new one is inflated and its
        // child views are cached in a Holder kept as the view's tag.
        if (convertView == null) {
            view = inflater?.inflate(R.layout.rating_item, null)!!
            holder = Holder()
            holder.positionText = view.findViewById(R.id.tv_user_position)
            holder.nameText = view.findViewById(R.id.tv_user_name)
            holder.rankImage = view.findViewById(R.id.iv_user_rank)
            holder.scoreText = view.findViewById(R.id.tv_user_score)
            holder.itemLayout = view.findViewById(R.id.cl_rating_item)
            view.tag = holder

        } else {
            view = convertView
            // Recycled rows got their Holder in the branch above, so this cast expects every row
            // to come from this adapter.
            holder = view.tag as Holder
        }
        // The background is set on every bind, because a recycled row may last have shown position
        // 0.
        holder.positionText?.apply {
            when (position) {
                DEFAULT_INDEX -> setBackgroundResource(R.drawable.ic_rating_pos_1)
                else -> setBackgroundResource(R.drawable.ic_rating_pos_other)
            }
        }
        // Both branches set a color, so a reused row never keeps the highlight from another user;
        // for example, with currentUserId 7 only the entry with userID 7 gets "#ffff00".
        holder.nameText?.apply {
            when (list[position].userID) {
                currentUserId -> setTextColor(Color.parseColor("#ffff00"))
                else -> setTextColor(Color.parseColor("#FFFFFF"))
            }
        }
        holder.rankImage?.apply {
            setImageResource(getMedalDrawableRes(list[position].rankID))
        }

        holder.positionText?.text = list[position].ratingPosition.toString()
        holder.nameText?.text = list[position].userName
        holder.scoreText?.text = list[position].score.toString()
        // A new listener is made on each bind, so its position matches the row now shown.
        holder.itemLayout?.setOnClickListener(RatingItemClickListener(this, position))
        return view
    }

    override fun getCount(): Int {
        // The list is read live, so entries added or removed show up after notifyDataSetChanged.
        return list.size
    }

    override fun getItem(position: Int): Any {
        return position
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    interface OnItemClickListener {
        fun onItemClick(position: Int)
    }

    /**
     * Caches the child views of one row; the fields are nullable and are filled only when the row
     * is inflated.
     */
    private inner class Holder {
        var positionText: TextView? = null
        var nameText: TextView? = null
        var rankImage: ImageView? = null
        var scoreText: TextView? = null
        var itemLayout: ConstraintLayout? = null
    }
}
