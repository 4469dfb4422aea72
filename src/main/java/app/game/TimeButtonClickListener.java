/*
 * One click handler class shared by GemDialog's five timed chest buttons, told apart by index. A
 * click is ignored while an ad is loading; otherwise it records which chest was chosen, then
 * either loads a rewarded ad or requests the reward, depending on that chest's state.
 */
package app.game;

import android.view.View;

public final class TimeButtonClickListener implements View.OnClickListener {

    /**
     * 0 to 3 select chests 1 to 4; any other value selects chest 5.
     */
    public final int index;
    public final GemDialog owner;

    public TimeButtonClickListener(final GemDialog owner, final int index) {
        this.index = index;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (index)
        {

            case 0:
            {
                final GemDialog gemDialog = owner;
                // Ignoring clicks while isAdLoading is set keeps a second tap from starting
                // another ad load or changing the selected chest mid-load.
                if(!gemDialog.isAdLoading)
                {
                    // chestSelected is set before either call, so the ad flow or openRewardRequest
                    // knows which chest this click refers to.
                    gemDialog.chestSelected = "time_1";
                    // State 0 needs an ad watched first, state 1 can be opened at once, and any
                    // other value does nothing.
                    if(gemDialog.chestState1 == 0)
                    {
                        gemDialog.loadRewardedAd(gemDialog.adUnitIds); // Загрузка рекламы
                    }
                    else if(gemDialog.chestState1 == 1)
                    {
                        gemDialog.openRewardRequest();
                    }
                }
            }
            break;
            case 1:
            {
                final GemDialog gemDialog = owner;
                if(!gemDialog.isAdLoading)
                {
                    gemDialog.chestSelected = "time_2";
                    if(gemDialog.chestState2 == 0)
                    {
                        gemDialog.loadRewardedAd(gemDialog.adUnitIds); // Загрузка рекламы
                    }
                    else if(gemDialog.chestState2 == 1)
                    {
                        gemDialog.openRewardRequest();
                    }
                }
            }
            break;
            case 2:
            {
                final GemDialog gemDialog = owner;
                if(!gemDialog.isAdLoading)
                {
                    gemDialog.chestSelected = "time_3";
                    if(gemDialog.chestState3 == 0)
                    {
                        gemDialog.loadRewardedAd(gemDialog.adUnitIds); // Загрузка рекламы
                    }
                    else if(gemDialog.chestState3 == 1)
                    {
                        gemDialog.openRewardRequest();
                    }
                }
            }
            break;
            case 3:
            {
                final GemDialog gemDialog = owner;
                if(!gemDialog.isAdLoading)
                {
                    gemDialog.chestSelected = "time_4";
                    if(gemDialog.chestState4 == 0)
                    {
                        gemDialog.loadRewardedAd(gemDialog.adUnitIds); // Загрузка рекламы
                    }
                    else if(gemDialog.chestState4 == 1)
                    {
                        gemDialog.openRewardRequest();
                    }
                }
            }
            break;
            // Any index outside 0 to 3 lands here, so an unexpected value acts on chest 5.
            default:
            {
                final GemDialog gemDialog = owner;
                if(!gemDialog.isAdLoading)
                {
                    gemDialog.chestSelected = "time_5";
                    if(gemDialog.chestState5 == 0)
                    {
                        gemDialog.loadRewardedAd(gemDialog.adUnitIds); // Загрузка рекламы
                    }
                    else if(gemDialog.chestState5 == 1)
                    {
                        gemDialog.openRewardRequest();
                    }
                }
            }
            break;
        }
    }
}
