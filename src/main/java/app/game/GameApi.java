package app.game;

import com.game.strategy.data.GameOverProperty;
import com.game.strategy.data.GameSettingsProperty;
import com.game.strategy.data.RewardsTimeProperty;
import com.game.strategy.data.UserProperty;
import com.game.strategy.data.UsersOnlineProperty;
import com.game.strategy.ui.rating.RatingProperty;

import kotlinx.coroutines.Deferred;

/**
 * Endpoint paths are relative to the base URL set in RetrofitProvider. Each call returns a
 * Deferred that the caller must await to get the parsed body.
 */
public interface GameApi {

    /**
     * Most calls send one string field named "data". getUser and getRewardsTime send an int
     * "user_id", and getSettings and getRatingList send nothing.
     */
    @me.e_2
    @me.o_2("User_Registration_API.php")
    Deferred<UserProperty> registerUser(@me.c_2("data") String data);

    @me.e_2
    @me.o_2("User_Update_API.php")
    Deferred<UserProperty> updateUser(@me.c_2("data") String data);

    @me.e_2
    @me.o_2("Get_User_API.php")
    Deferred<UserProperty> getUser(@me.c_2("user_id") int userId);

    /**
     * purchase and checkAccountAuth return a bare Integer rather than a property object.
     */
    @me.e_2
    @me.o_2("User_Purchase_API.php")
    Deferred<Integer> purchase(@me.c_2("data") String data);

    @me.e_2
    @me.o_2("Check_Account_Auth_API.php")
    Deferred<Integer> checkAccountAuth(@me.c_2("data") String data);

    @me.f_2("Get_Settings_API.php")
    Deferred<GameSettingsProperty> getSettings();

    @me.f_2("Get_Rating_List_API.php")
    Deferred<RatingProperty> getRatingList();

    @me.e_2
    @me.o_2("Get_Online_Users_API.php")
    Deferred<UsersOnlineProperty> getOnlineUsers(@me.c_2("data") String data);

    @me.e_2
    @me.o_2("Game_Over_API.php")
    Deferred<GameOverProperty> gameOver(@me.c_2("data") String data);

    @me.e_2
    @me.o_2("Reward_Open_API.php")
    Deferred<UserProperty> openReward(@me.c_2("data") String data);

    @me.e_2
    @me.o_2("Get_Rewards_Time_API.php")
    Deferred<RewardsTimeProperty> getRewardsTime(@me.c_2("user_id") int userId);
}
