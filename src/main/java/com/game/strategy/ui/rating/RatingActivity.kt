/*
 * Shows a rating list for the user passed in the intent under "user_data". When it starts, it runs
 * RatingListFetcher, and a row click runs UserInfoFetcher with that row's user ID. Both run in a
 * main-thread scope tied to one Job, which onDestroy cancels. Before each fetch the network is
 * checked, and if it is down an error dialog is shown instead.
 */
package com.game.strategy.ui.rating

import android.os.Bundle
import com.game.strategy.data.UserData
import com.game.strategy.utils.BaseActivity
import app.strategy.binding.RatingBaseBinding
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.rating.RatingListAdapter
import app.rating.RatingListFetcher
import app.rating.RatingExitClickListener
import app.rating.UserInfoFetcher
import app.binding.adapters.isNetworkAvailable
import app.binding.adapters.showNetworkErrorDialog

class RatingActivity: BaseActivity() {

    lateinit var binding: RatingBaseBinding
    lateinit var adapter: RatingListAdapter
    lateinit var userData: UserData
    private var job: CompletableJob = Job()
    val scope: CoroutineScope = CoroutineScope(job + Dispatchers.Main)
    /**
     * The adapter gets this same list, so the position from onItemClick indexes the list the
     * adapter was given.
     */
    val ratingList = ArrayList<RatingData>()

    fun getCurrentUser() = userData

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = RatingBaseBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Throws if the intent has no "user_data" parcelable.
        userData = intent.getParcelableExtra("user_data")!!
        adapter = RatingListAdapter(this, ratingList, userData.userID, object : RatingListAdapter.OnItemClickListener {
            override fun onItemClick(position: Int) {
                if(!isNetworkAvailable()) {
                    showNetworkErrorDialog(false, 1)
                } else {
                    scope.launch {
                        UserInfoFetcher(ratingList[position].userID, this@RatingActivity).fetch()
                    }
                }
            }
        })
        binding.ratingList.adapter = adapter
        binding.exitIcon.setOnClickListener(
            RatingExitClickListener(this)
        )
        if(!isNetworkAvailable()) showNetworkErrorDialog(false, 1)
        else scope.launch { RatingListFetcher(this@RatingActivity).fetch() }
    }

    /** A fetch still running goes with the screen. */
    override fun onDestroy() {
        super.onDestroy()
        job.cancel()
    }
}
