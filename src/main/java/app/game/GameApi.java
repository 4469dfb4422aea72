/*
 * Retrofit description of the game server's endpoints, turned into a live object by
 * ApiServiceHolder from RetrofitProvider's instance. Each call returns a coroutine Deferred and
 * its response body is decoded by Moshi. Most POSTs send a single form field data holding a
 * string, getUser and getRewardsTime send an integer user_id, and getSettings and getRatingList
 * are plain GETs.
 */
package app.game;

import com.game.strategy.data.GameOverProperty;
import com.game.strategy.data.GameSettingsProperty;
import com.game.strategy.data.RewardsTimeProperty;
import com.game.strategy.data.UserProperty;
import com.game.strategy.data.UsersOnlineProperty;
import com.game.strategy.ui.rating.RatingProperty;

import kotlinx.coroutines.Deferred;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface GameApi {

    /**
     * FormUrlEncoded is required for the Field parameters to be sent as a form body.
     */
    @FormUrlEncoded
    @POST("User_Registration_API.php")
    Deferred<UserProperty> registerUser(@Field("data") String data);

    @FormUrlEncoded
    @POST("User_Update_API.php")
    Deferred<UserProperty> updateUser(@Field("data") String data);

    @FormUrlEncoded
    @POST("Get_User_API.php")
    Deferred<UserProperty> getUser(@Field("user_id") int userId);

    /**
     * Purchase and account-check responses are decoded as a bare integer rather than an object.
     */
    @FormUrlEncoded
    @POST("User_Purchase_API.php")
    Deferred<Integer> purchase(@Field("data") String data);

    @FormUrlEncoded
    @POST("Check_Account_Auth_API.php")
    Deferred<Integer> checkAccountAuth(@Field("data") String data);

    /**
     * No parameters are sent; the relative path is resolved against the base URL.
     */
    @GET("Get_Settings_API.php")
    Deferred<GameSettingsProperty> getSettings();

    @GET("Get_Rating_List_API.php")
    Deferred<RatingProperty> getRatingList();

    @FormUrlEncoded
    @POST("Get_Online_Users_API.php")
    Deferred<UsersOnlineProperty> getOnlineUsers(@Field("data") String data);

    @FormUrlEncoded
    @POST("Game_Over_API.php")
    Deferred<GameOverProperty> gameOver(@Field("data") String data);

    @FormUrlEncoded
    @POST("Reward_Open_API.php")
    Deferred<UserProperty> openReward(@Field("data") String data);

    @FormUrlEncoded
    @POST("Get_Rewards_Time_API.php")
    Deferred<RewardsTimeProperty> getRewardsTime(@Field("user_id") int userId);

    @FormUrlEncoded
    @POST("Open_Online_Access_API.php")
    Deferred<UserProperty> openOnlineAccess(@Field("data") String data);

    @FormUrlEncoded
    @POST("Sync_Bot_Wins_API.php")
    Deferred<UserProperty> syncBotWins(@Field("data") String data);
}
